/*
 * Sends one fixed chat message through GameService, throttled by the time of the last send.
 */
package x;

public class AutoChat extends AutoFeature {
	private static int[] constants;
	private static String[] strings;
	private String message;
	/**
	 * This starts at 0, so the first update sends as soon as Timing.now() is at least 10000.
	 */
	private long lastSentTime;
	
	public AutoChat(final String message) {
		this.message = message;
	}
	
	private static void initConstants() {
		(AutoChat.constants = new int[2])[0] = (0xd7 ^ 0xa4 ^ (0xb8 ^ 0x84)) & (42 + 61 - -89 + 55 ^ 60 + 9 - 53 + 168 ^ -" ".length());
		AutoChat.constants[1] = " ".length();
	}
	
	@Override
	public void update() {
		// sends at most once every 10 seconds
		if (isNegative(compareLong(Timing.now() - this.lastSentTime, 10000L))) {
			return;
		}
		this.lastSentTime = Timing.now();
		GameService.getInstance().sendChat(this.message);
	}
	
	private static boolean isNegative(final int n) {
		return n < 0;
	}
	
	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}
	
	private static int compareLong(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}
	
	private static void initStrings() {
		(AutoChat.strings = new String[AutoChat.constants[1]])[AutoChat.constants[0]] = "Auto chat";
	}
	
	@Override
	public String getName() {
		// constants[0] evaluates to 0, the single slot of the strings table.
		return AutoChat.strings[AutoChat.constants[0]];
	}
	
	public static void cinitclone() {
		initConstants();
		initStrings();
	}
	
	public static void clears() {
		AutoChat.strings = null;
		AutoChat.constants = null;
	}
	
	static {
		Static.regClass(64);
		cinitclone();
	}
}
