/*
 * Uses one inventory item over and over on a background thread until a limit or a stop condition
 * is reached. getInstance returns one shared instance; start records the item and the count, sets
 * running and launches a thread on this object. That thread runs run and clears running when the
 * loop ends. Calls to start are ignored while running is set, so only one use loop runs at a time.
 */
package s;

public class Class_AutoItemUse implements Runnable
{
    private Class_Item task;
    private boolean running;
    /**
     * A positive count of uses left, counted down by run; -1 means unlimited.
     */
    private int remaining;
    private static Class_AutoItemUse instance;
    private static int[] intConsts;
    
    public static Class_AutoItemUse getInstance() {
        if (isNull(Class_AutoItemUse.instance)) {
            Class_AutoItemUse.instance = new Class_AutoItemUse();
        }
        return Class_AutoItemUse.instance;
    }
    
    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }
    
    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static void initInts() {
        (Class_AutoItemUse.intConsts = new int[0x6 ^ 0x5])[0] = " ".length();
        Class_AutoItemUse.intConsts[1] = -" ".length();
        Class_AutoItemUse.intConsts[2] = (0x5C ^ 0x5C);
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    public void start(final Class_Item task, final int remaining) {
        // A second start while the loop runs leaves the current task and count untouched.
        if (isNonZero(this.running ? 1 : 0)) {
            return;
        }
        this.task = task;
        this.running = (Class_AutoItemUse.intConsts[0] != 0);
        this.remaining = remaining;
        new Thread(this).start();
    }
    
    static {
        Static.regClass(284);
        cinitclone();
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    @Override
    public void run() {
        "".length();
        if ("  ".length() == 0) {
            return;
        }
        // a remaining count of -1 keeps going until the item runs out
        while (isNotNull(this.task) && isPositive(this.task.quantity) && isPositive(Class_EntityList.countEntities()) && isSame(Class_GameScreen.instance, Class_World.getCurrentScreen()) && (!isNotEqual(this.remaining, Class_AutoItemUse.intConsts[1]) || !isNonPositive(this.remaining))) {
            Class_Service.getInstance().useItem(this.task.id);
            if (isPositive(this.remaining)) {
                this.remaining -= Class_AutoItemUse.intConsts[0];
            }
            // The pause between uses is read from Class_Settings on each pass, so a changed delay
            // takes effect on the next use.
            Class_Timing.sleep(Class_Settings.itemUseDelay);
        }
        this.running = (Class_AutoItemUse.intConsts[2] != 0);
    }
    
    public static void cinitclone() {
        initInts();
    }
    
    public static void clears() {
        Class_AutoItemUse.instance = null;
        Class_AutoItemUse.intConsts = null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
}
