/*
 * Holds up to three soft-key buttons shared with subclasses and connects device keys to them.
 * onPress records a key code as a press in fixed keyDown and keyPressed slots. updateAll fires a
 * button when its slot is pressed or when Class_Screen.canMoveTo accepts it, and render draws the
 * banner and keys in untranslated screen space. Slot numbers come from tableValues, which the
 * static initializer fills and clears empties.
 */
package game;

public abstract class Class_SoftKeyPanel {

	Class_Button topSprite;
	
	Class_Button sideSprite;
	
	Class_Button bottomSprite;
	
	private static int[] tableValues;
	
	static {
		Static.regClass (143);
		cinitclone ();
	}
	
	/**
	 * Buttons are checked in the order top (slot 5), side (slot 12), bottom (slot 13). Before a
	 * press, the slot, pointerDown and pointerClicked are cleared and moveDirection is set to -1,
	 * so the same input cannot trigger a later check. moveDirection is set to -1 again after the
	 * press, and keys and pointer are fully cleared at the end.
	 */
	public void updateAll() {
		if (isNotNull (topSprite) && (! isZero (Class_MainCanvas.keyPressed [tableValues [6]] ? tableValues [2] : tableValues [0]) || isNonZero (Class_Screen.canMoveTo (topSprite) ? tableValues [2] : tableValues [0]))) {
			Class_MainCanvas.keyPressed [tableValues [6]] = tableValues [0] != 0;
			Class_MainCanvas.pointerDown = tableValues [0] != 0;
			Class_Screen.moveDirection = tableValues [7];
			Class_MainCanvas.pointerClicked = tableValues [0] != 0;
			if (isNotNull (topSprite)) {
				topSprite.press();
			}
			Class_Screen.moveDirection = tableValues [7];
		}
		if (isNotNull (sideSprite) && (! isZero (Class_MainCanvas.keyPressed [tableValues [5]] ? tableValues [2] : tableValues [0]) || isNonZero (Class_Screen.canMoveTo (sideSprite) ? tableValues [2] : tableValues [0]))) {
			Class_MainCanvas.keyPressed [tableValues [5]] = tableValues [0] != 0;
			Class_MainCanvas.pointerDown = tableValues [0] != 0;
			Class_Screen.moveDirection = tableValues [7];
			Class_MainCanvas.pointerClicked = tableValues [0] != 0;
			if (isNotNull (sideSprite)) {
				sideSprite.press();
			}
			Class_Screen.moveDirection = tableValues [7];
		}
		if (isNotNull (bottomSprite) && (! isZero (Class_MainCanvas.keyPressed [tableValues [4]] ? tableValues [2] : tableValues [0]) || isNonZero (Class_Screen.canMoveTo (bottomSprite) ? tableValues [2] : tableValues [0]))) {
			Class_MainCanvas.keyPressed [tableValues [4]] = tableValues [0] != 0;
			Class_MainCanvas.pointerDown = tableValues [0] != 0;
			Class_MainCanvas.pointerClicked = tableValues [0] != 0;
			Class_Screen.moveDirection = tableValues [7];
			if (isNotNull (bottomSprite)) {
				bottomSprite.press();
			}
			Class_Screen.moveDirection = tableValues [7];
		}
		Class_MainCanvas.clearPointer();
		Class_MainCanvas.clearKeys();
	}
	
	/**
	 * Marks the key as both held and freshly pressed. Codes -39 and -2 map to slot 8, -38 and -1
	 * to slot 2, -22 and -7 to slot 13, -21 and -6 to slot 12, and -5 and 10 to slot 5; any other
	 * code is ignored. Slots 2 and 8 are the ones Class_CreateCharScreen reads to change the
	 * focused field.
	 */
	public void onPress(int keyCode) {
		// Maps key codes to their key state slots
		switch (keyCode) {
		case -39:
		case -2:
			Class_MainCanvas.keyDown [tableValues [1]] = tableValues [2] != 0;
			Class_MainCanvas.keyPressed [tableValues [1]] = tableValues [2] != 0;
			break;
		case -38:
		case -1:
			Class_MainCanvas.keyDown [tableValues [3]] = tableValues [2] != 0;
			Class_MainCanvas.keyPressed [tableValues [3]] = tableValues [2] != 0;
			break;
		case -22:
			Class_MainCanvas.keyDown [tableValues [4]] = tableValues [2] != 0;
			Class_MainCanvas.keyPressed [tableValues [4]] = tableValues [2] != 0;
			break;
		case -7:
			Class_MainCanvas.keyDown [tableValues [4]] = tableValues [2] != 0;
			Class_MainCanvas.keyPressed [tableValues [4]] = tableValues [2] != 0;
			break;
		case -21:
			Class_MainCanvas.keyDown [tableValues [5]] = tableValues [2] != 0;
			Class_MainCanvas.keyPressed [tableValues [5]] = tableValues [2] != 0;
			break;
		case -6:
			Class_MainCanvas.keyDown [tableValues [5]] = tableValues [2] != 0;
			Class_MainCanvas.keyPressed [tableValues [5]] = tableValues [2] != 0;
			break;
		case -5:
		case 10:
			Class_MainCanvas.keyDown [tableValues [6]] = tableValues [2] != 0;
			Class_MainCanvas.keyPressed [tableValues [6]] = tableValues [2] != 0;
			break;
		}
	}

	/**
	 * Undoes any translation and resets the clip to the whole screen first, so the banner and soft
	 * keys are drawn at absolute positions whatever the screen left set.
	 */
	public void render(Class_Surface graphics) {
		graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
		graphics.setClip(tableValues [0], tableValues [0], Class_MainCanvas.screenWidth, Class_MainCanvas.screenHeight);
		Class_Decor.drawBanner(graphics);
		Class_Decor.drawSoftKeys(graphics, sideSprite, topSprite, bottomSprite);
	}
	
	private static boolean isNonZero (int value) {
		return value != 0;
	}

	private static boolean isZero (int value) {
		return value == 0;
	}
	
	private static boolean isNotNull (Object obj) {
		return obj != null;
	}
	
	public static void cinitclone() {
		initTable ();
	}
	
	/**
	 * Indices 0 and 2 serve as false and true, indices 1 and 3 to 6 are key slots, and index 7 is
	 * the moveDirection value.
	 */
	private static void initTable () {
		int[] values = new int[8];
		values [0] = 0;
		values [1] = 8;
		values [2] = 1;
		values [3] = 2;
		values [4] = 13;
		values [5] = 12;
		values [6] = 5;
		values [7] = -1;
		tableValues = values;
	}
	
	/**
	 * Leaves tableValues null, so every method here that reads it fails until cinitclone refills
	 * it.
	 */
	public static void clears() {
		tableValues = null;
	}
}
