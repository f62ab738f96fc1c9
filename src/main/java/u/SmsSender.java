/*
 * Sends one SMS text message through the wireless messaging API when run, then reports the result
 * by activating one of two MenuCommands.
 */
package u;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

public final class SmsSender
implements Runnable
{
    private final String  address;
    private final String  text;
    private final String  recipientName;
    private final MenuCommand onSent;
    private final MenuCommand onFailed;

    @Override
    public final void run()
    {
        MessageConnection conn = null;
        try {
            TextMessage msg = null;
            // The same address opens the connection and addresses the message; the message type
            // "text" asks for a TextMessage.
            conn = (MessageConnection)Connector.open(this.address);
            msg = (TextMessage)conn.newMessage(strings[constants[0]]);
            msg.setAddress(this.address);
            msg.setPayloadText(this.text);
            conn.send(msg);
            System.out.println(strings[constants[1]] + this.text + strings[constants[2]] + this.recipientName);
            // Logging and onSent run inside the try, so an exception from either of them also
            // activates onFailed.
            this.onSent.activate();
            return;
        } catch(Exception e) {
           this.onFailed.activate();
           return;
        } finally {
            // The finally block runs after both returns and closes the connection if it was
            // opened, ignoring any error from close.
            if (conn != null) {
                try {
                    conn.close();
                } catch(Exception ignored) {
                }
            }
        }
    }

    SmsSender(String address, String text, String recipientName, MenuCommand onSent, MenuCommand onFailed)
    {
        this.address         = address;
        this.text            = text;
        this.recipientName   = recipientName;
        this.onSent          = onSent;
        this.onFailed        = onFailed;
    }

    public static void cinitclone()
    {
        initConstants();
        initStrings();
    }

    public static void clears()
    {
        constants = null;
        strings = null;
    }

    static
    {
        // Registers the class and fills constants and strings, which run reads for the message
        // type and the log text.
        Static.regClass(66);
        cinitclone();
    }

   private static void initConstants()
   {
       constants = new int[5];
       constants[0] = 0;
       constants[1] = 1;
       constants[2] = 2;
       constants[3] = 3;
       constants[4] = 8;
   }

   private static void initStrings()
   {
       strings = new String[3];
       strings[0] = "text";
       strings[1] = "SMS data: ";
       strings[2] = ", to: ";
   }

   private static int    constants[];
   private static String strings[];
}
