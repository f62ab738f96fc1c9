/*
 * Holds the template a map object points to: its kind, label text and the three part-sprite
 * indices used when drawing.
 */
package l;

public final class Class_MapObjectData {
    public String[][] cells;

    public int start;

    public int column;

    public int kind;

    public String text;

    public int row;

    static {
        Static.regClass(231);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }



}
