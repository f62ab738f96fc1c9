package game;

public final class MapItem
{
    public int x;
    public int ordinal;
    public int baseX;
    public int baseY;
    public int dx;
    public ItemAttributes attributes;
    public ItemTemplate category;
    public int type;
    public boolean active;
    public long startTime;
    public int speed;
    public byte mode;
    private static int[] constants;
    
    static {
        Static.regClass(234);
        cinitclone();
    }
    
    public MapItem(final short n, final short n2, final int baseX, final int baseY) {
        this.active = (MapItem.constants[0] != 0);
        this.startTime = 0L;
        this.type = n;
        // The template is looked up once here and not refreshed later.
        this.category = ItemTemplates.findById(n2);
        // The current position starts at the base. dx and speed keep their default of 0 until
        // moveTo runs.
        this.x = baseX;
        this.baseX = baseX;
        this.ordinal = baseY;
        this.baseY = baseY;
        this.mode = (byte)MapItem.constants[3];
    }
    
    private static void initConstants() {
        (MapItem.constants = new int[4])[0] = (67 + 77 - 87 + 134 ^ 88 + 151 - 150 + 89) & (154 + 65 - 116 + 78 ^ 27 + 122 - 23 + 58 ^ -" ".length());
        MapItem.constants[1] = "  ".length();
        MapItem.constants[2] = 0xB1 ^ 0xB4;
        MapItem.constants[3] = " ".length();
    }
    
    public MapItem(final short n, final short n2, final int x, final int baseY, final int baseX, final int ordinal) {
        this.active = (MapItem.constants[0] != 0);
        this.startTime = 0L;
        this.type = n;
        this.category = ItemTemplates.findById(n2);
        this.baseX = baseX;
        this.baseY = baseY;
        this.x = baseX;
        this.ordinal = ordinal;
        // The difference is baseX minus x, the reverse of moveTo's x minus baseX. The arithmetic
        // shift rounds toward negative infinity, so negative differences round away from zero.
        this.dx = baseX - x >> MapItem.constants[1];
        // mode is left at its byte default of 0 in this constructor.
        this.speed = MapItem.constants[2];
    }
    
    public final void moveTo(final int x, final int ordinal) {
        // Only the target changes, and dx and speed are recomputed against the unchanged base.
        this.x = x;
        this.ordinal = ordinal;
        this.dx = x - this.baseX >> MapItem.constants[1];
        this.speed = ordinal - this.baseY >> MapItem.constants[1];
        this.mode = (byte)MapItem.constants[1];
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    public static void clears() {
        MapItem.constants = null;
    }
}
