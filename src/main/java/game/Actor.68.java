/*
 * Holds the per-actor state of a game character and turns it into drawing and targeting work. The
 * drawing helpers derive frame indices, flips and pixel offsets from the state, stance, row and
 * facing fields. They pass these to EffectSprite's bottom-then-top paint calls, or to Painter fill
 * calls for the health bar. updateTargets collects monsters and actors around the chosen target
 * into hazards, chains an effect through EffectSpawner and, when active3 is set, reports both
 * lists to Controller. Nearly every threshold, index, stride and colour is read from the static
 * constants table, so behaviour follows how that table is filled.
 */
package game;

public class Actor extends BaseEntity {

    private static ResourceCache cache;
    public static boolean visible;
    public static boolean enabled2;
    private static Actor instance;
    public static boolean paused;
    public Profile profile;
    public long startTime;
    public static boolean muted;
    public long lastTime;
    public int posY;
    public int count;
    public int count2;
    public int value;
    public short hitPoints2;
    public short ammo3;
    /**
     * Per-combo horizontal frame bases; getDrawX indexes it by comboCount2, so comboCount2 must
     * stay within its length.
     */
    private short[] frameTable2;
    public static boolean active6;
    public long spawnTime2;
    /**
     * Explicit target actor; when non-null it takes precedence over bestTarget as the centre for
     * gathering in updateTargets.
     */
    public Actor target2;
    public static boolean loaded;
    public short armor;
    public long cooldown;
    public boolean locked;
    public boolean onLadder;
    public int anchorX;
    private int comboCount2;
    /**
     * Action entries scanned in order by findAnimation; the first whose info matches wins.
     */
    public ObjectList animations;
    public byte alpha;
    public int baseX;
    public int attackCooldown;
    public short pivot;
    public static boolean active2;
    public static boolean frozen;
    public boolean active3;
    /**
     * Targets built by updateTargets, with monster entries first and actor entries after them;
     * entry zero becomes the origin of the chained effect.
     */
    public TargetEntry[] hazards;
    public short flags;
    public boolean blinking;
    /**
     * Source of shape sets and of count, from which updateTargets picks the skill effect as
     * World.skillEffects[count - constants[5]].
     */
    public ShapeGroup canvas;
    public byte gearState;
    public boolean alive;
    /**
     * Only the slot at constants[7] is read here; its owner's hasAlert selects ground offsets, the
     * alert draw branch and the material table row.
     */
    public Slot[] enemies;
    /**
     * Prepared actor targets that updateTargets consumes outside active3 mode and then sets to
     * null.
     */
    public Actor[] allies;
    private int frameIndex;
    public boolean visible2;
    /**
     * Cyclic animation counter advanced by drawSprite; it is stored through a byte cast.
     */
    private int baseOffset;
    /**
     * Zero selects canvas.altShapes and any other value selects canvas.shapes.
     */
    private int shapeSet;
    /**
     * Key for getHeightOffset, used both as a table key and in the built-in fallback chain.
     */
    public short fadeAlpha;
    public int state;
    /**
     * Current action; its info kind and mode gate targeting, and its values, base value and width
     * set the gathering box and the target cap.
     */
    public Action currentPath;
    // Integer constants looked up by index throughout the class.
    private static int[] constants;
    public int anchorX2;
    public short damage2;
    public int maxSpeed;
    public short animFrame2;
    /**
     * Prepared monster targets that updateTargets consumes outside active3 mode and then sets to
     * null.
     */
    public Monster[] parts;
    /**
     * Row multiplier for getDrawX; each row adds one constants[6] stride.
     */
    private int drawRow;
    private long lastAttack;
    public int facing2;
    /**
     * Numerator of the health bar ratio, measured against maxSpeed.
     */
    public int homeX;
    public int posX;
    public boolean onGround;
    /**
     * Fallback target monster used when target2 is null; it is also checked first when choosing
     * the kind passed to Controller.
     */
    public Monster bestTarget;
    /**
     * Row multiplier for the pose frame in drawLayers: constants[4] + poseRow * constants[6].
     */
    private int poseRow;
    public int damageDone;
    private byte frameBank;
    /**
     * Per-alert material rows, replaced on each loadFrameTable call.
     */
    private int[][] frameTable3;

    // Height offset for the current key: taken from the table if present, else a built-in default.
    private int getHeightOffset() {
        DataTables entry;
        // A table entry keyed by the decimal string of fadeAlpha overrides the fallback chain
        // completely and supplies its level.
        if (isNotNull(entry = (DataTables) DataTables.weaponTable.get(String.valueOf(this.fadeAlpha)))) {
            return entry.level;
        }
        // Fallback chain: the first listed key and any unlisted key give constants[35], and the
        // second to eighteenth keys map in order to constants[195] through constants[211].
        short key = fadeAlpha;
        if (notEqual(key, (0xFF ^ 0xBE) & ~(0x5A ^ 0x1B))) {
            if (notEqual(key, 0x70 ^ 0x74)) {
                if (notEqual(key, 0x19 ^ 0x1F)) {
                    if (notEqual(key, 0x95 ^ 0x9D)) {
                        if (notEqual(key, 0x71 ^ 0x78)) {
                            if (notEqual(key, 0x76 ^ 0x67)) {
                                if (notEqual(key, 0xB ^ 0x18)) {
                                    if (notEqual(key, 0x2B ^ 0x3E)) {
                                        if (notEqual(key, 0x33 ^ 0x2D)) {
                                            if (notEqual(key, 0xB0 ^ 0x91)) {
                                                if (notEqual(key, 0x9C ^ 0xBF)) {
                                                    if (notEqual(key, 0x4A ^ 0x6F)) {
                                                        if (notEqual(key, 0x05 ^ 0x22)) {
                                                            if (notEqual(key, 0x5C ^ 0x77)) {
                                                                if (notEqual(key, 0x78 ^ 0x27)) {
                                                                    if (notEqual(key, 87 + 7 - 23 + 71)) {
                                                                        if (notEqual(key, 27 + 81 - 98 + 145)) {
                                                                            if (notEqual(key, 110 + 2 - 111 + 156)) {
                                                                                "".length();
                                                                                if (-(0x2F ^ 0x2B) >= 0) {
                                                                                    return (0xEC ^ 0xA4) & ~(0x3F ^ 0x77)
                                                                                            & ~((0x3A ^ 0x64) & ~(0xE9 ^ 0xB7));
                                                                                }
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
     * Returns null when there is no canvas, so callers must check the result before indexing it.
     */
    private Shape[] getShapes() {
        if (isNull(canvas)) {
            return null;
        } else if (isZero(shapeSet)) {
            return canvas.altShapes;
        } else {
            return canvas.shapes;
        }
    }

    /**
     * Vertical lift applied before drawing; constants[0] when the actor is neither on the ground
     * nor on a ladder.
     */
    private int getBaseOffset() {
        int offset = constants[0];

        if (isNonZero(onGround ? 1 : 0)) {
            // On the ground, the first enemy slot's alert state picks between two lifts, so
            // enemies must be non-null and long enough whenever onGround is set.
            if (isEqual(enemies[constants[7]].owner.hasAlert, constants[84])) {
                offset = constants[7];
                "".length();

                if (true != true) {
                    return (0x72 ^ 0x49) & ~(0x87 ^ 0xBC);
                }
            } else {
                offset = constants[30];
            }
        }

        // The ladder test runs after the ground test, so a ladder lift always replaces a ground
        // lift; a ladder in state constants[8] uses constants[7] instead of constants[10].
        if (isNonZero(onLadder ? 1 : 0)) {
            offset = constants[10];

            if (isEqual(state, constants[8])) {
                offset = constants[7];
            }
        }
        return offset;
    }

    /**
     * Linear search that compares each entry's info to frame with equals. It returns null when
     * nothing matches or the list is empty, and each entry's info must be non-null.
     */
    public final Action findAnimation(ActionInfo frame) {

        int index = constants[0];
        "".length();

        if (-" ".length() >= 0) {
            return null;
        }
        while (!isAtLeast(index, animations.size())) {
            Action animation;
            if (isNonZero((animation = (Action) animations.elementAt(index)).info.equals(frame) ? 1 : 0)) {
                return animation;
            }
            index++;
        }
        return null;
    }

    /**
     * Paints the effect sprite selected by ammo3 at (x, y), bottom layer then top. Nothing is
     * drawn when ammo3 is not positive or lookupLevel returns null. direction scales the vertical
     * shift that baseX gives in the two special states.
     */
    private void drawLayers(Painter g, int x, int y, int direction) {
        if (isPositive(ammo3)) {
            EffectSprite sprite = lookupLevel(ammo3, constants[0] != 0);

            int offsetY = constants[0];
            // In state constants[5] or constants[30], a baseX no greater than constants[5] shifts
            // the sprite vertically by baseX * direction; for example baseX 2 with direction -1
            // moves it up by 2.
            if ((!notEqual(state, constants[5]) || isEqual(state, constants[30]))
                    && isAtMost(baseX, constants[5])) {

                offsetY = baseX * direction;
            }

            if (isNotNull(sprite)) {
                // Alerted look: visible2 is set and the first enemy slot's owner alert equals
                // constants[80] or constants[97]. This branch uses a fixed constants[55]
                // horizontal shift in place of chooseStance.
                if (isNonZero(visible2 ? 1 : 0)
                        && (!notEqual(enemies[constants[7]].owner.hasAlert, constants[80])
                                || isEqual(enemies[constants[7]].owner.hasAlert, constants[97]))) {

                    int shiftX = constants[55],
                            shiftY = constants[0];
                    // The anchorX shift is applied first and can then be cleared, so it survives
                    // only outside the two special states.
                    if (isEqual(anchorX, constants[5])) {
                        shiftY = constants[8];
                    }

                    // In the two special states both shifts are cleared, so the sprite sits
                    // exactly at x and the computed vertical offset.
                    if (!notEqual(state, constants[5]) || isEqual(state, constants[30])) {
                        shiftX = constants[0];
                    }

                    if (!notEqual(state, constants[5]) || isEqual(state, constants[30])) {
                        shiftY = constants[0];
                    }

                    int bottomX = x + shiftX;
                    // getBaseOffset is recomputed for each layer; both layers get the same value
                    // because no state changes between the two calls.
                    int bottomY = y + offsetY - getBaseOffset() - shiftY;

                    int bottomFrame;
                    // Outside the two special states the frame comes from the pose row; for
                    // example poseRow 3 gives constants[4] + 3 * constants[6]. Inside them
                    // computeIndex chooses the frame.
                    if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
                        bottomFrame = constants[4] + poseRow * constants[6];
                        "".length();

                        if ("  ".length() < 0) {
                            return;
                        }
                    } else {
                        bottomFrame = computeIndex();
                    }

                    int bottomFlip;
                    // Facing constants[5] paints unflipped with constants[0], and any other facing
                    // passes constants[10].
                    if (isEqual(facing2, constants[5])) {
                        bottomFlip = constants[0];
                        "".length();

                        if ((0x24 ^ 0x20) != (0x2D ^ 0x29)) {
                            return;
                        }
                    } else {
                        bottomFlip = constants[10];
                    }
                    // The bottom layer is painted before the top one so the top layer is drawn
                    // over it.
                    sprite.paintBottomEffect(g, bottomX, bottomY, bottomFrame, bottomFlip);

                    int topX = x + shiftX;
                    int topY = y + offsetY - getBaseOffset() - shiftY;

                    int topFrame;
                    if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
                        topFrame = constants[4] + poseRow * constants[6];
                        "".length();

                        if ((0xB0 ^ 0xB4) > (0x4C ^ 0x48)) {
                            return;
                        }
                    } else {
                        topFrame = computeIndex();
                    }

                    int topFlip;
                    if (isEqual(facing2, constants[5])) {
                        topFlip = constants[0];
                        "".length();

                        if ("   ".length() <= 0) {
                            return;
                        }
                    } else {
                        topFlip = constants[10];
                    }
                    sprite.paintTopEffect(g, topX, topY, topFrame, topFlip);
                } else {
                    // Normal look: the horizontal offset comes from chooseStance, and only the
                    // base offset lifts the sprite.
                    int bottomX = x + chooseStance();
                    int bottomY = y + offsetY - getBaseOffset();

                    int bottomFrame;
                    if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
                        bottomFrame = constants[4] + poseRow * constants[6];
                        "".length();

                        if ("  ".length() < 0) {
                            return;
                        }
                    } else {
                        bottomFrame = computeIndex();
                    }

                    int bottomFlip;
                    if (isEqual(facing2, constants[5])) {
                        bottomFlip = constants[0];
                        "".length();

                        if ((0x24 ^ 0x20) != (0x2D ^ 0x29)) {
                            return;
                        }
                    } else {
                        bottomFlip = constants[10];
                    }
                    sprite.paintBottomEffect(g, bottomX, bottomY, bottomFrame, bottomFlip);

                    int topX = x + chooseStance();
                    int topY = y + offsetY - getBaseOffset();

                    int topFrame;
                    if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
                        topFrame = constants[4] + poseRow * constants[6];
                        "".length();

                        if ((0xB0 ^ 0xB4) > (0x4C ^ 0x48)) {
                            return;
                        }
                    } else {
                        topFrame = computeIndex();
                    }

                    int topFlip;
                    if (isEqual(facing2, constants[5])) {
                        topFlip = constants[0];
                        "".length();

                        if (" ".length() <= -" ".length()) {
                            return;
                        }
                    } else {
                        topFlip = constants[10];
                    }
                    sprite.paintTopEffect(g, topX, topY, topFrame, topFlip);
                }
            }
        }
    }

    /**
     * Three-way comparison of two longs, for example (5, 9) gives -1, (9, 9) gives 0 and (9, 5)
     * gives 1.
     */
    private static int compareLong5(long first, long second) {
        return (first < second) ? -1 : ((first == second) ? 0 : 1);
    }

    public final void drawHealthBar(Painter g, int x, int y) {

        // Scales homeX against maxSpeed to the full bar width constants[35]; for example homeX 30
        // with maxSpeed 60 fills half the bar. Integer division truncates, a zero maxSpeed throws
        // ArithmeticException, and a large homeX can overflow the product.
        int barWidth = homeX * constants[35] / maxSpeed;
        // Outside states constants[4] and constants[45], a width below constants[10] is raised to
        // constants[10] so a small value still shows. In those two states the width is forced to
        // constants[0].
        if (notEqual(state, constants[4])
                && notEqual(state, constants[45])
                && isLessThan(barWidth, constants[10])) {

            barWidth = constants[10];
            "".length();

            if (-"  ".length() >= 0) {
                return;
            }
        } else if (!notEqual(state, constants[4])
                || isEqual(state, constants[45])) {

            barWidth = constants[0];
        }

        // A computed width larger than the full bar is replaced by constants[0] rather than capped
        // at the full width.
        if (isGreaterThan(barWidth, constants[35])) {
            barWidth = constants[0];
        }
        // Drawn in three passes: background across the full width, the filled part in the getLayer
        // colour, then an outline in constants[0] over both.
        g.setColor(constants[105]);
        g.fillRect(x, y, constants[35], constants[7]);

        g.setColor(getLayer());
        g.fillRect(x, y, barWidth, constants[7]);
        g.setColor(constants[0]);
        g.drawRect(x, y, constants[35], constants[7]);
    }

    public final void loadFrameTable() {
        // Keyed by the decimal string of the first enemy slot's owner alert, so enemies must be
        // populated before this call.
        frameTable3 = (int[][]) DataTables.materialTable
                .get(String.valueOf(enemies[constants[7]].owner.hasAlert));
    }

    private static boolean isAtMost(int first, int second) {
        return first <= second;
    }

    /**
     * Horizontal frame position. It is the baseX row position when idle, meaning not on ground,
     * ladder or visible2 and damage2 at most constants[54]. In other cases it comes from the combo
     * table, except in the two special states, which fall back to baseX.
     */
    private int getDrawX() {
        int drawX;
        if (isZero(onGround ? 1 : 0)
                && isZero(visible2 ? 1 : 0)
                && isZero(onLadder ? 1 : 0)
                && isAtMost(damage2, constants[54])) {

            drawX = baseX + drawRow * constants[6];
        } else if (notEqual(state, constants[5])
                && notEqual(state, constants[30])) {

            // Combo frames add the same row stride as the idle case; for example drawRow 2 adds 2
            // * constants[6] to frameTable2[comboCount2].
            drawX = frameTable2[comboCount2] + drawRow * constants[6];
            "".length();

            if ((0xC ^ 9) <= 0) {
                return (0x1F ^ 0xE) & ~(0x11 ^ 0);
            }
        } else {

            drawX = baseX + drawRow * constants[6];
        }
        return drawX;
    }

    /**
     * Paints the sprite selected by damage2 only after it reports loaded, and advances the shared
     * animation counter at a fixed tick rate.
     */
    public final void drawSprite(Painter g, int x, int y) {

        EffectSprite sprite;
        if (isNotNull(sprite = lookupLevel(damage2, constants[5] != 0))
                && isNonZero(sprite.loaded ? 1 : 0)) {
            // The counter steps only on ticks divisible by constants[37], which slows the cycle by
            // that factor.
            if (isZero(Ticker.ticks % constants[37])) {

                int frameCount;
                // Frames per cycle are the effect groups divided by the sequence length. A zero
                // result is replaced by constants[5] so the modulo below never divides by zero,
                // but an empty frameSequence still throws.
                if (isZero(frameCount = (sprite.effectGroups.size() / sprite.frameSequence.length))) {
                    frameCount = constants[5];
                }
                // Wraps the counter within frameCount; for example with four frames, 3 plus
                // constants[5] is taken modulo 4.
                baseOffset = (byte) ((baseOffset + constants[5]) % frameCount);
            }

            // Both layers use the same marker, so the top layer stays aligned with the bottom one.
            sprite.paintBottomEffect(g, x, y, offsetByBase(sprite.markers[frameIndex]), constants[10]);

            sprite.paintTopEffect(g, x, y, offsetByBase(sprite.markers[frameIndex]), constants[10]);
        }
    }

    /**
     * Adds the frame bank's stride to a pivot; for example frameBank 2 gives pivot1 + 2 *
     * constants[6].
     */
    private int offsetBy(int pivot1) {
        return pivot1 + frameBank * constants[6];
    }

    /**
     * A zero anchorX picks constants[37] as the animation frame and any other value picks
     * constants[5]; the short cast truncates larger values.
     */
    public final void resetSkillSlot() {

        if (isZero(anchorX)) {
            animFrame2 = (short) constants[37];
            "".length();
            if (-(0x81 ^ 0x85) > 0) {
                return;
            }
        } else {
            animFrame2 = (short) constants[5];
        }
    }

    /**
     * Rebuilds hazards and fires a chained effect from entry zero through the following entries.
     * In active3 mode it gathers targets live around target2 or bestTarget; otherwise it consumes
     * the prepared parts and allies arrays.
     */
    public final void updateTargets() {

        // Every failure inside, such as a null field or an out-of-range skillEffects index, is
        // caught and printed, so hazards may be left partly built.
        try {

            ObjectList buffs1, buffs2;

            if (isNonZero(active3 ? 1 : 0)) {

                // Actions of kind constants[10] produce no targeting at all.
                if (isEqual(currentPath.info.kind, constants[10])) {
                    return;
                }

                // An unexpired action of mode constants[96] sets blinking from constants[5] and
                // stamps lastAttack with the wall-clock time, even when no target follows.
                if (isEqual(currentPath.info.mode, constants[96])
                        && isZero(currentPath.isExpired() ? 1 : 0)) {
                    blinking = constants[5] != 0;
                    lastAttack = System.currentTimeMillis();
                }

                // Work continues only with a canvas and either a bestTarget or a targetable
                // target2; a target2 that fails isTargetable still counts when bestTarget is set.
                if (isNotNull(canvas)
                        && (!isNull(bestTarget)
                                || isNotNull(target2)
                                && isNonZero(isTargetable(target2) ? 1 : 0))) {
                    // Nothing is gathered while the session reports a state; checkReady runs only
                    // after this check.
                    if (isNonZero(Session.getInstance().hasState() ? 1 : 0)) {
                        return;
                    }
                    checkReady();
                    "".length();

                    // Half-extents of the inclusive gathering box; for example target2 at posX 100
                    // with rangeX 40 accepts candidates from posX 60 to 140.
                    int rangeX = currentPath.getValue();
                    int rangeY = currentPath.getBaseValue();

                    // buffs1 holds monsters and buffs2 holds actors; their combined size is capped
                    // by currentPath.width.
                    buffs1 = new ObjectList();
                    buffs2 = new ObjectList();

                    // Whenever target2 is non-null it becomes the centre and the first actor, even
                    // if entry was granted through bestTarget.
                    if (isNotNull(target2)) {
                        buffs2.addElement(target2);

                        int actorIndex = constants[0];
                        "".length();

                        if (null != null) {
                            return;
                        }
                        while (isLessThan(actorIndex, World.actors.size())) {
                            // The cap is checked before each candidate and the seed already
                            // counts, so a width of one or less adds no candidates beyond the
                            // seed.
                            if (isAtLeast(buffs1.size() + buffs2.size(), currentPath.width)) {
                                break;
                            }

                            Actor candidate;
                            // Actors qualify outside states constants[45], constants[4] and
                            // constants[15], with alive false, not target2 itself, targetable,
                            // inside the box and on the facing side. Facing constants[54] needs
                            // posX at or left of this actor, constants[5] needs it at or right,
                            // and any other facing admits none.
                            if (notEqual((candidate = (Actor) World.actors.elementAt(actorIndex)).state, constants[45])
                                    && notEqual(candidate.state, constants[4])
                                    && notEqual(candidate.state, constants[15])
                                    && isZero(candidate.alive ? 1 : 0)
                                    && isZero(candidate.equals(target2) ? 1 : 0)
                                    && isNonZero(isTargetable(candidate) ? 1 : 0)
                                    && isAtMost(target2.posX - rangeX, candidate.posX)
                                    && isAtMost(candidate.posX, target2.posX + rangeX)
                                    && isAtMost(target2.posY - rangeY, candidate.posY)
                                    && isAtMost(candidate.posY, target2.posY + rangeY)
                                    && (isEqual(facing2, constants[54]) && !isGreaterThan(candidate.posX, this.posX)
                                            || isEqual(facing2, constants[5]) && isAtLeast(candidate.posX, this.posX))) {

                                buffs2.addElement(candidate);
                            }
                            actorIndex++;
                        }

                        int monsterIndex = constants[0];
                        "".length();

                        if ("   ".length() <= 0) {
                            return;
                        }
                        while (isLessThan(monsterIndex, World.monsters.size())) {
                            if (isAtLeast(buffs1.size() + buffs2.size(), currentPath.width)) {

                                "".length();
                                if (null != null) {
                                    return;
                                }
                                break;
                            }

                            Monster candidate;
                            // Monsters qualify when their state is non-zero and not constants[5],
                            // they are inside the same box and they are on the facing side; there
                            // is no exclusion of a seed here.
                            if (notEqual((candidate = (Monster) World.monsters.elementAt(monsterIndex)).state, constants[5])
                                    && isNonZero(candidate.state)
                                    && isAtMost(target2.posX - rangeX, candidate.posX)
                                    && isAtMost(candidate.posX, target2.posX + rangeX)
                                    && isAtMost(target2.posY - rangeY, candidate.posY)
                                    && isAtMost(candidate.posY, target2.posY + rangeY)
                                    && (isEqual(facing2, constants[54]) && !isGreaterThan(candidate.posX, this.posX)
                                            || isEqual(facing2, constants[5]) && isAtLeast(candidate.posX, this.posX))) {

                                buffs1.addElement(candidate);
                            }
                            monsterIndex++;
                        }
                    } else {
                        // Without target2, an eligible bestTarget seeds the monster list;
                        // otherwise both lists stay empty and hazards ends up empty.
                        if (isNotNull(bestTarget)
                                && notEqual(bestTarget.state, constants[5])
                                && isNonZero(bestTarget.state)) {
                            buffs1.addElement(bestTarget);

                            int monsterIndex = constants[0];
                            "".length();

                            if (null != null) {
                                return;
                            }
                            while (isLessThan(monsterIndex, World.monsters.size())) {
                                if (isAtLeast(buffs1.size() + buffs2.size(), currentPath.width)) {
                                    break;
                                }

                                Monster candidate;
                                // Nearby monsters use a fixed box of constants[71] by constants[3]
                                // around bestTarget, exclude bestTarget itself and skip the facing
                                // test.
                                if (notEqual((candidate = (Monster) World.monsters.elementAt(monsterIndex)).state, constants[5])
                                        && isNonZero(candidate.state)
                                        && isZero(candidate.equals(bestTarget) ? 1 : 0)
                                        && isAtMost(bestTarget.posX - constants[71], candidate.posX)
                                        && isAtMost(candidate.posX, bestTarget.posX + constants[71])
                                        && isAtMost(bestTarget.posY - constants[3], candidate.posY)
                                        && isAtMost(candidate.posY, bestTarget.posY + constants[3])) {

                                    buffs1.addElement(candidate);
                                }
                                monsterIndex++;
                            }

                            int actorIndex = constants[0];
                            "".length();

                            if ((120 + 33 - 26 + 62 ^ 12 + 78 - -50 + 44) <= 0) {
                                return;
                            }
                            while (isLessThan(actorIndex, World.actors.size())) {
                                if (isAtLeast(buffs1.size() + buffs2.size(), currentPath.width)) {
                                    break;
                                }

                                Actor candidate;
                                // Actors around bestTarget must pass a gear rule. Either both gear
                                // states lie in constants[7] to constants[30] and differ; or
                                // either one is constants[8]; or both are constants[5]; or a
                                // positive damageDone or attackCooldown equals the candidate's
                                // anchorX2. They also need the rangeX and rangeY box and the
                                // facing side.
                                if (notEqual((candidate = (Actor) World.actors.elementAt(actorIndex)).state, constants[45])
                                        && notEqual(candidate.state, constants[4])
                                        && notEqual(candidate.state, constants[15])
                                        && isZero(candidate.alive ? 1 : 0)
                                        && (isAtLeast(gearState, constants[7])
                                                && isAtMost(gearState, constants[30])
                                                && isAtLeast(candidate.gearState, constants[7])
                                                && isAtMost(candidate.gearState, constants[30])
                                                && !isEqual(gearState, candidate.gearState)
                                                || !notEqual(candidate.gearState, constants[8])
                                                || !notEqual(gearState, constants[8])
                                                || isEqual(candidate.gearState, constants[5])
                                                        && !notEqual(gearState, constants[5])
                                                || isPositive(damageDone)
                                                        && !notEqual(damageDone, candidate.anchorX2)
                                                || isPositive(attackCooldown)
                                                        && isEqual(attackCooldown, candidate.anchorX2))
                                        && isAtMost(bestTarget.posX - rangeX, candidate.posX)
                                        && isAtMost(candidate.posX, bestTarget.posX + rangeX)
                                        && isAtMost(bestTarget.posY - rangeY, candidate.posY)
                                        && isAtMost(candidate.posY, bestTarget.posY + rangeY)
                                        && (isEqual(facing2, constants[54]) && !isGreaterThan(candidate.posX, this.posX)
                                                || isEqual(facing2, constants[5]) && isAtLeast(candidate.posX, this.posX))) {

                                    buffs2.addElement(candidate);
                                }
                                actorIndex++;
                            }
                        }
                    }
                    // Monsters fill the first slots and actors follow at offset buffs1.size(),
                    // which matches the order in which the lists were gathered.
                    hazards = new TargetEntry[buffs1.size() + buffs2.size()];

                    int monsterSlot = constants[0];
                    "".length();
                    if ((0x56 ^ 0x52) <= -" ".length()) {
                        return;
                    }
                    while (!isAtLeast(monsterSlot, buffs1.size())) {
                        hazards[monsterSlot] = new TargetEntry();
                        // Every entry shares the effect at canvas.count - constants[5]; a count
                        // outside the effects array throws and is caught below.
                        hazards[monsterSlot].effect = World.skillEffects[canvas.count - constants[5]];
                        hazards[monsterSlot].monster = (Monster) buffs1.elementAt(monsterSlot);
                        monsterSlot++;
                    }

                    int actorSlot = constants[0];
                    "".length();
                    if ((33 + 135 - 39 + 45 ^ 55 + 111 - 15 + 19) == -" ".length()) {
                        return;
                    }
                    // Actor slots start right after the last monster slot so the two lists never
                    // overlap.
                    while (!isAtLeast(actorSlot, buffs2.size())) {
                        hazards[actorSlot + buffs1.size()] = new TargetEntry();

                        hazards[actorSlot + buffs1.size()].effect = World.skillEffects[canvas.count - constants[5]];

                        hazards[actorSlot + buffs1.size()].actor = (Actor) buffs2.elementAt(actorSlot);
                        actorSlot++;
                    }

                    // A chain is spawned only when there are more than constants[5] entries.
                    if (isGreaterThan(hazards.length, constants[5])) {

                        // Origin is entry zero's position; it stays a default point if that entry
                        // has neither a monster nor an actor.
                        MapPoint origin = new MapPoint();
                        if (isNotNull(hazards[constants[0]].monster)) {

                            origin = new MapPoint(hazards[constants[0]].monster.posX,
                                    hazards[constants[0]].monster.posY);
                            "".length();

                            if (null != null) {
                                return;
                            }
                        } else if (isNotNull(hazards[constants[0]].actor)) {
                            origin = new MapPoint(hazards[constants[0]].actor.posX,
                                    hazards[constants[0]].actor.posY);
                        }
                        ObjectList path5 = new ObjectList();

                        int pointIndex = constants[5];
                        "".length();

                        if ((0xC1 ^ 0xC7 ^ "   ".length()) <= 0) {
                            return;
                        }
                        // Collects points from index constants[5] upward. The first index above
                        // constants[4] is still added before the loop stops, which bounds the
                        // chain length however many targets were gathered.
                        while (!isAtLeast(pointIndex, hazards.length)) {
                            if (isNotNull(hazards[pointIndex].monster)) {
                                path5.addElement(new MapPoint(hazards[pointIndex].monster.posX,
                                        hazards[pointIndex].monster.posY));

                                "".length();
                                if ("   ".length() != "   ".length()) {
                                    return;
                                }
                            } else if (isNotNull(hazards[pointIndex].actor)) {

                                path5.addElement(new MapPoint(hazards[pointIndex].actor.posX,
                                        hazards[pointIndex].actor.posY));
                            }
                            if (!isGreaterThan(pointIndex, constants[4])) {
                                pointIndex++;
                                continue;
                            }
                            "".length();

                            if (-"   ".length() > 0) {
                                return;
                            }
                            break;
                        }
                        // Spawns the chain in the layer colour, with the flag taken from
                        // constants[5].
                        EffectSpawner.spawn(path5, origin, constants[5] != 0, getLayer());
                    }

                    // Reported kind: constants[5] when bestTarget exists, otherwise constants[10]
                    // for target2. bestTarget wins here although target2 led the gathering.
                    int targetKind = constants[0];

                    if (isNotNull(bestTarget)) {
                        targetKind = constants[5];
                        "".length();

                        if (-" ".length() >= "  ".length()) {
                            return;
                        }
                    } else if (isNotNull(target2)) {

                        targetKind = constants[10];
                    }

                    if (isNonZero(active3 ? 1 : 0)) {
                        Controller.getInstance().setTargets(buffs1, buffs2, targetKind);
                    }

                    return;
                } else {
                    return;
                }
            } else {
                // Passive mode: the arrays prepared elsewhere are converted into hazards, with
                // monsters first.
                if (isNotNull(canvas)
                        && (!isNull(bestTarget)
                                || isNotNull(target2))) {

                    // With both arrays present, monster entries fill the front and actor entries
                    // follow at offset parts.length.
                    if (isNotNull(parts) && isNotNull(allies)) {

                        hazards = new TargetEntry[parts.length + allies.length];

                        int monsterSlot = constants[0];
                        "".length();

                        if (" ".length() == 0) {
                            return;
                        }
                        while (!isAtLeast(monsterSlot, parts.length)) {
                            hazards[monsterSlot] = new TargetEntry();
                            hazards[monsterSlot].effect = World.skillEffects[canvas.count - constants[5]];

                            hazards[monsterSlot].monster = parts[monsterSlot];

                            monsterSlot++;
                        }

                        int actorSlot = constants[0];
                        "".length();

                        if ("  ".length() <= 0) {
                            return;
                        }
                        while (!isAtLeast(actorSlot, allies.length)) {

                            hazards[actorSlot + parts.length] = new TargetEntry();

                            hazards[actorSlot + parts.length].effect = World.skillEffects[canvas.count - constants[5]];

                            hazards[actorSlot + parts.length].actor = allies[actorSlot];

                            actorSlot++;
                        }
                        // Both arrays are cleared after use, so a later call without new arrays
                        // keeps the previous hazards and respawns from them.
                        parts = null;
                        allies = null;

                        "".length();
                        if ((0xAD ^ 0xA9) < 0) {
                            return;
                        }
                    } else {
                        // When only one array is present, hazards holds only that kind, starting
                        // at slot zero.
                        if (isNotNull(parts)) {

                            hazards = new TargetEntry[parts.length];

                            int monsterSlot = constants[0];
                            "".length();

                            if (((115 + 90 - 133 + 62 ^ 17 + 85 - 59 + 105)
                                    & (150 + 68 - 39 + 32 ^ 184 + 159 - 249 + 99 ^ -" ".length())) > "  ".length()) {

                                return;
                            }
                            while (!isAtLeast(monsterSlot, parts.length)) {
                                hazards[monsterSlot] = new TargetEntry();
                                hazards[monsterSlot].effect = World.skillEffects[canvas.count - constants[5]];

                                hazards[monsterSlot].monster = parts[monsterSlot];

                                monsterSlot++;
                            }
                            parts = null;

                            "".length();
                            if (-" ".length() >= ((0x59 ^ 1 ^ (0x4D ^ 0x51)) & (0xC1 ^ 0x95
                                    ^ (0x3C ^ 0x2C) ^ -" ".length()))) {
                                return;
                            }
                        } else {
                            if (isNotNull(allies)) {
                                hazards = new TargetEntry[allies.length];

                                int actorSlot = constants[0];
                                "".length();

                                if (" ".length() >= "   ".length()) {
                                    return;
                                }
                                while (!isAtLeast(actorSlot, allies.length)) {

                                    hazards[actorSlot] = new TargetEntry();
                                    hazards[actorSlot].effect = World.skillEffects[canvas.count - constants[5]];

                                    hazards[actorSlot].actor = allies[actorSlot];

                                    actorSlot++;
                                }
                                allies = null;
                            }
                        }
                    }

                    // Passive mode spawns the same chained effect as active mode but never reports
                    // targets to Controller.
                    if (isGreaterThan(hazards.length, constants[5])) {

                        if (!isNotNull(hazards[constants[0]])) {
                            return;
                        }

                        MapPoint origin = new MapPoint();
                        if (isNotNull(hazards[constants[0]].monster)) {

                            origin = new MapPoint(hazards[constants[0]].monster.posX,
                                    hazards[constants[0]].monster.posY);
                            "".length();

                            if (null != null) {
                                return;
                            }
                        } else if (isNotNull(hazards[constants[0]].actor)) {
                            origin = new MapPoint(hazards[constants[0]].actor.posX,
                                    hazards[constants[0]].actor.posY);
                        }
                        ObjectList path7 = new ObjectList();

                        int pointIndex = constants[5];
                        "".length();

                        if (-" ".length() == (0x62 ^ 0x10 ^ (0xB4 ^ 0xC2))) {
                            return;
                        }
                        // Same bounded walk as the active branch, from index constants[5] to the
                        // first index above constants[4].
                        while (!isAtLeast(pointIndex, hazards.length)) {
                            if (isNotNull(hazards[pointIndex].monster)) {
                                path7.addElement(new MapPoint(hazards[pointIndex].monster.posX,
                                        hazards[pointIndex].monster.posY));

                                "".length();
                                if (-"   ".length() >= 0) {
                                    return;
                                }
                            } else if (isNotNull(hazards[pointIndex].actor)) {

                                path7.addElement(new MapPoint(hazards[pointIndex].actor.posX,
                                        hazards[pointIndex].actor.posY));
                            }
                            if (!isGreaterThan(pointIndex, constants[4])) {
                                pointIndex++;
                                continue;
                            }
                            "".length();

                            if (" ".length() < 0) {
                                return;
                            }
                            break;
                        }
                        EffectSpawner.spawn(path7, origin, constants[5] != 0, getLayer());
                    }
                    return;
                } else {
                    return;
                }
            }

        } catch (Exception ex) {

            // Errors are only printed, and the method then returns normally.
            ex.printStackTrace();
        }
    }

}
