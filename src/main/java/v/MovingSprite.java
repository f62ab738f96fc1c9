/*
 * Tracks a sprite's position and per-step velocities for a Template looked up by id. The first
 * constructor and setPosition derive steps with an arithmetic shift by constants[1], which is 2.
 * The shift floors, so -3 gives -1.
 */
package v;

public final class MovingSprite {
    public long elapsed = 0;

    public int mapX;

    public Shape shape;

    public int originX;

    public int originY;

    public int curY;

    public int velX;

    public int typeId;

    public boolean active = constants[0] != 0;

    public byte dirX;

    public int curX;

    public Template owner;

    static {
        Static.regClass(234);
        cinitclone();
    }

    private static int constants[];

    public MovingSprite(final short typeId, final short ownerId, final int fromX, final int curY, final int originX, final int mapX) {
        super();
        this.typeId = typeId;
        this.owner = TemplateTable.getInfo(ownerId);
        this.originX = originX;
        this.curY = curY;
        this.curX = originX;
        this.mapX = mapX;
        // Example: originX 100 and fromX 60 give velX 40 >> 2, which is 10.
        this.velX = originX - fromX >> constants[1];
        this.originY = constants[2];
    }

    public static void cinitclone() {
        initConstants();
    }

    /** Moves to the given point; steps are a quarter of the distance from the origin. */
    public void setPosition(final int curX, final int mapX) {
        this.curX = curX;
        this.mapX = mapX;
        this.velX = curX - this.originX >> constants[1];
        // originY holds the vertical step here. Example: curY 50 and mapX 30 give -20 >> 2, which
        // is -5.
        this.originY = mapX - this.curY >> constants[1];
        // dirX becomes 2 here, while the second constructor sets it to 1.
        this.dirX = (byte)constants[1];
    }

    private static void initConstants() {
        (MovingSprite.constants = new int[4])[0] = (67 + 77 - 87 + 134 ^ 88 + 151 - 150 + 89) & (154 + 65 - 116 + 78 ^ 27 + 122 - 23 + 58 ^ -" ".length());
        MovingSprite.constants[1] = "  ".length();
        MovingSprite.constants[2] = 0xB1 ^ 0xB4;
        MovingSprite.constants[3] = " ".length();
    }

    public MovingSprite(final short typeId, final short ownerId, final int curX, final int mapX) {
        super();
        this.typeId = typeId;
        this.owner = TemplateTable.getInfo(ownerId);
        this.curX = curX;
        this.originX = curX;
        this.mapX = mapX;
        this.curY = mapX;
        // Starts at rest: origin and current position coincide, and velX stays 0.
        this.dirX = (byte)constants[3];
    }

    public static void clears() {
        MovingSprite.constants = null;
    }
}
