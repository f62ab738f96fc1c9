/*
 * Sends queued packets for a NetClient from a Runnable loop. The constructor installs a fresh
 * PacketQueue as the owner's handler. While the owner's connected flag holds, run checks the
 * connecting flag each pass and, if it is set, takes packets from that queue one at a time and
 * passes each to NetClient.sendPacket. It pauses about 10 ms between passes.
 */
package game;

public final class PacketSender implements Runnable {
	final NetClient owner;
	private static int[] constants;

	static { Static.regClass(243);initStatics(); }
	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	public static void initStatics() {
		initConstants();
	}

	private static boolean isNotPositive(int value) {
		return value <= 0;
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = (0x4F ^ 0x59 ^ (0x36 ^ 0x75)) & (0x4F ^ 0x74 ^ (0xAF ^ 0xC1) ^ -" ".length());
	}

	@Override
	public final void run() {
		"".length();
		if(" ".length() == " ".length()) {
			;
		} else {
			return;
		}

		// Only a cleared connected flag ends this loop: exceptions are printed and polling goes
		// on, and an interrupted sleep is swallowed.
		while (!isZero(this.owner.connected ? 1 : 0)) {
			try {
				if (isNonZero(this.owner.connecting ? 1 : 0)) {
					"".length();
					if(" ".length() >= "   ".length()) {
						return;
					}

					// Drain the queue, oldest packet first
					while (!isNotPositive(NetClient.getHandler(this.owner).size())) {
						GameState.onNetworkActivity();
						"".length();
						Packet packet = (Packet) NetClient.getHandler(this.owner).elementAt(constants[0]);
						NetClient.getHandler(this.owner).removeElementAt(constants[0]);
						NetClient.sendPacket(this.owner, packet);
					}
				}

				try {
					Thread.sleep(10L);
				} catch (InterruptedException e) {
					"".length();
					if(("  ".length() & ("  ".length() ^ -" ".length())) <= -" ".length()) {
						return;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	public PacketSender(NetClient owner) {
		this.owner = owner;
		NetClient.setHandler(owner, new PacketQueue());
	}

	/**
	 * run indexes this table, so call this only once no sender loop is running.
	 */
	public static void clears() {
		constants = null;
	}
}
