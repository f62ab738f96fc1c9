package m;

/**
 * Sends text message data to address name ("sms://" and the number) on a thread of its own; the
 * outcome is reported by dispatching callback (sent) or fallback (failed), see SmsSender.
 */
public final class SmsPrompt
{
	/**
	 * This returns at once. Each call starts its own send, so the caller never waits for the
	 * device.
	 */
	public static void show(String data, String name, Button callback, Button fallback)
	{
		// name is passed twice; every call starts a separate thread.
		new Thread(new SmsSender(name, data, name, callback, fallback)).start();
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
