/*
 * Holds one game actor's position, speed, animation and inventory state, and advances it each
 * frame. Physics steps move the actor by its speeds, add gravity up to a cap, and resolve walls
 * and floors by testing flag bits of TileMap tiles, while a knockback step runs its own gravity
 * and picks action ids. Drawing picks a frame from frameTable or a cached Animation whose frame
 * counter advances on selected EffectManager ticks. Network messages move items between bagItems
 * and storeItems, keep GameScreen potion totals in step, then clear the screen's selection and
 * refresh it. Most numeric constants are read from the shared static constants81 table.
 */
package game;

public class Actor extends Entity {
    /**
     * Animation cache used by lookupLevel, keyed by the decimal string of the animation id and
     * shared by all actors.
     */
    private static ObjectCache cache;
    public static boolean soundEnabled;
    public static boolean vibrationEnabled;
    private static Actor _inst;
    public static boolean autoFight;
    public OwnerInfo owner;
    public long createdAt;
    public static boolean showNames;
    public long deathTime;
    public int id;
    public int posY;
    public int monsterId;
    public int mark;
    public short hp;
    public short hpMax;
    public short retime;
    public short cretime;
    public boolean onLadder;
    public Target target;
    public int attackState;
    public String label;
    public int dim;
    public static int totalCount;
    public long nextMoveTime;
    public byte stageNo;
    public byte roundNo;
    public short directionBits;
    public Actor partner;
    public int actionId;
    public Item actors[];
    private int jumpMode;
    public boolean paused;
    private int frameColumn;
    private int floorLimit;
    private int knockSpeedY;
    private int flashTimer;
    public boolean dead;
    public Item storeItems[];
    public int halfWidth;
    public Item enemies[];
    public boolean visible2;
    private int baseOffset;
    public short animId;
    /**
     * Text printed when an inventory message fails, indexed through constants81.
     */
    private static String[] labels;
    public int speedY;
    public int actionTimer;
    public MovePath movePath;
    public int height;
    /**
     * Shared lookup table supplying almost every number in this class; its contents are set
     * outside the code shown here.
     */
    private static int[] constants81;
    public short damage2;
    private int frameRow;
    public short hv8bit;
    private int animFrame;
    public Waypoints waypoints;
    public boolean dying;
    public int speedX;
    public short kind;
    public int facing;
    public int posX;
    public boolean onGround;
    public Item bagItems[];
    /**
     * Drawing frames indexed as frameTable[frameRow][frameColumn] by drawFrameImage.
     */
    private int[][] frameTable;
    /**
     * When set, updatePhysics trims horizontal speed so posX does not pass destination.x, and its
     * y can end a jump.
     */
    public Waypoint destination;

    /**
     * Returns the movePath value when a movePath is set, otherwise a default from the table.
     */
    private int weaponPower() {
        int i;
        if (isSet(movePath))
            i = movePath.getValue();
        else
            i = constants81[0];
        return i;
    }

    /**
     * Clears both sides of the link, target.holder and this.target, so neither keeps the other; it
     * does nothing unless the paused test passes.
     */
    public final void releaseTarget() {
        if (isSolid(paused ? 1 : 0)) {
            if (isSet((Object) target)) {
                target.holder = null;
                target = null;
            }
        }
    }

    /**
     * Facing picks which of two table values is passed to DrawUtil.drawFrame; the image comes from
     * frameTable at the current row and column.
     */
    private void drawFrameImage(Painter painter) {
        int i = constants81[10];
        if (isEqual22(facing, constants81[5]))
            i = constants81[0];
        DrawUtil.drawFrame(painter, frameTable[frameRow][frameColumn], posX, posY, i, constants81[18]);
    }

    /**
     * Does nothing when lookupLevel returns null, which happens for its sentinel id.
     */
    public final void drawAnimation(Painter painter, int i, int i1, int i2) {
        Animation animation;
        if (isSet(animation = lookupLevel(animId, constants81[0] != 0))) {
            // The frame counter advances only on ticks selected by EffectManager.tick modulo a
            // table value, so the animation runs slower than the tick rate.
            if (isSolidTile(EffectManager.tick % constants81[30])) {
                int frameCount;
                // guard against an empty animation before the modulo
                if (isSolidTile(frameCount = animation.frames.size() / constants81[6]))
                    frameCount = constants81[5];
                // The modulo wraps the counter back to zero after the last frame, and the byte
                // cast keeps it in byte range.
                animFrame = (byte) ((animFrame + constants81[5]) % frameCount);
            }
            // The back layer is drawn first so the front layer paints over it; both use the same
            // position, with y adjusted by offsetY.
            animation.drawBack(painter, i, i1, offsetY(i2), constants81[0]);
            animation.drawFront(painter, i, i1, offsetY(i2), constants81[0]);
        }
    }

    /**
     * Each call moves x by speedX times facing, so the sign of facing sets the direction, and
     * moves y by knockSpeedY, which then grows by a fixed step like gravity.
     */
    private void updateKnockback() {
        posX += speedX * facing;
        posY += knockSpeedY;
        knockSpeedY += constants81[5];
        if (isSolidTile(attackState))
            actionId = constants81[13];
        else
            actionId = constants81[50];
        // While dying, the current knockSpeedY value overrides the action chosen from attackState
        // just above.
        if (isSolid(dying ? 1 : 0)) {
            if (isEqual22(knockSpeedY, constants81[95]))
                actionId = constants81[34];
            else if (isEqual22(knockSpeedY, constants81[55]))
                actionId = constants81[24];
            else if (isEqual22(knockSpeedY, constants81[54]))
                actionId = constants81[37];
            else if (isSolidTile(knockSpeedY))
                actionId = constants81[21];
        }
        // When the test on knockSpeedY passes, knockback ends: the timer, the first waypoint's
        // state, attackState and speedY are reset, so the first waypoint must exist at this point.
        if (isSolidTile(knockSpeedY)) {
            actionTimer = constants81[30];
            ((Waypoint) waypoints.firstElement()).state = constants81[7];
            attackState = constants81[0];
            speedY = constants81[5];
        }
    }

    public final void setBits(short directionBits, short hv8bit) {
        this.directionBits = directionBits;
        this.hv8bit = hv8bit;
    }

    /**
     * Linear scan of TileMap.areas with inclusive bounds on all four edges; it returns true at the
     * first area containing the point and false when none does, including when the list is empty.
     */
    private boolean isInMapArea() {
        int size = TileMap.areas.size();
        int i = constants81[0];
        for (; !isAtLeast(i, size); i = (byte) (i + constants81[5])) {
            MapArea area = (MapArea) TileMap.areas.elementAt(i);
            if (isAtLeast(posX, area.left) && isAtMost(posX, area.right) && isAtLeast(posY, area.top) && isAtMost(posY, area.bottom))
                return constants81[5] != 0;
        }
        return constants81[0] != 0;
    }

    /**
     * Every option is first set inactive, then reactivated by category: one category is counted
     * against limit, and each other listed category needs item.grade to reach its own threshold. A
     * null item or option list leaves everything unchanged.
     */
    private static void markOptions(Item item, int limit) {
        int marked = constants81[0];
        if (isSet(item) && isSet(item.options)) {
            for (int i = constants81[0]; !isAtLeast(i, item.options.size()); i++) {
                ItemOption option;
                (option = (ItemOption) item.options.elementAt(i)).active = (byte) constants81[0];
                if (isEqual22(option.template.category, constants81[10])) {
                    // isBeyondRange is marked < limit, so with limit 2 and three options of this
                    // category the first two become active and the third stays inactive; with
                    // limit 0 none do.
                    if (isBeyondRange(marked, limit)) {
                        option.active = (byte) constants81[5];
                        marked++;
                    }
                } else if (isEqual22(option.template.category, constants81[8]) && isAtLeast(item.grade, constants81[7])) {
                    option.active = (byte) constants81[5];
                } else if (isEqual22(option.template.category, constants81[7]) && isAtLeast(item.grade, constants81[34])) {
                    option.active = (byte) constants81[5];
                } else if (isEqual22(option.template.category, constants81[4]) && isAtLeast(item.grade, constants81[38])) {
                    option.active = (byte) constants81[5];
                } else if (isEqual22(option.template.category, constants81[30]) && isAtLeast(item.grade, constants81[45])) {
                    option.active = (byte) constants81[5];
                } else if (isEqual22(option.template.category, constants81[13]) && isAtLeast(item.grade, constants81[19])) {
                    option.active = (byte) constants81[5];
                }
            }
        }
    }

    // Moves the actor by its speed, applies gravity and resolves walls and floors of the tile map.
    private void updatePhysics() {
        // Once the actor's feet pass the map's pixel height, the fall is finished, both speeds are
        // zeroed, and no movement is applied this frame.
        if (isAtLeast(posY + constants81[7], TileMap.pixelHeight)) {
            finishFall();
            speedX = speedY = constants81[0];
        } else {
            // Tests the tile flag bits under the actor with a mask, combined with a check on posY
            // modulo a table value.
            if (isSolidTile(posY % constants81[51]) && isEqual22(TileMap.tileAt(posX, posY) & constants81[10], constants81[10])) {
                // On this paused branch all motion stops and the method returns early, so neither
                // speed is applied this frame.
                if (isSolid(paused ? 1 : 0)) {
                    speedX = speedY = constants81[0];
                    attackState = jumpMode = constants81[0];
                    finishFall();
                    return;
                }
                endJump();
                actionId = constants81[0];
                EffectManager.getInstance().addEffect(constants81[54], posX - constants81[28], posY);
                EffectManager.getInstance().addEffect(constants81[5], posX - constants81[34], posY);
            }
            actionId = constants81[38];
            posX += speedX;
            // Trims speedX toward destination. For example, destination.x - posX = -3 with speedX
            // = -5 gives isBeyondRange(-5, -3) true, so speedX becomes -3 and the actor stops on
            // the target; a difference of 0 sets speedX to 0.
            if (isSolidTile(paused ? 1 : 0) && isSet(destination)) {
                int i;
                if (isPositive(i = destination.x - posX)) {
                    if (greaterThan(speedX, i))
                        speedX = i;
                    if (!isNonNegative(speedX))
                        speedX = i;
                } else if (isNegative(i)) {
                    if (isBeyondRange(speedX, i))
                        speedX = i;
                    if (!isNonPositive(speedX))
                        speedX = i;
                } else {
                    speedX = i;
                }
            }
            // speedY grows by one step per call only while it is below the cap, so falling speed
            // levels off.
            posY += speedY;
            if (isBeyondRange(speedY, constants81[1]))
                speedY += constants81[5];
            // Checks the wall on the side the actor faces, using a different mask bit for each
            // side; a hit snaps posX so the edge at halfWidth meets the tile boundary and stops
            // horizontal movement.
            if (isEqual22(facing, constants81[5])) {
                if (isEqual22(TileMap.tileAt(posX + halfWidth, posY - constants81[5]) & constants81[7], constants81[7]) && isAtMost(posX, TileMap.alignToTile(posX + halfWidth) + constants81[38])) {
                    posX = TileMap.alignToTile(posX + halfWidth) - halfWidth;
                    speedX = constants81[0];
                }
            } else if (isEqual22(TileMap.tileAt(posX - halfWidth, posY - constants81[5]) & constants81[34], constants81[34]) && isAtLeast(posX, TileMap.alignToTile(posX - halfWidth) + constants81[38])) {
                posX = TileMap.alignToTile(posX + constants81[51] - halfWidth) + halfWidth;
                speedX = constants81[0];
            }
            // Landing needs a fall faster than a threshold, a floor bit under the feet, and, when
            // floorLimit is set, that floor at or below floorLimit; posY is then aligned to the
            // tile.
            if (greaterThan(speedY, constants81[7]) && (!isSolid(floorLimit) || isAtMost(floorLimit, TileMap.tileOrigin(posY + constants81[8])))
                    && isEqual22(TileMap.tileAt(posX, posY + constants81[8]) & constants81[10], constants81[10])) {
                if (isSolid(paused ? 1 : 0)) {
                    // floorLimit is cleared only on this paused landing path.
                    floorLimit = constants81[0];
                    speedX = speedY = constants81[0];
                    attackState = jumpMode = constants81[0];
                    posY = TileMap.alignToTile(posY + constants81[8]);
                    finishFall();
                    EffectManager.getInstance().addEffect(constants81[54], posX - constants81[28], posY);
                    EffectManager.getInstance().addEffect(constants81[5], posX - constants81[34], posY);
                } else {
                    endJump();
                    posY = TileMap.alignToTile(posY + constants81[8]);
                    actionId = constants81[0];
                    EffectManager.getInstance().addEffect(constants81[54], posX - constants81[28], posY);
                    EffectManager.getInstance().addEffect(constants81[5], posX - constants81[34], posY);
                }
            } else {
                // While in jump mode, the airborne action is chosen from the current speedY;
                // otherwise the default moving action stays.
                if (isEqual22(jumpMode, constants81[5])) {
                    if (isEqual22(speedY, constants81[8]))
                        actionId = constants81[21];
                    else if (isEqual22(speedY, constants81[10]))
                        actionId = constants81[34];
                    else if (isEqual22(speedY, constants81[5]))
                        actionId = constants81[24];
                    else if (isSolidTile(speedY))
                        actionId = constants81[37];
                } else {
                    actionId = constants81[38];
                }
                // During a fast fall onto a flagged tile past a depth inside the tile, the actor
                // is caught: speedX is taken from facing shifted left, speedY is shifted right,
                // and posY ends at the tile origin plus an offset.
                if (greaterThan(speedY, constants81[30]) && isSolid(TileMap.hasTile(posX, posY, constants81[85]) ? 1 : 0) && greaterThan(posY % TileMap.tileSize, constants81[34])) {
                    posY = TileMap.tileOrigin(posY) + constants81[34];
                    actionTimer = constants81[37];
                    speedX = facing << constants81[5];
                    speedY >>= constants81[10];
                    posY = TileMap.tileOrigin(posY) + constants81[38];
                }
                // In the paused case tested with isSolidTile, a floor bit just below sets the
                // standing action, and passing below destination.y ends the jump.
                if (isSolidTile(paused ? 1 : 0)) {
                    if (isEqual22(TileMap.tileAt(posX, posY + constants81[5]) & constants81[10], constants81[10]))
                        actionId = constants81[0];
                    if (isSet(destination) && greaterThan(posY, destination.y))
                        endJump();
                }
            }
        }
    }

    /**
     * Later checks overwrite earlier ones, so onLadder wins over onGround, which wins over
     * visible2. Each state has a pair of values chosen by facing, and the first table value is
     * returned when none apply.
     */
    private int chooseStance() {
        int i = constants81[0];
        if (isSolid(visible2 ? 1 : 0)) {
            i = constants81[8];
            if (isEqual22(facing, constants81[5]))
                i = constants81[95];
        }
        if (isSolid(onGround ? 1 : 0)) {
            // On the ground, the stance depends on whether a particular enemies slot has an owner
            // with one specific id.
            if (isSet(enemies) && isSet(enemies[constants81[7]]) && isSet(enemies[constants81[7]].owner) && isEqual22(enemies[constants81[7]].owner.id, constants81[84])) {
                i = constants81[7];
                if (isEqual22(facing, constants81[5]))
                    i = constants81[40];
            } else {
                i = constants81[13];
                if (isEqual22(facing, constants81[5]))
                    i = constants81[12];
            }
        }
        if (isSolid(onLadder ? 1 : 0)) {
            i = constants81[5];
            if (isEqual22(facing, constants81[5]))
                i = constants81[54];
        }
        return i;
    }

    public final boolean isDead() {
        return dead;
    }

    /**
     * Reads a source bag slot and a destination store slot as unsigned bytes, 0 to 255. A potion's
     * kind count is taken off the matching GameScreen total, and the item moves into an empty
     * store slot or is merged into the kind count of the item already there.
     */
    public final void receiveRemoveUpdate(Message message) {
        try {
            int i = message.getInput().readUnsignedByte();
            int j = message.getInput().readUnsignedByte();
            Item item;
            if (isSet(item = bagItems[i])) {
                if (isEqual22(item.owner.type, constants81[19]))
                    GameScreen.hpPotionTotal -= item.kind;
                if (isEqual22(item.owner.type, constants81[29]))
                    GameScreen.mpPotionTotal -= item.kind;
                bagItems[i] = null;
                // Only a newly placed item gets its slot index in total; in a merge the moved item
                // is dropped and only the existing item's kind grows.
                if (isNull(storeItems[j])) {
                    item.total = j;
                    item.level = constants81[7];
                    storeItems[j] = item;
                } else {
                    storeItems[j].kind += item.kind;
                }
            }
            // Selection is cleared and the screen refreshed even when the source slot was empty.
            GameScreen screen = GameScreen.getInstance();
            GameScreen.getInstance().selectedItem = null;
            screen.hoverItem = null;
            GameScreen.getInstance().refresh();
        } catch (Exception exception) {
            exception.printStackTrace();
            System.out.println(labels[constants81[41]]);
        }
    }

    /**
     * Returns null for one sentinel id; otherwise it returns the cached Animation, creating and
     * caching it on a miss, and stamps lastTime from the system clock on both paths.
     */
    private static Animation lookupLevel(short levelId, boolean flag) {
        if (isEqual22(levelId, constants81[54]))
            return null;
        Animation animation;
        if (isNull(animation = (Animation) cache.get(String.valueOf(levelId)))) {
            animation = new Animation(levelId, flag);
            cache.put(String.valueOf(levelId), animation);
            animation.lastTime = (int) (System.currentTimeMillis() / 1000L);
        } else {
            animation.lastTime = System.currentTimeMillis();
        }
        return animation;
    }

    /**
     * Returns false when damage2 is above a threshold, and true only when a particular enemies
     * slot has an owner whose id matches one of two tested values.
     */
    public final boolean isTargetReady() {
        if (greaterThan(damage2, constants81[54]))
            return constants81[0] != 0;
        if (isSet(enemies) && isSet(enemies[constants81[7]]) && isSet(enemies[constants81[7]].owner) && (!isDifferent(enemies[constants81[7]].owner.id, constants81[84]) || isEqual22(enemies[constants81[7]].owner.id, constants81[81])))
            return constants81[5] != 0;
        else
            return constants81[0] != 0;
    }

    /**
     * Settings.useFixedHeight overrides everything; otherwise height is returned as is or with an
     * extra amount added, depending on the visible2 and onGround tests.
     */
    public final int getHeight() {
        int ai;
        if (isSolid(Settings.useFixedHeight ? 1 : 0))
            ai = Settings.fixedHeight;
        else if (isSolidTile(visible2 ? 1 : 0) && isSolidTile(onGround ? 1 : 0))
            ai = height;
        else
            ai = height + constants81[10];
        return ai;
    }

    /**
     * Zero counts as not positive.
     */
    private static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * Picks one of two GameScreen.icons entries from the test on i; any exception, such as a
     * missing or too short icons array, returns null.
     */
    public static Icon getItemDef(int i) {
        try {
            Icon icon;
            if (isSolidTile(i)) {
                icon = GameScreen.icons[constants81[43]];
            } else {
                icon = GameScreen.icons[constants81[10]];
            }
            return icon;
        } catch (Exception _ex) {
            return null;
        }
    }

    /**
     * The id comes from the owner of an actors slot on the paused path, or from kind otherwise; an
     * empty slot leaves the sentinel id, which returns null, as does any id not listed below.
     */
    public final int[] getAnimFrames() {
        int ai[] = null;
        int i = constants81[54];
        if (isSolid(paused ? 1 : 0)) {
            if (isSet(actors[constants81[38]]))
                i = actors[constants81[38]].owner.id;
        } else {
            i = kind;
        }
        if (isEqual22(i, constants81[54]))
            return null;
        if (isEqual22(i, constants81[117])) {
            // Each recognized id has two frame sets, picked by the combined visible2, onGround and
            // onLadder test; in each set the same table value is written to two of the positions.
            if (isSolidTile(visible2 ? 1 : 0) && isSolidTile(onGround ? 1 : 0) && isSolidTile(onLadder ? 1 : 0)) {
                ai = new int[constants81[7]];
                ai[constants81[0]] = constants81[118];
                ai[constants81[5]] = constants81[119];
                ai[constants81[10]] = constants81[120];
                ai[constants81[8]] = constants81[119];
            } else {
                ai = new int[constants81[7]];
                ai[constants81[0]] = constants81[121];
                ai[constants81[5]] = constants81[122];
                ai[constants81[10]] = constants81[123];
                ai[constants81[8]] = constants81[122];
            }
        } else if (isEqual22(i, constants81[124])) {
            if (isSolidTile(visible2 ? 1 : 0) && isSolidTile(onGround ? 1 : 0) && isSolidTile(onLadder ? 1 : 0)) {
                ai = new int[constants81[7]];
                ai[constants81[0]] = constants81[125];
                ai[constants81[5]] = constants81[126];
                ai[constants81[10]] = constants81[127];
                ai[constants81[8]] = constants81[126];
            } else {
                ai = new int[constants81[7]];
                ai[constants81[0]] = constants81[128];
                ai[constants81[5]] = constants81[129];
                ai[constants81[10]] = constants81[130];
                ai[constants81[8]] = constants81[129];
            }
        } else if (isEqual22(i, constants81[131])) {
            if (isSolidTile(visible2 ? 1 : 0) && isSolidTile(onGround ? 1 : 0) && isSolidTile(onLadder ? 1 : 0)) {
                ai = new int[constants81[7]];
                ai[constants81[0]] = constants81[132];
                ai[constants81[5]] = constants81[133];
                ai[constants81[10]] = constants81[134];
                ai[constants81[8]] = constants81[133];
            } else {
                ai = new int[constants81[7]];
                ai[constants81[0]] = constants81[135];
                ai[constants81[5]] = constants81[136];
                ai[constants81[10]] = constants81[137];
                ai[constants81[8]] = constants81[136];
            }
        }
        return ai;
    }

    /**
     * Reverse of receiveRemoveUpdate: the item moves from a store slot to a bag slot, potion
     * totals go up by its kind count, and a newly placed item gets a different level value.
     */
    public final void receiveRestoreUpdate(Message message) {
        try {
            int i = message.getInput().readUnsignedByte();
            int j = message.getInput().readUnsignedByte();
            Item item;
            if (isSet(item = storeItems[i])) {
                if (isEqual22(item.owner.type, constants81[19]))
                    GameScreen.hpPotionTotal += item.kind;
                if (isEqual22(item.owner.type, constants81[29]))
                    GameScreen.mpPotionTotal += item.kind;
                storeItems[i] = null;
                if (isNull(bagItems[j])) {
                    item.total = j;
                    item.level = constants81[8];
                    bagItems[j] = item;
                } else {
                    bagItems[j].kind += item.kind;
                }
            }
            GameScreen screen = GameScreen.getInstance();
            GameScreen.getInstance().selectedItem = null;
            screen.hoverItem = null;
            GameScreen.getInstance().refresh();
        } catch (Exception exception) {
            exception.printStackTrace();
            System.out.println(labels[constants81[45]]);
        }
    }

    /**
     * Shifts i by baseOffset times a table value.
     */
    private int offsetByBase(int i) {
        return i + baseOffset * constants81[6];
    }

    /**
     * Strict less-than: isBeyondRange(2, 5) is true, isBeyondRange(3, 3) is false.
     */
    private static boolean isBeyondRange(int i, int j) {
        return i < j;
    }

    private static boolean isEqual22(int i, int j) {
        return i == j;
    }

}
