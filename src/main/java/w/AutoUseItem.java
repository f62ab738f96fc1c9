/*
 * Uses an inventory item repeatedly on a background thread through one shared instance. start
 * ignores calls while running is set. Otherwise it stores the item and count and spawns a thread
 * whose run loop sends useItem with the item's depth value, then sleeps GameConfig.baseY ms. The
 * loop stops when the item is null or its weight is not positive, when countUnits is not positive,
 * when the active screen is not AppState.debugMode, or when the count runs out. running is cleared
 * on exit so start works again.
 */
package w;

public class AutoUseItem implements Runnable {

	private static AutoUseItem instance;
	private InventoryItem target;
	private boolean running;
	private int remaining;

	private static int constants[];

	static {
		Static.regClass(284);
		cinitclone();
	}

	public void start(InventoryItem paramItem, int paramInt) {
		if (isNonZero(running ? 1 : 0))
			return;
		target = paramItem;
		// constants[0] is 1, so this sets running to true before the thread starts.
		running = constants[0] != 0;
		remaining = paramInt;
		new Thread(this).start();
	}

	// A remaining count of -1 keeps going until another condition stops the loop.
	@Override
	public void run() {
		for (; isNotNull(target) &&
				isPositive(target.weight) &&
				isPositive(UnitTracker.countUnits()) &&
				isSame(AppState.debugMode, GameScene.getActiveScreen()) &&
				(!isNotEqual(remaining, constants[1]) ||
						!isNotPositive(remaining)); TimeUtil.sleep(GameConfig.baseY)) {
			GameService.getInstance().useItem(target.depth);
			// A count of -1 is never decremented because it is not positive.
			if (isPositive(remaining))
				remaining -= constants[0];
		}

		// constants[2] is 0, so this sets running back to false.
		running = constants[2] != 0;
	}

	static private boolean isNotPositive(int paramInt) {
		return paramInt <= 0;
	}

	private static boolean isSame(Object paramObj1, Object paramObj2) {
		return paramObj1 == paramObj2;
	}

	private static boolean isNull(Object paramObj1) {
		return paramObj1 == null;
	}

	private static boolean isNotNull(Object paramObj1) {
		return paramObj1 != null;
	}

	public static void clears() {
		instance = null;
		constants = null;
	}

	private static boolean isPositive(int paramInt) {
		return paramInt > 0;
	}

	private static boolean isNotEqual(int paramInt1, int paramInt2) {
		return paramInt1 != paramInt2;
	}

	private static void initConstants() {
		constants = new int[3];
		constants[0] = 1;
		constants[1] = -1;
		constants[2] = 0;
	}

	private static boolean isNonZero(int paramInt) {
		return paramInt != 0;
	}

	public static void cinitclone() {
		initConstants();
	}

	public static AutoUseItem getInstance() {
		if (isNull(instance))
			instance = new AutoUseItem();
		return instance;
	}
}
