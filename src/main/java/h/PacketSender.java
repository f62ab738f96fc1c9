/*
 * Background loop that, while its owner network client stays ready, checks every 10 ms whether the
 * client is closing and, if so, drains the client's packet queue, ticking game state before each
 * send. The constructor installs the fresh queue that this loop reads.
 */
package h;

public final class PacketSender implements Runnable {

	final NetworkClient owner;
	private static int[] ints;

	public PacketSender(NetworkClient owner) {
	    this.owner = owner;
	    NetworkClient.setSession(owner, new PacketQueue());
	}

	@Override
	public final void run() {
		while (this.owner.ready) {
			try {
				if (this.owner.closing) {
					// flush every queued packet
					while (NetworkClient.getSession(this.owner).size() > 0) {
						GameState.networkTick();
						// ints[0] is 0, so packets always leave from the front, in the order they
						// were queued.
						Packet packet = (Packet) NetworkClient.getSession(
								this.owner).elementAt(ints[0]);
						NetworkClient.getSession(this.owner).removeElementAt(ints[0]);
						NetworkClient.sendPacket(this.owner, packet);
					}
				}

				try {
					Thread.sleep(10L);
				} catch (InterruptedException e) {
					// interruption is ignored; polling continues
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	private static void clinit() {
		ints = new int[1];
		ints[0] = 0;
	}

	public static void clears() {
		ints = null;
	}

	public static void cinitclone() {
		clinit();
	}

	static {
		h.Static.regClass(243);
		cinitclone();
	}

}
