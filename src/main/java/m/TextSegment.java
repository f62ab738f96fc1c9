package m;

/**
 * One piece of a list's text (the element type of ListInfo.parts). Nothing in the program reads
 * or fills its members, so it has none.
 */
public final class TextSegment {

	/**
	 * Empty, because the class keeps no static state to set up.
	 */
	public static void cinitclone() {
	}

	public static void clears() {
	}
}
