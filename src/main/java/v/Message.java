/*
 * Wraps one message body either as a byte buffer being written or as a byte array being read,
 * tagged with a one-byte type. The constructor chosen decides which streams exist: the
 * one-argument form makes an output buffer reached through getDataOutput and toByteArray, and the
 * two-argument form makes an input stream reached through getDataInput. close shuts whichever data
 * stream was made. Static index and string tables support a debug print of incoming messages.
 */
package v;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Message
{
    private static String[] STRINGS;
    /**
     * Carried beside the body and never written into the byte stream, so the caller must send or
     * store it separately.
     */
    public byte type;
    private ByteArrayOutputStream byteOutput = null;
    private DataOutputStream dataOutput;
    private ByteArrayInputStream input;
    private DataInputStream dataInput;
    private static int[] INT_CONSTANTS;
    
    static {
        Static.regClass(50);
        Message.cinitclone();
    }
    
    public final DataInputStream getDataInput() {
        return this.dataInput;
    }
    
    /**
     * Leaves every stream null, so the stream getters return null and toByteArray cannot be used
     * on this form.
     */
    public Message() {
        this.dataOutput = null;
        this.input = null;
        this.dataInput = null;
    }
    
    /**
     * Closes the input first, then the output if present; an IOException from either is swallowed,
     * so close never throws one.
     */
    public final void close() {
        try {
            if (isNotNull(this.dataInput)) {
                this.dataInput.close();
            }
            if (!isNotNull(this.dataOutput)) {
                return;
            }
            this.dataOutput.close();
        }
        catch (IOException ex) {}
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static void initStrings() {
        Message.STRINGS = new String[Message.INT_CONSTANTS[5]];
        Message.STRINGS[Message.INT_CONSTANTS[0]] = "new message in: ";
        Message.STRINGS[Message.INT_CONSTANTS[4]] = "\t";
    }
    
    // prints the command id, and the first byte for a few commands
    private void logMessage(final int n, final byte[] array) {
        try {
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(array);
            final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            System.out.println(String.valueOf(new StringBuilder(Message.STRINGS[Message.INT_CONSTANTS[0]]).append(n)));
            // Only command ids -28, -29 and -30 print the body's first byte; any other id prints
            // just the id line.
            if (!isNotEqual(n, Message.INT_CONSTANTS[1]) || !isNotEqual(n, Message.INT_CONSTANTS[2]) || isEqual(n, Message.INT_CONSTANTS[3])) {
                System.out.println(String.valueOf(new StringBuilder(Message.STRINGS[Message.INT_CONSTANTS[4]]).append(dataInputStream.readByte())));
            }
            byteArrayInputStream.close();
            // On success this also closes dataOutput, so a message built for writing stops taking
            // data after being logged; a read message has no output here and the call throws into
            // the swallowed catch.
            this.dataOutput.close();
        }
        catch (Exception ex) {}
    }
    
    public static void cinitclone() {
        Message.initConstants();
        Message.initStrings();
    }
    
    public Message(final byte type) {
        this.dataOutput = null;
        this.input = null;
        this.dataInput = null;
        this.type = type;
        this.byteOutput = new ByteArrayOutputStream();
        this.dataOutput = new DataOutputStream(this.byteOutput);
    }
    
    /**
     * Needs the write constructor, since byteOutput is only made there; it returns the bytes
     * written through getDataOutput so far.
     */
    public final byte[] toByteArray() {
        return this.byteOutput.toByteArray();
    }
    
    private static void initConstants() {
        Message.INT_CONSTANTS = new int[6];
        Message.INT_CONSTANTS[0] = 0;
        Message.INT_CONSTANTS[1] = -28;
        Message.INT_CONSTANTS[2] = -29;
        Message.INT_CONSTANTS[3] = -30;
        Message.INT_CONSTANTS[4] = 1;
        Message.INT_CONSTANTS[5] = 2;
    }
    
    public Message(final byte type, final byte[] array) {
        this.dataOutput = null;
        this.input = null;
        this.dataInput = null;
        this.type = type;
        // The array is read through dataInput, so reads must follow the order in which the sender
        // wrote the fields.
        this.input = new ByteArrayInputStream(array);
        this.dataInput = new DataInputStream(this.input);
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    public final DataOutputStream getDataOutput() {
        return this.dataOutput;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * Only the static tables are cleared; cinitclone must run again before logMessage can be used.
     */
    public static void clears() {
        Message.INT_CONSTANTS = null;
        Message.STRINGS = null;
    }
}
