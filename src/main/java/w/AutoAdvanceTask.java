/*
 * Runnable that advances the game loop for the slot fixed at construction, then sets
 * GameLoop.drawThread to null. If autoAdvance throws, that field is left unchanged.
 */
package w;

public class AutoAdvanceTask implements Runnable {
    private final int slot;

    AutoAdvanceTask(int slot) {
        this.slot = slot;
    }

    @Override
    public void run() {
        GameLoop.autoAdvance(slot);
        GameLoop.drawThread = null;
    }
    static {
        Static.regClass(264);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
