package m;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The server's answers the automation lives on (Session hands them here): the monsters of the
 * map, hits and deaths, buffs, revives, PK state, the open trade, the player's skills and state.
 * Field layouts are at Service's CMD_ constants.
 */
public final class AutoEvents {
	private AutoEvents() {
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	/**
	 * Unknown types read nothing, so any payload they carry is left in the stream.
	 */
	public static void handle(byte type, DataInputStream in) throws IOException {
		switch (type) {
		case Service.CMD_MONSTERS:
			onMonsters(in);
			break;
		case Service.CMD_HIT:
			// Java evaluates arguments left to right, so the reads follow the wire order:
			// attacker, player flag, id, damage, hp.
			onHit(in.readInt(), in.readBoolean(), in.readInt(), in.readInt(), in.readInt());
			break;
		case Service.CMD_BUFF:
			onBuff(in.readInt(), in.readInt(), in.readInt());
			break;
		case Service.CMD_REVIVED:
			onRevived(in.readInt(), in.readInt(), in.readInt(), in.readInt());
			break;
		case Service.CMD_PK_STATE:
			onPkState(in.readInt(), in.readInt(), in.readInt());
			break;
		case Service.CMD_TRADE_STATE:
			onTradeState(in.readBoolean(), in.readInt(), in.readInt());
			break;
		case Service.CMD_SKILLS:
			onSkills(in);
			break;
		case Service.CMD_PARTY_LIST:
			onPartyList(in);
			break;
		case Service.CMD_PLAYER_STATE:
			onPlayerState(in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readLong(), in.readLong());
			break;
		default:
			break;
		}
	}

	/**
	 * short count, then per monster int id, byte kind, byte level, short x, short y, int hit points,
	 * int most hit points. The selected monster stays selected in the new list.
	 */
	private static void onMonsters(DataInputStream in) throws IOException {
		// readShort is signed. A count above 32767 reads as negative and the loop adds no
		// monsters.
		int count = in.readShort();
		Player me = Player.getInstance();
		// Taken before the list is cleared, so the selection can move to the new Actor that has
		// the same id.
		Actor selected = World.monsters.contains(me.current) ? me.current : null;
		// a killed monster still falling off the map (Actor.update) plays on in the new list
		NamedVector dying = new NamedVector();
		for (int i = 0; i < World.monsters.size(); i++) {
			Actor monster = (Actor) World.monsters.elementAt(i);
			if (monster.hitPoints <= 0 && monster.state != 0) {
				dying.addElement(monster);
			}
		}
		World.monsters.removeAllElements();
		for (int i = 0; i < dying.size(); i++) {
			World.monsters.addElement(dying.elementAt(i));
		}
		for (int i = 0; i < count; i++) {
			int id = in.readInt();
			int kind = in.readByte();
			int level = in.readByte();
			short x = in.readShort();
			short y = in.readShort();
			int hp = in.readInt();
			// state 2: idle until it walks (Actor.update); state 1 is the fall of a dying monster
			Actor monster = new Actor((short) 0, false, false, true, false, false, kind, 0, hp, level, in.readInt(), x, y,
					(byte) 2, (byte) 0, false, false);
			monster.id = id;
			World.monsters.addElement(monster);
			// If the selected id is missing from the new list, me.current keeps pointing at the
			// old Actor.
			if (selected != null && selected.id == id) {
				me.current = monster;
			}
		}
	}

	static Actor findMonster(int id) {
		for (int i = 0; i < World.monsters.size(); i++) {
			Actor monster = (Actor) World.monsters.elementAt(i);
			if (monster.id == id) {
				return monster;
			}
		}
		return null;
	}

	static Player findPlayer(int code) {
		Player me = Player.getInstance();
		// The local player is matched first, and only then is World.getPlayer asked.
		return me.code == code ? me : World.getPlayer(code);
	}

	/** A monster or player was hit by the character attacker: hp is what it has left; a monster at 0 dies; a player shows the damage. */
	static void onHit(int attacker, boolean player, int id, int damage, int hp) {
		if (player) {
			Player target = findPlayer(id);
			if (target != null) {
				// The damage is shown first, and then hp is overwritten with the server's value.
				target.receiveDamage(damage, 0, false, 0);
				target.hp = hp;
				if (target == Player.getInstance()) {
					target.lastHitTime = Utils.currentMillis();
				}
			}
			return;
		}
		Actor monster = findMonster(id);
		// The attacker is looked up even when the monster is unknown. The bolt is drawn only when
		// both are found.
		Player from = findPlayer(attacker);
		if (monster != null) {
			if (from != null) {
				// the strike's chain bolt from the character that hit to the monster hit
				NamedVector struck = new NamedVector();
				struck.addElement(new LinkedPoint(monster.posX, monster.posY, -1));
				LightningEffect.spawnWorm(struck, new LinkedPoint(from.posX, from.posY, -1), true, 0xAAB7FC);
			}
			monster.hitPoints = hp;
			// the monster's own reaction (Actor.update plays it): a killed one falls off the map, a
			// hit one recoils
			if (hp <= 0) {
				monster.die();
			} else {
				monster.checkPhase();
			}
		}
	}

	/** A buff from skill skillId lasts ms on the player code. */
	static void onBuff(int code, int skillId, int ms) {
		Player target = findPlayer(code);
		// Buffs on other players are ignored. The end time is the local clock plus ms.
		if (target != null && target == Player.getInstance()) {
			target.buffEndTime = Utils.currentMillis() + ms;
		}
	}

	static void onRevived(int code, int hp, int x, int y) {
		Player target = findPlayer(code);
		if (target != null) {
			target.hp = hp;
			target.setPosition(x, y);
		}
	}

	static void onPkState(int code, int pkType, int duel) {
		Player target = findPlayer(code);
		if (target != null) {
			target.faction = pkType;
			target.duelPartnerCode = duel;
		}
	}

	/** The open trade: its stage and the partner's (0 nothing, 1 offered, 2 locked, 3 done). */
	static void onTradeState(boolean open, int stage, int partnerStage) {
		GameState.tradeOpen = open;
		if (GameState.instance != null) {
			// A closed trade forces both stages to 0, whatever stages were sent.
			GameState.instance.tradeStage = open ? stage : 0;
			GameState.instance.partnerStage = open ? partnerStage : 0;
		}
	}

	/**
	 * The player's skills: short count, then per skill int id, int server id, int template id,
	 * int type, int cooldown ms, short reach across, short reach up and down, byte targets.
	 * The first one becomes the selected skill (Player.selectedSkill).
	 */
	private static void onSkills(DataInputStream in) throws IOException {
		Player me = Player.getInstance();
		// effects stays null until the first skill list arrives. After that the same vector is
		// emptied and refilled.
		if (me.effects == null) {
			me.effects = new NamedVector();
		}
		// With a count of 0 or less, selectedSkill keeps the previous skill even though the list
		// is empty.
		me.effects.removeAllElements();
		int count = in.readShort();
		for (int i = 0; i < count; i++) {
			EffectInfo info = new EffectInfo();
			info.id = in.readInt();
			info.skillId = in.readInt();
			info.templateId = in.readInt();
			info.type = in.readInt();
			TimedEffect skill = new TimedEffect();
			skill.info = info;
			skill.totalTime = in.readInt();
			skill.reachX = in.readShort();
			skill.reachY = in.readShort();
			skill.maxTargets = in.readByte();
			me.effects.addElement(skill);
			if (i == 0) {
				me.selectedSkill = skill;
			}
		}
	}

	/**
	 * The player's own code, hit points now and at most, level band, experience in it and the
	 * experience the band holds (World.boundaryLimits, the base of the experience percentage).
	 */
	static void onPlayerState(int code, int hp, int maxHp, int band, long exp, long bandExp) {
		Player me = Player.getInstance();
		me.code = code;
		me.hp = hp;
		me.maxHp = maxHp;
		me.boundary = band;
		me.elapsed = exp;
		// An out-of-range band still updates the player but stores no band experience.
		if (band >= 0 && band < World.boundaryLimits.length) {
			World.boundaryLimits[band] = bandExp;
		}
	}

	/** The party, leader first, as Vouchers in World.partyList (itemId: code, label: name). */
	private static void onPartyList(DataInputStream in) throws IOException {
		int count = in.readShort();
		// The list is cleared before reading, so a read error leaves it partly filled.
		World.partyList.removeAllElements();
		for (int i = 0; i < count; i++) {
			int code = in.readInt();
			World.partyList.addElement(new PartyEntry(code, (byte) 0, in.readUTF(), false));
		}
	}
}
