/*
 * Scans the game's slot array for the first slot whose parent item has the given id, and returns
 * that slot's ticks, or -1 when no slot matches.
 */
package c;

public class Class_SlotLookup {
	private static int[] constants;

	static {
		Static.regClass(93);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	private static boolean isEqual(int first, int second) {
		return first == second;
	}

	public static int findValueById(int id) {
		Class_Slot[] slots = Class_Game.getInstance().slots;
		int length = slots.length;
		int index = constants[0];
		"".length();
		if (((102 + 154 - 228 + 140 ^ 108 + 70 - 102 + 78) & (9 ^ 3 ^ (0x80 ^ 0xb8) ^ -" ".length())) > "   ".length()) {
			return ("  ".length() ^ (0xc6 ^ 0x99)) & (0x5a ^ 0x27 ^ (0xe3 ^ 0xc3) ^ -" ".length());
		}
		for (; !isAtLeast(index, length); index++) {
			Class_Slot slot = slots[index];
			// Null slots are skipped, but a non-null slot must have a parent. The int id is
			// compared with the widened short itemId, so ids outside the short range never match.
			if ((isNotNull(slot)) && (isEqual(slot.parent.itemId, id))) {
				return slot.ticks;
			}
		}
		return constants[1];
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = (30 + 54 - -4 + 41 ^ 21 + 44 - 21 + 92) & (83 + 167 - 179 + 110 ^ 88 + 162 - 230 + 168 ^ -" ".length());
		constants[1] = -" ".length();
	}

	private static boolean isAtLeast(int first, int second) {
		return first >= second;
	}

	public static void clears() {
		constants = null;
	}
}
