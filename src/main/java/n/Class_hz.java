/*
 * The abstract base of a three-button soft-key bar. handleKey turns raw key codes into flags in
 * Class_it.aa and Class_it.ad, updateButtons consumes the ad flags by activating the matching
 * button, and render draws the bar in screen coordinates. The flags are static on Class_it, so a
 * press recorded by handleKey takes effect at the next updateButtons.
 */
package n;

public abstract class Class_hz {
    /**
     * The left button fires on the flag set by codes -21 and -6, the right one on -22 and -7, and
     * the middle one on -5 and 10.
     */
    Class_mp leftButton;
    Class_mp middleButton;
    Class_mp rightButton;
    private static int[] constants;

    static {
        Static.regClass(143);
        cinitclone();
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    public void updateButtons() {
        // A button fires when its flag is set or Class_mw.isNull reports true for it. The flag,
        // Class_it.au and Class_it.m are then rewritten from constants[0], and selectedIndex is
        // set to -1 before and after activate, so anything activate puts there is replaced.
        if (Class_hz.isNotNull(middleButton)
                && (!Class_hz.isZero(Class_it.ad[Class_hz.constants[6]] ? 1 : 0) || Class_hz.isNonZero(Class_mw.isNull(middleButton) ? 1 : 0))) {
            Class_it.ad[Class_hz.constants[6]] = Class_hz.constants[0] != 0;
            Class_it.au = Class_hz.constants[0] != 0;
            Class_mw.selectedIndex = Class_hz.constants[7];
            Class_it.m = Class_hz.constants[0] != 0;
            if (Class_hz.isNotNull(middleButton)) {
                middleButton.activate();
            }
            Class_mw.selectedIndex = Class_hz.constants[7];
        }
        // Checked independently of the middle button, so several buttons can fire in one call, in
        // the order middle, left, right.
        if (Class_hz.isNotNull(leftButton) && (!Class_hz.isZero(Class_it.ad[Class_hz.constants[5]] ? 1 : 0)
                || Class_hz.isNonZero(Class_mw.isNull(leftButton) ? 1 : 0))) {
            Class_it.ad[Class_hz.constants[5]] = Class_hz.constants[0] != 0;
            Class_it.au = Class_hz.constants[0] != 0;
            Class_mw.selectedIndex = Class_hz.constants[7];
            Class_it.m = Class_hz.constants[0] != 0;
            if (Class_hz.isNotNull(leftButton)) {
                leftButton.activate();
            }
            Class_mw.selectedIndex = Class_hz.constants[7];
        }
        if (Class_hz.isNotNull(rightButton)
                && (!Class_hz.isZero(Class_it.ad[Class_hz.constants[4]] ? 1 : 0) || Class_hz.isNonZero(Class_mw.isNull(rightButton) ? 1 : 0))) {
            Class_it.ad[Class_hz.constants[4]] = Class_hz.constants[0] != 0;
            Class_it.au = Class_hz.constants[0] != 0;
            Class_it.m = Class_hz.constants[0] != 0;
            Class_mw.selectedIndex = Class_hz.constants[7];
            if (Class_hz.isNotNull(rightButton)) {
                rightButton.activate();
            }
            Class_mw.selectedIndex = Class_hz.constants[7];
        }
        // Runs even when no button fired.
        Class_it.f();
        Class_it.l();
    }

    public void render(Class_ms graphics) {
        // Undoes the current translation so the clip and the drawing below use screen coordinates.
        graphics.translate(-graphics.getScaledTranslateX(), -graphics.getScaledTranslateY());
        // Clip covers the whole screen, Class_it.ai wide and Class_it.s high.
        graphics.setClip(Class_hz.constants[0], Class_hz.constants[0], Class_it.ai, Class_it.s);
        Class_kv.drawBottomShadow(graphics);
        Class_kv.drawSoftKeys(graphics, leftButton, middleButton, rightButton);
    }

    public void handleKey(int keyCode) {
        // Each pair of codes sets one index in both aa and ad to true, since constants[2] is 1;
        // other codes are ignored. 10 is the line-feed character code. Codes -38 and -1 set index
        // 2, which Class_hx.updateItems reads as its page-back key.
        switch (keyCode) {
            case -39:
            case -2: {
                Class_it.aa[Class_hz.constants[1]] = Class_hz.constants[2] != 0;
                Class_it.ad[Class_hz.constants[1]] = Class_hz.constants[2] != 0;
                break;
            }
            case -38:
            case -1: {
                Class_it.aa[Class_hz.constants[3]] = Class_hz.constants[2] != 0;
                Class_it.ad[Class_hz.constants[3]] = Class_hz.constants[2] != 0;
                break;
            }
            case -22:
            case -7: {
                Class_it.aa[Class_hz.constants[4]] = Class_hz.constants[2] != 0;
                Class_it.ad[Class_hz.constants[4]] = Class_hz.constants[2] != 0;
                break;
            }
            case -21:
            case -6: {
                Class_it.aa[Class_hz.constants[5]] = Class_hz.constants[2] != 0;
                Class_it.ad[Class_hz.constants[5]] = Class_hz.constants[2] != 0;
                break;
            }
            case -5:
            case 10: {
                Class_it.aa[Class_hz.constants[6]] = Class_hz.constants[2] != 0;
                Class_it.ad[Class_hz.constants[6]] = Class_hz.constants[2] != 0;
                break;
            }
        }
    }

    public static void clears() {
        // After this, updateButtons, render and handleKey throw NullPointerException until
        // cinitclone runs again.
        constants = null;
    }

    public static void cinitclone() {
        Class_hz.initConstants();
    }

    private static void initConstants() {
        // constants[7] is -1, the value written to Class_mw.selectedIndex around each activation.
        constants = new int[8];
        Class_hz.constants[0] = (0x89 ^ 0xbd ^ (0x25 ^ 0x4b)) & (2 + 62 - 50 + 142 ^ 191 + 149 - 237 + 95 ^ -" ".length());
        Class_hz.constants[1] = 160 + 76 - 134 + 72 ^ 36 + 112 - 107 + 125;
        Class_hz.constants[2] = " ".length();
        Class_hz.constants[3] = "  ".length();
        Class_hz.constants[4] = 0xba ^ 0xb7;
        Class_hz.constants[5] = 2 ^ 0x20 ^ (0xe4 ^ 0xca);
        Class_hz.constants[6] = 79 + 0 - 73 + 162 ^ 30 + 37 - 62 + 168;
        Class_hz.constants[7] = -" ".length();
    }
}
