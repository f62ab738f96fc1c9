/*
 * Holds one game unit's state: position, health, animation counters and targeting lists, plus
 * static flags shared by every unit. Numeric values, indices and bounds come from the static
 * constants table, and comparisons go through small predicate helpers. Drawing helpers derive
 * offsets and frame indices for an attachment, an animated effect and a health bar. updateTargets
 * is the main path. While active, it gathers units and items around the target or the carried
 * item, records them in effects3, spawns an effect and dispatches the lists. While inactive, it
 * rebuilds effects3 from the pending arrays and then clears them.
 */
package game;

public class Unit extends GameObject {
    private static Bounds cache;
    public static boolean flagAlt;
    public static boolean flagSync;
    private static Unit instance;
    public static boolean flagPause;
    public Player owner;
    public long startTime;
    public static boolean flagRedraw;
    public long creationTime;
    public int posY;
    public int scrollX;
    public int posX2;
    public int posY2;
    public int width;
    public short animFrame;
    public short attachmentId;
    /**
     * Read at index blockIndex by getScreenY, only when state is neither constants[5] nor
     * constants[30].
     */
    private short[] frameTable2;
    public static boolean flagBlink;
    public long lastFrameTime;
    public Unit target;
    public static boolean flagLocked;
    public short attackPower;
    public long frameDuration;
    public boolean flagged;
    public boolean isMoving;
    public int actionPoints;
    private int blockIndex;
    /**
     * Holds Animator entries; findEntry casts every element it visits to Animator.
     */
    public ObjectList attributes;
    public byte animState;
    public int number;
    public int animReset;
    public short defense;
    public static boolean flagHidden;
    public static boolean flagQuiet;
    public boolean active;
    /**
     * Rebuilt by updateTargets with item entries first and unit entries after them.
     */
    public TargetInfo[] effects3;
    public short bonus;
    public boolean grounded;
    public Ladder ladder;
    public byte level;
    public boolean active2;
    public Layer[] layers;
    /**
     * Consumed by the inactive branch of updateTargets and set to null there, so each pending set
     * is turned into effects only once.
     */
    public Unit[] pendingTargets;
    private int frameCursor;
    public boolean active3;
    private int frameTick;
    private int pathMode;
    public short typeId;
    public int state;
    public Animator animator;
    /**
     * Supplies the numbers the methods compare against and index with, and must be filled before
     * any method here runs; getTypeValue alone reads entries 35 and 195 to 211.
     */
    private static int[] constants;
    public int centerX;
    public short climbing;
    public int health3;
    public short armLevel;
    public Item[] pendingItems;
    private int frameOffset;
    private long lastSound;
    public int dir;
    public int health1;
    public int posX;
    public boolean onLadder;
    public Item carried;
    private int stepOffset;
    public int damageDealt;
    private byte offset;
    /**
     * Replaced wholesale by loadGridTable.
     */
    private int[][] cellMap;

    /**
     * Returns the value of this type's TypeData.typeTable entry, keyed by the decimal string of
     * typeId. Without an entry it falls back to a built-in constant. For example, typeId 9 with no
     * entry returns constants[198], while an unlisted id such as 5 ends at the final fallback, the
     * same constants[35] as id 0.
     */
    private int getTypeValue() {
        TypeData data = (TypeData) TypeData.typeTable.get(String.valueOf(this.typeId));
        if (isNotNull(data)) {
            return data.value;
        }
        // built-in values for types without a table entry
        short typeId = this.typeId;
        // Ids are tested in order and the first match returns.
        if (!notEqual(typeId, 0)) return constants[35];
        if (!notEqual(typeId, 4)) return constants[195];
        if (!notEqual(typeId, 6)) return constants[196];
        if (!notEqual(typeId, 8)) return constants[197];
        if (!notEqual(typeId, 9)) return constants[198];
        if (!notEqual(typeId, 17)) return constants[199];
        if (!notEqual(typeId, 19)) return constants[200];
        if (!notEqual(typeId, 21)) return constants[201];
        if (!notEqual(typeId, 30)) return constants[202];
        if (!notEqual(typeId, 33)) return constants[203];
        if (!notEqual(typeId, 35)) return constants[204];
        if (!notEqual(typeId, 37)) return constants[205];
        if (!notEqual(typeId, 39)) return constants[206];
        if (!notEqual(typeId, 43)) return constants[207];
        if (!notEqual(typeId, 95)) return constants[208];
        if (!notEqual(typeId, 142)) return constants[209];
        if (!notEqual(typeId, 155)) return constants[210];
        if (!notEqual(typeId, 157)) return constants[211];
        return constants[35];
    }

    /**
     * Yields null without a ladder; otherwise altFrames when pathMode is zero and frames for any
     * other mode.
     */
    private Frame[] getSegments() {
        if (isNull(ladder))
            return null;
        else
            return isZero(pathMode) ? ladder.altFrames : ladder.frames;
    }

    /**
     * Starts from constants[0], and a ladder picks constants[7] or constants[30] by the keyTable
     * of layers[constants[7]]. Because the isMoving block runs second, a unit that is both on a
     * ladder and moving gets the moving offset.
     */
    private int getOffsetY2() {
        int offset = constants[0];
        if (isNonZero(onLadder?1:0)) {
            if (isEqual(layers[constants[7]].parent.keyTable, constants[84]))
                offset = constants[7];
            else
                offset = constants[30];
        }
        if (isNonZero(isMoving?1:0)) {
            offset = constants[10];
            if (isEqual(state, constants[8]))
                offset = constants[7];
        }
        return offset;
    }

    /**
     * Linear scan that returns the first attribute whose definition equals the argument, or null
     * once the list is exhausted.
     */
    public final Animator findEntry(Definition definition) {
        for (int i = constants[0]; !isAtLeast(i, attributes.size()); i++) {
            Animator attr = (Animator) attributes.elementAt(i);
            if (isNonZero(attr.definition.equals(definition)?1:0)) {
                return attr;
            }
        }
        return null;
    }

    /**
     * Draws only when attachmentId is positive and lookupEntry returns a handler, painting a plain
     * pass and then a flipped pass at the same spot. The vertical lift applies in states
     * constants[5] and constants[30] when number is at most constants[5]. For example, number 2
     * and scale 3 lower the drawing by 6.
     */
    private void drawAttachment(Painter canvas, int offsetX, int offsetY, int scale) {
        if (isPositive(attachmentId)) {
            Animation handler = lookupEntry(attachmentId, constants[0] != 0);
            int lift = constants[0];
            if ((!notEqual(state, constants[5]) || isEqual(state, constants[30])) && isAtMost(number, constants[5])) {
                lift = number * scale;
            }
            if (isNotNull(handler)) {
                // With active3 set and that layer key matching constants[80] or constants[97],
                // fixed shifts replace getOffsetX.
                if (isNonZero(active3 ? 1 : 0) && (!notEqual(layers[constants[7]].parent.keyTable, constants[80])
                        || isEqual(layers[constants[7]].parent.keyTable, constants[97]))) {
                    // States constants[5] and constants[30] cancel the horizontal shift.
                    int shiftX = constants[55];
                    if (!notEqual(state, constants[5]) || isEqual(state, constants[30])) {
                        shiftX = constants[0];
                    }
                    int shiftY = constants[0];
                    if (isEqual(actionPoints, constants[5])) {
                        shiftY = constants[8];
                    }
                    // Runs after the actionPoints check, so states constants[5] and constants[30]
                    // clear shiftY even when actionPoints equals constants[5].
                    if (!notEqual(state, constants[5]) || isEqual(state, constants[30])) {
                        shiftY = constants[0];
                    }
                    int drawX = offsetX + shiftX;
                    int drawY = offsetY + lift - getOffsetY2() - shiftY;
                    // Outside states constants[5] and constants[30], the frame is derived from
                    // stepOffset rather than getFrameIndex; dir equal to constants[5] selects
                    // layer constants[0], and any other dir selects constants[10].
                    int frame = notEqual(state, constants[5]) && notEqual(state, constants[30])
                            ? constants[4] + stepOffset * constants[6] : getFrameIndex();
                    int layer = isEqual(dir, constants[5]) ? constants[0] : constants[10];
                    handler.paintEffectPlain(canvas, drawX, drawY, frame, layer);
                    drawX = offsetX + shiftX;
                    drawY = offsetY + lift - getOffsetY2() - shiftY;
                    frame = notEqual(state, constants[5]) && notEqual(state, constants[30])
                            ? constants[4] + stepOffset * constants[6] : getFrameIndex();
                    layer = isEqual(dir, constants[5]) ? constants[0] : constants[10];
                    handler.paintEffectFlipped(canvas, drawX, drawY, frame, layer);
                    // Returning here keeps the general placement below from also being painted.
                    return;
                }
                int drawX = offsetX + getOffsetX();
                int drawY = offsetY + lift - getOffsetY2();
                int frame = notEqual(state, constants[5]) && notEqual(state, constants[30])
                        ? constants[4] + stepOffset * constants[6] : getFrameIndex();
                int layer = isEqual(dir, constants[5]) ? constants[0] : constants[10];
                handler.paintEffectPlain(canvas, drawX, drawY, frame, layer);
                drawX = offsetX + getOffsetX();
                drawY = offsetY + lift - getOffsetY2();
                frame = notEqual(state, constants[5]) && notEqual(state, constants[30])
                        ? constants[4] + stepOffset * constants[6] : getFrameIndex();
                layer = isEqual(dir, constants[5]) ? constants[0] : constants[10];
                handler.paintEffectFlipped(canvas, drawX, drawY, frame, layer);
            }
        }
    }

    /**
     * Compares directly instead of subtracting, so far-apart values such as Long.MIN_VALUE and 1
     * still give -1 rather than an overflowed difference.
     */
    private static int compareLongs(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * Fill width is health1 scaled to the full width constants[35], with integer division, so
     * health3 must be nonzero. For example, health1 30 of health3 60 fills half the bar, rounded
     * down.
     */
    public final void drawHealthBar(Painter canvas, int offsetX, int offsetY) {
        int healthWidth = health1 * constants[35] / health3;
        // A unit in neither state constants[4] nor constants[45] shows at least constants[10];
        // either of those two states empties the bar.
        if (notEqual(state, constants[4]) && notEqual(state, constants[45]) && isLess(healthWidth, constants[10]))
            healthWidth = constants[10];
        else if (!notEqual(state, constants[4]) || isEqual(state, constants[45]))
            healthWidth = constants[0];
        // A width past the full bar, as when health1 exceeds health3, is drawn empty rather than
        // clipped.
        if (greaterThan(healthWidth, constants[35]))
            healthWidth = constants[0];
        // Order matters: background first, then the fill in the getFrameIndex3 colour, then the
        // outline over both.
        canvas.setColor(constants[105]);
        canvas.fillRect(offsetX, offsetY, constants[35], constants[7]);
        canvas.setColor(getFrameIndex3());
        canvas.fillRect(offsetX, offsetY, healthWidth, constants[7]);
        canvas.setColor(constants[0]);
        canvas.drawRect(offsetX, offsetY, constants[35], constants[7]);
    }

    public final void loadGridTable() {
        // Keyed by the decimal string of the keyTable of layers[constants[7]], so it must be
        // called again whenever that layer's parent changes.
        cellMap = (int[][]) TypeData.mapTable.get(String.valueOf(layers[constants[7]].parent.keyTable));
    }

    private static boolean isAtMost(int i, int i1) {
        return i <= i1;
    }

    /**
     * Every case adds frameOffset scaled by constants[6]. The number-based result is used when the
     * unit is idle (not on a ladder, not active3, not moving, climbing at most constants[54]) or
     * when it is in state constants[5] or constants[30].
     */
    private int getScreenY() {
        if (isZero(onLadder?1:0) && isZero(active3?1:0) && isZero(isMoving?1:0) && isAtMost(climbing, constants[54]))
            return number + frameOffset * constants[6];
        if (notEqual(state, constants[5]) && notEqual(state, constants[30]))
            return (frameTable2[blockIndex] + frameOffset * constants[6]);
        return (number + frameOffset * constants[6]);
    }

    /**
     * Draws only animated handlers looked up by climbing.
     */
    public final void drawEffect(Painter canvas, int offsetX, int offsetY) {
        Animation handler = lookupEntry(climbing, constants[5] != 0);
        if (isNotNull(handler) && isNonZero(handler.animated ? 1 : 0)) {
            // frameTick advances once every constants[37] ticks of GameLoop.tick, wrapping at the
            // frames-per-part count. For example, 12 frames over 3 parts cycle through 0 to 3.
            if (isZero(GameLoop.tick % constants[37])) {
                int frameCount = handler.frames.size() / handler.parts.length;
                // A zero count is replaced so the modulo below cannot divide by zero.
                if (isZero(frameCount)) {
                    frameCount = constants[5];
                }
                frameTick = (byte) ((frameTick + constants[5]) % frameCount);
            }
            handler.paintEffectPlain(canvas, offsetX, offsetY, resolveFrame(handler.sequence[frameCursor]), constants[10]);
            handler.paintEffectFlipped(canvas, offsetX, offsetY, resolveFrame(handler.sequence[frameCursor]), constants[10]);
        }
    }

    private int offsetBy(int i) {
        return i + offset * constants[6];
    }

    /**
     * armLevel becomes constants[37] when actionPoints is zero and constants[5] otherwise.
     */
    public final void refreshPriority() {
        if (isZero(actionPoints))
            armLevel = (short) constants[37];
        else
            armLevel = (short) constants[5];
    }

    /**
     * The whole body sits in a try block that prints any exception and returns, so a failure
     * during the scan stops this update without reaching the caller.
     */
    public final void updateTargets() {
        try {
            if (isNonZero(active ? 1 : 0)) {
                // An animator whose definition has shortValues equal to constants[10] stops the
                // active path before anything changes.
                if (isEqual(animator.definition.shortValues, constants[10]))
                    return;
                if (isEqual(animator.definition.options, constants[96]) && isZero(animator.isExpired() ? 1 : 0)) {
                    grounded = constants[5] != 0;
                    lastSound = System.currentTimeMillis();
                }
                // Gathering needs a ladder plus either a carried item or a targetable target, and
                // waits while TaskManager has a task.
                if (isNotNull(ladder) && (!isNull(carried) || isNotNull(target) && isNonZero(isTargetable(target) ? 1 : 0))) {
                    if (isNonZero(TaskManager.getInstance().hasTask() ? 1 : 0))
                        return;
                    setStateFlag();
                    // i and j are the horizontal and vertical half-widths of the search box.
                    int i = animator.getValue();
                    int j = animator.getBaseValue();
                    ObjectList vector = new ObjectList();
                    ObjectList vector1 = new ObjectList();
                    int k;
                    if (isNotNull(target)) {
                        // units and items around the target, up to the animator's limit
                        vector1.addElement(target);
                        // The loop stops once both lists together hold animator.offset entries.
                        // For example, with offset 3 the target already counts, so at most two
                        // more units join. A unit must be within i and j of the target and on the
                        // facing side: dir constants[54] takes posX at or left of this unit, and
                        // dir constants[5] takes posX at or right of it.
                        for (k = constants[0]; isLess(k, World.units.size()) && !isAtLeast(vector.size() + vector1.size(), animator.offset); k++) {
                            Unit o2 = (Unit) World.units.elementAt(k);
                            if (notEqual(o2.state, constants[45]) && notEqual(o2.state, constants[4]) && notEqual(o2.state, constants[15])
                                    && isZero(o2.active2 ? 1 : 0) && isZero(o2.equals(target) ? 1 : 0) && isNonZero(isTargetable(o2) ? 1 : 0)
                                    && isAtMost(target.posX - i, o2.posX) && isAtMost(o2.posX, target.posX + i)
                                    && isAtMost(target.posY - j, o2.posY) && isAtMost(o2.posY, target.posY + j)
                                    && (isEqual(dir, constants[54]) && !greaterThan(o2.posX, posX) || isEqual(dir, constants[5]) && isAtLeast(o2.posX, posX)))
                                vector1.addElement(o2);
                        }

                        for (k = constants[0]; isLess(k, World.items.size()); k++) {
                            if (isAtLeast(vector.size() + vector1.size(), animator.offset)) {
                                break;
                            }
                            Item s1 = (Item) World.items.elementAt(k);
                            // An item qualifies only when its state is neither constants[5] nor
                            // zero.
                            if (notEqual(s1.state, constants[5]) && isNonZero(s1.state)
                                    && isAtMost(target.posX - i, s1.posX) && isAtMost(s1.posX, target.posX + i)
                                    && isAtMost(target.posY - j, s1.posY) && isAtMost(s1.posY, target.posY + j)
                                    && (isEqual(dir, constants[54]) && !greaterThan(s1.posX, posX) || isEqual(dir, constants[5]) && isAtLeast(s1.posX, posX)))
                                vector.addElement(s1);
                        }
                    } else if (isNotNull(carried) && notEqual(carried.state, constants[5]) && isNonZero(carried.state)) {
                        // items and units around the carried item, up to the animator's limit
                        vector.addElement(carried);
                        for (k = constants[0]; isLess(k, World.items.size()) && !isAtLeast(vector.size() + vector1.size(), animator.offset); k++) {
                            Item s1 = (Item) World.items.elementAt(k);
                            // Neighbouring items use the fixed box constants[71] by constants[3]
                            // around the carried item, with no facing check.
                            if (notEqual(s1.state, constants[5]) && isNonZero(s1.state) && isZero(s1.equals(carried) ? 1 : 0)
                                    && isAtMost(carried.posX - constants[71], s1.posX) && isAtMost(s1.posX, carried.posX + constants[71])
                                    && isAtMost(carried.posY - constants[3], s1.posY) && isAtMost(s1.posY, carried.posY + constants[3]))
                                vector.addElement(s1);
                        }

                        for (k = constants[0]; isLess(k, World.units.size()) && !isAtLeast(vector.size() + vector1.size(), animator.offset); k++) {
                            Unit o2 = (Unit) World.units.elementAt(k);
                            // Besides the state, box and facing tests, a unit joins if the levels
                            // relate. That means both levels lie in constants[7] to constants[30]
                            // and differ, or either level is constants[8], or both are
                            // constants[5], or a positive damageDealt or animReset equals the
                            // unit's centerX.
                            if (notEqual(o2.state, constants[45]) && notEqual(o2.state, constants[4]) && notEqual(o2.state, constants[15])
                                    && isZero(o2.active2 ? 1 : 0)
                                    && (isAtLeast(level, constants[7]) && isAtMost(level, constants[30]) && isAtLeast(o2.level, constants[7])
                                            && isAtMost(o2.level, constants[30]) && !isEqual(level, o2.level)
                                            || !notEqual(o2.level, constants[8]) || !notEqual(level, constants[8])
                                            || isEqual(o2.level, constants[5]) && !notEqual(level, constants[5])
                                            || isPositive(damageDealt) && !notEqual(damageDealt, o2.centerX)
                                            || isPositive(animReset) && isEqual(animReset, o2.centerX))
                                    && isAtMost(carried.posX - i, o2.posX) && isAtMost(o2.posX, carried.posX + i)
                                    && isAtMost(carried.posY - j, o2.posY) && isAtMost(o2.posY, carried.posY + j)
                                    && (isEqual(dir, constants[54]) && !greaterThan(o2.posX, posX) || isEqual(dir, constants[5]) && isAtLeast(o2.posX, posX)))
                                vector1.addElement(o2);
                        }
                    }
                    // Items fill the first slots and units follow, each tagged with World.kinds at
                    // ladder.count minus constants[5].
                    effects3 = new TargetInfo[vector.size() + vector1.size()];
                    for (k = constants[0]; !isAtLeast(k, vector.size()); k++)
                    {
                        effects3[k] = new TargetInfo();
                        effects3[k].kind = World.kinds[ladder.count - constants[5]];
                        effects3[k].item = (Item) vector.elementAt(k);
                    }

                    for (k = constants[0]; !isAtLeast(k, vector1.size()); k++)
                    {
                        effects3[k + vector.size()] = new TargetInfo();
                        effects3[k + vector.size()].kind = World.kinds[ladder.count - constants[5]];
                        effects3[k + vector.size()].unit = (Unit) vector1.elementAt(k);
                    }

                    // Only a set larger than constants[5] spawns an effect; its first entry is the
                    // origin point.
                    if (greaterThan(effects3.length, constants[5]))
                    {
                        Point tPoint = new Point();
                        if (isNotNull(effects3[constants[0]].item))
                            tPoint = new Point(effects3[constants[0]].item.posX, effects3[constants[0]].item.posY);
                        else
                        if (isNotNull(effects3[constants[0]].unit))
                            tPoint = new Point(effects3[constants[0]].unit.posX, effects3[constants[0]].unit.posY);
                        Class_my_points:
                        {
                        }
                        ObjectList vector2 = new ObjectList();
                        k = constants[5];
                        // remaining positions, the index capped by constants[4]
                        while (!isAtLeast(k, effects3.length))
                        {
                            if (isNotNull(effects3[k].item))
                                vector2.addElement(new Point(effects3[k].item.posX, effects3[k].item.posY));
                            else
                            if (isNotNull(effects3[k].unit))
                                vector2.addElement(new Point(effects3[k].unit.posX, effects3[k].unit.posY));
                            // Points are taken from index constants[5] through index constants[4]
                            // + 1, or to the end of the array if it is shorter.
                            if (!greaterThan(k, constants[4])) {
                                k++;
                                continue;
                            }
                            break;
                        }

                        Effects.spawn(vector2, tPoint, constants[5] != 0, getFrameIndex3());
                    }
                    // k now carries the dispatch mode: constants[5] when carrying, which wins over
                    // a target, constants[10] for a target alone, and constants[0] otherwise.
                    k = constants[0];
                    if (isNotNull(carried))
                        k = constants[5];
                    else
                    if (isNotNull(target))
                        k = constants[10];
                    if (isNonZero(active ? 1 : 0)) {
                        TargetDispatcher.getInstance().dispatch(vector, vector1, k);
                        return;
                    }
                    return;
                }
                return;
            }
            // Inactive path: reuses lists handed in through pendingItems and pendingTargets
            // instead of scanning the world. If neither array is set, effects3 keeps its previous
            // contents.
            if (isNotNull(ladder) && (!isNull(carried) || isNotNull(target)))
            {
                if (isNotNull(pendingItems) && isNotNull(pendingTargets))
                {
                    // Same layout as the active path: items first, then units at offsets after
                    // pendingItems.length.
                    effects3 = new TargetInfo[pendingItems.length + pendingTargets.length];
                    for (int i = constants[0]; !isAtLeast(i, pendingItems.length); i++)
                    {
                        effects3[i] = new TargetInfo();
                        effects3[i].kind = World.kinds[ladder.count - constants[5]];
                        effects3[i].item = pendingItems[i];
                    }

                    for (int i = constants[0]; !isAtLeast(i, pendingTargets.length); i++)
                    {
                        effects3[i + pendingItems.length] = new TargetInfo();
                        effects3[i + pendingItems.length].kind = World.kinds[ladder.count - constants[5]];
                        effects3[i + pendingItems.length].unit = pendingTargets[i];
                    }

                    pendingItems = null;
                    pendingTargets = null;
                } else
                if (isNotNull(pendingItems))
                {
                    effects3 = new TargetInfo[pendingItems.length];
                    for (int i = constants[0]; !isAtLeast(i, pendingItems.length); i++)
                    {
                        effects3[i] = new TargetInfo();
                        effects3[i].kind = World.kinds[ladder.count - constants[5]];
                        effects3[i].item = pendingItems[i];
                    }

                    pendingItems = null;
                } else
                if (isNotNull(pendingTargets))
                {
                    effects3 = new TargetInfo[pendingTargets.length];
                    for (int i = constants[0]; !isAtLeast(i, pendingTargets.length); i++)
                    {
                        effects3[i] = new TargetInfo();
                        effects3[i].kind = World.kinds[ladder.count - constants[5]];
                        effects3[i].unit = pendingTargets[i];
                    }

                    pendingTargets = null;
                }
                // Also requires a filled first slot, then spawns the effect as above but never
                // dispatches.
                if (greaterThan(effects3.length, constants[5]) && isNotNull(effects3[constants[0]]))
                {
                    Point s = new Point();
                    if (isNotNull(effects3[constants[0]].item))
                        s = new Point(effects3[constants[0]].item.posX, effects3[constants[0]].item.posY);
                    else
                    if (isNotNull(effects3[constants[0]].unit))
                        s = new Point(effects3[constants[0]].unit.posX, effects3[constants[0]].unit.posY);
                    ObjectList vector2 = new ObjectList();
                    int i = constants[5];
                    while (!isAtLeast(i, effects3.length))
                    {
                        if (isNotNull(effects3[i].item))
                            vector2.addElement(new Point(effects3[i].item.posX, effects3[i].item.posY));
                        else
                        if (isNotNull(effects3[i].unit))
                            vector2.addElement(new Point(effects3[i].unit.posX, effects3[i].unit.posY));
                        if (!greaterThan(i, constants[4])) {
                            i++;
                            continue;
                        }
                        break;
                    }
                    Effects.spawn(vector2, s, constants[5] != 0, getFrameIndex3());
                    return;
                }
            }
            return;
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }
}
