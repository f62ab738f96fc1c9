/*
 * Holds a one-byte message type together with either a buffer for writing or a reader over
 * received bytes. Message(type) sets up the writer and buffer, so a sender writes fields through
 * getWriter and collects them with toBytes. Message(type, data) wraps the data, so a receiver
 * reads through getReader. The no-argument form sets up neither.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Message {
	private static String[] labels;
	private static int[] constIdx;

	public byte type;
	private ByteArrayOutputStream buffer = null;
	private DataOutputStream writer = null;
	private ByteArrayInputStream input = null;
	private DataInputStream reader = null;

	public final DataInputStream getReader() {
		return reader;
	}

	public Message() {

	}

	/**
	 * Closes whichever of the two streams exists and ignores any IOException.
	 */
	public final void closeStreams() {
		try {
			if (isNotNull(reader))
				reader.close();
			if (isNotNull(writer))
				writer.close();
		} catch (IOException e) {
		}
	}

	private void printMessage(int type, byte[] data) {
		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(data);
			DataInputStream dis = new DataInputStream(bais);
			System.out.println(labels[constIdx[0]]+ type);
			// The first payload byte is printed only for types -28, -29 or -30. For example, type
			// -29 makes the second test true.
			if (!isNotEqual(type, constIdx[1]) || !isNotEqual(type, constIdx[2]) || equals(type, constIdx[3]))
				System.out.println(labels[constIdx[4]] + dis.readByte());
			bais.close();
			writer.close();
		} catch (Exception e) {
		}
	}

	private static void initConstants() {
		constIdx = new int[6];

		constIdx[0] = 0;
		constIdx[1] = -28;
		constIdx[2] = -29;
		constIdx[3] = -30;
		constIdx[4] = 1;
		constIdx[5] = 2;
	}

	private static void initLabels() {
		labels = new String[constIdx[5]];

		labels[constIdx[0]] = "new message in: ";
		labels[constIdx[4]] = "\t";
	}

	public Message(byte type) {
		this.type = type;
		this.buffer = new ByteArrayOutputStream();
		this.writer = new DataOutputStream(this.buffer);
	}

	public final DataOutputStream getWriter() {
		return writer;
	}

	/**
	 * Works only for messages built with Message(byte), since buffer stays null in the other
	 * constructors.
	 */
	public final byte[] toBytes() {
		return this.buffer.toByteArray();
	}

	public static void cinitclone() {
		initConstants();
		initLabels();
	}

	public Message(byte type, byte[] data) {
		this.type = type;
		this.input = new ByteArrayInputStream(data);
		this.reader = new DataInputStream(input);
	}

	private static boolean equals(int c, int d) {
		return c == d;
	}

	static {
		Static.regClass(50);
		cinitclone();
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isNotEqual(int c, int d) {
		return c != d;
	}
	public static void clears(){
		constIdx = null;
		labels = null;
	}

}
