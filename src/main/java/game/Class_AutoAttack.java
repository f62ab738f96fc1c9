/*
 * Runs one automatic attack step on each tick for the character from
 * Class_Character.getInstance(), as long as it stays where the task started. The constructor
 * records the navigator's ammo and direction values. Each tick compares them with the current
 * ones: if both still match, it attacks and casts on a picked target, otherwise it calls goBack to
 * return. A character whose hopCount is not positive stops the task. The static block fills the
 * number and string tables, and clears releases them.
 */
package game;

public class Class_AutoAttack extends Class_AutoTask {
	private static int[] numbers;
	private static String[] strings;
	
	static {
		Static.regClass(235);
		cinitclone();
	}
	
    private static boolean isNonPositive(int i) {
		return i <= 0 ;
	}
	
    private static boolean isPositive(int i) {
		return i > 0;
	}
	public static void cinitclone() {
		initNumbers();
		initStrings();
	}
	
	protected Class_Target selectTarget(Class_Character character, int index, int spot, Class_Character other,
			boolean flag) {
		if (
				isNonZero(Class_Settings.alwaysOnTop ? 1 : 0)
				&& 
				isPositive(Class_Settings.buckets[Class_Navigator.ammo]
						.size())
				) {
			// The spot changes only when alwaysOnTop is set and the bucket indexed by the current
			// ammo value is non-empty. In either case the nearest target to the character's
			// position is returned.
			super.changeSpot(spot, flag);
		}
		return super.findNearest(character.posX2, character.posY2);
	}
	
	private static boolean notEqual(int left, int right) {
		return left != right;
	}

	private static void initNumbers() {
		numbers = new int[5];
		// numbers[0] is 1 and numbers[1] is -1, both taken from the length of a one-character
		// string.
		numbers[0] = " ".length();
		numbers[1] = -" ".length();
		numbers[2] = (0x2F ^ 0x7C) & ~(0x72 ^ 0x21);
		numbers[3] = 8;
		numbers[4] = " ".length() + " ".length();
	}

	private static void initStrings() {
		// The array size and the slot index both come from numbers, so initNumbers must run first,
		// which cinitclone ensures.
		strings = new String[numbers[0]];
		strings[numbers[2]] = "Tự đánh";
	}

	private static boolean equal(int left, int right) {
		return left == right;
	}

	public Class_AutoAttack() {
		super.reset();
		startAmmo = Class_Navigator.ammo;
		startDirection = Class_Navigator.direction;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}
    
	public void tick() {
		if (isNonPositive(Class_Character.getInstance().hopCount)) {
			// numbers[0] is 1, so this passes true to stop.
			super.stop(numbers[0] != 0);
			return;
		} 
		
		if (equal(Class_Navigator.ammo, startAmmo) && !notEqual(Class_Navigator.direction, startDirection)) {
			// Both calls pass numbers[1], which is -1, and each call picks its own target through
			// pickTarget.
			super.attackTarget(numbers[1], super.pickTarget(numbers[0] != 0, Class_Character.bossMode, Class_Character.enabled));
			super.skillTarget(numbers[1], super.pickTarget(numbers[0] != 0, Class_Character.bossMode, Class_Character.enabled));
		} else {
			goBack(startAmmo, startDirection);
		}
	}
	
	public String getName() {
		return strings[numbers[2]];
	}

	public static void clears() {
		numbers = null;
		strings = null;
	}
}
