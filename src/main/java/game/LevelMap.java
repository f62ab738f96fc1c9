package game;
import java.util.Vector;

import javax.microedition.lcdui.Image;

public final class LevelMap {

    public static Image backdrop;
    public static int centerX;
    public static int focusX;
    public static int layerIndex;
    public static byte layer;
    public static int focusY;
    public static int baseIndex;
    public static Menu activeMenu;
    private static MapConfig config;
    private static Image fontImage;
    private static Image gemImage;
    private static Image backImage;
    private static Image ceilImage;
    private static Image floorImage;
    private static Image backgroundImage;
    private static int[] lookup;
    private static int anchorX;
    private static int anchorY;
    private static int goalX;
    public static String[] hints;
    public static int index;
    public static String statusText;
    static Thread loadThread2;
    static Thread pageThread;
    public static int[] cellFlags;
    private static int cooldown;
    public static char[] tileData;
    public static int limit;
    public static int centerY;
    public static int[] cost;
    private static int frameCount;
    private static long lastNotifyTime;
    private static int bestScore;
    public static int cursor;
    public static int heroY;
    public static int offsetY;
    public static int depth;
    public static int drawX;
    public static int drawY;
    public static String[] labels;
    public static int cellCount;
    public static int rowCount;
    public static int cols;
    public static byte tileSize;
    public static short[][] tileGrid;
    private static String[] messages;
    public static byte mode;
    public static int level;
    public static int frame;
    public static int frameDelay;
    static Thread loadThread;
    private static short[] codes;
    private static int[] codeTable;
    private static int pendingTile;
    private static int clipLeft;
    private static int clipTop;
    private static int pathCount;
    private static int[] cache;
    public static byte defaultTileFlag;
    public static short flagMask;
    private static boolean[] visited;
    private static Image doorImage;
    public static Vector entries;
    public static String footer;
    public static Menu subMenu;

    public static void drawInfo(GameGraphics screen) {
        // Draws three debug lines, flagMask, layer and the player position, at increasing offsets
        // from depth, only when the banner option is on.
        if (Options.bannerOn) {
            Ui.font.drawText(screen, messages[codeTable[71]] + flagMask, cursor + codeTable[4], depth + codeTable[9], codeTable[1], Ui.textColor);
            Ui.font.drawText(screen, messages[codeTable[72]] + layer, cursor + codeTable[4], depth + codeTable[31], codeTable[1], Ui.textColor);
            Ui.font.drawText(screen, messages[codeTable[73]] + Player.getInstance().posX + messages[codeTable[63]] + Player.getInstance().posY, cursor + codeTable[4], depth + codeTable[67], codeTable[1], Ui.textColor);
        }
    }

    /**
     * Tells whether two values differ.
     *
     * @param i The first value.
     * @param i1 The second value.
     * @return true if the values are not equal.
     */
    private static boolean notEqual(int i, int i1) {
        return i != i1;
    }
	
	/**
     * Sets the display offset and dimensions of the viewport.
     *
     * @param xOffset The x-coordinate offset of the viewport.
     * @param yOffset The y-coordinate offset of the viewport.
     * @param width The width of the viewport.
     * @param height The height of the viewport.
     */
    public static void setViewport(int xOffset, int yOffset, int width, int height) {
        cellCount = height;
        // Width is stored in focusY and height in cellCount; paintOverlay reads these two as the
        // viewport size, so swapping them distorts the overlay frame and marker clamping.
        focusY = width;
        cursor = xOffset;
        depth = yOffset;
    }
	
	/**
     * Compares two doubles.
     *
     * @return 1 if a is greater, 0 if they are equal, -1 otherwise.
     */
    private static int compareDoubles(double a, double b) {
        if (a > b) {
            return 1;
        }
        if (a == b) {
            return 0;
        }
        // NaN on either side fails both tests and returns -1, so a NaN distance never triggers the
        // scroll in handleSelection.
        return -1;
    }
	
	/**
     * Snaps the y-coordinate to the grid; if that tile lacks the flag, looks for a nearby tile that has it.
     *
     * @param tileX The x-coordinate of the tile.
     * @param tileY The y-coordinate of the tile.
     * @return The y-coordinate of the tile found, or the snapped y-coordinate if none is found.
     */
    public static int findOpenTile(int tileX, int tileY) {
        int snappedTile = LevelMap.snapToGrid(tileY);
        if (LevelMap.isZero(LevelMap.hasFlag(tileX, snappedTile, codeTable[2]) ? 1 : 0)) {
            for (int i = codeTable[1]; !LevelMap.isAtLeast(i, codeTable[9]); ++i) {
                int tileOffset = snappedTile - codeTable[56] + i * codeTable[35];
                // Candidates at zero or below, or at or past limit, are skipped; the first
                // in-range one carrying the flag wins, otherwise the snapped value is returned.
                if (!LevelMap.isPositive(tileOffset) || !LevelMap.isLess(tileOffset, limit) || !LevelMap.isNonZero(LevelMap.hasFlag(tileX, tileOffset, codeTable[2]) ? 1 : 0)) continue;
                return tileOffset;
            }
            return snappedTile;
        }
        return snappedTile;
    }
	
	/**
     * Returns the tile value at the specified screen coordinates.
     *
     * @param screenX The x-coordinate on the screen.
     * @param screenY The y-coordinate on the screen.
     * @return The tile value at the specified coordinates, or a default value if the lookup fails.
     */
    public static final int tileAt(int screenX, int screenY) {
        try {
            int tileY = screenY / tileSize;
            int tileX = screenX / tileSize;
            // Only the flat index is range-checked, so a tileX at or past cols spills into the
            // next row instead of failing. Example: tileSize 24, cols 10, screen (50, 30) gives
            // column 2, row 1, index 12.
            return cellFlags[tileY * cols + tileX];
        }
        catch (Exception ex) {
            // Any index outside cellFlags, a null array or a zero tileSize lands here and yields
            // this fallback instead of throwing. Division truncates toward zero, so a coordinate
            // from -1 to -23 still maps to column or row 0.
            return codeTable[198];
        }
    }
	
	/**
     * If the tile above is flagged, snaps the y-coordinate to the nearest unflagged tile, searching upward first and then downward.
     *
     * @param tileX The x-coordinate in tile units.
     * @param tileY The y-coordinate in tile units.
     * @return The adjusted y-coordinate.
     */
    public static int snapToOpenTile(int tileX, int tileY) {
        int flags;
        if (LevelMap.isNonZero(flags = LevelMap.tileAt(tileX, tileY - codeTable[7]) & codeTable[189])) {
            tileY = LevelMap.snapToGrid(tileY);
            // The upward scan steps by a literal 24 while starting at codeTable[35]. Rows at or
            // above zero are skipped, and a hit returns one codeTable[35] step below the free row
            // found.
            for (int i = codeTable[35]; !LevelMap.isAtLeast(i, codeTable[190]); i += 24) {
                flags = LevelMap.tileAt(tileX, tileY - i);
                if (!LevelMap.isPositive(tileY - i) || !LevelMap.isZero(flags & codeTable[189])) continue;
                return tileY - i + codeTable[35];
            }
            // Runs only when nothing above was free; rows at or past limit are skipped, and the
            // downward reach is bounded separately by codeTable[140].
            for (int i = codeTable[35]; !LevelMap.isAtLeast(i, codeTable[140]); i += 24) {
                flags = LevelMap.tileAt(tileX, tileY + i);
                if (!LevelMap.isLess(tileY + i, limit) || !LevelMap.isZero(flags & codeTable[189])) continue;
                return tileY + i;
            }
        }
        // When the tile above is not flagged, tileY comes back unchanged and is not snapped to the
        // grid.
        return tileY;
    }
	
	/**
     * Handles the slot selection based on the provided integer.
     *
     * @param selection The integer representing the selected slot.
     */
    public static void handleSelection(int selection) {
        // Look up the actor
        Actor character = Actors.findById(codeTable[24]);
        
        // The item lookup below runs only when no actor is found, because this branch always
        // returns.
        if (LevelMap.isNotNull(character)) {
            // Calculate the distance between the player and the actor
            double distance = Utils.distance(Player.getInstance().posX, Player.getInstance().posY, character.posX, character.posY);
            
            // Move closer if the actor is at least 60 away
            if (LevelMap.isNonNegative(LevelMap.compareDoubles(distance, 60.0))) {
                LevelMap.scrollTo(character.posX, character.posY);
                // Waits after scrolling so the move settles before the slot is set.
                Clock.pause(500L);
            }
            
            // Set the slot for selection
            Slots.getInstance().setSlot(selection, codeTable[175]);
            // Each slot change is flushed right away so it is stored even if nothing else saves.
            Storage.flush();
            return;
        }

        // Look up the item value
        int itemValue = Items.findItemValue(codeTable[75]);
        // codeTable[175] is the not-found result of findItemValue; the second lookup is tried only
        // when the first finds nothing.
        if (LevelMap.isEqualInt(itemValue, codeTable[175])) {
            itemValue = Items.findItemValue(codeTable[73]);
        }
        
        // If a valid item value is found, set the slot for that item
        if (LevelMap.notEqual(itemValue, codeTable[175])) {
            Slots.getInstance().setSlot(selection, itemValue);
            Storage.flush();
        }
    }
	
	/**
     * Checks if the given value is zero.
     *
     * @param value The integer value to check for being zero.
     * @return true if the value is zero, otherwise false.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isEqualInt(int a, int b) {
        return a == b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isDifferent(Object a, Object b) {
        return a != b;
    }
	
	/**
     * Moves to a point beside the given entry, then refreshes the slots.
     *
     * @param entryIndex The index of the entry.
     */
    public static void focusEntry(int entryIndex) {
        Region entry = null;
        
        try {
            entry = (Region)entries.elementAt(entryIndex);
        }
        catch (Exception ex) {
            MessageQueue.enqueue(messages[codeTable[64]], codeTable[51], Ui.font);
            return;
        }
        
        // Pick the target point from the entry's bounds
        int centerX = entry.left;
        int centerY = entry.top;
        // Entries with a nonzero top that end above the bottom margin get a side target in
        // whichever half of the map they lie in; an entry spanning the middle keeps its top-left
        // corner.
        if (LevelMap.isNonZero(entry.top) && LevelMap.isLess(entry.bottom, limit - codeTable[35])) {
            if (LevelMap.isAtMost(entry.right, LevelMap.centerX / codeTable[2])) {
                centerX = entry.right + codeTable[22];
                centerY = entry.bottom;
            } else if (LevelMap.isAtLeast(entry.left, LevelMap.centerX / codeTable[2])) {
                centerX = entry.left - codeTable[22];
                centerY = entry.bottom;
            }
        } else if (LevelMap.isAtMost(entry.bottom, LevelMap.limit / codeTable[2])) {
            centerX = (entry.right + entry.left) / codeTable[2];
            centerY = entry.bottom + codeTable[35];
        } else if (LevelMap.isAtLeast(entry.top, LevelMap.limit / codeTable[2])) {
            centerX = (entry.right + entry.left) / codeTable[2] + codeTable[35];
            centerY = entry.bottom - codeTable[56];
        }
        
        // Scroll or move to the calculated point
        if (LevelMap.notEqual(LevelMap.flagMask, codeTable[44]) && LevelMap.notEqual(LevelMap.flagMask, codeTable[135]) && LevelMap.notEqual(LevelMap.flagMask, codeTable[136])) {
            LevelMap.scrollTo(centerX, centerY);
        } else {
            LevelMap.moveToward(centerX, centerY);
        }
        
        Clock.pause(300L);
        Slots.getInstance().refresh();
    }
	
	/**
     * Checks the value against the listed codes; the result for a listed and an unlisted value comes from the code table.
     *
     * @param value The integer value to check.
     * @return codeTable[1] != 0 if the value is none of the listed codes, otherwise codeTable[3] != 0.
     */
    public static boolean isUnbound(int value) {
        // The return values come from the code table, not fixed true/false; a new code is added by
        // appending another notEqual term.
        if (LevelMap.notEqual(value, codeTable[41]) && LevelMap.notEqual(value, codeTable[116]) && LevelMap.notEqual(value, codeTable[117]) && LevelMap.notEqual(value, codeTable[42]) && LevelMap.notEqual(value, codeTable[118]) && LevelMap.notEqual(value, codeTable[119]) && LevelMap.notEqual(value, codeTable[120]) && LevelMap.notEqual(value, codeTable[43]) && LevelMap.notEqual(value, codeTable[129]) && LevelMap.notEqual(value, codeTable[128]) && LevelMap.notEqual(value, codeTable[130]) && LevelMap.notEqual(value, codeTable[131]) && LevelMap.notEqual(value, codeTable[44]) && LevelMap.notEqual(value, codeTable[135]) && LevelMap.notEqual(value, codeTable[136]) && LevelMap.notEqual(value, codeTable[45]) && LevelMap.notEqual(value, codeTable[145]) && LevelMap.notEqual(value, codeTable[146]) && LevelMap.notEqual(value, codeTable[12]) && LevelMap.notEqual(value, codeTable[46]) && LevelMap.notEqual(value, codeTable[173]) && LevelMap.notEqual(value, codeTable[174])) {
            return codeTable[1] != 0;
        }
        return codeTable[3] != 0;
    }
	
	/**
     * Draws the map overlay with the player's marker and the markers of the projectiles' targets.
     *
     * @param graphics2 The graphics context to draw on.
     */
    public static final void paintOverlay(GameGraphics graphics2) {
        // No overlay is drawn until the stage passes codeTable[193].
        if (LevelMap.isAtMost(GameState.stage, codeTable[193])) {
            return;
        }

        // Calculate player position in grid coordinates
        int playerGridX = Player.getInstance().posX / codeTable[22];
        int playerGridY = Player.getInstance().posY / codeTable[22];

        // Apply translation
        Utils.invertPosition(graphics2);
        graphics2.translate(cursor + codeTable[3], depth + codeTable[2]);
        
        // Draw background and margins
        graphics2.setColor(codeTable[1]);
        graphics2.fillRect(codeTable[194], codeTable[194], focusY + codeTable[2], cellCount);
        graphics2.setClip(codeTable[194], codeTable[194], focusY + codeTable[4], cellCount + codeTable[4]);

        // Draw layered frames
        for (int layer = codeTable[1]; !LevelMap.isAtLeast(layer, codeTable[2]); ++layer) {
            graphics2.setColor(cache[layer]);
            graphics2.drawRect(layer - codeTable[2], layer - codeTable[2], focusY + codeTable[2] - (layer << codeTable[3]), cellCount - (layer << codeTable[3]));
        }
        graphics2.setClip(codeTable[1], codeTable[1], focusY - codeTable[2], cellCount - codeTable[6]);

        // Handle translation of the backdrop
        if (LevelMap.isAtMost(GameGraphics.getImageWidth(backdrop), focusY)) {
            if (LevelMap.isGreater(GameGraphics.getImageHeight(backdrop), cellCount)) {
                graphics2.translate(-clipLeft, -clipTop);
            }
        } else {
            graphics2.translate(-clipLeft, -clipTop);
        }
        graphics2.drawImage(backdrop, codeTable[1], codeTable[1], codeTable[1]);

        // Draw player indicator
        graphics2.setColor(codeTable[195]);
        graphics2.fillRect(playerGridX - codeTable[2], playerGridY - codeTable[2], codeTable[9], codeTable[9]);
        graphics2.setColor(codeTable[196]);
        graphics2.fillRect(playerGridX - codeTable[3], playerGridY - codeTable[3], codeTable[6], codeTable[6]);

        // Draw blinking markers for the targets other than the player, clamped to the visible area
        for (int i = codeTable[1]; !LevelMap.isAtLeast(i, World.ammo.size()); ++i) {
            Projectile entity = (Projectile)World.ammo.elementAt(i);
            if (LevelMap.isNotNull(entity.target) && LevelMap.isDifferent(entity.target, Player.getInstance())) {
                int entityGridX = entity.target.posX / codeTable[22];
                int entityGridY = entity.target.posY / codeTable[22];
                // Targets are clamped into [clipLeft, clipLeft + focusY] and [clipTop, clipTop +
                // cellCount], so an off-screen target is pinned to the nearest edge of the
                // overlay.
                entityGridX = LevelMap.isLess(entityGridX, clipLeft) ? clipLeft : entityGridX;
                entityGridY = LevelMap.isLess(entityGridY, clipTop) ? clipTop : entityGridY;
                entityGridX = LevelMap.isGreater(entityGridX, clipLeft + focusY) ? clipLeft + focusY : entityGridX;
                entityGridY = LevelMap.isGreater(entityGridY, clipTop + cellCount) ? clipTop + cellCount : entityGridY;
                
                // The marker is visible only while blinkTimer modulo codeTable[18] is below
                // codeTable[5], which gives the blink.
                if (LevelMap.isLess(GameState.blinkTimer % codeTable[18], codeTable[5])) {
                    graphics2.setColor(codeTable[195]);
                    graphics2.fillRect(entityGridX - codeTable[2], entityGridY - codeTable[2], codeTable[9], codeTable[9]);
                    graphics2.setColor(codeTable[197]);
                    graphics2.fillRect(entityGridX - codeTable[3], entityGridY - codeTable[3], codeTable[6], codeTable[6]);
                }
            }
        }

        Utils.invertPosition(graphics2);

        // Draw the cursor image
        if (LevelMap.isNonZero(GameState.animStep ? 1 : 0)) {
            graphics2.drawImage(World.cursorImage, cursor - codeTable[3], depth, codeTable[1]);
        }
    }

    /**
     * Loads the configuration for the given index and starts the loader thread.
     *
     * @param index The index of the configuration to load.
     */
    public static void startLoader(int index) {
        try {
            LevelMap.config = LevelMap.findPath(index);
        }
        catch (Exception ex) {
            // On failure the earlier config is kept, and the loader thread is still started.
            Utils.dumpStackTrace(ex);
        }
        
        // Check if the loading thread is not already running
        if (LevelMap.isNull(LevelMap.loadThread2)) {
            LevelMap.loadThread2 = new Thread(new LevelLoader());
            LevelMap.loadThread2.start();
        }
        LevelMap.loadThread2 = null;
    }

	static {
        Static.regClass(53);
        LevelMap.initStatics();
    }
}
