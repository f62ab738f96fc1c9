/*
 * Base screen for up to three softkey buttons, A, B and C. handleKey turns raw key codes into
 * keyDown and keyTriggered flags in MainCanvas. updateItems polls those flags, or a pointer press
 * on a button, and activates the matching button. paint resets the translation and clip, then
 * draws the background and the softkeys. The shared constants come from initConstants in the
 * static initializer.
 */
package w;

public abstract class SoftkeyScreen {

	/**
	 * Any of the three buttons may be null, and each use is null-checked.
	 */
	MenuButton itemC;
	MenuButton itemB;
	MenuButton itemA;
	private static int[] constants;

	static {
		Static.regClass(143);
		cinitclone();
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	public void updateItems() {
		// Buttons are checked in the order B, A, C, using key slots constants[6], constants[5] and
		// constants[4]. A trigger or press writes the constants[0] flag into that slot and the
		// pointer flags, and sets touchDirection to -1 both before and after activate, overwriting
		// whatever activate leaves there.
		if (notEquals(this.itemB == null ? 0 : 1, 0)) {
			if (!isZero(MainCanvas.keyTriggered[constants[6]] ? 1 : 0)
					|| isNonZero(MenuScreen.isPressed(this.itemB) ? 1 : 0)) {
				MainCanvas.keyTriggered[constants[6]] = (constants[0] != 0);
				MainCanvas.pointerDragged = (constants[0] != 0);
				MenuScreen.touchDirection = constants[7];
				MainCanvas.pointerClicked = (constants[0] != 0);
				if (isNotNull(this.itemB)) {
					this.itemB.activate();
				}
				MenuScreen.touchDirection = constants[7];
			}
		}
		if (isNotNull(this.itemA)) {
			if (!isZero(MainCanvas.keyTriggered[constants[5]] ? 1 : 0)
					|| isNonZero(MenuScreen.isPressed(this.itemA) ? 1 : 0)) {
				MainCanvas.keyTriggered[constants[5]] = (constants[0] != 0);
				MainCanvas.pointerDragged = (constants[0] != 0);
				MenuScreen.touchDirection = constants[7];
				MainCanvas.pointerClicked = (constants[0] != 0);
				if (isNotNull(this.itemA)) {
					this.itemA.activate();
				}
				MenuScreen.touchDirection = constants[7];
			}
		}
		if (isNotNull(this.itemC)) {
			if (!isZero(MainCanvas.keyTriggered[constants[4]] ? 1 : 0)
					|| isNonZero(MenuScreen.isPressed(this.itemC) ? 1 : 0)) {
				MainCanvas.keyTriggered[constants[4]] = (constants[0] != 0);
				MainCanvas.pointerDragged = (constants[0] != 0);
				MainCanvas.pointerClicked = (constants[0] != 0);
				MenuScreen.touchDirection = constants[7];
				if (isNotNull(this.itemC)) {
					this.itemC.activate();
				}
				MenuScreen.touchDirection = constants[7];
			}
		}
		// Input is reset after all three checks, so one frame's keys cannot activate a button on
		// the next frame.
		MainCanvas.resetKeys();
		MainCanvas.resetPointer();
	}

	public void handleKey(final int n) {
		// several key codes share one key slot
		switch (n) {
		// Codes -38 and -1 both land in slot constants[3] (2). Codes not listed change nothing.
		case -38: {
			// constants[2] is 1, so both flags are set true.
			MainCanvas.keyDown[constants[3]] = (constants[2] != 0);
			MainCanvas.keyTriggered[constants[3]] = (constants[2] != 0);
			break;
		}
		// -22 and -7 share slot constants[4], which updateItems reads for itemC; -21 and -6 share
		// constants[5] for itemA, and -5 and 10 share constants[6] for itemB.
		case -22: {
			MainCanvas.keyDown[constants[4]] = (constants[2] != 0);
			MainCanvas.keyTriggered[constants[4]] = (constants[2] != 0);
			break;
		}
		case -21: {
			MainCanvas.keyDown[constants[5]] = (constants[2] != 0);
			MainCanvas.keyTriggered[constants[5]] = (constants[2] != 0);
			break;
		}
		case -7: {
			MainCanvas.keyDown[constants[4]] = (constants[2] != 0);
			MainCanvas.keyTriggered[constants[4]] = (constants[2] != 0);
			break;
		}
		case -6: {
			MainCanvas.keyDown[constants[5]] = (constants[2] != 0);
			MainCanvas.keyTriggered[constants[5]] = (constants[2] != 0);
			break;
		}
		case -5: {
			MainCanvas.keyDown[constants[6]] = (constants[2] != 0);
			MainCanvas.keyTriggered[constants[6]] = (constants[2] != 0);
			break;
		}
		case -1: {
			MainCanvas.keyDown[constants[3]] = (constants[2] != 0);
			MainCanvas.keyTriggered[constants[3]] = (constants[2] != 0);
			break;
		}
		case 10: {
			MainCanvas.keyDown[constants[6]] = (constants[2] != 0);
			MainCanvas.keyTriggered[constants[6]] = (constants[2] != 0);
			break;
		}
		case -39:
		case -2: {
			MainCanvas.keyDown[constants[1]] = (constants[2] != 0);
			MainCanvas.keyTriggered[constants[1]] = (constants[2] != 0);
			break;
		}
		}
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	/**
	 * Only fills constants; after clears() nulls the table, updateItems, handleKey and paint throw
	 * NullPointerException until this runs again.
	 */
	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[8];
		constants[0] = (0x89 ^ 0xbd ^ (0x25 ^ 0x4b)) & (2 + 62 - 50 + 142 ^ 191 + 149 - 237 + 95 ^ -" ".length());
		constants[1] = 160 + 76 - 134 + 72 ^ 36 + 112 - 107 + 125;
		constants[2] = " ".length();
		constants[3] = "  ".length();
		constants[4] = 0xba ^ 0xb7;
		constants[5] = 0x81 ^ 0x99 ^ (0x1f ^ 0xb);
		constants[6] = 79 + 0 - 73 + 162 ^ 30 + 37 - 62 + 168;
		// -1 is the touchDirection value written around every activation.
		constants[7] = -" ".length();
	}

	public void paint(final Gfx gfx) {
		// Undoing the current translation makes the clip and softkeys use screen coordinates from
		// the origin.
		gfx.translate(-gfx.getOffsetX(), -gfx.getOffsetY());
		gfx.setClip(constants[0], constants[0], MainCanvas.screenWidth, MainCanvas.screenHeight);
		UiPainter.drawBackground(gfx);
		UiPainter.drawSoftkeys(gfx, this.itemA, this.itemB, this.itemC);
	}

	private static boolean notEquals(final int n, final int n2) {
		return n != n2;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	public static void clears() {
		constants = null;
	}
}
