/*
 * Builds a game actor on top of Entity, and the constructor is its only code. Every starting value
 * is read from the shared static table `constants` at fixed positions, and the name comes from the
 * shared `names` table. Both tables must be filled before any Actor is built, or the constructor
 * throws a NullPointerException. Each actor gets its own new lists and arrays, so no mutable state
 * is shared between instances. Other code reads and changes the public fields directly.
 */
package game;

public class Actor extends Entity
{
    public Actor()
    {
        // filled but never stored
        short[] frameIndex2Data = new short[Actor.constants[ 7 ]];
        // All four writes store the same table value. The array length, constants[7], must exceed
        // each index read here or the write throws ArrayIndexOutOfBoundsException.
        frameIndex2Data[Actor.constants[ 0 ]] = (short) Actor.constants[ 54 ];
        frameIndex2Data[Actor.constants[ 5 ]] = (short) Actor.constants[ 54 ];
        frameIndex2Data[Actor.constants[ 10 ]] = (short) Actor.constants[ 54 ];
        frameIndex2Data[Actor.constants[ 8 ]] = (short) Actor.constants[ 54 ];
        Actor.this.direction2 = Actor.constants[ 0 ];
        Actor.this.bubbleAnim = Actor.constants[ 0 ];
        Actor.this.facing = Actor.constants[ 51 ];
        Actor.this.posY = Actor.constants[ 51 ];
        // The constructor's last statement sets layer again, from constants[30], so this earlier
        // value never survives construction.
        Actor.this.layer = Actor.constants[ 4 ];
        Actor.this.hflip = Actor.constants[ 5 ];
        Actor.this.poseOffset = new int[Actor.constants[ 7 ]];
        new ObjectList();
        // The name is fetched from the shared string table at the position held in constants[7],
        // so that position must be within the bounds of names.
        Actor.this.name = names[Actor.constants[ 7 ]];
        Actor.this.money = Actor.constants[ 49 ];
        Actor.this.cargo = Actor.constants[ 11 ];
        Actor.this.renew = Actor.constants[ 21 ];
        Actor.this.imageShadowOffs = Actor.constants[ 19 ];
        // Each boolean here is true only when its table entry is nonzero, so 0 gives false and any
        // other int, such as -1, gives true.
        Actor.this.breathes = Actor.constants[ 5 ] != 0;
        Actor.this.visible = Actor.constants[ 0 ] != 0;
        Actor.this.scream = Actor.constants[ 0 ] != 0;
        Actor.this.swept = Actor.constants[ 0 ] != 0;
        Actor.this.skipSweep = Actor.constants[ 0 ] != 0;
        Actor.this.react = new ObjectList();
        Actor.this.killer = new ObjectList();
        Actor.this.loser = new ObjectList();
        Actor.this.treasures2 = new ObjectList();
        Actor.this.smitten = Actor.constants[ 5 ] != 0;
        // Both slot arrays share the length constants[4], and every element starts as null until
        // other code fills it.
        Actor.this.primary = new Slot[Actor.constants[ 4 ]];
        Actor.this.spares = new Slot[Actor.constants[ 4 ]];
        Actor.this.inventory = new ObjectList();
        Actor.this.aimX = Actor.constants[ 57 ];
        Actor.this.aimY = Actor.constants[ 57 ];
        // frameTime and incoming start at a literal zero instead of a table value.
        Actor.this.frameTime = 0L;
        Actor.this.seen = new ObjectList();
        Actor.this.world = new ObjectList();
        Actor.this.style = Actor.constants[ 0 ];
        // Idle time is measured from the moment of construction, in wall-clock milliseconds.
        Actor.this.idleTime = System.currentTimeMillis();
        Actor.this.chatIndex = Actor.constants[ 0 ];
        Actor.this.incoming = 0L;
        Actor.this.chatting = Actor.constants[ 0 ] != 0;
        Actor.this.imageSleep = (short) Actor.constants[ 54 ];
        Actor.this.imageAnim = (short) Actor.constants[ 54 ];
        Actor.this.bobIndex = Actor.constants[ 54 ];
        Actor.this.imagePriest = Actor.constants[ 54 ];
        Actor.this.userChat = null;
        Actor.this.userName = null;
        Actor.this.msgBuffer = null;
        Actor.this.pricePonder = null;
        Actor.this.bobUp = Actor.constants[ 0 ];
        Actor.this.bobAdd = Actor.constants[ 0 ];
        Actor.this.bobX = Actor.constants[ 0 ];
        Actor.this.bobY = Actor.constants[ 0 ];
        Actor.this.bobOffs = Actor.constants[ 0 ];
        Actor.this.bobFrame = Actor.constants[ 0 ];
        Actor.this.bobFit = Actor.constants[ 0 ];
        Actor.this.bubble = Actor.constants[ 0 ];
        Actor.this.bubbleTimer = Actor.constants[ 0 ];
        // scale has length constants[7], and four of its entries come from four consecutive table
        // entries, 58 through 61.
        Actor.this.scale = new int[Actor.constants[ 7 ]];
        Actor.this.scale[Actor.constants[ 0 ]] = Actor.constants[ 58 ];
        Actor.this.scale[Actor.constants[ 5 ]] = Actor.constants[ 59 ];
        Actor.this.scale[Actor.constants[ 10 ]] = Actor.constants[ 60 ];
        Actor.this.scale[Actor.constants[ 8 ]] = Actor.constants[ 61 ];
        // These short fields are narrowed by a cast, so a table value outside the short range
        // wraps; for example 40000 becomes -25536.
        Actor.this.vx = (short) Actor.constants[ 54 ];
        Actor.this.vy = (short) Actor.constants[ 54 ];
        Actor.this.z = (short) Actor.constants[ 54 ];
        Actor.this.vz = (short) Actor.constants[ 54 ];
        Actor.this.acceleration = (short) Actor.constants[ 54 ];
        Actor.this.framePeriod = (short) Actor.constants[ 54 ];
        Actor.this.framePhysics = (short) Actor.constants[ 54 ];
        Actor.this.frameSpeed = (short) Actor.constants[ 54 ];
        Actor.this.framesDefault = (short) Actor.constants[ 54 ];
        Actor.this.sequence = (short) Actor.constants[ 54 ];
        // The byte cast wraps any value outside -128 to 127, so 200 becomes -56.
        Actor.this.train = (byte) Actor.constants[ 0 ];
        // Ten entries are filled in pairs, and each pair of index slots receives the same value.
        // The length constants[37] must cover every index used below.
        short[] frameMapData = new short[Actor.constants[ 37 ]];
        frameMapData[Actor.constants[ 0 ]] = (short) Actor.constants[ 10 ];
        frameMapData[Actor.constants[ 5 ]] = (short) Actor.constants[ 10 ];
        frameMapData[Actor.constants[ 10 ]] = (short) Actor.constants[ 8 ];
        frameMapData[Actor.constants[ 8 ]] = (short) Actor.constants[ 8 ];
        frameMapData[Actor.constants[ 7 ]] = (short) Actor.constants[ 7 ];
        frameMapData[Actor.constants[ 4 ]] = (short) Actor.constants[ 7 ];
        frameMapData[Actor.constants[ 30 ]] = (short) Actor.constants[ 4 ];
        frameMapData[Actor.constants[ 13 ]] = (short) Actor.constants[ 4 ];
        frameMapData[Actor.constants[ 34 ]] = (short) Actor.constants[ 30 ];
        frameMapData[Actor.constants[ 24 ]] = (short) Actor.constants[ 30 ];
        // frameMap is assigned only after every entry is written, so the field never refers to a
        // half-filled table.
        Actor.this.frameMap = frameMapData;
        Actor.this.damage = Actor.constants[ 0 ];
        Actor.this.invincibility = Actor.constants[ 0 ];
        Actor.this.freefall = (byte) Actor.constants[ 10 ];
        // xDimensions is a jagged table with rows of different lengths. `row` is reassigned to a
        // freshly allocated array before each row is filled, so no two rows share storage.
        int[][] xDimensions = new int[Actor.constants[ 30 ]][];
        int i = Actor.constants[ 0 ];
        // The first row holds two entries taken from table positions 62 and 63.
        int[] row = new int[Actor.constants[ 10 ]];
        row[Actor.constants[ 0 ]] = Actor.constants[ 62 ];
        row[Actor.constants[ 5 ]] = Actor.constants[ 63 ];
        xDimensions[i] = row;
        i = Actor.constants[ 5 ];
        // This row holds six entries in three repeated pairs, from table positions 64, 65 and 66.
        row = new int[Actor.constants[ 30 ]];
        row[Actor.constants[ 0 ]] = Actor.constants[ 64 ];
        row[Actor.constants[ 5 ]] = Actor.constants[ 64 ];
        row[Actor.constants[ 10 ]] = Actor.constants[ 65 ];
        row[Actor.constants[ 8 ]] = Actor.constants[ 65 ];
        row[Actor.constants[ 7 ]] = Actor.constants[ 66 ];
        row[Actor.constants[ 4 ]] = Actor.constants[ 66 ];
        xDimensions[i] = row;
        i = Actor.constants[ 10 ];
        // The next three rows each hold a single value, from table positions 67, 68 and 69 in
        // order.
        row = new int[Actor.constants[ 5 ]];
        row[Actor.constants[ 0 ]] = Actor.constants[ 67 ];
        xDimensions[i] = row;
        i = Actor.constants[ 8 ];
        row = new int[Actor.constants[ 5 ]];
        row[Actor.constants[ 0 ]] = Actor.constants[ 68 ];
        xDimensions[i] = row;
        i = Actor.constants[ 7 ];
        row = new int[Actor.constants[ 5 ]];
        row[Actor.constants[ 0 ]] = Actor.constants[ 69 ];
        xDimensions[i] = row;
        i = Actor.constants[ 4 ];
        // This row holds six entries: the first three repeat table position 62 and the last three
        // repeat position 63, the same two values as the first row.
        row = new int[Actor.constants[ 30 ]];
        row[Actor.constants[ 0 ]] = Actor.constants[ 62 ];
        row[Actor.constants[ 5 ]] = Actor.constants[ 62 ];
        row[Actor.constants[ 10 ]] = Actor.constants[ 62 ];
        row[Actor.constants[ 8 ]] = Actor.constants[ 63 ];
        row[Actor.constants[ 7 ]] = Actor.constants[ 63 ];
        row[Actor.constants[ 4 ]] = Actor.constants[ 63 ];
        xDimensions[i] = row;
        Actor.this.xDimensions = xDimensions;
        // This final write replaces the layer value set earlier, so the layer an actor starts with
        // comes from constants[30].
        Actor.this.layer = Actor.constants[ 30 ];
    }

    private int[]             scale;
    private int               invincibility;
    private int               bobIndex;
    public int                posY;
    private int               bobUp;
    public int                imagePriest;
    public short              frameSpeed;
    /**
     * Filled in pairs by the constructor and then treated as read-only there.
     */
    private short[]           frameMap;
    public short              vx;
    /**
     * Holds a System.currentTimeMillis() timestamp taken when the actor is constructed.
     */
    public long               idleTime;
    private int               bobFit;
    private int               direction2;
    private boolean           chatting;
    public boolean            skipSweep;
    private boolean           swept;
    private int               style;
    public String             name;
    private int               bubble;
    public ObjectList         react;
    public int                cargo;
    private Sprite            userChat;
    private short             framePhysics;
    public int                aimY;
    public int                imageShadowOffs;
    public short              sequence;
    private int               damage;
    public ObjectList         loser;
    /**
     * The constructor never assigns mode, so it keeps Java's default value of 0.
     */
    private int               mode;
    private byte              train;
    public Item               pricePonder;
    public ObjectList         killer;
    private long              incoming;
    public int                renew;
    public Slot[]             primary;
    public boolean            scream;
    private int               bobX;
    public short              z;
    // shared string table, filled elsewhere
    private static String[]   names;
    private int               bobFrame;
    private ObjectList        treasures2;
    public ObjectList         inventory;
    public int                layer;
    // shared value table, filled elsewhere
    private static int[]      constants;
    private int               bubbleTimer;
    public short              acceleration;
    private int               bobAdd;
    public Slot[]             spares;
    public int                chatIndex;
    private boolean           smitten;
    public short              vz;
    private short             framePeriod;
    public int                money;
    public ObjectList         world;
    public boolean            breathes;
    private short             framesDefault;
    public ObjectList         seen;
    public short              imageSleep;
    public int                hflip;
    public int                facing;
    public boolean            visible;
    private int               bobY;
    private Sprite            userName;
    private byte              freefall;
    public int                aimX;
    private Sprite            msgBuffer;
    public short              imageAnim;
    public int[]              poseOffset;
    public short              vy;
    /**
     * Jagged rows, so the valid column range differs from row to row and callers must check each
     * row's own length.
     */
    private int[][]           xDimensions;
    private int               bubbleAnim;
    private int               bobOffs;
    private long              frameTime;
}
