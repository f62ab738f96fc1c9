/*
 * Builds records of rows, cols, label, count and an enabled flag, plus an offset picked by a type
 * code from a shared static table of seven ints. The static initializer calls Static.regClass,
 * then fills the table through cinitclone. The constructor needs that table present, so clears
 * must be followed by cinitclone before further construction.
 */
package r;

public final class Class_kb {
    private static int[] table;
    public int rows;
    public int cols;
    public int offset;
    public String label;
    public int count;
    public int extra;
    public boolean enabled;

    static {
        Static.regClass(173);
        cinitclone();
    }

    /**
     * The offset is read from the shared table by index, so type 3 yields table[3]. The extra
     * field is not set here and stays 0.
     */
    public Class_kb(int type, int rows, int cols, String label, int count, boolean enabled) {
        // Types outside 0..6 leave the offset unset.
        if (type == 0) this.offset = table[0];
        else if (type == 1) this.offset = table[1];
        else if (type == 2) this.offset = table[2];
        else if (type == 3) this.offset = table[3];
        else if (type == 4) this.offset = table[4];
        else if (type == 5) this.offset = table[5];
        else if (type == 6) this.offset = table[6];
        this.rows = rows;
        this.cols = cols;
        this.label = label;
        this.count = count;
        this.enabled = enabled;
    }

    public static void cinitclone() {
        Class_kb.initTable();
    }

    private static void initTable() {
        // A fresh array is made on each call, so calling cinitclone again restores the table after
        // clears.
        Class_kb.table = new int[7];
        Class_kb.table[0] = 0x287;
        Class_kb.table[1] = 0x49E;
        Class_kb.table[3] = 0x283;
        Class_kb.table[2] = 0x49D;
        Class_kb.table[4] = 0x285;
        Class_kb.table[5] = 0x2A4;
        Class_kb.table[6] = 0x45F;
    }

    public static void clears() {
        // Once this runs, constructing with a type from 0 to 6 throws NullPointerException until
        // cinitclone runs again.
        Class_kb.table = null;
    }
}
