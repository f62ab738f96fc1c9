package i;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class SocketClient {
    private DataOutputStream output;
    public DataInputStream input;
    public SocketConnection socket;
    private Thread worker;
    public Thread connectThread;
    public boolean connected;
    public boolean running;
    public boolean ready;
    public Thread pollThread;
    public byte[] buffer;
    /**
     * Index of the next key byte for outgoing data; kept separate from readPos so sending and
     * receiving advance through the key independently.
     */
    private byte writePos;
    private byte readPos;
    protected static SocketClient instance;
    public String address;
    private PacketHandler handler;
    private final SocketSession owner;
    public ConnectionListener callback;
    private static String[] strings;
    boolean connecting;
    public int bytesSent;
    public int pendingCount;
    public boolean verbose;
    long timestamp;
    private static int[] constants;
    public static boolean initialized;

    public final void setCallback(ConnectionListener callback) {
        this.callback = callback;
    }

    /**
     * Writes a specified packet into the socket's
     * data output stream.
     * 
     * @param packet the packet to write
     */

    private synchronized void writePacket(Packet packet) {
        byte[] payload = packet.toByteArray();

        try {
            // While connecting is set, the type byte consumes one key byte; the receiver must
            // decode in exactly this order.
            if (this.connecting) {
                byte type = encodeByte(packet.type);
                this.output.writeByte(type);
            } else {
                this.output.writeByte(packet.type);
            }
            new StringBuffer(strings[constants[3]]).append(packet.type).toString();
            if (payload != null) {
                int length = payload.length;
                // For type -31, or when not encoding, the length goes out as a plain big-endian
                // short; for type -31 with encoding on, the key then advances only over the type
                // and payload bytes.
                if ((!(packet.type != constants[4]))
                        || (!this.connecting)) {
                    this.output.writeShort(length);
                } else {
                    // Encoded length is split into high and low bytes; a length of 300 becomes
                    // high 1 and low 44, each XORed with the next key byte.
                    byte high = encodeByte((byte) (length >> constants[5]));
                    this.output.writeByte(high);
                    byte low = encodeByte((byte) length);
                    this.output.writeByte(low);
                }
                if (this.connecting) {
                    // Each payload byte is replaced with its encoded value before the single write
                    // call.
                    for (int counter = constants[0];; counter++) {
                        if (counter >= payload.length) {
                            break;
                        }
                        payload[counter] = encodeByte(
                                payload[counter]);
                    }
                }
                this.output.write(payload);
                // The counter grows by 5 plus the payload length for each packet, and by 5 when
                // there is no payload.
                this.bytesSent += constants[6] + payload.length;
            } else {
                // A packet with no payload still sends a zero length so the receiver can frame it.
                this.output.writeShort(constants[0]);
                this.bytesSent += constants[6];
            }
            this.output.flush();
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
    }

    public final void queuePacket(Packet packet) {
        // Adds the packet to the session sender's queue instead of writing it right away.
        this.owner.sender.queue.addElement(packet);
    }

    public static SocketClient getInstance() {
        return instance;
    }

    public static void cinitclone() {
        initInts();
        initStrings();
        // Must come after initInts and initStrings, because the constructor reads both tables.
        instance = new SocketClient();
    }

    // XORs an outgoing byte with the next byte of the key buffer.
    private byte encodeByte(byte data) {
        // Requires a non-null buffer; with a 4-byte key and writePos 3, buffer[3] is used and the
        // position wraps back to 0.
        byte b = (byte) (((0xff & this.buffer[this.writePos++])
                ^ (0xff & data)) & 0xff);
        if (atLeast(this.writePos, this.buffer.length)) {
            this.writePos %= this.buffer.length;
        }
        return b;
    }

    public void startThread() {
        // The running flag stops a second call from restarting the worker.
        if (this.running) {
            return;
        }
        // Background work, cached resources, timers and screen state are all reset before a new
        // worker starts.
        BackgroundService.getInstance().stop();
        ResourceCache.clear();
        GameScreen.stopTimers();
        GameScreen.resetState();
        this.running = constants[1] != 0;
        if (this.worker != null) {
            // Any earlier worker is interrupted so two workers do not run at once.
            this.worker.interrupt();
            System.gc();
        }
        this.worker = new Thread(new ConnectionWorker(this));
        this.worker.start();
    }

    public final boolean isConnected() {
        return this.connected;
    }

    private static void initInts() {
        constants = new int[9];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = -31;
        constants[5] = 8;
        constants[6] = 5;
        constants[7] = 255;
        constants[8] = 4;
    }

    private static boolean atLeast(int a, int b) {
        return a >= b;
    }

    private static boolean notNull(Object o) {
        return o != null;
    }

    static void sendPacket(SocketClient client, Packet packet) {
        client.writePacket(packet);
    }

    static void setOutput(SocketClient client, DataOutputStream stream) {
        client.output = stream;
    }

    /**
     * Starts a connection thread to the given server and port.
     * 
     * @param server the server host
     * @param port the server port
     */

    public final void connect(String server, int port) {
        // Does nothing while networking is disabled in Settings.
        if (!Settings.networkEnabled) {
            return;
        }
        String url = String.valueOf(new StringBuilder(strings[constants[1]])
                .append(server).append(strings[constants[2]]).append(port));

        // A new attempt starts only when neither connected nor ready is set; connecting is
        // cleared, so packets are not encoded until it is set again.
        if ((!this.connected) && (!this.ready)) {
            this.connecting = constants[0] != 0;
            this.socket = null;
            this.connectThread = new Thread(new ConnectTask(
                    this, url));
            this.connectThread.start();
        }
    }

    public SocketClient() {
        this.verbose = constants[0] != 0;
        // The session gets a reference to this client before the constructor finishes.
        this.owner = new SocketSession(this);
        this.buffer = null;
        this.address = strings[constants[0]];
    }

    private static void initStrings() {
        strings = new String[constants[8]];
        strings[constants[0]] = "";
        strings[constants[1]] = "socket://";
        strings[constants[2]] = ":";
        strings[constants[3]] = "cmd send ---> ";
    }

    public void disconnect() {
        // Unlike close, disconnect also stops the game timers before releasing the connection.
        BackgroundService.getInstance().stop();
        GameScreen.stopTimers();
        releaseResources();
    }

    public final void close() {
        releaseResources();
    }

    private void releaseResources() {
        BackgroundService.getInstance().stop();
        // Dropping the key and resetting both positions means a later connection must supply a
        // fresh key before any encoded traffic.
        this.buffer = null;
        this.readPos = this.writePos = (byte) constants[0];
        try {
            this.connected = this.ready = constants[0] != 0;
            // If closing the socket throws, the output and input streams below are left open and
            // non-null.
            if (notNull(this.socket)) {
                this.socket.close();
                this.socket = null;
            }
            if (notNull(this.output)) {
                this.output.close();
                this.output = null;
            }
            if (notNull(this.input)) {
                this.input.close();
                this.input = null;
            }
            this.pollThread = null;
            System.gc();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    static PacketHandler getHandler(SocketClient client) {
        return client.handler;
    }

    public static void clears() {
        strings = null;
        instance = null;
        constants = null;
        initialized = false;
    }

    // XORs an incoming byte with the next byte of the key buffer.
    static byte decodeByte(SocketClient client, byte data) {
        // Mirrors encodeByte for incoming data but advances readPos, so it must be called once per
        // received byte, in order.
        byte b = (byte) (((0xff & client.buffer[client.readPos++]) ^ (0xff & data)) & 0xff);
        if (atLeast(client.readPos, client.buffer.length)) {
            client.readPos %= client.buffer.length;
        }
        return b;
    }

    static SocketSession getOwner(SocketClient client) {
        return client.owner;
    }

    static void setHandler(SocketClient client, PacketHandler handler) {
        client.handler = handler;
    }

    static void release(SocketClient client) {
        client.releaseResources();
    }

    static {
        Static.regClass(312);
        cinitclone();
    }
}
