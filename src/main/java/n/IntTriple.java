/*
 * Holds a three-element int array in values, and has a static initializer that loads a 39-entry
 * constant table and then fills three local tables from it: a byte table of flags, an int table of
 * limits and an int table of step counts. Every index, size and value in those tables is read from
 * the constant table, so initConstants must run first, as cinitclone does. The instance side is
 * only the values array, sized from constants[3].
 */
package n;

public final class IntTriple {
	static {
		Static.regClass(62);
		cinitclone();
	}
	public static void cinitclone() {
		initConstants();
		
        // The flag table has constants[0] slots; the writes below use indices constants[1] through
        // constants[18] in order and store only 1 or 2, in a repeating pattern of one, two, one.
        final byte[] array = new byte[IntTriple.constants[0]];
        array[IntTriple.constants[1]] = (byte)IntTriple.constants[1];
        array[IntTriple.constants[2]] = (byte)IntTriple.constants[2];
        array[IntTriple.constants[3]] = (byte)IntTriple.constants[1];
        array[IntTriple.constants[4]] = (byte)IntTriple.constants[1];
        array[IntTriple.constants[5]] = (byte)IntTriple.constants[2];
        array[IntTriple.constants[6]] = (byte)IntTriple.constants[1];
        array[IntTriple.constants[7]] = (byte)IntTriple.constants[1];
        array[IntTriple.constants[8]] = (byte)IntTriple.constants[2];
        array[IntTriple.constants[9]] = (byte)IntTriple.constants[1];
        array[IntTriple.constants[10]] = (byte)IntTriple.constants[1];
        array[IntTriple.constants[11]] = (byte)IntTriple.constants[2];
        array[IntTriple.constants[12]] = (byte)IntTriple.constants[1];
        array[IntTriple.constants[13]] = (byte)IntTriple.constants[1];
        array[IntTriple.constants[14]] = (byte)IntTriple.constants[2];
        array[IntTriple.constants[15]] = (byte)IntTriple.constants[1];
        array[IntTriple.constants[16]] = (byte)IntTriple.constants[1];
        array[IntTriple.constants[17]] = (byte)IntTriple.constants[2];
        array[IntTriple.constants[18]] = (byte)IntTriple.constants[1];
        // Any slot of these tables that no line writes keeps Java's default of zero.
        final byte[] flags = array;
        // The limits table is sized by constants[14]; each line pairs an index entry with a value
        // entry of the constant table, and the index entries need not be contiguous, as
        // constants[21], constants[26], constants[31] and constants[36] fall between the others.
        final int[] table = new int[IntTriple.constants[14]];
        table[IntTriple.constants[1]] = IntTriple.constants[12];
        table[IntTriple.constants[2]] = IntTriple.constants[19];
        table[IntTriple.constants[3]] = IntTriple.constants[20];
        table[IntTriple.constants[21]] = IntTriple.constants[22];
        table[IntTriple.constants[4]] = IntTriple.constants[23];
        table[IntTriple.constants[5]] = IntTriple.constants[24];
        table[IntTriple.constants[6]] = IntTriple.constants[25];
        table[IntTriple.constants[26]] = IntTriple.constants[27];
        table[IntTriple.constants[7]] = IntTriple.constants[28];
        table[IntTriple.constants[8]] = IntTriple.constants[29];
        table[IntTriple.constants[9]] = IntTriple.constants[30];
        table[IntTriple.constants[31]] = IntTriple.constants[32];
        table[IntTriple.constants[10]] = IntTriple.constants[33];
        table[IntTriple.constants[11]] = IntTriple.constants[34];
        table[IntTriple.constants[12]] = IntTriple.constants[35];
        table[IntTriple.constants[36]] = IntTriple.constants[37];
        table[IntTriple.constants[13]] = IntTriple.constants[38];
        final int[] limits = table;
        // The counts table is sized by constants[36] and starts at index constants[3], which is 3,
        // so slots below that are never written here; its values are small entries such as
        // constants[1] through constants[6] and constants[21].
        final int[] counts = new int[IntTriple.constants[36]];
        counts[IntTriple.constants[3]] = IntTriple.constants[6];
        counts[IntTriple.constants[21]] = IntTriple.constants[5];
        counts[IntTriple.constants[4]] = IntTriple.constants[5];
        counts[IntTriple.constants[5]] = IntTriple.constants[5];
        counts[IntTriple.constants[6]] = IntTriple.constants[2];
        counts[IntTriple.constants[26]] = IntTriple.constants[2];
        counts[IntTriple.constants[7]] = IntTriple.constants[3];
        counts[IntTriple.constants[8]] = IntTriple.constants[3];
        counts[IntTriple.constants[9]] = IntTriple.constants[21];
        counts[IntTriple.constants[31]] = IntTriple.constants[4];
        counts[IntTriple.constants[10]] = IntTriple.constants[4];
        counts[IntTriple.constants[11]] = IntTriple.constants[4];
        counts[IntTriple.constants[12]] = IntTriple.constants[1];
        final int[] steps = counts;
    }
    public int[] values;
    private static int[] constants;

    /**
     * constants[3] is 3, so values always holds three ints, all zero until a caller sets them.
     */
    public IntTriple() {
        this.values = new int[IntTriple.constants[3]];
    }

    /**
     * After this, the constructor throws NullPointerException until cinitclone reloads the table.
     */
    public static void clears() {
        IntTriple.constants = null;
    }

    /**
     * Entries 1, 2 and 3 come from string lengths and are 1, 2 and 3; the rest come from integer
     * expressions and are used only through their index.
     */
    private static void initConstants() {
        IntTriple.constants = new int[39];
        IntTriple.constants[0] = 0x47 ^ 0x5e;
        IntTriple.constants[1] = " ".length();
        IntTriple.constants[2] = "  ".length();
        IntTriple.constants[3] = "   ".length();
        IntTriple.constants[4] = 0x8e ^ 0x8b;
        IntTriple.constants[5] = 0x39 ^ 0x3f;
        IntTriple.constants[6] = 0x18 ^ 0x1f;
        IntTriple.constants[7] = 0xb5 ^ 0xbc;
        IntTriple.constants[8] = 0x87 ^ 0x8d;
        IntTriple.constants[9] = 0x57 ^ 0x5c;
        IntTriple.constants[10] = 0x79 ^ 0x74;
        IntTriple.constants[11] = 0xad ^ 0x96 ^ (0xa5 ^ 0x90);
        IntTriple.constants[12] = 0x5e ^ 0x51;
        IntTriple.constants[13] = 92 + 112 - 199 + 170 ^ 53 + 129 - 154 + 162;
        IntTriple.constants[14] = 0x4f ^ 0x17 ^ (0x75 ^ 0x3f);
        IntTriple.constants[15] = 7 ^ 0x14;
        IntTriple.constants[16] = 0x63 ^ 0x76;
        IntTriple.constants[17] = 0x99 ^ 0x8f;
        IntTriple.constants[18] = 0x46 ^ 0x3f ^ (0xaa ^ 0xc4);
        IntTriple.constants[19] = 0x1b ^ 0x79 ^ (0xe2 ^ 0xa5);
        IntTriple.constants[20] = 0x5a ^ 0x6e;
        IntTriple.constants[21] = 0xd ^ 0x64 ^ (0x10 ^ 0x7d);
        IntTriple.constants[22] = 0x2d ^ 0x66;
        IntTriple.constants[23] = 0x3a ^ 0x53;
        IntTriple.constants[24] = 83 + 47 - 82 + 79;
        IntTriple.constants[25] = (0x7d ^ 0x70) + (0x1b ^ 0x37) - -(0x94 ^ 0x9a) + (7 ^ 0x40);
        IntTriple.constants[26] = 0x14 ^ 0x1c ^ (0x99 ^ 0x87) & ~(0x5a ^ 0x44);
        IntTriple.constants[27] = 84 + 151 - 147 + 77;
        IntTriple.constants[28] = 22 + 87 - 65 + 151;
        IntTriple.constants[29] = 209 + 119 - 260 + 149;
        IntTriple.constants[30] = 196 + 136 - 156 + 56;
        IntTriple.constants[31] = 0x92 ^ 0x9e;
        IntTriple.constants[32] = (0x67 ^ 0x74) + (0xf1 ^ 0xb7) - -(0x6c ^ 0x5b) + (0x6c ^ 3);
        IntTriple.constants[33] = -(~0x3646 & 0x7ee7) & (~0x1600 & 0x5fbd);
        IntTriple.constants[34] = -(~0x100 & 0x7f8d) & (~0x40 & 0x7fff);
        IntTriple.constants[35] = -(~0x6110 & 0x7932) & (~0x4680 & 0x5fe3);
        IntTriple.constants[36] = 0x5e ^ 0x4e;
        IntTriple.constants[37] = ~0x2c26 & 0x2d7f;
        IntTriple.constants[38] = ~0x2e0c & 0x2f7e;
    }
}
