/*
 * Looks up an entry in the shared EntryStore by its frame's dirty value. The static block calls
 * Static.regClass, then cinitclone fills values, which findSlot reads for its start index and its
 * not-found result.
 */
package app;

public class EntryFinder {

	private static int[] values;

	static {
		Static.regClass(93);
		cinitclone();
	}

	public static void cinitclone() {

		initValues();

	}

	private static boolean isSameValue(int i, int i1) {

		return i == i1;
	}

	// Returns the rank of the first entry whose frame matches the key, or -1 when none does.
	public static int findSlot(int key) {
		Entry[] entries = EntryStore.getInstance().entries;
		int slot = values[0];
		if (false) {
			return ("  ".length() ^ (0xc6 ^ 0x99)) & (0x5a ^ 0x27 ^ (0xe3 ^ 0xc3) ^ -" ".length());
		}
		// Null slots are skipped and the first match wins, so when several entries share the key
		// the lowest-indexed one's rank is returned.
		for (int length = entries.length; !isAtOrAbove(slot, length); ++slot) {
			Entry entry = entries[slot];
			if (isPresent(entry) && isSameValue(entry.frame.dirty, key)) {
				return entry.rank;
			}
		}
		return values[1];
	}

	private static boolean isPresent(Object o) {

		return o != null;
	}

	private static void initValues() {
		values = new int[2];
		values[0] = (30 + 54 - -4 + 41 ^ 21 + 44 - 21 + 92) & (83 + 167 - 179 + 110 ^ 88 + 162 - 230 + 168 ^ -" ".length());
		values[1] = -" ".length();

	}

	private static boolean isAtOrAbove(int i, int i1) {

		return i >= i1;
	}

	public static void clears() {

		// findSlot throws on the null table until cinitclone runs again.
		values = null;

	}

}
