/*
 * Allocates an array of Cell slots whose length is picked by the constructor's index from a static
 * table that cinitclone fills and clears drops.
 */
package game;

public final class CellSet
{

    public CellSet(int index)
    {
        // Index 3 matches consts[5] (3) and gets consts[3] (2) slots; an index outside 0 to 3
        // leaves cells null, and every slot of a new array starts null.
        if(isZero(index))
            cells = new Cell[consts[0]];
        if(isEqual(index, consts[1]))
            cells = new Cell[consts[2]];
        if(isEqual(index, consts[3]))
            cells = new Cell[consts[4]];
        if(isEqual(index, consts[5]))
            cells = new Cell[consts[3]];
    }

    private static boolean isZero(int i)
    {
        return i == 0;
    }

    private static boolean isEqual(int a, int b)
    {
        return a == b;
    }

    public static void cinitclone()
    {
        initConstants();
    }

    public static void clears()
    {
        // After this, every constructor call throws NullPointerException until cinitclone runs
        // again, because consts[1] is always read.
        consts = null;
    }

    // Indices and array sizes for each set kind.
    private static void initConstants()
    {
        consts = new int[6];
        consts[0] = 84 + 119 - 27 + 26 ^ 160 + 100 - 206 + 140;
        consts[1] = " ".length();
        consts[2] = 0x40 ^ 0x52;
        consts[3] = "  ".length();
        consts[4] = 0x40 ^ 0x4a;
        consts[5] = "   ".length();
    }

    public Cell cells[];
    private static int consts[];

    static
    {
        Static.regClass(290);
        cinitclone();
    }
}
