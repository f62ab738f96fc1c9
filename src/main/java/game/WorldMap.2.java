/*
 * Static helpers for the map screen. drawMap and drawStatus paint a minimap panel and a debug
 * readout. The panel rectangle set by setPanel is shared in cameraX, lives, battleY and lastKey,
 * and the scroll offsets are shared in posY and frameIndex. tileAt reads the row-major tileFlags
 * grid, and findNearestOpen and findOpenTile use it to pick a nearby row. autoMoveToward and
 * scrollToMarker walk the player and then report to Client. loadPage resolves a MapPath and starts
 * a MapLoader thread.
 */
package game;
import java.util.Vector;

import javax.microedition.lcdui.Image;

public final class WorldMap {

	private static long lastTick;
	private static int cachedCount;
	/**
	 * Colours used for the panel border lines in drawMap, indexed by border step.
	 */
	private static int[] mapCache;
	private static int count;
	/**
	 * Vertical scroll offset of the minimap, subtracted in drawMap and used as the top clamp for
	 * party dots.
	 */
	private static int frameIndex;
	private static Image hudImage;
	private static int delay;
	public static char[] buffer;
	private static int fallbackTile;

	/**
	 * Horizontal scroll offset of the minimap, used as the left clamp for party dots.
	 */
	private static int posY;
	public static int mapHeight;

	private static short[] cells;

	public static Image backImage;
	public static int rowCount;
	public static int width;
	private static Image background;
	public static int cameraX;
	private static Image baseImage;

	static Thread mainThread;
	static Thread updateThread;

	public static String mapName;
	public static String message;

	/**
	 * Strings looked up through indices taken from constants, used as labels and error text.
	 */
	private static String[] errorMessages;

	public static int cursorIndex;

	/**
	 * Elements are cast to Marker by scrollToMarker.
	 */
	public static Vector items;

	public static int entityCount;

	public static MapLayer collisionMap;

	/**
	 * Shown by drawStatus; scrollToMarker uses moveTo2 instead of moveTo when it equals one of
	 * three table values.
	 */
	public static short flagMask;

	private static int maxDepth;

	public static MapLayer levelInfo;

	private static int forceY;

	/**
	 * Tiles per row in tileFlags, so a tile index is row * mapWidth + column.
	 */
	public static int mapWidth;

	private static boolean[] flags;

	public static int cursorPos;

	private static Image backgroundImage;

	/**
	 * Exclusive upper limit on y for the open-tile searches; half of it splits the marker cases in
	 * scrollToMarker.
	 */
	public static int boundX;
	public static int battleX;
	public static int battleY;

	public static int pixelX;
	private static int dragStart;
	private static int lastTick2;
	public static int cameraX2;
	public static int boundY;


	private static Image barImage;
	public static byte dirty;


	public static int[] tileFlags;

	public static byte mode;


	public static int lastIndex;



	/**
	 * Shared integer table; nearly every offset, colour, key code and sentinel in this class is
	 * read from it by index.
	 */
	private static int[] constants;

	public static int lives;
	static Thread loadThread;


	public static int animFrame;
	public static byte dirty2;
	public static int score;
	/**
	 * Replaced by loadPage only when findPath returns without throwing.
	 */
	private static MapPath currentMap;
	private static int[] counts;
	public static String[] labels;
	public static String[] texts;
	public static short[][] neighbors;
	private static Image iconImage;
	public static byte tileSize;
	public static int frameCount;
	static {
		// Runs once when the class is first initialised, before any static method below can read
		// the fields.
		Static.regClass(53); initStatics();}
		public static int[] codes;
		private static Image bannerImage;
		public static int lastKey;


		/**
		 * Draws nothing unless Debug.bodyVisible is set. Otherwise it prints three lines at the
		 * panel origin (cameraX, lives), each at its own vertical offset: flagMask, dirty, and the
		 * player position, with a separator between the x and y values.
		 */
		public static void drawStatus(GameGraphics canvas) {
			if (!notEqual(Debug.bodyVisible ? 1 : 0, 0)) {
				return;
			}

			Fonts.smallFont.drawString(canvas, String.valueOf(new StringBuilder(errorMessages[constants[71]]).append(flagMask)),
					(cameraX + constants[4]), (lives + constants[9]), constants[1], Fonts.textColor);

			Fonts.smallFont.drawString(canvas, String.valueOf(new StringBuilder(errorMessages[constants[72]]).append(dirty)),
					(cameraX + constants[4]), (lives + constants[31]), constants[1], Fonts.textColor);

			Fonts.smallFont.drawString(canvas, String.valueOf(new StringBuilder(errorMessages[constants[73]]).append(Player.getInstance().posX)
					.append(errorMessages[constants[63]]).append(Player.getInstance().posY)),
					(cameraX + constants[4]), (lives + constants[67]), constants[1], Fonts.textColor);
		}


		/**
		 * Plain inequality test; the other small predicates in the class are the same kind of
		 * wrapper.
		 */
		private static boolean notEqual(int i, int j) {
			if (i != j) {
				return true;
			}

			return false;
		}

		/**
		 * The parameter order differs from the field names: x goes to cameraX, y to lives, w to
		 * battleY and h to lastKey. drawMap reads these fields as the panel origin and size.
		 */
		public static void setPanel(int x, int y, int w, int h) {
			battleY = w;
			lastKey = h;
			cameraX = x;
			lives = y;
		}

		/**
		 * Has the sign convention of Double.compare, but NaN gives -1 because both tests fail. In
		 * autoMoveToward, a NaN distance therefore counts as near.
		 */
		private static int compare(double d, double d1) {
			if (d > d1) {
				return 1;
			}
			return !(d == d1) ? -1 : 0;
		}


		/**
		 * Returns the snapped row when it already has the flag. Otherwise it tries the candidates
		 * baseY - constants[56] + step * constants[35] in order of step, and the first that passes
		 * isPositive, stays below boundX and has the flag wins. When none qualifies, it falls back
		 * to the snapped row.
		 */
		public static int findNearestOpen(int x, int y) {
			int baseY = snapToGrid(y);

			if (notEqual(hasTileFlag(x, baseY, constants[2]) ? 1 : 0, 0)) {
				return baseY;
			}

			// probe rows around the snapped position for one that has the flag
			for (int step = constants[1]; !isGreaterOrEqual(step, constants[9]); step++) {
				int candidateY = baseY - constants[56] + step * constants[35];

				if (isPositive(candidateY) && isLessThan(candidateY, boundX)
						&& nonZero(hasTileFlag(x, candidateY, constants[2]) ? 1 : 0)) {
					return candidateY;
				}
			}

			return baseY;
		}


		/**
		 * Pixel coordinates become tile column x / tileSize and row y / tileSize. Any exception is
		 * answered with the sentinel at constants[198], including an index past the array, a null
		 * array or a zero tileSize.
		 */
		public static final int tileAt(int x, int y) {
			try {
				return tileFlags[(y / tileSize * mapWidth + x / tileSize)];
			}
			catch (Exception exception) {
				// outside the map
				return constants[198];
			}
		}


		/**
		 * Checks the tile constants[7] pixels above y against mask constants[189]. A clear tile
		 * returns y unsnapped. A blocked one snaps y, scans upward in 24-pixel steps for a clear
		 * tile and returns that row plus constants[35]. It then scans downward within boundX, and
		 * finally falls back to the snapped y.
		 */
		public static int findOpenTile(int x, int y) {
			if (nonZero(tileAt(x, y - constants[7]) & constants[189])) {
				y = snapToGrid(y);

				// search upwards first, then downwards
				for (int offset = constants[35]; !isGreaterOrEqual(offset, constants[190]); offset += 24) {
					int tile = tileAt(x, y - offset);
					if (isPositive(y - offset) && isZero(tile & constants[189])) {
						return y - offset + constants[35];
					}
				}

				for (int offset = constants[35]; !isGreaterOrEqual(offset, constants[140]); offset += 24) {
					int tile = tileAt(x, y + offset);

					if (isLessThan(y + offset, boundX) && isZero(tile & constants[189])) {
						return y + offset;
					}
				}

				return y;
			}
			else {
				return y;
			}
		}


		/**
		 * When findTarget returns an actor, the player walks to it only if the distance compares
		 * as at least 60. The calling thread then pauses 500 ms, the command goes out with the
		 * sentinel constants[175] as its id, and the menu closes. Without an actor, the id comes
		 * from key constants[75], or from key constants[73] when the first lookup returns the
		 * sentinel. Nothing is sent if both lookups return it.
		 */
		public static void autoMoveToward(int i) {
			Actor target = ActorList.findTarget(constants[24]);

			if (isPresent(target)) {
				if (isNonNegative(compare(Util.distance(Player
						.getInstance().posX, Player.getInstance().posY, target.posX,
						target.posY), 60D))) {
					moveTo(target.posX, target.posY);
					ThreadUtil.sleep(500L);
				}
				Client.getInstance().sendCommand(i,
						constants[175]);
				MenuScreen.close();
				return;
			}

			int targetId = IdTable.findIdByKey(constants[75]);
			if (isEqual(targetId,
					constants[175])) {
				targetId = IdTable.findIdByKey(constants[73]);
			}

			if (notEqual(targetId, constants[175])) {
				Client.getInstance().sendCommand(i, targetId);
				MenuScreen.close();
			}
		}


		private static boolean isZero(int i) {
			if (i == 0) {
				return true;
			}
			return false;
		}


		/**
		 * A bad index or a non-Marker element queues an error message and returns before any
		 * movement.
		 */
		public static void scrollToMarker(int i) {
			Marker marker = null;
			int j = constants[175];
			int k = constants[175];

			try {
				marker = (Marker) items.elementAt(i);
			}
			catch (Exception exception) {
				MessageQueue.queueEntry(errorMessages[constants[64]],
						constants[51], Fonts.smallFont);
				return;
			}
			int targetX = marker.x;
			int targetY = marker.y;

			// Markers with nonzero y and height below boundX - constants[35] are approached from
			// the side, using boundY / constants[2] as the split; when neither side test holds,
			// the target stays at (x, y). Other markers take the sum of width and x over the same
			// divisor as x, offset up or down depending on which half of boundX they fall in.
			if (nonZero(marker.y)
					&& isLessThan(marker.height,
							boundX - constants[35])) {
				if (isAtMost(marker.width,
						boundY / constants[2])) {
					targetX = marker.width + constants[22];
					targetY = marker.height;
				}
				else if (isGreaterOrEqual(marker.x, boundY / constants[2])) {
					targetX = marker.x - constants[22];
					targetY = marker.height;
				}
			}
			else if (isAtMost(marker.height, boundX / constants[2])) {
				targetX = (marker.width + marker.x) / constants[2];
				targetY = marker.height + constants[35];
			}
			else if (isGreaterOrEqual(marker.y, boundX / constants[2])) {
				targetX = (marker.width + marker.x) / constants[2] + constants[35];
				targetY = marker.height - constants[56];
			}

			if (notEqual(flagMask,
					constants[44])
					&& notEqual(flagMask,
							constants[135])
							&& notEqual(flagMask,
									constants[136])) {
				moveTo(targetX, targetY);
			}
			else {
				moveTo2(targetX, targetY);
			}
			// The pause lets the walk begin before the position is synced.
			ThreadUtil.sleep(300L);
			Client.getInstance().syncPosition();
		}


		/**
		 * Tests i against 22 table values, among them the three that scrollToMarker checks for
		 * flagMask. It returns constants[1] != 0 when none match and constants[3] != 0 otherwise.
		 */
		public static boolean isNotSpecialKey(int i) {
			if (notEqual(i, constants[41]) && notEqual(i, constants[116]) && notEqual(i, constants[117]) && notEqual(i, constants[42]) && notEqual(i, constants[118]) && notEqual(i, constants[119]) && notEqual(i, constants[120]) && notEqual(i, constants[43]) && notEqual(i, constants[129]) && notEqual(i, constants[128]) && notEqual(i, constants[130]) && notEqual(i, constants[131]) && notEqual(i, constants[44]) && notEqual(i, constants[135]) && notEqual(i, constants[136]) && notEqual(i, constants[45]) && notEqual(i, constants[145]) && notEqual(i, constants[146]) && notEqual(i, constants[12]) && notEqual(i, constants[46]) && notEqual(i, constants[173]) && notEqual(i, constants[174])) {
				return constants[1] != 0;
			}
			return constants[3] != 0;
		}


		/**
		 * Skipped until GameState.mapState exceeds constants[193]. World positions are divided by
		 * constants[22] to get minimap pixels.
		 */
		public static final void drawMap(GameGraphics canvas) {
			if (isAtMost(GameState.mapState, constants[193])) {
				return;
			}

			Util.negatePosition(canvas);
			// From here on, coordinates are relative to the panel origin stored by setPanel.
			canvas.translate( (cameraX + constants[3]),  (lives + constants[2]));

			int playerX = Player.getInstance().posX / constants[22];
			int playerY = Player.getInstance().posY / constants[22];

			canvas.setColor(constants[1]);
			canvas.fillRect(constants[194], constants[194], battleY
					+ constants[2], lastKey);
			canvas.setClip(constants[194], constants[194], battleY
					+ constants[4], lastKey
					+ constants[4]);

			// frame lines around the map panel
			for (int border = constants[1]; !isGreaterOrEqual(border, constants[2]); border++) {
				canvas.setColor(mapCache[border]);
				canvas.drawRect(border - constants[2], border - constants[2], battleY
								+ constants[2] - (border << constants[3]), lastKey - (border << constants[3]));
			}

			canvas.setClip(constants[1],
					constants[1], battleY
					- constants[2],
					lastKey
					- constants[6]);

			// scroll the map image when it does not fit the panel
			if (!isAtMost( GameGraphics.imageWidth(backImage), battleY)
					|| exceeds( GameGraphics.imageHeight(backImage), lastKey)) {
				canvas.translate( (-posY),  (-frameIndex));
			}

			canvas.drawImage(backImage, constants[1], constants[1], constants[1]);

			canvas.setColor(constants[195]);
			// The player is drawn as two nested squares: an outer one in colour constants[195] and
			// an inner one in constants[196].
			canvas.fillRect( (playerX - constants[2]),  (playerY - constants[2]), constants[9], constants[9]);
			canvas.setColor(constants[196]);
			canvas.fillRect( (playerX - constants[3]),  (playerY - constants[3]), constants[6], constants[6]);

			for (int index = constants[1]; !isGreaterOrEqual(index, Scene.party.size()); index++) {
				PartyMember member = (PartyMember) Scene.party.elementAt(index);

				// Only members whose target is set and is not the player get a dot.
				if (isPresent(member.target) && isDifferent(member.target, Player.getInstance())) {
					int dotX = member.target.posX / constants[22];
					int dotY = member.target.posY / constants[22];

					// keep the dot inside the visible area
					if (isLessThan(dotX, posY)) {
						dotX = posY;
					}
					if (isLessThan(dotY, frameIndex)) {
						dotY = frameIndex;
					}
					if (exceeds(dotX, posY + battleY)) {
						dotX = posY + battleY;
					}
					if (exceeds(dotY, frameIndex + lastKey)) {
						dotY = frameIndex + lastKey;
					}
					// blinking marker
					if (isLessThan(GameState.tick % constants[18],
							constants[5])) {
						canvas.setColor(constants[195]);
						canvas.fillRect( (dotX - constants[2]),  (dotY - constants[2]), constants[9],
								constants[9]);
						canvas.setColor(constants[197]);
						canvas.fillRect( (dotX - constants[3]),  (dotY - constants[3]), constants[6],
								constants[6]);
					}
				}
			}

			// Called again to pair with the call at the start of drawMap, before the icon is drawn
			// in untranslated panel coordinates.
			Util.negatePosition( canvas);

			if (nonZero(GameState.animStep ? 1 : 0)) {
				canvas.drawImage(Scene.mapIcon,  (cameraX - constants[3]),  (lives), constants[1]);
			}
		}


		/**
		 * If findPath throws, the trace is printed and loading still goes ahead with the previous
		 * currentMap.
		 */
		public static void loadPage(int i) {
			try {
				currentMap = findPath(i);
			}
			catch (Exception exception) {
				Util.printTrace(exception);
			}

			if (isNull(loadThread)) {
				loadThread = new Thread(
						new MapLoader());

				loadThread.start();
			}
			// Cleared right after start, so each later call passes the null check and starts
			// another MapLoader.
			loadThread = null;
		}





	}
