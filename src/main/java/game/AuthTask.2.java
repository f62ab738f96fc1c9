package game;

import java.util.TimerTask;

/**
 * Timer task that logs strings[ints[0]] and then calls Connection.authenticate on the timer thread
 * each time it fires.
 */
public class AuthTask extends TimerTask
{
	private static int ints[];
	private static String strings[];

	@Override
	public void run()
	{
		System.out.println(strings[ints[0]]);
		Connection.authenticate();
	}

	static
	{
		Static.regClass(197);
		cinitclone();
	}

	private static void initInts()
	{
		ints = new int[3];
		ints[0] = (0x61 ^ 0x48) & ~(0x2d ^ 4);
		ints[1] = " ".length();
		ints[2] = "  ".length();
	}

	private static void initStrings()
	{
		strings = new String[ints[1]];
		strings[ints[0]] = "auth";
	}

	public static void cinitclone()
	{
		// ints must be filled first, because the strings array is sized by ints[1].
		initInts();
		initStrings();
	}

    AuthTask()
    {
    }

	public static void clears()
	{
		ints = null;
		strings = null;
	}
}
