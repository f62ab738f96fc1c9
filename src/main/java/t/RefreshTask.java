package t;

import java.util.TimerTask;

public class RefreshTask extends TimerTask {
    private static String[] strings;
    private static int[] ints;

    static {
        Static.regClass(43);
        cinitclone();
    }

    public static void cinitclone() {
        initInts();
        initStrings();
    }

    public static void clears() {
        strings = null;
        ints = null;
    }

    /**
     * This runs on the Timer's thread: it logs a fixed line, then calls Refresher.refresh.
     */
    @Override
    public void run() {
        System.out.println(strings[ints[0]]);
        Refresher.refresh();
    }

    /**
     * The constructor is package-private, so only classes in package t can create one.
     */
    RefreshTask() {
    }

    private static boolean isLess(int first, int second) { return first < second; }

    private static void initStrings() {
        strings = new String[ints[1]];
        strings[ints[0]] = "refresh";
    }

    private static void initInts() {
        ints = new int[2];
        ints[0] = (47 ^ 21) & ~(82 ^ 104);
        ints[1] = 34 ^ 35;
    }
}
