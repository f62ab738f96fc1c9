/*
 * Runnable that runs Jobs.runBackground() once, logs any exception, and on both paths requests
 * garbage collection and clears Jobs.backgroundTask.
 */
package i;

public class BackgroundTask implements Runnable {
    
    BackgroundTask() {}
    
    public void run() {
        try {
            Jobs.runBackground();
        } catch (Exception exception) {
            ErrorLogger.logException(exception);
            // The field is cleared on both paths, so Jobs no longer references this task once run
            // ends.
            Jobs.backgroundTask = null;
            System.gc();
            Jobs.backgroundTask = null;
            return;
        }
        System.gc();
        Jobs.backgroundTask = null;
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(52);
        cinitclone();
    }
    
}
