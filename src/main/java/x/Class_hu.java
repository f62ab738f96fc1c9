/*
 * Holds a fixed set of byte values: a static table of 234 ints is built from literal arithmetic
 * when the class is initialized, and each new instance copies chosen entries into its 309 public
 * final byte fields, narrowing each int to a byte. The static initializer calls
 * Static.regClass(68) and then cinitclone(), which calls fillConstantTable(). The table is the
 * only shared state, and an instance can be built only while it is non-null. So clears(), which
 * drops the table, must come after the last construction, unless cinitclone() is called again to
 * rebuild it. Instances already built keep their own copies and are not affected by clears().
 */
package x;

/**
 * Instances are immutable once built, because every instance field is final. The table is private
 * and is written only by fillConstantTable and clears, and fillConstantTable always writes the
 * same expressions. So every instance built while a table is present gets the same 309 byte
 * values, whichever array is current.
 */
public class Class_hu {
    
    static {
        Static.regClass(68);
        // Fills the table during class initialization so that the first constructor call can read
        // it. If this call were removed, every construction would fail with a NullPointerException
        // until someone called cinitclone() explicitly.
        cinitclone();
    }
    
    // Builds the table of values that the constructor copies into the byte fields.
    private static void fillConstantTable() {
        // The length of 234 gives valid indices 0 to 233, and the constructor reads up to index
        // 233. Shrinking the array would make construction throw ArrayIndexOutOfBoundsException.
        // Each call allocates a fresh array, so an array built earlier is simply replaced and
        // becomes garbage once nothing else refers to it.
        constantTable = new int[234];
        // From here to index 106, except for indices 5 to 7, each entry negates a whole
        // parenthesized expression, so the sign is applied last. Inside, + and - are evaluated
        // left to right. Subtracting a negative literal adds it; for example, 2 - -8 equals 10.
        constantTable[0] = -(39 + 70 - 35 + 53);
        // In Java, + and - bind tighter than ^. This line therefore XORs two separate sums, each
        // summed left to right, and then negates the result. Adding parentheses around only part
        // of either sum would change the value.
        constantTable[1] = -(32 + 197 - 148 + 161 ^ 98 + 128 - 128 + 42);
        // Hex XOR pairs like this one are compile-time constant expressions, so the compiler folds
        // them. Only entries that call String.length() are evaluated when this method runs.
        constantTable[2] = -(0xd1 ^ 0xac);
        constantTable[3] = -(0xfd ^ 0x81);
        constantTable[4] = -(14 + 154 - 157 + 174 ^ 141 + 154 - 181 + 80);
        // The parentheses force both XOR groups to be computed before the &. Inside the second
        // group, XOR with -" ".length() is XOR with -1, which flips every bit, so x ^ -1 equals
        // ~x. For example, 5 ^ -1 is -6.
        constantTable[5] = (0x30 ^ 0xe ^ (0xbc ^ 0xb7)) & (0xac ^ 0x89 ^ (0x16 ^ 6) ^ -" ".length());
        // String.length() counts characters, so this entry is 1 and the next is 2. An editor that
        // trims or converts the spaces inside these literals would silently change the stored
        // values.
        constantTable[6] = " ".length();
        constantTable[7] = "  ".length();
        constantTable[8] = -(0xa3 ^ 0x9b ^ (0x2e ^ 0x6c));
        constantTable[9] = -(134 + 197 - 171 + 75 ^ 142 + 125 - 184 + 63);
        constantTable[10] = -(0xc0 ^ 0x8c);
        constantTable[11] = -(0x40 ^ 0xb);
        constantTable[12] = -(0xda ^ 0x90);
        constantTable[13] = -(0x36 ^ 0x7f);
        constantTable[14] = -(0xc8 ^ 0x80);
        constantTable[15] = -(0x58 ^ 0x1f);
        constantTable[16] = -(59 + 163 - 139 + 149 ^ 122 + 112 - 165 + 105);
        constantTable[17] = -(0xdc ^ 0x99);
        constantTable[18] = -(0x59 ^ 0x1d);
        // XOR is associative and commutative, so the inner parentheses in this a ^ b ^ (c ^ d)
        // form do not change the result. Regrouping the operands is safe only while every operator
        // in the group is ^.
        constantTable[19] = -(0xfe ^ 0xae ^ (0xbc ^ 0x94));
        constantTable[20] = -(0x40 ^ 0x37);
        constantTable[21] = -(0x68 ^ 0x12 ^ (0xb7 ^ 0xbb));
        constantTable[22] = -(211 + 189 - 204 + 58 ^ 83 + 51 - 120 + 125);
        constantTable[23] = -(0x2b ^ 0x5f);
        constantTable[24] = -(0xc7 ^ 0xb4);
        constantTable[25] = -(77 + 44 - 111 + 213 ^ 44 + 56 - 76 + 149);
        constantTable[26] = -(0xd7 ^ 0xb6 ^ (0xb1 ^ 0xa1));
        constantTable[27] = -(0x8b ^ 0xb7 ^ (0x61 ^ 0x2d));
        constantTable[28] = -(0x77 ^ 0x18);
        constantTable[29] = -(0xdc ^ 0xb2);
        constantTable[30] = -(0x7b ^ 0x16);
        constantTable[31] = -(0xf2 ^ 0x9e);
        constantTable[32] = -(0x2d ^ 0x46);
        constantTable[33] = -(0x50 ^ 0x5e ^ (0x50 ^ 0x34));
        constantTable[34] = -(0xe1 ^ 0x88);
        constantTable[35] = -(0x21 ^ 0x49);
        constantTable[36] = -(0x75 ^ 0x12);
        constantTable[37] = -(0x14 ^ 0x65 ^ (0x11 ^ 6));
        constantTable[38] = -(230 + 88 - 87 + 0 ^ 90 + 129 - 113 + 24);
        constantTable[39] = -(0x29 ^ 0x4d);
        constantTable[40] = -(0x4b ^ 0x5d ^ (0x17 ^ 0x62));
        constantTable[41] = -(0x67 ^ 5);
        constantTable[42] = -(0x26 ^ 0x47);
        constantTable[43] = -(0xb6 ^ 0xaf ^ (0xbd ^ 0xc4));
        constantTable[44] = -(138 + 96 - 55 + 70 ^ 73 + 71 - 3 + 25);
        constantTable[45] = -(0xfd ^ 0xa3);
        constantTable[46] = -(0x27 ^ 0x7a);
        constantTable[47] = -(0x29 ^ 0x75);
        constantTable[48] = -(0x74 ^ 3 ^ (0x5d ^ 0x71));
        constantTable[49] = -(0x4d ^ 0x17);
        constantTable[50] = -(0x51 ^ 8);
        constantTable[51] = -(76 + 180 - 200 + 146 ^ 26 + 66 - 10 + 64);
        constantTable[52] = -(0xfa ^ 0xa5 ^ (0xb1 ^ 0xb9));
        constantTable[53] = -(0x90 ^ 0xc6);
        constantTable[54] = -(0xce ^ 0xb2 ^ (0xe8 ^ 0xc1));
        constantTable[55] = -(0xd1 ^ 0x85);
        constantTable[56] = -(0xfb ^ 0xa8);
        constantTable[57] = -(0x15 ^ 0x3b ^ (0xd9 ^ 0xa5));
        // Shows the three-part XOR form at a distance from the hex pairs. The same precedence rule
        // applies: each side's additions are grouped before the ^ joins them.
        constantTable[58] = -(160 + 127 - 151 + 101 ^ 55 + 154 - 187 + 166);
        constantTable[59] = -(0xeb ^ 0xbb);
        constantTable[60] = -(57 + 230 - 133 + 96 ^ 177 + 63 - 119 + 60);
        constantTable[61] = -(6 ^ 0x4d ^ (0x4f ^ 0x4a));
        constantTable[62] = -(0x66 ^ 0x2b);
        constantTable[63] = -(0x61 ^ 0x22);
        constantTable[64] = -(0xc3 ^ 0x81);
        constantTable[65] = -(0xb ^ 0x5b ^ (0x23 ^ 0x32));
        constantTable[66] = -(0x81 ^ 0xc1);
        constantTable[67] = -(0x71 ^ 0x4e);
        constantTable[68] = -(0x1a ^ 0x24);
        constantTable[69] = -(0xde ^ 0xbb ^ (0xc2 ^ 0x9a));
        constantTable[70] = -(0x75 ^ 0x68 ^ (0x7b ^ 0x5a));
        constantTable[71] = -(0xf4 ^ 0x94 ^ (2 ^ 0x59));
        // This entry uses only + and -. It has no XOR, so it is a single left-to-right sum that is
        // then negated.
        constantTable[72] = -(20 + 2 - -8 + 98);
        constantTable[73] = -(0x6c ^ 0x56);
        constantTable[74] = -(0xfd ^ 0xc4);
        constantTable[75] = -(0x45 ^ 0x36 ^ (0x20 ^ 0x6b));
        constantTable[76] = -(56 + 41 - -9 + 49 ^ 145 + 61 - 102 + 68);
        constantTable[77] = -(23 + 27 - -30 + 56 ^ 3 + 4 - -102 + 81);
        constantTable[78] = -(0x96 ^ 0xb6);
        constantTable[79] = -(0xe3 ^ 0x9d ^ (0x73 ^ 0x12));
        constantTable[80] = -(61 + 115 - 161 + 118 ^ 71 + 92 - 49 + 41);
        constantTable[81] = -(0x49 ^ 0x54);
        constantTable[82] = -(72 + 52 - 26 + 77 ^ 177 + 33 - 177 + 146);
        constantTable[83] = -(57 + 91 - 98 + 110 ^ 182 + 101 - 255 + 159);
        constantTable[84] = -(0xb4 ^ 0xae);
        constantTable[85] = -(0x73 ^ 0x20 ^ (0xdb ^ 0x91));
        constantTable[86] = -(3 + 152 - 100 + 104 ^ 28 + 8 - -25 + 74);
        constantTable[87] = -(2 ^ 0x65 ^ (0x58 ^ 0x28));
        constantTable[88] = -(0x7d ^ 0x6b);
        constantTable[89] = -(0x19 ^ 0x60 ^ (0x39 ^ 0x55));
        constantTable[90] = -(0x85 ^ 0x91);
        constantTable[91] = -(0x93 ^ 0x80);
        constantTable[92] = -(0xd0 ^ 0xc2);
        constantTable[93] = -(0x97 ^ 0x86);
        constantTable[94] = -(0x96 ^ 0xba ^ (0xb2 ^ 0x8e));
        constantTable[95] = -(0x62 ^ 0x6d);
        constantTable[96] = -(0x44 ^ 0x77 ^ (0xb6 ^ 0x8b));
        constantTable[97] = -(0x40 ^ 0x4d);
        constantTable[98] = -(0x17 ^ 0x1b);
        constantTable[99] = -(0x98 ^ 0x8c ^ (0x88 ^ 0x97));
        constantTable[100] = -(133 + 169 - 165 + 39 ^ 84 + 84 - -13 + 5);
        constantTable[101] = -(0x9d ^ 0x94);
        constantTable[102] = -(0x4c ^ 0x44);
        constantTable[103] = -(30 + 141 - 86 + 63 ^ 98 + 131 - 124 + 42);
        constantTable[104] = -(0xbb ^ 0xbd);
        constantTable[105] = -(89 + 129 - 129 + 67 ^ 119 + 6 - 99 + 127);
        constantTable[106] = -(0xa0 ^ 0xa4);
        // Indices 107 to 109 hold the negated lengths -3, -2 and -1. Index 110 holds the positive
        // length 3.
        constantTable[107] = -"   ".length();
        constantTable[108] = -"  ".length();
        constantTable[109] = -" ".length();
        // From this index to 233, no entry has a leading unary minus; each is a bare XOR or sum
        // expression. Indices 110 to 233 are read by the constructor exactly once, in ascending
        // order.
        constantTable[110] = "   ".length();
        // No parentheses here: the four-term sum is computed first, because + and - bind tighter
        // than ^. Then the two XORs apply left to right against that sum.
        constantTable[111] = 0xee ^ 0x95 ^ 92 + 99 - 164 + 100;
        constantTable[112] = 7 ^ 0x39 ^ (0x9b ^ 0xa0);
        constantTable[113] = 0x60 ^ 0x66;
        constantTable[114] = 0xa5 ^ 0xa2;
        constantTable[115] = 0x48 ^ 0x40;
        constantTable[116] = 0x8b ^ 0x9d ^ (0x8c ^ 0x93);
        constantTable[117] = 0xee ^ 0x85 ^ (0xc6 ^ 0xa7);
        constantTable[118] = 0x4d ^ 0x46;
        constantTable[119] = 0x12 ^ 0x1e;
        constantTable[120] = 12 + 20 - 29 + 126 ^ 22 + 51 - -20 + 47;
        constantTable[121] = 0xc2 ^ 0x86 ^ (0xea ^ 0xa0);
        constantTable[122] = 0x60 ^ 0x6f;
        constantTable[123] = 0x90 ^ 0x80;
        constantTable[124] = 0x7c ^ 0xb ^ (0x19 ^ 0x7f);
        constantTable[125] = 0x61 ^ 0xc ^ 61 + 125 - 105 + 46;
        constantTable[126] = 0xda ^ 0x97 ^ (0xe4 ^ 0xba);
        constantTable[127] = 0x30 ^ 0x24;
        constantTable[128] = 0xd5 ^ 0xc0;
        constantTable[129] = 0x87 ^ 0x91;
        constantTable[130] = 0x4d ^ 0x5a;
        constantTable[131] = 0xd8 ^ 0xc0;
        constantTable[132] = 0xf ^ 0x16;
        constantTable[133] = 0x6e ^ 0x3a ^ (0x4c ^ 2);
        constantTable[134] = 0xc7 ^ 0x9d ^ (0xc1 ^ 0x80);
        constantTable[135] = 0x55 ^ 0x17 ^ (0xfe ^ 0xa0);
        constantTable[136] = 0x6d ^ 0x70;
        constantTable[137] = 117 + 114 - 61 + 15 ^ 130 + 151 - 129 + 15;
        constantTable[138] = 0x45 ^ 0x5a;
        constantTable[139] = 0xd ^ 0x2d;
        constantTable[140] = 0x7e ^ 0x5f;
        constantTable[141] = 0xef ^ 0xc1 ^ (0xa3 ^ 0xaf);
        constantTable[142] = 0x23 ^ 0;
        constantTable[143] = 0x37 ^ 0x47 ^ (0x19 ^ 0x4d);
        constantTable[144] = 91 + 94 - 173 + 122 ^ 116 + 49 - 117 + 115;
        constantTable[145] = 0x3d ^ 0x7d ^ (0x52 ^ 0x34);
        constantTable[146] = 0x8d ^ 0xaa;
        constantTable[147] = 103 + 61 - 79 + 76 ^ 121 + 83 - 166 + 99;
        constantTable[148] = 0x50 ^ 0x79;
        constantTable[149] = 0xdf ^ 0x82 ^ (0xd6 ^ 0xa1);
        constantTable[150] = 0x2e ^ 5;
        constantTable[151] = 0xe ^ 0x22;
        constantTable[152] = 2 ^ 0x40 ^ (0x24 ^ 0x4b);
        constantTable[153] = 0xee ^ 0xc0;
        constantTable[154] = 0xb6 ^ 0x99;
        constantTable[155] = 0xe ^ 0x27 ^ (0x5b ^ 0x42);
        constantTable[156] = 0xbc ^ 0x8d;
        constantTable[157] = 0x33 ^ 1;
        constantTable[158] = 0x60 ^ 0x3d ^ (0x25 ^ 0x4b);
        constantTable[159] = 0xa5 ^ 0x91;
        // & binds tighter than ^, so this computes ((9 ^ 0x43) & ~(0x53 ^ 0x19)) first and then
        // XORs the result with the last group. The ~ flips all 32 bits of its operand before the
        // mask is applied.
        constantTable[160] = (9 ^ 0x43) & ~(0x53 ^ 0x19) ^ (0x1d ^ 0x28);
        constantTable[161] = 5 + 7 - -54 + 79 ^ 134 + 150 - 273 + 156;
        constantTable[162] = 66 + 186 - 200 + 195 ^ 44 + 181 - 104 + 71;
        constantTable[163] = 0x91 ^ 0x98 ^ (0x6e ^ 0x5f);
        constantTable[164] = 0x1e ^ 0x4e ^ (0x62 ^ 0xb);
        // Mixes a run-time String.length() call into an otherwise constant XOR chain, so this
        // entry is computed when the method runs rather than folded by the compiler.
        constantTable[165] = 0xb2 ^ 0x8a ^ "  ".length();
        constantTable[166] = 0x3f ^ 4;
        constantTable[167] = 70 + 92 - 81 + 50 ^ 139 + 9 - -14 + 29;
        constantTable[168] = 0x97 ^ 0xaa;
        constantTable[169] = 0x73 ^ 0x4d;
        constantTable[170] = 142 + 32 - 117 + 113 ^ 91 + 76 - 29 + 11;
        constantTable[171] = 0xec ^ 0xac;
        constantTable[172] = 5 ^ 0x44;
        constantTable[173] = 0xc5 ^ 0x87;
        constantTable[174] = 0xf5 ^ 0x8e ^ (0x4a ^ 0x72);
        constantTable[175] = 94 + 45 - 98 + 169 ^ 143 + 34 - 79 + 52;
        constantTable[176] = 0x42 ^ 0x77 ^ (0x5a ^ 0x2a);
        constantTable[177] = 0x6c ^ 5 ^ (0xe8 ^ 0xc7);
        constantTable[178] = 0xff ^ 0xb8;
        constantTable[179] = 0x8d ^ 0xc5;
        constantTable[180] = 0x74 ^ 0x3d;
        constantTable[181] = 0xb2 ^ 0xc5 ^ (0x19 ^ 0x24);
        constantTable[182] = 0xf5 ^ 0xbe;
        constantTable[183] = 0x3e ^ 0x72;
        constantTable[184] = 0xcf ^ 0xa2 ^ (0x8d ^ 0xad);
        constantTable[185] = 70 + 86 - 63 + 45 ^ 144 + 16 - 67 + 103;
        constantTable[186] = 0x68 ^ 0x16 ^ (0x1b ^ 0x2a);
        constantTable[187] = 0xe1 ^ 0xb1;
        constantTable[188] = 0xee ^ 0xbf;
        constantTable[189] = 0x92 ^ 0xc0;
        constantTable[190] = 0x4a ^ 9 ^ (0x4e ^ 0x5e);
        constantTable[191] = 80 + 121 - 153 + 151 ^ 41 + 104 - 44 + 46;
        constantTable[192] = 0 ^ 0x55;
        constantTable[193] = 0x8b ^ 0xb1 ^ (0x41 ^ 0x2d);
        constantTable[194] = 0xf8 ^ 0xb4 ^ (0xa3 ^ 0xb8);
        constantTable[195] = 179 + 157 - 226 + 125 ^ 3 + 128 - -34 + 14;
        constantTable[196] = 0x7f ^ 0x26;
        constantTable[197] = 0xc3 ^ 0x99;
        constantTable[198] = 0x17 ^ 0x4c;
        constantTable[199] = 0x7f ^ 0x65 ^ (0x6d ^ 0x2b);
        constantTable[200] = 0xe3 ^ 0xbe;
        constantTable[201] = 0xa1 ^ 0xc4 ^ (0xb9 ^ 0x82);
        constantTable[202] = 0x45 ^ 0x1a;
        constantTable[203] = 0x60 ^ 0x74 ^ (0x58 ^ 0x2c);
        constantTable[204] = 0x76 ^ 0x17;
        constantTable[205] = 0xf1 ^ 0x93;
        constantTable[206] = 190 + 27 - 189 + 199 ^ 46 + 24 - 31 + 89;
        constantTable[207] = 0xed ^ 0xb6 ^ (0x65 ^ 0x5a);
        constantTable[208] = 0x44 ^ 0x28 ^ (0 ^ 9);
        constantTable[209] = 0xb7 ^ 0x88 ^ (0x78 ^ 0x21);
        constantTable[210] = 11 + 161 - 45 + 89 ^ 159 + 100 - 239 + 171;
        constantTable[211] = 0x6f ^ 7;
        constantTable[212] = 0x5e ^ 0x70 ^ (0xe5 ^ 0xa2);
        constantTable[213] = 0x1d ^ 4 ^ (0xee ^ 0x9d);
        constantTable[214] = 139 + 83 - 156 + 107 ^ 71 + 4 - -27 + 96;
        // Follows the same two-sums-joined-by-XOR pattern as the negative entries above, but
        // without the outer negation.
        constantTable[215] = 63 + 12 - -88 + 77 ^ 25 + 86 - 5 + 50;
        constantTable[216] = 0xc ^ 0x2e ^ (0x51 ^ 0x1e);
        constantTable[217] = 0x35 ^ 0x5b;
        constantTable[218] = 0xca ^ 0xa5;
        constantTable[219] = 0xda ^ 0x98 ^ (0xb5 ^ 0x87);
        constantTable[220] = 0xca ^ 0xbb;
        constantTable[221] = 0xeb ^ 0xc6 ^ (0x4f ^ 0x10);
        constantTable[222] = 0x89 ^ 0xa1 ^ (0xdb ^ 0x80);
        constantTable[223] = 195 + 62 - 164 + 117 ^ 145 + 115 - 254 + 160;
        constantTable[224] = 0x21 ^ 0x79 ^ (0x8a ^ 0xa7);
        constantTable[225] = 0x42 ^ 0x15 ^ (0x51 ^ 0x70);
        constantTable[226] = 0xa ^ 0x7d;
        constantTable[227] = 50 + 98 - 22 + 74 ^ 158 + 119 - 201 + 100;
        constantTable[228] = 0x4e ^ 0x37;
        constantTable[229] = 146 + 192 - 335 + 205 ^ 53 + 149 - 50 + 18;
        constantTable[230] = 0x4c ^ 0x7c ^ (0xf ^ 0x44);
        constantTable[231] = 0x59 ^ 0x25;
        constantTable[232] = 0 ^ 0x7d;
        // The last slot of the 234-entry array. Any entry added after it would need the array
        // length at the top of this method to grow as well.
        constantTable[233] = 0x27 ^ 0x67 ^ (0x72 ^ 0x4c);
    }
    
    /**
     * The public way to build or rebuild the table. Calling it after clears() makes construction
     * possible again. Calling it while the table already exists replaces the array with an equal
     * one.
     */
    public static void cinitclone() {
        fillConstantTable();
    }
    
    /**
     * Releases the shared table. Instances already built are unaffected, since their byte fields
     * hold primitive copies. After this call, `new Class_hu()` throws NullPointerException at the
     * first table read until cinitclone() runs again.
     */
    public static void clears() {
        constantTable = null;
    }
    
    /**
     * Field initializers run before this body, so keyByte160 and keyByte276 are assigned from
     * indices 0 and 1 first. The body then copies the remaining 307 fields. The numbers in the
     * field names do not follow the index order; the only mapping is the list below.
     */
    public Class_hu() {
        // The cast keeps the low 8 bits of the int, so values outside -128 to 127 wrap around. For
        // example, (byte) 200 is -56 and (byte) -129 is 127. Indices 2 to 18 are read here in
        // ascending order.
        this.keyByte269 = (byte) constantTable[2];
        this.keyByte062 = (byte) constantTable[3];
        this.keyByte233 = (byte) constantTable[4];
        this.keyByte193 = (byte) constantTable[5];
        this.keyByte157 = (byte) constantTable[6];
        this.keyByte044 = (byte) constantTable[7];
        this.keyByte221 = (byte) constantTable[8];
        this.keyByte082 = (byte) constantTable[9];
        this.keyByte260 = (byte) constantTable[10];
        this.keyByte152 = (byte) constantTable[11];
        this.keyByte201 = (byte) constantTable[12];
        this.keyByte101 = (byte) constantTable[13];
        this.keyByte268 = (byte) constantTable[14];
        this.keyByte061 = (byte) constantTable[15];
        this.keyByte236 = (byte) constantTable[16];
        this.keyByte129 = (byte) constantTable[17];
        this.keyByte204 = (byte) constantTable[18];
        // Indices 0 to 4, 8 and 9 are read a second time here, so these fields hold the same
        // values as fields assigned earlier in the constructor.
        this.keyByte049 = (byte) constantTable[0];
        this.keyByte048 = (byte) constantTable[1];
        this.keyByte020 = (byte) constantTable[2];
        this.keyByte056 = (byte) constantTable[3];
        this.keyByte224 = (byte) constantTable[4];
        this.keyByte289 = (byte) constantTable[8];
        this.keyByte058 = (byte) constantTable[9];
        // This run reads indices 19 to 71 in ascending order. Indices 21, 24 and 25 are read only
        // in this run.
        this.keyByte126 = (byte) constantTable[19];
        this.keyByte110 = (byte) constantTable[20];
        this.keyByte172 = (byte) constantTable[21];
        this.keyByte153 = (byte) constantTable[22];
        this.keyByte028 = (byte) constantTable[23];
        this.keyByte277 = (byte) constantTable[24];
        this.keyByte271 = (byte) constantTable[25];
        this.keyByte207 = (byte) constantTable[26];
        this.keyByte097 = (byte) constantTable[27];
        this.keyByte184 = (byte) constantTable[28];
        this.keyByte051 = (byte) constantTable[29];
        this.keyByte107 = (byte) constantTable[30];
        this.keyByte304 = (byte) constantTable[31];
        this.keyByte052 = (byte) constantTable[32];
        this.keyByte279 = (byte) constantTable[33];
        this.keyByte234 = (byte) constantTable[34];
        this.keyByte010 = (byte) constantTable[35];
        this.keyByte294 = (byte) constantTable[36];
        this.keyByte242 = (byte) constantTable[37];
        this.keyByte161 = (byte) constantTable[38];
        this.keyByte156 = (byte) constantTable[39];
        this.keyByte231 = (byte) constantTable[40];
        this.keyByte210 = (byte) constantTable[41];
        this.keyByte002 = (byte) constantTable[42];
        this.keyByte209 = (byte) constantTable[43];
        this.keyByte104 = (byte) constantTable[44];
        this.keyByte258 = (byte) constantTable[45];
        this.keyByte180 = (byte) constantTable[46];
        this.keyByte059 = (byte) constantTable[47];
        this.keyByte064 = (byte) constantTable[48];
        this.keyByte306 = (byte) constantTable[49];
        this.keyByte179 = (byte) constantTable[50];
        this.keyByte274 = (byte) constantTable[51];
        this.keyByte246 = (byte) constantTable[52];
        this.keyByte092 = (byte) constantTable[53];
        this.keyByte042 = (byte) constantTable[54];
        this.keyByte121 = (byte) constantTable[55];
        this.keyByte309 = (byte) constantTable[56];
        this.keyByte033 = (byte) constantTable[57];
        this.keyByte247 = (byte) constantTable[58];
        this.keyByte088 = (byte) constantTable[59];
        this.keyByte222 = (byte) constantTable[60];
        this.keyByte307 = (byte) constantTable[61];
        this.keyByte170 = (byte) constantTable[62];
        this.keyByte308 = (byte) constantTable[63];
        // Index 64 is read only here. The later run at indices 63 to 71 skips it.
        this.keyByte241 = (byte) constantTable[64];
        this.keyByte079 = (byte) constantTable[65];
        this.keyByte063 = (byte) constantTable[66];
        this.keyByte060 = (byte) constantTable[67];
        this.keyByte027 = (byte) constantTable[68];
        this.keyByte087 = (byte) constantTable[69];
        this.keyByte248 = (byte) constantTable[70];
        this.keyByte125 = (byte) constantTable[71];
        // A third read of indices 0 to 4, 8, 9, 19 and 20, giving further fields that share values
        // with earlier ones.
        this.keyByte007 = (byte) constantTable[0];
        this.keyByte199 = (byte) constantTable[1];
        this.keyByte227 = (byte) constantTable[2];
        this.keyByte273 = (byte) constantTable[3];
        this.keyByte071 = (byte) constantTable[4];
        this.keyByte259 = (byte) constantTable[8];
        this.keyByte111 = (byte) constantTable[9];
        this.keyByte230 = (byte) constantTable[19];
        this.keyByte089 = (byte) constantTable[20];
        // Index 72 is read only here, between two repeated runs.
        this.keyByte137 = (byte) constantTable[72];
        // From here, indices 22, 23 and then 26 to 62 are read again, skipping 21, 24 and 25.
        this.keyByte196 = (byte) constantTable[22];
        this.keyByte118 = (byte) constantTable[23];
        this.keyByte011 = (byte) constantTable[26];
        this.keyByte015 = (byte) constantTable[27];
        this.keyByte253 = (byte) constantTable[28];
        this.keyByte240 = (byte) constantTable[29];
        this.keyByte212 = (byte) constantTable[30];
        this.keyByte173 = (byte) constantTable[31];
        this.keyByte176 = (byte) constantTable[32];
        this.keyByte166 = (byte) constantTable[33];
        this.keyByte291 = (byte) constantTable[34];
        this.keyByte038 = (byte) constantTable[35];
        this.keyByte219 = (byte) constantTable[36];
        this.keyByte003 = (byte) constantTable[37];
        this.keyByte081 = (byte) constantTable[38];
        this.keyByte100 = (byte) constantTable[39];
        this.keyByte076 = (byte) constantTable[40];
        this.keyByte244 = (byte) constantTable[41];
        this.keyByte296 = (byte) constantTable[42];
        this.keyByte120 = (byte) constantTable[43];
        this.keyByte183 = (byte) constantTable[44];
        this.keyByte190 = (byte) constantTable[45];
        this.keyByte149 = (byte) constantTable[46];
        this.keyByte018 = (byte) constantTable[47];
        this.keyByte032 = (byte) constantTable[48];
        this.keyByte192 = (byte) constantTable[49];
        this.keyByte077 = (byte) constantTable[50];
        this.keyByte171 = (byte) constantTable[51];
        this.keyByte091 = (byte) constantTable[52];
        this.keyByte128 = (byte) constantTable[53];
        this.keyByte131 = (byte) constantTable[54];
        this.keyByte151 = (byte) constantTable[55];
        this.keyByte026 = (byte) constantTable[56];
        this.keyByte098 = (byte) constantTable[57];
        this.keyByte001 = (byte) constantTable[58];
        this.keyByte021 = (byte) constantTable[59];
        this.keyByte265 = (byte) constantTable[60];
        this.keyByte215 = (byte) constantTable[61];
        this.keyByte004 = (byte) constantTable[62];
        // Indices 10 to 18 are read again, matching the fields assigned at the start of the
        // constructor.
        this.keyByte158 = (byte) constantTable[10];
        this.keyByte023 = (byte) constantTable[11];
        this.keyByte055 = (byte) constantTable[12];
        this.keyByte030 = (byte) constantTable[13];
        this.keyByte144 = (byte) constantTable[14];
        this.keyByte281 = (byte) constantTable[15];
        this.keyByte237 = (byte) constantTable[16];
        this.keyByte174 = (byte) constantTable[17];
        this.keyByte090 = (byte) constantTable[18];
        // Index 63 is read, then 65 to 71, then 73 to 109, each continuing in ascending order.
        this.keyByte065 = (byte) constantTable[63];
        this.keyByte189 = (byte) constantTable[65];
        this.keyByte115 = (byte) constantTable[66];
        this.keyByte206 = (byte) constantTable[67];
        this.keyByte239 = (byte) constantTable[68];
        this.keyByte175 = (byte) constantTable[69];
        this.keyByte235 = (byte) constantTable[70];
        this.keyByte287 = (byte) constantTable[71];
        this.keyByte143 = (byte) constantTable[73];
        this.keyByte095 = (byte) constantTable[74];
        this.keyByte116 = (byte) constantTable[75];
        this.keyByte251 = (byte) constantTable[76];
        this.keyByte053 = (byte) constantTable[77];
        this.keyByte142 = (byte) constantTable[78];
        this.keyByte187 = (byte) constantTable[79];
        this.keyByte288 = (byte) constantTable[80];
        this.keyByte045 = (byte) constantTable[81];
        this.keyByte040 = (byte) constantTable[82];
        this.keyByte146 = (byte) constantTable[83];
        this.keyByte191 = (byte) constantTable[84];
        this.keyByte238 = (byte) constantTable[85];
        this.keyByte073 = (byte) constantTable[86];
        this.keyByte124 = (byte) constantTable[87];
        this.keyByte136 = (byte) constantTable[88];
        this.keyByte103 = (byte) constantTable[89];
        this.keyByte093 = (byte) constantTable[90];
        this.keyByte150 = (byte) constantTable[91];
        this.keyByte047 = (byte) constantTable[92];
        this.keyByte013 = (byte) constantTable[93];
        this.keyByte226 = (byte) constantTable[94];
        this.keyByte272 = (byte) constantTable[95];
        this.keyByte305 = (byte) constantTable[96];
        this.keyByte290 = (byte) constantTable[97];
        this.keyByte188 = (byte) constantTable[98];
        this.keyByte284 = (byte) constantTable[99];
        this.keyByte148 = (byte) constantTable[100];
        this.keyByte046 = (byte) constantTable[101];
        this.keyByte285 = (byte) constantTable[102];
        this.keyByte245 = (byte) constantTable[103];
        this.keyByte178 = (byte) constantTable[104];
        this.keyByte067 = (byte) constantTable[105];
        this.keyByte155 = (byte) constantTable[106];
        this.keyByte262 = (byte) constantTable[107];
        this.keyByte168 = (byte) constantTable[108];
        this.keyByte132 = (byte) constantTable[109];
        // Indices 5, 6 and 7 are read a second time; they are the entries built from the &
        // expression and the string lengths.
        this.keyByte182 = (byte) constantTable[5];
        this.keyByte117 = (byte) constantTable[6];
        this.keyByte282 = (byte) constantTable[7];
        // From this line to the end of the constructor, indices 110 to 233 are each read once, in
        // order, one per field.
        this.keyByte074 = (byte) constantTable[110];
        this.keyByte078 = (byte) constantTable[111];
        this.keyByte034 = (byte) constantTable[112];
        this.keyByte198 = (byte) constantTable[113];
        this.keyByte270 = (byte) constantTable[114];
        this.keyByte105 = (byte) constantTable[115];
        this.keyByte086 = (byte) constantTable[116];
        this.keyByte255 = (byte) constantTable[117];
        this.keyByte070 = (byte) constantTable[118];
        this.keyByte211 = (byte) constantTable[119];
        this.keyByte068 = (byte) constantTable[120];
        this.keyByte109 = (byte) constantTable[121];
        this.keyByte016 = (byte) constantTable[122];
        this.keyByte094 = (byte) constantTable[123];
        this.keyByte214 = (byte) constantTable[124];
        this.keyByte035 = (byte) constantTable[125];
        this.keyByte113 = (byte) constantTable[126];
        this.keyByte123 = (byte) constantTable[127];
        this.keyByte252 = (byte) constantTable[128];
        this.keyByte223 = (byte) constantTable[129];
        this.keyByte181 = (byte) constantTable[130];
        this.keyByte009 = (byte) constantTable[131];
        this.keyByte300 = (byte) constantTable[132];
        this.keyByte216 = (byte) constantTable[133];
        this.keyByte130 = (byte) constantTable[134];
        this.keyByte029 = (byte) constantTable[135];
        this.keyByte197 = (byte) constantTable[136];
        this.keyByte232 = (byte) constantTable[137];
        this.keyByte140 = (byte) constantTable[138];
        this.keyByte177 = (byte) constantTable[139];
        this.keyByte083 = (byte) constantTable[140];
        this.keyByte039 = (byte) constantTable[141];
        this.keyByte106 = (byte) constantTable[142];
        this.keyByte200 = (byte) constantTable[143];
        this.keyByte280 = (byte) constantTable[144];
        this.keyByte263 = (byte) constantTable[145];
        this.keyByte005 = (byte) constantTable[146];
        this.keyByte141 = (byte) constantTable[147];
        this.keyByte257 = (byte) constantTable[148];
        this.keyByte229 = (byte) constantTable[149];
        this.keyByte112 = (byte) constantTable[150];
        this.keyByte194 = (byte) constantTable[151];
        this.keyByte075 = (byte) constantTable[152];
        this.keyByte303 = (byte) constantTable[153];
        this.keyByte085 = (byte) constantTable[154];
        this.keyByte122 = (byte) constantTable[155];
        this.keyByte024 = (byte) constantTable[156];
        this.keyByte266 = (byte) constantTable[157];
        this.keyByte278 = (byte) constantTable[158];
        this.keyByte298 = (byte) constantTable[159];
        this.keyByte225 = (byte) constantTable[160];
        this.keyByte243 = (byte) constantTable[161];
        this.keyByte205 = (byte) constantTable[162];
        this.keyByte072 = (byte) constantTable[163];
        this.keyByte169 = (byte) constantTable[164];
        this.keyByte220 = (byte) constantTable[165];
        this.keyByte135 = (byte) constantTable[166];
        this.keyByte185 = (byte) constantTable[167];
        this.keyByte228 = (byte) constantTable[168];
        this.keyByte114 = (byte) constantTable[169];
        this.keyByte250 = (byte) constantTable[170];
        this.keyByte293 = (byte) constantTable[171];
        this.keyByte208 = (byte) constantTable[172];
        this.keyByte025 = (byte) constantTable[173];
        this.keyByte213 = (byte) constantTable[174];
        this.keyByte292 = (byte) constantTable[175];
        this.keyByte167 = (byte) constantTable[176];
        this.keyByte017 = (byte) constantTable[177];
        this.keyByte041 = (byte) constantTable[178];
        this.keyByte096 = (byte) constantTable[179];
        this.keyByte217 = (byte) constantTable[180];
        this.keyByte014 = (byte) constantTable[181];
        this.keyByte138 = (byte) constantTable[182];
        this.keyByte108 = (byte) constantTable[183];
        this.keyByte267 = (byte) constantTable[184];
        this.keyByte295 = (byte) constantTable[185];
        this.keyByte080 = (byte) constantTable[186];
        this.keyByte145 = (byte) constantTable[187];
        this.keyByte037 = (byte) constantTable[188];
        this.keyByte299 = (byte) constantTable[189];
        this.keyByte054 = (byte) constantTable[190];
        this.keyByte139 = (byte) constantTable[191];
        this.keyByte006 = (byte) constantTable[192];
        this.keyByte147 = (byte) constantTable[193];
        this.keyByte019 = (byte) constantTable[194];
        this.keyByte102 = (byte) constantTable[195];
        this.keyByte164 = (byte) constantTable[196];
        this.keyByte119 = (byte) constantTable[197];
        this.keyByte249 = (byte) constantTable[198];
        this.keyByte218 = (byte) constantTable[199];
        this.keyByte301 = (byte) constantTable[200];
        this.keyByte099 = (byte) constantTable[201];
        this.keyByte254 = (byte) constantTable[202];
        this.keyByte022 = (byte) constantTable[203];
        this.keyByte297 = (byte) constantTable[204];
        this.keyByte165 = (byte) constantTable[205];
        this.keyByte163 = (byte) constantTable[206];
        this.keyByte127 = (byte) constantTable[207];
        this.keyByte186 = (byte) constantTable[208];
        this.keyByte008 = (byte) constantTable[209];
        this.keyByte159 = (byte) constantTable[210];
        this.keyByte031 = (byte) constantTable[211];
        this.keyByte162 = (byte) constantTable[212];
        this.keyByte084 = (byte) constantTable[213];
        this.keyByte261 = (byte) constantTable[214];
        this.keyByte195 = (byte) constantTable[215];
        this.keyByte202 = (byte) constantTable[216];
        this.keyByte066 = (byte) constantTable[217];
        this.keyByte043 = (byte) constantTable[218];
        this.keyByte050 = (byte) constantTable[219];
        this.keyByte256 = (byte) constantTable[220];
        this.keyByte283 = (byte) constantTable[221];
        this.keyByte154 = (byte) constantTable[222];
        this.keyByte069 = (byte) constantTable[223];
        this.keyByte057 = (byte) constantTable[224];
        this.keyByte134 = (byte) constantTable[225];
        this.keyByte275 = (byte) constantTable[226];
        this.keyByte264 = (byte) constantTable[227];
        this.keyByte012 = (byte) constantTable[228];
        this.keyByte302 = (byte) constantTable[229];
        this.keyByte133 = (byte) constantTable[230];
        this.keyByte286 = (byte) constantTable[231];
        this.keyByte036 = (byte) constantTable[232];
        // The last index read is 233, the final slot of the table. Because every field is final,
        // Java's definite-assignment rule means each field without an initializer must be assigned
        // exactly once on this path. A new field needs its own assignment here, or the class will
        // not compile.
        this.keyByte203 = (byte) constantTable[233];
    }
    
    /**
     * Shared by all instances, and null before the first fill and after clears(). It is declared
     * below the static block but has no initializer, so this declaration does not reassign it, and
     * the array stored from the static block survives.
     */
    private static int[] constantTable;
    /**
     * Each public final field is set once per instance and can be read directly by other classes.
     * Only keyByte160 and keyByte276 are assigned at declaration; every other field is assigned in
     * the constructor.
     */
    public final byte keyByte001;
    public final byte keyByte002;
    public final byte keyByte003;
    public final byte keyByte004;
    public final byte keyByte005;
    public final byte keyByte006;
    public final byte keyByte007;
    public final byte keyByte008;
    public final byte keyByte009;
    public final byte keyByte010;
    public final byte keyByte011;
    public final byte keyByte012;
    public final byte keyByte013;
    public final byte keyByte014;
    public final byte keyByte015;
    public final byte keyByte016;
    public final byte keyByte017;
    public final byte keyByte018;
    public final byte keyByte019;
    public final byte keyByte020;
    public final byte keyByte021;
    public final byte keyByte022;
    public final byte keyByte023;
    public final byte keyByte024;
    public final byte keyByte025;
    public final byte keyByte026;
    public final byte keyByte027;
    public final byte keyByte028;
    public final byte keyByte029;
    public final byte keyByte030;
    public final byte keyByte031;
    public final byte keyByte032;
    public final byte keyByte033;
    public final byte keyByte034;
    public final byte keyByte035;
    public final byte keyByte036;
    public final byte keyByte037;
    public final byte keyByte038;
    public final byte keyByte039;
    public final byte keyByte040;
    public final byte keyByte041;
    public final byte keyByte042;
    public final byte keyByte043;
    public final byte keyByte044;
    public final byte keyByte045;
    public final byte keyByte046;
    public final byte keyByte047;
    public final byte keyByte048;
    public final byte keyByte049;
    public final byte keyByte050;
    public final byte keyByte051;
    public final byte keyByte052;
    public final byte keyByte053;
    public final byte keyByte054;
    public final byte keyByte055;
    public final byte keyByte056;
    public final byte keyByte057;
    public final byte keyByte058;
    public final byte keyByte059;
    public final byte keyByte060;
    public final byte keyByte061;
    public final byte keyByte062;
    public final byte keyByte063;
    public final byte keyByte064;
    public final byte keyByte065;
    public final byte keyByte066;
    public final byte keyByte067;
    public final byte keyByte068;
    public final byte keyByte069;
    public final byte keyByte070;
    public final byte keyByte071;
    public final byte keyByte072;
    public final byte keyByte073;
    public final byte keyByte074;
    public final byte keyByte075;
    public final byte keyByte076;
    public final byte keyByte077;
    public final byte keyByte078;
    public final byte keyByte079;
    public final byte keyByte080;
    public final byte keyByte081;
    public final byte keyByte082;
    public final byte keyByte083;
    public final byte keyByte084;
    public final byte keyByte085;
    public final byte keyByte086;
    public final byte keyByte087;
    public final byte keyByte088;
    public final byte keyByte089;
    public final byte keyByte090;
    public final byte keyByte091;
    public final byte keyByte092;
    public final byte keyByte093;
    public final byte keyByte094;
    public final byte keyByte095;
    public final byte keyByte096;
    public final byte keyByte097;
    public final byte keyByte098;
    public final byte keyByte099;
    public final byte keyByte100;
    public final byte keyByte101;
    public final byte keyByte102;
    public final byte keyByte103;
    public final byte keyByte104;
    public final byte keyByte105;
    public final byte keyByte106;
    public final byte keyByte107;
    public final byte keyByte108;
    public final byte keyByte109;
    public final byte keyByte110;
    public final byte keyByte111;
    public final byte keyByte112;
    public final byte keyByte113;
    public final byte keyByte114;
    public final byte keyByte115;
    public final byte keyByte116;
    public final byte keyByte117;
    public final byte keyByte118;
    public final byte keyByte119;
    public final byte keyByte120;
    public final byte keyByte121;
    public final byte keyByte122;
    public final byte keyByte123;
    public final byte keyByte124;
    public final byte keyByte125;
    public final byte keyByte126;
    public final byte keyByte127;
    public final byte keyByte128;
    public final byte keyByte129;
    public final byte keyByte130;
    public final byte keyByte131;
    public final byte keyByte132;
    public final byte keyByte133;
    public final byte keyByte134;
    public final byte keyByte135;
    public final byte keyByte136;
    public final byte keyByte137;
    public final byte keyByte138;
    public final byte keyByte139;
    public final byte keyByte140;
    public final byte keyByte141;
    public final byte keyByte142;
    public final byte keyByte143;
    public final byte keyByte144;
    public final byte keyByte145;
    public final byte keyByte146;
    public final byte keyByte147;
    public final byte keyByte148;
    public final byte keyByte149;
    public final byte keyByte150;
    public final byte keyByte151;
    public final byte keyByte152;
    public final byte keyByte153;
    public final byte keyByte154;
    public final byte keyByte155;
    public final byte keyByte156;
    public final byte keyByte157;
    public final byte keyByte158;
    public final byte keyByte159;
    /**
     * This initializer runs before the constructor body, so it is the first table read during
     * construction and the place a null table first fails. Assigning this field again in the
     * constructor would not compile.
     */
    public final byte keyByte160 = (byte) constantTable[0];
    public final byte keyByte161;
    public final byte keyByte162;
    public final byte keyByte163;
    public final byte keyByte164;
    public final byte keyByte165;
    public final byte keyByte166;
    public final byte keyByte167;
    public final byte keyByte168;
    public final byte keyByte169;
    public final byte keyByte170;
    public final byte keyByte171;
    public final byte keyByte172;
    public final byte keyByte173;
    public final byte keyByte174;
    public final byte keyByte175;
    public final byte keyByte176;
    public final byte keyByte177;
    public final byte keyByte178;
    public final byte keyByte179;
    public final byte keyByte180;
    public final byte keyByte181;
    public final byte keyByte182;
    public final byte keyByte183;
    public final byte keyByte184;
    public final byte keyByte185;
    public final byte keyByte186;
    public final byte keyByte187;
    public final byte keyByte188;
    public final byte keyByte189;
    public final byte keyByte190;
    public final byte keyByte191;
    public final byte keyByte192;
    public final byte keyByte193;
    public final byte keyByte194;
    public final byte keyByte195;
    public final byte keyByte196;
    public final byte keyByte197;
    public final byte keyByte198;
    public final byte keyByte199;
    public final byte keyByte200;
    public final byte keyByte201;
    public final byte keyByte202;
    public final byte keyByte203;
    public final byte keyByte204;
    public final byte keyByte205;
    public final byte keyByte206;
    public final byte keyByte207;
    public final byte keyByte208;
    public final byte keyByte209;
    public final byte keyByte210;
    public final byte keyByte211;
    public final byte keyByte212;
    public final byte keyByte213;
    public final byte keyByte214;
    public final byte keyByte215;
    public final byte keyByte216;
    public final byte keyByte217;
    public final byte keyByte218;
    public final byte keyByte219;
    public final byte keyByte220;
    public final byte keyByte221;
    public final byte keyByte222;
    public final byte keyByte223;
    public final byte keyByte224;
    public final byte keyByte225;
    public final byte keyByte226;
    public final byte keyByte227;
    public final byte keyByte228;
    public final byte keyByte229;
    public final byte keyByte230;
    public final byte keyByte231;
    public final byte keyByte232;
    public final byte keyByte233;
    public final byte keyByte234;
    public final byte keyByte235;
    public final byte keyByte236;
    public final byte keyByte237;
    public final byte keyByte238;
    public final byte keyByte239;
    public final byte keyByte240;
    public final byte keyByte241;
    public final byte keyByte242;
    public final byte keyByte243;
    public final byte keyByte244;
    public final byte keyByte245;
    public final byte keyByte246;
    public final byte keyByte247;
    public final byte keyByte248;
    public final byte keyByte249;
    public final byte keyByte250;
    public final byte keyByte251;
    public final byte keyByte252;
    public final byte keyByte253;
    public final byte keyByte254;
    public final byte keyByte255;
    public final byte keyByte256;
    public final byte keyByte257;
    public final byte keyByte258;
    public final byte keyByte259;
    public final byte keyByte260;
    public final byte keyByte261;
    public final byte keyByte262;
    public final byte keyByte263;
    public final byte keyByte264;
    public final byte keyByte265;
    public final byte keyByte266;
    public final byte keyByte267;
    public final byte keyByte268;
    public final byte keyByte269;
    public final byte keyByte270;
    public final byte keyByte271;
    public final byte keyByte272;
    public final byte keyByte273;
    public final byte keyByte274;
    public final byte keyByte275;
    /**
     * Like keyByte160, this field is initialized at declaration, here from index 1. Instance
     * initializers run in textual order, so it is assigned after keyByte160 and before the
     * constructor body.
     */
    public final byte keyByte276 = (byte) constantTable[1];
    public final byte keyByte277;
    public final byte keyByte278;
    public final byte keyByte279;
    public final byte keyByte280;
    public final byte keyByte281;
    public final byte keyByte282;
    public final byte keyByte283;
    public final byte keyByte284;
    public final byte keyByte285;
    public final byte keyByte286;
    public final byte keyByte287;
    public final byte keyByte288;
    public final byte keyByte289;
    public final byte keyByte290;
    public final byte keyByte291;
    public final byte keyByte292;
    public final byte keyByte293;
    public final byte keyByte294;
    public final byte keyByte295;
    public final byte keyByte296;
    public final byte keyByte297;
    public final byte keyByte298;
    public final byte keyByte299;
    public final byte keyByte300;
    public final byte keyByte301;
    public final byte keyByte302;
    public final byte keyByte303;
    public final byte keyByte304;
    public final byte keyByte305;
    public final byte keyByte306;
    public final byte keyByte307;
    public final byte keyByte308;
    /**
     * The last of the 309 byte fields. It is assigned from index 200 in the constructor, like the
     * rest of the block read from indices 110 to 233.
     */
    public final byte keyByte309;
}
