/*
 * Drains a NetworkClient's packet queue on its own thread and passes each packet to
 * NetworkClient.dispatch in queue order. The constructor puts a new PacketQueue on the owner; run
 * loops while owner.active is set, drains the queue only while owner.reconnecting is set, and
 * otherwise sleeps 10 ms between checks.
 */
package game;

public final class QueueDispatcher implements Runnable {
	final NetworkClient owner;
	private static int[] constants;

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isNotPositive(int value) {
		return value <= 0;
	}

	static {
		Static.regClass(243);
		cinitclone();
	}

	public QueueDispatcher(NetworkClient owner) {
		this.owner = owner;
		NetworkClient.setQueue(owner, new PacketQueue());
	}

	@Override
	public final void run() {
		while (!isZero(owner.active ? 1 : 0)) {
			try {
				if (isNonZero(owner.reconnecting ? 1 : 0)) {
					while (!isNotPositive(NetworkClient.getQueue(owner).size())) {
						GameData.notifyIncoming();
						// The same position is read and then removed before dispatch, so each
						// packet is handed on exactly once.
						Packet packet = (Packet) NetworkClient.getQueue(owner).elementAt(constants[0]);
						NetworkClient.getQueue(owner).removeElementAt(constants[0]);
						NetworkClient.dispatch(owner, packet);
					}
				}
				try {
					Thread.sleep(10L);
				} catch (InterruptedException e) {
					// keep polling
				}
			} catch (Exception e) {
				// Any failure is printed and the loop goes on, so one bad packet does not stop the
				// thread.
				e.printStackTrace();
			}
		}
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
		constants = null;
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = (0x4f ^ 0x59 ^ (0x36 ^ 0x75)) & (0x4f ^ 0x74 ^ (0xaf ^ 0xc1) ^ -" ".length());
	}
}
