/*
 * Reports how many of a given item the world holds by scanning the world's cells for the first
 * stack whose parent id matches.
 */
package game;

public class ItemLookup
{
    private static int[] constants;

    static {
        Static.regClass(93);
        cinitclone();
    }

    public static void cinitclone()
    {
        initConstants();
    }

    private static boolean isEqual(final int n, final int n2)
    {
        return n == n2;
    }

    public static int findEntry(final int n)
    {
        final ItemStack[] cells = World.getInstance().cells;
        // Cells are scanned from index 0 and null cells are skipped. The first match's count is
        // returned, so later stacks with the same id are never added in. With no match, or with an
        // empty cell array, the result is -1.
        for (int i = ItemLookup.constants[0], length = cells.length; !isAtLeast(i, length); ++i)
        {
            final ItemStack itemStack = cells[i];
            if (isNotNull(itemStack) && isEqual(itemStack.parent.id, n))
            {
                return itemStack.count;
            }
        }
        return ItemLookup.constants[" ".length()];
    }
    
    private static boolean isNotNull(final Object o)
    {
        return o != null;
    }
    
    private static boolean isAtLeast(final int n, final int n2)
    {
        return n >= n2;
    }

    private static void initConstants()
    {
        constants = new int[" ".length() + " ".length()];
        constants[0] = 0;
        constants[" ".length()] = -1;
    }

    public static void clears()
    {
        ItemLookup.constants = null;
    }
}
