package m;

import java.io.DataInputStream;
import java.util.Timer;

/**
 * The login session: where the game server is, which account logs in, and what the server has
 * answered so far. It is NetClient's listener and handles the server's messages, one method per
 * command id (see Service for the ids and their fields); a later part adds a case to onMessage and
 * a method for each new command.
 *
 * The server address is a setting, kept as a server entry (ServerEntry: title = host, level = port):
 * the system properties m.server.host and m.server.port, or the MIDlet properties Server-Host and
 * Server-Port (MainMidlet passes them to configure), 127.0.0.1 and DEFAULT_PORT when unset.
 *
 * Log in: login(user, password) connects and schedules AuthTask on the session timer; AuthTask
 * calls authenticate(), which waits until the socket is up and then queues the login request. The request
 * goes out once the server's key has arrived (onKey). The server answers with the character list
 * (the select screen opens) or a refusal (the reason shows, the connection closes).
 */
public final class Session implements NetListener, ActionHandler {
	public static final int DEFAULT_PORT = 19120;
	/** Action of the OK button under a notice: closes it. */
	public static final int CLOSE_NOTICE = 7001;
	/** Actions of the settings menu's entries (ask for the ranking, for the SMS offer) and of the
	 * offer's OK (sends the SMS). */
	public static final int RANKING = 7002;
	public static final int SMS = 7003;
	public static final int SEND_SMS = 7004;
	/** Action of the party invitation's OK: joins the inviting leader's party. */
	public static final int JOIN_PARTY = 7006;

	/** What the session is waiting for or has reached. */
	public static final int IDLE = 0;
	public static final int CONNECTING = 1;
	public static final int LOGGING_IN = 2;
	public static final int CHARACTERS = 3;
	public static final int IN_GAME = 4;
	public static final int REFUSED = 5;
	public static final int FAILED = 6;
	public static final int DISCONNECTED = 7;

	/** Set once start() has run (BaseScreen.update starts the session with the first screen). */
	public static boolean started;
	/** The server to log in to. */
	public static ServerEntry server = new ServerEntry("local", "127.0.0.1", (short) DEFAULT_PORT, (byte) 0, 0, true);
	public static String user;
	public static String password;
	public static volatile int state = IDLE;
	/** The server's last refusal (login, name) or notice, for the screen and for tests. */
	public static volatile String lastNotice;

	/** The characters of the account, as the last list gave them (three slots, null name = empty). */
	public static String[] names;
	public static int[] levels;
	/** The character in the game: name, kind and level. */
	public static String characterName;
	public static byte characterKind;
	public static int characterLevel;
	/** The SMS the server offered last: its text and number. */
	public static String smsText;
	public static short smsNumber;
	/** The leader of the last party invitation. */
	public static String partyLeader;

	private static Timer timer;
	private static AuthTask authTask;
	private static boolean loginQueued;
	private static final Session instance = new Session();

	private Session() {
	}

	public static Session getInstance() {
		return instance;
	}

	/** Reads the server setting and starts the session timer. */
	public static void start() {
		configure(System.getProperty("m.server.host"), System.getProperty("m.server.port"));
		if (timer == null) {
			timer = new Timer();
		}
		started = true;
	}

	/** Sets the server address from a host and a port text; null or bad values keep the current ones. */
	public static void configure(String host, String port) {
		if (host != null && host.length() > 0) {
			server.title = host;
		}
		if (port != null) {
			try {
				server.level = (short) Integer.parseInt(port.trim());
			} catch (NumberFormatException e) {
				// keeps the port set before
			}
		}
	}

	/** Connects to the server and logs in with the given account once the socket is up. */
	public static synchronized void login(String userName, String pass) {
		if (!started) {
			start();
		}
		user = userName;
		password = pass;
		lastNotice = null;
		loginQueued = false;
		state = CONNECTING;
		NetClient client = NetClient.getInstance();
		client.setListener(instance);
		if (client.isReady()) {
			client.shutdown();
		}
		// A new login starts with an empty queue: nothing left from an earlier connection goes out.
		NetClient.getPending(client).removeAllElements();
		client.connect(server.title, server.level & 0xffff);
		new Thread(new ConnectTimeout()).start();
		if (authTask != null) {
			authTask.cancel();
		}
		authTask = new AuthTask();
		timer.schedule(authTask, 100L);
	}

	/**
	 * Run by AuthTask: once the socket is open it queues the login request, once. Until then it
	 * waits on the timer's thread and looks again every 100 ms; it stops when the login is queued or
	 * the connect has failed. (Each task runs once: MicroEmulator's timer does not cancel a repeating
	 * task that has run, and never runs a task scheduled from its own thread while no other waits.)
	 */
	public static synchronized void authenticate() {
		NetClient client = NetClient.getInstance();
		// wait gives up the lock, so a new login or the connect's failure gets in meanwhile.
		while (state == CONNECTING && !(client.isReady() && !client.connected)) {
			try {
				Session.class.wait(100L);
			} catch (InterruptedException e) {
				break;
			}
		}
		if (state != CONNECTING) {
			cancelAuth();
			return;
		}
		if (client.isReady() && !client.connected && !loginQueued) {
			loginQueued = true;
			state = LOGGING_IN;
			Service.getInstance().login(user, password);
		}
		cancelAuth();
	}

	private static void cancelAuth() {
		if (authTask != null) {
			authTask.cancel();
			authTask = null;
		}
	}

	/** Closes the connection and forgets the account's characters. */
	public static void disconnect() {
		cancelAuth();
		state = IDLE;
		NetClient.getInstance().shutdown();
	}

	public final void onConnectionFailed() {
		state = FAILED;
		lastNotice = Texts.connectFailedText;
		showNotice(lastNotice);
	}

	public final void onDisconnected() {
		state = DISCONNECTED;
		lastNotice = Texts.disconnectedText;
		showNotice(lastNotice);
	}

	public final void onMessage(Message message) {
		try {
			switch (message.type) {
			case Service.CMD_KEY:
				onKey(message.getDataInput());
				break;
			case Service.CMD_LOGIN_REFUSED:
				onLoginRefused(message.getDataInput());
				break;
			case Service.CMD_CHAR_LIST:
				onCharacterList(message.getDataInput());
				break;
			case Service.CMD_ENTER_GAME:
				onEnterGame(message.getDataInput());
				break;
			case Service.CMD_CREATE_REFUSED:
				onCreateRefused(message.getDataInput());
				break;
			case Service.CMD_NOTICE:
				onNotice(message.getDataInput());
				break;
			case Service.CMD_CHAT_TEXT:
				ChatClient.getInstance().onChat(message.getDataInput());
				break;
			case Service.CMD_BROADCAST:
				TopTicker.enqueue(message.getDataInput().readUTF(), 40, BitmapFont.textFont);
				break;
			case Service.CMD_MAP_CHANGED:
			case Service.CMD_MAP_PLAYERS:
			case Service.CMD_PLAYER_MOVED:
			case Service.CMD_PLAYER_LEFT:
			case Service.CMD_MAP_NPCS:
				World.handle(message.type, message.getDataInput());
				break;
			case Service.CMD_HIT:
			case Service.CMD_BUFF:
			case Service.CMD_REVIVED:
			case Service.CMD_PK_STATE:
			case Service.CMD_TRADE_STATE:
			case Service.CMD_TEST:
			case Service.CMD_MONSTERS:
			case Service.CMD_SKILLS:
			case Service.CMD_PARTY_LIST:
			case Service.CMD_PLAYER_STATE:
				AutoEvents.handle(message.type, message.getDataInput());
				break;
			case Service.CMD_MAP_EXITS:
				onMapExits(message.getDataInput());
				break;
			case Service.CMD_ITEM_TEMPLATES:
				onItemTemplates(message.getDataInput());
				break;
			case Service.CMD_GROUND_ITEMS:
				onGroundItems(message.getDataInput());
				break;
			case Service.CMD_ITEM_PICKED:
				onItemPicked(message.getDataInput());
				break;
			case Service.CMD_INVENTORY:
				onInventory(message.getDataInput());
				break;
			case Service.CMD_EFFECT_DATA:
				onEffectData(message.getDataInput());
				break;
			case Service.CMD_RANKING:
				onRanking(message.getDataInput());
				break;
			case Service.CMD_SMS:
				onSmsOffer(message.getDataInput());
				break;
			case Service.CMD_PARTY:
				onPartyInvite(message.getDataInput());
				break;
			case Service.CMD_UPGRADE_RESULT:
				Player.handleUpgradeResult(message, false);
				break;
			default:
				// PING answers and commands of later parts without a handler yet
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			message.closeStreams();
		}
	}

	/**
	 * The exits of the map entered, each an Area, in the order of the map's neighbours in
	 * GameMap.routeTable: the area walk (GameMap.walkToArea) walks to exit k for the k-th.
	 */
	private void onMapExits(DataInputStream in) throws Exception {
		java.util.Vector exits = new java.util.Vector();
		for (int n = in.readShort(); n > 0; n--) {
			Area exit = new Area();
			exit.left = in.readShort();
			exit.top = in.readShort();
			exit.right = in.readShort();
			exit.bottom = in.readShort();
			exits.addElement(exit);
		}
		GameMap.areaList = exits;
	}

	/** Item templates: short count, then per template the fields of ItemType's constructor. */
	private void onItemTemplates(DataInputStream in) throws Exception {
		for (int n = in.readShort(); n > 0; n--) {
			ItemTypes.register(new ItemType(in.readShort(), in.readByte(), in.readByte(), in.readUTF(), in.readUTF(),
					in.readByte(), in.readShort(), in.readShort(), in.readBoolean()));
		}
	}

	/** The items on the ground of the player's map: the whole list, as MapItem objects. */
	private void onGroundItems(DataInputStream in) throws Exception {
		World.groundItems.removeAllElements();
		// the selected item was one of the list replaced
		if (Player.getInstance().cursor instanceof MapItem) {
			Player.getInstance().cursor = null;
		}
		for (int n = in.readShort(); n > 0; n--) {
			World.groundItems.addElement(new MapItem(in.readShort(), in.readShort(), in.readShort(), in.readShort()));
		}
	}

	/** The player's bag (Player.bodyItems, the same array as Player.items), made on first use. */
	private static Item[] bag() {
		Player player = Player.getInstance();
		if (player.bodyItems == null) {
			player.bodyItems = player.items != null ? player.items : new Item[30];
		}
		player.items = player.bodyItems;
		return player.bodyItems;
	}

	/** An item of template `template` in bag slot `slot`, `count` of them. */
	private static Item newItem(int slot, short template, int count) {
		Item item = new Item();
		item.owner = ItemTypes.findById(template);
		item.total = slot;
		item.count = count;
		return item;
	}

	/**
	 * The result of a pick-up: short ground item id, byte bag slot, short template id, int
	 * count now in that slot. The item leaves the ground and stands in the bag.
	 */
	private void onItemPicked(DataInputStream in) throws Exception {
		short groundId = in.readShort();
		int slot = in.readByte();
		short template = in.readShort();
		int count = in.readInt();
		for (int i = World.groundItems.size() - 1; i >= 0; i--) {
			if (((MapItem) World.groundItems.elementAt(i)).id == groundId) {
				if (Player.getInstance().cursor == World.groundItems.elementAt(i)) {
					Player.getInstance().cursor = null;
				}
				World.groundItems.removeElementAt(i);
			}
		}
		Item[] bag = bag();
		if (slot >= 0 && slot < bag.length) {
			bag[slot] = newItem(slot, template, count);
		}
	}

	/** The whole bag: byte slots, then per slot a flag and, when set, template id and count. */
	private void onInventory(DataInputStream in) throws Exception {
		Item[] bag = bag();
		int slots = in.readByte();
		for (int slot = 0; slot < slots; slot++) {
			Item item = null;
			if (in.readBoolean()) {
				short template = in.readShort();
				item = newItem(slot, template, in.readInt());
			}
			if (slot < bag.length) {
				// the same stack keeps its Item, so whoever holds it (ItemRepeater) sees its count run out
				if (bag[slot] != null && (item == null || bag[slot].owner == item.owner)) {
					bag[slot].count = item == null ? 0 : item.count;
					item = item == null ? null : bag[slot];
				}
				bag[slot] = item;
			}
		}
	}

	/** Effect data: short effect id, int length, the bytes; kept for SkillEffect to parse. */
	private void onEffectData(DataInputStream in) throws Exception {
		short id = in.readShort();
		byte[] data = new byte[in.readInt()];
		in.readFully(data);
		ResourceManager.putData(id, data);
	}

	/** The server's key: byte length, then the key. From now on both directions are XORed with it. */
	private void onKey(DataInputStream in) throws Exception {
		byte[] key = new byte[in.readByte()];
		in.readFully(key);
		NetClient client = NetClient.getInstance();
		client.key = key;
		client.keyed = true;
	}

	private void onLoginRefused(DataInputStream in) throws Exception {
		lastNotice = in.readUTF();
		state = REFUSED;
		cancelAuth();
		NetClient.getInstance().shutdown();
		showNotice(lastNotice);
	}

	/** Fills the select screen's slots; it opens (or creation opens, when all slots are empty). */
	private void onCharacterList(DataInputStream in) throws Exception {
		int slots = in.readByte();
		String[] nameList = new String[slots];
		int[] levelList = new int[slots];
		String[] labels = new String[slots];
		int[][] parts = new int[4][slots];
		byte[] kinds = new byte[slots];
		for (int i = 0; i < slots; i++) {
			if (!in.readBoolean()) {
				continue;
			}
			nameList[i] = in.readUTF();
			levelList[i] = in.readInt();
			labels[i] = in.readUTF();
			for (int p = 0; p < 4; p++) {
				parts[p][i] = in.readShort();
			}
			kinds[i] = in.readByte();
		}
		names = nameList;
		levels = levelList;
		state = CHARACTERS;
		if (GameState.instance == null) {
			return;
		}
		synchronized (GameState.LOCK) {
			CharacterSelectScreen screen = CharacterSelectScreen.getInstance();
			screen.names = nameList;
			screen.levels = levelList;
			screen.labels = labels;
			screen.spriteIdsA = parts[0];
			screen.spriteIdsB = parts[1];
			screen.spriteIdsC = parts[2];
			screen.spriteIdsD = parts[3];
			screen.kinds = kinds;
			screen.noCharacters = true;
			screen.selectedIndex = 0;
			GameState.busy = false;
			GameState.dialog = null;
			screen.show();
		}
	}

	private void onEnterGame(DataInputStream in) throws Exception {
		characterName = in.readUTF();
		characterKind = in.readByte();
		characterLevel = in.readInt();
		int mapId = in.readShort();
		int posX = in.readShort();
		int posY = in.readShort();
		// the map's tile set (GameMap.buildCellFlags, reloadImages)
		GameMap.mapType = in.readByte();
		// the character's running speed (Player.getMoveSpeed)
		Player.getInstance().moveSpeed = in.readShort();
		state = IN_GAME;
		World.enterGame(characterName, characterKind, characterLevel, mapId, posX, posY);
		NetClient.getInstance().start();
		// the automation worker runs while in the game (NetClient.start/stop stop it)
		AutoController.getInstance().start();
		// RefreshTask (43) asks the worker for its layout refresh; nothing in any copy scheduled it
		if (timer != null) {
			timer.schedule(new RefreshTask(), 1000L);
		}
		if (GameState.instance == null) {
			return;
		}
		synchronized (GameState.LOCK) {
			GameState.busy = false;
			GameState.dialog = null;
			GameState.state = 2;
			MapScreen.getInstance().show();
		}
	}

	private void onCreateRefused(DataInputStream in) throws Exception {
		lastNotice = in.readUTF();
		state = CHARACTERS;
		showNotice(lastNotice);
	}

	private void onNotice(DataInputStream in) throws Exception {
		lastNotice = in.readUTF();
		showNotice(lastNotice);
	}

	/**
	 * A list: UTF title, UTF lines. ListInfo formats the lines (a colour mark, the name and the
	 * labelled number per line); they fill the chat tab of that title, which shows.
	 */
	private void onRanking(DataInputStream in) throws Exception {
		String title = in.readUTF();
		ListInfo list = new ListInfo();
		list.parseEntries(in.readUTF());
		synchronized (GameState.LOCK) {
			TabManager tabs = TabManager.getInstance();
			TextTab tab = tabs.findItem(title) != null ? tabs.findItem(title) : tabs.addItem(title);
			tab.id = 1; // a list, not a private tab (kind 2): a line typed in it goes to the map
			tab.entries.removeAllElements();
			tab.addText(list.text.trim());
			tabs.selectItem(tab);
			ChatView.show();
		}
	}

	/** An SMS offer: UTF question, UTF text, short number; the question asks, OK sends it. */
	private void onSmsOffer(DataInputStream in) throws Exception {
		String question = in.readUTF();
		smsText = in.readUTF();
		smsNumber = in.readShort();
		synchronized (GameState.LOCK) {
			MessageDialog dialog = MessageDialog.getInstance();
			dialog.setOptions(question, new Button(Texts.okLabel, instance, SEND_SMS, null), null, new Button(Texts.backLabel, instance, CLOSE_NOTICE, null));
			GameState.dialog = dialog;
		}
	}

	/** A party invitation: UTF leader, UTF text; the text asks, OK joins the leader's party. */
	private void onPartyInvite(DataInputStream in) throws Exception {
		partyLeader = in.readUTF();
		String question = in.readUTF();
		synchronized (GameState.LOCK) {
			MessageDialog dialog = MessageDialog.getInstance();
			dialog.setOptions(question, new Button(Texts.okLabel, instance, JOIN_PARTY, null), null, new Button(Texts.backLabel, instance, CLOSE_NOTICE, null));
			GameState.dialog = dialog;
		}
	}

	private static void showNotice(String text) {
		if (GameState.instance != null && text != null) {
			synchronized (GameState.LOCK) {
				GameState.busy = false;
				MessageDialog notice = MessageDialog.getInstance();
				notice.setOptions(text, null, new Button(Texts.okLabel, instance, CLOSE_NOTICE, null), null);
				GameState.dialog = notice;
			}
		}
	}

	/** The notice's OK: the notice closes, the screen under it goes on. */
	public final void handleEvent(int kind, Object data) {
		if (kind == CLOSE_NOTICE) {
			GameState.dialog = null;
			GameState.popup = null;
		} else if (kind == RANKING) {
			Service.getInstance().requestRanking();
		} else if (kind == SMS) {
			Service.getInstance().requestSms();
		} else if (kind == SEND_SMS) {
			GameState.dialog = null;
			GameUtils.sendSms(smsText, smsNumber);
		} else if (kind == JOIN_PARTY) {
			GameState.dialog = null;
			Service.getInstance().joinGroup(partyLeader);
		}
	}

	public static void cinitclone() {
	}

	public static void clears() {
		started = false;
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		authTask = null;
		state = IDLE;
		lastNotice = null;
		names = null;
		levels = null;
		characterName = null;
	}
}
