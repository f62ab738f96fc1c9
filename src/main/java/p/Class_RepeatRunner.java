/*
 * Repeats a service call for a job on a background thread until a condition fails or the count
 * runs out. start stores the job and count, marks the runner busy and launches one thread with
 * this object as its Runnable. run loops while the job, unit count, current screen and count
 * allow, pausing between calls, and then resets running from table[2]. getInstance hands out one
 * shared object, created on first use.
 */
package p;

public class Class_RepeatRunner
implements Runnable {
    private boolean running;
    private Class_Job job;
    private int remaining;
    private static Class_RepeatRunner instance;
    private static int[] table;

    static {
        Static.regClass(284);
        Class_RepeatRunner.cinitclone();
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isSame(Object first, Object second) {
        return first == second;
    }

    public void start(Class_Job job, int remaining) {
        // A second start during an active run is ignored, and the existing job and count stay in
        // place.
        if (Class_RepeatRunner.isNonZero(this.running ? 1 : 0)) return;
        this.job = job;
        // table[0] is 1, so running becomes true before the thread starts.
        this.running = Class_RepeatRunner.table[0] != 0;
        this.remaining = remaining;
        new Thread(this).start();
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    public static void cinitclone() {
        Class_RepeatRunner.initTable();
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    @Override
    public void run() {
        "".length();
        if ("  ".length() == 0) return;
        // A remaining count of -1 repeats without limit
        while (Class_RepeatRunner.isNotNull(this.job) && Class_RepeatRunner.isPositive(this.job.kind) && Class_RepeatRunner.isPositive(Class_Units.countNullUnits()) && Class_RepeatRunner.isSame(Class_MainScreen.instance, Class_Display.getCurrent()) && (!Class_RepeatRunner.isDifferent(this.remaining, Class_RepeatRunner.table[1]) || !Class_RepeatRunner.isNonPositive(this.remaining))) {
            Class_Service.getInstance().perform(this.job.total);
            // Only positive counts are decremented, so -1 stays -1 and the loop never ends on the
            // count.
            if (Class_RepeatRunner.isPositive(this.remaining)) {
                this.remaining -= Class_RepeatRunner.table[0];
            }
            // pause gets Class_Settings.columnCount between consecutive calls.
            Class_Util.pause(Class_Settings.columnCount);
        }
        // start checks this flag; while it stays true, every new start call returns at once.
        this.running = Class_RepeatRunner.table[2] != 0;
    }

    private static void initTable() {
        Class_RepeatRunner.table = new int[3];
        Class_RepeatRunner.table[0] = " ".length();
        Class_RepeatRunner.table[1] = -" ".length();
        Class_RepeatRunner.table[2] = (17 + 91 - -14 + 26 ^ 161 + 24 - 30 + 38) & (59 + 22 - 16 + 184 ^ 37 + 14 - 42 + 163 ^ -" ".length());
    }

    private static boolean isDifferent(int first, int second) {
        return first != second;
    }

    /**
     * Created lazily on the first call; clears drops it, so the next call builds a new one.
     */
    public static Class_RepeatRunner getInstance() {
        if (Class_RepeatRunner.isNull(instance)) {
            instance = new Class_RepeatRunner();
        }
        return instance;
    }

    public static void clears() {
        instance = null;
        table = null;
    }
}
