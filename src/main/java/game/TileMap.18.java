/*
 * Holds the tile grid as shared static state, answers per-cell queries, moves the player toward a
 * target in steps, and paints flagged tiles. Tile ids live in charBuffer and flag bits in
 * cellFlags, both indexed row * mapWidth + col. markCell writes flags that drawMap3 reads through
 * getTileFlags, and moveTowards sends each 50-pixel x step to MoveService before writing the end
 * point into the Player instance. Indices and masks come from the constants table, which must be
 * filled before any method here runs.
 */
package game;

import javax.microedition.lcdui.Image;

public final class TileMap {
	public static int mapWidth;
	public static int mapHeight;
	public static int currentLayer;
	
	private static Image edgeSheet;
	private static Image effectImage;
	private static Image animSheet;
	private static Image backgroundImage2;
	private static Image backgroundImage;
	
	/**
	 * Tile ids in row-major order: cell (x, y) sits at y * mapWidth + x, so with mapWidth 20, cell
	 * (3, 2) is index 43.
	 */
	public static char[] charBuffer;
	/**
	 * Per-cell flag bits, in the same row-major layout as charBuffer.
	 */
	public static int[] cellFlags;
	
	public static int scrollX;
	public static int scrollY;
	
	public static Sprite playerSprite;
	
	/**
	 * Tile index drawn in the bottom water row when a cell's flags call for it; only drawMap3
	 * changes it, and only when flagBits equals constants[10].
	 */
	private static int fallbackTile;
	
	/**
	 * Pixel edge of one square cell, used to turn pixels into cells in markCell and cells into
	 * pixels in drawMap3.
	 */
	public static byte tileSize;

        private static MapState current;
        private static String[] logMessages;
        
        public static String[] labels;
        private static int[] constants;
        public static int[] bitTable;
        public static Sprite currentScreen;

        public static short[][] tileLayers;
        public static int mapIndex;

    	private static boolean isNotNull(Object obj)
    	{
            return obj != null;
        }

        // Returns the tile id at grid cell (x, y), or a fallback value when out of range.
        private static int tileAt(int x, int y) {
        	 
            try
            {
                // Only the flat index is range-checked, so an x past the row width reads into the
                // next row; with mapWidth 20, (25, 0) reads cell (5, 1).
                return charBuffer[y * mapWidth + x];
            }
            catch (Exception exception)
            {
                // Any exception, including a null charBuffer, yields this fallback id instead of
                // propagating.
                return constants[198];
            }
        }
        
        private static void loadStrings() {
    		   // Every index used below must be smaller than constants[55], or the matching store
    		   // throws; several slots share the same text.
    		   logMessages = new String[constants[55]];
    		   
			logMessages[constants[1]] = "T_TOP";
			logMessages[constants[3]] = "T_LEFT";
			logMessages[constants[2]] = "T_RIGHT";
			logMessages[constants[6]] = "T_TREE";
			logMessages[constants[4]] = "T_WATERFALL";
			logMessages[constants[9]] = "T_WATERFLOW";
			logMessages[constants[11]] = "T_TOPFALL";
			logMessages[constants[13]] = "T_OUTSIDE";
			logMessages[constants[5]] = "T_DOWN1PIXEL";
			logMessages[constants[16]] = "T_BRIDGE";
			logMessages[constants[18]] = "T_UNDERWATER";
			logMessages[constants[20]] = "T_SOLIDGROUND";
			logMessages[constants[22]] = "T_BOTTOM";
			logMessages[constants[24]] = "T_DIE";
			logMessages[constants[26]] = "T_HEBI";
			logMessages[constants[28]] = "T_BANG";
			logMessages[constants[7]] = "T_JUM8";
			logMessages[constants[31]] = "T_NT0";
			logMessages[constants[33]] = "T_NT1";
			logMessages[constants[0]] = "";
			logMessages[constants[51]] = "Không thể chuyển map!";
			logMessages[constants[52]] = "Hành trang không đủ cổ lệnh! Hãy bật tự động mua trong cài đặt";
			logMessages[constants[53]] = "Lượng hiện tại không đủ!";
			logMessages[constants[59]] = "Hành trang không có hoàn lương chi thảo!";
			logMessages[constants[35]] = "Chưa bật tự dùng cổ lệnh! Hãy vào cài đặt để bật";
			logMessages[constants[61]] = "Không thể chuyển map!";
			logMessages[constants[64]] = "Không thể chuyển map!";
			
			// Classpath image resource paths, stored in the same table as the messages.
			logMessages[constants[39]] = "/t/uwt.png";
			logMessages[constants[65]] = "/t/wtf.png";
			logMessages[constants[67]] = "/t/twtf.png";
			logMessages[constants[68]] = "/t/wts.png";
			logMessages[constants[69]] = "/t/wts1.png";
			
			logMessages[constants[8]] = "Error Load Map";
			logMessages[constants[71]] = "Map: ";
			logMessages[constants[72]] = "Khu: ";
			logMessages[constants[73]] = "XY: ";
			logMessages[constants[63]] = ",";
			logMessages[constants[75]] = "";
			
			// Path pieces: prefixes and a ".png" suffix, kept in separate slots.
			logMessages[constants[54]] = "/map/";
			logMessages[constants[78]] = "/t/";
			logMessages[constants[80]] = ".png";
			
			logMessages[constants[82]] = "/t/mini_";
			logMessages[constants[83]] = ".png";
		}

		public static byte mode;
		public static int frameCount;
        public static byte health;
        public static short flagBits;
        public static byte direction;
        
        public static String title;

    	private static boolean isEqual(int a, int b) {
            return a == b;
        }
    	private static boolean isNotSame(Object obj1, Object obj2) {
            return obj1 != obj2;
        }

        // Marks the grid cell containing pixel (col, row).
        public static final void markCell(int col, int row, int flags) {
            
            // Integer division turns pixels into a cell; with tileSize 24, pixel (50, 30) falls in
            // cell (2, 1), index mapWidth + 2.
            int index = (row / tileSize) * mapWidth + (col / tileSize);
            
            
            // ORs in the constants[15] bits, so bits set earlier on the cell stay set.
            cellFlags[index] = cellFlags[index] | constants[15];
        }
        /**
         * Scans bitTable from index constants[1] and returns the first entry whose bits are all
         * present in flags; with flags 6 and entries 4 then 2, it returns 4 because 6 & 4 == 4. If
         * nothing matches it returns constants[1].
         */
        public static int findFlag(int flags) {
       	 
            int i = constants[1];

            while (!isAtLeast(i, bitTable.length)) {
                if (isEqual(flags &  bitTable[i],  bitTable[i])) {
                    return  bitTable[i];
                }

                i++;
            }

            return constants[1];
        }

        public static boolean moveTowards(int posX, int posY) {
        	Player player = Player.getInstance();

            // Giữ nguyên tọa độ hiện tại cho trục được đánh dấu bỏ qua
            if (isEqual(posX, constants[175])) posX = player.posX;
            // constants[175] on either axis means keep the player's current coordinate on that
            // axis.
            if (isEqual(posY, constants[175])) posY = player.posY;

            // Nếu tọa độ mục tiêu trùng với vị trí hiện tại, không cần di chuyển
            if (isEqual(posX, player.posX) && isEqual(posY, player.posY)) {
                // Nothing is sent when the target equals the current position.
                return constants[1] != 0;
            }

            int startX = player.posX;
            int targetY;

            // When the cell above the target has the constants[10] bits, intermediate steps use a
            // y snapped to the cell grid and shifted up by constants[35]; the final move still
            // uses posY.
            if (isNonZero(isFlagSet(posX, posY - constants[22], constants[10]) ? 1 : 0)) {
                targetY = snapToCell(posY) - constants[35];
            } else {
                targetY = posY;
            }

            // Đi từng bước 50 piksel theo trục x về phía mục tiêu
            if (isGreater(posX, startX)) {
                // The step that would reach or pass posX is dropped, so the exact target is sent
                // once at the end; from x 100 to 230 this sends 150 and 200, breaks at 250, then
                // sends 230.
                while (true) {
                    startX += 50;
                    if (isAtLeast(startX, posX)) {
                        break;
                    }
                    // Each step's y is corrected by findClearPosition rather than sent as targetY
                    // directly.
                    int correctedY = findClearPosition(startX, targetY);
                    MoveService.getInstance().moveTo(startX, correctedY);
                }
            } else {
                while (true) {
                    startX -= 50;
                    if (isAtMost(startX, posX)) {
                        break;
                    }
                    int correctedY = findClearPosition(startX, targetY);
                    MoveService.getInstance().moveTo(startX, correctedY);
                }
            }

            // Final request goes to the exact target, and only after it does the Player position
            // change.
            MoveService.getInstance().moveTo(posX, posY);

            // Cập nhật vị trí người chơi
            player.posX = posX;
            player.posY = posY;

            // Pauses 150 ms while a task is active, pacing back-to-back moves.
            if (isNonZero(TaskManager.getInstance().isTaskActive() ? 1 : 0)) {
                ThreadUtil.sleep(150L);
            }

            return constants[3] != 0;
        }

        public static boolean tryMove(int col, int row)
        {
            // No free position means no move at all; otherwise the pair's x and y sit at indices
            // constants[1] and constants[3], and moveTowards' own result is ignored.
            int[] freePosition = findNearestFree(col, row);
            if (isNull((Object)freePosition))
                return constants[1] != 0;
            moveTowards(freePosition[constants[1]], freePosition[constants[3]]);
            return constants[3] != 0;
        }

        /**
         * Walks the visible cells in [startCol, endCol) by [startRow, endRow) and can stack up to
         * three layers per cell, chosen by flag masks: background image, animated frame, then a
         * backgroundImage2 tile. A second pass then paints the water edge along the bottom rows.
         */
        public static final void drawMap3(GameGraphics graphics)
        {
            for (int col = Camera.startCol; !isAtLeast(col, Camera.endCol); ++col) {
                for (int row = Camera.startRow; !isAtLeast(row, Camera.endRow); ++row)
                {
                    // Layer constants[4] takes its animation frames from animSheet, any other
                    // layer from effectImage.
                    Image mapImage = isEqual(currentLayer, constants[4]) ? TileMap.animSheet : TileMap.effectImage;
                    int tileIndex;
                    if (isEqual(getTileFlags(col, row) & constants[19], constants[19]))
                    {
                        graphics.drawImage(TileMap.backgroundImage, col * tileSize, row * tileSize, constants[1]);
                    }
                    if (isEqual(getTileFlags(col, row) & constants[10], constants[10]))
                    {
                        // The frame is the tick modulo constants[5], shifted right by
                        // constants[2], so each frame holds for several ticks; frames stack
                        // vertically every constants[35] pixels.
                        tileIndex = GameScreen.tick % constants[5] >> constants[2];
                        graphics.drawRegion(mapImage, constants[1], tileIndex * constants[35], constants[35], constants[35], constants[1], col * tileSize, row * tileSize, constants[1]);
                    }
                    if (isEqual(getTileFlags(col, row) & constants[14], constants[14]))
                    {
                        // Tile ids are offset by constants[3] before choosing a row in the
                        // vertical backgroundImage2 strip, whose source y is tileIndex * tileSize.
                        tileIndex = charBuffer[row * mapWidth + col] - constants[3];
                        graphics.drawRegion(TileMap.backgroundImage2,
                                constants[1], tileIndex * tileSize,
                                constants[35],
                                constants[35],
                                constants[1],
                                col * tileSize, row * tileSize, constants[1]
                        );
                    }
                }
            }
            // Draws the animated water edge along the bottom rows of the map
            if (notEqual(currentLayer, constants[4]) && isNonZero(GameScreen.waterEnabled ? 1 : 0) && isNonZero(GameScreen.effectsEnabled ? 1 : 0) && isAtLeast(Camera.endRow, mapHeight - constants[2]))
            {
                for (int col = Camera.startCol; !isAtLeast(col, Camera.endCol); ++col)
                {
                    // Only this one map row is inspected; whatever it yields is repeated on rows
                    // row + constants[3] through row + constants[4].
                    int row = mapHeight - constants[2];
                    int tileIndex = charBuffer[row * mapWidth + col] - constants[3];
                    // Edge cells cycle edgeSheet frames by tick modulo constants[4] instead of
                    // using their tile id.
                    if (isEqual(getTileFlags(col, row) & constants[8], constants[8]))
                    {
                        for (int i = constants[3]; !isGreater(i, constants[4]); ++i)
                            graphics.drawRegion(TileMap.edgeSheet, constants[1], constants[35] * (GameScreen.tick % constants[4]), constants[35], constants[35], constants[1], col * tileSize, (row + i) * tileSize, constants[1]);
                    }
                    else
                    {
                        if (isEqual(flagBits, constants[10]))
                            fallbackTile = constants[135];
                        // Cells with the constants[2] bits, or with the animation bits, draw
                        // fallbackTile instead of their own id.
                        if (!notEqual(getTileFlags(col, row) & constants[2], constants[2]) || isEqual(getTileFlags(col, row) & constants[10], constants[10]))
                            tileIndex = fallbackTile;
                        // A negative index, such as an id below the constants[3] offset, draws
                        // nothing for that column.
                        if (isNonNegative(tileIndex))
                            for (int i = constants[3]; !isGreater(i, constants[4]); ++i)
                                graphics.drawRegion(TileMap.backgroundImage2, constants[1], tileIndex * tileSize, constants[35], constants[35], constants[1], col * tileSize, (row + i) * tileSize, constants[1]);
                    }
                }
            }
        }
}
