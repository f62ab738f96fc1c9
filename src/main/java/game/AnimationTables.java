/*
 * Builds three static jagged byte tables and one shared sprite for use across the game. initTables
 * first calls initConstants36 and initErrorStrings, replaces defaultSprite, then builds frameMask,
 * altTables and animData in that order. Each table is built in a local array and stored in its
 * field only after all of its rows exist. No length, position or cell value is written as a
 * literal: each one is read from constants59, which must already be filled when the first table is
 * allocated. Instances carry only the canJump flag, so every instance sees the same tables and
 * sprite.
 */
package game;

/**
 * Instances hold only canJump; everything initTables builds lives in static fields, so one build
 * serves all instances and a rebuild is seen by all of them at once.
 */
public final class AnimationTables extends Entity {


    /**
     * Per-instance flag, read and set directly through the public field; initTables neither reads
     * nor writes it.
     */
    public boolean canJump;
    /**
     * Jagged table of constants59[0] rows, built by the first block of initTables. A slot whose
     * position no index entry names stays null. Within a row, any cell that no write names keeps
     * Java's default of zero. Each call to initTables replaces it with a freshly built array.
     */
    private static byte[][] frameMask;
    /**
     * Jagged table of constants59[53] rows, built last in initTables. It mixes rows holding five
     * written cells, rows of constants59[1] bytes with no writes, rows holding the six-write
     * layout, and a final unwritten row.
     */
    private static byte[][] animData;
    /**
     * Jagged table of constants59[53] rows, built second. Every row except the last holds the same
     * six-write layout, and the last, at position constants59[52], is allocated with no writes.
     */
    private static byte[][] altTables;
    /**
     * Lookup table that supplies every length, position and value initTables uses. initTables only
     * reads it, so it must hold at least 54 entries, because positions 0 through 53 are read. The
     * same entries serve as row lengths, cell positions and cell values, so changing one entry can
     * reshape rows in all three tables at once.
     */
    private static int[] constants59;
    /**
     * Shared by all instances. A caller that kept the sprite from an earlier initTables call still
     * holds that old object after a rebuild, not the new one.
     */
    public static Sprite defaultSprite;

    // Fills the mask, alternate and animation tables; every size, index and value comes from constants59.
    public static void initTables() {
        // Both helper calls run before the first read of constants59. Moving the table building
        // above them would read constants59 before they have run. If either call throws, no field
        // below is assigned, including defaultSprite.
        initConstants36();
        initErrorStrings();
        // Assigned before any table is built, so if a later step throws, this new sprite stays in
        // place while the table fields keep whatever they held before.
        defaultSprite = new Sprite();
        // The outer length comes from constants59[0], an entry used nowhere else in this method.
        // Every position entry used in this block must be below it, or the store throws
        // ArrayIndexOutOfBoundsException and frameMask keeps its previous array.
        byte[][] masks = new byte[constants59[0]][];
        // index is reloaded from constants59 before every row, so rows are placed by the stored
        // position values, not by the order of the statements. If two position entries hold the
        // same value, the later row replaces the earlier one and the earlier array is dropped.
        int index = constants59[1];
        // Reused as an alias for the row just stored. In a chained assignment such as masks[index]
        // = row = new byte[n], the array is stored in the table and kept in row, so the writes
        // that follow land in the stored row.
        byte[] row;
        // First row: length constants59[2], with four cells written. Java zero-fills new arrays,
        // so any cell that no write names reads back as zero.
        masks[index] = row = new byte[constants59[2]];
        // The (byte) cast keeps only the low 8 bits of the int entry. For example, an entry of 200
        // is stored as -56 and an entry of 256 as 0, so entries used as cell values read back
        // unchanged only within -128 to 127.
        row[constants59[1]] = (byte) constants59[3];
        row[constants59[4]] = (byte) constants59[2];
        row[constants59[5]] = (byte) constants59[6];
        // Each write position must be below the row length. Here that means constants59[3] must be
        // below constants59[2]; otherwise the write throws ArrayIndexOutOfBoundsException and
        // initTables stops before frameMask is assigned.
        row[constants59[3]] = (byte) constants59[7];
        index = constants59[4];
        // Row of constants59[4] bytes with no writes, so every cell stays zero. The rows at
        // constants59[7] and [8], at [14], at [31] through [34], and at [36] and [37] are built
        // the same way.
        masks[index] = row = new byte[constants59[4]];
        index = constants59[5];
        // Length constants59[8] with eight writes. The cells at positions constants59[1], [4], [5]
        // and [3] get the value constants59[5], and the cells at [2], [6], [7] and [9] get
        // constants59[3]. Because position constants59[9] is written, constants59[9] must be below
        // constants59[8].
        masks[index] = row = new byte[constants59[8]];
        row[constants59[1]] = (byte) constants59[5];
        row[constants59[4]] = (byte) constants59[5];
        row[constants59[5]] = (byte) constants59[5];
        row[constants59[3]] = (byte) constants59[5];
        row[constants59[2]] = (byte) constants59[3];
        row[constants59[6]] = (byte) constants59[3];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[3];
        // Length constants59[5] with a single write, where one entry, constants59[4], serves as
        // both the cell position and the stored value. This one-write row recurs at positions
        // constants59[2], [15], [16], [52] and [53].
        masks[index] = row = new byte[constants59[5]];
        row[constants59[4]] = (byte) constants59[4];
        index = constants59[2];
        masks[index] = row = new byte[constants59[5]];
        row[constants59[4]] = (byte) constants59[4];
        index = constants59[6];
        // Same first three writes as the first row, but the row is shorter, with length
        // constants59[3], and lacks the fourth write. The same three-write row is rebuilt at
        // positions constants59[10] and [12].
        masks[index] = row = new byte[constants59[3]];
        row[constants59[1]] = (byte) constants59[3];
        row[constants59[4]] = (byte) constants59[2];
        row[constants59[5]] = (byte) constants59[6];
        index = constants59[7];
        masks[index] = row = new byte[constants59[4]];
        index = constants59[9];
        // Length constants59[7] with writes in pairs: positions constants59[1] and [4] get
        // constants59[3], [5] and [3] get constants59[2], and [2] and [6] get constants59[6].
        // Position constants59[17] gets an identical row built by separate statements, so the two
        // are distinct arrays and changing one leaves the other as it is.
        masks[index] = row = new byte[constants59[7]];
        row[constants59[1]] = (byte) constants59[3];
        row[constants59[4]] = (byte) constants59[3];
        row[constants59[5]] = (byte) constants59[2];
        row[constants59[3]] = (byte) constants59[2];
        row[constants59[2]] = (byte) constants59[6];
        row[constants59[6]] = (byte) constants59[6];
        index = constants59[8];
        masks[index] = row = new byte[constants59[4]];
        index = constants59[10];
        masks[index] = row = new byte[constants59[3]];
        row[constants59[1]] = (byte) constants59[3];
        row[constants59[4]] = (byte) constants59[2];
        row[constants59[5]] = (byte) constants59[6];
        index = constants59[11];
        // Length constants59[6] with four writes. Each stores at a position the value of the same
        // constants59 entry that names that position, running from constants59[4] through
        // constants59[2].
        masks[index] = row = new byte[constants59[6]];
        row[constants59[4]] = (byte) constants59[4];
        row[constants59[5]] = (byte) constants59[5];
        row[constants59[3]] = (byte) constants59[3];
        row[constants59[2]] = (byte) constants59[2];
        index = constants59[12];
        masks[index] = row = new byte[constants59[3]];
        row[constants59[1]] = (byte) constants59[3];
        row[constants59[4]] = (byte) constants59[2];
        row[constants59[5]] = (byte) constants59[6];
        index = constants59[13];
        // Same length and positions as the three-write rows at constants59[6], [10] and [12], but
        // the stored values are constants59[2], [6] and [7] instead.
        masks[index] = row = new byte[constants59[3]];
        row[constants59[1]] = (byte) constants59[2];
        row[constants59[4]] = (byte) constants59[6];
        row[constants59[5]] = (byte) constants59[7];
        index = constants59[14];
        masks[index] = row = new byte[constants59[4]];
        index = constants59[15];
        masks[index] = row = new byte[constants59[5]];
        row[constants59[4]] = (byte) constants59[4];
        index = constants59[16];
        masks[index] = row = new byte[constants59[5]];
        row[constants59[4]] = (byte) constants59[4];
        index = constants59[17];
        masks[index] = row = new byte[constants59[7]];
        row[constants59[1]] = (byte) constants59[3];
        row[constants59[4]] = (byte) constants59[3];
        row[constants59[5]] = (byte) constants59[2];
        row[constants59[3]] = (byte) constants59[2];
        row[constants59[2]] = (byte) constants59[6];
        row[constants59[6]] = (byte) constants59[6];
        index = constants59[18];
        // Two-write row of length constants59[3] that stores entries [4] and [5] at their own
        // positions. This layout repeats at many positions between constants59[18] and [35], each
        // time as its own array.
        masks[index] = row = new byte[constants59[3]];
        row[constants59[4]] = (byte) constants59[4];
        row[constants59[5]] = (byte) constants59[5];
        index = constants59[19];
        masks[index] = row = new byte[constants59[3]];
        row[constants59[4]] = (byte) constants59[4];
        row[constants59[5]] = (byte) constants59[5];
        index = constants59[20];
        // Same length and positions as the first row, but the values come from constants59[6],
        // [7], [9] and [8], so this row shares its shape with the first row but not its contents.
        masks[index] = row = new byte[constants59[2]];
        row[constants59[1]] = (byte) constants59[6];
        row[constants59[4]] = (byte) constants59[7];
        row[constants59[5]] = (byte) constants59[9];
        row[constants59[3]] = (byte) constants59[8];
        index = constants59[21];
        masks[index] = row = new byte[constants59[3]];
        row[constants59[4]] = (byte) constants59[4];
        row[constants59[5]] = (byte) constants59[5];
        index = constants59[22];
        masks[index] = row = new byte[constants59[3]];
        row[constants59[4]] = (byte) constants59[4];
        row[constants59[5]] = (byte) constants59[5];
        index = constants59[23];
        masks[index] = row = new byte[constants59[3]];
        row[constants59[4]] = (byte) constants59[4];
        row[constants59[5]] = (byte) constants59[5];
        index = constants59[24];
        // Rebuilds the first row's layout cell for cell at position constants59[24]. It is a
        // separate array, so the rows at constants59[1] and [24] can diverge if either is edited
        // later.
        masks[index] = row = new byte[constants59[2]];
        row[constants59[1]] = (byte) constants59[3];
        row[constants59[4]] = (byte) constants59[2];
        row[constants59[5]] = (byte) constants59[6];
        row[constants59[3]] = (byte) constants59[7];
        index = constants59[25];
        masks[index] = row = new byte[constants59[3]];
        row[constants59[4]] = (byte) constants59[4];
        row[constants59[5]] = (byte) constants59[5];
        index = constants59[26];
        // Length constants59[2] with three self-indexed writes, a shorter run of the pattern used
        // for the row at constants59[11].
        masks[index] = row = new byte[constants59[2]];
        row[constants59[4]] = (byte) constants59[4];
        row[constants59[5]] = (byte) constants59[5];
        row[constants59[3]] = (byte) constants59[3];
        index = constants59[27];
        masks[index] = row = new byte[constants59[3]];
        row[constants59[4]] = (byte) constants59[4];
        row[constants59[5]] = (byte) constants59[5];
        index = constants59[28];
        masks[index] = row = new byte[constants59[3]];
        row[constants59[4]] = (byte) constants59[4];
        row[constants59[5]] = (byte) constants59[5];
        index = constants59[29];
        masks[index] = row = new byte[constants59[3]];
        row[constants59[4]] = (byte) constants59[4];
        row[constants59[5]] = (byte) constants59[5];
        index = constants59[30];
        masks[index] = row = new byte[constants59[3]];
        row[constants59[4]] = (byte) constants59[4];
        row[constants59[5]] = (byte) constants59[5];
        index = constants59[31];
        // Positions constants59[31] through [34] each get an unwritten row of constants59[4]
        // bytes. Each is a separate zero-filled array, not one shared row.
        masks[index] = row = new byte[constants59[4]];
        index = constants59[32];
        masks[index] = row = new byte[constants59[4]];
        index = constants59[33];
        masks[index] = row = new byte[constants59[4]];
        index = constants59[34];
        masks[index] = row = new byte[constants59[4]];
        index = constants59[35];
        masks[index] = row = new byte[constants59[3]];
        row[constants59[4]] = (byte) constants59[4];
        row[constants59[5]] = (byte) constants59[5];
        index = constants59[36];
        masks[index] = row = new byte[constants59[4]];
        index = constants59[37];
        masks[index] = row = new byte[constants59[4]];
        index = constants59[38];
        // Length constants59[7] with four writes: cells [5] and [3] get constants59[4], and [2]
        // and [6] get constants59[5]. Unlike most earlier rows, no write here names positions
        // constants59[1] or [4].
        masks[index] = row = new byte[constants59[7]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        index = constants59[39];
        // Length constants59[11] with eight writes: the four from the previous row, then
        // constants59[3] at positions [7] and [9], and constants59[2] at [8] and [10]. Positions
        // [8] and [10] must both be below constants59[11].
        masks[index] = row = new byte[constants59[11]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        row[constants59[8]] = (byte) constants59[2];
        row[constants59[10]] = (byte) constants59[2];
        index = constants59[40];
        // Start of the six-write layout: length constants59[8], cells [5] and [3] get
        // constants59[4], [2] and [6] get constants59[5], and [7] and [9] get constants59[3].
        // Positions constants59[40] through [51] each get their own copy, so changing the layout
        // means editing every copy here and in the other two tables.
        masks[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[41];
        masks[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[42];
        masks[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[43];
        masks[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[44];
        masks[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[45];
        masks[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[46];
        masks[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[47];
        masks[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[48];
        masks[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[49];
        masks[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[50];
        masks[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[51];
        masks[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[52];
        // The last two rows, at constants59[52] and [53], reuse the one-write layout.
        masks[index] = row = new byte[constants59[5]];
        row[constants59[4]] = (byte) constants59[4];
        index = constants59[53];
        // The store at position constants59[53] is the reason constants59[0], the outer length,
        // must exceed constants59[53].
        masks[index] = row = new byte[constants59[5]];
        row[constants59[4]] = (byte) constants59[4];
        // Stored only once every row exists, so a failure above leaves frameMask holding its
        // previous array. The local masks array is not touched after this line.
        frameMask = masks;
        // Sized by constants59[53], not by constants59[0]. The highest position written is
        // constants59[52], which must be below constants59[53]. Any slot that no position names
        // stays null.
        byte[][] alternates = new byte[constants59[53]][];
        // Positions are visited in the same order as in frameMask: constants59[1], [4], [5], [3],
        // [2], [6], [7], [9], [8], then [10] onward.
        index = constants59[1];
        // Every row from here through position constants59[51] repeats the six-write layout used
        // for frameMask's rows at constants59[40] to [51]. Each one is a new array, so the row at
        // a given position here is never the same object as frameMask's row at that position.
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[4];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[5];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[3];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[2];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[6];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[7];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[9];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[8];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[10];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[11];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[12];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[13];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[14];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[15];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[16];
        // Still the six-write layout. Each write position must be below constants59[8], just as in
        // frameMask, or the build throws here and altTables keeps its previous array.
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[17];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[18];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[19];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[20];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[21];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[22];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[23];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[24];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[25];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[26];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[27];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[28];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[29];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[30];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[31];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[32];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[33];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[34];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[35];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[36];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[37];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[38];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[39];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[40];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[41];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[42];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[43];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[44];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[45];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[46];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[47];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[48];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[49];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[50];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[51];
        alternates[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        // Last slot of this table, which breaks the run of six-write rows.
        index = constants59[52];
        // An unwritten row of constants59[4] bytes, all zeros. The row local is not updated here,
        // since nothing is written into this array.
        alternates[index] = new byte[constants59[4]];
        // Stored once all rows exist. From here on the row local is reused for animData.
        altTables = alternates;
        // Same outer length as altTables, constants59[53], and again the highest position written
        // is constants59[52].
        byte[][] anims = new byte[constants59[53]][];
        index = constants59[1];
        // Length constants59[6] with five writes: positions [1], [4], [5], [3] and [2] get the
        // values constants59[6], [2], [3], [5] and [4]. The same row is rebuilt at positions [9],
        // [8], [10] and [12].
        anims[index] = row = new byte[constants59[6]];
        row[constants59[1]] = (byte) constants59[6];
        row[constants59[4]] = (byte) constants59[2];
        row[constants59[5]] = (byte) constants59[3];
        row[constants59[3]] = (byte) constants59[5];
        row[constants59[2]] = (byte) constants59[4];
        index = constants59[4];
        // Rows of constants59[1] bytes with no writes. The same row appears at positions [5], [3],
        // [2], [6], [7] and [11], and at every position from [13] to [41]. These slots hold real
        // arrays rather than null, so reading their length needs no null test.
        anims[index] = new byte[constants59[1]];
        index = constants59[5];
        anims[index] = new byte[constants59[1]];
        index = constants59[3];
        anims[index] = new byte[constants59[1]];
        index = constants59[2];
        anims[index] = new byte[constants59[1]];
        index = constants59[6];
        anims[index] = new byte[constants59[1]];
        index = constants59[7];
        anims[index] = new byte[constants59[1]];
        index = constants59[9];
        anims[index] = row = new byte[constants59[6]];
        row[constants59[1]] = (byte) constants59[6];
        row[constants59[4]] = (byte) constants59[2];
        row[constants59[5]] = (byte) constants59[3];
        row[constants59[3]] = (byte) constants59[5];
        row[constants59[2]] = (byte) constants59[4];
        index = constants59[8];
        anims[index] = row = new byte[constants59[6]];
        row[constants59[1]] = (byte) constants59[6];
        row[constants59[4]] = (byte) constants59[2];
        row[constants59[5]] = (byte) constants59[3];
        row[constants59[3]] = (byte) constants59[5];
        row[constants59[2]] = (byte) constants59[4];
        index = constants59[10];
        anims[index] = row = new byte[constants59[6]];
        row[constants59[1]] = (byte) constants59[6];
        row[constants59[4]] = (byte) constants59[2];
        row[constants59[5]] = (byte) constants59[3];
        row[constants59[3]] = (byte) constants59[5];
        row[constants59[2]] = (byte) constants59[4];
        index = constants59[11];
        // Another unwritten constants59[1]-byte row, placed between the five-write rows at
        // positions [10] and [12].
        anims[index] = new byte[constants59[1]];
        index = constants59[12];
        anims[index] = row = new byte[constants59[6]];
        row[constants59[1]] = (byte) constants59[6];
        row[constants59[4]] = (byte) constants59[2];
        row[constants59[5]] = (byte) constants59[3];
        row[constants59[3]] = (byte) constants59[5];
        row[constants59[2]] = (byte) constants59[4];
        index = constants59[13];
        anims[index] = new byte[constants59[1]];
        index = constants59[14];
        anims[index] = new byte[constants59[1]];
        index = constants59[15];
        anims[index] = new byte[constants59[1]];
        index = constants59[16];
        anims[index] = new byte[constants59[1]];
        index = constants59[17];
        anims[index] = new byte[constants59[1]];
        index = constants59[18];
        anims[index] = new byte[constants59[1]];
        index = constants59[19];
        anims[index] = new byte[constants59[1]];
        index = constants59[20];
        anims[index] = new byte[constants59[1]];
        index = constants59[21];
        anims[index] = new byte[constants59[1]];
        index = constants59[22];
        anims[index] = new byte[constants59[1]];
        index = constants59[23];
        anims[index] = new byte[constants59[1]];
        index = constants59[24];
        anims[index] = new byte[constants59[1]];
        index = constants59[25];
        anims[index] = new byte[constants59[1]];
        index = constants59[26];
        anims[index] = new byte[constants59[1]];
        index = constants59[27];
        anims[index] = new byte[constants59[1]];
        index = constants59[28];
        anims[index] = new byte[constants59[1]];
        index = constants59[29];
        anims[index] = new byte[constants59[1]];
        index = constants59[30];
        anims[index] = new byte[constants59[1]];
        index = constants59[31];
        anims[index] = new byte[constants59[1]];
        index = constants59[32];
        anims[index] = new byte[constants59[1]];
        index = constants59[33];
        anims[index] = new byte[constants59[1]];
        index = constants59[34];
        anims[index] = new byte[constants59[1]];
        index = constants59[35];
        anims[index] = new byte[constants59[1]];
        index = constants59[36];
        anims[index] = new byte[constants59[1]];
        index = constants59[37];
        anims[index] = new byte[constants59[1]];
        index = constants59[38];
        anims[index] = new byte[constants59[1]];
        index = constants59[39];
        anims[index] = new byte[constants59[1]];
        index = constants59[40];
        anims[index] = new byte[constants59[1]];
        index = constants59[41];
        anims[index] = new byte[constants59[1]];
        index = constants59[42];
        // Positions constants59[42] through [51] take the six-write layout again, matching
        // altTables and frameMask at the same positions. Each is a distinct array.
        anims[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[43];
        anims[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[44];
        anims[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[45];
        anims[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[46];
        anims[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[47];
        anims[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[48];
        anims[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[49];
        anims[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[50];
        anims[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[51];
        anims[index] = row = new byte[constants59[8]];
        row[constants59[5]] = (byte) constants59[4];
        row[constants59[3]] = (byte) constants59[4];
        row[constants59[2]] = (byte) constants59[5];
        row[constants59[6]] = (byte) constants59[5];
        row[constants59[7]] = (byte) constants59[3];
        row[constants59[9]] = (byte) constants59[3];
        index = constants59[52];
        // Final slot, as in altTables: an unwritten row of constants59[4] bytes.
        anims[index] = new byte[constants59[4]];
        // Assigned last, so animData is the final field a successful call sets. If any earlier
        // step in this block throws, frameMask and altTables already hold their new arrays while
        // animData still holds its previous one.
        animData = anims;
    }
}
