/*
 * Wraps one protocol message: a byte type plus either a writable buffer or a readable byte array.
 * Message(byte) prepares an output stream that the caller fills through getOutput and later
 * serialises with toBytes. Message(byte, byte[]) wraps received bytes for reading through
 * getInput. close shuts whichever data streams exist.
 */
package c;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Message {
    public byte type;
    /**
     * Only set by Message(byte), so toBytes throws a NullPointerException for messages built by
     * the other constructors.
     */
    private ByteArrayOutputStream byteOut = null;
    private DataOutputStream dataOut = null;
    private ByteArrayInputStream byteIn = null;
    private DataInputStream dataIn = null;
    private static int[] constants;
    private static String[] labels;

    static {
        Static.regClass(50);
        cinitclone();
    }

    public final DataOutputStream getOutput() {
        return dataOut;
    }

    public final DataInputStream getInput() {
        return dataIn;
    }

    /**
     * The null checks let close work on a message from any constructor, and errors on close are
     * ignored.
     */
    public final void close() {
        try {
            if (dataIn != null) {
                dataIn.close();
            }
            if (dataOut != null) {
                dataOut.close();
            }
        } catch (IOException e) {

        }
    }

    /**
     * Prints the type. For types -28, -29 or -30 it also prints the payload's first byte on a
     * tab-indented line. It closes this message's dataOut as well.
     */
    private void logMessage(final int type, final byte[] array) {
        try {
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(array);
            final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            System.out.println(labels[0] + type);

            if(!isNotEqual(type, constants[1] )
                    || !isNotEqual(type, constants[2])
                    || isEqual(type, constants[3])) {
                System.out.println(labels[1] + dataInputStream.readByte());
            }

            byteArrayInputStream.close();
            this.dataOut.close();
        } catch (Exception ex2) {

        }
    }

    public static void cinitclone() {
        initConstants();
        initLabels();
    }

    private static void initLabels() {
        // The array length comes from constants[5], which is 2 and matches the two labels set
        // here, so initConstants must run first.
        labels = new String[constants[5]];
        labels[0] = "new message in: ";
        labels[1] = "\t";
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 0;
        constants[1] = -28;
        constants[2] = -29;
        constants[3] = -30;
        constants[4] = " ".length();
        constants[5] = "  ".length();
    }

    /**
     * Leaves every stream null, so getInput and getOutput return null and toBytes throws.
     */
    public Message() {
        this.dataOut = null;
        this.byteIn = null;
        this.dataIn = null;
    }

    public Message(final byte type) {
        this.dataOut = null;
        this.byteIn = null;
        this.dataIn = null;
        this.type = type;
        this.byteOut = new ByteArrayOutputStream();
        this.dataOut = new DataOutputStream(this.byteOut);
    }

    /**
     * Returns everything written so far through getOutput.
     */
    public final byte[] toBytes() {
        return this.byteOut.toByteArray();
    }

    public Message(final byte type, final byte[] array) {
        this.dataOut = null;
        this.byteIn = null;
        this.dataIn = null;
        this.type = type;
        this.byteIn = new ByteArrayInputStream(array);
        this.dataIn = new DataInputStream(this.byteIn);
    }

    public static void clears() {
        constants = null;
        labels = null;
    }

    private static boolean isNotEqual(int a, int b) {
        return (a != b);
    }

    private static boolean isNotNull(Object a) {
        return !(a == null);
    }

    private static boolean isEqual(int a, int b) {
        return (a == b);
    }

    private static boolean isLess(int a, int b) {
        return (a < b);
    }

}
