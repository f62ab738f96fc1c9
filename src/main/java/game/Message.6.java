/*
 * Wraps one message of a given type byte around an in-memory stream. The type-only constructor
 * opens a byte buffer with a DataOutputStream for building a payload that toByteArray returns, and
 * the two-argument constructor wraps received bytes in a DataInputStream for reading. Each
 * constructor sets up only one direction, so the other stream stays null. closeStreams closes
 * whichever streams exist, and printIncoming logs a command number.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Message {
    public byte type;
    private ByteArrayOutputStream buffer = null;
    private DataOutputStream dataOut = null;
    private ByteArrayInputStream input = null;
    private DataInputStream dataIn = null;
    private static int[] ints;
    private static String[] strings;

    static {
        Static.regClass(50);
        cinitclone();
    }

    /**
     * Null for messages built with the type-only constructor.
     */
    public final DataInputStream getDataInput() {
        return dataIn;
    }

    public Message() {

    }

    /**
     * Null checks are needed because only one direction exists per message; close errors are
     * ignored.
     */
    public final void closeStreams() {
        try {
            if (isNotNull(dataIn))
                dataIn.close();
            if (isNotNull(dataOut))
                dataOut.close();

        } catch (IOException e) {
        }
    }

    private static boolean isEqual(int i, int i2) {
        return i == i2;
    }

    private static void initStrings() {
        strings = new String[ints[5]];
        strings[ints[0]] = "new message in: "; //$NON-NLS-1$
        strings[ints[4]] = "\t"; //$NON-NLS-1$
    }

    private void printIncoming(int command, byte[] data) {
        try {
            ByteArrayInputStream in = new ByteArrayInputStream(data);
            DataInputStream dis = new DataInputStream(in);

            System.out.println(new StringBuffer().append(strings[ints[0]]).append(command).toString());
            // Prints the first payload byte only when the command is -28, -29 or -30; any other
            // command prints just the header line.
            if (!isNotEqual(command, ints[1]) || !isNotEqual(command, ints[2]) || isEqual(command, ints[3])) {
                System.out.println(new StringBuffer().append(strings[ints[4]]).append(dis.readByte()).toString());
            }

            in.close();
            dataOut.close();
        } catch (Exception e) {

        }
    }

    public static void cinitclone() {
        initInts();
        initStrings();
    }

    public Message(byte type) {
        this.type = type;

        buffer = new ByteArrayOutputStream();
        dataOut = new DataOutputStream(buffer);
    }

    /**
     * Only valid for messages built with the type-only constructor, since buffer stays null
     * otherwise.
     */
    public final byte[] toByteArray() {
        return buffer.toByteArray();
    }

    private static void initInts() {
        ints = new int[6];
        ints[0] = 0;
        ints[1] = -28;
        ints[2] = -29;
        ints[3] = -30;
        ints[4] = 1;
        ints[5] = 2;
    }

    public Message(byte type, byte[] data) {
        this.type = type;

        input = new ByteArrayInputStream(data);
        dataIn = new DataInputStream(input);
    }

    private static boolean isLess(int i, int i2) {
        return i < i2;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    public final DataOutputStream getDataOutput() {
        return dataOut;
    }

    private static boolean isNotEqual(int i, int i2) {
        return i != i2;
    }

    /**
     * Drops the tables; cinitclone must run again before initStrings-backed logging is used.
     */
    public static void clears() {
        ints = null;
        strings = null;
    }
}
