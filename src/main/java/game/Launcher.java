/*
 * Starts a new thread that runs a LaunchTask built from the given texts and listeners, then
 * returns without waiting for it.
 */
package game;

public final class Launcher {
    public static void launch(final String text, final String remoteText, final Listener rText, final Listener remoteRText) {
        new Thread(new LaunchTask(remoteText, text, remoteText, rText, remoteRText)).start();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(99);
        cinitclone();
    }
}
