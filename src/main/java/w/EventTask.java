/*
 * Runs GameLoop.handleEvents() once. Whether it succeeds or throws, it then requests garbage
 * collection and sets GameLoop.loadThread to null. An exception is logged through ErrorLog first.
 */
package w;

public class EventTask implements Runnable {
    
    EventTask() {
    }
    
    @Override
    public void run() {
        try {
            GameLoop.handleEvents();
        }
        catch (Exception e) {
            ErrorLog.printTrace(e);
            GameLoop.loadThread = null;
            System.gc();
            GameLoop.loadThread = null;
            return;
        }
        System.gc();
        GameLoop.loadThread = null;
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
