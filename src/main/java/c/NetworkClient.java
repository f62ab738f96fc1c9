package c;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class NetworkClient {
	/**
	 * Small integers filled at class load; index 0 is 0 (used as false and as a start index), 1 to
	 * 3 are 1 to 3, 5 is the shift 8 and 7 is the byte mask 255.
	 */
	private static int[] constants;
	public static boolean loaded;
	private static String[] labels;
	protected static NetworkClient instance;
	public boolean enabled;
	public String host;
	public DataInputStream input;
	private DataOutputStream output;
	public SocketConnection socket;
	public Thread connector;
	public Thread worker;
	private Thread pollThread;
	public boolean paused;
	public boolean open;
	public boolean ready;
	/**
	 * When true, sendPacket XORs outgoing bytes with the key; connect sets it back to false for
	 * each new connection.
	 */
	boolean closing;
	public ConnectionListener listener;
	/**
	 * Key bytes for XOR coding; null after reset, so coding must not be on without a key in place.
	 */
	public byte[] buffer;
	public int timeout;
	/**
	 * Grows by 5 (constants[6]) per packet plus the payload length.
	 */
	public int bytesSent;
	long startTime;
	/**
	 * Index of the next key byte for output, kept below buffer.length after each step.
	 */
	private byte writePos;
	private byte readPos;
	private final Session session;
	private MessageQueue outbox;
	
	private static void initConstants() {
		constants = new int[9];
		constants[0] = 0x1A ^ 0x1B ^ (0xBB ^ 0xBA);
		constants[1] = " ".length();
		constants[2] = "  ".length();
		constants[3] = "   ".length();
		constants[4] = -(0xEF ^ 0x8F ^ 0 + 20 + 4 + 103);
		constants[5] = 132 + 144 - 157 + 97 ^ 169 + 18 - 70 + 91;
		constants[6] = 126 + 88 - 125 + 91 ^ 126 + 130 - 172 + 93;
		constants[7] = 106 + 179 - 236 + 206;
		constants[8] = 0x7C ^ 0x5B ^ (0x4 ^ 0x27);
	}

	private static void initStrings() {
		NetworkClient.labels = new String[NetworkClient.constants[8]];
		NetworkClient.labels[NetworkClient.constants[0]] = "";
		NetworkClient.labels[NetworkClient.constants[1]] = "socket://";
		NetworkClient.labels[NetworkClient.constants[2]] = ":";
		NetworkClient.labels[NetworkClient.constants[3]] = "cmd send ---> ";
	}

	/**
	 * Stops the scheduler, drops the key and rewinds both key positions, then marks the client
	 * neither open nor ready before closing the socket and streams.
	 */
	private void reset() {
		Scheduler.getInstance().stop();
		buffer = null;
		readPos = (byte) NetworkClient.constants[0];
		writePos = (byte) NetworkClient.constants[0];
		try {
			open = (NetworkClient.constants[0] != 0);
			ready = (NetworkClient.constants[0] != 0);
			// Each close runs only if its reference is set, so repeated calls are harmless; if any
			// close throws, the catch prints and returns, leaving later streams, worker and the gc
			// call untouched.
			if (isNotNull(socket)) {
				socket.close();
				socket = null;
			}
			if (isNotNull(output)) {
				output.close();
				output = null;
			}
			if (isNotNull(input)) {
				input.close();
				input = null;
			}
			worker = null;
			System.gc();
		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		}
		"".length();
		if (-" ".length() >= "   ".length()) {
			return;
		}
	}

	static Session getSession(final NetworkClient client) {
		return client.session;
	}

	// XORs an incoming byte with the next key byte, wrapping around the key
	static byte decodeByte(final NetworkClient client, final byte b) {
		final NetworkClient target = client;
		final byte[] array = client.buffer;
		final byte readPos = client.readPos;
		target.readPos += client.constants[1];
		// & binds tighter than ^, so this is (key & 255) ^ (b & 255); applying it again with the
		// same key byte restores the input.
		final byte b2 = (byte) (array[readPos] & NetworkClient.constants[7] ^ (b & NetworkClient.constants[7]));
		// Wrap once the position reaches the key length: with a 4-byte key the bytes used go
		// 0,1,2,3,0,1 and so on.
		if (isAtLeast(client.readPos, client.buffer.length)) {
			client.readPos %= client.buffer.length;
		}
		return b2;
	}

	public final void connect(final String s, final int n) {
		if (isZero(NetConfig.networkEnabled ? 1 : 0)) {
			return;
		}
		final StringBuffer sb = new StringBuffer(NetworkClient.labels[1]);
		sb.append(s);
		sb.append(NetworkClient.labels[2]);
		sb.append(n);
		final String value = String.valueOf(sb);
		if (isZero(open ? 1 : 0) && isZero(ready ? 1 : 0)) {
			closing = (NetworkClient.constants[0] != 0);
			socket = null;
			(connector = new Thread(new ConnectTask(this, value))).start();
		}
	}

	/**
	 * Also clears canvas input before reset, which stops the scheduler once more.
	 */
	public void disconnect() {
		Scheduler.getInstance().stop();
		GameCanvas.clearInput();
		reset();
	}

	/**
	 * Same teardown as disconnect, without touching the scheduler or canvas input first.
	 */
	public final void shutdown() {
		reset();
	}

	// XORs an outgoing byte with the next key byte, wrapping around the key
	private byte decodeByte(final byte b) {
		final byte[] buffer = this.buffer;
		final byte writePos = this.writePos;
		this.writePos += (byte) NetworkClient.constants[1];
		final byte b2 = (byte) (buffer[writePos] & NetworkClient.constants[7] ^ (b & NetworkClient.constants[7]));
		if (isAtLeast(this.writePos, this.buffer.length)) {
			this.writePos %= this.buffer.length;
		}
		return b2;
	}

	/**
	 * Synchronized, so concurrent senders neither interleave bytes on the stream nor take key
	 * bytes out of order. An IOException is printed and swallowed, so callers get no failure
	 * signal, and writePos may already have advanced past bytes that were never sent.
	 */
	private synchronized void sendPacket(final Packet packet) {
		final byte[] bytes = packet.toBytes();
		try {
			if (isNonZero(closing ? 1 : 0)) {
				final byte decodeByte = decodeByte(packet.type);
				output.writeByte(decodeByte);
				"".length();
				if ("   ".length() == " ".length()) {
					return;
				}
			} else {
				output.writeByte(packet.type);
			}
			final StringBuffer sb = new StringBuffer(NetworkClient.labels[NetworkClient.constants[3]]);
			sb.append(packet.type);
			final String value = String.valueOf(sb);
			"".length();
			if (isNotNull(bytes)) {
				final int length = bytes.length;
				// Type -31 (constants[4]) always sends its length as a plain big-endian short,
				// even with coding on; other coded packets send the high byte and then the low
				// byte, each XORed.
				if (notEquals(packet.type, NetworkClient.constants[4]) && isNonZero(closing ? 1 : 0)) {
					// For length 300 this gives the high byte 1, followed by the low byte 44, each
					// XORed before writing.
					final byte decodeByte2 = decodeByte((byte) (length >> NetworkClient.constants[5]));
					output.writeByte(decodeByte2);
					final byte decodeByte3 = decodeByte((byte) length);
					output.writeByte(decodeByte3);
					"".length();
					if (((0x36 ^ 0x6B) & ~(0x40 ^ 0x1D)) >= "   ".length()) {
						return;
					}
				} else {
					output.writeShort(length);
				}
				// Encodes the payload in place, so the array returned by toBytes is changed.
				if (isNonZero(closing ? 1 : 0)) {
					int i = NetworkClient.constants[0];
					"".length();
					if ("   ".length() <= "  ".length()) {
						return;
					}
					while (!isAtLeast(i, bytes.length)) {
						bytes[i] = decodeByte(bytes[i]);
						++i;
					}
				}
				output.write(bytes);
				bytesSent += NetworkClient.constants[6] + bytes.length;
				"".length();
				if (null != null) {
					return;
				}
			} else {
				// With no payload only a zero short is written, never XORed, even when coding is
				// on.
				output.writeShort(NetworkClient.constants[0]);
				bytesSent += NetworkClient.constants[6];
			}
			output.flush();
		} catch (IOException ex) {
			ex.printStackTrace();
			return;
		}
		"".length();
		if ("   ".length() < 0) {
			return;
		}
	}
	
	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}
	
	private static boolean notEquals(final int n, final int n2) {
		return n != n2;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	public final boolean isOpen() {
		return open;
	}
	
	private static boolean isZero(final int n) {
		return n == 0;
	}

	/**
	 * Appends to the queue of the session's owner rather than writing to the socket.
	 */
	public final void enqueue(final Packet packet) {
		session.owner.queue.addElement(packet);
	}

	public final void setListener(final ConnectionListener listener) {
		this.listener = listener;
	}

	/**
	 * Returns at once while paused is true, and this method sets paused itself, so only the first
	 * call proceeds. That call shows the waiting display and replaces any earlier poll thread by
	 * interrupting it and starting a fresh PollTask.
	 */
	public void start() {
		if (isNonZero(paused ? 1 : 0)) {
			return;
		}
		Scheduler.getInstance().stop();
		Screens.closeAll();
		GameCanvas.clearInput();
		GameCanvas.showWaiting();
		paused = (NetworkClient.constants[1] != 0);
		if (isNotNull(pollThread)) {
			pollThread.interrupt();
			System.gc();
		}
		(pollThread = new Thread(new PollTask(this))).start();
	}

	/**
	 * This and the static methods below give code in the package access to private members of a
	 * given client.
	 */
	static void resetState(final NetworkClient client) {
		client.reset();
	}

	static void setOutbox(final NetworkClient client, final MessageQueue outbox) {
		client.outbox = outbox;
	}

	static void setOutput(final NetworkClient client, final DataOutputStream output) {
		client.output = output;
	}

	static void sendPacket(final NetworkClient client, final Packet packet) {
		client.sendPacket(packet);
	}

	static MessageQueue getOutbox(final NetworkClient client) {
		return client.outbox;
	}

	public static NetworkClient getInstance() {
		return NetworkClient.instance;
	}

	/**
	 * After this, constructing a NetworkClient fails until cinitclone runs again, because the
	 * constructor indexes constants and labels.
	 */
	public static void clears() {
		NetworkClient.labels = null;
		NetworkClient.instance = null;
		NetworkClient.constants = null;
		NetworkClient.loaded = false;
	}

	/**
	 * Needs constants and labels already filled; the client starts disabled, with an empty host
	 * and no key.
	 */
	public NetworkClient() {
		enabled = (NetworkClient.constants[0] != 0);
		session = new Session(this);
		buffer = null;
		host = NetworkClient.labels[NetworkClient.constants[0]];
	}

	/**
	 * The constructor reads both tables, so they must be filled before the instance is created.
	 */
	public static void cinitclone() {
		initConstants();
		initStrings();
		NetworkClient.instance = new NetworkClient();
	}

	static {
		Static.regClass(312);
		cinitclone();
	}
}
