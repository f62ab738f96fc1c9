/*
 * Sends one text message on its own thread and reports the outcome by dispatching one of two menu
 * items. run opens a message connection to the address, builds a text message carrying the body,
 * sends it, logs body and origin, then dispatches sentAction; any exception dispatches
 * failedAction instead. The static block builds constants before strings, since initStrings
 * indexes by them.
 */
package v;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

public final class Class_SmsSender implements Runnable
{
  private static int[] constants;
  private final String address;
  private final String body;
  private final String origin;
  private final Class_MenuItem sentAction;
  private final Class_MenuItem failedAction;
  private static String[] strings;

  static
  {
		Static.regClass(66);
		cinitclone();
  }
   
  @Override
  public final void run()
  {
    try
    {
      Object result = null;
      MessageConnection connection = (MessageConnection)Connector.open(address);
      // The message type is the entry initStrings stores at constants[0]; the result is cast to
      // TextMessage.
      TextMessage message = (TextMessage)connection.newMessage(Class_SmsSender.strings[Class_SmsSender.constants[0]]);
      message.setAddress(address);
      message.setPayloadText(body);
      connection.send(message);
      // The log line joins the two labels from strings with the body and the origin.
      System.out.println(Class_SmsSender.strings[Class_SmsSender.constants[1]] + body + Class_SmsSender.strings[Class_SmsSender.constants[2]] + origin);
      sentAction.dispatch();
    }
    catch (Exception e)
    {
      // sentAction.dispatch sits inside the try, so an exception from it also leads here and
      // dispatches failedAction.
      failedAction.dispatch();
    }
  }

  Class_SmsSender(String address, String body, String origin, Class_MenuItem sent, Class_MenuItem failed)
  {
    this.address = address;
    this.body = body;
    this.origin = origin;
    sentAction = sent;
    failedAction = failed;
  }

  private static void initConstants()
  {
    constants = new int[5];
    constants[0] = (201 + 26 - 34 + 10 ^ 39 + 39 - 7 + 100) & (29 + 159 - 152 + 163 ^ 106 + 111 - 162 + 112 ^ -" ".length());
    constants[1] = " ".length();
    constants[2] = "  ".length();
    constants[3] = "   ".length();
    constants[4] = 0x38 ^ 0x30;
  }

  private static void initStrings() {
    // Length is constants[3]; only the entries at constants[0], [1] and [2] are filled.
    strings = new String[constants[3]];
    strings[constants[0]] = "text";
    strings[constants[1]] = "SMS data: ";
    strings[constants[2]] = ", to: ";
  }

  public static void cinitclone()
  {
    initConstants();
    initStrings();
  }

  /**
   * Nulls both tables; cinitclone must run again before another run() is started.
   */
  public static void clears() {
    Class_SmsSender.constants = null;
    Class_SmsSender.strings = null;
  }
}
