/*
 * Opens a socket connection to the given URL for a NetworkClient on its own thread, then attaches
 * the output and input streams and starts the sender and PacketReader threads before sending an
 * opening packet. All state lives on the owner and in NetworkClient statics. The small constants
 * and messages tables must be built by cinitclone before run is called.
 */
package game;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectTask
    implements Runnable
{

    ConnectTask(NetworkClient networkClient, String s)
    {
        owner = networkClient;
        url = s;
    }

    public final void run() {
        // constants[0] is 0, so this clears the flag, and constants[1] is 1, which gives true for
        // the flags and priority 1 for this thread.
        NetworkClient.initialized = (constants[0] != 0);
        new Thread(new ConnectionWatcher()).start();
        owner.connected = (constants[1] != 0);
        Thread.currentThread().setPriority(constants[1]);
        owner.opened = (constants[1] != 0);
        try {
            String s = url;
            owner.socket = (SocketConnection)Connector.open(s);

            // Create streams
            NetworkClient.setOutput(owner, owner.socket.openDataOutputStream());
            owner.input = owner.socket.openDataInputStream();

            // Start sender thread
            new Thread(NetworkClient.getSender(owner)).start();

            // Start reader thread
            owner.readThread = new Thread(new PacketReader(owner));
            owner.readThread.start();
            owner.timestamp = System.currentTimeMillis();
            // The streams and both threads exist before this packet is queued, and the timestamp
            // is taken just before it.
            NetworkClient.sendPacket(owner, new Packet((byte)-27));

            owner.connected = (constants[0] != 0);
            System.out.println(messages[constants[0]]);
        }
        catch (Exception connectException) {
            try
            {
                // Waits half a second before checking the flag; an interruption only cuts the wait
                // short, and the check still runs.
                Thread.sleep(500);
            }
            catch(InterruptedException ex)
            {
                // an interrupted wait still reports the failure
            }

            // The failure is reported only if initialized is still false after the wait and a
            // status listener is set.
            if(NetworkClient.initialized == false) {
                if (owner.statusListener != null) {
                    // Reset, and inform
                    owner.reset();
                    owner.statusListener.onConnectionFailed();
                }
            }
        }
    }

    private final String url;
    private NetworkClient owner;

    private static String messages[];

    private static int constants[];

    /**
     * initMessages sizes its array from constants[1], so this must run first; after clears nulls
     * both tables, cinitclone must run again before run is used.
     */
    private static void initConstants() {
        constants = new int[4];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = -27;
        constants[3] = 2;
    }
    static 
    {  
        Static.regClass(114);
        cinitclone();
    }
    public static void cinitclone() {
        initConstants();
        initMessages();
    }
    public static void clears() {
        constants = null;
        messages = null;
    }
    private static void initMessages() {
        messages = new String[constants[1]];
        messages[constants[0]] = "Connect ok";
    }
}
