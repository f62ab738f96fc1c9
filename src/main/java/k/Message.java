/*
 * Holds one typed message around a byte buffer, either to build an outgoing payload or to read an
 * incoming one. The type-only constructor opens a writer over a growing buffer whose contents
 * getBytes returns, the two-argument constructor opens a reader over the given bytes, and the
 * no-argument one opens neither. close shuts whichever stream is open.
 */
package k;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Message {

	private static int[] ints;
	private static String[] texts;
	public byte type;
	private ByteArrayOutputStream outBuffer = null;
	private DataOutputStream writer;
	private ByteArrayInputStream inBuffer;
	private DataInputStream reader;

	static {
		Static.regClass(50);

		cinitclone();
	}

	public final DataInputStream getReader() {
		return reader;
	}

	public Message() {
		this.writer = null;
		this.inBuffer = null;
		this.reader = null;
	}

	/**
	 * Either stream may be null depending on the constructor, so each is checked; a close failure
	 * is swallowed.
	 */
	public final void close() {
		try {
			if (isNotNull(reader)) {
				reader.close();
			}
			if (isNotNull(writer)) {
				writer.close();
			}
		} catch (IOException ex) {
		}
	}

	/**
	 * Prints the command, and for three specific command values also the first byte of data; any
	 * exception, such as reading from empty data, is caught and stops further output.
	 */
	private void logIncoming(int cmd, byte[] data) {
		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(data);
			DataInputStream dis = new DataInputStream(bais);

			System.out.println(String.valueOf(new StringBuilder(texts[ints[0]]).append(cmd)));

			if (!isNotEqual(cmd, ints[1]) || !isNotEqual(cmd, ints[2]) || isEqual(cmd, ints[3])) {
				System.out.println(String.valueOf(new StringBuilder(texts[ints[4]]).append(dis.readByte())));
			}

			bais.close();
			writer.close();
		} catch (final Exception ex) {
		}
	}

	public static void cinitclone() {
		Message.initInts();
		Message.initStrings();
	}

	public Message(byte type) {
		this.writer = null;
		this.inBuffer = null;
		this.reader = null;
		this.type = type;
		outBuffer = new ByteArrayOutputStream();
		writer = new DataOutputStream(outBuffer);
	}

	/**
	 * Works only on a message built with the type-only constructor; otherwise outBuffer is null
	 * and this call throws.
	 */
	public final byte[] getBytes() {
		return outBuffer.toByteArray();
	}

	private static void initInts() {
		Message.ints = new int[6];
		Message.ints[0] = (0x33 ^ 0x14 ^ (0x7d ^ 0x65)) & (10 + 119 - 52 + 114 ^ 18 + 55 - -45 + 10 ^ -" ".length());
		Message.ints[1] = -(0x88 ^ 0xb3 ^ (0x60 ^ 0x47));
		Message.ints[2] = -(0x7e ^ 0x63);
		Message.ints[3] = -(0x76 ^ 0x61 ^ (0x7c ^ 0x75));
		Message.ints[4] = " ".length();
		Message.ints[5] = "  ".length();
	}

	private static boolean isNotNull(final Object x) {
		return x != null;
	}

	/**
	 * Reading through getReader starts at the first byte of data.
	 */
	public Message(byte type, byte[] data) {
		this.writer = null;
		this.inBuffer = null;
		this.reader = null;
		this.type = type;
		inBuffer = new ByteArrayInputStream(data);
		reader = new DataInputStream(inBuffer);
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	public final DataOutputStream getWriter() {
		return writer;
	}

	private static boolean isNotEqual(final int x, final int y) {
		return x != y;
	}

	private static boolean isEqual(final int x, final int y) {
		return x == y;
	}

	private static void initStrings() {
		texts = new String[Message.ints[5]];
		texts[Message.ints[0]] = "new message in: ";
		texts[Message.ints[4]] = "\t";
	}

	public static void clears() {
        ints = null;
        texts = null;
    }

}
