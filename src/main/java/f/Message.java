/*
 * Holds one command byte plus a buffer for either building an outgoing payload or reading an
 * incoming one. The one-argument constructor prepares a DataOutputStream over an in-memory buffer
 * whose bytes toBytes returns; the two-argument constructor wraps the given data in a
 * DataInputStream; the no-argument constructor sets up neither. close shuts whichever streams
 * exist. The static initializer fills the text used by logPacket.
 */
package f;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Message
{
    public byte type;
    
    private ByteArrayOutputStream byteOutput = null;
    private DataOutputStream dataOutput = null;
    private ByteArrayInputStream byteInput = null;
    private DataInputStream dataInput = null;

    static
    {
        Static.regClass(50);
        cinitclone();
    }
    
    public Message()
    {
        
    }
    
    /**
     * Output mode: write through getDataOutput, then call toBytes; getDataInput returns null for
     * such a message.
     */
    public Message(byte cmd)
    {
        this.type = cmd;
        
        this.byteOutput = new ByteArrayOutputStream();
        this.dataOutput = new DataOutputStream(this.byteOutput);
    }
    
    /**
     * Input mode: getDataOutput returns null here, and toBytes would throw NullPointerException
     * because no output buffer exists.
     */
    public Message(byte cmd, byte[] data)
    {
        this.type = cmd;
        this.byteInput = new ByteArrayInputStream(data);
        this.dataInput = new DataInputStream(this.byteInput);
    }

    public final DataOutputStream getDataOutput()
    {
        return this.dataOutput;
    }
    
    public final DataInputStream getDataInput()
    {
        return this.dataInput;
    }
    
    public final byte[] toBytes()
    {
        return this.byteOutput.toByteArray();
    }
    
    /**
     * Works in any mode because each stream is null-checked first; an IOException while closing is
     * ignored.
     */
    public final void close()
    {
        try
        {
            if(this.dataInput != null)
                this.dataInput.close();
            if(this.dataOutput != null)
                this.dataOutput.close();
        }
        catch (IOException e)
        {
            
        }
    }
    
    // Prints an incoming command and, for some commands, the first byte of its data.
    private void logPacket(int command, byte[] data)
    {
        try
        {
            ByteArrayInputStream input = new ByteArrayInputStream(data);
            DataInputStream reader = new DataInputStream(input);
            System.out.println(strings[0] + command);

            // Only these three commands get their first data byte printed; for any other command
            // the data is not read.
            if (command == -28 || command == -29 || command == -30)
            {
                System.out.println(strings[1] + reader.readByte());
            }

            input.close();
            this.dataOutput.close();
        }
        catch (Exception e)
        {
        }
    }

    public static void cinitclone() {
        initConstants();
        initStrings();
    }

    public static void clears() {
        intConstants = null;
        strings = null;
    }
    private static String[] strings;
    private static int[] intConstants;

    private static void initConstants() {
        intConstants = new int[6];
        intConstants[0] = 0;
        intConstants[1] = -28;
        intConstants[2] = -29;
        intConstants[3] = -30;
        intConstants[4] = 1;
        intConstants[5] = 2;

    }

    private static void initStrings() {
        // Size comes from intConstants[5], which is 2, matching the two entries below.
        strings = new String[intConstants[5]];
        strings[0] = "new message in: ";
        strings[1] = "\t";
    }
}
