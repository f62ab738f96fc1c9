/*
 * Derives per-cell flag bits for a tile map from a buffer of tile codes, paints the tiles into an
 * off-screen image, and may queue follow-up actions chosen from the current flags value.
 * buildMapImage is the main path: it reads buffer and constants, ORs bits into tileFlags, draws
 * from bgImage into logoImage, and pushes QueuedAction objects onto ActionQueue.pending.
 * hasTileFlag later turns pixel positions into a cell index and reads those same bits, so it
 * depends on buildMapImage having filled tileFlags. All state is held in static fields, and clears
 * resets every one of them to its default, so the map data must be loaded again after it.
 */
package game;
import java.util.Vector;

import javax.microedition.lcdui.Image;

public final class GameMap {

	public static byte mode;
	static Thread animThread;
	private static Image hudImage;
	public static int frameCount;
	private static Scene currentScene;
	private static boolean[] visited;
	private static int[] distances;
	private static int mapOffset;
	public static String[] labels;
	private static int levelIndex;
	private static Image animatedTiles;
	private static Image bgImage;
	public static byte animFrame;
	public static int count;
	private static Image bgImage2;
	/**
	 * Not read by any method shown here; clears resets it to null.
	 */
	public static short[][] tiles;
	public static int mapRows;
	public static byte fillMode;
	private static int clipOffsetX;
	private static Image overlayImage;
	private static long startTime;
	/**
	 * Lookup table that supplies every numeric value used below: loop starts, tile codes, flag
	 * bits, colours and queue arguments. It must be loaded before buildMapImage or hasTileFlag
	 * runs.
	 */
	private static int[] constants;
	public static int currentPage;
	public static int mapPixelHeight;
	private static int clipOffsetY;
	public static String defaultName;
	private static String[] errorMessages;
	private static int menuIndex;
	public static int level;
	public static short flags;
	private static Image background;
	public static Entity player;
	public static int mapWidth;
	public static int viewX;
	/**
	 * Flag bits for each cell in row-major order, at index row * mapWidth + column, with the same
	 * layout as buffer.
	 */
	public static int[] tileFlags;
	public static int frame;
	public static int colCount;
	/**
	 * Pixel size of one cell in world coordinates. It is used to compute mapPixelWidth and
	 * mapPixelHeight and to map positions to cells in hasTileFlag.
	 */
	public static byte tileSize;
	/**
	 * Pixel size of one tile in the rendered image and in bgImage, which buildMapImage reads as a
	 * vertical strip of square tiles.
	 */
	public static int frameCounter;
	/**
	 * Tile code of each cell in row-major order. It must hold at least mapWidth * mapRows entries.
	 */
	public static char[] buffer;
	public static int layerMode;
	public static String[] itemNames;
	public static int playerY;
	private static Image cursorImage;
	public static int screenY;
	private static short[] pageFlags;
	private static int ammo;
	public static Image logoImage;
	public static int mapPixelWidth;
	public static int bound;
	private static int leader;
	public static Entity cameraTarget;
	public static int selection;
	private static int baseY;
	public static Vector entries;
	public static String currentName;
	static Thread loadThread;
	static Thread loaderThread;
	private static int dragX;
	private static int dragY;
	public static int hintCount;
	private static int[] barWidths;
	public static int mapDepth;
	public static int cursorIndex;
	public static int[] bitmaskValues;

	// Derives the flag bits of every tile from its code for the given map type,
	// then renders the tile layer into logoImage.
	public static void buildMapImage(int mapType) {

		int tile;
		GraphicsContext graphics;
		int row;
		// The pixel size follows from the cell count. For example, mapRows = 12 and tileSize = 16
		// give mapPixelHeight = 192.
		mapPixelHeight = (mapRows * tileSize);
		mapPixelWidth = (mapWidth * tileSize);

		try {
			// The cell loop and the drawing loops below take their start index from the same table
			// entry.
			int index = (constants[1]);
			for (int cell = (index); !(cell >= mapWidth * mapRows); ++cell) {
				// The player's lookup table is keyed by the cell index as text. A hit ORs the
				// constants[2] bit into the cell, whatever the map type.
				if (isNotNull(player) && isNotNull(player.lookup(String.valueOf(cell)))) {
					tileFlags[cell] |= constants[2];
				}

				// Each map type has its own if block, not an else-if chain. Whether more than one
				// block runs therefore depends only on the values in constants. Within a block,
				// each test ORs in one bit, and bits are never cleared here, so any bits already
				// in tileFlags before this call stay set.
				if (isEqualInt(mapType, constants[4])) {
					// The whole chain is ORed together, so the cell gets the constants[2] bit as
					// soon as any one helper test against a listed entry holds.
					if (!notEquals(buffer[cell], constants[3]) || !notEquals(buffer[cell], constants[2]) || !notEquals(buffer[cell],
							constants[6]) || !notEquals(buffer[cell], constants[4]) || !notEquals(buffer[cell],
							constants[9]) || !notEquals(buffer[cell], constants[11]) || !notEquals(buffer[cell],
							constants[16]) || !notEquals(buffer[cell], constants[18]) || !notEquals(
							buffer[cell], constants[105]) || !notEquals(buffer[cell], constants[49]) || !notEquals(
							buffer[cell], constants[24]) || !notEquals(buffer[cell], constants[26]) || !notEquals(buffer[cell],
							constants[55]) || !notEquals(buffer[cell], constants[85]) || !notEquals(buffer[cell],
							constants[86]) || isEqualInt(buffer[cell], constants[90])) {
						tileFlags[cell] |= constants[2];
					}

					if (!notEquals(buffer[cell], constants[16]) || isEqualInt(buffer[cell], constants[20])) {
						tileFlags[cell] |= constants[4];
					}

					if (!notEquals(buffer[cell], constants[18]) || isEqualInt(buffer[cell], constants[22])) {
						tileFlags[cell] |= constants[5];
					}

					if (!notEquals(buffer[cell], constants[24]) || isEqualInt(buffer[cell], constants[26])) {
						tileFlags[cell] |= constants[17];
					}

					// This is a two-level test: every code that passes gets constants[10], and
					// only the code that also passes the constants[104] test gets constants[21] as
					// well.
					if (!notEquals(buffer[cell], constants[102]) || isEqualInt(buffer[cell], constants[103])) {
						tileFlags[cell] |= constants[10];
						if (isEqualInt(buffer[cell], constants[104])) {
							tileFlags[cell] |= constants[21];
						}
					}
				}

				if (isEqualInt(mapType, constants[3])) {
					if (isEqualInt(buffer[cell], constants[53])) {
						menuIndex = (buffer[cell] - constants[3]);
					}

					if (!notEquals(buffer[cell], constants[3]) || !notEquals(buffer[cell], constants[2]) || !notEquals(
							buffer[cell], constants[6]) || !notEquals(buffer[cell], constants[4]) || !notEquals(
							buffer[cell], constants[9]) || !notEquals(buffer[cell], constants[11]) || !notEquals(
							buffer[cell], constants[13]) || !notEquals(buffer[cell], constants[63]) || !notEquals(
							buffer[cell], constants[75]) || !notEquals(buffer[cell], constants[94]) || !notEquals(
							buffer[cell], constants[41]) || !notEquals(buffer[cell], constants[116]) || !notEquals(
							buffer[cell], constants[117]) || !notEquals(buffer[cell], constants[42]) || !notEquals(
							buffer[cell], constants[99]) || !notEquals(buffer[cell], constants[100]) || !notEquals(
							buffer[cell], constants[120]) || !notEquals(buffer[cell], constants[121]) || !notEquals(
							buffer[cell], constants[136]) || !notEquals(buffer[cell], constants[137]) || !notEquals(
							buffer[cell], constants[138]) || !notEquals(buffer[cell], constants[140]) || isEqualInt(
							buffer[cell], constants[70])) {
						tileFlags[cell] |= constants[2];
					}

					if (!notEquals(buffer[cell], constants[2]) || !notEquals(buffer[cell], constants[6]) || !notEquals(
							buffer[cell], constants[4]) || !notEquals(buffer[cell], constants[9]) || !notEquals(
							buffer[cell], constants[11]) || !notEquals(buffer[cell], constants[51]) || !notEquals(
							buffer[cell], constants[52]) || !notEquals(buffer[cell], constants[53]) || !notEquals(
							buffer[cell], constants[59]) || !notEquals(buffer[cell], constants[63]) || !notEquals(
							buffer[cell], constants[75]) || !notEquals(buffer[cell], constants[54]) || !notEquals(
							buffer[cell], constants[78]) || isEqualInt(buffer[cell], constants[70])) {
						tileFlags[cell] |= constants[21];
					}

					if (!notEquals(buffer[cell], constants[5]) || !notEquals(buffer[cell], constants[16]) || !notEquals(
							buffer[cell], constants[18]) || !notEquals(buffer[cell], constants[22]) || !notEquals(
							buffer[cell], constants[24]) || !notEquals(buffer[cell], constants[26]) || isEqualInt(
							buffer[cell], constants[68])) {
						tileFlags[cell] |= constants[7];
					}

					if (isEqualInt(buffer[cell], constants[31])) {
						tileFlags[cell] |= constants[8];
					}

					if (isEqualInt(buffer[cell], constants[33])) {
						tileFlags[cell] |= constants[12];
					}

					if (!notEquals(buffer[cell], constants[75]) || !notEquals(buffer[cell], constants[54]) || isEqualInt(
							buffer[cell], constants[70])) {
						tileFlags[cell] |= constants[4];
					}

					if (!notEquals(buffer[cell], constants[63]) || !notEquals(buffer[cell], constants[78]) || isEqualInt(
							buffer[cell], constants[70])) {
						tileFlags[cell] |= constants[5];
					}

					if (isEqualInt(buffer[cell], constants[0])) {
						tileFlags[cell] |= constants[10];

						// The bit is inherited downward. If the cell at index 5 has constants[21]
						// set, and the cells at 5 + mapWidth and 5 + 2 * mapWidth both hold this
						// code, each one copies the bit from the cell above it in turn. For a cell
						// in the first row, cell - mapWidth is negative, and the resulting array
						// exception ends in the catch block.
						if (isEqualInt(tileFlags[cell - mapWidth] & constants[21], constants[21])) {
							tileFlags[cell] |= constants[21];
						}
					}

					if (isEqualInt(buffer[cell], constants[73])) {
						tileFlags[cell] |= constants[19];
					}

					if (isEqualInt(buffer[cell], constants[13])) {
						tileFlags[cell] |= constants[17];
					}

					if (!notEquals(buffer[cell], constants[8]) || !notEquals(buffer[cell], constants[71]) || isEqualInt(
							buffer[cell], constants[72])) {
						tileFlags[cell] |= constants[14];
					}
				}

				if (isEqualInt(mapType, constants[2])) {
					if (!notEquals(buffer[cell], constants[53]) || !notEquals(buffer[cell], constants[126]) || isEqualInt(
							buffer[cell], constants[133])) {
						menuIndex = (buffer[cell] - constants[3]);
					}

					if (!notEquals(buffer[cell], constants[3]) || !notEquals(buffer[cell], constants[2]) || !notEquals(
							buffer[cell], constants[6]) || !notEquals(buffer[cell], constants[4]) || !notEquals(
							buffer[cell], constants[9]) || !notEquals(buffer[cell], constants[11]) || !notEquals(
							buffer[cell], constants[13]) || !notEquals(buffer[cell], constants[63]) || !notEquals(
							buffer[cell], constants[75]) || !notEquals(buffer[cell], constants[94]) || !notEquals(
							buffer[cell], constants[70]) || !notEquals(buffer[cell], constants[99]) || !notEquals(
							buffer[cell], constants[102]) || !notEquals(buffer[cell], constants[103]) || !notEquals(
							buffer[cell], constants[104]) || !notEquals(buffer[cell], constants[105]) || !notEquals(
							buffer[cell], constants[107]) || !notEquals(buffer[cell], constants[108]) || !notEquals(
							buffer[cell], constants[121]) || !notEquals(buffer[cell], constants[122]) || !notEquals(
							buffer[cell], constants[124]) || !notEquals(buffer[cell], constants[125]) || !notEquals(
							buffer[cell], constants[126]) || !notEquals(buffer[cell], constants[130]) || !notEquals(
							buffer[cell], constants[131]) || !notEquals(buffer[cell], constants[132]) || !notEquals(
							buffer[cell], constants[134]) || !notEquals(buffer[cell], constants[48]) || !notEquals(
							buffer[cell], constants[136]) || !notEquals(buffer[cell], constants[137]) || !notEquals(
							buffer[cell], constants[45]) || !notEquals(buffer[cell], constants[145]) || !notEquals(
							buffer[cell], constants[146]) || !notEquals(buffer[cell], constants[147]) || isEqualInt(
							buffer[cell], constants[148])) {
						tileFlags[cell] |= constants[2];
					}

					if (!notEquals(buffer[cell], constants[3]) || !notEquals(buffer[cell], constants[6]) || !notEquals(
							buffer[cell], constants[4]) || !notEquals(buffer[cell], constants[9]) || !notEquals(
							buffer[cell], constants[11]) || !notEquals(buffer[cell], constants[51]) || !notEquals(
							buffer[cell], constants[52]) || !notEquals(buffer[cell], constants[53]) || !notEquals(
							buffer[cell], constants[59]) || !notEquals(buffer[cell], constants[63]) || !notEquals(
							buffer[cell], constants[75]) || !notEquals(buffer[cell], constants[54]) || !notEquals(
							buffer[cell], constants[78]) || !notEquals(buffer[cell], constants[95]) || !notEquals(
							buffer[cell], constants[131]) || !notEquals(buffer[cell], constants[133]) || !notEquals(
							buffer[cell], constants[134]) || !notEquals(buffer[cell], constants[48]) || !notEquals(
							buffer[cell], constants[44]) || !notEquals(buffer[cell], constants[135]) || !notEquals(
							buffer[cell], constants[136]) || !notEquals(buffer[cell], constants[146]) || !notEquals(
							buffer[cell], constants[147]) || isEqualInt(buffer[cell], constants[148])) {
						tileFlags[cell] |= constants[21];
					}

					if (!notEquals(buffer[cell], constants[5]) || !notEquals(buffer[cell], constants[16]) || !notEquals(
							buffer[cell], constants[18]) || !notEquals(buffer[cell], constants[22]) || !notEquals(
							buffer[cell], constants[24]) || !notEquals(buffer[cell], constants[26]) || !notEquals(buffer[cell],
							constants[68]) || isEqualInt(buffer[cell], constants[153])) {
						tileFlags[cell] |= constants[7];
					}

					if (isEqualInt(buffer[cell], constants[31])) {
						tileFlags[cell] |= constants[8];
					}

					if (isEqualInt(buffer[cell], constants[33])) {
						tileFlags[cell] |= constants[12];
					}

					if (!notEquals(buffer[cell], constants[70]) || !notEquals(buffer[cell], constants[75]) || !notEquals(
							buffer[cell], constants[54]) || !notEquals(buffer[cell], constants[146]) || !notEquals(buffer[cell],
							constants[148]) || isEqualInt(buffer[cell], constants[149])) {
						tileFlags[cell] |= constants[4];
					}

					if (!notEquals(buffer[cell], constants[70]) || !notEquals(buffer[cell], constants[63]) || !notEquals(
							buffer[cell], constants[78]) || !notEquals(buffer[cell], constants[146]) || !notEquals(buffer[cell],
							constants[147]) || isEqualInt(buffer[cell], constants[150])) {
						tileFlags[cell] |= constants[5];
					}

					if (isEqualInt(buffer[cell], constants[0])) {
						tileFlags[cell] |= constants[10];

						if (isEqualInt(tileFlags[cell - mapWidth] & constants[21], constants[21])) {
							tileFlags[cell] |= constants[21];
						}
					}

					if (isEqualInt(buffer[cell], constants[152])) {
						tileFlags[cell] |= constants[10];

						if (isEqualInt(tileFlags[cell - mapWidth] & constants[21], constants[21])) {
							tileFlags[cell] |= constants[21];
						}
					}

					if (isEqualInt(buffer[cell], constants[73])) {
						tileFlags[cell] |= constants[19];
					}

					if (isEqualInt(buffer[cell], constants[13])) {
						tileFlags[cell] |= constants[17];
					}

					if (!notEquals(buffer[cell], constants[8]) || !notEquals(buffer[cell], constants[71]) || isEqualInt(
							buffer[cell], constants[72])) {
						tileFlags[cell] |= constants[14];
					}

					if (!notEquals(buffer[cell], constants[70]) || isEqualInt(buffer[cell], constants[146])) {
						tileFlags[cell] |= constants[23];
					}
				}

				// In this map type the solid, directional and special codes differ from the other
				// blocks. Several extra bits (constants[25], [27], [29], [30], [32], [34]) are set
				// only here.
				if (isEqualInt(mapType, constants[6])) {
					if (!notEquals(buffer[cell], constants[22]) || !notEquals(buffer[cell], constants[92]) || !notEquals(buffer[cell],
							constants[113]) || !notEquals(buffer[cell], constants[136]) || isEqualInt(buffer[cell], constants[12])) {
						menuIndex = (buffer[cell] - constants[3]);
					}

					if (!notEquals(buffer[cell], constants[131]) || isEqualInt(buffer[cell], constants[132])) {
						menuIndex = buffer[cell];
					}

					if (!notEquals(buffer[cell], constants[3]) || !notEquals(buffer[cell], constants[2]) || !notEquals(
							buffer[cell], constants[6]) || !notEquals(buffer[cell], constants[4]) || !notEquals(
							buffer[cell], constants[9]) || !notEquals(buffer[cell], constants[11]) || !notEquals(
							buffer[cell], constants[13]) || !notEquals(buffer[cell], constants[20]) || !notEquals(
							buffer[cell], constants[26]) || !notEquals(buffer[cell], constants[31]) || !notEquals(
							buffer[cell], constants[55]) || !notEquals(buffer[cell], constants[92]) || !notEquals(
							buffer[cell], constants[88]) || !notEquals(buffer[cell], constants[81]) || !notEquals(
							buffer[cell], constants[76]) || !notEquals(buffer[cell], constants[77]) || !notEquals(
							buffer[cell], constants[98]) || !notEquals(buffer[cell], constants[40]) || !notEquals(
							buffer[cell], constants[108]) || !notEquals(buffer[cell], constants[109]) || !notEquals(
							buffer[cell], constants[110]) || !notEquals(buffer[cell], constants[112]) || !notEquals(
							buffer[cell], constants[41]) || !notEquals(buffer[cell], constants[42]) || !notEquals(
							buffer[cell], constants[120]) || !notEquals(buffer[cell], constants[121]) || !notEquals(
							buffer[cell], constants[129]) || !notEquals(buffer[cell], constants[128]) || !notEquals(
							buffer[cell], constants[133]) || !notEquals(buffer[cell], constants[48]) || !notEquals(
							buffer[cell], constants[137]) || !notEquals(buffer[cell], constants[138]) || !notEquals(
							buffer[cell], constants[139]) || !notEquals(buffer[cell], constants[45]) || !notEquals(
							buffer[cell], constants[145]) || !notEquals(buffer[cell], constants[147]) || !notEquals(
							buffer[cell], constants[148]) || !notEquals(buffer[cell], constants[149]) || !notEquals(buffer[cell],
							constants[151]) || !notEquals(buffer[cell], constants[154]) || !notEquals(
							buffer[cell], constants[50]) || !notEquals(buffer[cell], constants[47]) || isEqualInt(
							buffer[cell], constants[158])) {
						tileFlags[cell] |= constants[2];
					}

					if (!notEquals(buffer[cell], constants[144]) || !notEquals(buffer[cell], constants[136]) || !notEquals(buffer[cell],
							constants[143]) || !notEquals(buffer[cell], constants[85]) || !notEquals(
							buffer[cell], constants[22]) || !notEquals(buffer[cell], constants[28]) || !notEquals(buffer[cell],
							constants[7]) || !notEquals(buffer[cell], constants[86]) || !notEquals(
							buffer[cell], constants[18]) || isEqualInt(buffer[cell], constants[16])) {
						tileFlags[cell] |= constants[21];
					}

					if (isEqualInt(buffer[cell], constants[59])) {
						tileFlags[cell] |= constants[8];
					}

					if (isEqualInt(buffer[cell], constants[35])) {
						tileFlags[cell] |= constants[12];
					}

					if (!notEquals(buffer[cell], constants[11]) || !notEquals(buffer[cell], constants[28]) || !notEquals(buffer[cell],
							constants[92]) || !notEquals(buffer[cell], constants[118]) || !notEquals(
							buffer[cell], constants[120]) || !notEquals(buffer[cell], constants[129]) || !notEquals(buffer[cell],
							constants[133]) || !notEquals(buffer[cell], constants[143]) || !notEquals(
							buffer[cell], constants[45]) || !notEquals(buffer[cell], constants[50]) || isEqualInt(
							buffer[cell], constants[156])) {
						tileFlags[cell] |= constants[4];
					}

					if (!notEquals(buffer[cell], constants[13]) || !notEquals(buffer[cell], constants[7]) || !notEquals(
							buffer[cell], constants[92]) || !notEquals(buffer[cell], constants[119]) || !notEquals(
							buffer[cell], constants[121]) || !notEquals(buffer[cell], constants[128]) || !notEquals(
							buffer[cell], constants[133]) || !notEquals(buffer[cell], constants[144]) || !notEquals(
							buffer[cell], constants[145]) || !notEquals(buffer[cell], constants[47]) || isEqualInt(
							buffer[cell], constants[157])) {
						tileFlags[cell] |= constants[5];
					}

					if (isEqualInt(buffer[cell], constants[61])) {
						tileFlags[cell] |= constants[10];

						// Downward inheritance again, but here the trigger code is constants[61].
						if (isEqualInt(tileFlags[cell - mapWidth] & constants[21], constants[21])) {
							tileFlags[cell] |= constants[21];
						}
					}

					if (isEqualInt(buffer[cell], constants[72])) {
						tileFlags[cell] |= constants[19];
					}

					if (isEqualInt(buffer[cell], constants[31])) {
						tileFlags[cell] |= constants[17];
					}

					if (!notEquals(buffer[cell], constants[71]) || !notEquals(buffer[cell], constants[126]) || !notEquals(buffer[cell],
							constants[127]) || !notEquals(buffer[cell], constants[43]) || !notEquals(
							buffer[cell], constants[64]) || isEqualInt(buffer[cell], constants[71])) {
						tileFlags[cell] |= constants[14];
					}

					if (!notEquals(buffer[cell], constants[92]) || !notEquals(buffer[cell], constants[133]) || isEqualInt(
							buffer[cell], constants[77])) {
						tileFlags[cell] |= constants[23];
					}

					if (!notEquals(buffer[cell], constants[107]) || !notEquals(buffer[cell], constants[132]) || isEqualInt(buffer[cell],
							constants[159])) {
						tileFlags[cell] |= constants[25];
					}

					if (isEqualInt(buffer[cell], constants[48])) {
						tileFlags[cell] |= constants[29];
					}

					if (isEqualInt(buffer[cell], constants[158])) {
						tileFlags[cell] |= constants[27];
					}

					if (!notEquals(buffer[cell], constants[80]) || isEqualInt(buffer[cell], constants[82])) {
						tileFlags[cell] |= constants[30];
					}

					if (isEqualInt(buffer[cell], constants[132])) {
						tileFlags[cell] |= constants[32];
					}

					if (isEqualInt(buffer[cell], constants[159])) {
						tileFlags[cell] |= constants[34];
					}
				}
			}

			// The image is sized with the GraphicsContext.scale factor included, while the fill
			// and draw calls below pass unscaled tile coordinates through the GraphicsContext
			// wrapper. Each call replaces the previous logoImage.
			logoImage = (Image.createImage(mapWidth * frameCounter * GraphicsContext.scale,
					mapRows * frameCounter * GraphicsContext.scale));
			(graphics = new GraphicsContext(logoImage.getGraphics())).setColor(constants[1]);
			graphics.fillRect(constants[1], constants[1], mapWidth * frameCounter, mapRows * frameCounter);

			// Traverses column by column. Each cell is drawn into its own square, so the traversal
			// order does not change the result.
			for (int column = (constants[1]); !(column >= mapWidth); ++column) {
				for (row = (constants[1]); !(row >= mapRows); ++row) {
					// The tile index is the cell code minus constants[3]. It selects a square from
					// the vertical strip in bgImage. For example, with frameCounter = 16, tile 3
					// at column 2, row 1 copies source y 48 to destination (32, 16). A cell whose
					// index fails the test against constants[175] is not drawn.
					if (notEquals(tile = (buffer[row * mapWidth + column] - constants[3]), constants[175])) {
						graphics.drawRegion(bgImage, constants[1], tile * frameCounter, frameCounter, frameCounter, constants[1],
								column * frameCounter, row * frameCounter, constants[1]);
					}
				}
			}
			// Actions are queued only when extras are enabled in Settings. Tile flags and the
			// image are built either way.
			if (isSet(Settings.extrasEnabled ? 1 : 0)) {
				// The flags value is tested against single entries and against inclusive ranges
				// built from isAtLeast and isGreater pairs. If any term holds, one action carrying
				// constants[18] is queued.
				if (!isNonZero(flags) || !isGreater(flags, constants[4]) || isAtLeast(flags, constants[7])
						&& !isGreater(flags, constants[33]) || isAtLeast(flags, constants[35]) && !isGreater(flags,
						constants[39]) || !notEquals(flags, constants[53]) || !notEquals(flags, constants[71])
						|| !notEquals(flags, constants[72]) || !notEquals(flags, constants[54]) || !notEquals(flags,
						constants[57]) || !notEquals(flags, constants[58]) || !notEquals(flags,
						constants[66]) || !notEquals(flags, constants[77]) || isAtLeast(flags,
						constants[97]) && !isGreater(flags, constants[101]) || isEqualInt(flags, constants[106])) {
					ActionQueue.pending.addElement(
							new QueuedAction((byte) constants[3], constants[3]!=0, constants[18]));
				}

				// The early return leaves the method unless flags lies in one of the listed
				// windows or passes the constants[96] test. Only then is a second action queued,
				// carrying a random value drawn by MathUtil.randomInRange between constants[166]
				// and constants[191].
				if ((!isAtLeast(flags, constants[78]) || isGreater(flags, constants[85])) &&
						(!isAtLeast(flags, constants[79]) || isGreater(flags, constants[56])) &&
						notEquals(flags, constants[96]) && (!isAtLeast(flags, constants[84]) || !isAtMost(flags,
								constants[81]))) {
					return;
				}
				ActionQueue.pending.addElement(
						new QueuedAction((byte) constants[6], constants[3]!=0, MathUtil.randomInRange(constants[166],
								constants[191])));
			}

		} catch (Exception e) {
			// Any exception in the method lands here, including missing arrays or images.
			// tileFlags may be left partly updated, and logoImage may already have been replaced.
			// The error is printed and then passed to App.instance.handleError.
			System.out.println(errorMessages[constants[8]]);
			e.printStackTrace();
			App.instance.handleError();
		}
	}

	/**
	 * Starts at most one loader. Once started, loadThread stays set until clears runs, so later
	 * calls do nothing and their duration is ignored.
	 */
	public static void startLoadThread(int duration) {
		if (isNull(loadThread)) {
			loadThread = new Thread(new LoadTask(duration));
			loadThread.start();
		}

	}

	/**
	 * Converts world pixel coordinates to a cell with integer division by tileSize. It reports
	 * whether all bits of flag are set in that cell. For example, with tileSize = 16 and mapWidth
	 * = 10, the position (35, 20) gives column 2, row 1 and cell index 12.
	 */
	public static final boolean hasTileFlag(int xPos, int yPos, int flag) {
		try {
			int column = xPos / tileSize;
			int row = yPos / tileSize;
			// The masked value is compared with flag itself, so a mask with several bits needs
			// every one of them set. The result is the boolean form of constants[3] on a match and
			// of constants[1] otherwise.
			return isEqualInt(tileFlags[row * mapWidth + column] & flag, flag) ? constants[3]!=0 : constants[1]!=0;
		} catch (Exception e) {
			// Any failure, such as arrays not yet loaded, a zero tileSize or an index outside
			// tileFlags, gives the same boolean as a non-match. Callers cannot tell these cases
			// apart.
			return constants[1]!=0;
		}
	}

	/**
	 * Inclusive lower bound used in the range tests of buildMapImage.
	 */
	private static boolean isAtLeast(int a, int b) { return (a >= b); }

	private static boolean isAtMost(int a, int b) { return (a <= b); }

	/**
	 * Resets every static field to its default. Clearing the Thread references does not stop a
	 * running thread; it only lets startLoadThread create a new one. After this call,
	 * buildMapImage falls into its catch block and hasTileFlag returns the non-match value until
	 * the data is loaded again.
	 */
	public static void clears() {
		mode = 0;
		animThread = null;
		hudImage = null;
		frameCount = 0;
		currentScene = null;
		visited = null;
		distances = null;
		mapOffset = 0;
		labels = null;
		levelIndex = 0;
		animatedTiles = null;
		bgImage = null;
		animFrame = 0;
		count = 0;
		bgImage2 = null;
		tiles = null;
		mapRows = 0;
		fillMode = 0;
		clipOffsetX = 0;
		overlayImage = null;
		startTime = 0L;
		constants = null;
		currentPage = 0;
		mapPixelHeight = 0;
		clipOffsetY = 0;
		defaultName = null;
		errorMessages = null;
		menuIndex = 0;
		level = 0;
		flags = 0;
		background = null;
		player = null;
		mapWidth = 0;
		viewX = 0;
		tileFlags = null;
		frame = 0;
		colCount = 0;
		tileSize = 0;
		frameCounter = 0;
		buffer = null;
		layerMode = 0;
		itemNames = null;
		playerY = 0;
		cursorImage = null;
		screenY = 0;
		pageFlags = null;
		ammo = 0;
		logoImage = null;
		mapPixelWidth = 0;
		bound = 0;
		leader = 0;
		cameraTarget = null;
		selection = 0;
		baseY = 0;
		entries = null;
		currentName = null;
		loadThread = null;
		loaderThread = null;
		dragX = 0;
		dragY = 0;
		hintCount = 0;
		barWidths = null;
		mapDepth = 0;
		cursorIndex = 0;
		bitmaskValues = null;
	}

}
