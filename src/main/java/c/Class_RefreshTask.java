/*
 * A TimerTask that, each time its timer fires it, prints a line to standard output and then calls
 * the shared refresh routine.
 */
package c;

import java.util.TimerTask;

public class Class_RefreshTask extends TimerTask {
	private static String[] strings;
	private static int[] numbers;
	static {
		Static.regClass(43);
		cinitclone();
	}
	public static void cinitclone() {
		initNumbers();
		initStrings();
	}
	/**
	 * The constructor is package-private, so only code in package c can create and schedule it.
	 */
	Class_RefreshTask() {
	}
	private static void initNumbers() {
		Class_RefreshTask.numbers = new int[2];
		// Both operands are 0x3a, so this is 0, the only index of strings.
		Class_RefreshTask.numbers[0] = (0x2f ^ 0x15) & ~(0x52 ^ 0x68);
		Class_RefreshTask.numbers[1] = " ".length();
	}
	@Override
	public void run() {
		System.out.println(Class_RefreshTask.strings[Class_RefreshTask.numbers[0]]);
		Class_AutoRefresher.refresh();
	}
	private static void initStrings() {
		Class_RefreshTask.strings = new String[Class_RefreshTask.numbers[1]];
		Class_RefreshTask.strings[Class_RefreshTask.numbers[0]] = "refresh";
	}
	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}
	public static void clears() {
		Class_RefreshTask.strings = null;
		Class_RefreshTask.numbers = null;
	}
}
