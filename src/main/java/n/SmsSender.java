/*
 * Sends one SMS: opens a message connection to the address, sends the text, logs it with the
 * contact name and activates the success button, or activates the failure button if any step
 * throws. The connection is closed afterwards, with close errors ignored.
 */
package n;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

public final class SmsSender implements Runnable
{
	private final String address;
	private final String text;
	private final String contactName;
	private final SoftButton onSuccess;
	private final SoftButton onFailure;
	
	private static int[] constants;
	private static String[] strings;

	static {
		Static.regClass(66);
		cinitclone();
	}
	
	public static void clears() {
		constants = null;
		strings = null;
	}
	
	/**
	 * The two buttons report the outcome when activated by run.
	 */
	SmsSender(String address, String text, String contactName, SoftButton onSuccess, SoftButton onFailure)
	{
		this.address = address;
		this.text = text;
		this.contactName = contactName;
		this.onSuccess = onSuccess;
		this.onFailure = onFailure;
	}
	
	@Override
	public final void run()
	{
		MessageConnection connection = null;
		try
		{
			TextMessage message;
			
			connection = (MessageConnection) Connector.open(address);
			// "text" asks for a text message, matching the TextMessage cast.
			message = (TextMessage) connection.newMessage(SmsSender.strings[SmsSender.constants[0]]);
			message.setAddress(address);
			message.setPayloadText(text);
			connection.send(message);
			System.out.println(String.valueOf(SmsSender.strings[SmsSender.constants[1]]) + text + SmsSender.strings[SmsSender.constants[2]] + contactName);
			onSuccess.activate();
		}
		catch (Exception e)
		{
			onFailure.activate();
		}
		finally
		{
			// connection stays null if opening failed, leaving nothing to close.
			if (connection != null)
			{
				try
				{
					connection.close();
				}
				catch (Exception e)
				{
				}
			}
		}
	}

	/**
	 * Builds the index table and three strings: the message type, the log prefix and the separator
	 * before the contact name.
	 */
	public static void cinitclone() {
		constants = new int[5];
		constants[0] = 0;
		constants[1] = 1;
		constants[2] = 2;
		constants[3] = 3;
		constants[4] = 8;

		strings = new String[SmsSender.constants[3]];
		SmsSender.strings[SmsSender.constants[0]] = "text";
		SmsSender.strings[SmsSender.constants[1]] = "SMS data: ";
		SmsSender.strings[SmsSender.constants[2]] = ", to: ";
	}
}
