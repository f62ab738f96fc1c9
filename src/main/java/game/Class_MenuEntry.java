/*
 * A mutable position record for a menu entry; a new entry starts disabled, with defaultIndex 3 and
 * rowY equal to y.
 */
package game;

public final class Class_MenuEntry {

    public int defaultIndex;
    public int x;
    public int y;
    public int rowY;
    public boolean enabled;
    private static int[] constants;

    static {
        Static.regClass(189);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public Class_MenuEntry(int x, int y) {
        defaultIndex = constants[0];
        this.x = x;
        this.y = y;
        // rowY starts at y and is a separate field, so it can be changed later without moving y.
        rowY = y;
        enabled = constants[1] != 0;
    }

    public static void clears() {
        constants = null;
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = "   ".length();
        constants[1] = 0;
    }
}
