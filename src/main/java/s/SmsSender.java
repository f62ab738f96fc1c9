/*
 * Sends one text message as a Runnable. It opens a MessageConnection to the stored address through
 * Connector, creates a text message addressed there with the stored text, sends it, prints a log
 * line and fires onSent. Any exception fires onFailed instead. The connection is closed in both
 * cases.
 */
package s;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

public final class SmsSender
implements Runnable {
	private final String address;
	private final String text;
	private final MenuItem onSent;
	private final MenuItem onFailed;
	private final String label;

	/**
	 * Both callback items must be non-null, because run calls fire on them without a check.
	 */
	SmsSender(String address, String text, String label, MenuItem onSent, MenuItem onFailed) {
		this.address = address;
		this.text = text;
		this.label = label;
		this.onSent = onSent;
		this.onFailed = onFailed;
	}

	@Override
	public final void run() {
		MessageConnection connection = null;
		try {
			// If the opened connection is not a MessageConnection, the cast throws and the failure
			// callback runs.
			connection = (MessageConnection) Connector.open(this.address);
			TextMessage message = (TextMessage) connection.newMessage(strings[constants[0]]);
			message.setAddress(this.address);
			message.setPayloadText(this.text);
			connection.send(message);
			// The log line contains the message text and the label.
			System.out.println(String.valueOf(new StringBuilder(strings[constants[1]]).append(this.text).append(strings[constants[2]])
					.append(this.label)));
			// onSent is fired inside the try block, so an exception thrown by it also fires
			// onFailed.
			this.onSent.fire();
		} catch (Exception failure) {
			this.onFailed.fire();
			return;
		} finally {
			if (connection != null) {
				try {
					// Errors while closing are ignored, so they cannot change which callback
					// already ran.
					connection.close();
				} catch (Exception ignored) {
				}
			}
		}
		"".length();
		if ((0xa9 ^ 0xc1 ^ (0x52 ^ 0x3e)) != (0x54 ^ 0x70 ^ (0x23 ^ 3))) {
			return;
		}
	}

	private static void initStrings() {
		// The table holds the message type passed to newMessage and the two fragments of the log
		// line.
		s.SmsSender.strings = new String[constants[3]];
		s.SmsSender.strings[constants[0]] = "text";
		s.SmsSender.strings[constants[1]] = "SMS data: ";
		s.SmsSender.strings[constants[2]] = ", to: ";
	}

	public static void cinitclone() {
		SmsSender.initConstants();
		SmsSender.initStrings();
	}

	private static void initConstants() {
		s.SmsSender.constants = new int[5];
		SmsSender.constants[0] = (201 + 26 - 34 + 10 ^ 39 + 39 - 7 + 100) & (29 + 159 - 152 + 163 ^ 106 + 111 - 162 + 112 ^ -" ".length());
		SmsSender.constants[1] = " ".length();
		SmsSender.constants[2] = SmsSender.constants[1] << 1;
		SmsSender.constants[3] = "   ".length();
		SmsSender.constants[4] = 0x38 ^ 0x30;
	}

	public static void clears() {
		constants = null;
		strings = null;
	}

	static {
		Static.regClass(0x42);
		SmsSender.cinitclone();
	}

	private static String[] strings;
	private static int[] constants;
}
