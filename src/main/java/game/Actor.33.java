/*
 * Draws one actor per frame. drawEntity first steps the frame counters of each part animation that
 * lookupModel returns, then resolves the frame sets for the body parts. It then follows one
 * drawing path picked from state, alive, alerted, ready, active2 and dirty2. On the layered paths,
 * each part animation's bottom layer is painted before the body sprites and its top layer after
 * them, with renderLayerBack and renderLayerFront on either side of the body. Positions come from
 * posX, posY, direction and per-actor offset fields, timing from the shared Clock.ticks, and
 * sprite ids, table indices and pixel offsets from the static constants and frameMap tables.
 */
package game;

// Game actor: keeps the state of each body part and draws the actor's sprites, layers and effects.
public class Actor extends Entity {
    private static Registry registry;
    public static boolean debugMode;
    public static boolean autoPaused;
    private static Actor instance;
    /**
     * Sprite ids picked by lungeDir in the ready path for category constants[80] when
     * isAtLeast(extent, constants[8]) fails. The array needs an entry at every slot that lungeDir
     * can hold on that path, since it is read without a bounds check.
     */
    private int[] frameOffsets;
    /**
     * Horizontal offset added to posX for the sequence, weightFrames, indexFrames, animCount and
     * part-animation draws of the default path. Changing it moves those parts together but leaves
     * the body-slot sprite, the armorAnim layers and the marker sprites at posX.
     */
    private int bufferIndex;
    public static boolean debugMode2;
    public SpriteData sprite;
    public long startTime2;
    public long lastTick2;
    public int frameIndex2;
    /**
     * Vertical anchor of the actor. Table y offsets, layerHeight() and most fixed constants are
     * subtracted from it, while part offsetY values, lift, baseY2 and armY are added.
     */
    public int posY;
    public int layer;
    public short facing;
    public short frameIndex4;
    public short radius;
    /**
     * Y of the item-category sprite drawn in the constants[45] state and in the dirty2 case.
     * Together with spawnX it places that sprite independently of posX and posY.
     */
    private int spawnY;
    public short angle;
    /**
     * Frame counter for altAnim. It is stepped only on ticks where Clock.ticks % constants[30]
     * passes isZero24, and the modulo keeps it below that animation's frame count.
     */
    private int blinkTimer;
    /**
     * Vertical shift used on the ready path. It is subtracted from the y of the lungeDir state
     * sprite, the chooseFrame sprite and the resolveAdvance sprite, and it is set together with
     * lungeDir from the tick phase.
     */
    private int retries;
    /**
     * Multiplied by constants[8] to give the source offset into Assets.effectSheet. Each step of
     * bobPhase therefore moves to the next cell of that size.
     */
    private int bobPhase;
    public long lastTick;
    public int cooldown2;
    public boolean active2;
    public short weight;
    public static int bonus;
    public int activeIndex;
    /**
     * Frame counter for effectAnim, stepped on the same schedule and with the same wrap rule as
     * the other part counters.
     */
    private int flashTimer;
    public long duration;
    /**
     * Read only in the alerted path for category constants[84] at the larger extent. On the facing
     * side, a set flag swaps the state sprite and subtracts constants[8] from x and constants[5]
     * from y for the chooseFrame and resolveAdvance sprites.
     */
    private boolean crouching;
    public int stepCount;
    public static boolean debugDraw;
    /**
     * Horizontal shift used on the ready path: constants[32] or constants[95] times direction,
     * depending on state. It is added to the x of the chooseFrame and resolveAdvance sprites.
     */
    private int errors;
    /**
     * Frame argument passed to both pauldronAnim layers.
     */
    private int bodyOffset;
    /**
     * Model id for rankAnim. That animation is looked up on every draw but has no counter here;
     * its frame argument is trailOffset.
     */
    private short rank2;
    public Animator animator2;
    /**
     * Frame counter for angleAnim.
     */
    private int frameIndex;
    /**
     * Frame counter for hitAnim. It is stepped on its own period constants[37], and only while
     * hitAnim.started is set.
     */
    private int legOffsetB;
    /**
     * First index into frameMap for the weightFrames, bodySlotFrames, indexFrames and
     * animCountFrames parts. In the alerted and ready paths it can also replace the lift or
     * lungeDir value.
     */
    public int animState;
    /**
     * X of the item-category sprite; paired with spawnY.
     */
    private int spawnX;
    /**
     * When slot constants[21] holds an item, that item's owner typeId takes over the main
     * frame-set lookup and is written back into index.
     */
    public Item[] box;
    public int chargeLevel;
    public int glowIndex;
    public short armorType;
    public boolean flagInput;
    public short animState2;
    private int baseLine;
    private int cursor2;
    public boolean alive;
    /**
     * Slot constants[7] chooses the sprite family: its owner category picks the branch and its
     * extent picks the variant. The alerted, ready, dirty2 and attackable constants[45] paths read
     * this slot without a null check.
     */
    public Item[] bodyItems;
    /**
     * Index into the array returned by getAnimSequence. It is reset to constants[0] once it passes
     * the last usable slot.
     */
    public int cycleIndex;
    public boolean ready;
    public boolean dead2;
    /**
     * Added to the y of the chooseFrame sprite in the alerted and ready paths.
     */
    private int baseY2;
    public short altKind;
    public short bodySlot;
    /**
     * Slot index into headFrames, armFrames, frameOffsets, rightEffectY and leftEffectY on the
     * ready path. It is set from the tick phase or copied from animState.
     */
    private int lungeDir;
    /**
     * Compared against many constants to pick state sprites, tick periods and the order in which
     * parts are painted.
     */
    public int state;
    public boolean dirty2;
    private static int[] constants;
    /**
     * Cleared to constants[0] on every draw that takes the ready path.
     */
    private int attackCounter;
    public short hitEffect;
    /**
     * Read as [animState][part][field]. In the shown reads, field constants[0] selects an entry of
     * a FrameSet's parts, field constants[5] is an x offset that is added, and field constants[10]
     * is a y offset that is subtracted from posY.
     */
    public static int[][][] frameMap;
    public short animCount;
    /**
     * Multiplied by direction and added to the x of the chooseFrame sprite, so that offset mirrors
     * with facing.
     */
    private int armOffset;
    /**
     * Frame-set id of the main part. It is overwritten with the owner typeId of the box item
     * whenever box slot constants[21] is filled.
     */
    public short index;
    /**
     * Frame counter for armorAnim.
     */
    private int cloakCounter;
    public short armor;
    /**
     * Model id for pauldronAnim. Both of its layers are painted with mirror flag constants[0]
     * whatever the direction.
     */
    private short pauldronSlot;
    /**
     * Model id for bootAnim, whose counter is shieldCycle.
     */
    private short bootSlot;
    /**
     * Frame counter for stateAnim, the animation looked up from animState2.
     */
    private int columnIndex;
    /**
     * Index shared by the trail and offsets arrays of the alerted path. After each step it is
     * reset once it reaches the current array's length.
     */
    private int animCycle;
    /**
     * Frame argument for both rankAnim layers.
     */
    private int trailOffset;
    /**
     * Frame counter for bootAnim.
     */
    private int shieldCycle;
    /**
     * Tested against constants[5] to pick mirror flags, and also multiplied into many x offsets,
     * so it acts as a signed factor. A zero value collapses every such offset onto posX.
     */
    public int direction;
    public int posX;
    public boolean alerted;
    /**
     * Multiplied by direction and added to the x of the resolveAdvance sprite.
     */
    private int frame;
    /**
     * Frame counter for frameAnim.
     */
    private int beltCycle;
    public short effectType;
    /**
     * Index stepped over the buildFlags array on the ready path. It is reset when it reaches that
     * array's length.
     */
    private int weaponCycle;
    /**
     * Added to the y of the resolveAdvance sprite.
     */
    private int armY;

    // Advances the frame counters of each body part's animation and draws the actor with its layers and effects.
    private void drawEntity(Renderer g) {
        // Any exception raised while drawing ends the draw without a trace: an id outside
        // Assets.frameSets or frameMap, a null frame part, an empty bodyItems slot or a bad table
        // slot. Sprites already painted stay painted, and the next call starts again from the
        // counters.
        try {
            Animation stateAnim;
            // stateAnim's counter steps only on ticks where Clock.ticks % constants[30] passes
            // isZero24, so the part animations advance at that period rather than every frame.
            // When lookupModel yields nothing that passes isNotNull, the step is skipped and
            // columnIndex keeps its value.
            if (isNotNull(stateAnim = lookupModel(this.animState2, constants[0] != 0)) && isZero24(Clock.ticks % constants[30])) {
                int frameCount;
                // The frame count is layers.size() / constants[6]. When that quotient is zero, the
                // count falls back to constants[5], so the modulo below never divides by zero. For
                // example, 12 layers with a divisor of 4 give 3 frames, while 3 layers give 0 and
                // take the fallback.
                if (isZero24(frameCount = stateAnim.layers.size() / constants[6])) {
                    frameCount = constants[5];
                }
                // Adds the step, wraps by the frame count, then keeps the low eight bits through
                // the byte cast. With 3 frames and a step of 1 the counter runs 0, 1, 2, 0. If a
                // model change shrinks the frame count, the next step's modulo brings a larger old
                // value back into range.
                this.columnIndex = (byte) ((this.columnIndex + constants[5]) % frameCount);
            }
            Animation bootAnim;
            // bootAnim is stepped the same way, on the same period, into shieldCycle.
            if (isNotNull(bootAnim = lookupModel(this.bootSlot, constants[0] != 0)) && isZero24(Clock.ticks % constants[30])) {
                int frameCount;
                if (isZero24(frameCount = bootAnim.layers.size() / constants[6])) {
                    frameCount = constants[5];
                }
                this.shieldCycle = (byte) ((this.shieldCycle + constants[5]) % frameCount);
            }
            Animation frameAnim;
            // frameAnim, from frameIndex4, is stepped the same way into beltCycle.
            if (isNotNull(frameAnim = lookupModel(this.frameIndex4, constants[0] != 0)) && isZero24(Clock.ticks % constants[30])) {
                int frameCount;
                if (isZero24(frameCount = frameAnim.layers.size() / constants[6])) {
                    frameCount = constants[5];
                }
                this.beltCycle = (byte) ((this.beltCycle + constants[5]) % frameCount);
            }
            // rankAnim and pauldronAnim are only looked up here. Their frames come from
            // trailOffset and bodyOffset, not from a counter stepped in this method.
            Animation rankAnim = lookupModel(this.rank2, constants[0] != 0);
            Animation pauldronAnim = lookupModel(this.pauldronSlot, constants[0] != 0);
            Animation armorAnim;
            // armorAnim, from armor, is stepped the same way into cloakCounter.
            if (isNotNull(armorAnim = lookupModel(this.armor, constants[0] != 0)) && isZero24(Clock.ticks % constants[30])) {
                int frameCount;
                if (isZero24(frameCount = armorAnim.layers.size() / constants[6])) {
                    frameCount = constants[5];
                }
                this.cloakCounter = (byte) ((this.cloakCounter + constants[5]) % frameCount);
            }
            Animation hitAnim;
            // hitAnim differs from the other parts in four ways: it is looked up with the
            // constants[5] flag instead of constants[0], it steps only while its started flag is
            // set, it uses period constants[37], and it counts frames as layers.size() /
            // frames.length. For example, 6 layers over 2 frames give 3. An empty frames array
            // makes the division throw, which the outer catch turns into an empty draw.
            if (isNotNull(hitAnim = lookupModel(this.hitEffect, constants[5] != 0)) && isNonZero29(hitAnim.started ? 1 : 0) && isZero24(Clock.ticks % constants[37])) {
                int frameCount;
                if (isZero24(frameCount = hitAnim.layers.size() / hitAnim.frames.length)) {
                    frameCount = constants[5];
                }
                this.legOffsetB = (byte) ((this.legOffsetB + constants[5]) % frameCount);
            }
            Animation angleAnim;
            // angleAnim, from angle, steps frameIndex by the common rule.
            if (isNotNull(angleAnim = lookupModel(this.angle, constants[0] != 0)) && isZero24(Clock.ticks % constants[30])) {
                int frameCount;
                if (isZero24(frameCount = angleAnim.layers.size() / constants[6])) {
                    frameCount = constants[5];
                }
                this.frameIndex = (byte) ((this.frameIndex + constants[5]) % frameCount);
            }
            Animation altAnim;
            // altAnim, from altKind, steps blinkTimer by the common rule.
            if (isNotNull(altAnim = lookupModel(this.altKind, constants[0] != 0)) && isZero24(Clock.ticks % constants[30])) {
                int frameCount;
                if (isZero24(frameCount = altAnim.layers.size() / constants[6])) {
                    frameCount = constants[5];
                }
                this.blinkTimer = (byte) ((this.blinkTimer + constants[5]) % frameCount);
            }
            Animation effectAnim;
            // effectAnim, from effectType, steps flashTimer by the common rule.
            if (isNotNull(effectAnim = lookupModel(this.effectType, constants[0] != 0)) && isZero24(Clock.ticks % constants[30])) {
                int frameCount;
                if (isZero24(frameCount = effectAnim.layers.size() / constants[6])) {
                    frameCount = constants[5];
                }
                this.flashTimer = (byte) ((this.flashTimer + constants[5]) % frameCount);
            }
            // The four body-part frame sets are taken from Assets.frameSets by their short ids.
            // The ids must be valid indices, since nothing here clamps them.
            FrameSet indexFrames = Assets.frameSets[this.index];
            FrameSet bodySlotFrames = Assets.frameSets[this.bodySlot];
            FrameSet animCountFrames = Assets.frameSets[this.animCount];
            FrameSet weightFrames = Assets.frameSets[this.weight];
            // A present stateAnim hides the weightFrames part. Clearing the reference makes every
            // later weightFrames draw skip itself through its isNotNull test.
            if (isNotNull(stateAnim)) {
                weightFrames = null;
            }
            // An item in box slot constants[21] takes over the main part. Its owner typeId both
            // picks the frame set and is stored in index, so later reads of index see the same id.
            if (isNotNull(this.box) && isNotNull(this.box[constants[21]])) {
                indexFrames = Assets.frameSets[this.box[constants[21]].owner.typeId];
                this.index = this.box[constants[21]].owner.typeId;
            }
            // The main frame set is used only if parts passes isNotNull and
            // isAtLeast(parts.length, constants[34]) holds. Otherwise the cached set for
            // activeIndex is used instead.
            if (isNotNull(indexFrames.parts) && isAtLeast(indexFrames.parts.length, constants[34])) {
                // The scan starts from part constants[0] and moves one part at a time.
                int partIndex = constants[0];
                "".length();
                if (((0 ^ 0x41) & ~(0x57 ^ 0x16)) != ((0x27 ^ 0x12) & ~(0x2f ^ 0x1a))) {
                    return;
                }
                while (true) {
                    // Reaching the end of parts means every part passed, so indexFrames is kept as
                    // found.
                    if (isAtLeast(partIndex, indexFrames.parts.length)) {
                        "".length();
                        if ((0x44 ^ 0x40) < "   ".length()) {
                            return;
                        }
                        break;
                    }
                    // The scan continues only while the part passes isNotNull and Sprites.isLoaded
                    // reports its frameId as loaded. The first part failing either test stops the
                    // scan.
                    if (isNotNull(indexFrames.parts[partIndex]) && !isZero24(Sprites.isLoaded(indexFrames.parts[partIndex].frameId) ? 1 : 0)) {
                        partIndex++;
                        continue;
                    }
                    // A single unusable part swaps the whole set for getCachedFrame(activeIndex),
                    // so the main part is never drawn from a mix of sets. The replacement set is
                    // not checked again.
                    indexFrames = getCachedFrame(this.activeIndex);
                    "".length();
                    if (((0x23 ^ 2 ^ (0x92 ^ 0x83)) & (0xc2 ^ 0x9f ^ (0xeb ^ 0x86) ^ -" ".length())) == " ".length()) {
                        return;
                    }
                    break;
                }
            } else {
                // Same fallback when parts is null or has fewer entries than the scan requires.
                indexFrames = getCachedFrame(this.activeIndex);
            }
            int[] sequenceOrNull;
            // getAnimSequence is called only when isAtMost fails for the frameId of the part
            // chosen by frameMap[animState][constants[0]][constants[0]], compared with
            // constants[7]. Otherwise sequence is null, and the cycleIndex step and the sequence
            // sprite are skipped. The test reads indexFrames after any fallback.
            if (isAtMost(indexFrames.parts[frameMap[this.animState][constants[0]][constants[0]]].frameId, constants[7])) {
                sequenceOrNull = null;
                "".length();
                if (((0x5d ^ 0x44) & ~(0x2a ^ 0x33)) != 0) {
                    return;
                }
            } else {
                sequenceOrNull = getAnimSequence();
            }
            int[] sequence = sequenceOrNull;
            // cycleIndex steps only when sequence exists and one of three clauses holds. Each
            // clause pairs a test of state against two constants with its own tick period:
            // constants[37], constants[10] or constants[8]. Which period drives the sequence
            // therefore depends on the current state.
            if (((!isEqual(this.state, constants[5]) || isEqual14(this.state, constants[30])) && !isNonZero29(Clock.ticks % constants[37])
                    || (!isEqual(this.state, constants[10]) || isEqual14(this.state, constants[37])) && !isNonZero29(Clock.ticks % constants[10])
                    || (!isEqual(this.state, constants[7]) || isEqual14(this.state, constants[8])) && isZero24(Clock.ticks % constants[8])) && isNotNull(sequence)) {
                this.cycleIndex += constants[5];
                // Resets before cycleIndex can run off the end. With 4 entries, a step of 1 and a
                // reset value of 0, the values 0 to 3 are used: the step from 3 to 4 exceeds 4 - 1
                // and sends it back.
                if (greaterThan(this.cycleIndex, sequence.length - constants[5])) {
                    this.cycleIndex = constants[0];
                }
            }
            // The constants[45] state paints no body parts or layers. It draws a corpse or an
            // item-category sprite, then the constants[160] sprite, and then falls through to the
            // shared dead2 check at the end.
            if (isEqual14(this.state, constants[45])) {
                // isFrozen is tested before isAttackable, so a frozen actor gets drawCorpse and no
                // item sprite.
                if (isNonZero29(isFrozen() ? 1 : 0)) {
                    drawCorpse(g);
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else if (isNonZero29(isAttackable() ? 1 : 0)) {
                    // For category constants[84], extent below constants[10] picks constants[156],
                    // otherwise constants[157]. Both are drawn at spawnX, spawnY with flag
                    // constants[10], so they do not follow posX and posY.
                    if (isEqual14(this.bodyItems[constants[7]].owner.category, constants[84])) {
                        if (isLessThan(this.bodyItems[constants[7]].extent, constants[10])) {
                            Sprites.draw(g, constants[156], this.spawnX, this.spawnY, constants[10], constants[18]);
                            "".length();
                            if ("  ".length() == " ".length()) {
                                return;
                            }
                        } else {
                            Sprites.draw(g, constants[157], this.spawnX, this.spawnY, constants[10], constants[18]);
                            "".length();
                            if ((0x80 ^ 0x84) == -" ".length()) {
                                return;
                            }
                        }
                    } else if (isEqual14(this.bodyItems[constants[7]].owner.category, constants[81])) {
                        // Category constants[81] uses the same extent threshold with
                        // constants[158] and constants[159]. Any other category draws no item
                        // sprite in this state.
                        if (isLessThan(this.bodyItems[constants[7]].extent, constants[10])) {
                            Sprites.draw(g, constants[158], this.spawnX, this.spawnY, constants[10], constants[18]);
                            "".length();
                            if (" ".length() > " ".length()) {
                                return;
                            }
                        } else {
                            Sprites.draw(g, constants[159], this.spawnX, this.spawnY, constants[10], constants[18]);
                        }
                    }
                }
                // Drawn at posX, posY after the corpse or item sprite, so it covers them in every
                // constants[45] case.
                Sprites.draw(g, constants[160], this.posX, this.posY, constants[0], constants[18]);
                "".length();
                if ("   ".length() == "  ".length()) {
                    return;
                }
            } else if (isNonZero29(this.alive ? 1 : 0)) {
                // A living actor gets only this marker, drawn at posY - constants[47] and only
                // while flagInput is set. No body part or layer is painted on this path.
                if (isNonZero29(this.flagInput ? 1 : 0)) {
                    // Both tests compare the same remainder, Clock.ticks % constants[3], with two
                    // constants, constants[161] and constants[147]. When both pass, constants[162]
                    // is drawn; otherwise constants[163] is drawn.
                    if (isEqual(Clock.ticks % constants[3], constants[161]) && isEqual(Clock.ticks % constants[3], constants[147])) {
                        Sprites.draw(g, constants[162], this.posX, this.posY - constants[47], constants[0], constants[8]);
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        Sprites.draw(g, constants[163], this.posX, this.posY - constants[47], constants[0], constants[8]);
                        "".length();
                        if (" ".length() == "   ".length()) {
                            return;
                        }
                    }
                }
            } else {
                // The layered path starts here. The stateAnim overlay, both bootAnim layers, the
                // hitAnim, rankAnim and pauldronAnim bottom layers and renderLayerBack come first.
                // Then one body path runs, then the matching top layers.
                if (isNotNull(stateAnim)) {
                    drawOverlay(g, this.posX, this.posY, constants[10], stateAnim);
                }
                // bootAnim paints both of its layers here, before any body sprite. Unlike the
                // other part animations, none of it covers the body.
                if (isNotNull(bootAnim)) {
                    int x = this.posX;
                    int y = this.posY;
                    // currentFrame is called once for each bootAnim layer and gives that layer's
                    // frame argument.
                    int current = currentFrame();
                    int mirror;
                    // Mirror flag is constants[0] when isEqual14(direction, constants[5]) holds
                    // and constants[10] otherwise. The same choice recurs for bootAnim, rankAnim,
                    // armorAnim, altAnim, angleAnim and frameAnim below.
                    if (isEqual14(this.direction, constants[5])) {
                        mirror = constants[0];
                        "".length();
                        if (" ".length() == 0) {
                            return;
                        }
                    } else {
                        mirror = constants[10];
                    }
                    bootAnim.paintBottomLayer(g, x, y, current, mirror);
                    int x2 = this.posX;
                    int y2 = this.posY;
                    int current2 = currentFrame();
                    int mirror2;
                    if (isEqual14(this.direction, constants[5])) {
                        mirror2 = constants[0];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        mirror2 = constants[10];
                    }
                    bootAnim.paintTopLayer(g, x2, y2, current2, mirror2);
                }
                // The hitAnim bottom layer takes readTileByte() as its frame argument rather than
                // legOffsetB.
                if (isNotNull(hitAnim)) {
                    int x = this.posX;
                    int y = this.posY;
                    byte tile = readTileByte();
                    int mirror;
                    // The mirror choice for hitAnim is the reverse of the other parts:
                    // constants[10] when the facing test holds and constants[0] otherwise. The top
                    // layer later uses the same reversed choice.
                    if (isEqual14(this.direction, constants[5])) {
                        mirror = constants[10];
                        "".length();
                        if ("  ".length() < ((0x53 ^ 0x4f ^ (0xf5 ^ 0xa9))
                                & (39 + 162 - 185 + 184 ^ 96 + 121 - 105 + 24 ^ -" ".length()))) {
                            return;
                        }
                    } else {
                        mirror = constants[0];
                    }
                    hitAnim.paintBottomLayer(g, x, y, tile, mirror);
                }
                // The rankAnim bottom layer sits at posY - layerHeight() and takes trailOffset as
                // its frame argument.
                if (isNotNull(rankAnim)) {
                    int x = this.posX;
                    int y = this.posY - layerHeight();
                    int trail = this.trailOffset;
                    int mirror;
                    if (isEqual14(this.direction, constants[5])) {
                        mirror = constants[0];
                        "".length();
                        if (((0x39 ^ 0x3e) & ~(0x67 ^ 0x60)) > (0xa ^ 0xe)) {
                            return;
                        }
                    } else {
                        mirror = constants[10];
                    }
                    rankAnim.paintBottomLayer(g, x, y, trail, mirror);
                }
                if (isNotNull(pauldronAnim)) {
                    // pauldronAnim uses mirror flag constants[0] whatever the direction, with
                    // bodyOffset as its frame argument.
                    pauldronAnim.paintBottomLayer(g, this.posX, this.posY - layerHeight(), this.bodyOffset, constants[0]);
                }
                // Runs after every bottom layer and before any body sprite, so whatever it draws
                // ends up behind the body. renderLayerFront plays the same role after the body.
                renderLayerBack(g);
                // The alerted family is picked by the owner category and extent of bodyItems slot
                // constants[7]. Within each family, facing and state pick the sprites.
                if (isNonZero29(this.alerted ? 1 : 0)) {
                    // lift is a vertical offset added to the chooseFrame and resolveAdvance
                    // sprites. shift is a horizontal nudge used only in state constants[8]. Both
                    // start at constants[0] on every draw, so no value carries over between
                    // frames.
                    int lift = constants[0];
                    int spareX = constants[0];
                    int shift = constants[0];
                    int spareY = constants[0];
                    int[] trail;
                    // When buildTrail returns an array, animCycle steps by constants[5] and is
                    // reset once it reaches the array length. This keeps trail[animCycle] below in
                    // range.
                    if (isNotNull(trail = buildTrail())) {
                        this.animCycle += constants[5];
                        if (isAtLeast(this.animCycle, trail.length)) {
                            this.animCycle = constants[0];
                        }
                    }
                    // First family: category constants[84] with extent below constants[10].
                    if (isEqual14(this.bodyItems[constants[7]].owner.category, constants[84])) {
                        if (isLessThan(this.bodyItems[constants[7]].extent, constants[10])) {
                            int picked;
                            // If both the outer and the nested state tests pass, lift stays
                            // constants[0]. If only the outer test passes, lift comes from the
                            // constants[30] tick phase. If the outer test fails, lift comes from
                            // the constants[1] phase and may be replaced by animState.
                            if (isEqual(this.state, constants[5]) && isEqual(this.state, constants[30])) {
                                if (isEqual(this.state, constants[10]) && isEqual(this.state, constants[37])) {
                                    "".length();
                                    if (((0x25 ^ 0x60) & ~(0x2b ^ 0x6e)) != 0) {
                                        return;
                                    }
                                } else {
                                    int choice;
                                    // The remainder of Clock.ticks by constants[30] above
                                    // constants[8] yields constants[5], else constants[0]. For
                                    // example, with a period of 8 and a threshold of 3, ticks 4 to
                                    // 7 of each cycle pick constants[5] and ticks 0 to 3 pick
                                    // constants[0].
                                    if (greaterThan(Clock.ticks % constants[30], constants[8])) {
                                        choice = constants[5];
                                        "".length();
                                        if ("   ".length() <= " ".length()) {
                                            return;
                                        }
                                    } else {
                                        choice = constants[0];
                                    }
                                    picked = choice;
                                    "".length();
                                    if (((0x61 ^ 0x5a) & ~(9 ^ 0x32)) != ((0x10 ^ 0x56) & ~(0x79 ^ 0x3f))) {
                                        return;
                                    }
                                    lift = picked;
                                }
                            } else {
                                int choice;
                                // The same phase rule with period constants[1] and threshold
                                // constants[38].
                                if (greaterThan(Clock.ticks % constants[1], constants[38])) {
                                    choice = constants[5];
                                    "".length();
                                    if (" ".length() == -" ".length()) {
                                        return;
                                    }
                                } else {
                                    choice = constants[0];
                                }
                                lift = choice;
                                // When any of effectAnim, angleAnim, altAnim or stateAnim fails
                                // hasAnim, or frameAnim passes isNotNull, lift may be replaced. If
                                // animState is not greater than constants[5], animState itself
                                // becomes the lift, so the offset follows the animation state
                                // instead of the timer.
                                if (!hasAnim(effectAnim) || !hasAnim(angleAnim) || !hasAnim(altAnim) || !hasAnim(stateAnim) || isNotNull(frameAnim)) {
                                    if (greaterThan(this.animState, constants[5])) {
                                        "".length();
                                        if ("  ".length() <= 0) {
                                            return;
                                        }
                                    } else {
                                        picked = this.animState;
                                        lift = picked;
                                    }
                                }
                            }
                            // In state constants[8] the chooseFrame sprite shifts by constants[32]
                            // times direction, so the nudge mirrors with facing.
                            if (isEqual14(this.state, constants[8])) {
                                shift = constants[32] * this.direction;
                            }
                            // The facing side draws with flag constants[0]. The else branch draws
                            // the same parts with constants[10].
                            if (isEqual14(this.direction, constants[5])) {
                                if (isEqual14(this.state, constants[8])) {
                                    // State constants[8] draws constants[164] at posY +
                                    // constants[10] rather than at posY.
                                    Sprites.draw(g, constants[164], this.posX, this.posY + constants[10], constants[0], constants[18]);
                                    "".length();
                                    if (" ".length() >= "  ".length()) {
                                        return;
                                    }
                                } else {
                                    // Other states choose constants[165] when lift passes isZero24
                                    // and constants[166] otherwise, so this sprite changes
                                    // whenever lift does.
                                    int choice;
                                    if (isZero24(lift)) {
                                        choice = constants[165];
                                        "".length();
                                        if (-" ".length() > "   ".length()) {
                                            return;
                                        }
                                    } else {
                                        choice = constants[166];
                                    }
                                    // The state sprite is drawn before the chooseFrame and
                                    // resolveAdvance sprites, so those cover it.
                                    Sprites.draw(g, choice, this.posX, this.posY, constants[0], constants[18]);
                                }
                                // When altAnim passes isNotNull, drawBody at posY - constants[34]
                                // is drawn instead of the chooseFrame sprite.
                                if (isNotNull(altAnim)) {
                                    drawBody(g, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if (-(131 + 136 - 192 + 82 ^ 54 + 144 - 177 + 132) >= 0) {
                                        return;
                                    }
                                } else {
                                    // x = posX + shift + armOffset * direction. y = posY -
                                    // frameMap[constants[0]][constants[0]][constants[10]] +
                                    // offsetY of the part that row selects - constants[38] + lift
                                    // + baseY2. Taking posY 100, table y 10, offsetY 2,
                                    // constants[38] 5, lift 1 and baseY2 0 gives 88. This row
                                    // ignores animState.
                                    Sprites.draw(g, chooseFrame(), this.posX + shift + this.armOffset * this.direction,
                                            this.posY - frameMap[constants[0]][constants[0]][constants[10]] + indexFrames.parts[frameMap[constants[0]][constants[0]][constants[0]]].offsetY
                                            - constants[38] + lift + this.baseY2, constants[0], constants[29]);
                                }
                                // When angleAnim passes isNotNull, drawAltBody is drawn at the
                                // same point as drawBody. Otherwise the resolveAdvance sprite is
                                // drawn instead.
                                if (isNotNull(angleAnim)) {
                                    drawAltBody(g, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    // x = posX + frame * direction. y = posY -
                                    // Sprites.heightOf(lookupFrameCount()) - constants[34] + lift
                                    // + armY, so the sprite's own height lifts it by that amount.
                                    Sprites.draw(g, resolveAdvance(), this.posX + this.frame * this.direction,
                                            this.posY - Sprites.heightOf(lookupFrameCount()) - constants[34] + lift + this.armY, constants[0], constants[18]);
                                }
                                // drawHealthBar runs last on this side, at the drawBody point, so
                                // it is painted over the state sprite and both body sprites.
                                drawHealthBar(g, this.posX, this.posY - constants[34], constants[10]);
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            } else {
                                // Mirrored side: the same sprite choices and offsets as the facing
                                // side, with flag constants[10] on the state sprite, the
                                // chooseFrame sprite and the resolveAdvance sprite.
                                if (isEqual14(this.state, constants[8])) {
                                    Sprites.draw(g, constants[164], this.posX, this.posY + constants[10], constants[10], constants[18]);
                                    "".length();
                                    if ("  ".length() < 0) {
                                        return;
                                    }
                                } else {
                                    int choice;
                                    if (isZero24(lift)) {
                                        choice = constants[165];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        choice = constants[166];
                                    }
                                    // Same lift-based choice between constants[165] and
                                    // constants[166], drawn with flag constants[10].
                                    Sprites.draw(g, choice, this.posX, this.posY, constants[10], constants[18]);
                                }
                                if (isNotNull(altAnim)) {
                                    drawBody(g, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if (-" ".length() > " ".length()) {
                                        return;
                                    }
                                } else {
                                    // Same coordinates as the facing side. shift and armOffset are
                                    // still multiplied by direction, so they flip sign without a
                                    // separate formula.
                                    Sprites.draw(g, chooseFrame(), this.posX + shift + this.armOffset * this.direction,
                                            this.posY - frameMap[constants[0]][constants[0]][constants[10]] + indexFrames.parts[frameMap[constants[0]][constants[0]][constants[0]]].offsetY
                                            - constants[38] + lift + this.baseY2, constants[10], constants[29]);
                                }
                                if (isNotNull(angleAnim)) {
                                    drawAltBody(g, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if (((0xee ^ 0xaf) & ~(0x4f ^ 0xe)) >= (0x79 ^ 0x7d)) {
                                        return;
                                    }
                                } else {
                                    // resolveAdvance is drawn mirrored at the same height rule,
                                    // posY minus the lookupFrameCount height and constants[34],
                                    // plus lift and armY.
                                    Sprites.draw(g, resolveAdvance(), this.posX + this.frame * this.direction,
                                            this.posY - Sprites.heightOf(lookupFrameCount()) - constants[34] + lift + this.armY, constants[10], constants[18]);
                                }
                                // As on the facing side, drawHealthBar closes the family at posY -
                                // constants[34].
                                drawHealthBar(g, this.posX, this.posY - constants[34], constants[10]);
                                "".length();
                                if (((12 + 140 - 151 + 153 ^ 115 + 8 - 10 + 26)
                                        & (69 + 107 - 157 + 134 ^ 45 + 1 - -39 + 51 ^ -" ".length())) >= " ".length()) {
                                    return;
                                }
                            }
                        } else {
                            // Second family: category constants[84] with extent of constants[10]
                            // or more. It keeps the lift and shift rules but adds crouching
                            // variants, the constants[167] to constants[169] state sprites and the
                            // trail sprite.
                            int picked;
                            if (isEqual(this.state, constants[5]) && isEqual(this.state, constants[30])) {
                                if (isEqual(this.state, constants[10]) && isEqual(this.state, constants[37])) {
                                    "".length();
                                    if (-"  ".length() >= 0) {
                                        return;
                                    }
                                } else {
                                    int choice;
                                    if (greaterThan(Clock.ticks % constants[30], constants[8])) {
                                        choice = constants[5];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        choice = constants[0];
                                    }
                                    picked = choice;
                                    "".length();
                                    if ("   ".length() != "   ".length()) {
                                        return;
                                    }
                                    lift = picked;
                                }
                            } else {
                                // The constants[1] phase picks lift here, as in the first family.
                                int choice;
                                if (greaterThan(Clock.ticks % constants[1], constants[38])) {
                                    choice = constants[5];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    choice = constants[0];
                                }
                                // lift set from the timer may still be overridden by animState in
                                // the test below.
                                lift = choice;
                                // Same hasAnim override as the first family: animState becomes
                                // lift when it is not greater than constants[5].
                                if (!hasAnim(effectAnim) || !hasAnim(angleAnim) || !hasAnim(altAnim) || !hasAnim(stateAnim) || isNotNull(frameAnim)) {
                                    if (greaterThan(this.animState, constants[5])) {
                                        "".length();
                                        if (" ".length() != " ".length()) {
                                            return;
                                        }
                                    } else {
                                        picked = this.animState;
                                        lift = picked;
                                    }
                                }
                            }
                            if (isEqual14(this.state, constants[8])) {
                                shift = constants[32] * this.direction;
                            }
                            if (isEqual14(this.direction, constants[5])) {
                                // Facing side: state constants[8] draws constants[167] at posY +
                                // constants[10]. Otherwise an actor with crouching unset picks
                                // constants[168] or constants[169] by lift, and a crouching one
                                // draws constants[167] at posY.
                                if (isEqual14(this.state, constants[8])) {
                                    Sprites.draw(g, constants[167], this.posX, this.posY + constants[10], constants[0], constants[18]);
                                    "".length();
                                    if (((0x28 ^ 0x60) & ~(0x75 ^ 0x3d)) != 0) {
                                        return;
                                    }
                                } else if (isZero24(this.crouching ? 1 : 0)) {
                                    int choice;
                                    if (isZero24(lift)) {
                                        choice = constants[168];
                                        "".length();
                                        if ("   ".length() <= ((0x70 ^ 0x6a ^ (0x78 ^ 0x46))
                                                & (0x68 ^ 0x2e ^ (0xa4 ^ 0xc6) ^ -" ".length()))) {
                                            return;
                                        }
                                    } else {
                                        choice = constants[169];
                                    }
                                    // The upright sprite is drawn at posY, with lift affecting
                                    // only which sprite is chosen, not where it goes.
                                    Sprites.draw(g, choice, this.posX, this.posY, constants[0], constants[18]);
                                    "".length();
                                    if (((0x6c ^ 0x68) & ~(0x23 ^ 0x27)) != 0) {
                                        return;
                                    }
                                } else {
                                    Sprites.draw(g, constants[167], this.posX, this.posY, constants[0], constants[18]);
                                }
                                // When isEqual14(state, constants[10]) holds and buildTrail gave
                                // an array, trail[animCycle] is drawn at posX - constants[36],
                                // posY - constants[10].
                                if (isEqual14(this.state, constants[10]) && isNotNull(trail)) {
                                    Sprites.draw(g, trail[this.animCycle], this.posX - constants[36], this.posY - constants[10], constants[0], constants[18]);
                                }
                                // When crouching is unset, the chooseFrame and resolveAdvance
                                // sprites keep the offsets used in the first family.
                                if (isZero24(this.crouching ? 1 : 0)) {
                                    if (isNotNull(altAnim)) {
                                        drawBody(g, this.posX, this.posY - constants[34], constants[10]);
                                        "".length();
                                        if (-(0x1a ^ 0x3a ^ (0x33 ^ 0x16)) >= 0) {
                                            return;
                                        }
                                    } else {
                                        // Same chooseFrame formula as the first family, with the
                                        // shift, armOffset, table row, constants[38], lift and
                                        // baseY2 terms.
                                        Sprites.draw(g, chooseFrame(), this.posX + shift + this.armOffset * this.direction,
                                                this.posY - frameMap[constants[0]][constants[0]][constants[10]]
                                                + indexFrames.parts[frameMap[constants[0]][constants[0]][constants[0]]].offsetY - constants[38] + lift + this.baseY2, constants[0],
                                                constants[29]);
                                    }
                                    if (isNotNull(angleAnim)) {
                                        drawAltBody(g, this.posX, this.posY - constants[34], constants[10]);
                                        "".length();
                                        if (((0x2d ^ 0x64 ^ (0x1c ^ 0x76))
                                                & ((0x34 ^ 0xf) & ~(0x5d ^ 0x66) ^ (0x86 ^ 0xa5) ^ -" ".length())) != 0) {
                                            return;
                                        }
                                    } else {
                                        // Same resolveAdvance formula as the first family.
                                        Sprites.draw(g, resolveAdvance(), this.posX + this.frame * this.direction,
                                                this.posY - Sprites.heightOf(lookupFrameCount()) - constants[34] + lift + this.armY, constants[0], constants[18]);
                                    }
                                    // drawHealthBar comes after both body sprites, as in the other
                                    // families.
                                    drawHealthBar(g, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if (-"   ".length() >= 0) {
                                        return;
                                    }
                                } else {
                                    // When crouching is set, drawBody and drawAltBody keep their
                                    // usual point. Only the two sprites drawn directly move.
                                    if (isNotNull(altAnim)) {
                                        drawBody(g, this.posX, this.posY - constants[34], constants[10]);
                                        "".length();
                                        if ("  ".length() == -" ".length()) {
                                            return;
                                        }
                                    } else {
                                        // Crouched chooseFrame sprite: constants[8] is subtracted
                                        // from x and constants[5] from y on top of the upright
                                        // formula.
                                        Sprites.draw(g, chooseFrame(), this.posX + shift + this.armOffset * this.direction - constants[8],
                                                this.posY - constants[5] - frameMap[constants[0]][constants[0]][constants[10]]
                                                + indexFrames.parts[frameMap[constants[0]][constants[0]][constants[0]]].offsetY - constants[38] + lift + this.baseY2, constants[0],
                                                constants[29]);
                                    }
                                    if (isNotNull(angleAnim)) {
                                        drawAltBody(g, this.posX, this.posY - constants[34], constants[10]);
                                        "".length();
                                        if (-(128 + 18 - 48 + 74 ^ 44 + 70 - -25 + 30) >= 0) {
                                            return;
                                        }
                                    } else {
                                        // Crouched resolveAdvance sprite: the same constants[8]
                                        // and constants[5] adjustments as the chooseFrame sprite,
                                        // so the two stay aligned.
                                        Sprites.draw(g, resolveAdvance(), this.posX - constants[8] + this.frame * this.direction,
                                                this.posY - constants[5] - Sprites.heightOf(lookupFrameCount()) - constants[34] + lift + this.armY, constants[0], constants[18]);
                                    }
                                    drawHealthBar(g, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if (-(0x33 ^ 0x5e ^ (0x7e ^ 0x17)) > 0) {
                                        return;
                                    }
                                }
                            } else {
                                // Mirrored side of this family. The state sprite still depends on
                                // crouching, but the chooseFrame and resolveAdvance sprites use
                                // the upright offsets whether or not crouching is set.
                                if (isEqual14(this.state, constants[8])) {
                                    Sprites.draw(g, constants[167], this.posX, this.posY + constants[10], constants[10], constants[18]);
                                    "".length();
                                    if (((0x4e ^ 0x40) & ~(0x31 ^ 0x3f)) != 0) {
                                        return;
                                    }
                                } else if (isZero24(this.crouching ? 1 : 0)) {
                                    int choice;
                                    if (isZero24(lift)) {
                                        choice = constants[168];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        choice = constants[169];
                                    }
                                    // Upright mirrored state sprite, constants[168] or
                                    // constants[169] by lift, with flag constants[10].
                                    Sprites.draw(g, choice, this.posX, this.posY, constants[10], constants[18]);
                                    "".length();
                                    if ((0x1f ^ 0x1b) == " ".length()) {
                                        return;
                                    }
                                } else {
                                    Sprites.draw(g, constants[167], this.posX, this.posY, constants[10], constants[18]);
                                }
                                // The mirrored trail sprite goes to posX + constants[36], the
                                // opposite side from the facing case, at the same height.
                                if (isEqual14(this.state, constants[10]) && isNotNull(trail)) {
                                    Sprites.draw(g, trail[this.animCycle], this.posX + constants[36], this.posY - constants[10], constants[10], constants[18]);
                                }
                                if (isNotNull(altAnim)) {
                                    drawBody(g, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if (-" ".length() > 0) {
                                        return;
                                    }
                                } else {
                                    // Mirrored chooseFrame sprite at the upright offsets, flag
                                    // constants[10].
                                    Sprites.draw(g, chooseFrame(), this.posX + shift + this.armOffset * this.direction,
                                            this.posY - frameMap[constants[0]][constants[0]][constants[10]] + indexFrames.parts[frameMap[constants[0]][constants[0]][constants[0]]].offsetY
                                            - constants[38] + lift + this.baseY2, constants[10], constants[29]);
                                }
                                if (isNotNull(angleAnim)) {
                                    drawAltBody(g, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if (((0x62 ^ 0x3f) & ~(0x9f ^ 0xc2)) != 0) {
                                        return;
                                    }
                                } else {
                                    // Mirrored resolveAdvance sprite, upright offsets, flag
                                    // constants[10].
                                    Sprites.draw(g, resolveAdvance(), this.posX + this.frame * this.direction,
                                            this.posY - Sprites.heightOf(lookupFrameCount()) - constants[34] + lift + this.armY, constants[10], constants[18]);
                                }
                                drawHealthBar(g, this.posX, this.posY - constants[34], constants[10]);
                                "".length();
                                if ("  ".length() < -" ".length()) {
                                    return;
                                }
                            }
                        }
                    } else if (isEqual14(this.bodyItems[constants[7]].owner.category, constants[81])) {
                        // Third family: category constants[81] with extent below constants[10]. It
                        // has the structure of the first family, with state sprites
                        // constants[170], constants[158] and constants[171] and no crouch or
                        // trail.
                        if (isLessThan(this.bodyItems[constants[7]].extent, constants[10])) {
                            int picked;
                            if (isEqual(this.state, constants[5]) && isEqual(this.state, constants[30])) {
                                if (isEqual(this.state, constants[10]) && isEqual(this.state, constants[37])) {
                                    "".length();
                                    if ("  ".length() < "  ".length()) {
                                        return;
                                    }
                                } else {
                                    int choice;
                                    if (greaterThan(Clock.ticks % constants[30], constants[8])) {
                                        choice = constants[5];
                                        "".length();
                                        if (((0x6b ^ 0x5f) & ~(0xb6 ^ 0x82)) != ((0x1a ^ 0x29) & ~(4 ^ 0x37))) {
                                            return;
                                        }
                                    } else {
                                        choice = constants[0];
                                    }
                                    picked = choice;
                                    "".length();
                                    if (-"  ".length() >= 0) {
                                        return;
                                    }
                                    lift = picked;
                                }
                            } else {
                                int choice;
                                // Timer-based lift again from the constants[1] phase against
                                // constants[38].
                                if (greaterThan(Clock.ticks % constants[1], constants[38])) {
                                    choice = constants[5];
                                    "".length();
                                    if ("   ".length() < ((0xd7 ^ 0x97) & ~(0x45 ^ 5))) {
                                        return;
                                    }
                                } else {
                                    choice = constants[0];
                                }
                                lift = choice;
                                if (!hasAnim(effectAnim) || !hasAnim(angleAnim) || !hasAnim(altAnim) || !hasAnim(stateAnim) || isNotNull(frameAnim)) {
                                    // animState replaces lift only when it is not greater than
                                    // constants[5]; otherwise the timer value stays.
                                    if (greaterThan(this.animState, constants[5])) {
                                        "".length();
                                        if (((0x83 ^ 0xaa) & ~(0x7f ^ 0x56)) != 0) {
                                            return;
                                        }
                                    } else {
                                        picked = this.animState;
                                        lift = picked;
                                    }
                                }
                            }
                            if (isEqual14(this.state, constants[8])) {
                                shift = constants[32] * this.direction;
                            }
                            if (isEqual14(this.direction, constants[5])) {
                                if (isEqual14(this.state, constants[8])) {
                                    // State constants[8] draws constants[170] at posY +
                                    // constants[10].
                                    Sprites.draw(g, constants[170], this.posX, this.posY + constants[10], constants[0], constants[18]);
                                    "".length();
                                    if (" ".length() <= -" ".length()) {
                                        return;
                                    }
                                } else {
                                    int choice;
                                    if (isZero24(lift)) {
                                        choice = constants[158];
                                        "".length();
                                        if (" ".length() < " ".length()) {
                                            return;
                                        }
                                    } else {
                                        choice = constants[171];
                                    }
                                    // Other states draw constants[158] when lift passes isZero24,
                                    // else constants[171].
                                    Sprites.draw(g, choice, this.posX, this.posY, constants[0], constants[18]);
                                }
                                if (isNotNull(altAnim)) {
                                    drawBody(g, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if ("  ".length() == "   ".length()) {
                                        return;
                                    }
                                } else {
                                    // chooseFrame sprite with the shared formula and flag
                                    // constants[0].
                                    Sprites.draw(g, chooseFrame(), this.posX + shift + this.armOffset * this.direction,
                                            this.posY - frameMap[constants[0]][constants[0]][constants[10]] + indexFrames.parts[frameMap[constants[0]][constants[0]][constants[0]]].offsetY
                                            - constants[38] + lift + this.baseY2, constants[0], constants[29]);
                                }
                                if (isNotNull(angleAnim)) {
                                    drawAltBody(g, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if (-" ".length() >= "   ".length()) {
                                        return;
                                    }
                                } else {
                                    // resolveAdvance sprite with the shared formula and flag
                                    // constants[0].
                                    Sprites.draw(g, resolveAdvance(), this.posX + this.frame * this.direction,
                                            this.posY - Sprites.heightOf(lookupFrameCount()) - constants[34] + lift + this.armY, constants[0], constants[18]);
                                }
                                drawHealthBar(g, this.posX, this.posY - constants[34], constants[10]);
                                "".length();
                                if ((0x42 ^ 0x46) < ((0x7e ^ 0x29) & ~(0x28 ^ 0x7f))) {
                                    return;
                                }
                            } else {
                                // Mirrored side of the third family: identical choices, with flag
                                // constants[10].
                                if (isEqual14(this.state, constants[8])) {
                                    Sprites.draw(g, constants[170], this.posX, this.posY + constants[10], constants[10], constants[18]);
                                    "".length();
                                    if (((0xbb ^ 0x8f ^ (0x57 ^ 0x51))
                                            & (142 + 38 - 83 + 70 ^ 6 + 116 - 63 + 90 ^ -" ".length())) > ((30 + 158
                                            - 63 + 34 ^ 53 + 109 - 26 + 4) & (0x1c ^ 0 ^ (0 ^ 0xf) ^ -" ".length()))) {
                                        return;
                                    }
                                } else {
                                    int choice;
                                    if (isZero24(lift)) {
                                        choice = constants[158];
                                        "".length();
                                        if ("  ".length() <= 0) {
                                            return;
                                        }
                                    } else {
                                        choice = constants[171];
                                    }
                                    // Mirrored lift-based sprite, constants[158] or
                                    // constants[171].
                                    Sprites.draw(g, choice, this.posX, this.posY, constants[10], constants[18]);
                                }
                                if (isNotNull(altAnim)) {
                                    drawBody(g, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    // Mirrored chooseFrame sprite.
                                    Sprites.draw(g, chooseFrame(), this.posX + shift + this.armOffset * this.direction,
                                            this.posY - frameMap[constants[0]][constants[0]][constants[10]] + indexFrames.parts[frameMap[constants[0]][constants[0]][constants[0]]].offsetY
                                            - constants[38] + lift + this.baseY2, constants[10], constants[29]);
                                }
                                if (isNotNull(angleAnim)) {
                                    drawAltBody(g, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if ("  ".length() <= ((0x54 ^ 0x49 ^ (0xec ^ 0xb6))
                                            & (0x5d ^ 0x14 ^ (0x85 ^ 0x8b) ^ -" ".length()))) {
                                        return;
                                    }
                                } else {
                                    // Mirrored resolveAdvance sprite.
                                    Sprites.draw(g, resolveAdvance(), this.posX + this.frame * this.direction,
                                            this.posY - Sprites.heightOf(lookupFrameCount()) - constants[34] + lift + this.armY, constants[10], constants[18]);
                                }
                                drawHealthBar(g, this.posX, this.posY - constants[34], constants[10]);
                                "".length();
                                if (((0x50 ^ 0x77) & ~(0xb9 ^ 0x9e)) != 0) {
                                    return;
                                }
                            }
                        } else if (isAtLeast(this.bodyItems[constants[7]].extent, constants[10]) && isLessThan(this.bodyItems[constants[7]].extent, constants[7])) {
                            int[] offsets;
                            // Steps animCycle over the buildOffsets array, resetting at its
                            // length, in the same way the trail step does.
                            if (isNotNull(offsets = buildOffsets())) {
                                this.animCycle += constants[5];
                                if (isAtLeast(this.animCycle, offsets.length)) {
                                    this.animCycle = constants[0];
                                }
                            }
                            int picked;
                            if (isEqual(this.state, constants[5]) && isEqual(this.state, constants[30])) {
                                if (isEqual(this.state, constants[10]) && isEqual(this.state, constants[37])) {
                                    "".length();
                                    if ("   ".length() == "  ".length()) {
                                        return;
                                    }
                                } else {
                                    int choice;
                                    // Tick-phase lift from the constants[30] period, as in the
                                    // earlier families.
                                    if (greaterThan(Clock.ticks % constants[30], constants[8])) {
                                        choice = constants[5];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        choice = constants[0];
                                    }
                                    picked = choice;
                                    "".length();
                                    if ((0x14 ^ 0x10) < "  ".length()) {
                                        return;
                                    }
                                    lift = picked;
                                }
                            } else {
                                int choice;
                                // Tick-phase lift from the constants[1] period.
                                if (greaterThan(Clock.ticks % constants[1], constants[38])) {
                                    choice = constants[5];
                                    "".length();
                                    if (-"   ".length() >= 0) {
                                        return;
                                    }
                                } else {
                                    choice = constants[0];
                                }
                                lift = choice;
                                // Same animState override of lift.
                                if (!hasAnim(effectAnim) || !hasAnim(angleAnim) || !hasAnim(altAnim) || !hasAnim(stateAnim) || isNotNull(frameAnim)) {
                                    if (greaterThan(this.animState, constants[5])) {
                                        "".length();
                                        if ("   ".length() < " ".length()) {
                                            return;
                                        }
                                    } else {
                                        picked = this.animState;
                                        lift = picked;
                                    }
                                }
                            }
                            if (isEqual14(this.state, constants[8])) {
                                shift = constants[32] * this.direction;
                            }
                            if (isEqual14(this.direction, constants[5])) {
                                if (isEqual14(this.state, constants[8])) {
                                    // State constants[8] draws constants[172] at posY +
                                    // constants[10].
                                    Sprites.draw(g, constants[172], this.posX, this.posY + constants[10], constants[0], constants[18]);
                                    "".length();
                                    if (((0x40 ^ 5) & ~(0x15 ^ 0x50)) != 0) {
                                        return;
                                    }
                                } else if (isEqual14(this.state, constants[7])) {
                                    int choice;
                                    if (isZero24(lift)) {
                                        choice = constants[159];
                                        "".length();
                                        if (((0x75 ^ 0x2d ^ (9 ^ 0x46)) & (4 ^ 0x27 ^ (0x71 ^ 0x45) ^ -" ".length()))
                                                == " ".length()) {
                                            return;
                                        }
                                    } else {
                                        choice = constants[173];
                                    }
                                    Sprites.draw(g, choice, this.posX, this.posY, constants[0], constants[18]);
                                    "".length();
                                    if ((0x68 ^ 0x6c) <= "   ".length()) {
                                        return;
                                    }
                                } else if (isEqual(this.state, constants[10]) && isEqual(this.state, constants[37])) {
                                    // A state sprite is drawn here only if this nested test also
                                    // passes. Otherwise no state sprite appears for this draw,
                                    // though the chooseFrame, resolveAdvance and drawHealthBar
                                    // draws below still run.
                                    if (!isEqual(this.state, constants[5]) || isEqual14(this.state, constants[30])) {
                                        int choice;
                                        if (isZero24(lift)) {
                                            choice = constants[159];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else {
                                            choice = constants[173];
                                        }
                                        Sprites.draw(g, choice, this.posX, this.posY, constants[0], constants[18]);
                                        "".length();
                                        if (((0xe5 ^ 0xa9) & ~(5 ^ 0x49)) != 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    // Remaining states use the same lift choice between
                                    // constants[159] and constants[173].
                                    int choice;
                                    if (isZero24(lift)) {
                                        choice = constants[159];
                                        "".length();
                                        if ((84 + 39 - 102 + 127 ^ 24 + 131 - 83 + 72) < "   ".length()) {
                                            return;
                                        }
                                    } else {
                                        choice = constants[173];
                                    }
                                    // Drawn at posX, posY with flag constants[0], before the body
                                    // sprites.
                                    Sprites.draw(g, choice, this.posX, this.posY, constants[0], constants[18]);
                                }
                                if (isNotNull(altAnim)) {
                                    drawBody(g, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if (-"  ".length() > 0) {
                                        return;
                                    }
                                } else {
                                    // chooseFrame sprite with the shared formula.
                                    Sprites.draw(g, chooseFrame(), this.posX + shift + this.armOffset * this.direction,
                                            this.posY - frameMap[constants[0]][constants[0]][constants[10]] + indexFrames.parts[frameMap[constants[0]][constants[0]][constants[0]]].offsetY
                                            - constants[38] + lift + this.baseY2, constants[0], constants[29]);
                                }
                                if (isNotNull(angleAnim)) {
                                    drawAltBody(g, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if (-"   ".length() >= 0) {
                                        return;
                                    }
                                } else {
                                    // resolveAdvance sprite with the shared formula.
                                    Sprites.draw(g, resolveAdvance(), this.posX + this.frame * this.direction,
                                            this.posY - Sprites.heightOf(lookupFrameCount()) - constants[34] + lift + this.armY, constants[0], constants[18]);
                                }
                                drawHealthBar(g, this.posX, this.posY - constants[34], constants[10]);
                                "".length();
                                if (-(0x49 ^ 0x58 ^ (0x65 ^ 0x71)) >= 0) {
                                    return;
                                }
                            } else {
                                // Mirrored side. The state constants[8] test is a plain if, so the
                                // state tests below are still evaluated for the same state after
                                // constants[172] is drawn.
                                if (isEqual14(this.state, constants[8])) {
                                    Sprites.draw(g, constants[172], this.posX, this.posY + constants[10], constants[10], constants[18]);
                                }
                                if (isEqual14(this.state, constants[7])) {
                                    int choice;
                                    if (isZero24(lift)) {
                                        choice = constants[159];
                                        "".length();
                                        if ("  ".length() >= (0xa1 ^ 0xbe ^ (0x4d ^ 0x56))) {
                                            return;
                                        }
                                    } else {
                                        choice = constants[173];
                                    }
                                    // Mirrored constants[159] or constants[173] sprite for state
                                    // constants[7].
                                    Sprites.draw(g, choice, this.posX, this.posY, constants[10], constants[18]);
                                    "".length();
                                    if (-" ".length() >= 0) {
                                        return;
                                    }
                                } else if (isEqual(this.state, constants[10]) && isEqual(this.state, constants[37])) {
                                    if (!isEqual(this.state, constants[5]) || isEqual14(this.state, constants[30])) {
                                        int choice;
                                        if (isZero24(lift)) {
                                            choice = constants[159];
                                            "".length();
                                            if ((0x5b ^ 0x5f) == 0) {
                                                return;
                                            }
                                        } else {
                                            choice = constants[173];
                                        }
                                        // Mirrored sprite under the nested test, with the same
                                        // rule that nothing is drawn when it fails.
                                        Sprites.draw(g, choice, this.posX, this.posY, constants[10], constants[18]);
                                        "".length();
                                        if ("   ".length() < -" ".length()) {
                                            return;
                                        }
                                    }
                                } else {
                                    int choice;
                                    if (isZero24(lift)) {
                                        choice = constants[159];
                                        "".length();
                                        if ((0xad ^ 0xa9) <= -" ".length()) {
                                            return;
                                        }
                                    } else {
                                        choice = constants[173];
                                    }
                                    // Mirrored sprite for the remaining states.
                                    Sprites.draw(g, choice, this.posX, this.posY, constants[10], constants[18]);
                                }
                                if (isNotNull(altAnim)) {
                                    drawBody(g, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if ("  ".length() <= 0) {
                                        return;
                                    }
                                } else {
                                    // Mirrored chooseFrame sprite.
                                    Sprites.draw(g, chooseFrame(), this.posX + shift + this.armOffset * this.direction,
                                            this.posY - frameMap[constants[0]][constants[0]][constants[10]] + indexFrames.parts[frameMap[constants[0]][constants[0]][constants[0]]].offsetY
                                            - constants[38] + lift + this.baseY2, constants[10], constants[29]);
                                }
                                if (isNotNull(angleAnim)) {
                                    drawAltBody(g, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    // Mirrored resolveAdvance sprite.
                                    Sprites.draw(g, resolveAdvance(), this.posX + this.frame * this.direction,
                                            this.posY - Sprites.heightOf(lookupFrameCount()) - constants[34] + lift + this.armY, constants[10], constants[18]);
                                }
                                drawHealthBar(g, this.posX, this.posY - constants[34], constants[10]);
                                "".length();
                                if ((0x90 ^ 0xb1 ^ (8 ^ 0x2d)) == 0) {
                                    return;
                                }
                            }
                        } else {
                            // Fifth family: category constants[81] with the largest extent. It has
                            // the state sprites of the fourth family plus two copies of
                            // offsets[animCycle], one on each side of posX.
                            int[] offsets;
                            if (isNotNull(offsets = buildOffsets())) {
                                this.animCycle += constants[5];
                                if (isAtLeast(this.animCycle, offsets.length)) {
                                    this.animCycle = constants[0];
                                }
                            }
                            int picked;
                            if (isEqual(this.state, constants[5]) && isEqual(this.state, constants[30])) {
                                if (isEqual(this.state, constants[10]) && isEqual(this.state, constants[37])) {
                                    "".length();
                                    if ("   ".length() == (0x6f ^ 0x6b)) {
                                        return;
                                    }
                                } else {
                                    int choice;
                                    // Lift from the constants[30] phase.
                                    if (greaterThan(Clock.ticks % constants[30], constants[8])) {
                                        choice = constants[5];
                                        "".length();
                                        if (" ".length() == "   ".length()) {
                                            return;
                                        }
                                    } else {
                                        choice = constants[0];
                                    }
                                    picked = choice;
                                    "".length();
                                    if (-"  ".length() >= 0) {
                                        return;
                                    }
                                    lift = picked;
                                }
                            } else {
                                int choice;
                                // Lift from the constants[1] phase.
                                if (greaterThan(Clock.ticks % constants[1], constants[38])) {
                                    choice = constants[5];
                                    "".length();
                                    if ((0xbb ^ 0xbe) <= 0) {
                                        return;
                                    }
                                } else {
                                    choice = constants[0];
                                }
                                lift = choice;
                                // animState override of lift, as before.
                                if (!hasAnim(effectAnim) || !hasAnim(angleAnim) || !hasAnim(altAnim) || !hasAnim(stateAnim) || isNotNull(frameAnim)) {
                                    if (greaterThan(this.animState, constants[5])) {
                                        "".length();
                                        if ((75 + 123 - 124 + 76 ^ 109 + 44 - 109 + 102) < 0) {
                                            return;
                                        }
                                    } else {
                                        picked = this.animState;
                                        lift = picked;
                                    }
                                }
                            }
                            if (isEqual14(this.state, constants[8])) {
                                shift = constants[32] * this.direction;
                            }
                            if (isEqual14(this.direction, constants[5])) {
                                if (isEqual14(this.state, constants[8])) {
                                    // State constants[8]: constants[172] at posY + constants[10],
                                    // then the offsets sprite at posX + constants[41], posY -
                                    // constants[29] and at posX - constants[51], posY +
                                    // constants[10]. If buildOffsets returned null, indexing
                                    // offsets throws and the catch ends the draw.
                                    Sprites.draw(g, constants[172], this.posX, this.posY + constants[10], constants[0], constants[18]);
                                    Sprites.draw(g, offsets[this.animCycle], this.posX + constants[41], this.posY - constants[29], constants[0], constants[18]);
                                    Sprites.draw(g, offsets[this.animCycle], this.posX - constants[51], this.posY + constants[10], constants[0], constants[18]);
                                    "".length();
                                    if ("  ".length() == -" ".length()) {
                                        return;
                                    }
                                } else if (isEqual14(this.state, constants[7])) {
                                    int choice;
                                    if (isZero24(lift)) {
                                        choice = constants[159];
                                        "".length();
                                        if (((0x8c ^ 0xb6 ^ (0x5f ^ 0x4a))
                                                & (0xa1 ^ 0x9b ^ (0x4c ^ 0x59) ^ -" ".length())) >= " ".length()) {
                                            return;
                                        }
                                    } else {
                                        choice = constants[173];
                                    }
                                    // State sprite constants[159] or constants[173] by lift, drawn
                                    // before the offsets sprites so they cover it.
                                    Sprites.draw(g, choice, this.posX, this.posY, constants[0], constants[18]);
                                    // The two copies sit level with posY, at posX + constants[15]
                                    // and posX - constants[43].
                                    Sprites.draw(g, offsets[this.animCycle], this.posX + constants[15], this.posY, constants[0], constants[18]);
                                    Sprites.draw(g, offsets[this.animCycle], this.posX - constants[43], this.posY, constants[0], constants[18]);
                                    "".length();
                                    if (((108 + 80 - 123 + 82 ^ 39 + 87 - 64 + 75)
                                            & (0x43 ^ 0x27 ^ (1 ^ 0x7f) ^ -" ".length())) != 0) {
                                        return;
                                    }
                                } else if (isEqual(this.state, constants[10]) && isEqual(this.state, constants[37])) {
                                    if (!isEqual(this.state, constants[5]) || isEqual14(this.state, constants[30])) {
                                        int choice;
                                        if (isZero24(lift)) {
                                            choice = constants[159];
                                            "".length();
                                            if (" ".length() < 0) {
                                                return;
                                            }
                                        } else {
                                            choice = constants[173];
                                        }
                                        Sprites.draw(g, choice, this.posX, this.posY, constants[0], constants[18]);
                                        // Same pair of offsets sprites under the nested test; they
                                        // are skipped together with the state sprite when the test
                                        // fails.
                                        Sprites.draw(g, offsets[this.animCycle], this.posX + constants[15], this.posY, constants[0], constants[18]);
                                        Sprites.draw(g, offsets[this.animCycle], this.posX - constants[43], this.posY, constants[0], constants[18]);
                                        "".length();
                                        if (-" ".length() >= ((43 + 214 - 245 + 211 ^ 122 + 91 - 210 + 143)
                                                & (0xfd ^ 0x86 ^ (0x36 ^ 0) ^ -" ".length()))) {
                                            return;
                                        }
                                    }
                                } else {
                                    int choice;
                                    if (isZero24(lift)) {
                                        choice = constants[159];
                                        "".length();
                                        if ((0x43 ^ 0x5e ^ (0xa8 ^ 0xb1)) <= "   ".length()) {
                                            return;
                                        }
                                    } else {
                                        choice = constants[173];
                                    }
                                    // Remaining states: state sprite, then the same two offsets
                                    // sprites.
                                    Sprites.draw(g, choice, this.posX, this.posY, constants[0], constants[18]);
                                    Sprites.draw(g, offsets[this.animCycle], this.posX + constants[15], this.posY, constants[0], constants[18]);
                                    Sprites.draw(g, offsets[this.animCycle], this.posX - constants[43], this.posY, constants[0], constants[18]);
                                }
                                if (isNotNull(altAnim)) {
                                    drawBody(g, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if (-"   ".length() >= 0) {
                                        return;
                                    }
                                } else {
                                    // chooseFrame sprite drawn after the offsets sprites, so it
                                    // covers them.
                                    Sprites.draw(g, chooseFrame(), this.posX + shift + this.armOffset * this.direction,
                                            this.posY - frameMap[constants[0]][constants[0]][constants[10]] + indexFrames.parts[frameMap[constants[0]][constants[0]][constants[0]]].offsetY
                                            - constants[38] + lift + this.baseY2, constants[0], constants[29]);
                                }
                                if (isNotNull(angleAnim)) {
                                    drawAltBody(g, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if (-" ".length() > " ".length()) {
                                        return;
                                    }
                                } else {
                                    // resolveAdvance sprite with the shared formula.
                                    Sprites.draw(g, resolveAdvance(), this.posX + this.frame * this.direction,
                                            this.posY - Sprites.heightOf(lookupFrameCount()) - constants[34] + lift + this.armY, constants[0], constants[18]);
                                }
                                drawHealthBar(g, this.posX, this.posY - constants[34], constants[10]);
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            } else {
                                if (isEqual14(this.state, constants[8])) {
                                    // Mirrored state constants[8]: the copies go to posX -
                                    // constants[38], posY - constants[29] and posX +
                                    // constants[36], posY + constants[8]. As in the fourth family
                                    // this is a plain if, so the chain below still runs.
                                    Sprites.draw(g, constants[172], this.posX, this.posY + constants[10], constants[10], constants[18]);
                                    Sprites.draw(g, offsets[this.animCycle], this.posX - constants[38], this.posY - constants[29], constants[10], constants[18]);
                                    Sprites.draw(g, offsets[this.animCycle], this.posX + constants[36], this.posY + constants[8], constants[10], constants[18]);
                                }
                                if (isEqual14(this.state, constants[7])) {
                                    int choice;
                                    if (isZero24(lift)) {
                                        choice = constants[159];
                                        "".length();
                                        if (" ".length() == 0) {
                                            return;
                                        }
                                    } else {
                                        choice = constants[173];
                                    }
                                    // Mirrored state constants[7] sprite.
                                    Sprites.draw(g, choice, this.posX, this.posY, constants[10], constants[18]);
                                    // Mirrored copies at posX - constants[15] and posX +
                                    // constants[43], the opposite signs of the facing side.
                                    Sprites.draw(g, offsets[this.animCycle], this.posX - constants[15], this.posY, constants[10], constants[18]);
                                    Sprites.draw(g, offsets[this.animCycle], this.posX + constants[43], this.posY, constants[10], constants[18]);
                                    "".length();
                                    if (((0x5b ^ 0x28 ^ (0x18 ^ 0x77)) & (0x3a ^ 0x36 ^ (0x63 ^ 0x73) ^ -" ".length()))
                                            >= (0x53 ^ 0x2b ^ (0x3a ^ 0x46))) {
                                        return;
                                    }
                                } else if (isEqual(this.state, constants[10]) && isEqual(this.state, constants[37])) {
                                    if (!isEqual(this.state, constants[5]) || isEqual14(this.state, constants[30])) {
                                        int choice;
                                        if (isZero24(lift)) {
                                            choice = constants[159];
                                            "".length();
                                            if (-"   ".length() >= 0) {
                                                return;
                                            }
                                        } else {
                                            choice = constants[173];
                                        }
                                        // Mirrored nested-test sprite and copies.
                                        Sprites.draw(g, choice, this.posX, this.posY, constants[10], constants[18]);
                                        Sprites.draw(g, offsets[this.animCycle], this.posX - constants[15], this.posY, constants[10], constants[18]);
                                        Sprites.draw(g, offsets[this.animCycle], this.posX + constants[43], this.posY, constants[10], constants[18]);
                                        "".length();
                                        if (-"   ".length() >= 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    int choice;
                                    if (isZero24(lift)) {
                                        choice = constants[159];
                                        "".length();
                                        if ((0x21 ^ 0x24) <= 0) {
                                            return;
                                        }
                                    } else {
                                        choice = constants[173];
                                    }
                                    // Mirrored remaining-state sprite and copies.
                                    Sprites.draw(g, choice, this.posX, this.posY, constants[10], constants[18]);
                                    Sprites.draw(g, offsets[this.animCycle], this.posX - constants[15], this.posY, constants[10], constants[18]);
                                    Sprites.draw(g, offsets[this.animCycle], this.posX + constants[43], this.posY, constants[10], constants[18]);
                                }
                                if (isNotNull(altAnim)) {
                                    drawBody(g, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if ("  ".length() != "  ".length()) {
                                        return;
                                    }
                                } else {
                                    // Mirrored chooseFrame sprite.
                                    Sprites.draw(g, chooseFrame(), this.posX + shift + this.armOffset * this.direction,
                                            this.posY - frameMap[constants[0]][constants[0]][constants[10]] + indexFrames.parts[frameMap[constants[0]][constants[0]][constants[0]]].offsetY
                                            - constants[38] + lift + this.baseY2, constants[10], constants[29]);
                                }
                                if (isNotNull(angleAnim)) {
                                    drawAltBody(g, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if (" ".length() < 0) {
                                        return;
                                    }
                                } else {
                                    // Mirrored resolveAdvance sprite.
                                    Sprites.draw(g, resolveAdvance(), this.posX + this.frame * this.direction,
                                            this.posY - Sprites.heightOf(lookupFrameCount()) - constants[34] + lift + this.armY, constants[10], constants[18]);
                                }
                                // drawHealthBar ends the last alerted family.
                                drawHealthBar(g, this.posX, this.posY - constants[34], constants[10]);
                                "".length();
                                if ("  ".length() == -" ".length()) {
                                    return;
                                }
                            }
                        }
                    }
                } else if (isNonZero29(this.ready ? 1 : 0)) {
                    // Ready path: weaponCycle steps over buildFlags, lungeDir and retries come
                    // from the tick phase, and sprites come from small tables indexed by lungeDir.
                    // The family is again chosen by bodyItems slot constants[7].
                    int[] flags;
                    // weaponCycle steps by constants[5] and is reset at the flags length, so it
                    // stays a valid index into the last array returned.
                    if (isNotNull(flags = buildFlags())) {
                        this.weaponCycle += constants[5];
                        if (isAtLeast(this.weaponCycle, flags.length)) {
                            this.weaponCycle = constants[0];
                        }
                    }
                    // If both state tests pass, the phase of Clock.ticks % constants[38] sets
                    // lungeDir using thresholds constants[8], constants[30] and constants[24]. If
                    // only the outer test passes, lungeDir and retries keep their values from the
                    // previous draw.
                    if (isEqual(this.state, constants[5]) && isEqual(this.state, constants[30])) {
                        if (!isEqual(this.state, constants[10]) || isEqual14(this.state, constants[37])) {
                            // Taking the period as 16 and the thresholds as 3, 8 and 12: phases 0
                            // to 3 give constants[0], 4 to 8 give constants[5], 9 to 12 give
                            // constants[10], and 13 to 15 give constants[8]. The first slot leaves
                            // retries at its previous value.
                            if (isAtMost(Clock.ticks % constants[38], constants[8])) {
                                this.lungeDir = constants[0];
                                "".length();
                                if ((0xd1 ^ 0x8d ^ (0xfe ^ 0xa6)) < 0) {
                                    return;
                                }
                            } else if (isAtMost(Clock.ticks % constants[38], constants[30])) {
                                // Second slot: retries becomes constants[10], which raises the
                                // head sprite and both body sprites by that amount.
                                this.lungeDir = constants[5];
                                this.retries = constants[10];
                                "".length();
                                if (-(0x21 ^ 0x73 ^ (0x12 ^ 0x45)) >= 0) {
                                    return;
                                }
                            } else if (isAtMost(Clock.ticks % constants[38], constants[24])) {
                                // Third slot: retries becomes constants[7].
                                this.lungeDir = constants[10];
                                this.retries = constants[7];
                                "".length();
                                if (-" ".length() > 0) {
                                    return;
                                }
                            } else {
                                // Fourth slot: retries returns to constants[10].
                                this.lungeDir = constants[8];
                                this.retries = constants[10];
                                "".length();
                                if ("  ".length() < "  ".length()) {
                                    return;
                                }
                            }
                        }
                    } else {
                        // Otherwise lungeDir is constants[5] or constants[0] by the phase of
                        // Clock.ticks % constants[1] against constants[38]. It may then be
                        // replaced by animState under the same hasAnim test used for lift.
                        int lunge;
                        if (greaterThan(Clock.ticks % constants[1], constants[38])) {
                            lunge = constants[5];
                            "".length();
                            if ("  ".length() < " ".length()) {
                                return;
                            }
                        } else {
                            lunge = constants[0];
                        }
                        this.lungeDir = lunge;
                        if ((!hasAnim(effectAnim) || !hasAnim(angleAnim) || !hasAnim(altAnim) || !hasAnim(stateAnim) || isNotNull(frameAnim))
                                && isAtMost(this.animState, constants[5])) {
                            this.lungeDir = this.animState;
                        }
                        // retries is subtracted from y, so setting it to -lungeDir adds lungeDir
                        // to y. A lungeDir of 1 puts the sprites at posY + 1 relative to their
                        // base.
                        this.retries = -this.lungeDir;
                    }
                    // Four sprite ids, one per lungeDir slot. The slots use the same constants
                    // that lungeDir is assigned in the phase table. A lungeDir copied from
                    // animState that is not a valid slot throws, and the catch ends the draw.
                    int[] headArray = new int[constants[7]];
                    headArray[constants[0]] = constants[174];
                    headArray[constants[5]] = constants[175];
                    headArray[constants[10]] = constants[176];
                    headArray[constants[8]] = constants[177];
                    int[] headFrames = headArray;
                    // armFrames has the same layout of four slots, used by category constants[80].
                    int[] armArray = new int[constants[7]];
                    armArray[constants[0]] = constants[178];
                    armArray[constants[5]] = constants[179];
                    armArray[constants[10]] = constants[180];
                    armArray[constants[8]] = constants[181];
                    int[] armFrames = armArray;
                    // y for the effect cell on the facing side, one per slot, alternating posY -
                    // constants[49] and posY - constants[50].
                    int[] rightArray = new int[constants[7]];
                    rightArray[constants[0]] = this.posY - constants[49];
                    rightArray[constants[5]] = this.posY - constants[50];
                    rightArray[constants[10]] = this.posY - constants[49];
                    rightArray[constants[8]] = this.posY - constants[50];
                    int[] rightEffectY = rightArray;
                    // y for the effect cell on the mirrored side. It matches rightEffectY except
                    // that the last slot uses constants[49].
                    int[] leftArray = new int[constants[7]];
                    leftArray[constants[0]] = this.posY - constants[49];
                    leftArray[constants[5]] = this.posY - constants[50];
                    leftArray[constants[10]] = this.posY - constants[49];
                    leftArray[constants[8]] = this.posY - constants[49];
                    int[] leftEffectY = leftArray;
                    // In state constants[8], errors is constants[32] times direction, otherwise
                    // constants[95] times direction. attackCounter is cleared in both cases.
                    if (isEqual14(this.state, constants[8])) {
                        this.errors = constants[32] * this.direction;
                        this.attackCounter = constants[0];
                        "".length();
                        if ("  ".length() < "  ".length()) {
                            return;
                        }
                    } else {
                        this.errors = constants[95] * this.direction;
                        this.attackCounter = constants[0];
                    }
                    // Category constants[97] uses headFrames. Its fixed state sprites are
                    // constants[182] and constants[177], and its idle sprites are constants[183]
                    // and constants[94].
                    if (isEqual14(this.bodyItems[constants[7]].owner.category, constants[97])) {
                        if (isEqual14(this.direction, constants[5])) {
                            if (isNotNull(weightFrames)) {
                                // weightFrames part, drawn only when stateAnim was absent:
                                // frameMap row constants[8] for animState picks the part and its
                                // offsets. It is drawn constants[37] above the table position,
                                // with flag and anchor constants[0].
                                Sprites.draw(g, weightFrames.parts[frameMap[this.animState][constants[8]][constants[0]]].frameId,
                                        this.posX + frameMap[this.animState][constants[8]][constants[5]] + weightFrames.parts[frameMap[this.animState][constants[8]][constants[0]]].offsetX,
                                        this.posY - frameMap[this.animState][constants[8]][constants[10]] + weightFrames.parts[frameMap[this.animState][constants[8]][constants[0]]].offsetY - constants[37],
                                        constants[0], constants[0]);
                            }
                            if (isEqual14(this.state, constants[8])) {
                                Sprites.draw(g, constants[182], this.posX, this.posY, constants[0], constants[18]);
                                "".length();
                                if ("  ".length() >= "   ".length()) {
                                    return;
                                }
                            } else if (isEqual14(this.state, constants[7])) {
                                // State constants[7] draws constants[177] at posY. That id is also
                                // the last entry of headFrames.
                                Sprites.draw(g, constants[177], this.posX, this.posY, constants[0], constants[18]);
                                "".length();
                                if (-(0x1c ^ 4 ^ (0xa2 ^ 0xbe)) > 0) {
                                    return;
                                }
                            } else if (isEqual(this.state, constants[5]) && isEqual(this.state, constants[30])) {
                                if (!isEqual(this.state, constants[10]) || isEqual14(this.state, constants[37])) {
                                    // headFrames[lungeDir] is drawn at posY - retries, so it moves
                                    // with the phase table.
                                    Sprites.draw(g, headFrames[this.lungeDir], this.posX, this.posY - this.retries, constants[0], constants[18]);
                                    "".length();
                                    if (((0x50 ^ 0x5a) & ~(0x77 ^ 0x7d)) != 0) {
                                        return;
                                    }
                                }
                            } else {
                                // Idle sprite: constants[183] when lungeDir passes isZero24, else
                                // constants[94].
                                int idle;
                                if (isZero24(this.lungeDir)) {
                                    idle = constants[183];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    idle = constants[94];
                                }
                                // The idle sprite ignores retries and sits at posY.
                                Sprites.draw(g, idle, this.posX, this.posY, constants[0], constants[18]);
                            }
                            // reach is the x offset for drawBody, drawAltBody and drawHealthBar on
                            // the ready path: constants[55] when the facing test holds,
                            // constants[10] otherwise.
                            int reach = constants[10];
                            if (isEqual14(this.direction, constants[5])) {
                                reach = constants[55];
                            }
                            // On this path drawBody is drawn at posX + reach, posY - constants[15]
                            // instead of the alerted point.
                            if (isNotNull(altAnim)) {
                                drawBody(g, this.posX + reach, this.posY - constants[15], constants[10]);
                                "".length();
                                if (" ".length() >= "   ".length()) {
                                    return;
                                }
                            } else {
                                // The chooseFrame sprite uses errors in place of shift and
                                // subtracts retries, so it moves with the lungeDir phase.
                                Sprites.draw(g, chooseFrame(), this.posX + this.errors + this.armOffset * this.direction,
                                        this.posY - frameMap[constants[0]][constants[0]][constants[10]] + indexFrames.parts[frameMap[constants[0]][constants[0]][constants[0]]].offsetY
                                        - constants[38] - this.retries + this.baseY2, constants[0], constants[29]);
                            }
                            if (isNotNull(angleAnim)) {
                                // drawAltBody shares the point used by drawBody on this path.
                                drawAltBody(g, this.posX + reach, this.posY - constants[15], constants[10]);
                                "".length();
                                if ((0x7a ^ 0x7e) != (0x9b ^ 0x9f)) {
                                    return;
                                }
                            } else {
                                // The resolveAdvance sprite uses constants[24] where the alerted
                                // path used constants[34], and also follows errors and retries.
                                Sprites.draw(g, resolveAdvance(), this.posX + this.errors + this.frame * this.direction,
                                        this.posY - Sprites.heightOf(lookupFrameCount()) - constants[24] - this.retries + this.armY, constants[0], constants[18]);
                            }
                            // drawHealthBar at the same reach-adjusted point.
                            drawHealthBar(g, this.posX + reach, this.posY - constants[15], constants[10]);
                            "".length();
                            if (((2 ^ 0x3e ^ (0x88 ^ 0x99))
                                    & (66 + 11 - 55 + 106 ^ 131 + 167 - 196 + 71 ^ -" ".length())) != 0) {
                                return;
                            }
                        } else {
                            // Mirrored weightFrames part: the table x offset and the part offsetX
                            // are subtracted rather than added, with flag constants[10] and anchor
                            // constants[51].
                            if (isNotNull(weightFrames)) {
                                Sprites.draw(g, weightFrames.parts[frameMap[this.animState][constants[8]][constants[0]]].frameId,
                                        this.posX - frameMap[this.animState][constants[8]][constants[5]] - weightFrames.parts[frameMap[this.animState][constants[8]][constants[0]]].offsetX,
                                        this.posY - frameMap[this.animState][constants[8]][constants[10]] + weightFrames.parts[frameMap[this.animState][constants[8]][constants[0]]].offsetY - constants[37],
                                        constants[10], constants[51]);
                            }
                            if (isEqual14(this.state, constants[8])) {
                                // Mirrored constants[182] sprite.
                                Sprites.draw(g, constants[182], this.posX, this.posY, constants[10], constants[18]);
                                "".length();
                                if ("   ".length() <= -" ".length()) {
                                    return;
                                }
                            } else if (isEqual14(this.state, constants[7])) {
                                // Mirrored constants[177] sprite.
                                Sprites.draw(g, constants[177], this.posX, this.posY, constants[10], constants[18]);
                                "".length();
                                if ((3 ^ 7) < "   ".length()) {
                                    return;
                                }
                            } else if (isEqual(this.state, constants[5]) && isEqual(this.state, constants[30])) {
                                if (!isEqual(this.state, constants[10]) || isEqual14(this.state, constants[37])) {
                                    // Mirrored headFrames[lungeDir] sprite, still raised by
                                    // retries.
                                    Sprites.draw(g, headFrames[this.lungeDir], this.posX, this.posY - this.retries, constants[10], constants[18]);
                                    "".length();
                                    if (-"  ".length() >= 0) {
                                        return;
                                    }
                                }
                            } else {
                                int idle;
                                if (isZero24(this.lungeDir)) {
                                    idle = constants[183];
                                    "".length();
                                    if ((0x40 ^ 0x6d ^ (0 ^ 0x29)) < 0) {
                                        return;
                                    }
                                } else {
                                    idle = constants[94];
                                }
                                // Mirrored idle sprite.
                                Sprites.draw(g, idle, this.posX, this.posY, constants[10], constants[18]);
                            }
                            int reach = constants[10];
                            if (isEqual14(this.direction, constants[5])) {
                                reach = constants[55];
                            }
                            if (isNotNull(altAnim)) {
                                // The mirrored side still adds reach, which is constants[10] here
                                // because the facing test failed.
                                drawBody(g, this.posX + reach, this.posY - constants[15], constants[10]);
                                "".length();
                                if (-"   ".length() > 0) {
                                    return;
                                }
                            } else {
                                // Mirrored chooseFrame sprite with errors and retries.
                                Sprites.draw(g, chooseFrame(), this.posX + this.errors + this.armOffset * this.direction,
                                        this.posY - frameMap[constants[0]][constants[0]][constants[10]] + indexFrames.parts[frameMap[constants[0]][constants[0]][constants[0]]].offsetY
                                        - constants[38] - this.retries + this.baseY2, constants[10], constants[29]);
                            }
                            if (isNotNull(angleAnim)) {
                                drawAltBody(g, this.posX + reach, this.posY - constants[15], constants[10]);
                                "".length();
                                if ("   ".length() < "   ".length()) {
                                    return;
                                }
                            } else {
                                // Mirrored resolveAdvance sprite.
                                Sprites.draw(g, resolveAdvance(), this.posX + this.errors + this.frame * this.direction,
                                        this.posY - Sprites.heightOf(lookupFrameCount()) - constants[24] - this.retries + this.armY, constants[10], constants[18]);
                            }
                            // Mirrored drawHealthBar.
                            drawHealthBar(g, this.posX + reach, this.posY - constants[15], constants[10]);
                            "".length();
                            if (-"   ".length() >= 0) {
                                return;
                            }
                        }
                    } else if (isEqual14(this.bodyItems[constants[7]].owner.category, constants[80])) {
                        // Category constants[80] with extent of at least constants[8]: armFrames
                        // state sprites plus a cell from Assets.effectSheet next to the actor.
                        if (isAtLeast(this.bodyItems[constants[7]].extent, constants[8])) {
                            if (isEqual14(this.direction, constants[5])) {
                                if (isNotNull(weightFrames)) {
                                    // weightFrames part as in the previous family, facing side.
                                    Sprites.draw(g, weightFrames.parts[frameMap[this.animState][constants[8]][constants[0]]].frameId,
                                            this.posX + frameMap[this.animState][constants[8]][constants[5]] + weightFrames.parts[frameMap[this.animState][constants[8]][constants[0]]].offsetX,
                                            this.posY - frameMap[this.animState][constants[8]][constants[10]] + weightFrames.parts[frameMap[this.animState][constants[8]][constants[0]]].offsetY
                                            - constants[37], constants[0], constants[0]);
                                }
                                // Effect cell: source offset bobPhase * constants[8], with
                                // constants[8] as both size arguments. For this state it is placed
                                // at posX + constants[33], posY - constants[6].
                                if (isEqual14(this.state, constants[8])) {
                                    Sprites.draw(g, constants[184], this.posX, this.posY, constants[0], constants[18]);
                                    g.drawRegion(Assets.effectSheet, constants[0], this.bobPhase * constants[8], constants[8], constants[8], constants[0], this.posX + constants[33],
                                            this.posY - constants[6], constants[0]);
                                    "".length();
                                    if (-" ".length() > -" ".length()) {
                                        return;
                                    }
                                } else if (isEqual14(this.state, constants[7])) {
                                    // State constants[7] draws constants[185] and places the cell
                                    // at posY - constants[48].
                                    Sprites.draw(g, constants[185], this.posX, this.posY, constants[0], constants[18]);
                                    g.drawRegion(Assets.effectSheet, constants[0], this.bobPhase * constants[8], constants[8], constants[8], constants[0], this.posX + constants[33],
                                            this.posY - constants[48], constants[0]);
                                    "".length();
                                    if (-"  ".length() >= 0) {
                                        return;
                                    }
                                } else if (isEqual(this.state, constants[5]) && isEqual(this.state, constants[30])) {
                                    if (!isEqual(this.state, constants[10]) || isEqual14(this.state, constants[37])) {
                                        // armFrames[lungeDir] at posY - retries. The cell's y
                                        // comes from rightEffectY[lungeDir], so the cell follows
                                        // the same phase.
                                        Sprites.draw(g, armFrames[this.lungeDir], this.posX, this.posY - this.retries, constants[0], constants[18]);
                                        g.drawRegion(Assets.effectSheet, constants[0], this.bobPhase * constants[8], constants[8], constants[8], constants[0],
                                                this.posX + constants[33], rightEffectY[this.lungeDir], constants[0]);
                                        "".length();
                                        if ((0xf7 ^ 0x9b ^ (0x46 ^ 0x2e)) != (1 ^ 0x70 ^ (0x38 ^ 0x4d))) {
                                            return;
                                        }
                                    }
                                } else {
                                    // Idle sprite: constants[186] when lungeDir passes isZero24,
                                    // else constants[187].
                                    int idle;
                                    if (isZero24(this.lungeDir)) {
                                        idle = constants[186];
                                        "".length();
                                        if (((0x51 ^ 0x48 ^ (0x94 ^ 0xbc))
                                                & (0x2b ^ 0x61 ^ (0x3a ^ 0x41) ^ -" ".length())) != 0) {
                                            return;
                                        }
                                    } else {
                                        idle = constants[187];
                                    }
                                    Sprites.draw(g, idle, this.posX, this.posY, constants[0], constants[18]);
                                    // The idle cell sits at posY - constants[48], the same as for
                                    // state constants[7].
                                    g.drawRegion(Assets.effectSheet, constants[0], this.bobPhase * constants[8], constants[8], constants[8], constants[0], this.posX + constants[33],
                                            this.posY - constants[48], constants[0]);
                                }
                                int reach = constants[10];
                                if (isEqual14(this.direction, constants[5])) {
                                    reach = constants[55];
                                }
                                if (isNotNull(altAnim)) {
                                    // drawBody at posX + reach, posY - constants[15].
                                    drawBody(g, this.posX + reach, this.posY - constants[15], constants[10]);
                                    "".length();
                                    if (" ".length() <= 0) {
                                        return;
                                    }
                                } else {
                                    // chooseFrame sprite with errors and retries.
                                    Sprites.draw(g, chooseFrame(), this.posX + this.errors + this.armOffset * this.direction,
                                            this.posY - frameMap[constants[0]][constants[0]][constants[10]] + indexFrames.parts[frameMap[constants[0]][constants[0]][constants[0]]].offsetY
                                            - constants[38] - this.retries + this.baseY2, constants[0], constants[29]);
                                }
                                if (isNotNull(angleAnim)) {
                                    drawAltBody(g, this.posX + reach, this.posY - constants[15], constants[10]);
                                    "".length();
                                    if (((0xab ^ 0xbe ^ (0xc4 ^ 0x8c))
                                            & (138 + 99 - 153 + 119 ^ 55 + 102 - 60 + 53 ^ -" ".length())) < 0) {
                                        return;
                                    }
                                } else {
                                    // resolveAdvance sprite with errors and retries.
                                    Sprites.draw(g, resolveAdvance(), this.posX + this.errors + this.frame * this.direction,
                                            this.posY - Sprites.heightOf(lookupFrameCount()) - constants[24] - this.retries + this.armY, constants[0], constants[18]);
                                }
                                // drawHealthBar closes this side.
                                drawHealthBar(g, this.posX + reach, this.posY - constants[15], constants[10]);
                                "".length();
                                if (((0xb ^ 0x49) & ~(0x87 ^ 0xc5)) >= (0x5f ^ 0x5b)) {
                                    return;
                                }
                            } else {
                                // Mirrored side: cells move to posX - constants[50] for state
                                // constants[8] and to posX - constants[51] for the other states.
                                if (isNotNull(weightFrames)) {
                                    Sprites.draw(g, weightFrames.parts[frameMap[this.animState][constants[8]][constants[0]]].frameId,
                                            this.posX - frameMap[this.animState][constants[8]][constants[5]] - weightFrames.parts[frameMap[this.animState][constants[8]][constants[0]]].offsetX,
                                            this.posY - frameMap[this.animState][constants[8]][constants[10]] + weightFrames.parts[frameMap[this.animState][constants[8]][constants[0]]].offsetY
                                            - constants[37], constants[10], constants[51]);
                                }
                                if (isEqual14(this.state, constants[8])) {
                                    // Mirrored constants[184] with its cell at posY -
                                    // constants[6].
                                    Sprites.draw(g, constants[184], this.posX, this.posY, constants[10], constants[18]);
                                    g.drawRegion(Assets.effectSheet, constants[0], this.bobPhase * constants[8], constants[8], constants[8], constants[0], this.posX - constants[50],
                                            this.posY - constants[6], constants[0]);
                                    "".length();
                                    if (-"   ".length() > 0) {
                                        return;
                                    }
                                } else if (isEqual14(this.state, constants[7])) {
                                    // Mirrored constants[185]. Its cell sits at posY -
                                    // constants[1], not constants[48] as on the facing side.
                                    Sprites.draw(g, constants[185], this.posX, this.posY, constants[10], constants[18]);
                                    g.drawRegion(Assets.effectSheet, constants[0], this.bobPhase * constants[8], constants[8], constants[8], constants[0], this.posX - constants[51],
                                            this.posY - constants[1], constants[0]);
                                    "".length();
                                    if (((0x1a ^ 0x35) & ~(0x25 ^ 0xa)) != 0) {
                                        return;
                                    }
                                } else if (isEqual(this.state, constants[5]) && isEqual(this.state, constants[30])) {
                                    if (!isEqual(this.state, constants[10]) || isEqual14(this.state, constants[37])) {
                                        // Mirrored armFrames sprite. The cell's y comes from
                                        // leftEffectY[lungeDir].
                                        Sprites.draw(g, armFrames[this.lungeDir], this.posX, this.posY - this.retries, constants[10], constants[18]);
                                        g.drawRegion(Assets.effectSheet, constants[0], this.bobPhase * constants[8], constants[8], constants[8], constants[0],
                                                this.posX - constants[51], leftEffectY[this.lungeDir], constants[0]);
                                        "".length();
                                        if ((0x76 ^ 0x7e ^ (0x32 ^ 0x3f)) <= 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    int idle;
                                    if (isZero24(this.lungeDir)) {
                                        // Mirrored idle choice between constants[186] and
                                        // constants[187].
                                        idle = constants[186];
                                        "".length();
                                        if (((0xf6 ^ 0xaf) & ~(0x1f ^ 0x46)) <= -" ".length()) {
                                            return;
                                        }
                                    } else {
                                        idle = constants[187];
                                    }
                                    Sprites.draw(g, idle, this.posX, this.posY, constants[10], constants[18]);
                                    // Mirrored idle cell at posY - constants[1].
                                    g.drawRegion(Assets.effectSheet, constants[0], this.bobPhase * constants[8], constants[8], constants[8], constants[0], this.posX - constants[51],
                                            this.posY - constants[1], constants[0]);
                                }
                                int reach = constants[10];
                                if (isEqual14(this.direction, constants[5])) {
                                    reach = constants[55];
                                }
                                if (isNotNull(altAnim)) {
                                    // Mirrored drawBody.
                                    drawBody(g, this.posX + reach, this.posY - constants[15], constants[10]);
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    // Mirrored chooseFrame sprite.
                                    Sprites.draw(g, chooseFrame(), this.posX + this.errors + this.armOffset * this.direction,
                                            this.posY - frameMap[constants[0]][constants[0]][constants[10]] + indexFrames.parts[frameMap[constants[0]][constants[0]][constants[0]]].offsetY
                                            - constants[38] - this.retries + this.baseY2, constants[10], constants[29]);
                                }
                                if (isNotNull(angleAnim)) {
                                    drawAltBody(g, this.posX + reach, this.posY - constants[15], constants[10]);
                                    "".length();
                                    if ((0x9c ^ 0x98) == -" ".length()) {
                                        return;
                                    }
                                } else {
                                    Sprites.draw(g, resolveAdvance(), this.posX + this.errors + this.frame * this.direction,
                                            this.posY - Sprites.heightOf(lookupFrameCount()) - constants[24] - this.retries + this.armY, constants[10], constants[18]);
                                }
                                drawHealthBar(g, this.posX + reach, this.posY - constants[15], constants[10]);
                                "".length();
                                if ("   ".length() == (0x61 ^ 0x43 ^ (0x11 ^ 0x37))) {
                                    return;
                                }
                            }
                        } else if (isEqual14(this.direction, constants[5])) {
                            // Category constants[80] below extent constants[8]: the lungeDir
                            // sprites come from frameOffsets, the fixed sprites are constants[188]
                            // to constants[191], and the drawBody group sits at posY -
                            // constants[45]. No effect cell is drawn.
                            if (isNotNull(weightFrames)) {
                                Sprites.draw(g, weightFrames.parts[frameMap[this.animState][constants[8]][constants[0]]].frameId,
                                        this.posX + frameMap[this.animState][constants[8]][constants[5]] + weightFrames.parts[frameMap[this.animState][constants[8]][constants[0]]].offsetX,
                                        this.posY - frameMap[this.animState][constants[8]][constants[10]] + weightFrames.parts[frameMap[this.animState][constants[8]][constants[0]]].offsetY - constants[37],
                                        constants[0], constants[0]);
                            }
                            if (isEqual14(this.state, constants[8])) {
                                // State constants[8] draws constants[188] at posY.
                                Sprites.draw(g, constants[188], this.posX, this.posY, constants[0], constants[18]);
                                "".length();
                                if ((0x94 ^ 0x90) <= "  ".length()) {
                                    return;
                                }
                            } else if (isEqual14(this.state, constants[7])) {
                                // State constants[7] draws constants[189] at posY.
                                Sprites.draw(g, constants[189], this.posX, this.posY, constants[0], constants[18]);
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            } else if (isEqual(this.state, constants[5]) && isEqual(this.state, constants[30])) {
                                if (!isEqual(this.state, constants[10]) || isEqual14(this.state, constants[37])) {
                                    // frameOffsets[lungeDir] at posY - retries. This is the only
                                    // place in the method that reads frameOffsets.
                                    Sprites.draw(g, this.frameOffsets[this.lungeDir], this.posX, this.posY - this.retries, constants[0], constants[18]);
                                    "".length();
                                    if ("   ".length() <= 0) {
                                        return;
                                    }
                                }
                            } else {
                                int idle;
                                if (isZero24(this.lungeDir)) {
                                    // Idle sprite: constants[190] when lungeDir passes isZero24,
                                    // else constants[191].
                                    idle = constants[190];
                                    "".length();
                                    if (-" ".length() >= "   ".length()) {
                                        return;
                                    }
                                } else {
                                    idle = constants[191];
                                }
                                // Idle sprite at posY, ignoring retries.
                                Sprites.draw(g, idle, this.posX, this.posY, constants[0], constants[18]);
                            }
                            int reach = constants[10];
                            if (isEqual14(this.direction, constants[5])) {
                                reach = constants[55];
                            }
                            if (isNotNull(altAnim)) {
                                // drawBody at posY - constants[45] in this family, rather than
                                // constants[15].
                                drawBody(g, this.posX + reach, this.posY - constants[45], constants[10]);
                                "".length();
                                if (-"   ".length() >= 0) {
                                    return;
                                }
                            } else {
                                // chooseFrame sprite with errors and retries.
                                Sprites.draw(g, chooseFrame(), this.posX + this.errors + this.armOffset * this.direction,
                                        this.posY - frameMap[constants[0]][constants[0]][constants[10]] + indexFrames.parts[frameMap[constants[0]][constants[0]][constants[0]]].offsetY
                                        - constants[38] - this.retries + this.baseY2, constants[0], constants[29]);
                            }
                            if (isNotNull(angleAnim)) {
                                drawAltBody(g, this.posX + reach, this.posY - constants[45], constants[10]);
                                "".length();
                                if (-" ".length() > (0x56 ^ 0x5e ^ (0x20 ^ 0x2c))) {
                                    return;
                                }
                            } else {
                                // resolveAdvance sprite with errors and retries.
                                Sprites.draw(g, resolveAdvance(), this.posX + this.errors + this.frame * this.direction,
                                        this.posY - Sprites.heightOf(lookupFrameCount()) - constants[24] - this.retries + this.armY, constants[0], constants[18]);
                            }
                            // drawHealthBar at posY - constants[45].
                            drawHealthBar(g, this.posX + reach, this.posY - constants[45], constants[10]);
                            "".length();
                            if (-" ".length() > 0) {
                                return;
                            }
                        } else {
                            // Mirrored weightFrames part for this family.
                            if (isNotNull(weightFrames)) {
                                Sprites.draw(g, weightFrames.parts[frameMap[this.animState][constants[8]][constants[0]]].frameId,
                                        this.posX - frameMap[this.animState][constants[8]][constants[5]] - weightFrames.parts[frameMap[this.animState][constants[8]][constants[0]]].offsetX,
                                        this.posY - frameMap[this.animState][constants[8]][constants[10]] + weightFrames.parts[frameMap[this.animState][constants[8]][constants[0]]].offsetY - constants[37],
                                        constants[10], constants[51]);
                            }
                            if (isEqual14(this.state, constants[8])) {
                                // Mirrored constants[188].
                                Sprites.draw(g, constants[188], this.posX, this.posY, constants[10], constants[18]);
                                "".length();
                                if (((27 + 62 - 38 + 80 ^ 111 + 13 - 13 + 44)
                                        & (0x90 ^ 0xc6 ^ (0xf3 ^ 0xbd) ^ -" ".length())) != 0) {
                                    return;
                                }
                            } else if (isEqual14(this.state, constants[7])) {
                                // Mirrored constants[189].
                                Sprites.draw(g, constants[189], this.posX, this.posY, constants[10], constants[18]);
                                "".length();
                                if (("   ".length() & ~"   ".length()) != 0) {
                                    return;
                                }
                            } else if (isEqual(this.state, constants[5]) && isEqual(this.state, constants[30])) {
                                if (!isEqual(this.state, constants[10]) || isEqual14(this.state, constants[37])) {
                                    // Mirrored frameOffsets[lungeDir].
                                    Sprites.draw(g, this.frameOffsets[this.lungeDir], this.posX, this.posY - this.retries, constants[10], constants[18]);
                                    "".length();
                                    if (" ".length() == 0) {
                                        return;
                                    }
                                }
                            } else {
                                int idle;
                                if (isZero24(this.lungeDir)) {
                                    // Mirrored idle choice.
                                    idle = constants[190];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    idle = constants[191];
                                }
                                Sprites.draw(g, idle, this.posX, this.posY, constants[10], constants[18]);
                            }
                            int reach = constants[10];
                            if (isEqual14(this.direction, constants[5])) {
                                reach = constants[55];
                            }
                            if (isNotNull(altAnim)) {
                                // On this mirrored side drawBody is placed at posX - reach, while
                                // drawAltBody and drawHealthBar below use posX + reach.
                                drawBody(g, this.posX - reach, this.posY - constants[45], constants[10]);
                                "".length();
                                if ((0xb4 ^ 0xa0 ^ (0xaf ^ 0xbf)) < ((126 + 94 - 129 + 83 ^ 6 + 106 - 26 + 77)
                                        & (0x25 ^ 0x71 ^ (0xfb ^ 0xa2) ^ -" ".length()))) {
                                    return;
                                }
                            } else {
                                // Mirrored chooseFrame sprite.
                                Sprites.draw(g, chooseFrame(), this.posX + this.errors + this.armOffset * this.direction,
                                        this.posY - frameMap[constants[0]][constants[0]][constants[10]] + indexFrames.parts[frameMap[constants[0]][constants[0]][constants[0]]].offsetY
                                        - constants[38] - this.retries + this.baseY2, constants[10], constants[29]);
                            }
                            if (isNotNull(angleAnim)) {
                                drawAltBody(g, this.posX + reach, this.posY - constants[45], constants[10]);
                                "".length();
                                if (-" ".length() < -" ".length()) {
                                    return;
                                }
                            } else {
                                // Mirrored resolveAdvance sprite.
                                Sprites.draw(g, resolveAdvance(), this.posX + this.errors + this.frame * this.direction,
                                        this.posY - Sprites.heightOf(lookupFrameCount()) - constants[24] - this.retries + this.armY, constants[10], constants[18]);
                            }
                            // Mirrored drawHealthBar.
                            drawHealthBar(g, this.posX + reach, this.posY - constants[45], constants[10]);
                            "".length();
                            if ("  ".length() == -" ".length()) {
                                return;
                            }
                        }
                    }
                } else {
                    // Default path. flipMode and anchor start at constants[10] and constants[51],
                    // and both become constants[0] when the facing test holds. Every table-driven
                    // sprite below uses this pair.
                    int flipMode = constants[10];
                    int anchor = constants[51];
                    if (isEqual14(this.direction, constants[5])) {
                        flipMode = constants[0];
                        anchor = constants[0];
                    }
                    // active2 draws through drawSprite and the front layers, then returns. The
                    // dirty2 sprites, the table-driven parts, the hitAnim top layer and the dead2
                    // sprite are all skipped for this draw.
                    if (isNonZero29(this.active2 ? 1 : 0)) {
                        // drawSprite receives the resolved weightFrames (null when stateAnim is
                        // present), indexFrames and sequence.
                        drawSprite(g, weightFrames, indexFrames, sequence);
                        // The front layers are painted here because the early return bypasses the
                        // shared front-layer code below.
                        renderLayerFront(g);
                        if (isNotNull(pauldronAnim)) {
                            // Same fixed mirror flag constants[0] as the other pauldronAnim calls.
                            pauldronAnim.paintTopLayer(g, this.posX, this.posY - layerHeight(), this.bodyOffset, constants[0]);
                        }
                        if (isNotNull(rankAnim)) {
                            int x = this.posX;
                            int y = this.posY - layerHeight();
                            int trail = this.trailOffset;
                            int mirror;
                            if (isEqual14(this.direction, constants[5])) {
                                mirror = constants[0];
                                "".length();
                                if ("   ".length() <= -" ".length()) {
                                    return;
                                }
                            } else {
                                mirror = constants[10];
                            }
                            // rankAnim top layer with the usual facing-based mirror.
                            rankAnim.paintTopLayer(g, x, y, trail, mirror);
                        }
                        if (isNotNull(stateAnim)) {
                            // The stateAnim top overlay is the last thing drawn on the active2
                            // path.
                            drawOverlayTop(g, this.posX, this.posY, constants[10], stateAnim);
                        }
                        // Returning here keeps the shared front-layer code from painting these
                        // layers a second time.
                        return;
                    }
                    // dirty2 adds a corpse or an item-category sprite before the table-driven
                    // parts. It does not replace them, so the body is still drawn over it.
                    if (isNonZero29(this.dirty2 ? 1 : 0)) {
                        // isFrozen is checked first, so a frozen actor gets drawCorpse and no item
                        // sprite.
                        if (isNonZero29(isFrozen() ? 1 : 0)) {
                            drawCorpse(g);
                            "".length();
                            if ("  ".length() == "   ".length()) {
                                return;
                            }
                        } else if (isZero24(this.alerted ? 1 : 0) && isZero24(this.ready ? 1 : 0)) {
                            if (isEqual14(this.bodyItems[constants[7]].owner.category, constants[84])) {
                                // This branch uses isAtMost(extent, constants[5]), not the
                                // isLessThan(extent, constants[10]) of the constants[45] state, to
                                // pick constants[156] or constants[157].
                                if (isAtMost(this.bodyItems[constants[7]].extent, constants[5])) {
                                    Sprites.draw(g, constants[156], this.spawnX, this.spawnY, constants[10], constants[18]);
                                    "".length();
                                    if (-(0xd7 ^ 0xaa ^ (0x1e ^ 0x67)) >= 0) {
                                        return;
                                    }
                                } else {
                                    Sprites.draw(g, constants[157], this.spawnX, this.spawnY, constants[10], constants[18]);
                                    "".length();
                                    if (-"   ".length() >= 0) {
                                        return;
                                    }
                                }
                            } else if (isEqual14(this.bodyItems[constants[7]].owner.category, constants[81])) {
                                if (isAtMost(this.bodyItems[constants[7]].extent, constants[5])) {
                                    // Category constants[81] uses constants[192] and
                                    // constants[193] here, rather than constants[158] and
                                    // constants[159].
                                    Sprites.draw(g, constants[192], this.spawnX, this.spawnY, constants[10], constants[18]);
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    Sprites.draw(g, constants[193], this.spawnX, this.spawnY, constants[10], constants[18]);
                                }
                            }
                        }
                    }
                    // sequence[cycleIndex] is drawn first among the default parts, so every later
                    // part covers it. x is posX + bufferIndex - constants[13] * direction; y is
                    // posY - baseLine - constants[47].
                    if (isNotNull(sequence) && hasAnim(effectAnim)) {
                        Sprites.draw(g, sequence[this.cycleIndex], this.posX + this.bufferIndex - constants[13] * this.direction, this.posY - this.baseLine - constants[47], flipMode, constants[29]);
                    }
                    // weightFrames part: x = posX + bufferIndex + (table x + part offsetX) *
                    // direction, so both offsets flip with facing. With posX 50, bufferIndex 0,
                    // table x 4, offsetX 2 and direction -1, x is 44. y = posY - baseLine - table
                    // y + part offsetY.
                    if (isNotNull(weightFrames)) {
                        Sprites.draw(g, weightFrames.parts[frameMap[this.animState][constants[8]][constants[0]]].frameId,
                                this.posX + this.bufferIndex + (frameMap[this.animState][constants[8]][constants[5]] + weightFrames.parts[frameMap[this.animState][constants[8]][constants[0]]].offsetX) * this.direction,
                                this.posY - this.baseLine - frameMap[this.animState][constants[8]][constants[10]] + weightFrames.parts[frameMap[this.animState][constants[8]][constants[0]]].offsetY, flipMode, anchor);
                    }
                    // The body-slot layer appears only when hitAnim passes hasAnim. A present
                    // armorAnim replaces the bodySlotFrames sprite with both of its own layers.
                    if (hasAnim(hitAnim)) {
                        if (isNotNull(armorAnim)) {
                            int x = this.posX;
                            int y = this.posY;
                            // computeDrawY is called once for each armorAnim layer as its frame
                            // argument.
                            int drawY = computeDrawY();
                            int mirror;
                            if (isEqual14(this.direction, constants[5])) {
                                mirror = constants[0];
                                "".length();
                                if ("  ".length() != "  ".length()) {
                                    return;
                                }
                            } else {
                                mirror = constants[10];
                            }
                            // armorAnim's bottom and top layers are painted back to back, so
                            // nothing drawn between them can sit between its layers.
                            armorAnim.paintBottomLayer(g, x, y, drawY, mirror);
                            int x2 = this.posX;
                            int y2 = this.posY;
                            int drawY2 = computeDrawY();
                            int mirror2;
                            if (isEqual14(this.direction, constants[5])) {
                                mirror2 = constants[0];
                                "".length();
                                if ("  ".length() < ((0x88 ^ 0xba) & ~(0xa3 ^ 0x91))) {
                                    return;
                                }
                            } else {
                                mirror2 = constants[10];
                            }
                            // armorAnim's top layer is drawn before the indexFrames, animCount and
                            // frameAnim parts, so those cover it.
                            armorAnim.paintTopLayer(g, x2, y2, drawY2, mirror2);
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else {
                            // bodySlotFrames sprite from frameMap row constants[5]. Unlike the
                            // weightFrames and indexFrames parts, it ignores bufferIndex and
                            // baseLine.
                            Sprites.draw(g, bodySlotFrames.parts[frameMap[this.animState][constants[5]][constants[0]]].frameId,
                                    this.posX + (frameMap[this.animState][constants[5]][constants[5]] + bodySlotFrames.parts[frameMap[this.animState][constants[5]][constants[0]]].offsetX) * this.direction,
                                    this.posY - frameMap[this.animState][constants[5]][constants[10]] + bodySlotFrames.parts[frameMap[this.animState][constants[5]][constants[0]]].offsetY, flipMode, anchor);
                        }
                    }
                    // drawMarker runs when isEqual(state, constants[10]) holds, at posX +
                    // constants[13] * direction, posY - constants[10] - layerHeight().
                    if (isEqual(this.state, constants[10])) {
                        drawMarker(g, this.posX + constants[13] * this.direction, this.posY - constants[10] - layerHeight());
                    }
                    // The first of two places where altAnim or the indexFrames part can be drawn.
                    // Drawn here, it comes before the angle layer, which covers it. A second test
                    // after the angle layer can draw it over that layer. The two tests use
                    // different helpers, so state decides which of them apply.
                    if (isEqual(this.state, constants[5]) && isEqual(this.state, constants[30])) {
                        if (isNotNull(altAnim)) {
                            int x = this.posX + this.bufferIndex;
                            int y = this.posY - this.baseLine;
                            // getDrawX gives the altAnim frame argument and is called once per
                            // layer.
                            int drawX = getDrawX();
                            int mirror;
                            if (isEqual14(this.direction, constants[5])) {
                                mirror = constants[0];
                                "".length();
                                if ("  ".length() < 0) {
                                    return;
                                }
                            } else {
                                mirror = constants[10];
                            }
                            // altAnim is offset by bufferIndex and baseLine, like the table-driven
                            // parts it replaces.
                            altAnim.paintBottomLayer(g, x, y, drawX, mirror);
                            int x2 = this.posX + this.bufferIndex;
                            int y2 = this.posY - this.baseLine;
                            int drawX2 = getDrawX();
                            int mirror2;
                            if (isEqual14(this.direction, constants[5])) {
                                mirror2 = constants[0];
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            } else {
                                mirror2 = constants[10];
                            }
                            // altAnim's top layer comes right after its bottom layer, before the
                            // angle layer.
                            altAnim.paintTopLayer(g, x2, y2, drawX2, mirror2);
                            "".length();
                            if (((0x67 ^ 0x79) & ~(0xaf ^ 0xb1)) > 0) {
                                return;
                            }
                        } else {
                            // indexFrames sprite from frameMap row constants[0], shifted by
                            // bufferIndex and baseLine, with the x offsets multiplied by
                            // direction.
                            Sprites.draw(g, indexFrames.parts[frameMap[this.animState][constants[0]][constants[0]]].frameId,
                                    this.posX + this.bufferIndex + (frameMap[this.animState][constants[0]][constants[5]] + indexFrames.parts[frameMap[this.animState][constants[0]][constants[0]]].offsetX) * this.direction,
                                    this.posY - this.baseLine - frameMap[this.animState][constants[0]][constants[10]] + indexFrames.parts[frameMap[this.animState][constants[0]][constants[0]]].offsetY, flipMode, anchor);
                        }
                    }
                    // angleAnim, when present, paints both layers with computeOffsetY as the frame
                    // argument. Otherwise the animCountFrames sprite from row constants[10] is
                    // drawn.
                    if (isNotNull(angleAnim)) {
                        int x = this.posX + this.bufferIndex;
                        int y = this.posY - this.baseLine;
                        int offsetY = computeOffsetY();
                        int mirror;
                        if (isEqual14(this.direction, constants[5])) {
                            mirror = constants[0];
                            "".length();
                            if ("   ".length() == 0) {
                                return;
                            }
                        } else {
                            mirror = constants[10];
                        }
                        // angleAnim bottom layer at posX + bufferIndex, posY - baseLine.
                        angleAnim.paintBottomLayer(g, x, y, offsetY, mirror);
                        int x2 = this.posX + this.bufferIndex;
                        int y2 = this.posY - this.baseLine;
                        int offsetY2 = computeOffsetY();
                        int mirror2;
                        if (isEqual14(this.direction, constants[5])) {
                            mirror2 = constants[0];
                            "".length();
                            if (-"  ".length() >= 0) {
                                return;
                            }
                        } else {
                            mirror2 = constants[10];
                        }
                        // angleAnim top layer, painted before any later altAnim or indexFrames
                        // draw.
                        angleAnim.paintTopLayer(g, x2, y2, offsetY2, mirror2);
                        "".length();
                        if (((0xbe ^ 0x9e) & ~(0x2d ^ 0xd)) != ((0x9e ^ 0x98) & ~(0x73 ^ 0x75))) {
                            return;
                        }
                    } else {
                        // baseLine is subtracted after offsetY here, which gives the same net y as
                        // the other table parts.
                        Sprites.draw(g, animCountFrames.parts[frameMap[this.animState][constants[10]][constants[0]]].frameId,
                                this.posX + this.bufferIndex + (frameMap[this.animState][constants[10]][constants[5]] + animCountFrames.parts[frameMap[this.animState][constants[10]][constants[0]]].offsetX) * this.direction,
                                this.posY - frameMap[this.animState][constants[10]][constants[10]] + animCountFrames.parts[frameMap[this.animState][constants[10]][constants[0]]].offsetY - this.baseLine, flipMode, anchor);
                    }
                    // The second placement of altAnim or the indexFrames part, after the angle
                    // layer, so it covers that layer.
                    if (!isEqual(this.state, constants[5]) || isEqual14(this.state, constants[30])) {
                        if (isNotNull(altAnim)) {
                            int x = this.posX + this.bufferIndex;
                            int y = this.posY - this.baseLine;
                            int drawX = getDrawX();
                            int mirror;
                            if (isEqual14(this.direction, constants[5])) {
                                mirror = constants[0];
                                "".length();
                                if (((34 + 109 - 57 + 43 ^ 99 + 24 - 85 + 123)
                                        & (63 + 107 - 130 + 99 ^ 11 + 96 - 49 + 113 ^ -" ".length())) != 0) {
                                    return;
                                }
                            } else {
                                mirror = constants[10];
                            }
                            // Same getDrawX frame rule as the earlier placement.
                            altAnim.paintBottomLayer(g, x, y, drawX, mirror);
                            int x2 = this.posX + this.bufferIndex;
                            int y2 = this.posY - this.baseLine;
                            int drawX2 = getDrawX();
                            int mirror2;
                            if (isEqual14(this.direction, constants[5])) {
                                mirror2 = constants[0];
                                "".length();
                                if ((0xc3 ^ 0xc6) <= 0) {
                                    return;
                                }
                            } else {
                                mirror2 = constants[10];
                            }
                            altAnim.paintTopLayer(g, x2, y2, drawX2, mirror2);
                            "".length();
                            if (" ".length() <= 0) {
                                return;
                            }
                        } else {
                            // Same indexFrames formula as the earlier placement, now drawn over
                            // the angle layer.
                            Sprites.draw(g, indexFrames.parts[frameMap[this.animState][constants[0]][constants[0]]].frameId,
                                    this.posX + this.bufferIndex + (frameMap[this.animState][constants[0]][constants[5]] + indexFrames.parts[frameMap[this.animState][constants[0]][constants[0]]].offsetX) * this.direction,
                                    this.posY - this.baseLine - frameMap[this.animState][constants[0]][constants[10]] + indexFrames.parts[frameMap[this.animState][constants[0]][constants[0]]].offsetY, flipMode, anchor);
                        }
                    }
                    // frameAnim paints both of its layers last among the default parts, with
                    // evaluate() as the frame argument and the usual facing-based mirror.
                    if (isNotNull(frameAnim)) {
                        int x = this.posX + this.bufferIndex;
                        int y = this.posY - this.baseLine;
                        int value = evaluate();
                        int mirror;
                        if (isEqual14(this.direction, constants[5])) {
                            mirror = constants[0];
                            "".length();
                            if ("   ".length() > "   ".length()) {
                                return;
                            }
                        } else {
                            mirror = constants[10];
                        }
                        // frameAnim bottom layer at posX + bufferIndex, posY - baseLine.
                        frameAnim.paintBottomLayer(g, x, y, value, mirror);
                        int x2 = this.posX + this.bufferIndex;
                        int y2 = this.posY - this.baseLine;
                        int value2 = evaluate();
                        int mirror2;
                        if (isEqual14(this.direction, constants[5])) {
                            mirror2 = constants[0];
                            "".length();
                            if ((0x33 ^ 0x37) <= ((0xca ^ 0xc3) & ~(0xbb ^ 0xb2))) {
                                return;
                            }
                        } else {
                            mirror2 = constants[10];
                        }
                        // frameAnim top layer, the final default-path part before the markers.
                        frameAnim.paintTopLayer(g, x2, y2, value2, mirror2);
                    }
                    // For state constants[10], drawFacingSprite goes at posX - constants[45] *
                    // direction and drawAnimFrame at posX + constants[13] * direction. Other
                    // states draw the marker at posX - constants[13] * direction and drawAnimFrame
                    // at constants[21] * direction. All of these share the y posY - constants[10]
                    // - layerHeight().
                    if (isEqual14(this.state, constants[10])) {
                        drawFacingSprite(g, this.posX - constants[45] * this.direction, this.posY - constants[10] - layerHeight());
                        drawAnimFrame(g, this.posX + constants[13] * this.direction, this.posY - constants[10] - layerHeight());
                        "".length();
                        if ("   ".length() < 0) {
                            return;
                        }
                    } else {
                        drawMarker(g, this.posX - constants[13] * this.direction, this.posY - constants[10] - layerHeight());
                        drawAnimFrame(g, this.posX + constants[21] * this.direction, this.posY - constants[10] - layerHeight());
                    }
                }
                // hitAnim's top layer uses the same reversed mirror choice and readTileByte frame
                // as its bottom layer. It is painted after the alerted, ready or default body, so
                // it covers it.
                if (isNotNull(hitAnim)) {
                    int x = this.posX;
                    int y = this.posY;
                    byte tile = readTileByte();
                    int mirror;
                    if (isEqual14(this.direction, constants[5])) {
                        mirror = constants[10];
                        "".length();
                        if (" ".length() <= -" ".length()) {
                            return;
                        }
                    } else {
                        mirror = constants[0];
                    }
                    // Painted before renderLayerFront, so the front layer covers it.
                    hitAnim.paintTopLayer(g, x, y, tile, mirror);
                }
                // renderLayerFront runs after every layered body path except active2, which called
                // it before returning.
                renderLayerFront(g);
                // The pauldronAnim top layer keeps flag constants[0] and bodyOffset, matching its
                // bottom layer.
                if (isNotNull(pauldronAnim)) {
                    pauldronAnim.paintTopLayer(g, this.posX, this.posY - layerHeight(), this.bodyOffset, constants[0]);
                }
                // The rankAnim top layer at posY - layerHeight(), with trailOffset as frame,
                // matching its bottom layer.
                if (isNotNull(rankAnim)) {
                    int x = this.posX;
                    int y = this.posY - layerHeight();
                    int trail = this.trailOffset;
                    int mirror;
                    if (isEqual14(this.direction, constants[5])) {
                        mirror = constants[0];
                        "".length();
                        if ("  ".length() == ((0x5d ^ 0x41) & ~(0x42 ^ 0x5e))) {
                            return;
                        }
                    } else {
                        mirror = constants[10];
                    }
                    // Mirror chosen by the facing test, as for the rankAnim bottom layer.
                    rankAnim.paintTopLayer(g, x, y, trail, mirror);
                }
                // The stateAnim top overlay is painted last among the layers, so on this path it
                // covers everything drawn before it.
                if (isNotNull(stateAnim)) {
                    drawOverlayTop(g, this.posX, this.posY, constants[10], stateAnim);
                }
            }
            // The constants[45] path, the alive path and every layered path except active2 reach
            // this check. When dead2 is not set, the draw ends here.
            if (!isNonZero29(this.dead2 ? 1 : 0)) {
                return;
            }
            // When dead2 is set, constants[194] is drawn at posX, posY over everything else.
            Sprites.draw(g, constants[194], this.posX, this.posY, constants[0], constants[18]);
            return;
        } catch (Exception e) {
            return;
        }
    }
}
