/*
 * A timer job: each run prints the word held in its static table and then asks Monitor to refresh.
 * cinitclone builds the table when the class loads, and clears nulls it.
 */
package g;

import java.util.TimerTask;

public class RefreshTask extends TimerTask {

    private static String[] strings;
    private static int[] constants;

    static {
        Static.regClass(43);
        cinitclone();
    }

    /**
     * Package-private, so only classes in package g can create and schedule this task.
     */
    RefreshTask() {
    }

    @Override
    public void run() {
        System.out.println(strings[0]);
        Monitor.refresh();
    }

    public static void clears() {
        strings = null;
        constants = null;
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 0 ^ ('/' ^ '\u0015') & ~('R' ^ 'h');
        constants[1] = 1;
    }

    private static void initStrings() {
        strings = new String[constants[1]];
        strings[constants[0]] = "refresh";
    }

    public static void cinitclone() {
        initConstants();
        initStrings();
    }
}
