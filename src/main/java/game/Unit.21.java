/*
 * Holds one game unit's position, combat, animation and skill-targeting state, and draws the
 * unit's overlay, effect animation and health bar. The drawing methods read state, heading, facing
 * and part data, then turn them into frame numbers and offsets through small helpers such as
 * bodyFrame and riderOffset. collectSkillTargets fills skillTargets in one of two ways: with
 * auto-targeting it scans World.units and World.buildings, and otherwise it uses the pending
 * target arrays. It then shows target markers and, with auto-targeting, hands the lists to the
 * Controller. Every threshold, state code, frame stride and colour comes from the static constants
 * table, which all instances share.
 */
package game;

public class Unit extends Entity {
    private static SpriteBank spriteBank;
    public static boolean visible;
    public static boolean cutscene;
    private static Unit instance;
    public static boolean paused;
    public Sprite sprite;
    public long startTime;
    public static boolean enabled;
    public long lastAttackTime;
    public int posY;
    public int anchorX;
    public int anchorY;
    public int offsetX;
    public int animStartFrame;
    public short armor;
    public short overlayId;
    /**
     * Per-move frame list, read at moveFrameIndex by bodyFrame when the unit is mounted, armed,
     * elevated or has a higher effect id and is outside states constants[5] and constants[30];
     * moveFrameIndex must stay below its length.
     */
    private short[] moveFrames;
    public long cooldownEnd;
    public Unit targetUnit;
    public static boolean godMode;
    public short attack;
    public long endTime;
    public boolean bouncing;
    public boolean elevated;
    public int layerMode;
    private int moveFrameIndex;
    public ItemList skillSlots;
    public byte cycle;
    public int baseFrame;
    public int attackerId;
    public short energyLevel;
    public static boolean bossMode;
    public static boolean muted;
    public boolean autoTargeting;
    /**
     * Rebuilt by collectSkillTargets, with building targets first and unit targets after them,
     * each carrying the active skill's info from World.skillInfos.
     */
    public SkillTarget[] skillTargets;
    public short frameDelay;
    /**
     * Set together with pendingCastTime (the current wall-clock millis) when a skill of cast type
     * constants[96] is chosen while its slot is not ready.
     */
    public boolean pendingCast;
    public Skill activeSkill;
    public byte team;
    public boolean invisible;
    public Part[] parts;
    /**
     * Together with pendingBuildingTargets, holds targets that arrive from outside while
     * auto-targeting is off; collectSkillTargets copies them into skillTargets and then nulls each
     * array it consumed.
     */
    public Unit[] pendingUnitTargets;
    private int effectFrame;
    public boolean armed;
    /**
     * Advanced by drawEffect once every constants[37] engine ticks and wrapped at the effect
     * animation's frame count; the byte cast keeps it within byte range.
     */
    private int effectCounter;
    /**
     * Zero selects the active skill's baseEffects, any other value its upgradedEffects.
     */
    private int castMode;
    public short typeId;
    public int state;
    public SkillSlot currentSlot;
    /**
     * Shared lookup table indexed by every method for state codes, thresholds, frame strides,
     * sizes and colours, so changing one entry affects all units and all code paths that use that
     * index.
     */
    private static int[] constants;
    public int unitId;
    public short effectId;
    /**
     * Divisor in drawHealthBar; a zero maxHp makes that integer division throw
     * ArithmeticException.
     */
    public int maxHp;
    public short layerCount;
    public Building[] pendingBuildingTargets;
    /**
     * Multiplied by the frame stride constants[6] in bodyFrame to pick the block of frames for the
     * current facing.
     */
    private int facing;
    private long pendingCastTime;
    /**
     * Compared with constants[5] and constants[54]; it selects sprite flipping when drawing and
     * which side of this unit a skill target may stand on.
     */
    public int heading;
    public int hp;
    public int posX;
    public boolean mounted;
    public Building targetBuilding;
    /**
     * Facing multiplier for overlay frames outside states constants[5] and constants[30]: the
     * frame is constants[4] plus overlayFacing times constants[6].
     */
    private int overlayFacing;
    public int targetId;
    private byte effectFacing;
    /**
     * Frame table filled by loadPartFrames from TypeTable.partFrameTables, keyed by the item type
     * of part constants[7].
     */
    private int[][] partFrames;

    // Table value for this type, or a built-in default per type id.
    private int typeValue() {
        TypeTable entry;
        // The key is the decimal string of typeId; a table entry takes priority over every
        // built-in default below.
        if (notNull(entry = (TypeTable) TypeTable.entries.get(String.valueOf(this.typeId)))) {
            return entry.value;
        }
        short typeId = this.typeId;
        // Each nested test peels off one type id and returns its own slot from constants[195] to
        // constants[211]. A match on the outermost id returns constants[35], and so does an id
        // that matches none.
        if (notEqual(typeId, (0xff ^ 0xbe) & ~(0x5a ^ 0x1b))) {
            if (notEqual(typeId, 0x70 ^ 0x74)) {
                if (notEqual(typeId, 0x19 ^ 0x1f)) {
                    if (notEqual(typeId, 0x95 ^ 0x9d)) {
                        if (notEqual(typeId, 0x71 ^ 0x78)) {
                            if (notEqual(typeId, 0x76 ^ 0x67)) {
                                if (notEqual(typeId, 0xb ^ 0x18)) {
                                    if (notEqual(typeId, 0x2b ^ 0x3e)) {
                                        if (notEqual(typeId, 0x33 ^ 0x2d)) {
                                            if (notEqual(typeId, 0xb0 ^ 0x91)) {
                                                if (notEqual(typeId, 0x9c ^ 0xbf)) {
                                                    if (notEqual(typeId, 0x4a ^ 0x6f)) {
                                                        if (notEqual(typeId, 5 ^ 0x22)) {
                                                            if (notEqual(typeId, 0x5c ^ 0x77)) {
                                                                if (notEqual(typeId, 0x78 ^ 0x27)) {
                                                                    if (notEqual(typeId, 87 + 7 - 23 + 71)) {
                                                                        if (notEqual(typeId, 27 + 81 - 98 + 145)) {
                                                                            if (notEqual(typeId, 110 + 2 - 111 + 156)) {
                                                                                "".length();
                                                                                if (-(0x2f ^ 0x2b) >= 0) {
                                                                                    return (0xec ^ 0xa4) & ~(0x3f ^ 0x77)
                                                                                            & ~((0x3a ^ 0x64) & ~(0xe9 ^ 0xb7));
                                                                                }
                                                                                // Reached only when typeId matched none of the
                                                                                // listed ids.
                                                                                return constants[35];
                                                                            }
                                                                            return constants[211];
                                                                        }
                                                                        return constants[210];
                                                                    }
                                                                    return constants[209];
                                                                }
                                                                return constants[208];
                                                            }
                                                            return constants[207];
                                                        }
                                                        return constants[206];
                                                    }
                                                    return constants[205];
                                                }
                                                return constants[204];
                                            }
                                            return constants[203];
                                        }
                                        return constants[202];
                                    }
                                    return constants[201];
                                }
                                return constants[200];
                            }
                            return constants[199];
                        }
                        return constants[198];
                    }
                    return constants[197];
                }
                return constants[196];
            }
            return constants[195];
        }
        // The outermost listed id shares the constants[35] default with unmatched ids.
        return constants[35];
    }

    /**
     * Returns the effect list of activeSkill chosen by castMode, or null while no skill is active;
     * callers must handle that null.
     */
    private SkillEffect[] skillEffects() {
        if (isNull(activeSkill)) {
            return null;
        }
        SkillEffect[] effects;
        if (isZero(castMode)) {
            effects = activeSkill.baseEffects;
            "".length();
            if (-" ".length() > " ".length()) {
                return null;
            }
        } else {
            effects = activeSkill.upgradedEffects;
        }
        return effects;
    }

    /**
     * Vertical rider offset, subtracted from the overlay's y position. It starts at constants[0].
     * When the unit is mounted it becomes constants[7] if the item in part constants[7] has type
     * constants[84], and constants[30] otherwise. Being elevated then overrides this with
     * constants[10], or with constants[7] in state constants[8].
     */
    private int riderOffset() {
        int offset = constants[0];
        // When mounted, parts[constants[7]] and its item must be non-null, or the type check
        // throws NullPointerException.
        if (isNonZero(mounted ? 1 : 0)) {
            if (isEqual(parts[constants[7]].item.typeId, constants[84])) {
                offset = constants[7];
                "".length();
                if ("   ".length() == 0) {
                    return (0x72 ^ 0x49) & ~(0x87 ^ 0xbc);
                }
            } else {
                offset = constants[30];
            }
        }
        // Checked after the mounted case, so an elevated unit's offset replaces any mount offset.
        if (isNonZero(elevated ? 1 : 0)) {
            offset = constants[10];
            if (isEqual(state, constants[8])) {
                offset = constants[7];
            }
        }
        return offset;
    }

    /**
     * Linear search of skillSlots by equals on each slot's def, returning the first matching slot
     * or null when none matches or the list is empty.
     */
    public final SkillSlot findSkillSlot(SkillDef def) {
        int i = constants[0];
        "".length();
        if (-" ".length() >= 0) {
            return null;
        }
        for (; !isAtLeast(i, skillSlots.size()); i++) {
            SkillSlot slot;
            // Each slot's def must be non-null, because equals is called on the slot's def rather
            // than on the argument.
            if (isNonZero((slot = (SkillSlot) skillSlots.elementAt(i)).def.equals(def) ? 1 : 0)) {
                return slot;
            }
        }
        return null;
    }

    /**
     * Draws the overlayId animation in two passes, lower layer then upper layer, at the same
     * position, frame and flip. Nothing is drawn unless hasValue(overlayId) holds and getAnimation
     * returns an animation.
     */
    private void drawOverlay(Renderer renderer, int x, int y, int step) {
        if (hasValue(overlayId)) {
            Animation animation = getAnimation(overlayId, constants[0] != 0);
            int yShift = constants[0];
            // In states constants[5] and constants[30] with baseFrame at most constants[5], the
            // overlay moves down with the body frame. For example, baseFrame 2 and step 3 give a
            // yShift of 6.
            if ((!notEqual(state, constants[5]) || isEqual(state, constants[30])) && isAtMost(baseFrame, constants[5])) {
                yShift = baseFrame * step;
            }
            if (notNull(animation)) {
                // The armed branch applies only when part constants[7] holds an item of type
                // constants[80] or constants[97]; every other overlay takes the unarmed path
                // further down.
                if (isNonZero(armed ? 1 : 0) && (!notEqual(parts[constants[7]].item.typeId, constants[80])
                        || isEqual(parts[constants[7]].item.typeId, constants[97]))) {
                    // Horizontal shift for the armed overlay, cancelled in states constants[5] and
                    // constants[30].
                    int xShift = constants[55];
                    if (!notEqual(state, constants[5]) || isEqual(state, constants[30])) {
                        xShift = constants[0];
                    }
                    int lift = constants[0];
                    // Layer mode constants[5] lifts the armed overlay by constants[8], but the
                    // next test removes the lift again in states constants[5] and constants[30].
                    if (isEqual(layerMode, constants[5])) {
                        lift = constants[8];
                    }
                    if (!notEqual(state, constants[5]) || isEqual(state, constants[30])) {
                        lift = constants[0];
                    }
                    int lowerX = x + xShift;
                    // The y position combines the body-frame shift, the rider offset and the lift.
                    // With yShift 6, riderOffset 3 and lift 2, the overlay is drawn at y + 1.
                    int lowerY = y + yShift - riderOffset() - lift;
                    int lowerFrame;
                    // Outside states constants[5] and constants[30] the frame comes from
                    // overlayFacing; inside them actionFrame supplies it, so the overlay follows
                    // the body's action animation.
                    if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
                        lowerFrame = constants[4] + overlayFacing * constants[6];
                        "".length();
                        if (((0x79 ^ 0x52) & ~(7 ^ 0x2c)) > " ".length()) {
                            return;
                        }
                    } else {
                        lowerFrame = actionFrame();
                    }
                    int lowerFlip;
                    // Heading constants[5] draws unflipped with constants[0]; any other heading
                    // passes constants[10].
                    if (isEqual(heading, constants[5])) {
                        lowerFlip = constants[0];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        lowerFlip = constants[10];
                    }
                    // The lower layer must be drawn before the upper layer so the upper one ends
                    // up on top.
                    animation.drawLower(renderer, lowerX, lowerY, lowerFrame, lowerFlip);
                    int upperX = x + xShift;
                    int upperY = y + yShift - riderOffset() - lift;
                    int upperFrame;
                    if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
                        upperFrame = constants[4] + overlayFacing * constants[6];
                        "".length();
                        if (((0x13 ^ 0x27 ^ (0x5a ^ 0xc)) & (1 ^ 0x25 ^ (0x6f ^ 0x29) ^ -" ".length())) > 0) {
                            return;
                        }
                    } else {
                        upperFrame = actionFrame();
                    }
                    int upperFlip;
                    if (isEqual(heading, constants[5])) {
                        upperFlip = constants[0];
                        "".length();
                        if ("  ".length() >= (0x7e ^ 0x7a)) {
                            return;
                        }
                    } else {
                        upperFlip = constants[10];
                    }
                    animation.drawUpper(renderer, upperX, upperY, upperFrame, upperFlip);
                    // Returning here keeps the unarmed path below from drawing the overlay a
                    // second time.
                    return;
                }
                // The unarmed path takes its horizontal offset from overlayOffsetX and applies no
                // lift; its frame and flip rules match the armed path.
                int lowerX = x + overlayOffsetX();
                int lowerY = y + yShift - riderOffset();
                int lowerFrame;
                if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
                    lowerFrame = constants[4] + overlayFacing * constants[6];
                    "".length();
                    if ("  ".length() < 0) {
                        return;
                    }
                } else {
                    lowerFrame = actionFrame();
                }
                int lowerFlip;
                if (isEqual(heading, constants[5])) {
                    lowerFlip = constants[0];
                    "".length();
                    if ((0x24 ^ 0x20) != (0x2d ^ 0x29)) {
                        return;
                    }
                } else {
                    lowerFlip = constants[10];
                }
                animation.drawLower(renderer, lowerX, lowerY, lowerFrame, lowerFlip);
                int upperX = x + overlayOffsetX();
                int upperY = y + yShift - riderOffset();
                int upperFrame;
                if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
                    upperFrame = constants[4] + overlayFacing * constants[6];
                    "".length();
                    if ((0xb0 ^ 0xb4) > (0x4c ^ 0x48)) {
                        return;
                    }
                } else {
                    upperFrame = actionFrame();
                }
                int upperFlip;
                if (isEqual(heading, constants[5])) {
                    upperFlip = constants[0];
                    "".length();
                    if (" ".length() <= -" ".length()) {
                        return;
                    }
                } else {
                    upperFlip = constants[10];
                }
                animation.drawUpper(renderer, upperX, upperY, upperFrame, upperFlip);
            }
        }
    }

    private static int compareLongs(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * Draws a bar constants[35] wide and constants[7] high: a background in colour constants[105],
     * then the team-coloured filled part, then an outline in colour constants[0] on top.
     */
    public final void drawHealthBar(Renderer renderer, int x, int y) {
        // Integer division truncates. For a full width of 40, hp 30 and maxHp 120 give 1200 / 120
        // = 10.
        int barWidth = hp * constants[35] / maxHp;
        // Outside states constants[4] and constants[45], a unit whose width rounds below
        // constants[10] still shows constants[10], so a living unit never shows an empty bar. In
        // those two states the width is forced to constants[0].
        if (notEqual(state, constants[4]) && notEqual(state, constants[45]) && isLess(barWidth, constants[10])) {
            barWidth = constants[10];
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
        } else if (!notEqual(state, constants[4]) || isEqual(state, constants[45])) {
            barWidth = constants[0];
        }
        // A width above the full bar, as when hp exceeds maxHp, falls back to constants[0] instead
        // of being capped at the full width.
        if (isGreater(barWidth, constants[35])) {
            barWidth = constants[0];
        }
        renderer.setColor(constants[105]);
        renderer.fillRect(x, y, constants[35], constants[7]);
        renderer.setColor(teamColor());
        renderer.fillRect(x, y, barWidth, constants[7]);
        renderer.setColor(constants[0]);
        renderer.drawRect(x, y, constants[35], constants[7]);
    }

    /**
     * Must run after part constants[7] and its item are set; the lookup key is the decimal string
     * of that item's type id.
     */
    public final void loadPartFrames() {
        partFrames = (int[][]) TypeTable.partFrameTables.get(String.valueOf(parts[constants[7]].item.typeId));
    }

    private static boolean isAtMost(int value, int limit) {
        return value <= limit;
    }

    /**
     * A plain unit (not mounted, not armed, not elevated, effectId at most constants[54]) always
     * uses baseFrame. With a stride of 8, baseFrame 3 and facing 2, the frame is 19.
     */
    private int bodyFrame() {
        if (isZero(mounted ? 1 : 0) && isZero(armed ? 1 : 0) && isZero(elevated ? 1 : 0)
                && isAtMost(effectId, constants[54])) {
            return baseFrame + facing * constants[6];
        }
        int frame;
        // Outside states constants[5] and constants[30] the current move frame is used, so
        // mounted, armed or elevated units animate their movement; inside those states baseFrame
        // is used.
        if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
            frame = moveFrames[moveFrameIndex] + facing * constants[6];
            "".length();
            if ((0xc ^ 9) <= 0) {
                return (0x1f ^ 0xe) & ~(0x11 ^ 0);
            }
        } else {
            frame = baseFrame + facing * constants[6];
        }
        return frame;
    }

    /**
     * Draws the effectId animation at a fixed flip of constants[10], and only when the animation
     * exists and is marked animated.
     */
    public final void drawEffect(Renderer renderer, int x, int y) {
        Animation animation;
        if (notNull(animation = getAnimation(effectId, constants[5] != 0)) && isNonZero(animation.animated ? 1 : 0)) {
            // The counter advances only on ticks that are multiples of constants[37], which slows
            // the effect relative to the engine tick.
            if (isZero(Engine.tick % constants[37])) {
                int frameCount;
                // Frames per layer is the total frame count divided by the number of layers. Zero
                // is replaced by constants[5] so the modulo below never divides by zero, but an
                // empty layers array would still throw.
                if (isZero(frameCount = animation.frames.size() / animation.layers.length)) {
                    frameCount = constants[5];
                }
                // With 6 frames per layer and a step of 1, the counter runs 0 to 5 and wraps back
                // to 0.
                effectCounter = (byte) ((effectCounter + constants[5]) % frameCount);
            }
            // Both layers use the same resolved sequence entry, so lower and upper stay in step.
            animation.drawLower(renderer, x, y, resolveFrame(animation.sequence[effectFrame]), constants[10]);
            animation.drawUpper(renderer, x, y, resolveFrame(animation.sequence[effectFrame]), constants[10]);
        }
    }

    /**
     * Offsets a frame into the block for effectFacing, using the same stride constants[6] as body
     * frames.
     */
    private int withEffectFacing(int frame) {
        return frame + effectFacing * constants[6];
    }

    /**
     * Layer mode zero gives constants[37] layers; any other mode gives constants[5].
     */
    public final void updateLayerCount() {
        if (isZero(layerMode)) {
            layerCount = (short) constants[37];
            "".length();
            if (-(0x81 ^ 0x85) > 0) {
                return;
            }
        } else {
            layerCount = (short) constants[5];
        }
    }

    // Fills skillTargets, either from nearby units and buildings or from the pending target arrays,
    // and shows markers at the extra targets.
    public final void collectSkillTargets() {
        // Any exception during target collection, such as a null slot, skill or table entry, is
        // printed and swallowed, and skillTargets keeps whatever was last assigned to it.
        try {
            // Auto-targeting searches the world around the chosen target; the manual branch
            // further down relies only on the pending arrays.
            if (isNonZero(autoTargeting ? 1 : 0)) {
                // Skills whose slot def has target type constants[10] gather no targets here.
                if (isEqual(currentSlot.def.targetType, constants[10])) {
                    return;
                }
                // Records a pending cast when the slot is not ready, then continues gathering
                // targets.
                if (isEqual(currentSlot.def.castType, constants[96]) && isZero(currentSlot.isReady() ? 1 : 0)) {
                    pendingCast = constants[5] != 0;
                    pendingCastTime = System.currentTimeMillis();
                }
                // Needs an active skill plus either a target building or a unit that canTarget
                // accepts; otherwise nothing changes.
                if (notNull(activeSkill) && (!isNull(targetBuilding)
                        || notNull(targetUnit) && isNonZero(canTarget(targetUnit) ? 1 : 0))) {
                    // Nothing is gathered while the session reports busy.
                    if (isNonZero(Session.getInstance().isBusy() ? 1 : 0)) {
                        return;
                    }
                    prepareAutoTarget();
                    "".length();
                    // The slot's ranges are half-widths of a box centred on the primary target.
                    int rangeX = currentSlot.rangeX();
                    int rangeY = currentSlot.rangeY();
                    ItemList buildingTargets = new ItemList();
                    ItemList unitTargets = new ItemList();
                    // The primary unit goes in first and counts toward maxTargets, so a maxTargets
                    // of 1 yields the primary target alone.
                    if (notNull(targetUnit)) {
                        unitTargets.addElement(targetUnit);
                        int i = constants[0];
                        "".length();
                        if (null != null) {
                            return;
                        }
                        // The scan stops as soon as buildings plus units reach maxTargets, so
                        // targets earlier in World.units win.
                        for (; isLess(i, World.units.size())
                                && !isAtLeast(buildingTargets.size() + unitTargets.size(), currentSlot.maxTargets); i++) {
                            Unit unit;
                            // A unit qualifies if it is not in state constants[45], constants[4]
                            // or constants[15], is not invisible, is not the primary, passes
                            // canTarget, lies inside the box and is on the side the heading faces.
                            // For example, with the primary at (100,50), rangeX 20 and rangeY 10,
                            // a unit at (115,55) is inside; with heading constants[5] and own posX
                            // 90 it is taken, since 115 is at least 90.
                            if (notEqual((unit = (Unit) World.units.elementAt(i)).state, constants[45])
                                    && notEqual(unit.state, constants[4])
                                    && notEqual(unit.state, constants[15]) && isZero(unit.invisible ? 1 : 0)
                                    && isZero(unit.equals(targetUnit) ? 1 : 0)
                                    && isNonZero(canTarget(unit) ? 1 : 0) && isAtMost(targetUnit.posX - rangeX, unit.posX)
                                    && isAtMost(unit.posX, targetUnit.posX + rangeX)
                                    && isAtMost(targetUnit.posY - rangeY, unit.posY)
                                    && isAtMost(unit.posY, targetUnit.posY + rangeY)
                                    && (isEqual(heading, constants[54]) && !isGreater(unit.posX, posX)
                                    || isEqual(heading, constants[5]) && isAtLeast(unit.posX, posX))) {
                                unitTargets.addElement(unit);
                            }
                        }
                        int k = constants[0];
                        "".length();
                        if ("   ".length() <= 0) {
                            return;
                        }
                        // Buildings are scanned only after all units, with the same box and side
                        // rules, and are skipped in state constants[5] or state zero.
                        for (; isLess(k, World.buildings.size()); k++) {
                            if (isAtLeast(buildingTargets.size() + unitTargets.size(), currentSlot.maxTargets)) {
                                "".length();
                                if (null != null) {
                                    return;
                                }
                                break;
                            }
                            Building building;
                            if (notEqual((building = (Building) World.buildings.elementAt(k)).state, constants[5])
                                    && isNonZero(building.state)
                                    && isAtMost(targetUnit.posX - rangeX, building.x)
                                    && isAtMost(building.x, targetUnit.posX + rangeX)
                                    && isAtMost(targetUnit.posY - rangeY, building.y)
                                    && isAtMost(building.y, targetUnit.posY + rangeY)
                                    && (isEqual(heading, constants[54]) && !isGreater(building.x, posX)
                                    || isEqual(heading, constants[5]) && isAtLeast(building.x, posX))) {
                                buildingTargets.addElement(building);
                            }
                        }
                    } else if (notNull(targetBuilding) && notEqual(targetBuilding.state, constants[5])
                            && isNonZero(targetBuilding.state)) {
                        // A primary building is added first. Nearby buildings use a fixed box of
                        // constants[71] by constants[3] with no side check, and units use the slot
                        // ranges.
                        buildingTargets.addElement(targetBuilding);
                        int i = constants[0];
                        "".length();
                        if (null != null) {
                            return;
                        }
                        for (; isLess(i, World.buildings.size())
                                && !isAtLeast(buildingTargets.size() + unitTargets.size(), currentSlot.maxTargets); i++) {
                            Building building;
                            // Unlike the unit-primary case, no heading test applies here.
                            if (notEqual((building = (Building) World.buildings.elementAt(i)).state, constants[5])
                                    && isNonZero(building.state)
                                    && isZero(building.equals(targetBuilding) ? 1 : 0)
                                    && isAtMost(targetBuilding.x - constants[71], building.x)
                                    && isAtMost(building.x, targetBuilding.x + constants[71])
                                    && isAtMost(targetBuilding.y - constants[3], building.y)
                                    && isAtMost(building.y, targetBuilding.y + constants[3])) {
                                buildingTargets.addElement(building);
                            }
                        }
                        int k = constants[0];
                        "".length();
                        if ((120 + 33 - 26 + 62 ^ 12 + 78 - -50 + 44) <= 0) {
                            return;
                        }
                        for (; isLess(k, World.units.size())
                                && !isAtLeast(buildingTargets.size() + unitTargets.size(), currentSlot.maxTargets); k++) {
                            Unit unit;
                            // Team rule: both teams lie in constants[7] to constants[30] and
                            // differ; or either team is constants[8]; or both teams are
                            // constants[5]; or the unit is this unit's targetId or attackerId. The
                            // unit must also pass the state, visibility, box and heading checks.
                            if (notEqual((unit = (Unit) World.units.elementAt(k)).state, constants[45])
                                    && notEqual(unit.state, constants[4])
                                    && notEqual(unit.state, constants[15]) && isZero(unit.invisible ? 1 : 0)
                                    && (isAtLeast(team, constants[7])
                                    && isAtMost(team, constants[30]) && isAtLeast(unit.team, constants[7])
                                    && isAtMost(unit.team, constants[30])
                                    && !isEqual(team, unit.team) || !notEqual(unit.team, constants[8])
                                    || !notEqual(team, constants[8])
                                    || isEqual(unit.team, constants[5]) && !notEqual(team, constants[5])
                                    || hasValue(targetId) && !notEqual(targetId, unit.unitId)
                                    || hasValue(attackerId) && isEqual(attackerId, unit.unitId))
                                    && isAtMost(targetBuilding.x - rangeX, unit.posX)
                                    && isAtMost(unit.posX, targetBuilding.x + rangeX)
                                    && isAtMost(targetBuilding.y - rangeY, unit.posY)
                                    && isAtMost(unit.posY, targetBuilding.y + rangeY)
                                    && (isEqual(heading, constants[54]) && !isGreater(unit.posX, posX)
                                    || isEqual(heading, constants[5]) && isAtLeast(unit.posX, posX))) {
                                unitTargets.addElement(unit);
                            }
                        }
                    }
                    // Buildings take the leading slots and units follow. For example, 2 buildings
                    // and 3 units fill indices 0–1 with buildings and 2–4 with units.
                    skillTargets = new SkillTarget[buildingTargets.size() + unitTargets.size()];
                    int i = constants[0];
                    "".length();
                    if ((0x56 ^ 0x52) <= -" ".length()) {
                        return;
                    }
                    for (; !isAtLeast(i, buildingTargets.size()); i++) {
                        skillTargets[i] = new SkillTarget();
                        // Skill info is indexed by activeSkill.id minus constants[5], so skill ids
                        // are offset from table positions.
                        skillTargets[i].info = World.skillInfos[activeSkill.id - constants[5]];
                        skillTargets[i].building = (Building) buildingTargets.elementAt(i);
                    }
                    int k = constants[0];
                    "".length();
                    if ((33 + 135 - 39 + 45 ^ 55 + 111 - 15 + 19) == -" ".length()) {
                        return;
                    }
                    for (; !isAtLeast(k, unitTargets.size()); k++) {
                        skillTargets[k + buildingTargets.size()] = new SkillTarget();
                        skillTargets[k + buildingTargets.size()].info = World.skillInfos[activeSkill.id - constants[5]];
                        skillTargets[k + buildingTargets.size()].unit = (Unit) unitTargets.elementAt(k);
                    }
                    // Markers appear only when there are more than constants[5] targets. Entry
                    // constants[0] is the marker origin, and later entries become marker points.
                    if (isGreater(skillTargets.length, constants[5])) {
                        MapPoint origin = new MapPoint();
                        if (notNull(skillTargets[constants[0]].building)) {
                            origin = new MapPoint(skillTargets[constants[0]].building.x,
                                    skillTargets[constants[0]].building.y);
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else if (notNull(skillTargets[constants[0]].unit)) {
                            origin = new MapPoint(skillTargets[constants[0]].unit.posX, skillTargets[constants[0]].unit.posY);
                        }
                        ItemList points = new ItemList();
                        // Points start at index constants[5] and stop once an index above
                        // constants[4] has been added, which caps the marker count however many
                        // targets there are.
                        int index = constants[5];
                        "".length();
                        if ((0xc1 ^ 0xc7 ^ "   ".length()) <= 0) {
                            return;
                        }
                        while (!isAtLeast(index, skillTargets.length)) {
                            if (notNull(skillTargets[index].building)) {
                                points.addElement(new MapPoint(skillTargets[index].building.x, skillTargets[index].building.y));
                                "".length();
                                if ("   ".length() != "   ".length()) {
                                    return;
                                }
                            } else if (notNull(skillTargets[index].unit)) {
                                points.addElement(new MapPoint(skillTargets[index].unit.posX, skillTargets[index].unit.posY));
                            }
                            if (!isGreater(index, constants[4])) {
                                index++;
                                continue;
                            }
                            "".length();
                            if (-"   ".length() > 0) {
                                return;
                            }
                            break;
                        }
                        // Markers are drawn in this unit's team colour.
                        TargetMarkers.show(points, origin, constants[5] != 0, teamColor());
                    }
                    // Target kind is constants[5] for a building target, constants[10] for a unit
                    // target and constants[0] when neither is set; the building test runs first
                    // and takes precedence.
                    int targetKind = constants[0];
                    if (notNull(targetBuilding)) {
                        targetKind = constants[5];
                        "".length();
                        if (-" ".length() >= "  ".length()) {
                            return;
                        }
                    } else if (notNull(targetUnit)) {
                        targetKind = constants[10];
                    }
                    // Both lists go to the Controller, buildings and units kept separate, along
                    // with the target kind.
                    if (isNonZero(autoTargeting ? 1 : 0)) {
                        Controller.getInstance().submitTargets(buildingTargets, unitTargets, targetKind);
                        return;
                    }
                    return;
                }
                return;
            }
            // The manual path needs an active skill and some target, but builds skillTargets only
            // from the pending arrays; if neither array is set, the previous skillTargets stays.
            if (notNull(activeSkill) && (!isNull(targetBuilding) || notNull(targetUnit))) {
                // With both arrays present, the buildings come first and the units follow at an
                // offset of the building count, the same layout as the auto path.
                if (notNull(pendingBuildingTargets) && notNull(pendingUnitTargets)) {
                    skillTargets = new SkillTarget[pendingBuildingTargets.length + pendingUnitTargets.length];
                    int i = constants[0];
                    "".length();
                    if (" ".length() == 0) {
                        return;
                    }
                    for (; !isAtLeast(i, pendingBuildingTargets.length); i++) {
                        skillTargets[i] = new SkillTarget();
                        skillTargets[i].info = World.skillInfos[activeSkill.id - constants[5]];
                        skillTargets[i].building = pendingBuildingTargets[i];
                    }
                    int k = constants[0];
                    "".length();
                    if ("  ".length() <= 0) {
                        return;
                    }
                    for (; !isAtLeast(k, pendingUnitTargets.length); k++) {
                        skillTargets[k + pendingBuildingTargets.length] = new SkillTarget();
                        skillTargets[k + pendingBuildingTargets.length].info = World.skillInfos[activeSkill.id - constants[5]];
                        skillTargets[k + pendingBuildingTargets.length].unit = pendingUnitTargets[k];
                    }
                    // Nulling the consumed arrays stops a later call from adding the same targets
                    // twice.
                    pendingBuildingTargets = null;
                    pendingUnitTargets = null;
                    "".length();
                    if ((0xad ^ 0xa9) < 0) {
                        return;
                    }
                } else if (notNull(pendingBuildingTargets)) {
                    // Building-only case: units are absent, so the array holds just the buildings.
                    skillTargets = new SkillTarget[pendingBuildingTargets.length];
                    int i = constants[0];
                    "".length();
                    if (((115 + 90 - 133 + 62 ^ 17 + 85 - 59 + 105)
                            & (150 + 68 - 39 + 32 ^ 184 + 159 - 249 + 99 ^ -" ".length())) > "  ".length()) {
                        return;
                    }
                    for (; !isAtLeast(i, pendingBuildingTargets.length); i++) {
                        skillTargets[i] = new SkillTarget();
                        skillTargets[i].info = World.skillInfos[activeSkill.id - constants[5]];
                        skillTargets[i].building = pendingBuildingTargets[i];
                    }
                    pendingBuildingTargets = null;
                    "".length();
                    if (-" ".length() >= ((0x59 ^ 1 ^ (0x4d ^ 0x51)) & (0xc1 ^ 0x95 ^ (0x3c ^ 0x2c) ^ -" ".length()))) {
                        return;
                    }
                } else if (notNull(pendingUnitTargets)) {
                    // Unit-only case, which fills skillTargets from index zero.
                    skillTargets = new SkillTarget[pendingUnitTargets.length];
                    int i = constants[0];
                    "".length();
                    if (" ".length() >= "   ".length()) {
                        return;
                    }
                    for (; !isAtLeast(i, pendingUnitTargets.length); i++) {
                        skillTargets[i] = new SkillTarget();
                        skillTargets[i].info = World.skillInfos[activeSkill.id - constants[5]];
                        skillTargets[i].unit = pendingUnitTargets[i];
                    }
                    pendingUnitTargets = null;
                }
                // A null skillTargets here throws, and the catch below handles it; a null first
                // entry skips the markers.
                if (isGreater(skillTargets.length, constants[5]) && notNull(skillTargets[constants[0]])) {
                    MapPoint origin = new MapPoint();
                    if (notNull(skillTargets[constants[0]].building)) {
                        origin = new MapPoint(skillTargets[constants[0]].building.x, skillTargets[constants[0]].building.y);
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else if (notNull(skillTargets[constants[0]].unit)) {
                        origin = new MapPoint(skillTargets[constants[0]].unit.posX, skillTargets[constants[0]].unit.posY);
                    }
                    ItemList points = new ItemList();
                    // Same capped point collection as in the auto path, starting after the origin
                    // entry.
                    int index = constants[5];
                    "".length();
                    if (-" ".length() == (0x62 ^ 0x10 ^ (0xb4 ^ 0xc2))) {
                        return;
                    }
                    while (!isAtLeast(index, skillTargets.length)) {
                        if (notNull(skillTargets[index].building)) {
                            points.addElement(new MapPoint(skillTargets[index].building.x, skillTargets[index].building.y));
                            "".length();
                            if (-"   ".length() >= 0) {
                                return;
                            }
                        } else if (notNull(skillTargets[index].unit)) {
                            points.addElement(new MapPoint(skillTargets[index].unit.posX, skillTargets[index].unit.posY));
                        }
                        if (!isGreater(index, constants[4])) {
                            index++;
                            continue;
                        }
                        "".length();
                        if (" ".length() < 0) {
                            return;
                        }
                        break;
                    }
                    // The manual path shows markers but does not submit to the Controller.
                    TargetMarkers.show(points, origin, constants[5] != 0, teamColor());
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
