/*
 * Runnable that runs one GameLoop.tick, logs any Exception through ErrorLog, requests garbage
 * collection, and clears GameLoop.loaderThread whether tick succeeded or threw.
 */
package h;

public class LoaderTask implements Runnable {
    static {
        Static.regClass(52);
        cinitclone();
    }

    LoaderTask() {
    }

    @Override
    public void run() {
        try {
            GameLoop.tick();
        } catch (Exception e) {
            ErrorLog.logException(e);
            GameLoop.loaderThread = null;
        }
        System.gc();
        GameLoop.loaderThread = null;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
