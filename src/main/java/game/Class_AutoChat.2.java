/*
 * Sends a fixed chat message through Class_Service at most once per ten seconds; update is the
 * throttled entry point and lastSent its only state.
 */
package game;

public class Class_AutoChat
extends Class_AutoTask {
    private String message;
    /**
     * lastSent starts at zero, so the first update compares the raw clock value against the
     * interval.
     */
    private long lastSent;
    private static String[] labels;
    private static int[] ints;

    public static void cinitclone() {
        Class_AutoChat.initInts();
        Class_AutoChat.initLabels();
    }

    /**
     * Only the message is stored and no map or zone is recorded, so update never travels.
     */
    public Class_AutoChat(String msg) {
        this.message = msg;
    }

    @Override
    public void update() {
        // sends at most one message every 10 seconds
        if (Class_AutoChat.isNegative(Class_AutoChat.compareTime(Class_Clock.now() - this.lastSent, 10000L))) return;
        // The timestamp is taken before sending; for example, with lastSent at 20000, a call at
        // 29999 sees an elapsed 9999 and skips, while a call at 30000 sends.
        this.lastSent = Class_Clock.now();
        Class_Service.getInstance().chat(this.message);
    }

    @Override
    public String getName() {
        return labels[ints[0]];
    }

    private static void initLabels() {
        // A one-slot label table read by getName.
        labels = new String[ints[1]];
        Class_AutoChat.labels[ints[0]] = "Auto chat";
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    static {
        Static.regClass(64);
        Class_AutoChat.cinitclone();
    }

    private static int compareTime(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private static void initInts() {
        ints = new int[2];
        Class_AutoChat.ints[0] = (0xd7 ^ 0xa4 ^ (0xb8 ^ 0x84)) & (42 + 61 - -89 + 55 ^ 60 + 9 - 53 + 168 ^ -" ".length());
        Class_AutoChat.ints[1] = " ".length();
    }

    public static void clears() {
        labels = null;
        ints = null;
    }
}
