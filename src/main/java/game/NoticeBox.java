/*
 * Keeps one notice, with an optional subtitle, and draws it in a panel centred on
 * GameCanvas.centerX. set stores non-null text and marks it pending; show and showDefault also
 * mark it active, which adds an indicator beside the text; reset returns to an empty, inactive
 * state. draw replaces the stored text with ScreenText.label when that label is non-null, and
 * draws only while pending is set and no dialog is showing, and either not active or delay is at
 * most constants[2]. delay is public and is written here only by set and reset.
 */
package game;

public final class NoticeBox {
    private static String text;
    private static String subtitle;
    private static String[] strings;
    public static int delay;
    private static int[] constants;
    /**
     * When set, draw adds the indicator and shifts the text; the delay check in draw applies only
     * in this mode.
     */
    public static boolean active;
    /**
     * Set by any set call with non-null text; nothing is drawn without it.
     */
    static boolean pending;

    static {
        Static.regClass(308);
        cinitclone();
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static void initStrings() {
        strings = new String[constants[0]];
        // Empty string used by reset as the cleared text.
        strings[constants[9]] = "";
    }

    /**
     * active is set even when text is null and set ignores it, so an earlier notice can become
     * active.
     */
    public static void show(String text) {
        set(text, null, constants[1]);
        active = constants[0] != 0;
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public static void draw(GameGraphics graphics) {
        String message = NoticeBox.text;
        if (isNotNull((Object) ScreenText.label)) {
            message = ScreenText.label;
        }
        // A non-active notice shows whenever pending; an active one waits until delay falls to
        // constants[2] or below.
        if (isNonZero(pending ? 1 : 0) && (!isNonZero(active ? 1 : 0) || isAtMost(delay, constants[2]))
                && isZero(Dialogs.showing ? 1 : 0)) {
            Frames.drawPanel(GameCanvas.centerX - constants[3], constants[4], constants[5], constants[6], graphics);
            if (isNonZero(active ? 1 : 0)) {
                // Places the indicator left of the centred message: centerX minus half its width
                // (divided by 2) minus constants[4].
                GameCanvas.drawIndicator(GameCanvas.centerX - GameFont.primary.stringWidth(message) / constants[7] - constants[4], constants[8], graphics, constants[9] != 0);
                GameFont.primary.drawString(graphics, message, GameCanvas.centerX + constants[10], constants[11], constants[7]);
                "".length();
                if (" ".length() <= 0) {
                    return;
                }
            } else if (isNotNull((Object) subtitle)) {
                GameFont.primary.drawString(graphics, message, GameCanvas.centerX, constants[12], constants[7]);
                GameFont.secondary.drawString(graphics, subtitle, GameCanvas.centerX, constants[13], constants[7]);
                "".length();
                if (" ".length() > " ".length()) {
                    return;
                }
            } else {
                GameFont.primary.drawString(graphics, message, GameCanvas.centerX, constants[11], constants[7]);
            }
        }
    }

    private static void initConstants() {
        constants = new int[14];
        constants[0] = " ".length();
        constants[1] = -(~0x13a5 & 0x7fb7) & (~0x26 & 0x7fbf);
        constants[2] = -(~0x3376 & 0x77f7) & (~0x2001 & 0x77ff);
        constants[3] = 0xec ^ 0xba ^ (0x30 ^ 0x26);
        constants[4] = 0xf ^ 0x27 ^ (0xb5 ^ 0x97);
        constants[5] = (0x3a ^ 7) + (0x13 ^ 0x68) - (93 + 166 - 195 + 119) + (74 + 117 - 82 + 18);
        constants[6] = 0x24 ^ 7 ^ (0x52 ^ 0x59);
        constants[7] = "  ".length();
        constants[8] = 0x73 ^ 0x6d;
        constants[9] = (0xf0 ^ 0x91) & ~(0xd6 ^ 0xb7);
        constants[10] = 4 + 16 - -97 + 62 ^ 60 + 112 - 166 + 176;
        constants[11] = 79 + 96 - 78 + 62 ^ 39 + 0 - -50 + 47;
        constants[12] = 0x5e ^ 0x4c;
        constants[13] = 0x63 ^ 0x43;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Clears to the empty string, no subtitle, inactive, not pending, delay constants[9].
     */
    public static void reset() {
        text = strings[constants[9]];
        subtitle = null;
        active = constants[9] != 0;
        delay = constants[9];
        pending = constants[9] != 0;
    }

    /**
     * initConstants must run before initStrings, which sizes and indexes strings from constants.
     */
    public static void cinitclone() {
        initConstants();
        initStrings();
    }

    /**
     * Null text is ignored entirely, leaving the previous text, subtitle, delay and pending
     * unchanged; subtitle may be null.
     */
    public static void set(String text, String subtitle, int delay) {
        if (isNotNull((Object) text)) {
            pending = constants[0] != 0;
            NoticeBox.text = text;
            NoticeBox.subtitle = subtitle;
            NoticeBox.delay = delay;
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public static void showDefault() {
        set(Texts.defaultNotice, null, constants[1]);
        active = constants[0] != 0;
    }

    /**
     * After this, strings and constants are null and reset or draw cannot be used until cinitclone
     * runs.
     */
    public static void clears() {
        text = null;
        subtitle = null;
        strings = null;
        delay = 0;
        constants = null;
        active = false;
        pending = false;
    }
}
