package u;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class Class_Connection {
    private final Class_Router router;
    public Class_Callback callback;
    public boolean enabled;
    public boolean paused;
    public String url;
    boolean encrypted;
    public SocketConnection socket;
    public DataInputStream input;
    private DataOutputStream out;
    private Class_Listener listener;
    public Thread readThread;
    public Thread sendThread;
    private Thread pollThread;
    public boolean open;
    public boolean ready;
    /**
     * XOR key shared by both directions; it starts null and closeConnection sets it back to null.
     */
    public byte[] buffer;
    /**
     * Index of the next key byte for decoding input; writePos does the same for output, so the two
     * streams never disturb each other's place in the key.
     */
    private byte readPos;
    private byte writePos;
    protected static Class_Connection instance;
    public int bytesSent;
    public int attempts;
    long lastTime;
    public static boolean cleared;
    private static String[] texts;
    private static int[] constants;

    static {
        Static.regClass(312);
        cinitclone();
    }

    public Class_Connection() {
        // enabled starts false and url starts as the empty string, which texts[0] holds.
        this.enabled = constants[0] != 0;
        this.router = new Class_Router(this);
        this.buffer = null;
        this.url = texts[constants[0]];
    }

    public static Class_Connection getInstance() {
        return instance;
    }

    // XOR with the next key byte for incoming data, cycling through the key
    private byte decodeNext(byte value) {
        byte keyByte = buffer[readPos];
        readPos = (byte) (readPos + constants[1]);
        // Masks both bytes to 0..255 before XOR; for example key byte 0x0F and value 0x33 give
        // 0x3C.
        byte result = (byte) (((byte) (keyByte & constants[7])) ^ (((byte) (constants[7] & value)) | 0));
        // Wraps the cursor; with a 4-byte key, position 3 advances to 4 and is reset to 0.
        if (isAtLeast(readPos, buffer.length)) {
            readPos = (byte) (readPos % buffer.length);
        }
        return result;
    }

    // XOR with the next key byte for outgoing data, cycling through the key
    private byte encodeNext(byte value) {
        byte keyByte = buffer[writePos];
        writePos = (byte) (writePos + constants[1]);
        byte result = (byte) (((byte) (keyByte & constants[7])) ^ (((byte) (constants[7] & value)) | 0));
        if (isAtLeast(writePos, buffer.length)) {
            writePos = (byte) (writePos % buffer.length);
        }
        return result;
    }

    public final void reset() {
        closeConnection();
    }

    public void disconnect() {
        Class_Worker.getInstance().stopThread();
        Class_Game.stopTimers();
        closeConnection();
    }

    private void closeConnection() {
        // Starts a new session at key position 0 with no key, so later XOR output matches a peer
        // that also restarts.
        Class_Worker.getInstance().stopThread();
        buffer = null;
        readPos = (byte) constants[0];
        writePos = (byte) constants[0];
        // If closing the socket throws, the later closes and readThread clearing are skipped and
        // the stack trace is printed.
        try {
            this.open = constants[0] != 0;
            this.ready = constants[0] != 0;
            if (isPresent(this.socket)) {
                this.socket.close();
                this.socket = null;
            }
            if (isPresent(this.out)) {
                this.out.close();
                this.out = null;
            }
            if (isPresent(this.input)) {
                this.input.close();
                this.input = null;
            }
            this.readThread = null;
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean isOpen() {
        return this.open;
    }

    public final void enqueue(Class_Packet packet) {
        router.engine.sendQueue.addElement(packet);
    }

    public void connect() {
        if (isNonZero(paused ? 1 : 0)) {
            return;
        }
        Class_Worker.getInstance().stopThread();
        Class_Screens.reset();
        Class_Game.stopTimers();
        Class_Game.clearKeys();
        paused = constants[1] != 0;
        // Interrupts any earlier poll thread before a new one replaces it in the field.
        if (isPresent(this.pollThread)) {
            this.pollThread.interrupt();
            System.gc();
        }
        this.pollThread = new Thread(new Class_PollTask(this));
        this.pollThread.start();
    }

    /**
     * Synchronized so frames from different threads don't interleave and writePos advances in
     * frame order.
     */
    private synchronized void sendPacket(Class_Packet packet) {
        byte[] bytes = packet.toBytes();
        try {
            // The key is consumed in a fixed order (type byte, then any encoded length bytes, then
            // the payload), which the receiver must mirror.
            if (isNonZero(encrypted ? 1 : 0)) {
                this.out.writeByte(encodeNext(packet.type));
            } else {
                this.out.writeByte(packet.type);
            }
            new StringBuffer(texts[constants[3]]).append(packet.type).toString();
            if (isPresent(bytes)) {
                int length = bytes.length;
                // Type -31 and unencrypted frames send the length as a plain big-endian short,
                // which uses no key bytes; otherwise the high and low bytes are encoded one by
                // one.
                if (differs(packet.type, constants[4]) && isNonZero(encrypted ? 1 : 0)) {
                    this.out.writeByte(encodeNext((byte) (length >> constants[5])));
                    this.out.writeByte(encodeNext((byte) length));
                } else {
                    this.out.writeShort(length);
                }
                if (isNonZero(encrypted ? 1 : 0)) {
                    // Encodes the payload in place, overwriting the array returned by toBytes.
                    for (int i = constants[0]; !isAtLeast(i, bytes.length); i++) {
                        bytes[i] = encodeNext(bytes[i]);
                    }
                }
                this.out.write(bytes);
                // Counts 5 plus the payload length; for a 10-byte payload bytesSent grows by 15,
                // and an empty frame adds 5.
                this.bytesSent += constants[6] + bytes.length;
            } else {
                this.out.writeShort(constants[0]);
                this.bytesSent += constants[6];
            }
            this.out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void setCallback(Class_Callback callback) {
        this.callback = callback;
    }

    public final void connectTo(String host, int port) {
        if (isZero(Class_Settings.networkEnabled ? 1 : 0)) {
            return;
        }
        String address = String.valueOf(new StringBuilder(texts[constants[1]]).append(host).append(texts[constants[2]]).append(port));
        // Starts only when the connection is neither open nor ready; encryption is reset to false
        // for the new session.
        if (isZero(this.open ? 1 : 0) && isZero(this.ready ? 1 : 0)) {
            this.encrypted = constants[0] != 0;
            this.socket = null;
            this.sendThread = new Thread(new Class_ConnectTask(this, address));
            this.sendThread.start();
        }
    }

    /**
     * Releases the static tables and the instance; cinitclone must run again before the class is
     * used.
     */
    public static void clears() {
        texts = null;
        instance = null;
        constants = null;
        cleared = false;
    }

    private static void initStrings() {
        texts = new String[constants[8]];
        texts[constants[0]] = "";
        texts[constants[1]] = "socket://";
        texts[constants[2]] = ":";
        texts[constants[3]] = "cmd send ---> ";
    }

    private static void initConstants() {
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

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    private static boolean differs(int left, int right) {
        return left != right;
    }

    private static boolean isPresent(Object obj) {
        return obj != null;
    }

    static byte decodeByte(Class_Connection connection, byte value) {
        return connection.decodeNext(value);
    }

    static Class_Listener getListener(Class_Connection connection) {
        return connection.listener;
    }

    static void setListener(Class_Connection connection, Class_Listener listener) {
        connection.listener = listener;
    }

    static void forceClose(Class_Connection connection) {
        connection.closeConnection();
    }

    static void setOut(Class_Connection connection, DataOutputStream dataOutputStream) {
        connection.out = dataOutputStream;
    }

    static Class_Router getRouter(Class_Connection connection) {
        return connection.router;
    }

    static void send(Class_Connection connection, Class_Packet packet) {
        connection.sendPacket(packet);
    }

    public static void cinitclone() {
        initConstants();
        initStrings();
        // Must follow initConstants and initStrings, because the constructor reads both tables.
        instance = new Class_Connection();
    }
}
