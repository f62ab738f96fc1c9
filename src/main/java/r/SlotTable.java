/*
 * SlotTable allocates an array of Slot whose size is chosen by the table type, using a constants
 * table built at class initialisation.
 */
package r;

public final class SlotTable
{
    public Slot[] slots;
    private static int[] constants;
    
    
    // The number of slots depends on the table type.
    public SlotTable(final int type) {
        super();
        // Types 0 to 3 are tested separately, but each type can match at most once; any other type
        // leaves slots null. Type 3 gets constants[3], which is 2, slots. The entries stay null
        // until filled.
        if (isZero(type)) {
            this.slots = new Slot[SlotTable.constants[0]];
        }
        if (isEqual(type, SlotTable.constants[1])) {
            this.slots = new Slot[SlotTable.constants[2]];
        }
        if (isEqual(type, SlotTable.constants[3])) {
            this.slots = new Slot[SlotTable.constants[4]];
        }
        if (isEqual(type, SlotTable.constants[5])) {
            this.slots = new Slot[SlotTable.constants[3]];
        }
    }
    
    static {
        Static.regClass(290);
        cinitclone();
    }
    
    private static boolean isZero(final int n) {
        return 0 == n;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    public static void clears() {
        SlotTable.constants = null;
    }
    
    private static void initConstants() {
        // Entries 1, 3 and 5 are the type numbers 1, 2 and 3; entry 3 also serves as the array
        // size for type 3.
        SlotTable.constants = new int[6];
        SlotTable.constants[0] = 84 + 119 - 27 + 26 ^ 160 + 100 - 206 + 140;
        SlotTable.constants[1] = " ".length();
        SlotTable.constants[2] = 0x40 ^ 0x52;
        SlotTable.constants[3] = "  ".length();
        SlotTable.constants[4] = 0x40 ^ 0x4a;
        SlotTable.constants[5] = "   ".length();
    }
}
