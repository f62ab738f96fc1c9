/*
 * Runnable that makes one Class_Worker.runTick call and logs any Exception through Class_Log.
 * Whether runTick returns or throws an Exception, it then requests garbage collection and sets
 * Class_Worker.animThread2 to null.
 */
package j;

public class Class_TickTask
implements Runnable {
    @Override
    public void run() {
        try {
            Class_Worker.runTick();
            "".length();
            if (" ".length() < 0) return;
        }
        catch (Exception exception) {
            Class_Log.printStackTrace(exception);
            Class_Worker.animThread2 = null;
        }
        System.gc();
        Class_Worker.animThread2 = null;
    }

    Class_TickTask() {
    }

    static {
        Static.regClass(52);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
