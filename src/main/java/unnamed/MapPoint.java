/*
 * Stores a map position, kind, depth and flags. The constructor narrows x, y and depth to short
 * and sets flags from constants[0], which is 0, while kind keeps its default 0. Construction needs
 * the table set by cinitclone.
 */
package unnamed;

public final class MapPoint {
    private static int[] constants;
    public short x;
    public short y;
    public byte kind;
    public short depth;
    public byte flags;

    static {
        Static.regClass(191);
        cinitclone();
    }

    public static void clears() {
        constants = null;
    }

    public MapPoint(int x, int y, int depth) {
        flags = (byte) constants[0];
        this.depth = (short) depth;
        this.x = (short) x;
        this.y = (short) y;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];

        constants[0] = 0;
    }
}
