/*
 * Records a map object's type, its start and current position, and a per-axis shift derived from
 * them. The six-argument constructor and moveTo set velocityX and speed from the distance moved
 * from the start, shifted right by two. The four-argument constructor starts the object at rest
 * with direction 1, and moveTo sets direction 2. The static block fills constants first, because
 * the active field initializer reads it.
 */
package k;

public final class MapItem {
    public int startX;
    public int startY;
    public ItemSprite sprite;
    public int posX;
    public ItemTemplate type;
    public int typeId;
    public int posY;
    public boolean active = constants[0] != 0;
    public long elapsed = 0L;
    public int velocityX;
    public int speed;
    public byte direction;
    private static int[] constants;

    /**
     * startX is stored from posX; the startX argument only feeds velocityX. E.g. posX 100 and
     * startX 60 give (100 - 60) >> 2 = 10. speed is fixed at 5 and direction stays 0.
     */
    public MapItem(short typeId, short spriteId, int startX, int startY, int posX, int posY) {
        this.typeId = typeId;
        this.type = ItemTemplates.getSpriteDef(spriteId);
        this.startX = posX;
        this.startY = startY;
        this.posX = posX;
        this.posY = posY;
        this.velocityX = posX - startX >> constants[1];
        this.speed = constants[2];
    }

    public MapItem(short typeId, short spriteId, int posX, int posY) {
        this.typeId = typeId;
        this.type = ItemTemplates.getSpriteDef(spriteId);
        this.posX = posX;
        this.startX = posX;
        this.posY = posY;
        this.startY = posY;
        this.direction = (byte) constants[3];
    }

    static {
        Static.regClass(234);
        cinitclone();
    }

    public final void moveTo(int x, int y) {
        this.posX = x;
        this.posY = y;
        // The subtraction happens before the shift, which rounds toward negative infinity: -5 >> 2
        // is -2.
        this.velocityX = x - this.startX >> constants[1];
        this.speed = y - this.startY >> constants[1];
        this.direction = (byte) constants[1];
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 0;
        constants[1] = 2;
        constants[2] = 5;
        constants[3] = 1;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }
}
