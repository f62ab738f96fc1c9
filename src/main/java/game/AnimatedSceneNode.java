/*
 * Fills a static table of 339 int values, one per index, from fixed arithmetic on literals and
 * from the lengths of short whitespace strings. The class also extends SceneNode with one public
 * int per instance. The table lives in a static field shared by all instances and stays null until
 * initConstants runs, so that method must run before any slot is read. Running it again swaps in a
 * fresh array. No slot reads another, so a slot can be changed on its own, as long as the array
 * size in initConstants still covers every index written.
 */
package game;

/**
 * The shown members are one public per-instance int and a private static table. No constructor is
 * declared, so instances come from the default constructor, which needs an accessible no-argument
 * constructor in SceneNode.
 */
public class AnimatedSceneNode extends SceneNode {
    /**
     * Public and not final, so any code holding a node can overwrite it. It starts at 0 and
     * initConstants neither reads nor writes it.
     */
    public int animState;
    /**
     * Shared by every instance and null until initConstants assigns it. Reading a slot before then
     * throws NullPointerException, and an index outside 0 to 338 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static int[] constants;

    // Builds the table of integer constants used throughout the class.
    private static void initConstants() {
        // The size must be one more than the highest index written below. Slots 0 through 338 are
        // each assigned once, in order, so adding a slot means raising 339 too. Each call
        // allocates a new array and drops the reference to any earlier one.
        constants = new int[339];
        // Java binds + and - tighter than ^, and ^ tighter than &, so each side of the & starts as
        // an XOR of two four-term sums. On the right, the trailing ^ -" ".length() XORs with -1,
        // which flips every bit of that XOR before the two sides are ANDed.
        constants[0] = (91 + 136 - 224 + 223 ^ 74 + 44 - 45 + 89)
                & (123 + 195 - 274 + 169 ^ 100 + 86 - 144 + 107 ^ -" ".length());
        // XOR is associative and commutative, so the parentheses here do not change the value;
        // they only group the terms.
        constants[1] = 0x6b ^ 2 ^ (0xfb ^ 0x86);
        constants[2] = 0x41 ^ 7;
        // Same shape as the halves of slot 0: both four-term sums are evaluated first and then
        // XORed together.
        constants[3] = 75 + 139 - 132 + 104 ^ 46 + 87 - 34 + 37;
        constants[4] = 0x77 ^ 0x72;
        // A one-space literal has length 1. Because this is a method call rather than a constant
        // expression, the value is produced each time initConstants runs.
        constants[5] = " ".length();
        constants[6] = 0x58 ^ 0x4a ^ (0xa6 ^ 0xaa);
        constants[7] = 0xe2 ^ 0x97 ^ (0x66 ^ 0x17);
        // Three spaces give 3 here, and the two-space literal in slot 10 gives 2, built the same
        // way as slot 5.
        constants[8] = "   ".length();
        // Unary minus applies after the parenthesized XOR, so the slot is negative unless that XOR
        // is zero. Slots 12, 14, 16 and several later ones use the same negated form.
        constants[9] = -(0x56 ^ 0x5c);
        constants[10] = "  ".length();
        constants[11] = 0xa3 ^ 0x8d ^ (0x8d ^ 0x83);
        constants[12] = -(0x1d ^ 0x49 ^ (0xe ^ 0x5d));
        constants[13] = 54 + 64 - 105 + 127 ^ 134 + 53 - 157 + 109;
        constants[14] = -(1 + 128 - 67 + 72 ^ 133 + 134 - 198 + 72);
        constants[15] = 0x52 ^ 0x78 ^ (0x11 ^ 0x34);
        constants[16] = -(0x92 ^ 0x9c ^ (0x73 ^ 0x74));
        constants[17] = 0x5b ^ 0x76;
        constants[18] = 0x4b ^ 0x6a;
        constants[19] = 0x4c ^ 0x5c;
        constants[20] = 3 ^ 0x54 ^ (0x15 ^ 0x6c);
        constants[21] = 0x89 ^ 0x82;
        constants[22] = -(102 + 145 - 123 + 25 ^ 113 + 54 - 45 + 31);
        constants[23] = 0x6b ^ 0x24 ^ (0xf4 ^ 0x8a);
        constants[24] = 0x92 ^ 0x9b;
        constants[25] = -(137 + 117 - 164 + 68 ^ 15 + 31 - 29 + 130);
        constants[26] = 0x7b ^ 0x54;
        constants[27] = 0x23 ^ 1;
        constants[28] = -(0xb7 ^ 0x8b ^ (0x65 ^ 0x51));
        // Subtracting the negative literal -7 adds 7 to the first sum before the XOR is applied.
        constants[29] = 41 + 65 - -7 + 45 ^ 40 + 91 - 116 + 128;
        constants[30] = 0x8a ^ 0x8c;
        constants[31] = 0x63 ^ 0x47;
        constants[32] = -(0xab ^ 0xae);
        constants[33] = 51 + 68 - 77 + 99 ^ 98 + 102 - 104 + 56;
        constants[34] = 0x93 ^ 0x9b;
        constants[35] = 38 + 104 - 82 + 99 ^ 72 + 82 - 120 + 99;
        constants[36] = 17 + 51 - -9 + 72 ^ 116 + 130 - 145 + 39;
        constants[37] = 0x38 ^ 0x7c ^ (0x5f ^ 0x11);
        constants[38] = 63 + 80 - 140 + 185 ^ 30 + 92 - 13 + 67;
        constants[39] = 0x51 ^ 0x72;
        constants[40] = -(0x5d ^ 0x59);
        // Because & binds tighter than ^, the mask ~(0x8e ^ 0xa0) applies only to the
        // parenthesized term just before it, not to the whole XOR chain. Moving the parentheses
        // could therefore change the result.
        constants[41] = 0xca ^ 0xc7 ^ (0x49 ^ 0x67) & ~(0x8e ^ 0xa0);
        constants[42] = -(7 ^ 9);
        constants[43] = 0xa6 ^ 0xbd;
        // A plain sum with no bitwise step, like slots 74, 214, 238, 266, 317, 320, 323, 331 and
        // 333. Every term is small, so none of them can overflow an int.
        constants[44] = 0xae ^ 0xb1;
        // ~m & n keeps the bits of n that are clear in m. The leading minus then negates that
        // masked value.
        constants[45] = 0x15 ^ 1 ^ (2 ^ 0x18);
        // Plain masking form. ANDing with a positive literal can only clear bits, so the result
        // lies between 0 and 0x76b3 inclusive.
        constants[46] = -(64 + 93 - 102 + 92 ^ 7 + 18 - -9 + 122);
        // Shape -(~a & b) & (~c & d): the left part is a two's-complement negation, then the AND
        // with a mask built from a positive literal. The result therefore runs from 0 up to that
        // literal, so slots of this shape are never negative despite the minus sign.
        constants[47] = 0x20 ^ 0x32;
        constants[48] = 0x21 ^ 0x32;
        constants[49] = 0xab ^ 0xbd;
        constants[50] = 68 + 66 - 70 + 73 ^ 47 + 141 - 171 + 141;
        constants[51] = 0x4c ^ 0x54;
        constants[52] = 0xd9 ^ 0xc5;
        constants[53] = 0x98 ^ 0x85;
        // The negated length of a one-space string gives -1. Slots 55 and 95 negate the two- and
        // three-space lengths in the same way.
        constants[54] = -" ".length();
        constants[55] = -"  ".length();
        constants[56] = 37 + 241 - 49 + 21;
        constants[57] = -(~0x18a0 & 0x3faf);
        constants[58] = ~0x7000 & 0x76b3;
        constants[59] = -(~0xafa & 0x4bff) & (~0x820 & 0x4fed);
        constants[60] = ~0x284d & 0x2eff;
        constants[61] = -(~0x596 & 0x4db7) & (~0x1004 & 0x5eee);
        constants[62] = -(~0x21ea & 0x65ef) & (~0x3010 & 0x7ffd);
        constants[63] = ~0x4411 & 0x4ffb;
        constants[64] = -(~0x5178 & 0x757d) & (~0x10 & 0x2fff);
        constants[65] = -(~0xfdc & 0x7fdd) & (~0x401 & 0x7fed);
        constants[66] = ~0x6012 & 0x6bff;
        constants[67] = -(~0x5e74 & 0x7e76) & (~0x410 & 0x2fff);
        constants[68] = ~0x1410 & 0x1fff;
        // ~0 is all one bits, so ~0 & 0x7ff2 is simply 0x7ff2. The slot reduces to the negated
        // left mask ANDed with that literal, and slots 119, 122, 183, 256, 295 and 309 reduce the
        // same way.
        constants[69] = -(~0x9b0 & 0x7db3) & (~0 & 0x7ff2);
        constants[70] = 119 + 25 - 109 + 108 ^ 115 + 121 - 123 + 53;
        constants[71] = 0x5b ^ 0x2e ^ (0x35 ^ 0x24);
        constants[72] = 0x7f ^ 0x43;
        constants[73] = -(0x85 ^ 0xb9 ^ (0x5f ^ 0x51));
        // The parentheses force each XOR to run before the additions and the subtraction. Without
        // them, + and - would bind first and regroup the terms.
        constants[74] = 106 + 58 - 57 + 129;
        constants[75] = 241 + 229 - 417 + 193 ^ 106 + 40 - 66 + 60;
        constants[76] = 0x64 ^ 0x29;
        constants[77] = 0xfa ^ 0xb3;
        constants[78] = 0x74 ^ 0x36;
        constants[79] = ~0x6409 & 0x65fd;
        constants[80] = -(~0x3140 & 0x7d45) & (~0x3000 & 0x7dbf);
        constants[81] = -(~0x48b & 0x6cbf) & (~0x4c0 & 0x6eff);
        constants[82] = 0xe5 ^ 0xa6;
        constants[83] = 0x29 ^ 0x61;
        constants[84] = ~0x6410 & 0x65f5;
        constants[85] = 0x2c ^ 0x6c;
        constants[86] = (0xbf ^ 0x8c) + (0x3f ^ 0x42) - (101 + 125 - 150 + 65) + (0xff ^ 0x8c);
        constants[87] = 0xaf ^ 0xa0 ^ (0x84 ^ 0xa3);
        constants[88] = 0x27 ^ 0x5f;
        // A runtime string length XORed with a literal. Like slots 5, 8 and 10, this value exists
        // only once initConstants has actually run.
        constants[89] = "   ".length() ^ (0xcf ^ 0xb8);
        constants[90] = 0x33 ^ 0x46;
        constants[91] = 0x75 ^ 3;
        constants[92] = 0xe3 ^ 0xc5;
        // ~0 & 0xffffff equals 0xffffff, a 24-bit value that still fits in a positive int.
        constants[93] = -(~0x840 & 0x1fea) & (~0x52 & 0x37fb);
        constants[94] = ~0x3457 & 0x3c57;
        constants[95] = -"   ".length();
        constants[96] = 2 ^ 0x28;
        constants[97] = -(~0x4028 & 0x60fd) & (~0x1920 & 0x3bff);
        constants[98] = 0x27 ^ 0x76 ^ (0x82 ^ 0xb1);
        constants[99] = 0x1e ^ 0x7d;
        constants[100] = ~0x21 & 0x577;
        constants[101] = ~0x5008 & 0x555f;
        constants[102] = ~0x2a1 & 0x7f9;
        constants[103] = ~0x6024 & 0x657d;
        constants[104] = -(~0xd18 & 0x5f9e) & (~0x20 & 0x57ff);
        constants[105] = ~0 & 0xffffff;
        constants[106] = ~0x7080 & 0x78ae;
        constants[107] = ~0x41c0 & 0x49ef;
        constants[108] = ~0x544a & 0x5c7a;
        constants[109] = ~0x121d & 0x1a3f;
        constants[110] = -(~0x30 & 0x6279) & (~0x580 & 0x6feb);
        constants[111] = ~0x37db & 0x3fff;
        constants[112] = ~0x4582 & 0x4dab;
        constants[113] = ~0x140a & 0x1c2f;
        constants[114] = ~0x2659 & 0x2e7f;
        constants[115] = ~0x15d8 & 0x1dff;
        constants[116] = -(~0xb29 & 0x7f6b) & (~0x214 & 0x7e7d);
        constants[117] = -(~0x4670 & 0x5e79) & (~0x4600 & 0x5fac);
        constants[118] = -(~0x260 & 0x52fd) & (~0x2800 & 0x7eff);
        constants[119] = -(~0x651 & 0x7fdd) & (~0 & 0x7fef);
        constants[120] = -(~0x7720 & 0x7fb3) & (~0x2008 & 0x2eff);
        constants[121] = ~0x1012 & 0x17ff;
        constants[122] = -(~0x2e4 & 0x7af6) & (~0 & 0x7fff);
        constants[123] = -(~0x716 & 0x4717) & (~0x1000 & 0x57ef);
        constants[124] = -(~0x2242 & 0x3e53) & (~0x4a & 0x1dff);
        constants[125] = -(~0x26a & 0x6bee) & (~0x1000 & 0x7ff7);
        // The right-hand mask here is wider than 16 bits, so the result may use bits up to the
        // 24th. Slots 139 and 141 also mask with 24-bit literals.
        constants[126] = ~0x100 & 0x775;
        constants[127] = ~0x89 & 0x6ff;
        constants[128] = ~0x100c & 0x17ff;
        constants[129] = -(~0x3c0 & 0x6bcc) & (~0x1000 & 0x7fff);
        constants[130] = -(~0x85a & 0x785b) & (~0x800 & 0x7ff5);
        constants[131] = ~0x1c01 & 0x1da7;
        constants[132] = ~0x2008 & 0x267f;
        constants[133] = -(~0x5414 & 0x7d1c) & (~0x1080 & 0x3fff);
        constants[134] = ~0x2102 & 0x277b;
        constants[135] = -(~0x5202 & 0x7a0b) & (~0x1006 & 0x3ffe);
        constants[136] = -(~0x6408 & 0x7c0b) & (~0x4008 & 0x5ffb);
        constants[137] = -(~0x40e8 & 0x58ee) & (~0x4000 & 0x5ff7);
        constants[138] = -(~0x4ec0 & 0x6ee5) & (~0x4040 & 0x8bebef);
        constants[139] = ~0x2a10 & 0x71bf73;
        // The right-hand mask is narrow here, so the non-negative result cannot exceed 0x7ff
        // whatever the negated left side holds.
        constants[140] = -(~0x964 & 0x4f65) & (~0x800 & 0xceff);
        constants[141] = -(~0x12d & 0x7f6d) & (~0 & 0xff7e3f);
        constants[142] = ~0x2b40 & 0x2fff;
        constants[143] = ~0x7815 & 0x7cd5;
        constants[144] = ~0x3004 & 0x34c5;
        constants[145] = ~0x7002 & 0x745f;
        constants[146] = ~0x201 & 0x667;
        constants[147] = 0x66 ^ 0x3c;
        constants[148] = -(~0x51c & 0x7d9e) & (~0x200 & 0x7edf);
        constants[149] = ~0x2a09 & 0x2e6b;
        constants[150] = -(~0xa20 & 0x7a3b) & (~0x304 & 0x777f);
        constants[151] = ~0x2891 & 0x2cf5;
        constants[152] = -(~0x7086 & 0x739f) & (~0x84 & 0x7ff);
        constants[153] = -(~0x148a & 0x7daf) & (~3 & 0x6dff);
        constants[154] = -(~0x458 & 0x7d79) & (~0x204 & 0x7ffd);
        constants[155] = -(~0x1049 & 0x536d) & (~0x3800 & 0x7f7f);
        constants[156] = ~0x4005 & 0x470d;
        constants[157] = -(~0x2b02 & 0x3f93) & (~0x4020 & 0x5cbf);
        constants[158] = -(~0xc00 & 0x6d4e) & (~0x10a2 & 0x79ff);
        constants[159] = ~0x43c8 & 0x4bdc;
        constants[160] = -(~0x44ca & 0x4feb) & (~0x504e & 0x5f7e);
        constants[161] = 0xc7 ^ 0xa1 ^ (0x65 ^ 0x33);
        constants[162] = -(~0x424 & 0x5f75) & (~4 & 0x5fff);
        constants[163] = ~0x6150 & 0x65fc;
        constants[164] = -(~0x678a & 0x6fdb) & (~0x7000 & 0x7eff);
        constants[165] = ~0x6040 & 0x66ed;
        constants[166] = -(~0x12ac & 0x7bfe) & (~0x1000 & 0x7fff);
        constants[167] = -(~0x5448 & 0x75df) & (~0x400 & 0x2d9f);
        constants[168] = -(~0x98c & 0x7fef) & (~0x111 & 0x7f7b);
        constants[169] = -(~0x4850 & 0x6e79) & (~0x5010 & 0x7e3f);
        constants[170] = -(~0x190 & 0x67d6) & (~0x10a0 & 0x7ef7);
        constants[171] = ~0x2366 & 0x2b77;
        constants[172] = ~0x1149 & 0x195f;
        constants[173] = ~0x378a & 0x3f9f;
        constants[174] = ~0x14ac & 0x1cae;
        constants[175] = ~0x670 & 0xe75;
        constants[176] = -(~0x389c & 0x7ddf) & (~0x3294 & 0x7fd7);
        constants[177] = -(~0x7865 & 0x7aff) & (~0x4020 & 0x4abd);
        constants[178] = -(~0x28d8 & 0x2ffd) & (~0x6080 & 0x6fbf);
        constants[179] = -(~0x2a44 & 0x3e45) & (~0x2281 & 0x3e9f);
        constants[180] = -(~0x824 & 0x7be5) & (~0x405 & 0x7fdf);
        constants[181] = ~0x7280 & 0x7a9f;
        constants[182] = -(~0x200 & 0x36e1) & (~0x14 & 0x3cf7);
        constants[183] = -(~0x978 & 0x4979) & (~0 & 0x47ff);
        constants[184] = ~0x1542 & 0x1d5f;
        constants[185] = ~0x2220 & 0x2a3c;
        constants[186] = -(~0xa84 & 0x2ec7) & (~0x1324 & 0x3f7f);
        constants[187] = ~0x3305 & 0x3b1d;
        constants[188] = ~0x580b & 0x5ebf;
        constants[189] = -(~0xa4 & 0x11e7) & (~0x2800 & 0x3ff7);
        constants[190] = ~0x390d & 0x3fbd;
        constants[191] = ~0x4108 & 0x47b9;
        // ~0 & 0x389 is just 0x389, so the left side is simply -0x389 before the AND with the
        // right mask.
        constants[192] = -(~0 & 0x389) & (~0x2024 & 0x2bbf);
        constants[193] = -(~0xf10 & 0x4f71) & (~0x3608 & 0x7e7f);
        constants[194] = -(~0x1051 & 0x7adf) & (~0x1450 & 0x7fff);
        constants[195] = 0x52 ^ 0x68;
        // Shape -(x ^ y) & mask: a negated byte XOR masked by a positive literal, with the same
        // non-negative bound as the masked-negation slots. Slots 260, 263, 272 and 335 share this
        // form.
        constants[196] = 0xf6 ^ 0xa0;
        constants[197] = 0xe0 ^ 0x92;
        constants[198] = 148 + 134 - 243 + 150 ^ 2 + 158 - 90 + 128;
        constants[199] = ~0x508e & 0x51ef;
        constants[200] = ~4 & 0x17f;
        constants[201] = ~0x48 & 0x1dd;
        constants[202] = ~0x4c02 & 0x4de6;
        constants[203] = -(~0x101 & 0x3953) & (~0x5a0 & 0x3ff7);
        constants[204] = ~0x71dc & 0x73fc;
        constants[205] = -(~0x3942 & 0x7dc3) & (~0x2044 & 0x66ff);
        constants[206] = ~0x18c5 & 0x1bef;
        constants[207] = -(~0x2f15 & 0x7f17) & (~0x800 & 0x5bd7);
        constants[208] = -(0xfc ^ 0xa0) & (~0x3900 & 0x3ddf);
        constants[209] = ~0x4009 & 0x4559;
        constants[210] = -(~0x6021 & 0x7a2b) & (~0x4020 & 0x5fff);
        constants[211] = -(~0x1e8a & 0x7e9b) & (~0xa00 & 0x6fff);
        // A negated XOR of two XOR pairs, so the slot is negative unless the combined XOR is zero.
        constants[212] = -(0x5e ^ 0x1c ^ (0x3f ^ 0x7b));
        constants[213] = 0xce ^ 0x8f ^ (0x2c ^ 8);
        constants[214] = 30 + 15 - 15 + 107;
        constants[215] = ~0xa02 & 0xb6f;
        constants[216] = ~0x4800 & 0x4987;
        constants[217] = ~0x5c46 & 0x5de7;
        constants[218] = -(~0x4102 & 0x6b23) & (~0x4400 & 0x6ff8);
        constants[219] = -(~0x5a2 & 0x4fa3) & (~5 & 0x4bff);
        constants[220] = ~0x84c & 0xa5f;
        constants[221] = -(~0x3028 & 0x79b9) & (~0x3440 & 0x7fff);
        constants[222] = -(~0x261a & 0x3efb) & (~0x4401 & 0x5fff);
        constants[223] = -(~0x6222 & 0x7a33) & (~0x4424 & 0x5ffe);
        constants[224] = -(~0x1202 & 0x3a83) & (~0x5208 & 0x7efe);
        constants[225] = ~8 & 0x54c;
        constants[226] = -(~0x5de & 0x77df) & (~0x10 & 0x77df);
        constants[227] = ~0x3808 & 0x3deb;
        constants[228] = -(~0x6044 & 0x78ed) & (~0x4040 & 0x5ffc);
        constants[229] = -(~0x30d & 0x6bcf) & (~0x1010 & 0x7fff);
        constants[230] = -(~0x990 & 0x6991) & (~0x58 & 0x67ff);
        constants[231] = ~0x7000 & 0x77c3;
        constants[232] = ~0x620 & 0xe65;
        constants[233] = -(~0x52a8 & 0x76ad) & (~0x5189 & 0x7ded);
        constants[234] = ~0x4049 & 0x496f;
        constants[235] = -(~0x958 & 0x3bf9) & (~0x412 & 0x3ff7);
        constants[236] = -(~0x43a & 0x247f) & (~0x200 & 0x2bdf);
        constants[237] = 0x6d ^ 0xc;
        constants[238] = 40 + 59 - 63 + 97;
        constants[239] = ~0x620e & 0x637f;
        constants[240] = -(~0x4628 & 0x6e7d) & (~0x5420 & 0x7dff);
        constants[241] = -(~0x1180 & 0x7f89) & (~3 & 0x6fdf);
        constants[242] = -(~0x98c & 0x7f8d) & (~8 & 0x77fe);
        constants[243] = -(~0x20e & 0x77ef) & (~0x801 & 0x7ffd);
        constants[244] = -(~0x50 & 0x35d1) & (~0x4010 & 0x77bb);
        constants[245] = ~0x864 & 0xb7e;
        constants[246] = -(~0x829 & 0x3c3b) & (~8 & 0x37df);
        // Each parenthesized byte XOR is evaluated first, then the results are combined left to
        // right by + and -. Dropping a pair of parentheses would let + or - bind before ^ and
        // change which values are combined.
        constants[247] = -(~0xc90 & 0x7e91) & (~0x988 & 0x7ffb);
        constants[248] = -(~0x876 & 0x6af7) & (~0x40 & 0x67ff);
        constants[249] = ~0x3228 & 0x37ef;
        constants[250] = -(~0x964 & 0x2965) & (~0x4a20 & 0x6ffe);
        constants[251] = ~0x28e9 & 0x2ff9;
        constants[252] = ~0x7801 & 0x7f2b;
        constants[253] = ~0x818 & 0xfbb;
        constants[254] = -(~0x60ba & 0x78fb) & (~0x6000 & 0x7fff);
        constants[255] = ~0x3628 & 0x3e7f;
        constants[256] = -(~0x98a & 0x79df) & (~0 & 0x7975);
        constants[257] = ~0x6644 & 0x6f7f;
        constants[258] = ~0x1664 & 0x1ffc;
        constants[259] = (0x74 ^ 0x11) + (0xb1 ^ 0x9f) - (0xb8 ^ 0xa5) + (0x5b ^ 0x46);
        constants[260] = -(0x1a ^ 0x5b) & (~0x6c04 & 0x6def);
        constants[261] = -(~4 & 0x5245) & (~0x2000 & 0x73ee);
        constants[262] = ~0x1202 & 0x13b3;
        constants[263] = -(0xd ^ 7) & (~0x602 & 0x7bf);
        constants[264] = ~0x2208 & 0x23bf;
        constants[265] = ~0x401 & 0x5bb;
        constants[266] = 116 + 82 - 122 + 72;
        constants[267] = ~0x1324 & 0x17f7;
        constants[268] = -(~0x4854 & 0x787f) & (~0x4900 & 0x7dff);
        constants[269] = -(~0x2596 & 0x6f9f) & (~0x10 & 0x4eff);
        constants[270] = -(~0x4624 & 0x7f25) & (~0x4012 & 0x7dfb);
        constants[271] = ~0x2082 & 0x259f;
        constants[272] = ~0x6240 & 0x675f;
        constants[273] = ~0x5004 & 0x5527;
        constants[274] = -(~0x4d00 & 0x7f5b) & (~0x4000 & 0x777b);
        constants[275] = -(~0x1a70 & 0x7a77) & (~0x1861 & 0x7def);
        constants[276] = ~0x6264 & 0x67ee;
        // This slot equals the right-hand mask used inside slot 275, but the two are written out
        // separately, so editing one leaves the other unchanged.
        constants[277] = ~0x1861 & 0x1def;
        constants[278] = ~0x1262 & 0x17f2;
        constants[279] = ~0x704a & 0x75eb;
        constants[280] = -(~0x78c & 0x4fad) & (~0x3200 & 0x7fbf);
        constants[281] = -(~0x708 & 0x5f19) & (~0x2240 & 0x7ff7);
        constants[282] = -(~0x5840 & 0x7a5b) & (~0x40 & 0x27ff);
        constants[283] = -(~0x400 & 0x7c8b) & (~0x100 & 0x7fbb);
        constants[284] = -(~0x28e & 0x7bcf) & (~2 & 0x7f77);
        constants[285] = ~0x39c8 & 0x3ffb;
        constants[286] = -(~0x86a & 0x296b) & (~0x1804 & 0x3f3f);
        constants[287] = -(~0x10 & 0x2853) & (~0x4180 & 0x6fff);
        constants[288] = -(~0x760 & 0x6f79) & (~0x1a2 & 0x6ffe);
        constants[289] = -(~0x3080 & 0x7885) & (~0x1041 & 0x5fff);
        constants[290] = ~0x1809 & 0x1fdf;
        constants[291] = -(~0x810 & 0x7dbf) & (~0x200 & 0x7fff);
        constants[292] = -(~0x8c0 & 0x5bc2) & (~0x2010 & 0x7b7d);
        constants[293] = ~0x1228 & 0x1bbb;
        constants[294] = -(~0x1346 & 0x736f) & (~0x1000 & 0x79ff);
        constants[295] = -(~0x980 & 0x6fa7) & (~0 & 0x6fff);
        constants[296] = -(~0x99a & 0x1fbb) & (~0x2000 & 0x3ffb);
        constants[297] = -(~0x78d0 & 0x7ed1) & (~0x1000 & 0x1fdd);
        constants[298] = ~0x3220 & 0x3bfe;
        constants[299] = ~0x6012 & 0x61bb;
        constants[300] = ~0x2848 & 0x2edf;
        constants[301] = ~0x124 & 0x7bc;
        constants[302] = ~0x6846 & 0x6edf;
        constants[303] = ~0x1940 & 0x1fda;
        constants[304] = ~0x3864 & 0x3eff;
        constants[305] = -(~0x2881 & 0x3cc7) & (~0x6a10 & 0x7fff);
        constants[306] = ~0x506c & 0x56fe;
        // Subtracting a negated XOR adds it, and the final one-space length adds 1. That brings a
        // runtime call into an otherwise literal sum.
        constants[307] = ~0x2048 & 0x26db;
        constants[308] = ~0x5828 & 0x5ebc;
        // Four parenthesized groups, one an XOR and three plain sums. Each group is evaluated
        // before the outer chain of + and - runs left to right.
        constants[309] = -(~0x400 & 0x756b) & (~0 & 0x77ff);
        constants[310] = ~0x3909 & 0x3f9f;
        constants[311] = -(~0x248a & 0x74db) & (~0x2820 & 0x7efd);
        constants[312] = ~0x1100 & 0x178e;
        constants[313] = -(~0xbe & 0x71ff) & (~0x10 & 0x77df);
        constants[314] = ~0x486b & 0x4efb;
        constants[315] = ~0x7060 & 0x76f1;
        constants[316] = 0x76 ^ 0x73 ^ (9 ^ 0x63);
        constants[317] = 44 + 87 - 18 + 54;
        // A pure XOR chain, so regrouping or reordering its four literals leaves the value
        // unchanged.
        constants[318] = 0x7f ^ 0x22 ^ (0x6c ^ 0x51);
        constants[319] = (0x9e ^ 0xae) + (0xfe ^ 0xb1) - -(0x85 ^ 0xa3) + " ".length();
        constants[320] = 26 + 4 - -84 + 86;
        constants[321] = (0x52 ^ 0xf) + (106 + 105 - 162 + 78) - (8 + 134 - 14 + 40) + (7 + 115 - 85 + 110);
        constants[322] = (0x41 ^ 0x6e) + (0xf1 ^ 0xaa) - (0x2b ^ 0x22) + (0x16 ^ 0x53);
        constants[323] = 125 + 74 - 114 + 117;
        constants[324] = 7 ^ 0x57;
        constants[325] = 0xa ^ 0x34 ^ (0x1b ^ 0x4d);
        // Both masks come from positive literals, so the same non-negative bound holds as for the
        // other masked-negation slots.
        constants[326] = -(~0x1484 & 0x1da7) & (~0x60d9 & 0x6dfb);
        constants[327] = -(~0x2390 & 0x3ffd) & (~0x6013 & 0x7e7f);
        constants[328] = 0x33 ^ 0x65 ^ (0x34 ^ 0x57);
        constants[329] = 0xd6 ^ 0xa5;
        constants[330] = 0x38 ^ 0x7a ^ (0x1f ^ 8);
        constants[331] = 125 + 88 - 93 + 19;
        constants[332] = 5 ^ 0x45 ^ (0xb6 ^ 0xad);
        constants[333] = 84 + 68 - 147 + 139;
        constants[334] = 0x77 ^ 0x5c;
        constants[335] = -(0x22 ^ 0x76) & (~0x5000 & 0x5ff3);
        constants[336] = ~0x802 & 0xdde;
        constants[337] = -(~0x1349 & 0x3fcf) & (~2 & 0x2edf);
        // The last slot fills index 338, the final position allowed by the 339-element array
        // allocated at the top of the method.
        constants[338] = ~0x3401 & 0x3fb9;
    }
}
