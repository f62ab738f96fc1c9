package game;

import javax.microedition.lcdui.Image;

public final class TileMap {
    /**
     * ===== TRẠNG THÁI TOÀN CỤC =====
     */
    public static byte mode;
    public static int frame;
    public static Actor cameraTarget;
    public static int mapRows; // Số hàng ô của bản đồ
    public static int[] tileFlags; // Mảng chứa các bitmask cho từng ô bản đồ
    public static int[] bitmaskValues; // Danh sách các bitmask được kiểm tra theo thứ tự
    public static short flags;
    public static Actor player;
    public static int mapWidth; // Số cột ô của bản đồ
    public static int viewX;
    public static int frameCount;
    public static byte tileSize; // Kích thước mỗi ô bản đồ (tính bằng pixel)
    public static int frameCounter;
    public static String defaultName;
    private static String[] errorMessages; // Các chuỗi dùng trong lớp: tên loại ô, thông báo, đường dẫn ảnh
    public static String[] labels;
    public static Image animatedTiles; // Hình ảnh chứa các ô động (animated tiles)
    public static byte animFrame;
    private static Image bgImage2;
    public static short[][] tiles;
    public static int currentPage;
    private static Image overlayImage; // Hình ảnh lớp phủ (overlay)
    private static int[] constants; // Mảng hằng số nội bộ
    private static int menuIndex;
    private static Image background; // Hình nền chính của các ô bản đồ
    public static char[] buffer; // Chỉ số ô bản đồ, lưu theo hàng (y * mapWidth + x)
    public static int layerMode;
    private static Image hudImage;
    private static Scene currentScene;

    /**
     * ===== KHỞI TẠO CHUỖI =====
     * Khởi tạo mảng errorMessages: tên các loại ô, thông báo lỗi và đường dẫn tài nguyên
     */
    private static void initTileNames() {
        // Every index used below must be less than constants[55]. constants must already be filled
        // before this runs.
        errorMessages = new String[constants[55]];

        // Tên các loại ô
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
        // Thông báo
        errorMessages[constants[51]] = "Không thể chuyển map!";
        errorMessages[constants[52]] = "Hành trang không đủ cổ lệnh! Hãy bật tự động mua trong cài đặt";
        errorMessages[constants[53]] = "Lượng hiện tại không đủ!";
        errorMessages[constants[59]] = "Hành trang không có hoàn lương chi thảo!";
        errorMessages[constants[35]] = "Chưa bật tự dùng cổ lệnh! Hãy vào cài đặt để bật";
        errorMessages[constants[61]] = "Không thể chuyển map!";
        errorMessages[constants[64]] = "Không thể chuyển map!";
        // Đường dẫn ảnh và nhãn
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
        errorMessages[constants[54]] = "/map/";
        errorMessages[constants[78]] = "/t/";
        errorMessages[constants[80]] = ".png";
        errorMessages[constants[82]] = "/t/mini_";
        errorMessages[constants[83]] = ".png";
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * ===== LẤY Ô BẢN ĐỒ =====
     * Trả về chỉ số ô bản đồ tại cột x, hàng y.
     * Nếu vị trí nằm ngoài mảng thì trả về giá trị mặc định constants[198].
     */
    private static int getTile2(int x, int y) {
        // The catch covers the whole index, not each axis. An x outside 0..mapWidth-1 whose
        // combined index still falls inside buffer reads a tile from a neighbouring row instead of
        // returning constants[198]. Only a combined index outside buffer, or a null buffer,
        // reaches the fallback.
        try {
            return buffer[y * mapWidth + x];
        } catch (Exception e) {
            return constants[198];
        }
    }

    private static boolean isEqualInt(int first, int second) {
        if (first == second) {
            return true;
        }
        return false;
    }

    /**
     * ===== DI CHUYỂN ĐẾN Ô CỤ THỂ =====
     * Tìm vị trí từ (x, y) và di chuyển đến đó
     *
     * @param x Tọa độ X (ngang)
     * @param y Tọa độ Y (dọc)
     * @return true nếu di chuyển, false nếu không tìm thấy vị trí
     */
    public static boolean moveToCell(int x, int y) {
        // A null result leaves the player where it is. Otherwise element constants[1] is used as X
        // and element constants[3] as Y.
        int[] nearbyTile = findNearbyTile(x, y);
        if (isNull(nearbyTile)) {
            return constants[1] != 0;
        }

        scrollTo(nearbyTile[constants[1]], nearbyTile[constants[3]]);
        "".length();
        return constants[3] != 0;
    }


    private static boolean isNotSame(Object first, Object second) {
        if (first != second) {
            return true;
        }
        return false;
    }

    /**
     * ===== DI CHUYỂN NGƯỜI CHƠI ĐẾN TỌA ĐỘ ĐÍCH =====
     * <p>
     * Di chuyển từng bước 50 pixel theo trục X cho đến vị trí đích.
     * targetX: Tọa độ X đích (dùng constants[175] để giữ X hiện tại)
     * targetY: Tọa độ Y đích (dùng constants[175] để giữ Y hiện tại)
     *
     * @return true nếu đã di chuyển, false nếu đã ở sẵn vị trí đích
     */
    public static boolean scrollTo(int targetX, int targetY) {
        LocalPlayer player = LocalPlayer.getInstance();
        // constants[175] is a sentinel meaning "keep this axis". It must be replaced before the
        // equality check below, or a call with both sentinels would never count as already in
        // place.
        if (isEqualInt(targetX, constants[175])) {
            targetX = player.posX;
        }

        if (isEqualInt(targetY, constants[175])) {
            targetY = player.posY;
        }

        // Nếu vị trí đích giống vị trí hiện tại → không cần di chuyển
        if (isEqualInt(targetX, player.posX) && isEqualInt(targetY, player.posY)) {
            return constants[1] != 0;
        }

        // Biến lưu tọa độ X hiện tại
        int workingX = player.posX;
        int workingY;

        // Nếu ô phía trên đích có cờ constants[10] thì dùng Y đã căn theo lưới trừ constants[35]
        if (isNonZero(hasTileFlag(targetX, targetY - constants[22], constants[10]) ? 1 : 0)) {
            workingY = snapToGrid(targetY) - constants[35];
            "".length();
            if (-(5 + 164 - 43 + 43 ^ 55 + 121 - 72 + 69) >= 0) {
                return ((0xcf ^ 0x95 ^ (0x73 ^ 0x7d)) & (0x7d ^ 0x63 ^ (9 ^ 0x43) ^ -" ".length()) & 1) != 0;
            }
        } else {
            workingY = targetY;
        }

        // Tọa độ Y dùng cho các bước di chuyển trung gian
        int workingYForTask = workingY;

        if (isGreater(targetX, workingX)) {
            "".length();
            if (null != null) {
                return ((0x39 ^ 0x67 ^ (0x68 ^ 0x1c)) & (0x36 ^ 0x21 ^ (0x99 ^ 0xa4) ^ -" ".length()) & 1) != 0;
            }

            // Steps of 50 px stop before reaching targetX, and the exact target is sent once after
            // the loop. Example: from X 100 to 230 this sends 150 and 200, then 230. If targetX
            // equals the current X, the else loop breaks at once and only the final move is sent.
            while (true) {
                workingX += 50;
                if (isAtLeast(workingX, targetX)) {
                    "".length();
                    if ("   ".length() == 0) {
                        return ((53 + 19 - -72 + 81 ^ 15 + 96 - 27 + 79)
                                & (192 + 107 - 133 + 37 ^ 19 + 122 - 111 + 107 ^ -" ".length()) & 1) != 0;
                    }
                    break;
                }

                int adjustedY = findClearY2(workingX, workingYForTask);
                GameService.getInstance().sendMove(workingX, adjustedY);
            }
        } else {
            while (true) {
                workingX -= 50;
                if (isAtMost(workingX, targetX)) {
                    break;
                }

                int adjustedY = findClearY2(workingX, workingYForTask);
                GameService.getInstance().sendMove(workingX, adjustedY);
            }
        }

        GameService.getInstance().sendMove(targetX, targetY);

        // Cập nhật tọa độ người chơi
        player.posX = targetX;
        player.posY = targetY;

        // Nghỉ 150ms nếu đang chạy task
        if (isNonZero(AutoPlay.getInstance().isTaskActive() ? 1 : 0)) {
            ThreadUtil.sleep(150L);
        }

        return constants[3] != 0;
    }

    /**
     * ===== ĐÁNH DẤU Ô =====
     * Đặt cờ constants[15] lên ô chứa điểm pixel (X,Y).
     * Tham số flag không được dùng.
     *
     * @param x    Tọa độ X pixel
     * @param y    Tọa độ Y pixel
     * @param flag Không dùng
     */
    public static final void setCellFlag(int x, int y, int flag) {
        // Pixel coordinates are turned into a row-major cell index by integer division. Example:
        // tileSize 24, mapWidth 10, x 50, y 30 gives row 1, column 2, index 12. There is no bounds
        // check, so a point outside the map throws.
        int index = y / tileSize * mapWidth + x / tileSize;
        tileFlags[index] |= constants[15];
    }

    /**
     * ===== TÌM BITMASK =====
     * Trả về bitmask đầu tiên trong bitmaskValues mà mask chứa đầy đủ
     *
     * @param mask Giá trị cần kiểm tra
     * @return Bitmask tìm được, hoặc constants[1] nếu không có
     */
    public static int findBitmask(int mask) {
        int index = constants[1];
        "".length();
        if (((38 + 142 - 114 + 79 ^ 152 + 66 - 208 + 165) & (146 + 23 - 55 + 34 ^ 0 + 120 - 106 + 156 ^ -" ".length())) != 0) {
            return (0x6d ^ 0x37 ^ (0x1c ^ 0x6a)) & (34 + 146 - -4 + 48 ^ 15 + 60 - -31 + 90 ^ -" ".length());
        }

        // Entries are tested in array order and the first one wholly contained in mask wins. The
        // order of bitmaskValues therefore sets priority, and an entry of 0 matches every mask.
        // Scanning begins at index constants[1].
        while (!isAtLeast(index, bitmaskValues.length)) {
            if (isEqualInt(mask & bitmaskValues[index], bitmaskValues[index])) {
                return bitmaskValues[index];
            }

            index++;
        }

        return constants[1];
    }

    public static final void drawTiles2(GameGraphics g) {
        int sx = Camera.tileStartX;

        "".length();
        if ((0x1f ^ 0x1a) <= 0) {
            return;
        }

        // Columns run outer and rows inner. The tileEnd bounds are exclusive.
        while (!isAtLeast(sx, Camera.tileEndX)) {
            int sy = Camera.tileStartY;

            "".length();
            if (-" ".length() > "  ".length()) {
                return;
            }

            while (!isAtLeast(sy, Camera.tileEndY)) {
                Image imgToRender;
                if (isEqualInt(layerMode, constants[4])) {
                    imgToRender = hudImage;
                    "".length();
                    if ((0x32 ^ 0x36) < "  ".length()) {
                        return;
                    }
                } else {
                    imgToRender = bgImage2;
                }

                if (isEqualInt(getTile(sx, sy) & constants[19], constants[19])) {
                    g.drawImage(overlayImage, sx * tileSize, sy * tileSize, constants[1]);
                }

                if (isEqualInt(getTile(sx, sy) & constants[10], constants[10])) {
                    // The animation frame advances once every 2^constants[2] ticks and wraps after
                    // constants[5] ticks. Each frame is a constants[35]-tall strip of the chosen
                    // image.
                    g.drawRegion(imgToRender, constants[1], (GameCanvas.tick % constants[5] >> constants[2]) * constants[35], constants[35], constants[35], constants[1], sx * tileSize, sy * tileSize, constants[1]);
                }

                if (isEqualInt(getTile(sx, sy) & constants[14], constants[14])) {
                    // Tile values in buffer are offset by constants[3], so a value of constants[3]
                    // selects the first column of background.
                    g.drawRegion(background, constants[1], (buffer[sy * mapWidth + sx] - constants[3]) * tileSize, constants[35], constants[35], constants[1], sx * tileSize, sy * tileSize, constants[1]);
                }

                sy++;
            }

            sx++;
        }

        // Vẽ thêm các ô ở đáy bản đồ khi khung nhìn chạm tới hàng cuối
        if (notEquals(layerMode, constants[4]) && isNonZero(GameCanvas.paintEnabled ? 1 : 0) && isNonZero(GameCanvas.effectsEnabled ? 1 : 0) && isAtLeast(Camera.tileEndY, mapRows - constants[2])) {
            int similarLimit = Camera.tileStartX;

            "".length();
            if (((0x17 ^ 0x46) & ~(0x5e ^ 0xf)) != ((0x1e ^ 8) & ~(0x30 ^ 0x26))) {
                return;
            }

            while (!isAtLeast(similarLimit, Camera.tileEndX)) {
                int bottomY = mapRows - constants[2];
                int bottomTile = buffer[bottomY * mapWidth + similarLimit] - constants[3];
                if (isEqualInt(getTile(similarLimit, bottomY) & constants[8], constants[8])) {
                    int layerCount = constants[3];

                    "".length();
                    if ("   ".length() < " ".length()) {
                        return;
                    }

                    // Draws rows bottomY + constants[3] through bottomY + constants[4] inclusive.
                    while (!isGreater(layerCount, constants[4])) {
                        g.drawRegion(animatedTiles, constants[1], constants[35] * (GameCanvas.tick % constants[4]), constants[35], constants[35], constants[1], similarLimit * tileSize, (bottomY + layerCount) * tileSize, constants[1]);
                        layerCount++;
                    }

                    "".length();
                    if (-"   ".length() > 0) {
                        return;
                    }
                } else {
                    // menuIndex is static and is only assigned here. When flags differs, the value
                    // from an earlier frame or the initial 0 is used.
                    if (isEqualInt(flags, constants[10])) {
                        menuIndex = constants[135];
                    }

                    if (!notEquals(getTile(similarLimit, bottomY) & constants[2], constants[2]) || isEqualInt(getTile(similarLimit, bottomY) & constants[10], constants[10])) {
                        bottomTile = menuIndex;
                    }

                    // A negative index, such as a buffer value below constants[3], draws nothing
                    // for that column.
                    if (isNonNegative(bottomTile)) {
                        int layerCount = constants[3];

                        "".length();
                        if ((0x4e ^ 0x4a) < "   ".length()) {
                            return;
                        }

                        while (!isGreater(layerCount, constants[4])) {
                            g.drawRegion(background, constants[1], bottomTile * tileSize, constants[35], constants[35], constants[1], similarLimit * tileSize, (bottomY + layerCount) * tileSize, constants[1]);
                            layerCount++;
                        }
                    }
                }

                similarLimit++;
            }
            return;
        }
    }
}
