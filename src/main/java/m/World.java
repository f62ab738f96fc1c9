package m;

import java.util.Vector;

/**
 * What the client knows of the world it plays in: the map and zone the player stands on, the
 * characters, NPCs and objects around it, and the shared sprite sets. All static; the network
 * side fills the lists when the player enters a map, the screens read them.
 */
public final class World {
	/** Map id and zone (channel) of the map the player is on; -1 before the first map. */
	public static int mapId = -1;
	public static int zoneId;
	/** Other characters on the map (Player). */
	public static Vector players = new Vector();
	/** NPCs of the map (NpcActor). */
	public static Vector npcActors = new Vector();
	/** Party members (PartyEntry) and the pending party list (PartyMember). */
	public static Vector partyList = new Vector();
	public static Vector itemList = new Vector();
	/** Items on the ground (MapItem), monsters (Actor). */
	public static Vector groundItems = new Vector();
	public static Vector monsters = new Vector();
	/** Effects flying on the map: missiles (Missile), homing shots, sparkles. */
	public static Vector entities = new Vector();
	/** Effects that ended this frame, dropped from entities after the update pass. */
	public static Vector removalQueue = new Vector();
	/** Animations AnimatedEffect plays, by index. */
	public static Animation[] animations = new Animation[256];
	public static Vector homingShots = new Vector();
	public static Vector sparkles = new Vector();
	/** Sprite sets of the character parts (body, hair, eyes, ...) by id: cells of a TileMap. */
	public static TileMap[] spriteSets = new TileMap[256];
	/** Animations drawn over an NPC (quest marks), by index. */
	public static TileMap[] overlayStrips = new TileMap[64];
	/** Experience needed per level, and item level caps per tier. */
	public static long[] boundaryLimits = new long[256];
	public static int[] bitMasks = new int[64];
	public static LabelStyle[] labelStyles = new LabelStyle[16];
	public static Item[] pickupBuffer;
	/** Quest state type the NPC marks compare with; pendingType is set by the server. */
	private static byte currentType;
	public static byte pendingType;
	/** Time of the last request sent, and whether one still waits for its answer. */
	public static long lastActivity;
	public static boolean waiting;
	/** The action the game had queued for the player (cleared when the player revives). */
	public static Object pendingAction;
	/** Count shown over the counter NPC (players in the event). */
	public static int counter;
	/** True while the game is paused: monsters do not move. */
	public static boolean paused;
	/** Map data, set by enterMap. */
	public static GameMap map;
	/** The map the server put the player on when it entered the game (the console's mnv). */
	private static int homeMap = -1;

	public static void cinitclone() {
		initDefaults();
	}

	static {
		// Fills all 256 sprite sets and the default NPC kinds when the class loads, so no set is
		// null when first drawn.
		cinitclone();
	}

	/** Image ids of the plain part sprites shipped with the client (legs, body, head). */
	public static final int PART_IMAGE = 9000;

	/**
	 * Sprite sets and NPC kinds the client starts with until the server's own arrive: every
	 * sprite set draws one plain part (legs, body or head by id modulo 3) in all its cells, as
	 * many cells as the part's layer of Player.frameOffsets reads (legs 10: size 2, body 18: size 1,
	 * head 8: size 0), and two NPC kinds stand on the maps.
	 */
	private static void initDefaults() {
		for (int i = 0; i < spriteSets.length; i++) {
			// Layer by id modulo 3: set 6 gives 2 (legs), set 7 gives 1 (body), set 5 gives 0
			// (head).
			TileMap set = new TileMap(i % 3 == 0 ? 2 : i % 3 == 1 ? 1 : 0);
			for (int k = 0; k < set.cells.length; k++) {
				Tile cell = new Tile();
				// For example, set 5 draws image 9002 in every cell.
				cell.tileId = (short) (PART_IMAGE + i % 3);
				set.cells[k] = cell;
			}
			spriteSets[i] = set;
		}
		// Kinds already in place are kept.
		if (NpcActor.infos == null) {
			// the third kind is the exit marker (type 13) that GameMap.goToExit walks to
			NpcActor.infos = new NpcInfo[3];
			for (int i = 0; i < NpcActor.infos.length; i++) {
				NpcInfo info = new NpcInfo();
				// Gives kinds 1, 2 and 13.
				info.type = i == 2 ? 13 : 1 + i;
				// the head, legs and body sets, drawn on layers 0, 1 and 2 of Player.frameOffsets
				info.leftIndex = 2;
				info.rightIndex = 0;
				info.topIndex = 1;
				info.label = "Npc " + (i + 1);
				NpcActor.infos[i] = info;
			}
		}
	}

	public static void clears() {
		players.removeAllElements();
		npcActors.removeAllElements();
		groundItems.removeAllElements();
		monsters.removeAllElements();
		// -1 makes the next enterMap treat any map as a new one and reload it.
		mapId = -1;
	}

	/** Takes the type last set by the server as the current one. */
	public static void updateState() {
		currentType = pendingType;
	}

	public static byte getCurrentType() {
		return currentType;
	}

	/** Notes that a request went out (PacketSender), so isBusy holds until the answer. */
	public static void markActivity() {
		lastActivity = System.currentTimeMillis();
		waiting = true;
	}

	/** True while the player is not on a map, a request is still queued, or one sent less than a
	 * second ago waits. */
	public static boolean isBusy() {
		// With nothing queued, a request marked at time t keeps this true until t + 999 ms. At t +
		// 1000 it ends even with no answer.
		return mapId < 0 || NetClient.getPending(NetClient.getInstance()).size() > 0
				|| waiting && System.currentTimeMillis() - lastActivity < 1000L;
	}

	/** The screen the player works in: the current screen, or null while a dialog covers it. */
	public static BaseScreen getActiveScreen() {
		return GameState.dialog != null ? null : GameState.currentScreen;
	}

	/** Walks the player to (x, y) on the current map: the path is set and the move is sent. */
	public static void moveTo(int x, int y) {
		Player.getInstance().walkTo(x, y);
	}

	/** The player in players whose code is code, or null (PartyEntry's owner lookup). */
	public static Player getPlayer(int code) {
		for (int i = 0; i < players.size(); i++) {
			Player player = (Player) players.elementAt(i);
			// If two players share a code, the first match wins.
			if (player.code == code) {
				return player;
			}
		}
		return null;
	}

	/** Puts the player at (x, y) at once and tells the server. */
	public static void teleportTo(int x, int y) {
		Player player = Player.getInstance();
		player.setPosition(x, y);
	}

	/**
	 * Loads the sheet image of animation set typeIndex (resource /anim/<typeIndex>.png, else the
	 * plain /anim/default.png) as each of its action frames.
	 */
	public static void loadImages(int typeIndex) {
		// The set at typeIndex must already exist, or this throws NullPointerException.
		SpriteData set = Actor.animationSets[typeIndex];
		javax.microedition.lcdui.Image image = null;
		try {
			// createImage throws IOException when the resource is missing, which sends it to the
			// fallback.
			image = javax.microedition.lcdui.Image.createImage("/anim/" + typeIndex + ".png");
		} catch (Exception e) {
			try {
				// The plain monster shipped with the client stands in for a kind without a sheet.
				image = javax.microedition.lcdui.Image.createImage("/anim/default.png");
			} catch (Exception e2) {
				image = null;
			}
		}
		// the one sheet stands for each action frame the monster plays (Actor.update and
		// updateState pick actions 0 to 13)
		set.images = new javax.microedition.lcdui.Image[image == null ? 0 : 14];
		for (int i = 0; i < set.images.length; i++) {
			set.images[i] = image;
		}
	}

	/** Shows the map debug lines (map id, floor, position). */
	public static boolean showDebug;
	/** When the map name was last shown (GameMap.walkToArea shows it after a move). */
	public static long mapLabelTime;

	/** Asks the server for map levelId, through portal `portal` when it is known (not -1). */
	public static void openLevel(int levelId, int portal) {
		// Any negative portal, not only -1, asks for the map by id.
		if (portal >= 0) {
			Service.getInstance().enterPortal(portal);
		} else {
			Service.getInstance().changeMap(levelId);
		}
	}

	/** Closes the world map view. */
	public static void closeMapMenu() {
		GameMap.screenMode = 0;
	}

	/** Index in npcActors of the first NPC of type `kind` (a portal keeper), or -1. */
	public static int findPortal(int kind) {
		for (int i = 0; i < npcActors.size(); i++) {
			NpcActor npc = (NpcActor) npcActors.elementAt(i);
			// NPCs without data are skipped.
			if (npc.data != null && npc.data.type == kind) {
				return i;
			}
		}
		return -1;
	}

	/** Shows the name of the map for a while. */
	public static void showMapLabel() {
		mapLabelTime = System.currentTimeMillis();
	}

	/** The server put the character on the map (Session, CMD_ENTER_GAME). */
	public static void enterGame(String name, int kind, int level, int map, int x, int y) {
		Player player = Player.getInstance();
		player.spriteName = name;
		player.job = (byte) kind;
		player.level = level;
		Player.loggedIn = true;
		player.isPlayer = true;
		// Held so the frame loop never sees the lists half cleared.
		synchronized (GameState.LOCK) {
			// Entering the game starts from no map, so nothing of an earlier game stays.
			mapId = -1;
			homeMap = map;
			// Because mapId was just set to -1, this always reloads the map, even one with the
			// same id.
			enterMap(map, 0, x, y);
		}
	}

	/** The map the player entered the game on. */
	public static int homeMapId() {
		return homeMap;
	}

	/**
	 * The player is now on map `map`, zone `zone`, at (x, y): the map is loaded, the lists of the
	 * previous map are emptied (the server sends those of the new one); the map screen's view follows.
	 */
	public static void enterMap(int map, int zone, int x, int y) {
		// Characters are dropped on every move, including a move to a new zone of the same map.
		players.removeAllElements();
		boolean otherMap = map != mapId;
		if (otherMap) {
			// A new zone of the same map keeps its NPCs and tiles; another map sends its own.
			npcActors.removeAllElements();
		}
		monsters.removeAllElements();
		groundItems.removeAllElements();
		// Set before loading, so a map that fails to load still counts as entered.
		mapId = map;
		zoneId = zone;
		if (otherMap) {
			GameMap.mapId = (short) map;
			try {
				GameMap.loadMap();
			} catch (Exception e) {
				Utils.printStack(e);
			}
			GameMap.reloadImages();
			GameMap.loadMissingImages();
			GameMap.buildCellFlags(GameMap.mapType);
		}
		Player player = Player.getInstance();
		if (otherMap) {
			// what was selected (key 0, the route walk's NPC) stays on the map left
			player.target = null;
			player.current = null;
			player.cursor = null;
		}
		player.mapId = map;
		player.setPosition(x, y);
		// The new position counts as already sent, so the player's tick does not send it back.
		player.lastSentX = x;
		player.lastSentY = y;
		// Arriving on a map ends the wait that isBusy holds for.
		waiting = false;
	}

	/**
	 * Map commands from the server (Session.onMessage, on the network thread): taken under
	 * GameState.LOCK so the frame loop never sees the lists half changed.
	 */
	public static void handle(byte type, java.io.DataInputStream in) throws java.io.IOException {
		synchronized (GameState.LOCK) {
			handleLocked(type, in);
		}
	}

	private static void handleLocked(byte type, java.io.DataInputStream in) throws java.io.IOException {
		switch (type) {
		case Service.CMD_MAP_CHANGED: {
			int map = in.readInt();
			int zone = in.readInt();
			int x = in.readInt();
			int y = in.readInt();
			// the map's tile set (GameMap.buildCellFlags, reloadImages)
			GameMap.mapType = in.readByte();
			enterMap(map, zone, x, y);
			break;
		}
		case Service.CMD_MAP_PLAYERS: {
			// A negative count reads no entries.
			int count = in.readShort();
			for (int i = 0; i < count; i++) {
				int code = in.readInt();
				String name = in.readUTF();
				// A code already on the list updates that player; an unknown one is added.
				Player other = getPlayer(code);
				if (other == null) {
					other = new Player();
					other.code = code;
					players.addElement(other);
				}
				other.spriteName = name;
				// Java evaluates arguments left to right, so x is read before y.
				other.setPosition(in.readShort(), in.readShort());
				// its hit points now and at most (the tick keeps hp within maxHp)
				other.hp = in.readInt();
				other.maxHp = in.readInt();
			}
			break;
		}
		case Service.CMD_PLAYER_MOVED: {
			// The code and position are read even for an unknown player, so the rest of the
			// message stays in step.
			Player other = getPlayer(in.readInt());
			int x = in.readShort();
			int y = in.readShort();
			if (other != null) {
				// the server's position (the tick stands the character there once its points are walked)
				other.targetX = x;
				other.targetY = y;
				other.moveTo(x, y);
			}
			break;
		}
		case Service.CMD_PLAYER_LEFT: {
			Player other = getPlayer(in.readInt());
			if (other != null) {
				players.removeElement(other);
				if (Player.getInstance().target == other) {
					Player.getInstance().target = null;
				}
			}
			break;
		}
		case Service.CMD_MAP_NPCS: {
			int count = in.readShort();
			for (int i = 0; i < count; i++) {
				int id = in.readInt();
				// A signed byte, so -128 to 127. A kind out of range or unset drops the NPC after
				// its fields are read.
				int info = in.readByte();
				int x = in.readShort();
				int y = in.readShort();
				if (NpcActor.infos != null && info >= 0 && info < NpcActor.infos.length && NpcActor.infos[info] != null) {
					NpcActor npc = new NpcActor(id, 0, x, y, info);
					npc.code = id;
					npcActors.addElement(npc);
				}
			}
			break;
		}
		// Other types are ignored and nothing is read.
		default:
			break;
		}
	}

	/**
	 * One tick of the map: the player's tick (which sends its position to the server once it
	 * changed), the other characters and NPCs step, and the view follows.
	 */
	public static void update() {
		// Nothing moves before the first map.
		if (mapId < 0) {
			return;
		}
		Player player = Player.getInstance();
		long sent = player.lastMoveSentTime;
		player.tick();
		// A new send time means tick sent a move. Marking it makes isBusy wait for the answer.
		if (player.lastMoveSentTime != sent) {
			markActivity();
		}
		for (int i = 0; i < players.size(); i++) {
			((Player) players.elementAt(i)).tick();
		}
		for (int i = 0; i < npcActors.size(); i++) {
			((NpcActor) npcActors.elementAt(i)).tick();
		}
		for (int i = 0; i < monsters.size(); i++) {
			((Actor) monsters.elementAt(i)).update();
		}
		// Effects update after the actors have moved this tick.
		EffectList.updateEntities();
		updateFloatingTexts();
	}

	/**
	 * Texts floating up over a point for a moment (the damage of a hit, Player.receiveDamage): each
	 * is the text and its x, y, step per tick (dx, dy), colour index and age in ticks.
	 */
	public static NamedVector floatingTexts = new NamedVector();
	// colour index 0 (damage), 4 and 7 (no damage), as receiveDamage passes them
	private static final int[] FLOATING_COLORS = { 0xff3030, 0xffffff, 0xffffff, 0xffffff, 0xffff40, 0xffffff, 0xffffff, 0xe0e0e0 };

	/** Starts text floating from (x, y), moving (dx, dy) each tick, drawn in FLOATING_COLORS[colorIndex]. */
	public static void showFloatingText(String text, int x, int y, int dx, int dy, int colorIndex) {
		// The int array is x, y, dx, dy, colour index and age, with age starting at 0.
		floatingTexts.addElement(new Object[] { text, new int[] { x, y, dx, dy, colorIndex, 0 } });
	}

	/** Moves each floating text one step; a text goes after 20 ticks. */
	private static void updateFloatingTexts() {
		// Walks backwards so removing entry i does not skip the next one.
		for (int i = floatingTexts.size() - 1; i >= 0; i--) {
			int[] t = (int[]) ((Object[]) floatingTexts.elementAt(i))[1];
			t[0] += t[2];
			t[1] += t[3];
			// Ages 1 to 20 are kept, and the 21st update moves the text and removes it. With dy =
			// -1 from y = 100, the last drawn y is 80.
			if (++t[5] > 20) {
				floatingTexts.removeElementAt(i);
			}
		}
	}

	/** Draws the floating texts in map coordinates. */
	public static void drawFloatingTexts(ScaledGraphics g) {
		for (int i = 0; i < floatingTexts.size(); i++) {
			Object[] entry = (Object[]) floatingTexts.elementAt(i);
			int[] t = (int[]) entry[1];
			BitmapFont.smallFont.drawColoredString(g, (String) entry[0], t[0], t[1], BitmapFont.CENTER,
					FLOATING_COLORS[t[4] >= 0 && t[4] < FLOATING_COLORS.length ? t[4] : 0]);
		}
	}

}
