/*
 * Runnable that calls GameActions.interactNearby with the target fixed at construction, then sets
 * GameActions.animThread to null.
 */
package u;

public class InteractTask implements Runnable {
    private final int target;

    @Override
    public void run() {
        GameActions.interactNearby(this.target);
        GameActions.animThread = null;
    }

    InteractTask(int target) {
        this.target = target;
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
