/*
 * A TimerTask whose run prints "refresh" to standard output and then calls Session.refresh().
 */
package x;

import java.util.TimerTask;

public class RefreshTask extends TimerTask {
	private static String[] strings;
	private static int[] constants;
	
	RefreshTask() {
	}
	
	private static void initStrings() {
		(RefreshTask.strings = new String[RefreshTask.constants[1]])[RefreshTask.constants[0]] = "refresh";
	}
	
	private static void initConstants() {
		(RefreshTask.constants = new int[2])[0] = (0x2f ^ 0x15) & ~(0x52 ^ 0x68);
		RefreshTask.constants[1] = " ".length();
	}
	
	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}
	
	public void run() {
		// run throws NullPointerException if clears has run and cinitclone has not been called
		// since.
		System.out.println(RefreshTask.strings[RefreshTask.constants[0]]);
		Session.refresh();
	}
	
	public static void cinitclone() {
		initConstants();
		initStrings();
	}
	
	public static void clears() {
		RefreshTask.strings = null;
		RefreshTask.constants = null;
	}
	
	static {
		Static.regClass(43);
		cinitclone();
	}
}
