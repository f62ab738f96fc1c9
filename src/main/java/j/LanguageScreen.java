/*
 * Runs a language picker screen. refresh sizes and centres a panel for the current screen, picks a
 * background scene from the clock and builds the two command buttons. updateItems turns keys or a
 * tap into a row index and can fire onAction. paint draws one row per entry of Texts.languages and
 * highlights the selected one. onAction stores the index in Settings, saves, reloads texts and
 * moves to the menu screen. The static constants and lookupKeys tables are filled by cinitclone
 * and emptied by clears, so cinitclone must run again after clears before anything reads them.
 */
package j;

public final class LanguageScreen
	extends BaseScreen
	implements ActionHandler
{
	/**
	 * Shared integer table read by every method for indexes, sizes, offsets, colours, key codes
	 * and action ids. initConstants fills it from the static block, and it is null after clears.
	 */
	private static int[] constants;
	private int offsetX;
	private int offsetY;
	private int width;
	private int height;
	/**
	 * constants[0] is minus the length of a one-space string, so -1, and no row index matches it
	 * until refresh or input changes it.
	 */
	private int selectedIndex = LanguageScreen.constants[0];
	/**
	 * Three settings keys, reached through constants indexes. Slots constants[6] and constants[1]
	 * hold the same key, so setLanguage and getLanguage share one stored entry.
	 */
	private static String[] lookupKeys;

	static
	{
		Static.regClass(141);
		// Runs before any instance exists, which matters because the selectedIndex initializer
		// reads constants[0].
		cinitclone();
	}

	@Override
	public void updateItems()
	{
		// any navigation key toggles between the two entries
		if (Main.keys[constants[1]] || Main.keys[constants[5]] || Main.keys[constants[4]] || Main.keys[constants[31]]) {
			this.selectedIndex = ((0 == this.selectedIndex) ? constants[6] : constants[2]);
		}
		// The tap area starts constants[15] right of the panel edge and constants[33] below its
		// top, is constants[15] narrower than the panel and constants[34] tall.
		if (Main.pointerPressed && Main.isPointerIn(this.offsetX + constants[15], this.offsetY + constants[33], this.width - constants[15], constants[34]))
		{
			if (Main.pointerActive) {
				// Integer division by the row pitch constants[19] gives a row number; a point 2.5
				// pitches below the area top yields row 2.
				this.selectedIndex = ((Main.pointerY - (this.offsetY + constants[33])) / constants[19]);
			}
			// The tap sends constants[16], the same int the left button is built with, so tapping
			// and pressing that button take the same path in onAction.
			onAction(constants[16], null);
		}
		super.updateItems();
		// Input is cleared only after super.updateItems, so the parent still sees this frame's
		// keys.
		Main.clearInput();
	}

	@Override
	public void refresh()
	{
		Background.viewHeight = Main.screenHeight;
		if (constants[1] == Main.displayMode) {
			Main.setScene(constants[2]);
		} else {
			Main.setScene(Scene.mode);
		}
		super.refresh();
		if (null != Background.cachedImage) {
			// The cached background image is dropped before the new scene mode is chosen below.
			Background.cachedImage = null;
		}
		// pick a scene from the clock, using 4 in place of 5 and 6
		if (((Scene.mode = (byte)(int)(System.currentTimeMillis() % 9L)) == constants[3]) || (Scene.mode == constants[4])) {
			Scene.mode = (byte)constants[5];
		}
		Background.setAnimated(constants[6] != 0);
		Background.scrollX = constants[7];
		this.width = constants[8];
		this.height = constants[9];
		// Screens whose width equals constants[10] or whose height is at most constants[11] use
		// the alternate panel size.
		if ((Main.screenWidth == constants[10]) || (Main.screenHeight <= constants[11])) {
			this.width = constants[12];
			this.height = constants[13];
		}
		// Centres the panel by halving with constants[1], which is 2: a 240-wide screen and a
		// 200-wide panel give offsetX 120 - 100 = 20.
		this.offsetX = (Main.screenWidth / constants[1] - this.width / constants[1]);
		this.offsetY = (Main.screenHeight / constants[1] - this.height / constants[1]);
		if (Main.screenHeight <= constants[14]) {
			// Short screens move the panel up by constants[15].
			this.offsetY -= constants[15];
		}
		// The left button sends its action to this screen, and the right one goes to
		// Main.defaultHandler.
		this.leftButton = new Button(Main.touchScreen ? lookupKeys[constants[2]] : Texts.select, this, constants[16], null);
		this.rightButton = new Button(Texts.exit, Main.defaultHandler, constants[17], null);
		this.selectedIndex = constants[0];
		if (!Main.touchScreen) {
			// On devices without touch, selection starts on a real row at once. On touch screens
			// it stays at -1 until a tap sets it.
			this.selectedIndex = constants[2];
		}
		if (Main.touchScreen && (constants[18] <= Main.screenWidth))
		{
			// Wide touch screens place the buttons either side of the centre line, both at the
			// same height above the bottom edge.
			this.leftButton.posX = (Main.screenWidth / constants[1] - constants[19]);
			this.rightButton.posX = (Main.screenWidth / constants[1] + constants[20]);
			this.leftButton.posY = (this.rightButton.posY = Main.screenHeight - constants[21]);
		}
	}

	@Override
	public void paint(Renderer screen)
	{
		screen.setDrawColor(constants[2]);
		screen.fillScaledRect(constants[2], constants[2], Main.screenWidth, Main.screenHeight);
		Main.drawBackground(screen);
		Ui.drawPanel(this.offsetX, this.offsetY, this.width, this.height, screen);
		screen.setDrawColor(Ui.shadowColor);
		// The title box takes its width from the title font's measure of Texts.chooseLanguage. It
		// is filled with the shadow colour, then outlined with the same geometry.
		screen.fillRoundedRect(Main.centerX - Fonts.title.stringWidth(Texts.chooseLanguage) / constants[1] - constants[22], this.offsetY + constants[23], Fonts.title.stringWidth(Texts.chooseLanguage) + constants[24], constants[25], constants[4], constants[4]);
		screen.setDrawColor(Ui.highlightColor);
		screen.drawScaledRoundRect(Main.centerX - Fonts.title.stringWidth(Texts.chooseLanguage) / constants[1] - constants[22], this.offsetY + constants[23], Fonts.title.stringWidth(Texts.chooseLanguage) + constants[24], constants[25], constants[4], constants[4]);
		
		Fonts.title.drawString(screen, Texts.chooseLanguage, Main.centerX, this.offsetY + constants[22], constants[1]);
		
		String[] items = Texts.languages;
		// Rows start constants[26] below the panel top, are spaced by constants[19] and are
		// constants[28] tall. The selected row is drawn over again in highlight colours.
		int y = this.offsetY + constants[26];
		for (int i = constants[2]; i < items.length; i++)
		{
			screen.setDrawColor(Ui.shadowColor);
			screen.fillScaledRect(this.offsetX + constants[15], y + i * constants[19], this.width - constants[27], constants[28]);
			
			screen.setDrawColor(constants[29]);
			screen.drawScaledRect(this.offsetX + constants[15], y + i * constants[19], this.width - constants[27], constants[28]);
			if (i == this.selectedIndex)
			{
				screen.setDrawColor(Ui.highlightColor);
				screen.fillScaledRect(this.offsetX + constants[15], y + i * constants[19], this.width - constants[27], constants[28]);
				
				screen.setDrawColor(constants[30]);
				screen.drawScaledRect(this.offsetX + constants[15], y + i * constants[19], this.width - constants[27], constants[28]);
			}
			Fonts.regular.drawString(screen, items[i], this.offsetX + this.width / constants[1], y + i * constants[19] + constants[31], constants[1]);
		}
		super.paint(screen);
		// The command bar is drawn after super.paint, so it lies on top.
		Ui.drawCommandBar(screen, this.centerButton, this.leftButton, this.rightButton);
	}

	@Override
	public void onAction(int action, Object data)
	{
		// Any other action id is ignored.
		if (action == (~0x3c07 & 0x3fef))
		{
			Main.pendingState = null;
			// The index is stored and saved before Main.reloadTexts, and the menu screen is shown
			// only after the texts reload.
			setLanguage(this.selectedIndex);
			
			Settings.save();
			Main.reloadTexts();
			
			MenuScreen.active = constants[2] != 0;
			Navigator.show(MenuScreen.getInstance());
			Main.nextScreen.refresh();
		}
	}

	@Override
	public void onEnter()
	{
		// Each call moves the background one step (constants[6] is 1). Once the value passes
		// constants[7] plus three screen widths, it wraps back to constants[7].
		Background.scrollX += constants[6];
		if (Background.scrollX > constants[7] + constants[32] * Main.screenWidth) {
			Background.scrollX = constants[7];
		}
		super.onEnter();
	}

	public static void setLanguage(int value)
	{
		// Stores the value as given, with no range check.
		Settings.putInt(lookupKeys[constants[6]], value);
	}

	public static int getLanguage()
	{
		return Settings.getInt(lookupKeys[constants[1]]);
	}

	public static void cinitclone()
	{
		// initConstants has to come first, because initKeys indexes the key table through
		// constants.
		initConstants();
		initKeys();
	}

	public static void clears()
	{
		lookupKeys = null;
		constants = null;
	}

	private static void initConstants()
	{
		constants = new int[35];
		constants[0] = -" ".length();
		constants[1] = "  ".length();
		constants[2] = (67 + 97 - 113 + 100 ^ 134 + 91 - 87 + 17) & (0xf9 ^ 0x8e ^ (0x70 ^ 0xb) ^ -" ".length());
		constants[3] = 36 + 162 - 96 + 81 ^ 124 + 174 - 222 + 102;
		constants[4] = 34 + 21 - 22 + 95 ^ 132 + 116 - 161 + 47;
		constants[5] = 0x45 ^ 0x41;
		constants[6] = " ".length();
		constants[7] = 37 + 2 - -61 + 118 ^ 66 + 53 - 76 + 147;
		constants[8] = 106 + 140 - 151 + 75;
		constants[9] = 90 + 112 - 38 + 11;
		constants[10] = 43 + 24 - 19 + 80;
		constants[11] = 72 + 110 - 18 + 44;
		constants[12] = 8 ^ 0x49 ^ (0x62 ^ 0x5d);
		constants[13] = (0x99 ^ 0x9c) + (0x2a ^ 0x1d) - (0x7f ^ 0x76) + (0x1c ^ 0x71);
		constants[14] = (0x93 ^ 0x9b) + (0x7e ^ 0x60) - -(112 + 61 - 68 + 94) + (0x8b ^ 0x86);
		constants[15] = 118 + 95 - 193 + 182 ^ 23 + 181 - 113 + 101;
		constants[16] = ~0x6006 & 0x63ee;
		constants[17] = ~0x900 & 0x2bb5;
		constants[18] = -(~0x5a4 & 0x3fb6) & (~0x84 & 0x3bd5);
		constants[19] = 0x3a ^ 0x19;
		constants[20] = 0x52 ^ 0x2b ^ (0x11 ^ 0x30);
		constants[21] = 0xd3 ^ 0x9b ^ (3 ^ 0x51);
		constants[22] = 0xb4 ^ 0xb8;
		constants[23] = 0xad ^ 0xaa;
		constants[24] = 38 + 86 - 112 + 117 ^ 17 + 52 - 20 + 102;
		constants[25] = 0x33 ^ 0x2b;
		constants[26] = 0x22 ^ 0x10;
		constants[27] = 157 + 135 - 248 + 141 ^ 65 + 22 - 25 + 111;
		constants[28] = 0x19 ^ 5;
		constants[29] = ~0x2422 & 0x576d6b;
		constants[30] = ~0x5612 & 0xa8feba;
		constants[31] = 0x7f ^ 0x77;
		constants[32] = "   ".length();
		constants[33] = 70 + 40 - 102 + 161 ^ 34 + 110 - 20 + 8;
		constants[34] = 0xe ^ 0x48;
	}

	private static void initKeys()
	{
		// constants[32] is the length of a three-space string, so the table has three slots.
		lookupKeys = new String[constants[32]];
		lookupKeys[constants[2]] = "";
		lookupKeys[constants[6]] = "indLanguage";
		lookupKeys[constants[1]] = "indLanguage";
	}

	/**
	 * Each helper returns the result of one comparison or null test.
	 */
	private static boolean isGreater(int arg0, int arg1)
	{
		return arg0 > arg1;
	}

	private static boolean isNonZero(int arg0)
	{
		return arg0 != 0;
	}

	private static boolean isEqual(int arg0, int arg1)
	{
		return arg0 == arg1;
	}

	private static boolean isNotEqual(int arg0, int arg1)
	{
		return arg0 != arg1;
	}

	private static boolean isLess(int arg0, int arg1)
	{
		return arg0 < arg1;
	}

	private static boolean isAtMost(int arg0, int arg1)
	{
		return arg0 <= arg1;
	}

	private static boolean isAtLeast(int arg0, int arg1)
	{
		return arg0 >= arg1;
	}

	private static boolean isNotNull(Object arg0)
	{
		return arg0 != null;
	}

	private static boolean isZero(int arg0)
	{
		return arg0 == 0;
	}
}
