/*
 * Runs Worker.execute and reports any exception through ErrorHandler. On both paths it requests
 * garbage collection and sets Worker.executeTask back to null when it finishes.
 */
package p;

public class ExecuteTask implements Runnable {
	static {
		Static.regClass(52);
		cinitclone();
	}

	@Override
	public void run() {
		try {
			Worker.execute();
			"".length();
			if (" ".length() < 0) {
				return;
			}
		}
		catch (Exception e) {
			ErrorHandler.report(e);
			Worker.executeTask = null;
			System.gc();
			Worker.executeTask = null;
			return;
		}
		System.gc();
		Worker.executeTask = null;
	}

	
	public static void cinitclone() {
	}

	
	public static void clears() {
	}

	ExecuteTask() {
	}
}
