/*
 * Sends one fixed chat message through GameService each time execute is called, but skips the call
 * when fewer than 10000 clock units have passed since the last send. The static name table is
 * built by cinitclone from the static initializer, so getName returns "Auto chat" once the class
 * is loaded.
 */
package b;

public class AutoChatTask extends AutoTask {
    private static String[] strings;
    private long lastSent;
    private static int[] indexes;
    private String message;

    @Override
    public String getName() {
        return strings[indexes[0]];
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    @Override
    public void execute() {
        // Skips the send while elapsed time is below 5000 * 2 = 10000. For example, with lastSent
        // 20000 and now 25000, elapsed is 5000, the comparison is -1, and the call returns; at
        // 30000 elapsed equals 10000, the comparison is 0, and the message is sent.
        if (isNegative(compareLong(Clock.now() - lastSent, 5000L * "  ".length()))) {
            return;
        }
        lastSent = Clock.now();
        GameService.getInstance().sendChat(message);
    }

    private static void initStrings() {
        strings = new String[indexes[1]];
        strings[indexes[0]] = "Auto chat";
    }

    public static void cinitclone() {
        // indexes must be filled before initStrings, because the size and slot of the strings
        // array are read from it.
        initIndexes();
        initStrings();
    }

    private static void initIndexes() {
        indexes = new int[2];
        indexes[0] = (0xd7 ^ 0xa4 ^ (0xb8 ^ 0x84)) & (42 + 61 - -89 + 55 ^ 60 + 9 - 53 + 168 ^ -" ".length());
        indexes[1] = " ".length();
    }

    public AutoChatTask(String message) {
        this.message = message;
    }

    private static int compareLong(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    /**
     * After this, getName fails until cinitclone runs again.
     */
    public static void clears() {
        strings = null;
        indexes = null;
    }

    static {
        Static.regClass(64);
        cinitclone();
    }
}
