/*
 * Runs a background loop that sends queued packets for a NetworkClient. The constructor installs a
 * fresh PacketQueue as the owner's out queue. run then polls while owner.ready holds, drains that
 * queue through NetworkClient.writePacketTo only when useCipher is set, and sleeps 10 ms between
 * passes.
 */
package p;

public final class PacketWriter implements Runnable {
	final NetworkClient owner;
	private static int[] indexTable;

	static {
		Static.regClass(243);
		cinitclone();
	}

	public PacketWriter(final NetworkClient owner) {
		this.owner = owner;
		NetworkClient.setOutQueue(owner, new PacketQueue());
	}

	@Override
	public final void run() {
		while (!isZero(this.owner.ready ? 1 : 0)) {
			try {
				if (isNonZero(this.owner.useCipher ? 1 : 0)) {
					while (!isNotPositive(NetworkClient.getOutQueue(this.owner).size())) {
						GameState.markActivity();
						// Reading and then removing the same index hands each packet to
						// writePacketTo once.
						final Packet packet = (Packet) NetworkClient
								.getOutQueue(this.owner).elementAt(indexTable[0]);
						NetworkClient.getOutQueue(this.owner).removeElementAt(indexTable[0]);
						NetworkClient.writePacketTo(this.owner, packet);
					}
				}
				try {
					Thread.sleep(10L);
				} catch (InterruptedException ex) {
					// keep polling
				}
			} catch (Exception e) {
				// The exception is printed and the loop continues, so a failed send does not end
				// the thread.
				e.printStackTrace();
			}
		}
	}

	private static boolean isZero(int n) {
		return n == 0;
	}

	private static boolean isNonZero(int n) {
		return n != 0;
	}

	private static boolean isNotPositive(int n) {
		return n <= 0;
	}

	private static void initIndexes() {
		indexTable = new int[1];
		indexTable[0] = (0x4f ^ 0x59 ^ (0x36 ^ 0x75)) & (0x4f ^ 0x74 ^ (0xaf ^ 0xc1) ^ -1);
	}

	public static void clears() {
		indexTable = null;
	}

	public static void cinitclone() {
		initIndexes();
	}
}
