/*
 * Carries a message type byte together with either a buffer for writing its payload or a stream
 * for reading one. The one-byte constructor creates the output side, which callers fill through
 * getDataOut and then collect with toByteArray. The two-argument constructor wraps received bytes
 * for reading through getDataIn. The no-argument constructor leaves all four stream fields null.
 * closeStreams closes whichever streams exist, and printMessage writes a short trace of a payload
 * to standard output.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Message {
    /**
     * Public and left unchanged after construction; the no-argument constructor leaves it at zero.
     */
    public byte type;
    private ByteArrayOutputStream bytesOut;
    private DataOutputStream dataOut;
    private ByteArrayInputStream input;
    private DataInputStream dataIn;
    private static String[] strings;
    private static int[] constants;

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
        this.bytesOut = null;
        this.dataOut = null;
        this.input = null;
        this.dataIn = null;
    }

    /**
     * Closes the input first, then the output, skipping any that are null. An IOException is
     * ignored, and if the input close throws, the output is not closed.
     */
    public final void closeStreams() {
        try {
            if (isNotNull(this.dataIn)) {
                this.dataIn.close();
            }
            if (!isNotNull(this.dataOut)) {
                return;
            }
            this.dataOut.close();
        }
        catch (IOException ex) {}
    }

    private static boolean isEqual(final int firstInt, final int secondInt) {
        return firstInt == secondInt;
    }

    private static void initStrings() {
        Message.strings = new String[constants[5]];
        Message.strings[constants[0]] = "new message in: ";
        Message.strings[constants[4]] = "\t";
    }

    /**
     * Prints the given type number. For three particular type codes it also reads the first
     * payload byte and prints it after a tab. Any failure, such as an empty array, ends the method
     * quietly.
     */
    private void printMessage(final int n, final byte[] array) {
        try {
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(array);
            final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            System.out.println(String.valueOf(new StringBuilder(String.valueOf(Message.strings[constants[0]])).append(n)));
            if (!isNotEqual(n, constants[1]) || !isNotEqual(n, constants[2]) || isEqual(n, constants[3])) {
                System.out.println(String.valueOf(new StringBuilder(String.valueOf(Message.strings[constants[4]])).append(dataInputStream.readByte())));
            }
            byteArrayInputStream.close();
            this.dataOut.close();
        }
        catch (Exception ex) {
            return;
        }
        "".length();
        if (" ".length() < ((0x17 ^ 0x76 ^ (0x2f ^ 1)) & (0x86 ^ 0xa7 ^ (0x77 ^ 0x19) ^ -" ".length()))) {
            return;
        }
    }

    /**
     * Fills the constant table before the strings, because initStrings sizes and indexes its array
     * through that table.
     */
    public static void cinitclone() {
        initIntConstants();
        initStrings();
    }

    /**
     * Sets up the writable side only; getDataIn stays null for such a message.
     */
    public Message(final byte type) {
        this.bytesOut = null;
        this.dataOut = null;
        this.input = null;
        this.dataIn = null;
        this.type = type;
        this.bytesOut = new ByteArrayOutputStream();
        this.dataOut = new DataOutputStream(this.bytesOut);
    }

    /**
     * Returns a copy of what has been written so far. It is only usable on messages built with
     * Message(byte), because bytesOut stays null otherwise.
     */
    public final byte[] toByteArray() {
        return this.bytesOut.toByteArray();
    }

    private static void initIntConstants() {
        constants = new int[6];
        constants[0] = (0x33 ^ 0x14 ^ (0x7d ^ 0x65)) & (10 + 119 - 52 + 114 ^ 18 + 55 - -45 + 10 ^ -" ".length());
        constants[1] = -(0x88 ^ 0xb3 ^ (0x60 ^ 0x47));
        constants[2] = -(0x7e ^ 0x63);
        constants[3] = -(0x76 ^ 0x61 ^ (0x7c ^ 0x75));
        constants[4] = " ".length();
        constants[5] = "  ".length();
    }

    /**
     * Sets up the readable side only, so getDataOut and toByteArray have no output stream to use.
     */
    public Message(final byte type, final byte[] array) {
        this.bytesOut = null;
        this.dataOut = null;
        this.input = null;
        this.dataIn = null;
        this.type = type;
        this.input = new ByteArrayInputStream(array);
        this.dataIn = new DataInputStream(this.input);
    }

    private static boolean isBelow(final int firstInt, final int secondInt) {
        return firstInt < secondInt;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * Null unless the message was built with the one-byte constructor.
     */
    public final DataOutputStream getDataOut() {
        return this.dataOut;
    }

    private static boolean isNotEqual(final int firstInt, final int secondInt) {
        return firstInt != secondInt;
    }

    /**
     * Drops both tables; printMessage cannot look up its strings afterwards.
     */
    public static void clears() {
        constants = null;
        Message.strings = null;
    }
}
