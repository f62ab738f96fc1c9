package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class NetworkConnection
{

    static
    {
        Static.regClass(312);
        cinitclone();
    }

    /**
     * A new connection starts with verbose off, no key and the empty default address, and hub gets
     * a reference to this connection.
     */
    public NetworkConnection()
    {
        hub = new OutboxHandler(this);
        verbose = constants[0] != 0;
        keyBuffer = null;
        address = strings[constants[0]];
    }

    /**
     * Resets the key and both key positions before closing, so a later encoded write needs a new
     * keyBuffer. Each stream is nulled after it closes so a repeated call skips it. If an
     * exception is thrown, it is printed, and whatever was not yet closed stays set.
     */
    private void closeStreams()
    {
        TaskRunner.getInstance().stop();
        keyBuffer = null;
        readPos = (byte)constants[0];
        writePos = (byte)constants[0];
        try
        {
            // open and ready are cleared first so that connect can start a new attempt afterwards.
            open = constants[0] != 0;
            ready = constants[0] != 0;
            if(isNotNull(socket))
            {
                socket.close();
                socket = null;
            }
            if(isNotNull(output))
            {
                output.close();
                output = null;
            }
            if(isNotNull(input))
            {
                input.close();
                input = null;
            }
            readThread = null;
            System.gc();
            "".length();
            if(-" ".length() >= "   ".length())
            {
                return;
            }
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            "".length();
        }
    }

    public final void connect(String host, int portNumber)
    {
        // Does nothing while NetConfig.enabled is false.
        if(isZero(NetConfig.enabled ? 1 : 0))
        {
            return;
        }
        host = String.valueOf(new StringBuilder(strings[constants[1]]).append(host).append(strings[constants[2]]).append(portNumber));
        // A new attempt starts only when the connection is neither open nor ready; otherwise the
        // call is ignored. Encoding is switched off for each new attempt.
        if(isZero(open ? 1 : 0) && isZero(ready ? 1 : 0))
        {
            encrypting = constants[0] != 0;
            socket = null;
            connectThread = new Thread(new ConnectTask(this, host));
            connectThread.start();
        }
    }

    public final void send(Packet packet)
    {
        // Only queues the packet; the bytes are written later through sendPacket and writePacket.
        hub.owner.outbox.addElement(packet);
    }

    /**
     * Synchronized so that frames written from different threads do not interleave on output. It
     * needs output to be set through setOutput and, when encrypting is on, a non-null keyBuffer.
     */
    private synchronized void writePacket(Packet packet)
    {
        byte data[] = packet.toBytes();
        try {
            byte encrypted;
            if(isNonZero(encrypting ? 1 : 0))
            {
                encrypted = encryptByte(packet.type);
                output.writeByte(encrypted);
                "".length();
                if("   ".length() == " ".length())
                {
                    return;
                }
            }else
            {
                output.writeByte(packet.type);
            }
            new StringBuffer(strings[constants[3]]).append(packet.type).toString();
            "".length();
            if(isNotNull(data))
            {
                int length = data.length;
                // With encoding on, the length goes out as two separately encoded bytes, shifted
                // by constants[5] and constants[0]. The type in constants[4] and unencoded traffic
                // use writeShort instead, which writes high byte first, so a length of 300 is sent
                // as 0x01 then 0x2C.
                if(isNotEqual(packet.type, constants[4]) && isNonZero(encrypting ? 1 : 0))
                {
                    encrypted = encryptByte((byte)(length >> constants[5]));
                    output.writeByte(encrypted);
                    encrypted = encryptByte((byte)(length >> constants[0]));
                    output.writeByte(encrypted);
                    "".length();
                    if(((0x45 ^ 0x70) & ~(0x9f ^ 0xaa)) >= "   ".length())
                    {
                        return;
                    }
                } else
                {
                    output.writeShort(length);
                }
                // Payload bytes are encoded in place, overwriting the array returned by toBytes,
                // and writePos advances by one for each byte.
                if(isNonZero(encrypting ? 1 : 0))
                {
                    int index = constants[0];
                    "".length();
                    if("   ".length() <= "  ".length())
                    {
                        return;
                    }
                    do
                    {
                        if(isGreaterOrEqual(index, data.length))
                        {
                            break;
                        }
                        data[index] = encryptByte(data[index]);
                        index++;
                    } while(true);
                }
                output.write(data);
                // bytesSent grows by constants[6] plus the payload size for each packet, while a
                // packet with no data adds only constants[6].
                bytesSent += constants[6] + data.length;
                "".length();
                if(null != null)
                {
                    return;
                }
            } else
            {
                // A packet without data is still followed by a zero length.
                output.writeShort(constants[0]);
                bytesSent += constants[6];
            }
            output.flush();
        }
        catch(IOException exception)
        {
            exception.printStackTrace();
            "".length();
            if("   ".length() < 0)
            {
                return;
            }
        }
    }

    public static NetworkConnection getInstance()
    {
        return instance;
    }

    public void start()
    {
        // The body runs only while running is false, and it then sets running. Before starting the
        // keep-alive thread it stops the TaskRunner, resets RequestTracker and GameState, and
        // interrupts any earlier keep-alive thread.
        if(isNonZero(running ? 1 : 0))
        {
            return;
        } else
        {
            TaskRunner.getInstance().stop();
            RequestTracker.reset();
            GameState.reset();
            GameState.prepare();
            running = constants[1] != 0;
            if(isNotNull(keepAliveThread))
            {
                keepAliveThread.interrupt();
                System.gc();
            }
            keepAliveThread = new Thread(new KeepAliveTask(this));
            keepAliveThread.start();
            return;
        }
    }

    public void shutdown()
    {
        // Stops tasks and resets game state before closing, whereas close only closes the streams.
        TaskRunner.getInstance().stop();
        GameState.reset();
        closeStreams();
    }

    static void sendPacket(NetworkConnection connection, Packet packet)
    {
        // These package-level accessors let other classes write packets, swap the outbox or output
        // stream, and force a close.
        connection.writePacket(packet);
    }

    static MessageQueue getOutbox(NetworkConnection connection)
    {
        return connection.outbox;
    }

    static void setOutbox(NetworkConnection connection, MessageQueue outbox)
    {
        connection.outbox = outbox;
    }

    static void setOutput(NetworkConnection connection, DataOutputStream output)
    {
        connection.output = output;
    }

    static OutboxHandler getHub(NetworkConnection connection)
    {
        return connection.hub;
    }

    static void forceClose(NetworkConnection connection)
    {
        connection.closeStreams();
    }

    // XOR-decodes one byte with the read-side key stream
    static byte xorByte(NetworkConnection connection, byte value)
    {
        // Uses readPos, which is separate from writePos, so each direction steps through keyBuffer
        // on its own. Only the low eight bits of each side are XORed; key 0x5A with value 0x13
        // gives 0x49, and applying the same key byte to 0x49 returns 0x13.
        byte keyByte = connection.keyBuffer[connection.readPos];
        connection.readPos += constants[1];
        value = (byte)((keyByte & constants[7]) ^ (value & constants[7]));
        // Wraps the position back to the start of the key once it reaches the end; with a 4-byte
        // key, position 3 advances to 4 and then becomes 0.
        if(isGreaterOrEqual(connection.readPos, connection.keyBuffer.length))
        {
            connection.readPos %= connection.keyBuffer.length;
        }
        return value;
    }

    // XOR-encodes one byte with the write-side key stream
    private byte encryptByte(byte value)
    {
        // Steps exactly as xorByte does, but on writePos, and keyBuffer must be non-null.
        byte keyByte = keyBuffer[writePos];
        writePos += constants[1];
        value = (byte)((keyByte & constants[7]) ^ (value & constants[7]));
        if(isGreaterOrEqual(writePos, keyBuffer.length))
        {
            writePos %= keyBuffer.length;
        }
        return value;
    }

    public final void setListener(ConnectionListener connectionListener)
    {
        listener = connectionListener;
    }

    public final boolean isOpen()
    {
        return open;
    }

    public final void close()
    {
        closeStreams();
    }

    private static void initConstants()
    {
        constants = new int[9];
        constants[0] = (0x1a ^ 0x3f) & ~(0xb8 ^ 0x9d);
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = -(0xef ^ 0x8f ^ 34 + 46 - 12 + 59);
        constants[5] = 119 + 55 - 72 + 32 ^ 75 + 134 - 196 + 129;
        constants[6] = 134 + 94 - 218 + 131 ^ 90 + 125 - 133 + 54;
        constants[7] = 97 + 143 - 50 + 65;
        constants[8] = 0x68 ^ 0x4f ^ (0x9c ^ 0xbf);
    }

    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }

    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    private static boolean isGreaterOrEqual(int i, int j)
    {
        return i >= j;
    }

    private static boolean isNotEqual(int i, int j)
    {
        return i != j;
    }

    private static void initStrings()
    {
        // Slot constants[0] is the empty default address, slots 1 and 2 build the socket URL in
        // connect, and slot 3 is the prefix for the send log text.
        strings = new String[constants[8]];
        strings[constants[0]] = "";
        strings[constants[1]] = "socket://";
        strings[constants[2]] = ":";
        strings[constants[3]] = "cmd send ---> ";
    }

    public static void clears()
    {
        // After this, cinitclone must run again before getInstance returns a connection or any
        // code that reads strings or constants is used.
        strings = null;
        instance = null;
        constants = null;
        active = false;
    }

    public static void cinitclone()
    {
        // Constants and strings are built before the instance because the constructor reads both
        // of them.
        initConstants();
        initStrings();
        instance = new NetworkConnection();
    }

    private static boolean isZero(int i)
    {
        return i == 0;
    }
    public boolean verbose;
    public String address;
    public int port;
    public boolean ready;
    public boolean open;
    public boolean running;
    /**
     * Key stream for XOR encoding; it stays null until set from outside, and closeStreams resets
     * it to null.
     */
    public byte keyBuffer[];
    boolean encrypting;
    public static boolean active;
    public int bytesSent;
    long timestamp;
    private DataOutputStream output;
    public DataInputStream input;
    public SocketConnection socket;
    public Thread readThread;
    public Thread connectThread;
    private MessageQueue outbox;
    /**
     * Current indices into keyBuffer for writing and for reading; closeStreams resets both to
     * constants[0].
     */
    private byte writePos;
    private byte readPos;
    private Thread keepAliveThread;
    public ConnectionListener listener;
    private final OutboxHandler hub;
    protected static NetworkConnection instance;
    private static String strings[];
    private static int constants[];

}
