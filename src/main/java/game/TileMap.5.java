/*
 * Keeps the tile map as shared static state, and draws and walks it. buffer holds tile ids
 * row-major at index y * mapWidth + x, and tileFlags holds per-tile flag bits at the same index.
 * drawTiles walks the Viewport's visible cells and tests flag bits on each to pick the image
 * layers to draw, then fills the rows at the map's bottom edge. moveTo moves the Player through a
 * chain of GameService move requests 50 units apart before it records the final position. Most
 * numbers, indices and masks come from the constants table.
 */
package game;

import javax.microedition.lcdui.Image;

public final class TileMap {
    public static byte mode;
    public static int cameraX2;
    public static byte dirty2;
    public static LevelData levelInfo;
    public static LevelData collisionMap;
    public static int mapWidth;
    public static int mapHeight;
    public static short flagMask;
    /**
     * Per-tile flag bits, indexed the same way as buffer; markTile only ORs bits in.
     */
    public static int[] tileFlags;
    public static short[][] neighbors;
    private static Image baseImage;
    private static Image backgroundImage;
    private static Image bannerImage;
    private static Image iconImage;
    private static Image background;
    public static int entityCount;
    public static int rowCount;
    /**
     * Kept between drawTiles calls and 0 until first assigned.
     */
    private static int fallbackTile;
    public static String mapName;
    public static int cameraX;
    public static int cameraY;
    private static MapInfo currentMap;
    public static int cursorPos;
    public static int[] codes;
    public static byte tileSize;

    private static boolean isPresent(Object obj) {
        return obj != null;
    }

    // ô nằm ngoài bản đồ trả về giá trị mặc định
    private static int tileAt3(int x, int y) {
        try {
            // Any exception, such as an index past either end of buffer, yields constants[198]. An
            // x beyond mapWidth whose combined index is still in range is not caught: with
            // mapWidth 10, (12, 0) reads index 12, the tile at (2, 1).
            return buffer[y * mapWidth + x];
        } catch (Exception e) {
        }
        return constants[198];
    }

    // đánh dấu tile tại vị trí (x, y)
    public static final void markTile(int x, int y, int markType) {
        // Pixel coordinates become tile coordinates by integer division: tileSize 16 with x 40 and
        // y 20 gives column 2, row 1 and index mapWidth + 2. Unlike tileAt3, an out-of-range index
        // throws here.
        int tileY = y / tileSize;
        int tileX = x / tileSize;
        int index = tileY * mapWidth + tileX;
        tileFlags[index] |= constants[15];
    }

    public static int findMask(int v) {
        int index = constants[1];

        // Returns the first code, from index constants[1] on, whose bits are all set in v. With
        // codes 4 then 3 and v 11, 11 & 4 is 0, so 4 is skipped, and 11 & 3 is 3, so 3 is
        // returned; a code of 0 matches any v.
        while (!isGreaterOrEqual(index, codes.length)) {
            boolean matches = isEqual(v & codes[index], codes[index]);
            if (matches) {
                return codes[index];
            }
            index++;
        }
        return constants[1];
    }

    private static boolean isEqual(int v1, int v2) {
        return v1 == v2;
    }

    private static boolean isDifferent(Object ob1, Object ob2) {
        return ob1 != ob2;
    }

    public static boolean moveToNearbyTile(int x, int y) {
        int[] tile = findNearbyTile(x, y);
        // The result of moveTo is discarded, so the return value tells only whether a tile was
        // found, not whether the player moved.
        if (isNull(tile)) {
            return constants[1] != 0;
        }
        moveTo(tile[constants[1]], tile[constants[3]]);
        return constants[3] != 0;
    }

    public static final void drawTiles(GameGraphics g) {
        int col;
        for (col = Viewport.startCol; !isGreaterOrEqual(col, Viewport.endCol); ++col) {
            for (int row = Viewport.startRow; !isGreaterOrEqual(row, Viewport.endRow);
                 ++row) {
                Image tileImage;
                // The test depends only on entityCount, so every cell in one call uses the same
                // sheet.
                if (isEqual(entityCount, constants[4])) {
                    tileImage = bannerImage;
                } else {
                    tileImage = baseImage;
                }

                // The three flag tests are independent, so one cell can get all three layers,
                // drawn back to front in this order.
                if (isEqual(tileAt2(col, row) & constants[19],
                        constants[19])) {
                    g.drawImage(backgroundImage, col * tileSize, row * tileSize, constants[1]);
                }

                if (isEqual(tileAt2(col, row) & constants[10], constants[10])) {
                    // % binds before >>, so the frame is frameCount mod constants[5], shifted
                    // right by constants[2]. With a modulus of 8 and a shift of 1, counts 0 to 7
                    // pick rows 0,0,1,1,2,2,3,3, each constants[35] tall.
                    g.drawRegion(tileImage, constants[1],
                            (GameScreen.frameCount % constants[5] >>
                                    constants[2]) *
                                    constants[35],
                            constants[35], constants[35],
                            constants[1], col * tileSize,
                            row * tileSize, constants[1]);
                }

                if (isEqual(tileAt2(col, row) & constants[14],
                        constants[14])) {
                    // The tile id in buffer minus constants[3] selects the column of the
                    // background sheet, scaled by tileSize.
                    g.drawRegion(background, constants[1],
                            (buffer[row * mapWidth + col] -
                                    constants[3]) *
                                    tileSize, constants[35],
                            constants[35], constants[1],
                            col * tileSize, row * tileSize,
                            constants[1]);
                }
            }
        }

        // Runs only when entityCount does not select bannerImage, effects and water are both on,
        // and the viewport reaches the last rows of the map.
        if (notEqual(entityCount, constants[4]) && nonZero(GameScreen.effectsEnabled ? 1 : 0) &&
                nonZero(GameScreen.waterEnabled ? 1 : 0) && isGreaterOrEqual(Viewport.endRow,
                mapHeight - constants[2])) {
            for (col = Viewport.startCol;
                 !isGreaterOrEqual(col, Viewport.endCol);
                 ++col) {
                int bottomRow = mapHeight - constants[2];
                // The bottom row's own tile id is the default filler for its column.
                int tileIndex = buffer[bottomRow * mapWidth + col] - constants[3];
                int step;
                if (isEqual(tileAt2(col, bottomRow) &
                                constants[8],
                        constants[8])) {
                    // The iconImage frame follows frameCount mod constants[4] and is repeated on
                    // successive rows below bottomRow.
                    for (step = constants[3];
                         !exceeds(step, constants[4]);
                         ++step) {
                        g.drawRegion(iconImage, constants[1],
                                constants[35] *
                                        (GameScreen.frameCount % constants[4]),
                                constants[35], constants[35],
                                constants[1], col * tileSize,
                                (bottomRow + step) * tileSize, constants[1]);
                    }
                } else {
                    if (isEqual(flagMask, constants[10])) {
                        // Only ever set here, so when flagMask differs it keeps whatever an
                        // earlier call left.
                        fallbackTile = constants[135];
                    }

                    // If all constants[2] bits or all constants[10] bits are set on the bottom
                    // tile, fallbackTile replaces the tile id.
                    if (!notEqual(tileAt2(col, bottomRow) &
                                    constants[2],
                            constants[2]) ||
                            isEqual(tileAt2(col, bottomRow) &
                                            constants[10],
                                    constants[10])) {
                        tileIndex = fallbackTile;
                    }

                    // A negative index, such as a buffer id below constants[3], skips the column.
                    if (isNonNegative(tileIndex)) {
                        for (step = constants[3];
                             !exceeds(step, constants[4]);
                             ++step) {
                            g.drawRegion(background, constants[1],
                                    tileIndex * tileSize, constants[35],
                                    constants[35], constants[1],
                                    col * tileSize,
                                    (bottomRow + step) * tileSize, constants[1]);
                        }
                    }
                }
            }
        }
    }

    /**
     * Di chuyển nhân vật từng bước tới vị trí mới.
     * Giá trị constants[175] giữ nguyên tọa độ hiện tại.
     * @param newX
     * @param newY
     * @return true nếu vị trí thay đổi
     */
    public static boolean moveTo(int newX, int newY) {
        Player player = Player.getInstance();

        if (isEqual(newX, constants[175])) {
            newX = player.posX;
        }

        if (isEqual(newY, constants[175])) {
            newY = player.posY;
        }

        // An unchanged target returns early and sends no move requests.
        if (isEqual(newX, player.posX) && isEqual(newY, player.posY)) {
            return constants[1] != 0;
        } else {
            int startX = player.posX;
            // When the tile constants[22] above the target has the constants[10] flag, the
            // intermediate steps use the snapped row minus constants[35]; the final request still
            // uses newY unchanged.
            int targetY = nonZero(hasTileFlag(newX, newY - constants[22], constants[10]) ? 1 : 0) ? snapToGrid(newY) - constants[35] : newY;

            int stepX;
            // Going from 100 to 230 requests 150 and 200, then the final 230; going from 230 to
            // 100 requests 180 and 130, then 100. An equal x with a different y takes the leftward
            // branch and sends only the final request.
            if (exceeds(newX, startX)) {
                for (stepX = startX + 50; !isGreaterOrEqual(stepX, newX); stepX += 50) {
                    int stepY = findFreeY(stepX, targetY);
                    GameService.getInstance().requestMove(stepX, stepY);
                }
            } else {
                for (stepX = startX - 50; !isAtMost(stepX, newX); stepX -= 50) {
                    int stepY = findFreeY(stepX, targetY);
                    GameService.getInstance().requestMove(stepX, stepY);
                }
            }

            GameService.getInstance().requestMove(newX, newY);
            // The player position is written only after all requests are sent.
            player.posX = newX;
            player.posY = newY;

            // The pause comes after the position is already updated.
            if (nonZero(AppState.getInstance().hasState() ? 1 : 0)) {
                Utils.sleep(150L);
            }

            return constants[3] != 0;
        }
    }

    private static void initTileNames() {
        // All entries share one table sized constants[55]. If two indices give the same slot, the
        // later assignment wins, and slots not assigned stay null.
        errorMessages = new String[constants[55]];
        errorMessages[constants[1]] = "T_TOP";
        errorMessages[constants[3]] = "T_LEFT";
        errorMessages[constants[2]] = "T_RIGHT";
        errorMessages[constants[6]] = "T_TREE";
        errorMessages[constants[4]] = "T_WATERFALL";
        errorMessages[constants[9]] = "T_WATERFLOW";
        errorMessages[constants[11]] = "T_TOPFALL";
        errorMessages[constants[13]] = "T_OUTSIDE";
        errorMessages[constants[5]] = "T_DOWN1PIXEL";
        errorMessages[constants[16]] = "T_BRIDGE";
        errorMessages[constants[18]] = "T_UNDERWATER";
        errorMessages[constants[20]] = "T_SOLIDGROUND";
        errorMessages[constants[22]] = "T_BOTTOM";
        errorMessages[constants[24]] = "T_DIE";
        errorMessages[constants[26]] = "T_HEBI";
        errorMessages[constants[28]] = "T_BANG";
        errorMessages[constants[7]] = "T_JUM8";
        errorMessages[constants[31]] = "T_NT0";
        errorMessages[constants[33]] = "T_NT1";
        errorMessages[constants[0]] = "";
        // User messages for failed map changes and for missing items or settings.
        errorMessages[constants[51]] = "Không thể chuyển map!";
        errorMessages[constants[52]] =
                "Hành trang không đủ cổ lệnh! Hãy bật tự động mua trong cài đặt";
        errorMessages[constants[53]] = "Lượng hiện tại không đủ!";
        errorMessages[constants[59]] = "Hành trang không có hoàn lương chi thảo!";
        errorMessages[constants[35]] =
                "Chưa bật tự dùng cổ lệnh! Hãy vào cài đặt để bật";
        errorMessages[constants[61]] = "Không thể chuyển map!";
        errorMessages[constants[64]] = "Không thể chuyển map!";

        // Image resource paths.
        errorMessages[constants[39]] = "/t/uwt.png";
        errorMessages[constants[65]] = "/t/wtf.png";
        errorMessages[constants[67]] = "/t/twtf.png";
        errorMessages[constants[68]] = "/t/wts.png";
        errorMessages[constants[69]] = "/t/wts1.png";

        errorMessages[constants[8]] = "Error Load Map";

        errorMessages[constants[71]] = "Map: ";
        errorMessages[constants[72]] = "Khu: ";
        errorMessages[constants[73]] = "XY: ";

        errorMessages[constants[63]] = ",";
        errorMessages[constants[75]] = "";
        // Path prefixes and suffixes, including the mini_ prefix.
        errorMessages[constants[54]] = "/map/";

        errorMessages[constants[78]] = "/t/";
        errorMessages[constants[80]] = ".png";
        errorMessages[constants[82]] = "/t/mini_";
        errorMessages[constants[83]] = ".png";
    }

    /**
     * Source of most indices, masks, sizes and sentinels above; changing one entry changes every
     * method that reads that slot.
     */
    private static int[] constants;

    /**
     * Tile ids, one char per cell, row-major with row width mapWidth.
     */
    public static char[] buffer;
    public static String[] labels;
    private static String[] errorMessages;
}
