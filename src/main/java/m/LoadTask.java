package m;

public class LoadTask implements Runnable {
	private final int slot;

	@Override
	public void run() {
		GameMap.goToExit(this.slot);
		// Cleared only after load returns, so an exception from load leaves walkThread set.
		GameMap.walkThread = null;

	}

	LoadTask(int slot) {
		this.slot = slot;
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
