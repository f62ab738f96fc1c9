package t;

import java.util.TimerTask;

public class AuthTimerTask extends TimerTask {

    AuthTimerTask() {
    }

    /**
     * @see java.util.TimerTask#run()
     */
    @Override
    public void run() {
        // Runs on the Timer's thread, not the UI thread. It logs labels[0] before each
        // authentication call.
        System.out.println(labels[indices[0]]);
        Launcher.auth();
    }

    private static void initIndices() {
        indices = new int[3];
        indices[0] = 0;
        indices[1] = 1;
        indices[2] = 2;
    }

    private static void initLabels() {
        labels = new String[1];
        labels[indices[0]] = "auth";
    }

    public static void cinitclone() {
        // initIndices must run first because labels are indexed through indices.
        initIndices();
        initLabels();
    }

    public static void clears() {
        indices = null;
        labels = null;
    }

    private static int[] indices;

    private static String[] labels;
    static {
        Static.regClass(197);
        {
            cinitclone();
        }
    }
}
