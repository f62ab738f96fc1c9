/*
 * Passes the target stored at construction to Engine.steerTo, then sets Engine.renderThread to
 * null. If steerTo throws, run ends before that reset.
 */
package game;

public class SteerTask implements Runnable {
    static {
        Static.regClass(264);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    private final int limitConstant1;

    SteerTask(int target) {
        this.limitConstant1 = target;
    }

    public void run() {
        Engine.steerTo(this.limitConstant1);
        Engine.renderThread = null;
    }
}
