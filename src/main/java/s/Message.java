package s;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A message with a type byte and either a write buffer or a read buffer, depending on which
 * constructor built it.
 */
public final class Message
{

    public Message()
    {
        dataOut = null;
        inStream = null;
        dataIn = null;
    }

    /**
     * Write-only: getDataIn returns null for this message.
     */
    public Message(byte messageType)
    {
        dataOut = null;
        inStream = null;
        dataIn = null;
        type = messageType;
        outBuffer = new ByteArrayOutputStream();
        dataOut = new DataOutputStream(outBuffer);
    }

    /**
     * Read-only: getDataOut returns null, and toBytes throws NullPointerException because there is
     * no output buffer.
     */
    public Message(byte messageType, byte data[])
    {
        dataOut = null;
        inStream = null;
        dataIn = null;
        type = messageType;
        inStream = new ByteArrayInputStream(data);
        dataIn = new DataInputStream(inStream);
    }

    public final byte[] toBytes()
    {
        return outBuffer.toByteArray();
    }

    public final DataInputStream getDataIn()
    {
        return dataIn;
    }

    public final DataOutputStream getDataOut()
    {
        return dataOut;
    }

    /**
     * Closes whichever streams exist and ignores IOException, so it can be called on any message.
     */
    public final void closeStreams()
    {
        try
        {
            if(dataIn != null)
                dataIn.close();
            if(dataOut == null)
                return;
            dataOut.close();
        }
        catch(IOException exception)
        {
            return;
        }
    }

    // Debug trace of an incoming message; for some types the first byte is printed too
    private void handleMessage(int type, byte data[])
    {
        try
        {
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            DataInputStream input = new DataInputStream(bais);
            System.out.println((new StringBuilder(String.valueOf(strings[intConsts[0]]))).append(type).toString());
            // Only these three types carry a leading byte worth printing; other types print the
            // type alone.
            if(type == intConsts[1] || type == intConsts[2] || type == intConsts[3])
            {
                byte msgType = input.readByte();
                System.out.println((new StringBuilder(String.valueOf(strings[intConsts[4]]))).append(msgType).toString());
            }
            bais.close();
            dataOut.close();
        }
        catch(Exception exception)
        {
            return;
        }
    }

    public static void cinitclone()
    {
        initConstants();
        initStrings();
    }

    private static void initConstants()
    {
        intConsts = new int[6];
        intConsts[0] = (0x33 ^ 0x14 ^ (0x7d ^ 0x65)) & (10 + 119 - 52 + 114 ^ 18 + 55 - -45 + 10 ^ -" ".length());
        intConsts[1] = -(0x88 ^ 0xb3 ^ (0x60 ^ 0x47));
        intConsts[2] = -(0x7e ^ 0x63);
        intConsts[3] = -(0x76 ^ 0x61 ^ (0x7c ^ 0x75));
        intConsts[4] = " ".length();
        intConsts[5] = "  ".length();
    }

    private static void initStrings()
    {
        // Sized from intConsts, so initConstants must run first.
        strings = new String[intConsts[5]];
        strings[intConsts[0]] = "new message in: ";
        strings[intConsts[4]] = "\t";
    }

    public static void clears()
    {
        intConsts = null;
        strings = null;
    }

    public byte type;
    private ByteArrayOutputStream outBuffer = null;
    private DataOutputStream dataOut;
    private ByteArrayInputStream inStream;
    private DataInputStream dataIn;
    private static int intConsts[];
    private static String strings[];

    static 
    {
        Static.regClass(50);
        cinitclone();
    }
}
