package m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.GameServer;

/** Jobs 10-17 against the server stand-in: the controller runs each task on its worker thread. */
public class AutoJobsTest {
	private static int count;
	private GameServer server;

	interface Check {
		boolean done();
	}

	static void await(Check check, int ms) throws InterruptedException {
		for (int i = 0; i < ms / 25 && !check.done(); i++) {
			Thread.sleep(25);
		}
		assertTrue(check.done());
	}

	@Before
	public void enterGame() throws Exception {
		Actor.animationSets = new Class_MapData[16];
		for (int i = 0; i < 16; i++) {
			Actor.animationSets[i] = new Class_MapData();
			Actor.animationSets[i].images = new javax.microedition.lcdui.Image[0];
		}
		server = new GameServer();
		server.start(0);
		LoginTest.enterGame(server, "auto" + ++count, "Bot" + count);
		await(() -> World.spriteList.size() == 4 && Player.getInstance().health2 > 0, 5000);
	}

	@After
	public void stop() throws Exception {
		AutoController.getInstance().clearTask();
		AutoController.getInstance().stop();
		Thread.sleep(100);
		Session.disconnect();
		server.stop();
	}

	@Test
	public void autoKillKillsMonsters() throws Exception {
		AutoController.getInstance().setAutoFightTask(-1, World.mapId, World.zoneId, false);
		assertEquals("Auto t\u00e0n s\u00e1t", AutoController.getInstance().describeTask());
		await(() -> Player.getInstance().elapsed >= 10, 15000);
	}

	/** "Tàn sát" lists "all" and each kind of the monsters on the map once; a kind starts the fight on it. */
	@Test
	public void killMenuOffersTheMonsterKinds() throws Exception {
		for (int i = 0; i < 16; i++) {
			Actor.animationSets[i].label = "Kind" + i;
		}
		Settings.getInstance().handleEvent(1, null);
		((Button) Screens.menu.items.elementAt(0)).dispatch();
		assertEquals(4, Screens.menu.items.size());
		Button kind = (Button) Screens.menu.items.elementAt(2);
		assertEquals("Kind1", kind.text);
		kind.dispatch();
		await(() -> AutoController.getInstance().currentTask.kindFilter == 1, 5000);
	}

	/** "ts2" typed in the chat fights the kind of the monsters of level 2. */
	@Test
	public void typedTsFightsTheKindOfTheLevel() throws Exception {
		ChatClient.getInstance().sendMessage("ts2", null);
		await(() -> AutoController.getInstance().currentTask.kindFilter == 1, 5000);
	}

	@Test
	public void autoAttackKillsMonsters() throws Exception {
		AutoMenu.getInstance().handleEvent(AutoMenu.ATTACK, null);
		await(() -> Player.getInstance().elapsed >= 10, 15000);
	}

	@Test
	public void autoChatSaysTheText() throws Exception {
		AutoChatSettings.channel = "auto hello";
		AutoMenu.getInstance().handleEvent(AutoMenu.CHAT, null);
		TextTab tab = (TextTab) TabManager.getInstance().items.elementAt(ChatClient.MAP_TAB);
		await(() -> tab.entries.size() > 0 && ((String) tab.entries.lastElement()).endsWith("auto hello"), 5000);
	}

	@Test
	public void keepLevelGoesToPkMapAndTurnsPkOn() throws Exception {
		PkSettingsMenu.percent = 0;
		PkSettingsMenu.map = 3;
		PkSettingsMenu.waitZone = 1;
		PkSettingsMenu.fightZone = 2;
		AutoController.getInstance().setPvpTask();
		await(() -> World.mapId == 3 && World.zoneId == 2, 10000);
		// under the lock World.handle holds while it places the player for the new zone
		synchronized (GameState.LOCK) {
			Player.getInstance().setPosition(PkSettingsMenu.x, PkSettingsMenu.y);
		}
		await(() -> Player.getInstance().faction == 1, 5000);
	}

	@Test
	public void tapPointsAtACharacterAndAddnPutsItInTheParty() throws Exception {
		if (org.microemu.device.DeviceFactory.getDevice() == null) {
			StartTest.start();
		}
		Player other = new Player();
		other.spriteName = "Eve";
		synchronized (GameState.LOCK) {
			other.setPosition(Player.getInstance().posX + 60, Player.getInstance().posY);
			World.players.addElement(other);
			GameState.visibleHeight = 10000;
			GameState.pointerX = other.posX - GameState.viewX;
			GameState.pointerY = other.posY - 10 - GameState.viewY;
			GameState.touchDown = GameState.touchUp = true;
			GameState.currentScreen = MapScreen.getInstance();
			MapScreen.getInstance().updateItems();
		}
		assertSame(other, Player.getInstance().target);
		ChatClient.getInstance().sendMessage("addn", null);
		assertEquals(Player.getInstance().spriteName, Settings.currentLabel);
		assertTrue(Settings.cacheList.contains("Eve"));
		Settings.currentLabel = null;
		Settings.cacheList.removeAllElements();
	}

	@Test
	public void buffPartyAndTestModeReachTheServer() throws Exception {
		Service.getInstance().useBuffSkill();
		await(() -> Player.getInstance().buffEndTime > Utils.currentMillis(), 5000);
		Service.getInstance().createGroup();
		await(() -> GameHelper.isIdle() && GameHelper.isKnown("Bot" + count), 5000);
		int before = AutoEvents.testEchoes;
		AutoMenu.getInstance().handleEvent(AutoMenu.TEST, null);
		await(() -> AutoEvents.testEchoes > before + 2, 5000);
	}
}
