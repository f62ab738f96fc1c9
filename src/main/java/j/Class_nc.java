/*
 * A Class_nb whose b() sends a fixed chat message through Class_lr.h().n, throttled by the time of
 * its last send. Its e() label is "Auto chat".
 */
package j;

public class Class_nc extends Class_nb {
	/**
	 * Starts at 0, so the first b() call sends as soon as Class_iw.b() is at least 10000.
	 */
	private long lastRunTime;
	
	private String message;
	
	private static int[] indices;
	
	private static String[] strings;
	
	public static void cinitclone() {
		initIndices();
		initStrings();
	}
	
	@Override
	public String e() {
		return strings[indices[0]];
	}
	
	public Class_nc(String message) {
		this.message = message;
	}
	
	private static void initIndices() {
		indices = new int[2];
		// Evaluates to 0, the slot that holds "Auto chat".
		indices[0] = (0xd7 ^ 0xa4 ^ (0xb8 ^ 0x84)) & (42 + 61 - -89 + 55 ^ 60 + 9 - 53 + 168 ^ -1);
		indices[1] = 1;
	}
	
	// Sends the message at most once every 10 seconds
	@Override
	public void b() {
		long elapsed = Class_iw.b() - lastRunTime;
		// Example: an elapsed value of 9999 compares as -1 and returns; exactly 10000 compares as
		// 0 and sends.
		if (isNegative(compareLong(elapsed, 10000L))) {
			return;
		}
		
		lastRunTime = Class_iw.b();
		Class_lr.h().n(message);
	}
	
	private static void initStrings() {
		strings = new String[indices[1]];
		strings[indices[0]] = "Auto chat";
	}
	
	public static void clears() {
		strings = null;
		indices = null;
	}
	
	private static boolean isNegative(int a) {
		if (a < 0) return true; return false;
	}
	
	private static int compareLong(long a, long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}
	
	private static boolean isLess(int a, int b) {
		if (a < b) return true; return false;
	}

	static {
		Static.regClass(64);
		cinitclone();
	}
	
}
