/*
 * Holds the static state of a map screen (tile grid, viewport, scroll offsets, menus, markers) and
 * the routines that read and draw it. The tileAt method turns a pixel position into a tile value,
 * and findClearY and snapToWalkable use it to move a y coordinate onto a usable row. The drawMap
 * method renders a minimap from mapImage, the player's square and blinking marker squares inside
 * the viewport set by setViewport. The bounceSprite and moveCursor methods pick a target point,
 * move the cursor or view there, pause, then act through ActionHandler. Every method reads the
 * constants table, so the static initializer must run first.
 */
package game;
import java.util.Vector;

import javax.microedition.lcdui.Image;

public final class WorldMap {
    public static byte mode;
    static Thread mainThread;
    private static Image backImage;
    public static int counter;
    private static Path currentLevel;
    private static boolean[] visited;
    private static int[] tileFlags;
    private static int loadState;
    public static String[] labels;
    private static int deltaX;
    private static Image groundImage;
    private static Image detailImage;
    public static byte direction;
    public static int viewHeight;
    private static Image bgImage;
    public static short[][] adjacency;
    public static int selectedIndex;
    public static byte scale;
    /**
     * Scroll offset into mapImage, with clipY; drawMap shifts the image by its negation and clamps
     * marker squares to the window that starts here.
     */
    private static int clipX;
    private static Image bufferImage;
    private static long lastNoticeTime;
    // Shared table of numeric constants, filled in by the static initializer
    private static int[] constants;
    public static int frameCount;
    public static int mapHeight;
    private static int clipY;
    public static String title;
    private static String[] texts;
    private static int deltaY;
    public static int frame;
    public static short mapId;
    private static Image itemImage;
    public static Menu activeMenu;
    public static int mapColumns;
    public static int drawX;
    /**
     * Row-major tile grid read through tileAt; its values are tested as bit flags against
     * constants[189] in findClearY.
     */
    public static int[] tiles;
    public static int drawY;
    public static int offsetX;
    public static byte tileSize;
    public static int heroX;
    public static char[] glyphs;
    public static int heroY;
    public static String[] hints;
    public static int pathLength;
    private static Image iconImage;
    public static int originY;
    private static short[] spawnPoints;
    private static int animFrame;
    public static Image mapImage;
    public static int mapWidth;
    public static int cellCount;
    private static int cellCols;
    public static Menu secondaryMenu;
    public static int panX;
    private static int pathIndex;
    /**
     * Holds the Area objects that bounceSprite looks up by index.
     */
    public static Vector events;
    public static String currentName;
    static Thread loaderThread;
    static Thread loadThread;
    private static int targetX;
    private static int targetY;
    public static int originX;
    /**
     * Indexed by the border loop in drawMap, one color per nested rectangle.
     */
    private static int[] borderColors;
    public static int panY;
    public static int viewWidth;
    public static int[] cellFrames;

    static {
        // Registration runs before cinitclone, and the tables are ready once this block ends.
        Static.regClass(53);
        cinitclone();
    }

    /**
     * Draws nothing unless Settings.debugMode is set; otherwise it draws three text lines at one x
     * offset and rising y offsets: the map id, the direction, and the player's x and y joined by a
     * separator text.
     */
    public static void drawDebugInfo(Painter g) {
        if (isZero(Settings.debugMode ? 1 : 0)) {
            return;
        }
        Resources.font.drawString(g, texts[constants[71]] + mapId, originX
                + constants[4], originY + constants[9], constants[1], Resources.textColor);
        Resources.font.drawString(g, texts[constants[72]] + direction, originX
                + constants[4], originY + constants[31], constants[1], Resources.textColor);
        Resources.font.drawString(g, texts[constants[73]]
                + Player.getInstance().x + texts[constants[63]]
                + Player.getInstance().y, originX
                + constants[4], originY + constants[67], constants[1], Resources.textColor);
    }

    private static boolean differs(int a, int b) {
        return a != b;
    }

    public static void setViewport(int x, int y, int width, int height) {
        WorldMap.viewWidth = width;
        WorldMap.viewHeight = height;
        originX = x;
        originY = y;
    }

    /**
     * Returns 1, 0 or -1; if either argument is NaN both tests fail and the result is -1.
     */
    private static int compareDoubles(double a, double b) {
        return a > b ? 1 : (a == b ? 0 : -1);
    }

    /**
     * Snaps y to the grid first and returns that row if it has floor. Otherwise it probes rows at
     * snapped - constants[56] + step * constants[35] and returns the first one that lies strictly
     * above 0, below mapHeight, and has floor. If no probe matches, the snapped row is returned
     * unchanged.
     */
    public static int snapToWalkable(int x, int y) {
        int snapped = snapToGrid(y);
        if (isZero(hasFloor(x, snapped, constants[2]) ? 1 : 0)) {
            for (int step = constants[1]; !isAtLeast(step, constants[9]); step++) {
                int candidate = snapped - constants[56] + step * constants[35];
                if (isPositive(candidate) && isLessThan(candidate, mapHeight)
                        && isNonZero(hasFloor(x, candidate, constants[2]) ? 1 : 0)) {
                    return candidate;
                }
            }
            return snapped;
        }
        return snapped;
    }

    /**
     * Row is y / tileSize and column is x / tileSize; with tileSize 16 and mapColumns 20, point
     * (35, 50) gives row 3, column 2, index 62. Java division truncates toward zero, so x from -15
     * to -1 still reads column 0. A bad index, a zero tileSize or a null grid throws, and
     * constants[198] is returned instead.
     */
    public static final int tileAt(int x, int y) {
        try {
            return tiles[y / tileSize * mapColumns + x / tileSize];
        } catch (Exception e) {
            return constants[198];
        }
    }

    // Looks up and then down for the nearest row whose tile lacks the blocking flag
    public static int findClearY(int x, int y) {
        // Searches only when the tile just above the point, at y - constants[7], has the blocking
        // bits; an unblocked point returns the original y, not a snapped one.
        if (isNonZero(tileAt(x, y - constants[7]) & constants[189])) {
            y = snapToGrid(y);
            // Offsets grow by 24 per pass. An upward hit returns y - offset + constants[35],
            // shifted back down, while a downward hit below returns y + offset unshifted. If
            // neither search hits, the snapped y is returned.
            for (int offset = constants[35]; !isAtLeast(offset, constants[190]); offset += 24) {
                int tile = tileAt(x, y - offset);
                if (isPositive(y - offset) && isZero(tile & constants[189])) {
                    return y - offset + constants[35];
                }
            }
            for (int offset = constants[35]; !isAtLeast(offset, constants[140]); offset += 24) {
                int tile = tileAt(x, y + offset);
                if (isLessThan(y + offset, mapHeight) && isZero(tile & constants[189])) {
                    return y + offset;
                }
            }
            return y;
        }
        return y;
    }

    /**
     * When an entity of type constants[24] exists, the item is used on constants[175]; the cursor
     * first moves to that entity, followed by a 500 ms pause, only when the player is at least 60
     * units away.
     */
    public static void moveCursor(int selected) {
        Entity npc = EntityManager.findByType(constants[24]);
        if (isSet(npc)) {
            if (isNonNegative(compareDoubles(
                    Utils.distance(Player.getInstance().x, Player.getInstance().y,
                            npc.x, npc.y), 60.0))) {
                moveCursorTo(npc.x, npc.y);
                Delay.sleep(500L);
            }
            ActionHandler.getInstance().useItem(selected, constants[175]);
            Hud.refresh();
        } else {
            int pick;
            // constants[175] is treated as the not-found result; item constants[73] is tried only
            // when constants[75] is missing, and nothing is used if both are missing.
            pick = Inventory.findItem(constants[75]);
            if (isEqual(pick, constants[175])) {
                pick = Inventory.findItem(constants[73]);
            }
            if (differs(pick, constants[175])) {
                ActionHandler.getInstance().useItem(selected, pick);
                Hud.refresh();
            }
        }
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    public static void bounceSprite(int index) {
        Area hit = null;
        int lx = constants[175];
        int ly = constants[175];
        try {
            // A bad index or a non-Area element lands in the catch, which shows a message and
            // skips the cursor move and the confirm.
            hit = (Area) events.elementAt(index);
        } catch (Exception ex) {
            MessageBox.show(texts[constants[64]], constants[51], Resources.font);
            return;
        }

        int x = hit.left;
        int y = hit.top;
        // An area clear of the top edge and of the bottom band picks a point beside it: right of
        // it when it lies left of the mapWidth / constants[2] midpoint, left of it when it lies
        // past that midpoint, otherwise its top-left corner. Areas at an edge instead get a point
        // below their center, or above and offset from it.
        if (isNonZero(hit.top) && isLessThan(hit.bottom,
                mapHeight - constants[35])) {
            if (isAtMost(hit.right, mapWidth / constants[2])) {
                x = hit.right + constants[22];
                y = hit.bottom;
            } else if (isAtLeast(hit.left, mapWidth / constants[2])) {
                x = hit.left - constants[22];
                y = hit.bottom;
            }
        } else if (isAtMost(hit.bottom, mapHeight / constants[2])) {
            x = (hit.right + hit.left) / constants[2];
            y = hit.bottom + constants[35];
        } else if (isAtLeast(hit.top, mapHeight / constants[2])) {
            x = (hit.right + hit.left) / constants[2] + constants[35];
            y = hit.bottom - constants[56];
        }
        // These three map ids match ids in isUnmappedKey's list; on them the view is scrolled
        // instead of the cursor being moved.
        if (differs(mapId, constants[44]) && differs(mapId, constants[135])
                && differs(mapId, constants[136])) {
            moveCursorTo(x, y);
        } else {
            scrollTo(x, y);
        }
        Delay.sleep(300L);
        ActionHandler.getInstance().confirm();
    }

    /**
     * Checks the id against 22 listed constants. If the id matches none of them, the result is
     * constants[1] != 0; if it matches any, the result is constants[3] != 0.
     */
    public static boolean isUnmappedKey(int id) {
        if (differs(id, constants[41])
                && differs(id, constants[116])
                && differs(id, constants[117])
                && differs(id, constants[42])
                && differs(id, constants[118])
                && differs(id, constants[119])
                && differs(id, constants[120])
                && differs(id, constants[43])
                && differs(id, constants[129])
                && differs(id, constants[128])
                && differs(id, constants[130])
                && differs(id, constants[131])
                && differs(id, constants[44])
                && differs(id, constants[135])
                && differs(id, constants[136])
                && differs(id, constants[45])
                && differs(id, constants[145])
                && differs(id, constants[146])
                && differs(id, constants[12])
                && differs(id, constants[46])
                && differs(id, constants[173])
                && differs(id, constants[174])) {
            return constants[1] != 0;
        }
        return constants[3] != 0;
    }

    public static final void drawMap(Painter g) {
        if (isAtMost(GameState.progress, constants[193]))
            return;
        Utils.resetTransform(g);
        g.translate(originX + constants[3], originY + constants[2]);
        // Player world coordinates are divided by constants[22] to get minimap pixel positions;
        // markers below use the same scale.
        int mw = Player.getInstance().x / constants[22];
        int mh = Player.getInstance().y / constants[22];
        g.setColor(constants[1]);
        g.fillRect(constants[194], constants[194], viewWidth + constants[2], viewHeight);
        g.setClip(constants[194], constants[194], viewWidth + constants[4], viewHeight + constants[4]);

        // Draws one rectangle per index, each inset by i and shrunk by i << constants[3], so the
        // borders nest.
        for (int i = constants[1]; !isAtLeast(i, constants[2]); i++) {
            g.setColor(borderColors[i]);
            g.drawRect(i - constants[2], i - constants[2],
                    viewWidth + constants[2] - (i << constants[3]),
                    viewHeight - (i << constants[3]));
        }

        // The clip is narrowed again so the map image stays inside the border.
        g.setClip(constants[1], constants[1], viewWidth - constants[2], viewHeight - constants[6]);
        // The scroll offset is applied only when the image is wider or taller than the viewport; a
        // smaller image is drawn unshifted at the origin.
        if (!isAtMost(Painter.imageWidth(mapImage), viewWidth)
                || isGreater(Painter.imageHeight(mapImage), viewHeight)) {
            g.translate(-clipX, -clipY);
        }
        g.drawImage(mapImage, constants[1], constants[1], constants[1]);

        g.setColor(constants[195]);
        // Two nested squares mark the player: an outer one in color constants[195] and an inner
        // one in constants[196].
        g.fillRect(mw - constants[2], mh - constants[2],
                constants[9], constants[9]);
        g.setColor(constants[196]);
        g.fillRect(mw - constants[3], mh - constants[3],
                constants[6], constants[6]);

        for (int i1 = constants[1]; !isAtLeast(i1, World.markers.size()); i1++) {
            MapMarker sign = (MapMarker) World.markers.elementAt(i1);
            // Markers without an entity and the player's own marker are skipped, so the player is
            // not drawn twice.
            if (isSet(sign.entity) && notSame(sign.entity, Player.getInstance())) {
                int sx2 = sign.entity.x / constants[22];
                int sy2 = sign.entity.y / constants[22];
                // Clamping pins off-screen markers to the window's edge, in image coordinates that
                // the earlier translate maps onto the view.
                if (isLessThan(sx2, clipX)) {
                    sx2 = clipX;
                }
                if (isLessThan(sy2, clipY)) {
                    sy2 = clipY;
                }
                if (isGreater(sx2, clipX + viewWidth)) {
                    sx2 = clipX + viewWidth;
                }
                if (isGreater(sy2, clipY + viewHeight)) {
                    sy2 = clipY + viewHeight;
                }

                // Markers blink with the game tick
                if (isLessThan(GameState.tick % constants[18], constants[5])) {
                    g.setColor(constants[195]);
                    g.fillRect(sx2 - constants[2], sy2 - constants[2],
                            constants[9], constants[9]);
                    g.setColor(constants[197]);
                    g.fillRect(sx2 - constants[3], sy2 - constants[3],
                            constants[6], constants[6]);
                }

            }
        }

        // The transform is reset so the icon is placed at screen coordinates, free of the map's
        // scroll.
        Utils.resetTransform(g);
        if (isNonZero(GameState.showIcon ? 1 : 0)) {
            g.drawImage(World.mapIcon, originX - constants[3], originY, constants[1]);
        }

    }

    public static void loadLevel(int levelIndex) {
        try {
            // If findPath throws, the stack is printed and currentLevel keeps its previous value.
            currentLevel = findPath(levelIndex);
        } catch (Exception ex) {
            Utils.printStack(ex);
        }
        // loadThread is cleared right after the start, so this check passes on every call and each
        // call starts a fresh PathLoader thread.
        if (isNull(loadThread)) {
            loadThread = new Thread(new PathLoader());
            loadThread.start();
        }
        loadThread = null;
    }
}
