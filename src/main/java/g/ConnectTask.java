/*
 * Opens a socket connection for a NetClient on its own thread. run sets the owner's flags, opens
 * the socket and both data streams, starts the session and receiver threads, and then sends a
 * first packet. The owner's socket, streams, receive thread and flags are written here and shared
 * with those threads. If any step throws, the failure path waits, then may reset the owner and
 * notify its listener.
 */
package g;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectTask implements Runnable {

    /**
     * Filled by initConstants from the static block; after clears nulls it, run fails until
     * cinitclone runs again.
     */
    private static int[] constants;
    private final String url;
    /**
     * Sized by constants[1], which is 1, so it holds only the status line printed after a
     * successful connect.
     */
    private static String[] messages;
    private NetClient owner;

    static {
        Static.regClass(114);
        cinitclone();
    }

    ConnectTask(final NetClient owner, final String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final void run() {
        NetClient.initialized = constants[0] != 0;
        // BackgroundTask is started before the connect attempt, so it runs whether or not the open
        // succeeds.
        new Thread(new BackgroundTask()).start();
        owner.connected = constants[1] != 0;
        // constants[1] is 1, which equals Thread.MIN_PRIORITY, so the blocking connect runs at the
        // lowest priority.
        Thread.currentThread().setPriority(constants[1]);
        owner.ready = constants[1] != 0;
        try {
            final String url = this.url;
            owner.socket = (SocketConnection) Connector.open(url);
            // The output stream is handed to NetClient.setOutput, while the input stream is stored
            // on owner directly.
            NetClient.setOutput(owner, owner.socket.openDataOutputStream());
            owner.input = owner.socket.openDataInputStream();
            // The session and receiver threads start only after both streams have been set on
            // owner.
            new Thread(NetClient.getSession(owner)).start();
            owner.receiveThread = new Thread(new ReceiverTask(owner));
            owner.receiveThread.start();
            // Marks when the link came up.
            owner.lastTime = System.currentTimeMillis();
            NetClient.sendPacketTo(owner, new Packet((byte) constants[2]));
            owner.connected = constants[0] != 0;
            System.out.println(messages[constants[0]]);
        } catch (Exception e2) {
            try {
                // Waits half a second before reporting the failure.
                Thread.sleep(500L);
            } catch (InterruptedException ex) {
                // an interrupted pause still reports the failure below
            }
            // The failure is reported only when NetClient.initialized is false and a listener is
            // attached; reset runs before onConnectFailed is called.
            if (isZero(NetClient.initialized ? 1 : 0) && isNotNull(owner.listener)) {
                owner.reset();
                owner.listener.onConnectFailed();
            }
            return;
        }
        "".length();
        if ("  ".length() <= " ".length()) {
            return;
        }
    }

    private static boolean isNotNull(Object x) {
        return x != null;
    }

    private static boolean isZero(int x) {
        return x == 0;
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = (0xac ^ 0x8b ^ (0xb ^ 0x68)) & (66 + 12 - 50 + 166 ^ 108 + 100 - 189 + 115 ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = -(0xc5 ^ 0xbe ^ (0x2d ^ 0x4d));
        constants[3] = "  ".length();
    }

    private static void initMessages() {
        // Reads constants, so initConstants must run first, as cinitclone orders them.
        messages = new String[constants[1]];
        messages[constants[0]] = "Connect ok";
    }

    public static void cinitclone() {
        initConstants();
        initMessages();
    }

    public static void clears() {
        constants = null;
        messages = null;
    }

}
