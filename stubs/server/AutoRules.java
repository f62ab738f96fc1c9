package server;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Part of the server stand-in (see GameServer): the rules the client's automation meets. It keeps
 * per character its hit points, experience, PK type, duel partner, selected skill, buffs and open
 * trade, and per map its monsters, and answers m.Service's automation commands (ids 70 to 98)
 * from that state (under the server's lock, like GameServer's own handlers): attacks hurt and kill monsters and players, the dead are revived, buffs are
 * given, PK and duels are set, trades go through their stages and a locked one swaps the offered items.
 */
final class AutoRules {
	static final byte CMD_CHANGE_ZONE = 72;
	static final byte CMD_MAP_CHANGED = 73;
	static final byte CMD_SELECT_SKILL = 74;
	static final byte CMD_ATTACK = 75;
	static final byte CMD_HIT = 76;
	static final byte CMD_SKILL_ON = 77;
	static final byte CMD_SKILL_SELECTED = 78;
	static final byte CMD_SKILL_SELF = 79;
	static final byte CMD_BUFF = 80;
	static final byte CMD_REVIVE = 81;
	static final byte CMD_REVIVED = 82;
	static final byte CMD_PK_TYPE = 83;
	static final byte CMD_PK_STATE = 84;
	static final byte CMD_DUEL = 85;
	static final byte CMD_TRADE = 87;
	static final byte CMD_TRADE_STATE = 88;
	static final byte CMD_PARTY = 90;
	static final byte CMD_ITEM = 91;
	static final byte CMD_UPGRADE_RESULT = 107;
	static final byte CMD_TEST = 93;
	static final byte CMD_BROADCAST = 95;
	static final byte CMD_MONSTERS = 96;
	static final byte CMD_SKILLS = 97;
	static final byte CMD_PLAYER_STATE = 98;
	static final byte CMD_PARTY_LIST = 99;

	/** Experience a level band holds; the client shows experience as a percentage of it. */
	static final long BAND_EXP = 1000L;
	static final int MONSTER_HP = 100;
	static final int MONSTERS_PER_MAP = 4;
	static final int BUFF_MS = 30000;

	/** The skills every character has: id (= server id), template (2 buff, 4 revive), type (5 on
	 * oneself, 1 party buff, 0 attack), cooldown ms, reach across, reach up and down, targets. */
	static final int[][] SKILLS = {
			{ 1, 0, 0, 1000, 60, 40, 3 },
			{ 2, 2, 1, 5000, 100, 60, 1 },
			{ 3, 0, 5, 10000, 0, 0, 1 },
			{ 4, 4, 0, 8000, 100, 60, 1 } };

	/** What the rules keep about a character. */
	static final class Fighter {
		int hp;
		int maxHp;
		long exp;
		int zone;
		int pkType;
		int duel;
		int duelAsked;
		// the party's members, leader first (the same list object for every member); null: none
		List<GameServer.Connection> party;
		// the party that invited this one last
		List<GameServer.Connection> invitedTo;
		int skill = 1;
		long buffUntil;
		Trade trade;
	}

	static final class Monster {
		int id;
		int kind;
		/** The console's ts and tsn look a monster up by it. */
		int level;
		int x;
		int y;
		int hp;
	}

	/** A trade between two connections, the stage each has reached and the bag slots each offers (-1: none). */
	static final class Trade {
		GameServer.Connection first;
		GameServer.Connection second;
		int firstStage;
		int secondStage;
		int[] firstSlots = {};
		int[] secondSlots = {};

		int stageOf(GameServer.Connection c) {
			return c == first ? firstStage : secondStage;
		}

		GameServer.Connection partnerOf(GameServer.Connection c) {
			return c == first ? second : first;
		}
	}

	private final GameServer server;
	private final Map<GameServer.Character, Fighter> fighters = new HashMap<GameServer.Character, Fighter>();
	private final Map<Integer, List<Monster>> monsters = new HashMap<Integer, List<Monster>>();
	private final Random random = new Random();
	private int nextMonsterId = 1;

	AutoRules(GameServer server) {
		this.server = server;
	}

	Fighter fighter(GameServer.Character ch) {
		Fighter f = fighters.get(ch);
		if (f == null) {
			f = new Fighter();
			f.maxHp = 100 + ch.level * 50;
			f.hp = f.maxHp;
			fighters.put(ch, f);
		}
		return f;
	}

	List<Monster> monstersOf(int mapId) {
		List<Monster> list = monsters.get(mapId);
		if (list == null) {
			list = new ArrayList<Monster>();
			for (int i = 0; i < MONSTERS_PER_MAP; i++) {
				list.add(spawn(mapId, i));
			}
			monsters.put(mapId, list);
		}
		return list;
	}

	private Monster spawn(int mapId, int slot) {
		Monster m = new Monster();
		m.id = nextMonsterId++;
		m.kind = slot % 3;
		m.level = 1 + m.kind;
		m.x = 200 + slot * 60;
		m.y = GameServer.floorY(mapId, m.x);
		m.hp = MONSTER_HP;
		return m;
	}

	/** After a character entered a map: its monsters, the skills and the character's state. */
	void onMapEntered(GameServer.Connection c) throws IOException {
		synchronized (server) {
			mapEntered(c);
		}
	}

	private void mapEntered(GameServer.Connection c) throws IOException {
		sendMonsters(c, c.playing.mapId);
		GameServer.Payload p = new GameServer.Payload();
		p.out.writeShort(SKILLS.length);
		for (int[] s : SKILLS) {
			p.out.writeInt(s[0]);
			p.out.writeInt(s[0]);
			p.out.writeInt(s[1]);
			p.out.writeInt(s[2]);
			p.out.writeInt(s[3]);
			p.out.writeShort(s[4]);
			p.out.writeShort(s[5]);
			p.out.writeByte(s[6]);
		}
		c.send(CMD_SKILLS, p.bytes.toByteArray());
		sendState(c);
		// the hit points of those on the map, as hits of 0: without them a client takes the others for dead
		for (GameServer.Connection other : server.onMap(c.playing.mapId, c)) {
			sendHit(c, true, other.playing.code, 0, fighter(other.playing).hp);
			sendHit(other, true, c.playing.code, 0, fighter(c.playing).hp);
		}
	}

	void sendMonsters(GameServer.Connection c, int mapId) throws IOException {
		List<Monster> list = monstersOf(mapId);
		GameServer.Payload p = new GameServer.Payload();
		p.out.writeShort(list.size());
		for (Monster m : list) {
			p.out.writeInt(m.id);
			p.out.writeByte(m.kind);
			p.out.writeByte(m.level);
			p.out.writeShort(m.x);
			p.out.writeShort(m.y);
			p.out.writeInt(m.hp);
			p.out.writeInt(MONSTER_HP);
		}
		c.send(CMD_MONSTERS, p.bytes.toByteArray());
	}

	void sendState(GameServer.Connection c) throws IOException {
		GameServer.Character ch = c.playing;
		Fighter f = fighter(ch);
		GameServer.Payload p = new GameServer.Payload();
		p.out.writeInt(ch.code);
		p.out.writeInt(f.hp);
		p.out.writeInt(f.maxHp);
		p.out.writeInt(ch.level);
		p.out.writeLong(f.exp);
		p.out.writeLong(BAND_EXP);
		c.send(CMD_PLAYER_STATE, p.bytes.toByteArray());
	}

	/** The map's players, this one included. */
	List<GameServer.Connection> everyoneOn(GameServer.Connection c) {
		List<GameServer.Connection> list = server.onMap(c.playing.mapId, c);
		list.add(c);
		return list;
	}

	private void toAll(List<GameServer.Connection> to, byte type, GameServer.Payload p) {
		byte[] data = p.bytes.toByteArray();
		for (GameServer.Connection other : to) {
			try {
				other.send(type, data);
			} catch (IOException e) {
				// that client went away
			}
		}
	}

	GameServer.Connection byCode(int code) {
		for (GameServer.Connection other : server.online()) {
			if (other.playing != null && other.playing.code == code) {
				return other;
			}
		}
		return null;
	}

	/** Handles an automation command; false when the command is not one of these. */
	boolean dispatch(GameServer.Connection c, byte type, DataInputStream in) throws IOException {
		synchronized (server) {
			return handle(c, type, in);
		}
	}

	private boolean handle(GameServer.Connection c, byte type, DataInputStream in) throws IOException {
		if (c.playing == null) {
			return false;
		}
		switch (type) {
		case CMD_CHANGE_ZONE:
			onChangeZone(c, in.readInt());
			return true;
		case CMD_SELECT_SKILL:
			fighter(c.playing).skill = in.readInt();
			return true;
		case CMD_ATTACK:
			onAttack(c, in);
			return true;
		case CMD_SKILL_ON:
			onSkillOn(c, in.readInt());
			return true;
		case CMD_SKILL_SELECTED:
			buffAround(c);
			return true;
		case CMD_SKILL_SELF:
			buff(c, c);
			return true;
		case CMD_REVIVE:
			onRevive(c, in.readBoolean());
			return true;
		case CMD_PK_TYPE:
			fighter(c.playing).pkType = in.readInt();
			sendPkState(c);
			return true;
		case CMD_DUEL:
			onDuel(c, in.readInt());
			return true;
		case CMD_TRADE:
			onTrade(c, in);
			return true;
		case CMD_ITEM:
			onItem(c, in);
			return true;
		case CMD_PARTY:
			onParty(c, in);
			return true;
		case CMD_TEST: {
			GameServer.Payload p = new GameServer.Payload();
			p.out.writeInt(in.readInt());
			c.send(CMD_TEST, p.bytes.toByteArray());
			return true;
		}
		case CMD_BROADCAST: {
			GameServer.Payload p = new GameServer.Payload();
			p.out.writeUTF(c.playing.name + ": " + in.readUTF());
			toAll(server.online(), CMD_BROADCAST, p);
			return true;
		}
		default:
			return false;
		}
	}

	void onChangeZone(GameServer.Connection c, int zone) throws IOException {
		fighter(c.playing).zone = zone;
		GameServer.Payload p = new GameServer.Payload();
		p.out.writeInt(c.playing.mapId);
		p.out.writeInt(zone);
		p.out.writeInt(c.playing.x);
		p.out.writeInt(c.playing.y);
		p.out.writeByte(GameServer.tileSetOf(c.playing.mapId));
		c.send(CMD_MAP_CHANGED, p.bytes.toByteArray());
		sendMonsters(c, c.playing.mapId);
	}

	/** May attacker hurt target? Both in PK, or duel partners. */
	boolean mayHurt(GameServer.Connection attacker, GameServer.Connection target) {
		Fighter a = fighter(attacker.playing);
		Fighter t = fighter(target.playing);
		if (attacker == target || t.hp <= 0) {
			return false;
		}
		// PK type 3 (hostile) hurts and is hurt by anyone, as AutoPk.scoreTarget rates it; 1 against 1; a duel
		return a.pkType == 3 || t.pkType == 3 || a.pkType == 1 && t.pkType == 1 || a.duel == target.playing.code && t.duel == attacker.playing.code;
	}

	/** int kind, int count, monster ids, int count, player codes. */
	void onAttack(GameServer.Connection c, DataInputStream in) throws IOException {
		Fighter me = fighter(c.playing);
		in.readInt();
		if (me.hp <= 0) {
			return;
		}
		int monsterCount = in.readInt();
		List<Monster> list = monstersOf(c.playing.mapId);
		boolean respawned = false;
		for (int i = 0; i < monsterCount; i++) {
			int id = in.readInt();
			for (int k = 0; k < list.size(); k++) {
				Monster m = list.get(k);
				if (m.id != id) {
					continue;
				}
				int damage = 20 + random.nextInt(11);
				m.hp = Math.max(0, m.hp - damage);
				sendHit(c, false, m.id, damage, m.hp);
				if (m.hp == 0) {
					me.exp += 10;
					list.set(k, spawn(c.playing.mapId, k));
					respawned = true;
				}
			}
		}
		int playerCount = in.readInt();
		for (int i = 0; i < playerCount; i++) {
			GameServer.Connection target = byCode(in.readInt());
			if (target == null || target.playing.mapId != c.playing.mapId || !mayHurt(c, target)) {
				continue;
			}
			Fighter t = fighter(target.playing);
			int damage = 30 + random.nextInt(21);
			t.hp = Math.max(0, t.hp - damage);
			sendHit(c, true, target.playing.code, damage, t.hp);
			if (t.hp == 0) {
				// a death costs a twentieth of the band's experience
				t.exp = Math.max(0L, t.exp - BAND_EXP / 20);
				sendState(target);
			}
		}
		if (respawned) {
			for (GameServer.Connection other : everyoneOn(c)) {
				sendMonsters(other, c.playing.mapId);
			}
		}
		sendState(c);
	}

	void sendHit(GameServer.Connection c, boolean player, int id, int damage, int hp) {
		GameServer.Payload p = new GameServer.Payload();
		try {
			p.out.writeInt(c.playing.code);
			p.out.writeBoolean(player);
			p.out.writeInt(id);
			p.out.writeInt(damage);
			p.out.writeInt(hp);
		} catch (IOException e) {
			return;
		}
		toAll(everyoneOn(c), CMD_HIT, p);
	}

	/** The selected skill on player code: a revive skill brings the dead back, a buff buffs. */
	void onSkillOn(GameServer.Connection c, int code) throws IOException {
		GameServer.Connection target = byCode(code);
		if (target == null) {
			return;
		}
		int template = 0;
		for (int[] s : SKILLS) {
			if (s[0] == fighter(c.playing).skill) {
				template = s[1];
			}
		}
		Fighter t = fighter(target.playing);
		// a skill on a dead character is the revive request (AutoBuffRevive sends it without selecting the skill)
		if (template == 4 || t.hp <= 0) {
			if (t.hp <= 0) {
				t.hp = t.maxHp / 2;
				sendRevived(target);
			}
		} else if (template == 2 && t.hp > 0) {
			buff(c, target);
		}
	}

	/** The selected skill where c stands: it buffs everyone on the map within its reach, c too. */
	void buffAround(GameServer.Connection c) {
		for (int[] s : SKILLS) {
			if (s[0] != fighter(c.playing).skill) {
				continue;
			}
			for (GameServer.Connection other : everyoneOn(c)) {
				if (Math.abs(other.playing.x - c.playing.x) <= s[4] && Math.abs(other.playing.y - c.playing.y) <= s[5]) {
					buff(c, other);
				}
			}
		}
	}

	void buff(GameServer.Connection from, GameServer.Connection target) {
		Fighter t = fighter(target.playing);
		if (t.hp <= 0) {
			return;
		}
		t.buffUntil = System.currentTimeMillis() + BUFF_MS;
		GameServer.Payload p = new GameServer.Payload();
		try {
			p.out.writeInt(target.playing.code);
			p.out.writeInt(fighter(from.playing).skill);
			p.out.writeInt(BUFF_MS);
		} catch (IOException e) {
			return;
		}
		toAll(everyoneOn(target), CMD_BUFF, p);
	}

	/** Revive oneself: in place, or at the map's entry point. Only the dead are revived. */
	void onRevive(GameServer.Connection c, boolean inPlace) throws IOException {
		Fighter f = fighter(c.playing);
		if (f.hp > 0) {
			return;
		}
		f.hp = f.maxHp;
		if (!inPlace) {
			c.playing.x = GameServer.ENTRY_X;
			c.playing.y = GameServer.floorY(c.playing.mapId, GameServer.ENTRY_X);
		}
		sendRevived(c);
	}

	void sendRevived(GameServer.Connection target) throws IOException {
		GameServer.Payload p = new GameServer.Payload();
		p.out.writeInt(target.playing.code);
		p.out.writeInt(fighter(target.playing).hp);
		p.out.writeInt(target.playing.x);
		p.out.writeInt(target.playing.y);
		toAll(everyoneOn(target), CMD_REVIVED, p);
		sendState(target);
	}

	void sendPkState(GameServer.Connection c) throws IOException {
		Fighter f = fighter(c.playing);
		GameServer.Payload p = new GameServer.Payload();
		p.out.writeInt(c.playing.code);
		p.out.writeInt(f.pkType);
		p.out.writeInt(f.duel);
		toAll(everyoneOn(c), CMD_PK_STATE, p);
	}

	/** A duel request; when the other has asked this one already, both become duel partners. */
	void onDuel(GameServer.Connection c, int code) throws IOException {
		GameServer.Connection target = byCode(code);
		if (target == null) {
			return;
		}
		if (fighter(target.playing).duelAsked == c.playing.code) {
			setDuel(c, code);
			setDuel(target, c.playing.code);
			return;
		}
		fighter(c.playing).duelAsked = code;
		server.sendText(target, GameServer.CMD_NOTICE, c.playing.name + " asks you for a duel");
	}

	void setDuel(GameServer.Connection c, int code) throws IOException {
		fighter(c.playing).duel = code;
		fighter(c.playing).duelAsked = 0;
		sendPkState(c);
	}

	/** int action: 0 request (int code), 1 offer (dir, count, slots), 2 lock, 3 cancel. */
	void onTrade(GameServer.Connection c, DataInputStream in) throws IOException {
		int action = in.readInt();
		Fighter me = fighter(c.playing);
		if (action == 0) {
			GameServer.Connection target = byCode(in.readInt());
			if (target == null || me.trade != null || fighter(target.playing).trade != null) {
				return;
			}
			Trade t = new Trade();
			t.first = c;
			t.second = target;
			me.trade = t;
			fighter(target.playing).trade = t;
			sendTrade(t, true);
			return;
		}
		Trade t = me.trade;
		if (t == null) {
			return;
		}
		if (action == 3) {
			closeTrade(t, 0);
			return;
		}
		int stage = action == 1 ? 1 : 2;
		if (action == 1) {
			in.readInt();
			int[] slots = new int[in.readInt()];
			for (int i = 0; i < slots.length; i++) {
				slots[i] = in.readInt();
			}
			if (c == t.first) {
				t.firstSlots = slots;
			} else {
				t.secondSlots = slots;
			}
		}
		if (c == t.first) {
			t.firstStage = Math.max(t.firstStage, stage);
		} else {
			t.secondStage = Math.max(t.secondStage, stage);
		}
		if (t.firstStage == 2 && t.secondStage == 2) {
			closeTrade(t, 3);
			return;
		}
		sendTrade(t, true);
	}

	/** Closes the trade at stage (3: done, both offers change bags; 0: cancelled). */
	void closeTrade(Trade t, int stage) throws IOException {
		if (stage == 3) {
			// both offers leave their bags before either goes into the other's
			int[] firstItems = take(t.first.playing, t.firstSlots);
			int[] secondItems = take(t.second.playing, t.secondSlots);
			give(t.first.playing, secondItems);
			give(t.second.playing, firstItems);
			server.sendInventory(t.first);
			server.sendInventory(t.second);
		}
		t.firstStage = stage;
		t.secondStage = stage;
		fighter(t.first.playing).trade = null;
		fighter(t.second.playing).trade = null;
		sendTrade(t, false);
	}

	/** Empties the slots of the bag; per slot its template and count (-1 and 0 for a slot not held). */
	private static int[] take(GameServer.Character ch, int[] slots) {
		int[] items = new int[slots.length * 2];
		for (int i = 0; i < slots.length; i++) {
			boolean held = slots[i] >= 0 && slots[i] < GameServer.BAG && ch.bag[slots[i]] >= 0;
			items[2 * i] = held ? ch.bag[slots[i]] : -1;
			items[2 * i + 1] = held ? ch.bagCounts[slots[i]] : 0;
			empty(ch, slots[i]);
		}
		return items;
	}

	/** Puts what take gave into the bag, each where a pick-up would put it (GameServer.slotFor). */
	private static void give(GameServer.Character ch, int[] items) {
		for (int i = 0; i < items.length; i += 2) {
			int slot = items[i] < 0 ? -1 : GameServer.slotFor(ch, items[i]);
			if (slot >= 0) {
				ch.bag[slot] = (short) items[i];
				ch.bagCounts[slot] += items[i + 1];
			}
		}
	}

	void sendTrade(Trade t, boolean open) throws IOException {
		GameServer.Connection[] both = { t.first, t.second };
		for (GameServer.Connection c : both) {
			GameServer.Payload p = new GameServer.Payload();
			p.out.writeBoolean(open);
			p.out.writeInt(t.stageOf(c));
			p.out.writeInt(t.stageOf(t.partnerOf(c)));
			c.send(CMD_TRADE_STATE, p.bytes.toByteArray());
		}
	}

	/** An item of the bag was used: a red potion (template 1) gives back 50 hit points. */
	void onItemUsed(GameServer.Connection c, int template) throws IOException {
		synchronized (server) {
			Fighter f = fighter(c.playing);
			if (template == 1 && f.hp > 0) {
				f.hp = Math.min(f.maxHp, f.hp + 50);
				sendState(c);
			}
		}
	}

	private void useOne(GameServer.Connection c, int slot) throws IOException {
		GameServer.Character me = c.playing;
		if (slot < 0 || slot >= GameServer.BAG || me.bag[slot] < 0) {
			return;
		}
		int template = me.bag[slot];
		if (--me.bagCounts[slot] <= 0) {
			empty(me, slot);
		}
		onItemUsed(c, template);
	}

	private static void empty(GameServer.Character me, int slot) {
		if (slot >= 0 && slot < GameServer.BAG) {
			me.bag[slot] = -1;
			me.bagCounts[slot] = 0;
		}
	}

	/**
	 * int action and its ints: 0 use (slot, count), 1 drop, 3 sell (slot[, count]) and 2 equip (slot[, part]) and 4
	 * move (place, slot) take the item out of the bag; 5 merge (kept slot, count, slots) and 6
	 * upgrade (count, slots, the first kept) use up the others (and 6 answers CMD_UPGRADE_RESULT); 7 sell several (count, slots); 8 use
	 * on a zone (slot, zone); 9 asks for an item's details (kind, slot). The bag goes back to the client.
	 */
	void onItem(GameServer.Connection c, DataInputStream in) throws IOException {
		GameServer.Character me = c.playing;
		int action = in.readInt();
		switch (action) {
		case 0: {
			int slot = in.readInt();
			int count = Math.max(1, in.readInt());
			for (int i = 0; i < count; i++) {
				useOne(c, slot);
			}
			break;
		}
		case 1:
		case 2:
		case 3:
			empty(me, in.readInt());
			break;
		case 4:
			in.readInt();
			empty(me, in.readInt());
			break;
		case 5: {
			in.readInt();
			int n = in.readInt();
			for (int i = 0; i < n; i++) {
				empty(me, in.readInt());
			}
			break;
		}
		case 6: {
			int n = in.readInt();
			int kept = -1;
			for (int i = 0; i < n; i++) {
				int slot = in.readInt();
				if (i > 0) {
					empty(me, slot);
				} else {
					kept = slot;
				}
			}
			if (kept >= 0 && kept < GameServer.BAG && me.bag[kept] >= 0) {
				// the result (Player.handleUpgradeResult): 1, the item kept (no grade, neither
				// bound nor equipped) and the character's experience
				GameServer.Payload p = new GameServer.Payload();
				p.out.writeByte(1);
				p.out.writeByte(0);
				p.out.writeShort(me.bag[kept]);
				p.out.writeBoolean(false);
				p.out.writeBoolean(false);
				p.out.writeInt((int) fighter(me).exp);
				c.send(CMD_UPGRADE_RESULT, p.bytes.toByteArray());
			}
			break;
		}
		case 7: {
			int n = in.readInt();
			for (int i = 0; i < n; i++) {
				empty(me, in.readInt());
			}
			break;
		}
		case 8:
			useOne(c, in.readInt());
			break;
		case 9:
			// the details of an item: the bag, as it stands, answers
			break;
		default:
			return;
		}
		server.sendInventory(c);
	}

	/**
	 * int action, UTF name for 1 and 3: 0 create (the player leads a new party), 1 invite name
	 * (to the inviter's party), 2 leave (a leader leaving ends the party), 3 join the party led by
	 * name (only when invited). Each member gets the list (CMD_PARTY_LIST). 4 text: relayed to the
	 * other members as a private chat line (CMD_CHAT_TEXT) from the sender.
	 */
	void onParty(GameServer.Connection c, DataInputStream in) throws IOException {
		int action = in.readInt();
		Fighter me = fighter(c.playing);
		if (action == 0 && me.party == null) {
			me.party = new ArrayList<GameServer.Connection>();
			me.party.add(c);
			sendParty(me.party);
		} else if (action == 1 && me.party != null && me.party.get(0) == c) {
			GameServer.Connection other = byName(in.readUTF());
			// the invitation goes once; joining (3) takes it
			if (other != null && fighter(other.playing).party == null && fighter(other.playing).invitedTo != me.party) {
				fighter(other.playing).invitedTo = me.party;
				GameServer.Payload p = new GameServer.Payload();
				p.out.writeUTF(c.playing.name);
				p.out.writeUTF(c.playing.name + " invites you to a party");
				other.send(CMD_PARTY, p.bytes.toByteArray());
			}
		} else if (action == 2 && me.party != null) {
			List<GameServer.Connection> party = me.party;
			List<GameServer.Connection> gone = new ArrayList<GameServer.Connection>();
			if (party.get(0) == c) {
				gone.addAll(party);
				party.clear();
			} else {
				party.remove(c);
				gone.add(c);
			}
			for (GameServer.Connection g : gone) {
				fighter(g.playing).party = null;
				sendParty(g, new ArrayList<GameServer.Connection>());
			}
			sendParty(party);
		} else if (action == 3 && me.party == null) {
			GameServer.Connection leader = byName(in.readUTF());
			List<GameServer.Connection> party = leader == null ? null : fighter(leader.playing).party;
			if (party != null && party.get(0) == leader && me.invitedTo == party) {
				me.invitedTo = null;
				me.party = party;
				party.add(c);
				sendParty(party);
			}
		} else if (action == 4 && me.party != null) {
			List<GameServer.Connection> others = new ArrayList<GameServer.Connection>(me.party);
			others.remove(c);
			server.relayChat(c.playing.name, in.readUTF(), true, others);
		}
	}

	GameServer.Connection byName(String name) {
		for (GameServer.Connection other : server.online()) {
			if (other.playing.name.equalsIgnoreCase(name)) {
				return other;
			}
		}
		return null;
	}

	void sendParty(List<GameServer.Connection> party) throws IOException {
		for (GameServer.Connection member : party) {
			try {
				sendParty(member, party);
			} catch (IOException e) {
				// that client went away
			}
		}
	}

	/** short count, then per member (leader first) int code and UTF name. */
	void sendParty(GameServer.Connection to, List<GameServer.Connection> party) throws IOException {
		GameServer.Payload p = new GameServer.Payload();
		p.out.writeShort(party.size());
		for (GameServer.Connection member : party) {
			p.out.writeInt(member.playing.code);
			p.out.writeUTF(member.playing.name);
		}
		to.send(CMD_PARTY_LIST, p.bytes.toByteArray());
	}
}
