/*
 * Timer task that prints the string at indices[0] and then calls Session.auth each time it fires.
 * Class initialization registers the class with Static and fills both tables, and run depends on
 * them.
 */
package p;

import java.util.TimerTask;

public class AuthTask extends TimerTask {
	private static int[] indices;
	private static String[] strings;

	static {
		Static.regClass(197);
		cinitclone();
	}

	@Override
	public void run() {
		System.out.println(strings[indices[0]]);
		Session.auth();
	}

	private static void initIndices() {
		indices = new int[3];
		indices[0] = (0x61 ^ 0x48) & ~(0x2D ^ 0x4);
		indices[1] = " ".length();
		indices[2] = "  ".length();
	}

	public static void cinitclone() {
		initIndices();
		initStrings();
	}

	private static void initStrings() {
		strings = new String[indices[1]];
		strings[indices[0]] = "auth";
	}

	AuthTask() {
	}

	
	/**
	 * After this, run fails on the null tables until cinitclone fills them again.
	 */
	public static void clears() {
		indices = null;
		strings = null;
	}
}
