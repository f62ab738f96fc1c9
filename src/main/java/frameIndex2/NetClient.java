package frameIndex2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class NetClient {

    public SocketConnection socket;
    public DataInputStream input;
    private DataOutputStream output;
    public Thread connectThread;
    public Thread readThread;
    private Thread pollThread;

    public boolean open;
    public boolean ready;
    boolean busy;
    public boolean stopped;
    public boolean enabled = (consts[0] != 0);

    public int bytesSent;

    public String address;

    public byte[] buffer;
    /**
     * Positions in buffer for decoding and encoding; each masked byte moves its position on by
     * one, and the position wraps once it reaches buffer.length.
     */
    private byte readPos;
    private byte writePos;

    public int timeout;
    long timestamp;
    public NetListener listener;
    private MessageQueue queue;
    private final PacketSender sender;

    /**
     * Created in cinitclone after initConstants and initStrings, because the field initializers
     * and the constructor read consts and strings.
     */
    protected static NetClient instance;
    private static String[] strings;
    private static int[] consts;
    public static boolean loaded;

    public final void setListener(NetListener listener) {
        this.listener = listener;
    }

    /**
     * The method is synchronized so that packets written from different threads do not interleave
     * on the output stream.
     */
    private synchronized void writePacket(Packet packet) {
        byte[] data = packet.toByteArray();
        try {
            // The type byte is masked only when busy is set; otherwise it is written as it is.
            if (busy)
                output.writeByte(encodeByte(packet.type));
            else
                output.writeByte(packet.type);

            new StringBuffer(strings[consts[3]])
                    .append(packet.type).toString();

            int n;
            byte encoded;
            if (data != null) {
                n = data.length;
                // When busy is set and the type differs from consts[4], the length goes out as two
                // masked bytes: the length shifted by consts[5], then its low byte. Otherwise
                // writeShort writes the length unmasked.
                if ( (packet.type != consts[4]) && (busy) ) {
                    encoded = encodeByte((byte) (n >> consts[5]));
                    output.writeByte(encoded);
                    encoded = encodeByte((byte) n);
                    output.writeByte(encoded);
                }
                else {
                    output.writeShort(n);
                }

                // Masking happens in place, so the data array now holds masked bytes after the
                // call.
                if (busy) {
                    for (n = consts[0]; n < data.length; n++)
                        data[n] = encodeByte(data[n]);
                }
                output.write(data);
                // bytesSent counts the payload plus a fixed header size taken from consts[6].
                bytesSent += data.length + consts[6];
            }
            else {
                output.writeShort(consts[0]);
                bytesSent += consts[6];
            }

            output.flush();
            "".length();
        }
        catch (IOException e) {
            // I/O errors are only printed, so the caller gets no sign that the packet failed.
            e.printStackTrace();
        }
    }

    /**
     * Returns at once if stopped is already set. Otherwise it stops tasks, resets screens and the
     * game, and sets stopped from consts[1] before launching a fresh poll thread.
     */
    public void start() {
        if (stopped) {
            return;
        }
        TaskManager.getInstance().stop();
        ScreenManager.reset();

        Game.reset();
        Game.prepare();
        stopped = (consts[1] != 0);
        // The earlier poll thread is interrupted but not joined before its replacement starts.
        if ( (pollThread != null) ) {
            pollThread.interrupt();
            System.gc();
        }
        pollThread = new Thread(new PollTask(this));
        pollThread.start();
    }

    // XOR-masks an outgoing byte with the rolling key in buffer
    private byte encodeByte(byte value) {
        // Both operands are masked with consts[7] before the XOR. For example, key byte 0x0F and
        // value 0x3C give 0x33 when the mask keeps those bits.
        byte result = (byte) (buffer[writePos++] & consts[7] ^ value & consts[7]);
        // A null buffer throws here, so a key must be in place before any masked write.
        if (writePos >= buffer.length) {
            writePos %= buffer.length;
        }
        return result;
    }

    // connect
    public final void connect(String host, int port) {

        if (!NetConfig.enabled) {
            return;
        }

        host = new StringBuilder(strings[consts[1]]).append(host)
                .append(strings[consts[2]]).append(port).toString();
        // A connect thread starts only when neither open nor ready is set. busy is reset from
        // consts[0] and the old socket reference is dropped first.
        if (!open && !ready) {
            busy = (consts[0] != 0);
            socket = null;
            connectThread = new Thread(new ConnectTask(this, host));
            connectThread.start();
        }
    }

    /**
     * Stops tasks and resets the game before releasing resources; close skips those two steps.
     */
    public void disconnect() {
        TaskManager.getInstance().stop();

        Game.reset();
        releaseResources();
    }

    private void releaseResources() {
        TaskManager.getInstance().stop();

        // Dropping buffer and rewinding both positions means a new key is needed before masking
        // can resume.
        buffer = null;
        readPos = (byte) consts[0];
        writePos = (byte) consts[0];
        try {
            open = (consts[0] != 0);
            ready = (consts[0] != 0);
            // Each resource is set to null after it is closed, so a second call skips it.
            if (socket != null) {
                socket.close();
                socket = null;
            }
            if (output != null) {
                output.close();
                output = null;
            }
            if (input != null) {
                input.close();
                input = null;
            }
            // The read thread is only dereferenced, not interrupted.
            readThread = null;
            System.gc();
            "".length();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    // close
    public final void close() {
        releaseResources();
    }

    static MessageQueue getQueue(NetClient client) {
        return client.queue;
    }

    /**
     * Installs the stream that writePacket writes to; writePacket needs it to be set first.
     */
    static void setOutput(NetClient client, DataOutputStream output) {
        client.output = output;
    }

    static PacketSender getSender(NetClient client) {
        return client.sender;
    }

    // clears
    public static void clears() {
        // After clears, getInstance returns null, and constructing a NetClient throws because the
        // constructor reads strings and consts.
        strings = null;
        instance = null;
        consts = null;
        loaded = false;
    }

    public static NetClient getInstance() {
        return instance;
    }

    static void resetInstance(NetClient client) {
        client.releaseResources();
    }

    static void setQueue(NetClient client, MessageQueue queue) {
        client.queue = queue;
    }

    public final boolean isOpen() {
        return open;
    }

    static void send(NetClient client, Packet packet) {
        client.writePacket(packet);
    }

    /**
     * Only adds the packet to the sender engine's queue; nothing is written to the socket here.
     */
    public final void enqueue(Packet packet) {
        sender.engine.queue.addElement(packet);
    }

    // XOR-unmasks an incoming byte with the rolling key in buffer
    static byte decodeByte(NetClient client, byte value) {
        // Uses the same masking as encodeByte but with readPos, so the read and write key
        // positions move independently.
        byte result = (byte) (client.buffer[client.readPos++] & consts[7] ^ value & consts[7]);
        if (client.readPos >= client.buffer.length) {
            client.readPos %= client.buffer.length;
        }
        return result;
    }

    // cinit
    static {
        Static.regClass(312);
        cinitclone();
    }

    // cinitclone
    public static void cinitclone() {
        NetClient.initConstants();
        NetClient.initStrings();
        instance = new NetClient();
    }

    // initConstants
    private static void initConstants() {
        // Must run before initStrings, which takes its array size and indexes from consts.
        consts  = new int[9];
        consts[0] = (0x1a^0x3f) & ~(0xb8^0x9d);
        consts[1] = " ".length();
        consts[2] = "  ".length();
        consts[3] = "   ".length();
        consts[4] = -((0xef^0x8f)^(34+46-12+59));
        consts[5] = (119+55-72+32)^(75+134-196+129);
        consts[6] = (134+94-218+131)^(90+125-133+54);
        consts[7] = 97+143-50+65;
        consts[8] = (0x68^0x4f)^(0x9c^0xbf);
    }

    // initStrings
    private static void initStrings() {
        strings = new String[consts[8]];
        strings[consts[0]] = "";
        strings[consts[1]] = "socket://";
        strings[consts[2]] = ":";
        strings[consts[3]] = "cmd send ---> ";
    }

    public NetClient() {
        sender = new PacketSender(this);
        buffer = null;
        address = strings[consts[0]];
    }
}
