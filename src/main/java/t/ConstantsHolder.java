/*
 * Builds a shared table of 339 int values in a static array, each one worked out from a
 * self-contained integer expression built from XOR, AND, bitwise complement, negation, addition,
 * subtraction and the lengths of string literals made of spaces. The table lives in one static
 * field, so every instance of the class sees the same array once it has been filled. Nothing is in
 * the table until initTable runs; that method first allocates the array and then writes each slot
 * from 0 to 338 in ascending order. The per-instance animState field is separate and is not
 * touched by the table code.
 */
package t;

/**
 * Extends BaseComponent; the constant table is static and shared by all instances, while animState
 * belongs to each instance on its own.
 */
public class ConstantsHolder extends BaseComponent {
    /**
     * Holds null until initTable runs, then an array of length 339 indexed 0 to 338. Being
     * private, it can be read only from inside this class.
     */
    private static int[] constants103;
    /**
     * Public per-instance field that starts at the int default of 0. The shown code never reads or
     * writes it.
     */
    public  int          animState;

    // Fills the lookup table of integer constants.
    private static void initTable() {
        // Allocates before any slot is written, since writing into the still-null field would
        // throw NullPointerException. A new int array is zero-filled, but every index from 0 to
        // 338 is assigned exactly once below, so no slot keeps that default. Calling initTable
        // again replaces the reference with a freshly built array.
        constants103 = new int[339];
        // In Java, & binds tighter than ^, and + and - bind tighter than both. That is why each
        // XOR chain sits in parentheses before the AND. The -" ".length() term is -1, whose bits
        // are all set, so XORing with it complements the rest of that chain.
        constants103[0] = (91 + 136 - 224 + 223 ^ 74 + 44 - 45 + 89)
                & (123 + 195 - 274 + 169 ^ 100 + 86 - 144 + 107 ^ -" ".length());
        // XOR is associative and commutative, so the parentheses here only group the terms and do
        // not change the result.
        constants103[1] = 0x6b ^ 2 ^ (0xfb ^ 0x86);
        constants103[2] = 0x41 ^ 7;
        constants103[3] = 75 + 139 - 132 + 104 ^ 46 + 87 - 34 + 37;
        constants103[4] = 0x77 ^ 0x72;
        // String.length counts characters at run time: a single space gives 1, and the same idiom
        // with three and two spaces appears at indices 8 and 10.
        constants103[5] = " ".length();
        constants103[6] = 0x58 ^ 0x4a ^ (0xa6 ^ 0xaa);
        constants103[7] = 0xe2 ^ 0x97 ^ (0x66 ^ 0x17);
        constants103[8] = "   ".length();
        // The minus sign sits outside the parentheses, so the XOR result is negated and this entry
        // is negative; later entries written as -( ... ) with no trailing mask follow the same
        // rule.
        constants103[9] = -(0x56 ^ 0x5c);
        constants103[10] = "  ".length();
        constants103[11] = 0xa3 ^ 0x8d ^ (0x8d ^ 0x83);
        constants103[12] = -(0x1d ^ 0x49 ^ (0xe ^ 0x5d));
        constants103[13] = 54 + 64 - 105 + 127 ^ 134 + 53 - 157 + 109;
        constants103[14] = -(1 + 128 - 67 + 72 ^ 133 + 134 - 198 + 72);
        constants103[15] = 0x52 ^ 0x78 ^ (0x11 ^ 0x34);
        constants103[16] = -(0x92 ^ 0x9c ^ (0x73 ^ 0x74));
        constants103[17] = 0x5b ^ 0x76;
        constants103[18] = 0x4b ^ 0x6a;
        constants103[19] = 0x4c ^ 0x5c;
        constants103[20] = 3 ^ 0x54 ^ (0x15 ^ 0x6c);
        constants103[21] = 0x89 ^ 0x82;
        constants103[22] = -(102 + 145 - 123 + 25 ^ 113 + 54 - 45 + 31);
        constants103[23] = 0x6b ^ 0x24 ^ (0xf4 ^ 0x8a);
        constants103[24] = 0x92 ^ 0x9b;
        constants103[25] = -(137 + 117 - 164 + 68 ^ 15 + 31 - 29 + 130);
        constants103[26] = 0x7b ^ 0x54;
        constants103[27] = 0x23 ^ 1;
        constants103[28] = -(0xb7 ^ 0x8b ^ (0x65 ^ 0x51));
        // Subtracting a negative literal, as in "- -7", adds its magnitude; the whole sum is
        // formed before the XOR because additive operators bind tighter than ^.
        constants103[29] = 41 + 65 - -7 + 45 ^ 40 + 91 - 116 + 128;
        constants103[30] = 0x8a ^ 0x8c;
        constants103[31] = 0x63 ^ 0x47;
        constants103[32] = -(0xab ^ 0xae);
        constants103[33] = 51 + 68 - 77 + 99 ^ 98 + 102 - 104 + 56;
        constants103[34] = 0x93 ^ 0x9b;
        constants103[35] = 38 + 104 - 82 + 99 ^ 72 + 82 - 120 + 99;
        constants103[36] = 17 + 51 - -9 + 72 ^ 116 + 130 - 145 + 39;
        constants103[37] = 0x38 ^ 0x7c ^ (0x5f ^ 0x11);
        constants103[38] = 63 + 80 - 140 + 185 ^ 30 + 92 - 13 + 67;
        constants103[39] = 0x51 ^ 0x72;
        constants103[40] = -(0x5d ^ 0x59);
        // With no parentheses around the whole right side, & groups only the last two terms: the
        // bracketed XOR is ANDed with the complemented mask first, and that result is then XORed
        // with the first two literals.
        constants103[41] = 0xca ^ 0xc7 ^ (0x49 ^ 0x67) & ~(0x8e ^ 0xa0);
        constants103[42] = -(7 ^ 9);
        constants103[43] = 0xa6 ^ 0xbd;
        constants103[44] = 0xae ^ 0xb1;
        constants103[45] = 0x15 ^ 1 ^ (2 ^ 0x18);
        constants103[46] = -(64 + 93 - 102 + 92 ^ 7 + 18 - -9 + 122);
        constants103[47] = 0x20 ^ 0x32;
        constants103[48] = 0x21 ^ 0x32;
        constants103[49] = 0xab ^ 0xbd;
        constants103[50] = 68 + 66 - 70 + 73 ^ 47 + 141 - 171 + 141;
        constants103[51] = 0x4c ^ 0x54;
        constants103[52] = 0xd9 ^ 0xc5;
        constants103[53] = 0x98 ^ 0x85;
        // Negating a space-string length gives -1 here and -2 at the next index; these two are the
        // only entries built purely from string lengths with a sign change.
        constants103[54] = -" ".length();
        constants103[55] = -"  ".length();
        constants103[56] = 37 + 241 - 49 + 21;
        // The ~a & b form clears from b every bit that is set in a, so the result can only contain
        // bits already present in b. This form is used for most of the entries from here on.
        constants103[57] = -(~0x18a0 & 0x3faf);
        constants103[58] = ~0x7000 & 0x76b3;
        // In the -(x) & (y) form, x is negated in two's complement and then masked by y. Because y
        // is a positive int, the AND clears the sign bit, so entries of this shape are never
        // negative.
        constants103[59] = -(~0xafa & 0x4bff) & (~0x820 & 0x4fed);
        constants103[60] = ~0x284d & 0x2eff;
        constants103[61] = -(~0x596 & 0x4db7) & (~0x1004 & 0x5eee);
        constants103[62] = -(~0x21ea & 0x65ef) & (~0x3010 & 0x7ffd);
        constants103[63] = ~0x4411 & 0x4ffb;
        constants103[64] = -(~0x5178 & 0x757d) & (~0x10 & 0x2fff);
        constants103[65] = -(~0xfdc & 0x7fdd) & (~0x401 & 0x7fed);
        constants103[66] = ~0x6012 & 0x6bff;
        constants103[67] = -(~0x5e74 & 0x7e76) & (~0x410 & 0x2fff);
        constants103[68] = ~0x1410 & 0x1fff;
        // ~0 has all 32 bits set, so ~0 & m is just m, and the second group here reduces to its
        // mask.
        constants103[69] = -(~0x9b0 & 0x7db3) & (~0 & 0x7ff2);
        constants103[70] = 119 + 25 - 109 + 108 ^ 115 + 121 - 123 + 53;
        constants103[71] = 0x5b ^ 0x2e ^ (0x35 ^ 0x24);
        constants103[72] = 0x7f ^ 0x43;
        constants103[73] = -(0x85 ^ 0xb9 ^ (0x5f ^ 0x51));
        constants103[74] = 106 + 58 - 57 + 129;
        constants103[75] = 241 + 229 - 417 + 193 ^ 106 + 40 - 66 + 60;
        constants103[76] = 0x64 ^ 0x29;
        constants103[77] = 0xfa ^ 0xb3;
        constants103[78] = 0x74 ^ 0x36;
        constants103[79] = ~0x6409 & 0x65fd;
        constants103[80] = -(~0x3140 & 0x7d45) & (~0x3000 & 0x7dbf);
        constants103[81] = -(~0x48b & 0x6cbf) & (~0x4c0 & 0x6eff);
        constants103[82] = 0xe5 ^ 0xa6;
        constants103[83] = 0x29 ^ 0x61;
        constants103[84] = ~0x6410 & 0x65f5;
        constants103[85] = 0x2c ^ 0x6c;
        // Each XOR needs its own parentheses because + and - would otherwise bind first. The four
        // groups are then added and subtracted from left to right.
        constants103[86] = (0xbf ^ 0x8c) + (0x3f ^ 0x42) - (101 + 125 - 150 + 65) + (0xff ^ 0x8c);
        constants103[87] = 0xaf ^ 0xa0 ^ (0x84 ^ 0xa3);
        constants103[88] = 0x27 ^ 0x5f;
        constants103[89] = "   ".length() ^ (0xcf ^ 0xb8);
        constants103[90] = 0x33 ^ 0x46;
        constants103[91] = 0x75 ^ 3;
        constants103[92] = 0xe3 ^ 0xc5;
        constants103[93] = -(~0x840 & 0x1fea) & (~0x52 & 0x37fb);
        constants103[94] = ~0x3457 & 0x3c57;
        constants103[95] = -"   ".length();
        constants103[96] = 2 ^ 0x28;
        constants103[97] = -(~0x4028 & 0x60fd) & (~0x1920 & 0x3bff);
        constants103[98] = 0x27 ^ 0x76 ^ (0x82 ^ 0xb1);
        constants103[99] = 0x1e ^ 0x7d;
        constants103[100] = ~0x21 & 0x577;
        constants103[101] = ~0x5008 & 0x555f;
        constants103[102] = ~0x2a1 & 0x7f9;
        constants103[103] = ~0x6024 & 0x657d;
        constants103[104] = -(~0xd18 & 0x5f9e) & (~0x20 & 0x57ff);
        // Since ~0 is all ones, this entry equals the 24-bit mask 0xffffff itself. It is the
        // widest positive value in the table and stays well inside the int range.
        constants103[105] = ~0 & 0xffffff;
        constants103[106] = ~0x7080 & 0x78ae;
        constants103[107] = ~0x41c0 & 0x49ef;
        constants103[108] = ~0x544a & 0x5c7a;
        constants103[109] = ~0x121d & 0x1a3f;
        constants103[110] = -(~0x30 & 0x6279) & (~0x580 & 0x6feb);
        constants103[111] = ~0x37db & 0x3fff;
        constants103[112] = ~0x4582 & 0x4dab;
        constants103[113] = ~0x140a & 0x1c2f;
        constants103[114] = ~0x2659 & 0x2e7f;
        constants103[115] = ~0x15d8 & 0x1dff;
        constants103[116] = -(~0xb29 & 0x7f6b) & (~0x214 & 0x7e7d);
        constants103[117] = -(~0x4670 & 0x5e79) & (~0x4600 & 0x5fac);
        constants103[118] = -(~0x260 & 0x52fd) & (~0x2800 & 0x7eff);
        constants103[119] = -(~0x651 & 0x7fdd) & (~0 & 0x7fef);
        constants103[120] = -(~0x7720 & 0x7fb3) & (~0x2008 & 0x2eff);
        constants103[121] = ~0x1012 & 0x17ff;
        constants103[122] = -(~0x2e4 & 0x7af6) & (~0 & 0x7fff);
        constants103[123] = -(~0x716 & 0x4717) & (~0x1000 & 0x57ef);
        constants103[124] = -(~0x2242 & 0x3e53) & (~0x4a & 0x1dff);
        constants103[125] = -(~0x26a & 0x6bee) & (~0x1000 & 0x7ff7);
        // The second mask here is wider than 16 bits, so the result can carry bits above 0x7fff;
        // the same happens at indices 139 and 141.
        constants103[126] = ~0x100 & 0x775;
        constants103[127] = ~0x89 & 0x6ff;
        constants103[128] = ~0x100c & 0x17ff;
        constants103[129] = -(~0x3c0 & 0x6bcc) & (~0x1000 & 0x7fff);
        constants103[130] = -(~0x85a & 0x785b) & (~0x800 & 0x7ff5);
        constants103[131] = ~0x1c01 & 0x1da7;
        constants103[132] = ~0x2008 & 0x267f;
        constants103[133] = -(~0x5414 & 0x7d1c) & (~0x1080 & 0x3fff);
        constants103[134] = ~0x2102 & 0x277b;
        constants103[135] = -(~0x5202 & 0x7a0b) & (~0x1006 & 0x3ffe);
        constants103[136] = -(~0x6408 & 0x7c0b) & (~0x4008 & 0x5ffb);
        constants103[137] = -(~0x40e8 & 0x58ee) & (~0x4000 & 0x5ff7);
        constants103[138] = -(~0x4ec0 & 0x6ee5) & (~0x4040 & 0x8bebef);
        constants103[139] = ~0x2a10 & 0x71bf73;
        constants103[140] = -(~0x964 & 0x4f65) & (~0x800 & 0xceff);
        constants103[141] = -(~0x12d & 0x7f6d) & (~0 & 0xff7e3f);
        constants103[142] = ~0x2b40 & 0x2fff;
        constants103[143] = ~0x7815 & 0x7cd5;
        constants103[144] = ~0x3004 & 0x34c5;
        constants103[145] = ~0x7002 & 0x745f;
        constants103[146] = ~0x201 & 0x667;
        constants103[147] = 0x66 ^ 0x3c;
        constants103[148] = -(~0x51c & 0x7d9e) & (~0x200 & 0x7edf);
        constants103[149] = ~0x2a09 & 0x2e6b;
        constants103[150] = -(~0xa20 & 0x7a3b) & (~0x304 & 0x777f);
        constants103[151] = ~0x2891 & 0x2cf5;
        constants103[152] = -(~0x7086 & 0x739f) & (~0x84 & 0x7ff);
        constants103[153] = -(~0x148a & 0x7daf) & (~3 & 0x6dff);
        constants103[154] = -(~0x458 & 0x7d79) & (~0x204 & 0x7ffd);
        constants103[155] = -(~0x1049 & 0x536d) & (~0x3800 & 0x7f7f);
        constants103[156] = ~0x4005 & 0x470d;
        constants103[157] = -(~0x2b02 & 0x3f93) & (~0x4020 & 0x5cbf);
        constants103[158] = -(~0xc00 & 0x6d4e) & (~0x10a2 & 0x79ff);
        constants103[159] = ~0x43c8 & 0x4bdc;
        constants103[160] = -(~0x44ca & 0x4feb) & (~0x504e & 0x5f7e);
        constants103[161] = 0xc7 ^ 0xa1 ^ (0x65 ^ 0x33);
        constants103[162] = -(~0x424 & 0x5f75) & (~4 & 0x5fff);
        constants103[163] = ~0x6150 & 0x65fc;
        constants103[164] = -(~0x678a & 0x6fdb) & (~0x7000 & 0x7eff);
        constants103[165] = ~0x6040 & 0x66ed;
        constants103[166] = -(~0x12ac & 0x7bfe) & (~0x1000 & 0x7fff);
        constants103[167] = -(~0x5448 & 0x75df) & (~0x400 & 0x2d9f);
        constants103[168] = -(~0x98c & 0x7fef) & (~0x111 & 0x7f7b);
        constants103[169] = -(~0x4850 & 0x6e79) & (~0x5010 & 0x7e3f);
        constants103[170] = -(~0x190 & 0x67d6) & (~0x10a0 & 0x7ef7);
        constants103[171] = ~0x2366 & 0x2b77;
        constants103[172] = ~0x1149 & 0x195f;
        constants103[173] = ~0x378a & 0x3f9f;
        constants103[174] = ~0x14ac & 0x1cae;
        constants103[175] = ~0x670 & 0xe75;
        constants103[176] = -(~0x389c & 0x7ddf) & (~0x3294 & 0x7fd7);
        constants103[177] = -(~0x7865 & 0x7aff) & (~0x4020 & 0x4abd);
        constants103[178] = -(~0x28d8 & 0x2ffd) & (~0x6080 & 0x6fbf);
        constants103[179] = -(~0x2a44 & 0x3e45) & (~0x2281 & 0x3e9f);
        constants103[180] = -(~0x824 & 0x7be5) & (~0x405 & 0x7fdf);
        constants103[181] = ~0x7280 & 0x7a9f;
        constants103[182] = -(~0x200 & 0x36e1) & (~0x14 & 0x3cf7);
        constants103[183] = -(~0x978 & 0x4979) & (~0 & 0x47ff);
        constants103[184] = ~0x1542 & 0x1d5f;
        constants103[185] = ~0x2220 & 0x2a3c;
        constants103[186] = -(~0xa84 & 0x2ec7) & (~0x1324 & 0x3f7f);
        constants103[187] = ~0x3305 & 0x3b1d;
        constants103[188] = ~0x580b & 0x5ebf;
        constants103[189] = -(~0xa4 & 0x11e7) & (~0x2800 & 0x3ff7);
        constants103[190] = ~0x390d & 0x3fbd;
        constants103[191] = ~0x4108 & 0x47b9;
        // Here ~0 & 0x389 is just 0x389, so the left side is the negation of that literal before
        // it is masked.
        constants103[192] = -(~0 & 0x389) & (~0x2024 & 0x2bbf);
        constants103[193] = -(~0xf10 & 0x4f71) & (~0x3608 & 0x7e7f);
        constants103[194] = -(~0x1051 & 0x7adf) & (~0x1450 & 0x7fff);
        constants103[195] = 0x52 ^ 0x68;
        constants103[196] = 0xf6 ^ 0xa0;
        constants103[197] = 0xe0 ^ 0x92;
        constants103[198] = 148 + 134 - 243 + 150 ^ 2 + 158 - 90 + 128;
        constants103[199] = ~0x508e & 0x51ef;
        constants103[200] = ~4 & 0x17f;
        constants103[201] = ~0x48 & 0x1dd;
        constants103[202] = ~0x4c02 & 0x4de6;
        constants103[203] = -(~0x101 & 0x3953) & (~0x5a0 & 0x3ff7);
        constants103[204] = ~0x71dc & 0x73fc;
        constants103[205] = -(~0x3942 & 0x7dc3) & (~0x2044 & 0x66ff);
        constants103[206] = ~0x18c5 & 0x1bef;
        constants103[207] = -(~0x2f15 & 0x7f17) & (~0x800 & 0x5bd7);
        // A negated XOR, rather than a complemented AND, provides the left operand. It is still
        // masked by a positive group, so the result is non-negative.
        constants103[208] = -(0xfc ^ 0xa0) & (~0x3900 & 0x3ddf);
        constants103[209] = ~0x4009 & 0x4559;
        constants103[210] = -(~0x6021 & 0x7a2b) & (~0x4020 & 0x5fff);
        constants103[211] = -(~0x1e8a & 0x7e9b) & (~0xa00 & 0x6fff);
        constants103[212] = -(0x5e ^ 0x1c ^ (0x3f ^ 0x7b));
        constants103[213] = 0xce ^ 0x8f ^ (0x2c ^ 8);
        constants103[214] = 30 + 15 - 15 + 107;
        constants103[215] = ~0xa02 & 0xb6f;
        constants103[216] = ~0x4800 & 0x4987;
        constants103[217] = ~0x5c46 & 0x5de7;
        constants103[218] = -(~0x4102 & 0x6b23) & (~0x4400 & 0x6ff8);
        constants103[219] = -(~0x5a2 & 0x4fa3) & (~5 & 0x4bff);
        constants103[220] = ~0x84c & 0xa5f;
        constants103[221] = -(~0x3028 & 0x79b9) & (~0x3440 & 0x7fff);
        constants103[222] = -(~0x261a & 0x3efb) & (~0x4401 & 0x5fff);
        constants103[223] = -(~0x6222 & 0x7a33) & (~0x4424 & 0x5ffe);
        constants103[224] = -(~0x1202 & 0x3a83) & (~0x5208 & 0x7efe);
        constants103[225] = ~8 & 0x54c;
        constants103[226] = -(~0x5de & 0x77df) & (~0x10 & 0x77df);
        constants103[227] = ~0x3808 & 0x3deb;
        constants103[228] = -(~0x6044 & 0x78ed) & (~0x4040 & 0x5ffc);
        constants103[229] = -(~0x30d & 0x6bcf) & (~0x1010 & 0x7fff);
        constants103[230] = -(~0x990 & 0x6991) & (~0x58 & 0x67ff);
        constants103[231] = ~0x7000 & 0x77c3;
        constants103[232] = ~0x620 & 0xe65;
        constants103[233] = -(~0x52a8 & 0x76ad) & (~0x5189 & 0x7ded);
        constants103[234] = ~0x4049 & 0x496f;
        constants103[235] = -(~0x958 & 0x3bf9) & (~0x412 & 0x3ff7);
        constants103[236] = -(~0x43a & 0x247f) & (~0x200 & 0x2bdf);
        constants103[237] = 0x6d ^ 0xc;
        constants103[238] = 40 + 59 - 63 + 97;
        constants103[239] = ~0x620e & 0x637f;
        constants103[240] = -(~0x4628 & 0x6e7d) & (~0x5420 & 0x7dff);
        constants103[241] = -(~0x1180 & 0x7f89) & (~3 & 0x6fdf);
        constants103[242] = -(~0x98c & 0x7f8d) & (~8 & 0x77fe);
        constants103[243] = -(~0x20e & 0x77ef) & (~0x801 & 0x7ffd);
        constants103[244] = -(~0x50 & 0x35d1) & (~0x4010 & 0x77bb);
        constants103[245] = ~0x864 & 0xb7e;
        constants103[246] = -(~0x829 & 0x3c3b) & (~8 & 0x37df);
        // Like index 86, this adds and subtracts four parenthesized XOR groups from left to right;
        // without the parentheses, + and - would take their operands first.
        constants103[247] = -(~0xc90 & 0x7e91) & (~0x988 & 0x7ffb);
        constants103[248] = -(~0x876 & 0x6af7) & (~0x40 & 0x67ff);
        constants103[249] = ~0x3228 & 0x37ef;
        constants103[250] = -(~0x964 & 0x2965) & (~0x4a20 & 0x6ffe);
        constants103[251] = ~0x28e9 & 0x2ff9;
        constants103[252] = ~0x7801 & 0x7f2b;
        constants103[253] = ~0x818 & 0xfbb;
        constants103[254] = -(~0x60ba & 0x78fb) & (~0x6000 & 0x7fff);
        constants103[255] = ~0x3628 & 0x3e7f;
        constants103[256] = -(~0x98a & 0x79df) & (~0 & 0x7975);
        constants103[257] = ~0x6644 & 0x6f7f;
        constants103[258] = ~0x1664 & 0x1ffc;
        constants103[259] = (0x74 ^ 0x11) + (0xb1 ^ 0x9f) - (0xb8 ^ 0xa5) + (0x5b ^ 0x46);
        // Same negate-then-mask shape as index 208, with the XOR of two literals negated before
        // the AND.
        constants103[260] = -(0x1a ^ 0x5b) & (~0x6c04 & 0x6def);
        constants103[261] = -(~4 & 0x5245) & (~0x2000 & 0x73ee);
        constants103[262] = ~0x1202 & 0x13b3;
        constants103[263] = -(0xd ^ 7) & (~0x602 & 0x7bf);
        constants103[264] = ~0x2208 & 0x23bf;
        constants103[265] = ~0x401 & 0x5bb;
        constants103[266] = 116 + 82 - 122 + 72;
        constants103[267] = ~0x1324 & 0x17f7;
        constants103[268] = -(~0x4854 & 0x787f) & (~0x4900 & 0x7dff);
        constants103[269] = -(~0x2596 & 0x6f9f) & (~0x10 & 0x4eff);
        constants103[270] = -(~0x4624 & 0x7f25) & (~0x4012 & 0x7dfb);
        constants103[271] = ~0x2082 & 0x259f;
        constants103[272] = ~0x6240 & 0x675f;
        constants103[273] = ~0x5004 & 0x5527;
        constants103[274] = -(~0x4d00 & 0x7f5b) & (~0x4000 & 0x777b);
        constants103[275] = -(~0x1a70 & 0x7a77) & (~0x1861 & 0x7def);
        constants103[276] = ~0x6264 & 0x67ee;
        constants103[277] = ~0x1861 & 0x1def;
        constants103[278] = ~0x1262 & 0x17f2;
        constants103[279] = ~0x704a & 0x75eb;
        constants103[280] = -(~0x78c & 0x4fad) & (~0x3200 & 0x7fbf);
        constants103[281] = -(~0x708 & 0x5f19) & (~0x2240 & 0x7ff7);
        constants103[282] = -(~0x5840 & 0x7a5b) & (~0x40 & 0x27ff);
        constants103[283] = -(~0x400 & 0x7c8b) & (~0x100 & 0x7fbb);
        constants103[284] = -(~0x28e & 0x7bcf) & (~2 & 0x7f77);
        constants103[285] = ~0x39c8 & 0x3ffb;
        constants103[286] = -(~0x86a & 0x296b) & (~0x1804 & 0x3f3f);
        constants103[287] = -(~0x10 & 0x2853) & (~0x4180 & 0x6fff);
        constants103[288] = -(~0x760 & 0x6f79) & (~0x1a2 & 0x6ffe);
        constants103[289] = -(~0x3080 & 0x7885) & (~0x1041 & 0x5fff);
        constants103[290] = ~0x1809 & 0x1fdf;
        constants103[291] = -(~0x810 & 0x7dbf) & (~0x200 & 0x7fff);
        constants103[292] = -(~0x8c0 & 0x5bc2) & (~0x2010 & 0x7b7d);
        constants103[293] = ~0x1228 & 0x1bbb;
        constants103[294] = -(~0x1346 & 0x736f) & (~0x1000 & 0x79ff);
        constants103[295] = -(~0x980 & 0x6fa7) & (~0 & 0x6fff);
        constants103[296] = -(~0x99a & 0x1fbb) & (~0x2000 & 0x3ffb);
        constants103[297] = -(~0x78d0 & 0x7ed1) & (~0x1000 & 0x1fdd);
        constants103[298] = ~0x3220 & 0x3bfe;
        constants103[299] = ~0x6012 & 0x61bb;
        constants103[300] = ~0x2848 & 0x2edf;
        constants103[301] = ~0x124 & 0x7bc;
        constants103[302] = ~0x6846 & 0x6edf;
        constants103[303] = ~0x1940 & 0x1fda;
        constants103[304] = ~0x3864 & 0x3eff;
        constants103[305] = -(~0x2881 & 0x3cc7) & (~0x6a10 & 0x7fff);
        constants103[306] = ~0x506c & 0x56fe;
        // The "- -( ... )" step adds the bracketed XOR, and the trailing " ".length() adds 1 more.
        constants103[307] = ~0x2048 & 0x26db;
        constants103[308] = ~0x5828 & 0x5ebc;
        // Mixes an XOR group with plain additive groups, each inside parentheses, and combines
        // them left to right with + and -.
        constants103[309] = -(~0x400 & 0x756b) & (~0 & 0x77ff);
        constants103[310] = ~0x3909 & 0x3f9f;
        constants103[311] = -(~0x248a & 0x74db) & (~0x2820 & 0x7efd);
        constants103[312] = ~0x1100 & 0x178e;
        constants103[313] = -(~0xbe & 0x71ff) & (~0x10 & 0x77df);
        constants103[314] = ~0x486b & 0x4efb;
        constants103[315] = ~0x7060 & 0x76f1;
        constants103[316] = 0x76 ^ 0x73 ^ (9 ^ 0x63);
        constants103[317] = 44 + 87 - 18 + 54;
        constants103[318] = 0x7f ^ 0x22 ^ (0x6c ^ 0x51);
        constants103[319] = (0x9e ^ 0xae) + (0xfe ^ 0xb1) - -(0x85 ^ 0xa3) + " ".length();
        constants103[320] = 26 + 4 - -84 + 86;
        constants103[321] = (0x52 ^ 0xf) + (106 + 105 - 162 + 78) - (8 + 134 - 14 + 40) + (7 + 115 - 85 + 110);
        constants103[322] = (0x41 ^ 0x6e) + (0xf1 ^ 0xaa) - (0x2b ^ 0x22) + (0x16 ^ 0x53);
        constants103[323] = 125 + 74 - 114 + 117;
        constants103[324] = 7 ^ 0x57;
        constants103[325] = 0xa ^ 0x34 ^ (0x1b ^ 0x4d);
        constants103[326] = -(~0x1484 & 0x1da7) & (~0x60d9 & 0x6dfb);
        constants103[327] = -(~0x2390 & 0x3ffd) & (~0x6013 & 0x7e7f);
        constants103[328] = 0x33 ^ 0x65 ^ (0x34 ^ 0x57);
        constants103[329] = 0xd6 ^ 0xa5;
        constants103[330] = 0x38 ^ 0x7a ^ (0x1f ^ 8);
        constants103[331] = 125 + 88 - 93 + 19;
        constants103[332] = 5 ^ 0x45 ^ (0xb6 ^ 0xad);
        constants103[333] = 84 + 68 - 147 + 139;
        constants103[334] = 0x77 ^ 0x5c;
        // A negated XOR is masked by a complemented AND, so the entry keeps only the bits both
        // sides share and is non-negative.
        constants103[335] = -(0x22 ^ 0x76) & (~0x5000 & 0x5ff3);
        constants103[336] = ~0x802 & 0xdde;
        constants103[337] = -(~0x1349 & 0x3fcf) & (~2 & 0x2edf);
        // Index 338 is the last slot, one less than the array length set at allocation. Writing
        // any higher index without enlarging that allocation would throw
        // ArrayIndexOutOfBoundsException.
        constants103[338] = ~0x3401 & 0x3fb9;
    }

}
