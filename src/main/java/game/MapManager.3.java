/*
 * Turns a level's character map into per-cell bit flags and a pre-drawn back buffer, then queues
 * level events, all through shared static state. buildMapImage needs charBuffer, tileFlags,
 * constants, strings, cursorImage and the size fields set beforehand. It ORs bits into tileFlags
 * according to the layer, paints each cell from the cursorImage strip into backBuffer, and adds
 * GameEvents to EventQueue according to ammo. hasTileFlag reads those flags by pixel coordinate,
 * so its answers depend on a finished build. startRenderThread starts a RenderTask only while
 * renderThread is null, and clears resets every static field to its default.
 */
package game;
import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * All map state lives in static fields, so there is a single map at a time, shared by every caller
 * and thread.
 */
public final class MapManager {
	public static byte mode;
	static Thread loopThread;
	private static Image bannerImage;
	public static int counter;
	private static Animator animator;
	private static boolean[] visited;
	private static int[] cellFlags;
	private static int cellCount;
	public static String[] labels;
	private static int frameCounter;
	private static Image coverImage;
	/**
	 * Vertical strip of square tiles, mapHeight2 pixels each; buildMapImage cuts tile t from
	 * source row t * mapHeight2.
	 */
	private static Image cursorImage;
	public static byte direction;
	public static int levelIndex;
	private static Image floorImage;
	public static short[][] tileGrid;
	/**
	 * Map size in cells; with mapWidth it fixes the length that charBuffer and tileFlags must
	 * have, mapWidth * mapHeight, laid out row by row as y * mapWidth + x.
	 */
	public static int mapHeight;
	public static byte direction2;
	private static int animFrame;
	private static Image backgroundImage;
	private static long lastMessageTime;
	/**
	 * Table indexed by position that supplies every number buildMapImage and hasTileFlag use, from
	 * loop starts to the values ORed into tileFlags and compared with map characters; it must be
	 * loaded before either method runs.
	 */
	private static int[] constants;
	public static int cursorX;
	/**
	 * Map height in pixels at tileScale, set by buildMapImage.
	 */
	public static int cellY;
	private static int marginY;
	public static String titleText;
	/**
	 * Message table; buildMapImage prints strings[constants[8]] when it fails.
	 */
	private static String[] strings;
	/**
	 * Tile index taken from the last scanned cell whose character is in the current layer's chosen
	 * set; later matches overwrite earlier ones.
	 */
	private static int defaultTile;
	public static int lastKey;
	public static short ammo;
	private static Image background;
	/**
	 * Optional table keyed by cell index written as a decimal string; any non-null lookup adds the
	 * constants[2] bit to that cell on every layer.
	 */
	public static LookupTable levelLoader;
	public static int mapWidth;
	public static int cols;
	/**
	 * Per-cell bit set with the same layout as charBuffer; buildMapImage only ORs into it and
	 * never clears it, so it must start empty for a fresh result.
	 */
	public static int[] tileFlags;
	public static int halfWidth2;
	public static int score;
	/**
	 * Pixels per cell for hit tests; hasTileFlag divides pixel coordinates by it.
	 */
	public static byte tileScale;
	/**
	 * Tile size in the source strip and in back-buffer drawing coordinates before Painter.scale is
	 * applied.
	 */
	public static int mapHeight2;
	/**
	 * One character per cell, row by row; each character selects both the cell's flags and its
	 * tile in the strip.
	 */
	public static char[] charBuffer;
	public static int layer;
	public static String[] messages;
	public static int lineCount;
	private static Image gridImage;
	public static int originY;
	private static short[] colorTable;
	private static int batchSize;
	/**
	 * Pre-drawn image of the whole map, replaced on each call to buildMapImage.
	 */
	public static Image backBuffer;
	/**
	 * Map width in pixels at tileScale, set by buildMapImage.
	 */
	public static int halfWidth;
	public static int halfHeight;
	private static int accelY;
	public static LookupTable gameScreen;
	public static int spawnX;
	private static int highlight;
	public static Vector entities;
	public static String fallbackName;
	/**
	 * Set once a render thread is started; while it is non-null, startRenderThread does nothing.
	 */
	static Thread renderThread;
	static Thread retryThread;
	private static int idleTicks;
	private static int accel;
	public static int originX;
	private static int[] seedValues;
	public static int cursorPixelX;
	public static int clipWidth;
	public static int[] codes;

	// Derives the per-tile flags from the character map of the given layer,
	// then draws the tiles into the back buffer and queues the level events.
	public static void buildMapImage(int currentLayer) {
		// Pixel extent of the map at tileScale; for example 20 rows at scale 16 gives cellY = 320,
		// and hasTileFlag divides by the same scale to get back from pixels to cells.
		cellY = mapHeight * tileScale;
		halfWidth = mapWidth * tileScale;
		try {
			// Cells are visited in ascending index, row by row, so when a cell reads i - mapWidth,
			// the cell above it already has its flags from this pass.
			for (int i = constants[1]; i < mapWidth * mapHeight; i++) {
				// Cell lookups use the decimal index as the key, so cell 12 is looked up as the
				// string "12".
				if (isNotNull(levelLoader) && isNotNull(levelLoader.lookup(String.valueOf(i)))) {
					tileFlags[i] |= constants[2];
				}

				// Each branch compares currentLayer with its own constant and then maps characters
				// to bits from its own lists; within a branch the bits are ORed, so one character
				// can collect several flags, and the order of these checks does not change the
				// final bits.
				if (equal(currentLayer, constants[4])) {
					if (!notEqual(charBuffer[i], constants[3]) || !notEqual(charBuffer[i], constants[2])
							|| !notEqual(charBuffer[i], constants[6]) || !notEqual(charBuffer[i], constants[4])
							|| !notEqual(charBuffer[i], constants[9]) || !notEqual(charBuffer[i], constants[11])
							|| !notEqual(charBuffer[i], constants[16]) || !notEqual(charBuffer[i], constants[18])
							|| !notEqual(charBuffer[i], constants[105]) || !notEqual(charBuffer[i], constants[49])
							|| !notEqual(charBuffer[i], constants[24]) || !notEqual(charBuffer[i], constants[26])
							|| !notEqual(charBuffer[i], constants[55]) || !notEqual(charBuffer[i], constants[85])
							|| !notEqual(charBuffer[i], constants[86]) || equal(charBuffer[i], constants[90])) {
						tileFlags[i] |= constants[2];
					}

					if (!notEqual(charBuffer[i], constants[16]) || equal(charBuffer[i], constants[20])) {
						tileFlags[i] |= constants[4];
					}

					if (!notEqual(charBuffer[i], constants[18]) || equal(charBuffer[i], constants[22])) {
						tileFlags[i] |= constants[5];
					}

					if (!notEqual(charBuffer[i], constants[24]) || equal(charBuffer[i], constants[26])) {
						tileFlags[i] |= constants[17];
					}

					// Both characters get the constants[10] bit; the extra constants[21] bit is
					// added only when the character also passes the inner test.
					if (!notEqual(charBuffer[i], constants[102]) || equal(charBuffer[i], constants[103])) {
						tileFlags[i] |= constants[10];

						if (equal(charBuffer[i], constants[104])) {
							tileFlags[i] |= constants[21];
						}
					}
				}

				if (equal(currentLayer, constants[3])) {
					if (equal(charBuffer[i], constants[53])) {
						// The offset constants[3] is the same one subtracted when drawing, so
						// defaultTile uses the same numbering as strip indexes.
						defaultTile = charBuffer[i] - constants[3];
					}

					if (!notEqual(charBuffer[i], constants[3]) || !notEqual(charBuffer[i], constants[2])
							|| !notEqual(charBuffer[i], constants[6]) || !notEqual(charBuffer[i], constants[4])
							|| !notEqual(charBuffer[i], constants[9]) || !notEqual(charBuffer[i], constants[11])
							|| !notEqual(charBuffer[i], constants[13]) || !notEqual(charBuffer[i], constants[63])
							|| !notEqual(charBuffer[i], constants[75]) || !notEqual(charBuffer[i], constants[94])
							|| !notEqual(charBuffer[i], constants[41]) || !notEqual(charBuffer[i], constants[116])
							|| !notEqual(charBuffer[i], constants[117]) || !notEqual(charBuffer[i], constants[42])
							|| !notEqual(charBuffer[i], constants[99]) || !notEqual(charBuffer[i], constants[100])
							|| !notEqual(charBuffer[i], constants[120]) || !notEqual(charBuffer[i], constants[121])
							|| !notEqual(charBuffer[i], constants[136]) || !notEqual(charBuffer[i], constants[137])
							|| !notEqual(charBuffer[i], constants[138]) || !notEqual(charBuffer[i], constants[140])
							|| equal(charBuffer[i], constants[70])) {
						tileFlags[i] |= constants[2];
					}

					if (!notEqual(charBuffer[i], constants[2]) || !notEqual(charBuffer[i], constants[6])
							|| !notEqual(charBuffer[i], constants[4]) || !notEqual(charBuffer[i], constants[9])
							|| !notEqual(charBuffer[i], constants[11]) || !notEqual(charBuffer[i], constants[51])
							|| !notEqual(charBuffer[i], constants[52]) || !notEqual(charBuffer[i], constants[53])
							|| !notEqual(charBuffer[i], constants[59]) || !notEqual(charBuffer[i], constants[63])
							|| !notEqual(charBuffer[i], constants[75]) || !notEqual(charBuffer[i], constants[54])
							|| !notEqual(charBuffer[i], constants[78]) || equal(charBuffer[i], constants[70])) {
						tileFlags[i] |= constants[21];
					}

					if (!notEqual(charBuffer[i], constants[5]) || !notEqual(charBuffer[i], constants[16])
							|| !notEqual(charBuffer[i], constants[18]) || !notEqual(charBuffer[i], constants[22])
							|| !notEqual(charBuffer[i], constants[24]) || !notEqual(charBuffer[i], constants[26])
							|| equal(charBuffer[i], constants[68])) {
						tileFlags[i] |= constants[7];
					}

					if (equal(charBuffer[i], constants[31])) {
						tileFlags[i] |= constants[8];
					}

					if (equal(charBuffer[i], constants[33])) {
						tileFlags[i] |= constants[12];
					}

					if (!notEqual(charBuffer[i], constants[75]) || !notEqual(charBuffer[i], constants[54])
							|| equal(charBuffer[i], constants[70])) {
						tileFlags[i] |= constants[4];
					}

					if (!notEqual(charBuffer[i], constants[63]) || !notEqual(charBuffer[i], constants[78])
							|| equal(charBuffer[i], constants[70])) {
						tileFlags[i] |= constants[5];
					}

					// This character takes the constants[21] bit from the cell directly above, so
					// a vertical run of it inherits that bit down from its top cell. It is
					// expected below the first row, because in row 0 the index i - mapWidth is
					// negative and the read throws into the catch block.
					if (equal(charBuffer[i], constants[0])) {
						tileFlags[i] |= constants[10];

						if (equal(tileFlags[i - mapWidth] & constants[21], constants[21])) {
							tileFlags[i] |= constants[21];
						}
					}

					if (equal(charBuffer[i], constants[73])) {
						tileFlags[i] |= constants[19];
					}

					if (equal(charBuffer[i], constants[13])) {
						tileFlags[i] |= constants[17];
					}

					if (!notEqual(charBuffer[i], constants[8]) || !notEqual(charBuffer[i], constants[71])
							|| equal(charBuffer[i], constants[72])) {
						tileFlags[i] |= constants[14];
					}
				}

				if (equal(currentLayer, constants[2])) {
					if (!notEqual(charBuffer[i], constants[53]) || !notEqual(charBuffer[i], constants[126])
							|| equal(charBuffer[i], constants[133])) {
						defaultTile = charBuffer[i] - constants[3];
					}

					if (!notEqual(charBuffer[i], constants[3]) || !notEqual(charBuffer[i], constants[2])
							|| !notEqual(charBuffer[i], constants[6]) || !notEqual(charBuffer[i], constants[4])
							|| !notEqual(charBuffer[i], constants[9]) || !notEqual(charBuffer[i], constants[11])
							|| !notEqual(charBuffer[i], constants[13]) || !notEqual(charBuffer[i], constants[63])
							|| !notEqual(charBuffer[i], constants[75]) || !notEqual(charBuffer[i], constants[94])
							|| !notEqual(charBuffer[i], constants[70]) || !notEqual(charBuffer[i], constants[99])
							|| !notEqual(charBuffer[i], constants[102]) || !notEqual(charBuffer[i], constants[103])
							|| !notEqual(charBuffer[i], constants[104]) || !notEqual(charBuffer[i], constants[105])
							|| !notEqual(charBuffer[i], constants[107]) || !notEqual(charBuffer[i], constants[108])
							|| !notEqual(charBuffer[i], constants[121]) || !notEqual(charBuffer[i], constants[122])
							|| !notEqual(charBuffer[i], constants[124]) || !notEqual(charBuffer[i], constants[125])
							|| !notEqual(charBuffer[i], constants[126]) || !notEqual(charBuffer[i], constants[130])
							|| !notEqual(charBuffer[i], constants[131]) || !notEqual(charBuffer[i], constants[132])
							|| !notEqual(charBuffer[i], constants[134]) || !notEqual(charBuffer[i], constants[48])
							|| !notEqual(charBuffer[i], constants[136]) || !notEqual(charBuffer[i], constants[137])
							|| !notEqual(charBuffer[i], constants[45]) || !notEqual(charBuffer[i], constants[145])
							|| !notEqual(charBuffer[i], constants[146]) || !notEqual(charBuffer[i], constants[147])
							|| equal(charBuffer[i], constants[148])) {
						tileFlags[i] |= constants[2];
					}

					if (!notEqual(charBuffer[i], constants[3]) || !notEqual(charBuffer[i], constants[6])
							|| !notEqual(charBuffer[i], constants[4]) || !notEqual(charBuffer[i], constants[9])
							|| !notEqual(charBuffer[i], constants[11]) || !notEqual(charBuffer[i], constants[51])
							|| !notEqual(charBuffer[i], constants[52]) || !notEqual(charBuffer[i], constants[53])
							|| !notEqual(charBuffer[i], constants[59]) || !notEqual(charBuffer[i], constants[63])
							|| !notEqual(charBuffer[i], constants[75]) || !notEqual(charBuffer[i], constants[54])
							|| !notEqual(charBuffer[i], constants[78]) || !notEqual(charBuffer[i], constants[95])
							|| !notEqual(charBuffer[i], constants[131]) || !notEqual(charBuffer[i], constants[133])
							|| !notEqual(charBuffer[i], constants[134]) || !notEqual(charBuffer[i], constants[48])
							|| !notEqual(charBuffer[i], constants[44]) || !notEqual(charBuffer[i], constants[135])
							|| !notEqual(charBuffer[i], constants[136]) || !notEqual(charBuffer[i], constants[146])
							|| !notEqual(charBuffer[i], constants[147]) || equal(charBuffer[i], constants[148])) {
						tileFlags[i] |= constants[21];
					}

					if (!notEqual(charBuffer[i], constants[5]) || !notEqual(charBuffer[i], constants[16])
							|| !notEqual(charBuffer[i], constants[18]) || !notEqual(charBuffer[i], constants[22])
							|| !notEqual(charBuffer[i], constants[24]) || !notEqual(charBuffer[i], constants[26])
							|| !notEqual(charBuffer[i], constants[68]) || equal(charBuffer[i], constants[153])) {
						tileFlags[i] |= constants[7];
					}

					if (equal(charBuffer[i], constants[31])) {
						tileFlags[i] |= constants[8];
					}

					if (equal(charBuffer[i], constants[33])) {
						tileFlags[i] |= constants[12];
					}

					if (!notEqual(charBuffer[i], constants[70]) || !notEqual(charBuffer[i], constants[75])
							|| !notEqual(charBuffer[i], constants[54]) || !notEqual(charBuffer[i], constants[146])
							|| !notEqual(charBuffer[i], constants[148]) || equal(charBuffer[i], constants[149])) {
						tileFlags[i] |= constants[4];
					}

					if (!notEqual(charBuffer[i], constants[70]) || !notEqual(charBuffer[i], constants[63])
							|| !notEqual(charBuffer[i], constants[78]) || !notEqual(charBuffer[i], constants[146])
							|| !notEqual(charBuffer[i], constants[147]) || equal(charBuffer[i], constants[150])) {
						tileFlags[i] |= constants[5];
					}

					// Same inheritance from the cell above as in the previous layer, here for two
					// different characters.
					if (equal(charBuffer[i], constants[0])) {
						tileFlags[i] |= constants[10];

						if (equal(tileFlags[i - mapWidth] & constants[21], constants[21])) {
							tileFlags[i] |= constants[21];
						}
					}

					if (equal(charBuffer[i], constants[152])) {
						tileFlags[i] |= constants[10];

						if (equal(tileFlags[i - mapWidth] & constants[21], constants[21])) {
							tileFlags[i] |= constants[21];
						}
					}

					if (equal(charBuffer[i], constants[73])) {
						tileFlags[i] |= constants[19];
					}

					if (equal(charBuffer[i], constants[13])) {
						tileFlags[i] |= constants[17];
					}

					if (!notEqual(charBuffer[i], constants[8]) || !notEqual(charBuffer[i], constants[71])
							|| equal(charBuffer[i], constants[72])) {
						tileFlags[i] |= constants[14];
					}

					if (!notEqual(charBuffer[i], constants[70]) || equal(charBuffer[i], constants[146])) {
						tileFlags[i] |= constants[23];
					}
				}

				if (equal(currentLayer, constants[6])) {
					if (!notEqual(charBuffer[i], constants[22]) || !notEqual(charBuffer[i], constants[92])
							|| !notEqual(charBuffer[i], constants[113]) || !notEqual(charBuffer[i], constants[136])
							|| equal(charBuffer[i], constants[12])) {
						defaultTile = charBuffer[i] - constants[3];
					}

					if (!notEqual(charBuffer[i], constants[131]) || equal(charBuffer[i], constants[132])) {
						// Unlike the other defaultTile assignments, these two characters are
						// stored without subtracting constants[3].
						defaultTile = charBuffer[i];
					}

					if (!notEqual(charBuffer[i], constants[3]) || !notEqual(charBuffer[i], constants[2])
							|| !notEqual(charBuffer[i], constants[6]) || !notEqual(charBuffer[i], constants[4])
							|| !notEqual(charBuffer[i], constants[9]) || !notEqual(charBuffer[i], constants[11])
							|| !notEqual(charBuffer[i], constants[13]) || !notEqual(charBuffer[i], constants[20])
							|| !notEqual(charBuffer[i], constants[26]) || !notEqual(charBuffer[i], constants[31])
							|| !notEqual(charBuffer[i], constants[55]) || !notEqual(charBuffer[i], constants[92])
							|| !notEqual(charBuffer[i], constants[88]) || !notEqual(charBuffer[i], constants[81])
							|| !notEqual(charBuffer[i], constants[76]) || !notEqual(charBuffer[i], constants[77])
							|| !notEqual(charBuffer[i], constants[98]) || !notEqual(charBuffer[i], constants[40])
							|| !notEqual(charBuffer[i], constants[108]) || !notEqual(charBuffer[i], constants[109])
							|| !notEqual(charBuffer[i], constants[110]) || !notEqual(charBuffer[i], constants[112])
							|| !notEqual(charBuffer[i], constants[41]) || !notEqual(charBuffer[i], constants[42])
							|| !notEqual(charBuffer[i], constants[120]) || !notEqual(charBuffer[i], constants[121])
							|| !notEqual(charBuffer[i], constants[129]) || !notEqual(charBuffer[i], constants[128])
							|| !notEqual(charBuffer[i], constants[133]) || !notEqual(charBuffer[i], constants[48])
							|| !notEqual(charBuffer[i], constants[137]) || !notEqual(charBuffer[i], constants[138])
							|| !notEqual(charBuffer[i], constants[139]) || !notEqual(charBuffer[i], constants[45])
							|| !notEqual(charBuffer[i], constants[145]) || !notEqual(charBuffer[i], constants[147])
							|| !notEqual(charBuffer[i], constants[148]) || !notEqual(charBuffer[i], constants[149])
							|| !notEqual(charBuffer[i], constants[151]) || !notEqual(charBuffer[i], constants[154])
							|| !notEqual(charBuffer[i], constants[50]) || !notEqual(charBuffer[i], constants[47])
							|| equal(charBuffer[i], constants[158])) {
						tileFlags[i] |= constants[2];
					}

					if (!notEqual(charBuffer[i], constants[144]) || !notEqual(charBuffer[i], constants[136])
							|| !notEqual(charBuffer[i], constants[143]) || !notEqual(charBuffer[i], constants[85])
							|| !notEqual(charBuffer[i], constants[22]) || !notEqual(charBuffer[i], constants[28])
							|| !notEqual(charBuffer[i], constants[7]) || !notEqual(charBuffer[i], constants[86])
							|| !notEqual(charBuffer[i], constants[18]) || equal(charBuffer[i], constants[16])) {
						tileFlags[i] |= constants[21];
					}

					if (equal(charBuffer[i], constants[59])) {
						tileFlags[i] |= constants[8];
					}

					if (equal(charBuffer[i], constants[35])) {
						tileFlags[i] |= constants[12];
					}

					if (!notEqual(charBuffer[i], constants[11]) || !notEqual(charBuffer[i], constants[28])
							|| !notEqual(charBuffer[i], constants[92]) || !notEqual(charBuffer[i], constants[118])
							|| !notEqual(charBuffer[i], constants[120]) || !notEqual(charBuffer[i], constants[129])
							|| !notEqual(charBuffer[i], constants[133]) || !notEqual(charBuffer[i], constants[143])
							|| !notEqual(charBuffer[i], constants[45]) || !notEqual(charBuffer[i], constants[50])
							|| equal(charBuffer[i], constants[156])) {
						tileFlags[i] |= constants[4];
					}

					if (!notEqual(charBuffer[i], constants[13]) || !notEqual(charBuffer[i], constants[7])
							|| !notEqual(charBuffer[i], constants[92]) || !notEqual(charBuffer[i], constants[119])
							|| !notEqual(charBuffer[i], constants[121]) || !notEqual(charBuffer[i], constants[128])
							|| !notEqual(charBuffer[i], constants[133]) || !notEqual(charBuffer[i], constants[144])
							|| !notEqual(charBuffer[i], constants[145]) || !notEqual(charBuffer[i], constants[47])
							|| equal(charBuffer[i], constants[157])) {
						tileFlags[i] |= constants[5];
					}

					// On this layer a different character carries the inherit-from-above rule; it
					// has the same first-row precondition.
					if (equal(charBuffer[i], constants[61])) {
						tileFlags[i] |= constants[10];

						if (equal(tileFlags[i - mapWidth] & constants[21], constants[21])) {
							tileFlags[i] |= constants[21];
						}
					}

					if (equal(charBuffer[i], constants[72])) {
						tileFlags[i] |= constants[19];
					}

					if (equal(charBuffer[i], constants[31])) {
						tileFlags[i] |= constants[17];
					}

					if (!notEqual(charBuffer[i], constants[71]) || !notEqual(charBuffer[i], constants[126])
							|| !notEqual(charBuffer[i], constants[127]) || !notEqual(charBuffer[i], constants[43])
							|| !notEqual(charBuffer[i], constants[64]) || equal(charBuffer[i], constants[71])) {
						tileFlags[i] |= constants[14];
					}

					if (!notEqual(charBuffer[i], constants[92]) || !notEqual(charBuffer[i], constants[133])
							|| equal(charBuffer[i], constants[77])) {
						tileFlags[i] |= constants[23];
					}

					if (!notEqual(charBuffer[i], constants[107]) || !notEqual(charBuffer[i], constants[132])
							|| equal(charBuffer[i], constants[159])) {
						tileFlags[i] |= constants[25];
					}

					if (equal(charBuffer[i], constants[48])) {
						tileFlags[i] |= constants[29];
					}

					if (equal(charBuffer[i], constants[158])) {
						tileFlags[i] |= constants[27];
					}

					if (!notEqual(charBuffer[i], constants[80]) || equal(charBuffer[i], constants[82])) {
						tileFlags[i] |= constants[30];
					}

					if (equal(charBuffer[i], constants[132])) {
						tileFlags[i] |= constants[32];
					}

					if (equal(charBuffer[i], constants[159])) {
						tileFlags[i] |= constants[34];
					}
				}
			}

			// The image is sized in device pixels, tile size times Painter.scale, while the fill
			// and draw calls below pass unscaled tile-unit coordinates to Painter.
			backBuffer = Image.createImage(
					mapWidth * mapHeight2 * Painter.scale,
					mapHeight * mapHeight2 * Painter.scale);
			Painter gc = new Painter(backBuffer.getGraphics());
			// Paints the whole map area in color constants[1], so any cell skipped below shows
			// that background.
			gc.setColor(constants[1]);
			gc.fillRect(constants[1], constants[1], mapWidth * mapHeight2,
					mapHeight * mapHeight2);

			for (int x = constants[1]; x < mapWidth; x++) {
				for (int y = constants[1]; y < mapHeight; y++) {
					// Uses the same constants[3] offset as defaultTile; for example, with
					// mapHeight2 = 8, tile 3 at column 2, row 5 is cut from source y 24 and drawn
					// at (16, 40).
					int tile = charBuffer[y * mapWidth + x] - constants[3];

					// Cells whose tile equals constants[175] are not drawn and keep the fill
					// color.
					if (notEqual(tile, constants[175])) {
						gc.drawRegion(cursorImage, constants[1], tile * mapHeight2, mapHeight2,
								mapHeight2, constants[1], x * mapHeight2,
								y * mapHeight2, constants[1]);
					}
				}
			}

			// Leaves before any event is queued when the check on Settings.eventsDisabled passes;
			// tileFlags and backBuffer are already complete at this point.
			if (!isZero(Settings.eventsDisabled ? 1 : 0)) {
				return;
			}

			// Queues the first event, with type constants[3] and argument constants[18], when ammo
			// falls in any of these ranges or matches any of these single values. The range pairs
			// use greaterOrEqual, which includes its limit.
			if (!isNonZero(ammo) || !greaterThan(ammo, constants[4])
					|| greaterOrEqual(ammo, constants[7]) && !greaterThan(ammo, constants[33])
					|| greaterOrEqual(ammo, constants[35]) && !greaterThan(ammo, constants[39])
					|| !notEqual(ammo, constants[53]) || !notEqual(ammo, constants[71])
					|| !notEqual(ammo, constants[72]) || !notEqual(ammo, constants[54])
					|| !notEqual(ammo, constants[57]) || !notEqual(ammo, constants[58])
					|| !notEqual(ammo, constants[66]) || !notEqual(ammo, constants[77])
					|| greaterOrEqual(ammo, constants[97]) && !greaterThan(ammo, constants[101])
					|| equal(ammo, constants[106])) {
				EventQueue.events.addElement(new GameEvent((byte) constants[3],
						constants[3] != 0,
						constants[18]));
			}

			// This test does not depend on the first one, so a single ammo value can queue both
			// events. It returns unless ammo falls inside at least one of the four windows listed
			// here.
			if ((!greaterOrEqual(ammo, constants[78]) || greaterThan(ammo, constants[85]))
					&& (!greaterOrEqual(ammo, constants[79]) || greaterThan(ammo, constants[56]))
					&& notEqual(ammo, constants[96])
					&& (!greaterOrEqual(ammo, constants[84]) || !lessOrEqual(ammo, constants[81]))) {
				return;
			}

			// The second event's argument comes from MathUtil.randomRange with constants[166] and
			// constants[191] as bounds, so it can differ from one build to the next.
			EventQueue.events.addElement(new GameEvent((byte) constants[6],
					constants[3] != 0,
					MathUtil.randomRange(constants[166], constants[191])));
		} catch (Exception e) {
			// Any exception lands here after partial work. Flags already ORed and tiles already
			// drawn stay in place, and no further events are queued. Core.current.handleError
			// takes over after the message and stack trace are printed.
			System.out.println(strings[constants[8]]);
			e.printStackTrace();
			Core.current.handleError();
		}
	}

	/**
	 * Passes times on to a new RenderTask. The null check keeps one recorded thread; after clears
	 * sets the field back to null, a later call starts a new thread.
	 */
	public static void startRenderThread(int times) {
		if (isNull(renderThread)) {
			renderThread = new Thread(new RenderTask(times));
			renderThread.start();
		}
	}

	/**
	 * Maps pixel (x, y) to a cell by integer division by tileScale; for example, tileScale 16 and
	 * mapWidth 10 with x = 40, y = 20 give cell 1 * 10 + 2 = 12. The masked bits and the full mask
	 * are passed to equal. Division truncates toward zero, so x from -15 to -1 still lands in
	 * column 0, and an x past the right edge lands in the next row. Any exception, such as an
	 * index outside the array, a null tileFlags or a tileScale of 0, returns the constants[1]
	 * result.
	 */
	public static final boolean hasTileFlag(int x, int y, int mask) {
		try {
			if (equal(tileFlags[y / tileScale * mapWidth + x / tileScale] & mask, mask)) {
				return constants[3] != 0;
			}
			return constants[1] != 0;
		} catch (Exception exception) {
			return constants[1] != 0;
		}
	}

	/**
	 * Inclusive bound used by the ammo range tests; 5 against a limit of 5 gives true.
	 */
	private static boolean greaterOrEqual(int value, int limit) {
		return value >= limit;
	}

	/**
	 * Inclusive upper bound, the counterpart of greaterOrEqual, used in the event window test.
	 */
	private static boolean lessOrEqual(int value, int limit) {
		return value <= limit;
	}

	/**
	 * Resets every static field to its default, which drops the references to images, tables and
	 * threads. Threads are not stopped or joined here. Because constants, strings and charBuffer
	 * become null, everything must be loaded again before the next buildMapImage.
	 */
	public static void clears() {
		mode = 0;
		loopThread = null;
		bannerImage = null;
		counter = 0;
		animator = null;
		visited = null;
		cellFlags = null;
		cellCount = 0;
		labels = null;
		frameCounter = 0;
		coverImage = null;
		cursorImage = null;
		direction = 0;
		levelIndex = 0;
		floorImage = null;
		tileGrid = null;
		mapHeight = 0;
		direction2 = 0;
		animFrame = 0;
		backgroundImage = null;
		lastMessageTime = 0L;
		constants = null;
		cursorX = 0;
		cellY = 0;
		marginY = 0;
		titleText = null;
		strings = null;
		defaultTile = 0;
		lastKey = 0;
		ammo = 0;
		background = null;
		levelLoader = null;
		mapWidth = 0;
		cols = 0;
		tileFlags = null;
		halfWidth2 = 0;
		score = 0;
		tileScale = 0;
		mapHeight2 = 0;
		charBuffer = null;
		layer = 0;
		messages = null;
		lineCount = 0;
		gridImage = null;
		originY = 0;
		colorTable = null;
		batchSize = 0;
		backBuffer = null;
		halfWidth = 0;
		halfHeight = 0;
		accelY = 0;
		gameScreen = null;
		spawnX = 0;
		highlight = 0;
		entities = null;
		fallbackName = null;
		renderThread = null;
		retryThread = null;
		idleTicks = 0;
		accel = 0;
		originX = 0;
		seedValues = null;
		cursorPixelX = 0;
		clipWidth = 0;
		codes = null;
	}
}
