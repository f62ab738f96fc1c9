/*
 * Keeps the game world as shared static state and acts on it: a map of cell flags, a tile grid, a
 * table of integer constants, a pending entry list and the player's movement. Almost every index,
 * mask, limit and sentinel comes from consts, so consts must be filled before any method runs.
 * updatePending works through entries and reacts to each one by sending session messages, opening
 * dialogs or queueing notices. It stops as soon as currentCode no longer matches the value it has
 * just handled. moveToward turns one target point into a chain of sendMove calls and updates the
 * player's position only at the end.
 */
package game;

import javax.microedition.lcdui.Image;

public final class GameWorld {
    public static byte mode;
    public static int state;
    /**
     * Read by updatePending as paired elements: the kind sits consts[3] positions before the value
     * at the current index.
     */
    private static EntryList entries;
    public static String[] labels;
    public static short[][] tileGrid;
    public static int counter;
    /**
     * One timestamp shared by every throttled notice in updatePending, so any notice holds back
     * the others for 5000 ms.
     */
    private static long lastNoticeTime;
    /**
     * Lookup table behind nearly every index, bit mask, limit and sentinel in this class.
     */
    private static int[] consts;
    public static int cursor;
    public static int mapHeight;
    public static String title;
    private static String[] msgs;
    public static short currentCode;
    private static Image cachedImage;
    public static Sprite sprite;
    public static int columns;
    public static int rows;
    /**
     * One int of flags per cell, stored row by row with columns cells in each row.
     */
    public static int[] cellFlags;
    public static int ticks;
    public static int step;
    public static byte cellSize;
    public static int level;
    public static char[] charBuffer;
    static Thread worker;

    public static final void clearCell(int x, int y, int unused) {
        // Row-major index from pixel coordinates: with cellSize 8 and columns 40, point (20, 17)
        // gives 17/8*40 + 20/8 = 80 + 2 = 82; the AND then clears the bits that are not set in
        // consts[199].
        int cell = y / cellSize * columns + x / cellSize;
        cellFlags[cell] &= consts[199];
    }

    // Maps the codes 91..159 to table values; codes without an entry give consts[175]
    public static int msgCode(int code) {
        // Only codes for which isUnbound holds are looked up; for any other code the method skips
        // straight to the consts[175] result.
        if (isNonZero(isUnbound(code) ? 1 : 0)) {
            if (!notEqual(code, 91)) {
                return consts[116];
            } else if (!notEqual(code, 92)) {
                return consts[117];
            } else if (notEqual(code, 93)) {
                if (!notEqual(code, 94)) {
                    return consts[118];
                } else if (!notEqual(code, 95)) {
                    return consts[119];
                } else if (!notEqual(code, 96)) {
                    return consts[120];
                } else if (notEqual(code, 97) && notEqual(code, 98) && notEqual(code, 99) && notEqual(code, 100) && notEqual(code, 101) && notEqual(code, 102) && notEqual(code, 103) && notEqual(code, 104)) {
                    if (!notEqual(code, 105)) {
                        return consts[129];
                    } else if (!notEqual(code, 106)) {
                        return consts[128];
                    } else if (!notEqual(code, 107)) {
                        return consts[130];
                    } else if (!notEqual(code, 108)) {
                        return consts[131];
                    } else if (notEqual(code, 109) && notEqual(code, 110) && notEqual(code, 111) && notEqual(code, 112) && notEqual(code, 113)) {
                        if (!notEqual(code, 114)) {
                            return consts[135];
                        } else if (!notEqual(code, 115)) {
                            return consts[136];
                        } else if (notEqual(code, 116) && notEqual(code, 117) && notEqual(code, 118) && notEqual(code, 119) && notEqual(code, 120) && notEqual(code, 121) && notEqual(code, 122) && notEqual(code, 123) && notEqual(code, 124)) {
                            if (!notEqual(code, 125)) {
                                return consts[145];
                            } else if (!notEqual(code, 126)) {
                                return consts[146];
                            } else if (!notEqual(code, 127)) {
                                return consts[12];
                            } else if (notEqual(code, 128) && notEqual(code, 129) && notEqual(code, 130) && notEqual(code, 131) && notEqual(code, 132) && notEqual(code, 133) && notEqual(code, 134) && notEqual(code, 135) && notEqual(code, 136) && notEqual(code, 137) && notEqual(code, 138) && notEqual(code, 139) && notEqual(code, 140) && notEqual(code, 141) && notEqual(code, 142) && notEqual(code, 143) && notEqual(code, 144) && notEqual(code, 145) && notEqual(code, 146) && notEqual(code, 147) && notEqual(code, 148) && notEqual(code, 149) && notEqual(code, 150) && notEqual(code, 151) && notEqual(code, 152) && notEqual(code, 153) && notEqual(code, 154) && notEqual(code, 155) && notEqual(code, 156)) {
                                if (!notEqual(code, 157)) {
                                    return consts[173];
                                } else if (!notEqual(code, 158)) {
                                    return consts[174];
                                } else if (!notEqual(code, 159)) {
                                    return consts[46];
                                }
                            }
                        }
                    }
                }
            }
        }

        // Shared fallthrough for unlisted codes and for every code in a notEqual chain; for
        // example, 95 passes the tests for 91, 92, 93 and 94 and returns consts[119], while 100
        // ends here.
        return consts[175];
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    // Looks for a free tile above y, then below it, in steps of 24
    public static int findOpenSpot(int x, int y) {
        int result;
        // A free tile is one whose bits under consts[189] are all zero; if the tile consts[7]
        // above y is free, y is returned unchanged.
        if (isZero(tileAt(x, y - consts[7]) & consts[189])) {
            result = y;
        } else {
            int gridY = snapToGrid(y);
            int offset = consts[35];

            do {
                if (isAtLeast(offset, consts[190])) {
                    break;
                }

                int tile = tileAt(x, gridY - offset);
                // The upward search accepts a row only while it stays above zero and gives up once
                // offset reaches consts[190].
                if (isPositive(gridY - offset) && isZero(tile & consts[189])) {
                    // The result sits consts[35] below the free row: if the first free row is
                    // gridY - consts[35] - 24, the method returns gridY - 24.
                    return gridY - offset + consts[35];
                }

                offset += 24;
            } while (true);

            offset = consts[35];

            do {
                if (isAtLeast(offset, consts[140])) {
                    break;
                }

                int tile = tileAt(x, gridY + offset);
                // The downward search returns the free row itself, as long as it lies inside
                // mapHeight, and stops once offset reaches consts[140].
                if (isLess(gridY + offset, mapHeight) && isZero(tile & consts[189])) {
                    return gridY + offset;
                }

                offset += 24;
            } while (true);

            // If neither search finds a free tile, the snapped y is returned.
            result = gridY;
        }

        return result;
    }

    public static boolean updatePending() {
        boolean result;
        // With no entry list, a notice is queued and the method returns at once.
        if (isNull(entries)) {
            Notices.enqueue(msgs[consts[51]], consts[51], Style.notice);
            result = consts[1] != 0;
        } else {
            int index = consts[3];

            while (true) {
                // The loop ends at the end of the list, when the player is blocked, or when a
                // later check returns or breaks.
                if (isAtLeast(index, entries.size())) {
                    result = consts[3] != 0;
                    break;
                }

                if (isNonZero(Rules.isBlocked(Player.getInstance()) ? 1 : 0)) {
                    result = consts[1] != 0;
                    break;
                }

                // The value is masked with consts[176] before any comparison; the kind is used as
                // read.
                int kind = (Integer) entries.elementAt(index - consts[3]);
                int value = (Integer) entries.elementAt(index) & consts[176];
                // This side action runs before the kind is dispatched and does not stop the entry
                // from being handled below.
                if (isEqualInt(kind, consts[50]) && isNonZero(GameWorld.canStand(value) ? 1 : 0) && isZero(Inventory.has(consts[73]) ? 1 : 0) && isZero(Inventory.has(consts[75]) ? 1 : 0) && isPositive(Inventory.count())) {
                    Scene.getInstance().setMode(consts[16]);
                    ActorRegistry.activateEffect(consts[4], consts[1], consts[1]);
                    Session.get().sendAction(consts[16], consts[11], consts[3]);
                    Screen.repaint();
                }

                if (isNegative(kind)) {
                    // A negative kind packs three fields, taken out by shifting consts[35],
                    // consts[51] and consts[7] bits and masking each one.
                    ActorRegistry.activateEffect(kind >> consts[35] & consts[146], kind >> consts[51] & consts[28], kind >> consts[7] & consts[28]);
                } else if ((isAtLeast(kind, consts[152]) && !isGreater(kind, consts[50])) || !isEqualInt(value, consts[50])) {
                    // If both kind and value are standable, option consts[1] is applied with no
                    // search of the grid.
                    if (isNonZero(GameWorld.canStand(kind) ? 1 : 0) && isNonZero(GameWorld.canStand(value) ? 1 : 0)) {
                        applyChoice(consts[1]);
                    } else if (isNonZero(kind) && notEqual(kind, consts[96]) && notEqual(kind, consts[99])) {
                        int choice = consts[175];

                        // The row tileGrid[kind] lists the values kind can take; the first
                        // matching position becomes the choice.
                        for (int option = consts[1]; !isAtLeast(option, tileGrid[kind].length); ++option) {
                            if (isEqualInt(tileGrid[kind][option], value)) {
                                choice = option;
                                break;
                            }
                        }

                        // No match leaves the consts[175] sentinel, so a notice is queued and
                        // processing stops.
                        if (isEqualInt(choice, consts[175])) {
                            Notices.enqueue(msgs[consts[61]], consts[51], Style.notice);
                            return consts[1] != 0;
                        }

                        applyChoice(choice);
                    } else {
                        // Only the first actor in the scene is used, and only when its state is
                        // not consts[28].
                        Actor actor = (Actor) Scene.actors.elementAt(consts[1]);
                        if (isNotNull(actor) && notEqual(actor.state, consts[28])) {
                            scrollTo(actor.posX, actor.posY);
                            Player.getInstance().target = actor;
                            Session.get().sendFocus(actor.data.id);
                            Session.get().sendOpen((byte) consts[1], actor.data.id, consts[1], consts[1]);
                            Session.get().sendUse(actor.data.id, consts[1], consts[1]);
                        }
                    }
                } else {
                    // Without item consts[177], progress depends on the player being active and at
                    // level consts[18] or higher; either failing check queues a throttled notice
                    // and returns.
                    if (isZero(Inventory.has(consts[177]) ? 1 : 0)) {
                        if (isZero(Player.active ? 1 : 0)) {
                            // The 5000 ms throttle only keeps the notice quiet; the method returns
                            // either way.
                            if (isPositive(compare(System.currentTimeMillis() - lastNoticeTime, 5000L))) {
                                Notices.enqueue(msgs[consts[52]], consts[18], Style.notice);
                                lastNoticeTime = Util.nowMillis();
                            }

                            return consts[1] != 0;
                        } else {
                            if (isLess(Player.getInstance().level, consts[18])) {
                                if (isPositive(compare(Util.nowMillis() - lastNoticeTime, 5000L))) {
                                    Notices.enqueue(msgs[consts[53]], consts[18], Style.notice);
                                    lastNoticeTime = Util.nowMillis();
                                }

                                return consts[1] != 0;
                            } else {
                                // The layout is reapplied and the session refreshed after a 2000
                                // ms pause only when currentCode is neither active nor locked.
                                if (isZero(isActive(currentCode) ? 1 : 0) && isZero(isLocked(currentCode) ? 1 : 0)) {
                                    Layout.applyLayout();
                                    Util.sleep(2000L);
                                    Session.get().sendRefresh();
                                }

                                Scene.selection = null;
                                Actor found = ActorRegistry.findById(consts[64]);
                                if (isNull(found)) {
                                    return consts[1] != 0;
                                } else {
                                    scrollTo(found.posX, found.posY);
                                    Session.get().sendOpen((byte) consts[1], consts[64], consts[1], consts[1]);
                                    Screen.reset();
                                    // A consts[175] result means nothing was chosen, so no action
                                    // is sent; both outcomes end the method.
                                    int chosen = Dialogs.choose(consts[177], Scene.selection);
                                    if (isEqualInt(chosen, consts[175])) {
                                        return consts[1] != 0;
                                    } else {
                                        Session.get().sendAction(consts[26], chosen, consts[3]);
                                        Screen.repaint();
                                        return consts[1] != 0;
                                    }
                                }
                            }
                        }
                    } else {
                        Session.get().sendCaption(Player.getInstance().caption, consts[1]);
                        Screen.clear();
                        // With a positive direction, item consts[178] is sent instead, or a
                        // throttled notice is queued if it is missing, and the method returns in
                        // both cases.
                        if (isPositive(Player.getInstance().direction)) {
                            Item item = Inventory.find(consts[178]);
                            if (isNotNull(item)) {
                                Session.get().sendItem(item.index);
                                Util.sleep(1000L);
                            } else if (isPositive(compare(Util.nowMillis() - lastNoticeTime, 5000L))) {
                                Notices.enqueue(msgs[consts[59]], consts[18], Style.notice);
                                lastNoticeTime = Util.nowMillis();
                            }

                            return consts[1] != 0;
                        }

                        Item item = Inventory.find(consts[177]);
                        if (isNull(item)) {
                            return consts[1] != 0;
                        }

                        // Sending item consts[177] also needs Player.allowed; without it a
                        // throttled notice is queued and the method returns.
                        if (isZero(Player.allowed ? 1 : 0)) {
                            if (isPositive(compare(Util.nowMillis() - lastNoticeTime, 5000L))) {
                                Notices.enqueue(msgs[consts[35]], consts[18], Style.notice);
                                lastNoticeTime = Util.nowMillis();
                            }

                            return consts[1] != 0;
                        }

                        Session.get().sendItem(item.index);
                    }
                }

                // Each entry that completes refreshes the screen and dialogs before the next one
                // is read.
                Screen.update();
                Dialogs.show(Layout.countBl);
                // If the entry did not bring currentCode to the entry's value, the remaining
                // entries are left unprocessed.
                if (notEqual(currentCode, value)) {
                    result = consts[1] != 0;
                    break;
                }

                ++index;
            }
        }

        return result;
    }

    // Walks the player to (x, y): horizontally in steps of 50, then vertically in steps of 10
    public static void moveToward(int x, int y) {
        Player player = Player.getInstance();
        // Step counts come from whole divisions, so a distance shorter than one divisor gives zero
        // steps on that axis.
        int stepsX = Util.abs(x - player.posX) / consts[90];
        int stepsY = Util.abs(y - player.posY) / consts[18];
        int curX = player.posX;
        int curY = player.posY;
        // A short vertical distance is replaced by a jump to y - consts[66] followed by a fixed
        // count of consts[6] vertical steps.
        if (isLess(stepsY, consts[6])) {
            curY = y - consts[66];
            Session.get().sendMove(player.posX, curY);
            stepsY = consts[6];
        }

        int stepIndex = consts[1];

        while (true) {
            if (isAtLeast(stepIndex, stepsX)) {
                // After the horizontal steps, x is sent exactly; from 100 toward 260 with stepsX
                // of 3, the moves are 150, 200, 250 and then 260.
                Session.get().sendMove(x, curY);
                stepIndex = consts[1];

                while (true) {
                    if (isAtLeast(stepIndex, stepsY)) {
                        Session.get().sendMove(x, y);
                        player.posX = x;
                        player.posY = y;
                        break;
                    }

                    // player.posY is not updated until the last move, so every vertical step keeps
                    // the direction chosen from the starting position.
                    if (isGreater(y, player.posY)) {
                        curY += 10;
                    } else {
                        curY -= 10;
                    }

                    Session.get().sendMove(x, curY);
                    ++stepIndex;
                }

                return;
            }

            if (isGreater(x, player.posX)) {
                curX += 50;
            } else {
                curX -= 50;
            }

            // Each intermediate point is sent as it is reached; the player fields change only
            // after the final move to (x, y).
            Session.get().sendMove(curX, curY);
            ++stepIndex;
        }
    }

    public static void releaseImage() {
        // Clearing the only reference lets the image be collected; System.gc is just a request to
        // the runtime.
        cachedImage = null;
        System.gc();
    }
}
