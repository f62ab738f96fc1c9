/*
 * A TimerTask that prints its only label and then calls ResourceLoader.refresh each time a Timer
 * runs it.
 */
package e;

import java.util.TimerTask;

public class RefreshTask extends TimerTask {
	private static String[] labels;
	private static int[] constants;

	static {
		Static.regClass(43);
		cinitclone();
	}

	RefreshTask() {}

	public void run() {
		System.out.println(labels[constants[0]]);
    	ResourceLoader.refresh();
    }

	public static void cinitclone() {
		initConstants();
		initLabels();
	}

	private static void initConstants() {
		constants = new int[2];
		// Both XORs give 58, and 58 & ~58 is 0, so this is index 0, the only slot in the one-entry
		// labels array.
		constants[0] = (47 ^ 21) & ~(82 ^ 104);
		constants[1] = 1;
	}

	private static void initLabels() {
		labels = new String[constants[1]];
		labels[constants[0]] = "refresh";
	}

	public static void clears() {
		labels = null;
		constants = null;
	}
}
