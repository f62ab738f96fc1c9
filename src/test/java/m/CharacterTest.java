package m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.After;
import org.junit.Test;

import server.GameServer;

/** Jobs 4 and 5: create a character (an empty name is refused), list it, enter the game with it. */
public class CharacterTest {
	private final GameServer server = new GameServer();

	@After
	public void stop() {
		Session.disconnect();
		server.stop();
	}

	@Test
	public void createListAndEnter() throws Exception {
		server.start(0);
		Session.configure("127.0.0.1", String.valueOf(server.getPort()));
		Session.login("cara", "pw");
		LoginTest.await(Session.CHARACTERS);
		Service.getInstance().createCharacter("", 0, 1);
		for (int i = 0; i < 200 && Session.lastNotice == null; i++) {
			Thread.sleep(25);
		}
		assertNotNull(Session.lastNotice);
		Service.getInstance().createCharacter("Hero1", 1, 3);
		for (int i = 0; i < 200 && Session.names[0] == null; i++) {
			Thread.sleep(25);
		}
		assertEquals("Hero1", Session.names[0]);
		Service.getInstance().chooseCharacter("Hero1");
		LoginTest.await(Session.IN_GAME);
		assertEquals("Hero1", Session.characterName);
		assertEquals(1, Session.characterKind);
	}
}
