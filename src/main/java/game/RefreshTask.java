/*
 * Timer task that, on each run, prints "refresh" to standard output and then calls
 * Refresher.refresh(). The constructor is package-private, so only code in this package can create
 * one.
 */
package game;

import java.util.TimerTask;

public class RefreshTask extends TimerTask {
	static {
		Static.regClass(43);
		cinitclone();
	}

	private static String[] strings;
	private static int[] constants;

	private static void initConstants() {
		constants = new int[2];
		constants[0] = 0;
		constants[1] = 1;
	}

	private static boolean isLess(int first, int second) {
		return first < second;
	}

	@Override
	public void run() {
		System.out.println(strings[constants[0]]);
		Refresher.refresh();
	}

	public static void cinitclone() {
		initConstants();
		initStrings();
	}

	RefreshTask() {
	}

	private static void initStrings() {
		strings = new String[constants[1]];
		strings[constants[0]] = "refresh";
	}

	public static void clears() {
		strings = null;
		constants = null;
	}
}
