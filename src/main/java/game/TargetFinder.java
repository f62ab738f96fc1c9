/*
 * Looks up world objects near the player and acts on them. findTarget scans WorldState.objects for
 * the object of a given type id that is nearest the player in straight-line distance, and
 * isInRange, moveTo and attack all build on it. nearestTarget runs the same scan for two fixed
 * type ids held in constants. moveTo and attack walk the Navigator to the target, store it as the
 * player's collisionShape and select its type, and attack then also performs an action on it.
 */
package game;

public class TargetFinder {
	private static int[] constants;

	static {
		Static.regClass(310);
		cinitclone();
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	public static boolean isInRange(int targetType) {
		WorldObject target = findTarget(targetType);
		if (isNull(target)) {
			// With no target of that type the answer is the constants[0] flag, the same value used
			// as the default below.
			return constants[0] != 0;
		}

		boolean value = constants[0] != 0;
		double distance = MathUtil.distance(Player.getInstance().posX,
				Player.getInstance().posY, target.posX, target.posY);
		// The target counts as in range when its distance is 50 or less. constants[1] is one, so
		// the result is then true.
		if (isNonPositive(compareScore(distance, 50.0))) {
			value = constants[1] != 0;
		}

		return value;
	}

	public static void cinitclone() {
		initConstants();
	}

	private static boolean atLeast(int a, int b) {
		return a >= b;
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	private static int compareDistance(double a, double b) {
		return a < b ? -1 : (a == b ? 0 : 1);
	}

	private static void initConstants() {
		constants = new int[4];
		constants[0] = (0x44 ^ 8) & ~(0x4f ^ 3);
		constants[1] = " ".length();
		constants[2] = 0x29 ^ 0x2e;
		constants[3] = 0x6a ^ 0x62;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static boolean isSet(Object value) {
		return value != null;
	}

	public static void moveTo(int targetType) {
		WorldObject target = findTarget(targetType);
		if (isNull(target)) {
			return;
		}

		Navigator.moveTo(target.posX, target.posY);
		Player.getInstance().collisionShape = target;
		ActionManager.getInstance().selectType(target.info.typeId);
	}

	public static WorldObject nearestTarget() {
		WorldObject target = null;

		// A candidate replaces the current pick when its type id matches constants[2] or
		// constants[3] and it is strictly closer to the player. On equal distances the earlier
		// object in the list wins.
		for (int i = constants[0]; !atLeast(i, WorldState.objects.size()); ++i) {
			WorldObject candidate;
			if (isSet(candidate = (WorldObject) WorldState.objects.elementAt(i))
					&& (!notEqual(candidate.info.typeId, constants[2])
							|| isEqual(candidate.info.typeId, constants[3]))
					&& (!isSet(target) || isSet(target)
							&& isNegative(compareAngle(
									MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY,
											candidate.posX, candidate.posY),
									MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY,
											target.posX, target.posY))))) {
				target = candidate;
			}
		}

		return target;
	}

	private static boolean isNonPositive(int value) {
		return value <= 0;
	}

	public static WorldObject findTarget(int targetType) {
		WorldObject target = null;

		for (int i = constants[0]; !atLeast(i, WorldState.objects.size()); ++i) {
			WorldObject candidate;
			// The current pick's distance is recomputed on every comparison. Strict less-than
			// keeps the first of several equally distant objects.
			if (isSet(candidate = (WorldObject) WorldState.objects.elementAt(i))
					&& isEqual(candidate.info.typeId, targetType)
					&& (!isSet(target) || isSet(target) && isNegative(compareDistance(
							MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY,
									candidate.posX, candidate.posY),
							MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, target.posX,
									target.posY))))) {
				target = candidate;
			}
		}

		return target;
	}

	private static boolean notEqual(int a, int b) {
		return a != b;
	}

	private static int compareAngle(double a, double b) {
		return a < b ? -1 : (a == b ? 0 : 1);
	}

	private static int compareScore(double a, double b) {
		return a < b ? -1 : (a == b ? 0 : 1);
	}

	public static void attack(int targetType, int dx, int dy) {
		WorldObject target = findTarget(targetType);
		if (isNull(target)) {
			return;
		}

		Navigator.moveTo(target.posX, target.posY);
		Player.getInstance().collisionShape = target;
		ActionManager.getInstance().selectType(target.info.typeId);
		// perform receives constants[0] as its byte argument, along with the type and the dx, dy
		// offsets.
		ActionManager.getInstance().perform((byte) constants[0], targetType, dx, dy);
	}

	public static void clears() {
		constants = null;
	}
}
