/*
 * Runs as a timer task: each run prints the text "auth" to standard output and then calls
 * Session.authenticate(), so the timer's schedule sets how often authentication repeats.
 */
package v;

import java.util.TimerTask;

public class AuthTask extends TimerTask {
	private static int[] constants;
	private static String[] strings;

	static {
		Static.regClass(197);
		cinitclone();
	}

	@Override
	public void run() {
		System.out.println(strings[constants[0]]);
		Session.authenticate();
	}

	public static void cinitclone() {
		constants = new int[3];
		constants[0] = 0;
		constants[1] = 1;
		constants[2] = 2;
		strings = new String[constants[1]];
		strings[constants[0]] = "auth";
	}

	AuthTask() {
	}

	public static void clears() {
		constants = null;
		strings = null;
	}
}
