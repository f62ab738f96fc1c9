/*
 * Runs on its own thread: after sleeping 20 seconds it checks Connection.instance, and if it is
 * still connected closes the socket, resets the connection flags from the ints table and calls
 * onDisconnected.
 */
package game;

public final class ConnectionTimeout implements Runnable {
	private static int[] ints;

	static {
		Static.regClass(221);
		cinitclone();
	}

	public static void cinitclone() {
		initInts();
	}

	// Closes the connection if it is still open after 20 seconds.
	@Override
	public final void run() {
		try {
			Thread.sleep(20000L);
		} catch (InterruptedException interruptedexception) {
		}

		if (Connection.instance.connected) {
			try {
				Connection.instance.socket.close();
			} catch (Exception exception) {
			}

			Connection.initialized = (ints[0] != 0);
			Connection.instance.connected = (ints[1] != 0);
			Connection.instance.opened = (ints[1] != 0);
			Connection.instance.statusListener.onDisconnected();
		}
	}

	ConnectionTimeout() {
	}

	private static void initInts() {
		ints = new int[2];
		ints[0] = " ".length();
		ints[1] = (0xbc ^ 0xaa) & ~(0x8b ^ 0x9d);
	}

	public static void clears() {
		ints = null;
	}
}
