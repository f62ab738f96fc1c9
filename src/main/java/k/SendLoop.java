/*
 * Background sender for a NetClient. The constructor installs a fresh MessageQueue as the owner's
 * listener. run then loops while the owner is open and, once it is encrypted, removes queued
 * messages from the front one by one, writing each with NetClient.writeMessageTo. Between passes
 * it sleeps 10 ms, and exceptions are printed without ending the loop.
 */
package k;

public final class SendLoop implements Runnable {

	private static int[] intConstants;
	final NetClient owner;

	static {
		Static.regClass(243);
		cinitclone();
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	public static void cinitclone() {
		initIntConstants();
	}

	private static boolean isNotPositive(int value) {
		return value <= 0;
	}

	private static void initIntConstants() {
		intConstants = new int[1];
		intConstants[0] = 0;
	}

	@Override
	public final void run() {
		while(!isZero(this.owner.open ? 1 : 0)) {
			try {
				if(isNonZero(this.owner.encrypted ? 1 : 0)) {
					// drain queued messages in order
					while(!isNotPositive(NetClient.getListener(this.owner).size())) {
						// Called once per message so a long backlog keeps the game's keep-alive
						// going.
						GameData.keepAlive();
						// Reading and removing element 0 sends messages in the order they were
						// queued.
						NetMessage message = (NetMessage)NetClient.getListener(this.owner).elementAt(intConstants[0]);
						NetClient.getListener(this.owner).removeElementAt(intConstants[0]);
						NetClient.writeMessageTo(this.owner, message);
					}
				}

				try {
					// Short sleep keeps the loop from spinning while the queue is empty or the
					// link is not yet encrypted.
					Thread.sleep(10L);
				} catch (InterruptedException e) {
					// keep polling
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	public SendLoop(NetClient owner) {
		this.owner = owner;
		NetClient.setListener(owner, new MessageQueue());
	}

	public static void clears() {
		intConstants = null;
	}
}
