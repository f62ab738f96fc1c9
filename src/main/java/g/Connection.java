package g;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class Connection {

    protected static Connection instance;
    public boolean active;
    public String address;
    public boolean connected;
    private DataOutputStream output;
    public boolean ready;
    public ConnectionListener listener;
    private final Session session;
    private PacketHandler handler;
    boolean connecting;
    public DataInputStream input;
    public boolean stopped;
    public SocketConnection socket;
    public Thread receiveThread;
    private Thread pollThread;
    public Thread connectThread;
    public byte[] buffer;
    /**
     * Two independent cursors into buffer, so decode and decodeByteOf each keep their own place in
     * the same key.
     */
    private byte readPos;
    private byte writePos;
    public static boolean initialized;
    public int counter;
    public int bytesSent;
    long timestamp;

    private static String[] labels;
    /**
     * Filled by initConstants: index 0 is 0, 1 is 1, 4 is the packet type -31, 5 is the shift 8, 6
     * is the 5 added to bytesSent per packet, 7 evaluates to 255, and 8 is the size of labels.
     */
    private static int[] constants;

    static {
        Static.regClass(312);
        cinitclone();
    }

    public final void connect(String host, int port) {
        // With networking off, or with a link already ready or connected, nothing is started.
        if (!Settings.networkEnabled) {
            return;
        }
        String url = new StringBuilder(labels[1])
                .append(host).append(labels[2]).append(port).toString();

        if (this.ready || this.connected) {
            return;
        }
        // Always clears connecting, since constants[0] is 0, so masking stays off unless the flag
        // is set again.
        this.connecting = constants[0] != 0;
        this.socket = null;

        // The socket is opened on a separate thread, so connect returns before any socket exists.
        this.connectThread = new Thread(new ConnectTask(this, url));
        this.connectThread.start();
    }

    private void closeConnection() {
        Dispatcher.getInstance().stop();

        // Dropping the key and zeroing both cursors means masking restarts from key position 0
        // once a key is set again.
        this.buffer = null;
        this.readPos = (byte) constants[0];
        this.writePos = (byte) constants[0];

        try {
            this.ready = constants[0] != 0;
            this.connected = constants[0] != 0;
            // An exception from any close skips the remaining steps of this block and is only
            // printed.
            if (isNotNull(this.socket)) {
                this.socket.close();
                this.socket = null;
            }
            if (isNotNull(this.output)) {
                this.output.close();
                this.output = null;
            }
            if (isNotNull(this.input)) {
                this.input.close();
                this.input = null;
            }
            this.receiveThread = null;
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void start() {
        // start runs once per stopped cycle: the first call sets stopped (constants[1] is 1), and
        // later calls return here while it stays set.
        if (isNonZero(this.stopped ? 1 : 0)) {
            return;
        }
        // Dispatcher, Loader and Game are stopped or reset before a new PollTask thread replaces
        // any previous one, which is interrupted first.
        Dispatcher.getInstance().stop();
        Loader.reset();
        Game.halt();
        Game.reset();
        this.stopped = constants[1] != 0;
        if (isNotNull(this.pollThread)) {
            this.pollThread.interrupt();
            System.gc();
        }
        this.pollThread = new Thread(new PollTask(this));
        this.pollThread.start();
    }

    // XORs the byte with the next key byte, wrapping around the key
    private byte decode(byte b) {
        byte b2 = this.buffer[this.writePos];
        // The cursor advances by one per byte and wraps once it reaches the key length, so a
        // 4-byte key is used at positions 0, 1, 2, 3, 0, and so on.
        this.writePos = (byte) (this.writePos + constants[1]);
        // constants[7] evaluates to 255, so both operands are reduced to their low eight bits
        // before the XOR.
        b2 = (byte) (b2 & constants[7] ^ b & constants[7]);
        if (isAtLeast(this.writePos, this.buffer.length)) {
            this.writePos %= this.buffer.length;
        }
        return b2;
    }

    /**
     * Same masking as decode but driven by readPos, so calls here never move the position that
     * sendPacket uses.
     */
    static byte decodeByteOf(Connection c, byte b) {
        byte b2 = c.buffer[c.readPos];
        c.readPos = (byte) (c.readPos + constants[1]);
        b2 = (byte) (b2 & constants[7] ^ b & constants[7]);
        if (isAtLeast(c.readPos, c.buffer.length)) {
            c.readPos %= c.buffer.length;
        }
        return b2;
    }

    public final void reset() {
        closeConnection();
    }

    public final void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

    /**
     * The static helpers below take the Connection explicitly and expose its private handler,
     * output stream, session, close and send paths to other classes in the package.
     */
    static PacketHandler getHandler(Connection c) {
        return c.handler;
    }

    static void setHandler(Connection c, PacketHandler handler) {
        c.handler = handler;
    }

    static void sendPacketTo(Connection c, Packet packet) {
        c.sendPacket(packet);
    }

    /**
     * Synchronized so concurrent senders cannot interleave the bytes of two packets on the stream.
     */
    private synchronized void sendPacket(Packet packet) {
        int i;
        byte[] data = packet.toBytes();
        try {
            if (isNonZero(this.connecting ? 1 : 0)) {
                // The type byte is masked first, so it takes the next key position ahead of the
                // length and payload.
                byte td = this.decode(packet.type);
                this.output.writeByte(td);
            } else {
                this.output.writeByte(packet.type);
            }

            new StringBuffer(labels[3]).append(packet.type).toString();

            if (isNotNull(data)) {
                int size = data.length;
                // Type -31 always sends its length as a plain big-endian short, even with masking
                // on; other masked types send two masked bytes, high then low, e.g. size 300 gives
                // 1 and 44.
                if (isNotEqual(packet.type, constants[4]) && isNonZero(this.connecting ? 1 : 0)) {
                    byte second = this.decode((byte) (size >> constants[5]));
                    this.output.writeByte(second);
                    byte third = this.decode((byte) size);
                    this.output.writeByte(third);
                } else {
                    this.output.writeShort(size);
                }
                // The payload is masked in place in the array toBytes returned, for type -31 as
                // well.
                if (isNonZero(this.connecting ? 1 : 0)) {
                    i = constants[0];
                    while (!isAtLeast(i, data.length)) {
                        data[i] = this.decode(data[i]);
                        ++i;
                    }
                }
                this.output.write(data);
                // bytesSent grows by the payload length plus 5; with null data a zero length is
                // written and only 5 is added.
                this.bytesSent += data.length + constants[6];
            } else {
                this.output.writeShort(constants[0]);
                this.bytesSent += constants[6];
            }
            this.output.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final boolean isReady() {
        return this.ready;
    }

    /**
     * Writes nothing to the socket; it appends the packet to the handler held by the session's
     * owner.
     */
    public final void enqueue(Packet packet) {
        this.session.owner.handler.addElement(packet);
    }

    public void disconnect() {
        Dispatcher.getInstance().stop();
        Game.halt();
        // reset goes through closeConnection, which stops the Dispatcher again after the stop
        // above.
        reset();
    }

    public static Connection getInstance() {
        return instance;
    }

    static void closeFrom(Connection c) {
        c.closeConnection();
    }

    static void setOutput(Connection c, DataOutputStream output) {
        c.output = output;
    }

    static Session getSession(Connection c) {
        return c.session;
    }

    public static void cinitclone() {
        // initConstants must run first because initStrings sizes labels from constants[8], and the
        // constructor reads both arrays, so the instance is created last.
        initConstants();
        initStrings();

        Connection.instance = new Connection();
    }

    private static void initStrings() {
        labels = new String[constants[8]];
        labels[0] = "";
        labels[1] = "socket://";
        labels[2] = ":";
        labels[3] = "cmd send ---> ";
    }

    private static void initConstants() {
        constants = new int[9];
        constants[0] = 0;
        constants[1] = " ".length();
        constants[2] = "  ".length();
        constants[3] = "   ".length();
        constants[4] = -31;
        constants[5] = 8;
        constants[6] = 5;
        constants[7] = 97 + 143 - 50 + 65;
        constants[8] = 4;
    }

    /**
     * After this, constructing a Connection or building a connect URL fails until cinitclone runs
     * again.
     */
    public static void clears() {
        labels = null;
        instance = null;
        constants = null;
        initialized = false;
    }

    private static boolean isAtLeast(int a, int b) { return a >= b; }
    private static boolean isNotEqual(int a, int b) { return a != b; }
    private static boolean isNonZero(int a) { return a != 0; }
    private static boolean isNotNull(Object o) { return o != null; }

    public Connection() {
        this.active = constants[0] != 0;
        // Each connection creates its own Session, passing itself in.
        this.session = new Session(this);
        this.buffer = null;
        this.address = labels[0];
    }
}
