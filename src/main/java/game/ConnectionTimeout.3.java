/*
 * Runs, as a Runnable, a delayed check of NetClient.instance. After the sleep, if connected is
 * still set, it closes the socket, rewrites the NetClient state flags and calls the listener's
 * onDisconnected. Both the sleep and the close swallow their exceptions, so the check and the
 * reset still happen.
 */
package game;

// Waits 20 seconds, then closes the connection if it is still open.
public final class ConnectionTimeout implements Runnable {
    private static int[] constants;

    ConnectionTimeout() {
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(20000L);
            "".length();
            if ("  ".length() < ((0x2B ^ 0xD) & ~(0x4B ^ 0x6D))) {
                return;
            }
        } catch (InterruptedException ex) {
            // an interrupted wait still goes on to the check below
        }
        // connected is read once. If it has already been cleared, nothing else happens.
        if (isSet(NetClient.instance.connected ? 1 : 0)) {
            try {
                NetClient.instance.socket.close();
                "".length();
                if (((99 + 160 - 253 + 162 ^ 52 + 43 - 30 + 100)
                        & (95 + 138 - 180 + 111 ^ 105 + 128 - 162 + 98 ^ -" ".length())) > (0x16 ^ 0x2D ^ (0x2B ^ 0x14))) {
                    return;
                }
            } catch (Exception ex2) {
                // a failed close still resets the state below
            }
            // The flags are rewritten after the close attempt and before onDisconnected, so the
            // listener already sees them updated. initialized gets constants[0], which is "
            // ".length() and so true, while connected and ready share constants[1].
            NetClient.initialized = (ConnectionTimeout.constants[0] != 0);
            NetClient.instance.connected = (ConnectionTimeout.constants[1] != 0);
            NetClient.instance.ready = (ConnectionTimeout.constants[1] != 0);
            NetClient.instance.listener.onDisconnected();
        }
    }

    private static boolean isSet(final int n) {
        return n != 0;
    }

    /**
     * After this, a run that reaches the flag reset throws NullPointerException until cinitclone
     * runs again.
     */
    public static void clears() {
        ConnectionTimeout.constants = null;
    }

    static {
        Static.regClass(221);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = " ".length();
        // connected and ready both read this entry, so they always get the same value.
        constants[1] = (0xBC ^ 0xAA) & ~(0x8B ^ 0x9D);
    }
}
