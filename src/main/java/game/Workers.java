/*
 * Runs each worker request on a new thread, passing the id as both the first and third WorkerTask
 * argument, along with the url and both callbacks.
 */
package game;

public final class Workers {
	static {
		Static.regClass(99);
		cinitclone();
	}

	public static void startWorker(String url, String id, Callback resCallback, Callback errCallback) {
		new Thread(new WorkerTask(id, url, id, resCallback, errCallback)).start();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
