/*
 * Runs PageManager.updatePending on a worker thread. On success or failure it runs garbage
 * collection and clears PageManager.loadThread2; an exception is first logged through ErrorLogger.
 */
package game;

public class PendingUpdateTask
    implements Runnable
{

    PendingUpdateTask()
    {
    }

    public void run()
    {
        try
        {
            PageManager.updatePending();
        }
        catch(Exception exception)
        {
            ErrorLogger.dumpStackTrace(exception);
            PageManager.loadThread2 = null;
            System.gc();
            PageManager.loadThread2 = null;
            return;
        }
        System.gc();
        PageManager.loadThread2 = null;
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }

    static{
        Static.regClass(52);
        cinitclone();
    }
}
