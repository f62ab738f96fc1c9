/*
 * Holds one cell's byte column, byte row and short frame; loading the class calls
 * Static.regClass(13).
 */
package unnamed;

public final class GridCell {
    public byte column;
    public byte row;
    public short frame;

    static {
        Static.regClass(13);
        cinitclone();
    }

    public static void clears() {}

    public static void cinitclone() {
    }
}
