/*
 * Sends a fixed chat message on a timer. The constructor stores the text, and each update call
 * sends it through GameService once at least 10 seconds have passed since the previous send. No
 * map or zone is recorded, and update never idles or moves the player.
 */
package game;

public class AutoChat extends AutoTask {
    private String message;
    private long lastTime;
    private static int[] constants;
    private static String[] labels;

    static {
        Static.regClass(64);
        cinitclone();
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    public static void cinitclone() {
        initConstants();
        initLabels();
    }

    @Override
    public String getName() {
        return labels[constants[0]];
    }

    private static void initLabels() {
    labels = new String[constants[1]];
        labels[constants[0]] = "Auto chat";
    }

    private static int compareTimes(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    private static void initConstants() {
    constants = new int[2];
        constants[0] = (0xd7 ^ 0xa4 ^ (0xb8 ^ 0x84)) & (42 + 61 - -89 + 55 ^ 60 + 9 - 53 + 168 ^ -" ".length());
        constants[1] = " ".length();
    }

    @Override
    public void update() {
        // Sends the message at most once every 10 seconds.
        if (isNegative(AutoChat.compareTimes(TimeUtil.now() - this.lastTime, 10000L))) {
            return;
        }
        // lastTime starts at 0, so the first update sends at once. It is stamped before sendChat,
        // so the interval is measured from each attempt.
        this.lastTime = TimeUtil.now();
        GameService.getInstance().sendChat(this.message);
    }

    public AutoChat(String string) {
        this.message = string;
    }

    public static void clears() {
        labels = null;
        constants = null;
    }
}
