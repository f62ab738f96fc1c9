package com.sun.cdc.io.j2me.sms;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.microedition.io.Connection;
import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import com.sun.cdc.io.ConnectionBaseInterface;

/**
 * Stand-in for the "sms" protocol of JSR-120, which MicroEmulator 2.0.4 lacks. MicroEmulator's
 * javax.microedition.io.Connector looks up org.microemu.cldc.PROTOCOL.Connection and then
 * com.sun.cdc.io.j2me.PROTOCOL.Protocol, so Connector.open("sms://NUMBER") reaches this class.
 * No message leaves the machine: send delivers each text message (address and text) where the
 * user can read it, by appending a line "address<TAB>text" to the outbox file (system property
 * sms.outbox, default sms-outbox.txt in the user's temp dir) and printing it to stdout.
 * A send that can't be written to the outbox throws IOException, as a failed send does.
 */
public class Protocol implements ConnectionBaseInterface, MessageConnection {
	public static final String OUTBOX_PROPERTY = "sms.outbox";

	private String address;
	private boolean closed;

	public Protocol() {
	}

	// name is the part after "sms:", e.g. "//5555"; the connection's address is "sms:" + name.
	public Connection openPrim(String name, int mode, boolean timeouts) {
		this.address = "sms:" + name;
		return this;
	}

	public static File outbox() {
		String path = System.getProperty(OUTBOX_PROPERTY);
		if (path == null || path.length() == 0) {
			path = new File(System.getProperty("java.io.tmpdir"), "sms-outbox.txt").getPath();
		}
		return new File(path);
	}

	public Message newMessage(String type) {
		if (!TEXT_MESSAGE.equals(type)) {
			throw new IllegalArgumentException("only text messages: " + type);
		}
		Text message = new Text();
		message.setAddress(address);
		return message;
	}

	public void send(Message message) throws IOException {
		if (closed) {
			throw new IOException("connection closed");
		}
		if (!(message instanceof TextMessage)) {
			throw new IllegalArgumentException("not a text message");
		}
		String to = message.getAddress();
		if (to == null || to.length() <= "sms://".length() || !to.startsWith("sms://")) {
			throw new IllegalArgumentException("bad address: " + to);
		}
		String text = ((TextMessage) message).getPayloadText();
		// Line breaks in the text become spaces, so each send stays one outbox line; a real
		// JSR-120 send keeps the text as given.
		String line = to + "\t" + (text == null ? "" : text.replace('\n', ' '));
		Writer out = new OutputStreamWriter(new FileOutputStream(outbox(), true), "UTF-8");
		try {
			out.write(line);
			out.write('\n');
		} finally {
			out.close();
		}
		System.out.println("SMS delivered to outbox " + outbox() + ": " + line);
	}

	public void close() {
		closed = true;
	}

	private static final class Text implements TextMessage {
		private String address;
		private String text;

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public String getPayloadText() {
			return text;
		}

		public void setPayloadText(String text) {
			this.text = text;
		}
	}
}
