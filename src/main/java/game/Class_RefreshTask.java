/*
 * A TimerTask that, each time a timer runs it, prints a fixed line to standard output and calls
 * Class_Refresher.refresh. The printed text comes from a static table built in the static block,
 * so calling run after clears fails with a NullPointerException.
 */
package game;

import java.util.TimerTask;

public class Class_RefreshTask extends TimerTask {
	private static String[] strings;
	private static int[] numbers;
	
	static {
		Static.regClass(43);
		cinitclone();
	}
	
	private static void initNumbers() {
		numbers = new int[2];
		numbers[0] = (0x38 ^ 0x1C) & ~(0x46 ^ 0x7A);
		numbers[1] = " ".length();
	}


    private static boolean lessThan(int left, int right) {
        return left < right;
    }
	
	public void run() {
		System.out.println(strings[numbers[0]]);
		Class_Refresher.refresh();
	}
	
	public static void cinitclone() {
		initNumbers();
		initStrings();
	}

	/**
	 * The constructor is package-private, so only code in this package can create the task.
	 */
	Class_RefreshTask() {
	}
	
	private static void initStrings() {
		strings = new String[numbers[1]];
		strings[numbers[0]] = "refresh";
	}
	public static void clears() {
		strings = null;
		numbers = null;
	}
}
