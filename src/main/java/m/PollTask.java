package m;

/**
 * Keep-alive thread started by NetClient.start() when the game begins. Once a second it checks the
 * connection; when nothing has been received for PING_AFTER milliseconds it queues a ping, which
 * the server answers. It ends when interrupted (a later start() replaces it) or when the client is
 * no longer running.
 */
public final class PollTask implements Runnable {
	static final long PING_AFTER = 15000L;
	private final NetClient client;

	PollTask(NetClient client) {
		this.client = client;
	}

	public final void run() {
		while (client.running) {
			try {
				Thread.sleep(1000L);
			} catch (InterruptedException e) {
				// An interrupt ends the thread at once.
				return;
			}
			if (client.ready && client.keyed
					&& System.currentTimeMillis() - client.lastActivity > PING_AFTER) {
				// Reset before pinging so the next ping waits another PING_AFTER instead of
				// repeating every second until a reply arrives.
				client.lastActivity = System.currentTimeMillis();
				Service.getInstance().ping();
			}
		}
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
