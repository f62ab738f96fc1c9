/*
 * Holds a set of byte constants as public final fields on each instance, copied from a shared
 * static int table. Class initialization first calls Static.regClass(68) and then cinitclone,
 * which runs fillConstants to allocate the table and fill all 234 entries from integer arithmetic,
 * XOR and string-length expressions. Each construction narrows selected entries to byte and stores
 * them in the fields, starting with two field initializers that run before the constructor body.
 * Several fields in different name families read the same entry, so they hold equal values when
 * built from one table. clears drops the table, and constructing an instance fails until
 * cinitclone builds it again.
 */
package k;

public class Class_ByteConstants {
    /**
     * Like every byte field here, this is set once per instance from one table entry narrowed to
     * byte, and it cannot change afterwards. Rebuilding or clearing the static table later leaves
     * it untouched, because the byte value itself is stored in the instance.
     */
    public final byte thirdMinus81;
    public final byte secondMinus97;
    public final byte thirdMinus102;
    public final byte thirdMinus77;
    public final byte thirdPlus39;
    public final byte thirdPlus85;
    public final byte thirdMinus127;
    public final byte thirdPlus102;
    public final byte thirdPlus24;
    public final byte secondMinus104;
    public final byte thirdMinus113;
    public final byte thirdPlus121;
    public final byte thirdMinus17;
    public final byte thirdPlus74;
    public final byte thirdMinus112;
    public final byte thirdPlus15;
    public final byte thirdPlus70;
    public final byte thirdMinus92;
    public final byte thirdPlus87;
    public final byte secondMinus125;
    public final byte thirdMinus80;
    public final byte thirdPlus96;
    public final byte thirdMinus75;
    public final byte thirdPlus49;
    public final byte thirdPlus66;
    public final byte thirdMinus83;
    public final byte secondMinus62;
    public final byte secondMinus116;
    public final byte thirdPlus28;
    public final byte thirdMinus73;
    public final byte thirdPlus104;
    public final byte thirdMinus91;
    public final byte secondMinus82;
    public final byte thirdPlus5;
    public final byte thirdPlus18;
    public final byte thirdPlus125;
    public final byte thirdPlus81;
    public final byte thirdMinus104;
    public final byte thirdPlus34;
    public final byte thirdMinus28;
    public final byte thirdPlus71;
    public final byte secondMinus85;
    public final byte thirdPlus111;
    /**
     * Read from table[7] in the constructor, the same entry thirdPlus2 reads, so the two fields of
     * one instance hold the same byte.
     */
    public final byte firstPlus2;
    public final byte thirdMinus29;
    public final byte thirdMinus9;
    public final byte thirdMinus18;
    public final byte secondMinus126;
    /**
     * Takes table[0], the entry firstMinus127 and thirdMinus127 also read, so all three match
     * within an instance.
     */
    public final byte secondMinus127;
    public final byte thirdPlus112;
    public final byte secondMinus110;
    public final byte secondMinus107;
    public final byte thirdMinus54;
    public final byte thirdPlus83;
    public final byte thirdMinus74;
    public final byte secondMinus124;
    public final byte thirdPlus117;
    public final byte secondMinus121;
    public final byte secondMinus92;
    public final byte secondMinus63;
    public final byte firstMinus71;
    public final byte firstMinus124;
    public final byte secondMinus64;
    public final byte secondMinus91;
    public final byte thirdMinus67;
    public final byte thirdPlus110;
    public final byte thirdMinus5;
    public final byte thirdPlus13;
    public final byte thirdPlus116;
    public final byte thirdPlus11;
    public final byte thirdMinus123;
    public final byte thirdPlus56;
    public final byte thirdMinus24;
    public final byte thirdPlus3;
    public final byte thirdPlus45;
    public final byte thirdMinus99;
    public final byte thirdMinus89;
    public final byte thirdPlus4;
    public final byte secondMinus65;
    public final byte thirdPlus79;
    public final byte thirdMinus101;
    public final byte firstMinus121;
    public final byte thirdPlus33;
    public final byte thirdPlus106;
    public final byte thirdPlus47;
    public final byte thirdPlus9;
    public final byte secondMinus61;
    public final byte secondMinus80;
    public final byte thirdMinus119;
    public final byte thirdMinus68;
    public final byte thirdMinus87;
    public final byte secondMinus86;
    public final byte thirdMinus20;
    public final byte thirdPlus16;
    public final byte thirdMinus57;
    public final byte thirdPlus72;
    public final byte secondMinus112;
    public final byte thirdMinus82;
    public final byte thirdPlus94;
    public final byte thirdMinus100;
    public final byte firstMinus73;
    public final byte thirdPlus88;
    public final byte thirdMinus21;
    public final byte secondMinus95;
    public final byte thirdPlus8;
    public final byte thirdPlus35;
    public final byte secondMinus109;
    public final byte thirdPlus76;
    public final byte thirdPlus14;
    public final byte secondMinus119;
    public final byte thirdMinus121;
    public final byte thirdPlus43;
    public final byte thirdPlus19;
    public final byte thirdPlus62;
    public final byte thirdMinus64;
    public final byte thirdMinus56;
    public final byte thirdPlus1;
    public final byte thirdMinus116;
    public final byte thirdPlus90;
    public final byte thirdMinus96;
    public final byte secondMinus84;
    public final byte thirdPlus48;
    public final byte thirdPlus20;
    public final byte thirdMinus23;
    public final byte secondMinus59;
    public final byte secondMinus120;
    public final byte thirdPlus100;
    public final byte thirdMinus86;
    public final byte firstMinus69;
    public final byte thirdPlus27;
    public final byte thirdMinus85;
    public final byte thirdMinus1;
    public final byte thirdPlus123;
    public final byte thirdPlus118;
    public final byte thirdPlus59;
    public final byte thirdMinus22;
    /**
     * Filled from table[72], which no other field reads. Its index does not follow the run the
     * neighbouring third-family names use.
     */
    public final byte thirdMinus128;
    public final byte thirdPlus75;
    public final byte thirdPlus84;
    public final byte thirdPlus31;
    public final byte thirdPlus40;
    public final byte thirdMinus32;
    public final byte thirdMinus58;
    public final byte thirdMinus72;
    public final byte thirdPlus80;
    public final byte thirdMinus27;
    public final byte thirdPlus86;
    public final byte thirdMinus10;
    public final byte thirdMinus93;
    public final byte thirdMinus19;
    public final byte thirdMinus84;
    public final byte firstMinus75;
    public final byte secondMinus117;
    public final byte thirdPlus115;
    public final byte thirdMinus4;
    public final byte secondMinus100;
    /**
     * Shares table[6] with thirdPlus1. That entry is the length of a one-space string, so it
     * depends on the whitespace inside that literal.
     */
    public final byte firstPlus1;
    public final byte thirdMinus76;
    public final byte thirdPlus103;
    /**
     * An instance field initializer. Java runs it after the superclass constructor and before the
     * first statement of the constructor body, so table[0] is read at each construction rather
     * than once at class load. A null table therefore fails here, before any body assignment runs.
     */
    public final byte firstMinus127 = (byte)Class_ByteConstants.table[0];
    public final byte secondMinus101;
    public final byte thirdPlus105;
    public final byte thirdPlus99;
    public final byte thirdPlus89;
    public final byte thirdPlus98;
    public final byte thirdMinus106;
    public final byte thirdPlus69;
    public final byte thirdMinus2;
    public final byte thirdPlus57;
    public final byte secondMinus77;
    public final byte thirdMinus88;
    public final byte secondMinus118;
    public final byte thirdMinus108;
    public final byte thirdMinus69;
    public final byte thirdMinus61;
    public final byte thirdMinus107;
    public final byte thirdPlus32;
    public final byte thirdMinus6;
    public final byte secondMinus89;
    public final byte secondMinus93;
    public final byte thirdPlus23;
    public final byte thirdZero;
    public final byte thirdMinus95;
    public final byte secondMinus111;
    public final byte thirdPlus60;
    public final byte thirdPlus101;
    public final byte thirdMinus31;
    public final byte thirdMinus12;
    public final byte thirdMinus65;
    public final byte thirdMinus94;
    public final byte thirdMinus26;
    public final byte thirdMinus90;
    /**
     * Read from table[5], whose expression ANDs two parenthesized XOR groups. thirdZero reads the
     * same entry and so holds the same byte.
     */
    public final byte firstZero;
    public final byte thirdPlus44;
    public final byte thirdPlus108;
    public final byte thirdMinus117;
    public final byte thirdPlus29;
    public final byte thirdPlus6;
    public final byte thirdMinus126;
    public final byte thirdPlus36;
    public final byte firstMinus74;
    public final byte thirdPlus109;
    public final byte thirdPlus126;
    /**
     * Last of the first family's consecutive run, which covers entries 10 to 18. This one reads
     * 18, and thirdMinus68 reads the same entry.
     */
    public final byte firstMinus68;
    public final byte thirdPlus55;
    public final byte thirdMinus63;
    public final byte secondMinus113;
    public final byte thirdPlus65;
    public final byte secondMinus96;
    public final byte secondMinus98;
    public final byte thirdPlus12;
    public final byte thirdMinus109;
    public final byte thirdPlus67;
    public final byte thirdPlus17;
    public final byte thirdMinus78;
    public final byte thirdPlus26;
    public final byte thirdPlus73;
    public final byte thirdPlus92;
    public final byte thirdMinus103;
    public final byte thirdPlus58;
    public final byte firstMinus122;
    public final byte secondMinus79;
    public final byte thirdPlus22;
    public final byte secondMinus123;
    public final byte thirdPlus53;
    public final byte thirdMinus16;
    public final byte thirdMinus125;
    public final byte thirdPlus61;
    public final byte thirdPlus42;
    public final byte thirdMinus120;
    public final byte secondMinus99;
    public final byte thirdPlus30;
    public final byte firstMinus123;
    public final byte secondMinus105;
    public final byte thirdMinus60;
    public final byte firstMinus70;
    public final byte thirdMinus70;
    public final byte thirdMinus25;
    public final byte thirdMinus62;
    public final byte thirdMinus110;
    public final byte secondMinus66;
    public final byte secondMinus102;
    public final byte thirdPlus54;
    public final byte thirdMinus98;
    public final byte thirdMinus7;
    public final byte secondMinus87;
    public final byte secondMinus81;
    public final byte secondMinus60;
    public final byte thirdPlus91;
    public final byte thirdPlus63;
    public final byte thirdMinus55;
    public final byte thirdPlus21;
    public final byte thirdMinus111;
    public final byte thirdPlus95;
    public final byte thirdPlus10;
    public final byte thirdPlus113;
    public final byte thirdPlus41;
    public final byte secondMinus94;
    public final byte thirdMinus122;
    public final byte firstMinus76;
    public final byte thirdPlus107;
    public final byte thirdMinus3;
    public final byte thirdPlus38;
    public final byte thirdPlus120;
    public final byte thirdMinus79;
    public final byte thirdPlus50;
    public final byte thirdPlus77;
    public final byte firstMinus72;
    public final byte firstMinus125;
    public final byte thirdPlus7;
    public final byte secondMinus114;
    public final byte thirdMinus15;
    public final byte thirdMinus124;
    public final byte secondMinus88;
    public final byte thirdPlus119;
    /**
     * Second field initializer, run in the textual order of the declarations. It is reached only
     * after firstMinus127's initializer has read table[0] without failing. Like that field, it
     * reads the entry that the second-family and third-family fields with the same number read.
     */
    public final byte firstMinus126 = (byte)Class_ByteConstants.table[1];
    public final byte secondMinus115;
    public final byte thirdPlus51;
    public final byte secondMinus106;
    public final byte thirdPlus37;
    public final byte thirdMinus71;
    public final byte thirdPlus2;
    public final byte thirdPlus114;
    public final byte thirdMinus11;
    public final byte thirdMinus8;
    public final byte thirdPlus124;
    public final byte thirdMinus59;
    public final byte thirdMinus30;
    public final byte secondMinus122;
    public final byte thirdMinus13;
    public final byte thirdMinus105;
    public final byte thirdPlus68;
    public final byte thirdPlus64;
    public final byte secondMinus103;
    public final byte thirdPlus78;
    public final byte thirdMinus97;
    public final byte thirdPlus97;
    public final byte thirdPlus52;
    public final byte thirdPlus82;
    public final byte thirdPlus25;
    public final byte thirdPlus93;
    public final byte thirdPlus122;
    public final byte thirdPlus46;
    public final byte secondMinus108;
    public final byte thirdMinus14;
    public final byte secondMinus90;
    public final byte secondMinus78;
    public final byte secondMinus67;
    public final byte secondMinus83;
    /**
     * Shared by all instances. fillConstants allocates it with 234 entries indexed 0 to 233 and
     * writes every index, the constructor and both field initializers only read it, and clears
     * sets it to null. Entries are int, so each read narrows with (byte) and keeps only the low
     * eight bits; an int of 200, for example, would become -56.
     */
    private static int[] table;
    
    static {
        // Runs once, during class initialization, before any constructor or static method of this
        // class can run. regClass is called before the table exists, so the table is still null
        // while it runs. If it throws, class initialization fails and the table is never filled.
        Static.regClass(68);
        // Fills the table so that the first constructor call finds all 234 entries. Without this
        // call, the first field read would dereference a null table.
        cinitclone();
    }
    
    // Builds the value table that the constructor copies into the byte fields.
    private static void fillConstants() {
        // Allocates a fresh array on every call, so calling cinitclone again after clears restores
        // a full table. The new array starts zeroed and is then written index by index, from 0 up
        // to 233.
        table = new int[234];
        // Each right-hand side is self-contained integer arithmetic, and none reads another entry,
        // so the order of these assignments does not affect any result. Entries 0 to 109 wrap the
        // whole expression in a unary minus, so the sign flip comes after everything inside the
        // parentheses is computed.
        Class_ByteConstants.table[0] = -(39 + 70 - 35 + 53);
        // Java gives + and - higher precedence than ^, so this is evaluated as (32 + 197 - 148 +
        // 161) ^ (98 + 128 - 128 + 42). Each sum is finished left to right, the two results are
        // XORed, and only then is the XOR negated. Adding parentheses around part of a sum would
        // change the value.
        Class_ByteConstants.table[1] = -(32 + 197 - 148 + 161 ^ 98 + 128 - 128 + 42);
        // Plain XOR of two hex literals inside the negation. Both literals are ints, so the XOR
        // works on full 32-bit values, and only the cast in the constructor reduces the result to
        // a byte.
        Class_ByteConstants.table[2] = -(0xD1 ^ 0xAC);
        Class_ByteConstants.table[3] = -(0xFD ^ 0x81);
        Class_ByteConstants.table[4] = -(14 + 154 - 157 + 174 ^ 141 + 154 - 181 + 80);
        // The & joins two parenthesized groups, so each group is fully computed before the AND.
        // The right group's XOR chain ends with the negated length of a one-character string, a
        // value computed at run time rather than written as a literal.
        Class_ByteConstants.table[5] = (0x30 ^ 0xE ^ (0xBC ^ 0xB7)) & (0xAC ^ 0x89 ^ (0x16 ^ 0x6) ^ -" ".length());
        // Entries 6, 7 and 110 take the length of a string of spaces, and entries 107 to 109 take
        // its negation. These values depend only on how many spaces each literal holds, so editing
        // the whitespace inside those quotes changes the constants.
        Class_ByteConstants.table[6] = " ".length();
        Class_ByteConstants.table[7] = "  ".length();
        // Three-level XOR: the inner parenthesized pair is computed first, then combined with the
        // outer pair, and the result is negated. XOR is associative, so grouping matters only
        // where it is mixed with + or &.
        Class_ByteConstants.table[8] = -(0xA3 ^ 0x9B ^ (0x2E ^ 0x6C));
        Class_ByteConstants.table[9] = -(134 + 197 - 171 + 75 ^ 142 + 125 - 184 + 63);
        Class_ByteConstants.table[10] = -(0xC0 ^ 0x8C);
        Class_ByteConstants.table[11] = -(0x40 ^ 0xB);
        Class_ByteConstants.table[12] = -(0xDA ^ 0x90);
        Class_ByteConstants.table[13] = -(0x36 ^ 0x7F);
        Class_ByteConstants.table[14] = -(0xC8 ^ 0x80);
        Class_ByteConstants.table[15] = -(0x58 ^ 0x1F);
        // Both sums are completed left to right before the ^, because + and - bind tighter than
        // XOR. The unary minus outside the parentheses then negates the XOR result.
        Class_ByteConstants.table[16] = -(59 + 163 - 139 + 149 ^ 122 + 112 - 165 + 105);
        Class_ByteConstants.table[17] = -(0xDC ^ 0x99);
        Class_ByteConstants.table[18] = -(0x59 ^ 0x1D);
        Class_ByteConstants.table[19] = -(0xFE ^ 0xAE ^ (0xBC ^ 0x94));
        Class_ByteConstants.table[20] = -(0x40 ^ 0x37);
        Class_ByteConstants.table[21] = -(0x68 ^ 0x12 ^ (0xB7 ^ 0xBB));
        Class_ByteConstants.table[22] = -(211 + 189 - 204 + 58 ^ 83 + 51 - 120 + 125);
        Class_ByteConstants.table[23] = -(0x2B ^ 0x5F);
        Class_ByteConstants.table[24] = -(0xC7 ^ 0xB4);
        Class_ByteConstants.table[25] = -(77 + 44 - 111 + 213 ^ 44 + 56 - 76 + 149);
        Class_ByteConstants.table[26] = -(0xD7 ^ 0xB6 ^ (0xB1 ^ 0xA1));
        Class_ByteConstants.table[27] = -(0x8B ^ 0xB7 ^ (0x61 ^ 0x2D));
        Class_ByteConstants.table[28] = -(0x77 ^ 0x18);
        Class_ByteConstants.table[29] = -(0xDC ^ 0xB2);
        Class_ByteConstants.table[30] = -(0x7B ^ 0x16);
        Class_ByteConstants.table[31] = -(0xF2 ^ 0x9E);
        Class_ByteConstants.table[32] = -(0x2D ^ 0x46);
        Class_ByteConstants.table[33] = -(0x50 ^ 0x5E ^ (0x50 ^ 0x34));
        Class_ByteConstants.table[34] = -(0xE1 ^ 0x88);
        Class_ByteConstants.table[35] = -(0x21 ^ 0x49);
        Class_ByteConstants.table[36] = -(0x75 ^ 0x12);
        Class_ByteConstants.table[37] = -(0x14 ^ 0x65 ^ (0x11 ^ 0x6));
        // The + 0 term leaves the left sum unchanged. As on the other mixed lines, both sums are
        // completed before the ^ combines them.
        Class_ByteConstants.table[38] = -(230 + 88 - 87 + 0 ^ 90 + 129 - 113 + 24);
        Class_ByteConstants.table[39] = -(0x29 ^ 0x4D);
        Class_ByteConstants.table[40] = -(0x4B ^ 0x5D ^ (0x17 ^ 0x62));
        Class_ByteConstants.table[41] = -(0x67 ^ 0x5);
        Class_ByteConstants.table[42] = -(0x26 ^ 0x47);
        Class_ByteConstants.table[43] = -(0xB6 ^ 0xAF ^ (0xBD ^ 0xC4));
        Class_ByteConstants.table[44] = -(138 + 96 - 55 + 70 ^ 73 + 71 - 3 + 25);
        Class_ByteConstants.table[45] = -(0xFD ^ 0xA3);
        Class_ByteConstants.table[46] = -(0x27 ^ 0x7A);
        Class_ByteConstants.table[47] = -(0x29 ^ 0x75);
        // The parenthesized pair on the right is XORed first and then joins the left pair. Because
        // every operator here is ^, any regrouping would give the same value.
        Class_ByteConstants.table[48] = -(0x74 ^ 0x3 ^ (0x5D ^ 0x71));
        Class_ByteConstants.table[49] = -(0x4D ^ 0x17);
        Class_ByteConstants.table[50] = -(0x51 ^ 0x8);
        Class_ByteConstants.table[51] = -(76 + 180 - 200 + 146 ^ 26 + 66 - 10 + 64);
        Class_ByteConstants.table[52] = -(0xFA ^ 0xA5 ^ (0xB1 ^ 0xB9));
        Class_ByteConstants.table[53] = -(0x90 ^ 0xC6);
        Class_ByteConstants.table[54] = -(0xCE ^ 0xB2 ^ (0xE8 ^ 0xC1));
        Class_ByteConstants.table[55] = -(0xD1 ^ 0x85);
        Class_ByteConstants.table[56] = -(0xFB ^ 0xA8);
        Class_ByteConstants.table[57] = -(0x15 ^ 0x3B ^ (0xD9 ^ 0xA5));
        Class_ByteConstants.table[58] = -(160 + 127 - 151 + 101 ^ 55 + 154 - 187 + 166);
        Class_ByteConstants.table[59] = -(0xEB ^ 0xBB);
        Class_ByteConstants.table[60] = -(57 + 230 - 133 + 96 ^ 177 + 63 - 119 + 60);
        Class_ByteConstants.table[61] = -(0x6 ^ 0x4D ^ (0x4F ^ 0x4A));
        Class_ByteConstants.table[62] = -(0x66 ^ 0x2B);
        Class_ByteConstants.table[63] = -(0x61 ^ 0x22);
        Class_ByteConstants.table[64] = -(0xC3 ^ 0x81);
        Class_ByteConstants.table[65] = -(0xB ^ 0x5B ^ (0x23 ^ 0x32));
        Class_ByteConstants.table[66] = -(0x81 ^ 0xC1);
        Class_ByteConstants.table[67] = -(0x71 ^ 0x4E);
        Class_ByteConstants.table[68] = -(0x1A ^ 0x24);
        Class_ByteConstants.table[69] = -(0xDE ^ 0xBB ^ (0xC2 ^ 0x9A));
        Class_ByteConstants.table[70] = -(0x75 ^ 0x68 ^ (0x7B ^ 0x5A));
        Class_ByteConstants.table[71] = -(0xF4 ^ 0x94 ^ (0x2 ^ 0x59));
        // Subtracting a negative literal (- -8) adds it. There is no XOR on this line, so this
        // entry is a single negated sum, like entry 0.
        Class_ByteConstants.table[72] = -(20 + 2 - -8 + 98);
        Class_ByteConstants.table[73] = -(0x6C ^ 0x56);
        Class_ByteConstants.table[74] = -(0xFD ^ 0xC4);
        Class_ByteConstants.table[75] = -(0x45 ^ 0x36 ^ (0x20 ^ 0x6B));
        Class_ByteConstants.table[76] = -(56 + 41 - -9 + 49 ^ 145 + 61 - 102 + 68);
        Class_ByteConstants.table[77] = -(23 + 27 - -30 + 56 ^ 3 + 4 - -102 + 81);
        Class_ByteConstants.table[78] = -(0x96 ^ 0xB6);
        Class_ByteConstants.table[79] = -(0xE3 ^ 0x9D ^ (0x73 ^ 0x12));
        Class_ByteConstants.table[80] = -(61 + 115 - 161 + 118 ^ 71 + 92 - 49 + 41);
        Class_ByteConstants.table[81] = -(0x49 ^ 0x54);
        Class_ByteConstants.table[82] = -(72 + 52 - 26 + 77 ^ 177 + 33 - 177 + 146);
        Class_ByteConstants.table[83] = -(57 + 91 - 98 + 110 ^ 182 + 101 - 255 + 159);
        Class_ByteConstants.table[84] = -(0xB4 ^ 0xAE);
        Class_ByteConstants.table[85] = -(0x73 ^ 0x20 ^ (0xDB ^ 0x91));
        Class_ByteConstants.table[86] = -(3 + 152 - 100 + 104 ^ 28 + 8 - -25 + 74);
        Class_ByteConstants.table[87] = -(0x2 ^ 0x65 ^ (0x58 ^ 0x28));
        Class_ByteConstants.table[88] = -(0x7D ^ 0x6B);
        Class_ByteConstants.table[89] = -(0x19 ^ 0x60 ^ (0x39 ^ 0x55));
        Class_ByteConstants.table[90] = -(0x85 ^ 0x91);
        Class_ByteConstants.table[91] = -(0x93 ^ 0x80);
        Class_ByteConstants.table[92] = -(0xD0 ^ 0xC2);
        Class_ByteConstants.table[93] = -(0x97 ^ 0x86);
        Class_ByteConstants.table[94] = -(0x96 ^ 0xBA ^ (0xB2 ^ 0x8E));
        Class_ByteConstants.table[95] = -(0x62 ^ 0x6D);
        Class_ByteConstants.table[96] = -(0x44 ^ 0x77 ^ (0xB6 ^ 0x8B));
        Class_ByteConstants.table[97] = -(0x40 ^ 0x4D);
        Class_ByteConstants.table[98] = -(0x17 ^ 0x1B);
        Class_ByteConstants.table[99] = -(0x98 ^ 0x8C ^ (0x88 ^ 0x97));
        // The - -13 in the right sum adds 13. The whole right sum is one operand of ^, and the
        // whole left sum is the other.
        Class_ByteConstants.table[100] = -(133 + 169 - 165 + 39 ^ 84 + 84 - -13 + 5);
        Class_ByteConstants.table[101] = -(0x9D ^ 0x94);
        Class_ByteConstants.table[102] = -(0x4C ^ 0x44);
        Class_ByteConstants.table[103] = -(30 + 141 - 86 + 63 ^ 98 + 131 - 124 + 42);
        Class_ByteConstants.table[104] = -(0xBB ^ 0xBD);
        Class_ByteConstants.table[105] = -(89 + 129 - 129 + 67 ^ 119 + 6 - 99 + 127);
        Class_ByteConstants.table[106] = -(0xA0 ^ 0xA4);
        // Negated string lengths: entries 107, 108 and 109 are the negatives of the lengths of
        // three-, two- and one-space strings. Each therefore mirrors entry 110, 7 or 6 with the
        // opposite sign.
        Class_ByteConstants.table[107] = -"   ".length();
        Class_ByteConstants.table[108] = -"  ".length();
        Class_ByteConstants.table[109] = -" ".length();
        // From here to index 233, no expression carries a leading unary minus. The constructor
        // copies these entries, in order, into thirdPlus3 through thirdPlus126.
        Class_ByteConstants.table[110] = "   ".length();
        // Without parentheses the additions bind first, so this reads as 0xEE ^ 0x95 ^ (92 + 99 -
        // 164 + 100). The two XORs then run left to right.
        Class_ByteConstants.table[111] = 0xEE ^ 0x95 ^ 92 + 99 - 164 + 100;
        Class_ByteConstants.table[112] = 0x7 ^ 0x39 ^ (0x9B ^ 0xA0);
        Class_ByteConstants.table[113] = 0x60 ^ 0x66;
        Class_ByteConstants.table[114] = 0xA5 ^ 0xA2;
        Class_ByteConstants.table[115] = 0x48 ^ 0x40;
        Class_ByteConstants.table[116] = 0x8B ^ 0x9D ^ (0x8C ^ 0x93);
        Class_ByteConstants.table[117] = 0xEE ^ 0x85 ^ (0xC6 ^ 0xA7);
        Class_ByteConstants.table[118] = 0x4D ^ 0x46;
        Class_ByteConstants.table[119] = 0x12 ^ 0x1E;
        // Evaluated as (12 + 20 - 29 + 126) ^ (22 + 51 - -20 + 47), where - -20 adds 20.
        Class_ByteConstants.table[120] = 12 + 20 - 29 + 126 ^ 22 + 51 - -20 + 47;
        Class_ByteConstants.table[121] = 0xC2 ^ 0x86 ^ (0xEA ^ 0xA0);
        Class_ByteConstants.table[122] = 0x60 ^ 0x6F;
        Class_ByteConstants.table[123] = 0x90 ^ 0x80;
        Class_ByteConstants.table[124] = 0x7C ^ 0xB ^ (0x19 ^ 0x7F);
        Class_ByteConstants.table[125] = 0x61 ^ 0xC ^ 61 + 125 - 105 + 46;
        Class_ByteConstants.table[126] = 0xDA ^ 0x97 ^ (0xE4 ^ 0xBA);
        Class_ByteConstants.table[127] = 0x30 ^ 0x24;
        Class_ByteConstants.table[128] = 0xD5 ^ 0xC0;
        Class_ByteConstants.table[129] = 0x87 ^ 0x91;
        Class_ByteConstants.table[130] = 0x4D ^ 0x5A;
        Class_ByteConstants.table[131] = 0xD8 ^ 0xC0;
        Class_ByteConstants.table[132] = 0xF ^ 0x16;
        Class_ByteConstants.table[133] = 0x6E ^ 0x3A ^ (0x4C ^ 0x2);
        Class_ByteConstants.table[134] = 0xC7 ^ 0x9D ^ (0xC1 ^ 0x80);
        Class_ByteConstants.table[135] = 0x55 ^ 0x17 ^ (0xFE ^ 0xA0);
        Class_ByteConstants.table[136] = 0x6D ^ 0x70;
        // Two four-term sums joined by a single ^. Every operand is a small literal, so neither
        // sum comes near the int range limits.
        Class_ByteConstants.table[137] = 117 + 114 - 61 + 15 ^ 130 + 151 - 129 + 15;
        Class_ByteConstants.table[138] = 0x45 ^ 0x5A;
        Class_ByteConstants.table[139] = 0xD ^ 0x2D;
        Class_ByteConstants.table[140] = 0x7E ^ 0x5F;
        Class_ByteConstants.table[141] = 0xEF ^ 0xC1 ^ (0xA3 ^ 0xAF);
        Class_ByteConstants.table[142] = 0x23 ^ 0x0;
        Class_ByteConstants.table[143] = 0x37 ^ 0x47 ^ (0x19 ^ 0x4D);
        Class_ByteConstants.table[144] = 91 + 94 - 173 + 122 ^ 116 + 49 - 117 + 115;
        Class_ByteConstants.table[145] = 0x3D ^ 0x7D ^ (0x52 ^ 0x34);
        Class_ByteConstants.table[146] = 0x8D ^ 0xAA;
        Class_ByteConstants.table[147] = 103 + 61 - 79 + 76 ^ 121 + 83 - 166 + 99;
        Class_ByteConstants.table[148] = 0x50 ^ 0x79;
        Class_ByteConstants.table[149] = 0xDF ^ 0x82 ^ (0xD6 ^ 0xA1);
        Class_ByteConstants.table[150] = 0x2E ^ 0x5;
        Class_ByteConstants.table[151] = 0xE ^ 0x22;
        Class_ByteConstants.table[152] = 0x2 ^ 0x40 ^ (0x24 ^ 0x4B);
        Class_ByteConstants.table[153] = 0xEE ^ 0xC0;
        Class_ByteConstants.table[154] = 0xB6 ^ 0x99;
        Class_ByteConstants.table[155] = 0xE ^ 0x27 ^ (0x5B ^ 0x42);
        Class_ByteConstants.table[156] = 0xBC ^ 0x8D;
        Class_ByteConstants.table[157] = 0x33 ^ 0x1;
        Class_ByteConstants.table[158] = 0x60 ^ 0x3D ^ (0x25 ^ 0x4B);
        Class_ByteConstants.table[159] = 0xA5 ^ 0x91;
        // Precedence decides this one: & binds tighter than ^, so it computes ((0x9 ^ 0x43) &
        // ~(0x53 ^ 0x19)) ^ (0x1D ^ 0x28). The ~ inverts all 32 bits of its group, so the AND
        // keeps only the bits of the left group that are clear in the middle group.
        Class_ByteConstants.table[160] = (0x9 ^ 0x43) & ~(0x53 ^ 0x19) ^ (0x1D ^ 0x28);
        // Hex and decimal literals mix in the left sum. Both are int, so 0x5 + 0x7 is ordinary
        // addition, finished together with the rest of the sum before the XOR.
        Class_ByteConstants.table[161] = 0x5 + 0x7 - -54 + 79 ^ 134 + 150 - 273 + 156;
        Class_ByteConstants.table[162] = 66 + 186 - 200 + 195 ^ 44 + 181 - 104 + 71;
        Class_ByteConstants.table[163] = 0x91 ^ 0x98 ^ (0x6E ^ 0x5F);
        Class_ByteConstants.table[164] = 0x1E ^ 0x4E ^ (0x62 ^ 0xB);
        // The length of a two-space string is XORed in last. The ^ chain runs left to right, and
        // since all three operands are plain ints, changing the order would not change the result.
        Class_ByteConstants.table[165] = 0xB2 ^ 0x8A ^ "  ".length();
        Class_ByteConstants.table[166] = 0x3F ^ 0x4;
        Class_ByteConstants.table[167] = 70 + 92 - 81 + 50 ^ 139 + 9 - -14 + 29;
        Class_ByteConstants.table[168] = 0x97 ^ 0xAA;
        Class_ByteConstants.table[169] = 0x73 ^ 0x4D;
        Class_ByteConstants.table[170] = 142 + 32 - 117 + 113 ^ 91 + 76 - 29 + 11;
        Class_ByteConstants.table[171] = 0xEC ^ 0xAC;
        Class_ByteConstants.table[172] = 0x5 ^ 0x44;
        Class_ByteConstants.table[173] = 0xC5 ^ 0x87;
        Class_ByteConstants.table[174] = 0xF5 ^ 0x8E ^ (0x4A ^ 0x72);
        Class_ByteConstants.table[175] = 94 + 45 - 98 + 169 ^ 143 + 34 - 79 + 52;
        Class_ByteConstants.table[176] = 0x42 ^ 0x77 ^ (0x5A ^ 0x2A);
        Class_ByteConstants.table[177] = 0x6C ^ 0x5 ^ (0xE8 ^ 0xC7);
        Class_ByteConstants.table[178] = 0xFF ^ 0xB8;
        Class_ByteConstants.table[179] = 0x8D ^ 0xC5;
        Class_ByteConstants.table[180] = 0x74 ^ 0x3D;
        Class_ByteConstants.table[181] = 0xB2 ^ 0xC5 ^ (0x19 ^ 0x24);
        Class_ByteConstants.table[182] = 0xF5 ^ 0xBE;
        Class_ByteConstants.table[183] = 0x3E ^ 0x72;
        Class_ByteConstants.table[184] = 0xCF ^ 0xA2 ^ (0x8D ^ 0xAD);
        // Same mixed form as the other sum lines: the left and right four-term sums are each
        // finished before ^ combines them.
        Class_ByteConstants.table[185] = 70 + 86 - 63 + 45 ^ 144 + 16 - 67 + 103;
        Class_ByteConstants.table[186] = 0x68 ^ 0x16 ^ (0x1B ^ 0x2A);
        Class_ByteConstants.table[187] = 0xE1 ^ 0xB1;
        Class_ByteConstants.table[188] = 0xEE ^ 0xBF;
        Class_ByteConstants.table[189] = 0x92 ^ 0xC0;
        Class_ByteConstants.table[190] = 0x4A ^ 0x9 ^ (0x4E ^ 0x5E);
        Class_ByteConstants.table[191] = 80 + 121 - 153 + 151 ^ 41 + 104 - 44 + 46;
        Class_ByteConstants.table[192] = 0x0 ^ 0x55;
        Class_ByteConstants.table[193] = 0x8B ^ 0xB1 ^ (0x41 ^ 0x2D);
        Class_ByteConstants.table[194] = 0xF8 ^ 0xB4 ^ (0xA3 ^ 0xB8);
        Class_ByteConstants.table[195] = 179 + 157 - 226 + 125 ^ 3 + 128 - -34 + 14;
        Class_ByteConstants.table[196] = 0x7F ^ 0x26;
        Class_ByteConstants.table[197] = 0xC3 ^ 0x99;
        Class_ByteConstants.table[198] = 0x17 ^ 0x4C;
        Class_ByteConstants.table[199] = 0x7F ^ 0x65 ^ (0x6D ^ 0x2B);
        Class_ByteConstants.table[200] = 0xE3 ^ 0xBE;
        Class_ByteConstants.table[201] = 0xA1 ^ 0xC4 ^ (0xB9 ^ 0x82);
        Class_ByteConstants.table[202] = 0x45 ^ 0x1A;
        Class_ByteConstants.table[203] = 0x60 ^ 0x74 ^ (0x58 ^ 0x2C);
        Class_ByteConstants.table[204] = 0x76 ^ 0x17;
        Class_ByteConstants.table[205] = 0xF1 ^ 0x93;
        // The left sum has a subtraction in the middle, but it is still one operand of the ^.
        // Splitting it with parentheses at a different point would give a different entry.
        Class_ByteConstants.table[206] = 190 + 27 - 189 + 199 ^ 46 + 24 - 31 + 89;
        Class_ByteConstants.table[207] = 0xED ^ 0xB6 ^ (0x65 ^ 0x5A);
        Class_ByteConstants.table[208] = 0x44 ^ 0x28 ^ (0x0 ^ 0x9);
        Class_ByteConstants.table[209] = 0xB7 ^ 0x88 ^ (0x78 ^ 0x21);
        Class_ByteConstants.table[210] = 11 + 161 - 45 + 89 ^ 159 + 100 - 239 + 171;
        Class_ByteConstants.table[211] = 0x6F ^ 0x7;
        Class_ByteConstants.table[212] = 0x5E ^ 0x70 ^ (0xE5 ^ 0xA2);
        Class_ByteConstants.table[213] = 0x1D ^ 0x4 ^ (0xEE ^ 0x9D);
        Class_ByteConstants.table[214] = 139 + 83 - 156 + 107 ^ 71 + 4 - -27 + 96;
        Class_ByteConstants.table[215] = 63 + 12 - -88 + 77 ^ 25 + 86 - 5 + 50;
        Class_ByteConstants.table[216] = 0xC ^ 0x2E ^ (0x51 ^ 0x1E);
        Class_ByteConstants.table[217] = 0x35 ^ 0x5B;
        Class_ByteConstants.table[218] = 0xCA ^ 0xA5;
        Class_ByteConstants.table[219] = 0xDA ^ 0x98 ^ (0xB5 ^ 0x87);
        Class_ByteConstants.table[220] = 0xCA ^ 0xBB;
        Class_ByteConstants.table[221] = 0xEB ^ 0xC6 ^ (0x4F ^ 0x10);
        Class_ByteConstants.table[222] = 0x89 ^ 0xA1 ^ (0xDB ^ 0x80);
        // Both sums are completed first, then XORed. This entry is read only by thirdPlus116.
        Class_ByteConstants.table[223] = 195 + 62 - 164 + 117 ^ 145 + 115 - 254 + 160;
        Class_ByteConstants.table[224] = 0x21 ^ 0x79 ^ (0x8A ^ 0xA7);
        Class_ByteConstants.table[225] = 0x42 ^ 0x15 ^ (0x51 ^ 0x70);
        Class_ByteConstants.table[226] = 0xA ^ 0x7D;
        Class_ByteConstants.table[227] = 50 + 98 - 22 + 74 ^ 158 + 119 - 201 + 100;
        Class_ByteConstants.table[228] = 0x4E ^ 0x37;
        // All operands in these sums are small literals, so no intermediate value comes near the
        // int range limits, and no expression in this method can overflow.
        Class_ByteConstants.table[229] = 146 + 192 - 335 + 205 ^ 53 + 149 - 50 + 18;
        Class_ByteConstants.table[230] = 0x4C ^ 0x7C ^ (0xF ^ 0x44);
        Class_ByteConstants.table[231] = 0x59 ^ 0x25;
        Class_ByteConstants.table[232] = 0x0 ^ 0x7D;
        // Index 233 is the highest the array allocated above can hold, and it is the one
        // thirdPlus126 reads at the end of the constructor. Any added entry needs a larger
        // allocation first, or the write throws ArrayIndexOutOfBoundsException.
        Class_ByteConstants.table[233] = 0x27 ^ 0x67 ^ (0x72 ^ 0x4C);
    }
    
    /**
     * Copies selected table entries into the final fields, one assignment per field, after the two
     * field initializers have copied entries 0 and 1. The mapping follows runs of consecutive
     * indices; for example, thirdPlus n reads index 107 + n, so thirdPlus50 reads 107 + 50 = 157.
     * The constructor takes no parameters and does not check the table, so a null table makes the
     * first read throw NullPointerException and no instance is produced.
     */
    public Class_ByteConstants() {
        // The first family reads entries 2, 3 and 4 here. secondMinus125 to 123 and thirdMinus125
        // to 123 read the same three entries below, so the fields with the same number in all
        // three families come out equal.
        this.firstMinus125 = (byte)Class_ByteConstants.table[2];
        this.firstMinus124 = (byte)Class_ByteConstants.table[3];
        this.firstMinus123 = (byte)Class_ByteConstants.table[4];
        // firstZero and thirdZero both read table[5]. firstPlus1 with thirdPlus1 and firstPlus2
        // with thirdPlus2 share entries 6 and 7 in the same way.
        this.firstZero = (byte)Class_ByteConstants.table[5];
        this.firstPlus1 = (byte)Class_ByteConstants.table[6];
        this.firstPlus2 = (byte)Class_ByteConstants.table[7];
        // Entries 8 and 9 serve the -122 and -121 names of all three families. The indices jump
        // from 4 to 8 because entries 5 to 7 went to the zero and plus fields just above.
        this.firstMinus122 = (byte)Class_ByteConstants.table[8];
        this.firstMinus121 = (byte)Class_ByteConstants.table[9];
        // firstMinus76 through firstMinus68 take the consecutive entries 10 to 18, so index = 86 -
        // n for firstMinus n; for example, firstMinus70 reads 86 - 70 = 16.
        this.firstMinus76 = (byte)Class_ByteConstants.table[10];
        this.firstMinus75 = (byte)Class_ByteConstants.table[11];
        this.firstMinus74 = (byte)Class_ByteConstants.table[12];
        this.firstMinus73 = (byte)Class_ByteConstants.table[13];
        this.firstMinus72 = (byte)Class_ByteConstants.table[14];
        this.firstMinus71 = (byte)Class_ByteConstants.table[15];
        this.firstMinus70 = (byte)Class_ByteConstants.table[16];
        this.firstMinus69 = (byte)Class_ByteConstants.table[17];
        this.firstMinus68 = (byte)Class_ByteConstants.table[18];
        // The second family starts by reusing the seven entries already read for firstMinus127
        // through firstMinus121 (indices 0 to 4, 8 and 9), so those pairs are equal within an
        // instance.
        this.secondMinus127 = (byte)Class_ByteConstants.table[0];
        this.secondMinus126 = (byte)Class_ByteConstants.table[1];
        this.secondMinus125 = (byte)Class_ByteConstants.table[2];
        this.secondMinus124 = (byte)Class_ByteConstants.table[3];
        this.secondMinus123 = (byte)Class_ByteConstants.table[4];
        this.secondMinus122 = (byte)Class_ByteConstants.table[8];
        this.secondMinus121 = (byte)Class_ByteConstants.table[9];
        // From secondMinus120 down to secondMinus77, the index is 139 - n. For example,
        // secondMinus120 reads 19 and secondMinus100 reads 139 - 100 = 39, and the run is unbroken
        // from 19 to 62.
        this.secondMinus120 = (byte)Class_ByteConstants.table[19];
        this.secondMinus119 = (byte)Class_ByteConstants.table[20];
        // table[21] is read only here; no other field takes this entry.
        this.secondMinus118 = (byte)Class_ByteConstants.table[21];
        this.secondMinus117 = (byte)Class_ByteConstants.table[22];
        this.secondMinus116 = (byte)Class_ByteConstants.table[23];
        // Entries 24 and 25 are likewise read only by secondMinus115 and secondMinus114. The third
        // family goes from index 23 straight to 26.
        this.secondMinus115 = (byte)Class_ByteConstants.table[24];
        this.secondMinus114 = (byte)Class_ByteConstants.table[25];
        this.secondMinus113 = (byte)Class_ByteConstants.table[26];
        this.secondMinus112 = (byte)Class_ByteConstants.table[27];
        this.secondMinus111 = (byte)Class_ByteConstants.table[28];
        this.secondMinus110 = (byte)Class_ByteConstants.table[29];
        this.secondMinus109 = (byte)Class_ByteConstants.table[30];
        this.secondMinus108 = (byte)Class_ByteConstants.table[31];
        this.secondMinus107 = (byte)Class_ByteConstants.table[32];
        this.secondMinus106 = (byte)Class_ByteConstants.table[33];
        this.secondMinus105 = (byte)Class_ByteConstants.table[34];
        this.secondMinus104 = (byte)Class_ByteConstants.table[35];
        this.secondMinus103 = (byte)Class_ByteConstants.table[36];
        this.secondMinus102 = (byte)Class_ByteConstants.table[37];
        this.secondMinus101 = (byte)Class_ByteConstants.table[38];
        this.secondMinus100 = (byte)Class_ByteConstants.table[39];
        this.secondMinus99 = (byte)Class_ByteConstants.table[40];
        this.secondMinus98 = (byte)Class_ByteConstants.table[41];
        this.secondMinus97 = (byte)Class_ByteConstants.table[42];
        this.secondMinus96 = (byte)Class_ByteConstants.table[43];
        this.secondMinus95 = (byte)Class_ByteConstants.table[44];
        this.secondMinus94 = (byte)Class_ByteConstants.table[45];
        this.secondMinus93 = (byte)Class_ByteConstants.table[46];
        this.secondMinus92 = (byte)Class_ByteConstants.table[47];
        this.secondMinus91 = (byte)Class_ByteConstants.table[48];
        this.secondMinus90 = (byte)Class_ByteConstants.table[49];
        this.secondMinus89 = (byte)Class_ByteConstants.table[50];
        this.secondMinus88 = (byte)Class_ByteConstants.table[51];
        this.secondMinus87 = (byte)Class_ByteConstants.table[52];
        this.secondMinus86 = (byte)Class_ByteConstants.table[53];
        this.secondMinus85 = (byte)Class_ByteConstants.table[54];
        this.secondMinus84 = (byte)Class_ByteConstants.table[55];
        this.secondMinus83 = (byte)Class_ByteConstants.table[56];
        this.secondMinus82 = (byte)Class_ByteConstants.table[57];
        this.secondMinus81 = (byte)Class_ByteConstants.table[58];
        this.secondMinus80 = (byte)Class_ByteConstants.table[59];
        this.secondMinus79 = (byte)Class_ByteConstants.table[60];
        this.secondMinus78 = (byte)Class_ByteConstants.table[61];
        this.secondMinus77 = (byte)Class_ByteConstants.table[62];
        // The index run moves on from 62 to 63 while the name number jumps from -77 to -67. From
        // here, secondMinus n reads 130 - n; for example, secondMinus60 reads 130 - 60 = 70.
        this.secondMinus67 = (byte)Class_ByteConstants.table[63];
        // table[64] is read only by secondMinus66.
        this.secondMinus66 = (byte)Class_ByteConstants.table[64];
        this.secondMinus65 = (byte)Class_ByteConstants.table[65];
        this.secondMinus64 = (byte)Class_ByteConstants.table[66];
        this.secondMinus63 = (byte)Class_ByteConstants.table[67];
        this.secondMinus62 = (byte)Class_ByteConstants.table[68];
        this.secondMinus61 = (byte)Class_ByteConstants.table[69];
        this.secondMinus60 = (byte)Class_ByteConstants.table[70];
        this.secondMinus59 = (byte)Class_ByteConstants.table[71];
        // The third family repeats the second family's indices for the names from -127 to -119.
        // thirdMinus127 therefore equals secondMinus127 and firstMinus127 whenever all three come
        // from one table.
        this.thirdMinus127 = (byte)Class_ByteConstants.table[0];
        this.thirdMinus126 = (byte)Class_ByteConstants.table[1];
        this.thirdMinus125 = (byte)Class_ByteConstants.table[2];
        this.thirdMinus124 = (byte)Class_ByteConstants.table[3];
        this.thirdMinus123 = (byte)Class_ByteConstants.table[4];
        this.thirdMinus122 = (byte)Class_ByteConstants.table[8];
        this.thirdMinus121 = (byte)Class_ByteConstants.table[9];
        this.thirdMinus120 = (byte)Class_ByteConstants.table[19];
        this.thirdMinus119 = (byte)Class_ByteConstants.table[20];
        // Placed between thirdMinus119 and thirdMinus117 in this list, but it reads index 72,
        // which lies between the entries for thirdMinus59 (71) and thirdMinus58 (73).
        this.thirdMinus128 = (byte)Class_ByteConstants.table[72];
        // Resumes the second family's indices: thirdMinus n reads 139 - n from here down to
        // thirdMinus77 at index 62, skipping entries 24 and 25.
        this.thirdMinus117 = (byte)Class_ByteConstants.table[22];
        this.thirdMinus116 = (byte)Class_ByteConstants.table[23];
        this.thirdMinus113 = (byte)Class_ByteConstants.table[26];
        this.thirdMinus112 = (byte)Class_ByteConstants.table[27];
        this.thirdMinus111 = (byte)Class_ByteConstants.table[28];
        this.thirdMinus110 = (byte)Class_ByteConstants.table[29];
        this.thirdMinus109 = (byte)Class_ByteConstants.table[30];
        this.thirdMinus108 = (byte)Class_ByteConstants.table[31];
        this.thirdMinus107 = (byte)Class_ByteConstants.table[32];
        this.thirdMinus106 = (byte)Class_ByteConstants.table[33];
        this.thirdMinus105 = (byte)Class_ByteConstants.table[34];
        this.thirdMinus104 = (byte)Class_ByteConstants.table[35];
        this.thirdMinus103 = (byte)Class_ByteConstants.table[36];
        this.thirdMinus102 = (byte)Class_ByteConstants.table[37];
        this.thirdMinus101 = (byte)Class_ByteConstants.table[38];
        this.thirdMinus100 = (byte)Class_ByteConstants.table[39];
        this.thirdMinus99 = (byte)Class_ByteConstants.table[40];
        this.thirdMinus98 = (byte)Class_ByteConstants.table[41];
        this.thirdMinus97 = (byte)Class_ByteConstants.table[42];
        this.thirdMinus96 = (byte)Class_ByteConstants.table[43];
        this.thirdMinus95 = (byte)Class_ByteConstants.table[44];
        this.thirdMinus94 = (byte)Class_ByteConstants.table[45];
        this.thirdMinus93 = (byte)Class_ByteConstants.table[46];
        this.thirdMinus92 = (byte)Class_ByteConstants.table[47];
        this.thirdMinus91 = (byte)Class_ByteConstants.table[48];
        this.thirdMinus90 = (byte)Class_ByteConstants.table[49];
        this.thirdMinus89 = (byte)Class_ByteConstants.table[50];
        this.thirdMinus88 = (byte)Class_ByteConstants.table[51];
        this.thirdMinus87 = (byte)Class_ByteConstants.table[52];
        this.thirdMinus86 = (byte)Class_ByteConstants.table[53];
        this.thirdMinus85 = (byte)Class_ByteConstants.table[54];
        this.thirdMinus84 = (byte)Class_ByteConstants.table[55];
        this.thirdMinus83 = (byte)Class_ByteConstants.table[56];
        this.thirdMinus82 = (byte)Class_ByteConstants.table[57];
        this.thirdMinus81 = (byte)Class_ByteConstants.table[58];
        this.thirdMinus80 = (byte)Class_ByteConstants.table[59];
        this.thirdMinus79 = (byte)Class_ByteConstants.table[60];
        this.thirdMinus78 = (byte)Class_ByteConstants.table[61];
        this.thirdMinus77 = (byte)Class_ByteConstants.table[62];
        // thirdMinus76 to thirdMinus68 take entries 10 to 18, the same ones firstMinus76 to
        // firstMinus68 read, so each such pair is equal.
        this.thirdMinus76 = (byte)Class_ByteConstants.table[10];
        this.thirdMinus75 = (byte)Class_ByteConstants.table[11];
        this.thirdMinus74 = (byte)Class_ByteConstants.table[12];
        this.thirdMinus73 = (byte)Class_ByteConstants.table[13];
        this.thirdMinus72 = (byte)Class_ByteConstants.table[14];
        this.thirdMinus71 = (byte)Class_ByteConstants.table[15];
        this.thirdMinus70 = (byte)Class_ByteConstants.table[16];
        this.thirdMinus69 = (byte)Class_ByteConstants.table[17];
        this.thirdMinus68 = (byte)Class_ByteConstants.table[18];
        // Indices 63 and 65 to 71 repeat those of secondMinus67 and secondMinus65 to
        // secondMinus59. Index 64 is not read in this family.
        this.thirdMinus67 = (byte)Class_ByteConstants.table[63];
        this.thirdMinus65 = (byte)Class_ByteConstants.table[65];
        this.thirdMinus64 = (byte)Class_ByteConstants.table[66];
        this.thirdMinus63 = (byte)Class_ByteConstants.table[67];
        this.thirdMinus62 = (byte)Class_ByteConstants.table[68];
        this.thirdMinus61 = (byte)Class_ByteConstants.table[69];
        this.thirdMinus60 = (byte)Class_ByteConstants.table[70];
        this.thirdMinus59 = (byte)Class_ByteConstants.table[71];
        // thirdMinus58 to thirdMinus54 read entries 73 to 77 (index = 131 - n). No field outside
        // the third family reads these entries.
        this.thirdMinus58 = (byte)Class_ByteConstants.table[73];
        this.thirdMinus57 = (byte)Class_ByteConstants.table[74];
        this.thirdMinus56 = (byte)Class_ByteConstants.table[75];
        this.thirdMinus55 = (byte)Class_ByteConstants.table[76];
        this.thirdMinus54 = (byte)Class_ByteConstants.table[77];
        // From thirdMinus32 down to thirdMinus1, the index is 110 - n, so thirdMinus10 reads 100
        // and thirdMinus1 reads 109. Entries 78 to 109 are read only by this run.
        this.thirdMinus32 = (byte)Class_ByteConstants.table[78];
        this.thirdMinus31 = (byte)Class_ByteConstants.table[79];
        this.thirdMinus30 = (byte)Class_ByteConstants.table[80];
        this.thirdMinus29 = (byte)Class_ByteConstants.table[81];
        this.thirdMinus28 = (byte)Class_ByteConstants.table[82];
        this.thirdMinus27 = (byte)Class_ByteConstants.table[83];
        this.thirdMinus26 = (byte)Class_ByteConstants.table[84];
        this.thirdMinus25 = (byte)Class_ByteConstants.table[85];
        this.thirdMinus24 = (byte)Class_ByteConstants.table[86];
        this.thirdMinus23 = (byte)Class_ByteConstants.table[87];
        this.thirdMinus22 = (byte)Class_ByteConstants.table[88];
        this.thirdMinus21 = (byte)Class_ByteConstants.table[89];
        this.thirdMinus20 = (byte)Class_ByteConstants.table[90];
        this.thirdMinus19 = (byte)Class_ByteConstants.table[91];
        this.thirdMinus18 = (byte)Class_ByteConstants.table[92];
        this.thirdMinus17 = (byte)Class_ByteConstants.table[93];
        this.thirdMinus16 = (byte)Class_ByteConstants.table[94];
        this.thirdMinus15 = (byte)Class_ByteConstants.table[95];
        this.thirdMinus14 = (byte)Class_ByteConstants.table[96];
        this.thirdMinus13 = (byte)Class_ByteConstants.table[97];
        this.thirdMinus12 = (byte)Class_ByteConstants.table[98];
        this.thirdMinus11 = (byte)Class_ByteConstants.table[99];
        this.thirdMinus10 = (byte)Class_ByteConstants.table[100];
        this.thirdMinus9 = (byte)Class_ByteConstants.table[101];
        this.thirdMinus8 = (byte)Class_ByteConstants.table[102];
        this.thirdMinus7 = (byte)Class_ByteConstants.table[103];
        this.thirdMinus6 = (byte)Class_ByteConstants.table[104];
        this.thirdMinus5 = (byte)Class_ByteConstants.table[105];
        this.thirdMinus4 = (byte)Class_ByteConstants.table[106];
        this.thirdMinus3 = (byte)Class_ByteConstants.table[107];
        this.thirdMinus2 = (byte)Class_ByteConstants.table[108];
        this.thirdMinus1 = (byte)Class_ByteConstants.table[109];
        // thirdZero, thirdPlus1 and thirdPlus2 go back to entries 5, 6 and 7, which the first
        // family shares, before the plus run continues at 110.
        this.thirdZero = (byte)Class_ByteConstants.table[5];
        this.thirdPlus1 = (byte)Class_ByteConstants.table[6];
        this.thirdPlus2 = (byte)Class_ByteConstants.table[7];
        // thirdPlus3 to thirdPlus126 read the consecutive entries 110 to 233, with index = 107 +
        // n; for example, thirdPlus100 reads 207. Each entry from 110 up has its field in this run
        // as its only reader.
        this.thirdPlus3 = (byte)Class_ByteConstants.table[110];
        this.thirdPlus4 = (byte)Class_ByteConstants.table[111];
        this.thirdPlus5 = (byte)Class_ByteConstants.table[112];
        this.thirdPlus6 = (byte)Class_ByteConstants.table[113];
        this.thirdPlus7 = (byte)Class_ByteConstants.table[114];
        this.thirdPlus8 = (byte)Class_ByteConstants.table[115];
        this.thirdPlus9 = (byte)Class_ByteConstants.table[116];
        this.thirdPlus10 = (byte)Class_ByteConstants.table[117];
        this.thirdPlus11 = (byte)Class_ByteConstants.table[118];
        this.thirdPlus12 = (byte)Class_ByteConstants.table[119];
        this.thirdPlus13 = (byte)Class_ByteConstants.table[120];
        this.thirdPlus14 = (byte)Class_ByteConstants.table[121];
        this.thirdPlus15 = (byte)Class_ByteConstants.table[122];
        this.thirdPlus16 = (byte)Class_ByteConstants.table[123];
        this.thirdPlus17 = (byte)Class_ByteConstants.table[124];
        this.thirdPlus18 = (byte)Class_ByteConstants.table[125];
        this.thirdPlus19 = (byte)Class_ByteConstants.table[126];
        this.thirdPlus20 = (byte)Class_ByteConstants.table[127];
        this.thirdPlus21 = (byte)Class_ByteConstants.table[128];
        this.thirdPlus22 = (byte)Class_ByteConstants.table[129];
        this.thirdPlus23 = (byte)Class_ByteConstants.table[130];
        this.thirdPlus24 = (byte)Class_ByteConstants.table[131];
        this.thirdPlus25 = (byte)Class_ByteConstants.table[132];
        this.thirdPlus26 = (byte)Class_ByteConstants.table[133];
        this.thirdPlus27 = (byte)Class_ByteConstants.table[134];
        this.thirdPlus28 = (byte)Class_ByteConstants.table[135];
        this.thirdPlus29 = (byte)Class_ByteConstants.table[136];
        this.thirdPlus30 = (byte)Class_ByteConstants.table[137];
        this.thirdPlus31 = (byte)Class_ByteConstants.table[138];
        this.thirdPlus32 = (byte)Class_ByteConstants.table[139];
        this.thirdPlus33 = (byte)Class_ByteConstants.table[140];
        this.thirdPlus34 = (byte)Class_ByteConstants.table[141];
        this.thirdPlus35 = (byte)Class_ByteConstants.table[142];
        this.thirdPlus36 = (byte)Class_ByteConstants.table[143];
        this.thirdPlus37 = (byte)Class_ByteConstants.table[144];
        this.thirdPlus38 = (byte)Class_ByteConstants.table[145];
        this.thirdPlus39 = (byte)Class_ByteConstants.table[146];
        this.thirdPlus40 = (byte)Class_ByteConstants.table[147];
        this.thirdPlus41 = (byte)Class_ByteConstants.table[148];
        this.thirdPlus42 = (byte)Class_ByteConstants.table[149];
        this.thirdPlus43 = (byte)Class_ByteConstants.table[150];
        this.thirdPlus44 = (byte)Class_ByteConstants.table[151];
        this.thirdPlus45 = (byte)Class_ByteConstants.table[152];
        this.thirdPlus46 = (byte)Class_ByteConstants.table[153];
        this.thirdPlus47 = (byte)Class_ByteConstants.table[154];
        this.thirdPlus48 = (byte)Class_ByteConstants.table[155];
        this.thirdPlus49 = (byte)Class_ByteConstants.table[156];
        this.thirdPlus50 = (byte)Class_ByteConstants.table[157];
        this.thirdPlus51 = (byte)Class_ByteConstants.table[158];
        this.thirdPlus52 = (byte)Class_ByteConstants.table[159];
        this.thirdPlus53 = (byte)Class_ByteConstants.table[160];
        this.thirdPlus54 = (byte)Class_ByteConstants.table[161];
        this.thirdPlus55 = (byte)Class_ByteConstants.table[162];
        this.thirdPlus56 = (byte)Class_ByteConstants.table[163];
        this.thirdPlus57 = (byte)Class_ByteConstants.table[164];
        this.thirdPlus58 = (byte)Class_ByteConstants.table[165];
        this.thirdPlus59 = (byte)Class_ByteConstants.table[166];
        this.thirdPlus60 = (byte)Class_ByteConstants.table[167];
        this.thirdPlus61 = (byte)Class_ByteConstants.table[168];
        this.thirdPlus62 = (byte)Class_ByteConstants.table[169];
        this.thirdPlus63 = (byte)Class_ByteConstants.table[170];
        this.thirdPlus64 = (byte)Class_ByteConstants.table[171];
        this.thirdPlus65 = (byte)Class_ByteConstants.table[172];
        this.thirdPlus66 = (byte)Class_ByteConstants.table[173];
        this.thirdPlus67 = (byte)Class_ByteConstants.table[174];
        this.thirdPlus68 = (byte)Class_ByteConstants.table[175];
        this.thirdPlus69 = (byte)Class_ByteConstants.table[176];
        this.thirdPlus70 = (byte)Class_ByteConstants.table[177];
        this.thirdPlus71 = (byte)Class_ByteConstants.table[178];
        this.thirdPlus72 = (byte)Class_ByteConstants.table[179];
        this.thirdPlus73 = (byte)Class_ByteConstants.table[180];
        this.thirdPlus74 = (byte)Class_ByteConstants.table[181];
        this.thirdPlus75 = (byte)Class_ByteConstants.table[182];
        this.thirdPlus76 = (byte)Class_ByteConstants.table[183];
        this.thirdPlus77 = (byte)Class_ByteConstants.table[184];
        this.thirdPlus78 = (byte)Class_ByteConstants.table[185];
        this.thirdPlus79 = (byte)Class_ByteConstants.table[186];
        this.thirdPlus80 = (byte)Class_ByteConstants.table[187];
        this.thirdPlus81 = (byte)Class_ByteConstants.table[188];
        this.thirdPlus82 = (byte)Class_ByteConstants.table[189];
        this.thirdPlus83 = (byte)Class_ByteConstants.table[190];
        this.thirdPlus84 = (byte)Class_ByteConstants.table[191];
        this.thirdPlus85 = (byte)Class_ByteConstants.table[192];
        this.thirdPlus86 = (byte)Class_ByteConstants.table[193];
        this.thirdPlus87 = (byte)Class_ByteConstants.table[194];
        this.thirdPlus88 = (byte)Class_ByteConstants.table[195];
        this.thirdPlus89 = (byte)Class_ByteConstants.table[196];
        this.thirdPlus90 = (byte)Class_ByteConstants.table[197];
        this.thirdPlus91 = (byte)Class_ByteConstants.table[198];
        this.thirdPlus92 = (byte)Class_ByteConstants.table[199];
        this.thirdPlus93 = (byte)Class_ByteConstants.table[200];
        this.thirdPlus94 = (byte)Class_ByteConstants.table[201];
        this.thirdPlus95 = (byte)Class_ByteConstants.table[202];
        this.thirdPlus96 = (byte)Class_ByteConstants.table[203];
        this.thirdPlus97 = (byte)Class_ByteConstants.table[204];
        this.thirdPlus98 = (byte)Class_ByteConstants.table[205];
        this.thirdPlus99 = (byte)Class_ByteConstants.table[206];
        this.thirdPlus100 = (byte)Class_ByteConstants.table[207];
        this.thirdPlus101 = (byte)Class_ByteConstants.table[208];
        this.thirdPlus102 = (byte)Class_ByteConstants.table[209];
        this.thirdPlus103 = (byte)Class_ByteConstants.table[210];
        this.thirdPlus104 = (byte)Class_ByteConstants.table[211];
        this.thirdPlus105 = (byte)Class_ByteConstants.table[212];
        this.thirdPlus106 = (byte)Class_ByteConstants.table[213];
        this.thirdPlus107 = (byte)Class_ByteConstants.table[214];
        this.thirdPlus108 = (byte)Class_ByteConstants.table[215];
        this.thirdPlus109 = (byte)Class_ByteConstants.table[216];
        this.thirdPlus110 = (byte)Class_ByteConstants.table[217];
        this.thirdPlus111 = (byte)Class_ByteConstants.table[218];
        this.thirdPlus112 = (byte)Class_ByteConstants.table[219];
        this.thirdPlus113 = (byte)Class_ByteConstants.table[220];
        this.thirdPlus114 = (byte)Class_ByteConstants.table[221];
        this.thirdPlus115 = (byte)Class_ByteConstants.table[222];
        this.thirdPlus116 = (byte)Class_ByteConstants.table[223];
        this.thirdPlus117 = (byte)Class_ByteConstants.table[224];
        this.thirdPlus118 = (byte)Class_ByteConstants.table[225];
        this.thirdPlus119 = (byte)Class_ByteConstants.table[226];
        this.thirdPlus120 = (byte)Class_ByteConstants.table[227];
        this.thirdPlus121 = (byte)Class_ByteConstants.table[228];
        this.thirdPlus122 = (byte)Class_ByteConstants.table[229];
        this.thirdPlus123 = (byte)Class_ByteConstants.table[230];
        this.thirdPlus124 = (byte)Class_ByteConstants.table[231];
        this.thirdPlus125 = (byte)Class_ByteConstants.table[232];
        // Final assignment. After it, every final field is set, which Java requires of each
        // constructor, and the instance no longer depends on the table.
        this.thirdPlus126 = (byte)Class_ByteConstants.table[233];
    }
    
    /**
     * Public entry point to the table build. The static initializer calls it once, and a later
     * call replaces the table with a freshly filled array, which restores a table dropped by
     * clears before further construction. Instances built earlier keep their own bytes.
     */
    public static void cinitclone() {
        fillConstants();
    }
    
    // Releases the value table.
    public static void clears() {
        // Only the reference is dropped; existing instances keep their copied bytes. Calling this
        // method first completes class initialization if it has not yet run, so the table is
        // filled and then nulled. Any later constructor call throws NullPointerException at
        // firstMinus127's initializer until cinitclone runs again.
        Class_ByteConstants.table = null;
    }
}
