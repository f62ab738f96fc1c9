/*
 * Builds a shared table of 234 int entries once, during class initialization, and copies it into
 * the byte fields of every new instance. The static initializer calls Static.regClass and then
 * cinitclone, which runs initTable to allocate and fill the values array from literals combined
 * with +, -, ^, &, ~ and string lengths. Two fields are set by field initializers and the rest by
 * the constructor, each through a (byte) cast, and several fields read the same entry, so those
 * fields always match. The table must be non-null whenever an instance is created: clears sets it
 * to null and cinitclone rebuilds it.
 */
package app;

/**
 * Each instance carries only final byte fields copied from the shared table, and initTable is
 * deterministic, so any two instances built from a filled table hold identical values field for
 * field.
 */
public class ByteConstants {
    /**
     * Set in the constructor from index 58, the same entry minus81 reads, so within one instance
     * the two fields are always equal.
     */
    public final byte minus81Second;
    public final byte minus97;
    public final byte minus102Second;
    public final byte minus77Second;
    public final byte plus39;
    public final byte plus85;
    public final byte minus127Third;
    public final byte plus102;
    public final byte plus24;
    public final byte minus104;
    public final byte minus113Second;
    public final byte plus121;
    public final byte minus17;
    public final byte plus74;
    public final byte minus112Second;
    public final byte plus15;
    public final byte plus70;
    public final byte minus92Second;
    public final byte plus87;
    public final byte minus125Second;
    public final byte minus80Second;
    public final byte plus96;
    public final byte minus75Second;
    public final byte plus49;
    public final byte plus66;
    public final byte minus83Second;
    public final byte minus62;
    public final byte minus116;
    public final byte plus28;
    public final byte minus73Second;
    public final byte plus104;
    public final byte minus91Second;
    public final byte minus82;
    public final byte plus5;
    public final byte plus18;
    public final byte plus125;
    public final byte plus81;
    public final byte minus104Second;
    public final byte plus34;
    public final byte minus28;
    public final byte plus71;
    public final byte minus85;
    public final byte plus111;
    public final byte plus2;
    public final byte minus29;
    public final byte minus9;
    public final byte minus18;
    public final byte minus126Second;
    public final byte minus127Second;
    public final byte plus112;
    public final byte minus110;
    public final byte minus107;
    public final byte minus54;
    public final byte plus83;
    public final byte minus74Second;
    public final byte minus124Second;
    public final byte plus117;
    public final byte minus121Second;
    public final byte minus92;
    public final byte minus63;
    public final byte minus71;
    public final byte minus124;
    public final byte minus64;
    public final byte minus91;
    public final byte minus67Second;
    public final byte plus110;
    public final byte minus5;
    public final byte plus13;
    public final byte plus116;
    public final byte plus11;
    public final byte minus123Third;
    public final byte plus56;
    public final byte minus24;
    public final byte plus3;
    public final byte plus45;
    public final byte minus99Second;
    public final byte minus89Second;
    public final byte plus4;
    public final byte minus65;
    public final byte plus79;
    public final byte minus101Second;
    public final byte minus121;
    public final byte plus33;
    public final byte plus106;
    public final byte plus47;
    public final byte plus9;
    public final byte minus61;
    public final byte minus80;
    public final byte minus119Second;
    public final byte minus68Second;
    public final byte minus87Second;
    public final byte minus86;
    public final byte minus20;
    public final byte plus16;
    public final byte minus57;
    public final byte plus72;
    public final byte minus112;
    public final byte minus82Second;
    public final byte plus94;
    public final byte minus100Second;
    public final byte minus73;
    public final byte plus88;
    public final byte minus21;
    public final byte minus95;
    public final byte plus8;
    public final byte plus35;
    public final byte minus109;
    public final byte plus76;
    public final byte plus14;
    public final byte minus119;
    public final byte minus121Third;
    public final byte plus43;
    public final byte plus19;
    public final byte plus62;
    public final byte minus64Second;
    public final byte minus56;
    public final byte plus1Second;
    public final byte minus116Second;
    public final byte plus90;
    public final byte minus96Second;
    public final byte minus84;
    public final byte plus48;
    public final byte plus20;
    public final byte minus23;
    public final byte minus59;
    public final byte minus120;
    public final byte plus100;
    public final byte minus86Second;
    public final byte minus69;
    public final byte plus27;
    public final byte minus85Second;
    /**
     * Reads index 109, the negated length of a one-space literal, so it holds -1; that value
     * already fits a byte, and the cast leaves it unchanged.
     */
    public final byte minus1;
    public final byte plus123;
    public final byte plus118;
    public final byte plus59;
    public final byte minus22;
    /**
     * The only field that reads index 72; no Second or Third field copies this entry.
     */
    public final byte minus128;
    public final byte plus75;
    public final byte plus84;
    public final byte plus31;
    public final byte plus40;
    public final byte minus32;
    public final byte minus58;
    public final byte minus72Second;
    public final byte plus80;
    public final byte minus27;
    public final byte plus86;
    public final byte minus10;
    public final byte minus93Second;
    public final byte minus19;
    public final byte minus84Second;
    public final byte minus75;
    public final byte minus117;
    public final byte plus115;
    public final byte minus4;
    public final byte minus100;
    /**
     * Reads index 6, the length of a one-space literal, so it holds 1; plus1Second reads the same
     * index.
     */
    public final byte plus1;
    public final byte minus76Second;
    public final byte plus103;
    /**
     * A field initializer rather than a constructor assignment, so it runs first: after the
     * implicit super() call and before the constructor body. If values is null when an instance is
     * created, construction fails here with a NullPointerException, before any other field is
     * written.
     */
    public final byte minus127 = (byte)ByteConstants.values[0];
    public final byte minus101;
    public final byte plus105;
    public final byte plus99;
    public final byte plus89;
    public final byte plus98;
    public final byte minus106Second;
    public final byte plus69;
    public final byte minus2;
    public final byte plus57;
    public final byte minus77;
    public final byte minus88Second;
    /**
     * Reads index 21, one of the few entries among the low negatives that no Second field copies.
     */
    public final byte minus118;
    public final byte minus108Second;
    public final byte minus69Second;
    public final byte minus61Second;
    public final byte minus107Second;
    public final byte plus32;
    public final byte minus6;
    public final byte minus89;
    public final byte minus93;
    public final byte plus23;
    /**
     * Reads index 5, as zero does, so the two fields never differ within an instance.
     */
    public final byte zeroSecond;
    public final byte minus95Second;
    public final byte minus111;
    public final byte plus60;
    public final byte plus101;
    public final byte minus31;
    public final byte minus12;
    public final byte minus65Second;
    public final byte minus94Second;
    public final byte minus26;
    public final byte minus90Second;
    public final byte zero;
    public final byte plus44;
    public final byte plus108;
    public final byte minus117Second;
    public final byte plus29;
    public final byte plus6;
    public final byte minus126Third;
    public final byte plus36;
    public final byte minus74;
    public final byte plus109;
    /**
     * Reads index 233, the last table entry. Nothing ties the array size to the field list, so
     * adding a field means extending both initTable and the constructor together.
     */
    public final byte plus126;
    public final byte minus68;
    public final byte plus55;
    public final byte minus63Second;
    public final byte minus113;
    public final byte plus65;
    public final byte minus96;
    public final byte minus98;
    public final byte plus12;
    public final byte minus109Second;
    public final byte plus67;
    public final byte plus17;
    public final byte minus78Second;
    public final byte plus26;
    public final byte plus73;
    public final byte plus92;
    public final byte minus103Second;
    public final byte plus58;
    public final byte minus122;
    public final byte minus79;
    public final byte plus22;
    public final byte minus123Second;
    public final byte plus53;
    public final byte minus16;
    public final byte minus125Third;
    public final byte plus61;
    public final byte plus42;
    public final byte minus120Second;
    public final byte minus99;
    public final byte plus30;
    public final byte minus123;
    public final byte minus105;
    public final byte minus60Second;
    public final byte minus70;
    public final byte minus70Second;
    public final byte minus25;
    public final byte minus62Second;
    public final byte minus110Second;
    /**
     * Reads index 64, the only entry between 63 and 71 that has no Second copy.
     */
    public final byte minus66;
    public final byte minus102;
    public final byte plus54;
    public final byte minus98Second;
    public final byte minus7;
    public final byte minus87;
    public final byte minus81;
    public final byte minus60;
    public final byte plus91;
    public final byte plus63;
    public final byte minus55;
    public final byte plus21;
    public final byte minus111Second;
    public final byte plus95;
    public final byte plus10;
    public final byte plus113;
    public final byte plus41;
    public final byte minus94;
    public final byte minus122Third;
    public final byte minus76;
    public final byte plus107;
    public final byte minus3;
    public final byte plus38;
    public final byte plus120;
    public final byte minus79Second;
    public final byte plus50;
    public final byte plus77;
    public final byte minus72;
    public final byte minus125;
    public final byte plus7;
    public final byte minus114;
    public final byte minus15;
    public final byte minus124Third;
    public final byte minus88;
    public final byte plus119;
    /**
     * The second field initializer. Java runs instance initializers in textual order, so this one
     * runs after the initializer for minus127 and still before the constructor body, reading index
     * 1.
     */
    public final byte minus126 = (byte)ByteConstants.values[1];
    public final byte minus115;
    public final byte plus51;
    public final byte minus106;
    public final byte plus37;
    public final byte minus71Second;
    public final byte plus2Second;
    public final byte plus114;
    public final byte minus11;
    public final byte minus8;
    public final byte plus124;
    public final byte minus59Second;
    public final byte minus30;
    public final byte minus122Second;
    public final byte minus13;
    public final byte minus105Second;
    public final byte plus68;
    public final byte plus64;
    public final byte minus103;
    public final byte plus78;
    public final byte minus97Second;
    public final byte plus97;
    public final byte plus52;
    public final byte plus82;
    public final byte plus25;
    public final byte plus93;
    public final byte plus122;
    public final byte plus46;
    public final byte minus108;
    public final byte minus14;
    public final byte minus90;
    public final byte minus78;
    public final byte minus67;
    public final byte minus83;
    /**
     * Shared table that the constructor and the two field initializers read. It is null until
     * cinitclone runs and again after clears. Because it holds ints, an entry outside the byte
     * range would be kept in full here and narrowed only when it is copied into a field.
     */
    private static int[] values;
    
    static {
        // Called with 68 as its only argument before the table is built. The table is filled next,
        // inside the same static block, so it exists before class initialization completes and
        // therefore before any instance can be created.
        Static.regClass(68);
        // Builds the table through the public wrapper. Without this call, the first new
        // ByteConstants() would read a null array.
        cinitclone();
    }
    
    // Computes the table of constants that the constructor copies into the fields.
    private static void initTable() {
        (ByteConstants.values = new int[234])[0] = -(39 + 70 - 35 + 53);
        // Inside the parentheses, + and - bind tighter than ^, so this is the XOR of two sums,
        // each evaluated left to right. The leading minus then negates the XOR result as a whole,
        // not just the first sum.
        ByteConstants.values[1] = -(32 + 197 - 148 + 161 ^ 98 + 128 - 128 + 42);
        // Hex form: the XOR of two literals, negated. Apart from indices 5, 6 and 7, every entry
        // from 0 to 106 negates a parenthesized expression, and entries 107 to 109 negate a string
        // length.
        ByteConstants.values[2] = -(0xD1 ^ 0xAC);
        ByteConstants.values[3] = -(0xFD ^ 0x81);
        ByteConstants.values[4] = -(14 + 154 - 157 + 174 ^ 141 + 154 - 181 + 80);
        // The left operand XORs a hex pair with a parenthesized pair. The right operand XORs three
        // values with -1, the negated length of a one-space literal, and XOR with -1 flips every
        // bit. The & then keeps only the bits set on both sides. This entry has no outer minus.
        ByteConstants.values[5] = (0x30 ^ 0xE ^ (0xBC ^ 0xB7)) & (0xAC ^ 0x89 ^ (0x16 ^ 0x6) ^ -" ".length());
        // String.length() of a one-space literal is 1, so this entry is 1. Index 7 uses a
        // two-space literal and gets 2.
        ByteConstants.values[6] = " ".length();
        ByteConstants.values[7] = "  ".length();
        ByteConstants.values[8] = -(0xA3 ^ 0x9B ^ (0x2E ^ 0x6C));
        ByteConstants.values[9] = -(134 + 197 - 171 + 75 ^ 142 + 125 - 184 + 63);
        ByteConstants.values[10] = -(0xC0 ^ 0x8C);
        ByteConstants.values[11] = -(0x40 ^ 0xB);
        ByteConstants.values[12] = -(0xDA ^ 0x90);
        ByteConstants.values[13] = -(0x36 ^ 0x7F);
        ByteConstants.values[14] = -(0xC8 ^ 0x80);
        ByteConstants.values[15] = -(0x58 ^ 0x1F);
        ByteConstants.values[16] = -(59 + 163 - 139 + 149 ^ 122 + 112 - 165 + 105);
        ByteConstants.values[17] = -(0xDC ^ 0x99);
        ByteConstants.values[18] = -(0x59 ^ 0x1D);
        // Three-way XOR: the outer pair and the parenthesized pair are computed separately and
        // then combined. Because ^ is associative and commutative, the grouping does not change
        // the result.
        ByteConstants.values[19] = -(0xFE ^ 0xAE ^ (0xBC ^ 0x94));
        ByteConstants.values[20] = -(0x40 ^ 0x37);
        ByteConstants.values[21] = -(0x68 ^ 0x12 ^ (0xB7 ^ 0xBB));
        ByteConstants.values[22] = -(211 + 189 - 204 + 58 ^ 83 + 51 - 120 + 125);
        ByteConstants.values[23] = -(0x2B ^ 0x5F);
        ByteConstants.values[24] = -(0xC7 ^ 0xB4);
        ByteConstants.values[25] = -(77 + 44 - 111 + 213 ^ 44 + 56 - 76 + 149);
        ByteConstants.values[26] = -(0xD7 ^ 0xB6 ^ (0xB1 ^ 0xA1));
        ByteConstants.values[27] = -(0x8B ^ 0xB7 ^ (0x61 ^ 0x2D));
        ByteConstants.values[28] = -(0x77 ^ 0x18);
        ByteConstants.values[29] = -(0xDC ^ 0xB2);
        ByteConstants.values[30] = -(0x7B ^ 0x16);
        ByteConstants.values[31] = -(0xF2 ^ 0x9E);
        ByteConstants.values[32] = -(0x2D ^ 0x46);
        ByteConstants.values[33] = -(0x50 ^ 0x5E ^ (0x50 ^ 0x34));
        ByteConstants.values[34] = -(0xE1 ^ 0x88);
        ByteConstants.values[35] = -(0x21 ^ 0x49);
        ByteConstants.values[36] = -(0x75 ^ 0x12);
        ByteConstants.values[37] = -(0x14 ^ 0x65 ^ (0x11 ^ 0x6));
        // The + 0 term inside the first sum has no effect. The entry otherwise follows the same
        // sum-XOR-sum layout as index 1.
        ByteConstants.values[38] = -(230 + 88 - 87 + 0 ^ 90 + 129 - 113 + 24);
        ByteConstants.values[39] = -(0x29 ^ 0x4D);
        ByteConstants.values[40] = -(0x4B ^ 0x5D ^ (0x17 ^ 0x62));
        ByteConstants.values[41] = -(0x67 ^ 0x5);
        ByteConstants.values[42] = -(0x26 ^ 0x47);
        ByteConstants.values[43] = -(0xB6 ^ 0xAF ^ (0xBD ^ 0xC4));
        ByteConstants.values[44] = -(138 + 96 - 55 + 70 ^ 73 + 71 - 3 + 25);
        ByteConstants.values[45] = -(0xFD ^ 0xA3);
        ByteConstants.values[46] = -(0x27 ^ 0x7A);
        ByteConstants.values[47] = -(0x29 ^ 0x75);
        ByteConstants.values[48] = -(0x74 ^ 0x3 ^ (0x5D ^ 0x71));
        ByteConstants.values[49] = -(0x4D ^ 0x17);
        ByteConstants.values[50] = -(0x51 ^ 0x8);
        ByteConstants.values[51] = -(76 + 180 - 200 + 146 ^ 26 + 66 - 10 + 64);
        ByteConstants.values[52] = -(0xFA ^ 0xA5 ^ (0xB1 ^ 0xB9));
        ByteConstants.values[53] = -(0x90 ^ 0xC6);
        ByteConstants.values[54] = -(0xCE ^ 0xB2 ^ (0xE8 ^ 0xC1));
        ByteConstants.values[55] = -(0xD1 ^ 0x85);
        ByteConstants.values[56] = -(0xFB ^ 0xA8);
        ByteConstants.values[57] = -(0x15 ^ 0x3B ^ (0xD9 ^ 0xA5));
        ByteConstants.values[58] = -(160 + 127 - 151 + 101 ^ 55 + 154 - 187 + 166);
        ByteConstants.values[59] = -(0xEB ^ 0xBB);
        ByteConstants.values[60] = -(57 + 230 - 133 + 96 ^ 177 + 63 - 119 + 60);
        ByteConstants.values[61] = -(0x6 ^ 0x4D ^ (0x4F ^ 0x4A));
        ByteConstants.values[62] = -(0x66 ^ 0x2B);
        ByteConstants.values[63] = -(0x61 ^ 0x22);
        ByteConstants.values[64] = -(0xC3 ^ 0x81);
        ByteConstants.values[65] = -(0xB ^ 0x5B ^ (0x23 ^ 0x32));
        ByteConstants.values[66] = -(0x81 ^ 0xC1);
        ByteConstants.values[67] = -(0x71 ^ 0x4E);
        ByteConstants.values[68] = -(0x1A ^ 0x24);
        ByteConstants.values[69] = -(0xDE ^ 0xBB ^ (0xC2 ^ 0x9A));
        ByteConstants.values[70] = -(0x75 ^ 0x68 ^ (0x7B ^ 0x5A));
        ByteConstants.values[71] = -(0xF4 ^ 0x94 ^ (0x2 ^ 0x59));
        // The '- -8' pair subtracts a negative literal, which adds 8. This sum is not XORed with
        // anything; it is only negated.
        ByteConstants.values[72] = -(20 + 2 - -8 + 98);
        ByteConstants.values[73] = -(0x6C ^ 0x56);
        ByteConstants.values[74] = -(0xFD ^ 0xC4);
        ByteConstants.values[75] = -(0x45 ^ 0x36 ^ (0x20 ^ 0x6B));
        ByteConstants.values[76] = -(56 + 41 - -9 + 49 ^ 145 + 61 - 102 + 68);
        // Both sums use '- -', so 30 and 102 are added rather than subtracted before the two sums
        // are XORed.
        ByteConstants.values[77] = -(23 + 27 - -30 + 56 ^ 3 + 4 - -102 + 81);
        ByteConstants.values[78] = -(0x96 ^ 0xB6);
        ByteConstants.values[79] = -(0xE3 ^ 0x9D ^ (0x73 ^ 0x12));
        ByteConstants.values[80] = -(61 + 115 - 161 + 118 ^ 71 + 92 - 49 + 41);
        ByteConstants.values[81] = -(0x49 ^ 0x54);
        ByteConstants.values[82] = -(72 + 52 - 26 + 77 ^ 177 + 33 - 177 + 146);
        ByteConstants.values[83] = -(57 + 91 - 98 + 110 ^ 182 + 101 - 255 + 159);
        ByteConstants.values[84] = -(0xB4 ^ 0xAE);
        ByteConstants.values[85] = -(0x73 ^ 0x20 ^ (0xDB ^ 0x91));
        ByteConstants.values[86] = -(3 + 152 - 100 + 104 ^ 28 + 8 - -25 + 74);
        ByteConstants.values[87] = -(0x2 ^ 0x65 ^ (0x58 ^ 0x28));
        ByteConstants.values[88] = -(0x7D ^ 0x6B);
        ByteConstants.values[89] = -(0x19 ^ 0x60 ^ (0x39 ^ 0x55));
        ByteConstants.values[90] = -(0x85 ^ 0x91);
        ByteConstants.values[91] = -(0x93 ^ 0x80);
        ByteConstants.values[92] = -(0xD0 ^ 0xC2);
        ByteConstants.values[93] = -(0x97 ^ 0x86);
        ByteConstants.values[94] = -(0x96 ^ 0xBA ^ (0xB2 ^ 0x8E));
        ByteConstants.values[95] = -(0x62 ^ 0x6D);
        ByteConstants.values[96] = -(0x44 ^ 0x77 ^ (0xB6 ^ 0x8B));
        ByteConstants.values[97] = -(0x40 ^ 0x4D);
        ByteConstants.values[98] = -(0x17 ^ 0x1B);
        ByteConstants.values[99] = -(0x98 ^ 0x8C ^ (0x88 ^ 0x97));
        ByteConstants.values[100] = -(133 + 169 - 165 + 39 ^ 84 + 84 - -13 + 5);
        ByteConstants.values[101] = -(0x9D ^ 0x94);
        ByteConstants.values[102] = -(0x4C ^ 0x44);
        ByteConstants.values[103] = -(30 + 141 - 86 + 63 ^ 98 + 131 - 124 + 42);
        ByteConstants.values[104] = -(0xBB ^ 0xBD);
        ByteConstants.values[105] = -(89 + 129 - 129 + 67 ^ 119 + 6 - 99 + 127);
        ByteConstants.values[106] = -(0xA0 ^ 0xA4);
        // Indices 107, 108 and 109 negate the lengths of three-, two- and one-space literals,
        // giving -3, -2 and -1 in that order.
        ByteConstants.values[107] = -"   ".length();
        ByteConstants.values[108] = -"  ".length();
        ByteConstants.values[109] = -" ".length();
        // Length of a three-space literal, so 3. From here to the last index no entry carries an
        // outer minus; each is built only from XOR, sums, masks or lengths of non-negative parts.
        ByteConstants.values[110] = "   ".length();
        // There are no parentheses around the sum, but precedence still evaluates 92 + 99 - 164 +
        // 100 first and only then XORs it with the two hex literals.
        ByteConstants.values[111] = 0xEE ^ 0x95 ^ 92 + 99 - 164 + 100;
        ByteConstants.values[112] = 0x7 ^ 0x39 ^ (0x9B ^ 0xA0);
        ByteConstants.values[113] = 0x60 ^ 0x66;
        ByteConstants.values[114] = 0xA5 ^ 0xA2;
        ByteConstants.values[115] = 0x48 ^ 0x40;
        ByteConstants.values[116] = 0x8B ^ 0x9D ^ (0x8C ^ 0x93);
        ByteConstants.values[117] = 0xEE ^ 0x85 ^ (0xC6 ^ 0xA7);
        ByteConstants.values[118] = 0x4D ^ 0x46;
        ByteConstants.values[119] = 0x12 ^ 0x1E;
        ByteConstants.values[120] = 12 + 20 - 29 + 126 ^ 22 + 51 - -20 + 47;
        ByteConstants.values[121] = 0xC2 ^ 0x86 ^ (0xEA ^ 0xA0);
        ByteConstants.values[122] = 0x60 ^ 0x6F;
        ByteConstants.values[123] = 0x90 ^ 0x80;
        ByteConstants.values[124] = 0x7C ^ 0xB ^ (0x19 ^ 0x7F);
        ByteConstants.values[125] = 0x61 ^ 0xC ^ 61 + 125 - 105 + 46;
        ByteConstants.values[126] = 0xDA ^ 0x97 ^ (0xE4 ^ 0xBA);
        ByteConstants.values[127] = 0x30 ^ 0x24;
        ByteConstants.values[128] = 0xD5 ^ 0xC0;
        ByteConstants.values[129] = 0x87 ^ 0x91;
        ByteConstants.values[130] = 0x4D ^ 0x5A;
        ByteConstants.values[131] = 0xD8 ^ 0xC0;
        ByteConstants.values[132] = 0xF ^ 0x16;
        ByteConstants.values[133] = 0x6E ^ 0x3A ^ (0x4C ^ 0x2);
        ByteConstants.values[134] = 0xC7 ^ 0x9D ^ (0xC1 ^ 0x80);
        ByteConstants.values[135] = 0x55 ^ 0x17 ^ (0xFE ^ 0xA0);
        ByteConstants.values[136] = 0x6D ^ 0x70;
        ByteConstants.values[137] = 117 + 114 - 61 + 15 ^ 130 + 151 - 129 + 15;
        ByteConstants.values[138] = 0x45 ^ 0x5A;
        ByteConstants.values[139] = 0xD ^ 0x2D;
        ByteConstants.values[140] = 0x7E ^ 0x5F;
        ByteConstants.values[141] = 0xEF ^ 0xC1 ^ (0xA3 ^ 0xAF);
        // XOR with 0x0 leaves 0x23 unchanged. Indices 192 and 232 use the same pattern with 0x0 on
        // the left.
        ByteConstants.values[142] = 0x23 ^ 0x0;
        ByteConstants.values[143] = 0x37 ^ 0x47 ^ (0x19 ^ 0x4D);
        ByteConstants.values[144] = 91 + 94 - 173 + 122 ^ 116 + 49 - 117 + 115;
        ByteConstants.values[145] = 0x3D ^ 0x7D ^ (0x52 ^ 0x34);
        ByteConstants.values[146] = 0x8D ^ 0xAA;
        ByteConstants.values[147] = 103 + 61 - 79 + 76 ^ 121 + 83 - 166 + 99;
        ByteConstants.values[148] = 0x50 ^ 0x79;
        ByteConstants.values[149] = 0xDF ^ 0x82 ^ (0xD6 ^ 0xA1);
        ByteConstants.values[150] = 0x2E ^ 0x5;
        ByteConstants.values[151] = 0xE ^ 0x22;
        ByteConstants.values[152] = 0x2 ^ 0x40 ^ (0x24 ^ 0x4B);
        ByteConstants.values[153] = 0xEE ^ 0xC0;
        ByteConstants.values[154] = 0xB6 ^ 0x99;
        ByteConstants.values[155] = 0xE ^ 0x27 ^ (0x5B ^ 0x42);
        ByteConstants.values[156] = 0xBC ^ 0x8D;
        ByteConstants.values[157] = 0x33 ^ 0x1;
        ByteConstants.values[158] = 0x60 ^ 0x3D ^ (0x25 ^ 0x4B);
        ByteConstants.values[159] = 0xA5 ^ 0x91;
        // & binds tighter than ^. The first parenthesized value is masked with the complement of
        // the second, which clears every bit set in the second, and the masked result is then
        // XORed with the third.
        ByteConstants.values[160] = (0x9 ^ 0x43) & ~(0x53 ^ 0x19) ^ (0x1D ^ 0x28);
        ByteConstants.values[161] = 5 + 7 - -54 + 79 ^ 134 + 150 - 273 + 156;
        ByteConstants.values[162] = 66 + 186 - 200 + 195 ^ 44 + 181 - 104 + 71;
        ByteConstants.values[163] = 0x91 ^ 0x98 ^ (0x6E ^ 0x5F);
        ByteConstants.values[164] = 0x1E ^ 0x4E ^ (0x62 ^ 0xB);
        // XOR with the length of a two-space literal, 2, flips only the second-lowest bit of the
        // hex XOR result.
        ByteConstants.values[165] = 0xB2 ^ 0x8A ^ "  ".length();
        ByteConstants.values[166] = 0x3F ^ 0x4;
        ByteConstants.values[167] = 70 + 92 - 81 + 50 ^ 139 + 9 - -14 + 29;
        ByteConstants.values[168] = 0x97 ^ 0xAA;
        ByteConstants.values[169] = 0x73 ^ 0x4D;
        ByteConstants.values[170] = 142 + 32 - 117 + 113 ^ 91 + 76 - 29 + 11;
        ByteConstants.values[171] = 0xEC ^ 0xAC;
        ByteConstants.values[172] = 0x5 ^ 0x44;
        ByteConstants.values[173] = 0xC5 ^ 0x87;
        ByteConstants.values[174] = 0xF5 ^ 0x8E ^ (0x4A ^ 0x72);
        ByteConstants.values[175] = 94 + 45 - 98 + 169 ^ 143 + 34 - 79 + 52;
        ByteConstants.values[176] = 0x42 ^ 0x77 ^ (0x5A ^ 0x2A);
        ByteConstants.values[177] = 0x6C ^ 0x5 ^ (0xE8 ^ 0xC7);
        ByteConstants.values[178] = 0xFF ^ 0xB8;
        ByteConstants.values[179] = 0x8D ^ 0xC5;
        ByteConstants.values[180] = 0x74 ^ 0x3D;
        ByteConstants.values[181] = 0xB2 ^ 0xC5 ^ (0x19 ^ 0x24);
        ByteConstants.values[182] = 0xF5 ^ 0xBE;
        ByteConstants.values[183] = 0x3E ^ 0x72;
        ByteConstants.values[184] = 0xCF ^ 0xA2 ^ (0x8D ^ 0xAD);
        ByteConstants.values[185] = 70 + 86 - 63 + 45 ^ 144 + 16 - 67 + 103;
        ByteConstants.values[186] = 0x68 ^ 0x16 ^ (0x1B ^ 0x2A);
        ByteConstants.values[187] = 0xE1 ^ 0xB1;
        ByteConstants.values[188] = 0xEE ^ 0xBF;
        ByteConstants.values[189] = 0x92 ^ 0xC0;
        ByteConstants.values[190] = 0x4A ^ 0x9 ^ (0x4E ^ 0x5E);
        ByteConstants.values[191] = 80 + 121 - 153 + 151 ^ 41 + 104 - 44 + 46;
        ByteConstants.values[192] = 0x0 ^ 0x55;
        ByteConstants.values[193] = 0x8B ^ 0xB1 ^ (0x41 ^ 0x2D);
        ByteConstants.values[194] = 0xF8 ^ 0xB4 ^ (0xA3 ^ 0xB8);
        ByteConstants.values[195] = 179 + 157 - 226 + 125 ^ 3 + 128 - -34 + 14;
        ByteConstants.values[196] = 0x7F ^ 0x26;
        ByteConstants.values[197] = 0xC3 ^ 0x99;
        ByteConstants.values[198] = 0x17 ^ 0x4C;
        ByteConstants.values[199] = 0x7F ^ 0x65 ^ (0x6D ^ 0x2B);
        ByteConstants.values[200] = 0xE3 ^ 0xBE;
        ByteConstants.values[201] = 0xA1 ^ 0xC4 ^ (0xB9 ^ 0x82);
        ByteConstants.values[202] = 0x45 ^ 0x1A;
        ByteConstants.values[203] = 0x60 ^ 0x74 ^ (0x58 ^ 0x2C);
        ByteConstants.values[204] = 0x76 ^ 0x17;
        ByteConstants.values[205] = 0xF1 ^ 0x93;
        ByteConstants.values[206] = 190 + 27 - 189 + 199 ^ 46 + 24 - 31 + 89;
        ByteConstants.values[207] = 0xED ^ 0xB6 ^ (0x65 ^ 0x5A);
        ByteConstants.values[208] = 0x44 ^ 0x28 ^ (0x0 ^ 0x9);
        ByteConstants.values[209] = 0xB7 ^ 0x88 ^ (0x78 ^ 0x21);
        ByteConstants.values[210] = 11 + 161 - 45 + 89 ^ 159 + 100 - 239 + 171;
        ByteConstants.values[211] = 0x6F ^ 0x7;
        ByteConstants.values[212] = 0x5E ^ 0x70 ^ (0xE5 ^ 0xA2);
        ByteConstants.values[213] = 0x1D ^ 0x4 ^ (0xEE ^ 0x9D);
        ByteConstants.values[214] = 139 + 83 - 156 + 107 ^ 71 + 4 - -27 + 96;
        ByteConstants.values[215] = 63 + 12 - -88 + 77 ^ 25 + 86 - 5 + 50;
        ByteConstants.values[216] = 0xC ^ 0x2E ^ (0x51 ^ 0x1E);
        ByteConstants.values[217] = 0x35 ^ 0x5B;
        ByteConstants.values[218] = 0xCA ^ 0xA5;
        ByteConstants.values[219] = 0xDA ^ 0x98 ^ (0xB5 ^ 0x87);
        ByteConstants.values[220] = 0xCA ^ 0xBB;
        ByteConstants.values[221] = 0xEB ^ 0xC6 ^ (0x4F ^ 0x10);
        ByteConstants.values[222] = 0x89 ^ 0xA1 ^ (0xDB ^ 0x80);
        ByteConstants.values[223] = 195 + 62 - 164 + 117 ^ 145 + 115 - 254 + 160;
        ByteConstants.values[224] = 0x21 ^ 0x79 ^ (0x8A ^ 0xA7);
        ByteConstants.values[225] = 0x42 ^ 0x15 ^ (0x51 ^ 0x70);
        ByteConstants.values[226] = 0xA ^ 0x7D;
        ByteConstants.values[227] = 50 + 98 - 22 + 74 ^ 158 + 119 - 201 + 100;
        ByteConstants.values[228] = 0x4E ^ 0x37;
        ByteConstants.values[229] = 146 + 192 - 335 + 205 ^ 53 + 149 - 50 + 18;
        ByteConstants.values[230] = 0x4C ^ 0x7C ^ (0xF ^ 0x44);
        ByteConstants.values[231] = 0x59 ^ 0x25;
        ByteConstants.values[232] = 0x0 ^ 0x7D;
        // Last entry, index 233, read only by plus126. A store beyond this index would need a
        // larger allocation above, or it would throw ArrayIndexOutOfBoundsException.
        ByteConstants.values[233] = 0x27 ^ 0x67 ^ (0x72 ^ 0x4C);
    }
    
    /**
     * Copies table entries into the fields, each through a (byte) cast that keeps the low 8 bits
     * of the int. For example, (byte)200 would give -56 and (byte)-129 would give 127, while any
     * entry already in -128..127 passes through unchanged. Every index from 0 to 233 is read by at
     * least one field.
     */
    public ByteConstants() {
        // Indices 2 to 18 in order. The fields fed by indices 0 and 1 were already set by their
        // initializers before this body started.
        this.minus125 = (byte)ByteConstants.values[2];
        this.minus124 = (byte)ByteConstants.values[3];
        this.minus123 = (byte)ByteConstants.values[4];
        this.zero = (byte)ByteConstants.values[5];
        this.plus1 = (byte)ByteConstants.values[6];
        this.plus2 = (byte)ByteConstants.values[7];
        this.minus122 = (byte)ByteConstants.values[8];
        this.minus121 = (byte)ByteConstants.values[9];
        this.minus76 = (byte)ByteConstants.values[10];
        this.minus75 = (byte)ByteConstants.values[11];
        this.minus74 = (byte)ByteConstants.values[12];
        this.minus73 = (byte)ByteConstants.values[13];
        this.minus72 = (byte)ByteConstants.values[14];
        this.minus71 = (byte)ByteConstants.values[15];
        this.minus70 = (byte)ByteConstants.values[16];
        this.minus69 = (byte)ByteConstants.values[17];
        this.minus68 = (byte)ByteConstants.values[18];
        // Second copies of indices 0 to 4, 8 and 9, the same entries the first-copy fields use, so
        // each pair holds equal bytes. Indices 5 to 7 are skipped here and reused later by
        // zeroSecond, plus1Second and plus2Second.
        this.minus127Second = (byte)ByteConstants.values[0];
        this.minus126Second = (byte)ByteConstants.values[1];
        this.minus125Second = (byte)ByteConstants.values[2];
        this.minus124Second = (byte)ByteConstants.values[3];
        this.minus123Second = (byte)ByteConstants.values[4];
        this.minus122Second = (byte)ByteConstants.values[8];
        this.minus121Second = (byte)ByteConstants.values[9];
        // Resumes the first-copy sequence at index 19 and runs through 62 without gaps.
        this.minus120 = (byte)ByteConstants.values[19];
        this.minus119 = (byte)ByteConstants.values[20];
        this.minus118 = (byte)ByteConstants.values[21];
        this.minus117 = (byte)ByteConstants.values[22];
        this.minus116 = (byte)ByteConstants.values[23];
        this.minus115 = (byte)ByteConstants.values[24];
        this.minus114 = (byte)ByteConstants.values[25];
        this.minus113 = (byte)ByteConstants.values[26];
        this.minus112 = (byte)ByteConstants.values[27];
        this.minus111 = (byte)ByteConstants.values[28];
        this.minus110 = (byte)ByteConstants.values[29];
        this.minus109 = (byte)ByteConstants.values[30];
        this.minus108 = (byte)ByteConstants.values[31];
        this.minus107 = (byte)ByteConstants.values[32];
        this.minus106 = (byte)ByteConstants.values[33];
        this.minus105 = (byte)ByteConstants.values[34];
        this.minus104 = (byte)ByteConstants.values[35];
        this.minus103 = (byte)ByteConstants.values[36];
        this.minus102 = (byte)ByteConstants.values[37];
        this.minus101 = (byte)ByteConstants.values[38];
        this.minus100 = (byte)ByteConstants.values[39];
        this.minus99 = (byte)ByteConstants.values[40];
        this.minus98 = (byte)ByteConstants.values[41];
        this.minus97 = (byte)ByteConstants.values[42];
        this.minus96 = (byte)ByteConstants.values[43];
        this.minus95 = (byte)ByteConstants.values[44];
        this.minus94 = (byte)ByteConstants.values[45];
        this.minus93 = (byte)ByteConstants.values[46];
        this.minus92 = (byte)ByteConstants.values[47];
        this.minus91 = (byte)ByteConstants.values[48];
        this.minus90 = (byte)ByteConstants.values[49];
        this.minus89 = (byte)ByteConstants.values[50];
        this.minus88 = (byte)ByteConstants.values[51];
        this.minus87 = (byte)ByteConstants.values[52];
        this.minus86 = (byte)ByteConstants.values[53];
        this.minus85 = (byte)ByteConstants.values[54];
        this.minus84 = (byte)ByteConstants.values[55];
        this.minus83 = (byte)ByteConstants.values[56];
        this.minus82 = (byte)ByteConstants.values[57];
        this.minus81 = (byte)ByteConstants.values[58];
        this.minus80 = (byte)ByteConstants.values[59];
        this.minus79 = (byte)ByteConstants.values[60];
        this.minus78 = (byte)ByteConstants.values[61];
        this.minus77 = (byte)ByteConstants.values[62];
        // Indices 63 to 71 in order. Index 72 is taken later by minus128.
        this.minus67 = (byte)ByteConstants.values[63];
        this.minus66 = (byte)ByteConstants.values[64];
        this.minus65 = (byte)ByteConstants.values[65];
        this.minus64 = (byte)ByteConstants.values[66];
        this.minus63 = (byte)ByteConstants.values[67];
        this.minus62 = (byte)ByteConstants.values[68];
        this.minus61 = (byte)ByteConstants.values[69];
        this.minus60 = (byte)ByteConstants.values[70];
        this.minus59 = (byte)ByteConstants.values[71];
        // Third copies of indices 0 to 4, 8 and 9, so each of these seven entries feeds three
        // fields.
        this.minus127Third = (byte)ByteConstants.values[0];
        this.minus126Third = (byte)ByteConstants.values[1];
        this.minus125Third = (byte)ByteConstants.values[2];
        this.minus124Third = (byte)ByteConstants.values[3];
        this.minus123Third = (byte)ByteConstants.values[4];
        this.minus122Third = (byte)ByteConstants.values[8];
        this.minus121Third = (byte)ByteConstants.values[9];
        // From here through index 71 the assignments are second copies that follow the order of
        // the first ones. Indices 21, 24, 25 and 64 get no second copy, so minus118, minus115,
        // minus114 and minus66 stand alone.
        this.minus120Second = (byte)ByteConstants.values[19];
        this.minus119Second = (byte)ByteConstants.values[20];
        // The only read of index 72, placed among the second copies. Its position has no effect on
        // the result, because every assignment reads the finished table and writes a different
        // field.
        this.minus128 = (byte)ByteConstants.values[72];
        this.minus117Second = (byte)ByteConstants.values[22];
        this.minus116Second = (byte)ByteConstants.values[23];
        this.minus113Second = (byte)ByteConstants.values[26];
        this.minus112Second = (byte)ByteConstants.values[27];
        this.minus111Second = (byte)ByteConstants.values[28];
        this.minus110Second = (byte)ByteConstants.values[29];
        this.minus109Second = (byte)ByteConstants.values[30];
        this.minus108Second = (byte)ByteConstants.values[31];
        this.minus107Second = (byte)ByteConstants.values[32];
        this.minus106Second = (byte)ByteConstants.values[33];
        this.minus105Second = (byte)ByteConstants.values[34];
        this.minus104Second = (byte)ByteConstants.values[35];
        this.minus103Second = (byte)ByteConstants.values[36];
        this.minus102Second = (byte)ByteConstants.values[37];
        this.minus101Second = (byte)ByteConstants.values[38];
        this.minus100Second = (byte)ByteConstants.values[39];
        this.minus99Second = (byte)ByteConstants.values[40];
        this.minus98Second = (byte)ByteConstants.values[41];
        this.minus97Second = (byte)ByteConstants.values[42];
        this.minus96Second = (byte)ByteConstants.values[43];
        this.minus95Second = (byte)ByteConstants.values[44];
        this.minus94Second = (byte)ByteConstants.values[45];
        this.minus93Second = (byte)ByteConstants.values[46];
        this.minus92Second = (byte)ByteConstants.values[47];
        this.minus91Second = (byte)ByteConstants.values[48];
        this.minus90Second = (byte)ByteConstants.values[49];
        this.minus89Second = (byte)ByteConstants.values[50];
        this.minus88Second = (byte)ByteConstants.values[51];
        this.minus87Second = (byte)ByteConstants.values[52];
        this.minus86Second = (byte)ByteConstants.values[53];
        this.minus85Second = (byte)ByteConstants.values[54];
        this.minus84Second = (byte)ByteConstants.values[55];
        this.minus83Second = (byte)ByteConstants.values[56];
        this.minus82Second = (byte)ByteConstants.values[57];
        this.minus81Second = (byte)ByteConstants.values[58];
        this.minus80Second = (byte)ByteConstants.values[59];
        this.minus79Second = (byte)ByteConstants.values[60];
        this.minus78Second = (byte)ByteConstants.values[61];
        this.minus77Second = (byte)ByteConstants.values[62];
        // Second copies of indices 10 to 18, placed after those of 26 to 62. Statement order here
        // has no effect on the stored values.
        this.minus76Second = (byte)ByteConstants.values[10];
        this.minus75Second = (byte)ByteConstants.values[11];
        this.minus74Second = (byte)ByteConstants.values[12];
        this.minus73Second = (byte)ByteConstants.values[13];
        this.minus72Second = (byte)ByteConstants.values[14];
        this.minus71Second = (byte)ByteConstants.values[15];
        this.minus70Second = (byte)ByteConstants.values[16];
        this.minus69Second = (byte)ByteConstants.values[17];
        this.minus68Second = (byte)ByteConstants.values[18];
        this.minus67Second = (byte)ByteConstants.values[63];
        this.minus65Second = (byte)ByteConstants.values[65];
        this.minus64Second = (byte)ByteConstants.values[66];
        this.minus63Second = (byte)ByteConstants.values[67];
        this.minus62Second = (byte)ByteConstants.values[68];
        this.minus61Second = (byte)ByteConstants.values[69];
        this.minus60Second = (byte)ByteConstants.values[70];
        this.minus59Second = (byte)ByteConstants.values[71];
        // From index 73 to 109, each entry is read once and in order, one field per index.
        this.minus58 = (byte)ByteConstants.values[73];
        this.minus57 = (byte)ByteConstants.values[74];
        this.minus56 = (byte)ByteConstants.values[75];
        this.minus55 = (byte)ByteConstants.values[76];
        this.minus54 = (byte)ByteConstants.values[77];
        this.minus32 = (byte)ByteConstants.values[78];
        this.minus31 = (byte)ByteConstants.values[79];
        this.minus30 = (byte)ByteConstants.values[80];
        this.minus29 = (byte)ByteConstants.values[81];
        this.minus28 = (byte)ByteConstants.values[82];
        this.minus27 = (byte)ByteConstants.values[83];
        this.minus26 = (byte)ByteConstants.values[84];
        this.minus25 = (byte)ByteConstants.values[85];
        this.minus24 = (byte)ByteConstants.values[86];
        this.minus23 = (byte)ByteConstants.values[87];
        this.minus22 = (byte)ByteConstants.values[88];
        this.minus21 = (byte)ByteConstants.values[89];
        this.minus20 = (byte)ByteConstants.values[90];
        this.minus19 = (byte)ByteConstants.values[91];
        this.minus18 = (byte)ByteConstants.values[92];
        this.minus17 = (byte)ByteConstants.values[93];
        this.minus16 = (byte)ByteConstants.values[94];
        this.minus15 = (byte)ByteConstants.values[95];
        this.minus14 = (byte)ByteConstants.values[96];
        this.minus13 = (byte)ByteConstants.values[97];
        this.minus12 = (byte)ByteConstants.values[98];
        this.minus11 = (byte)ByteConstants.values[99];
        this.minus10 = (byte)ByteConstants.values[100];
        this.minus9 = (byte)ByteConstants.values[101];
        this.minus8 = (byte)ByteConstants.values[102];
        this.minus7 = (byte)ByteConstants.values[103];
        this.minus6 = (byte)ByteConstants.values[104];
        this.minus5 = (byte)ByteConstants.values[105];
        this.minus4 = (byte)ByteConstants.values[106];
        // minus3, minus2 and minus1 take the negated space-literal lengths at indices 107 to 109,
        // so they hold -3, -2 and -1.
        this.minus3 = (byte)ByteConstants.values[107];
        this.minus2 = (byte)ByteConstants.values[108];
        this.minus1 = (byte)ByteConstants.values[109];
        // Second copies of indices 5, 6 and 7. plus1Second and plus2Second therefore hold 1 and 2,
        // the lengths of the one- and two-space literals.
        this.zeroSecond = (byte)ByteConstants.values[5];
        this.plus1Second = (byte)ByteConstants.values[6];
        this.plus2Second = (byte)ByteConstants.values[7];
        // From index 110 to the last index, 233, each entry is read exactly once and in order.
        // plus3 takes the three-space length, 3.
        this.plus3 = (byte)ByteConstants.values[110];
        this.plus4 = (byte)ByteConstants.values[111];
        this.plus5 = (byte)ByteConstants.values[112];
        this.plus6 = (byte)ByteConstants.values[113];
        this.plus7 = (byte)ByteConstants.values[114];
        this.plus8 = (byte)ByteConstants.values[115];
        this.plus9 = (byte)ByteConstants.values[116];
        this.plus10 = (byte)ByteConstants.values[117];
        this.plus11 = (byte)ByteConstants.values[118];
        this.plus12 = (byte)ByteConstants.values[119];
        this.plus13 = (byte)ByteConstants.values[120];
        this.plus14 = (byte)ByteConstants.values[121];
        this.plus15 = (byte)ByteConstants.values[122];
        this.plus16 = (byte)ByteConstants.values[123];
        this.plus17 = (byte)ByteConstants.values[124];
        this.plus18 = (byte)ByteConstants.values[125];
        this.plus19 = (byte)ByteConstants.values[126];
        this.plus20 = (byte)ByteConstants.values[127];
        this.plus21 = (byte)ByteConstants.values[128];
        this.plus22 = (byte)ByteConstants.values[129];
        this.plus23 = (byte)ByteConstants.values[130];
        this.plus24 = (byte)ByteConstants.values[131];
        this.plus25 = (byte)ByteConstants.values[132];
        this.plus26 = (byte)ByteConstants.values[133];
        this.plus27 = (byte)ByteConstants.values[134];
        this.plus28 = (byte)ByteConstants.values[135];
        this.plus29 = (byte)ByteConstants.values[136];
        this.plus30 = (byte)ByteConstants.values[137];
        this.plus31 = (byte)ByteConstants.values[138];
        this.plus32 = (byte)ByteConstants.values[139];
        this.plus33 = (byte)ByteConstants.values[140];
        this.plus34 = (byte)ByteConstants.values[141];
        this.plus35 = (byte)ByteConstants.values[142];
        this.plus36 = (byte)ByteConstants.values[143];
        this.plus37 = (byte)ByteConstants.values[144];
        this.plus38 = (byte)ByteConstants.values[145];
        this.plus39 = (byte)ByteConstants.values[146];
        this.plus40 = (byte)ByteConstants.values[147];
        this.plus41 = (byte)ByteConstants.values[148];
        this.plus42 = (byte)ByteConstants.values[149];
        this.plus43 = (byte)ByteConstants.values[150];
        this.plus44 = (byte)ByteConstants.values[151];
        this.plus45 = (byte)ByteConstants.values[152];
        this.plus46 = (byte)ByteConstants.values[153];
        this.plus47 = (byte)ByteConstants.values[154];
        this.plus48 = (byte)ByteConstants.values[155];
        this.plus49 = (byte)ByteConstants.values[156];
        this.plus50 = (byte)ByteConstants.values[157];
        this.plus51 = (byte)ByteConstants.values[158];
        this.plus52 = (byte)ByteConstants.values[159];
        this.plus53 = (byte)ByteConstants.values[160];
        this.plus54 = (byte)ByteConstants.values[161];
        this.plus55 = (byte)ByteConstants.values[162];
        this.plus56 = (byte)ByteConstants.values[163];
        this.plus57 = (byte)ByteConstants.values[164];
        this.plus58 = (byte)ByteConstants.values[165];
        this.plus59 = (byte)ByteConstants.values[166];
        this.plus60 = (byte)ByteConstants.values[167];
        this.plus61 = (byte)ByteConstants.values[168];
        this.plus62 = (byte)ByteConstants.values[169];
        this.plus63 = (byte)ByteConstants.values[170];
        this.plus64 = (byte)ByteConstants.values[171];
        this.plus65 = (byte)ByteConstants.values[172];
        this.plus66 = (byte)ByteConstants.values[173];
        this.plus67 = (byte)ByteConstants.values[174];
        this.plus68 = (byte)ByteConstants.values[175];
        this.plus69 = (byte)ByteConstants.values[176];
        this.plus70 = (byte)ByteConstants.values[177];
        this.plus71 = (byte)ByteConstants.values[178];
        this.plus72 = (byte)ByteConstants.values[179];
        this.plus73 = (byte)ByteConstants.values[180];
        this.plus74 = (byte)ByteConstants.values[181];
        this.plus75 = (byte)ByteConstants.values[182];
        this.plus76 = (byte)ByteConstants.values[183];
        this.plus77 = (byte)ByteConstants.values[184];
        this.plus78 = (byte)ByteConstants.values[185];
        this.plus79 = (byte)ByteConstants.values[186];
        this.plus80 = (byte)ByteConstants.values[187];
        this.plus81 = (byte)ByteConstants.values[188];
        this.plus82 = (byte)ByteConstants.values[189];
        this.plus83 = (byte)ByteConstants.values[190];
        this.plus84 = (byte)ByteConstants.values[191];
        this.plus85 = (byte)ByteConstants.values[192];
        this.plus86 = (byte)ByteConstants.values[193];
        this.plus87 = (byte)ByteConstants.values[194];
        this.plus88 = (byte)ByteConstants.values[195];
        this.plus89 = (byte)ByteConstants.values[196];
        this.plus90 = (byte)ByteConstants.values[197];
        this.plus91 = (byte)ByteConstants.values[198];
        this.plus92 = (byte)ByteConstants.values[199];
        this.plus93 = (byte)ByteConstants.values[200];
        this.plus94 = (byte)ByteConstants.values[201];
        this.plus95 = (byte)ByteConstants.values[202];
        this.plus96 = (byte)ByteConstants.values[203];
        this.plus97 = (byte)ByteConstants.values[204];
        this.plus98 = (byte)ByteConstants.values[205];
        this.plus99 = (byte)ByteConstants.values[206];
        this.plus100 = (byte)ByteConstants.values[207];
        this.plus101 = (byte)ByteConstants.values[208];
        this.plus102 = (byte)ByteConstants.values[209];
        this.plus103 = (byte)ByteConstants.values[210];
        this.plus104 = (byte)ByteConstants.values[211];
        this.plus105 = (byte)ByteConstants.values[212];
        this.plus106 = (byte)ByteConstants.values[213];
        this.plus107 = (byte)ByteConstants.values[214];
        this.plus108 = (byte)ByteConstants.values[215];
        this.plus109 = (byte)ByteConstants.values[216];
        this.plus110 = (byte)ByteConstants.values[217];
        this.plus111 = (byte)ByteConstants.values[218];
        this.plus112 = (byte)ByteConstants.values[219];
        this.plus113 = (byte)ByteConstants.values[220];
        this.plus114 = (byte)ByteConstants.values[221];
        this.plus115 = (byte)ByteConstants.values[222];
        this.plus116 = (byte)ByteConstants.values[223];
        this.plus117 = (byte)ByteConstants.values[224];
        this.plus118 = (byte)ByteConstants.values[225];
        this.plus119 = (byte)ByteConstants.values[226];
        this.plus120 = (byte)ByteConstants.values[227];
        this.plus121 = (byte)ByteConstants.values[228];
        this.plus122 = (byte)ByteConstants.values[229];
        this.plus123 = (byte)ByteConstants.values[230];
        this.plus124 = (byte)ByteConstants.values[231];
        this.plus125 = (byte)ByteConstants.values[232];
        // The final read, at index 233. A table shorter than 234 entries would make this read, or
        // an earlier one, throw ArrayIndexOutOfBoundsException.
        this.plus126 = (byte)ByteConstants.values[233];
    }
    
    /**
     * Public entry point that rebuilds the table by calling initTable, which allocates a new
     * array. The static initializer calls it once, and calling it again after clears restores the
     * state the constructor needs. Existing instances are unaffected, because their fields are
     * primitive copies.
     */
    public static void cinitclone() {
        initTable();
    }
    
    /**
     * Drops the shared table reference. Instances already created keep their bytes, but any later
     * constructor call fails with a NullPointerException in the minus127 initializer until
     * cinitclone runs again. A second call in a row only stores null again and changes nothing
     * further.
     */
    public static void clears() {
        ByteConstants.values = null;
    }
}
