/*
 * Holds a count, a level, a total and an owner stock, plus a label that starts as the empty string
 * taken from a static table.
 */
package game;

public final class Class_Record {

	public int count;
	public Class_Stock owner;
	public int level;
	public int total;

	/**
	 * This is read at construction, so creating a record after clears and before cinitclone throws
	 * NullPointerException.
	 */
	public String label = strings[indices[0]];

	private static String[] strings = null;
	private static int[] indices = null;

	static {
		Static.regClass(107);

		cinitclone();
	}

	public Class_Record() {}

	public static void cinitclone() {

		// Indices must come first because initStrings sizes and fills its array from them.
		initIndices();
		initStrings();
	}

	private static void initIndices() {

		indices = new int[2];
		indices[0] = 0;
		indices[1] = 1;
	}

	private static void initStrings() {

		strings = new String[indices[1]];
		strings[indices[0]] = "";
	}

	public static void clears() {

		strings = null;
		indices = null;
	}

	private static boolean isLess(int arg1, int arg2) {
		return arg1 < arg2;
	}
}
