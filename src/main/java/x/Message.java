/*
 * Wraps one message identified by a byte kind, either for building or for reading its body.
 * Message(byte) creates an in-memory buffer with a DataOutputStream over it, Message(byte, byte[])
 * creates a DataInputStream over the given bytes, and the no-argument constructor creates neither.
 * toByteArray returns what was written through getDataOut, and close closes whichever streams
 * exist.
 */
package x;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Message {

    static {
        Static.regClass(50);
        cinitclone();
    }

    private static int[] intArray;
    private static String[] strArray;
    private DataOutputStream dataOutputStream = null;
    private ByteArrayOutputStream byteArrayOutputStream = null;
    private ByteArrayInputStream byteArrayInputStream;
    private DataInputStream dataInputStream;
    public byte kind;

    public Message() {
        this.dataOutputStream = null;
        this.byteArrayInputStream = null;
        this.dataInputStream = null;
    }

    /**
     * Only works on a message built with Message(byte); the other constructors leave the buffer
     * null.
     */
    public final byte[] toByteArray() {
        return this.byteArrayOutputStream.toByteArray();
    }

    public Message(byte kind) {
        this.dataOutputStream = null;
        this.byteArrayInputStream = null;
        this.dataInputStream = null;
        this.kind = kind;
        this.byteArrayOutputStream = new ByteArrayOutputStream();
        this.dataOutputStream = new DataOutputStream(this.byteArrayOutputStream);
    }

    /**
     * Read side only: getDataOut returns null for a message built here.
     */
    public Message(byte kind, byte[] messageData) {
        this.dataOutputStream = null;
        this.byteArrayInputStream = null;
        this.dataInputStream = null;
        this.kind = kind;
        this.byteArrayInputStream = new ByteArrayInputStream(messageData);
        this.dataInputStream = new DataInputStream(this.byteArrayInputStream);
    }

    public final DataInputStream getDataIn() {
        return this.dataInputStream;
    }

    public final DataOutputStream getDataOut() {
        return this.dataOutputStream;
    }

    /**
     * Closes the input stream first; the early return skips the output close when there is none.
     * IOException is swallowed.
     */
    public final void close() {
        try {
            if (this.dataInputStream != null) {
                this.dataInputStream.close();
            }
            if (this.dataOutputStream == null) {
                return;
            }
            this.dataOutputStream.close();
        } catch (IOException e) {
        }
    }

    /**
     * Prints the kind, and for kinds -28, -29 and -30 also prints the first byte of the data after
     * a tab; any exception, such as empty data for those kinds, is swallowed.
     */
    private void logMessage(int kind, byte[] messageData) {
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(messageData);
            DataInputStream dis = new DataInputStream(bais);
            System.out.println(String.valueOf(new StringBuilder(strArray[intArray[0]]).append(kind)));

            if (kind == intArray[1] || kind == intArray[2] || kind == intArray[3]) {
                System.out.println(String.valueOf(new StringBuilder(strArray[intArray[4]]).append(dis.readByte())));
            }

            bais.close();
            this.dataOutputStream.close();
        } catch (Exception e) {
        }
    }

    private static void initConstants() {
        // Slots 1 to 3 hold the three kinds that logMessage expands; slot 5 holds the size of
        // strArray.
        intArray = new int[6];
        intArray[0] = 0;
        intArray[1] = -28;
        intArray[2] = -29;
        intArray[3] = -30;
        intArray[4] = 1;
        intArray[5] = 2;
    }

    private static void initStrings() {
        strArray = new String[intArray[5]];
        strArray[intArray[0]] = "new message in: ";
        strArray[intArray[4]] = "\t";
    }

    public static void cinitclone() {
        initConstants();
        initStrings();
    }

    public static void clears() {
        intArray = null;
        strArray = null;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }
}
