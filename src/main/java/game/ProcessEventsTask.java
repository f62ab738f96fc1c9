/*
 * Runnable that runs ItemMenu.processEvents once, logs any exception through Logger, requests
 * garbage collection and leaves ItemMenu.loadThread null whether the call succeeded or failed.
 */
package game;

public class ProcessEventsTask implements Runnable {
    static {
        Static.regClass(52);
        cinitclone();
    }

    ProcessEventsTask() {
    }

    @Override
    public void run() {
        try {
            ItemMenu.processEvents();
            "".length();
        } catch (Exception e) {
            Logger.logStackTrace(e);
            ItemMenu.loadThread = null;
            System.gc();
            ItemMenu.loadThread = null;
            return;
        }
        "".length();
        // 1 is never below 0, so the normal path always reaches the collection request and the
        // reset.
        if (" ".length() < 0) return;
        System.gc();
        ItemMenu.loadThread = null;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
