/*
 * Sends a fixed chat message repeatedly, at most once every 10 seconds.
 */
package e;

public class AutoChatTask extends AutoTask {
	private String message;
	/**
	 * Starts at 0, so the first send happens once TimeUtil.now() reaches 10000.
	 */
	private long lastSentTime;

	private static String[] septen;
	private static int[] constants;

	static {
		Static.regClass(64);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
		initLabels();
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = 0;
		constants[1] = 1;
	}

	private static void initLabels() {
		septen = new String[constants[1]];
		septen[constants[0]] = "Auto chat";
	}

	public AutoChatTask(final String s) {
		message = s;
	}

	@Override
	public String getName() {
		return septen[constants[0]];
	}

	@Override
	public void update() {
		// Sends at most one message every 10 seconds
		if (TimeUtil.now() - lastSentTime < 10000L) {
			return;
		}
		// The timestamp is taken before sendChat, so the 10-second gap counts from each attempt.
		lastSentTime = TimeUtil.now();
		Service.getInstance().sendChat(message);
	}

	public static void clears() {
		septen = null;
		constants = null;
	}

}
