package game;

public class Class_AutoKill extends Class_Feature {
	private int variant;

	@Override
	public void perform() {
		if (isNonZero(isBlocked(Class_Character.getInstance()) ? 1 : 0)) {
			super.finish(intConstants[0] != 0);
		} else {
			if (isEqual(Class_World.coins, key)
					&& (!isZero(game ? 1 : 0) || !notEqual(
							Class_World.direction, invincible))) {
				int ms = super.resolve(intConstants[0] != 0, Class_Character.flying,
						Class_Character.freezeFlag);
				super.apply(variant, ms);
				super.send(intConstants[1], ms);
				return;
			}
			super.fallback(key, invincible);
		}
	}

	private static String[] messages;

	public Class_AutoKill(int variant, int k, int h) {
		init();
		this.variant = variant;
		key = k;
		invincible = h;
		game = Class_World.isUnmappedKey(k);
	}

	@Override
	public String getName() {
		return messages[intConstants[2]];
	}

	private static boolean notEqual(int paramInt1, int paramInt2) {
		return paramInt1 != paramInt2;
	}

	private static boolean isEqual(int paramInt1, int paramInt2) {
		return paramInt1 == paramInt2;
	}

	private static boolean isZero(int paramInt) {
		return paramInt == 0;
	}

	private static boolean isNonZero(int paramInt) {
		return paramInt != 0;
	}

	private static void initMessages() {
		messages = new String[intConstants[0]];
		messages[intConstants[2]] = "Auto tàn sát";
	}

	private static int[] intConstants;

	private static void initIntConstants() {
		intConstants = new int[4];
		intConstants[0] = (" ".length());
		intConstants[1] = (-" ".length());
		intConstants[2] = (" ".length() & (" ".length() ^ -" ".length()));
		intConstants[3] = ("  ".length());
	}

	public static void clears() {
		messages = null;
		intConstants = null;
	}

	public static void cinitclone() {
		initIntConstants();
		initMessages();
	}

	static {
		Static.regClass(19);

		cinitclone();
	}
}
