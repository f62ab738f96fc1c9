/*
 * Places one template-backed item on the map with an origin, a current position, per-axis steps
 * equal to a quarter of a distance, and a speed value.
 */
package game;

public final class MapItem {
    public int originX;
    public int originY;
    public ItemTemplate parent;
    public int stepX;
    public int stepY;
    public Animation animation;
    public long lastTime = 0;
    public boolean flipped;
    public int y;
    public int x;
    public int kind;
    public byte speed;
    private static int[] constants;

    static {
        Static.regClass(234);
        cinitclone();
    }

    /**
     * Starts at its origin with zero steps and speed 1.
     */
    public MapItem(short kind, short templateId, int x, int y) {
        super();
        this.flipped = false;
        this.kind = kind;
        this.parent = ItemTemplates.get(templateId);
        this.x = x;
        this.originX = x;
        this.y = y;
        this.originY = y;
        this.speed = ((byte)constants[3]);
        return;
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Current x starts at originX. stepX is a quarter of originX minus fromX, since subtraction
     * binds before the shift, so 50 and 10 give 10. stepY is 5 and speed stays 0.
     */
    public MapItem(short kind, short templateId, int fromX, int originY, int originX, int y) {
        super();
        this.flipped = false;
        this.kind = kind;
        this.parent = ItemTemplates.get(templateId);
        this.originX = originX;
        this.originY = originY;
        this.x = originX;
        this.y = y;
        this.stepX = originX - fromX >> 2;
        this.stepY = constants[2];
        return;
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 0;
        constants[1] = 2;
        constants[2] = 5;
        constants[3] = 1;
    }

    /**
     * Steps become a quarter of the offset from the origin; the arithmetic shift rounds down, so
     * -41 gives -11.
     */
    public final void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
        this.stepX = x - this.originX >> 2;
        this.stepY = y - this.originY >> 2;
        this.speed = ((byte)2);
    }

    /**
     * Nulls the table; cinitclone must run again before either constructor is used.
     */
    public static void clears() {
        constants = null;
    }
}
