/*
 * Fills the static configuration of Actor from one shared int array, constants, in a single pass
 * run by initData. After two setup calls, the method copies entries of constants into flags and
 * counters. It then builds a three-level frameTable of groups, rows and slots, where every index
 * and every stored value is itself an entry of constants. Next it fills a small byte array
 * published as iconData, a short delay, a fresh Cache and an images array of Picture references,
 * then sets active and calls loadSettings last. All of this state is static, so every Actor shares
 * it, and nothing in this class sets it before initData runs.
 */
package game;

/**
 * Entity subclass whose shared state is almost entirely static; the per-object fields (count,
 * action, armor and the rest) are not touched by initData.
 */
public class Actor extends Entity
{

    /**
     * Set from constants[0] near the end of initData, after the frame table, icon bytes, cache and
     * images exist, and just before loadSettings runs.
     */
    public static boolean active;
    public int count;
    public static int frameCount;
    public static int frameCounter;
    public static boolean allowed;
    public static boolean bossMode2;
    public static boolean debug;
    /**
     * Private flag written only in initData in the shown code, from constants[5] rather than
     * constants[0].
     */
    private static boolean ended;
    public static int fade;
    public static boolean ggFlag;
    public static boolean cheats;
    public static boolean enabled;
    public static int edge;
    public static int difficulty;
    public int action;
    private int action2;
    public static boolean doubleJumpAllowed;
    public static boolean invulnerable;
    public static boolean gfFlag;
    public static boolean clearFlag;
    public static boolean fdFlag;
    public int armor;
    public int armor2;
    public static boolean closed;
    public static boolean big;
    public static boolean showDebug;
    public static boolean autoUse;
    public static boolean clipped;
    public static boolean aggressive;
    public static boolean collideSolid;
    public static boolean allowAttack;
    public static boolean debugPaths;
    public static boolean greedy;
    public static boolean autoSave;
    public static boolean boxOpen2;
    /**
     * Replaced by a newly allocated array on each initData call, so a reference taken before a
     * second call keeps pointing at the old bytes.
     */
    public static byte[] iconData;
    public static boolean centered;
    
    public short animId; 
    /**
     * A new Cache is created on every initData call; anything held in the previous one is dropped
     * with it.
     */
    private static Cache cache;
    private static Actor instance;
    public static boolean ascending;
    /**
     * Sized by constants[7], the same length used for each group in frameTable, and filled at the
     * same four positions that hold a group's rows.
     */
    private static Picture[] images;
    /**
     * Indexed as frameTable[group][row][slot]; groups hold constants[7] rows, rows hold
     * constants[8] ints, and only slots constants[0], constants[5] and constants[10] are ever
     * written.
     */
    public static int[][][] frameTable;
    /**
     * Stored as a short, so the int read from constants is narrowed when assigned.
     */
    private static short delay;
    public static int hitRadius;
    public static int bevel; 
    public static boolean capped;
    /**
     * Source of every value initData assigns; it must be non-null and hold at least 57 entries
     * (indices 0 to 56 are read), or initData fails with NullPointerException or
     * ArrayIndexOutOfBoundsException partway through, leaving some fields set and others not.
     */
    private static int[] constants;
    
    /**
     * Work happens in a fixed order: two setup calls, scalar flags and counters, frameTable,
     * ended, iconData, delay, cache and images, active, then loadSettings. Each call allocates
     * fresh arrays and a fresh Cache, so calling it again rebuilds the state rather than adding to
     * it.
     */
    public static void initData() {
        // The first read of constants comes right after these two calls, so the array has to be in
        // place once they return.
        initTable();
        initMessages();
        
        // Most boolean flags below copy the same test, constants[0] != 0, so they all start with
        // one shared value; only ascending, centered and ended test constants[5]. Both of these
        // entries also serve as slot and group indices in the frame table, so changing one to
        // alter a flag also moves table entries.
        doubleJumpAllowed = (constants[0] != 0);
        // hitRadius and frameCount both take constants[1]; the same entry later indexes one frame
        // group and fills one slot, so these counters and that table position move together.
        hitRadius = constants[1];
        debug = (constants[0] != 0);
        frameCount = constants[1];
        cheats = (constants[0] != 0);
        // bevel is the only field here fed by constants[2].
        bevel = constants[2];
        debugPaths = (constants[0] != 0);
        autoSave = (constants[0] != 0);
        allowAttack = (constants[0] != 0);
        ggFlag = (constants[0] != 0);
        // edge and fade share constants[3], which is not used anywhere in the frame table.
        edge = constants[3];
        closed = (constants[0] != 0);
        // frameCounter and difficulty share constants[4], which also indexes a frame group, fills
        // row slots and places one icon byte.
        frameCounter = constants[4];
        boxOpen2 = (constants[0] != 0);
        difficulty = constants[4];
        capped = (constants[0] != 0);
        fade = constants[3];
        clipped = (constants[0] != 0);
        bossMode2 = (constants[0] != 0);
        allowed = (constants[0] != 0);
        showDebug = (constants[0] != 0);
        fdFlag = (constants[0] != 0);
        big = (constants[0] != 0);
        collideSolid = (constants[0] != 0);
        enabled = (constants[0] != 0);
        greedy = (constants[0] != 0);
        clearFlag = (constants[0] != 0);
        gfFlag = (constants[0] != 0);
        ascending = (constants[5] != 0);
        invulnerable = (constants[0] != 0);
        autoUse = (constants[0] != 0);
        aggressive = (constants[0] != 0);
        centered = (constants[5] != 0);
        
        // Frame table built from the constants table; slots left unset stay zero.
        int[][][] frames = new int[constants[6]][][];
        // Scratch references reused for every group and row; a fresh array is allocated before
        // each use, so no two slots ever share an array.
        int[][] group;
        int[] row;

        // Four of the group's constants[7] slots are filled: constants[0], constants[5],
        // constants[10] and constants[8]. Writing group[constants[8]] works only if constants[8]
        // is below constants[7].
        group = new int[constants[7]][];
        // Each row has length constants[8] and is written at constants[10], so constants[10] must
        // be below constants[8]; this first row leaves slot constants[0] at its default.
        row = new int[constants[8]];
        row[constants[5]] = constants[9];
        row[constants[10]] = constants[11];
        // Only the reference is stored; row is then pointed at a new array, so later writes go to
        // the next row and not to this one.
        group[constants[0]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[5];
        row[constants[5]] = constants[12];
        row[constants[10]] = constants[13];
        group[constants[5]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[5];
        row[constants[5]] = constants[14];
        row[constants[10]] = constants[15];
        group[constants[10]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[5];
        row[constants[5]] = constants[16];
        row[constants[10]] = constants[17];
        group[constants[8]] = row;
        // Every constant used as a frames index here, from constants[0] up to constants[53], must
        // be below constants[6]; slots of frames that no group is assigned to stay null, unlike
        // rows inside a group.
        frames[constants[0]] = group;

        // Same layout as the first group except for the slot constants[10] values in the first,
        // third and fourth rows.
        group = new int[constants[7]][];
        row = new int[constants[8]];
        row[constants[5]] = constants[9];
        row[constants[10]] = constants[18];
        group[constants[0]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[5];
        row[constants[5]] = constants[12];
        row[constants[10]] = constants[13];
        group[constants[5]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[5];
        row[constants[5]] = constants[14];
        row[constants[10]] = constants[19];
        group[constants[10]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[5];
        row[constants[5]] = constants[16];
        row[constants[10]] = constants[20];
        group[constants[8]] = row;
        frames[constants[5]] = group;

        group = new int[constants[7]][];
        row = new int[constants[8]];
        // From this group on, the first row also fills slot constants[0], unlike the two groups
        // above.
        row[constants[0]] = constants[5];
        row[constants[5]] = constants[9];
        row[constants[10]] = constants[18];
        group[constants[0]] = row;
        row = new int[constants[8]];
        // In the middle two rows of this group, slot constants[0] holds constants[10], the same
        // entry used as this group's frames index; the groups stored under constants[5],
        // constants[8], constants[7], constants[4], constants[30] and constants[13] follow this
        // pattern too.
        row[constants[0]] = constants[10];
        row[constants[5]] = constants[9];
        row[constants[10]] = constants[21];
        group[constants[5]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[10];
        row[constants[5]] = constants[16];
        row[constants[10]] = constants[19];
        group[constants[10]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[5];
        row[constants[5]] = constants[22];
        row[constants[10]] = constants[23];
        group[constants[8]] = row;
        frames[constants[10]] = group;

        group = new int[constants[7]][];
        row = new int[constants[8]];
        row[constants[0]] = constants[5];
        row[constants[5]] = constants[9];
        row[constants[10]] = constants[11];
        group[constants[0]] = row;
        row = new int[constants[8]];
        // Example of the pattern: the group stored under constants[8] carries constants[8] in slot
        // constants[0] of its middle two rows.
        row[constants[0]] = constants[8];
        row[constants[5]] = constants[14];
        row[constants[10]] = constants[24];
        group[constants[5]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[8];
        row[constants[5]] = constants[14];
        row[constants[10]] = constants[19];
        group[constants[10]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[5];
        row[constants[5]] = constants[25];
        row[constants[10]] = constants[26];
        group[constants[8]] = row;
        frames[constants[8]] = group;

        group = new int[constants[7]][];
        row = new int[constants[8]];
        row[constants[0]] = constants[5];
        row[constants[5]] = constants[9];
        row[constants[10]] = constants[27];
        group[constants[0]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[7];
        row[constants[5]] = constants[16];
        row[constants[10]] = constants[24];
        group[constants[5]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[7];
        row[constants[5]] = constants[28];
        row[constants[10]] = constants[19];
        group[constants[10]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[5];
        row[constants[5]] = constants[22];
        row[constants[10]] = constants[26];
        group[constants[8]] = row;
        frames[constants[7]] = group;

        group = new int[constants[7]][];
        row = new int[constants[8]];
        row[constants[0]] = constants[5];
        row[constants[5]] = constants[9];
        row[constants[10]] = constants[27];
        group[constants[0]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[4];
        row[constants[5]] = constants[14];
        row[constants[10]] = constants[21];
        group[constants[5]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[4];
        row[constants[5]] = constants[9];
        row[constants[10]] = constants[29];
        group[constants[10]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[5];
        row[constants[5]] = constants[25];
        row[constants[10]] = constants[23];
        group[constants[8]] = row;
        frames[constants[4]] = group;

        group = new int[constants[7]][];
        row = new int[constants[8]];
        row[constants[0]] = constants[5];
        row[constants[5]] = constants[9];
        row[constants[10]] = constants[18];
        group[constants[0]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[30];
        row[constants[5]] = constants[16];
        row[constants[10]] = constants[24];
        group[constants[5]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[30];
        row[constants[5]] = constants[28];
        row[constants[10]] = constants[19];
        group[constants[10]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[5];
        row[constants[5]] = constants[22];
        row[constants[10]] = constants[26];
        group[constants[8]] = row;
        frames[constants[30]] = group;

        // This group leaves slot constants[0] of its first row unset, like the groups stored under
        // constants[0] and constants[5].
        group = new int[constants[7]][];
        row = new int[constants[8]];
        row[constants[5]] = constants[16];
        row[constants[10]] = constants[31];
        group[constants[0]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[13];
        row[constants[5]] = constants[32];
        row[constants[10]] = constants[15];
        group[constants[5]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[13];
        row[constants[5]] = constants[9];
        row[constants[10]] = constants[33];
        group[constants[10]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[5];
        row[constants[5]] = constants[28];
        row[constants[10]] = constants[23];
        group[constants[8]] = row;
        frames[constants[13]] = group;

        // Starts four groups that fill only their first row; the other three slots get zero-filled
        // rows of length constants[8], so none of the four written slots is null.
        group = new int[constants[7]][];
        row = new int[constants[8]];
        // Slot constants[0] here holds constants[7], the index of a group built above; the next
        // three single-row groups likewise hold constants[4], constants[30] and constants[13].
        row[constants[0]] = constants[7];
        row[constants[5]] = constants[25];
        row[constants[10]] = constants[35];
        group[constants[0]] = row;
        // Each empty row is its own array, so a later write into one does not show up in the
        // others.
        group[constants[5]] = new int[constants[8]];
        group[constants[10]] = new int[constants[8]];
        group[constants[8]] = new int[constants[8]];
        frames[constants[34]] = group;

        group = new int[constants[7]][];
        row = new int[constants[8]];
        row[constants[0]] = constants[4];
        row[constants[5]] = constants[25];
        row[constants[10]] = constants[36];
        group[constants[0]] = row;
        group[constants[5]] = new int[constants[8]];
        group[constants[10]] = new int[constants[8]];
        group[constants[8]] = new int[constants[8]];
        frames[constants[24]] = group;

        group = new int[constants[7]][];
        row = new int[constants[8]];
        row[constants[0]] = constants[30];
        row[constants[5]] = constants[22];
        row[constants[10]] = constants[35];
        group[constants[0]] = row;
        group[constants[5]] = new int[constants[8]];
        group[constants[10]] = new int[constants[8]];
        group[constants[8]] = new int[constants[8]];
        frames[constants[37]] = group;

        group = new int[constants[7]][];
        row = new int[constants[8]];
        row[constants[0]] = constants[13];
        row[constants[5]] = constants[25];
        row[constants[10]] = constants[36];
        group[constants[0]] = row;
        group[constants[5]] = new int[constants[8]];
        group[constants[10]] = new int[constants[8]];
        group[constants[8]] = new int[constants[8]];
        frames[constants[21]] = group;

        // The group stored under constants[38] fills all four rows, and its middle two rows carry
        // constants[34], the index of the single-row group built first.
        group = new int[constants[7]][];
        row = new int[constants[8]];
        row[constants[5]] = constants[16];
        row[constants[10]] = constants[39];
        group[constants[0]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[34];
        row[constants[5]] = constants[40];
        row[constants[10]] = constants[41];
        group[constants[5]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[34];
        row[constants[5]] = constants[42];
        row[constants[10]] = constants[43];
        group[constants[10]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[5];
        row[constants[5]] = constants[16];
        row[constants[10]] = constants[23];
        group[constants[8]] = row;
        frames[constants[38]] = group;

        // From here, many groups fill three rows and give slot constants[8] a zero-filled row of
        // its own.
        group = new int[constants[7]][];
        row = new int[constants[8]];
        row[constants[5]] = constants[16];
        row[constants[10]] = constants[44];
        group[constants[0]] = row;
        row = new int[constants[8]];
        // Every group of this run keeps constants[24] in slot constants[0] of its second row, the
        // index of a single-row group built earlier.
        row[constants[0]] = constants[24];
        row[constants[5]] = constants[14];
        row[constants[10]] = constants[34];
        group[constants[5]] = row;
        row = new int[constants[8]];
        // The third row's slot constants[0] names another group's frames index; here it is
        // constants[37], one of the single-row groups.
        row[constants[0]] = constants[37];
        row[constants[5]] = constants[9];
        row[constants[10]] = constants[29];
        group[constants[10]] = row;
        group[constants[8]] = new int[constants[8]];
        frames[constants[41]] = group;

        group = new int[constants[7]][];
        row = new int[constants[8]];
        row[constants[0]] = constants[10];
        row[constants[5]] = constants[12];
        row[constants[10]] = constants[18];
        group[constants[0]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[24];
        row[constants[5]] = constants[14];
        row[constants[10]] = constants[34];
        group[constants[5]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[21];
        row[constants[5]] = constants[28];
        row[constants[10]] = constants[15];
        group[constants[10]] = row;
        group[constants[8]] = new int[constants[8]];
        frames[constants[45]] = group;

        group = new int[constants[7]][];
        row = new int[constants[8]];
        row[constants[0]] = constants[10];
        row[constants[5]] = constants[28];
        row[constants[10]] = constants[11];
        group[constants[0]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[24];
        row[constants[5]] = constants[14];
        row[constants[10]] = constants[34];
        group[constants[5]] = row;
        row = new int[constants[8]];
        // Example of chaining: constants[38] here is the frames index of the four-row group built
        // a few groups earlier under that same entry.
        row[constants[0]] = constants[38];
        row[constants[5]] = constants[28];
        row[constants[10]] = constants[45];
        group[constants[10]] = row;
        group[constants[8]] = new int[constants[8]];
        frames[constants[15]] = group;

        group = new int[constants[7]][];
        row = new int[constants[8]];
        row[constants[0]] = constants[10];
        row[constants[5]] = constants[12];
        row[constants[10]] = constants[11];
        group[constants[0]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[24];
        row[constants[5]] = constants[14];
        row[constants[10]] = constants[34];
        group[constants[5]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[41];
        row[constants[5]] = constants[22];
        row[constants[10]] = constants[15];
        group[constants[10]] = row;
        group[constants[8]] = new int[constants[8]];
        frames[constants[19]] = group;

        group = new int[constants[7]][];
        row = new int[constants[8]];
        row[constants[5]] = constants[14];
        row[constants[10]] = constants[44];
        group[constants[0]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[24];
        row[constants[5]] = constants[14];
        row[constants[10]] = constants[34];
        group[constants[5]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[45];
        row[constants[5]] = constants[46];
        row[constants[10]] = constants[47];
        group[constants[10]] = row;
        group[constants[8]] = new int[constants[8]];
        frames[constants[29]] = group;

        group = new int[constants[7]][];
        row = new int[constants[8]];
        row[constants[0]] = constants[10];
        row[constants[5]] = constants[16];
        row[constants[10]] = constants[11];
        group[constants[0]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[24];
        row[constants[5]] = constants[14];
        row[constants[10]] = constants[34];
        group[constants[5]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[15];
        row[constants[5]] = constants[25];
        row[constants[10]] = constants[48];
        group[constants[10]] = row;
        group[constants[8]] = new int[constants[8]];
        frames[constants[47]] = group;

        group = new int[constants[7]][];
        row = new int[constants[8]];
        row[constants[0]] = constants[10];
        row[constants[5]] = constants[16];
        row[constants[10]] = constants[44];
        group[constants[0]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[24];
        row[constants[5]] = constants[14];
        row[constants[10]] = constants[34];
        group[constants[5]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[19];
        row[constants[5]] = constants[12];
        row[constants[10]] = constants[49];
        group[constants[10]] = row;
        group[constants[8]] = new int[constants[8]];
        frames[constants[48]] = group;

        group = new int[constants[7]][];
        row = new int[constants[8]];
        row[constants[0]] = constants[10];
        row[constants[5]] = constants[16];
        row[constants[10]] = constants[11];
        group[constants[0]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[24];
        row[constants[5]] = constants[14];
        row[constants[10]] = constants[34];
        group[constants[5]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[29];
        row[constants[5]] = constants[14];
        row[constants[10]] = constants[47];
        group[constants[10]] = row;
        group[constants[8]] = new int[constants[8]];
        // constants[1] serves as this group's frames index and also feeds hitRadius and frameCount
        // above.
        frames[constants[1]] = group;

        // This group fills all four rows; its last row's slot constants[0] holds constants[5], and
        // its middle rows hold constants[34].
        group = new int[constants[7]][];
        row = new int[constants[8]];
        row[constants[0]] = constants[8];
        row[constants[5]] = constants[22];
        row[constants[10]] = constants[27];
        group[constants[0]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[34];
        row[constants[5]] = constants[40];
        row[constants[10]] = constants[41];
        group[constants[5]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[34];
        row[constants[5]] = constants[46];
        row[constants[10]] = constants[36];
        group[constants[10]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[5];
        row[constants[5]] = constants[9];
        row[constants[10]] = constants[20];
        group[constants[8]] = row;
        frames[constants[33]] = group;

        group = new int[constants[7]][];
        row = new int[constants[8]];
        row[constants[5]] = constants[16];
        row[constants[10]] = constants[11];
        group[constants[0]] = row;
        row = new int[constants[8]];
        // The groups stored under constants[49], constants[50], constants[51] and constants[36]
        // repeat one second row (constants[34], constants[40], constants[24]) and differ in their
        // first and third rows.
        row[constants[0]] = constants[34];
        row[constants[5]] = constants[40];
        row[constants[10]] = constants[24];
        group[constants[5]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[37];
        row[constants[5]] = constants[9];
        row[constants[10]] = constants[47];
        group[constants[10]] = row;
        group[constants[8]] = new int[constants[8]];
        frames[constants[49]] = group;

        group = new int[constants[7]][];
        row = new int[constants[8]];
        row[constants[0]] = constants[10];
        row[constants[5]] = constants[12];
        row[constants[10]] = constants[27];
        group[constants[0]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[34];
        row[constants[5]] = constants[40];
        row[constants[10]] = constants[24];
        group[constants[5]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[21];
        row[constants[5]] = constants[28];
        row[constants[10]] = constants[19];
        group[constants[10]] = row;
        group[constants[8]] = new int[constants[8]];
        frames[constants[50]] = group;

        group = new int[constants[7]][];
        row = new int[constants[8]];
        row[constants[0]] = constants[10];
        row[constants[5]] = constants[28];
        row[constants[10]] = constants[18];
        group[constants[0]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[34];
        row[constants[5]] = constants[40];
        row[constants[10]] = constants[24];
        group[constants[5]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[38];
        row[constants[5]] = constants[28];
        row[constants[10]] = constants[15];
        group[constants[10]] = row;
        group[constants[8]] = new int[constants[8]];
        frames[constants[51]] = group;

        group = new int[constants[7]][];
        row = new int[constants[8]];
        row[constants[0]] = constants[10];
        row[constants[5]] = constants[12];
        row[constants[10]] = constants[18];
        group[constants[0]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[34];
        row[constants[5]] = constants[40];
        row[constants[10]] = constants[24];
        group[constants[5]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[41];
        row[constants[5]] = constants[22];
        row[constants[10]] = constants[19];
        group[constants[10]] = row;
        group[constants[8]] = new int[constants[8]];
        frames[constants[36]] = group;

        group = new int[constants[7]][];
        row = new int[constants[8]];
        row[constants[5]] = constants[14];
        row[constants[10]] = constants[11];
        group[constants[0]] = row;
        row = new int[constants[8]];
        // The last run of groups keeps constants[13], constants[32] and constants[24] in the
        // second row, with constants[13] being the index of an earlier group.
        row[constants[0]] = constants[13];
        row[constants[5]] = constants[32];
        row[constants[10]] = constants[24];
        group[constants[5]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[45];
        row[constants[5]] = constants[46];
        row[constants[10]] = constants[48];
        group[constants[10]] = row;
        group[constants[8]] = new int[constants[8]];
        frames[constants[35]] = group;

        group = new int[constants[7]][];
        row = new int[constants[8]];
        row[constants[0]] = constants[10];
        row[constants[5]] = constants[16];
        row[constants[10]] = constants[18];
        group[constants[0]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[13];
        row[constants[5]] = constants[32];
        row[constants[10]] = constants[24];
        group[constants[5]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[15];
        row[constants[5]] = constants[25];
        // constants[1] appears here as a stored slot value, the same entry used for frameCount,
        // hitRadius and one group index.
        row[constants[10]] = constants[1];
        group[constants[10]] = row;
        group[constants[8]] = new int[constants[8]];
        frames[constants[43]] = group;

        group = new int[constants[7]][];
        row = new int[constants[8]];
        row[constants[0]] = constants[10];
        row[constants[5]] = constants[16];
        row[constants[10]] = constants[11];
        group[constants[0]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[13];
        row[constants[5]] = constants[32];
        row[constants[10]] = constants[24];
        group[constants[5]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[19];
        row[constants[5]] = constants[12];
        row[constants[10]] = constants[50];
        group[constants[10]] = row;
        group[constants[8]] = new int[constants[8]];
        frames[constants[52]] = group;

        group = new int[constants[7]][];
        row = new int[constants[8]];
        row[constants[0]] = constants[10];
        row[constants[5]] = constants[16];
        row[constants[10]] = constants[18];
        group[constants[0]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[13];
        row[constants[5]] = constants[32];
        row[constants[10]] = constants[24];
        group[constants[5]] = row;
        row = new int[constants[8]];
        row[constants[0]] = constants[29];
        row[constants[5]] = constants[14];
        row[constants[10]] = constants[48];
        group[constants[10]] = row;
        group[constants[8]] = new int[constants[8]];
        frames[constants[53]] = group;

        // The table is built in the local frames and only then stored, so frameTable never refers
        // to a partly filled table while groups are added.
        frameTable = frames;

        // ended follows constants[5], the same test used for ascending and centered.
        ended = (constants[5] != 0);

        // The local name shadows the static field, which is why the store further down has to name
        // Actor.iconData explicitly.
        final byte[] iconData = new byte[constants[38]];

        // Nine positions get one of two values; each index, from constants[8] to constants[21],
        // must be below constants[38]. The cast keeps only the low 8 bits, so an int of 200 would
        // be stored as -56.
        iconData[constants[8]] = (byte) constants[54];
        iconData[constants[7]] = (byte) constants[54];
        iconData[constants[4]] = (byte) constants[54];
        iconData[constants[30]] = (byte) constants[55];
        iconData[constants[13]] = (byte) constants[55];
        iconData[constants[34]] = (byte) constants[55];
        iconData[constants[24]] = (byte) constants[54];
        iconData[constants[37]] = (byte) constants[54];
        iconData[constants[21]] = (byte) constants[54];

        // Publishes the filled local array; without the class prefix this line would assign the
        // local to itself and leave the field unchanged.
        Actor.iconData = iconData;

        // Narrowing keeps the low 16 bits; an int of 40000 would become -25536.
        delay = (short) constants[56];
        
        Actor.cache = new Cache();
        // The same four positions used for a group's rows are filled here; any further slots, if
        // constants[7] exceeds four, stay null.
        images = new Picture[constants[7]];
        // These store references to Picture's own static objects, so images entries and
        // Picture.first and its siblings are the same objects.
        Actor.images[constants[0]] = Picture.first;
        Actor.images[constants[5]] = Picture.second;
        Actor.images[constants[10]] = Picture.third;
        Actor.images[constants[8]] = Picture.fourth;
        // Set after everything above, so when active is assigned the tables, icon bytes, cache and
        // images already hold their new values.
        active = (constants[0] != 0);

        // Runs last, so any field it assigns replaces the value initData set above.
        loadSettings();
    }
}
