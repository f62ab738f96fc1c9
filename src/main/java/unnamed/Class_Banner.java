/*
 * Keeps one centred banner in static state and paints it each frame. configure, show and
 * showDefault set the title, optional subtitle and mode and mark the banner active; draw takes the
 * title, or a global override text, and picks one of three layouts. The show methods also set
 * enabled, which adds an icon and holds the banner back until mode is at most 4990. resetState
 * makes it inactive again, and clears drops all tables, so cinitclone must run before any further
 * call.
 */
package unnamed;

public final class Class_Banner {

    /**
     * Set by show and showDefault; when true, draw adds an icon and only paints once mode is 4990
     * or lower.
     */
    public static boolean enabled;
    static boolean active;
    private static String title;
    private static String subtitle;
    private static String[] lines;
    /**
     * show and showDefault set this to 5000, so with enabled set the banner stays hidden until
     * mode drops by at least 10.
     */
    public static int mode;
    /**
     * Filled by initConstants: index 0 is 1 and reads as true, index 9 is 0 and is used both as
     * false and as the only index into lines.
     */
    private static int[] constants;

    static {
        // cinitclone must fill constants and lines before any other method runs, because every one
        // of them indexes these arrays.
        Static.regClass(308);
        cinitclone();
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static void initLines() {
        // lines has exactly one slot, which resetState copies into title.
        lines = new String[constants[0]];
        lines[constants[9]] = "";
    }

    public static void show(String text) {
        configure(text, null, constants[1]);
        // enabled is set to true even when text is null and configure changed nothing.
        enabled = constants[0] != 0;
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    public static void draw(Class_Graphics graphics) {
        String text = title;
        if (isNotNull(Class_Texts.bannerOverride))
            text = Class_Texts.bannerOverride;
        // Paints only while active and while no popup is shown, and, when enabled, only once mode
        // is at most 4990.
        if (isNonZero(active ? 1 : 0)
                && (!isNonZero(enabled ? 1 : 0) || isAtMost(mode,
                        constants[2]))
                && isZero(Class_Popup.shown ? 1 : 0)) {
            Class_Panels.drawPanelFrame(Class_Screen.centerX - constants[3],
                    constants[4], constants[5], constants[6],
                    graphics);
            if (isNonZero(enabled ? 1 : 0)) {
                // The icon sits 10 pixels left of where the centred text would start: with a text
                // 60 wide and centerX 120 its x is 120 - 30 - 10 = 80, while the text is drawn 5
                // right of centre.
                Class_Screen.drawIcon(Class_Screen.centerX
                        - Class_Font.bold.stringWidth(text) / constants[7]
                        - constants[4], constants[8], graphics,
                        constants[9] != 0);
                Class_Font.bold.drawString(graphics, text, Class_Screen.centerX
                        + constants[10], constants[11],
                        constants[7]);
            } else if (isNotNull(subtitle)) {
                // With a subtitle, the title and subtitle are drawn at heights 18 and 32; without
                // one, the title alone goes at 23, the same height as in the icon layout.
                Class_Font.bold.drawString(graphics, text, Class_Screen.centerX,
                        constants[12], constants[7]);
                Class_Font.regular.drawString(graphics, subtitle, Class_Screen.centerX,
                        constants[13], constants[7]);
            } else
                Class_Font.bold.drawString(graphics, text, Class_Screen.centerX,
                        constants[11], constants[7]);
        }
    }

    private static void initConstants() {
        constants = new int[14];
        constants[0] = true ? 1 : 0;
        constants[1] = 5000;
        constants[2] = 4990;
        constants[3] = 64;
        constants[4] = 10;
        constants[5] = 128;
        constants[6] = 40;
        constants[7] = 2;
        constants[8] = 30;
        constants[9] = 0;
        constants[10] = 5;
        constants[11] = 23;
        constants[12] = 18;
        constants[13] = 32;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public static void resetState() {
        // enabled, mode and active all return to false or 0, so draw paints nothing until
        // configure runs again.
        title = lines[constants[9]];
        subtitle = null;
        enabled = (constants[9] != 0);
        mode = constants[9];
        active = (constants[9] != 0);
    }

    public static void cinitclone() {
        initConstants();
        initLines();
    }

    public static void configure(String text, String detail,
            int newMode) {
        // A null text leaves every field as it was, including active.
        if (isNotNull(text)) {
            active = (constants[0] != 0);
            title = text;
            subtitle = detail;
            mode = newMode;
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public static void showDefault() {
        configure(Class_Strings.defaultBannerText, null, constants[1]);
        enabled = (constants[0] != 0);
    }

    /**
     * Nulls the tables too, so every method that reads constants or lines throws a
     * NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        title = null;
        subtitle = null;
        lines = null;
        mode = 0;
        constants = null;
        enabled = false;
        active = false;
    }
}
