/*
 * Builds, in one call to initStatics, the static tables for a fixed node graph together with
 * per-slot flag masks and labels. Every array length, slot index and stored value is read from the
 * constants table and every string from messages, so both must hold data by the time the two init
 * calls at the top of initStatics return. The graph is kept as adjacency rows in edges, with
 * costs, parents and visited allocated at the same length as per-node working arrays. Statement
 * order matters only where an array must exist before its slots are written, as with edges before
 * its rows.
 */
package game;
import java.util.Vector;

/**
 * All state is static, and every public array field stays null until initStatics has run, so it
 * must be called before any reader touches them.
 */
public final class GameMap {

    /**
     * Per-node flag array sized like edges; initStatics only allocates it, so every entry starts
     * false.
     */
    private static boolean[] visited;
    /**
     * Per-node int array with the same length as edges; left at zero by initStatics.
     */
    private static int[] costs;
    /**
     * Supplies every array length, slot index and stored value used in initStatics; an index past
     * its end throws ArrayIndexOutOfBoundsException partway through setup.
     */
    private static int[] constants;
    /**
     * Read by slot: labels copies entries at the same indexes, and statusText takes the entry at
     * index constants[0], a slot just beyond the last index labels can hold.
     */
    private static String[] messages;
    /**
     * Per-node short array matching edges in length, so any node index stored here must fit in a
     * short; all zero after initStatics.
     */
    private static short[] parents;
    /**
     * Set at the very end of initStatics to edges.length, which is the node count constants[38].
     */
    private static int retryCount;
    /**
     * Array of length constants[2] whose slots constants[1] and constants[3] hold constants[36]
     * and constants[37].
     */
    private static int[] cornerOffsets;

    /**
     * Filled at the same slot indexes as labels, so flagMasks[i] and labels[i] describe the same
     * slot; any slot not listed keeps 0.
     */
    public static int[] flagMasks;
    public static String[] labels;
    /**
     * Outer array indexed by node; a null row means no row was stored for that node, which differs
     * from the rows that are allocated but left with no entries written.
     */
    public static short[][] edges;
    /**
     * Stored as a byte, so the value taken from constants[35] keeps only its low eight bits and
     * anything above 127 reads back negative.
     */
    public static byte tileSize;
    public static String label;
    public static String statusText;
    /**
     * Declared as a raw Vector but given an EntryList instance by initStatics.
     */
    public static Vector entries;
    public static int count;
    public static int animFrame;
    /**
     * initStatics creates a new Entity here on every call, so a second call replaces the instance
     * any other code is still holding.
     */
    public static Entity camera;
    public static Entity cursorSprite;
    /**
     * Starts at constants[2], the same value used as the length of cornerOffsets and of the
     * two-entry rows in edges.
     */
    public static int animTick;

    /**
     * Assigns every table and object field from scratch, so calling it again rebuilds the graph
     * and tables rather than adding to them; count and animFrame are not touched.
     */
    public static void initStatics() {
        // These two calls come first because every following statement reads constants or
        // messages; if either is still null at that point the next read throws
        // NullPointerException.
        initConstants();
        initTileNames();

        // The masks are built in a local array and flagMasks is assigned only after all 19 slots
        // are written.
        int[] masks = new int[constants[0]];
        masks[constants[1]] = constants[2];
        masks[constants[3]] = constants[4];
        masks[constants[2]] = constants[5];
        masks[constants[6]] = constants[7];
        masks[constants[4]] = constants[8];
        masks[constants[9]] = constants[10];
        masks[constants[11]] = constants[12];
        masks[constants[13]] = constants[14];
        masks[constants[5]] = constants[15];
        masks[constants[16]] = constants[17];
        masks[constants[18]] = constants[19];
        masks[constants[20]] = constants[21];
        masks[constants[22]] = constants[23];
        masks[constants[24]] = constants[25];
        masks[constants[26]] = constants[27];
        masks[constants[28]] = constants[29];
        masks[constants[7]] = constants[30];
        masks[constants[31]] = constants[32];
        masks[constants[33]] = constants[34];
        flagMasks = masks;

        // Copies messages at the same 19 slot indexes used for the masks, so labels[i] equals
        // messages[i] at each listed slot and any other slot stays null.
        String[] names = new String[constants[0]];
        names[constants[1]] = messages[constants[1]];
        names[constants[3]] = messages[constants[3]];
        names[constants[2]] = messages[constants[2]];
        names[constants[6]] = messages[constants[6]];
        names[constants[4]] = messages[constants[4]];
        names[constants[9]] = messages[constants[9]];
        names[constants[11]] = messages[constants[11]];
        names[constants[13]] = messages[constants[13]];
        names[constants[5]] = messages[constants[5]];
        names[constants[16]] = messages[constants[16]];
        names[constants[18]] = messages[constants[18]];
        names[constants[20]] = messages[constants[20]];
        names[constants[22]] = messages[constants[22]];
        names[constants[24]] = messages[constants[24]];
        names[constants[26]] = messages[constants[26]];
        names[constants[28]] = messages[constants[28]];
        names[constants[7]] = messages[constants[7]];
        names[constants[31]] = messages[constants[31]];
        names[constants[33]] = messages[constants[33]];
        labels = names;

        tileSize = (byte) constants[35];
        // label is reset to null on every call, so readers after initStatics must cope with null.
        label = null;
        // constants[0] is the length of flagMasks and labels, so this reads the messages entry one
        // past the last label slot.
        statusText = messages[constants[0]];
        entries = new EntryList();
        camera = new Entity();
        cursorSprite = new Entity();
        animTick = constants[2];
        // The two slots filled, constants[1] and constants[3], are the same pair every two-entry
        // row in edges uses.
        int[] offsets = new int[constants[2]];
        offsets[constants[1]] = constants[36];
        offsets[constants[3]] = constants[37];
        cornerOffsets = offsets;

        // All four per-node arrays share length constants[38], so a node index valid for edges is
        // also valid for costs, parents and visited.
        edges = new short[constants[38]][];
        costs = new int[constants[38]];
        parents = new short[constants[38]];
        visited = new boolean[constants[38]];

        // adjacency lists: edges[node] holds the nodes linked to that node
        short[] row = new short[constants[3]];
        // Node constants[1] has one outgoing link, to constants[39], but constants[39]'s row never
        // lists constants[1]; links are directed, so both ends of a two-way link must be written
        // out in separate rows.
        row[constants[1]] = (short) constants[39];
        edges[constants[1]] = row;

        // Row for node constants[3]: the first two entries, constants[2] and constants[6], are its
        // local neighbours, and the remaining twelve, constants[39] through constants[50], also
        // appear in the rows of constants[39] and constants[40], so these three nodes link to each
        // other and to the same ten nodes.
        row = new short[constants[26]];
        row[constants[1]] = (short) constants[2];
        row[constants[3]] = (short) constants[6];
        row[constants[2]] = (short) constants[39];
        row[constants[6]] = (short) constants[40];
        // constants[41] through constants[50] are reached one-way: the rows stored later for those
        // nodes point into their own small groups and never back to constants[3], constants[39] or
        // constants[40].
        row[constants[4]] = (short) constants[41];
        row[constants[9]] = (short) constants[42];
        row[constants[11]] = (short) constants[43];
        row[constants[13]] = (short) constants[44];
        row[constants[5]] = (short) constants[45];
        row[constants[16]] = (short) constants[46];
        row[constants[18]] = (short) constants[47];
        row[constants[20]] = (short) constants[48];
        row[constants[22]] = (short) constants[49];
        row[constants[24]] = (short) constants[50];
        edges[constants[3]] = row;

        // Entry order within a row is not fixed: node constants[6] lists constants[3] before
        // constants[4], while node constants[9] lists constants[13] before constants[4], so code
        // must not treat the first entry as the node a path arrived from.
        row = new short[constants[2]];
        row[constants[1]] = (short) constants[11];
        row[constants[3]] = (short) constants[3];
        edges[constants[2]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[3];
        row[constants[3]] = (short) constants[4];
        edges[constants[6]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[6];
        row[constants[3]] = (short) constants[9];
        edges[constants[4]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[13];
        row[constants[3]] = (short) constants[4];
        edges[constants[9]] = row;

        // Node constants[11] closes a loop that leaves constants[3] two ways, through constants[2]
        // on one side and through constants[6], constants[4], constants[9] and constants[13] on
        // the other; it also links to constants[51] and constants[52].
        row = new short[constants[4]];
        row[constants[1]] = (short) constants[13];
        row[constants[3]] = (short) constants[2];
        row[constants[2]] = (short) constants[51];
        row[constants[6]] = (short) constants[52];
        edges[constants[11]] = row;

        // Node constants[13] is where that loop meets the chain running through constants[5] and
        // constants[16] to the hub constants[18].
        row = new short[constants[6]];
        row[constants[1]] = (short) constants[11];
        row[constants[3]] = (short) constants[9];
        row[constants[2]] = (short) constants[5];
        edges[constants[13]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[13];
        row[constants[3]] = (short) constants[16];
        edges[constants[5]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[5];
        row[constants[3]] = (short) constants[18];
        edges[constants[16]] = row;

        // Row for hub constants[18]: two local neighbours, then the other six hubs constants[31],
        // constants[53], constants[8], constants[54], constants[55] and constants[56], then
        // constants[47] and constants[50]. Each of the seven hubs has a ten-entry row of this
        // shape, so all seven link to one another; changing the hub set means editing all seven
        // rows.
        row = new short[constants[18]];
        row[constants[1]] = (short) constants[16];
        row[constants[3]] = (short) constants[20];
        row[constants[2]] = (short) constants[31];
        row[constants[6]] = (short) constants[53];
        row[constants[4]] = (short) constants[8];
        row[constants[9]] = (short) constants[54];
        row[constants[11]] = (short) constants[55];
        row[constants[13]] = (short) constants[56];
        row[constants[5]] = (short) constants[47];
        row[constants[16]] = (short) constants[50];
        edges[constants[18]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[22];
        row[constants[3]] = (short) constants[18];
        edges[constants[20]] = row;

        // The chain from hub constants[18] runs through constants[20], constants[22],
        // constants[57] (whose row is stored further down), constants[24], constants[26],
        // constants[28] and constants[7] to hub constants[31].
        row = new short[constants[2]];
        row[constants[1]] = (short) constants[20];
        row[constants[3]] = (short) constants[57];
        edges[constants[22]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[57];
        row[constants[3]] = (short) constants[26];
        edges[constants[24]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[24];
        row[constants[3]] = (short) constants[28];
        edges[constants[26]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[26];
        row[constants[3]] = (short) constants[7];
        edges[constants[28]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[28];
        row[constants[3]] = (short) constants[31];
        edges[constants[7]] = row;

        row = new short[constants[18]];
        row[constants[1]] = (short) constants[7];
        row[constants[3]] = (short) constants[33];
        row[constants[2]] = (short) constants[18];
        row[constants[6]] = (short) constants[53];
        row[constants[4]] = (short) constants[8];
        row[constants[9]] = (short) constants[54];
        row[constants[11]] = (short) constants[55];
        row[constants[13]] = (short) constants[56];
        row[constants[5]] = (short) constants[47];
        row[constants[16]] = (short) constants[50];
        edges[constants[31]] = row;

        // Past hub constants[31] the chain runs through constants[33] and constants[0] and ends at
        // constants[58], whose row holds only constants[0].
        row = new short[constants[2]];
        row[constants[1]] = (short) constants[31];
        row[constants[3]] = (short) constants[0];
        edges[constants[33]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[33];
        row[constants[3]] = (short) constants[58];
        edges[constants[0]] = row;

        // Node constants[51] is a dead end that leads only back to constants[11].
        row = new short[constants[3]];
        row[constants[1]] = (short) constants[11];
        edges[constants[51]] = row;

        // Node constants[52] joins constants[11] to hub constants[53], and the hub's row lists
        // constants[52] in return.
        row = new short[constants[2]];
        row[constants[1]] = (short) constants[53];
        row[constants[3]] = (short) constants[11];
        edges[constants[52]] = row;

        row = new short[constants[18]];
        row[constants[1]] = (short) constants[59];
        row[constants[3]] = (short) constants[52];
        row[constants[2]] = (short) constants[18];
        row[constants[6]] = (short) constants[31];
        row[constants[4]] = (short) constants[8];
        row[constants[9]] = (short) constants[54];
        row[constants[11]] = (short) constants[55];
        row[constants[13]] = (short) constants[56];
        row[constants[5]] = (short) constants[47];
        row[constants[16]] = (short) constants[50];
        edges[constants[53]] = row;

        row = new short[constants[6]];
        row[constants[1]] = (short) constants[53];
        row[constants[3]] = (short) constants[60];
        row[constants[2]] = (short) constants[61];
        edges[constants[59]] = row;

        // Node constants[35] joins constants[62] and constants[63]; constants[62] continues
        // through constants[77] to hub constants[54], and constants[63] leads to constants[75],
        // whose row lists only constants[63].
        row = new short[constants[2]];
        row[constants[1]] = (short) constants[62];
        row[constants[3]] = (short) constants[63];
        edges[constants[35]] = row;

        // Nodes constants[59], constants[61] and constants[64] link hub constants[53] to
        // constants[39], with links in both directions at every step, so the hubs and the group of
        // three are joined along this path.
        row = new short[constants[2]];
        row[constants[1]] = (short) constants[59];
        row[constants[3]] = (short) constants[64];
        edges[constants[61]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[39];
        row[constants[3]] = (short) constants[61];
        edges[constants[64]] = row;

        // Same fourteen-entry shape as node constants[3]'s row, here with local neighbours
        // constants[64] and constants[65].
        row = new short[constants[26]];
        row[constants[1]] = (short) constants[64];
        row[constants[3]] = (short) constants[65];
        row[constants[2]] = (short) constants[3];
        row[constants[6]] = (short) constants[40];
        row[constants[4]] = (short) constants[41];
        row[constants[9]] = (short) constants[42];
        row[constants[11]] = (short) constants[43];
        row[constants[13]] = (short) constants[44];
        row[constants[5]] = (short) constants[45];
        row[constants[16]] = (short) constants[46];
        row[constants[18]] = (short) constants[47];
        row[constants[20]] = (short) constants[48];
        row[constants[22]] = (short) constants[49];
        row[constants[24]] = (short) constants[50];
        edges[constants[39]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[39];
        row[constants[3]] = (short) constants[66];
        edges[constants[65]] = row;

        // Rows are looked up by node index, not by the order they are stored, so constants[67] can
        // be written before constants[66]; the chain runs constants[65], constants[66],
        // constants[67], constants[68] and constants[69] to hub constants[8].
        row = new short[constants[2]];
        row[constants[1]] = (short) constants[66];
        row[constants[3]] = (short) constants[68];
        edges[constants[67]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[67];
        row[constants[3]] = (short) constants[69];
        edges[constants[68]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[8];
        row[constants[3]] = (short) constants[68];
        edges[constants[69]] = row;

        row = new short[constants[18]];
        row[constants[1]] = (short) constants[69];
        row[constants[3]] = (short) constants[70];
        row[constants[2]] = (short) constants[18];
        row[constants[6]] = (short) constants[31];
        row[constants[4]] = (short) constants[53];
        row[constants[9]] = (short) constants[54];
        row[constants[11]] = (short) constants[55];
        row[constants[13]] = (short) constants[56];
        row[constants[5]] = (short) constants[47];
        row[constants[16]] = (short) constants[50];
        edges[constants[8]] = row;

        // From hub constants[8] a chain runs through constants[70], constants[71], constants[72],
        // constants[73], constants[74] and constants[76] to hub constants[54], a long path
        // alongside the direct link the two hub rows already hold.
        row = new short[constants[2]];
        row[constants[1]] = (short) constants[70];
        row[constants[3]] = (short) constants[72];
        edges[constants[71]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[73];
        row[constants[3]] = (short) constants[71];
        edges[constants[72]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[72];
        row[constants[3]] = (short) constants[74];
        edges[constants[73]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[75];
        row[constants[3]] = (short) constants[35];
        edges[constants[63]] = row;

        row = new short[constants[3]];
        row[constants[1]] = (short) constants[63];
        edges[constants[75]] = row;

        row = new short[constants[18]];
        row[constants[1]] = (short) constants[76];
        row[constants[3]] = (short) constants[77];
        row[constants[2]] = (short) constants[18];
        row[constants[6]] = (short) constants[31];
        row[constants[4]] = (short) constants[53];
        row[constants[9]] = (short) constants[8];
        row[constants[11]] = (short) constants[55];
        row[constants[13]] = (short) constants[56];
        row[constants[5]] = (short) constants[47];
        row[constants[16]] = (short) constants[50];
        edges[constants[54]] = row;

        // Node constants[78] branches from constants[40] to both constants[79] and constants[80].
        row = new short[constants[6]];
        row[constants[1]] = (short) constants[40];
        row[constants[3]] = (short) constants[79];
        row[constants[2]] = (short) constants[80];
        edges[constants[78]] = row;

        row = new short[constants[6]];
        row[constants[1]] = (short) constants[78];
        row[constants[3]] = (short) constants[81];
        row[constants[2]] = (short) constants[82];
        edges[constants[80]] = row;

        // Node constants[82] links to hub constants[55], completing the path constants[40],
        // constants[78], constants[80], constants[82] into the hubs; constants[83] and
        // constants[84] hang off it as a dead end, as does constants[81] off constants[80].
        row = new short[constants[6]];
        row[constants[1]] = (short) constants[83];
        row[constants[3]] = (short) constants[80];
        row[constants[2]] = (short) constants[55];
        edges[constants[82]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[84];
        row[constants[3]] = (short) constants[82];
        edges[constants[83]] = row;

        row = new short[constants[18]];
        row[constants[1]] = (short) constants[82];
        row[constants[3]] = (short) constants[85];
        row[constants[2]] = (short) constants[18];
        row[constants[6]] = (short) constants[31];
        row[constants[4]] = (short) constants[53];
        row[constants[9]] = (short) constants[8];
        row[constants[11]] = (short) constants[54];
        row[constants[13]] = (short) constants[56];
        row[constants[5]] = (short) constants[47];
        row[constants[16]] = (short) constants[50];
        edges[constants[55]] = row;

        // From hub constants[55] a chain runs through constants[85], constants[86], constants[87]
        // and constants[94] and stops at constants[95], whose row holds only constants[94].
        row = new short[constants[2]];
        row[constants[1]] = (short) constants[55];
        row[constants[3]] = (short) constants[86];
        edges[constants[85]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[85];
        row[constants[3]] = (short) constants[87];
        edges[constants[86]] = row;

        // Node constants[79] gives a second route from constants[78] to the hubs, through
        // constants[89] to hub constants[56], with constants[88] as a one-link spur.
        row = new short[constants[6]];
        row[constants[1]] = (short) constants[88];
        row[constants[3]] = (short) constants[78];
        row[constants[2]] = (short) constants[89];
        edges[constants[79]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[79];
        row[constants[3]] = (short) constants[56];
        edges[constants[89]] = row;

        row = new short[constants[18]];
        row[constants[1]] = (short) constants[89];
        row[constants[3]] = (short) constants[90];
        row[constants[2]] = (short) constants[18];
        row[constants[6]] = (short) constants[31];
        row[constants[4]] = (short) constants[53];
        row[constants[9]] = (short) constants[8];
        row[constants[11]] = (short) constants[54];
        row[constants[13]] = (short) constants[55];
        row[constants[5]] = (short) constants[47];
        row[constants[16]] = (short) constants[50];
        edges[constants[56]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[90];
        row[constants[3]] = (short) constants[92];
        edges[constants[91]] = row;

        // From hub constants[56] a chain runs through constants[90], constants[91], constants[92]
        // and constants[93] and ends at constants[10], whose row holds only constants[93].
        row = new short[constants[2]];
        row[constants[1]] = (short) constants[56];
        row[constants[3]] = (short) constants[91];
        edges[constants[90]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[93];
        row[constants[3]] = (short) constants[91];
        edges[constants[92]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[92];
        row[constants[3]] = (short) constants[10];
        edges[constants[93]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[94];
        row[constants[3]] = (short) constants[86];
        edges[constants[87]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[95];
        row[constants[3]] = (short) constants[87];
        edges[constants[94]] = row;

        row = new short[constants[3]];
        row[constants[1]] = (short) constants[94];
        edges[constants[95]] = row;

        // Node constants[96] links to constants[40], but constants[40]'s row does not list
        // constants[96], so this link is one-way.
        row = new short[constants[3]];
        row[constants[1]] = (short) constants[40];
        edges[constants[96]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[22];
        row[constants[3]] = (short) constants[24];
        edges[constants[57]] = row;

        row = new short[constants[3]];
        row[constants[1]] = (short) constants[0];
        edges[constants[58]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[77];
        row[constants[3]] = (short) constants[35];
        edges[constants[62]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[65];
        row[constants[3]] = (short) constants[67];
        edges[constants[66]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[71];
        row[constants[3]] = (short) constants[8];
        edges[constants[70]] = row;

        row = new short[constants[3]];
        row[constants[1]] = (short) constants[83];
        edges[constants[84]] = row;

        row = new short[constants[3]];
        row[constants[1]] = (short) constants[79];
        edges[constants[88]] = row;

        row = new short[constants[3]];
        row[constants[1]] = (short) constants[93];
        edges[constants[10]] = row;

        row = new short[constants[3]];
        row[constants[1]] = (short) constants[80];
        edges[constants[81]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[76];
        row[constants[3]] = (short) constants[73];
        edges[constants[74]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[74];
        row[constants[3]] = (short) constants[54];
        edges[constants[76]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[62];
        row[constants[3]] = (short) constants[54];
        edges[constants[77]] = row;

        // Nodes constants[60], constants[97] and constants[98] connect constants[59] to
        // constants[40], closing a loop, since constants[40] also reaches constants[59] through
        // constants[39], constants[64] and constants[61].
        row = new short[constants[2]];
        row[constants[1]] = (short) constants[97];
        row[constants[3]] = (short) constants[59];
        edges[constants[60]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[60];
        row[constants[3]] = (short) constants[98];
        edges[constants[97]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[40];
        row[constants[3]] = (short) constants[97];
        edges[constants[98]] = row;

        // The third row of the fourteen-entry shape, with local neighbours constants[98] and
        // constants[78].
        row = new short[constants[26]];
        row[constants[1]] = (short) constants[98];
        row[constants[3]] = (short) constants[78];
        row[constants[2]] = (short) constants[3];
        row[constants[6]] = (short) constants[39];
        row[constants[4]] = (short) constants[41];
        row[constants[9]] = (short) constants[42];
        row[constants[11]] = (short) constants[43];
        row[constants[13]] = (short) constants[44];
        row[constants[5]] = (short) constants[45];
        row[constants[16]] = (short) constants[46];
        row[constants[18]] = (short) constants[47];
        row[constants[20]] = (short) constants[48];
        row[constants[22]] = (short) constants[49];
        row[constants[24]] = (short) constants[50];
        edges[constants[40]] = row;

        // A one-way link again: constants[3]'s row does not list constants[99].
        row = new short[constants[3]];
        row[constants[1]] = (short) constants[3];
        edges[constants[99]] = row;

        // These nodes get a row object, so edges[node] is not null for them, but no entry of the
        // row is set here.
        edges[constants[100]] = new short[constants[1]];
        edges[constants[101]] = new short[constants[1]];
        edges[constants[102]] = new short[constants[1]];
        edges[constants[103]] = new short[constants[1]];
        edges[constants[104]] = new short[constants[1]];
        edges[constants[105]] = new short[constants[1]];

        // Node constants[49] starts three parallel chains: constants[106], constants[109],
        // constants[112]; constants[107], constants[110], constants[113]; and constants[108],
        // constants[111], constants[114], with back links at each step. All three end at
        // constants[115].
        row = new short[constants[6]];
        row[constants[1]] = (short) constants[106];
        row[constants[3]] = (short) constants[107];
        row[constants[2]] = (short) constants[108];
        edges[constants[49]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[49];
        row[constants[3]] = (short) constants[109];
        edges[constants[106]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[49];
        row[constants[3]] = (short) constants[110];
        edges[constants[107]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[49];
        row[constants[3]] = (short) constants[111];
        edges[constants[108]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[106];
        row[constants[3]] = (short) constants[112];
        edges[constants[109]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[107];
        row[constants[3]] = (short) constants[113];
        edges[constants[110]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[108];
        row[constants[3]] = (short) constants[114];
        edges[constants[111]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[109];
        row[constants[3]] = (short) constants[115];
        edges[constants[112]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[110];
        row[constants[3]] = (short) constants[115];
        edges[constants[113]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[111];
        row[constants[3]] = (short) constants[115];
        edges[constants[114]] = row;

        // Node constants[115], where the three chains meet, gets a row with no entries written, so
        // a walk down any of them stops here.
        edges[constants[115]] = new short[constants[1]];

        // A short two-way chain from constants[41] through constants[116] to constants[117]; the
        // next block builds a longer one from constants[42] to constants[120].
        row = new short[constants[3]];
        row[constants[1]] = (short) constants[116];
        edges[constants[41]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[41];
        row[constants[3]] = (short) constants[117];
        edges[constants[116]] = row;

        row = new short[constants[3]];
        row[constants[1]] = (short) constants[116];
        edges[constants[117]] = row;

        row = new short[constants[3]];
        row[constants[1]] = (short) constants[118];
        edges[constants[42]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[42];
        row[constants[3]] = (short) constants[119];
        edges[constants[118]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[118];
        row[constants[3]] = (short) constants[120];
        edges[constants[119]] = row;

        row = new short[constants[3]];
        row[constants[1]] = (short) constants[119];
        edges[constants[120]] = row;

        // Nodes constants[121] to constants[127] list only each other, and no other row in this
        // method lists any of them, so a walk from outside never enters this group. constants[122]
        // fans out to constants[123], constants[124] and constants[125], which all reach
        // constants[126], with constants[121] and constants[127] as end spurs.
        row = new short[constants[3]];
        row[constants[1]] = (short) constants[122];
        edges[constants[121]] = row;

        row = new short[constants[4]];
        row[constants[1]] = (short) constants[121];
        row[constants[3]] = (short) constants[123];
        row[constants[2]] = (short) constants[124];
        row[constants[6]] = (short) constants[125];
        edges[constants[122]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[122];
        row[constants[3]] = (short) constants[126];
        edges[constants[124]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[122];
        row[constants[3]] = (short) constants[126];
        edges[constants[123]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[122];
        row[constants[3]] = (short) constants[126];
        edges[constants[125]] = row;

        row = new short[constants[4]];
        row[constants[1]] = (short) constants[123];
        row[constants[3]] = (short) constants[125];
        row[constants[2]] = (short) constants[127];
        row[constants[6]] = (short) constants[124];
        edges[constants[126]] = row;

        row = new short[constants[3]];
        row[constants[1]] = (short) constants[126];
        edges[constants[127]] = row;

        // Node constants[43] fans out to constants[128], constants[129] and constants[130], which
        // all also reach constants[131], whose row lists the three of them again.
        row = new short[constants[6]];
        row[constants[1]] = (short) constants[128];
        row[constants[3]] = (short) constants[129];
        row[constants[2]] = (short) constants[130];
        edges[constants[43]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[43];
        row[constants[3]] = (short) constants[131];
        edges[constants[129]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[43];
        row[constants[3]] = (short) constants[131];
        edges[constants[128]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[43];
        row[constants[3]] = (short) constants[131];
        edges[constants[130]] = row;

        row = new short[constants[6]];
        row[constants[1]] = (short) constants[129];
        row[constants[3]] = (short) constants[128];
        row[constants[2]] = (short) constants[130];
        edges[constants[131]] = row;

        edges[constants[132]] = new short[constants[1]];
        edges[constants[133]] = new short[constants[1]];

        // constants[134] and constants[48] list only each other, a two-node pair entered one-way
        // from the group of three.
        row = new short[constants[3]];
        row[constants[1]] = (short) constants[48];
        edges[constants[134]] = row;

        row = new short[constants[3]];
        row[constants[1]] = (short) constants[134];
        edges[constants[48]] = row;

        row = new short[constants[3]];
        row[constants[1]] = (short) constants[135];
        edges[constants[44]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[44];
        row[constants[3]] = (short) constants[136];
        edges[constants[135]] = row;

        row = new short[constants[3]];
        row[constants[1]] = (short) constants[135];
        edges[constants[136]] = row;

        edges[constants[137]] = new short[constants[1]];
        edges[constants[138]] = new short[constants[1]];
        edges[constants[139]] = new short[constants[1]];
        edges[constants[140]] = new short[constants[1]];
        edges[constants[141]] = new short[constants[1]];
        edges[constants[142]] = new short[constants[1]];
        edges[constants[143]] = new short[constants[1]];
        edges[constants[144]] = new short[constants[1]];

        // A two-way chain from constants[45] through constants[145] and constants[146] to
        // constants[12], whose row holds only constants[146].
        row = new short[constants[3]];
        row[constants[1]] = (short) constants[145];
        edges[constants[45]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[45];
        row[constants[3]] = (short) constants[146];
        edges[constants[145]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[145];
        row[constants[3]] = (short) constants[12];
        edges[constants[146]] = row;

        row = new short[constants[3]];
        row[constants[1]] = (short) constants[146];
        edges[constants[12]] = row;

        edges[constants[147]] = new short[constants[1]];
        edges[constants[148]] = new short[constants[1]];
        edges[constants[149]] = new short[constants[1]];
        edges[constants[150]] = new short[constants[1]];
        edges[constants[151]] = new short[constants[1]];

        // Leaf nodes constants[152] to constants[155] each link only back to constants[50], and
        // constants[50]'s row lists all four: a star whose centre is also a target of every hub
        // row and every fourteen-entry row.
        row = new short[constants[3]];
        row[constants[1]] = (short) constants[50];
        edges[constants[152]] = row;

        row = new short[constants[3]];
        row[constants[1]] = (short) constants[50];
        edges[constants[153]] = row;

        row = new short[constants[3]];
        row[constants[1]] = (short) constants[50];
        edges[constants[154]] = row;

        row = new short[constants[3]];
        row[constants[1]] = (short) constants[50];
        edges[constants[155]] = row;

        row = new short[constants[4]];
        row[constants[1]] = (short) constants[152];
        row[constants[3]] = (short) constants[153];
        row[constants[2]] = (short) constants[154];
        row[constants[6]] = (short) constants[155];
        edges[constants[50]] = row;

        // From constants[47] a ten-node chain runs through constants[156] to constants[164], each
        // middle node listing the nodes before and after it; constants[164] lists only
        // constants[163], so it is the far end.
        row = new short[constants[3]];
        row[constants[1]] = (short) constants[156];
        edges[constants[47]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[47];
        row[constants[3]] = (short) constants[157];
        edges[constants[156]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[156];
        row[constants[3]] = (short) constants[158];
        edges[constants[157]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[157];
        row[constants[3]] = (short) constants[159];
        edges[constants[158]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[158];
        row[constants[3]] = (short) constants[160];
        edges[constants[159]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[159];
        row[constants[3]] = (short) constants[161];
        edges[constants[160]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[160];
        row[constants[3]] = (short) constants[162];
        edges[constants[161]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[161];
        row[constants[3]] = (short) constants[163];
        edges[constants[162]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[162];
        row[constants[3]] = (short) constants[164];
        edges[constants[163]] = row;

        row = new short[constants[3]];
        row[constants[1]] = (short) constants[163];
        edges[constants[164]] = row;

        edges[constants[165]] = new short[constants[1]];
        edges[constants[166]] = new short[constants[1]];
        edges[constants[167]] = new short[constants[1]];
        edges[constants[168]] = new short[constants[1]];
        edges[constants[169]] = new short[constants[1]];
        edges[constants[170]] = new short[constants[1]];
        edges[constants[171]] = new short[constants[1]];
        edges[constants[172]] = new short[constants[1]];

        // constants[46], constants[173] and constants[174] each list the other two, a closed
        // triangle reached one-way from the group of three.
        row = new short[constants[2]];
        row[constants[1]] = (short) constants[173];
        row[constants[3]] = (short) constants[174];
        edges[constants[46]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[46];
        row[constants[3]] = (short) constants[174];
        edges[constants[173]] = row;

        row = new short[constants[2]];
        row[constants[1]] = (short) constants[173];
        row[constants[3]] = (short) constants[46];
        edges[constants[174]] = row;

        // Equals the allocation length constants[38] chosen above, not the number of rows written.
        retryCount = edges.length;
    }
}
