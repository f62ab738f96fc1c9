/*
 * Builds the static tables of a directed graph of numbered nodes, plus the per-node data and view
 * fields that go with it. initStatics first calls loadStrings and initConstants, then reads every
 * size, index and value from the constants table and every text from logLabels, so both loaders
 * must have run before any of those reads. It fills positions and logMessages for nineteen nodes,
 * sets the title, label containers and view fields, then writes one outgoing neighbour row per
 * node into neighbor_Logo_Label. The other per-node arrays are sized to the node count but keep
 * their default contents, and totalLabels records that count last.
 */
package game;
import java.util.Vector;

/**
 * All state is static. Every array and object field stays null until initStatics runs, and the
 * public arrays stay mutable afterwards, so any caller can overwrite a table in place.
 */
public final class LabelMap {
    /**
     * One flag per graph node, allocated in initStatics with the same length as
     * neighbor_Logo_Label. Every flag starts false and nothing in this class sets one.
     */
    private static boolean visited_Labels[];
    /**
     * One int per graph node, allocated alongside visited_Labels and left at zero by initStatics.
     */
    private static int visit_Labels[];
    /**
     * Indexed like positions. Only the nineteen slots that initStatics copies from logLabels are
     * non-null, and any other slot below the array length stays null.
     */
    public static String logMessages[];
    /**
     * Directed adjacency table in which row i holds the node numbers that node i links to. A node
     * that appears in another row need not list that row's node back; for example, node
     * constants[1] lists hub constants[39], but the hub's row does not list constants[1].
     */
    public static short neighbor_Logo_Label[][];
    /**
     * Every size, index and value in initStatics is read from this table. initConstants must fill
     * it before the first read, or that read throws NullPointerException.
     */
    private static int[] constants;
    public static int currentNode;
    public static int targetNode;
    public static String title;
    /**
     * Filled by loadStrings. initStatics reads it at index constants[0], which is also the length
     * of logMessages, so this array must hold more entries than logMessages.
     */
    private static String logLabels[];
    public static LabelEntry entry;
    /**
     * Set from constants[35] through a byte cast, which keeps only the low 8 bits. The same
     * constants[35] also serves as a graph node number further down.
     */
    public static byte landscapeViewY;
    public static int offset_For_Logo;
    /**
     * Per-node short slots, sized like the adjacency table and left at zero here. A short holds
     * node numbers only up to 32767, the same limit that the (short) casts in the neighbour rows
     * impose.
     */
    private static short pathParent[];
    public static LabelEntry playerLabel;
    /**
     * initStatics assigns a LabelVector here, so that type must extend Vector for the assignment
     * to compile.
     */
    public static Vector labels;
    public static String currentLabel;
    /**
     * Copied from the adjacency table length as the final step of initStatics, so it reads zero
     * until that method has written every row without throwing.
     */
    private static int totalLabels;
    private static int[] offsetBounds;
    /**
     * Per-node values written for the same nineteen node numbers that receive log messages. Slots
     * not filled stay zero.
     */
    public static int[] positions;

    /**
     * positions, logMessages and offsetBounds are each filled in a local array and only then
     * stored, so those fields never point at a half-filled array. neighbor_Logo_Label, by
     * contrast, is stored first and filled row by row. Any out-of-range constant throws
     * ArrayIndexOutOfBoundsException part way through, and fields already set are not rolled back.
     */
    public static void initStatics() {
        // Both loaders must run before everything below, because logLabels and constants are read
        // on nearly every following line.
        loadStrings();
        initConstants();

        // Slots are filled only at the nineteen indices named below. These are the same constants
        // that later name the graph nodes from constants[1] to constants[33], so such a node
        // number indexes positions directly. Node constants[0] has no slot, since constants[0] is
        // the array length and the largest valid index is one below it.
        int[] tempPositions = new int[constants[0]];
        tempPositions[constants[1]] = constants[2];
        tempPositions[constants[3]] = constants[4];
        tempPositions[constants[2]] = constants[5];
        tempPositions[constants[6]] = constants[7];
        tempPositions[constants[4]] = constants[8];
        tempPositions[constants[9]] = constants[10];
        tempPositions[constants[11]] = constants[12];
        tempPositions[constants[13]] = constants[14];
        tempPositions[constants[5]] = constants[15];
        tempPositions[constants[16]] = constants[17];
        tempPositions[constants[18]] = constants[19];
        tempPositions[constants[20]] = constants[21];
        tempPositions[constants[22]] = constants[23];
        tempPositions[constants[24]] = constants[25];
        tempPositions[constants[26]] = constants[27];
        tempPositions[constants[28]] = constants[29];
        tempPositions[constants[7]] = constants[30];
        tempPositions[constants[31]] = constants[32];
        tempPositions[constants[33]] = constants[34];
        // The field is assigned only after all nineteen slots are written.
        positions = tempPositions;

        // Each filled slot copies the string at the same index of logLabels, so for each of the
        // nineteen indices logMessages[i] and logLabels[i] are the same reference, and any other
        // slot stays null.
        String[] tempMessages = new String[constants[0]];
        tempMessages[constants[1]] = logLabels[constants[1]];
        tempMessages[constants[3]] = logLabels[constants[3]];
        tempMessages[constants[2]] = logLabels[constants[2]];
        tempMessages[constants[6]] = logLabels[constants[6]];
        tempMessages[constants[4]] = logLabels[constants[4]];
        tempMessages[constants[9]] = logLabels[constants[9]];
        tempMessages[constants[11]] = logLabels[constants[11]];
        tempMessages[constants[13]] = logLabels[constants[13]];
        tempMessages[constants[5]] = logLabels[constants[5]];
        tempMessages[constants[16]] = logLabels[constants[16]];
        tempMessages[constants[18]] = logLabels[constants[18]];
        tempMessages[constants[20]] = logLabels[constants[20]];
        tempMessages[constants[22]] = logLabels[constants[22]];
        tempMessages[constants[24]] = logLabels[constants[24]];
        tempMessages[constants[26]] = logLabels[constants[26]];
        tempMessages[constants[28]] = logLabels[constants[28]];
        tempMessages[constants[7]] = logLabels[constants[7]];
        tempMessages[constants[31]] = logLabels[constants[31]];
        tempMessages[constants[33]] = logLabels[constants[33]];
        logMessages = tempMessages;

        landscapeViewY = (byte) constants[35];
        currentLabel = null;
        // Index constants[0] equals the length of logMessages, so the title comes from a logLabels
        // entry beyond every slot copied above.
        title = logLabels[constants[0]];
        // entry and playerLabel are two separate new objects, so a change to one does not show in
        // the other.
        labels = new LabelVector();
        entry = new LabelEntry();
        playerLabel = new LabelEntry();
        offset_For_Logo = constants[2];

        // Built like positions: filled in a local array with two values, then published to the
        // private field.
        int[] tempBounds = new int[constants[2]];
        tempBounds[constants[1]] = constants[36];
        tempBounds[constants[3]] = constants[37];
        offsetBounds = tempBounds;

        // All four per-node arrays share the length constants[38], so a node number n is valid for
        // each of them exactly when it is at least zero and below constants[38]. Any row not
        // assigned below stays null. A node number outside the short range would wrap in the
        // (short) casts; for example, 40000 would become -25536.
        neighbor_Logo_Label = new short[constants[38]][];
        visit_Labels = new int[constants[38]];
        pathParent = new short[constants[38]];
        visited_Labels = new boolean[constants[38]];

        // Adjacency lists: each entry holds the indices of the nodes linked to that node
        short[] neighbors;

        // Node constants[1] has one outgoing link, to hub constants[39], and the hub's own row
        // does not include constants[1], so this link is one-way.
        neighbors = new short[constants[3]];
        neighbors[constants[1]] = (short) constants[39];
        neighbor_Logo_Label[constants[1]] = neighbors;

        // Hub constants[3] lists its own neighbours constants[2] and constants[6], then the other
        // two hubs constants[39] and constants[40], then the ten nodes constants[41] through
        // constants[50]. The rows for constants[39] and constants[40] follow the same pattern, so
        // the three hubs link to each other and share those ten entries.
        neighbors = new short[constants[26]];
        neighbors[constants[1]] = (short) constants[2];
        neighbors[constants[3]] = (short) constants[6];
        neighbors[constants[2]] = (short) constants[39];
        neighbors[constants[6]] = (short) constants[40];
        neighbors[constants[4]] = (short) constants[41];
        neighbors[constants[9]] = (short) constants[42];
        neighbors[constants[11]] = (short) constants[43];
        neighbors[constants[13]] = (short) constants[44];
        neighbors[constants[5]] = (short) constants[45];
        neighbors[constants[16]] = (short) constants[46];
        neighbors[constants[18]] = (short) constants[47];
        neighbors[constants[20]] = (short) constants[48];
        neighbors[constants[22]] = (short) constants[49];
        neighbors[constants[24]] = (short) constants[50];
        neighbor_Logo_Label[constants[3]] = neighbors;

        // The rows from here to constants[13] form a loop through the hub: constants[3], [2],
        // [11], [13], [9], [4], [6] and back to [3]. Each row names its two loop neighbours; for
        // example, constants[6] lists constants[3] and constants[4], and constants[4] lists
        // constants[6] back.
        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[11];
        neighbors[constants[3]] = (short) constants[3];
        neighbor_Logo_Label[constants[2]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[3];
        neighbors[constants[3]] = (short) constants[4];
        neighbor_Logo_Label[constants[6]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[6];
        neighbors[constants[3]] = (short) constants[9];
        neighbor_Logo_Label[constants[4]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[13];
        neighbors[constants[3]] = (short) constants[4];
        neighbor_Logo_Label[constants[9]] = neighbors;

        // constants[11] lies on the loop and also branches to constants[51], which only points
        // back, and to constants[52], which leads on to cluster member constants[53].
        neighbors = new short[constants[4]];
        neighbors[constants[1]] = (short) constants[13];
        neighbors[constants[3]] = (short) constants[2];
        neighbors[constants[2]] = (short) constants[51];
        neighbors[constants[6]] = (short) constants[52];
        neighbor_Logo_Label[constants[11]] = neighbors;

        // The third entry of constants[13], constants[5], leaves the loop and starts the chain
        // through constants[16] to cluster member constants[18].
        neighbors = new short[constants[6]];
        neighbors[constants[1]] = (short) constants[11];
        neighbors[constants[3]] = (short) constants[9];
        neighbors[constants[2]] = (short) constants[5];
        neighbor_Logo_Label[constants[13]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[13];
        neighbors[constants[3]] = (short) constants[16];
        neighbor_Logo_Label[constants[5]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[5];
        neighbors[constants[3]] = (short) constants[18];
        neighbor_Logo_Label[constants[16]] = neighbors;

        // Seven rows, for constants[18], [31], [53], [8], [54], [55] and [56], each list the other
        // six plus constants[47] and constants[50]. They differ only in their first two entries,
        // which lead into each member's own routes; for constants[18] these are constants[16] and
        // constants[20].
        neighbors = new short[constants[18]];
        neighbors[constants[1]] = (short) constants[16];
        neighbors[constants[3]] = (short) constants[20];
        neighbors[constants[2]] = (short) constants[31];
        neighbors[constants[6]] = (short) constants[53];
        neighbors[constants[4]] = (short) constants[8];
        neighbors[constants[9]] = (short) constants[54];
        neighbors[constants[11]] = (short) constants[55];
        neighbors[constants[13]] = (short) constants[56];
        neighbors[constants[5]] = (short) constants[47];
        neighbors[constants[16]] = (short) constants[50];
        neighbor_Logo_Label[constants[18]] = neighbors;

        // A two-way chain links cluster members constants[18] and constants[31] through
        // constants[20], [22], [57], [24], [26], [28] and [7], with each row naming the node on
        // either side. The row for constants[57] is written further down, so the chain is complete
        // only once the whole method has run.
        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[22];
        neighbors[constants[3]] = (short) constants[18];
        neighbor_Logo_Label[constants[20]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[20];
        neighbors[constants[3]] = (short) constants[57];
        neighbor_Logo_Label[constants[22]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[57];
        neighbors[constants[3]] = (short) constants[26];
        neighbor_Logo_Label[constants[24]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[24];
        neighbors[constants[3]] = (short) constants[28];
        neighbor_Logo_Label[constants[26]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[26];
        neighbors[constants[3]] = (short) constants[7];
        neighbor_Logo_Label[constants[28]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[28];
        neighbors[constants[3]] = (short) constants[31];
        neighbor_Logo_Label[constants[7]] = neighbors;

        // For cluster member constants[31], the own entries are constants[7], which ends the chain
        // from constants[18], and constants[33], which leads to constants[0] and then to the dead
        // end constants[58].
        neighbors = new short[constants[18]];
        neighbors[constants[1]] = (short) constants[7];
        neighbors[constants[3]] = (short) constants[33];
        neighbors[constants[2]] = (short) constants[18];
        neighbors[constants[6]] = (short) constants[53];
        neighbors[constants[4]] = (short) constants[8];
        neighbors[constants[9]] = (short) constants[54];
        neighbors[constants[11]] = (short) constants[55];
        neighbors[constants[13]] = (short) constants[56];
        neighbors[constants[5]] = (short) constants[47];
        neighbors[constants[16]] = (short) constants[50];
        neighbor_Logo_Label[constants[31]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[31];
        neighbors[constants[3]] = (short) constants[0];
        neighbor_Logo_Label[constants[33]] = neighbors;

        // constants[0] is a node number here even though it is also the length of positions and
        // logMessages, so this node has no slot in those arrays.
        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[33];
        neighbors[constants[3]] = (short) constants[58];
        neighbor_Logo_Label[constants[0]] = neighbors;

        // A row of length constants[3] holds one entry; this one points back to constants[11].
        neighbors = new short[constants[3]];
        neighbors[constants[1]] = (short) constants[11];
        neighbor_Logo_Label[constants[51]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[53];
        neighbors[constants[3]] = (short) constants[11];
        neighbor_Logo_Label[constants[52]] = neighbors;

        // For cluster member constants[53], the own entries are constants[59], which starts a
        // route to the hubs, and constants[52], which returns to the loop at constants[11].
        neighbors = new short[constants[18]];
        neighbors[constants[1]] = (short) constants[59];
        neighbors[constants[3]] = (short) constants[52];
        neighbors[constants[2]] = (short) constants[18];
        neighbors[constants[6]] = (short) constants[31];
        neighbors[constants[4]] = (short) constants[8];
        neighbors[constants[9]] = (short) constants[54];
        neighbors[constants[11]] = (short) constants[55];
        neighbors[constants[13]] = (short) constants[56];
        neighbors[constants[5]] = (short) constants[47];
        neighbors[constants[16]] = (short) constants[50];
        neighbor_Logo_Label[constants[53]] = neighbors;

        // constants[59] forks. Through constants[61] and constants[64] it reaches hub
        // constants[39], and through constants[60], [97] and [98] it reaches hub constants[40],
        // whose rows are written further down.
        neighbors = new short[constants[6]];
        neighbors[constants[1]] = (short) constants[53];
        neighbors[constants[3]] = (short) constants[60];
        neighbors[constants[2]] = (short) constants[61];
        neighbor_Logo_Label[constants[59]] = neighbors;

        // constants[35] is the same constant that sets landscapeViewY above. As a node it links to
        // constants[62] and constants[63].
        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[62];
        neighbors[constants[3]] = (short) constants[63];
        neighbor_Logo_Label[constants[35]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[59];
        neighbors[constants[3]] = (short) constants[64];
        neighbor_Logo_Label[constants[61]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[39];
        neighbors[constants[3]] = (short) constants[61];
        neighbor_Logo_Label[constants[64]] = neighbors;

        // Hub constants[39] has own entries constants[64] and constants[65], followed by the same
        // shared block as hubs constants[3] and constants[40].
        neighbors = new short[constants[26]];
        neighbors[constants[1]] = (short) constants[64];
        neighbors[constants[3]] = (short) constants[65];
        neighbors[constants[2]] = (short) constants[3];
        neighbors[constants[6]] = (short) constants[40];
        neighbors[constants[4]] = (short) constants[41];
        neighbors[constants[9]] = (short) constants[42];
        neighbors[constants[11]] = (short) constants[43];
        neighbors[constants[13]] = (short) constants[44];
        neighbors[constants[5]] = (short) constants[45];
        neighbors[constants[16]] = (short) constants[46];
        neighbors[constants[18]] = (short) constants[47];
        neighbors[constants[20]] = (short) constants[48];
        neighbors[constants[22]] = (short) constants[49];
        neighbors[constants[24]] = (short) constants[50];
        neighbor_Logo_Label[constants[39]] = neighbors;

        // constants[65], [66], [67], [68] and [69] form a chain from hub constants[39] to cluster
        // member constants[8]. The row for constants[66] is written later.
        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[39];
        neighbors[constants[3]] = (short) constants[66];
        neighbor_Logo_Label[constants[65]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[66];
        neighbors[constants[3]] = (short) constants[68];
        neighbor_Logo_Label[constants[67]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[67];
        neighbors[constants[3]] = (short) constants[69];
        neighbor_Logo_Label[constants[68]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[8];
        neighbors[constants[3]] = (short) constants[68];
        neighbor_Logo_Label[constants[69]] = neighbors;

        // Cluster member constants[8] has own entries constants[69] and constants[70].
        // constants[70] leads through constants[71], [72], [73], [74] and [76] to member
        // constants[54].
        neighbors = new short[constants[18]];
        neighbors[constants[1]] = (short) constants[69];
        neighbors[constants[3]] = (short) constants[70];
        neighbors[constants[2]] = (short) constants[18];
        neighbors[constants[6]] = (short) constants[31];
        neighbors[constants[4]] = (short) constants[53];
        neighbors[constants[9]] = (short) constants[54];
        neighbors[constants[11]] = (short) constants[55];
        neighbors[constants[13]] = (short) constants[56];
        neighbors[constants[5]] = (short) constants[47];
        neighbors[constants[16]] = (short) constants[50];
        neighbor_Logo_Label[constants[8]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[70];
        neighbors[constants[3]] = (short) constants[72];
        neighbor_Logo_Label[constants[71]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[73];
        neighbors[constants[3]] = (short) constants[71];
        neighbor_Logo_Label[constants[72]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[72];
        neighbors[constants[3]] = (short) constants[74];
        neighbor_Logo_Label[constants[73]] = neighbors;

        // constants[63] links constants[35] to the dead end constants[75]. constants[35] in turn
        // reaches member constants[54] through constants[62] and constants[77].
        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[75];
        neighbors[constants[3]] = (short) constants[35];
        neighbor_Logo_Label[constants[63]] = neighbors;

        neighbors = new short[constants[3]];
        neighbors[constants[1]] = (short) constants[63];
        neighbor_Logo_Label[constants[75]] = neighbors;

        // Cluster member constants[54] is entered by two routes, through constants[76] and through
        // constants[77].
        neighbors = new short[constants[18]];
        neighbors[constants[1]] = (short) constants[76];
        neighbors[constants[3]] = (short) constants[77];
        neighbors[constants[2]] = (short) constants[18];
        neighbors[constants[6]] = (short) constants[31];
        neighbors[constants[4]] = (short) constants[53];
        neighbors[constants[9]] = (short) constants[8];
        neighbors[constants[11]] = (short) constants[55];
        neighbors[constants[13]] = (short) constants[56];
        neighbors[constants[5]] = (short) constants[47];
        neighbors[constants[16]] = (short) constants[50];
        neighbor_Logo_Label[constants[54]] = neighbors;

        // constants[78] sits between hub constants[40] and constants[80], with a side link to
        // constants[79]. From constants[80] the route runs through constants[82] to member
        // constants[55], and constants[81] hangs off constants[80] as a dead end.
        neighbors = new short[constants[6]];
        neighbors[constants[1]] = (short) constants[40];
        neighbors[constants[3]] = (short) constants[79];
        neighbors[constants[2]] = (short) constants[80];
        neighbor_Logo_Label[constants[78]] = neighbors;

        neighbors = new short[constants[6]];
        neighbors[constants[1]] = (short) constants[78];
        neighbors[constants[3]] = (short) constants[81];
        neighbors[constants[2]] = (short) constants[82];
        neighbor_Logo_Label[constants[80]] = neighbors;

        neighbors = new short[constants[6]];
        neighbors[constants[1]] = (short) constants[83];
        neighbors[constants[3]] = (short) constants[80];
        neighbors[constants[2]] = (short) constants[55];
        neighbor_Logo_Label[constants[82]] = neighbors;

        // constants[83] leads only to the dead end constants[84], which points back.
        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[84];
        neighbors[constants[3]] = (short) constants[82];
        neighbor_Logo_Label[constants[83]] = neighbors;

        // Cluster member constants[55] has own entries constants[82] and constants[85].
        // constants[85] starts the chain through constants[86], [87] and [94] that ends at
        // constants[95].
        neighbors = new short[constants[18]];
        neighbors[constants[1]] = (short) constants[82];
        neighbors[constants[3]] = (short) constants[85];
        neighbors[constants[2]] = (short) constants[18];
        neighbors[constants[6]] = (short) constants[31];
        neighbors[constants[4]] = (short) constants[53];
        neighbors[constants[9]] = (short) constants[8];
        neighbors[constants[11]] = (short) constants[54];
        neighbors[constants[13]] = (short) constants[56];
        neighbors[constants[5]] = (short) constants[47];
        neighbors[constants[16]] = (short) constants[50];
        neighbor_Logo_Label[constants[55]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[55];
        neighbors[constants[3]] = (short) constants[86];
        neighbor_Logo_Label[constants[85]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[85];
        neighbors[constants[3]] = (short) constants[87];
        neighbor_Logo_Label[constants[86]] = neighbors;

        // constants[79] branches to the dead end constants[88], back to constants[78], and on
        // through constants[89] to member constants[56].
        neighbors = new short[constants[6]];
        neighbors[constants[1]] = (short) constants[88];
        neighbors[constants[3]] = (short) constants[78];
        neighbors[constants[2]] = (short) constants[89];
        neighbor_Logo_Label[constants[79]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[79];
        neighbors[constants[3]] = (short) constants[56];
        neighbor_Logo_Label[constants[89]] = neighbors;

        // Cluster member constants[56] has own entries constants[89] and constants[90].
        // constants[90] starts the chain through constants[91], [92] and [93] that ends at
        // constants[10].
        neighbors = new short[constants[18]];
        neighbors[constants[1]] = (short) constants[89];
        neighbors[constants[3]] = (short) constants[90];
        neighbors[constants[2]] = (short) constants[18];
        neighbors[constants[6]] = (short) constants[31];
        neighbors[constants[4]] = (short) constants[53];
        neighbors[constants[9]] = (short) constants[8];
        neighbors[constants[11]] = (short) constants[54];
        neighbors[constants[13]] = (short) constants[55];
        neighbors[constants[5]] = (short) constants[47];
        neighbors[constants[16]] = (short) constants[50];
        neighbor_Logo_Label[constants[56]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[90];
        neighbors[constants[3]] = (short) constants[92];
        neighbor_Logo_Label[constants[91]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[56];
        neighbors[constants[3]] = (short) constants[91];
        neighbor_Logo_Label[constants[90]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[93];
        neighbors[constants[3]] = (short) constants[91];
        neighbor_Logo_Label[constants[92]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[92];
        neighbors[constants[3]] = (short) constants[10];
        neighbor_Logo_Label[constants[93]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[94];
        neighbors[constants[3]] = (short) constants[86];
        neighbor_Logo_Label[constants[87]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[95];
        neighbors[constants[3]] = (short) constants[87];
        neighbor_Logo_Label[constants[94]] = neighbors;

        neighbors = new short[constants[3]];
        neighbors[constants[1]] = (short) constants[94];
        neighbor_Logo_Label[constants[95]] = neighbors;

        // constants[96] points to hub constants[40], but the hub's row does not list it, so the
        // link runs one way only.
        neighbors = new short[constants[3]];
        neighbors[constants[1]] = (short) constants[40];
        neighbor_Logo_Label[constants[96]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[22];
        neighbors[constants[3]] = (short) constants[24];
        neighbor_Logo_Label[constants[57]] = neighbors;

        neighbors = new short[constants[3]];
        neighbors[constants[1]] = (short) constants[0];
        neighbor_Logo_Label[constants[58]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[77];
        neighbors[constants[3]] = (short) constants[35];
        neighbor_Logo_Label[constants[62]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[65];
        neighbors[constants[3]] = (short) constants[67];
        neighbor_Logo_Label[constants[66]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[71];
        neighbors[constants[3]] = (short) constants[8];
        neighbor_Logo_Label[constants[70]] = neighbors;

        neighbors = new short[constants[3]];
        neighbors[constants[1]] = (short) constants[83];
        neighbor_Logo_Label[constants[84]] = neighbors;

        neighbors = new short[constants[3]];
        neighbors[constants[1]] = (short) constants[79];
        neighbor_Logo_Label[constants[88]] = neighbors;

        neighbors = new short[constants[3]];
        neighbors[constants[1]] = (short) constants[93];
        neighbor_Logo_Label[constants[10]] = neighbors;

        neighbors = new short[constants[3]];
        neighbors[constants[1]] = (short) constants[80];
        neighbor_Logo_Label[constants[81]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[76];
        neighbors[constants[3]] = (short) constants[73];
        neighbor_Logo_Label[constants[74]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[74];
        neighbors[constants[3]] = (short) constants[54];
        neighbor_Logo_Label[constants[76]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[62];
        neighbors[constants[3]] = (short) constants[54];
        neighbor_Logo_Label[constants[77]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[97];
        neighbors[constants[3]] = (short) constants[59];
        neighbor_Logo_Label[constants[60]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[60];
        neighbors[constants[3]] = (short) constants[98];
        neighbor_Logo_Label[constants[97]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[40];
        neighbors[constants[3]] = (short) constants[97];
        neighbor_Logo_Label[constants[98]] = neighbors;

        neighbors = new short[constants[26]];
        neighbors[constants[1]] = (short) constants[98];
        neighbors[constants[3]] = (short) constants[78];
        neighbors[constants[2]] = (short) constants[3];
        neighbors[constants[6]] = (short) constants[39];
        neighbors[constants[4]] = (short) constants[41];
        neighbors[constants[9]] = (short) constants[42];
        neighbors[constants[11]] = (short) constants[43];
        neighbors[constants[13]] = (short) constants[44];
        neighbors[constants[5]] = (short) constants[45];
        neighbors[constants[16]] = (short) constants[46];
        neighbors[constants[18]] = (short) constants[47];
        neighbors[constants[20]] = (short) constants[48];
        neighbors[constants[22]] = (short) constants[49];
        neighbors[constants[24]] = (short) constants[50];
        neighbor_Logo_Label[constants[40]] = neighbors;

        // constants[99] points to hub constants[3], which does not list it back.
        neighbors = new short[constants[3]];
        neighbors[constants[1]] = (short) constants[3];
        neighbor_Logo_Label[constants[99]] = neighbors;

        // Each of these rows gets an array, but no node number is written into it, so the row is
        // non-null rather than left null like an unassigned index.
        neighbor_Logo_Label[constants[100]] = new short[constants[1]];
        neighbor_Logo_Label[constants[101]] = new short[constants[1]];
        neighbor_Logo_Label[constants[102]] = new short[constants[1]];
        neighbor_Logo_Label[constants[103]] = new short[constants[1]];
        neighbor_Logo_Label[constants[104]] = new short[constants[1]];
        neighbor_Logo_Label[constants[105]] = new short[constants[1]];

        // constants[49] fans out to three parallel chains: constants[106] to [109] to [112], [107]
        // to [110] to [113], and [108] to [111] to [114]. Every chain node lists the node before
        // and after it, and all three chains end at constants[115].
        neighbors = new short[constants[6]];
        neighbors[constants[1]] = (short) constants[106];
        neighbors[constants[3]] = (short) constants[107];
        neighbors[constants[2]] = (short) constants[108];
        neighbor_Logo_Label[constants[49]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[49];
        neighbors[constants[3]] = (short) constants[109];
        neighbor_Logo_Label[constants[106]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[49];
        neighbors[constants[3]] = (short) constants[110];
        neighbor_Logo_Label[constants[107]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[49];
        neighbors[constants[3]] = (short) constants[111];
        neighbor_Logo_Label[constants[108]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[106];
        neighbors[constants[3]] = (short) constants[112];
        neighbor_Logo_Label[constants[109]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[107];
        neighbors[constants[3]] = (short) constants[113];
        neighbor_Logo_Label[constants[110]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[108];
        neighbors[constants[3]] = (short) constants[114];
        neighbor_Logo_Label[constants[111]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[109];
        neighbors[constants[3]] = (short) constants[115];
        neighbor_Logo_Label[constants[112]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[110];
        neighbors[constants[3]] = (short) constants[115];
        neighbor_Logo_Label[constants[113]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[111];
        neighbors[constants[3]] = (short) constants[115];
        neighbor_Logo_Label[constants[114]] = neighbors;

        // constants[115], where the three chains meet, gets a row with no node numbers written, so
        // it has links in but none out.
        neighbor_Logo_Label[constants[115]] = new short[constants[1]];

        // These are short side branches off the shared hub block: constants[41] to constants[116]
        // to constants[117], and constants[42] to constants[118], [119] and [120]. Each later node
        // lists its neighbours on both sides.
        neighbors = new short[constants[3]];
        neighbors[constants[1]] = (short) constants[116];
        neighbor_Logo_Label[constants[41]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[41];
        neighbors[constants[3]] = (short) constants[117];
        neighbor_Logo_Label[constants[116]] = neighbors;

        neighbors = new short[constants[3]];
        neighbors[constants[1]] = (short) constants[116];
        neighbor_Logo_Label[constants[117]] = neighbors;

        neighbors = new short[constants[3]];
        neighbors[constants[1]] = (short) constants[118];
        neighbor_Logo_Label[constants[42]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[42];
        neighbors[constants[3]] = (short) constants[119];
        neighbor_Logo_Label[constants[118]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[118];
        neighbors[constants[3]] = (short) constants[120];
        neighbor_Logo_Label[constants[119]] = neighbors;

        neighbors = new short[constants[3]];
        neighbors[constants[1]] = (short) constants[119];
        neighbor_Logo_Label[constants[120]] = neighbors;

        // constants[121] leads to constants[122], which opens into three parallel nodes,
        // constants[123], [124] and [125]. Each of these lists constants[122] and constants[126],
        // and constants[126] lists all three plus the dead end constants[127].
        neighbors = new short[constants[3]];
        neighbors[constants[1]] = (short) constants[122];
        neighbor_Logo_Label[constants[121]] = neighbors;

        neighbors = new short[constants[4]];
        neighbors[constants[1]] = (short) constants[121];
        neighbors[constants[3]] = (short) constants[123];
        neighbors[constants[2]] = (short) constants[124];
        neighbors[constants[6]] = (short) constants[125];
        neighbor_Logo_Label[constants[122]] = neighbors;

        // The three middle rows are identical, each pointing back to constants[122] and on to
        // constants[126].
        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[122];
        neighbors[constants[3]] = (short) constants[126];
        neighbor_Logo_Label[constants[124]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[122];
        neighbors[constants[3]] = (short) constants[126];
        neighbor_Logo_Label[constants[123]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[122];
        neighbors[constants[3]] = (short) constants[126];
        neighbor_Logo_Label[constants[125]] = neighbors;

        neighbors = new short[constants[4]];
        neighbors[constants[1]] = (short) constants[123];
        neighbors[constants[3]] = (short) constants[125];
        neighbors[constants[2]] = (short) constants[127];
        neighbors[constants[6]] = (short) constants[124];
        neighbor_Logo_Label[constants[126]] = neighbors;

        neighbors = new short[constants[3]];
        neighbors[constants[1]] = (short) constants[126];
        neighbor_Logo_Label[constants[127]] = neighbors;

        // The shared block entry constants[43] has the same diamond shape: it opens to
        // constants[128], [129] and [130], which all meet at constants[131], and each middle node
        // lists constants[43] back.
        neighbors = new short[constants[6]];
        neighbors[constants[1]] = (short) constants[128];
        neighbors[constants[3]] = (short) constants[129];
        neighbors[constants[2]] = (short) constants[130];
        neighbor_Logo_Label[constants[43]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[43];
        neighbors[constants[3]] = (short) constants[131];
        neighbor_Logo_Label[constants[129]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[43];
        neighbors[constants[3]] = (short) constants[131];
        neighbor_Logo_Label[constants[128]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[43];
        neighbors[constants[3]] = (short) constants[131];
        neighbor_Logo_Label[constants[130]] = neighbors;

        neighbors = new short[constants[6]];
        neighbors[constants[1]] = (short) constants[129];
        neighbors[constants[3]] = (short) constants[128];
        neighbors[constants[2]] = (short) constants[130];
        neighbor_Logo_Label[constants[131]] = neighbors;

        neighbor_Logo_Label[constants[132]] = new short[constants[1]];
        neighbor_Logo_Label[constants[133]] = new short[constants[1]];

        // constants[134] and constants[48] point only at each other, so the shared block entry
        // constants[48] leads to constants[134] alone and back.
        neighbors = new short[constants[3]];
        neighbors[constants[1]] = (short) constants[48];
        neighbor_Logo_Label[constants[134]] = neighbors;

        neighbors = new short[constants[3]];
        neighbors[constants[1]] = (short) constants[134];
        neighbor_Logo_Label[constants[48]] = neighbors;

        // constants[44] starts the chain through constants[135] and [136], and constants[45] below
        // starts the chain through constants[145], [146] and [12], with each node listing its
        // neighbours.
        neighbors = new short[constants[3]];
        neighbors[constants[1]] = (short) constants[135];
        neighbor_Logo_Label[constants[44]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[44];
        neighbors[constants[3]] = (short) constants[136];
        neighbor_Logo_Label[constants[135]] = neighbors;

        neighbors = new short[constants[3]];
        neighbors[constants[1]] = (short) constants[135];
        neighbor_Logo_Label[constants[136]] = neighbors;

        neighbor_Logo_Label[constants[137]] = new short[constants[1]];
        neighbor_Logo_Label[constants[138]] = new short[constants[1]];
        neighbor_Logo_Label[constants[139]] = new short[constants[1]];
        neighbor_Logo_Label[constants[140]] = new short[constants[1]];
        neighbor_Logo_Label[constants[141]] = new short[constants[1]];
        neighbor_Logo_Label[constants[142]] = new short[constants[1]];
        neighbor_Logo_Label[constants[143]] = new short[constants[1]];
        neighbor_Logo_Label[constants[144]] = new short[constants[1]];

        neighbors = new short[constants[3]];
        neighbors[constants[1]] = (short) constants[145];
        neighbor_Logo_Label[constants[45]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[45];
        neighbors[constants[3]] = (short) constants[146];
        neighbor_Logo_Label[constants[145]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[145];
        neighbors[constants[3]] = (short) constants[12];
        neighbor_Logo_Label[constants[146]] = neighbors;

        // constants[12] is also stored as a value in positions above. As a node number, it ends
        // the chain from constants[45].
        neighbors = new short[constants[3]];
        neighbors[constants[1]] = (short) constants[146];
        neighbor_Logo_Label[constants[12]] = neighbors;

        neighbor_Logo_Label[constants[147]] = new short[constants[1]];
        neighbor_Logo_Label[constants[148]] = new short[constants[1]];
        neighbor_Logo_Label[constants[149]] = new short[constants[1]];
        neighbor_Logo_Label[constants[150]] = new short[constants[1]];
        neighbor_Logo_Label[constants[151]] = new short[constants[1]];

        // constants[152] through constants[155] each point only to constants[50], and
        // constants[50] lists all four, so that shared block entry is the centre of a star.
        neighbors = new short[constants[3]];
        neighbors[constants[1]] = (short) constants[50];
        neighbor_Logo_Label[constants[152]] = neighbors;

        neighbors = new short[constants[3]];
        neighbors[constants[1]] = (short) constants[50];
        neighbor_Logo_Label[constants[153]] = neighbors;

        neighbors = new short[constants[3]];
        neighbors[constants[1]] = (short) constants[50];
        neighbor_Logo_Label[constants[154]] = neighbors;

        neighbors = new short[constants[3]];
        neighbors[constants[1]] = (short) constants[50];
        neighbor_Logo_Label[constants[155]] = neighbors;

        neighbors = new short[constants[4]];
        neighbors[constants[1]] = (short) constants[152];
        neighbors[constants[3]] = (short) constants[153];
        neighbors[constants[2]] = (short) constants[154];
        neighbors[constants[6]] = (short) constants[155];
        neighbor_Logo_Label[constants[50]] = neighbors;

        // constants[47] starts a single chain of nine nodes, from constants[156] to
        // constants[164]. Each row names the node before and after it, and constants[164] points
        // only back to constants[163].
        neighbors = new short[constants[3]];
        neighbors[constants[1]] = (short) constants[156];
        neighbor_Logo_Label[constants[47]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[47];
        neighbors[constants[3]] = (short) constants[157];
        neighbor_Logo_Label[constants[156]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[156];
        neighbors[constants[3]] = (short) constants[158];
        neighbor_Logo_Label[constants[157]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[157];
        neighbors[constants[3]] = (short) constants[159];
        neighbor_Logo_Label[constants[158]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[158];
        neighbors[constants[3]] = (short) constants[160];
        neighbor_Logo_Label[constants[159]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[159];
        neighbors[constants[3]] = (short) constants[161];
        neighbor_Logo_Label[constants[160]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[160];
        neighbors[constants[3]] = (short) constants[162];
        neighbor_Logo_Label[constants[161]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[161];
        neighbors[constants[3]] = (short) constants[163];
        neighbor_Logo_Label[constants[162]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[162];
        neighbors[constants[3]] = (short) constants[164];
        neighbor_Logo_Label[constants[163]] = neighbors;

        neighbors = new short[constants[3]];
        neighbors[constants[1]] = (short) constants[163];
        neighbor_Logo_Label[constants[164]] = neighbors;

        neighbor_Logo_Label[constants[165]] = new short[constants[1]];
        neighbor_Logo_Label[constants[166]] = new short[constants[1]];
        neighbor_Logo_Label[constants[167]] = new short[constants[1]];
        neighbor_Logo_Label[constants[168]] = new short[constants[1]];
        neighbor_Logo_Label[constants[169]] = new short[constants[1]];
        neighbor_Logo_Label[constants[170]] = new short[constants[1]];
        neighbor_Logo_Label[constants[171]] = new short[constants[1]];
        neighbor_Logo_Label[constants[172]] = new short[constants[1]];

        // constants[46], [173] and [174] each list the other two, forming a closed triangle
        // entered from the shared hub block.
        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[173];
        neighbors[constants[3]] = (short) constants[174];
        neighbor_Logo_Label[constants[46]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[46];
        neighbors[constants[3]] = (short) constants[174];
        neighbor_Logo_Label[constants[173]] = neighbors;

        neighbors = new short[constants[2]];
        neighbors[constants[1]] = (short) constants[173];
        neighbors[constants[3]] = (short) constants[46];
        neighbor_Logo_Label[constants[174]] = neighbors;

        // Taken from the array length, which is the constants[38] used to allocate it. Because it
        // is set last, it changes only after every row above has been written without an
        // exception.
        totalLabels = neighbor_Logo_Label.length;
    }
}
