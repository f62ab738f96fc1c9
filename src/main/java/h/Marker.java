/*
 * Holds a position whose current value starts at y, with level starting at 3 and enabled starting
 * false; its constant table is built at class load and dropped by clears.
 */
package h;

public final class Marker {
    private static int[] constants;
    public int current;
    public int x;
    public int y;
    public int level;
    public boolean enabled;

    static {
        Static.regClass(189);
        cinitclone();
    }

    public Marker(final int x, final int y) {
        level = constants[0];
        this.x = x;
        this.y = y;
        current = y;
        enabled = constants[1] != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[0x2];
        constants[0] = 3;
        constants[1] = 0;
    }

    public static void clears() {
        constants = null;
    }
}
