/*
 * MovingEntry records an object's type id, its Template kind, a current position, a target
 * position and a per-axis step. Both constructors and moveTo read the static constants array,
 * which the static initializer fills through cinitclone and clears sets to null. moveTo takes the
 * step from the distance between the new position and the stored target, scaled by a right shift
 * of constants[1].
 */
package frameIndex2;

public final class MovingEntry {
    public int typeId;
    public Template kind;
    public Animation animation;

    public int posX;
    public int posY;
    public int targetX;
    public int targetY;
    public int deltaX;
    public int deltaY;

    public byte direction;

    public long timestamp = 0;
    public boolean flipped = ((0x36 ^ 0x3c ^ (0x37 ^ 0x3d)) & (123 + 54 - 73 + 102 ^ 73 + 79 - 7 + 45 ^ -" ".length())) != 0;
    private static int[] constants;

    static {
        Static.regClass(234);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public MovingEntry(final short typeId, final short categoryId, final int posX, final int posY) {
        this.typeId = typeId;
        this.kind = Templates.getTemplate(categoryId);
        this.posX = posX;
        this.targetX = posX;
        this.posY = posY;
        this.targetY = posY;
        this.direction = (byte) constants[3];
    }

    /**
     * The target mixes the previous x with the current y, and direction is left at its default. In
     * the subtraction and shift below, the subtraction happens first because it binds tighter. An
     * arithmetic right shift rounds toward negative infinity, so a difference of -1 stays -1
     * instead of becoming 0.
     */
    public MovingEntry(final short typeId, final short categoryId, final int currentX, final int currentY,
                    final int previousX, final int previousY) {
        this.typeId = typeId;
        this.kind = Templates.getTemplate(categoryId);
        this.targetX = previousX;
        this.targetY = currentY;
        this.posX = previousX;
        this.posY = previousY;
        this.deltaX = previousX - currentX >> constants[1];
        this.deltaY = constants[2];
    }

    /**
     * The target stays the same, so calling this again measures each new step from the original
     * target and not from the previous position.
     */
    public final void moveTo(final int x, final int y) {
        this.posX = x;
        this.posY = y;
        this.deltaX = x - this.targetX >> constants[1];
        this.deltaY = y - this.targetY >> constants[1];
        this.direction = (byte) constants[1];
    }

    private static void initConstants() {
        constants = new int[2 + 2];
        constants[0] = 0;
        constants[1] = " ".length() << " ".length();
        constants[2] = 5;
        constants[3] = " ".length();
    }

    public static void clears() {
        constants = null;
    }
}
