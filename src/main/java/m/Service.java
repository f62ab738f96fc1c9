package m;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Builds the requests the client sends to the game server and queues them on NetClient. Each
 * request is one method: it makes a Message with the request's command id, writes its fields to
 * the message's data output (DataOutputStream: writeUTF for text, writeByte/writeShort/writeInt for
 * numbers) and calls send. Queued messages go out, oldest first, once the server's key has
 * arrived. The command ids are shared with the server stand-in (stubs/server/GameServer.java) and
 * with Session's handlers of the server's answers.
 */
public final class Service {
	/** Key exchange: empty from the client (ConnectTask sends it); the server answers with the key. */
	public static final byte CMD_KEY = -27;
	/** Login: UTF user, UTF password. Answer: CMD_CHAR_LIST or CMD_LOGIN_REFUSED. */
	public static final byte CMD_LOGIN = 10;
	/** Server to client: UTF reason. */
	public static final byte CMD_LOGIN_REFUSED = 11;
	/** Server to client: byte slots, then per slot a boolean and, when set, UTF name, int level, UTF label,
	 * four shorts (sprite ids of the four parts) and a byte kind. */
	public static final byte CMD_CHAR_LIST = 12;
	/** Choose a character: UTF name. Answer: CMD_ENTER_GAME or CMD_NOTICE. */
	public static final byte CMD_SELECT_CHAR = 13;
	/** Server to client: UTF name, byte kind, int level, short map id, short x, short y, byte tile set. */
	public static final byte CMD_ENTER_GAME = 14;
	/** Create a character: UTF name, byte row, short look (slot index). Answer: CMD_CHAR_LIST or
	 * CMD_CREATE_REFUSED. */
	public static final byte CMD_CREATE_CHAR = 15;
	/** Server to client: UTF reason. */
	public static final byte CMD_CREATE_REFUSED = 16;
	/** Leave the game: no fields. The server answers with CMD_CHAR_LIST. */
	public static final byte CMD_LOGOUT = 17;
	/** Keep-alive: no fields, echoed by the server. */
	public static final byte CMD_PING = 18;
	/** Server to client: UTF text to show. */
	public static final byte CMD_NOTICE = 19;
	/** Items on the ground of the player's map, server to client: short count, then per item short
	 * id, short template id, short x, short y. */
	public static final byte CMD_GROUND_ITEMS = 40;
	/** Pick up the item on the ground: short ground item id. Answer: CMD_ITEM_PICKED or CMD_NOTICE. */
	public static final byte CMD_PICK_UP = 41;
	/** Server to client, the result of a pick-up: short ground item id, byte inventory slot, short
	 * template id, int count. */
	public static final byte CMD_ITEM_PICKED = 42;
	/** Use the inventory item in a slot: byte slot. Answer: CMD_INVENTORY. */
	public static final byte CMD_USE_ITEM = 43;
	/** Server to client, the whole inventory: byte slots, then per slot a boolean and, when set, short
	 * template id and int count. */
	public static final byte CMD_INVENTORY = 44;
	/** Item templates, server to client: short count, then per template short id, byte type, byte
	 * tier, UTF name, UTF description, byte level, short width, short height, boolean stackable. */
	public static final byte CMD_ITEM_TEMPLATES = 45;
	/** Effect data: short effect id from the client; the server answers the same command with short
	 * effect id, int length and the bytes. */
	public static final byte CMD_EFFECT_DATA = 46;

	private static Service instance;

	/**
	 * Made lazily on first use; clears() drops it, and the next call makes a new one.
	 */
	public static Service getInstance() {
		if (instance == null) {
			instance = new Service();
		}
		return instance;
	}

	/** Queues the message on the client; it is sent once the connection is keyed. */
	public final void send(Message message) {
		NetClient.getInstance().enqueue(message);
	}

	public final void login(String user, String password) {
		Message message = new Message(CMD_LOGIN);
		try {
			DataOutputStream out = message.getDataOutput();
			out.writeUTF(user);
			// The server reads the user first, then the password, so this order is part of the
			// format.
			out.writeUTF(password);
		} catch (IOException e) {
			// A failed write drops the request: nothing is queued and the caller is not told.
			return;
		}
		send(message);
	}

	public final void chooseCharacter(String name) {
		Message message = new Message(CMD_SELECT_CHAR);
		try {
			message.getDataOutput().writeUTF(name);
		} catch (IOException e) {
			return;
		}
		send(message);
	}

	public final void createCharacter(String name, int row, int look) {
		Message message = new Message(CMD_CREATE_CHAR);
		try {
			DataOutputStream out = message.getDataOutput();
			// A null name goes as an empty text, since writeUTF throws on null.
			out.writeUTF(name == null ? "" : name);
			// writeByte keeps only the low 8 bits and writeShort the low 16, so row 300 goes as
			// 44.
			out.writeByte(row);
			out.writeShort(look);
		} catch (IOException e) {
			return;
		}
		send(message);
	}

	public final void logout() {
		send(new Message(CMD_LOGOUT));
	}

	public final void ping() {
		send(new Message(CMD_PING));
	}

	/** Asks for the item on the ground with this id (MapItem.id). */
	public final void pickUpItem(int groundId) {
		Message message = new Message(CMD_PICK_UP);
		try {
			// Ids above 32767 reach the server as negative shorts.
			message.getDataOutput().writeShort(groundId);
		} catch (IOException e) {
			return;
		}
		send(message);
	}

	/** Uses the inventory item in this slot (Item.total). */
	public final void useItem(int slot) {
		Message message = new Message(CMD_USE_ITEM);
		try {
			// Only the low 8 bits go, so slots above 127 read back as negative bytes.
			message.getDataOutput().writeByte(slot);
		} catch (IOException e) {
			return;
		}
		send(message);
	}

	/** Asks for the data of a skill effect (SkillEffect.load stores a placeholder first). */
	public final void requestEffectData(short effectId) {
		Message message = new Message(CMD_EFFECT_DATA);
		try {
			// The id is written as a short, the same width the server's answer uses.
			message.getDataOutput().writeShort(effectId);
		} catch (IOException e) {
			return;
		}
		send(message);
	}

	// Automation requests: command ids 70 to 95. Numbers go as ints, names and texts as UTF.
	/** Walk to a point: int x, int y. */
	public static final byte CMD_MOVE = 70;
	/** Go to a map (zone 0): int map id. Answer: CMD_MAP_CHANGED. */
	public static final byte CMD_CHANGE_MAP = 71;
	/** Go to another zone of the map: int zone. Answer: CMD_MAP_CHANGED. */
	public static final byte CMD_CHANGE_ZONE = 72;
	/** Server to client: int map id, int zone, int x, int y, byte tile set (GameMap.mapType). */
	public static final byte CMD_MAP_CHANGED = 73;
	/** Choose the skill the next attack or buff uses: int skill id. */
	public static final byte CMD_SELECT_SKILL = 74;
	/** Attack: int kind, int count and per monster its int id, int count and per player its int code.
	 * Answer to everyone on the map: CMD_HIT per target hit. */
	public static final byte CMD_ATTACK = 75;
	/** Server to client: int code of the character that hit, boolean player (else monster), int id or
	 * code, int damage, int hit points left (0: dead). */
	public static final byte CMD_HIT = 76;
	/** Use the selected skill on a player (buff or revive): int code. Answer: CMD_BUFF or CMD_REVIVED. */
	public static final byte CMD_SKILL_ON = 77;
	/** Use the selected skill on the player's target (a buff): no fields. */
	public static final byte CMD_SKILL_SELECTED = 78;
	/** Use the selected skill on oneself (a buff): no fields. */
	public static final byte CMD_SKILL_SELF = 79;
	/** Server to client: int code of the player buffed, int skill id, int ms the buff lasts. */
	public static final byte CMD_BUFF = 80;
	/** Revive: boolean in place (else in the map's town). Answer: CMD_REVIVED. */
	public static final byte CMD_REVIVE = 81;
	/** Server to client: int code of the player revived, int hit points, int x, int y. */
	public static final byte CMD_REVIVED = 82;
	/** Set one's PK type: int type (0 peace, 1 PK). Answer to the map: CMD_PK_STATE. */
	public static final byte CMD_PK_TYPE = 83;
	/** Server to client: int code, int PK type, int duel partner code (0 none). */
	public static final byte CMD_PK_STATE = 84;
	/** Ask a player for a duel: int code. */
	public static final byte CMD_DUEL = 85;
	/** Trade: int action (0 request with a code, 1 offer items, 2 lock, 3 cancel) and its ints: the
	 * code for a request; for an offer the direction and count, then per item its slot. Answer to
	 * both traders: CMD_TRADE_STATE. */
	public static final byte CMD_TRADE = 87;
	/** Server to client: boolean open, int own stage, int partner's stage (0 nothing, 1 offered, 2
	 * locked, 3 done). */
	public static final byte CMD_TRADE_STATE = 88;
	/** Chat on the map: UTF text; with a second UTF, a private message to that player (the first).
	 * Server to client (the relayed line, ChatClient.onChat): UTF sender, UTF text, boolean private. */
	public static final byte CMD_CHAT_TEXT = 89;
	/** Party: int action (0 create, 1 invite, 2 leave, 3 join, 4 text to the others) and UTF name or text.
	 * Server to client, an invitation: UTF leader, UTF text. */
	public static final byte CMD_PARTY = 90;
	/** Item: int action (0 use count, 1 drop, 2 equip, 3 sell, 4 move, 5 merge, 6 upgrade, 7 sell
	 * several, 8 use on a zone, 9 details) and int values (slots, counts). Answer: CMD_INVENTORY. */
	public static final byte CMD_ITEM = 91;
	/** NPC menu: int action (1 choose menu option sub, 2 close, 3 list kind, 4 select NPC kind, 5 NPC
	 * action kind, NPC type, option, variant). */
	public static final byte CMD_MENU = 92;
	/** Test mode's request: int value; the server echoes it. */
	public static final byte CMD_TEST = 93;
	/** Go through a portal: int portal id. Answer: CMD_MAP_CHANGED. */
	public static final byte CMD_PORTAL = 94;
	/** Notice to everyone on the server: UTF text; the server sends it to every client, whose top ticker shows it. */
	public static final byte CMD_BROADCAST = 95;
	/** Server to client, the monsters of the map: short count, then per monster int id, byte kind,
	 * byte level, short x, short y, int hit points, int most hit points. */
	public static final byte CMD_MONSTERS = 96;
	/** Server to client, the player's skills: short count, then per skill int id, int server id, int
	 * template id (2 buff, 4 revive), int type (5 on oneself), int cooldown ms, short reach across,
	 * short reach up and down, byte targets. */
	public static final byte CMD_SKILLS = 97;
	/** Server to client: int own code, int hit points, int most hit points, int level band, long
	 * experience in it, long experience the band holds. */
	public static final byte CMD_PLAYER_STATE = 98;
	/** Server to client, the player's party (empty: none): short count, then per member (leader
	 * first) int code and UTF name. */
	public static final byte CMD_PARTY_LIST = 99;

	// The map: server to client, on entering a map and while on it.
	/** Server to client: short count, then per character int code, UTF name, short x, short y. */
	public static final byte CMD_MAP_PLAYERS = 100;
	/** Server to client: int code, short x, short y (another character walks there). */
	public static final byte CMD_PLAYER_MOVED = 101;
	/** Server to client: int code (the character left the map). */
	public static final byte CMD_PLAYER_LEFT = 102;
	/** Server to client: short count, then per NPC int id, byte NpcInfo index, short x, short y. */
	public static final byte CMD_MAP_NPCS = 103;
	/** Server to client, before CMD_MAP_CHANGED (and after CMD_ENTER_GAME): the exits of the map
	 * entered, short count, then per exit short left, top, right, bottom (GameMap.areaList). */
	public static final byte CMD_MAP_EXITS = 106;
	/** The result of an upgrade (Player.handleUpgradeResult). */
	public static final byte CMD_UPGRADE_RESULT = 107;
	/** A list: no fields from the client, which asks for the ranking; the server answers with
	 * UTF title and UTF lines "name,kind,number,extra" (ListInfo.parseEntries). */
	public static final byte CMD_RANKING = 104;
	/** An SMS offer: no fields from the client; the server answers with UTF question, UTF text
	 * and short number, which the user confirms (GameUtils.sendSms). */
	public static final byte CMD_SMS = 105;

	public final void requestRanking() {
		send(new Message(CMD_RANKING));
	}

	public final void requestSms() {
		send(new Message(CMD_SMS));
	}

	/** Sends command with the given ints. */
	private void sendInts(byte command, int[] values) {
		Message message = new Message(command);
		try {
			DataOutputStream out = message.getDataOutput();
			for (int i = 0; i < values.length; i++) {
				// Each value takes 4 bytes, big-endian. An empty array sends the command with no
				// fields.
				out.writeInt(values[i]);
			}
		} catch (IOException e) {
			return;
		}
		send(message);
	}

	/** Sends command with an int action, then the texts (null ones left out). */
	private void sendTexts(byte command, int action, String first, String second) {
		Message message = new Message(command);
		try {
			DataOutputStream out = message.getDataOutput();
			// A negative action means no action field, as in chat and notices, which carry only
			// texts.
			if (action >= 0) {
				out.writeInt(action);
			}
			// Null texts are left out, so the field count varies. sendMessage with a null text
			// sends only the recipient's name as a map chat.
			if (first != null) {
				out.writeUTF(first);
			}
			if (second != null) {
				out.writeUTF(second);
			}
		} catch (IOException e) {
			return;
		}
		send(message);
	}

	/** The slots (Item.total) of items, -1 for an empty entry. */
	private static int[] slotsOf(int action, Item[] items) {
		// The layout is the action, the count, then one slot per item. Items in slots 4 and 7 give
		// {action, 2, 4, 7}.
		int[] values = new int[items.length + 2];
		values[0] = action;
		values[1] = items.length;
		for (int i = 0; i < items.length; i++) {
			// A null entry still takes a place as -1, so the count always equals items.length.
			values[i + 2] = items[i] == null ? -1 : items[i].total;
		}
		return values;
	}

	public final void walkTo(int x, int y) {
		sendInts(CMD_MOVE, new int[] { x, y });
	}

	public final void changeMap(int map) {
		sendInts(CMD_CHANGE_MAP, new int[] { map });
	}

	public final void changeZone(int zone) {
		sendInts(CMD_CHANGE_ZONE, new int[] { zone });
	}

	public final void selectSkill(int skillId) {
		sendInts(CMD_SELECT_SKILL, new int[] { skillId });
	}

	/** Attacks the monsters (Actor) and players (Player) listed, with the selected skill. */
	public final void sendAttack(NamedVector monsters, NamedVector players, int kind) {
		// Three fixed fields: kind and the two counts. Two monsters and one player give {kind, 2,
		// m0, m1, 1, p0}.
		int[] values = new int[3 + monsters.size() + players.size()];
		int next = 0;
		values[next++] = kind;
		values[next++] = monsters.size();
		for (int i = 0; i < monsters.size(); i++) {
			values[next++] = ((Actor) monsters.elementAt(i)).id;
		}
		values[next++] = players.size();
		for (int i = 0; i < players.size(); i++) {
			values[next++] = ((Player) players.elementAt(i)).code;
		}
		sendInts(CMD_ATTACK, values);
	}

	public final void useSkillOnChar(int code) {
		sendInts(CMD_SKILL_ON, new int[] { code });
	}

	public final void useSelectedSkill() {
		sendInts(CMD_SKILL_SELECTED, new int[0]);
	}

	public final void useBuffSkill() {
		sendInts(CMD_SKILL_SELF, new int[0]);
	}

	public final void revive(boolean inPlace) {
		Message message = new Message(CMD_REVIVE);
		try {
			// One byte: 1 revives in place, 0 in the map's town.
			message.getDataOutput().writeBoolean(inPlace);
		} catch (IOException e) {
			return;
		}
		send(message);
	}

	public final void changePkType(int type) {
		// Type 1 turns PK on, as PvpTask uses it; 0 turns it back to peace.
		sendInts(CMD_PK_TYPE, new int[] { type });
	}

	public final void sendDuelRequest(int code) {
		sendInts(CMD_DUEL, new int[] { code });
	}

	public final void requestTrade(int code) {
		// Action 0 followed by the code of the player asked.
		sendInts(CMD_TRADE, new int[] { 0, code });
	}

	/** Offers the items (direction dir) in the open trade. */
	public final void sendTradeItems(int dir, Item[] items) {
		int[] values = slotsOf(1, items);
		int[] withDir = new int[values.length + 1];
		withDir[0] = 1;
		withDir[1] = dir;
		// Keeps slotsOf's count and slots behind action 1 and dir. Items in slots 4 and 7 give {1,
		// dir, 2, 4, 7}.
		System.arraycopy(values, 1, withDir, 2, values.length - 1);
		sendInts(CMD_TRADE, withDir);
	}

	public final void lockTrade() {
		// Lock and cancel carry only the action int.
		sendInts(CMD_TRADE, new int[] { 2 });
	}

	public final void cancelTrade() {
		sendInts(CMD_TRADE, new int[] { 3 });
	}

	/** Says text on the map (auto chat). */
	public final void chat(String text) {
		// -1 leaves out the action field, so only the text goes.
		sendTexts(CMD_CHAT_TEXT, -1, text, null);
	}

	/** Says text on the map (timed chat, AutoChatSettings.channel holds the text). */
	public final void sendChat(String text) {
		chat(text);
	}

	/** A private message to the player called to. */
	public final void sendMessage(String to, String text) {
		// The recipient goes first, then the text; a second text is what makes the line private.
		sendTexts(CMD_CHAT_TEXT, -1, to, text);
	}

	/** A notice to everyone on the server. */
	public final void sendNotice(String text) {
		sendTexts(CMD_BROADCAST, -1, text, null);
	}

	public final void createGroup() {
		// Action 0 with no texts, so the message holds just the int.
		sendTexts(CMD_PARTY, 0, null, null);
	}

	public final void invite(String name) {
		sendTexts(CMD_PARTY, 1, name, null);
	}

	public final void leaveGroup() {
		sendTexts(CMD_PARTY, 2, null, null);
	}

	public final void joinGroup(String leader) {
		sendTexts(CMD_PARTY, 3, leader, null);
	}

	/** A text to the other members of the party (the party fight commands). */
	public final void broadcast(String text) {
		sendTexts(CMD_PARTY, 4, text, null);
	}

	/** Sells count of the stack in slot (the bag pass in town, where the copies sell the item). */
	public final void sellItem(int slot, int count) {
		// Three ints with the count. The one-argument sellItem below sends only the action and the
		// slot.
		sendInts(CMD_ITEM, new int[] { 3, slot, count });
	}

	/** Asks for the details of the item of this kind in slot (the item filter, Settings.shouldDrop). */
	public final void requestItemDetails(int kind, int slot) {
		// The kind goes before the slot.
		sendInts(CMD_ITEM, new int[] { 9, kind, slot });
	}

	public final void dropItem(int slot) {
		sendInts(CMD_ITEM, new int[] { 1, slot });
	}

	/** Puts the item in slot on, at body place part. */
	public final void equipItem(int slot, int part) {
		sendInts(CMD_ITEM, new int[] { 2, slot, part });
	}

	public final void sellItem(int slot) {
		sendInts(CMD_ITEM, new int[] { 3, slot });
	}

	/** Moves the item in slot to box place (bag, chest ...). */
	public final void moveItem(int place, int slot) {
		sendInts(CMD_ITEM, new int[] { 4, place, slot });
	}

	/** Merges the items into item. */
	public final void mergeItems(Item item, Item[] items) {
		int[] values = slotsOf(5, items);
		int[] all = new int[values.length + 1];
		all[0] = 5;
		all[1] = item.total;
		// The target's slot goes after action 5. A target in slot 3 merged with slots 4 and 7
		// gives {5, 3, 2, 4, 7}.
		System.arraycopy(values, 1, all, 2, values.length - 1);
		sendInts(CMD_ITEM, all);
	}

	/** Upgrades the items together into one of the next tier. */
	public final void upgradeItems(Item[] items) {
		sendInts(CMD_ITEM, slotsOf(6, items));
	}

	public final void sellItems(Item[] items) {
		sendInts(CMD_ITEM, slotsOf(7, items));
	}

	/** Uses the item in slot on zone (a call to the zone's players). */
	public final void useItemOnZone(int zone, int slot) {
		// The slot goes before the zone, the reverse of the parameter order.
		sendInts(CMD_ITEM, new int[] { 8, slot, zone });
	}

	/** Chooses option (and sub) of the open menu. */
	public final void chooseMenuOption(int menu, int option, int sub) {
		// The menu goes as the second int, before the option and sub.
		sendInts(CMD_MENU, new int[] { 1, menu, option, sub });
	}

	public final void closeMenu() {
		sendInts(CMD_MENU, new int[] { 2 });
	}

	/** Asks for a list (kind 4: the bag, Player.bullets). */
	public final void requestList(int kind) {
		sendInts(CMD_MENU, new int[] { 3, kind });
	}

	public final void sendTestRequest(int value) {
		sendInts(CMD_TEST, new int[] { value });
	}

	public final void enterPortal(int portalId) {
		sendInts(CMD_PORTAL, new int[] { portalId });
	}

	/** Chooses the NPC kind (NpcInfo.type) the player walked to. */
	public final void selectType(int npcType) {
		sendInts(CMD_MENU, new int[] { 4, npcType });
	}

	/** Asks the chosen NPC for action kind on (npcType, option, variant): its type, the option and its variant. */
	public final void sendAction(byte kind, int npcType, int option, int variant) {
		// kind widens from a byte to a full 4-byte int.
		sendInts(CMD_MENU, new int[] { 5, kind, npcType, option, variant });
	}


	public static void cinitclone() {
	}

	public static void clears() {
		// The next getInstance makes a new Service.
		instance = null;
	}
}
