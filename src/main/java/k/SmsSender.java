/*
 * Sends one SMS on a background thread. run opens a message connection to the stored address,
 * builds a text message with the payload, sends it, logs the text and recipient name, and fires
 * the onSent button. Any exception, including one raised by onSent.fire, fires onFailed instead.
 * The connection is closed in every case once it has been opened.
 */
package k;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

public final class SmsSender implements Runnable {

	private final SoftButton onSent;
	private final String address;
	private final String text;
	private final String recipientName;
	private final SoftButton onFailed;
	private static int[] intConstants;
	private static String[] stringConstants;

	static {
		Static.regClass(66);
		cinitclone();
	}

	private static void initIntConstants() {
		intConstants = new int[5];
		intConstants[0] = 0;
		intConstants[1] = 1;
		intConstants[2] = 2;
		intConstants[3] = 3;
		intConstants[4] = 8;
	}

	public static void cinitclone() {
		initIntConstants();
		initStringConstants();
	}

	@Override
	public final void run() {
		MessageConnection conn = null;
		try {
			conn = (MessageConnection)Connector.open(this.address);
			TextMessage msg;
			(msg = (TextMessage)conn.newMessage(stringConstants[intConstants[0]])).setAddress(this.address);
			msg.setPayloadText(this.text);
			conn.send(msg);
			System.out.println(String.valueOf((new StringBuilder(stringConstants[intConstants[1]])).append(this.text).append(stringConstants[intConstants[2]]).append(this.recipientName)));
			this.onSent.fire();
		} catch (Exception e) {
			this.onFailed.fire();
		} finally {
			if (conn != null) {
				try {
					conn.close();
				} catch (Exception ignored) {
				}
			}
		}

	}

	SmsSender(String addressUrl, String messageText, String recipientLabel, SoftButton sentMenu, SoftButton failedMenu) {
		this.address = addressUrl;
		this.text = messageText;
		this.recipientName = recipientLabel;
		this.onSent = sentMenu;
		this.onFailed = failedMenu;
	}

	private static void initStringConstants() {
		// Three entries: the message type, then the two pieces of the log line written after a
		// send.
		stringConstants = new String[intConstants[3]];
		stringConstants[intConstants[0]] = "text";
		stringConstants[intConstants[1]] = "SMS data: ";
		stringConstants[intConstants[2]] = ", to: ";
	}

	public static void clears() {
		intConstants = null;
		stringConstants = null;
	}
}
