/*
 * Builds a character by filling every field with a default taken from two static lookup tables,
 * constants for numbers and strings for text. The constructor is the only shown code. It reads
 * both tables, so they must be populated before the first instance is created. The instance gets
 * several empty ObjectList collections, two slot arrays, a timestamp, fixed small lookup arrays
 * for presets and slot types, and a jagged table of value rows.
 */
package p;

public class GameCharacter extends GameObject {
    private int[] presetValues;
    private int stepCounter;
    private int selectedIndex;
    public int lowLimit;
    private int pendingAction;
    public int targetIndex;
    public short amuletId;
    private short[] slotTypes;
    public short itemId;
    public long createdAt;
    private int tickCounter;
    private int frameIndex;
    private boolean isBusy;
    public boolean isLocked;
    private boolean isHidden;
    private int retryCount;
    public String name;
    private int idleTicks;
    public ObjectList items;
    public int strength;
    private Target currentTarget;
    private short ringId;
    public int targetY;
    public int health;
    public short beltId;
    private int animTimer;
    public ObjectList skills;
    private int statusFlags;
    private byte direction;
    public Controller owner;
    public ObjectList effects;
    private long lastActionTime;
    public int defense;
    public Slot[] quickSlots;
    public boolean isDead;
    private int comboCount;
    public short armorId;
    /**
     * Static, so every instance shares it; the constructor reads only the entry at position
     * constants[7], giving each new character the same starting name.
     */
    private static String[] strings;
    private int waitTicks;
    private ObjectList pendingQueue;
    public ObjectList messages;
    public int slotLimit;
    /**
     * Static numeric table shared by all instances. The constructor reads indices from 0 up to 69,
     * so it must hold at least 70 entries or construction fails with an
     * ArrayIndexOutOfBoundsException. If it is still null, construction fails with a
     * NullPointerException.
     */
    private static int[] constants;
    private int cooldown;
    public short helmetId;
    private int hitCount;
    public Slot[] storedSlots;
    public int score;
    private boolean visible;
    public short shieldId;
    private short bootsId;
    public int speed;
    public ObjectList followers;
    public boolean isActive;
    private short gloveId;
    public ObjectList buffs;
    public short targetType;
    public int facing;
    public int highLimit;
    public boolean isMoving;
    private int killCount;
    private Target lastTarget;
    private byte mode;
    public int targetX;
    private Target pendingTarget;
    public short targetSubtype;
    public int[] stats;
    public short weaponId;
    /**
     * Jagged: the constructor gives rows different lengths, so any reader must check the length of
     * each row rather than assume one width.
     */
    private int[][] patterns;
    private int patternIndex;
    private int patternStep;
    private long lastUpdateTime;

    public GameCharacter() {
        // The four positions written here, constants[0], [5], [10] and [8], are the same index set
        // later used for presetValues and the first four slot types.
        short[] defaultIds = new short[constants[7]];
        defaultIds[constants[0]] = (short) constants[54];
        defaultIds[constants[5]] = (short) constants[54];
        defaultIds[constants[10]] = (short) constants[54];
        defaultIds[constants[8]] = (short) constants[54];
        short[] defaultIdsCopy = defaultIds;
        frameIndex = constants[0];
        patternIndex = constants[0];
        highLimit = constants[51];
        lowLimit = constants[51];
        slotLimit = constants[4];
        facing = constants[5];
        stats = new int[constants[7]];
        new ObjectList();
        // Text defaults come from the strings table, indexed through the numeric table rather than
        // by a literal.
        name = strings[constants[7]];
        speed = constants[49];
        strength = constants[11];
        defense = constants[21];
        health = constants[19];
        // Each flag is true exactly when its table entry is nonzero. Entries constants[5] and
        // constants[0] therefore decide isActive and visible on one side and the idle flags on the
        // other.
        isActive = constants[5] != 0;
        isMoving = constants[0] != 0;
        isDead = constants[0] != 0;
        isHidden = constants[0] != 0;
        isLocked = constants[0] != 0;
        items = new ObjectList();
        effects = new ObjectList();
        skills = new ObjectList();
        pendingQueue = new ObjectList();
        visible = constants[5] != 0;
        // Both slot arrays start with every element null and have constants[4] elements. That size
        // is fixed here and is not tied to the final slotLimit.
        quickSlots = new Slot[constants[4]];
        storedSlots = new Slot[constants[4]];
        messages = new ObjectList();
        targetX = constants[57];
        targetY = constants[57];
        lastUpdateTime = 0L;
        buffs = new ObjectList();
        followers = new ObjectList();
        retryCount = constants[0];
        // Wall-clock milliseconds at construction. lastUpdateTime and lastActionTime, by contrast,
        // start at 0.
        createdAt = System.currentTimeMillis();
        score = constants[0];
        lastActionTime = 0L;
        isBusy = constants[0] != 0;
        // The target fields, selection indices and all equipment ids share the single default
        // constants[54]. Changing that one entry changes all of them together.
        targetType = (short) constants[54];
        targetSubtype = (short) constants[54];
        selectedIndex = constants[54];
        targetIndex = constants[54];
        currentTarget = null;
        lastTarget = null;
        pendingTarget = null;
        owner = null;
        pendingAction = constants[0];
        hitCount = constants[0];
        comboCount = constants[0];
        killCount = constants[0];
        patternStep = constants[0];
        waitTicks = constants[0];
        tickCounter = constants[0];
        idleTicks = constants[0];
        cooldown = constants[0];
        // Four preset values, taken from consecutive entries 58 to 61, stored at the shared
        // four-index set.
        int[] presets = new int[constants[7]];
        presets[constants[0]] = constants[58];
        presets[constants[5]] = constants[59];
        presets[constants[10]] = constants[60];
        presets[constants[8]] = constants[61];
        presetValues = presets;
        itemId = (short) constants[54];
        weaponId = (short) constants[54];
        armorId = (short) constants[54];
        shieldId = (short) constants[54];
        helmetId = (short) constants[54];
        bootsId = (short) constants[54];
        ringId = (short) constants[54];
        amuletId = (short) constants[54];
        gloveId = (short) constants[54];
        beltId = (short) constants[54];
        direction = (byte) constants[0];
        // Ten positions are written in pairs, each pair sharing one value. Any position beyond
        // those ten in an array of constants[37] elements stays 0.
        short[] slotTypeTable = new short[constants[37]];
        slotTypeTable[constants[0]] = (short) constants[10];
        slotTypeTable[constants[5]] = (short) constants[10];
        slotTypeTable[constants[10]] = (short) constants[8];
        slotTypeTable[constants[8]] = (short) constants[8];
        slotTypeTable[constants[7]] = (short) constants[7];
        slotTypeTable[constants[4]] = (short) constants[7];
        slotTypeTable[constants[30]] = (short) constants[4];
        slotTypeTable[constants[13]] = (short) constants[4];
        slotTypeTable[constants[34]] = (short) constants[30];
        slotTypeTable[constants[24]] = (short) constants[30];
        slotTypes = slotTypeTable;
        animTimer = constants[0];
        stepCounter = constants[0];
        // Casting to byte keeps only the low 8 bits, so a table entry outside -128..127 would
        // wrap. The short casts above likewise keep 16 bits.
        mode = (byte) constants[10];
        // Table of value sequences, one row per pattern
        int[][] patternTable = new int[constants[30]][];
        // Rows go to positions constants[0], [5], [10], [8], [7] and [4]. Any other row of the
        // constants[30]-row table stays null.
        int row = constants[0];
        int[] firstRow = new int[constants[10]];
        firstRow[constants[0]] = constants[62];
        firstRow[constants[5]] = constants[63];
        patternTable[row] = firstRow;
        int secondIndex = constants[5];
        int[] secondRow = new int[constants[30]];
        secondRow[constants[0]] = constants[64];
        secondRow[constants[5]] = constants[64];
        secondRow[constants[10]] = constants[65];
        secondRow[constants[8]] = constants[65];
        secondRow[constants[7]] = constants[66];
        secondRow[constants[4]] = constants[66];
        patternTable[secondIndex] = secondRow;
        int thirdIndex = constants[10];
        // Rows three to five each hold a single value. Rows two and six have constants[30]
        // elements, with values repeated in pairs or threes.
        int[] thirdRow = new int[constants[5]];
        thirdRow[constants[0]] = constants[67];
        patternTable[thirdIndex] = thirdRow;
        int fourthIndex = constants[8];
        int[] fourthRow = new int[constants[5]];
        fourthRow[constants[0]] = constants[68];
        patternTable[fourthIndex] = fourthRow;
        int fifthIndex = constants[7];
        int[] fifthRow = new int[constants[5]];
        fifthRow[constants[0]] = constants[69];
        patternTable[fifthIndex] = fifthRow;
        int sixthIndex = constants[4];
        int[] sixthRow = new int[constants[30]];
        sixthRow[constants[0]] = constants[62];
        sixthRow[constants[5]] = constants[62];
        sixthRow[constants[10]] = constants[62];
        sixthRow[constants[8]] = constants[63];
        sixthRow[constants[7]] = constants[63];
        sixthRow[constants[4]] = constants[63];
        patternTable[sixthIndex] = sixthRow;
        patterns = patternTable;
        // This second assignment overrides the earlier constants[4], so slotLimit ends as
        // constants[30], matching the pattern table's row count.
        slotLimit = constants[30];
    }
}
