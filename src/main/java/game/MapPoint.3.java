/*
 * Holds a named map point at a column and row with a flag that starts false; the default is read
 * from a static table, so the static initializer must have filled it first.
 */
package game;

public final class MapPoint {
    public short col;
    public short row;
    public String name;
    public boolean flag;
    private static int[] constants;

    public MapPoint(String name, short col, short row) {
        this.flag = (constants[0] != 0);
        this.col = col;
        this.row = row;
        this.name = name;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }

    static {
        Static.regClass(271);
        MapPoint.cinitclone();
    }
}
