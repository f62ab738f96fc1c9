/*
 * A timer task that, each time it fires, prints the word auth and then calls Session.authenticate.
 * Its static block registers the class and fills the two constant tables that run reads.
 */
package h;

import java.util.TimerTask;

public class AuthTask extends TimerTask {

    static {
        Static.regClass(197);
        cinitclone();
    }

    private static int[] intConsts;
    private static String[] stringConsts;

    @Override
    public void run() {
        System.out.println(stringConsts[intConsts[0]]);
        Session.authenticate();
    }

    private static void initInts() {
        intConsts = new int[3];
        intConsts[0] = (0x61 ^ 0x48) & ~(0x2d ^ 4);
        intConsts[1] = " ".length();
        intConsts[2] = "  ".length();
    }

    private static void initStrings() {
        stringConsts = new String[intConsts[1]];
        stringConsts[intConsts[0]] = "auth";
    }

    public static void cinitclone() {
        initInts();
        initStrings();
    }

    AuthTask() {
    }

    /**
     * Drops both tables, so run must not fire again until cinitclone rebuilds them.
     */
    public static void clears() {
        intConsts = null;
        stringConsts = null;
    }
}
