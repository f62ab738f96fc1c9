package game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class NetClient {
    private final Session session;
    /**
     * Key bytes for the masking; closeStreams drops it, so it must be set again before any masked
     * traffic.
     */
    public byte[] buffer;
    public boolean linked;
    private MessageQueue queue;
    public Thread readThread;
    public Thread connectThread;
    private Thread pingThread;
    private DataOutputStream out;
    public DataInputStream input;
    public boolean active;
    public boolean enabled;
    public NetListener listener;
    /**
     * Next key index for outgoing bytes; readPos is the separate index for incoming ones, so the
     * two directions advance independently.
     */
    private byte writePos;
    private byte readPos;
    public String address;
    public boolean reconnecting;
    public boolean running;
    /**
     * Running total of header plus payload bytes sent.
     */
    public int bytesWritten;
    public SocketConnection socket;
    protected static NetClient instance;
    private static int[] constants;
    private static String[] messages;
    public static boolean loaded;
    long timestamp;
    public int retryCount;

    /**
     * An exception from any close is only printed, and it skips the remaining closes and the
     * readThread reset.
     */
    private void closeStreams() {
        BackgroundWorker.getInstance().stopWorker();
        buffer = null;
        readPos = (byte) constants[0];
        writePos = (byte) constants[0];
        try {
            active = constants[0] != 0;
            linked = constants[0] != 0;
            if (isNotNull(socket)) {
                socket.close();
                socket = null;
            }
            if (isNotNull(out)) {
                out.close();
                out = null;
            }
            if (isNotNull(input)) {
                input.close();
                input = null;
            }
            readThread = null;
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
        "".length();
        if (-" ".length() >= "   ".length()) {
            return;
        }
    }

    // XORs a byte with the next byte of the rolling key for the incoming direction
    static byte readByte(final NetClient client, byte key) {
        final NetClient conn = client;
        final byte[] data = client.buffer;
        final byte pos = conn.readPos;
        conn.readPos = (byte) (pos + constants[1]);
        final byte result = (byte) (data[pos] & constants[7] ^ key & constants[7]);
        if (isAtLeast(conn.readPos, conn.buffer.length)) {
            conn.readPos %= conn.buffer.length;
        }
        return result;
    }

    public final void setListener(final NetListener listener) {
        this.listener = listener;
    }

    /**
     * Synchronized so that packets sent from different threads never interleave on the stream, and
     * so the write position advances in step with the bytes actually sent.
     */
    private synchronized void sendPacket(final Packet packet) {
        final byte[] payload = packet.toByteArray();
        try {
            if (isNonZero(this.reconnecting ? 1 : 0)) {
                final byte encoded = this.xorNext(packet.type);
                this.out.writeByte(encoded);
                "".length();
                if ("   ".length() == " ".length()) {
                    return;
                }
            } else {
                this.out.writeByte(packet.type);
            }
            // Builds a log line that is then discarded.
            new StringBuffer(NetClient.messages[constants[3]]).append(packet.type).toString();
            "".length();
            if (isNotNull(payload)) {
                final int length = payload.length;
                // A packet whose type equals constants[4] keeps an unmasked two-byte length even
                // while masking is on.
                if (isDifferent(packet.type, constants[4]) && isNonZero(this.reconnecting ? 1 : 0)) {
                    // The length is sent as two masked bytes: first the length shifted right by
                    // constants[5], then its low byte, each taking the next key byte.
                    final byte hi = this.xorNext((byte) (length >> constants[5]));
                    this.out.writeByte(hi);
                    final byte lo = this.xorNext((byte) length);
                    this.out.writeByte(lo);
                    "".length();
                    if (((0x45 ^ 0x70) & ~(0x9f ^ 0xaa)) >= "   ".length()) {
                        return;
                    }
                } else {
                    this.out.writeShort(length);
                }
                if (isNonZero(this.reconnecting ? 1 : 0)) {
                    int index = constants[0];
                    "".length();
                    if ("   ".length() <= "  ".length()) {
                        return;
                    }
                    for (; !isAtLeast(index, payload.length); ++index) {
                        // The payload array from toByteArray is masked in place.
                        payload[index] = this.xorNext(payload[index]);
                    }
                }
                this.out.write(payload);
                // constants[6] accounts for the header bytes written ahead of the payload.
                this.bytesWritten += constants[6] + payload.length;
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                // A packet without a payload still sends a short length field, using constants[0].
                this.out.writeShort(constants[0]);
                this.bytesWritten += constants[6];
            }
            this.out.flush();
        } catch (IOException e) {
            // Write failures are only printed; the flush is skipped and the caller is not told.
            e.printStackTrace();
        }
        "".length();
        if ("   ".length() < 0) {
            return;
        }
    }

    public static NetClient getInstance() {
        return NetClient.instance;
    }

    public NetClient() {
        super();
        this.enabled = (NetClient.constants[0] != 0);
        this.session = new Session(this);
        this.buffer = null;
        this.address = NetClient.messages[constants[0]];
    }

    /**
     * initStrings sizes and indexes its array from constants, so initInts must run first; the
     * instance is created last because the constructor reads both tables.
     */
    public static void cinitclone() {
        initInts();
        initStrings();
        NetClient.instance = new NetClient();
    }

    /**
     * Runs only once, while running is unset. It interrupts any earlier thread held in pingThread
     * before starting a new ReaderTask, and nothing here clears running again.
     */
    public void startReader() {
        if (isNonZero(this.running ? 1 : 0)) {
            return;
        }
        BackgroundWorker.getInstance().stopWorker();
        DataCache.clear();
        Game.resetNetworkState();
        Game.prepareConnect();
        this.running = (constants[1] != 0);
        if (isNotNull(this.pingThread)) {
            this.pingThread.interrupt();
            System.gc();
        }
        this.pingThread = new Thread(new ReaderTask(this));
        this.pingThread.start();
    }

    // XORs a byte with the next byte of the rolling key for the outgoing direction
    private byte xorNext(byte key) {
        final byte[] data = this.buffer;
        final byte pos = this.writePos;
        this.writePos = (byte) (pos + constants[1]);
        final byte result = (byte) (data[pos] & constants[7] ^ key & constants[7]);
        if (isAtLeast(this.writePos, this.buffer.length)) {
            this.writePos %= this.buffer.length;
        }
        return result;
    }

    /**
     * Does nothing unless NetConfig.enabled is set. A new connect thread is started only when the
     * client is neither active nor linked, so repeated calls during a live connection are ignored.
     */
    public final void connect(final String host, final int port) {
        if (isZero(NetConfig.enabled ? 1 : 0)) {
            return;
        }
        String url = String.valueOf(new StringBuilder(NetClient.messages[constants[1]]).append(host).append(NetClient.messages[constants[2]]).append(port));
        if (isZero(this.active ? 1 : 0) && isZero(this.linked ? 1 : 0)) {
            // Sets reconnecting to the constants[0] flag, the same one closeStreams writes into
            // active and linked, before the new connection's first packet.
            this.reconnecting = (constants[0] != 0);
            this.socket = null;
            this.connectThread = new Thread(new ConnectTask(this, url));
            this.connectThread.start();
        }
    }

    /**
     * getQueue, setQueue, setOutput, getSession, dispatch and closeQuietly give the task classes
     * in this package access to private state and methods.
     */
    static MessageQueue getQueue(final NetClient client) {
        return client.queue;
    }

    /**
     * Stops the worker and resets the game's network state before closing, which close alone does
     * not do.
     */
    public void reset() {
        BackgroundWorker.getInstance().stopWorker();
        Game.resetNetworkState();
        this.closeStreams();
    }

    private static void initInts() {
        (NetClient.constants = new int[9])[0] = (0x1A ^ 0x3F) & ~(0xB8 ^ 0x9D);
        NetClient.constants[1] = " ".length();
        NetClient.constants[2] = "  ".length();
        NetClient.constants[3] = "   ".length();
        NetClient.constants[4] = -(0xEF ^ 0x8F ^ 34 + 46 - 12 + 59);
        NetClient.constants[5] = (119 + 55 - 72 + 32 ^ 75 + 134 - 196 + 129);
        NetClient.constants[6] = (134 + 94 - 218 + 131 ^ 90 + 125 - 133 + 54);
        NetClient.constants[7] = 97 + 143 - 50 + 65;
        NetClient.constants[8] = (0x68 ^ 0x4F ^ (0x9C ^ 0xBF));
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNonZero(final int i) {
        return i != 0;
    }

    static void setOutput(final NetClient client, final DataOutputStream out) {
        client.out = out;
    }

    public final boolean isActive() {
        return this.active;
    }

    /**
     * Appends through the session's owner rather than this.queue directly, and needs a queue to
     * have been set with setQueue first.
     */
    public final void enqueue(final Packet packet) {
        this.session.owner.queue.addElement(packet);
    }

    private static void initStrings() {
        (NetClient.messages = new String[constants[8]])[constants[0]] = "";
        NetClient.messages[constants[1]] = "socket://";
        NetClient.messages[constants[2]] = ":";
        NetClient.messages[constants[3]] = "cmd send ---> ";
    }

    static Session getSession(final NetClient client) {
        return client.session;
    }

    private static boolean isAtLeast(final int i, final int i2) {
        return i >= i2;
    }

    private static boolean isDifferent(final int i, final int i2) {
        return i != i2;
    }

    public final void close() {
        this.closeStreams();
    }

    static void setQueue(final NetClient client, final MessageQueue queue) {
        client.queue = queue;
    }

    static void closeQuietly(final NetClient client) {
        client.closeStreams();
    }

    static void dispatch(final NetClient client, final Packet packet) {
        client.sendPacket(packet);
    }

    private static boolean isZero(final int i) {
        return i == 0;
    }

    /**
     * Drops the shared instance and both tables; getInstance returns null, and new instances
     * cannot be built, until cinitclone runs again.
     */
    public static void clears() {
        NetClient.messages = null;
        NetClient.instance = null;
        NetClient.constants = null;
        NetClient.loaded = false;
    }

    static {
        Static.regClass(312);
        cinitclone();
    }
}
