package m;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.GameServer;

/** Job 3: connect and log in against the server stand-in; a wrong password and a missing server. */
public class LoginTest {
	private GameServer server;

	/**
	 * Polls Session.state for up to 5 s (200 times 25 ms), then asserts it.
	 */
	static void await(int state) throws InterruptedException {
		for (int i = 0; i < 200 && Session.state != state; i++) {
			Thread.sleep(25);
		}
		assertEquals(state, Session.state);
	}

	/** Logs in to the stand-in as account, creates the character name and enters the game with it. */
	static void enterGame(GameServer server, String account, String name) throws InterruptedException {
		// the map an earlier test left does not count as entered
		World.mapId = -1;
		Session.configure("127.0.0.1", String.valueOf(server.getPort()));
		Session.login(account, "pw");
		await(Session.CHARACTERS);
		Service.getInstance().createCharacter(name, 0, 1);
		// Wait until the list is back, so the character is known to exist before it is chosen.
		AutoJobsTest.await(() -> Session.names[0] != null, 5000);
		Service.getInstance().chooseCharacter(name);
		await(Session.IN_GAME);
		// the network thread enters the map (World.enterGame, under the frame lock) just after IN_GAME
		AutoJobsTest.await(() -> World.mapId != -1, 5000);
		// The empty block waits for the network thread to leave the lock, so the map is fully
		// entered on return.
		synchronized (GameState.LOCK) {
		}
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
		// A pause lets the closed connection go before the next login.
		Thread.sleep(200);
		Session.login("ann", "wrong");
		await(Session.REFUSED);
		assertEquals("Wrong password", Session.lastNotice);
	}

	/** A refused login's notice is drawn at once, over the connect's bottom ticker message (which clipped it out for 3 s). */
	@Test
	public void aRefusedLoginsNoticeIsDrawnAtOnce() throws Exception {
		StartTest.start();
		GameState.currentScreen = new LoginScreen();
		// An empty user name is refused.
		Session.login("", "pw");
		await(Session.REFUSED);
		Thread.sleep(200); // a few frames, well under the ticker's 3 s
		Image image = Image.createImage(GameState.screenWidth, GameState.screenHeight);
		int[] pixel = new int[1];
		synchronized (GameState.LOCK) {
			GameState.instance.paint(image.getGraphics());
		}
		// the other tests run without the program's loop and its notices
		MainMidlet.instance.pauseApp();
		GameState.instance = null;
		GameState.dialog = null;
		image.getRGB(pixel, 0, 1, GameState.centerX, GameState.screenHeight - 45, 1, 1); // in the notice's panel, under its text
		// Only the RGB is compared, with the alpha byte masked off.
		assertEquals(UiPainter.frameColor, pixel[0] & 0xffffff);
	}

	@Test
	public void digitsTwoAndEightTypeIntoTheFieldAndTheDownArrowMovesTheFocus() throws Exception {
		GameState game = new GameState();
		GameState.currentScreen = new LoginScreen();
		for (int i = 0; i < "cy28".length(); i++) {
			// The 2 and 8 in these names must type into the field, not move the focus.
			game.keyPressed("cy28".charAt(i));
			game.tick();
		}
		// -2 is the down arrow, which moves the focus to the password field.
		game.keyPressed(-2);
		game.tick();
		for (int i = 0; i < "pw82".length(); i++) {
			game.keyPressed("pw82".charAt(i));
			game.tick();
		}
		game.keyPressed(-5); // fire: OK logs in with the two fields
		game.tick();
		GameState.instance = null; // no canvas here to show the character list on
		await(Session.CHARACTERS);
		assertEquals("cy28", Session.user);
		assertEquals("pw82", Session.password);
	}

	/** The login screen's password field opens its editor (a tap or its edit key) with the typing masked. */
	@Test
	public void thePasswordEditorMasksThePassword() throws Exception {
		if (MainMidlet.instance == null) {
			StartTest.start();
		}
		// Paused so the program's loop does not run while the editor opens.
		MainMidlet.instance.pauseApp();
		java.lang.reflect.Field field = LoginScreen.class.getDeclaredField("passwordField");
		field.setAccessible(true);
		((Class_TextField) field.get(new LoginScreen())).openEditor();
		AutoJobsTest.await(() -> Display.getDisplay(MainMidlet.instance).getCurrent() instanceof TextBox, 3000);
		TextBox box = (TextBox) Display.getDisplay(MainMidlet.instance).getCurrent();
		// Only the PASSWORD bit is checked; other constraint bits may also be set.
		assertEquals(TextField.PASSWORD, box.getConstraints() & TextField.PASSWORD);
	}

	@Test
	public void reportsFailureWithoutServer() throws Exception {
		// The server is stopped before the login, so the connection fails.
		server.stop();
		Session.login("bob", "secret");
		await(Session.FAILED);
	}
}
