/*
 * Wraps a one-byte message type together with either an in-memory buffer for building a message
 * body or a DataInputStream over received bytes. Message(byte) prepares writing through getDataOut
 * and toByteArray. Message(byte, byte[]) prepares reading through getDataIn. The no-argument
 * constructor leaves every stream null, and closeStreams closes whichever data stream exists.
 */
package j;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Message {

    private ByteArrayOutputStream byteOut;
    private DataOutputStream dataOut;
    private ByteArrayInputStream byteIn;
    private DataInputStream dataIn;
    public byte type;

    private static int[] constants;
    private static String[] strings;

    static {
        Static.regClass(50);
        cinitclone();
    }
    
    /**
     * Null unless the message was built from a byte array.
     */
    public final DataInputStream getDataIn() {
        return this.dataIn;
    }

    public Message() {
        this.byteOut = null;
        this.dataOut = null;
        this.byteIn = null;
        this.dataIn = null;
    }

    /**
     * Either stream may be null depending on the constructor used; an IOException on close is
     * ignored.
     */
    public final void closeStreams() {
        try {
            if (dataIn != null) {
                dataIn.close();
            }
            if (this.dataOut != null) {
                dataOut.close();
            }
        } catch (IOException e) {
        }
    }

    public static void cinitclone() {
        initIntConstants();
        initStrings();
    }
    /**
     * Prints the command id and, for ids -28, -29 and -30, also the first byte of the payload. Any
     * exception, including a payload too short to hold that byte, is swallowed.
     */
    private void printReceived(int commandId, byte[] message) {
        try {
            ByteArrayInputStream input = new ByteArrayInputStream(message);
            DataInputStream reader = new DataInputStream(input);
            System.out.println(strings[0] + commandId);
            if (commandId == constants[1] || commandId == constants[2] || commandId == constants[3]) {
                System.out.println(strings[1] + reader.readByte());
            }

            input.close();
            this.dataOut.close();
        } catch (Exception e) {
        }

    }
    
    public Message(byte type) {
        this.byteOut = null;
        this.dataOut = null;
        this.byteIn = null;
        this.dataIn = null;

        this.type = type;
        this.byteOut = new ByteArrayOutputStream();
        this.dataOut = new DataOutputStream(this.byteOut);
    }

    /**
     * Null for messages built for reading.
     */
    public final DataOutputStream getDataOut() {
        return this.dataOut;
    }

    /**
     * Returns a copy of everything written so far through getDataOut; this only works for messages
     * made with Message(byte).
     */
    public final byte[] toByteArray() {
        return this.byteOut.toByteArray();
    }

    public Message(byte type, byte[] data) {
        this.byteOut = null;
        this.dataOut = null;
        this.byteIn = null;
        this.dataIn = null;
        this.type = type;
        this.byteIn = new ByteArrayInputStream(data);
        
        this.dataIn = new DataInputStream(this.byteIn);
    }

    private static void initIntConstants() {
        constants = new int[6];
        constants[0] = 0;
        constants[1] = -28;
        constants[2] = -29;
        constants[3] = -30;
        constants[4] = 1;
        constants[5] = 1 + 1;
    }

    private static void initStrings() {
        strings = new String[constants[5]];
        strings[0] = "new message in: ";
        strings[1] = "\t";
    }
    
    public static void clears() {
        strings = null;
        constants = null;
    }
}
