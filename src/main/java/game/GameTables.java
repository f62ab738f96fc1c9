/*
 * Builds the game's static lookup tables in one pass: a cost table and a name table that share one
 * index set, a jagged table listing the linked entries for each index, and three per-entry scratch
 * arrays sized to match it. Every size, index and value comes from the CONSTANTS array, and every
 * name from STRINGS, so initStatics only works once those arrays are filled. Later callers read
 * the public fields directly. Calling initStatics again replaces every table and creates fresh
 * stores and a fresh item list, so any earlier contents are dropped.
 */
package game;
import java.util.Vector;

/**
 * Only static state: every caller shares the same tables, so the values set by initStatics are
 * visible to the whole program.
 */
public final class GameTables {
    /**
     * One flag per entry, indexed like TILE_NEIGHBOURS; a freshly allocated boolean array starts
     * with every flag false.
     */
    private static boolean[] CLOSECACHE;
    /**
     * One int per entry, indexed like TILE_NEIGHBOURS; initStatics allocates it zero-filled and
     * never writes it.
     */
    private static int[] GCACHE;
    /**
     * Only the indices listed in initStatics get a name; every other slot below the array's length
     * stays null, so readers must allow for null.
     */
    public static String[] ENTRY_NAMES;
    /**
     * Jagged table: the row at an index holds the short indices of the entries linked to it. Rows
     * that are never assigned stay null rather than empty.
     */
    public static short[][] TILE_NEIGHBOURS;
    /**
     * Source of every size, index and value used by initStatics; it must be filled by
     * initConstants before anything else reads it.
     */
    private static int[] CONSTANTS;
    public static int SELECTION;
    public static int OFFSET;
    public static String DEFAULT_TEXT;
    /**
     * Read by position: an entry's name is the string at that entry's own index, and DEFAULT_TEXT
     * uses the slot at the names array's length.
     */
    private static String[] STRINGS;
    /**
     * Replaced with a new ObjectStore on every initStatics call, as is SECONDARY_STORE.
     */
    public static ObjectStore PRIMARY_STORE;
    public static byte DEFAULT_TYPE;
    /**
     * Set by initStatics to CONSTANTS[2], the same constant that sizes RANGE_PAIR and most
     * two-link rows.
     */
    public static int STATE;
    /**
     * One short per entry, indexed like TILE_NEIGHBOURS; allocated zero-filled.
     */
    private static short[] HCACHE;
    public static ObjectStore SECONDARY_STORE;
    /**
     * Raw Vector type, so elements come back as Object and need a cast; initStatics fills it with
     * a new ItemVector.
     */
    public static Vector ITEMS;
    /**
     * Cleared to null on each initStatics call.
     */
    public static String PENDING_TEXT;
    /**
     * Holds TILE_NEIGHBOURS.length once initStatics finishes, so it also bounds the three
     * per-entry scratch arrays, which share that length.
     */
    private static int MAX_N;
    /**
     * Filled at only two slots, CONSTANTS[1] and CONSTANTS[3], with CONSTANTS[36] and
     * CONSTANTS[37].
     */
    private static int[] RANGE_PAIR;
    /**
     * Cost per entry, indexed the same way as ENTRY_NAMES; slots that are not listed keep the int
     * default 0.
     */
    public static int[] DB_COSTS;

    /**
     * Fills the static tables. Each row of TILE_NEIGHBOURS lists the indices
     * linked to that entry; rows without links are empty.
     */
    public static void initStatics() {
        // The order matters: everything below reads CONSTANTS, and STRINGS is first read just
        // after these two calls, so both must be filled by now.
        initConstants();
        initTileNames();
        // The array is sized by CONSTANTS[0], so every index constant used below must be less than
        // it or the store throws ArrayIndexOutOfBoundsException. If two index constants were
        // equal, the later store would win.
        int[] costs = new int[CONSTANTS[0]];
        costs[CONSTANTS[1]] = CONSTANTS[2];
        costs[CONSTANTS[3]] = CONSTANTS[4];
        costs[CONSTANTS[2]] = CONSTANTS[5];
        costs[CONSTANTS[6]] = CONSTANTS[7];
        costs[CONSTANTS[4]] = CONSTANTS[8];
        costs[CONSTANTS[9]] = CONSTANTS[10];
        costs[CONSTANTS[11]] = CONSTANTS[12];
        costs[CONSTANTS[13]] = CONSTANTS[14];
        costs[CONSTANTS[5]] = CONSTANTS[15];
        costs[CONSTANTS[16]] = CONSTANTS[17];
        costs[CONSTANTS[18]] = CONSTANTS[19];
        costs[CONSTANTS[20]] = CONSTANTS[21];
        costs[CONSTANTS[22]] = CONSTANTS[23];
        costs[CONSTANTS[24]] = CONSTANTS[25];
        costs[CONSTANTS[26]] = CONSTANTS[27];
        costs[CONSTANTS[28]] = CONSTANTS[29];
        costs[CONSTANTS[7]] = CONSTANTS[30];
        costs[CONSTANTS[31]] = CONSTANTS[32];
        costs[CONSTANTS[33]] = CONSTANTS[34];
        // Published only after every slot is written, so the field never points to a half-filled
        // array.
        DB_COSTS = costs;
        // Same length and the same nineteen index constants as the cost table, so DB_COSTS[i] and
        // ENTRY_NAMES[i] describe the same entry.
        String[] names = new String[CONSTANTS[0]];
        // Each name is copied from STRINGS at the very index it fills, so STRINGS must be at least
        // as long as the largest index used here.
        names[CONSTANTS[1]] = STRINGS[CONSTANTS[1]];
        names[CONSTANTS[3]] = STRINGS[CONSTANTS[3]];
        names[CONSTANTS[2]] = STRINGS[CONSTANTS[2]];
        names[CONSTANTS[6]] = STRINGS[CONSTANTS[6]];
        names[CONSTANTS[4]] = STRINGS[CONSTANTS[4]];
        names[CONSTANTS[9]] = STRINGS[CONSTANTS[9]];
        names[CONSTANTS[11]] = STRINGS[CONSTANTS[11]];
        names[CONSTANTS[13]] = STRINGS[CONSTANTS[13]];
        names[CONSTANTS[5]] = STRINGS[CONSTANTS[5]];
        names[CONSTANTS[16]] = STRINGS[CONSTANTS[16]];
        names[CONSTANTS[18]] = STRINGS[CONSTANTS[18]];
        names[CONSTANTS[20]] = STRINGS[CONSTANTS[20]];
        names[CONSTANTS[22]] = STRINGS[CONSTANTS[22]];
        names[CONSTANTS[24]] = STRINGS[CONSTANTS[24]];
        names[CONSTANTS[26]] = STRINGS[CONSTANTS[26]];
        names[CONSTANTS[28]] = STRINGS[CONSTANTS[28]];
        names[CONSTANTS[7]] = STRINGS[CONSTANTS[7]];
        names[CONSTANTS[31]] = STRINGS[CONSTANTS[31]];
        names[CONSTANTS[33]] = STRINGS[CONSTANTS[33]];
        ENTRY_NAMES = names;
        // A narrowing cast keeps only the low 8 bits: for example, 200 would become -56. The
        // constant has to fit in a byte to keep its value.
        DEFAULT_TYPE = (byte) CONSTANTS[35];
        PENDING_TEXT = null;
        // Reads STRINGS at CONSTANTS[0], which is one past the last slot of the names array, so
        // STRINGS needs more than CONSTANTS[0] elements.
        DEFAULT_TEXT = STRINGS[CONSTANTS[0]];
        // The declared type is Vector, so ItemVector must extend Vector; a new list replaces any
        // items held before.
        ITEMS = new ItemVector();
        PRIMARY_STORE = new ObjectStore();
        SECONDARY_STORE = new ObjectStore();
        // The integer state is reset on every initStatics call.
        STATE = CONSTANTS[2];
        // Sized by CONSTANTS[2] and written at CONSTANTS[1] and CONSTANTS[3], so both of those
        // must be below CONSTANTS[2].
        int[] pair = new int[CONSTANTS[2]];
        pair[CONSTANTS[1]] = CONSTANTS[36];
        pair[CONSTANTS[3]] = CONSTANTS[37];
        RANGE_PAIR = pair;
        // All four per-entry arrays share length CONSTANTS[38]. Every index constant used for a
        // row below must be less than that, and any index that no block assigns is left null.
        TILE_NEIGHBOURS = new short[CONSTANTS[38]][];
        // Java zero-fills new arrays, so these scratch arrays start at 0, 0 and false for every
        // entry.
        GCACHE = new int[CONSTANTS[38]];
        HCACHE = new short[CONSTANTS[38]];
        CLOSECACHE = new boolean[CONSTANTS[38]];
        // One local is reused for each row. Every block allocates a new array before storing it,
        // so no two table entries share an array.
        short[] row;

        // Pattern used by every block: the row length is a constant, and its slots are filled at
        // the same small set of index constants. Each filled slot must be below the row length or
        // the store throws.
        row = new short[CONSTANTS[3]];
        row[CONSTANTS[1]] = (short) CONSTANTS[39];
        TILE_NEIGHBOURS[CONSTANTS[1]] = row;

        // First of three long rows sized by CONSTANTS[26]: CONSTANTS[3], CONSTANTS[39] and
        // CONSTANTS[40]. Each lists the other two plus the same ten entries CONSTANTS[41] through
        // CONSTANTS[50], after two links of its own.
        row = new short[CONSTANTS[26]];
        row[CONSTANTS[1]] = (short) CONSTANTS[2];
        row[CONSTANTS[3]] = (short) CONSTANTS[6];
        row[CONSTANTS[2]] = (short) CONSTANTS[39];
        row[CONSTANTS[6]] = (short) CONSTANTS[40];
        row[CONSTANTS[4]] = (short) CONSTANTS[41];
        row[CONSTANTS[9]] = (short) CONSTANTS[42];
        row[CONSTANTS[11]] = (short) CONSTANTS[43];
        row[CONSTANTS[13]] = (short) CONSTANTS[44];
        row[CONSTANTS[5]] = (short) CONSTANTS[45];
        row[CONSTANTS[16]] = (short) CONSTANTS[46];
        row[CONSTANTS[18]] = (short) CONSTANTS[47];
        row[CONSTANTS[20]] = (short) CONSTANTS[48];
        row[CONSTANTS[22]] = (short) CONSTANTS[49];
        row[CONSTANTS[24]] = (short) CONSTANTS[50];
        TILE_NEIGHBOURS[CONSTANTS[3]] = row;

        // Two-link rows like this one form the linear runs of the table: each lists the entry
        // before it and the entry after it.
        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[11];
        row[CONSTANTS[3]] = (short) CONSTANTS[3];
        TILE_NEIGHBOURS[CONSTANTS[2]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[3];
        row[CONSTANTS[3]] = (short) CONSTANTS[4];
        TILE_NEIGHBOURS[CONSTANTS[6]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[6];
        row[CONSTANTS[3]] = (short) CONSTANTS[9];
        TILE_NEIGHBOURS[CONSTANTS[4]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[13];
        row[CONSTANTS[3]] = (short) CONSTANTS[4];
        TILE_NEIGHBOURS[CONSTANTS[9]] = row;

        // This row lists four entries, among them CONSTANTS[51] and CONSTANTS[52]. The row for
        // CONSTANTS[51] lists only this entry, and the row for CONSTANTS[52] lists this entry and
        // CONSTANTS[53].
        row = new short[CONSTANTS[4]];
        row[CONSTANTS[1]] = (short) CONSTANTS[13];
        row[CONSTANTS[3]] = (short) CONSTANTS[2];
        row[CONSTANTS[2]] = (short) CONSTANTS[51];
        row[CONSTANTS[6]] = (short) CONSTANTS[52];
        TILE_NEIGHBOURS[CONSTANTS[11]] = row;

        // This three-entry row joins the chain through CONSTANTS[9] with the branch at
        // CONSTANTS[11] and continues to CONSTANTS[5].
        row = new short[CONSTANTS[6]];
        row[CONSTANTS[1]] = (short) CONSTANTS[11];
        row[CONSTANTS[3]] = (short) CONSTANTS[9];
        row[CONSTANTS[2]] = (short) CONSTANTS[5];
        TILE_NEIGHBOURS[CONSTANTS[13]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[13];
        row[CONSTANTS[3]] = (short) CONSTANTS[16];
        TILE_NEIGHBOURS[CONSTANTS[5]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[5];
        row[CONSTANTS[3]] = (short) CONSTANTS[18];
        TILE_NEIGHBOURS[CONSTANTS[16]] = row;

        // First of seven rows sized by CONSTANTS[18], for entries CONSTANTS[18], [31], [53], [8],
        // [54], [55] and [56]. Each starts with two links of its own, then lists the other six
        // members of the group, then CONSTANTS[47] and CONSTANTS[50]. So from any one of these
        // entries, every other member is a single step away.
        row = new short[CONSTANTS[18]];
        row[CONSTANTS[1]] = (short) CONSTANTS[16];
        row[CONSTANTS[3]] = (short) CONSTANTS[20];
        row[CONSTANTS[2]] = (short) CONSTANTS[31];
        row[CONSTANTS[6]] = (short) CONSTANTS[53];
        row[CONSTANTS[4]] = (short) CONSTANTS[8];
        row[CONSTANTS[9]] = (short) CONSTANTS[54];
        row[CONSTANTS[11]] = (short) CONSTANTS[55];
        row[CONSTANTS[13]] = (short) CONSTANTS[56];
        // Every row in the seven-entry group ends with these same two links, CONSTANTS[47] and
        // CONSTANTS[50].
        row[CONSTANTS[5]] = (short) CONSTANTS[47];
        row[CONSTANTS[16]] = (short) CONSTANTS[50];
        TILE_NEIGHBOURS[CONSTANTS[18]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[22];
        row[CONSTANTS[3]] = (short) CONSTANTS[18];
        TILE_NEIGHBOURS[CONSTANTS[20]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[20];
        row[CONSTANTS[3]] = (short) CONSTANTS[57];
        TILE_NEIGHBOURS[CONSTANTS[22]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[57];
        row[CONSTANTS[3]] = (short) CONSTANTS[26];
        TILE_NEIGHBOURS[CONSTANTS[24]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[24];
        row[CONSTANTS[3]] = (short) CONSTANTS[28];
        TILE_NEIGHBOURS[CONSTANTS[26]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[26];
        row[CONSTANTS[3]] = (short) CONSTANTS[7];
        TILE_NEIGHBOURS[CONSTANTS[28]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[28];
        row[CONSTANTS[3]] = (short) CONSTANTS[31];
        TILE_NEIGHBOURS[CONSTANTS[7]] = row;

        // Group row for CONSTANTS[31]: its own links are CONSTANTS[7] and CONSTANTS[33], and the
        // other six group members follow.
        row = new short[CONSTANTS[18]];
        row[CONSTANTS[1]] = (short) CONSTANTS[7];
        row[CONSTANTS[3]] = (short) CONSTANTS[33];
        row[CONSTANTS[2]] = (short) CONSTANTS[18];
        row[CONSTANTS[6]] = (short) CONSTANTS[53];
        row[CONSTANTS[4]] = (short) CONSTANTS[8];
        row[CONSTANTS[9]] = (short) CONSTANTS[54];
        row[CONSTANTS[11]] = (short) CONSTANTS[55];
        row[CONSTANTS[13]] = (short) CONSTANTS[56];
        row[CONSTANTS[5]] = (short) CONSTANTS[47];
        row[CONSTANTS[16]] = (short) CONSTANTS[50];
        TILE_NEIGHBOURS[CONSTANTS[31]] = row;

        // CONSTANTS[0] appears here as a row value, not a size. It must therefore also be a valid
        // index below CONSTANTS[38], because the next block stores a row at that index.
        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[31];
        row[CONSTANTS[3]] = (short) CONSTANTS[0];
        TILE_NEIGHBOURS[CONSTANTS[33]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[33];
        row[CONSTANTS[3]] = (short) CONSTANTS[58];
        TILE_NEIGHBOURS[CONSTANTS[0]] = row;

        // A single-link row marks the end of a run. The entry can only step back to CONSTANTS[11].
        row = new short[CONSTANTS[3]];
        row[CONSTANTS[1]] = (short) CONSTANTS[11];
        TILE_NEIGHBOURS[CONSTANTS[51]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[53];
        row[CONSTANTS[3]] = (short) CONSTANTS[11];
        TILE_NEIGHBOURS[CONSTANTS[52]] = row;

        // Group row for CONSTANTS[53], reached from CONSTANTS[52] and leading on to CONSTANTS[59].
        row = new short[CONSTANTS[18]];
        row[CONSTANTS[1]] = (short) CONSTANTS[59];
        row[CONSTANTS[3]] = (short) CONSTANTS[52];
        row[CONSTANTS[2]] = (short) CONSTANTS[18];
        row[CONSTANTS[6]] = (short) CONSTANTS[31];
        row[CONSTANTS[4]] = (short) CONSTANTS[8];
        row[CONSTANTS[9]] = (short) CONSTANTS[54];
        row[CONSTANTS[11]] = (short) CONSTANTS[55];
        row[CONSTANTS[13]] = (short) CONSTANTS[56];
        row[CONSTANTS[5]] = (short) CONSTANTS[47];
        row[CONSTANTS[16]] = (short) CONSTANTS[50];
        TILE_NEIGHBOURS[CONSTANTS[53]] = row;

        // Three-way entry: it steps back into the group at CONSTANTS[53], and forward to
        // CONSTANTS[60] and CONSTANTS[61].
        row = new short[CONSTANTS[6]];
        row[CONSTANTS[1]] = (short) CONSTANTS[53];
        row[CONSTANTS[3]] = (short) CONSTANTS[60];
        row[CONSTANTS[2]] = (short) CONSTANTS[61];
        TILE_NEIGHBOURS[CONSTANTS[59]] = row;

        // CONSTANTS[35] is both a row index here and the value truncated into DEFAULT_TYPE above,
        // so that single constant serves both roles.
        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[62];
        row[CONSTANTS[3]] = (short) CONSTANTS[63];
        TILE_NEIGHBOURS[CONSTANTS[35]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[59];
        row[CONSTANTS[3]] = (short) CONSTANTS[64];
        TILE_NEIGHBOURS[CONSTANTS[61]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[39];
        row[CONSTANTS[3]] = (short) CONSTANTS[61];
        TILE_NEIGHBOURS[CONSTANTS[64]] = row;

        // Second row of the three-entry group. Its own links are CONSTANTS[64] and CONSTANTS[65],
        // and it lists CONSTANTS[3] and CONSTANTS[40] from the same group.
        row = new short[CONSTANTS[26]];
        row[CONSTANTS[1]] = (short) CONSTANTS[64];
        row[CONSTANTS[3]] = (short) CONSTANTS[65];
        row[CONSTANTS[2]] = (short) CONSTANTS[3];
        row[CONSTANTS[6]] = (short) CONSTANTS[40];
        row[CONSTANTS[4]] = (short) CONSTANTS[41];
        row[CONSTANTS[9]] = (short) CONSTANTS[42];
        row[CONSTANTS[11]] = (short) CONSTANTS[43];
        row[CONSTANTS[13]] = (short) CONSTANTS[44];
        row[CONSTANTS[5]] = (short) CONSTANTS[45];
        row[CONSTANTS[16]] = (short) CONSTANTS[46];
        row[CONSTANTS[18]] = (short) CONSTANTS[47];
        row[CONSTANTS[20]] = (short) CONSTANTS[48];
        row[CONSTANTS[22]] = (short) CONSTANTS[49];
        row[CONSTANTS[24]] = (short) CONSTANTS[50];
        TILE_NEIGHBOURS[CONSTANTS[39]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[39];
        row[CONSTANTS[3]] = (short) CONSTANTS[66];
        TILE_NEIGHBOURS[CONSTANTS[65]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[66];
        row[CONSTANTS[3]] = (short) CONSTANTS[68];
        TILE_NEIGHBOURS[CONSTANTS[67]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[67];
        row[CONSTANTS[3]] = (short) CONSTANTS[69];
        TILE_NEIGHBOURS[CONSTANTS[68]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[8];
        row[CONSTANTS[3]] = (short) CONSTANTS[68];
        TILE_NEIGHBOURS[CONSTANTS[69]] = row;

        // Group row for CONSTANTS[8]: its own links are CONSTANTS[69] and CONSTANTS[70].
        row = new short[CONSTANTS[18]];
        row[CONSTANTS[1]] = (short) CONSTANTS[69];
        row[CONSTANTS[3]] = (short) CONSTANTS[70];
        row[CONSTANTS[2]] = (short) CONSTANTS[18];
        row[CONSTANTS[6]] = (short) CONSTANTS[31];
        row[CONSTANTS[4]] = (short) CONSTANTS[53];
        row[CONSTANTS[9]] = (short) CONSTANTS[54];
        row[CONSTANTS[11]] = (short) CONSTANTS[55];
        row[CONSTANTS[13]] = (short) CONSTANTS[56];
        row[CONSTANTS[5]] = (short) CONSTANTS[47];
        row[CONSTANTS[16]] = (short) CONSTANTS[50];
        TILE_NEIGHBOURS[CONSTANTS[8]] = row;

        // CONSTANTS[71], CONSTANTS[72] and CONSTANTS[73] form a run from CONSTANTS[70] toward
        // CONSTANTS[74]. Each row names its two neighbours, but not always in the same order, so
        // readers must not assume the first slot points back.
        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[70];
        row[CONSTANTS[3]] = (short) CONSTANTS[72];
        TILE_NEIGHBOURS[CONSTANTS[71]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[73];
        row[CONSTANTS[3]] = (short) CONSTANTS[71];
        TILE_NEIGHBOURS[CONSTANTS[72]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[72];
        row[CONSTANTS[3]] = (short) CONSTANTS[74];
        TILE_NEIGHBOURS[CONSTANTS[73]] = row;

        // CONSTANTS[63] links to CONSTANTS[75], whose row links back only to CONSTANTS[63], and to
        // CONSTANTS[35].
        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[75];
        row[CONSTANTS[3]] = (short) CONSTANTS[35];
        TILE_NEIGHBOURS[CONSTANTS[63]] = row;

        row = new short[CONSTANTS[3]];
        row[CONSTANTS[1]] = (short) CONSTANTS[63];
        TILE_NEIGHBOURS[CONSTANTS[75]] = row;

        // Group row for CONSTANTS[54]: its own links are CONSTANTS[76] and CONSTANTS[77], both of
        // which link back to it below.
        row = new short[CONSTANTS[18]];
        row[CONSTANTS[1]] = (short) CONSTANTS[76];
        row[CONSTANTS[3]] = (short) CONSTANTS[77];
        row[CONSTANTS[2]] = (short) CONSTANTS[18];
        row[CONSTANTS[6]] = (short) CONSTANTS[31];
        row[CONSTANTS[4]] = (short) CONSTANTS[53];
        row[CONSTANTS[9]] = (short) CONSTANTS[8];
        row[CONSTANTS[11]] = (short) CONSTANTS[55];
        row[CONSTANTS[13]] = (short) CONSTANTS[56];
        row[CONSTANTS[5]] = (short) CONSTANTS[47];
        row[CONSTANTS[16]] = (short) CONSTANTS[50];
        TILE_NEIGHBOURS[CONSTANTS[54]] = row;

        // CONSTANTS[78] connects the long row of CONSTANTS[40] with CONSTANTS[79] and
        // CONSTANTS[80]. Both of those have three-entry rows that branch further.
        row = new short[CONSTANTS[6]];
        row[CONSTANTS[1]] = (short) CONSTANTS[40];
        row[CONSTANTS[3]] = (short) CONSTANTS[79];
        row[CONSTANTS[2]] = (short) CONSTANTS[80];
        TILE_NEIGHBOURS[CONSTANTS[78]] = row;

        row = new short[CONSTANTS[6]];
        row[CONSTANTS[1]] = (short) CONSTANTS[78];
        row[CONSTANTS[3]] = (short) CONSTANTS[81];
        row[CONSTANTS[2]] = (short) CONSTANTS[82];
        TILE_NEIGHBOURS[CONSTANTS[80]] = row;

        // CONSTANTS[82] sits between the single-link tail CONSTANTS[83]/CONSTANTS[84], the entry
        // CONSTANTS[80], and the group member CONSTANTS[55].
        row = new short[CONSTANTS[6]];
        row[CONSTANTS[1]] = (short) CONSTANTS[83];
        row[CONSTANTS[3]] = (short) CONSTANTS[80];
        row[CONSTANTS[2]] = (short) CONSTANTS[55];
        TILE_NEIGHBOURS[CONSTANTS[82]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[84];
        row[CONSTANTS[3]] = (short) CONSTANTS[82];
        TILE_NEIGHBOURS[CONSTANTS[83]] = row;

        // Group row for CONSTANTS[55]: its own links are CONSTANTS[82] and CONSTANTS[85].
        row = new short[CONSTANTS[18]];
        row[CONSTANTS[1]] = (short) CONSTANTS[82];
        row[CONSTANTS[3]] = (short) CONSTANTS[85];
        row[CONSTANTS[2]] = (short) CONSTANTS[18];
        row[CONSTANTS[6]] = (short) CONSTANTS[31];
        row[CONSTANTS[4]] = (short) CONSTANTS[53];
        row[CONSTANTS[9]] = (short) CONSTANTS[8];
        row[CONSTANTS[11]] = (short) CONSTANTS[54];
        row[CONSTANTS[13]] = (short) CONSTANTS[56];
        row[CONSTANTS[5]] = (short) CONSTANTS[47];
        row[CONSTANTS[16]] = (short) CONSTANTS[50];
        TILE_NEIGHBOURS[CONSTANTS[55]] = row;

        // Start of the run from CONSTANTS[55] through CONSTANTS[85], [86], [87] and [94] to the
        // dead end at CONSTANTS[95].
        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[55];
        row[CONSTANTS[3]] = (short) CONSTANTS[86];
        TILE_NEIGHBOURS[CONSTANTS[85]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[85];
        row[CONSTANTS[3]] = (short) CONSTANTS[87];
        TILE_NEIGHBOURS[CONSTANTS[86]] = row;

        // CONSTANTS[79] branches to the dead end CONSTANTS[88], back to CONSTANTS[78], and on to
        // CONSTANTS[89], which reaches the group member CONSTANTS[56].
        row = new short[CONSTANTS[6]];
        row[CONSTANTS[1]] = (short) CONSTANTS[88];
        row[CONSTANTS[3]] = (short) CONSTANTS[78];
        row[CONSTANTS[2]] = (short) CONSTANTS[89];
        TILE_NEIGHBOURS[CONSTANTS[79]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[79];
        row[CONSTANTS[3]] = (short) CONSTANTS[56];
        TILE_NEIGHBOURS[CONSTANTS[89]] = row;

        // Group row for CONSTANTS[56]: its own links are CONSTANTS[89] and CONSTANTS[90].
        row = new short[CONSTANTS[18]];
        row[CONSTANTS[1]] = (short) CONSTANTS[89];
        row[CONSTANTS[3]] = (short) CONSTANTS[90];
        row[CONSTANTS[2]] = (short) CONSTANTS[18];
        row[CONSTANTS[6]] = (short) CONSTANTS[31];
        row[CONSTANTS[4]] = (short) CONSTANTS[53];
        row[CONSTANTS[9]] = (short) CONSTANTS[8];
        row[CONSTANTS[11]] = (short) CONSTANTS[54];
        row[CONSTANTS[13]] = (short) CONSTANTS[55];
        row[CONSTANTS[5]] = (short) CONSTANTS[47];
        row[CONSTANTS[16]] = (short) CONSTANTS[50];
        TILE_NEIGHBOURS[CONSTANTS[56]] = row;

        // The run from CONSTANTS[90] through [91], [92] and [93] ends at CONSTANTS[10], whose
        // single-link row is set further down.
        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[90];
        row[CONSTANTS[3]] = (short) CONSTANTS[92];
        TILE_NEIGHBOURS[CONSTANTS[91]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[56];
        row[CONSTANTS[3]] = (short) CONSTANTS[91];
        TILE_NEIGHBOURS[CONSTANTS[90]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[93];
        row[CONSTANTS[3]] = (short) CONSTANTS[91];
        TILE_NEIGHBOURS[CONSTANTS[92]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[92];
        row[CONSTANTS[3]] = (short) CONSTANTS[10];
        TILE_NEIGHBOURS[CONSTANTS[93]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[94];
        row[CONSTANTS[3]] = (short) CONSTANTS[86];
        TILE_NEIGHBOURS[CONSTANTS[87]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[95];
        row[CONSTANTS[3]] = (short) CONSTANTS[87];
        TILE_NEIGHBOURS[CONSTANTS[94]] = row;

        // Dead end: this row lists only the entry it came from.
        row = new short[CONSTANTS[3]];
        row[CONSTANTS[1]] = (short) CONSTANTS[94];
        TILE_NEIGHBOURS[CONSTANTS[95]] = row;

        // CONSTANTS[96] has a one-way style row pointing to CONSTANTS[40]. None of the shown rows
        // for CONSTANTS[40] list CONSTANTS[96] by that constant.
        row = new short[CONSTANTS[3]];
        row[CONSTANTS[1]] = (short) CONSTANTS[40];
        TILE_NEIGHBOURS[CONSTANTS[96]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[22];
        row[CONSTANTS[3]] = (short) CONSTANTS[24];
        TILE_NEIGHBOURS[CONSTANTS[57]] = row;

        // Row for CONSTANTS[58] points back to CONSTANTS[0], closing the run that passes through
        // CONSTANTS[33] and CONSTANTS[0].
        row = new short[CONSTANTS[3]];
        row[CONSTANTS[1]] = (short) CONSTANTS[0];
        TILE_NEIGHBOURS[CONSTANTS[58]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[77];
        row[CONSTANTS[3]] = (short) CONSTANTS[35];
        TILE_NEIGHBOURS[CONSTANTS[62]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[65];
        row[CONSTANTS[3]] = (short) CONSTANTS[67];
        TILE_NEIGHBOURS[CONSTANTS[66]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[71];
        row[CONSTANTS[3]] = (short) CONSTANTS[8];
        TILE_NEIGHBOURS[CONSTANTS[70]] = row;

        row = new short[CONSTANTS[3]];
        row[CONSTANTS[1]] = (short) CONSTANTS[83];
        TILE_NEIGHBOURS[CONSTANTS[84]] = row;

        row = new short[CONSTANTS[3]];
        row[CONSTANTS[1]] = (short) CONSTANTS[79];
        TILE_NEIGHBOURS[CONSTANTS[88]] = row;

        row = new short[CONSTANTS[3]];
        row[CONSTANTS[1]] = (short) CONSTANTS[93];
        TILE_NEIGHBOURS[CONSTANTS[10]] = row;

        row = new short[CONSTANTS[3]];
        row[CONSTANTS[1]] = (short) CONSTANTS[80];
        TILE_NEIGHBOURS[CONSTANTS[81]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[76];
        row[CONSTANTS[3]] = (short) CONSTANTS[73];
        TILE_NEIGHBOURS[CONSTANTS[74]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[74];
        row[CONSTANTS[3]] = (short) CONSTANTS[54];
        TILE_NEIGHBOURS[CONSTANTS[76]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[62];
        row[CONSTANTS[3]] = (short) CONSTANTS[54];
        TILE_NEIGHBOURS[CONSTANTS[77]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[97];
        row[CONSTANTS[3]] = (short) CONSTANTS[59];
        TILE_NEIGHBOURS[CONSTANTS[60]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[60];
        row[CONSTANTS[3]] = (short) CONSTANTS[98];
        TILE_NEIGHBOURS[CONSTANTS[97]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[40];
        row[CONSTANTS[3]] = (short) CONSTANTS[97];
        TILE_NEIGHBOURS[CONSTANTS[98]] = row;

        // Third row of the three-entry group. Its own links are CONSTANTS[98] and CONSTANTS[78],
        // and it lists CONSTANTS[3] and CONSTANTS[39].
        row = new short[CONSTANTS[26]];
        row[CONSTANTS[1]] = (short) CONSTANTS[98];
        row[CONSTANTS[3]] = (short) CONSTANTS[78];
        row[CONSTANTS[2]] = (short) CONSTANTS[3];
        row[CONSTANTS[6]] = (short) CONSTANTS[39];
        row[CONSTANTS[4]] = (short) CONSTANTS[41];
        row[CONSTANTS[9]] = (short) CONSTANTS[42];
        row[CONSTANTS[11]] = (short) CONSTANTS[43];
        row[CONSTANTS[13]] = (short) CONSTANTS[44];
        row[CONSTANTS[5]] = (short) CONSTANTS[45];
        row[CONSTANTS[16]] = (short) CONSTANTS[46];
        row[CONSTANTS[18]] = (short) CONSTANTS[47];
        row[CONSTANTS[20]] = (short) CONSTANTS[48];
        row[CONSTANTS[22]] = (short) CONSTANTS[49];
        row[CONSTANTS[24]] = (short) CONSTANTS[50];
        TILE_NEIGHBOURS[CONSTANTS[40]] = row;

        // Single-link row for CONSTANTS[99], pointing to CONSTANTS[3].
        row = new short[CONSTANTS[3]];
        row[CONSTANTS[1]] = (short) CONSTANTS[3];
        TILE_NEIGHBOURS[CONSTANTS[99]] = row;

        // Rows with no links are stored as arrays sized by CONSTANTS[1], the constant that serves
        // as the first slot index elsewhere. This keeps such slots non-null, so a reader can loop
        // over them without a null check.
        TILE_NEIGHBOURS[CONSTANTS[100]] = new short[CONSTANTS[1]];
        TILE_NEIGHBOURS[CONSTANTS[101]] = new short[CONSTANTS[1]];
        TILE_NEIGHBOURS[CONSTANTS[102]] = new short[CONSTANTS[1]];
        TILE_NEIGHBOURS[CONSTANTS[103]] = new short[CONSTANTS[1]];
        TILE_NEIGHBOURS[CONSTANTS[104]] = new short[CONSTANTS[1]];
        TILE_NEIGHBOURS[CONSTANTS[105]] = new short[CONSTANTS[1]];

        // CONSTANTS[49] splits into three parallel runs. CONSTANTS[106]→[109]→[112],
        // CONSTANTS[107]→[110]→[113] and CONSTANTS[108]→[111]→[114] each end by listing
        // CONSTANTS[115].
        row = new short[CONSTANTS[6]];
        row[CONSTANTS[1]] = (short) CONSTANTS[106];
        row[CONSTANTS[3]] = (short) CONSTANTS[107];
        row[CONSTANTS[2]] = (short) CONSTANTS[108];
        TILE_NEIGHBOURS[CONSTANTS[49]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[49];
        row[CONSTANTS[3]] = (short) CONSTANTS[109];
        TILE_NEIGHBOURS[CONSTANTS[106]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[49];
        row[CONSTANTS[3]] = (short) CONSTANTS[110];
        TILE_NEIGHBOURS[CONSTANTS[107]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[49];
        row[CONSTANTS[3]] = (short) CONSTANTS[111];
        TILE_NEIGHBOURS[CONSTANTS[108]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[106];
        row[CONSTANTS[3]] = (short) CONSTANTS[112];
        TILE_NEIGHBOURS[CONSTANTS[109]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[107];
        row[CONSTANTS[3]] = (short) CONSTANTS[113];
        TILE_NEIGHBOURS[CONSTANTS[110]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[108];
        row[CONSTANTS[3]] = (short) CONSTANTS[114];
        TILE_NEIGHBOURS[CONSTANTS[111]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[109];
        row[CONSTANTS[3]] = (short) CONSTANTS[115];
        TILE_NEIGHBOURS[CONSTANTS[112]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[110];
        row[CONSTANTS[3]] = (short) CONSTANTS[115];
        TILE_NEIGHBOURS[CONSTANTS[113]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[111];
        row[CONSTANTS[3]] = (short) CONSTANTS[115];
        TILE_NEIGHBOURS[CONSTANTS[114]] = row;

        // The three runs from CONSTANTS[49] meet at CONSTANTS[115], but its own row is empty, so
        // nothing leads out of it.
        TILE_NEIGHBOURS[CONSTANTS[115]] = new short[CONSTANTS[1]];

        // Short chains hang off the shared tail entries. CONSTANTS[41]→[116]→[117] and
        // CONSTANTS[42]→[118]→[119]→[120] each end in a single-link row.
        row = new short[CONSTANTS[3]];
        row[CONSTANTS[1]] = (short) CONSTANTS[116];
        TILE_NEIGHBOURS[CONSTANTS[41]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[41];
        row[CONSTANTS[3]] = (short) CONSTANTS[117];
        TILE_NEIGHBOURS[CONSTANTS[116]] = row;

        row = new short[CONSTANTS[3]];
        row[CONSTANTS[1]] = (short) CONSTANTS[116];
        TILE_NEIGHBOURS[CONSTANTS[117]] = row;

        row = new short[CONSTANTS[3]];
        row[CONSTANTS[1]] = (short) CONSTANTS[118];
        TILE_NEIGHBOURS[CONSTANTS[42]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[42];
        row[CONSTANTS[3]] = (short) CONSTANTS[119];
        TILE_NEIGHBOURS[CONSTANTS[118]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[118];
        row[CONSTANTS[3]] = (short) CONSTANTS[120];
        TILE_NEIGHBOURS[CONSTANTS[119]] = row;

        row = new short[CONSTANTS[3]];
        row[CONSTANTS[1]] = (short) CONSTANTS[119];
        TILE_NEIGHBOURS[CONSTANTS[120]] = row;

        // CONSTANTS[121] is a single-link entry into CONSTANTS[122], the top of a diamond.
        row = new short[CONSTANTS[3]];
        row[CONSTANTS[1]] = (short) CONSTANTS[122];
        TILE_NEIGHBOURS[CONSTANTS[121]] = row;

        // Diamond: CONSTANTS[122] lists CONSTANTS[123], [124] and [125]. Each of those three lists
        // CONSTANTS[122] and CONSTANTS[126], and CONSTANTS[126] lists all three plus the dead end
        // CONSTANTS[127].
        row = new short[CONSTANTS[4]];
        row[CONSTANTS[1]] = (short) CONSTANTS[121];
        row[CONSTANTS[3]] = (short) CONSTANTS[123];
        row[CONSTANTS[2]] = (short) CONSTANTS[124];
        row[CONSTANTS[6]] = (short) CONSTANTS[125];
        TILE_NEIGHBOURS[CONSTANTS[122]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[122];
        row[CONSTANTS[3]] = (short) CONSTANTS[126];
        TILE_NEIGHBOURS[CONSTANTS[124]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[122];
        row[CONSTANTS[3]] = (short) CONSTANTS[126];
        TILE_NEIGHBOURS[CONSTANTS[123]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[122];
        row[CONSTANTS[3]] = (short) CONSTANTS[126];
        TILE_NEIGHBOURS[CONSTANTS[125]] = row;

        // The bottom of the diamond lists its three middle entries in a different order from the
        // top row. Code that relies on slot order rather than membership would treat the two rows
        // differently.
        row = new short[CONSTANTS[4]];
        row[CONSTANTS[1]] = (short) CONSTANTS[123];
        row[CONSTANTS[3]] = (short) CONSTANTS[125];
        row[CONSTANTS[2]] = (short) CONSTANTS[127];
        row[CONSTANTS[6]] = (short) CONSTANTS[124];
        TILE_NEIGHBOURS[CONSTANTS[126]] = row;

        row = new short[CONSTANTS[3]];
        row[CONSTANTS[1]] = (short) CONSTANTS[126];
        TILE_NEIGHBOURS[CONSTANTS[127]] = row;

        // Second diamond: CONSTANTS[43] lists CONSTANTS[128], [129] and [130]. Each of those lists
        // CONSTANTS[43] and CONSTANTS[131], and CONSTANTS[131] lists the three back.
        row = new short[CONSTANTS[6]];
        row[CONSTANTS[1]] = (short) CONSTANTS[128];
        row[CONSTANTS[3]] = (short) CONSTANTS[129];
        row[CONSTANTS[2]] = (short) CONSTANTS[130];
        TILE_NEIGHBOURS[CONSTANTS[43]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[43];
        row[CONSTANTS[3]] = (short) CONSTANTS[131];
        TILE_NEIGHBOURS[CONSTANTS[129]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[43];
        row[CONSTANTS[3]] = (short) CONSTANTS[131];
        TILE_NEIGHBOURS[CONSTANTS[128]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[43];
        row[CONSTANTS[3]] = (short) CONSTANTS[131];
        TILE_NEIGHBOURS[CONSTANTS[130]] = row;

        // Unlike the first diamond, this bottom entry has no extra dead-end link.
        row = new short[CONSTANTS[6]];
        row[CONSTANTS[1]] = (short) CONSTANTS[129];
        row[CONSTANTS[3]] = (short) CONSTANTS[128];
        row[CONSTANTS[2]] = (short) CONSTANTS[130];
        TILE_NEIGHBOURS[CONSTANTS[131]] = row;

        // Two more entries with empty rows.
        TILE_NEIGHBOURS[CONSTANTS[132]] = new short[CONSTANTS[1]];
        TILE_NEIGHBOURS[CONSTANTS[133]] = new short[CONSTANTS[1]];

        // CONSTANTS[134] and CONSTANTS[48] list only each other, forming a two-entry pair.
        row = new short[CONSTANTS[3]];
        row[CONSTANTS[1]] = (short) CONSTANTS[48];
        TILE_NEIGHBOURS[CONSTANTS[134]] = row;

        row = new short[CONSTANTS[3]];
        row[CONSTANTS[1]] = (short) CONSTANTS[134];
        TILE_NEIGHBOURS[CONSTANTS[48]] = row;

        // Chain CONSTANTS[44]→[135]→[136]. CONSTANTS[44]'s row lists only CONSTANTS[135], and
        // CONSTANTS[136] is a dead end.
        row = new short[CONSTANTS[3]];
        row[CONSTANTS[1]] = (short) CONSTANTS[135];
        TILE_NEIGHBOURS[CONSTANTS[44]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[44];
        row[CONSTANTS[3]] = (short) CONSTANTS[136];
        TILE_NEIGHBOURS[CONSTANTS[135]] = row;

        row = new short[CONSTANTS[3]];
        row[CONSTANTS[1]] = (short) CONSTANTS[135];
        TILE_NEIGHBOURS[CONSTANTS[136]] = row;

        // Eight more slots get empty rows. Writing them explicitly keeps every one of these
        // indices non-null.
        TILE_NEIGHBOURS[CONSTANTS[137]] = new short[CONSTANTS[1]];
        TILE_NEIGHBOURS[CONSTANTS[138]] = new short[CONSTANTS[1]];
        TILE_NEIGHBOURS[CONSTANTS[139]] = new short[CONSTANTS[1]];
        TILE_NEIGHBOURS[CONSTANTS[140]] = new short[CONSTANTS[1]];
        TILE_NEIGHBOURS[CONSTANTS[141]] = new short[CONSTANTS[1]];
        TILE_NEIGHBOURS[CONSTANTS[142]] = new short[CONSTANTS[1]];
        TILE_NEIGHBOURS[CONSTANTS[143]] = new short[CONSTANTS[1]];
        TILE_NEIGHBOURS[CONSTANTS[144]] = new short[CONSTANTS[1]];

        // Chain CONSTANTS[45]→[145]→[146]→[12]. CONSTANTS[12] is also stored as a cost value in
        // the cost table above.
        row = new short[CONSTANTS[3]];
        row[CONSTANTS[1]] = (short) CONSTANTS[145];
        TILE_NEIGHBOURS[CONSTANTS[45]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[45];
        row[CONSTANTS[3]] = (short) CONSTANTS[146];
        TILE_NEIGHBOURS[CONSTANTS[145]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[145];
        row[CONSTANTS[3]] = (short) CONSTANTS[12];
        TILE_NEIGHBOURS[CONSTANTS[146]] = row;

        row = new short[CONSTANTS[3]];
        row[CONSTANTS[1]] = (short) CONSTANTS[146];
        TILE_NEIGHBOURS[CONSTANTS[12]] = row;

        // Five more empty rows, for CONSTANTS[147] through CONSTANTS[151].
        TILE_NEIGHBOURS[CONSTANTS[147]] = new short[CONSTANTS[1]];
        TILE_NEIGHBOURS[CONSTANTS[148]] = new short[CONSTANTS[1]];
        TILE_NEIGHBOURS[CONSTANTS[149]] = new short[CONSTANTS[1]];
        TILE_NEIGHBOURS[CONSTANTS[150]] = new short[CONSTANTS[1]];
        TILE_NEIGHBOURS[CONSTANTS[151]] = new short[CONSTANTS[1]];

        // CONSTANTS[152] to CONSTANTS[155] each list only CONSTANTS[50], and CONSTANTS[50] lists
        // all four. CONSTANTS[50] is therefore a star whose leaves lead nowhere else.
        row = new short[CONSTANTS[3]];
        row[CONSTANTS[1]] = (short) CONSTANTS[50];
        TILE_NEIGHBOURS[CONSTANTS[152]] = row;

        row = new short[CONSTANTS[3]];
        row[CONSTANTS[1]] = (short) CONSTANTS[50];
        TILE_NEIGHBOURS[CONSTANTS[153]] = row;

        row = new short[CONSTANTS[3]];
        row[CONSTANTS[1]] = (short) CONSTANTS[50];
        TILE_NEIGHBOURS[CONSTANTS[154]] = row;

        row = new short[CONSTANTS[3]];
        row[CONSTANTS[1]] = (short) CONSTANTS[50];
        TILE_NEIGHBOURS[CONSTANTS[155]] = row;

        // This star centre is also listed in the rows of all seven group entries and all three
        // long-row entries, so it is reachable in one step from each of them.
        row = new short[CONSTANTS[4]];
        row[CONSTANTS[1]] = (short) CONSTANTS[152];
        row[CONSTANTS[3]] = (short) CONSTANTS[153];
        row[CONSTANTS[2]] = (short) CONSTANTS[154];
        row[CONSTANTS[6]] = (short) CONSTANTS[155];
        TILE_NEIGHBOURS[CONSTANTS[50]] = row;

        // CONSTANTS[47] is listed by all seven group rows and all three long rows, but its own row
        // names only CONSTANTS[156], the start of a run.
        row = new short[CONSTANTS[3]];
        row[CONSTANTS[1]] = (short) CONSTANTS[156];
        TILE_NEIGHBOURS[CONSTANTS[47]] = row;

        // A linear run of nine entries, CONSTANTS[156] through CONSTANTS[164]. Each middle row
        // lists the previous entry first and the next entry second.
        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[47];
        row[CONSTANTS[3]] = (short) CONSTANTS[157];
        TILE_NEIGHBOURS[CONSTANTS[156]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[156];
        row[CONSTANTS[3]] = (short) CONSTANTS[158];
        TILE_NEIGHBOURS[CONSTANTS[157]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[157];
        row[CONSTANTS[3]] = (short) CONSTANTS[159];
        TILE_NEIGHBOURS[CONSTANTS[158]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[158];
        row[CONSTANTS[3]] = (short) CONSTANTS[160];
        TILE_NEIGHBOURS[CONSTANTS[159]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[159];
        row[CONSTANTS[3]] = (short) CONSTANTS[161];
        TILE_NEIGHBOURS[CONSTANTS[160]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[160];
        row[CONSTANTS[3]] = (short) CONSTANTS[162];
        TILE_NEIGHBOURS[CONSTANTS[161]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[161];
        row[CONSTANTS[3]] = (short) CONSTANTS[163];
        TILE_NEIGHBOURS[CONSTANTS[162]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[162];
        row[CONSTANTS[3]] = (short) CONSTANTS[164];
        TILE_NEIGHBOURS[CONSTANTS[163]] = row;

        // End of the run: CONSTANTS[164] can only step back to CONSTANTS[163].
        row = new short[CONSTANTS[3]];
        row[CONSTANTS[1]] = (short) CONSTANTS[163];
        TILE_NEIGHBOURS[CONSTANTS[164]] = row;

        // Eight more empty rows, for CONSTANTS[165] through CONSTANTS[172].
        TILE_NEIGHBOURS[CONSTANTS[165]] = new short[CONSTANTS[1]];
        TILE_NEIGHBOURS[CONSTANTS[166]] = new short[CONSTANTS[1]];
        TILE_NEIGHBOURS[CONSTANTS[167]] = new short[CONSTANTS[1]];
        TILE_NEIGHBOURS[CONSTANTS[168]] = new short[CONSTANTS[1]];
        TILE_NEIGHBOURS[CONSTANTS[169]] = new short[CONSTANTS[1]];
        TILE_NEIGHBOURS[CONSTANTS[170]] = new short[CONSTANTS[1]];
        TILE_NEIGHBOURS[CONSTANTS[171]] = new short[CONSTANTS[1]];
        TILE_NEIGHBOURS[CONSTANTS[172]] = new short[CONSTANTS[1]];

        // Triangle: CONSTANTS[46], CONSTANTS[173] and CONSTANTS[174] each list the other two.
        // CONSTANTS[46] is also one of the shared tail entries in the three long rows.
        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[173];
        row[CONSTANTS[3]] = (short) CONSTANTS[174];
        TILE_NEIGHBOURS[CONSTANTS[46]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[46];
        row[CONSTANTS[3]] = (short) CONSTANTS[174];
        TILE_NEIGHBOURS[CONSTANTS[173]] = row;

        row = new short[CONSTANTS[2]];
        row[CONSTANTS[1]] = (short) CONSTANTS[173];
        row[CONSTANTS[3]] = (short) CONSTANTS[46];
        TILE_NEIGHBOURS[CONSTANTS[174]] = row;

        // Read after the last row is stored. The value is the allocated length CONSTANTS[38],
        // whether or not every slot was assigned, so slots below MAX_N may still be null.
        MAX_N = TILE_NEIGHBOURS.length;
    }
}
