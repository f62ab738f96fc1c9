package core;

public class Engine implements Component {

	/**
	 * Static, so every Engine instance shares one value, and whatever was assigned last is what
	 * every reader sees.
	 */
	public static Context context;
	/**
	 * Null until initTable runs, so indexing it earlier throws NullPointerException; valid indices
	 * are 0 to 440.
	 */
	private static int[] labelIndices;

	// Fills the constant table that the rest of the class looks values up in.
	private static void initTable() {
		// Each call swaps in a new 441-slot array, and any reference taken to the old array keeps
		// the old one. Every slot from 0 to 440 is assigned below. A slot left unassigned would
		// stay 0, which can't be told apart from entry 0, which is also 0.
		labelIndices = new int[441];
		// Both operands are 0x5c, so x & ~x leaves 0.
		labelIndices[0] = (0x64 ^ 0x38) & ~(4 ^ 0x58);
		// String.length() runs when the method runs, so entries 1, 2 and 3 are 1, 2 and 3.
		labelIndices[1] = " ".length();
		labelIndices[2] = "  ".length();
		labelIndices[3] = "   ".length();
		labelIndices[4] = 0x77 ^ 0x73;
		labelIndices[5] = 0xc5 ^ 0xc0;
		labelIndices[6] = 0x54 ^ 0x52;
		labelIndices[7] = 2 ^ 5;
		labelIndices[8] = 0x26 ^ 0x2e;
		labelIndices[9] = 0x30 ^ 0x39;
		// "- -29" adds 29, so 79 + 9 + 29 + 43 = 160.
		labelIndices[10] = 79 + 9 - -29 + 43;
		labelIndices[11] = 0x20 ^ 0x77 ^ (0x9f ^ 0xc2);
		// Unary minus applies after length(), so this entry is -1.
		labelIndices[12] = -" ".length();
		labelIndices[13] = 0xed ^ 0xc5;
		// ~0 & x is just x, and unary minus binds tighter than &. So -0x7c16 is 0x...83ea in two's
		// complement, and masking it with 0x7ffd gives 0x3e8 = 1000.
		labelIndices[14] = -(~0 & 0x7c16) & (~0 & 0x7ffd);
		labelIndices[15] = 65 + 36 - -2 + 27;
		labelIndices[16] = 0x20 ^ 0x34 ^ (0x67 ^ 0x17);
		labelIndices[17] = 0xdb ^ 0x88 ^ (0xe2 ^ 0xba);
		labelIndices[18] = 0xab ^ 0xa7;
		labelIndices[19] = 0x58 ^ 0x55;
		labelIndices[20] = 0x18 ^ 0x2c ^ (0x5a ^ 0x60);
		labelIndices[21] = 0x9c ^ 0x93;
		labelIndices[22] = 0x62 ^ 0x7a ^ (0x67 ^ 0x6f);
		labelIndices[23] = 0xd0 ^ 0xc1;
		labelIndices[24] = 0x49 ^ 8 ^ (0xdd ^ 0x8e);
		labelIndices[25] = 0x5c ^ 0x4f;
		labelIndices[26] = 0x29 ^ 0x3d;
		labelIndices[27] = 0xc6 ^ 0xc0 ^ (0x73 ^ 0x60);
		labelIndices[28] = 0x38 ^ 0x2e;
		// + and - bind tighter than ^, so this is 209 ^ 198 = 23.
		labelIndices[29] = 62 + 84 - 64 + 127 ^ 76 + 140 - 106 + 88;
		labelIndices[30] = 7 ^ 0x1f;
		labelIndices[31] = 0xa9 ^ 0xb0;
		labelIndices[32] = 0xa0 ^ 0xba;
		labelIndices[33] = 0x26 ^ 0x3d;
		labelIndices[34] = 0x41 ^ 0x5d;
		labelIndices[35] = 0x29 ^ 0x34;
		labelIndices[36] = 0xe3 ^ 0x83 ^ (0x30 ^ 0x4e);
		labelIndices[37] = 0x41 ^ 0x7f ^ (0x6a ^ 0x4b);
		labelIndices[38] = 0xbb ^ 0xa7 ^ (0xa1 ^ 0x9d);
		labelIndices[39] = 0xe5 ^ 0xc4;
		labelIndices[40] = 101 + 118 - 97 + 30 ^ 59 + 133 - 114 + 108;
		labelIndices[41] = 0x2c ^ 2 ^ (0xc ^ 1);
		labelIndices[42] = 0x5b ^ 0x7f;
		labelIndices[43] = 0xe2 ^ 0xc7;
		labelIndices[44] = 3 ^ 0x25;
		// ~a & b clears a's bits out of b. 0x1eaf without the bits of 0x1a80 is 0x042f = 1071.
		labelIndices[45] = ~0x1a80 & 0x1eaf;
		labelIndices[46] = 0x86 ^ 0xa1;
		labelIndices[47] = ~0x1180 & 0x15b9;
		labelIndices[48] = 0x5c ^ 0x75;
		labelIndices[49] = 0x14 ^ 0x3e;
		labelIndices[50] = 0x11 ^ 0x3a;
		labelIndices[51] = 0x1e ^ 0x32;
		labelIndices[52] = -(~0x1f80 & 0x7fa1) & (~0x392 & 0x67ff);
		labelIndices[53] = 0x55 ^ 0x78;
		labelIndices[54] = 0x6e ^ 0x5d ^ (0xb0 ^ 0xad);
		// & binds tighter than ^. Both sides of the & are 0x34, so it yields 0, and the entry is
		// 0x83 ^ 0xac = 0x2f = 47.
		labelIndices[55] = 0x83 ^ 0xac ^ (0x5c ^ 0x68) & ~(0xb6 ^ 0x82);
		labelIndices[56] = ~0x2914 & 0x2d75;
		labelIndices[57] = 0x8a ^ 0xba;
		labelIndices[58] = 0x1c ^ 0x2d;
		labelIndices[59] = 0x89 ^ 0xb3 ^ (0x34 ^ 0x3c);
		labelIndices[60] = 0x70 ^ 0x43;
		labelIndices[61] = -(~0x24c & 0x7bdd) & (~0x200 & 0x7ffb);
		labelIndices[62] = 0xd7 ^ 0x9e ^ (0xe9 ^ 0x94);
		labelIndices[63] = 141 + 42 - 160 + 144 ^ 110 + 1 - 68 + 103;
		labelIndices[64] = 0x88 ^ 0xbe;
		labelIndices[65] = 0x66 ^ 0x51;
		labelIndices[66] = 0x21 ^ 0x19;
		labelIndices[67] = -(~0x6a5e & 0x6b5f) & (~0x1a00 & 0x1f7f);
		// 0xff ^ 0xc5 is 0x3a, and 0x3a ^ 3 = 0x39 = 57.
		labelIndices[68] = 0xff ^ 0xc5 ^ "   ".length();
		labelIndices[69] = 1 + 122 - 50 + 62 ^ 3 + 127 - 5 + 64;
		labelIndices[70] = 0x99 ^ 0xa2;
		labelIndices[71] = 0xb5 ^ 0x89;
		labelIndices[72] = 119 + 72 - 44 + 27 ^ 30 + 114 - 138 + 141;
		labelIndices[73] = 0xa8 ^ 0x96;
		labelIndices[74] = 0xbc ^ 0xbb ^ (0x97 ^ 0xaf);
		labelIndices[75] = 0x4d ^ 0xd;
		labelIndices[76] = 0x30 ^ 0x71;
		labelIndices[77] = 0x1d ^ 0x2a ^ (0x72 ^ 7);
		labelIndices[78] = 0xc8 ^ 0xad ^ (0x67 ^ 0x41);
		labelIndices[79] = 0xde ^ 0x82 ^ (0xa ^ 0x12);
		labelIndices[80] = 5 + 7 - -204 + 21 ^ 76 + 137 - 147 + 102;
		labelIndices[81] = 0x5e ^ 0x64 ^ (0xf6 ^ 0x8a);
		labelIndices[82] = 13 + 94 - 35 + 62 ^ 97 + 95 - 81 + 82;
		labelIndices[83] = 0xf6 ^ 0xbe;
		labelIndices[84] = 0xc ^ 0x40 ^ (0x8d ^ 0x88);
		labelIndices[85] = 0x55 ^ 0x1f;
		labelIndices[86] = 0x5d ^ 0x16;
		labelIndices[87] = 0x5a ^ 0x45 ^ (0x7e ^ 0x2d);
		labelIndices[88] = 57 + 37 - -100 + 6 ^ 94 + 9 - 51 + 81;
		labelIndices[89] = 0x38 ^ 0x76;
		labelIndices[90] = 0xf5 ^ 0xba;
		labelIndices[91] = 0x16 ^ 0x46;
		labelIndices[92] = 0x43 ^ 0x7e ^ (0xd8 ^ 0xb4);
		labelIndices[93] = 94 + 183 - 210 + 156 ^ 113 + 29 - 11 + 10;
		labelIndices[94] = 0x35 ^ 0x11 ^ (0x56 ^ 0x21);
		labelIndices[95] = 0x40 ^ 6 ^ (0xa0 ^ 0x83);
		labelIndices[96] = 0x22 ^ 0x76;
		labelIndices[97] = 0x5e ^ 0x67 ^ (0x1b ^ 0x44);
		labelIndices[98] = 0x2b ^ 0x7e;
		labelIndices[99] = 0x16 ^ 0x60;
		labelIndices[100] = 115 + 233 - 206 + 102 ^ 5 + 99 - 10 + 68;
		labelIndices[101] = 0xa1 ^ 0x85 ^ (0xf7 ^ 0xab);
		labelIndices[102] = 135 + 18 - 74 + 69 ^ 118 + 109 - 189 + 157;
		labelIndices[103] = 0x33 ^ 0x54;
		labelIndices[104] = 8 ^ 0x6a ^ (0xb3 ^ 0x89);
		labelIndices[105] = 0xc1 ^ 0x86 ^ (0x8b ^ 0xbe);
		labelIndices[106] = 7 ^ 0x5e;
		labelIndices[107] = 0x3d ^ 0x48;
		labelIndices[108] = 0x24 ^ 0x7e;
		labelIndices[109] = 0xc3 ^ 0xab;
		labelIndices[110] = 0xf ^ 0x36 ^ (7 ^ 0x65);
		labelIndices[111] = 0x1d ^ 0x74;
		labelIndices[112] = 0x69 ^ 0xe ^ (0x93 ^ 0xa8);
		labelIndices[113] = 0xdf ^ 0x82;
		labelIndices[114] = 184 + 0 - 142 + 177 ^ 64 + 106 - 92 + 99;
		labelIndices[115] = 0xca ^ 0x94;
		labelIndices[116] = 0x55 ^ 0xa;
		labelIndices[117] = 0x2b ^ 0x40;
		labelIndices[118] = 0xc1 ^ 0xa4 ^ (0x7c ^ 0x79);
		labelIndices[119] = 83 + 16 - 78 + 202 ^ 118 + 111 - 205 + 166;
		labelIndices[120] = 118 + 148 - 98 + 29 ^ 95 + 151 - 213 + 136;
		labelIndices[121] = 0x3a ^ 0x58;
		labelIndices[122] = 0x29 ^ 0x44;
		// The parenthesised terms keep each ^ from spreading across the + and -. The sum is 160 +
		// 14 - 173 + 208 = 209.
		labelIndices[123] = 3 ^ 0x60;
		labelIndices[124] = 0x53 ^ 0x3d;
		labelIndices[125] = 0xc9 ^ 0xa6;
		labelIndices[126] = 0x6f ^ 0x1b;
		labelIndices[127] = 0x2c ^ 0x5c;
		labelIndices[128] = 0xe1 ^ 0x83 ^ (0x7c ^ 0x6f);
		labelIndices[129] = 0xff ^ 0x8c;
		labelIndices[130] = 0x69 ^ 0x1e;
		labelIndices[131] = -(~0x5100 & 0x779c) & (~0x40 & 0x10efff);
		labelIndices[132] = -(~0x11ec & 0x79fd) & (~0x1004 & 0x7bfd);
		labelIndices[133] = ~0x5c04 & 0x5ff7;
		labelIndices[134] = 82 + 209 - 208 + 127;
		labelIndices[135] = 26 + 118 - 59 + 75
				+ (0x9c ^ 0x92)
				- (28 + 18 - 39 + 166)
				+ (17 + 163 - 93 + 121);
		labelIndices[136] = 98 + 62 - 70 + 118;
		labelIndices[137] = 125 + 140 - 203 + 106
				+ (0xed ^ 0xa7)
				- (165 + 59 - 65 + 8)
				+ (0x2e ^ 0x50);
		labelIndices[138] = 57 + 58 - 84 + 155
				+ (0x36 ^ 0x1f)
				- (0xc9 ^ 0x84)
				+ (0xa6 ^ 0x92);
		// Inside the second term, 0x2e & ~0x2e is 0. "- -" adds 4, so the total is 41 + 0 + 4 + 93
		// = 138.
		labelIndices[139] = 157 + 119 - 179 + 97 + (0x7a ^ 0x2d)
				- (~0x4a82 & 0x4b93) + (125 + 89 - 173 + 154);
		labelIndices[140] = (0x3d ^ 0x22) + (101 + 60 - 118 + 96)
				- (85 + 79 - 40 + 5) + (93 + 72 - 42 + 40);
		labelIndices[141] = 133 + 29 - 157 + 192 + (67 + 130 - 105 + 68)
				- (~0x6c64 & 0x6d7d) + (33 + 38 - -27 + 31);
		labelIndices[142] = 129 + 76 - 91 + 92;
		labelIndices[143] = 151 + 34 - 27 + 29 + (150 + 41 - 180 + 147)
				- (~0x7692 & 0x77bb) + (95 + 30 - -9 + 25);
		labelIndices[144] = 0x7f ^ 0x34 ^ (0xab ^ 0x99);
		labelIndices[145] = 0x49 ^ 0x33;
		labelIndices[146] = 0xf6 ^ 0x8d;
		labelIndices[147] = 0xe6 ^ 0x9a;
		labelIndices[148] = 0x79 ^ 4;
		labelIndices[149] = 0xed ^ 0x93;
		labelIndices[150] = (0xe0 ^ 0xa9) + (0x40 ^ 0x46) - (0xb9 ^ 0x96)
				+ (0x9a ^ 0xc5);
		labelIndices[151] = 109 + 19 - 22 + 22;
		labelIndices[152] = (0x33 ^ 0x53) + (0x23 ^ 0xa) - (0x15 ^ 0x6f)
				+ (0x13 ^ 0x61);
		labelIndices[153] = (0x61 ^ 0x73) + (0x53 ^ 0x1e) - -" ".length()
				+ (0x59 ^ 0x7a);
		labelIndices[154] = 68 + 59 - 27 + 32;
		labelIndices[155] = (0x81 ^ 0xab) + (1 ^ 0x1b) - (0x81 ^ 0x84)
				+ (0x2c ^ 0x6a);
		labelIndices[156] = 29 + 58 - 32 + 79;
		labelIndices[157] = (0x4a ^ 0x2d) + (0xe7 ^ 0xad)
				- (138 + 138 - 205 + 81) + (0xf7 ^ 0x99);
		labelIndices[158] = (3 ^ 0x41) + (0xff ^ 0x82) - (0x2d ^ 0x42)
				+ (0xfb ^ 0xc3);
		labelIndices[159] = 77 + 56 - 95 + 99;
		labelIndices[160] = (0x3c ^ 0x15) + ((0x2b ^ 5) & ~(0x16 ^ 0x38))
				- -(0xb6 ^ 0xb2) + (0x43 ^ 0x1e);
		labelIndices[161] = 100 + 30 - 14 + 23;
		labelIndices[162] = -(~0xd18 & 0x3d39) & (~0x610 & 0x37f6);
		labelIndices[163] = (5 ^ 2) + (0x7f ^ 0x56) - -(0x53 ^ 0x5b)
				+ (0x4b ^ 0x1f);
		labelIndices[164] = 80 + 137 - 203 + 127;
		labelIndices[165] = 5 + 64 - 41 + 114;
		labelIndices[166] = (0x44 ^ 0x50) + (0x5f ^ 0x53) - -(0x6a ^ 0x63)
				+ (0xea ^ 0x8c);
		labelIndices[167] = 88 + 133 - 181 + 104;
		labelIndices[168] = -(~0x20c0 & 0x7af9) & (~0x2400 & 0x7fff);
		labelIndices[169] = 105 + 45 - 146 + 141;
		labelIndices[170] = (7 ^ 0x57) + (0x52 ^ 0x7c) - -(0xbf ^ 0xac)
				+ " ".length();
		labelIndices[171] = (0x33 ^ 0x2f) + (0x6f ^ 0x49) - -(0x29 ^ 0x2d)
				+ (0x68 ^ 0x25);
		labelIndices[172] = (3 ^ 0x5d) + (0x80 ^ 0x85) - -(0x9e ^ 0x8e)
				+ (0xe1 ^ 0xc0);
		labelIndices[173] = 24 + 98 - 106 + 133;
		labelIndices[174] = ~0x6e17 & 0x6fdf;
		labelIndices[175] = (0x54 ^ 0x1a) + (0x61 ^ 0x1b)
				- (31 + 51 - -77 + 24) + (91 + 85 - 148 + 105);
		labelIndices[176] = (0x65 ^ 0x56) + (0x1b ^ 0x34) - (0x7b ^ 0x21)
				+ (76 + 55 - 34 + 46);
		labelIndices[177] = 19 + 52 - 70 + 151;
		labelIndices[178] = 151 + 61 - 187 + 128;
		labelIndices[179] = (0x12 ^ 0x79) + (41 + 54 - 76 + 112)
				- (138 + 46 - 135 + 95) + (0x13 ^ 0x2f);
		labelIndices[180] = -(~0x5288 & 0x7aad) & (~0x5210 & 0x7bfd);
		labelIndices[181] = 54 + 0 - -67 + 34;
		labelIndices[182] = 70 + 33 - 10 + 40 + (5 + 11 - -28 + 87)
				- (180 + 6 - 116 + 136) + (8 ^ 0x6a);
		labelIndices[183] = 141 + 141 - 187 + 62;
		labelIndices[184] = (0xd6 ^ 0xb2) + (0x7a ^ 0x58)
				- (74 + 128 - 149 + 80) + (54 + 77 - 48 + 74);
		labelIndices[185] = 64 + 47 - 18 + 44 + (0x24 ^ 0x3c)
				- (0x92 ^ 0xc3) + (0x20 ^ 0x6f);
		labelIndices[186] = (0x61 ^ 0x24) + (0x89 ^ 0xc2) - (0x92 ^ 0x84)
				+ (0x19 ^ 0x3e);
		labelIndices[187] = 4 + 43 - -90 + 18 + (0x12 ^ 0x67)
				- (245 + 89 - 278 + 198) + (110 + 126 - 198 + 106);
		labelIndices[188] = 124 + 109 - 97 + 27;
		labelIndices[189] = 61 + 99 - 40 + 44;
		labelIndices[190] = (0xca ^ 0xb7) + (0xcb ^ 0xa8)
				- (50 + 63 - 70 + 177) + (20 + 6 - -11 + 124);
		labelIndices[191] = 14 + 66 - 46 + 132;
		labelIndices[192] = (0x2b ^ 0x42) + (0x11 ^ 0x2a) - (0x6a ^ 0x64)
				+ (0xa7 ^ 0xb6);
		labelIndices[193] = (0x28 ^ 0x37) + (38 + 38 - -75 + 9)
				- (0x5f ^ 0x45) + "   ".length();
		labelIndices[194] = (0x32 ^ 5) + (0x3f ^ 0x39) - -(0x5c ^ 0x77)
				+ (0x87 ^ 0xc6);
		labelIndices[195] = 110 + 70 - 145 + 99 + (0xca ^ 0x98)
				- (28 + 125 - 130 + 132) + (0xac ^ 0xc1);
		labelIndices[196] = 83 + 131 - 177 + 134;
		labelIndices[197] = 43 + 11 - 12 + 130;
		labelIndices[198] = (0x62 ^ 0x26) + (0x3a ^ 0xa) - (0x8e ^ 0xac)
				+ (0x7d ^ 0x26);
		labelIndices[199] = (0x5d ^ 0x69) + (0x6a ^ 0x12) - (0x24 ^ 0x4f)
				+ (0x30 ^ 0x5d);
		labelIndices[200] = 93 + 129 - 202 + 155;
		labelIndices[201] = 160 + 43 - 149 + 122;
		labelIndices[202] = 101 + 1 - 32 + 107;
		labelIndices[203] = 177 + 158 - 185 + 28;
		labelIndices[204] = (0x73 ^ 0x4b) + (0xe6 ^ 0xb5) - -(0x2a ^ 0x22)
				+ (0x9d ^ 0xbd);
		labelIndices[205] = 155 + 179 - 265 + 111;
		labelIndices[206] = (0x34 ^ 0x2e) + (0x8e ^ 0x88) - -(0x74 ^ 4)
				+ (0xa3 ^ 0x86);
		labelIndices[207] = 119 + 81 - 68 + 50;
		labelIndices[208] = (0xa0 ^ 0x84) + (103 + 107 - 149 + 107)
				- (0x5f ^ 0x35) + (0xd4 ^ 0x81);
		labelIndices[209] = 16 + 112 - 53 + 109;
		labelIndices[210] = 68 + 161 - 191 + 147;
		labelIndices[211] = 115 + 127 - 222 + 166;
		labelIndices[212] = 75 + 76 - 111 + 147;
		labelIndices[213] = (0x44 ^ 9) + (0xb3 ^ 0x87) - (0x24 ^ 0x76)
				+ (108 + 52 - 19 + 0);
		labelIndices[214] = 44 + 95 - 10 + 60;
		labelIndices[215] = (0x23 ^ 0x41) + (0xc0 ^ 0xc5) - (0x5b ^ 0x4f)
				+ (0x2f ^ 0x44);
		labelIndices[216] = 54 + 75 - 121 + 132 + (0x77 ^ 0x7f)
				- (0x47 ^ 0x71) + (0x1d ^ 0x7c);
		labelIndices[217] = 146 + 39 - 121 + 126 + (0x86 ^ 0xa7)
				- (99 + 94 - 97 + 37) + (0xfd ^ 0x9b);
		labelIndices[218] = 119 + 11 - -1 + 62;
		labelIndices[219] = (0x60 ^ 0x7e) + (37 + 71 - -6 + 24) - (3 ^ 0x44)
				+ (0xf2 ^ 0x93);
		labelIndices[220] = 31 + 121 - -26 + 17;
		labelIndices[221] = 72 + 188 - 95 + 31;
		labelIndices[222] = 70 + 7 - 67 + 187;
		labelIndices[223] = 0 + 77 - 33 + 115 + (0xa4 ^ 0xc5)
				- (5 + 107 - 99 + 185) + (103 + 3 - 67 + 101);
		labelIndices[224] = (0x18 ^ 0x63) + (0xf7 ^ 0xbf)
				- (125 + 21 - 140 + 138) + (85 + 140 - 186 + 109);
		labelIndices[225] = 49 + 147 - 195 + 199;
		labelIndices[226] = 41 + 0 - -54 + 116;
		labelIndices[227] = (0x38 ^ 0x57) + (0x15 ^ 0x42) - (0xa6 ^ 0x87)
				+ (0x6c ^ 0x43);
		labelIndices[228] = 1 + 38 - 24 + 138 + (0x62 ^ 0x3e)
				- (0x23 ^ 0x70) + (0x9d ^ 0xae);
		labelIndices[229] = (0x51 ^ 0x33) + (43 + 40 - 72 + 196)
				- (180 + 98 - 229 + 171) + (111 + 89 - 171 + 100);
		labelIndices[230] = 49 + 89 - 135 + 169 + (0x9c ^ 0xbe)
				- (2 + 30 - 17 + 137) + (93 + 21 - 25 + 72);
		labelIndices[231] = 1 + 24 - -52 + 116 + (93 + 16 - 51 + 109)
				- (~0x6602 & 0x675f) + (166 + 145 - 212 + 106);
		labelIndices[232] = 121 + 122 - 163 + 128 + (0x79 ^ 0x37)
				- (0x4e ^ 4) + (0x9b ^ 0x9e);
		labelIndices[233] = (0x32 ^ 0x6d) + (24 + 79 - 39 + 112)
				- (213 + 161 - 197 + 43) + (33 + 79 - 74 + 129);
		labelIndices[234] = 74 + 151 - 43 + 37;
		labelIndices[235] = (0x7f ^ 0x27) + (134 + 142 - 246 + 175)
				- (72 + 128 - 125 + 153) + (150 + 98 - 239 + 146);
		labelIndices[236] = 205 + 121 - 289 + 184;
		labelIndices[237] = 215 + 41 - 146 + 106 + (0x35 ^ 0xb)
				- (211 + 101 - 125 + 30) + (85 + 117 - 64 + 23);
		labelIndices[238] = 116 + 29 - 38 + 53 + (0x4f ^ 0x6c)
				- (12 + 21 - -44 + 82) + (109 + 121 - 186 + 143);
		labelIndices[239] = 14 + 49 - -126 + 35;
		labelIndices[240] = 6 + 45 - 2 + 168 + (0x12 ^ 0x21)
				- (161 + 14 - 66 + 115) + (54 + 93 - 55 + 89);
		labelIndices[241] = 112 + 197 - 143 + 60;
		labelIndices[242] = 187 + 163 - 133 + 10;
		labelIndices[243] = (7 ^ 0x2d) + (47 + 60 - 51 + 114) - (0x81 ^ 0xad)
				+ (0x59 ^ 0x65);
		labelIndices[244] = 205 + 158 - 313 + 179;
		labelIndices[245] = (0x49 ^ 0x65) + (0x1e ^ 0x70) - -(0x2f ^ 0x14)
				+ (0x1e ^ 0xf);
		labelIndices[246] = 7 + 101 - -21 + 102;
		labelIndices[247] = (0x7e ^ 0x54) + (0x37 ^ 0x3f) - (0x93 ^ 0x8c)
				+ (131 + 0 - 119 + 201);
		labelIndices[248] = 44 + 44 - -109 + 36;
		labelIndices[249] = -(~0x6a42 & 0x7be3) & (~9 & 0x1fb9);
		labelIndices[250] = (6 ^ 0x28) + (145 + 149 - 181 + 79)
				- (0xca ^ 0x82) + (0xee ^ 0xaa);
		labelIndices[251] = 108 + 34 - -3 + 90;
		labelIndices[252] = (0x72 ^ 0x4f) + (5 + 59 - -99 + 3) - (0x49 ^ 0x7d)
				+ (0x63 ^ 0x5e);
		labelIndices[253] = 211 + 179 - 229 + 76;
		labelIndices[254] = (0xe7 ^ 0xa4) + (0x12 ^ 0x66) - (0x49 ^ 0x2f)
				+ (118 + 41 - 60 + 58);
		labelIndices[255] = 27 + 72 - 52 + 192;
		labelIndices[256] = "  ".length() + (0x22 ^ 0x2a)
				- -(0xa4 ^ 0xbb) + (97 + 114 - 88 + 76);
		labelIndices[257] = 198 + 103 - 180 + 120;
		labelIndices[258] = (0xf ^ 0x31) + (114 + 158 - 108 + 71)
				- (74 + 123 - 137 + 103) + (0xd4 ^ 0xb8);
		labelIndices[259] = 65 + 166 - 27 + 39;
		labelIndices[260] = (0x7e ^ 0x6d) + (0x4a ^ 0x6f) - -(0x3b ^ 0x5c)
				+ (0x31 ^ 0x64);
		labelIndices[261] = 137 + 200 - 314 + 222;
		labelIndices[262] = 183 + 162 - 268 + 153 + (6 ^ 0x25)
				- (51 + 161 - 194 + 148) + (0 + 69 - -26 + 52);
		labelIndices[263] = 43 + 224 - 60 + 40;
		labelIndices[264] = 48 + 153 - 55 + 102;
		labelIndices[265] = 211 + 241 - 344 + 141;
		labelIndices[266] = 63 + 110 - 116 + 72 + (0x36 ^ 0x26)
				- -(0x26 ^ 0x1e) + (0x49 ^ 0x78);
		labelIndices[267] = 176 + 32 - 120 + 163;
		labelIndices[268] = 125 + 19 - 68 + 58 + (77 + 76 - 117 + 136)
				- (81 + 69 - -13 + 86) + (185 + 117 - 282 + 175);
		labelIndices[269] = (0xc ^ 0x30) + (0xfd ^ 0xb5)
				- -(0xa6 ^ 0xb2) + (0xcd ^ 0xa8);
		labelIndices[270] = (0x28 ^ 0x67) + (0xd0 ^ 0x84) - -(0xd3 ^ 0x97)
				+ (0x41 ^ 0x56);
		labelIndices[271] = 178 + 253 - 363 + 187;
		labelIndices[272] = -(~0x40 & 0x7e6f) & (~0 & 0x7f2e);
		labelIndices[273] = -(~0x980 & 0x2dbf) & (~0x1240 & 0x377f);
		labelIndices[274] = -(~0x320 & 0x13fe) & (~0x2e00 & 0x3fdf);
		labelIndices[275] = -(~0x1b6 & 0x5db7) & (~0x2234 & 0x7f37);
		labelIndices[276] = -(~0x586 & 0x4fbf) & (~0x4c0 & 0x4ffc);
		labelIndices[277] = ~0x564a & 0x574f;
		labelIndices[278] = ~0x7cf0 & 0x7df6;
		labelIndices[279] = ~0x5668 & 0x576f;
		labelIndices[280] = ~0x6c01 & 0x6d09;
		labelIndices[281] = -(~0x1a & 0x1efb) & (~0x12 & 0x1ffb);
		labelIndices[282] = ~0x54f5 & 0x55ff;
		labelIndices[283] = ~0x2c04 & 0x2d0f;
		labelIndices[284] = ~0x5c20 & 0x5d2c;
		labelIndices[285] = ~0x70b2 & 0x71bf;
		labelIndices[286] = ~0x3480 & 0x358e;
		labelIndices[287] = -(~0x1c & 0x7efd) & (~0 & 0x7fef);
		labelIndices[288] = ~0x404d & 0x415d;
		labelIndices[289] = -(~0x4818 & 0x4e7f) & (~0x2880 & 0x2ff7);
		labelIndices[290] = ~0x3c64 & 0x3d76;
		labelIndices[291] = -(~0xd14 & 0x5d95) & (~0x2840 & 0x79d3);
		labelIndices[292] = ~0x5601 & 0x5715;
		labelIndices[293] = -(~0x92 & 0x7abb) & (~0x40 & 0x7b7d);
		labelIndices[294] = ~0x2a09 & 0x2b1f;
		labelIndices[295] = ~0x44e0 & 0x45f7;
		labelIndices[296] = ~0x4084 & 0x419c;
		labelIndices[297] = ~0x5e84 & 0x5f9d;
		labelIndices[298] = -(~0xe18 & 0x4eba) & (~0x3a00 & 0x7bbb);
		labelIndices[299] = -(~0x6126 & 0x7fe7) & (~0x2024 & 0x3fff);
		labelIndices[300] = -(~0x2fbb & 0x7fbf) & (~0x2ea0 & 0x7fbf);
		// The sum is negated before masking. -161 is 0x...ff5f, and ~0x6242 & 0x63ff is 0x1bd, so
		// the AND gives 0x11d = 285.
		labelIndices[301] = -(21 + 80 - 41 + 101) & (~0x6242 & 0x63ff);
		labelIndices[302] = -(~0x1d8d & 0x7faf) & (~0xc40 & 0x6f7f);
		labelIndices[303] = -(~0x3e & 0x7cff) & (~0 & 0x7ddf);
		labelIndices[304] = ~0x240a & 0x252a;
		labelIndices[305] = ~0x2454 & 0x2575;
		labelIndices[306] = -(~0x1526 & 0x5faf) & (~5 & 0x4baf);
		labelIndices[307] = ~0x644c & 0x656f;
		labelIndices[308] = -(~0xb00 & 0x7f41) & (~0x13 & 0x7577);
		labelIndices[309] = -(~0x413e & 0x69ff) & (~0x20a & 0x2bef);
		labelIndices[310] = ~0x6600 & 0x6726;
		labelIndices[311] = ~0x4c98 & 0x4dbf;
		labelIndices[312] = ~0x3a80 & 0x3ba8;
		labelIndices[313] = ~0x62c4 & 0x63ed;
		labelIndices[314] = ~0x4a14 & 0x4b3e;
		labelIndices[315] = -(~0xc2a & 0x7e6f) & (~0x800 & 0x7b6f);
		labelIndices[316] = -(~0xc2a & 0x4efe) & (~0x2800 & 0x6bff);
		labelIndices[317] = -(~0x230c & 0x3f5f) & (~0x6280 & 0x7fff);
		labelIndices[318] = ~0x7c11 & 0x7d3f;
		labelIndices[319] = -(~0x4b80 & 0x6fc1) & (~0x1a80 & 0x3fef);
		labelIndices[320] = -(~0x4050 & 0x5cdb) & (~0x6244 & 0x7ffe);
		labelIndices[321] = ~0x1808 & 0x1939;
		labelIndices[322] = ~0x6a80 & 0x6bb2;
		labelIndices[323] = -(~0x228 & 0x3ead) & (~0x248 & 0x3fff);
		labelIndices[324] = -(~0x6182 & 0x73ce) & (~0x4400 & 0x577f);
		labelIndices[325] = -(~0x3442 & 0x764b) & (~0x4c0 & 0x47fd);
		labelIndices[326] = -(~0x1696 & 0x36df) & (~0xc80 & 0x2dfe);
		labelIndices[327] = -(~0x13a2 & 0x7be3) & (~0x1600 & 0x7f77);
		labelIndices[328] = ~0x7040 & 0x7178;
		labelIndices[329] = -(~0x4930 & 0x7ff5) & (~0x4000 & 0x77fd);
		labelIndices[330] = -(~0x1f12 & 0x7f57) & (~0x1a81 & 0x7bff);
		labelIndices[331] = -(~0xb7e & 0x3f7f) & (~0x4a40 & 0x7f7b);
		labelIndices[332] = ~0x2ac3 & 0x2bff;
		labelIndices[333] = -(~0x102c & 0x5aef) & (~0x2000 & 0x6bff);
		labelIndices[334] = -(~0x11e5 & 0x7de7) & (~0x1000 & 0x7d3f);
		labelIndices[335] = -(~0x19a6 & 0x79a7) & (~0x8c0 & 0x69ff);
		labelIndices[336] = ~0x2a08 & 0x2b48;
		labelIndices[337] = ~0xc8e & 0xdcf;
		labelIndices[338] = ~0x3010 & 0x3152;
		labelIndices[339] = ~0x54a0 & 0x55e3;
		labelIndices[340] = ~0x183a & 0x197e;
		labelIndices[341] = ~0x282 & 0x3c7;
		labelIndices[342] = ~0x1288 & 0x13ce;
		labelIndices[343] = -(~0x22de & 0x76ff) & (~0x2a88 & 0x7fef);
		labelIndices[344] = ~0x2097 & 0x21df;
		labelIndices[345] = ~0x3496 & 0x35df;
		// Same shape as 388. The sum 177 is negated first, and only then masked.
		labelIndices[346] = -(28 + 12 - -69 + 68) & (~0x1e00 & 0x1ffa);
		labelIndices[347] = ~0x6090 & 0x61db;
		labelIndices[348] = -(~0x1160 & 0x7fe4) & (~0 & 0x6fcf);
		labelIndices[349] = -(~0x140 & 0x33e3) & (~0x4400 & 0x77ef);
		labelIndices[350] = -(~0x90 & 0x3891) & (~0x4b0 & 0x3dfe);
		labelIndices[351] = -(~0x46 & 0x6e67) & (~0x80 & 0x6fef);
		labelIndices[352] = ~0x5407 & 0x5557;
		// This is the last slot. Adding an entry needs the array length at the top raised to
		// match, or the store throws ArrayIndexOutOfBoundsException.
		labelIndices[353] = ~0x68a0 & 0x69f1;
		labelIndices[354] = ~0x4a5 & 0x5f7;
		labelIndices[355] = ~0x7a24 & 0x7b77;
		labelIndices[356] = ~0x3803 & 0x3957;
		labelIndices[357] = ~0xa22 & 0xb77;
		labelIndices[358] = ~0x6c80 & 0x6dd6;
		labelIndices[359] = ~0x4820 & 0x4977;
		labelIndices[360] = ~0x2020 & 0x2178;
		labelIndices[361] = ~0x5804 & 0x595d;
		labelIndices[362] = -(~0x2989 & 0x3baf) & (~0x6c00 & 0x7f7f);
		labelIndices[363] = ~0x1a00 & 0x1b5b;
		labelIndices[364] = -(~0x191d & 0x3b3f) & (~0x4480 & 0x67fd);
		labelIndices[365] = -(~0x2248 & 0x6a69) & (~0x3082 & 0x79ff);
		labelIndices[366] = -(~0xc6 & 0x6ee7) & (~0x81 & 0x6fff);
		labelIndices[367] = ~0x7e00 & 0x7f5f;
		labelIndices[368] = -(~0x25d8 & 0x37dc) & (~0x4008 & 0x536b);
		labelIndices[369] = -(~0xd6 & 0x5edf) & (~0 & 0x5f69);
		labelIndices[370] = -(~0x10c0 & 0x76d2) & (~0x804 & 0x6f77);
		labelIndices[371] = ~0x2c10 & 0x2d73;
		labelIndices[372] = ~0xc10 & 0xd74;
		labelIndices[373] = ~0xc98 & 0xdfd;
		labelIndices[374] = -(~0x14e1 & 0x5cfb) & (~0x1680 & 0x5fff);
		labelIndices[375] = -(~0x2802 & 0x788b) & (~0x2c10 & 0x7dff);
		labelIndices[376] = -(~0x4168 & 0x7b7f) & (~0x4000 & 0x7b7e);
		labelIndices[377] = -(~0x1860 & 0x7ef1) & (~0x1002 & 0x77fb);
		labelIndices[378] = -(~0x500c & 0x5a9d) & (~0x1404 & 0x1ffe);
		labelIndices[379] = ~0x6214 & 0x637f;
		labelIndices[380] = ~0x7400 & 0x756c;
		labelIndices[381] = ~0x5210 & 0x537d;
		labelIndices[382] = ~0x6010 & 0x617e;
		labelIndices[383] = -(~0x49fa & 0x59fb) & (~0xe00 & 0x1f6f);
		labelIndices[384] = -(~0x411a & 0x7d9e) & (~4 & 0x3df7);
		labelIndices[385] = ~0x7c84 & 0x7df5;
		labelIndices[386] = ~0x8d & 0x1ff;
		labelIndices[387] = -(~0x4162 & 0x5b6b) & (~0x404 & 0x1f7f);
		labelIndices[388] = -(~0x9a0 & 0x6dab) & (~0x1a01 & 0x7f7f);
		labelIndices[389] = -(~0x4314 & 0x6f9d) & (~0x5200 & 0x7ffd);
		labelIndices[390] = -(~0xb4a & 0x7f4b) & (~0x809 & 0x7d7f);
		labelIndices[391] = -(~0x4142 & 0x6d43) & (~0x1088 & 0x3dff);
		labelIndices[392] = -(~0x1560 & 0x77e7) & (~0x400 & 0x67fe);
		labelIndices[393] = ~0x3684 & 0x37fd;
		labelIndices[394] = -(~0x5c1 & 0x67c7) & (~0x800 & 0x6b7f);
		labelIndices[395] = -(~0x10d0 & 0x5ad1) & (~0x2084 & 0x6bff);
		labelIndices[396] = -(~0x178 & 0x7ffb) & (~1 & 0x7fff);
		labelIndices[397] = ~0x1a80 & 0x1bfd;
		labelIndices[398] = -(~0x2170 & 0x2b72) & (~0x4400 & 0x4f7f);
		labelIndices[399] = -(~0x400e & 0x7c8f) & (~0x4000 & 0x7dff);
		labelIndices[400] = ~0x4268 & 0x43e8;
		labelIndices[401] = ~0x3c26 & 0x3da7;
		labelIndices[402] = ~0x2235 & 0x23b7;
		labelIndices[403] = ~0x362c & 0x37af;
		labelIndices[404] = -(~0x1180 & 0x13d4) & (~0x6800 & 0x6bd7);
		labelIndices[405] = -(~0x188a & 0x3a9b) & (~0x1c6a & 0x3fff);
		labelIndices[406] = -(~0x5185 & 0x7def) & (~0 & 0x2def);
		labelIndices[407] = -(~0x42a & 0x7c6b) & (~0x208 & 0x7bcf);
		labelIndices[408] = -(~0x2931 & 0x2b79) & (~0x2820 & 0x2bef);
		labelIndices[409] = -(~0x458c & 0x77df) & (~0x404 & 0x37df);
		labelIndices[410] = -(~0x9b1 & 0x1bf3) & (~0xc04 & 0x1fcf);
		labelIndices[411] = -(~0x12c8 & 0x3ef9) & (~0x5200 & 0x7fbb);
		labelIndices[412] = -(~0x54d9 & 0x56db) & (~0x5810 & 0x5b9d);
		labelIndices[413] = -(~0xbc8 & 0x6fcb) & (~0xa50 & 0x6fdf);
		labelIndices[414] = -(~0x2408 & 0x6e7a) & (~0x400 & 0x4fff);
		labelIndices[415] = ~0x460 & 0x5ef;
		labelIndices[416] = -(~0x29a4 & 0x3fb4) & (~0x4060 & 0x57ff);
		labelIndices[417] = -(~0x4ae4 & 0x7ae7) & (~0xa6c & 0x3bff);
		labelIndices[418] = ~0x344c & 0x35de;
		labelIndices[419] = ~0x7604 & 0x7797;
		labelIndices[420] = ~0x7400 & 0x7594;
		labelIndices[421] = -(~0x8c4 & 0x3acf) & (~0x40 & 0x33df);
		labelIndices[422] = ~0x5429 & 0x55bf;
		labelIndices[423] = ~0x6268 & 0x63ff;
		labelIndices[424] = -(~0x1d8 & 0x5fdf) & (~0x20 & 0x5fbe);
		labelIndices[425] = -(~0x306e & 0x7a6f) & (~0x466 & 0x4fff);
		labelIndices[426] = -(~0xea1 & 0x5ea3) & (~0x2204 & 0x739f);
		labelIndices[427] = ~0x5e00 & 0x5f9b;
		labelIndices[428] = ~0x3823 & 0x39bf;
		labelIndices[429] = -(~0xc8c & 0x7eef) & (~0xc00 & 0x7fff);
		labelIndices[430] = ~0x3a61 & 0x3bff;
		labelIndices[431] = -(~0x20b2 & 0x7cf3) & (~0x2020 & 0x7dff);
		labelIndices[432] = -(~0x7585 & 0x7fdd) & (~0x6400 & 0x6ff7);
		labelIndices[433] = ~0x220c & 0x23ad;
		labelIndices[434] = ~0x4a4c & 0x4bee;
		labelIndices[435] = -(~0x2c & 0x327d) & (~0x804 & 0x3bf7);
		labelIndices[436] = -(~0x248 & 0x1e5a) & (~0x4048 & 0x5dfd);
		labelIndices[437] = ~0x6852 & 0x69f7;
		labelIndices[438] = ~0x619 & 0x7bf;
		labelIndices[439] = ~0x1608 & 0x17af;
		labelIndices[440] = -(~0x4904 & 0x7f05) & (~0x4044 & 0x77ec);
	}

}
