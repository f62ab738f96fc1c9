/*
 * Answers questions about the current session by linear scans of its entries array, actors,
 * spareSlot and collisions vectors, its bodyParts array, or the registry's session list, and
 * dismisses one unit through the controller. Some queries match units on frame.kind and others on
 * frame.team. Thresholds come from the constants array, which the static block fills through
 * cinitclone.
 */
package game;

public class Class_UnitQueries
{

	private static boolean equalTo(int a, int b) {
		return a == b;
	}

	/**
	 * Checks teams 0 through teamCount - 2, leaving out the last: with teamCount 3 only teams 0
	 * and 1 are summed, and the first total reaching constants[6] returns true.
	 */
	public static boolean anyTeamHasPower()
	{
		for (int i = constants[0]; !greaterOrEqual(i, Class_Session.teamCount - constants[5]); i++) {
			if (greaterOrEqual(sumPowerOfTeam(i), constants[6])) return true;
		}
		return false;
	}

	/**
	 * Matches on frame.kind, not frame.team; a unit facing left adds its phase and any other adds
	 * 1, so one left-facing unit at phase 3 plus one other totals 4.
	 */
	public static int sumPowerOfTeam(int team) {
		Class_Unit[] units = Class_Session.getInstance().entries;
		int total = constants[0];

		for (int i = constants[0]; !greaterOrEqual(i, units.length); i++) {
			if (isNotNull(units[i])) {
				if (equalTo(units[i].frame.kind, team)) {
					if (isNonZero(units[i].frame.facingLeft ? 1 : 0)) {
						total += units[i].phase;
					} else {
						total++;
					}
				}
			}
		}
		return total;
	}

	private static boolean isNonZero(int a) { return a != 0; }

	private static boolean greaterOrEqual(int a, int b) {
		return a >= b;
	}

	private static boolean greaterThan(int a, int b) {
		return a > b;
	}

	private static boolean lessOrEqual(int a, int b) { return a <= b; }

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isNull(Object o) { return o == null; }

	/**
	 * Counts only units whose frame.team is constants[3], 18, and whose frame.state equals the
	 * argument.
	 */
	public static int countUnitsOfTypeAndState(int state) {
		int count = constants[0];

		for (Class_Unit unit : Class_Session.getInstance().entries) {
			if (isNotNull(unit) && equalTo(unit.frame.team, constants[3]) && equalTo(unit.frame.state, state))
			{ count++; }
		}
		return count;
	}

	public static int countNullUnits() {
		int count = constants[0];

		for (Class_Unit unit : Class_Session.getInstance().entries) {
			if (isNull(unit)) count++;
		}
		return count;
	}

	/**
	 * Returns 0 when bodyParts is null, the same as when it has no null places.
	 */
	public static int countNullSlots() {
		int count = constants[0];

		if (isNotNull(Class_Session.getInstance().bodyParts)) {
			for (Class_Unit unit : Class_Session.getInstance().bodyParts) {
				if (isNull(unit)) count++;
			}
			return count;
		}
		return count;
	}

	/**
	 * Returns the first actor in vector order whose data.team lies between 67 and 73 inclusive, or
	 * null.
	 */
	public static Class_Actor findActiveEntry() {
		for (int i = constants[0]; !greaterOrEqual(i, Class_Session.getInstance().actors.size()); i++) {
			Class_Actor actor = (Class_Actor) Class_Session.getInstance().actors.elementAt(i);
			if (greaterOrEqual(actor.data.team, constants[1]) && lessOrEqual(actor.data.team, constants[2]))
				return actor;
		}
		return null;
	}

	public static Class_Actor findEntryByKey(int team) {
		for (int i = constants[0]; !greaterOrEqual(i, Class_Session.getInstance().actors.size()); i++) {
			Class_Actor actor = (Class_Actor) Class_Session.getInstance().actors.elementAt(i);
			if (isNotNull(actor) && equalTo(actor.data.team, team))
				return actor;
		}
		return null;
	}

	/**
	 * Returns the first registry session whose info equals the current instance's info, or null.
	 */
	public static Class_Session currentSession() {
		for (int i = constants[0]; !greaterOrEqual(i, Class_SessionRegistry.sessions.size()); i++) {
			Class_Session session = (Class_Session) Class_SessionRegistry.sessions.elementAt(i);
			if (isNonZero(session.info.equals(Class_Session.getInstance().info)
					? 1 : 0))
				return session;
		}
		return null;
	}

	public static Class_UnitList collectUnitsOfKind(int slot) {
		Class_UnitList result = new Class_UnitList();

		for (Class_Unit unit : Class_Session.getInstance().entries) {
			if (isNotNull(unit) && equalTo(unit.frame.kind, slot)) result.addElement(unit);
		}
		return result;
	}

	public static Class_Unit findFirstUnitOfKind(int slot) {
		for (Class_Unit unit : Class_Session.getInstance().entries) {
			if (isNotNull(unit) && equalTo(unit.frame.kind, slot))
				return unit;
		}
		return null;
	}

	// Picks the unit of the team with the highest state.
	public static Class_Unit findHighestUnitOfTeam(int team) {
		Class_Unit result = null;
		// Starts at -1, but the first matching unit is taken anyway because result is null; later
		// units replace it only on a strictly higher state, so states 2, 5, 5 yield the first 5.
		int maxState = constants[4];

		for (Class_Unit unit : Class_Session.getInstance().entries) {
			if (isNotNull(unit) && equalTo(unit.frame.team, team) && (
					!isNotNull(result) ||
					greaterThan(unit.frame.state, maxState))) {
				result = unit;
				maxState = unit.frame.state;
			}
		}
		return result;
	}

	public static Class_SpareSlot findSlotById(int spareSlotId) {
		for (int i = constants[0]; !greaterOrEqual(i, Class_Session.getInstance().spareSlot.size()); ) {
			Class_SpareSlot spareSlot = (Class_SpareSlot) Class_Session.getInstance().spareSlot.elementAt(i);
			if (equalTo(spareSlot.id, spareSlotId))
				return spareSlot;
			i++;
		}
		return null;
	}

	/**
	 * Returns the rank of the first unit of that kind, or -1 from constants[4] when none exists.
	 */
	public static int findUnitIdByKind(int slot) {
		for (Class_Unit unit : Class_Session.getInstance().entries) {
			if (isNotNull(unit) && equalTo(unit.frame.kind, slot))
				return unit.rank;
		}
		return constants[4];
	}

	/**
	 * The argument is used as a team, so the highest-state unit of that team is dismissed by rank;
	 * with none, the controller is not called.
	 */
	public static void dismissUnit(int slot) {
		Class_Unit unit = findHighestUnitOfTeam(slot);

		if (isNull(unit)) {
			return;
		}

		Class_Controller.getInstance().dismissUnit(unit.rank);
	}

	public static boolean hasEntityOfKind(int team) {
		for (Class_Unit unit : Class_Session.getInstance().entries) {
			if (isNotNull(unit) && equalTo(unit.frame.kind, team)) return true;
		}
		return false;
	}

	/**
	 * Compares each collision's item.kind; hasItemWithCode does the same with item.code.
	 */
	public static boolean hasItemOfKind(int team) {
		for (int i = constants[0]; !greaterOrEqual(i, Class_Session.getInstance().collisions.size()); i++) {
			if (equalTo(((Class_Collision) Class_Session.getInstance().collisions.elementAt(i)).item.kind, team))
				return true;
		}
		return false;
	}

	public static boolean hasItemWithCode(int itemCode) {
		for (int i = constants[0]; !greaterOrEqual(i, Class_Session.getInstance().collisions.size()); i++) {
			if (equalTo(((Class_Collision) Class_Session.getInstance().collisions.elementAt(i)).item.code, itemCode))
				return true;
		}
		return false;
	}

	/**
	 * Index 0 is the loop start, 3 the team counted by countUnitsOfTypeAndState, 4 the not-found
	 * value, 5 the trailing teams anyTeamHasPower leaves out.
	 */
	private static int[] constants;

	static {
		Static.regClass(183);
		cinitclone();
	}

	private static void initConstants() {
		constants = new int[7];
		constants[0] = 0;
		// team range for an active entry
		constants[1] = 67;
		constants[2] = 73;
		constants[3] = 18;
		constants[4] = -1;
		constants[5] = 1;
		// power needed by a team
		constants[6] = 4;
	}

	public static void cinitclone() { initConstants(); }

	/**
	 * After this, any query throws on reading constants until cinitclone runs again.
	 */
	public static void clears() {
		constants = null;
	}
}
