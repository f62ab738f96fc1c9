/*
 * Plain record of an ItemStack owner, three counters and a label. The only setup it does is give
 * each new entry an empty label instead of null.
 */
package game;

public final class ListEntry
{
    public ItemStack owner;
    public int count;
    public int limit;
    public int depth;
    public String label;
    private static String[] strings;
    private static int[] constants;
    
    static
    {
        Static.regClass(107);
        cinitclone();
    }
    
    private static void initConstants()
    {
        constants = new int[2];
        constants[0] = 0;
        constants[1] = " ".length();
    }

    private static boolean isLess(final int n, final int n2)
    {
        return n < n2;
    }
    
    public static void cinitclone()
    {
        initConstants();
        initStrings();
    }

    private static void initStrings()
    {
        ListEntry.strings = new String[" ".length()];
        ListEntry.strings[ListEntry.constants[0]] = "";
    }

    public ListEntry()
    {
        this.label = ListEntry.strings[ListEntry.constants[0]];
    }

    /**
     * After this, creating an entry needs cinitclone to run again, because the constructor reads
     * the label from the strings table.
     */
    public static void clears()
    {
        ListEntry.strings = null;
        ListEntry.constants = null;
    }
}
