/*
 * Builds a static array of 339 int values, each written by one expression built from literal XORs,
 * sums, bit masks, negations and the lengths of strings made only of spaces. The array is shared
 * by every ConstantTable instance and is allocated only inside initTable. It therefore stays null
 * until that private method runs, and a second call replaces it with a freshly filled array. The
 * instance field baseX is separate from the table and plays no part in filling it.
 */
package app;

/**
 * Subclass of BaseObject. The table is static, so it belongs to the class rather than to any one
 * ConstantTable object, while each instance holds its own baseX.
 */
public class ConstantTable extends BaseObject {
	/**
	 * Public and mutable with no initializer, so each new instance starts with 0 until other code
	 * assigns it.
	 */
	public int baseX;
	/**
	 * Stays null until initTable assigns it. Because the reference is replaced rather than
	 * refilled, a caller still holding an earlier array would not see a later call's values.
	 */
	private static int[] constants99;

	// Fills the lookup table of integer constants.
	private static void initTable() {
		// Allocates a fresh array of length 339; the writes below go to indices 0 through 338, so
		// 338 is the last valid slot and adding an entry means raising this length. Java
		// zero-fills the array before the assignments run.
		constants99 = new int[339];
		// Each side of the & is an XOR of two sums, and the right side is further XORed with the
		// negated length of a one-space string, which is -1. In two's complement -1 has every bit
		// set, so XOR with it flips every bit of the value, the same as applying ~.
		constants99[0] = ((91 + 136 - 224 + 223) ^ (74 + 44 - 45 + 89))
				& (((123 + 195 - 274 + 169) ^ (100 + 86 - 144 + 107))
						^ (-" ".length()));
		// All operands here are literals, so under Java's rules for constant expressions this
		// right-hand side is folded to a single int at compile time. Only entries that call
		// String.length() are worked out at run time.
		constants99[1] = ((107 ^ 2) ^ (251 ^ 134));
		constants99[2] = (65 ^ 7);
		constants99[3] = ((75 + 139 - 132 + 104) ^ (46 + 87 - 34 + 37));
		constants99[4] = (119 ^ 114);
		// String.length() counts characters, so a one-space string yields 1, the two- and
		// three-space strings used below yield 2 and 3, and the negated forms yield their
		// negatives.
		constants99[5] = " ".length();
		constants99[6] = ((88 ^ 74) ^ (166 ^ 170));
		constants99[7] = ((226 ^ 151) ^ (102 ^ 23));
		constants99[8] = "   ".length();
		// Unary minus applies to the parenthesised XOR, so the entry is the two's complement
		// negative of that XOR result, not an XOR with a negative operand.
		constants99[9] = -(86 ^ 92);
		constants99[10] = "  ".length();
		constants99[11] = ((163 ^ 141) ^ (141 ^ 131));
		constants99[12] = -((29 ^ 73) ^ (14 ^ 93));
		constants99[13] = ((54 + 64 - 105 + 127) ^ (134 + 53 - 157 + 109));
		constants99[14] = -((1 + 128 - 67 + 72) ^ (133 + 134 - 198 + 72));
		constants99[15] = ((82 ^ 120) ^ (17 ^ 52));
		constants99[16] = -((146 ^ 156) ^ (115 ^ 116));
		constants99[17] = (91 ^ 118);
		constants99[18] = (75 ^ 106);
		constants99[19] = (76 ^ 92);
		constants99[20] = ((3 ^ 84) ^ (21 ^ 108));
		constants99[21] = (137 ^ 130);
		constants99[22] = -((102 + 145 - 123 + 25) ^ (113 + 54 - 45 + 31));
		constants99[23] = ((107 ^ 36) ^ (244 ^ 138));
		constants99[24] = (146 ^ 155);
		constants99[25] = -((137 + 117 - 164 + 68) ^ (15 + 31 - 29 + 130));
		constants99[26] = (123 ^ 84);
		constants99[27] = (35 ^ 1);
		constants99[28] = -((183 ^ 139) ^ (101 ^ 81));
		// Subtracting a negative literal adds it: 41 + 65 - -7 + 45 works out as 106 + 7 + 45 =
		// 158 before the XOR with the other sum.
		constants99[29] = ((41 + 65 - -7 + 45) ^ (40 + 91 - 116 + 128));
		constants99[30] = (138 ^ 140);
		constants99[31] = (99 ^ 71);
		constants99[32] = -(171 ^ 174);
		constants99[33] = ((51 + 68 - 77 + 99) ^ (98 + 102 - 104 + 56));
		constants99[34] = (147 ^ 155);
		constants99[35] = ((38 + 104 - 82 + 99) ^ (72 + 82 - 120 + 99));
		constants99[36] = ((17 + 51 - -9 + 72) ^ (116 + 130 - 145 + 39));
		constants99[37] = ((56 ^ 124) ^ (95 ^ 17));
		constants99[38] = ((63 + 80 - 140 + 185) ^ (30 + 92 - 13 + 67));
		constants99[39] = (81 ^ 114);
		constants99[40] = -(93 ^ 89);
		// Inside the right operand, & with the complement of (142 ^ 160) clears from (73 ^ 103)
		// every bit set in that value. The result is then XORed into (202 ^ 199).
		constants99[41] = ((202 ^ 199) ^ ((73 ^ 103) & ~(142 ^ 160)));
		constants99[42] = -(7 ^ 9);
		constants99[43] = (166 ^ 189);
		constants99[44] = (174 ^ 177);
		constants99[45] = ((21 ^ 1) ^ (2 ^ 24));
		constants99[46] = -((64 + 93 - 102 + 92) ^ (7 + 18 - -9 + 122));
		constants99[47] = (32 ^ 50);
		constants99[48] = (33 ^ 50);
		constants99[49] = (171 ^ 189);
		constants99[50] = ((68 + 66 - 70 + 73) ^ (47 + 141 - 171 + 141));
		constants99[51] = (76 ^ 84);
		constants99[52] = (217 ^ 197);
		constants99[53] = (152 ^ 133);
		constants99[54] = -" ".length();
		constants99[55] = -"  ".length();
		// Plain left-to-right sum of literals; with operands this small no int overflow is
		// possible.
		constants99[56] = 37 + 241 - 49 + 21;
		// ~a & b keeps the bits of b that are not set in a, so the masked value lies between 0 and
		// b. The outer minus then makes this entry that value's negative.
		constants99[57] = -(~0x18a0 & 0x3faf);
		// Without a leading minus, ~a & b is itself the entry, so the value is never negative and
		// is at most 0x76b3.
		constants99[58] = ~0x7000 & 0x76b3;
		// In the shape -(~a & b) & (~c & d), the left mask is negated, which in two's complement
		// sets many high bits, and the right mask then keeps only bits that are also in d. Because
		// d is a positive literal, the result can never be negative and never exceeds d, whatever
		// the left side is.
		constants99[59] = -(~0xafa & 0x4bff) & (~0x820 & 0x4fed);
		constants99[60] = ~0x284d & 0x2eff;
		constants99[61] = -(~0x596 & 0x4db7)
				& (~0x1004 & 0x5eee);
		constants99[62] = -(~0x21ea & 0x65ef)
				& (~0x3010 & 0x7ffd);
		constants99[63] = ~0x4411 & 0x4ffb;
		constants99[64] = -(~0x5178 & 0x757d) & (~0x10 & 0x2fff);
		constants99[65] = -(~0xfdc & 0x7fdd) & (~0x401 & 0x7fed);
		constants99[66] = ~0x6012 & 0x6bff;
		constants99[67] = -(~0x5e74 & 0x7e76)
				& (~0x410 & 0x2fff);
		constants99[68] = ~0x1410 & 0x1fff;
		// ~0 is an int with all bits set, so ~0 & 0x7ff2 is just 0x7ff2, and the right mask keeps
		// exactly those bits of the negated left value.
		constants99[69] = -(~0x9b0 & 0x7db3)
				& (~0 & 0x7ff2);
		constants99[70] = ((119 + 25 - 109 + 108) ^ (115 + 121 - 123 + 53));
		constants99[71] = ((91 ^ 46) ^ (53 ^ 36));
		constants99[72] = (127 ^ 67);
		constants99[73] = -((133 ^ 185) ^ (95 ^ 81));
		constants99[74] = 106 + 58 - 57 + 129;
		constants99[75] = ((241 + 229 - 417 + 193) ^ (106 + 40 - 66 + 60));
		constants99[76] = (100 ^ 41);
		constants99[77] = (250 ^ 179);
		constants99[78] = (116 ^ 54);
		constants99[79] = ~0x6409 & 0x65fd;
		constants99[80] = -(~0x3140 & 0x7d45)
				& (~0x3000 & 0x7dbf);
		constants99[81] = -(~0x48b & 0x6cbf)
				& (~0x4c0 & 0x6eff);
		constants99[82] = (229 ^ 166);
		constants99[83] = (41 ^ 97);
		constants99[84] = ~0x6410 & 0x65f5;
		constants99[85] = (44 ^ 108);
		// + and - share one precedence level and group left to right, so the four XOR terms are
		// added and subtracted in the order written.
		constants99[86] = ((191 ^ 140) + (63 ^ 66)
				- (101 + 125 - 150 + 65) + (255 ^ 140));
		constants99[87] = ((175 ^ 160) ^ (132 ^ 163));
		constants99[88] = (39 ^ 95);
		constants99[89] = ("   ".length() ^ (207 ^ 184));
		constants99[90] = (51 ^ 70);
		constants99[91] = (117 ^ 3);
		constants99[92] = (227 ^ 197);
		constants99[93] = -(~0x840 & 0x1fea) & (~0x52 & 0x37fb);
		constants99[94] = ~0x3457 & 0x3c57;
		constants99[95] = -"   ".length();
		constants99[96] = (2 ^ 40);
		constants99[97] = -(~0x4028 & 0x60fd)
				& (~0x1920 & 0x3bff);
		constants99[98] = ((39 ^ 118) ^ (130 ^ 177));
		constants99[99] = (30 ^ 125);
		constants99[100] = ~0x21 & 0x577;
		constants99[101] = ~0x5008 & 0x555f;
		constants99[102] = ~0x2a1 & 0x7f9;
		constants99[103] = ~0x6024 & 0x657d;
		constants99[104] = -(~0xd18 & 0x5f9e)
				& (~0x20 & 0x57ff);
		// All-ones ANDed with 0xffffff leaves just the low 24 bits set, so this entry equals that
		// mask itself.
		constants99[105] = ~0 & 0xffffff;
		constants99[106] = ~0x7080 & 0x78ae;
		constants99[107] = ~0x41c0 & 0x49ef;
		constants99[108] = ~0x544a & 0x5c7a;
		constants99[109] = ~0x121d & 0x1a3f;
		constants99[110] = -(~0x30 & 0x6279)
				& (~0x580 & 0x6feb);
		constants99[111] = ~0x37db & 0x3fff;
		constants99[112] = ~0x4582 & 0x4dab;
		constants99[113] = ~0x140a & 0x1c2f;
		constants99[114] = ~0x2659 & 0x2e7f;
		constants99[115] = ~0x15d8 & 0x1dff;
		constants99[116] = -(~0xb29 & 0x7f6b)
				& (~0x214 & 0x7e7d);
		constants99[117] = -(~0x4670 & 0x5e79)
				& (~0x4600 & 0x5fac);
		constants99[118] = -(~0x260 & 0x52fd)
				& (~0x2800 & 0x7eff);
		constants99[119] = -(~0x651 & 0x7fdd) & (~0 & 0x7fef);
		constants99[120] = -(~0x7720 & 0x7fb3)
				& (~0x2008 & 0x2eff);
		constants99[121] = ~0x1012 & 0x17ff;
		constants99[122] = -(~0x2e4 & 0x7af6)
				& (~0 & 0x7fff);
		constants99[123] = -(~0x716 & 0x4717) & (~0x1000 & 0x57ef);
		constants99[124] = -(~0x2242 & 0x3e53)
				& (~0x4a & 0x1dff);
		constants99[125] = -(~0x26a & 0x6bee)
				& (~0x1000 & 0x7ff7);
		constants99[126] = ~0x100 & 0x775;
		constants99[127] = ~0x89 & 0x6ff;
		constants99[128] = ~0x100c & 0x17ff;
		constants99[129] = -(~0x3c0 & 0x6bcc)
				& (~0x1000 & 0x7fff);
		constants99[130] = -(~0x85a & 0x785b)
				& (~0x800 & 0x7ff5);
		constants99[131] = ~0x1c01 & 0x1da7;
		constants99[132] = ~0x2008 & 0x267f;
		constants99[133] = -(~0x5414 & 0x7d1c)
				& (~0x1080 & 0x3fff);
		constants99[134] = ~0x2102 & 0x277b;
		constants99[135] = -(~0x5202 & 0x7a0b)
				& (~0x1006 & 0x3ffe);
		constants99[136] = -(~0x6408 & 0x7c0b)
				& (~0x4008 & 0x5ffb);
		constants99[137] = -(~0x40e8 & 0x58ee)
				& (~0x4000 & 0x5ff7);
		// The right mask here reaches above bit 15, so unlike entries whose mask stays within
		// 0x7fff, this value can carry higher bits taken from the negated left side.
		constants99[138] = -(~0x4ec0 & 0x6ee5)
				& (~0x4040 & 0x8bebef);
		// Mask 0x71bf73 spans more than 16 bits, so the kept bits of this result can lie above bit
		// 15.
		constants99[139] = ~0x2a10 & 0x71bf73;
		constants99[140] = -(~0x964 & 0x4f65)
				& (~0x800 & 0xceff);
		// ~0 & 0xff7e3f equals 0xff7e3f, so the negated left mask is filtered through a 24-bit
		// mask rather than a 15-bit one.
		constants99[141] = -(~0x12d & 0x7f6d)
				& (~0 & 0xff7e3f);
		constants99[142] = ~0x2b40 & 0x2fff;
		constants99[143] = ~0x7815 & 0x7cd5;
		constants99[144] = ~0x3004 & 0x34c5;
		constants99[145] = ~0x7002 & 0x745f;
		constants99[146] = ~0x201 & 0x667;
		constants99[147] = (102 ^ 60);
		constants99[148] = -(~0x51c & 0x7d9e)
				& (~0x200 & 0x7edf);
		constants99[149] = ~0x2a09 & 0x2e6b;
		constants99[150] = -(~0xa20 & 0x7a3b)
				& (~0x304 & 0x777f);
		constants99[151] = ~0x2891 & 0x2cf5;
		constants99[152] = -(~0x7086 & 0x739f)
				& (~0x84 & 0x7ff);
		constants99[153] = -(~0x148a & 0x7daf)
				& (~3 & 0x6dff);
		constants99[154] = -(~0x458 & 0x7d79)
				& (~0x204 & 0x7ffd);
		constants99[155] = -(~0x1049 & 0x536d)
				& (~0x3800 & 0x7f7f);
		constants99[156] = ~0x4005 & 0x470d;
		constants99[157] = -(~0x2b02 & 0x3f93)
				& (~0x4020 & 0x5cbf);
		constants99[158] = -(~0xc00 & 0x6d4e)
				& (~0x10a2 & 0x79ff);
		constants99[159] = ~0x43c8 & 0x4bdc;
		constants99[160] = -(~0x44ca & 0x4feb)
				& (~0x504e & 0x5f7e);
		constants99[161] = ((0xc7 ^ 0xa1) ^ (0x65 ^ 0x33));
		constants99[162] = -(~0x424 & 0x5f75) & (~4 & 0x5fff);
		constants99[163] = ~0x6150 & 0x65fc;
		constants99[164] = -(~0x678a & 0x6fdb)
				& (~0x7000 & 0x7eff);
		constants99[165] = ~0x6040 & 0x66ed;
		constants99[166] = -(~0x12ac & 0x7bfe)
				& (~0x1000 & 0x7fff);
		constants99[167] = -(~0x5448 & 0x75df)
				& (~0x400 & 0x2d9f);
		constants99[168] = -(~0x98c & 0x7fef) & (~0x111 & 0x7f7b);
		constants99[169] = -(~0x4850 & 0x6e79)
				& (~0x5010 & 0x7e3f);
		constants99[170] = -(~0x190 & 0x67d6)
				& (~0x10a0 & 0x7ef7);
		constants99[171] = ~0x2366 & 0x2b77;
		constants99[172] = ~0x1149 & 0x195f;
		constants99[173] = ~0x378a & 0x3f9f;
		constants99[174] = ~0x14ac & 0x1cae;
		constants99[175] = ~0x670 & 0xe75;
		constants99[176] = -(~0x389c & 0x7ddf)
				& (~0x3294 & 0x7fd7);
		constants99[177] = -(~0x7865 & 0x7aff)
				& (~0x4020 & 0x4abd);
		constants99[178] = -(~0x28d8 & 0x2ffd)
				& (~0x6080 & 0x6fbf);
		constants99[179] = -(~0x2a44 & 0x3e45)
				& (~0x2281 & 0x3e9f);
		constants99[180] = -(~0x824 & 0x7be5)
				& (~0x405 & 0x7fdf);
		constants99[181] = ~0x7280 & 0x7a9f;
		constants99[182] = -(~0x200 & 0x36e1)
				& (~0x14 & 0x3cf7);
		constants99[183] = -(~0x978 & 0x4979)
				& (~0 & 0x47ff);
		constants99[184] = ~0x1542 & 0x1d5f;
		constants99[185] = ~0x2220 & 0x2a3c;
		constants99[186] = -(~0xa84 & 0x2ec7)
				& (~0x1324 & 0x3f7f);
		constants99[187] = ~0x3305 & 0x3b1d;
		constants99[188] = ~0x580b & 0x5ebf;
		constants99[189] = -(~0xa4 & 0x11e7)
				& (~0x2800 & 0x3ff7);
		constants99[190] = ~0x390d & 0x3fbd;
		constants99[191] = ~0x4108 & 0x47b9;
		constants99[192] = -(~0 & 0x389)
				& (~0x2024 & 0x2bbf);
		constants99[193] = -(~0xf10 & 0x4f71)
				& (~0x3608 & 0x7e7f);
		constants99[194] = -(~0x1051 & 0x7adf)
				& (~0x1450 & 0x7fff);
		constants99[195] = (0x52 ^ 0x68);
		constants99[196] = (0xf6 ^ 0xa0);
		constants99[197] = (0xe0 ^ 0x92);
		constants99[198] = ((148 + 134 - 243 + 150) ^ (2 + 158 - 90 + 128));
		constants99[199] = ~0x508e & 0x51ef;
		constants99[200] = ~4 & 0x17f;
		constants99[201] = ~0x48 & 0x1dd;
		constants99[202] = ~0x4c02 & 0x4de6;
		constants99[203] = -(~0x101 & 0x3953)
				& (~0x5a0 & 0x3ff7);
		constants99[204] = ~0x71dc & 0x73fc;
		constants99[205] = -(~0x3942 & 0x7dc3)
				& (~0x2044 & 0x66ff);
		constants99[206] = ~0x18c5 & 0x1bef;
		constants99[207] = -(~0x2f15 & 0x7f17)
				& (~0x800 & 0x5bd7);
		// The negated term here is an XOR of two literals rather than a masked value. The positive
		// right mask still bounds the result to non-negative values no larger than that mask.
		constants99[208] = -(0xfc ^ 0xa0) & (~0x3900 & 0x3ddf);
		constants99[209] = ~0x4009 & 0x4559;
		constants99[210] = -(~0x6021 & 0x7a2b)
				& (~0x4020 & 0x5fff);
		constants99[211] = -(~0x1e8a & 0x7e9b)
				& (~0xa00 & 0x6fff);
		constants99[212] = -((94 ^ 28) ^ (63 ^ 123));
		constants99[213] = ((206 ^ 143) ^ (44 ^ 8));
		constants99[214] = 30 + 15 - 15 + 107;
		constants99[215] = ~0xa02 & 0xb6f;
		constants99[216] = ~0x4800 & 0x4987;
		constants99[217] = ~0x5c46 & 0x5de7;
		constants99[218] = -(~0x4102 & 0x6b23)
				& (~0x4400 & 0x6ff8);
		constants99[219] = -(~0x5a2 & 0x4fa3)
				& (~5 & 0x4bff);
		constants99[220] = ~0x84c & 0xa5f;
		constants99[221] = -(~0x3028 & 0x79b9)
				& (~0x3440 & 0x7fff);
		constants99[222] = -(~0x261a & 0x3efb)
				& (~0x4401 & 0x5fff);
		constants99[223] = -(~0x6222 & 0x7a33)
				& (~0x4424 & 0x5ffe);
		constants99[224] = -(~0x1202 & 0x3a83)
				& (~0x5208 & 0x7efe);
		constants99[225] = ~8 & 0x54c;
		constants99[226] = -(~0x5de & 0x77df) & (~0x10 & 0x77df);
		constants99[227] = ~0x3808 & 0x3deb;
		constants99[228] = -(~0x6044 & 0x78ed)
				& (~0x4040 & 0x5ffc);
		constants99[229] = -(~0x30d & 0x6bcf)
				& (~0x1010 & 0x7fff);
		constants99[230] = -(~0x990 & 0x6991)
				& (~0x58 & 0x67ff);
		constants99[231] = ~0x7000 & 0x77c3;
		constants99[232] = ~0x620 & 0xe65;
		constants99[233] = -(~0x52a8 & 0x76ad)
				& (~0x5189 & 0x7ded);
		constants99[234] = ~0x4049 & 0x496f;
		constants99[235] = -(~0x958 & 0x3bf9)
				& (~0x412 & 0x3ff7);
		constants99[236] = -(~0x43a & 0x247f)
				& (~0x200 & 0x2bdf);
		constants99[237] = (109 ^ 12);
		constants99[238] = 40 + 59 - 63 + 97;
		constants99[239] = ~0x620e & 0x637f;
		constants99[240] = -(~0x4628 & 0x6e7d)
				& (~0x5420 & 0x7dff);
		constants99[241] = -(~0x1180 & 0x7f89) & (~3 & 0x6fdf);
		constants99[242] = -(~0x98c & 0x7f8d) & (~8 & 0x77fe);
		constants99[243] = -(~0x20e & 0x77ef)
				& (~0x801 & 0x7ffd);
		constants99[244] = -(~0x50 & 0x35d1)
				& (~0x4010 & 0x77bb);
		constants99[245] = ~0x864 & 0xb7e;
		constants99[246] = -(~0x829 & 0x3c3b) & (~8 & 0x37df);
		constants99[247] = -(~0xc90 & 0x7e91)
				& (~0x988 & 0x7ffb);
		constants99[248] = -(~0x876 & 0x6af7)
				& (~0x40 & 0x67ff);
		constants99[249] = ~0x3228 & 0x37ef;
		constants99[250] = -(~0x964 & 0x2965)
				& (~0x4a20 & 0x6ffe);
		constants99[251] = ~0x28e9 & 0x2ff9;
		constants99[252] = ~0x7801 & 0x7f2b;
		constants99[253] = ~0x818 & 0xfbb;
		constants99[254] = -(~0x60ba & 0x78fb)
				& (~0x6000 & 0x7fff);
		constants99[255] = ~0x3628 & 0x3e7f;
		constants99[256] = -(~0x98a & 0x79df)
				& (~0 & 0x7975);
		constants99[257] = ~0x6644 & 0x6f7f;
		constants99[258] = ~0x1664 & 0x1ffc;
		// Mixed sum of XOR results, evaluated left to right. Each XOR of operands below 256 stays
		// below 256, so the total stays small.
		constants99[259] = ((116 ^ 17) + (177 ^ 159)
				- (184 ^ 165) + (91 ^ 70));
		// A negated XOR is ANDed with ~0x6c04 & 0x6def, so only the bits of 0x6def that are
		// outside 0x6c04 can survive.
		constants99[260] = -(0x1a ^ 0x5b) & (~0x6c04 & 0x6def);
		constants99[261] = -(~4 & 0x5245)
				& (~0x2000 & 0x73ee);
		constants99[262] = ~0x1202 & 0x13b3;
		constants99[263] = -(0xd ^ 7) & (~0x602 & 0x7bf);
		constants99[264] = ~0x2208 & 0x23bf;
		constants99[265] = ~0x401 & 0x5bb;
		constants99[266] = 116 + 82 - 122 + 72;
		constants99[267] = ~0x1324 & 0x17f7;
		constants99[268] = -(~0x4854 & 0x787f)
				& (~0x4900 & 0x7dff);
		constants99[269] = -(~0x2596 & 0x6f9f) & (~0x10 & 0x4eff);
		constants99[270] = -(~0x4624 & 0x7f25)
				& (~0x4012 & 0x7dfb);
		constants99[271] = ~0x2082 & 0x259f;
		constants99[272] = ~0x6240 & 0x675f;
		constants99[273] = ~0x5004 & 0x5527;
		constants99[274] = -(~0x4d00 & 0x7f5b)
				& (~0x4000 & 0x777b);
		constants99[275] = -(~0x1a70 & 0x7a77)
				& (~0x1861 & 0x7def);
		constants99[276] = ~0x6264 & 0x67ee;
		constants99[277] = ~0x1861 & 0x1def;
		constants99[278] = ~0x1262 & 0x17f2;
		constants99[279] = ~0x704a & 0x75eb;
		constants99[280] = -(~0x78c & 0x4fad)
				& (~0x3200 & 0x7fbf);
		constants99[281] = -(~0x708 & 0x5f19)
				& (~0x2240 & 0x7ff7);
		constants99[282] = -(~0x5840 & 0x7a5b)
				& (~0x40 & 0x27ff);
		constants99[283] = -(~0x400 & 0x7c8b)
				& (~0x100 & 0x7fbb);
		constants99[284] = -(~0x28e & 0x7bcf)
				& (~2 & 0x7f77);
		constants99[285] = ~0x39c8 & 0x3ffb;
		constants99[286] = -(~0x86a & 0x296b) & (~0x1804 & 0x3f3f);
		constants99[287] = -(~0x10 & 0x2853)
				& (~0x4180 & 0x6fff);
		constants99[288] = -(~0x760 & 0x6f79)
				& (~0x1a2 & 0x6ffe);
		constants99[289] = -(~0x3080 & 0x7885)
				& (~0x1041 & 0x5fff);
		constants99[290] = ~0x1809 & 0x1fdf;
		constants99[291] = -(~0x810 & 0x7dbf) & (~0x200 & 0x7fff);
		constants99[292] = -(~0x8c0 & 0x5bc2)
				& (~0x2010 & 0x7b7d);
		constants99[293] = ~0x1228 & 0x1bbb;
		constants99[294] = -(~0x1346 & 0x736f)
				& (~0x1000 & 0x79ff);
		constants99[295] = -(~0x980 & 0x6fa7)
				& (~0 & 0x6fff);
		constants99[296] = -(~0x99a & 0x1fbb) & (~0x2000 & 0x3ffb);
		constants99[297] = -(~0x78d0 & 0x7ed1) & (~0x1000 & 0x1fdd);
		constants99[298] = ~0x3220 & 0x3bfe;
		constants99[299] = ~0x6012 & 0x61bb;
		constants99[300] = ~0x2848 & 0x2edf;
		constants99[301] = ~0x124 & 0x7bc;
		constants99[302] = ~0x6846 & 0x6edf;
		constants99[303] = ~0x1940 & 0x1fda;
		constants99[304] = ~0x3864 & 0x3eff;
		constants99[305] = -(~0x2881 & 0x3cc7)
				& (~0x6a10 & 0x7fff);
		constants99[306] = ~0x506c & 0x56fe;
		constants99[307] = ~0x2048 & 0x26db;
		constants99[308] = ~0x5828 & 0x5ebc;
		constants99[309] = -(~0x400 & 0x756b)
				& (~0 & 0x77ff);
		constants99[310] = ~0x3909 & 0x3f9f;
		constants99[311] = -(~0x248a & 0x74db)
				& (~0x2820 & 0x7efd);
		constants99[312] = ~0x1100 & 0x178e;
		constants99[313] = -(~0xbe & 0x71ff) & (~0x10 & 0x77df);
		constants99[314] = ~0x486b & 0x4efb;
		constants99[315] = ~0x7060 & 0x76f1;
		constants99[316] = ((0x76 ^ 0x73) ^ (9 ^ 0x63));
		constants99[317] = 44 + 87 - 18 + 54;
		constants99[318] = ((0x7f ^ 0x22) ^ (0x6c ^ 0x51));
		// Subtracting the negated XOR adds it, and the trailing length of a one-space string adds
		// 1. The entry is therefore the sum of three XOR terms plus 1, and because of the length()
		// call it is computed at run time.
		constants99[319] = ((0x9e ^ 0xae) + (0xfe ^ 0xb1) - -(0x85 ^ 0xa3) + " "
				.length());
		constants99[320] = 26 + 4 - -84 + 86;
		constants99[321] = (0x52 ^ 0xf) + (106 + 105 - 162 + 78)
				- (8 + 134 - 14 + 40) + (7 + 115 - 85 + 110);
		constants99[322] = ((0x41 ^ 0x6e) + (0xf1 ^ 0xaa) - (0x2b ^ 0x22)
				+ (0x16 ^ 0x53));
		constants99[323] = 125 + 74 - 114 + 117;
		constants99[324] = (7 ^ 0x57);
		constants99[325] = ((0xa ^ 0x34) ^ (0x1b ^ 0x4d));
		constants99[326] = -(~0x1484 & 0x1da7) & (~0x60d9 & 0x6dfb);
		constants99[327] = -(~0x2390 & 0x3ffd) & (~0x6013 & 0x7e7f);
		constants99[328] = ((0x33 ^ 0x65) ^ (0x34 ^ 0x57));
		constants99[329] = (0xd6 ^ 0xa5);
		constants99[330] = ((0x38 ^ 0x7a) ^ (0x1f ^ 8));
		constants99[331] = 125 + 88 - 93 + 19;
		constants99[332] = ((5 ^ 0x45) ^ (0xb6 ^ 0xad));
		constants99[333] = 84 + 68 - 147 + 139;
		constants99[334] = (0x77 ^ 0x5c);
		// A negated XOR is ANDed with a mask that keeps the bits of 0x5ff3 not in 0x5000, so the
		// result is non-negative.
		constants99[335] = -(0x22 ^ 0x76) & (~0x5000 & 0x5ff3);
		constants99[336] = ~0x802 & 0xdde;
		constants99[337] = -(~0x1349 & 0x3fcf) & (~2 & 0x2edf);
		// This is the final write, at the last index the length-339 allocation allows; writing
		// index 339 would throw ArrayIndexOutOfBoundsException.
		constants99[338] = ~0x3401 & 0x3fb9;
	}
}
