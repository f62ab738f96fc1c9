/*
 * Tracks an object that has an owner looked up from OwnerRegistry, a start point, a current point
 * and a per-axis velocity worked out from the distance moved. It also holds a mode byte set from a
 * small static table, which the static block builds before either constructor can run.
 */
package unnamed;

public final class MovingObject {
    public byte       mode;
    public int        originX;
    public int        originY;
    public long       timer;
    public int        kind;
    public boolean    active;
    public int posX;
    public int        posY;
    public int velocityX;
    public int velocityY;
    public Owner      owner;
    public Renderer renderer;
    private static int[] constants;

    static {
        Static.regClass(234);
        cinitclone();
    }

    public MovingObject(short kind, short ownerId, int x, int y) {
        timer = 0L;
        active = constants[0] != 0;
        this.kind = kind;
        owner = OwnerRegistry.find(ownerId);
        posX = originX = x;
        posY = originY = y;
        mode = (byte) constants[3];
    }

    public final void setPosition(int x, int y) {
        // Velocity is the offset from the origin, shifted right by constants[1]; this arithmetic
        // shift rounds negative offsets toward negative infinity. The origin itself stays
        // unchanged.
        velocityX = (posX = x) - originX >> constants[1];
        velocityY = (posY = y) - originY >> constants[1];
        mode = (byte) constants[1];
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] =  ((67 + 77 - 87 + 134 ^ 88 + 151 - 150 + 89) & (154 + 65 - 116 + 78 ^ 27 + 122 - 23 + 58 ^ -" ".length()));
        constants[1] = "  ".length();
        constants[2] = 0xb1 ^ 0xb4;
        constants[3] = " ".length();
    }

    /**
     * Unlike the other constructor, the origin pairs the destination x with the starting y, the
     * vertical velocity is a fixed table value, and mode keeps its default of zero.
     */
    public MovingObject(short kind, short ownerId, int fromX, int fromY, int x, int y) {
        timer = 0L;
        active = constants[0] != 0;

        this.kind    = kind;
        owner        = OwnerRegistry.find(ownerId);

        originX = x;
        originY = fromY;

        posX = x;
        posY = y;

        velocityX = x - fromX >> constants[1];
        velocityY = constants[2];
    }

    public static void clears() {
        constants = null;
    }
}
