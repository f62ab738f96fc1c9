/*
 * Sends a fixed chat message through GameService at most once every 10 seconds of TimeUtil time.
 * lastTime starts at 0, so the first send happens once now() is at least 10000.
 */
package w;

public class AutoChatTask extends AutoTask {

	private static String labels[];
	private String message;
	private long lastTime;
	static private int constants[];

	static {
		Static.regClass(64);
		cinitclone();
	}

	@Override
	public String getName() {
		return labels[constants[0]];
	}

	// Sends the message at most once every 10 seconds.
	@Override
	public void update() {
		// Example: lastTime 50000 with now 59999 gives -1 and skips. At now 60000 the compare
		// gives 0 and the message is sent.
		if (isNegative(compareLong(TimeUtil.now() - lastTime, 10000L)))
			return;
		// The stamp is taken before chat is called, so the next window counts from this attempt.
		lastTime = TimeUtil.now();
		GameService.getInstance().chat(message);
	}

	public AutoChatTask(String paramString) {
		message = paramString;
	}

	static private boolean isNegative(int paramInt) {
		return paramInt < 0;
	}

	static public void cinitclone() {
		initConstants();
		initLabels();
	}

	static private int compareLong(long paramLong1, long paramLong2) {
		return paramLong1 < paramLong2 ? -1 : paramLong1 == paramLong2 ? 0 : 1;
	}

	static private boolean isLess(int paramInt1, int paramInt2) {
		return paramInt1 < paramInt2;
	}

	static private void initLabels() {
		// constants[1] is 1, so the array holds only the label at index 0.
		labels = new String[constants[1]];
		labels[constants[0]] = "Auto chat";
	}

	static public void clears() {
		labels = null;
		constants = null;
	}

	static private void initConstants() {
		constants = new int[2];
		constants[0] = 0;
		constants[1] = 1;
	}
}
