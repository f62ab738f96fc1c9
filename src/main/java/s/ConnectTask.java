/*
 * Opens a socket connection for a NetClient owner on its own thread, stores the data streams on
 * the owner, starts the owner's queue thread and a NetWorker thread, then sends a first packet. If
 * any step throws, it waits and, when conditions allow, disconnects the owner and reports through
 * its callback. The static constants and messages tables are filled by cinitclone during class
 * initialization and are read by run, so run needs them in place.
 */
package s;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectTask implements Runnable {
    static {
        Static.regClass(114);
        cinitclone();
    }
    private final String url;
    private NetClient owner;
    /**
     * Shared by every method here; after clears() it is null, and run() would then throw before
     * reaching the try block.
     */
    private static int[] constants;
    private static String[] messages;
    ConnectTask(NetClient owner, String url) {
        this.owner = owner;
        this.url = url;
    }
    private static void initMessages() {
        // The array is sized by constants[1], which is " ".length(), so it holds a single message.
        messages = new String[constants[1]];
        messages[constants[0]] = "Connect ok";
    }
    @Override
    public final void run() {
        // NetClient.ready is static and shared, and the catch block reads it again, so a change
        // made by another thread while connecting decides whether the failure is reported.
        NetClient.ready = constants[0] != 0;
        new Thread(new BackgroundTask()).start();
        // busy is set from constants[1], which is 1, so it is true while connecting, and it is
        // reset only after the first packet is sent.
        this.owner.busy = constants[1] != 0;
        // A priority of constants[1] is 1, which equals Thread.MIN_PRIORITY in Java.
        Thread.currentThread().setPriority(constants[1]);
        this.owner.connected = constants[1] != 0;
        try {
            String serverUrl = this.url;
            this.owner.socket = (SocketConnection) Connector.open(serverUrl);
            // Both streams are stored on the owner before the queue and worker threads start and
            // before the first packet goes out.
            NetClient.setOutput(this.owner, this.owner.socket.openDataOutputStream());
            this.owner.input = this.owner.socket.openDataInputStream();
            new Thread(NetClient.getQueue(this.owner)).start();
            this.owner.pendingThread = new Thread(new NetWorker(this.owner));
            this.owner.pendingThread.start();
            this.owner.lastActivityTime = System.currentTimeMillis();
            NetClient.sendPacket(this.owner, new Packet((byte) constants[2]));
            this.owner.busy = constants[0] != 0;
            // This prints the message stored in initMessages through the same index.
            System.out.println(messages[constants[0]]);
        } catch (Exception e) {
            // The 500 ms pause runs for any exception from opening, casting, stream setup, thread
            // start or sending. Afterwards disconnect() runs before the callback, and neither runs
            // when ready is set or no callback exists.
            try {
                Thread.sleep(500L);
            } catch (InterruptedException ex) {
                // an interrupted wait still reports the failure below
            }
            if (isZero(NetClient.ready ? 1 : 0)) {
                if (isNotNull(this.owner.callback)) {
                    this.owner.disconnect();
                    this.owner.callback.onConnectionFailed();
                }
            }
        }
    }
    private static boolean isNotNull(Object a) {
        return a != null;
    }
    private static void initConstants() {
        constants = new int[4];
        constants[0] = (0xac ^ 0x8b ^ (0xb ^ 0x68)) & (66 + 12 - 50 + 166 ^ 108 + 100 - 189 + 115 ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = -(0xc5 ^ 0xbe ^ (0x2d ^ 0x4d));
        constants[3] = "  ".length();
    }
    private static boolean isZero(int a) {
        return a == 0;
    }
    /**
     * initConstants must run first, because initMessages sizes and indexes its array from
     * constants.
     */
    public static void cinitclone() {
        initConstants();
        initMessages();
    }
    /**
     * After this, run() and initMessages throw NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        constants = null;
        messages = null;
    }
}
