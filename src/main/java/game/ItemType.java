/*
 * Holds the fixed attributes of one item type, all set by the constructor. It sorts the type into
 * a low band or a high band by its kind value.
 */
package game;

public final class ItemType
{
    public short id;
    public byte kind;
    public byte layer;
    public String description;
    public String name;
    public byte level;
    public short width;
    public short height;
    public boolean solid;
    private static int[] constants;
    
    static
    {
        Static.regClass(33);
        cinitclone();
    }

    public final boolean isInRangeLow()
    {
        // True when kind lies between 0 and 15 inclusive. The last test reads constants[1], which
        // is 1 while the table is loaded, so it does not change the result.
        return isNonNegative(this.kind) && isAtMost(this.kind, constants[0]) && constants[1] != 0;
    }

    private static boolean isNonNegative(final int n)
    {
        return n >= 0;
    }

    public final boolean isInRangeHigh()
    {
        // True when kind lies between 23 and 25 inclusive. Kinds 16 to 22 and negative kinds fall
        // in neither band; kind 20, for example, returns false from both methods.
        return isAtLeast(this.kind, constants[3]) && isAtMost(this.kind, constants[4]) && constants[1] != 0;
    }

    public ItemType(final short id, final byte kind, final byte layer, final String description, final String name, final byte level, final short width, final short height, final boolean solid)
    {
        this.id = id;
        this.kind = kind;
        this.layer = layer;
        this.description = description;
        this.name = name;
        this.level = level;
        this.width = width;
        this.height = height;
        this.solid = solid;
    }

    public static void cinitclone()
    {
        initConstants();
    }
    
    private static boolean isAtLeast(final int n, final int n2)
    {
        return n >= n2;
    }
    
    private static boolean isAtMost(final int n, final int n2)
    {
        return n <= n2;
    }

    private static void initConstants()
    {
        constants = new int[5];
        constants[0] = 15;
        constants[1] = " ".length();
        constants[2] = 0;
        constants[3] = 23;
        constants[4] = 25;
    }

    /**
     * Once this runs, both band checks need cinitclone to run again, because they read the
     * constants table.
     */
    public static void clears()
    {
        ItemType.constants = null;
    }
}
