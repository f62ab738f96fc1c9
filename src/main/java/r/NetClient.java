/*
 * Manages one socket connection. connect builds a socket URL from host and port and hands it to a
 * ConnectTask thread, while enqueue adds Commands to a MessageQueue that other classes reach
 * through the package-level static accessors. writeMessage frames each Command as a type byte, a
 * two-byte length and the payload. When retrying is set, it XORs those bytes with cipherTable at
 * writePos, and decodeReceived applies the same table at readPos to incoming bytes. closeStreams
 * resets the cipher cursors and the flags and closes the socket and streams, and cinitclone
 * creates the single instance that getInstance returns.
 */
package r;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class NetClient {

    /**
     * Outbox built with this client; enqueue reaches the queue through the Outbox's owner.
     */
    private final Outbox sender;
    private static int[] constants;

    static {
        Static.regClass(312);
        cinitclone();
    }

    public NetClient() {
        sender = new Outbox(this);
        // strings must already be filled here, which cinitclone ensures by assigning it before it
        // constructs the instance.
        address = strings[0];
    }

    protected static NetClient instance;
    public ConnectionListener listener;
    /**
     * XOR key table, null until assigned from outside and nulled again by closeStreams; both
     * encode paths index it directly, so it must be set and non-empty while retrying is true.
     */
    public byte[] cipherTable = null;
    /**
     * Incoming and outgoing bytes keep separate cursors into cipherTable, so reading never shifts
     * the key position used for writing.
     */
    private byte readPos;
    private byte writePos;
    private static String[] strings;
    /**
     * @fieldType boolean
     */
    public boolean started;
    /**
     * @fieldType java.io.DataOutputStream
     */
    private DataOutputStream output;
    /**
     * @fieldType java.io.DataInputStream
     */
    public DataInputStream input;
    /**
     * @fieldType javax.microedition.io.SocketConnection
     */
    public SocketConnection socket;
    /**
     * @fieldType boolean
     */
    public boolean connected;
    /**
     * @fieldType boolean
     */
    public boolean closing = false;
    /**
     * @fieldType java.lang.String
     */
    public String address;
    /**
     * @fieldType java.lang.Thread
     */
    public Thread readerThread;
    private Thread connectorThread;
    /**
     * @fieldType java.lang.Thread
     */
    public Thread connectThread;
    /**
     * @fieldType boolean
     */
    public boolean ready;
    /**
     * @fieldType boolean
     */
    public static boolean enabled;
    /**
     * Grows by the payload length plus a fixed 5 for every framed message.
     */
    public int bytesWritten;
    long timestamp;
    /**
     * @fieldType int
     */
    public int retryCount;
    private MessageQueue queue;
    /**
     * When true, outgoing frames are XOR-encoded; connect clears it so a fresh connection starts
     * unencoded.
     */
    boolean retrying;

    public static NetClient getInstance() {
        return instance;
    }

    /**
     * The cipher cursors go back to 0 so a later connection restarts the key sequence from its
     * start. The connected and ready flags are cleared before any close, so they read false even
     * if a close throws.
     */
    private void closeStreams() {
        TaskRunner.getInstance().stop();
        cipherTable = null;
        readPos = 0;
        writePos = 0;
        try {
            connected = false;
            ready = false;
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
            readerThread = null;
            System.gc();
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    public final void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

    // XOR with the rolling key table, advancing the read position
    static byte decodeReceived(NetClient conn, byte b) {
        byte k = conn.cipherTable[conn.readPos++];
        k = (byte) (k & 0xFF);
        b &= 0xFF;
        b ^= k;
        b = (byte) (b & 0xFF);
        if (conn.readPos >= conn.cipherTable.length) {
            conn.readPos %= conn.cipherTable.length;
        }
        return b;
    }

    // XOR with the rolling key table, advancing the write position
    private byte decodeByte(byte b) {
        byte k = cipherTable[writePos++];
        k = (byte) (k & 0xFF);
        b &= 0xFF;
        b ^= k;
        b = (byte) (b & 0xFF);
        if (writePos >= cipherTable.length) {
            writePos %= cipherTable.length;
        }
        return b;
    }

    /**
     * Synchronized so the header and payload of one call are not interleaved with another's on
     * output. When retrying, the key advances 3 + payload length positions per message, and only 1
     * + payload length for type -31, whose length is written plain.
     */
    private synchronized void writeMessage(Command cmdObj) {
        byte msgCode = (byte) cmdObj.messageType;
        byte[] data = cmdObj.toBytes();
        try {
            if (retrying) {
                msgCode = decodeByte(msgCode);
                output.writeByte(msgCode);
            } else {
                output.writeByte(cmdObj.messageType);
            }
            StringBuffer sb = new StringBuffer(strings[3]);
            sb.append(cmdObj.messageType);
            sb.toString();
            if (data != null) {
                int dataLen = data.length;
                if (cmdObj.messageType != -31 && retrying) {
                    // The length goes out big-endian one byte at a time so each byte can be
                    // encoded; for example 300 is sent as 0x01 then 0x2C, each XORed.
                    byte b = (byte) (dataLen >> 8);
                    b = decodeByte(b);
                    output.writeByte(b);
                    b = (byte) dataLen;
                    b = decodeByte(b);
                    output.writeByte(b);
                } else {
                    output.writeShort(dataLen);
                }
                if (retrying) {
                    // dataLen is reused as the loop index, and the array from toBytes is
                    // overwritten in place with the encoded bytes.
                    dataLen = 0;
                    for (; dataLen < data.length; dataLen++) {
                        byte b = data[dataLen];
                        b = decodeByte(b);
                        data[dataLen] = b;
                    }
                }
                output.write(data);
                bytesWritten += data.length;
                bytesWritten += 5;
            } else {
                // A command without data still sends a zero length, so every frame has a length
                // field.
                output.writeShort(0);
                bytesWritten += 5;
            }
            output.flush();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * started is never cleared in this class, so later calls return at once. The first call stops
     * other activity, interrupts any previous connector thread and starts a new SendLoop thread.
     */
    public void startWorker() {
        if (started) {
            return;
        }
        TaskRunner.getInstance().stop();
        ScreenManager.releaseResources();
        Engine.stopUpdates();
        Engine.clearEvents();
        started = true;
        if (connectorThread != null) {
            connectorThread.interrupt();
            System.gc();
        }
        connectorThread = new Thread(new SendLoop(this));
        connectorThread.start();
    }

    public final void connect(String host, int port) {
        if (!NetSettings.online) {
            return;
        }
        StringBuilder sb = new StringBuilder(strings[1]).append(host)
                .append(strings[2]).append(port);
        String url = String.valueOf(sb);
        if (!connected && !ready) {
            retrying = false;
            socket = null;
            connectThread = (new Thread(new ConnectTask(this, url)));
            connectThread.start();
        }
    }

    static MessageQueue getQueue(NetClient conn) {
        return conn.queue;
    }

    /**
     * Unlike reset, this also stops Engine updates before closing.
     */
    public void disconnect() {
        TaskRunner.getInstance().stop();
        Engine.stopUpdates();
        closeStreams();
    }

    static void setOutput(NetClient conn, DataOutputStream output) {
        conn.output = output;
    }

    public final boolean isConnected() {
        return connected;
    }

    /**
     * The queue must have been set through setQueue before this call.
     */
    public final void enqueue(Command msgObjIn) {
        sender.owner.queue.addElement(msgObjIn);
    }

    static Outbox getSender(NetClient conn) {
        return conn.sender;
    }

    public final void reset() {
        closeStreams();
    }

    static void setQueue(NetClient conn, MessageQueue queue) {
        conn.queue = queue;
    }

    static void closeConnection(NetClient conn) {
        conn.closeStreams();
    }

    static void sendCommand(NetClient conn, Command cmd) {
        conn.writeMessage(cmd);
    }

    public static void cinitclone() {
        constants = new int[9];
        strings = new String[4];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = -31;
        constants[5] = 8;
        constants[6] = 5;
        constants[7] = 255;
        constants[8] = 4;
        strings[0] = "";
        strings[1] = "socket://";
        strings[2] = ":";
        strings[3] = "cmd send ---> ";
        instance = new NetClient();
    }

    /**
     * After this, getInstance returns null until cinitclone runs again.
     */
    public static void clears() {
        strings = null;
        instance = null;
        constants = null;
        enabled = false;
    }
}
