package t;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class Class_Connection {

	private final Class_Dispatcher dispatcher = new Class_Dispatcher(this);

	public Class_Listener listener;

	public DataInputStream input;

	public boolean open, ready;

	public String address;

	public int bytesSent;

	public boolean started;

	private DataOutputStream output;

	public SocketConnection socket;

	private Thread worker;

	public Thread connectThread, readThread;

	public byte[] buffer;

	/**
	 * Separate cyclic indexes into buffer for incoming and outgoing bytes, so each direction moves
	 * through the key on its own; disconnect resets both to 0.
	 */
	private byte readPos, writePos;

	private Class_Queue queue;

	boolean encrypted;

	public int attempts;

	public boolean paused =false;

	protected static Class_Connection instance;
	private static String[] messages;
	private static int[] constants;
	public static boolean loaded;
	static {
		Static.regClass(312);
		cinitclone();
	}
	public static Class_Connection getInstance() {
		return instance;
	}

	public final void setListener(final Class_Listener listener) {
		this.listener = listener;
	}

	// XORs a received byte with the key buffer, advancing the read position cyclically
	static byte decodeByte(final Class_Connection connection, final byte value) {
		// Masking with 255 treats key and value as unsigned bytes. XOR undoes itself, so the same
		// step encodes and decodes: value 0x41 with key 0x5A gives 0x1B, and 0x1B with 0x5A gives
		// 0x41 again.
		final int key = connection.buffer[connection.readPos++] & constants[7];
		final byte r =  (byte) (value & constants[7]  ^ key);

		// When the position reaches the buffer length, the modulo sets it back to 0, so the key
		// repeats from its start.
		if (connection.readPos >= connection.buffer.length) {
			connection.readPos %= connection.buffer.length;
		}

		return( r); 
	}

	// XORs an outgoing byte with the key buffer, advancing the write position cyclically
	private byte encodeByte(final byte value) {
		// Same XOR as decodeByte, but it advances writePos, so outgoing bytes use their own place
		// in the key.
		final int key = buffer[writePos++] & constants[7];
		final byte r =  (byte) (value & constants[7] ^ key);

		if (writePos >= buffer.length) {
			writePos %= buffer.length;
		}

		return( r);
	}
	
	private void disconnect() {

		// Stops the controlled thread before the key and streams are cleared under it.
		Class_ThreadController.getInstance().stopThread();

		buffer = null;
		readPos = (byte) constants[0];
		writePos = (byte) constants[0];

		try {

			// constants[0] is 0, so open and ready both become false.
			open = constants[0] != 0;
			ready = constants[0] != 0;

			// Each resource is closed and then nulled. An exception from any close skips the steps
			// after it and is only printed.
			if (socket != null) {
				socket.close();
				socket = null;
			}

			if (output != null) {
				output.close();
				output = null;
			}

			if (input != null) {
				input.close();
				input = null;
			}

			readThread = null;

			System.gc();
			
		} catch (final Exception e) { 

			e.printStackTrace();
		}
	}

	public final void close() {

		disconnect();
	}

	public final void connect(final String host, final int port) {

		// With networking off, the call does nothing.
		if (isZero(Class_Settings.networkEnabled ? 1 : 0)) {
			return;
		}

		final String connectionAddress = String.valueOf(new StringBuilder(messages[constants[1]]).append(host).append(messages[constants[2]]).append(port));

		// A new attempt starts only when the connection is neither open nor ready; otherwise the
		// call is ignored. Encryption is switched off until the new connection sets it again.
		if (isZero(open ? 1 : 0) && isZero(ready ? 1 : 0)) {

			encrypted = constants[0] != 0;
			socket = null;

			connectThread = new Thread(new Class_ConnectTask(this, connectionAddress));

			connectThread.start();
		}
	}

	public final void enqueue(final Class_Command commandMessage) {

		// The queue is null until setQueue assigns one, so enqueue needs that call first.
		dispatcher.connection.queue.addElement(commandMessage);
	}

	static Class_Dispatcher getDispatcher(final Class_Connection connection) {
		return connection.dispatcher;
	}

	static Class_Queue getQueue(final Class_Connection connection) {
		return connection.queue;
	}

	public final boolean isOpen() {
		return open;
	}

	static void setOutput(final Class_Connection connection, final DataOutputStream dataoutputstream) {
		connection.output = dataoutputstream;
	}

	static void setQueue(final Class_Connection connection, final Class_Queue packetQueue) {
		connection.queue = packetQueue;
	}

	static void forceDisconnect(final Class_Connection connection) {
		connection.disconnect();
	}

	static void sendPacket(final Class_Connection connection, final Class_Command commandMessage) {
		connection.writePacket(commandMessage);
	}

	public void start() {

		// After the first call sets started, later calls return at once; nothing shown here clears
		// the flag.
		if (isSet(started ? Boolean.TRUE : null)) {
			return;
		}

		Class_ThreadController.getInstance().stopThread();

		Class_NetState.reset();
		Class_Game.resetState();
		Class_Game.clearState();

		started = constants[1] != 0;

		// Interrupts any earlier worker before replacing it, so only the newest reader is started
		// here.
		if (isSet(worker)) {
			worker.interrupt();
			System.gc();
		}

		worker = new Thread(new Class_ReaderTask(this));
		worker.start();
	}

	public void stop() {

		Class_ThreadController.getInstance().stopThread();

		Class_Game.resetState();
		disconnect();
	}

	long lastTime;

	/**
	 * Synchronized so that packets from different threads do not interleave on the stream and
	 * writePos advances in the order the bytes are written.
	 */
	private synchronized void writePacket(final Class_Command commandMessage) {

		final byte[] data = commandMessage.toBytes();

		try {

			if (isNonZero(encrypted ? 1 : 0)) {

				writeEncryptedByte(commandMessage.type);

			} else {

				output.writeByte(commandMessage.type);
			}

			new StringBuffer(messages[constants[3]]).append(commandMessage.type).toString();

			if (data != null) {

				final int dataLength = data.length;

				// Type -31 and all unencrypted packets send the length as a plain big-endian
				// short. Otherwise the high byte (>>8) and the low byte are each encoded: for
				// length 300 that is 0x01 then 0x2C.
				if ((commandMessage.type ==  constants[4]) || isZero(encrypted ? 1 : 0)) {

					output.writeShort(dataLength);

				} else {

					writeEncryptedByte((byte) (dataLength >> constants[5]));
					writeEncryptedByte((byte) dataLength);
				}

				// Encodes the payload in place, overwriting the array returned by toBytes.
				if (isNonZero(encrypted ? 1 : 0)) {

					int i = constants[0];
					while (isSmaller(i, data.length)) {
						data[i] = encodeByte(data[i]);
						i++;
					}
				}

				output.write(data);
				// Adds 5 plus the payload length per packet, so a 10-byte payload adds 15.
				bytesSent += constants[6] + data.length;

			} else {

				// A null payload sends a zero length, written unencoded even on an encrypted
				// connection.
				output.writeShort(constants[0]);
				bytesSent += constants[6];
			}


			output.flush();

		}
		catch (final IOException e) {
			// Write failures are printed and swallowed; the caller is not told.
			e.printStackTrace();
		}
	}

	private void writeEncryptedByte(final byte arg) throws IOException {

		output.writeByte(encodeByte(arg));
	}


	/**
	 * Constants must come first because initMessages indexes through them, and the instance comes
	 * last because its constructor reads messages.
	 */
	public static void cinitclone() {
		initConstants();
		initMessages();
		instance = new Class_Connection();
	}
	/**
	 * After this call, the methods that read constants or messages fail until cinitclone runs
	 * again.
	 */
	public static void clears() {
		messages = null;
		instance = null;
		constants = null;
		loaded = false;
	}
	private static final void initConstants() {
		 constants = new int[9];
			constants[0] = 0;
			constants[1] = 1;
			constants[2] = 2;
			constants[3] = 3;
			constants[4] = -31;
			constants[5] = 8;
			constants[6] = 5;
			constants[7] = 255;
			constants[8] = 4;
	}
	private static final void initMessages() {
		 String[] str = new String[constants[8]];
			str[constants[0]] = "";
			str[constants[1]] = "socket://";
			str[constants[2]] = ":";
			str[constants[3]] = "cmd send ---> ";
			messages = str;

	}
	public Class_Connection() {
		buffer = null;
		address = messages[constants[0]];

	}
	private static final boolean isSet(final Object b) {
		return b != null;
	}
	private static final boolean isNonZero(final int b) {
		return b != 0;
	}
	private static final boolean isZero(final int b) {
		return b == 0;
	}
	private static final boolean isSmaller(final int i, final int size) {
		return i < size;
	}
}
