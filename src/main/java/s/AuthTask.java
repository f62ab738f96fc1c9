/*
 * A TimerTask that, whenever a Timer fires it, prints its "auth" label to standard output and then
 * calls Session.authenticate. The static initializer passes 197 to Static.regClass and then builds
 * the constants and string tables through cinitclone.
 */
package s;

import java.util.TimerTask;

public class AuthTask extends TimerTask {
    static {
        Static.regClass(197);
        cinitclone();
    }

    @Override
    public void run() {
        // Both tables are read here, so calling run after clears fails until cinitclone rebuilds
        // them.
        System.out.println(AuthTask.strings[AuthTask.constants[0]]);
        Session.authenticate();
    }

    AuthTask() {
    }

    public static void clears() {
        AuthTask.constants = null;
        AuthTask.strings = null;
    }

    public static void cinitclone() {
        initConstants();
        initStrings();
    }

    /**
     * The array length is read from constants, so initConstants must run first, which is the order
     * cinitclone uses.
     */
    private static void initStrings() {
        (AuthTask.strings = new String[AuthTask.constants[1]])[AuthTask.constants[0]] = "auth";
    }

    private static void initConstants() {
        (AuthTask.constants = new int[3])[0] = ((0x61 ^ 0x48) & ~(0x2D ^ 0x4));
        AuthTask.constants[1] = " ".length();
        AuthTask.constants[2] = "  ".length();
    }

    private static String[] strings;
    private static int[] constants;
}
