/*
 * Answers questions about the current Player by scanning its backParts and frontParts arrays and
 * its agent, lookupBuffer and entries lists. Each method returns a first match, a count or a built
 * list. hasActiveEntry, getFirstIndex, findFirst and collectMatches share one match rule: a
 * non-null part whose parent.dirty equals the group. removeAt is the one method that changes game
 * state, by handing the part picked by findLowest to GameService. The methods index constants, so
 * cinitclone must have run after any clears.
 */
package game;

public class PlayerQueries {

	/**
	 * The slots hold 0, 67, 73, 18, -1, 1 and 4; slot 5 (1) and slot 0 (0) also serve as true and
	 * false.
	 */
	private static int[] constants;

	static {
		Static.regClass(183);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	public static boolean hasActiveEntry(int group) {
		Part[] parts = Player.getInstance().backParts;
		int size = parts.length;
		int i = constants[0];

		for (; !isAtLeast(i, size); i++) {
			Part part = parts[i];
			if (isNotNull(part) && isEqual(part.parent.dirty, group)) {
				return constants[5] != 0;
			}
		}

		return constants[0] != 0;
	}

	/**
	 * hasTrigger and hasCode scan the same agent list; they differ only in whether info.trigger or
	 * info.code is compared.
	 */
	public static boolean hasTrigger(int eventType) {
		int i = constants[0];
		for (; !isAtLeast(i, Player.getInstance().agent.size()); i++) {
			AgentEntry agentEntry = (AgentEntry) Player.getInstance().agent.elementAt(i);
			if (isEqual(agentEntry.info.trigger, eventType)) {
				return constants[5] != 0;
			}
		}

		return constants[0] != 0;
	}

	private static boolean isAtMost(int value, int limit) {
		return value <= limit;
	}

	/**
	 * Returns the count field of the first matching part, or -1 when no part matches.
	 */
	public static int getFirstIndex(int group) {
		Part[] parts = Player.getInstance().backParts;
		int size = parts.length;
		int i = constants[0];

		for (; !isAtLeast(i, size); i++) {
			Part part = parts[i];
			if (isNotNull(part) && isEqual(part.parent.dirty, group)) {
				return part.count;
			}
		}

		return constants[4];
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean isGreater(int a, int b) {
		return a > b;
	}

	private static boolean isAtLeast(int value, int limit) {
		return value >= limit;
	}

	/**
	 * Counts empty (null) front slots rather than filled ones, and yields 0 when frontParts is
	 * null.
	 */
	public static int countActive() {
		int count = constants[0];
		if (isNotNull(Player.getInstance().frontParts)) {
			Part[] parts = Player.getInstance().frontParts;
			int size = parts.length;
			int i = constants[0];
			for (; !isAtLeast(i, size); i++) {
				if (isNull(parts[i])) {
					count++;
				}
			}
		}
		return count;
	}

	public static LookupEntry findEntry(int linkType) {
		int i = constants[0];
		for (; !isAtLeast(i, Player.getInstance().lookupBuffer.size()); i++) {
			LookupEntry lookup = (LookupEntry) Player.getInstance().lookupBuffer.elementAt(i);
			if (isEqual(lookup.kind, linkType)) {
				return lookup;
			}
		}

		return null;
	}

	public static int countMatching(int kind) {
		int count = constants[0];
		Part[] parts = Player.getInstance().backParts;
		int size = parts.length;
		int i = constants[0];

		for (; !isAtLeast(i, size); i++) {
			Part part = parts[i];
			// Counts only parts whose parent sits at position 18 and has the requested kind.
			if (isNotNull(part) && isEqual(part.parent.position, constants[3]) && isEqual(part.parent.kind, kind)) {
				count++;
			}
		}

		return count;
	}

	public static ListEntry findInRange() {
		for (int i = constants[0]; !isAtLeast(i, Player.getInstance().entries.size()); i++) {
			ListEntry listEntry = (ListEntry) Player.getInstance().entries.elementAt(i);
			// The range is inclusive, from 67 to 73, on the entry's definition frameIndex.
			if (isAtLeast(listEntry.definition.frameIndex, constants[1]) && isAtMost(listEntry.definition.frameIndex, constants[2])) {
				return listEntry;
			}
		}

		return null;
	}

	/**
	 * Example: three parts in the group, two with visible parents and levels 2 and 5 and one
	 * hidden, give 2 + 5 + 1 = 8.
	 */
	public static int totalSize(int group) {
		Part[] parts = Player.getInstance().backParts;
		int total = constants[0];
		int i = constants[0];

		for (; !isAtLeast(i, parts.length); i++) {
			if (!isNotNull(parts[i]) || !isEqual(parts[i].parent.dirty, group)) {
				continue;
			}

			// visible parts count with their level, the others count once
			if (isTrue(parts[i].parent.visible ? 1 : 0)) {
				total += parts[i].level;
			} else {
				total++;
			}
		}

		return total;
	}

	private static boolean isNull(Object obj) {
		return obj == null;
	}

	/**
	 * Checks groups from 0 up to bonusScore - 2 and reports whether any of them reaches a
	 * totalSize of 4. With bonusScore 3, only groups 0 and 1 are checked. A bonusScore of 1 or
	 * less returns false at once.
	 */
	public static boolean hasUnfinished() {
		int group = constants[0];

		while (true) {
			if (isAtLeast(group, Player.bonusScore - constants[5])) {
				return false;
			}

			if (isAtLeast(totalSize(group), constants[6])) {
				return true;
			}

			group++;
		}
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	public static boolean hasCode(int eventType) {
		int i = constants[0];
		for (; !isAtLeast(i, Player.getInstance().agent.size()); i++) {
			AgentEntry agentEntry = (AgentEntry) Player.getInstance().agent.elementAt(i);
			if (isEqual(agentEntry.info.code, eventType)) {
				return constants[5] != 0;
			}
		}

		return constants[0] != 0;
	}

	/**
	 * Keeps the part with the greatest parent.kind among those at the given position. The first
	 * candidate is taken unconditionally, and ties keep the earlier part, so kinds 3, 7, 7 pick
	 * the first 7.
	 */
	public static Part findLowest(int kind) {
		Part found = null;
		int best = constants[4];
		Part[] parts = Player.getInstance().backParts;
		int size = parts.length;
		int i = constants[0];

		for (; !isAtLeast(i, size); i++) {
			Part part = parts[i];
			if (!isNotNull(part) || !isEqual(part.parent.position, kind)) {
				continue;
			}

			if (!isNotNull(found) || isGreater(part.parent.kind, best)) {
				found = part;
				best = part.parent.kind;
			}
		}

		return found;
	}

	private static boolean isTrue(int value) {
		return value != 0;
	}

	/**
	 * Returns the first non-null entry whose definition frameIndex equals the group exactly.
	 */
	public static ListEntry findByGroup(int group) {
		int i = constants[0];
		for (; !isAtLeast(i, Player.getInstance().entries.size()); i++) {
			ListEntry listEntry = (ListEntry) Player.getInstance().entries.elementAt(i);
			if (isNotNull(listEntry) && isEqual(listEntry.definition.frameIndex, group)) {
				return listEntry;
			}
		}

		return null;
	}

	/**
	 * Returns a new list holding every matching part in array order; it is empty rather than null
	 * when nothing matches.
	 */
	public static ObjectList collectMatches(int group) {
		ObjectList list = new ObjectList();
		Part[] parts = Player.getInstance().backParts;
		int size = parts.length;
		int i = constants[0];

		for (; !isAtLeast(i, size); i++) {
			Part part = parts[i];
			if (isNotNull(part) && isEqual(part.parent.dirty, group)) {
				list.addElement(part);
			}
		}

		return list;
	}

	public static Part findFirst(int group) {
		Part[] parts = Player.getInstance().backParts;
		int size = parts.length;
		int i = constants[0];

		for (; !isAtLeast(i, size); i++) {
			Part part = parts[i];
			if (isNotNull(part) && isEqual(part.parent.dirty, group)) {
				return part;
			}
		}

		return null;
	}

	private static void initConstants() {
		constants = new int[7];
		constants[0] = 0;
		constants[1] = 0x5F ^ 0x1C;
		constants[2] = 0x49;
		constants[3] = 0x12;
		constants[4] = -1;
		constants[5] = 0x36 ^ 0x37;
		constants[6] = 4;
	}

	/**
	 * Counts the null slots in backParts.
	 */
	public static int countAll() {
		int count = constants[0];
		Part[] parts = Player.getInstance().backParts;
		int size = parts.length;
		int i = constants[0];

		for (; !isAtLeast(i, size); i++) {
			if (isNull(parts[i])) {
				count++;
			}
		}

		return count;
	}

	/**
	 * Does nothing when findLowest finds no part; otherwise the removal is keyed by the part's
	 * count field.
	 */
	public static void removeAt(int kind) {
		Part target = findLowest(kind);
		if (isNull(target)) {
			return;
		}

		GameService.getInstance().removePart(target.count);
	}

	/**
	 * Matches by displayName only, returning the first registry player whose name equals the
	 * current Player's name, or null.
	 */
	public static Player currentSession() {
		for (int i = constants[0]; !isAtLeast(i, PlayerRegistry.players.size()); i++) {
			Player session = (Player) PlayerRegistry.players.elementAt(i);
			if (isTrue(session.displayName.equals(Player.getInstance().displayName) ? 1 : 0)) {
				return session;
			}
		}
		return null;
	}

	/**
	 * cinitclone must run again before any other method here is called.
	 */
	public static void clears() {
		constants = null;
	}

}
