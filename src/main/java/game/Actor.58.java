/*
 * Builds an actor whose starting state comes almost entirely from the shared static tables
 * constants and messages. The only exceptions are a timestamp and a few literal zeros and nulls.
 * The single constructor fills scalar fields, flags, empty ObjectList containers, Segment arrays
 * and several small lookup arrays, all by indexing those tables, and ends by overwriting state.
 * Because every value is read through an index into constants, the tables must be filled before
 * the first Actor is created. When one table index feeds several fields, those fields start equal.
 */
package game;

public class Actor extends BaseObject {
    private int[] initialValues;
    private int auxIndex;
    private int targetValue;
    public int posY;
    private int baseShift;
    public int currentValue;
    public short animId;
    private short[] frameOffsets;
    public short maxY;
    public long lastSummon;
    private int blinkTimer;
    private int generation;
    private boolean halted;
    public boolean active2;
    private boolean actionLocked;
    private int airTime2;
    public String label;
    private int flagIndex;
    public ObjectList components;
    public int baseY;
    private Attachment primaryAttachment;
    private short animStep;
    public int hintFrame;
    public int clipOffset;
    public short bandWidth;
    private int auxCount;
    public ObjectList blocks;
    private int slotIndex;
    private byte mode;
    public Emitter emitter;
    public ObjectList tertiaryBuffer;
    private long lastTick;
    public int bounds;
    public Segment[] segments;
    public boolean grounded;
    private int cols;
    public short cornerType;
    /**
     * Read but not written by the constructor; if this table is null when an Actor is built,
     * construction throws NullPointerException.
     */
    private static String[] messages;
    private int charIndex;
    private ObjectList components2;
    public ObjectList commands;
    public int state;
    private static int[] constants;
    private int bodyIndex;
    public short commandCode;
    private int baseY3;
    public Segment[] nodes;
    public int splitGen;
    private boolean ready;
    public short cornerSize;
    private short currentTile;
    public int bias;
    public ObjectList effects;
    public boolean blocked2;
    private short pendingTile;
    public ObjectList overlays;
    public short primaryCode;
    public int direction;
    public int posX;
    public boolean flipped;
    private int checksum;
    private Attachment secondaryAttachment;
    private byte clipIndex;
    public int minValue;
    private Attachment tertiaryAttachment;
    public short secondaryCode;
    public int[] colorIndices;
    public short edgeWidth;
    /**
     * Jagged table built at the end of the constructor; its rows have different lengths, so each
     * row's own length bounds any index into it.
     */
    private int[][] matrix;
    private int spawnIndex;
    private int frameSlot;
    private long elapsedTicks;

    public Actor() {
        // Built here but never stored in a field.
        short[] initialOffsets = new short[constants[7]];
        // Four slots, chosen by constants[0], [5], [10] and [8], receive the same value; the
        // length constants[7] must exceed each of those indices or the store throws
        // ArrayIndexOutOfBoundsException.
        initialOffsets[constants[0]] = (short) constants[54];
        initialOffsets[constants[5]] = (short) constants[54];
        initialOffsets[constants[10]] = (short) constants[54];
        initialOffsets[constants[8]] = (short) constants[54];
        short[] offsetsCopy = initialOffsets;
        generation = constants[0];
        spawnIndex = constants[0];
        posX = constants[51];
        posY = constants[51];
        // This first assignment is replaced at the end of the constructor, so after construction
        // state holds constants[30].
        state = constants[4];
        direction = constants[5];
        colorIndices = new int[constants[7]];
        new ObjectList();
        label = messages[constants[7]];
        bias = constants[49];
        baseY = constants[11];
        bounds = constants[21];
        clipOffset = constants[19];
        // Flags come from comparing a table entry with zero: blocked2 and ready share
        // constants[5], the other flags share constants[0], so each group starts with one common
        // value.
        blocked2 = constants[5] != 0;
        flipped = constants[0] != 0;
        grounded = constants[0] != 0;
        actionLocked = constants[0] != 0;
        active2 = constants[0] != 0;
        components = new ObjectList();
        tertiaryBuffer = new ObjectList();
        blocks = new ObjectList();
        components2 = new ObjectList();
        ready = constants[5] != 0;
        // Both arrays have length constants[4], and only the arrays are created, so every element
        // starts null.
        segments = new Segment[constants[4]];
        nodes = new Segment[constants[4]];
        commands = new ObjectList();
        minValue = constants[57];
        hintFrame = constants[57];
        elapsedTicks = 0L;
        overlays = new ObjectList();
        effects = new ObjectList();
        airTime2 = constants[0];
        // Wall-clock milliseconds at construction, unlike lastTick and elapsedTicks, which start
        // at a literal zero.
        lastSummon = System.currentTimeMillis();
        splitGen = constants[0];
        lastTick = 0L;
        halted = constants[0] != 0;
        primaryCode = (short) constants[54];
        secondaryCode = (short) constants[54];
        targetValue = constants[54];
        currentValue = constants[54];
        primaryAttachment = null;
        secondaryAttachment = null;
        tertiaryAttachment = null;
        emitter = null;
        baseShift = constants[0];
        baseY3 = constants[0];
        cols = constants[0];
        checksum = constants[0];
        frameSlot = constants[0];
        charIndex = constants[0];
        blinkTimer = constants[0];
        flagIndex = constants[0];
        bodyIndex = constants[0];
        // Four start values go into a fresh array at the same four slot indices used for the first
        // offsets array.
        int[] values = new int[constants[7]];
        values[constants[0]] = constants[58];
        values[constants[5]] = constants[59];
        values[constants[10]] = constants[60];
        values[constants[8]] = constants[61];
        initialValues = values;
        maxY = (short) constants[54];
        edgeWidth = (short) constants[54];
        cornerType = (short) constants[54];
        cornerSize = (short) constants[54];
        commandCode = (short) constants[54];
        currentTile = (short) constants[54];
        animStep = (short) constants[54];
        animId = (short) constants[54];
        pendingTile = (short) constants[54];
        bandWidth = (short) constants[54];
        mode = (byte) constants[0];
        // Ten entries are written in pairs that share a value; for example, the slots at
        // constants[0] and constants[5] both get constants[10]. The length constants[37] must
        // cover all ten indices, and any further slot stays 0.
        short[] offsets = new short[constants[37]];
        offsets[constants[0]] = (short) constants[10];
        offsets[constants[5]] = (short) constants[10];
        offsets[constants[10]] = (short) constants[8];
        offsets[constants[8]] = (short) constants[8];
        offsets[constants[7]] = (short) constants[7];
        offsets[constants[4]] = (short) constants[7];
        offsets[constants[30]] = (short) constants[4];
        offsets[constants[13]] = (short) constants[4];
        offsets[constants[34]] = (short) constants[30];
        offsets[constants[24]] = (short) constants[30];
        frameOffsets = offsets;
        auxCount = constants[0];
        auxIndex = constants[0];
        clipIndex = (byte) constants[10];
        // The outer array has constants[30] rows, but only the six rows at constants[0], [5],
        // [10], [8], [7] and [4] are assigned; any other row stays null.
        int[][] rows = new int[constants[30]][];
        int row0 = constants[0];
        int[] rowValues0 = new int[constants[10]];
        rowValues0[constants[0]] = constants[62];
        rowValues0[constants[5]] = constants[63];
        rows[row0] = rowValues0;
        int row1 = constants[5];
        int[] rowValues1 = new int[constants[30]];
        rowValues1[constants[0]] = constants[64];
        rowValues1[constants[5]] = constants[64];
        rowValues1[constants[10]] = constants[65];
        rowValues1[constants[8]] = constants[65];
        rowValues1[constants[7]] = constants[66];
        rowValues1[constants[4]] = constants[66];
        rows[row1] = rowValues1;
        int row2 = constants[10];
        int[] rowValues2 = new int[constants[5]];
        rowValues2[constants[0]] = constants[67];
        rows[row2] = rowValues2;
        int row3 = constants[8];
        int[] rowValues3 = new int[constants[5]];
        rowValues3[constants[0]] = constants[68];
        rows[row3] = rowValues3;
        int row4 = constants[7];
        int[] rowValues4 = new int[constants[5]];
        rowValues4[constants[0]] = constants[69];
        rows[row4] = rowValues4;
        int row5 = constants[4];
        // Row five has the same length as row one and holds the two values of row zero, each
        // written into three consecutive slots.
        int[] rowValues5 = new int[constants[30]];
        rowValues5[constants[0]] = constants[62];
        rowValues5[constants[5]] = constants[62];
        rowValues5[constants[10]] = constants[62];
        rowValues5[constants[8]] = constants[63];
        rowValues5[constants[7]] = constants[63];
        rowValues5[constants[4]] = constants[63];
        rows[row5] = rowValues5;
        matrix = rows;
        // Runs last so it overrides the earlier state assignment; moving it above that line would
        // change the starting state.
        state = constants[30];
    }
}
