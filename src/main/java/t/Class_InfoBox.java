/*
 * Keeps one on-screen info box as static state: setLabels, show and showDefault store a title, an
 * optional second line and a step index and mark the box active, reset blanks it, and paint draws
 * it each frame. paint draws nothing unless the box is active and the menu is closed, and a
 * visible box is also hidden once stepIndex passes layout[2]. A visible box draws its title beside
 * a cursor; otherwise the title sits alone or above the second line. All positions come from the
 * layout table, so cinitclone must have run, at class load or after clears, before any other call.
 */
package t;

public final class Class_InfoBox {

    static boolean active;
    private static String label;
    private static String sublabel;
    public static boolean visible;
    /**
     * Public, so other code can move it; paint hides a visible box once it exceeds layout[2].
     */
    public static int stepIndex;
    private static int[] layout;
    private static String[] labels;

    static {
        Static.regClass(308);
        cinitclone();
    }

    public static void cinitclone() {
        initLayout();
        initLabels();
    }

    /**
     * Drops the tables as well as the text, so show, reset and paint fail on a null layout until
     * cinitclone runs again.
     */
    public static void clears() {
        label = null;
        sublabel = null;
        labels = null;
        stepIndex = 0;
        layout = null;
        visible = false;
        active = false;
    }

    /**
     * Sets text as the title with no second line and stepIndex layout[1]; visible becomes true
     * because layout[0] is the length of a one-space string.
     */
    public static void show(final String text) {
        setLabels(text, null, layout[1]);
        visible = (layout[0] != 0);
    }

    public static void showDefault() {
        setLabels(Class_Texts.defaultInfo, null, layout[1]);
        visible = (layout[0] != 0);
    }

    public static void paint(final Class_Painter graphics) {
        String boxTitle = Class_InfoBox.label;
        if (isNonNull(Class_Scene.sceneTitle)) { // a scene title, when set, replaces the label
            boxTitle = Class_Scene.sceneTitle;
        }
        // There are three gates: the box holds a label, it is either not visible or still within
        // layout[2] steps, and the menu is closed.
        if (isEnabled(active) && (!isEnabled(visible) || isAtMost(stepIndex, layout[2])) && isZero(Class_Menu.open ? 1 : 0)) {
            Class_Ui.drawPanel(Class_MainScreen.centerX - layout[3], layout[4], layout[5], layout[6], graphics);
            if (isEnabled(visible)) {
                // The cursor sits left of the centred title: layout[7] is 2, so an 80-pixel title
                // puts it at centerX - 40 - layout[4].
                Class_MainScreen.drawCursor(Class_MainScreen.centerX - Class_BitmapFont.titleFont.stringWidth(boxTitle) / layout[7] - layout[4], layout[8], graphics, layout[9] != 0);
                Class_BitmapFont.titleFont.drawString(graphics, boxTitle, Class_MainScreen.centerX + layout[10], layout[11], layout[7]);
            } else if (isNonNull((Object) Class_InfoBox.sublabel)) {
                // With a second line, the title moves to y layout[12] and the sublabel is drawn
                // below it at layout[13].
                Class_BitmapFont.titleFont.drawString(graphics, boxTitle, Class_MainScreen.centerX, layout[12], layout[7]);
                Class_BitmapFont.textFont.drawString(graphics, Class_InfoBox.sublabel, Class_MainScreen.centerX, layout[13], layout[7]);
            } else {
                Class_BitmapFont.titleFont.drawString(graphics, boxTitle, Class_MainScreen.centerX, layout[11], layout[7]);
            }
        }
    }

    /**
     * labels has layout[0] = 1 slot; reset reads the same index layout[9] back as the label.
     */
    private static void initLabels() {
        (Class_InfoBox.labels = new String[layout[0]])[layout[9]] = "";
    }

    private static boolean isNonNull(final Object x) {
        return x != null;
    }

    private static boolean isAtMost(final int val1, final int val2) {
        return val1 <= val2;
    }

    private static boolean isEnabled(final int x) {
        return x != 0;
    }

    private static boolean isZero(final int x) {
        return x == 0;
    }

    private static boolean isEnabled(final boolean x) {
        return x;
    }

    private static boolean isLess(final int val1, final int val2) {
        return val1 < val2;
    }

    private static void initLayout() {
        layout = new int[14];
        layout[0] = " ".length();
        layout[1] = -(~0x13A5 & 0x7FB7) & (~0x26 & 0x7FBF);
        layout[2] = -(~0x3376 & 0x77F7) & (~0x2001 & 0x77FF);
        layout[3] = (0xEC ^ 0xBA ^ (0x30 ^ 0x26));
        layout[4] = (0xF ^ 0x27 ^ (0xB5 ^ 0x97));
        layout[5] = (0x3A ^ 0x7) + (0x13 ^ 0x68) - (93 + 166 - 195 + 119) + (74 + 117 - 82 + 18);
        layout[6] = (0x24 ^ 0x7 ^ (0x52 ^ 0x59));
        layout[7] = "  ".length();
        layout[8] = (0x73 ^ 0x6D);
        layout[9] = (0xF0 ^ 0x91) & ~(0xD6 ^ 0xB7);
        layout[10] = 4 + 16 - -97 + 62 ^ 60 + 112 - 166 + 176;
        layout[11] = 79 + 96 - 78 + 62 ^ 39 + 0 - -50 + 47;
        layout[12] = (0x5E ^ 0x4C);
        layout[13] = (0x63 ^ 0x43);
    }

    public static void reset() {
        // Restores the label from labels and takes visible, active and stepIndex from layout[9],
        // the same index initLabels filled.
        Class_InfoBox.label = Class_InfoBox.labels[layout[9]];
        Class_InfoBox.sublabel = null;
        Class_InfoBox.visible = (layout[9] != 0);
        Class_InfoBox.stepIndex = layout[9];
        Class_InfoBox.active = (layout[9] != 0);
    }

    /**
     * A null mlabel leaves every field unchanged; otherwise active becomes true and slabel
     * replaces the old second line even when null.
     */
    public static void setLabels(final String mlabel, final String slabel, final int stepIndex) {
        if (isNonNull(mlabel)) {
            Class_InfoBox.active = (layout[0] != 0);
            Class_InfoBox.label = mlabel;
            Class_InfoBox.sublabel = slabel;
            Class_InfoBox.stepIndex = stepIndex;
        }
    }

}
