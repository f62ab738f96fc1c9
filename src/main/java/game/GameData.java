/*
 * Builds the game's static lookup tables in one pass from an integer table, constants, and a
 * string table, messages. It first fills two parallel per-slot tables: codes, with numbers, and
 * labels, with strings. It then sets the scalar fields, a small sizes table and fresh actor and
 * Tileset objects. Last it builds tiles, a graph held as one short array of linked indices per
 * entry, with three zero-filled arrays of the same length beside it for per-entry state. The
 * public fields have no initializers and take their values from initTables, so it must run before
 * they are read.
 */
package game;
import java.util.Vector;

public final class GameData {
    /**
     * Per-entry flags beside tiles, allocated with the same length so any tiles index is valid
     * here; every flag starts false.
     */
    private static boolean[] visited;
    /**
     * Per-entry integers parallel to tiles, allocated with its length and starting at 0 for every
     * entry.
     */
    private static int[] distance;
    /**
     * Text for each code slot: labels[i] is the messages string at that same index i, so labels
     * and codes line up slot by slot. A slot initTables doesn't name stays null.
     */
    public static String[] labels;
    /**
     * Adjacency table: tiles[i] holds, as shorts, the tiles indices that entry i links to. Each
     * entry's array is written on its own, so a link from i to j does not by itself mean that j
     * lists i.
     */
    public static short[][] tiles;
    /**
     * Source of every length, index and stored number in initTables. The highest index read is
     * 174, so it must hold at least 175 values once initConstants has run.
     */
    private static int[] constants;
    public static int currentTile;
    public static int boundX;
    public static String title2;
    /**
     * String source for labels and title2. initTables reads it at each label slot and also at
     * index constants[0], one past the last label slot, so it needs more entries than labels has.
     */
    private static String[] messages;
    public static Tileset currentTileset;
    /**
     * Narrowed from constants[35] by a byte cast, so only values from -128 to 127 come through
     * unchanged.
     */
    public static byte tileSize;
    /**
     * Set from constants[2], the same constant that sizes gaugeSizes and every two-link tiles
     * entry.
     */
    public static int initialCount;
    /**
     * Per-entry shorts parallel to tiles, allocated with its length and zero-filled.
     */
    private static short[] fillCodes;
    public static Tileset defaultTileset;
    /**
     * Assigned an ActorList in initTables, so ActorList must be a Vector subtype for that
     * assignment to compile.
     */
    public static Vector actors;
    public static String title;
    /**
     * Taken at the very end of initTables from tiles.length, which is constants[38] because tiles
     * is allocated with that length. It counts every entry, empty or not.
     */
    private static int tileCount;
    /**
     * Sized by constants[2]. Slots constants[1] and constants[3] are set to constants[36] and
     * constants[37], and any other slot keeps 0.
     */
    private static int[] gaugeSizes;
    /**
     * Number for each slot, parallel to labels. It is published only after all of its listed slots
     * are written.
     */
    public static int[] codes;

    /**
     * Fills every table field in a fixed order: constants, then the message strings, codes and
     * labels, the scalars, gaugeSizes, the per-entry arrays and finally the tiles links. Nothing
     * here catches exceptions. If a constant indexes past an array, ArrayIndexOutOfBoundsException
     * stops the method midway, keeping the fields assigned so far and leaving the rest as they
     * were. A repeat call replaces every array, the actor list and both Tilesets with new objects.
     */
    public static void initTables() {
        // initConstants goes first because every later statement indexes constants. loadTileNames
        // runs before any read of messages below.
        initConstants();
        loadTileNames();

        // Built in a local array and stored into codes only after all 19 writes, so codes never
        // refers to a half-filled table. Each slot index used here also indexes a tiles entry
        // below. If constants[0] is larger than the number of distinct slots named, the remaining
        // slots keep 0.
        int[] codeTable = new int[constants[0]];
        codeTable[constants[1]] = constants[2];
        codeTable[constants[3]] = constants[4];
        codeTable[constants[2]] = constants[5];
        codeTable[constants[6]] = constants[7];
        codeTable[constants[4]] = constants[8];
        codeTable[constants[9]] = constants[10];
        codeTable[constants[11]] = constants[12];
        codeTable[constants[13]] = constants[14];
        codeTable[constants[5]] = constants[15];
        codeTable[constants[16]] = constants[17];
        codeTable[constants[18]] = constants[19];
        codeTable[constants[20]] = constants[21];
        codeTable[constants[22]] = constants[23];
        codeTable[constants[24]] = constants[25];
        codeTable[constants[26]] = constants[27];
        codeTable[constants[28]] = constants[29];
        codeTable[constants[7]] = constants[30];
        codeTable[constants[31]] = constants[32];
        codeTable[constants[33]] = constants[34];
        codes = codeTable;

        // Uses the same 19 slot indices as codeTable, each copying the messages string found at
        // that very index. labels[i] and codes[i] therefore describe the same slot, and slots not
        // named stay null.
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

        // The cast keeps only the low 8 bits: a constant of 200 would become 200 - 256 = -56,
        // while 48 stays 48.
        tileSize = (byte) constants[35];
        // Reset on every call, so a title set before a repeat call does not survive it.
        title = null;
        // names has length constants[0], so index constants[0] is one past its last slot. title2
        // takes the messages string at that index, which is why messages must be longer than
        // labels.
        title2 = messages[constants[0]];
        actors = new ActorList();
        // currentTileset and defaultTileset get two separate new objects, not one shared
        // reference.
        currentTileset = new Tileset();
        defaultTileset = new Tileset();
        initialCount = constants[2];

        int[] sizes = new int[constants[2]];
        sizes[constants[1]] = constants[36];
        sizes[constants[3]] = constants[37];
        gaugeSizes = sizes;

        // All four per-entry arrays get length constants[38], so one index addresses the links,
        // distance, fill code and visited flag of the same entry. The inner tiles arrays start
        // null and are assigned one by one below.
        tiles = new short[constants[38]][];
        distance = new int[constants[38]];
        fillCodes = new short[constants[38]];
        visited = new boolean[constants[38]];

        // each entry of tiles lists the indices of the entries it links to
        short[] entry;

        // A one-link entry has length constants[3] and fills slot constants[1]. Two-link entries
        // use length constants[2] with slots constants[1] and constants[3], and larger entries
        // carry on the same slot order. Entry constants[1] links only to hub constants[39], and no
        // entry here names constants[1] as a link.
        entry = new short[constants[3]];
        entry[constants[1]] = (short) constants[39];
        tiles[constants[1]] = entry;

        // First of three fourteen-link entries, sized constants[26], together with constants[39]
        // and constants[40]. Each of the three lists the other two and then constants[41] through
        // constants[50] in the same order; only its first two links differ.
        entry = new short[constants[26]];
        entry[constants[1]] = (short) constants[2];
        entry[constants[3]] = (short) constants[6];
        entry[constants[2]] = (short) constants[39];
        entry[constants[6]] = (short) constants[40];
        entry[constants[4]] = (short) constants[41];
        entry[constants[9]] = (short) constants[42];
        entry[constants[11]] = (short) constants[43];
        entry[constants[13]] = (short) constants[44];
        entry[constants[5]] = (short) constants[45];
        entry[constants[16]] = (short) constants[46];
        entry[constants[18]] = (short) constants[47];
        entry[constants[20]] = (short) constants[48];
        entry[constants[22]] = (short) constants[49];
        entry[constants[24]] = (short) constants[50];
        tiles[constants[3]] = entry;

        // These entries form a loop in which each entry lists both of its neighbours. Tracing it:
        // constants[2] lists [3], [3] lists [6], [6] lists [4], [4] lists [9], [9] lists [13],
        // [13] lists [11], and [11] lists [2] again.
        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[11];
        entry[constants[3]] = (short) constants[3];
        tiles[constants[2]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[3];
        entry[constants[3]] = (short) constants[4];
        tiles[constants[6]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[6];
        entry[constants[3]] = (short) constants[9];
        tiles[constants[4]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[13];
        entry[constants[3]] = (short) constants[4];
        tiles[constants[9]] = entry;

        // Beyond its two loop neighbours, constants[11] reaches constants[51], whose only link
        // leads back here. It also reaches constants[52], which leads on to constants[53], one of
        // the seven fully linked entries.
        entry = new short[constants[4]];
        entry[constants[1]] = (short) constants[13];
        entry[constants[3]] = (short) constants[2];
        entry[constants[2]] = (short) constants[51];
        entry[constants[6]] = (short) constants[52];
        tiles[constants[11]] = entry;

        // constants[13] is where the loop meets the chain that runs through constants[5] and
        // constants[16] to constants[18].
        entry = new short[constants[6]];
        entry[constants[1]] = (short) constants[11];
        entry[constants[3]] = (short) constants[9];
        entry[constants[2]] = (short) constants[5];
        tiles[constants[13]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[13];
        entry[constants[3]] = (short) constants[16];
        tiles[constants[5]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[5];
        entry[constants[3]] = (short) constants[18];
        tiles[constants[16]] = entry;

        // First of seven entries sized constants[18]: constants[18], [31], [53], [8], [54], [55]
        // and [56]. After two links of its own, each lists the other six and then constants[47]
        // and constants[50], so any of the seven reaches every other in one step.
        entry = new short[constants[18]];
        entry[constants[1]] = (short) constants[16];
        entry[constants[3]] = (short) constants[20];
        entry[constants[2]] = (short) constants[31];
        entry[constants[6]] = (short) constants[53];
        entry[constants[4]] = (short) constants[8];
        entry[constants[9]] = (short) constants[54];
        entry[constants[11]] = (short) constants[55];
        entry[constants[13]] = (short) constants[56];
        entry[constants[5]] = (short) constants[47];
        entry[constants[16]] = (short) constants[50];
        tiles[constants[18]] = entry;

        // From constants[18], two-link entries chain through constants[20], [22], [57], [24],
        // [26], [28] and [7] to constants[31]. constants[57] is written much further down, but
        // initTables never reads tiles, so the order of these blocks does not change the result.
        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[22];
        entry[constants[3]] = (short) constants[18];
        tiles[constants[20]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[20];
        entry[constants[3]] = (short) constants[57];
        tiles[constants[22]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[57];
        entry[constants[3]] = (short) constants[26];
        tiles[constants[24]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[24];
        entry[constants[3]] = (short) constants[28];
        tiles[constants[26]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[26];
        entry[constants[3]] = (short) constants[7];
        tiles[constants[28]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[28];
        entry[constants[3]] = (short) constants[31];
        tiles[constants[7]] = entry;

        // Second of the seven. Its own links lead back along the chain to constants[7] and on to
        // constants[33].
        entry = new short[constants[18]];
        entry[constants[1]] = (short) constants[7];
        entry[constants[3]] = (short) constants[33];
        entry[constants[2]] = (short) constants[18];
        entry[constants[6]] = (short) constants[53];
        entry[constants[4]] = (short) constants[8];
        entry[constants[9]] = (short) constants[54];
        entry[constants[11]] = (short) constants[55];
        entry[constants[13]] = (short) constants[56];
        entry[constants[5]] = (short) constants[47];
        entry[constants[16]] = (short) constants[50];
        tiles[constants[31]] = entry;

        // constants[33] links on to constants[0], the same constant that sizes labels and codes.
        // Entry constants[0] then leads to constants[58], whose only link points back.
        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[31];
        entry[constants[3]] = (short) constants[0];
        tiles[constants[33]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[33];
        entry[constants[3]] = (short) constants[58];
        tiles[constants[0]] = entry;

        entry = new short[constants[3]];
        entry[constants[1]] = (short) constants[11];
        tiles[constants[51]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[53];
        entry[constants[3]] = (short) constants[11];
        tiles[constants[52]] = entry;

        // Third of the seven. Its first two links, constants[59] and constants[52], tie it to the
        // branch from constants[11].
        entry = new short[constants[18]];
        entry[constants[1]] = (short) constants[59];
        entry[constants[3]] = (short) constants[52];
        entry[constants[2]] = (short) constants[18];
        entry[constants[6]] = (short) constants[31];
        entry[constants[4]] = (short) constants[8];
        entry[constants[9]] = (short) constants[54];
        entry[constants[11]] = (short) constants[55];
        entry[constants[13]] = (short) constants[56];
        entry[constants[5]] = (short) constants[47];
        entry[constants[16]] = (short) constants[50];
        tiles[constants[53]] = entry;

        // constants[59] branches three ways: back to constants[53], and into two chains. One runs
        // through constants[60], [97] and [98] to hub constants[40]; the other runs through
        // constants[61] and [64] to hub constants[39].
        entry = new short[constants[6]];
        entry[constants[1]] = (short) constants[53];
        entry[constants[3]] = (short) constants[60];
        entry[constants[2]] = (short) constants[61];
        tiles[constants[59]] = entry;

        // constants[35] sits between constants[62] and constants[63]. constants[62] is reached
        // from constants[54] by way of constants[77], and constants[63] ends at constants[75].
        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[62];
        entry[constants[3]] = (short) constants[63];
        tiles[constants[35]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[59];
        entry[constants[3]] = (short) constants[64];
        tiles[constants[61]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[39];
        entry[constants[3]] = (short) constants[61];
        tiles[constants[64]] = entry;

        // Second fourteen-link entry; it shares the tail of links described at the first one.
        entry = new short[constants[26]];
        entry[constants[1]] = (short) constants[64];
        entry[constants[3]] = (short) constants[65];
        entry[constants[2]] = (short) constants[3];
        entry[constants[6]] = (short) constants[40];
        entry[constants[4]] = (short) constants[41];
        entry[constants[9]] = (short) constants[42];
        entry[constants[11]] = (short) constants[43];
        entry[constants[13]] = (short) constants[44];
        entry[constants[5]] = (short) constants[45];
        entry[constants[16]] = (short) constants[46];
        entry[constants[18]] = (short) constants[47];
        entry[constants[20]] = (short) constants[48];
        entry[constants[22]] = (short) constants[49];
        entry[constants[24]] = (short) constants[50];
        tiles[constants[39]] = entry;

        // Chain from hub constants[39] through constants[65], [66], [67], [68] and [69] to
        // constants[8], one of the seven.
        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[39];
        entry[constants[3]] = (short) constants[66];
        tiles[constants[65]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[66];
        entry[constants[3]] = (short) constants[68];
        tiles[constants[67]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[67];
        entry[constants[3]] = (short) constants[69];
        tiles[constants[68]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[8];
        entry[constants[3]] = (short) constants[68];
        tiles[constants[69]] = entry;

        entry = new short[constants[18]];
        entry[constants[1]] = (short) constants[69];
        entry[constants[3]] = (short) constants[70];
        entry[constants[2]] = (short) constants[18];
        entry[constants[6]] = (short) constants[31];
        entry[constants[4]] = (short) constants[53];
        entry[constants[9]] = (short) constants[54];
        entry[constants[11]] = (short) constants[55];
        entry[constants[13]] = (short) constants[56];
        entry[constants[5]] = (short) constants[47];
        entry[constants[16]] = (short) constants[50];
        tiles[constants[8]] = entry;

        // constants[70] to [74], with [76], form a chain from constants[8] to constants[54], so
        // two of the seven are also joined by a longer path.
        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[70];
        entry[constants[3]] = (short) constants[72];
        tiles[constants[71]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[73];
        entry[constants[3]] = (short) constants[71];
        tiles[constants[72]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[72];
        entry[constants[3]] = (short) constants[74];
        tiles[constants[73]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[75];
        entry[constants[3]] = (short) constants[35];
        tiles[constants[63]] = entry;

        // A dead end: the sole link of constants[75] leads back to constants[63].
        entry = new short[constants[3]];
        entry[constants[1]] = (short) constants[63];
        tiles[constants[75]] = entry;

        entry = new short[constants[18]];
        entry[constants[1]] = (short) constants[76];
        entry[constants[3]] = (short) constants[77];
        entry[constants[2]] = (short) constants[18];
        entry[constants[6]] = (short) constants[31];
        entry[constants[4]] = (short) constants[53];
        entry[constants[9]] = (short) constants[8];
        entry[constants[11]] = (short) constants[55];
        entry[constants[13]] = (short) constants[56];
        entry[constants[5]] = (short) constants[47];
        entry[constants[16]] = (short) constants[50];
        tiles[constants[54]] = entry;

        // From hub constants[40], constants[78] splits toward constants[80], then [82], reaching
        // constants[55], and toward constants[79], then [89], reaching constants[56].
        // constants[81], [84] (through [83]) and [88] are side branches that end in one-link
        // entries.
        entry = new short[constants[6]];
        entry[constants[1]] = (short) constants[40];
        entry[constants[3]] = (short) constants[79];
        entry[constants[2]] = (short) constants[80];
        tiles[constants[78]] = entry;

        entry = new short[constants[6]];
        entry[constants[1]] = (short) constants[78];
        entry[constants[3]] = (short) constants[81];
        entry[constants[2]] = (short) constants[82];
        tiles[constants[80]] = entry;

        entry = new short[constants[6]];
        entry[constants[1]] = (short) constants[83];
        entry[constants[3]] = (short) constants[80];
        entry[constants[2]] = (short) constants[55];
        tiles[constants[82]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[84];
        entry[constants[3]] = (short) constants[82];
        tiles[constants[83]] = entry;

        entry = new short[constants[18]];
        entry[constants[1]] = (short) constants[82];
        entry[constants[3]] = (short) constants[85];
        entry[constants[2]] = (short) constants[18];
        entry[constants[6]] = (short) constants[31];
        entry[constants[4]] = (short) constants[53];
        entry[constants[9]] = (short) constants[8];
        entry[constants[11]] = (short) constants[54];
        entry[constants[13]] = (short) constants[56];
        entry[constants[5]] = (short) constants[47];
        entry[constants[16]] = (short) constants[50];
        tiles[constants[55]] = entry;

        // From constants[55], a chain runs through constants[85], [86], [87] and [94] and stops at
        // constants[95].
        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[55];
        entry[constants[3]] = (short) constants[86];
        tiles[constants[85]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[85];
        entry[constants[3]] = (short) constants[87];
        tiles[constants[86]] = entry;

        entry = new short[constants[6]];
        entry[constants[1]] = (short) constants[88];
        entry[constants[3]] = (short) constants[78];
        entry[constants[2]] = (short) constants[89];
        tiles[constants[79]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[79];
        entry[constants[3]] = (short) constants[56];
        tiles[constants[89]] = entry;

        entry = new short[constants[18]];
        entry[constants[1]] = (short) constants[89];
        entry[constants[3]] = (short) constants[90];
        entry[constants[2]] = (short) constants[18];
        entry[constants[6]] = (short) constants[31];
        entry[constants[4]] = (short) constants[53];
        entry[constants[9]] = (short) constants[8];
        entry[constants[11]] = (short) constants[54];
        entry[constants[13]] = (short) constants[55];
        entry[constants[5]] = (short) constants[47];
        entry[constants[16]] = (short) constants[50];
        tiles[constants[56]] = entry;

        // From constants[56], a chain runs through constants[90], [91], [92] and [93] and ends at
        // constants[10], a one-link entry.
        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[90];
        entry[constants[3]] = (short) constants[92];
        tiles[constants[91]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[56];
        entry[constants[3]] = (short) constants[91];
        tiles[constants[90]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[93];
        entry[constants[3]] = (short) constants[91];
        tiles[constants[92]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[92];
        entry[constants[3]] = (short) constants[10];
        tiles[constants[93]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[94];
        entry[constants[3]] = (short) constants[86];
        tiles[constants[87]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[95];
        entry[constants[3]] = (short) constants[87];
        tiles[constants[94]] = entry;

        entry = new short[constants[3]];
        entry[constants[1]] = (short) constants[94];
        tiles[constants[95]] = entry;

        // constants[96] links only to hub constants[40], and no entry here names it as a link.
        entry = new short[constants[3]];
        entry[constants[1]] = (short) constants[40];
        tiles[constants[96]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[22];
        entry[constants[3]] = (short) constants[24];
        tiles[constants[57]] = entry;

        entry = new short[constants[3]];
        entry[constants[1]] = (short) constants[0];
        tiles[constants[58]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[77];
        entry[constants[3]] = (short) constants[35];
        tiles[constants[62]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[65];
        entry[constants[3]] = (short) constants[67];
        tiles[constants[66]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[71];
        entry[constants[3]] = (short) constants[8];
        tiles[constants[70]] = entry;

        entry = new short[constants[3]];
        entry[constants[1]] = (short) constants[83];
        tiles[constants[84]] = entry;

        entry = new short[constants[3]];
        entry[constants[1]] = (short) constants[79];
        tiles[constants[88]] = entry;

        entry = new short[constants[3]];
        entry[constants[1]] = (short) constants[93];
        tiles[constants[10]] = entry;

        entry = new short[constants[3]];
        entry[constants[1]] = (short) constants[80];
        tiles[constants[81]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[76];
        entry[constants[3]] = (short) constants[73];
        tiles[constants[74]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[74];
        entry[constants[3]] = (short) constants[54];
        tiles[constants[76]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[62];
        entry[constants[3]] = (short) constants[54];
        tiles[constants[77]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[97];
        entry[constants[3]] = (short) constants[59];
        tiles[constants[60]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[60];
        entry[constants[3]] = (short) constants[98];
        tiles[constants[97]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[40];
        entry[constants[3]] = (short) constants[97];
        tiles[constants[98]] = entry;

        entry = new short[constants[26]];
        entry[constants[1]] = (short) constants[98];
        entry[constants[3]] = (short) constants[78];
        entry[constants[2]] = (short) constants[3];
        entry[constants[6]] = (short) constants[39];
        entry[constants[4]] = (short) constants[41];
        entry[constants[9]] = (short) constants[42];
        entry[constants[11]] = (short) constants[43];
        entry[constants[13]] = (short) constants[44];
        entry[constants[5]] = (short) constants[45];
        entry[constants[16]] = (short) constants[46];
        entry[constants[18]] = (short) constants[47];
        entry[constants[20]] = (short) constants[48];
        entry[constants[22]] = (short) constants[49];
        entry[constants[24]] = (short) constants[50];
        tiles[constants[40]] = entry;

        // Like constants[96], constants[99] is named by no link and only points out, to hub
        // constants[3].
        entry = new short[constants[3]];
        entry[constants[1]] = (short) constants[3];
        tiles[constants[99]] = entry;

        // These entries are allocated with no slot written, and no entry in this method names them
        // as a link.
        tiles[constants[100]] = new short[constants[1]];
        tiles[constants[101]] = new short[constants[1]];
        tiles[constants[102]] = new short[constants[1]];
        tiles[constants[103]] = new short[constants[1]];
        tiles[constants[104]] = new short[constants[1]];
        tiles[constants[105]] = new short[constants[1]];

        // constants[49] starts three parallel two-way chains: [106], [109], [112]; [107], [110],
        // [113]; and [108], [111], [114]. All three end at constants[115].
        entry = new short[constants[6]];
        entry[constants[1]] = (short) constants[106];
        entry[constants[3]] = (short) constants[107];
        entry[constants[2]] = (short) constants[108];
        tiles[constants[49]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[49];
        entry[constants[3]] = (short) constants[109];
        tiles[constants[106]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[49];
        entry[constants[3]] = (short) constants[110];
        tiles[constants[107]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[49];
        entry[constants[3]] = (short) constants[111];
        tiles[constants[108]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[106];
        entry[constants[3]] = (short) constants[112];
        tiles[constants[109]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[107];
        entry[constants[3]] = (short) constants[113];
        tiles[constants[110]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[108];
        entry[constants[3]] = (short) constants[114];
        tiles[constants[111]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[109];
        entry[constants[3]] = (short) constants[115];
        tiles[constants[112]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[110];
        entry[constants[3]] = (short) constants[115];
        tiles[constants[113]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[111];
        entry[constants[3]] = (short) constants[115];
        tiles[constants[114]] = entry;

        // The shared end of those three chains lists nothing, so a walk that arrives here from
        // constants[49] can't go on.
        tiles[constants[115]] = new short[constants[1]];

        // The hub links constants[41], [42], [44] and [45] each start a chain whose first entry
        // points forward only. For example, constants[41] lists constants[116] but not the hubs,
        // so these chains can be entered from a hub but not left back to it.
        entry = new short[constants[3]];
        entry[constants[1]] = (short) constants[116];
        tiles[constants[41]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[41];
        entry[constants[3]] = (short) constants[117];
        tiles[constants[116]] = entry;

        entry = new short[constants[3]];
        entry[constants[1]] = (short) constants[116];
        tiles[constants[117]] = entry;

        entry = new short[constants[3]];
        entry[constants[1]] = (short) constants[118];
        tiles[constants[42]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[42];
        entry[constants[3]] = (short) constants[119];
        tiles[constants[118]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[118];
        entry[constants[3]] = (short) constants[120];
        tiles[constants[119]] = entry;

        entry = new short[constants[3]];
        entry[constants[1]] = (short) constants[119];
        tiles[constants[120]] = entry;

        // constants[122] fans out to constants[123], [124] and [125], and each of those rejoins at
        // constants[126]. constants[121] and constants[127] hang off the two ends, and no entry
        // outside this group links into it.
        entry = new short[constants[3]];
        entry[constants[1]] = (short) constants[122];
        tiles[constants[121]] = entry;

        entry = new short[constants[4]];
        entry[constants[1]] = (short) constants[121];
        entry[constants[3]] = (short) constants[123];
        entry[constants[2]] = (short) constants[124];
        entry[constants[6]] = (short) constants[125];
        tiles[constants[122]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[122];
        entry[constants[3]] = (short) constants[126];
        tiles[constants[124]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[122];
        entry[constants[3]] = (short) constants[126];
        tiles[constants[123]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[122];
        entry[constants[3]] = (short) constants[126];
        tiles[constants[125]] = entry;

        entry = new short[constants[4]];
        entry[constants[1]] = (short) constants[123];
        entry[constants[3]] = (short) constants[125];
        entry[constants[2]] = (short) constants[127];
        entry[constants[6]] = (short) constants[124];
        tiles[constants[126]] = entry;

        entry = new short[constants[3]];
        entry[constants[1]] = (short) constants[126];
        tiles[constants[127]] = entry;

        // Same diamond shape: constants[43] fans out to constants[128], [129] and [130], which
        // rejoin at constants[131].
        entry = new short[constants[6]];
        entry[constants[1]] = (short) constants[128];
        entry[constants[3]] = (short) constants[129];
        entry[constants[2]] = (short) constants[130];
        tiles[constants[43]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[43];
        entry[constants[3]] = (short) constants[131];
        tiles[constants[129]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[43];
        entry[constants[3]] = (short) constants[131];
        tiles[constants[128]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[43];
        entry[constants[3]] = (short) constants[131];
        tiles[constants[130]] = entry;

        entry = new short[constants[6]];
        entry[constants[1]] = (short) constants[129];
        entry[constants[3]] = (short) constants[128];
        entry[constants[2]] = (short) constants[130];
        tiles[constants[131]] = entry;

        // Two more empty entries that no link names.
        tiles[constants[132]] = new short[constants[1]];
        tiles[constants[133]] = new short[constants[1]];

        // constants[48], listed by every fourteen-link entry, and constants[134] each list only
        // the other.
        entry = new short[constants[3]];
        entry[constants[1]] = (short) constants[48];
        tiles[constants[134]] = entry;

        entry = new short[constants[3]];
        entry[constants[1]] = (short) constants[134];
        tiles[constants[48]] = entry;

        entry = new short[constants[3]];
        entry[constants[1]] = (short) constants[135];
        tiles[constants[44]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[44];
        entry[constants[3]] = (short) constants[136];
        tiles[constants[135]] = entry;

        entry = new short[constants[3]];
        entry[constants[1]] = (short) constants[135];
        tiles[constants[136]] = entry;

        tiles[constants[137]] = new short[constants[1]];
        tiles[constants[138]] = new short[constants[1]];
        tiles[constants[139]] = new short[constants[1]];
        tiles[constants[140]] = new short[constants[1]];
        tiles[constants[141]] = new short[constants[1]];
        tiles[constants[142]] = new short[constants[1]];
        tiles[constants[143]] = new short[constants[1]];
        tiles[constants[144]] = new short[constants[1]];

        // Forward-only start of the chain constants[45], [145], [146], ending at constants[12].
        entry = new short[constants[3]];
        entry[constants[1]] = (short) constants[145];
        tiles[constants[45]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[45];
        entry[constants[3]] = (short) constants[146];
        tiles[constants[145]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[145];
        entry[constants[3]] = (short) constants[12];
        tiles[constants[146]] = entry;

        entry = new short[constants[3]];
        entry[constants[1]] = (short) constants[146];
        tiles[constants[12]] = entry;

        tiles[constants[147]] = new short[constants[1]];
        tiles[constants[148]] = new short[constants[1]];
        tiles[constants[149]] = new short[constants[1]];
        tiles[constants[150]] = new short[constants[1]];
        tiles[constants[151]] = new short[constants[1]];

        // Four one-link entries, constants[152] to [155], all pointing to constants[50].
        // constants[50] lists all four in turn and is itself listed by all ten hub entries.
        entry = new short[constants[3]];
        entry[constants[1]] = (short) constants[50];
        tiles[constants[152]] = entry;

        entry = new short[constants[3]];
        entry[constants[1]] = (short) constants[50];
        tiles[constants[153]] = entry;

        entry = new short[constants[3]];
        entry[constants[1]] = (short) constants[50];
        tiles[constants[154]] = entry;

        entry = new short[constants[3]];
        entry[constants[1]] = (short) constants[50];
        tiles[constants[155]] = entry;

        entry = new short[constants[4]];
        entry[constants[1]] = (short) constants[152];
        entry[constants[3]] = (short) constants[153];
        entry[constants[2]] = (short) constants[154];
        entry[constants[6]] = (short) constants[155];
        tiles[constants[50]] = entry;

        // constants[47] points forward only, into a two-way chain running from constants[156] to
        // constants[164], whose last entry links back alone.
        entry = new short[constants[3]];
        entry[constants[1]] = (short) constants[156];
        tiles[constants[47]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[47];
        entry[constants[3]] = (short) constants[157];
        tiles[constants[156]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[156];
        entry[constants[3]] = (short) constants[158];
        tiles[constants[157]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[157];
        entry[constants[3]] = (short) constants[159];
        tiles[constants[158]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[158];
        entry[constants[3]] = (short) constants[160];
        tiles[constants[159]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[159];
        entry[constants[3]] = (short) constants[161];
        tiles[constants[160]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[160];
        entry[constants[3]] = (short) constants[162];
        tiles[constants[161]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[161];
        entry[constants[3]] = (short) constants[163];
        tiles[constants[162]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[162];
        entry[constants[3]] = (short) constants[164];
        tiles[constants[163]] = entry;

        entry = new short[constants[3]];
        entry[constants[1]] = (short) constants[163];
        tiles[constants[164]] = entry;

        tiles[constants[165]] = new short[constants[1]];
        tiles[constants[166]] = new short[constants[1]];
        tiles[constants[167]] = new short[constants[1]];
        tiles[constants[168]] = new short[constants[1]];
        tiles[constants[169]] = new short[constants[1]];
        tiles[constants[170]] = new short[constants[1]];
        tiles[constants[171]] = new short[constants[1]];
        tiles[constants[172]] = new short[constants[1]];

        // constants[46], [173] and [174] form a triangle, each listing the other two.
        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[173];
        entry[constants[3]] = (short) constants[174];
        tiles[constants[46]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[46];
        entry[constants[3]] = (short) constants[174];
        tiles[constants[173]] = entry;

        entry = new short[constants[2]];
        entry[constants[1]] = (short) constants[173];
        entry[constants[3]] = (short) constants[46];
        tiles[constants[174]] = entry;

        // Recorded last, after every tiles entry is assigned.
        tileCount = tiles.length;
    }
}
