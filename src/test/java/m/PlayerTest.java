package m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import server.GameServer;

/**
 * The player's own parts (class 273) from the program's start: its saved settings (first, while the
 * language screen shows), then in the game its damage, its target selection and its drawing.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PlayerTest {
	/**
	 * Shared by all tests and started by the first one that needs the game. Name order lets the
	 * settings test run before that.
	 */
	private static GameServer server;

	@BeforeClass
	public static void start() throws Exception {
		// The emulator and its language screen come from StartTest's setup.
		StartTest.start();
	}

	@AfterClass
	public static void stop() {
		// Only stopped if some test entered the game.
		if (server != null) {
			Session.disconnect();
			server.stop();
		}
	}

	private static void inGame() throws Exception {
		if (server == null) {
			server = new GameServer();
			server.start(0);
			LoginTest.enterGame(server, "mover", "Mover1");
			// Waits until the map has its three NPCs and some monster, so later tests see a loaded
			// world.
			AutoJobsTest.await(() -> World.npcActors.size() == 3 && World.monsters.size() > 0, 5000);
		}
	}

	/** The language screen's confirm stores the settings record; a restart (the class's static init) reads it back. */
	@Test
	public void aSettingSavedOnTheLanguageScreenOutlastsARestart() {
		Player.autoHealth = true;
		Player.healthPercent = 35;
		Player.lockTarget = true;
		((LanguageScreen) GameState.currentScreen).handleEvent(1000, null);
		// Overwritten with other values, so the asserts pass only if cinitclone reads the stored
		// record back.
		Player.autoHealth = false;
		Player.healthPercent = 50;
		Player.lockTarget = false;
		Player.cinitclone();
		assertTrue(Player.autoHealth);
		assertEquals(35, Player.healthPercent);
		assertTrue(Player.lockTarget);
	}

	/** A hit on the player from the server (CMD_HIT) floats its damage over the player. */
	@Test
	public void hitShowsItsDamage() throws Exception {
		inGame();
		Player me = Player.getInstance();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		// 37 should come back as the floating text "-37" and 63 as the player's hp.
		out.writeInt(0);
		out.writeBoolean(true);
		out.writeInt(me.code);
		out.writeInt(37);
		out.writeInt(63);
		// Held so the main loop adds no other floating text between the handling and lastElement.
		synchronized (GameState.LOCK) {
			AutoEvents.handle(Service.CMD_HIT, new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
			assertEquals("-37", ((Object[]) World.floatingTexts.lastElement())[0]);
		}
		assertEquals(63, me.hp);
	}

	/**
	 * A tap above the floor walks the player along the floor below it, not into the air; Up jumps
	 * and the player comes back down onto the floor.
	 */
	@Test
	public void walksOnTheFloorAndJumpsBackOntoIt() throws Exception {
		inGame();
		Player me = Player.getInstance();
		int floorY = me.posY;
		int goalX = me.posX + 2 * GameMap.tileSize;
		synchronized (GameState.LOCK) {
			GameState.currentScreen = MapScreen.getInstance();
			GameState.visibleHeight = 10000;
			GameState.pointerX = goalX - GameState.viewX;
			// Three tiles above the floor, in screen coordinates.
			GameState.pointerY = floorY - 3 * GameMap.tileSize - GameState.viewY;
			GameState.touchDown = GameState.touchUp = true;
			MapScreen.getInstance().updateItems();
		}
		// the tick drops the waypoint within ten pixels of it and the run slows to a stop
		AutoJobsTest.await(() -> Math.abs(me.posX - goalX) <= 10 && me.state == 1, 5000);
		assertEquals(floorY, me.posY);
		// An array so the lambda can keep the highest point, the smallest y, between polls.
		int[] top = { floorY };
		synchronized (GameState.LOCK) {
			GameState.keyDown[2] = true;
			MapScreen.getInstance().updateItems();
			GameState.keyDown[2] = false;
		}
		// it lands on the top of the floor tile it jumped from
		AutoJobsTest.await(() -> {
			top[0] = Math.min(top[0], me.posY);
			// Passes only once the player rose more than a tile and is back on the top of its row.
			return top[0] < floorY - GameMap.tileSize && me.posY == GameMap.rowTop(floorY) && me.isOnScreen();
		}, 5000);
	}

	/**
	 * The automation's walk (GameMap.moveToPosition, as auto trade steps to its partner) puts a
	 * jumping player on the spot it sent and the jump goes on from there: the player lands.
	 */
	@Test
	public void jumpMovedByTheAutomationsWalkStillLands() throws Exception {
		inGame();
		Player me = Player.getInstance();
		int floor = me.posY;
		synchronized (GameState.LOCK) {
			// One update starts the jump before the walk moves the player.
			me.jump();
			World.update();
		}
		GameMap.moveToPosition(me.posX, floor - GameMap.tileSize);
		synchronized (GameState.LOCK) {
			// A hundred updates are given for the fall to finish.
			for (int i = 0; i < 100; i++) {
				World.update();
			}
		}
		assertEquals(floor, me.posY);
	}

	/** Key 0 on the map selects a thing in view (Player.updateSelection); pressed again, the next one. */
	@Test
	public void keyZeroSelectsTheNextThingInView() throws Exception {
		inGame();
		Player me = Player.getInstance();
		Object first;
		synchronized (GameState.LOCK) {
			GameState.keyPressed[0] = true;
			MapScreen.getInstance().updateItems();
			assertTrue(me.hasSelection);
			// The selection is whichever of current, cursor and target is set first.
			first = selected(me);
			GameState.keyPressed[0] = true;
			MapScreen.getInstance().updateItems();
		}
		assertNotSame(first, selected(me));
	}

	/**
	 * The skill's target gathering (Player.refreshNearbyTargets, which the pointer's arrival runs)
	 * after a cast: the hostile character selected with key 0 is attacked with those beside it, but
	 * not a party member standing there.
	 */
	@Test
	public void skillReachesTheSelectedCharacterButNotAPartyMember() throws Exception {
		inGame();
		Player me = Player.getInstance();
		OtherPlayer kim = new OtherPlayer(server.getPort(), "Kim");
		OtherPlayer lee = new OtherPlayer(server.getPort(), "Lee");
		try {
			// Both take PK type 3, which the asserts below read as faction 3.
			kim.send(Service.CMD_PK_TYPE, 3);
			lee.send(Service.CMD_PK_TYPE, 3);
			lee.send(Service.CMD_PARTY, 0);
			lee.send(Service.CMD_PARTY, 1, "Mover1");
			// Waits for Lee's invitation dialog.
			AutoJobsTest.await(() -> GameState.dialog != null, 5000);
			synchronized (GameState.LOCK) {
				GameState.keyPressed[12] = true; // the invitation's OK
				GameState.dialog.update();
			}
			// A party of two (the player and Lee), with both others known and in faction 3.
			AutoJobsTest.await(() -> World.partyList.size() == 2 && GameHelper.findChar("Kim") != null
					&& GameHelper.findChar("Kim").faction == 3 && GameHelper.findChar("Lee") != null
					&& GameHelper.findChar("Lee").faction == 3, 5000);
			Player kimHere = GameHelper.findChar("Kim");
			// a step right and back: the player faces left (towards them), standing where they stand
			walkTo(me, kimHere.posX + GameMap.tileSize);
			walkTo(me, kimHere.posX);
			me.attach(new SkillEffect((short) 0, 0L, 0, false), 0);
			// Recording starts here, so attacks sent before this point are not read.
			Vector sent = AutoJobsTest.recordSent();
			// the tap that ended the walk selected Kim: key 0 moves on, round to Kim again
			for (int i = 0; i < 20 && (i == 0 || me.target != kimHere); i++) {
				synchronized (GameState.LOCK) {
					GameState.currentScreen = MapScreen.getInstance();
					GameState.keyPressed[0] = true;
					MapScreen.getInstance().updateItems();
				}
			}
			assertSame(kimHere, me.target);
			AutoJobsTest.await(() -> attack(sent) != null, 5000);
			DataInputStream in = attack(sent);
			assertEquals(0, in.readInt());
			// One target: Kim alone, without Lee, who stands beside.
			assertEquals(1, in.readInt());
			assertEquals(kimHere.code, in.readInt());
		} finally {
			kim.close();
			lee.close();
		}
	}

	/** The attack sent on a selected character (kind 2), read past its kind. */
	private static DataInputStream attack(Vector sent) {
		for (int i = 0; i < sent.size(); i++) {
			Message message = (Message) sent.elementAt(i);
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(message.toByteArray()));
			try {
				// readInt consumes the kind, so the stream returned starts after it.
				if (message.type == Service.CMD_ATTACK && in.readInt() == 2) {
					return in;
				}
			} catch (java.io.IOException e) {
				throw new RuntimeException(e);
			}
		}
		return null;
	}

	/** A tap on the floor at x: the player walks there. */
	private static void walkTo(Player me, int x) throws Exception {
		synchronized (GameState.LOCK) {
			GameState.currentScreen = MapScreen.getInstance();
			GameState.visibleHeight = 10000;
			GameState.pointerX = x - GameState.viewX;
			// The tap is at the player's own height, so it falls on the floor row.
			GameState.pointerY = me.posY - GameState.viewY;
			GameState.touchDown = GameState.touchUp = true;
			MapScreen.getInstance().updateItems();
		}
		AutoJobsTest.await(() -> Math.abs(me.posX - x) <= 10 && me.state == 1, 5000);
	}

	/**
	 * The map draws the player through its paint (Player.drawFrame): the head set's image stands
	 * where the frame table places the head (layer 0) for the player's pose.
	 */
	@Test
	public void drawnAsTheFrameTablePlacesItsParts() throws Exception {
		inGame();
		Player me = Player.getInstance();
		Image image = Image.createImage(GameState.screenWidth, GameState.screenHeight);
		int[] pixel = new int[1];
		synchronized (GameState.LOCK) {
			GameState.currentScreen = MapScreen.getInstance();
			me.facing = 1;
			MapScreen.getInstance().paint(new ScaledGraphics(image.getGraphics()));
			int[] head = Player.frameOffsets[me.poseFrame][0];
			// The table's x offset is added and its y offset subtracted from the foot position.
			// The +4 samples just inside the image.
			image.getRGB(pixel, 0, 1, me.posX - GameState.viewX + head[1] + 4, me.posY - GameState.viewY - head[2] + 4, 1, 1);
		}
		// the head image (/img/9002.png) is skin-coloured inside its outline
		assertEquals(0xf0c8a0, pixel[0] & 0xffffff);
	}

	private static Object selected(Player me) {
		return me.current != null ? me.current : me.cursor != null ? me.cursor : me.target;
	}

	/**
	 * A move the server relays for another character (CMD_PLAYER_MOVED) goes on its waypoint queue
	 * (Player.moveTo), each point with its kind by the direction: along the row a walk (2), up a
	 * jump (3), down a fall (4).
	 */
	@Test
	public void anotherCharactersMovesAreQueuedByDirection() throws Exception {
		inGame();
		OtherPlayer ann = new OtherPlayer(server.getPort(), "Ann");
		try {
			AutoJobsTest.await(() -> GameHelper.findChar("Ann") != null, 5000);
			Player annHere = GameHelper.findChar("Ann");
			synchronized (GameState.LOCK) {
				int x = annHere.posX;
				int y = annHere.posY;
				moved(annHere, x + GameMap.tileSize, y);
				moved(annHere, x + GameMap.tileSize, y - GameMap.tileSize);
				moved(annHere, x - GameMap.tileSize, y + GameMap.tileSize);
				// Only the last three points are the ones queued here. Earlier ones may already be
				// waiting.
				int last = annHere.path.size() - 1;
				Point3 walk = (Point3) annHere.path.elementAt(last - 2);
				assertEquals(x + GameMap.tileSize, walk.x);
				assertEquals(y, walk.y);
				assertEquals(2, walk.z);
				assertEquals(3, ((Point3) annHere.path.elementAt(last - 1)).z);
				assertEquals(4, ((Point3) annHere.path.elementAt(last)).z);
			}
		} finally {
			ann.close();
		}
	}

	/**
	 * Another character walks the move the server relays and then stands where the server said
	 * (the tick's last step puts it on the server's position, targetX/targetY).
	 */
	@Test
	public void anotherCharacterStandsWhereTheServerMovedIt() throws Exception {
		inGame();
		OtherPlayer bo = new OtherPlayer(server.getPort(), "Bob");
		try {
			AutoJobsTest.await(() -> GameHelper.findChar("Bob") != null, 5000);
			Player boHere = GameHelper.findChar("Bob");
			synchronized (GameState.LOCK) {
				int x = boHere.posX;
				int y = boHere.posY;
				moved(boHere, x + GameMap.tileSize, y);
				// Three hundred ticks are given to finish a one-tile walk.
				for (int i = 0; i < 300; i++) {
					boHere.tick();
				}
				assertEquals(x + GameMap.tileSize, boHere.posX);
				assertEquals(y, boHere.posY);
			}
		} finally {
			bo.close();
		}
	}

	/** The server's word that other moved to (x, y), through World's handler. */
	private static void moved(Player other, int x, int y) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeInt(other.code);
		// Positions go out as shorts, so only values up to 32767 survive.
		out.writeShort(x);
		out.writeShort(y);
		World.handle(Service.CMD_PLAYER_MOVED, new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
	}

	/**
	 * A skill's use (Player.attach, which the PK task runs for each cast): while the selected
	 * skill's cooldown runs, another use is refused and marks the skill; the skill attached first
	 * stays.
	 */
	@Test
	public void useOfASkillWaitsForItsCooldown() throws Exception {
		inGame();
		Player me = Player.getInstance();
		SkillEffect first = new SkillEffect((short) 0, 0L, 0, false);
		SkillEffect second = new SkillEffect((short) 0, 0L, 0, false);
		// Reset so the first attach starts the cooldown.
		me.selectedSkill.startTime = 0L; // last used long ago
		me.selectedSkill.active = false;
		me.attach(first, 0);
		// Comes while that cooldown runs, so it must be refused.
		me.attach(second, 0);
		assertSame(first, me.attachedEffect);
		assertTrue(me.selectedSkill.active);
		assertTrue(me.selectedSkill.totalTime > 0);
	}

	/**
	 * The worn items' options (Player.updateEquipment, which the character's tick runs): an option
	 * of kind 3 is on from its item's level 4, and a group of worn slots (0, 6, 5) turns on as many
	 * options of the special kind 2 on each of its items as it holds items beyond the first.
	 */
	@Test
	public void wornItemsSwitchTheirOptionsOnByLevelAndGroup() {
		Player someone = new Player();
		someone.bodyItems = new Item[30];
		RangeLabel[] first = { option(3), option(2), option(2) };
		RangeLabel[] second = { option(3) };
		someone.bodyItems[0] = worn(4, first);
		// Slots 0 and 6 put two items in the group, one beyond the first. So one kind-2 option per
		// item turns on. This level-3 item's kind-3 option stays off.
		someone.bodyItems[6] = worn(3, second);
		someone.updateEquipment();
		assertEquals(1, first[0].align);
		assertEquals(1, first[1].align);
		assertEquals(0, first[2].align);
		assertEquals(0, second[0].align);
	}

	private static RangeLabel option(int kind) {
		RangeLabel option = new RangeLabel();
		option.style = new LabelStyle();
		option.style.align = kind;
		// Starts at 1, so a 0 after updateEquipment shows the option was switched off.
		option.align = 1;
		return option;
	}

	private static Item worn(int level, RangeLabel[] options) {
		Item item = new Item();
		item.level = level;
		item.entries = new NamedVector();
		for (int i = 0; i < options.length; i++) {
			item.entries.addElement(options[i]);
		}
		return item;
	}

	/**
	 * The player's tick (Player.tick, game/Actor.11 update) sends the position to the server
	 * once it changed: each step of a walk goes out, not only a new tile.
	 */
	@Test
	public void tickSendsEachStepOfAWalk() throws Exception {
		inGame();
		Player me = Player.getInstance();
		Vector sent = AutoJobsTest.recordSent();
		int stepX;
		int nextX;
		synchronized (GameState.LOCK) {
			// Three tiles away, so both sampled steps come mid-walk.
			me.walkTo(me.posX + 3 * GameMap.tileSize, me.posY);
			World.update();
			stepX = me.posX;
			World.update();
			nextX = me.posX;
			World.update();
		}
		// two steps in a row, shorter than a tile: both went out
		assertTrue(stepX < nextX && nextX - stepX < GameMap.tileSize);
		// Exactly one each: a step is not sent twice.
		assertEquals(1, AutoJobsTest.countSent(sent, Service.CMD_MOVE, stepX));
		assertEquals(1, AutoJobsTest.countSent(sent, Service.CMD_MOVE, nextX));
	}

	/**
	 * The player's target shows its health bar under its name (Player.drawHealthBar, which the
	 * copies' name tag draws): constants[35] (26) px wide, filled in getColor's colour by health.
	 */
	@Test
	public void targetShowsItsHealthByTheBarsFill() throws Exception {
		inGame();
		Player me = Player.getInstance();
		OtherPlayer bea = new OtherPlayer(server.getPort(), "Bea");
		try {
			AutoJobsTest.await(() -> GameHelper.findChar("Bea") != null, 10000);
			Player beaHere = GameHelper.findChar("Bea");
			Image image = Image.createImage(GameState.screenWidth, GameState.screenHeight);
			int[] filled = new int[1];
			int[] empty = new int[1];
			synchronized (GameState.LOCK) {
				GameState.currentScreen = MapScreen.getInstance();
				// beside the player, clear of its sprite, in view, half of its health left
				GameState.viewY = Math.max(0, me.posY - GameState.screenHeight / 2);
				// Forty pixels to whichever side leaves room on screen.
				beaHere.setPosition(me.posX + (me.posX - GameState.viewX > 60 ? -40 : 40), me.posY);
				beaHere.maxHp = 100;
				beaHere.hp = 50;
				me.target = beaHere;
				MapScreen.getInstance().paint(new ScaledGraphics(image.getGraphics()));
				// 13 is half the bar's 26 px width, which gives its left edge.
				int x = beaHere.posX - 13 - GameState.viewX;
				// Below the name line, which sits 2 px above the sprite's top (twice halfHeight
				// above its feet).
				int y = beaHere.posY - beaHere.halfHeight * 2 - 2 + BitmapFont.smallFont.getHeight() + 2 - GameState.viewY;
				// At 50% health the fill covers px 0 to 12, so px 6 is filled and px 20 is empty.
				image.getRGB(filled, 0, 1, x + 6, y, 1, 1);
				image.getRGB(empty, 0, 1, x + 20, y, 1, 1);
			}
			// half of the bar's 26 px in the job's colour, the rest its white background
			assertEquals(beaHere.getColor(), filled[0] & 0xffffff);
			assertEquals(0xffffff, empty[0] & 0xffffff);
		} finally {
			bea.close();
		}
	}
}
