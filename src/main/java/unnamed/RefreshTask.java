/*
 * Timer task that, on each run, prints "refresh" to standard output and then asks the updater to
 * refresh.
 */
package unnamed;

import java.util.TimerTask;

public class RefreshTask extends TimerTask {
	private static String[] strings;
	private static int[] ints;

	
	@Override
	public void run() {
		System.out.println(strings[ints[0]]);
		Updater.refresh();
	}

	/**
	 * The package-private constructor means only code in this package can create and schedule the
	 * task.
	 */
	RefreshTask() {
	}

	static {
		Static.regClass(43);
		RefreshTask.cinitclone();
	}

	
	private static void initInts() {
		RefreshTask.ints = new int[2];
		RefreshTask.ints[0] = 0;
		RefreshTask.ints[1] = 1;
	}
	
	private static void initStrings() {
		// ints[1] is 1, which gives a one-slot table.
		RefreshTask.strings = new String[ints[1]];
		RefreshTask.strings[RefreshTask.ints[0]] = new StringBuffer().append("refresh").toString();
	}

	public static void cinitclone() {
		RefreshTask.initInts();
		RefreshTask.initStrings();
	}

	public static void clears() {
		strings = null;
		ints = null;
	}

}
