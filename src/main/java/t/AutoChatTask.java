package t;

public class AutoChatTask extends AutoTask {
    private String chatText;
    private long lastRunTime;
    private static String[] strings;
    private static int[] ints;

    static {
        Static.regClass(64);
        cinitclone();
    }

    public static void cinitclone() {
        initInts();
        initStrings();
    }

    private static boolean isNegative(int value) { return value < 0; } private static int compareTime(long a, long b) { return a < b ? -1 : a == b ? 0 : 1; } private static boolean isLess(int a, int b) { return a < b; }

    public static void clears() {
        strings = null;
        ints = null;
    }

    @Override
    public String getTitle() {
        return strings[ints[0]];
    }

    @Override
    public void execute() {
        // send at most once every 10 seconds
        if (isNegative(compareTime(TimeUtil.now() - lastRunTime, 10000L))) return;
        // The stamp is taken before the chat is sent, so a failing send still waits the full 10
        // seconds. lastRunTime starts at 0, so the first call sends once now() reaches 10000.
        lastRunTime = TimeUtil.now();
        GameService.getInstance().chat(chatText);
    }

    private static void initStrings() {
        strings = new String[ints[1]];
        strings[ints[0]] = "Auto chat";
    }

    private static void initInts() {
        ints = new int[2];
        ints[0] = (215 ^ 164 ^ (184 ^ 132)) & (42 + 61 - -89 + 55 ^ 60 + 9 - 53 + 168 ^ -(1 + 6 - 4 - 2));
        ints[1] = 86 ^ 151 ^ (86 ^ 150);
    }

    public AutoChatTask(String chatText) {
        this.chatText = chatText;
    }
}
