/*
 * Creates an empty Cell array whose length is chosen by a mode number. The sizes sit in a static
 * table that is filled when the class loads.
 */
package game;

public final class CellGroup
{
    public Cell[] cells;
    private static int[] layoutConstants;

    public static void cinitclone()
    {
        initConstants();
    }

    /**
     * The table maps mode 0 to 8 slots, 1 to 18, 2 to 10 and 3 to 2. Any other mode leaves cells
     * null. The slots themselves stay null until a caller fills them.
     */
    public CellGroup(int mode)
    {
        if (isZero(mode))
        {
            cells = new Cell[layoutConstants[0]];
        }

        if (isEqual(mode, layoutConstants[1]))
        {
            cells = new Cell[layoutConstants[2]];
        }

        if (isEqual(mode, layoutConstants[3]))
        {
            cells = new Cell[layoutConstants[4]];
        }

        if (isEqual(mode, layoutConstants[5]))
        {
            cells = new Cell[layoutConstants[3]];
        }
    }

    /**
     * After this, constructing a CellGroup throws NullPointerException until cinitclone runs
     * again.
     */
    public static void clears()
    {
        layoutConstants = null;
    }

    static
    {
        Static.regClass(290);
        cinitclone();
    }

    private static boolean isZero(int value)
    {
        return value == 0;
    }

    private static boolean isEqual(int a, int b)
    {
        return a == b;
    }

    private static void initConstants()
    {
        layoutConstants = new int[6];
        layoutConstants[0] = 8;
        layoutConstants[1] = 1;
        layoutConstants[2] = 18;
        layoutConstants[3] = 2;
        layoutConstants[4] = 10;
        layoutConstants[5] = 3;
    }
}
