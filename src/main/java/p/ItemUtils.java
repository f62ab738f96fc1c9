/*
 * Static queries over the collections of the current GameCharacter singleton (bodyItems,
 * bodySprite, reserve, animations, attachments) and over GameWorld.characters. Each one scans from
 * index 0 and returns the first match, a count or a sum. Null slots in bodyItems and attachments
 * are either skipped or counted. Boolean results are built from tableValues[5] (1) and
 * tableValues[0] (0). dispatchUnitEvent uses findNearestUnit to choose an item and sends that
 * item's total through ActionSender.
 */
package p;

public class ItemUtils
{
	/**
	 * Values are [0]=0, [1]=67, [2]=73, [3]=18, [4]=-1, [5]=1, [6]=4; cinitclone must fill them
	 * before any query runs.
	 */
	private static int[] tableValues;

	static {
		Static.regClass(183);
		ItemUtils.cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	public static boolean hasUnitWithId(int an) {
		Item[] array;
		for (int length = (array = GameCharacter.getInstance().bodyItems).length, i = tableValues[0]; !isAtLeast(i, length); ++i) {
			final Item item = array[i];
			// Null slots are skipped before owner is read, thanks to the short-circuit &&; a match
			// means owner.startTime equals the argument.
			if (isNotNull(item) && isEqual(item.owner.startTime, an)) {
				return tableValues[5] != 0;
			}
		}
		return tableValues[0] != 0;
	}

	public static boolean hasEntryWithKey(final int n) {
		// getInstance is called on every pass, so the size is read again each time through the
		// loop.
		for (int i = tableValues[0]; !isAtLeast(i, GameCharacter.getInstance().bodySprite.size()); ++i) {
			if (isEqual(((SpriteEntry) GameCharacter.getInstance().bodySprite.elementAt(i)).info.id, n)) {
				return tableValues[5] != 0;
			}
		}
		return tableValues[0] != 0;
	}

	private static boolean isAtMost(final int n, final int n2) {
		return n <= n2;
	}

	public static int findValueByKey(int n) {
		Item[] array;
		for (int length = (array = GameCharacter.getInstance().bodyItems).length, i = tableValues[0]; !isAtLeast(i, length); ++i) {
			final Item item = array[i];
			if (isNotNull(item) && isEqual(item.owner.startTime, n)) {
				// Returns the total of the first matching item, or -1 when none matches, so a real
				// total of -1 looks the same as a miss.
				return item.total;
			}
		}
		return tableValues[4];
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}

	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	public static int countNullEntries() {
		int count = tableValues[0];
		// A null attachments array gives a count of 0 instead of being scanned.
		if (isNotNull(GameCharacter.getInstance().attachments)) {
			Item[] array;
			for (int length = (array = GameCharacter.getInstance().attachments).length, i = tableValues[0]; !isAtLeast(i, length); ++i) {
				if (isNull(array[i])) {
					++count;
				}
			}
		}
		return count;
	}

	public static ReserveEntry findEntryByKey(final int n) {
		for (int i = tableValues[0]; !isAtLeast(i, GameCharacter.getInstance().reserve.size()); ++i) {
			final ReserveEntry entry = (ReserveEntry) GameCharacter.getInstance().reserve.elementAt(i);
			if (isEqual(entry.id, n)) {
				return entry;
			}
		}
		return null;
	}

	public static int countMatchingUnits(final int n) {
		int count = tableValues[0];
		Item[] array;
		for (int length = (array = GameCharacter.getInstance().bodyItems).length, i = tableValues[0]; !isAtLeast(i, length); ++i) {
			final Item item = array[i];
			// Counts items whose owner.paused equals 18 and whose owner.muted equals n.
			if (isNotNull(item) && isEqual(item.owner.paused, tableValues[3]) && isEqual(item.owner.muted, n)) {
				++count;
			}
		}
		return count;
	}

	public static Animation findActiveEntry() {
		for (int i = tableValues[0]; !isAtLeast(i, GameCharacter.getInstance().animations.size()); ++i) {
			final Animation animation = (Animation) GameCharacter.getInstance().animations.elementAt(i);
			// Returns the first animation whose info.position lies between 67 and 73 inclusive.
			if (isAtLeast(animation.info.position, tableValues[1]) && isAtMost(animation.info.position, tableValues[2])) {
				return animation;
			}
		}
		return null;
	}

	public static int sumUnitSizes(final int n) {
		final Item[] bodyItems = GameCharacter.getInstance().bodyItems;
		int kind = tableValues[0];
		// Among items whose owner.startTime equals n, adds kind when owner.enabled2 is set and 1
		// otherwise; for example, one enabled2 item of kind 3 plus one plain item gives 4.
		for (int i = tableValues[0]; !isAtLeast(i, bodyItems.length); ++i) {
			if (isNotNull(bodyItems[i])) {
				if (!isEqual(bodyItems[i].owner.startTime, n)) {
					continue;
				}
				if (isNonZero(bodyItems[i].owner.enabled2 ? 1 : 0)) {
					kind += bodyItems[i].kind;
				} else {
					++kind;
				}
			}
		}
		return kind;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	public static boolean hasIncompleteItem() {
		// Tries keys 0 up to typeCount-2, because the bound is typeCount-1; it is true as soon as
		// any key's sum reaches 4. For example, typeCount 5 checks keys 0 to 3.
		for (int i = tableValues[0]; !isAtLeast(i, GameCharacter.typeCount - tableValues[5]); ++i) {
			if (isAtLeast(sumUnitSizes(i), tableValues[6])) {
				return tableValues[5] != 0;
			}
		}
		return tableValues[0] != 0;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	public static boolean hasEntryWithCode(final int n) {
		for (int i = tableValues[0]; !isAtLeast(i, GameCharacter.getInstance().bodySprite.size()); ++i) {
			// Same as hasEntryWithKey, but it compares info.slot instead of info.id.
			if (isEqual(((SpriteEntry) GameCharacter.getInstance().bodySprite.elementAt(i)).info.slot, n)) {
				return tableValues[5] != 0;
			}
		}
		return tableValues[0] != 0;
	}

	public static Item findNearestUnit(final int key) {
		Item best = null;
		int n = tableValues[4];
		Item[] array;
		for (int length = (array = GameCharacter.getInstance().bodyItems).length, i = tableValues[0]; !isAtLeast(i, length); ++i) {
			final Item candidate = array[i];
			// While best is null the first candidate is always taken; after that only a strictly
			// larger owner.muted replaces it, so ties keep the earlier item. For example, muted
			// values 2, 5, 5 pick the first 5.
			if (isNotNull(candidate) && isEqual(candidate.owner.paused, key) && (!isNotNull(best) || isGreater(candidate.owner.muted, n))) {
				best = candidate;
				n = candidate.owner.muted;
			}
		}
		return best;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	public static Animation findFirstAnimation(final int n) {
		for (int i = tableValues[0]; !isAtLeast(i, GameCharacter.getInstance().animations.size()); ++i) {
			final Animation animation = (Animation) GameCharacter.getInstance().animations.elementAt(i);
			if (isNotNull(animation) && isEqual(animation.info.position, n)) {
				return animation;
			}
		}
		return null;
	}

	public static ObjectList collectUnitsByKey(final int n) {
		final ObjectList list = new ObjectList();
		Item[] array;
		for (int length = (array = GameCharacter.getInstance().bodyItems).length, i = tableValues[0]; !isAtLeast(i, length); ++i) {
			final Item item = array[i];
			if (isNotNull(item) && isEqual(item.owner.startTime, n)) {
				// Gathers every match in array order; the list is empty when nothing matches.
				list.addElement(item);
			}
		}
		return list;
	}

	public static Item findFirstUnitByKey(final int n) {
		Item[] array;
		for (int length = (array = GameCharacter.getInstance().bodyItems).length, i = tableValues[0]; !isAtLeast(i, length); ++i) {
			final Item item = array[i];
			if (isNotNull(item) && isEqual(item.owner.startTime, n)) {
				return item;
			}
		}
		return null;
	}

	private static void initConstants() {
		tableValues = new int[7];
		ItemUtils.tableValues[0] = 0;
		ItemUtils.tableValues[1] = 67;
		ItemUtils.tableValues[2] = 73;
		ItemUtils.tableValues[3] = 18;
		ItemUtils.tableValues[4] = -" ".length();
		ItemUtils.tableValues[5] = " ".length();
		ItemUtils.tableValues[6] = 4;
	}

	public static int countNullUnits() {
		int count = tableValues[0];
		Item[] array;
		for (int length = (array = GameCharacter.getInstance().bodyItems).length, i = tableValues[0]; !isAtLeast(i, length); ++i) {
			if (isNull(array[i])) {
				++count;
			}
		}
		return count;
	}

	public static void dispatchUnitEvent(final int n) {
		final Item nearestUnit = findNearestUnit(n);
		// Sends nothing when no item has owner.paused equal to n.
		if (isNull(nearestUnit)) {
			return;
		}
		ActionSender.getInstance().sendItem(nearestUnit.total);
	}

	public static GameCharacter getCurrentState() {
		for (int i = tableValues[0]; !isAtLeast(i, GameWorld.characters.size()); ++i) {
			final GameCharacter character = (GameCharacter) GameWorld.characters.elementAt(i);
			// Returns the first world character whose animName equals the current character's
			// animName, or null.
			if (isNonZero(character.animName.equals(GameCharacter.getInstance().animName) ? 1 : 0)) {
				return character;
			}
		}
		return null;
	}

	public static void clears() {
		ItemUtils.tableValues = null;
	}
}
