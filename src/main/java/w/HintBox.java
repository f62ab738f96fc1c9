/*
 * Draws a framed hint box near the top centre of the screen from static text that setHint, show
 * and hide set and that reset clears. render draws it only while active is set, the menu is
 * closed, and either visible is false or duration is at most constants[2]. It then picks one of
 * three layouts: an icon beside the text, two lines with subText, or a single line. When
 * Profile.playerName is set, that name is drawn in place of the stored text.
 */
package w;

public final class HintBox {

	private static String text;
	private static String subText;
	private static String[] lines;

	public static int duration;
	/**
	 * Layout numbers for render; initIntTable must run before initLines, which sizes its array
	 * from this table.
	 */
	private static int[] constants;

	public static boolean visible;
	static boolean active;

	static {
		Static.regClass(308);
		cinitclone();
	}

	private static void initLines() {
		lines = new String[constants[0]];
		lines[constants[9]] = "";
	}

	private static void initIntTable() {
		constants = new int[14];
		constants[0] = " ".length();
		constants[1] = -(~0x13a5 & 0x7fb7) & (~0x26 & 0x7fbf);
		constants[2] = -(~0x3376 & 0x77f7) & (~0x2001 & 0x77ff);
		constants[3] = (0xec ^ 0xba) ^ (0x30 ^ 0x26);
		constants[4] = 0xf ^ 0x27 ^ (0xb5 ^ 0x97);
		constants[5] = (0x3a ^ 7) + (0x13 ^ 0x68) - (93 + 166 - 195 + 119) + (74 + 117 - 82 + 18);
		constants[6] = (0x24 ^ 7) ^ (0x52 ^ 0x59);
		constants[7] = "  ".length();
		constants[8] = (0x73 ^ 0x6D);
		constants[9] = (0xf0 ^ 0x91) & ~(0xd6 ^ 0xb7);
		constants[10] = (4 + 16 - -97 + 62) ^ (60 + 112 - 166 + 176);
		constants[11] = (79 + 96 - 78 + 62) ^ (39 + 0 - -50 + 47);
		constants[12] = (0x5e ^ 0x4c);
		constants[13] = (0x63 ^ 0x43);
	}

	public static void render(DrawContext g) {
		String displayText = text;
		// The player's name takes precedence over the stored hint text whenever it is non-null.
		if (isNonNull((Object) Profile.playerName)) displayText = Profile.playerName;
		// render only reads duration and never counts it down.
		if (isNonZero(active ? 1 : 0) && (isZero(visible ? 1 : 0) || isAtMost(duration, constants[2])) && isZero(MenuState.open ? 1 : 0)) {
			BoxPainter.drawFrame(GameScreen.centerX - constants[3], constants[4], constants[5], constants[6], g);
			if (isNonZero(visible ? 1 : 0)) {
				int textWidth = TextFont.mainFont.stringWidth(displayText);
				// Places the icon left of the text centred on centerX, at half the text width
				// (constants[7] is 2) plus constants[4] pixels to the left of centre.
				GameScreen.drawIcon(GameScreen.centerX - textWidth / constants[7] - constants[4], constants[8], g, constants[9] != 0);
				TextFont.mainFont.drawString(g, displayText, GameScreen.centerX + constants[10], constants[11], constants[7]);
			} else if (isNonNull((Object) subText)) {
				// With subText, the main text and a small-font second line are stacked at
				// constants[12] and constants[13].
				TextFont.mainFont.drawString(g, displayText, GameScreen.centerX, constants[12], constants[7]);
				TextFont.smallFont.drawString(g, subText, GameScreen.centerX, constants[13], constants[7]);
			} else {
				TextFont.mainFont.drawString(g, displayText, GameScreen.centerX, constants[11], constants[7]);
			}
		}
	}

	public static void cinitclone() {
		initIntTable();
		initLines();
	}

	public static void clears() {
		text = null;
		subText = null;
		lines = null;
		duration = 0;
		constants = null;
		visible = false;
		active = false;
	}

	public static void show(String s) {
		// Shows s with duration constants[1] and the visible flag set; subText is cleared.
		setHint(s, null, constants[1]);
		visible = constants[0] != 0;
	}

	public static void hide() {
		// Works like show, but with Texts.defaultHint as the text; it also sets visible.
		setHint(Texts.defaultHint, null, constants[1]);
		visible = constants[0] != 0;
	}

	public static void reset() {
		// lines[constants[9]] is the empty string set in initLines, so text becomes empty rather
		// than null.
		text = lines[constants[9]];
		subText = null;
		visible = constants[9] != 0;
		duration = constants[9];
		active = constants[9] != 0;
	}

	public static void setHint(String text, String subText, int duration) {
		// A null text is ignored entirely, so active, subText and duration keep their earlier
		// values.
		if (isNonNull((Object) text)) {
			active = constants[0] != 0;
			HintBox.text = text;
			HintBox.subText = subText;
			HintBox.duration = duration;
		}
	}

	private static boolean isNonNull(Object object) {
		return object != null;
	}

	private static boolean isNonZero(int n) {
		return n != 0;
	}

	private static boolean isZero(int n) {
		return n == 0;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	private static boolean isAtMost(int a, int b) {
		return a <= b;
	}

}
