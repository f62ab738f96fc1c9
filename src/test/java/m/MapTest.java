package m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Test;

import server.GameServer;

/** Job 6 (first half): enter the map (its tiles through GameMap.loadMap and buildCellFlags), walk, the position reaches the server. */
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
		for (int i = 0; i < 200 && World.npcActors.size() < 3; i++) {
			Thread.sleep(25);
		}
		Player player = Player.getInstance();
		assertEquals(0, World.mapId);
		assertEquals("Walker1", player.spriteName);
		assertEquals(3, World.npcActors.size());
		// the map read by GameMap.loadMap (/map/0: 40 by 14 tiles), its flags from the tile codes
		assertEquals(40, GameMap.width);
		assertEquals(14 * GameMap.tileSize, GameMap.mapHeight);
		assertTrue(GameMap.hasFlag(player.posX, player.posY, GameMap.FLAG_FLOOR));
		assertFalse(GameMap.hasFlag(player.posX, player.posY - GameMap.tileSize, GameMap.FLAG_FLOOR));
		int startX = player.posX;
		player.walkTo(startX + 96, player.posY);
		for (int i = 0; i < 40; i++) {
			World.update();
		}
		// the tick drops the waypoint within ten pixels of it and the run slows to a stop
		assertTrue(Math.abs(startX + 96 - player.posX) <= 10);
		int[] kept = null;
		for (int i = 0; i < 200 && (kept == null || kept[1] != player.posX); i++) {
			Thread.sleep(25);
			kept = server.positionOf("Walker1");
		}
		assertEquals(player.posX, kept[1]);
		assertEquals(player.posY, kept[2]);
	}

	/** A map change stops the walk in progress: the player stands where the server put it. */
	@Test
	public void aMapChangeStopsTheWalk() throws Exception {
		server = new GameServer();
		server.start(0);
		LoginTest.enterGame(server, "rover", "Rover1");
		Player player = Player.getInstance();
		// past the map's left edge: the walk never gets there
		player.walkTo(-100, player.posY);
		Service.getInstance().changeMap(27);
		AutoJobsTest.await(() -> World.mapId == 27, 5000);
		// the network thread sets the position after the map id, under the frame lock
		synchronized (GameState.LOCK) {
		}
		for (int i = 0; i < 5; i++) {
			World.update();
		}
		assertEquals(GameServer.ENTRY_X, player.posX);
	}

	/** The map's monsters walk by their own tick (Actor.update); a killed one falls off the map and is no longer drawn. */
	@Test
	public void monstersWalkAndAKilledOneFallsOff() throws Exception {
		server = new GameServer();
		server.start(0);
		LoginTest.enterGame(server, "hunter", "Hunter1");
		AutoJobsTest.await(() -> World.monsters.size() > 0, 5000);
		Actor monster = (Actor) World.monsters.elementAt(0);
		// a special monster plays its set's own frames: no sheet image (none loads without a device)
		monster.special = true;
		int startX = monster.posX;
		for (int i = 0; i < 200 && monster.posX == startX; i++) {
			GameState.frameCount++;
			monster.update();
		}
		assertTrue(monster.posX != startX);
		AutoEvents.onHit(Player.getInstance().code, false, monster.id, 10, 0);
		for (int i = 0; i < 2000 && monster.state != 0; i++) {
			GameState.frameCount++;
			monster.update();
		}
		assertEquals(0, monster.state);
		assertFalse(monster.canMove());
	}

	/** "nm1" typed in the chat starts LoadTask: it finds the exit marker and the server moves the character to map 1. */
	@Test
	public void nextMapCommandLeavesThroughTheExit() throws Exception {
		server = new GameServer();
		server.start(0);
		LoginTest.enterGame(server, "leaver", "Leaver1");
		AutoJobsTest.await(() -> World.npcActors.size() == 3, 5000);
		ChatClient.getInstance().sendMessage("nm1", null);
		AutoJobsTest.await(() -> World.mapId == 1 && GameMap.walkThread == null, 5000);
		assertEquals(1, server.positionOf("Leaver1")[0]);
	}

	/**
	 * "gm1" typed in the chat starts the route walk (startRouteWalk, LoadAllTask, walkRoute): map 0's
	 * NPC takes the character to map 27, then the exits the server sent lead from map to map to 1.
	 */
	@Test
	public void goToMapCommandWalksTheRoute() throws Exception {
		server = new GameServer();
		server.start(0);
		LoginTest.enterGame(server, "walker", "Walker1");
		AutoJobsTest.await(() -> World.npcActors.size() == 3, 5000);
		ChatClient.getInstance().sendMessage("gm1", null);
		AutoJobsTest.await(() -> World.mapId == 1, 20000);
		assertEquals(1, server.positionOf("Walker1")[0]);
		assertEquals(2, GameMap.areaList.size());
	}

	/** "mnv" walks the route back to the map the character entered the game on: map 1, where it had left the game. */
	@Test
	public void homeMapCommandWalksBackToTheMapEnteredOn() throws Exception {
		server = new GameServer();
		server.start(0);
		LoginTest.enterGame(server, "homer", "Homer1");
		AutoJobsTest.await(() -> World.npcActors.size() == 3, 5000);
		ChatClient.getInstance().sendMessage("nm1", null);
		AutoJobsTest.await(() -> World.mapId == 1 && GameMap.walkThread == null, 5000);
		Session.disconnect();
		Session.login("homer", "pw");
		LoginTest.await(Session.CHARACTERS);
		Service.getInstance().chooseCharacter("Homer1");
		LoginTest.await(Session.IN_GAME);
		ChatClient.getInstance().sendMessage("gm2", null);
		AutoJobsTest.await(() -> World.mapId == 2, 10000);
		ChatClient.getInstance().sendMessage("mnv", null);
		AutoJobsTest.await(() -> World.mapId == 1, 10000);
		assertEquals(1, server.positionOf("Homer1")[0]);
	}

	/** A monster chases while its target is farther than its range, by approxDistance (Actor.update). */
	@Test
	public void monsterDistanceIsTheStraightLine() {
		assertEquals(4, Actor.approxDistance(0, 0, 4, 0));
		assertEquals(1, Actor.approxDistance(0, 0, 0, 1));
		assertEquals(5, Actor.approxDistance(0, 0, 3, 4));
	}

	/**
	 * A monster facing the other way (dir 1) mirrors each part around its position, the parts
	 * already flipped in the frame too: both of the frame's parts (one drawn by draw, one by
	 * paintSprite) land left of posX.
	 */
	@Test
	public void aMonsterFacingTheOtherWayMirrorsItsFlippedParts() {
		SpriteData set = new SpriteData();
		set.images = new Image[] { new Image() {
			public int getWidth() {
				return 2;
			}

			public int getHeight() {
				return 1;
			}
		} };
		set.clips = new Class_Clip[] { new Class_Clip(0, 0, 2, 1) };
		set.idleFrames = new byte[] { 0, 0 };
		Frame frame = new Frame(2);
		frame.offsetX[0] = 3;
		frame.offsetX[1] = 10;
		frame.visibleFlags[0] = 1;
		frame.flipFlags[0] = 1;
		frame.flipFlags[1] = 1;
		set.frames = new Frame[] { frame };
		// the parts drawn: x and transform of each region
		final StringBuilder drawn = new StringBuilder();
		Graphics screen = new Graphics() {
			public void drawRegion(Image image, int x, int y, int width, int height, int transform, int toX, int toY, int anchor) {
				drawn.append(toX).append('/').append(transform).append(' ');
			}
		};
		SpriteData saved = Actor.animationSets[240];
		int scale = ScaledGraphics.scale, viewX = GameState.viewX, viewY = GameState.viewY;
		int width = GameState.screenWidth, height = GameState.visibleHeight;
		Actor.animationSets[240] = set;
		ScaledGraphics.scale = 1;
		GameState.viewX = 0;
		GameState.viewY = 0;
		GameState.screenWidth = 200;
		GameState.visibleHeight = 100;
		try {
			Actor monster = new Actor((short) 0, false, false, true, false, false, 240, 0, 50, 0, 0, (short) 100, (short) 50, (byte) 2, (byte) 0, true, false);
			monster.dir = 1;
			monster.draw(new ScaledGraphics(screen));
		} finally {
			Actor.animationSets[240] = saved;
			ScaledGraphics.scale = scale;
			GameState.viewX = viewX;
			GameState.viewY = viewY;
			GameState.screenWidth = width;
			GameState.visibleHeight = height;
		}
		// offset 3 and 10, width 2: at 100 - 5 and 100 - 12, unflipped (not at 105 and 112)
		assertEquals("95/0 88/0 ", drawn.toString());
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

	/** findOpenCell gives a column: x itself when the cell there already has the floor flag. */
	@Test
	public void anOpenCellKeepsItsColumn() {
		byte size = GameMap.tileSize;
		int width = GameMap.width;
		int[] bits = GameMap.blockBits;
		GameMap.tileSize = 24;
		GameMap.width = 10;
		GameMap.blockBits = new int[100];
		java.util.Arrays.fill(GameMap.blockBits, GameMap.FLAG_FLOOR);
		try {
			// not the snapped y, 48
			assertEquals(130, GameMap.findOpenCell(130, 50));
		} finally {
			GameMap.tileSize = size;
			GameMap.width = width;
			GameMap.blockBits = bits;
		}
	}
}
