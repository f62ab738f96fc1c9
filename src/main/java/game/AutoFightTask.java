/*
 * Keeps the character fighting on the map and zone it was on when the task was built. Each
 * update() hands a dead character to onDeath, travels back if away, and otherwise approaches and
 * attacks through AutoTask helpers. findTarget narrows the candidates with the per-map preference
 * list when that list applies, then takes the mob nearest the character.
 */
package game;

public class AutoFightTask extends AutoTask {
	static {
		Static.regClass(235);
		cinitclone();
	}

	private static int[] constants;
	private static String[] strings;

	private static boolean isNotPositive(int value) {
		return value <= 0;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	public static void cinitclone() {
		initConstants();
		initStrings();
	}

	@Override
	protected Mob findTarget(GameCharacter character, int offset, int level, GameCharacter lastTarget, boolean strict) {
		// Filtering only happens when AutoSettings.allowed is on and the current map's preferred
		// list is non-empty. The list is indexed by Navigator.flagMask, so that value must be a
		// valid index into preferredMobsByMap.
		if (isTrue(AutoSettings.allowed ? 1 : 0) && isPositive(AutoSettings.preferredMobsByMap[Navigator.flagMask].size())) {
			super.filterTargets(level, strict);
		}

		// The offset and lastTarget arguments are not used. The search is centred on the given
		// character's position.
		return super.findMobNear(character.posX, character.posY);
	}

	private static boolean isDifferent(int first, int second) {
		return first != second;
	}

	private static void initConstants() {
		constants = new int[5];
		constants[0] = 1;
		constants[1] = -1;
		constants[2] = 0;
		constants[3] = 8;
		constants[4] = 2;
	}

	private static void initStrings() {
		strings = new String[constants[0]];
		strings[constants[2]] = "Tự đánh";
	}

	private static boolean isEqual(int first, int second) {
		return first == second;
	}

	public AutoFightTask() {
		super.reset();
		homeMapId = Navigator.flagMask;
		homeZoneId = Navigator.dirty;
	}

	private static boolean isTrue(int value) {
		return value != 0;
	}

	@Override
	public void update() {
		if (isNotPositive(GameCharacter.getInstance().currentHealth)) {
			// constants[0] is 1, so onDeath receives true.
			super.onDeath(constants[0] != 0);
			return;
		}

		if (isEqual(Navigator.flagMask, homeMapId) && !isDifferent(Navigator.dirty, homeZoneId)) {
			// chooseAction is evaluated separately for the approach and the attack calls. Both use
			// offset constants[1], which is -1.
			super.approachTarget(constants[1], super.chooseAction(constants[0] != 0, GameCharacter.isLooping, GameCharacter.enabled));
			super.attackTarget(constants[1], super.chooseAction(constants[0] != 0, GameCharacter.isLooping, GameCharacter.enabled));
			return;
		}

		goToMapZone(homeMapId, homeZoneId);
	}

	@Override
	public String getName() {
		return strings[constants[2]];
	}

	public static void clears() {
		constants = null;
		strings = null;
	}
}
