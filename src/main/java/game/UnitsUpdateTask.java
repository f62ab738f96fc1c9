package game;

/**
 * Runnable that performs a units update.
 */
public class UnitsUpdateTask
implements Runnable {
    static {
        Static.regClass(52);
        UnitsUpdateTask.cinitclone();
    }

    /**
     * Runs the update, then requests garbage collection and
     * releases the thread reference, also when the update fails.
     */
    @Override
    public void run() {
        // Only Exception is caught. An Error skips both the collection request and the clearing of
        // musicThread.
        try {
            UnitManager.updateUnits();
        } catch (Exception e) {
            ErrorLog.printStackTrace(e);
            // The failure path clears musicThread before and after System.gc, then returns, so the
            // lines after the catch do not run again.
            UnitManager.musicThread = null;
            System.gc();
            UnitManager.musicThread = null;
            return;
        }
        System.gc();
        UnitManager.musicThread = null;
    }

    /** Creates a new units update task. */
    UnitsUpdateTask() {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
