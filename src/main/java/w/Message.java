/*
 * Holds the payload of one typed message, either being built or being read. The one-argument
 * constructor opens an in-memory output stream that callers fill through getOutput and collect
 * with getBytes. The two-argument constructor wraps received bytes for reading through getInput.
 * closeStreams closes whichever streams exist. The type byte is kept in the public type field.
 */
package w;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Message {

    private static int[] intConsts;
    private static String[] strings;

    private ByteArrayOutputStream outBuffer;
    private ByteArrayInputStream inBuffer;
    public byte type;
    private DataInputStream inStream;
    private DataOutputStream outStream;

    static {
        Static.regClass(50);
        cinitclone();
    }

    /**
     * Holds the three message types onMessage treats specially (-28, -29 and -30), plus the string
     * indices 0, 1 and 2.
     */
    private static void initIntConsts() {
        intConsts = new int[6];
        intConsts[0] = 0;
        intConsts[1] = -28;
        intConsts[2] = -29;
        intConsts[3] = -30;
        intConsts[4] = 1;
        intConsts[5] = 2;
    }

    private static void initStrings() {
        strings = new String[intConsts[5]];
        strings[intConsts[0]] = "new message in: ";
        strings[intConsts[4]] = "\t";
    }

    public static void cinitclone() {
        initIntConsts();
        initStrings();
    }

    public static void clears() {
        intConsts = null;
        strings = null;
    }

    /**
     * The comparison helpers below each return exactly their operator's result.
     */
    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Leaves every stream null: getOutput and getInput return null, and getBytes cannot be used.
     */
    public Message() {
        this.outStream = null;
        this.inBuffer = null;
        this.inStream = null;
    }

    public Message(byte bmessageId) {
        this.outStream = null;
        this.inBuffer = null;
        this.inStream = null;
        this.type = bmessageId;
        this.outBuffer = new ByteArrayOutputStream();
        this.outStream = new DataOutputStream(this.outBuffer);
    }

    public Message(byte bmessageId, byte[] data) {
        this.outStream = null;
        this.inBuffer = null;
        this.inStream = null;
        this.type = bmessageId;
        this.inBuffer = new ByteArrayInputStream(data);
        this.inStream = new DataInputStream(this.inBuffer);
    }

    /**
     * Logs the type, and for -28, -29 or -30 also logs the first payload byte as a signed value.
     * Any exception, including one from an empty payload, is swallowed.
     */
    private void onMessage(int msgType, byte[] data) {
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            DataInputStream dis = new DataInputStream(bais);
            System.out.println(new StringBuilder(strings[intConsts[0]]).append(msgType).toString());
            // Both negated inequality tests are equality checks, so this is msgType == -28, -29 or
            // -30.
            if (!isNotEqual(msgType, intConsts[1]) || !isNotEqual(msgType, intConsts[2]) || isEqual(msgType, intConsts[3])) {
                System.out.println(new StringBuilder(strings[intConsts[4]]).append((int) dis.readByte()).toString());
            }
            bais.close();
            this.outStream.close();
        } catch (Exception e) {
        }
    }

    public final DataInputStream getInput() {
        return this.inStream;
    }

    public final DataOutputStream getOutput() {
        return this.outStream;
    }

    /**
     * Requires the type-only constructor, the only one that creates outBuffer. Returns a copy of
     * everything written so far.
     */
    public final byte[] getBytes() {
        return this.outBuffer.toByteArray();
    }

    /**
     * Closes the input first, then the output; the early return only skips a null output.
     * IOException is ignored.
     */
    public final void closeStreams() {
        try {
            if (isNotNull(this.inStream)) {
                this.inStream.close();
            }
            if (!isNotNull(this.outStream)) {
                return;
            }
            this.outStream.close();
        } catch (IOException e) {
        }
    }
}
