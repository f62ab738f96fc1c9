/*
 * Automates fighting. Each update first ends the task when the main character's frameOffset is 0
 * or below. While the collision mask and direction equal those captured at construction, it calls
 * attack and then approach, each with -1 and its own pickTarget result. Otherwise it calls
 * restorePosition. The selectTarget override may call prepareAttack first, then always looks up
 * the target at the given character's position.
 */
package w;

public class AutoFightTask extends AutoTask {

	private static int constants[];
	private static String labels[];

	static {
		Static.regClass(235);
		cinitclone();
	}

	@Override
	protected Target selectTarget(GameChar character, int i, int j,
			GameChar other, boolean flag) {
		// GameConfig.pages is indexed by the current collision mask, which must be a valid index.
		// prepareAttack runs only when confirmed is set and that page is non-empty.
		if (isNonZero(GameConfig.confirmed ? 1 : 0)
				&& isPositive(GameConfig.pages[MapControl.collisionMask].size()))
			super.prepareAttack(j, flag);
		return super.findTargetAt(character.posX, character.posY);
	}

	@Override
	public void update() {
		if (isNotPositive(GameChar.getMain().frameOffset)) {
			// constants[0] is 1, so finish receives true, unlike AutoBuffTask's false.
			super.finish(constants[0] != 0);
			return;
		}
		if (isEqual(MapControl.collisionMask, savedCollisionMask)
				&& !isNotEqual(MapControl.direction, savedDirection)) {
			// pickTarget is called separately for attack and for approach, so the two calls can
			// get different targets.
			super.attack(constants[1], super.pickTarget(constants[0] != 0, GameChar.fixed,
					GameChar.enabled2));
			super.approach(constants[1], super.pickTarget(constants[0] != 0, GameChar.fixed,
					GameChar.enabled2));
			return;
		}
		restorePosition(savedCollisionMask, savedDirection);
	}

	@Override
	public String getName() {
		return labels[constants[2]];
	}

	public AutoFightTask() {
		super.reset();
		savedCollisionMask = MapControl.collisionMask;
		savedDirection = MapControl.direction;
	}

	private static boolean isNotPositive(int i) {
		return i <= 0;
	}

	static private void initConstants() {
		constants = new int[5];
		constants[0] = 1;
		constants[1] = -1;
		constants[2] = 0;
		constants[3] = 8;
		constants[4] = 2;
	}

	private static boolean isNotEqual(int i, int j) {
		return i != j;
	}

	private static boolean isEqual(int i, int j) {
		return i == j;
	}

	static public void cinitclone() {
		initConstants();
		initLabels();
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	static private void initLabels() {
		// constants[0] is 1 and constants[2] is 0, giving a one-slot array.
		labels = new String[constants[0]];
		labels[constants[2]] = "T\u1ef1 \u0111\u00e1nh";
	}

	public static void clears() {
		constants = null;
		labels = null;
	}
}
