/*
 * Actor holds one game entity's state: position, health, facing, animation indices, skills and
 * targets. It also holds static game-wide flags. Its drawing methods read that state and pass the
 * result to AnimData, which paints a mirrored pass and then a normal pass at the same spot.
 * refreshTargets builds the effects array in one of two ways: from a live scan of World.actors and
 * World.items, or from the items and children arrays, which it then clears. It chains the effect
 * entries together with ChainEffect. Nearly every threshold and index comes from the static
 * constants table, which must be filled before any method runs.
 */
package s;

public class Actor
extends BaseEntity {
    private static ActorCache cache2;
    public static boolean cheatsEnabled;
    public static boolean debugMode;
    private static Actor instance;
    public static boolean paused;
    public Animation animation;
    public long elapsedMs;
    public static boolean bgmOn;
    public long elapsedTime;
    public int posY;
    public int colIndex;
    public int animState;
    public int allyBase;
    public int animPhase;
    public short velocityX;
    public short speedY;
    /**
     * Per-actor frame list; computeBaseIndex reads the entry at cursorIndex.
     */
    private short[] frameTable;
    public static boolean dirty3;
    public long startTime;
    /**
     * Anchor for actor targeting in refreshTargets; it is listed first in the enemy list and
     * centres the search box.
     */
    public Actor target2;
    public static boolean debug;
    public short reserve;
    public long deadline;
    public boolean alertFlag;
    public boolean active;
    public int anchorY;
    private int cursorIndex;
    /**
     * Holds Skill objects; findItemByKey scans it in order and casts each element to Skill.
     */
    public ObjectList cache;
    public byte bankIndex;
    public int baseX;
    public int ammo3;
    public short reserve2;
    public static boolean allied;
    public static boolean effectsOn;
    public boolean active2;
    /**
     * Rebuilt by refreshTargets with item entries first and actor entries after them; index
     * constants[0] is the chain centre.
     */
    public EffectTarget[] effects;
    public short bandStep;
    public boolean flipped;
    public FrameData frameData;
    public byte category;
    public boolean removed;
    /**
     * Only the slot at index constants[7] is read here; its frame.row selects offsets, border
     * variants and the material table entry.
     */
    public Slot[] activeSlots;
    /**
     * Actors waiting to be turned into effect entries on the next passive refreshTargets call;
     * that call sets the field back to null.
     */
    public Actor[] children;
    /**
     * Index into the overlay's frameTimes in drawOverlay.
     */
    private int dropTimer;
    public boolean ended;
    /**
     * Cycled by drawOverlay every constants[37] global frames, wrapping at the overlay's frame
     * count.
     */
    private int ammo5;
    private int reloadTicks;
    public short typeId;
    public int state;
    /**
     * Active skill. Its info (width, rarity), its value and limit (the search box half-sizes) and
     * its maxTargets steer refreshTargets.
     */
    public Skill counter;
    /**
     * Shared lookup table for the numbers used throughout the class; all instances read the same
     * entries.
     */
    private static int[] constants;
    public int code;
    public short deathFlag;
    /**
     * Divisor for the health bar in drawShadow; a zero value makes that division throw.
     */
    public int headerSize;
    public short attackMove;
    /**
     * Items waiting to be turned into effect entries on the next passive refreshTargets call; that
     * call sets the field back to null.
     */
    public Item[] items;
    private int minY;
    /**
     * Wall-clock time in milliseconds, stamped by refreshTargets when the skill rarity matches and
     * the skill is not running.
     */
    private long lastCheckTime;
    public int facing;
    public int health;
    public int posX;
    public boolean airborne;
    /**
     * Anchor for item targeting; when it is set it takes precedence over target2 in the message
     * type sent by refreshTargets.
     */
    public Item heldItem;
    private int indexE;
    public int allyTeam;
    /**
     * Row multiplier used by offsetByStep.
     */
    private byte cycleIndex2;
    /**
     * Filled by loadMetadata from the material table; the stored value must be an int[][] or the
     * cast fails.
     */
    private int[][] animFrames;

    // Uses the table entry for this type when there is one, else a built-in value per type.
    private int getTypeValue() {
        TypeInfo typeInfo;
        // The table is keyed by the decimal text of typeId, so entries must be stored under
        // String.valueOf of the short. A table hit always wins over the built-in values.
        if (Actor.notNull(typeInfo = (TypeInfo) TypeInfo.typeTable.get(String.valueOf(this.typeId)))) {
            return typeInfo.value;
        }
        short typeId = this.typeId;
        // Each nested test peels off one typeId. A match returns the constants entry that sits
        // right after that test's closing brace, so the first type tested returns constants[35]
        // and each deeper type returns the next entry from 195 upward.
        if (Actor.notEqual(typeId, (0xff ^ 0xbe) & ~(0x5a ^ 0x1b))) {
            if (Actor.notEqual(typeId, 0x70 ^ 0x74)) {
                if (Actor.notEqual(typeId, 0x19 ^ 0x1f)) {
                    if (Actor.notEqual(typeId, 0x95 ^ 0x9d)) {
                        if (Actor.notEqual(typeId, 0x71 ^ 0x78)) {
                            if (Actor.notEqual(typeId, 0x76 ^ 0x67)) {
                                if (Actor.notEqual(typeId, 0xb ^ 0x18)) {
                                    if (Actor.notEqual(typeId, 0x2b ^ 0x3e)) {
                                        if (Actor.notEqual(typeId, 0x33 ^ 0x2d)) {
                                            if (Actor.notEqual(typeId, 0xb0 ^ 0x91)) {
                                                if (Actor.notEqual(typeId, 0x9c ^ 0xbf)) {
                                                    if (Actor.notEqual(typeId, 0x4a ^ 0x6f)) {
                                                        if (Actor.notEqual(typeId, 5 ^ 0x22)) {
                                                            if (Actor.notEqual(typeId, 0x5c ^ 0x77)) {
                                                                if (Actor.notEqual(typeId, 0x78 ^ 0x27)) {
                                                                    if (Actor.notEqual(typeId, 87 + 7 - 23 + 71)) {
                                                                        if (Actor.notEqual(typeId, 27 + 81 - 98 + 145)) {
                                                                            if (Actor.notEqual(typeId, 110 + 2 - 111 + 156)) {
                                                                                "".length();
                                                                                if (-(0x2f ^ 0x2b) >= 0) {
                                                                                    return (0xec ^ 0xa4) & ~(0x3f ^ 0x77)
                                                                                            & ~((0x3a ^ 0x64) & ~(0xe9 ^ 0xb7));
                                                                                }
                                                                                // No listed type matched, so the default is the same
                                                                                // constants[35] entry that the first listed type
                                                                                // gets.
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
        return constants[35];
    }

    /**
     * Returns null when there is no frameData. Otherwise a zero reloadTicks picks secondaryItems
     * and any other value picks primaryItems; the array itself is returned, not a copy.
     */
    private SpriteEntry[] getSpriteSet() {
        if (Actor.isNull(this.frameData)) {
            return null;
        }
        SpriteEntry[] sprites;
        // The zero test is the only switch between the two sprite arrays.
        if (Actor.isZero(this.reloadTicks)) {
            sprites = this.frameData.secondaryItems;
            "".length();
            if (-" ".length() > " ".length()) {
                return null;
            }
        } else {
            sprites = this.frameData.primaryItems;
        }
        return sprites;
    }

    /**
     * Vertical lift subtracted from the drawing y. It starts at constants[0], may be replaced when
     * airborne, and is replaced again when active. Because the active test runs last, an actor
     * that is both airborne and active gets the active value.
     */
    private int getLeadingOffset() {
        int offset = constants[0];
        if (Actor.isNonZero(this.airborne ? 1 : 0)) {
            // While airborne, the slot row picks between two lifts: row constants[84] gives
            // constants[7], and any other row gives constants[30].
            if (Actor.isEqual(this.activeSlots[constants[7]].frame.row, constants[84])) {
                offset = constants[7];
                "".length();
                if ("   ".length() == 0) {
                    return (0x72 ^ 0x49) & ~(0x87 ^ 0xbc);
                }
            } else {
                offset = constants[30];
            }
        }
        if (Actor.isNonZero(this.active ? 1 : 0)) {
            offset = constants[10];
            // An active actor in state constants[8] uses constants[7] instead of constants[10].
            if (Actor.isEqual(this.state, constants[8])) {
                offset = constants[7];
            }
        }
        return offset;
    }

    /**
     * Linear search from index constants[0]. It returns the first Skill whose info equals key, or
     * null once the index reaches cache.size(); an empty cache returns null at once. Each element
     * must be a Skill with a non-null info, or the cast or the equals call throws.
     */
    public final Skill findItemByKey(SkillInfo key) {
        int idx = constants[0];
        "".length();
        if (-" ".length() >= 0) {
            return null;
        }
        while (true) {
            if (Actor.atLeast(idx, this.cache.size())) return null;
            Skill item = (Skill)this.cache.elementAt(idx);
            if (Actor.isNonZero(item.info.equals(key) ? 1 : 0)) {
                return item;
            }
            ++idx;
        }
    }

    /**
     * Draws the border animation for cell speedY in two passes, mirrored and then normal. A
     * negative speedY skips drawing entirely. Both passes recompute the same position and frame,
     * so they only line up if chooseAnimation and computeIndex return the same value on repeated
     * calls.
     */
    private void drawBorder(GameGraphics canvas, int x, int y, int scale) {
        if (Actor.isNonNegative(this.speedY)) {
            // The second argument is whether constants[0] is nonzero; a null result draws nothing.
            AnimData animData = this.getOrCreateCell(this.speedY, constants[0] != 0);
            int levelBonus = constants[0];
            // Only in state constants[5] or constants[30], and only when baseX is at most
            // constants[5], does baseX times scale shift the border down. For example, baseX 2 at
            // scale 3 adds 6.
            if ((!Actor.notEqual(this.state, constants[5]) || Actor.isEqual(this.state, constants[30])) && Actor.isAtMost(this.baseX, constants[5])) {
                levelBonus = this.baseX * scale;
            }
            if (Actor.notNull(animData)) {
                // An ended actor whose slot row is constants[80] or constants[97] uses fixed x and
                // y offsets. Every other case gets its x offset from chooseAnimation and no y
                // offset.
                if (Actor.isNonZero(this.ended ? 1 : 0) && (!Actor.notEqual(this.activeSlots[constants[7]].frame.row, constants[80]) || Actor.isEqual(this.activeSlots[constants[7]].frame.row, constants[97]))) {
                    int offsetX = constants[55];
                    // In the two special states the x offset is reset to constants[0], overriding
                    // constants[55].
                    if (!Actor.notEqual(this.state, constants[5]) || Actor.isEqual(this.state, constants[30])) {
                        offsetX = constants[0];
                    }
                    int offsetY = constants[0];
                    if (Actor.isEqual(this.anchorY, constants[5])) {
                        offsetY = constants[8];
                    }
                    // The state test runs after the anchorY test, so in the two special states the
                    // y offset is always constants[0], whatever anchorY is.
                    if (!Actor.notEqual(this.state, constants[5]) || Actor.isEqual(this.state, constants[30])) {
                        offsetY = constants[0];
                    }
                    int stageX = x + offsetX;
                    int stageY = y + levelBonus - this.getLeadingOffset() - offsetY;
                    // Outside the two special states the frame is constants[4] plus indexE rows of
                    // width constants[6]. Inside them, computeIndex supplies the frame instead.
                    int frameIndex1 = Actor.notEqual(this.state, constants[5]) && Actor.notEqual(this.state, constants[30]) ? constants[4] + this.indexE * constants[6] : this.computeIndex();
                    // A facing of constants[5] maps to parameter constants[0], and any other
                    // facing to constants[10].
                    int facingParam1 = Actor.isEqual(this.facing, constants[5]) ? constants[0] : constants[10];
                    animData.paintEntriesMirrored(canvas, stageX, stageY, frameIndex1, facingParam1);
                    int stageX2 = x + offsetX;
                    int stageY2 = y + levelBonus - this.getLeadingOffset() - offsetY;
                    int frameIndex2 = Actor.notEqual(this.state, constants[5]) && Actor.notEqual(this.state, constants[30]) ? constants[4] + this.indexE * constants[6] : this.computeIndex();
                    int facingParam2 = Actor.isEqual(this.facing, constants[5]) ? constants[0] : constants[10];
                    animData.paintEntries(canvas, stageX2, stageY2, frameIndex2, facingParam2);
                } else {
                    // chooseAnimation is called once per pass, so it supplies the x offset
                    // separately for the mirrored pass and the normal pass.
                    int stageX3 = x + this.chooseAnimation();
                    int stageY3 = y + levelBonus - this.getLeadingOffset();
                    int frameIndex3 = Actor.notEqual(this.state, constants[5]) && Actor.notEqual(this.state, constants[30]) ? constants[4] + this.indexE * constants[6] : this.computeIndex();
                    int facingParam3 = Actor.isEqual(this.facing, constants[5]) ? constants[0] : constants[10];
                    animData.paintEntriesMirrored(canvas, stageX3, stageY3, frameIndex3, facingParam3);
                    int stageX4 = x + this.chooseAnimation();
                    int stageY4 = y + levelBonus - this.getLeadingOffset();
                    int frameIndex4 = Actor.notEqual(this.state, constants[5]) && Actor.notEqual(this.state, constants[30]) ? constants[4] + this.indexE * constants[6] : this.computeIndex();
                    int facingParam4 = Actor.isEqual(this.facing, constants[5]) ? constants[0] : constants[10];
                    animData.paintEntries(canvas, stageX4, stageY4, frameIndex4, facingParam4);
                }
            }
        }
    }

    /**
     * Three-way comparison returning -1, 0 or 1. For example, (3, 5) gives -1, (5, 5) gives 0 and
     * (7, 5) gives 1.
     */
    private static int compareLongs(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    /**
     * Draws a health bar constants[35] wide and constants[7] tall. It fills the background, then
     * fills the current share in the computeStatus colour, then draws the outline last so the
     * outline sits on top of both fills.
     */
    public final void drawShadow(GameGraphics canvas, int x, int y) {
        // Integer division truncates. For example, health 30 of headerSize 60 gives half of
        // constants[35], rounded down.
        int percent = this.health * constants[35] / this.headerSize;
        // For states other than constants[4] and constants[45], a share below constants[10] is
        // raised to constants[10]. In those two states the bar is emptied instead.
        if (Actor.notEqual(this.state, constants[4]) && Actor.notEqual(this.state, constants[45]) && Actor.isLessThan(percent, constants[10])) {
            percent = constants[10];
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
        } else if (!Actor.notEqual(this.state, constants[4]) || Actor.isEqual(this.state, constants[45])) {
            percent = constants[0];
        }
        // A share above the full width, such as health above headerSize, is set to constants[0]
        // rather than capped at full.
        if (Actor.isGreater(percent, constants[35])) {
            percent = constants[0];
        }
        canvas.setColor(constants[105]);
        canvas.fillRect(x, y, constants[35], constants[7]);
        canvas.setColor(this.computeStatus());
        canvas.fillRect(x, y, percent, constants[7]);
        canvas.setColor(constants[0]);
        canvas.drawRect(x, y, constants[35], constants[7]);
    }

    public final void loadMetadata() {
        // The material table is keyed by the decimal text of the slot row, matching the string
        // keys used in getTypeValue.
        this.animFrames = (int[][])TypeInfo.materialTable.get(String.valueOf(this.activeSlots[constants[7]].frame.row));
    }

    private static boolean isAtMost(int first, int second) {
        return first <= second;
    }

    /**
     * Returns a frame index as a column plus minY rows of width constants[6]. The base column is
     * frameTable[cursorIndex] only when the actor is airborne, ended, active or past deathFlag
     * constants[54], and also not in state constants[5] or constants[30]. Every other case uses
     * baseX.
     */
    private int computeBaseIndex() {
        if (Actor.isZero(this.airborne ? 1 : 0) && Actor.isZero(this.ended ? 1 : 0) && Actor.isZero(this.active ? 1 : 0) && Actor.isAtMost(this.deathFlag, constants[54])) {
            // A grounded, idle actor with a low deathFlag always uses baseX as the column,
            // whatever its state.
            return this.baseX + this.minY * constants[6];
        }
        if (Actor.notEqual(this.state, constants[5]) && Actor.notEqual(this.state, constants[30])) {
            return this.frameTable[this.cursorIndex] + this.minY * constants[6];
        }
        return this.baseX + this.minY * constants[6];
    }

    /**
     * Draws the deathFlag cell, mirrored first and then normal, at the given spot, but only once
     * the AnimData reports initialized. A null cell draws nothing.
     */
    public final void drawOverlay(GameGraphics g, int x, int y) {
        AnimData animData = this.getOrCreateCell(this.deathFlag, constants[5] != 0);
        if (Actor.notNull(animData) && Actor.isNonZero(animData.initialized ? 1 : 0)) {
            // Only on global frames divisible by constants[37] does the overlay counter advance,
            // which slows its cycle against the frame rate.
            if (Actor.isZero(GameClock.frameCount % constants[37])) {
                // The frame count is the entry count divided by the sequence length. A sequence of
                // length zero makes this division throw, and a zero count is replaced before the
                // modulo below.
                int frames = animData.entries.size() / animData.frameSequence.length;
                if (Actor.isZero(frames)) {
                    frames = constants[5];
                }
                // The byte cast wraps sums beyond the byte range before they are stored back.
                this.ammo5 = (byte)((this.ammo5 + constants[5]) % frames);
            }
            // The frame drawn comes from frameTimes at dropTimer, scaled by scaleByLevel; facing
            // parameter constants[10] is fixed for both passes.
            animData.paintEntriesMirrored(g, x, y, this.scaleByLevel(animData.frameTimes[this.dropTimer]), constants[10]);
            animData.paintEntries(g, x, y, this.scaleByLevel(animData.frameTimes[this.dropTimer]), constants[10]);
        }
    }

    /**
     * Adds cycleIndex2 rows of width constants[6] to base. For example, base 4 with cycleIndex2 2
     * gives 4 plus twice constants[6].
     */
    private int offsetByStep(int base) {
        return base + this.cycleIndex2 * constants[6];
    }

    /**
     * A zero anchorY sets attackMove to constants[37]; any other anchorY sets constants[5]. The
     * value is narrowed to a short.
     */
    public final void updateEjFlag() {
        if (Actor.isZero(this.anchorY)) {
            this.attackMove = (short)constants[37];
            "".length();
            if (-(0x81 ^ 0x85) > 0) {
                return;
            }
        } else {
            this.attackMove = (short)constants[5];
        }
    }

    // Collects the items and actors reached by the current skill and draws the chain between them.
    public final void refreshTargets() {
        // Any exception, such as a null counter, a null effects array or an effectKinds index out
        // of range, is printed and ends the call. Work done before the failure, such as a partly
        // filled effects array, stays in place.
        try {
            // When active2 is set, targets are found by a live scan of the world. Otherwise the
            // prepared items and children arrays are turned into effects.
            if (Actor.isNonZero(this.active2 ? 1 : 0)) {
                // A skill whose width is constants[10] returns before any state changes.
                if (Actor.isEqual(this.counter.info.width, constants[10])) {
                    return;
                }
                // This stamp happens before the other checks, so it is recorded even when the
                // method returns early below.
                if (Actor.isEqual(this.counter.info.rarity, constants[96]) && Actor.isZero(this.counter.isRunning() ? 1 : 0)) {
                    this.flipped = constants[5] != 0;
                    this.lastCheckTime = System.currentTimeMillis();
                }
                // The live path needs frameData, plus either a held item or a target2 that
                // isHostileTo reports as hostile.
                if (Actor.notNull(this.frameData) && (!Actor.isNull(this.heldItem) || Actor.notNull(this.target2) && Actor.isNonZero(this.isHostileTo(this.target2) ? 1 : 0))) {
                    if (Actor.isNonZero(Session.getInstance().hasMode() ? 1 : 0)) {
                        return;
                    }
                    this.refreshTargetState();
                    "".length();
                    // Half-sizes of an inclusive box around the anchor. For example, an anchor at
                    // x 100 with rangeX 20 accepts x from 80 through 120.
                    int rangeX = this.counter.getValue();
                    int rangeY = this.counter.getLimit();
                    // Items go to validTargets and actors to validEnemies; the two sizes together
                    // are capped at counter.maxTargets.
                    ObjectList validTargets = new ObjectList();
                    ObjectList validEnemies = new ObjectList();
                    if (Actor.notNull(this.target2)) {
                        // target2 counts toward the cap before the scan, so maxTargets 1 accepts
                        // nothing else.
                        validEnemies.addElement(this.target2);
                        int j = constants[0];
                        "".length();
                        if (null != null) {
                            return;
                        }
                        while (Actor.isLessThan(j, World.actors.size()) && !Actor.atLeast(validTargets.size() + validEnemies.size(), this.counter.maxTargets)) {
                            Actor enemy = (Actor)World.actors.elementAt(j);
                            // An actor is skipped if it is in state constants[45], constants[4] or
                            // constants[15], is removed, is target2 itself, is not hostile, lies
                            // outside the box, or is on the wrong side. Facing constants[54] needs
                            // enemy x at most ours, and facing constants[5] needs at least ours;
                            // any other facing rejects all actors.
                            if (!Actor.notEqual(enemy.state, constants[45]) || !Actor.notEqual(enemy.state, constants[4]) || !Actor.notEqual(enemy.state, constants[15]) || !Actor.isZero(enemy.removed ? 1 : 0) || !Actor.isZero(enemy.equals(this.target2) ? 1 : 0) || !Actor.isNonZero(this.isHostileTo(enemy) ? 1 : 0) || !Actor.isAtMost(this.target2.posX - rangeX, enemy.posX) || !Actor.isAtMost(enemy.posX, this.target2.posX + rangeX) || !Actor.isAtMost(this.target2.posY - rangeY, enemy.posY) || !Actor.isAtMost(enemy.posY, this.target2.posY + rangeY) || !(Actor.isEqual(this.facing, constants[54]) && !Actor.isGreater(enemy.posX, this.posX) || Actor.isEqual(this.facing, constants[5]) && Actor.atLeast(enemy.posX, this.posX))) {
                                ++j;
                                continue;
                            }
                            validEnemies.addElement(enemy);
                            ++j;
                        }
                        int j2 = constants[0];
                        "".length();
                        if ("   ".length() <= 0) {
                            return;
                        }
                        // Items are scanned after actors, so under a tight maxTargets cap the
                        // actors fill the slots first.
                        while (Actor.isLessThan(j2, World.items.size())) {
                            if (Actor.atLeast(validTargets.size() + validEnemies.size(), this.counter.maxTargets)) {
                                "".length();
                                if (null != null) {
                                    return;
                                }
                                break;
                            }
                            Item obj = (Item)World.items.elementAt(j2);
                            // Items in state constants[5] or state zero are skipped; the box and
                            // side rules match the actor scan.
                            if (!Actor.notEqual(obj.state, constants[5]) || !Actor.isNonZero(obj.state) || !Actor.isAtMost(this.target2.posX - rangeX, obj.posX) || !Actor.isAtMost(obj.posX, this.target2.posX + rangeX) || !Actor.isAtMost(this.target2.posY - rangeY, obj.posY) || !Actor.isAtMost(obj.posY, this.target2.posY + rangeY) || !(Actor.isEqual(this.facing, constants[54]) && !Actor.isGreater(obj.posX, this.posX) || Actor.isEqual(this.facing, constants[5]) && Actor.atLeast(obj.posX, this.posX))) {
                                ++j2;
                                continue;
                            }
                            validTargets.addElement(obj);
                            ++j2;
                        }
                    } else if (Actor.notNull(this.heldItem) && Actor.notEqual(this.heldItem.state, constants[5]) && Actor.isNonZero(this.heldItem.state)) {
                        validTargets.addElement(this.heldItem);
                        int k = constants[0];
                        "".length();
                        if (null != null) {
                            return;
                        }
                        while (Actor.isLessThan(k, World.items.size()) && !Actor.atLeast(validTargets.size() + validEnemies.size(), this.counter.maxTargets)) {
                            Item obj = (Item)World.items.elementAt(k);
                            // Neighbouring items use a fixed box of constants[71] by constants[3]
                            // around the held item, not the skill's range. The held item itself is
                            // excluded by equals.
                            if (!Actor.notEqual(obj.state, constants[5]) || !Actor.isNonZero(obj.state) || !Actor.isZero(obj.equals(this.heldItem) ? 1 : 0) || !Actor.isAtMost(this.heldItem.posX - constants[71], obj.posX) || !Actor.isAtMost(obj.posX, this.heldItem.posX + constants[71]) || !Actor.isAtMost(this.heldItem.posY - constants[3], obj.posY) || !Actor.isAtMost(obj.posY, this.heldItem.posY + constants[3])) {
                                ++k;
                                continue;
                            }
                            validTargets.addElement(obj);
                            ++k;
                        }
                        int k2 = constants[0];
                        "".length();
                        if ((120 + 33 - 26 + 62 ^ 12 + 78 - -50 + 44) <= 0) {
                            return;
                        }
                        while (Actor.isLessThan(k2, World.actors.size()) && !Actor.atLeast(validTargets.size() + validEnemies.size(), this.counter.maxTargets)) {
                            Actor enemy = (Actor)World.actors.elementAt(k2);
                            // Here hostility comes from category rules instead of isHostileTo. An
                            // actor is accepted if both categories lie in [constants[7],
                            // constants[30]] and differ, if either category is constants[8], if
                            // both are constants[5], or if a nonnegative allyTeam or ammo3 equals
                            // enemy.code.
                            if (!Actor.notEqual(enemy.state, constants[45]) || !Actor.notEqual(enemy.state, constants[4]) || !Actor.notEqual(enemy.state, constants[15]) || !Actor.isZero(enemy.removed ? 1 : 0) || !(Actor.atLeast(this.category, constants[7]) && Actor.isAtMost(this.category, constants[30]) && Actor.atLeast(enemy.category, constants[7]) && Actor.isAtMost(enemy.category, constants[30]) && !Actor.isEqual(this.category, enemy.category) || !Actor.notEqual(enemy.category, constants[8]) || !Actor.notEqual(this.category, constants[8]) || Actor.isEqual(enemy.category, constants[5]) && !Actor.notEqual(this.category, constants[5]) || Actor.isNonNegative(this.allyTeam) && !Actor.notEqual(this.allyTeam, enemy.code) || Actor.isNonNegative(this.ammo3) && Actor.isEqual(this.ammo3, enemy.code)) || !Actor.isAtMost(this.heldItem.posX - rangeX, enemy.posX) || !Actor.isAtMost(enemy.posX, this.heldItem.posX + rangeX) || !Actor.isAtMost(this.heldItem.posY - rangeY, enemy.posY) || !Actor.isAtMost(enemy.posY, this.heldItem.posY + rangeY) || !(Actor.isEqual(this.facing, constants[54]) && !Actor.isGreater(enemy.posX, this.posX) || Actor.isEqual(this.facing, constants[5]) && Actor.atLeast(enemy.posX, this.posX))) {
                                ++k2;
                                continue;
                            }
                            validEnemies.addElement(enemy);
                            ++k2;
                        }
                    }
                    // Every entry gets the same kind, taken from effectKinds at effectId minus
                    // constants[5]. An effectId below constants[5] indexes out of range and lands
                    // in the catch below.
                    this.effects = new EffectTarget[validTargets.size() + validEnemies.size()];
                    int l = constants[0];
                    "".length();
                    if ((0x56 ^ 0x52) <= -" ".length()) {
                        return;
                    }
                    while (!Actor.atLeast(l, validTargets.size())) {
                        this.effects[l] = new EffectTarget();
                        this.effects[l].kind = World.effectKinds[this.frameData.effectId - constants[5]];
                        this.effects[l].item = (Item)validTargets.elementAt(l);
                        ++l;
                    }
                    int l2 = constants[0];
                    "".length();
                    if ((33 + 135 - 39 + 45 ^ 55 + 111 - 15 + 19) == -" ".length()) {
                        return;
                    }
                    while (!Actor.atLeast(l2, validEnemies.size())) {
                        this.effects[l2 + validTargets.size()] = new EffectTarget();
                        this.effects[l2 + validTargets.size()].kind = World.effectKinds[this.frameData.effectId - constants[5]];
                        this.effects[l2 + validTargets.size()].actor = (Actor)validEnemies.elementAt(l2);
                        ++l2;
                    }
                    // A chain is drawn only when there are more than constants[5] entries; the
                    // first entry's position becomes the centre.
                    if (Actor.isGreater(this.effects.length, constants[5])) {
                        Point center = new Point();
                        if (Actor.notNull(this.effects[constants[0]].item)) {
                            center = new Point(this.effects[constants[0]].item.posX, this.effects[constants[0]].item.posY);
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else if (Actor.notNull(this.effects[constants[0]].actor)) {
                            center = new Point(this.effects[constants[0]].actor.posX, this.effects[constants[0]].actor.posY);
                        }
                        ObjectList pathPoints = new ObjectList();
                        int m = constants[5];
                        "".length();
                        if ((0xC1 ^ 0xC7 ^ "   ".length()) <= 0) {
                            return;
                        }
                        // Points start from index constants[5], and the loop breaks once m passes
                        // constants[4], so the chain has a fixed maximum length however many
                        // effects exist.
                        while (!Actor.atLeast(m, this.effects.length)) {
                            if (Actor.notNull(this.effects[m].item)) {
                                pathPoints.addElement(new Point(this.effects[m].item.posX, this.effects[m].item.posY));
                                "".length();
                                if ("   ".length() != "   ".length()) {
                                    return;
                                }
                            } else if (Actor.notNull(this.effects[m].actor)) {
                                pathPoints.addElement(new Point(this.effects[m].actor.posX, this.effects[m].actor.posY));
                            }
                            if (Actor.isGreater(m, constants[4])) break;
                            ++m;
                        }
                        ChainEffect.spawn(pathPoints, center, constants[5] != 0, this.computeStatus());
                    }
                    // Tells the messenger what anchored the search: constants[5] for a held item,
                    // constants[10] for target2, and constants[0] otherwise. A held item wins when
                    // both are set.
                    int targetType = constants[0];
                    if (Actor.notNull(this.heldItem)) {
                        targetType = constants[5];
                        "".length();
                        if (-" ".length() >= "  ".length()) {
                            return;
                        }
                    } else if (Actor.notNull(this.target2)) {
                        targetType = constants[10];
                    }
                    if (Actor.isNonZero(this.active2 ? 1 : 0)) {
                        // The lists are sent even when both are empty, as happens when the held
                        // item's state rules out the item path.
                        Messenger.getInstance().sendTargets(validTargets, validEnemies, targetType);
                    }
                }
            } else if (Actor.notNull(this.frameData) && (!Actor.isNull(this.heldItem) || Actor.notNull(this.target2))) {
                // Each prepared array is used once and then set to null. If neither array is set,
                // effects keeps its previous contents and the chain below is drawn from them.
                if (Actor.notNull(this.items) && Actor.notNull(this.children)) {
                    this.effects = new EffectTarget[this.items.length + this.children.length];
                    int m = constants[0];
                    "".length();
                    if (" ".length() == 0) {
                        return;
                    }
                    while (!Actor.atLeast(m, this.items.length)) {
                        this.effects[m] = new EffectTarget();
                        this.effects[m].kind = World.effectKinds[this.frameData.effectId - constants[5]];
                        this.effects[m].item = this.items[m];
                        ++m;
                    }
                    int m2 = constants[0];
                    "".length();
                    if ("  ".length() <= 0) {
                        return;
                    }
                    while (!Actor.atLeast(m2, this.children.length)) {
                        this.effects[m2 + this.items.length] = new EffectTarget();
                        this.effects[m2 + this.items.length].kind = World.effectKinds[this.frameData.effectId - constants[5]];
                        this.effects[m2 + this.items.length].actor = this.children[m2];
                        ++m2;
                    }
                    this.items = null;
                    this.children = null;
                    "".length();
                    if ((0xAD ^ 0xA9) < 0) {
                        return;
                    }
                } else if (Actor.notNull(this.items)) {
                    this.effects = new EffectTarget[this.items.length];
                    int m3 = constants[0];
                    "".length();
                    if (((115 + 90 - 133 + 62 ^ 17 + 85 - 59 + 105) & (150 + 68 - 39 + 32 ^ 184 + 159 - 249 + 99 ^ -" ".length())) > "  ".length()) {
                        return;
                    }
                    while (!Actor.atLeast(m3, this.items.length)) {
                        this.effects[m3] = new EffectTarget();
                        this.effects[m3].kind = World.effectKinds[this.frameData.effectId - constants[5]];
                        this.effects[m3].item = this.items[m3];
                        ++m3;
                    }
                    this.items = null;
                    "".length();
                    if (-" ".length() >= ((0x59 ^ 1 ^ (0x4d ^ 0x51)) & (0xc1 ^ 0x95 ^ (0x3c ^ 0x2c) ^ -" ".length()))) {
                        return;
                    }
                } else if (Actor.notNull(this.children)) {
                    this.effects = new EffectTarget[this.children.length];
                    int n2 = constants[0];
                    "".length();
                    if (" ".length() >= "   ".length()) {
                        return;
                    }
                    while (!Actor.atLeast(n2, this.children.length)) {
                        this.effects[n2] = new EffectTarget();
                        this.effects[n2].kind = World.effectKinds[this.frameData.effectId - constants[5]];
                        this.effects[n2].actor = this.children[n2];
                        ++n2;
                    }
                    this.children = null;
                }
                // Unlike the live path, this path also requires a non-null first entry before it
                // reads the centre.
                if (Actor.isGreater(this.effects.length, constants[5]) && Actor.notNull(this.effects[constants[0]])) {
                    Point center = new Point();
                    if (Actor.notNull(this.effects[constants[0]].item)) {
                        center = new Point(this.effects[constants[0]].item.posX, this.effects[constants[0]].item.posY);
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else if (Actor.notNull(this.effects[constants[0]].actor)) {
                        center = new Point(this.effects[constants[0]].actor.posX, this.effects[constants[0]].actor.posY);
                    }
                    ObjectList points = new ObjectList();
                    int m = constants[5];
                    "".length();
                    if (-" ".length() == (0x62 ^ 0x10 ^ (0xB4 ^ 0xC2))) {
                        return;
                    }
                    while (!Actor.atLeast(m, this.effects.length)) {
                        if (Actor.notNull(this.effects[m].item)) {
                            points.addElement(new Point(this.effects[m].item.posX, this.effects[m].item.posY));
                            "".length();
                            if (-"   ".length() >= 0) {
                                return;
                            }
                        } else if (Actor.notNull(this.effects[m].actor)) {
                            points.addElement(new Point(this.effects[m].actor.posX, this.effects[m].actor.posY));
                        }
                        // The same cap as in the live path limits how many points follow the
                        // centre.
                        if (Actor.isGreater(m, constants[4])) break;
                        ++m;
                    }
                    ChainEffect.spawn(points, center, constants[5] != 0, this.computeStatus());
                }
            }
            return;
        }
        catch (Exception e) {
            // Errors are only printed; nothing is rolled back and no message is sent.
            e.printStackTrace();
        }
    }
}
