/*
 * Sends one SMS on its own thread. run opens a messaging connection to address, builds a text
 * message carrying payload, sends it, logs it to standard output and then activates onSent. Any
 * exception along the way activates onError instead.
 */
package game;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

public final class SmsSender implements Runnable {

	private final MenuCommand onSent;

	private static int[] constants;

	private final String address;

	private final String payload;

	private final String sourceName;

	private final MenuCommand onError;

	private static String[] strings;

	static {
		Static.regClass(66);
		cinitclone();
	}

	private static void initInts() {
		constants = new int[5];
		constants[0] = 0;
		constants[1] = " ".length();
		constants[2] = "  ".length();
		constants[3] = "   ".length();
		constants[4] = 8;
	}

	public static void cinitclone() {
		initInts();
		initStrings();
	}

	@Override
	public final void run() {
		try {
			MessageConnection messageConnection = null;
			// The same address string both opens the connection and is set as the message
			// destination.
			messageConnection = (MessageConnection)Connector.open(this.address);
			// strings[0] is the message type passed to newMessage, and the result is cast to
			// TextMessage.
			final TextMessage message = (TextMessage)messageConnection.newMessage(SmsSender.strings[SmsSender.constants[0]]);
			message.setAddress(this.address);
			message.setPayloadText(this.payload);
			messageConnection.send(message);
			// The log line and onSent.activate sit inside the try, so an exception from either
			// also activates onError.
			System.out.println(String.valueOf(new StringBuilder(SmsSender.strings[SmsSender.constants[1]]).append(this.payload).append(SmsSender.strings[SmsSender.constants[2]]).append(this.sourceName)));
			this.onSent.activate();
		}
		catch (Exception ex) {
			this.onError.activate();
			"".length();
			if (("   ".length() & " ".length()) < 0) {
				return;
			}
		}
	}

	SmsSender(final String address, final String payload, final String sourceName, final MenuCommand onSent, final MenuCommand onError) {
		this.address = address;
		this.payload = payload;
		this.sourceName = sourceName;
		this.onSent = onSent;
		this.onError = onError;
	}

	private static void initStrings() {
		strings = new String[constants[3]];
		strings[constants[0]] = "text";
		// strings[1] and strings[2] frame the console line as the payload followed by sourceName.
		strings[constants[1]] = "SMS data: ";
		strings[constants[2]] = ", to: ";
	}

	public static void clears() {
		constants = null;
		strings = null;
	}
}
