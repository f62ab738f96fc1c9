/*
 * Game-side helpers that share static state: the tile grid and flags, cursor and map sizes, ammo,
 * and the time of the last warning. updateGame walks the animator queue and, for each entry,
 * starts a level, moves the cursor, engages the first character, or uses a skill or item. It sends
 * each request through CommandSender and blocks on Sync until the reply arrives. Warnings go to
 * MessageLog and are throttled through lastMessageTime to one per 5000 ms. findFreeSpot scans a
 * tile column for a free cell, and moveTowards breaks a move into a series of small moveTo
 * requests.
 */
package game;

import javax.microedition.lcdui.Image;

public final class GameLogic {
    public static int cellX;
    public static int cols;
    public static short ammo;
    public static int mapWidth;
    public static int mapHeight;
    public static int cursorX;
    public static int cellY;
    public static int cursorY;

    public static int findFreeSpot(int x, int y) {
        // If the tile constants[7] above y has none of the bits in the constants[189] mask, y is
        // already free and is returned unchanged.
        if (isZero(tileAt(x, y - constants[7]) & constants[189])) {
            return y;
        }
        // Both searches below start from the grid-aligned row and step by 24 units at a time.
        int row = alignToGrid(y);
        // Search upwards first, then downwards, for a cell without the blocking bits.
        for (int offset = constants[35]; !reachedLimit(offset, constants[190]); offset += 24) {
            int tile = tileAt(x, row - offset);
            if (isPositive(row - offset) && isZero(tile & constants[189])) {
                return row - offset + constants[35];
            }
        }
        for (int offset = constants[35]; !reachedLimit(offset, constants[140]); offset += 24) {
            int tile = tileAt(x, row + offset);
            // Downward candidates must stay below cellX, which acts as the lower bound of the
            // column here.
            if (isLessThan(row + offset, cellX) && isZero(tile & constants[189])) {
                return row + offset;
            }
        }
        // When neither pass finds a free cell, the aligned row is the fallback.
        return row;
    }

    // Maps a key code to its command id; codes without a mapping yield the default.
    public static int classifyCode(int code) {
        // A code whose key is not held also falls through to constants[175], even if the switch
        // would map it.
        if (isNonZero(isKeyHeld(code) ? 1 : 0)) {
            switch (code) {
                case 91:
                    return constants[116];
                case 92:
                    return constants[117];
                case 94:
                    return constants[118];
                case 95:
                    return constants[119];
                case 96:
                    return constants[120];
                case 105:
                    return constants[129];
                case 106:
                    return constants[128];
                case 107:
                    return constants[130];
                case 108:
                    return constants[131];
                case 114:
                    return constants[135];
                case 115:
                    return constants[136];
                case 125:
                    return constants[145];
                case 126:
                    return constants[146];
                case 127:
                    return constants[12];
                case 157:
                    return constants[173];
                case 158:
                    return constants[174];
                case 159:
                    return constants[46];
                default:
                    break;
            }
        }
        return constants[175];
    }

    public static final void clearTileFlag(int x, int y, int unused) {
        // The flag index is row-major, tile row times cols plus tile column; with tileScale 8 and
        // cols 10, point (20, 17) gives 2*10+2 = 22. The third parameter is ignored, and x and y
        // must lie inside the map so the index stays within tileFlags.
        int index = y / tileScale * cols + x / tileScale;
        // ANDing with constants[199] keeps only the bits in that mask and clears every other bit
        // of the tile's flags.
        tileFlags[index] &= constants[199];
    }

    public static int lastKey;
    public static int[] tileFlags;
    /**
     * Queue of Integer entries that updateGame reads as command and target values.
     */
    private static CommandQueue animator;

    public static boolean updateGame() {
        // With no queue there is nothing to run, so a warning is logged and the method returns
        // early.
        if (isNull(animator)) {
            MessageLog.pushEntry(strings[constants[51]], constants[51], Palette.warning);
            return constants[1] != 0;
        }
        // Each pass reads the entry constants[3] places back as the command and the entry at index
        // as the target.
        for (int index = constants[3]; !reachedLimit(index, animator.size()); index++) {
            // Processing stops as soon as ActionGuard reports the player blocked.
            if (isNonZero(ActionGuard.isBlocked(Player.getInstance()) ? 1 : 0)) {
                return constants[1] != 0;
            }
            int command = ((Integer) animator.elementAt(index - constants[3])).intValue();
            int target = ((Integer) animator.elementAt(index)).intValue() & constants[176];
            // Special case: the command equals constants[50], the target is on screen, no item of
            // group constants[73] or constants[75] is held, and the inventory is not empty. The
            // world mode is then switched, a level started and a reply awaited before the normal
            // dispatch below.
            if (isEqual(command, constants[50]) && isNonZero(isOnScreen(target) ? 1 : 0)
                    && isZero(Inventory.hasMatchingGroup(constants[73]) ? 1 : 0)
                    && isZero(Inventory.hasMatchingGroup(constants[75]) ? 1 : 0) && isPositive(Inventory.countAll())) {
                World.getInstance().setMode(constants[16]);
                LevelManager.startLevel(constants[4], constants[1], constants[1]);
                CommandSender.getInstance().performAction(constants[16], constants[11], constants[3]);
                Sync.awaitReply();
            }
            // A negative command packs its three destination values into its bits.
            if (isNegative(command)) {
                // The three fields come from different shifts, and the first uses the wider
                // constants[146] mask.
                LevelManager.startLevel(command >> constants[35] & constants[146], command >> constants[51] & constants[28],
                        command >> constants[7] & constants[28]);
            } else if (reachedLimit(command, constants[152]) && !isGreater(command, constants[50])
                    || !isEqual(target, constants[50])) {
                // When command and target are both on screen, the cursor goes to slot
                // constants[1].
                if (isNonZero(isOnScreen(command) ? 1 : 0) && isNonZero(isOnScreen(target) ? 1 : 0)) {
                    moveCursorTo(constants[1]);
                } else if (isNonZero(command) && differs(command, constants[96]) && differs(command, constants[99])) {
                    int found = constants[175];
                    for (int slot = constants[1]; !reachedLimit(slot, tileGrid[command].length); slot++) {
                        if (isEqual(tileGrid[command][slot], target)) {
                            found = slot;
                            break;
                        }
                    }
                    // If the target is not in that row, a warning is logged and the run stops.
                    if (isEqual(found, constants[175])) {
                        MessageLog.pushEntry(strings[constants[61]], constants[51], Palette.warning);
                        return constants[1] != 0;
                    }
                    moveCursorTo(found);
                } else {
                    // Remaining commands engage the first character in World.characters. It is
                    // skipped if its status equals constants[28]; otherwise the view scrolls to
                    // it, it becomes the player's owner and it is selected, interacted with and
                    // attacked.
                    Actor actor = (Actor) World.characters.elementAt(constants[1]);
                    if (isSet(actor) && differs(actor.status, constants[28])) {
                        scrollTo(actor.posX, actor.posY);
                        Player.getInstance().owner = actor;
                        CommandSender.getInstance().selectTarget(actor.tile.id);
                        CommandSender.getInstance().requestInteract((byte) constants[1], actor.tile.id, constants[1], constants[1]);
                        CommandSender.getInstance().requestAttack(actor.tile.id, constants[1], constants[1]);
                    }
                }
            } else {
                // Without an item of group constants[177], a gated sequence runs: a pause check, a
                // level check, an ammo settings step, then a choice made at the level actor.
                if (isZero(Inventory.hasMatchingGroup(constants[177]) ? 1 : 0)) {
                    if (isZero(Player.paused ? 1 : 0)) {
                        if (isPositive(compare(System.currentTimeMillis() - lastMessageTime, 5000L))) {
                            MessageLog.pushEntry(strings[constants[52]], constants[18], Palette.warning);
                            lastMessageTime = Utils.currentTime();
                        }
                        return constants[1] != 0;
                    }
                    if (isLessThan(Player.getInstance().level, constants[18])) {
                        if (isPositive(compare(Utils.currentTime() - lastMessageTime, 5000L))) {
                            MessageLog.pushEntry(strings[constants[53]], constants[18], Palette.warning);
                            lastMessageTime = Utils.currentTime();
                        }
                        return constants[1] != 0;
                    }
                    // The settings menu is shown only when ammo is neither blocked nor carrying
                    // all flags. The 2000 ms sleep precedes the confirmation.
                    if (isZero(isBlocked(ammo) ? 1 : 0) && isZero(hasAllFlags(ammo) ? 1 : 0)) {
                        Menu.showSettings();
                        Utils.sleep(2000L);
                        CommandSender.getInstance().confirm();
                    }
                    // The selection is cleared here and read again by Dialogs.choose once
                    // Sync.awaitTarget returns.
                    World.selection = null;
                    Actor actor = LevelManager.findLevel(constants[64]);
                    if (isNull(actor)) {
                        return constants[1] != 0;
                    }
                    scrollTo(actor.posX, actor.posY);
                    CommandSender.getInstance().requestInteract((byte) constants[1], constants[64], constants[1], constants[1]);
                    Sync.awaitTarget();
                    int choice = Dialogs.choose(constants[177], World.selection);
                    // A choice of constants[175] means nothing was picked, so no action is sent.
                    if (isEqual(choice, constants[175])) {
                        return constants[1] != 0;
                    }
                    CommandSender.getInstance().performAction(constants[26], choice, constants[3]);
                    Sync.awaitReply();
                    return constants[1] != 0;
                }
                // With the group present, the player's skill is performed and awaited first. A
                // positive facing then uses the first item of group constants[178], or gives a
                // throttled warning.
                CommandSender.getInstance().performSkill(Player.getInstance().sprName, constants[1]);
                Sync.awaitSkill();
                if (isPositive(Player.getInstance().facing)) {
                    Item item = Inventory.findFirstByGroup(constants[178]);
                    if (isSet(item)) {
                        CommandSender.getInstance().useItem(item.count);
                        Utils.sleep(1000L);
                        return constants[1] != 0;
                    }
                    if (isPositive(compare(Utils.currentTime() - lastMessageTime, 5000L))) {
                        MessageLog.pushEntry(strings[constants[59]], constants[18], Palette.warning);
                        lastMessageTime = Utils.currentTime();
                        return constants[1] != 0;
                    }
                    return constants[1] != 0;
                }
                Item item = Inventory.findFirstByGroup(constants[177]);
                if (isNull(item)) {
                    return constants[1] != 0;
                }
                // The item is used only in debug mode; otherwise a throttled warning is shown.
                if (isZero(Player.debugMode ? 1 : 0)) {
                    if (isPositive(compare(Utils.currentTime() - lastMessageTime, 5000L))) {
                        MessageLog.pushEntry(strings[constants[35]], constants[18], Palette.warning);
                        lastMessageTime = Utils.currentTime();
                    }
                    return constants[1] != 0;
                }
                CommandSender.getInstance().useItem(item.count);
            }
            // After each handled entry, the sync state is reset and the dialogs are restored to
            // Menu.backupCount. The loop goes on only while ammo equals the target.
            Sync.reset();
            Dialogs.restore(Menu.backupCount);
            if (differs(ammo, target)) {
                return constants[1] != 0;
            }
        }
        // Reached only when every entry was processed without an early return.
        return constants[3] != 0;
    }

    public static short[][] tileGrid;
    public static byte tileScale;
    public static int score;

    public static void moveTowards(int x, int y) {
        Player player = Player.getInstance();
        // Horizontal step count uses divisor constants[90], and vertical uses constants[18].
        int stepsX = Utils.negate(x - player.posX) / constants[90];
        int stepsY = Utils.negate(y - player.posY) / constants[18];
        int currentX = player.posX;
        int currentY = player.posY;
        // With fewer than constants[6] vertical steps, the player first jumps to y -
        // constants[66], and the count is raised to constants[6].
        if (isLessThan(stepsY, constants[6])) {
            currentY = y - constants[66];
            CommandSender.getInstance().moveTo(player.posX, currentY);
            stepsY = constants[6];
        }
        // Horizontal moves go in 50-unit steps, then one move snaps exactly to x. For example,
        // from x 100 toward 230 with two steps, the moves go to 150, 200, then 230. Vertical moves
        // follow in 10-unit steps.
        for (int step = constants[1]; !reachedLimit(step, stepsX); step++) {
            if (isGreater(x, player.posX)) currentX += 50;
            else currentX -= 50;
            CommandSender.getInstance().moveTo(currentX, currentY);
        }
        CommandSender.getInstance().moveTo(x, currentY);
        for (int step = constants[1]; !reachedLimit(step, stepsY); step++) {
            if (isGreater(y, player.posY)) currentY += 10;
            else currentY -= 10;
            CommandSender.getInstance().moveTo(x, currentY);
        }
        CommandSender.getInstance().moveTo(x, y);
        // The local position is updated once all moves are sent, without waiting for any reply.
        player.posX = x;
        player.posY = y;
    }

    private static Image background;
    private static int[] constants;
    public static int counter;
    public static String title;

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isGreater(int value, int other) {
        return value > other;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    public static byte mode;

    /**
     * Dropping the only field reference to the background and requesting a collection lets the
     * image's memory be reclaimed.
     */
    public static void releaseImages() {
        background = null;
        System.gc();
    }

    /**
     * A single timestamp shared by every throttled warning, so any one warning suppresses all
     * others for the next 5000 ms.
     */
    private static long lastMessageTime;
    public static char[] charBuffer;
    public static String[] labels;
    private static String[] strings;
    static Thread retryThread;
}
