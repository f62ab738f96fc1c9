/*
 * Wraps one typed message, either for building or for reading. The one-argument constructor opens
 * an in-memory DataOutputStream whose bytes toBytes returns. The two-argument constructor wraps a
 * received byte array in a DataInputStream for getInput. Each message has one direction: getOutput
 * and toBytes need a built message, getInput a received one, and close shuts whichever stream
 * exists.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Message {

    private ByteArrayOutputStream bytesOut = null;
    private DataOutputStream dataOut = null;
    private ByteArrayInputStream inStream = null;
    private DataInputStream dataIn = null;
    public byte type;

    public final DataOutputStream getOutput() {
        return dataOut;
    }

    public final DataInputStream getInput() {
        return dataIn;
    }

    /**
     * Leaves both streams null, so only type is usable until it is assigned.
     */
    public Message() {
    }

    public Message(byte type) {
        this.type = type;
        bytesOut = new ByteArrayOutputStream();
        dataOut = new DataOutputStream(bytesOut);
    }

    public Message(byte type, byte[] data) {
        this.type = type;
        inStream = new ByteArrayInputStream(data);
        dataIn = new DataInputStream(inStream);
    }

    /**
     * Returns everything written to getOutput so far; calling it again after more writes returns
     * the longer array.
     */
    public final byte[] toBytes() {
        return bytesOut.toByteArray();
    }

    public final void close() {
        try {
            // The null checks let close serve both directions; an IOException from either close is
            // ignored.
            if (isNotNull(dataIn)) {
                dataIn.close();
            }
            if (isNotNull(dataOut)) {
                dataOut.close();
            }
        } catch (IOException ex) {
        }
    }

    private void printPacket(int id, byte[] u) {
        try {
            ByteArrayInputStream is = new ByteArrayInputStream(u);
            DataInputStream dis = new DataInputStream(is);
            System.out.println(strings[NewMsg] + id);
            // messages -28, -29 and -30 also print their first byte
            if (!isNotEqual(id, -28) || !isNotEqual(id, -29)
                    || isEqual(id, -30)) {
                System.out.println(strings[Sub] + dis.readByte());
            }
            is.close();
            dataOut.close();
        } catch (Exception ex) {
        }
    }

    private static boolean isEqual(int a, int c) {
        return a == c;
    }

    private static boolean isNotNull(Object v) {
        return v != null;
    }

    private static boolean isNotEqual(int a, int o) {
        return a != o;
    }

    public static void cinitclone() {
        initStrings();
    }

    private static boolean isLess(int i, int length) {
        return i < length;
    }

    private static final int NewMsg = 0;
    private static final int Sub = 1;
    private static String[] strings;

    private static void initStrings() {
        strings = new String[2];
        strings[NewMsg] = "new message in: ";
        strings[Sub] = "\t";
    }

    public static void clears() {
        strings = null;
    }

    static {
        Static.regClass(50);
        cinitclone();
    }
}
