/*
 * Runnable that moves the Navigator to the target index given at construction, then sets
 * Navigator.renderThread to null once the move returns.
 */
package app;

public class MoveToTargetTask implements Runnable
{
    static
    {
        Static.regClass(0x108);
        cinitclone();
    }
     private final int index;

    @Override
    public void run()
    {
        Navigator.moveToTarget(index);
        Navigator.renderThread = null;
    }

    public static void clears()
    {
    }

    public static void cinitclone()
    {
    }

    MoveToTargetTask(int n)
    {
        super();
        index = n;
    }
}
