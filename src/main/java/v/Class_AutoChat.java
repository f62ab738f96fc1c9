package v;

public class Class_AutoChat extends Class_AutoFeature {
	private static String[] strings;
	private static int[] indices;

	private long lastSendTime;
	private String message;

	public Class_AutoChat(String message) {
		this.message = message;
	}

	private static boolean isNegative(int v) { return v < 0; }
	private static int compareTimes(long time, long v) { return time < v ? -1 : time == v ? 0 : 1; }
	private static boolean isLess(int a, int b) { return a < b; }

	// sends the message at most once every 10 seconds
	@Override
	public void tick() {
		// lastSendTime starts at 0, so the first send waits only until the clock reads 10000 or
		// more.
		if (isNegative(compareTimes(Class_SystemUtil.currentTimeMillis() - lastSendTime, 10000L))) {
			return;
		}
		// The time is stamped before chat is called, so a throwing chat still waits the full 10 s
		// before the next try.
		lastSendTime = Class_SystemUtil.currentTimeMillis();
		Class_Service.getInstance().chat(message);
	}

	@Override
	public String getLabel() { return strings[indices[0]]; }

	/**
	 * Values are 0 and 1.
	 */
	private static void initIndices() {
		indices = new int[2];
		indices[0] = (0xD7 ^ 0xA4 ^ 0xB8 ^ 0x84) & ((0xF7 ^ 0xB8)
				^ -" ".length());
		indices[1] = " ".length();
	}

	private static void initStrings() {
		strings = new String[indices[1]];
		strings[indices[0]] = "Auto chat";
	}

	public static void cinitclone() {
		initIndices();
		initStrings();
	}

	public static void clears() {
		strings = null;
		indices = null;
	}

	static { Static.regClass(64); cinitclone(); }
}
