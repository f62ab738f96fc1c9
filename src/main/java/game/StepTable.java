/*
 * Allocates an array of Step slots whose length depends on a type code, with lengths taken from a
 * static table built when the class loads.
 */
package game;

public final class StepTable {

    private static int[] integers;
    public Step[] slots;

    static {
        Static.regClass(290);
        cinitclone();
    }

    public static void cinitclone() {
        initIntegers();
    }

    public static void clears() {
        integers = null;
    }

    /**
     * Type 0 gets integers[0] slots, type 1 gets integers[2], type 2 gets integers[4], and type 3
     * gets 2 slots. Any other type leaves slots null. Each new array holds null elements until the
     * caller fills them.
     */
    public StepTable(final int type) {
        if (isZero(type)) {
            slots = new Step[integers[0]];
        }
        if (equal(type, integers[1])) {
            slots = new Step[integers[2]];
        }
        if (equal(type, integers[3])) {
            slots = new Step[integers[4]];
        }
        if (equal(type, integers[5])) {
            slots = new Step[integers[3]];
        }
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean equal(final int n, final int n2) {
        return n == n2;
    }

    /**
     * Indices 1, 3 and 5 hold 1, 2 and 3, the type codes compared in the constructor.
     */
    private static void initIntegers() {
        StepTable.integers = new int[6];
        StepTable.integers[0] = 84 + 119 - 27 + 26 ^ 160 + 100 - 206 + 140;
        StepTable.integers[1] = " ".length();
        StepTable.integers[2] = 0x40 ^ 0x52;
        StepTable.integers[3] = "  ".length();
        StepTable.integers[4] = 0x40 ^ 0x4a;
        StepTable.integers[5] = "   ".length();
    }
}
