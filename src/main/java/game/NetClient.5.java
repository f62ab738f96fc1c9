/*
 * Manages one socket connection through a single static instance built in the static initializer.
 * connect builds a socket URL from host and port and starts a ConnectTask thread. start clears the
 * interface and starts a StartTask thread, and disconnect tears down the socket and streams.
 * writePacket sends a type byte, a length and the payload, XORing every byte with the key in
 * buffer when connecting is set. readByte does the same for incoming bytes with its own position.
 */
package game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class NetClient
{
    private DataOutputStream output;
    private Thread workerThread;
    public DataInputStream input;
    public SocketConnection socket;
    public boolean started;
    /**
     * Counts bytes written, header included; writePacket adds to it only after a write that did
     * not throw.
     */
    public int bytesSent;
    private final Sender helper;
    protected static NetClient instance;
    /**
     * Read and write keep separate positions into buffer, so each direction walks the key on its
     * own; disconnect rewinds both.
     */
    private byte readPos;
    public byte[] buffer;
    private byte writePos;
    private NetHandler handler;
    boolean connecting;
    public boolean active;
    public boolean opened;
    public boolean connected;
    public StatusListener statusListener;
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    // XORs an incoming byte with the key buffer, advancing the read position cyclically
    static byte readByte(final NetClient client, final byte b) {
        // Needs buffer to be non-null, and disconnect sets it to null; the position is wrapped
        // with a modulo once it reaches the buffer length.
        final byte[] buffer = client.buffer;
        final byte readPos = client.readPos;
        client.readPos += NetClient.ints[1];
        final byte b2 = (byte)(buffer[readPos] & NetClient.ints[7] ^ (b & NetClient.ints[7]));
        if (isAtLeast(client.readPos, client.buffer.length)) {
            client.readPos %= client.buffer.length;
        }
        return b2;
    }
    
    public final void setStatusListener(final StatusListener statusListener) {
        this.statusListener = statusListener;
    }
    
    /**
     * Synchronized so concurrent calls cannot interleave header and payload bytes or advance
     * writePos out of order.
     */
    private synchronized void writePacket(final Packet packet) {
        final byte[] bytes = packet.toBytes();
        try {
            // The type byte takes the next key position, so header and payload use consecutive key
            // bytes in the order they are written.
            if (isNonZero(this.connecting ? 1 : 0)) {
                this.output.writeByte(this.encryptByte(packet.type));
            }
            else {
                this.output.writeByte(packet.type);
            }
            new StringBuffer(NetClient.strings[NetClient.ints[3]]).append(packet.type).toString();
            if (isNotNull(bytes)) {
                final int n = bytes.length;
                // With masking on and a type other than ints[4], the length goes out as two XORed
                // bytes, high part first; otherwise writeShort sends it unmasked.
                if (isNotEqual(packet.type, NetClient.ints[4]) && isNonZero(this.connecting ? 1 : 0)) {
                    this.output.writeByte(this.encryptByte((byte)(n >> NetClient.ints[5])));
                    this.output.writeByte(this.encryptByte((byte)n));
                }
                else {
                    this.output.writeShort(n);
                }
                // Masks in place, so the array returned by toBytes holds masked bytes afterward.
                if (isNonZero(this.connecting ? 1 : 0)) {
                    int i = NetClient.ints[0];
                    while (!isAtLeast(i, bytes.length)) {
                        bytes[i] = this.encryptByte(bytes[i]);
                        ++i;
                    }
                }
                this.output.write(bytes);
                this.bytesSent += NetClient.ints[6] + bytes.length;
            }
            else {
                // A packet with no payload still sends a length field, so the header keeps the
                // same shape.
                this.output.writeShort(NetClient.ints[0]);
                this.bytesSent += NetClient.ints[6];
            }
            this.output.flush();
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
    }
    
    private static void initStrings() {
        NetClient.strings = new String[NetClient.ints[8]];
        NetClient.strings[NetClient.ints[0]] = "";
        NetClient.strings[NetClient.ints[1]] = "socket://";
        NetClient.strings[NetClient.ints[2]] = ":";
        NetClient.strings[NetClient.ints[3]] = "cmd send ---> ";
    }
    
    public static NetClient getInstance() {
        return NetClient.instance;
    }
    
    private static void initIntConstants() {
        (NetClient.ints = new int[9])[0] = ((0x1A ^ 0x3F) & ~(0xB8 ^ 0x9D));
        NetClient.ints[1] = " ".length();
        NetClient.ints[2] = "  ".length();
        NetClient.ints[3] = "   ".length();
        NetClient.ints[4] = -(0xEF ^ 0x8F ^ 34 + 46 - 12 + 59);
        NetClient.ints[5] = (119 + 55 - 72 + 32 ^ 75 + 134 - 196 + 129);
        NetClient.ints[6] = (134 + 94 - 218 + 131 ^ 90 + 125 - 133 + 54);
        NetClient.ints[7] = 97 + 143 - 50 + 65;
        NetClient.ints[8] = (0x68 ^ 0x4F ^ (0x9C ^ 0xBF));
    }
    
    /**
     * Returns at once if started is already set; otherwise it stops background work and resets
     * screens, input and messages before launching the worker.
     */
    public void start() {
        if (isNonZero(this.started ? 1 : 0)) {
            return;
        }
        BackgroundService.getInstance().stop();
        Screens.hideAll();
        GameCanvas.resetInput();
        GameCanvas.clearMessages();
        this.started = (NetClient.ints[1] != 0);
        // interrupt only signals the old worker and does not wait for it to finish before the new
        // one starts.
        if (isNotNull(this.workerThread)) {
            this.workerThread.interrupt();
            System.gc();
        }
        (this.workerThread = new Thread(new StartTask(this))).start();
    }
    
    // XORs an outgoing byte with the key buffer, advancing the write position cyclically
    private byte encryptByte(final byte b) {
        final byte[] buffer = this.buffer;
        final byte writePos = this.writePos;
        this.writePos += NetClient.ints[1];
        final byte b2 = (byte)(buffer[writePos] & NetClient.ints[7] ^ (b & NetClient.ints[7]));
        if (isAtLeast(this.writePos, this.buffer.length)) {
            this.writePos %= this.buffer.length;
        }
        return b2;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Does nothing when NetSettings disables networking or when the client is already opened or
     * connected.
     */
    public final void connect(final String s, final int n) {
        if (isZero(NetSettings.enabled ? 1 : 0)) {
            return;
        }
        final String value = String.valueOf(new StringBuilder(NetClient.strings[NetClient.ints[1]]).append(s).append(NetClient.strings[NetClient.ints[2]]).append(n));
        if (isZero(this.opened ? 1 : 0) && isZero(this.connected ? 1 : 0)) {
            // Clears any earlier socket and resets connecting before the ConnectTask thread works
            // with the URL.
            this.connecting = (NetClient.ints[0] != 0);
            this.socket = null;
            (this.connectThread = new Thread(new ConnectTask(this, value))).start();
        }
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    static NetHandler getHandler(final NetClient client) {
        return client.handler;
    }
    
    public void close() {
        BackgroundService.getInstance().stop();
        GameCanvas.resetInput();
        this.disconnect();
    }
    
    public final boolean isOpen() {
        return this.opened;
    }
    
    /**
     * Only hands the packet to the sender host's handler via addElement; nothing is written to the
     * socket here.
     */
    public final void enqueue(final Packet packet) {
        this.helper.host.handler.addElement(packet);
    }
    
    public final void reset() {
        this.disconnect();
    }
    
    /**
     * Drops the key and rewinds both positions, so a new session's key is used from its start in
     * both directions.
     */
    private void disconnect() {
        BackgroundService.getInstance().stop();
        this.buffer = null;
        this.readPos = (byte)NetClient.ints[0];
        this.writePos = (byte)NetClient.ints[0];
        // One try covers every close, so an exception from the socket close leaves output and
        // input open and still referenced.
        try {
            this.opened = (NetClient.ints[0] != 0);
            this.connected = (NetClient.ints[0] != 0);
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
            this.readThread = null;
            System.gc();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Order matters: strings is sized and indexed through ints, and the constructor reads both
     * arrays, so the instance is created last.
     */
    public static void cinitclone() {
        initIntConstants();
        initStrings();
        NetClient.instance = new NetClient();
    }
    
    /**
     * Afterward getInstance returns null, and constructing a NetClient fails because the
     * constructor reads ints and strings.
     */
    public static void clears() {
        NetClient.strings = null;
        NetClient.instance = null;
        NetClient.ints = null;
        NetClient.initialized = false;
    }
    
    public NetClient() {
        this.active = (NetClient.ints[0] != 0);
        this.helper = new Sender(this);
        // buffer starts null, so encryptByte and readByte must not run until a key is assigned.
        this.buffer = null;
        this.address = NetClient.strings[NetClient.ints[0]];
    }
    
    static void sendPacket(final NetClient client, final Packet packet) {
        client.writePacket(packet);
    }
    
    public int timeout;
    public Thread readThread;
    public Thread connectThread;
    public String address;
    long timestamp;
    private static int[] ints;
    private static String[] strings;
    public static boolean initialized;
    
    static {
        Static.regClass(312);
        cinitclone();
    }
    
    static void setOutput(final NetClient client, final DataOutputStream output) {
        client.output = output;
    }
    
    static void setHandler(final NetClient client, final NetHandler handler) {
        client.handler = handler;
    }
    
    static void closeInstance(final NetClient client) {
        client.disconnect();
    }
    
    static Sender getSender(final NetClient client) {
        return client.helper;
    }
}
