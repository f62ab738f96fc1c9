/*
 * Runnable that runs Class_AutoPlay.runPending, requests garbage collection and clears
 * Class_AutoPlay.loadThread. If runPending throws, the exception is logged first and the same
 * cleanup still runs.
 */
package game;

public class Class_PendingTask implements Runnable
{
    static {Static.regClass(52); cinitclone();}

	Class_PendingTask()
	{
	}

	public void run()
	{
		try
		{
			Class_AutoPlay.runPending();
		}
		catch (Exception e)
		{
			Class_Log.printTrace(e);
			Class_AutoPlay.loadThread = null;
			System.gc();
			Class_AutoPlay.loadThread = null;
			return;
		}
		System.gc();
		Class_AutoPlay.loadThread = null;
	}

public static void cinitclone()
{
}

public static void clears()
{
}

}
