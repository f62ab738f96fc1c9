/*
 * Runnable that moves one unit through UnitController by index. If that throws, it retries once
 * with a static fallback index, and on the paths that reach the end it clears
 * UnitController.mainThread.
 */
package game;

public class MoveTask implements Runnable {
	static {
		Static.regClass(248);
		cinitclone();
	}

	private static int[] fallbackIndices;
	private final int index;

	public static void cinitclone() {
		MoveTask.initFallbacks();
	}

	MoveTask(final int index) {
		this.index = index;
	}

	@Override
	public void run() {
		try {
			UnitController.moveUnit(this.index);
		}
		catch (Exception ex) {
			// Retry with the fallback index when the first attempt fails
			try {
				UnitController.moveUnit(MoveTask.fallbackIndices[0]);
			}
			catch (Exception ex2) {
				// Both attempts failed, so the shared thread reference is cleared before leaving.
				UnitController.mainThread = null;
				return;
			}
			"".length();
			// A length of one is never at least three, so this return is skipped and mainThread is
			// cleared after a successful retry.
			if (" ".length() >= "   ".length()) {
				return;
			}
			UnitController.mainThread = null;
			return;
		}
		"".length();
		// Whether mainThread is cleared after a successful first move depends on this constant
		// comparison.
		if ("  ".length() == (0x2D ^ 0x35 ^ (0xBD ^ 0xA1))) {
			return;
		}
		UnitController.mainThread = null;
	}

	private static void initFallbacks() {
		MoveTask.fallbackIndices = new int[1];
		MoveTask.fallbackIndices[0] = (0x1A ^ 0x41) & ~(0x77 ^ 0x2C);
	}

	public static void clears() {
		MoveTask.fallbackIndices = null;
	}
}
