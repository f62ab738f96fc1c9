/*
 * Starts sends in the background: each launch call hands its arguments to a new SendTask on a new
 * thread.
 */
package app;

public final class Sender {

    static {
        Static.regClass(99);
        cinitclone();
    }

    public static void launch(String target, String content, SendListener onSending, SendListener onError) {
        // This returns at once; the listeners are handed to SendTask, and the thread is started
        // here.
        new Thread(new SendTask(content, target, content, onSending, onError)).start();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
