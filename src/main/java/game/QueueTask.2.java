package game;

public class QueueTask
	implements Runnable
{
	/**
	 * Engine.gameThread is cleared on both paths, after the queue finishes normally and after an
	 * exception has been logged.
	 */
	public void run()
	{
		try
		{
			Engine.processQueue();
		}
		catch (Exception exception)
		{
			ErrorLog.printStackTrace(exception);
			Engine.gameThread = null;
			System.gc();
			Engine.gameThread = null;
			return;
		}
		System.gc();
		Engine.gameThread = null;
	}

	static
	{
		Static.regClass(52);
		cinitclone();
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}

    QueueTask()
    {
    }
}
