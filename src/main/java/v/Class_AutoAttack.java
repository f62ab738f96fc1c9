package v;

/**
 * Fights only while on the map and zone recorded at construction, and heads back there when
 * elsewhere.
 */
public class Class_AutoAttack extends Class_AutoFeature {
	private static String[] strings;
	private static int[] indices;

	private static boolean isNotPositive(int v) { return v <= 0; }
	private static boolean isEqual(int a, int b) { return a == b; }
	private static boolean isNotEqual(int a, int b) { return a != b; }
	private static boolean isPositive(int v) { return v > 0; }

	public Class_AutoAttack() {
		super.init();
		homeMap = Class_MapInfo.mapId;
		homeZone = Class_MapInfo.zoneId;
	}

	@Override
	public void tick() {
		// Health of zero or below counts as dead, whatever map the character is on.
		if (isNotPositive(Class_Character.getInstance().health2)) {
			onDeath(indices[0] != 0);
		} else if (isEqual(Class_MapInfo.mapId, homeMap) && !isNotEqual(Class_MapInfo.zoneId, homeZone)) {
			approach(indices[1], chooseTarget(indices[0] != 0, Class_Character.blinkCursor, Class_Character.enabled));
			attack(indices[1], chooseTarget(indices[0] != 0, Class_Character.blinkCursor, Class_Character.enabled));
		} else {
			returnTo(homeMap, homeZone);
		}
	}

	@Override
	public String getLabel() { return strings[indices[2]]; }

	@Override
	protected Class_AttackTarget pickTarget(Class_Character actor, int rangeA, int rangeB, Class_Character target, boolean pickFirst) {
		// Targets are refreshed only when the auto flag is on and the current map has at least one
		// layer entry. Otherwise the nearest target comes from the existing set.
		if (isNonZero(Class_Settings.autoFlag ? 1 : 0) && isPositive(Class_Settings.layers[Class_MapInfo.mapId].size())) {
			super.updateTargets(rangeB, pickFirst);
		}
		return super.findNearest(actor.posX, actor.posY);
	}

	private static boolean isNonZero(int v) { return v != 0; }

	/**
	 * Values are 1, -1, 0, 8 and 2. This must run before initStrings, which sizes its array from
	 * indices[0].
	 */
	private static void initIndices() {
		indices = new int[5];
		indices[0] = " ".length();
		indices[1] = -" ".length();
		indices[2] = (0x2F ^ 0x7C) & ~(0x72 ^ 0x21);
		indices[3] = 0xF ^ 0x7;
		indices[4] = "  ".length();
	}

	private static void initStrings() {
		strings = new String[indices[0]];
		strings[indices[2]] = "T\u1EF1 \u0111\u00E1nh";
	}

	public static void cinitclone() {
		initIndices();
		initStrings();
	}

	public static void clears() {
		indices = null;
		strings = null;
	}

	static { Static.regClass(235); cinitclone(); }
}
