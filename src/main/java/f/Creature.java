/*
 * Holds the per-instance state of an Actor subtype, and its constructor sets every field from the
 * shared static constants and strings tables rather than from literals. The constructor also
 * allocates the ObjectList buffers, the frameIndices array, the short frameTable and the ragged
 * cellMap, all sized and filled through table lookups. Both tables are static and are read during
 * construction, so they must be populated before any Creature is created, or the first lookup
 * throws a NullPointerException.
 */
package f;

public class Creature extends Actor {
    private int[] frameIndices;
    private int baseOffset;
    private int lastIndex;
    public int posY;
    private int sustainedDamageCycles;
    public int bdFrame;
    public short speedY;
    private short[] frameTable;
    public short animStep;
    public long ticks;
    private int hitDelay;
    private int stepCount;
    private boolean chasing;
    public boolean isMoving;
    private boolean attacking;
    private int animCounter;
    public String label;
    private int hitCounter;
    public ObjectList primaryBuffer;
    public int animIndex;
    private Item invUpdateContext;
    private short animSpeed;
    public int animReset;
    public int attackCooldown;
    public short colorIndex;
    private int fireTicks;
    public ObjectList secondaryBuffer;
    private int auxValue;
    private byte kindByte;
    public CarriedItem carried;
    public ObjectList tertiaryBuffer;
    private long elapsedTime;
    public int ammo2;
    public AnimationClip[] animations;
    public boolean active3;
    private int damageCycleTickCounter;
    public short attackMode;
    /**
     * Shared string table; the constructor takes label from the entry at constants[7], the same
     * index whose value sizes bufferSizes.
     */
    private static String[] strings;
    private int attackTimer;
    private ObjectList cache2;
    public ObjectList pendingBuffer;
    public int state;
    /**
     * Each numeric default, array length and array subscript in the constructor comes from this
     * table, so one entry can act as both a size and an index.
     */
    private static int[] constants;
    private int hitTimer;
    public short climbing;
    private int attackPhase;
    public AnimationClip[] secondaryItems;
    public int sequence;
    private boolean blocked;
    public short actionState;
    private short curSkillId;
    public int capacity;
    public ObjectList route;
    public boolean facingLeft;
    private short climbState;
    public ObjectList lookupBuffer;
    public short colorIndex2;
    public int facing;
    public int posX;
    public boolean active4;
    private int attackDirection;
    private Item actContext;
    private byte index;
    public int damageDealt;
    private Item targetItem;
    public short gain;
    public int[] bufferSizes;
    public short baseStyle;
    /**
     * Ragged grid whose rows have different lengths, filled row by row at the end of the
     * constructor.
     */
    private int[][] cellMap;
    private int stepTimer;
    private int attackStage;
    private long lastTime;

    public Creature() {
        // built but never read
        short[] shortValues = new short[constants[7]];
        // The subscripts constants[0], [5], [10] and [8] must each be below constants[7], or the
        // store throws ArrayIndexOutOfBoundsException; the same rule holds for frameValues further
        // down.
        shortValues[constants[0]] = (short) constants[54];
        shortValues[constants[5]] = (short) constants[54];
        shortValues[constants[10]] = (short) constants[54];
        shortValues[constants[8]] = (short) constants[54];
        short[] shortValuesRef = shortValues;
        stepCount = constants[0];
        stepTimer = constants[0];
        posX = constants[51];
        posY = constants[51];
        // This value is temporary, because the last line of the constructor assigns state again.
        state = constants[4];
        facing = constants[5];
        bufferSizes = new int[constants[7]];
        new ObjectList();
        label = strings[constants[7]];
        capacity = constants[49];
        animIndex = constants[11];
        ammo2 = constants[21];
        attackCooldown = constants[19];
        // Each flag comes from testing a table entry against zero, so facingLeft and blocked
        // follow constants[5] while the other flags follow constants[0].
        facingLeft = constants[5] != 0;
        active4 = constants[0] != 0;
        active3 = constants[0] != 0;
        attacking = constants[0] != 0;
        isMoving = constants[0] != 0;
        primaryBuffer = new ObjectList();
        tertiaryBuffer = new ObjectList();
        secondaryBuffer = new ObjectList();
        cache2 = new ObjectList();
        blocked = constants[5] != 0;
        // Both arrays start with constants[4] null slots and hold no clips until something fills
        // them.
        animations = new AnimationClip[constants[4]];
        secondaryItems = new AnimationClip[constants[4]];
        pendingBuffer = new ObjectList();
        damageDealt = constants[57];
        animReset = constants[57];
        lastTime = 0L;
        lookupBuffer = new ObjectList();
        route = new ObjectList();
        animCounter = constants[0];
        // ticks records the wall-clock milliseconds at construction, while lastTime and
        // elapsedTime start at zero.
        ticks = System.currentTimeMillis();
        sequence = constants[0];
        elapsedTime = 0L;
        chasing = constants[0] != 0;
        colorIndex2 = (short) constants[54];
        gain = (short) constants[54];
        lastIndex = constants[54];
        bdFrame = constants[54];
        // These references start null, so code that reads them has to handle the case where they
        // are still unset.
        invUpdateContext = null;
        actContext = null;
        targetItem = null;
        carried = null;
        sustainedDamageCycles = constants[0];
        attackPhase = constants[0];
        damageCycleTickCounter = constants[0];
        attackDirection = constants[0];
        attackStage = constants[0];
        attackTimer = constants[0];
        hitDelay = constants[0];
        hitCounter = constants[0];
        hitTimer = constants[0];
        int[] frameValues = new int[constants[7]];
        // The four frame entries come from consecutive table slots, constants[58] through
        // constants[61].
        frameValues[constants[0]] = constants[58];
        frameValues[constants[5]] = constants[59];
        frameValues[constants[10]] = constants[60];
        frameValues[constants[8]] = constants[61];
        frameIndices = frameValues;
        animStep = (short) constants[54];
        baseStyle = (short) constants[54];
        attackMode = (short) constants[54];
        actionState = (short) constants[54];
        climbing = (short) constants[54];
        curSkillId = (short) constants[54];
        animSpeed = (short) constants[54];
        speedY = (short) constants[54];
        climbState = (short) constants[54];
        colorIndex = (short) constants[54];
        kindByte = (byte) constants[0];
        // frameTable has length constants[37], and its ten stores fill slots in pairs with the
        // same value: the slots at constants[0] and [5] get constants[10], [10] and [8] get
        // constants[8], [7] and [4] get constants[7], [30] and [13] get constants[4], and [34] and
        // [24] get constants[30].
        short[] tableValues = new short[constants[37]];
        tableValues[constants[0]] = (short) constants[10];
        tableValues[constants[5]] = (short) constants[10];
        tableValues[constants[10]] = (short) constants[8];
        tableValues[constants[8]] = (short) constants[8];
        tableValues[constants[7]] = (short) constants[7];
        tableValues[constants[4]] = (short) constants[7];
        tableValues[constants[30]] = (short) constants[4];
        tableValues[constants[13]] = (short) constants[4];
        tableValues[constants[34]] = (short) constants[30];
        tableValues[constants[24]] = (short) constants[30];
        frameTable = tableValues;
        fireTicks = constants[0];
        baseOffset = constants[0];
        index = (byte) constants[10];
        // The grid has constants[30] rows, and rows are set only at the indices constants[0], [5],
        // [10], [8], [7] and [4]; any row not stored below stays null, so readers must check
        // before indexing into it.
        int[][] cells = new int[constants[30]][];
        int row0 = constants[0];
        int[] row0Cells = new int[constants[10]];
        row0Cells[constants[0]] = constants[62];
        row0Cells[constants[5]] = constants[63];
        cells[row0] = row0Cells;
        int row1 = constants[5];
        // This row's six entries repeat each of constants[64], [65] and [66] twice in a row.
        int[] row1Cells = new int[constants[30]];
        row1Cells[constants[0]] = constants[64];
        row1Cells[constants[5]] = constants[64];
        row1Cells[constants[10]] = constants[65];
        row1Cells[constants[8]] = constants[65];
        row1Cells[constants[7]] = constants[66];
        row1Cells[constants[4]] = constants[66];
        cells[row1] = row1Cells;
        int row2 = constants[10];
        // Rows 2 to 4 each have length constants[5] and set only subscript constants[0].
        int[] row2Cells = new int[constants[5]];
        row2Cells[constants[0]] = constants[67];
        cells[row2] = row2Cells;
        int row3 = constants[8];
        int[] row3Cells = new int[constants[5]];
        row3Cells[constants[0]] = constants[68];
        cells[row3] = row3Cells;
        int row4 = constants[7];
        int[] row4Cells = new int[constants[5]];
        row4Cells[constants[0]] = constants[69];
        cells[row4] = row4Cells;
        int row5 = constants[4];
        // This row reuses row 0's two values, giving three copies of constants[62] followed by
        // three copies of constants[63].
        int[] row5Cells = new int[constants[30]];
        row5Cells[constants[0]] = constants[62];
        row5Cells[constants[5]] = constants[62];
        row5Cells[constants[10]] = constants[62];
        row5Cells[constants[8]] = constants[63];
        row5Cells[constants[7]] = constants[63];
        row5Cells[constants[4]] = constants[63];
        cells[row5] = row5Cells;
        cellMap = cells;
        // This overwrites the earlier assignment from constants[4], so a new instance ends up with
        // state equal to constants[30].
        state = constants[30];
    }
}
