/*
 * Answers questions about the current player's state by scanning its collections from the start:
 * the boxSlots unit array, overlayCells, the outputBuffer of Equipment, detailGroup and the
 * enemies list of Orders. Each method fetches Player.getCurrent afresh and returns the first match
 * or a count. When nothing matches, it falls back to null, false, zero or -1. Null unit slots are
 * skipped, or counted when counting empty cells. anyProvinceComplete and notifyUnitSelected build
 * on the other queries, and cinitclone must fill the constants table first.
 */
package w;

public class UnitQueries {
	/**
	 * Holds 0, 67, 73, 18, -1, 1 and 4; constants[5] and constants[0] serve as true and false.
	 */
	private static int[] constants;

	/**
	 * True on the first occupied box slot whose template type equals unitRef.
	 */
	public static boolean isFlaggedUnit(int unitRef) {
		final Player session = Player.getCurrent();
		Unit[] slots;
		final int count = (slots = session.boxSlots).length;
		for (int index = constants[0]; !isAtLeast(index, count); index++) {
			Unit unit = slots[index];
			if (isNotNull(unit)) {
				if (isEqualInt(unit.template.type, unitRef)) {
					return constants[5] != 0;
				}
			}
		}
		return constants[0] != 0;
	}

	/**
	 * Matches Equipment by data.id, where hasEntryOfKind matches data.kind.
	 */
	public static boolean hasEntryFor(int elementIndex) {
		final Player session = Player.getCurrent();
		for (int index = constants[0]; !isAtLeast(index, session.outputBuffer.size()); index++) {
			Equipment equipData = (Equipment) session.outputBuffer
					.elementAt(index);
			if (isEqualInt(equipData.data.id, elementIndex)) {
				return constants[5] != 0;
			}
		}
		return constants[0] != 0;
	}

	private static boolean isNotAbove(int actual, int limit) {
		return actual <= limit;
	}

	/**
	 * Returns the depth of the first unit of that type in slot order, or -1 when there is none.
	 */
	public static int getUnitValue(int owner) {
		final Player nn = Player.getCurrent();
		Unit[] ownItem;
		final int i = (ownItem = nn.boxSlots).length;
		for (int indes = constants[0]; !isAtLeast(indes, i); indes++) {
			Unit unitRef = ownItem[indes];
			if ((isNotNull(unitRef))
					&& (isEqualInt(unitRef.template.type, owner))) {
				return unitRef.depth;
			}
		}
		return constants[4];
	}

	private static boolean isEqualInt(int a, int b) {
		return a == b;
	}

	private static boolean isGreaterInt(int a, int b) {
		return a > b;
	}

	private static boolean isAtLeast(int actual, int limit) {
		return actual >= limit;
	}

	// Counts the empty overlay cells.
	public static int countFlaggedUnits() {
		final Player nn = Player.getCurrent();
		int ans = constants[0];
		// Without overlayCells the result is 0, the same as when every cell is filled.
		if (isNotNull(nn.overlayCells)) {
			Unit[] cells;
			for (int idx = (cells = nn.overlayCells).length, i = constants[0]; !isAtLeast(
					i, idx); i++) {
				Unit cm = cells[i];
				if (isNull(cm)) {
					ans++;
				}
			}
			return ans;
		}
		return ans;
	}

	/**
	 * First DetailEntry whose ownerId matches, or null.
	 */
	public static DetailEntry findFirstMatching(int owner) {
		final Player session = Player.getCurrent();
		for (int index = constants[0]; !isAtLeast(index, session.detailGroup
				.size()); index++) {
			DetailEntry mischiefResponse = (DetailEntry) session.detailGroup
					.elementAt(index);
			if (isEqualInt(mischiefResponse.ownerId, owner)) {
				return mischiefResponse;
			}
		}
		return null;
	}

	/**
	 * Counts units of template category 18 whose level is exactly the given level.
	 */
	public static int countUnitsMatching(int level) {
		int ans = constants[0];
		for (Unit slot : Player.getCurrent().boxSlots) {
			Unit unitRef = slot;
			if ((isNotNull(unitRef))
					&& (isEqualInt(unitRef.template.category, constants[3]))
					&& (isEqualInt(unitRef.template.level, level))) {
				ans++;
			}
		}
		return ans;
	}

	public static Order findFirstOrder() {
		final Player nn = Player.getCurrent();
		for (int i = constants[0]; !isAtLeast(i, nn.enemies.size()); i++) {
			Order l = (Order) nn.enemies.elementAt(i);
			// The id range 67 to 73 includes both ends; the first order in list order wins.
			if ((isAtLeast(l.info.id, constants[1]))
					&& (isNotAbove(l.info.id, constants[2]))) {
				return l;
			}
		}
		return null;
	}

	// Stackable units count with their weight, others count once.
	public static int sumUnitQuota(int owner) {
		int attr = constants[0];
		final Player session = Player.getCurrent();
		Unit[] slots;
		int value = (slots = session.boxSlots).length;
		for (int ownItem = constants[0]; !isAtLeast(ownItem, value); ownItem++) {
			if ((isNotNull(slots[ownItem]))
					&& (isEqualInt(slots[ownItem].template.type, owner))) {
				// Example: stackable units of weights 5 and 3 plus one non-stackable unit give 9.
				if (isNonZero(slots[ownItem].template.stackable ? 1 : 0)) {
					attr += slots[ownItem].weight;
				} else {
					attr++;
				}
			}
		}
		return attr;
	}

	private static boolean isNull(Object x) {
		return x == null;
	}

	/**
	 * Checks types 0 up to frameRate minus 2 and is true once any of them sums to at least 4.
	 * Example: a frameRate of 5 checks types 0 to 3.
	 */
	public static boolean anyProvinceComplete() {
		for (int index = constants[0]; !isAtLeast(index, Player.frameRate
				- constants[5]); index++) {
			if (isAtLeast(sumUnitQuota(index), constants[6])) {
				return constants[5] != 0;
			}
		}
		return constants[0] != 0;
	}

	private static boolean isNotNull(Object x) {
		return x != null;
	}

	public static boolean hasEntryOfKind(int owner) {
		final Player session = Player.getCurrent();
		for (int index = constants[0]; !isAtLeast(index, session.outputBuffer
				.size()); index++) {
			Equipment equipData = (Equipment) session.outputBuffer
					.elementAt(index);
			if (isEqualInt(equipData.data.kind, owner)) {
				return constants[5] != 0;
			}
		}
		return constants[0] != 0;
	}

	// Returns the unit of the given category with the highest level.
	public static Unit findBestUnit(int owner) {
		Unit attr = null;
		// Starting from -1 together with the null test lets the first matching unit win. Later
		// units replace it only with a strictly higher level, so a tie keeps the earlier slot.
		int value = constants[4];
		final Player session = Player.getCurrent();
		Unit[] ownItem;
		for (int idx = (ownItem = session.boxSlots).length, item = constants[0]; !isAtLeast(
				item, idx); item++) {
			Unit unitRef = ownItem[item];
			if ((isNotNull(unitRef))
					&& (isEqualInt(unitRef.template.category, owner))) {
				if ((!isNotNull(attr))
						|| (isGreaterInt(unitRef.template.level, value))) {
					attr = unitRef;
					value = unitRef.template.level;
				}
			}
		}
		return attr;
	}

	private static boolean isNonZero(int x) {
		return x != 0;
	}

	public static Order findOrderById(int owner) {
		final Player session = Player.getCurrent();
		for (int index = constants[0]; !isAtLeast(index, session.enemies
				.size()); index++) {
			Order order = (Order) session.enemies.elementAt(index);
			if ((isNotNull(order))
					&& (isEqualInt(order.info.id, owner))) {
				return order;
			}
		}
		return null;
	}

	public static ObjectList collectUnitsOfType(int owner) {
		// A new list on every call, holding the matching units in slot order; empty when none
		// match.
		ObjectList list = new ObjectList();
		final Player session = Player.getCurrent();
		Unit[] slots;
		final int value = (slots = session.boxSlots).length;
		for (int ownItem = constants[0]; !isAtLeast(ownItem, value); ownItem++) {
			Unit unitRef = slots[ownItem];
			if ((isNotNull(unitRef))
					&& (isEqualInt(unitRef.template.type, owner))) {
				list.addElement(unitRef);
			}
		}
		return list;
	}

	/**
	 * First unit of that type in slot order, or null.
	 */
	public static Unit findUnitOfType(int owner) {
		final Player session = Player.getCurrent();
		Unit[] slots;
		final int value = (slots = session.boxSlots).length;
		for (int ownItem = constants[0]; !isAtLeast(ownItem, value); ownItem++) {
			Unit unitRef = slots[ownItem];
			if ((isNotNull(unitRef))
					&& (isEqualInt(unitRef.template.type, owner))) {
				return unitRef;
			}
		}
		return null;
	}

	private static void initConstants() {
		constants = new int[7];
		constants[0] = 0;
		constants[1] = 67;
		constants[2] = 73;
		constants[3] = 18;
		// -1 is getUnitValue's result for no unit and findBestUnit's starting level.
		constants[4] = -" ".length();
		constants[5] = " ".length();
		constants[6] = 4;
	}

	// Counts the empty unit slots.
	public static int countUnits() {
		int attr = constants[0];
		Unit[] slots;
		final Player session = Player.getCurrent();
		final int value = (slots = session.boxSlots).length;
		for (int ownItem = constants[0]; !isAtLeast(ownItem, value); ownItem++) {
			if (isNull(slots[ownItem])) {
				attr++;
			}
		}
		return attr;
	}

	public static void notifyUnitSelected(int unitType) {
		// Passes unitType to findBestUnit, which matches it against template category. When no
		// unit matches, nothing is shown.
		final Unit unit = findBestUnit(unitType);
		if (isNull(unit)) {
			return;
		}
		GameScreen.getInstance().showItem(unit.depth);
	}

	// Looks up the registered player entry with the current player's name.
	public static Player currentSession() {
		for (int idx = constants[0]; !isAtLeast(idx, World.players.size()); idx++) {
			final Player session = (Player) World.players
					.elementAt(idx);
			// The first entry whose name equals the current player's name wins, and null comes
			// back when none is registered.
			if (isNonZero(session.name.equals(
					Player.getCurrent().name) ? 1 : 0)) {
				return session;
			}
		}
		return null;
	}

	/**
	 * After clears, cinitclone must run again before any query.
	 */
	public static void clears() {
		constants = null;
	}

	static {
		Static.regClass(183);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}
}
