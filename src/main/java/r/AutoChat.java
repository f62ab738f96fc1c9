/*
 * Sends a fixed chat message, throttled so that repeated updates send it at most once per
 * interval. Because lastChatTime starts at 0, the first update sends as soon as Utils.now()
 * reaches 10000.
 */
package r;

public class AutoChat extends AutoTask {
    private String message;
    private long lastChatTime;
    private static String[] names;
    private static int[] values;
    static {
        Static.regClass(64);
        cinitclone();
    }

    public AutoChat(String text) {
        message = text;
    }

    @Override
    public void update() {
        // at most one message every 10 seconds
        if (Utils.now() - lastChatTime < 10000) {
            return;
        }

        // The timestamp is taken before sending, so the next message waits the full 10 seconds
        // even if this chat call fails.
        lastChatTime = Utils.now();

        Service.getInstance().chat(message);
    }

    private static void initValues() {
        values = new int[2];

        values[0] = 0;
        values[1] = 1;
    }

    private static void initNames() {
        names = new String[values[1]];

        names[values[0]] = "Auto chat";
    }

    public static void cinitclone() {
        initValues();
        initNames();
    }

    @Override
    public String getName() {
        return names[values[0]];
    }

    public static void clears() {
        names = null;
        values = null;
    }
}
