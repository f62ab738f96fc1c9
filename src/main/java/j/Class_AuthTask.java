/*
 * TimerTask whose run prints a fixed label to standard output and then calls
 * Class_Session.sendAuth, once per scheduled firing. The static block builds the int and string
 * tables before any run can happen, and clears() sets both tables to null.
 */
package j;

import java.util.TimerTask;

public class Class_AuthTask
extends TimerTask {
    private static int[] intConstants;
    private static String[] stringConstants;

    @Override
    public void run() {
        System.out.println(stringConstants[intConstants[0]]);
        Class_Session.sendAuth();
    }

    private static void initInts() {
        Class_AuthTask.intConstants = new int[3];
        Class_AuthTask.intConstants[0] = (0x61 ^ 0x48) & ~(0x2d ^ 4);
        Class_AuthTask.intConstants[1] = " ".length();
        Class_AuthTask.intConstants[2] = "  ".length();
    }

    static {
        Static.regClass(197);
        cinitclone();
    }

    public static void cinitclone() {
        Class_AuthTask.initInts();
        Class_AuthTask.initStrings();
    }

    public static void clears() {
        intConstants = null;
        stringConstants = null;
    }

    private static void initStrings() {
        // Table length is intConstants[1], the length of a one-space string, so it holds a single
        // entry.
        Class_AuthTask.stringConstants = new String[intConstants[1]];
        Class_AuthTask.stringConstants[intConstants[0]] = "auth";
    }

    Class_AuthTask() {
    }
}
