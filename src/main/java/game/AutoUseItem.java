/*
 * Uses one item over and over on a background thread until a stop condition holds. start8 stores
 * the item and a use count in the shared instance, marks it started and launches a thread on run.
 * run calls useItem with target.rank and sleeps Settings.count9 between uses. When the loop ends
 * it clears started, so a later start8 can begin again. getInstance creates that instance on first
 * call.
 */
package game;

public class AutoUseItem implements Runnable {
    private Item target;
    private static AutoUseItem instance;
    private boolean started;
    private int delay;
    private static int[] constants;

    public void start8(Item target, int pixels) {
        // While a loop is running, a second start8 is ignored, along with its item and count.
        if(isNonZero(started ? 1 : 0)) {
            return;
        }

        this.target = target;
        started = constants[0] != 0;
        // pixels is the use count: 3 gives three uses, and -1 keeps going until another condition
        // stops the loop.
        this.delay = pixels;
        new Thread(this).start();
    }

    @Override
    public void run() {
        // delay counts the remaining uses; -1 means no limit
        while(isNotNull(target) && isPositive(target.slot) && isPositive(World.countEntities()) && isSame(GameScreen.instance, Screen.current()) && (!isNotEqual(delay, constants[1]) || !isNotPositive(delay))) {
            // The loop also ends when target.slot is 0 or below, World.countEntities() is 0, or
            // GameScreen.instance is no longer the current screen. A count that is neither -1 nor
            // positive, such as 0 or -5, ends it before the first use.
            Requests.getInstance().useItem(target.rank);
            if(isPositive(delay)) {
                // Counting 3, 2, 1, 0 ends the loop after three uses; -1 is never decremented.
                delay -= constants[0];
            }

            Delay.sleep(Settings.count9);
        }

        // constants[2] is 0, so started becomes false.
        started = constants[2] != 0;
    }

    public static AutoUseItem getInstance() {
        if(isNull(instance)) {
            instance = new AutoUseItem();
        }

        return instance;
    }

    public static void clears() {
        instance = null;
        constants = null;
    }

    public static void cinitclone() {
        initData();
    }

    private static void initData() {
        constants = new int[3];
        constants[0] = 1;
        constants[1] = -1 * constants[0];
        // The left side is 148 ^ 193 = 85 and the right is 249 ^ 172 ^ -1 = ~85, so their AND is
        // 0.
        constants[2] = (17 + 91 - -14 + 26 ^ 161 + 24 - 30 + 38) & (59 + 22 - 16 + 184 ^ 37 + 14 - 42 + 163 ^ -1 * constants[0]);
    }

    private static boolean isPositive(int paramInt1) {
        return paramInt1 > 0;
    }

    private static boolean isNotPositive(int paramInt1) {
        return paramInt1 <= 0;
    }

    private static boolean isNotNull(Object paramObject) {
        return paramObject != null;
    }

    private static boolean isNonZero(int paramInt1) {
        return paramInt1 != 0;
    }

    private static boolean isNotEqual(int paramInt1, int paramInt2) {
        return paramInt1 != paramInt2;
    }

    private static boolean isSame(Object paramObject1, Object paramObject2) {
        return paramObject1 == paramObject2;
    }

    private static boolean isNull(Object paramObject) {
        return paramObject == null;
    }

    static {
        Static.regClass(284);
        cinitclone();
    }
}
