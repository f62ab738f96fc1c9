/*
 * Timer task that prints "auth" and calls Session.authenticate each time it fires; the message
 * comes from a one-entry string table built by the static initializer.
 */
package app;

import java.util.TimerTask;

public class AuthTimerTask extends TimerTask
{

    private static String[] strings;
    private static int[] ints;

    AuthTimerTask()
    {
    }

    @Override
    public void run()
    {
        System.out.println(strings[ints[0]]);
        Session.authenticate();
    }

    private static void initStrings()
    {
        strings = new String[ints[1]];
        strings[ints[0]] = "auth";
    }

    private static void initInts()
    {
    	ints = new int[3];
       ints[0] = 0;
       ints[1] = 1;
       ints[2] = 2;
    }

    /**
     * After this, run throws NullPointerException until cinitclone rebuilds both tables.
     */
    public static void clears()
    {
    ints = null;
	strings = null;
    }

    public static void cinitclone()
    {
    	initInts();
    	initStrings();
    }

    static
    {
        Static.regClass(0xc5);
        cinitclone();
    }
}
