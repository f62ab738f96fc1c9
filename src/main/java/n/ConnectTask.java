/*
 * Runs on its own thread to open a socket to the given URL for a NetClient session. It first sets
 * the global and session flags and starts a BackgroundTask, then connects, stores the output and
 * input streams on the session, starts a handler thread and a ReaderTask thread, and sends one
 * initial packet. Any exception along this path leads to a half-second pause, then a close and a
 * failure callback, unless NetClient.initialized has become true meanwhile.
 */
package n;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectTask implements Runnable {
	static {
		Static.regClass(114);
		cinitclone();
	}
	public static void cinitclone() {
		initConstants();
		initMessages();
	}
    private NetClient session;
    private final String url;
    private static String[] messages;
    private static int[] constants;

    ConnectTask(final NetClient session, final String url) {
        super();
        this.session = session;
        this.url = url;
    }

    @Override
    public final void run() {
    	NetClient.initialized = (ConnectTask.constants[0] != 0);
        new Thread(new BackgroundTask()).start();
        this.session.ready = (ConnectTask.constants[1] != 0);
        // constants[1] is 1, so this worker runs at the lowest thread priority.
        Thread.currentThread().setPriority(ConnectTask.constants[1]);
        this.session.connected = (ConnectTask.constants[1] != 0);
        
        try {
        	this.session.socket = (SocketConnection)Connector.open(this.url);
        	// The output stream is stored before the handler and reader threads start, so both
        	// find the session's streams already set.
        	NetClient.setOutput(this.session, this.session.socket.openDataOutputStream());
        	this.session.input = this.session.socket.openDataInputStream();
            new Thread(NetClient.getHandler(this.session)).start();
            this.session.readThread = new Thread(new ReaderTask(this.session));
            this.session.readThread.start();
            // The timestamp is taken after the threads start and just before the first packet is
            // written.
            this.session.timestamp = System.currentTimeMillis();

            final Packet packet = new Packet((byte)ConnectTask.constants[2]);
            NetClient.writeTo(this.session, packet);
            this.session.ready = (ConnectTask.constants[0] != 0);
            System.out.println(ConnectTask.messages[ConnectTask.constants[0]]);
        }
        catch (Exception ex) {
            try {
                Thread.sleep(500L);
            }
            catch (InterruptedException ex2) {
            	// an interrupted wait still reports the failure below
            }
            // Failure is reported only while NetClient.initialized is false and a callback exists;
            // otherwise the exception ends the task silently.
            if (!NetClient.initialized && this.session.callback != null) {
                this.session.close();
                this.session.callback.onFailure();
            }
        }
    }

    private static void initMessages() {
        // The array has constants[1], that is one, slot, and the only message sits at index
        // constants[0], the same index run() prints.
        ConnectTask.messages = new String[ConnectTask.constants[1]];
        ConnectTask.messages[ConnectTask.constants[0]] = "Connect ok";
    }

    /**
     * Must run before initMessages, which takes both the array size and the index from this table.
     */
    private static void initConstants() {
        ConnectTask.constants = new int[4];
        ConnectTask.constants[0] = (0xac ^ 0x8b ^ (0xb ^ 0x68)) & (66 + 12 - 50 + 166 ^ 108 + 100 - 189 + 115 ^ -" ".length());
        ConnectTask.constants[1] = " ".length();
        ConnectTask.constants[2] = -(0xc5 ^ 0xbe ^ (0x2d ^ 0x4d));
        ConnectTask.constants[3] = "  ".length();
    }

    public static void clears() {
        ConnectTask.constants = null;
        ConnectTask.messages = null;
    }
}
