/*
 * Builds, in one static pass, a table of integer codes with their names, several settings and an
 * adjacency list of numbered nodes, reading every value from an integer pool and a string pool.
 * initStatics first calls loadConstants and loadStrings. It then takes every array length, array
 * position and stored value from intPool, so no number in the resulting tables appears in the code
 * itself. The results live in static fields that the whole program shares. codes and codeNames are
 * filled at the same positions. links gets one row of neighbour indices per node, and nodeValues,
 * nodeRefs and nodeFlags are sized to match links but keep their defaults. Until something assigns
 * them, every array field here is null.
 */
package app;
import java.util.Vector;

/**
 * Holds only static state plus one static initializer method; being final it cannot be subclassed,
 * and every caller shares the single copy of each table.
 */
public final class MapGraph
{

  /**
   * One flag per node, indexed like links; initStatics allocates it with intPool[38] slots, all
   * false.
   */
  private static boolean[] nodeFlags;
  /**
   * One int per node, indexed like links; initStatics allocates it with intPool[38] slots, all 0.
   */
  private static int[] nodeValues;
  /**
   * Name for each code position: initStatics sets codeNames[i] to stringPool[i] at the same
   * nineteen positions where it writes codes[i], and every other position stays null.
   */
  public static String[] codeNames;
  // For each node, the indices of the nodes it links to
  public static short[][] links;
  /**
   * Integer pool from which initStatics takes every size, index and value; entry 0 sets the length
   * of codes and codeNames, and entry 38 sets the node count.
   */
  private static int[] intPool;
  /**
   * initStatics does not touch this field, so it keeps 0 until other code assigns it.
   */
  public static int currentNode;
  public static int targetNode;
  /**
   * Set by initStatics to stringPool[intPool[0]], the string stored at the index equal to the
   * length of codes.
   */
  public static String defaultText;
  /**
   * Strings read by index: codeNames and defaultText both take their values from here, so the pool
   * needs at least intPool[0] + 1 entries for every read in initStatics to stay in bounds.
   */
  private static String[] stringPool;
  /**
   * mainSet and altSet are two separate DataSet objects, each created fresh by initStatics.
   */
  public static DataSet mainSet;
  /**
   * Low eight bits of intPool[35], read as a signed byte.
   */
  public static byte byteSetting;
  /**
   * Set to intPool[2], the same pool entry that sizes range, so right after initStatics setting
   * equals range.length.
   */
  public static int setting;
  /**
   * One short per node, indexed like links; allocated with intPool[38] slots, all 0.
   */
  private static short[] nodeRefs;
  public static DataSet altSet;
  /**
   * Declared as Vector but assigned an EntryList, so EntryList must be a Vector subtype for that
   * assignment to compile.
   */
  public static Vector items;
  /**
   * initStatics resets this field to null each time it runs.
   */
  public static String text;
  /**
   * Copied from links.length as the last step of initStatics, so afterwards it equals intPool[38].
   */
  private static int nodeCount;
  /**
   * Sized by intPool[2]; initStatics writes only positions intPool[1] and intPool[3], taking their
   * values from intPool[36] and intPool[37].
   */
  private static int[] range;
  /**
   * Code value for each position, written by initStatics from pairs of pool entries; positions
   * that no pair names stay 0.
   */
  public static int[] codes;

  // Fills the static tables and the node link lists from the constant pools
  public static void initStatics()
  {
    // Every later step reads intPool or stringPool, so both loader calls must come first; if
    // either pool is still null after them, the first read below throws NullPointerException.
    loadConstants();
    loadStrings();
    // intPool[0] does several jobs: it sizes codes and codeNames, it is the stringPool index for
    // defaultText, and further down it also serves as a node index in links.
    int count = intPool[0];
    // The length comes from the pool, so every position written below must be less than
    // intPool[0]; otherwise the write throws ArrayIndexOutOfBoundsException.
    int codeArray[] = new int[count];
    // Each codeTableN local holds the same array reference as intPool, not a copy, so every read
    // goes straight to the pool. Each pair picks a position and a value: if intPool[1] were 0 and
    // intPool[2] were 7, codes[0] would become 7.
    int[] codeTable = intPool;
    codeArray[codeTable[1]] = codeTable[2];
    int[] codeTable1 = intPool;
    codeArray[codeTable1[3]] = codeTable1[4];
    int[] codeTable2 = intPool;
    // Pool entries 2, 4, 5 and 7 serve as values in one pair and as positions in another, so a
    // stored code can equal another position index. If two pairs ever name the same position, the
    // later write wins.
    codeArray[codeTable2[2]] = codeTable2[5];
    int[] codeTable3 = intPool;
    codeArray[codeTable3[6]] = codeTable3[7];
    int[] codeTable4 = intPool;
    codeArray[codeTable4[4]] = codeTable4[8];
    int[] codeTable5 = intPool;
    codeArray[codeTable5[9]] = codeTable5[10];
    int[] codeTable6 = intPool;
    codeArray[codeTable6[11]] = codeTable6[12];
    int[] codeTable7 = intPool;
    codeArray[codeTable7[13]] = codeTable7[14];
    int[] codeTable8 = intPool;
    codeArray[codeTable8[5]] = codeTable8[15];
    int[] codeTable9 = intPool;
    codeArray[codeTable9[16]] = codeTable9[17];
    int[] codeTable10 = intPool;
    codeArray[codeTable10[18]] = codeTable10[19];
    int[] codeTable11 = intPool;
    codeArray[codeTable11[20]] = codeTable11[21];
    int[] codeTable12 = intPool;
    codeArray[codeTable12[22]] = codeTable12[23];
    int[] codeTable13 = intPool;
    codeArray[codeTable13[24]] = codeTable13[25];
    int[] codeTable14 = intPool;
    codeArray[codeTable14[26]] = codeTable14[27];
    int[] codeTable15 = intPool;
    codeArray[codeTable15[28]] = codeTable15[29];
    int[] codeTable16 = intPool;
    codeArray[codeTable16[7]] = codeTable16[30];
    int[] codeTable17 = intPool;
    codeArray[codeTable17[31]] = codeTable17[32];
    int[] codeTable18 = intPool;
    codeArray[codeTable18[33]] = codeTable18[34];
    // The field is assigned only once the local array is complete, so until this line it keeps
    // whatever it held before.
    MapGraph.codes = codeArray;
    // Same length as codes and written at the same nineteen positions, so codes[i] and
    // codeNames[i] belong to the same entry.
    String nameArray[] = new String[count];
    int[] codeTable19 = intPool;
    // The position and the stringPool index are the same pool value, so stringPool must have more
    // entries than the largest position written here.
    nameArray[codeTable19[1]] = MapGraph.stringPool[codeTable19[1]];
    int[] codeTable20 = intPool;
    nameArray[codeTable20[3]] = MapGraph.stringPool[codeTable20[3]];
    int[] codeTable21 = intPool;
    nameArray[codeTable21[2]] = MapGraph.stringPool[codeTable21[2]];
    int[] codeTable22 = intPool;
    nameArray[codeTable22[6]] = MapGraph.stringPool[codeTable22[6]];
    int[] codeTable23 = intPool;
    nameArray[codeTable23[4]] = MapGraph.stringPool[codeTable23[4]];
    int[] codeTable24 = intPool;
    nameArray[codeTable24[9]] = MapGraph.stringPool[codeTable24[9]];
    int[] codeTable25 = intPool;
    nameArray[codeTable25[11]] = MapGraph.stringPool[codeTable25[11]];
    int[] codeTable26 = intPool;
    nameArray[codeTable26[13]] = MapGraph.stringPool[codeTable26[13]];
    int[] codeTable27 = intPool;
    nameArray[codeTable27[5]] = MapGraph.stringPool[codeTable27[5]];
    int[] codeTable28 = intPool;
    nameArray[codeTable28[16]] = MapGraph.stringPool[codeTable28[16]];
    int[] codeTable29 = intPool;
    nameArray[codeTable29[18]] = MapGraph.stringPool[codeTable29[18]];
    int[] codeTable30 = intPool;
    nameArray[codeTable30[20]] = MapGraph.stringPool[codeTable30[20]];
    int[] codeTable31 = intPool;
    nameArray[codeTable31[22]] = MapGraph.stringPool[codeTable31[22]];
    int[] codeTable32 = intPool;
    nameArray[codeTable32[24]] = MapGraph.stringPool[codeTable32[24]];
    int[] codeTable33 = intPool;
    nameArray[codeTable33[26]] = MapGraph.stringPool[codeTable33[26]];
    int[] codeTable34 = intPool;
    nameArray[codeTable34[28]] = MapGraph.stringPool[codeTable34[28]];
    int[] codeTable35 = intPool;
    nameArray[codeTable35[7]] = MapGraph.stringPool[codeTable35[7]];
    int[] codeTable36 = intPool;
    nameArray[codeTable36[31]] = MapGraph.stringPool[codeTable36[31]];
    int[] codeTable37 = intPool;
    nameArray[codeTable37[33]] = MapGraph.stringPool[codeTable37[33]];
    MapGraph.codeNames = nameArray;
    // The byte cast keeps the low eight bits as a signed value, so a pool value of 300 gives 44
    // and 200 gives -56.
    MapGraph.byteSetting = (byte)intPool[35];
    MapGraph.text = null;
    // intPool[0] is one past the last valid position of codes; here it is used as an index into
    // stringPool instead.
    MapGraph.defaultText = stringPool[intPool[0]];
    // Each call creates new objects, so a second run of initStatics replaces the previous items,
    // mainSet and altSet.
    MapGraph.items = new EntryList();
    MapGraph.mainSet = new DataSet();
    MapGraph.altSet = new DataSet();
    // setting and the length of range come from the same entry; if it held 2, the two writes below
    // would fill range exactly.
    MapGraph.setting = intPool[2];
    int[] rangeArray = new int[intPool[2]];
    int[] codeTable38 = intPool;
    rangeArray[codeTable38[1]] = codeTable38[36];
    int[] codeTable39 = intPool;
    rangeArray[codeTable39[3]] = codeTable39[37];
    MapGraph.range = rangeArray;
    // links and the three per-node arrays share the length intPool[38], so one node index picks
    // both a row in links and a slot in nodeValues, nodeRefs and nodeFlags. Each row starts null
    // and gets an array only if a line below assigns it.
    MapGraph.links = new short[intPool[38]][];
    MapGraph.nodeValues = new int[intPool[38]];
    MapGraph.nodeRefs = new short[intPool[38]];
    MapGraph.nodeFlags = new boolean[intPool[38]];
    // From here on each node gets its own row. The row length comes from the pool, and entries go
    // to slot indices also read from the pool, always in the order intPool[1], [3], [2], [6], [4],
    // [9], [11], [13], [5], [16], [18], [20], [22], [24]. A slot at or beyond the row length
    // throws ArrayIndexOutOfBoundsException, and a slot that is never written stays 0.
    MapGraph.links[intPool[1]] = new short[intPool[3]];
    // The (short) cast keeps only the low 16 bits, so a node index above 32767 would turn
    // negative; for example, 40000 would be stored as -25536.
    MapGraph.links[intPool[1]][intPool[1]] = (short)intPool[39];
    // The row for node intPool[3] is sized by intPool[26] and gets fourteen entries: intPool[2]
    // and intPool[6] first, then intPool[39], intPool[40], and intPool[41] through intPool[50] in
    // order.
    MapGraph.links[intPool[3]] = new short[intPool[26]];
    MapGraph.links[intPool[3]][intPool[1]] = (short)intPool[2];
    MapGraph.links[intPool[3]][intPool[3]] = (short)intPool[6];
    MapGraph.links[intPool[3]][intPool[2]] = (short)intPool[39];
    MapGraph.links[intPool[3]][intPool[6]] = (short)intPool[40];
    MapGraph.links[intPool[3]][intPool[4]] = (short)intPool[41];
    MapGraph.links[intPool[3]][intPool[9]] = (short)intPool[42];
    MapGraph.links[intPool[3]][intPool[11]] = (short)intPool[43];
    MapGraph.links[intPool[3]][intPool[13]] = (short)intPool[44];
    MapGraph.links[intPool[3]][intPool[5]] = (short)intPool[45];
    MapGraph.links[intPool[3]][intPool[16]] = (short)intPool[46];
    MapGraph.links[intPool[3]][intPool[18]] = (short)intPool[47];
    MapGraph.links[intPool[3]][intPool[20]] = (short)intPool[48];
    MapGraph.links[intPool[3]][intPool[22]] = (short)intPool[49];
    MapGraph.links[intPool[3]][intPool[24]] = (short)intPool[50];
    // Two-entry rows like this one are the common shape: sized by intPool[2] and written at slots
    // intPool[1] and intPool[3].
    MapGraph.links[intPool[2]] = new short[intPool[2]];
    MapGraph.links[intPool[2]][intPool[1]] = (short)intPool[11];
    MapGraph.links[intPool[2]][intPool[3]] = (short)intPool[3];
    MapGraph.links[intPool[6]] = new short[intPool[2]];
    MapGraph.links[intPool[6]][intPool[1]] = (short)intPool[3];
    MapGraph.links[intPool[6]][intPool[3]] = (short)intPool[4];
    MapGraph.links[intPool[4]] = new short[intPool[2]];
    MapGraph.links[intPool[4]][intPool[1]] = (short)intPool[6];
    MapGraph.links[intPool[4]][intPool[3]] = (short)intPool[9];
    MapGraph.links[intPool[9]] = new short[intPool[2]];
    MapGraph.links[intPool[9]][intPool[1]] = (short)intPool[13];
    MapGraph.links[intPool[9]][intPool[3]] = (short)intPool[4];
    // Node intPool[11] gets four entries. The last two, intPool[51] and intPool[52], are nodes
    // whose own rows further down both name intPool[11] again.
    MapGraph.links[intPool[11]] = new short[intPool[4]];
    MapGraph.links[intPool[11]][intPool[1]] = (short)intPool[13];
    MapGraph.links[intPool[11]][intPool[3]] = (short)intPool[2];
    MapGraph.links[intPool[11]][intPool[2]] = (short)intPool[51];
    MapGraph.links[intPool[11]][intPool[6]] = (short)intPool[52];
    MapGraph.links[intPool[13]] = new short[intPool[6]];
    MapGraph.links[intPool[13]][intPool[1]] = (short)intPool[11];
    MapGraph.links[intPool[13]][intPool[3]] = (short)intPool[9];
    MapGraph.links[intPool[13]][intPool[2]] = (short)intPool[5];
    MapGraph.links[intPool[5]] = new short[intPool[2]];
    MapGraph.links[intPool[5]][intPool[1]] = (short)intPool[13];
    MapGraph.links[intPool[5]][intPool[3]] = (short)intPool[16];
    MapGraph.links[intPool[16]] = new short[intPool[2]];
    MapGraph.links[intPool[16]][intPool[1]] = (short)intPool[5];
    MapGraph.links[intPool[16]][intPool[3]] = (short)intPool[18];
    // This row opens a group of seven rows, each sized by intPool[18], for nodes intPool[18],
    // [31], [53], [8], [54], [55] and [56]. In each row the first two entries differ, and the
    // remaining eight name the other six members followed by intPool[47] and intPool[50].
    MapGraph.links[intPool[18]] = new short[intPool[18]];
    MapGraph.links[intPool[18]][intPool[1]] = (short)intPool[16];
    MapGraph.links[intPool[18]][intPool[3]] = (short)intPool[20];
    MapGraph.links[intPool[18]][intPool[2]] = (short)intPool[31];
    MapGraph.links[intPool[18]][intPool[6]] = (short)intPool[53];
    MapGraph.links[intPool[18]][intPool[4]] = (short)intPool[8];
    MapGraph.links[intPool[18]][intPool[9]] = (short)intPool[54];
    MapGraph.links[intPool[18]][intPool[11]] = (short)intPool[55];
    MapGraph.links[intPool[18]][intPool[13]] = (short)intPool[56];
    MapGraph.links[intPool[18]][intPool[5]] = (short)intPool[47];
    MapGraph.links[intPool[18]][intPool[16]] = (short)intPool[50];
    MapGraph.links[intPool[20]] = new short[intPool[2]];
    MapGraph.links[intPool[20]][intPool[1]] = (short)intPool[22];
    MapGraph.links[intPool[20]][intPool[3]] = (short)intPool[18];
    MapGraph.links[intPool[22]] = new short[intPool[2]];
    MapGraph.links[intPool[22]][intPool[1]] = (short)intPool[20];
    MapGraph.links[intPool[22]][intPool[3]] = (short)intPool[57];
    MapGraph.links[intPool[24]] = new short[intPool[2]];
    MapGraph.links[intPool[24]][intPool[1]] = (short)intPool[57];
    MapGraph.links[intPool[24]][intPool[3]] = (short)intPool[26];
    MapGraph.links[intPool[26]] = new short[intPool[2]];
    MapGraph.links[intPool[26]][intPool[1]] = (short)intPool[24];
    MapGraph.links[intPool[26]][intPool[3]] = (short)intPool[28];
    MapGraph.links[intPool[28]] = new short[intPool[2]];
    MapGraph.links[intPool[28]][intPool[1]] = (short)intPool[26];
    MapGraph.links[intPool[28]][intPool[3]] = (short)intPool[7];
    MapGraph.links[intPool[7]] = new short[intPool[2]];
    MapGraph.links[intPool[7]][intPool[1]] = (short)intPool[28];
    MapGraph.links[intPool[7]][intPool[3]] = (short)intPool[31];
    // Same ten-entry shape as the row for node intPool[18]: intPool[7] and intPool[33] come first,
    // then the shared group list.
    MapGraph.links[intPool[31]] = new short[intPool[18]];
    MapGraph.links[intPool[31]][intPool[1]] = (short)intPool[7];
    MapGraph.links[intPool[31]][intPool[3]] = (short)intPool[33];
    MapGraph.links[intPool[31]][intPool[2]] = (short)intPool[18];
    MapGraph.links[intPool[31]][intPool[6]] = (short)intPool[53];
    MapGraph.links[intPool[31]][intPool[4]] = (short)intPool[8];
    MapGraph.links[intPool[31]][intPool[9]] = (short)intPool[54];
    MapGraph.links[intPool[31]][intPool[11]] = (short)intPool[55];
    MapGraph.links[intPool[31]][intPool[13]] = (short)intPool[56];
    MapGraph.links[intPool[31]][intPool[5]] = (short)intPool[47];
    MapGraph.links[intPool[31]][intPool[16]] = (short)intPool[50];
    MapGraph.links[intPool[33]] = new short[intPool[2]];
    MapGraph.links[intPool[33]][intPool[1]] = (short)intPool[31];
    // Here intPool[0] serves as a node index as well as the codes length, so it must also be below
    // intPool[38].
    MapGraph.links[intPool[33]][intPool[3]] = (short)intPool[0];
    MapGraph.links[intPool[0]] = new short[intPool[2]];
    MapGraph.links[intPool[0]][intPool[1]] = (short)intPool[33];
    MapGraph.links[intPool[0]][intPool[3]] = (short)intPool[58];
    // One-entry rows are sized by intPool[3] and written only at slot intPool[1]; this one points
    // back to intPool[11].
    MapGraph.links[intPool[51]] = new short[intPool[3]];
    MapGraph.links[intPool[51]][intPool[1]] = (short)intPool[11];
    MapGraph.links[intPool[52]] = new short[intPool[2]];
    MapGraph.links[intPool[52]][intPool[1]] = (short)intPool[53];
    MapGraph.links[intPool[52]][intPool[3]] = (short)intPool[11];
    MapGraph.links[intPool[53]] = new short[intPool[18]];
    MapGraph.links[intPool[53]][intPool[1]] = (short)intPool[59];
    MapGraph.links[intPool[53]][intPool[3]] = (short)intPool[52];
    MapGraph.links[intPool[53]][intPool[2]] = (short)intPool[18];
    MapGraph.links[intPool[53]][intPool[6]] = (short)intPool[31];
    MapGraph.links[intPool[53]][intPool[4]] = (short)intPool[8];
    MapGraph.links[intPool[53]][intPool[9]] = (short)intPool[54];
    MapGraph.links[intPool[53]][intPool[11]] = (short)intPool[55];
    MapGraph.links[intPool[53]][intPool[13]] = (short)intPool[56];
    MapGraph.links[intPool[53]][intPool[5]] = (short)intPool[47];
    MapGraph.links[intPool[53]][intPool[16]] = (short)intPool[50];
    MapGraph.links[intPool[59]] = new short[intPool[6]];
    MapGraph.links[intPool[59]][intPool[1]] = (short)intPool[53];
    MapGraph.links[intPool[59]][intPool[3]] = (short)intPool[60];
    MapGraph.links[intPool[59]][intPool[2]] = (short)intPool[61];
    // The value intPool[35] also feeds byteSetting; here it is only a node index, linked to
    // intPool[62] and intPool[63].
    MapGraph.links[intPool[35]] = new short[intPool[2]];
    MapGraph.links[intPool[35]][intPool[1]] = (short)intPool[62];
    MapGraph.links[intPool[35]][intPool[3]] = (short)intPool[63];
    MapGraph.links[intPool[61]] = new short[intPool[2]];
    MapGraph.links[intPool[61]][intPool[1]] = (short)intPool[59];
    MapGraph.links[intPool[61]][intPool[3]] = (short)intPool[64];
    MapGraph.links[intPool[64]] = new short[intPool[2]];
    MapGraph.links[intPool[64]][intPool[1]] = (short)intPool[39];
    MapGraph.links[intPool[64]][intPool[3]] = (short)intPool[61];
    // Node intPool[39] repeats the fourteen-entry shape of node intPool[3]: intPool[64] and
    // intPool[65] first, then intPool[3], intPool[40], and intPool[41] through intPool[50].
    MapGraph.links[intPool[39]] = new short[intPool[26]];
    MapGraph.links[intPool[39]][intPool[1]] = (short)intPool[64];
    MapGraph.links[intPool[39]][intPool[3]] = (short)intPool[65];
    MapGraph.links[intPool[39]][intPool[2]] = (short)intPool[3];
    MapGraph.links[intPool[39]][intPool[6]] = (short)intPool[40];
    MapGraph.links[intPool[39]][intPool[4]] = (short)intPool[41];
    MapGraph.links[intPool[39]][intPool[9]] = (short)intPool[42];
    MapGraph.links[intPool[39]][intPool[11]] = (short)intPool[43];
    MapGraph.links[intPool[39]][intPool[13]] = (short)intPool[44];
    MapGraph.links[intPool[39]][intPool[5]] = (short)intPool[45];
    MapGraph.links[intPool[39]][intPool[16]] = (short)intPool[46];
    MapGraph.links[intPool[39]][intPool[18]] = (short)intPool[47];
    MapGraph.links[intPool[39]][intPool[20]] = (short)intPool[48];
    MapGraph.links[intPool[39]][intPool[22]] = (short)intPool[49];
    MapGraph.links[intPool[39]][intPool[24]] = (short)intPool[50];
    MapGraph.links[intPool[65]] = new short[intPool[2]];
    MapGraph.links[intPool[65]][intPool[1]] = (short)intPool[39];
    MapGraph.links[intPool[65]][intPool[3]] = (short)intPool[66];
    // This row for intPool[67] is filled before the row for intPool[66] that it names. The order
    // makes no difference, because entries are plain index numbers, not references to row arrays.
    MapGraph.links[intPool[67]] = new short[intPool[2]];
    MapGraph.links[intPool[67]][intPool[1]] = (short)intPool[66];
    MapGraph.links[intPool[67]][intPool[3]] = (short)intPool[68];
    MapGraph.links[intPool[68]] = new short[intPool[2]];
    MapGraph.links[intPool[68]][intPool[1]] = (short)intPool[67];
    MapGraph.links[intPool[68]][intPool[3]] = (short)intPool[69];
    MapGraph.links[intPool[69]] = new short[intPool[2]];
    MapGraph.links[intPool[69]][intPool[1]] = (short)intPool[8];
    MapGraph.links[intPool[69]][intPool[3]] = (short)intPool[68];
    MapGraph.links[intPool[8]] = new short[intPool[18]];
    MapGraph.links[intPool[8]][intPool[1]] = (short)intPool[69];
    MapGraph.links[intPool[8]][intPool[3]] = (short)intPool[70];
    MapGraph.links[intPool[8]][intPool[2]] = (short)intPool[18];
    MapGraph.links[intPool[8]][intPool[6]] = (short)intPool[31];
    MapGraph.links[intPool[8]][intPool[4]] = (short)intPool[53];
    MapGraph.links[intPool[8]][intPool[9]] = (short)intPool[54];
    MapGraph.links[intPool[8]][intPool[11]] = (short)intPool[55];
    MapGraph.links[intPool[8]][intPool[13]] = (short)intPool[56];
    MapGraph.links[intPool[8]][intPool[5]] = (short)intPool[47];
    MapGraph.links[intPool[8]][intPool[16]] = (short)intPool[50];
    MapGraph.links[intPool[71]] = new short[intPool[2]];
    MapGraph.links[intPool[71]][intPool[1]] = (short)intPool[70];
    MapGraph.links[intPool[71]][intPool[3]] = (short)intPool[72];
    MapGraph.links[intPool[72]] = new short[intPool[2]];
    MapGraph.links[intPool[72]][intPool[1]] = (short)intPool[73];
    MapGraph.links[intPool[72]][intPool[3]] = (short)intPool[71];
    MapGraph.links[intPool[73]] = new short[intPool[2]];
    MapGraph.links[intPool[73]][intPool[1]] = (short)intPool[72];
    MapGraph.links[intPool[73]][intPool[3]] = (short)intPool[74];
    MapGraph.links[intPool[63]] = new short[intPool[2]];
    MapGraph.links[intPool[63]][intPool[1]] = (short)intPool[75];
    MapGraph.links[intPool[63]][intPool[3]] = (short)intPool[35];
    // Node intPool[75] has a single entry pointing back to intPool[63], whose row lists
    // intPool[75] first.
    MapGraph.links[intPool[75]] = new short[intPool[3]];
    MapGraph.links[intPool[75]][intPool[1]] = (short)intPool[63];
    MapGraph.links[intPool[54]] = new short[intPool[18]];
    MapGraph.links[intPool[54]][intPool[1]] = (short)intPool[76];
    MapGraph.links[intPool[54]][intPool[3]] = (short)intPool[77];
    MapGraph.links[intPool[54]][intPool[2]] = (short)intPool[18];
    MapGraph.links[intPool[54]][intPool[6]] = (short)intPool[31];
    MapGraph.links[intPool[54]][intPool[4]] = (short)intPool[53];
    MapGraph.links[intPool[54]][intPool[9]] = (short)intPool[8];
    MapGraph.links[intPool[54]][intPool[11]] = (short)intPool[55];
    MapGraph.links[intPool[54]][intPool[13]] = (short)intPool[56];
    MapGraph.links[intPool[54]][intPool[5]] = (short)intPool[47];
    MapGraph.links[intPool[54]][intPool[16]] = (short)intPool[50];
    // Three-entry rows are sized by intPool[6] and written at slots intPool[1], intPool[3] and
    // intPool[2].
    MapGraph.links[intPool[78]] = new short[intPool[6]];
    MapGraph.links[intPool[78]][intPool[1]] = (short)intPool[40];
    MapGraph.links[intPool[78]][intPool[3]] = (short)intPool[79];
    MapGraph.links[intPool[78]][intPool[2]] = (short)intPool[80];
    MapGraph.links[intPool[80]] = new short[intPool[6]];
    MapGraph.links[intPool[80]][intPool[1]] = (short)intPool[78];
    MapGraph.links[intPool[80]][intPool[3]] = (short)intPool[81];
    MapGraph.links[intPool[80]][intPool[2]] = (short)intPool[82];
    MapGraph.links[intPool[82]] = new short[intPool[6]];
    MapGraph.links[intPool[82]][intPool[1]] = (short)intPool[83];
    MapGraph.links[intPool[82]][intPool[3]] = (short)intPool[80];
    MapGraph.links[intPool[82]][intPool[2]] = (short)intPool[55];
    MapGraph.links[intPool[83]] = new short[intPool[2]];
    MapGraph.links[intPool[83]][intPool[1]] = (short)intPool[84];
    MapGraph.links[intPool[83]][intPool[3]] = (short)intPool[82];
    MapGraph.links[intPool[55]] = new short[intPool[18]];
    MapGraph.links[intPool[55]][intPool[1]] = (short)intPool[82];
    MapGraph.links[intPool[55]][intPool[3]] = (short)intPool[85];
    MapGraph.links[intPool[55]][intPool[2]] = (short)intPool[18];
    MapGraph.links[intPool[55]][intPool[6]] = (short)intPool[31];
    MapGraph.links[intPool[55]][intPool[4]] = (short)intPool[53];
    MapGraph.links[intPool[55]][intPool[9]] = (short)intPool[8];
    MapGraph.links[intPool[55]][intPool[11]] = (short)intPool[54];
    MapGraph.links[intPool[55]][intPool[13]] = (short)intPool[56];
    MapGraph.links[intPool[55]][intPool[5]] = (short)intPool[47];
    MapGraph.links[intPool[55]][intPool[16]] = (short)intPool[50];
    MapGraph.links[intPool[85]] = new short[intPool[2]];
    MapGraph.links[intPool[85]][intPool[1]] = (short)intPool[55];
    MapGraph.links[intPool[85]][intPool[3]] = (short)intPool[86];
    MapGraph.links[intPool[86]] = new short[intPool[2]];
    MapGraph.links[intPool[86]][intPool[1]] = (short)intPool[85];
    MapGraph.links[intPool[86]][intPool[3]] = (short)intPool[87];
    // Node intPool[79] names intPool[88], intPool[78] and intPool[89], and the rows for
    // intPool[88] and intPool[78] each name intPool[79] again.
    MapGraph.links[intPool[79]] = new short[intPool[6]];
    MapGraph.links[intPool[79]][intPool[1]] = (short)intPool[88];
    MapGraph.links[intPool[79]][intPool[3]] = (short)intPool[78];
    MapGraph.links[intPool[79]][intPool[2]] = (short)intPool[89];
    MapGraph.links[intPool[89]] = new short[intPool[2]];
    MapGraph.links[intPool[89]][intPool[1]] = (short)intPool[79];
    MapGraph.links[intPool[89]][intPool[3]] = (short)intPool[56];
    MapGraph.links[intPool[56]] = new short[intPool[18]];
    MapGraph.links[intPool[56]][intPool[1]] = (short)intPool[89];
    MapGraph.links[intPool[56]][intPool[3]] = (short)intPool[90];
    MapGraph.links[intPool[56]][intPool[2]] = (short)intPool[18];
    MapGraph.links[intPool[56]][intPool[6]] = (short)intPool[31];
    MapGraph.links[intPool[56]][intPool[4]] = (short)intPool[53];
    MapGraph.links[intPool[56]][intPool[9]] = (short)intPool[8];
    MapGraph.links[intPool[56]][intPool[11]] = (short)intPool[54];
    MapGraph.links[intPool[56]][intPool[13]] = (short)intPool[55];
    MapGraph.links[intPool[56]][intPool[5]] = (short)intPool[47];
    MapGraph.links[intPool[56]][intPool[16]] = (short)intPool[50];
    MapGraph.links[intPool[91]] = new short[intPool[2]];
    MapGraph.links[intPool[91]][intPool[1]] = (short)intPool[90];
    MapGraph.links[intPool[91]][intPool[3]] = (short)intPool[92];
    MapGraph.links[intPool[90]] = new short[intPool[2]];
    MapGraph.links[intPool[90]][intPool[1]] = (short)intPool[56];
    MapGraph.links[intPool[90]][intPool[3]] = (short)intPool[91];
    MapGraph.links[intPool[92]] = new short[intPool[2]];
    MapGraph.links[intPool[92]][intPool[1]] = (short)intPool[93];
    MapGraph.links[intPool[92]][intPool[3]] = (short)intPool[91];
    MapGraph.links[intPool[93]] = new short[intPool[2]];
    MapGraph.links[intPool[93]][intPool[1]] = (short)intPool[92];
    MapGraph.links[intPool[93]][intPool[3]] = (short)intPool[10];
    MapGraph.links[intPool[87]] = new short[intPool[2]];
    MapGraph.links[intPool[87]][intPool[1]] = (short)intPool[94];
    MapGraph.links[intPool[87]][intPool[3]] = (short)intPool[86];
    MapGraph.links[intPool[94]] = new short[intPool[2]];
    MapGraph.links[intPool[94]][intPool[1]] = (short)intPool[95];
    MapGraph.links[intPool[94]][intPool[3]] = (short)intPool[87];
    MapGraph.links[intPool[95]] = new short[intPool[3]];
    MapGraph.links[intPool[95]][intPool[1]] = (short)intPool[94];
    // Node intPool[96] points to intPool[40], but no row written in this method lists intPool[96]
    // as an entry.
    MapGraph.links[intPool[96]] = new short[intPool[3]];
    MapGraph.links[intPool[96]][intPool[1]] = (short)intPool[40];
    MapGraph.links[intPool[57]] = new short[intPool[2]];
    MapGraph.links[intPool[57]][intPool[1]] = (short)intPool[22];
    MapGraph.links[intPool[57]][intPool[3]] = (short)intPool[24];
    MapGraph.links[intPool[58]] = new short[intPool[3]];
    MapGraph.links[intPool[58]][intPool[1]] = (short)intPool[0];
    MapGraph.links[intPool[62]] = new short[intPool[2]];
    MapGraph.links[intPool[62]][intPool[1]] = (short)intPool[77];
    MapGraph.links[intPool[62]][intPool[3]] = (short)intPool[35];
    MapGraph.links[intPool[66]] = new short[intPool[2]];
    MapGraph.links[intPool[66]][intPool[1]] = (short)intPool[65];
    MapGraph.links[intPool[66]][intPool[3]] = (short)intPool[67];
    MapGraph.links[intPool[70]] = new short[intPool[2]];
    MapGraph.links[intPool[70]][intPool[1]] = (short)intPool[71];
    MapGraph.links[intPool[70]][intPool[3]] = (short)intPool[8];
    MapGraph.links[intPool[84]] = new short[intPool[3]];
    MapGraph.links[intPool[84]][intPool[1]] = (short)intPool[83];
    MapGraph.links[intPool[88]] = new short[intPool[3]];
    MapGraph.links[intPool[88]][intPool[1]] = (short)intPool[79];
    MapGraph.links[intPool[10]] = new short[intPool[3]];
    MapGraph.links[intPool[10]][intPool[1]] = (short)intPool[93];
    MapGraph.links[intPool[81]] = new short[intPool[3]];
    MapGraph.links[intPool[81]][intPool[1]] = (short)intPool[80];
    MapGraph.links[intPool[74]] = new short[intPool[2]];
    MapGraph.links[intPool[74]][intPool[1]] = (short)intPool[76];
    MapGraph.links[intPool[74]][intPool[3]] = (short)intPool[73];
    MapGraph.links[intPool[76]] = new short[intPool[2]];
    MapGraph.links[intPool[76]][intPool[1]] = (short)intPool[74];
    MapGraph.links[intPool[76]][intPool[3]] = (short)intPool[54];
    MapGraph.links[intPool[77]] = new short[intPool[2]];
    MapGraph.links[intPool[77]][intPool[1]] = (short)intPool[62];
    MapGraph.links[intPool[77]][intPool[3]] = (short)intPool[54];
    MapGraph.links[intPool[60]] = new short[intPool[2]];
    MapGraph.links[intPool[60]][intPool[1]] = (short)intPool[97];
    MapGraph.links[intPool[60]][intPool[3]] = (short)intPool[59];
    MapGraph.links[intPool[97]] = new short[intPool[2]];
    MapGraph.links[intPool[97]][intPool[1]] = (short)intPool[60];
    MapGraph.links[intPool[97]][intPool[3]] = (short)intPool[98];
    MapGraph.links[intPool[98]] = new short[intPool[2]];
    MapGraph.links[intPool[98]][intPool[1]] = (short)intPool[40];
    MapGraph.links[intPool[98]][intPool[3]] = (short)intPool[97];
    // Node intPool[40] is the third row with the fourteen-entry shape: intPool[98] and intPool[78]
    // first, then intPool[3], intPool[39], and intPool[41] through intPool[50].
    MapGraph.links[intPool[40]] = new short[intPool[26]];
    MapGraph.links[intPool[40]][intPool[1]] = (short)intPool[98];
    MapGraph.links[intPool[40]][intPool[3]] = (short)intPool[78];
    MapGraph.links[intPool[40]][intPool[2]] = (short)intPool[3];
    MapGraph.links[intPool[40]][intPool[6]] = (short)intPool[39];
    MapGraph.links[intPool[40]][intPool[4]] = (short)intPool[41];
    MapGraph.links[intPool[40]][intPool[9]] = (short)intPool[42];
    MapGraph.links[intPool[40]][intPool[11]] = (short)intPool[43];
    MapGraph.links[intPool[40]][intPool[13]] = (short)intPool[44];
    MapGraph.links[intPool[40]][intPool[5]] = (short)intPool[45];
    MapGraph.links[intPool[40]][intPool[16]] = (short)intPool[46];
    MapGraph.links[intPool[40]][intPool[18]] = (short)intPool[47];
    MapGraph.links[intPool[40]][intPool[20]] = (short)intPool[48];
    MapGraph.links[intPool[40]][intPool[22]] = (short)intPool[49];
    MapGraph.links[intPool[40]][intPool[24]] = (short)intPool[50];
    // Node intPool[99] points to intPool[3]; like intPool[96], no row written here names it.
    MapGraph.links[intPool[99]] = new short[intPool[3]];
    MapGraph.links[intPool[99]][intPool[1]] = (short)intPool[3];
    // The rows from intPool[100] to intPool[105] are allocated with length intPool[1], and no
    // entries are written to them, so each one holds only zeros.
    MapGraph.links[intPool[100]] = new short[intPool[1]];
    MapGraph.links[intPool[101]] = new short[intPool[1]];
    MapGraph.links[intPool[102]] = new short[intPool[1]];
    MapGraph.links[intPool[103]] = new short[intPool[1]];
    MapGraph.links[intPool[104]] = new short[intPool[1]];
    MapGraph.links[intPool[105]] = new short[intPool[1]];
    // Node intPool[49] splits into three branches: intPool[106], [107] and [108]. Each branch
    // passes through two more nodes (intPool[109] then [112], intPool[110] then [113],
    // intPool[111] then [114]), and all three end at intPool[115]. Each middle node lists the node
    // before it first and the node after it second.
    MapGraph.links[intPool[49]] = new short[intPool[6]];
    MapGraph.links[intPool[49]][intPool[1]] = (short)intPool[106];
    MapGraph.links[intPool[49]][intPool[3]] = (short)intPool[107];
    MapGraph.links[intPool[49]][intPool[2]] = (short)intPool[108];
    MapGraph.links[intPool[106]] = new short[intPool[2]];
    MapGraph.links[intPool[106]][intPool[1]] = (short)intPool[49];
    MapGraph.links[intPool[106]][intPool[3]] = (short)intPool[109];
    MapGraph.links[intPool[107]] = new short[intPool[2]];
    MapGraph.links[intPool[107]][intPool[1]] = (short)intPool[49];
    MapGraph.links[intPool[107]][intPool[3]] = (short)intPool[110];
    MapGraph.links[intPool[108]] = new short[intPool[2]];
    MapGraph.links[intPool[108]][intPool[1]] = (short)intPool[49];
    MapGraph.links[intPool[108]][intPool[3]] = (short)intPool[111];
    MapGraph.links[intPool[109]] = new short[intPool[2]];
    MapGraph.links[intPool[109]][intPool[1]] = (short)intPool[106];
    MapGraph.links[intPool[109]][intPool[3]] = (short)intPool[112];
    MapGraph.links[intPool[110]] = new short[intPool[2]];
    MapGraph.links[intPool[110]][intPool[1]] = (short)intPool[107];
    MapGraph.links[intPool[110]][intPool[3]] = (short)intPool[113];
    MapGraph.links[intPool[111]] = new short[intPool[2]];
    MapGraph.links[intPool[111]][intPool[1]] = (short)intPool[108];
    MapGraph.links[intPool[111]][intPool[3]] = (short)intPool[114];
    MapGraph.links[intPool[112]] = new short[intPool[2]];
    MapGraph.links[intPool[112]][intPool[1]] = (short)intPool[109];
    MapGraph.links[intPool[112]][intPool[3]] = (short)intPool[115];
    MapGraph.links[intPool[113]] = new short[intPool[2]];
    MapGraph.links[intPool[113]][intPool[1]] = (short)intPool[110];
    MapGraph.links[intPool[113]][intPool[3]] = (short)intPool[115];
    MapGraph.links[intPool[114]] = new short[intPool[2]];
    MapGraph.links[intPool[114]][intPool[1]] = (short)intPool[111];
    MapGraph.links[intPool[114]][intPool[3]] = (short)intPool[115];
    // intPool[115], where the three branches meet, gets a row sized by intPool[1] with no entries
    // written.
    MapGraph.links[intPool[115]] = new short[intPool[1]];
    MapGraph.links[intPool[41]] = new short[intPool[3]];
    MapGraph.links[intPool[41]][intPool[1]] = (short)intPool[116];
    MapGraph.links[intPool[116]] = new short[intPool[2]];
    MapGraph.links[intPool[116]][intPool[1]] = (short)intPool[41];
    MapGraph.links[intPool[116]][intPool[3]] = (short)intPool[117];
    MapGraph.links[intPool[117]] = new short[intPool[3]];
    MapGraph.links[intPool[117]][intPool[1]] = (short)intPool[116];
    MapGraph.links[intPool[42]] = new short[intPool[3]];
    MapGraph.links[intPool[42]][intPool[1]] = (short)intPool[118];
    MapGraph.links[intPool[118]] = new short[intPool[2]];
    MapGraph.links[intPool[118]][intPool[1]] = (short)intPool[42];
    MapGraph.links[intPool[118]][intPool[3]] = (short)intPool[119];
    MapGraph.links[intPool[119]] = new short[intPool[2]];
    MapGraph.links[intPool[119]][intPool[1]] = (short)intPool[118];
    MapGraph.links[intPool[119]][intPool[3]] = (short)intPool[120];
    MapGraph.links[intPool[120]] = new short[intPool[3]];
    MapGraph.links[intPool[120]][intPool[1]] = (short)intPool[119];
    // Nodes intPool[121] to intPool[127] follow this pattern. intPool[122] lists intPool[121] plus
    // three middle nodes. Each middle node lists intPool[122] and intPool[126]. intPool[126] lists
    // all three middle nodes plus intPool[127].
    MapGraph.links[intPool[121]] = new short[intPool[3]];
    MapGraph.links[intPool[121]][intPool[1]] = (short)intPool[122];
    MapGraph.links[intPool[122]] = new short[intPool[4]];
    MapGraph.links[intPool[122]][intPool[1]] = (short)intPool[121];
    MapGraph.links[intPool[122]][intPool[3]] = (short)intPool[123];
    MapGraph.links[intPool[122]][intPool[2]] = (short)intPool[124];
    MapGraph.links[intPool[122]][intPool[6]] = (short)intPool[125];
    MapGraph.links[intPool[124]] = new short[intPool[2]];
    MapGraph.links[intPool[124]][intPool[1]] = (short)intPool[122];
    MapGraph.links[intPool[124]][intPool[3]] = (short)intPool[126];
    MapGraph.links[intPool[123]] = new short[intPool[2]];
    MapGraph.links[intPool[123]][intPool[1]] = (short)intPool[122];
    MapGraph.links[intPool[123]][intPool[3]] = (short)intPool[126];
    MapGraph.links[intPool[125]] = new short[intPool[2]];
    MapGraph.links[intPool[125]][intPool[1]] = (short)intPool[122];
    MapGraph.links[intPool[125]][intPool[3]] = (short)intPool[126];
    MapGraph.links[intPool[126]] = new short[intPool[4]];
    MapGraph.links[intPool[126]][intPool[1]] = (short)intPool[123];
    MapGraph.links[intPool[126]][intPool[3]] = (short)intPool[125];
    MapGraph.links[intPool[126]][intPool[2]] = (short)intPool[127];
    MapGraph.links[intPool[126]][intPool[6]] = (short)intPool[124];
    MapGraph.links[intPool[127]] = new short[intPool[3]];
    MapGraph.links[intPool[127]][intPool[1]] = (short)intPool[126];
    // Node intPool[43] has a similar shape with three middle nodes, intPool[128], [129] and [130].
    // Each lists intPool[43] and intPool[131], and the row for intPool[131] names all three.
    MapGraph.links[intPool[43]] = new short[intPool[6]];
    MapGraph.links[intPool[43]][intPool[1]] = (short)intPool[128];
    MapGraph.links[intPool[43]][intPool[3]] = (short)intPool[129];
    MapGraph.links[intPool[43]][intPool[2]] = (short)intPool[130];
    MapGraph.links[intPool[129]] = new short[intPool[2]];
    MapGraph.links[intPool[129]][intPool[1]] = (short)intPool[43];
    MapGraph.links[intPool[129]][intPool[3]] = (short)intPool[131];
    MapGraph.links[intPool[128]] = new short[intPool[2]];
    MapGraph.links[intPool[128]][intPool[1]] = (short)intPool[43];
    MapGraph.links[intPool[128]][intPool[3]] = (short)intPool[131];
    MapGraph.links[intPool[130]] = new short[intPool[2]];
    MapGraph.links[intPool[130]][intPool[1]] = (short)intPool[43];
    MapGraph.links[intPool[130]][intPool[3]] = (short)intPool[131];
    MapGraph.links[intPool[131]] = new short[intPool[6]];
    MapGraph.links[intPool[131]][intPool[1]] = (short)intPool[129];
    MapGraph.links[intPool[131]][intPool[3]] = (short)intPool[128];
    MapGraph.links[intPool[131]][intPool[2]] = (short)intPool[130];
    // Two more rows sized by intPool[1] with no entries written, like the run from intPool[100] to
    // intPool[105].
    MapGraph.links[intPool[132]] = new short[intPool[1]];
    MapGraph.links[intPool[133]] = new short[intPool[1]];
    // The rows for intPool[134] and intPool[48] each hold a single entry naming the other.
    MapGraph.links[intPool[134]] = new short[intPool[3]];
    MapGraph.links[intPool[134]][intPool[1]] = (short)intPool[48];
    MapGraph.links[intPool[48]] = new short[intPool[3]];
    MapGraph.links[intPool[48]][intPool[1]] = (short)intPool[134];
    MapGraph.links[intPool[44]] = new short[intPool[3]];
    MapGraph.links[intPool[44]][intPool[1]] = (short)intPool[135];
    MapGraph.links[intPool[135]] = new short[intPool[2]];
    MapGraph.links[intPool[135]][intPool[1]] = (short)intPool[44];
    MapGraph.links[intPool[135]][intPool[3]] = (short)intPool[136];
    MapGraph.links[intPool[136]] = new short[intPool[3]];
    MapGraph.links[intPool[136]][intPool[1]] = (short)intPool[135];
    MapGraph.links[intPool[137]] = new short[intPool[1]];
    MapGraph.links[intPool[138]] = new short[intPool[1]];
    MapGraph.links[intPool[139]] = new short[intPool[1]];
    MapGraph.links[intPool[140]] = new short[intPool[1]];
    MapGraph.links[intPool[141]] = new short[intPool[1]];
    MapGraph.links[intPool[142]] = new short[intPool[1]];
    MapGraph.links[intPool[143]] = new short[intPool[1]];
    MapGraph.links[intPool[144]] = new short[intPool[1]];
    // Node intPool[45] starts a chain through intPool[145] and intPool[146] to intPool[12]. Each
    // middle row lists its predecessor first and its successor second.
    MapGraph.links[intPool[45]] = new short[intPool[3]];
    MapGraph.links[intPool[45]][intPool[1]] = (short)intPool[145];
    MapGraph.links[intPool[145]] = new short[intPool[2]];
    MapGraph.links[intPool[145]][intPool[1]] = (short)intPool[45];
    MapGraph.links[intPool[145]][intPool[3]] = (short)intPool[146];
    MapGraph.links[intPool[146]] = new short[intPool[2]];
    MapGraph.links[intPool[146]][intPool[1]] = (short)intPool[145];
    MapGraph.links[intPool[146]][intPool[3]] = (short)intPool[12];
    MapGraph.links[intPool[12]] = new short[intPool[3]];
    MapGraph.links[intPool[12]][intPool[1]] = (short)intPool[146];
    MapGraph.links[intPool[147]] = new short[intPool[1]];
    MapGraph.links[intPool[148]] = new short[intPool[1]];
    MapGraph.links[intPool[149]] = new short[intPool[1]];
    MapGraph.links[intPool[150]] = new short[intPool[1]];
    MapGraph.links[intPool[151]] = new short[intPool[1]];
    // Four one-entry rows, for intPool[152] to intPool[155], each point to intPool[50], and the
    // row for intPool[50] lists those four in turn.
    MapGraph.links[intPool[152]] = new short[intPool[3]];
    MapGraph.links[intPool[152]][intPool[1]] = (short)intPool[50];
    MapGraph.links[intPool[153]] = new short[intPool[3]];
    MapGraph.links[intPool[153]][intPool[1]] = (short)intPool[50];
    MapGraph.links[intPool[154]] = new short[intPool[3]];
    MapGraph.links[intPool[154]][intPool[1]] = (short)intPool[50];
    MapGraph.links[intPool[155]] = new short[intPool[3]];
    MapGraph.links[intPool[155]][intPool[1]] = (short)intPool[50];
    MapGraph.links[intPool[50]] = new short[intPool[4]];
    MapGraph.links[intPool[50]][intPool[1]] = (short)intPool[152];
    MapGraph.links[intPool[50]][intPool[3]] = (short)intPool[153];
    MapGraph.links[intPool[50]][intPool[2]] = (short)intPool[154];
    MapGraph.links[intPool[50]][intPool[6]] = (short)intPool[155];
    // Node intPool[47] heads a chain from intPool[156] to intPool[164]. Each middle row lists its
    // predecessor first and its successor second; for example, the row for intPool[158] holds
    // intPool[157] then intPool[159]. intPool[164] lists only intPool[163].
    MapGraph.links[intPool[47]] = new short[intPool[3]];
    MapGraph.links[intPool[47]][intPool[1]] = (short)intPool[156];
    MapGraph.links[intPool[156]] = new short[intPool[2]];
    MapGraph.links[intPool[156]][intPool[1]] = (short)intPool[47];
    MapGraph.links[intPool[156]][intPool[3]] = (short)intPool[157];
    MapGraph.links[intPool[157]] = new short[intPool[2]];
    MapGraph.links[intPool[157]][intPool[1]] = (short)intPool[156];
    MapGraph.links[intPool[157]][intPool[3]] = (short)intPool[158];
    MapGraph.links[intPool[158]] = new short[intPool[2]];
    MapGraph.links[intPool[158]][intPool[1]] = (short)intPool[157];
    MapGraph.links[intPool[158]][intPool[3]] = (short)intPool[159];
    MapGraph.links[intPool[159]] = new short[intPool[2]];
    MapGraph.links[intPool[159]][intPool[1]] = (short)intPool[158];
    MapGraph.links[intPool[159]][intPool[3]] = (short)intPool[160];
    MapGraph.links[intPool[160]] = new short[intPool[2]];
    MapGraph.links[intPool[160]][intPool[1]] = (short)intPool[159];
    MapGraph.links[intPool[160]][intPool[3]] = (short)intPool[161];
    MapGraph.links[intPool[161]] = new short[intPool[2]];
    MapGraph.links[intPool[161]][intPool[1]] = (short)intPool[160];
    MapGraph.links[intPool[161]][intPool[3]] = (short)intPool[162];
    MapGraph.links[intPool[162]] = new short[intPool[2]];
    MapGraph.links[intPool[162]][intPool[1]] = (short)intPool[161];
    MapGraph.links[intPool[162]][intPool[3]] = (short)intPool[163];
    MapGraph.links[intPool[163]] = new short[intPool[2]];
    MapGraph.links[intPool[163]][intPool[1]] = (short)intPool[162];
    MapGraph.links[intPool[163]][intPool[3]] = (short)intPool[164];
    MapGraph.links[intPool[164]] = new short[intPool[3]];
    MapGraph.links[intPool[164]][intPool[1]] = (short)intPool[163];
    // Eight more rows sized by intPool[1] with no entries written.
    MapGraph.links[intPool[165]] = new short[intPool[1]];
    MapGraph.links[intPool[166]] = new short[intPool[1]];
    MapGraph.links[intPool[167]] = new short[intPool[1]];
    MapGraph.links[intPool[168]] = new short[intPool[1]];
    MapGraph.links[intPool[169]] = new short[intPool[1]];
    MapGraph.links[intPool[170]] = new short[intPool[1]];
    MapGraph.links[intPool[171]] = new short[intPool[1]];
    MapGraph.links[intPool[172]] = new short[intPool[1]];
    // Nodes intPool[46], intPool[173] and intPool[174] form a triangle: each one's two-entry row
    // names the other two.
    MapGraph.links[intPool[46]] = new short[intPool[2]];
    MapGraph.links[intPool[46]][intPool[1]] = (short)intPool[173];
    MapGraph.links[intPool[46]][intPool[3]] = (short)intPool[174];
    MapGraph.links[intPool[173]] = new short[intPool[2]];
    MapGraph.links[intPool[173]][intPool[1]] = (short)intPool[46];
    MapGraph.links[intPool[173]][intPool[3]] = (short)intPool[174];
    MapGraph.links[intPool[174]] = new short[intPool[2]];
    MapGraph.links[intPool[174]][intPool[1]] = (short)intPool[173];
    MapGraph.links[intPool[174]][intPool[3]] = (short)intPool[46];
    // An array's length is fixed when it is allocated, so this value equals intPool[38] however
    // many rows received arrays above.
    MapGraph.nodeCount = MapGraph.links.length;
    return;
  }

}
