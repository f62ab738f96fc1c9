/*
 * Builds three jagged byte tables and a default Resource in one static pass, initStatics, which
 * reads every size, slot, position and stored value from the private int array constants instead
 * of writing literals. The pass runs in a fixed order: two initialiser calls, then the Resource,
 * then attackTables, effectData and collisionMasks. Each table is assembled in a local array and
 * stored into its static field only after its last row is written. All three tables draw on the
 * one constants array, so a change to a single entry can reshape rows in every table at once. The
 * two instance fields are separate from this static state, and initStatics leaves them alone.
 */
package unnamed;

/**
 * Declared final, and its three tables are private, so only this class can write them; within the
 * class, initStatics is where they are assigned.
 */
public final class ByteTables extends BaseElement
{
    /* Instance fields */
    public boolean active;
    /**
     * Public instance field that starts at 0 on each new object, just as active starts false;
     * initStatics is static and sets neither, so their values come only from whatever writes them
     * after construction.
     */
    public int bodyHeight;

    /**
     * Public and static, so every caller shares one instance. It is null until initStatics runs,
     * and each later call swaps in a new Resource, so anyone who kept the previous reference still
     * holds the old object.
     */
    public static Resource defaultFont;
    /**
     * Every number initStatics uses comes from here, and indices 0 through 53 are read. It needs
     * at least 54 entries before the first table line runs; with fewer the build stops with
     * ArrayIndexOutOfBoundsException, and if it is still null it stops with NullPointerException.
     */
    private static int[] constants;

    /**
     * Null until initStatics reaches its final step. It is the last of the three tables stored, so
     * a failure anywhere earlier in the pass leaves it at its previous value.
     */
    private static byte[][] collisionMasks;
    /**
     * Stored first of the three, once every row built for it is written. Through this field,
     * readers never see a half-filled table, but it can already be replaced while effectData and
     * collisionMasks still hold their older contents.
     */
    private static byte[][] attackTables;
    /**
     * Stored second, after attackTables and before collisionMasks. It has the same outer length as
     * collisionMasks, constants[53].
     */
    private static byte[][] effectData;

    // Builds the three static byte tables from the constant pool.
    public static void initStatics()
    {
        initConstants63();
        // Runs after initConstants63 and before any table is built; if it throws, defaultFont and
        // all three tables keep the values they had before this call.
        initErrorMessages();
        // Created before any table, so defaultFont has already been replaced even if a table build
        // later in this method fails.
        defaultFont = new Resource();
        // The outer length constants[0] bounds every row slot used below, up to constants[53].
        // Each slot constant must be below it or that row's store throws. Slots that no line names
        // stay null, so code reading a row by index must allow for null.
        byte[][] tmpAttackTables = new byte[constants[0]][];
        // Row slot constants[1] gets length constants[2]. The four writes that follow land at
        // positions constants[1], [4], [5] and [3], and each of those must be less than
        // constants[2]. Row constants[24] is built later with exactly this shape and these values.
        tmpAttackTables[constants[1]] = new byte[constants[2]];
        // Each stored value is an int narrowed by (byte), which keeps only its low 8 bits: 100
        // stays 100, but 200 becomes -56 and 255 becomes -1. Code reading these bytes back as
        // unsigned has to mask with & 0xFF to recover anything above 127.
        tmpAttackTables[constants[1]][constants[1]] = (byte) constants[3];
        tmpAttackTables[constants[1]][constants[4]] = (byte) constants[2];
        tmpAttackTables[constants[1]][constants[5]] = (byte) constants[6];
        tmpAttackTables[constants[1]][constants[3]] = (byte) constants[7];
        // Row constants[4] is allocated with length constants[4] and never written, so it holds
        // only zero bytes. Rows constants[7], [8], [14], [31] through [34], [36] and [37] share
        // this length and also stay all zero.
        tmpAttackTables[constants[4]] = new byte[constants[4]];
        // Row constants[5] gets length constants[8] and eight writes. Positions constants[1], [4],
        // [5] and [3] all receive constants[5], and positions [2], [6], [7] and [9] all receive
        // constants[3]. The row length must exceed all eight of those position constants.
        tmpAttackTables[constants[5]] = new byte[constants[8]];
        tmpAttackTables[constants[5]][constants[1]] = (byte) constants[5];
        tmpAttackTables[constants[5]][constants[4]] = (byte) constants[5];
        tmpAttackTables[constants[5]][constants[5]] = (byte) constants[5];
        tmpAttackTables[constants[5]][constants[3]] = (byte) constants[5];
        tmpAttackTables[constants[5]][constants[2]] = (byte) constants[3];
        tmpAttackTables[constants[5]][constants[6]] = (byte) constants[3];
        tmpAttackTables[constants[5]][constants[7]] = (byte) constants[3];
        tmpAttackTables[constants[5]][constants[9]] = (byte) constants[3];
        // Row constants[3] has length constants[5] and a single write whose position and value
        // both come from constants[4]. Rows constants[2], [15], [16], [52] and [53] are built the
        // same way: the narrowed constants[4] sits at position constants[4], with zeros everywhere
        // else.
        tmpAttackTables[constants[3]] = new byte[constants[5]];
        tmpAttackTables[constants[3]][constants[4]] = (byte) constants[4];
        // Has the same shape as the row above. If the slot constants for rows [3] and [2] were
        // equal, this allocation would replace that row, because a later new byte[] in the same
        // slot overwrites the earlier one along with its writes.
        tmpAttackTables[constants[2]] = new byte[constants[5]];
        tmpAttackTables[constants[2]][constants[4]] = (byte) constants[4];
        // Row constants[6] repeats the first three writes of row constants[1]: constants[3], [2]
        // and [6] at positions [1], [4] and [5]. Its length is only constants[3], so position
        // constants[3] itself lies outside this row. Rows constants[10] and [12] repeat this
        // shape.
        tmpAttackTables[constants[6]] = new byte[constants[3]];
        tmpAttackTables[constants[6]][constants[1]] = (byte) constants[3];
        tmpAttackTables[constants[6]][constants[4]] = (byte) constants[2];
        tmpAttackTables[constants[6]][constants[5]] = (byte) constants[6];
        // Row constants[7] is another zero-filled row of length constants[4]; it has no writes at
        // all.
        tmpAttackTables[constants[7]] = new byte[constants[4]];
        // Row constants[9] has length constants[7] and stores three pairs: constants[3] at
        // positions [1] and [4], constants[2] at [5] and [3], and constants[6] at [2] and [6]. Row
        // constants[17] is built with the identical sequence.
        tmpAttackTables[constants[9]] = new byte[constants[7]];
        tmpAttackTables[constants[9]][constants[1]] = (byte) constants[3];
        tmpAttackTables[constants[9]][constants[4]] = (byte) constants[3];
        tmpAttackTables[constants[9]][constants[5]] = (byte) constants[2];
        tmpAttackTables[constants[9]][constants[3]] = (byte) constants[2];
        tmpAttackTables[constants[9]][constants[2]] = (byte) constants[6];
        tmpAttackTables[constants[9]][constants[6]] = (byte) constants[6];
        // Row constants[8] stays zero-filled here. The same constants[8] is also the length of
        // every row built with the six-write pattern further down, in all three tables.
        tmpAttackTables[constants[8]] = new byte[constants[4]];
        // Row constants[10] is the second copy of the three-write shape from row constants[6],
        // with the same length, positions and values.
        tmpAttackTables[constants[10]] = new byte[constants[3]];
        tmpAttackTables[constants[10]][constants[1]] = (byte) constants[3];
        tmpAttackTables[constants[10]][constants[4]] = (byte) constants[2];
        tmpAttackTables[constants[10]][constants[5]] = (byte) constants[6];
        // Row constants[11] has length constants[6] and four identity writes, where each
        // position's own constant is also its value: position [4] holds constants[4], [5] holds
        // constants[5], [3] holds constants[3] and [2] holds constants[2]. Rows [26], [18] and [3]
        // carry shorter prefixes of this identity run.
        tmpAttackTables[constants[11]] = new byte[constants[6]];
        tmpAttackTables[constants[11]][constants[4]] = (byte) constants[4];
        tmpAttackTables[constants[11]][constants[5]] = (byte) constants[5];
        tmpAttackTables[constants[11]][constants[3]] = (byte) constants[3];
        tmpAttackTables[constants[11]][constants[2]] = (byte) constants[2];
        // Row constants[12] repeats the three-write shape of rows constants[6] and [10] exactly,
        // as its own separate array.
        tmpAttackTables[constants[12]] = new byte[constants[3]];
        tmpAttackTables[constants[12]][constants[1]] = (byte) constants[3];
        tmpAttackTables[constants[12]][constants[4]] = (byte) constants[2];
        tmpAttackTables[constants[12]][constants[5]] = (byte) constants[6];
        // Row constants[13] uses the same length and three positions as row constants[6] but
        // stores values one step further along the run constants[3], [2], [6], [7]. Position [1]
        // gets constants[2], [4] gets constants[6] and [5] gets constants[7].
        tmpAttackTables[constants[13]] = new byte[constants[3]];
        tmpAttackTables[constants[13]][constants[1]] = (byte) constants[2];
        tmpAttackTables[constants[13]][constants[4]] = (byte) constants[6];
        tmpAttackTables[constants[13]][constants[5]] = (byte) constants[7];
        tmpAttackTables[constants[14]] = new byte[constants[4]];
        // Rows constants[15] and [16] repeat the single identity write of row constants[3], with
        // constants[4] at position constants[4] in a row of length constants[5].
        tmpAttackTables[constants[15]] = new byte[constants[5]];
        tmpAttackTables[constants[15]][constants[4]] = (byte) constants[4];
        tmpAttackTables[constants[16]] = new byte[constants[5]];
        tmpAttackTables[constants[16]][constants[4]] = (byte) constants[4];
        // Row constants[17] is an exact copy of row constants[9]: same length, constants[7], and
        // the same three pairs of values at the same positions.
        tmpAttackTables[constants[17]] = new byte[constants[7]];
        tmpAttackTables[constants[17]][constants[1]] = (byte) constants[3];
        tmpAttackTables[constants[17]][constants[4]] = (byte) constants[3];
        tmpAttackTables[constants[17]][constants[5]] = (byte) constants[2];
        tmpAttackTables[constants[17]][constants[3]] = (byte) constants[2];
        tmpAttackTables[constants[17]][constants[2]] = (byte) constants[6];
        tmpAttackTables[constants[17]][constants[6]] = (byte) constants[6];
        // Row constants[18] has length constants[3] and two identity writes, at positions [4] and
        // [5]. The same two writes follow for rows [19], [21], [22], [23], [25], [27] through [30]
        // and [35]. Each row is its own array, so changing one at runtime leaves the others
        // untouched.
        tmpAttackTables[constants[18]] = new byte[constants[3]];
        tmpAttackTables[constants[18]][constants[4]] = (byte) constants[4];
        tmpAttackTables[constants[18]][constants[5]] = (byte) constants[5];
        tmpAttackTables[constants[19]] = new byte[constants[3]];
        tmpAttackTables[constants[19]][constants[4]] = (byte) constants[4];
        tmpAttackTables[constants[19]][constants[5]] = (byte) constants[5];
        // Row constants[20] writes the same four positions as row constants[1] ([1], [4], [5],
        // [3]), in a row of the same length, constants[2]. Its values differ: constants[6], [7],
        // [9] and [8], in that order.
        tmpAttackTables[constants[20]] = new byte[constants[2]];
        tmpAttackTables[constants[20]][constants[1]] = (byte) constants[6];
        tmpAttackTables[constants[20]][constants[4]] = (byte) constants[7];
        tmpAttackTables[constants[20]][constants[5]] = (byte) constants[9];
        tmpAttackTables[constants[20]][constants[3]] = (byte) constants[8];
        tmpAttackTables[constants[21]] = new byte[constants[3]];
        tmpAttackTables[constants[21]][constants[4]] = (byte) constants[4];
        tmpAttackTables[constants[21]][constants[5]] = (byte) constants[5];
        tmpAttackTables[constants[22]] = new byte[constants[3]];
        tmpAttackTables[constants[22]][constants[4]] = (byte) constants[4];
        tmpAttackTables[constants[22]][constants[5]] = (byte) constants[5];
        tmpAttackTables[constants[23]] = new byte[constants[3]];
        tmpAttackTables[constants[23]][constants[4]] = (byte) constants[4];
        tmpAttackTables[constants[23]][constants[5]] = (byte) constants[5];
        // Row constants[24] duplicates row constants[1] write for write. The two are separate
        // arrays, so altering one after initStatics leaves the other as built.
        tmpAttackTables[constants[24]] = new byte[constants[2]];
        tmpAttackTables[constants[24]][constants[1]] = (byte) constants[3];
        tmpAttackTables[constants[24]][constants[4]] = (byte) constants[2];
        tmpAttackTables[constants[24]][constants[5]] = (byte) constants[6];
        tmpAttackTables[constants[24]][constants[3]] = (byte) constants[7];
        tmpAttackTables[constants[25]] = new byte[constants[3]];
        tmpAttackTables[constants[25]][constants[4]] = (byte) constants[4];
        tmpAttackTables[constants[25]][constants[5]] = (byte) constants[5];
        // Row constants[26] has length constants[2] and three identity writes. Position
        // constants[2] is not written here even though row constants[11] writes it; it would fall
        // outside this row anyway, because the length is constants[2].
        tmpAttackTables[constants[26]] = new byte[constants[2]];
        tmpAttackTables[constants[26]][constants[4]] = (byte) constants[4];
        tmpAttackTables[constants[26]][constants[5]] = (byte) constants[5];
        tmpAttackTables[constants[26]][constants[3]] = (byte) constants[3];
        tmpAttackTables[constants[27]] = new byte[constants[3]];
        tmpAttackTables[constants[27]][constants[4]] = (byte) constants[4];
        tmpAttackTables[constants[27]][constants[5]] = (byte) constants[5];
        tmpAttackTables[constants[28]] = new byte[constants[3]];
        tmpAttackTables[constants[28]][constants[4]] = (byte) constants[4];
        tmpAttackTables[constants[28]][constants[5]] = (byte) constants[5];
        tmpAttackTables[constants[29]] = new byte[constants[3]];
        tmpAttackTables[constants[29]][constants[4]] = (byte) constants[4];
        tmpAttackTables[constants[29]][constants[5]] = (byte) constants[5];
        tmpAttackTables[constants[30]] = new byte[constants[3]];
        tmpAttackTables[constants[30]][constants[4]] = (byte) constants[4];
        tmpAttackTables[constants[30]][constants[5]] = (byte) constants[5];
        // Rows constants[31] through [34] start a run of zero-filled rows of length constants[4].
        // Together with rows [36] and [37], they carry no data beyond their length.
        tmpAttackTables[constants[31]] = new byte[constants[4]];
        tmpAttackTables[constants[32]] = new byte[constants[4]];
        tmpAttackTables[constants[33]] = new byte[constants[4]];
        tmpAttackTables[constants[34]] = new byte[constants[4]];
        tmpAttackTables[constants[35]] = new byte[constants[3]];
        tmpAttackTables[constants[35]][constants[4]] = (byte) constants[4];
        tmpAttackTables[constants[35]][constants[5]] = (byte) constants[5];
        tmpAttackTables[constants[36]] = new byte[constants[4]];
        tmpAttackTables[constants[37]] = new byte[constants[4]];
        // Row constants[38] has length constants[7] and holds the first four writes of the
        // six-write pattern used from row constants[40] on: constants[4] at positions [5] and [3],
        // and constants[5] at [2] and [6].
        tmpAttackTables[constants[38]] = new byte[constants[7]];
        tmpAttackTables[constants[38]][constants[5]] = (byte) constants[4];
        tmpAttackTables[constants[38]][constants[3]] = (byte) constants[4];
        tmpAttackTables[constants[38]][constants[2]] = (byte) constants[5];
        tmpAttackTables[constants[38]][constants[6]] = (byte) constants[5];
        // Row constants[39] is the longest shape in this table, with length constants[11]. It
        // holds the full six-write pattern plus constants[2] at positions [8] and [10], so
        // constants[11] must exceed both constants[8] and constants[10].
        tmpAttackTables[constants[39]] = new byte[constants[11]];
        tmpAttackTables[constants[39]][constants[5]] = (byte) constants[4];
        tmpAttackTables[constants[39]][constants[3]] = (byte) constants[4];
        tmpAttackTables[constants[39]][constants[2]] = (byte) constants[5];
        tmpAttackTables[constants[39]][constants[6]] = (byte) constants[5];
        tmpAttackTables[constants[39]][constants[7]] = (byte) constants[3];
        tmpAttackTables[constants[39]][constants[9]] = (byte) constants[3];
        tmpAttackTables[constants[39]][constants[8]] = (byte) constants[2];
        tmpAttackTables[constants[39]][constants[10]] = (byte) constants[2];
        // Rows constants[40] through [51] all use the six-write pattern at length constants[8]:
        // constants[4] at [5] and [3], constants[5] at [2] and [6], and constants[3] at [7] and
        // [9]. The same pattern fills rows [1] to [51] of effectData and rows [42] to [51] of
        // collisionMasks.
        tmpAttackTables[constants[40]] = new byte[constants[8]];
        tmpAttackTables[constants[40]][constants[5]] = (byte) constants[4];
        tmpAttackTables[constants[40]][constants[3]] = (byte) constants[4];
        tmpAttackTables[constants[40]][constants[2]] = (byte) constants[5];
        tmpAttackTables[constants[40]][constants[6]] = (byte) constants[5];
        tmpAttackTables[constants[40]][constants[7]] = (byte) constants[3];
        tmpAttackTables[constants[40]][constants[9]] = (byte) constants[3];
        // Row constants[41] matches row constants[40]. In every row of this pattern, the positions
        // constants[5], [3], [2], [6], [7] and [9] must each be below constants[8], or the first
        // out-of-range write throws.
        tmpAttackTables[constants[41]] = new byte[constants[8]];
        tmpAttackTables[constants[41]][constants[5]] = (byte) constants[4];
        tmpAttackTables[constants[41]][constants[3]] = (byte) constants[4];
        tmpAttackTables[constants[41]][constants[2]] = (byte) constants[5];
        tmpAttackTables[constants[41]][constants[6]] = (byte) constants[5];
        tmpAttackTables[constants[41]][constants[7]] = (byte) constants[3];
        tmpAttackTables[constants[41]][constants[9]] = (byte) constants[3];
        tmpAttackTables[constants[42]] = new byte[constants[8]];
        tmpAttackTables[constants[42]][constants[5]] = (byte) constants[4];
        tmpAttackTables[constants[42]][constants[3]] = (byte) constants[4];
        tmpAttackTables[constants[42]][constants[2]] = (byte) constants[5];
        tmpAttackTables[constants[42]][constants[6]] = (byte) constants[5];
        tmpAttackTables[constants[42]][constants[7]] = (byte) constants[3];
        tmpAttackTables[constants[42]][constants[9]] = (byte) constants[3];
        tmpAttackTables[constants[43]] = new byte[constants[8]];
        tmpAttackTables[constants[43]][constants[5]] = (byte) constants[4];
        tmpAttackTables[constants[43]][constants[3]] = (byte) constants[4];
        tmpAttackTables[constants[43]][constants[2]] = (byte) constants[5];
        tmpAttackTables[constants[43]][constants[6]] = (byte) constants[5];
        tmpAttackTables[constants[43]][constants[7]] = (byte) constants[3];
        tmpAttackTables[constants[43]][constants[9]] = (byte) constants[3];
        tmpAttackTables[constants[44]] = new byte[constants[8]];
        tmpAttackTables[constants[44]][constants[5]] = (byte) constants[4];
        tmpAttackTables[constants[44]][constants[3]] = (byte) constants[4];
        tmpAttackTables[constants[44]][constants[2]] = (byte) constants[5];
        tmpAttackTables[constants[44]][constants[6]] = (byte) constants[5];
        tmpAttackTables[constants[44]][constants[7]] = (byte) constants[3];
        tmpAttackTables[constants[44]][constants[9]] = (byte) constants[3];
        tmpAttackTables[constants[45]] = new byte[constants[8]];
        tmpAttackTables[constants[45]][constants[5]] = (byte) constants[4];
        tmpAttackTables[constants[45]][constants[3]] = (byte) constants[4];
        tmpAttackTables[constants[45]][constants[2]] = (byte) constants[5];
        tmpAttackTables[constants[45]][constants[6]] = (byte) constants[5];
        tmpAttackTables[constants[45]][constants[7]] = (byte) constants[3];
        tmpAttackTables[constants[45]][constants[9]] = (byte) constants[3];
        tmpAttackTables[constants[46]] = new byte[constants[8]];
        tmpAttackTables[constants[46]][constants[5]] = (byte) constants[4];
        tmpAttackTables[constants[46]][constants[3]] = (byte) constants[4];
        tmpAttackTables[constants[46]][constants[2]] = (byte) constants[5];
        tmpAttackTables[constants[46]][constants[6]] = (byte) constants[5];
        tmpAttackTables[constants[46]][constants[7]] = (byte) constants[3];
        tmpAttackTables[constants[46]][constants[9]] = (byte) constants[3];
        tmpAttackTables[constants[47]] = new byte[constants[8]];
        tmpAttackTables[constants[47]][constants[5]] = (byte) constants[4];
        tmpAttackTables[constants[47]][constants[3]] = (byte) constants[4];
        tmpAttackTables[constants[47]][constants[2]] = (byte) constants[5];
        tmpAttackTables[constants[47]][constants[6]] = (byte) constants[5];
        tmpAttackTables[constants[47]][constants[7]] = (byte) constants[3];
        tmpAttackTables[constants[47]][constants[9]] = (byte) constants[3];
        // These pattern rows are independent arrays even where their bytes match. effectData and
        // collisionMasks allocate their own copies below and never share rows with this table.
        tmpAttackTables[constants[48]] = new byte[constants[8]];
        tmpAttackTables[constants[48]][constants[5]] = (byte) constants[4];
        tmpAttackTables[constants[48]][constants[3]] = (byte) constants[4];
        tmpAttackTables[constants[48]][constants[2]] = (byte) constants[5];
        tmpAttackTables[constants[48]][constants[6]] = (byte) constants[5];
        tmpAttackTables[constants[48]][constants[7]] = (byte) constants[3];
        tmpAttackTables[constants[48]][constants[9]] = (byte) constants[3];
        tmpAttackTables[constants[49]] = new byte[constants[8]];
        tmpAttackTables[constants[49]][constants[5]] = (byte) constants[4];
        tmpAttackTables[constants[49]][constants[3]] = (byte) constants[4];
        tmpAttackTables[constants[49]][constants[2]] = (byte) constants[5];
        tmpAttackTables[constants[49]][constants[6]] = (byte) constants[5];
        tmpAttackTables[constants[49]][constants[7]] = (byte) constants[3];
        tmpAttackTables[constants[49]][constants[9]] = (byte) constants[3];
        tmpAttackTables[constants[50]] = new byte[constants[8]];
        tmpAttackTables[constants[50]][constants[5]] = (byte) constants[4];
        tmpAttackTables[constants[50]][constants[3]] = (byte) constants[4];
        tmpAttackTables[constants[50]][constants[2]] = (byte) constants[5];
        tmpAttackTables[constants[50]][constants[6]] = (byte) constants[5];
        tmpAttackTables[constants[50]][constants[7]] = (byte) constants[3];
        tmpAttackTables[constants[50]][constants[9]] = (byte) constants[3];
        tmpAttackTables[constants[51]] = new byte[constants[8]];
        tmpAttackTables[constants[51]][constants[5]] = (byte) constants[4];
        tmpAttackTables[constants[51]][constants[3]] = (byte) constants[4];
        tmpAttackTables[constants[51]][constants[2]] = (byte) constants[5];
        tmpAttackTables[constants[51]][constants[6]] = (byte) constants[5];
        tmpAttackTables[constants[51]][constants[7]] = (byte) constants[3];
        tmpAttackTables[constants[51]][constants[9]] = (byte) constants[3];
        // Rows constants[52] and [53] close the table with the single identity write. Slot
        // constants[53] is also the outer length of effectData and collisionMasks, so those two
        // tables have no such slot. This table must have it, which requires constants[0] to exceed
        // constants[53].
        tmpAttackTables[constants[52]] = new byte[constants[5]];
        tmpAttackTables[constants[52]][constants[4]] = (byte) constants[4];
        tmpAttackTables[constants[53]] = new byte[constants[5]];
        tmpAttackTables[constants[53]][constants[4]] = (byte) constants[4];
        // Stored only now, after every row above is written. If any earlier line throws,
        // attackTables keeps its previous value, which is null on a first call, rather than
        // pointing at a partial table.
        attackTables = tmpAttackTables;
        // effectData has outer length constants[53], and only the slots constants[1] through [52]
        // are allocated. Any other index below that length stays null.
        byte[][] tmpEffectData = new byte[constants[53]][];
        // Row constants[1] of effectData uses the six-write pattern at length constants[8], as
        // does every row through constants[51]. Each is a fresh array receiving identical writes,
        // so all those rows start out holding the same bytes.
        tmpEffectData[constants[1]] = new byte[constants[8]];
        tmpEffectData[constants[1]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[1]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[1]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[1]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[1]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[1]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[4]] = new byte[constants[8]];
        tmpEffectData[constants[4]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[4]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[4]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[4]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[4]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[4]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[5]] = new byte[constants[8]];
        tmpEffectData[constants[5]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[5]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[5]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[5]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[5]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[5]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[3]] = new byte[constants[8]];
        tmpEffectData[constants[3]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[3]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[3]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[3]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[3]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[3]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[2]] = new byte[constants[8]];
        tmpEffectData[constants[2]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[2]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[2]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[2]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[2]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[2]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[6]] = new byte[constants[8]];
        tmpEffectData[constants[6]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[6]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[6]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[6]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[6]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[6]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[7]] = new byte[constants[8]];
        tmpEffectData[constants[7]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[7]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[7]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[7]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[7]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[7]][constants[9]] = (byte) constants[3];
        // Row constants[9] here is the six-write pattern. In attackTables the same slot holds
        // three pairs in a row of length constants[7], and in collisionMasks it gets a five-write
        // row. The slot index alone does not determine a row's shape; the table does.
        tmpEffectData[constants[9]] = new byte[constants[8]];
        tmpEffectData[constants[9]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[9]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[9]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[9]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[9]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[9]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[8]] = new byte[constants[8]];
        tmpEffectData[constants[8]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[8]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[8]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[8]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[8]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[8]][constants[9]] = (byte) constants[3];
        // The rows from here to constants[51] repeat the same six writes unchanged. Any row added
        // to this run needs its own allocation before its writes, because writing through a
        // still-null slot of the local array throws NullPointerException.
        tmpEffectData[constants[10]] = new byte[constants[8]];
        tmpEffectData[constants[10]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[10]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[10]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[10]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[10]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[10]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[11]] = new byte[constants[8]];
        tmpEffectData[constants[11]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[11]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[11]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[11]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[11]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[11]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[12]] = new byte[constants[8]];
        tmpEffectData[constants[12]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[12]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[12]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[12]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[12]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[12]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[13]] = new byte[constants[8]];
        tmpEffectData[constants[13]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[13]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[13]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[13]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[13]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[13]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[14]] = new byte[constants[8]];
        tmpEffectData[constants[14]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[14]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[14]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[14]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[14]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[14]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[15]] = new byte[constants[8]];
        tmpEffectData[constants[15]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[15]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[15]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[15]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[15]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[15]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[16]] = new byte[constants[8]];
        tmpEffectData[constants[16]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[16]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[16]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[16]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[16]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[16]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[17]] = new byte[constants[8]];
        tmpEffectData[constants[17]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[17]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[17]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[17]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[17]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[17]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[18]] = new byte[constants[8]];
        tmpEffectData[constants[18]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[18]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[18]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[18]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[18]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[18]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[19]] = new byte[constants[8]];
        tmpEffectData[constants[19]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[19]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[19]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[19]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[19]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[19]][constants[9]] = (byte) constants[3];
        // Within a row the six writes do not depend on one another unless two position constants
        // hold the same value; in that case the later line's value is the one that stays.
        tmpEffectData[constants[20]] = new byte[constants[8]];
        tmpEffectData[constants[20]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[20]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[20]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[20]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[20]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[20]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[21]] = new byte[constants[8]];
        tmpEffectData[constants[21]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[21]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[21]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[21]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[21]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[21]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[22]] = new byte[constants[8]];
        tmpEffectData[constants[22]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[22]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[22]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[22]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[22]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[22]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[23]] = new byte[constants[8]];
        tmpEffectData[constants[23]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[23]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[23]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[23]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[23]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[23]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[24]] = new byte[constants[8]];
        tmpEffectData[constants[24]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[24]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[24]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[24]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[24]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[24]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[25]] = new byte[constants[8]];
        tmpEffectData[constants[25]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[25]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[25]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[25]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[25]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[25]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[26]] = new byte[constants[8]];
        tmpEffectData[constants[26]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[26]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[26]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[26]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[26]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[26]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[27]] = new byte[constants[8]];
        tmpEffectData[constants[27]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[27]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[27]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[27]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[27]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[27]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[28]] = new byte[constants[8]];
        tmpEffectData[constants[28]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[28]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[28]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[28]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[28]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[28]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[29]] = new byte[constants[8]];
        tmpEffectData[constants[29]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[29]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[29]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[29]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[29]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[29]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[30]] = new byte[constants[8]];
        tmpEffectData[constants[30]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[30]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[30]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[30]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[30]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[30]][constants[9]] = (byte) constants[3];
        // Rows constants[31] through [34], [36] and [37] are zero-filled in attackTables but carry
        // the full six-write pattern here. The same slot index can therefore give rows of
        // different length and content depending on the table.
        tmpEffectData[constants[31]] = new byte[constants[8]];
        tmpEffectData[constants[31]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[31]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[31]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[31]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[31]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[31]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[32]] = new byte[constants[8]];
        tmpEffectData[constants[32]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[32]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[32]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[32]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[32]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[32]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[33]] = new byte[constants[8]];
        tmpEffectData[constants[33]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[33]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[33]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[33]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[33]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[33]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[34]] = new byte[constants[8]];
        tmpEffectData[constants[34]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[34]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[34]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[34]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[34]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[34]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[35]] = new byte[constants[8]];
        tmpEffectData[constants[35]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[35]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[35]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[35]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[35]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[35]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[36]] = new byte[constants[8]];
        tmpEffectData[constants[36]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[36]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[36]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[36]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[36]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[36]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[37]] = new byte[constants[8]];
        tmpEffectData[constants[37]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[37]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[37]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[37]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[37]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[37]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[38]] = new byte[constants[8]];
        tmpEffectData[constants[38]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[38]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[38]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[38]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[38]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[38]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[39]] = new byte[constants[8]];
        tmpEffectData[constants[39]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[39]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[39]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[39]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[39]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[39]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[40]] = new byte[constants[8]];
        tmpEffectData[constants[40]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[40]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[40]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[40]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[40]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[40]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[41]] = new byte[constants[8]];
        tmpEffectData[constants[41]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[41]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[41]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[41]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[41]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[41]][constants[9]] = (byte) constants[3];
        // Rows constants[42] through [51] are built with this same pattern in all three tables.
        // That is the only run of slots where all three tables allocate and write alike.
        tmpEffectData[constants[42]] = new byte[constants[8]];
        tmpEffectData[constants[42]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[42]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[42]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[42]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[42]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[42]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[43]] = new byte[constants[8]];
        tmpEffectData[constants[43]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[43]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[43]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[43]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[43]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[43]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[44]] = new byte[constants[8]];
        tmpEffectData[constants[44]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[44]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[44]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[44]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[44]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[44]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[45]] = new byte[constants[8]];
        tmpEffectData[constants[45]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[45]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[45]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[45]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[45]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[45]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[46]] = new byte[constants[8]];
        tmpEffectData[constants[46]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[46]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[46]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[46]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[46]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[46]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[47]] = new byte[constants[8]];
        tmpEffectData[constants[47]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[47]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[47]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[47]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[47]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[47]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[48]] = new byte[constants[8]];
        tmpEffectData[constants[48]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[48]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[48]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[48]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[48]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[48]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[49]] = new byte[constants[8]];
        tmpEffectData[constants[49]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[49]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[49]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[49]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[49]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[49]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[50]] = new byte[constants[8]];
        tmpEffectData[constants[50]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[50]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[50]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[50]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[50]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[50]][constants[9]] = (byte) constants[3];
        tmpEffectData[constants[51]] = new byte[constants[8]];
        tmpEffectData[constants[51]][constants[5]] = (byte) constants[4];
        tmpEffectData[constants[51]][constants[3]] = (byte) constants[4];
        tmpEffectData[constants[51]][constants[2]] = (byte) constants[5];
        tmpEffectData[constants[51]][constants[6]] = (byte) constants[5];
        tmpEffectData[constants[51]][constants[7]] = (byte) constants[3];
        tmpEffectData[constants[51]][constants[9]] = (byte) constants[3];
        // Row constants[52] is the only effectData row left zero-filled, with length constants[4].
        // collisionMasks builds its slot constants[52] the same way, while attackTables gives that
        // slot the single identity write.
        tmpEffectData[constants[52]] = new byte[constants[4]];
        // effectData is stored second. If the collisionMasks build after this point fails, the new
        // attackTables and effectData sit alongside the old collisionMasks.
        effectData = tmpEffectData;
        // Uses the same outer length as effectData, constants[53], and the same allocated slot
        // range, constants[1] through [52].
        byte[][] tmpCollisionMasks = new byte[constants[53]][];
        // Row constants[1] here has length constants[6] and five writes: constants[6] at [1], [2]
        // at [4], [3] at [5], [5] at [3] and [4] at [2]. It shares four positions with
        // attackTables row constants[1], but the two agree only at position [4], where both store
        // constants[2].
        tmpCollisionMasks[constants[1]] = new byte[constants[6]];
        tmpCollisionMasks[constants[1]][constants[1]] = (byte) constants[6];
        tmpCollisionMasks[constants[1]][constants[4]] = (byte) constants[2];
        tmpCollisionMasks[constants[1]][constants[5]] = (byte) constants[3];
        tmpCollisionMasks[constants[1]][constants[3]] = (byte) constants[5];
        tmpCollisionMasks[constants[1]][constants[2]] = (byte) constants[4];
        // Rows constants[4], [5], [3], [2], [6] and [7] are each allocated with length
        // constants[1] and no writes. The same constants[1] is also the first position written in
        // row constants[1], so it must stay below constants[6] for that row to build.
        tmpCollisionMasks[constants[4]] = new byte[constants[1]];
        tmpCollisionMasks[constants[5]] = new byte[constants[1]];
        tmpCollisionMasks[constants[3]] = new byte[constants[1]];
        tmpCollisionMasks[constants[2]] = new byte[constants[1]];
        tmpCollisionMasks[constants[6]] = new byte[constants[1]];
        tmpCollisionMasks[constants[7]] = new byte[constants[1]];
        // Rows constants[9], [8], [10] and [12] repeat the five-write shape of row constants[1]
        // exactly, each as its own array.
        tmpCollisionMasks[constants[9]] = new byte[constants[6]];
        tmpCollisionMasks[constants[9]][constants[1]] = (byte) constants[6];
        tmpCollisionMasks[constants[9]][constants[4]] = (byte) constants[2];
        tmpCollisionMasks[constants[9]][constants[5]] = (byte) constants[3];
        tmpCollisionMasks[constants[9]][constants[3]] = (byte) constants[5];
        tmpCollisionMasks[constants[9]][constants[2]] = (byte) constants[4];
        tmpCollisionMasks[constants[8]] = new byte[constants[6]];
        tmpCollisionMasks[constants[8]][constants[1]] = (byte) constants[6];
        tmpCollisionMasks[constants[8]][constants[4]] = (byte) constants[2];
        tmpCollisionMasks[constants[8]][constants[5]] = (byte) constants[3];
        tmpCollisionMasks[constants[8]][constants[3]] = (byte) constants[5];
        tmpCollisionMasks[constants[8]][constants[2]] = (byte) constants[4];
        tmpCollisionMasks[constants[10]] = new byte[constants[6]];
        tmpCollisionMasks[constants[10]][constants[1]] = (byte) constants[6];
        tmpCollisionMasks[constants[10]][constants[4]] = (byte) constants[2];
        tmpCollisionMasks[constants[10]][constants[5]] = (byte) constants[3];
        tmpCollisionMasks[constants[10]][constants[3]] = (byte) constants[5];
        tmpCollisionMasks[constants[10]][constants[2]] = (byte) constants[4];
        // Row constants[11] sits between the five-write rows and gets the empty
        // length-constants[1] shape. In attackTables the same slot holds four identity writes.
        tmpCollisionMasks[constants[11]] = new byte[constants[1]];
        tmpCollisionMasks[constants[12]] = new byte[constants[6]];
        tmpCollisionMasks[constants[12]][constants[1]] = (byte) constants[6];
        tmpCollisionMasks[constants[12]][constants[4]] = (byte) constants[2];
        tmpCollisionMasks[constants[12]][constants[5]] = (byte) constants[3];
        tmpCollisionMasks[constants[12]][constants[3]] = (byte) constants[5];
        tmpCollisionMasks[constants[12]][constants[2]] = (byte) constants[4];
        // Rows constants[13] through [41] are all empty rows of length constants[1]. In effectData
        // the same slots hold the six-write pattern, so code reading both tables by one index gets
        // different row lengths.
        tmpCollisionMasks[constants[13]] = new byte[constants[1]];
        tmpCollisionMasks[constants[14]] = new byte[constants[1]];
        tmpCollisionMasks[constants[15]] = new byte[constants[1]];
        tmpCollisionMasks[constants[16]] = new byte[constants[1]];
        tmpCollisionMasks[constants[17]] = new byte[constants[1]];
        tmpCollisionMasks[constants[18]] = new byte[constants[1]];
        tmpCollisionMasks[constants[19]] = new byte[constants[1]];
        tmpCollisionMasks[constants[20]] = new byte[constants[1]];
        tmpCollisionMasks[constants[21]] = new byte[constants[1]];
        tmpCollisionMasks[constants[22]] = new byte[constants[1]];
        tmpCollisionMasks[constants[23]] = new byte[constants[1]];
        tmpCollisionMasks[constants[24]] = new byte[constants[1]];
        tmpCollisionMasks[constants[25]] = new byte[constants[1]];
        tmpCollisionMasks[constants[26]] = new byte[constants[1]];
        tmpCollisionMasks[constants[27]] = new byte[constants[1]];
        tmpCollisionMasks[constants[28]] = new byte[constants[1]];
        tmpCollisionMasks[constants[29]] = new byte[constants[1]];
        tmpCollisionMasks[constants[30]] = new byte[constants[1]];
        tmpCollisionMasks[constants[31]] = new byte[constants[1]];
        tmpCollisionMasks[constants[32]] = new byte[constants[1]];
        tmpCollisionMasks[constants[33]] = new byte[constants[1]];
        tmpCollisionMasks[constants[34]] = new byte[constants[1]];
        tmpCollisionMasks[constants[35]] = new byte[constants[1]];
        tmpCollisionMasks[constants[36]] = new byte[constants[1]];
        tmpCollisionMasks[constants[37]] = new byte[constants[1]];
        tmpCollisionMasks[constants[38]] = new byte[constants[1]];
        tmpCollisionMasks[constants[39]] = new byte[constants[1]];
        tmpCollisionMasks[constants[40]] = new byte[constants[1]];
        tmpCollisionMasks[constants[41]] = new byte[constants[1]];
        // Rows constants[42] through [51] switch to the six-write pattern at length constants[8],
        // matching the rows with those slots in effectData and attackTables.
        tmpCollisionMasks[constants[42]] = new byte[constants[8]];
        tmpCollisionMasks[constants[42]][constants[5]] = (byte) constants[4];
        tmpCollisionMasks[constants[42]][constants[3]] = (byte) constants[4];
        tmpCollisionMasks[constants[42]][constants[2]] = (byte) constants[5];
        tmpCollisionMasks[constants[42]][constants[6]] = (byte) constants[5];
        tmpCollisionMasks[constants[42]][constants[7]] = (byte) constants[3];
        tmpCollisionMasks[constants[42]][constants[9]] = (byte) constants[3];
        tmpCollisionMasks[constants[43]] = new byte[constants[8]];
        tmpCollisionMasks[constants[43]][constants[5]] = (byte) constants[4];
        tmpCollisionMasks[constants[43]][constants[3]] = (byte) constants[4];
        tmpCollisionMasks[constants[43]][constants[2]] = (byte) constants[5];
        tmpCollisionMasks[constants[43]][constants[6]] = (byte) constants[5];
        tmpCollisionMasks[constants[43]][constants[7]] = (byte) constants[3];
        tmpCollisionMasks[constants[43]][constants[9]] = (byte) constants[3];
        tmpCollisionMasks[constants[44]] = new byte[constants[8]];
        tmpCollisionMasks[constants[44]][constants[5]] = (byte) constants[4];
        tmpCollisionMasks[constants[44]][constants[3]] = (byte) constants[4];
        tmpCollisionMasks[constants[44]][constants[2]] = (byte) constants[5];
        tmpCollisionMasks[constants[44]][constants[6]] = (byte) constants[5];
        tmpCollisionMasks[constants[44]][constants[7]] = (byte) constants[3];
        tmpCollisionMasks[constants[44]][constants[9]] = (byte) constants[3];
        tmpCollisionMasks[constants[45]] = new byte[constants[8]];
        tmpCollisionMasks[constants[45]][constants[5]] = (byte) constants[4];
        tmpCollisionMasks[constants[45]][constants[3]] = (byte) constants[4];
        tmpCollisionMasks[constants[45]][constants[2]] = (byte) constants[5];
        tmpCollisionMasks[constants[45]][constants[6]] = (byte) constants[5];
        tmpCollisionMasks[constants[45]][constants[7]] = (byte) constants[3];
        tmpCollisionMasks[constants[45]][constants[9]] = (byte) constants[3];
        tmpCollisionMasks[constants[46]] = new byte[constants[8]];
        tmpCollisionMasks[constants[46]][constants[5]] = (byte) constants[4];
        tmpCollisionMasks[constants[46]][constants[3]] = (byte) constants[4];
        tmpCollisionMasks[constants[46]][constants[2]] = (byte) constants[5];
        tmpCollisionMasks[constants[46]][constants[6]] = (byte) constants[5];
        tmpCollisionMasks[constants[46]][constants[7]] = (byte) constants[3];
        tmpCollisionMasks[constants[46]][constants[9]] = (byte) constants[3];
        // Each of these rows must be allocated before its six writes. Moving a write above its
        // allocation would hit a null slot in the local array and throw NullPointerException
        // before the table is stored.
        tmpCollisionMasks[constants[47]] = new byte[constants[8]];
        tmpCollisionMasks[constants[47]][constants[5]] = (byte) constants[4];
        tmpCollisionMasks[constants[47]][constants[3]] = (byte) constants[4];
        tmpCollisionMasks[constants[47]][constants[2]] = (byte) constants[5];
        tmpCollisionMasks[constants[47]][constants[6]] = (byte) constants[5];
        tmpCollisionMasks[constants[47]][constants[7]] = (byte) constants[3];
        tmpCollisionMasks[constants[47]][constants[9]] = (byte) constants[3];
        tmpCollisionMasks[constants[48]] = new byte[constants[8]];
        tmpCollisionMasks[constants[48]][constants[5]] = (byte) constants[4];
        tmpCollisionMasks[constants[48]][constants[3]] = (byte) constants[4];
        tmpCollisionMasks[constants[48]][constants[2]] = (byte) constants[5];
        tmpCollisionMasks[constants[48]][constants[6]] = (byte) constants[5];
        tmpCollisionMasks[constants[48]][constants[7]] = (byte) constants[3];
        tmpCollisionMasks[constants[48]][constants[9]] = (byte) constants[3];
        tmpCollisionMasks[constants[49]] = new byte[constants[8]];
        tmpCollisionMasks[constants[49]][constants[5]] = (byte) constants[4];
        tmpCollisionMasks[constants[49]][constants[3]] = (byte) constants[4];
        tmpCollisionMasks[constants[49]][constants[2]] = (byte) constants[5];
        tmpCollisionMasks[constants[49]][constants[6]] = (byte) constants[5];
        tmpCollisionMasks[constants[49]][constants[7]] = (byte) constants[3];
        tmpCollisionMasks[constants[49]][constants[9]] = (byte) constants[3];
        tmpCollisionMasks[constants[50]] = new byte[constants[8]];
        tmpCollisionMasks[constants[50]][constants[5]] = (byte) constants[4];
        tmpCollisionMasks[constants[50]][constants[3]] = (byte) constants[4];
        tmpCollisionMasks[constants[50]][constants[2]] = (byte) constants[5];
        tmpCollisionMasks[constants[50]][constants[6]] = (byte) constants[5];
        tmpCollisionMasks[constants[50]][constants[7]] = (byte) constants[3];
        tmpCollisionMasks[constants[50]][constants[9]] = (byte) constants[3];
        tmpCollisionMasks[constants[51]] = new byte[constants[8]];
        tmpCollisionMasks[constants[51]][constants[5]] = (byte) constants[4];
        tmpCollisionMasks[constants[51]][constants[3]] = (byte) constants[4];
        tmpCollisionMasks[constants[51]][constants[2]] = (byte) constants[5];
        tmpCollisionMasks[constants[51]][constants[6]] = (byte) constants[5];
        tmpCollisionMasks[constants[51]][constants[7]] = (byte) constants[3];
        tmpCollisionMasks[constants[51]][constants[9]] = (byte) constants[3];
        // Row constants[52] ends collisionMasks as an empty row of length constants[4], the same
        // as slot constants[52] in effectData.
        tmpCollisionMasks[constants[52]] = new byte[constants[4]];
        // Stored last. After this line, defaultFont and all three tables refer to objects created
        // by this call, and calling initStatics again rebuilds every one from constants instead of
        // reusing them.
        collisionMasks = tmpCollisionMasks;
    }

}
