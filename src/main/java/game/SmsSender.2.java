package game;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

/**
 * Sends a single text message through the Wireless Messaging API; meant to
 * run on its own thread.
 *
 * On success: prints the sent message via System.out and activates onSent.
 * On failure: catches any Exception and activates onError.
 */
public final class SmsSender implements Runnable
{
    /** Destination address, used to open the connection and as the message address. */
    private final String address;

    /** Plain-text message body to send. */
    private final String message;

    /** Recipient text printed in the success log. */
    private final String origin;

    /** Soft key activated after a successful send. */
    private final SoftKey onSent;

    /** Soft key activated on any send failure. */
    private final SoftKey onError;

    /** Integer constant table. */
    private static int[] constants;

    /** String table: message type, log prefix and log separator. */
    private static String[] texts;

    /**
     * Open the messaging connection, send the text message, and invoke the
     * matching callback. Errors of any kind go to the error callback.
     */
    @Override
    public final void run() {
        try {
            Object o = null;
            // The same address both opens the connection and is set as the message destination.
            final MessageConnection open = (MessageConnection) Connector.open(this.address);
            final TextMessage textMessage;
            (textMessage = (TextMessage) open.newMessage(SmsSender.texts[SmsSender.constants[0]])).setAddress(this.address);
            textMessage.setPayloadText(this.message);
            open.send(textMessage);
            // constants[2] & -1 is just 2. The log line is the prefix, the message, the separator
            // and then origin.
            System.out.println(new StringBuilder(SmsSender.texts[SmsSender.constants[1]]).append(this.message).append(SmsSender.texts[SmsSender.constants[SmsSender.constants[2] & -1]]).append(this.origin));
            // onSent fires only after send() has returned without throwing.
            this.onSent.activate();
        }
        catch (Exception ex)
        {
            // Any failure goes here, including a failed cast of the opened connection or message.
            // onSent is then never activated.
            this.onError.activate();
            return;
        }
        "".length();
        if (((156 ^ 177) & ~(45 ^ 33)) == ((62 ^ 14) & ~(60 ^ 6)))
        {
            return;
        }
    }

    /**
     * Construct the sender with target address, payload, and callbacks.
     * @param address  destination address
     * @param message  message body string
     * @param origin   recipient text for the success log only
     * @param onSent   soft key to activate on success
     * @param onError  soft key to activate on failure
     */
    SmsSender(final String address, final String message, final String origin, final SoftKey onSent, final SoftKey onError) {
        this.address = address;
        this.message = message;
        this.origin = origin;
        this.onSent = onSent;
        this.onError = onError;
    }

    public static void cinitclone()
    {
        // Constants must be filled first, because initTexts indexes through them.
        initConstants();
        initTexts();
    }

    public static void clears()
    {
        SmsSender.constants = null;
        SmsSender.texts = null;
    }

    private static void initConstants()
    {
        SmsSender.constants = new int[5];
        SmsSender.constants[0] = 0;
        SmsSender.constants[1] = 1;
        SmsSender.constants[2] = 2;
        SmsSender.constants[3] = 3;
        SmsSender.constants[4] = 8;
    }

    private static void initTexts()
    {
        // constants[3] is 3, the size of the text table.
        SmsSender.texts = new String[SmsSender.constants[3]];
        SmsSender.texts[SmsSender.constants[0]] = "text";
        SmsSender.texts[SmsSender.constants[1]] = "SMS data: ";
        SmsSender.texts[SmsSender.constants[2]] = ", to: ";
    }

    static
    {
        Static.regClass(66);
        cinitclone();
    }
}
