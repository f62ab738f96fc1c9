/*
 * Holds the tile, size and progress values for one map entry. deltaX and padding are derived by
 * shifting right by constants[1], which is 2. setPosition updates width and x and recomputes both
 * derived values against the values fixed at construction.
 */
package i;

public final class Class_MapItem {

    private static int[] constants;

    static {
        Static.regClass(234);
        cinitclone();
    }

    /**
     * startX and width both start at progressPixels. deltaX becomes (progressPixels - targetY) >>
     * 2, because subtraction binds tighter than the shift; for example 50 and 10 give 10.
     */
    public Class_MapItem(short type, short frameId, int targetY, int totalRows, int progressPixels, int totalPixels) {
        this.kind = type;
        this.tile = Class_ItemTemplates.localizeTile(frameId);
        this.startX = progressPixels;
        this.height = totalRows;
        this.width = progressPixels;
        this.x = totalPixels;
        this.deltaX = progressPixels - targetY >> constants[1];
        this.padding = constants[2];
    }

    public int startX;

    public int deltaX;

    public int kind;

    /**
     * startX and width both start at progressPixels, while x and height both take totalPixels; the
     * flags are set to constants[3], which is 1.
     */
    public Class_MapItem(short type, short frameId, int progressPixels, int totalPixels) {
        this.kind = type;
        this.tile = Class_ItemTemplates.localizeTile(frameId);
        this.width = progressPixels;
        this.startX = progressPixels;
        this.x = totalPixels;
        this.height = totalPixels;
        this.flags = (byte) constants[3];
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = (67 + 77 - 87 + 134 ^ 88 + 151 - 150 + 89)
                & (154 + 65 - 116 + 78 ^ 27 + 122 - 23 + 58 ^ -" ".length());
        constants[1] = "  ".length();
        constants[2] = 0xb1 ^ 0xb4;
        constants[3] = " ".length();
    }

    public static void cinitclone() {
        initConstants();
    }

    public boolean dirty = Class_MapItem.constants[0] != 0;

    public int padding;

    public Class_ItemTemplate tile;

    public byte flags;

    public long time = 0L;

    public int x;

    public int height;

    /**
     * Example: with startX 20 and height 10, setPosition(100, 50) gives deltaX (100-20)>>2 = 20
     * and padding (50-10)>>2 = 10. The arithmetic shift rounds negative differences down, so -5
     * becomes -2.
     */
    public final void setPosition(int width, int x) {
        this.width = width;
        this.x = x;
        deltaX = width - startX >> constants[1];
        padding = x - height >> constants[1];
        flags = (byte) constants[1];
    }

    public Class_Frame frame;

    public int width;

    /**
     * After this runs, the constructors and setPosition throw NullPointerException until
     * cinitclone rebuilds the table.
     */
    public static void clears() {
        constants = null;
    }

}
