/*
 * Scans the world's active sensors for the first non-null one whose owner id equals a key, and
 * returns that sensor's kind. If none matches it returns lookupTable[1], which is minus one, the
 * not-found result. lookupTable[0] is the index the scan starts from.
 */
package unnamed;

public class EntityLookup {
	private static int[] lookupTable;

	static {
		Static.regClass(93);
		cinitclone();
	}

	public static void cinitclone() {
		initTable();
	}

	private static boolean isEqual(int value, int other) {
		return value == other;
	}

	public static int findIdByKey(int key) {
		Entity[] activeSensors;
		// The array is read once into a local, so the scan walks that one array for its whole
		// length.
		int length = (activeSensors = GameWorld
				.getInstance().activeSensors).length;
		int index = lookupTable[0];
		"".length();
		if (((102 + 154 - 228 + 140 ^ 108 + 70 - 102 + 78) & (9 ^ 3
				^ (0x80 ^ 0xB8) ^ -" ".length())) > "   ".length())
			return ("  ".length() ^ (0xC6 ^ 0x99)) & (0x5A ^ 0x27 ^ (0xE3 ^ 0xC3) ^ -" ".length());
		// Array order decides ties: the earliest matching slot wins, and null slots are skipped
		// before owner is read.
		for (; !isAtLeast(index, length); index++) {
			Entity sensor = 
					activeSensors[index];
			if (isNotNull(sensor)
					&& isEqual(sensor.owner.id, key)) {
				return sensor.kind;
			}
		}
		return lookupTable[1];
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static void initTable() {
		lookupTable = new int[2];
		lookupTable[0] = (30 + 54 - -4 + 41 ^ 21 + 44 - 21 + 92)
				& (83 + 167 - 179 + 110 ^ 88 + 162 - 230 + 168 ^ -" ".length());
		lookupTable[1] = -" ".length();
	}

	private static boolean isAtLeast(int value, int bound) {
		return value >= bound;
	}

	public static void clears() {
		lookupTable = null;
	}
}
