/*
 * Sends one text message on its own thread and reports the outcome through one of two commands.
 * The constructor stores the destination, text and a label. run opens a messaging connection to
 * the destination, sends the payload, logs the payload and label to standard output, then
 * activates onSent.
 */
package game;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

public final class SmsSender
implements Runnable {
    private final String address;
    private final String payload;
    private final String label;
    private final Command onSent;
    private final Command onError;
    private static int[] intConstants;
    private static String[] strings;

    static {
        Static.regClass(66);
        cinitclone();
    }

    SmsSender(String address, String payload, String label, Command onSent, Command onError) {
        this.address = address;
        this.payload = payload;
        this.label = label;
        this.onSent = onSent;
        this.onError = onError;
    }

    public final void run() {
        try {
            MessageConnection conn = (MessageConnection)Connector.open(this.address);
            // The "text" type asks the Wireless Messaging API for a TextMessage, which the cast
            // requires.
            TextMessage msg = (TextMessage)conn.newMessage(SmsSender.strings[SmsSender.intConstants[0]]);
            msg.setAddress(this.address);
            msg.setPayloadText(this.payload);
            conn.send(msg);
            System.out.println(new StringBuffer().append(SmsSender.strings[SmsSender.intConstants[1]]).append(this.payload).append(SmsSender.strings[SmsSender.intConstants[2]]).append(this.label).toString());
            // onSent is activated inside the try, so an exception thrown from it also activates
            // onError.
            this.onSent.activate();
        }
        catch (Exception x) {
            // Every failure, from opening the connection to sending, ends here and only activates
            // onError; nothing is rethrown.
            this.onError.activate();
        }
    }

    public static void clears() {
        SmsSender.intConstants = null;
        SmsSender.strings = null;
    }

    public static void cinitclone() {
        SmsSender.initIntConstants();
        SmsSender.initStrings();
    }

    private static void initIntConstants() {
        SmsSender.intConstants = new int[5];
        SmsSender.intConstants[0] = 0;
        SmsSender.intConstants[1] = 1;
        SmsSender.intConstants[2] = 2;
        SmsSender.intConstants[3] = 3;
        SmsSender.intConstants[4] = 8;
    }

    private static void initStrings() {
        // Holds three strings, sized from intConstants[3], so initIntConstants must run first.
        SmsSender.strings = new String[SmsSender.intConstants[3]];
        SmsSender.strings[SmsSender.intConstants[0]] = "text";
        SmsSender.strings[SmsSender.intConstants[1]] = "SMS data: ";
        SmsSender.strings[SmsSender.intConstants[2]] = ", to: ";
    }
}
