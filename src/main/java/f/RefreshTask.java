package f;

import java.util.TimerTask;

/**
 * Runs on a java.util.Timer thread; an exception escaping run stops that Timer.
 */
public class RefreshTask extends TimerTask {
    private static String[] strings;
    private static  int[] ints;

    //strings: 0 = refresh

    static {
        Static.regClass(43);
        RefreshTask.cinitclone();
    }

    @Override
    public void run() {
        // Prints before refreshing, so the log line appears even if refresh fails.
        System.out.println(strings[ints[0]]);
        RefreshManager.refresh();
    }

    public static void cinitclone() {
        initInts();
        initStrings();
    }

    private static void initInts() {
        ints = new int[2];
        ints[0] = (0xd8 ^ 0xb1) & ~(0x25 ^ 0x4c);
        ints[1] = " ".length();
    }

    private static void initStrings() {
        strings = new String[ints[1]];
        strings[ints[0]] = "refresh";
    }

    RefreshTask() { }

    public static void clears() {
        strings = null;
        ints = null;
    }

    private static boolean isLess(int a, int b) { return a < b; }
}
