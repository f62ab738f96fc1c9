/*
 * Runs a language picker: it draws a centered panel listing Text.languageNames, lets keys or the
 * pointer choose an entry, and on confirmation saves the index in Settings and reloads the text
 * resources. update() sizes the panel to the screen, builds the select and back buttons and resets
 * the selection. updateItems() handles input each frame, and handleEvent(1000) applies the choice.
 * The static tables built by cinitclone() supply the "indLanguage" key used by isNonZero and
 * getLanguageId, so after clears() those calls fail until cinitclone() runs again.
 */
package p;

public final class LanguageMenu extends MenuScreen implements MenuListener {
	private int width;
	private int height;
	/**
	 * The index of the menu item that is currently selected.
	 */
	private int selectedIndex;

	/**
	 * Left edge of the panel, so the panel is centered horizontally.
	 */
	private int marginX;
	/**
	 * Top edge of the panel, centered vertically and raised 10 pixels on screens 250 or less tall.
	 */
	private int offsetY;

	public LanguageMenu() {
		super();
		// Starts at -1 so that no row matches in paint.
		selectedIndex = (-" ".length());
	}

	@Override
	public final void updateItems() {
		boolean isFirst = Game.keys[2];
		boolean isSecond = Game.keys[4];
		boolean isThird = Game.keys[6];
		boolean isFourth = Game.keys[8];
		// any of these keys toggles the selection between the first two entries
		if (isFirst || isSecond
				|| isThird || isFourth) {
			// Only rows 0 and 1 are reachable by keys; from -1 the first press gives 0.
			selectedIndex = (selectedIndex == 0) ? 1 : 0;
		}
		// The hit area starts 45 below the panel top and is 70 high, which is two bands of 35
		// pixels, one per row.
		if (Game.pointerActive
				&& Game
				.isPointerIn(
						(marginX + 10),
						(offsetY + 45),
						(width - 10),
						70)) {
			if (Game.pointerTapped) {
				// The row is found by band, e.g. a tap 40 pixels below offsetY+45 gives 40/35 = 1.
				selectedIndex = ((Game.pointerY - (offsetY + 45)) / 35);
			}
			handleEvent(1000, null);
		}
		super.updateItems();
		// Input is cleared after the items run so the same press is not handled again next frame.
		Game.clearInput();
	}

	@Override
	public final void handleEvent(int eventId, Object data) {
		// 1000 is the event id given to the select button in update().
		if (eventId == 1000) {
			Game.popup = null;
			isNonZero(selectedIndex);
			Settings.save();
			Game.resetTexts();
			// Sets the loaded flag to false, since 0 < 0 is false, before the strings are loaded
			// again.
			Resources.loaded = (((0)) < 0);
			StringLoader.load(Resources.open());
			Game.display.refresh();
		}

	}

	@Override
	public final void onAttach() {
		// Advances the scroll by one per attach and wraps it to 100, e.g. on a 240-wide screen
		// once it passes 820.
		if (++Background.scrollOffset > (3 * Game.screenWidth)
				+ 100) {
			Background.scrollOffset = 100;
		}
		super.onAttach();
	}

	@Override
	public final void update() {
		Background.height = (Game.screenHeight);
		if ((Game.state) == (2)) {
			Game.selectScenery(0);
		} else {
			Game.selectScenery(Scenery.index);
		}
		super.update();
		// Drops the cached background buffer.
		if ((Background.buffer) != (null)) {
			Background.buffer = (null);
		}
		// pick a random scenery, avoiding 5 and 6
		if (((Scenery.index) = (byte) (System
				.currentTimeMillis() % 9L)) == 5
				|| (Scenery.index) == 6) {
			Scenery.index = ((byte) 4);
		}
		Background.setScrolling(true);
		Background.scrollOffset = 100;
		width = 170;
		height = 175;
		// Small screens get a 126x160 panel instead of 170x175.
		if ((Game.screenWidth) == 128
				|| (Game.screenHeight) <= 208) {
			width = 126;
			height = 160;
		}
		// E.g. a 240x320 screen gives marginX 35 and offsetY 160 - 87 = 73.
		marginX = (Game.screenWidth / 2) - (width / 2);
		offsetY = (Game.screenHeight / 2) - (height / 2);
		if ((Game.screenHeight) <= (250)) {
			offsetY -= 10;
		}
		// Touch screens get an empty label on the select button.
		String buttonTextKey = (((byte) (Game.touchScreen ? 1 : 0)) != (0)) ? ""
				: (Text.select);
		itemA = new MenuButton(//
				buttonTextKey, //
				this, //
				1000, //
				(null));
		buttonTextKey = Text.back;
		// The back button reports 8885 to Game.menuListener, not to this menu.
		itemC = new MenuButton(//
				buttonTextKey, //
				(Game.menuListener), //
				8885, //
				(null));
		// Touch screens start with nothing highlighted, key devices with row 0.
		selectedIndex = (-" ".length());
		if (!((((byte) (Game.touchScreen ? 1 : 0)) != (0)))) {
			selectedIndex = ((byte) (0));
		}
		if (((((byte) (Game.touchScreen ? 1 : 0)) != (0))
				&& ((Game.screenWidth) >= (320)))) {
			// On touch screens at least 320 wide both buttons sit 26 pixels above the bottom, 35
			// left and 88 right of center.
			itemA.x = (Game.screenWidth / 2)
					- 35;
			itemC.x = (Game.screenWidth / 2)
					+ 88;
			itemA.y = itemC.y = (Game.screenHeight)
					- 26;
		}
	}

	@Override
	public final void paint(Painter g) {
		g.setColor((byte) 0);
		g.fillRect((byte) 0, (byte) 0, (Game.screenWidth),
				(Game.screenHeight));
		Game.drawBackground(g);
		MenuStyle.drawPanel(marginX, offsetY, width, height, g);
		g.setColor((MenuStyle.extraColor));
		// The title badge is the title width plus 22 wide, starting 12 left of the text.
		g.fillRoundRect(
				Game.halfWidth
						- Fonts.title.stringWidth(Text.languageTitle)
						/ 2 - 12,
				offsetY + 7,
				Fonts.title.stringWidth(Text.languageTitle)
						+ 22, 24, 6, 6);
		g.setColor((MenuStyle.outlineColor));
		g.drawRoundRect(
				Game.halfWidth
						- Fonts.title.stringWidth(Text.languageTitle)
						/ 2 - 12,
				offsetY + 7,
				Fonts.title.stringWidth(Text.languageTitle)
						+ 22, 24, 6, 6);
		Fonts.title.drawString(g, Text.languageTitle, (Game.halfWidth),
				offsetY + 12, (2));
		String[] languages = (Text.languageNames);
		// Rows start 50 below the panel top and repeat every 35, each 28 high, matching the bands
		// updateItems tests.
		for (int i = (int) 0, y = offsetY + 50; i < languages.length; i += (byte) 1, y += 35) {
			g.setColor((MenuStyle.extraColor));
			g.fillRect(
					(marginX + 10),
					(y),
					(width - 20),
					(28));
			g.setColor((0x574949));
			g.drawRect(
					(marginX + 10),
					(y),
					(width - 20),
					(28));
			if (i == selectedIndex) {
				g.setColor((MenuStyle.outlineColor));
				g.fillRect(
						(marginX + 10),
						(y),
						(width - 20),
						(28));
				g.setColor((0xa8a8a8));
				g.drawRect(
						(marginX + 10),
						(y),
						(width - 20),
						(28));
			}
			Fonts.body.drawString(g,
					languages[i],
					(marginX + width / 2),
					(y + 8),
					(2));
		}
		super.paint(g);
		MenuStyle.drawMenuItems(g, itemB, itemA, itemC);
	}

	private static String[] lookupKeys;

	private static int[] constants;

	static {
		Static.regClass(141);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
		initStrings();
	}

	public static void clears() {
		lookupKeys = null;
		constants = null;
	}

	public static void isNonZero(int n) {
		// constants[6] is 1, so the value is stored under lookupKeys[1], "indLanguage".
		Settings.setInt(lookupKeys[constants[6]], n);
	}

	public static int getLanguageId() {
		// constants[1] is 2, and lookupKeys[2] is the same "indLanguage" key that isNonZero
		// writes.
		return Settings
				.getInt(lookupKeys[constants[1]]);
	}

	private static void initConstants() {
		constants = new int[35];
		constants[0] = -" ".length();
		constants[1] = "  ".length();
		constants[2] = 0;
		constants[3] = 5;
		constants[4] = 6;
		constants[5] = 4;
		constants[6] = " ".length();
		constants[7] = 100;
		constants[8] = 170;
		constants[9] = 175;
		constants[10] = 128;
		constants[11] = 208;
		constants[12] = 126;
		constants[13] = 160;
		constants[14] = 250;
		constants[15] = 10;
		constants[16] = 1000;
		constants[17] = 8885;
		constants[18] = 320;
		constants[19] = 35;
		constants[20] = 88;
		constants[21] = 26;
		constants[22] = 12;
		constants[23] = 7;
		constants[24] = 22;
		constants[25] = 24;
		constants[26] = 50;
		constants[27] = 20;
		constants[28] = 28;
		constants[29] = 0x574949;
		constants[30] = 0xa8a8a8;
		constants[31] = 8;
		constants[32] = "   ".length();
		constants[33] = 45;
		constants[34] = 70;
	}

	private static void initStrings() {
		// constants[32] is 3, one slot for each key.
		lookupKeys = new String[constants[32]];
		lookupKeys[constants[2]] = "";
		lookupKeys[constants[6]] = "indLanguage";
		lookupKeys[constants[1]] = "indLanguage";
	}
}
