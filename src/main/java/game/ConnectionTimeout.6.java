package game;

public final class ConnectionTimeout implements Runnable {
    private static int[] flags;

    @Override
    public final void run() {
        try {
            // An interrupt only ends the 20-second wait early. The ready check below still runs.
            Thread.sleep(20000L);
        }
        catch (InterruptedException e) {
        }
        // a connection still flagged ready after the wait gets its socket closed
        if (ConnectionTimeout.isNonZero(Connection.instance.ready ? 1 : 0)) {
            try {
                Connection.instance.socket.close();
            }
            catch (Exception exception) {
            }
            // flags[0] is 1 and flags[1] evaluates to 0, so loaded becomes true while ready and
            // open become false.
            Connection.loaded = (ConnectionTimeout.flags[0] != 0);
            Connection.instance.ready = (ConnectionTimeout.flags[1] != 0);
            Connection.instance.open = (ConnectionTimeout.flags[1] != 0);
            // The listener is told only after the flags are reset, so it sees the closed state.
            Connection.instance.listener.onDisconnect();
        }
    }

    private static boolean isNonZero(int zeroCheck) {
        return zeroCheck != 0;
    }

    ConnectionTimeout() {
    }

    static {
        Static.regClass(221);
        cinitclone();
    }

    public static void cinitclone() {
        ConnectionTimeout.flags = new int[2];
        ConnectionTimeout.flags[0] = 1;
        ConnectionTimeout.flags[1] = (0x2D ^ 0x3E) & ~(0xD6 ^ 0xC5);
    }

    public static void clears() {
        ConnectionTimeout.flags = null;
    }
}
