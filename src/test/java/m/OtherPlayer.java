package m;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

/**
 * A second character on the server stand-in for the automation tests, beside the program's own
 * one: a socket that speaks the frame format (see server.GameServer) by hand.
 */
final class OtherPlayer {
	private final Socket socket;
	private final DataInputStream in;
	private final OutputStream out;
	private final byte[] key;
	private int readPos;
	private int writePos;

	/** Logs in, creates the character name (kind 0) and enters the game with it: map 0, its entry point. */
	OtherPlayer(int port, String name) throws IOException {
		socket = new Socket("127.0.0.1", port);
		socket.setSoTimeout(10000);
		in = new DataInputStream(socket.getInputStream());
		out = socket.getOutputStream();
		// Sent before any key is known, so this first frame goes out unmasked: type -27 with an
		// empty body.
		out.write(new byte[] { -27, 0, 0 });
		// The reply is unmasked too. Its type and length are skipped, then a byte gives the key's
		// length and the key follows.
		in.readByte();
		in.readShort();
		key = new byte[in.readUnsignedByte()];
		in.readFully(key);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(bytes);
		data.writeUTF(name);
		data.writeUTF("pw");
		// From here on every frame is masked, so the login, creation and selection must go through
		// send in this order.
		send(Service.CMD_LOGIN, bytes);
		bytes.reset();
		data.writeUTF(name);
		data.writeByte(0);
		data.writeShort(1);
		send(Service.CMD_CREATE_CHAR, bytes);
		bytes.reset();
		data.writeUTF(name);
		send(Service.CMD_SELECT_CHAR, bytes);
	}

	/** Sends command with the given ints as its payload. */
	void send(byte type, int... values) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(bytes);
		for (int value : values) {
			data.writeInt(value);
		}
		send(type, bytes);
	}

	/** Sends command with an int and a text as its payload. */
	void send(byte type, int value, String text) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(bytes);
		data.writeInt(value);
		data.writeUTF(text);
		send(type, bytes);
	}

	private void send(byte type, ByteArrayOutputStream payload) throws IOException {
		byte[] body = payload.toByteArray();
		byte[] frame = new byte[body.length + 3];
		frame[0] = type;
		frame[1] = (byte) (body.length >> 8);
		frame[2] = (byte) body.length;
		System.arraycopy(body, 0, frame, 3, body.length);
		for (int i = 0; i < frame.length; i++) {
			// The key position runs on from frame to frame. Every byte sent must pass through
			// here, or this side and the server fall out of step.
			frame[i] ^= key[writePos];
			writePos = (writePos + 1) % key.length;
		}
		out.write(frame);
		out.flush();
	}

	private int keyed() throws IOException {
		// Advances in step with the server's sending side, so every received byte must be read
		// through here.
		int b = (in.readUnsignedByte() ^ key[readPos]) & 0xff;
		readPos = (readPos + 1) % key.length;
		return b;
	}

	/** Reads frames until one of command type comes (10 seconds at most); returns its payload. */
	DataInputStream await(byte type) throws IOException {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			byte got = (byte) keyed();
			// For type -31 the two length bytes come unmasked and leave the key position alone.
			// Other types mask them. The body is masked either way.
			int length = got == -31 ? in.readUnsignedShort() : keyed() << 8 | keyed();
			byte[] body = new byte[length];
			for (int i = 0; i < length; i++) {
				body[i] = (byte) keyed();
			}
			// Frames of other types are still read in full and dropped, which keeps readPos in
			// step.
			if (got == type) {
				return new DataInputStream(new ByteArrayInputStream(body));
			}
		}
		throw new java.io.InterruptedIOException("no command " + type + " came");
	}

	void close() throws IOException {
		socket.close();
	}
}
