/*
 * Keeps the text of one prompt panel and draws it either as a caret plus text, as two lines, or as
 * a single line. setText, show and showDefault fill it and make it visible, reset hides and blanks
 * it, and draw checks the shared flags on each call. All fields are static and are set up by
 * cinitclone from the static block.
 */
package u;

public final class Prompt {
    private static String defaultText;
    private static String altText;
    private static String[] labels;
    /**
     * While the prompt is active, draw shows the panel only when this is at most constants[2].
     */
    public static int selected;
    private static int[] constants;
    public static boolean active;
    static boolean visible;

    static {
        Static.regClass(308);
        cinitclone();
    }

    private static boolean isZero(int a) { return a == 0; }
    private static boolean notNull(Object o) { return o != null; }
    private static boolean isLess(int a, int b) { return a < b; }
    private static boolean isAtMost(int a, int b) { return a <= b; }
    private static boolean isNonZero(int a) { return a != 0; }

    public static void cinitclone() {
        initConstants();
        initLabels();
    }

    private static void initConstants() {
        constants = new int[14];
        constants[0] = " ".length();
        constants[1] = ((0x7FBF & ~0x26) & -(~0x13A5 & 0x7FB7));
        constants[2] = (0x77FF & ~0x2001) & -(~0x3376 & 0x77F7);
        constants[3] = 0xEC ^ 0xBA ^ (0x30 ^ 0x26);
        constants[4] = 0xF ^ 0x27 ^ (0xB5 ^ 0x97);
        constants[5] = (0x3A ^ 7) + (0x13 ^ 0x68) - (93 + 166 - 195 + 119) + (74 + 117 - 82 + 18);
        constants[6] = 0x24 ^ 7 ^ (0x52 ^ 0x59);
        constants[7] = "  ".length();
        constants[8] = 0x73 ^ 0x6D;
        constants[9] = (0xF0 ^ 0x91) & ~(0xD6 ^ 0xB7);
        constants[10] = 4 + 16 - -97 + 62 ^ 60 + 112 - 166 + 176;
        constants[11] = 79 + 96 - 78 + 62 ^ 39 + 0 - -50 + 47;
        constants[12] = 0x5E ^ 0x4C;
        constants[13] = 0x63 ^ 0x43;
    }

    private static void initLabels() {
        labels = new String[constants[0]];
        labels[constants[9]] = "";
    }

    /**
     * Shows text as the active prompt, with selection constants[1] and no second line.
     */
    public static void show(final String text) {
        setText(text, null, constants[1]);
        active = (constants[0] != 0);
    }

    public static void showDefault() {
        setText(Strings.defaultPrompt, null, constants[1]);
        active = (constants[0] != 0);
    }

    /**
     * Hides the prompt, clears the selection and second line, and restores the text from the label
     * table.
     */
    public static void reset() {
        defaultText = labels[constants[9]];
        altText = null;
        active = (constants[9] != 0);
        selected = constants[9];
        visible = (constants[9] != 0);
    }

    public static void draw(final DrawContext graphics) {
        String s = defaultText;
        // A page title, when one is set, replaces the stored text.
        if (notNull(PageState.pageTitle)) {
            s = PageState.pageTitle;
        }
        // The panel is drawn only when visible and while GameState.canContinue is off; when
        // active, selected must also be at most constants[2].
        if (isNonZero(visible ? 1 : 0) && (!isNonZero(active ? 1 : 0) || isAtMost(selected, constants[2])) && isZero(GameState.canContinue ? 1 : 0)) {
            PanelRenderer.drawPanel(MainScreen.bottomY - constants[3], constants[4], constants[5], constants[6], graphics);
            if (isNonZero(active ? 1 : 0)) {
                // MainScreen.bottomY serves as the horizontal centre, so the caret sits half the
                // text width plus constants[4] to its left.
                MainScreen.drawCaret(MainScreen.bottomY - TextFont.renderer.textWidth(s) / constants[7] - constants[4], constants[8], graphics, constants[9] != 0);
                TextFont.renderer.drawText(graphics, s, MainScreen.bottomY + constants[10], constants[11], constants[7]);
                "".length();
                if (" ".length() <= 0) {
                    return;
                }
            }
            else if (notNull(altText)) {
                TextFont.renderer.drawText(graphics, s, MainScreen.bottomY, constants[12], constants[7]);
                TextFont.font.drawText(graphics, altText, MainScreen.bottomY, constants[13], constants[7]);
                "".length();
                if (" ".length() > " ".length()) {
                    return;
                }
            }
            else {
                TextFont.renderer.drawText(graphics, s, MainScreen.bottomY, constants[11], constants[7]);
            }
        }
    }

    /**
     * A null defaultText is ignored, leaving visibility and the other fields unchanged.
     */
    public static void setText(final String defaultText, final String altText, final int selected) {
        if (notNull(defaultText)) {
            visible = (constants[0] != 0);
            Prompt.defaultText = defaultText;
            Prompt.altText = altText;
            Prompt.selected = selected;
        }
    }

    /**
     * Sets constants and labels to null, so show and reset fail until cinitclone runs again.
     */
    public static void clears() {
        defaultText = null;
        altText = null;
        labels = null;
        selected = 0;
        constants = null;
        active = false;
        visible = false;
    }
}
