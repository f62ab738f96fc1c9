/*
 * Holds one typed message, either being built or being read. The one-byte constructor opens an
 * in-memory output stream for writing a payload that toBytes returns. The two-argument constructor
 * wraps given bytes in an input stream for reading. Each instance has only one of the two sides,
 * and close shuts whichever streams exist.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Message{
	
	/**
	 * All four stay null until a constructor sets one side, so getDataInput returns null on a
	 * message being built and getDataOutput returns null on one being read.
	 */
	private ByteArrayOutputStream buffer = null;
    private DataOutputStream dataOut = null;
    private ByteArrayInputStream input = null;
    private DataInputStream dataIn = null;
    public byte type;
    
	/**
	 * Danh sách các string
	 */
	private static String[] strings;

	/**
	 * Danh sách các hằng số
	 */
	private static int[] constants;
	
	static {
		Static.regClass(50);
		cinitclone();
	}

	/**
	 * Khởi tạo các biến tĩnh
	 */
	public static void cinitclone() {
		Message.initConstants();
		Message.initStrings();
	}
	
	public static void clears() {
		strings = null;
		constants = null;
	}

	/**
	 * Khởi tạo danh sách string
	 */
	private static void initStrings() {
		strings = new String[constants[5]];

		strings[constants[0]] = "new message in: ";
		strings[constants[4]] = "\t"; 
	}	
	
	/**
	 * Khởi tạo danh sách hằng số
	 */
	private static void initConstants() {
		constants = new int[6];

		constants[0] = 0;
		constants[1] = -28;
		constants[2] = -29;
		constants[3] = -30;
		constants[4] = 1;
		constants[5] = 2;
	}

	/**
	 * Leaves every stream null; toBytes on such a message throws NullPointerException.
	 */
	public Message() {
	}

	public Message(byte msg) {
	      type = msg;
	      buffer = new ByteArrayOutputStream();
	      dataOut = new DataOutputStream(buffer);
	}

	public final DataOutputStream getDataOutput() {
	      return dataOut;
	}
	
	public Message(byte msg, byte[] infos) {
	      type = msg;
	      input = new ByteArrayInputStream(infos);
	      dataIn = new DataInputStream(input);
	}
	
	public final DataInputStream getDataInput(){
	      return dataIn;
	}

    /**
     * Returns a copy of everything written so far and can be called again after more writes.
     */
    public final byte[] toBytes() {
        return buffer.toByteArray();
    }

	/**
	 * A failure while closing is ignored.
	 */
	public final void close() {
        try {
        	if(isNotNull(dataIn))
        		dataIn.close();
        	if(isNotNull(dataOut))
        		dataOut.close();
        }catch (IOException e) {
        }
	}

	// Prints an incoming message for debugging
	private void logMessage(int command, byte[] data) {
		try {
			ByteArrayInputStream bis = new ByteArrayInputStream(data);
			DataInputStream dis = new DataInputStream(bis);
			System.out.println(strings[constants[0]] + command);
			if(isEqual(command, constants[1]) || isEqual(command, constants[2]) || isEqual(command, constants[3]))
				System.out.println(strings[constants[4]] + dis.readByte());
			bis.close();
			dataOut.close();
		} catch (Exception e) {
		}
	}

	private static boolean isEqual(int i1, int i2) {
		return i1 == i2;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

}
