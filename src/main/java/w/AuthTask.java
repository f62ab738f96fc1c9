/*
 * A timer task that, each time it fires, prints one fixed label from its string table to standard
 * output and then calls Session.sendAuth(). The static initializer registers the class and fills
 * the int and string tables that run() reads.
 */
package w;

import java.util.TimerTask;

public class AuthTask extends TimerTask {
    private static int[] ints;
    private static String[] strings;

    AuthTask() {
    }

    @Override
    public void run() {
        System.out.println(strings[ints[0]]);
        Session.sendAuth();
    }

    /**
     * Nulls both tables. Until cinitclone() runs again, run() throws NullPointerException at the
     * print, before sendAuth() is reached.
     */
    public static void clears() {
        AuthTask.ints = null;
        AuthTask.strings = null;
    }
    static {
        Static.regClass(197);
        cinitclone();
    }

    private static void initInts() {
        AuthTask.ints = new int[3];
        AuthTask.ints[0] = (0x61 ^ 0x48) & ~(0x2d ^ 4);
        AuthTask.ints[1] = " ".length();
        AuthTask.ints[2] = "  ".length();
    }

    public static void cinitclone() {
        initInts();
        initStrings();
    }

    private static void initStrings() {
        (AuthTask.strings = new String[AuthTask.ints[1]])[AuthTask.ints[0]] = "auth";
    }
}
