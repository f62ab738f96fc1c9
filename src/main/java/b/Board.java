package b;
import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * Board is never instantiated; all map, camera, HUD and minimap state lives in static fields
 * shared with the classes that call these methods.
 */
public final class Board{
	public static byte animFrame;
	static Thread renderThread;
	private static Image backImage;
	public static int selectedIndex;
	private static Animator animator;
	private static boolean[] animates;
	private static int[] distance;
	private static int dirtyCount;
	public static String[] labels;
	private static int bufferSize;
	private static Image panelImage;
	private static Image backgroundImage;
	public static byte direction;
	public static int viewHeight;
	private static Image bridgeImage;
	public static short[][] tiles;
	public static int columnIndex;
	public static byte cellFlag;
	private static int boundsLeft;
	private static Image altImage;
	private static long startTime;
	/**
	 * Indexed table of ints that supplies every threshold, offset, color, sentinel and message
	 * index used below; the meaning of each entry comes only from where it is read.
	 */
	private static int[] constants;
	public static int cursorX;
	public static int boundX;
	private static int boundsTop;
	public static String title;
	/**
	 * Strings chosen by a constants entry, used as HUD labels and notice text.
	 */
	private static String[] messages;
	private static int accelY;
	public static int cursorY;
	public static short flags;
	private static Image backImage2;
	public static Tileset defaultTileset;
	public static int mapWidth;
	public static int mapHeight;
	/**
	 * Flat row-major grid of cell values; tileAt reads entry row * mapWidth + column.
	 */
	public static int[] cells;
	public static int drawX;
	public static int cellHeight;
	public static byte tileSize;
	public static int layerCount;
	public static char[] charBuffer;
	public static int frameCount;
	public static String[] hints;
	public static int currentTile;
	private static Image mapImage;
	public static int originX;
	private static short[] tileCodes;
	private static int accelX;
	public static Image minimapImage;
	public static int extent;
	public static int height;
	private static int scrollX;
	public static Tileset currentTileset;
	public static int columnCount;
	private static int hoverTile;
	/**
	 * Elements are cast to Region by focusActor, so any index passed there must refer to a Region.
	 */
	public static Vector actors;
	public static String title2;
	static Thread loaderThread;
	/**
	 * Checked by loadLevel before it starts a LevelLoader thread.
	 */
	static Thread loadThread;
	private static int snapDelay;
	private static int scrollY;
	public static int anchorX;
	private static int[] gaugeSizes;
	public static int layerIndex;
	public static int viewWidth;
	public static int[] fillCodes;

	static {
		// Runs before any method, so the class is registered and the constants and messages tables
		// are filled before the first read.
		Static.regClass(53);
		initStatics();
	}

	/** Draws the debug overlay with the current mode, direction and player position. */
	public static void drawHud(Painter painter) {
		if (!Settings.showDebugInfo) {
			return;
		}
		// Each label is a message picked by a constants index followed by the live value; the
		// position label joins x and y with another message between them.
		String modeText = String.valueOf(new StringBuilder(Board.messages[constants[71]]).append(Board.flags));
		String directionText = String.valueOf(new StringBuilder(Board.messages[constants[72]]).append(Board.direction));
		String positionText = String.valueOf(new StringBuilder(Board.messages[constants[73]]).append(Player.current().x).append(Board.messages[constants[63]])
				.append(Player.current().y));
		// All three labels share one x offset from anchorX and differ only in their y offset from
		// originX.
		Ui.font.drawString(painter, modeText, anchorX + constants[4], originX + constants[9], constants[1], Ui.textStyle);
		Ui.font.drawString(painter, directionText, anchorX + constants[4], originX + constants[31], constants[1], Ui.textStyle);
		Ui.font.drawString(painter, positionText, anchorX + constants[4], originX + constants[67], constants[1], Ui.textStyle);
	}

	private static boolean notEqual(int first, int second) {
		return first != second;
	}

	/**
	 * Stores the screen rectangle that drawHud and drawBoard later offset and clip against.
	 */
	public static void setOrigin(int anchorX, int originX, int viewWidth, int viewHeight) {
		Board.viewWidth = viewWidth;
		Board.viewHeight = viewHeight;
		Board.anchorX = anchorX;
		Board.originX = originX;
	}

	/**
	 * Returns 1, 0 or -1; a NaN in either argument makes both tests false, giving -1.
	 */
	private static int compare(double first, double second) {
		return first > second ? 1 : first == second ? 0 : -1;
	}

	/**
	 * Snaps the row to the grid and keeps it if fitsAt accepts it; otherwise it tries candidates
	 * starting constants[56] above the snapped row, advancing by constants[35], and returns the
	 * first one that lies between zero and boundX and fits, or the snapped row if none does.
	 */
	public static int findOpenCell(int col, int row) {
		int firstRow = snapToTile(row);
		if (!fitsAt(col, firstRow, constants[2])) {
			for (int step = constants[1]; !isAtLeast(step, constants[9]); ++step) {
				int candidate = firstRow - constants[56] + step * constants[35];
				if (isPositive(candidate) && isLess(candidate, boundX) && isNonZero(fitsAt(col, candidate, constants[2]) ? 1 : 0)) {
					return candidate;
				}
			}
		}

		return firstRow;
	}

	/**
	 * Turns pixel coordinates into a cell index by dividing both by tileSize.
	 */
	public static final int tileAt(int x, int y) {
		try {
			return cells[y / Board.tileSize * mapWidth + x / Board.tileSize];
		} catch (Exception e) {
			return constants[198];
		}
	}

	/**
	 * Only when the tile just above y has a bit of the constants[189] mask set does the y move to
	 * a free cell.
	 */
	public static int snapToOpenCell(int x, int y) {
		int tile = tileAt(x, y - constants[7]);
		if (isNonZero(tile & constants[189])) {
			y = snapToTile(y);
			// Searches upward in 24-pixel steps first; a free spot found at offset up returns y -
			// up + constants[35], so with a snapped y of 240 and a hit on the second step the
			// result is 240 - 24 = 216.
			for (int up = constants[35]; !isAtLeast(up, constants[190]); up += 24) {
				int base = tileAt(x, y - up);
				if (isPositive(y - up) && (base & constants[189]) == 0) {
					return y - up + constants[35];
				}
			}

			// Tried only when the upward search finds nothing; it walks down in the same 24-pixel
			// steps and keeps below boundX.
			for (int down = constants[35]; !isAtLeast(down, constants[140]); down += 24) {
				int base = tileAt(x, y + down);
				if (isLess(y + down, boundX) && (base & constants[189]) == 0) {
					return y + down;
				}
			}
		}

		// Returns the y it was given when no move is needed, or the snapped y if neither search
		// finds a free spot.
		return y;
	}

	public static void steerTo(int i) {
		Target target = Targets.find(constants[24]);
		if (isNotNull(target)) {
			// Scrolls the camera and pauses 500 ms only when the target is at least 60 units from
			// the player.
			if (isNonNegative(compare(Util.distance(Player.current().x, Player.current().y, target.x, target.y), 60.0))) {
				scrollToPosition(target.x, target.y);
				Timing.sleep(500L);
			}

			Orders.getInstance().assign(i, constants[175]);
			Menus.closeAll();
		} else {
			// constants[175] is the not-found result; the first slot lookup falls back to a second
			// one, and an order is assigned and menus closed only if a slot was found.
			int slot = Slots.findSlot(constants[75]);
			if (isEqual(slot, constants[175])) {
				slot = Slots.findSlot(constants[73]);
			}

			if (slot != constants[175]) {
				Orders.getInstance().assign(i, slot);
				Menus.closeAll();
			}
		}

	}

	public static void focusActor(int n) {
		int targetX = constants[175];
		int targetY = constants[175];

		Region region;
		try {
			region = (Region) Board.actors.elementAt(n);
		} catch (Exception e) {
			Notices.addMessage(Board.messages[constants[64]], constants[51], Ui.font);
			return;
		}

		targetX = region.left;
		targetY = region.top;
		// Regions with a nonzero top and a bottom above the lower bound get a point beside them,
		// chosen by comparing their sides with extent / constants[2]; other regions get a point
		// above or below their horizontal centre, chosen against boundX / constants[2].
		if (isNonZero(region.top) && isLess(region.bottom, boundX - constants[35])) {
			if (isAtMost(region.right, extent / constants[2])) {
				targetX = region.right + constants[22];
				targetY = region.bottom;
			} else if (isAtLeast(region.left, extent / constants[2])) {
				targetX = region.left - constants[22];
				targetY = region.bottom;
			}
		} else if (isAtMost(region.bottom, boundX / constants[2])) {
			targetX = (region.right + region.left) / constants[2];
			targetY = region.bottom + constants[35];
		} else if (isAtLeast(region.top, boundX / constants[2])) {
			targetX = (region.right + region.left) / constants[2] + constants[35];
			targetY = region.bottom - constants[56];
		}

		// Three flag modes move the camera with moveCameraTo; every other mode scrolls with
		// scrollToPosition.
		if (Board.flags != constants[44] && Board.flags != constants[135] && Board.flags != constants[136]) {
			scrollToPosition(targetX, targetY);
		} else {
			moveCameraTo(targetX, targetY);
		}

		// Orders are refreshed only after the camera move and a 300 ms pause.
		Timing.sleep(300L);
		Orders.getInstance().refresh();
	}

	/**
	 * Returns constants[3] != 0 when n equals any of the 22 listed codes and constants[1] != 0
	 * otherwise.
	 */
	public static boolean matchesAny(int n) {
		if (n != constants[41] && n != constants[116] && n != constants[117] && n != constants[42]
				&& n != constants[118] && n != constants[119] && n != constants[120] && n != constants[43]
				&& n != constants[129] && n != constants[128] && n != constants[130] && n != constants[131]
				&& n != constants[44] && n != constants[135] && n != constants[136] && n != constants[45]
				&& n != constants[145] && n != constants[146] && n != constants[12] && n != constants[46]
				&& n != constants[173] && n != constants[174]) {
			return constants[1] != 0;
		}
		return constants[3] != 0;
	}

	/** Draws the minimap with markers for the player and the other squad leaders. */
	public static final void drawBoard(Painter g) {
		// Nothing is drawn until Game.phase is above constants[193].
		if (isAtMost(Game.phase, constants[193])) {
			return;	
		}

		// Paired with the Util.invert call after the markers, so the two calls bracket the minimap
		// drawing.
		Util.invert(g);
		g.translate(anchorX + constants[3], originX + constants[2]);
		// World positions are divided by constants[22] to get minimap pixels; the squad leader
		// markers use the same divisor.
		int playerX = Player.current().x / constants[22];
		int playerY = Player.current().y / constants[22];
		g.setColor(constants[1]);
		g.fillRect(constants[194], constants[194], viewWidth + constants[2], viewHeight);
		g.setClip(constants[194], constants[194], viewWidth + constants[4], viewHeight + constants[4]);

		// Each pass draws a border rectangle inset by its index in a color from gaugeSizes,
		// shrinking the width and height by border << constants[3].
		for (int border = constants[1]; !isAtLeast(border, constants[2]); ++border) {
			g.setColor(Board.gaugeSizes[border]);
			g.drawRect(border - constants[2], border - constants[2], viewWidth + constants[2] - (border << constants[3]),
					viewHeight - (border << constants[3]));
		}

		g.setClip(constants[1], constants[1], viewWidth - constants[2], viewHeight - constants[6]);
		// A minimap larger than the view in either dimension is shifted by boundsLeft and
		// boundsTop so that only that window shows.
		if (!isAtMost(Painter.imageWidth(Board.minimapImage), viewWidth) || isGreater(Painter.imageHeight(Board.minimapImage), viewHeight)) {
			g.translate(-boundsLeft, -boundsTop);
		}

		g.drawImage(Board.minimapImage, constants[1], constants[1], constants[1]);
		g.setColor(constants[195]);
		g.fillRect(playerX - constants[2], playerY - constants[2], constants[9], constants[9]);
		g.setColor(constants[196]);
		g.fillRect(playerX - constants[3], playerY - constants[3], constants[6], constants[6]);

		for (int index = constants[1]; !isAtLeast(index, World.squads.size()); ++index) {
			Squad squad = (Squad) World.squads.elementAt(index);
			if (isNotNull(squad.leader) && isDifferent(squad.leader, Player.current())) {
				int markerX = squad.leader.x / constants[22];
				int markerY = squad.leader.y / constants[22];
				// Leaders outside the visible window are clamped to its edge, so their markers
				// stay on screen.
				if (isLess(markerX, boundsLeft)) {
					markerX = boundsLeft;
				}

				if (isLess(markerY, boundsTop)) {
					markerY = boundsTop;
				}

				if (isGreater(markerX, boundsLeft + viewWidth)) {
					markerX = boundsLeft + viewWidth;
				}

				if (isGreater(markerY, boundsTop + viewHeight)) {
					markerY = boundsTop + viewHeight;
				}

				// Markers are drawn only for part of each constants[18]-frame cycle, which makes
				// them blink.
				if (isLess(Game.frameCounter % constants[18], constants[5])) {
					g.setColor(constants[195]);
					g.fillRect(markerX - constants[2], markerY - constants[2], constants[9], constants[9]);
					g.setColor(constants[197]);
					g.fillRect(markerX - constants[3], markerY - constants[3], constants[6], constants[6]);
				}
			}
		}

		Util.invert(g);
		if (isNonZero(Game.showMinimapFrame ? 1 : 0)) {
			g.drawImage(World.minimapFrame, anchorX - constants[3], originX, constants[1]);
		}

	}

	public static void loadLevel(final int par) {
		try {
			// If buildAnimator throws, the trace is printed and animator keeps its previous value
			// while loading goes on.
			animator = buildAnimator(par);
		} catch (Exception e) {
			Util.printStack(e);
		}

		// A new LevelLoader thread is created and started only when loadThread is null.
		if (isNull(Board.loadThread)) {
			Board.loadThread = new Thread(new LevelLoader());
			Board.loadThread.start();
		}

		Board.loadThread = null;
	}
}
