/*
 * A Runnable that calls GameLogic.moveCursor with the index given at construction, then clears
 * GameLogic.loaderThread once the move returns.
 */
package s;

public class MoveCursorTask implements Runnable {
    static {
        Static.regClass(264);
        cinitclone();
    }

    private final int index;

    @Override
    public void run() {
        GameLogic.moveCursor(this.index);
        GameLogic.loaderThread = null;
    }

    MoveCursorTask(final int n) {
        this.index = n;
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
