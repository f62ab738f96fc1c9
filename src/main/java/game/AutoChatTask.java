/*
 * Repeats one fixed chat message while active, throttled so that update() sends it at most once
 * every 10 seconds. lastChatTime starts at 0, so the first update sends as soon as TimeUtil.now()
 * is at least 10000.
 */
package game;

public class AutoChatTask extends AutoTask {
	static {
		Static.regClass(64);
		cinitclone();
	}

	private long lastChatTime;
	private static String[] strings;
	private String message;
	private static int[] constants;

	@Override
	public String getName() {
		return strings[constants[0]];
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static void initStrings() {
		strings = new String[constants[1]];
		strings[constants[0]] = "Auto chat";
	}

	public static void cinitclone() {
		initConstants();
		initStrings();
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = 0;
		constants[1] = 1;
	}

	public AutoChatTask(String message) {
		this.message = message;
	}

	private static int compare(long first, long second) {
		return first < second ? -1 : (first == second ? 0 : 1);
	}

	private static boolean isLess(int first, int second) {
		return first < second;
	}

	@Override
	public void update() {
		// Sends the message at most once every 10 seconds.
		int comparison = compare(TimeUtil.now() - this.lastChatTime, 10000L);
		// An elapsed time of exactly 10000 gives comparison 0 and still sends. The timestamp is
		// taken before sendChat.
		if (!isNegative(comparison)) {
			this.lastChatTime = TimeUtil.now();
			GameService.getInstance().sendChat(this.message);
		}
	}

	public static void clears() {
		strings = null;
		constants = null;
	}
}
