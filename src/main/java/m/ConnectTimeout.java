/*
 * Acts as a watchdog for the NetClient connection. run blocks its thread for 20 seconds, then,
 * only if NetClient.instance is still marked connected, it closes the socket, updates the
 * connection flags and calls the listener's onDisconnected. An interrupt cuts the wait short but
 * does not cancel the check.
 */
package m;

public final class ConnectTimeout
implements Runnable {
    private static int[] flags;

    static {
        Static.regClass(221);
        ConnectTimeout.cinitclone();
    }

    public static void cinitclone() {
        initFlags();
    }

    @Override
    public final void run() {
        try {
            // InterruptedException is swallowed below, so an interrupted wait goes straight on to
            // the connected check.
            Thread.sleep(20000L);
            "".length();
            if ("  ".length() < ((0x2B ^ 0xD) & ~(0x4B ^ 0x6D))) {
                return;
            }
        }
        catch (InterruptedException ex) {
        }
        // after the wait, tear the session down if it is still marked as connected
        if (isNonZero(NetClient.instance.connected ? 1 : 0)) {
            try {
                // Errors from close are ignored so the flags are still updated and the listener is
                // still told.
                NetClient.instance.socket.close();
                "".length();
                if (((99 + 160 - 253 + 162 ^ 52 + 43 - 30 + 100) & (95 + 138 - 180 + 111 ^ 105 + 128 - 162 + 98 ^ -" ".length())) > (0x16 ^ 0x2D ^ (0x2B ^ 0x14))) {
                    return;
                }
            }
            catch (Exception ex) {
            }
            // flags[0] is 1 and flags[1] is 0, so closed becomes true and connected and ready
            // false, all before onDisconnected runs.
            NetClient.closed = (ConnectTimeout.flags[0] != 0);
            NetClient.instance.connected = (ConnectTimeout.flags[1] != 0);
            NetClient.instance.ready = (ConnectTimeout.flags[1] != 0);
            NetClient.instance.listener.onDisconnected();
        }
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    ConnectTimeout() {
    }

    private static void initFlags() {
        (ConnectTimeout.flags = new int[2])[0] = " ".length();
        ConnectTimeout.flags[1] = (0xbc ^ 0xaa) & ~(0x8b ^ 0x9d);
    }

    public static void clears() {
        ConnectTimeout.flags = null;
    }
}
