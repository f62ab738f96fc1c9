/*
 * Sends one SMS text message through the wireless messaging API on its own thread and reports the
 * outcome by activating one of two soft keys. The connection opened on the destination address is
 * closed whenever it was opened, and errors from closing it are ignored.
 */
package x;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

public final class SmsSender implements Runnable {
 
    private static int[] constants;
    private static String[] strings;

    /**
     * to serves both as the address passed to Connector.open and as the message address; from
     * appears only in the log line.
     */
    private final String to;
    private final String payload;
    private final String from;
    private final SoftKey onSuccess;
    private final SoftKey onFailure;

    static {
        Static.regClass(66);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = 8;
    }

    public static void cinitclone() {
        initConstants();
        initStrings();
    }

    /**
     * Activates onSuccess after send returns and the log line is printed; any exception thrown
     * before that point activates onFailure instead.
     */
    @Override
    public final void run() {
        MessageConnection c = null;
        try {
            c = (MessageConnection) Connector.open(to);
            // strings[0] names the text message type requested from newMessage.
            TextMessage msg = (TextMessage) c.newMessage(strings[constants[0]]);
            msg.setAddress(to);
            msg.setPayloadText(payload);
            c.send(msg);
            System.out.println(strings[constants[1]] + payload + strings[constants[2]] + from);
            onSuccess.activate();
        } catch (Exception e) {
            onFailure.activate();
        } finally {
            if (c != null) {
                try {
                    c.close();
                } catch (Exception e) {
                }
            }
        }
    }

    SmsSender(String to, String payload, String from, SoftKey onSuccess, SoftKey onFailure) {
        this.to = to;
        this.payload = payload;
        this.from = from;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    /**
     * constants[3] gives the table three entries: the message type and the two fragments of the
     * log line.
     */
    private static void initStrings() {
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
