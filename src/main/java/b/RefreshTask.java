/*
 * Prints "refresh" to standard output and then calls AutoManager.refresh each time a
 * java.util.Timer runs it. The message table is built by cinitclone from the static initializer.
 */
package b;

import java.util.TimerTask;

public class RefreshTask extends TimerTask {
    private static String[] messages;
    private static int[] indexes;

    @Override
    public void run() {
        System.out.println(messages[indexes[0]]);
        AutoManager.refresh();
    }

    private static void initIndexes() {
        indexes = new int[2];
        indexes[0] = (0x2f ^ 0x15) & ~(0x52 ^ 0x68);
        indexes[1] = " ".length();
    }

    public static void cinitclone() {
        initIndexes();
        initMessages();
    }

    /**
     * Package-private, so only classes in package b can create and schedule this task.
     */
    RefreshTask() {
    }

    private static void initMessages() {
        messages = new String[indexes[1]];
        messages[indexes[0]] = "refresh";
    }

    public static void clears() {
        messages = null;
        indexes = null;
    }

    static {
        Static.regClass(43);
        cinitclone();
    }
}
