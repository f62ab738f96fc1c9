/*
 * Sends one text message on its own thread: it opens a message connection to the stored address,
 * sends the stored text, logs the text and label, and then activates one of two buttons to report
 * success or failure.
 */
package game;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

public final class SmsSender
    implements Runnable
{

    @Override
    public final void run()
    {
        
        try
        {
            MessageConnection con = null;
            TextMessage msg = null;
            // The same address is used to open the connection and as the message destination.
            con = (MessageConnection)Connector.open(address);
            // The first string table entry is the message type passed to newMessage.
            msg = (TextMessage)con.newMessage(strings[indices[0]]);
            msg.setAddress(address);
            msg.setPayloadText(message);
            con.send(msg);
            System.out.println((new StringBuilder(String.valueOf(strings[indices[1]]))).append(message).append(strings[indices[2]]).append(label).toString());
            onSuccess.activate();
        }
        catch(Exception e)
        {
            onFailure.activate();
        }
    }

    /**
     * Arguments are address, text, log label, success button and failure button.
     */
    SmsSender(String s, String s1, String s2, Button mp, Button mp1)
    {
        address = s;
        message = s1;
        label = s2;
        onSuccess = mp;
        onFailure = mp1;
    }

    private final String address;
    private final String message;
    private final String label;
    private final Button onSuccess;
    private final Button onFailure;
    private static String strings[];
    private static int indices[];

    static 
    {
        Static.regClass(66);
        cinitclone();
    }

    public static void cinitclone()
    {
        initIndices();
        initStrings();
    }

    private static void initIndices()
    {
        indices = new int[5];
        indices[0] = 0;
        indices[1] = 1;
        indices[2] = 2;
        indices[3] = 3;
        indices[4] = 8;
    }

    private static void initStrings()
    {
        // The table holds three entries, indexed through indices[0..2].
        strings = new String[indices[3]];
        strings[indices[0]] = "text";
        strings[indices[1]] = "SMS data: ";
        strings[indices[2]] = ", to: ";
    }

    public static void clears()
    {
        indices = null;
        strings = null;
    }
}
