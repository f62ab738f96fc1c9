/*
 * Answers read-only queries about the current GameCharacter instance: its attackBoxes and
 * bodyBoxes arrays, its brush, bonusValue and children lists, and the GameWorld.characters list.
 * Each method scans from index 0 and returns the first match, a count, a sum or a flag. Only
 * dispatchFirst acts, passing the best match's rank to ActionController. Every method reads the
 * constants table built by the static block, where constants[0] is 0 and constants[5] is 1, so
 * loops start at 0 and boolean results are true on a hit and false otherwise.
 */
package k;

public class CharacterQueries {

	private static int[] constants;
	static {
		// The static block runs regClass and then builds constants, so the table exists before any
		// query runs.
		Static.regClass(183);
		cinitclone();
	}

	private static boolean isGreater(int a, int b) { return a > b; }
	private static boolean isEqual(int a, int b) { return a == b; }
	private static boolean isTrue(int a) { return a != 0; }
	private static boolean isAtMost(int a, int b) { return a <= b; }
	private static boolean isAtLeast(int a, int b) { return a >= b; }
	private static boolean isNull(Object a) { return a == null; }
	private static boolean isNotNull(Object a) { return a != null; }

	public static void cinitclone() {
		initConstants();
	}

	/**
	 * Counts the null slots in bodyBoxes, whatever the name says, and returns 0 when the array
	 * itself is null. Example: [a, null, null] gives 2.
	 */
	public static int countNonNull() {
		int count = constants[0];
		if (isNotNull(GameCharacter.getInstance().bodyBoxes)) {
		for (SlotItem b : GameCharacter.getInstance().bodyBoxes)
			if (isNull(b))
				count++;
		}
		return count;
	}

	/**
	 * Counts the null slots in attackBoxes. Unlike countNonNull, it does not check whether the
	 * array itself is null.
	 */
	public static int countActive() {
	int count = constants[0];
	for (SlotItem b : GameCharacter.getInstance().attackBoxes)
		if (isNull(b))
			count++;
	return count;
}

	/**
	 * After this, every query that indexes constants throws NullPointerException until cinitclone
	 * rebuilds the table.
	 */
	public static void clears() {
		constants = null;
	}

	/**
	 * Does nothing when no attack box matches id.
	 */
	public static void dispatchFirst(int id) {
		SlotItem best = findBest(id);
		if (isNull(best))
			return;

		ActionController.getInstance().selectItem(best.rank);
	}

/**
 * Among non-null attackBoxes whose owner.enabled equals id, picks the one with the largest
 * owner.dirty3. The first match is always taken because candidate is still null, so the -1 start
 * never decides anything. Ties keep the earlier slot. Example: dirty3 values 5, 9, 9 pick the
 * second slot.
 */
public static SlotItem findBest(int id) {
		SlotItem candidate = null;
		int bestScore = constants[4];
	for (SlotItem b : GameCharacter.getInstance().attackBoxes) {
			if (isNotNull(b) && isEqual(b.owner.enabled, id)) {
				if (!isNotNull(candidate) || isGreater(b.owner.dirty3, bestScore)) {
					candidate = b;
					bestScore = b.owner.dirty3;
			}
		}
	}
		return candidate;
	}

	private static void initConstants() {
		constants = new int[7];
		// Evaluates to 0. Both XORs give 0x5e, and masking with its complement clears every bit.
		constants[0] = (0xd ^ 0x53) & (~ (0x4e ^ 0x10));
		// 67 and, on the next line, 73. These are the inclusive bounds used by findInRange.
		constants[1] = (0x1c ^ 0x5F);
		constants[2] = (0xdd ^ 0x94);
		// Addition binds tighter than XOR, so this is 143 ^ 157, which is 18.
		constants[3] = 89 + 17 - -32 + 5 ^ 145 + 124 -255+ 143;
		constants[4] = -1;
		constants[5] = 1;
		// 0x70 ^ 0x74 gives 4, the threshold used in anyComplete.
		constants[6] = 0x10 ^ 0x60 ^ (0x5d ^ 0x29);
	}

	/**
	 * Matches on owner.timeStamp, not on owner.enabled as findBest does, and returns the first hit
	 * in slot order.
	 */
	public static SlotItem findFirst(int id) {
		for (SlotItem attackBox : GameCharacter.getInstance().attackBoxes) {
			if (isNotNull(attackBox) && isEqual(attackBox.owner.timeStamp, id)) { return attackBox; }
		}
		return null;
	}

	/**
	 * Uses the same test as findFirst but gathers every hit in slot order. It returns an empty
	 * list, never null, when nothing matches.
	 */
	public static ItemList collectMatches(int id) {
		ItemList matches = new ItemList();
		for (SlotItem attackBox : GameCharacter.getInstance().attackBoxes) {
			if (isNotNull(attackBox)) {
				if (isEqual(attackBox.owner.timeStamp, id))
					matches.addElement(attackBox);

			}
		}
		return matches;
	}

	/**
	 * Returns the rank of the first timeStamp match, or -1 from constants[4] when none matches.
	 */
	public static int findValue(int id) {
		for (SlotItem b : GameCharacter.getInstance().attackBoxes) {
			if (isNotNull(b) && isEqual(b.owner.timeStamp, id)) {
				return b.rank;
			}
		}
		return constants[4];
	}

	/**
	 * Scans brush linearly and casts each element to BindingEntry, so an element of any other type
	 * throws ClassCastException.
	 */
	public static boolean hasBinding(int id) {
		for (int i = constants[0]; !isAtLeast(i, GameCharacter.getInstance().brush.size()); i++) {
			if (isEqual(((BindingEntry) GameCharacter.getInstance().brush.elementAt(i)).binding.id, id)) { return constants[5] != 0; }
		}
		return constants[0] != 0;
	}

	/**
	 * Works like hasBinding but compares binding.nameId.
	 */
	public static boolean hasName(int id) {
		for (int i = constants[0]; !isAtLeast(i, GameCharacter.getInstance().brush.size()); i++) {
			if (isEqual(((BindingEntry) GameCharacter.getInstance().brush.elementAt(i)).binding.nameId, id)) { return constants[5] != 0; }
		}
		return constants[0] != 0;
	}

	public static boolean hasMatchingUnit(int id) {
		for (SlotItem b : GameCharacter.getInstance().attackBoxes) {
			if (isNotNull(b) && isEqual(b.owner.timeStamp, id))
			{
				return constants[5] != 0;
			}
		}

		return constants[0] != 0;
	}

	/**
	 * Returns the first bonusValue entry whose type equals id, or null.
	 */
	public static BonusEntry findEntry(int id) {
		for (int i = constants[0]; !isAtLeast(i, GameCharacter.getInstance().bonusValue.size()); i++) {
			BonusEntry entry = (BonusEntry) GameCharacter.getInstance().bonusValue.elementAt(i);
			if (isEqual(entry.type, id))
				return entry;

		}
		return null;
	}


	/**
	 * Over the slots whose owner.timeStamp equals x, a muted owner adds that slot's sequence and
	 * any other owner adds 1. Example: two matches, one muted with sequence 3 and one not muted,
	 * give 4.
	 */
	public static int sumWeights(int x) {
		SlotItem b[] = GameCharacter.getInstance().attackBoxes;
		int total = constants[0];
		for (int i = constants[0]; !isAtLeast(i, b.length); i++) {
			if (isNotNull(b[i]) && isEqual(b[i].owner.timeStamp, x)) {
				if (isTrue(b[i].owner.muted ? 1 : 0))
					total += b[i].sequence;
				else
					total++;

			}
		}
		return total;
	}

	/**
	 * group is compared with dirty3 only among slots whose owner.enabled equals constants[3],
	 * which is 18.
	 */
	public static int countByGroup(int group) {
		int count = constants[0];
		for (SlotItem b : GameCharacter.getInstance().attackBoxes) {
			if (isNotNull(b) && isEqual(b.owner.enabled, constants[3])) {
				if(isEqual(b.owner.dirty3, group)) {
					count++;
				}
			}
		}

		return count;
	}

	/**
	 * Null entries in children are skipped here.
	 */
	public static EventEntry findEvent(int id) {
		for (int i = constants[0]; !isAtLeast(i, GameCharacter.getInstance().children.size()); i++) {
			EventEntry others = (EventEntry) GameCharacter.getInstance().children.elementAt(i);
			if(isNotNull(others) && isEqual(others.info.code, id)) { return others; }
		}

		return null;
	}

	/**
	 * Returns the first child whose info.code lies in 67..73 inclusive. Entries are not
	 * null-checked, so a null child throws.
	 */
	public static EventEntry findInRange() {
		for (int i = constants[0]; !isAtLeast(i, GameCharacter.getInstance().children.size()); i++) {
			EventEntry others = (EventEntry) GameCharacter.getInstance().children.elementAt(i);
 			if(isAtLeast(others.info.code, constants[1]) && isAtMost(others.info.code, constants[2])) { return others; }
		}

		return null;
	}

	/**
	 * Checks timeStamp keys 0 through countA - 2 and returns true as soon as one has a sumWeights
	 * of at least 4. Each call rescans attackBoxes, so the cost grows with countA times the slot
	 * count.
	 */
	public static boolean anyComplete() {
		for (int i = constants[0]; !isAtLeast(i, GameCharacter.countA - constants[5]); i++) {
			if (isAtLeast(sumWeights(i), constants[6])) { return constants[5] != 0; }
		}

		return constants[0] != 0;
	}

	/**
	 * Returns the first world character whose text equals the current instance's text by equals().
	 * An entry with a null text throws NullPointerException.
	 */
	public static GameCharacter findContext() {
		for (int i = constants[0]; !isAtLeast(i, GameWorld.characters.size()); i++) {
			GameCharacter action = (GameCharacter) GameWorld.characters.elementAt(i);
			if(isTrue(action.text.equals(GameCharacter.getInstance().text)? 1 : 0)) {
				return action;
			}
		}
		return null;
	}
}
