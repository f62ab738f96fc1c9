/*
 * Opens a socket for a NetClient on its own thread and wires up the client's streams and worker
 * threads. run() first clears NetClient.unloaded and marks the client ready and connected. It then
 * opens the URL and attaches the output and input streams. Next it starts a thread for the
 * client's owner and a PacketReader thread, records the start time, sends a Packet built from the
 * byte -27 and clears ready. Any exception waits half a second and then, unless NetClient.unloaded
 * became true meanwhile, resets the client and calls the listener's onConnectionFailed.
 */
package w;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectTask implements Runnable {
    private NetClient client;
    private final String url;
    private static int[] consts;
    private static String[] messages;

	static {
		Static.regClass(114);
		cinitclone();
	}
	public static void cinitclone(){
        initConsts();
        initMessages();
	}
    public static void clears() {
        consts = null;
        messages = null;
    }
    ConnectTask(NetClient _client, String _url) {
        this.client = _client;
        this.url = _url;
        return;
    }

    @Override
    public final void run() {
        NetClient.unloaded = (consts[0] != 0);
        new Thread(new NetStartTask()).start();
        this.client.ready = (consts[1] != 0);
        // consts[1] is 1, the lowest Java thread priority, so the connect work yields to other
        // threads.
        Thread.currentThread().setPriority(consts[1]);
        this.client.connected = (consts[1] != 0);
        try {
            String socket_url = this.url;
            this.client.socket = (SocketConnection) Connector.open(socket_url);
        
            NetClient.setOutput(this.client, this.client.socket.openDataOutputStream());
            this.client.input = this.client.socket.openDataInputStream();
            
            new Thread(NetClient.getOwner(this.client)).start();
            this.client.readerThread = new Thread(new PacketReader(this.client));
            this.client.readerThread.start();
            
            this.client.startTime = System.currentTimeMillis();
            // consts[2] gives the byte -27 passed to this Packet.
            NetClient.sendPacket(this.client, new Packet((byte) consts[2]));
            this.client.ready = (consts[0] != 0);
            
            System.out.println(messages[consts[0]]);
        } catch (Exception localException) {
            try {
                Thread.sleep(500L);
            } catch (InterruptedException localInterruptedException) {
                // an interrupted wait still reports the failure below
            }
            // consts[0] is 0, so this checks that unloaded is still false; without a listener the
            // failure goes unreported.
            if ((NetClient.unloaded == (consts[0] != 0)) && (this.client.listener != null)) {
                this.client.reset();
                this.client.listener.onConnectionFailed();
            }
        }
    }

    private static void initConsts() {
        ConnectTask.consts = new int[4];
        ConnectTask.consts[0] = 0;
        ConnectTask.consts[1] = 1;
        ConnectTask.consts[2] = -27;
        ConnectTask.consts[3] = 2;
    }

    private static void initMessages() {
        ConnectTask.messages = new String[ConnectTask.consts[1]];
        ConnectTask.messages[ConnectTask.consts[0]] = "Connect ok";
    }
}
