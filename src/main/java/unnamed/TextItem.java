/*
 * A positioned piece of text tied to a page number and an entity. text starts as the one entry of
 * texts, the empty string, read through the same index used to store it.
 */
package unnamed;

public final class TextItem {
	private static String[] texts;
	private static int[] indexes;
	/**
	 * This initializer reads the static tables, so constructing an instance after clears throws
	 * NullPointerException.
	 */
	public String text = TextItem.texts[TextItem.indexes[0]];
	public int x;
	public int y;
	public int pageNumber;
	public Entity entity;

	static {
		Static.regClass(107);
		cinitclone();
	}

	private static void initIndexes() {
		indexes = new int[2];
		indexes[0] = (0x2B ^ 0x69) & ~(0xC6 ^ 0x84);
		indexes[1] = " ".length();
	}

	private static boolean isLess(int value, int bound) {
		return value < bound;
	}

	/**
	 * Indexes must come first, since initTexts sizes and fills its array from them.
	 */
	public static void cinitclone() {
		initIndexes();
		initTexts();
	}

	private static void initTexts() {
		texts = new String[indexes[1]];
		texts[indexes[0]] = "";
	}

	public static void clears() {
		texts = null;
		indexes = null;
	}
}
