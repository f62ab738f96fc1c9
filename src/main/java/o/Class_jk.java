/*
 * Holds an item reference with a base point, a current point, a velocity and a state byte. The
 * six-argument constructor starts at the end point and derives velX from the horizontal distance.
 * The four-argument constructor starts at its base with state 1. setPosition moves the current
 * point and recomputes both velocities from the base. The static block must build constants before
 * any constructor runs.
 */
package o;

public final class Class_jk {

    private static int[] constants;
    public int baseY;
    public long timestamp;
    public int velX;
    public Class_jo owner;
    public int velY;
    public int posX;
    public int baseX;
    public boolean visible;
    public int typeId;
    public int posY;
    public byte state;
    public Class_kp shape;

    static {
        Static.regClass(234);
        cinitclone();
    }

    public Class_jk(short typeId, short itemId, int startX, int baseY, int endX, int endY) {
        this.timestamp = 0L;
        this.visible = constants[0] != 0;
        this.typeId = typeId;
        this.owner = Class_jp.findItem(itemId);
        this.baseX = endX;
        this.baseY = baseY;
        this.posX = endX;
        this.posY = endY;
        // Takes a quarter of the distance through an arithmetic shift by 2: startX 10 and endX 50
        // give 40 >> 2 = 10. A negative distance rounds down, so -5 >> 2 is -2.
        this.velX = endX - startX >> constants[1];
        this.velY = constants[2];
    }

    public Class_jk(short typeId, short itemId, int posX, int posY) {
        this.timestamp = 0L;
        this.visible = constants[0] != 0;
        this.typeId = typeId;
        this.owner = Class_jp.findItem(itemId);
        this.posX = posX;
        this.baseX = posX;
        this.posY = posY;
        this.baseY = posY;
        this.state = (byte) constants[3];
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = (67 + 77 - 87 + 134 ^ 88 + 151 - 150 + 89)
                & (154 + 65 - 116 + 78 ^ 27 + 122 - 23 + 58 ^ -" ".length());
        constants[1] = "  ".length();
        constants[2] = 0xb1 ^ 0xb4;
        constants[3] = " ".length();
    }

    public final void setPosition(int posX, int posY) {
        this.posX = posX;
        this.posY = posY;
        // Velocity is measured from the base, which never changes here, not from the previous
        // point: baseX 10 and posX 30 give 20 >> 2 = 5. state then becomes 2.
        this.velX = posX - this.baseX >> constants[1];
        this.velY = posY - this.baseY >> constants[1];
        this.state = (byte) constants[1];
    }

    /**
     * After this, any constructor or setPosition call throws NullPointerException until cinitclone
     * runs again.
     */
    public static void clears() {
        constants = null;
    }
}
