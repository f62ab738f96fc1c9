package m;

public final class MapItem
{
    public int x;
    public int y;
    public int baseX;
    public int baseY;
    public int dx;
    public CachedImage attributes;
    public ItemType category;
    public int id;
    public boolean active;
    public long startTime;
    public int speed;
    public byte mode;
    private static int[] constants;
    
    static {
        Static.regClass(234);
        cinitclone();
    }
    
    public MapItem(final short id, final short templateId, final int baseX, final int baseY) {
        this.active = (MapItem.constants[0] != 0);
        this.startTime = 0L;
        this.id = id;
        // The template is looked up once here and not refreshed later.
        this.category = ItemTypes.findById(templateId);
        // The current position starts at the base. dx and speed keep their default of 0 until
        // moveTo runs.
        this.x = baseX;
        this.baseX = baseX;
        this.y = baseY;
        this.baseY = baseY;
        this.mode = (byte)MapItem.constants[3];
    }
    
    private static void initConstants() {
        (MapItem.constants = new int[4])[0] = (67 + 77 - 87 + 134 ^ 88 + 151 - 150 + 89) & (154 + 65 - 116 + 78 ^ 27 + 122 - 23 + 58 ^ -" ".length());
        MapItem.constants[1] = "  ".length();
        MapItem.constants[2] = 0xB1 ^ 0xB4;
        MapItem.constants[3] = " ".length();
    }
    
    public MapItem(final short id, final short templateId, final int x, final int baseY, final int baseX, final int y) {
        this.active = (MapItem.constants[0] != 0);
        this.startTime = 0L;
        this.id = id;
        this.category = ItemTypes.findById(templateId);
        this.baseX = baseX;
        this.baseY = baseY;
        this.x = baseX;
        this.y = y;
        // The difference is baseX minus x, the reverse of moveTo's x minus baseX. The arithmetic
        // shift rounds toward negative infinity, so negative differences round away from zero.
        this.dx = baseX - x >> MapItem.constants[1];
        // mode is left at its byte default of 0 in this constructor.
        this.speed = MapItem.constants[2];
    }
    
    public final void moveTo(final int x, final int y) {
        // Only the target changes, and dx and speed are recomputed against the unchanged base.
        this.x = x;
        this.y = y;
        this.dx = x - this.baseX >> MapItem.constants[1];
        this.speed = y - this.baseY >> MapItem.constants[1];
        this.mode = (byte)MapItem.constants[1];
    }
    
    /**
     * Draws the items on the ground of World.groundItems: each as a small box at its place, in
     * map coordinates, with the name of its template over it when the template is known.
     */
    public static void drawAll(final ScaledGraphics g) {
        for (int i = 0; i < World.groundItems.size(); ++i) {
            final MapItem item = (MapItem)World.groundItems.elementAt(i);
            g.setColor(0xE0C040);
            g.fillRect(item.x - 4, item.y - 8, 8, 8);
            g.setColor(0x202020);
            g.drawRect(item.x - 4, item.y - 8, 8, 8);
            if (item.category != null && item.category.tag != null) {
                BitmapFont.smallFont.drawString(g, item.category.tag, item.x, item.y - 10, 33);
            }
        }
    }

    /**
     * Asks the server to pick up the item on the ground nearest to (x, y), when one lies within 32
     * pixels on both axes (the fire key on the map). Returns that item, or null.
     */
    public static MapItem pickUpNearest(final int x, final int y) {
        MapItem best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < World.groundItems.size(); ++i) {
            final MapItem item = (MapItem)World.groundItems.elementAt(i);
            final int distance = Utils.distanceInt(x, y, item.x, item.y);
            if (Math.abs(item.x - x) <= 32 && Math.abs(item.y - y) <= 32 && distance <= bestDistance) {
                best = item;
                bestDistance = distance;
            }
        }
        if (best != null) {
            Service.getInstance().pickUpItem(best.id);
        }
        return best;
    }

    /** The item on the ground whose id is `id`, or null. */
    public static MapItem findById(final int id) {
        for (int i = 0; i < World.groundItems.size(); ++i) {
            final MapItem item = (MapItem)World.groundItems.elementAt(i);
            if (item.id == id) {
                return item;
            }
        }
        return null;
    }

    public static void cinitclone() {
        initConstants();
    }
    
    public static void clears() {
        MapItem.constants = null;
    }
}
