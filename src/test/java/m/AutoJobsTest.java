package m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.Vector;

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
	public void testModeSendsItsRequest() throws Exception {
		Vector sent = recordSent();
		AutoMenu.getInstance().handleEvent(AutoMenu.TEST, null);
		await(() -> countSent(sent, Service.CMD_TEST, 0) > 2, 5000);
	}

	@Test
	public void itemFilterAsksForTheItemsDetailsAndKeepsIt() throws Exception {
		await(() -> World.portalList.size() == 4, 5000);
		Portal gem = (Portal) World.portalList.elementAt(3);
		Portal.pickUpNearest(gem.x, gem.ordinal + 8);
		await(() -> Player.getInstance().bodyItems[0] != null, 5000);
		Vector sent = recordSent();
		Settings.getInstance().handleEvent(116, null); // the settings menu's item filter ("Lọc Đồ") on
		assertTrue(Settings.flagN);
		AutoMenu.getInstance().handleEvent(AutoMenu.TEST, null);
		await(() -> countSent(sent, Service.CMD_ITEM, 9) == 1, 5000);
		Thread.sleep(300);
		assertEquals(1, Player.getInstance().bodyItems[0].count);
		Settings.getInstance().handleEvent(116, null);
	}

	@Test
	public void aMemberJoinsFromTheInvitationAndBuffsItsLeader() throws Exception {
		// the leader: a second character on the stand-in, over a plain connection of its own
		Socket leader = new Socket("127.0.0.1", server.getPort());
		DataOutputStream out = new DataOutputStream(leader.getOutputStream());
		DataInputStream in = new DataInputStream(leader.getInputStream());
		Vector buffed = new Vector();
		new Thread(() -> {
			try {
				while (true) {
					byte type = in.readByte();
					byte[] data = new byte[in.readUnsignedShort()];
					in.readFully(data);
					if (type == Service.CMD_BUFF) {
						buffed.addElement(ByteBuffer.wrap(data).getInt());
					}
				}
			} catch (IOException e) {
				// closed
			}
		}).start();
		send(out, Service.CMD_LOGIN, "lead" + count, "pw");
		send(out, Service.CMD_CREATE_CHAR, "Lead" + count, (byte) 0, (short) 1);
		send(out, Service.CMD_SELECT_CHAR, "Lead" + count);
		send(out, Service.CMD_PARTY, 0);
		send(out, Service.CMD_PARTY, 1, "Bot" + count);
		await(() -> GameState.dialog != null, 5000);
		GameState.keyPressed[12] = true; // the invitation's left soft key: OK
		GameState.dialog.update();
		await(() -> World.partyList.size() == 2, 5000);
		Voucher lead = (Voucher) World.partyList.elementAt(0);
		assertEquals("Lead" + count, lead.label);
		// the member's buff task steps to the leader and buffs it
		AutoMenu.getInstance().handleEvent(AutoMenu.BUFF_REVIVE, null);
		await(() -> buffed.contains(lead.itemId), 10000);
		leader.close();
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

	/** A frame in the stand-in's plain format: type, length, the fields (UTF, byte, short or int). */
	static void send(DataOutputStream out, byte type, Object... fields) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(bytes);
		for (Object field : fields) {
			if (field instanceof String) {
				data.writeUTF((String) field);
			} else if (field instanceof Byte) {
				data.writeByte((Byte) field);
			} else if (field instanceof Short) {
				data.writeShort((Short) field);
			} else {
				data.writeInt((Integer) field);
			}
		}
		out.writeByte(type);
		out.writeShort(bytes.size());
		bytes.writeTo(out);
		out.flush();
	}
}
