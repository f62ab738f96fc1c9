/*
 * Timer task that, each time it runs, prints a label from its static table to standard output and
 * then calls Class_Session.authenticate. Both tables are built once when the class loads.
 */
package game;

import java.util.TimerTask;

public class Class_AuthTask extends TimerTask 
{
	private static int[] constants;
	private static String[] labels;

	static
	{
		Static.regClass(197); cinitclone();
	}

	Class_AuthTask()
	{
	}
	
	public void run ()
	  {
		System.out.println(labels[constants[0]]);
	    Class_Session.authenticate ();
	  }

	private static void initConstants()
	{
		constants = new int[3];
		constants[0] = (97 ^ 72) & ~(45 ^ 4);
		constants[1] = 1;
		constants[2] = 2;
	}

	public static void cinitclone()
	{
		initConstants();
		initLabels();
	}

	public static void clears()
	{
		constants = null;
		labels = null;
	}

	private static void initLabels()
	{
		// The table is sized by constants[1], so the index constants[0] that run uses must stay
		// below that size.
		labels = new String[constants[1]];
		labels[constants[0]] = "auth";
	}
}
