/*
 * Wraps one protocol message made of a type byte and either an output buffer or an input stream.
 * The type-only constructor opens a DataOutputStream over a growing buffer for building an
 * outgoing payload, which toByteArray returns. The type-and-data constructor opens a
 * DataInputStream over a received payload. cinitclone sets up the static tables from the static
 * initializer, and clears nulls them.
 */
package i;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Message {
    public byte type;
    private ByteArrayOutputStream outBuffer = null;
    private DataOutputStream writer;
    private ByteArrayInputStream inStream;
    private DataInputStream reader;

    /**
     * Holds the three command values that printMessage treats specially and the indices into
     * labels.
     */
    private static int[] ints;

    private static void initInts() {
        ints = new int[6];
        ints[0] = 0;
        ints[1] = -28;
        ints[2] = -29;
        ints[3] = -30;
        ints[4] = 1;
        ints[5] = 2;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static String[] labels;

    private static void initLabels() {
        labels = new String[ints[5]];
        labels[ints[0]] = "new message in: ";
        labels[ints[4]] = "\t";
    }

    // Prints the command and, for a few commands, the first byte of the payload
    private void printMessage(int cmd, byte[] data) {
        try {
            ByteArrayInputStream inStream = new ByteArrayInputStream(data);
            DataInputStream reader = new DataInputStream(inStream);
            System.out.println(labels[ints[0]] + cmd);
            // Only commands -28, -29 and -30 also print their first payload byte, prefixed by a
            // tab.
            if (isEqual(cmd, ints[1]) ||
                isEqual(cmd, ints[2]) ||
                isEqual(cmd, ints[3])) {
                System.out.println(labels[ints[4]] + reader.readByte());
            }
            inStream.close();
            writer.close();
        } catch (Exception e) {}
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    static {
        Static.regClass(50);

        cinitclone();
    }

    public static void clears() {
        ints = null;
        labels = null;
    }

    public static void cinitclone() {
        initInts();
        initLabels();
    }

    /**
     * Meaningful only for messages built with the type-only constructor; the other constructors
     * leave outBuffer null.
     */
    public final byte[] toByteArray() {
        return outBuffer.toByteArray();
    }

    /**
     * Creates a message with type 0 and no streams.
     */
    public Message() {
        this.writer = null;
        this.inStream = null;
        this.reader = null;
    }

    public Message(byte type) {
        this.writer = null;
        this.inStream = null;
        this.reader = null;
        this.type = type;
        this.outBuffer = new ByteArrayOutputStream();
        this.writer = new DataOutputStream(this.outBuffer);
    }

    public final DataInputStream getReader() {
        return this.reader;
    }

    public final DataOutputStream getWriter() {
        return this.writer;
    }

    /**
     * Read mode: getReader returns a stream over data, while getWriter returns null.
     */
    public Message(byte type, byte[] data) {
        this.writer = null;
        this.inStream = null;
        this.reader = null;
        this.type = type;
        this.inStream = new ByteArrayInputStream(data);
        this.reader = new DataInputStream(this.inStream);
    }

    /**
     * Closes whichever of the reader and writer exists; IOExceptions are ignored.
     */
    public final void closeStreams() {
        try {
            if (isNotNull(this.reader)) {
                this.reader.close();
            }
            if (isNotNull(this.writer)) {
                this.writer.close();
            }
        } catch (IOException e) {}
    }
}
