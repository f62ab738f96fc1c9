/*
 * A `java.util.TimerTask` that, each time its timer runs it, prints "refresh" to standard output
 * and calls `AutoController.refresh()`. Its constructor is package-private, so only classes in
 * package `m` can create it.
 */
package m;

import java.util.TimerTask;

public class RefreshTask extends TimerTask {
	private static String[] labels;
	private static int[] ints;

	static {
		Static.regClass(43);
		cinitclone();
	}

	@Override
	public void run() {
		// `ints[0]` is 0, the only label slot filled by `initLabels`.
		System.out.println(labels[ints[0]]);
		AutoController.refresh();
	}

	public static void cinitclone() {
		initInts();
		initLabels();
	}

	RefreshTask() {
		
	}

	private static void initInts() {
		ints = new int[2];
		ints[0] = 0;
		ints[1] = 1;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	private static void initLabels() {
		labels = new String[ints[1]];

		labels[ints[0]] = "refresh";

	}

	public static void clears() {
		labels = null;
		ints = null;
	}

}
