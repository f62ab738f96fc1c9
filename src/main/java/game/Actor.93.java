/*
 * Actor is an Entity subclass whose starting values all come from two static tables: an int table
 * for every size, index and start number, and a String table for the label. The constructor is the
 * only code here. It zeroes counters and slots, allocates empty ObjectList collections and Cell
 * arrays, records the creation time, and builds three lookup structures: four hit timers, a sparse
 * frame table and a jagged grid. Both tables must be filled before any Actor is created, because
 * every step indexes them.
 */
package game;

public class Actor extends Entity {

   /**
    * Per-slot timer values; the constructor writes four entries from the int table, and any other
    * slot stays zero.
    */
   private int[] hitTimers;
   private int offsetX2;
   private int baseValue;
   public int posY;
   private int drawOffset;
   public int bodyFrame;
   public short speedY;
   /**
    * Sparse short table; only the ten slots set in the constructor hold values, and any other
    * index reads as zero.
    */
   private short[] frameTable;
   public short cooldown2;
   /**
    * Wall-clock milliseconds set once at construction, so time comparisons start from when this
    * Actor was made.
    */
   public long lastSeenTime;
   private int bounceDir;
   private int blinkTimer;
   private boolean dirty2;
   public boolean moving;
   private boolean dead2;
   private int comboTimer;
   public String label;
   private int borderWidth;
   public ObjectList enemies;
   public int baseX;
   private Animation currentNode;
   private short bodySlotShort;
   public int ammo2;
   public int baseY2;
   public short armor2;
   private int idleOffset;
   public ObjectList outputBuffer;
   private int counter;
   private byte bodyIndexByte;
   public Path path;
   public ObjectList hintBuffer;
   private long elapsed;
   public int offsetX;
   public Cell[] parts;
   public boolean armed;
   private int blockCount;
   public short damageMod;
   // String table, filled in elsewhere in this class
   private static String[] messages;
   private int score;
   private ObjectList children2;
   public ObjectList candidates;
   public int state;
   // Integer constant table, filled in elsewhere in this class
   private static int[] intConstants;
   private int cycles;
   public short actionFlags;
   private int frameCol;
   public Cell[] bordersCells;
   public int entries;
   private boolean flag;
   public short altSlot;
   private short guardSlot;
   public int depthOffset;
   public ObjectList checkpoints;
   public boolean attacking2;
   private short auxSlot;
   public ObjectList detailGroup;
   public short detailWeight;
   public int facing2;
   public int posX;
   public boolean hidden;
   private int baseU;
   private Animation attackFrames;
   private byte variant;
   public int ammo3;
   private Animation idleFrames;
   public short gridCode;
   public int[] colorTable;
   public short dirShort;
   /**
    * Jagged grid whose rows differ in length; any row the constructor does not assign stays null,
    * so a reader must check a row before indexing into it.
    */
   private int[][] autoGrid;
   private int idleTicks2;
   private int baseV;
   private long lastCheckTime;

   /**
    * If intConstants or messages is still null, the first access throws NullPointerException and
    * no Actor is made.
    */
   public Actor() {
      short[] initialSlots = new short[intConstants[7]];
      initialSlots[intConstants[0]] = (short) intConstants[54];
      initialSlots[intConstants[5]] = (short) intConstants[54];
      initialSlots[intConstants[10]] = (short) intConstants[54];
      initialSlots[intConstants[8]] = (short) intConstants[54];
      short[] unusedSlots = initialSlots;
      this.blinkTimer = intConstants[0];
      this.idleTicks2 = intConstants[0];
      this.posX = intConstants[51];
      this.posY = intConstants[51];
      // This is not the final starting state, because the constructor's last line overwrites it
      // with entry 30; edit that line to change where an Actor starts.
      this.state = intConstants[4];
      this.facing2 = intConstants[5];
      this.colorTable = new int[intConstants[7]];
      new ObjectList();
      this.label = messages[intConstants[7]];
      this.depthOffset = intConstants[49];
      this.baseX = intConstants[11];
      this.offsetX = intConstants[21];
      this.baseY2 = intConstants[19];
      // Each boolean is set from a table entry tested against zero, so attacking2 and flag follow
      // entry 5 while hidden, armed, dead2 and moving follow entry 0; any nonzero entry, such as 3
      // or -1, gives true.
      this.attacking2 = intConstants[5] != 0;
      this.hidden = intConstants[0] != 0;
      this.armed = intConstants[0] != 0;
      this.dead2 = intConstants[0] != 0;
      this.moving = intConstants[0] != 0;
      this.enemies = new ObjectList();
      this.hintBuffer = new ObjectList();
      this.outputBuffer = new ObjectList();
      this.children2 = new ObjectList();
      this.flag = intConstants[5] != 0;
      // Both Cell arrays are sized by entry 4 and start with every element null.
      this.parts = new Cell[intConstants[4]];
      this.bordersCells = new Cell[intConstants[4]];
      this.candidates = new ObjectList();
      this.ammo3 = intConstants[57];
      this.ammo2 = intConstants[57];
      // lastCheckTime and elapsed start at zero, unlike lastSeenTime, which takes the current
      // clock.
      this.lastCheckTime = 0L;
      this.detailGroup = new ObjectList();
      this.checkpoints = new ObjectList();
      this.comboTimer = intConstants[0];
      this.lastSeenTime = System.currentTimeMillis();
      this.entries = intConstants[0];
      this.elapsed = 0L;
      this.dirty2 = intConstants[0] != 0;
      // The cast to short keeps only the low 16 bits, so an entry of 65537 would become 1; the
      // same applies to every (short) cast below.
      this.detailWeight = (short) intConstants[54];
      this.gridCode = (short) intConstants[54];
      this.baseValue = intConstants[54];
      this.bodyFrame = intConstants[54];
      this.currentNode = null;
      this.attackFrames = null;
      this.idleFrames = null;
      this.path = null;
      this.drawOffset = intConstants[0];
      this.frameCol = intConstants[0];
      this.blockCount = intConstants[0];
      this.baseU = intConstants[0];
      this.baseV = intConstants[0];
      this.score = intConstants[0];
      this.bounceDir = intConstants[0];
      this.borderWidth = intConstants[0];
      this.cycles = intConstants[0];
      // The timer slots are indexed by entries 0, 5, 10 and 8, the same order used for the frame
      // table and grid rows. Each of these must be below entry 7, the array length, or the write
      // throws ArrayIndexOutOfBoundsException.
      int[] timers = new int[intConstants[7]];
      timers[intConstants[0]] = intConstants[58];
      timers[intConstants[5]] = intConstants[59];
      timers[intConstants[10]] = intConstants[60];
      timers[intConstants[8]] = intConstants[61];
      this.hitTimers = timers;
      this.cooldown2 = (short) intConstants[54];
      this.dirShort = (short) intConstants[54];
      this.damageMod = (short) intConstants[54];
      this.altSlot = (short) intConstants[54];
      this.actionFlags = (short) intConstants[54];
      this.guardSlot = (short) intConstants[54];
      this.bodySlotShort = (short) intConstants[54];
      this.speedY = (short) intConstants[54];
      this.auxSlot = (short) intConstants[54];
      this.armor2 = (short) intConstants[54];
      this.bodyIndexByte = (byte) intConstants[0];
      // The frame table's length is entry 37, and its ten writes come in neighbouring pairs that
      // store the same value, taken from entries 10, 8, 7, 4 and 30.
      short[] frames = new short[intConstants[37]];
      frames[intConstants[0]] = (short) intConstants[10];
      frames[intConstants[5]] = (short) intConstants[10];
      frames[intConstants[10]] = (short) intConstants[8];
      frames[intConstants[8]] = (short) intConstants[8];
      frames[intConstants[7]] = (short) intConstants[7];
      frames[intConstants[4]] = (short) intConstants[7];
      frames[intConstants[30]] = (short) intConstants[4];
      frames[intConstants[13]] = (short) intConstants[4];
      frames[intConstants[34]] = (short) intConstants[30];
      frames[intConstants[24]] = (short) intConstants[30];
      this.frameTable = frames;
      this.idleOffset = intConstants[0];
      this.offsetX2 = intConstants[0];
      this.variant = (byte) intConstants[10];
      // The grid has entry-30 rows. Rows at entries 0 and 4 hold values from entries 62 and 63,
      // the row at entry 5 holds 64 to 66 in pairs, and rows at entries 10, 8 and 7 hold one value
      // each.
      int[][] grid = new int[intConstants[30]][];
      int row0 = intConstants[0];
      int[] gridRow0 = new int[intConstants[10]];
      gridRow0[intConstants[0]] = intConstants[62];
      gridRow0[intConstants[5]] = intConstants[63];
      grid[row0] = gridRow0;
      int row1 = intConstants[5];
      int[] gridRow1 = new int[intConstants[30]];
      gridRow1[intConstants[0]] = intConstants[64];
      gridRow1[intConstants[5]] = intConstants[64];
      gridRow1[intConstants[10]] = intConstants[65];
      gridRow1[intConstants[8]] = intConstants[65];
      gridRow1[intConstants[7]] = intConstants[66];
      gridRow1[intConstants[4]] = intConstants[66];
      grid[row1] = gridRow1;
      int row2 = intConstants[10];
      int[] gridRow2 = new int[intConstants[5]];
      gridRow2[intConstants[0]] = intConstants[67];
      grid[row2] = gridRow2;
      int row3 = intConstants[8];
      int[] gridRow3 = new int[intConstants[5]];
      gridRow3[intConstants[0]] = intConstants[68];
      grid[row3] = gridRow3;
      int row4 = intConstants[7];
      int[] gridRow4 = new int[intConstants[5]];
      gridRow4[intConstants[0]] = intConstants[69];
      grid[row4] = gridRow4;
      int row5 = intConstants[4];
      // This row holds entry 62 three times and then entry 63 three times, the same two values as
      // the first row.
      int[] gridRow5 = new int[intConstants[30]];
      gridRow5[intConstants[0]] = intConstants[62];
      gridRow5[intConstants[5]] = intConstants[62];
      gridRow5[intConstants[10]] = intConstants[62];
      gridRow5[intConstants[8]] = intConstants[63];
      gridRow5[intConstants[7]] = intConstants[63];
      gridRow5[intConstants[4]] = intConstants[63];
      grid[row5] = gridRow5;
      this.autoGrid = grid;
      // Final state assignment; it replaces the value set earlier from entry 4.
      this.state = intConstants[30];
   }
}
