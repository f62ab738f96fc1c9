/*
 * Manages one socket session: connect starts a Class_Connector thread, startReading starts a
 * Class_Receiver thread, and send hands packets to a Class_PacketQueue, while writePacket frames
 * each one as a type byte, a two-byte length and the payload. When retrying is set, outgoing bytes
 * are XORed with key, and the read and write sides each keep their own rolling position in that
 * key. disconnect closes the socket and streams and resets the key state. The shared instance is
 * built in cinitclone, after the int and string tables that the constructor reads.
 */
package v;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class Class_Connection
{

	static
	{
		Static.regClass(312);
		cinitclone();
	}

	/**
	 * Shared instance created in cinitclone; clears sets it back to null.
	 */
	protected static Class_Connection m_instance;

	private static int[] intTable;

	private static String[] strings;

	public SocketConnection m_Socket;

	public DataInputStream m_Input;

	private DataOutputStream m_Output;

	public Thread pending;

	public Thread connectThread;

	public boolean active;

	boolean retrying;

	public boolean open;

	public int counter;

	public String url;

	public boolean started;

	private Thread loopThread;

	long lastTime;

	public int bytesSent;

	/**
	 * This initializer and the constructor read the static tables, so instances can only be built
	 * between cinitclone and clears.
	 */
	public boolean debug = intTable[0] != 0;

	/**
	 * XOR key used in both directions; null until assigned, and set back to null by disconnect.
	 */
	public byte[] key;

	/**
	 * Next key position for incoming bytes in cryptFor; writeIndex plays the same role for
	 * outgoing bytes in crypt.
	 */
	private byte readIndex;

	private byte writeIndex;

	public Class_Listener listener;

	private Class_PacketQueue handler;

	private final Class_Sender sender;

	public static boolean m_Disposable;

	public Class_Connection()
	{
		sender = new Class_Sender(this);
		this.key = null;
		url = strings[intTable[0]];
	}

	public static Class_Connection getInstance()
	{
		return m_instance;
	}

	/**
	 * initInts must run first because initStrings sizes its array from intTable, and the
	 * constructor reads both tables.
	 */
	public static void cinitclone()
	{
		initInts();
		initStrings();
		m_instance = new Class_Connection();
	}

	/**
	 * Frames one packet as a type byte, then the payload length high byte first, then the payload,
	 * with a null payload sent as a zero length; synchronized so two threads cannot interleave
	 * frames on m_Output.
	 */
	private synchronized void writePacket(Class_Packet packet)
	{
		byte[] buf = packet.toByteArray();
		try
		{
			byte out;
			if (isNonZero(retrying ? 1 : 0))
			{
				out = crypt(packet.type);
				m_Output.writeByte(out);
			}
			else
			{
				m_Output.writeByte(packet.type);
			}
			new StringBuffer(strings[intTable[3]]).append(packet.type).toString();
			if (isNotNull(buf))
			{
				int len = buf.length;
				// A packet of type -31 keeps a plain length even when its type and payload are
				// XORed.
				if (isNotEqual(packet.type, intTable[4]) && isNonZero(retrying ? 1 : 0))
				{
					out = crypt((byte) (len >> intTable[5]));
					m_Output.writeByte(out);
					out = crypt((byte) len);
					m_Output.writeByte(out);
				}
				else
				{
					m_Output.writeShort(len);
				}
				if (isNonZero(retrying ? 1 : 0))
				{
					// The payload is XORed in place in buf before it is written.
					for (int i = intTable[0]; isNegative(i - buf.length); ++i)
					{
						buf[i] = crypt(buf[i]);
					}
				}
				m_Output.write(buf);
				// Each packet counts its payload length plus 5, so a 10-byte payload adds 15.
				bytesSent += len + intTable[6];
			}
			else
			{
				m_Output.writeShort(intTable[0]);
				bytesSent += intTable[6];
			}
			m_Output.flush();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public final void send(Class_Packet packet)
	{
		// Only queues the packet; nothing is written to the socket here.
		sender.owner.handler.addElement(packet);
	}

	public final void connect(String hostname, int port)
	{
		// Does nothing while Class_Network.online is false.
		if (isZero(Class_Network.online ? 1 : 0))
		{
			return;
		}

		String conStr = new StringBuilder(strings[intTable[1]]).append(hostname).append(strings[intTable[2]]).append(port).toString();
		if ((isZero(active ? 1 : 0)) && (isZero(open ? 1 : 0)))
		{
			retrying = intTable[0] != 0;
			this.m_Socket = null;
			this.connectThread = new Thread(new Class_Connector(this, conStr));
			this.connectThread.start();
		}
	}

	public void startReading()
	{
		// The started flag turns repeated calls into no-ops; disconnect does not clear it.
		if (isNonZero(started ? 1 : 0))
		{
			return;
		}
		Class_Player.getInstance().stop();
		Class_Screen.clear();
		Class_Game.pause();
		Class_Game.clearInput();
		started = intTable[1] != 0;
		// Any earlier receiver thread is interrupted before the new one starts.
		if (isNotNull(loopThread))
		{
			loopThread.interrupt();
			System.gc();
		}
		loopThread = new Thread(new Class_Receiver(this));
		loopThread.start();
	}

	public void reset()
	{
		Class_Player m_instance = Class_Player.getInstance();
		m_instance.stop();
		Class_Game.pause();
		close();
	}

	private void disconnect()
	{
		Class_Player m_instance = Class_Player.getInstance();
		m_instance.stop();
		// The key and both positions are cleared so that the next key is applied from its first
		// byte.
		key = null;
		readIndex = (byte) intTable[0];
		writeIndex = (byte) intTable[0];
		try
		{

			active = intTable[0] != 0;
			open = intTable[0] != 0;
			if (isNotNull(m_Socket))
			{
				m_Socket.close();
				m_Socket = null;
			}
			if (isNotNull(m_Output))
			{
				m_Output.close();
				m_Output = null;
			}
			if (isNotNull(m_Input))
			{
				m_Input.close();
				m_Input = null;
			}
			pending = null;
			System.gc();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	// XORs one byte with the rolling key, using the read position
	static byte cryptFor(Class_Connection m_Conn, byte toCrypt)
	{
		// readIndex moves forward once per call and wraps at the key length, so with a 4-byte key,
		// index 3 uses key[3] and the next call uses key[0]; both bytes are masked to 0..255
		// before the XOR, and since applying it twice restores the byte, 0x0F with key 0xF0 gives
		// 0xFF.
		byte key = m_Conn.key[m_Conn.readIndex++];
		byte res = (byte) (toCrypt & intTable[7] ^ key & intTable[7]);
		if (isAtLeast(m_Conn.readIndex, m_Conn.key.length))
		{
			m_Conn.readIndex %= m_Conn.key.length;
		}
		return res;
	}

	// XORs one byte with the rolling key, using the write position
	private byte crypt(byte toCrypt)
	{
		// Same scheme applied to writeIndex, so outgoing bytes advance through the key
		// independently of incoming ones.
		byte key = this.key[writeIndex++];
		byte res = (byte) (toCrypt & intTable[7] ^ key & intTable[7]);
		if (isAtLeast(writeIndex, this.key.length))
		{
			writeIndex %= this.key.length;
		}
		return res;
	}

	public final boolean isActive()
	{
		return active;
	}

	/**
	 * These static accessors let other classes in the package reach the private output stream,
	 * handler and sender, and disconnect.
	 */
	static void setOutput(Class_Connection m_Conn, DataOutputStream output)
	{
		m_Conn.m_Output = output;
	}

	public final void close()
	{
		disconnect();
	}

	static Class_PacketQueue getHandler(Class_Connection m_Conn)
	{
		return m_Conn.handler;
	}

	static void disconnectFrom(Class_Connection m_Conn)
	{
		m_Conn.disconnect();
	}

	static void sendPacket(Class_Connection m_Conn, Class_Packet packet)
	{
		m_Conn.writePacket(packet);
	}

	static Class_Sender getSender(Class_Connection m_Conn)
	{
		return m_Conn.sender;
	}

	public final void setListener(Class_Listener handler)
	{
		listener = handler;
	}

	static void setHandler(Class_Connection m_Conn, Class_PacketQueue handler)
	{
		m_Conn.handler = handler;
	}

	private static boolean isZero(int zero)
	{
		return zero == 0;
	}

	private static boolean isNonZero(int zero)
	{
		return zero != 0;
	}

	private static boolean isNotNull(Object o)
	{
		return o != null;
	}

	private static boolean isNotEqual(int i1, int i2)
	{
		return i1 != i2;
	}

	private static boolean isAtLeast(int i1, int i2)
	{
		return i1 >= i2;
	}

	private static boolean isNegative(int i)
	{
		return i < 0;
	}

	private static void initInts()
	{
		intTable = new int[9];
		intTable[0] = (0x3f ^ 0x1a) & ~(0x9d ^ 0xb8);
		intTable[1] = 1;
		intTable[2] = 2;
		intTable[3] = 3;
		intTable[4] = -31;
		intTable[5] = 8;
		intTable[6] = 5;
		intTable[7] = 255;
		intTable[8] = 4;
	}

	private static void initStrings()
	{
		strings = new String[intTable[8]];
		strings[intTable[0]] = "";
		strings[intTable[1]] = "socket://";
		strings[intTable[2]] = ":";
		strings[intTable[3]] = "cmd send ---> ";
	}

	/**
	 * After this runs, constructing a Class_Connection fails because intTable and strings are
	 * null.
	 */
	public static void clears()
	{
		strings = null;
		m_instance = null;
		intTable = null;
		m_Disposable = false;
	}
}
