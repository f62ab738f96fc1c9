/*
 * Sends one text SMS on a background thread: `run` opens a `MessageConnection` on `address`,
 * builds a text message, sets its address and `payload`, sends it, logs the payload and
 * `recipientName`, then activates `onSent`. Any exception from opening, building or sending
 * activates `onFailed` instead, so exactly one of the two buttons fires per run. The static
 * `indices` table picks entries from `strings`, which `cinitclone` fills before use.
 */
package game;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

public final class SmsSender
        implements Runnable {
   private final Button onSent;
   private final String address;
   private final Button onFailed;
   private static int[] indices;
   private static String[] strings;
   private final String payload;
   private final String recipientName;

   static {
      Static.regClass(66);
      cinitclone();
   }

   @Override
   public final void run() {
      try {
         MessageConnection connection = null;
         // The message type string "text" asks the connection for a `TextMessage`, which the cast
         // relies on.
         TextMessage message = (TextMessage)(connection = (MessageConnection)Connector.open(this.address)).newMessage(strings[indices[0]]);
         message.setAddress(this.address);
         message.setPayloadText(this.payload);
         connection.send(message);
         System.out.println(strings[indices[1]] + this.payload + strings[indices[2]] + this.recipientName);
         this.onSent.activate();
      } catch (Exception error) {
         this.onFailed.activate();
      }

   }

   SmsSender(String address, String payload, String recipientName, Button onSent, Button onFailed) {
      this.address = address;
      this.payload = payload;
      this.recipientName = recipientName;
      this.onSent = onSent;
      this.onFailed = onFailed;
   }

   public static void cinitclone() {
      initIndices();
      initStrings();
   }

   private static void initIndices() {
      indices = new int[5];
      indices[0] = (201 + 26 - 34 + 10 ^ 39 + 39 - 7 + 100) & (29 + 159 - 152 + 163 ^ 106 + 111 - 162 + 112 ^ -" ".length());
      indices[1] = " ".length();
      indices[2] = "  ".length();
      indices[3] = "   ".length();
      indices[4] = 0x38 ^ 0x30;
   }

   private static void initStrings() {
      // The `strings` array is sized by `indices[3]` to hold the message type and the two log
      // fragments.
      strings = new String[indices[3]];
      strings[indices[0]] = "text";
      strings[indices[1]] = "SMS data: ";
      strings[indices[2]] = ", to: ";
   }

   public static void clears() {
      indices = null;
      strings = null;
   }
}
