/*
 * Shows a centred language-picker popup that lists Texts.languageNames, lets the user choose a row
 * with keys or a tap, then saves the choice through Settings, reloads and opens the main menu.
 * applyFullScreen works out the popup size, its position and the soft buttons; updateTargets and
 * draw then read that shared layout, so it must run first. update scrolls the background, and
 * handleEvent commits the choice. Every layout value and settings key comes from the static tables
 * built when the class loads.
 */
package k;

public final class LanguageScreen extends BaseScreen implements EventHandler {

	static
	{
		Static.regClass(141);
		cinitclone();
	}

	/**
	 * Index into Texts.languageNames of the highlighted row, which draw paints and handleEvent
	 * stores.
	 */
	private int selectedIndex;

	/**
	 * Top-left corner of the popup, computed in applyFullScreen and read by draw and by the tap
	 * hit test.
	 */
	private int originX;

	private int originY;

	/**
	 * Popup size, taken from one of two presets depending on the screen dimensions.
	 */
	private int width;

	private int height;

	/**
	 * Filled by initConstants during class initialisation; every index, offset and colour below is
	 * read from it.
	 */
	private static int[] constants;

	private static String[] strings;

	public LanguageScreen() {
		// Provisional value; applyFullScreen sets the selection again each time the screen is
		// shown.
		selectedIndex = constants[0];

	}

	@Override
	public final void applyFullScreen() {
		Scene.viewHeight = MainCanvas.screenHeight;

		if (isEqual(MainCanvas.state, constants[1])) {

			MainCanvas.setScenery(constants[2]);
		} else {

			MainCanvas.setScenery(Scenery.mode);
		}

		super.applyFullScreen();

		if (isNull(Scene.cache)) {

			Scene.cache = null;
		}

		// Pick a scenery variant from the clock; variants 5 and 6 fall back to 4.
		Scenery.mode = (byte) (System.currentTimeMillis() % 9L);

		// !isNotEqual is plain equality, so the mode is replaced when it matches either of the two
		// listed values.
		if (!isNotEqual(Scenery.mode, constants[3]) || isEqual(Scenery.mode, constants[4])) {

			Scenery.mode = (byte) constants[5];
		}

		Scene.setActive(constants[6] != 0);
		Scene.scrollOffset = constants[7];
		width = constants[8];
		height = constants[9];

		// The alternate size preset applies when the width equals one exact value or the height is
		// at or below a limit.
		if (!isNotEqual(MainCanvas.screenWidth, constants[10]) || isAtMost(MainCanvas.screenHeight, constants[11])) {

			width = constants[12];
			height = constants[13];
		}

		// constants[1] is 2, so this centres the popup: a 240-wide screen with a 200-wide popup
		// gives 120 - 100 = 20. Each half rounds down separately, so odd sizes can shift it by a
		// pixel.
		originX = MainCanvas.screenWidth / constants[1] - width / constants[1];
		originY = MainCanvas.screenHeight / constants[1] - height / constants[1];

		if (isAtMost(MainCanvas.screenHeight, constants[14])) {

			originY -= constants[15];
		}

		// Pointer devices get the label from the strings table, and key-only devices get
		// Texts.selectLabel.
		final String label = notZero(MainCanvas.hasPointer ? 1 : 0) ? strings[constants[2]] : Texts.selectLabel;
		// The top button routes its event code to this screen's handleEvent, and the right button
		// goes to the shared back handler.
		top = new SoftButton(label, this, constants[16], null);
		right = new SoftButton(Texts.backLabel, MainCanvas.backHandler, constants[17], null);

		selectedIndex = constants[0];

		// With a pointer the selection stays at constants[0], which is -1. Without one, a row is
		// highlighted in advance so the keys have something to toggle.
		if (isZero(MainCanvas.hasPointer ? 1 : 0)) {

			selectedIndex = constants[2];
		}

		// On wide pointer screens both buttons sit on one bottom row, placed to either side of the
		// centre.
		if (notZero(MainCanvas.hasPointer ? 1 : 0) && isAtLeast(MainCanvas.screenWidth, constants[18])) {

			top.posX = MainCanvas.screenWidth / constants[1] - constants[19];
			right.posX = MainCanvas.screenWidth / constants[1] + constants[20];

			right.posY = MainCanvas.screenHeight - constants[21];
			top.posY = MainCanvas.screenHeight - constants[21];
		}
	}

	private static boolean isZero(final int i) {
		return i == 0;
	}

	@Override
	public final void update() {

		// The compound assignment advances the offset before the comparison runs. Once it passes
		// three screen widths past the start value, it wraps back to that start value.
		if (isGreaterThan(Scene.scrollOffset += constants[6], MainCanvas.screenWidth * constants[32] + constants[7])) {

			Scene.scrollOffset = constants[7];
		}

		super.update();
	}

	@Override
	public final void updateTargets() {

		// Any navigation key toggles the selection between the first two entries.
		if (!isZero(MainCanvas.keys[constants[1]] ? 1 : 0) || !isZero(MainCanvas.keys[constants[5]] ? 1 : 0) || !isZero(MainCanvas.keys[constants[4]] ? 1 : 0) || notZero(MainCanvas.keys[constants[31]] ? 1 : 0)) {

			// The selection flips between two fixed rows, so a list with more entries cannot be
			// reached by keys.
			selectedIndex = isZero(selectedIndex) ? constants[6] : constants[2];
		}

		if (notZero(MainCanvas.tapped ? 1 : 0) && notZero(MainCanvas.isTapInside(originX + constants[15], originY + constants[33], width - constants[15], constants[34]) ? 1 : 0)) {

			if (notZero(MainCanvas.pointerActive ? 1 : 0)) {

				// The row is the tap's vertical distance into the list divided by the row pitch
				// constants[19], the same pitch draw uses.
				selectedIndex = (MainCanvas.pointerY - (originY + constants[33])) / constants[19];
			}

			// A tap inside the list commits at once, as if the top button were pressed.
			handleEvent(constants[16], null);
		}

		super.updateTargets();
		// Input is cleared only after the base class has seen this frame's keys.
		MainCanvas.clearInput();
	}

	@Override
	public final void handleEvent(final int e, final Object target) {

		// Any event code other than this single value is ignored.
		if (isNotEqual(e, ~0x3c07 & 0x3fef)) {

			return;
		}

		MainCanvas.overlay = null;
		// Stores the index before Settings.save, so the saved settings hold the new language when
		// reload runs.
		isNonZero(selectedIndex);
		Settings.save();
		MainCanvas.reload();

		MainMenu.active = constants[2] != 0;
		Navigator.show(MainMenu.create());

		MainCanvas.controller.refresh();
	}

	@Override
	public final void draw(final GraphicsContext g) {
		g.setColor(constants[2]);

		g.fillRect(constants[2], constants[2], MainCanvas.screenWidth, MainCanvas.screenHeight);

		MainCanvas.drawBackground(g);

		Widgets.drawPopup(originX, originY, width, height, g);

		g.setColor(Widgets.accentColor);
		// The title badge is filled and then outlined with identical geometry, sized from the
		// title's text width and centred on centerX.
		g.fillRoundRect(MainCanvas.centerX - Fonts.titleFont.stringWidth(Texts.languageTitle) / constants[1] - constants[22], originY + constants[23], Fonts.titleFont.stringWidth(Texts.languageTitle) + constants[24], constants[25], constants[4], constants[4]);

		g.setColor(Widgets.lineColor);
		g.drawRoundRect(MainCanvas.centerX - Fonts.titleFont.stringWidth(Texts.languageTitle) / constants[1] - constants[22], originY + constants[23], Fonts.titleFont.stringWidth(Texts.languageTitle) + constants[24], constants[25], constants[4], constants[4]);

		Fonts.titleFont.drawString(g, Texts.languageTitle, MainCanvas.centerX, originY + constants[22], constants[1]);

		final String[] items = Texts.languageNames;

		// Each row i lies at originY + constants[26] + i * constants[19]. The selected row is
		// painted over in the line colour after its normal fill.
		for (int i = constants[2]; !isAtLeast(i, items.length); ++i) {
			g.setColor(Widgets.accentColor);
			g.fillRect(originX + constants[15], originY + constants[26] + i * constants[19], width - constants[27], constants[28]);

			g.setColor(constants[29]);
			g.drawRect(originX + constants[15], originY + constants[26] + i * constants[19], width - constants[27], constants[28]);

			if (isEqual(i, selectedIndex)) {
				g.setColor(Widgets.lineColor);
				g.fillRect(originX + constants[15], originY + constants[26] + i * constants[19], width - constants[27], constants[28]);

				g.setColor(constants[30]);
				g.drawRect(originX + constants[15], originY + constants[26] + i * constants[19], width - constants[27], constants[28]);
			}

			Fonts.itemFont.drawString(g, items[i], originX + width / constants[1], originY + constants[26] + i * constants[19] + constants[31], constants[1]);
		}

		super.draw(g);
		// Commands are drawn after the base content so they appear on top.
		Widgets.drawCommands(g, left, top, right);
	}

	private static boolean isAtLeast(final int i, final int o) {
		return i >= o;
	}

	private static boolean isAtMost(final int i, final int o) {
		return i <= o;
	}

	private static boolean isLessThan(final int i, final int o) {
		return i < o;
	}

	private static boolean isGreaterThan(final int i, final int o) {
		return i > o;
	}

	private static boolean isNull(final Object o) {
		return o != null;
	}

	private static boolean isEqual(final int i, final int o) {
		return i == o;
	}

	private static boolean isNotEqual(final int i, final int o) {
		return i != o;
	}

	private static boolean notZero(final int i) {
		return i != 0;
	}

	/**
	 * Writes the index under the key in strings[constants[6]]. getLocalizedText reads
	 * strings[constants[1]], which holds the same key text.
	 */
	public static void isNonZero(final int index) {
		Settings.setInt(strings[constants[6]], index);
	}

	public static int getLocalizedText() {
		return Settings.getInt(strings[constants[1]]);
	}

	/**
	 * initConstants must run first, because initStrings sizes and indexes its array from the
	 * constants.
	 */
	public static void cinitclone()
	{
		initConstants();
		initStrings();
	}

	/**
	 * After this call, any method that reads either table throws NullPointerException until
	 * cinitclone runs again.
	 */
	public static void clears() {
		constants = null;
		strings = null;
	}

	private static void initConstants()
	{
		constants = new int[35];
		constants[0] = -" ".length();
		constants[1] = "  ".length();
		constants[2] = (67+97-113+100^134+91-87+17)&(0xf9^0x8e^(0x70^0xb)^-" ".length());
		constants[3] = (36+162-96+81^124+174-222+102);
		constants[4] = (34+21-22+95^132+116-161+47);
		constants[5] = 0x45^0x41;
		constants[6] = " ".length();
		constants[7] = (37+2-(-61)+118^66+53-76+147);
		constants[8] = 106+140-151+75;
		constants[9] = 90+112-38+11;
		constants[10] = 43+24-19+80;
		constants[11] = 72+110-18+44;
		constants[12] = (8^0x49)^(0x62^0x5d);
		constants[13] = (0x99^0x9c)+(0x2a^0x1d)-(0x7f^0x76)+(0x1c^0x71);
		constants[14] = (0x93^0x9b)+(0x7e^0x60)-(-(112+61-68+94))+(0x8b^0x86);
		constants[15] = (118+95-193+182^23+181-113+101);
		constants[16] = ~0x6006&0x63ee;
		constants[17] = ~0x900&0x2bb5;
		constants[18] = (-(~0x5a4&0x3fb6))&(~0x84&0x3bd5);
		constants[19] = (0x3a^0x19);
		constants[20] = (0x52^0x2b)^(0x11^0x30);
		constants[21] = (0xd3^0x9b)^(3^0x51);
		constants[22] = (0xb4^0xb8);
		constants[23] = (0xad^0xaa);
		constants[24] = (38+86-112+117^17+52-20+102);
		constants[25] = (0x33^0x2b);
		constants[26] = (0x22^0x10);
		constants[27] = (157+135-248+141^65+22-25+111);
		constants[28] = (0x19^0x5);
		constants[29] = ~0x2422&0x576d6b;
		constants[30] = ~0x5612&0xa8feba;
		constants[31] = (0x7f^0x77);
		constants[32] = "   ".length();
		constants[33] = (70+40-102+161^34+110-20+8);
		constants[34] = (0xe^0x48);
	}

	private static void initStrings()
	{
		strings = new String[constants[32]];
		strings[constants[2]] = "";
		strings[constants[6]] = "indLanguage";
		strings[constants[1]] = "indLanguage";
	}

}
