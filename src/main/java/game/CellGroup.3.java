/*
 * Allocates a Cell array sized by a mode value, reading mode keys and lengths from a static table
 * that the static block builds through cinitclone; after clears() the constructor fails until
 * cinitclone() runs again.
 */
package game;

public final class CellGroup {

    public Cell[] slots;

    private static int[] constants;

    /**
     * Modes 0 to 3 pick lengths and any other mode leaves slots null; mode 3 matches constants[5]
     * (length 3) and allocates constants[3], so slots gets 2 null entries.
     */
    public CellGroup(int modeMask) {
        if (isZero(modeMask)) {
            slots = new Cell[constants[0]];
        }
        if (equal(modeMask, constants[1])) {
            slots = new Cell[constants[2]];
        }
        if (equal(modeMask, constants[3])) {
            slots = new Cell[constants[4]];
        }
        if (equal(modeMask, constants[5])) {
            slots = new Cell[constants[3]];
        }
    }

    private static boolean equal(int i, int i2) {
        return i == i2;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 84 + 119 - 27 + 26 ^ 160 + 100 - 206 + 140;
        constants[1] = " ".length();
        constants[2] = 0x40 ^ 0x52;
        constants[3] = "  ".length();
        constants[4] = 0x40 ^ 0x4a;
        constants[5] = "   ".length();
    }

    public static void cinitclone() {
        initConstants();
    }
    
    public static void clears() {
        constants = null;
    }

    static {
        Static.regClass(290);
        cinitclone();
    }

}
