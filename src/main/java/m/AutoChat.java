/*
 * Sends a fixed chat message through `Service` whenever `update` is called, at most once per
 * 10-second window. `lastSendTime` starts at 0, so the first send depends only on the current
 * clock value.
 */
package m;

public class AutoChat extends AutoTask {
	private long lastSendTime;
	private String message;
	private static String[] labels;
	private static int[] ints;

	static {
		Static.regClass(64);
		cinitclone();
	}

	@Override
	public String getLabel() {
		return labels[ints[0]];
	}

	private static boolean isNegative(int a) {
		return a < 0;
	}

	private static void initLabels() {
		labels = new String[ints[1]];
		labels[ints[0]] = "Auto chat";
	}

	public static void cinitclone() {
		initInts();
		initLabels();
	}

	private static void initInts() {
		ints = new int[2];
		ints[0] = 0;
		ints[1] = 1;
	}

	public AutoChat(String message) {
		this.message = message;
	}

	@Override
	public void update() {
		// send at most once every 10 seconds
		if (isNegative(
				compareLong((Utils.currentMillis() - lastSendTime), 10000L))) {
			return;
		}
		// The timestamp is updated before sending, so a send that fails still starts a new
		// 10-second wait.
		lastSendTime = Utils.currentMillis();
		Service.getInstance().chat(message);
	}

	private static int compareLong(long a, long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	public static void clears() {
		labels = null;
		ints = null;
	}

}
