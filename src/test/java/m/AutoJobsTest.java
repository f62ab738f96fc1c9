package m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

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
		Actor.animationSets = new SpriteData[16];
		for (int i = 0; i < 16; i++) {
			Actor.animationSets[i] = new SpriteData();
			Actor.animationSets[i].images = new javax.microedition.lcdui.Image[0];
		}
		server = new GameServer();
		server.start(0);
		LoginTest.enterGame(server, "auto" + ++count, "Bot" + count);
		await(() -> World.monsters.size() == 4 && Player.getInstance().hp > 0, 5000);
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
		synchronized (GameState.LOCK) {
			// the lookup skips a special monster
			for (int i = 0; i < World.monsters.size(); i++) {
				((Actor) World.monsters.elementAt(i)).special = false;
			}
			ChatClient.getInstance().sendMessage("ts2", null);
		}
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
		runMapScreen();
		PkSettingsMenu.percent = 0;
		PkSettingsMenu.map = 3;
		PkSettingsMenu.waitZone = 1;
		PkSettingsMenu.fightZone = 2;
		PkSettingsMenu.x = 260;
		PkSettingsMenu.y = 300;
		AutoController.getInstance().setPvpTask();
		await(() -> World.mapId == 3 && World.zoneId == 2, 10000);
		await(() -> Player.getInstance().faction == 1, 10000);
		// it walked to the spot before turning PK on
		Player me = Player.getInstance();
		assertTrue(Math.abs(me.posX - PkSettingsMenu.x) <= 24 && Math.abs(me.posY - PkSettingsMenu.y) <= 24);
	}

	/** The PK settings form saved with a number field left empty: the settings stay as they were. */
	@Test
	public void pkSettingsSaveWithAnEmptyFieldKeepsTheSettings() throws Exception {
		runMapScreen();
		PkSettingsMenu.percent = 40;
		PkSettingsMenu.map = 3;
		PkSettingsMenu menu = PkSettingsMenu.getInstance();
		menu.buildForm();
		Field field = PkSettingsMenu.class.getDeclaredField("form");
		field.setAccessible(true);
		Form form = (Form) field.get(menu);
		((TextField) form.get(1)).setString("77");
		((TextField) form.get(2)).setString("");
		field = PkSettingsMenu.class.getDeclaredField("saveCommand");
		field.setAccessible(true);
		menu.commandAction((Command) field.get(menu), form);
		assertEquals(40, PkSettingsMenu.percent);
		assertEquals(3, PkSettingsMenu.map);
		await(() -> javax.microedition.lcdui.Display.getDisplay(MainMidlet.instance).getCurrent() == MainCanvas.instance, 3000);
	}

	/** The auto chat settings form saved with the interval left empty: nothing changes and the map shows again. */
	@Test
	public void autoChatSettingsSaveWithAnEmptyIntervalKeepsTheText() throws Exception {
		runMapScreen();
		AutoChatSettings.channel = "auto hello";
		AutoChatSettings.intervalMinutes = 2;
		AutoMenu.getInstance().handleEvent(AutoMenu.CHAT_SETTINGS, null);
		Field field = AutoChatSettings.class.getDeclaredField("form");
		field.setAccessible(true);
		Form form = (Form) field.get(AutoChatSettings.getInstance());
		((TextField) form.get(0)).setString("new text");
		((TextField) form.get(1)).setString("");
		field = AutoChatSettings.class.getDeclaredField("saveCommand");
		field.setAccessible(true);
		AutoChatSettings.getInstance().commandAction((Command) field.get(AutoChatSettings.getInstance()), form);
		assertEquals("auto hello", AutoChatSettings.channel);
		assertEquals(2, AutoChatSettings.intervalMinutes);
		await(() -> javax.microedition.lcdui.Display.getDisplay(MainMidlet.instance).getCurrent() == MainCanvas.instance, 3000);
	}

	/** The program's main loop (started once per VM) with the map screen current, as entering the game shows it. */
	static void runMapScreen() throws Exception {
		if (org.microemu.device.DeviceFactory.getDevice() == null) {
			StartTest.start();
		}
		synchronized (GameState.LOCK) {
			MapScreen.getInstance().show();
		}
	}

	/** The menu's PK entry: AutoPk hits the player on its PK list and, in the same attack, a hostile one beside it. */
	@Test
	public void autoPkHitsTheListedPlayerAndTheOneBesideIt() throws Exception {
		OtherPlayer listed = new OtherPlayer(server.getPort(), "Eve");
		OtherPlayer hostile = new OtherPlayer(server.getPort(), "Fay");
		try {
			hostile.send(Service.CMD_PK_TYPE, 3);
			// PK off, as the server has it: the client keeps an earlier session's PK type (the stand-in does not send it on entering)
			Service.getInstance().changePkType(0);
			await(() -> GameHelper.findChar("Eve") != null && GameHelper.findChar("Fay") != null
					&& GameHelper.findChar("Eve").hp > 0 && GameHelper.findChar("Fay").faction == 3
					&& Player.getInstance().faction == 0, 5000);
			Player eve = GameHelper.findChar("Eve");
			Player fay = GameHelper.findChar("Fay");
			int full = eve.hp;
			Settings.pkList.addElement("Eve");
			AutoMenu.getInstance().handleEvent(AutoMenu.PK, null);
			// Fay is hit while Eve, the target, still stands: in the same attack
			await(() -> fay.hp < full, 10000);
			assertTrue(eve.hp > 0);
			await(() -> eve.hp < full, 5000);
		} finally {
			Settings.pkList.removeElement("Eve");
			listed.close();
			hostile.close();
		}
	}

	/** AutoPk keeps PK on while the player it attacks still stands, instead of turning it off again on the next tick. */
	@Test
	public void autoPkKeepsPkOnWhileItsTargetStands() throws Exception {
		OtherPlayer listed = new OtherPlayer(server.getPort(), "Eve");
		try {
			Service.getInstance().changePkType(0);
			await(() -> GameHelper.findChar("Eve") != null && GameHelper.findChar("Eve").hp > 0
					&& Player.getInstance().faction == 0, 5000);
			Player eve = GameHelper.findChar("Eve");
			Settings.pkList.addElement("Eve");
			AutoMenu.getInstance().handleEvent(AutoMenu.PK, null);
			await(() -> Player.getInstance().faction == 3, 5000);
			for (int i = 0; i < 40; i++) {
				int faction = Player.getInstance().faction;
				if (eve.hp <= 0) {
					break;
				}
				assertEquals(3, faction);
				Thread.sleep(25);
			}
		} finally {
			Settings.pkList.removeElement("Eve");
			listed.close();
		}
	}

	/** The menu's trade entry with the player its form names: the items offered, both lock, the server closes it done and the offered potion goes. */
	@Test
	public void autoTradeRunsATradeUntilItCloses() throws Exception {
		// GameState (the main loop's) keeps the trade's stages
		runMapScreen();
		OtherPlayer partner = new OtherPlayer(server.getPort(), "Ann");
		try {
			await(() -> GameHelper.findChar("Ann") != null, 5000);
			// the Blue potion on the ground: its id is its type, the one the trade offers
			for (int i = 0; i < World.groundItems.size(); i++) {
				if (((MapItem) World.groundItems.elementAt(i)).category.id == 18) {
					Service.getInstance().pickUpItem(((MapItem) World.groundItems.elementAt(i)).id);
				}
			}
			await(() -> PlayerHelper.containsId(18), 5000);
			TradeSettingsForm.playerName = "Ann";
			TradeSettingsForm.map = World.mapId;
			TradeSettingsForm.zone = World.zoneId;
			AutoMenu.getInstance().handleEvent(AutoMenu.TRADE, null);
			// the request opens the trade; the partner offers and locks
			partner.await(Service.CMD_TRADE_STATE);
			partner.send(Service.CMD_TRADE, 1, 0, 0);
			partner.send(Service.CMD_TRADE, 2);
			java.io.DataInputStream state;
			do {
				state = partner.await(Service.CMD_TRADE_STATE);
			} while (state.readBoolean());
			assertEquals(3, state.readInt());
			await(() -> !PlayerHelper.containsId(18), 5000);
		} finally {
			partner.close();
		}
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
		assertEquals(Player.getInstance().spriteName, Settings.leaderName);
		assertTrue(Settings.autoPartyList.contains("Eve"));
		Settings.leaderName = null;
		Settings.autoPartyList.removeAllElements();
	}

	@Test
	public void testModeSendsItsRequest() throws Exception {
		Vector sent = recordSent();
		AutoMenu.getInstance().handleEvent(AutoMenu.TEST, null);
		await(() -> countSent(sent, Service.CMD_TEST, 0) > 2, 5000);
	}

	@Test
	public void itemFilterAsksForTheItemsDetailsAndKeepsIt() throws Exception {
		await(() -> World.groundItems.size() == 4, 5000);
		MapItem gem = (MapItem) World.groundItems.elementAt(3);
		MapItem.pickUpNearest(gem.x, gem.y + 8);
		await(() -> Player.getInstance().bodyItems[0] != null, 5000);
		Vector sent = recordSent();
		Settings.getInstance().handleEvent(116, null); // the settings menu's item filter ("Lọc Đồ") on
		assertTrue(Settings.itemFilter);
		AutoMenu.getInstance().handleEvent(AutoMenu.TEST, null);
		await(() -> countSent(sent, Service.CMD_ITEM, 9) == 1, 5000);
		Thread.sleep(300);
		assertEquals(1, Player.getInstance().bodyItems[0].count);
		Settings.getInstance().handleEvent(116, null);
	}

	@Test
	public void aMemberJoinsFromTheInvitationAndBuffsItsLeader() throws Exception {
		OtherPlayer leader = new OtherPlayer(server.getPort(), "Lead" + count);
		try {
			leader.send(Service.CMD_PARTY, 0);
			leader.send(Service.CMD_PARTY, 1, "Bot" + count);
			await(() -> GameState.dialog != null, 5000);
			GameState.keyPressed[12] = true; // the invitation's left soft key: OK
			GameState.dialog.update();
			await(() -> World.partyList.size() == 2, 5000);
			PartyEntry lead = (PartyEntry) World.partyList.elementAt(0);
			assertEquals("Lead" + count, lead.label);
			// the member's buff task steps to the leader and buffs it
			AutoMenu.getInstance().handleEvent(AutoMenu.BUFF_REVIVE, null);
			while (leader.await(Service.CMD_BUFF).readInt() != lead.code) {
			}
		} finally {
			leader.close();
		}
	}

	/** A member that went away stays in the party's list; the next one invited still joins it. */
	@Test
	public void aMemberJoinsAPartyAfterAnotherWentAway() throws Exception {
		OtherPlayer leader = new OtherPlayer(server.getPort(), "Lead" + count);
		OtherPlayer gone = new OtherPlayer(server.getPort(), "Gone" + count);
		try {
			await(() -> GameHelper.findChar("Gone" + count) != null, 5000);
			leader.send(Service.CMD_PARTY, 0);
			leader.send(Service.CMD_PARTY, 1, "Gone" + count);
			gone.await(Service.CMD_PARTY);
			gone.send(Service.CMD_PARTY, 3, "Lead" + count);
			gone.await(Service.CMD_PARTY_LIST);
			gone.close();
			await(() -> GameHelper.findChar("Gone" + count) == null, 5000);
			leader.send(Service.CMD_PARTY, 1, "Bot" + count);
			await(() -> GameState.dialog != null, 5000);
			GameState.keyPressed[12] = true; // the invitation's OK
			GameState.dialog.update();
			await(() -> World.partyList.size() == 3, 5000);
		} finally {
			leader.close();
		}
	}

	/** A character that leaves stops being the player's target (the arrow over it goes). */
	@Test
	public void aTargetThatLeavesIsDropped() throws Exception {
		OtherPlayer eve = new OtherPlayer(server.getPort(), "Eve" + count);
		await(() -> GameHelper.findChar("Eve" + count) != null, 5000);
		Player.getInstance().target = GameHelper.findChar("Eve" + count);
		eve.close();
		await(() -> Player.getInstance().target == null, 5000);
	}

	/** From now on the messages the program queues are also kept in the returned list. */
	static Vector recordSent() {
		final Vector sent = new Vector();
		NetClient.setPending(NetClient.getInstance(), new Vector() {
			public synchronized void addElement(Object message) {
				sent.addElement(message);
				super.addElement(message);
			}
		});
		return sent;
	}

	/** How many of the messages are of this type with this first int. */
	static int countSent(Vector sent, byte type, int first) {
		int n = 0;
		for (int i = 0; i < sent.size(); i++) {
			Message message = (Message) sent.elementAt(i);
			byte[] data = message.toByteArray();
			if (message.type == type && data.length >= 4 && ByteBuffer.wrap(data).getInt() == first) {
				n++;
			}
		}
		return n;
	}
}
