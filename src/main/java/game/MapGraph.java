/*
 * Builds a fixed map graph and its lookup tables, all held in static fields shared by every
 * caller. cinitclone first runs the two loaders, because every size, key, node index and neighbour
 * it uses is read from s_aiConst, and every string from s_astrConst. It then fills the named-node
 * and name arrays and resets the selection, element vector and fonts. Next it sizes the per-node
 * arrays and writes one neighbour list of short node indices into s_aNeighbours for each node. It
 * sets s_iNodeNumber last, from that array's length. Calling it again replaces each array and
 * object it assigns with a fresh one.
 */
package game;
import java.util.Vector;

public final class MapGraph {
  /**
   * Visited flag per node, indexed like s_aNeighbours; cinitclone allocates it anew with every
   * entry false.
   */
  private static boolean[] s_abVisited;
  /**
   * Distance per node, indexed like s_aNeighbours; cinitclone allocates it anew with every entry
   * 0.
   */
  private static int[] s_aiDistance;
  /**
   * Names stored at the same keys as s_aiNamedNodes; any slot cinitclone does not write stays
   * null.
   */
  public static String[] s_astrNames;
  /**
   * Adjacency list: s_aNeighbours[n] holds the short indices of the nodes that node n lists as
   * neighbours. Each direction of a link is written separately, so a link works both ways only
   * where both lists name each other.
   */
  public static short[][] s_aNeighbours;
  /**
   * Source of every size, key, node index and neighbour in cinitclone. A single entry can play
   * several roles at once: s_aiConst[2], for example, is a list length, a slot key and a node
   * index.
   */
  private static int[] s_aiConst;
  public static int s_iAltFirstNodeIndex;
  public static int s_iAltLastNodeIndex;
  /**
   * Set from s_astrConst at the index s_aiConst[0], which lies just past the last slot of
   * s_astrNames.
   */
  public static String s_strDefaultName;
  private static String[] s_astrConst;
  public static GameFont g_systemFont;
  /**
   * Narrowed from an int table entry, so only the low 8 bits survive.
   */
  public static byte s_bDeltaX;
  /**
   * Equal to the length of s_iaAltConnectionStart, since both come from s_aiConst[2].
   */
  public static int s_iMaxLevel;
  /**
   * Ancestor index per node, stored as short like the neighbour lists and sized to match them.
   */
  private static short[] s_saAncestors;
  public static GameFont g_countryFont;
  /**
   * Holds an ElementVector, which cinitclone replaces on every call.
   */
  public static Vector s_vElements;
  /**
   * Set to null by cinitclone, so a re-run drops any selection made earlier.
   */
  public static String s_strSelected;
  /**
   * Node count, equal to s_aNeighbours.length once cinitclone returns.
   */
  private static int s_iNodeNumber;
  /**
   * Two start entries, stored at the first two keys of the shared key sequence.
   */
  private static int[] s_iaAltConnectionStart;
  /**
   * Table values stored at nineteen keys; any key cinitclone skips keeps Java's default 0.
   */
  public static int[] s_aiNamedNodes;

  /********************************************
   * Clone of the static initializer.
   */

  public static void cinitclone() {
    // Load the constant tables read below.
    initConstants();
    // Both loader calls must come before the first read of s_aiConst on the next line. If they
    // moved later, that line would read whatever the tables held before, or fail if they were
    // never set.
    loadTileNames();

    // The array is sized by s_aiConst[0] and filled at nineteen keys, taken in one fixed order of
    // table entries: [1], [3], [2], [6], [4], [9] and so on. Key and value come from different
    // entries; for example, slot s_aiConst[1] receives s_aiConst[2]. Every key must be less than
    // s_aiConst[0], or the write throws ArrayIndexOutOfBoundsException.
    int[] namedNodes = new int[s_aiConst[0]];
    namedNodes[s_aiConst[1]] = s_aiConst[2];
    namedNodes[s_aiConst[3]] = s_aiConst[4];
    namedNodes[s_aiConst[2]] = s_aiConst[5];
    namedNodes[s_aiConst[6]] = s_aiConst[7];
    namedNodes[s_aiConst[4]] = s_aiConst[8];
    namedNodes[s_aiConst[9]] = s_aiConst[10];
    namedNodes[s_aiConst[11]] = s_aiConst[12];
    namedNodes[s_aiConst[13]] = s_aiConst[14];
    namedNodes[s_aiConst[5]] = s_aiConst[15];
    namedNodes[s_aiConst[16]] = s_aiConst[17];
    namedNodes[s_aiConst[18]] = s_aiConst[19];
    namedNodes[s_aiConst[20]] = s_aiConst[21];
    namedNodes[s_aiConst[22]] = s_aiConst[23];
    namedNodes[s_aiConst[24]] = s_aiConst[25];
    namedNodes[s_aiConst[26]] = s_aiConst[27];
    namedNodes[s_aiConst[28]] = s_aiConst[29];
    namedNodes[s_aiConst[7]] = s_aiConst[30];
    namedNodes[s_aiConst[31]] = s_aiConst[32];
    namedNodes[s_aiConst[33]] = s_aiConst[34];
    // The field keeps its old array until all nineteen slots of the new one are written.
    s_aiNamedNodes = namedNodes;

    // Uses the same nineteen keys in the same order as s_aiNamedNodes, and slot k takes
    // s_astrConst[k]. Each name therefore sits at the same index here as in the string table, and
    // slots outside those keys stay null.
    String[] names = new String[s_aiConst[0]];
    names[s_aiConst[1]] = s_astrConst[s_aiConst[1]];
    names[s_aiConst[3]] = s_astrConst[s_aiConst[3]];
    names[s_aiConst[2]] = s_astrConst[s_aiConst[2]];
    names[s_aiConst[6]] = s_astrConst[s_aiConst[6]];
    names[s_aiConst[4]] = s_astrConst[s_aiConst[4]];
    names[s_aiConst[9]] = s_astrConst[s_aiConst[9]];
    names[s_aiConst[11]] = s_astrConst[s_aiConst[11]];
    names[s_aiConst[13]] = s_astrConst[s_aiConst[13]];
    names[s_aiConst[5]] = s_astrConst[s_aiConst[5]];
    names[s_aiConst[16]] = s_astrConst[s_aiConst[16]];
    names[s_aiConst[18]] = s_astrConst[s_aiConst[18]];
    names[s_aiConst[20]] = s_astrConst[s_aiConst[20]];
    names[s_aiConst[22]] = s_astrConst[s_aiConst[22]];
    names[s_aiConst[24]] = s_astrConst[s_aiConst[24]];
    names[s_aiConst[26]] = s_astrConst[s_aiConst[26]];
    names[s_aiConst[28]] = s_astrConst[s_aiConst[28]];
    names[s_aiConst[7]] = s_astrConst[s_aiConst[7]];
    names[s_aiConst[31]] = s_astrConst[s_aiConst[31]];
    names[s_aiConst[33]] = s_astrConst[s_aiConst[33]];
    s_astrNames = names;

    // The narrowing cast keeps only the low 8 bits, so a table value of 200 would be stored as
    // -56. The same entry, s_aiConst[35], is also used below as a node index.
    s_bDeltaX = (byte) s_aiConst[35];
    s_strSelected = null;
    // The index is s_aiConst[0], the entry that also sizes s_astrNames. So the default name comes
    // from the first string-table position that no s_astrNames slot can copy.
    s_strDefaultName = s_astrConst[s_aiConst[0]];
    // ElementVector is assigned to a Vector field, so it is a Vector subtype; a fresh one replaces
    // any earlier elements.
    s_vElements = new ElementVector();
    // Both fonts are rebuilt with the no-argument constructor on every call.
    g_systemFont = new GameFont();
    g_countryFont = new GameFont();
    // s_aiConst[2] also sizes altStarts on the next line, so s_iMaxLevel always equals
    // s_iaAltConnectionStart.length. The same entry is the length used for every two-neighbour
    // list below.
    s_iMaxLevel = s_aiConst[2];

    // The two writes use keys s_aiConst[1] and s_aiConst[3], and both must be below the length
    // s_aiConst[2].
    int[] altStarts = new int[s_aiConst[2]];
    altStarts[s_aiConst[1]] = s_aiConst[36];
    altStarts[s_aiConst[3]] = s_aiConst[37];
    s_iaAltConnectionStart = altStarts;

    // The four per-node arrays share one length, s_aiConst[38], so one node index addresses its
    // neighbour list, distance, ancestor and visited flag alike. Every node index and neighbour
    // written below must be less than this length. The new arrays start as null lists, zeros and
    // false, so state from an earlier run is discarded.
    s_aNeighbours = new short[s_aiConst[38]][];
    s_aiDistance = new int[s_aiConst[38]];
    s_saAncestors = new short[s_aiConst[38]];
    s_abVisited = new boolean[s_aiConst[38]];

    // s_aNeighbours[node] lists the nodes linked to that node.
    short[][] graph;
    // graph, node and links are reused by each block, but links must be a new array per node.
    // Reusing one array would make several nodes share a single list, and later writes would
    // change them all.
    int node;
    short[] links;

    // In the comments below, node [n] means the node whose index is s_aiConst[n]. Node [1] gets
    // one neighbour, [39], but [39]'s own list does not name [1], so this link is stored in one
    // direction only.
    graph = s_aNeighbours;
    node = s_aiConst[1];
    // A list's length is a table entry, and every slot key written into it must be below that
    // length. Lists with one write use [3], two use [2], three use [6], four use [4], ten use [18]
    // and fourteen use [26].
    links = new short[s_aiConst[3]];
    links[s_aiConst[1]] = (short) s_aiConst[39];
    graph[node] = links;

    // Nodes [3], [39] and [40] each get a fourteen-entry list: two neighbours of their own, the
    // other two members of the three, and the same ten nodes [41] through [50]. The three thus
    // form a mutually linked group, and each reaches all ten of those nodes in one step.
    graph = s_aNeighbours;
    node = s_aiConst[3];
    links = new short[s_aiConst[26]];
    // Slot keys follow one fixed order of table entries ([1], [3], [2], [6], [4], [9], [11], [13],
    // [5], [16], [18], [20], [22], [24]). This order is also the start of the key order used for
    // s_aiNamedNodes and s_astrNames.
    links[s_aiConst[1]] = (short) s_aiConst[2];
    links[s_aiConst[3]] = (short) s_aiConst[6];
    links[s_aiConst[2]] = (short) s_aiConst[39];
    links[s_aiConst[6]] = (short) s_aiConst[40];
    links[s_aiConst[4]] = (short) s_aiConst[41];
    links[s_aiConst[9]] = (short) s_aiConst[42];
    links[s_aiConst[11]] = (short) s_aiConst[43];
    links[s_aiConst[13]] = (short) s_aiConst[44];
    links[s_aiConst[5]] = (short) s_aiConst[45];
    links[s_aiConst[16]] = (short) s_aiConst[46];
    links[s_aiConst[18]] = (short) s_aiConst[47];
    links[s_aiConst[20]] = (short) s_aiConst[48];
    links[s_aiConst[22]] = (short) s_aiConst[49];
    links[s_aiConst[24]] = (short) s_aiConst[50];
    graph[node] = links;

    // Nodes [2], [6], [4], [9], [11], [13], [5] and [16] form the stretch between group node [3]
    // and hub [18]. For example, [3] → [2] → [11] → [13] → [5] → [16] → [18] is a six-step path,
    // and every step appears in these lists. A second route, [3] → [6] → [4] → [9], joins it at
    // [13].
    graph = s_aNeighbours;
    node = s_aiConst[2];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[11];
    links[s_aiConst[3]] = (short) s_aiConst[3];
    graph[node] = links;

    // [6] and [4] list each other, and [9] lists [4] back, so the links along this stretch are
    // written in both directions.
    graph = s_aNeighbours;
    node = s_aiConst[6];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[3];
    links[s_aiConst[3]] = (short) s_aiConst[4];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[4];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[6];
    links[s_aiConst[3]] = (short) s_aiConst[9];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[9];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[13];
    links[s_aiConst[3]] = (short) s_aiConst[4];
    graph[node] = links;

    // [11] has four neighbours: [13], [2], and the side nodes [51] and [52]. [51] lists only [11]
    // back, while [52] also leads on to hub [53].
    graph = s_aNeighbours;
    node = s_aiConst[11];
    links = new short[s_aiConst[4]];
    links[s_aiConst[1]] = (short) s_aiConst[13];
    links[s_aiConst[3]] = (short) s_aiConst[2];
    links[s_aiConst[2]] = (short) s_aiConst[51];
    links[s_aiConst[6]] = (short) s_aiConst[52];
    graph[node] = links;

    graph = s_aNeighbours;
    // [13] is where the two routes from [3] meet before continuing to [5].
    node = s_aiConst[13];
    links = new short[s_aiConst[6]];
    links[s_aiConst[1]] = (short) s_aiConst[11];
    links[s_aiConst[3]] = (short) s_aiConst[9];
    links[s_aiConst[2]] = (short) s_aiConst[5];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[5];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[13];
    links[s_aiConst[3]] = (short) s_aiConst[16];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[16];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[5];
    links[s_aiConst[3]] = (short) s_aiConst[18];
    graph[node] = links;

    graph = s_aNeighbours;
    // [18] is the first of seven ten-entry hubs: [18], [31], [53], [8], [54], [55] and [56]. In
    // each hub the first two slots are its own neighbours, and the other eight list the remaining
    // six hubs followed by [47] and [50]. Any hub therefore reaches any other in one step. The
    // lists of [47] and [50], written further down, name no hub back.
    node = s_aiConst[18];
    links = new short[s_aiConst[18]];
    links[s_aiConst[1]] = (short) s_aiConst[16];
    links[s_aiConst[3]] = (short) s_aiConst[20];
    links[s_aiConst[2]] = (short) s_aiConst[31];
    links[s_aiConst[6]] = (short) s_aiConst[53];
    links[s_aiConst[4]] = (short) s_aiConst[8];
    links[s_aiConst[9]] = (short) s_aiConst[54];
    links[s_aiConst[11]] = (short) s_aiConst[55];
    links[s_aiConst[13]] = (short) s_aiConst[56];
    links[s_aiConst[5]] = (short) s_aiConst[47];
    links[s_aiConst[16]] = (short) s_aiConst[50];
    graph[node] = links;

    graph = s_aNeighbours;
    // [20] starts a chain from hub [18] to hub [31] in which every node lists its predecessor and
    // successor: [18] → [20] → [22] → [57] → [24] → [26] → [28] → [7] → [31].
    node = s_aiConst[20];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[22];
    links[s_aiConst[3]] = (short) s_aiConst[18];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[22];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[20];
    // [57]'s own list is written further down. Block order does not matter, because each block
    // stores only into its own node's slot of s_aNeighbours; if two blocks named the same node,
    // the later one would win.
    links[s_aiConst[3]] = (short) s_aiConst[57];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[24];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[57];
    links[s_aiConst[3]] = (short) s_aiConst[26];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[26];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[24];
    links[s_aiConst[3]] = (short) s_aiConst[28];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[28];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[26];
    links[s_aiConst[3]] = (short) s_aiConst[7];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[7];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[28];
    links[s_aiConst[3]] = (short) s_aiConst[31];
    graph[node] = links;

    graph = s_aNeighbours;
    // Hub [31] has [7] and [33] as its own neighbours. From [33] the chain runs on to [0] and ends
    // at [58], which lists only [0].
    node = s_aiConst[31];
    links = new short[s_aiConst[18]];
    links[s_aiConst[1]] = (short) s_aiConst[7];
    links[s_aiConst[3]] = (short) s_aiConst[33];
    links[s_aiConst[2]] = (short) s_aiConst[18];
    links[s_aiConst[6]] = (short) s_aiConst[53];
    links[s_aiConst[4]] = (short) s_aiConst[8];
    links[s_aiConst[9]] = (short) s_aiConst[54];
    links[s_aiConst[11]] = (short) s_aiConst[55];
    links[s_aiConst[13]] = (short) s_aiConst[56];
    links[s_aiConst[5]] = (short) s_aiConst[47];
    links[s_aiConst[16]] = (short) s_aiConst[50];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[33];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[31];
    links[s_aiConst[3]] = (short) s_aiConst[0];
    graph[node] = links;

    graph = s_aNeighbours;
    // s_aiConst[0] is used here as a node index even though it also sizes s_aiNamedNodes and
    // s_astrNames, so it must still be below s_aiConst[38].
    node = s_aiConst[0];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[33];
    links[s_aiConst[3]] = (short) s_aiConst[58];
    graph[node] = links;

    graph = s_aNeighbours;
    // [51] is a dead end whose only neighbour is [11].
    node = s_aiConst[51];
    links = new short[s_aiConst[3]];
    links[s_aiConst[1]] = (short) s_aiConst[11];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[52];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[53];
    links[s_aiConst[3]] = (short) s_aiConst[11];
    graph[node] = links;

    graph = s_aNeighbours;
    // Hub [53] has [59] and [52] as its own neighbours. [52] links back to [11], which gives a
    // second connection between the [3]-to-[18] stretch and the hubs: [11] → [52] → [53].
    node = s_aiConst[53];
    links = new short[s_aiConst[18]];
    links[s_aiConst[1]] = (short) s_aiConst[59];
    links[s_aiConst[3]] = (short) s_aiConst[52];
    links[s_aiConst[2]] = (short) s_aiConst[18];
    links[s_aiConst[6]] = (short) s_aiConst[31];
    links[s_aiConst[4]] = (short) s_aiConst[8];
    links[s_aiConst[9]] = (short) s_aiConst[54];
    links[s_aiConst[11]] = (short) s_aiConst[55];
    links[s_aiConst[13]] = (short) s_aiConst[56];
    links[s_aiConst[5]] = (short) s_aiConst[47];
    links[s_aiConst[16]] = (short) s_aiConst[50];
    graph[node] = links;

    graph = s_aNeighbours;
    // [59] branches three ways: back to hub [53], to [60] and to [61]. From [59], group node [39]
    // is three steps away via [61] and [64], and group node [40] is four steps away via [60], [97]
    // and [98].
    node = s_aiConst[59];
    links = new short[s_aiConst[6]];
    links[s_aiConst[1]] = (short) s_aiConst[53];
    links[s_aiConst[3]] = (short) s_aiConst[60];
    links[s_aiConst[2]] = (short) s_aiConst[61];
    graph[node] = links;

    graph = s_aNeighbours;
    // [35] is the node whose table entry also sets s_bDeltaX. Here it lies on the path [54] → [77]
    // → [62] → [35] → [63] → [75], where [75] is a dead end listing only [63].
    node = s_aiConst[35];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[62];
    links[s_aiConst[3]] = (short) s_aiConst[63];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[61];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[59];
    links[s_aiConst[3]] = (short) s_aiConst[64];
    graph[node] = links;

    graph = s_aNeighbours;
    // [64] links group node [39] to [61], completing the three-step route from [59].
    node = s_aiConst[64];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[39];
    links[s_aiConst[3]] = (short) s_aiConst[61];
    graph[node] = links;

    graph = s_aNeighbours;
    // [39] holds its group's fourteen-entry list with [64] and [65] as its own neighbours. [65]
    // starts the chain [65] → [66] → [67] → [68] → [69] → [8], which ends at hub [8].
    node = s_aiConst[39];
    links = new short[s_aiConst[26]];
    links[s_aiConst[1]] = (short) s_aiConst[64];
    links[s_aiConst[3]] = (short) s_aiConst[65];
    links[s_aiConst[2]] = (short) s_aiConst[3];
    links[s_aiConst[6]] = (short) s_aiConst[40];
    links[s_aiConst[4]] = (short) s_aiConst[41];
    links[s_aiConst[9]] = (short) s_aiConst[42];
    links[s_aiConst[11]] = (short) s_aiConst[43];
    links[s_aiConst[13]] = (short) s_aiConst[44];
    links[s_aiConst[5]] = (short) s_aiConst[45];
    links[s_aiConst[16]] = (short) s_aiConst[46];
    links[s_aiConst[18]] = (short) s_aiConst[47];
    links[s_aiConst[20]] = (short) s_aiConst[48];
    links[s_aiConst[22]] = (short) s_aiConst[49];
    links[s_aiConst[24]] = (short) s_aiConst[50];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[65];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[39];
    links[s_aiConst[3]] = (short) s_aiConst[66];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[67];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[66];
    links[s_aiConst[3]] = (short) s_aiConst[68];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[68];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[67];
    links[s_aiConst[3]] = (short) s_aiConst[69];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[69];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[8];
    links[s_aiConst[3]] = (short) s_aiConst[68];
    graph[node] = links;

    graph = s_aNeighbours;
    // Hub [8] has [69] and [70] as its own neighbours. The chain [70] → [71] → [72] → [73] → [74]
    // → [76] → [54] ties it to hub [54], a longer route than their direct hub-to-hub slot.
    node = s_aiConst[8];
    links = new short[s_aiConst[18]];
    links[s_aiConst[1]] = (short) s_aiConst[69];
    links[s_aiConst[3]] = (short) s_aiConst[70];
    links[s_aiConst[2]] = (short) s_aiConst[18];
    links[s_aiConst[6]] = (short) s_aiConst[31];
    links[s_aiConst[4]] = (short) s_aiConst[53];
    links[s_aiConst[9]] = (short) s_aiConst[54];
    links[s_aiConst[11]] = (short) s_aiConst[55];
    links[s_aiConst[13]] = (short) s_aiConst[56];
    links[s_aiConst[5]] = (short) s_aiConst[47];
    links[s_aiConst[16]] = (short) s_aiConst[50];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[71];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[70];
    links[s_aiConst[3]] = (short) s_aiConst[72];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[72];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[73];
    links[s_aiConst[3]] = (short) s_aiConst[71];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[73];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[72];
    links[s_aiConst[3]] = (short) s_aiConst[74];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[63];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[75];
    links[s_aiConst[3]] = (short) s_aiConst[35];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[75];
    links = new short[s_aiConst[3]];
    links[s_aiConst[1]] = (short) s_aiConst[63];
    graph[node] = links;

    graph = s_aNeighbours;
    // Hub [54]'s own neighbours are [76] and [77], the ends of the two chains traced at [8] and
    // [35].
    node = s_aiConst[54];
    links = new short[s_aiConst[18]];
    links[s_aiConst[1]] = (short) s_aiConst[76];
    links[s_aiConst[3]] = (short) s_aiConst[77];
    links[s_aiConst[2]] = (short) s_aiConst[18];
    links[s_aiConst[6]] = (short) s_aiConst[31];
    links[s_aiConst[4]] = (short) s_aiConst[53];
    links[s_aiConst[9]] = (short) s_aiConst[8];
    links[s_aiConst[11]] = (short) s_aiConst[55];
    links[s_aiConst[13]] = (short) s_aiConst[56];
    links[s_aiConst[5]] = (short) s_aiConst[47];
    links[s_aiConst[16]] = (short) s_aiConst[50];
    graph[node] = links;

    graph = s_aNeighbours;
    // [78] hangs off group node [40] and lists [40], [79] and [80]. [40] names [78] but not [79],
    // so [79] is reached from the group only through [78].
    node = s_aiConst[78];
    links = new short[s_aiConst[6]];
    links[s_aiConst[1]] = (short) s_aiConst[40];
    links[s_aiConst[3]] = (short) s_aiConst[79];
    links[s_aiConst[2]] = (short) s_aiConst[80];
    graph[node] = links;

    graph = s_aNeighbours;
    // [80] leads to the dead end [81] and to [82]. [82] joins hub [55] and also leads through [83]
    // to the dead end [84].
    node = s_aiConst[80];
    links = new short[s_aiConst[6]];
    links[s_aiConst[1]] = (short) s_aiConst[78];
    links[s_aiConst[3]] = (short) s_aiConst[81];
    links[s_aiConst[2]] = (short) s_aiConst[82];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[82];
    links = new short[s_aiConst[6]];
    links[s_aiConst[1]] = (short) s_aiConst[83];
    links[s_aiConst[3]] = (short) s_aiConst[80];
    links[s_aiConst[2]] = (short) s_aiConst[55];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[83];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[84];
    links[s_aiConst[3]] = (short) s_aiConst[82];
    graph[node] = links;

    graph = s_aNeighbours;
    // Hub [55]'s own neighbours are [82] and [85]. From [85] the chain [86] → [87] → [94] → [95]
    // ends at the dead end [95].
    node = s_aiConst[55];
    links = new short[s_aiConst[18]];
    links[s_aiConst[1]] = (short) s_aiConst[82];
    links[s_aiConst[3]] = (short) s_aiConst[85];
    links[s_aiConst[2]] = (short) s_aiConst[18];
    links[s_aiConst[6]] = (short) s_aiConst[31];
    links[s_aiConst[4]] = (short) s_aiConst[53];
    links[s_aiConst[9]] = (short) s_aiConst[8];
    links[s_aiConst[11]] = (short) s_aiConst[54];
    links[s_aiConst[13]] = (short) s_aiConst[56];
    links[s_aiConst[5]] = (short) s_aiConst[47];
    links[s_aiConst[16]] = (short) s_aiConst[50];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[85];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[55];
    links[s_aiConst[3]] = (short) s_aiConst[86];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[86];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[85];
    links[s_aiConst[3]] = (short) s_aiConst[87];
    graph[node] = links;

    graph = s_aNeighbours;
    // [79] connects [88], a dead end, with [89], which continues to hub [56].
    node = s_aiConst[79];
    links = new short[s_aiConst[6]];
    links[s_aiConst[1]] = (short) s_aiConst[88];
    links[s_aiConst[3]] = (short) s_aiConst[78];
    links[s_aiConst[2]] = (short) s_aiConst[89];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[89];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[79];
    links[s_aiConst[3]] = (short) s_aiConst[56];
    graph[node] = links;

    graph = s_aNeighbours;
    // Hub [56] has [89] and [90] as its own neighbours. From [90] the chain [91] → [92] → [93] →
    // [10] ends at [10], whose table entry is also a value in s_aiNamedNodes.
    node = s_aiConst[56];
    links = new short[s_aiConst[18]];
    links[s_aiConst[1]] = (short) s_aiConst[89];
    links[s_aiConst[3]] = (short) s_aiConst[90];
    links[s_aiConst[2]] = (short) s_aiConst[18];
    links[s_aiConst[6]] = (short) s_aiConst[31];
    links[s_aiConst[4]] = (short) s_aiConst[53];
    links[s_aiConst[9]] = (short) s_aiConst[8];
    links[s_aiConst[11]] = (short) s_aiConst[54];
    links[s_aiConst[13]] = (short) s_aiConst[55];
    links[s_aiConst[5]] = (short) s_aiConst[47];
    links[s_aiConst[16]] = (short) s_aiConst[50];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[91];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[90];
    links[s_aiConst[3]] = (short) s_aiConst[92];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[90];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[56];
    links[s_aiConst[3]] = (short) s_aiConst[91];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[92];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[93];
    links[s_aiConst[3]] = (short) s_aiConst[91];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[93];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[92];
    links[s_aiConst[3]] = (short) s_aiConst[10];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[87];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[94];
    links[s_aiConst[3]] = (short) s_aiConst[86];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[94];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[95];
    links[s_aiConst[3]] = (short) s_aiConst[87];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[95];
    links = new short[s_aiConst[3]];
    links[s_aiConst[1]] = (short) s_aiConst[94];
    graph[node] = links;

    graph = s_aNeighbours;
    // [96] lists only [40], and [40]'s list does not name [96], so this link runs one way.
    node = s_aiConst[96];
    links = new short[s_aiConst[3]];
    links[s_aiConst[1]] = (short) s_aiConst[40];
    graph[node] = links;

    graph = s_aNeighbours;
    // [57] fills the gap between [22] and [24] in the chain from [18] to [31].
    node = s_aiConst[57];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[22];
    links[s_aiConst[3]] = (short) s_aiConst[24];
    graph[node] = links;

    graph = s_aNeighbours;
    // [58] ends the chain [31] → [33] → [0].
    node = s_aiConst[58];
    links = new short[s_aiConst[3]];
    links[s_aiConst[1]] = (short) s_aiConst[0];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[62];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[77];
    links[s_aiConst[3]] = (short) s_aiConst[35];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[66];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[65];
    links[s_aiConst[3]] = (short) s_aiConst[67];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[70];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[71];
    links[s_aiConst[3]] = (short) s_aiConst[8];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[84];
    links = new short[s_aiConst[3]];
    links[s_aiConst[1]] = (short) s_aiConst[83];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[88];
    links = new short[s_aiConst[3]];
    links[s_aiConst[1]] = (short) s_aiConst[79];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[10];
    links = new short[s_aiConst[3]];
    links[s_aiConst[1]] = (short) s_aiConst[93];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[81];
    links = new short[s_aiConst[3]];
    links[s_aiConst[1]] = (short) s_aiConst[80];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[74];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[76];
    links[s_aiConst[3]] = (short) s_aiConst[73];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[76];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[74];
    links[s_aiConst[3]] = (short) s_aiConst[54];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[77];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[62];
    links[s_aiConst[3]] = (short) s_aiConst[54];
    graph[node] = links;

    graph = s_aNeighbours;
    // [60], [97] and [98] complete the four-step route from [59] to group node [40].
    node = s_aiConst[60];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[97];
    links[s_aiConst[3]] = (short) s_aiConst[59];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[97];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[60];
    links[s_aiConst[3]] = (short) s_aiConst[98];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[98];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[40];
    links[s_aiConst[3]] = (short) s_aiConst[97];
    graph[node] = links;

    graph = s_aNeighbours;
    // [40] is the third member of the fourteen-entry group, with [98] and [78] as its own
    // neighbours.
    node = s_aiConst[40];
    links = new short[s_aiConst[26]];
    links[s_aiConst[1]] = (short) s_aiConst[98];
    links[s_aiConst[3]] = (short) s_aiConst[78];
    links[s_aiConst[2]] = (short) s_aiConst[3];
    links[s_aiConst[6]] = (short) s_aiConst[39];
    links[s_aiConst[4]] = (short) s_aiConst[41];
    links[s_aiConst[9]] = (short) s_aiConst[42];
    links[s_aiConst[11]] = (short) s_aiConst[43];
    links[s_aiConst[13]] = (short) s_aiConst[44];
    links[s_aiConst[5]] = (short) s_aiConst[45];
    links[s_aiConst[16]] = (short) s_aiConst[46];
    links[s_aiConst[18]] = (short) s_aiConst[47];
    links[s_aiConst[20]] = (short) s_aiConst[48];
    links[s_aiConst[22]] = (short) s_aiConst[49];
    links[s_aiConst[24]] = (short) s_aiConst[50];
    graph[node] = links;

    graph = s_aNeighbours;
    // [99] lists [3], but [3]'s list does not name [99].
    node = s_aiConst[99];
    links = new short[s_aiConst[3]];
    links[s_aiConst[1]] = (short) s_aiConst[3];
    graph[node] = links;

    // Unlike the other blocks, no slot of these six lists is written. Giving each node an array
    // still keeps its entry in s_aNeighbours from staying null.
    s_aNeighbours[s_aiConst[100]] = new short[s_aiConst[1]];
    s_aNeighbours[s_aiConst[101]] = new short[s_aiConst[1]];
    s_aNeighbours[s_aiConst[102]] = new short[s_aiConst[1]];
    s_aNeighbours[s_aiConst[103]] = new short[s_aiConst[1]];
    s_aNeighbours[s_aiConst[104]] = new short[s_aiConst[1]];
    s_aNeighbours[s_aiConst[105]] = new short[s_aiConst[1]];

    // [49] is one of the ten nodes every group node reaches. It fans out to [106], [107] and
    // [108], and each runs two more steps ([106] → [109] → [112], [107] → [110] → [113], [108] →
    // [111] → [114]) before all three branches end at [115].
    graph = s_aNeighbours;
    node = s_aiConst[49];
    links = new short[s_aiConst[6]];
    links[s_aiConst[1]] = (short) s_aiConst[106];
    links[s_aiConst[3]] = (short) s_aiConst[107];
    links[s_aiConst[2]] = (short) s_aiConst[108];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[106];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[49];
    links[s_aiConst[3]] = (short) s_aiConst[109];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[107];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[49];
    links[s_aiConst[3]] = (short) s_aiConst[110];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[108];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[49];
    links[s_aiConst[3]] = (short) s_aiConst[111];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[109];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[106];
    links[s_aiConst[3]] = (short) s_aiConst[112];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[110];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[107];
    links[s_aiConst[3]] = (short) s_aiConst[113];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[111];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[108];
    links[s_aiConst[3]] = (short) s_aiConst[114];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[112];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[109];
    links[s_aiConst[3]] = (short) s_aiConst[115];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[113];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[110];
    links[s_aiConst[3]] = (short) s_aiConst[115];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[114];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[111];
    links[s_aiConst[3]] = (short) s_aiConst[115];
    graph[node] = links;

    // [115] is where the three branches from [49] meet. No slot of its list is written, so the
    // branches name it but its own list names none of them.
    s_aNeighbours[s_aiConst[115]] = new short[s_aiConst[1]];

    graph = s_aNeighbours;
    // [41] lists only [116], not the group nodes that list it. The chain [41] → [116] → [117] ends
    // at [117].
    node = s_aiConst[41];
    links = new short[s_aiConst[3]];
    links[s_aiConst[1]] = (short) s_aiConst[116];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[116];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[41];
    links[s_aiConst[3]] = (short) s_aiConst[117];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[117];
    links = new short[s_aiConst[3]];
    links[s_aiConst[1]] = (short) s_aiConst[116];
    graph[node] = links;

    graph = s_aNeighbours;
    // [42] lists only [118]. The chain [118] → [119] → [120] lists each neighbour both ways and
    // ends at [120].
    node = s_aiConst[42];
    links = new short[s_aiConst[3]];
    links[s_aiConst[1]] = (short) s_aiConst[118];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[118];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[42];
    links[s_aiConst[3]] = (short) s_aiConst[119];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[119];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[118];
    links[s_aiConst[3]] = (short) s_aiConst[120];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[120];
    links = new short[s_aiConst[3]];
    links[s_aiConst[1]] = (short) s_aiConst[119];
    graph[node] = links;

    graph = s_aNeighbours;
    // No block outside [121] through [127] names any of these seven nodes. [121] leads to [122],
    // which fans out to [123], [124] and [125]; all three meet again at [126], and [127] is a dead
    // end off [126].
    node = s_aiConst[121];
    links = new short[s_aiConst[3]];
    links[s_aiConst[1]] = (short) s_aiConst[122];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[122];
    links = new short[s_aiConst[4]];
    links[s_aiConst[1]] = (short) s_aiConst[121];
    links[s_aiConst[3]] = (short) s_aiConst[123];
    links[s_aiConst[2]] = (short) s_aiConst[124];
    links[s_aiConst[6]] = (short) s_aiConst[125];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[124];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[122];
    links[s_aiConst[3]] = (short) s_aiConst[126];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[123];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[122];
    links[s_aiConst[3]] = (short) s_aiConst[126];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[125];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[122];
    links[s_aiConst[3]] = (short) s_aiConst[126];
    graph[node] = links;

    graph = s_aNeighbours;
    // [126] lists the three parallel nodes and [127], but not [122], so [122] and [126] are two
    // steps apart in either direction.
    node = s_aiConst[126];
    links = new short[s_aiConst[4]];
    links[s_aiConst[1]] = (short) s_aiConst[123];
    links[s_aiConst[3]] = (short) s_aiConst[125];
    links[s_aiConst[2]] = (short) s_aiConst[127];
    links[s_aiConst[6]] = (short) s_aiConst[124];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[127];
    links = new short[s_aiConst[3]];
    links[s_aiConst[1]] = (short) s_aiConst[126];
    graph[node] = links;

    graph = s_aNeighbours;
    // [43] fans out to [128], [129] and [130], and each of those lists both [43] and [131]. [131]
    // lists all three back but not [43], so [43] and [131] are two steps apart by three parallel
    // routes.
    node = s_aiConst[43];
    links = new short[s_aiConst[6]];
    links[s_aiConst[1]] = (short) s_aiConst[128];
    links[s_aiConst[3]] = (short) s_aiConst[129];
    links[s_aiConst[2]] = (short) s_aiConst[130];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[129];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[43];
    links[s_aiConst[3]] = (short) s_aiConst[131];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[128];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[43];
    links[s_aiConst[3]] = (short) s_aiConst[131];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[130];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[43];
    links[s_aiConst[3]] = (short) s_aiConst[131];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[131];
    links = new short[s_aiConst[6]];
    links[s_aiConst[1]] = (short) s_aiConst[129];
    links[s_aiConst[3]] = (short) s_aiConst[128];
    links[s_aiConst[2]] = (short) s_aiConst[130];
    graph[node] = links;

    // Two more nodes whose lists get no written slot.
    s_aNeighbours[s_aiConst[132]] = new short[s_aiConst[1]];
    s_aNeighbours[s_aiConst[133]] = new short[s_aiConst[1]];

    graph = s_aNeighbours;
    // [134] and [48] list each other and nothing else. So [48] reaches only [134] through its own
    // list, even though every group node lists [48].
    node = s_aiConst[134];
    links = new short[s_aiConst[3]];
    links[s_aiConst[1]] = (short) s_aiConst[48];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[48];
    links = new short[s_aiConst[3]];
    links[s_aiConst[1]] = (short) s_aiConst[134];
    graph[node] = links;

    graph = s_aNeighbours;
    // [44] → [135] → [136] is a short chain, and the middle node lists both ends.
    node = s_aiConst[44];
    links = new short[s_aiConst[3]];
    links[s_aiConst[1]] = (short) s_aiConst[135];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[135];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[44];
    links[s_aiConst[3]] = (short) s_aiConst[136];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[136];
    links = new short[s_aiConst[3]];
    links[s_aiConst[1]] = (short) s_aiConst[135];
    graph[node] = links;

    // Eight more nodes whose lists get no written slot.
    s_aNeighbours[s_aiConst[137]] = new short[s_aiConst[1]];
    s_aNeighbours[s_aiConst[138]] = new short[s_aiConst[1]];
    s_aNeighbours[s_aiConst[139]] = new short[s_aiConst[1]];
    s_aNeighbours[s_aiConst[140]] = new short[s_aiConst[1]];
    s_aNeighbours[s_aiConst[141]] = new short[s_aiConst[1]];
    s_aNeighbours[s_aiConst[142]] = new short[s_aiConst[1]];
    s_aNeighbours[s_aiConst[143]] = new short[s_aiConst[1]];
    s_aNeighbours[s_aiConst[144]] = new short[s_aiConst[1]];

    graph = s_aNeighbours;
    // The chain [45] → [145] → [146] → [12] ends at [12], another table entry that is also a value
    // in s_aiNamedNodes.
    node = s_aiConst[45];
    links = new short[s_aiConst[3]];
    links[s_aiConst[1]] = (short) s_aiConst[145];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[145];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[45];
    links[s_aiConst[3]] = (short) s_aiConst[146];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[146];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[145];
    links[s_aiConst[3]] = (short) s_aiConst[12];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[12];
    links = new short[s_aiConst[3]];
    links[s_aiConst[1]] = (short) s_aiConst[146];
    graph[node] = links;

    // Five more nodes whose lists get no written slot.
    s_aNeighbours[s_aiConst[147]] = new short[s_aiConst[1]];
    s_aNeighbours[s_aiConst[148]] = new short[s_aiConst[1]];
    s_aNeighbours[s_aiConst[149]] = new short[s_aiConst[1]];
    s_aNeighbours[s_aiConst[150]] = new short[s_aiConst[1]];
    s_aNeighbours[s_aiConst[151]] = new short[s_aiConst[1]];

    graph = s_aNeighbours;
    // [152] through [155] each list only [50], and [50] lists all four back, making [50] the
    // centre of a four-spoke star. A walk that enters [50] from a hub or group node can move on
    // only to these spokes and back.
    node = s_aiConst[152];
    links = new short[s_aiConst[3]];
    links[s_aiConst[1]] = (short) s_aiConst[50];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[153];
    links = new short[s_aiConst[3]];
    links[s_aiConst[1]] = (short) s_aiConst[50];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[154];
    links = new short[s_aiConst[3]];
    links[s_aiConst[1]] = (short) s_aiConst[50];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[155];
    links = new short[s_aiConst[3]];
    links[s_aiConst[1]] = (short) s_aiConst[50];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[50];
    links = new short[s_aiConst[4]];
    links[s_aiConst[1]] = (short) s_aiConst[152];
    links[s_aiConst[3]] = (short) s_aiConst[153];
    links[s_aiConst[2]] = (short) s_aiConst[154];
    links[s_aiConst[6]] = (short) s_aiConst[155];
    graph[node] = links;

    graph = s_aNeighbours;
    // [47] lists only [156], which starts a chain of nine nodes, [156] through [164]. Each lists
    // the node before and after it, and the chain ends at [164].
    node = s_aiConst[47];
    links = new short[s_aiConst[3]];
    links[s_aiConst[1]] = (short) s_aiConst[156];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[156];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[47];
    links[s_aiConst[3]] = (short) s_aiConst[157];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[157];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[156];
    links[s_aiConst[3]] = (short) s_aiConst[158];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[158];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[157];
    links[s_aiConst[3]] = (short) s_aiConst[159];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[159];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[158];
    links[s_aiConst[3]] = (short) s_aiConst[160];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[160];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[159];
    links[s_aiConst[3]] = (short) s_aiConst[161];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[161];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[160];
    links[s_aiConst[3]] = (short) s_aiConst[162];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[162];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[161];
    links[s_aiConst[3]] = (short) s_aiConst[163];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[163];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[162];
    links[s_aiConst[3]] = (short) s_aiConst[164];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[164];
    links = new short[s_aiConst[3]];
    links[s_aiConst[1]] = (short) s_aiConst[163];
    graph[node] = links;

    // Eight more nodes whose lists get no written slot.
    s_aNeighbours[s_aiConst[165]] = new short[s_aiConst[1]];
    s_aNeighbours[s_aiConst[166]] = new short[s_aiConst[1]];
    s_aNeighbours[s_aiConst[167]] = new short[s_aiConst[1]];
    s_aNeighbours[s_aiConst[168]] = new short[s_aiConst[1]];
    s_aNeighbours[s_aiConst[169]] = new short[s_aiConst[1]];
    s_aNeighbours[s_aiConst[170]] = new short[s_aiConst[1]];
    s_aNeighbours[s_aiConst[171]] = new short[s_aiConst[1]];
    s_aNeighbours[s_aiConst[172]] = new short[s_aiConst[1]];

    graph = s_aNeighbours;
    // [46], [173] and [174] each list the other two, forming a closed triangle. Every group node
    // lists [46], but [46]'s own list names only the triangle.
    node = s_aiConst[46];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[173];
    links[s_aiConst[3]] = (short) s_aiConst[174];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[173];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[46];
    links[s_aiConst[3]] = (short) s_aiConst[174];
    graph[node] = links;

    graph = s_aNeighbours;
    node = s_aiConst[174];
    links = new short[s_aiConst[2]];
    links[s_aiConst[1]] = (short) s_aiConst[173];
    links[s_aiConst[3]] = (short) s_aiConst[46];
    graph[node] = links;

    // The count is taken from the array length, s_aiConst[38], not from how many blocks ran, so it
    // also counts any index that received no list.
    s_iNodeNumber = s_aNeighbours.length;
  }
}
