/*
 * A Runnable watchdog for NetClient. After sleeping, it checks NetClient.instance.ready; if that
 * is set, it closes the socket, resets the initialized, ready and connected flags from the int
 * table, and calls the listener's onDisconnected. An interrupt during the sleep breaks out of the
 * labelled block, so the same check runs at once.
 */
package game;

// Closes the connection if it is still pending after 20 seconds.
public final class ConnectionTimeout implements Runnable {

	@Override
	public final void run() {
        on: {
            try {
                Thread.sleep(20000L);
            } catch (final InterruptedException ex) {
                break on;
            }
            "".length();
            if ("  ".length() < ((0x2B ^ 0xD) & ~(0x4B ^ 0x6D))) {
                return;
            }
        }
		if (isNonZero(NetClient.instance.ready ? 1 : 0)) {
            try {
                // Close failures are caught, so the flag resets and the disconnect callback still
                // run.
                NetClient.instance.socket.close();
            } catch (final Exception ex2) {
                "".length();
                if (((99 + 160 - 253 + 162 ^ 52 + 43 - 30 + 100) & (95 + 138 - 180 + 111 ^ 105 + 128 - 162 + 98 ^ -" ".length())) > (0x16 ^ 0x2D ^ (0x2B ^ 0x14))) {
					return;
				}
			}
			// initialized is a static field on NetClient, while ready and connected belong to the
			// shared instance.
			NetClient.initialized = (ConnectionTimeout.intTable[0] != 0);
			NetClient.instance.ready = (ConnectionTimeout.intTable[1] != 0);
			NetClient.instance.connected = (ConnectionTimeout.intTable[1] != 0);
			NetClient.instance.listener.onDisconnected();
		}
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	public static void clears() {
		intTable = null;
	}

	ConnectionTimeout() {
	}

	/**
	 * Two entries, used as the values for the three NetClient flags.
	 */
	private static int[] intTable;

	private static void initIntTable() {
		(ConnectionTimeout.intTable = new int[2])[0] = " ".length();
		ConnectionTimeout.intTable[1] = (0xBC ^ 0xAA) & ~(0x8B ^ 0x9D);
	}

	public static void cinitclone() {
		initIntTable();
	}

	static {
		// Passes id 221 to Static.regClass and fills the table before any run call can read it.
		Static.regClass(221);
		cinitclone();
	}
}
