/*
 * Uses one item repeatedly on a background thread, through one shared instance from `getInstance`.
 * `start` ignores calls while `running` is true; otherwise it stores the item and count, sets
 * `running`, and launches the thread. The loop continues while the item exists with a positive
 * count, the body has empty slots, and the active screen is `GameState.gameScreen`. It also needs
 * `remaining` to be -1 or positive. Each pass uses the item, counts down, and sleeps
 * `Settings.useItemDelay`.
 */
package m;

public class ItemRepeater implements Runnable {
    private Item item;
    private boolean running;
    // remaining repetitions; -1 repeats until another condition stops the loop
    private int remaining;
    private static ItemRepeater instance;
    private static int[] ints;

    static {
        Static.regClass(284);
        cinitclone();
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isSame(Object first, Object second) {
        return first == second;
    }

    public void start(Item item, int times) {
        if (isNonZero(running ? 1 : 0) != false) return;
        this.item = item;
        // `running` is set before the thread starts, so a second `start` made right afterwards is
        // ignored.
        running = ints[0] != 0;
        remaining = times;
        new Thread(this).start();
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    public static void cinitclone() {
        initInts();
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    @Override
    public void run() {
        // The count test reads as remaining == -1 or remaining > 0. With times 3 the item is used
        // three times; with 0, or any negative value other than -1, the loop does not run.
        while (isNotNull(item) != false && isPositive(item.count) != false && isPositive(PlayerHelper.countEmptyBodySlots()) != false && isSame(GameState.gameScreen, World.getActiveScreen()) != false && (!isNotEqual(remaining, ints[1]) || !isNonPositive(remaining))) {
            // The item's `total` field is what `useItem` receives.
            Service.getInstance().useItem(item.total);
            if (isPositive(remaining) != false) {
                // A value of -1 is never decremented, so only the other conditions end that loop.
                remaining -= ints[0];
            }
            Utils.sleep(Settings.useItemDelay);
        }
        // `ints[2]` is 0; resetting `running` lets the next `start` launch a new thread.
        running = ints[2] != 0;
    }

    private static void initInts() {
        ints = new int[3];
        ints[0] = 1;
        ints[1] = -1;
        ints[2] = 0;
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    public static ItemRepeater getInstance() {
        if (isNull(instance) != false) {
            instance = new ItemRepeater();
        }
        return instance;
    }

    public static void clears() {
        instance = null;
        ints = null;
    }
}
