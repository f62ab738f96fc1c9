package m;

import java.io.DataInputStream;

/**
 * The reader thread of a NetClient connection. It reads one frame after another, in the format
 * NetClient writes them: a type byte, a two-byte length, then that many payload bytes. Once the
 * client's key is set (keyed), every byte is XORed with the next key byte of the read
 * position, except the length of a type -31 frame, which comes as a plain short. Each frame goes
 * to the client's listener as a Message. When the stream ends while it is still the client's and the
 * client is still ready, the client is closed and the listener told of the disconnect.
 */
public final class ConnectionMonitor implements Runnable {
	private final NetClient client;
	// The stream of the connection this reader was started for. A reader still busy with a message
	// when its connection closes must not read, nor close, the next connection's stream.
	private final DataInputStream in;

	ConnectionMonitor(NetClient client) {
		this.client = client;
		// Captured once, so that run's catch can compare it with client.input and tell whether the
		// connection has since been replaced.
		this.in = client.input;
	}

	public final void run() {
		try {
			// ready is only checked between frames, so a frame already being read completes or
			// fails first.
			while (client.ready) {
				Message message = readMessage();
				// Set only after the whole frame has arrived, so a partly received frame does not
				// count as activity.
				client.lastActivity = System.currentTimeMillis();
				if (client.listener != null) {
					client.listener.onMessage(message);
				}
			}
		} catch (Exception e) {
			// A stream closed by shutdown() ends the thread quietly; anything else is a lost
			// connection.
			if (client.input == in && client.ready && !NetClient.closed) {
				NetClient.closeResourcesOf(client);
				if (client.listener != null) {
					client.listener.onDisconnected();
				}
			}
		}
	}

	private Message readMessage() throws Exception {
		byte type = in.readByte();
		boolean keyed = client.keyed;
		if (keyed) {
			type = NetClient.readByte(client, type);
		}
		int length;
		// When keyed, the type tested here is the decoded one, not the raw byte.
		if (keyed && type != -31) {
			int high = NetClient.readByte(client, in.readByte()) & 0xff;
			int low = NetClient.readByte(client, in.readByte()) & 0xff;
			// Big-endian: a high byte of 0x01 and a low byte of 0x2c give 300. The result is
			// always 0 to 65535.
			length = (high << 8) | low;
		} else {
			length = in.readUnsignedShort();
		}
		// A length of 0 gives an empty payload, and readFully then reads nothing.
		byte[] data = new byte[length];
		in.readFully(data);
		if (keyed) {
			for (int i = 0; i < length; i++) {
				data[i] = NetClient.readByte(client, data[i]);
			}
		}
		return new Message(type, data);
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
