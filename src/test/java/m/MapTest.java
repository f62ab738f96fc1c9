package m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServer;

/** Job 6 (first half): enter the map, walk, the position reaches the server; walls block; the view follows. */
public class MapTest {
	private GameServer server;

	@After
	public void stop() {
		if (server != null) {
			Session.disconnect();
			server.stop();
		}
	}

	@Test
	public void entersAndWalks() throws Exception {
		server = new GameServer();
		server.start(0);
		LoginTest.enterGame(server, "walker", "Walker1");
		for (int i = 0; i < 200 && World.npcActors.size() == 0; i++) {
			Thread.sleep(25);
		}
		Player player = Player.getInstance();
		assertEquals(0, World.mapId);
		assertEquals("Walker1", player.spriteName);
		assertEquals(3, World.npcActors.size());
		assertTrue(GameMap.hasFlag(player.posX, player.posY, GameMap.FLAG_FLOOR));
		int startX = player.posX;
		player.walkTo(startX + 96, player.posY);
		for (int i = 0; i < 40; i++) {
			World.update();
		}
		assertEquals(startX + 96, player.posX);
		int[] kept = null;
		for (int i = 0; i < 200 && (kept == null || kept[1] != player.posX); i++) {
			Thread.sleep(25);
			kept = server.positionOf("Walker1");
		}
		assertEquals(player.posX, kept[1]);
		assertEquals(player.posY, kept[2]);
	}

	/** "nm1" typed in the chat starts LoadTask: it finds the exit marker and the server moves the character to map 1. */
	@Test
	public void nextMapCommandLeavesThroughTheExit() throws Exception {
		server = new GameServer();
		server.start(0);
		LoginTest.enterGame(server, "leaver", "Leaver1");
		AutoJobsTest.await(() -> World.npcActors.size() == 3, 5000);
		ChatClient.getInstance().sendMessage("nm1", null);
		AutoJobsTest.await(() -> World.mapId == 1 && GameMap.renderThread == null, 5000);
		assertEquals(1, server.positionOf("Leaver1")[0]);
	}

	@Test
	public void wallsBlockTheWalk() throws Exception {
		GameMap.load(0);
		assertTrue(GameMap.isBlocked(5, 100));
		assertTrue(GameMap.isBlocked(-1, 100));
		assertFalse(GameMap.isBlocked(100, 100));
		Player player = new Player();
		player.setPosition(60, 100);
		player.walkTo(0, 100);
		for (int i = 0; i < 30; i++) {
			player.initTable();
		}
		assertTrue(player.posX >= GameMap.tileSize);
		assertFalse(GameMap.isBlocked(player.posX, player.posY));
	}

	@Test
	public void viewFollowsInsideTheMap() throws Exception {
		GameMap.load(0);
		GameState.screenWidth = 176;
		GameState.visibleHeight = 160;
		GameMap.follow(400, 150);
		assertEquals(400 - 88, GameState.viewX);
		assertEquals(150 - 80, GameState.viewY);
		GameMap.follow(10, 10);
		assertEquals(0, GameState.viewX);
		assertEquals(0, GameState.viewY);
		GameMap.follow(100000, 100000);
		assertEquals(GameMap.width * GameMap.tileSize - 176, GameState.viewX);
		assertEquals(GameMap.mapHeight - 160, GameState.viewY);
	}

	@Test
	public void routeSearchCrossesTheGraph() {
		// Map 0 leads only to 27; a hub-to-hub move (27 -> 1) needs level 9, below it the route goes round.
		Player player = Player.getInstance();
		int level = player.level;
		World.mapId = 0;
		player.level = 1;
		int[] route = GameMap.findPath(1);
		assertEquals(10, route.length);
		assertEquals(27, route[1]);
		assertEquals(1, route[9]);
		player.level = 9;
		route = GameMap.findPath(1);
		player.level = level;
		assertEquals(3, route.length);
		assertEquals(0, route[0]);
		assertEquals(27, route[1] & 0xffff);
		assertTrue(route[1] < 0);
		assertEquals(1, route[2]);
		// nothing leads back to map 0
		World.mapId = 1;
		assertNull(GameMap.findPath(0));
	}
}
