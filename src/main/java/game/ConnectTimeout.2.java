/*
 * Watches a connection attempt from its own thread. It sleeps 20 s, then, if NetClient.instance
 * still reports ready, closes the socket, sets loaded to true and ready and open to false, and
 * calls the listener's onDisconnect.
 */
package game;

public final class ConnectTimeout implements Runnable {

	private static int[] flags;

	static {
		Static.regClass(221);
		cinitclone();
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	ConnectTimeout() {
	}

	public static void cinitclone() {
		initFlags();
	}

	@Override
	public final void run() {
		// Wait 20 seconds, then drop the connection if it is still flagged.
		try {
			Thread.sleep(20000L);
		} catch (InterruptedException ignore) {
			// no-op
		}
		if (isNonZero(NetClient.instance.ready ? 1 : 0)) {
			try {
				// Close errors are swallowed so the flags still reset and the listener is still
				// told of the disconnect.
				NetClient.instance.socket.close();
			} catch (Exception ignore) {
				// no-op
			}
			NetClient.loaded = flags[0] != 0;
			NetClient.instance.ready = flags[1] != 0;
			NetClient.instance.open = flags[1] != 0;
			NetClient.instance.listener.onDisconnect();
		}
	}

	private static void initFlags() {
		flags = new int[2];
		flags[0] = 0 ^ 1; // 1
		flags[1] = (0xbc ^ 0xaa) & ~(0x8b ^ 0x9d); // 0
	}

	public static void clears() {
		flags = null;
	}
}
