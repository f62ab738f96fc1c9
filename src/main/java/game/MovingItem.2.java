/*
 * Tracks an item moving from an origin toward a target, with offsetX and offsetY holding
 * quarter-distance step sizes and kind recording which setup last ran. The static block builds
 * constants before either constructor reads it, and clears drops the table again.
 */
package game;

public final class MovingItem {
    public int originX;
    public int posX;
    public int originY;
    public int offsetX;
    public int offsetY;
    public byte kind;
    public int slot;
    public boolean active;
    public long timer;
    public ItemTemplate type;
    public ItemSprite sprite;
    public int code;

    private static int[] constants;
    static {
        Static.regClass(234);
        cinitclone();
    }


    public static void cinitclone() {
        initConstants();
    }

    /**
     * offsetX is originX minus fromX shifted right by constants[1], the length of a two-space
     * string: originX 100 and fromX 58 give 42 >> 2 = 10. kind keeps its default 0.
     */
    public MovingItem(final short code, final short typeId, final int fromX, final int originY, final int originX, final int slot) {
        this.active = constants[0] != 0;
        this.timer = 0L;
        this.code = code;
        this.type = ItemTemplates.get(typeId);
        this.originX = originX;
        this.originY = originY;
        this.posX = originX;
        this.slot = slot;
        this.offsetX = originX - fromX >> constants[1];
        this.offsetY = constants[2];
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = (67 + 77 - 87 + 134 ^ 88 + 151 - 150 + 89) & (154 + 65 - 116 + 78 ^ 27 + 122 - 23 + 58 ^ -" ".length());
        constants[1] = "  ".length();
        constants[2] = 0xB1 ^ 0xB4;
        constants[3] = " ".length();
    }


    /**
     * Position and origin coincide, with y stored as both slot and originY; kind becomes 1.
     */
    public MovingItem(final short code, final short typeId, final int x, final int y) {
        this.active = constants[0] != 0;
        this.timer = 0L;
        this.code = code;
        this.type = ItemTemplates.get(typeId);
        this.posX = x;
        this.originX = x;
        this.slot = y;
        this.originY = y;
        this.kind = (byte) " ".length();
    }

    // Each step covers a quarter of the distance from the origin
    public final void moveTo(final int posX, final int slot) {
        this.posX = posX;
        this.slot = slot;
        // An arithmetic shift floors, so a displacement of -6 gives -2, not -1.
        this.offsetX = posX - this.originX >> "  ".length();
        this.offsetY = slot - this.originY >> "  ".length();
        // kind 2 marks that a move target has been set.
        this.kind = (byte) "  ".length();
    }

    /**
     * After this either constructor throws NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        constants = null;
    }
}
