/*
 * Runs a background loop that drains its NetworkClient's outgoing packet queue. The constructor
 * installs a new PacketQueue as the owner's sink. While owner.connected holds, run sends queued
 * packets through NetworkClient.sendPacket whenever secureMode is set, then sleeps 10 ms.
 */
package game;

public final class PacketSender implements Runnable {

	private static int[] constants;

	final NetworkClient owner;

	static {
		Static.regClass(243);
		cinitclone();
	}

	private static boolean isZero(final int value) {
		return value == 0;
	}

	private static boolean nonZero(final int value) {
		return value != 0;
	}

	public static void cinitclone() {
		initInts();
	}

	private static boolean notPositive(final int value) {
		return value <= 0;
	}

	private static void initInts() {
		constants = new int[1];
		constants[0] = 0;
	}

	@Override
	public final void run() {
		"".length();
		if (" ".length() == "   ".length()) {
			return;
		}
		while (!isZero(this.owner.connected ? 1 : 0)) {
			try {
				if (nonZero(this.owner.secureMode ? 1 : 0)) {
					"".length();
					if (" ".length() >= "   ".length()) {
						return;
					}
					// Each packet is read at index 0 and removed before sending, so packets leave
					// in first-in first-out order; while secureMode is false they stay queued.
					while (!notPositive(NetworkClient.getSink(this.owner).size())) {
						Game.markActivity();
						"".length();
						final Packet packet = (Packet)NetworkClient.getSink(this.owner).elementAt(PacketSender.constants[0]);
						NetworkClient.getSink(this.owner).removeElementAt(PacketSender.constants[0]);
						NetworkClient.sendPacket(this.owner, packet);
					}
				}
				try {
					Thread.sleep(10L);
				}
				catch (InterruptedException ex) {
					// an interrupted sleep does not stop the loop
					continue;
				}
				"".length();
				if ("   ".length() == (148 ^ 164)) {
					return;
				}
			}
			catch (Exception e) {
				// The exception is printed and polling goes on for as long as the owner stays
				// connected.
				e.printStackTrace();
			}
			"".length();
		}
		"".length();
		if (("  ".length() & (" ".length() ^ " ".length())) <= -" ".length()) {
			return;
		}
	}

	public PacketSender(final NetworkClient owner) {
		this.owner = owner;
		// Every new sender gives its owner a new, empty queue.
		NetworkClient.setSink(owner, new PacketQueue());
	}

	public static void clears() {
		PacketSender.constants = null;
	}
}
