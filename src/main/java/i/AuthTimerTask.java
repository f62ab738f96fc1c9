/*
 * A Timer task that prints a fixed label and then calls Session.authenticate() each time it fires;
 * cinitclone builds its lookup arrays and clears releases them.
 */
package i;

import java.util.TimerTask;

public class AuthTimerTask extends TimerTask {

    AuthTimerTask() {}

    public void run() {
        // ints[0] is 0, so this prints strings[0]; after clears both arrays are null and this line
        // throws.
        System.out.println(strings[ints[0]]);
        Session.authenticate();
    }

    // ── INTERNAL PACKED STATE ─────────────────────────────────────────────────
    private static int[] ints;
    private static void initInts() {
        ints = new int[3];
        ints[0] = 0x00000000;
        ints[1] = 0x00000001;
        ints[2] = 0x00000002;
    }

    private static String[] strings;
    private static void initStrings() {
        strings = new String[ints[1]];
        strings[ints[0]] = "auth";
    }

    public static void cinitclone() { initInts(); initStrings(); }

    public static void clears() {
        ints = null; strings = null;
    }

    static {
        Static.regClass(197);
        cinitclone();
    }
}
