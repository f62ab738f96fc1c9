package t;

public class ItemUseLoop implements Runnable {
    private static ItemUseLoop instance;
    private Item target;
    private int remaining;
    private boolean running;
    private static int[] ints;

    static {
        Static.regClass(284);
        cinitclone();
    }

    public static void cinitclone() {
        initInts();
    }

    public static void clears() {
        instance = null;
        ints = null;
    }

    private static boolean isNonZero(int value) { return value != 0; } private static boolean isNotPositive(int value) { return value <= 0; } private static boolean isPositive(int value) { return value > 0; } private static boolean isNotNull(Object value) { return value != null; } private static boolean isSame(Object a, Object b) { return a == b; } private static boolean isNotEqual(int a, int b) { return a != b; } private static boolean isNull(Object value) { return value == null; }

    /**
     * Calls made while a loop runs are ignored. running is set before the thread starts and
     * cleared only when the loop ends.
     */
    public void start(Item relic, int count) {
        if (isNonZero(running ? 1 : 0)) return;
        target = relic;
        running = ints[0] != 0;
        remaining = count;
        Thread t = new Thread(this);
        t.start();
    }

    /**
     * The loop stops when target is null or its priority is not positive, when
     * InventoryHelper.countItems() is not positive, or when the current mode differs from
     * GameState.debugMode.
     */
    @Override
    public void run() {
        // a remaining count of -1 repeats until one of the other conditions fails
        while (isNotNull(target)
                && isPositive(target.priority)
                && isPositive(InventoryHelper.countItems())
                && isSame(GameState.debugMode, GameWorld.getCurrentMode())
                && (!isNotEqual(remaining, ints[1]) || !isNotPositive(remaining))) {
            GameService.getInstance().useItem(target.count);
            // A count of 3 gives three uses. A count of 0, or any negative other than -1, stops
            // before the first use.
            if (isPositive(remaining)) {
                remaining -= ints[0];
            }
            // This delay also follows the last use before the loop exits.
            TimeUtil.sleep(AutoSettings.useDelay);
        }
        running = ints[2] != 0;
    }

    private static void initInts() {
        ints = new int[3];
        ints[0] = 131 ^ 130;
        ints[1] = -(131 ^ 130);
        ints[2] = (136 - 106 + 14 + 22 ^ 11 + 36 - 31 + 140) & (144 - 122 + 34 + 52 ^ 132 + 54 - 135 + 124 ^ -(1 + 5 - 4 + 78))
            & (179 ^ 208 ^ (56 + 72 - -68 + 15 ^ 138 + 56 - 155 + 32) ^ (-(41 - 26 + 95 + 11 ^ 11 + 93 - -95 + 36) ^ (1 + 41 - 37 + 82 ^ 63 + 111 - 9 + 42)));
    }

    public static ItemUseLoop getInstance() {
        if (isNull(instance)) {
            instance = new ItemUseLoop();
        }
        return instance;
    }
}
