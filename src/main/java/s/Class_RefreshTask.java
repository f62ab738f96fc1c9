/*
 * TimerTask that, on each run, prints strings[0] to standard output and then calls
 * Class_Updater.refresh. The string table is built in the static block and released by clears.
 */
package s;

import java.util.TimerTask;

public class Class_RefreshTask extends TimerTask
{
    private static String[] strings;
    private static int[] intConsts;
    
    private static void initInts() {
        (Class_RefreshTask.intConsts = new int["  ".length()])[0] = (((0x5F ^ 0x57) & ~(0x3B ^ 0x23)) ^ (0x27 ^ 0x27));
        Class_RefreshTask.intConsts[1] = " ".length();
    }
    
    private static void initStrings() {
        (Class_RefreshTask.strings = new String[Class_RefreshTask.intConsts[1]])[Class_RefreshTask.intConsts[0]] = "refresh";
    }
    
    static {
        Static.regClass(43);
        cinitclone();
    }
    
    public static void cinitclone() {
        initInts();
        initStrings();
    }
    
    @Override
    public void run() {
        System.out.println(Class_RefreshTask.strings[Class_RefreshTask.intConsts[0]]);
        // The refresh runs on the timer's thread, not on the thread that scheduled the task.
        Class_Updater.refresh();
    }
    
    public static void clears() {
        Class_RefreshTask.strings = null;
        Class_RefreshTask.intConsts = null;
    }
    
    /**
     * Package-private, so only code in package s can create and schedule this task.
     */
    Class_RefreshTask() {
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
}
