/*
 * Repeats a fixed chat message through the game service, throttled to one send per ten seconds.
 * Its constructor records no map or zone, and update checks neither, so it sends wherever the
 * character is.
 */
package c;

public class Class_AutoChat extends Class_AutoFeature {
	private String message;
	private long lastSent;
	private static String[] strings;
	private static int[] numbers;
	static {
		Static.regClass(64);
		cinitclone();
	}
	public static void cinitclone() {
		initNumbers();
		initStrings();
	}
	private static void initNumbers() {
		Class_AutoChat.numbers = new int[2];
		Class_AutoChat.numbers[0] = (0xd7 ^ 0xa4 ^ (0xb8 ^ 0x84)) & (42 + 61 - -89 + 55 ^ 60 + 9 - 53 + 168 ^ -" ".length());
		Class_AutoChat.numbers[1] = " ".length();
	}
	public Class_AutoChat(final String message) {
		this.message = message;
	}
	@Override
	public String getName() {
		return Class_AutoChat.strings[Class_AutoChat.numbers[0]];
	}
	private static int compare(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}
	private static boolean isNegative(final int n) {
		return n < 0;
	}
	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}
	// Sends the message at most once every 10 seconds
	@Override
	public void update() {
		// lastSent starts at 0, so the first call sends as soon as currentTime() is at least
		// 10000; afterwards an elapsed 9999 skips and 10000 sends.
		if (isNegative(compare(Class_TimeUtil.currentTime() - this.lastSent, 10000L))) {
			return;
		}
		// Stamping before the send keeps the throttle in place even if sendChat throws.
		this.lastSent = Class_TimeUtil.currentTime();
		Class_Service.getInstance().sendChat(this.message);
	}
	private static void initStrings() {
		Class_AutoChat.strings = new String[Class_AutoChat.numbers[1]];
		Class_AutoChat.strings[Class_AutoChat.numbers[0]] = "Auto chat";
	}
	public static void clears() {
		Class_AutoChat.strings = null;
		Class_AutoChat.numbers = null;
	}
}
