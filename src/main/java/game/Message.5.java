/*
 * Wraps a one-byte message type with either a growable output buffer for building a payload or an
 * input stream over bytes already received. The constructor decides which side exists:
 * Message(byte) is for writing, and its result is read back through toBytes. Message(byte, byte[])
 * is for reading through getDataInput. The no-argument constructor leaves both sides unset.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Message {
	private static int[] intConsts;
	private static String[] strings;
	private static void initInts() {
		intConsts = new int[6];
		intConsts[0] = 0;
		intConsts[1] = -28;
		intConsts[2] = -29;
		intConsts[3] = -30;
		intConsts[4] = 1;
		intConsts[5] = 2;
	}

	private static void initStrings() {
		strings = new String[intConsts[5]];
		strings[intConsts[0]] = "new message in: ";
		strings[intConsts[4]] = "\t";
	}

	private static boolean isEqual(int int0, int int1) {
		return int0 == int1;
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	private static boolean isNotEqual(int int0, int int1) {
		return int0 != int1;
	}

	public byte type;

	private DataOutputStream dataOut = null;

	private ByteArrayOutputStream outBuffer = null;

	private ByteArrayInputStream inStream = null;

	private DataInputStream dataIn = null;

	public Message() {
	}

	public Message(byte type) {
		this.type = type;
		this.outBuffer = new ByteArrayOutputStream();
		this.dataOut = new DataOutputStream(this.outBuffer);
	}

	public Message(byte type, byte[] data) {
		this.type = type;
		this.inStream = new ByteArrayInputStream(data);
		this.dataIn = new DataInputStream(this.inStream);
	}

	/**
	 * Closes whichever of the two streams exists and ignores any close error.
	 */
	public final void close() {
		try {
			if (isNotNull(this.dataIn)) {
				this.dataIn.close();
			}
			if (!isNotNull(this.dataOut)) {
				return;
			}
			this.dataOut.close();
		} catch (IOException e) {
		}
	}

	public final DataInputStream getDataInput() {
		return this.dataIn;
	}

	public final DataOutputStream getDataOutput() {
		return this.dataOut;
	}

	/**
	 * Only valid for messages built with Message(byte); for the other constructors outBuffer is
	 * null.
	 */
	public final byte[] toBytes() {
		return this.outBuffer.toByteArray();
	}

	/**
	 * Prints the type. For types -28, -29 and -30 it also prints a tab and the first payload byte.
	 * Any read error is swallowed.
	 */
	private void logPacket(int messageType, byte[] data) {
		try {
			ByteArrayInputStream input = new ByteArrayInputStream(
					data);
			DataInputStream dataInputStream = new DataInputStream(
					input);
			System.out.println(strings[intConsts[0]]
					+ messageType);
			if (!isNotEqual(messageType, intConsts[1])
					|| !isNotEqual(messageType, intConsts[2])
					|| isEqual(messageType, intConsts[3])) {
				System.out.println(strings[intConsts[4]]
						+ dataInputStream.readByte());
			}
			input.close();
			this.dataOut.close();
		} catch (Exception e) {
		}
	}

	public static void cinitclone() {
		initInts();
		initStrings();
	}

	static {
		Static.regClass(50);
		cinitclone();
	}

	public static void clears() {
		intConsts = null;
		strings = null;
	}
}
