/*
 * Keeps the static state of one loaded map and turns its tile grid into per-cell flag bits and a
 * prerendered picture. buildMap walks tileData in row-major order and ORs bits taken from
 * constants into blockBits, following the rule set chosen by its argument. It then draws each tile
 * from altTileImage into mapImage and may queue spawn entries in Spawner.entries. hasFlag later
 * reads blockBits by pixel position, and startWorker2 runs a MapWorker on animThread. tileData,
 * constants, columnWidth, height, cellSize, columns, blockBits and altTileImage must all be set
 * before buildMap runs, and clears sets every field declared here back to zero or null.
 */
package game;
import java.util.Vector;

import javax.microedition.lcdui.Image;

public final class GameMap {
	public static byte state;

	private static int masks[];
	private static short parent[];
	public static Image mapImage;

	/**
	 * Keys are cell indexes written as decimal strings. For each index found here, buildMap ORs
	 * constants[2] into blockBits; for example, key "63" is row 2, column 3 of a grid 30 cells
	 * wide.
	 */
	public static LookupTable blockedCells;
	private static Image cachedImage;

	public static String labels[];
	public static String messages[];

	public static int centerX, centerY;

	/**
	 * Number of cell rows. buildMap multiplies it by cellSize to get mapHeight, and by columns to
	 * get the drawn height.
	 */
	public static int height;

	/**
	 * Pixel size of one cell. hasFlag divides coordinates by it, and buildMap multiplies the grid
	 * extents by it.
	 */
	public static byte cellSize;

	public static int seed;

	public static int cursorX;

	/**
	 * Only cleared here, by clears.
	 */
	static Thread gameThread;
	public static int focus;

	private static int clipX;

	public static int mapHeight;

	public static int cameraX, cameraY;

	public static Vector entries;

	/**
	 * Side length of one tile in the source strip and on the grid drawn into mapImage, before
	 * Painter.scale is applied.
	 */
	public static int columns;

	public static LookupTable menuSource;

	private static Image backgroundImage;

	/**
	 * Cells per row and the row stride for both tileData and blockBits: cell (x, y) is at y *
	 * columnWidth + x.
	 */
	public static int columnWidth;

	private static int dragOffset;

	private static int[] arrowOffsets;

	/**
	 * One int of flag bits per cell, in row-major order, sized for at least columnWidth * height
	 * cells. buildMap only ORs bits in, so bits already present stay set.
	 */
	public static int blockBits[];
	public static byte layers;
	public static byte cellKind;
	/**
	 * Set by buildMap from matching tile ids. A later match overwrites an earlier one, so the last
	 * match in scan order wins.
	 */
	private static int defaultTile;
	private static int clipY;
	private static Level currentLevel;
	private static Image pressedIcon;

	/**
	 * Vertical strip of tiles: tile p is the columns-by-columns square that starts at y = p *
	 * columns.
	 */
	private static Image altTileImage;
	private static String stringTable[];

	public static String defaultName;

	/**
	 * Tile id per cell in row-major order, read by buildMap at y * columnWidth + x.
	 */
	public static char tileData[];

	private static boolean visited[];
	private static int count;

	public static int cursorIndex;
	public static int depth;

	public static int alpha;

	public static int frameCount;

	public static int scrollY;
	public static int itemWidth;
	public static int paddingX;
	public static int paddingY;
	public static int spacingY;
	/**
	 * Table of numbers that buildMap and hasFlag read instead of literals: loop starts, tile ids,
	 * flag bits and spawn parameters.
	 */
	private static int constants[];
	private static int deltaX;
	private static int animFrame;
	private static int destY;
	private static long lastTickTime;
	private static Image bannerImage;
	private static Image decorImage;
	/**
	 * Created and started by startWorker2 only while it is null; clears drops the reference.
	 */
	static Thread animThread;
	private static Image bufferImage;
	private static int retryCount;
	public static int symColors[];
	public static short shapes[][];
	/**
	 * Compared by buildMap against ranges of constants entries to decide which spawn entries to
	 * queue.
	 */
	public static short cellFlags;
	public static String title;
	static Thread auxThread;
	private static int selectedIndex;

	/**
	 * Inclusive lower bound. The loops use !atLeast(i, limit) so that they run while i < limit.
	 */
	private static boolean atLeast(int x1, int x2) {
		return x1 >= x2;
	}

	/**
	 * Inclusive upper bound, used only for the last range of the second spawn test.
	 */
	private static boolean atMost(int x1, int x2) {
		return x1 <= x2;
	}

	/**
	 * The argument picks one of four rule sets. Example: with height 20, columnWidth 30 and
	 * cellSize 16, mapHeight is 320 and centerX is 480.
	 */
	public static void buildMap(int i) {
		mapHeight = height * cellSize;
		centerX = columnWidth * cellSize;

		try {
			// derive the per-tile flags from the tile ids of the given map kind
			for (int index = constants[1]; !atLeast(index, columnWidth * height); index++) {
				// The blockedCells check runs for every index whatever the rule set, before the
				// kind-specific rules add their own bits.
				if (notNull(blockedCells) && notNull(blockedCells.get(String.valueOf(index)))) {
					blockBits[index] |= constants[2];
				}

				// The four rule-set tests are separate ifs, not an else chain. If i matches none
				// of them, only the blockedCells bits are applied.
				if (isEqual(i, constants[4])) {
					if (!notEqual(tileData[index], constants[3]) || !notEqual(tileData[index], constants[2])
							|| !notEqual(tileData[index], constants[6]) || !notEqual(tileData[index], constants[4])
							|| !notEqual(tileData[index], constants[9]) || !notEqual(tileData[index], constants[11])
							|| !notEqual(tileData[index], constants[16]) || !notEqual(tileData[index], constants[18])
							|| !notEqual(tileData[index], constants[105]) || !notEqual(tileData[index], constants[49])
							|| !notEqual(tileData[index], constants[24]) || !notEqual(tileData[index], constants[26])
							|| !notEqual(tileData[index], constants[55]) || !notEqual(tileData[index], constants[85])
							|| !notEqual(tileData[index], constants[86]) || isEqual(tileData[index], constants[90])) {
						blockBits[index] |= constants[2];
					}

					if (!notEqual(tileData[index], constants[16]) || isEqual(tileData[index], constants[20])) {
						blockBits[index] |= constants[4];
					}
					if (!notEqual(tileData[index], constants[18]) || isEqual(tileData[index], constants[22])) {
						blockBits[index] |= constants[5];
					}
					if (!notEqual(tileData[index], constants[24]) || isEqual(tileData[index], constants[26])) {
						blockBits[index] |= constants[17];
					}

					if (!notEqual(tileData[index], constants[102]) || isEqual(tileData[index], constants[103])) {
						blockBits[index] |= constants[10];
						if (isEqual(tileData[index], constants[104])) {
							blockBits[index] |= constants[21];
						}
					}
				}
				if (isEqual(i, constants[3])) {
					if (isEqual(tileData[index], constants[53])) {
						// Subtracting constants[3] puts defaultTile in the same numbering as p in
						// the drawing loop below.
						defaultTile = tileData[index] - constants[3];
					}

					if (!notEqual(tileData[index], constants[3]) || !notEqual(tileData[index], constants[2])
							|| !notEqual(tileData[index], constants[6]) || !notEqual(tileData[index], constants[4])
							|| !notEqual(tileData[index], constants[9]) || !notEqual(tileData[index], constants[11])
							|| !notEqual(tileData[index], constants[13]) || !notEqual(tileData[index], constants[63])
							|| !notEqual(tileData[index], constants[75]) || !notEqual(tileData[index], constants[94])
							|| !notEqual(tileData[index], constants[41]) || !notEqual(tileData[index], constants[116])
							|| !notEqual(tileData[index], constants[117]) || !notEqual(tileData[index], constants[42])
							|| !notEqual(tileData[index], constants[99]) || !notEqual(tileData[index], constants[100])
							|| !notEqual(tileData[index], constants[120]) || !notEqual(tileData[index], constants[121])
							|| !notEqual(tileData[index], constants[136]) || !notEqual(tileData[index], constants[137])
							|| !notEqual(tileData[index], constants[138]) || !notEqual(tileData[index], constants[140])
							|| isEqual(tileData[index], constants[70])) {
						blockBits[index] |= constants[2];
					}

					if (!notEqual(tileData[index], constants[2]) || !notEqual(tileData[index], constants[6])
							|| !notEqual(tileData[index], constants[4]) || !notEqual(tileData[index], constants[9])
							|| !notEqual(tileData[index], constants[11]) || !notEqual(tileData[index], constants[51])
							|| !notEqual(tileData[index], constants[52]) || !notEqual(tileData[index], constants[53])
							|| !notEqual(tileData[index], constants[59]) || !notEqual(tileData[index], constants[63])
							|| !notEqual(tileData[index], constants[75]) || !notEqual(tileData[index], constants[54])
							|| !notEqual(tileData[index], constants[78]) || isEqual(tileData[index], constants[70])) {
						blockBits[index] |= constants[21];
					}

					if (!notEqual(tileData[index], constants[5]) || !notEqual(tileData[index], constants[16])
							|| !notEqual(tileData[index], constants[18]) || !notEqual(tileData[index], constants[22])
							|| !notEqual(tileData[index], constants[24]) || !notEqual(tileData[index], constants[26])
							|| isEqual(tileData[index], constants[68])) {
						blockBits[index] |= constants[7];
					}

					if (isEqual(tileData[index], constants[31])) {
						blockBits[index] |= constants[8];
					}
					if (isEqual(tileData[index], constants[33])) {
						blockBits[index] |= constants[12];
					}

					if (!notEqual(tileData[index], constants[75]) || !notEqual(tileData[index], constants[54])
							|| isEqual(tileData[index], constants[70])) {
						blockBits[index] |= constants[4];
					}
					if (!notEqual(tileData[index], constants[63]) || !notEqual(tileData[index], constants[78])
							|| isEqual(tileData[index], constants[70])) {
						blockBits[index] |= constants[5];
					}

					// inherits the flag of the tile above
					if (isEqual(tileData[index], constants[0])) {
						blockBits[index] |= constants[10];
						// index - columnWidth is the cell directly above. The loop visits indexes
						// in ascending order, so that cell's bits were already updated in this
						// call before this test reads them.
						if (isEqual(blockBits[index - columnWidth] & constants[21], constants[21])) {
							blockBits[index] |= constants[21];
						}
					}
					if (isEqual(tileData[index], constants[73])) {
						blockBits[index] |= constants[19];
					}
					if (isEqual(tileData[index], constants[13])) {
						blockBits[index] |= constants[17];
					}

					if (!notEqual(tileData[index], constants[8]) || !notEqual(tileData[index], constants[71])
							|| isEqual(tileData[index], constants[72])) {
						blockBits[index] |= constants[14];
					}
				}
				if (isEqual(i, constants[2])) {
					if (!notEqual(tileData[index], constants[53]) || !notEqual(tileData[index], constants[126])
							|| isEqual(tileData[index], constants[133])) {
						// Three different tile ids can set defaultTile here; whichever of them
						// appears last in the grid decides the final value.
						defaultTile = tileData[index] - constants[3];
					}

					if (!notEqual(tileData[index], constants[3]) || !notEqual(tileData[index], constants[2])
							|| !notEqual(tileData[index], constants[6]) || !notEqual(tileData[index], constants[4])
							|| !notEqual(tileData[index], constants[9]) || !notEqual(tileData[index], constants[11])
							|| !notEqual(tileData[index], constants[13]) || !notEqual(tileData[index], constants[63])
							|| !notEqual(tileData[index], constants[75]) || !notEqual(tileData[index], constants[94])
							|| !notEqual(tileData[index], constants[70]) || !notEqual(tileData[index], constants[99])
							|| !notEqual(tileData[index], constants[102]) || !notEqual(tileData[index], constants[103])
							|| !notEqual(tileData[index], constants[104]) || !notEqual(tileData[index], constants[105])
							|| !notEqual(tileData[index], constants[107]) || !notEqual(tileData[index], constants[108])
							|| !notEqual(tileData[index], constants[121]) || !notEqual(tileData[index], constants[122])
							|| !notEqual(tileData[index], constants[124]) || !notEqual(tileData[index], constants[125])
							|| !notEqual(tileData[index], constants[126]) || !notEqual(tileData[index], constants[130])
							|| !notEqual(tileData[index], constants[131]) || !notEqual(tileData[index], constants[132])
							|| !notEqual(tileData[index], constants[134]) || !notEqual(tileData[index], constants[48])
							|| !notEqual(tileData[index], constants[136]) || !notEqual(tileData[index], constants[137])
							|| !notEqual(tileData[index], constants[45]) || !notEqual(tileData[index], constants[145])
							|| !notEqual(tileData[index], constants[146]) || !notEqual(tileData[index], constants[147])
							|| isEqual(tileData[index], constants[148])) {
						blockBits[index] |= constants[2];
					}

					if (!notEqual(tileData[index], constants[3]) || !notEqual(tileData[index], constants[6])
							|| !notEqual(tileData[index], constants[4]) || !notEqual(tileData[index], constants[9])
							|| !notEqual(tileData[index], constants[11]) || !notEqual(tileData[index], constants[51])
							|| !notEqual(tileData[index], constants[52]) || !notEqual(tileData[index], constants[53])
							|| !notEqual(tileData[index], constants[59]) || !notEqual(tileData[index], constants[63])
							|| !notEqual(tileData[index], constants[75]) || !notEqual(tileData[index], constants[54])
							|| !notEqual(tileData[index], constants[78]) || !notEqual(tileData[index], constants[95])
							|| !notEqual(tileData[index], constants[131]) || !notEqual(tileData[index], constants[133])
							|| !notEqual(tileData[index], constants[134]) || !notEqual(tileData[index], constants[48])
							|| !notEqual(tileData[index], constants[44]) || !notEqual(tileData[index], constants[135])
							|| !notEqual(tileData[index], constants[136]) || !notEqual(tileData[index], constants[146])
							|| !notEqual(tileData[index], constants[147]) || isEqual(tileData[index], constants[148])) {
						blockBits[index] |= constants[21];
					}

					if (!notEqual(tileData[index], constants[5]) || !notEqual(tileData[index], constants[16])
							|| !notEqual(tileData[index], constants[18]) || !notEqual(tileData[index], constants[22])
							|| !notEqual(tileData[index], constants[24]) || !notEqual(tileData[index], constants[26])
							|| !notEqual(tileData[index], constants[68]) || isEqual(tileData[index], constants[153])) {
						blockBits[index] |= constants[7];
					}

					if (isEqual(tileData[index], constants[31])) {
						blockBits[index] |= constants[8];
					}
					if (isEqual(tileData[index], constants[33])) {
						blockBits[index] |= constants[12];
					}

					if (!notEqual(tileData[index], constants[70]) || !notEqual(tileData[index], constants[75])
							|| !notEqual(tileData[index], constants[54]) || !notEqual(tileData[index], constants[146])
							|| !notEqual(tileData[index], constants[148]) || isEqual(tileData[index], constants[149])) {
						blockBits[index] |= constants[4];
					}
					if (!notEqual(tileData[index], constants[70]) || !notEqual(tileData[index], constants[63])
							|| !notEqual(tileData[index], constants[78]) || !notEqual(tileData[index], constants[146])
							|| !notEqual(tileData[index], constants[147]) || isEqual(tileData[index], constants[150])) {
						blockBits[index] |= constants[5];
					}

					// inherits the flag of the tile above
					if (isEqual(tileData[index], constants[0])) {
						blockBits[index] |= constants[10];
						if (isEqual(blockBits[index - columnWidth] & constants[21], constants[21])) {
							blockBits[index] |= constants[21];
						}
					}

					// A second tile id gets the same handling as constants[0]: it takes
					// constants[10] and copies constants[21] down from the cell above.
					if (isEqual(tileData[index], constants[152])) {
						blockBits[index] |= constants[10];
						if (isEqual(blockBits[index - columnWidth] & constants[21], constants[21])) {
							blockBits[index] |= constants[21];
						}
					}

					if (isEqual(tileData[index], constants[73])) {
						blockBits[index] |= constants[19];
					}
					if (isEqual(tileData[index], constants[13])) {
						blockBits[index] |= constants[17];
					}

					if (!notEqual(tileData[index], constants[8]) || !notEqual(tileData[index], constants[71])
							|| isEqual(tileData[index], constants[72])) {
						blockBits[index] |= constants[14];
					}

					if (!notEqual(tileData[index], constants[70]) || isEqual(tileData[index], constants[146])) {
						blockBits[index] |= constants[23];
					}
				}
				if (isEqual(i, constants[6])) {
					if (!notEqual(tileData[index], constants[22]) || !notEqual(tileData[index], constants[92])
							|| !notEqual(tileData[index], constants[113]) || !notEqual(tileData[index], constants[136])
							|| isEqual(tileData[index], constants[12])) {
						// The same pattern as the other rule sets: the id minus constants[3].
						defaultTile = tileData[index] - constants[3];
					}

					if (!notEqual(tileData[index], constants[131]) || isEqual(tileData[index], constants[132])) {
						// Unlike the assignment just above, this stores the raw tile id without
						// subtracting constants[3]. A match here also replaces any earlier value.
						defaultTile = tileData[index];
					}

					if (!notEqual(tileData[index], constants[3]) || !notEqual(tileData[index], constants[2])
							|| !notEqual(tileData[index], constants[6]) || !notEqual(tileData[index], constants[4])
							|| !notEqual(tileData[index], constants[9]) || !notEqual(tileData[index], constants[11])
							|| !notEqual(tileData[index], constants[13]) || !notEqual(tileData[index], constants[20])
							|| !notEqual(tileData[index], constants[26]) || !notEqual(tileData[index], constants[31])
							|| !notEqual(tileData[index], constants[55]) || !notEqual(tileData[index], constants[92])
							|| !notEqual(tileData[index], constants[88]) || !notEqual(tileData[index], constants[81])
							|| !notEqual(tileData[index], constants[76]) || !notEqual(tileData[index], constants[77])
							|| !notEqual(tileData[index], constants[98]) || !notEqual(tileData[index], constants[40])
							|| !notEqual(tileData[index], constants[108]) || !notEqual(tileData[index], constants[109])
							|| !notEqual(tileData[index], constants[110]) || !notEqual(tileData[index], constants[112])
							|| !notEqual(tileData[index], constants[41]) || !notEqual(tileData[index], constants[42])
							|| !notEqual(tileData[index], constants[120]) || !notEqual(tileData[index], constants[121])
							|| !notEqual(tileData[index], constants[129]) || !notEqual(tileData[index], constants[128])
							|| !notEqual(tileData[index], constants[133]) || !notEqual(tileData[index], constants[48])
							|| !notEqual(tileData[index], constants[137]) || !notEqual(tileData[index], constants[138])
							|| !notEqual(tileData[index], constants[139]) || !notEqual(tileData[index], constants[45])
							|| !notEqual(tileData[index], constants[145]) || !notEqual(tileData[index], constants[147])
							|| !notEqual(tileData[index], constants[148]) || !notEqual(tileData[index], constants[149])
							|| !notEqual(tileData[index], constants[151]) || !notEqual(tileData[index], constants[154])
							|| !notEqual(tileData[index], constants[50]) || !notEqual(tileData[index], constants[47])
							|| isEqual(tileData[index], constants[158])) {
						blockBits[index] |= constants[2];
					}

					if (!notEqual(tileData[index], constants[144]) || !notEqual(tileData[index], constants[136])
							|| !notEqual(tileData[index], constants[143]) || !notEqual(tileData[index], constants[85])
							|| !notEqual(tileData[index], constants[22]) || !notEqual(tileData[index], constants[28])
							|| !notEqual(tileData[index], constants[7]) || !notEqual(tileData[index], constants[86])
							|| !notEqual(tileData[index], constants[18]) || isEqual(tileData[index], constants[16])) {
						blockBits[index] |= constants[21];
					}

					if (isEqual(tileData[index], constants[59])) {
						blockBits[index] |= constants[8];
					}
					if (isEqual(tileData[index], constants[35])) {
						blockBits[index] |= constants[12];
					}

					if (!notEqual(tileData[index], constants[11]) || !notEqual(tileData[index], constants[28])
							|| !notEqual(tileData[index], constants[92]) || !notEqual(tileData[index], constants[118])
							|| !notEqual(tileData[index], constants[120]) || !notEqual(tileData[index], constants[129])
							|| !notEqual(tileData[index], constants[133]) || !notEqual(tileData[index], constants[143])
							|| !notEqual(tileData[index], constants[45]) || !notEqual(tileData[index], constants[50])
							|| isEqual(tileData[index], constants[156])) {
						blockBits[index] |= constants[4];
					}
					if (!notEqual(tileData[index], constants[13]) || !notEqual(tileData[index], constants[7])
							|| !notEqual(tileData[index], constants[92]) || !notEqual(tileData[index], constants[119])
							|| !notEqual(tileData[index], constants[121]) || !notEqual(tileData[index], constants[128])
							|| !notEqual(tileData[index], constants[133]) || !notEqual(tileData[index], constants[144])
							|| !notEqual(tileData[index], constants[145]) || !notEqual(tileData[index], constants[47])
							|| isEqual(tileData[index], constants[157])) {
						blockBits[index] |= constants[5];
					}

					// inherits the flag of the tile above
					if (isEqual(tileData[index], constants[61])) {
						blockBits[index] |= constants[10];
						if (isEqual(blockBits[index - columnWidth] & constants[21], constants[21])) {
							blockBits[index] |= constants[21];
						}
					}
					if (isEqual(tileData[index], constants[72])) {
						blockBits[index] |= constants[19];
					}
					if (isEqual(tileData[index], constants[31])) {
						blockBits[index] |= constants[17];
					}

					if (!notEqual(tileData[index], constants[71]) || !notEqual(tileData[index], constants[126])
							|| !notEqual(tileData[index], constants[127]) || !notEqual(tileData[index], constants[43])
							|| !notEqual(tileData[index], constants[64]) || isEqual(tileData[index], constants[71])) {
						blockBits[index] |= constants[14];
					}

					if (!notEqual(tileData[index], constants[92]) || !notEqual(tileData[index], constants[133])
							|| isEqual(tileData[index], constants[77])) {
						blockBits[index] |= constants[23];
					}
					if (!notEqual(tileData[index], constants[107]) || !notEqual(tileData[index], constants[132])
							|| isEqual(tileData[index], constants[159])) {
						blockBits[index] |= constants[25];
					}
					if (isEqual(tileData[index], constants[48])) {
						blockBits[index] |= constants[29];
					}
					if (isEqual(tileData[index], constants[158])) {
						blockBits[index] |= constants[27];
					}
					// The bits from constants[25] onward are set only in this rule set.
					if (!notEqual(tileData[index], constants[80]) || isEqual(tileData[index], constants[82])) {
						blockBits[index] |= constants[30];
					}
					if (isEqual(tileData[index], constants[132])) {
						blockBits[index] |= constants[32];
					}
					if (isEqual(tileData[index], constants[159])) {
						blockBits[index] |= constants[34];
					}
				}
			}

			// The image covers the whole grid at tile size times Painter.scale. For example, 30
			// columns of 8-pixel tiles at scale 2 give a width of 480.
			mapImage = Image.createImage(columnWidth * columns * Painter.scale, height * columns * Painter.scale);

			Painter g1 = new Painter(mapImage.getGraphics());
			// The image is cleared with one fill before tiles are drawn, so any cell that is
			// skipped below shows this fill color.
			g1.setColor(constants[1]);
			g1.fillRect(constants[1], constants[1], columnWidth * columns, height * columns);
			// Columns form the outer loop and rows the inner one. The tiles do not overlap, so
			// drawing order does not change the result.
			for (int x1 = constants[1]; !atLeast(x1, columnWidth); x1++) {
				for (int y = constants[1]; !atLeast(y, height); y++) {
					// Example: with columnWidth 30, x1 = 4 and y = 2, the cell read is 2 * 30 + 4
					// = 64, and p is its id minus constants[3].
					int p = tileData[y * columnWidth + x1] - constants[3];

					// Cells whose p equals constants[175] are left undrawn and keep the fill
					// color.
					if (notEqual(p, constants[175])) {
						// Copies the p-th square of the strip to (x1 * columns, y * columns) in
						// the grid's unscaled coordinates.
						g1.drawRegion(altTileImage, constants[1], p * columns, columns, columns, constants[1], x1 * columns, y * columns, constants[1]);
					}
				}
			}

			// Spawn entries are queued only when Settings.spawnsEnabled is true. They go to
			// Spawner.entries, which clears does not touch.
			if (isSet(Settings.spawnsEnabled ? 1 : 0)) {
				if (isZero(cellFlags) || !greaterThan(cellFlags, constants[4])
						|| (atLeast(cellFlags, constants[7]) && !greaterThan(cellFlags, constants[33]))
						|| (atLeast(cellFlags, constants[35]) && !greaterThan(cellFlags, constants[39]))
						|| !notEqual(cellFlags, constants[53]) || !notEqual(cellFlags, constants[71])
						|| !notEqual(cellFlags, constants[72]) || !notEqual(cellFlags, constants[54])
						|| !notEqual(cellFlags, constants[57]) || !notEqual(cellFlags, constants[58])
						|| !notEqual(cellFlags, constants[66]) || !notEqual(cellFlags, constants[77])
						|| (atLeast(cellFlags, constants[97]) && !greaterThan(cellFlags, constants[101]))
						|| isEqual(cellFlags, constants[106])) {
					// The first spawn test covers a zero cellFlags, several ranges and some single
					// values. Its entry uses constants[18] as the last argument.
					Spawner.entries.addElement(new SpawnEntry((byte) constants[3], constants[3] != 0, constants[18]));
				}
				// This test is independent of the one above, so a single buildMap call can queue
				// both entries.
				if ((atLeast(cellFlags, constants[78]) && !greaterThan(cellFlags, constants[85]))
						|| (atLeast(cellFlags, constants[79]) && !greaterThan(cellFlags, constants[56]))
						|| !notEqual(cellFlags, constants[96])
						|| (atLeast(cellFlags, constants[84]) && atMost(cellFlags, constants[81]))) {
					// The last argument is drawn by MathUtil.randomInRange between constants[166]
					// and constants[191], so it can differ from one build to the next.
					Spawner.entries.addElement(new SpawnEntry((byte) constants[6], constants[3] != 0, MathUtil.randomInRange(constants[166], constants[191])));
				}
			}
		} catch (Exception e) {
			// Any exception stops the whole build at that point. blockBits and mapImage keep
			// whatever was done before it, and the error is then reported through
			// App.instance.handleError.
			System.out.println(stringTable[constants[8]]);
			e.printStackTrace();

			App.instance.handleError();
		}
	}

	/**
	 * Starts a new MapWorker thread for wno only when animThread is null. Otherwise the call does
	 * nothing and wno is ignored.
	 */
	public static void startWorker2(int wno) {
		if (isNull(animThread)) {
			animThread = new Thread(new MapWorker(wno));
			animThread.start();
		}
	}

	/**
	 * Converts pixel coordinates to a cell and reports whether every bit of mask is set there.
	 * Example: with cellSize 16 and columnWidth 30, (50, 35) maps to row 2, column 3, index 63.
	 */
	public static final boolean hasFlag(final int x, final int y, final int mask) {
		try {
			// Integer division rounds toward zero, so each cell covers cellSize pixels on each
			// axis. The result is true only when all bits of mask are set, not just some of them.
			return (isEqual(blockBits[y / cellSize * columnWidth + x / cellSize] & mask, mask)) ? (constants[3] != 0) : (constants[1] != 0);
		} catch (Exception e) {
			// Any exception during the lookup, such as an index outside blockBits, gives the same
			// result as a cell without the flags.
			return constants[1] != 0;
		}
	}

	/**
	 * Sets every field declared here to zero or null. All map data must be loaded again before
	 * buildMap or hasFlag can be used.
	 */
	public static void clears() {
		state = 0;
		gameThread = null;
		cachedImage = null;
		seed = 0;
		currentLevel = null;
		visited = null;
		arrowOffsets = null;
		clipX = 0;
		labels = null;
		clipY = 0;
		backgroundImage = null;
		altTileImage = null;
		layers = 0;
		focus = 0;
		pressedIcon = null;
		shapes = null;
		height = 0;
		cellKind = 0;
		dragOffset = 0;
		bannerImage = null;
		lastTickTime = 0L;
		constants = null;
		cursorX = 0;
		mapHeight = 0;
		count = 0;
		defaultName = null;
		stringTable = null;
		defaultTile = 0;
		cursorIndex = 0;
		cellFlags = 0;
		decorImage = null;
		blockedCells = null;
		columnWidth = 0;
		depth = 0;
		blockBits = null;
		alpha = 0;
		frameCount = 0;
		cellSize = 0;
		columns = 0;
		tileData = null;
		scrollY = 0;
		messages = null;
		itemWidth = 0;
		bufferImage = null;
		paddingX = 0;
		parent = null;
		deltaX = 0;
		mapImage = null;
		centerX = 0;
		centerY = 0;
		animFrame = 0;
		menuSource = null;
		paddingY = 0;
		destY = 0;
		entries = null;
		title = null;
		// This only drops the reference. A thread that is already running keeps running, and the
		// next startWorker2 call will start another one.
		animThread = null;
		auxThread = null;
		retryCount = 0;
		selectedIndex = 0;
		spacingY = 0;
		masks = null;
		cameraX = 0;
		cameraY = 0;
		symColors = null;
	}
}
