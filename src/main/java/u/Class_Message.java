package u;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A typed message that holds either an output stream to write its data into
 * or an input stream to read received data from.
 */
public final class Class_Message {
	/**
	 * The output stream. The bytes are stored within an internal byte array
	 * and can be accessed with {@link #toBytes()}. Messages created from
	 * received data have this set to {@code null}.
	 */
	private DataOutputStream writer;

	/**
	 * The input stream over the received bytes, returned by
	 * {@link #getReader()}. Messages created for writing have this set to
	 * {@code null}.
	 */
	private DataInputStream reader;

	/**
	 * The type of this message.
	 */
	public byte type;
	/**
	 * Set only by the writing constructor, so toBytes on any other message throws
	 * NullPointerException.
	 */
	private ByteArrayOutputStream outBytes = null;
	private ByteArrayInputStream inBytes;

	static {
		Static.regClass(50);
		cinitclone();
	}

	/**
	 * Leaves both streams null and the type 0.
	 */
	public Class_Message() {
		this.writer = null;
		this.inBytes = null;
		this.reader = null;
	}

	/**
	 * Initialises an empty message to be written.
	 *
	 * @param type the message type
	 */
	public Class_Message(byte type) {
		this.writer = null;
		this.inBytes = null;
		this.reader = null;
		this.type = type;
		outBytes = new ByteArrayOutputStream();
		// DataOutputStream passes each write straight to outBytes, so toBytes sees all written
		// data without a flush.
		writer = new DataOutputStream(outBytes);
	}

	public static void cinitclone() {
	}

	/**
	 * Initialises a received message to be read.
	 *
	 * @param type the message type
	 * @param data the data to be read
	 */
	public Class_Message(byte type, byte[] data) {
		this.writer = null;
		this.inBytes = null;
		this.reader = null;
		this.type = type;
		// ByteArrayInputStream reads the given array itself, so changes to data after this show up
		// in later reads.
		inBytes = new ByteArrayInputStream(data);
		reader = new DataInputStream(inBytes);
	}

	/**
	 * Returns the input stream over the received data.
	 *
	 * @return the input stream
	 */
	public final DataInputStream getReader() {
		return reader;
	}

	/** @return the output stream */
	public final DataOutputStream getWriter() {
		return writer;
	}

	/**
	 * Closes the input and output streams that are set.
	 */
	public final void close() {
		try {
			if (reader != null) {
				reader.close();
			}
			if (writer != null) {
				writer.close();
			}
		} catch (IOException e) {
			// ignored
		}
	}

	/**
	 * Returns the output bytes.
	 *
	 * @return the output bytes
	 */
	public final byte[] toBytes() {
		return outBytes.toByteArray();
	}

	/**
	 * Prints the type of a received message and, for types -28 to -30, its
	 * first byte.
	 */
	private void printIncoming(int type, byte[] data) {
		try {
			ByteArrayInputStream inStream = new ByteArrayInputStream(data);
			DataInputStream input = new DataInputStream(inStream);
			System.out.println("new message in: " + type);
			if (type == -28 || type == -29
					|| type == -30) {
				System.out.println("\t" + input.readByte());
			}
			inStream.close();
			writer.close();
		} catch (Exception e) {
		}
	}

	public static void clears() {
	}
}
