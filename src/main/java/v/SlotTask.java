/*
 * Runnable that calls Worker.runSlot with the slot given at construction, then sets
 * Worker.slotThread to null.
 */
package v;

public class SlotTask implements Runnable {
	private final int slot;

	static {
		Static.regClass(264);
		cinitclone();
	}

	@Override
	public void run() {
		Worker.runSlot(this.slot);
		Worker.slotThread = null;
	}

	SlotTask(int slot) {
		this.slot = slot;
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
