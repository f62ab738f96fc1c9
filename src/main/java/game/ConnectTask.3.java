/*
 * Opens a socket connection for a NetClient on its own thread and wires the client up once it
 * succeeds. run() marks the client ready and connected, opens the socket at the stored url, hands
 * the output stream to NetClient.setOutput and keeps the input stream. It then starts the client's
 * buffer runnable and a PollTask thread, records the activity time and sends a first Packet. On
 * any exception it waits half a second and, if NetClient.initialized is still false and a listener
 * is set, closes the client and reports onConnectFailed.
 */
package game;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectTask
implements Runnable {

    private static void initMessages() {
        // config[1] is 1, so the table holds one message, and run() prints the entry at config[0]
        // after a successful connect.
        messages = new String[config[1]];
       messages[config[0]] = "Connect ok";
    }
    private static String[] messages;
    private static boolean isNotNull(Object object) {
        return object != null;
    }
    private final String url;
    private NetClient client;

    private static void initConfig() {
        config = new int[4];
       config[0] = (0xac ^ 0x8b ^ (0xb ^ 0x68)) & (66 + 12 - 50 + 166 ^ 108 + 100 - 189 + 115 ^ -" ".length());
       config[1] = 1;
       config[2] = -(0xc5 ^ 0xbe ^ (0x2d ^ 0x4d));
       config[3] = "  ".length();
    }
    @Override
    public final void run() {
        NetClient.initialized = config[0] != 0;
        new Thread(new ConnectWorker()).start();
        this.client.ready = config[1] != 0;
        // config[1] is 1, which is Thread.MIN_PRIORITY, so the connect work runs at the lowest
        // priority.
        Thread.currentThread().setPriority(config[1]);
        this.client.connected = config[1] != 0;
        try {
            String string = this.url;
            this.client.socket = (SocketConnection)Connector.open(string);
            NetClient.setOutput(this.client, this.client.socket.openDataOutputStream());
            this.client.input = this.client.socket.openDataInputStream();
            new Thread(NetClient.getBuffer(this.client)).start();
            this.client.pollThread = new Thread(new PollTask(this.client));
            this.client.pollThread.start();
            this.client.lastActivity = System.currentTimeMillis();
            NetClient.sendPacket(this.client, new Packet((byte)config[2]));
            this.client.ready = config[0] != 0;
            System.out.println(messages[config[0]]);
        }
        catch (Exception exception) {
            try {
                Thread.sleep(500L);
            }
            catch (InterruptedException interruptedException) {
                // an interrupted wait still reports the failure
            }
            // Reports only while NetClient.initialized is false and a listener exists; close()
            // runs before the callback, so the listener sees an already closed client.
            if (ConnectTask.isZero(NetClient.initialized ? 1 : 0) && ConnectTask.isNotNull(this.client.listener)) {
                this.client.close();
                this.client.listener.onConnectFailed();
            }
            return;
        }
    }
    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * The url is fixed per task, so each connect attempt needs a new ConnectTask.
     */
    ConnectTask(NetClient client, String string) {
        this.client = client;
        this.url = string;
    }
    private static int[] config;

    static {
        Static.regClass(114);
        ConnectTask.cinitclone();
    }

    public static void cinitclone() {
        initConfig();
        initMessages();
    }
    

    /**
     * cinitclone() must run again before run(), since run() indexes both config and messages.
     */
    public static void clears() {
        config = null;
        messages = null;
    }
}
