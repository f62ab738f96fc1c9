/*
 * Acts as a watchdog for the shared NetworkClient: after a fixed wait it may force the client into
 * its disconnected state and notify its listener.
 */
package frameIndex2;

public final class ConnectionTimeout implements Runnable {
    private static int[] flags;

    ConnectionTimeout() {
    }

    // After 20 seconds, closes the socket if the client is still flagged as ready.
    @Override
    public final void run() {
        try {
            Thread.sleep(20000L);
        }
        catch (InterruptedException ex) {}
        if (this.cmpNE(NetworkClient.instance.ready ? 1 : 0, ConnectionTimeout.flags[1])) {
            try {
                NetworkClient.instance.socket.close();
            }
            catch (Exception ex2) {}
            NetworkClient.loaded = (ConnectionTimeout.flags[0] != 0);
            NetworkClient.instance.ready = (ConnectionTimeout.flags[1] != 0);
            NetworkClient.instance.open = (ConnectionTimeout.flags[1] != 0);
            NetworkClient.instance.listener.onDisconnected();
        }
    }

    private boolean cmpNE(final int n, final int n2) {
        return n != n2;
    }

    private static void initFlags() {
        (ConnectionTimeout.flags = new int[2])[0] = 1;
        ConnectionTimeout.flags[1] = (0xAA ^ 0xBC) & ~(0x9B ^ 0x8D);
    }

    public static void clears() {
        ConnectionTimeout.flags = null;
    }

    static {
        Static.regClass(221);
        cinitclone();
    }

    public static void cinitclone() {
        initFlags();
    }
}
