package m;

import org.junit.After;
import org.junit.Test;

import server.GameServer;

/** Jobs 4 and 5: LoginTest.enterGame creates, lists and enters a character; an empty name is refused. */
public class CharacterTest {
	private final GameServer server = new GameServer();

	@After
	public void stop() {
		Session.disconnect();
		server.stop();
	}

	@Test
	public void anEmptyNameIsRefused() throws Exception {
		server.start(0);
		LoginTest.enterGame(server, "cara", "Hero1");
		Service.getInstance().createCharacter("", 0, 1);
		// The refusal shows only as a notice: the wait fails unless Session.lastNotice is set
		// within 5 s.
		AutoJobsTest.await(() -> Session.lastNotice != null, 5000);
	}
}
