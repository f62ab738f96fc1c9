/*
 * Sends one SMS on its own thread. run opens a messaging connection to the stored address, builds
 * and sends a text message, logs the payload and recipient, then reports the outcome by activating
 * one of two soft buttons. Static strings are built at class load by clinit then clinit2, in that
 * order because clinit2 sizes and indexes its array from ints.
 */
package h;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

public final class SmsSender implements Runnable {

   private final String address;
   private final String text;
   private final String recipient;
   private final SoftButton onSent;
   private final SoftButton onFailed;
   private static String[] strings;
   private static int[] ints;


   @Override
   public final void run() {
      MessageConnection connection = null;
      try {
         connection = (MessageConnection)Connector.open(this.address);
         // strings[0] is "text", the message type name the messaging API uses for text messages.
         TextMessage message = (TextMessage)connection.newMessage(strings[ints[0]]);
         message.setAddress(this.address);
         message.setPayloadText(this.text);
         connection.send(message);
         System.out.println((new StringBuilder(String.valueOf(strings[ints[1]]))).append(this.text).append(strings[ints[2]]).append(this.recipient).toString());
         this.onSent.activate();
      } catch (Exception e) {
         // Any failure, including in open or send, activates onFailed instead; onSent is reached
         // only after send returns.
         this.onFailed.activate();
         return;
      } finally {
         if (connection != null) {
            try {
               // Close errors are swallowed so they cannot replace the outcome already reported.
               connection.close();
            } catch (Exception e) {
            }
         }
      }

   }

   SmsSender(String address, String text, String recipient, SoftButton onSent, SoftButton onFailed) {
      this.address = address;
      this.text = text;
      this.recipient = recipient;
      this.onSent = onSent;
      this.onFailed = onFailed;
   }

   private static void clinit() {
      ints = new int[5];
      ints[0] = 0;
      ints[1] = 1;
      ints[2] = 2;
      ints[3] = 3;
      ints[4] = 8;
   }

   private static void clinit2() {
      strings = new String[ints[3]];
      strings[ints[0]] = "text";
      strings[ints[1]] = "SMS data: ";
      strings[ints[2]] = ", to: ";
   }

   public static void clears() {
      ints = null;
      strings = null;
   }

   public static void cinitclone() {
      clinit();
      clinit2();
   }

   static {
      h.Static.regClass(66);
      cinitclone();
   }

}
