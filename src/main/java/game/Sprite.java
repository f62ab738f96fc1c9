/*
 * Holds per-sprite position, type id and animation and fire counters, plus many static flags,
 * counters and lookup tables that every Sprite shares. initStatics builds that shared state in a
 * fixed order. It runs the two loaders, then copies values out of the int array constants130 into
 * the flags and counters. Next it assembles the three-level frameData table, the bytes table,
 * code2 and phaseSequence, and creates a fresh ObjectPool. It calls finishInit last, after every
 * other static has its new value. Each number and flag it sets is read from constants130, so that
 * array must be filled before any of those reads.
 */
package game;

public class Sprite extends GameObject {

   /**
    * Replaced by a new ObjectPool on each run of initStatics, so any reference an earlier run
    * stored here is dropped at that point.
    */
   private static ObjectPool pool;
   private static Sprite instance;
   /**
    * Like 24 of the other boolean statics, initStatics resets this to constants130[0] != 0. All 25
    * such flags therefore start with one shared value, so changing that constant flips all of them
    * together.
    */
   public static boolean needsRepaint;
   public static boolean inTransition;
   /**
    * Per-instance coordinate, separate for each sprite unlike the statics around it; initStatics
    * does not touch it, and posY below works the same way.
    */
   public int posX;
   public short typeId;
   public static boolean bossActive;
   public static boolean showMenu;
   public static boolean audioEnabled;
   public int posY;
   public static boolean keyFire;
   public static boolean timerRunning;
   public static boolean firstRun;
   /**
    * Set from constants130[1], the same source as maxCount, so both counters start equal after
    * initStatics.
    */
   public static int startCount;
   /**
    * Set from constants130[4], as is currentDelay. The base value and the current value therefore
    * match right after initialisation, and only later code can make them differ.
    */
   public static int baseDelay;
   /**
    * Set from constants130[5] != 0 only after frameData has been assigned. If the table build
    * throws partway through, this flag keeps whatever value it had before.
    */
   private static boolean tablesReady;
   public static int maxCount;
   /**
    * Per-instance animation state, left untouched by initStatics, as are animTimer and fireCounter
    * below.
    */
   public int animFrame;
   public static boolean loading;
   public static boolean firePressed;
   public int animTimer;
   public static boolean keyLeft;
   /**
    * Copied from constants130[2]; no other static in initStatics reads that index.
    */
   public static int stepSize;
   public static boolean keyRight;
   public static boolean drawBackground;
   public static boolean keyUp;
   /**
    * Filled by initStatics with four Phase constants, at the four constants130 indices that also
    * select group rows. Array length is constants130[7], so any slot beyond those four stays null.
    */
   private static Phase[] phaseSequence;
   private int fireCounter;
   public static boolean hasSavedGame;
   public static boolean gamePaused;
   public static boolean saving;
   public static boolean levelComplete;
   /**
    * Read at indices 0 through 56 inside initStatics, so it must hold at least 57 values before
    * that method reaches its first read. A shorter array throws ArrayIndexOutOfBoundsException at
    * the first index it lacks.
    */
   private static int[] constants130;
   public static int baseSpeed;
   /**
    * Three levels: the outer array has constants130[6] slots, each filled slot holds a group of
    * constants130[7] rows, and each row is an int array of length constants130[8].
    */
   public static int[][][] frameData;
   /**
    * Narrowed from an int, so only the low 16 bits of constants130[56] survive the cast.
    */
   private static short code2;
   public static boolean dialogOpen;
   /**
    * Length constants130[38], with nine positions set by initStatics; every other position keeps
    * Java's default of zero.
    */
   public static byte[] bytes;
   public static boolean gameOver;
   public static boolean gameStarted;
   public static int currentDelay;
   public static int currentSpeed;
   public static boolean debugMode;
   public static boolean showScore;
   public static boolean showHelp;
   public static boolean vibrationEnabled;
   public static boolean keyDown;
   public static boolean needsLayout;

   // Sets up the static defaults and tables; the constant table is filled by the two calls at the start.
   public static void initStatics() {
      // These two calls come first because every line after them reads constants130; anything they
      // leave unset shows up as wrong flags or an index exception further down.
      loadConstants();
      loadTables();
      // The boolean form x != 0 turns any nonzero constant into true and zero into false, so only
      // whether constants130[0] is zero matters for all these flags, not its size.
      gameStarted = constants130[0] != 0;
      maxCount = constants130[1];
      gamePaused = constants130[0] != 0;
      startCount = constants130[1];
      gameOver = constants130[0] != 0;
      stepSize = constants130[2];
      levelComplete = constants130[0] != 0;
      showHelp = constants130[0] != 0;
      showMenu = constants130[0] != 0;
      showScore = constants130[0] != 0;
      // baseSpeed and currentSpeed both take constants130[3], and the two delays both take
      // constants130[4], so each base/current pair starts equal.
      baseSpeed = constants130[3];
      vibrationEnabled = constants130[0] != 0;
      baseDelay = constants130[4];
      keyLeft = constants130[0] != 0;
      currentDelay = constants130[4];
      keyRight = constants130[0] != 0;
      currentSpeed = constants130[3];
      keyUp = constants130[0] != 0;
      keyDown = constants130[0] != 0;
      keyFire = constants130[0] != 0;
      firePressed = constants130[0] != 0;
      dialogOpen = constants130[0] != 0;
      loading = constants130[0] != 0;
      saving = constants130[0] != 0;
      needsRepaint = constants130[0] != 0;
      needsLayout = constants130[0] != 0;
      hasSavedGame = constants130[0] != 0;
      debugMode = constants130[0] != 0;
      // One of only three flags driven by constants130[5] instead of constants130[0];
      // drawBackground and tablesReady are the others, so these three can differ from the rest.
      firstRun = constants130[5] != 0;
      inTransition = constants130[0] != 0;
      bossActive = constants130[0] != 0;
      timerRunning = constants130[0] != 0;
      drawBackground = constants130[5] != 0;
      // Outer array of constants130[6] slots. Thirty blocks below each assign one slot, so every
      // slot index they use must be below constants130[6]. Slots no block names stay null, and two
      // blocks naming the same slot would leave only the later group.
      int[][][] table = new int[constants130[6]][][];
      // These four locals are reused by every block; each block overwrites all of them before use,
      // so no value leaks from one block into the next.
      int slot;
      int entrySlot;
      int[][] group;
      int[] entry;

      // Each block follows one pattern: pick a slot, allocate a group of constants130[7] rows,
      // then build rows at constants130[0], [5], [10] and [8]. Group indexing by constants130[8]
      // needs constants130[7] to be larger than it. Row indexing needs constants130[8] to exceed
      // constants130[0], [5] and [10].
      slot = constants130[0];
      group = new int[constants130[7]][];
      entrySlot = constants130[0];
      // A fresh array for each row, so no two rows share storage and a later write to one row
      // cannot change another.
      entry = new int[constants130[8]];
      // This row sets only the positions at constants130[5] and constants130[10]; the position at
      // constants130[0] keeps the default zero, unlike the three rows after it.
      entry[constants130[5]] = constants130[9];
      entry[constants130[10]] = constants130[11];
      // Storing the row in the group before the next new int replaces entry matters: once entry is
      // reassigned, this group slot is the only reference left to the old row.
      group[entrySlot] = entry;
      entrySlot = constants130[5];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[5];
      entry[constants130[5]] = constants130[12];
      entry[constants130[10]] = constants130[13];
      group[entrySlot] = entry;
      entrySlot = constants130[10];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[5];
      entry[constants130[5]] = constants130[14];
      entry[constants130[10]] = constants130[15];
      group[entrySlot] = entry;
      entrySlot = constants130[8];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[5];
      entry[constants130[5]] = constants130[16];
      entry[constants130[10]] = constants130[17];
      group[entrySlot] = entry;
      // The group becomes visible in the local table only here, after all four of its rows are
      // built.
      table[slot] = group;

      // Same shape as the first block. The middle two rows put constants130[5], this block's own
      // slot index, in their first position, and the first row again leaves that position at zero.
      slot = constants130[5];
      group = new int[constants130[7]][];
      entrySlot = constants130[0];
      entry = new int[constants130[8]];
      entry[constants130[5]] = constants130[9];
      entry[constants130[10]] = constants130[18];
      group[entrySlot] = entry;
      entrySlot = constants130[5];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[5];
      entry[constants130[5]] = constants130[12];
      entry[constants130[10]] = constants130[13];
      group[entrySlot] = entry;
      entrySlot = constants130[10];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[5];
      entry[constants130[5]] = constants130[14];
      entry[constants130[10]] = constants130[19];
      group[entrySlot] = entry;
      entrySlot = constants130[8];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[5];
      entry[constants130[5]] = constants130[16];
      entry[constants130[10]] = constants130[20];
      group[entrySlot] = entry;
      table[slot] = group;

      // Unlike the two blocks before it, this group's first row also sets the position at
      // constants130[0], so none of its four rows keeps a zero there.
      slot = constants130[10];
      group = new int[constants130[7]][];
      entrySlot = constants130[0];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[5];
      entry[constants130[5]] = constants130[9];
      entry[constants130[10]] = constants130[18];
      group[entrySlot] = entry;
      entrySlot = constants130[5];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[10];
      entry[constants130[5]] = constants130[9];
      entry[constants130[10]] = constants130[21];
      group[entrySlot] = entry;
      entrySlot = constants130[10];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[10];
      entry[constants130[5]] = constants130[16];
      entry[constants130[10]] = constants130[19];
      group[entrySlot] = entry;
      entrySlot = constants130[8];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[5];
      entry[constants130[5]] = constants130[22];
      entry[constants130[10]] = constants130[23];
      group[entrySlot] = entry;
      table[slot] = group;

      // Middle rows here carry constants130[8] in their first position, matching this block's slot
      // index, as the earlier blocks match theirs.
      slot = constants130[8];
      group = new int[constants130[7]][];
      entrySlot = constants130[0];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[5];
      entry[constants130[5]] = constants130[9];
      entry[constants130[10]] = constants130[11];
      group[entrySlot] = entry;
      entrySlot = constants130[5];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[8];
      entry[constants130[5]] = constants130[14];
      entry[constants130[10]] = constants130[24];
      group[entrySlot] = entry;
      entrySlot = constants130[10];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[8];
      entry[constants130[5]] = constants130[14];
      entry[constants130[10]] = constants130[19];
      group[entrySlot] = entry;
      entrySlot = constants130[8];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[5];
      entry[constants130[5]] = constants130[25];
      entry[constants130[10]] = constants130[26];
      group[entrySlot] = entry;
      table[slot] = group;

      // Slot index constants130[7] is also the group length, so the outer table length
      // constants130[6] must exceed it as well.
      slot = constants130[7];
      group = new int[constants130[7]][];
      entrySlot = constants130[0];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[5];
      entry[constants130[5]] = constants130[9];
      entry[constants130[10]] = constants130[27];
      group[entrySlot] = entry;
      entrySlot = constants130[5];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[7];
      entry[constants130[5]] = constants130[16];
      entry[constants130[10]] = constants130[24];
      group[entrySlot] = entry;
      entrySlot = constants130[10];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[7];
      entry[constants130[5]] = constants130[28];
      entry[constants130[10]] = constants130[19];
      group[entrySlot] = entry;
      entrySlot = constants130[8];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[5];
      entry[constants130[5]] = constants130[22];
      entry[constants130[10]] = constants130[26];
      group[entrySlot] = entry;
      table[slot] = group;

      // Same four-row layout; the middle rows again start with the block's own slot constant,
      // constants130[4].
      slot = constants130[4];
      group = new int[constants130[7]][];
      entrySlot = constants130[0];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[5];
      entry[constants130[5]] = constants130[9];
      entry[constants130[10]] = constants130[27];
      group[entrySlot] = entry;
      entrySlot = constants130[5];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[4];
      entry[constants130[5]] = constants130[14];
      entry[constants130[10]] = constants130[21];
      group[entrySlot] = entry;
      entrySlot = constants130[10];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[4];
      entry[constants130[5]] = constants130[9];
      entry[constants130[10]] = constants130[29];
      group[entrySlot] = entry;
      entrySlot = constants130[8];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[5];
      entry[constants130[5]] = constants130[25];
      entry[constants130[10]] = constants130[23];
      group[entrySlot] = entry;
      table[slot] = group;

      // Rows 1 to 3 repeat the second and third values used in the block at slot constants130[7],
      // but as separate arrays; only the first positions differ.
      slot = constants130[30];
      group = new int[constants130[7]][];
      entrySlot = constants130[0];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[5];
      entry[constants130[5]] = constants130[9];
      entry[constants130[10]] = constants130[18];
      group[entrySlot] = entry;
      entrySlot = constants130[5];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[30];
      entry[constants130[5]] = constants130[16];
      entry[constants130[10]] = constants130[24];
      group[entrySlot] = entry;
      entrySlot = constants130[10];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[30];
      entry[constants130[5]] = constants130[28];
      entry[constants130[10]] = constants130[19];
      group[entrySlot] = entry;
      entrySlot = constants130[8];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[5];
      entry[constants130[5]] = constants130[22];
      entry[constants130[10]] = constants130[26];
      group[entrySlot] = entry;
      table[slot] = group;

      // First row sets only the positions at constants130[5] and constants130[10], leaving the
      // constants130[0] position at zero, like the first two blocks.
      slot = constants130[13];
      group = new int[constants130[7]][];
      entrySlot = constants130[0];
      entry = new int[constants130[8]];
      entry[constants130[5]] = constants130[16];
      entry[constants130[10]] = constants130[31];
      group[entrySlot] = entry;
      entrySlot = constants130[5];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[13];
      entry[constants130[5]] = constants130[32];
      entry[constants130[10]] = constants130[15];
      group[entrySlot] = entry;
      entrySlot = constants130[10];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[13];
      entry[constants130[5]] = constants130[9];
      entry[constants130[10]] = constants130[33];
      group[entrySlot] = entry;
      entrySlot = constants130[8];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[5];
      entry[constants130[5]] = constants130[28];
      entry[constants130[10]] = constants130[23];
      group[entrySlot] = entry;
      table[slot] = group;

      // Only the row at constants130[0] gets values. The other three rows are new zero-filled
      // arrays, so every row in this group is non-null even though it carries no data.
      slot = constants130[34];
      group = new int[constants130[7]][];
      entrySlot = constants130[0];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[7];
      entry[constants130[5]] = constants130[25];
      entry[constants130[10]] = constants130[35];
      group[entrySlot] = entry;
      group[constants130[5]] = new int[constants130[8]];
      group[constants130[10]] = new int[constants130[8]];
      group[constants130[8]] = new int[constants130[8]];
      table[slot] = group;

      // Same sparse shape as the previous block: one filled row, then three zero-filled rows.
      slot = constants130[24];
      group = new int[constants130[7]][];
      entrySlot = constants130[0];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[4];
      entry[constants130[5]] = constants130[25];
      entry[constants130[10]] = constants130[36];
      group[entrySlot] = entry;
      group[constants130[5]] = new int[constants130[8]];
      group[constants130[10]] = new int[constants130[8]];
      group[constants130[8]] = new int[constants130[8]];
      table[slot] = group;

      // Third sparse group; only its first row's values differ from the two before it.
      slot = constants130[37];
      group = new int[constants130[7]][];
      entrySlot = constants130[0];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[30];
      entry[constants130[5]] = constants130[22];
      entry[constants130[10]] = constants130[35];
      group[entrySlot] = entry;
      group[constants130[5]] = new int[constants130[8]];
      group[constants130[10]] = new int[constants130[8]];
      group[constants130[8]] = new int[constants130[8]];
      table[slot] = group;

      // Last of the four sparse groups; its first row shares its second and third values with the
      // group at slot constants130[24].
      slot = constants130[21];
      group = new int[constants130[7]][];
      entrySlot = constants130[0];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[13];
      entry[constants130[5]] = constants130[25];
      entry[constants130[10]] = constants130[36];
      group[entrySlot] = entry;
      group[constants130[5]] = new int[constants130[8]];
      group[constants130[10]] = new int[constants130[8]];
      group[constants130[8]] = new int[constants130[8]];
      table[slot] = group;

      // Slot constants130[38] is also the length of bytes, so the outer table must be longer than
      // bytes for this assignment to fit.
      slot = constants130[38];
      group = new int[constants130[7]][];
      entrySlot = constants130[0];
      entry = new int[constants130[8]];
      entry[constants130[5]] = constants130[16];
      entry[constants130[10]] = constants130[39];
      group[entrySlot] = entry;
      entrySlot = constants130[5];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[34];
      entry[constants130[5]] = constants130[40];
      entry[constants130[10]] = constants130[41];
      group[entrySlot] = entry;
      entrySlot = constants130[10];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[34];
      entry[constants130[5]] = constants130[42];
      entry[constants130[10]] = constants130[43];
      group[entrySlot] = entry;
      entrySlot = constants130[8];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[5];
      entry[constants130[5]] = constants130[16];
      entry[constants130[10]] = constants130[23];
      group[entrySlot] = entry;
      table[slot] = group;

      // From here, groups fill three rows and leave the row at constants130[8] as a zero-filled
      // array. The row at constants130[5] repeats constants130[24], [14], [34] in this block and
      // the next seven.
      slot = constants130[41];
      group = new int[constants130[7]][];
      entrySlot = constants130[0];
      entry = new int[constants130[8]];
      entry[constants130[5]] = constants130[16];
      entry[constants130[10]] = constants130[44];
      group[entrySlot] = entry;
      entrySlot = constants130[5];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[24];
      entry[constants130[5]] = constants130[14];
      entry[constants130[10]] = constants130[34];
      group[entrySlot] = entry;
      entrySlot = constants130[10];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[37];
      entry[constants130[5]] = constants130[9];
      entry[constants130[10]] = constants130[29];
      group[entrySlot] = entry;
      // Zero-filled rather than null, so reading any position of this row yields zero instead of a
      // NullPointerException.
      group[constants130[8]] = new int[constants130[8]];
      table[slot] = group;

      // Same three-data-row layout as the previous block; only the first and third rows differ.
      slot = constants130[45];
      group = new int[constants130[7]][];
      entrySlot = constants130[0];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[10];
      entry[constants130[5]] = constants130[12];
      entry[constants130[10]] = constants130[18];
      group[entrySlot] = entry;
      entrySlot = constants130[5];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[24];
      entry[constants130[5]] = constants130[14];
      entry[constants130[10]] = constants130[34];
      group[entrySlot] = entry;
      entrySlot = constants130[10];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[21];
      entry[constants130[5]] = constants130[28];
      entry[constants130[10]] = constants130[15];
      group[entrySlot] = entry;
      group[constants130[8]] = new int[constants130[8]];
      table[slot] = group;

      // Third value of its last row is constants130[45], the slot index of the block just before.
      slot = constants130[15];
      group = new int[constants130[7]][];
      entrySlot = constants130[0];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[10];
      entry[constants130[5]] = constants130[28];
      entry[constants130[10]] = constants130[11];
      group[entrySlot] = entry;
      entrySlot = constants130[5];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[24];
      entry[constants130[5]] = constants130[14];
      entry[constants130[10]] = constants130[34];
      group[entrySlot] = entry;
      entrySlot = constants130[10];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[38];
      entry[constants130[5]] = constants130[28];
      entry[constants130[10]] = constants130[45];
      group[entrySlot] = entry;
      group[constants130[8]] = new int[constants130[8]];
      table[slot] = group;

      // Row 1 is again the shared constants130[24], [14], [34] triple, each held in its own array.
      slot = constants130[19];
      group = new int[constants130[7]][];
      entrySlot = constants130[0];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[10];
      entry[constants130[5]] = constants130[12];
      entry[constants130[10]] = constants130[11];
      group[entrySlot] = entry;
      entrySlot = constants130[5];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[24];
      entry[constants130[5]] = constants130[14];
      entry[constants130[10]] = constants130[34];
      group[entrySlot] = entry;
      entrySlot = constants130[10];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[41];
      entry[constants130[5]] = constants130[22];
      entry[constants130[10]] = constants130[15];
      group[entrySlot] = entry;
      group[constants130[8]] = new int[constants130[8]];
      table[slot] = group;

      // First row leaves the constants130[0] position at zero, as the first row of the group at
      // slot constants130[41] does.
      slot = constants130[29];
      group = new int[constants130[7]][];
      entrySlot = constants130[0];
      entry = new int[constants130[8]];
      entry[constants130[5]] = constants130[14];
      entry[constants130[10]] = constants130[44];
      group[entrySlot] = entry;
      entrySlot = constants130[5];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[24];
      entry[constants130[5]] = constants130[14];
      entry[constants130[10]] = constants130[34];
      group[entrySlot] = entry;
      entrySlot = constants130[10];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[45];
      entry[constants130[5]] = constants130[46];
      entry[constants130[10]] = constants130[47];
      group[entrySlot] = entry;
      group[constants130[8]] = new int[constants130[8]];
      table[slot] = group;

      // Continues the three-data-row pattern; the final row stays zero-filled.
      slot = constants130[47];
      group = new int[constants130[7]][];
      entrySlot = constants130[0];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[10];
      entry[constants130[5]] = constants130[16];
      entry[constants130[10]] = constants130[11];
      group[entrySlot] = entry;
      entrySlot = constants130[5];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[24];
      entry[constants130[5]] = constants130[14];
      entry[constants130[10]] = constants130[34];
      group[entrySlot] = entry;
      entrySlot = constants130[10];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[15];
      entry[constants130[5]] = constants130[25];
      entry[constants130[10]] = constants130[48];
      group[entrySlot] = entry;
      group[constants130[8]] = new int[constants130[8]];
      table[slot] = group;

      // Same layout; the last data row differs from the previous block's in all three positions.
      slot = constants130[48];
      group = new int[constants130[7]][];
      entrySlot = constants130[0];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[10];
      entry[constants130[5]] = constants130[16];
      entry[constants130[10]] = constants130[44];
      group[entrySlot] = entry;
      entrySlot = constants130[5];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[24];
      entry[constants130[5]] = constants130[14];
      entry[constants130[10]] = constants130[34];
      group[entrySlot] = entry;
      entrySlot = constants130[10];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[19];
      entry[constants130[5]] = constants130[12];
      entry[constants130[10]] = constants130[49];
      group[entrySlot] = entry;
      group[constants130[8]] = new int[constants130[8]];
      table[slot] = group;

      // Slot index constants130[1] is the same constant that sets maxCount and startCount.
      slot = constants130[1];
      group = new int[constants130[7]][];
      entrySlot = constants130[0];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[10];
      entry[constants130[5]] = constants130[16];
      entry[constants130[10]] = constants130[11];
      group[entrySlot] = entry;
      entrySlot = constants130[5];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[24];
      entry[constants130[5]] = constants130[14];
      entry[constants130[10]] = constants130[34];
      group[entrySlot] = entry;
      entrySlot = constants130[10];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[29];
      entry[constants130[5]] = constants130[14];
      entry[constants130[10]] = constants130[47];
      group[entrySlot] = entry;
      group[constants130[8]] = new int[constants130[8]];
      table[slot] = group;

      // Back to four rows with data; the middle two start with constants130[34] and the last row
      // starts with constants130[5].
      slot = constants130[33];
      group = new int[constants130[7]][];
      entrySlot = constants130[0];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[8];
      entry[constants130[5]] = constants130[22];
      entry[constants130[10]] = constants130[27];
      group[entrySlot] = entry;
      entrySlot = constants130[5];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[34];
      entry[constants130[5]] = constants130[40];
      entry[constants130[10]] = constants130[41];
      group[entrySlot] = entry;
      entrySlot = constants130[10];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[34];
      entry[constants130[5]] = constants130[46];
      entry[constants130[10]] = constants130[36];
      group[entrySlot] = entry;
      entrySlot = constants130[8];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[5];
      entry[constants130[5]] = constants130[9];
      entry[constants130[10]] = constants130[20];
      group[entrySlot] = entry;
      table[slot] = group;

      // From here the row at constants130[5] uses constants130[34], [40], [24] for four blocks,
      // and constants130[13], [32], [24] for the four after that.
      slot = constants130[49];
      group = new int[constants130[7]][];
      entrySlot = constants130[0];
      entry = new int[constants130[8]];
      entry[constants130[5]] = constants130[16];
      entry[constants130[10]] = constants130[11];
      group[entrySlot] = entry;
      entrySlot = constants130[5];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[34];
      entry[constants130[5]] = constants130[40];
      entry[constants130[10]] = constants130[24];
      group[entrySlot] = entry;
      entrySlot = constants130[10];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[37];
      entry[constants130[5]] = constants130[9];
      entry[constants130[10]] = constants130[47];
      group[entrySlot] = entry;
      group[constants130[8]] = new int[constants130[8]];
      table[slot] = group;

      // Same three-data-row layout, with the zero-filled fourth row.
      slot = constants130[50];
      group = new int[constants130[7]][];
      entrySlot = constants130[0];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[10];
      entry[constants130[5]] = constants130[12];
      entry[constants130[10]] = constants130[27];
      group[entrySlot] = entry;
      entrySlot = constants130[5];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[34];
      entry[constants130[5]] = constants130[40];
      entry[constants130[10]] = constants130[24];
      group[entrySlot] = entry;
      entrySlot = constants130[10];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[21];
      entry[constants130[5]] = constants130[28];
      entry[constants130[10]] = constants130[19];
      group[entrySlot] = entry;
      group[constants130[8]] = new int[constants130[8]];
      table[slot] = group;

      // Its last data row matches the one in the group at slot constants130[15] in all three
      // positions, as separate arrays.
      slot = constants130[51];
      group = new int[constants130[7]][];
      entrySlot = constants130[0];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[10];
      entry[constants130[5]] = constants130[28];
      entry[constants130[10]] = constants130[18];
      group[entrySlot] = entry;
      entrySlot = constants130[5];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[34];
      entry[constants130[5]] = constants130[40];
      entry[constants130[10]] = constants130[24];
      group[entrySlot] = entry;
      entrySlot = constants130[10];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[38];
      entry[constants130[5]] = constants130[28];
      entry[constants130[10]] = constants130[15];
      group[entrySlot] = entry;
      group[constants130[8]] = new int[constants130[8]];
      table[slot] = group;

      // Last block using the constants130[34], [40], [24] triple in row 1.
      slot = constants130[36];
      group = new int[constants130[7]][];
      entrySlot = constants130[0];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[10];
      entry[constants130[5]] = constants130[12];
      entry[constants130[10]] = constants130[18];
      group[entrySlot] = entry;
      entrySlot = constants130[5];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[34];
      entry[constants130[5]] = constants130[40];
      entry[constants130[10]] = constants130[24];
      group[entrySlot] = entry;
      entrySlot = constants130[10];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[41];
      entry[constants130[5]] = constants130[22];
      entry[constants130[10]] = constants130[19];
      group[entrySlot] = entry;
      group[constants130[8]] = new int[constants130[8]];
      table[slot] = group;

      // First row sets only the positions at constants130[5] and constants130[10]; row 1 switches
      // to the constants130[13], [32], [24] triple.
      slot = constants130[35];
      group = new int[constants130[7]][];
      entrySlot = constants130[0];
      entry = new int[constants130[8]];
      entry[constants130[5]] = constants130[14];
      entry[constants130[10]] = constants130[11];
      group[entrySlot] = entry;
      entrySlot = constants130[5];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[13];
      entry[constants130[5]] = constants130[32];
      entry[constants130[10]] = constants130[24];
      group[entrySlot] = entry;
      entrySlot = constants130[10];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[45];
      entry[constants130[5]] = constants130[46];
      entry[constants130[10]] = constants130[48];
      group[entrySlot] = entry;
      group[constants130[8]] = new int[constants130[8]];
      table[slot] = group;

      // Third value of the last data row is constants130[1], the same constant as maxCount.
      slot = constants130[43];
      group = new int[constants130[7]][];
      entrySlot = constants130[0];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[10];
      entry[constants130[5]] = constants130[16];
      entry[constants130[10]] = constants130[18];
      group[entrySlot] = entry;
      entrySlot = constants130[5];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[13];
      entry[constants130[5]] = constants130[32];
      entry[constants130[10]] = constants130[24];
      group[entrySlot] = entry;
      entrySlot = constants130[10];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[15];
      entry[constants130[5]] = constants130[25];
      entry[constants130[10]] = constants130[1];
      group[entrySlot] = entry;
      group[constants130[8]] = new int[constants130[8]];
      table[slot] = group;

      // Same layout as the previous block, differing only in the first and last data rows.
      slot = constants130[52];
      group = new int[constants130[7]][];
      entrySlot = constants130[0];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[10];
      entry[constants130[5]] = constants130[16];
      entry[constants130[10]] = constants130[11];
      group[entrySlot] = entry;
      entrySlot = constants130[5];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[13];
      entry[constants130[5]] = constants130[32];
      entry[constants130[10]] = constants130[24];
      group[entrySlot] = entry;
      entrySlot = constants130[10];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[19];
      entry[constants130[5]] = constants130[12];
      entry[constants130[10]] = constants130[50];
      group[entrySlot] = entry;
      group[constants130[8]] = new int[constants130[8]];
      table[slot] = group;

      // Final block; after it the local table holds all thirty assigned groups.
      slot = constants130[53];
      group = new int[constants130[7]][];
      entrySlot = constants130[0];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[10];
      entry[constants130[5]] = constants130[16];
      entry[constants130[10]] = constants130[18];
      group[entrySlot] = entry;
      entrySlot = constants130[5];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[13];
      entry[constants130[5]] = constants130[32];
      entry[constants130[10]] = constants130[24];
      group[entrySlot] = entry;
      entrySlot = constants130[10];
      entry = new int[constants130[8]];
      entry[constants130[0]] = constants130[29];
      entry[constants130[5]] = constants130[14];
      entry[constants130[10]] = constants130[48];
      group[entrySlot] = entry;
      group[constants130[8]] = new int[constants130[8]];
      table[slot] = group;

      // frameData is assigned only after the whole table is built. An exception in any block
      // therefore leaves the previous frameData in place rather than a partly filled table.
      frameData = table;
      tablesReady = constants130[5] != 0;
      // Every index written below must be less than constants130[38], or the write throws
      // ArrayIndexOutOfBoundsException.
      byte[] byteTable = new byte[constants130[38]];
      // Nine positions in three runs of three: constants130[8], [7], [4] and constants130[24],
      // [37], [21] get constants130[54], while constants130[30], [13], [34] get constants130[55].
      // All nine indices also appear as frameData slots.
      byteTable[constants130[8]] = (byte) constants130[54];
      byteTable[constants130[7]] = (byte) constants130[54];
      byteTable[constants130[4]] = (byte) constants130[54];
      // The byte cast keeps only the low 8 bits, so a constant of 200 would be stored as -56.
      byteTable[constants130[30]] = (byte) constants130[55];
      byteTable[constants130[13]] = (byte) constants130[55];
      byteTable[constants130[34]] = (byte) constants130[55];
      byteTable[constants130[24]] = (byte) constants130[54];
      byteTable[constants130[37]] = (byte) constants130[54];
      byteTable[constants130[21]] = (byte) constants130[54];
      bytes = byteTable;
      // Narrowing keeps the low 16 bits: a constant of 70000 would become 70000 - 65536 = 4464.
      code2 = (short) constants130[56];
      pool = new ObjectPool();
      // Length constants130[7], the same as each frameData group, and filled at the same four row
      // indices, so the index bounds checked for the groups apply here too.
      Phase[] phases = new Phase[constants130[7]];
      // If two of the four index constants were equal, the later phase would overwrite the earlier
      // one and a slot would be left null.
      phases[constants130[0]] = Phase.START;
      phases[constants130[5]] = Phase.RUN;
      phases[constants130[10]] = Phase.HOLD;
      phases[constants130[8]] = Phase.END;
      phaseSequence = phases;
      // Set just before finishInit, from constants130[0] like the other 24 flags.
      audioEnabled = constants130[0] != 0;
      // Runs last, after every static above has been assigned, including frameData, bytes, code2,
      // pool and phaseSequence.
      finishInit();
   }

}
