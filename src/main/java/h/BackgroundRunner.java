package h;

public final class BackgroundRunner
{
	public static void startThread(String data, String name, Callback callback, Callback fallback)
	{
		// name is passed twice; every call starts a separate thread.
		new Thread(new BackgroundTask(name, data, name, callback, fallback)).start();
	}

	static
	{
		Static.regClass(99);
		cinitclone();
	}

	public static void cinitclone()
	{

	}

	public static void clears()
	{

	}
}
