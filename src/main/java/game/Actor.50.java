/*
 * Actor is a game object that holds one unit's combat, animation and drawing state. Most of its
 * numbers are read from the static table constants56. Lookups go to the UnitData caches. Drawing
 * methods combine the position helpers (getYOffset, getBaseY, applyScale) with Hitbox effect
 * layers, always drawing the bottom layer before the top one. updateTargets chooses the targets of
 * the current skill from World.actors and World.mobs, or from arrays placed in animators and
 * children2. It then stores them in items, queues a ChainEffect path between them and may request
 * an attack from CombatService.
 */
package game;

public class Actor extends GameObject {
    private static ActorPool sharedPool;
    public static boolean debugMode;
    public static boolean muted;
    private static Actor tile;
    public static boolean enabled;
    public Sprite sprite;
    public long timeStamp;
    public static boolean dirty;
    public long lastUpdateTime;
    public int posY;
    public int cursorX;
    public int frameCount;
    public int height;
    public int effectIndex;
    public short frameIndex2;
    public short angleR;
    private short[] frameTable2;
    public static boolean animated;
    public long elapsed;
    public Actor target2;
    public static boolean canSelect;
    public short alignX;
    public long cooldownEnd;
    public boolean visible;
    public boolean active3;
    public int activeSlot;
    private int comboStep;
    public ObjectList children;
    public byte attackCooldown;
    public int baseY;
    public int rivalGroupId;
    public short bonusLevel;
    public static boolean gameOver;
    public static boolean bottomExtent;
    public boolean canFire;
    /**
     * Rebuilt by updateTargets on every successful pass. Mobs come first, then actors, and each
     * entry carries the skill effect taken from World.skillEffects.
     */
    public TargetEntry[] items;
    public short energy;
    public boolean hasFocus;
    public SkillData camera;
    public byte pkMode;
    public boolean engaged;
    public Ability[] abilities;
    /**
     * Together with animators, this is read and then set to null by updateTargets when canFire is
     * false, so each supplied set of targets becomes items only once.
     */
    public Actor[] children2;
    private int childIndex;
    public boolean airborne;
    /**
     * Advanced by drawFocus every constants56[37]-th game tick and wrapped modulo the focus
     * hitbox's frame count.
     */
    private int cycleIndex3;
    /**
     * Zero selects camera.alternateItems in getEquipSlots; any other value selects camera.items.
     */
    private int itemSource;
    public short defense;
    public int state;
    public Skill combatContext;
    /**
     * Static table that supplies almost every numeric constant these methods compare, index or
     * draw with. Changing one entry changes every place that reads that index.
     */
    private static int[] constants56;
    public int teamId;
    public short actionId;
    public int maxRange;
    public short armorClass;
    /**
     * Together with children2, this is read and then set to null by updateTargets when canFire is
     * false, so each supplied set of targets becomes items only once.
     */
    public Mob[] animators;
    private int cycleD;
    private long actionStart;
    public int facing;
    public int hitTimer;
    public int posX;
    public boolean blocked;
    public Mob ai;
    private int cycleC;
    public int groupId;
    private byte cycle;
    /**
     * Filled by loadOverlay from UnitData.shapeCache. It stays null when the cache has no entry
     * for the key.
     */
    private int[][] animTable;

    /**
     * A cache entry keyed by the decimal text of defense wins and its level is returned. Otherwise
     * each known defense id maps to its own table entry. For example, defense 17 with no cache
     * entry returns constants56[199]. Id 0 and every unlisted id both return constants56[35].
     */
    private int getAnimationIndex() {
        UnitData data = (UnitData) UnitData.unitCache.get(String.valueOf(this.defense));
        if (isNotNull(data)) {
            return data.level;
        }
        short id = this.defense;
        if (!isNotEqual(id, 0)) {
            return constants56[35];
        } else if (!isNotEqual(id, 4)) {
            return constants56[195];
        } else if (!isNotEqual(id, 6)) {
            return constants56[196];
        } else if (!isNotEqual(id, 8)) {
            return constants56[197];
        } else if (!isNotEqual(id, 9)) {
            return constants56[198];
        } else if (!isNotEqual(id, 17)) {
            return constants56[199];
        } else if (!isNotEqual(id, 19)) {
            return constants56[200];
        } else if (!isNotEqual(id, 21)) {
            return constants56[201];
        } else if (!isNotEqual(id, 30)) {
            return constants56[202];
        } else if (!isNotEqual(id, 33)) {
            return constants56[203];
        } else if (!isNotEqual(id, 35)) {
            return constants56[204];
        } else if (!isNotEqual(id, 37)) {
            return constants56[205];
        } else if (!isNotEqual(id, 39)) {
            return constants56[206];
        } else if (!isNotEqual(id, 43)) {
            return constants56[207];
        } else if (!isNotEqual(id, 95)) {
            return constants56[208];
        } else if (!isNotEqual(id, 142)) {
            return constants56[209];
        } else if (!isNotEqual(id, 155)) {
            return constants56[210];
        } else if (!isNotEqual(id, 157)) {
            return constants56[211];
        }
        return constants56[35];
    }

    /**
     * Yields null when no SkillData is attached. A zero itemSource picks the alternate item set.
     */
    private EquipSlot[] getEquipSlots() {
        if (isNull(this.camera)) {
            return null;
        }
        return isZero28(this.itemSource) ? this.camera.alternateItems : this.camera.items;
    }

    /**
     * Later checks overwrite earlier ones. When both blocked and active3 are set, the active3
     * value wins, and the state check inside it wins over that. The blocked branch reads
     * abilities[constants56[7]].owner, so that slot must be filled whenever blocked is true.
     */
    private int getYOffset() {
        int offset = constants56[0];
        if (isNonZero(this.blocked ? 1 : 0)) {
            if (isEqual(this.abilities[constants56[7]].owner.timings, constants56[84])) {
                offset = constants56[7];
            } else {
                offset = constants56[30];
            }
        }
        if (isNonZero(this.active3 ? 1 : 0)) {
            offset = constants56[10];
            if (isEqual(this.state, constants56[8])) {
                offset = constants56[7];
            }
        }
        return offset;
    }

    /**
     * Scans children in order and returns the first Skill whose info equals key, or null. Every
     * element of children must be a Skill, or the cast throws.
     */
    public final Skill findEntry(SkillTemplate key) {
        for (int i = constants56[0]; !isAtLeast6(i, this.children.size()); i++) {
            Skill entry = (Skill) this.children.elementAt(i);
            if (isNonZero(entry.info.equals(key) ? 1 : 0)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Draws nothing unless angleR passes the non-negative check and a hitbox exists for it. The
     * bottom effect layer is drawn before the top layer, so the top layer paints over it.
     */
    private void drawSprite(Painter painter, int x, int y, int scale) {
        if (isNonNegative(this.angleR)) {
            Hitbox hitbox = lookupHitbox(this.angleR, constants56[0] != 0);
            // Lift is added only in state constants56[5] or constants56[30], and only while baseY
            // is at most constants56[5]. It scales with the caller's scale.
            int lift = constants56[0];
            if ((!isNotEqual(this.state, constants56[5]) || isEqual(this.state, constants56[30]))
                    && isAtMost(this.baseY, constants56[5])) {
                lift = this.baseY * scale;
            }

            if (isNotNull(hitbox)) {
                // Airborne actors whose first ability owner has one of two timing values get fixed
                // offsets. All other cases are shifted horizontally by pickPose instead.
                if (isNonZero(this.airborne ? 1 : 0)
                        && (!isNotEqual(this.abilities[constants56[7]].owner.timings, constants56[80])
                        || isEqual(this.abilities[constants56[7]].owner.timings, constants56[97]))) {
                    int offsetX = constants56[55];
                    if (!isNotEqual(this.state, constants56[5]) || isEqual(this.state, constants56[30])) {
                        offsetX = constants56[0];
                    }

                    int offsetY = constants56[0];
                    if (isEqual(this.activeSlot, constants56[5])) {
                        offsetY = constants56[8];
                    }

                    // Placed after the activeSlot check so that the two special states always
                    // cancel the vertical offset, whatever the slot.
                    if (!isNotEqual(this.state, constants56[5]) || isEqual(this.state, constants56[30])) {
                        offsetY = constants56[0];
                    }

                    int drawX = x + offsetX;
                    int drawY = y + lift - this.getYOffset() - offsetY;
                    int frame;
                    // Outside the two special states the frame steps with cycleC. For example,
                    // cycleC 2 gives constants56[4] + 2 * constants56[6]. Inside those states,
                    // computeOffset supplies the frame.
                    if (isNotEqual(this.state, constants56[5]) && isNotEqual(this.state, constants56[30])) {
                        frame = constants56[4] + this.cycleC * constants56[6];
                    } else {
                        frame = this.computeOffset();
                    }

                    int flip;
                    if (isEqual(this.facing, constants56[5])) {
                        flip = constants56[0];
                    } else {
                        flip = constants56[10];
                    }

                    hitbox.drawBottomEffects(painter, drawX, drawY, frame, flip);
                    // Position, frame and flip are worked out again with the same formulas before
                    // the top layer is drawn. The two layers match unless these calls return a
                    // different value the second time.
                    drawX = x + offsetX;
                    drawY = y + lift - this.getYOffset() - offsetY;
                    if (isNotEqual(this.state, constants56[5]) && isNotEqual(this.state, constants56[30])) {
                        frame = constants56[4] + this.cycleC * constants56[6];
                    } else {
                        frame = this.computeOffset();
                    }

                    if (isEqual(this.facing, constants56[5])) {
                        flip = constants56[0];
                    } else {
                        flip = constants56[10];
                    }

                    hitbox.drawTopEffects(painter, drawX, drawY, frame, flip);
                } else {
                    int drawX = x + this.pickPose();
                    int drawY = y + lift - this.getYOffset();
                    int frame;
                    if (isNotEqual(this.state, constants56[5]) && isNotEqual(this.state, constants56[30])) {
                        frame = constants56[4] + this.cycleC * constants56[6];
                    } else {
                        frame = this.computeOffset();
                    }

                    int flip;
                    if (isEqual(this.facing, constants56[5])) {
                        flip = constants56[0];
                    } else {
                        flip = constants56[10];
                    }

                    hitbox.drawBottomEffects(painter, drawX, drawY, frame, flip);
                    drawX = x + this.pickPose();
                    drawY = y + lift - this.getYOffset();
                    if (isNotEqual(this.state, constants56[5]) && isNotEqual(this.state, constants56[30])) {
                        frame = constants56[4] + this.cycleC * constants56[6];
                    } else {
                        frame = this.computeOffset();
                    }

                    if (isEqual(this.facing, constants56[5])) {
                        flip = constants56[0];
                    } else {
                        flip = constants56[10];
                    }

                    hitbox.drawTopEffects(painter, drawX, drawY, frame, flip);
                }
            }
        }
    }

    /**
     * Three-way comparison of two longs: -1 when first is smaller, 0 when they are equal, 1
     * otherwise.
     */
    private static int compareValues(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    /**
     * Draws a bar constants56[35] wide. The filled part is proportional to hitTimer over maxRange,
     * using integer division. For example, hitTimer 30 and maxRange 120 fill a quarter of the
     * width, rounded down. A maxRange of zero throws ArithmeticException.
     */
    public final void drawOutline(Painter painter, int x, int y) {
        int fill = this.hitTimer * constants56[35] / this.maxRange;
        // Outside states constants56[4] and constants56[45], a small value is raised to
        // constants56[10] so the bar stays visible. In those two states the bar is emptied.
        if (isNotEqual(this.state, constants56[4]) && isNotEqual(this.state, constants56[45]) && isBefore(fill, constants56[10])) {
            fill = constants56[10];
        } else if (!isNotEqual(this.state, constants56[4]) || isEqual(this.state, constants56[45])) {
            fill = constants56[0];
        }

        // A fill wider than the bar resets to empty instead of being capped at full width.
        if (isGreater(fill, constants56[35])) {
            fill = constants56[0];
        }

        // Layering order: background over the full width, then the fill in the computeStatus
        // color, then the border in constants56[0].
        painter.setColor(constants56[105]);
        painter.fillRect(x, y, constants56[35], constants56[7]);
        painter.setColor(this.computeStatus());
        painter.fillRect(x, y, fill, constants56[7]);
        painter.setColor(constants56[0]);
        painter.drawRect(x, y, constants56[35], constants56[7]);
    }

    public final void loadOverlay() {
        // Keyed by the decimal text of the first ability owner's timings. That ability slot must
        // be non-null.
        this.animTable = (int[][]) UnitData.shapeCache.get(String.valueOf(this.abilities[constants56[7]].owner.timings));
    }

    /**
     * Inclusive bound. Every range box in updateTargets uses it, so a candidate exactly on an edge
     * is still accepted.
     */
    private static boolean isAtMost(int value, int limit) {
        return value <= limit;
    }

    /**
     * Both paths add the cycleD step. The frameTable2 path runs only when at least one of blocked,
     * airborne or active3 is set, or actionId exceeds constants56[54], and the state is not one of
     * the two special states. In that case frameTable2 must be non-null and comboStep must be a
     * valid index into it.
     */
    private int getBaseY() {
        if (isZero28(this.blocked ? 1 : 0) && isZero28(this.airborne ? 1 : 0) && isZero28(this.active3 ? 1 : 0)
                && isAtMost(this.actionId, constants56[54])) {
            return this.baseY + this.cycleD * constants56[6];
        }
        int result;
        if (isNotEqual(this.state, constants56[5]) && isNotEqual(this.state, constants56[30])) {
            result = this.frameTable2[this.comboStep] + this.cycleD * constants56[6];
        } else {
            result = this.baseY + this.cycleD * constants56[6];
        }
        return result;
    }

    public final void drawFocus(Painter painter, int x, int y) {
        // Drawn only once the hitbox for the current actionId reports that it has loaded.
        Hitbox hitbox = lookupHitbox(this.actionId, constants56[5] != 0);
        if (isNotNull(hitbox) && isNonZero(hitbox.loaded ? 1 : 0)) {
            if (isZero28(GameLoop.tickCount % constants56[37])) {
                // The frame count is the number of effect groups per sequence entry, rounded down.
                // For example, 12 groups and 4 entries give 3 frames, and the index cycles 0, 1,
                // 2, 0. A result of 0 is raised to constants56[5] so the modulo never divides by
                // zero. The sequence itself must be non-empty.
                int frames = hitbox.effectGroups.size() / hitbox.sequence.length;
                if (isZero28(frames)) {
                    frames = constants56[5];
                }

                this.cycleIndex3 = (byte) ((this.cycleIndex3 + constants56[5]) % frames);
            }

            // Both layers use the frame that frameTable picks through childIndex, passed through
            // scaledIndex. The bottom layer is drawn first.
            hitbox.drawBottomEffects(painter, x, y, this.scaledIndex(hitbox.frameTable[this.childIndex]), constants56[10]);
            hitbox.drawTopEffects(painter, x, y, this.scaledIndex(hitbox.frameTable[this.childIndex]), constants56[10]);
        }
    }

    /**
     * Uses the same stepping as cycleD in getBaseY and cycleC in drawSprite, here driven by cycle.
     */
    private int applyScale(int value) {
        return value + this.cycle * constants56[6];
    }

    public final void updateEdgeState() {
        if (isZero28(this.activeSlot)) {
            // armorClass depends only on whether activeSlot is zero.
            this.armorClass = (short) constants56[37];
        } else {
            this.armorClass = (short) constants56[5];
        }
    }

    /**
     * Takes one of two paths. When canFire is set, it gathers targets near the primary target,
     * fills items, queues a chain path and requests an attack. Otherwise it turns previously
     * supplied animators and children2 into items. Any exception is printed and ends the call.
     */
    public final void updateTargets() {
        try {
            if (isNonZero(this.canFire ? 1 : 0)) {
                // A skill whose info width equals constants56[10] makes no target selection at
                // all.
                if (isEqual(this.combatContext.info.width, constants56[10])) {
                    return;
                }

                // Marks focus and stamps actionStart when the skill's flags match constants56[96]
                // and the skill has not expired.
                if (isEqual(this.combatContext.info.flags, constants56[96]) && isZero28(this.combatContext.isExpired() ? 1 : 0)) {
                    this.hasFocus = constants56[5] != 0;
                    this.actionStart = System.currentTimeMillis();
                }

                // Continues only with SkillData attached and either an ai mob or a target2 that
                // passes isTargetable. Otherwise the method returns without touching items.
                if (isNotNull(this.camera) && (!isNull(this.ai)
                        || isNotNull(this.target2) && isNonZero(isTargetable(this.target2) ? 1 : 0))) {
                    if (isNonZero(ModeManager.getInstance().hasMode() ? 1 : 0)) {
                        return;
                    }

                    this.isAllSkillsReady();
                    // These are half-widths of an inclusive box around the primary target. For
                    // example, a target at (100, 50) with rangeX 30 and rangeY 20 accepts x from
                    // 70 to 130 and y from 30 to 70.
                    int rangeX = this.combatContext.getSize();
                    int rangeY = this.combatContext.getProgress();
                    ObjectList mobs = new ObjectList();
                    ObjectList actors = new ObjectList();
                    // target2 always takes the first actor slot and counts toward itemCount. With
                    // itemCount 1, no other candidate is added. Other actors are considered before
                    // mobs, so actors fill the remaining slots first.
                    if (isNotNull(this.target2)) {
                        actors.addElement(this.target2);

                        for (int i = constants56[0]; isBefore(i, World.actors.size())
                                && !isAtLeast6(mobs.size() + actors.size(), this.combatContext.itemCount); i++) {
                            Actor other = (Actor) World.actors.elementAt(i);
                            // Besides the state, engagement and range checks, a candidate must lie
                            // on the faced side. With facing constants56[54] its posX must not
                            // exceed this actor's posX; with facing constants56[5] it must be at
                            // least this actor's posX. Any other facing value rejects every
                            // candidate.
                            if (isNotEqual(other.state, constants56[45]) && isNotEqual(other.state, constants56[4])
                                    && isNotEqual(other.state, constants56[15]) && isZero28(other.engaged ? 1 : 0)
                                    && isZero28(other.equals(this.target2) ? 1 : 0)
                                    && isNonZero(isTargetable(other) ? 1 : 0)
                                    && isAtMost(this.target2.posX - rangeX, other.posX)
                                    && isAtMost(other.posX, this.target2.posX + rangeX)
                                    && isAtMost(this.target2.posY - rangeY, other.posY)
                                    && isAtMost(other.posY, this.target2.posY + rangeY)
                                    && (isEqual(this.facing, constants56[54]) && !isGreater(other.posX, this.posX)
                                    || isEqual(this.facing, constants56[5]) && isAtLeast6(other.posX, this.posX))) {
                                actors.addElement(other);
                            }
                        }

                        for (int i = constants56[0]; isBefore(i, World.mobs.size()); i++) {
                            if (isAtLeast6(mobs.size() + actors.size(), this.combatContext.itemCount)) {
                                break;
                            }

                            Mob mob = (Mob) World.mobs.elementAt(i);
                            // Mobs whose action is zero or constants56[5] are skipped in every mob
                            // scan.
                            if (isNotEqual(mob.action, constants56[5]) && isNonZero(mob.action)
                                    && isAtMost(this.target2.posX - rangeX, mob.posX)
                                    && isAtMost(mob.posX, this.target2.posX + rangeX)
                                    && isAtMost(this.target2.posY - rangeY, mob.posY)
                                    && isAtMost(mob.posY, this.target2.posY + rangeY)
                                    && (isEqual(this.facing, constants56[54]) && !isGreater(mob.posX, this.posX)
                                    || isEqual(this.facing, constants56[5]) && isAtLeast6(mob.posX, this.posX))) {
                                mobs.addElement(mob);
                            }
                        }
                    } else if (isNotNull(this.ai) && isNotEqual(this.ai.action, constants56[5]) && isNonZero(this.ai.action)) {
                        mobs.addElement(this.ai);

                        for (int i = constants56[0]; isBefore(i, World.mobs.size())
                                && !isAtLeast6(mobs.size() + actors.size(), this.combatContext.itemCount); i++) {
                            Mob mob = (Mob) World.mobs.elementAt(i);
                            if (isNotEqual(mob.action, constants56[5]) && isNonZero(mob.action)
                                    && isZero28(mob.equals(this.ai) ? 1 : 0)
                                    && isAtMost(this.ai.posX - constants56[71], mob.posX)
                                    && isAtMost(mob.posX, this.ai.posX + constants56[71])
                                    && isAtMost(this.ai.posY - constants56[3], mob.posY)
                                    && isAtMost(mob.posY, this.ai.posY + constants56[3])) {
                                mobs.addElement(mob);
                            }
                        }

                        // An actor counts as hostile in any of these cases: both pk modes lie in
                        // the range from constants56[7] to constants56[30] and differ; either side
                        // has mode constants56[8]; both have mode constants56[5]; or the other
                        // actor's teamId equals this actor's non-negative groupId or rivalGroupId.
                        for (int i = constants56[0]; isBefore(i, World.actors.size())
                                && !isAtLeast6(mobs.size() + actors.size(), this.combatContext.itemCount); i++) {
                            Actor other = (Actor) World.actors.elementAt(i);
                            // other actors only count when the pk modes or groups make them hostile
                            if (isNotEqual(other.state, constants56[45]) && isNotEqual(other.state, constants56[4])
                                    && isNotEqual(other.state, constants56[15]) && isZero28(other.engaged ? 1 : 0)
                                    && (isAtLeast6(this.pkMode, constants56[7]) && isAtMost(this.pkMode, constants56[30])
                                    && isAtLeast6(other.pkMode, constants56[7]) && isAtMost(other.pkMode, constants56[30])
                                    && !isEqual(this.pkMode, other.pkMode)
                                    || !isNotEqual(other.pkMode, constants56[8])
                                    || !isNotEqual(this.pkMode, constants56[8])
                                    || isEqual(other.pkMode, constants56[5]) && !isNotEqual(this.pkMode, constants56[5])
                                    || isNonNegative(this.groupId) && !isNotEqual(this.groupId, other.teamId)
                                    || isNonNegative(this.rivalGroupId) && isEqual(this.rivalGroupId, other.teamId))
                                    && isAtMost(this.ai.posX - rangeX, other.posX)
                                    && isAtMost(other.posX, this.ai.posX + rangeX)
                                    && isAtMost(this.ai.posY - rangeY, other.posY)
                                    && isAtMost(other.posY, this.ai.posY + rangeY)
                                    && (isEqual(this.facing, constants56[54]) && !isGreater(other.posX, this.posX)
                                    || isEqual(this.facing, constants56[5]) && isAtLeast6(other.posX, this.posX))) {
                                actors.addElement(other);
                            }
                        }
                    }

                    // Sized to the exact number of collected targets. Actor i is stored at index i
                    // + mobs.size(). The effect index camera.count - constants56[5] must fall
                    // inside World.skillEffects.
                    this.items = new TargetEntry[mobs.size() + actors.size()];

                    for (int i = constants56[0]; !isAtLeast6(i, mobs.size()); i++) {
                        this.items[i] = new TargetEntry();
                        this.items[i].effect = World.skillEffects[this.camera.count - constants56[5]];
                        this.items[i].mob = (Mob) mobs.elementAt(i);
                    }

                    for (int i = constants56[0]; !isAtLeast6(i, actors.size()); i++) {
                        this.items[i + mobs.size()] = new TargetEntry();
                        this.items[i + mobs.size()].effect = World.skillEffects[this.camera.count - constants56[5]];
                        this.items[i + mobs.size()].actor = (Actor) actors.elementAt(i);
                    }

                    // A chain is queued only for more than constants56[5] targets. The first entry
                    // is the origin; an empty Point is used if it has neither a mob nor an actor.
                    // The walk stops once i exceeds constants56[4], which caps the number of
                    // points.
                    if (isGreater(this.items.length, constants56[5])) {
                        Point origin = new Point();
                        if (isNotNull(this.items[constants56[0]].mob)) {
                            origin = new Point(this.items[constants56[0]].mob.posX, this.items[constants56[0]].mob.posY);
                        } else if (isNotNull(this.items[constants56[0]].actor)) {
                            origin = new Point(this.items[constants56[0]].actor.posX, this.items[constants56[0]].actor.posY);
                        }

                        ObjectList points = new ObjectList();
                        int i = constants56[5];
                        while (!isAtLeast6(i, this.items.length)) {
                            if (isNotNull(this.items[i].mob)) {
                                points.addElement(new Point(this.items[i].mob.posX, this.items[i].mob.posY));
                            } else if (isNotNull(this.items[i].actor)) {
                                points.addElement(new Point(this.items[i].actor.posX, this.items[i].actor.posY));
                            }

                            if (isGreater(i, constants56[4])) {
                                break;
                            }
                            i++;
                        }

                        ChainEffect.enqueuePath(points, origin, constants56[5] != 0, this.computeStatus());
                    }

                    // When both are present, an ai target takes precedence over target2. With
                    // neither present the kind stays at constants56[0].
                    int targetKind = constants56[0];
                    if (isNotNull(this.ai)) {
                        targetKind = constants56[5];
                    } else if (isNotNull(this.target2)) {
                        targetKind = constants56[10];
                    }

                    if (isNonZero(this.canFire ? 1 : 0)) {
                        CombatService.getInstance().requestAttack(mobs, actors, targetKind);
                        return;
                    }

                    return;
                }

                return;
            }

            // This path needs the same SkillData and target preconditions as the firing path. If
            // both arrays are null, items keeps whatever array it already held.
            if (isNotNull(this.camera) && (!isNull(this.ai) || isNotNull(this.target2))) {
                if (isNotNull(this.animators) && isNotNull(this.children2)) {
                    this.items = new TargetEntry[this.animators.length + this.children2.length];

                    for (int i = constants56[0]; !isAtLeast6(i, this.animators.length); i++) {
                        this.items[i] = new TargetEntry();
                        this.items[i].effect = World.skillEffects[this.camera.count - constants56[5]];
                        this.items[i].mob = this.animators[i];
                    }

                    for (int i = constants56[0]; !isAtLeast6(i, this.children2.length); i++) {
                        this.items[i + this.animators.length] = new TargetEntry();
                        this.items[i + this.animators.length].effect = World.skillEffects[this.camera.count - constants56[5]];
                        this.items[i + this.animators.length].actor = this.children2[i];
                    }

                    this.animators = null;
                    this.children2 = null;
                } else if (isNotNull(this.animators)) {
                    this.items = new TargetEntry[this.animators.length];

                    for (int i = constants56[0]; !isAtLeast6(i, this.animators.length); i++) {
                        this.items[i] = new TargetEntry();
                        this.items[i].effect = World.skillEffects[this.camera.count - constants56[5]];
                        this.items[i].mob = this.animators[i];
                    }

                    this.animators = null;
                } else if (isNotNull(this.children2)) {
                    this.items = new TargetEntry[this.children2.length];

                    for (int i = constants56[0]; !isAtLeast6(i, this.children2.length); i++) {
                        this.items[i] = new TargetEntry();
                        this.items[i].effect = World.skillEffects[this.camera.count - constants56[5]];
                        this.items[i].actor = this.children2[i];
                    }

                    this.children2 = null;
                }

                // Also requires a non-null first entry before the same origin-and-points walk used
                // on the firing path.
                if (isGreater(this.items.length, constants56[5]) && isNotNull(this.items[constants56[0]])) {
                    Point origin = new Point();
                    if (isNotNull(this.items[constants56[0]].mob)) {
                        origin = new Point(this.items[constants56[0]].mob.posX, this.items[constants56[0]].mob.posY);
                    } else if (isNotNull(this.items[constants56[0]].actor)) {
                        origin = new Point(this.items[constants56[0]].actor.posX, this.items[constants56[0]].actor.posY);
                    }

                    ObjectList points = new ObjectList();
                    int i = constants56[5];
                    while (!isAtLeast6(i, this.items.length)) {
                        if (isNotNull(this.items[i].mob)) {
                            points.addElement(new Point(this.items[i].mob.posX, this.items[i].mob.posY));
                        } else if (isNotNull(this.items[i].actor)) {
                            points.addElement(new Point(this.items[i].actor.posX, this.items[i].actor.posY));
                        }

                        if (isGreater(i, constants56[4])) {
                            break;
                        }
                        i++;
                    }

                    ChainEffect.enqueuePath(points, origin, constants56[5] != 0, this.computeStatus());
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
