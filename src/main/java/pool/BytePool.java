/*
 * Keeps a table of small integer constants and exposes its entries as public final byte fields on
 * each instance. When the class is initialized, the static block calls Static.regClass(68) and
 * then cinitclone, which runs initConstants to allocate the 234-entry int array and fill every
 * slot from a constant expression. Each new BytePool copies chosen entries into its fields as its
 * field initializers run, narrowing each int with a (byte) cast. clears afterwards drops the
 * shared array. Instances built before that keep their copied bytes, while building a new instance
 * needs cinitclone to have run again first.
 */
package pool;

/**
 * There is no explicit constructor, so the default one runs the field initializers below in
 * declaration order. Each one indexes the static array, so the array must be non-null at that
 * moment or the first access throws NullPointerException. Many indexes are read by more than one
 * field, and fields reading the same index always hold equal values within an instance.
 */
public class BytePool
{
  /**
   * Declaration order does not follow index order: this field reads index 1 while the next one
   * reads index 0. A field's value depends only on the index it reads, so moving a field changes
   * nothing, but editing its index changes its value.
   */
  public final byte minus126 = (byte)constants[1];
  /**
   * The (byte) cast keeps only the low eight bits of the int. An entry within -128 to 127 passes
   * through unchanged, while one outside that range wraps; an int of 200, for example, would
   * become -56.
   */
  public final byte minus127 = (byte)constants[0];
  public final byte minus125 = (byte)constants[2];
  public final byte minus124 = (byte)constants[3];
  public final byte minus123 = (byte)constants[4];
  public final byte zero = (byte)constants[5];
  /**
   * Index 6 holds the length of a one-space string and index 7 the length of a two-space string,
   * so these two fields get 1 and 2. zeroCopy, plus1Copy and plus2Copy near the end reread indexes
   * 5, 6 and 7.
   */
  public final byte plus1 = (byte)constants[6];
  public final byte plus2 = (byte)constants[7];
  public final byte minus122 = (byte)constants[8];
  public final byte minus121 = (byte)constants[9];
  public final byte minus76 = (byte)constants[10];
  /**
   * name and shape read indexes 11 and 12, the same slots that minus75 and flipped read later.
   * Each pair therefore carries identical bytes despite the different names.
   */
  public final byte name = (byte)constants[11];
  public final byte shape = (byte)constants[12];
  public final byte minus73 = (byte)constants[13];
  public final byte minus72 = (byte)constants[14];
  public final byte minus71 = (byte)constants[15];
  public final byte minus70 = (byte)constants[16];
  public final byte minus69 = (byte)constants[17];
  public final byte minus68 = (byte)constants[18];
  /**
   * This run rereads indexes 0 to 4, 8 and 9. So baseX equals minus127, isOnGround equals
   * minus125, advanceFrame equals minus124 and ammo equals minus121 in every instance.
   */
  public final byte baseX = (byte)constants[0];
  public final byte minus126Copy = (byte)constants[1];
  public final byte isOnGround = (byte)constants[2];
  public final byte advanceFrame = (byte)constants[3];
  public final byte minus123Copy = (byte)constants[4];
  public final byte minus122Copy = (byte)constants[8];
  public final byte ammo = (byte)constants[9];
  /**
   * From here the index rises by exactly one per field, from 19 through 71, with no slot skipped
   * and none repeated within the run.
   */
  public final byte minus120 = (byte)constants[19];
  public final byte dead = (byte)constants[20];
  public final byte minus118 = (byte)constants[21];
  public final byte minus117 = (byte)constants[22];
  public final byte minus116 = (byte)constants[23];
  public final byte minus115 = (byte)constants[24];
  public final byte minus114 = (byte)constants[25];
  public final byte minus113 = (byte)constants[26];
  public final byte minus112 = (byte)constants[27];
  public final byte minus111 = (byte)constants[28];
  public final byte minus110 = (byte)constants[29];
  public final byte minus109 = (byte)constants[30];
  public final byte minus108 = (byte)constants[31];
  public final byte minus107 = (byte)constants[32];
  public final byte minus106 = (byte)constants[33];
  public final byte minus105 = (byte)constants[34];
  /**
   * elapsedTicks reads index 35, which flying also reads further down, so the two always hold the
   * same byte.
   */
  public final byte elapsedTicks = (byte)constants[35];
  public final byte minus103 = (byte)constants[36];
  public final byte minus102 = (byte)constants[37];
  public final byte minus101 = (byte)constants[38];
  public final byte velocityX = (byte)constants[39];
  public final byte idleAnimation = (byte)constants[40];
  public final byte frameTable = (byte)constants[41];
  public final byte renderer = (byte)constants[42];
  public final byte drawOffset = (byte)constants[43];
  public final byte offsetX = (byte)constants[44];
  public final byte minus94 = (byte)constants[45];
  public final byte minus93 = (byte)constants[46];
  public final byte leader = (byte)constants[47];
  public final byte minus91 = (byte)constants[48];
  public final byte minus90 = (byte)constants[49];
  public final byte minus89 = (byte)constants[50];
  public final byte minus88 = (byte)constants[51];
  public final byte minus87 = (byte)constants[52];
  public final byte minus86 = (byte)constants[53];
  public final byte minus85 = (byte)constants[54];
  public final byte minus84 = (byte)constants[55];
  public final byte minus83 = (byte)constants[56];
  public final byte minus82 = (byte)constants[57];
  public final byte minus81 = (byte)constants[58];
  public final byte minus80 = (byte)constants[59];
  public final byte minus79 = (byte)constants[60];
  public final byte minus78 = (byte)constants[61];
  public final byte minus77 = (byte)constants[62];
  public final byte minus67 = (byte)constants[63];
  public final byte gapCounter = (byte)constants[64];
  public final byte minus65 = (byte)constants[65];
  public final byte minus64 = (byte)constants[66];
  public final byte baseY = (byte)constants[67];
  public final byte minus62 = (byte)constants[68];
  public final byte controllerRef = (byte)constants[69];
  public final byte minus60 = (byte)constants[70];
  public final byte minus59 = (byte)constants[71];
  /**
   * A third pass over the low indexes begins: 0 to 4, then 8, 9 and 19 onward. hasFrames, for
   * example, reads index 4 and so equals minus123 and minus123Copy.
   */
  public final byte minus127Copy = (byte)constants[0];
  public final byte minus126SecondCopy = (byte)constants[1];
  public final byte minus125Copy = (byte)constants[2];
  public final byte minus124Copy = (byte)constants[3];
  public final byte hasFrames = (byte)constants[4];
  public final byte minus122SecondCopy = (byte)constants[8];
  public final byte minus121Copy = (byte)constants[9];
  public final byte minus120Copy = (byte)constants[19];
  public final byte minus119 = (byte)constants[20];
  /**
   * dir reads index 72, and it is the only field that reads that slot. In this pass it takes the
   * place where index 21 would fall in sequence, and index 21 stays read only by minus118 above.
   */
  public final byte dir = (byte)constants[72];
  public final byte minus117Copy = (byte)constants[22];
  public final byte minus116Copy = (byte)constants[23];
  public final byte minus113Copy = (byte)constants[26];
  public final byte direction = (byte)constants[27];
  public final byte minus111Copy = (byte)constants[28];
  public final byte minus110Copy = (byte)constants[29];
  public final byte minus109Copy = (byte)constants[30];
  /**
   * carried shares index 31 with minus108, and hitboxes below shares index 42 with renderer.
   * Renaming any of these leaves the value tied to the shared slot.
   */
  public final byte carried = (byte)constants[31];
  public final byte minus107Copy = (byte)constants[32];
  public final byte minus106Copy = (byte)constants[33];
  public final byte minus105Copy = (byte)constants[34];
  public final byte flying = (byte)constants[35];
  public final byte minus103Copy = (byte)constants[36];
  public final byte lastWalker = (byte)constants[37];
  public final byte minus101Copy = (byte)constants[38];
  public final byte minus100 = (byte)constants[39];
  public final byte activeTile = (byte)constants[40];
  public final byte minus98 = (byte)constants[41];
  public final byte hitboxes = (byte)constants[42];
  public final byte minus96 = (byte)constants[43];
  public final byte glow = (byte)constants[44];
  public final byte effectCode = (byte)constants[45];
  public final byte minus93Copy = (byte)constants[46];
  public final byte groupCode = (byte)constants[47];
  public final byte minus91Copy = (byte)constants[48];
  public final byte minus90Copy = (byte)constants[49];
  public final byte minus89Copy = (byte)constants[50];
  public final byte minus88Copy = (byte)constants[51];
  public final byte hasLabel = (byte)constants[52];
  public final byte minus86Copy = (byte)constants[53];
  public final byte minus85Copy = (byte)constants[54];
  public final byte minus84Copy = (byte)constants[55];
  public final byte minus83Copy = (byte)constants[56];
  public final byte minus82Copy = (byte)constants[57];
  public final byte minus81Copy = (byte)constants[58];
  public final byte minus80Copy = (byte)constants[59];
  public final byte minus79Copy = (byte)constants[60];
  public final byte minus78Copy = (byte)constants[61];
  public final byte verbose = (byte)constants[62];
  /**
   * The pass jumps back to indexes 10 through 18, the slots minus76 through minus68 near the top
   * of the class read. Each field here copies the same value as its counterpart there.
   */
  public final byte minus76Copy = (byte)constants[10];
  public final byte minus75 = (byte)constants[11];
  public final byte flipped = (byte)constants[12];
  public final byte minus73Copy = (byte)constants[13];
  public final byte minus72Copy = (byte)constants[14];
  public final byte minus71Copy = (byte)constants[15];
  public final byte minus70Copy = (byte)constants[16];
  public final byte minus69Copy = (byte)constants[17];
  public final byte minus68Copy = (byte)constants[18];
  /**
   * flag reads index 63 and the next field reads 65, so index 64 is read in this pass by no field.
   * Only gapCounter reads that slot.
   */
  public final byte flag = (byte)constants[63];
  public final byte minus65Copy = (byte)constants[65];
  public final byte minus64Copy = (byte)constants[66];
  public final byte minus63 = (byte)constants[67];
  public final byte minus62Copy = (byte)constants[68];
  public final byte minus61 = (byte)constants[69];
  public final byte frameIndex = (byte)constants[70];
  public final byte minus59Copy = (byte)constants[71];
  /**
   * Indexes 73 through 109 are read only in this run, once each and in rising order. No other
   * field in the class shares these slots.
   */
  public final byte minus58 = (byte)constants[73];
  public final byte minus57 = (byte)constants[74];
  public final byte minus56 = (byte)constants[75];
  public final byte pendingAnim = (byte)constants[76];
  public final byte minus54 = (byte)constants[77];
  public final byte hitCount = (byte)constants[78];
  public final byte minus31 = (byte)constants[79];
  public final byte minus30 = (byte)constants[80];
  public final byte minus29 = (byte)constants[81];
  public final byte minus28 = (byte)constants[82];
  public final byte minus27 = (byte)constants[83];
  public final byte minus26 = (byte)constants[84];
  public final byte minus25 = (byte)constants[85];
  public final byte minus24 = (byte)constants[86];
  public final byte minus23 = (byte)constants[87];
  public final byte minus22 = (byte)constants[88];
  public final byte minus21 = (byte)constants[89];
  public final byte minus20 = (byte)constants[90];
  public final byte minus19 = (byte)constants[91];
  public final byte minus18 = (byte)constants[92];
  public final byte minus17 = (byte)constants[93];
  public final byte minus16 = (byte)constants[94];
  public final byte minus15 = (byte)constants[95];
  public final byte minus14 = (byte)constants[96];
  public final byte minus13 = (byte)constants[97];
  public final byte jumpState = (byte)constants[98];
  public final byte minus11 = (byte)constants[99];
  public final byte minus10 = (byte)constants[100];
  public final byte minus9 = (byte)constants[101];
  public final byte minus8 = (byte)constants[102];
  public final byte minus7 = (byte)constants[103];
  public final byte minus6 = (byte)constants[104];
  public final byte minus5 = (byte)constants[105];
  public final byte minus4 = (byte)constants[106];
  /**
   * Indexes 107, 108 and 109 hold the negated lengths of three-, two- and one-space strings, so
   * minus3, minus2 and minus1 receive -3, -2 and -1.
   */
  public final byte minus3 = (byte)constants[107];
  public final byte minus2 = (byte)constants[108];
  public final byte minus1 = (byte)constants[109];
  /**
   * These three reread indexes 5, 6 and 7 before the final run starts at index 110.
   */
  public final byte zeroCopy = (byte)constants[5];
  public final byte plus1Copy = (byte)constants[6];
  public final byte plus2Copy = (byte)constants[7];
  /**
   * From here indexes 110 through 233 are each read once, in rising order. plus3 reads index 110,
   * which holds the length of a three-space string, so it gets 3.
   */
  public final byte plus3 = (byte)constants[110];
  public final byte plus4 = (byte)constants[111];
  public final byte plus5 = (byte)constants[112];
  public final byte plus6 = (byte)constants[113];
  public final byte plus7 = (byte)constants[114];
  public final byte plus8 = (byte)constants[115];
  public final byte plus9 = (byte)constants[116];
  public final byte plus10 = (byte)constants[117];
  public final byte plus11 = (byte)constants[118];
  public final byte plus12 = (byte)constants[119];
  public final byte plus13 = (byte)constants[120];
  public final byte plus14 = (byte)constants[121];
  public final byte plus15 = (byte)constants[122];
  public final byte plus16 = (byte)constants[123];
  public final byte plus17 = (byte)constants[124];
  public final byte plus18 = (byte)constants[125];
  public final byte plus19 = (byte)constants[126];
  public final byte plus20 = (byte)constants[127];
  public final byte plus21 = (byte)constants[128];
  public final byte plus22 = (byte)constants[129];
  public final byte plus23 = (byte)constants[130];
  public final byte plus24 = (byte)constants[131];
  public final byte plus25 = (byte)constants[132];
  public final byte plus26 = (byte)constants[133];
  public final byte plus27 = (byte)constants[134];
  public final byte plus28 = (byte)constants[135];
  public final byte plus29 = (byte)constants[136];
  public final byte plus30 = (byte)constants[137];
  public final byte plus31 = (byte)constants[138];
  public final byte plus32 = (byte)constants[139];
  public final byte plus33 = (byte)constants[140];
  public final byte plus34 = (byte)constants[141];
  /**
   * charge, stats and state sit among the numbered fields and read indexes 142, 144 and 157, and
   * each is the only field reading its slot.
   */
  public final byte charge = (byte)constants[142];
  public final byte plus36 = (byte)constants[143];
  public final byte stats = (byte)constants[144];
  public final byte plus38 = (byte)constants[145];
  public final byte plus39 = (byte)constants[146];
  public final byte plus40 = (byte)constants[147];
  public final byte plus41 = (byte)constants[148];
  public final byte plus42 = (byte)constants[149];
  public final byte plus43 = (byte)constants[150];
  public final byte plus44 = (byte)constants[151];
  public final byte plus45 = (byte)constants[152];
  public final byte plus46 = (byte)constants[153];
  public final byte plus47 = (byte)constants[154];
  public final byte plus48 = (byte)constants[155];
  public final byte plus49 = (byte)constants[156];
  public final byte state = (byte)constants[157];
  public final byte plus51 = (byte)constants[158];
  public final byte plus52 = (byte)constants[159];
  public final byte plus53 = (byte)constants[160];
  public final byte plus54 = (byte)constants[161];
  public final byte plus55 = (byte)constants[162];
  public final byte plus56 = (byte)constants[163];
  public final byte plus57 = (byte)constants[164];
  public final byte plus58 = (byte)constants[165];
  public final byte plus59 = (byte)constants[166];
  public final byte plus60 = (byte)constants[167];
  public final byte plus61 = (byte)constants[168];
  public final byte plus62 = (byte)constants[169];
  public final byte plus63 = (byte)constants[170];
  public final byte plus64 = (byte)constants[171];
  public final byte plus65 = (byte)constants[172];
  public final byte plus66 = (byte)constants[173];
  public final byte plus67 = (byte)constants[174];
  public final byte plus68 = (byte)constants[175];
  public final byte plus69 = (byte)constants[176];
  public final byte plus70 = (byte)constants[177];
  public final byte plus71 = (byte)constants[178];
  public final byte plus72 = (byte)constants[179];
  public final byte plus73 = (byte)constants[180];
  public final byte plus74 = (byte)constants[181];
  public final byte plus75 = (byte)constants[182];
  public final byte plus76 = (byte)constants[183];
  public final byte plus77 = (byte)constants[184];
  public final byte plus78 = (byte)constants[185];
  public final byte plus79 = (byte)constants[186];
  public final byte plus80 = (byte)constants[187];
  public final byte plus81 = (byte)constants[188];
  public final byte plus82 = (byte)constants[189];
  public final byte plus83 = (byte)constants[190];
  public final byte plus84 = (byte)constants[191];
  public final byte plus85 = (byte)constants[192];
  public final byte plus86 = (byte)constants[193];
  public final byte plus87 = (byte)constants[194];
  public final byte plus88 = (byte)constants[195];
  public final byte plus89 = (byte)constants[196];
  public final byte plus90 = (byte)constants[197];
  public final byte plus91 = (byte)constants[198];
  public final byte plus92 = (byte)constants[199];
  public final byte plus93 = (byte)constants[200];
  public final byte plus94 = (byte)constants[201];
  public final byte plus95 = (byte)constants[202];
  public final byte plus96 = (byte)constants[203];
  public final byte plus97 = (byte)constants[204];
  public final byte plus98 = (byte)constants[205];
  public final byte plus99 = (byte)constants[206];
  public final byte plus100 = (byte)constants[207];
  public final byte plus101 = (byte)constants[208];
  public final byte plus102 = (byte)constants[209];
  public final byte plus103 = (byte)constants[210];
  public final byte plus104 = (byte)constants[211];
  public final byte plus105 = (byte)constants[212];
  public final byte plus106 = (byte)constants[213];
  public final byte plus107 = (byte)constants[214];
  public final byte plus108 = (byte)constants[215];
  public final byte plus109 = (byte)constants[216];
  public final byte plus110 = (byte)constants[217];
  public final byte plus111 = (byte)constants[218];
  public final byte plus112 = (byte)constants[219];
  public final byte plus113 = (byte)constants[220];
  public final byte plus114 = (byte)constants[221];
  public final byte plus115 = (byte)constants[222];
  public final byte plus116 = (byte)constants[223];
  public final byte plus117 = (byte)constants[224];
  public final byte plus118 = (byte)constants[225];
  public final byte plus119 = (byte)constants[226];
  public final byte plus120 = (byte)constants[227];
  public final byte plus121 = (byte)constants[228];
  public final byte plus122 = (byte)constants[229];
  public final byte plus123 = (byte)constants[230];
  public final byte plus124 = (byte)constants[231];
  public final byte plus125 = (byte)constants[232];
  /**
   * plus126 reads index 233, the last slot of the 234-entry array. A field with an index of 234 or
   * above would throw ArrayIndexOutOfBoundsException in every constructor call unless
   * initConstants allocates a larger array and fills the new slot.
   */
  public final byte plus126 = (byte)constants[233];

  /**
   * Runs once, when the class is initialized. That happens before the first instance's field
   * initializers run, so they find a filled array unless clears has run since.
   */
  static
  {
    // Called before cinitclone, so at this point the constants array has not been allocated yet.
    Static.regClass(68);
    // Static blocks and static field initializers run in textual order. The constants declaration
    // below comes after this block and has no initializer, so it leaves the filled array alone.
    // Giving it an initializer, even = null, would overwrite the table right after this block
    // filled it.
    cinitclone();
  }

  /**
   * Shared by every instance but read only while an instance is being constructed. initConstants
   * replaces it with a new array and clears sets it to null.
   */
  private static int[] constants;

  // Fills the table that the instance fields read their byte values from.
  private static void initConstants()
  {
    // Every index from 0 to 233 is assigned exactly once below, in order, so no slot is left at
    // the default 0 that new int arrays start with.
    constants = new int[234];
    // Each slot from 0 through 4 and from 8 through 109 has an outer minus that negates the whole
    // parenthesized result. From index 110 on the expressions carry no outer negation.
    constants[0] = -(39 + 70 - 35 + 53);
    // Additive operators bind tighter than ^, so this is (32 + 197 - 148 + 161) ^ (98 + 128 - 128
    // + 42). The leading minus then applies to that XOR result, and many later entries follow the
    // same shape.
    constants[1] = -(32 + 197 - 148 + 161 ^ 98 + 128 - 128 + 42);
    constants[2] = -(0xD1 ^ 0xAC);
    constants[3] = -(0xFD ^ 0x81);
    constants[4] = -(14 + 154 - 157 + 174 ^ 141 + 154 - 181 + 80);
    // Both parenthesized groups are joined by &. In the right group, -" ".length() is -1, and XOR
    // with -1 inverts every bit of the rest of that group before the & masks the left group with
    // it.
    constants[5] = (0x30 ^ 0xE ^ (0xBC ^ 0xB7)) & (0xAC ^ 0x89 ^ (0x16 ^ 6) ^ -" ".length());
    // String.length counts characters, so this slot gets 1 and the next gets 2 from a two-space
    // literal.
    constants[6] = " ".length();
    constants[7] = "  ".length();
    constants[8] = -(0xA3 ^ 0x9B ^ (0x2E ^ 0x6C));
    constants[9] = -(134 + 197 - 171 + 75 ^ 142 + 125 - 184 + 63);
    constants[10] = -(0xC0 ^ 0x8C);
    constants[11] = -(0x40 ^ 0xB);
    constants[12] = -(0xDA ^ 0x90);
    constants[13] = -(0x36 ^ 0x7F);
    constants[14] = -(0xC8 ^ 0x80);
    constants[15] = -(0x58 ^ 0x1F);
    constants[16] = -(59 + 163 - 139 + 149 ^ 122 + 112 - 165 + 105);
    constants[17] = -(0xDC ^ 0x99);
    constants[18] = -(0x59 ^ 0x1D);
    constants[19] = -(0xFE ^ 0xAE ^ (0xBC ^ 0x94));
    constants[20] = -(0x40 ^ 0x37);
    constants[21] = -(0x68 ^ 0x12 ^ (0xB7 ^ 0xBB));
    constants[22] = -(211 + 189 - 204 + 58 ^ 83 + 51 - 120 + 125);
    constants[23] = -(0x2B ^ 0x5F);
    constants[24] = -(0xC7 ^ 0xB4);
    constants[25] = -(77 + 44 - 111 + 213 ^ 44 + 56 - 76 + 149);
    constants[26] = -(0xD7 ^ 0xB6 ^ (0xB1 ^ 0xA1));
    constants[27] = -(0x8B ^ 0xB7 ^ (0x61 ^ 0x2D));
    constants[28] = -(0x77 ^ 0x18);
    constants[29] = -(0xDC ^ 0xB2);
    constants[30] = -(0x7B ^ 0x16);
    constants[31] = -(0xF2 ^ 0x9E);
    constants[32] = -(0x2D ^ 0x46);
    constants[33] = -(0x50 ^ 0x5E ^ (0x50 ^ 0x34));
    constants[34] = -(0xE1 ^ 0x88);
    constants[35] = -(0x21 ^ 0x49);
    constants[36] = -(0x75 ^ 0x12);
    constants[37] = -(0x14 ^ 0x65 ^ (0x11 ^ 6));
    constants[38] = -(230 + 88 - 87 + 0 ^ 90 + 129 - 113 + 24);
    constants[39] = -(0x29 ^ 0x4D);
    constants[40] = -(0x4B ^ 0x5D ^ (0x17 ^ 0x62));
    constants[41] = -(0x67 ^ 5);
    constants[42] = -(0x26 ^ 0x47);
    constants[43] = -(0xB6 ^ 0xAF ^ (0xBD ^ 0xC4));
    constants[44] = -(138 + 96 - 55 + 70 ^ 73 + 71 - 3 + 25);
    constants[45] = -(0xFD ^ 0xA3);
    constants[46] = -(0x27 ^ 0x7A);
    constants[47] = -(0x29 ^ 0x75);
    constants[48] = -(0x74 ^ 3 ^ (0x5D ^ 0x71));
    constants[49] = -(0x4D ^ 0x17);
    constants[50] = -(0x51 ^ 8);
    constants[51] = -(76 + 180 - 200 + 146 ^ 26 + 66 - 10 + 64);
    constants[52] = -(0xFA ^ 0xA5 ^ (0xB1 ^ 0xB9));
    constants[53] = -(0x90 ^ 0xC6);
    constants[54] = -(0xCE ^ 0xB2 ^ (0xE8 ^ 0xC1));
    constants[55] = -(0xD1 ^ 0x85);
    constants[56] = -(0xFB ^ 0xA8);
    constants[57] = -(0x15 ^ 0x3B ^ (0xD9 ^ 0xA5));
    constants[58] = -(160 + 127 - 151 + 101 ^ 55 + 154 - 187 + 166);
    constants[59] = -(0xEB ^ 0xBB);
    constants[60] = -(57 + 230 - 133 + 96 ^ 177 + 63 - 119 + 60);
    constants[61] = -(6 ^ 0x4D ^ (0x4F ^ 0x4A));
    constants[62] = -(0x66 ^ 0x2B);
    constants[63] = -(0x61 ^ 0x22);
    constants[64] = -(0xC3 ^ 0x81);
    constants[65] = -(0xB ^ 0x5B ^ (0x23 ^ 0x32));
    constants[66] = -(0x81 ^ 0xC1);
    constants[67] = -(0x71 ^ 0x4E);
    constants[68] = -(0x1A ^ 0x24);
    constants[69] = -(0xDE ^ 0xBB ^ (0xC2 ^ 0x9A));
    constants[70] = -(0x75 ^ 0x68 ^ (0x7B ^ 0x5A));
    constants[71] = -(0xF4 ^ 0x94 ^ (2 ^ 0x59));
    // Subtracting -8 adds 8. The outer minus then negates the whole sum.
    constants[72] = -(20 + 2 - -8 + 98);
    constants[73] = -(0x6C ^ 0x56);
    constants[74] = -(0xFD ^ 0xC4);
    constants[75] = -(0x45 ^ 0x36 ^ (0x20 ^ 0x6B));
    constants[76] = -(56 + 41 - -9 + 49 ^ 145 + 61 - 102 + 68);
    constants[77] = -(23 + 27 - -30 + 56 ^ 3 + 4 - -102 + 81);
    constants[78] = -(0x96 ^ 0xB6);
    constants[79] = -(0xE3 ^ 0x9D ^ (0x73 ^ 0x12));
    constants[80] = -(61 + 115 - 161 + 118 ^ 71 + 92 - 49 + 41);
    constants[81] = -(0x49 ^ 0x54);
    constants[82] = -(72 + 52 - 26 + 77 ^ 177 + 33 - 177 + 146);
    constants[83] = -(57 + 91 - 98 + 110 ^ 182 + 101 - 255 + 159);
    constants[84] = -(0xB4 ^ 0xAE);
    constants[85] = -(0x73 ^ 0x20 ^ (0xDB ^ 0x91));
    constants[86] = -(3 + 152 - 100 + 104 ^ 28 + 8 - -25 + 74);
    constants[87] = -(2 ^ 0x65 ^ (0x58 ^ 0x28));
    constants[88] = -(0x7D ^ 0x6B);
    constants[89] = -(0x19 ^ 0x60 ^ (0x39 ^ 0x55));
    constants[90] = -(0x85 ^ 0x91);
    constants[91] = -(0x93 ^ 0x80);
    constants[92] = -(0xD0 ^ 0xC2);
    constants[93] = -(0x97 ^ 0x86);
    constants[94] = -(0x96 ^ 0xBA ^ (0xB2 ^ 0x8E));
    constants[95] = -(0x62 ^ 0x6D);
    constants[96] = -(0x44 ^ 0x77 ^ (0xB6 ^ 0x8B));
    constants[97] = -(0x40 ^ 0x4D);
    constants[98] = -(0x17 ^ 0x1B);
    constants[99] = -(0x98 ^ 0x8C ^ (0x88 ^ 0x97));
    constants[100] = -(133 + 169 - 165 + 39 ^ 84 + 84 - -13 + 5);
    constants[101] = -(0x9D ^ 0x94);
    constants[102] = -(0x4C ^ 0x44);
    constants[103] = -(30 + 141 - 86 + 63 ^ 98 + 131 - 124 + 42);
    constants[104] = -(0xBB ^ 0xBD);
    constants[105] = -(89 + 129 - 129 + 67 ^ 119 + 6 - 99 + 127);
    constants[106] = -(0xA0 ^ 0xA4);
    // These three slots get the negated lengths of three-, two- and one-space strings, and slot
    // 110 below gets the plain length of the three-space string.
    constants[107] = -"   ".length();
    constants[108] = -"  ".length();
    constants[109] = -" ".length();
    constants[110] = "   ".length();
    // Without inner parentheses this groups as 0xEE ^ 0x95 ^ (92 + 99 - 164 + 100). The additions
    // bind first, and ^ is left-associative.
    constants[111] = 0xEE ^ 0x95 ^ 92 + 99 - 164 + 100;
    constants[112] = 7 ^ 0x39 ^ (0x9B ^ 0xA0);
    constants[113] = 0x60 ^ 0x66;
    constants[114] = 0xA5 ^ 0xA2;
    constants[115] = 0x48 ^ 0x40;
    constants[116] = 0x8B ^ 0x9D ^ (0x8C ^ 0x93);
    constants[117] = 0xEE ^ 0x85 ^ (0xC6 ^ 0xA7);
    constants[118] = 0x4D ^ 0x46;
    constants[119] = 0x12 ^ 0x1E;
    constants[120] = 12 + 20 - 29 + 126 ^ 22 + 51 - -20 + 47;
    constants[121] = 0xC2 ^ 0x86 ^ (0xEA ^ 0xA0);
    constants[122] = 0x60 ^ 0x6F;
    constants[123] = 0x90 ^ 0x80;
    constants[124] = 0x7C ^ 0xB ^ (0x19 ^ 0x7F);
    constants[125] = 0x61 ^ 0xC ^ 61 + 125 - 105 + 46;
    constants[126] = 0xDA ^ 0x97 ^ (0xE4 ^ 0xBA);
    constants[127] = 0x30 ^ 0x24;
    constants[128] = 0xD5 ^ 0xC0;
    constants[129] = 0x87 ^ 0x91;
    constants[130] = 0x4D ^ 0x5A;
    constants[131] = 0xD8 ^ 0xC0;
    constants[132] = 0xF ^ 0x16;
    constants[133] = 0x6E ^ 0x3A ^ (0x4C ^ 2);
    constants[134] = 0xC7 ^ 0x9D ^ (0xC1 ^ 0x80);
    constants[135] = 0x55 ^ 0x17 ^ (0xFE ^ 0xA0);
    constants[136] = 0x6D ^ 0x70;
    constants[137] = 117 + 114 - 61 + 15 ^ 130 + 151 - 129 + 15;
    constants[138] = 0x45 ^ 0x5A;
    constants[139] = 0xD ^ 0x2D;
    constants[140] = 0x7E ^ 0x5F;
    constants[141] = 0xEF ^ 0xC1 ^ (0xA3 ^ 0xAF);
    // XOR with 0 leaves the other operand unchanged, so this slot simply holds 0x23. Slots 192 and
    // 232 use the same form with 0 on the left.
    constants[142] = 0x23 ^ 0;
    constants[143] = 0x37 ^ 0x47 ^ (0x19 ^ 0x4D);
    constants[144] = 91 + 94 - 173 + 122 ^ 116 + 49 - 117 + 115;
    constants[145] = 0x3D ^ 0x7D ^ (0x52 ^ 0x34);
    constants[146] = 0x8D ^ 0xAA;
    constants[147] = 103 + 61 - 79 + 76 ^ 121 + 83 - 166 + 99;
    constants[148] = 0x50 ^ 0x79;
    constants[149] = 0xDF ^ 0x82 ^ (0xD6 ^ 0xA1);
    constants[150] = 0x2E ^ 5;
    constants[151] = 0xE ^ 0x22;
    constants[152] = 2 ^ 0x40 ^ (0x24 ^ 0x4B);
    constants[153] = 0xEE ^ 0xC0;
    constants[154] = 0xB6 ^ 0x99;
    constants[155] = 0xE ^ 0x27 ^ (0x5B ^ 0x42);
    constants[156] = 0xBC ^ 0x8D;
    constants[157] = 0x33 ^ 1;
    constants[158] = 0x60 ^ 0x3D ^ (0x25 ^ 0x4B);
    constants[159] = 0xA5 ^ 0x91;
    // & binds tighter than ^, so this is ((9 ^ 0x43) & (0x53 ^ 0x19 ^ -1)) ^ (0x1D ^ 0x28). XOR
    // with -1 inverts every bit of 0x53 ^ 0x19, so the & clears from the left group exactly the
    // bits set in that pair.
    constants[160] = (9 ^ 0x43) & (0x53 ^ 0x19 ^ -1) ^ (0x1D ^ 0x28);
    constants[161] = 5 + 7 - -54 + 79 ^ 134 + 150 - 273 + 156;
    constants[162] = 66 + 186 - 200 + 195 ^ 44 + 181 - 104 + 71;
    constants[163] = 0x91 ^ 0x98 ^ (0x6E ^ 0x5F);
    constants[164] = 0x1E ^ 0x4E ^ (0x62 ^ 0xB);
    // The last operand is 2, the length of a two-space string, XORed with 0xB2 ^ 0x8A.
    constants[165] = 0xB2 ^ 0x8A ^ "  ".length();
    constants[166] = 0x3F ^ 4;
    constants[167] = 70 + 92 - 81 + 50 ^ 139 + 9 - -14 + 29;
    constants[168] = 0x97 ^ 0xAA;
    constants[169] = 0x73 ^ 0x4D;
    constants[170] = 142 + 32 - 117 + 113 ^ 91 + 76 - 29 + 11;
    constants[171] = 0xEC ^ 0xAC;
    constants[172] = 5 ^ 0x44;
    constants[173] = 0xC5 ^ 0x87;
    constants[174] = 0xF5 ^ 0x8E ^ (0x4A ^ 0x72);
    constants[175] = 94 + 45 - 98 + 169 ^ 143 + 34 - 79 + 52;
    constants[176] = 0x42 ^ 0x77 ^ (0x5A ^ 0x2A);
    constants[177] = 0x6C ^ 5 ^ (0xE8 ^ 0xC7);
    constants[178] = 0xFF ^ 0xB8;
    constants[179] = 0x8D ^ 0xC5;
    constants[180] = 0x74 ^ 0x3D;
    constants[181] = 0xB2 ^ 0xC5 ^ (0x19 ^ 0x24);
    constants[182] = 0xF5 ^ 0xBE;
    constants[183] = 0x3E ^ 0x72;
    constants[184] = 0xCF ^ 0xA2 ^ (0x8D ^ 0xAD);
    constants[185] = 70 + 86 - 63 + 45 ^ 144 + 16 - 67 + 103;
    constants[186] = 0x68 ^ 0x16 ^ (0x1B ^ 0x2A);
    constants[187] = 0xE1 ^ 0xB1;
    constants[188] = 0xEE ^ 0xBF;
    constants[189] = 0x92 ^ 0xC0;
    constants[190] = 0x4A ^ 9 ^ (0x4E ^ 0x5E);
    constants[191] = 80 + 121 - 153 + 151 ^ 41 + 104 - 44 + 46;
    constants[192] = 0 ^ 0x55;
    constants[193] = 0x8B ^ 0xB1 ^ (0x41 ^ 0x2D);
    constants[194] = 0xF8 ^ 0xB4 ^ (0xA3 ^ 0xB8);
    constants[195] = 179 + 157 - 226 + 125 ^ 3 + 128 - -34 + 14;
    constants[196] = 0x7F ^ 0x26;
    constants[197] = 0xC3 ^ 0x99;
    constants[198] = 0x17 ^ 0x4C;
    constants[199] = 0x7F ^ 0x65 ^ (0x6D ^ 0x2B);
    constants[200] = 0xE3 ^ 0xBE;
    constants[201] = 0xA1 ^ 0xC4 ^ (0xB9 ^ 0x82);
    constants[202] = 0x45 ^ 0x1A;
    constants[203] = 0x60 ^ 0x74 ^ (0x58 ^ 0x2C);
    constants[204] = 0x76 ^ 0x17;
    constants[205] = 0xF1 ^ 0x93;
    constants[206] = 190 + 27 - 189 + 199 ^ 46 + 24 - 31 + 89;
    constants[207] = 0xED ^ 0xB6 ^ (0x65 ^ 0x5A);
    constants[208] = 0x44 ^ 0x28 ^ (0 ^ 9);
    constants[209] = 0xB7 ^ 0x88 ^ (0x78 ^ 0x21);
    constants[210] = 11 + 161 - 45 + 89 ^ 159 + 100 - 239 + 171;
    constants[211] = 0x6F ^ 7;
    constants[212] = 0x5E ^ 0x70 ^ (0xE5 ^ 0xA2);
    constants[213] = 0x1D ^ 4 ^ (0xEE ^ 0x9D);
    constants[214] = 139 + 83 - 156 + 107 ^ 71 + 4 - -27 + 96;
    constants[215] = 63 + 12 - -88 + 77 ^ 25 + 86 - 5 + 50;
    constants[216] = 0xC ^ 0x2E ^ (0x51 ^ 0x1E);
    constants[217] = 0x35 ^ 0x5B;
    constants[218] = 0xCA ^ 0xA5;
    constants[219] = 0xDA ^ 0x98 ^ (0xB5 ^ 0x87);
    constants[220] = 0xCA ^ 0xBB;
    constants[221] = 0xEB ^ 0xC6 ^ (0x4F ^ 0x10);
    constants[222] = 0x89 ^ 0xA1 ^ (0xDB ^ 0x80);
    constants[223] = 195 + 62 - 164 + 117 ^ 145 + 115 - 254 + 160;
    constants[224] = 0x21 ^ 0x79 ^ (0x8A ^ 0xA7);
    constants[225] = 0x42 ^ 0x15 ^ (0x51 ^ 0x70);
    constants[226] = 0xA ^ 0x7D;
    constants[227] = 50 + 98 - 22 + 74 ^ 158 + 119 - 201 + 100;
    constants[228] = 0x4E ^ 0x37;
    constants[229] = 146 + 192 - 335 + 205 ^ 53 + 149 - 50 + 18;
    constants[230] = 0x4C ^ 0x7C ^ (0xF ^ 0x44);
    constants[231] = 0x59 ^ 0x25;
    constants[232] = 0 ^ 0x7D;
    // This is the last slot, matching the highest index any field reads; the method sets no state
    // besides the array.
    constants[233] = 0x27 ^ 0x67 ^ (0x72 ^ 0x4C);
  }

  /**
   * Public, so other code can rebuild the table at any time. Each call allocates a fresh array and
   * swaps the reference, so instances built earlier keep the bytes they copied and only later
   * instances read the new array. Calling it after clears makes construction possible again.
   */
  public static void cinitclone()
  {
    // The whole table is built in this single call, and this class calls it only from the static
    // block.
    initConstants();
  }

  /**
   * Instances that already exist are unaffected, since their fields hold copied primitive bytes.
   * Class initialization never repeats, so the static block will not refill the table. Any new
   * BytePool therefore throws NullPointerException at its first field initializer until cinitclone
   * runs again.
   */
  public static void clears()
  {
    // This is the only reference the class keeps to the table, so after this line the old array is
    // no longer reachable through BytePool.
    constants = null;
  }
}
