package f;

/**
 * Sends message at most once per 10000 TimeUtil.currentTime units. lastTime starts at 0, so the
 * first update sends at once when the clock is past 10000.
 */
public class AutoChat extends AutoFeature {
    private String message;
    private long lastTime;  // Thời điểm gửi tin nhắn cuối cùng

    //strings: 0 = name
    private static String[] strings;
    private static int[] ints;

    static {
        Static.regClass(64);
        AutoChat.cinitclone();
    }

    public AutoChat(String msg) {
        this.message = msg;
    }

    @Override
    public void update() {
        // Example: after a send at 50000, a call at 59999 skips and one at 60000 sends.
        if (isNegative(compareLong(TimeUtil.currentTime() - lastTime, 10000L))) return;
        lastTime = TimeUtil.currentTime();
        GameService.getInstance().sendChat(message);
    }

    @Override
    public String getName() {
        return strings[ints[0]];
    }

    public static void cinitclone() {
        initInts();
        initStrings();
    }

    private static void initInts() {
        ints = new int[2];
        ints[0] = (0xa4 ^ 0xd7 ^ (0x10 ^ 0x4b)) & (78 + 63 - -7 + 40 ^ 18 + 47 - -5 + 78 ^ -" ".length());
        ints[1] = " ".length();
    }

    private static void initStrings() {
        strings = new String[ints[1]];
        strings[ints[0]] = "Auto chat";
    }

    public static void clears() {
        strings = null;
        ints = null;
    }

    private static boolean isNegative(int n) { return n < 0; }
    private static int compareLong(long a, long b) { return a < b ? -1 : (a == b ? 0 : 1); }
}
