package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A typed message that is either read from received bytes or written into a buffer. Each
 * constructor creates only one direction's streams, and the other direction's fields stay null.
 */
public final class Message {

	static {
		Static.regClass(50);
		cinitclone();
	}

	private static int[] constants;

	private static void initConstants() {
		constants = new int[6];
		constants[0] = 0 & (((10 + 119 - 52 + 114) ^ (18 + 55 - -45 + 10)) ^ (((0x33 ^ 0x14) ^ (0x7D ^ 0x65)) & -1));
		constants[1] = -(((0x88 ^ 0xB3) ^ (0x60 ^ 0x47)));
		constants[2] = -(((0x7E ^ 0x63)));
		constants[3] = -(((0x76 ^ 0x61)) ^ ((0x7C ^ 0x75)));
		constants[4] = 0 ^ (0 ^ 1);
		constants[5] = (0 | 2);
	}

	private static String[] strings;

	private static void initStrings() {
		strings = new String[constants[5]];
		strings[constants[0]] = "new message in: ";
		strings[constants[4]] = "\t";
	}

	public byte type;
	private ByteArrayOutputStream outBytes = null;
	private DataOutputStream outData = null;
	private ByteArrayInputStream inStream = null;
	private DataInputStream inData = null;

	public final DataInputStream getInput() {
		return inData;
	}

	public static void cinitclone() {
		initConstants();
		initStrings();
	}

	public Message() {
	}

	/**
	 * Closes whichever stream this message has. IO errors are ignored.
	 */
	public final void close() {
		try {
			if (((inData) != (null))) {
				inData.close();
			}
			if (((outData) == (null))) {
				return;
			}
			outData.close();
		} catch (IOException e) {
		}
	}

	/**
	 * Uses its own local streams over the data, not this message's fields, and prints the message
	 * id as it reads.
	 */
	private void readMessage(int messageId, byte[] data) {
		try {
			ByteArrayInputStream inStream = new ByteArrayInputStream(data);
			DataInputStream inData = new DataInputStream(inStream);
			System.out.println(String.valueOf(new StringBuilder().append(strings[constants[0]]).append(messageId)));
			// For these message ids the first payload byte is logged too
			if (((messageId) == (constants[1])) || ((((messageId) == (constants[2]))) || (((messageId) == (constants[3]))))) {
				System.out.println(String.valueOf(new StringBuilder().append(strings[constants[4]]).append(inData.readByte())));
			}
		
			inStream.close();
			outData.close();
		} catch (Exception e) {
		}
	}

	public Message(byte type, byte[] data) {
		this.type = type;
		inStream = new ByteArrayInputStream(data);
		inData = new DataInputStream(inStream);
	}

	public Message(byte type) {
		this.type = type;
		outBytes = new ByteArrayOutputStream();
		outData = new DataOutputStream(outBytes);
	}

	public final DataOutputStream getOutput() {
		return outData;
	}

	/**
	 * Valid only for messages made with the type-only constructor. In read mode outBytes is null.
	 * Returns a copy of everything written so far.
	 */
	public final byte[] toBytes() {
		return outBytes.toByteArray();
	}

	public static void clears() {
		constants = null;
		strings = null;
	}

}
