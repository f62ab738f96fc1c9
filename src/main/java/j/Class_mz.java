/*
 * A timer task that prints the word "refresh" each time it runs and then calls Class_ls.f(). Its
 * text comes from a static table that is built when the class loads.
 */
package j;

import java.util.TimerTask;

public class Class_mz extends TimerTask {
	private static int[] indices;
	
	private static String[] strings;
	
	public static void cinitclone() {
		initIndices();
		initStrings();
	}
	
	private static void initIndices() {
		indices = new int[2];
		indices[0] = (0x2f ^ 0x15) & ~(0x52 ^ 0x68);
		indices[1] = 1;
	}
	
	@Override
	public void run() {
		System.out.println(strings[indices[0]]);
		Class_ls.f();
	}
	
	Class_mz() {
	}
	
	private static void initStrings() {
		strings = new String[indices[1]];
		// indices[0] evaluates to 0, so this fills the only slot of the one-element array.
		strings[indices[0]] = "refresh";
	}
	
	public static void clears() {
		strings = null;
		indices = null;
	}
	
	private static boolean isLess(int a, int b) {
		if (a < b) return true; return false;
	}

	static {
		Static.regClass(43);
		cinitclone();
	}
	
}
