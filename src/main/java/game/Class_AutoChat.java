/*
 * Sends a fixed chat message repeatedly through Class_Service, throttled by the time of the last
 * send. Each tick sends only when at least 10 000 ms have passed since then.
 */
package game;

public class Class_AutoChat extends Class_AutoTask {
	private static String[] strings;
	private static int[] numbers;
	private long lastSendTime;
	private String message;
	
	public String getName() {
		return strings[numbers[0]];
	}

	static {
		Static.regClass(64);
		cinitclone();
	}
	
    private static boolean isNegative(int i) {
		return i < 0;
	}
	private static void initStrings() {
		strings = new String[numbers[1]];
		strings[numbers[0]] = "Auto chat";
	}

	public static void cinitclone() {
		initNumbers();
		initStrings();
	}

	private static void initNumbers() {
		numbers = new int[2];
		numbers[0] = (0xD7 ^ 0xA4 ^ (0xB8 ^ 0x84))
				& (42 + 61 - -89 + 55 ^ 60 + 9 - 53 + 168 ^ -" ".length());
		numbers[1] = " ".length();
	}

	public Class_AutoChat(String str) {
		message = str;
	}

    private static int compare(long left, long right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }

    private static boolean lessThan(int left, int right) {
        return left < right;
    }
	
	// Sends the message at most once every 10 seconds.
	public void tick() {
		// lastSendTime starts at 0, so the first send happens once now() reads at least 10000. For
		// example, a last send at 20000 and a now of 25000 give -1, and the tick is skipped.
		if (isNegative(compare(Class_Timing.now() - lastSendTime,
				10000L)))
			return;
		// The time is stored before sending, so a chat call that throws still waits a full
		// interval before the next attempt.
		lastSendTime = Class_Timing.now();
		Class_Service.getInstance().chat(message);
	}
	public static void clears() {
		strings = null;
		numbers = null;
	}
}
