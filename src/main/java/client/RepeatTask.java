package client;

/**
 * Shared runnable that resends target.count from its own thread until the target, characters,
 * screen or delay count ends the loop.
 */
public class RepeatTask implements Runnable {
    private ActionEntry target;
    private boolean running;
    private int delay;
    private static RepeatTask instance;
    private static int[] constants;

    static {
        Static.regClass(284);
        cinitclone();
    }

    public void start5(ActionEntry target, int delay) {
        // While a loop is running, another start is ignored, and its new target and delay are
        // dropped.
        if (this.running) {
            return;
        }

        this.target = target;
        // constants[0] is 1, so this sets running to true.
        this.running = constants[0] != 0;
        this.delay = delay;
        Thread thread = new Thread(this);
        thread.start();
    }

    @Override
    public void run() {
        // -1 repeats without limit; a positive value is decremented on each pass
        while (null != this.target && this.target.priority > 0 && Characters.countAll() > 0 && ScreenManager.current == GameScreen.getInstance() && (this.delay == constants[1] || this.delay > 0)) {
            ActionSender.getInstance().sendAction(this.target.count);
            // A delay of 3 sends three times (3, 2, 1); a delay of 0 at start sends nothing.
            if (this.delay > 0) {
                this.delay -= constants[0];
            }

            Timing.pause(Settings.column);
        }

        // constants[2] is 0, so this clears running and lets start5 launch again.
        this.running = constants[2] != 0;
    }

    public static RepeatTask getInstance() {
        if (null == instance) {
            instance = new RepeatTask();
        }

        return instance;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = " ".length();
        constants[1] = -" ".length();
        constants[2] = (17 + 91 - -14 + 26 ^ 161 + 24 - 30 + 38) & (59 + 22 - 16 + 184 ^ 37 + 14 - 42 + 163 ^ -" ".length());
    }

    public static void clears() {
        instance = null;
        constants = null;
    }
}
