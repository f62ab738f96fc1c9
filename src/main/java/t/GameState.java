/*
 * Builds the game's shared static configuration in one call. loadConfig runs initConstants and
 * initResources first, then sets every static flag and counter from the constants array. It then
 * fills the jagged frameTable, a sparse byte array, a short limit, a SpriteSheet and a four-slot
 * Kind lookup, and ends with finishStaticInit. Every number written comes from constants by index,
 * so that array is the single source these fields share. The per-object fields frame, variant,
 * state, timer, direction and counter are not written by loadConfig.
 */
package t;

/**
 * The static part of this class is filled as a whole by loadConfig. Calling loadConfig again
 * rebuilds frameTable, bytes, kinds and spriteSheet from scratch rather than patching them.
 */
public class GameState extends GameObject {
   private static SpriteSheet spriteSheet;
   /**
    * loadConfig does not assign this field.
    */
   private static GameState instance;
   public static boolean muted;
   public static boolean inputLocked;
   public int frame;
   public short variant;
   public static boolean scrolling;
   public static boolean cutscene;
   public static boolean resetPending;
   public int state;
   public static boolean levelComplete;
   public static boolean loading;
   public static boolean musicEnabled;
   public static int bonusCount;
   public static int craftCount;
   private static boolean firstRun;
   public static int globalTick;
   public int timer;
   public static boolean shaking;
   public static boolean transitioning;
   public int direction;
   public static boolean showHud;
   public static int globalCounter;
   public static boolean skipIntro;
   public static boolean soundEnabled;
   public static boolean bossActive;
   /**
    * Holds four Kind values stored at the same four indices that pick an entry inside a frameTable
    * row, so kinds[i] and frameTable[r][i] share an index.
    */
   private static Kind[] kinds;
   private int counter;
   public static boolean cheatUsed;
   public static boolean cheatsOn;
   public static boolean debugOverlay;
   public static boolean autosave;
   /**
    * Source of every number loadConfig writes. It is read only by index, and the highest index
    * used is 56, so it needs at least 57 elements or loadConfig throws
    * ArrayIndexOutOfBoundsException.
    */
   private static int[] constants;
   public static int layoutVersion;
   /**
    * Jagged table read as frameTable[row][entry][slot]. loadConfig creates rows only for the keys
    * it assigns, so any other row index below the outer length stays null.
    */
   public static int[][][] frameTable;
   /**
    * Narrowed from an int in loadConfig, so only the low 16 bits of the source constant survive.
    */
   private static short limitValue;
   public static boolean fading;
   /**
    * Mostly zeros: loadConfig writes only nine positions and every other byte keeps Java's default
    * 0.
    */
   public static byte[] bytes;
   public static boolean fastMode;
   public static boolean autoPlay;
   public static int attackPower;
   public static int levelIndex;
   public static boolean replayMode;
   public static boolean aiEnabled;
   public static boolean invincible;
   public static boolean paused;
   public static boolean gameOver;
   public static boolean vibrationOn;

   /**
    * Runs its steps in a fixed order: constants and resources are prepared, then scalars, then
    * frameTable, bytes, limitValue, spriteSheet and kinds, then the final hook. Every step after
    * the first two calls depends on constants being populated.
    */
   public static void loadConfig() {
      // Must stay first, because every later line indexes constants; if the array were still null,
      // the first read would throw NullPointerException.
      initConstants();
      initResources();
      // autoPlay and all other booleans tested against constants[0] get the same value. Changing
      // that one element flips the whole group together.
      autoPlay = constants[0] != 0;
      // globalTick and bonusCount are both copied from constants[1], so they start equal.
      // constants[1] is also used later as a frameTable row key.
      globalTick = constants[1];
      cheatsOn = constants[0] != 0;
      bonusCount = constants[1];
      fastMode = constants[0] != 0;
      // globalCounter is the only field here taken from constants[2], and that index is not used
      // anywhere else in loadConfig.
      globalCounter = constants[2];
      autosave = constants[0] != 0;
      invincible = constants[0] != 0;
      cutscene = constants[0] != 0;
      aiEnabled = constants[0] != 0;
      // layoutVersion and levelIndex both come from constants[3], so the two start out identical.
      layoutVersion = constants[3];
      paused = constants[0] != 0;
      // craftCount and attackPower share constants[4]. The same element also keys a frameTable row
      // and a position in bytes.
      craftCount = constants[4];
      showHud = constants[0] != 0;
      attackPower = constants[4];
      skipIntro = constants[0] != 0;
      levelIndex = constants[3];
      bossActive = constants[0] != 0;
      gameOver = constants[0] != 0;
      levelComplete = constants[0] != 0;
      transitioning = constants[0] != 0;
      fading = constants[0] != 0;
      shaking = constants[0] != 0;
      debugOverlay = constants[0] != 0;
      muted = constants[0] != 0;
      vibrationOn = constants[0] != 0;
      cheatUsed = constants[0] != 0;
      replayMode = constants[0] != 0;
      // musicEnabled, soundEnabled and firstRun test constants[5] instead of constants[0], so they
      // can differ from the other flags.
      musicEnabled = constants[5] != 0;
      inputLocked = constants[0] != 0;
      scrolling = constants[0] != 0;
      loading = constants[0] != 0;
      soundEnabled = constants[5] != 0;
      // each row holds four entries of three values; some rows only fill the first entry
      frameTable = new int[constants[6]][][];
      // The outer length is constants[6], so every row key used below must be smaller than it. If
      // two key constants held the same value, the later block would replace the earlier row. Each
      // row is allocated with length constants[7].
      frameTable[constants[0]] = new int[constants[7]][];
      // Each entry array has length constants[8] and is written at constants[0], constants[5] and
      // constants[10], so all three must be below constants[8]. This first entry skips slot
      // constants[0], leaving it 0.
      frameTable[constants[0]][constants[0]] = new int[constants[8]];
      frameTable[constants[0]][constants[0]][constants[5]] = constants[9];
      frameTable[constants[0]][constants[0]][constants[10]] = constants[11];
      // The remaining entries of this row all put constants[5] in slot constants[0]. Their middle
      // slots take constants[12], constants[14] and constants[16] in turn.
      frameTable[constants[0]][constants[5]] = new int[constants[8]];
      frameTable[constants[0]][constants[5]][constants[0]] = constants[5];
      frameTable[constants[0]][constants[5]][constants[5]] = constants[12];
      frameTable[constants[0]][constants[5]][constants[10]] = constants[13];
      frameTable[constants[0]][constants[10]] = new int[constants[8]];
      frameTable[constants[0]][constants[10]][constants[0]] = constants[5];
      frameTable[constants[0]][constants[10]][constants[5]] = constants[14];
      frameTable[constants[0]][constants[10]][constants[10]] = constants[15];
      // constants[8] is used here as an entry index in a row of length constants[7], so it must
      // also be below constants[7]. At the same time it is the entry length.
      frameTable[constants[0]][constants[8]] = new int[constants[8]];
      frameTable[constants[0]][constants[8]][constants[0]] = constants[5];
      frameTable[constants[0]][constants[8]][constants[5]] = constants[16];
      frameTable[constants[0]][constants[8]][constants[10]] = constants[17];
      // This row repeats the first row's middle-slot values (constants[9], [12], [14], [16]) and
      // its constants[5] in slot constants[0]. It differs only in the third slot of three entries:
      // constants[18], [19] and [20] instead of [11], [15] and [17].
      frameTable[constants[5]] = new int[constants[7]][];
      frameTable[constants[5]][constants[0]] = new int[constants[8]];
      frameTable[constants[5]][constants[0]][constants[5]] = constants[9];
      frameTable[constants[5]][constants[0]][constants[10]] = constants[18];
      frameTable[constants[5]][constants[5]] = new int[constants[8]];
      frameTable[constants[5]][constants[5]][constants[0]] = constants[5];
      frameTable[constants[5]][constants[5]][constants[5]] = constants[12];
      frameTable[constants[5]][constants[5]][constants[10]] = constants[13];
      frameTable[constants[5]][constants[10]] = new int[constants[8]];
      frameTable[constants[5]][constants[10]][constants[0]] = constants[5];
      frameTable[constants[5]][constants[10]][constants[5]] = constants[14];
      frameTable[constants[5]][constants[10]][constants[10]] = constants[19];
      frameTable[constants[5]][constants[8]] = new int[constants[8]];
      frameTable[constants[5]][constants[8]][constants[0]] = constants[5];
      frameTable[constants[5]][constants[8]][constants[5]] = constants[16];
      frameTable[constants[5]][constants[8]][constants[10]] = constants[20];
      // From this row on, every entry fills all three slots. Entries constants[5] and
      // constants[10] store the row's own key in slot constants[0], as the previous row did and as
      // the rows up to constants[13] do.
      frameTable[constants[10]] = new int[constants[7]][];
      frameTable[constants[10]][constants[0]] = new int[constants[8]];
      frameTable[constants[10]][constants[0]][constants[0]] = constants[5];
      frameTable[constants[10]][constants[0]][constants[5]] = constants[9];
      frameTable[constants[10]][constants[0]][constants[10]] = constants[18];
      frameTable[constants[10]][constants[5]] = new int[constants[8]];
      // Slot constants[0] of this entry repeats the row key constants[10], following the self-key
      // pattern described above.
      frameTable[constants[10]][constants[5]][constants[0]] = constants[10];
      frameTable[constants[10]][constants[5]][constants[5]] = constants[9];
      frameTable[constants[10]][constants[5]][constants[10]] = constants[21];
      frameTable[constants[10]][constants[10]] = new int[constants[8]];
      frameTable[constants[10]][constants[10]][constants[0]] = constants[10];
      frameTable[constants[10]][constants[10]][constants[5]] = constants[16];
      frameTable[constants[10]][constants[10]][constants[10]] = constants[19];
      frameTable[constants[10]][constants[8]] = new int[constants[8]];
      frameTable[constants[10]][constants[8]][constants[0]] = constants[5];
      frameTable[constants[10]][constants[8]][constants[5]] = constants[22];
      frameTable[constants[10]][constants[8]][constants[10]] = constants[23];
      // constants[8] serves three roles at once here: row key, entry index and entry length. The
      // entries at constants[5] and constants[10] store it in slot constants[0].
      frameTable[constants[8]] = new int[constants[7]][];
      frameTable[constants[8]][constants[0]] = new int[constants[8]];
      frameTable[constants[8]][constants[0]][constants[0]] = constants[5];
      frameTable[constants[8]][constants[0]][constants[5]] = constants[9];
      frameTable[constants[8]][constants[0]][constants[10]] = constants[11];
      frameTable[constants[8]][constants[5]] = new int[constants[8]];
      frameTable[constants[8]][constants[5]][constants[0]] = constants[8];
      frameTable[constants[8]][constants[5]][constants[5]] = constants[14];
      frameTable[constants[8]][constants[5]][constants[10]] = constants[24];
      frameTable[constants[8]][constants[10]] = new int[constants[8]];
      frameTable[constants[8]][constants[10]][constants[0]] = constants[8];
      frameTable[constants[8]][constants[10]][constants[5]] = constants[14];
      frameTable[constants[8]][constants[10]][constants[10]] = constants[19];
      frameTable[constants[8]][constants[8]] = new int[constants[8]];
      frameTable[constants[8]][constants[8]][constants[0]] = constants[5];
      frameTable[constants[8]][constants[8]][constants[5]] = constants[25];
      frameTable[constants[8]][constants[8]][constants[10]] = constants[26];
      // constants[7] is the row key here as well as the length of every row and of kinds. The
      // self-key pattern places it in the first slot of the two middle entries.
      frameTable[constants[7]] = new int[constants[7]][];
      frameTable[constants[7]][constants[0]] = new int[constants[8]];
      frameTable[constants[7]][constants[0]][constants[0]] = constants[5];
      frameTable[constants[7]][constants[0]][constants[5]] = constants[9];
      frameTable[constants[7]][constants[0]][constants[10]] = constants[27];
      frameTable[constants[7]][constants[5]] = new int[constants[8]];
      frameTable[constants[7]][constants[5]][constants[0]] = constants[7];
      frameTable[constants[7]][constants[5]][constants[5]] = constants[16];
      frameTable[constants[7]][constants[5]][constants[10]] = constants[24];
      frameTable[constants[7]][constants[10]] = new int[constants[8]];
      frameTable[constants[7]][constants[10]][constants[0]] = constants[7];
      frameTable[constants[7]][constants[10]][constants[5]] = constants[28];
      frameTable[constants[7]][constants[10]][constants[10]] = constants[19];
      frameTable[constants[7]][constants[8]] = new int[constants[8]];
      frameTable[constants[7]][constants[8]][constants[0]] = constants[5];
      frameTable[constants[7]][constants[8]][constants[5]] = constants[22];
      frameTable[constants[7]][constants[8]][constants[10]] = constants[26];
      // Row keyed by constants[4], the same element that sets craftCount and attackPower. Its
      // middle entries store constants[4] in slot constants[0].
      frameTable[constants[4]] = new int[constants[7]][];
      frameTable[constants[4]][constants[0]] = new int[constants[8]];
      frameTable[constants[4]][constants[0]][constants[0]] = constants[5];
      frameTable[constants[4]][constants[0]][constants[5]] = constants[9];
      frameTable[constants[4]][constants[0]][constants[10]] = constants[27];
      frameTable[constants[4]][constants[5]] = new int[constants[8]];
      frameTable[constants[4]][constants[5]][constants[0]] = constants[4];
      frameTable[constants[4]][constants[5]][constants[5]] = constants[14];
      frameTable[constants[4]][constants[5]][constants[10]] = constants[21];
      frameTable[constants[4]][constants[10]] = new int[constants[8]];
      frameTable[constants[4]][constants[10]][constants[0]] = constants[4];
      frameTable[constants[4]][constants[10]][constants[5]] = constants[9];
      frameTable[constants[4]][constants[10]][constants[10]] = constants[29];
      frameTable[constants[4]][constants[8]] = new int[constants[8]];
      frameTable[constants[4]][constants[8]][constants[0]] = constants[5];
      frameTable[constants[4]][constants[8]][constants[5]] = constants[25];
      frameTable[constants[4]][constants[8]][constants[10]] = constants[23];
      // Row keyed by constants[30]. Its layout and last-entry values (constants[22],
      // constants[26]) match the constants[7] row, and its middle entries store constants[30]
      // first.
      frameTable[constants[30]] = new int[constants[7]][];
      frameTable[constants[30]][constants[0]] = new int[constants[8]];
      frameTable[constants[30]][constants[0]][constants[0]] = constants[5];
      frameTable[constants[30]][constants[0]][constants[5]] = constants[9];
      frameTable[constants[30]][constants[0]][constants[10]] = constants[18];
      frameTable[constants[30]][constants[5]] = new int[constants[8]];
      frameTable[constants[30]][constants[5]][constants[0]] = constants[30];
      frameTable[constants[30]][constants[5]][constants[5]] = constants[16];
      frameTable[constants[30]][constants[5]][constants[10]] = constants[24];
      frameTable[constants[30]][constants[10]] = new int[constants[8]];
      frameTable[constants[30]][constants[10]][constants[0]] = constants[30];
      frameTable[constants[30]][constants[10]][constants[5]] = constants[28];
      frameTable[constants[30]][constants[10]][constants[10]] = constants[19];
      frameTable[constants[30]][constants[8]] = new int[constants[8]];
      frameTable[constants[30]][constants[8]][constants[0]] = constants[5];
      frameTable[constants[30]][constants[8]][constants[5]] = constants[22];
      frameTable[constants[30]][constants[8]][constants[10]] = constants[26];
      // Like the first two rows, this row leaves slot constants[0] of its first entry at 0. Its
      // middle entries still store the row key constants[13] there.
      frameTable[constants[13]] = new int[constants[7]][];
      frameTable[constants[13]][constants[0]] = new int[constants[8]];
      frameTable[constants[13]][constants[0]][constants[5]] = constants[16];
      frameTable[constants[13]][constants[0]][constants[10]] = constants[31];
      frameTable[constants[13]][constants[5]] = new int[constants[8]];
      frameTable[constants[13]][constants[5]][constants[0]] = constants[13];
      frameTable[constants[13]][constants[5]][constants[5]] = constants[32];
      frameTable[constants[13]][constants[5]][constants[10]] = constants[15];
      frameTable[constants[13]][constants[10]] = new int[constants[8]];
      frameTable[constants[13]][constants[10]][constants[0]] = constants[13];
      frameTable[constants[13]][constants[10]][constants[5]] = constants[9];
      frameTable[constants[13]][constants[10]][constants[10]] = constants[33];
      frameTable[constants[13]][constants[8]] = new int[constants[8]];
      frameTable[constants[13]][constants[8]][constants[0]] = constants[5];
      frameTable[constants[13]][constants[8]][constants[5]] = constants[28];
      frameTable[constants[13]][constants[8]][constants[10]] = constants[23];
      // Only the first entry of this row is filled. Its slot constants[0] holds constants[7], the
      // same element that keyed an earlier row.
      frameTable[constants[34]] = new int[constants[7]][];
      frameTable[constants[34]][constants[0]] = new int[constants[8]];
      frameTable[constants[34]][constants[0]][constants[0]] = constants[7];
      frameTable[constants[34]][constants[0]][constants[5]] = constants[25];
      frameTable[constants[34]][constants[0]][constants[10]] = constants[35];
      // The other three entries are allocated but never written, so readers get arrays of zeros
      // rather than null.
      frameTable[constants[34]][constants[5]] = new int[constants[8]];
      frameTable[constants[34]][constants[10]] = new int[constants[8]];
      frameTable[constants[34]][constants[8]] = new int[constants[8]];
      // Same shape as the previous row, with constants[4] in slot constants[0] and constants[36]
      // in the third slot.
      frameTable[constants[24]] = new int[constants[7]][];
      frameTable[constants[24]][constants[0]] = new int[constants[8]];
      frameTable[constants[24]][constants[0]][constants[0]] = constants[4];
      frameTable[constants[24]][constants[0]][constants[5]] = constants[25];
      frameTable[constants[24]][constants[0]][constants[10]] = constants[36];
      frameTable[constants[24]][constants[5]] = new int[constants[8]];
      frameTable[constants[24]][constants[10]] = new int[constants[8]];
      frameTable[constants[24]][constants[8]] = new int[constants[8]];
      // Same shape again, with constants[30] first. The third slot is constants[35], as in the
      // constants[34] row.
      frameTable[constants[37]] = new int[constants[7]][];
      frameTable[constants[37]][constants[0]] = new int[constants[8]];
      frameTable[constants[37]][constants[0]][constants[0]] = constants[30];
      frameTable[constants[37]][constants[0]][constants[5]] = constants[22];
      frameTable[constants[37]][constants[0]][constants[10]] = constants[35];
      frameTable[constants[37]][constants[5]] = new int[constants[8]];
      frameTable[constants[37]][constants[10]] = new int[constants[8]];
      frameTable[constants[37]][constants[8]] = new int[constants[8]];
      // Last of the four single-entry rows; its first slot is constants[13]. Together these rows
      // refer back to the keys constants[7], [4], [30] and [13] in that order.
      frameTable[constants[21]] = new int[constants[7]][];
      frameTable[constants[21]][constants[0]] = new int[constants[8]];
      frameTable[constants[21]][constants[0]][constants[0]] = constants[13];
      frameTable[constants[21]][constants[0]][constants[5]] = constants[25];
      frameTable[constants[21]][constants[0]][constants[10]] = constants[36];
      frameTable[constants[21]][constants[5]] = new int[constants[8]];
      frameTable[constants[21]][constants[10]] = new int[constants[8]];
      frameTable[constants[21]][constants[8]] = new int[constants[8]];
      // Like the constants[13] row, the first entry leaves slot constants[0] at 0. Both middle
      // entries start with constants[34], the key of the first single-entry row.
      frameTable[constants[38]] = new int[constants[7]][];
      frameTable[constants[38]][constants[0]] = new int[constants[8]];
      frameTable[constants[38]][constants[0]][constants[5]] = constants[16];
      frameTable[constants[38]][constants[0]][constants[10]] = constants[39];
      frameTable[constants[38]][constants[5]] = new int[constants[8]];
      // Middle slots here use constants[40] and constants[42], which appear only in this group of
      // rows.
      frameTable[constants[38]][constants[5]][constants[0]] = constants[34];
      frameTable[constants[38]][constants[5]][constants[5]] = constants[40];
      frameTable[constants[38]][constants[5]][constants[10]] = constants[41];
      frameTable[constants[38]][constants[10]] = new int[constants[8]];
      frameTable[constants[38]][constants[10]][constants[0]] = constants[34];
      frameTable[constants[38]][constants[10]][constants[5]] = constants[42];
      frameTable[constants[38]][constants[10]][constants[10]] = constants[43];
      // The last entry of this row is fully written, unlike the rows that follow.
      frameTable[constants[38]][constants[8]] = new int[constants[8]];
      frameTable[constants[38]][constants[8]][constants[0]] = constants[5];
      frameTable[constants[38]][constants[8]][constants[5]] = constants[16];
      frameTable[constants[38]][constants[8]][constants[10]] = constants[23];
      // The first entry again skips slot constants[0]. The last entry is left all zero, a pattern
      // shared with the rows up to constants[1].
      frameTable[constants[41]] = new int[constants[7]][];
      frameTable[constants[41]][constants[0]] = new int[constants[8]];
      frameTable[constants[41]][constants[0]][constants[5]] = constants[16];
      frameTable[constants[41]][constants[0]][constants[10]] = constants[44];
      // The triple constants[24], constants[14], constants[34] in this entry repeats in every row
      // through constants[1].
      frameTable[constants[41]][constants[5]] = new int[constants[8]];
      frameTable[constants[41]][constants[5]][constants[0]] = constants[24];
      frameTable[constants[41]][constants[5]][constants[5]] = constants[14];
      frameTable[constants[41]][constants[5]][constants[10]] = constants[34];
      frameTable[constants[41]][constants[10]] = new int[constants[8]];
      // Slot constants[0] here is constants[37], which is also a row key above.
      frameTable[constants[41]][constants[10]][constants[0]] = constants[37];
      frameTable[constants[41]][constants[10]][constants[5]] = constants[9];
      frameTable[constants[41]][constants[10]][constants[10]] = constants[29];
      frameTable[constants[41]][constants[8]] = new int[constants[8]];
      // From this row through constants[1], the third entry's first slot takes values that key
      // other rows. Here it is constants[21].
      frameTable[constants[45]] = new int[constants[7]][];
      frameTable[constants[45]][constants[0]] = new int[constants[8]];
      frameTable[constants[45]][constants[0]][constants[0]] = constants[10];
      frameTable[constants[45]][constants[0]][constants[5]] = constants[12];
      frameTable[constants[45]][constants[0]][constants[10]] = constants[18];
      frameTable[constants[45]][constants[5]] = new int[constants[8]];
      frameTable[constants[45]][constants[5]][constants[0]] = constants[24];
      frameTable[constants[45]][constants[5]][constants[5]] = constants[14];
      frameTable[constants[45]][constants[5]][constants[10]] = constants[34];
      frameTable[constants[45]][constants[10]] = new int[constants[8]];
      frameTable[constants[45]][constants[10]][constants[0]] = constants[21];
      frameTable[constants[45]][constants[10]][constants[5]] = constants[28];
      frameTable[constants[45]][constants[10]][constants[10]] = constants[15];
      frameTable[constants[45]][constants[8]] = new int[constants[8]];
      // Third entry here starts with constants[38] and ends with constants[45]; both are row keys.
      frameTable[constants[15]] = new int[constants[7]][];
      frameTable[constants[15]][constants[0]] = new int[constants[8]];
      frameTable[constants[15]][constants[0]][constants[0]] = constants[10];
      frameTable[constants[15]][constants[0]][constants[5]] = constants[28];
      frameTable[constants[15]][constants[0]][constants[10]] = constants[11];
      frameTable[constants[15]][constants[5]] = new int[constants[8]];
      frameTable[constants[15]][constants[5]][constants[0]] = constants[24];
      frameTable[constants[15]][constants[5]][constants[5]] = constants[14];
      frameTable[constants[15]][constants[5]][constants[10]] = constants[34];
      frameTable[constants[15]][constants[10]] = new int[constants[8]];
      frameTable[constants[15]][constants[10]][constants[0]] = constants[38];
      frameTable[constants[15]][constants[10]][constants[5]] = constants[28];
      frameTable[constants[15]][constants[10]][constants[10]] = constants[45];
      frameTable[constants[15]][constants[8]] = new int[constants[8]];
      // Third entry starts with constants[41]; its closing value constants[15] is this row's own
      // predecessor key.
      frameTable[constants[19]] = new int[constants[7]][];
      frameTable[constants[19]][constants[0]] = new int[constants[8]];
      frameTable[constants[19]][constants[0]][constants[0]] = constants[10];
      frameTable[constants[19]][constants[0]][constants[5]] = constants[12];
      frameTable[constants[19]][constants[0]][constants[10]] = constants[11];
      frameTable[constants[19]][constants[5]] = new int[constants[8]];
      frameTable[constants[19]][constants[5]][constants[0]] = constants[24];
      frameTable[constants[19]][constants[5]][constants[5]] = constants[14];
      frameTable[constants[19]][constants[5]][constants[10]] = constants[34];
      frameTable[constants[19]][constants[10]] = new int[constants[8]];
      frameTable[constants[19]][constants[10]][constants[0]] = constants[41];
      frameTable[constants[19]][constants[10]][constants[5]] = constants[22];
      frameTable[constants[19]][constants[10]][constants[10]] = constants[15];
      frameTable[constants[19]][constants[8]] = new int[constants[8]];
      // First entry skips slot constants[0] again. The third entry starts with constants[45] and
      // uses constants[46], a value used only in a few rows.
      frameTable[constants[29]] = new int[constants[7]][];
      frameTable[constants[29]][constants[0]] = new int[constants[8]];
      frameTable[constants[29]][constants[0]][constants[5]] = constants[14];
      frameTable[constants[29]][constants[0]][constants[10]] = constants[44];
      frameTable[constants[29]][constants[5]] = new int[constants[8]];
      frameTable[constants[29]][constants[5]][constants[0]] = constants[24];
      frameTable[constants[29]][constants[5]][constants[5]] = constants[14];
      frameTable[constants[29]][constants[5]][constants[10]] = constants[34];
      frameTable[constants[29]][constants[10]] = new int[constants[8]];
      frameTable[constants[29]][constants[10]][constants[0]] = constants[45];
      frameTable[constants[29]][constants[10]][constants[5]] = constants[46];
      frameTable[constants[29]][constants[10]][constants[10]] = constants[47];
      frameTable[constants[29]][constants[8]] = new int[constants[8]];
      // Third entry starts with constants[15] and ends with constants[48], the key of the next
      // row.
      frameTable[constants[47]] = new int[constants[7]][];
      frameTable[constants[47]][constants[0]] = new int[constants[8]];
      frameTable[constants[47]][constants[0]][constants[0]] = constants[10];
      frameTable[constants[47]][constants[0]][constants[5]] = constants[16];
      frameTable[constants[47]][constants[0]][constants[10]] = constants[11];
      frameTable[constants[47]][constants[5]] = new int[constants[8]];
      frameTable[constants[47]][constants[5]][constants[0]] = constants[24];
      frameTable[constants[47]][constants[5]][constants[5]] = constants[14];
      frameTable[constants[47]][constants[5]][constants[10]] = constants[34];
      frameTable[constants[47]][constants[10]] = new int[constants[8]];
      frameTable[constants[47]][constants[10]][constants[0]] = constants[15];
      frameTable[constants[47]][constants[10]][constants[5]] = constants[25];
      frameTable[constants[47]][constants[10]][constants[10]] = constants[48];
      frameTable[constants[47]][constants[8]] = new int[constants[8]];
      // Third entry starts with constants[19] and ends with constants[49], which keys a later row.
      frameTable[constants[48]] = new int[constants[7]][];
      frameTable[constants[48]][constants[0]] = new int[constants[8]];
      frameTable[constants[48]][constants[0]][constants[0]] = constants[10];
      frameTable[constants[48]][constants[0]][constants[5]] = constants[16];
      frameTable[constants[48]][constants[0]][constants[10]] = constants[44];
      frameTable[constants[48]][constants[5]] = new int[constants[8]];
      frameTable[constants[48]][constants[5]][constants[0]] = constants[24];
      frameTable[constants[48]][constants[5]][constants[5]] = constants[14];
      frameTable[constants[48]][constants[5]][constants[10]] = constants[34];
      frameTable[constants[48]][constants[10]] = new int[constants[8]];
      frameTable[constants[48]][constants[10]][constants[0]] = constants[19];
      frameTable[constants[48]][constants[10]][constants[5]] = constants[12];
      frameTable[constants[48]][constants[10]][constants[10]] = constants[49];
      frameTable[constants[48]][constants[8]] = new int[constants[8]];
      // constants[1] doubles as the source of globalTick and bonusCount and as this row key. Its
      // third entry starts with constants[29].
      frameTable[constants[1]] = new int[constants[7]][];
      frameTable[constants[1]][constants[0]] = new int[constants[8]];
      frameTable[constants[1]][constants[0]][constants[0]] = constants[10];
      frameTable[constants[1]][constants[0]][constants[5]] = constants[16];
      frameTable[constants[1]][constants[0]][constants[10]] = constants[11];
      frameTable[constants[1]][constants[5]] = new int[constants[8]];
      frameTable[constants[1]][constants[5]][constants[0]] = constants[24];
      frameTable[constants[1]][constants[5]][constants[5]] = constants[14];
      frameTable[constants[1]][constants[5]][constants[10]] = constants[34];
      frameTable[constants[1]][constants[10]] = new int[constants[8]];
      frameTable[constants[1]][constants[10]][constants[0]] = constants[29];
      frameTable[constants[1]][constants[10]][constants[5]] = constants[14];
      frameTable[constants[1]][constants[10]][constants[10]] = constants[47];
      frameTable[constants[1]][constants[8]] = new int[constants[8]];
      // All four entries are fully written, as in the constants[38] row. The middle entries again
      // begin with constants[34].
      frameTable[constants[33]] = new int[constants[7]][];
      frameTable[constants[33]][constants[0]] = new int[constants[8]];
      frameTable[constants[33]][constants[0]][constants[0]] = constants[8];
      frameTable[constants[33]][constants[0]][constants[5]] = constants[22];
      frameTable[constants[33]][constants[0]][constants[10]] = constants[27];
      frameTable[constants[33]][constants[5]] = new int[constants[8]];
      frameTable[constants[33]][constants[5]][constants[0]] = constants[34];
      frameTable[constants[33]][constants[5]][constants[5]] = constants[40];
      frameTable[constants[33]][constants[5]][constants[10]] = constants[41];
      frameTable[constants[33]][constants[10]] = new int[constants[8]];
      frameTable[constants[33]][constants[10]][constants[0]] = constants[34];
      frameTable[constants[33]][constants[10]][constants[5]] = constants[46];
      frameTable[constants[33]][constants[10]][constants[10]] = constants[36];
      frameTable[constants[33]][constants[8]] = new int[constants[8]];
      frameTable[constants[33]][constants[8]][constants[0]] = constants[5];
      frameTable[constants[33]][constants[8]][constants[5]] = constants[9];
      frameTable[constants[33]][constants[8]][constants[10]] = constants[20];
      // From this row through constants[36], the second entry holds constants[34], constants[40],
      // constants[24]. This row's first entry skips slot constants[0].
      frameTable[constants[49]] = new int[constants[7]][];
      frameTable[constants[49]][constants[0]] = new int[constants[8]];
      frameTable[constants[49]][constants[0]][constants[5]] = constants[16];
      frameTable[constants[49]][constants[0]][constants[10]] = constants[11];
      frameTable[constants[49]][constants[5]] = new int[constants[8]];
      frameTable[constants[49]][constants[5]][constants[0]] = constants[34];
      frameTable[constants[49]][constants[5]][constants[5]] = constants[40];
      frameTable[constants[49]][constants[5]][constants[10]] = constants[24];
      frameTable[constants[49]][constants[10]] = new int[constants[8]];
      // Slot constants[0] here is constants[37]; the closing value constants[47] matches the
      // constants[29] and constants[1] rows.
      frameTable[constants[49]][constants[10]][constants[0]] = constants[37];
      frameTable[constants[49]][constants[10]][constants[5]] = constants[9];
      frameTable[constants[49]][constants[10]][constants[10]] = constants[47];
      frameTable[constants[49]][constants[8]] = new int[constants[8]];
      // Same layout as the row above, with constants[21] opening the third entry. The last entry
      // stays zero.
      frameTable[constants[50]] = new int[constants[7]][];
      frameTable[constants[50]][constants[0]] = new int[constants[8]];
      frameTable[constants[50]][constants[0]][constants[0]] = constants[10];
      frameTable[constants[50]][constants[0]][constants[5]] = constants[12];
      frameTable[constants[50]][constants[0]][constants[10]] = constants[27];
      frameTable[constants[50]][constants[5]] = new int[constants[8]];
      frameTable[constants[50]][constants[5]][constants[0]] = constants[34];
      frameTable[constants[50]][constants[5]][constants[5]] = constants[40];
      frameTable[constants[50]][constants[5]][constants[10]] = constants[24];
      frameTable[constants[50]][constants[10]] = new int[constants[8]];
      frameTable[constants[50]][constants[10]][constants[0]] = constants[21];
      frameTable[constants[50]][constants[10]][constants[5]] = constants[28];
      frameTable[constants[50]][constants[10]][constants[10]] = constants[19];
      frameTable[constants[50]][constants[8]] = new int[constants[8]];
      // Third entry opens with constants[38] and closes with constants[15].
      frameTable[constants[51]] = new int[constants[7]][];
      frameTable[constants[51]][constants[0]] = new int[constants[8]];
      frameTable[constants[51]][constants[0]][constants[0]] = constants[10];
      frameTable[constants[51]][constants[0]][constants[5]] = constants[28];
      frameTable[constants[51]][constants[0]][constants[10]] = constants[18];
      frameTable[constants[51]][constants[5]] = new int[constants[8]];
      frameTable[constants[51]][constants[5]][constants[0]] = constants[34];
      frameTable[constants[51]][constants[5]][constants[5]] = constants[40];
      frameTable[constants[51]][constants[5]][constants[10]] = constants[24];
      frameTable[constants[51]][constants[10]] = new int[constants[8]];
      frameTable[constants[51]][constants[10]][constants[0]] = constants[38];
      frameTable[constants[51]][constants[10]][constants[5]] = constants[28];
      frameTable[constants[51]][constants[10]][constants[10]] = constants[15];
      frameTable[constants[51]][constants[8]] = new int[constants[8]];
      // Third entry opens with constants[41] and closes with constants[19].
      frameTable[constants[36]] = new int[constants[7]][];
      frameTable[constants[36]][constants[0]] = new int[constants[8]];
      frameTable[constants[36]][constants[0]][constants[0]] = constants[10];
      frameTable[constants[36]][constants[0]][constants[5]] = constants[12];
      frameTable[constants[36]][constants[0]][constants[10]] = constants[18];
      frameTable[constants[36]][constants[5]] = new int[constants[8]];
      frameTable[constants[36]][constants[5]][constants[0]] = constants[34];
      frameTable[constants[36]][constants[5]][constants[5]] = constants[40];
      frameTable[constants[36]][constants[5]][constants[10]] = constants[24];
      frameTable[constants[36]][constants[10]] = new int[constants[8]];
      frameTable[constants[36]][constants[10]][constants[0]] = constants[41];
      frameTable[constants[36]][constants[10]][constants[5]] = constants[22];
      frameTable[constants[36]][constants[10]][constants[10]] = constants[19];
      frameTable[constants[36]][constants[8]] = new int[constants[8]];
      // From this row through constants[53], the second entry holds constants[13], constants[32],
      // constants[24]. This row's first entry skips slot constants[0].
      frameTable[constants[35]] = new int[constants[7]][];
      frameTable[constants[35]][constants[0]] = new int[constants[8]];
      frameTable[constants[35]][constants[0]][constants[5]] = constants[14];
      frameTable[constants[35]][constants[0]][constants[10]] = constants[11];
      frameTable[constants[35]][constants[5]] = new int[constants[8]];
      frameTable[constants[35]][constants[5]][constants[0]] = constants[13];
      frameTable[constants[35]][constants[5]][constants[5]] = constants[32];
      frameTable[constants[35]][constants[5]][constants[10]] = constants[24];
      frameTable[constants[35]][constants[10]] = new int[constants[8]];
      // Third-entry values constants[45], constants[46], constants[48] mirror those of the
      // constants[29] row, except for the last slot.
      frameTable[constants[35]][constants[10]][constants[0]] = constants[45];
      frameTable[constants[35]][constants[10]][constants[5]] = constants[46];
      frameTable[constants[35]][constants[10]][constants[10]] = constants[48];
      frameTable[constants[35]][constants[8]] = new int[constants[8]];
      // Third entry opens with constants[15] and closes with constants[1], the key of an earlier
      // row.
      frameTable[constants[43]] = new int[constants[7]][];
      frameTable[constants[43]][constants[0]] = new int[constants[8]];
      frameTable[constants[43]][constants[0]][constants[0]] = constants[10];
      frameTable[constants[43]][constants[0]][constants[5]] = constants[16];
      frameTable[constants[43]][constants[0]][constants[10]] = constants[18];
      frameTable[constants[43]][constants[5]] = new int[constants[8]];
      frameTable[constants[43]][constants[5]][constants[0]] = constants[13];
      frameTable[constants[43]][constants[5]][constants[5]] = constants[32];
      frameTable[constants[43]][constants[5]][constants[10]] = constants[24];
      frameTable[constants[43]][constants[10]] = new int[constants[8]];
      frameTable[constants[43]][constants[10]][constants[0]] = constants[15];
      frameTable[constants[43]][constants[10]][constants[5]] = constants[25];
      frameTable[constants[43]][constants[10]][constants[10]] = constants[1];
      frameTable[constants[43]][constants[8]] = new int[constants[8]];
      // Third entry closes with constants[50], another row key.
      frameTable[constants[52]] = new int[constants[7]][];
      frameTable[constants[52]][constants[0]] = new int[constants[8]];
      frameTable[constants[52]][constants[0]][constants[0]] = constants[10];
      frameTable[constants[52]][constants[0]][constants[5]] = constants[16];
      frameTable[constants[52]][constants[0]][constants[10]] = constants[11];
      frameTable[constants[52]][constants[5]] = new int[constants[8]];
      frameTable[constants[52]][constants[5]][constants[0]] = constants[13];
      frameTable[constants[52]][constants[5]][constants[5]] = constants[32];
      frameTable[constants[52]][constants[5]][constants[10]] = constants[24];
      frameTable[constants[52]][constants[10]] = new int[constants[8]];
      frameTable[constants[52]][constants[10]][constants[0]] = constants[19];
      frameTable[constants[52]][constants[10]][constants[5]] = constants[12];
      frameTable[constants[52]][constants[10]][constants[10]] = constants[50];
      frameTable[constants[52]][constants[8]] = new int[constants[8]];
      // Last row built. Its third entry matches the constants[35] row's closing constants[48] but
      // opens with constants[29].
      frameTable[constants[53]] = new int[constants[7]][];
      frameTable[constants[53]][constants[0]] = new int[constants[8]];
      frameTable[constants[53]][constants[0]][constants[0]] = constants[10];
      frameTable[constants[53]][constants[0]][constants[5]] = constants[16];
      frameTable[constants[53]][constants[0]][constants[10]] = constants[18];
      frameTable[constants[53]][constants[5]] = new int[constants[8]];
      frameTable[constants[53]][constants[5]][constants[0]] = constants[13];
      frameTable[constants[53]][constants[5]][constants[5]] = constants[32];
      frameTable[constants[53]][constants[5]][constants[10]] = constants[24];
      frameTable[constants[53]][constants[10]] = new int[constants[8]];
      frameTable[constants[53]][constants[10]][constants[0]] = constants[29];
      frameTable[constants[53]][constants[10]][constants[5]] = constants[14];
      frameTable[constants[53]][constants[10]][constants[10]] = constants[48];
      frameTable[constants[53]][constants[8]] = new int[constants[8]];
      // firstRun reads the same element as musicEnabled and soundEnabled, so all three start
      // equal.
      firstRun = constants[5] != 0;
      // The length comes from constants[38], which is also a frameTable row key. All nine indices
      // written below must be smaller than it.
      bytes = new byte[constants[38]];
      // Indices constants[8], [7] and [4] are the same elements that key frameTable rows. The
      // (byte) cast keeps only the low 8 bits, so a source of 300 would be stored as 44.
      bytes[constants[8]] = (byte)constants[54];
      bytes[constants[7]] = (byte)constants[54];
      bytes[constants[4]] = (byte)constants[54];
      // These three positions receive constants[55] instead of constants[54]. The keys are those
      // of the constants[30], constants[13] and constants[34] rows.
      bytes[constants[30]] = (byte)constants[55];
      bytes[constants[13]] = (byte)constants[55];
      bytes[constants[34]] = (byte)constants[55];
      // Back to constants[54] for the positions keyed like the constants[24], constants[37] and
      // constants[21] rows. Every other byte stays 0.
      bytes[constants[24]] = (byte)constants[54];
      bytes[constants[37]] = (byte)constants[54];
      bytes[constants[21]] = (byte)constants[54];
      // The (short) cast wraps values outside the 16-bit range. For example, 70000 becomes 4464,
      // because 70000 minus 65536 is 4464.
      limitValue = (short)constants[56];
      // A new SpriteSheet is created on every call, replacing any earlier one.
      spriteSheet = new SpriteSheet();
      // Sized by constants[7], like each frameTable row. The four Kind values go at constants[0],
      // [5], [10] and [8], the entry indices used in frameTable.
      kinds = new Kind[constants[7]];
      kinds[constants[0]] = Kind.PRIMARY;
      kinds[constants[5]] = Kind.SECONDARY;
      kinds[constants[10]] = Kind.TERTIARY;
      kinds[constants[8]] = Kind.QUATERNARY;
      // Set last among the flags, from the same constants[0] test as most of the others.
      resetPending = constants[0] != 0;
      // Called only after every static field above has been assigned, so the final hook sees the
      // complete configuration.
      finishStaticInit();
   }
}
