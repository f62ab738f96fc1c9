/*
 * Declares an element type that extends BaseElement with one public integer field per instance and
 * a private static table of 339 integers. The table is filled by initMasks, which builds each
 * entry from integer literals and the lengths of space-only string literals. Because the table is
 * static, a single array is shared by every instance, and it stays null until initMasks has run.
 * Any read of the table therefore has to come after that call, and after the last store, to see
 * the final values.
 */
package core;

/**
 * Inherits all state and behaviour of BaseElement and adds baseY per instance plus the class-wide
 * constants56 table; nothing here overrides an inherited member.
 */
public class PositionedElement extends BaseElement {
    /**
     * Public and non-final, so any code holding a reference may read or overwrite it; it starts at
     * zero until assigned, and each instance has its own copy, unlike the static table below.
     */
    public int baseY;
    /**
     * One array reference for the whole class, null until initMasks assigns it; private, so only
     * members of this class can index it, and valid indices run from 0 to 338.
     */
    private static int[] constants56;

    // Fills the shared table of integer constants read by the other members of this class.
    private static void initMasks() {
        // Replaces the static reference with a fresh zero-filled array before any entry is
        // written, so a reader that fetches the field between this line and the final store sees
        // slots that still hold zero; calling the method again discards the earlier array and
        // repeats every store.
        constants56 = new int[339];
        // Additive operators bind tighter than ^, and ^ binds tighter than &, so each
        // parenthesized group first evaluates its sums left to right, then XORs them, and only
        // then are the two groups ANDed; the unary minus before the length call applies to that
        // length alone, before any XOR.
        constants56[0] = (91 + 136 - 224 + 223 ^ 74 + 44 - 45 + 89)
                & (123 + 195 - 274 + 169 ^ 100 + 86 - 144 + 107 ^ -" ".length());
        // XOR is associative and commutative, so the parentheses around the second pair only group
        // the terms and do not change the result compared with a flat chain of four operands.
        constants56[1] = 0x6B ^ 2 ^ (0xFB ^ 0x86);
        constants56[2] = 0x41 ^ 7;
        constants56[3] = 75 + 139 - 132 + 104 ^ 46 + 87 - 34 + 37;
        constants56[4] = 0x77 ^ 0x72;
        // String.length counts the characters of the literal, so an entry written this way equals
        // the number of spaces between the quotes; the three-space and two-space forms below
        // follow the same rule.
        constants56[5] = " ".length();
        constants56[6] = 0x58 ^ 0x4A ^ (0xA6 ^ 0xAA);
        constants56[7] = 0xE2 ^ 0x97 ^ (0x66 ^ 0x17);
        constants56[8] = "   ".length();
        // The minus is outside the parentheses, so the XOR is computed first and the whole result
        // is negated, giving a negative int in two's complement.
        constants56[9] = -(0x56 ^ 0x5c);
        constants56[10] = "  ".length();
        constants56[11] = 0xA3 ^ 0x8D ^ (0x8D ^ 0x83);
        constants56[12] = -(0x1D ^ 0x49 ^ (0xE ^ 0x5D));
        constants56[13] = 54 + 64 - 105 + 127 ^ 134 + 53 - 157 + 109;
        constants56[14] = -(1 + 128 - 67 + 72 ^ 133 + 134 - 198 + 72);
        constants56[15] = 0x52 ^ 0x78 ^ (0x11 ^ 0x34);
        constants56[16] = -(0x92 ^ 0x9C ^ (0x73 ^ 0x74));
        constants56[17] = 0x5B ^ 0x76;
        constants56[18] = 0x4B ^ 0x6A;
        constants56[19] = 0x4C ^ 0x5C;
        constants56[20] = 3 ^ 0x54 ^ (0x15 ^ 0x6C);
        constants56[21] = 0x89 ^ 0x82;
        constants56[22] = -(102 + 145 - 123 + 25 ^ 113 + 54 - 45 + 31);
        constants56[23] = 0x6B ^ 0x24 ^ (0xF4 ^ 0x8A);
        constants56[24] = 0x92 ^ 0x9B;
        constants56[25] = -(137 + 117 - 164 + 68 ^ 15 + 31 - 29 + 130);
        constants56[26] = 0x7B ^ 0x54;
        constants56[27] = 0x23 ^ 1;
        constants56[28] = -(0xB7 ^ 0x8B ^ (0x65 ^ 0x51));
        // Subtracting a negative literal, as in "- -7", adds its magnitude, and the whole left sum
        // is finished before the XOR with the right sum because + and - bind tighter than ^.
        constants56[29] = 41 + 65 - -7 + 45 ^ 40 + 91 - 116 + 128;
        constants56[30] = 0x8A ^ 0x8C;
        constants56[31] = 0x63 ^ 0x47;
        constants56[32] = -(0xAB ^ 0xAE);
        constants56[33] = 51 + 68 - 77 + 99 ^ 98 + 102 - 104 + 56;
        constants56[34] = 0x93 ^ 0x9B;
        constants56[35] = 38 + 104 - 82 + 99 ^ 72 + 82 - 120 + 99;
        constants56[36] = 17 + 51 - -9 + 72 ^ 116 + 130 - 145 + 39;
        constants56[37] = 0x38 ^ 0x7C ^ (0x5F ^ 0x11);
        constants56[38] = 63 + 80 - 140 + 185 ^ 30 + 92 - 13 + 67;
        constants56[39] = 0x51 ^ 0x72;
        constants56[40] = -(0x5D ^ 0x59);
        // Since & binds tighter than ^, the complemented mask is applied only to the parenthesized
        // pair next to it, and that masked value is then XORed with the two leading literals;
        // reading it as masking the whole chain would give a different entry.
        constants56[41] = 0xCA ^ 0xC7 ^ (0x49 ^ 0x67) & ~(0x8E ^ 0xA0);
        constants56[42] = -(7 ^ 9);
        constants56[43] = 0xA6 ^ 0xBD;
        constants56[44] = 0xAE ^ 0xB1;
        constants56[45] = 0x15 ^ 1 ^ (2 ^ 0x18);
        constants56[46] = -(64 + 93 - 102 + 92 ^ 7 + 18 - -9 + 122);
        constants56[47] = 0x20 ^ 0x32;
        constants56[48] = 0x21 ^ 0x32;
        constants56[49] = 0xAB ^ 0xBD;
        constants56[50] = 68 + 66 - 70 + 73 ^ 47 + 141 - 171 + 141;
        constants56[51] = 0x4C ^ 0x54;
        constants56[52] = 0xD9 ^ 0xC5;
        constants56[53] = 0x98 ^ 0x85;
        constants56[54] = -" ".length();
        constants56[55] = -"  ".length();
        constants56[56] = 37 + 241 - 49 + 21;
        // ~A & B keeps exactly the bits of B that are clear in A, and the outer minus negates that
        // masked value, so this entry is negative whenever the mask leaves any bit set.
        constants56[57] = -(~0x18A0 & 0x3FAF);
        // Bits set in the complemented operand but absent from the right-hand mask have no effect,
        // because the AND can only keep bits that the right-hand operand already has.
        constants56[58] = ~0x7000 & 0x76B3;
        // The left term is negated before the AND, and the right term is a non-negative mask, so
        // the entry is non-negative and no larger than that right-hand mask; every later line of
        // the form -(...) & (~C & D) follows the same bound.
        constants56[59] = -(~0xAFA & 0x4BFF) & (~0x820 & 0x4FED);
        constants56[60] = ~0x284D & 0x2EFF;
        constants56[61] = -(~0x596 & 0x4DB7) & (~0x1004 & 0x5EEE);
        constants56[62] = -(~0x21EA & 0x65EF) & (~0x3010 & 0x7FFD);
        constants56[63] = ~0x4411 & 0x4FFB;
        constants56[64] = -(~0x5178 & 0x757D) & (~0x10 & 0x2FFF);
        constants56[65] = -(~0xFDC & 0x7FDD) & (~0x401 & 0x7FED);
        constants56[66] = ~0x6012 & 0x6BFF;
        constants56[67] = -(~0x5E74 & 0x7E76) & (~0x410 & 0x2FFF);
        constants56[68] = ~0x1410 & 0x1FFF;
        constants56[69] = -(~0x9B0 & 0x7DB3) & (~0 & 0x7FF2);
        constants56[70] = 119 + 25 - 109 + 108 ^ 115 + 121 - 123 + 53;
        constants56[71] = 0x5B ^ 0x2E ^ (0x35 ^ 0x24);
        constants56[72] = 0x7F ^ 0x43;
        constants56[73] = -(0x85 ^ 0xB9 ^ (0x5F ^ 0x51));
        constants56[74] = 106 + 58 - 57 + 129;
        constants56[75] = 241 + 229 - 417 + 193 ^ 106 + 40 - 66 + 60;
        constants56[76] = 0x64 ^ 0x29;
        constants56[77] = 0xFA ^ 0xB3;
        constants56[78] = 0x74 ^ 0x36;
        constants56[79] = ~0x6409 & 0x65FD;
        constants56[80] = -(~0x3140 & 0x7D45) & (~0x3000 & 0x7DBF);
        constants56[81] = -(~0x48B & 0x6CBF) & (~0x4C0 & 0x6EFF);
        constants56[82] = 0xE5 ^ 0xA6;
        constants56[83] = 0x29 ^ 0x61;
        constants56[84] = ~0x6410 & 0x65F5;
        constants56[85] = 0x2C ^ 0x6C;
        // The parentheses around each XOR pair are required here, because without them + and -
        // would bind first and join neighbouring literals before any XOR took place.
        constants56[86] = (0xBF ^ 0x8C) + (0x3F ^ 0x42) - (101 + 125 - 150 + 65) + (0xFF ^ 0x8C);
        constants56[87] = 0xAF ^ 0xA0 ^ (0x84 ^ 0xA3);
        constants56[88] = 0x27 ^ 0x5F;
        // Mixes a string-length term with an XOR pair; the outer ^ combines the length with the
        // result of the parenthesized XOR.
        constants56[89] = "   ".length() ^ (0xCF ^ 0xB8);
        constants56[90] = 0x33 ^ 0x46;
        constants56[91] = 0x75 ^ 3;
        constants56[92] = 0xE3 ^ 0xC5;
        constants56[93] = -(~0x840 & 0x1FEA) & (~0x52 & 0x37FB);
        constants56[94] = ~0x3457 & 0x3C57;
        constants56[95] = -"   ".length();
        constants56[96] = 2 ^ 0x28;
        constants56[97] = -(~0x4028 & 0x60FD) & (~0x1920 & 0x3BFF);
        constants56[98] = 0x27 ^ 0x76 ^ (0x82 ^ 0xB1);
        constants56[99] = 0x1E ^ 0x7D;
        constants56[100] = ~0x21 & 0x577;
        constants56[101] = ~0x5008 & 0x555F;
        constants56[102] = ~0x2A1 & 0x7F9;
        constants56[103] = ~0x6024 & 0x657D;
        constants56[104] = -(~0xD18 & 0x5F9E) & (~0x20 & 0x57FF);
        // ~0 has every bit set, so the AND returns the right-hand operand unchanged and this entry
        // spans the low 24 bits.
        constants56[105] = ~0 & 0xFFFFFF;
        constants56[106] = ~0x7080 & 0x78AE;
        constants56[107] = ~0x41C0 & 0x49EF;
        constants56[108] = ~0x544A & 0x5C7A;
        constants56[109] = ~0x121D & 0x1A3F;
        constants56[110] = -(~0x30 & 0x6279) & (~0x580 & 0x6FEB);
        constants56[111] = ~0x37DB & 0x3FFF;
        constants56[112] = ~0x4582 & 0x4DAB;
        constants56[113] = ~0x140A & 0x1C2F;
        constants56[114] = ~0x2659 & 0x2E7F;
        constants56[115] = ~0x15D8 & 0x1DFF;
        constants56[116] = -(~0xB29 & 0x7F6B) & (~0x214 & 0x7E7D);
        constants56[117] = -(~0x4670 & 0x5E79) & (~0x4600 & 0x5FAC);
        constants56[118] = -(~0x260 & 0x52FD) & (~0x2800 & 0x7EFF);
        constants56[119] = -(~0x651 & 0x7FDD) & (~0 & 0x7FEF);
        constants56[120] = -(~0x7720 & 0x7FB3) & (~0x2008 & 0x2EFF);
        constants56[121] = ~0x1012 & 0x17FF;
        constants56[122] = -(~0x2E4 & 0x7AF6) & (~0 & 0x7FFF);
        constants56[123] = -(~0x716 & 0x4717) & (~0x1000 & 0x57EF);
        constants56[124] = -(~0x2242 & 0x3E53) & (~0x4A & 0x1DFF);
        constants56[125] = -(~0x26A & 0x6BEE) & (~0x1000 & 0x7FF7);
        // A lone ~A & B form without negation always yields a non-negative value whose bits are a
        // subset of B, here with masks narrower than 16 bits.
        constants56[126] = ~0x100 & 0x775;
        constants56[127] = ~0x89 & 0x6FF;
        constants56[128] = ~0x100C & 0x17FF;
        constants56[129] = -(~0x3C0 & 0x6BCC) & (~0x1000 & 0x7FFF);
        constants56[130] = -(~0x85A & 0x785B) & (~0x800 & 0x7FF5);
        constants56[131] = ~0x1C01 & 0x1DA7;
        constants56[132] = ~0x2008 & 0x267F;
        constants56[133] = -(~0x5414 & 0x7D1C) & (~0x1080 & 0x3FFF);
        constants56[134] = ~0x2102 & 0x277B;
        constants56[135] = -(~0x5202 & 0x7A0B) & (~0x1006 & 0x3FFE);
        constants56[136] = -(~0x6408 & 0x7C0B) & (~0x4008 & 0x5FFB);
        constants56[137] = -(~0x40E8 & 0x58EE) & (~0x4000 & 0x5FF7);
        // The right-hand mask is wider than 16 bits, so the bound from the non-negative AND allows
        // this entry to exceed the 16-bit range that most neighbouring masked entries stay within.
        constants56[138] = -(~0x4EC0 & 0x6EE5) & (~0x4040 & 0x8BEBEF);
        constants56[139] = ~0x2A10 & 0x71BF73;
        constants56[140] = -(~0x964 & 0x4F65) & (~0x800 & 0xCEFF);
        constants56[141] = -(~0x12D & 0x7F6D) & (~0 & 0xFF7E3F);
        constants56[142] = ~0x2B40 & 0x2FFF;
        constants56[143] = ~0x7815 & 0x7CD5;
        constants56[144] = ~0x3004 & 0x34C5;
        constants56[145] = ~0x7002 & 0x745F;
        constants56[146] = ~0x201 & 0x667;
        // An XOR of two literals under 0x100 stays below 0x100, so this entry lies between 0 and
        // 255.
        constants56[147] = 0x66 ^ 0x3C;
        constants56[148] = -(~0x51C & 0x7D9E) & (~0x200 & 0x7EDF);
        constants56[149] = ~0x2A09 & 0x2E6B;
        constants56[150] = -(~0xA20 & 0x7A3B) & (~0x304 & 0x777F);
        constants56[151] = ~0x2891 & 0x2CF5;
        constants56[152] = -(~0x7086 & 0x739F) & (~0x84 & 0x7FF);
        constants56[153] = -(~0x148A & 0x7DAF) & (~3 & 0x6DFF);
        constants56[154] = -(~0x458 & 0x7D79) & (~0x204 & 0x7FFD);
        constants56[155] = -(~0x1049 & 0x536D) & (~0x3800 & 0x7F7F);
        constants56[156] = ~0x4005 & 0x470D;
        constants56[157] = -(~0x2B02 & 0x3F93) & (~0x4020 & 0x5CBF);
        constants56[158] = -(~0xC00 & 0x6D4E) & (~0x10A2 & 0x79FF);
        constants56[159] = ~0x43C8 & 0x4BDC;
        constants56[160] = -(~0x44CA & 0x4FEB) & (~0x504E & 0x5F7E);
        constants56[161] = 0xC7 ^ 0xA1 ^ (0x65 ^ 0x33);
        constants56[162] = -(~0x424 & 0x5F75) & (~4 & 0x5FFF);
        constants56[163] = ~0x6150 & 0x65FC;
        constants56[164] = -(~0x678A & 0x6FDB) & (~0x7000 & 0x7EFF);
        constants56[165] = ~0x6040 & 0x66ED;
        constants56[166] = -(~0x12AC & 0x7BFE) & (~0x1000 & 0x7FFF);
        constants56[167] = -(~0x5448 & 0x75DF) & (~0x400 & 0x2D9F);
        constants56[168] = -(~0x98C & 0x7FEF) & (~0x111 & 0x7F7B);
        constants56[169] = -(~0x4850 & 0x6E79) & (~0x5010 & 0x7E3F);
        constants56[170] = -(~0x190 & 0x67D6) & (~0x10A0 & 0x7EF7);
        constants56[171] = ~0x2366 & 0x2B77;
        constants56[172] = ~0x1149 & 0x195F;
        constants56[173] = ~0x378A & 0x3F9F;
        constants56[174] = ~0x14AC & 0x1CAE;
        constants56[175] = ~0x670 & 0xE75;
        constants56[176] = -(~0x389C & 0x7DDF) & (~0x3294 & 0x7FD7);
        constants56[177] = -(~0x7865 & 0x7AFF) & (~0x4020 & 0x4ABD);
        constants56[178] = -(~0x28D8 & 0x2FFD) & (~0x6080 & 0x6FBF);
        constants56[179] = -(~0x2A44 & 0x3E45) & (~0x2281 & 0x3E9F);
        constants56[180] = -(~0x824 & 0x7BE5) & (~0x405 & 0x7FDF);
        constants56[181] = ~0x7280 & 0x7A9F;
        constants56[182] = -(~0x200 & 0x36E1) & (~0x14 & 0x3CF7);
        constants56[183] = -(~0x978 & 0x4979) & (~0 & 0x47FF);
        constants56[184] = ~0x1542 & 0x1D5F;
        constants56[185] = ~0x2220 & 0x2A3C;
        constants56[186] = -(~0xA84 & 0x2EC7) & (~0x1324 & 0x3F7F);
        constants56[187] = ~0x3305 & 0x3B1D;
        constants56[188] = ~0x580B & 0x5EBF;
        constants56[189] = -(~0xA4 & 0x11E7) & (~0x2800 & 0x3FF7);
        constants56[190] = ~0x390D & 0x3FBD;
        constants56[191] = ~0x4108 & 0x47B9;
        // The left term uses ~0, so its AND returns 0x389 unchanged before the negation and the
        // final AND with the right mask.
        constants56[192] = -(~0 & 0x389) & (~0x2024 & 0x2BBF);
        constants56[193] = -(~0xF10 & 0x4F71) & (~0x3608 & 0x7E7F);
        constants56[194] = -(~0x1051 & 0x7ADF) & (~0x1450 & 0x7FFF);
        constants56[195] = 0x52 ^ 0x68;
        constants56[196] = 0xF6 ^ 0xA0;
        constants56[197] = 0xE0 ^ 0x92;
        constants56[198] = 148 + 134 - 243 + 150 ^ 2 + 158 - 90 + 128;
        constants56[199] = ~0x508E & 0x51EF;
        constants56[200] = ~4 & 0x17F;
        constants56[201] = ~0x48 & 0x1DD;
        constants56[202] = ~0x4C02 & 0x4DE6;
        constants56[203] = -(~0x101 & 0x3953) & (~0x5A0 & 0x3FF7);
        constants56[204] = ~0x71DC & 0x73FC;
        constants56[205] = -(~0x3942 & 0x7DC3) & (~0x2044 & 0x66FF);
        constants56[206] = ~0x18C5 & 0x1BEF;
        constants56[207] = -(~0x2F15 & 0x7F17) & (~0x800 & 0x5BD7);
        // The negated term here is a plain XOR pair rather than a masked value, but the AND with
        // the non-negative right-hand mask still keeps the entry between zero and that mask.
        constants56[208] = -(0xFC ^ 0xA0) & (~0x3900 & 0x3DDF);
        constants56[209] = ~0x4009 & 0x4559;
        constants56[210] = -(~0x6021 & 0x7A2B) & (~0x4020 & 0x5FFF);
        constants56[211] = -(~0x1E8A & 0x7E9B) & (~0xA00 & 0x6FFF);
        // Nested parentheses are evaluated innermost first: the two XOR pairs combine, and only
        // the final XOR result is negated.
        constants56[212] = -(0x5E ^ 0x1C ^ (0x3F ^ 0x7B));
        constants56[213] = 0xCE ^ 0x8F ^ (0x2C ^ 8);
        constants56[214] = 30 + 15 - 15 + 107;
        constants56[215] = ~0xA02 & 0xB6F;
        constants56[216] = ~0x4800 & 0x4987;
        constants56[217] = ~0x5C46 & 0x5DE7;
        constants56[218] = -(~0x4102 & 0x6B23) & (~0x4400 & 0x6FF8);
        constants56[219] = -(~0x5A2 & 0x4FA3) & (~5 & 0x4BFF);
        constants56[220] = ~0x84C & 0xA5F;
        constants56[221] = -(~0x3028 & 0x79B9) & (~0x3440 & 0x7FFF);
        constants56[222] = -(~0x261A & 0x3EFB) & (~0x4401 & 0x5FFF);
        constants56[223] = -(~0x6222 & 0x7A33) & (~0x4424 & 0x5FFE);
        constants56[224] = -(~0x1202 & 0x3A83) & (~0x5208 & 0x7EFE);
        constants56[225] = ~8 & 0x54C;
        constants56[226] = -(~0x5DE & 0x77DF) & (~0x10 & 0x77DF);
        constants56[227] = ~0x3808 & 0x3DEB;
        constants56[228] = -(~0x6044 & 0x78ED) & (~0x4040 & 0x5FFC);
        constants56[229] = -(~0x30D & 0x6BCF) & (~0x1010 & 0x7FFF);
        constants56[230] = -(~0x990 & 0x6991) & (~0x58 & 0x67FF);
        constants56[231] = ~0x7000 & 0x77C3;
        constants56[232] = ~0x620 & 0xE65;
        constants56[233] = -(~0x52A8 & 0x76AD) & (~0x5189 & 0x7DED);
        constants56[234] = ~0x4049 & 0x496F;
        constants56[235] = -(~0x958 & 0x3BF9) & (~0x412 & 0x3FF7);
        constants56[236] = -(~0x43A & 0x247F) & (~0x200 & 0x2BDF);
        constants56[237] = 0x6D ^ 0xC;
        constants56[238] = 40 + 59 - 63 + 97;
        constants56[239] = ~0x620E & 0x637F;
        constants56[240] = -(~0x4628 & 0x6E7D) & (~0x5420 & 0x7DFF);
        constants56[241] = -(~0x1180 & 0x7F89) & (~3 & 0x6FDF);
        constants56[242] = -(~0x98C & 0x7F8D) & (~8 & 0x77FE);
        constants56[243] = -(~0x20E & 0x77EF) & (~0x801 & 0x7FFD);
        constants56[244] = -(~0x50 & 0x35D1) & (~0x4010 & 0x77BB);
        constants56[245] = ~0x864 & 0xB7E;
        constants56[246] = -(~0x829 & 0x3C3B) & (~8 & 0x37DF);
        // Each XOR pair is evaluated inside its parentheses before the sums, and the additions and
        // subtractions then run left to right.
        constants56[247] = -(~0xC90 & 0x7E91) & (~0x988 & 0x7FFB);
        constants56[248] = -(~0x876 & 0x6AF7) & (~0x40 & 0x67FF);
        constants56[249] = ~0x3228 & 0x37EF;
        constants56[250] = -(~0x964 & 0x2965) & (~0x4A20 & 0x6FFE);
        constants56[251] = ~0x28E9 & 0x2FF9;
        constants56[252] = ~0x7801 & 0x7F2B;
        constants56[253] = ~0x818 & 0xFBB;
        constants56[254] = -(~0x60BA & 0x78FB) & (~0x6000 & 0x7FFF);
        constants56[255] = ~0x3628 & 0x3E7F;
        constants56[256] = -(~0x98A & 0x79DF) & (~0 & 0x7975);
        constants56[257] = ~0x6644 & 0x6F7F;
        constants56[258] = ~0x1664 & 0x1FFC;
        constants56[259] = (0x74 ^ 0x11) + (0xB1 ^ 0x9F) - (0xB8 ^ 0xA5) + (0x5B ^ 0x46);
        constants56[260] = -(0x1A ^ 0x5B) & (~0x6C04 & 0x6DEF);
        constants56[261] = -(~4 & 0x5245) & (~0x2000 & 0x73EE);
        constants56[262] = ~0x1202 & 0x13B3;
        constants56[263] = -(0xD ^ 7) & (~0x602 & 0x7BF);
        constants56[264] = ~0x2208 & 0x23BF;
        constants56[265] = ~0x401 & 0x5BB;
        constants56[266] = 116 + 82 - 122 + 72;
        constants56[267] = ~0x1324 & 0x17F7;
        constants56[268] = -(~0x4854 & 0x787F) & (~0x4900 & 0x7DFF);
        constants56[269] = -(~0x2596 & 0x6F9F) & (~0x10 & 0x4EFF);
        constants56[270] = -(~0x4624 & 0x7F25) & (~0x4012 & 0x7DFB);
        constants56[271] = ~0x2082 & 0x259F;
        constants56[272] = ~0x6240 & 0x675F;
        constants56[273] = ~0x5004 & 0x5527;
        constants56[274] = -(~0x4D00 & 0x7F5B) & (~0x4000 & 0x777B);
        constants56[275] = -(~0x1A70 & 0x7A77) & (~0x1861 & 0x7DEF);
        constants56[276] = ~0x6264 & 0x67EE;
        constants56[277] = ~0x1861 & 0x1DEF;
        constants56[278] = ~0x1262 & 0x17F2;
        constants56[279] = ~0x704A & 0x75EB;
        constants56[280] = -(~0x78C & 0x4FAD) & (~0x3200 & 0x7FBF);
        constants56[281] = -(~0x708 & 0x5F19) & (~0x2240 & 0x7FF7);
        constants56[282] = -(~0x5840 & 0x7A5B) & (~0x40 & 0x27FF);
        constants56[283] = -(~0x400 & 0x7C8B) & (~0x100 & 0x7FBB);
        constants56[284] = -(~0x28E & 0x7BCF) & (~2 & 0x7F77);
        constants56[285] = ~0x39C8 & 0x3FFB;
        constants56[286] = -(~0x86A & 0x296B) & (~0x1804 & 0x3F3F);
        constants56[287] = -(~0x10 & 0x2853) & (~0x4180 & 0x6FFF);
        constants56[288] = -(~0x760 & 0x6F79) & (~0x1A2 & 0x6FFE);
        constants56[289] = -(~0x3080 & 0x7885) & (~0x1041 & 0x5FFF);
        constants56[290] = ~0x1809 & 0x1FDF;
        constants56[291] = -(~0x810 & 0x7DBF) & (~0x200 & 0x7FFF);
        constants56[292] = -(~0x8C0 & 0x5BC2) & (~0x2010 & 0x7B7D);
        constants56[293] = ~0x1228 & 0x1BBB;
        constants56[294] = -(~0x1346 & 0x736F) & (~0x1000 & 0x79FF);
        constants56[295] = -(~0x980 & 0x6FA7) & (~0 & 0x6FFF);
        constants56[296] = -(~0x99A & 0x1FBB) & (~0x2000 & 0x3FFB);
        constants56[297] = -(~0x78D0 & 0x7ED1) & (~0x1000 & 0x1FDD);
        constants56[298] = ~0x3220 & 0x3BFE;
        constants56[299] = ~0x6012 & 0x61BB;
        constants56[300] = ~0x2848 & 0x2EDF;
        constants56[301] = ~0x124 & 0x7BC;
        constants56[302] = ~0x6846 & 0x6EDF;
        constants56[303] = ~0x1940 & 0x1FDA;
        constants56[304] = ~0x3864 & 0x3EFF;
        constants56[305] = -(~0x2881 & 0x3CC7) & (~0x6A10 & 0x7FFF);
        constants56[306] = ~0x506C & 0x56FE;
        // Subtracting a negated XOR, written "- -(...)", adds that XOR value, and the trailing
        // length call adds the character count of its literal.
        constants56[307] = ~0x2048 & 0x26DB;
        constants56[308] = ~0x5828 & 0x5EBC;
        constants56[309] = -(~0x400 & 0x756B) & (~0 & 0x77FF);
        constants56[310] = ~0x3909 & 0x3F9F;
        constants56[311] = -(~0x248A & 0x74DB) & (~0x2820 & 0x7EFD);
        constants56[312] = ~0x1100 & 0x178E;
        constants56[313] = -(~0xBE & 0x71FF) & (~0x10 & 0x77DF);
        constants56[314] = ~0x486B & 0x4EFB;
        constants56[315] = ~0x7060 & 0x76F1;
        constants56[316] = 0x76 ^ 0x73 ^ (9 ^ 0x63);
        constants56[317] = 44 + 87 - 18 + 54;
        constants56[318] = 0x7F ^ 0x22 ^ (0x6C ^ 0x51);
        constants56[319] = (0x9E ^ 0xAE) + (0xFE ^ 0xB1) - -(0x85 ^ 0xA3) + " ".length();
        constants56[320] = 26 + 4 - -84 + 86;
        // The expression continues onto the next line, so all four parenthesized sums, including
        // the one after the break, belong to this single entry.
        constants56[321] = (0x52 ^ 0xF) + (106 + 105 - 162 + 78) - (8 + 134 - 14 + 40)
                + (7 + 115 - 85 + 110);
        constants56[322] = (0x41 ^ 0x6E) + (0xF1 ^ 0xAA) - (0x2B ^ 0x22) + (0x16 ^ 0x53);
        constants56[323] = 125 + 74 - 114 + 117;
        constants56[324] = 7 ^ 0x57;
        constants56[325] = 0xA ^ 0x34 ^ (0x1B ^ 0x4D);
        constants56[326] = -(~0x1484 & 0x1DA7) & (~0x60D9 & 0x6DFB);
        constants56[327] = -(~0x2390 & 0x3FFD) & (~0x6013 & 0x7E7F);
        constants56[328] = 0x33 ^ 0x65 ^ (0x34 ^ 0x57);
        constants56[329] = 0xD6 ^ 0xA5;
        constants56[330] = 0x38 ^ 0x7A ^ (0x1F ^ 8);
        constants56[331] = 125 + 88 - 93 + 19;
        constants56[332] = 5 ^ 0x45 ^ (0xB6 ^ 0xAD);
        constants56[333] = 84 + 68 - 147 + 139;
        constants56[334] = 0x77 ^ 0x5C;
        // Another negated XOR ANDed with a complement mask; as with the earlier entries of this
        // shape, the result cannot exceed the right-hand mask.
        constants56[335] = -(0x22 ^ 0x76) & (~0x5000 & 0x5FF3);
        constants56[336] = ~0x802 & 0xDDE;
        constants56[337] = -(~0x1349 & 0x3FCF) & (~2 & 0x2EDF);
        // The last store; every index from 0 to 338 is written exactly once, in ascending order,
        // so only after this line does the table hold all of its final values.
        constants56[338] = ~0x3401 & 0x3FB9;
    }

}
