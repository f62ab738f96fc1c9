package t;

/**
 * Runs one task by id on its own thread and frees the shared task-thread slot afterwards.
 */
public class WorkerTask implements Runnable {

    WorkerTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public void run() {
        Worker.runTask(this.taskId);
        // Cleared only after runTask returns; an exception from runTask skips this.
        Worker.taskThread = null;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    private final int taskId;

    static {
        Static.regClass(264);
        {
            cinitclone();
        }
    }
}
