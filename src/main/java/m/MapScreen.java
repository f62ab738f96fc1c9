package m;

/**
 * The in-game screen (GameState.gameScreen), opened when the game is entered (GameState.state
 * turns 2): the map around the player with the other characters and the NPCs, and the minimap.
 * Left and right (keypad 4, 6) walk the player along the floor a tile at a time while held, up
 * (2) jumps (Player.jump), a tap on the map walks it along the floor below the tap, a tap on
 * another character points at it (Player.target, drawn with a red dot); each frame World.update
 * moves everyone and tells the server the player's tile.
 * The left soft key opens or closes the chat.
 */
public final class MapScreen extends BaseScreen implements ActionHandler {
	/** Kind of the chat soft key. */
	public static final int CHAT = 8870;

	private static final int EMPTY_COLOR = 0x203040;

	private static MapScreen instance;

	/**
	 * One shared screen, made on first use and then reused.
	 */
	public static MapScreen getInstance() {
		if (instance == null) {
			instance = new MapScreen();
		}
		return instance;
	}

	public MapScreen() {
		this.leftItem = new Button(Texts.okLabel, this, CHAT, null);
		// the right soft key opens the settings menu (Settings action 1: automation, ranking, SMS ...)
		this.rightItem = new Button("Menu", Settings.getInstance(), 1, null);
	}

	@Override
	public final void show() {
		super.show();
		GameState.gameScreen = this;
		// The map area ends above the soft-key bar (BaseScreen.viewHeight high); taps below
		// visibleHeight are not taken as map taps.
		GameState.visibleHeight = GameState.screenHeight - BaseScreen.viewHeight;
		updateView();
	}

	@Override
	public final void updateItems() {
		Player player = Player.getInstance();
		// Before a map sets its tile size, 16 px is used, so the keys still move the player.
		int step = GameMap.tileSize > 0 ? GameMap.tileSize : 16;
		int dx = 0;
		int dy = 0;
		// One key acts per frame, tested in the order left, right, up, down; a held key acts again
		// every frame.
		if (GameState.keyDown[4]) {
			dx = -step;
		} else if (GameState.keyDown[6]) {
			dx = step;
		} else if (GameState.keyDown[2]) {
			player.jump();
		} else if (GameState.keyDown[8]) {
			dy = step;
		}
		if (dx != 0 || dy != 0) {
			World.moveTo(player.posX + dx, player.posY + dy);
		} else if (GameState.touchDown && GameState.touchUp && GameState.pointerY < GameState.visibleHeight) {
			// A tap on another character (within its box) points at it (Player.target, which the
			// chat command addn invites); elsewhere on the map (above the soft-key bar) it walks there.
			Player tapped = null;
			for (int i = 0; i < World.players.size(); i++) {
				Player other = (Player) World.players.elementAt(i);
				// The hit box is boxSize wide and centred on posX. It spans from baseY - 8 above
				// the feet down to the feet, in screen coordinates. Where boxes overlap, the later
				// player in the list wins.
				if (GameState.isTouchInside(other.posX - other.boxSize / 2 - GameState.viewX, other.posY - other.baseY + 8 - GameState.viewY, other.boxSize, other.baseY - 8)) {
					tapped = other;
				}
			}
			if (tapped != null) {
				player.target = tapped;
			} else {
				// The view offset is added to turn the screen tap into map coordinates.
				World.moveTo(GameState.viewX + GameState.pointerX, GameState.viewY + GameState.pointerY);
			}
			GameState.clearTouchState();
		}
		if (GameState.keyPressed[5]) {
			MapItem.pickUpNearest(player.posX, player.posY);
		}
		if (GameState.keyPressed[0]) {
			TargetPointer.chooseNext(player);
		}
		if (player.targetPointer != null) {
			player.targetPointer.update();
		}
		super.updateItems();
	}

	@Override
	public final void tick() {
		// Everyone moves before the view is set, so the view follows this frame's position. The
		// viewport and the camera easing then read that view.
		World.update();
		updateView();
		GameMap.updateViewport();
		GameMap.easeCamera();
	}

	/**
	 * The view (GameState.viewX/viewY, screenWidth by visibleHeight) follows the player: the
	 * player in its middle, kept inside the map (GameMap.mapWidth by GameMap.mapHeight pixels).
	 */
	private static void updateView() {
		Player player = Player.getInstance();
		// Clamped to the map: with a 176-wide screen on a 640-wide map, a player at x 50 gives 0
		// and one at x 620 gives 464. A map narrower than the screen gives 0.
		GameState.viewX = Math.max(0, Math.min(player.posX - GameState.screenWidth / 2, GameMap.mapWidth - GameState.screenWidth));
		GameState.viewY = Math.max(0, Math.min(player.posY - GameState.visibleHeight / 2, GameMap.mapHeight - GameState.visibleHeight));
	}

	@Override
	public final void paint(ScaledGraphics g) {
		// Translations add up, so the origin goes back to 0,0 before the view offset is applied.
		g.translate(-g.getOriginX(), -g.getOriginY());
		g.setClip(0, 0, GameState.screenWidth, GameState.screenHeight);
		g.setColor(EMPTY_COLOR);
		g.fillRect(0, 0, GameState.screenWidth, GameState.screenHeight);
		g.translate(-GameState.viewX, -GameState.viewY);
		// the tiles in view, then the characters, then the map's layer over them
		GameMap.startCol = GameState.viewX / GameMap.tileSize;
		GameMap.startRow = GameState.viewY / GameMap.tileSize;
		GameMap.endCol = Math.min(GameMap.width, (GameState.viewX + GameState.screenWidth) / GameMap.tileSize + 1);
		GameMap.endRow = Math.min(GameMap.rowCount, (GameState.viewY + GameState.visibleHeight) / GameMap.tileSize + 1);
		if (GameMap.tileData != null) {
			GameMap.drawTiles(g);
		}
		for (int i = 0; i < World.npcActors.size(); i++) {
			((NpcActor) World.npcActors.elementAt(i)).drawFrame(g);
		}
		for (int i = 0; i < World.monsters.size(); i++) {
			((Actor) World.monsters.elementAt(i)).draw(g);
		}
		for (int i = 0; i < World.players.size(); i++) {
			// Red marks the local player's target. The local player is drawn next, in yellow, over
			// the others.
			paintCharacter(g, (Player) World.players.elementAt(i), World.players.elementAt(i) == Player.getInstance().target ? 0xff4040 : 0xffffff);
		}
		paintCharacter(g, Player.getInstance(), 0xffff00);
		MapItem.drawAll(g);
		EffectList.drawEntities(g);
		World.drawFloatingTexts(g);
		paintSelection(g, Player.getInstance());
		if (Player.getInstance().targetPointer != null) {
			Player.getInstance().targetPointer.paint(g);
		}
		if (GameMap.tileData != null) {
			GameMap.drawMap(g);
		}
		// Back to screen coordinates, so the minimap and soft keys ignore the view offset.
		g.translate(-g.getOriginX(), -g.getOriginY());
		GameMap.drawMinimap(g);
		super.paint(g);
	}

	/** A small arrow over what the player has selected (Player.updateSelection, key 0). */
	private static void paintSelection(ScaledGraphics g, Player player) {
		int x;
		int y;
		// Priority: a selected item, then player.current, then an NPC cursor, then the target.
		// Only one arrow is drawn.
		if (player.cursor instanceof MapItem) {
			x = ((MapItem) player.cursor).x;
			y = ((MapItem) player.cursor).y - 10;
		} else if (player.current != null) {
			x = player.current.posX;
			y = player.current.posY - player.current.boxHeight;
		} else if (player.cursor instanceof NpcActor) {
			x = ((NpcActor) player.cursor).posX;
			y = ((NpcActor) player.cursor).posY - ((NpcActor) player.cursor).baseY;
		} else if (player.target != null) {
			x = player.target.posX;
			y = player.target.posY - player.target.baseY;
		} else {
			return;
		}
		g.setColor(0xffff00);
		// A downward triangle 10 px wide, from 12 px to 4 px above the point.
		g.drawLine(x - 5, y - 12, x + 5, y - 12);
		g.drawLine(x - 5, y - 12, x, y - 4);
		g.drawLine(x + 5, y - 12, x, y - 4);
	}

	/** A character: its attached effects, its sprite (Player.drawFrame), its name and a dot under it
	 * so it shows without its sprite sets, and the target's health bar. */
	private static void paintCharacter(ScaledGraphics g, Player player, int color) {
		g.setColor(color);
		// The dot is drawn before the sprite, so a loaded sprite covers it.
		g.fillRoundRect(player.posX - 3, player.posY - 3, 6, 6, 6, 6);
		player.drawAll(g, player.posX, player.posY, 0);
		player.drawFrame(g);
		// The name sits 2 px over the top of a character halfHeight * 2 tall.
		int nameY = player.posY - player.halfHeight * 2 - 2;
		if (player.spriteName != null) {
			BitmapFont.smallFont.drawString(g, player.spriteName, player.posX, nameY, BitmapFont.CENTER);
		}
		// The local player's target: its health bar under the name, centred (the copies' name tag:
		// posX - constants[41], half the bar's width).
		if (player == Player.getInstance().target) {
			player.drawHealthBar(g, player.posX - 13, nameY + BitmapFont.smallFont.getHeight());
		}
		player.drawAllOverlay(g, player.posX, player.posY, 0);
	}

	/** The chat key opens the chat, or closes it while it shows. */
	public final void handleEvent(int kind, Object data) {
		if (kind == CHAT) {
			if (ChatView.visible) {
				ChatView.close();
			} else {
				ChatView.open();
			}
		}
	}
}
