/*
 * Timer task that, each time it fires, prints "refresh" to standard output and asks GameController
 * to refresh. It reads the static tables built in the static initializer, so run fails after
 * clears until cinitclone runs again.
 */
package r;

import java.util.TimerTask;

public class RefreshTask extends TimerTask {
    private static int[] indexes;
    private static String[] messages;
    static {
        Static.regClass(43);
        cinitclone();
    }

    RefreshTask() {
    }

    @Override
    public void run() {
        System.out.println(messages[indexes[0]]);

        GameController.refresh();
    }

    private static void initIndexes() {
        indexes = new int[2];

        indexes[0] = 0;
        indexes[1] = 1;
    }

    private static void initMessages() {
        // Sized by indexes[1] to a single slot, index 0.
        messages = new String[indexes[1]];

        messages[indexes[0]] = "refresh";
    }

    public static void cinitclone() {
        RefreshTask.initIndexes();
        RefreshTask.initMessages();
    }

    public static void clears() {
        messages = null;
        indexes = null;
    }
}
