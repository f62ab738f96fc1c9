/*
 * Sends one text message over a javax.wireless.messaging connection on whatever thread runs it,
 * then reports the outcome through one of two buttons. run opens the connection at address, builds
 * a text message to that same address with the given text, sends it, logs the text and
 * recipientName, and activates onSent. Any exception activates onFailed instead.
 */
package p;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

public final class SmsSender implements Runnable {
	private final String address;
	private final String text;
	private final String recipientName;
	private final Button onSent;
	private final Button onFailed;
	private static int[] indexes;
	private static String[] labels;

	static {
		Static.regClass(66);
		cinitclone();
	}

	SmsSender(final String address, final String text, final String recipientName, final Button onSent, final Button onFailed) {
		this.address = address;
		this.text = text;
		this.recipientName = recipientName;
		this.onSent = onSent;
		this.onFailed = onFailed;
	}

	@Override
	public final void run() {
		MessageConnection conn = null;
		try {
			conn = (MessageConnection) Connector.open(this.address);
			final TextMessage message;
			(message = (TextMessage) conn.newMessage(labels[indexes[0]])).setAddress(this.address);
			message.setPayloadText(this.text);
			conn.send(message);
			System.out.println(String.valueOf(new StringBuilder(labels[indexes[1]]).append(this.text).append(labels[indexes[2]]).append(this.recipientName)));
			this.onSent.activate();
		} catch (Exception ex) {
			this.onFailed.activate();
		} finally {
			// Close only a connection that was actually opened; errors from close are ignored so
			// they cannot change the reported outcome.
			if (conn != null) {
				try {
					conn.close();
				} catch (Exception ex) {
				}
			}
		}
	}

	public static void clears() {
		indexes = null;
		labels = null;
	}

	private static void initIndexes() {
		indexes = new int[5];
		indexes[0] = 0;
		indexes[1] = 1;
		indexes[2] = 2;
		indexes[3] = 3;
		indexes[4] = 56 ^ 48;
	}

	private static void initLabels() {
		// Holds three entries: the message type and the two fragments of the log line.
		labels = new String[indexes[3]];
		labels[indexes[0]] = "text";
		labels[indexes[1]] = "SMS data: ";
		labels[indexes[2]] = ", to: ";
	}

	public static void cinitclone() {
		initIndexes();
		initLabels();
	}
}
