/*
 * Starts a launch task on a new thread and returns at once, without waiting for the task to
 * finish.
 */
package game;

public final class Class_Launcher {

    public static void launchThread(final String url, final String url1, final Class_Callback onComplete, final Class_Callback onError) {
        Class_LaunchTask task;
        Thread thread;

        // url1 is passed as both the first and the third argument, and url as the second.
        task = new Class_LaunchTask(url1, url, url1, onComplete, onError);
        thread = new Thread(task);
        thread.start();
    }

    static {
        Static.regClass(99);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
