/*
 * A TimerTask whose every run prints the "auth" label to standard output and then calls
 * Session.authenticate. Its index and label tables are built once, through cinitclone, by the
 * static initializer.
 */
package game;

import java.util.TimerTask;

public class AuthTimerTask extends TimerTask {
    private static int[] ints;
    private static String[] strings;

    static {
        Static.regClass(197);
        AuthTimerTask.cinitclone();
    }

    @Override
    public void run() {
        System.out.println(strings[ints[0]]);
        Session.authenticate();
    }

    private static void initInts() {
        ints = new int[3];
        ints[0] = (0x61 ^ 0x48) & ~(0x2D ^ 0x4);
        ints[1] = " ".length();
        ints[2] = "  ".length();
    }

    public static void cinitclone() {
        initInts();
        initStrings();
    }

    private static void initStrings() {
        strings = new String[ints[1]];
        strings[ints[0]] = "auth";
    }

    AuthTimerTask() {
    }

    /**
     * After this, a later run fails on the null arrays until cinitclone builds them again.
     */
    public static void clears() {
        ints = null;
        strings = null;
    }
}
