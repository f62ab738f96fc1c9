/*
 * Derives per-cell bit flags for a tile map from its tile codes, paints every tile into one
 * prerendered map image, queues starting drop items, answers flag queries by pixel position, and
 * resets its shared state. All state is static: buildTiles reads tileData, mapWidth, mapHeight,
 * tileSize, animPhase, imgLayerB, coins and the constants table. It ORs bits into tileFlags and
 * writes defaultTile, height, limitX and mapImage. isTileFlagSet later reads tileFlags through the
 * same row-major index, row * mapWidth + col. Those inputs must be filled before buildTiles runs,
 * and clears sets every field back to zero or null, so the next load has to fill them again.
 */
package game;
import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * Every member is static, so one map is held at a time and every caller shares it.
 */
public final class TileMap {

	/**
	 * Lookup table that supplies every comparison value, flag bit, start index and boolean result
	 * in this class. buildTiles and isTileFlagSet both index into it, so it must be assigned
	 * before either runs.
	 */
	private static int[] constants;
	
	public static byte mode;
	
	/**
	 * Source image for painting tiles: each cell's code, minus constants[3], picks a region
	 * starting at tileValue * animPhase.
	 */
	private static Image imgLayerB;
	
	/**
	 * Written by buildTiles whenever a cell passes one of the default-tile checks, so the last
	 * such cell in row-major order decides the final value.
	 */
	private static int defaultTile;

	public static int layerMode;

	public static int cameraX;

	public static int cameraY;

	private static Image backTile;

	public static int maxTime;

	public static int lives;

	private static boolean[] visited;
	
	private static int[] cost;

	private static short[] parent;

	private static int cacheSize;

	private static Image iconImage;

	private static Image frameImage;

	private static Image bgImage;

	/**
	 * Map width in cells, and also the stride of the row-major index row * mapWidth + col that
	 * tileFlags and tileData share.
	 */
	public static int mapWidth;

	public static int mapHeight;

	public static Vector entries;

	private static Image tileImage;
	
	/**
	 * Loader threads; only animThread is started in this class.
	 */
	static Thread loopThread;
	/**
	 * startLoader creates a thread only while this is null, and clears nulls it so a later load
	 * can start one again.
	 */
	static Thread animThread;
	static Thread animThread2;
	
	/**
	 * When non-null, its lookup is asked about each cell index as a decimal string, and a hit
	 * marks that cell with the constants[2] bit.
	 */
	public static MapLayer activeScreen;

	private static GameScreen currentScreen;

	/**
	 * Map width in pixels (mapWidth * tileSize), set at the start of buildTiles.
	 */
	public static int limitX;
	
	/**
	 * Map height in pixels (mapHeight * tileSize), set at the start of buildTiles.
	 */
	public static int height;
	public static int timer;
	private static long lastMessageTime;

	/**
	 * Whole map painted once by buildTiles from imgLayerB.
	 */
	public static Image mapImage;

	private static Image backgroundImage;

	public static String[] labels;

	public static int lives2;

	/**
	 * Per-cell bit flags in row-major order; buildTiles only ORs bits in, so any bits already
	 * present stay set.
	 */
	public static int[] tileFlags;

	/**
	 * Per-cell tile codes read by buildTiles, indexed the same way as tileFlags.
	 */
	public static char[] tileData;
	public static short[][] tileGrid;

	public static MapLayer camera;

	/**
	 * Cell size in pixels for height, limitX and isTileFlagSet; if it is zero, isTileFlagSet
	 * divides by zero and its catch turns that into the miss result.
	 */
	public static byte tileSize;

	/**
	 * Cell size used when painting mapImage, kept separate from tileSize; the image size is also
	 * multiplied by ScaledGraphics.scale.
	 */
	public static int animPhase;

	private static int lastX;
	
	public static int mapPixelsH;

	public static int coinCount;

	public static int frameCount;

	public static String statusText;

	public static String[] mapFiles;
	
	/**
	 * Text table; buildTiles prints the entry at constants[8] when the build throws.
	 */
	private static String[] messages;
	public static String title;
	public static int counter;
	
	private static int dragOffset;
	/**
	 * Chooses which drop items buildTiles queues, through single-value checks and ranges.
	 */
	public static short coins;
	private static int itemCount;

	private static int clipTop;

	private static int clipLeft;
	public static int exitY;

	private static int dropCount;
	
	public static int[] checkpoints;

	private static int fadeStep;
	
	private static int fadeLimit;

	public static int viewX;
	
	public static int anchorX;
	
	private static int[] offsets;

	public static byte direction2;

	public static byte direction;

	public static int drawXBase;

	
	/**
	 * Makes one pass over every cell in row-major order, ORing in flag bits chosen by the cell's
	 * code and by optionId, then paints mapImage and queues drops. The four optionId blocks are
	 * separate ifs, not else-ifs, so each one runs when its own check against constants[4], [3],
	 * [2] or [6] passes. Any exception ends the build, prints a message and the stack trace, and
	 * calls MainApp.instance.onError().
	 */
	public static void buildTiles(int optionId) {
		// The pixel sizes are set before the try, so they are updated even when the build later
		// fails.
		height = mapHeight * tileSize;
		limitX = mapWidth * tileSize;
		try {
			// The index starts at constants[1] and runs while it is below mapWidth * mapHeight; a
			// 20 by 15 map stops once the index reaches 300.
			int tileIndex = constants[1];
			// 依層類型設定每格的標記位
			while (tileIndex < mapWidth * mapHeight) {
				// The key is the index written in decimal, so cell 42 is looked up as "42". A hit
				// sets the bit whatever optionId is.
				if (isNotNull(activeScreen)
						&& isNotNull(activeScreen.lookup(tileIndex + ""))) {
					tileFlags[tileIndex] |= constants[2];
				}
				// Block for optionId passing the constants[4] check. The long list sets the
				// constants[2] bit, and the shorter lists that follow add more bits, so one code
				// can collect several.
				if (isEqual(optionId, constants[4])) {
					if (!differs(tileData[tileIndex],
							constants[3])
							|| !differs(
									tileData[tileIndex], constants[2])
							|| !differs(
									tileData[tileIndex], constants[6])
							|| !differs(
									tileData[tileIndex], constants[4])
							|| !differs(
									tileData[tileIndex], constants[9])
							|| !differs(
									tileData[tileIndex], constants[11])
							|| !differs(
									tileData[tileIndex], constants[16])
							|| !differs(
									tileData[tileIndex], constants[18])
							|| !differs(
									tileData[tileIndex], constants[105])
							|| !differs(
									tileData[tileIndex], constants[49])
							|| !differs(
									tileData[tileIndex], constants[24])
							|| !differs(
									tileData[tileIndex], constants[26])
							|| !differs(
									tileData[tileIndex], constants[55])
							|| !differs(
									tileData[tileIndex], constants[85])
							|| !differs(
									tileData[tileIndex], constants[86])
							|| isEqual(
									tileData[tileIndex], constants[90])) {
						tileFlags[tileIndex] |= constants[2];
					}
					// constants[16] is also in the list above, so cells that pass it here carry
					// both the constants[2] and constants[4] bits.
					if (!differs(tileData[tileIndex],
							constants[16])
							|| isEqual(tileData[tileIndex],
									constants[20])) {
						tileFlags[tileIndex] |= constants[4];
					}

					if (!differs(tileData[tileIndex],
							constants[18])
							|| isEqual(tileData[tileIndex],
									constants[22])) {
						tileFlags[tileIndex] |= constants[5];
					}

					if (!differs(tileData[tileIndex],
							constants[24])
							|| isEqual(tileData[tileIndex],
									constants[26])) {
						tileFlags[tileIndex] |= constants[17];
					}

					// The constants[21] bit is nested inside this branch, so a code has to pass
					// the constants[102]/[103] check first and then the constants[104] check.
					if (!differs(tileData[tileIndex],
							constants[102])
							|| isEqual(tileData[tileIndex],
									constants[103])) {
						tileFlags[tileIndex] |= constants[10];

						if (isEqual(tileData[tileIndex],
								constants[104])) {
							tileFlags[tileIndex] |= constants[21];
						}
					}
				}

				// Block for optionId passing the constants[3] check. It adds the constants[7],
				// [8], [12], [17], [19] and [14] bits on top of the ones the other blocks share.
				if (isEqual(optionId, constants[3])) {

					if (isEqual(tileData[tileIndex],
							constants[53])) {
						// Stores the code minus constants[3], the same offset the drawing loop
						// uses to pick an image region.
						defaultTile = tileData[tileIndex]
								- constants[3];
					}

					// Lists overlap: a code such as constants[63] or constants[75] appears here
					// and in later lists, so it gains several bits at once.
					if (!differs(tileData[tileIndex],
							constants[3])
							|| !differs(
									tileData[tileIndex], constants[2])
							|| !differs(
									tileData[tileIndex], constants[6])
							|| !differs(
									tileData[tileIndex], constants[4])
							|| !differs(
									tileData[tileIndex], constants[9])
							|| !differs(
									tileData[tileIndex], constants[11])
							|| !differs(
									tileData[tileIndex], constants[13])
							|| !differs(
									tileData[tileIndex], constants[63])
							|| !differs(
									tileData[tileIndex], constants[75])
							|| !differs(
									tileData[tileIndex], constants[94])
							|| !differs(
									tileData[tileIndex], constants[41])
							|| !differs(
									tileData[tileIndex], constants[116])
							|| !differs(
									tileData[tileIndex], constants[117])
							|| !differs( 
									tileData[tileIndex], constants[42])
							|| !differs(
									tileData[tileIndex], constants[99])
							|| !differs(
									tileData[tileIndex], constants[100])
							|| !differs(
									tileData[tileIndex], constants[120])
							|| !differs(
									tileData[tileIndex], constants[121])
							|| !differs(
									tileData[tileIndex], constants[136])
							|| !differs(
									tileData[tileIndex], constants[137])
							|| !differs(
									tileData[tileIndex], constants[138])
							|| !differs(
									tileData[tileIndex], constants[140])
							|| isEqual(
									tileData[tileIndex], constants[70])
							
							) {
						tileFlags[tileIndex] |= constants[2];
					}
					// Cells matched here get the constants[21] bit directly; the constants[0] case
					// below can also inherit it from the cell above.
					if (!differs(tileData[tileIndex],
							constants[2])
							|| !differs(
									tileData[tileIndex], constants[6])
							|| !differs(
									tileData[tileIndex], constants[4])
							|| !differs(
									tileData[tileIndex], constants[9])
							|| !differs(
									tileData[tileIndex], constants[11])
							|| !differs(
									tileData[tileIndex], constants[51])
							|| !differs(
									tileData[tileIndex], constants[52])
							|| !differs(
									tileData[tileIndex], constants[53])
							|| !differs(
									tileData[tileIndex], constants[59])
							|| !differs(
									tileData[tileIndex], constants[63])
							|| !differs(
									tileData[tileIndex], constants[75])
							|| !differs(
									tileData[tileIndex], constants[54])
							|| !differs(
									tileData[tileIndex], constants[78])
							|| isEqual(
									tileData[tileIndex], constants[70])) {
						tileFlags[tileIndex] |= constants[21];
					}

					if (!differs(tileData[tileIndex],
							constants[5])
							|| !differs(
									tileData[tileIndex], constants[16])
							|| !differs(
									tileData[tileIndex], constants[18])
							|| !differs(
									tileData[tileIndex], constants[22])
							|| !differs(
									tileData[tileIndex], constants[24])
							|| !differs(
									tileData[tileIndex], constants[26])
							|| isEqual(
									tileData[tileIndex], constants[68])) {
						tileFlags[tileIndex] |= constants[7];
					}

					if (isEqual(tileData[tileIndex],
							constants[31])) {
						tileFlags[tileIndex] |= constants[8];
					}

					if (isEqual(tileData[tileIndex],
							constants[33])) {
						tileFlags[tileIndex] |= constants[12];
					}

					if (!differs(tileData[tileIndex],
							constants[75])
							|| !differs(
									tileData[tileIndex], constants[54])
							|| isEqual(
									tileData[tileIndex], constants[70])) {
						tileFlags[tileIndex] |= constants[4];
					}

					if (!differs(tileData[tileIndex],
							constants[63])
							|| !differs(
									tileData[tileIndex], constants[78])
							|| isEqual(
									tileData[tileIndex], constants[70])) {
						tileFlags[tileIndex] |= constants[5];
					}

					// 依上方一格的標記延續
					if (isEqual(tileData[tileIndex],
							constants[0])) {
						tileFlags[tileIndex] |= constants[10];
						// Top-row cells, whose index is below mapWidth, skip the check, so
						// tileIndex - mapWidth never goes negative. Cells are processed in
						// row-major order, so the cell above already holds its bits for this pass.
						// That lets the constants[21] bit run down a column: with mapWidth 20,
						// cell 45 reads cell 25, which may itself have copied it from cell 5.
						if (isAtOrAbove(tileIndex, mapWidth) && isEqual(
								tileFlags[tileIndex
										- mapWidth]
										& (constants[21]),
										constants[21])) {
							tileFlags[tileIndex] |= constants[21];
						}
					}

					if (isEqual(tileData[tileIndex],
							constants[73])) {
						tileFlags[tileIndex] |= constants[19];
					}

					if (isEqual(tileData[tileIndex],
							constants[13])) {
						tileFlags[tileIndex] |= constants[17];
					}

					if (!differs(tileData[tileIndex],
							constants[8])
							|| !differs(
									tileData[tileIndex], constants[71])
							|| isEqual(
									tileData[tileIndex], constants[72])) {
						tileFlags[tileIndex] |= constants[14];
					}
				}

				// Block for optionId passing the constants[2] check. It has longer lists than the
				// constants[3] block, two codes that inherit from the cell above, and the extra
				// constants[23] bit.
				if (isEqual(optionId, constants[2])) {

					if (!differs(tileData[tileIndex],
							constants[53])
							|| !differs(
									tileData[tileIndex], constants[126])
							|| isEqual(
									tileData[tileIndex], constants[133])) {
						// Any of the three codes overwrites defaultTile, so the last such cell in
						// the map wins.
						defaultTile = tileData[tileIndex]
								- constants[3];
					}

					if (!differs(tileData[tileIndex],
							constants[3])
							|| !differs(
									tileData[tileIndex], constants[2])
							|| !differs(
									tileData[tileIndex], constants[6])
							|| !differs(
									tileData[tileIndex], constants[4])
							|| !differs(
									tileData[tileIndex], constants[9])
							|| !differs(
									tileData[tileIndex], constants[11])
							|| !differs(
									tileData[tileIndex], constants[13])
							|| !differs(
									tileData[tileIndex], constants[63])
							|| !differs(
									tileData[tileIndex], constants[75])
							|| !differs(
									tileData[tileIndex], constants[94])
							|| !differs(
									tileData[tileIndex], constants[70])
							|| !differs(
									tileData[tileIndex], constants[99])
							|| !differs(
									tileData[tileIndex], constants[102])
							|| !differs(
									tileData[tileIndex], constants[103])
							|| !differs(
									tileData[tileIndex], constants[104])
							|| !differs(
									tileData[tileIndex], constants[105])
							|| !differs(
									tileData[tileIndex], constants[107])
							|| !differs(
									tileData[tileIndex], constants[108])
							|| !differs(
									tileData[tileIndex], constants[121])
							|| !differs(
									tileData[tileIndex], constants[122])
							|| !differs(
									tileData[tileIndex], constants[124])
							|| !differs(
									tileData[tileIndex], constants[125])
							|| !differs(
									tileData[tileIndex], constants[126])
							|| !differs(
									tileData[tileIndex], constants[130])
							|| !differs(
									tileData[tileIndex], constants[131])
							|| !differs(
									tileData[tileIndex], constants[132])
							|| !differs(
									tileData[tileIndex], constants[134])
							|| !differs(
									tileData[tileIndex], constants[48])
							|| !differs(
									tileData[tileIndex], constants[136])
							|| !differs(
									tileData[tileIndex], constants[137])
							|| !differs(
									tileData[tileIndex], constants[45])
							|| !differs(
									tileData[tileIndex], constants[145])
							|| !differs(
									tileData[tileIndex], constants[146])
							|| !differs(
									tileData[tileIndex], constants[147])
							|| isEqual(
									tileData[tileIndex], constants[148])) {
						tileFlags[tileIndex] |= constants[2];
					}
					if (!differs(tileData[tileIndex],
							constants[3])
							|| !differs(
									tileData[tileIndex], constants[6])
							|| !differs(
									tileData[tileIndex], constants[4])
							|| !differs(
									tileData[tileIndex], constants[9])
							|| !differs(
									tileData[tileIndex], constants[11])
							|| !differs(
									tileData[tileIndex], constants[51])
							|| !differs(
									tileData[tileIndex], constants[52])
							|| !differs(
									tileData[tileIndex], constants[53])
							|| !differs(
									tileData[tileIndex], constants[59])
							|| !differs(
									tileData[tileIndex], constants[63])
							|| !differs(
									tileData[tileIndex], constants[75])
							|| !differs(
									tileData[tileIndex], constants[54])
							|| !differs(
									tileData[tileIndex], constants[78])
							|| !differs(
									tileData[tileIndex], constants[95])
							|| !differs(
									tileData[tileIndex], constants[131])
							|| !differs(
									tileData[tileIndex], constants[133])
							|| !differs(
									tileData[tileIndex], constants[134])
							|| !differs(
									tileData[tileIndex], constants[48])
							|| !differs(
									tileData[tileIndex], constants[44])
							|| !differs(
									tileData[tileIndex], constants[135])
							|| !differs(
									tileData[tileIndex], constants[136])
							|| !differs(
									tileData[tileIndex], constants[146])
							|| !differs(
									tileData[tileIndex], constants[147])
							|| isEqual(
									tileData[tileIndex], constants[148])) {
						tileFlags[tileIndex] |= constants[21];
					}

					if (!differs(tileData[tileIndex],
							constants[5])
							|| !differs(
									tileData[tileIndex], constants[16])
							|| !differs(
									tileData[tileIndex], constants[18])
							|| !differs(
									tileData[tileIndex], constants[22])
							|| !differs(
									tileData[tileIndex], constants[24])
							|| !differs(
									tileData[tileIndex], constants[26])
							|| !differs(
									tileData[tileIndex], constants[68])
							|| isEqual(
									tileData[tileIndex], constants[153])) {
						tileFlags[tileIndex] |= constants[7];
					}

					if (isEqual(tileData[tileIndex],
							constants[31])) {
						tileFlags[tileIndex] |= constants[8];
					}

					if (isEqual(tileData[tileIndex],
							constants[33])) {
						tileFlags[tileIndex] |= constants[12];
					}

					if (!differs(tileData[tileIndex],
							constants[70])
							|| !differs(
									tileData[tileIndex], constants[75])
							|| !differs(
									tileData[tileIndex], constants[54])
							|| !differs(
									tileData[tileIndex], constants[146])
							|| !differs(
									tileData[tileIndex], constants[148])
							|| isEqual(
									tileData[tileIndex], constants[149])) {
						tileFlags[tileIndex] |= constants[4];
					}

					if (!differs(tileData[tileIndex],
							constants[70])
							|| !differs(
									tileData[tileIndex], constants[63])
							|| !differs(
									tileData[tileIndex], constants[78])
							|| !differs(
									tileData[tileIndex], constants[146])
							|| !differs(
									tileData[tileIndex], constants[147])
							|| isEqual(
									tileData[tileIndex], constants[150])) {
						tileFlags[tileIndex] |= constants[5];
					}

					if (isEqual(tileData[tileIndex],
							constants[0])) {
						tileFlags[tileIndex] |= constants[10];
						if (isAtOrAbove(tileIndex, mapWidth) && isEqual(
								tileFlags[tileIndex
										- mapWidth]
										& (constants[21]),
										constants[21])) {
							tileFlags[tileIndex] |= constants[21];
						}
					}

					// A second code that takes the constants[10] bit and inherits constants[21]
					// from the cell above in the same way as the constants[0] case.
					if (isEqual(tileData[tileIndex],
							constants[152])) {
						tileFlags[tileIndex] |= constants[10];
						if (isAtOrAbove(tileIndex, mapWidth) && isEqual(
								tileFlags[tileIndex
										- mapWidth]
										& (constants[21]),
										constants[21])) {
							tileFlags[tileIndex] |= constants[21];
						}
					}

					if (isEqual(tileData[tileIndex],
							constants[73])) {
						tileFlags[tileIndex] |= constants[19];
					}

					if (isEqual(tileData[tileIndex],
							constants[13])) {
						tileFlags[tileIndex] |= constants[17];
					}

					if (!differs(tileData[tileIndex],
							constants[8])
							|| !differs(
									tileData[tileIndex], constants[71])
							|| isEqual(
									tileData[tileIndex], constants[72])) {
						tileFlags[tileIndex] |= constants[14];
					}

					if (!differs(tileData[tileIndex],
							constants[70])
							|| isEqual(
									tileData[tileIndex], constants[146])) {
						// The constants[23] bit is set only here and in the constants[6] block.
						tileFlags[tileIndex] |= constants[23];
					}
				}

				// Block for optionId passing the constants[6] check. It uses its own code lists
				// and sets the most bits, including several found in no other block.
				if (isEqual(optionId, constants[6])) {
					
					if (!differs(tileData[tileIndex],
							constants[22])
							|| !differs(
									tileData[tileIndex], constants[92])
							|| !differs(
									tileData[tileIndex], constants[113])
							|| !differs(
									tileData[tileIndex], constants[136])
							|| isEqual(
									tileData[tileIndex], constants[12])) {
						// These five codes store the code minus constants[3], like the other
						// blocks.
						defaultTile = tileData[tileIndex]
								- constants[3];
					}

					if (!differs(tileData[tileIndex],
							constants[131])
							|| isEqual(
									tileData[tileIndex], constants[132])) {
						// These two store the raw code without subtracting constants[3]. Because
						// both checks run for each cell, the order of cells in the map decides
						// which form ends up stored.
						defaultTile = tileData[tileIndex];
					}

					
					if (!differs(tileData[tileIndex],
							constants[3])
							|| !differs(
									tileData[tileIndex], constants[2])
							|| !differs(
									tileData[tileIndex], constants[6])
							|| !differs(
									tileData[tileIndex], constants[4])
							|| !differs(
									tileData[tileIndex], constants[9])
							|| !differs(
									tileData[tileIndex], constants[11])
							|| !differs(
									tileData[tileIndex], constants[13])
							|| !differs(
									tileData[tileIndex], constants[20])
							|| !differs(
									tileData[tileIndex], constants[26])
							|| !differs(
									tileData[tileIndex], constants[31])
							|| !differs(
									tileData[tileIndex], constants[55])
							|| !differs(
									tileData[tileIndex], constants[92])
							|| !differs(
									tileData[tileIndex], constants[88])
							|| !differs(
									tileData[tileIndex], constants[81])
							|| !differs(
									tileData[tileIndex], constants[76])
							|| !differs(
									tileData[tileIndex], constants[77])
							|| !differs(
									tileData[tileIndex], constants[98])
							|| !differs(
									tileData[tileIndex], constants[40])
							|| !differs(
									tileData[tileIndex], constants[108])
							|| !differs(
									tileData[tileIndex], constants[109])
							|| !differs(
									tileData[tileIndex], constants[110])
							|| !differs(
									tileData[tileIndex], constants[112])
							|| !differs(
									tileData[tileIndex], constants[41])
							|| !differs(
									tileData[tileIndex], constants[42])
							|| !differs(
									tileData[tileIndex], constants[120])
							|| !differs(
									tileData[tileIndex], constants[121])
							|| !differs(
									tileData[tileIndex], constants[129])
							|| !differs(
									tileData[tileIndex], constants[128])
							|| !differs(
									tileData[tileIndex], constants[133])
							|| !differs(
									tileData[tileIndex], constants[48])
							|| !differs(
									tileData[tileIndex], constants[137])
							|| !differs(
									tileData[tileIndex], constants[138])
							|| !differs(
									tileData[tileIndex], constants[139])
							|| !differs(
									tileData[tileIndex], constants[45])
							|| !differs(
									tileData[tileIndex], constants[145])
							|| !differs(
									tileData[tileIndex], constants[147])
							|| !differs(
									tileData[tileIndex], constants[148])
							|| !differs(
									tileData[tileIndex], constants[149])
							|| !differs(
									tileData[tileIndex], constants[151])
							|| !differs(
									tileData[tileIndex], constants[154])
							|| !differs(
									tileData[tileIndex], constants[50])
							|| !differs(
									tileData[tileIndex], constants[47])
							|| isEqual(
									tileData[tileIndex], constants[158])) {
						tileFlags[tileIndex] |= constants[2];
					}
					
					// This block's constants[21] list; only the constants[61] case below also
					// inherits the bit from the cell above.
					if ( !differs(
							tileData[tileIndex], constants[144])
					|| !differs(
							tileData[tileIndex], constants[136])
					|| !differs(
							tileData[tileIndex], constants[143])
					|| !differs(
							tileData[tileIndex], constants[85])
					|| !differs(
				tileData[tileIndex], constants[22])
				|| !differs(
					tileData[tileIndex], constants[28])
					|| !differs(
							tileData[tileIndex], constants[7])
					|| !differs(
							tileData[tileIndex], constants[86])
					|| !differs(
				tileData[tileIndex], constants[18])
				|| isEqual(
					tileData[tileIndex], constants[16])) {
						tileFlags[tileIndex] |= constants[21];
					}

					if (isEqual(tileData[tileIndex],
							constants[59])) {
						tileFlags[tileIndex] |= constants[8];
					}

					if (isEqual(tileData[tileIndex],
							constants[35])) {
						tileFlags[tileIndex] |= constants[12];
					}

					if (!differs(tileData[tileIndex],
							constants[11])
							|| !differs(
									tileData[tileIndex], constants[28])
							|| !differs(
									tileData[tileIndex], constants[92])
							|| !differs(
									tileData[tileIndex], constants[118])
							|| !differs(
									tileData[tileIndex], constants[120])
							|| !differs(
									tileData[tileIndex], constants[129])
							|| !differs(
									tileData[tileIndex], constants[133])
							|| !differs(
									tileData[tileIndex], constants[143])
							|| !differs(
									tileData[tileIndex], constants[45])
							|| !differs(
									tileData[tileIndex], constants[50])
							|| isEqual(
									tileData[tileIndex], constants[156])) {
						tileFlags[tileIndex] |= constants[4];
					}

					if (!differs(tileData[tileIndex],
							constants[13])
							|| !differs(
									tileData[tileIndex], constants[7])
							|| !differs(
									tileData[tileIndex], constants[92])
							|| !differs(
									tileData[tileIndex], constants[119])
							|| !differs(
									tileData[tileIndex], constants[121])
							|| !differs(
									tileData[tileIndex], constants[128])
							|| !differs(
									tileData[tileIndex], constants[133])
							|| !differs(
									tileData[tileIndex], constants[144])
							|| !differs(
									tileData[tileIndex], constants[145])
							|| !differs(
									tileData[tileIndex], constants[47])
							|| isEqual(
									tileData[tileIndex], constants[157])) {
						tileFlags[tileIndex] |= constants[5];
					}

					if (isEqual(tileData[tileIndex],
							constants[61])) {
						// Same inheritance from the cell above as in the other blocks, but keyed
						// on constants[61].
						tileFlags[tileIndex] |= constants[10];
						if (isAtOrAbove(tileIndex, mapWidth) && isEqual(
								tileFlags[tileIndex
										- mapWidth]
										& (constants[21]),
										constants[21])) {
							tileFlags[tileIndex] |= constants[21];
						}
					}

					if (isEqual(tileData[tileIndex],
							constants[72])) {
						tileFlags[tileIndex] |= constants[19];
					}

					if (isEqual(tileData[tileIndex],
							constants[31])) {
						tileFlags[tileIndex] |= constants[17];
					}

					if (!differs(tileData[tileIndex],
							constants[71])
							|| !differs(
									tileData[tileIndex], constants[126])
							|| !differs(
									tileData[tileIndex], constants[127])
							|| !differs(
									tileData[tileIndex], constants[43])
							|| !differs(
									tileData[tileIndex], constants[64])
							|| isEqual(
									tileData[tileIndex], constants[71])) {
						tileFlags[tileIndex] |= constants[14];
					}

					if (!differs(tileData[tileIndex],
							constants[92])
							|| !differs(
									tileData[tileIndex], constants[133])

							|| isEqual(
									tileData[tileIndex], constants[77])) {
						tileFlags[tileIndex] |= constants[23];
					}
					
					if (!differs(tileData[tileIndex],
							constants[107])
							|| !differs(
									tileData[tileIndex], constants[132])

							|| isEqual(
									tileData[tileIndex], constants[159])) {
						// The constants[25] bit and the bits set below (constants[29], [27], [30],
						// [32], [34]) are set only in this block.
						tileFlags[tileIndex] |= constants[25];
					}
					
					
					if ( isEqual(
									tileData[tileIndex], constants[48])) {
						tileFlags[tileIndex] |= constants[29];
					}
					
					if ( isEqual(
							tileData[tileIndex], constants[158])) {
						tileFlags[tileIndex] |= constants[27];
						
					}
					if ( !differs(
							tileData[tileIndex], constants[80]) || isEqual(
									tileData[tileIndex], constants[82])) {
						tileFlags[tileIndex] |= constants[30];
						
					}
					if ( isEqual(
							tileData[tileIndex], constants[132])) {
						tileFlags[tileIndex] |= constants[32];
						
					}
					if ( isEqual(
							tileData[tileIndex], constants[159])) {
						tileFlags[tileIndex] |= constants[34];
						
					}
				}
				// Advancing the index is the loop's only exit path apart from an exception.
				tileIndex++;
			}
			// 將圖塊層繪製到地圖圖像
			mapImage = Image.createImage(mapWidth * animPhase * ScaledGraphics.scale,
					mapHeight * animPhase * ScaledGraphics.scale);
			ScaledGraphics g = new ScaledGraphics(mapImage.getGraphics());
			// The whole image is filled with colour constants[1] first, so cells skipped below
			// show that fill.
			g.setDrawColor(constants[1]);
			g.fillScaledRect(constants[1], constants[1],
					mapWidth * animPhase, mapHeight * animPhase);
			// Columns form the outer loop and rows the inner loop. Each cell draws into its own
			// square, so the order does not change the result.
			int col = constants[1];
			while (col < mapWidth) {
				int row = constants[1];
				while (row < mapHeight) {
					// The code is read at row * mapWidth + col, the same layout as the flag pass.
					// A code of constants[3] + 5 gives tileValue 5 and the region starting at 5 *
					// animPhase in imgLayerB.
					int tileValue = tileData[row * mapWidth + col]
							- constants[3];
					// Cells whose value fails the differs check against constants[175] are not
					// drawn and keep the background fill.
					if (differs(tileValue, constants[175])) {
						g.drawScaledRegion(imgLayerB, constants[1],
								tileValue * animPhase, animPhase,
								animPhase, constants[1], col * animPhase,
								row * animPhase, constants[1]);
					}
					row++;
				}
				col++;
			}
			
			// 依 coins 的範圍加入掉落物
			if (isZero(GameSettings.dropsDisabled ? 1 : 0)) {
				// && binds tighter than ||, so each isAtOrAbove ... && !isGreaterThan pair forms
				// one range of coins, with an inclusive lower bound, among the single-value
				// checks.
				if (!isNonZero(coins)
						|| !isGreaterThan(coins, constants[4])
						|| isAtOrAbove(coins, constants[7])
						&& !isGreaterThan(coins, constants[33])
						|| isAtOrAbove(coins, constants[35])
						&& !isGreaterThan(coins, constants[39])
						|| !differs(coins, constants[53])
						|| !differs(coins, constants[71])
						|| !differs(coins, constants[72])
						|| !differs(coins, constants[54])
						|| !differs(coins, constants[57])
						|| !differs(coins, constants[58])
						|| !differs(coins, constants[66])
						|| !differs(coins, constants[77])
						|| isAtOrAbove(coins, constants[97])
						&& !isGreaterThan(coins, constants[101])
						|| isEqual(coins, constants[106])) {
					// Adds to the shared DropManager.drops; each call of buildTiles adds another
					// item when coins matches, and nothing here removes earlier ones.
					DropManager.drops.addElement(new DropItem(
							(byte) constants[3],
							constants[3] != 0,
							constants[18]));
				}
				// This is a separate if from the drop above, so one coins value can queue both
				// items.
				if ((isAtOrAbove(coins,
						constants[78]) && !isGreaterThan(coins,
						constants[85]))
						|| (isAtOrAbove(coins,
								constants[79]) && !isGreaterThan(coins,
								constants[56])) || !differs(coins, constants[96])
				|| ( isAtOrAbove(coins,
						constants[84]) && isAtOrBelow(coins,
						constants[81]))
						) {
					// The last argument is drawn again on every build from
					// MathUtil.randomRange(constants[166], constants[191]).
					DropManager.drops.addElement(new DropItem(
							(byte) constants[6], constants[3] != 0,
							MathUtil.randomRange(constants[166],
									constants[191])));
				}
			}
		} catch (Exception error) {
			// The message index also comes from constants, as every other value here does.
			System.out
					.println(TileMap.messages[constants[8]]);
			error.printStackTrace();
			// Control passes to the application's error handler; flags and the image may be only
			// partly built at this point.
			MainApp.instance.onError();
		}
	}


	/**
	 * Starts a LoaderTask for loadType on a new thread, but only while animThread is null; a
	 * second call before clears does nothing.
	 */
	public static void startLoader(int loadType) {
		if (isNull(animThread)) {
			animThread = new Thread(new LoaderTask(loadType));
			animThread.start();
		}
	}

	/**
	 * Converts a pixel position to a cell and reports whether every bit of tileFlag is set there;
	 * any exception gives the same result as a miss.
	 */
	public static final boolean isTileFlagSet(int x, int y,
			int tileFlag) {
		try {
			// Integer division maps pixels to cells. With tileSize 16 and mapWidth 20, the point
			// (40, 35) is row 2, column 2, index 42. Java truncates toward zero, so x from -15 to
			// -1 still reads column 0.
			if (isEqual(tileFlags[y / tileSize * mapWidth + x
					/ tileSize]
					& tileFlag, tileFlag)) {
				// Masking with tileFlag and comparing to it means a mask of several bits needs all
				// of them set, not just one.
				return constants[3] != 0;
			} else {
				return constants[1] != 0;
			}
		} catch (Exception e) {

		}
		// Reached after a caught exception, such as a zero tileSize, a null tileFlags or an index
		// outside the array.
		return constants[1] != 0;
	}


	/**
	 * Inclusive: a value equal to the threshold counts, which is why the top-row guard in
	 * buildTiles lets index mapWidth through.
	 */
	private static boolean isAtOrAbove(int value, int threshold) {
		return value >= threshold;
	}

	/**
	 * Inclusive upper bound, used for one coins range in buildTiles.
	 */
	private static boolean isAtOrBelow(int value, int threshold) {
		return value <= threshold;
	}
	
	/**
	 * Sets every static field back to zero or null so the next map starts from nothing.
	 */
	public static void clears() {
		mode = 0;
		loopThread = null;
		tileImage = null;
		counter = 0;
		currentScreen = null;
		visited = null;
		cost = null;
		cacheSize = 0;
		mapFiles = null;
		lastX = 0;
		backTile = null;
		imgLayerB = null;
		direction = 0;
		frameCount = 0;
		backgroundImage = null;
		tileGrid = null;
		mapHeight = 0;
		direction2 = 0;
		clipLeft = 0;
		iconImage = null;
		lastMessageTime = 0;
		// With constants null, buildTiles and isTileFlagSet cannot work until the table is
		// assigned again.
		constants = null;
		viewX = 0;
		height = 0;
		clipTop = 0;
		title = null;
		messages = null;
		defaultTile = 0;
		lives = 0;
		coins = 0;
		bgImage = null;
		activeScreen = null;
		mapWidth = 0;
		cameraX = 0;
		tileFlags = null;
		cameraY = 0;
		lives2 = 0;
		tileSize = 0;
		animPhase = 0;
		tileData = null;
		layerMode = 0;
		labels = null;
		timer = 0;
		frameImage = null;
		maxTime = 0;
		parent = null;
		itemCount = 0;
		mapImage = null;
		limitX = 0;
		mapPixelsH = 0;
		dragOffset = 0;
		camera = null;
		anchorX = 0;
		dropCount = 0;
		entries = null;
		statusText = null;
		// Only the reference is dropped; a running thread is not stopped, but startLoader can now
		// create a new one.
		animThread = null;
		animThread2 = null;
		fadeStep = 0;
		fadeLimit = 0;
		coinCount = 0;
		offsets = null;
		drawXBase = 0;
		exitY = 0;
		checkpoints = null;
	}

}
