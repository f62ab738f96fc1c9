package game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class NetClient {
    public NetListener listener;
    /**
     * Shared client created by cinitclone; null after clears until cinitclone runs again.
     */
    protected static NetClient instance;
    public String host;
    public SocketConnection socket;
    public DataInputStream input;
    private DataOutputStream output;
    private Session session;
    private final PacketBuffer buffer;
    public Thread connectThread;
    /**
     * Must be set before any coded write or decodeByte call, since both index into it;
     * closeConnection sets it back to null.
     */
    public byte[] cipherKey;
    /**
     * Separate read (A) and write (B) positions in cipherKey let the two directions advance
     * through the key independently.
     */
    private byte keyIndexA;
    private byte keyIndexB;
    public Thread pollThread;
    private Thread monitorThread;
    public static boolean initialized;
    public boolean connected;
    public boolean ready;
    public boolean stopped;
    /**
     * Grows by the header size in constants[6] plus the payload length for each packet written.
     */
    public int bytesSent;
    public int retryCount;
    boolean connecting;
    public boolean debugEnabled;
    long lastActivity;
    private static String[] labels;
    private static int[] constants;

    /**
     * Unlike close, this also resets GameScreen state before closing.
     */
    public void disconnect() {
        NetTimer.getInstance().stop();
        GameScreen.resetState();
        this.closeConnection();
    }

    /**
     * Clearing the key and rewinding both positions means a later session starts from the
     * beginning of whatever key it is given.
     */
    private void closeConnection() {
        NetTimer.getInstance().stop();
        this.cipherKey = null;
        this.keyIndexA = (byte) constants[0];
        this.keyIndexB = (byte) constants[0];
        
        try {
            // Clearing both flags reopens connect, which only starts an attempt when neither is
            // set.
            this.connected = (constants[0] != 0);
            this.ready = (constants[0] != 0);
            
            // Each resource is closed and nulled only if present; an exception from any close is
            // printed and the steps after it, including dropping pollThread, are skipped.
            if (isPresent(this.socket)) {
                this.socket.close();
                this.socket = null;
            }
            
            if (isPresent(this.output)) {
                this.output.close();
                this.output = null;
            }
            
            if (isPresent(this.input)) {
                this.input.close();
                this.input = null;
            }
            
            // Only the reference is dropped here; the thread itself is not interrupted.
            this.pollThread = null;
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // XOR-decodes one received byte with the rolling read key index
    static byte decodeByte(NetClient client, byte value) {
        byte result = (byte) (client.cipherKey[client.keyIndexA++] & constants[7] ^ value & constants[7]);
        
        // The current position is used and then advanced; when it reaches the key length it wraps,
        // so a 4-byte key is applied at positions 0, 1, 2, 3, 0, 1 and so on.
        if (isAtLeast(client.keyIndexA, client.cipherKey.length)) {
            client.keyIndexA = (byte) (client.keyIndexA % client.cipherKey.length);
        }
        
        return result;
    }

    /**
     * Only appends to the buffer's queue; nothing is written to the stream here.
     */
    public final void enqueue(Packet packet) {
        this.buffer.queue.packets.addElement(packet);
    }

    // XOR-encodes one outgoing byte with the rolling write key index
    private byte encryptByte(byte value) {
        // Same XOR as decodeByte but on the write position, so output and input keep separate
        // places in the key.
        byte result = (byte) (this.cipherKey[this.keyIndexB++] & constants[7] ^ value & constants[7]);
        
        if (isAtLeast(this.keyIndexB, this.cipherKey.length)) {
            this.keyIndexB = (byte) (this.keyIndexB % this.cipherKey.length);
        }
        
        return result;
    }

    /**
     * Synchronized so two threads cannot interleave frame bytes or advance keyIndexB out of order.
     */
    private synchronized void writePacket(Packet packet) {
        byte[] data = packet.toBytes();
        
        try {
            // When connecting is set the type byte goes through the write key too; otherwise it is
            // sent as is.
            if (isNonZero(connecting ? 1 : 0)) {
                byte encrypted = this.encryptByte(packet.type);
                this.output.writeByte(encrypted);
            } else {
                this.output.writeByte(packet.type);
            }
            
            StringBuffer sb = new StringBuffer(labels[constants[3]]);
            sb.append(packet.type).toString();
            
            if (isPresent(data)) {
                int length = data.length;
                
                // The length is coded byte by byte, high then low, only for types other than
                // constants[4] while connecting; every other case uses a plain big-endian
                // writeShort.
                boolean useShort = isNotEqual(packet.type, constants[4]) 
                                  && isNonZero(connecting ? 1 : 0);
                
                if (useShort) {
                    byte encryptedHigh = this.encryptByte((byte) (length >> constants[5]));
                    this.output.writeByte(encryptedHigh);
                    
                    byte encryptedLow = this.encryptByte((byte) length);
                    this.output.writeByte(encryptedLow);
                } else {
                    this.output.writeShort(length);
                }
                
                // Payload bytes are coded in place, overwriting the array returned by toBytes, so
                // they consume key positions right after the length bytes.
                if (isNonZero(connecting ? 1 : 0)) {
                    for (int i = constants[0]; !isAtLeast(i, data.length); i++) {
                        data[i] = this.encryptByte(data[i]);
                    }
                }
                
                this.output.write(data);
                this.bytesSent += constants[6] + data.length;
            } else {
                // With no payload only the length field, constants[0], is written, and it is not
                // coded even while connecting.
                this.output.writeShort(constants[0]);
                this.bytesSent += constants[6];
            }
            
            this.output.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run before initLabels and the constructor, since both index by these values.
     */
    private static void initConstants() {
        constants = new int[9];
        constants[0] = ((0x1a ^ 0x3f) & ~(0xb8 ^ 0x9d));
        constants[1] = " ".length();
        constants[2] = "  ".length();
        constants[3] = "   ".length();
        constants[4] = -(0xef ^ 0x8f ^ (34 + 46 - 12 + 59));
        constants[5] = ((119 + 55 - 72 + 32) ^ (75 + 134 - 196 + 129));
        constants[6] = ((134 + 94 - 218 + 131) ^ (90 + 125 - 133 + 54));
        constants[7] = (97 + 143 - 239 + 254);
        constants[8] = ((0x4f ^ 0x68) ^ (0xbf ^ 0x9c));
    }

    /**
     * After this, getInstance returns null and constructing a client fails until cinitclone runs.
     */
    public static void clears() {
        labels = null;
        instance = null;
        constants = null;
        initialized = false;
    }

    /**
     * Entries are the default host, the URL scheme, the host/port separator and a send-log prefix.
     */
    private static void initLabels() {
        labels = new String[constants[8]];
        labels[constants[0]] = "";
        labels[constants[1]] = "socket://";
        labels[constants[2]] = ":";
        labels[constants[3]] = "cmd send ---> ";
    }

    public NetClient() {
        this.debugEnabled = (constants[0] != 0);
        this.buffer = new PacketBuffer(this);
        this.cipherKey = null;
        // Starts from the empty default entry; connect does not store its hostname here.
        this.host = labels[constants[0]];
    }

    /**
     * These static accessors give other classes in the package access to the private connection,
     * session, buffer and output state.
     */
    static void closeQuietly(NetClient client) {
        client.closeConnection();
    }

    static Session getSession(NetClient client) {
        return client.session;
    }

    static void sendPacket(NetClient client, Packet packet) {
        client.writePacket(packet);
    }

    static void setSession(NetClient client, Session session) {
        client.session = session;
    }

    public final void setListener(NetListener listener) {
        this.listener = listener;
    }

    public final void connect(String hostname, int port) {
        if (isZero(NetConfig.networkEnabled ? 1 : 0)) {
            return;
        }
        
        StringBuilder sb = new StringBuilder(labels[constants[1]]);
        sb.append(hostname).append(labels[constants[2]]).append(port);
        String url = sb.toString();
        
        // A call made while connected or ready is ignored without any error.
        if (isZero(this.connected ? 1 : 0) && isZero(this.ready ? 1 : 0)) {
            this.connecting = (constants[0] != 0);
            this.socket = null;
            
            this.connectThread = new Thread(new ConnectTask(this, url));
            this.connectThread.start();
        }
    }

    static PacketBuffer getBuffer(NetClient client) {
        return client.buffer;
    }

    static void setOutput(NetClient client, DataOutputStream stream) {
        client.output = stream;
    }

    public static NetClient getInstance() {
        return instance;
    }

    /**
     * Order matters: constants size and index labels, and the constructor reads labels.
     */
    public static void cinitclone() {
        initConstants();
        initLabels();
        instance = new NetClient();
    }

    /**
     * Once stopped is set here from constants[1], later calls return early, so the shutdown and
     * monitor start run once unless stopped is cleared elsewhere.
     */
    public void start() {
        if (isNonZero(this.stopped ? 1 : 0)) {
            return;
        }
        
        NetTimer.getInstance().stop();
        Resources.release();
        GameScreen.resetState();
        GameScreen.clearScreen();
        
        this.stopped = (constants[1] != 0);
        
        // A monitor thread left from an earlier run is interrupted before a new one starts.
        if (isPresent(this.monitorThread)) {
            this.monitorThread.interrupt();
            System.gc();
        }
        
        this.monitorThread = new Thread(new MonitorTask(this));
        this.monitorThread.start();
    }

    public final void close() {
        this.closeConnection();
    }

    public final boolean isConnected() {
        return this.connected;
    }

    private static boolean isPresent(Object object) {
        return object != null;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isAtLeast(int value, int compareValue) {
        return value >= compareValue;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNotEqual(int value1, int value2) {
        return value1 != value2;
    }

    static {
        // Running cinitclone on class load means getInstance returns a client as soon as the class
        // is used.
        Static.regClass(312);
        cinitclone();
    }
}
