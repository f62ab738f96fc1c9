/*
 * Describes an object kind by its size, label, priority, solidity and a category value. The
 * category is looked up by kind from a private seven-entry static table, which the static
 * initializer fills through cinitclone. After clears(), constructing an ObjectType with a kind
 * from 0 to 6 throws NullPointerException until cinitclone runs again.
 */
package game;

public final class ObjectType {
    private static int[] categoryValues;
    public int category;
    public String label;
    public int height;
    public int priority;
    public int rank;
    public boolean solid;
    public int width;

    static {
        Static.regClass(173);
        cinitclone();
    }

    public ObjectType(int kind, int width, int height, String label, int priority, boolean solid) {
        // Kinds 0 through 6 take the categoryValues entry at the same index. Any other kind
        // matches no case and leaves category at 0. This constructor never sets rank, which keeps
        // its default of 0.
        switch (kind) {
            case 0:
                this.category = categoryValues[0];
                break;
            case 1:
                this.category = categoryValues[1];
                break;
            case 2:
                this.category = categoryValues[2];
                break;
            case 3:
                this.category = categoryValues[3];
                break;
            case 4:
                this.category = categoryValues[4];
                break;
            case 5:
                this.category = categoryValues[5];
                break;
            case 6:
                this.category = categoryValues[6];
                break;
        }
        this.width = width;
        this.height = height;
        this.label = label;
        this.priority = priority;
        this.solid = solid;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        categoryValues = new int[7];
        categoryValues[0] = -(~0x3006 & 0x3c77) & (~0x1108 & 0x1fff);
        categoryValues[1] = -(~0x33a & 0x6b3b) & (~0x1221 & 0x7ebf);
        categoryValues[2] = ~0x2222 & 0x26bf;
        categoryValues[3] = ~0x2448 & 0x26cb;
        categoryValues[4] = -(~0x20a4 & 0x3dbf) & (~0x4040 & 0x5fdf);
        categoryValues[5] = -(~0x6620 & 0x7739) & (~0x6040 & 0x73fc);
        categoryValues[6] = ~0x4800 & 0x4c5f;
    }

    public static void clears() {
        categoryValues = null;
    }
}
