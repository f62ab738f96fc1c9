/*
 * Hands a URL, a feature name and success and error callbacks to a RequestRunnable on a new
 * thread; launch returns without waiting for it.
 */
package app;

public final class Requests {
    static {
        Static.regClass(99);
        cinitclone();
    }

    // Runs the request on its own background thread.
    public static void launch(String url, String feature, Callback onOk, Callback onErr) {
        // feature is passed as both the first and the third constructor argument.
        Thread worker = new Thread(new RequestRunnable(feature, url, feature, onOk, onErr));
        worker.start();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
