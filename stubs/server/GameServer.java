package server;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the game's server, which is not part of this project: a small plain Java program
 * that listens on the loopback address and speaks the message format of the client (m.Message,
 * m.NetClient, m.PacketSender, m.ConnectionMonitor). It keeps accounts, sessions and characters in
 * memory and answers every request from that state.
 *
 * Start: java -cp target/classes server.GameServer [port]   (port 19120 when not given)
 *
 * Frames, both directions: a type byte, the payload length as two bytes (high, low), the payload.
 * The client opens with an empty frame of type -27; the answer (type -27, unkeyed) carries the key:
 * a length byte and the key bytes. From then on every byte of every frame is XORed with the next
 * key byte, each direction with its own position that wraps at the key length; only the length of a
 * type -31 frame travels as a plain short. Payload fields are DataOutputStream's (writeUTF, ints
 * big-endian). The command ids and fields are m.Service's CMD_* (listed below).
 *
 * Accounts: the first login under a new user name opens the account with that password; later
 * logins need the same password. An empty name or password, a wrong password, or an account that
 * is already logged in elsewhere is refused (CMD_LOGIN_REFUSED with the reason). Each account has
 * SLOTS character slots; character names are 3 to 12 letters or digits and unique on the server,
 * otherwise the creation is refused (CMD_CREATE_REFUSED with the reason).
 *
 * To add a command: a CMD_ constant, a case in dispatch, and one method that reads the request's
 * fields and answers.
 */
public final class GameServer {
	public static final int DEFAULT_PORT = 19120;
	public static final int SLOTS = 3;
	/** Per creation row (the character's kind): the sprite ids of its second and third part, as
	 * m.CreateCharScreen's preview draws them (secondaryIcons, iconIndices). */
	static final short[][] ROW_PARTS = { { 9, 10 }, { 0, 1 } };

	public static final byte CMD_KEY = -27;
	public static final byte CMD_PLAIN_LENGTH = -31;
	public static final byte CMD_LOGIN = 10;
	public static final byte CMD_LOGIN_REFUSED = 11;
	public static final byte CMD_CHAR_LIST = 12;
	public static final byte CMD_SELECT_CHAR = 13;
	public static final byte CMD_ENTER_GAME = 14;
	public static final byte CMD_CREATE_CHAR = 15;
	public static final byte CMD_CREATE_REFUSED = 16;
	public static final byte CMD_LOGOUT = 17;
	public static final byte CMD_PING = 18;
	public static final byte CMD_NOTICE = 19;
	// The map: moves, map changes, the characters and NPCs of a map.
	public static final byte CMD_MOVE = 70;
	public static final byte CMD_CHANGE_MAP = 71;
	public static final byte CMD_MAP_CHANGED = 73;
	public static final byte CMD_MAP_PLAYERS = 100;
	public static final byte CMD_PLAYER_MOVED = 101;
	public static final byte CMD_PLAYER_LEFT = 102;
	public static final byte CMD_MAP_NPCS = 103;
	/** Server to client: the exits of the map the character enters (before CMD_MAP_CHANGED, or
	 * after CMD_ENTER_GAME): short count, then per exit short left, top, right, bottom. */
	public static final byte CMD_MAP_EXITS = 106;
	/** Asks an NPC (m.Service.selectType, sendAction): int action, then its ints. */
	public static final byte CMD_MENU = 92;
	/**
	 * The maps the stand-in knows and where their exits lead: {map, exit 0's map, exit 1's map}, in
	 * the order the client's route table (m.GameMap.routeTable) lists the map's neighbours, as its
	 * area walk takes exit k to the k-th. Exit 0 is at the right edge, exit 1 at the left (exitsOf).
	 * An exit to a map not listed here is shown but closed. Map 0 has no exit: asking one of its NPCs
	 * takes the character to map 27 (NPC_EXITS).
	 */
	static final int[][] EXITS = { { 1, 2, 3 }, { 2, 6, 1 }, { 6, 7, 2 }, { 21, 22, 6 }, { 22, 23, 21 },
			{ 23, 22, 69 }, { 25, 23, 26 }, { 26, 27, 25 }, { 27, 26, 28 } };
	static final int[][] NPC_EXITS = { { 0, 27 } };
	/** Where a character arrives on a map it changes to: x, and y on a map without map data. */
	public static final int ENTRY_X = 100;
	public static final int ENTRY_Y = 300;
	/** Tile size of the maps in pixels (the client's GameMap.tileSize). */
	static final int TILE = 24;
	/** The tile set of each map (the client's GameMap.mapType); maps past the table use set 1. */
	static final byte[] TILE_SETS = { 1, 2 };
	/** The maps' data read so far, by map id (null: the map has no resource). */
	private static final Map<Integer, byte[]> MAPS = new HashMap<Integer, byte[]>();

	static byte tileSetOf(int mapId) {
		return mapId >= 0 && mapId < TILE_SETS.length ? TILE_SETS[mapId] : 1;
	}

	/**
	 * Where a character stands at x on map `mapId`: the top of the highest floor tile of that
	 * column, where the client lands it (GameMap.rowTop) (a tile under an empty cell), from the map's resource /map/<id> as the client's
	 * GameMap.loadMap reads it (width and height in tiles, then the tile codes row by row, 0 is
	 * empty). A column without floor stands on the bottom row; a map without data at ENTRY_Y.
	 */
	static int floorY(int mapId, int x) {
		byte[] map = mapData(mapId);
		if (map == null) {
			return ENTRY_Y;
		}
		int width = map[0] & 0xff;
		int height = map[1] & 0xff;
		int column = Math.max(0, Math.min(width - 1, x / TILE));
		for (int row = 1; row < height; row++) {
			if (map[2 + row * width + column] != 0 && map[2 + (row - 1) * width + column] == 0) {
				return row * TILE;
			}
		}
		return (height - 1) * TILE;
	}

	/** The data of map `mapId` (its resource /map/<id>, read once), or null when it has none. */
	static synchronized byte[] mapData(int mapId) {
		if (!MAPS.containsKey(mapId)) {
			byte[] data = null;
			InputStream in = GameServer.class.getResourceAsStream("/map/" + mapId);
			if (in != null) {
				try {
					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					byte[] buffer = new byte[1024];
					for (int n; (n = in.read(buffer)) > 0;) {
						bytes.write(buffer, 0, n);
					}
					in.close();
					data = bytes.toByteArray();
				} catch (IOException e) {
					data = null;
				}
			}
			MAPS.put(mapId, data);
		}
		return MAPS.get(mapId);
	}

	/** Chat: see onChat. */
	public static final byte CMD_CHAT_TEXT = 89;

	/** Items: see m.Service for the fields. */
	public static final byte CMD_GROUND_ITEMS = 40;
	public static final byte CMD_PICK_UP = 41;
	public static final byte CMD_ITEM_PICKED = 42;
	public static final byte CMD_USE_ITEM = 43;
	public static final byte CMD_INVENTORY = 44;
	public static final byte CMD_ITEM_TEMPLATES = 45;
	public static final byte CMD_EFFECT_DATA = 46;
	/** Slots of a character's bag. */
	public static final int BAG = 30;
	/** The ranking list and the SMS offer: see onRanking, onSmsOffer. */
	public static final byte CMD_RANKING = 104;
	public static final byte CMD_SMS = 105;
	/** The number SMS offers go to: the setting server.sms.number, 8077 when unset. */
	static final short SMS_NUMBER = Short.parseShort(System.getProperty("server.sms.number", "8077"));

	/** A character as the server keeps it. */
	static final class Character {
		String name;
		byte kind;
		int level = 1;
		String label;
		short[] parts = new short[4];
		/** Pixels a tick the character runs (the client's Player.moveSpeed). */
		short speed = 4;
		int mapId;
		int x = ENTRY_X;
		int y = floorY(0, ENTRY_X);
		/** Id the clients know the character by on the map (set when it enters the game). */
		int code;
		/** The bag: template id per slot (-1 = empty) and the count in it. */
		short[] bag = newBag();
		int[] bagCounts = new int[BAG];
	}

	/** An account: its password and its character slots (null = empty). */
	static final class Account {
		String password;
		Character[] slots = new Character[SLOTS];
		Connection online;
	}

	private final Map<String, Account> accounts = new HashMap<String, Account>();
	private final Map<String, Character> characters = new HashMap<String, Character>();
	private final Random random = new Random();
	private ServerSocket serverSocket;
	private volatile boolean running;
	/** Prints each command received (main sets it). */
	public boolean verbose;

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
		GameServer server = new GameServer();
		server.verbose = true;
		server.start(port);
		System.out.println("GameServer listening on 127.0.0.1:" + server.getPort());
		while (true) {
			try {
				Thread.sleep(60000L);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	/** Opens the port on the loopback address (0 = any free port) and accepts clients on a thread. */
	public void start(int port) throws IOException {
		serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		running = true;
		Thread acceptor = new Thread(new Runnable() {
			public void run() {
				while (running) {
					try {
						final Socket socket = serverSocket.accept();
						Thread t = new Thread(new Runnable() {
							public void run() {
								serve(socket);
							}
						});
						t.setDaemon(true);
						t.start();
					} catch (IOException e) {
						return;
					}
				}
			}
		});
		acceptor.setDaemon(true);
		acceptor.start();
	}

	public int getPort() {
		return serverSocket.getLocalPort();
	}

	public void stop() {
		running = false;
		try {
			serverSocket.close();
		} catch (IOException e) {
			// already closed
		}
	}

	/** One client's connection: its streams, key and positions, and what it has logged in as. */
	final class Connection {
		final InputStream in;
		final OutputStream out;
		byte[] key;
		int readPos;
		int writePos;
		Account account;
		String user;
		Character playing;

		Connection(Socket socket) throws IOException {
			in = socket.getInputStream();
			out = socket.getOutputStream();
		}

		private int rawByte() throws IOException {
			int b = in.read();
			if (b < 0) {
				throw new IOException("closed");
			}
			return b;
		}

		private int readKeyed() throws IOException {
			int b = rawByte();
			if (key != null) {
				b = (b ^ key[readPos]) & 0xff;
				readPos = (readPos + 1) % key.length;
			}
			return b;
		}

		/** Reads one frame; returns its type and fills payload[0]. */
		byte readFrame(byte[][] payload) throws IOException {
			byte type = (byte) readKeyed();
			int length;
			if (key != null && type != CMD_PLAIN_LENGTH) {
				length = (readKeyed() << 8) | readKeyed();
			} else {
				length = (rawByte() << 8) | rawByte();
			}
			byte[] data = new byte[length];
			for (int i = 0; i < length; i++) {
				data[i] = (byte) readKeyed();
			}
			payload[0] = data;
			return type;
		}

		private int keyed(int b) {
			if (key == null) {
				return b & 0xff;
			}
			int r = (b ^ key[writePos]) & 0xff;
			writePos = (writePos + 1) % key.length;
			return r;
		}

		synchronized void send(byte type, byte[] data) throws IOException {
			ByteArrayOutputStream frame = new ByteArrayOutputStream();
			frame.write(keyed(type));
			if (key != null && type != CMD_PLAIN_LENGTH) {
				frame.write(keyed(data.length >> 8));
				frame.write(keyed(data.length));
			} else {
				frame.write((data.length >> 8) & 0xff);
				frame.write(data.length & 0xff);
			}
			for (int i = 0; i < data.length; i++) {
				frame.write(keyed(data[i]));
			}
			out.write(frame.toByteArray());
			out.flush();
		}
	}

	/** A payload being written: a DataOutputStream over a byte buffer. */
	static final class Payload {
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		final DataOutputStream out = new DataOutputStream(bytes);
	}

	void serve(Socket socket) {
		Connection c = null;
		try {
			c = new Connection(socket);
			byte[][] payload = new byte[1][];
			while (true) {
				byte type = c.readFrame(payload);
				dispatch(c, type, new DataInputStream(new ByteArrayInputStream(payload[0])));
			}
		} catch (IOException e) {
			// the client went away
		} finally {
			if (c != null) {
				synchronized (this) {
					if (c.account != null && c.account.online == c) {
						c.account.online = null;
					}
					leaveMap(c);
				}
			}
			try {
				socket.close();
			} catch (IOException e) {
				// already closed
			}
		}
	}

	/** One case per command id; an unknown command is ignored. */
	void dispatch(Connection c, byte type, DataInputStream in) throws IOException {
		if (verbose) {
			System.out.println((c.user == null ? "-" : c.user) + " command " + type);
		}
		switch (type) {
		case CMD_KEY:
			onKey(c);
			break;
		case CMD_LOGIN:
			onLogin(c, in);
			break;
		case CMD_SELECT_CHAR:
			onSelectCharacter(c, in);
			break;
		case CMD_CREATE_CHAR:
			onCreateCharacter(c, in);
			break;
		case CMD_LOGOUT:
			onLogout(c);
			break;
		case CMD_PING:
			c.send(CMD_PING, new byte[0]);
			break;
		case CMD_MOVE:
			onMove(c, in);
			break;
		case CMD_CHANGE_MAP:
			onChangeMap(c, in);
			break;
		case CMD_MENU:
			onMenu(c, in);
			break;
		case CMD_CHAT_TEXT:
			onChat(c, in);
			break;
		case CMD_PICK_UP:
			onPickUp(c, in);
			break;
		case CMD_USE_ITEM:
			onUseItem(c, in);
			break;
		case CMD_EFFECT_DATA:
			onEffectData(c, in);
			break;
		case CMD_RANKING:
			onRanking(c);
			break;
		case CMD_SMS:
			onSmsOffer(c);
			break;
		default:
			// the automation's commands: see AutoRules
			autoRules.dispatch(c, type, in);
			break;
		}
	}

	void onKey(Connection c) throws IOException {
		if (c.key != null) {
			return;
		}
		byte[] key = new byte[16];
		random.nextBytes(key);
		Payload p = new Payload();
		p.out.writeByte(key.length);
		p.out.write(key);
		c.send(CMD_KEY, p.bytes.toByteArray());
		c.key = key;
	}

	synchronized void onLogin(Connection c, DataInputStream in) throws IOException {
		String user = in.readUTF().trim();
		String password = in.readUTF();
		String refusal = null;
		Account account = accounts.get(user);
		if (user.length() == 0 || password.length() == 0) {
			refusal = "Enter a user name and a password";
		} else if (account != null && !account.password.equals(password)) {
			refusal = "Wrong password";
		} else if (account != null && account.online != null && account.online != c) {
			refusal = "This account is already logged in";
		}
		if (refusal != null) {
			sendText(c, CMD_LOGIN_REFUSED, refusal);
			return;
		}
		if (account == null) {
			account = new Account();
			account.password = password;
			accounts.put(user, account);
		}
		account.online = c;
		c.account = account;
		c.user = user;
		sendCharacterList(c);
	}

	synchronized void onSelectCharacter(Connection c, DataInputStream in) throws IOException {
		String name = in.readUTF();
		if (c.account == null) {
			sendText(c, CMD_NOTICE, "Not logged in");
			return;
		}
		for (int i = 0; i < SLOTS; i++) {
			Character ch = c.account.slots[i];
			if (ch != null && ch.name.equals(name)) {
				c.playing = ch;
				Payload p = new Payload();
				p.out.writeUTF(ch.name);
				p.out.writeByte(ch.kind);
				p.out.writeInt(ch.level);
				p.out.writeShort(ch.mapId);
				p.out.writeShort(ch.x);
				p.out.writeShort(ch.y);
				p.out.writeByte(tileSetOf(ch.mapId));
				p.out.writeShort(ch.speed);
				c.send(CMD_ENTER_GAME, p.bytes.toByteArray());
				sendExits(c, ch.mapId);
				if (ch.code == 0) {
					ch.code = ++nextCode;
				}
				sendItemTemplates(c);
				sendInventory(c);
				sendMapContents(c);
				// everyone playing hears of the arrival (their top ticker, CMD_BROADCAST)
				for (Connection other : online()) {
					try {
						sendText(other, AutoRules.CMD_BROADCAST, ch.name + " has entered the game");
					} catch (IOException e) {
						// that client went away
					}
				}
				return;
			}
		}
		sendText(c, CMD_NOTICE, "No such character: " + name);
	}

	synchronized void onCreateCharacter(Connection c, DataInputStream in) throws IOException {
		String name = in.readUTF().trim();
		byte row = in.readByte();
		short look = in.readShort();
		if (c.account == null) {
			sendText(c, CMD_NOTICE, "Not logged in");
			return;
		}
		String refusal = checkName(name);
		int free = -1;
		for (int i = SLOTS - 1; i >= 0; i--) {
			if (c.account.slots[i] == null) {
				free = i;
			}
		}
		if (refusal == null && (row < 0 || row >= ROW_PARTS.length)) {
			refusal = "Unknown kind";
		}
		if (refusal == null && free < 0) {
			refusal = "No free character slot";
		}
		if (refusal != null) {
			sendText(c, CMD_CREATE_REFUSED, refusal);
			return;
		}
		Character ch = new Character();
		ch.name = name;
		ch.kind = row;
		ch.label = "";
		// the parts the creation preview shows: the chosen look, then the row's second and third part
		ch.parts[0] = look;
		ch.parts[1] = ROW_PARTS[row][0];
		ch.parts[2] = ROW_PARTS[row][1];
		ch.parts[3] = 0;
		c.account.slots[free] = ch;
		characters.put(name.toLowerCase(), ch);
		sendCharacterList(c);
	}

	/** Null when the name may be taken, else the reason it may not. */
	String checkName(String name) {
		if (name.length() < 3 || name.length() > 12) {
			return "A name has 3 to 12 letters or digits";
		}
		for (int i = 0; i < name.length(); i++) {
			if (!java.lang.Character.isLetterOrDigit(name.charAt(i))) {
				return "A name has 3 to 12 letters or digits";
			}
		}
		if (characters.containsKey(name.toLowerCase())) {
			return "This name is taken";
		}
		return null;
	}

	synchronized void onLogout(Connection c) throws IOException {
		leaveMap(c);
		c.playing = null;
		if (c.account != null) {
			sendCharacterList(c);
		}
	}

	private int nextCode;
	/** The automation's rules: hit points, monsters, buffs, revives, PK, trades. */
	final AutoRules autoRules = new AutoRules(this);

	/** The connections playing a character now. */
	synchronized java.util.List<Connection> online() {
		java.util.List<Connection> list = new java.util.ArrayList<Connection>();
		for (Account account : accounts.values()) {
			if (account.online != null && account.online.playing != null) {
				list.add(account.online);
			}
		}
		return list;
	}

	/** The connections whose character plays on map `mapId`, except `except`. */
	java.util.List<Connection> onMap(int mapId, Connection except) {
		java.util.List<Connection> list = new java.util.ArrayList<Connection>();
		for (Account account : accounts.values()) {
			Connection other = account.online;
			if (other != null && other != except && other.playing != null && other.playing.mapId == mapId) {
				list.add(other);
			}
		}
		return list;
	}

	/** The NPCs of a map: id, NpcInfo index, x, y (a fixed list per map, on the map's floor). */
	static int[][] npcsOf(int mapId) {
		return new int[][] { { 1000 + mapId * 10 + 1, 0, 160, floorY(mapId, 160) }, { 1000 + mapId * 10 + 2, 1, 400, floorY(mapId, 400) },
				{ 1000 + mapId * 10 + 3, 2, 220, floorY(mapId, 220) } };
	}

	/**
	 * On entering a map: the others on the map and its NPCs go to this client, and this character
	 * goes to the others.
	 */
	void sendMapContents(Connection c) throws IOException {
		Character me = c.playing;
		java.util.List<Connection> others = onMap(me.mapId, c);
		Payload p = new Payload();
		p.out.writeShort(others.size());
		for (Connection other : others) {
			p.out.writeInt(other.playing.code);
			p.out.writeUTF(other.playing.name);
			p.out.writeShort(other.playing.x);
			p.out.writeShort(other.playing.y);
			AutoRules.Fighter f = autoRules.fighter(other.playing);
			p.out.writeInt(f.hp);
			p.out.writeInt(f.maxHp);
		}
		c.send(CMD_MAP_PLAYERS, p.bytes.toByteArray());
		int[][] npcs = npcsOf(me.mapId);
		p = new Payload();
		p.out.writeShort(npcs.length);
		for (int[] npc : npcs) {
			p.out.writeInt(npc[0]);
			p.out.writeByte(npc[1]);
			p.out.writeShort(npc[2]);
			p.out.writeShort(npc[3]);
		}
		c.send(CMD_MAP_NPCS, p.bytes.toByteArray());
		sendGroundItems(c);
		p = new Payload();
		p.out.writeShort(1);
		p.out.writeInt(me.code);
		p.out.writeUTF(me.name);
		p.out.writeShort(me.x);
		p.out.writeShort(me.y);
		AutoRules.Fighter mine = autoRules.fighter(me);
		p.out.writeInt(mine.hp);
		p.out.writeInt(mine.maxHp);
		byte[] arrival = p.bytes.toByteArray();
		for (Connection other : others) {
			other.send(CMD_MAP_PLAYERS, arrival);
		}
		autoRules.onMapEntered(c);
	}

	/** Map id, x and y the server keeps for character `name`, or null when there is none. */
	public synchronized int[] positionOf(String name) {
		Character ch = characters.get(name.toLowerCase());
		return ch == null ? null : new int[] { ch.mapId, ch.x, ch.y };
	}

	/** Tells the others on the character's map that it left. */
	void leaveMap(Connection c) {
		if (c.playing == null) {
			return;
		}
		try {
			Payload p = new Payload();
			p.out.writeInt(c.playing.code);
			for (Connection other : onMap(c.playing.mapId, c)) {
				other.send(CMD_PLAYER_LEFT, p.bytes.toByteArray());
			}
		} catch (IOException e) {
			// the others find out when they next hear from the map
		}
	}

	/** A move: int x, int y. The server keeps the position and shows the move to the others. */
	synchronized void onMove(Connection c, DataInputStream in) throws IOException {
		int x = in.readInt();
		int y = in.readInt();
		Character me = c.playing;
		if (me == null) {
			return;
		}
		me.x = x;
		me.y = y;
		Payload p = new Payload();
		p.out.writeInt(me.code);
		p.out.writeShort(x);
		p.out.writeShort(y);
		for (Connection other : onMap(me.mapId, c)) {
			other.send(CMD_PLAYER_MOVED, p.bytes.toByteArray());
		}
		// A move that ends in an open exit, or within half a tile of it (where the client's area
		// walk stops), goes through it.
		int[][] exits = exitsOf(me.mapId);
		int[] row = exitRow(EXITS, me.mapId);
		for (int k = 0; k < exits.length; k++) {
			int[] e = exits[k];
			if (x >= e[0] - 12 && x <= e[2] + 12 && y >= e[1] - 12 && y <= e[3] + 12
					&& exitRow(EXITS, row[k + 1]) != null) {
				moveToMap(c, row[k + 1]);
				return;
			}
		}
	}

	/** The row of `rows` for map `map` (its first entry), or null. */
	static int[] exitRow(int[][] rows, int map) {
		for (int[] row : rows) {
			if (row[0] == map) {
				return row;
			}
		}
		return null;
	}

	/**
	 * The exits of map `map` as {left, top, right, bottom}: one per entry of its EXITS row, exit 0
	 * a tile wide before the right wall, exit 1 after the left wall, from the second row down to
	 * two rows above the bottom. The size comes from the map's data (mapData); a map without
	 * data or without a row has none.
	 */
	static int[][] exitsOf(int map) {
		int[] row = exitRow(EXITS, map);
		byte[] data = mapData(map);
		if (row == null || data == null) {
			return new int[0][];
		}
		int width = (data[0] & 0xff) * TILE;
		int height = (data[1] & 0xff) * TILE;
		int[][] exits = new int[row.length - 1][];
		for (int k = 0; k < exits.length; k++) {
			int left = k == 0 ? width - 48 : 24;
			exits[k] = new int[] { left, 24, left + 23, height - 48 };
		}
		return exits;
	}

	void sendExits(Connection c, int map) throws IOException {
		int[][] exits = exitsOf(map);
		Payload p = new Payload();
		p.out.writeShort(exits.length);
		for (int[] e : exits) {
			for (int v : e) {
				p.out.writeShort(v);
			}
		}
		c.send(CMD_MAP_EXITS, p.bytes.toByteArray());
	}

	/**
	 * Asking an NPC: int action (5: ask it, then int kind and its three ints; others are the
	 * automation's menu choices and change nothing here). Asked on a map of NPC_EXITS, the NPC takes
	 * the character to that map.
	 */
	synchronized void onMenu(Connection c, DataInputStream in) throws IOException {
		int[] row = c.playing == null ? null : exitRow(NPC_EXITS, c.playing.mapId);
		if (in.readInt() == 5 && row != null) {
			moveToMap(c, row[1]);
		}
	}

	/** Go to map `map`: int map. Answer: CMD_MAP_CHANGED (map, zone 0, x, y, tile set), then the map's contents. */
	synchronized void onChangeMap(Connection c, DataInputStream in) throws IOException {
		int map = in.readInt();
		if (c.playing == null) {
			return;
		}
		moveToMap(c, map);
	}

	/** Puts the character on map `map` at the entry: its exits, CMD_MAP_CHANGED, its contents. */
	void moveToMap(Connection c, int map) throws IOException {
		if (verbose) {
			System.out.println(c.playing.name + " goes to map " + map);
		}
		leaveMap(c);
		sendExits(c, map);
		Character me = c.playing;
		me.mapId = map;
		me.x = ENTRY_X;
		me.y = floorY(map, ENTRY_X);
		Payload p = new Payload();
		p.out.writeInt(map);
		p.out.writeInt(0);
		p.out.writeInt(me.x);
		p.out.writeInt(me.y);
		p.out.writeByte(tileSetOf(map));
		c.send(CMD_MAP_CHANGED, p.bytes.toByteArray());
		sendMapContents(c);
	}

	void sendCharacterList(Connection c) throws IOException {
		Payload p = new Payload();
		p.out.writeByte(SLOTS);
		for (int i = 0; i < SLOTS; i++) {
			Character ch = c.account.slots[i];
			p.out.writeBoolean(ch != null);
			if (ch != null) {
				p.out.writeUTF(ch.name);
				p.out.writeInt(ch.level);
				p.out.writeUTF(ch.label);
				for (int k = 0; k < 4; k++) {
					p.out.writeShort(ch.parts[k]);
				}
				p.out.writeByte(ch.kind);
			}
		}
		c.send(CMD_CHAR_LIST, p.bytes.toByteArray());
	}

	/**
	 * Chat. UTF text: said on the map, relayed to every character in the game on the sender's
	 * map (the sender included). UTF name, UTF text: a private line, relayed to that character
	 * only, or answered with a notice when it is not in the game. Relayed as CMD_CHAT_TEXT: UTF
	 * sender, UTF text, boolean private. A line from a connection with no character in the game,
	 * or with nothing but spaces, is dropped.
	 */
	void onChat(Connection c, DataInputStream in) throws IOException {
		String first = in.readUTF();
		String second = in.available() > 0 ? in.readUTF() : null;
		boolean isPrivate = second != null;
		String text = isPrivate ? second : first;
		java.util.List<Connection> receivers = new java.util.ArrayList<Connection>();
		String from;
		synchronized (this) {
			if (c.playing == null || text.trim().length() == 0) {
				return;
			}
			from = c.playing.name;
			for (Account account : accounts.values()) {
				Connection other = account.online;
				if (other == null || other.playing == null) {
					continue;
				}
				if (isPrivate ? other.playing.name.equalsIgnoreCase(first) : other.playing.mapId == c.playing.mapId) {
					receivers.add(other);
				}
			}
		}
		if (isPrivate && receivers.isEmpty()) {
			sendText(c, CMD_NOTICE, first + " is not in the game");
			return;
		}
		relayChat(from, text, isPrivate, receivers);
	}

	/** A chat line to each receiver as CMD_CHAT_TEXT: UTF sender, UTF text, boolean private. */
	void relayChat(String from, String text, boolean isPrivate, java.util.List<Connection> receivers) throws IOException {
		Payload p = new Payload();
		p.out.writeUTF(from);
		p.out.writeUTF(text);
		p.out.writeBoolean(isPrivate);
		byte[] data = p.bytes.toByteArray();
		for (Connection other : receivers) {
			try {
				other.send(CMD_CHAT_TEXT, data);
			} catch (IOException e) {
				// that client went away; the others still get the line
			}
		}
	}

	/**
	 * Item templates: id, type, tier, name, description, level, width, height, stackable.
	 * Type 18 are the potions the automation uses; stackable items pile up in one bag slot. Auto
	 * trade offers the items of a type while the bag holds the item whose id is that type (as
	 * AutoTradeTask checks): the Blue potion's id is the potions' type.
	 */
	static final Object[][] ITEM_TEMPLATES = {
		{ 1, 18, 0, "Red potion", "Gives back hit points", 1, 1, 1, true },
		{ 18, 18, 0, "Blue potion", "Gives back mana", 1, 1, 1, true },
		{ 3, 0, 0, "Sword", "A plain sword", 1, 1, 1, false },
		{ 4, 5, 0, "Gem", "A stone that upgrades items", 1, 1, 1, true },
	};

	static short[] newBag() {
		short[] bag = new short[BAG];
		java.util.Arrays.fill(bag, (short) -1);
		return bag;
	}

	static Object[] templateOf(int id) {
		for (Object[] t : ITEM_TEMPLATES) {
			if (((Integer) t[0]).intValue() == id) {
				return t;
			}
		}
		return null;
	}

	/** An item lying on a map: the id the clients pick it up by, its template and place. */
	static final class GroundItem {
		int id;
		int template;
		int x;
		int y;
	}

	private final Map<Integer, java.util.List<GroundItem>> groundItems = new HashMap<Integer, java.util.List<GroundItem>>();
	private int nextGroundId;

	/** The items on a map; a map gets one of each template, in a row near the entry, the first time. */
	synchronized java.util.List<GroundItem> groundItemsOf(int mapId) {
		java.util.List<GroundItem> list = groundItems.get(mapId);
		if (list == null) {
			list = new java.util.ArrayList<GroundItem>();
			for (int i = 0; i < ITEM_TEMPLATES.length; i++) {
				GroundItem item = new GroundItem();
				item.id = ++nextGroundId;
				item.template = ((Integer) ITEM_TEMPLATES[i][0]).intValue();
				item.x = ENTRY_X + 40 * (i + 1);
				item.y = floorY(mapId, item.x);
				list.add(item);
			}
			groundItems.put(mapId, list);
		}
		return list;
	}

	void sendItemTemplates(Connection c) throws IOException {
		Payload p = new Payload();
		p.out.writeShort(ITEM_TEMPLATES.length);
		for (Object[] t : ITEM_TEMPLATES) {
			p.out.writeShort(((Integer) t[0]).intValue());
			p.out.writeByte(((Integer) t[1]).intValue());
			p.out.writeByte(((Integer) t[2]).intValue());
			p.out.writeUTF((String) t[3]);
			p.out.writeUTF((String) t[4]);
			p.out.writeByte(((Integer) t[5]).intValue());
			p.out.writeShort(((Integer) t[6]).intValue());
			p.out.writeShort(((Integer) t[7]).intValue());
			p.out.writeBoolean(((Boolean) t[8]).booleanValue());
		}
		c.send(CMD_ITEM_TEMPLATES, p.bytes.toByteArray());
	}

	void sendGroundItems(Connection c) throws IOException {
		java.util.List<GroundItem> list = groundItemsOf(c.playing.mapId);
		Payload p = new Payload();
		p.out.writeShort(list.size());
		for (GroundItem item : list) {
			p.out.writeShort(item.id);
			p.out.writeShort(item.template);
			p.out.writeShort(item.x);
			p.out.writeShort(item.y);
		}
		c.send(CMD_GROUND_ITEMS, p.bytes.toByteArray());
	}

	/** The whole bag of the connection's character: per slot a flag, then template id and count. */
	void sendInventory(Connection c) throws IOException {
		Character me = c.playing;
		Payload p = new Payload();
		p.out.writeByte(BAG);
		for (int i = 0; i < BAG; i++) {
			p.out.writeBoolean(me.bag[i] >= 0);
			if (me.bag[i] >= 0) {
				p.out.writeShort(me.bag[i]);
				p.out.writeInt(me.bagCounts[i]);
			}
		}
		c.send(CMD_INVENTORY, p.bytes.toByteArray());
	}

	/**
	 * Pick up: short ground item id. The item goes into the bag (onto a slot holding the same
	 * stackable template, else the first empty slot) and leaves the map: the picker gets
	 * CMD_ITEM_PICKED, everyone on the map the new list. A full bag or an item that is gone gives a
	 * notice.
	 */
	synchronized void onPickUp(Connection c, DataInputStream in) throws IOException {
		int id = in.readShort();
		Character me = c.playing;
		if (me == null) {
			return;
		}
		java.util.List<GroundItem> list = groundItemsOf(me.mapId);
		GroundItem item = null;
		for (GroundItem g : list) {
			if (g.id == id) {
				item = g;
			}
		}
		if (item == null) {
			sendText(c, CMD_NOTICE, "The item is gone");
			return;
		}
		int slot = slotFor(me, item.template);
		if (slot < 0) {
			sendText(c, CMD_NOTICE, "Your bag is full");
			return;
		}
		me.bag[slot] = (short) item.template;
		me.bagCounts[slot]++;
		list.remove(item);
		Payload p = new Payload();
		p.out.writeShort(item.id);
		p.out.writeByte(slot);
		p.out.writeShort(item.template);
		p.out.writeInt(me.bagCounts[slot]);
		c.send(CMD_ITEM_PICKED, p.bytes.toByteArray());
		for (Connection other : onMap(me.mapId, c)) {
			sendGroundItems(other);
		}
	}

	/** The bag slot an item of template goes into: one holding the same stackable template, else the first empty one; -1: the bag is full. */
	static int slotFor(Character me, int template) {
		boolean stackable = ((Boolean) templateOf(template)[8]).booleanValue();
		int slot = -1;
		for (int i = 0; i < BAG && stackable && slot < 0; i++) {
			if (me.bag[i] == template) {
				slot = i;
			}
		}
		for (int i = 0; i < BAG && slot < 0; i++) {
			if (me.bag[i] < 0) {
				slot = i;
			}
		}
		return slot;
	}

	/** Use: byte slot. One of the items in the slot is used up; the bag goes back. */
	synchronized void onUseItem(Connection c, DataInputStream in) throws IOException {
		int slot = in.readByte();
		Character me = c.playing;
		if (me == null || slot < 0 || slot >= BAG || me.bag[slot] < 0) {
			return;
		}
		int template = me.bag[slot];
		if (--me.bagCounts[slot] <= 0) {
			me.bag[slot] = -1;
			me.bagCounts[slot] = 0;
		}
		sendInventory(c);
		autoRules.onItemUsed(c, template);
	}

	/**
	 * Effect data: short effect id. The server keeps no effect data, so it answers with the id
	 * and an empty block; the client then draws that effect as nothing.
	 */
	void onEffectData(Connection c, DataInputStream in) throws IOException {
		int id = in.readShort();
		Payload p = new Payload();
		p.out.writeShort(id);
		p.out.writeInt(0);
		c.send(CMD_EFFECT_DATA, p.bytes.toByteArray());
	}

	/**
	 * The ranking: the server's characters by level, highest first (equal levels by name), ten
	 * at most. CMD_RANKING: UTF title, UTF lines "name,1,place,level" (kind 1: the number is a rank).
	 */
	synchronized void onRanking(Connection c) throws IOException {
		java.util.List<Character> all = new java.util.ArrayList<Character>(characters.values());
		java.util.Collections.sort(all, new java.util.Comparator<Character>() {
			public int compare(Character a, Character b) {
				return a.level != b.level ? b.level - a.level : a.name.compareToIgnoreCase(b.name);
			}
		});
		StringBuilder lines = new StringBuilder();
		for (int i = 0; i < all.size() && i < 10; i++) {
			lines.append(all.get(i).name).append(",1,").append(i + 1).append(',').append(all.get(i).level).append('\n');
		}
		Payload p = new Payload();
		p.out.writeUTF("Ranking by level");
		p.out.writeUTF(lines.toString());
		c.send(CMD_RANKING, p.bytes.toByteArray());
	}

	/**
	 * The SMS offer, to a logged-in account: CMD_SMS with the question, the text "GAME" and the
	 * account's user name, and SMS_NUMBER. Not logged in: a notice.
	 */
	void onSmsOffer(Connection c) throws IOException {
		if (c.user == null) {
			sendText(c, CMD_NOTICE, "Not logged in");
			return;
		}
		String text = "GAME " + c.user;
		Payload p = new Payload();
		p.out.writeUTF("Send \"" + text + "\" to " + SMS_NUMBER + "?");
		p.out.writeUTF(text);
		p.out.writeShort(SMS_NUMBER);
		c.send(CMD_SMS, p.bytes.toByteArray());
	}

	void sendText(Connection c, byte type, String text) throws IOException {
		Payload p = new Payload();
		p.out.writeUTF(text);
		c.send(type, p.bytes.toByteArray());
	}
}
