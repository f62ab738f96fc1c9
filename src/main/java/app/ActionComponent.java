/*
 * Declares a component subclass that carries a public integer action and a private static table of
 * 339 integer constants. A private static method allocates the table and fills slots 0 to 338 in
 * index order. Each slot comes from a literal expression built from XOR, AND, complement, unary
 * minus, addition and subtraction, and the lengths of space-only strings. Until that method runs,
 * the table reference is null, so a read before the fill would throw NullPointerException. Running
 * the method again replaces the array with a fresh one holding the same values.
 */
package app;

/**
 * Adds one per-instance field and one class-wide table to BaseComponent. The table is static, so a
 * single fill serves every instance, and a second fill affects them all at once.
 */
public class ActionComponent extends BaseComponent
{
    /**
     * Public and mutable, so any code holding a reference can change it directly; nothing in this
     * class reads or checks it.
     */
    public int action;

    /**
     * Null until initTable assigns it; afterwards it holds exactly 339 entries, indexed 0 to 338,
     * each written once by the fill.
     */
    private static int[] constants;
    
    // Fills the table of integer constants used by this class.
    private static void initTable() {
        // Allocation must come first because every later line stores through this reference. The
        // length 339 matches the highest index written, 338, so no store goes out of bounds and no
        // slot keeps the default zero through being skipped.
        ActionComponent.constants = new int[339];
        // Java binds + and - tighter than ^, so each parenthesised group is a chain of sums joined
        // by XOR. The right group ends with ^ -1, because the one-space string has length one, and
        // XOR with -1 flips every bit, the same as ~. The outer & keeps only the bits common to
        // both groups.
        ActionComponent.constants[0] = (91 + 136 - 224 + 223 ^ 74 + 44 - 45 + 89) & (123 + 195 - 274 + 169 ^ 100 + 86 - 144 + 107 ^ -" ".length());
        // Parentheses force the inner XOR first, but XOR is associative and commutative, so the
        // stored value is simply the XOR of all four hex literals.
        ActionComponent.constants[1] = 0x6B ^ 0x2 ^ (0xFB ^ 0x86);
        ActionComponent.constants[2] = 0x41 ^ 0x7;
        ActionComponent.constants[3] = 75 + 139 - 132 + 104 ^ 46 + 87 - 34 + 37;
        ActionComponent.constants[4] = 0x77 ^ 0x72;
        // The value is the length of a one-space literal, 1; two and three spaces give 2 and 3
        // further down, so editing the spacing inside these literals silently changes the stored
        // number.
        ActionComponent.constants[5] = " ".length();
        ActionComponent.constants[6] = 0x58 ^ 0x4A ^ (0xA6 ^ 0xAA);
        ActionComponent.constants[7] = 0xE2 ^ 0x97 ^ (0x66 ^ 0x17);
        ActionComponent.constants[8] = "   ".length();
        // Unary minus covers the whole parenthesised XOR, so the entry is the negation of a small
        // positive number and is therefore negative.
        ActionComponent.constants[9] = -(0x56 ^ 0x5C);
        ActionComponent.constants[10] = "  ".length();
        ActionComponent.constants[11] = 0xA3 ^ 0x8D ^ (0x8D ^ 0x83);
        ActionComponent.constants[12] = -(0x1D ^ 0x49 ^ (0xE ^ 0x5D));
        ActionComponent.constants[13] = 54 + 64 - 105 + 127 ^ 134 + 53 - 157 + 109;
        ActionComponent.constants[14] = -(1 + 128 - 67 + 72 ^ 133 + 134 - 198 + 72);
        ActionComponent.constants[15] = 0x52 ^ 0x78 ^ (0x11 ^ 0x34);
        ActionComponent.constants[16] = -(0x92 ^ 0x9C ^ (0x73 ^ 0x74));
        ActionComponent.constants[17] = 0x5B ^ 0x76;
        ActionComponent.constants[18] = 0x4B ^ 0x6A;
        ActionComponent.constants[19] = 0x4C ^ 0x5C;
        ActionComponent.constants[20] = 0x3 ^ 0x54 ^ (0x15 ^ 0x6C);
        ActionComponent.constants[21] = 0x89 ^ 0x82;
        ActionComponent.constants[22] = -(102 + 145 - 123 + 25 ^ 113 + 54 - 45 + 31);
        ActionComponent.constants[23] = 0x6B ^ 0x24 ^ (0xF4 ^ 0x8A);
        ActionComponent.constants[24] = 0x92 ^ 0x9B;
        ActionComponent.constants[25] = -(137 + 117 - 164 + 68 ^ 15 + 31 - 29 + 130);
        ActionComponent.constants[26] = 0x7B ^ 0x54;
        ActionComponent.constants[27] = 0x23 ^ 0x1;
        ActionComponent.constants[28] = -(0xB7 ^ 0x8B ^ (0x65 ^ 0x51));
        // Subtracting the literal -7 adds seven to the left sum; dropping either minus sign would
        // change that sum before the XOR is applied.
        ActionComponent.constants[29] = 41 + 65 - -7 + 45 ^ 40 + 91 - 116 + 128;
        ActionComponent.constants[30] = 0x8A ^ 0x8C;
        ActionComponent.constants[31] = 0x63 ^ 0x47;
        ActionComponent.constants[32] = -(0xAB ^ 0xAE);
        ActionComponent.constants[33] = 51 + 68 - 77 + 99 ^ 98 + 102 - 104 + 56;
        ActionComponent.constants[34] = 0x93 ^ 0x9B;
        ActionComponent.constants[35] = 38 + 104 - 82 + 99 ^ 72 + 82 - 120 + 99;
        ActionComponent.constants[36] = 17 + 51 - -9 + 72 ^ 116 + 130 - 145 + 39;
        ActionComponent.constants[37] = 0x38 ^ 0x7C ^ (0x5F ^ 0x11);
        ActionComponent.constants[38] = 63 + 80 - 140 + 185 ^ 30 + 92 - 13 + 67;
        ActionComponent.constants[39] = 0x51 ^ 0x72;
        ActionComponent.constants[40] = -(0x5D ^ 0x59);
        // Here & outranks ^, so (0x49 ^ 0x67) & ~(0x8E ^ 0xA0) is evaluated first and only then
        // XORed into 0xCA ^ 0xC7; regrouping the leading XORs with parentheses would change the
        // result.
        ActionComponent.constants[41] = 0xCA ^ 0xC7 ^ (0x49 ^ 0x67) & ~(0x8E ^ 0xA0);
        ActionComponent.constants[42] = -(0x7 ^ 0x9);
        // A plain sum of decimal literals with no bit operations, so the entry is just the
        // arithmetic total.
        ActionComponent.constants[43] = 0xA6 ^ 0xBD;
        // The form ~a & b clears from b every bit set in a, so the result holds only bits of b and
        // never exceeds b; the outer minus then makes it negative, or zero if no bit survives.
        ActionComponent.constants[44] = 0xAE ^ 0xB1;
        ActionComponent.constants[45] = 0x15 ^ 0x1 ^ (0x2 ^ 0x18);
        // Unary minus applies only to the first parenthesised term. That negated value is then
        // ANDed with a second masked term whose bit 31 is clear, so the stored result is never
        // negative. It holds only bits present in 0x4FED with the bits of 0x820 removed.
        ActionComponent.constants[46] = -(64 + 93 - 102 + 92 ^ 7 + 18 - -9 + 122);
        ActionComponent.constants[47] = 0x20 ^ 0x32;
        ActionComponent.constants[48] = 0x21 ^ 0x32;
        ActionComponent.constants[49] = 0xAB ^ 0xBD;
        ActionComponent.constants[50] = 68 + 66 - 70 + 73 ^ 47 + 141 - 171 + 141;
        ActionComponent.constants[51] = 0x4C ^ 0x54;
        ActionComponent.constants[52] = 0xD9 ^ 0xC5;
        ActionComponent.constants[53] = 0x98 ^ 0x85;
        // Negated string lengths give -1 here and -2 on the next line; three spaces later give -3.
        ActionComponent.constants[54] = -" ".length();
        ActionComponent.constants[55] = -"  ".length();
        ActionComponent.constants[56] = 37 + 241 - 49 + 21;
        ActionComponent.constants[57] = -(~0x18A0 & 0x3FAF);
        ActionComponent.constants[58] = (~0x7000 & 0x76B3);
        ActionComponent.constants[59] = -(~0xAFA & 0x4BFF) & (~0x820 & 0x4FED);
        ActionComponent.constants[60] = (~0x284D & 0x2EFF);
        ActionComponent.constants[61] = -(~0x596 & 0x4DB7) & (~0x1004 & 0x5EEE);
        ActionComponent.constants[62] = -(~0x21EA & 0x65EF) & (~0x3010 & 0x7FFD);
        ActionComponent.constants[63] = (~0x4411 & 0x4FFB);
        ActionComponent.constants[64] = -(~0x5178 & 0x757D) & (~0x10 & 0x2FFF);
        ActionComponent.constants[65] = -(~0xFDC & 0x7FDD) & (~0x401 & 0x7FED);
        ActionComponent.constants[66] = (~0x6012 & 0x6BFF);
        ActionComponent.constants[67] = -(~0x5E74 & 0x7E76) & (~0x410 & 0x2FFF);
        ActionComponent.constants[68] = (~0x1410 & 0x1FFF);
        // ~0 is all ones, so the right mask reduces to 0x7FF2 itself; later entries that use ~0
        // behave the same way.
        ActionComponent.constants[69] = -(~0x9B0 & 0x7DB3) & (~0 & 0x7FF2);
        ActionComponent.constants[70] = 119 + 25 - 109 + 108 ^ 115 + 121 - 123 + 53;
        ActionComponent.constants[71] = 0x5B ^ 0x2E ^ (0x35 ^ 0x24);
        ActionComponent.constants[72] = 0x7F ^ 0x43;
        // Negating the outer XOR after the inner one is evaluated leaves a negative entry, like
        // the other fully negated slots.
        ActionComponent.constants[73] = -(0x85 ^ 0xB9 ^ (0x5F ^ 0x51));
        ActionComponent.constants[74] = 106 + 58 - 57 + 129;
        ActionComponent.constants[75] = 241 + 229 - 417 + 193 ^ 106 + 40 - 66 + 60;
        ActionComponent.constants[76] = 0x64 ^ 0x29;
        ActionComponent.constants[77] = 0xFA ^ 0xB3;
        ActionComponent.constants[78] = 0x74 ^ 0x36;
        ActionComponent.constants[79] = (~0x6409 & 0x65FD);
        ActionComponent.constants[80] = -(~0x3140 & 0x7D45) & (~0x3000 & 0x7DBF);
        ActionComponent.constants[81] = -(~0x48B & 0x6CBF) & (~0x4C0 & 0x6EFF);
        ActionComponent.constants[82] = 0xE5 ^ 0xA6;
        ActionComponent.constants[83] = 0x29 ^ 0x61;
        ActionComponent.constants[84] = (~0x6410 & 0x65F5);
        ActionComponent.constants[85] = 0x2C ^ 0x6C;
        // Each parenthesised XOR or decimal sum is evaluated first, then the four results combine
        // left to right as a + b - c + d.
        ActionComponent.constants[86] = (0xBF ^ 0x8C) + (0x3F ^ 0x42) - (101 + 125 - 150 + 65) + (0xFF ^ 0x8C);
        ActionComponent.constants[87] = 0xAF ^ 0xA0 ^ (0x84 ^ 0xA3);
        ActionComponent.constants[88] = 0x27 ^ 0x5F;
        // The string length, 3, is XORed with the parenthesised XOR of two hex literals.
        ActionComponent.constants[89] = "   ".length() ^ (0xCF ^ 0xB8);
        ActionComponent.constants[90] = 0x33 ^ 0x46;
        ActionComponent.constants[91] = 0x75 ^ 0x3;
        // Complementing 0xFF000000 clears the top eight bits and sets the low 24, giving
        // 0x00FFFFFF. This entry is built from ~ alone, with no second mask.
        ActionComponent.constants[92] = 0xE3 ^ 0xC5;
        ActionComponent.constants[93] = -(~0x840 & 0x1FEA) & (~0x52 & 0x37FB);
        ActionComponent.constants[94] = ~0x3457 & 0x3C57;
        ActionComponent.constants[95] = -"   ".length();
        ActionComponent.constants[96] = 0x2 ^ 0x28;
        ActionComponent.constants[97] = -(~0x4028 & 0x60FD) & (~0x1920 & 0x3BFF);
        ActionComponent.constants[98] = 0x27 ^ 0x76 ^ (0x82 ^ 0xB1);
        ActionComponent.constants[99] = 0x1E ^ 0x7D;
        ActionComponent.constants[100] = ~0x21 & 0x577;
        ActionComponent.constants[101] = (~0x5008 & 0x555F);
        ActionComponent.constants[102] = ~0x2A1 & 0x7F9;
        ActionComponent.constants[103] = ~0x6024 & 0x657D;
        ActionComponent.constants[104] = -(~0xD18 & 0x5F9E) & (~0x20 & 0x57FF);
        ActionComponent.constants[105] = ~0xFF000000;
        ActionComponent.constants[106] = ~0x7080 & 0x78AE;
        // Because + binds tighter than &, the string length 2 is added to 0x49ED before the AND,
        // not to its result; moving it outside the AND would store a different value.
        ActionComponent.constants[107] = ~0x41C0 & 0x49ED + "  ".length();
        ActionComponent.constants[108] = ~0x544A & 0x5C7A;
        ActionComponent.constants[109] = ~0x121D & 0x1A3F;
        ActionComponent.constants[110] = -(~0x30 & 0x6279) & (~0x580 & 0x6FEB);
        ActionComponent.constants[111] = (~0x37DB & 0x3FFF);
        ActionComponent.constants[112] = ~0x4582 & 0x4DAB;
        ActionComponent.constants[113] = ~0x140A & 0x1C2F;
        ActionComponent.constants[114] = ~0x2659 & 0x2E7F;
        ActionComponent.constants[115] = (~0x15D8 & 0x1DFF);
        ActionComponent.constants[116] = -(~0xB29 & 0x7F6B) & (~0x214 & 0x7E7D);
        ActionComponent.constants[117] = -(~0x4670 & 0x5E79) & (~0x4600 & 0x5FAC);
        ActionComponent.constants[118] = -(~0x260 & 0x52FD) & (~0x2800 & 0x7EFF);
        ActionComponent.constants[119] = -(~0x651 & 0x7FDD) & (~0 & 0x7FEF);
        ActionComponent.constants[120] = -(~0x7720 & 0x7FB3) & (~0x2008 & 0x2EFF);
        ActionComponent.constants[121] = ~0x1012 & 0x17FF;
        ActionComponent.constants[122] = -(~0x2E4 & 0x7AF6) & (~0 & 0x7FFF);
        ActionComponent.constants[123] = -(~0x716 & 0x4717) & (~0x1000 & 0x57EF);
        ActionComponent.constants[124] = -(~0x2242 & 0x3E53) & (~0x4A & 0x1DFF);
        ActionComponent.constants[125] = -(~0x26A & 0x6BEE) & (~0x1000 & 0x7FF7);
        ActionComponent.constants[126] = ~0x100 & 0x775;
        ActionComponent.constants[127] = ~0x89 & 0x6FF;
        ActionComponent.constants[128] = ~0x100C & 0x17FF;
        ActionComponent.constants[129] = -(~0x3C0 & 0x6BCC) & (~0x1000 & 0x7FFF);
        ActionComponent.constants[130] = -(~0x85A & 0x785B) & (~0x800 & 0x7FF5);
        ActionComponent.constants[131] = ~0x1C01 & 0x1DA7;
        ActionComponent.constants[132] = ~0x2008 & 0x267F;
        ActionComponent.constants[133] = -(~0x5414 & 0x7D1C) & (~0x1080 & 0x3FFF);
        ActionComponent.constants[134] = ~0x2102 & 0x277B;
        ActionComponent.constants[135] = -(~0x5202 & 0x7A0B) & (~0x1006 & 0x3FFE);
        ActionComponent.constants[136] = -(~0x6408 & 0x7C0B) & (~0x4008 & 0x5FFB);
        ActionComponent.constants[137] = -(~0x40E8 & 0x58EE) & (~0x4000 & 0x5FF7);
        // The right-hand mask 0x8BEBEF is wider than the 15-bit masks around it, so bits above bit
        // 15 can survive into the result.
        ActionComponent.constants[138] = -(~0x4EC0 & 0x6EE5) & (~0x4040 & 0x8BEBEF);
        // ~0x2A10 & 0x71BF73 keeps the bits of the wide literal outside 0x2A10, so this entry is
        // positive and can exceed 16 bits.
        ActionComponent.constants[139] = ~0x2A10 & 0x71BF73;
        ActionComponent.constants[140] = -(~0x964 & 0x4F65) & (~0x800 & 0xCEFF);
        // The right mask is all ones ANDed with 0xFF7E3F, a literal wider than 16 bits, so it can
        // pass high bits of the negated left term into the result.
        ActionComponent.constants[141] = -(~0x12D & 0x7F6D) & (~0 & 0xFF7E3F);
        ActionComponent.constants[142] = ~0x2B40 & 0x2FFF;
        ActionComponent.constants[143] = ~0x7815 & 0x7CD5;
        ActionComponent.constants[144] = ~0x3004 & 0x34C5;
        ActionComponent.constants[145] = ~0x7002 & 0x745F;
        ActionComponent.constants[146] = ~0x201 & 0x667;
        ActionComponent.constants[147] = 0x66 ^ 0x3C;
        ActionComponent.constants[148] = -(~0x51C & 0x7D9E) & (~0x200 & 0x7EDF);
        ActionComponent.constants[149] = ~0x2A09 & 0x2E6B;
        ActionComponent.constants[150] = -(~0xA20 & 0x7A3B) & (~0x304 & 0x777F);
        ActionComponent.constants[151] = ~0x2891 & 0x2CF5;
        ActionComponent.constants[152] = -(~0x7086 & 0x739F) & (~0x84 & 0x7FF);
        // ~3 clears only the two lowest bits of 0x6DFF before that mask meets the negated left
        // term.
        ActionComponent.constants[153] = -(~0x148A & 0x7DAF) & (~3 & 0x6DFF);
        ActionComponent.constants[154] = -(~0x458 & 0x7D79) & (~0x204 & 0x7FFD);
        ActionComponent.constants[155] = -(~0x1049 & 0x536D) & (~0x3800 & 0x7F7F);
        ActionComponent.constants[156] = ~0x4005 & 0x470D;
        ActionComponent.constants[157] = -(~0x2B02 & 0x3F93) & (~0x4020 & 0x5CBF);
        ActionComponent.constants[158] = -(~0xC00 & 0x6D4E) & (~0x10A2 & 0x79FF);
        ActionComponent.constants[159] = ~0x43C8 & 0x4BDC;
        ActionComponent.constants[160] = -(~0x44CA & 0x4FEB) & (~0x504E & 0x5F7E);
        ActionComponent.constants[161] = 0xC7 ^ 0xA1 ^ (0x65 ^ 0x33);
        ActionComponent.constants[162] = -(~0x424 & 0x5F75) & (~4 & 0x5FFF);
        ActionComponent.constants[163] = ~0x6150 & 0x65FC;
        ActionComponent.constants[164] = -(~0x678A & 0x6FDB) & (~0x7000 & 0x7EFF);
        ActionComponent.constants[165] = ~0x6040 & 0x66ED;
        ActionComponent.constants[166] = -(~0x12AC & 0x7BFE) & (~0x1000 & 0x7FFF);
        ActionComponent.constants[167] = -(~0x5448 & 0x75DF) & (~0x400 & 0x2D9F);
        ActionComponent.constants[168] = -(~0x98C & 0x7FEF) & (~0x111 & 0x7F7B);
        ActionComponent.constants[169] = -(~0x4850 & 0x6E79) & (~0x5010 & 0x7E3F);
        ActionComponent.constants[170] = -(~0x190 & 0x67D6) & (~0x10A0 & 0x7EF7);
        ActionComponent.constants[171] = ~0x2366 & 0x2B77;
        ActionComponent.constants[172] = ~0x1149 & 0x195F;
        ActionComponent.constants[173] = ~0x378A & 0x3F9F;
        ActionComponent.constants[174] = ~0x14AC & 0x1CAE;
        ActionComponent.constants[175] = ~0x670 & 0xE75;
        ActionComponent.constants[176] = -(~0x389C & 0x7DDF) & (~0x3294 & 0x7FD7);
        ActionComponent.constants[177] = -(~0x7865 & 0x7AFF) & (~0x4020 & 0x4ABD);
        ActionComponent.constants[178] = -(~0x28D8 & 0x2FFD) & (~0x6080 & 0x6FBF);
        ActionComponent.constants[179] = -(~0x2A44 & 0x3E45) & (~0x2281 & 0x3E9F);
        ActionComponent.constants[180] = -(~0x824 & 0x7BE5) & (~0x405 & 0x7FDF);
        ActionComponent.constants[181] = ~0x7280 & 0x7A9F;
        ActionComponent.constants[182] = -(~0x200 & 0x36E1) & (~0x14 & 0x3CF7);
        // With ~0 the right operand is just 0x47FF, so the entry is the negated masked term
        // restricted to those bits.
        ActionComponent.constants[183] = -(~0x978 & 0x4979) & (~0 & 0x47FF);
        ActionComponent.constants[184] = ~0x1542 & 0x1D5F;
        ActionComponent.constants[185] = ~0x2220 & 0x2A3C;
        ActionComponent.constants[186] = -(~0xA84 & 0x2EC7) & (~0x1324 & 0x3F7F);
        ActionComponent.constants[187] = ~0x3305 & 0x3B1D;
        ActionComponent.constants[188] = ~0x580B & 0x5EBF;
        ActionComponent.constants[189] = -(~0xA4 & 0x11E7) & (~0x2800 & 0x3FF7);
        ActionComponent.constants[190] = ~0x390D & 0x3FBD;
        ActionComponent.constants[191] = ~0x4108 & 0x47B9;
        ActionComponent.constants[192] = -(~0 & 0x389) & (~0x2024 & 0x2BBF);
        ActionComponent.constants[193] = -(~0xF10 & 0x4F71) & (~0x3608 & 0x7E7F);
        ActionComponent.constants[194] = -(~0x1051 & 0x7ADF) & (~0x1450 & 0x7FFF);
        ActionComponent.constants[195] = 0x52 ^ 0x68;
        ActionComponent.constants[196] = 0xF6 ^ 0xA0;
        ActionComponent.constants[197] = 0xE0 ^ 0x92;
        ActionComponent.constants[198] = 148 + 134 - 243 + 150 ^ 2 + 158 - 90 + 128;
        ActionComponent.constants[199] = ~0x508E & 0x51EF;
        // ~4 removes bit 2 from 0x17F; the result is positive and bounded by 0x17F.
        ActionComponent.constants[200] = ~4 & 0x17F;
        ActionComponent.constants[201] = ~0x48 & 0x1DD;
        ActionComponent.constants[202] = ~0x4C02 & 0x4DE6;
        ActionComponent.constants[203] = -(~0x101 & 0x3953) & (~0x5A0 & 0x3FF7);
        ActionComponent.constants[204] = ~0x71DC & 0x73FC;
        ActionComponent.constants[205] = -(~0x3942 & 0x7DC3) & (~0x2044 & 0x66FF);
        ActionComponent.constants[206] = ~0x18C5 & 0x1BEF;
        ActionComponent.constants[207] = -(~0x2F15 & 0x7F17) & (~0x800 & 0x5BD7);
        // A negated XOR, not a masked term, forms the left operand here. The result is still
        // non-negative because the right mask has bit 31 clear.
        ActionComponent.constants[208] = -(0xFC ^ 0xA0) & (~0x3900 & 0x3DDF);
        ActionComponent.constants[209] = ~0x4009 & 0x4559;
        ActionComponent.constants[210] = -(~0x6021 & 0x7A2B) & (~0x4020 & 0x5FFF);
        ActionComponent.constants[211] = -(~0x1E8A & 0x7E9B) & (~0xA00 & 0x6FFF);
        // Both XORs inside the outer parentheses are evaluated before the minus, so the entry is
        // negative.
        ActionComponent.constants[212] = -(0x5E ^ 0x1C ^ (0x3F ^ 0x7B));
        ActionComponent.constants[213] = 0xCE ^ 0x8F ^ (0x2C ^ 0x8);
        ActionComponent.constants[214] = 30 + 15 - 15 + 107;
        ActionComponent.constants[215] = ~0xA02 & 0xB6F;
        ActionComponent.constants[216] = ~0x4800 & 0x4987;
        ActionComponent.constants[217] = ~0x5C46 & 0x5DE7;
        ActionComponent.constants[218] = -(~0x4102 & 0x6B23) & (~0x4400 & 0x6FF8);
        ActionComponent.constants[219] = -(~0x5A2 & 0x4FA3) & (~5 & 0x4BFF);
        ActionComponent.constants[220] = ~0x84C & 0xA5F;
        ActionComponent.constants[221] = -(~0x3028 & 0x79B9) & (~0x3440 & 0x7FFF);
        ActionComponent.constants[222] = -(~0x261A & 0x3EFB) & (~0x4401 & 0x5FFF);
        ActionComponent.constants[223] = -(~0x6222 & 0x7A33) & (~0x4424 & 0x5FFE);
        ActionComponent.constants[224] = -(~0x1202 & 0x3A83) & (~0x5208 & 0x7EFE);
        // ~8 clears bit 3 of 0x54C, leaving a positive value no larger than 0x54C.
        ActionComponent.constants[225] = ~8 & 0x54C;
        ActionComponent.constants[226] = -(~0x5DE & 0x77DF) & (~0x10 & 0x77DF);
        ActionComponent.constants[227] = ~0x3808 & 0x3DEB;
        ActionComponent.constants[228] = -(~0x6044 & 0x78ED) & (~0x4040 & 0x5FFC);
        ActionComponent.constants[229] = -(~0x30D & 0x6BCF) & (~0x1010 & 0x7FFF);
        ActionComponent.constants[230] = -(~0x990 & 0x6991) & (~0x58 & 0x67FF);
        ActionComponent.constants[231] = ~0x7000 & 0x77C3;
        ActionComponent.constants[232] = ~0x620 & 0xE65;
        ActionComponent.constants[233] = -(~0x52A8 & 0x76AD) & (~0x5189 & 0x7DED);
        ActionComponent.constants[234] = ~0x4049 & 0x496F;
        ActionComponent.constants[235] = -(~0x958 & 0x3BF9) & (~0x412 & 0x3FF7);
        ActionComponent.constants[236] = -(~0x43A & 0x247F) & (~0x200 & 0x2BDF);
        ActionComponent.constants[237] = 0x6D ^ 0xC;
        ActionComponent.constants[238] = 40 + 59 - 63 + 97;
        ActionComponent.constants[239] = ~0x620E & 0x637F;
        ActionComponent.constants[240] = -(~0x4628 & 0x6E7D) & (~0x5420 & 0x7DFF);
        ActionComponent.constants[241] = -(~0x1180 & 0x7F89) & (~3 & 0x6FDF);
        ActionComponent.constants[242] = -(~0x98C & 0x7F8D) & (~8 & 0x77FE);
        ActionComponent.constants[243] = -(~0x20E & 0x77EF) & (~0x801 & 0x7FFD);
        ActionComponent.constants[244] = -(~0x50 & 0x35D1) & (~0x4010 & 0x77BB);
        ActionComponent.constants[245] = ~0x864 & 0xB7E;
        ActionComponent.constants[246] = -(~0x829 & 0x3C3B) & (~8 & 0x37DF);
        ActionComponent.constants[247] = -(~0xC90 & 0x7E91) & (~0x988 & 0x7FFB);
        ActionComponent.constants[248] = -(~0x876 & 0x6AF7) & (~0x40 & 0x67FF);
        ActionComponent.constants[249] = ~0x3228 & 0x37EF;
        ActionComponent.constants[250] = -(~0x964 & 0x2965) & (~0x4A20 & 0x6FFE);
        ActionComponent.constants[251] = ~0x28E9 & 0x2FF9;
        ActionComponent.constants[252] = ~0x7801 & 0x7F2B;
        ActionComponent.constants[253] = ~0x818 & 0xFBB;
        ActionComponent.constants[254] = -(~0x60BA & 0x78FB) & (~0x6000 & 0x7FFF);
        ActionComponent.constants[255] = ~0x3628 & 0x3E7F;
        // The ~0 on the right leaves 0x7975 unchanged as the mask for the negated left term.
        ActionComponent.constants[256] = -(~0x98A & 0x79DF) & (~0 & 0x7975);
        ActionComponent.constants[257] = ~0x6644 & 0x6F7F;
        ActionComponent.constants[258] = ~0x1664 & 0x1FFC;
        // Four parenthesised XORs combined left to right as a + b - c + d.
        ActionComponent.constants[259] = (0x74 ^ 0x11) + (0xB1 ^ 0x9F) - (0xB8 ^ 0xA5) + (0x5B ^ 0x46);
        ActionComponent.constants[260] = -(0x1A ^ 0x5B) & (~0x6C04 & 0x6DEF);
        ActionComponent.constants[261] = -(~4 & 0x5245) & (~0x2000 & 0x73EE);
        ActionComponent.constants[262] = ~0x1202 & 0x13B3;
        // The negated XOR is ANDed with ~0x602 & 0x7BF, so the result fits within the 11 bits of
        // 0x7BF and is non-negative.
        ActionComponent.constants[263] = -(0xD ^ 0x7) & (~0x602 & 0x7BF);
        ActionComponent.constants[264] = ~0x2208 & 0x23BF;
        ActionComponent.constants[265] = ~0x401 & 0x5BB;
        // A decimal sum with no bit operations.
        ActionComponent.constants[266] = 116 + 82 - 122 + 72;
        ActionComponent.constants[267] = ~0x1324 & 0x17F7;
        ActionComponent.constants[268] = -(~0x4854 & 0x787F) & (~0x4900 & 0x7DFF);
        ActionComponent.constants[269] = -(~0x2596 & 0x6F9F) & (~0x10 & 0x4EFF);
        ActionComponent.constants[270] = -(~0x4624 & 0x7F25) & (~0x4012 & 0x7DFB);
        ActionComponent.constants[271] = ~0x2082 & 0x259F;
        ActionComponent.constants[272] = ~0x6240 & 0x675F;
        ActionComponent.constants[273] = ~0x5004 & 0x5527;
        ActionComponent.constants[274] = -(~0x4D00 & 0x7F5B) & (~0x4000 & 0x777B);
        ActionComponent.constants[275] = -(~0x1A70 & 0x7A77) & (~0x1861 & 0x7DEF);
        ActionComponent.constants[276] = ~0x6264 & 0x67EE;
        ActionComponent.constants[277] = ~0x1861 & 0x1DEF;
        ActionComponent.constants[278] = ~0x1262 & 0x17F2;
        ActionComponent.constants[279] = ~0x704A & 0x75EB;
        ActionComponent.constants[280] = -(~0x78C & 0x4FAD) & (~0x3200 & 0x7FBF);
        ActionComponent.constants[281] = -(~0x708 & 0x5F19) & (~0x2240 & 0x7FF7);
        ActionComponent.constants[282] = -(~0x5840 & 0x7A5B) & (~0x40 & 0x27FF);
        ActionComponent.constants[283] = -(~0x400 & 0x7C8B) & (~0x100 & 0x7FBB);
        ActionComponent.constants[284] = -(~0x28E & 0x7BCF) & (~2 & 0x7F77);
        ActionComponent.constants[285] = ~0x39C8 & 0x3FFB;
        ActionComponent.constants[286] = -(~0x86A & 0x296B) & (~0x1804 & 0x3F3F);
        ActionComponent.constants[287] = -(~0x10 & 0x2853) & (~0x4180 & 0x6FFF);
        ActionComponent.constants[288] = -(~0x760 & 0x6F79) & (~0x1A2 & 0x6FFE);
        ActionComponent.constants[289] = -(~0x3080 & 0x7885) & (~0x1041 & 0x5FFF);
        ActionComponent.constants[290] = ~0x1809 & 0x1FDF;
        ActionComponent.constants[291] = -(~0x810 & 0x7DBF) & (~0x200 & 0x7FFF);
        // Same negated-then-masked form as its neighbours: the right operand is non-negative, so
        // the entry is non-negative and bounded by that operand.
        ActionComponent.constants[292] = -(~0x8C0 & 0x5BC2) & (~0x2010 & 0x7B7D);
        ActionComponent.constants[293] = ~0x1228 & 0x1BBB;
        ActionComponent.constants[294] = -(~0x1346 & 0x736F) & (~0x1000 & 0x79FF);
        ActionComponent.constants[295] = -(~0x980 & 0x6FA7) & (~0 & 0x6FFF);
        ActionComponent.constants[296] = -(~0x99A & 0x1FBB) & (~0x2000 & 0x3FFB);
        ActionComponent.constants[297] = -(~0x78D0 & 0x7ED1) & (~0x1000 & 0x1FDD);
        ActionComponent.constants[298] = ~0x3220 & 0x3BFE;
        ActionComponent.constants[299] = ~0x6012 & 0x61BB;
        ActionComponent.constants[300] = ~0x2848 & 0x2EDF;
        ActionComponent.constants[301] = ~0x124 & 0x7BC;
        ActionComponent.constants[302] = ~0x6846 & 0x6EDF;
        ActionComponent.constants[303] = ~0x1940 & 0x1FDA;
        ActionComponent.constants[304] = ~0x3864 & 0x3EFF;
        // The masked right operand keeps bit 31 clear, so the negative left term cannot make this
        // entry negative.
        ActionComponent.constants[305] = -(~0x2881 & 0x3CC7) & (~0x6A10 & 0x7FFF);
        ActionComponent.constants[306] = ~0x506C & 0x56FE;
        ActionComponent.constants[307] = ~0x2048 & 0x26DB;
        ActionComponent.constants[308] = ~0x5828 & 0x5EBC;
        ActionComponent.constants[309] = -(~0x400 & 0x756B) & (~0 & 0x77FF);
        ActionComponent.constants[310] = ~0x3909 & 0x3F9F;
        ActionComponent.constants[311] = -(~0x248A & 0x74DB) & (~0x2820 & 0x7EFD);
        ActionComponent.constants[312] = ~0x1100 & 0x178E;
        ActionComponent.constants[313] = -(~0xBE & 0x71FF) & (~0x10 & 0x77DF);
        ActionComponent.constants[314] = ~0x486B & 0x4EFB;
        ActionComponent.constants[315] = ~0x7060 & 0x76F1;
        ActionComponent.constants[316] = 0x76 ^ 0x73 ^ (0x9 ^ 0x63);
        ActionComponent.constants[317] = 44 + 87 - 18 + 54;
        ActionComponent.constants[318] = 0x7F ^ 0x22 ^ (0x6C ^ 0x51);
        // Subtracting a negated XOR adds that XOR, and the trailing string length adds one more;
        // the terms combine left to right.
        ActionComponent.constants[319] = (0x9E ^ 0xAE) + (0xFE ^ 0xB1) - -(0x85 ^ 0xA3) + " ".length();
        ActionComponent.constants[320] = 26 + 4 - -84 + 86;
        // Each parenthesised decimal sum and hex XOR is evaluated first, then the outer + and -
        // run left to right.
        ActionComponent.constants[321] = (0x52 ^ 0xF) + (106 + 105 - 162 + 78) - (8 + 134 - 14 + 40) + (7 + 115 - 85 + 110);
        ActionComponent.constants[322] = (0x41 ^ 0x6E) + (0xF1 ^ 0xAA) - (0x2B ^ 0x22) + (0x16 ^ 0x53);
        // A decimal sum of four positive literals, so the entry is their arithmetic total.
        ActionComponent.constants[323] = 125 + 74 - 114 + 117;
        ActionComponent.constants[324] = 0x7 ^ 0x57;
        ActionComponent.constants[325] = 0xA ^ 0x34 ^ (0x1B ^ 0x4D);
        ActionComponent.constants[326] = -(~0x1484 & 0x1DA7) & (~0x60D9 & 0x6DFB);
        ActionComponent.constants[327] = -(~0x2390 & 0x3FFD) & (~0x6013 & 0x7E7F);
        ActionComponent.constants[328] = 0x33 ^ 0x65 ^ (0x34 ^ 0x57);
        ActionComponent.constants[329] = 0xD6 ^ 0xA5;
        ActionComponent.constants[330] = 0x38 ^ 0x7A ^ (0x1F ^ 0x8);
        ActionComponent.constants[331] = 125 + 88 - 93 + 19;
        ActionComponent.constants[332] = 0x5 ^ 0x45 ^ (0xB6 ^ 0xAD);
        ActionComponent.constants[333] = 84 + 68 - 147 + 139;
        ActionComponent.constants[334] = 0x77 ^ 0x5C;
        // A negated XOR ANDed with ~0x5000 & 0x5FF3, which leaves a non-negative result within
        // 0x5FF3.
        ActionComponent.constants[335] = -(0x22 ^ 0x76) & (~0x5000 & 0x5FF3);
        ActionComponent.constants[336] = (~0x802 & 0xDDE);
        ActionComponent.constants[337] = -(~0x1349 & 0x3FCF) & (~0x2 & 0x2EDF);
        // Index 338 is the last slot the 339-entry array holds; adding another entry requires
        // enlarging the allocation at the top first.
        ActionComponent.constants[338] = (~0x3401 & 0x3FB9);
    }
}
