/*
 * Holds game-wide options as static fields and answers questions from them: whether an item is
 * flagged, whether the current GMT date is listed, and how a peer's position message moves the
 * Navigator's target. As a MenuListener singleton it fills Screens.menu with commands built from
 * GameWorld player entries or creatures, with repeated names dropped. The indices and separators
 * used here are read from the static constants and labels arrays, so those must be filled before
 * any method runs. clears() nulls or zeroes every static, returning the class to its unset state.
 */
package game;
import java.util.Calendar;

public class GameOptions implements MenuListener {

	private static String			cachedText;
	public static boolean			flag1;
	private static GameOptions		instance;
	public static boolean			flag2;
	public static boolean			flag3;
	public static boolean			flag4;
	public static boolean			flag5;
	public static int				number1;
	public static boolean			flag6;
	public static int				number2;
	public static ObjectVector		list1;
	public static int				number3;
	/**
	 * Integer item ids; isItemFlagged returns true for an item whose id is here, once none of its
	 * earlier kind checks has decided.
	 */
	public static ObjectVector		blockedList;
	public static int				number4;
	public static boolean			flag7;
	public static boolean			flag8;
	public static ObjectVector		list2;
	public static boolean			flag9;
	public static ObjectVector		list3;
	public static boolean			flag10;
	public static boolean			flag11;
	public static int				number5;
	public static boolean			flag12;
	public static boolean			flag13;
	/**
	 * Strings of one or two numbers joined by a labels separator, compared with the calendar month
	 * and day by isListedDate.
	 */
	public static ObjectVector		dateList;
	private static long				timeValue;
	public static int				number6;
	public static boolean			flag14;
	public static int				number7;
	public static ObjectVector		list4;
	public static boolean			flag15;
	public static boolean			flag16;
	public static ObjectVector		list5;
	public static boolean			flag17;
	public static int				number8;
	public static int				number9;
	public static boolean			flag18;
	public static boolean			flag19;
	/**
	 * Filled by addClassId, which adds nothing for an id that hasMatchingEntry reports.
	 */
	public static ObjectVector		classIds;
	/**
	 * Filled by queueRequest, which adds nothing for a request that isQueued reports.
	 */
	public static ObjectVector		requestQueue;
	public static boolean			flag20;
	public static boolean			flag21;
	public static boolean			flag22;
	public static boolean			flag23;
	public static ObjectVector		list6;
	public static boolean			flag24;
	public static boolean			flag25;
	public static String			text;
	public static boolean			flag26;
	public static boolean			flag27;
	public static int				number10;
	public static int				number11;
	public static boolean			flag28;
	public static boolean			flag29;
	public static ObjectVector[]	listArray;
	public static ObjectVector		list7;
	public static int				number12;
	public static boolean			flag30;
	public static boolean			flag31;
	public static boolean			flag32;
	/**
	 * Every index into labels is itself read from constants, so constants must be set before
	 * labels can be used.
	 */
	private static String[]			labels;
	public static boolean			flag33;
	public static int				number13;
	public static boolean			flag34;
	public static ObjectVector		list8;
	public static int				number14;
	public static ObjectVector		list9;
	public static int				number15;
	private static int[]			constants;
	public static int				number16;
	public static boolean			flag35;
	public static boolean			flag36;
	public static int[]				numberArray;

	/**
	 * Creates the instance on the first call and returns that same one afterwards; once clears()
	 * nulls it, the next call builds a new instance.
	 */
	public static GameOptions getInstance() {
		if (GameOptions.isNull(GameOptions.instance)) {
			GameOptions.instance = new GameOptions();
		}
		return GameOptions.instance;
	}

	// One menu entry per distinct player name.
	private void buildItemList() {
		ObjectVector commands = new ObjectVector();
		ObjectVector seenNames = new ObjectVector();
		int i = GameOptions.constants[0];
		for (; !GameOptions.isAtLeast(i, GameWorld.playerEntries.size()); i++) {
			PlayerEntry entry = (PlayerEntry) GameWorld.playerEntries.elementAt(i);
			// Only the first entry with a given name makes a command, and that entry's debugMode
			// becomes the command's value; entries named A, B, A give commands A and B.
			if (GameOptions.isZero(seenNames.contains(entry.profile.name) ? 1 : 0)) {
				commands.addElement(new MenuCommand(entry.profile.name, this, GameOptions.constants[133], Integer.valueOf(entry.profile.debugMode)));
				seenNames.addElement(entry.profile.name);
			}
		}
		Screens.menu.setItems(commands);
	}

	public static void queueRequest(Request arg) {
		// A request that isQueued already reports is dropped without any error.
		if (GameOptions.isNonZero(isQueued(arg) ? 1 : 0)) {
			return;
		}
		GameOptions.requestQueue.addElement(arg);
	}

	// Applies a position message sent by another known player.
	public static void handleMessage(String peerId, String message) {
		// Acts only while followLeader is on, the sender is known to Contacts and the sender is
		// not this player's own label2; any other message is ignored.
		if (GameOptions.isNonZero(GameState.followLeader ? 1 : 0) && GameOptions.isNonZero(Contacts.isKnown(peerId) ? 1 : 0)
				&& GameOptions.isZero(peerId.equals(GameState.getInstance().label2) ? 1 : 0)) {
			// The first field of the split message picks which of two kinds it is; a message of
			// any other kind changes nothing.
			String[] ss = message.split(GameOptions.labels[GameOptions.constants[437]]);
			if (GameOptions.isNonZero(ss[GameOptions.constants[0]].equals(GameOptions.labels[GameOptions.constants[438]]) ? 1 : 0)) {
				// Fields give a source color, x and y; a field that is not a number throws
				// NumberFormatException out of this method, since nothing here catches it.
				int sourceColor = Integer.parseInt(ss[GameOptions.constants[3]]);
				int x = Integer.parseInt(ss[GameOptions.constants[1]]);
				int y = Integer.parseInt(ss[GameOptions.constants[2]]);
				// An existing FollowTarget is moved in place rather than replaced; otherwise
				// moveTo starts a new target from the source color and coordinates.
				if (GameOptions.isNonZero(Navigator.getInstance().target instanceof FollowTarget ? 1 : 0)) {
					Navigator.getInstance().target.x = x;
					Navigator.getInstance().target.y = y;
				} else {
					Navigator.getInstance().moveTo(sourceColor, x, y, GameOptions.constants[1] != 0);
				}
			} else if (GameOptions.isNonZero(ss[GameOptions.constants[0]].equals(GameOptions.labels[GameOptions.constants[439]]) ? 1 : 0)) {
				// This kind only updates y, and x as well when the message has more fields than
				// constants[2], and only while the Navigator has a source.
				if (GameOptions.isNonZero(Navigator.getInstance().hasSource() ? 1 : 0)) {
					int value = Integer.parseInt(ss[GameOptions.constants[1]]);
					Navigator.getInstance().target.y = value;
					if (GameOptions.isGreater(ss.length, GameOptions.constants[2])) {
						Navigator.getInstance().target.x = Integer.parseInt(ss[GameOptions.constants[2]]);
					}
				}
			}
		}
	}

	// One menu entry per distinct name of a non-autonomous creature.
	private void buildCreatureList() {
		ObjectVector commands = new ObjectVector();
		ObjectVector seenNames = new ObjectVector();
		// A fixed first command from labels is listed ahead of every creature, using the same
		// command id constants[132] as the creature entries.
		commands.addElement(new MenuCommand(GameOptions.labels[GameOptions.constants[124]], this, GameOptions.constants[132], Integer.valueOf(GameOptions.constants[12])));
		int i = GameOptions.constants[0];
		for (; !GameOptions.isAtLeast(i, GameWorld.creatures.size()); i++) {
			Creature creature = (Creature) GameWorld.creatures.elementAt(i);
			// Autonomous creatures are skipped, and names come from the definitions table indexed
			// by kind, so several creatures of one kind give a single entry whose value is that
			// kind.
			if (GameOptions.isZero(creature.autonomous ? 1 : 0) && GameOptions.isZero(seenNames.contains(Creature.definitions[creature.kind].name) ? 1 : 0)) {
				commands.addElement(new MenuCommand(Creature.definitions[creature.kind].name, this, GameOptions.constants[132], Integer.valueOf(creature.kind)));
				seenNames.addElement(Creature.definitions[creature.kind].name);
			}
		}
		Screens.menu.setItems(commands);
	}

	public static boolean isItemFlagged(GameItem item) {
		// The checks run in a fixed order: autosave overrides everything, then the item's kind
		// chooses which GameState switch or threshold answers.
		if (GameOptions.isNonZero(GameState.autosave ? 1 : 0)) {
			return GameOptions.constants[0] != 0;
		}
		if (GameOptions.intsEqual(item.kind, GameOptions.constants[25])) {
			return GameState.aiEnabled;
		}
		// Kinds constants[22] and constants[23] skip this whole block and are decided by the
		// aggressive check at the end.
		if (GameOptions.notEquals(item.kind, GameOptions.constants[22]) && !GameOptions.intsEqual(item.kind, GameOptions.constants[23])) {
			if (GameOptions.intsEqual(item.kind, GameOptions.constants[32])) {
				// Flagged only when cameraLocked is on and the id is at or above bonusCount minus
				// constants[1].
				if (GameOptions.isNonZero(GameState.cameraLocked ? 1 : 0) && GameOptions.isAtLeast(item.id, GameState.bonusCount - GameOptions.constants[1])) {
					return GameOptions.constants[1] != 0;
				}
				return GameOptions.constants[0] != 0;
			}
			if (GameOptions.isNonZero(item.isPassable() ? 1 : 0)) {
				// Passable items need passableEnabled and a group that reaches craftCount.
				if (GameOptions.isNonZero(GameState.passableEnabled ? 1 : 0) && GameOptions.isAtLeast(item.group, GameState.craftCount)) {
					return GameOptions.constants[1] != 0;
				}
				return GameOptions.constants[0] != 0;
			}
			if (GameOptions.isNonZero(item.isBlocking() ? 1 : 0)) {
				return GameState.blockingEnabled;
			}
			if (GameOptions.intsEqual(item.kind, GameOptions.constants[33])) {
				// Name prefixes are checked before the sprite prefix, so an item matching both
				// answers with namePrefixEnabled.
				if (!GameOptions.isZero(item.name.startsWith(GameOptions.labels[GameOptions.constants[432]]) ? 1 : 0) || GameOptions.isNonZero(item.name.startsWith(GameOptions.labels[GameOptions.constants[433]]) ? 1 : 0)) {
					return GameState.namePrefixEnabled;
				}
				if (GameOptions.isNonZero(item.sprite.startsWith(GameOptions.labels[GameOptions.constants[434]]) ? 1 : 0)) {
					return GameState.spritePrefixEnabled;
				}
			}
			// Items no earlier check decided are flagged when their id is in blockedList, and
			// otherwise fall back to listedDefault.
			int i = GameOptions.constants[0];
			for (; !GameOptions.isAtLeast(i, GameOptions.blockedList.size()); i++) {
				int value = ((Integer) GameOptions.blockedList.elementAt(i)).intValue();
				if (GameOptions.intsEqual(item.id, value)) {
					return GameOptions.constants[1] != 0;
				}
			}
			return GameState.listedDefault;
		}
		// For the two kinds skipped above, aggressive mode flags items whose group reaches
		// layoutVersion.
		if (GameOptions.isNonZero(GameState.aggressive ? 1 : 0) && GameOptions.isAtLeast(item.group, GameState.layoutVersion)) {
			return GameOptions.constants[1] != 0;
		}
		return GameOptions.constants[0] != 0;
	}

	// Each date entry holds either one number or two numbers matched against the calendar.
	public static boolean isListedDate() {
		Calendar calendar = Clock.gmtCalendar();
		// Month and day are read from the calendar returned by Clock.gmtCalendar().
		int month = calendar.get(GameOptions.constants[17]);
		int day = calendar.get(GameOptions.constants[18]);
		int x = GameOptions.constants[0];
		for (; !GameOptions.isAtLeast(x, GameOptions.dateList.size()); x++) {
			String str = (String) GameOptions.dateList.elementAt(x);
			String[] parts = str.split(GameOptions.labels[GameOptions.constants[431]]);
			// Parse errors are caught per entry, so a malformed entry is skipped and the loop goes
			// on to the next one.
			try {
				if (GameOptions.intsEqual(parts.length, GameOptions.constants[1])) {
					int targetMonth = Integer.parseInt(parts[GameOptions.constants[0]]);
					// A one-number entry matches only when the month equals it and isZero holds
					// for day.
					if (GameOptions.intsEqual(month, targetMonth) && GameOptions.isZero(day)) {
						return GameOptions.constants[1] != 0;
					}
				} else if (GameOptions.intsEqual(parts.length, GameOptions.constants[2])) {
					int targetMonth = Integer.parseInt(parts[GameOptions.constants[0]]);
					int targetDay = Integer.parseInt(parts[GameOptions.constants[1]]);
					if (GameOptions.intsEqual(month, targetMonth) && GameOptions.intsEqual(day, targetDay)) {
						return GameOptions.constants[1] != 0;
					}
				}
			} catch (Exception ignored) {}
		}
		// Reached when no entry matched, which includes an empty dateList.
		return GameOptions.constants[0] != 0;
	}

	public static void addClassId(int classId) {
		// An id that hasMatchingEntry reports is not added again.
		if (GameOptions.isNonZero(hasMatchingEntry(classId) ? 1 : 0)) {
			return;
		}
		GameOptions.classIds.addElement(classId);
	}

	/**
	 * After this, methods that index labels or constants throw NullPointerException until those
	 * arrays are assigned again, and getInstance builds a new instance.
	 */
	public static void clears() {
		cachedText = null;
		flag1 = false;
		instance = null;
		flag2 = false;
		flag3 = false;
		flag4 = false;
		flag5 = false;
		number1 = 0;
		flag6 = false;
		number2 = 0;
		list1 = null;
		number3 = 0;
		blockedList = null;
		number4 = 0;
		flag7 = false;
		flag8 = false;
		list2 = null;
		flag9 = false;
		list3 = null;
		flag10 = false;
		flag11 = false;
		number5 = 0;
		flag12 = false;
		flag13 = false;
		dateList = null;
		timeValue = 0l;
		number6 = 0;
		flag14 = false;
		number7 = 0;
		list4 = null;
		flag15 = false;
		flag16 = false;
		list5 = null;
		flag17 = false;
		number8 = 0;
		number9 = 0;
		flag18 = false;
		flag19 = false;
		classIds = null;
		requestQueue = null;
		flag20 = false;
		flag21 = false;
		flag22 = false;
		flag23 = false;
		list6 = null;
		flag24 = false;
		flag25 = false;
		text = null;
		flag26 = false;
		flag27 = false;
		number10 = 0;
		number11 = 0;
		flag28 = false;
		flag29 = false;
		listArray = null;
		list7 = null;
		number12 = 0;
		flag30 = false;
		flag31 = false;
		flag32 = false;
		labels = null;
		flag33 = false;
		number13 = 0;
		flag34 = false;
		list8 = null;
		number14 = 0;
		list9 = null;
		number15 = 0;
		constants = null;
		number16 = 0;
		flag35 = false;
		flag36 = false;
		numberArray = null;
	}
}
