/*
 * Draws one centered message panel. showText stores a primary line, an optional secondary line and
 * a position value, and marks the box active. show and showDefault do the same and also switch on
 * the visible mode, reset turns the box off, and render draws it each frame. Hud.messageOverride,
 * when set, replaces the primary line at draw time. cinitclone must run before reset, because
 * reset reads labels and constants.
 */
package g;

public final class MessageBox {
    private static String text;
    private static String secondaryText;
    private static String[] labels;
    /**
     * Public position value set by showText; in the visible mode render only draws while it is at
     * most constants[2].
     */
    public static int anchorY;
    private static int[] constants;
    /**
     * Selects the marker-plus-label layout in render and adds the anchorY limit.
     */
    public static boolean visible;
    /**
     * Set by showText and cleared by reset; render draws nothing while it is false.
     */
    static boolean active;

    static {
        Static.regClass(308);
        cinitclone();
    }

    private static boolean isLess(final int lhs, final int rhs) {
        return lhs < rhs;
    }

    /**
     * The array length is constants[0], and its one filled entry is what reset puts back as text.
     */
    private static void initLabels() {
        (MessageBox.labels = new String[MessageBox.constants[0]])[MessageBox.constants[9]] = "";
    }

    /**
     * A null text leaves the previous message in place but still switches visible on.
     */
    public static void show(final String text) {
        showText(text, null, MessageBox.constants[1]);
        MessageBox.visible = (MessageBox.constants[0] != 0);
    }

    private static boolean isAtMost(final int lhs, final int rhs) {
        return lhs <= rhs;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    public static void render(final GraphicsWrapper gfx) {
        String labelToShow = MessageBox.text;
        if (isNotNull(Hud.messageOverride)) {
            labelToShow = Hud.messageOverride;
        }
        // Draws only when the box is active, no popup hides it, and, in the visible mode, anchorY
        // has not passed constants[2].
        if (isNonZero(MessageBox.active ? 1 : 0) && (!isNonZero(MessageBox.visible ? 1 : 0) || isAtMost(MessageBox.anchorY, MessageBox.constants[2])) && isZero(Popups.hidden ? 1 : 0)) {
            Panels.drawPanel(MainScreen.centerX - MessageBox.constants[3], MessageBox.constants[4], MessageBox.constants[5], MessageBox.constants[6], gfx);
            if (isNonZero(MessageBox.visible ? 1 : 0)) {
                // The marker sits left of the centered label: half the label width (constants[7]
                // is 2) plus constants[4] left of centerX.
                MainScreen.drawMarker(MainScreen.centerX - GameFont.primary.stringWidth(labelToShow) / MessageBox.constants[7] - MessageBox.constants[4], MessageBox.constants[8], gfx, MessageBox.constants[9] != 0);
                GameFont.primary.drawString(gfx, labelToShow, MainScreen.centerX + MessageBox.constants[10], MessageBox.constants[11], MessageBox.constants[7]);
                "".length();
                if (" ".length() <= 0) {
                    return;
                }
            }
            else if (isNotNull((Object) MessageBox.secondaryText)) {
                // With a secondary line, both lines are centered on centerX: the primary line in
                // GameFont.primary at constants[12] and the secondary line in GameFont.secondary
                // at constants[13].
                GameFont.primary.drawString(gfx, labelToShow, MainScreen.centerX, MessageBox.constants[12], MessageBox.constants[7]);
                GameFont.secondary.drawString(gfx, MessageBox.secondaryText, MainScreen.centerX, MessageBox.constants[13], MessageBox.constants[7]);
                "".length();
                if (" ".length() > " ".length()) {
                    return;
                }
            }
            else {
                GameFont.primary.drawString(gfx, labelToShow, MainScreen.centerX, MessageBox.constants[11], MessageBox.constants[7]);
            }
        }
    }

    private static void initConstants() {
        (MessageBox.constants = new int[14])[0] = " ".length();
        MessageBox.constants[1] = -(~0x13a5 & 0x7fb7) & (~0x26 & 0x7fbf);
        MessageBox.constants[2] = -(~0x3376 & 0x77f7) & (~0x2001 & 0x77ff);
        MessageBox.constants[3] = 0xec ^ 0xba ^ (0x30 ^ 0x26);
        MessageBox.constants[4] = 0xf ^ 0x27 ^ (0xb5 ^ 0x97);
        MessageBox.constants[5] = (0x3a ^ 7) + (0x13 ^ 0x68) - (93 + 166 - 195 + 119) + (74 + 117 - 82 + 18);
        MessageBox.constants[6] = 0x24 ^ 7 ^ (0x52 ^ 0x59);
        MessageBox.constants[7] = "  ".length();
        MessageBox.constants[8] = (0x73 ^ 0x6d);
        MessageBox.constants[9] = (0xf0 ^ 0x91) & ~(0xd6 ^ 0xb7);
        MessageBox.constants[10] = 4 + 16 - -97 + 62 ^ 60 + 112 - 166 + 176;
        MessageBox.constants[11] = 79 + 96 - 78 + 62 ^ 39 + 0 - -50 + 47;
        MessageBox.constants[12] = 0x5e ^ 0x4c;
        MessageBox.constants[13] = 0x63 ^ 0x43;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    public static void reset() {
        // Hides the box: active and visible both take the constants[9] test, so render stops
        // drawing, and anchorY goes back to constants[9].
        MessageBox.text = MessageBox.labels[MessageBox.constants[9]];
        MessageBox.secondaryText = null;
        MessageBox.visible = (MessageBox.constants[9] != 0);
        MessageBox.anchorY = MessageBox.constants[9];
        MessageBox.active = (MessageBox.constants[9] != 0);
    }

    public static void cinitclone() {
        initConstants();
        initLabels();
    }

    public static void showText(final String text, final String secondaryText, final int n) {
        // A null text is ignored entirely, so the previous message, secondary line, position and
        // active flag all stay as they were.
        if (isNotNull((Object) text)) {
            MessageBox.active = (MessageBox.constants[0] != 0);
            MessageBox.text = text;
            MessageBox.secondaryText = secondaryText;
            MessageBox.anchorY = n;
        }
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    public static void showDefault() {
        // Same as show, with the text taken from Texts.defaultMessage.
        showText(Texts.defaultMessage, null, MessageBox.constants[1]);
        MessageBox.visible = (MessageBox.constants[0] != 0);
    }

    /**
     * Drops all state; cinitclone must run again before reset, which indexes labels and constants.
     */
    public static void clears() {
        MessageBox.text = null;
        MessageBox.secondaryText = null;
        MessageBox.labels = null;
        MessageBox.anchorY = 0;
        MessageBox.constants = null;
        MessageBox.visible = false;
        MessageBox.active = false;
    }
}
