/*
 * Sends one text message through the wireless messaging API on whichever thread runs it, and
 * reports the result by firing one of two SoftButtons. run opens a MessageConnection on address,
 * creates a message of the type named in strings, addresses it, sets the payload and sends it. It
 * then logs the text and recipient and fires onSent; an exception at any step fires onFailed
 * instead.
 */
package game;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

public final class SmsSender implements Runnable {
	private final String address, recipient, message;
	private final SoftButton onFailed, onSent;
	private static String[] strings;
	private static int[] constants;

	static {
		Static.regClass(66);
		cinitclone();
	}

	/**
	 * The parameter order is message before recipient, which differs from the field order.
	 */
	SmsSender(String address, String message, String recipient, SoftButton onSent, SoftButton onFailed) {
		this.address = address;
		this.message = message;
		this.recipient = recipient;
		this.onSent = onSent;
		this.onFailed = onFailed;
	}

	@Override
	public final void run() {
		try {
			TextMessage textMessage;
			MessageConnection connection;
			(textMessage = (TextMessage) (connection = (MessageConnection) Connector.open(address)).newMessage(strings[SmsSender.constants[0]])).setAddress(address);
			textMessage.setPayloadText(message);
			connection.send(textMessage);
			System.out.println(String.valueOf(new StringBuilder(strings[SmsSender.constants[1]]).append(message).append(strings[SmsSender.constants[2]]).append(recipient)));
			onSent.fire();
		} catch (Exception e) {
			onFailed.fire();
		}
	}

	public static void cinitclone() {
		initConstants();
		initStrings();
	}

	public static void clears() {
		constants = null;
		strings = null;
	}

	/**
	 * Entries 1, 2 and 3 are 1, 2 and 3, and entry 3 sets the size of the strings array.
	 */
	private static void initConstants() {
		constants = new int[5];
		constants[0] = (201 + 26 - 34 + 10 ^ 39 + 39 - 7 + 100) & (29 + 159 - 152 + 163 ^ 106 + 111 - 162 + 112 ^ -" ".length());
		constants[1] = " ".length();
		constants[2] = "  ".length();
		constants[3] = "   ".length();
		constants[4] = (0x38 ^ 0x30);
	}

	private static void initStrings() {
		strings = new String[constants[3]];
		strings[constants[0]] = "text";
		strings[constants[1]] = "SMS data: ";
		strings[constants[2]] = ", to: ";
	}
}
