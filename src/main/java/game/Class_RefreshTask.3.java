/*
 * A TimerTask that, each time its timer fires, prints a fixed word to standard output and then
 * calls Class_Refresher.refresh; the word comes from a one-entry static table filled when the
 * class loads.
 */
package game;

import java.util.TimerTask;

public class Class_RefreshTask extends TimerTask
{
	private static String[] strings;
	private static int[] ints;
	
	static
	{
		Static.regClass(43);
		cinitclone();
	}
	
	private static void initInts()
	{
		ints = new int[2];
		ints[0] = (0x2F ^ 0x15) & ~(0x52 ^ 0x68);
		ints[1] = " ".length();
	}
	
	private static boolean isLess(int i, int j)
	{
		return i < j;
	}
	
	@Override
	public void run()
	{
		System.out.println(strings[ints[0]]);
		Class_Refresher.refresh();
	}
	
	public static void cinitclone()
	{
		initInts();
		initStrings();
	}
	
	Class_RefreshTask() {}
	
	private static void initStrings()
	{
		strings = new String[ints[1]];
		strings[ints[0]] = "refresh";
	}
	
	public static void clears()
	{
		strings = null;
		ints = null;
	}
}
