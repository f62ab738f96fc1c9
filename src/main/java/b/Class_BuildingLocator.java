/*
 * Finds buildings in Class_World.buildings relative to the player's position and acts on the one
 * it finds. Both finders scan the list once, keep the candidate closest to the player and return
 * null when nothing matches. On equal distances the earlier building wins, because only a strictly
 * smaller distance replaces the current pick. canReach, focusUnit and commandUnit all go through
 * findUnitByCode, so they act on the nearest building of the requested type code. Focusing moves
 * the camera, stores the building on the player and selects its type in the controller;
 * commandUnit then also sends a command.
 */
package b;

public class Class_BuildingLocator {
	private static final int KA_A = 0;
	private static final int KA_B = 1;
	private static final int KA_C = 2;
	private static final int KA_D = 3;
	/**
	 * Index KA_A is zero and KA_B is one; booleans are read as consts[...] != 0, so KA_A yields
	 * false and KA_B yields true.
	 */
	private static int[] consts;

	static {
		Static.regClass(310);
		cinitclone();
	}

	private static boolean equalTo(final int a, final int b) {
		return a == b;
	}

	/**
	 * True only when a building of this type exists and the nearest one is within 50 distance
	 * units of the player, so 50.0 passes and 50.1 fails; no match gives false.
	 */
	public static boolean canReach(final int defCode) {
		final Class_Building b = findUnitByCode(defCode);
		if (isNull(b)) {
			return consts[KA_A] != 0;
		}
		// compareRanks returns -1, 0 or 1, so notPositive accepts both shorter distances and
		// exactly 50.
		if (notPositive(compareRanks(Class_MathUtil.distance(Class_Player.getInstance().posX, Class_Player.getInstance().posY, b.posX, b.posY), 50.0d))) {
			return consts[KA_B] != 0;
		}
		return consts[KA_A] != 0;
	}

	public static void cinitclone() {
		initTable();
	}

	private static boolean atLeast(int arg0, int arg1) {
		return arg0 >= arg1;
	}

	private static boolean isNull(final Object obj) {
		return obj == null;
	}

	private static int compareValues(final double d01, final double d02) {
		return (d01<d02)?-1:((d01==d02)?0:1);
	}

	private static void initTable() {
		consts = new int[4];
		consts[KA_A] = (0x47 ^ 0xD) & ~(0x47 ^ 0xD);
		consts[KA_B] = " ".length();
		consts[KA_C] = 0x29 ^ 0x2E;
		consts[KA_D] = 0x34 ^ 0x3C;
	}

	private static boolean isNegative(final int n) {
		return n < 0;
	}

	private static boolean notNull(final Object o) {
		return o != null;
	}

	/**
	 * Does nothing when no building has this type code; otherwise the nearest one is scrolled to,
	 * made the player's current building, and its type is selected.
	 */
	public static void focusUnit(final int defCode) {
		final Class_Building b = findUnitByCode(defCode);
		if (isNull(b)) {
			return;
		}
		Class_Camera.scrollToPosition(b.posX, b.posY);
		"".length();
		Class_Player.getInstance().building = b;
		Class_GameController.getInstance().selectType(b.def.typeCode);
	}

	/**
	 * Returns the nearest building whose type code equals consts[KA_C] or consts[KA_D]; the first
	 * clause is a negated inequality, which means equality.
	 */
	public static Class_Building findNearestUnit() {
		Class_Building result = null;
		int i = consts[KA_A];
		"".length();
		if(0 <= -" ".length()) {
			return null;
		}
		while(!atLeast(i, Class_World.buildings.size())) {
			final Class_Building cur = (Class_Building)Class_World.buildings.elementAt(i);
			// While result is null the first match is taken unconditionally; after that, the
			// distance to the current best is recomputed for each candidate.
			if (notNull(cur) && (!notEqual(cur.def.typeCode, consts[KA_C]) || equalTo(cur.def.typeCode, consts[KA_D])) && (isNull(result) || notNull(result) && isNegative(compareDistances(Class_MathUtil.distance(Class_Player.getInstance().posX, Class_Player.getInstance().posY, cur.posX, cur.posY), Class_MathUtil.distance(Class_Player.getInstance().posX, Class_Player.getInstance().posY, result.posX, result.posY))))) {
				result = cur;
			}
			++i;
		}
		return result;
	}

	private static boolean notPositive(final int n) {
		return n <= 0;
	}

	public static Class_Building findUnitByCode(final int defCode) {
		Class_Building result = null;
		int i = consts[KA_A];
		"".length();
		if("   ".length() < -" ".length()) {
			return null;
		}
		while (!atLeast(i, Class_World.buildings.size())) {
			final Class_Building cur = (Class_Building)Class_World.buildings.elementAt(i);
			if (notNull(cur) && equalTo(cur.def.typeCode, defCode) && (isNull(result) || notNull(result) && isNegative(compareValues(Class_MathUtil.distance(Class_Player.getInstance().posX, Class_Player.getInstance().posY, cur.posX, cur.posY), Class_MathUtil.distance(Class_Player.getInstance().posX, Class_Player.getInstance().posY, result.posX, result.posY))))) {
				result = cur;
			}
			++i;
		}
		return result;
	}

	private static boolean notEqual(final int a, final int b) {
		return a != b;
	}

	private static int compareDistances(final double d01, final double d02) {
		return (d01<d02)?-1:((d01==d02)?0:1);
	}

	private static int compareRanks(final double d01, final double d02) {
		return (d01<d02)?-1:((d01==d02)?0:1);
	}

	/**
	 * Behaves like focusUnit, then sends command byte 0 (consts[KA_A]) for defCode at the given
	 * position; nothing is sent when no building matches.
	 */
	public static void commandUnit(final int defCode, final int posX, final int posY) {
		final Class_Building b = findUnitByCode(defCode);
		if (isNull(b)) {
			return;
		}
		Class_Camera.scrollToPosition(b.posX, b.posY);
		"".length();
		Class_Player.getInstance().building = b;
		Class_GameController.getInstance().selectType(b.def.typeCode);
		Class_GameController.getInstance().sendCommand((byte)consts[KA_A], defCode, posX, posY);
	}

	public static void clears() {
		consts = null;
	}
}
