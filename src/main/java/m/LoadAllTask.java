package m;

public class LoadAllTask implements Runnable {
	@Override
	public void run() {
		// pendingLoadAll is cleared and gc requested whether loadAll succeeds or throws an
		// Exception.
		try {
			Loader.loadAll();
		} catch (Exception ex) {
			ErrorLog.printStack(ex);
			Loader.pendingLoadAll = null;
			System.gc();
			Loader.pendingLoadAll = null;
			return;
		}
		System.gc();
		Loader.pendingLoadAll = null;
	}

	LoadAllTask() {
	}

	static {
		Static.regClass(52);
		LoadAllTask.cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
