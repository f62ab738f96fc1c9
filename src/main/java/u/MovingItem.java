/*
 * Describes an item in motion: its template, a current x, and start and target coordinates. One
 * constructor starts an item already moving, with moveState left at 0 and the step taken from an
 * origin. The other starts an item at rest with moveState 1. moveTo later retargets it,
 * recomputing the quarter-distance steps dx and startY and setting moveState to 2.
 */
package u;

public final class MovingItem {
    public int startX;
    public int kind;
    public SpriteData sprite;
    public int startY;
    public int x;
    public int dx;
    public ItemTemplate item;
    public int moveX;
    public int moveY;
    public byte moveState;
    public boolean active = MovingItem.constants[0] != 0;
    public long emptySlot = 0L;
    private static int[] constants;

    static {
        Static.regClass(234);
        cinitclone();
    }

    /**
     * dx is a quarter of the way from originX to startX, because the shift is arithmetic by 2 and
     * so rounds toward negative infinity. For example, startX 100 and originX 20 give 80 >> 2 =
     * 20.
     */
    public MovingItem(short kind, short itemId, int originX, int moveX, int startX, int moveY) {
        this.kind = kind;
        item = ItemTemplates.getItem(itemId);
        this.startX = startX;
        this.moveX = moveX;
        x = startX;
        this.moveY = moveY;
        dx = startX - originX >> MovingItem.constants[1];
        startY = MovingItem.constants[2];
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Starts at rest: moveX equals moveY, and startX equals x.
     */
    public MovingItem(short kind, short itemId, int x, int moveY) {
        this.kind = kind;
        item = ItemTemplates.getItem(itemId);
        this.x = x;
        startX = x;
        this.moveY = moveY;
        moveX = moveY;
        moveState = (byte) MovingItem.constants[3];
    }

    private static void initConstants() {
        MovingItem.constants = new int[4];
        MovingItem.constants[0] = (67 + 77 - 87 + 134 ^ 88 + 151 - 150 + 89) & (154 + 65 - 116 + 78 ^ 27 + 122 - 23 + 58 ^ -" ".length());
        MovingItem.constants[1] = "  ".length();
        MovingItem.constants[2] = 0xb1 ^ 0xb4;
        MovingItem.constants[3] = " ".length();
    }

    /**
     * Recomputes both steps from the stored start: dx = (x - startX) >> 2 and startY = (moveY -
     * moveX) >> 2. For example, moving from startX 40 to x 0 gives -40 >> 2 = -10.
     */
    public final void moveTo(final int x, final int moveY) {
        this.x = x;
        this.moveY = moveY;
        dx = x - startX >> MovingItem.constants[1];
        startY = moveY - moveX >> MovingItem.constants[1];
        moveState = (byte) MovingItem.constants[1];
    }

    public static void clears() {
        MovingItem.constants = null;
    }
}
