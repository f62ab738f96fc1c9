/*
 * As a Runnable, waits 20 seconds and then, if NetClient's shared instance still reports
 * connected, closes its socket, rewrites NetClient's state flags and calls the instance's
 * disconnect callback.
 */
package x;

public final class ConnectionWatchdog
        implements Runnable {

    private static int[] intConstants;

    static {
        Static.regClass(221);
        cinitclone();
    }

    public static void cinitclone() {
        initIntConstants();
    }

    public static void clears() {
        intConstants = null;
    }

    private static void initIntConstants() {
        intConstants = new int[2];
        intConstants[0] = " ".length();
        intConstants[1] = (58 - -88 + 32 - 62 ^ 90 + 104 - 38 + 59) & (171 + 45 - 150 + 134 ^ 21 + 76 - 21 + 31 ^ -" ".length());
    }

    // After 20 seconds, drops the connection if it is still open.
    @Override
    public final void run() {
        try {
            // An interrupt ends the wait early and is swallowed, so the check below runs at once.
            Thread.sleep(30000 - 10000);
        } catch (InterruptedException e) {
        }

        if (NetClient.instance.connected) {
            try {
                // A failing close is ignored so the flags are still reset and the callback still
                // fires.
                NetClient.instance.socket.close();
            } catch (Exception err) {
            }

            // intConstants[0] is 1, so initialized becomes true; connected and open both take the
            // value of intConstants[1] != 0.
            NetClient.initialized = intConstants[0] != 0;
            NetClient.instance.connected = intConstants[1] != 0;
            NetClient.instance.open = intConstants[1] != 0;
            NetClient.instance.callback.onDisconnected();
        }
    }

    ConnectionWatchdog() {
    }
}
