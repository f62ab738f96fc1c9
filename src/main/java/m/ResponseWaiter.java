package m;

/**
 * Blocking waits of the automation thread for the server's answer to the request it just sent
 * (World.isBusy holds from the request until the answer). Each wait gives up after its limit, so
 * a lost answer never stops the automation for good.
 */
public final class ResponseWaiter {
	private ResponseWaiter() {
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	/** Waits (polling every 10 ms) until no request is outstanding, or limit ms have passed. */
	private static void waitAnswer(long limit) {
		long start = Utils.currentMillis();
		// Returns at once when nothing is outstanding. The limit is checked every 10 ms, so a wait
		// can run up to about 10 ms past it.
		while (World.isBusy() && Utils.currentMillis() - start < limit) {
			Utils.sleep(10L);
		}
	}

	/** Waits until the last request (a move, a map change) is answered; at most 5 s. */
	public static void waitForIdle() {
		// The five waits differ only in their limits; all poll World.isBusy the same way.
		waitAnswer(5000L);
	}

	/** Waits for the answer to an item request (upgrade, merge); at most 10 s. */
	public static void waitForResponse() {
		waitAnswer(10000L);
	}

	/** Waits for the NPC's answer to the menu option chosen; at most 5 s. */
	public static void waitForMenuAnswer() {
		waitAnswer(5000L);
	}

	/** Waits for the NPC's answer to the action just asked of it (TargetSelector.askNpc); at most 3 s. */
	public static void waitForNpcAnswer() {
		waitAnswer(3000L);
	}

	/** Waits for the requested list (items, skills) to arrive; at most 5 s. */
	public static void waitForList() {
		waitAnswer(5000L);
	}
}
