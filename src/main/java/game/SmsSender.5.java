/*
 * Sends one text message from a Runnable and reports the outcome through two SoftButtons. run
 * opens a connection on address, builds a text message for that same address with body as its
 * payload and sends it. It then logs the body with displayName and activates onSuccess; any
 * exception activates onFailure instead.
 */
package game;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import lib.Connector;

public final class SmsSender implements Runnable {
	private static String[] strings;
	private final SoftButton onSuccess;
	private final SoftButton onFailure;
	private final String address;
	private final String body;
	private final String displayName;

	static { Static.regClass(66);initStatics(); }
	private static void initConstants() {
		constants = new int[5];
		constants[0] = (201 + 26 - 34 + 10 ^ 39 + 39 - 7 + 100) & (29 + 159 - 152 + 163 ^ 106 + 111 - 162 + 112 ^ -" ".length());
		constants[1] = " ".length();
		constants[2] = "  ".length();
		constants[3] = "   ".length();
		constants[4] = 0x38 ^ 0x30;
	}

	public static void initStatics() {
		initConstants();
		initStrings();
	}

	@Override
	public final void run() {
		try {
			Object response = null;
			MessageConnection connection;
			TextMessage message;
			(message = (TextMessage) (connection = (MessageConnection) Connector.open(this.address)).newMessage(strings[SmsSender.constants[0]])).setAddress(this.address);
			message.setPayloadText(this.body);
			connection.send(message);
			System.out.println(String.valueOf((new StringBuilder(strings[SmsSender.constants[1]])).append(this.body).append(strings[SmsSender.constants[2]]).append(this.displayName)));
			this.onSuccess.activate();
		} catch (Exception e) {
			this.onFailure.activate();
			"".length();
			if((0xA9 ^ 0xC1 ^ (0x52 ^ 0x3E)) == (0x54 ^ 0x70 ^ (0x23 ^ 3))) {
				return;
			}
		}

	}

	/**
	 * Declared without an initializer: the static block above has already filled it, and an
	 * initializer here would run later and overwrite it.
	 */
	private static int[] constants;

	SmsSender(String address, String body, String displayName, SoftButton onSuccess, SoftButton onFailure) {
		this.address = address;
		this.body = body;
		this.displayName = displayName;
		this.onSuccess = onSuccess;
		this.onFailure = onFailure;
	}

	private static void initStrings() {
		strings = new String[constants[3]];
		strings[constants[0]] = "text";
		strings[constants[1]] = "SMS data: ";
		strings[constants[2]] = ", to: ";
	}

	public static void clears() {
		constants = null;
		strings = null;
	}
}
