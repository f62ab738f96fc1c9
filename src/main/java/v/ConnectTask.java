/*
 * Opens a socket connection for a NetworkClient on its own thread, then attaches the streams and
 * helper threads to it. run starts a BackgroundTask and marks the client as connecting and
 * running. It opens the URL through Connector, passes the output stream to NetworkClient.setOutput
 * and keeps the input stream on the client. It then starts the reader from NetworkClient.getReader
 * and a ConnectionWatcher thread, stamps the activity time and sends an opening packet. Any
 * exception waits half a second and then reports failure to the client's listener, unless the
 * client was stopped in the meantime.
 */
package v;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectTask implements Runnable {
    private final String url;
    /**
     * Filled by initConstants: index 0 holds 0 and index 1 holds 1, so in run every "constants[0]
     * != 0" reads false and every "constants[1] != 0" reads true.
     */
    private static int[] constants;
    private static String[] strings;
    private NetworkClient client;

    static {
        Static.regClass(114);
        cinitclone();
    }

    ConnectTask(NetworkClient client, String url) {
        this.client = client;
        this.url = url;
    }

    /**
     * The array is sized by constants[1] (one slot) and indexed by constants[0], so initConstants
     * must already have run.
     */
    private static void initStrings() {
        strings = new String[constants[1]];
        strings[constants[0]] = "Connect ok";
    }

    @Override
    public final void run() {
        // Resets the shared stopped flag at the start of each attempt, because the failure path
        // below checks it.
        NetworkClient.stopped = constants[0] != 0;
        new Thread(new BackgroundTask()).start();
        client.connecting = constants[1] != 0;
        // constants[1] is 1, the lowest priority Thread accepts.
        Thread.currentThread().setPriority(constants[1]);
        client.running = constants[1] != 0;
        try {
            String url = this.url;
            client.socket = (SocketConnection) Connector.open(url);
            // Both streams are placed on the client before the reader and watcher threads are
            // created below.
            NetworkClient.setOutput(client, client.socket.openDataOutputStream());
            client.input = client.socket.openDataInputStream();
            new Thread(NetworkClient.getReader(client)).start();
            client.watcherThread = new Thread(new ConnectionWatcher(client));
            client.watcherThread.start();
            // Stamped after the threads start and before the first send, so the time marks the
            // moment the connection came up.
            client.lastActivityTime = System.currentTimeMillis();
            // constants[2] evaluates to -27, so the opening packet is built from that byte.
            NetworkClient.send(client, new Packet((byte) constants[2]));
            // This is reached only when every step above has succeeded.
            client.connecting = constants[0] != 0;
            System.out.println(strings[constants[0]]);
        } catch (Exception e) {
            l1: {
                try {
                    // Waits 500 ms before deciding. An interruption breaks out of the labelled
                    // block and goes straight to the failure check.
                    Thread.sleep(500L);
                } catch (InterruptedException e1) {
                    break l1;
                }
                "".length();
                if ((0x80 ^ 0x85) <= 0) {
                    return;
                }
            }
            // Failure is reported only while stopped is still false and a listener is set. close
            // runs before onConnectFailed, so the listener is called after the client has been
            // closed.
            if (isZero(NetworkClient.stopped ? 1 : 0) && isNotNull(client.listener)) {
                client.close();
                client.listener.onConnectFailed();
            }
            return;
        }
        "".length();
        if ("  ".length() <= " ".length()) {
            return;
        }
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = (0xac ^ 0x8b ^ (0xb ^ 0x68)) & (66 + 12 - 50 + 166 ^ 108 + 100 - 189 + 115 ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = -(0xc5 ^ 0xbe ^ (0x2d ^ 0x4d));
        constants[3] = "  ".length();
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Builds constants before strings, because initStrings sizes and indexes with them. clears
     * nulls both tables, and run cannot work until this runs again.
     */
    public static void cinitclone() {
        initConstants();
        initStrings();
    }

    public static void clears() {
        constants = null;
        strings = null;
    }
}
