/*
 * Carries one frame's result from Scroller.computeState: a target index, a selection flag in
 * wrapped, and whether a drag is in progress.
 */
package p;

public final class ScrollStep {
    public boolean moving;
    public boolean wrapped;
    public int index = ScrollStep.constants[0];

    /**
     * Filled when the class initializes; after clears, constructing a ScrollStep fails until
     * cinitclone refills it.
     */
    private static int[] constants;

    static {
        Static.regClass(25);
        cinitclone();
    }

    public ScrollStep() {
        wrapped = constants[1] != 0;
    }

    public static void cinitclone() {
        fillConstants();
    }

    public static void clears() {
        constants = null;
    }

    private static void fillConstants() {
        constants = new int[2];
        constants[0] = -" ".length();
        constants[1] = (134 + 138 - 240 + 146 ^ 129 + 169 - 239 + 111) & (0xfd ^ 0xc0 ^ (0x13 ^ 0x36) ^ -" ".length());
    }
}
