/*
 * Opens a socket connection for a NetworkClient on its own thread and connects the client's
 * streams and worker threads to it. run sets the client's flags and starts a WorkerTask. It then
 * opens the URL, gives the output stream to the client, keeps the input stream, starts the outbox
 * and reader threads, records the start time and sends an opening packet. Any exception in these
 * steps leads to a short pause, and then to a possible failure report.
 */
package game;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectTask implements Runnable {

    private final String url;
    private static String[] messages;
    private NetworkClient manager;

    static {
        Static.regClass(114);
        cinitclone();
    }

    ConnectTask(NetworkClient manager, String url) {
        this.manager = manager;
        this.url = url;
    }

    @Override
    public final void run() {
        NetworkClient.initialized = constants[0] != 0;
        (new Thread(new WorkerTask())).start();
        manager.connecting = constants[1] != 0;
        // constants[1] is 1, the lowest thread priority in Java, so the connect work runs below
        // other threads.
        Thread.currentThread().setPriority(constants[1]);
        manager.active = constants[1] != 0;

        try {
            // The cast expects the URL to open a socket connection. Any other type raises
            // ClassCastException, which the catch below treats like a failed open.
            manager.connection = (SocketConnection) Connector.open(this.url);
            NetworkClient.setOutput(manager, manager.connection.openDataOutputStream());
            manager.input = manager.connection.openDataInputStream();
            (new Thread(NetworkClient.getOutbox(manager))).start();
            manager.readerThread = new Thread(new ReaderTask(manager));
            manager.readerThread.start();
            manager.startTime = System.currentTimeMillis();
            NetworkClient.sendMessage(manager, new Packet((byte) constants[2]));
            manager.connecting = constants[0] != 0;
            System.out.println(messages[constants[0]]);
        } catch (Exception ex) {
            // The pause comes before the check, so the check reads the initialized flag as it
            // stands half a second after the error.
            try {
                Thread.sleep(500L);
            } catch (InterruptedException interrupted) {
                // an interrupted wait still reports the failure below
            }

            // Failure is reported only while the client is still not initialized and has a
            // callback. In every other case the exception ends the task with no report.
            if (isZero(NetworkClient.initialized ? 1 : 0) && isNotNull(manager.callback)) {
                manager.close();
                manager.callback.onConnectionFailed();
            }
        }

    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = (0xac ^ 0x8b ^ (0xb ^ 0x68)) & (66 + 12 - 50 + 166 ^ 108 + 100 - 189 + 115 ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = -(0xc5 ^ 0xbe ^ (0x2d ^ 0x4d));
        constants[3] = "  ".length();
    }

    private static boolean isZero(int initialized) {
        return initialized == 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static void initMessages() {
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

    private static int[] constants;
}
