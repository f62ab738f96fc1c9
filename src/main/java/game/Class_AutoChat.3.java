/*
 * Sends a fixed chat message through the chat service on ticks, throttled by the time of the last
 * send; the message comes from the constructor and the title from a one-entry static table.
 */
package game;

public class Class_AutoChat extends Class_AutoFeature
{
	/**
	 * Starts at zero, so the first tick sends as soon as currentTime reaches 10000.
	 */
	private long lastTick;
	private static String[] strings;
	private String message;
	private static int[] ints;
	
	static
	{
		Static.regClass(64);
		cinitclone();
	}
	
	@Override
	public String getTitle()
	{
		return strings[ints[0]];
	}
	
	private static boolean isNegative(int value)
	{
		return value < 0;
	}
	
	private static void initStrings()
	{
		strings = new String[ints[1]];
		strings[ints[0]] = "Auto chat";
	}
	
	public static void cinitclone()
	{
		initInts();
		initStrings();
	}
	
	private static void initInts()
	{
		ints = new int[2];
		ints[0] = (0xD7 ^ 0xA4 ^ (0xB8 ^ 0x84)) & (42 + 61 - -89 + 55 ^ 60 + 9 - 53 + 168 ^ -" ".length());
		ints[1] = " ".length();
	}
	
	public Class_AutoChat(String m)
	{
		message = m;
	}
	
	private static int compareLong(long i, long j)
	{
		return i < j ? -1 : i == j ? 0 : 1;
	}
	
	private static boolean isLess(int i, int j)
	{
		return i < j;
	}
	
	@Override
	public void onTick()
	{
		// sends the message at most once every 10 seconds
		if (isNegative(compareLong(Class_Clock.currentTime() - lastTick, 10000L))) { return; }
		// The time is stored before chat is called, so a send that throws still waits out the full
		// interval.
		lastTick = Class_Clock.currentTime();
		Class_Service.getInstance().chat(message);
	}
	
	public static void clears()
	{
		strings = null;
		ints = null;
	}
}
