/*
 * Wraps one protocol message: a one-byte type plus either a DataOutputStream over an in-memory
 * buffer for building a payload, or a DataInputStream over received bytes for reading one. The
 * constructor chosen decides which side exists. The accessor for the other side returns null, and
 * toByteArray works only when the output side exists. close shuts whichever streams are present,
 * and a private helper prints debug lines for an incoming command.
 */
package b;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Message
{
    public byte type;

    private ByteArrayOutputStream byteOut;

    private DataOutputStream dataOutput;

    private ByteArrayInputStream inputBytes;
    private DataInputStream dataInput;

    private static int[] constants;
    private static String[] strings;

    static {
        Static.regClass(50);
        Message.cinitclone();
    }

    /**
     * Null unless the message was built with the (type, inputData) constructor.
     */
    public final DataInputStream getDataInput() {
        return this.dataInput;
    }

    /**
     * Leaves both sides null and type 0, so both stream getters return null and toByteArray throws
     * NullPointerException.
     */
    public Message() {
        this.byteOut = null;
        this.dataOutput = null;
        this.inputBytes = null;
        this.dataInput = null;
    }

    public final void close() {
        try {
            // Any IOException is swallowed. If closing dataInput throws, dataOutput is left open.
            if (isNotNull(this.dataInput)) {
                this.dataInput.close();
            }
            if (!isNotNull(this.dataOutput)) {
                return;
            }
            this.dataOutput.close();
            return;
        }
        catch (IOException ex) {
            return;
        }
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }


    private static void initStrings() {
        Message.strings = new String[Message.constants[5]];
        Message.strings[Message.constants[0]] = "new message in: ";
        Message.strings[Message.constants[4]] = "\t";
    }

    // Debug output for an incoming message
    private void onMessage(final int command, final byte[] data) {
        try {
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
            final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            // Prints the command number. For a command equal to any of constants[1], constants[2]
            // or constants[3], it also reads the payload's first byte and prints it after a tab.
            // An empty payload throws EOFException, which the catch ignores along with everything
            // else.
            System.out.println(String.valueOf(new StringBuilder(Message.strings[Message.constants[0]]).append(command)));
            if (!isNotEqual(command, Message.constants[1]) || !isNotEqual(command, Message.constants[2]) || isEqual(command, Message.constants[3])) {
                System.out.println(String.valueOf(new StringBuilder(Message.strings[Message.constants[4]]).append(dataInputStream.readByte())));
            }
            byteArrayInputStream.close();
            this.dataOutput.close();
        }
        catch (Exception ex) {}
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    public static void cinitclone() {
        initConstants();
        initStrings();
    }

    public Message(final byte type) {
        this.byteOut = null;
        this.dataOutput = null;
        this.inputBytes = null;
        this.dataInput = null;
        this.type = type;
        this.byteOut = new ByteArrayOutputStream();
        this.dataOutput = new DataOutputStream(this.byteOut);
    }

    public final byte[] toByteArray() {
        // Returns a copy of every byte written so far through getDataOutput.
        return this.byteOut.toByteArray();
    }

    private static void initConstants() {
        Message.constants = new int[6];
        Message.constants[0] = (0x33 ^ 0x14 ^ (0x7D ^ 0x65)) & (10 + 119 - 52 + 114 ^ 18 + 55 - -45 + 10 ^ -" ".length());
        Message.constants[1] = -(0x88 ^ 0xB3 ^ (0x60 ^ 0x47));
        Message.constants[2] = -(0x7E ^ 0x63);
        Message.constants[3] = -(0x76 ^ 0x61 ^ (0x7C ^ 0x75));
        Message.constants[4] = " ".length();
        Message.constants[5] = "  ".length();
    }

    /**
     * The array is read in place rather than copied, so changing it afterwards changes what
     * dataInput returns.
     */
    public Message(final byte type, final byte[] inputData) {
        this.byteOut = null;
        this.dataOutput = null;
        this.inputBytes = null;
        this.dataInput = null;
        this.type = type;
        this.inputBytes = new ByteArrayInputStream(inputData);
        this.dataInput = new DataInputStream(this.inputBytes);
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public final DataOutputStream getDataOutput() {
        return this.dataOutput;
    }

    public static void clears() {
        // After this, onMessage fails silently inside its catch until cinitclone runs again.
        Message.constants = null;
        Message.strings = null;
    }
}
