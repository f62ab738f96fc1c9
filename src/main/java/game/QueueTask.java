/*
 * Runs Engine.updateQueue once, logging any exception through ErrorLog. In either case it then
 * runs garbage collection and sets Engine.loadThread to null.
 */
package game;

public class QueueTask implements Runnable {
    static {
        Static.regClass(52);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }


    QueueTask() {
    }

    public void run() {
        try {
            Engine.updateQueue();
        } catch (Exception e) {
            ErrorLog.printStack(e);
            Engine.loadThread = null;
            System.gc();
            Engine.loadThread = null;
            return;
        }
        System.gc();
        Engine.loadThread = null;
    }
}
