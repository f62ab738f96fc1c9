/*
 * Owns a single socket connection to a server and the threads around it. connectTo builds a socket
 * URL and hands it to a ConnectTask thread. writePacket frames each packet onto the output stream,
 * and reset stops the game loop, closes the socket and streams, and clears state. While connecting
 * is set, outgoing bytes are XORed with successive bytes of buffer at writePos, and decryptByte
 * XORs incoming bytes at readPos, each position wrapping at the end of buffer. One static instance
 * is created by cinitclone after the constant tables, and package helpers reach private members
 * through the static accessor methods.
 */
package game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class NetClient
{

	public NetClient()
	{
		// logging and address read constants and texts, so both tables must exist before any
		// constructor call, which is why cinitclone fills them before creating instance.
		logging = constants[0] != 0;
		handler = new NetHandler(this);
		buffer = null;
		address = texts[constants[0]];
	}

	/**
	 * Each stream and the socket is closed only if non-null and then nulled, so reset can run
	 * repeatedly. If a close throws, the exception is printed and the remaining closes in the try
	 * block are skipped.
	 */
	private void reset()
	{
		LoopManager.getInstance().stopLoop();
		buffer = null;
		// Both key positions go back to the same start value, so a new key buffer is read from its
		// beginning in both directions.
		readPos = (byte)constants[0];
		writePos = (byte)constants[0];
		try
		{
			connected = constants[0] != 0;
			ready = constants[0] != 0;
			if(isNonNull(socket))
			{
				socket.close();
				socket = null;
			}
			if(isNonNull(output))
			{
				output.close();
				output = null;
			}
			if(isNonNull(input))
			{
				input.close();
				input = null;
			}
			readThread = null;
			System.gc();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}

	public final void setCallback(NetCallback callback)
	{
		this.callback = callback;
	}

	/**
	 * Runs at most once while started is set, and nothing in this class clears started. It stops
	 * the loop, clears session and game state, then interrupts any existing poll thread and starts
	 * a fresh PollTask thread.
	 */
	public void startWorker()
	{
		if(isNonZero(started ? 1 : 0))
			return;
		LoopManager.getInstance().stopLoop();
		SessionData.clear();
		Game.cancelPending();
		Game.resetState();
		started = constants[1] != 0;
		if(isNonNull(pollThread))
		{
			pollThread.interrupt();
			System.gc();
		}
		pollThread = new Thread(new PollTask(this));
		pollThread.start();
	}

	public final void connectTo(String host, int port)
	{
		if(isZero(NetConfig.enabled ? 1 : 0))
			return;
		String url = String.valueOf(new StringBuilder(texts[constants[1]]).append(host).append(texts[constants[2]]).append(port));
		if(isZero(connected ? 1 : 0) && isZero(ready ? 1 : 0))
		{
			// connecting is set from constants[0], the same value reset uses, before the new
			// attempt begins.
			connecting = constants[0] != 0;
			socket = null;
			connectThread = new Thread(new ConnectTask(this, url));
			connectThread.start();
		}
	}

	public void disconnect()
	{
		LoopManager.getInstance().stopLoop();
		Game.cancelPending();
		reset();
	}

	public final boolean isConnected()
	{
		return connected;
	}

	/**
	 * Only appends to the handler's send queue; nothing is written to the socket here.
	 */
	public final void queuePacket(Packet packet)
	{
		handler.manager.sendQueue.addElement(packet);
	}

	public final void close()
	{
		reset();
	}

	/**
	 * After clears, cinitclone must run again before a NetClient is constructed or any method that
	 * reads the tables is called.
	 */
	public static void clears()
	{
		texts = null;
		instance = null;
		constants = null;
		initialized = false;
	}

	/**
	 * Order matters: the constructor reads both tables, so they are filled before instance is
	 * created.
	 */
	public static void cinitclone()
	{
		initConstants();
		initStrings();
		instance = new NetClient();
	}

	private static void initConstants()
	{
		constants = new int[9];
		constants[0] = (0x1a ^ 0x3f) & ~(0xb8 ^ 0x9d);
		constants[1] = " ".length();
		constants[2] = "  ".length();
		constants[3] = "   ".length();
		constants[4] = -(0xef ^ 0x8f ^ 34 + 46 - 12 + 59);
		constants[5] = 119 + 55 - 72 + 32 ^ 75 + 134 - 196 + 129;
		constants[6] = 134 + 94 - 218 + 131 ^ 90 + 125 - 133 + 54;
		constants[7] = 97 + 143 - 50 + 65;
		constants[8] = 0x68 ^ 0x4f ^ (0x9c ^ 0xbf);
	}

	private static void initStrings()
	{
		// Sized by constants[8], which must exceed every index filled below.
		texts = new String[constants[8]];
		texts[constants[0]] = "";
		texts[constants[1]] = "socket://";
		texts[constants[2]] = ":";
		texts[constants[3]] = "cmd send ---> ";
	}

	/**
	 * These static accessors let other classes in the package write packets, reset the client, and
	 * get or set private fields.
	 */
	static void writeTo(NetClient client, Packet packet)
	{
		client.writePacket(packet);
	}

	static void resetInstance(NetClient client)
	{
		client.reset();
	}

	/**
	 * Synchronized, so frames from different threads do not interleave on output. Each frame is a
	 * type byte, a length, and then the payload, and a null payload sends a length of constants[0]
	 * with no body. When connecting is set, the type, the length bytes (except for type
	 * constants[4]) and every payload byte pass through encryptByte in that order, each advancing
	 * writePos. An IOException is printed and not reported to the caller.
	 */
	private synchronized void writePacket(Packet packet)
	{
		byte packetData[] = packet.toBytes();
		try
		{
			if(isNonZero(connecting ? 1 : 0))
			{
				byte typeByte = encryptByte(packet.type);
				output.writeByte(typeByte);
			} else
			{
				output.writeByte(packet.type);
			}
			// debug line, built but never printed
			new StringBuffer(texts[constants[3]]).append(packet.type).toString();
			if(isNonNull(packetData))
			{
				int length = packetData.length;
				if(isNotEqual(packet.type, constants[4]) && isNonZero(connecting ? 1 : 0))
				{
					// The length is split by a shift of constants[5] into two bytes, which are
					// encrypted separately in the same order the plain writeShort would send them.
					byte high = encryptByte((byte)(length >> constants[5]));
					output.writeByte(high);
					byte low = encryptByte((byte)length);
					output.writeByte(low);
				} else
				{
					output.writeShort(length);
				}
				if(isNonZero(connecting ? 1 : 0))
				{
					// The payload is encrypted in place in the array returned by toBytes.
					for(int i = constants[0]; !isAtLeast(i, packetData.length); i++)
						packetData[i] = encryptByte(packetData[i]);

				}
				output.write(packetData);
				// bytesSent adds a fixed constants[6] per frame on top of the payload length.
				bytesSent += constants[6] + packetData.length;
			} else
			{
				output.writeShort(constants[0]);
				bytesSent += constants[6];
			}
			output.flush();
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}

	// XORs the byte with the next key byte from the buffer, wrapping around at its end
	private byte encryptByte(byte data)
	{
		// Requires buffer to be non-null. writePos is a byte, so this wrapping holds only for
		// buffers of at most 127 bytes.
		byte key = buffer[writePos];
		writePos += constants[1];
		// Both the data and the key are masked with constants[7] before the XOR, then narrowed
		// back to a byte.
		byte result = (byte)(data & constants[7] ^ key & constants[7]);
		if(isAtLeast(writePos, buffer.length))
			writePos %= buffer.length;
		return result;
	}

	/**
	 * Mirrors encryptByte for incoming bytes but advances readPos, so the send and receive
	 * directions keep separate positions in the same key buffer.
	 */
	static byte decryptByte(NetClient client, byte data)
	{
		byte key = client.buffer[client.readPos];
		client.readPos += constants[1];
		byte result = (byte)(data & constants[7] ^ key & constants[7]);
		if(isAtLeast(client.readPos, client.buffer.length))
			client.readPos %= client.buffer.length;
		return result;
	}

	static PacketListener getListener(NetClient client)
	{
		return client.listener;
	}

	static void setListener(NetClient client, PacketListener listener)
	{
		client.listener = listener;
	}

	static void setOutput(NetClient client, DataOutputStream output)
	{
		client.output = output;
	}

	static NetHandler getHandler(NetClient client)
	{
		return client.handler;
	}

	private static boolean isNotEqual(int first, int second)
	{
		return first != second;
	}

	private static boolean isNonNull(Object value)
	{
		return value != null;
	}

	private static boolean isAtLeast(int first, int second)
	{
		return first >= second;
	}

	private static boolean isZero(int value)
	{
		return value == 0;
	}

	private static boolean isNonZero(int value)
	{
		return value != 0;
	}

	public static NetClient getInstance()
	{
		return instance;
	}

	protected static NetClient instance;
	public NetCallback callback;
	public DataInputStream input;
	public boolean connected;
	public boolean ready;
	boolean connecting;
	public boolean started;
	private DataOutputStream output;
	public Thread connectThread;
	public Thread readThread;
	private Thread pollThread;
	private PacketListener listener;
	public SocketConnection socket;
	public byte buffer[];
	public boolean logging;
	public int bytesSent;
	public int attempts;
	private byte readPos;
	private byte writePos;
	private final NetHandler handler;
	private static int constants[];
	private static String texts[];
	public static boolean initialized;
	long timestamp;
	public String address;

	static
	{
		Static.regClass(312);
		cinitclone();
	}
}
