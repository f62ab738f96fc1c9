/*
 * Run on its own thread, waits 20 seconds and, if the shared connection is still flagged ready,
 * closes its socket, resets its flags and tells its listener.
 */
package game;

public final class ConnectionTimeout
        implements Runnable {
    ConnectionTimeout() {
    }

    // After 20 seconds, drops the connection if it is still flagged and notifies its listener.
    @Override
    public final void run() {
        try {
            // An interrupt ends the wait early, and the check below then runs at once.
            Thread.sleep(20000L);
        } catch (InterruptedException interruptedException) {
        }
        if (Connection.instance.ready) {
            try {
                // Close errors are ignored, so the flags are still reset and the listener still
                // notified.
                Connection.instance.socket.close();
            } catch (Exception exception) {
            }
            Connection.timedOut = (ConnectionTimeout.intConsts[0] != 0);
            Connection.instance.ready = (ConnectionTimeout.intConsts[1] != 0);
            Connection.instance.connected = (ConnectionTimeout.intConsts[1] != 0);
            // Called after the flags are set, so the listener sees the updated state.
            Connection.instance.listener.onDisconnect();
        }
    }

    public static void clears() {
        ConnectionTimeout.intConsts = null;
    }

    static {
        Static.regClass(221);
        cinitclone();
    }

    private static int[] intConsts;

    private static void initIntConsts() {
        ConnectionTimeout.intConsts = new int[2];
        ConnectionTimeout.intConsts[0] = " ".length();
        ConnectionTimeout.intConsts[1] = (0xbc ^ 0xaa) & ~(0x8b ^ 0x9d);
    }

    public static void cinitclone() {
        initIntConsts();
    }
}
