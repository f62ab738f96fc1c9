/*
 * Scans the world's stock buffer from slot 0 for the first non-null stock whose owner key equals
 * the given key, and returns that stock's count. It returns -1 when nothing matches or the buffer
 * is empty.
 */
package game;

public class Class_StockLookup {

	private static int[] defaults = null;

	static {
		Static.regClass(93);

		cinitclone();
	}

	public static void cinitclone() {

		initDefaults();
	}

	public static int findIdByKey(int key) {

		Class_Stock[] stocks = Class_World.getInstance().buffer;
		int limit = stocks.length;
		int i = defaults[0];

		while (!isAtLeast(i, limit)) {
			Class_Stock stock = stocks[i];

			// Null slots are skipped, but a stock with a null owner throws NullPointerException.
			if (isNotNull(stock)) {
				if (isEqual(stock.owner.key, key)) {
					return stock.count;
				}
			}
			++i;
		}

		return defaults[1];
	}

	private static void initDefaults() {

		defaults = new int[2];
		defaults[0] = 0;
		defaults[1] = -1;
	}

	public static void clears() {

		defaults = null;
	}

	private static boolean isAtLeast(int arg1, int arg2) {
		return arg1 >= arg2;
	}

	private static boolean isNotNull(Object arg) {
		return arg != null;
	}

	private static boolean isEqual(int arg1, int arg2) {
		return arg1 == arg2;
	}
}
