/*
 * Holds one typed message as a byte buffer. The one-argument constructor opens a DataOutputStream
 * for writing a payload, and getBytes returns what was written; the two-argument constructor wraps
 * received bytes for reading through getInput. close shuts whichever stream exists, and logMessage
 * uses labels from static tables built when the class loads.
 */
package p;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Message {
    /**
     * Set by either typed constructor; the no-argument constructor leaves it 0 and both streams
     * null.
     */
    public byte type;
    private ByteArrayOutputStream outputBytes = null;
    private DataOutputStream output = null;
    private ByteArrayInputStream inputBytes = null;
    private DataInputStream input = null;
    private static String[] strings;
    private static int[] ints;

    static {
        Static.regClass(50);
        cinitclone();
    }

    public final DataInputStream getInput() { return input; }
    public Message() { }
    /**
     * Closes input first, then output; an IOException is ignored, and one thrown while closing
     * input skips closing output.
     */
    public final void close() {
        try {
            if (isNotNull(input)) { input.close(); }
            if (!isNotNull(output)) { return; }
            output.close();
        } catch (IOException ei) { }
    }

    private static boolean intEquals(int a, int b) { return a == b; }

    private static void initStrings() {
        strings = new String[ints[5]];
        strings[ints[0]] = "new message in: ";
        strings[ints[4]] = "\t";
    }

    /**
     * Prints the type and, when it equals one of ints[1] to ints[3], the first byte of data; it
     * also closes output, and any exception, such as empty data, is swallowed.
     */
    private void logMessage(int type, byte[] data) {
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            DataInputStream dis = new DataInputStream(bais);
            System.out.println(strings[ints[0]] + type);
            if (!intNeq(type, ints[1]) || !intNeq(type, ints[2]) || intEquals(type, ints[3])) {
                System.out.println(strings[ints[4]] + dis.readByte());
            }
            bais.close();
            output.close();
        } catch (Exception e) { }
    }

    public static void cinitclone() {
        initInts();
        initStrings();
    }

    public Message(byte type) {
        this.type = type;
        outputBytes = new ByteArrayOutputStream();
        output = new DataOutputStream(outputBytes);
    }

    /**
     * Only for a message built for writing; on a received message outputBytes is null and this
     * throws NullPointerException.
     */
    public final byte[] getBytes() { return outputBytes.toByteArray(); }

    private static void initInts() {
        ints = new int[6];
        ints[0] = (0x33 ^ 0x14 ^ (0x7d ^ 0x65)) & (10 + 119 - 52 + 114 ^ 18 + 55 - -45 + 10 ^ -" ".length());
        ints[1] = -(0x88 ^ 0xb3 ^ (0x60 ^ 0x47));
        ints[2] = -(0x7e ^ 0x63);
        ints[3] = -(0x76 ^ 0x61 ^ (0x7c ^ 0x75));
        ints[4] = " ".length();
        ints[5] = "  ".length();
    }

    /**
     * Wraps the given array for reading; getOutput returns null for such a message.
     */
    public Message(byte type, byte[] data) {
        this.type = type;
        inputBytes = new ByteArrayInputStream(data);
        input = new DataInputStream(inputBytes);
    }

    private static boolean isLess(int a, int b) { return b > a; }
    private static boolean isNotNull(Object obj) { return obj != null; }

    public final DataOutputStream getOutput() { return output; }

    private static boolean intNeq(int a, int b) { return a != b; }

    /**
     * Nulls the tables; logMessage then fails inside its try and prints nothing, while the stream
     * methods still work.
     */
    public static void clears() {
        ints = null;
        strings = null;
    }
}
