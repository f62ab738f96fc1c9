/*
 * A TimerTask that, on each timer run, prints "refresh" to standard output and then calls
 * Refresher.refresh(). Its constructor is package-private, so only classes in package w can create
 * it.
 */
package w;

import java.util.TimerTask;

public class RefreshTask extends TimerTask {

	static private String labels[];
	static private int constants[];

	static {
		Static.regClass(43);
		cinitclone();
	}

	@Override
	public void run() {
		System.out.println(labels[constants[0]]);
		Refresher.refresh();
	}

	RefreshTask() {
	}

	static public void cinitclone() {
		initConstants();
		initLabels();
	}

	static public void clears() {
		labels = null;
		constants = null;
	}

	static private boolean isLess(int paramInt1, int paramInt2) {
		return paramInt1 < paramInt2;
	}

	static private void initLabels() {
		labels = new String[constants[1]];
		labels[constants[0]] = "refresh";
	}

	static private void initConstants() {
		constants = new int[2];
		constants[0] = 0;
		constants[1] = 1;
	}
}
