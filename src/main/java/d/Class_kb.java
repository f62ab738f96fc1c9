/*
 * Holds per-instance settings, and picks each instance's offset from a seven-entry static table
 * shared by every instance. The static initializer registers the class and then builds the table,
 * so the table exists before the first constructor runs. After clears() runs, any index from 0 to
 * 6 throws NullPointerException until cinitclone() rebuilds the table.
 */
package d;

public final class Class_kb {
    public int size;
    public int offset;
    public String label;
    public int depth;
    public boolean enabled;
    public int flags;
    public int limit;
    private static int[] table;

    static {
        Static.regClass(173);
        // Must come after registration, inside the static block, so that no constructor reads an
        // unbuilt table.
        cinitclone();
    }

    public Class_kb(int index, int depth, int flags, String label, int size, boolean enabled) {
        // Indices 0..6 select an offset from the table; any other index leaves it at 0.
        switch (index) {
            case 0:
                this.offset = table[0];
                break;
            case 1:
                this.offset = table[1];
                break;
            case 2:
                this.offset = table[2];
                break;
            case 3:
                this.offset = table[3];
                break;
            case 4:
                this.offset = table[4];
                break;
            case 5:
                this.offset = table[5];
                break;
            case 6:
                this.offset = table[6];
                break;
            default:
                break;
        }
        // The remaining fields are assigned regardless of index; for example, index 7 still stores
        // depth and label.
        this.depth = depth;
        this.flags = flags;
        this.label = label;
        this.size = size;
        this.enabled = enabled;
    }

    public static void cinitclone() {
        initTable();
    }

    private static void initTable() {
        // A fresh array on each call replaces the table rather than mutating the old one.
        table = new int[7];
        table[0] = 647;
        table[1] = 1182;
        table[2] = 1181;
        table[3] = 643;
        table[4] = 645;
        table[5] = 676;
        table[6] = 1119;
    }

    public static void clears() {
        table = null;
    }
}
