/*
 * Opens a socket connection for a NetClient on its own thread and wires the connection into that
 * client. run marks NetClient as not initialized, starts a NetMonitor thread and lowers its own
 * priority. It then opens the url, installs the output and input streams on the owner, starts the
 * session and NetWorker threads, records the start time and sends a first packet. On any exception
 * it waits half a second. Then, if NetClient is still not initialized and a listener is set, it
 * stops the owner and reports the lost connection.
 */
package p;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectTask implements Runnable {
    private final String url;
    private static int[] config;
    private static String[] messages;
    private NetClient owner;

    static {
        Static.regClass(114);
        cinitclone();
    }

    ConnectTask(NetClient owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    private static void initMessages() {
        // messages has config[1] = 1 slot, which holds only the success text at index config[0] =
        // 0.
        messages = new String[config[1]];
        messages[config[0]] = "Connect ok";
    }

    @Override
    public final void run() {
        // config[0] is 0 and config[1] is 1, so this clears NetClient.initialized while active and
        // ready below become true.
        NetClient.initialized = config[0] != 0;
        new Thread(new NetMonitor()).start();
        owner.active = config[1] != 0;
        // Priority 1 is Thread.MIN_PRIORITY, so this thread's connect work yields to other
        // threads.
        Thread.currentThread().setPriority(config[1]);
        owner.ready = config[1] != 0;
        try {
            String address = this.url;
            owner.socket = (SocketConnection) Connector.open(address);
            NetClient.setOutput(owner, owner.socket.openDataOutputStream());
            owner.input = owner.socket.openDataInputStream();
            new Thread(NetClient.getSession(owner)).start();
            owner.worker = new Thread(new NetWorker(owner));
            owner.worker.start();
            owner.startTime = System.currentTimeMillis();
            // config[2] evaluates to -27, so the first packet carries type byte -27; it is sent
            // only after both streams are set and both threads are started.
            NetClient.writePacketTo(owner, new Packet((byte) config[2]));
            // active returns to false only on the success path; on failure it stays true.
            owner.active = config[0] != 0;
            System.out.println(messages[config[0]]);
        } catch (Exception e) {
            l1:
            {
                try {
                    // An interrupt during the pause skips straight to the listener check below.
                    Thread.sleep(500L);
                } catch (InterruptedException interrupted) {
                    break l1;
                }
                "".length();
                if ((0x80 ^ 0x85) <= 0) {
                    return;
                }
            }
            // Report the failed connection to the listener, if any.
            if (isZero(NetClient.initialized ? 1 : 0) && isNotNull(owner.listener)) {
                owner.stop();
                owner.listener.onConnectionLost();
            }
            return;
        }
        "".length();
        if ("  ".length() <= " ".length()) {
            return;
        }
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static void initConfig() {
        config = new int[4];
        config[0] = (0xac ^ 0x8b ^ (0xb ^ 0x68)) & (66 + 12 - 50 + 166 ^ 108 + 100 - 189 + 115 ^ -" ".length());
        config[1] = " ".length();
        config[2] = -(0xc5 ^ 0xbe ^ (0x2d ^ 0x4d));
        config[3] = "  ".length();
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public static void cinitclone() {
        initConfig();
        initMessages();
    }

    public static void clears() {
        config = null;
        messages = null;
    }
}
