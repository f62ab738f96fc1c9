/*
 * Runs on its own thread and drains the host NetworkClient's packet queue. While host.running is
 * set and host.connected is set, it takes packets out of the queue one at a time, marks activity
 * in GameState and passes each to NetworkClient.handlePacket. It then sleeps 10 ms. Exceptions are
 * printed and the loop continues.
 */
package s;

public final class NetworkWorker
implements Runnable {
	final NetworkClient host;

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isNotPositive(int value) {
		return value <= 0;
	}

	@Override
	public final void run() {
		"".length();
		if (" ".length() != " ".length()) {
			return;
		}
		while (!isZero(this.host.running ? 1 : 0)) {
			sleepStep: {
				try {
					// drain every queued packet while connected
					if (isNonZero(this.host.connected ? 1 : 0)) {
						"".length();
						if (" ".length() >= "   ".length()) {
							return;
						}
						while (!isNotPositive(NetworkClient.getQueue(this.host).size())) {
							GameState.markActivity();
							"".length();
							// The packet is removed before it is handled, so a handler that throws
							// drops that packet instead of retrying it on every pass.
							Packet packet = (Packet) NetworkClient.getQueue(this.host).elementAt(constants[0]);
							NetworkClient.getQueue(this.host).removeElementAt(constants[0]);
							NetworkClient.handlePacket(this.host, packet);
						}
					}
					try {
						// The short sleep keeps the loop from spinning when the queue is empty or
						// the host is disconnected.
						Thread.sleep(10L);
					} catch (InterruptedException interrupted) {
						// An interrupted sleep only leaves this block; the loop then rechecks
						// host.running.
						break sleepStep;
					}
					"".length();
					if ("   ".length() == (135 + 91 - 67 + 4 ^ 59 + 0 - -54 + 54)) {
						return;
					}
					continue;
				} catch (Exception failure) {
					// Errors from handling are printed, and the worker keeps going for as long as
					// host.running stays set.
					failure.printStackTrace();
					continue;
				}
			}
			"".length();
			if (("  ".length() & ("  ".length() ^ -" ".length())) <= -" ".length()) {
				return;
			}
		}
	}

	private static void initConstants() {
		NetworkWorker.constants = new int[1];
		NetworkWorker.constants[0] = (0x4f ^ 0x59 ^ (0x36 ^ 0x75)) & (0x4f ^ 0x74 ^ (0xaf ^ 0xc1) ^ -" ".length());
	}

	public static void cinitclone() {
		NetworkWorker.initConstants();
	}

	public NetworkWorker(NetworkClient host) {
		this.host = host;
		// Constructing a worker also installs a new ClientListener on the host.
		NetworkClient.setListener(host, new ClientListener());
	}

	public static void clears() {
		constants = null;
	}

	static {
		Static.regClass(0xf3);
		NetworkWorker.cinitclone();
	}

	private static int[] constants;
}
