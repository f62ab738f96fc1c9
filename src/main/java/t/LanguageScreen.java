/*
 * Shows Texts.languageNames as a list of rows inside a centered panel, lets keys or a tap choose a
 * row, and on the accept message saves the chosen index under one settings key before moving to
 * Game.nextScreen. resetView sizes and places the panel and builds the soft keys. paint and
 * updateItems both use the offsets and row pitch that resetView computed, so resetView must run
 * first. The static tables ints and labels are filled by cinitclone from the static initializer,
 * before any instance field reads them.
 */
package t;

public final class LanguageScreen extends BaseScreen implements MessageHandler {
	
	/**
	 * Starts at -1, which matches no row in paint, so nothing is highlighted until resetView or
	 * input changes it.
	 */
	private int selectedIndex = ints[0];
	private int offsetX;
	private int offsetY;
	private int height;
	private int width;
	
	static {
		Static.regClass(141);
		cinitclone();
	}
	
	@Override
	public final void resetView() {
		GameState.viewHeight = Game.screenHeight;
		
		// The variant must be chosen before super.resetView runs.
		if (Game.mode == ints[1])
			Game.setVariant(ints[2]);
		else Game.setVariant(Scene.variant);
		
		super.resetView();
		
		if (GameState.cache != null)
			GameState.cache = null;
		
		// Variant taken from the clock; two of its values are replaced
		if ((Scene.variant = (byte) (int) (System.currentTimeMillis() % 9L)) == ints[3] || Scene.variant == ints[4])
			Scene.variant = (byte) ints[5];
		
		GameState.setActive(ints[6] != 0);
		GameState.animationTick = ints[7];
		width = ints[8];
		height = ints[9];
		// The default panel size is swapped for the smaller one when the width equals ints[10] or
		// the height is at most ints[11].
		if (Game.screenWidth == ints[10] || Game.screenHeight <= ints[11]) {
			width = ints[12];
			height = ints[13];
		}
		// Centers the panel as half the screen minus half the panel, each halved separately. For
		// example, a 240-wide screen and a 200-wide panel give offsetX 120 - 100 = 20.
		offsetX = Game.screenWidth / ints[1] - width / ints[1];
		offsetY = Game.screenHeight / ints[1] - height / ints[1];
		if (Game.screenHeight <= ints[14])
			offsetY -= ints[15];
		// The left key dispatches ids to this screen, and its id ints[16] is the same id that
		// updateItems sends when a tap confirms a row.
		leftItem = new SoftKey((Game.touchScreen ? labels[ints[2]]  : Texts.leftKeyText), this, ints[16], null);
		rightItem = new SoftKey(Texts.rightKeyText, Game.mainHandler, ints[17], null);
		selectedIndex = ints[0];
		
		// Without a touch screen a real row is preselected so the keys have something to toggle.
		// On touch screens the selection stays at -1 until a tap.
		if (Game.touchScreen == false)
			selectedIndex = ints[2];
		
		// On wide touch screens the two keys sit on either side of the center, near the bottom
		// edge.
		if (Game.touchScreen && Game.screenWidth >= ints[18]) {
			leftItem.x = Game.screenWidth / ints[1] - ints[19];
			rightItem.x = Game.screenWidth / ints[1] + ints[20];
			leftItem.posX = rightItem.posX = Game.screenHeight - ints[21];
		}
	}
	
	@Override
	public final void paint(Painter graphics) {
		graphics.setColor(ints[2]);
		graphics.fillRect(ints[2], ints[2], Game.screenWidth, Game.screenHeight);
		Game.drawBackground(graphics);
		Widgets.drawPanel(offsetX, offsetY, width, height, graphics);
		
		graphics.setColor(Widgets.shadowColor);
		// The title plate's width comes from the title's measured width plus padding, and the
		// outline below reuses the same geometry.
		graphics.fillRoundRect(Game.centerX - Fonts.title.stringWidth(Texts.languageTitle) / ints[1] - ints[22], offsetY + ints[23], Fonts.title.stringWidth(Texts.languageTitle) + ints[24], ints[25], ints[4], ints[4]);
		
		graphics.setColor(Widgets.fillColor);
		graphics.drawRoundRect(Game.centerX - Fonts.title.stringWidth(Texts.languageTitle) / ints[1] - ints[22], offsetY + ints[23], Fonts.title.stringWidth(Texts.languageTitle) + ints[24], ints[25], ints[4], ints[4]);
		
		Fonts.title.drawString(graphics, Texts.languageTitle, Game.centerX, offsetY + ints[22], ints[1]);
		
		String[] langStrings = Texts.languageNames;
		int y = offsetY + ints[26];
		// Row i is drawn at y + i * ints[19], the same pitch updateItems divides by to turn a tap
		// back into a row.
		for (int i = ints[2]; i < langStrings.length; i++) {
			graphics.setColor(Widgets.shadowColor);
			graphics.fillRect(offsetX + ints[15], y + i * ints[19], width - ints[27], ints[28]);
			
			graphics.setColor(ints[29]);
			graphics.drawRect(offsetX + ints[15], y + i * ints[19], width - ints[27], ints[28]);
			
			// Sel radio
			if (i == selectedIndex) {
				graphics.setColor(Widgets.fillColor);
				graphics.fillRect(offsetX + ints[15], y + i * ints[19], width - ints[27], ints[28]);
				
				graphics.setColor(ints[30]);
				graphics.drawRect(offsetX + ints[15], y + i * ints[19], width - ints[27], ints[28]);
			}
			Fonts.item.drawString(graphics, langStrings[i], offsetX + width / ints[1], y + i * ints[19] + ints[31], ints[1]);
		}
		
		// The superclass paints after the list, so the soft keys draw on top of it.
		super.paint(graphics);
		Widgets.drawScrollArrows(graphics, topItem, leftItem, rightItem);
	}
	
	@Override
	public final void onMessage(int type, Object arg) {
		
		switch (type) {
			// Only this message id is handled, and any other type is ignored.
			case ((~0x3c07) & 0x3fef): {
				
				Game.pending = null;
				
				// The index is stored and the settings are committed before Game.reload runs.
				setLanguage(selectedIndex);
				Settings.commit();
				Game.reload();
				
				Preferences.dirty = ints[2] != 0;
				
				// The snapshot is written after the dirty flag is set.
				Storage.write(Preferences.snapshot());
				Game.nextScreen.show();
				break;
			}
		}
	}
	
	@Override
	public final void updateItems() {

		// Any of these keys toggles between the two entries
		if (Game.keysPressed[ints[1]] || Game.keysPressed[ints[5]]
			|| Game.keysPressed[ints[4]] || Game.keysPressed[ints[31]])
			selectedIndex = selectedIndex == ints[2] ? ints[6] : ints[2];
		
		// Touch language select
		if (Game.pointerTapped && Game.pointerInRect(offsetX + ints[15], offsetY + ints[33], width - ints[15], ints[34])) {
			// If the pointer was not tracked, a tap confirms the current selection without
			// changing it. For example, with a pitch of 30 and a pointer 65 pixels below the list
			// top, 65 / 30 selects row 2.
			if (Game.pointerTracked)
				selectedIndex = (Game.pointerY - offsetY - ints[33]) / ints[19];
			onMessage(ints[16], null);
		}
		
		super.updateItems();
		// Clearing after super.updateItems keeps the same presses from being handled again on the
		// next update.
		Game.clearInput();
	}
	
	@Override
	public final void onShow() {
		// The tick grows by one on each show and wraps back to ints[7] once it passes a bound that
		// scales with the screen width.
		if ((GameState.animationTick += ints[6]) > ints[7] + ints[32] * Game.screenWidth)
			GameState.animationTick = ints[7];
		super.onShow();
	}
	
	/* Language screen */
	private static String[] labels;
	private static int[] ints;
	
	private static void initStringTable() {
		// Entries ints[6] and ints[1] hold the same key, so setLanguage and getLanguageCode share
		// one setting.
		labels = new String[ints[32]];
		labels[ints[2]] = "";
		labels[ints[6]] = "indLanguage";
		labels[ints[1]] = "indLanguage";
	}
	
	private static void initIntTable() {
		ints = new int[35];
		ints[0] = -" ".length();
		ints[1] = "  ".length();
		ints[2] = (67 + 97 - 113 + 100 ^ 134 + 91 - 87 + 17) & (0xF9 ^ 0x8E ^ (0x70 ^ 0xB) ^ -" ".length());
		ints[3] = 36 + 162 - 96 + 81 ^ 124 + 174 - 222 + 102;
		ints[4] = 34 + 21 - 22 + 95 ^ 132 + 116 - 161 + 47;
		ints[5] = 0x45 ^ 0x41;
		ints[6] = " ".length();
		ints[7] = 37 + 2 - -61 + 118 ^ 66 + 53 - 76 + 147;
		ints[8] = 106 + 140 - 151 + 75;
		ints[9] = 90 + 112 - 38 + 11;
		ints[10] = 43 + 24 - 19 + 80;
		ints[11] = 72 + 110 - 18 + 44;
		ints[12] = 8 ^ 0x49 ^ (0x62 ^ 0x5D);
		ints[13] = (0x99 ^ 0x9C) + (0x2A ^ 0x1D) - (0x7F ^ 0x76) + (0x1C ^ 0x71);
		ints[14] = (0x93 ^ 0x9B) + (0x7E ^ 0x60) - -(112 + 61 - 68 + 94) + (0x8B ^ 0x86);
		ints[15] = 118 + 95 - 193 + 182 ^ 23 + 181 - 113 + 101;
		ints[16] = ~0x6006 & 0x63EE;
		ints[17] = ~0x900 & 0x2BB5;
		ints[18] = -(~0x5A4 & 0x3FB6) & (~0x84 & 0x3BD5);
		ints[19] = 0x3A ^ 0x19;
		ints[20] = 0x52 ^ 0x2B ^ (0x11 ^ 0x30);
		ints[21] = 0xD3 ^ 0x9B ^ (3 ^ 0x51);
		ints[22] = 0xB4 ^ 0xB8;
		ints[23] = 0xAD ^ 0xAA;
		ints[24] = 38 + 86 - 112 + 117 ^ 17 + 52 - 20 + 102;
		ints[25] = 0x33 ^ 0x2B;
		ints[26] = 0x22 ^ 0x10;
		ints[27] = 157 + 135 - 248 + 141 ^ 65 + 22 - 25 + 111;
		ints[28] = 0x19 ^ 0x05;
		ints[29] = ~0x2422 & 0x576D6B;
		ints[30] = ~0x5612 & 0xa8feba;
		ints[31] = 0x7F ^ 0x77;
		ints[32] = "   ".length();
		ints[33] = 70 + 40 - 102 + 161 ^ 34 + 110 - 20 + 8;
		ints[34] = 0xE ^ 0x48;
	}
	
	public static void setLanguage(int index) {
		// Only puts the value. onMessage calls Settings.commit afterwards.
		Settings.putInt(labels[ints[6]], index);
	}
	public static int getLanguageCode() {
		return Settings.getInt(labels[ints[1]]);
	}
	
	// Variable clear routine
	public static void clears() {
		// After this call, any method that indexes these tables fails until cinitclone runs again.
		labels = null;
		ints = null;
	}
	
	public static void cinitclone() {
		// The int table must be built first because initStringTable indexes it.
		initIntTable();
		initStringTable();
	}
	
}
