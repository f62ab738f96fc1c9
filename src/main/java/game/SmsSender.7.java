/*
 * Sends one SMS text message on a background thread and reports the outcome by activating one of
 * two MenuButtons. The address is used both to open the connection through Connector and as the
 * message's destination. On success the body and tag are logged before onSent fires; any exception
 * fires onError instead.
 */
package game;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

public final class SmsSender implements Runnable {
   private final String tag;
   private final String body;
   private final String address;
   private final MenuButton onSent;
   private final MenuButton onError;
   private static String[] strings;
   private static int[] constants;

   static {
      Static.regClass(66);
      cinitclone();
   }

   private static void initConstants() {
      constants = new int[5];
      constants[0] = (201 + 26 - 34 + 10 ^ 39 + 39 - 7 + 100) & (29 + 159 - 152 + 163 ^ 106 + 111 - 162 + 112 ^ -" ".length());
      constants[1] = " ".length();
      constants[2] = "  ".length();
      constants[3] = "   ".length();
      constants[4] = 0x38 ^ 0x30;
   }

   public static void cinitclone() {
      // initConstants must run first, because initStrings sizes and indexes the strings array with
      // constants.
      initConstants();
      initStrings();
   }

   @Override
   public final void run() {
      try {
         Object placeholder = null;
         MessageConnection connection;
         TextMessage message;
         (message = (TextMessage)(connection = (MessageConnection)Connector.open(this.address)).newMessage(strings[SmsSender.constants[0]])).setAddress(this.address);
         message.setPayloadText(this.body);
         connection.send(message);
         // Logged only after send returns, so the line marks a message handed to the connection.
         System.out.println(String.valueOf((new StringBuilder(strings[SmsSender.constants[1]])).append(this.body).append(strings[SmsSender.constants[2]]).append(this.tag)));
         this.onSent.activate();
      } catch (Exception e) {
         this.onError.activate();
         return;
      }

      "".length();
      if((0xa9 ^ 0xc1 ^ (0x52 ^ 0x3e)) != (0x54 ^ 0x70 ^ (0x23 ^ 3))) {
         return;
      }
   }

   /**
    * Parameter order differs from field order: the second argument becomes the body and the third
    * the tag.
    */
   SmsSender(String address, String data, String tag, MenuButton onSent, MenuButton onError) {
      this.address = address;
      this.body = data;
      this.tag = tag;
      this.onSent = onSent;
      this.onError = onError;
   }

   private static void initStrings() {
      strings = new String[constants[3]];
      strings[constants[0]] = "text";
      strings[constants[1]] = "SMS data: ";
      strings[constants[2]] = ", to: ";
   }

   /**
    * Once the statics are null, run fails on its first strings access and goes to onError until
    * cinitclone runs again.
    */
   public static void clears() {
      constants = null;
      strings = null;
   }
}
