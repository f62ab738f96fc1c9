/*
 * Models a dropped item that moves from a start point (baseX, posY) toward an end point (posX,
 * baseY). setPosition and the second constructor compute per-step offsets velX and rotation as a
 * quarter of the gap, using a right shift by numbers[1] (2). state records which setup ran: 1 from
 * the first constructor, 2 from setPosition. Every constructor and setPosition reads the table, so
 * the static initializer must have filled it and clears() must not have run yet.
 */
package x;

public final class DroppedItem {

    // Lookup table filled by the static initializer and released by clears().
    private static int[] numbers;

    public int baseY;
    public int rotation;
    public int posX;
    public int baseX;
    public int velX;
    public SpriteData sprite;
    public int posY;
    public byte state;

    public int kind;
    public ItemTemplate shape;
    public boolean ready;
    public long startTime;

    static {
        Static.regClass(234);
        cinitclone();
    }

    public DroppedItem(final short n, final short n2, final int posX, final int baseY) {
        this.ready = (DroppedItem.numbers[0] != 0);
        this.startTime = 0L;
        this.kind = n;
        this.shape = ItemTemplates.findDef(n2);
        this.posX = posX;
        this.baseX = this.posX;
        this.baseY = baseY;
        this.posY = this.baseY;
        // The start and end coincide here, so no offsets are computed and velX and rotation stay
        // 0.
        this.state = (byte) DroppedItem.numbers[3];
    }

    public static void clears() {
        DroppedItem.numbers = null;
    }

    public final void setPosition(final int posX, final int n) {
        this.posX = posX;
        this.baseY = n;
        // The arithmetic shift rounds toward negative infinity: baseX 100 and posX 140 give 10,
        // posX 60 gives -10, and a gap of -3 gives -1 rather than 0.
        this.velX = this.posX - this.baseX >> DroppedItem.numbers[1];
        this.rotation = this.baseY - this.posY >> DroppedItem.numbers[1];
        this.state = (byte) DroppedItem.numbers[1];
    }

    public DroppedItem(final short n, final short n2, final int fromX, final int posY, final int baseX, final int baseY) {
        this.ready = (DroppedItem.numbers[0] != 0);
        this.startTime = 0L;
        this.kind = n;
        this.shape = ItemTemplates.findDef(n2);
        this.baseX = baseX;
        this.posY = posY;
        this.posX = baseX;
        this.baseY = baseY;
        this.velX = baseX - fromX >> DroppedItem.numbers[1];
        // Unlike setPosition, rotation here is a fixed 5 and not a shifted gap, and state keeps
        // its default 0.
        this.rotation = DroppedItem.numbers[2];
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        (DroppedItem.numbers = new int[4])[0] = 0;
        DroppedItem.numbers[1] = 2;
        DroppedItem.numbers[2] = 5;
        DroppedItem.numbers[3] = 1;
    }
}
