package m;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.GameServer;

/** Job 3: connect and log in against the server stand-in; a wrong password and a missing server. */
public class LoginTest {
	private GameServer server;

	static void await(int state) throws InterruptedException {
		for (int i = 0; i < 200 && Session.state != state; i++) {
			Thread.sleep(25);
		}
		assertEquals(state, Session.state);
	}

	@Before
	public void startServer() throws Exception {
		server = new GameServer();
		server.start(0);
		Session.configure("127.0.0.1", String.valueOf(server.getPort()));
	}

	@After
	public void stop() {
		Session.disconnect();
		server.stop();
	}

	@Test
	public void logsInAndRefusesWrongPassword() throws Exception {
		Session.login("ann", "secret");
		await(Session.CHARACTERS);
		assertEquals(3, Session.names.length);
		Session.disconnect();
		Thread.sleep(200);
		Session.login("ann", "wrong");
		await(Session.REFUSED);
		assertEquals("Wrong password", Session.lastNotice);
	}

	@Test
	public void reportsFailureWithoutServer() throws Exception {
		server.stop();
		Session.login("bob", "secret");
		await(Session.FAILED);
	}
}
