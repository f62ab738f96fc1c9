/*
 * Uses one inventory item repeatedly on a background thread through a shared instance. start
 * records the item and count and launches run. run loops until a stop condition holds and then
 * clears running.
 */
package x;

public class ItemRepeater implements Runnable {
	private static ItemRepeater instance;
	private int repeatCount;
	private InventoryItem item;
	private boolean running;
	private static int[] constants;
	
	public void start(final InventoryItem item, final int repeatCount) {
		if (isNonZero(this.running ? 1 : 0)) {
			return;
		}
		this.item = item;
		// running is set on the calling thread before the new thread starts. A second start that
		// arrives before run begins is therefore already ignored.
		this.running = (ItemRepeater.constants[0] != 0);
		this.repeatCount = repeatCount;
		new Thread(this).start();
	}
	
	private static boolean isNonZero(final int n) {
		return n != 0;
	}
	
	public void run() {
		"".length();
		if ("  ".length() == 0) {
			return;
		}
		// a repeat count of -1 keeps going until the item runs out
		while (isNotNull(this.item) && isPositive(this.item.quantity) && isPositive(Squad.countUnits()) && isSame(GameScreen.mainScreen, World.getActiveScreen()) && (!isNotEqual(this.repeatCount, ItemRepeater.constants[1]) || !isNotPositive(this.repeatCount))) {
			GameService.getInstance().useItem(this.item.id);
			// For example, a repeatCount of 3 uses the item three times and reaches 0, and the
			// next check ends the loop.
			if (isPositive(this.repeatCount)) {
				this.repeatCount -= ItemRepeater.constants[0];
			}
			Timing.sleep(Config.columns);
		}
		// constants[2] is 0, so running becomes false and a later start is accepted.
		this.running = (ItemRepeater.constants[2] != 0);
	}
	
	private static boolean isNotNull(final java.lang.Object object) {
		return object != null;
	}
	
	private static boolean isPositive(final int n) {
		return n > 0;
	}
	
	private static boolean isSame(final java.lang.Object object, final java.lang.Object object2) {
		return object == object2;
	}
	
	private static boolean isNotPositive(final int n) {
		return n <= 0;
	}
	
	private static boolean isNotEqual(final int n, final int n2) {
		return n != n2;
	}
	
	private static void initConstants() {
		(ItemRepeater.constants = new int[3])[0] = " ".length();
		ItemRepeater.constants[1] = -" ".length();
		ItemRepeater.constants[2] = (17 + 91 - -14 + 26 ^ 161 + 24 - 30 + 38) & (59 + 22 - 16 + 184 ^ 37 + 14 - 42 + 163 ^ -" ".length());
	}
	
	public static void cinitclone() {
		initConstants();
	}
	
	private static boolean isNull(final java.lang.Object object) {
		return object == null;
	}
	
	public static ItemRepeater getInstance() {
		if (isNull(ItemRepeater.instance)) {
			ItemRepeater.instance = new ItemRepeater();
		}
		return ItemRepeater.instance;
	}
	
	public static void clears() {
		ItemRepeater.instance = null;
		ItemRepeater.constants = null;
	}
	
	static {
		Static.regClass(284);
		cinitclone();
	}
}
