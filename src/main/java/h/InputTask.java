/*
 * Runnable that hands its slot number, fixed at construction, to GameLoop.handleInput and then
 * clears GameLoop.loadThread.
 */
package h;

public class InputTask implements Runnable {

    static {
        Static.regClass(264);
        cinitclone();
    }

    private final int slot;

    InputTask(int i) {
        slot = i;
    }

    @Override
    public void run() {
        GameLoop.handleInput(slot);
        GameLoop.loadThread = null;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
