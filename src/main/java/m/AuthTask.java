/*
 * A timer task that, each time its timer fires, prints its one label and then calls
 * Session.authenticate. Loading the class fills the label arrays through cinitclone, and clears
 * empties them.
 */
package m;

import java.util.TimerTask;

public class AuthTask extends TimerTask {
	private static int[] constants;
	private static String[] labels;

	@Override
	public void run() {
		// constants[0] is 0 and labels has one slot, so this prints "auth". After clears both
		// arrays are null, and this line throws until cinitclone runs again.
		System.out.println(AuthTask.labels[AuthTask.constants[0]]);
		Session.authenticate();
	}

	AuthTask() {
		super();
	}

	private static void initConstants() {
		AuthTask.constants = new int[3];
		AuthTask.constants[0] = (0x61 ^ 0x48) & ~(0x2d ^ 4);
		AuthTask.constants[1] = " ".length();
		AuthTask.constants[2] = "  ".length();
	}

	static {
		Static.regClass(197);
		AuthTask.cinitclone();
	}

	public static void cinitclone() {
		initConstants();
		initLabels();
	}

	private static void initLabels() {
		AuthTask.labels = new String[AuthTask.constants[1]];
		AuthTask.labels[AuthTask.constants[0]] = "auth";
	}

	public static void clears() {
		AuthTask.constants = null;
		AuthTask.labels = null;
	}
}
