/*
 * Builds shared game state in one static pass. initStatics calls initValues and initMessages, then
 * sets every flag, counter and table from the integer array constants, reading it only by index.
 * Most boolean flags use the same test on constants[0], so they all start with one common value;
 * confirmed, enabled and muted use constants[5] instead. It then assembles the three-level
 * frameMap table, a byte table in rawBytes, a short offset, a new GameRegistry and a four-element
 * SpriteType array, and calls loadConfig last. Each call rebuilds these tables from scratch, so
 * running initStatics again replaces the earlier state rather than merging with it.
 */
package game;

/**
 * Nearly all data lives in static fields, so every instance sees the same values. Only layer,
 * frameIndex, animState, cooldown, cursor and cursorOffset belong to each instance.
 */
public class GameState extends GameComponent {
    /**
     * Replaced with a new GameRegistry on every run of initStatics, which drops the previous one.
     */
    private static GameRegistry registry;
    private static GameState instance;
    /**
     * Like most static booleans set in initStatics, this starts as constants[0] != 0, so one value
     * sets the starting state of all of them together.
     */
    public static boolean cancelled;
    public static boolean hidden;
    public int layer;
    public short frameIndex;
    public static boolean debugMode;
    public static boolean finished;
    public static boolean paused;
    public int animState;
    public static boolean altMode;
    public static boolean debugDraw;
    public static boolean confirmed;
    /**
     * Starts equal to score, because both are read from constants[1].
     */
    public static int speed;
    /**
     * Starts at the same value as goldCap, because both read constants[4].
     */
    public static int gold;
    /**
     * Read from constants[5], the index that also sets confirmed and enabled. It is assigned only
     * after frameMap has been built.
     */
    private static boolean muted;
    public static int score;
    public int cooldown;
    public static boolean autoFire;
    public static boolean animate;
    public int cursor;
    public static boolean loopEnabled;
    public static int goalCount;
    public static boolean active;
    public static boolean enabled;
    public static boolean alive;
    /**
     * Filled by initStatics with IDLE, WALK, JUMP and FALL, using the same four subscripts that
     * the rows of each frameMap entry use.
     */
    private static SpriteType[] sprites;
    private int cursorOffset;
    public static boolean charging;
    public static boolean flagPaused;
    public static boolean autoplay;
    public static boolean flagFinished;
    /**
     * initStatics takes every value from this array by index, up to index 56. It must therefore be
     * non-null and hold at least 57 entries when initStatics runs.
     */
    private static int[] constants;
    public static int armor;
    /**
     * Indexed as frameMap[slot][row][position]. Slots that initStatics never fills stay null, and
     * a row created without writes holds only zeros.
     */
    public static int[][][] frameMap;
    /**
     * Holds constants[56] narrowed to a short, so only its low sixteen bits survive.
     */
    private static short offsetMillis;
    public static boolean attacking;
    /**
     * Sized by constants[38]. Any position that initStatics does not write keeps the default zero.
     */
    public static byte[] rawBytes;
    public static boolean flagLoop;
    public static boolean flagDebug;
    /**
     * Starts equal to gold, because both are read from constants[4].
     */
    public static int goldCap;
    /**
     * Starts equal to armor, because both are read from constants[3].
     */
    public static int bonus;
    public static boolean complete;
    public static boolean forceMove;
    public static boolean dirty;
    public static boolean inCombat;
    public static boolean allied;
    public static boolean canAttack;

    /**
     * Must run before anything reads these statics. Reference fields such as frameMap, rawBytes,
     * sprites and registry stay null until this method assigns them.
     */
    public static void initStatics() {
        // initValues and initMessages run first. The reads below use constants at once, so if the
        // array were null here, a NullPointerException would stop the method before any field is
        // set.
        initValues();
        initMessages();
        // A flag becomes true only when its constants entry is non-zero, and the number itself is
        // not kept. For example, 0 gives false, while 1 or -7 both give true.
        flagDebug = constants[0] != 0;
        score = constants[1];
        flagPaused = constants[0] != 0;
        // speed and score share constants[1], so the two start equal until something changes one
        // of them.
        speed = constants[1];
        flagLoop = constants[0] != 0;
        // goalCount is the only field here read from constants[2].
        goalCount = constants[2];
        flagFinished = constants[0] != 0;
        dirty = constants[0] != 0;
        finished = constants[0] != 0;
        forceMove = constants[0] != 0;
        // armor and bonus both read constants[3] and so start equal.
        armor = constants[3];
        inCombat = constants[0] != 0;
        gold = constants[4];
        loopEnabled = constants[0] != 0;
        goldCap = constants[4];
        active = constants[0] != 0;
        bonus = constants[3];
        alive = constants[0] != 0;
        allied = constants[0] != 0;
        altMode = constants[0] != 0;
        animate = constants[0] != 0;
        attacking = constants[0] != 0;
        autoFire = constants[0] != 0;
        autoplay = constants[0] != 0;
        cancelled = constants[0] != 0;
        canAttack = constants[0] != 0;
        charging = constants[0] != 0;
        complete = constants[0] != 0;
        // confirmed and enabled are the only flags in this run that read constants[5] instead of
        // constants[0], so they can start with a different value from the rest.
        confirmed = constants[5] != 0;
        hidden = constants[0] != 0;
        debugMode = constants[0] != 0;
        debugDraw = constants[0] != 0;
        enabled = constants[5] != 0;

        // Each frame entry holds four rows of three values.
        int[][][] frames = new int[constants[6]][][];

        // constants[6] sizes the outer table, so each slot subscript below must be less than it or
        // the write throws ArrayIndexOutOfBoundsException. The thirty slot subscripts come from
        // thirty different constants indices. If two of those hold the same value, the later block
        // replaces the earlier entry.
        int slot0 = constants[0];
        // Each entry has constants[7] rows and each row holds constants[8] ints. Rows go at
        // subscripts constants[0], constants[5], constants[10] and constants[8], and values within
        // a row go at constants[0], constants[5] and constants[10].
        int[][] entry0 = new int[constants[7]][];
        int sub0_0 = constants[0];
        // Only two positions are written in this row, so the position at constants[0] keeps the
        // zero that a new int array starts with.
        int[] fr0_0 = new int[constants[8]];
        fr0_0[constants[5]] = constants[9];
        fr0_0[constants[10]] = constants[11];
        entry0[sub0_0] = fr0_0;
        // Each row is its own array, even where two entries hold identical values. Changing one
        // row in frameMap later therefore does not change another.
        int sub0_1 = constants[5];
        int[] fr0_1 = new int[constants[8]];
        fr0_1[constants[0]] = constants[5];
        fr0_1[constants[5]] = constants[12];
        fr0_1[constants[10]] = constants[13];
        entry0[sub0_1] = fr0_1;
        int sub0_2 = constants[10];
        int[] fr0_2 = new int[constants[8]];
        fr0_2[constants[0]] = constants[5];
        fr0_2[constants[5]] = constants[14];
        fr0_2[constants[10]] = constants[15];
        entry0[sub0_2] = fr0_2;
        // constants[8] is both the row length and the subscript of this fourth row. Row subscripts
        // must stay below constants[7] and positions below constants[8], or the write throws.
        int sub0_3 = constants[8];
        int[] fr0_3 = new int[constants[8]];
        fr0_3[constants[0]] = constants[5];
        fr0_3[constants[5]] = constants[16];
        fr0_3[constants[10]] = constants[17];
        entry0[sub0_3] = fr0_3;
        frames[slot0] = entry0;

        // Differs from slot constants[0] only in the last value of its first, third and fourth
        // rows, which come from constants[18], constants[19] and constants[20]. Its first row
        // again leaves the constants[0] position at zero.
        int slot1 = constants[5];
        int[][] entry1 = new int[constants[7]][];
        int sub1_0 = constants[0];
        int[] fr1_0 = new int[constants[8]];
        fr1_0[constants[5]] = constants[9];
        fr1_0[constants[10]] = constants[18];
        entry1[sub1_0] = fr1_0;
        int sub1_1 = constants[5];
        int[] fr1_1 = new int[constants[8]];
        fr1_1[constants[0]] = constants[5];
        fr1_1[constants[5]] = constants[12];
        fr1_1[constants[10]] = constants[13];
        entry1[sub1_1] = fr1_1;
        int sub1_2 = constants[10];
        int[] fr1_2 = new int[constants[8]];
        fr1_2[constants[0]] = constants[5];
        fr1_2[constants[5]] = constants[14];
        fr1_2[constants[10]] = constants[19];
        entry1[sub1_2] = fr1_2;
        int sub1_3 = constants[8];
        int[] fr1_3 = new int[constants[8]];
        fr1_3[constants[0]] = constants[5];
        fr1_3[constants[5]] = constants[16];
        fr1_3[constants[10]] = constants[20];
        entry1[sub1_3] = fr1_3;
        frames[slot1] = entry1;

        // From this slot through slot constants[13], the first value of the second and third rows
        // comes from the same constants index as the slot subscript. Those rows therefore hold
        // their own slot number.
        int slot2 = constants[10];
        int[][] entry2 = new int[constants[7]][];
        int sub2_0 = constants[0];
        int[] fr2_0 = new int[constants[8]];
        fr2_0[constants[0]] = constants[5];
        fr2_0[constants[5]] = constants[9];
        fr2_0[constants[10]] = constants[18];
        entry2[sub2_0] = fr2_0;
        int sub2_1 = constants[5];
        int[] fr2_1 = new int[constants[8]];
        fr2_1[constants[0]] = constants[10];
        fr2_1[constants[5]] = constants[9];
        fr2_1[constants[10]] = constants[21];
        entry2[sub2_1] = fr2_1;
        int sub2_2 = constants[10];
        int[] fr2_2 = new int[constants[8]];
        fr2_2[constants[0]] = constants[10];
        fr2_2[constants[5]] = constants[16];
        fr2_2[constants[10]] = constants[19];
        entry2[sub2_2] = fr2_2;
        int sub2_3 = constants[8];
        int[] fr2_3 = new int[constants[8]];
        fr2_3[constants[0]] = constants[5];
        fr2_3[constants[5]] = constants[22];
        fr2_3[constants[10]] = constants[23];
        entry2[sub2_3] = fr2_3;
        frames[slot2] = entry2;

        // All twelve positions are written here, so no default zeros remain in this entry.
        int slot3 = constants[8];
        int[][] entry3 = new int[constants[7]][];
        int sub3_0 = constants[0];
        int[] fr3_0 = new int[constants[8]];
        fr3_0[constants[0]] = constants[5];
        fr3_0[constants[5]] = constants[9];
        fr3_0[constants[10]] = constants[11];
        entry3[sub3_0] = fr3_0;
        int sub3_1 = constants[5];
        int[] fr3_1 = new int[constants[8]];
        fr3_1[constants[0]] = constants[8];
        fr3_1[constants[5]] = constants[14];
        fr3_1[constants[10]] = constants[24];
        entry3[sub3_1] = fr3_1;
        int sub3_2 = constants[10];
        int[] fr3_2 = new int[constants[8]];
        fr3_2[constants[0]] = constants[8];
        fr3_2[constants[5]] = constants[14];
        fr3_2[constants[10]] = constants[19];
        entry3[sub3_2] = fr3_2;
        int sub3_3 = constants[8];
        int[] fr3_3 = new int[constants[8]];
        fr3_3[constants[0]] = constants[5];
        fr3_3[constants[5]] = constants[25];
        fr3_3[constants[10]] = constants[26];
        entry3[sub3_3] = fr3_3;
        frames[slot3] = entry3;

        // This slot subscript, constants[7], is also the row count of every entry and the length
        // of sprites.
        int slot4 = constants[7];
        int[][] entry4 = new int[constants[7]][];
        int sub4_0 = constants[0];
        int[] fr4_0 = new int[constants[8]];
        fr4_0[constants[0]] = constants[5];
        fr4_0[constants[5]] = constants[9];
        fr4_0[constants[10]] = constants[27];
        entry4[sub4_0] = fr4_0;
        int sub4_1 = constants[5];
        int[] fr4_1 = new int[constants[8]];
        fr4_1[constants[0]] = constants[7];
        fr4_1[constants[5]] = constants[16];
        fr4_1[constants[10]] = constants[24];
        entry4[sub4_1] = fr4_1;
        int sub4_2 = constants[10];
        int[] fr4_2 = new int[constants[8]];
        fr4_2[constants[0]] = constants[7];
        fr4_2[constants[5]] = constants[28];
        fr4_2[constants[10]] = constants[19];
        entry4[sub4_2] = fr4_2;
        int sub4_3 = constants[8];
        int[] fr4_3 = new int[constants[8]];
        fr4_3[constants[0]] = constants[5];
        fr4_3[constants[5]] = constants[22];
        fr4_3[constants[10]] = constants[26];
        entry4[sub4_3] = fr4_3;
        frames[slot4] = entry4;

        // Its first row reads the same indices as the first row of slot constants[7]
        // (constants[5], constants[9], constants[27]), but it is a separate array.
        int slot5 = constants[4];
        int[][] entry5 = new int[constants[7]][];
        int sub5_0 = constants[0];
        int[] fr5_0 = new int[constants[8]];
        fr5_0[constants[0]] = constants[5];
        fr5_0[constants[5]] = constants[9];
        fr5_0[constants[10]] = constants[27];
        entry5[sub5_0] = fr5_0;
        int sub5_1 = constants[5];
        int[] fr5_1 = new int[constants[8]];
        fr5_1[constants[0]] = constants[4];
        fr5_1[constants[5]] = constants[14];
        fr5_1[constants[10]] = constants[21];
        entry5[sub5_1] = fr5_1;
        int sub5_2 = constants[10];
        int[] fr5_2 = new int[constants[8]];
        fr5_2[constants[0]] = constants[4];
        fr5_2[constants[5]] = constants[9];
        fr5_2[constants[10]] = constants[29];
        entry5[sub5_2] = fr5_2;
        int sub5_3 = constants[8];
        int[] fr5_3 = new int[constants[8]];
        fr5_3[constants[0]] = constants[5];
        fr5_3[constants[5]] = constants[25];
        fr5_3[constants[10]] = constants[23];
        entry5[sub5_3] = fr5_3;
        frames[slot5] = entry5;

        // Apart from the slot number at the start of its second and third rows, this entry reads
        // the same constants indices as slot constants[7].
        int slot6 = constants[30];
        int[][] entry6 = new int[constants[7]][];
        int sub6_0 = constants[0];
        int[] fr6_0 = new int[constants[8]];
        fr6_0[constants[0]] = constants[5];
        fr6_0[constants[5]] = constants[9];
        fr6_0[constants[10]] = constants[18];
        entry6[sub6_0] = fr6_0;
        int sub6_1 = constants[5];
        int[] fr6_1 = new int[constants[8]];
        fr6_1[constants[0]] = constants[30];
        fr6_1[constants[5]] = constants[16];
        fr6_1[constants[10]] = constants[24];
        entry6[sub6_1] = fr6_1;
        int sub6_2 = constants[10];
        int[] fr6_2 = new int[constants[8]];
        fr6_2[constants[0]] = constants[30];
        fr6_2[constants[5]] = constants[28];
        fr6_2[constants[10]] = constants[19];
        entry6[sub6_2] = fr6_2;
        int sub6_3 = constants[8];
        int[] fr6_3 = new int[constants[8]];
        fr6_3[constants[0]] = constants[5];
        fr6_3[constants[5]] = constants[22];
        fr6_3[constants[10]] = constants[26];
        entry6[sub6_3] = fr6_3;
        frames[slot6] = entry6;

        // The first row writes only two positions, so its constants[0] position stays zero. This
        // is the last fully populated entry before the one-row slots that follow.
        int slot7 = constants[13];
        int[][] entry7 = new int[constants[7]][];
        int sub7_0 = constants[0];
        int[] fr7_0 = new int[constants[8]];
        fr7_0[constants[5]] = constants[16];
        fr7_0[constants[10]] = constants[31];
        entry7[sub7_0] = fr7_0;
        int sub7_1 = constants[5];
        int[] fr7_1 = new int[constants[8]];
        fr7_1[constants[0]] = constants[13];
        fr7_1[constants[5]] = constants[32];
        fr7_1[constants[10]] = constants[15];
        entry7[sub7_1] = fr7_1;
        int sub7_2 = constants[10];
        int[] fr7_2 = new int[constants[8]];
        fr7_2[constants[0]] = constants[13];
        fr7_2[constants[5]] = constants[9];
        fr7_2[constants[10]] = constants[33];
        entry7[sub7_2] = fr7_2;
        int sub7_3 = constants[8];
        int[] fr7_3 = new int[constants[8]];
        fr7_3[constants[0]] = constants[5];
        fr7_3[constants[5]] = constants[28];
        fr7_3[constants[10]] = constants[23];
        entry7[sub7_3] = fr7_3;
        frames[slot7] = entry7;

        // Only the first row gets values. The other three rows are new zero-filled arrays, still
        // allocated so that reading any of the four rows never returns null.
        int slot8 = constants[34];
        int[][] entry8 = new int[constants[7]][];
        int sub8_0 = constants[0];
        int[] fr8_0 = new int[constants[8]];
        fr8_0[constants[0]] = constants[7];
        fr8_0[constants[5]] = constants[25];
        fr8_0[constants[10]] = constants[35];
        entry8[sub8_0] = fr8_0;
        entry8[constants[5]] = new int[constants[8]];
        entry8[constants[10]] = new int[constants[8]];
        entry8[constants[8]] = new int[constants[8]];
        frames[slot8] = entry8;

        // Same shape as slot constants[34]: one filled row, then three zero rows. Here the first
        // row starts with constants[4].
        int slot9 = constants[24];
        int[][] entry9 = new int[constants[7]][];
        int sub9_0 = constants[0];
        int[] fr9_0 = new int[constants[8]];
        fr9_0[constants[0]] = constants[4];
        fr9_0[constants[5]] = constants[25];
        fr9_0[constants[10]] = constants[36];
        entry9[sub9_0] = fr9_0;
        entry9[constants[5]] = new int[constants[8]];
        entry9[constants[10]] = new int[constants[8]];
        entry9[constants[8]] = new int[constants[8]];
        frames[slot9] = entry9;

        // Same one-row shape. The first row starts with constants[30], the subscript of slot six.
        int slot10 = constants[37];
        int[][] entry10 = new int[constants[7]][];
        int sub10_0 = constants[0];
        int[] fr10_0 = new int[constants[8]];
        fr10_0[constants[0]] = constants[30];
        fr10_0[constants[5]] = constants[22];
        fr10_0[constants[10]] = constants[35];
        entry10[sub10_0] = fr10_0;
        entry10[constants[5]] = new int[constants[8]];
        entry10[constants[10]] = new int[constants[8]];
        entry10[constants[8]] = new int[constants[8]];
        frames[slot10] = entry10;

        // The last of the four one-row slots. Its first row matches slot constants[24] except that
        // it starts with constants[13].
        int slot11 = constants[21];
        int[][] entry11 = new int[constants[7]][];
        int sub11_0 = constants[0];
        int[] fr11_0 = new int[constants[8]];
        fr11_0[constants[0]] = constants[13];
        fr11_0[constants[5]] = constants[25];
        fr11_0[constants[10]] = constants[36];
        entry11[sub11_0] = fr11_0;
        entry11[constants[5]] = new int[constants[8]];
        entry11[constants[10]] = new int[constants[8]];
        entry11[constants[8]] = new int[constants[8]];
        frames[slot11] = entry11;

        // Four rows are written again. The first row skips its constants[0] position, which stays
        // zero. The second and third rows start with constants[34], the subscript of the first
        // one-row slot.
        int slot12 = constants[38];
        int[][] entry12 = new int[constants[7]][];
        int sub12_0 = constants[0];
        int[] fr12_0 = new int[constants[8]];
        fr12_0[constants[5]] = constants[16];
        fr12_0[constants[10]] = constants[39];
        entry12[sub12_0] = fr12_0;
        int sub12_1 = constants[5];
        int[] fr12_1 = new int[constants[8]];
        fr12_1[constants[0]] = constants[34];
        fr12_1[constants[5]] = constants[40];
        fr12_1[constants[10]] = constants[41];
        entry12[sub12_1] = fr12_1;
        int sub12_2 = constants[10];
        int[] fr12_2 = new int[constants[8]];
        fr12_2[constants[0]] = constants[34];
        fr12_2[constants[5]] = constants[42];
        fr12_2[constants[10]] = constants[43];
        entry12[sub12_2] = fr12_2;
        int sub12_3 = constants[8];
        int[] fr12_3 = new int[constants[8]];
        fr12_3[constants[0]] = constants[5];
        fr12_3[constants[5]] = constants[16];
        fr12_3[constants[10]] = constants[23];
        entry12[sub12_3] = fr12_3;
        frames[slot12] = entry12;

        // From here to slot constants[53], apart from slot constants[33], the fourth row is
        // allocated but never written, so it holds three zeros.
        int slot13 = constants[41];
        int[][] entry13 = new int[constants[7]][];
        int sub13_0 = constants[0];
        int[] fr13_0 = new int[constants[8]];
        fr13_0[constants[5]] = constants[16];
        fr13_0[constants[10]] = constants[44];
        entry13[sub13_0] = fr13_0;
        int sub13_1 = constants[5];
        int[] fr13_1 = new int[constants[8]];
        fr13_1[constants[0]] = constants[24];
        fr13_1[constants[5]] = constants[14];
        fr13_1[constants[10]] = constants[34];
        entry13[sub13_1] = fr13_1;
        int sub13_2 = constants[10];
        int[] fr13_2 = new int[constants[8]];
        fr13_2[constants[0]] = constants[37];
        fr13_2[constants[5]] = constants[9];
        fr13_2[constants[10]] = constants[29];
        entry13[sub13_2] = fr13_2;
        entry13[constants[8]] = new int[constants[8]];
        frames[slot13] = entry13;

        // Slots constants[41] through constants[1] all read constants[24], constants[14] and
        // constants[34] for their second row. Only the first and third rows tell them apart.
        int slot14 = constants[45];
        int[][] entry14 = new int[constants[7]][];
        int sub14_0 = constants[0];
        int[] fr14_0 = new int[constants[8]];
        fr14_0[constants[0]] = constants[10];
        fr14_0[constants[5]] = constants[12];
        fr14_0[constants[10]] = constants[18];
        entry14[sub14_0] = fr14_0;
        int sub14_1 = constants[5];
        int[] fr14_1 = new int[constants[8]];
        fr14_1[constants[0]] = constants[24];
        fr14_1[constants[5]] = constants[14];
        fr14_1[constants[10]] = constants[34];
        entry14[sub14_1] = fr14_1;
        int sub14_2 = constants[10];
        int[] fr14_2 = new int[constants[8]];
        fr14_2[constants[0]] = constants[21];
        fr14_2[constants[5]] = constants[28];
        fr14_2[constants[10]] = constants[15];
        entry14[sub14_2] = fr14_2;
        entry14[constants[8]] = new int[constants[8]];
        frames[slot14] = entry14;

        int slot15 = constants[15];
        int[][] entry15 = new int[constants[7]][];
        int sub15_0 = constants[0];
        int[] fr15_0 = new int[constants[8]];
        fr15_0[constants[0]] = constants[10];
        fr15_0[constants[5]] = constants[28];
        fr15_0[constants[10]] = constants[11];
        entry15[sub15_0] = fr15_0;
        int sub15_1 = constants[5];
        int[] fr15_1 = new int[constants[8]];
        fr15_1[constants[0]] = constants[24];
        fr15_1[constants[5]] = constants[14];
        fr15_1[constants[10]] = constants[34];
        entry15[sub15_1] = fr15_1;
        int sub15_2 = constants[10];
        int[] fr15_2 = new int[constants[8]];
        fr15_2[constants[0]] = constants[38];
        fr15_2[constants[5]] = constants[28];
        fr15_2[constants[10]] = constants[45];
        entry15[sub15_2] = fr15_2;
        entry15[constants[8]] = new int[constants[8]];
        frames[slot15] = entry15;

        int slot16 = constants[19];
        int[][] entry16 = new int[constants[7]][];
        int sub16_0 = constants[0];
        int[] fr16_0 = new int[constants[8]];
        fr16_0[constants[0]] = constants[10];
        fr16_0[constants[5]] = constants[12];
        fr16_0[constants[10]] = constants[11];
        entry16[sub16_0] = fr16_0;
        int sub16_1 = constants[5];
        int[] fr16_1 = new int[constants[8]];
        fr16_1[constants[0]] = constants[24];
        fr16_1[constants[5]] = constants[14];
        fr16_1[constants[10]] = constants[34];
        entry16[sub16_1] = fr16_1;
        int sub16_2 = constants[10];
        int[] fr16_2 = new int[constants[8]];
        fr16_2[constants[0]] = constants[41];
        fr16_2[constants[5]] = constants[22];
        fr16_2[constants[10]] = constants[15];
        entry16[sub16_2] = fr16_2;
        entry16[constants[8]] = new int[constants[8]];
        frames[slot16] = entry16;

        // The first row leaves its constants[0] position at zero, while the slots on either side
        // start that row with constants[10].
        int slot17 = constants[29];
        int[][] entry17 = new int[constants[7]][];
        int sub17_0 = constants[0];
        int[] fr17_0 = new int[constants[8]];
        fr17_0[constants[5]] = constants[14];
        fr17_0[constants[10]] = constants[44];
        entry17[sub17_0] = fr17_0;
        int sub17_1 = constants[5];
        int[] fr17_1 = new int[constants[8]];
        fr17_1[constants[0]] = constants[24];
        fr17_1[constants[5]] = constants[14];
        fr17_1[constants[10]] = constants[34];
        entry17[sub17_1] = fr17_1;
        int sub17_2 = constants[10];
        int[] fr17_2 = new int[constants[8]];
        fr17_2[constants[0]] = constants[45];
        fr17_2[constants[5]] = constants[46];
        fr17_2[constants[10]] = constants[47];
        entry17[sub17_2] = fr17_2;
        entry17[constants[8]] = new int[constants[8]];
        frames[slot17] = entry17;

        int slot18 = constants[47];
        int[][] entry18 = new int[constants[7]][];
        int sub18_0 = constants[0];
        int[] fr18_0 = new int[constants[8]];
        fr18_0[constants[0]] = constants[10];
        fr18_0[constants[5]] = constants[16];
        fr18_0[constants[10]] = constants[11];
        entry18[sub18_0] = fr18_0;
        int sub18_1 = constants[5];
        int[] fr18_1 = new int[constants[8]];
        fr18_1[constants[0]] = constants[24];
        fr18_1[constants[5]] = constants[14];
        fr18_1[constants[10]] = constants[34];
        entry18[sub18_1] = fr18_1;
        int sub18_2 = constants[10];
        int[] fr18_2 = new int[constants[8]];
        fr18_2[constants[0]] = constants[15];
        fr18_2[constants[5]] = constants[25];
        fr18_2[constants[10]] = constants[48];
        entry18[sub18_2] = fr18_2;
        entry18[constants[8]] = new int[constants[8]];
        frames[slot18] = entry18;

        int slot19 = constants[48];
        int[][] entry19 = new int[constants[7]][];
        int sub19_0 = constants[0];
        int[] fr19_0 = new int[constants[8]];
        fr19_0[constants[0]] = constants[10];
        fr19_0[constants[5]] = constants[16];
        fr19_0[constants[10]] = constants[44];
        entry19[sub19_0] = fr19_0;
        int sub19_1 = constants[5];
        int[] fr19_1 = new int[constants[8]];
        fr19_1[constants[0]] = constants[24];
        fr19_1[constants[5]] = constants[14];
        fr19_1[constants[10]] = constants[34];
        entry19[sub19_1] = fr19_1;
        int sub19_2 = constants[10];
        int[] fr19_2 = new int[constants[8]];
        fr19_2[constants[0]] = constants[19];
        fr19_2[constants[5]] = constants[12];
        fr19_2[constants[10]] = constants[49];
        entry19[sub19_2] = fr19_2;
        entry19[constants[8]] = new int[constants[8]];
        frames[slot19] = entry19;

        // The subscript constants[1] is the same value that set score and speed.
        int slot20 = constants[1];
        int[][] entry20 = new int[constants[7]][];
        int sub20_0 = constants[0];
        int[] fr20_0 = new int[constants[8]];
        fr20_0[constants[0]] = constants[10];
        fr20_0[constants[5]] = constants[16];
        fr20_0[constants[10]] = constants[11];
        entry20[sub20_0] = fr20_0;
        int sub20_1 = constants[5];
        int[] fr20_1 = new int[constants[8]];
        fr20_1[constants[0]] = constants[24];
        fr20_1[constants[5]] = constants[14];
        fr20_1[constants[10]] = constants[34];
        entry20[sub20_1] = fr20_1;
        int sub20_2 = constants[10];
        int[] fr20_2 = new int[constants[8]];
        fr20_2[constants[0]] = constants[29];
        fr20_2[constants[5]] = constants[14];
        fr20_2[constants[10]] = constants[47];
        entry20[sub20_2] = fr20_2;
        entry20[constants[8]] = new int[constants[8]];
        frames[slot20] = entry20;

        // The only entry after slot constants[38] with all four rows written. Its second row reads
        // the same indices as that slot's second row: constants[34], constants[40], constants[41].
        int slot21 = constants[33];
        int[][] entry21 = new int[constants[7]][];
        int sub21_0 = constants[0];
        int[] fr21_0 = new int[constants[8]];
        fr21_0[constants[0]] = constants[8];
        fr21_0[constants[5]] = constants[22];
        fr21_0[constants[10]] = constants[27];
        entry21[sub21_0] = fr21_0;
        int sub21_1 = constants[5];
        int[] fr21_1 = new int[constants[8]];
        fr21_1[constants[0]] = constants[34];
        fr21_1[constants[5]] = constants[40];
        fr21_1[constants[10]] = constants[41];
        entry21[sub21_1] = fr21_1;
        int sub21_2 = constants[10];
        int[] fr21_2 = new int[constants[8]];
        fr21_2[constants[0]] = constants[34];
        fr21_2[constants[5]] = constants[46];
        fr21_2[constants[10]] = constants[36];
        entry21[sub21_2] = fr21_2;
        int sub21_3 = constants[8];
        int[] fr21_3 = new int[constants[8]];
        fr21_3[constants[0]] = constants[5];
        fr21_3[constants[5]] = constants[9];
        fr21_3[constants[10]] = constants[20];
        entry21[sub21_3] = fr21_3;
        frames[slot21] = entry21;

        // Slots constants[49] through constants[36] share the second row constants[34],
        // constants[40], constants[24]. Of these, only this slot's first row leaves its
        // constants[0] position at zero.
        int slot22 = constants[49];
        int[][] entry22 = new int[constants[7]][];
        int sub22_0 = constants[0];
        int[] fr22_0 = new int[constants[8]];
        fr22_0[constants[5]] = constants[16];
        fr22_0[constants[10]] = constants[11];
        entry22[sub22_0] = fr22_0;
        int sub22_1 = constants[5];
        int[] fr22_1 = new int[constants[8]];
        fr22_1[constants[0]] = constants[34];
        fr22_1[constants[5]] = constants[40];
        fr22_1[constants[10]] = constants[24];
        entry22[sub22_1] = fr22_1;
        int sub22_2 = constants[10];
        int[] fr22_2 = new int[constants[8]];
        fr22_2[constants[0]] = constants[37];
        fr22_2[constants[5]] = constants[9];
        fr22_2[constants[10]] = constants[47];
        entry22[sub22_2] = fr22_2;
        entry22[constants[8]] = new int[constants[8]];
        frames[slot22] = entry22;

        int slot23 = constants[50];
        int[][] entry23 = new int[constants[7]][];
        int sub23_0 = constants[0];
        int[] fr23_0 = new int[constants[8]];
        fr23_0[constants[0]] = constants[10];
        fr23_0[constants[5]] = constants[12];
        fr23_0[constants[10]] = constants[27];
        entry23[sub23_0] = fr23_0;
        int sub23_1 = constants[5];
        int[] fr23_1 = new int[constants[8]];
        fr23_1[constants[0]] = constants[34];
        fr23_1[constants[5]] = constants[40];
        fr23_1[constants[10]] = constants[24];
        entry23[sub23_1] = fr23_1;
        int sub23_2 = constants[10];
        int[] fr23_2 = new int[constants[8]];
        fr23_2[constants[0]] = constants[21];
        fr23_2[constants[5]] = constants[28];
        fr23_2[constants[10]] = constants[19];
        entry23[sub23_2] = fr23_2;
        entry23[constants[8]] = new int[constants[8]];
        frames[slot23] = entry23;

        int slot24 = constants[51];
        int[][] entry24 = new int[constants[7]][];
        int sub24_0 = constants[0];
        int[] fr24_0 = new int[constants[8]];
        fr24_0[constants[0]] = constants[10];
        fr24_0[constants[5]] = constants[28];
        fr24_0[constants[10]] = constants[18];
        entry24[sub24_0] = fr24_0;
        int sub24_1 = constants[5];
        int[] fr24_1 = new int[constants[8]];
        fr24_1[constants[0]] = constants[34];
        fr24_1[constants[5]] = constants[40];
        fr24_1[constants[10]] = constants[24];
        entry24[sub24_1] = fr24_1;
        int sub24_2 = constants[10];
        int[] fr24_2 = new int[constants[8]];
        fr24_2[constants[0]] = constants[38];
        fr24_2[constants[5]] = constants[28];
        fr24_2[constants[10]] = constants[15];
        entry24[sub24_2] = fr24_2;
        entry24[constants[8]] = new int[constants[8]];
        frames[slot24] = entry24;

        int slot25 = constants[36];
        int[][] entry25 = new int[constants[7]][];
        int sub25_0 = constants[0];
        int[] fr25_0 = new int[constants[8]];
        fr25_0[constants[0]] = constants[10];
        fr25_0[constants[5]] = constants[12];
        fr25_0[constants[10]] = constants[18];
        entry25[sub25_0] = fr25_0;
        int sub25_1 = constants[5];
        int[] fr25_1 = new int[constants[8]];
        fr25_1[constants[0]] = constants[34];
        fr25_1[constants[5]] = constants[40];
        fr25_1[constants[10]] = constants[24];
        entry25[sub25_1] = fr25_1;
        int sub25_2 = constants[10];
        int[] fr25_2 = new int[constants[8]];
        fr25_2[constants[0]] = constants[41];
        fr25_2[constants[5]] = constants[22];
        fr25_2[constants[10]] = constants[19];
        entry25[sub25_2] = fr25_2;
        entry25[constants[8]] = new int[constants[8]];
        frames[slot25] = entry25;

        // Slots constants[35] through constants[53] share the second row constants[13],
        // constants[32], constants[24]. This slot's first row leaves the constants[0] position at
        // zero.
        int slot26 = constants[35];
        int[][] entry26 = new int[constants[7]][];
        int sub26_0 = constants[0];
        int[] fr26_0 = new int[constants[8]];
        fr26_0[constants[5]] = constants[14];
        fr26_0[constants[10]] = constants[11];
        entry26[sub26_0] = fr26_0;
        int sub26_1 = constants[5];
        int[] fr26_1 = new int[constants[8]];
        fr26_1[constants[0]] = constants[13];
        fr26_1[constants[5]] = constants[32];
        fr26_1[constants[10]] = constants[24];
        entry26[sub26_1] = fr26_1;
        int sub26_2 = constants[10];
        int[] fr26_2 = new int[constants[8]];
        fr26_2[constants[0]] = constants[45];
        fr26_2[constants[5]] = constants[46];
        fr26_2[constants[10]] = constants[48];
        entry26[sub26_2] = fr26_2;
        entry26[constants[8]] = new int[constants[8]];
        frames[slot26] = entry26;

        int slot27 = constants[43];
        int[][] entry27 = new int[constants[7]][];
        int sub27_0 = constants[0];
        int[] fr27_0 = new int[constants[8]];
        fr27_0[constants[0]] = constants[10];
        fr27_0[constants[5]] = constants[16];
        fr27_0[constants[10]] = constants[18];
        entry27[sub27_0] = fr27_0;
        int sub27_1 = constants[5];
        int[] fr27_1 = new int[constants[8]];
        fr27_1[constants[0]] = constants[13];
        fr27_1[constants[5]] = constants[32];
        fr27_1[constants[10]] = constants[24];
        entry27[sub27_1] = fr27_1;
        int sub27_2 = constants[10];
        int[] fr27_2 = new int[constants[8]];
        fr27_2[constants[0]] = constants[15];
        fr27_2[constants[5]] = constants[25];
        // The last value of this third row comes from constants[1], the index behind score, speed
        // and the slot subscript constants[1].
        fr27_2[constants[10]] = constants[1];
        entry27[sub27_2] = fr27_2;
        entry27[constants[8]] = new int[constants[8]];
        frames[slot27] = entry27;

        int slot28 = constants[52];
        int[][] entry28 = new int[constants[7]][];
        int sub28_0 = constants[0];
        int[] fr28_0 = new int[constants[8]];
        fr28_0[constants[0]] = constants[10];
        fr28_0[constants[5]] = constants[16];
        fr28_0[constants[10]] = constants[11];
        entry28[sub28_0] = fr28_0;
        int sub28_1 = constants[5];
        int[] fr28_1 = new int[constants[8]];
        fr28_1[constants[0]] = constants[13];
        fr28_1[constants[5]] = constants[32];
        fr28_1[constants[10]] = constants[24];
        entry28[sub28_1] = fr28_1;
        int sub28_2 = constants[10];
        int[] fr28_2 = new int[constants[8]];
        fr28_2[constants[0]] = constants[19];
        fr28_2[constants[5]] = constants[12];
        fr28_2[constants[10]] = constants[50];
        entry28[sub28_2] = fr28_2;
        entry28[constants[8]] = new int[constants[8]];
        frames[slot28] = entry28;

        int slot29 = constants[53];
        int[][] entry29 = new int[constants[7]][];
        int sub29_0 = constants[0];
        int[] fr29_0 = new int[constants[8]];
        fr29_0[constants[0]] = constants[10];
        fr29_0[constants[5]] = constants[16];
        fr29_0[constants[10]] = constants[18];
        entry29[sub29_0] = fr29_0;
        int sub29_1 = constants[5];
        int[] fr29_1 = new int[constants[8]];
        fr29_1[constants[0]] = constants[13];
        fr29_1[constants[5]] = constants[32];
        fr29_1[constants[10]] = constants[24];
        entry29[sub29_1] = fr29_1;
        int sub29_2 = constants[10];
        int[] fr29_2 = new int[constants[8]];
        fr29_2[constants[0]] = constants[29];
        fr29_2[constants[5]] = constants[14];
        fr29_2[constants[10]] = constants[48];
        entry29[sub29_2] = fr29_2;
        entry29[constants[8]] = new int[constants[8]];
        frames[slot29] = entry29;

        // frames is assigned to frameMap only after every slot is built, so this call never
        // assigns frameMap a partly filled table. Any previous table is replaced whole.
        frameMap = frames;

        // Set from constants[5], so muted starts with the same value as confirmed and enabled.
        muted = constants[5] != 0;

        // The nine writes below use, in order, the subscripts of slots constants[8] through
        // constants[21] in frameMap. The first three and last three get constants[54], and the
        // middle three get constants[55].
        byte[] bytes = new byte[constants[38]];
        // The byte cast keeps only the low eight bits. For example, 200 is stored as -56 and 300
        // as 44, while values from -128 to 127 are unchanged.
        bytes[constants[8]] = (byte) constants[54];
        bytes[constants[7]] = (byte) constants[54];
        bytes[constants[4]] = (byte) constants[54];
        bytes[constants[30]] = (byte) constants[55];
        bytes[constants[13]] = (byte) constants[55];
        bytes[constants[34]] = (byte) constants[55];
        bytes[constants[24]] = (byte) constants[54];
        bytes[constants[37]] = (byte) constants[54];
        bytes[constants[21]] = (byte) constants[54];
        rawBytes = bytes;

        // The short cast keeps the low sixteen bits. For example, 40000 becomes -25536, while
        // anything from -32768 to 32767 is unchanged.
        offsetMillis = (short) constants[56];
        // A new registry is created on each call, so state held by an earlier registry does not
        // carry over.
        registry = new GameRegistry();
        // Uses the same length and the same four subscripts as the rows of each frameMap entry.
        // Any slot beyond those four would stay null.
        SpriteType[] defaultSprite = new SpriteType[constants[7]];
        defaultSprite[constants[0]] = SpriteType.IDLE;
        defaultSprite[constants[5]] = SpriteType.WALK;
        defaultSprite[constants[10]] = SpriteType.JUMP;
        defaultSprite[constants[8]] = SpriteType.FALL;
        sprites = defaultSprite;

        // paused is set separately from flagPaused, near the end, but uses the same constants[0]
        // test, so the two start equal.
        paused = constants[0] != 0;

        // loadConfig is called only after every static above has been assigned. Any of these
        // fields it reads already hold their starting values, and anything it assigns overrides
        // them.
        loadConfig();
    }
}
