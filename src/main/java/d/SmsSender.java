/*
 * Sends one SMS text message on its own thread. run opens a MessageConnection to the stored
 * address and builds a text message carrying the payload. It sends the message, logs the payload
 * and the text field to standard output, then activates the success key. Any exception, including
 * one thrown by the success key after a completed send, activates the failure key. The connection
 * is closed in the finally block when it was opened, and close errors are ignored.
 */
package d;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

public final class SmsSender implements Runnable {
    private final String text;
    private final String address;
    private final SoftKey onSuccess;
    private final String payload;
    private final SoftKey onFailure;
    private static String[] strings;
    private static int[] constants;

    static {
        Static.regClass(66);
        cinitclone();
    }

    SmsSender(String address, String payload, String text, SoftKey onSuccess, SoftKey onFailure) {
        this.address = address;
        this.payload = payload;
        this.text = text;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final void run() {
        Object conn = null;
        try {
            conn = (MessageConnection) Connector.open(this.address);
            // The cast to TextMessage relies on requesting the "text" message type.
            TextMessage btxtmsg = (TextMessage) ((MessageConnection) conn)
                    .newMessage(strings[constants[0]]);
            btxtmsg.setAddress(this.address);
            btxtmsg.setPayloadText(this.payload);
            ((MessageConnection) conn).send(btxtmsg);
            System.out.println(new StringBuilder(strings[constants[1]])
                    .append(this.payload).append(strings[constants[2]])
                    .append(this.text).toString());
            this.onSuccess.activate();
        } catch (Exception ex) {
            this.onFailure.activate();
        } finally {
            if (conn != null) {
                try {
                    ((MessageConnection) conn).close();
                } catch (Exception closeEx) {
                }
            }
        }
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = 0x8;
    }

    public static void cinitclone() {
        initConstants();
        initStrings();
    }

    private static void initStrings() {
        // Indexes come from constants: 0 is the message type, 1 the log prefix and 2 the separator
        // before the text field.
        strings = new String[constants[3]];
        strings[constants[0]] = "text";
        strings[constants[1]] = "SMS data: ";
        strings[constants[2]] = ", to: ";
    }

    public static void clears() {
        constants = null;
        strings = null;
    }
}
