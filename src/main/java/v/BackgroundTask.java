/*
 * Runs Worker.runBackground() on a thread. On normal or failed exit it requests garbage collection
 * and sets Worker.backgroundThread to null, logging any exception through ErrorLog first.
 */
package v;

public class BackgroundTask implements Runnable {
	static {
		Static.regClass(52);
		cinitclone();
	}

	@Override
	public void run() {
		try {
			Worker.runBackground();
		} catch (Exception e) {
			ErrorLog.printStackTrace(e);
			Worker.backgroundThread = null;
			System.gc();
			Worker.backgroundThread = null;
			return;
		}
		System.gc();
		Worker.backgroundThread = null;
	}

	BackgroundTask() {
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
