/*
 * Holds one grid cell's text, grid coordinates, level and BoxSlot entry; the static tables exist
 * only to give text its starting value.
 */
package ticks;

public final class GridItem
{
    public String text;
    public int gridX;
    public int gridY;
    public int level;
    public BoxSlot entry;
    private static String[] strings;
    private static int[] indices;

    static {
        Static.regClass(107);
        cinitclone();
    }
    
    /**
     * strings has one entry (indices[1] is 1), which is read through indices[0], and that
     * evaluates to 0.
     */
    private static void initStrings() {
        GridItem.strings = new String[GridItem.indices[1]];
        GridItem.strings[GridItem.indices[0]] = "";
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    public static void cinitclone() {
        initIndices();
        initStrings();
    }
    
    private static void initIndices() {
        (GridItem.indices = new int[2])[0] = ((0x1D ^ 0x6F) & ~(0x6B ^ 0x19));
        GridItem.indices[1] = " ".length();
    }
    
    public static void clears() {
        GridItem.strings = null;
        GridItem.indices = null;
    }
    
   

    /**
     * Needs cinitclone() to have run; after clears() the table reads throw.
     */
    public GridItem()
    {
        this.text = GridItem.strings[GridItem.indices[0]];
    }
}
