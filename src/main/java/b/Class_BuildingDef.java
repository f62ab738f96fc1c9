/*
 * Holds one building type's caption, text lines, kind and three sprite-sheet indices, which
 * Class_Building reads when drawing.
 */
package b;

public final class Class_BuildingDef {
    public String caption;
    public int sheetIndexC;
    public int sheetIndexA;
    public String[][] lines;
    public int sheetIndexB;
    public int kind;

    static {
        Static.regClass(231);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
