/*
 * Keeps one socket connection as a static singleton. connect starts a Class_ConnectTask thread,
 * and start resets worker, session and game state before launching a Class_ReceiverTask thread.
 * enqueue appends packets to the listener list, while sendPacket writes one framed packet: type
 * byte, two-byte length, then payload. When reconnecting is true, the frame bytes are XORed with
 * keyBytes, and decodeByte undoes this for incoming bytes. closeStreams tears all of this down.
 */
package s;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class Class_Connection
{
	public Class_NetworkCallback callback;

	private final Class_Outbox holder;

	public SocketConnection socket;

	private DataOutputStream output;

	public DataInputStream input;

	private Thread workerThread;

	public int errorCode;

	/**
	 * Rolling XOR key used by encodeByte and decodeByte, each with its own index; closeStreams
	 * drops the key and rewinds both indexes.
	 */
	public byte keyBytes[];

	private byte decodeIndex;

	private byte encodeIndex;

	protected static Class_Connection instance;

	public boolean enabled;

	/**
	 * Grows by the payload length plus 5 for each packet written.
	 */
	public int bytesSent;

	private Class_PacketList listener;

	public boolean connected;

	public boolean started;

	public boolean busy;

	boolean reconnecting;

	long lastActivityTime;

	public String address;

	private static String messages[];

	public Thread connectThread;

	public Thread pendingThread;

	public static boolean ready;

	static
	{
		Static.regClass(312);
		cinitclone();
	}

	public static void cinitclone()
	{
		initMessages();

		// The instance must be created after initMessages, because the constructor reads
		// messages[0] into address.
		instance = new Class_Connection();
	}

	private static void initMessages()
	{
		messages = new String[4];

		messages[0] = "";

		messages[1] = "socket://";

		messages[2] = ":";

		messages[3] = "cmd send ---> ";
	}

	public static Class_Connection getInstance()
	{
		return instance;
	}

	static Class_PacketList getListener(Class_Connection connection)
	{
		return connection.listener;
	}

	private void closeStreams()
	{
		Class_Worker.getInstance().stopWorker();

		this.keyBytes = null;

		// Rewinding both positions makes a new key start at its first byte in each direction.
		this.encodeIndex = this.decodeIndex = 0;

		try
		{
			this.busy = connected = false;

			// Each resource is nulled after closing; if any close throws, the later steps in this
			// block are skipped and the exception is only printed.
			if (socket != null)
			{
				socket.close();

				socket = null;
			}

			if (output != null)
			{
				output.close();

				output = null;
			}

			if (input != null)
			{
				input.close();

				input = null;
			}

			pendingThread = null;

			System.gc();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	static void setListener(Class_Connection connection, Class_PacketList list)
	{
		connection.listener = list;
	}

	public Class_Connection()
	{
		this.holder = new Class_Outbox(this);

		this.enabled = false;

		this.keyBytes = null;

		this.address = messages[0];
	}

	public final boolean isConnected()
	{
		return connected;
	}

	/**
	 * Synchronized so concurrent senders cannot interleave frames or advance encodeIndex out of
	 * order.
	 */
	private synchronized void writePacket(Class_Packet packet)
	{
		byte arr[] = packet.toBytes();

		try
		{
			if (reconnecting)
			{
				byte encodedType = encodeByte(packet.type);

				output.writeByte(encodedType);
			}
			else
				output.writeByte(packet.type);

			// Debug trace of the command type; the result is not used.
			new StringBuffer(messages[3]).append(packet.type).toString();

			if (arr != null)
			{
				int length = arr.length;

				// Packets of type -31 always send their length as a plain short.
				if (differs(packet.type, -31) && reconnecting)
				{
					// Example: length 300 gives high byte 1 and low byte 44, each XORed with the
					// next key byte.
					byte highByte = (byte) (length >> 8);

					byte encodedHigh = encodeByte(highByte);

					output.writeByte(encodedHigh);

					byte encodedLow = encodeByte((byte) length);

					output.writeByte(encodedLow);
				}
				else
				{
					output.writeShort(length);
				}

				if (reconnecting)
				{
					// The payload is encoded in place after the length bytes, so the key position
					// carries on from them.
					for (int i = 0; !isAtLeast(i, arr.length); ++i)
							arr[i] = encodeByte(arr[i]);
				}

				output.write(arr);

				bytesSent += arr.length + 5;
			}
			else
			{
				// A null payload goes out as an unencoded zero length, even when reconnecting is
				// set.
				output.writeShort(0);

				bytesSent += 5;
			}

			output.flush();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public final void disconnect()
	{
		closeStreams();
	}

	public void start()
	{
		// A second start call does nothing while started stays true.
		if (started)
		{
			return;
		}

		Class_Worker.getInstance().stopWorker();

		Class_Session.reset();

		Class_Game.clearState();

		Class_Game.resetState();

		started = true;

		if (workerThread != null)
		{
			workerThread.interrupt();

			System.gc();
		}

		workerThread = new Thread(new Class_ReceiverTask(this));

		workerThread.start();
	}

	public void stop()
	{
		Class_Worker.getInstance().stopWorker();

		Class_Game.clearState();

		closeStreams();
	}

	// XORs an outgoing byte with the rolling key.
	private byte encodeByte(byte value)
	{
		// Needs keyBytes set. Example: key byte 0x5A and value 0x0F give 0x55; after the last key
		// byte the index wraps to 0.
		byte result = (byte) (keyBytes[encodeIndex] & 255 ^ value & 255);

		encodeIndex += 1;

		if (isAtLeast(encodeIndex, keyBytes.length))
		{
			encodeIndex %= keyBytes.length;
		}

		return result;
	}

	// XORs an incoming byte with the rolling key.
	static byte decodeByte(Class_Connection connection, byte value)
	{
		// Same XOR as encodeByte, but it advances decodeIndex so incoming bytes track the key
		// apart from outgoing ones.
		byte result = (byte) (connection.keyBytes[connection.decodeIndex] & 255 ^ value & 255);

		connection.decodeIndex += 1;

		if (isAtLeast(connection.decodeIndex, connection.keyBytes.length))
		{
			connection.decodeIndex %= connection.keyBytes.length;
		}

		return result;
	}

	public final void connect(String host, int port)
	{
		// Returns at once when Class_Settings.networkEnabled is false.
		if (isZero(Class_Settings.networkEnabled ? 1 : 0))
		{
			return;
		}

		String url = String.valueOf(new StringBuilder(messages[1]).append(host)
				.append(messages[2]).append(port));

		// A connect thread starts only while neither connected nor busy, and reconnecting is
		// cleared so the first frames go out unencoded.
		if (!connected && !busy)
		{
			this.reconnecting = false;

			this.socket = null;

			this.connectThread = new Thread(new Class_ConnectTask(this, url));

			this.connectThread.start();
		}
	}

	static void closeFrom(Class_Connection connection)
	{
		connection.closeStreams();
	}

	static void setOutput(Class_Connection connection, DataOutputStream stream)
	{
		connection.output = stream;
	}

	/**
	 * Reaches the packet list through the outbox's host connection, so listener must be set with
	 * setListener first.
	 */
	public final void enqueue(Class_Packet packet)
	{
		Class_Outbox outbox = holder;

		Class_Connection owner = outbox.host;

		Class_PacketList queue = owner.listener;

		queue.addElement(packet);
	}

	static void sendPacket(Class_Connection connection, Class_Packet packet)
	{
		connection.writePacket(packet);
	}

	static Class_Outbox getQueue(Class_Connection connection)
	{
		return connection.holder;
	}

	public final void setCallback(Class_NetworkCallback hw)
	{
		this.callback = hw;
	}

	/**
	 * After this, cinitclone must run again before the constructor or getInstance are used.
	 */
	public static void clears()
	{
		messages = null;

		instance = null;

		ready = false;
	}

	private static boolean isAtLeast(int n, int k)
	{
		return n >= k;
	}

	private static boolean isZero(int n)
	{
		return n == 0;
	}

	private static boolean differs(int n, int k)
	{
		return n != k;
	}
}
