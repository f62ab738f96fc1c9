package m;

public class LoadAllTask implements Runnable {
	@Override
	public void run() {
		// loadThread is cleared and gc requested whether walkRoute succeeds or throws an
		// Exception.
		try {
			GameMap.walkRoute();
		} catch (Exception ex) {
			Utils.printStack(ex);
			GameMap.loadThread = null;
			System.gc();
			GameMap.loadThread = null;
			return;
		}
		System.gc();
		GameMap.loadThread = null;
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
