/*
 * Holds the game's global flags, numbers and lookup data as static fields, and fills them in one
 * pass in initStatics. That method first runs the table and message setup. It then copies entries
 * of the private constants99 table into the boolean flags and integer values. Next it builds the
 * three-level frameLayers table, a small byte table, a bias value, a fresh Cache and a four-entry
 * Layer pool, and last it calls loadSettings. Every array size, every index and every stored
 * number comes from constants99, so the shape of the built data depends wholly on that table's
 * contents. initStatics reads and writes only static fields.
 */
package s;

/**
 * Beyond what BaseState provides, a GameState instance carries only the six instance fields
 * declared below. The rest of the class is static state and the one static initialiser method.
 */
public class GameState
  extends BaseState
{
  private static Cache cache2;
  private static GameState instance;
  /**
   * Source of every size, index and value initStatics uses, and it is only read here. One entry
   * often plays several roles. For example, constants99[5] is a row index, a cell index, a stored
   * cell value and the source of the debugDraw, canAttack and runStartup flags. Editing one entry
   * therefore changes all of those at once.
   */
  private static int[] constants99;
  public short state;
  public int lifeTimer2;
  public int retryIndex;
  /**
   * Indexed as frameLayers[slot][row][cell]. Any slot that no block in initStatics writes stays
   * null, and any cell that no line writes stays 0. Each row and each cell array is allocated
   * separately, so no two slots share an inner array.
   */
  public static int[][][] frameLayers;
  public static boolean bgmOn;
  public static boolean cheatMode;
  public static boolean autoStart;
  public static boolean musicOn;
  public static boolean autoPlay;
  public static boolean cacheAll;
  public static boolean debugDraw;
  public static boolean debugOverlay;
  public static boolean autoSave;
  public static boolean autoSave2;
  public static boolean hasFocus;
  public static boolean groupPulse;
  public static boolean dirty3;
  public static boolean active3;
  /**
   * Pool of the four Layer constants placed by initStatics. Its length is constants99[7], the same
   * length used for every row array in frameLayers.
   */
  private static Layer[] layers2;
  public static boolean colorSwap;
  public static boolean gateTimer;
  public static boolean allowDiagonal;
  public static boolean castingSpell;
  public static boolean glowFlag;
  public static boolean darkMode;
  public static boolean canMove;
  public static int fovRange;
  public static boolean gateKeeper;
  public static boolean autoAim;
  public static boolean canAttack;
  public static boolean allied;
  public static boolean debugDraw2;
  public static boolean gameOver;
  public static int edgeGap;
  public static int anchorY2;
  public static int score;
  public static int baseValue;
  public int baseX;
  public static int fuseLevel;
  public int anchorOffset;
  public static int frameCounter;
  /**
   * Written by initStatics at nine positions; every other position keeps Java's default of 0.
   */
  public static byte[] rawBytes;
  /**
   * Set from constants99[56] through a short cast, so only the low 16 bits of that int survive.
   */
  private static short bias;
  private int spriteAux;
  /**
   * Taken from constants99[5], the same entry as debugDraw and canAttack, so these three start out
   * equal.
   */
  private static boolean runStartup;
  
  // Sets up the static state; every value is read from the constants table.
  public static void initStatics()
  {
    // Both calls run before the first read of constants99, so every assignment below sees whatever
    // these two calls have set up.
    initTable();
    initMessages();
    // Each boolean is derived as entry != 0, so any nonzero entry gives true. Most flags here use
    // constants99[0] and so always share one value. The integers are grouped the same way:
    // anchorY2 and score come from [1], edgeGap and fovRange from [3], and frameCounter and
    // fuseLevel from [4]. baseValue alone uses [2].
    musicOn = constants99[0] != 0;
    anchorY2 = constants99[1];
    debugDraw2 = constants99[0] != 0;
    score = constants99[1];
    autoSave = constants99[0] != 0;
    baseValue = constants99[2];
    castingSpell = constants99[0] != 0;
    gateKeeper = constants99[0] != 0;
    hasFocus = constants99[0] != 0;
    allowDiagonal = constants99[0] != 0;
    edgeGap = constants99[3];
    autoSave2 = constants99[0] != 0;
    frameCounter = constants99[4];
    autoPlay = constants99[0] != 0;
    fuseLevel = constants99[4];
    cacheAll = constants99[0] != 0;
    fovRange = constants99[3];
    canMove = constants99[0] != 0;
    groupPulse = constants99[0] != 0;
    allied = constants99[0] != 0;
    bgmOn = constants99[0] != 0;
    cheatMode = constants99[0] != 0;
    autoAim = constants99[0] != 0;
    darkMode = constants99[0] != 0;
    active3 = constants99[0] != 0;
    gateTimer = constants99[0] != 0;
    colorSwap = constants99[0] != 0;
    glowFlag = constants99[0] != 0;
    // debugDraw and canAttack read constants99[5] rather than [0], so they can differ from the
    // other flags.
    debugDraw = constants99[5] != 0;
    dirty3 = constants99[0] != 0;
    debugOverlay = constants99[0] != 0;
    gameOver = constants99[0] != 0;
    canAttack = constants99[5] != 0;
    // Outer array with constants99[6] slots. Each block below allocates a row array of
    // constants99[7] entries, fills or blanks the rows at indices constants99[0], [5], [10] and
    // [8], and stores the result in one slot. A slot index equal to an earlier one overwrites that
    // slot. Any index at or past an array's length throws ArrayIndexOutOfBoundsException, which
    // stops the method before frameLayers is assigned.
    int[][][] table = new int[constants99[6]][][];
    
    int idx0 = constants99[0];
    int[][] rows1 = new int[constants99[7]][];
    int idx1 = constants99[0];
    // Each cell array has constants99[8] entries and takes writes at indices constants99[0], [5]
    // and [10]. This line skips the [0] write, so that cell keeps Java's default of 0, unless [0]
    // equals one of the other two indices.
    int[] cells2 = new int[constants99[8]];cells2[constants99[5]] = constants99[9];cells2[constants99[10]] = constants99[11];rows1[idx1] = cells2;
    int idx2 = constants99[5];
    int[] cells3 = new int[constants99[8]];cells3[constants99[0]] = constants99[5];cells3[constants99[5]] = constants99[12];cells3[constants99[10]] = constants99[13];rows1[idx2] = cells3;
    int idx3 = constants99[10];
    int[] cells4 = new int[constants99[8]];cells4[constants99[0]] = constants99[5];cells4[constants99[5]] = constants99[14];cells4[constants99[10]] = constants99[15];rows1[idx3] = cells4;
    int idx4 = constants99[8];
    int[] cells5 = new int[constants99[8]];cells5[constants99[0]] = constants99[5];cells5[constants99[5]] = constants99[16];cells5[constants99[10]] = constants99[17];rows1[idx4] = cells5;
    // Stores the finished four-row block. The same pattern repeats for every slot below, differing
    // only in the slot index and the values written into the cells.
    table[idx0] = rows1;
    
    // This block repeats the previous one except for the last cell of rows [0], [10] and [8]. Row
    // [5] is identical in both, so the two slots differ only in those three values.
    int idx5 = constants99[5];
    int[][] rows6 = new int[constants99[7]][];
    int idx6 = constants99[0];
    int[] cells7 = new int[constants99[8]];cells7[constants99[5]] = constants99[9];cells7[constants99[10]] = constants99[18];rows6[idx6] = cells7;
    int idx7 = constants99[5];
    // In this block and in each later one up to the slot at constants99[13], rows [5] and [10]
    // store the block's own slot index in cell [0]; here that index is constants99[5]. The first
    // block also stores constants99[5] there, even though its slot is constants99[0].
    int[] cells8 = new int[constants99[8]];cells8[constants99[0]] = constants99[5];cells8[constants99[5]] = constants99[12];cells8[constants99[10]] = constants99[13];rows6[idx7] = cells8;
    int idx8 = constants99[10];
    int[] cells9 = new int[constants99[8]];cells9[constants99[0]] = constants99[5];cells9[constants99[5]] = constants99[14];cells9[constants99[10]] = constants99[19];rows6[idx8] = cells9;
    int idx9 = constants99[8];
    int[] cells10 = new int[constants99[8]];cells10[constants99[0]] = constants99[5];cells10[constants99[5]] = constants99[16];cells10[constants99[10]] = constants99[20];rows6[idx9] = cells10;
    table[idx5] = rows6;
    
    int idx10 = constants99[10];
    int[][] rows11 = new int[constants99[7]][];
    int idx11 = constants99[0];
    // Unlike the first two blocks, row [0] here also writes cell [0], storing constants99[5]. The
    // blocks at slots [8], [7], [4] and [30] do the same.
    int[] cells12 = new int[constants99[8]];cells12[constants99[0]] = constants99[5];cells12[constants99[5]] = constants99[9];cells12[constants99[10]] = constants99[18];rows11[idx11] = cells12;
    int idx12 = constants99[5];
    int[] cells13 = new int[constants99[8]];cells13[constants99[0]] = constants99[10];cells13[constants99[5]] = constants99[9];cells13[constants99[10]] = constants99[21];rows11[idx12] = cells13;
    int idx13 = constants99[10];
    int[] cells14 = new int[constants99[8]];cells14[constants99[0]] = constants99[10];cells14[constants99[5]] = constants99[16];cells14[constants99[10]] = constants99[19];rows11[idx13] = cells14;
    int idx14 = constants99[8];
    // Row [8] stores constants99[5] in cell [0]. Every block that fills row [8], here and below,
    // stores that same value there.
    int[] cells15 = new int[constants99[8]];cells15[constants99[0]] = constants99[5];cells15[constants99[5]] = constants99[22];cells15[constants99[10]] = constants99[23];rows11[idx14] = cells15;
    table[idx10] = rows11;
    
    int idx15 = constants99[8];
    int[][] rows16 = new int[constants99[7]][];
    int idx16 = constants99[0];
    int[] cells17 = new int[constants99[8]];cells17[constants99[0]] = constants99[5];cells17[constants99[5]] = constants99[9];cells17[constants99[10]] = constants99[11];rows16[idx16] = cells17;
    int idx17 = constants99[5];
    int[] cells18 = new int[constants99[8]];cells18[constants99[0]] = constants99[8];cells18[constants99[5]] = constants99[14];cells18[constants99[10]] = constants99[24];rows16[idx17] = cells18;
    int idx18 = constants99[10];
    int[] cells19 = new int[constants99[8]];cells19[constants99[0]] = constants99[8];cells19[constants99[5]] = constants99[14];cells19[constants99[10]] = constants99[19];rows16[idx18] = cells19;
    int idx19 = constants99[8];
    int[] cells20 = new int[constants99[8]];cells20[constants99[0]] = constants99[5];cells20[constants99[5]] = constants99[25];cells20[constants99[10]] = constants99[26];rows16[idx19] = cells20;
    table[idx15] = rows16;
    
    int idx20 = constants99[7];
    int[][] rows21 = new int[constants99[7]][];
    int idx21 = constants99[0];
    int[] cells22 = new int[constants99[8]];cells22[constants99[0]] = constants99[5];cells22[constants99[5]] = constants99[9];cells22[constants99[10]] = constants99[27];rows21[idx21] = cells22;
    int idx22 = constants99[5];
    int[] cells23 = new int[constants99[8]];cells23[constants99[0]] = constants99[7];cells23[constants99[5]] = constants99[16];cells23[constants99[10]] = constants99[24];rows21[idx22] = cells23;
    int idx23 = constants99[10];
    int[] cells24 = new int[constants99[8]];cells24[constants99[0]] = constants99[7];cells24[constants99[5]] = constants99[28];cells24[constants99[10]] = constants99[19];rows21[idx23] = cells24;
    int idx24 = constants99[8];
    int[] cells25 = new int[constants99[8]];cells25[constants99[0]] = constants99[5];cells25[constants99[5]] = constants99[22];cells25[constants99[10]] = constants99[26];rows21[idx24] = cells25;
    table[idx20] = rows21;
    
    int idx25 = constants99[4];
    int[][] rows26 = new int[constants99[7]][];
    int idx26 = constants99[0];
    int[] cells27 = new int[constants99[8]];cells27[constants99[0]] = constants99[5];cells27[constants99[5]] = constants99[9];cells27[constants99[10]] = constants99[27];rows26[idx26] = cells27;
    int idx27 = constants99[5];
    int[] cells28 = new int[constants99[8]];cells28[constants99[0]] = constants99[4];cells28[constants99[5]] = constants99[14];cells28[constants99[10]] = constants99[21];rows26[idx27] = cells28;
    int idx28 = constants99[10];
    int[] cells29 = new int[constants99[8]];cells29[constants99[0]] = constants99[4];cells29[constants99[5]] = constants99[9];cells29[constants99[10]] = constants99[29];rows26[idx28] = cells29;
    int idx29 = constants99[8];
    int[] cells30 = new int[constants99[8]];cells30[constants99[0]] = constants99[5];cells30[constants99[5]] = constants99[25];cells30[constants99[10]] = constants99[23];rows26[idx29] = cells30;
    table[idx25] = rows26;
    
    int idx30 = constants99[30];
    int[][] rows31 = new int[constants99[7]][];
    int idx31 = constants99[0];
    int[] cells32 = new int[constants99[8]];cells32[constants99[0]] = constants99[5];cells32[constants99[5]] = constants99[9];cells32[constants99[10]] = constants99[18];rows31[idx31] = cells32;
    int idx32 = constants99[5];
    int[] cells33 = new int[constants99[8]];cells33[constants99[0]] = constants99[30];cells33[constants99[5]] = constants99[16];cells33[constants99[10]] = constants99[24];rows31[idx32] = cells33;
    int idx33 = constants99[10];
    int[] cells34 = new int[constants99[8]];cells34[constants99[0]] = constants99[30];cells34[constants99[5]] = constants99[28];cells34[constants99[10]] = constants99[19];rows31[idx33] = cells34;
    int idx34 = constants99[8];
    int[] cells35 = new int[constants99[8]];cells35[constants99[0]] = constants99[5];cells35[constants99[5]] = constants99[22];cells35[constants99[10]] = constants99[26];rows31[idx34] = cells35;
    table[idx30] = rows31;
    
    int idx35 = constants99[13];
    int[][] rows36 = new int[constants99[7]][];
    int idx36 = constants99[0];
    int[] cells37 = new int[constants99[8]];cells37[constants99[5]] = constants99[16];cells37[constants99[10]] = constants99[31];rows36[idx36] = cells37;
    int idx37 = constants99[5];
    int[] cells38 = new int[constants99[8]];cells38[constants99[0]] = constants99[13];cells38[constants99[5]] = constants99[32];cells38[constants99[10]] = constants99[15];rows36[idx37] = cells38;
    int idx38 = constants99[10];
    int[] cells39 = new int[constants99[8]];cells39[constants99[0]] = constants99[13];cells39[constants99[5]] = constants99[9];cells39[constants99[10]] = constants99[33];rows36[idx38] = cells39;
    int idx39 = constants99[8];
    int[] cells40 = new int[constants99[8]];cells40[constants99[0]] = constants99[5];cells40[constants99[5]] = constants99[28];cells40[constants99[10]] = constants99[23];rows36[idx39] = cells40;
    table[idx35] = rows36;
    
    int idx40 = constants99[34];
    int[][] rows41 = new int[constants99[7]][];
    int idx41 = constants99[0];
    int[] cells42 = new int[constants99[8]];cells42[constants99[0]] = constants99[7];cells42[constants99[5]] = constants99[25];cells42[constants99[10]] = constants99[35];rows41[idx41] = cells42;
    // Only row [0] of this block gets values. Rows [5], [10] and [8] are fresh arrays of
    // constants99[8] zeros, so readers get 0 from every cell in them rather than null. The next
    // three blocks, at slots [24], [37] and [21], follow the same one-row shape.
    rows41[constants99[5]] = new int[constants99[8]];
    rows41[constants99[10]] = new int[constants99[8]];
    rows41[constants99[8]] = new int[constants99[8]];
    table[idx40] = rows41;
    
    int idx42 = constants99[24];
    int[][] rows43 = new int[constants99[7]][];
    int idx43 = constants99[0];
    int[] cells44 = new int[constants99[8]];cells44[constants99[0]] = constants99[4];cells44[constants99[5]] = constants99[25];cells44[constants99[10]] = constants99[36];rows43[idx43] = cells44;
    rows43[constants99[5]] = new int[constants99[8]];
    rows43[constants99[10]] = new int[constants99[8]];
    rows43[constants99[8]] = new int[constants99[8]];
    table[idx42] = rows43;
    
    int idx44 = constants99[37];
    int[][] rows45 = new int[constants99[7]][];
    int idx45 = constants99[0];
    int[] cells46 = new int[constants99[8]];cells46[constants99[0]] = constants99[30];cells46[constants99[5]] = constants99[22];cells46[constants99[10]] = constants99[35];rows45[idx45] = cells46;
    rows45[constants99[5]] = new int[constants99[8]];
    rows45[constants99[10]] = new int[constants99[8]];
    rows45[constants99[8]] = new int[constants99[8]];
    table[idx44] = rows45;
    
    int idx46 = constants99[21];
    int[][] rows47 = new int[constants99[7]][];
    int idx47 = constants99[0];
    int[] cells48 = new int[constants99[8]];cells48[constants99[0]] = constants99[13];cells48[constants99[5]] = constants99[25];cells48[constants99[10]] = constants99[36];rows47[idx47] = cells48;
    rows47[constants99[5]] = new int[constants99[8]];
    rows47[constants99[10]] = new int[constants99[8]];
    rows47[constants99[8]] = new int[constants99[8]];
    table[idx46] = rows47;
    
    int idx48 = constants99[38];
    int[][] rows49 = new int[constants99[7]][];
    int idx49 = constants99[0];
    // Row [0] here skips cell [0], as in the blocks at slots constants99[0], [5], [13], [41],
    // [29], [49] and [35], so that cell reads 0 in each of them.
    int[] cells50 = new int[constants99[8]];cells50[constants99[5]] = constants99[16];cells50[constants99[10]] = constants99[39];rows49[idx49] = cells50;
    int idx50 = constants99[5];
    int[] cells51 = new int[constants99[8]];cells51[constants99[0]] = constants99[34];cells51[constants99[5]] = constants99[40];cells51[constants99[10]] = constants99[41];rows49[idx50] = cells51;
    int idx51 = constants99[10];
    int[] cells52 = new int[constants99[8]];cells52[constants99[0]] = constants99[34];cells52[constants99[5]] = constants99[42];cells52[constants99[10]] = constants99[43];rows49[idx51] = cells52;
    int idx52 = constants99[8];
    int[] cells53 = new int[constants99[8]];cells53[constants99[0]] = constants99[5];cells53[constants99[5]] = constants99[16];cells53[constants99[10]] = constants99[23];rows49[idx52] = cells53;
    table[idx48] = rows49;
    
    int idx53 = constants99[41];
    int[][] rows54 = new int[constants99[7]][];
    int idx54 = constants99[0];
    int[] cells55 = new int[constants99[8]];cells55[constants99[5]] = constants99[16];cells55[constants99[10]] = constants99[44];rows54[idx54] = cells55;
    int idx55 = constants99[5];
    // Row [5] holds the same three values as row [5] in the blocks at slots constants99[45], [15],
    // [19], [29], [47], [48] and [1]. Each block still allocates its own copy, so changing one
    // slot's row leaves the others untouched.
    int[] cells56 = new int[constants99[8]];cells56[constants99[0]] = constants99[24];cells56[constants99[5]] = constants99[14];cells56[constants99[10]] = constants99[34];rows54[idx55] = cells56;
    int idx56 = constants99[10];
    int[] cells57 = new int[constants99[8]];cells57[constants99[0]] = constants99[37];cells57[constants99[5]] = constants99[9];cells57[constants99[10]] = constants99[29];rows54[idx56] = cells57;
    // This block and most after it fill rows [0], [5] and [10] and leave row [8] as zeros. Among
    // the later blocks, only the one at slot constants99[33] fills all four rows.
    rows54[constants99[8]] = new int[constants99[8]];
    table[idx53] = rows54;
    
    int idx57 = constants99[45];
    int[][] rows58 = new int[constants99[7]][];
    int idx58 = constants99[0];
    int[] cells59 = new int[constants99[8]];cells59[constants99[0]] = constants99[10];cells59[constants99[5]] = constants99[12];cells59[constants99[10]] = constants99[18];rows58[idx58] = cells59;
    int idx59 = constants99[5];
    int[] cells60 = new int[constants99[8]];cells60[constants99[0]] = constants99[24];cells60[constants99[5]] = constants99[14];cells60[constants99[10]] = constants99[34];rows58[idx59] = cells60;
    int idx60 = constants99[10];
    int[] cells61 = new int[constants99[8]];cells61[constants99[0]] = constants99[21];cells61[constants99[5]] = constants99[28];cells61[constants99[10]] = constants99[15];rows58[idx60] = cells61;
    rows58[constants99[8]] = new int[constants99[8]];
    table[idx57] = rows58;
    
    int idx61 = constants99[15];
    int[][] rows62 = new int[constants99[7]][];
    int idx62 = constants99[0];
    int[] cells63 = new int[constants99[8]];cells63[constants99[0]] = constants99[10];cells63[constants99[5]] = constants99[28];cells63[constants99[10]] = constants99[11];rows62[idx62] = cells63;
    int idx63 = constants99[5];
    int[] cells64 = new int[constants99[8]];cells64[constants99[0]] = constants99[24];cells64[constants99[5]] = constants99[14];cells64[constants99[10]] = constants99[34];rows62[idx63] = cells64;
    int idx64 = constants99[10];
    int[] cells65 = new int[constants99[8]];cells65[constants99[0]] = constants99[38];cells65[constants99[5]] = constants99[28];cells65[constants99[10]] = constants99[45];rows62[idx64] = cells65;
    rows62[constants99[8]] = new int[constants99[8]];
    table[idx61] = rows62;
    
    int idx65 = constants99[19];
    int[][] rows66 = new int[constants99[7]][];
    int idx66 = constants99[0];
    int[] cells67 = new int[constants99[8]];cells67[constants99[0]] = constants99[10];cells67[constants99[5]] = constants99[12];cells67[constants99[10]] = constants99[11];rows66[idx66] = cells67;
    int idx67 = constants99[5];
    int[] cells68 = new int[constants99[8]];cells68[constants99[0]] = constants99[24];cells68[constants99[5]] = constants99[14];cells68[constants99[10]] = constants99[34];rows66[idx67] = cells68;
    int idx68 = constants99[10];
    int[] cells69 = new int[constants99[8]];cells69[constants99[0]] = constants99[41];cells69[constants99[5]] = constants99[22];cells69[constants99[10]] = constants99[15];rows66[idx68] = cells69;
    rows66[constants99[8]] = new int[constants99[8]];
    table[idx65] = rows66;
    
    int idx69 = constants99[29];
    int[][] rows70 = new int[constants99[7]][];
    int idx70 = constants99[0];
    int[] cells71 = new int[constants99[8]];cells71[constants99[5]] = constants99[14];cells71[constants99[10]] = constants99[44];rows70[idx70] = cells71;
    int idx71 = constants99[5];
    int[] cells72 = new int[constants99[8]];cells72[constants99[0]] = constants99[24];cells72[constants99[5]] = constants99[14];cells72[constants99[10]] = constants99[34];rows70[idx71] = cells72;
    int idx72 = constants99[10];
    int[] cells73 = new int[constants99[8]];cells73[constants99[0]] = constants99[45];cells73[constants99[5]] = constants99[46];cells73[constants99[10]] = constants99[47];rows70[idx72] = cells73;
    rows70[constants99[8]] = new int[constants99[8]];
    table[idx69] = rows70;
    
    int idx73 = constants99[47];
    int[][] rows74 = new int[constants99[7]][];
    int idx74 = constants99[0];
    int[] cells75 = new int[constants99[8]];cells75[constants99[0]] = constants99[10];cells75[constants99[5]] = constants99[16];cells75[constants99[10]] = constants99[11];rows74[idx74] = cells75;
    int idx75 = constants99[5];
    int[] cells76 = new int[constants99[8]];cells76[constants99[0]] = constants99[24];cells76[constants99[5]] = constants99[14];cells76[constants99[10]] = constants99[34];rows74[idx75] = cells76;
    int idx76 = constants99[10];
    int[] cells77 = new int[constants99[8]];cells77[constants99[0]] = constants99[15];cells77[constants99[5]] = constants99[25];cells77[constants99[10]] = constants99[48];rows74[idx76] = cells77;
    rows74[constants99[8]] = new int[constants99[8]];
    table[idx73] = rows74;
    
    int idx77 = constants99[48];
    int[][] rows78 = new int[constants99[7]][];
    int idx78 = constants99[0];
    int[] cells79 = new int[constants99[8]];cells79[constants99[0]] = constants99[10];cells79[constants99[5]] = constants99[16];cells79[constants99[10]] = constants99[44];rows78[idx78] = cells79;
    int idx79 = constants99[5];
    int[] cells80 = new int[constants99[8]];cells80[constants99[0]] = constants99[24];cells80[constants99[5]] = constants99[14];cells80[constants99[10]] = constants99[34];rows78[idx79] = cells80;
    int idx80 = constants99[10];
    int[] cells81 = new int[constants99[8]];cells81[constants99[0]] = constants99[19];cells81[constants99[5]] = constants99[12];cells81[constants99[10]] = constants99[49];rows78[idx80] = cells81;
    rows78[constants99[8]] = new int[constants99[8]];
    table[idx77] = rows78;
    
    int idx81 = constants99[1];
    int[][] rows82 = new int[constants99[7]][];
    int idx82 = constants99[0];
    int[] cells83 = new int[constants99[8]];cells83[constants99[0]] = constants99[10];cells83[constants99[5]] = constants99[16];cells83[constants99[10]] = constants99[11];rows82[idx82] = cells83;
    int idx83 = constants99[5];
    int[] cells84 = new int[constants99[8]];cells84[constants99[0]] = constants99[24];cells84[constants99[5]] = constants99[14];cells84[constants99[10]] = constants99[34];rows82[idx83] = cells84;
    int idx84 = constants99[10];
    int[] cells85 = new int[constants99[8]];cells85[constants99[0]] = constants99[29];cells85[constants99[5]] = constants99[14];cells85[constants99[10]] = constants99[47];rows82[idx84] = cells85;
    rows82[constants99[8]] = new int[constants99[8]];
    table[idx81] = rows82;
    
    int idx85 = constants99[33];
    int[][] rows86 = new int[constants99[7]][];
    int idx86 = constants99[0];
    int[] cells87 = new int[constants99[8]];cells87[constants99[0]] = constants99[8];cells87[constants99[5]] = constants99[22];cells87[constants99[10]] = constants99[27];rows86[idx86] = cells87;
    int idx87 = constants99[5];
    // Row [5] here, built from constants99[34], [40] and [41], matches row [5] of the block at
    // slot constants99[38]. The blocks at [49], [50], [51] and [36] use [34], [40], [24] in that
    // row. Those at [35], [43], [52] and [53] use [13], [32], [24].
    int[] cells88 = new int[constants99[8]];cells88[constants99[0]] = constants99[34];cells88[constants99[5]] = constants99[40];cells88[constants99[10]] = constants99[41];rows86[idx87] = cells88;
    int idx88 = constants99[10];
    int[] cells89 = new int[constants99[8]];cells89[constants99[0]] = constants99[34];cells89[constants99[5]] = constants99[46];cells89[constants99[10]] = constants99[36];rows86[idx88] = cells89;
    int idx89 = constants99[8];
    int[] cells90 = new int[constants99[8]];cells90[constants99[0]] = constants99[5];cells90[constants99[5]] = constants99[9];cells90[constants99[10]] = constants99[20];rows86[idx89] = cells90;
    table[idx85] = rows86;
    
    int idx90 = constants99[49];
    int[][] rows91 = new int[constants99[7]][];
    int idx91 = constants99[0];
    int[] cells92 = new int[constants99[8]];cells92[constants99[5]] = constants99[16];cells92[constants99[10]] = constants99[11];rows91[idx91] = cells92;
    int idx92 = constants99[5];
    int[] cells93 = new int[constants99[8]];cells93[constants99[0]] = constants99[34];cells93[constants99[5]] = constants99[40];cells93[constants99[10]] = constants99[24];rows91[idx92] = cells93;
    int idx93 = constants99[10];
    int[] cells94 = new int[constants99[8]];cells94[constants99[0]] = constants99[37];cells94[constants99[5]] = constants99[9];cells94[constants99[10]] = constants99[47];rows91[idx93] = cells94;
    rows91[constants99[8]] = new int[constants99[8]];
    table[idx90] = rows91;
    
    int idx94 = constants99[50];
    int[][] rows95 = new int[constants99[7]][];
    int idx95 = constants99[0];
    int[] cells96 = new int[constants99[8]];cells96[constants99[0]] = constants99[10];cells96[constants99[5]] = constants99[12];cells96[constants99[10]] = constants99[27];rows95[idx95] = cells96;
    int idx96 = constants99[5];
    int[] cells97 = new int[constants99[8]];cells97[constants99[0]] = constants99[34];cells97[constants99[5]] = constants99[40];cells97[constants99[10]] = constants99[24];rows95[idx96] = cells97;
    int idx97 = constants99[10];
    int[] cells98 = new int[constants99[8]];cells98[constants99[0]] = constants99[21];cells98[constants99[5]] = constants99[28];cells98[constants99[10]] = constants99[19];rows95[idx97] = cells98;
    rows95[constants99[8]] = new int[constants99[8]];
    table[idx94] = rows95;
    
    int idx98 = constants99[51];
    int[][] rows99 = new int[constants99[7]][];
    int idx99 = constants99[0];
    int[] cells100 = new int[constants99[8]];cells100[constants99[0]] = constants99[10];cells100[constants99[5]] = constants99[28];cells100[constants99[10]] = constants99[18];rows99[idx99] = cells100;
    int idx100 = constants99[5];
    int[] cells101 = new int[constants99[8]];cells101[constants99[0]] = constants99[34];cells101[constants99[5]] = constants99[40];cells101[constants99[10]] = constants99[24];rows99[idx100] = cells101;
    int idx101 = constants99[10];
    int[] cells102 = new int[constants99[8]];cells102[constants99[0]] = constants99[38];cells102[constants99[5]] = constants99[28];cells102[constants99[10]] = constants99[15];rows99[idx101] = cells102;
    rows99[constants99[8]] = new int[constants99[8]];
    table[idx98] = rows99;
    
    int idx102 = constants99[36];
    int[][] rows103 = new int[constants99[7]][];
    int idx103 = constants99[0];
    int[] cells104 = new int[constants99[8]];cells104[constants99[0]] = constants99[10];cells104[constants99[5]] = constants99[12];cells104[constants99[10]] = constants99[18];rows103[idx103] = cells104;
    int idx104 = constants99[5];
    int[] cells105 = new int[constants99[8]];cells105[constants99[0]] = constants99[34];cells105[constants99[5]] = constants99[40];cells105[constants99[10]] = constants99[24];rows103[idx104] = cells105;
    int idx105 = constants99[10];
    int[] cells106 = new int[constants99[8]];cells106[constants99[0]] = constants99[41];cells106[constants99[5]] = constants99[22];cells106[constants99[10]] = constants99[19];rows103[idx105] = cells106;
    rows103[constants99[8]] = new int[constants99[8]];
    table[idx102] = rows103;
    
    int idx106 = constants99[35];
    int[][] rows107 = new int[constants99[7]][];
    int idx107 = constants99[0];
    int[] cells108 = new int[constants99[8]];cells108[constants99[5]] = constants99[14];cells108[constants99[10]] = constants99[11];rows107[idx107] = cells108;
    int idx108 = constants99[5];
    int[] cells109 = new int[constants99[8]];cells109[constants99[0]] = constants99[13];cells109[constants99[5]] = constants99[32];cells109[constants99[10]] = constants99[24];rows107[idx108] = cells109;
    int idx109 = constants99[10];
    int[] cells110 = new int[constants99[8]];cells110[constants99[0]] = constants99[45];cells110[constants99[5]] = constants99[46];cells110[constants99[10]] = constants99[48];rows107[idx109] = cells110;
    rows107[constants99[8]] = new int[constants99[8]];
    table[idx106] = rows107;
    
    int idx110 = constants99[43];
    int[][] rows111 = new int[constants99[7]][];
    int idx111 = constants99[0];
    int[] cells112 = new int[constants99[8]];cells112[constants99[0]] = constants99[10];cells112[constants99[5]] = constants99[16];cells112[constants99[10]] = constants99[18];rows111[idx111] = cells112;
    int idx112 = constants99[5];
    int[] cells113 = new int[constants99[8]];cells113[constants99[0]] = constants99[13];cells113[constants99[5]] = constants99[32];cells113[constants99[10]] = constants99[24];rows111[idx112] = cells113;
    int idx113 = constants99[10];
    // The last cell stores constants99[1], the same entry that sets anchorY2 and score and that
    // gives a block above its slot index. Changing that entry moves the slot and changes this
    // value together.
    int[] cells114 = new int[constants99[8]];cells114[constants99[0]] = constants99[15];cells114[constants99[5]] = constants99[25];cells114[constants99[10]] = constants99[1];rows111[idx113] = cells114;
    rows111[constants99[8]] = new int[constants99[8]];
    table[idx110] = rows111;
    
    int idx114 = constants99[52];
    int[][] rows115 = new int[constants99[7]][];
    int idx115 = constants99[0];
    int[] cells116 = new int[constants99[8]];cells116[constants99[0]] = constants99[10];cells116[constants99[5]] = constants99[16];cells116[constants99[10]] = constants99[11];rows115[idx115] = cells116;
    int idx116 = constants99[5];
    int[] cells117 = new int[constants99[8]];cells117[constants99[0]] = constants99[13];cells117[constants99[5]] = constants99[32];cells117[constants99[10]] = constants99[24];rows115[idx116] = cells117;
    int idx117 = constants99[10];
    int[] cells118 = new int[constants99[8]];cells118[constants99[0]] = constants99[19];cells118[constants99[5]] = constants99[12];cells118[constants99[10]] = constants99[50];rows115[idx117] = cells118;
    rows115[constants99[8]] = new int[constants99[8]];
    table[idx114] = rows115;
    
    int idx118 = constants99[53];
    int[][] rows119 = new int[constants99[7]][];
    int idx119 = constants99[0];
    int[] cells120 = new int[constants99[8]];cells120[constants99[0]] = constants99[10];cells120[constants99[5]] = constants99[16];cells120[constants99[10]] = constants99[18];rows119[idx119] = cells120;
    int idx120 = constants99[5];
    int[] cells121 = new int[constants99[8]];cells121[constants99[0]] = constants99[13];cells121[constants99[5]] = constants99[32];cells121[constants99[10]] = constants99[24];rows119[idx120] = cells121;
    int idx121 = constants99[10];
    int[] cells122 = new int[constants99[8]];cells122[constants99[0]] = constants99[29];cells122[constants99[5]] = constants99[14];cells122[constants99[10]] = constants99[48];rows119[idx121] = cells122;
    rows119[constants99[8]] = new int[constants99[8]];
    table[idx118] = rows119;
    
    // Publishes the finished table in one assignment. Until this line, frameLayers still refers to
    // whatever it held before the call.
    frameLayers = table;
    runStartup = constants99[5] != 0;
    // Byte table of constants99[38] entries. The nine positions written below are all frameLayers
    // slot indices used above, and each receives either constants99[54] or [55]. Every other
    // position stays 0. The (byte) cast keeps only the low 8 bits, so an entry of 200 would be
    // stored as -56.
    byte[] bytes = new byte[constants99[38]];
    bytes[constants99[8]] = (byte)constants99[54];bytes[constants99[7]] = (byte)constants99[54];bytes[constants99[4]] = (byte)constants99[54];bytes[constants99[30]] = (byte)constants99[55];bytes[constants99[13]] = (byte)constants99[55];bytes[constants99[34]] = (byte)constants99[55];bytes[constants99[24]] = (byte)constants99[54];bytes[constants99[37]] = (byte)constants99[54];bytes[constants99[21]] = (byte)constants99[54];rawBytes = bytes;
    // The short cast wraps values outside the 16-bit range: 70000 becomes 4464, and 40000 becomes
    // -25536.
    bias = (short)constants99[56];
    // A new Cache is created on every call, so a second initStatics call drops the earlier
    // instance from cache2.
    cache2 = new Cache();
    // Puts BACK, MIDDLE, FRONT and TOP at indices constants99[0], [5], [10] and [8], the same four
    // indices used for rows in every frameLayers block. A pool longer than four leaves its extra
    // entries null.
    Layer[] pool = new Layer[constants99[7]];pool[constants99[0]] = Layer.BACK;pool[constants99[5]] = Layer.MIDDLE;pool[constants99[10]] = Layer.FRONT;pool[constants99[8]] = Layer.TOP;layers2 = pool;
    // Set only after all the tables are built, but from the same constants99[0] entry as most of
    // the other flags.
    autoStart = constants99[0] != 0;
    // Runs last, after every static field here has its starting value. Anything loadSettings
    // writes to these fields therefore replaces the value set above rather than being overwritten
    // by it.
    loadSettings();
  }
}
