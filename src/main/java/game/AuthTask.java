/*
 * A timer task that, each time it fires, prints the first entry of its one-slot string table and
 * then calls Session.authenticate. The static index and string tables are built once when the
 * class loads, and clears empties them.
 */
package game;

import java.util.TimerTask;

public class AuthTask extends TimerTask {
    private static int[] indices;
    private static String[] strings;

    static {
        Static.regClass(197);
        cinitclone();
    }


    AuthTask() {
    }


    public static void cinitclone() {
        initIndices();
        initStrings();
    }


    private static void initIndices() {
        indices = new int[3];
        indices[0] = (0x61 ^ 0x48) & ~(0x2d ^ 4);
        indices[1] = " ".length();
        indices[2] = "  ".length();
    }


    private static void initStrings() {
        strings = new String[indices[1]];
        strings[indices[0]] = "auth";
    }

    public void run() {

        // This reads both static tables, so once clears has run, a later firing throws
        // NullPointerException here before Session.authenticate is reached.
        System.out.println(strings[indices[0]]);
        Session.authenticate();
    }


    public static void clears() {
        indices = null;
        strings = null;
    }


}
