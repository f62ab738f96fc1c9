/*
 * Sends one SMS on its own thread and reports the outcome through two command buttons. run opens a
 * message connection to the address, builds a text message carrying the text, sends it, logs the
 * text with the target and then activates onSuccess. Any exception activates onFailure instead,
 * and the connection is closed in every case.
 */
package unnamed;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

public final class SmsSender implements Runnable
{
    private final String address;
    private final String text;
    private final String target;
    private final CommandButton onSuccess;
    private final CommandButton onFailure;
    private static int[] constants;
    private static String[] strings;

    SmsSender(String address, String text, String target, CommandButton onSuccess, CommandButton onFailure)
    {
        this.address = address;
        this.text = text;
        this.target = target;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public static void cinitclone()
    {
        initInts();
        initStrings();
    }

    public static void clears()
    {
        constants = null;
        strings = null;
    }

    /**
     * Indices 1 to 3 are the lengths of one, two and three spaces, so the table holds 0, 1, 2, 3
     * and 8.
     */
    private static void initInts()
    {
        constants = new int[5];
        constants[0] = 0;
        constants[1] = " ".length();
        constants[2] = "  ".length();
        constants[3] = "   ".length();
        constants[4] = 8;
    }

    private static void initStrings()
    {
        // Three slots: the message type and the two pieces of the log line.
        strings = new String[constants[3]];
        strings[constants[0]] = "text";
        strings[constants[1]] = "SMS data: ";
        strings[constants[2]] = ", to: ";
    }

    static
    {
        Static.regClass(66);
        cinitclone();
    }

    @Override
    public final void run() {
        MessageConnection connection = null;
        try {
            connection = (MessageConnection) Connector.open(this.address);
            // "text" is the Wireless Messaging API type for a text message, so the cast to
            // TextMessage matches.
            TextMessage message = (TextMessage) connection.newMessage(strings[constants[0]]);

            message.setAddress(this.address);
            message.setPayloadText(this.text);
            connection.send(message);
            System.out.println(String.valueOf(new StringBuilder(strings[constants[1]])
                .append(this.text).append(strings[constants[2]]).append(this.target)));
            this.onSuccess.activate();
            return;
        } catch (Exception e) {
            this.onFailure.activate();
        } finally {
            // Errors from close are ignored so they cannot change which callback already ran.
            if (connection != null) {
                try {
                    connection.close();
                } catch (Exception e) {
                }
            }
        }
    }
}
