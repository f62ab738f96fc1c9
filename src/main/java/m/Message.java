/*
 * Wraps a typed byte payload for either direction. The one-argument constructor opens an in-memory
 * DataOutputStream for building a body, which toByteArray returns. The two-argument constructor
 * wraps received bytes in a DataInputStream. Callers write or read through getDataOutput or
 * getDataInput and then call closeStreams. Static setup only prepares the constants and two
 * strings that printIncoming uses.
 */
package m;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Message {
    public byte type;
    private DataOutputStream dataOut;
    private ByteArrayOutputStream bytesOut;
    private ByteArrayInputStream inputBuffer;
    private DataInputStream dataIn;
    private static int[] intConsts;
    private static String[] strings;

    static {
        Static.regClass(50);
        Message.cinitclone();
    }

    public final DataInputStream getDataInput() {
        return this.dataIn;
    }

    /**
     * Leaves type at zero and all streams null, so both getters return null for such a message.
     */
    public Message() {
        this.bytesOut = null;
        this.dataOut = null;
        this.inputBuffer = null;
        this.dataIn = null;
    }

    /**
     * Closes whichever stream exists. An IOException while closing the input also skips closing
     * the output.
     */
    public final void closeStreams() {
        try {
            if (Message.isNotNull(this.dataIn)) {
                this.dataIn.close();
            }
            if (!Message.isNotNull(this.dataOut)) {
                return;
            }
            this.dataOut.close();
            return;
        }
        catch (IOException iOException) {
            return;
        }
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static void initStrings() {
        strings = new String[intConsts[5]];
        Message.strings[intConsts[0]] = "new message in: ";
        Message.strings[intConsts[4]] = "\t";
    }

    /**
     * Prints the type and, for the three types in intConsts[1] to intConsts[3], the first payload
     * byte too; exceptions, such as reading from an empty payload, end it silently.
     */
    private void printIncoming(int type, byte[] data) {
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
            DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            System.out.println(String.valueOf(new StringBuilder(strings[intConsts[0]]).append(type)));
            // The two negated not-equal tests are equality tests, so this reads as type equal to
            // any of the three constants.
            if (!Message.isNotEqual(type, intConsts[1]) || !Message.isNotEqual(type, intConsts[2]) || Message.isEqual(type, intConsts[3])) {
                System.out.println(String.valueOf(new StringBuilder(strings[intConsts[4]]).append(dataInputStream.readByte())));
            }
            byteArrayInputStream.close();
            this.dataOut.close();
            return;
        }
        catch (Exception exception) {
            return;
        }
    }

    public static void cinitclone() {
        Message.initConstants();
        Message.initStrings();
    }

    public Message(byte type) {
        this.bytesOut = null;
        this.dataOut = null;
        this.inputBuffer = null;
        this.dataIn = null;
        this.type = type;
        this.bytesOut = new ByteArrayOutputStream();
        this.dataOut = new DataOutputStream(this.bytesOut);
    }

    /**
     * Only meaningful for messages built with the one-argument constructor; otherwise bytesOut is
     * null.
     */
    public final byte[] toByteArray() {
        return this.bytesOut.toByteArray();
    }

    private static void initConstants() {
        intConsts = new int[6];
        Message.intConsts[0] = (0x33 ^ 0x14 ^ (0x7D ^ 0x65)) & (10 + 119 - 52 + 114 ^ 18 + 55 - -45 + 10 ^ -" ".length());
        Message.intConsts[1] = -(0x88 ^ 0xB3 ^ (0x60 ^ 0x47));
        Message.intConsts[2] = -(0x7E ^ 0x63);
        Message.intConsts[3] = -(0x76 ^ 0x61 ^ (0x7C ^ 0x75));
        Message.intConsts[4] = " ".length();
        Message.intConsts[5] = "  ".length();
    }

    /**
     * The byte array is wrapped by ByteArrayInputStream rather than copied, and reads start at its
     * first byte.
     */
    public Message(byte type, byte[] data) {
        this.bytesOut = null;
        this.dataOut = null;
        this.inputBuffer = null;
        this.dataIn = null;
        this.type = type;
        this.inputBuffer = new ByteArrayInputStream(data);
        this.dataIn = new DataInputStream(this.inputBuffer);
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    public final DataOutputStream getDataOutput() {
        return this.dataOut;
    }

    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }

    /**
     * Leaves the constant and string tables null; printIncoming needs cinitclone again after this.
     */
    public static void clears() {
        intConsts = null;
        strings = null;
    }
}
