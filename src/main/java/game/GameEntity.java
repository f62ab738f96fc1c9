package game;

public class GameEntity extends BaseEntity {
    /**
     * Static, so one Renderer is shared by every GameEntity. Each call to initStatics replaces it
     * with a newly constructed one, and code still holding the earlier reference keeps using the
     * earlier object.
     */
    private static Renderer renderer;
    private int animDelay;
    /**
     * initStatics fills this from constants31[56] with a cast to short, which keeps only the low
     * 16 bits. A table entry of 70000 would be stored as 70000 - 65536 = 4464, and 40000 would
     * become 40000 - 65536 = -25536.
     */
    private static short delay;
    public int ammo;
    public int width;
    public short defense;
    public int boxSlotCount;
    public int animState;
    private static GameEntity instance;
    /**
     * Holds the four SkinFrame constants at positions constants31[0], [5], [10] and [8]. These are
     * the same four positions initStatics uses as second-level indices in frameTable. Any other
     * slot of the array stays null.
     */
    private static SkinFrame[] skinFrames;
    /**
     * Shared static flags, all assigned in initStatics. Every one except canMove and canUse comes
     * from whether constants31[0] is non-zero, so right after initialization they all hold one
     * common value until other code changes one.
     */
    public static boolean dualPlayer, chasing, isOpen, paused2, isSelected,
            isArmored, showHud, invert, isOnScreen, isHidden, animated,
            animating, autoSave, isClosing, hardMode, flagAlt, animating2,
            blocked, dirty, countdown, hasTarget, canUse, canMove,
            hostile, hasTarget2, hasBuff, isAiming;
    /**
     * Private flag, set near the end of initStatics from whether constants31[5] is non-zero. That
     * is the same test that sets canMove and canUse, so right after initialization the three
     * agree.
     */
    private static boolean godMode;
    /**
     * initStatics fills these in pairs from shared entries. attackDelay and frameCount both take
     * constants31[1], pointsPerTile and lastY both take constants31[3], and globalTick and
     * bonusScore both take constants31[4]. activeIndex alone takes constants31[2].
     */
    public static int frameCount, attackDelay, globalTick, activeIndex,
            bonusScore, pointsPerTile, lastY;
    /**
     * Refers to the byte array that initStatics builds locally and assigns only after all nine of
     * its writes. Its length is constants31[38], and every slot not written there stays 0.
     */
    public static byte[] saveData;
    /**
     * Jagged table that initStatics fills as frameTable[row][slot][field]. Each row built there is
     * an array of length constants31[7] whose slots at constants31[0], [5], [10] and [8] each hold
     * an int array of length constants31[8]. Ints not written stay 0, while rows or slots not
     * allocated stay null, so indexing one of those further throws NullPointerException.
     */
    public static int[][][] frameTable;
    /**
     * Every index and every array length in initStatics is read from this array. The highest entry
     * read is constants31[56], so it needs at least 57 entries by then, or the first read past its
     * end throws ArrayIndexOutOfBoundsException.
     */
    private static int[] constants31;

    // Sets up the static state from the constant table.
    public static void initStatics() {
        // Both calls run before any read of constants31, so constants31 has to be non-null once
        // they return. If it is null, the first read below throws NullPointerException and none of
        // the statics in this method get assigned.
        initTable();
        initMessages();
        // Each boolean here is true exactly when its table entry is non-zero. An entry of 0 gives
        // false, while 1, -1 or any other value gives true. Every flag in this run reads
        // constants31[0] except canMove and canUse.
        isClosing = constants31[0] != 0;
        // attackDelay and frameCount both copy constants31[1]. The same entry also serves later as
        // a frameTable row index and as a value stored in the constants31[43] row, so changing it
        // shifts more than these two fields.
        attackDelay = constants31[1];
        dualPlayer = constants31[0] != 0;
        frameCount = constants31[1];
        hasTarget = constants31[0] != 0;
        // activeIndex is the only thing in initStatics that reads constants31[2]; no other line
        // uses that entry.
        activeIndex = constants31[2];
        isAiming = constants31[0] != 0;
        hasBuff = constants31[0] != 0;
        // Qualifying with the class name assigns the same static field that a bare hostile would.
        GameEntity.hostile = constants31[0] != 0;
        animated = constants31[0] != 0;
        // pointsPerTile and lastY both copy constants31[3], which nothing else in initStatics
        // reads.
        pointsPerTile = constants31[3];
        countdown = constants31[0] != 0;
        // globalTick and bonusScore both copy constants31[4]. The same entry is also a frameTable
        // row index, a value stored in several triples, and one of the flag positions in saveData.
        globalTick = constants31[4];
        dirty = constants31[0] != 0;
        bonusScore = constants31[4];
        hardMode = constants31[0] != 0;
        lastY = constants31[3];
        isOpen = constants31[0] != 0;
        isOnScreen = constants31[0] != 0;
        animating = constants31[0] != 0;
        animating2 = constants31[0] != 0;
        blocked = constants31[0] != 0;
        autoSave = constants31[0] != 0;
        isHidden = constants31[0] != 0;
        flagAlt = constants31[0] != 0;
        hasTarget2 = constants31[0] != 0;
        isSelected = constants31[0] != 0;
        isArmored = constants31[0] != 0;
        // canMove and canUse test constants31[5] rather than constants31[0], so they can differ
        // from the other flags. constants31[5] is also a slot index and a field index throughout
        // frameTable, so its value has to stay below both constants31[7] and constants31[8].
        canMove = constants31[5] != 0;
        paused2 = constants31[0] != 0;
        showHud = constants31[0] != 0;
        invert = constants31[0] != 0;
        canUse = constants31[5] != 0;
        // Allocates only the outer level, with length constants31[6], so every row index used
        // below must be below that length. Each row must be allocated before its slots, and each
        // slot before its fields are written; otherwise the write lands on a null and throws
        // NullPointerException.
        frameTable = new int[constants31[6]][][];
        // First row, at constants31[0]. Its slot indices constants31[0], [5], [10] and [8] must
        // all be below the row length constants31[7]. Its field indices constants31[0], [5] and
        // [10] must be below the triple length constants31[8].
        frameTable[constants31[0]] = new int[constants31[7]][];
        frameTable[constants31[0]][constants31[0]] = new int[constants31[8]];
        // Field constants31[0] of this first triple is never written, so it keeps Java's default
        // 0. Only fields constants31[5] and constants31[10] get values, namely constants31[9] and
        // constants31[11].
        frameTable[constants31[0]][constants31[0]][constants31[5]] = constants31[9];
        frameTable[constants31[0]][constants31[0]][constants31[10]] = constants31[11];
        frameTable[constants31[0]][constants31[5]] = new int[constants31[8]];
        // Traced, this triple ends as constants31[5] at field constants31[0], constants31[12] at
        // field constants31[5], and constants31[13] at field constants31[10]. The other triples in
        // this row follow the same pattern with different entries.
        frameTable[constants31[0]][constants31[5]][constants31[0]] = constants31[5];
        frameTable[constants31[0]][constants31[5]][constants31[5]] = constants31[12];
        frameTable[constants31[0]][constants31[5]][constants31[10]] = constants31[13];
        frameTable[constants31[0]][constants31[10]] = new int[constants31[8]];
        frameTable[constants31[0]][constants31[10]][constants31[0]] = constants31[5];
        frameTable[constants31[0]][constants31[10]][constants31[5]] = constants31[14];
        frameTable[constants31[0]][constants31[10]][constants31[10]] = constants31[15];
        frameTable[constants31[0]][constants31[8]] = new int[constants31[8]];
        frameTable[constants31[0]][constants31[8]][constants31[0]] = constants31[5];
        frameTable[constants31[0]][constants31[8]][constants31[5]] = constants31[16];
        frameTable[constants31[0]][constants31[8]][constants31[10]] = constants31[17];
        // Row constants31[5] repeats the first row's layout and most of its values. Only the last
        // field of three triples differs: slot [0] ends with constants31[18] instead of [11], slot
        // [10] with [19] instead of [15], and slot [8] with [20] instead of [17]. If
        // constants31[5] equalled constants31[0], this block would replace the first row.
        frameTable[constants31[5]] = new int[constants31[7]][];
        frameTable[constants31[5]][constants31[0]] = new int[constants31[8]];
        frameTable[constants31[5]][constants31[0]][constants31[5]] = constants31[9];
        frameTable[constants31[5]][constants31[0]][constants31[10]] = constants31[18];
        frameTable[constants31[5]][constants31[5]] = new int[constants31[8]];
        frameTable[constants31[5]][constants31[5]][constants31[0]] = constants31[5];
        frameTable[constants31[5]][constants31[5]][constants31[5]] = constants31[12];
        frameTable[constants31[5]][constants31[5]][constants31[10]] = constants31[13];
        frameTable[constants31[5]][constants31[10]] = new int[constants31[8]];
        frameTable[constants31[5]][constants31[10]][constants31[0]] = constants31[5];
        frameTable[constants31[5]][constants31[10]][constants31[5]] = constants31[14];
        frameTable[constants31[5]][constants31[10]][constants31[10]] = constants31[19];
        frameTable[constants31[5]][constants31[8]] = new int[constants31[8]];
        frameTable[constants31[5]][constants31[8]][constants31[0]] = constants31[5];
        frameTable[constants31[5]][constants31[8]][constants31[5]] = constants31[16];
        frameTable[constants31[5]][constants31[8]][constants31[10]] = constants31[20];
        // Row constants31[10] writes all three fields of every triple, including field
        // constants31[0], which the first triples of rows constants31[0] and [5] leave at 0.
        frameTable[constants31[10]] = new int[constants31[7]][];
        frameTable[constants31[10]][constants31[0]] = new int[constants31[8]];
        // Traced, this slot-[0] triple holds constants31[5], [9] and [18]. It matches row
        // constants31[5]'s slot-[0] triple except that the field left at 0 there is filled with
        // constants31[5] here.
        frameTable[constants31[10]][constants31[0]][constants31[0]] = constants31[5];
        frameTable[constants31[10]][constants31[0]][constants31[5]] = constants31[9];
        frameTable[constants31[10]][constants31[0]][constants31[10]] = constants31[18];
        frameTable[constants31[10]][constants31[5]] = new int[constants31[8]];
        // The first field of these two middle triples is constants31[10], the row's own index
        // entry. Rows constants31[8], [7], [4], [30] and [13] do the same in their slot-[5] and
        // slot-[10] triples, each storing its own row entry there.
        frameTable[constants31[10]][constants31[5]][constants31[0]] = constants31[10];
        frameTable[constants31[10]][constants31[5]][constants31[5]] = constants31[9];
        frameTable[constants31[10]][constants31[5]][constants31[10]] = constants31[21];
        frameTable[constants31[10]][constants31[10]] = new int[constants31[8]];
        frameTable[constants31[10]][constants31[10]][constants31[0]] = constants31[10];
        frameTable[constants31[10]][constants31[10]][constants31[5]] = constants31[16];
        frameTable[constants31[10]][constants31[10]][constants31[10]] = constants31[19];
        frameTable[constants31[10]][constants31[8]] = new int[constants31[8]];
        frameTable[constants31[10]][constants31[8]][constants31[0]] = constants31[5];
        frameTable[constants31[10]][constants31[8]][constants31[5]] = constants31[22];
        frameTable[constants31[10]][constants31[8]][constants31[10]] = constants31[23];
        // constants31[8] serves at once as the triple length, a slot index and, here, a row index.
        // So it must be below constants31[6] and below constants31[7], while the field indices
        // used in every triple must be below it.
        frameTable[constants31[8]] = new int[constants31[7]][];
        frameTable[constants31[8]][constants31[0]] = new int[constants31[8]];
        frameTable[constants31[8]][constants31[0]][constants31[0]] = constants31[5];
        frameTable[constants31[8]][constants31[0]][constants31[5]] = constants31[9];
        frameTable[constants31[8]][constants31[0]][constants31[10]] = constants31[11];
        frameTable[constants31[8]][constants31[5]] = new int[constants31[8]];
        frameTable[constants31[8]][constants31[5]][constants31[0]] = constants31[8];
        frameTable[constants31[8]][constants31[5]][constants31[5]] = constants31[14];
        frameTable[constants31[8]][constants31[5]][constants31[10]] = constants31[24];
        frameTable[constants31[8]][constants31[10]] = new int[constants31[8]];
        frameTable[constants31[8]][constants31[10]][constants31[0]] = constants31[8];
        frameTable[constants31[8]][constants31[10]][constants31[5]] = constants31[14];
        frameTable[constants31[8]][constants31[10]][constants31[10]] = constants31[19];
        frameTable[constants31[8]][constants31[8]] = new int[constants31[8]];
        frameTable[constants31[8]][constants31[8]][constants31[0]] = constants31[5];
        frameTable[constants31[8]][constants31[8]][constants31[5]] = constants31[25];
        frameTable[constants31[8]][constants31[8]][constants31[10]] = constants31[26];
        // This row is indexed by the entry that also sets every row's length and the skinFrames
        // length, so constants31[7] must be below constants31[6] as well.
        frameTable[constants31[7]] = new int[constants31[7]][];
        frameTable[constants31[7]][constants31[0]] = new int[constants31[8]];
        frameTable[constants31[7]][constants31[0]][constants31[0]] = constants31[5];
        frameTable[constants31[7]][constants31[0]][constants31[5]] = constants31[9];
        frameTable[constants31[7]][constants31[0]][constants31[10]] = constants31[27];
        frameTable[constants31[7]][constants31[5]] = new int[constants31[8]];
        frameTable[constants31[7]][constants31[5]][constants31[0]] = constants31[7];
        frameTable[constants31[7]][constants31[5]][constants31[5]] = constants31[16];
        frameTable[constants31[7]][constants31[5]][constants31[10]] = constants31[24];
        frameTable[constants31[7]][constants31[10]] = new int[constants31[8]];
        frameTable[constants31[7]][constants31[10]][constants31[0]] = constants31[7];
        frameTable[constants31[7]][constants31[10]][constants31[5]] = constants31[28];
        frameTable[constants31[7]][constants31[10]][constants31[10]] = constants31[19];
        frameTable[constants31[7]][constants31[8]] = new int[constants31[8]];
        frameTable[constants31[7]][constants31[8]][constants31[0]] = constants31[5];
        frameTable[constants31[7]][constants31[8]][constants31[5]] = constants31[22];
        frameTable[constants31[7]][constants31[8]][constants31[10]] = constants31[26];
        // Row constants31[4]'s slot-[0] triple holds the same three values as row
        // constants31[7]'s: constants31[5], [9] and [27].
        frameTable[constants31[4]] = new int[constants31[7]][];
        frameTable[constants31[4]][constants31[0]] = new int[constants31[8]];
        frameTable[constants31[4]][constants31[0]][constants31[0]] = constants31[5];
        frameTable[constants31[4]][constants31[0]][constants31[5]] = constants31[9];
        frameTable[constants31[4]][constants31[0]][constants31[10]] = constants31[27];
        frameTable[constants31[4]][constants31[5]] = new int[constants31[8]];
        frameTable[constants31[4]][constants31[5]][constants31[0]] = constants31[4];
        frameTable[constants31[4]][constants31[5]][constants31[5]] = constants31[14];
        frameTable[constants31[4]][constants31[5]][constants31[10]] = constants31[21];
        frameTable[constants31[4]][constants31[10]] = new int[constants31[8]];
        frameTable[constants31[4]][constants31[10]][constants31[0]] = constants31[4];
        frameTable[constants31[4]][constants31[10]][constants31[5]] = constants31[9];
        frameTable[constants31[4]][constants31[10]][constants31[10]] = constants31[29];
        frameTable[constants31[4]][constants31[8]] = new int[constants31[8]];
        frameTable[constants31[4]][constants31[8]][constants31[0]] = constants31[5];
        frameTable[constants31[4]][constants31[8]][constants31[5]] = constants31[25];
        frameTable[constants31[4]][constants31[8]][constants31[10]] = constants31[23];
        // Row constants31[30]'s slots [5], [10] and [8] carry the same values as row
        // constants31[7]'s. The one difference is that the first field of slots [5] and [10]
        // stores constants31[30] instead of constants31[7]; only slot [0] ends differently, with
        // constants31[18].
        frameTable[constants31[30]] = new int[constants31[7]][];
        frameTable[constants31[30]][constants31[0]] = new int[constants31[8]];
        frameTable[constants31[30]][constants31[0]][constants31[0]] = constants31[5];
        frameTable[constants31[30]][constants31[0]][constants31[5]] = constants31[9];
        frameTable[constants31[30]][constants31[0]][constants31[10]] = constants31[18];
        frameTable[constants31[30]][constants31[5]] = new int[constants31[8]];
        frameTable[constants31[30]][constants31[5]][constants31[0]] = constants31[30];
        frameTable[constants31[30]][constants31[5]][constants31[5]] = constants31[16];
        frameTable[constants31[30]][constants31[5]][constants31[10]] = constants31[24];
        frameTable[constants31[30]][constants31[10]] = new int[constants31[8]];
        frameTable[constants31[30]][constants31[10]][constants31[0]] = constants31[30];
        frameTable[constants31[30]][constants31[10]][constants31[5]] = constants31[28];
        frameTable[constants31[30]][constants31[10]][constants31[10]] = constants31[19];
        frameTable[constants31[30]][constants31[8]] = new int[constants31[8]];
        frameTable[constants31[30]][constants31[8]][constants31[0]] = constants31[5];
        frameTable[constants31[30]][constants31[8]][constants31[5]] = constants31[22];
        frameTable[constants31[30]][constants31[8]][constants31[10]] = constants31[26];
        // Row constants31[13] leaves field constants31[0] of its slot-[0] triple at 0. Rows
        // constants31[0], [5], [38], [41], [29], [49] and [35] do the same.
        frameTable[constants31[13]] = new int[constants31[7]][];
        frameTable[constants31[13]][constants31[0]] = new int[constants31[8]];
        frameTable[constants31[13]][constants31[0]][constants31[5]] = constants31[16];
        frameTable[constants31[13]][constants31[0]][constants31[10]] = constants31[31];
        frameTable[constants31[13]][constants31[5]] = new int[constants31[8]];
        frameTable[constants31[13]][constants31[5]][constants31[0]] = constants31[13];
        frameTable[constants31[13]][constants31[5]][constants31[5]] = constants31[32];
        frameTable[constants31[13]][constants31[5]][constants31[10]] = constants31[15];
        frameTable[constants31[13]][constants31[10]] = new int[constants31[8]];
        frameTable[constants31[13]][constants31[10]][constants31[0]] = constants31[13];
        frameTable[constants31[13]][constants31[10]][constants31[5]] = constants31[9];
        frameTable[constants31[13]][constants31[10]][constants31[10]] = constants31[33];
        frameTable[constants31[13]][constants31[8]] = new int[constants31[8]];
        frameTable[constants31[13]][constants31[8]][constants31[0]] = constants31[5];
        frameTable[constants31[13]][constants31[8]][constants31[5]] = constants31[28];
        frameTable[constants31[13]][constants31[8]][constants31[10]] = constants31[23];
        // Rows constants31[34], [24], [37] and [21] fill only their slot-[0] triple. Slots [5],
        // [10] and [8] are allocated but never written, so all their fields read 0 rather than
        // throwing.
        frameTable[constants31[34]] = new int[constants31[7]][];
        frameTable[constants31[34]][constants31[0]] = new int[constants31[8]];
        // The short rows store constants31[7], [4], [30] or [13] in the first field of slot 0,
        // entries that are also indices of earlier full rows. The middle field holds
        // constants31[25], or constants31[22] for row constants31[37].
        frameTable[constants31[34]][constants31[0]][constants31[0]] = constants31[7];
        frameTable[constants31[34]][constants31[0]][constants31[5]] = constants31[25];
        frameTable[constants31[34]][constants31[0]][constants31[10]] = constants31[35];
        frameTable[constants31[34]][constants31[5]] = new int[constants31[8]];
        frameTable[constants31[34]][constants31[10]] = new int[constants31[8]];
        frameTable[constants31[34]][constants31[8]] = new int[constants31[8]];
        frameTable[constants31[24]] = new int[constants31[7]][];
        frameTable[constants31[24]][constants31[0]] = new int[constants31[8]];
        frameTable[constants31[24]][constants31[0]][constants31[0]] = constants31[4];
        frameTable[constants31[24]][constants31[0]][constants31[5]] = constants31[25];
        frameTable[constants31[24]][constants31[0]][constants31[10]] = constants31[36];
        frameTable[constants31[24]][constants31[5]] = new int[constants31[8]];
        frameTable[constants31[24]][constants31[10]] = new int[constants31[8]];
        frameTable[constants31[24]][constants31[8]] = new int[constants31[8]];
        frameTable[constants31[37]] = new int[constants31[7]][];
        frameTable[constants31[37]][constants31[0]] = new int[constants31[8]];
        frameTable[constants31[37]][constants31[0]][constants31[0]] = constants31[30];
        frameTable[constants31[37]][constants31[0]][constants31[5]] = constants31[22];
        frameTable[constants31[37]][constants31[0]][constants31[10]] = constants31[35];
        frameTable[constants31[37]][constants31[5]] = new int[constants31[8]];
        frameTable[constants31[37]][constants31[10]] = new int[constants31[8]];
        frameTable[constants31[37]][constants31[8]] = new int[constants31[8]];
        frameTable[constants31[21]] = new int[constants31[7]][];
        frameTable[constants31[21]][constants31[0]] = new int[constants31[8]];
        frameTable[constants31[21]][constants31[0]][constants31[0]] = constants31[13];
        frameTable[constants31[21]][constants31[0]][constants31[5]] = constants31[25];
        frameTable[constants31[21]][constants31[0]][constants31[10]] = constants31[36];
        frameTable[constants31[21]][constants31[5]] = new int[constants31[8]];
        frameTable[constants31[21]][constants31[10]] = new int[constants31[8]];
        frameTable[constants31[21]][constants31[8]] = new int[constants31[8]];
        // Row constants31[38] is indexed by the same entry that later sets the length of the
        // saveData array, so changing that entry moves this row and resizes saveData together.
        frameTable[constants31[38]] = new int[constants31[7]][];
        frameTable[constants31[38]][constants31[0]] = new int[constants31[8]];
        frameTable[constants31[38]][constants31[0]][constants31[5]] = constants31[16];
        frameTable[constants31[38]][constants31[0]][constants31[10]] = constants31[39];
        frameTable[constants31[38]][constants31[5]] = new int[constants31[8]];
        frameTable[constants31[38]][constants31[5]][constants31[0]] = constants31[34];
        frameTable[constants31[38]][constants31[5]][constants31[5]] = constants31[40];
        frameTable[constants31[38]][constants31[5]][constants31[10]] = constants31[41];
        frameTable[constants31[38]][constants31[10]] = new int[constants31[8]];
        frameTable[constants31[38]][constants31[10]][constants31[0]] = constants31[34];
        frameTable[constants31[38]][constants31[10]][constants31[5]] = constants31[42];
        frameTable[constants31[38]][constants31[10]][constants31[10]] = constants31[43];
        frameTable[constants31[38]][constants31[8]] = new int[constants31[8]];
        frameTable[constants31[38]][constants31[8]][constants31[0]] = constants31[5];
        frameTable[constants31[38]][constants31[8]][constants31[5]] = constants31[16];
        frameTable[constants31[38]][constants31[8]][constants31[10]] = constants31[23];
        // Row constants31[41] and most rows after it leave the slot-[8] triple allocated but all
        // zeros. Row constants31[33] is the one exception among them that fills it.
        frameTable[constants31[41]] = new int[constants31[7]][];
        frameTable[constants31[41]][constants31[0]] = new int[constants31[8]];
        frameTable[constants31[41]][constants31[0]][constants31[5]] = constants31[16];
        frameTable[constants31[41]][constants31[0]][constants31[10]] = constants31[44];
        frameTable[constants31[41]][constants31[5]] = new int[constants31[8]];
        // The slot-[5] triple of constants31[24], [14] and [34] repeats unchanged in rows
        // constants31[41], [45], [15], [19], [29], [47], [48] and [1].
        frameTable[constants31[41]][constants31[5]][constants31[0]] = constants31[24];
        frameTable[constants31[41]][constants31[5]][constants31[5]] = constants31[14];
        frameTable[constants31[41]][constants31[5]][constants31[10]] = constants31[34];
        frameTable[constants31[41]][constants31[10]] = new int[constants31[8]];
        // Unlike slot [5], the slot-[10] triples differ from row to row. Their first field often
        // holds an entry that this method also uses as a row index, here constants31[37].
        frameTable[constants31[41]][constants31[10]][constants31[0]] = constants31[37];
        frameTable[constants31[41]][constants31[10]][constants31[5]] = constants31[9];
        frameTable[constants31[41]][constants31[10]][constants31[10]] = constants31[29];
        frameTable[constants31[41]][constants31[8]] = new int[constants31[8]];
        frameTable[constants31[45]] = new int[constants31[7]][];
        frameTable[constants31[45]][constants31[0]] = new int[constants31[8]];
        // Most rows from here on start their slot-[0] triple with constants31[10]. Rows
        // constants31[29], [49] and [35] leave that field at 0, and row constants31[33] stores
        // constants31[8] there instead.
        frameTable[constants31[45]][constants31[0]][constants31[0]] = constants31[10];
        frameTable[constants31[45]][constants31[0]][constants31[5]] = constants31[12];
        frameTable[constants31[45]][constants31[0]][constants31[10]] = constants31[18];
        frameTable[constants31[45]][constants31[5]] = new int[constants31[8]];
        frameTable[constants31[45]][constants31[5]][constants31[0]] = constants31[24];
        frameTable[constants31[45]][constants31[5]][constants31[5]] = constants31[14];
        frameTable[constants31[45]][constants31[5]][constants31[10]] = constants31[34];
        frameTable[constants31[45]][constants31[10]] = new int[constants31[8]];
        frameTable[constants31[45]][constants31[10]][constants31[0]] = constants31[21];
        frameTable[constants31[45]][constants31[10]][constants31[5]] = constants31[28];
        frameTable[constants31[45]][constants31[10]][constants31[10]] = constants31[15];
        frameTable[constants31[45]][constants31[8]] = new int[constants31[8]];
        frameTable[constants31[15]] = new int[constants31[7]][];
        frameTable[constants31[15]][constants31[0]] = new int[constants31[8]];
        frameTable[constants31[15]][constants31[0]][constants31[0]] = constants31[10];
        frameTable[constants31[15]][constants31[0]][constants31[5]] = constants31[28];
        frameTable[constants31[15]][constants31[0]][constants31[10]] = constants31[11];
        frameTable[constants31[15]][constants31[5]] = new int[constants31[8]];
        frameTable[constants31[15]][constants31[5]][constants31[0]] = constants31[24];
        frameTable[constants31[15]][constants31[5]][constants31[5]] = constants31[14];
        frameTable[constants31[15]][constants31[5]][constants31[10]] = constants31[34];
        frameTable[constants31[15]][constants31[10]] = new int[constants31[8]];
        frameTable[constants31[15]][constants31[10]][constants31[0]] = constants31[38];
        frameTable[constants31[15]][constants31[10]][constants31[5]] = constants31[28];
        frameTable[constants31[15]][constants31[10]][constants31[10]] = constants31[45];
        frameTable[constants31[15]][constants31[8]] = new int[constants31[8]];
        frameTable[constants31[19]] = new int[constants31[7]][];
        frameTable[constants31[19]][constants31[0]] = new int[constants31[8]];
        frameTable[constants31[19]][constants31[0]][constants31[0]] = constants31[10];
        frameTable[constants31[19]][constants31[0]][constants31[5]] = constants31[12];
        frameTable[constants31[19]][constants31[0]][constants31[10]] = constants31[11];
        frameTable[constants31[19]][constants31[5]] = new int[constants31[8]];
        frameTable[constants31[19]][constants31[5]][constants31[0]] = constants31[24];
        frameTable[constants31[19]][constants31[5]][constants31[5]] = constants31[14];
        frameTable[constants31[19]][constants31[5]][constants31[10]] = constants31[34];
        frameTable[constants31[19]][constants31[10]] = new int[constants31[8]];
        frameTable[constants31[19]][constants31[10]][constants31[0]] = constants31[41];
        frameTable[constants31[19]][constants31[10]][constants31[5]] = constants31[22];
        frameTable[constants31[19]][constants31[10]][constants31[10]] = constants31[15];
        frameTable[constants31[19]][constants31[8]] = new int[constants31[8]];
        frameTable[constants31[29]] = new int[constants31[7]][];
        frameTable[constants31[29]][constants31[0]] = new int[constants31[8]];
        frameTable[constants31[29]][constants31[0]][constants31[5]] = constants31[14];
        frameTable[constants31[29]][constants31[0]][constants31[10]] = constants31[44];
        frameTable[constants31[29]][constants31[5]] = new int[constants31[8]];
        frameTable[constants31[29]][constants31[5]][constants31[0]] = constants31[24];
        frameTable[constants31[29]][constants31[5]][constants31[5]] = constants31[14];
        frameTable[constants31[29]][constants31[5]][constants31[10]] = constants31[34];
        frameTable[constants31[29]][constants31[10]] = new int[constants31[8]];
        frameTable[constants31[29]][constants31[10]][constants31[0]] = constants31[45];
        // constants31[46] appears only as the middle field of slot-[10] triples: here and in rows
        // constants31[33] and [35].
        frameTable[constants31[29]][constants31[10]][constants31[5]] = constants31[46];
        frameTable[constants31[29]][constants31[10]][constants31[10]] = constants31[47];
        frameTable[constants31[29]][constants31[8]] = new int[constants31[8]];
        frameTable[constants31[47]] = new int[constants31[7]][];
        frameTable[constants31[47]][constants31[0]] = new int[constants31[8]];
        frameTable[constants31[47]][constants31[0]][constants31[0]] = constants31[10];
        frameTable[constants31[47]][constants31[0]][constants31[5]] = constants31[16];
        frameTable[constants31[47]][constants31[0]][constants31[10]] = constants31[11];
        frameTable[constants31[47]][constants31[5]] = new int[constants31[8]];
        frameTable[constants31[47]][constants31[5]][constants31[0]] = constants31[24];
        frameTable[constants31[47]][constants31[5]][constants31[5]] = constants31[14];
        frameTable[constants31[47]][constants31[5]][constants31[10]] = constants31[34];
        frameTable[constants31[47]][constants31[10]] = new int[constants31[8]];
        frameTable[constants31[47]][constants31[10]][constants31[0]] = constants31[15];
        frameTable[constants31[47]][constants31[10]][constants31[5]] = constants31[25];
        frameTable[constants31[47]][constants31[10]][constants31[10]] = constants31[48];
        frameTable[constants31[47]][constants31[8]] = new int[constants31[8]];
        frameTable[constants31[48]] = new int[constants31[7]][];
        frameTable[constants31[48]][constants31[0]] = new int[constants31[8]];
        frameTable[constants31[48]][constants31[0]][constants31[0]] = constants31[10];
        frameTable[constants31[48]][constants31[0]][constants31[5]] = constants31[16];
        frameTable[constants31[48]][constants31[0]][constants31[10]] = constants31[44];
        frameTable[constants31[48]][constants31[5]] = new int[constants31[8]];
        frameTable[constants31[48]][constants31[5]][constants31[0]] = constants31[24];
        frameTable[constants31[48]][constants31[5]][constants31[5]] = constants31[14];
        frameTable[constants31[48]][constants31[5]][constants31[10]] = constants31[34];
        frameTable[constants31[48]][constants31[10]] = new int[constants31[8]];
        frameTable[constants31[48]][constants31[10]][constants31[0]] = constants31[19];
        frameTable[constants31[48]][constants31[10]][constants31[5]] = constants31[12];
        frameTable[constants31[48]][constants31[10]][constants31[10]] = constants31[49];
        frameTable[constants31[48]][constants31[8]] = new int[constants31[8]];
        // Row constants31[1] is indexed by the same entry that set attackDelay and frameCount, so
        // that entry must also be below constants31[6].
        frameTable[constants31[1]] = new int[constants31[7]][];
        frameTable[constants31[1]][constants31[0]] = new int[constants31[8]];
        frameTable[constants31[1]][constants31[0]][constants31[0]] = constants31[10];
        frameTable[constants31[1]][constants31[0]][constants31[5]] = constants31[16];
        frameTable[constants31[1]][constants31[0]][constants31[10]] = constants31[11];
        frameTable[constants31[1]][constants31[5]] = new int[constants31[8]];
        frameTable[constants31[1]][constants31[5]][constants31[0]] = constants31[24];
        frameTable[constants31[1]][constants31[5]][constants31[5]] = constants31[14];
        frameTable[constants31[1]][constants31[5]][constants31[10]] = constants31[34];
        frameTable[constants31[1]][constants31[10]] = new int[constants31[8]];
        frameTable[constants31[1]][constants31[10]][constants31[0]] = constants31[29];
        frameTable[constants31[1]][constants31[10]][constants31[5]] = constants31[14];
        frameTable[constants31[1]][constants31[10]][constants31[10]] = constants31[47];
        frameTable[constants31[1]][constants31[8]] = new int[constants31[8]];
        // Row constants31[33] is the only row from constants31[41] onward whose slot-[8] triple
        // gets written. Its slot-[5] triple of constants31[34], [40] and [41] matches row
        // constants31[38]'s.
        frameTable[constants31[33]] = new int[constants31[7]][];
        frameTable[constants31[33]][constants31[0]] = new int[constants31[8]];
        frameTable[constants31[33]][constants31[0]][constants31[0]] = constants31[8];
        frameTable[constants31[33]][constants31[0]][constants31[5]] = constants31[22];
        frameTable[constants31[33]][constants31[0]][constants31[10]] = constants31[27];
        frameTable[constants31[33]][constants31[5]] = new int[constants31[8]];
        frameTable[constants31[33]][constants31[5]][constants31[0]] = constants31[34];
        frameTable[constants31[33]][constants31[5]][constants31[5]] = constants31[40];
        frameTable[constants31[33]][constants31[5]][constants31[10]] = constants31[41];
        frameTable[constants31[33]][constants31[10]] = new int[constants31[8]];
        frameTable[constants31[33]][constants31[10]][constants31[0]] = constants31[34];
        frameTable[constants31[33]][constants31[10]][constants31[5]] = constants31[46];
        frameTable[constants31[33]][constants31[10]][constants31[10]] = constants31[36];
        frameTable[constants31[33]][constants31[8]] = new int[constants31[8]];
        frameTable[constants31[33]][constants31[8]][constants31[0]] = constants31[5];
        frameTable[constants31[33]][constants31[8]][constants31[5]] = constants31[9];
        frameTable[constants31[33]][constants31[8]][constants31[10]] = constants31[20];
        frameTable[constants31[49]] = new int[constants31[7]][];
        frameTable[constants31[49]][constants31[0]] = new int[constants31[8]];
        frameTable[constants31[49]][constants31[0]][constants31[5]] = constants31[16];
        frameTable[constants31[49]][constants31[0]][constants31[10]] = constants31[11];
        // Rows constants31[49], [50], [51] and [36] share the slot-[5] triple of constants31[34],
        // [40] and [24].
        frameTable[constants31[49]][constants31[5]] = new int[constants31[8]];
        frameTable[constants31[49]][constants31[5]][constants31[0]] = constants31[34];
        frameTable[constants31[49]][constants31[5]][constants31[5]] = constants31[40];
        frameTable[constants31[49]][constants31[5]][constants31[10]] = constants31[24];
        frameTable[constants31[49]][constants31[10]] = new int[constants31[8]];
        frameTable[constants31[49]][constants31[10]][constants31[0]] = constants31[37];
        frameTable[constants31[49]][constants31[10]][constants31[5]] = constants31[9];
        frameTable[constants31[49]][constants31[10]][constants31[10]] = constants31[47];
        frameTable[constants31[49]][constants31[8]] = new int[constants31[8]];
        frameTable[constants31[50]] = new int[constants31[7]][];
        frameTable[constants31[50]][constants31[0]] = new int[constants31[8]];
        frameTable[constants31[50]][constants31[0]][constants31[0]] = constants31[10];
        frameTable[constants31[50]][constants31[0]][constants31[5]] = constants31[12];
        frameTable[constants31[50]][constants31[0]][constants31[10]] = constants31[27];
        frameTable[constants31[50]][constants31[5]] = new int[constants31[8]];
        frameTable[constants31[50]][constants31[5]][constants31[0]] = constants31[34];
        frameTable[constants31[50]][constants31[5]][constants31[5]] = constants31[40];
        frameTable[constants31[50]][constants31[5]][constants31[10]] = constants31[24];
        frameTable[constants31[50]][constants31[10]] = new int[constants31[8]];
        frameTable[constants31[50]][constants31[10]][constants31[0]] = constants31[21];
        frameTable[constants31[50]][constants31[10]][constants31[5]] = constants31[28];
        frameTable[constants31[50]][constants31[10]][constants31[10]] = constants31[19];
        frameTable[constants31[50]][constants31[8]] = new int[constants31[8]];
        frameTable[constants31[51]] = new int[constants31[7]][];
        frameTable[constants31[51]][constants31[0]] = new int[constants31[8]];
        frameTable[constants31[51]][constants31[0]][constants31[0]] = constants31[10];
        frameTable[constants31[51]][constants31[0]][constants31[5]] = constants31[28];
        frameTable[constants31[51]][constants31[0]][constants31[10]] = constants31[18];
        frameTable[constants31[51]][constants31[5]] = new int[constants31[8]];
        frameTable[constants31[51]][constants31[5]][constants31[0]] = constants31[34];
        frameTable[constants31[51]][constants31[5]][constants31[5]] = constants31[40];
        frameTable[constants31[51]][constants31[5]][constants31[10]] = constants31[24];
        frameTable[constants31[51]][constants31[10]] = new int[constants31[8]];
        frameTable[constants31[51]][constants31[10]][constants31[0]] = constants31[38];
        frameTable[constants31[51]][constants31[10]][constants31[5]] = constants31[28];
        frameTable[constants31[51]][constants31[10]][constants31[10]] = constants31[15];
        frameTable[constants31[51]][constants31[8]] = new int[constants31[8]];
        frameTable[constants31[36]] = new int[constants31[7]][];
        frameTable[constants31[36]][constants31[0]] = new int[constants31[8]];
        frameTable[constants31[36]][constants31[0]][constants31[0]] = constants31[10];
        frameTable[constants31[36]][constants31[0]][constants31[5]] = constants31[12];
        frameTable[constants31[36]][constants31[0]][constants31[10]] = constants31[18];
        frameTable[constants31[36]][constants31[5]] = new int[constants31[8]];
        frameTable[constants31[36]][constants31[5]][constants31[0]] = constants31[34];
        frameTable[constants31[36]][constants31[5]][constants31[5]] = constants31[40];
        frameTable[constants31[36]][constants31[5]][constants31[10]] = constants31[24];
        frameTable[constants31[36]][constants31[10]] = new int[constants31[8]];
        frameTable[constants31[36]][constants31[10]][constants31[0]] = constants31[41];
        frameTable[constants31[36]][constants31[10]][constants31[5]] = constants31[22];
        frameTable[constants31[36]][constants31[10]][constants31[10]] = constants31[19];
        frameTable[constants31[36]][constants31[8]] = new int[constants31[8]];
        // Rows constants31[35], [43], [52] and [53] instead share the slot-[5] triple of
        // constants31[13], [32] and [24].
        frameTable[constants31[35]] = new int[constants31[7]][];
        frameTable[constants31[35]][constants31[0]] = new int[constants31[8]];
        frameTable[constants31[35]][constants31[0]][constants31[5]] = constants31[14];
        frameTable[constants31[35]][constants31[0]][constants31[10]] = constants31[11];
        frameTable[constants31[35]][constants31[5]] = new int[constants31[8]];
        frameTable[constants31[35]][constants31[5]][constants31[0]] = constants31[13];
        frameTable[constants31[35]][constants31[5]][constants31[5]] = constants31[32];
        frameTable[constants31[35]][constants31[5]][constants31[10]] = constants31[24];
        frameTable[constants31[35]][constants31[10]] = new int[constants31[8]];
        frameTable[constants31[35]][constants31[10]][constants31[0]] = constants31[45];
        frameTable[constants31[35]][constants31[10]][constants31[5]] = constants31[46];
        frameTable[constants31[35]][constants31[10]][constants31[10]] = constants31[48];
        frameTable[constants31[35]][constants31[8]] = new int[constants31[8]];
        frameTable[constants31[43]] = new int[constants31[7]][];
        frameTable[constants31[43]][constants31[0]] = new int[constants31[8]];
        frameTable[constants31[43]][constants31[0]][constants31[0]] = constants31[10];
        frameTable[constants31[43]][constants31[0]][constants31[5]] = constants31[16];
        frameTable[constants31[43]][constants31[0]][constants31[10]] = constants31[18];
        frameTable[constants31[43]][constants31[5]] = new int[constants31[8]];
        frameTable[constants31[43]][constants31[5]][constants31[0]] = constants31[13];
        frameTable[constants31[43]][constants31[5]][constants31[5]] = constants31[32];
        frameTable[constants31[43]][constants31[5]][constants31[10]] = constants31[24];
        frameTable[constants31[43]][constants31[10]] = new int[constants31[8]];
        frameTable[constants31[43]][constants31[10]][constants31[0]] = constants31[15];
        frameTable[constants31[43]][constants31[10]][constants31[5]] = constants31[25];
        // The value written here is constants31[1], the entry behind attackDelay and frameCount.
        // Changing that entry alters this stored field as well as those two fields and the
        // position of row constants31[1].
        frameTable[constants31[43]][constants31[10]][constants31[10]] = constants31[1];
        frameTable[constants31[43]][constants31[8]] = new int[constants31[8]];
        frameTable[constants31[52]] = new int[constants31[7]][];
        frameTable[constants31[52]][constants31[0]] = new int[constants31[8]];
        frameTable[constants31[52]][constants31[0]][constants31[0]] = constants31[10];
        frameTable[constants31[52]][constants31[0]][constants31[5]] = constants31[16];
        frameTable[constants31[52]][constants31[0]][constants31[10]] = constants31[11];
        frameTable[constants31[52]][constants31[5]] = new int[constants31[8]];
        frameTable[constants31[52]][constants31[5]][constants31[0]] = constants31[13];
        frameTable[constants31[52]][constants31[5]][constants31[5]] = constants31[32];
        frameTable[constants31[52]][constants31[5]][constants31[10]] = constants31[24];
        frameTable[constants31[52]][constants31[10]] = new int[constants31[8]];
        frameTable[constants31[52]][constants31[10]][constants31[0]] = constants31[19];
        frameTable[constants31[52]][constants31[10]][constants31[5]] = constants31[12];
        frameTable[constants31[52]][constants31[10]][constants31[10]] = constants31[50];
        frameTable[constants31[52]][constants31[8]] = new int[constants31[8]];
        frameTable[constants31[53]] = new int[constants31[7]][];
        frameTable[constants31[53]][constants31[0]] = new int[constants31[8]];
        frameTable[constants31[53]][constants31[0]][constants31[0]] = constants31[10];
        frameTable[constants31[53]][constants31[0]][constants31[5]] = constants31[16];
        frameTable[constants31[53]][constants31[0]][constants31[10]] = constants31[18];
        frameTable[constants31[53]][constants31[5]] = new int[constants31[8]];
        frameTable[constants31[53]][constants31[5]][constants31[0]] = constants31[13];
        frameTable[constants31[53]][constants31[5]][constants31[5]] = constants31[32];
        frameTable[constants31[53]][constants31[5]][constants31[10]] = constants31[24];
        frameTable[constants31[53]][constants31[10]] = new int[constants31[8]];
        frameTable[constants31[53]][constants31[10]][constants31[0]] = constants31[29];
        frameTable[constants31[53]][constants31[10]][constants31[5]] = constants31[14];
        frameTable[constants31[53]][constants31[10]][constants31[10]] = constants31[48];
        frameTable[constants31[53]][constants31[8]] = new int[constants31[8]];
        // Comes from constants31[5], like canMove and canUse. It is assigned only after the whole
        // frameTable build, so an out-of-range index anywhere above throws first and leaves this
        // field unset. saveData, delay, renderer, skinFrames and chasing are then left unset too,
        // while statics assigned earlier keep their new values.
        godMode = constants31[5] != 0;
        // Length constants31[38]. Each of the nine positions written below must be below it, and
        // every other slot stays 0.
        byte[] flags = new byte[constants31[38]];
        // The cast to byte keeps only the low 8 bits, so an entry of 200 would be stored as 200 -
        // 256 = -56, and 300 as 300 - 256 = 44. Positions constants31[8], [7] and [4] take
        // constants31[54].
        flags[constants31[8]] = (byte) constants31[54];
        flags[constants31[7]] = (byte) constants31[54];
        flags[constants31[4]] = (byte) constants31[54];
        // Positions constants31[30], [13] and [34] take constants31[55]. Together the nine flag
        // positions are exactly the row indices of the nine frameTable rows built right after rows
        // constants31[0], [5] and [10].
        flags[constants31[30]] = (byte) constants31[55];
        flags[constants31[13]] = (byte) constants31[55];
        flags[constants31[34]] = (byte) constants31[55];
        // The last three positions, constants31[24], [37] and [21], go back to constants31[54],
        // the same value as the first three.
        flags[constants31[24]] = (byte) constants31[54];
        flags[constants31[37]] = (byte) constants31[54];
        flags[constants31[21]] = (byte) constants31[54];
        saveData = flags;
        delay = (short) constants31[56];
        // Constructed only after saveData and delay are assigned. If the Renderer constructor
        // throws, those two already hold their new values, while skinFrames, chasing and the
        // loadConfigFlags call are skipped.
        renderer = new Renderer();
        // Same length as each frameTable row, constants31[7]. Positions constants31[0], [5], [10]
        // and [8] must be distinct for all four frames to stay, since a repeated position lets the
        // later frame replace the earlier one.
        skinFrames = new SkinFrame[constants31[7]];
        skinFrames[constants31[0]] = SkinFrame.firstFrame;
        skinFrames[constants31[5]] = SkinFrame.secondFrame;
        skinFrames[constants31[10]] = SkinFrame.thirdFrame;
        skinFrames[constants31[8]] = SkinFrame.fourthFrame;
        // Assigned last of the flags, after the renderer and skin frames exist, using the same
        // constants31[0] test as the earlier run.
        chasing = constants31[0] != 0;
        // Called last, after every static field above has its new value, so anything it reads from
        // them sees the values set in this call.
        loadConfigFlags();
    }
}
