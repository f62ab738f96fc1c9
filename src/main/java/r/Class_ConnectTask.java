/*
 * Runs one connection attempt on the thread that executes it: it starts a Class_NetworkWorker
 * thread, opens a SocketConnection to the stored url through Connector, hands the socket's data
 * streams to the Class_Connection, starts the owner's runnable and a Class_PacketReader on their
 * own threads, then sends an opening packet. Any exception in that sequence lands in one handler
 * that may report the failure to the client's listener.
 */
package r;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class Class_ConnectTask implements Runnable
{
    private static int[] constants;
    private static String[] messages;
    private final String url;
    private Class_Connection client;
    
    static {
        Static.regClass(114);
        cinitclone();
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    Class_ConnectTask(final Class_Connection client, final String url) {
        this.client = client;
        this.url = url;
    }
    
    @Override
    public final void run() {
        // constants[0] evaluates to 0, so this clears the shared enabled flag that the catch block
        // checks later.
        Class_Connection.enabled = (Class_ConnectTask.constants[0] != 0);
        final Thread networkThread = new Thread(new Class_NetworkWorker());
        networkThread.start();
        this.client.ready = (Class_ConnectTask.constants[1] != 0);
        // constants[1] is 1, which equals Thread.MIN_PRIORITY, so the connecting thread runs at
        // the lowest priority.
        Thread.currentThread().setPriority(Class_ConnectTask.constants[1]);
        this.client.connected = (Class_ConnectTask.constants[1] != 0);
        try {
            final String fullUrl = this.url;
            this.client.socket = (SocketConnection)Connector.open(fullUrl);
            Class_Connection.setOutput(this.client, this.client.socket.openDataOutputStream());
            this.client.input = this.client.socket.openDataInputStream();
            final Thread processThread = new Thread(Class_Connection.getOwner(this.client));
            processThread.start();
            this.client.readerThread = new Thread(new Class_PacketReader(this.client));
            this.client.readerThread.start();
            this.client.timestamp = System.currentTimeMillis();
            // Sent only after both streams and the reader thread are set up; the packet's type
            // byte is constants[2], which is -27.
            Class_Connection.sendMessage(this.client, new Class_Packet((byte)Class_ConnectTask.constants[2]));
            this.client.ready = (Class_ConnectTask.constants[0] != 0);
            System.out.println(Class_ConnectTask.messages[Class_ConnectTask.constants[0]]);
        }
        catch (Exception ex) {
            try {
                Thread.sleep(500L);
            }
            catch (InterruptedException interrupted) {
                // carry on without the full pause
            }
            // Failure is reported only while enabled is still false, as run set it on entry, and
            // only when a listener is attached.
            if (isZero(Class_Connection.enabled ? 1 : 0) && isNotNull(this.client.listener)) {
                this.client.reset();
                this.client.listener.onConnectionFailed();
            }
        }
    }
    
    private static boolean isNotNull(final Object obj) {
        return obj != null;
    }
    
    public static void cinitclone() {
        initConstants();
        initMessages();
    }
    
    private static void initConstants() {
        (Class_ConnectTask.constants = new int[4])[0] = (0x86 ^ 0xA7 ^ (0xBF ^ 0x9E)) & (167 + 146 - 195 + 82 ^ 167 + 58 - 73 + 20 ^ -" ".length());
        Class_ConnectTask.constants[1] = "  ".length() >> " ".length();
        Class_ConnectTask.constants[2] = -27;
        Class_ConnectTask.constants[3] = "  ".length();
    }
    
    private static void initMessages() {
        (Class_ConnectTask.messages = new String[Class_ConnectTask.constants[1]])[Class_ConnectTask.constants[0]] = "Connect ok";
    }
    
    public static void clears() {
        Class_ConnectTask.constants = null;
        Class_ConnectTask.messages = null;
    }
}
