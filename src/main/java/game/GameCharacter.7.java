/*
 * Models a GameObject subtype that holds position, anchors, timers, frame and marker tables, list
 * containers and combat counters. The only behaviour here is the constructor, which sets nearly
 * every field. Every numeric starting value, array length and array position comes from the static
 * intPool, and the label comes from textPool. Both pools must therefore be filled before any
 * instance is built, or the constructor throws on the first lookup.
 */
package game;

public class GameCharacter extends GameObject {
    private int[] frameIndices;
    private int labelOffset;
    private int anchorX;
    public int posY;
    private int baseY;
    public int anchorY;
    public short frameCount;
    private short[] frameTable;
    public short frameSpeed;
    public long createdAt;
    private int hitCount;
    private int stateIndex;
    private boolean healing;
    public boolean active;
    private boolean dashing;
    private int hoverCount;
    public String label;
    private int drawCursor;
    public ObjectList cache;
    public int baseHeight;
    private Animation activeFrames;
    private short minStep;
    public int ammo;
    public int barrier;
    public short bandStep;
    private int baseOffset;
    public ObjectList canvasCache;
    /**
     * The constructor never assigns dirIndex, so it starts at Java's default of 0.
     */
    private int dirIndex;
    private byte flags;
    public Bubble bubble;
    public ObjectList overlays;
    private long hoverStamp;
    public int offsetX;
    public Slot[] activeSlots;
    public boolean canAttack;
    private int gapStart;
    public short altMode;
    private static String[] textPool;
    private int comboCount;
    private ObjectList children;
    public ObjectList menu;
    public int facing;
    // shared pool of integer constants read throughout the class
    private static int[] intPool;
    private int idleTicks;
    public short deathFlag;
    private int horizontalPad;
    public Slot[] secondaryRules;
    public int frameNumber;
    private boolean enabled;
    public short knockbackY;
    private short midStep;
    public int ceiling;
    public ObjectList waypoints;
    public boolean engaged;
    private short animSequence;
    public ObjectList panel;
    public short cornerStep;
    public int stepSize;
    public int posX;
    public boolean airborne;
    private int holdTicks;
    private Animation attachedFrames;
    private byte infoFlag;
    public int allyTeam;
    private Animation auxAnim;
    public short frameIndex;
    public int[] history;
    public short activeMove;
    // per-state tables of marker animation indices
    private int[][] animFrames;
    private int stateTimer;
    private int increment;
    private long lastDamageTime;

    public GameCharacter() {
        // The pool entries at 0, 5, 10, 8, 7, 4, 30, 13, 34 and 24 serve as array positions in
        // this same order in every table the constructor builds. Any position the code does not
        // write keeps Java's default of 0.
        short[] cornerSteps = new short[intPool[7]];
        cornerSteps[intPool[0]] = (short) intPool[54];
        cornerSteps[intPool[5]] = (short) intPool[54];
        cornerSteps[intPool[10]] = (short) intPool[54];
        cornerSteps[intPool[8]] = (short) intPool[54];
        short[] cornerStepsCopy = cornerSteps;
        stateIndex = intPool[0];
        stateTimer = intPool[0];
        posX = intPool[51];
        posY = intPool[51];
        facing = intPool[4];
        stepSize = intPool[5];
        // A new int array starts all zeros, so history begins empty of values and has length
        // intPool[7].
        history = new int[intPool[7]];
        new ObjectList();
        label = textPool[intPool[7]];
        ceiling = intPool[49];
        baseHeight = intPool[11];
        offsetX = intPool[21];
        barrier = intPool[19];
        // Each boolean is true only when its pool entry is nonzero. engaged and enabled read entry
        // 5, while the other flags read entry 0.
        engaged = intPool[5] != 0;
        airborne = intPool[0] != 0;
        canAttack = intPool[0] != 0;
        dashing = intPool[0] != 0;
        active = intPool[0] != 0;
        cache = new ObjectList();
        overlays = new ObjectList();
        canvasCache = new ObjectList();
        children = new ObjectList();
        enabled = intPool[5] != 0;
        // Both Slot arrays have intPool[4] elements, and every element starts as null until code
        // outside this constructor fills it.
        activeSlots = new Slot[intPool[4]];
        secondaryRules = new Slot[intPool[4]];
        menu = new ObjectList();
        allyTeam = intPool[57];
        ammo = intPool[57];
        lastDamageTime = 0L;
        panel = new ObjectList();
        waypoints = new ObjectList();
        hoverCount = intPool[0];
        // createdAt records the wall-clock time in milliseconds at construction, while
        // lastDamageTime and hoverStamp start at 0L.
        createdAt = System.currentTimeMillis();
        frameNumber = intPool[0];
        hoverStamp = 0L;
        healing = intPool[0] != 0;
        cornerStep = (short) intPool[54];
        frameIndex = (short) intPool[54];
        anchorX = intPool[54];
        anchorY = intPool[54];
        activeFrames = null;
        attachedFrames = null;
        auxAnim = null;
        bubble = null;
        baseY = intPool[0];
        horizontalPad = intPool[0];
        gapStart = intPool[0];
        holdTicks = intPool[0];
        increment = intPool[0];
        comboCount = intPool[0];
        hitCount = intPool[0];
        drawCursor = intPool[0];
        idleTicks = intPool[0];
        // frameIndices holds four pool values, entries 58 to 61, at the positions given by entries
        // 0, 5, 10 and 8.
        int[] indices = new int[intPool[7]];
        indices[intPool[0]] = intPool[58];
        indices[intPool[5]] = intPool[59];
        indices[intPool[10]] = intPool[60];
        indices[intPool[8]] = intPool[61];
        frameIndices = indices;
        // Casting to short keeps only the low 16 bits of the pool value, and the byte casts below
        // keep only the low 8 bits.
        frameSpeed = (short) intPool[54];
        activeMove = (short) intPool[54];
        altMode = (short) intPool[54];
        knockbackY = (short) intPool[54];
        deathFlag = (short) intPool[54];
        midStep = (short) intPool[54];
        minStep = (short) intPool[54];
        frameCount = (short) intPool[54];
        animSequence = (short) intPool[54];
        bandStep = (short) intPool[54];
        flags = (byte) intPool[0];
        // frameTable has intPool[37] entries, and ten positions are filled in pairs with the same
        // value. For example, positions intPool[0] and intPool[5] both get intPool[10], then the
        // next two both get intPool[8], and so on. Every other position stays 0.
        short[] table = new short[intPool[37]];
        table[intPool[0]] = (short) intPool[10];
        table[intPool[5]] = (short) intPool[10];
        table[intPool[10]] = (short) intPool[8];
        table[intPool[8]] = (short) intPool[8];
        table[intPool[7]] = (short) intPool[7];
        table[intPool[4]] = (short) intPool[7];
        table[intPool[30]] = (short) intPool[4];
        table[intPool[13]] = (short) intPool[4];
        table[intPool[34]] = (short) intPool[30];
        table[intPool[24]] = (short) intPool[30];
        frameTable = table;
        baseOffset = intPool[0];
        labelOffset = intPool[0];
        infoFlag = (byte) intPool[10];
        // animFrames has intPool[30] rows, and only the six rows at positions intPool[0], [5],
        // [10], [8], [7] and [4] are assigned. Any other row stays null, so code that reads a row
        // must stay within those six positions.
        int[][] rows = new int[intPool[30]][];
        int slot0 = intPool[0];
        int[] row0 = new int[intPool[10]];
        row0[intPool[0]] = intPool[62];
        row0[intPool[5]] = intPool[63];
        rows[slot0] = row0;
        int slot1 = intPool[5];
        // Row 1 stores each of entries 64, 65 and 66 twice in consecutive positions, across
        // intPool[30] slots.
        int[] row1 = new int[intPool[30]];
        row1[intPool[0]] = intPool[64];
        row1[intPool[5]] = intPool[64];
        row1[intPool[10]] = intPool[65];
        row1[intPool[8]] = intPool[65];
        row1[intPool[7]] = intPool[66];
        row1[intPool[4]] = intPool[66];
        rows[slot1] = row1;
        int slot2 = intPool[10];
        // Rows 2, 3 and 4 each hold a single element of length intPool[5], taken from entries 67,
        // 68 and 69.
        int[] row2 = new int[intPool[5]];
        row2[intPool[0]] = intPool[67];
        rows[slot2] = row2;
        int slot3 = intPool[8];
        int[] row3 = new int[intPool[5]];
        row3[intPool[0]] = intPool[68];
        rows[slot3] = row3;
        int slot4 = intPool[7];
        int[] row4 = new int[intPool[5]];
        row4[intPool[0]] = intPool[69];
        rows[slot4] = row4;
        int slot5 = intPool[4];
        // Row 5 reuses the values from row 0 but repeats them, with entry 62 in its first three
        // positions and entry 63 in the next three.
        int[] row5 = new int[intPool[30]];
        row5[intPool[0]] = intPool[62];
        row5[intPool[5]] = intPool[62];
        row5[intPool[10]] = intPool[62];
        row5[intPool[8]] = intPool[63];
        row5[intPool[7]] = intPool[63];
        row5[intPool[4]] = intPool[63];
        rows[slot5] = row5;
        animFrames = rows;
        // This final assignment replaces the value facing received earlier, so after construction
        // facing equals intPool[30], not intPool[4].
        facing = intPool[30];
    }
}
