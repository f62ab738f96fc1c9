/*
 * Keeps and draws a centred title bar. setHeader, show and showDefault store a title, an optional
 * subtitle and an index and mark the bar active, resetHeader blanks it, and draw paints a framed
 * title while it is active. The visible flag switches draw to one line with an indicator beside
 * it, and with an index above constants[2] it hides the bar altogether. Without it, a subtitle
 * adds a second line in the secondary font. cinitclone, run by the static initializer, must come
 * before any use.
 */
package codec;

public final class Header {
    
    private static String title;
    
    private static String subtitle;
    
    private static String[] labels;
    
    /**
     * Set by show and showDefault and cleared by resetHeader and clears; it selects the indicator
     * layout in draw.
     */
    public static boolean visible;
    
    public static int index;
    
    private static int[] constants;
    
    /**
     * Turned on by each setHeader call with a non-null title; draw paints nothing while it is
     * false.
     */
    static boolean active;
    
    private static boolean isLess(int i, int other) {
	return i < other;
    }
    
    private static void initLabels() {
	// One-entry table holding the empty title that resetHeader restores.
	labels = new String[constants[0]];
	labels[constants[9]] = "";
    }
    
    public static void show(String string) {
	// A null string leaves the title and active unchanged, yet visible is still set.
	setHeader(string, null, constants[1]);
	visible = constants[0] != 0;
    }
    
    private static boolean isAtMost(int i, int other) {
	return i <= other;
    }
    
    private static boolean isNonNull(Object object) {
	return object != null;
    }
    
    public static void draw(GameGraphics graphics) {
	String text;
	// A non-null GameData.titleOverride replaces the stored title in every layout.
	if (isNonNull((Object) GameData.titleOverride))
            text = GameData.titleOverride;
        else
            text = title;
	// The bar is also skipped while a popup is shown.
	if (isNonZero(active ? 1 : 0)
	    && ((!isNonZero(visible ? 1 : 0))
		|| isAtMost(index, constants[2]))
	    && isZero(Popup.shown ? 1 : 0)) {
	    FramePainter.drawFrame(MainScreen.centerX - constants[3],
				   constants[4], constants[5],
				   constants[6], graphics);
	    if (isNonZero(visible ? 1 : 0)) {
		// Puts the indicator left of where the centred title begins, half the text width back from
		// centerX.
		MainScreen.drawIndicator((MainScreen.centerX
					  - (GameFont.primary.stringWidth(text)
					     / constants[7])) - constants[4],
					 constants[8], graphics,
					 constants[9] != 0);
		GameFont.primary.drawString(graphics, text, MainScreen.centerX + constants[10],
					     constants[11], constants[7]);
	    } else if (isNonNull((Object) subtitle)) {
		GameFont.primary.drawString(graphics, text, MainScreen.centerX,
					     constants[12], constants[7]);
		GameFont.secondary.drawString(graphics, subtitle, MainScreen.centerX,
					       constants[13], constants[7]);
	    } else
		GameFont.primary.drawString(graphics, text, MainScreen.centerX,
					     constants[11], constants[7]);
	}
    }
    
    private static void initConstants() {
	constants = new int[14];
	constants[0] = " ".length();
	constants[1] = (- (~0x13a5 & 0x7fb7) & (~0x26 & 0x7fbf));
	constants[2] = (- (~0x3376 & 0x77f7) & (~0x2001 & 0x77ff));
	constants[3] = 236 ^ 186 ^ (48 ^ 38);
	constants[4] = 15 ^ 39 ^ (181 ^ 151);
	constants[5] = ((0x3a ^ 7)
			+ (0x13 ^ 0x68)
			- (93 + 166 - 195 + 119)
			+ (74 + 117 - 82 + 18));
	constants[6] = 36 ^ 7 ^ (82 ^ 89);
	constants[7] = "  ".length();
	constants[8] = 115 ^ 'm';
	constants[9] = ((240 ^ 145) & ~(214 ^ 183));
	constants[10] = 4 + 16 - -97 + 62 ^ 60 + 112 - 166 + 176;
	constants[11] = 79 + 96 - 78 + 62 ^ 39 + 0 - -50 + 47;
	constants[12] = 94 ^ 76;
	constants[13] = 99 ^ 67;
    }
    
    private static boolean isNonZero(int i) {
	return i != 0;
    }
    
    public static void resetHeader() {
	// Restores the empty label as the title. visible, active and index all take the value derived
	// from constants[9].
	title = labels[constants[9]];
	subtitle = null;
	visible = constants[9] != 0;
	index = constants[9];
	active = constants[9] != 0;
    }
    
    public static void setHeader(String string, String subtitleText, int i) {
	// Null titles are ignored entirely, so the previous subtitle and index stay.
	if (isNonNull((Object) string)) {
	    active = constants[0] != 0;
	    title = string;
	    subtitle = subtitleText;
	    index = i;
	}
    }
    
    private static boolean isZero(int i) {
	return i == 0;
    }
    
    public static void showDefault() {
	// Same as show, using the default title from Texts.
	setHeader(Texts.defaultTitle, null, constants[1]);
	visible = constants[0] != 0;
    }
    
    public static void cinitclone() {
	initConstants();
	initLabels();
    }
    
    public static void clears() {
	title = null;
	subtitle = null;
	labels = null;
	index = 0;
	constants = null;
	visible = false;
	active = false;
    }
    
    static {
	Static.regClass(308);
	cinitclone();
    }
}
