/*
 * Sends one text message on its own thread and reports the result by activating one of two soft
 * keys. The constructor stores the destination address, the message body, a recipient name used
 * only in the log line, and both soft keys. run() opens a MessageConnection to the address and
 * sends a text-type message, then activates onSent, or onFailed if any step throws.
 */
package t;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

// SMS sending thread
public final class SmsSender implements Runnable {
  private static int[] constants;
  private final SoftKey onSent;
  private final String address;
  private final String text;
  private final SoftKey onFailed;
  private static String[] strings;
  private final String recipientName;

  static {
    Static.regClass(66);
    cinitclone();
  }

  @Override
  public final void run() {
    MessageConnection connection = null;
    try {
      TextMessage message = null;
      connection = (MessageConnection)Connector.open(this.address);
      message = (TextMessage)connection.newMessage(strings[constants[0]]);
      message.setAddress(this.address);
      message.setPayloadText(this.text);
      connection.send(message);
      System.out.println(strings[constants[1]] + this.text + strings[constants[2]] + this.recipientName);
      this.onSent.activate();
    } catch (Exception e) {
      this.onFailed.activate();
    } finally {
      // The connection is closed whether or not sending worked. An error while closing is
      // swallowed, so the soft key already activated stands.
      if (connection != null) {
        try {
          connection.close();
        } catch (Exception e) {
        }
      }
    }

  }

  SmsSender(String address, String text, String recipientName, SoftKey onSent, SoftKey onFailed) {
    this.address = address;
    this.text = text;
    this.recipientName = recipientName;
    this.onSent = onSent;
    this.onFailed = onFailed;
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

  public static void clears() {
    constants = null;
    strings = null;
  }

  private static void initStrings() {
    strings = new String[constants[3]];
    strings[constants[0]] = "text";
    strings[constants[1]] = "SMS data: ";
    strings[constants[2]] = ", to: ";
  }
}
