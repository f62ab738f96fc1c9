/*
 * Runnable that hands its fixed index to Class_Worker.handleAction and, once that call returns
 * normally, sets Class_Worker.animThread to null.
 */
package j;

public class Class_ActionTask
implements Runnable {
    private final int taskIndex;

    @Override
    public void run() {
        Class_Worker.handleAction(this.taskIndex);
        Class_Worker.animThread = null;
    }

    Class_ActionTask(int n) {
        this.taskIndex = n;
    }

    static {
        Static.regClass(264);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
