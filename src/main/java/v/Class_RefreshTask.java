package v;

import java.util.TimerTask;

/**
 * run executes on the Timer's thread. An exception escaping it ends that Timer and all its later
 * runs.
 */
public class Class_RefreshTask extends TimerTask {
	private static String[] strings;
	private static int[] indices;

	Class_RefreshTask() {}

	@Override
	public void run() {
		System.out.println(strings[indices[0]]);
		Class_Refresher.refresh();
	}

	private static void initStrings() {
		strings = new String[indices[1]];
		strings[indices[0]] = "refresh";
	}

	/**
	 * Values are 0 and 1. This must precede initStrings.
	 */
	private static void initIndices() {
		indices = new int[2];
		indices[0] = (0xF ^ 0x25) & ~(0x68 ^ 0x52);
		indices[1] = " ".length();
	}

	private static boolean isLess(int a, int b) { return a < b; }

	public static void cinitclone() {
		initIndices();
		initStrings();
	}

	public static void clears() {
		strings = null;
		indices = null;
	}

	static { Static.regClass(43); cinitclone(); }
}
