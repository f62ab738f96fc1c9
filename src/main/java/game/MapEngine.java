/*
 * Holds the current map and play state in static fields and runs the scripted steps of the current
 * screen against them. The shared `constants` and `messages` tables supply every index, mask and
 * message the methods use. `tileFlags` is one flag word per tile, and `clearCell` and
 * `findClearPosition` work on it. `runTick` walks the screen's script, moving the camera, the
 * player and the display through other game classes. `moveTowards` animates the player to a target
 * and then commits the new position. `lastMessageTime` rate-limits the warnings `runTick` writes
 * to the message log.
 */
package game;

import javax.microedition.lcdui.Image;

public final class MapEngine
{
    private static boolean isNegative(int n) { return n < 0; }
    private static boolean isGreaterThan(int a, int b) { return a > b; }
    private static boolean isNonNegative(int n) { return n >= 0; }
    /**
     * Lookup table of numeric values, indexed throughout in place of literals; masks, shift
     * counts, loop bounds and the not-found marker all come from here.
     */
    private static int[] constants;
    private static String[] messages;
    public static char[] tileData;
    public static byte tileSize;
    public static short[][] tileGrid;
    /**
     * One flag word per tile, row-major: the cell at tile column x, row y sits at y * mapWidth +
     * x.
     */
    public static int[] tileFlags;
    private static Image bgImage;
    public static int animPhase;
    public static int viewX;
    public static int cameraX;
    public static int cameraY;
    public static short coins;
    public static int lives;
    public static int lives2;
    public static int counter;
    public static String title;
    public static Screen activeScreen;
    public static int mapWidth;
    public static int mapHeight;
    public static byte mode;
    public static int height;
    private static ScriptList currentScreen;
    static Thread animThread2;
    public static String[] mapFiles;
    /**
     * Time of the last throttled warning; `runTick` posts a repeat only after more than 5000 ms
     * have passed since this.
     */
    private static long lastMessageTime;

    /**
     * Converts the pixel position to a tile by integer division by `tileSize`, then masks that
     * tile's flag word in place. For example, with a tile size of 24, the point (50, 30) lands on
     * tile column 2, row 1.
     */
    public static final void clearCell(int posX, int posY, int index)
    {
        int tileX = posX / tileSize;
        int tileY = posY / tileSize;
        int tileFlagsIndex = tileY * mapWidth + tileX;
        int tmpFlags = tileFlags[tileFlagsIndex];
        // The AND with `constants[199]` keeps only the bits set in that mask and clears all other
        // bits of this one cell.
        tileFlags[tileFlagsIndex] = tmpFlags & constants[199];
    }

    /**
     * Returns a vertical position whose tile has the `constants[189]` bit clear. The original
     * position is tried first, then grid-aligned positions upward, then downward.
     */
    public static int findClearPosition(int stepX, int startPos)
    {
        // The probe sits `constants[7]` above `startPos`; if that tile is already clear, no
        // snapping happens at all.
        int tileFlags = tileAt(stepX, startPos - constants[7]);
        if(isZero(tileFlags & constants[189]))
            return startPos;
        int startPosGrid = snapToGrid(startPos);
        // Searches upward first, in 24-unit steps, so a clear spot above always wins over one
        // below. Candidates at or below zero are skipped, and a hit is shifted back down by
        // `constants[35]`.
        for(int i = constants[35]; !isAtOrAbove(i, constants[190]); i += 24)
        {
            tileFlags = tileAt(stepX, startPosGrid - i);
            if(isPositive(startPosGrid - i) && isZero(tileFlags & constants[189]))
                return startPosGrid - i + constants[35];
        }

        // The downward pass only accepts positions still under `height`.
        for(int i = constants[35]; !isAtOrAbove(i, constants[140]); i += 24)
        {
            tileFlags = tileAt(stepX, startPosGrid + i);
            if(isLess(startPosGrid + i, height) && isZero(tileFlags & constants[189]))
                return startPosGrid + i;
        }

        // If neither pass finds a clear tile, the snapped position is returned even though its
        // tile is flagged.
        return startPosGrid;
    }

    /**
     * Walks the current screen's script list and acts on each entry, returning as soon as a
     * blocking condition, a failed lookup or a throttled warning occurs. Completing the whole list
     * yields the flag built from `constants[3]`; every early exit yields the one built from
     * `constants[1]`.
     */
    public static boolean runTick()
    {
        if(isNull(currentScreen))
        {
            MessageLog.addMessage(messages[constants[51]], constants[51], Theme.standard);
            return constants[1] != 0;
        }
        // Each step reads the element at i and the one `constants[3]` positions earlier as a pair.
        // The loop starts at `constants[3]` so the earlier index is never negative.
        for(int i = constants[3]; !isAtOrAbove(i, currentScreen.size()); i++)
        {
            // Checked before every entry, so a blocked player stops the script mid-list.
            if(isNonZero(Rules.isBlocked(Player.getInstance()) ? 1 : 0))
                return constants[1] != 0;
            int executeScreenIndex = ((Integer) currentScreen.elementAt(i - constants[3])).intValue();
            Integer executeTriggerObj = (Integer) currentScreen.elementAt(i);
            // Only the bits in `constants[176]` of the trigger are compared later, including the
            // final check against `coins`.
            int executeTrigger = executeTriggerObj.intValue() & constants[176];
            // Special case: the screen code `constants[50]` with a visible trigger, neither unit
            // code present and at least one unit. It shows an event and waits for input before the
            // normal dispatch below.
            if(isEqual(executeScreenIndex, constants[50]) && isNonZero(isVisible(executeTrigger) ? 1 : 0) && isZero(Units.hasUnitWithCode(constants[73]) ? 1 : 0) && isZero(Units.hasUnitWithCode(constants[75]) ? 1 : 0) && isPositive(Units.countUnits()))
            {
                World.current().select(constants[16]);
                Actions.focusAndAct(constants[4], constants[1], constants[1]);
                Display.getInstance().showEvent(constants[16], constants[11], constants[3]);
                Sequencer.awaitInput();
            }
            // A negative code packs three fields. The object index, action code and state code are
            // pulled out with the shifts `constants[35]`, `constants[51]`, `constants[7]` and
            // their masks.
            if(isNegative(executeScreenIndex))
            {
                int objectIndex = executeScreenIndex >> constants[35] & constants[146];
                int actionCode = executeScreenIndex >> constants[51] & constants[28];
                int stateCode = executeScreenIndex >> constants[7] & constants[28];
                Actions.focusAndAct(objectIndex, actionCode, stateCode);
            } else
            if(isAtOrAbove(executeScreenIndex, constants[152]) && !isGreaterThan(executeScreenIndex, constants[50]) || !isEqual(executeTrigger, constants[50]))
            {
                if(isNonZero(isVisible(executeScreenIndex) ? 1 : 0) && isNonZero(isVisible(executeTrigger) ? 1 : 0))
                    focusEntry(constants[1]);
                else
                if(isNonZero(executeScreenIndex) && differs(executeScreenIndex, constants[96]) && differs(executeScreenIndex, constants[99]))
                {
                    // Linear search of the screen's `tileGrid` row for the first column equal to
                    // the trigger. `constants[175]` stays as the not-found marker, which logs a
                    // message and ends the tick.
                    int entryIndex = constants[175];
                    for(int i1 = constants[1]; !isAtOrAbove(i1, tileGrid[executeScreenIndex].length); i1++)
                    {
                        if(!isEqual(tileGrid[executeScreenIndex][i1], executeTrigger))
                            continue;
                        entryIndex = i1;
                        break;
                    }

                    if(isEqual(entryIndex, constants[175]))
                    {
                        MessageLog.addMessage(messages[constants[61]], constants[51], Theme.standard);
                        return constants[1] != 0;
                    }
                    focusEntry(entryIndex);
                } else
                {
                    // Fallback: uses the first world entry, moving the camera and the player's
                    // hitbox to it unless its state equals `constants[28]`.
                    Entity hitbox = (Entity) World.entries.elementAt(constants[1]);
                    if(isNotNull(hitbox) && differs(hitbox.state, constants[28]))
                    {
                        scrollTo(hitbox.posX, hitbox.posY);
                        Player hero = Player.getInstance();
                        hero.hitbox = hitbox;
                        Display.getInstance().selectFrame(hitbox.frame.id);
                        Display.getInstance().animate((byte)constants[1], hitbox.frame.id, constants[1], constants[1]);
                        Display.getInstance().place(hitbox.frame.id, constants[1], constants[1]);
                    }
                }
            } else
            {
                // Without the `constants[177]` unit, a paused player or low energy only produces a
                // throttled warning. Otherwise the player is offered a menu at the `constants[64]`
                // entry.
                if(isZero(Units.hasUnitWithCode(constants[177]) ? 1 : 0))
                {
                    if(isZero(Player.paused ? 1 : 0))
                    {
                        if(isPositive(compareLongs(System.currentTimeMillis() - lastMessageTime, 5000L)))
                        {
                            MessageLog.addMessage(messages[constants[52]], constants[18], Theme.standard);
                            lastMessageTime = Util.now();
                        }
                        return constants[1] != 0;
                    }
                    if(isLess(Player.getInstance().energy, constants[18]))
                    {
                        if(isPositive(compareLongs(Util.now() - lastMessageTime, 5000L)))
                        {
                            MessageLog.addMessage(messages[constants[53]], constants[18], Theme.standard);
                            lastMessageTime = Util.now();
                        }
                        return constants[1] != 0;
                    }
                    if(isZero(isPassable(coins) ? 1 : 0) && isZero(isValidLevel(coins) ? 1 : 0))
                    {
                        Hud.openDisplayInfo();
                        Util.sleep(2000L);
                        Display.getInstance().refresh();
                    }
                    World.choice = null;
                    // A missing entry or a menu result of `constants[175]` ends the tick without
                    // showing an event.
                    Entity hitbox = Actions.findByKey(constants[64]);
                    if(isNull(hitbox))
                        return constants[1] != 0;
                    scrollTo(hitbox.posX, hitbox.posY);
                    Display.getInstance().animate((byte)constants[1], constants[64], constants[1], constants[1]);
                    Sequencer.awaitAnimation();
                    int textIndex = Menu.choose(constants[177], World.choice);
                    if(isEqual(textIndex, constants[175]))
                        return constants[1] != 0;
                    Display.getInstance().showEvent(constants[26], textIndex, constants[3]);
                    Sequencer.awaitInput();
                    return constants[1] != 0;
                }
                // With the unit present, the player's name is shown first, then the direction
                // decides between the `constants[178]` unit's phase and the `constants[177]`
                // unit's phase.
                Display.getInstance().showText(Player.getInstance().displayName, constants[1]);
                Sequencer.awaitText();
                if(isPositive(Player.getInstance().direction))
                {
                    Unit unit = Units.findFirstUnit(constants[178]);
                    if(isNotNull(unit))
                    {
                        Display.getInstance().playPhase(unit.phase);
                        Util.sleep(1000L);
                        return constants[1] != 0;
                    }
                    if(isPositive(compareLongs(Util.now() - lastMessageTime, 5000L)))
                    {
                        MessageLog.addMessage(messages[constants[59]], constants[18], Theme.standard);
                        lastMessageTime = Util.now();
                        return constants[1] != 0;
                    }
                    return constants[1] != 0;
                }
                Unit unit = Units.findFirstUnit(constants[177]);
                if(isNull(unit))
                    return constants[1] != 0;
                // Outside debug mode, this path only warns and never plays the phase.
                if(isZero(Player.debugMode ? 1 : 0))
                {
                    if(isPositive(compareLongs(Util.now() - lastMessageTime, 5000L)))
                    {
                        MessageLog.addMessage(messages[constants[35]], constants[18], Theme.standard);
                        lastMessageTime = Util.now();
                    }
                    return constants[1] != 0;
                }
                Display.getInstance().playPhase(unit.phase);
            }
            // Runs after every branch that did not return. It closes the step and restores the
            // menu column from `Hud`.
            Sequencer.endStep();
            Menu.restore(Hud.colIndex);
            // The script stops as soon as the coin count no longer matches this entry's masked
            // trigger.
            if(differs(coins, executeTrigger))
                return constants[1] != 0;
        }

        return constants[3] != 0;
    }

    /**
     * Maps the specific codes listed below to entries of `constants` when `isUnmappedKey` accepts
     * the code. `constants[175]`, the same not-found marker `runTick` uses, is returned for
     * everything else.
     */
    public static int getStateCode(int screen)
    {
        // codes without an entry here fall through to the default result
        if(isNonZero(isUnmappedKey(screen) ? 1 : 0))
        {
            if(!differs(screen, 0x65 ^ 0x3e))
                return constants[116];
            if(!differs(screen, 0xea ^ 0xb6))
                return constants[117];
            if(!differs(screen, 0xd9 ^ 0x87))
                return constants[118];
            if(!differs(screen, 0xde ^ 0x81))
                return constants[119];
            if(!differs(screen, 0x3b ^ 0x5b))
                return constants[120];
            if(!differs(screen, 0x7f ^ 0x16))
                return constants[129];
            if(!differs(screen, 0x32 ^ 0x58))
                return constants[128];
            if(!differs(screen, 0x42 ^ 0x29))
                return constants[130];
            if(!differs(screen, 0xe7 ^ 0x8b))
                return constants[131];
            if(!differs(screen, 0x3c ^ 0x4e))
                return constants[135];
            if(!differs(screen, 0x39 ^ 0x4a))
                return constants[136];
            if(!differs(screen, 0x51 ^ 0x2c))
                return constants[145];
            if(!differs(screen, 0x7c ^ 2))
                return constants[146];
            if(!differs(screen, 116 + 76 - 118 + 53))
                return constants[12];
            if(!differs(screen, 32 + 129 - 14 + 10))
                return constants[173];
            if(!differs(screen, 19 + 123 - 135 + 151))
                return constants[174];
            if(!differs(screen, 19 + 67 - -57 + 16))
                return constants[46];
        }
        return constants[175];
    }

    /**
     * Drops the background image reference and asks the VM to collect, so the memory can be reused
     * before the next image is loaded.
     */
    public static void releaseImage()
    {
        bgImage = null;
        System.gc();
    }

    /**
     * Animates the player to (posX, posY): first horizontally in 50-unit frames, then vertically
     * in 10-unit frames. The final position is stored on the player only at the end.
     */
    public static void moveTowards(int posX, int posY)
    {
        Player actor = Player.getInstance();
        // The horizontal step count is the distance divided by `constants[90]`, truncated. Any
        // remainder is covered by the jump to posX after the loop.
        int steps = Util.abs(posX - actor.posX) / constants[90];
        int maxBoostNum = Util.abs(posY - actor.posY) / constants[18];
        int posXTmp = actor.posX;
        int posYTmp = actor.posY;
        // For a short vertical distance, the player first jumps to `constants[66]` above the
        // target. The climb then always runs `constants[6]` frames.
        if(isLess(maxBoostNum, constants[6]))
        {
            Display.getInstance().moveTo(actor.posX, posYTmp = posY - constants[66]);
            maxBoostNum = constants[6];
        }
        // Direction is judged against `actor.posX`, which stays unchanged until the end, so every
        // frame moves the same way. For example, four steps from x=100 toward 300 draw 150, 200,
        // 250, 300.
        for(int i = constants[1]; !isAtOrAbove(i, steps); i++)
        {
            if(isGreaterThan(posX, actor.posX))
                posXTmp += 50;
            else
                posXTmp -= 50;
            Display.getInstance().moveTo(posXTmp, posYTmp);
        }

        Display.getInstance().moveTo(posX, posYTmp);
        for(int i = constants[1]; !isAtOrAbove(i, maxBoostNum); i++)
        {
            if(isGreaterThan(posY, actor.posY))
                posYTmp += 10;
            else
                posYTmp -= 10;
            Display.getInstance().moveTo(posX, posYTmp);
        }

        // The final draw snaps to the exact target, since the 10-unit frames can overshoot or fall
        // short.
        Display.getInstance().moveTo(posX, posY);
        actor.posX = posX;
        actor.posY = posY;
    }

}
