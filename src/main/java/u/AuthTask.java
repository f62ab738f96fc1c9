/*
 * A timer task that, each time it fires, prints its single stored label and then calls
 * Connection.authenticate; the static initializer fills its index and string tables, and clears
 * empties them.
 */
package u;

import java.util.TimerTask;

public class AuthTask extends TimerTask {
    @Override
    public void run() {
        System.out.println(strings[ints[0]]);
        Connection.authenticate();
    }

    AuthTask() {
    }

    public static void cinitclone() {
        initInts();
        initStrings();
    }

    private static void initInts() {
        ints = new int[3];
        ints[0] = 0;
        ints[1] = 1;
        ints[2] = 2;
    }

    private static void initStrings() {
        strings = new String[ints[1]];
        strings[ints[0]] = "auth";
    }

    public static void clears() {
        ints = null;
        strings = null;
    }

    static {
        Static.regClass(197);
        cinitclone();
    }

    private static String[] strings;
    private static int[] ints;
}
