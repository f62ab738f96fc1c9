package m;

public class LoadTask implements Runnable {
	private final int levelId;

	@Override
	public void run() {
		GameMap.goToExit(this.levelId);
		// Cleared only after goToExit returns, so an exception from goToExit leaves walkThread set.
		GameMap.walkThread = null;

	}

	LoadTask(int levelId) {
		this.levelId = levelId;
	}

	static {
		Static.regClass(264);
		LoadTask.cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
