package m;

public class LoadAllTask implements Runnable {
	@Override
	public void run() {
		// routeThread is cleared and gc requested whether walkRoute succeeds or throws an
		// Exception.
		try {
			GameMap.walkRoute();
		} catch (Exception ex) {
			Utils.printStack(ex);
			GameMap.routeThread = null;
			System.gc();
			GameMap.routeThread = null;
			return;
		}
		System.gc();
		GameMap.routeThread = null;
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
