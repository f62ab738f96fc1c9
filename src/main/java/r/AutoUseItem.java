/*
 * Uses one item repeatedly on a background thread, reached through a single lazily created
 * instance. start ignores calls while a run is active, stores the item and count, and launches the
 * thread. The loop sends useItem for the item's rank and pauses Settings.itemDelay between uses.
 */
package r;

public class AutoUseItem implements Runnable {
    private Item task;
    private boolean running;
    private static AutoUseItem instance;
    private static int[] values;
    private int interval;
    static {
        Static.regClass(284);
        cinitclone();
    }

    @Override
    public void run() {
        // an interval of -1 repeats until the item or the screen changes
        while ((task != null && task.votes > 0 && Inventory.countAll() > 0) && (GameScreen.current == GameWorld.getScreen()) && (interval == values[1] || interval > 0)) {
            Service.getInstance().useItem(task.rank);
            if (interval > 0) {
                interval -= values[0];
            }

            Utils.sleep(Settings.itemDelay);
        }

        running = false;
    }

    public void start(Item task, int interval) {
        // A call made while a run is active drops its item and interval; nothing is queued.
        if (running != false) {
            return;
        }

        this.task = task;
        // values[0] is 1, so this always sets running to true before the thread starts.
        this.running = values[0] < 2;
        this.interval = interval;

        new Thread(this).start();
    }

    private static void initValues() {
        values = new int[3];

        values[0] = 1;
        values[1] = -1;
        values[2] = 0;
    }

    public static AutoUseItem getInstance() {
        if (instance == null) {
            instance = new AutoUseItem();
        }

        return instance;
    }

    public static void cinitclone() {
        initValues();
    }

    public static void clears() {
        instance = null;
        values = null;
    }
}
