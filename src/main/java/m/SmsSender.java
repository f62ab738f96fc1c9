/*
 * Sends one SMS on whichever thread runs it: it opens a message connection to the address, sends
 * the text as a text message, then dispatches onSent, or onFailed if any step throws, and the
 * connection is closed either way.
 */
package m;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import javax.microedition.io.Connector;

public final class SmsSender implements Runnable {
   /**
    * Connector URL, also set as the message's destination.
    */
   private final String address;
   private final String text;
   /**
    * Used only in the log line after sending.
    */
   private final String recipientName;
   private final Button onSent;
   private final Button onFailed;
   private static int[] constants;
   private static String[] strings;

   public static void cinitclone() {
      initConstants();
      initStrings();
   }

   private static void initConstants() {
      constants = new int[5];
      constants[0] = 0;
      constants[1] = 18 ^ 19;
      constants[2] = 2;
      constants[3] = 3;
      constants[4] = 8;
   }

   @Override
   public final void run() {
      MessageConnection messageConnection = null;
      try {
         Object m = null;
         messageConnection =
            (MessageConnection) Connector.open(this.address);
         TextMessage textMessage =
            (TextMessage) messageConnection.newMessage(strings[constants[0]]);

         textMessage.setAddress(this.address);
         textMessage.setPayloadText(this.text);
         messageConnection.send(textMessage);

         System.out.println(
            strings[constants[1]] + this.text
               + strings[constants[2]] + this.recipientName
         );

         // onSent is dispatched inside the try, so an exception it throws also leads to onFailed
         // being dispatched.
         this.onSent.dispatch();
      } catch (Exception exception) {
         this.onFailed.dispatch();
      } finally {
         if (messageConnection != null) {
            try {
               // A close failure is swallowed, since the outcome has already been dispatched.
               messageConnection.close();
            } catch (Exception closeException) {
            }
         }
      }
   }

   SmsSender(String addr, String txt, String name, Button onSuccess, Button onError) {
      this.address = addr;
      this.text = txt;
      this.recipientName = name;
      this.onSent = onSuccess;
      this.onFailed = onError;
   }

   private static void initStrings() {
      // Three strings: the message type passed to newMessage, then the two parts of the log line.
      strings = new String[constants[3]];
      strings[constants[0]] = "text";
      strings[constants[1]] = "SMS data: ";
      strings[constants[2]] = ", to: ";
   }

   public static void clears() {
      constants = null;
      strings = null;
   }

   static {
      Static.regClass(66);
      cinitclone();
   }
}
