/*
 * Static helpers for a game: table-based fixed-point trigonometry, integer and floating distances,
 * finding an angle from a vector, string splitting, countdown and duration text, random numbers, a
 * calendar in a fixed time zone, and a drawing-context reset. Loading the class fills an int
 * table, a string table indexed through it, the sine table and a Random. initTables must then be
 * called to derive the cosine and tangent tables that cos, cosScaled and atanDegrees read. Most
 * methods index the shared constants array, so after clears any call that touches a table throws
 * NullPointerException.
 */
package game;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

/**
 * Holds only static state and static methods, and being final it cannot be extended.
 */
public final class Utils {

    static {
        Static.regClass(134);
        // Runs once when the class loads, so constants, strings, sinTable and random exist before
        // any static method runs; cosTable and reciprocals stay null until initTables.
        cinitclone();
    }

    /**
     * Shared int table that supplies array sizes, slot indices, thresholds and table values to
     * almost every method; filled by initConstants inside cinitclone and set to null by clears.
     */
    private static int[] constants;

    /**
     * Text fragments, always read as strings[constants[n]]; identical text sits in several slots
     * because each formatting branch reads its own slot.
     */
    private static String[] strings;

    // Sine values for 0..90 degrees, scaled by 1024
    private static short[] sinTable;

    /**
     * Created by cinitclone with a self-chosen seed, so sequences differ between runs;
     * randomInRange and randomBelow share this one instance.
     */
    private static Random random;

    // Tangent values (sin / cos, scaled by 1024) for 0..90 degrees
    private static int[] reciprocals;

    // Cosine values for 0..90 degrees, scaled by 1024
    private static short[] cosTable;


    /**
     * Fills the int table that every other initializer and method indexes into, each slot from a
     * constant expression; entries act as array lengths, indices, sine values and range limits.
     * Must run before initStrings and before the sine table is built, since both read their sizes
     * and positions from here.
     */
    private static void initConstants() {
        constants = new int[179];
        constants[0] = 0x9a ^ 0xc1;
        constants[1] = " ".length();
        constants[2] = 0x7f ^ 0x6d;
        constants[3] = "  ".length();
        constants[4] = 0xf3 ^ 0xa2 ^ (0x66 ^ 0x13);
        constants[5] = "   ".length();
        constants[6] = 0xf7 ^ 0xc1;
        constants[7] = 0x68 ^ 0xe ^ (0x67 ^ 5);
        constants[8] = 0x8a ^ 0xba ^ (2 ^ 0x75);
        constants[9] = 40 + 102 - 78 + 65 ^ 29 + 84 - -19 + 0;
        constants[10] = 0x5c ^ 5;
        constants[11] = 119 + 49 - 101 + 97 ^ 154 + 113 - 197 + 92;
        constants[12] = 0x7f ^ 0x14;
        constants[13] = 0x14 ^ 0x66 ^ (0x69 ^ 0x1c);
        constants[14] = 0xb2 ^ 0xaa ^ (0x52 ^ 0x37);
        constants[15] = 0x41 ^ 0x49;
        constants[16] = (0x8a ^ 0x84) + (0x62 ^ 0x30) - -(0x4f ^ 0x50) + (0xae ^ 0xbe);
        constants[17] = 0xaf ^ 0xa6;
        constants[18] = (0x6c ^ 0x15) + (0xa8 ^ 0xa3) - (0x74 ^ 0x65) + (0x66 ^ 0x4b);
        constants[19] = 6 ^ 0xc;
        constants[20] = (0x44 ^ 0x51) + (0x15 ^ 0x25) - (0x28 ^ 0x17) + (3 + 85 - 59 + 143);
        constants[21] = 0xb9 ^ 0xaf ^ (0x9d ^ 0x80);
        constants[22] = 76 + 4 - -108 + 7;
        constants[23] = 0x17 ^ 0x4c ^ (0x64 ^ 0x33);
        constants[24] = 144 + 124 - 177 + 122;
        constants[25] = 0x3e ^ 0x33;
        constants[26] = 156 + 55 - 140 + 107 + (0x3d ^ 0x39) - -"  ".length() + (0x53 ^ 0x7d);
        constants[27] = 0x44 ^ 0x18 ^ (0x2b ^ 0x79);
        constants[28] = 114 + 9 - 92 + 126 + (132 + 52 - 174 + 191) - (111 + 134 - 119 + 21) + (0x8a ^ 0xaf);
        constants[29] = 0xa1 ^ 0xae;
        constants[30] = -(~0x20ce & 0x3edf) & (~0x20a0 & 0x3fb9);
        constants[31] = 0xf ^ 0x1f;
        constants[32] = ~0x5260 & 0x537a;
        constants[33] = 0xf ^ 0x1e;
        constants[34] = ~0x1800 & 0x192b;
        constants[35] = -(~0x222d & 0x7aef) & (~0x2602 & 0x7fff);
        constants[36] = 0x50 ^ 0x43;
        constants[37] = -(~0x4e & 0x7cff) & (~0 & 0x7dfd);
        constants[38] = 0x3f ^ 0x2b;
        constants[39] = ~0x6ea0 & 0x6ffe;
        constants[40] = 0x12 ^ 0x72 ^ (0xf4 ^ 0x81);
        constants[41] = -(~0x110e & 0x5b9f) & (~0x1400 & 0x5fff);
        constants[42] = 0xaa ^ 0xc0 ^ (0xe0 ^ 0x9c);
        constants[43] = ~0x6073 & 0x61f3;
        constants[44] = 110 + 23 - 110 + 147 ^ 87 + 138 - 89 + 53;
        constants[45] = -(~0x10d0 & 0x52de) & (~0x2402 & 0x679f);
        constants[46] = 0x2f ^ 0x37;
        constants[47] = -(~0x731c & 0x7f5e) & (~0x620a & 0x6feb);
        constants[48] = 0x61 ^ 0x4d ^ (0x1d ^ 0x28);
        constants[49] = -(~0x3e80 & 0x7ec7) & (~0x1008 & 0x51ff);
        constants[50] = 0 ^ 0x1a;
        constants[51] = ~0x7a22 & 0x7be3;
        constants[52] = 11 + 59 - 13 + 104 ^ 50 + 185 - 159 + 110;
        constants[53] = -(~0x172 & 0x3d7b) & (~0x4022 & 0x7dfb);
        constants[54] = 0x70 ^ 0x42 ^ (0x35 ^ 0x1b);
        constants[55] = ~0x2812 & 0x29f3;
        constants[56] = 0xe ^ 0x14 ^ (0x43 ^ 0x44);
        constants[57] = -(~0x5a32 & 0x7e37) & (~0x80a & 0x2dfe);
        constants[58] = 116 + 46 - 96 + 101 ^ 136 + 160 - 227 + 116;
        constants[59] = -(~0x6044 & 0x71f5) & (~0x404 & 0x17b4);
        constants[60] = 173 + 7 - 20 + 14 ^ 141 + 47 - 157 + 146;
        constants[61] = ~0x3120 & 0x332f;
        constants[62] = 0xe6 ^ 0xc6;
        constants[63] = -(~0x2202 & 0x2f23) & (~0x3080 & 0x3fbf);
        constants[64] = 0xe ^ 0x2f;
        constants[65] = ~0x6d80 & 0x6fae;
        constants[66] = 0xac ^ 0xaa ^ (0x92 ^ 0xb6);
        constants[67] = ~0x2982 & 0x2bbf;
        constants[68] = 0 ^ 0x23;
        constants[69] = -(~0x1c0 & 0x5df1) & (~0x104 & 0x5f7f);
        constants[70] = -(~0x26d & 0x4eef) & (~0x104 & 0x4fdf);
        constants[71] = 0x2d ^ 8;
        constants[72] = -(~0x22c1 & 0x7ed7) & (~0x180 & 0x5ffd);
        constants[73] = 0x73 ^ 0x44 ^ (0xa3 ^ 0xb2);
        constants[74] = ~0x3808 & 0x3a7e;
        constants[75] = 23 + 66 - -67 + 11 ^ 96 + 52 - 22 + 2;
        constants[76] = ~0x2430 & 0x26b4;
        constants[77] = 0xaa ^ 0x82;
        constants[78] = -(~0xa & 0x154f) & (~0x6020 & 0x77f6);
        constants[79] = 58 + 58 - 5 + 47 ^ 139 + 71 - 46 + 19;
        constants[80] = -(~0x280d & 0x3d1f) & (~0x804 & 0x1fb5);
        constants[81] = 0xa0 ^ 0x8a;
        constants[82] = -(~0x4bbc & 0x7fff) & (~0x4810 & 0x7eff);
        constants[83] = 144 + 146 - 225 + 115 ^ 63 + 74 - 76 + 98;
        constants[84] = -(~0x1830 & 0x7d71) & (~0x1000 & 0x77fa);
        constants[85] = 0x4a ^ 0x66;
        constants[86] = -(~0x6244 & 0x7f6d) & (~0x10 & 0x1fff);
        constants[87] = 0xe ^ 0x23;
        constants[88] = ~0x2102 & 0x23d6;
        constants[89] = 0x6e ^ 0x40;
        constants[90] = ~0x101e & 0x12ff;
        constants[91] = 0x6d ^ 0x42;
        constants[92] = ~0x2c00 & 0x2eed;
        constants[93] = 0x8d ^ 0xbd;
        constants[94] = -(~0xa0 & 0x2da3) & (~0x5000 & 0x7ffb);
        constants[95] = 0xe8 ^ 0xc1 ^ (0x48 ^ 0x50);
        constants[96] = ~0x2ce0 & 0x2fe5;
        constants[97] = 0xf1 ^ 0xc3;
        constants[98] = ~0x48ae & 0x4bbe;
        constants[99] = 0x98 ^ 0xab;
        constants[100] = -(~0x311b & 0x39bf) & (~0x4000 & 0x4bbf);
        constants[101] = 0x2b ^ 0x7a ^ (0xea ^ 0x8f);
        constants[102] = -(~0x5cc6 & 0x7ccf) & (~0x5880 & 0x7baf);
        constants[103] = 122 + 8 - 102 + 163 ^ 43 + 14 - -70 + 11;
        constants[104] = ~0x6c04 & 0x6f36;
        constants[105] = -(54 + 164 - 136 + 112) & (~0x5400 & 0x57fd);
        constants[106] = 0xac ^ 0x80 ^ (0x71 ^ 0x6a);
        constants[107] = -(~0x1d0 & 0x25f1) & (~0x808 & 0x2f6f);
        constants[108] = 0x29 ^ 0x11;
        constants[109] = -(~0x710 & 0x1f3d) & (~0x4080 & 0x5bfd);
        constants[110] = 0xee ^ 0xc1 ^ (0x94 ^ 0x82);
        constants[111] = ~0x6480 & 0x67db;
        constants[112] = 0x27 ^ 0x1d;
        constants[113] = ~0x2c99 & 0x2ffd;
        constants[114] = 64 + 154 - 61 + 9 ^ 69 + 98 - 63 + 53;
        constants[115] = ~0x4880 & 0x4bee;
        constants[116] = 0x89 ^ 0xb5;
        constants[117] = ~0x4880 & 0x4bf7;
        constants[118] = 50 + 35 - -56 + 35 ^ 44 + 7 - 10 + 100;
        constants[119] = ~0x7c73 & 0x7ff3;
        constants[120] = 0xab ^ 0x95;
        constants[121] = ~0x2066 & 0x23ee;
        constants[122] = 0x55 ^ 0x6a;
        constants[123] = -(~0x1290 & 0x7ef5) & (~0xb & 0x6fff);
        constants[124] = 0x7b ^ 3 ^ (0x94 ^ 0xac);
        constants[125] = -(~0x788 & 0x57aa) & (~0xc46 & 0x5fff);
        constants[126] = 0xe9 ^ 0xa8;
        constants[127] = ~0x5448 & 0x57e8;
        constants[128] = 0xd2 ^ 0x94 ^ (0xb ^ 0xf);
        constants[129] = -(~0x1692 & 0x7e9b) & (~0x440 & 0x6fef);
        constants[130] = 4 ^ 0x47;
        constants[131] = -(~0x1fce & 0x3fdf) & (~0x4000 & 0x63bf);
        constants[132] = 2 ^ 0x46;
        constants[133] = ~0x4002 & 0x43b7;
        constants[134] = 0x55 ^ 0x6b ^ (0 ^ 0x7b);
        constants[135] = -(~0x2182 & 0x7d86) & (~0x2040 & 0x7fff);
        constants[136] = 0x61 ^ 4 ^ (0x84 ^ 0xa7);
        constants[137] = -(~0x5300 & 0x7316) & (~0x4828 & 0x6bff);
        constants[138] = ~0x2c00 & 0x2fc8;
        constants[139] = 0xc9 ^ 0x81;
        constants[140] = ~0x5031 & 0x53ff;
        constants[141] = 0x37 ^ 0x7e;
        constants[142] = ~0x6004 & 0x63d7;
        constants[143] = 0x62 ^ 0x28;
        constants[144] = -(~0x252 & 0x3e77) & (~3 & 0x3fff);
        constants[145] = 0x96 ^ 0xa4 ^ (0x38 ^ 0x41);
        constants[146] = ~0x7c22 & 0x7fff;
        constants[147] = 0x52 ^ 0x1e;
        constants[148] = -(~0x4f40 & 0x6f5d) & (~0x1001 & 0x33ff);
        constants[149] = 0xc7 ^ 0x8a;
        constants[150] = -(~0x4261 & 0x4663) & (~0x7800 & 0x7fe7);
        constants[151] = 151 + 107 - 155 + 106 ^ 134 + 99 - 76 + 2;
        constants[152] = ~0x3815 & 0x3bff;
        constants[153] = 0xc6 ^ 0xbe ^ (0xbe ^ 0x89);
        constants[154] = ~0x1410 & 0x17fd;
        constants[155] = 27 + 112 - 10 + 100 ^ 56 + 128 - 51 + 48;
        constants[156] = -(~0x6204 & 0x660e) & (~0x7006 & 0x77ff);
        constants[157] = 0x6e ^ 0x3f;
        constants[158] = -(~0x1816 & 0x5c1f) & (~0x800 & 0x4ffb);
        constants[159] = 0x31 ^ 0xb ^ (0x77 ^ 0x1f);
        constants[160] = ~0x3001 & 0x33f7;
        constants[161] = 0x3b ^ 0x68;
        constants[162] = ~0x3c01 & 0x3ff9;
        constants[163] = 0xc6 ^ 0x92;
        constants[164] = ~0x6c04 & 0x6ffe;
        constants[165] = 0x1a ^ 0x24 ^ (0xfd ^ 0x96);
        constants[166] = ~0x3803 & 0x3bff;
        constants[167] = 0xc2 ^ 0x94;
        constants[168] = ~0x5c01 & 0x5fff;
        constants[169] = 0x9c ^ 0x81 ^ (0x12 ^ 0x58);
        constants[170] = ~0x3000 & 0x33ff;
        constants[171] = 0x72 ^ 0x2a;
        constants[172] = ~0x20c5 & 0x24c5;
        constants[173] = 66 + 178 - 129 + 122 ^ 25 + 182 - 124 + 100;
        constants[174] = "   ".length() & ("   ".length() ^ -" ".length());
        constants[175] = ~0 & 0x7fffffff;
        constants[176] = (0xc ^ 0x6d) + (0xde ^ 0xaa) - (0x3f ^ 0x58) + (0x26 ^ 0x60);
        constants[177] = -(~0x1602 & 0x7e83) & (~0x1661 & 0x7fef);
        constants[178] = -(~0x42e4 & 0x7af6) & (~0x84 & 0x39fd);
    }

    /**
     * Must run after initConstants, because both the array length, constants[99], and every slot
     * index come from that table.
     */
    private static void initStrings() {
        strings = new String[constants[99]];
        strings[constants[174]] = "========================================================================================================================";
        strings[constants[1]] = "\t";
        strings[constants[3]] = "========================================================================================================================";
        strings[constants[5]] = "";
        strings[constants[7]] = "d";
        strings[constants[9]] = "h";
        strings[constants[11]] = "h";
        strings[constants[13]] = "'";
        strings[constants[15]] = "0";
        strings[constants[17]] = ":";
        strings[constants[19]] = "0";
        strings[constants[21]] = "GMT+7";
        strings[constants[23]] = "";
        strings[constants[25]] = "";
        strings[constants[27]] = "d";
        strings[constants[29]] = "d";
        strings[constants[31]] = "0";
        strings[constants[33]] = "h";
        strings[constants[2]] = "d";
        strings[constants[36]] = "h";
        strings[constants[38]] = "d";
        strings[constants[40]] = "d";
        strings[constants[42]] = "0";
        strings[constants[44]] = "h";
        strings[constants[46]] = "d";
        strings[constants[48]] = "h";
        strings[constants[50]] = "h";
        strings[constants[52]] = "h";
        strings[constants[54]] = "0";
        strings[constants[56]] = "m";
        strings[constants[58]] = "h";
        strings[constants[60]] = "m";
        strings[constants[62]] = "h";
        strings[constants[64]] = "h";
        strings[constants[66]] = "0";
        strings[constants[68]] = "m";
        strings[constants[4]] = "h";
        strings[constants[71]] = "m";
        strings[constants[73]] = "m";
        strings[constants[75]] = "s";
        strings[constants[77]] = "m";
        strings[constants[79]] = "0";
        strings[constants[81]] = "s";
        strings[constants[83]] = "m";
        strings[constants[85]] = "s";
        strings[constants[87]] = "m";
        strings[constants[89]] = "0";
        strings[constants[91]] = "s";
        strings[constants[93]] = "0";
        strings[constants[95]] = "s";
        strings[constants[97]] = "s";
    }

    /**
     * Order matters: constants first, then strings and the sine table, which both index through
     * constants. Being public, it can also be called again after clears to rebuild these four
     * members.
     */
    public static void cinitclone() {
        initConstants();
        initStrings();
        // Its length comes from constants[0], the same length initTables gives cosTable and
        // reciprocals, so the three tables share one index range.
        short[] ai = new short[constants[0]];
        // Each line here pairs neighbouring constants: the first names the slot, the next gives
        // the value, narrowed to short; these lines are the only source of sine data.
        ai[constants[1]] = (short) constants[2];
        ai[constants[3]] = (short) constants[4];
        ai[constants[5]] = (short) constants[6];
        ai[constants[7]] = (short) constants[8];
        ai[constants[9]] = (short) constants[10];
        ai[constants[11]] = (short) constants[12];
        ai[constants[13]] = (short) constants[14];
        ai[constants[15]] = (short) constants[16];
        ai[constants[17]] = (short) constants[18];
        ai[constants[19]] = (short) constants[20];
        ai[constants[21]] = (short) constants[22];
        ai[constants[23]] = (short) constants[24];
        ai[constants[25]] = (short) constants[26];
        ai[constants[27]] = (short) constants[28];
        ai[constants[29]] = (short) constants[30];
        ai[constants[31]] = (short) constants[32];
        ai[constants[33]] = (short) constants[34];
        ai[constants[2]] = (short) constants[35];
        ai[constants[36]] = (short) constants[37];
        ai[constants[38]] = (short) constants[39];
        ai[constants[40]] = (short) constants[41];
        ai[constants[42]] = (short) constants[43];
        ai[constants[44]] = (short) constants[45];
        ai[constants[46]] = (short) constants[47];
        ai[constants[48]] = (short) constants[49];
        ai[constants[50]] = (short) constants[51];
        ai[constants[52]] = (short) constants[53];
        ai[constants[54]] = (short) constants[55];
        ai[constants[56]] = (short) constants[57];
        ai[constants[58]] = (short) constants[59];
        ai[constants[60]] = (short) constants[61];
        ai[constants[62]] = (short) constants[63];
        ai[constants[64]] = (short) constants[65];
        ai[constants[66]] = (short) constants[67];
        ai[constants[68]] = (short) constants[69];
        ai[constants[4]] = (short) constants[70];
        ai[constants[71]] = (short) constants[72];
        ai[constants[73]] = (short) constants[74];
        ai[constants[75]] = (short) constants[76];
        ai[constants[77]] = (short) constants[78];
        ai[constants[79]] = (short) constants[80];
        ai[constants[81]] = (short) constants[82];
        ai[constants[83]] = (short) constants[84];
        ai[constants[85]] = (short) constants[86];
        ai[constants[87]] = (short) constants[88];
        ai[constants[89]] = (short) constants[90];
        ai[constants[91]] = (short) constants[92];
        ai[constants[93]] = (short) constants[94];
        ai[constants[95]] = (short) constants[96];
        ai[constants[97]] = (short) constants[98];
        ai[constants[99]] = (short) constants[100];
        ai[constants[101]] = (short) constants[102];
        ai[constants[103]] = (short) constants[104];
        ai[constants[6]] = (short) constants[105];
        ai[constants[106]] = (short) constants[107];
        ai[constants[108]] = (short) constants[109];
        ai[constants[110]] = (short) constants[111];
        ai[constants[112]] = (short) constants[113];
        ai[constants[114]] = (short) constants[115];
        ai[constants[116]] = (short) constants[117];
        ai[constants[118]] = (short) constants[119];
        ai[constants[120]] = (short) constants[121];
        ai[constants[122]] = (short) constants[123];
        ai[constants[124]] = (short) constants[125];
        ai[constants[126]] = (short) constants[127];
        ai[constants[128]] = (short) constants[129];
        ai[constants[130]] = (short) constants[131];
        ai[constants[132]] = (short) constants[133];
        ai[constants[134]] = (short) constants[135];
        ai[constants[136]] = (short) constants[137];
        ai[constants[8]] = (short) constants[138];
        ai[constants[139]] = (short) constants[140];
        ai[constants[141]] = (short) constants[142];
        ai[constants[143]] = (short) constants[144];
        ai[constants[145]] = (short) constants[146];
        ai[constants[147]] = (short) constants[148];
        ai[constants[149]] = (short) constants[150];
        ai[constants[151]] = (short) constants[152];
        ai[constants[153]] = (short) constants[154];
        ai[constants[155]] = (short) constants[156];
        ai[constants[157]] = (short) constants[158];
        ai[constants[159]] = (short) constants[160];
        ai[constants[161]] = (short) constants[162];
        ai[constants[163]] = (short) constants[164];
        ai[constants[165]] = (short) constants[166];
        ai[constants[167]] = (short) constants[168];
        ai[constants[169]] = (short) constants[170];
        // This line and the last one reuse the previous value slot, so two pairs of table entries
        // hold the same value.
        ai[constants[171]] = (short) constants[170];
        ai[constants[10]] = (short) constants[172];
        ai[constants[173]] = (short) constants[172];
        // Replaces the table wholesale; cosTable and reciprocals are not rebuilt here, so
        // initTables has to run again to match a rebuilt sine table.
        sinTable = ai;
        random = new Random();
    }

    // Splits s at every occurrence of separator; index is the number of parts already taken
    public static String[] split(String s, String separator, int index) {
        // indexOf returns the first match, so parts come out left to right; adjacent separators,
        // or a separator at either end, give empty parts.
        int pos = s.indexOf(separator);
        String[] parts;
        if (isNonNegative(pos)) {
            // Recurses one level per separator; only the deepest call knows the total count,
            // allocates the array, and each level fills its slot on the way back. For
            // split("a,b,c", ",", 0) the calls see "a,b,c", "b,c" and "c" with index 0, 1 and 2;
            // the last allocates three slots, and the returns store "c", "b", "a".
            parts = split(s.substring(pos + separator.length()), separator, index + constants[1]);
        } else {
            parts = new String[index + constants[1]];
            // With no separator left, the whole remaining text becomes the final part, which also
            // makes an input without any separator a one-element array.
            pos = s.length();
        }
        parts[index] = s.substring(constants[174], pos);
        return parts;
    }

    /**
     * Any exception from Thread.sleep is dropped, including an interrupt or a negative duration,
     * so the caller cannot tell whether the full time passed; an interrupt that ends the sleep
     * also leaves the thread's interrupt flag cleared.
     */
    public static void sleep(long l) {
        try {
            Thread.sleep(l);
        } catch (Exception exception) {
        }
    }

    /**
     * Brings an angle in degrees into the table range with at most one subtraction of 360 and at
     * most one addition of 360. Callers should therefore pass values within one turn of that
     * range. sin, cos and the scaled forms all pass through it.
     */
    public static final int normalizeAngle(int i) {
        if (atLeast(i, constants[178])) {
            i -= 360;
        }
        if (isNegative(i)) {
            i += 360;
        }
        return i;
    }

    /**
     * Folds the angle into four ranges bounded by constants[173], constants[176] and
     * constants[177]. The first range reads cosTable directly, the second mirrors the index about
     * constants[176] and negates, the third shifts it down by constants[176] and negates, and the
     * rest mirror about constants[178]. Needs cosTable from initTables.
     */
    public static final int cos(int i) {
        i = normalizeAngle(i);
        if (isNonNegative(i) && lessThan(i, constants[173])) {
            return cosTable[i];
        }
        if (atLeast(i, constants[173]) && lessThan(i, constants[176])) {
            return -cosTable[constants[176] - i];
        }
        if (atLeast(i, constants[176]) && lessThan(i, constants[177])) {
            return -cosTable[i - constants[176]];
        }
        return cosTable[constants[178] - i];
    }

    /**
     * Same four-range folding as cos but over sinTable, with signs positive, positive, negative,
     * negative. It works right after class loading, since sinTable comes from cinitclone.
     */
    public static final int sin(int i) {
        i = normalizeAngle(i);
        if (isNonNegative(i) && lessThan(i, constants[173])) {
            return sinTable[i];
        }
        if (atLeast(i, constants[173]) && lessThan(i, constants[176])) {
            return sinTable[constants[176] - i];
        }
        if (atLeast(i, constants[176]) && lessThan(i, constants[177])) {
            return -sinTable[i - constants[176]];
        }
        return -sinTable[constants[178] - i];
    }

    /**
     * Multiplies the fixed-point sine by j, then shifts right by constants[19], the shift also
     * used to build reciprocals, to drop the table's fraction bits. An arithmetic shift rounds
     * toward negative infinity, so negative products lose up to one unit more than division would.
     * The product is int and can overflow for large j.
     */
    public static int sinScaled(int i, int j) {
        return sin(normalizeAngle(i)) * j >> constants[19];
    }

    /**
     * Cosine counterpart of sinScaled with the same shift and rounding; it reads cosTable through
     * cos, so initTables must have run.
     */
    public static int cosScaled(int i, int j) {
        return cos(normalizeAngle(i)) * j >> constants[19];
    }

    // Angle in degrees of the vector (i, j), looked up in the tangent table
    public static final int atanDegrees(int i, int j) {
        if (isNonZero(i)) {
            // Tangent in the table's fixed point: j shifted left by constants[19], divided by i
            // and taken absolute, so the lookup works in the first range and the signs choose the
            // range afterwards. Integer division truncates, and a large j can overflow the shift.
            int k = Math.abs((j << constants[19]) / i);
            int l = constants[174];
            // Linear scan for the first index whose tabulated tangent is at least k; when none
            // qualifies the loop leaves l just past constants[173].
            for (; !greaterThan(l, constants[173]); l++) {
                if (atLeast(reciprocals[l], k)) {
                    break;
                }
            }
            // That overrun is mapped to the start index, not to the end of the range.
            if (greaterThan(l, constants[173])) {
                l = constants[174];
            }

            // The signs of i and j pick the quadrant. j non-negative with i negative mirrors about
            // constants[176], both negative adds 180, and j negative with i non-negative mirrors
            // about constants[178].
            if (isNonNegative(j) && isNegative(i)) {
                l = constants[176] - l;
            }
            if (isNegative(j) && isNegative(i)) {
                l += 180;
            }
            if (isNegative(j) && !isNegative(i)) {
                l = constants[178] - l;
            }
            return l;
        }
        // A zero i would divide by zero above, so vertical vectors return fixed angles; j equal to
        // zero also lands here and gets constants[177].
        if (isPositive(j)) {
            return constants[173];
        } else {
            return constants[177];
        }
    }

    /**
     * Breaks i into four units by dividing twice by constants[116] and once by constants[46]. A
     * carry happens only when the value is strictly greater than the divisor, so a value equal to
     * a divisor stays in the lower unit. Only the two largest non-zero units are printed, joined
     * by fragments from the string table.
     */
    public static String formatDegrees(int i) {
        int j = constants[174];
        if (greaterThan(i, constants[116])) {
            j = i / constants[116];
            i %= constants[116];
        }
        int k = constants[174];
        if (greaterThan(j, constants[116])) {
            k = j / constants[116];
            j %= constants[116];
        }
        int l = constants[174];
        if (greaterThan(k, constants[46])) {
            l = k / constants[46];
            k %= constants[46];
        }
        // Starting value from the string table; each of the three branches below replaces it.
        String s = strings[constants[5]];
        if (isPositive(l)) {
            s = (new StringBuilder()).append(l).append(strings[constants[7]]).append(k).append(strings[constants[9]]).toString();
        } else if (isPositive(k)) {
            s = (new StringBuilder()).append(k).append(strings[constants[11]]).append(j).append(strings[constants[13]]).toString();
        } else {
            // When neither top unit is positive, each of the lowest two gets a padding fragment in
            // front when it is not above constants[17], giving fixed-width pairs around the
            // separator fragment.
            s = (new StringBuilder(String.valueOf(greaterThan(j, constants[17]) ? (new StringBuilder()).append(j).toString() : (new StringBuilder(strings[constants[15]])).append(j).toString()))).append(strings[constants[17]]).toString();
            s = greaterThan(i, constants[17]) ? (new StringBuilder(String.valueOf(s))).append(i).toString() : (new StringBuilder(String.valueOf(s))).append(strings[constants[19]]).append(i).toString();
        }
        return s;
    }

    /**
     * Wall-clock milliseconds, so it moves when the system clock is changed; formatRemaining reads
     * the same clock directly.
     */
    public static long now() {
        return System.currentTimeMillis();
    }

    /**
     * Three-way comparison returning -1, 0 or 1, so long values can feed the int-only sign helpers
     * below without the truncation a long subtraction cast to int could cause.
     */
    private static int compareLong(long l, long l1) {
        if (l < l1) {
            return -1;
        }
        return l != l1 ? 1 : 0;
    }

    /**
     * Writes to standard output, not the error stream: an opening line from the string table, one
     * line per stack frame behind a prefix fragment, then a closing line. Only the given
     * exception's own frames appear, not its message or any cause.
     */
    public static void printStack(Exception exception) {
        System.out.println(strings[constants[174]]);
        StackTraceElement astacktraceelement[];
        int i = (astacktraceelement = exception.getStackTrace()).length;
        for (int j = constants[174]; !atLeast(j, i); j++) {
            StackTraceElement stacktraceelement = astacktraceelement[j];
            System.out.println((new StringBuilder(strings[constants[1]])).append(stacktraceelement).toString());
        }

        System.out.println(strings[constants[3]]);
    }

    public static double distance(int i, int j, int k, int l) {
        // The squares are summed in int before Math.sqrt widens them, so differences whose squares
        // pass the int range wrap; a sum that wraps negative makes Math.sqrt return NaN.
        return Math.sqrt((k - i) * (k - i) + (l - j) * (l - j));
    }

    // Integer square root of the squared distance, by repeated averaging
    public static int integerDistance(int i, int j, int k, int l) {
        // The squared sum is computed in int, as in distance; a sum that wraps negative takes the
        // early return, just like zero.
        int i1 = (i - k) * (i - k) + (j - l) * (j - l);
        if (isNotPositive(i1)) {
            return constants[174];
        }
        // The first estimate is about half the squared distance. Each step averages the estimate
        // with i1 divided by it, each half rounded down on its own, and stops once two estimates
        // differ by at most constants[1]. For 25 the estimates run 13, 6, 5 and it returns 5. The
        // early stop can leave the result one off for other inputs.
        int j1 = (i1 + constants[1]) / constants[3];
        int k1;
        do {
            k1 = j1;
            j1 = j1 / constants[3] + i1 / (j1 * constants[3]);
        } while (!atMost(Math.abs(k1 - j1), constants[1]));
        return j1;
    }

    /**
     * Must run after cinitclone has built sinTable and before cos, cosScaled or atanDegrees. It
     * builds cosTable by reading sinTable backwards from constants[173]. Each tangent is the sine
     * shifted left by constants[19] and divided by the cosine, in the fixed point atanDegrees
     * shifts j into.
     */
    public static void initTables() {
        cosTable = new short[constants[0]];
        reciprocals = new int[constants[0]];
        int i1 = constants[174];
        while (!greaterThan(i1, constants[173])) {
            cosTable[i1] = sinTable[constants[173] - i1];
            // A zero cosine would make the division throw, so that slot gets constants[175]
            // instead of a computed tangent.
            if (isZero(cosTable[i1]))
                reciprocals[i1] = constants[175];
            else
                reciprocals[i1] = (sinTable[i1] << constants[19]) / cosTable[i1];
            i1++;
        }
    }

    /**
     * Result lies in [i, j): i inclusive, j exclusive. Random.nextInt throws
     * IllegalArgumentException when j - i is not positive, including when the subtraction
     * overflows.
     */
    public static int randomInRange(int i, int j) {
        return i + random.nextInt(j - i);
    }

    /**
     * Uniform in [0, i); i must be positive, or nextInt throws IllegalArgumentException.
     */
    public static int randomBelow(int i) {
        return random.nextInt(i);
    }

    /**
     * Zero takes the negation branch and stays zero; Integer.MIN_VALUE negates to itself, so that
     * input returns a negative result.
     */
    public static int abs(int i) {
        if (isPositive(i)) {
            return i;
        } else {
            return -i;
        }
    }

    /**
     * Translates by the negated offsets to undo the context's current translation, then sets the
     * clip to a Screen.width by Screen.height area, so later drawing starts from an untranslated
     * state with a full-screen clip.
     */
    public static void reverse(DrawContext g) {
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        g.setClip(constants[174], constants[174], Screen.width, Screen.height);
    }

    /**
     * Uses a fixed zone id from the string table and builds a new Calendar on each call;
     * TimeZone.getTimeZone falls back to GMT for an id it does not recognise.
     */
    public static Calendar getCalendar() {
        return Calendar.getInstance(TimeZone.getTimeZone(strings[constants[21]]));
    }

    /**
     * Releases every shared table and the Random. The static initializer runs only once, so
     * nothing reloads them on its own. Calling cinitclone restores constants, strings, sinTable
     * and random, and initTables must follow to restore cosTable and reciprocals.
     */
    public static void clears() {
        reciprocals = null;
        sinTable = null;
        cosTable = null;
        random = null;
        constants = null;
        strings = null;
    }

    // Time left until l + i milliseconds, as a short text such as "1d05h", "12m30s" or "09s"
    public static String formatRemaining(long l, int i) {
        String s = strings[constants[23]];
        // Seconds left until the deadline l + i, where l is a millisecond timestamp and i a
        // millisecond duration; division truncates toward zero, so a final partial second counts
        // as none.
        long l1 = ((l + (long) i) - System.currentTimeMillis()) / 1000L;
        // A deadline now or in the past returns a fixed fragment from the string table before any
        // unit split.
        if (isNotPositive(compareLong(l1, 0L)))
            return strings[constants[25]];
        long l2 = 0L;
        long l3 = 0L;
        long l4 = 0L;
        long l5 = 0L;
        // Minutes and seconds start as totals; each branch below overwrites only the two units
        // that its case prints.
        l4 = l1 / 60L;
        l5 = l1;
        // Only the largest unit present and the one after it are computed. Example: 3725 seconds
        // fails the 86400 test and passes 3600, so hours = 1 and minutes = 125 / 60 = 2. The hour
        // branch then prints hours and then minutes, with a padding fragment before the minute
        // value because it is below 10.
        if (isNonNegative(compareLong(l1, 86400L))) {
            l2 = l1 / 86400L;
            l3 = l1 % 86400L / 3600L;
        } else
            if (isNonNegative(compareLong(l1, 3600L))) {
                l3 = l1 / 3600L;
                l4 = l1 % 3600L / 60L;
            } else
                if (isNonNegative(compareLong(l1, 60L))) {
                    l4 = l1 / 60L;
                    l5 = l1 % 60L;
                } else
                    l5 = l1;
        // Days, then hours, then minutes decide the shape; the inner test against 10 leads to the
        // same output pattern in both arms. If the second unit is below 1 it is left out; if it is
        // below 10 it gets a padding fragment.
        if (isPositive(compareLong(l2, 0L)))
            if (isNonNegative(compareLong(l2, 10L))) {
                if (isNegative(compareLong(l3, 1L)))
                    s = (new StringBuilder(String.valueOf(l2))).append(strings[constants[27]]).toString();
                else
                if (isNegative(compareLong(l3, 10L)))
                    s = (new StringBuilder(String.valueOf(l2))).append(strings[constants[29]]).append(strings[constants[31]]).append(l3).append(strings[constants[33]]).toString();
                else
                    s = (new StringBuilder(String.valueOf(l2))).append(strings[constants[2]]).append(l3).append(strings[constants[36]]).toString();
            } else if (isNonNegative(compareLong(l2, 10L)))
                return s;
            else
            if (isNegative(compareLong(l3, 1L)))
                s = (new StringBuilder(String.valueOf(l2))).append(strings[constants[38]]).toString();
            else
            if (isNegative(compareLong(l3, 10L)))
                s = (new StringBuilder(String.valueOf(l2))).append(strings[constants[40]]).append(strings[constants[42]]).append(l3).append(strings[constants[44]]).toString();
            else
                s = (new StringBuilder(String.valueOf(l2))).append(strings[constants[46]]).append(l3).append(strings[constants[48]]).toString();
        else
        if (isPositive(compareLong(l3, 0L)))
            if (isNonNegative(compareLong(l3, 10L))) {
                if (isNegative(compareLong(l4, 1L)))
                    s = (new StringBuilder(String.valueOf(l3))).append(strings[constants[50]]).toString();
                else
                if (isNegative(compareLong(l4, 10L)))
                    s = (new StringBuilder(String.valueOf(l3))).append(strings[constants[52]]).append(strings[constants[54]]).append(l4).append(strings[constants[56]]).toString();
                else
                    s = (new StringBuilder(String.valueOf(l3))).append(strings[constants[58]]).append(l4).append(strings[constants[60]]).toString();
            } else if (isNonNegative(compareLong(l3, 10L)))
                return s;
            else
            if (isNegative(compareLong(l4, 1L)))
                s = (new StringBuilder(String.valueOf(l3))).append(strings[constants[62]]).toString();
            else
            if (isNegative(compareLong(l4, 10L)))
                s = (new StringBuilder(String.valueOf(l3))).append(strings[constants[64]]).append(strings[constants[66]]).append(l4).append(strings[constants[68]]).toString();
            else
                s = (new StringBuilder(String.valueOf(l3))).append(strings[constants[4]]).append(l4).append(strings[constants[71]]).toString();
        else
        if (isPositive(compareLong(l4, 0L))) {
            // When minutes are present, seconds are always shown, padded below 10, so even zero
            // seconds print. With no minutes, seconds print alone, also padded below 10.
            if (isNonNegative(compareLong(l4, 10L))) {
                if (isNonNegative(compareLong(l5, 10L)))
                    s = (new StringBuilder(String.valueOf(l4))).append(strings[constants[73]]).append(l5).append(strings[constants[75]]).toString();
                else
                if (isNonNegative(compareLong(l5, 10L)))
                    return s;
                else
                    s = (new StringBuilder(String.valueOf(l4))).append(strings[constants[77]]).append(strings[constants[79]]).append(l5).append(strings[constants[81]]).toString();
            } else
            if (isNonNegative(compareLong(l4, 10L)))
                return s;
            else
                if (isNonNegative(compareLong(l5, 10L)))
                    s = (new StringBuilder(String.valueOf(l4))).append(strings[constants[83]]).append(l5).append(strings[constants[85]]).toString();
                else
                if (isNonNegative(compareLong(l5, 10L)))
                    return s;
                else
                    s = (new StringBuilder(String.valueOf(l4))).append(strings[constants[87]]).append(strings[constants[89]]).append(l5).append(strings[constants[91]]).toString();
        } else
        if (isNegative(compareLong(l5, 10L)))
            s = (new StringBuilder(strings[constants[93]])).append(l5).append(strings[constants[95]]).toString();
        else
            s = (new StringBuilder(String.valueOf(l5))).append(strings[constants[97]]).toString();
        return s;
    }

    /**
     * Comparison helpers used throughout in place of inline operators; each is a plain int
     * predicate, so long values pass through compareLong first.
     */
    private static boolean lessThan(int i1, int j1) {
        return i1 < j1;
    }

    private static boolean isNegative(int i1) {
        return i1 < 0;
    }

    private static boolean isPositive(int i1) {
        return i1 > 0;
    }

    private static boolean isNonNegative(int i1) {
        return i1 >= 0;
    }

    private static boolean isNonZero(int i1) {
        return i1 != 0;
    }

    private static boolean isZero(int i1) {
        return i1 == 0;
    }

    private static boolean atMost(int i1, int j1) {
        return i1 <= j1;
    }

    private static boolean isNotPositive(int i1) {
        return i1 <= 0;
    }

    private static boolean greaterThan(int i1, int j1) {
        return i1 > j1;
    }

    private static boolean atLeast(int i1, int j1) {
        return i1 >= j1;
    }


}
