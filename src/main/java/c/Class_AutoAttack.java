/*
 * Drives automatic fighting tied to the map and zone that were current at construction. Each
 * update does one of three things: it passes a dead character to the base death handling, fights a
 * target picked by the base class while map and zone still match, or walks back to them.
 * cinitclone fills the static tables that clears empties, so it must run again before later use.
 */
package c;

public class Class_AutoAttack extends Class_AutoFeature {
	private static int[] numbers;
	private static String[] strings;
	static {
		Static.regClass(235);
		cinitclone();
	}
	public static void cinitclone() {
		initNumbers();
		initStrings();
	}
	public Class_AutoAttack() {
		super.init();
		// Pinning map and zone here lets update fight only while both still match.
		super.mapId = Class_MapState.mapId;
		super.zoneId = Class_MapState.zoneId;
	}
	private static boolean isTrue(final int n) {
		return n != 0;
	}
	@Override
	public void update() {
		if (isNotPositive(Class_Character.getInstance().hp)) {
			// numbers[0] is 1, so onDeath gets true.
			super.onDeath(Class_AutoAttack.numbers[0] != 0);
			return;
		}
		if (equal(Class_MapState.mapId, super.mapId) && !differs(Class_MapState.zoneId, super.zoneId)) {
			// numbers[1] is -1; findTarget runs once for the move and again for the attack.
			super.moveToTarget(Class_AutoAttack.numbers[1], super.findTarget(Class_AutoAttack.numbers[0] != 0, Class_Character.nearbyMobs, Class_Character.focused));
			super.attack(Class_AutoAttack.numbers[1], super.findTarget(Class_AutoAttack.numbers[0] != 0, Class_Character.nearbyMobs, Class_Character.focused));
			return;
		}
		this.returnTo(super.mapId, super.zoneId);
	}
	private static boolean equal(final int n, final int n2) {
		return n == n2;
	}
	private static boolean differs(final int n, final int n2) {
		return n != n2;
	}
	private static boolean isNotPositive(final int n) {
		return n <= 0;
	}
	private static void initNumbers() {
		Class_AutoAttack.numbers = new int[5];
		Class_AutoAttack.numbers[0] = " ".length();
		Class_AutoAttack.numbers[1] = -" ".length();
		Class_AutoAttack.numbers[2] = (0x2f ^ 0x7c) & ~(0x72 ^ 0x21);
		Class_AutoAttack.numbers[3] = 0xf ^ 7;
		Class_AutoAttack.numbers[4] = "  ".length();
	}
	private static boolean isPositive(final int n) {
		return n > 0;
	}
	// Follows the configured path of the current map when one is set
	@Override
	protected Class_Waypoint nextWaypoint(final Class_Character character, final int index, final int pathIndex, final Class_Character target, final boolean reverse) {
		// paths is indexed by map id, so that id must fall inside the array; the nearest waypoint
		// is returned whether or not a preset path was applied.
		if (isTrue(Class_AutoConfig.pathEnabled ? 1 : 0) && isPositive(Class_AutoConfig.paths[Class_MapState.mapId].size())) {
			super.usePresetPath(pathIndex, reverse);
		}
		return super.waypointAt(character.x, character.y);
	}
	@Override
	public String getName() {
		return Class_AutoAttack.strings[Class_AutoAttack.numbers[2]];
	}
	private static void initStrings() {
		Class_AutoAttack.strings = new String[Class_AutoAttack.numbers[0]];
		Class_AutoAttack.strings[Class_AutoAttack.numbers[2]] = "T\u1ef1 \u0111\u00e1nh";
	}
	public static void clears() {
		Class_AutoAttack.numbers = null;
		Class_AutoAttack.strings = null;
	}
}
