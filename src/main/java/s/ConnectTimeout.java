/*
 * Watchdog for a NetClient connection: run sleeps 20 seconds, then, if NetClient.instance is still
 * busy, closes its socket, sets NetClient.ready true and busy and connected false, and reports
 * through callback.onTimeout.
 */
package s;

public final class ConnectTimeout implements Runnable {
	private static int[] intConstants;

	static {
		Static.regClass(221);
		cinitclone();
	}

	// After 20 seconds, drops the connection if it is still busy.
	@Override
	public final void run() {
		l1: {
			try {
				Thread.sleep(20000L);
			}
			catch (InterruptedException ex) {
				// An interrupt ends the wait early but does not cancel the check below, so the
				// busy test runs at once.
				break l1;
			}
			"".length();
			if ("  ".length() < (0x1 ^ 0x1)) {
				return;
			}
		}
		if (isNonZero(NetClient.instance.busy ? 1 : 0)) {
			l2: {
				try {
					// A failure while closing is ignored, so the flags are still reset and the
					// callback still fires.
					NetClient.instance.socket.close();
				}
				catch (Exception ex2) {
					break l2;
				}
				"".length();
				if ((0x3 ^ 0x3) > " ".length()) {
					return;
				}
			}
			NetClient.ready = (ConnectTimeout.intConstants[0] != 0);
			NetClient.instance.busy = (ConnectTimeout.intConstants[1] != 0);
			NetClient.instance.connected = (ConnectTimeout.intConstants[1] != 0);
			NetClient.instance.callback.onTimeout();
		}
	}

	ConnectTimeout() {
	}

	public static void cinitclone() {
		initIntConstants();
	}

	public static void clears() {
		ConnectTimeout.intConstants = null;
	}

	/**
	 * Slot 0 is 1 and slot 1 is 0; after clears, run throws on these reads unless cinitclone ran
	 * again.
	 */
	private static void initIntConstants() {
		(ConnectTimeout.intConstants = new int[2])[0] = " ".length();
		ConnectTimeout.intConstants[1] = (0xBD ^ 0x85) & ~(0xAB ^ 0x93);
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}
}
