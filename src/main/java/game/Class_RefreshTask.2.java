/*
 * A TimerTask whose run prints a fixed line to standard output and then calls
 * Class_Updater.refresh, so each scheduled firing triggers one refresh.
 */
package game;

import java.util.TimerTask;

public class Class_RefreshTask
extends TimerTask {
    private static String[] strings;
    private static int[] ints;

    @Override
    public void run() {
        // The line is printed before the refresh call, so it appears even if refresh fails.
        System.out.println(strings[ints[0]]);
        Class_Updater.refresh();
    }

    public static void cinitclone() {
        Class_RefreshTask.initInts();
        Class_RefreshTask.initStrings();
    }

    /**
     * The constructor is package-private, so only code in game can create and schedule the task.
     */
    Class_RefreshTask() {
    }

    private static void initStrings() {
        strings = new String[ints[1]];
        strings[ints[0]] = "refresh";
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    static {
        Static.regClass(43);
        Class_RefreshTask.cinitclone();
    }

    private static void initInts() {
        ints = new int[2];
        Class_RefreshTask.ints[0] = (0x2F ^ 0x15) & ~(0x52 ^ 0x68);
        Class_RefreshTask.ints[1] = " ".length();
    }

    public static void clears() {
        // After clears, run would dereference null tables.
        strings = null;
        ints = null;
    }
}
