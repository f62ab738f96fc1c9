/*
 * A timer task that, on each run, prints its name to standard output and then calls
 * Class_Refresher.refresh; it has no instance state.
 */
package p;

import java.util.TimerTask;

public class Class_RefreshTask extends TimerTask
{
    private static String[] taskNames;

    private static int[] indices;

    public static void clears() {
        indices = null;
        taskNames = null;
    }

    private static boolean isLess(final int left, final int right) {
        return left < right;
    }

    public static void cinitclone() {
        initIndices();
        initNames();
    }

    /**
     * indices[0] is 0 and indices[1] is 1, so the name table has one slot, which run reads.
     */
    private static void initIndices() {
        Class_RefreshTask.indices = new int[2];
        Class_RefreshTask.indices[0] = ((0x2F ^ 0x15) & ~(0x52 ^ 0x68));
        Class_RefreshTask.indices[1] = " ".length();
    }

    /**
     * Package-private, so only classes in p can create the task.
     */
    Class_RefreshTask() {
    }

    @Override
    public void run() {
        System.out.println(Class_RefreshTask.taskNames[Class_RefreshTask.indices[0]]);
        Class_Refresher.refresh();
    }

    private static void initNames() {
        Class_RefreshTask.taskNames = new String[Class_RefreshTask.indices[1]];
        Class_RefreshTask.taskNames[Class_RefreshTask.indices[0]] = "refresh";
    }

    static {
        Static.regClass(43);
        cinitclone();
    }
}
