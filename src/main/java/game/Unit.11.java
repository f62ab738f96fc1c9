/*
 * Unit is a game object with per-instance state (map position, direction, state code, team,
 * health, equipment slots, current skill and order) alongside static mode flags and a shared
 * integer table, constants, that stands in for every numeric literal. One group of methods picks
 * sprite frames and offsets from that state and paints overlay, effect and health-bar graphics
 * onto a GameGraphics. refreshTargets uses the current skill and order to build the hitTargets
 * array and to spawn a ChainEffect between the hit positions. It either scans World.units and
 * World.structures itself when the unit is locally controlled, or turns the pendingUnits and
 * pendingStructures arrays into hit targets otherwise.
 */
package game;

public class Unit extends GameObject {
    private static Registry registry;
    public static boolean debugMode;
    public static boolean autoPaused;
    private static Unit instance;
    public static boolean debugDraw;
    public SpriteSheet sprite;
    public long deadline;
    public static boolean altMode;
    public long spawnTime;
    public int posY;
    public int destX;
    public int destY;
    public int moveStep;
    public int attackRange;
    public short modelId;
    public short overlayModelId;
    /**
     * Frame numbers indexed by bufferIndex2 in bodyFrame when the unit is in a special pose
     * outside the two animated states.
     */
    private short[] frameIds;
    public static boolean animate;
    public long moveTime;
    public Unit target;
    public static boolean quickMode;
    public short variantId;
    public long idleTime;
    public boolean autoTarget;
    public boolean active2;
    public int activeIndex;
    private int bufferIndex2;
    /**
     * Orders searched by findOrderByKey; elements are cast to Order, so only Order instances may
     * be stored here.
     */
    public ObjectList attackList;
    public byte layer;
    public int animState;
    public int glowIndex;
    public short skinId;
    public static boolean paused;
    public static boolean frozen;
    public boolean locallyControlled;
    /**
     * Rebuilt from scratch on each successful refreshTargets pass, structures first and units
     * after them.
     */
    public HitTarget[] hitTargets;
    public short iconId;
    public boolean flashing;
    public Skill currentSkill;
    public byte team;
    public boolean dead;
    public BodySlot[] bodySlots;
    /**
     * Units handed in from outside; refreshTargets copies them into hitTargets and then sets this
     * field to null so they are used once.
     */
    public Unit[] pendingUnits;
    private int animIndex;
    public boolean ready;
    private int cycleIndex;
    private int frameVariant;
    public short unitType;
    public int state;
    /**
     * Order whose info (templateId, flags), amount, level and maxLevel drive refreshTargets: the
     * search box size and the cap on hits.
     */
    public Order counter2;
    /**
     * Shared lookup table read by every method instead of numeric literals; any index used here
     * must exist in it or the access throws ArrayIndexOutOfBoundsException.
     */
    private static int[] constants;
    public int id;
    public short effectId;
    public int maxFrames;
    public short animCount;
    /**
     * Structures handed in from outside; consumed and cleared the same way as pendingUnits.
     */
    public Structure[] pendingStructures;
    private int bodyDirection;
    private long lastTick;
    public int dir;
    public int health;
    public int posX;
    public boolean onLadder;
    public Structure carried;
    private int beltCycle;
    public int glow;
    private byte cycle2;
    /**
     * Filled by loadStatTable; null when the table has no entry for the equipped item.
     */
    private int[][] animFrames;

    // Value for this unit type, taken from the loaded table when present.
    private int resolveTypeValue() {
        UnitInfo info;
        // The lookup key is the decimal string of unitType, and a table entry always wins over the
        // fallback chain below.
        if (isNotNull(info = (UnitInfo) UnitInfo.entries.get(String.valueOf(this.unitType)))) {
            return info.typeValue;
        }
        short type = this.unitType;
        // Each branch compares unitType with one fixed code and returns its own table entry; for
        // example type 17 fails every earlier test and returns constants[199].
        if (!notEqual(type, 0)) {
            return constants[35];
        }
        if (!notEqual(type, 4)) {
            return constants[195];
        }
        if (!notEqual(type, 6)) {
            return constants[196];
        }
        if (!notEqual(type, 8)) {
            return constants[197];
        }
        if (!notEqual(type, 9)) {
            return constants[198];
        }
        if (!notEqual(type, 17)) {
            return constants[199];
        }
        if (!notEqual(type, 19)) {
            return constants[200];
        }
        if (!notEqual(type, 21)) {
            return constants[201];
        }
        if (!notEqual(type, 30)) {
            return constants[202];
        }
        if (!notEqual(type, 33)) {
            return constants[203];
        }
        if (!notEqual(type, 35)) {
            return constants[204];
        }
        if (!notEqual(type, 37)) {
            return constants[205];
        }
        if (!notEqual(type, 39)) {
            return constants[206];
        }
        if (!notEqual(type, 43)) {
            return constants[207];
        }
        if (!notEqual(type, 95)) {
            return constants[208];
        }
        if (!notEqual(type, 142)) {
            return constants[209];
        }
        if (!notEqual(type, 155)) {
            return constants[210];
        }
        if (!notEqual(type, 157)) {
            return constants[211];
        }
        // Any type not listed above falls back to the same value as type 0.
        return constants[35];
    }

    /**
     * Returns null when no skill is set; otherwise a zero frameVariant selects secondaryFrames and
     * any nonzero value selects primaryFrames.
     */
    private AnimFrame[] activeFrames() {
        if (isNull(currentSkill)) {
            return null;
        }
        AnimFrame[] frames;
        if (isZero(frameVariant)) {
            frames = currentSkill.secondaryFrames;
        } else {
            frames = currentSkill.primaryFrames;
        }
        return frames;
    }

    private int verticalOffset() {
        // Starts from constants[0], and each later check overwrites the earlier result, so the
        // order of the checks decides which offset wins.
        int offsetY = constants[0];
        if (isTrue(onLadder ? 1 : 0)) {
            // On a ladder the lift depends on the item in body slot constants[7]; this reads
            // bodySlots and its item without a null check, so both must be set whenever onLadder
            // is true.
            if (isEqual(bodySlots[constants[7]].item.itemId, constants[84])) {
                offsetY = constants[7];
            } else {
                offsetY = constants[30];
            }
        }
        // active2 overrides any ladder offset, and state constants[8] narrows it further to
        // constants[7].
        if (isTrue(active2 ? 1 : 0)) {
            offsetY = constants[10];
            if (isEqual(state, constants[8])) {
                offsetY = constants[7];
            }
        }
        return offsetY;
    }

    public final Order findOrderByKey(OrderKey key) {
        // Linear scan from the front; returns the first order whose info equals key, or null when
        // nothing matches or the list is empty.
        for (int i = constants[0]; !isAtLeast(i, attackList.size()); i++) {
            Order order;
            if (isTrue((order = (Order) attackList.elementAt(i)).info.equals(key) ? 1 : 0)) {
                return order;
            }
        }
        return null;
    }

    private void drawHealthBar(GameGraphics graphics, int x, int y, int rowHeight) {
        // Paints the overlay model in two layers and does nothing when overlayModelId is zero or
        // lookupModel returns null.
        if (isNonZero(overlayModelId)) {
            Sprite model = lookupModel(overlayModelId, constants[0] != 0);
            int rowOffset = constants[0];
            // In states constants[5] and constants[30] with animState at most constants[5], the
            // drawing drops by whole rows; for example animState 2 and rowHeight 16 give rowOffset
            // 32.
            if ((!notEqual(state, constants[5]) || isEqual(state, constants[30])) && isAtMost(animState, constants[5])) {
                rowOffset = animState * rowHeight;
            }
            if (isNotNull(model)) {
                // A ready unit holding item constants[80] or constants[97] uses fixed shifts
                // instead of horizontalOffset and then returns early.
                if (isTrue(ready ? 1 : 0) && (!notEqual(bodySlots[constants[7]].item.itemId, constants[80])
                        || isEqual(bodySlots[constants[7]].item.itemId, constants[97]))) {
                    int shiftX = constants[55];
                    // In the two animated states both shifts drop back to constants[0], so only
                    // rowOffset and verticalOffset move the model.
                    if (!notEqual(state, constants[5]) || isEqual(state, constants[30])) {
                        shiftX = constants[0];
                    }
                    int shiftY = constants[0];
                    if (isEqual(activeIndex, constants[5])) {
                        shiftY = constants[8];
                    }
                    // Runs after the activeIndex check, so the state reset overrides the shiftY
                    // picked for activeIndex constants[5].
                    if (!notEqual(state, constants[5]) || isEqual(state, constants[30])) {
                        shiftY = constants[0];
                    }
                    int bottomX = x + shiftX;
                    int bottomY = y + rowOffset - verticalOffset() - shiftY;
                    int bottomFrame;
                    // Outside the two animated states the frame comes from beltCycle, for example
                    // beltCycle 2 gives constants[4] + 2 * constants[6]; inside them
                    // animationFrame() decides.
                    if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
                        bottomFrame = constants[4] + beltCycle * constants[6];
                    } else {
                        bottomFrame = animationFrame();
                    }
                    int bottomFlip;
                    // dir equal to constants[5] paints with flip value constants[0]; every other
                    // direction uses constants[10].
                    if (isEqual(dir, constants[5])) {
                        bottomFlip = constants[0];
                    } else {
                        bottomFlip = constants[10];
                    }
                    // Bottom and top layers share position, frame and flip; the top layer is
                    // painted second so it covers the bottom one.
                    model.paintBottomLayer(graphics, bottomX, bottomY, bottomFrame, bottomFlip);
                    int topX = x + shiftX;
                    int topY = y + rowOffset - verticalOffset() - shiftY;
                    int topFrame;
                    if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
                        topFrame = constants[4] + beltCycle * constants[6];
                    } else {
                        topFrame = animationFrame();
                    }
                    int topFlip;
                    if (isEqual(dir, constants[5])) {
                        topFlip = constants[0];
                    } else {
                        topFlip = constants[10];
                    }
                    model.paintTopLayer(graphics, topX, topY, topFrame, topFlip);
                    // Stops here so the default placement below is not painted a second time.
                    return;
                }
                // Default placement uses horizontalOffset and no vertical shift beyond rowOffset
                // and verticalOffset.
                int bottomX = x + horizontalOffset();
                int bottomY = y + rowOffset - verticalOffset();
                int bottomFrame;
                if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
                    bottomFrame = constants[4] + beltCycle * constants[6];
                } else {
                    bottomFrame = animationFrame();
                }
                int bottomFlip;
                if (isEqual(dir, constants[5])) {
                    bottomFlip = constants[0];
                } else {
                    bottomFlip = constants[10];
                }
                model.paintBottomLayer(graphics, bottomX, bottomY, bottomFrame, bottomFlip);
                int topX = x + horizontalOffset();
                int topY = y + rowOffset - verticalOffset();
                int topFrame;
                if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
                    topFrame = constants[4] + beltCycle * constants[6];
                } else {
                    topFrame = animationFrame();
                }
                int topFlip;
                if (isEqual(dir, constants[5])) {
                    topFlip = constants[0];
                } else {
                    topFlip = constants[10];
                }
                model.paintTopLayer(graphics, topX, topY, topFrame, topFlip);
            }
        }
    }

    /**
     * Gives -1, 0 or 1 for less, equal or greater, the same sign convention as Long.compare.
     */
    private static int compareLong(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    public final void drawSelection(GameGraphics graphics, int x, int y) {
        // Fill is proportional to health over maxFrames; for example health 30 and maxFrames 60
        // fill half of the constants[35] width. maxFrames must be nonzero or the division throws
        // ArithmeticException.
        int fill = health * constants[35] / maxFrames;
        // A unit not in state constants[4] or constants[45] is raised to at least constants[10]
        // pixels; units in those states get an empty bar.
        if (notEqual(state, constants[4]) && notEqual(state, constants[45]) && isLess(fill, constants[10])) {
            fill = constants[10];
        } else if (!notEqual(state, constants[4]) || isEqual(state, constants[45])) {
            fill = constants[0];
        }
        // A value above the full width is reset to empty rather than clamped, so health above
        // maxFrames shows no fill.
        if (isGreater(fill, constants[35])) {
            fill = constants[0];
        }
        // Paints background, then the team-coloured fill, then the outline last so the border
        // stays on top of both.
        graphics.setColor(constants[105]);
        graphics.fillRect(x, y, constants[35], constants[7]);
        graphics.setColor(teamColor());
        graphics.fillRect(x, y, fill, constants[7]);
        graphics.setColor(constants[0]);
        graphics.drawRect(x, y, constants[35], constants[7]);
    }

    public final void loadStatTable() {
        // Keyed by the decimal string of the item id in body slot constants[7]; the stored value
        // must be an int[][] or the cast throws ClassCastException.
        animFrames = (int[][]) UnitInfo.signs.get(String.valueOf(bodySlots[constants[7]].item.itemId));
    }

    private static boolean isAtMost(int first, int second) {
        return first <= second;
    }

    private int bodyFrame() {
        // Plain case: not on a ladder, not ready, not active2 and effectId at most constants[54]
        // uses animState directly.
        if (isZero(onLadder ? 1 : 0) && isZero(ready ? 1 : 0) && isZero(active2 ? 1 : 0) && isAtMost(effectId, constants[54])) {
            // Each direction owns a block of constants[6] frames; for example bodyDirection 1 and
            // animState 3 give frame 3 + constants[6].
            return animState + bodyDirection * constants[6];
        }
        int frame;
        if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
            // Special poses outside the two animated states take their base frame from frameIds at
            // bufferIndex2.
            frame = frameIds[bufferIndex2] + bodyDirection * constants[6];
        } else {
            frame = animState + bodyDirection * constants[6];
        }
        return frame;
    }

    public final void drawAnimation(GameGraphics graphics, int x, int y) {
        Sprite model;
        // Draws only when the effect model exists and has started.
        if (isNotNull(model = lookupModel(effectId, constants[5] != 0)) && isTrue(model.started ? 1 : 0)) {
            // cycleIndex advances once every constants[37] ticks of GameClock and wraps at the
            // number of layers per frame.
            if (isZero(GameClock.ticks % constants[37])) {
                int cycleLength;
                // With fewer layers than frames the integer division gives zero, so the length is
                // forced to constants[5] to keep the modulo from dividing by zero.
                if (isZero(cycleLength = model.layers.size() / model.frames.length)) {
                    cycleLength = constants[5];
                }
                cycleIndex = (byte) ((cycleIndex + constants[5]) % cycleLength);
            }
            // Both layers use the frame effectFrame derives from xOffsets[animIndex] and the fixed
            // flip constants[10].
            model.paintBottomLayer(graphics, x, y, effectFrame(model.xOffsets[animIndex]), constants[10]);
            model.paintTopLayer(graphics, x, y, effectFrame(model.xOffsets[animIndex]), constants[10]);
        }
    }

    private int computeRotatedFrame(int frame) {
        // Shifts frame by cycle2 blocks of constants[6] frames, the same block layout bodyFrame
        // uses for directions.
        return frame + cycle2 * constants[6];
    }

    public final void resetAnimCount() {
        // activeIndex zero selects constants[37]; any other activeIndex selects constants[5].
        if (isZero(activeIndex)) {
            animCount = (short) constants[37];
        } else {
            animCount = (short) constants[5];
        }
    }

    public final void refreshTargets() {
        // All work sits inside one try; any exception is printed and swallowed, so fields already
        // assigned before the failure keep their new values.
        try {
            if (isTrue(locallyControlled ? 1 : 0)) {
                // Orders with template constants[10] produce no targets at all.
                if (isEqual(counter2.info.templateId, constants[10])) {
                    return;
                }
                // A matching flag on an order that has not expired turns on flashing and stamps
                // lastTick with the wall-clock time.
                if (isEqual(counter2.info.flags, constants[96]) && isZero(counter2.isExpired() ? 1 : 0)) {
                    flashing = constants[5] != 0;
                    lastTick = System.currentTimeMillis();
                }
                // Needs a skill plus either a carried structure or a target that isTargetable
                // accepts; otherwise the local path ends without touching hitTargets.
                if (isNotNull(currentSkill) && (!isNull(carried) || isNotNull(target) && isTrue(isTargetable(target) ? 1 : 0))) {
                    // While AutoPlay is active the flash update above still happens, but no
                    // targets are gathered.
                    if (isTrue(AutoPlay.getInstance().isActive() ? 1 : 0)) {
                        return;
                    }
                    canUseAuto();
                    // Amount and level serve as half-widths of a box around the target; for
                    // example rangeX 40 and target.posX 100 accept posX from 60 to 140.
                    int rangeX = counter2.getAmount();
                    int rangeY = counter2.getLevel();
                    ObjectList hitStructures = new ObjectList();
                    ObjectList hitUnits = new ObjectList();
                    if (isNotNull(target)) {
                        // The target goes in first so it becomes hitTargets' first unit entry and
                        // the chain origin when no structures are hit.
                        hitUnits.addElement(target);
                        // Stops as soon as structures plus units reach counter2.maxLevel; skips
                        // units in three excluded states, dead units, the target itself and
                        // untargetable units.
                        for (int i = constants[0]; isLess(i, World.units.size())
                                && !isAtLeast(hitStructures.size() + hitUnits.size(), counter2.maxLevel); i++) {
                            Unit unit;
                            if (notEqual((unit = (Unit) World.units.elementAt(i)).state, constants[45]) && notEqual(unit.state, constants[4])
                                    && notEqual(unit.state, constants[15]) && isZero(unit.dead ? 1 : 0) && isZero(unit.equals(target) ? 1 : 0)
                                    && isTrue(isTargetable(unit) ? 1 : 0) && isAtMost(target.posX - rangeX, unit.posX)
                                    && isAtMost(unit.posX, target.posX + rangeX)
                                    && isAtMost(target.posY - rangeY, unit.posY) && isAtMost(unit.posY, target.posY + rangeY)
                                    && (isEqual(dir, constants[54]) && !isGreater(unit.posX, posX)
                                    || isEqual(dir, constants[5]) && isAtLeast(unit.posX, posX))) {
                                hitUnits.addElement(unit);
                            }
                        }
                        // Structures fill whatever slots the units left under maxLevel, using the
                        // same box and side rules.
                        for (int i = constants[0]; isLess(i, World.structures.size()); i++) {
                            if (isAtLeast(hitStructures.size() + hitUnits.size(), counter2.maxLevel)) {
                                break;
                            }
                            Structure structure;
                            if (notEqual((structure = (Structure) World.structures.elementAt(i)).mode, constants[5]) && isTrue(structure.mode)
                                    && isAtMost(target.posX - rangeX, structure.posX) && isAtMost(structure.posX, target.posX + rangeX)
                                    && isAtMost(target.posY - rangeY, structure.posY)
                                    && isAtMost(structure.posY, target.posY + rangeY)
                                    && (isEqual(dir, constants[54]) && !isGreater(structure.posX, posX)
                                    || isEqual(dir, constants[5]) && isAtLeast(structure.posX, posX))) {
                                hitStructures.addElement(structure);
                            }
                        }
                    } else if (isNotNull(carried) && notEqual(carried.mode, constants[5]) && isTrue(carried.mode)) {
                        hitStructures.addElement(carried);
                        for (int i = constants[0]; isLess(i, World.structures.size())
                                && !isAtLeast(hitStructures.size() + hitUnits.size(), counter2.maxLevel); i++) {
                            Structure structure;
                            if (notEqual((structure = (Structure) World.structures.elementAt(i)).mode, constants[5]) && isTrue(structure.mode)
                                    && isZero(structure.equals(carried) ? 1 : 0) && isAtMost(carried.posX - constants[71], structure.posX)
                                    && isAtMost(structure.posX, carried.posX + constants[71])
                                    && isAtMost(carried.posY - constants[3], structure.posY)
                                    && isAtMost(structure.posY, carried.posY + constants[3])) {
                                hitStructures.addElement(structure);
                            }
                        }
                        for (int i = constants[0]; isLess(i, World.units.size())
                                && !isAtLeast(hitStructures.size() + hitUnits.size(), counter2.maxLevel); i++) {
                            Unit unit;
                            // Team rule: both teams lie in constants[7]..constants[30] and differ,
                            // or either side has team constants[8], or both have constants[5], or
                            // the unit's id matches a nonzero glow or glowIndex.
                            if (notEqual((unit = (Unit) World.units.elementAt(i)).state, constants[45]) && notEqual(unit.state, constants[4])
                                    && notEqual(unit.state, constants[15]) && isZero(unit.dead ? 1 : 0) && (isAtLeast(team, constants[7])
                                    && isAtMost(team, constants[30]) && isAtLeast(unit.team, constants[7]) && isAtMost(unit.team, constants[30])
                                    && !isEqual(team, unit.team) || !notEqual(unit.team, constants[8]) || !notEqual(team, constants[8])
                                    || isEqual(unit.team, constants[5]) && !notEqual(team, constants[5])
                                    || isNonZero(glow) && !notEqual(glow, unit.id)
                                    || isNonZero(glowIndex) && isEqual(glowIndex, unit.id)) && isAtMost(carried.posX - rangeX, unit.posX)
                                    && isAtMost(unit.posX, carried.posX + rangeX) && isAtMost(carried.posY - rangeY, unit.posY)
                                    && isAtMost(unit.posY, carried.posY + rangeY)
                                    && (isEqual(dir, constants[54]) && !isGreater(unit.posX, posX)
                                    || isEqual(dir, constants[5]) && isAtLeast(unit.posX, posX))) {
                                hitUnits.addElement(unit);
                            }
                        }
                    }
                    // Array order is all structures, then all units; each entry takes
                    // World.effects at currentSkill.level - constants[5], so the skill level must
                    // index inside that array.
                    hitTargets = new HitTarget[hitStructures.size() + hitUnits.size()];
                    for (int i = constants[0]; !isAtLeast(i, hitStructures.size()); i++) {
                        hitTargets[i] = new HitTarget();
                        hitTargets[i].effect = World.effects[currentSkill.level - constants[5]];
                        hitTargets[i].structure = (Structure) hitStructures.elementAt(i);
                    }
                    for (int i = constants[0]; !isAtLeast(i, hitUnits.size()); i++) {
                        hitTargets[i + hitStructures.size()] = new HitTarget();
                        hitTargets[i + hitStructures.size()].effect = World.effects[currentSkill.level - constants[5]];
                        hitTargets[i + hitStructures.size()].unit = (Unit) hitUnits.elementAt(i);
                    }
                    // A chain needs more than constants[5] hits; the first entry is the origin and
                    // later entries become chain points.
                    if (isGreater(hitTargets.length, constants[5])) {
                        // Stays at the default MapPoint when the first entry has neither a
                        // structure nor a unit.
                        MapPoint origin = new MapPoint();
                        if (isNotNull(hitTargets[constants[0]].structure)) {
                            origin = new MapPoint(hitTargets[constants[0]].structure.posX, hitTargets[constants[0]].structure.posY);
                        } else if (isNotNull(hitTargets[constants[0]].unit)) {
                            origin = new MapPoint(hitTargets[constants[0]].unit.posX, hitTargets[constants[0]].unit.posY);
                        }
                        ObjectList chainPoints = new ObjectList();
                        for (int i = constants[5]; !isAtLeast(i, hitTargets.length); i++) {
                            if (isNotNull(hitTargets[i].structure)) {
                                chainPoints.addElement(new MapPoint(hitTargets[i].structure.posX, hitTargets[i].structure.posY));
                            } else if (isNotNull(hitTargets[i].unit)) {
                                chainPoints.addElement(new MapPoint(hitTargets[i].unit.posX, hitTargets[i].unit.posY));
                            }
                            // Breaks once i passes constants[4], which caps how many chain points
                            // are passed to ChainEffect.
                            if (isGreater(i, constants[4])) {
                                break;
                            }
                        }
                        ChainEffect.spawn(chainPoints, origin, constants[5] != 0, teamColor());
                    }
                    // A carried structure takes precedence over a target when both are set.
                    int targetKind = constants[0];
                    if (isNotNull(carried)) {
                        targetKind = constants[5];
                    } else if (isNotNull(target)) {
                        targetKind = constants[10];
                    }
                    if (isTrue(locallyControlled ? 1 : 0)) {
                        // Sends both hit lists and the target kind to the shared TargetReporter.
                        TargetReporter.getInstance().report(hitStructures, hitUnits, targetKind);
                        return;
                    }
                    return;
                }
                return;
            }
            // Targets handed over from outside are turned into hit targets here.
            if (isNotNull(currentSkill) && (!isNull(carried) || isNotNull(target))) {
                // Structures are placed before units, matching the local path, and both arrays are
                // cleared so the next call cannot reuse them.
                if (isNotNull(pendingStructures) && isNotNull(pendingUnits)) {
                    hitTargets = new HitTarget[pendingStructures.length + pendingUnits.length];
                    for (int i = constants[0]; !isAtLeast(i, pendingStructures.length); i++) {
                        hitTargets[i] = new HitTarget();
                        hitTargets[i].effect = World.effects[currentSkill.level - constants[5]];
                        hitTargets[i].structure = pendingStructures[i];
                    }
                    for (int i = constants[0]; !isAtLeast(i, pendingUnits.length); i++) {
                        hitTargets[i + pendingStructures.length] = new HitTarget();
                        hitTargets[i + pendingStructures.length].effect = World.effects[currentSkill.level - constants[5]];
                        hitTargets[i + pendingStructures.length].unit = pendingUnits[i];
                    }
                    pendingStructures = null;
                    pendingUnits = null;
                } else if (isNotNull(pendingStructures)) {
                    hitTargets = new HitTarget[pendingStructures.length];
                    for (int i = constants[0]; !isAtLeast(i, pendingStructures.length); i++) {
                        hitTargets[i] = new HitTarget();
                        hitTargets[i].effect = World.effects[currentSkill.level - constants[5]];
                        hitTargets[i].structure = pendingStructures[i];
                    }
                    pendingStructures = null;
                } else if (isNotNull(pendingUnits)) {
                    hitTargets = new HitTarget[pendingUnits.length];
                    for (int i = constants[0]; !isAtLeast(i, pendingUnits.length); i++) {
                        hitTargets[i] = new HitTarget();
                        hitTargets[i].effect = World.effects[currentSkill.level - constants[5]];
                        hitTargets[i].unit = pendingUnits[i];
                    }
                    pendingUnits = null;
                }
                // When neither pending array was set, the hitTargets from the previous pass is
                // used again for the chain.
                if (isGreater(hitTargets.length, constants[5]) && isNotNull(hitTargets[constants[0]])) {
                    MapPoint origin = new MapPoint();
                    if (isNotNull(hitTargets[constants[0]].structure)) {
                        origin = new MapPoint(hitTargets[constants[0]].structure.posX, hitTargets[constants[0]].structure.posY);
                    } else if (isNotNull(hitTargets[constants[0]].unit)) {
                        origin = new MapPoint(hitTargets[constants[0]].unit.posX, hitTargets[constants[0]].unit.posY);
                    }
                    ObjectList chainPoints = new ObjectList();
                    for (int i = constants[5]; !isAtLeast(i, hitTargets.length); i++) {
                        if (isNotNull(hitTargets[i].structure)) {
                            chainPoints.addElement(new MapPoint(hitTargets[i].structure.posX, hitTargets[i].structure.posY));
                        } else if (isNotNull(hitTargets[i].unit)) {
                            chainPoints.addElement(new MapPoint(hitTargets[i].unit.posX, hitTargets[i].unit.posY));
                        }
                        if (isGreater(i, constants[4])) {
                            break;
                        }
                    }
                    ChainEffect.spawn(chainPoints, origin, constants[5] != 0, teamColor());
                    return;
                }
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
