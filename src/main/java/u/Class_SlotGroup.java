/*
 * Allocates an array of Class_Cell slots whose length depends on a group type from 0 to 3. The
 * lengths and type codes are read from a constants table built when the class loads, and the
 * elements themselves start out null.
 */
package u;

public final class Class_SlotGroup
{
    public Class_Cell[] slots;
    private static int[] constants;
    
    public static void cinitclone() {
        initConstants();
    }
    
    // The slot count depends on the group type.
    public Class_SlotGroup(final int type) {
        super();
        // Types 1, 2 and 3 are matched against constants[1], [3] and [5], which hold the lengths
        // 1, 2 and 3. Type 3 reuses constants[3] (2) as its size, so it gets two slots. Any other
        // type leaves slots null.
        if (isZero(type)) {
            this.slots = new Class_Cell[Class_SlotGroup.constants[0]];
        }
        if (isEqual(type, Class_SlotGroup.constants[1])) {
            this.slots = new Class_Cell[Class_SlotGroup.constants[2]];
        }
        if (isEqual(type, Class_SlotGroup.constants[3])) {
            this.slots = new Class_Cell[Class_SlotGroup.constants[4]];
        }
        if (isEqual(type, Class_SlotGroup.constants[5])) {
            this.slots = new Class_Cell[Class_SlotGroup.constants[3]];
        }
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isEqual(final int n, final int other) {
        return n == other;
    }
    
    /**
     * Odd indices 1, 3 and 5 hold type codes, and indices 0, 2 and 4 hold array lengths; index 3
     * serves as both the code for type 2 and the length for type 3.
     */
    private static void initConstants() {
        (Class_SlotGroup.constants = new int[6])[0] = (84 + 119 - 27 + 26 ^ 160 + 100 - 206 + 140);
        Class_SlotGroup.constants[1] = " ".length();
        Class_SlotGroup.constants[2] = (0x40 ^ 0x52);
        Class_SlotGroup.constants[3] = "  ".length();
        Class_SlotGroup.constants[4] = (0x40 ^ 0x4A);
        Class_SlotGroup.constants[5] = "   ".length();
    }
    
    public static void clears() {
        Class_SlotGroup.constants = null;
    }
    
    static {
        Static.regClass(290);
        cinitclone();
    }
}
