/*
 * Runnable that runs GameActions.handleInput once and logs any exception through ErrorLog. On both
 * the normal and the error path it requests garbage collection and sets GameActions.loadThread to
 * null.
 */
package u;

public class LoadTask implements Runnable {
    @Override
    public void run() {
        try {
            GameActions.handleInput();
        } catch (Exception ex) {
            ErrorLog.logException(ex);
            GameActions.loadThread = null;
            System.gc();
            GameActions.loadThread = null;
            return;
        }
        System.gc();
        GameActions.loadThread = null;
    }

    LoadTask() {
    }

    static {
        Static.regClass(52);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
