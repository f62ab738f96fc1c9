/*
 * Holds a large set of final byte fields whose values come from a shared static int table rather
 * than from literals. When the class initializes, it registers itself through Static.regClass(68)
 * and then fills the table via cinitclone() and fillTable(). Each constructor call narrows table
 * slots to bytes: two fields do this in their initializers and the rest in the constructor body.
 * The table is the only state instances share, and construction depends on it: clears() releases
 * it, and construction fails from then on until cinitclone() refills it. Several fields read the
 * same slot, so those fields always hold equal values within an instance.
 */
package runtime;

/**
 * An instance has no behaviour beyond its field values. Each new instance copies its bytes out of
 * the static table at construction, and because every field is final, those values stay fixed
 * afterwards even if the table is later cleared or rebuilt. fillTable() builds every slot from
 * expressions over literals only, so instances built from any fill of the table get the same
 * values.
 */
public class Class_ByteValues
{
  // Each field holds the byte value that its name spells out.
  public final byte minus81;
  /**
   * Set in the constructor from table[42], the same slot minus97b reads, so these two fields match
   * in every instance.
   */
  public final byte minus97;
  /**
   * Read from table[37], which minus102b also reads; changing that slot in fillTable() moves both
   * fields together.
   */
  public final byte minus102;
  public final byte minus77;
  public final byte plus39;
  public final byte plus85;
  /**
   * One of three fields fed by table[0]. minus127b and minus127c read it too, minus127c through
   * its field initializer rather than the constructor body.
   */
  public final byte minus127;
  public final byte plus102;
  public final byte plus24;
  /**
   * Taken from table[35], the same slot as minus104b, so the two always agree.
   */
  public final byte minus104;
  public final byte minus113;
  public final byte plus121;
  public final byte minus17;
  public final byte plus74;
  /**
   * Shares table[27] with minus112b.
   */
  public final byte minus112;
  /**
   * Assigned from table[122]. No other field reads that slot, so editing it in fillTable() affects
   * only this field.
   */
  public final byte plus15;
  public final byte plus70;
  public final byte minus92;
  public final byte plus87;
  public final byte minus125;
  public final byte minus80;
  public final byte plus96;
  public final byte minus75;
  public final byte plus49;
  public final byte plus66;
  /**
   * Read from table[56], the slot minus83b also uses.
   */
  public final byte minus83;
  public final byte minus62;
  public final byte minus116;
  public final byte plus28;
  public final byte minus73;
  public final byte plus104;
  public final byte minus91;
  public final byte minus82;
  public final byte plus5;
  public final byte plus18;
  public final byte plus125;
  public final byte plus81;
  /**
   * Assigned from table[35] just like minus104, so the pair stays equal within an instance.
   */
  public final byte minus104b;
  public final byte plus34;
  public final byte minus28;
  public final byte plus71;
  public final byte minus85;
  public final byte plus111;
  /**
   * Assigned from table[7], as is plus2b. Both are set in the constructor body, so they reflect
   * the table as it stands when the instance is built.
   */
  public final byte plus2;
  public final byte minus29;
  public final byte minus9;
  public final byte minus18;
  public final byte minus126;
  /**
   * Another reader of table[0], alongside minus127 and minus127c.
   */
  public final byte minus127b;
  public final byte plus112;
  public final byte minus110;
  public final byte minus107;
  public final byte minus54;
  public final byte plus83;
  public final byte minus74;
  public final byte minus124;
  public final byte plus117;
  public final byte minus121;
  public final byte minus92b;
  public final byte minus63;
  public final byte minus71;
  public final byte minus124b;
  public final byte minus64;
  public final byte minus91b;
  public final byte minus67;
  public final byte plus110;
  public final byte minus5;
  public final byte plus13;
  public final byte plus116;
  public final byte plus11;
  // Source values for the byte fields, built by fillTable() and dropped by clears().
  private static int[] table;
  /**
   * Set from table[4], shared with minus123b and minus123c, so all three match within an instance.
   */
  public final byte minus123;
  public final byte plus56;
  public final byte minus24;
  public final byte plus3;
  public final byte plus45;
  public final byte minus99;
  public final byte minus89;
  public final byte plus4;
  public final byte minus65;
  public final byte plus79;
  public final byte minus101;
  public final byte minus121b;
  public final byte plus33;
  public final byte plus106;
  public final byte plus47;
  public final byte plus9;
  public final byte minus61;
  public final byte minus80b;
  public final byte minus119;
  public final byte minus68;
  public final byte minus87;
  public final byte minus86;
  public final byte minus20;
  public final byte plus16;
  public final byte minus57;
  public final byte plus72;
  public final byte minus112b;
  public final byte minus82b;
  public final byte plus94;
  public final byte minus100;
  public final byte minus73b;
  public final byte plus88;
  public final byte minus21;
  public final byte minus95;
  public final byte plus8;
  public final byte plus35;
  public final byte minus109;
  public final byte plus76;
  public final byte plus14;
  public final byte minus119b;
  public final byte minus121c;
  public final byte plus43;
  public final byte plus19;
  public final byte plus62;
  public final byte minus64b;
  public final byte minus56;
  public final byte plus1;
  public final byte minus116b;
  public final byte plus90;
  public final byte minus96;
  public final byte minus84;
  public final byte plus48;
  public final byte plus20;
  public final byte minus23;
  public final byte minus59;
  public final byte minus120;
  public final byte plus100;
  public final byte minus86b;
  public final byte minus69;
  public final byte plus27;
  public final byte minus85b;
  /**
   * Assigned from table[109], a slot read by this field alone.
   */
  public final byte minus1;
  public final byte plus123;
  public final byte plus118;
  public final byte plus59;
  public final byte minus22;
  /**
   * Its slot, table[72], is read by no other field. The constructor reads it between minus119 and
   * minus117b, out of index order, which changes nothing because each assignment depends only on
   * the table and not on other fields.
   */
  public final byte minus128;
  public final byte plus75;
  public final byte plus84;
  public final byte plus31;
  public final byte plus40;
  public final byte minus32;
  public final byte minus58;
  public final byte minus72;
  public final byte plus80;
  public final byte minus27;
  public final byte plus86;
  public final byte minus10;
  public final byte minus93;
  public final byte minus19;
  public final byte minus84b;
  public final byte minus75b;
  public final byte minus117;
  public final byte plus115;
  public final byte minus4;
  public final byte minus100b;
  /**
   * Read from table[6], the same slot as plus1.
   */
  public final byte plus1b;
  public final byte minus76;
  public final byte plus103;
  /**
   * Instance field initializers run in textual order before the constructor body, so this table[0]
   * read is the first table access of any construction. If the table has been cleared, the
   * NullPointerException is thrown here, before any constructor assignment.
   */
  public final byte minus127c = (byte)table[0];
  public final byte minus101b;
  public final byte plus105;
  public final byte plus99;
  public final byte plus89;
  public final byte plus98;
  public final byte minus106;
  public final byte plus69;
  public final byte minus2;
  public final byte plus57;
  public final byte minus77b;
  public final byte minus88;
  public final byte minus118;
  public final byte minus108;
  public final byte minus69b;
  public final byte minus61b;
  public final byte minus107b;
  public final byte plus32;
  public final byte minus6;
  public final byte minus89b;
  public final byte minus93b;
  public final byte plus23;
  /**
   * Set from table[5], which zeroB also reads, so zero and zeroB are equal in every instance.
   */
  public final byte zero;
  public final byte minus95b;
  public final byte minus111;
  public final byte plus60;
  public final byte plus101;
  public final byte minus31;
  public final byte minus12;
  public final byte minus65b;
  public final byte minus94;
  public final byte minus26;
  public final byte minus90;
  /**
   * Assigned early in the constructor body from table[5], the slot zero also uses.
   */
  public final byte zeroB;
  public final byte plus44;
  public final byte plus108;
  public final byte minus117b;
  public final byte plus29;
  public final byte plus6;
  public final byte minus126b;
  public final byte plus36;
  public final byte minus74b;
  public final byte plus109;
  public final byte plus126;
  public final byte minus68b;
  public final byte plus55;
  public final byte minus63b;
  public final byte minus113b;
  public final byte plus65;
  public final byte minus96b;
  public final byte minus98;
  public final byte plus12;
  public final byte minus109b;
  public final byte plus67;
  public final byte plus17;
  public final byte minus78;
  public final byte plus26;
  public final byte plus73;
  public final byte plus92;
  public final byte minus103;
  public final byte plus58;
  public final byte minus122;
  public final byte minus79;
  public final byte plus22;
  public final byte minus123b;
  public final byte plus53;
  public final byte minus16;
  public final byte minus125b;
  public final byte plus61;
  public final byte plus42;
  public final byte minus120b;
  public final byte minus99b;
  public final byte plus30;
  /**
   * Read from table[4] together with minus123 and minus123b. It is assigned near the start of the
   * constructor body, but the order of assignments has no effect on the result.
   */
  public final byte minus123c;
  public final byte minus105;
  public final byte minus60;
  public final byte minus70;
  public final byte minus70b;
  public final byte minus25;
  public final byte minus62b;
  public final byte minus110b;
  public final byte minus66;
  public final byte minus102b;
  public final byte plus54;
  public final byte minus98b;
  public final byte minus7;
  public final byte minus87b;
  public final byte minus81b;
  public final byte minus60b;
  public final byte plus91;
  public final byte plus63;
  public final byte minus55;
  public final byte plus21;
  public final byte minus111b;
  public final byte plus95;
  public final byte plus10;
  public final byte plus113;
  public final byte plus41;
  public final byte minus94b;
  public final byte minus122b;
  public final byte minus76b;
  public final byte plus107;
  public final byte minus3;
  public final byte plus38;
  public final byte plus120;
  public final byte minus79b;
  public final byte plus50;
  public final byte plus77;
  public final byte minus72b;
  public final byte minus125c;
  public final byte plus7;
  public final byte minus114;
  public final byte minus15;
  public final byte minus124c;
  public final byte minus88b;
  public final byte plus119;
  /**
   * Second field initializer, reading table[1]. It runs after the one for minus127c because it
   * appears later in the class, and both run before the constructor body. minus126 and minus126b
   * read the same slot.
   */
  public final byte minus126c = (byte)table[1];
  public final byte minus115;
  public final byte plus51;
  public final byte minus106b;
  public final byte plus37;
  public final byte minus71b;
  /**
   * Shares table[7] with plus2.
   */
  public final byte plus2b;
  public final byte plus114;
  public final byte minus11;
  public final byte minus8;
  public final byte plus124;
  public final byte minus59b;
  public final byte minus30;
  public final byte minus122c;
  public final byte minus13;
  public final byte minus105b;
  public final byte plus68;
  public final byte plus64;
  public final byte minus103b;
  public final byte plus78;
  public final byte minus97b;
  public final byte plus97;
  public final byte plus52;
  public final byte plus82;
  public final byte plus25;
  public final byte plus93;
  public final byte plus122;
  public final byte plus46;
  public final byte minus108b;
  public final byte minus14;
  public final byte minus90b;
  public final byte minus78b;
  public final byte minus67b;
  /**
   * Read from table[56], the same slot as minus83. Like every field without an initializer here,
   * it must be assigned exactly once in the constructor body for the class to compile, so removing
   * its assignment there is not possible.
   */
  public final byte minus83b;
  
  /**
   * Runs once, when the class is first initialized. The JVM completes it before the first instance
   * is created, so constructors never see the table in its unfilled state unless clears() has run.
   */
  static
  {
    // Runs before cinitclone(), so the table is still unset while this call is in progress.
    Static.regClass(68);
    // Fills the table so that the field initializers and the constructor that run on each new
    // instance have slots to read.
    cinitclone();
  }
  
  /**
   * Allocates a new 234-slot array on every call and replaces any earlier one; instances already
   * built are unaffected because they hold copies. Every slot from 0 through 233 is assigned here,
   * and each of them is read by at least one field, so shrinking the array or dropping an
   * assignment breaks construction with an out-of-range index or changes a field value.
   */
  private static void fillTable()
  {
    // Each slot is built only from integer literals and the lengths of string literals, so its
    // value never depends on runtime state and repeated fills give identical contents. The values
    // are stored as int and narrowed to byte only when an instance reads them.
    table = new int[234];table[0] = -(39 + 70 - 35 + 53);table[1] = -(32 + 197 - 148 + 161 ^ 98 + 128 - 128 + 42);table[2] = -(0xD1 ^ 0xAC);table[3] = -(0xFD ^ 0x81);table[4] = -(0xE + 154 - 157 + 174 ^ 0x8D + 154 - 181 + 80);table[5] = (0x30 ^ 0xE ^ (0xBC ^ 0xB7)) & (0xAC ^ 0x89 ^ (0x16 ^ 0x6) ^ -" ".length());table[6] = " ".length();table[7] = "  ".length();table[8] = -(0xA3 ^ 0x9B ^ (0x2E ^ 0x6C));table[9] = -(134 + 197 - 171 + 75 ^ 0x8E + 125 - 184 + 63);table[10] = -(0xC0 ^ 0x8C);table[11] = -(0x40 ^ 0xB);table[12] = -(0xDA ^ 0x90);table[13] = -(0x36 ^ 0x7F);table[14] = -(0xC8 ^ 0x80);table[15] = -(0x58 ^ 0x1F);table[16] = -(59 + 163 - 139 + 149 ^ 0x7A + 112 - 165 + 105);table[17] = -(0xDC ^ 0x99);table[18] = -(0x59 ^ 0x1D);table[19] = -(0xFE ^ 0xAE ^ (0xBC ^ 0x94));table[20] = -(0x40 ^ 0x37);table[21] = -(0x68 ^ 0x12 ^ (0xB7 ^ 0xBB));table[22] = -(0xD3 + 189 - 204 + 58 ^ 0x53 + 51 - 120 + 125);table[23] = -(0x2B ^ 0x5F);table[24] = -(0xC7 ^ 0xB4);table[25] = -(0x4D + 44 - 111 + 213 ^ 0x2C + 56 - 76 + 149);table[26] = -(0xD7 ^ 0xB6 ^ (0xB1 ^ 0xA1));table[27] = -(0x8B ^ 0xB7 ^ (0x61 ^ 0x2D));table[28] = -(0x77 ^ 0x18);table[29] = -(0xDC ^ 0xB2);table[30] = -(0x7B ^ 0x16);table[31] = -(0xF2 ^ 0x9E);table[32] = -(0x2D ^ 0x46);table[33] = -(0x50 ^ 0x5E ^ (0x50 ^ 0x34));table[34] = -(0xE1 ^ 0x88);table[35] = -(0x21 ^ 0x49);table[36] = -(0x75 ^ 0x12);table[37] = -(0x14 ^ 0x65 ^ (0x11 ^ 0x6));table[38] = -(0xE6 + 88 - 87 + 0 ^ 0x5A + 129 - 113 + 24);table[39] = -(0x29 ^ 0x4D);table[40] = -(0x4B ^ 0x5D ^ (0x17 ^ 0x62));table[41] = -(0x67 ^ 0x5);table[42] = -(0x26 ^ 0x47);table[43] = -(0xB6 ^ 0xAF ^ (0xBD ^ 0xC4));table[44] = -(0x8A + 96 - 55 + 70 ^ 0x49 + 71 - 3 + 25);table[45] = -(0xFD ^ 0xA3);table[46] = -(0x27 ^ 0x7A);table[47] = -(0x29 ^ 0x75);table[48] = -(0x74 ^ 0x3 ^ (0x5D ^ 0x71));table[49] = -(0x4D ^ 0x17);table[50] = -(0x51 ^ 0x8);table[51] = -(0x4C + 180 - 200 + 146 ^ 0x1A + 66 - 10 + 64);table[52] = -(0xFA ^ 0xA5 ^ (0xB1 ^ 0xB9));table[53] = -(0x90 ^ 0xC6);table[54] = -(0xCE ^ 0xB2 ^ (0xE8 ^ 0xC1));table[55] = -(0xD1 ^ 0x85);table[56] = -(0xFB ^ 0xA8);table[57] = -(0x15 ^ 0x3B ^ (0xD9 ^ 0xA5));table[58] = -(0xA0 + 127 - 151 + 101 ^ 0x37 + 154 - 187 + 166);table[59] = -(0xEB ^ 0xBB);table[60] = -(0x39 + 230 - 133 + 96 ^ 0xB1 + 63 - 119 + 60);table[61] = -(0x6 ^ 0x4D ^ (0x4F ^ 0x4A));table[62] = -(0x66 ^ 0x2B);table[63] = -(0x61 ^ 0x22);table[64] = -(0xC3 ^ 0x81);table[65] = -(0xB ^ 0x5B ^ (0x23 ^ 0x32));table[66] = -(0x81 ^ 0xC1);table[67] = -(0x71 ^ 0x4E);table[68] = -(0x1A ^ 0x24);table[69] = -(0xDE ^ 0xBB ^ (0xC2 ^ 0x9A));table[70] = -(0x75 ^ 0x68 ^ (0x7B ^ 0x5A));table[71] = -(0xF4 ^ 0x94 ^ (0x2 ^ 0x59));table[72] = -(0x14 + 2 - -8 + 98);table[73] = -(0x6C ^ 0x56);table[74] = -(0xFD ^ 0xC4);table[75] = -(0x45 ^ 0x36 ^ (0x20 ^ 0x6B));table[76] = -(0x38 + 41 - -9 + 49 ^ 0x91 + 61 - 102 + 68);table[77] = -(0x17 + 27 - -30 + 56 ^ 0x3 + 4 - -102 + 81);table[78] = -(0x96 ^ 0xB6);table[79] = -(0xE3 ^ 0x9D ^ (0x73 ^ 0x12));table[80] = -(0x3D + 115 - 161 + 118 ^ 0x47 + 92 - 49 + 41);table[81] = -(0x49 ^ 0x54);table[82] = -(0x48 + 52 - 26 + 77 ^ 0xB1 + 33 - 177 + 146);table[83] = -(0x39 + 91 - 98 + 110 ^ 0xB6 + 101 - 255 + 159);table[84] = -(0xB4 ^ 0xAE);table[85] = -(0x73 ^ 0x20 ^ (0xDB ^ 0x91));table[86] = -(0x3 + 152 - 100 + 104 ^ 0x1C + 8 - -25 + 74);table[87] = -(0x2 ^ 0x65 ^ (0x58 ^ 0x28));table[88] = -(0x7D ^ 0x6B);table[89] = -(0x19 ^ 0x60 ^ (0x39 ^ 0x55));table[90] = -(0x85 ^ 0x91);table[91] = -(0x93 ^ 0x80);table[92] = -(0xD0 ^ 0xC2);table[93] = -(0x97 ^ 0x86);table[94] = -(0x96 ^ 0xBA ^ (0xB2 ^ 0x8E));table[95] = -(0x62 ^ 0x6D);table[96] = -(0x44 ^ 0x77 ^ (0xB6 ^ 0x8B));table[97] = -(0x40 ^ 0x4D);table[98] = -(0x17 ^ 0x1B);table[99] = -(0x98 ^ 0x8C ^ (0x88 ^ 0x97));table[100] = -(0x85 + 169 - 165 + 39 ^ 0x54 + 84 - -13 + 5);table[101] = -(0x9D ^ 0x94);table[102] = -(0x4C ^ 0x44);table[103] = -(0x1E + 141 - 86 + 63 ^ 0x62 + 131 - 124 + 42);table[104] = -(0xBB ^ 0xBD);table[105] = -(0x59 + 129 - 129 + 67 ^ 0x77 + 6 - 99 + 127);table[106] = -(0xA0 ^ 0xA4);table[107] = -"   ".length();table[108] = -"  ".length();table[109] = -" ".length();table[110] = "   ".length();table[111] = 0xEE ^ 0x95 ^ 0x5C + 99 - 164 + 100;table[112] = (7 ^ 0x39) ^ (0x9B ^ 0xA0);table[113] = 0x60 ^ 0x66;table[114] = 0xA5 ^ 0xA2;table[115] = 0x48 ^ 0x40;table[116] = 0x8B ^ 0x9D ^ (0x8C ^ 0x93);table[117] = 0xEE ^ 0x85 ^ (0xC6 ^ 0xA7);table[118] = 0x4D ^ 0x46;table[119] = 0x12 ^ 0x1E;table[120] = 0xC + 20 - 29 + 126 ^ 0x16 + 51 - -20 + 47;table[121] = 0xC2 ^ 0x86 ^ (0xEA ^ 0xA0);table[122] = 0x60 ^ 0x6F;table[123] = 0x90 ^ 0x80;table[124] = 0x7C ^ 0xB ^ (0x19 ^ 0x7F);table[125] = 0x61 ^ 0xC ^ 0x3D + 125 - 105 + 46;table[126] = 0xDA ^ 0x97 ^ (0xE4 ^ 0xBA);table[127] = 0x30 ^ 0x24;table[128] = 0xD5 ^ 0xC0;table[129] = 0x87 ^ 0x91;table[130] = 0x4D ^ 0x5A;table[131] = 0xD8 ^ 0xC0;table[132] = 0xF ^ 0x16;table[133] = (0x6E ^ 0x3A) ^ (0x4C ^ 0x2);table[134] = 0xC7 ^ 0x9D ^ (0xC1 ^ 0x80);table[135] = 0x55 ^ 0x17 ^ (0xFE ^ 0xA0);table[136] = 0x6D ^ 0x70;table[137] = 0x75 + 114 - 61 + 15 ^ 0x82 + 151 - 129 + 15;table[138] = 0x45 ^ 0x5A;table[139] = 0xD ^ 0x2D;table[140] = 0x7E ^ 0x5F;table[141] = 0xEF ^ 0xC1 ^ (0xA3 ^ 0xAF);table[142] = 0x23 ^ 0x0;table[143] = 0x37 ^ 0x47 ^ (0x19 ^ 0x4D);table[144] = 0x5B + 94 - 173 + 122 ^ 0x74 + 49 - 117 + 115;table[145] = 0x3D ^ 0x7D ^ (0x52 ^ 0x34);table[146] = 0x8D ^ 0xAA;table[147] = 0x67 + 61 - 79 + 76 ^ 0x79 + 83 - 166 + 99;table[148] = 0x50 ^ 0x79;table[149] = 0xDF ^ 0x82 ^ (0xD6 ^ 0xA1);table[150] = 0x2E ^ 0x5;table[151] = 0xE ^ 0x22;table[152] = 0x2 ^ 0x40 ^ (0x24 ^ 0x4B);table[153] = 0xEE ^ 0xC0;table[154] = 0xB6 ^ 0x99;table[155] = 0xE ^ 0x27 ^ (0x5B ^ 0x42);table[156] = 0xBC ^ 0x8D;table[157] = 0x33 ^ 0x1;table[158] = 0x60 ^ 0x3D ^ (0x25 ^ 0x4B);table[159] = 0xA5 ^ 0x91;table[160] = (0x9 ^ 0x43) & ~(0x53 ^ 0x19) ^ (0x1D ^ 0x28);table[161] = 0x5 + 7 - -54 + 79 ^ 0x86 + 150 - 273 + 156;table[162] = 0x42 + 186 - 200 + 195 ^ 0x2C + 181 - 104 + 71;table[163] = 0x91 ^ 0x98 ^ (0x6E ^ 0x5F);table[164] = (0x1E ^ 0x4E) ^ (0x62 ^ 0xB);table[165] = (0xB2 ^ 0x8A) ^ "  ".length();table[166] = 0x3F ^ 0x4;table[167] = 0x46 + 92 - 81 + 50 ^ 0x8B + 9 - -14 + 29;table[168] = 0x97 ^ 0xAA;table[169] = 0x73 ^ 0x4D;table[170] = 142 + 32 - 117 + 113 ^ 0x5B + 76 - 29 + 11;table[171] = 0xEC ^ 0xAC;table[172] = 0x5 ^ 0x44;table[173] = 0xC5 ^ 0x87;table[174] = 0xF5 ^ 0x8E ^ (0x4A ^ 0x72);table[175] = 0x5E + 45 - 98 + 169 ^ 0x8F + 34 - 79 + 52;table[176] = 0x42 ^ 0x77 ^ (0x5A ^ 0x2A);table[177] = (0x6C ^ 0x5) ^ (0xE8 ^ 0xC7);table[178] = 0xFF ^ 0xB8;table[179] = 0x8D ^ 0xC5;table[180] = 0x74 ^ 0x3D;table[181] = 0xB2 ^ 0xC5 ^ (0x19 ^ 0x24);table[182] = 0xF5 ^ 0xBE;table[183] = 0x3E ^ 0x72;table[184] = 0xCF ^ 0xA2 ^ (0x8D ^ 0xAD);table[185] = 0x46 + 86 - 63 + 45 ^ 0x90 + 16 - 67 + 103;table[186] = 0x68 ^ 0x16 ^ (0x1B ^ 0x2A);table[187] = 0xE1 ^ 0xB1;table[188] = 0xEE ^ 0xBF;table[189] = 0x92 ^ 0xC0;table[190] = 0x4A ^ 0x9 ^ (0x4E ^ 0x5E);table[191] = 0x50 + 121 - 153 + 151 ^ 0x29 + 104 - 44 + 46;table[192] = 0x0 ^ 0x55;table[193] = 0x8B ^ 0xB1 ^ (0x41 ^ 0x2D);table[194] = 0xF8 ^ 0xB4 ^ (0xA3 ^ 0xB8);table[195] = 0xB3 + 157 - 226 + 125 ^ 0x3 + 128 - -34 + 14;table[196] = 0x7F ^ 0x26;table[197] = 0xC3 ^ 0x99;table[198] = 0x17 ^ 0x4C;table[199] = (0x7F ^ 0x65) ^ (0x6D ^ 0x2B);table[200] = 0xE3 ^ 0xBE;table[201] = 0xA1 ^ 0xC4 ^ (0xB9 ^ 0x82);table[202] = 0x45 ^ 0x1A;table[203] = (0x60 ^ 0x74) ^ (0x58 ^ 0x2C);table[204] = 0x76 ^ 0x17;table[205] = 0xF1 ^ 0x93;table[206] = 0xBE + 27 - 189 + 199 ^ 0x2E + 24 - 31 + 89;table[207] = 0xED ^ 0xB6 ^ (0x65 ^ 0x5A);table[208] = (0x44 ^ 0x28) ^ (0x0 ^ 0x9);table[209] = 0xB7 ^ 0x88 ^ (0x78 ^ 0x21);table[210] = 0xB + 161 - 45 + 89 ^ 0x9F + 100 - 239 + 171;table[211] = 0x6F ^ 0x7;table[212] = (0x5E ^ 0x70) ^ (0xE5 ^ 0xA2);table[213] = (0x1D ^ 0x4) ^ (0xEE ^ 0x9D);table[214] = 0x8B + 83 - 156 + 107 ^ 0x47 + 4 - -27 + 96;table[215] = 0x3F + 12 - -88 + 77 ^ 0x19 + 86 - 5 + 50;table[216] = (0xC ^ 0x2E) ^ (0x51 ^ 0x1E);table[217] = 0x35 ^ 0x5B;table[218] = 0xCA ^ 0xA5;table[219] = 0xDA ^ 0x98 ^ (0xB5 ^ 0x87);table[220] = 0xCA ^ 0xBB;table[221] = 0xEB ^ 0xC6 ^ (0x4F ^ 0x10);table[222] = 0x89 ^ 0xA1 ^ (0xDB ^ 0x80);table[223] = 0xC3 + 62 - 164 + 117 ^ 0x91 + 115 - 254 + 160;table[224] = 0x21 ^ 0x79 ^ (0x8A ^ 0xA7);table[225] = 0x42 ^ 0x15 ^ (0x51 ^ 0x70);table[226] = 0xA ^ 0x7D;table[227] = 0x32 + 98 - 22 + 74 ^ 0x9E + 119 - 201 + 100;table[228] = 0x4E ^ 0x37;table[229] = 0x92 + 192 - 335 + 205 ^ 0x35 + 149 - 50 + 18;table[230] = 0x4C ^ 0x7C ^ (0xF ^ 0x44);table[231] = 0x59 ^ 0x25;table[232] = 0x0 ^ 0x7D;table[233] = 0x27 ^ 0x67 ^ (0x72 ^ 0x4C);
  }
  
  /**
   * Assigns every final field except minus127c and minus126c, which their own initializers set.
   * Its precondition is a filled table: if clears() has run without a later cinitclone(),
   * construction fails before this body starts. The assignments may be reordered freely, since
   * each one reads only the static table.
   */
  public Class_ByteValues()
  {
    // Each (byte) cast keeps only the low 8 bits of the int, so a slot outside -128..127 would
    // wrap; for example, (byte)255 gives -1. Slots 0 through 71 are read more than once, which is
    // why fields with the same number but different letter suffixes end up equal, while slots 72
    // through 233 each feed a single field.
    minus125c = ((byte)table[2]);minus124b = ((byte)table[3]);minus123c = ((byte)table[4]);zeroB = ((byte)table[5]);plus1b = ((byte)table[6]);plus2 = ((byte)table[7]);minus122 = ((byte)table[8]);minus121b = ((byte)table[9]);minus76b = ((byte)table[10]);minus75b = ((byte)table[11]);minus74b = ((byte)table[12]);minus73b = ((byte)table[13]);minus72b = ((byte)table[14]);minus71 = ((byte)table[15]);minus70 = ((byte)table[16]);minus69 = ((byte)table[17]);minus68b = ((byte)table[18]);minus127b = ((byte)table[0]);minus126 = ((byte)table[1]);minus125 = ((byte)table[2]);minus124 = ((byte)table[3]);minus123b = ((byte)table[4]);minus122c = ((byte)table[8]);minus121 = ((byte)table[9]);minus120 = ((byte)table[19]);minus119b = ((byte)table[20]);minus118 = ((byte)table[21]);minus117 = ((byte)table[22]);minus116 = ((byte)table[23]);minus115 = ((byte)table[24]);minus114 = ((byte)table[25]);minus113b = ((byte)table[26]);minus112b = ((byte)table[27]);minus111 = ((byte)table[28]);minus110 = ((byte)table[29]);minus109 = ((byte)table[30]);minus108b = ((byte)table[31]);minus107 = ((byte)table[32]);minus106b = ((byte)table[33]);minus105 = ((byte)table[34]);minus104 = ((byte)table[35]);minus103b = ((byte)table[36]);minus102b = ((byte)table[37]);minus101b = ((byte)table[38]);minus100b = ((byte)table[39]);minus99b = ((byte)table[40]);minus98 = ((byte)table[41]);minus97 = ((byte)table[42]);minus96b = ((byte)table[43]);minus95 = ((byte)table[44]);minus94b = ((byte)table[45]);minus93b = ((byte)table[46]);minus92b = ((byte)table[47]);minus91b = ((byte)table[48]);minus90b = ((byte)table[49]);minus89b = ((byte)table[50]);minus88b = ((byte)table[51]);minus87b = ((byte)table[52]);minus86 = ((byte)table[53]);minus85 = ((byte)table[54]);minus84 = ((byte)table[55]);minus83b = ((byte)table[56]);minus82 = ((byte)table[57]);minus81b = ((byte)table[58]);minus80b = ((byte)table[59]);minus79 = ((byte)table[60]);minus78b = ((byte)table[61]);minus77b = ((byte)table[62]);minus67b = ((byte)table[63]);minus66 = ((byte)table[64]);minus65 = ((byte)table[65]);minus64 = ((byte)table[66]);minus63 = ((byte)table[67]);minus62 = ((byte)table[68]);minus61 = ((byte)table[69]);minus60b = ((byte)table[70]);minus59 = ((byte)table[71]);minus127 = ((byte)table[0]);minus126b = ((byte)table[1]);minus125b = ((byte)table[2]);minus124c = ((byte)table[3]);minus123 = ((byte)table[4]);minus122b = ((byte)table[8]);minus121c = ((byte)table[9]);minus120b = ((byte)table[19]);minus119 = ((byte)table[20]);minus128 = ((byte)table[72]);minus117b = ((byte)table[22]);minus116b = ((byte)table[23]);minus113 = ((byte)table[26]);minus112 = ((byte)table[27]);minus111b = ((byte)table[28]);minus110b = ((byte)table[29]);minus109b = ((byte)table[30]);minus108 = ((byte)table[31]);minus107b = ((byte)table[32]);minus106 = ((byte)table[33]);minus105b = ((byte)table[34]);minus104b = ((byte)table[35]);minus103 = ((byte)table[36]);minus102 = ((byte)table[37]);minus101 = ((byte)table[38]);minus100 = ((byte)table[39]);minus99 = ((byte)table[40]);minus98b = ((byte)table[41]);minus97b = ((byte)table[42]);minus96 = ((byte)table[43]);minus95b = ((byte)table[44]);minus94 = ((byte)table[45]);minus93 = ((byte)table[46]);minus92 = ((byte)table[47]);minus91 = ((byte)table[48]);minus90 = ((byte)table[49]);minus89 = ((byte)table[50]);minus88 = ((byte)table[51]);minus87 = ((byte)table[52]);minus86b = ((byte)table[53]);minus85b = ((byte)table[54]);minus84b = ((byte)table[55]);minus83 = ((byte)table[56]);minus82b = ((byte)table[57]);minus81 = ((byte)table[58]);minus80 = ((byte)table[59]);minus79b = ((byte)table[60]);minus78 = ((byte)table[61]);minus77 = ((byte)table[62]);minus76 = ((byte)table[10]);minus75 = ((byte)table[11]);minus74 = ((byte)table[12]);minus73 = ((byte)table[13]);minus72 = ((byte)table[14]);minus71b = ((byte)table[15]);minus70b = ((byte)table[16]);minus69b = ((byte)table[17]);minus68 = ((byte)table[18]);minus67 = ((byte)table[63]);minus65b = ((byte)table[65]);minus64b = ((byte)table[66]);minus63b = ((byte)table[67]);minus62b = ((byte)table[68]);minus61b = ((byte)table[69]);minus60 = ((byte)table[70]);minus59b = ((byte)table[71]);minus58 = ((byte)table[73]);minus57 = ((byte)table[74]);minus56 = ((byte)table[75]);minus55 = ((byte)table[76]);minus54 = ((byte)table[77]);minus32 = ((byte)table[78]);minus31 = ((byte)table[79]);minus30 = ((byte)table[80]);minus29 = ((byte)table[81]);minus28 = ((byte)table[82]);minus27 = ((byte)table[83]);minus26 = ((byte)table[84]);minus25 = ((byte)table[85]);minus24 = ((byte)table[86]);minus23 = ((byte)table[87]);minus22 = ((byte)table[88]);minus21 = ((byte)table[89]);minus20 = ((byte)table[90]);minus19 = ((byte)table[91]);minus18 = ((byte)table[92]);minus17 = ((byte)table[93]);minus16 = ((byte)table[94]);minus15 = ((byte)table[95]);minus14 = ((byte)table[96]);minus13 = ((byte)table[97]);minus12 = ((byte)table[98]);minus11 = ((byte)table[99]);minus10 = ((byte)table[100]);minus9 = ((byte)table[101]);minus8 = ((byte)table[102]);minus7 = ((byte)table[103]);minus6 = ((byte)table[104]);minus5 = ((byte)table[105]);minus4 = ((byte)table[106]);minus3 = ((byte)table[107]);minus2 = ((byte)table[108]);minus1 = ((byte)table[109]);zero = ((byte)table[5]);plus1 = ((byte)table[6]);plus2b = ((byte)table[7]);plus3 = ((byte)table[110]);plus4 = ((byte)table[111]);plus5 = ((byte)table[112]);plus6 = ((byte)table[113]);plus7 = ((byte)table[114]);plus8 = ((byte)table[115]);plus9 = ((byte)table[116]);plus10 = ((byte)table[117]);plus11 = ((byte)table[118]);plus12 = ((byte)table[119]);plus13 = ((byte)table[120]);plus14 = ((byte)table[121]);plus15 = ((byte)table[122]);plus16 = ((byte)table[123]);plus17 = ((byte)table[124]);plus18 = ((byte)table[125]);plus19 = ((byte)table[126]);plus20 = ((byte)table[127]);plus21 = ((byte)table[128]);plus22 = ((byte)table[129]);plus23 = ((byte)table[130]);plus24 = ((byte)table[131]);plus25 = ((byte)table[132]);plus26 = ((byte)table[133]);plus27 = ((byte)table[134]);plus28 = ((byte)table[135]);plus29 = ((byte)table[136]);plus30 = ((byte)table[137]);plus31 = ((byte)table[138]);plus32 = ((byte)table[139]);plus33 = ((byte)table[140]);plus34 = ((byte)table[141]);plus35 = ((byte)table[142]);plus36 = ((byte)table[143]);plus37 = ((byte)table[144]);plus38 = ((byte)table[145]);plus39 = ((byte)table[146]);plus40 = ((byte)table[147]);plus41 = ((byte)table[148]);plus42 = ((byte)table[149]);plus43 = ((byte)table[150]);plus44 = ((byte)table[151]);plus45 = ((byte)table[152]);plus46 = ((byte)table[153]);plus47 = ((byte)table[154]);plus48 = ((byte)table[155]);plus49 = ((byte)table[156]);plus50 = ((byte)table[157]);plus51 = ((byte)table[158]);plus52 = ((byte)table[159]);plus53 = ((byte)table[160]);plus54 = ((byte)table[161]);plus55 = ((byte)table[162]);plus56 = ((byte)table[163]);plus57 = ((byte)table[164]);plus58 = ((byte)table[165]);plus59 = ((byte)table[166]);plus60 = ((byte)table[167]);plus61 = ((byte)table[168]);plus62 = ((byte)table[169]);plus63 = ((byte)table[170]);plus64 = ((byte)table[171]);plus65 = ((byte)table[172]);plus66 = ((byte)table[173]);plus67 = ((byte)table[174]);plus68 = ((byte)table[175]);plus69 = ((byte)table[176]);plus70 = ((byte)table[177]);plus71 = ((byte)table[178]);plus72 = ((byte)table[179]);plus73 = ((byte)table[180]);plus74 = ((byte)table[181]);plus75 = ((byte)table[182]);plus76 = ((byte)table[183]);plus77 = ((byte)table[184]);plus78 = ((byte)table[185]);plus79 = ((byte)table[186]);plus80 = ((byte)table[187]);plus81 = ((byte)table[188]);plus82 = ((byte)table[189]);plus83 = ((byte)table[190]);plus84 = ((byte)table[191]);plus85 = ((byte)table[192]);plus86 = ((byte)table[193]);plus87 = ((byte)table[194]);plus88 = ((byte)table[195]);plus89 = ((byte)table[196]);plus90 = ((byte)table[197]);plus91 = ((byte)table[198]);plus92 = ((byte)table[199]);plus93 = ((byte)table[200]);plus94 = ((byte)table[201]);plus95 = ((byte)table[202]);plus96 = ((byte)table[203]);plus97 = ((byte)table[204]);plus98 = ((byte)table[205]);plus99 = ((byte)table[206]);plus100 = ((byte)table[207]);plus101 = ((byte)table[208]);plus102 = ((byte)table[209]);plus103 = ((byte)table[210]);plus104 = ((byte)table[211]);plus105 = ((byte)table[212]);plus106 = ((byte)table[213]);plus107 = ((byte)table[214]);plus108 = ((byte)table[215]);plus109 = ((byte)table[216]);plus110 = ((byte)table[217]);plus111 = ((byte)table[218]);plus112 = ((byte)table[219]);plus113 = ((byte)table[220]);plus114 = ((byte)table[221]);plus115 = ((byte)table[222]);plus116 = ((byte)table[223]);plus117 = ((byte)table[224]);plus118 = ((byte)table[225]);plus119 = ((byte)table[226]);plus120 = ((byte)table[227]);plus121 = ((byte)table[228]);plus122 = ((byte)table[229]);plus123 = ((byte)table[230]);plus124 = ((byte)table[231]);plus125 = ((byte)table[232]);plus126 = ((byte)table[233]);
  }
  
  /**
   * Public entry point to fillTable(). Apart from its use in the static block, calling it after
   * clears() restores the table so that new instances can be constructed again.
   */
  public static void cinitclone()
  {
    // Delegates directly to fillTable(), so calling it again only rebuilds the same contents in a
    // new array.
    fillTable();
  }
  
  /**
   * Releases the shared table. Instances that already exist keep their byte values, but every
   * later constructor call throws NullPointerException until cinitclone() runs again.
   */
  public static void clears()
  {
    // Only the static reference is cleared. The array itself becomes unreachable once no other
    // code holds it, since nothing else in this class keeps a reference.
    table = null;
  }
}
