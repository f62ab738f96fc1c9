/*
 * Actor, a subclass of Entity, holds a large set of class-wide flags, counts and lookup tables,
 * and initStatics assigns every one of them from entries of the int array constants108 rather than
 * from literals. The method first calls initTable4 and initErrorMessages. It then turns entries
 * into booleans by comparing them with zero, copies other entries into int fields, builds the
 * jagged three-level animFrames array and the byteTable, truncates one entry into delayMs, and
 * creates a fresh Store and a drawer list before calling loadConfig last. All of that state is
 * static and shared by every Actor, so code that reads it before initStatics runs sees Java
 * defaults: false, 0 or null.
 */
package game;

public class Actor extends Entity {
    /**
     * Replaced by a new Store on every initStatics call, so each call leaves this pointing at a
     * Store created by that call.
     */
    private static Store cache;
    private static Actor instance;
    /**
     * Set, like almost every boolean flag in this class, from the test constants108[0] != 0, so it
     * always starts with the same value as the other flags that share that entry.
     */
    public static boolean paused2;
    public static boolean extended;
    /**
     * Instance fields such as this one have no initializer and are not assigned by initStatics, so
     * each Actor object starts with them at zero.
     */
    public int frameCount2;
    public short height;
    public static boolean aggressive;
    public static boolean cheatsEnabled;
    public static boolean auto;
    public int auxIndex;
    public static boolean active;
    public static boolean standby;
    public static boolean invulnerable;
    public static int kindCount;
    public static int frameCount;
    /**
     * Set from constants108[5] != 0, the same test that sets invulnerable and centered, and
     * assigned just after animFrames is published and before byteTable is built.
     */
    private static boolean hasTable;
    public static int axisScale;
    public int baseOffset;
    public static boolean blinking;
    public static boolean blockPlace;
    public int borderRows;
    public static boolean bitSet;
    /**
     * Copied from constants108[2], the only use of that entry anywhere in initStatics, so it can
     * be changed without moving any table row.
     */
    public static int bodyValue;
    public static boolean captured;
    public static boolean centered;
    public static boolean carry;
    /**
     * Length constants108[7]; initStatics fills the slots at entries 0, 5, 10 and 8 with
     * Drawer.FIRST through Drawer.FOURTH, and any further slot stays null.
     */
    private static Drawer[] drawers;
    private int counter;
    public static boolean cursorSet;
    public static boolean doubled;
    public static boolean dark;
    public static boolean dashing;
    /**
     * Source of every value initStatics assigns; the method only reads it. It must be non-null and
     * hold at least 57 entries by the time the first flag is set, since index 56 is the highest
     * read, or initStatics throws NullPointerException or ArrayIndexOutOfBoundsException partway
     * through.
     */
    private static int[] constants108;
    public static int edgeGap;
    /**
     * Jagged array: the outer length is constants108[6], each built row has constants108[7] cells,
     * and each cell is an int array of length constants108[8] written only at positions
     * constants108[0], [5] and [10].
     */
    public static int[][][] animFrames;
    /**
     * Holds only the low 16 bits of constants108[56], because of the short cast in initStatics.
     */
    private static short delayMs;
    public static boolean attacking2;
    /**
     * Length constants108[38]; only nine positions receive a value in initStatics, and every other
     * position stays 0.
     */
    public static byte[] byteTable;
    public static boolean aiming;
    public static boolean fastTick;
    public static int frameIndex;
    public static int bonusCount;
    public static boolean paused;
    public static boolean aggressive2;
    public static boolean gapKept;
    public static boolean defensive;
    public static boolean growPending;
    public static boolean guarded;

    // Fills the static flags and tables from the constant pool.
    public static void initStatics() {
        // Both calls run before the first read of constants108, and every later statement reads
        // that array, so these two calls must stay ahead of the rest of the method.
        initTable4();
        initErrorMessages();
        // Each flag is true exactly when its entry is nonzero: if constants108[0] were 7, every
        // flag tested against it would be true, and if it were 0 all of them would be false. Only
        // entries 0 and 5 are tested this way, so the flags take at most two distinct values.
        fastTick = constants108[0] != 0;
        // Plain int copies: entry 1 goes to axisScale and kindCount, 2 to bodyValue, 3 to edgeGap
        // and bonusCount, and 4 to frameCount and frameIndex, so each pair starts equal.
        axisScale = constants108[1];
        doubled = constants108[0] != 0;
        kindCount = constants108[1];
        aiming = constants108[0] != 0;
        bodyValue = constants108[2];
        dashing = constants108[0] != 0;
        gapKept = constants108[0] != 0;
        cheatsEnabled = constants108[0] != 0;
        aggressive2 = constants108[0] != 0;
        // Entries 2 and 3 are read only for these int fields and never serve as array indices,
        // unlike entries 1 and 4, which also index animFrames rows.
        edgeGap = constants108[3];
        defensive = constants108[0] != 0;
        // constants108[4] also indexes an animFrames row and a byteTable position further down, so
        // changing it changes frameCount and frameIndex and moves that row and byte at the same
        // time.
        frameCount = constants108[4];
        bitSet = constants108[0] != 0;
        frameIndex = constants108[4];
        captured = constants108[0] != 0;
        bonusCount = constants108[3];
        carry = constants108[0] != 0;
        growPending = constants108[0] != 0;
        active = constants108[0] != 0;
        blockPlace = constants108[0] != 0;
        attacking2 = constants108[0] != 0;
        blinking = constants108[0] != 0;
        dark = constants108[0] != 0;
        paused2 = constants108[0] != 0;
        guarded = constants108[0] != 0;
        cursorSet = constants108[0] != 0;
        paused = constants108[0] != 0;
        // invulnerable and centered read constants108[5] instead of [0], so they can differ from
        // the other flags. Entry 5 is also the index of the second cell and the middle write
        // position inside every animFrames row, so it must be a valid index there.
        invulnerable = constants108[5] != 0;
        extended = constants108[0] != 0;
        aggressive = constants108[0] != 0;
        standby = constants108[0] != 0;
        centered = constants108[5] != 0;
        // The outer length comes from constants108[6], used nowhere else. Every outer index
        // written below must be smaller than it, and any outer slot that no statement assigns
        // stays null.
        int[][][] frames = new int[constants108[6]][][];
        // Every row gets constants108[7] cells, and the cells written sit at indices
        // constants108[0], [5], [10] and [8], so constants108[7] must exceed all four. Entry 8
        // plays two parts: it is the length of every cell and the index of each row's fourth cell.
        frames[constants108[0]] = new int[constants108[7]][];
        // The first cell of this row writes only positions [5] and [10], so position [0] keeps the
        // 0 it got at creation. The first cells of the rows at constants108[5], [13], [38], [41],
        // [29], [49] and [35] behave the same way.
        frames[constants108[0]][constants108[0]] = new int[constants108[8]];
        frames[constants108[0]][constants108[0]][constants108[5]] = constants108[9];
        frames[constants108[0]][constants108[0]][constants108[10]] = constants108[11];
        // Most cells write three positions in the order [0], [5], [10]. If two of those entries
        // ever held the same number, the later write would overwrite the earlier one, so the order
        // inside a cell matters only in that case.
        frames[constants108[0]][constants108[5]] = new int[constants108[8]];
        // Position [0] of the second, third and fourth cells in this row is set to
        // constants108[5], the same entry that indexes the second cell.
        frames[constants108[0]][constants108[5]][constants108[0]] = constants108[5];
        frames[constants108[0]][constants108[5]][constants108[5]] = constants108[12];
        frames[constants108[0]][constants108[5]][constants108[10]] = constants108[13];
        frames[constants108[0]][constants108[10]] = new int[constants108[8]];
        frames[constants108[0]][constants108[10]][constants108[0]] = constants108[5];
        frames[constants108[0]][constants108[10]][constants108[5]] = constants108[14];
        frames[constants108[0]][constants108[10]][constants108[10]] = constants108[15];
        frames[constants108[0]][constants108[8]] = new int[constants108[8]];
        frames[constants108[0]][constants108[8]][constants108[0]] = constants108[5];
        frames[constants108[0]][constants108[8]][constants108[5]] = constants108[16];
        frames[constants108[0]][constants108[8]][constants108[10]] = constants108[17];
        // This row matches the row at constants108[0] except at position [10] of the first, third
        // and fourth cells, where it reads entries 18, 19 and 20 instead of 11, 15 and 17.
        frames[constants108[5]] = new int[constants108[7]][];
        frames[constants108[5]][constants108[0]] = new int[constants108[8]];
        frames[constants108[5]][constants108[0]][constants108[5]] = constants108[9];
        frames[constants108[5]][constants108[0]][constants108[10]] = constants108[18];
        frames[constants108[5]][constants108[5]] = new int[constants108[8]];
        frames[constants108[5]][constants108[5]][constants108[0]] = constants108[5];
        frames[constants108[5]][constants108[5]][constants108[5]] = constants108[12];
        frames[constants108[5]][constants108[5]][constants108[10]] = constants108[13];
        frames[constants108[5]][constants108[10]] = new int[constants108[8]];
        frames[constants108[5]][constants108[10]][constants108[0]] = constants108[5];
        frames[constants108[5]][constants108[10]][constants108[5]] = constants108[14];
        frames[constants108[5]][constants108[10]][constants108[10]] = constants108[19];
        frames[constants108[5]][constants108[8]] = new int[constants108[8]];
        frames[constants108[5]][constants108[8]][constants108[0]] = constants108[5];
        frames[constants108[5]][constants108[8]][constants108[5]] = constants108[16];
        frames[constants108[5]][constants108[8]][constants108[10]] = constants108[20];
        // In this row, position [0] of the second and third cells holds constants108[10], the same
        // entry as the row index. The rows at [8], [7], [4], [30] and [13] follow that pattern,
        // each with its own index entry.
        frames[constants108[10]] = new int[constants108[7]][];
        frames[constants108[10]][constants108[0]] = new int[constants108[8]];
        frames[constants108[10]][constants108[0]][constants108[0]] = constants108[5];
        frames[constants108[10]][constants108[0]][constants108[5]] = constants108[9];
        frames[constants108[10]][constants108[0]][constants108[10]] = constants108[18];
        frames[constants108[10]][constants108[5]] = new int[constants108[8]];
        frames[constants108[10]][constants108[5]][constants108[0]] = constants108[10];
        frames[constants108[10]][constants108[5]][constants108[5]] = constants108[9];
        frames[constants108[10]][constants108[5]][constants108[10]] = constants108[21];
        frames[constants108[10]][constants108[10]] = new int[constants108[8]];
        frames[constants108[10]][constants108[10]][constants108[0]] = constants108[10];
        frames[constants108[10]][constants108[10]][constants108[5]] = constants108[16];
        frames[constants108[10]][constants108[10]][constants108[10]] = constants108[19];
        frames[constants108[10]][constants108[8]] = new int[constants108[8]];
        frames[constants108[10]][constants108[8]][constants108[0]] = constants108[5];
        frames[constants108[10]][constants108[8]][constants108[5]] = constants108[22];
        frames[constants108[10]][constants108[8]][constants108[10]] = constants108[23];
        // Here constants108[8] is an outer row index as well as a cell index and the cell length,
        // so it must fit three bounds: below constants108[6], below constants108[7], and above
        // each of entries 0, 5 and 10.
        frames[constants108[8]] = new int[constants108[7]][];
        frames[constants108[8]][constants108[0]] = new int[constants108[8]];
        frames[constants108[8]][constants108[0]][constants108[0]] = constants108[5];
        frames[constants108[8]][constants108[0]][constants108[5]] = constants108[9];
        frames[constants108[8]][constants108[0]][constants108[10]] = constants108[11];
        frames[constants108[8]][constants108[5]] = new int[constants108[8]];
        frames[constants108[8]][constants108[5]][constants108[0]] = constants108[8];
        frames[constants108[8]][constants108[5]][constants108[5]] = constants108[14];
        frames[constants108[8]][constants108[5]][constants108[10]] = constants108[24];
        frames[constants108[8]][constants108[10]] = new int[constants108[8]];
        frames[constants108[8]][constants108[10]][constants108[0]] = constants108[8];
        frames[constants108[8]][constants108[10]][constants108[5]] = constants108[14];
        frames[constants108[8]][constants108[10]][constants108[10]] = constants108[19];
        frames[constants108[8]][constants108[8]] = new int[constants108[8]];
        frames[constants108[8]][constants108[8]][constants108[0]] = constants108[5];
        frames[constants108[8]][constants108[8]][constants108[5]] = constants108[25];
        frames[constants108[8]][constants108[8]][constants108[10]] = constants108[26];
        // Entry 7, the cell count of every row and the length of the drawer list, also indexes
        // this row, so it must be below constants108[6] as well.
        frames[constants108[7]] = new int[constants108[7]][];
        frames[constants108[7]][constants108[0]] = new int[constants108[8]];
        frames[constants108[7]][constants108[0]][constants108[0]] = constants108[5];
        frames[constants108[7]][constants108[0]][constants108[5]] = constants108[9];
        frames[constants108[7]][constants108[0]][constants108[10]] = constants108[27];
        frames[constants108[7]][constants108[5]] = new int[constants108[8]];
        frames[constants108[7]][constants108[5]][constants108[0]] = constants108[7];
        frames[constants108[7]][constants108[5]][constants108[5]] = constants108[16];
        frames[constants108[7]][constants108[5]][constants108[10]] = constants108[24];
        frames[constants108[7]][constants108[10]] = new int[constants108[8]];
        frames[constants108[7]][constants108[10]][constants108[0]] = constants108[7];
        frames[constants108[7]][constants108[10]][constants108[5]] = constants108[28];
        frames[constants108[7]][constants108[10]][constants108[10]] = constants108[19];
        frames[constants108[7]][constants108[8]] = new int[constants108[8]];
        frames[constants108[7]][constants108[8]][constants108[0]] = constants108[5];
        frames[constants108[7]][constants108[8]][constants108[5]] = constants108[22];
        frames[constants108[7]][constants108[8]][constants108[10]] = constants108[26];
        // The row index is the same entry copied into frameCount and frameIndex, so changing that
        // entry moves this row together with those counts.
        frames[constants108[4]] = new int[constants108[7]][];
        frames[constants108[4]][constants108[0]] = new int[constants108[8]];
        frames[constants108[4]][constants108[0]][constants108[0]] = constants108[5];
        frames[constants108[4]][constants108[0]][constants108[5]] = constants108[9];
        frames[constants108[4]][constants108[0]][constants108[10]] = constants108[27];
        frames[constants108[4]][constants108[5]] = new int[constants108[8]];
        frames[constants108[4]][constants108[5]][constants108[0]] = constants108[4];
        frames[constants108[4]][constants108[5]][constants108[5]] = constants108[14];
        frames[constants108[4]][constants108[5]][constants108[10]] = constants108[21];
        frames[constants108[4]][constants108[10]] = new int[constants108[8]];
        frames[constants108[4]][constants108[10]][constants108[0]] = constants108[4];
        frames[constants108[4]][constants108[10]][constants108[5]] = constants108[9];
        frames[constants108[4]][constants108[10]][constants108[10]] = constants108[29];
        frames[constants108[4]][constants108[8]] = new int[constants108[8]];
        frames[constants108[4]][constants108[8]][constants108[0]] = constants108[5];
        frames[constants108[4]][constants108[8]][constants108[5]] = constants108[25];
        frames[constants108[4]][constants108[8]][constants108[10]] = constants108[23];
        frames[constants108[30]] = new int[constants108[7]][];
        frames[constants108[30]][constants108[0]] = new int[constants108[8]];
        frames[constants108[30]][constants108[0]][constants108[0]] = constants108[5];
        frames[constants108[30]][constants108[0]][constants108[5]] = constants108[9];
        frames[constants108[30]][constants108[0]][constants108[10]] = constants108[18];
        frames[constants108[30]][constants108[5]] = new int[constants108[8]];
        frames[constants108[30]][constants108[5]][constants108[0]] = constants108[30];
        frames[constants108[30]][constants108[5]][constants108[5]] = constants108[16];
        frames[constants108[30]][constants108[5]][constants108[10]] = constants108[24];
        frames[constants108[30]][constants108[10]] = new int[constants108[8]];
        frames[constants108[30]][constants108[10]][constants108[0]] = constants108[30];
        frames[constants108[30]][constants108[10]][constants108[5]] = constants108[28];
        frames[constants108[30]][constants108[10]][constants108[10]] = constants108[19];
        frames[constants108[30]][constants108[8]] = new int[constants108[8]];
        frames[constants108[30]][constants108[8]][constants108[0]] = constants108[5];
        frames[constants108[30]][constants108[8]][constants108[5]] = constants108[22];
        frames[constants108[30]][constants108[8]][constants108[10]] = constants108[26];
        frames[constants108[13]] = new int[constants108[7]][];
        frames[constants108[13]][constants108[0]] = new int[constants108[8]];
        frames[constants108[13]][constants108[0]][constants108[5]] = constants108[16];
        frames[constants108[13]][constants108[0]][constants108[10]] = constants108[31];
        frames[constants108[13]][constants108[5]] = new int[constants108[8]];
        frames[constants108[13]][constants108[5]][constants108[0]] = constants108[13];
        frames[constants108[13]][constants108[5]][constants108[5]] = constants108[32];
        frames[constants108[13]][constants108[5]][constants108[10]] = constants108[15];
        frames[constants108[13]][constants108[10]] = new int[constants108[8]];
        frames[constants108[13]][constants108[10]][constants108[0]] = constants108[13];
        frames[constants108[13]][constants108[10]][constants108[5]] = constants108[9];
        frames[constants108[13]][constants108[10]][constants108[10]] = constants108[33];
        frames[constants108[13]][constants108[8]] = new int[constants108[8]];
        frames[constants108[13]][constants108[8]][constants108[0]] = constants108[5];
        frames[constants108[13]][constants108[8]][constants108[5]] = constants108[28];
        frames[constants108[13]][constants108[8]][constants108[10]] = constants108[23];
        // The rows at constants108[34], [24], [37] and [21] fill only their first cell. Their
        // other three cells are still created, so readers find all-zero arrays there rather than
        // null.
        frames[constants108[34]] = new int[constants108[7]][];
        frames[constants108[34]][constants108[0]] = new int[constants108[8]];
        frames[constants108[34]][constants108[0]][constants108[0]] = constants108[7];
        frames[constants108[34]][constants108[0]][constants108[5]] = constants108[25];
        frames[constants108[34]][constants108[0]][constants108[10]] = constants108[35];
        frames[constants108[34]][constants108[5]] = new int[constants108[8]];
        frames[constants108[34]][constants108[10]] = new int[constants108[8]];
        frames[constants108[34]][constants108[8]] = new int[constants108[8]];
        // constants108[24] is both this row's index and the value at position [10] of many second
        // cells in other rows, so changing it affects both uses.
        frames[constants108[24]] = new int[constants108[7]][];
        frames[constants108[24]][constants108[0]] = new int[constants108[8]];
        frames[constants108[24]][constants108[0]][constants108[0]] = constants108[4];
        frames[constants108[24]][constants108[0]][constants108[5]] = constants108[25];
        frames[constants108[24]][constants108[0]][constants108[10]] = constants108[36];
        frames[constants108[24]][constants108[5]] = new int[constants108[8]];
        frames[constants108[24]][constants108[10]] = new int[constants108[8]];
        frames[constants108[24]][constants108[8]] = new int[constants108[8]];
        frames[constants108[37]] = new int[constants108[7]][];
        frames[constants108[37]][constants108[0]] = new int[constants108[8]];
        frames[constants108[37]][constants108[0]][constants108[0]] = constants108[30];
        frames[constants108[37]][constants108[0]][constants108[5]] = constants108[22];
        frames[constants108[37]][constants108[0]][constants108[10]] = constants108[35];
        frames[constants108[37]][constants108[5]] = new int[constants108[8]];
        frames[constants108[37]][constants108[10]] = new int[constants108[8]];
        frames[constants108[37]][constants108[8]] = new int[constants108[8]];
        frames[constants108[21]] = new int[constants108[7]][];
        frames[constants108[21]][constants108[0]] = new int[constants108[8]];
        frames[constants108[21]][constants108[0]][constants108[0]] = constants108[13];
        frames[constants108[21]][constants108[0]][constants108[5]] = constants108[25];
        frames[constants108[21]][constants108[0]][constants108[10]] = constants108[36];
        frames[constants108[21]][constants108[5]] = new int[constants108[8]];
        frames[constants108[21]][constants108[10]] = new int[constants108[8]];
        frames[constants108[21]][constants108[8]] = new int[constants108[8]];
        // This row's index entry also sets the length of byteTable. It fills all four cells, and
        // position [0] of its second and third cells holds constants108[34].
        frames[constants108[38]] = new int[constants108[7]][];
        frames[constants108[38]][constants108[0]] = new int[constants108[8]];
        frames[constants108[38]][constants108[0]][constants108[5]] = constants108[16];
        frames[constants108[38]][constants108[0]][constants108[10]] = constants108[39];
        frames[constants108[38]][constants108[5]] = new int[constants108[8]];
        frames[constants108[38]][constants108[5]][constants108[0]] = constants108[34];
        frames[constants108[38]][constants108[5]][constants108[5]] = constants108[40];
        frames[constants108[38]][constants108[5]][constants108[10]] = constants108[41];
        frames[constants108[38]][constants108[10]] = new int[constants108[8]];
        frames[constants108[38]][constants108[10]][constants108[0]] = constants108[34];
        frames[constants108[38]][constants108[10]][constants108[5]] = constants108[42];
        frames[constants108[38]][constants108[10]][constants108[10]] = constants108[43];
        frames[constants108[38]][constants108[8]] = new int[constants108[8]];
        frames[constants108[38]][constants108[8]][constants108[0]] = constants108[5];
        frames[constants108[38]][constants108[8]][constants108[5]] = constants108[16];
        frames[constants108[38]][constants108[8]][constants108[10]] = constants108[23];
        // The rows at constants108[41], [45], [15], [19], [29], [47], [48] and [1] share an
        // identical second cell of entries 24, 14 and 34. They differ only in their first and
        // third cells.
        frames[constants108[41]] = new int[constants108[7]][];
        frames[constants108[41]][constants108[0]] = new int[constants108[8]];
        frames[constants108[41]][constants108[0]][constants108[5]] = constants108[16];
        frames[constants108[41]][constants108[0]][constants108[10]] = constants108[44];
        frames[constants108[41]][constants108[5]] = new int[constants108[8]];
        frames[constants108[41]][constants108[5]][constants108[0]] = constants108[24];
        frames[constants108[41]][constants108[5]][constants108[5]] = constants108[14];
        frames[constants108[41]][constants108[5]][constants108[10]] = constants108[34];
        frames[constants108[41]][constants108[10]] = new int[constants108[8]];
        frames[constants108[41]][constants108[10]][constants108[0]] = constants108[37];
        frames[constants108[41]][constants108[10]][constants108[5]] = constants108[9];
        frames[constants108[41]][constants108[10]][constants108[10]] = constants108[29];
        // From this row on, the fourth cell is allocated but left unwritten, so it holds zeros. Of
        // the rows built after this point, only the one at constants108[33] fills its fourth cell.
        frames[constants108[41]][constants108[8]] = new int[constants108[8]];
        frames[constants108[45]] = new int[constants108[7]][];
        frames[constants108[45]][constants108[0]] = new int[constants108[8]];
        frames[constants108[45]][constants108[0]][constants108[0]] = constants108[10];
        frames[constants108[45]][constants108[0]][constants108[5]] = constants108[12];
        frames[constants108[45]][constants108[0]][constants108[10]] = constants108[18];
        frames[constants108[45]][constants108[5]] = new int[constants108[8]];
        frames[constants108[45]][constants108[5]][constants108[0]] = constants108[24];
        frames[constants108[45]][constants108[5]][constants108[5]] = constants108[14];
        frames[constants108[45]][constants108[5]][constants108[10]] = constants108[34];
        frames[constants108[45]][constants108[10]] = new int[constants108[8]];
        frames[constants108[45]][constants108[10]][constants108[0]] = constants108[21];
        frames[constants108[45]][constants108[10]][constants108[5]] = constants108[28];
        frames[constants108[45]][constants108[10]][constants108[10]] = constants108[15];
        frames[constants108[45]][constants108[8]] = new int[constants108[8]];
        // The rows at [15] and [45] each hold the other's index entry at position [10] of their
        // third cell: row [45] stores constants108[15] there, and this row stores
        // constants108[45].
        frames[constants108[15]] = new int[constants108[7]][];
        frames[constants108[15]][constants108[0]] = new int[constants108[8]];
        frames[constants108[15]][constants108[0]][constants108[0]] = constants108[10];
        frames[constants108[15]][constants108[0]][constants108[5]] = constants108[28];
        frames[constants108[15]][constants108[0]][constants108[10]] = constants108[11];
        frames[constants108[15]][constants108[5]] = new int[constants108[8]];
        frames[constants108[15]][constants108[5]][constants108[0]] = constants108[24];
        frames[constants108[15]][constants108[5]][constants108[5]] = constants108[14];
        frames[constants108[15]][constants108[5]][constants108[10]] = constants108[34];
        frames[constants108[15]][constants108[10]] = new int[constants108[8]];
        frames[constants108[15]][constants108[10]][constants108[0]] = constants108[38];
        frames[constants108[15]][constants108[10]][constants108[5]] = constants108[28];
        frames[constants108[15]][constants108[10]][constants108[10]] = constants108[45];
        frames[constants108[15]][constants108[8]] = new int[constants108[8]];
        frames[constants108[19]] = new int[constants108[7]][];
        frames[constants108[19]][constants108[0]] = new int[constants108[8]];
        frames[constants108[19]][constants108[0]][constants108[0]] = constants108[10];
        frames[constants108[19]][constants108[0]][constants108[5]] = constants108[12];
        frames[constants108[19]][constants108[0]][constants108[10]] = constants108[11];
        frames[constants108[19]][constants108[5]] = new int[constants108[8]];
        frames[constants108[19]][constants108[5]][constants108[0]] = constants108[24];
        frames[constants108[19]][constants108[5]][constants108[5]] = constants108[14];
        frames[constants108[19]][constants108[5]][constants108[10]] = constants108[34];
        frames[constants108[19]][constants108[10]] = new int[constants108[8]];
        frames[constants108[19]][constants108[10]][constants108[0]] = constants108[41];
        frames[constants108[19]][constants108[10]][constants108[5]] = constants108[22];
        frames[constants108[19]][constants108[10]][constants108[10]] = constants108[15];
        frames[constants108[19]][constants108[8]] = new int[constants108[8]];
        frames[constants108[29]] = new int[constants108[7]][];
        frames[constants108[29]][constants108[0]] = new int[constants108[8]];
        frames[constants108[29]][constants108[0]][constants108[5]] = constants108[14];
        frames[constants108[29]][constants108[0]][constants108[10]] = constants108[44];
        frames[constants108[29]][constants108[5]] = new int[constants108[8]];
        frames[constants108[29]][constants108[5]][constants108[0]] = constants108[24];
        frames[constants108[29]][constants108[5]][constants108[5]] = constants108[14];
        frames[constants108[29]][constants108[5]][constants108[10]] = constants108[34];
        frames[constants108[29]][constants108[10]] = new int[constants108[8]];
        frames[constants108[29]][constants108[10]][constants108[0]] = constants108[45];
        frames[constants108[29]][constants108[10]][constants108[5]] = constants108[46];
        // Position [10] here gets constants108[47], the same entry that indexes the next row
        // built. The rows at [47] and [48] repeat this with entries 48 and 49, and the row at [49]
        // holds entry 47 again.
        frames[constants108[29]][constants108[10]][constants108[10]] = constants108[47];
        frames[constants108[29]][constants108[8]] = new int[constants108[8]];
        frames[constants108[47]] = new int[constants108[7]][];
        frames[constants108[47]][constants108[0]] = new int[constants108[8]];
        frames[constants108[47]][constants108[0]][constants108[0]] = constants108[10];
        frames[constants108[47]][constants108[0]][constants108[5]] = constants108[16];
        frames[constants108[47]][constants108[0]][constants108[10]] = constants108[11];
        frames[constants108[47]][constants108[5]] = new int[constants108[8]];
        frames[constants108[47]][constants108[5]][constants108[0]] = constants108[24];
        frames[constants108[47]][constants108[5]][constants108[5]] = constants108[14];
        frames[constants108[47]][constants108[5]][constants108[10]] = constants108[34];
        frames[constants108[47]][constants108[10]] = new int[constants108[8]];
        frames[constants108[47]][constants108[10]][constants108[0]] = constants108[15];
        frames[constants108[47]][constants108[10]][constants108[5]] = constants108[25];
        frames[constants108[47]][constants108[10]][constants108[10]] = constants108[48];
        frames[constants108[47]][constants108[8]] = new int[constants108[8]];
        frames[constants108[48]] = new int[constants108[7]][];
        frames[constants108[48]][constants108[0]] = new int[constants108[8]];
        frames[constants108[48]][constants108[0]][constants108[0]] = constants108[10];
        frames[constants108[48]][constants108[0]][constants108[5]] = constants108[16];
        frames[constants108[48]][constants108[0]][constants108[10]] = constants108[44];
        frames[constants108[48]][constants108[5]] = new int[constants108[8]];
        frames[constants108[48]][constants108[5]][constants108[0]] = constants108[24];
        frames[constants108[48]][constants108[5]][constants108[5]] = constants108[14];
        frames[constants108[48]][constants108[5]][constants108[10]] = constants108[34];
        frames[constants108[48]][constants108[10]] = new int[constants108[8]];
        frames[constants108[48]][constants108[10]][constants108[0]] = constants108[19];
        frames[constants108[48]][constants108[10]][constants108[5]] = constants108[12];
        frames[constants108[48]][constants108[10]][constants108[10]] = constants108[49];
        frames[constants108[48]][constants108[8]] = new int[constants108[8]];
        // The row index is constants108[1], the entry also copied into axisScale and kindCount,
        // and row [43] stores that same entry at position [10] of its third cell. Changing the
        // entry affects all three uses at once.
        frames[constants108[1]] = new int[constants108[7]][];
        frames[constants108[1]][constants108[0]] = new int[constants108[8]];
        frames[constants108[1]][constants108[0]][constants108[0]] = constants108[10];
        frames[constants108[1]][constants108[0]][constants108[5]] = constants108[16];
        frames[constants108[1]][constants108[0]][constants108[10]] = constants108[11];
        frames[constants108[1]][constants108[5]] = new int[constants108[8]];
        frames[constants108[1]][constants108[5]][constants108[0]] = constants108[24];
        frames[constants108[1]][constants108[5]][constants108[5]] = constants108[14];
        frames[constants108[1]][constants108[5]][constants108[10]] = constants108[34];
        frames[constants108[1]][constants108[10]] = new int[constants108[8]];
        frames[constants108[1]][constants108[10]][constants108[0]] = constants108[29];
        frames[constants108[1]][constants108[10]][constants108[5]] = constants108[14];
        frames[constants108[1]][constants108[10]][constants108[10]] = constants108[47];
        frames[constants108[1]][constants108[8]] = new int[constants108[8]];
        // This row fills all four cells, and its second cell repeats row [38]'s second cell
        // exactly: entries 34, 40 and 41.
        frames[constants108[33]] = new int[constants108[7]][];
        frames[constants108[33]][constants108[0]] = new int[constants108[8]];
        frames[constants108[33]][constants108[0]][constants108[0]] = constants108[8];
        frames[constants108[33]][constants108[0]][constants108[5]] = constants108[22];
        frames[constants108[33]][constants108[0]][constants108[10]] = constants108[27];
        frames[constants108[33]][constants108[5]] = new int[constants108[8]];
        frames[constants108[33]][constants108[5]][constants108[0]] = constants108[34];
        frames[constants108[33]][constants108[5]][constants108[5]] = constants108[40];
        frames[constants108[33]][constants108[5]][constants108[10]] = constants108[41];
        frames[constants108[33]][constants108[10]] = new int[constants108[8]];
        frames[constants108[33]][constants108[10]][constants108[0]] = constants108[34];
        frames[constants108[33]][constants108[10]][constants108[5]] = constants108[46];
        frames[constants108[33]][constants108[10]][constants108[10]] = constants108[36];
        frames[constants108[33]][constants108[8]] = new int[constants108[8]];
        frames[constants108[33]][constants108[8]][constants108[0]] = constants108[5];
        frames[constants108[33]][constants108[8]][constants108[5]] = constants108[9];
        frames[constants108[33]][constants108[8]][constants108[10]] = constants108[20];
        // The rows at constants108[49], [50], [51] and [36] share the second cell of entries 34,
        // 40 and 24. Only the row at [49] leaves position [0] of its first cell unwritten.
        frames[constants108[49]] = new int[constants108[7]][];
        frames[constants108[49]][constants108[0]] = new int[constants108[8]];
        frames[constants108[49]][constants108[0]][constants108[5]] = constants108[16];
        frames[constants108[49]][constants108[0]][constants108[10]] = constants108[11];
        frames[constants108[49]][constants108[5]] = new int[constants108[8]];
        frames[constants108[49]][constants108[5]][constants108[0]] = constants108[34];
        frames[constants108[49]][constants108[5]][constants108[5]] = constants108[40];
        frames[constants108[49]][constants108[5]][constants108[10]] = constants108[24];
        frames[constants108[49]][constants108[10]] = new int[constants108[8]];
        frames[constants108[49]][constants108[10]][constants108[0]] = constants108[37];
        frames[constants108[49]][constants108[10]][constants108[5]] = constants108[9];
        frames[constants108[49]][constants108[10]][constants108[10]] = constants108[47];
        frames[constants108[49]][constants108[8]] = new int[constants108[8]];
        frames[constants108[50]] = new int[constants108[7]][];
        frames[constants108[50]][constants108[0]] = new int[constants108[8]];
        frames[constants108[50]][constants108[0]][constants108[0]] = constants108[10];
        frames[constants108[50]][constants108[0]][constants108[5]] = constants108[12];
        frames[constants108[50]][constants108[0]][constants108[10]] = constants108[27];
        frames[constants108[50]][constants108[5]] = new int[constants108[8]];
        frames[constants108[50]][constants108[5]][constants108[0]] = constants108[34];
        frames[constants108[50]][constants108[5]][constants108[5]] = constants108[40];
        frames[constants108[50]][constants108[5]][constants108[10]] = constants108[24];
        frames[constants108[50]][constants108[10]] = new int[constants108[8]];
        frames[constants108[50]][constants108[10]][constants108[0]] = constants108[21];
        frames[constants108[50]][constants108[10]][constants108[5]] = constants108[28];
        frames[constants108[50]][constants108[10]][constants108[10]] = constants108[19];
        frames[constants108[50]][constants108[8]] = new int[constants108[8]];
        frames[constants108[51]] = new int[constants108[7]][];
        frames[constants108[51]][constants108[0]] = new int[constants108[8]];
        frames[constants108[51]][constants108[0]][constants108[0]] = constants108[10];
        frames[constants108[51]][constants108[0]][constants108[5]] = constants108[28];
        frames[constants108[51]][constants108[0]][constants108[10]] = constants108[18];
        frames[constants108[51]][constants108[5]] = new int[constants108[8]];
        frames[constants108[51]][constants108[5]][constants108[0]] = constants108[34];
        frames[constants108[51]][constants108[5]][constants108[5]] = constants108[40];
        frames[constants108[51]][constants108[5]][constants108[10]] = constants108[24];
        frames[constants108[51]][constants108[10]] = new int[constants108[8]];
        frames[constants108[51]][constants108[10]][constants108[0]] = constants108[38];
        frames[constants108[51]][constants108[10]][constants108[5]] = constants108[28];
        frames[constants108[51]][constants108[10]][constants108[10]] = constants108[15];
        frames[constants108[51]][constants108[8]] = new int[constants108[8]];
        frames[constants108[36]] = new int[constants108[7]][];
        frames[constants108[36]][constants108[0]] = new int[constants108[8]];
        frames[constants108[36]][constants108[0]][constants108[0]] = constants108[10];
        frames[constants108[36]][constants108[0]][constants108[5]] = constants108[12];
        frames[constants108[36]][constants108[0]][constants108[10]] = constants108[18];
        frames[constants108[36]][constants108[5]] = new int[constants108[8]];
        frames[constants108[36]][constants108[5]][constants108[0]] = constants108[34];
        frames[constants108[36]][constants108[5]][constants108[5]] = constants108[40];
        frames[constants108[36]][constants108[5]][constants108[10]] = constants108[24];
        frames[constants108[36]][constants108[10]] = new int[constants108[8]];
        frames[constants108[36]][constants108[10]][constants108[0]] = constants108[41];
        frames[constants108[36]][constants108[10]][constants108[5]] = constants108[22];
        frames[constants108[36]][constants108[10]][constants108[10]] = constants108[19];
        frames[constants108[36]][constants108[8]] = new int[constants108[8]];
        // The rows at constants108[35], [43], [52] and [53] share the second cell of entries 13,
        // 32 and 24. The row at [35] also leaves position [0] of its first cell at 0.
        frames[constants108[35]] = new int[constants108[7]][];
        frames[constants108[35]][constants108[0]] = new int[constants108[8]];
        frames[constants108[35]][constants108[0]][constants108[5]] = constants108[14];
        frames[constants108[35]][constants108[0]][constants108[10]] = constants108[11];
        frames[constants108[35]][constants108[5]] = new int[constants108[8]];
        frames[constants108[35]][constants108[5]][constants108[0]] = constants108[13];
        frames[constants108[35]][constants108[5]][constants108[5]] = constants108[32];
        frames[constants108[35]][constants108[5]][constants108[10]] = constants108[24];
        frames[constants108[35]][constants108[10]] = new int[constants108[8]];
        frames[constants108[35]][constants108[10]][constants108[0]] = constants108[45];
        frames[constants108[35]][constants108[10]][constants108[5]] = constants108[46];
        frames[constants108[35]][constants108[10]][constants108[10]] = constants108[48];
        frames[constants108[35]][constants108[8]] = new int[constants108[8]];
        frames[constants108[43]] = new int[constants108[7]][];
        frames[constants108[43]][constants108[0]] = new int[constants108[8]];
        frames[constants108[43]][constants108[0]][constants108[0]] = constants108[10];
        frames[constants108[43]][constants108[0]][constants108[5]] = constants108[16];
        frames[constants108[43]][constants108[0]][constants108[10]] = constants108[18];
        frames[constants108[43]][constants108[5]] = new int[constants108[8]];
        frames[constants108[43]][constants108[5]][constants108[0]] = constants108[13];
        frames[constants108[43]][constants108[5]][constants108[5]] = constants108[32];
        frames[constants108[43]][constants108[5]][constants108[10]] = constants108[24];
        frames[constants108[43]][constants108[10]] = new int[constants108[8]];
        frames[constants108[43]][constants108[10]][constants108[0]] = constants108[15];
        frames[constants108[43]][constants108[10]][constants108[5]] = constants108[25];
        frames[constants108[43]][constants108[10]][constants108[10]] = constants108[1];
        frames[constants108[43]][constants108[8]] = new int[constants108[8]];
        frames[constants108[52]] = new int[constants108[7]][];
        frames[constants108[52]][constants108[0]] = new int[constants108[8]];
        frames[constants108[52]][constants108[0]][constants108[0]] = constants108[10];
        frames[constants108[52]][constants108[0]][constants108[5]] = constants108[16];
        frames[constants108[52]][constants108[0]][constants108[10]] = constants108[11];
        frames[constants108[52]][constants108[5]] = new int[constants108[8]];
        frames[constants108[52]][constants108[5]][constants108[0]] = constants108[13];
        frames[constants108[52]][constants108[5]][constants108[5]] = constants108[32];
        frames[constants108[52]][constants108[5]][constants108[10]] = constants108[24];
        frames[constants108[52]][constants108[10]] = new int[constants108[8]];
        frames[constants108[52]][constants108[10]][constants108[0]] = constants108[19];
        frames[constants108[52]][constants108[10]][constants108[5]] = constants108[12];
        frames[constants108[52]][constants108[10]][constants108[10]] = constants108[50];
        frames[constants108[52]][constants108[8]] = new int[constants108[8]];
        frames[constants108[53]] = new int[constants108[7]][];
        frames[constants108[53]][constants108[0]] = new int[constants108[8]];
        frames[constants108[53]][constants108[0]][constants108[0]] = constants108[10];
        frames[constants108[53]][constants108[0]][constants108[5]] = constants108[16];
        frames[constants108[53]][constants108[0]][constants108[10]] = constants108[18];
        frames[constants108[53]][constants108[5]] = new int[constants108[8]];
        frames[constants108[53]][constants108[5]][constants108[0]] = constants108[13];
        frames[constants108[53]][constants108[5]][constants108[5]] = constants108[32];
        frames[constants108[53]][constants108[5]][constants108[10]] = constants108[24];
        frames[constants108[53]][constants108[10]] = new int[constants108[8]];
        frames[constants108[53]][constants108[10]][constants108[0]] = constants108[29];
        frames[constants108[53]][constants108[10]][constants108[5]] = constants108[14];
        frames[constants108[53]][constants108[10]][constants108[10]] = constants108[48];
        frames[constants108[53]][constants108[8]] = new int[constants108[8]];
        // The static field is assigned only after every row is built, so while the rows are filled
        // it still holds its previous value, which is null if nothing assigned it earlier.
        animFrames = frames;
        hasTable = constants108[5] != 0;
        // The nine positions written are the same entries that index the animFrames rows from [8]
        // through [21], in the same order. The rows at [30], [13] and [34] get constants108[55],
        // and the other six get constants108[54]. Each of those nine entries must be below
        // constants108[38].
        byte[] table = new byte[constants108[38]];
        // The byte cast keeps only the low 8 bits, so an entry of 200 would be stored as -56 and
        // one of 300 as 44.
        table[constants108[8]] = (byte) constants108[54];
        table[constants108[7]] = (byte) constants108[54];
        table[constants108[4]] = (byte) constants108[54];
        table[constants108[30]] = (byte) constants108[55];
        table[constants108[13]] = (byte) constants108[55];
        table[constants108[34]] = (byte) constants108[55];
        table[constants108[24]] = (byte) constants108[54];
        table[constants108[37]] = (byte) constants108[54];
        table[constants108[21]] = (byte) constants108[54];
        // Like animFrames, byteTable is published only after all of its positions are filled.
        byteTable = table;
        // Casting to short keeps the low 16 bits, so an entry of 70000 would become 4464 and one
        // of 40000 would become -25536.
        delayMs = (short) constants108[56];
        // A new Store is built on every call, so running initStatics again replaces the cache with
        // an instance created by that call.
        cache = new Store();
        // The slots use entries 0, 5, 10 and 8, the same four that index the cells of each
        // animFrames row, and the length is constants108[7], the same cell count. If that length
        // is above four, the slots not listed stay null.
        Drawer[] drawerList = new Drawer[constants108[7]];
        drawerList[constants108[0]] = Drawer.FIRST;
        drawerList[constants108[5]] = Drawer.SECOND;
        drawerList[constants108[10]] = Drawer.THIRD;
        drawerList[constants108[8]] = Drawer.FOURTH;
        drawers = drawerList;
        // auto is the last flag set from constants108[0], after the tables and drawer list, so it
        // still holds its old value while those are built.
        auto = constants108[0] != 0;
        // loadConfig runs last, after every static field in this method has its new value, so any
        // of them it reads are already set. Moving the call earlier would let it see values from
        // before this call.
        loadConfig();
    }
}
