/*
 * Holds the automation settings as static fields and offers the checks and menu builders that read
 * them. A lazily created singleton acts as the MenuHandler for villager and animal pick lists,
 * each listing a name once before handing the list to GameScreen.menu. Static helpers decide
 * whether a GameEvent passes the current GameState flags and lists, whether the clock matches a
 * scheduled time, and apply remote key/value messages to the Navigator's walk task. clears() nulls
 * or zeroes each static field, including the lookup tables, so they must be assigned again before
 * any method that indexes them runs.
 */
package game;
import java.util.Calendar;

/**
 * Implementing MenuHandler lets the menu entries built below name this instance as the receiver of
 * the player's choice.
 */
public class AutoSettings implements MenuHandler {

	private static String cachedText;
	public static boolean autoSave;
	private static AutoSettings instance;
	public static boolean optionTwo;
	public static boolean optionThree;
	public static boolean optionFour;
	public static boolean optionFive;
	public static int valueOne;
	public static boolean optionSix;
	public static int valueTwo;
	public static ItemList mainList;
	public static int valueThree;
	/**
	 * Integer keys that isEligible accepts outright once an event reaches its general fallback
	 * path.
	 */
	public static ItemList expToggle;
	public static int valueFour;
	public static boolean optionSeven;
	public static boolean optionEight;
	public static ItemList listThree;
	public static boolean optionNine;
	public static ItemList listFour;
	public static boolean optionTen;
	public static boolean optionEleven;
	public static int valueFive;
	public static boolean optionTwelve;
	public static boolean optionThirteen;
	/**
	 * String schedule entries, each split by isInScheduledWindow into an hour, or an hour and a
	 * minute.
	 */
	public static ItemList quinaryList;
	private static long lastSyncTime;
	public static int valueSix;
	public static boolean optionFourteen;
	public static int valueSeven;
	public static ItemList listSix;
	public static boolean optionFifteen;
	public static boolean optionSixteen;
	public static ItemList listSeven;
	public static boolean optionSeventeen;
	public static int valueEight;
	public static int valueNine;
	public static boolean optionEighteen;
	public static boolean optionNineteen;
	/**
	 * Ids appended by addPendingId, which refuses any id for which hasPendingValue already reports
	 * true.
	 */
	public static ItemList blockedIds;
	public static ItemList activeJobs;
	public static boolean optionTwenty;
	public static boolean optionTwentyOne;
	public static boolean optionTwentyTwo;
	public static boolean optionTwentyThree;
	public static ItemList listTen;
	public static boolean optionTwentyFour;
	public static boolean optionTwentyFive;
	public static String textSetting;
	public static boolean optionTwentySix;
	public static boolean optionTwentySeven;
	public static int valueTen;
	public static int valueEleven;
	public static boolean optionTwentyEight;
	public static boolean optionTwentyNine;
	public static ItemList[] listGroups;
	public static ItemList listEleven;
	public static int valueTwelve;
	public static boolean optionThirty;
	public static boolean optionThirtyOne;
	public static boolean optionThirtyTwo;
	/**
	 * Every method looks up separators, prefixes, loop starts, menu action codes and return values
	 * through this table and indexTable, so both are needed before any call.
	 */
	private static String[] stringTable;
	public static boolean optionThirtyThree;
	public static int valueThirteen;
	public static boolean optionThirtyFour;
	public static ItemList listTwelve;
	public static int valueFourteen;
	public static ItemList listThirteen;
	public static int valueFifteen;
	private static int[] indexTable;
	public static int valueSixteen;
	public static boolean optionThirtyFive;
	public static boolean optionThirtySix;
	public static int[] extraValues;

	/**
	 * Creates the instance on first use and again after clears() has dropped it.
	 */
	public static AutoSettings getInstance() {
		if (isNull(instance)) {
			instance = new AutoSettings();
		}
		return instance;
	}

	/**
	 * Walks GameWorld.villagers and adds one MenuEntry per sprite name, using the seen list to
	 * skip repeats, so villagers named A, B, A give entries A and B, with A carrying the first
	 * villager's sprite id.
	 */
	private void buildVillagerEntries() {
		ItemList names = new ItemList();
		ItemList seen = new ItemList();
		for (int i = indexTable[0]; !isAtLeast(i, GameWorld.villagers.size()); ++i) {
			Villager villager = (Villager) GameWorld.villagers.elementAt(i);
			if (isZero(seen.contains(villager.sprite.name) ? 1 : 0)) {
				names.addElement(new MenuEntry(villager.sprite.name, this, indexTable[133], villager.sprite.id));
				seen.addElement(villager.sprite.name);
			}
		}
		GameScreen.menu.show(names);
	}

	/**
	 * A job for which isSessionActive reports true is left out; any other job is appended to
	 * activeJobs.
	 */
	public static void addToPending(Job job) {
		if (isNonZero(isSessionActive(job) ? 1 : 0)) {
			return;
		}
		activeJobs.addElement(job);
	}

	/**
	 * Acts only when remote control is on, the key passes TextUtil.isValid and the key differs
	 * from GameState's imageKey; the value is split on a table separator and its first part
	 * selects the command.
	 */
	public static void applyRemoteSetting(String key, String value) {
		if (isNonZero(GameState.remoteEnabled ? 1 : 0) && isNonZero(TextUtil.isValid(key) ? 1 : 0) && isZero(key.equals(GameState.getInstance().imageKey) ? 1 : 0)) {
			String[] parts = value.split(stringTable[indexTable[437]]);
			if (isNonZero(parts[indexTable[0]].equals(stringTable[indexTable[438]]) ? 1 : 0)) {
				// A part that is not a number makes Integer.parseInt throw NumberFormatException
				// out of this method, since nothing here catches it.
				int teleportWorld = Integer.parseInt(parts[indexTable[3]]);
				int teleportX = Integer.parseInt(parts[indexTable[1]]);
				int teleportY = Integer.parseInt(parts[indexTable[2]]);
				// A MoveTask already running is retargeted in place rather than replaced;
				// otherwise a new walk starts using the world part as well.
				if (isNonZero(Navigator.getInstance().task instanceof MoveTask ? 1 : 0)) {
					Navigator.getInstance().task.targetX = teleportX;
					Navigator.getInstance().task.targetY = teleportY;
				} else {
					Navigator.getInstance().startWalk(teleportWorld, teleportX, teleportY, indexTable[1] != 0);
				}
			} else if (isNonZero(parts[indexTable[0]].equals(stringTable[indexTable[439]]) ? 1 : 0)) {
				// This command changes only a task that is active: the Y target always, and the X
				// target only when the message has more parts than indexTable[2].
				if (isNonZero(Navigator.getInstance().isTaskActive() ? 1 : 0)) {
					int newY = Integer.parseInt(parts[indexTable[1]]);
					Navigator.getInstance().task.targetY = newY;
					if (isGreater(parts.length, indexTable[2])) {
						Navigator.getInstance().task.targetX = Integer.parseInt(parts[indexTable[2]]);
					}
				}
			}
		}
	}

	/**
	 * Starts with a fixed entry from the string table, then adds one entry per distinct animation
	 * name among animals whose flipX is false, passing the typeIndex as the entry's id.
	 */
	private void buildAnimalEntries() {
		ItemList names = new ItemList();
		ItemList seen = new ItemList();
		names.addElement(new MenuEntry(stringTable[indexTable[124]], this, indexTable[132], indexTable[12]));
		for (int i = indexTable[0]; !isAtLeast(i, GameWorld.animals.size()); ++i) {
			Animal animal = (Animal) GameWorld.animals.elementAt(i);
			if (isZero(animal.flipX ? 1 : 0) && isZero(seen.contains(Animal.animations[animal.typeIndex].name) ? 1 : 0)) {
				names.addElement(new MenuEntry(Animal.animations[animal.typeIndex].name, this, indexTable[132], animal.typeIndex));
				seen.addElement(Animal.animations[animal.typeIndex].name);
			}
		}
		GameScreen.menu.show(names);
	}

	public static boolean isEligible(GameEvent event) {
		// Checked first, so while GameState is fading every event gets this same result whatever
		// its level.
		if (isNonZero(GameState.fading ? 1 : 0)) {
			return indexTable[0] != 0;
		}
		if (intsEqual(event.level, indexTable[25])) {
			return GameState.autoAttack;
		}
		// Events whose level passes this test go through the per-category branches; the rest fall
		// to the blocked/rank check at the end.
		if (isNotEqual(event.level, indexTable[22]) && !intsEqual(event.level, indexTable[23])) {
			if (intsEqual(event.level, indexTable[32])) {
				// Accepts only when air attacks are allowed and the event's key is no older than
				// indexTable[1] frames before the current frameCounter.
				if (isNonZero(GameState.canAttackAir ? 1 : 0) && isAtLeast(event.key, GameState.frameCounter - indexTable[1])) {
					return indexTable[1] != 0;
				}
				return indexTable[0] != 0;
			} else if (isNonZero(event.isInLowBand() ? 1 : 0)) {
				if (isNonZero(GameState.cached ? 1 : 0) && isAtLeast(event.rank, GameState.floorValue)) {
					return indexTable[1] != 0;
				}
				return indexTable[0] != 0;
			} else if (isNonZero(event.isInHighBand() ? 1 : 0)) {
				return GameState.full;
			} else if (intsEqual(event.level, indexTable[33])) {
				if (!isZero(event.title.startsWith(stringTable[indexTable[432]]) ? 1 : 0) || isNonZero(event.title.startsWith(stringTable[indexTable[433]]) ? 1 : 0)) {
					return GameState.fullBright;
				}
				if (isNonZero(event.description.startsWith(stringTable[indexTable[434]]) ? 1 : 0)) {
					return GameState.flipX;
				}
			}
			// Keys listed explicitly are always accepted
			for (int i = indexTable[0]; !isAtLeast(i, expToggle.size()); ++i) {
				int key = (Integer) expToggle.elementAt(i);
				if (intsEqual(event.key, key)) {
					return indexTable[1] != 0;
				}
			}
			// Events that match no category and no listed key follow the alive flag.
			return GameState.alive;
		} else if (isNonZero(GameState.blocked ? 1 : 0) && isAtLeast(event.rank, GameState.gameMode)) {
			return indexTable[1] != 0;
		} else {
			return indexTable[0] != 0;
		}
	}

	/**
	 * Reads two calendar fields as the current hour and minute and compares them against each
	 * schedule entry, returning on the first match.
	 */
	public static boolean isInScheduledWindow() {
		Calendar now = TimeUtil.getCalendar();
		int currentHour = now.get(indexTable[17]);
		int currentMinute = now.get(indexTable[18]);

		for (int i = indexTable[0]; !isAtLeast(i, quinaryList.size()); ++i) {
			String timeItem = (String) quinaryList.elementAt(i);
			String[] parts = timeItem.split(stringTable[indexTable[431]]);
			try {
				// The hour-only branch matches only at minute zero, so an entry for hour 7 matches
				// at 7:00 but not 7:01; the next branch needs both hour and minute equal.
				if (intsEqual(parts.length, indexTable[1])) {
					int targetHour = Integer.parseInt(parts[indexTable[0]]);

					if (intsEqual(currentHour, targetHour) && isZero(currentMinute)) {
						return indexTable[1] != 0;
					}
				} else if (intsEqual(parts.length, indexTable[2])) {
					int targetHour = Integer.parseInt(parts[indexTable[0]]);
					int targetMinute = Integer.parseInt(parts[indexTable[1]]);

					if (intsEqual(currentHour, targetHour) && intsEqual(currentMinute, targetMinute)) {
						return indexTable[1] != 0;
					}
				}
			} catch (Exception e) {
				// Invalid time format, skip
			}
		}
		return indexTable[0] != 0;
	}

	/**
	 * The id is autoboxed into blockedIds; an id already reported by hasPendingValue is not added
	 * twice.
	 */
	public static void addPendingId(int id) {
		if (isNonZero(hasPendingValue(id) ? 1 : 0)) {
			return;
		}
		blockedIds.addElement(id);
	}

	/**
	 * After this runs, any method that indexes indexTable or stringTable or touches a list throws
	 * NullPointerException until those fields are assigned again.
	 */
	public static void clears() {
		cachedText = null;
		autoSave = false;
		// Dropping the singleton makes the next getInstance() call build a fresh handler.
		instance = null;
		optionTwo = false;
		optionThree = false;
		optionFour = false;
		optionFive = false;
		valueOne = 0;
		optionSix = false;
		valueTwo = 0;
		mainList = null;
		valueThree = 0;
		expToggle = null;
		valueFour = 0;
		optionSeven = false;
		optionEight = false;
		listThree = null;
		optionNine = false;
		listFour = null;
		optionTen = false;
		optionEleven = false;
		valueFive = 0;
		optionTwelve = false;
		optionThirteen = false;
		quinaryList = null;
		lastSyncTime = 0L;
		valueSix = 0;
		optionFourteen = false;
		valueSeven = 0;
		listSix = null;
		optionFifteen = false;
		optionSixteen = false;
		listSeven = null;
		optionSeventeen = false;
		valueEight = 0;
		valueNine = 0;
		optionEighteen = false;
		optionNineteen = false;
		blockedIds = null;
		activeJobs = null;
		optionTwenty = false;
		optionTwentyOne = false;
		optionTwentyTwo = false;
		optionTwentyThree = false;
		listTen = null;
		optionTwentyFour = false;
		optionTwentyFive = false;
		textSetting = null;
		optionTwentySix = false;
		optionTwentySeven = false;
		valueTen = 0;
		valueEleven = 0;
		optionTwentyEight = false;
		optionTwentyNine = false;
		listGroups = null;
		listEleven = null;
		valueTwelve = 0;
		optionThirty = false;
		optionThirtyOne = false;
		optionThirtyTwo = false;
		stringTable = null;
		optionThirtyThree = false;
		valueThirteen = 0;
		optionThirtyFour = false;
		listTwelve = null;
		valueFourteen = 0;
		listThirteen = null;
		valueFifteen = 0;
		indexTable = null;
		valueSixteen = 0;
		optionThirtyFive = false;
		optionThirtySix = false;
		extraValues = null;
	}

}
