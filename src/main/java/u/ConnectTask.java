/*
 * Runs on its own thread to open a socket for a Session, store its data streams on the session and
 * start a router thread and a worker thread. It then sends a first packet of type -27. If anything
 * in the connect fails, it waits half a second and then resets the session and calls
 * onConnectFailed, but only when Session.cleared is still false and a callback is set.
 */
package u;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectTask implements Runnable {
	private Session session;
	private final String address;

	// 0 --- 0 (false)
	// 1 --- 1 (true)
	// 2 --- type of the first packet sent (-27)
	// 3 --- 2
	private static int[] constants;
	// 0 --- "Connect ok"
	private static String[] messages;

	static {
		Static.regClass(114);
		cinitclone();
	}

	ConnectTask(Session session, String address) {
		this.session = session;
		this.address = address;
	}

	public static void cinitclone() {
		initConstants();
		initMessages();
	}

	private static void initConstants() {
		constants = new int[4];
		constants[0] = 0;
		constants[1] = 1;
		constants[2] = -27;
		constants[3] = 2;
	}

	private static void initMessages() {
		// The array has length 1, taken from constants[1].
		messages = new String[constants[1]];
		messages[constants[0]] = "Connect ok";
	}

	@Override
	public final void run() {
		// The flag is set to false first, so a later failure is reported unless Session.cleared
		// becomes true while this connect runs.
		Session.cleared = constants[0] != 0;
		(new Thread(new BackgroundTask())).start();
		this.session.ready = constants[1] != 0;

		// Priority 1 is the lowest thread priority Java allows.
		Thread.currentThread().setPriority(constants[1]);
		this.session.open = constants[1] != 0;
		try {
			String url = this.address;
			this.session.socket = (SocketConnection) Connector
			                      .open(url);
			Session.setOut(this.session, this.session.socket.openDataOutputStream());
			this.session.input = this.session.socket.openDataInputStream();
			(new Thread(Session.getRouter(this.session))).start();
			this.session.workerThread = new Thread(new ConnectionWorker(this.session));
			this.session.workerThread.start();
			this.session.lastTime = System.currentTimeMillis();
			Session.send(this.session, new Packet((byte) constants[2]));
			// ready stays true from the start of run until this send returns, and a failed connect
			// leaves it true.
			this.session.ready = constants[0] != 0;
			System.out.println(messages[constants[0]]);
		} catch (Exception err) {
			try {
				Thread.sleep(500L);
			} catch (InterruptedException ex) {
				// the failure is still reported after an interrupted wait
			}

			if (!Session.cleared
			    && this.session.callback != null) {
				this.session.reset();
				this.session.callback.onConnectFailed();
			}
		}
	}

	public static void clears() {
		constants = null;
		messages = null;
	}

}
