/*
 * Timer task that prints the tag "auth" to standard output and then calls Session.authenticate
 * each time the timer runs it.
 */
package game;

import java.util.TimerTask;

public class AuthTask extends TimerTask {
    private static int[] indices;
    private static String[] tags;

    static {
        Static.regClass(197);
        cinitclone();
    }

    AuthTask() {
    }

    public static void cinitclone() {
        initIndices();
        initTags();
    }

    private static void initIndices() {
        indices = new int[3];
        indices[0] = 0;
        indices[1] = " ".length();
        indices[2] = "  ".length();
    }

    public static void clears() {
        indices = null;
        tags = null;
    }

    /**
     * Needs initIndices to have run first: the array is sized by indices[1], which is 1, and the
     * tag goes at indices[0], which is 0.
     */
    private static void initTags() {
        tags = new String[indices[1]];
        tags[indices[0]] = "auth";
    }

    @Override
    public void run() {
        System.out.println(tags[indices[0]]);
        Session.authenticate();
    }
}
