package v;

public class Class_TargetLoop implements Runnable {
	private static int[] intValues;

	private Class_Entity target;

	private int delay;

	private boolean running;

	private static boolean isNonZero(int v) { return v != 0; }
	private static boolean isNotNull(Object o) { return o != null; }
	private static boolean isNull(Object o) { return o == null; }
	private static boolean isNonPositive(int v) { return v <= 0; }
	private static boolean isPositive(int v) { return v > 0; }
	private static boolean isNotEqual(int a, int b) { return a != b; }

	/**
	 * Calls made while a loop is running are ignored; the new target and delay are dropped, not
	 * queued.
	 */
	public void start(Class_Entity target, int delay) {
		if (isNonZero(running ? 1 : 0)) {
			return;
		}
		this.target = target;
		this.running = intValues[0] != 0;
		this.delay = delay;
		new Thread(this).start();
	}

	// a count of -1 repeats until one of the other conditions fails
	@Override
	public void run() {
		while (isNotNull(target) && isPositive(target.priority) && isPositive(Class_UnitCounter.countAllUnits())
				&& isSame(Class_Canvas.currentScreen, Class_GameScene.getInstance())
				&& !(isNotEqual(delay, intValues[1]) && isNonPositive(delay))) {
			Class_Service.getInstance().interact(target.rank);
			// For example, delay 3 gives three interact calls (3→2→1→0), and then the condition
			// ends the loop.
			if (isPositive(delay)) {
				delay -= intValues[0];
			}
			Class_SystemUtil.sleep(Class_Settings.fontSize);
		}
		// running is cleared only after the loop ends, so start accepts a new target from then on.
		running = intValues[2] != 0;
	}

	public static Class_TargetLoop getInstance() {
		if (isNull(instance)) {
			instance = new Class_TargetLoop();
		}
		return instance;
	}

	/**
	 * Values are 1, -1 and 0.
	 */
	private static void initIntValues() {
		intValues = new int[3];
		intValues[0] = " ".length();
		intValues[1] = -" ".length();
		intValues[2] = (0x94 ^ 0xC1) & (0xF9 ^ 0xAC ^ -" ".length());
	}

	public static void cinitclone() {
		initIntValues();
	}

	public static void clears() {
		instance = null;
		intValues = null;
	}

	private static boolean isSame(Object o, Object v) { return o == v; }

	private static Class_TargetLoop instance;
	static { Static.regClass(284); cinitclone(); }
}
