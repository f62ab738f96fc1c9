package game;

/**
 * Runnable that performs a selection move.
 */
public class SelectionMoveTask
implements Runnable {
    /** Selected index to move to */
    private final int index;

    static {
        // Registration and constant setup run once, when the class is first loaded.
        Static.regClass(264);
        SelectionMoveTask.cinitclone();
    }

    /**
     * Runs the selection move and releases the loader thread reference.
     */
    @Override
    public void run() {
        // loadThread is cleared only after moveToSelection returns normally; if it throws, the
        // reference stays set.
        UnitManager.moveToSelection(this.index);
        UnitManager.loadThread = null;
    }

    /**
     * Creates a new selection move task.
     * @param index The index to select
     */
    SelectionMoveTask(int index) {
        this.index = index;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
