/*
 * A timer task that, on each run, prints its single stored label and asks Connection to send
 * authentication. The label table is built from the index table, so initIndices must run before
 * initLabels, as cinitclone does; after clears, run would fail on the null tables until cinitclone
 * runs again.
 */
package game;

import java.util.TimerTask;

public class AuthTask extends TimerTask {
    private static String[] labels;
    private static int[] indices;

    private static void initLabels() {
        labels = new String[indices[1]];
        labels[indices[0]] = "auth";
    }

    private static void initIndices() {
        indices = new int[3];
        indices[0] = 0; // index for "auth"
        indices[1] = 1; // size of labels array
        indices[2] = 2;
    }

    public static void cinitclone() {
        initIndices();
        initLabels();
    }

    public static void clears() {
        labels = null;
        indices = null;
    }

    AuthTask() {
    }

    public void run() {
        System.out.println(labels[indices[0]]); // prints "auth"
        Connection.sendAuth();
    }

    static {
        Static.regClass(197);
        cinitclone();
    }
}
