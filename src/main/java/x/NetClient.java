package x;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class NetClient
{
    
    public Thread connectThread;
    public Thread pendingThread;
    
    /**
     * Created in the constructor with a back reference to this client; enqueue reaches the packet
     * queue through it.
     */
    private final NetDispatcher dispatcher;
    private PacketQueue listener;
    private DataOutputStream output;
    public DataInputStream input;
    private Thread pollThread;
    public SocketConnection socket;
    protected static NetClient instance;
    public NetCallback callback;
    private static int[] constants;
    public static boolean initialized;
    /**
     * Key bytes used for XOR masking; reset sets this to null, so it must be set again before any
     * masked send or decodeByte call.
     */
    public byte[] buffer;
    /**
     * Byte-sized cursors into buffer, one for the outgoing key stream and one for the incoming key
     * stream; reset sets both to 0.
     */
    private byte writePos;
    private byte readPos;
    public int attempts;
    public boolean connected;
    public boolean encrypted;
    /**
     * Returned by isConnected; connect ignores calls while this or connected is true.
     */
    public boolean open;
    /**
     * Grows by each payload length plus 5 per packet sent.
     */
    public int bytesSent;
    public String address;
    public boolean stopped;
    long startTime;
    /**
     * This field initializer reads constants, so constants must be built before any instance is
     * created.
     */
    public boolean flag = ( constants[0] != 0 );
    
    static 
    {
        // Passes 312 to Static.regClass, then cinitclone builds the tables and the shared
        // instance.
        Static.regClass( 312 );
        cinitclone();
    }
    
    /**
     * Stops the background task, drops the key buffer, zeroes both cursors and clears open and
     * connected, then closes and nulls the socket, output and input in that order. An exception
     * from any step is printed and skips the steps after it.
     */
    private void reset() 
    {
        
        BackgroundTask.getInstance().stop();
        
        this.buffer = null;
        
        this.readPos = ( byte )constants[0];
        this.writePos = ( byte )constants[0];
                
        try
        {
            this.open = ( constants[0] != 0 );
            this.connected = ( constants[0] != 0 );

            if( NetClient.isNotNull( this.socket ) ) 
            {
                this.socket.close();
                this.socket = null;
            }
            
            if( NetClient.isNotNull( this.output ) ) 
            {
                this.output.close();
                this.output = null;
            }
            
            if( NetClient.isNotNull( this.input ) ) 
            {
                this.input.close();
                this.input = null;
            }
            
            this.pendingThread = null;
            
            System.gc();
        }
        catch( Exception exception )
        {
            exception.printStackTrace();
        }   
    }
       
    /**
     * Frame layout: one kind byte, a two-byte big-endian length, then the payload. Synchronized so
     * concurrent callers cannot interleave the bytes of two packets.
     */
    private synchronized void sendPacket( final Packet packet ) 
    {
        
        final byte[] data = packet.toByteArray();
        
        try 
        {
            if( NetClient.isNonZero( this.encrypted ? 1 : 0 ) ) 
            {
                this.output.writeByte(this.xorNextByte(packet.kind));
            } 
            else 
            {
                this.output.writeByte(packet.kind);
            }
                        
            new StringBuffer( NetClient.strings[constants[3]] ).append(packet.kind).toString();
            
            if( NetClient.isNotNull( data ) ) 
            {
                final int length = data.length;
                
                // one packet kind always sends its length unmasked
                if(NetClient.isNotEqual(packet.kind, constants[4]) && NetClient.isNonZero( this.encrypted ? 1 : 0 ) ) 
                {
                    // High byte first, matching writeShort's order; each byte is masked, so the
                    // key cursor advances twice.
                    this.output.writeByte( this.xorNextByte( ( byte )( length >> constants[5] ) ) );
                    this.output.writeByte( this.xorNextByte( ( byte )length ) );
                } 
                else 
                {
                    // Reached when the link is not encrypted or the kind is -31; for kind -31 on
                    // an encrypted link, only the kind byte and the payload consume key bytes.
                    this.output.writeShort(length);
                }
                
                if( NetClient.isNonZero( this.encrypted ? 1 : 0 ) ) 
                {
                    // Masks the payload array in place before writing it, using one key byte per
                    // payload byte.
                    int index = constants[0];
                    while( !NetClient.isGreaterOrEqual( index, data.length ) ) 
                    {
                        data[index] = this.xorNextByte( data[index] );
                        ++index;
                    }
                }
                
                this.output.write( data );
                // Example: a 10-byte payload adds 15 to bytesSent.
                this.bytesSent += data.length + constants[6];
            } 
            else 
            {
                // With a null payload, a zero length goes out unmasked even on an encrypted link,
                // and bytesSent still grows by 5.
                this.output.writeShort(constants[0]);
                this.bytesSent += constants[6];
            }
            this.output.flush();
        } 
        catch( IOException exception ) 
        {
            // IO failures are only printed; the caller gets no signal.
            exception.printStackTrace();
        }
    }
    
    public static NetClient getInstance() 
    {
        return NetClient.instance;
    }
    
    public static void cinitclone() 
    {
        NetClient.initConstants();
        NetClient.initStrings();
        // Created last because the constructor reads strings[0] and the flag initializer reads
        // constants[0].
        NetClient.instance = new NetClient();
    }
        
    public void startPolling() 
    {
        // Runs at most once while stopped stays true, because this method sets stopped before it
        // starts the thread.
        if( NetClient.isNonZero( this.stopped ? 1 : 0 ) ) 
        {
            return;
        }
        
        BackgroundTask.getInstance().stop();
        Loader.reset();
        
        Game.pauseUpdates();
        Game.clearState();
        
        this.stopped = ( constants[1] != 0 );
        
        if( NetClient.isNotNull( this.pollThread ) ) 
        {
            // Any previous poll thread is interrupted before a new one replaces it.
            this.pollThread.interrupt();
            
            System.gc();
        }
        
        ( this.pollThread = new Thread( new PollTask( this ) ) ).start();
    }
                
    public final void setCallback(final NetCallback callback) 
    {
        this.callback = callback;
    }
    
    // masks a byte with the next key byte of the outgoing stream
    private byte xorNextByte(final byte b) 
    {
        // buffer must be non-null here; reset sets it to null.
        final byte[] buffer = this.buffer;
        final byte pos = this.writePos;
        this.writePos = ( byte )( pos + constants[1] );
        // Masking with 255 keeps the low eight bits, so the result is simply b XOR buffer[pos].
        final byte key = ( byte )( buffer[pos] & constants[7] );
        final byte value = ( byte )( b & constants[7] );
        final byte result = ( byte )(value ^ key);
        // Wraps the cursor at the end of the key: with a 4-byte buffer, pos 3 uses buffer[3] and
        // leaves writePos at 0.
        if( NetClient.isGreaterOrEqual( this.writePos, this.buffer.length ) ) 
        {
            this.writePos %= this.buffer.length;
        }
        return result;
    }
    
    public final void connect(String host, final int port) 
    {        
        if ( NetClient.isZero( NetConfig.enabled ? 1: 0 ) ) 
        {
            return;
        }
        
        host = String.valueOf( new StringBuilder( NetClient.strings[constants[1]] )
                .append( host )
                .append( NetClient.strings[constants[2]] )
                .append( port ) );
        
        // A call made while open or connected is ignored.
        if( !NetClient.isZero( this.open ? 1: 0 ) || !NetClient.isZero( this.connected ? 1: 0 ) ) 
        {
            return;
        }
                
        // Each new connection attempt starts unencrypted and with no socket.
        this.encrypted = ( constants[0] != 0 );
        this.socket = null;
        
        ( this.connectThread = new Thread( new ConnectTask( this, host ) ) ).start();
    }
    
    /**
     * Unlike close, this also pauses game updates before running the same reset.
     */
    public void disconnect() 
    {
        BackgroundTask.getInstance().stop();
        
        Game.pauseUpdates();
        
        this.reset();
    }
    
    /**
     * Reports open, not connected.
     */
    public final boolean isConnected() 
    {
        return this.open;
    }
    
    public final void enqueue( final Packet packet ) 
    {
        // Adds the packet to the listener queue of the dispatcher's owner, not to this.listener
        // directly.
        this.dispatcher.owner.listener.addElement(packet);
    }
    
    public final void close() 
    {
        this.reset();
    }
    
    private static void initConstants() 
    {
        // Entries 1 to 3 come out as 1, 2 and 3 and are used as indices into strings. -31 is the
        // packet kind whose length is sent unmasked, 8 is the shift for the length's high byte, 5
        // is the per-packet byte count, 255 is the byte mask and 4 is the size of strings.
        constants = new int[9];
        constants[0] = 0;
        constants[1] = " ".length();
        constants[2] = "  ".length();
        constants[3] = "   ".length();
        constants[4] = -31;
        constants[5] = 8;
        constants[6] = 5;
        constants[7] = 255;
        constants[8] = 4;
    }
    
    private static boolean isNotNull( final Object o ) 
    {
        return o != null;
    }
    
    private static boolean isNonZero( final int value ) 
    {
        return value != 0;
    }
    
    private static String[] strings;
    
    private static void initStrings() 
    {
        // Entry 3 prefixes the packet kind in sendPacket, and entries 1 and 2 frame the URL in
        // connect.
        NetClient.strings = new String[constants[8]];
        
        NetClient.strings[constants[0]] = "";
        NetClient.strings[constants[1]] = "socket://";
        NetClient.strings[constants[2]] = ":";
        NetClient.strings[constants[3]] = "cmd send ---> ";
    }
    
    /**
     * This setter and the static helpers below give code outside the class access to private
     * fields and to reset, decodeByte and sendPacket.
     */
    static void setOutput( final NetClient client, final DataOutputStream dataOutputStream ) 
    {
        client.output = dataOutputStream;
    }
    
    static NetDispatcher getDispatcher(final NetClient client ) 
    {
        return client.dispatcher;
    }
    
    private static boolean isGreaterOrEqual( final int value, final int limit ) 
    {
        return value >= limit;
    }
    
    private static boolean isNotEqual( final int value, final int other ) 
    {
        return value != other;
    }
    
    static void setListener( final NetClient client, final PacketQueue queue ) 
    {
        client.listener = queue;
    }
    
    static void resetConnection( final NetClient client ) 
    {
        client.reset();
    }
    
    public NetClient() 
    {
        this.dispatcher = new NetDispatcher( this );
        this.buffer = null;
        // The address starts as the empty string from strings[0].
        this.address = NetClient.strings[constants[0]];
    }
    
    // unmasks a byte with the next key byte of the incoming stream
    static byte decodeByte( final NetClient client,final byte b ) 
    {
        
        // Mirrors xorNextByte but uses readPos, so the incoming and outgoing key streams advance
        // independently; buffer must be non-null.
        final byte[] buffer = client.buffer;
        final byte pos = client.readPos;
        client.readPos = ( byte )( pos + constants[1] );
        final byte key = ( byte )( buffer[pos] & constants[7] );
        final byte value = ( byte )( b & constants[7] );
                
        final byte result = ( byte )(value ^ key);
        if( NetClient.isGreaterOrEqual( client.readPos, client.buffer.length ) ) 
        {
            client.readPos %= client.buffer.length;
        }
        return result;
    }
    
    static void dispatchPacket( final NetClient client, final Packet packet ) 
    {
        client.sendPacket( packet );
    }
    
    static PacketQueue getListener(final NetClient client ) 
    {
        return client.listener;
    }
    
    private static boolean isZero( final int value ) 
    {
        return value == 0;
    }
    
        
    /**
     * After this, getInstance returns null, and constructing a NetClient would throw
     * NullPointerException until cinitclone runs again.
     */
    public static void clears()
    {
        NetClient.strings = null;
        NetClient.instance = null;
        NetClient.constants = null;
        NetClient.initialized = false;
    }
    
    
    
    
}
