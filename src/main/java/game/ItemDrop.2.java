/*
 * Tracks a dropped item's kind, template and position, with a reference point (baseWidth, height)
 * and a per-axis step equal to a quarter of the offset from it; consts supplies the shift amount
 * and the flags codes.
 */
package game;

public final class ItemDrop {
    private static int[] consts;
    public int kindId;
    public int x;
    public int yPos;
    public int halfWidth;
    public int halfHeight;
    public long timestamp;
    public ItemTemplate type;
    public Style style;
    public byte flags;
    public int baseWidth;
    public int height;
    public boolean focused;

    public ItemDrop(final short kindId, final short n, final int baseWidth, final int height, final int baseWidth2, final int yPos) {
        this.timestamp = 0;
        this.focused = (ItemDrop.consts[0] != 0);
        this.kindId = kindId;
        this.type = ItemTemplates.get(n);
        this.baseWidth = baseWidth2;
        this.height = height;
        this.x = baseWidth2;
        this.yPos = yPos;
        // consts[1] is 2, so the arithmetic shift divides by four, rounding toward negative
        // infinity; e.g. an offset of -5 gives -2.
        this.halfWidth = baseWidth2 - baseWidth >> ItemDrop.consts[1];
        this.halfHeight = ItemDrop.consts[2];
    }

    public ItemDrop(final short kindId, final short n, final int n2, final int n3) {
        this.timestamp = 0;
        this.focused = (ItemDrop.consts[0] != 0);
        this.kindId = kindId;
        this.type = ItemTemplates.get(n);
        this.x = n2;
        this.baseWidth = n2;
        this.yPos = n3;
        this.height = n3;
        // Start and target coincide here, so no step is set and flags takes 1; setPosition sets it
        // to 2 instead.
        this.flags = (byte)ItemDrop.consts[3];
    }

    // Sets the target and steps a quarter of the remaining distance per axis.
    public final void setPosition(final int n, final int n2) {
        this.x = n;
        this.yPos = n2;
        // Steps are measured from baseWidth and height, which this method leaves unchanged.
        this.halfWidth = n - this.baseWidth >> ItemDrop.consts[1];
        this.halfHeight = n2 - this.height >> ItemDrop.consts[1];
        this.flags = (byte)ItemDrop.consts[1];
    }

    private static void initConsts() {
        (ItemDrop.consts = new int[4])[0] = ((67 + 77 - 87 + 134 ^ 88 + 151 - 150 + 89) & (154 + 65 - 116 + 78 ^ 27 + 122 - 23 + 58 ^ -" ".length()));
        ItemDrop.consts[1] = "  ".length();
        ItemDrop.consts[2] = (0xb1 ^ 0xb4);
        ItemDrop.consts[3] = " ".length();
    }

    public static void cinitclone() {
        initConsts();
    }

    public static void clears() {
        ItemDrop.consts = null;
    }

    static {
        Static.regClass(234);
        cinitclone();
    }
}
