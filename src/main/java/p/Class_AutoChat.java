/*
 * Sends a fixed chat message through the service, throttled by the time of the last send, which
 * each instance keeps for itself. The static labels and indices tables are built by cinitclone.
 */
package p;

public class Class_AutoChat extends Class_AutoTask
{
    private long lastChatTime;

    private String message;

    private static String[] labels;

    private static int[] indices;

    // Sends the message at most once every 10 seconds.
    @Override
    public void execute() {
        // compareLongs gives -1 when fewer than 10000 clock units have passed; for example, last
        // 5000 and now 12000 leave 7000, so nothing is sent. A fresh instance has lastChatTime 0,
        // so its first call sends once now() reaches 10000.
        if (isNegative(compareLongs(Class_Clock.now() - this.lastChatTime, 10000L))) {
            return;
        }
        // The time is stamped before chat is called, so a chat call that throws still waits out
        // the interval.
        this.lastChatTime = Class_Clock.now();
        Class_Service.getInstance().chat(this.message);
    }

    private static boolean isLess(final int left, final int right) {
        return left < right;
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    @Override
    public String getName() {
        return Class_AutoChat.labels[Class_AutoChat.indices[0]];
    }

    private static void initIndices() {
        Class_AutoChat.indices = new int[2];
        Class_AutoChat.indices[0] = (0xD7 ^ 0xA4 ^ (0xB8 ^ 0x84)) & (42 + 61 - -89 + 55 ^ 60 + 9 - 53 + 168 ^ -" ".length());
        Class_AutoChat.indices[1] = " ".length();
    }

    public Class_AutoChat(final String message) {
        this.message = message;
    }

    public static void cinitclone() {
        initIndices();
        initLabels();
    }

    private static int compareLongs(final long left, final long right) {
        return (left < right) ? -" ".length() : ((left == right) ? "".length() : " ".length());
    }

    private static void initLabels() {
        Class_AutoChat.labels = new String[Class_AutoChat.indices[1]];
        Class_AutoChat.labels[Class_AutoChat.indices[0]] = "Auto chat";
    }

    public static void clears() {
        Class_AutoChat.labels = null;
        Class_AutoChat.indices = null;
    }

    static {
        Static.regClass(64);
        cinitclone();
    }
}
