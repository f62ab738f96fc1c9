/*
 * Sends one SMS on a thread of its own and reports the result through two menu commands. The
 * constructor only stores the address, text, recipient label and callbacks. run opens a wireless
 * messaging connection to the address, builds and sends a text message, logs it, then activates
 * the success command. Any exception activates the failure command instead, and an opened
 * connection is closed in the finally block.
 */
package q;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

public final class SmsSender implements Runnable {
  private final String address, text, recipient;
  private final MenuCommand successCallback, failureCallback;

  private static int constants[];

  private static String stringTable[];

  static {
    Static.regClass(66);
    cinitclone();
  }

  SmsSender(String address, String text, String recipient, MenuCommand successCallback, MenuCommand failureCallback) {
    this.address = address;
    this.text = text;
    this.recipient = recipient;
    this.successCallback = successCallback;
    this.failureCallback = failureCallback;
  }

  // Send the SMS and report the outcome through the callbacks:

  @Override
  public final void run() {
    MessageConnection connection = null;
    try {
      connection = (MessageConnection) Connector.open(address);
      // The message type comes from stringTable[0]; the address is set on the message as well as
      // on the connection.
      TextMessage message = (TextMessage) connection.newMessage(stringTable[constants[0]]);
      message.setAddress(address);
      message.setPayloadText(text);
      connection.send(message);
      System.out.println(stringTable[constants[1]]
                         + text + stringTable[constants[2]] + recipient);
      // This call is inside the try, so an exception thrown by the success command also triggers
      // the failure command.
      successCallback.activate();
    } catch (Exception e) {
      failureCallback.activate();
    } finally {
      // Errors on close are swallowed so they cannot override the outcome already reported.
      if (connection != null) {
        try {
          connection.close();
        } catch (Exception e) {
        }
      }
    }
  }

  public static void cinitclone() {
    initConstants();
    initStrings();
  }

   // Clean up all static assets
  public static void clears(){
    constants = null;
    stringTable = null;
  }

  private static void initConstants() {
    constants = new int[5];
    constants[0] = 0;
    constants[1] = 1;
    constants[2] = 2;
    constants[3] = 3;
    constants[4] = 8;
  }

  private static void initStrings() {
    // Three strings: the message type and two log fragments.
    stringTable = new String[constants[3]];
    stringTable[constants[0]] = "text";
    stringTable[constants[1]] = "SMS data: ";
    stringTable[constants[2]] = ", to: ";
  }
}
