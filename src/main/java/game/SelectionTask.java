/*
 * A Runnable that passes its fixed index to PageManager.handleSelection and then clears
 * PageManager.pageThread.
 */
package game;

public class SelectionTask
    implements Runnable
{

    private final int index;

    SelectionTask(int i)
    {
        index = i;
    }

    public void run()
    {
        PageManager.handleSelection(index);
        // Reached only if handleSelection returns normally.
        PageManager.pageThread = null;
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }

    static{
        Static.regClass(264);
        cinitclone();
    }
}
