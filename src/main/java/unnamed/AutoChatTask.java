/*
 * Sends a fixed chat message through the game service, throttled to one send per 10 seconds by
 * comparing the clock with the last send time.
 */
package unnamed;

public class AutoChatTask extends AutoTask {
	private String message;
	private long lastSendTime;
	
	private static String[] strings;
	private static int[] ints;
	
	public AutoChatTask(String message) {
		this.message = message;
	}
	
	@Override
	public void update() {
		// Example: after a send at 25000 ms, calls are skipped until the clock reaches 35000.
		// Since lastSendTime starts at 0, the first call sends unless the clock is still below
		// 10000.
		if (Timing.now() - lastSendTime < 10000L) {
			return;
		}
		lastSendTime = Timing.now();
		GameService.getInstance().sendChat(message);
	}
	
	@Override
	public String getTitle() {
		return strings[ints[0]];
	}

	public static void cinitclone() {
		AutoChatTask.initInts();
		AutoChatTask.initStrings();
	}

	private static void initInts() {
		AutoChatTask.ints = new int[2];
		AutoChatTask.ints[0] = 0;
		AutoChatTask.ints[1] = 1;
	}
	
	private static void initStrings() {
		AutoChatTask.strings = new String[ints[1]];
		AutoChatTask.strings[AutoChatTask.ints[0]] = "Auto chat";
	}

	public static void clears() {
		strings = null;
		ints = null;
	}

	static {
		Static.regClass(64);
		AutoChatTask.cinitclone();
	}

}
