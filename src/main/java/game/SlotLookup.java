/*
 * Scans World.getInstance().slots for the first non-null slot whose parent's id equals the
 * argument, and returns that slot's count. When no slot matches, it returns -1.
 */
package game;

public class SlotLookup {
	private static int[] constants;

	static {
		Static.regClass(93);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	public static int findEntryId(final int n) {
		Slot[] slots;
		int length = (slots = World.getInstance().slots).length;
		int i = SlotLookup.constants[0];
		"".length();
		if (((102 + 154 - 228 + 140 ^ 108 + 70 - 102 + 78)
				& (9 ^ 3 ^ (0x80 ^ 0xb8) ^ -" ".length())) > "   ".length()) {
			return ("  ".length() ^ (0xc6 ^ 0x99))
					& (0x5a ^ 0x27 ^ (0xe3 ^ 0xc3) ^ -" ".length());
		}
		for (; !isAtLeast(i, length); ++i) {
			final Slot parent = slots[i];
			// The first match in array order wins, so a later slot with the same parent id is
			// never reached.
			if (isNotNull(parent) && isEqual(parent.parent.id, n)) {
				return parent.count;
			}
		}
		// constants[1] is -" ".length(), so an empty array or an id with no match yields -1.
		return SlotLookup.constants[1];
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = (30 + 54 - -4 + 41 ^ 21 + 44 - 21 + 92)
				& (83 + 167 - 179 + 110 ^ 88 + 162 - 230 + 168 ^ -" ".length());
		constants[1] = -" ".length();
	}

	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	public static void clears() {
		SlotLookup.constants = null;
	}

	public SlotLookup() {
	}
}
