package t;

public class BackgroundTask implements Runnable {

    BackgroundTask() {
    }

    @Override
    public void run() {
        // Both paths request a collection and clear backgroundThread; on failure ErrorReporter
        // gets the exception first.
        try {
            Worker.runBackground();
        } catch (Exception e) {
            ErrorReporter.report(e);
            Worker.backgroundThread = null;
            System.gc();
            Worker.backgroundThread = null;
            return;
        }
        System.gc();
        Worker.backgroundThread = null;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(52);
        {
            cinitclone();
        }
    }
}
