/*
 * Static helpers for degree-based fixed-point trigonometry from lookup tables, random numbers,
 * string splitting, duration and countdown text, sleeping, calendar access and stack printing.
 * Class loading runs cinitclone, which fills the constant array first, then the text table, then
 * the sine table and a shared Random. buildTanTable must be called afterwards to derive the cosine
 * and tangent tables; cos, scaledCos and atan2 read those tables, while sin needs only the sine
 * table. Almost every index, size, shift and divisor is read from the constant array, so it must
 * be filled before any other method runs. clears drops all of this shared state.
 */
package core;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

/**
 * All state lives in the static fields at the end of the class and is set up by the static
 * initializer, so no instance is needed to use any member.
 */
public final class Util
{

    /**
     * Has no effect: every member is static, so an instance carries no state.
     */
    public Util()
    {
    }

    /**
     * Order matters: initConsts must fill the constant array before initTexts and the table stores
     * below read their indices and values from it.
     */
    public static void cinitclone()
    {
        initConsts();
        initTexts();
        // Sine of 0..90 degrees, scaled by 1024
        short aword0[] = new short[consts[0]];
        // Each entry takes both its index and its value from the constant array, so changing one
        // table value means changing a constant-array slot that other methods may also read.
        aword0[consts[1]] = (short)consts[2];
        aword0[consts[3]] = (short)consts[4];
        aword0[consts[5]] = (short)consts[6];
        aword0[consts[7]] = (short)consts[8];
        aword0[consts[9]] = (short)consts[10];
        aword0[consts[11]] = (short)consts[12];
        aword0[consts[13]] = (short)consts[14];
        aword0[consts[15]] = (short)consts[16];
        aword0[consts[17]] = (short)consts[18];
        aword0[consts[19]] = (short)consts[20];
        aword0[consts[21]] = (short)consts[22];
        aword0[consts[23]] = (short)consts[24];
        aword0[consts[25]] = (short)consts[26];
        aword0[consts[27]] = (short)consts[28];
        aword0[consts[29]] = (short)consts[30];
        aword0[consts[31]] = (short)consts[32];
        aword0[consts[33]] = (short)consts[34];
        aword0[consts[2]] = (short)consts[35];
        aword0[consts[36]] = (short)consts[37];
        aword0[consts[38]] = (short)consts[39];
        aword0[consts[40]] = (short)consts[41];
        aword0[consts[42]] = (short)consts[43];
        aword0[consts[44]] = (short)consts[45];
        aword0[consts[46]] = (short)consts[47];
        aword0[consts[48]] = (short)consts[49];
        aword0[consts[50]] = (short)consts[51];
        aword0[consts[52]] = (short)consts[53];
        aword0[consts[54]] = (short)consts[55];
        aword0[consts[56]] = (short)consts[57];
        aword0[consts[58]] = (short)consts[59];
        aword0[consts[60]] = (short)consts[61];
        aword0[consts[62]] = (short)consts[63];
        aword0[consts[64]] = (short)consts[65];
        aword0[consts[66]] = (short)consts[67];
        aword0[consts[68]] = (short)consts[69];
        aword0[consts[4]] = (short)consts[70];
        aword0[consts[71]] = (short)consts[72];
        aword0[consts[73]] = (short)consts[74];
        aword0[consts[75]] = (short)consts[76];
        aword0[consts[77]] = (short)consts[78];
        aword0[consts[79]] = (short)consts[80];
        aword0[consts[81]] = (short)consts[82];
        aword0[consts[83]] = (short)consts[84];
        aword0[consts[85]] = (short)consts[86];
        aword0[consts[87]] = (short)consts[88];
        aword0[consts[89]] = (short)consts[90];
        aword0[consts[91]] = (short)consts[92];
        aword0[consts[93]] = (short)consts[94];
        aword0[consts[95]] = (short)consts[96];
        aword0[consts[97]] = (short)consts[98];
        aword0[consts[99]] = (short)consts[100];
        aword0[consts[101]] = (short)consts[102];
        aword0[consts[103]] = (short)consts[104];
        aword0[consts[6]] = (short)consts[105];
        aword0[consts[106]] = (short)consts[107];
        aword0[consts[108]] = (short)consts[109];
        aword0[consts[110]] = (short)consts[111];
        aword0[consts[112]] = (short)consts[113];
        aword0[consts[114]] = (short)consts[115];
        aword0[consts[116]] = (short)consts[117];
        aword0[consts[118]] = (short)consts[119];
        aword0[consts[120]] = (short)consts[121];
        aword0[consts[122]] = (short)consts[123];
        aword0[consts[124]] = (short)consts[125];
        aword0[consts[126]] = (short)consts[127];
        aword0[consts[128]] = (short)consts[129];
        aword0[consts[130]] = (short)consts[131];
        aword0[consts[132]] = (short)consts[133];
        aword0[consts[134]] = (short)consts[135];
        aword0[consts[136]] = (short)consts[137];
        aword0[consts[8]] = (short)consts[138];
        aword0[consts[139]] = (short)consts[140];
        aword0[consts[141]] = (short)consts[142];
        aword0[consts[143]] = (short)consts[144];
        aword0[consts[145]] = (short)consts[146];
        aword0[consts[147]] = (short)consts[148];
        aword0[consts[149]] = (short)consts[150];
        aword0[consts[151]] = (short)consts[152];
        aword0[consts[153]] = (short)consts[154];
        aword0[consts[155]] = (short)consts[156];
        aword0[consts[157]] = (short)consts[158];
        aword0[consts[159]] = (short)consts[160];
        aword0[consts[161]] = (short)consts[162];
        aword0[consts[163]] = (short)consts[164];
        aword0[consts[165]] = (short)consts[166];
        aword0[consts[167]] = (short)consts[168];
        aword0[consts[169]] = (short)consts[170];
        // The values consts[170] and consts[172] are each stored twice, at two different indices,
        // so those table entries hold equal values.
        aword0[consts[171]] = (short)consts[170];
        aword0[consts[10]] = (short)consts[172];
        aword0[consts[173]] = (short)consts[172];
        // The array is assigned to sinTable only after every store, so sinTable never refers to a
        // partly filled table; cosTable and tanTable are not built here and stay null until
        // buildTanTable runs.
        sinTable = aword0;
        // One generator built with Random's default constructor serves both randomRange and
        // randomBelow.
        random = new Random();
    }

    private static void initConsts()
    {
        // Holds 179 integers that the rest of the class uses as array indices, array sizes, shift
        // amounts, divisors, thresholds and table values; each slot is set once here, and no other
        // shown method writes a slot.
        consts = new int[179];
        consts[0] = 0x9a ^ 0xc1;
        consts[1] = " ".length();
        consts[2] = 0x7f ^ 0x6d;
        consts[3] = "  ".length();
        consts[4] = 0xf3 ^ 0xa2 ^ (0x66 ^ 0x13);
        consts[5] = "   ".length();
        consts[6] = 0xf7 ^ 0xc1;
        consts[7] = 0x68 ^ 0xe ^ (0x67 ^ 5);
        consts[8] = 0x8a ^ 0xba ^ (2 ^ 0x75);
        consts[9] = 40 + 102 - 78 + 65 ^ 29 + 84 - -19 + 0;
        consts[10] = 0x5c ^ 5;
        consts[11] = 119 + 49 - 101 + 97 ^ 154 + 113 - 197 + 92;
        consts[12] = 0x7f ^ 0x14;
        consts[13] = 0x14 ^ 0x66 ^ (0x69 ^ 0x1c);
        consts[14] = 0xb2 ^ 0xaa ^ (0x52 ^ 0x37);
        consts[15] = 0x41 ^ 0x49;
        consts[16] = (0x8a ^ 0x84) + (0x62 ^ 0x30) - -(0x4f ^ 0x50) + (0xae ^ 0xbe);
        consts[17] = 0xaf ^ 0xa6;
        consts[18] = (0x6c ^ 0x15) + (0xa8 ^ 0xa3) - (0x74 ^ 0x65) + (0x66 ^ 0x4b);
        consts[19] = 6 ^ 0xc;
        consts[20] = (0x44 ^ 0x51) + (0x15 ^ 0x25) - (0x28 ^ 0x17) + (3 + 85 - 59 + 143);
        consts[21] = 0xb9 ^ 0xaf ^ (0x9d ^ 0x80);
        consts[22] = 76 + 4 - -108 + 7;
        consts[23] = 0x17 ^ 0x4c ^ (0x64 ^ 0x33);
        consts[24] = 144 + 124 - 177 + 122;
        consts[25] = 0x3e ^ 0x33;
        consts[26] = 156 + 55 - 140 + 107 + (0x3d ^ 0x39) - -"  ".length() + (0x53 ^ 0x7d);
        consts[27] = 0x44 ^ 0x18 ^ (0x2b ^ 0x79);
        consts[28] = 114 + 9 - 92 + 126 + (132 + 52 - 174 + 191) - (111 + 134 - 119 + 21) + (0x8a ^ 0xaf);
        consts[29] = 0xa1 ^ 0xae;
        consts[30] = -(~0x20ce & 0x3edf) & (~0x20a0 & 0x3fb9);
        consts[31] = 0xf ^ 0x1f;
        consts[32] = ~0x5260 & 0x537a;
        consts[33] = 0xf ^ 0x1e;
        consts[34] = ~0x1800 & 0x192b;
        consts[35] = -(~0x222d & 0x7aef) & (~0x2602 & 0x7fff);
        consts[36] = 0x50 ^ 0x43;
        consts[37] = -(~0x4e & 0x7cff) & (~0 & 0x7dfd);
        consts[38] = 0x3f ^ 0x2b;
        consts[39] = ~0x6ea0 & 0x6ffe;
        consts[40] = 0x12 ^ 0x72 ^ (0xf4 ^ 0x81);
        consts[41] = -(~0x110e & 0x5b9f) & (~0x1400 & 0x5fff);
        consts[42] = 0xaa ^ 0xc0 ^ (0xe0 ^ 0x9c);
        consts[43] = ~0x6073 & 0x61f3;
        consts[44] = 110 + 23 - 110 + 147 ^ 87 + 138 - 89 + 53;
        consts[45] = -(~0x10d0 & 0x52de) & (~0x2402 & 0x679f);
        consts[46] = 0x2f ^ 0x37;
        consts[47] = -(~0x731c & 0x7f5e) & (~0x620a & 0x6feb);
        consts[48] = 0x61 ^ 0x4d ^ (0x1d ^ 0x28);
        consts[49] = -(~0x3e80 & 0x7ec7) & (~0x1008 & 0x51ff);
        consts[50] = 0 ^ 0x1a;
        consts[51] = ~0x7a22 & 0x7be3;
        consts[52] = 11 + 59 - 13 + 104 ^ 50 + 185 - 159 + 110;
        consts[53] = -(~0x172 & 0x3d7b) & (~0x4022 & 0x7dfb);
        consts[54] = 0x70 ^ 0x42 ^ (0x35 ^ 0x1b);
        consts[55] = ~0x2812 & 0x29f3;
        consts[56] = 0xe ^ 0x14 ^ (0x43 ^ 0x44);
        consts[57] = -(~0x5a32 & 0x7e37) & (~0x80a & 0x2dfe);
        consts[58] = 116 + 46 - 96 + 101 ^ 136 + 160 - 227 + 116;
        consts[59] = -(~0x6044 & 0x71f5) & (~0x404 & 0x17b4);
        consts[60] = 173 + 7 - 20 + 14 ^ 141 + 47 - 157 + 146;
        consts[61] = ~0x3120 & 0x332f;
        consts[62] = 0xe6 ^ 0xc6;
        consts[63] = -(~0x2202 & 0x2f23) & (~0x3080 & 0x3fbf);
        consts[64] = 0xe ^ 0x2f;
        consts[65] = ~0x6d80 & 0x6fae;
        consts[66] = 0xac ^ 0xaa ^ (0x92 ^ 0xb6);
        consts[67] = ~0x2982 & 0x2bbf;
        consts[68] = 0 ^ 0x23;
        consts[69] = -(~0x1c0 & 0x5df1) & (~0x104 & 0x5f7f);
        consts[70] = -(~0x26d & 0x4eef) & (~0x104 & 0x4fdf);
        consts[71] = 0x2d ^ 8;
        consts[72] = -(~0x22c1 & 0x7ed7) & (~0x180 & 0x5ffd);
        consts[73] = 0x73 ^ 0x44 ^ (0xa3 ^ 0xb2);
        consts[74] = ~0x3808 & 0x3a7e;
        consts[75] = 23 + 66 - -67 + 11 ^ 96 + 52 - 22 + 2;
        consts[76] = ~0x2430 & 0x26b4;
        consts[77] = 0xaa ^ 0x82;
        consts[78] = -(~0xa & 0x154f) & (~0x6020 & 0x77f6);
        consts[79] = 58 + 58 - 5 + 47 ^ 139 + 71 - 46 + 19;
        consts[80] = -(~0x280d & 0x3d1f) & (~0x804 & 0x1fb5);
        consts[81] = 0xa0 ^ 0x8a;
        consts[82] = -(~0x4bbc & 0x7fff) & (~0x4810 & 0x7eff);
        consts[83] = 144 + 146 - 225 + 115 ^ 63 + 74 - 76 + 98;
        consts[84] = -(~0x1830 & 0x7d71) & (~0x1000 & 0x77fa);
        consts[85] = 0x4a ^ 0x66;
        consts[86] = -(~0x6244 & 0x7f6d) & (~0x10 & 0x1fff);
        consts[87] = 0xe ^ 0x23;
        consts[88] = ~0x2102 & 0x23d6;
        consts[89] = 0x6e ^ 0x40;
        consts[90] = ~0x101e & 0x12ff;
        consts[91] = 0x6d ^ 0x42;
        consts[92] = ~0x2c00 & 0x2eed;
        consts[93] = 0x8d ^ 0xbd;
        consts[94] = -(~0xa0 & 0x2da3) & (~0x5000 & 0x7ffb);
        consts[95] = 0xe8 ^ 0xc1 ^ (0x48 ^ 0x50);
        consts[96] = ~0x2ce0 & 0x2fe5;
        consts[97] = 0xf1 ^ 0xc3;
        consts[98] = ~0x48ae & 0x4bbe;
        consts[99] = 0x98 ^ 0xab;
        consts[100] = -(~0x311b & 0x39bf) & (~0x4000 & 0x4bbf);
        consts[101] = 0x2b ^ 0x7a ^ (0xea ^ 0x8f);
        consts[102] = -(~0x5cc6 & 0x7ccf) & (~0x5880 & 0x7baf);
        consts[103] = 122 + 8 - 102 + 163 ^ 43 + 14 - -70 + 11;
        consts[104] = ~0x6c04 & 0x6f36;
        consts[105] = -(54 + 164 - 136 + 112) & (~0x5400 & 0x57fd);
        consts[106] = 0xac ^ 0x80 ^ (0x71 ^ 0x6a);
        consts[107] = -(~0x1d0 & 0x25f1) & (~0x808 & 0x2f6f);
        consts[108] = 0x29 ^ 0x11;
        consts[109] = -(~0x710 & 0x1f3d) & (~0x4080 & 0x5bfd);
        consts[110] = 0xee ^ 0xc1 ^ (0x94 ^ 0x82);
        consts[111] = ~0x6480 & 0x67db;
        consts[112] = 0x27 ^ 0x1d;
        consts[113] = ~0x2c99 & 0x2ffd;
        consts[114] = 64 + 154 - 61 + 9 ^ 69 + 98 - 63 + 53;
        consts[115] = ~0x4880 & 0x4bee;
        consts[116] = 0x89 ^ 0xb5;
        consts[117] = ~0x4880 & 0x4bf7;
        consts[118] = 50 + 35 - -56 + 35 ^ 44 + 7 - 10 + 100;
        consts[119] = ~0x7c73 & 0x7ff3;
        consts[120] = 0xab ^ 0x95;
        consts[121] = ~0x2066 & 0x23ee;
        consts[122] = 0x55 ^ 0x6a;
        consts[123] = -(~0x1290 & 0x7ef5) & (~0xb & 0x6fff);
        consts[124] = 0x7b ^ 3 ^ (0x94 ^ 0xac);
        consts[125] = -(~0x788 & 0x57aa) & (~0xc46 & 0x5fff);
        consts[126] = 0xe9 ^ 0xa8;
        consts[127] = ~0x5448 & 0x57e8;
        consts[128] = 0xd2 ^ 0x94 ^ (0xb ^ 0xf);
        consts[129] = -(~0x1692 & 0x7e9b) & (~0x440 & 0x6fef);
        consts[130] = 4 ^ 0x47;
        consts[131] = -(~0x1fce & 0x3fdf) & (~0x4000 & 0x63bf);
        consts[132] = 2 ^ 0x46;
        consts[133] = ~0x4002 & 0x43b7;
        consts[134] = 0x55 ^ 0x6b ^ (0 ^ 0x7b);
        consts[135] = -(~0x2182 & 0x7d86) & (~0x2040 & 0x7fff);
        consts[136] = 0x61 ^ 4 ^ (0x84 ^ 0xa7);
        consts[137] = -(~0x5300 & 0x7316) & (~0x4828 & 0x6bff);
        consts[138] = ~0x2c00 & 0x2fc8;
        consts[139] = 0xc9 ^ 0x81;
        consts[140] = ~0x5031 & 0x53ff;
        consts[141] = 0x37 ^ 0x7e;
        consts[142] = ~0x6004 & 0x63d7;
        consts[143] = 0x62 ^ 0x28;
        consts[144] = -(~0x252 & 0x3e77) & (~3 & 0x3fff);
        consts[145] = 0x96 ^ 0xa4 ^ (0x38 ^ 0x41);
        consts[146] = ~0x7c22 & 0x7fff;
        consts[147] = 0x52 ^ 0x1e;
        consts[148] = -(~0x4f40 & 0x6f5d) & (~0x1001 & 0x33ff);
        consts[149] = 0xc7 ^ 0x8a;
        consts[150] = -(~0x4261 & 0x4663) & (~0x7800 & 0x7fe7);
        consts[151] = 151 + 107 - 155 + 106 ^ 134 + 99 - 76 + 2;
        consts[152] = ~0x3815 & 0x3bff;
        consts[153] = 0xc6 ^ 0xbe ^ (0xbe ^ 0x89);
        consts[154] = ~0x1410 & 0x17fd;
        consts[155] = 27 + 112 - 10 + 100 ^ 56 + 128 - 51 + 48;
        consts[156] = -(~0x6204 & 0x660e) & (~0x7006 & 0x77ff);
        consts[157] = 0x6e ^ 0x3f;
        consts[158] = -(~0x1816 & 0x5c1f) & (~0x800 & 0x4ffb);
        consts[159] = 0x31 ^ 0xb ^ (0x77 ^ 0x1f);
        consts[160] = ~0x3001 & 0x33f7;
        consts[161] = 0x3b ^ 0x68;
        consts[162] = ~0x3c01 & 0x3ff9;
        consts[163] = 0xc6 ^ 0x92;
        consts[164] = ~0x6c04 & 0x6ffe;
        consts[165] = 0x1a ^ 0x24 ^ (0xfd ^ 0x96);
        consts[166] = ~0x3803 & 0x3bff;
        consts[167] = 0xc2 ^ 0x94;
        consts[168] = ~0x5c01 & 0x5fff;
        consts[169] = 0x9c ^ 0x81 ^ (0x12 ^ 0x58);
        consts[170] = ~0x3000 & 0x33ff;
        consts[171] = 0x72 ^ 0x2a;
        consts[172] = ~0x20c5 & 0x24c5;
        consts[173] = 66 + 178 - 129 + 122 ^ 25 + 182 - 124 + 100;
        consts[174] = "   ".length() & ("   ".length() ^ -" ".length());
        consts[175] = ~0 & 0x7fffffff;
        consts[176] = (0xc ^ 0x6d) + (0xde ^ 0xaa) - (0x3f ^ 0x58) + (0x26 ^ 0x60);
        consts[177] = -(~0x1602 & 0x7e83) & (~0x1661 & 0x7fef);
        consts[178] = -(~0x42e4 & 0x7af6) & (~0x84 & 0x39fd);
    }

    private static void initTexts()
    {
        // The table is sized from the constant array, so initConsts must already have run; each
        // text is reached only through a constant-array index, and several slots hold identical
        // strings that different formatting branches read separately.
        texts = new String[consts[99]];
        texts[consts[174]] = "========================================================================================================================";
        texts[consts[1]] = "\t";
        texts[consts[3]] = "========================================================================================================================";
        texts[consts[5]] = "";
        texts[consts[7]] = "d";
        texts[consts[9]] = "h";
        texts[consts[11]] = "h";
        texts[consts[13]] = "'";
        texts[consts[15]] = "0";
        texts[consts[17]] = ":";
        texts[consts[19]] = "0";
        // This slot is the time-zone id that getCalendar passes to TimeZone.getTimeZone.
        texts[consts[21]] = "GMT+7";
        texts[consts[23]] = "";
        texts[consts[25]] = "";
        texts[consts[27]] = "d";
        texts[consts[29]] = "d";
        texts[consts[31]] = "0";
        texts[consts[33]] = "h";
        texts[consts[2]] = "d";
        texts[consts[36]] = "h";
        texts[consts[38]] = "d";
        texts[consts[40]] = "d";
        texts[consts[42]] = "0";
        texts[consts[44]] = "h";
        texts[consts[46]] = "d";
        texts[consts[48]] = "h";
        texts[consts[50]] = "h";
        texts[consts[52]] = "h";
        texts[consts[54]] = "0";
        texts[consts[56]] = "m";
        texts[consts[58]] = "h";
        texts[consts[60]] = "m";
        texts[consts[62]] = "h";
        texts[consts[64]] = "h";
        texts[consts[66]] = "0";
        texts[consts[68]] = "m";
        texts[consts[4]] = "h";
        texts[consts[71]] = "m";
        texts[consts[73]] = "m";
        texts[consts[75]] = "s";
        texts[consts[77]] = "m";
        texts[consts[79]] = "0";
        texts[consts[81]] = "s";
        texts[consts[83]] = "m";
        texts[consts[85]] = "s";
        texts[consts[87]] = "m";
        texts[consts[89]] = "0";
        texts[consts[91]] = "s";
        texts[consts[93]] = "0";
        texts[consts[95]] = "s";
        texts[consts[97]] = "s";
    }

    /**
     * Comparison helpers through which nearly every condition in this class is written, including
     * those applied to compare results for longs.
     */
    private static boolean isZero(int i)
    {
        return i == 0;
    }

    private static boolean nonZero(int i)
    {
        return i != 0;
    }

    private static boolean isPositive(int i)
    {
        return i > 0;
    }

    private static boolean isNonPositive(int i)
    {
        return i <= 0;
    }

    private static boolean isNegative(int i)
    {
        return i < 0;
    }

    private static boolean isNonNegative(int i)
    {
        return i >= 0;
    }

    private static boolean greaterThan(int i, int j)
    {
        return i > j;
    }

    private static boolean isLess(int i, int j)
    {
        return i < j;
    }

    private static boolean atLeast(int i, int j)
    {
        return i >= j;
    }

    private static boolean atMost(int i, int j)
    {
        return i <= j;
    }

    /**
     * Three-way comparison of two longs returning -1, 0 or 1, so that long values in
     * formatTimeLeft can go through the int helpers above.
     */
    private static int compare(long l, long l1)
    {
        return l >= l1 ? l <= l1 ? 0 : 1 : -1;
    }

    public static int abs(int i)
    {
        // Zero and negative inputs are negated; Integer.MIN_VALUE has no positive counterpart in
        // int, so negating it gives Integer.MIN_VALUE back.
        return !isPositive(i) ? -i : i;
    }

    public static String[] split(String s, String s1, int i)
    {
        // Recursive: each call finds the first separator and recurses on the text after it with
        // the next slot index, and the deepest call, which finds none, allocates an array just
        // large enough for every piece; on the way back each level stores its own piece at index
        // i. Splitting "a,b" on "," first recurses on "b", which allocates the array and stores
        // "b", then the outer call stores "a" in the slot before it.
        int j = s.indexOf(s1);
        String as[];
        // Adjacent separators give empty pieces, and a trailing separator gives an empty last
        // piece. An empty separator is found at position zero on every call, so the recursion
        // never shortens its input; the separator must be non-empty. Recursion depth equals the
        // number of pieces.
        if(isNonNegative(j))
        {
            as = split(s.substring(j + s1.length()), s1, i + consts[1]);
        } else
        {
            as = new String[i + consts[1]];
            // With no separator left, the whole remaining text becomes the last piece.
            j = s.length();
        }
        as[i] = s.substring(consts[174], j);
        return as;
    }

    public static void invert(GraphicsWrapper graphicsWrapper)
    {
        // Translating by the negated current offsets brings the origin back, whatever earlier
        // translations the caller applied.
        graphicsWrapper.translate(-graphicsWrapper.getTranslateX(), -graphicsWrapper.getTranslateY());
        // The clip then spans the full screen size from ScreenInfo, so later drawing is not
        // limited by an earlier clip.
        graphicsWrapper.setClip(consts[174], consts[174], ScreenInfo.screenWidth, ScreenInfo.screenHeight);
    }

    public static void sleep(long l)
    {
        try
        {
            // An interruption or any other exception ends the wait early without any signal to the
            // caller.
            Thread.sleep(l);
        }
        catch(Exception exception) { }
    }

    public static Calendar getCalendar()
    {
        // Uses the fixed zone id from the text table rather than the device default, so fields
        // read from the Calendar follow that zone; TimeZone.getTimeZone falls back to GMT for an
        // id it cannot parse.
        return Calendar.getInstance(TimeZone.getTimeZone(texts[consts[21]]));
    }

    public static int randomRange(int i, int j)
    {
        // The result lies in [i, j): nextInt(j - i) yields 0 to j - i - 1, so i = 5 and j = 8 give
        // 5, 6 or 7. Random.nextInt throws IllegalArgumentException when j <= i, and j - i
        // overflows when the bounds are very far apart.
        return i + random.nextInt(j - i);
    }

    public static int randomBelow(int i)
    {
        // The result lies in [0, i); i must be positive, or Random.nextInt throws
        // IllegalArgumentException.
        return random.nextInt(i);
    }

    // Fills the cosine table and the tangent table (scaled by 1024, MAX_VALUE where cosine is zero)
    public static void buildTanTable()
    {
        // Needs sinTable from cinitclone and must run before cos, scaledCos or atan2, which read
        // these arrays and would otherwise hit null; both tables use the same length as the sine
        // table.
        cosTable = new short[consts[0]];
        tanTable = new int[consts[0]];
        for(int i = consts[174]; !greaterThan(i, consts[173]); i++)
        {
            // Cosine is read from the sine table mirrored about index consts[173], using cos(x) =
            // sin(quarter turn − x) over the quarter-turn table.
            cosTable[i] = sinTable[consts[173] - i];
            if(isZero(cosTable[i]))
            {
                tanTable[i] = consts[175];
                continue;
            }
            // The sine is shifted left by consts[19], the same amount scaledSin and scaledCos
            // shift right, so the tangent comes out in the tables' fixed-point scale; steep angles
            // exceed the short range, so this table holds ints.
            tanTable[i] = (sinTable[i] << consts[19]) / (int)cosTable[i];
        }

    }

    public static final int atan2(int i, int j)
    {
        int k;
        if(nonZero(i))
        {
            // i plays the horizontal and j the vertical component: |j / i|, scaled like tanTable,
            // is the tangent to look up. Shifting a large j left can overflow.
            int ratio = Math.abs((j << consts[19]) / i);
            k = consts[174];
            // Linear search for the smallest angle whose tabulated tangent reaches the ratio, so
            // the result is rounded up to a whole degree; if no entry reaches it, k keeps its
            // starting value.
            for(int n = consts[174]; !greaterThan(n, consts[173]); n++)
            {
                if(atLeast(tanTable[n], ratio))
                {
                    k = n;
                    break;
                }
            }

            // The search gives a first-quadrant angle, and these branches place it by the signs of
            // both components: negative i with non-negative j mirrors it against consts[176], both
            // negative adds 180, and negative j with non-negative i returns the angle mirrored
            // from consts[178].
            if(isNonNegative(j) && isNegative(i))
            {
                k = consts[176] - k;
            }
            if(isNegative(j) && isNegative(i))
            {
                k += 180;
            }
            if(isNegative(j) && !isNegative(i))
            {
                return consts[178] - k;
            }
        } else
        {
            // With a zero horizontal component the tangent is undefined, so the angle is picked
            // only by the sign of j; j of zero takes the same branch as a negative j.
            k = isPositive(j) ? consts[173] : consts[177];
        }
        return k;
    }

    public static final int normalizeAngle(int i)
    {
        // At most one 360 is subtracted and at most one added, so an angle more than a full turn
        // outside the range is not fully reduced, and sin and cos then index their tables with an
        // out-of-range value.
        if(atLeast(i, consts[178]))
        {
            i -= 360;
        }
        if(isNegative(i))
        {
            i += 360;
        }
        return i;
    }

    // Integer square root of the squared distance, by Newton iteration
    public static int integerDistance(int i, int j, int k, int l)
    {
        // k is reused to hold the squared distance. Squaring an int difference larger than 46340
        // overflows, and a sum that wraps negative takes the early return.
        k = (i - k) * (i - k) + (j - l) * (j - l);
        if(isNonPositive(k))
        {
            return consts[174];
        }
        // Starting guess for the Newton iteration; each pass of the loop feeds the previous guess
        // into the update, and the loop stops once two successive guesses are within consts[1] of
        // each other, so the result can differ slightly from the exact floor of the root.
        i = (k + consts[1]) / consts[3];
        do
        {
            j = i;
            i = (i + k / i) / consts[3];
        } while(!atMost(Math.abs(j - i), consts[1]));
        return i;
    }

    public static final int cos(int i)
    {
        // Normalizes the angle, then maps each quadrant onto the first-quadrant cosTable by
        // mirroring or offsetting it; the second and third quadrants negate the value because
        // cosine is negative there. The result is fixed-point and relies on buildTanTable having
        // filled cosTable.
        i = normalizeAngle(i);
        if(isNonNegative(i) && isLess(i, consts[173]))
        {
            i = cosTable[i];
        } else
        if(atLeast(i, consts[173]) && isLess(i, consts[176]))
        {
            i = -cosTable[consts[176] - i];
        } else
        if(atLeast(i, consts[176]) && isLess(i, consts[177]))
        {
            i = -cosTable[i - consts[176]];
        } else
        {
            // The fourth quadrant mirrors from the end of the turn and keeps a positive sign.
            i = cosTable[consts[178] - i];
        }
        return i;
    }

    public static final int sin(int i)
    {
        // Same quadrant mapping as cos but on sinTable: sine stays positive in the second quadrant
        // and is negated in the third and fourth. This method needs only cinitclone, not
        // buildTanTable.
        i = normalizeAngle(i);
        if(isNonNegative(i) && isLess(i, consts[173]))
        {
            i = sinTable[i];
        } else
        if(atLeast(i, consts[173]) && isLess(i, consts[176]))
        {
            i = sinTable[consts[176] - i];
        } else
        if(atLeast(i, consts[176]) && isLess(i, consts[177]))
        {
            i = -sinTable[i - consts[176]];
        } else
        {
            i = -sinTable[consts[178] - i];
        }
        return i;
    }

    public static int scaledCos(int i, int j)
    {
        // Multiplies the fixed-point cosine by j and shifts the table scale back out; the
        // arithmetic shift rounds toward negative infinity, so a tiny negative product gives -1
        // rather than 0.
        return cos(normalizeAngle(i)) * j >> consts[19];
    }

    public static int scaledSin(int i, int j)
    {
        // Sine counterpart of scaledCos, with the same scaling and rounding.
        return sin(normalizeAngle(i)) * j >> consts[19];
    }

    // Formats a duration in seconds as days and hours, hours and minutes, or mm:ss
    public static String formatDegrees(int i)
    {
        // Breaks the input down by repeated division: each step leaves the remainder in the
        // smaller unit and carries the quotient up one level; the first two levels share the
        // divisor consts[116], and the top level uses consts[46].
        int j = consts[174];
        if(atLeast(i, consts[116]))
        {
            j = i / consts[116];
            i %= consts[116];
        }
        int j1 = consts[174];
        if(atLeast(j, consts[116]))
        {
            j1 = j / consts[116];
            j %= consts[116];
        }
        int k = consts[174];
        if(atLeast(j1, consts[46]))
        {
            k = j1 / consts[46];
            j1 %= consts[46];
        }
        String s = texts[consts[5]];
        String s1;
        // Only the largest non-zero unit and the one below it are printed; when everything is
        // below the top two levels, the two smallest units are joined by the separator text
        // texts[consts[17]].
        if(isPositive(k))
        {
            s1 = String.valueOf(new StringBuilder().append(k).append(texts[consts[7]]).append(j1).append(texts[consts[9]]));
        } else
        if(isPositive(j1))
        {
            s1 = String.valueOf(new StringBuilder().append(j1).append(texts[consts[11]]).append(j).append(texts[consts[13]]));
        } else
        {
            String s2;
            // Values at or below consts[17] get the prefix text texts[consts[15]] before the
            // number; the same rule applies to the last field with texts[consts[19]].
            if(greaterThan(j, consts[17]))
            {
                s2 = String.valueOf(new StringBuilder().append(j));
            } else
            {
                s2 = String.valueOf(new StringBuilder(texts[consts[15]]).append(j));
            }
            String s3 = String.valueOf(new StringBuilder(String.valueOf(s2)).append(texts[consts[17]]));
            if(greaterThan(i, consts[17]))
            {
                s1 = String.valueOf(new StringBuilder(String.valueOf(s3)).append(i));
            } else
            {
                s1 = String.valueOf(new StringBuilder(String.valueOf(s3)).append(texts[consts[19]]).append(i));
            }
        }
        return s1;
    }

    // Time remaining until l + i milliseconds as a short text; empty once it has passed
    public static String formatTimeLeft(long l, int i)
    {
        String s = texts[consts[23]];
        // l is a base time in milliseconds and i an offset added to it; dividing the remaining
        // milliseconds by 1000 truncates toward zero, so less than one second left counts as zero
        // and takes the early return.
        long l1 = (l + (long)i - System.currentTimeMillis()) / 1000L;
        if(isNonPositive(compare(l1, 0L)))
        {
            return texts[consts[25]];
        }
        long days = 0L;
        long hours = 0L;
        // minutes and seconds start as totals, not remainders; the branch that applies overwrites
        // only the fields its format prints. For 3725 seconds the hour branch sets hours to 1 and
        // minutes to 125 / 60 = 2, leaving seconds at 3725, which no hour format reads.
        long minutes = l1 / 60L;
        long seconds = l1;
        if(isNonNegative(compare(l1, 86400L)))
        {
            // For 90000 seconds, days is 1 and hours is 3600 / 3600 = 1; minutes keeps its total
            // because day formats never print it.
            days = l1 / 86400L;
            hours = l1 % 86400L / 3600L;
        } else
        if(isNonNegative(compare(l1, 3600L)))
        {
            hours = l1 / 3600L;
            minutes = l1 % 3600L / 60L;
        } else
        if(isNonNegative(compare(l1, 60L)))
        {
            minutes = l1 / 60L;
            seconds = l1 % 60L;
        } else
        {
            seconds = l1;
        }
        String s1;
        // The format is chosen by the largest non-zero unit among days, hours and minutes, and
        // that unit is shown with the next smaller one. For days and hours, a smaller unit of zero
        // is left out, and one below 10 gets an extra text before it; the arms for values below
        // and at or above 10 build the same shapes from different text slots.
        if(isPositive(compare(days, 0L)))
        {
            if(isNonNegative(compare(days, 10L)))
            {
                String s2;
                if(isNegative(compare(hours, 1L)))
                {
                    s2 = String.valueOf(new StringBuilder(String.valueOf(days)).append(texts[consts[27]]));
                } else
                if(isNegative(compare(hours, 10L)))
                {
                    s2 = String.valueOf(new StringBuilder(String.valueOf(days)).append(texts[consts[29]]).append(texts[consts[31]]).append(hours).append(texts[consts[33]]));
                } else
                {
                    s2 = String.valueOf(new StringBuilder(String.valueOf(days)).append(texts[consts[2]]).append(hours).append(texts[consts[36]]));
                }
                s1 = s2;
            } else
            {
                if(isNonNegative(compare(days, 10L)))
                {
                    return s;
                }
                String s2;
                if(isNegative(compare(hours, 1L)))
                {
                    s2 = String.valueOf(new StringBuilder(String.valueOf(days)).append(texts[consts[38]]));
                } else
                if(isNegative(compare(hours, 10L)))
                {
                    s2 = String.valueOf(new StringBuilder(String.valueOf(days)).append(texts[consts[40]]).append(texts[consts[42]]).append(hours).append(texts[consts[44]]));
                } else
                {
                    s2 = String.valueOf(new StringBuilder(String.valueOf(days)).append(texts[consts[46]]).append(hours).append(texts[consts[48]]));
                }
                s1 = s2;
            }
        } else
        if(isPositive(compare(hours, 0L)))
        {
            if(isNonNegative(compare(hours, 10L)))
            {
                String s2;
                if(isNegative(compare(minutes, 1L)))
                {
                    s2 = String.valueOf(new StringBuilder(String.valueOf(hours)).append(texts[consts[50]]));
                } else
                if(isNegative(compare(minutes, 10L)))
                {
                    s2 = String.valueOf(new StringBuilder(String.valueOf(hours)).append(texts[consts[52]]).append(texts[consts[54]]).append(minutes).append(texts[consts[56]]));
                } else
                {
                    s2 = String.valueOf(new StringBuilder(String.valueOf(hours)).append(texts[consts[58]]).append(minutes).append(texts[consts[60]]));
                }
                s1 = s2;
            } else
            {
                if(isNonNegative(compare(hours, 10L)))
                {
                    return s;
                }
                String s2;
                if(isNegative(compare(minutes, 1L)))
                {
                    s2 = String.valueOf(new StringBuilder(String.valueOf(hours)).append(texts[consts[62]]));
                } else
                if(isNegative(compare(minutes, 10L)))
                {
                    s2 = String.valueOf(new StringBuilder(String.valueOf(hours)).append(texts[consts[64]]).append(texts[consts[66]]).append(minutes).append(texts[consts[68]]));
                } else
                {
                    s2 = String.valueOf(new StringBuilder(String.valueOf(hours)).append(texts[consts[4]]).append(minutes).append(texts[consts[71]]));
                }
                s1 = s2;
            }
        } else
        if(isPositive(compare(minutes, 0L)))
        {
            // Minutes are always followed by seconds, even when seconds is zero; single-digit
            // seconds get an extra text before the number.
            if(isNonNegative(compare(minutes, 10L)))
            {
                if(isNonNegative(compare(seconds, 10L)))
                {
                    s1 = String.valueOf(new StringBuilder(String.valueOf(minutes)).append(texts[consts[73]]).append(seconds).append(texts[consts[75]]));
                } else
                {
                    if(isNonNegative(compare(seconds, 10L)))
                    {
                        return s;
                    }
                    s1 = String.valueOf(new StringBuilder(String.valueOf(minutes)).append(texts[consts[77]]).append(texts[consts[79]]).append(seconds).append(texts[consts[81]]));
                }
            } else
            {
                if(isNonNegative(compare(minutes, 10L)))
                {
                    return s;
                }
                if(isNonNegative(compare(seconds, 10L)))
                {
                    s1 = String.valueOf(new StringBuilder(String.valueOf(minutes)).append(texts[consts[83]]).append(seconds).append(texts[consts[85]]));
                } else
                {
                    if(isNonNegative(compare(seconds, 10L)))
                    {
                        return s;
                    }
                    s1 = String.valueOf(new StringBuilder(String.valueOf(minutes)).append(texts[consts[87]]).append(texts[consts[89]]).append(seconds).append(texts[consts[91]]));
                }
            }
        } else
        {
            String s2;
            // Below one minute, only seconds are shown; values under 10 get a leading text.
            if(isNegative(compare(seconds, 10L)))
            {
                s2 = String.valueOf(new StringBuilder(texts[consts[93]]).append(seconds).append(texts[consts[95]]));
            } else
            {
                s2 = String.valueOf(new StringBuilder(String.valueOf(seconds)).append(texts[consts[97]]));
            }
            s1 = s2;
        }
        return s1;
    }

    public static long now()
    {
        // Wall-clock milliseconds, the same clock formatTimeLeft measures against.
        return System.currentTimeMillis();
    }

    public static void clears()
    {
        // Drops every table and the generator; afterwards any method that reads them throws
        // NullPointerException until cinitclone runs again, and cos, scaledCos and atan2 also need
        // buildTanTable again.
        tanTable = null;
        sinTable = null;
        cosTable = null;
        random = null;
        consts = null;
        texts = null;
    }

    public static void printStack(Exception exception)
    {
        // Prints an opening text line, then each stack frame on its own line after a prefix text,
        // then a closing text line; only the frames are printed, not the exception's message or
        // cause. It reads texts and consts, so it fails after clears.
        System.out.println(texts[consts[174]]);
        StackTraceElement astacktraceelement[] = exception.getStackTrace();
        int k = astacktraceelement.length;
        for(int i = consts[174]; !atLeast(i, k); i++)
        {
            StackTraceElement stacktraceelement = astacktraceelement[i];
            System.out.println(String.valueOf(new StringBuilder(texts[consts[1]]).append(stacktraceelement)));
        }

        System.out.println(texts[consts[3]]);
    }

    public static double distance(int i, int j, int k, int l)
    {
        // The int products are computed before being widened to double, so the overflow above a
        // difference of 46340 applies here as in integerDistance; unlike that method, this returns
        // the exact root as a double.
        return Math.sqrt((k - i) * (k - i) + (l - j) * (l - j));
    }

    /**
     * Filled by initTexts and read only through constant-array indices.
     */
    private static String texts[];
    private static int consts[];
    /**
     * The quarter-turn sine table built by cinitclone; sin reads it directly, and buildTanTable
     * derives cosTable and tanTable from it.
     */
    private static short sinTable[];
    /**
     * Null until buildTanTable runs; cos and scaledCos read it.
     */
    private static short cosTable[];
    /**
     * Null until buildTanTable runs; atan2 searches it, and entries where the cosine is zero hold
     * Integer.MAX_VALUE.
     */
    private static int tanTable[];
    private static Random random;

    static 
    {
        Static.regClass(134);
        // Runs once when the class loads, so the constant array, texts, sine table and generator
        // exist before any static method body runs; the cosine and tangent tables are not built
        // here.
        cinitclone();
    }
}
