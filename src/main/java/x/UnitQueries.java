/*
 * Answers lookups over the shared GameCharacter's unit arrays and lists: matches on data.game or
 * data.grounded, counts of empty slots, per-kind weights, regions, markers, links and a character
 * with the same animName. Each query scans in array or list order and returns the first match, a
 * collection or a count. Null slots in the unit arrays are skipped, and a miss gives null, false,
 * 0 or -1. dispatchUnit hands the lead unit's count to ActionService. The static initializer fills
 * consts through cinitclone, and every query reads consts.
 */
package x;

public class UnitQueries {

	/**
	 * consts[0] is 0 and consts[5] is 1, used as loop starts and as false and true; consts[4] is
	 * -1, the miss value. consts[1], consts[2], consts[3] and consts[6] are 67, 73, 18 and 4, the
	 * limits compared below.
	 */
	private static int[] consts;
	private static void initConstants() {
		consts = new int[7];
		consts[0] = (0xd ^ 0x53) & ~(0x4e ^ 0x10);
		consts[1] = 0x1c ^ 0x5f;
		consts[2] = 0xdd ^ 0x94;
		consts[3] = 89 + 17 - -32 + 5 ^ 145 + 124 - 255 + 143;
		consts[4] = -" ".length();
		consts[5] = " ".length();
		consts[6] = 0x10 ^ 0x60 ^ (0x5d ^ 0x29);
	}

	public UnitQueries() {
		super();
	}

	public static void cinitclone() {
		initConstants();
	}

	static {
		Static.regClass(183);
		cinitclone();
	}

	/**
	 * Returns the count of the first non-null unit whose data.game equals itemId, or -1 when none
	 * matches.
	 */
	public static int findUnitValue(int itemId) {
		Unit[] units;
		int j = (units = GameCharacter.getInstance().activeHitboxes).length;
		int i = consts[0];
		"".length();
		if (-(124 + 32 - 23 + 57 ^ 173 + 113 - 171 + 71) >= 0) {
			return (161 + 96 - 100 + 38 ^ 36 + 85 - -2 + 33)
					& (134 + 57 - 125 + 154 ^ 105 + 106 - 152 + 72 ^ -" ".length());
		}
		while (!atLeast(i, j)) {
			Unit ht = units[i];
			if (isNotNull(ht) && same(ht.data.game, itemId))
				return ht.count;
			i++;
		}
		return consts[4];
	}

	private static boolean atLeast(int paramInt1, int paramInt2) {
		return paramInt1 >= paramInt2;
	}

	private static boolean same(int paramInt1, int paramInt2) {
		return paramInt1 == paramInt2;
	}

	/**
	 * Applies the same test as findUnitValue but returns a boolean.
	 */
	public static boolean hasUnitOfKind(int itemId) {
		Unit[] units;
		int j = (units = GameCharacter.getInstance().activeHitboxes).length;
		int i = consts[0];
		"".length();
		if ("  ".length() > "  ".length())
			return ((162 + 78 - 99 + 85 ^ 106 + 131 - 63 + 16)
					& (0xb7 ^ 0x9f ^ (0x36 ^ 0x42) ^ -" ".length())
					& 1) != 0;
		while (!atLeast(i, j)) {
			Unit ht = units[i];
			if (isNotNull(ht) && same(ht.data.game, itemId))
				return consts[5] != 0;
			i++;
		}
		return consts[0] != 0;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	// Counts the empty slots of the secondary hitbox array.
	public static int countActive() {
		int i = consts[0];
		// A null hitboxes2 yields 0, the same as an array with no empty slots.
		if (isNotNull(GameCharacter.getInstance().hitboxes2)) {
			Unit[] units;
			int m = (units = GameCharacter.getInstance().hitboxes2).length;
			int l = consts[0];
			"".length();
			if ((0xa6 ^ 0xa2) <= 0)
				return (0x78 ^ 0x5f) & ~(0x92 ^ 0xb5);
			while (!atLeast(l, m)) {
				if (isNull(units[l]))
					i++;
				l++;
			}
		}
		return i;
	}

	private static boolean isNull(Object obj) {
		return obj == null;
	}

	private static boolean greater(int paramInt1, int paramInt2) {
		return paramInt1 > paramInt2;
	}

	/**
	 * Among non-null units whose data.grounded equals key, returns the one with the largest
	 * data.invincible. The first match is taken whatever its value, and a later one replaces it
	 * only when strictly larger, so ties keep the earlier unit. Values 3, 5, 5 in array order
	 * select the second unit; with no match the result is null.
	 */
	public static Unit findLeadUnit(int key) {
		Unit ht = null;
		int j = consts[4];
		Unit[] units;
		int m = (units = GameCharacter.getInstance().activeHitboxes).length;
		int l = consts[0];
		"".length();
		if (null != null)
			return null;
		while (!atLeast(l, m)) {
			Unit ht2 = units[l];
			if (isNotNull(ht2) && same(ht2.data.grounded, key)
					&& (!isNotNull(ht) || greater(ht2.data.invincible, j))) {
				ht = ht2;
				j = ht2.data.invincible;
			}
			l++;
		}
		return ht;
	}

	/**
	 * Returns the first match on data.game, or null.
	 */
	public static Unit findUnit(int unitId) {
		Unit[] units;
		int j = (units = GameCharacter.getInstance().activeHitboxes).length;
		int i = consts[0];
		"".length();
		if (-" ".length() > ((0x48 ^ 0x29) & ~(0x70 ^ 0x11)))
			return null;
		while (!atLeast(i, j)) {
			Unit ht = units[i];
			if (isNotNull(ht) && same(ht.data.game, unitId))
				return ht;
			i++;
		}
		return null;
	}

	/**
	 * Returns all matches in array order, or an empty list rather than null when nothing matches.
	 */
	public static ObjectList collectUnits(int unitId) {
		ObjectList result = new ObjectList();
		Unit[] units;
		int l = (units = GameCharacter.getInstance().activeHitboxes).length;
		int k = consts[0];
		"".length();
		if ("  ".length() >= (0x80 ^ 0x84))
			return null;
		while (!atLeast(k, l)) {
			Unit ht = units[k];
			if (isNotNull(ht) && same(ht.data.game, unitId))
				result.addElement(ht);
			k++;
		}
		return result;
	}

	/**
	 * Counts units whose data.grounded is 18 and whose data.invincible equals value.
	 */
	public static int countUnitsWithValue(int value) {
		int count = consts[0];
		Unit[] units;
		int j = (units = GameCharacter.getInstance().activeHitboxes).length;
		int i = consts[0];
		"".length();
		if ((0x85 ^ 0x81) == 0)
			return (0x26 ^ 0) & ~(0x76 ^ 0x50);
		while (!atLeast(i, j)) {
			Unit ht = units[i];
			if (isNotNull(ht) && same(ht.data.grounded, consts[3])
					&& same(ht.data.invincible, value))
				count++;
			i++;
		}
		return count;
	}

	/**
	 * Returns the first region whose body.grounded lies from 67 to 73, both ends included, or
	 * null. bodyShape's size is read again on every pass.
	 */
	public static Region findActiveRegion() {
		int i = consts[0];
		"".length();
		if ((0x2b ^ 0x2f) < "   ".length())
			return null;
		while (!atLeast(i, GameCharacter.getInstance().bodyShape.size())) {
			Region region = (Region) GameCharacter.getInstance().bodyShape
					.elementAt(i);
			if (atLeast(region.body.grounded, consts[1])
					&& atMost(region.body.grounded, consts[2]))
				return region;
			i++;
		}
		return null;
	}

	private static boolean atMost(int paramInt1, int paramInt2) {
		return paramInt1 <= paramInt2;
	}

	/**
	 * Adds frameIndex2 for each matching unit facing left and 1 for each other match. Two units of
	 * the kind, one facing left with frameIndex2 5 and one not, sum to 6.
	 */
	public static int sumUnitWeight(int kind) {
		Unit[] items = GameCharacter.getInstance().activeHitboxes;
		int total = consts[0];
		int i = consts[0];
		"".length();
		if ((91 + 51 - 82 + 69 ^ 75 + 65 - 9 + 1) <= 0)
			return (0x78 ^ 0x2a ^ (0x51 ^ 0x46))
					& (0x79 ^ 0xa ^ (0x5d ^ 0x6b) ^ -" ".length());
		while (!atLeast(i, items.length)) {
			if (isNotNull(items[i]) && same(items[i].data.game, kind))
				if (isTrue(items[i].data.facingLeft ? 1 : 0)) {
					total += items[i].frameIndex2;
					"".length();
					if ("   ".length() == 0)
						return (0x14 ^ 0x35) & ~(0x43 ^ 0x62);
				} else {
					total++;
				}
			i++;
		}
		return total;
	}

	private static boolean isTrue(int paramInt) {
		return paramInt != 0;
	}

	/**
	 * Checks kinds 0 to slotCount - 2, leaving the last kind out, and is true as soon as one kind
	 * sums to 4 or more. With slotCount 3 only kinds 0 and 1 are tested; slotCount 1 or less gives
	 * false. Each kind rescans the whole array.
	 */
	public static boolean hasFullSlot() {
		int i = consts[0];
		"".length();
		if (-(0xb3 ^ 0xb7) >= 0)
			return ((0x93 ^ 0x94) & ~(0x19 ^ 0x1e)) != 0;
		while (!atLeast(i, GameCharacter.slotCount - consts[5])) {
			if (atLeast(sumUnitWeight(i), consts[6]))
				return consts[5] != 0;
			i++;
		}
		return consts[0] != 0;
	}

	// Counts the empty slots of the active hitbox array.
	public static int countUnits() {
		int i = consts[0];
		Unit[] units;
		int j = (units = GameCharacter.getInstance().activeHitboxes).length;
		int k = consts[0];
		"".length();
		if (((0x51 ^ 0x70) & ~(0x72 ^ 0x53)) != 0)
			return (0x2a ^ 0x6b) & ~(0x43 ^ 2);
		while (!atLeast(k, j)) {
			if (isNull(units[k]))
				i++;
			k++;
		}
		return i;
	}

	/**
	 * Returns the first extraChannel entry whose id equals markerId, or null.
	 */
	public static Marker findMarker(int markerId) {
		int i = consts[0];
		"".length();
		if (-(0xa3 ^ 0xa6) >= 0)
			return null;
		while (!atLeast(i, GameCharacter.getInstance().extraChannel.size())) {
			Marker marker = (Marker) GameCharacter.getInstance().extraChannel
					.elementAt(i);
			if (same(marker.id, markerId))
				return marker;
			i++;
		}
		return null;
	}

	/**
	 * True when any Link in hitList has lastWalker.targetType equal to the argument; hasLinkFrom
	 * tests lastWalker.lastWalker instead.
	 */
	public static boolean hasLinkTo(int targetType) {
		int i = consts[0];
		"".length();
		if (-(0xda ^ 0xbb ^ (0x3f ^ 0x5b)) >= 0)
			return ((0x18 ^ 8 ^ (0x47 ^ 0x77))
					& (51 + 47 - -26 + 6 ^ 3 + 42 - -114 + 3
							^ -" ".length())) != 0;
		while (!atLeast(i, GameCharacter.getInstance().hitList.size())) {
			Link spec = (Link) GameCharacter.getInstance().hitList
					.elementAt(i);
			if (same(spec.lastWalker.targetType, targetType))
				return consts[5] != 0;
			i++;
		}
		return consts[0] != 0;
	}

	public static boolean hasLinkFrom(int targetType) {
		int i = consts[0];
		"".length();
		if (-" ".length() >= "   ".length())
			return ((0x45 ^ 0x29 ^ (6 ^ 9))
					& (0xb4 ^ 0x88 ^ (0xc3 ^ 0x9c) ^ -" ".length())
					& 1) != 0;
		while (!atLeast(i, GameCharacter.getInstance().hitList.size())) {
			Link spec = (Link) GameCharacter.getInstance().hitList
					.elementAt(i);
			if (same(spec.lastWalker.lastWalker, targetType))
				return consts[5] != 0;
			i++;
		}
		return consts[0] != 0;
	}

	/**
	 * Requests only the unit findLeadUnit picks, the match with the largest data.invincible, by
	 * its count. Nothing is requested when no unit matches.
	 */
	public static void dispatchUnit(int itemId) {
		Unit leader = findLeadUnit(itemId);
		if (isNull(leader))
			return;
		ActionService service = ActionService.getInstance();
		service.request(leader.count);
	}

	/**
	 * Returns the first non-null region whose body.grounded equals regionId, or null.
	 */
	public static Region findRegionById(int regionId) {
		int i = consts[0];
		"".length();
		if ((0x71 ^ 0x1c ^ (0x7f ^ 0x16)) > (0xc2 ^ 0x9d ^ (0x74 ^ 0x2f)))
			return null;
		while (!atLeast(i, GameCharacter.getInstance().bodyShape.size())) {
			Region region = (Region) GameCharacter.getInstance().bodyShape
					.elementAt(i);
			if (isNotNull(region) && same(region.body.grounded, regionId))
				return region;
			i++;
		}
		return null;
	}

	/**
	 * Returns the first entry of World.characters whose animName equals the shared character's
	 * animName, or null.
	 */
	public static GameCharacter currentState() {
		int i = consts[0];
		"".length();
		if (((0x9e ^ 0xc6) & ~(0xce ^ 0x96)) > 0)
			return null;
		while (!atLeast(i, World.characters.size())) {
			GameCharacter ref = (GameCharacter) World.characters.elementAt(i);
			if (isTrue(ref.animName.equals(GameCharacter.getInstance().animName)
					? 1
					: 0))
				return ref;
			i++;
		}
		return null;
	}

	/**
	 * cinitclone must refill consts before any query runs again.
	 */
	public static void clears() {
		consts = null;
	}

}
