/*
 * Defines a game entity whose only constructor fills nearly every instance field from two static
 * lookup tables, stringTable and constants37, rather than from literals. Array sizes, index
 * positions and stored values all come from constants37, so both tables must be populated before
 * any Actor is built, or the first lookup throws a NullPointerException. The constructor sets
 * scalar defaults, allocates empty ObjectList containers and Item arrays, then builds three
 * tables: frameHistory, frameTable and the jagged animTable. The only field taken from the clock
 * is ticks, which records when the instance was created.
 */
package game;

public class Actor extends Entity
{
    /**
     * Filled by the constructor with constants37 entries 58, 59, 60 and 61, stored at the slots
     * named by entries 0, 5, 10 and 8.
     */
    private int[] frameHistory;
    private int comboStep;
    private int animStep;
    public int level;
    private int attackPhase;
    public int height;
    public short currentFrame;
    /**
     * Filled by the constructor in pairs, so each stored value sits at two slots; for example, the
     * slots named by entries 0 and 5 both hold entry 10.
     */
    private short[] frameTable;
    public short hatState;
    /**
     * Wall-clock milliseconds taken once, at construction.
     */
    public long ticks;
    private int drawOffsetY;
    private int selectedIndex;
    private boolean blinking;
    public boolean flying;
    private boolean attackHeld;
    private int state;
    public String label;
    private int cursorY;
    public ObjectList enemies;
    public int ammo;
    private Sprite hurtbox;
    private short overlayFrame;
    public int batchSize;
    public int budget;
    public short spriteID;
    private int attackTimer;
    public ObjectList actions;
    private int subIndex;
    private byte flags;
    public Controller controller;
    public ObjectList target;
    private long hurtTime;
    public int ammo2;
    public Item[] activeAnimations;
    public boolean attacking;
    private int cursorX;
    public short altLayer;
    // lookup table for string constants
    private static String[] stringTable;
    private int baseHeight;
    private ObjectList buffer;
    public ObjectList candidates;
    public int mode;
    // lookup table for numeric constants
    private static int[] constants37;
    private int jumpTimer;
    public short bodyPartId;
    private int drawOffsetX;
    public Item[] items;
    public int counter;
    private boolean collected;
    public short actionCode;
    private short cloakState;
    public int capacity;
    public ObjectList commandQueue;
    public boolean enabled;
    private short frameCode;
    public ObjectList bullets;
    public short attackRange;
    public int direction;
    public int epoch;
    public boolean canAttack;
    private int bobOffset;
    private Sprite anchor;
    private byte phase;
    public int reserve;
    private Sprite bodyFrames;
    public short speedY;
    public int[] counts;
    public short hairState;
    /**
     * Jagged table built by the constructor; rows differ in length, and any outer slot the
     * constructor does not assign stays null.
     */
    private int[][] animTable;
    private int cursor;
    private int baseWidth;
    private long lastSpawnTime;
    
    public Actor() {
        short[] initialFrames = new short[constants37[7]];
        initialFrames[constants37[0]] = (short)constants37[54];
        initialFrames[constants37[5]] = (short)constants37[54];
        initialFrames[constants37[10]] = (short)constants37[54];
        initialFrames[constants37[8]] = (short)constants37[54];
        short[] unusedFrames = initialFrames;
        this.selectedIndex = constants37[0];
        this.cursor = constants37[0];
        this.epoch = constants37[51];
        this.level = constants37[51];
        this.mode = constants37[4];
        this.direction = constants37[5];
        this.counts = new int[constants37[7]];
        new ObjectList();
        // Both the string and its index come from lookup tables, so stringTable must hold at least
        // as many entries as that index requires.
        this.label = stringTable[constants37[7]];
        this.capacity = constants37[49];
        this.ammo = constants37[11];
        this.ammo2 = constants37[21];
        this.budget = constants37[19];
        // Booleans are taken from table entries by testing for nonzero. enabled and collected
        // follow entry 5; the other flags follow entry 0.
        this.enabled = (constants37[5] != 0);
        this.canAttack = (constants37[0] != 0);
        this.attacking = (constants37[0] != 0);
        this.attackHeld = (constants37[0] != 0);
        this.flying = (constants37[0] != 0);
        this.enemies = new ObjectList();
        this.target = new ObjectList();
        this.actions = new ObjectList();
        this.buffer = new ObjectList();
        this.collected = (constants37[5] != 0);
        // Both arrays start with every element null; the constructor creates no Item objects.
        this.activeAnimations = new Item[constants37[4]];
        this.items = new Item[constants37[4]];
        this.candidates = new ObjectList();
        this.reserve = constants37[57];
        this.batchSize = constants37[57];
        this.lastSpawnTime = 0L;
        this.bullets = new ObjectList();
        this.commandQueue = new ObjectList();
        this.state = constants37[0];
        // Records the creation time, unlike lastSpawnTime and hurtTime, which start at zero.
        this.ticks = System.currentTimeMillis();
        this.counter = constants37[0];
        this.hurtTime = 0L;
        this.blinking = (constants37[0] != 0);
        // The cast keeps only the low 16 bits, so entry 54 is stored unchanged only if it fits in
        // a short.
        this.attackRange = (short)constants37[54];
        this.speedY = (short)constants37[54];
        this.animStep = constants37[54];
        this.height = constants37[54];
        // The constructor assigns no Sprite or Controller, so these four references stay null
        // until set elsewhere.
        this.hurtbox = null;
        this.anchor = null;
        this.bodyFrames = null;
        this.controller = null;
        this.attackPhase = constants37[0];
        this.drawOffsetX = constants37[0];
        this.cursorX = constants37[0];
        this.bobOffset = constants37[0];
        this.baseWidth = constants37[0];
        this.baseHeight = constants37[0];
        this.drawOffsetY = constants37[0];
        this.cursorY = constants37[0];
        this.jumpTimer = constants37[0];
        // Four-slot history: the slot indices come from entries 0, 5, 10 and 8, and the values
        // come from entries 58 to 61.
        int[] history = new int[constants37[7]];
        history[constants37[0]] = constants37[58];
        history[constants37[5]] = constants37[59];
        history[constants37[10]] = constants37[60];
        history[constants37[8]] = constants37[61];
        this.frameHistory = history;
        this.hatState = (short)constants37[54];
        this.hairState = (short)constants37[54];
        this.altLayer = (short)constants37[54];
        this.actionCode = (short)constants37[54];
        this.bodyPartId = (short)constants37[54];
        this.cloakState = (short)constants37[54];
        this.overlayFrame = (short)constants37[54];
        this.currentFrame = (short)constants37[54];
        this.frameCode = (short)constants37[54];
        this.spriteID = (short)constants37[54];
        this.flags = (byte)constants37[0];

        // The table length comes from entry 37. The ten writes use ten index entries and store
        // five distinct values, each value written to two slots.
        short[] table = new short[constants37[37]];
        table[constants37[0]] = (short)constants37[10];
        table[constants37[5]] = (short)constants37[10];
        table[constants37[10]] = (short)constants37[8];
        table[constants37[8]] = (short)constants37[8];
        table[constants37[7]] = (short)constants37[7];
        table[constants37[4]] = (short)constants37[7];
        table[constants37[30]] = (short)constants37[4];
        table[constants37[13]] = (short)constants37[4];
        table[constants37[34]] = (short)constants37[30];
        table[constants37[24]] = (short)constants37[30];
        this.frameTable = table;

        this.attackTimer = constants37[0];
        this.comboStep = constants37[0];
        // Cast to byte, so only the low 8 bits of entry 10 survive.
        this.phase = (byte)constants37[10];

        // The outer length comes from entry 30. Six rows are assigned at the slots named by
        // entries 0, 5, 10, 8, 7 and 4, with row lengths taken from entries 10, 30, 5, 5, 5 and
        // 30.
        int[][] anims = new int[constants37[30]][];
        int[] anim0 = new int[constants37[10]];
        anim0[constants37[0]] = constants37[62];
        anim0[constants37[5]] = constants37[63];
        anims[constants37[0]] = anim0;
        // Row values repeat in pairs: entries 64, 64, 65, 65, 66, 66.
        int[] anim1 = new int[constants37[30]];
        anim1[constants37[0]] = constants37[64];
        anim1[constants37[5]] = constants37[64];
        anim1[constants37[10]] = constants37[65];
        anim1[constants37[8]] = constants37[65];
        anim1[constants37[7]] = constants37[66];
        anim1[constants37[4]] = constants37[66];
        anims[constants37[5]] = anim1;
        int[] anim2 = new int[constants37[5]];
        anim2[constants37[0]] = constants37[67];
        anims[constants37[10]] = anim2;
        int[] anim3 = new int[constants37[5]];
        anim3[constants37[0]] = constants37[68];
        anims[constants37[8]] = anim3;
        int[] anim4 = new int[constants37[5]];
        anim4[constants37[0]] = constants37[69];
        anims[constants37[7]] = anim4;
        // This row repeats the first row's two values as runs of three: entry 62 three times, then
        // entry 63 three times.
        int[] anim5 = new int[constants37[30]];
        anim5[constants37[0]] = constants37[62];
        anim5[constants37[5]] = constants37[62];
        anim5[constants37[10]] = constants37[62];
        anim5[constants37[8]] = constants37[63];
        anim5[constants37[7]] = constants37[63];
        anim5[constants37[4]] = constants37[63];
        anims[constants37[4]] = anim5;
        this.animTable = anims;

        // This replaces the value assigned to mode near the top of the constructor, so a new Actor
        // ends with mode set to entry 30.
        this.mode = constants37[30];
    }
}
