/*
 * Actor state and behaviour: position, speeds and frame choice are stored in public fields, and
 * the methods update them each step. advanceMovement and walk move posX and posY against TileMap
 * tile bits, set the frame selector baseX2, and call land or resetState when the actor touches
 * ground. addActor and removeActor read two slot bytes from a Message and move an Item between
 * overlayCells and boxSlots, then adjust GameScreen stock totals and refresh the screen. Region
 * effects are cached by id in the static cache. Every numeric choice, including the true/false
 * results, is taken from the static constants130 table.
 */
package game;

public class Actor extends Entity{

    public short fleeing;
    public short originY;

    private static Actor instance;
    public static int debugLevel;
    /**
     * Frame table that drawShadow indexes as [autoTarget][autoCounter].
     */
    private int[][] autoGrid;
    public static boolean active3;

    public static boolean enabled2;

    public static boolean paused;

    /**
     * RegionEffect objects keyed by String.valueOf(regionId); loadRegion is the only code here
     * that fills it, and nothing here removes entries.
     */
    private static Cache cache;
    public static boolean debugEnabled;

    public boolean hidden;
    public boolean armed;


    public Target target;

    public WaypointList checkpoints;

    public Actor ally;


    public long elapsedTicks;

    public int facing2;

    /**
     * Vertical fall speed used by walk; it grows each step until it reaches constants130[1].
     */
    public int dropSpeed;
    public int posY;
    public int posX;
    /**
     * Frame selector that advanceMovement and walk overwrite on every call, depending on the
     * movement phase.
     */
    public int baseX2;
    public String label;

    public byte alpha;

    private int autoCounter;
    private int animPhase;
    /**
     * When nonzero, walk lands only if this value is at most the tile row under the feet; landing
     * in box mode clears it.
     */
    private int animTick;
    private int autoTarget;
    private int fireCounter;
    public int bodyFrame;
    public int baseX;
    public boolean moving;
    public short baseFrame2;
    /**
     * walk chooses its airborne frames by dropSpeed only while this equals constants130[5]; the
     * box-mode stops reset it.
     */
    private int cooldown;
    /**
     * Switches walk, clearTarget and getAnimIds to their box-mode branches.
     */
    public boolean boxOpenFlag;
    public boolean attacking2;
    /**
     * Vertical speed for advanceMovement; it is added to posY and then incremented, so the actor's
     * rise slows and turns into a fall over successive calls.
     */
    private int animSpeed;
    public Waypoint waypoint;
    /**
     * Horizontal speed: advanceMovement multiplies it by facing2, but walk adds it unchanged, so
     * in walk the sign of velocity sets the direction.
     */
    public int velocity;
    public int offsetX;
    public int col;
    public int hitPoints;
    public int angle;

    public short actionFlags;
    public short speedY;
    public int clipWidth;
    public long startTime;
    public int state;
    public Controller controller;
    public short hitPoints2;
    public short auxValue;
    public long startTime2;
    public Widget currentTarget;
    public boolean clipped;
    /**
     * Cycled by paintLayer; the byte cast keeps each stored value inside byte range.
     */
    private int colorTick;
    public short damageMod;
    private static String[] messages;
    public byte direction;
    public int count2;
    public short detailWeight;


    /**
     * overlayCells and boxSlots are the two sides of the slot transfers in addActor and
     * removeActor, indexed by bytes read from a Message.
     */
    public Item[] overlayCells;
    public Item[] frames;
    public Item[] parts;
    public Item[] boxSlots;

    /**
     * Shared table of numeric constants; booleans are made by comparing an entry with zero.
     */
    private static int[] constants130;


    /**
     * Falls back to constants130[0] when there is no currentTarget.
     */
    private int inventoryCount() {
        return isNotNull30(currentTarget) ? currentTarget.getWidth() : constants130[0];
    }

    /**
     * Acts only in box mode; it unlinks target.owner before dropping the reference, so the Target
     * object is also left without an owner.
     */
    public final void clearTarget() {
        if (isSet(boxOpenFlag ? 1 : 0) && isNotNull30((Object)target)) {
            target.owner = null;
            target = null;
        }
    }


    /**
     * The anchor defaults to constants130[10] and switches to constants130[0] when facing2 equals
     * constants130[5], so the shadow is anchored differently for that facing.
     */
    private void drawShadow(RenderContext canvas) {
        int anchor = constants130[10];
        if (isEqual32(facing2, constants130[5])) anchor = constants130[0];
        SpriteRenderer.drawFrame(canvas, autoGrid[autoTarget][autoCounter], posX, posY, anchor, constants130[18]);
    }


    /**
     * The posX and posY parameters shadow the fields, so drawing uses the caller's coordinates
     * rather than the actor's position. Nothing is drawn when loadRegion returns null, which
     * happens for damageMod equal to constants130[54].
     */
    public final void paintLayer(RenderContext canvas, int posX, int posY, int height) {
        RegionEffect effect;
        if (!isNotNull30(effect = loadRegion(damageMod, constants130[0] != 0))) {
            return;
        }
        // colorTick advances only on ticks that are multiples of constants130[30], which slows the
        // colour cycle relative to Effects.tick.
        if (isZero63(Effects.tick % constants130[30])) {
            int denominator;
            // A zero quotient would make the modulo below throw ArithmeticException, so it is
            // replaced with constants130[5].
            if (isZero63(denominator = effect.entries.size() / constants130[6])) {
                denominator = constants130[5];
            }
            colorTick = (byte) ((colorTick + constants130[5]) % denominator);
        }
        // Alt cells are painted first and regular cells second, so the regular cells draw over the
        // alt cells; both use the same frameOffset(height).
        effect.paintCellsAlt(canvas, posX, posY, frameOffset(height), constants130[0]);
        effect.paintCells(canvas, posX, posY, frameOffset(height), constants130[0]);
    }



    /**
     * Each call moves the actor horizontally by velocity*facing2 and vertically by animSpeed
     * before animSpeed changes. For example, velocity 3 with facing2 -1 lowers posX by 3.
     */
    private void advanceMovement() {
        posX += velocity * facing2;
        posY += animSpeed;
        animSpeed += constants130[5];
        if (isZero63(angle)) {
            baseX2 = constants130[13];
        } else {
            baseX2 = constants130[50];
        }
        // While attacking2 is set, specific animSpeed values replace the frame chosen from angle.
        if (isSet(attacking2 ? 1 : 0)) {
            if (isEqual32(animSpeed, constants130[95])) {
                baseX2 = constants130[34];
            } else if (isEqual32(animSpeed, constants130[55])) {
                baseX2 = constants130[24];
            } else if (isEqual32(animSpeed, constants130[54])) {
                baseX2 = constants130[37];
            } else if (isZero63(animSpeed)) {
                baseX2 = constants130[21];
            }
        }
        // Uses the incremented animSpeed, so the phase ends on the call where the speed reaches
        // zero. checkpoints must hold an element here, or firstElement fails.
        if (isZero63(animSpeed)) {
            state = constants130[30];
            ((Waypoint)checkpoints.firstElement()).z = constants130[7];
            angle = constants130[0];
            dropSpeed = constants130[5];
        }
    }


    /**
     * startX is stored in fleeing and endX in originY.
     */
    public final void setPosition(short startX, short endX) {
        fleeing = startX;
        originY = endX;
    }

    /**
     * Scans TileMap.entries as Zone objects in list order and returns the true constant for the
     * first zone whose bounds hold (posX, posY). An empty list gives the false constant.
     */
    private boolean insideZone() {
        int zoneCount = TileMap.entries.size();
        int zoneIndex = constants130[0];
        while (!isAtLeast12(zoneIndex, zoneCount)) {
            Zone zone = (Zone) TileMap.entries.elementAt(zoneIndex);
            if (isAtLeast12(posX, zone.left) && isAtMost(posX, zone.right) && isAtLeast12(posY, zone.top) && isAtMost(posY, zone.bottom)) return constants130[5] != 0;
            zoneIndex = (byte)(zoneIndex + constants130[5]);
        }
        return constants130[0] != 0;
    }

    /**
     * Every entry's flag is reset first, so flags from an earlier call never survive. Items of
     * kind constants130[10] are flagged in list order until assigned reaches max. Each other
     * listed kind is flagged once party.position reaches that kind's own threshold. A null party
     * or a null entries list leaves everything untouched.
     */
    private static void assignSlots(Item party, int max) {
        int assigned = constants130[0];
        if (!isNotNull30(party) || !isNotNull30(party.entries)) {
            return;
        }
        for (int index = constants130[0]; !isAtLeast12(index, party.entries.size()); ++index) {
            ItemEffect item;
            (item = (ItemEffect)party.entries.elementAt(index)).flag = (byte)constants130[0];
            if (isEqual32(item.info.kind, constants130[10])) {
                if (isLess(assigned, max)) {
                    item.flag = (byte)constants130[5];
                    ++assigned;
                }
                continue;
            }
            if (isEqual32(item.info.kind, constants130[8]) && isAtLeast12(party.position, constants130[7])) {
                item.flag = (byte)constants130[5];
                continue;
            }
            if (isEqual32(item.info.kind, constants130[7]) && isAtLeast12(party.position, constants130[34])) {
                item.flag = (byte)constants130[5];
                continue;
            }
            if (isEqual32(item.info.kind, constants130[4]) && isAtLeast12(party.position, constants130[38])) {
                item.flag = (byte)constants130[5];
                continue;
            }
            if (isEqual32(item.info.kind, constants130[30]) && isAtLeast12(party.position, constants130[45])) {
                item.flag = (byte)constants130[5];
                continue;
            }
            if (isEqual32(item.info.kind, constants130[13]) && isAtLeast12(party.position, constants130[19])) {
                item.flag = (byte)constants130[5];
            }
        }
    }

    private void walk() {
        // Reaching TileMap.lastTick stops all motion and resets state, and nothing else in walk
        // runs.
        if (isAtLeast12(posY + constants130[7], TileMap.lastTick)) {
            resetState();
            velocity = dropSpeed = constants130[0];
            return;
        }
        // Ground is checked here only on rows where posY is a multiple of constants130[51], and
        // only when every bit of the constants130[10] mask is set in the tile.
        if (isZero63(posY % constants130[51]) && isEqual32(TileMap.tileAt(posX, posY) & constants130[10], constants130[10])) {
            if (isSet(boxOpenFlag ? 1 : 0)) {
                velocity = dropSpeed = constants130[0];
                angle = cooldown = constants130[0];
                resetState();
                return;
            }
            land();
            baseX2 = constants130[0];
            Effects.getInstance().spawn(constants130[54], posX - constants130[28], posY);
            Effects.getInstance().spawn(constants130[5], posX - constants130[34], posY);
        }
        baseX2 = constants130[38];
        posX += velocity;
        if (isZero63(boxOpenFlag ? 1 : 0) && isNotNull30(waypoint)) {
            // keep the horizontal speed from overshooting the waypoint
            int diff;
            // The speed is clamped toward the waypoint. With posX 10 and waypoint.x 14, diff is 4:
            // velocity 6 becomes 4, and velocity -2 also becomes 4. When diff is 0, velocity
            // becomes 0.
            if (isPositive(diff = waypoint.x - posX)) {
                if (isGreater(velocity, diff)) velocity = diff;
                if (!isNonNegative(velocity)) {
                    velocity = diff;
                }
            }
            else if (isNegative(diff)) {
                if (isLess(velocity, diff)) velocity = diff;
                if (!isNonPositive(velocity)) {
                    velocity = diff;
                }
            } else {
                velocity = diff;
            }
        }

        // Gravity: the actor falls by the current dropSpeed, and then dropSpeed is increased until
        // it reaches constants130[1].
        posY += dropSpeed;
        if (isLess(dropSpeed, constants130[1])) {
            dropSpeed += constants130[5];
        }
        // Wall check on the leading side, using posX+offsetX for one facing and posX-offsetX with
        // a different mask for the other. A hit snaps posX so that edge sits on the grid line and
        // stops horizontal motion.
        if (isEqual32(facing2, constants130[5])) {
            if (isEqual32(TileMap.tileAt(posX + offsetX, posY - constants130[5]) & constants130[7], constants130[7]) && isAtMost(posX, TileMap.snapToGrid(posX + offsetX) + constants130[38])) {
                posX = TileMap.snapToGrid(posX + offsetX) - offsetX;
                velocity = constants130[0];
            }
        }
        else if (isEqual32(TileMap.tileAt(posX - offsetX, posY - constants130[5]) & constants130[34], constants130[34]) && isAtLeast12(posX, TileMap.snapToGrid(posX - offsetX) + constants130[38])) {
            posX = TileMap.snapToGrid(posX + constants130[51] - offsetX) + offsetX;
            velocity = constants130[0];
        }
        // Landing needs three conditions: the fall is faster than constants130[7], animTick allows
        // it, and the tile below carries the ground bits.
        if (isGreater(dropSpeed, constants130[7]) && (!isSet(animTick) || isAtMost(animTick, TileMap.snapToTile(posY + constants130[8]))) && isEqual32(TileMap.tileAt(posX, posY + constants130[8]) & constants130[10], constants130[10])) {
            if (isSet(boxOpenFlag ? 1 : 0)) {
                animTick = constants130[0];
                velocity = dropSpeed = constants130[0];
                angle = cooldown = constants130[0];
                posY = TileMap.snapToGrid(posY + constants130[8]);
                resetState();
                Effects.getInstance().spawn(constants130[54], posX - constants130[28], posY);
                Effects.getInstance().spawn(constants130[5], posX - constants130[34], posY);
                return;
            }
            land();
            posY = TileMap.snapToGrid(posY + constants130[8]);
            baseX2 = constants130[0];
            Effects.getInstance().spawn(constants130[54], posX - constants130[28], posY);
            Effects.getInstance().spawn(constants130[5], posX - constants130[34], posY);
        }
        else {
            // Airborne frame: while cooldown equals constants130[5], the frame follows dropSpeed;
            // otherwise a fixed frame is used.
            if (isEqual32(cooldown, constants130[5])) {
                if (isEqual32(dropSpeed, constants130[8])) {
                    baseX2 = constants130[21];
                } else if (isEqual32(dropSpeed, constants130[10])) {
                    baseX2 = constants130[34];
                } else if (isEqual32(dropSpeed, constants130[5])) {
                    baseX2 = constants130[24];
                } else if (isZero63(dropSpeed)) {
                    baseX2 = constants130[37];
                }
            } else {
                baseX2 = constants130[38];
            }
            // Fast falls onto a tile flagged constants130[85] that go deep enough into the tile
            // pin posY inside that tile. This branch also changes state, sets velocity to facing2
            // shifted left (which keeps its sign) and shifts dropSpeed right.
            if (isGreater(dropSpeed, constants130[30]) && isSet(TileMap.hasTileFlag(posX, posY, constants130[85]) ? 1 : 0) && isGreater(posY % TileMap.tileSize, constants130[34])) {
                posY = TileMap.snapToTile(posY) + constants130[34];
                state = constants130[37];
                velocity = facing2 << constants130[5];
                dropSpeed >>= constants130[10];
                posY = TileMap.snapToTile(posY) + constants130[38];
            }
            if (isZero63(boxOpenFlag ? 1 : 0)) {
                if (isEqual32(TileMap.tileAt(posX, posY + constants130[5]) & constants130[10], constants130[10])) {
                    baseX2 = constants130[0];
                }
                // Outside box mode, dropping below the waypoint's y also counts as landing.
                if (isNotNull30(waypoint) && isGreater(posY, waypoint.y)) {
                    land();
                }
            }
        }
    }

    /**
     * Later checks override earlier ones, so moving takes priority over hidden, and hidden over
     * armed. Moving while facing constants130[5] returns at once.
     */
    private int chooseAnimation() {
        int animId = constants130[0];
        if (isSet(armed ? 1 : 0)) {
            animId = constants130[8];
            if (isEqual32(facing2, constants130[5])) {
                animId = constants130[95];
            }
        }
        if (isSet(hidden ? 1 : 0)) {
            // parts[constants130[7]] and its level are read with no null check, so they must be
            // present whenever hidden is set.
            if (isEqual32(parts[constants130[7]].level.typeId, constants130[84])) {
                animId = constants130[7];
                if (isEqual32(facing2, constants130[5])) {
                    animId = constants130[40];
                }
            }
            else {
                animId = constants130[13];
                if (isEqual32(facing2, constants130[5])) {
                    animId = constants130[12];
                }
            }
        }
        if (isSet(moving ? 1 : 0)) {
            animId = constants130[5];
            if (isEqual32(facing2, constants130[5])) {
                return constants130[54];
            }
        }
        return animId;
    }

    public final boolean isFinished() {
        return clipped;
    }

    /**
     * The first byte is the source boxSlots index and the second is the destination overlayCells
     * index. If the destination is occupied, only the weight is merged into the item already
     * there, and the moved item is dropped from both arrays. Any exception, such as an index past
     * an array's end, is printed and otherwise ignored.
     */
    public final void removeActor(Message fileHandle) {
        try {
            int fromSlot = fileHandle.getInput().readUnsignedByte();
            int toSlot = fileHandle.getInput().readUnsignedByte();
            Item item;
            if((item = boxSlots[fromSlot]) != null)
            {
                Item existing = overlayCells[toSlot];
                // Stock totals are lowered by the moved weight only for the two tracked
                // categories.
                if(item.level.category == constants130[19])
                    GameScreen.primaryStock -= item.weight;
                if(item.level.category == constants130[29])
                    GameScreen.secondaryStock -= item.weight;
                boxSlots[fromSlot] = null;
                if(existing == null)
                {
                    item.depth = toSlot;
                    item.state = constants130[7];
                    overlayCells[toSlot] = item;
                } else
                {
                    overlayCells[toSlot].weight += item.weight;
                }
            }
            // Both cached screen values are cleared before refresh, so the refresh rebuilds them
            // from the changed slots. This also runs when the source slot was empty.
            GameScreen screen = GameScreen.getInstance();
            GameScreen.getInstance().cachedList = null;
            screen.cachedView = null;
            GameScreen.getInstance().refresh();
        } catch(Exception exception) {
            exception.printStackTrace();
            System.out.println(messages[constants130[41]]);
        }
    }

    /**
     * flag only matters when the effect is first created; a cached effect is returned as it is.
     * Both paths stamp startTime with the current time, which records the last request.
     */
    private static RegionEffect loadRegion(short regionId, boolean flag) {
        if (isEqual32(regionId, constants130[54])) {
            return null;
        }
        RegionEffect effect;
        if (isNull(effect = (RegionEffect)cache.get(String.valueOf(regionId)))) {
            effect = new RegionEffect(regionId, flag);
            cache.put(String.valueOf(regionId), effect);
            effect.startTime = System.currentTimeMillis();
        } else {
            effect.startTime = System.currentTimeMillis();
        }
        return effect;
    }

    /**
     * Returns false when actionFlags exceeds constants130[54], when the part at index
     * constants130[7] or its level is missing, or when the type test below matches. Otherwise it
     * returns true.
     */
    public final boolean canAttack() {
        if (isGreater(actionFlags, constants130[54])) {
            return constants130[0] != 0;
        }
        if (!isNotNull30(parts) || !isNotNull30(parts[constants130[7]]) || !isNotNull30(parts[constants130[7]].level)) {
            return constants130[0] != 0;
        }
        if (isEqual(parts[constants130[7]].level.typeId, constants130[84]) && !isEqual32(parts[constants130[7]].level.typeId, constants130[81])) {
            return constants130[0] != 0;
        }
        return constants130[5] != 0;
    }

    /**
     * When Config.animations is set, Config.columnCount is returned regardless of the actor.
     * Otherwise clipWidth grows by constants130[10] when the actor is armed or hidden.
     */
    public final int getLevel() {
        if (isSet(Config.animations ? 1 : 0)) {
            return Config.columnCount;
        }
        if (isZero63(armed ? 1 : 0) && isZero63(hidden ? 1 : 0)) {
            return this.clipWidth;
        }
        return this.clipWidth + constants130[10];
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * Returns one of two GameScreen icons depending on whether flag is zero; any exception during
     * the lookup yields null.
     */
    public static SpriteImage getFrame(int flag) {
        try {
            SpriteImage frameCache;
            if (isZero63(flag)) {
                frameCache = GameScreen.icons[constants130[43]];
            }
            else {
                frameCache = GameScreen.icons[constants130[10]];
            }
            return frameCache;
        }
        catch (Exception exception) {
            return null;
        }
    }


    /**
     * The source id is the type of frames[constants130[38]] in box mode, or detailWeight
     * otherwise. An empty slot keeps constants130[54], which means no animation and returns null.
     * For each of the three known ids, the actor is idle when armed, hidden and moving are all
     * clear, and idle and active states get separate arrays. In each array the second and fourth
     * filled positions share one value. Any other id returns null.
     */
    public final int[] getAnimIds() {
        int[] result = null;
        int animId = constants130[54];
        if (isSet(boxOpenFlag ? 1 : 0)) {
            if (isNotNull30(frames[constants130[38]])) {
                animId = frames[constants130[38]].level.typeId;
            }
        }
        else {
            animId = detailWeight;
        }
        if (isEqual32(animId, constants130[54])) {
            return null;
        }
        if (isEqual32(animId, constants130[117])) {
            if (isZero63(armed ? 1 : 0) && isZero63(hidden ? 1 : 0) && isZero63(moving ? 1 : 0)) {
                int[] array = new int[constants130[7]];
                array[constants130[0]] = constants130[118];
                array[constants130[5]] = constants130[119];
                array[constants130[10]] = constants130[120];
                array[constants130[8]] = constants130[119];
                result = array;
            } else {
                int[] array2 = new int[constants130[7]];
                array2[constants130[0]] = constants130[121];
                array2[constants130[5]] = constants130[122];
                array2[constants130[10]] = constants130[123];
                array2[constants130[8]] = constants130[122];
                result = array2;
            }
        }
        else if (isEqual32(animId, constants130[124])) {
            if (isZero63(armed ? 1 : 0) && isZero63(hidden ? 1 : 0) && isZero63(moving ? 1 : 0)) {
                int[] array3 = new int[constants130[7]];
                array3[constants130[0]] = constants130[125];
                array3[constants130[5]] = constants130[126];
                array3[constants130[10]] = constants130[127];
                array3[constants130[8]] = constants130[126];
                result = array3;
            } else {
                int[] array4 = new int[constants130[7]];
                array4[constants130[0]] = constants130[128];
                array4[constants130[5]] = constants130[129];
                array4[constants130[10]] = constants130[130];
                array4[constants130[8]] = constants130[129];
                result = array4;
            }
        }
        else if (isEqual32(animId, constants130[131])) {
            if (isZero63(armed ? 1 : 0) && isZero63(hidden ? 1 : 0) && isZero63(moving ? 1 : 0)) {
                int[] array5 = new int[constants130[7]];
                array5[constants130[0]] = constants130[132];
                array5[constants130[5]] = constants130[133];
                array5[constants130[10]] = constants130[134];
                array5[constants130[8]] = constants130[133];
                result = array5;
            } else {
                int[] array6 = new int[constants130[7]];
                array6[constants130[0]] = constants130[135];
                array6[constants130[5]] = constants130[136];
                array6[constants130[10]] = constants130[137];
                array6[constants130[8]] = constants130[136];
                result = array6;
            }
        }
        return result;
    }

    /**
     * Mirror of removeActor. An item moves from overlayCells to boxSlots, stock totals rise
     * instead of fall, and the item's state is set to constants130[8] instead of constants130[7].
     */
    public final void addActor(Message fileHandle) {
        try {
            int fromSlot = fileHandle.getInput().readUnsignedByte();
            int toSlot = fileHandle.getInput().readUnsignedByte();
            Item item;
            if((item = overlayCells[fromSlot]) != null)
            {
                Item existing = boxSlots[toSlot];
                if(item.level.category == constants130[19])
                    GameScreen.primaryStock += item.weight;
                if(item.level.category == constants130[29])
                    GameScreen.secondaryStock += item.weight;
                overlayCells[fromSlot] = null;
                if(existing == null)
                {
                    item.depth = toSlot;
                    item.state = constants130[8];
                    boxSlots[toSlot] = item;
                } else
                {
                    boxSlots[toSlot].weight += item.weight;
                }
            }
            GameScreen screen = GameScreen.getInstance();
            GameScreen.getInstance().cachedList = null;
            screen.cachedView = null;
            GameScreen.getInstance().refresh();
        } catch(Exception exception) {
            exception.printStackTrace();
            System.out.println(messages[constants130[45]]);
        }
    }

    /**
     * Offsets a slot by whole strides of constants130[6] per animPhase. With a stride of s, slots
     * 3 and animPhase 2 give 3+2s.
     */
    private int offsetByStride(int slots) {
        return slots + animPhase * constants130[6];
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }
    private static boolean isEqual32(int i, int i1) {
        return i == i1;
    }
}
