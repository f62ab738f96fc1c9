/*
 * A TimerTask that, each time it runs, prints the word refresh to standard output and then calls
 * RefreshTimer.refresh. Its constructor is package-private, so only code in the game package can
 * create instances. The printed text comes from the label table built when the class is
 * initialised.
 */
package game;

import java.util.TimerTask;

public class RefreshTask extends TimerTask {
    private static int[] constants;
    private static String[] labels;

    static {
        Static.regClass(43);
        cinitclone();
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    public static void cinitclone() {
        initConstants();
        initLabels();
    }

    private static void initLabels() {
    labels = new String[constants[1]];
        labels[constants[0]] = "refresh";
    }

    @Override
    public void run() {
        System.out.println(labels[constants[0]]);
        RefreshTimer.refresh();
    }

    RefreshTask() {
    }

    private static void initConstants() {
    constants = new int[2];
        constants[0] = (0x2f ^ 0x15) & ~(0x52 ^ 0x68);
        constants[1] = " ".length();
    }

    public static void clears() {
        labels = null;
        constants = null;
    }
}
