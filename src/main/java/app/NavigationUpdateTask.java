/*
 * Runnable that calls Navigator.updateNavigation once and logs any Exception through ErrorLog; on
 * both paths it requests garbage collection and sets Navigator.workerThread to null.
 */
package app;

public class NavigationUpdateTask implements Runnable
{

    static
    {
        Static.regClass(52);
        cinitclone();
    }

    NavigationUpdateTask()
    {
    }

    @Override
    public void run()
    {
        try
        {
            Navigator.updateNavigation();
        }
        catch(Exception exception)
        {
            // An Error is not caught here, so workerThread stays set in that case.
            ErrorLog.printTrace(exception);
            Navigator.workerThread = null;
            System.gc();
            Navigator.workerThread = null;
            return;
        }
        System.gc();
        Navigator.workerThread = null;
    }

    public static void clears()
    {
    }

    public static void cinitclone()
    {
    }
}
