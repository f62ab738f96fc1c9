/*
 * Allocates an empty Slot array whose length is chosen by a variant number from 0 to 3. The
 * lengths come from a static table that cinitclone() fills when the class loads.
 */
package game;

public final class SlotTable {
	static {
		Static.regClass(0x122);
		cinitclone();
	}

	public Slot[] slots;

	private static int[] constants;

	/**
	 * Variants 1, 2 and 3 match constants[1], [3] and [5], which are the lengths of one, two and
	 * three spaces. Variant 3 reuses constants[3] and so gets a length of 2. Any other variant
	 * leaves slots null, and the cells of a built array stay null until something stores into
	 * them.
	 */
	public SlotTable(int variant) {
		if (isZero(variant)) {
			slots = new Slot[constants[0]];
		}
		if (isEqual(variant, constants[1])) {
			slots = new Slot[constants[2]];
		}
		if (isEqual(variant, constants[3])) {
			slots = new Slot[constants[4]];
		}
		if (isEqual(variant, constants[5])) {
			slots = new Slot[constants[3]];
		}
	}

	public static void clears() {
		constants = null;
	}

	private static void initConstants() {
		constants = new int[6];
		constants[0] = 84 + 119 - 27 + 26 ^ 160 + 100 - 206 + 140;
		constants[1] = " ".length();
		constants[2] = 0x40 ^ 0x52;
		constants[3] = "  ".length();
		constants[4] = 0x40 ^ 0x4a;
		constants[5] = "   ".length();
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	public static void cinitclone() {
		initConstants();
	}
}
