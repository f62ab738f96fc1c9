/*
 * Renders a non-player character each frame, and the same method also moves the animation counters
 * forward. paintSprite looks up each optional equipment layer as a SpriteRegion through loadRegion
 * and steps that layer's frame counter on selected values of Engine.tickCount. It resolves
 * FrameSets from GameData.slotTable and replaces an incomplete face set with
 * getFrame(defaultSetId). It then takes one of several paths chosen by state and the airborne,
 * flipped2, bouncing and bodyOnly flags, drawing back halves of regions before the body and front
 * halves after it, so call order is paint order. The static tables constants130 and frameData must
 * be filled before the first call, and any exception ends that frame's drawing without being
 * rethrown.
 */
package game;

public class Npc extends Entity {
    private static Controller controller;
    public static boolean globalPause;
    public static boolean globalHidden;
    private static Npc current;
    /**
     * Sprite ids indexed by score in the bounce path for tier constants130[80] when the part
     * sequence is below constants130[8]; it needs an entry for every value score can take there,
     * or the index throws and the frame is abandoned.
     */
    private int[] hitTimers;
    /**
     * Horizontal shift added to posX for the action frames, legs, face and body layers in the
     * default path only; the flipped2 and bouncing paths ignore it.
     */
    private int offsetX2;
    public static boolean globalFrozen;
    public Movement movement;
    public long startTime;
    public static boolean globalMuted;
    public long endTime;
    public int anchorX;
    /**
     * Vertical anchor for the whole character; every layer's y is posY plus or minus per-layer
     * offsets, so changing it moves all parts together.
     */
    public int posY;
    public int anchorY;
    public short spareSlot;
    /**
     * Region id passed to loadRegion for the layer drawn last in the default path's body stack;
     * when a region is found, its counter cycleD steps on the shared tick gate.
     */
    public short speedY;
    public short reserveSlot;
    /**
     * Y coordinate, paired with lastX, at which the aim or attack marker is drawn; it is separate
     * from posY, so the marker can sit away from the body.
     */
    private int lastY;
    /**
     * Region id for cooldownRegion; when that region exists, it replaces the upper-frame sprite in
     * the flipped2 and bouncing paths (via drawLayered) and the bodySet sprite in the default
     * path.
     */
    public short cooldown2;
    /**
     * Frame counter for damageRegion, stepped only when that region loads and the tick gate opens;
     * this method never reads it back, so its reader lies elsewhere in the class.
     */
    private int columnStart;
    /**
     * Vertical bob subtracted from y in the bounce path. In the first tick phase it is not
     * reassigned, so it keeps whatever the previous call left in it.
     */
    private int bounceDir;
    /**
     * Selects which band of GameData.flashImage is copied: it is multiplied by constants130[8] in
     * the drawRegion source arguments, and this method never changes it.
     */
    private int flashFrame;
    public long hitTime;
    public int aiState;
    /**
     * When set in the default path, the body is drawn by drawBody and the method returns at once,
     * so the group front layer and the marked overlay are skipped for that frame.
     */
    public boolean bodyOnly;
    /**
     * Slot index into GameData.slotTable for the leg FrameSet; the result is discarded whenever
     * headRegion loads.
     */
    public short rotation;
    public static int counter;
    /**
     * FrameSet id handed to getFrame when the face set is missing, too short, or holds a null or
     * invalid slot.
     */
    public int defaultSetId;
    /**
     * Frame counter stepped through dirRegion's cycle on the shared tick gate; like the other
     * region counters, it is only written here.
     */
    private int cursorH;
    public long attackTime;
    /**
     * In tier constants130[84] with the higher sequence, this replaces the hit-variant sprite with
     * constants130[167] and, when facing2 equals constants130[5], shifts the lower and upper
     * frames by constants130[8] across and constants130[5] up.
     */
    private boolean poseLocked;
    public int actionSlot;
    public static boolean globalHighlight;
    /**
     * Horizontal shift for the lower and upper frames in the bounce path, recomputed each call as
     * a constant times facing2, so the shift follows the facing direction.
     */
    private int borderWidth;
    /**
     * Frame index passed to guardRegion for both its back and front halves; the transform argument
     * is always constants130[0], so the guard layer is not mirrored by facing2.
     */
    private int gravityIndex;
    /**
     * Region id for bodyRegion, whose back half is drawn before the character and front half
     * after; the frame comes from offHandFrame, not from a counter stepped here.
     */
    private short bodySlotShort;
    public Stats stats;
    /**
     * Frame counter for cooldownRegion, wrapped to the region's entry count divided by
     * constants130[6].
     */
    private int animA;
    /**
     * Frame counter for groupRegion, the only counter wrapped by that region's own frameSequence
     * length and gated by constants130[37] instead of constants130[30].
     */
    private int animB;
    /**
     * First index into frameData, selecting the pose row for every layer. When any of five regions
     * is present and it is no greater than constants130[5], it also replaces hitOffset or score,
     * so it must stay a valid index into those arrays.
     */
    public int baseX2;
    private int lastX;
    /**
     * Optional item array. When it and its entry constants130[21] are non-null, that entry's level
     * code overrides both the face FrameSet and currentSlot for this and later calls.
     */
    public Item[] frames;
    public int levelIndex;
    public int moveMode;
    public short weaponSlot;
    /**
     * Whether the blinking marker is drawn while airborne; it is the only thing drawn in that
     * state apart from the marked overlay.
     */
    public boolean markerVisible;
    /**
     * Region id for headRegion. A loaded region suppresses legSet for the frame and is drawn first
     * (drawEffectAt) and last (drawPart) around the body.
     */
    public short armor2;
    /**
     * Vertical lift subtracted from y for the default path's action frames, legs, face and body
     * layers.
     */
    private int idleOffset;
    private int frameTick;
    /**
     * When set (and state is not constants130[45]), only the optional blinking marker is drawn,
     * skipping every equipment layer and the counters' use, though the counters still advance
     * above.
     */
    public boolean airborne;
    /**
     * Entry constants130[7] must be non-null with a level in the flipped2, bouncing and aiming
     * paths; its level.tier and sequence choose which sprite family is drawn.
     */
    public Item[] parts;
    /**
     * Index into actionFrames; it advances on tick-gated states and wraps to constants130[0] once
     * it passes the last index. If actionFrames is shorter than in the previous call, the first
     * use can still be out of range.
     */
    public int animIndex;
    /**
     * Selects the bounce path when flipped2 is clear; it is checked only after flipped2, so
     * flipped2 wins when both are set.
     */
    public boolean bouncing;
    /**
     * When set, a final overlay sprite is drawn at posX, posY after every other layer, so it
     * appears on top of everything except when bodyOnly returned early.
     */
    public boolean marked;
    /**
     * Added to the y of the lower frame in the flipped2 and bouncing paths, moving only that layer
     * vertically.
     */
    private int blockCount;
    /**
     * Region id for damageRegion; when loaded, drawTinted replaces the lower-frame sprite and the
     * region's halves replace the face sprite in the default path.
     */
    public short damageMod;
    /**
     * Slot index for aux2Set, drawn in the default path only when neither groupRegion nor
     * altRegion is present.
     */
    public short defShort;
    /**
     * Bounce phase index computed every call in the bounce path and used to index the four-entry
     * local tables and hitTimers, so every value it takes must be below constants130[7].
     */
    private int score;
    /**
     * Action state compared against constants130 entries to choose the tick gate for animIndex,
     * the hit-offset rule, the sprite variants and the order of face and body layers.
     */
    public int state;
    /**
     * In the default path, draws the target shadow or an attack marker at lastX, lastY before the
     * body, but only when neither flipped2 nor bouncing is set.
     */
    public boolean aiming;
    /**
     * Shared table from which every numeric operand of this method is read, including array sizes,
     * indices, tick divisors and sprite ids; it must be long enough for the highest index used
     * here and hold nonzero divisors.
     */
    private static int[] constants130;
    private int cycles;
    /**
     * Region id for groupRegion, loaded with the flag constants130[5] != 0 where every other
     * region uses constants130[0] != 0.
     */
    public short groupCode;
    /**
     * Pose table indexed as [baseX2][layer][field]. Field constants130[0] is a slot index into a
     * FrameSet, field constants130[5] is added to x (scaled by facing2 in the default path), and
     * field constants130[10] is subtracted from y.
     */
    public static int[][][] frameData;
    /**
     * Slot index for bodySet, drawn in the default path when cooldownRegion is absent.
     */
    public short code;
    /**
     * Horizontal offset for the lower frame, multiplied by facing2 so it mirrors with the
     * character.
     */
    private int frameCol;
    /**
     * Slot index for the face FrameSet; paintSprite overwrites it from frames when that override
     * is present, so the change persists after the call.
     */
    public short currentSlot;
    /**
     * Frame counter for altRegion, which, when present and groupRegion is absent, replaces the
     * aux2Set sprite.
     */
    private int colorPhase;
    /**
     * Region id for altRegion; its frame comes from computeSlot rather than directly from
     * colorPhase.
     */
    public short altSlot;
    /**
     * Region id for guardRegion; that region has no counter stepped in this method.
     */
    private short guardSlot;
    /**
     * Region id for auxRegion, drawn back and front in one step before the body.
     */
    private short auxSlot;
    /**
     * Frame counter for headRegion; it steps only on ticks where tickCount is a multiple of
     * constants130[30] and wraps at entries.size() / constants130[6].
     */
    private int animStep;
    /**
     * Index into the effect tables from buildTable and buildSparkTable; it wraps at whichever
     * table was just built, and both tables step it in some tier branches.
     */
    private int burstIndex;
    /**
     * Frame index for bodyRegion's back and front halves.
     */
    private int offHandFrame;
    /**
     * Frame counter for auxRegion.
     */
    private int cycleC;
    /**
     * Facing value multiplied into horizontal offsets and compared with constants130[5] to pick
     * the transform argument for each sprite.
     */
    public int facing2;
    /**
     * Horizontal anchor for every layer of the character.
     */
    public int posX;
    /**
     * Selects the flipped2 path, which draws the lower and upper frames with tier-specific body
     * sprites and hit offsets.
     */
    public boolean flipped2;
    /**
     * Horizontal offset for the upper frame, multiplied by facing2.
     */
    private int weaponOffset;
    /**
     * Frame counter for speedRegion.
     */
    private int cycleD;
    /**
     * Region id for dirRegion; when that region loads, the action frames are not drawn in the
     * default path.
     */
    public short dirShort;
    /**
     * Wrapping counter stepped from the bounce effect table; this method only advances it.
     */
    private int fireCounter;
    /**
     * Vertical offset added to the upper frame's y in both the flipped2 and bouncing paths.
     */
    private int weaponOffsetY;

    // Draws the character with all of its equipment layers for the current state.
    private void paintSprite(GameCanvas canvas) {
        // All drawing runs inside this try, so an exception anywhere (a null slot, an index past a
        // table, a zero divisor) ends the frame with whatever layers were already drawn.
        try {
            SpriteRegion headRegion;
            // loadRegion returns the head region or a null result, and the assignment inside the
            // condition keeps the region for drawing below. The counter only steps when tickCount
            // is a multiple of constants130[30], so the region animates slower than the frame
            // rate.
            if (isNotNull30(headRegion = loadRegion(armor2, constants130[0] != 0))
                    && isZero63(Engine.tickCount % constants130[30])) {
                // The cycle length is the entry count divided by constants130[6]. If
                // entries.size() is smaller than constants130[6], integer division gives 0, and
                // the next check replaces it so the modulo below never divides by zero.
                int modulus = headRegion.entries.size() / constants130[6];
                if (isZero63(modulus)) {
                    modulus = constants130[5];
                }
                // Adding and then taking the remainder keeps the counter below modulus while
                // counter and step are non-negative; the byte cast narrows the stored value to the
                // byte range.
                animStep = (byte) ((animStep + constants130[5]) % modulus);
            }
            SpriteRegion auxRegion;
            // Same step-and-wrap rule as the head region, with the same tick gate, so both layers
            // advance on the same frames.
            if (isNotNull30(auxRegion = loadRegion(auxSlot, constants130[0] != 0))
                    && isZero63(Engine.tickCount % constants130[30])) {
                int modulus = auxRegion.entries.size() / constants130[6];
                if (isZero63(modulus)) {
                    modulus = constants130[5];
                }
                cycleC = (byte) ((cycleC + constants130[5]) % modulus);
            }
            SpriteRegion speedRegion;
            // speedRegion advances on the same gate; its counter is read through computeLevel when
            // the region is drawn in the default path.
            if (isNotNull30(speedRegion = loadRegion(speedY, constants130[0] != 0))
                    && isZero63(Engine.tickCount % constants130[30])) {
                int modulus = speedRegion.entries.size() / constants130[6];
                if (isZero63(modulus)) {
                    modulus = constants130[5];
                }
                cycleD = (byte) ((cycleD + constants130[5]) % modulus);
            }
            // The body and guard regions are only loaded here; their frames come from offHandFrame
            // and gravityIndex, which this method never changes.
            SpriteRegion bodyRegion = loadRegion(bodySlotShort, constants130[0] != 0);
            SpriteRegion guardRegion = loadRegion(guardSlot, constants130[0] != 0);
            SpriteRegion altRegion;
            // Stepping colorPhase here keeps the alternate layer animating even on frames where
            // groupRegion hides it.
            if (isNotNull30(altRegion = loadRegion(altSlot, constants130[0] != 0))
                    && isZero63(Engine.tickCount % constants130[30])) {
                int modulus = altRegion.entries.size() / constants130[6];
                if (isZero63(modulus)) {
                    modulus = constants130[5];
                }
                colorPhase = (byte) ((colorPhase + constants130[5]) % modulus);
            }
            SpriteRegion groupRegion;
            // Unlike the others, this region must also report loaded, uses the constants130[37]
            // tick gate, and divides by its frameSequence length. An empty frameSequence makes
            // that division throw ArithmeticException, which the catch turns into a silent return
            // before anything is drawn.
            if (isNotNull30(groupRegion = loadRegion(groupCode, constants130[5] != 0))
                    && isSet(groupRegion.loaded ? 1 : 0) && isZero63(Engine.tickCount % constants130[37])) {
                int modulus = groupRegion.entries.size() / groupRegion.frameSequence.length;
                if (isZero63(modulus)) {
                    modulus = constants130[5];
                }
                animB = (byte) ((animB + constants130[5]) % modulus);
            }
            SpriteRegion cooldownRegion;
            // cooldownRegion's counter animA steps on the shared constants130[30] gate.
            if (isNotNull30(cooldownRegion = loadRegion(cooldown2, constants130[0] != 0))
                    && isZero63(Engine.tickCount % constants130[30])) {
                int modulus = cooldownRegion.entries.size() / constants130[6];
                if (isZero63(modulus)) {
                    modulus = constants130[5];
                }
                animA = (byte) ((animA + constants130[5]) % modulus);
            }
            SpriteRegion damageRegion;
            // damageRegion's counter columnStart steps on the same gate; drawing later goes
            // through getCursorX and drawTinted.
            if (isNotNull30(damageRegion = loadRegion(damageMod, constants130[0] != 0))
                    && isZero63(Engine.tickCount % constants130[30])) {
                int modulus = damageRegion.entries.size() / constants130[6];
                if (isZero63(modulus)) {
                    modulus = constants130[5];
                }
                columnStart = (byte) ((columnStart + constants130[5]) % modulus);
            }
            SpriteRegion dirRegion;
            // dirRegion only needs to exist to suppress the action frames; its counter cursorH
            // still steps on the shared gate.
            if (isNotNull30(dirRegion = loadRegion(dirShort, constants130[0] != 0))
                    && isZero63(Engine.tickCount % constants130[30])) {
                int modulus = dirRegion.entries.size() / constants130[6];
                if (isZero63(modulus)) {
                    modulus = constants130[5];
                }
                cursorH = (byte) ((cursorH + constants130[5]) % modulus);
            }
            // Each short indexes GameData.slotTable directly, so a negative or too-large id throws
            // here and aborts the frame.
            FrameSet faceSet = GameData.slotTable[currentSlot];
            FrameSet aux2Set = GameData.slotTable[defShort];
            FrameSet bodySet = GameData.slotTable[code];
            FrameSet legSet = GameData.slotTable[rotation];
            // A loaded head region hides the legs: every leg draw below checks legSet first, so
            // nulling it here drops that layer in every path.
            if (isNotNull30(headRegion)) {
                legSet = null;
            }
            // The override uses entry constants130[21] of frames and writes currentSlot as well,
            // so later calls start from the overridden slot even if frames is cleared.
            if (isNotNull30(this.frames) && isNotNull30(this.frames[constants130[21]])) {
                faceSet = GameData.slotTable[this.frames[constants130[21]].level.code];
                currentSlot = this.frames[constants130[21]].level.code;
            }
            // The face set is accepted only if slots exists, has at least constants130[34]
            // entries, and every entry is non-null with a frame that Sprites.isValidFrame accepts.
            // The first failure switches to the default set and stops the scan.
            if (isNotNull30(faceSet.slots) && isAtLeast12(faceSet.slots.length, constants130[34])) {
                for (int i = constants130[0]; !isAtLeast12(i, faceSet.slots.length); i++) {
                    if (!isNotNull30(faceSet.slots[i])
                            || isZero63(Sprites.isValidFrame(faceSet.slots[i].frame) ? 1 : 0)) {
                        faceSet = getFrame(defaultSetId);
                        break;
                    }
                }
            } else {
                // A missing or short slots array takes the same fallback. The default set itself
                // is not checked, so a bad default throws later and is caught.
                faceSet = getFrame(defaultSetId);
            }
            // The pose's face slot decides whether an action animation exists. If its frame is at
            // most constants130[7], actionFrames is null, which both stops animIndex advancing and
            // skips the action sprite in the default path.
            int[] actionFrames = isAtMost(faceSet.slots[frameData[baseX2][constants130[0]][constants130[0]]].frame,
                    constants130[7]) ? null : getAnimIds();
            // Three state pairs each advance animIndex on their own tick gate (constants130[37],
            // constants130[10] and constants130[8]). Any other state freezes the index, and
            // nothing advances without actionFrames.
            if ((((!notEqual(state, constants130[5]) || isEqual32(state, constants130[30]))
                    && !isSet(Engine.tickCount % constants130[37]))
                    || ((!notEqual(state, constants130[10]) || isEqual32(state, constants130[37]))
                    && !isSet(Engine.tickCount % constants130[10]))
                    || ((!notEqual(state, constants130[7]) || isEqual32(state, constants130[8]))
                    && isZero63(Engine.tickCount % constants130[8])))
                    && isNotNull30(actionFrames)) {
                animIndex += constants130[5];
                // The wrap test is "greater than length - constants130[5]", so animIndex returns
                // to constants130[0] after passing the last index allowed by that bound.
                if (isGreater(animIndex, actionFrames.length - constants130[5])) {
                    animIndex = constants130[0];
                }
            }
            // This state draws only a target shadow or attack marker and one fixed sprite at the
            // body position, skipping every equipment layer; the counters above still advanced.
            if (isEqual32(state, constants130[45])) {
                // A target takes priority: drawShadow replaces the attack marker. When there is no
                // target, canAttack decides whether the tier-specific marker appears at lastX,
                // lastY.
                if (isSet(hasTarget() ? 1 : 0)) {
                    drawShadow(canvas);
                } else if (isSet(canAttack() ? 1 : 0)) {
                    // Tiers other than constants130[84] and constants130[81] draw no marker here,
                    // and within each tier, sequences below constants130[10] pick the first sprite
                    // id.
                    if (isEqual32(parts[constants130[7]].level.tier, constants130[84])) {
                        if (isLess(parts[constants130[7]].sequence, constants130[10])) {
                            Sprites.drawSprite(canvas, constants130[156], lastX, lastY,
                                    constants130[10], constants130[18]);
                        } else {
                            Sprites.drawSprite(canvas, constants130[157], lastX, lastY,
                                    constants130[10], constants130[18]);
                        }
                    } else if (isEqual32(parts[constants130[7]].level.tier, constants130[81])) {
                        if (isLess(parts[constants130[7]].sequence, constants130[10])) {
                            Sprites.drawSprite(canvas, constants130[158], lastX, lastY,
                                    constants130[10], constants130[18]);
                        } else {
                            Sprites.drawSprite(canvas, constants130[159], lastX, lastY,
                                    constants130[10], constants130[18]);
                        }
                    }
                }
                // Drawn in every case of this state after the marker, so the fixed body sprite
                // lies on top of it.
                Sprites.drawSprite(canvas, constants130[160], posX, posY, constants130[0], constants130[18]);
            } else if (isSet(airborne ? 1 : 0)) {
                if (isSet(markerVisible ? 1 : 0)) {
                    // The marker switches sprite when tickCount modulo constants130[3] hits either
                    // of two residues, giving a periodic blink; all other residues show
                    // constants130[162].
                    if (notEqual(Engine.tickCount % constants130[3], constants130[161])
                            && notEqual(Engine.tickCount % constants130[3], constants130[147])) {
                        Sprites.drawSprite(canvas, constants130[162], posX, posY - constants130[47],
                                constants130[0], constants130[8]);
                    } else {
                        Sprites.drawSprite(canvas, constants130[163], posX, posY - constants130[47],
                                constants130[0], constants130[8]);
                    }
                }
            } else {
                // The default stack begins behind the body in this order: head effect, aux layer
                // (both halves), group back, body back, guard back, then drawOverlay. Each later
                // call paints over the earlier ones.
                if (isNotNull30(headRegion)) {
                    drawEffectAt(canvas, posX, posY, constants130[10], headRegion);
                }
                if (isNotNull30(auxRegion)) {
                    // frameIndex supplies the aux frame. The transform is constants130[0] when
                    // facing2 equals constants130[5], otherwise constants130[10], the same choice
                    // used for most layers.
                    auxRegion.drawBack(canvas, posX, posY, frameIndex(),
                            isEqual32(facing2, constants130[5]) ? constants130[0] : constants130[10]);
                    auxRegion.drawFront(canvas, posX, posY, frameIndex(),
                            isEqual32(facing2, constants130[5]) ? constants130[0] : constants130[10]);
                }
                if (isNotNull30(groupRegion)) {
                    // The group layer uses the opposite transform mapping from the other regions
                    // (constants130[10] when facing2 equals constants130[5]) and takes its frame
                    // from nextFrameByte.
                    groupRegion.drawBack(canvas, posX, posY, nextFrameByte(),
                            isEqual32(facing2, constants130[5]) ? constants130[10] : constants130[0]);
                }
                if (isNotNull30(bodyRegion)) {
                    // computeOffsetY lifts the body and guard back halves; the same lift is
                    // applied to their front halves later, so the halves stay aligned.
                    bodyRegion.drawBack(canvas, posX, posY - computeOffsetY(), offHandFrame,
                            isEqual32(facing2, constants130[5]) ? constants130[0] : constants130[10]);
                }
                if (isNotNull30(guardRegion)) {
                    guardRegion.drawBack(canvas, posX, posY - computeOffsetY(), gravityIndex, constants130[0]);
                }
                drawOverlay(canvas);
                // In the flipped2 path, hitOffset bobs the body, lower and upper frames
                // vertically, and sparkOffset shifts the lower frame sideways in state
                // constants130[8].
                if (isSet(flipped2 ? 1 : 0)) {
                    int hitOffset = constants130[0];
                    int sparkOffset = constants130[0];
                    int[] fxFrames;
                    // buildTable can return null. Then burstIndex keeps its value and the fx
                    // sprites, guarded by a null check, are skipped.
                    if (isNotNull30(fxFrames = buildTable())) {
                        burstIndex += constants130[5];
                        if (isAtLeast12(burstIndex, fxFrames.length)) {
                            burstIndex = constants130[0];
                        }
                    }
                    // The first tier family splits on part sequence: below constants130[10] it
                    // uses sprites constants130[165] and [166]; otherwise it uses [168] and [169]
                    // with poseLocked support.
                    if (isEqual32(parts[constants130[7]].level.tier, constants130[84])) {
                        if (isLess(parts[constants130[7]].sequence, constants130[10])) {
                            // Outside states constants130[5] and [30], only states
                            // constants130[10] and [37] bob, with hitOffset becoming
                            // constants130[5] when tickCount modulo constants130[30] exceeds
                            // constants130[8]; other states keep hitOffset at constants130[0].
                            if (notEqual(state, constants130[5]) && notEqual(state, constants130[30])) {
                                if (!notEqual(state, constants130[10]) || !notEqual(state, constants130[37])) {
                                    hitOffset = isGreater(Engine.tickCount % constants130[30], constants130[8])
                                            ? constants130[5] : constants130[0];
                                }
                            } else {
                                // In the two idle-like states, the bob uses a longer cycle
                                // (tickCount modulo constants130[1] compared with
                                // constants130[38]).
                                hitOffset = isGreater(Engine.tickCount % constants130[1], constants130[38])
                                        ? constants130[5] : constants130[0];
                                // If any of the five tick-animated regions is present and baseX2
                                // is no greater than constants130[5], baseX2 replaces the bob,
                                // tying the offset to the pose row instead of the clock.
                                if ((!isNull(dirRegion) || !isNull(cooldownRegion) || !isNull(damageRegion)
                                        || !isNull(headRegion) || isNotNull30(speedRegion))
                                        && !isGreater(baseX2, constants130[5])) {
                                    hitOffset = baseX2;
                                }
                            }
                            if (isEqual32(state, constants130[8])) {
                                // Multiplying by facing2 puts the state-constants130[8] shift on
                                // the side the character faces.
                                sparkOffset = constants130[32] * facing2;
                            }
                            // The two facing halves make the same calls, differing only in the
                            // transform argument (constants130[0] or constants130[10]) passed to
                            // the sprite draws.
                            if (isEqual32(facing2, constants130[5])) {
                                if (isEqual32(state, constants130[8])) {
                                    Sprites.drawSprite(canvas, constants130[164], posX, posY + constants130[10],
                                            constants130[0], constants130[18]);
                                } else {
                                    Sprites.drawSprite(canvas,
                                            isZero63(hitOffset) ? constants130[165] : constants130[166],
                                            posX, posY, constants130[0], constants130[18]);
                                }
                                // With damageRegion present, drawTinted replaces the lower-frame
                                // sprite entirely, at a fixed lift of constants130[34].
                                if (isNotNull30(damageRegion)) {
                                    drawTinted(canvas, posX, posY - constants130[34], constants130[10]);
                                } else {
                                    // The lower frame's y is posY minus pose row constants130[0]'s
                                    // y field, plus the face slot's offsetY, minus
                                    // constants130[38], plus hitOffset and blockCount. It always
                                    // reads frameData row constants130[0], not baseX2.
                                    Sprites.drawSprite(canvas, lowerFrame(), posX + sparkOffset + frameCol * facing2,
                                            posY - frameData[constants130[0]][constants130[0]][constants130[10]]
                                            + faceSet.slots[frameData[constants130[0]][constants130[0]][constants130[0]]].offsetY
                                            - constants130[38] + hitOffset + blockCount, constants130[0],
                                            constants130[29]);
                                }
                                // With cooldownRegion present, drawLayered replaces the
                                // upper-frame sprite at the same lift used for drawTinted.
                                if (isNotNull30(cooldownRegion)) {
                                    drawLayered(canvas, posX, posY - constants130[34], constants130[10]);
                                } else {
                                    // The upper frame is raised by the full height of
                                    // lookupFrame's sprite plus constants130[34], so it sits above
                                    // that sprite, then bobs with hitOffset and shifts by
                                    // weaponOffsetY.
                                    Sprites.drawSprite(canvas, upperFrame(), posX + weaponOffset * facing2,
                                            posY - Sprites.spriteHeight(lookupFrame()) - constants130[34] + hitOffset
                                            + weaponOffsetY, constants130[0], constants130[18]);
                                }
                                // The instance drawSprite runs last in each branch, so its layer
                                // covers the lower and upper frames.
                                drawSprite(canvas, posX, posY - constants130[34], constants130[10]);
                            } else {
                                if (isEqual32(state, constants130[8])) {
                                    Sprites.drawSprite(canvas, constants130[164], posX, posY + constants130[10],
                                            constants130[10], constants130[18]);
                                } else {
                                    Sprites.drawSprite(canvas,
                                            isZero63(hitOffset) ? constants130[165] : constants130[166],
                                            posX, posY, constants130[10], constants130[18]);
                                }
                                if (isNotNull30(damageRegion)) {
                                    drawTinted(canvas, posX, posY - constants130[34], constants130[10]);
                                } else {
                                    Sprites.drawSprite(canvas, lowerFrame(), posX + sparkOffset + frameCol * facing2,
                                            posY - frameData[constants130[0]][constants130[0]][constants130[10]]
                                            + faceSet.slots[frameData[constants130[0]][constants130[0]][constants130[0]]].offsetY
                                            - constants130[38] + hitOffset + blockCount, constants130[10],
                                            constants130[29]);
                                }
                                if (isNotNull30(cooldownRegion)) {
                                    drawLayered(canvas, posX, posY - constants130[34], constants130[10]);
                                } else {
                                    Sprites.drawSprite(canvas, upperFrame(), posX + weaponOffset * facing2,
                                            posY - Sprites.spriteHeight(lookupFrame()) - constants130[34] + hitOffset
                                            + weaponOffsetY, constants130[10], constants130[18]);
                                }
                                drawSprite(canvas, posX, posY - constants130[34], constants130[10]);
                            }
                        } else {
                            // For the higher sequence of the first tier family, the hit-offset
                            // rule is unchanged but the body sprites differ and poseLocked can
                            // override them.
                            if (notEqual(state, constants130[5]) && notEqual(state, constants130[30])) {
                                if (!notEqual(state, constants130[10]) || !notEqual(state, constants130[37])) {
                                    hitOffset = isGreater(Engine.tickCount % constants130[30], constants130[8])
                                            ? constants130[5] : constants130[0];
                                }
                            } else {
                                hitOffset = isGreater(Engine.tickCount % constants130[1], constants130[38])
                                        ? constants130[5] : constants130[0];
                                if ((!isNull(dirRegion) || !isNull(cooldownRegion) || !isNull(damageRegion)
                                        || !isNull(headRegion) || isNotNull30(speedRegion))
                                        && !isGreater(baseX2, constants130[5])) {
                                    hitOffset = baseX2;
                                }
                            }
                            if (isEqual32(state, constants130[8])) {
                                sparkOffset = constants130[32] * facing2;
                            }
                            if (isEqual32(facing2, constants130[5])) {
                                if (isEqual32(state, constants130[8])) {
                                    Sprites.drawSprite(canvas, constants130[167], posX, posY + constants130[10],
                                            constants130[0], constants130[18]);
                                } else if (isZero63(poseLocked ? 1 : 0)) {
                                    Sprites.drawSprite(canvas,
                                            isZero63(hitOffset) ? constants130[168] : constants130[169],
                                            posX, posY, constants130[0], constants130[18]);
                                } else {
                                    Sprites.drawSprite(canvas, constants130[167], posX, posY,
                                            constants130[0], constants130[18]);
                                }
                                // Burst effects appear only in state constants130[10], placed
                                // constants130[36] behind posX on this side and ahead of it on the
                                // other.
                                if (isEqual32(state, constants130[10]) && isNotNull30(fxFrames)) {
                                    Sprites.drawSprite(canvas, fxFrames[burstIndex], posX - constants130[36],
                                            posY - constants130[10], constants130[0], constants130[18]);
                                }
                                // Only on this facing side does poseLocked move the lower and
                                // upper frames, by constants130[8] to the left and constants130[5]
                                // up; the opposite side below draws them unshifted.
                                if (isZero63(poseLocked ? 1 : 0)) {
                                    if (isNotNull30(damageRegion)) {
                                        drawTinted(canvas, posX, posY - constants130[34], constants130[10]);
                                    } else {
                                        Sprites.drawSprite(canvas, lowerFrame(), posX + sparkOffset + frameCol * facing2,
                                                posY - frameData[constants130[0]][constants130[0]][constants130[10]]
                                                + faceSet.slots[frameData[constants130[0]][constants130[0]][constants130[0]]].offsetY
                                                - constants130[38] + hitOffset + blockCount, constants130[0],
                                                constants130[29]);
                                    }
                                    if (isNotNull30(cooldownRegion)) {
                                        drawLayered(canvas, posX, posY - constants130[34], constants130[10]);
                                    } else {
                                        Sprites.drawSprite(canvas, upperFrame(), posX + weaponOffset * facing2,
                                                posY - Sprites.spriteHeight(lookupFrame()) - constants130[34]
                                                + hitOffset + weaponOffsetY, constants130[0], constants130[18]);
                                    }
                                    drawSprite(canvas, posX, posY - constants130[34], constants130[10]);
                                } else {
                                    if (isNotNull30(damageRegion)) {
                                        drawTinted(canvas, posX, posY - constants130[34], constants130[10]);
                                    } else {
                                        // The locked offsets are subtracted after the usual terms,
                                        // so with any hitOffset the frame still bobs, from a point
                                        // constants130[8] left and constants130[5] higher.
                                        Sprites.drawSprite(canvas, lowerFrame(),
                                                posX + sparkOffset + frameCol * facing2 - constants130[8],
                                                posY - constants130[5]
                                                - frameData[constants130[0]][constants130[0]][constants130[10]]
                                                + faceSet.slots[frameData[constants130[0]][constants130[0]][constants130[0]]].offsetY
                                                - constants130[38] + hitOffset + blockCount, constants130[0],
                                                constants130[29]);
                                    }
                                    if (isNotNull30(cooldownRegion)) {
                                        drawLayered(canvas, posX, posY - constants130[34], constants130[10]);
                                    } else {
                                        Sprites.drawSprite(canvas, upperFrame(),
                                                posX - constants130[8] + weaponOffset * facing2,
                                                posY - constants130[5] - Sprites.spriteHeight(lookupFrame())
                                                - constants130[34] + hitOffset + weaponOffsetY, constants130[0],
                                                constants130[18]);
                                    }
                                    drawSprite(canvas, posX, posY - constants130[34], constants130[10]);
                                }
                            } else {
                                // Mirror of the facing branch above, using transform
                                // constants130[10]. The lower and upper frames here ignore
                                // poseLocked.
                                if (isEqual32(state, constants130[8])) {
                                    Sprites.drawSprite(canvas, constants130[167], posX, posY + constants130[10],
                                            constants130[10], constants130[18]);
                                } else if (isZero63(poseLocked ? 1 : 0)) {
                                    Sprites.drawSprite(canvas,
                                            isZero63(hitOffset) ? constants130[168] : constants130[169],
                                            posX, posY, constants130[10], constants130[18]);
                                } else {
                                    Sprites.drawSprite(canvas, constants130[167], posX, posY,
                                            constants130[10], constants130[18]);
                                }
                                if (isEqual32(state, constants130[10]) && isNotNull30(fxFrames)) {
                                    Sprites.drawSprite(canvas, fxFrames[burstIndex], posX + constants130[36],
                                            posY - constants130[10], constants130[10], constants130[18]);
                                }
                                if (isNotNull30(damageRegion)) {
                                    drawTinted(canvas, posX, posY - constants130[34], constants130[10]);
                                } else {
                                    Sprites.drawSprite(canvas, lowerFrame(), posX + sparkOffset + frameCol * facing2,
                                            posY - frameData[constants130[0]][constants130[0]][constants130[10]]
                                            + faceSet.slots[frameData[constants130[0]][constants130[0]][constants130[0]]].offsetY
                                            - constants130[38] + hitOffset + blockCount, constants130[10],
                                            constants130[29]);
                                }
                                if (isNotNull30(cooldownRegion)) {
                                    drawLayered(canvas, posX, posY - constants130[34], constants130[10]);
                                } else {
                                    Sprites.drawSprite(canvas, upperFrame(), posX + weaponOffset * facing2,
                                            posY - Sprites.spriteHeight(lookupFrame()) - constants130[34] + hitOffset
                                            + weaponOffsetY, constants130[10], constants130[18]);
                                }
                                drawSprite(canvas, posX, posY - constants130[34], constants130[10]);
                            }
                        }
                    } else if (isEqual32(parts[constants130[7]].level.tier, constants130[81])) {
                        if (isLess(parts[constants130[7]].sequence, constants130[10])) {
                            if (notEqual(state, constants130[5]) && notEqual(state, constants130[30])) {
                                if (!notEqual(state, constants130[10]) || !notEqual(state, constants130[37])) {
                                    hitOffset = isGreater(Engine.tickCount % constants130[30], constants130[8])
                                            ? constants130[5] : constants130[0];
                                }
                            } else {
                                hitOffset = isGreater(Engine.tickCount % constants130[1], constants130[38])
                                        ? constants130[5] : constants130[0];
                                if ((!isNull(dirRegion) || !isNull(cooldownRegion) || !isNull(damageRegion)
                                        || !isNull(headRegion) || isNotNull30(speedRegion))
                                        && !isGreater(baseX2, constants130[5])) {
                                    hitOffset = baseX2;
                                }
                            }
                            if (isEqual32(state, constants130[8])) {
                                sparkOffset = constants130[32] * facing2;
                            }
                            if (isEqual32(facing2, constants130[5])) {
                                if (isEqual32(state, constants130[8])) {
                                    Sprites.drawSprite(canvas, constants130[170], posX, posY + constants130[10],
                                            constants130[0], constants130[18]);
                                } else {
                                    // Sprite constants130[158] is reused here as the no-hit body,
                                    // the same id the attack marker uses for this tier.
                                    Sprites.drawSprite(canvas,
                                            isZero63(hitOffset) ? constants130[158] : constants130[171],
                                            posX, posY, constants130[0], constants130[18]);
                                }
                                if (isNotNull30(damageRegion)) {
                                    drawTinted(canvas, posX, posY - constants130[34], constants130[10]);
                                } else {
                                    Sprites.drawSprite(canvas, lowerFrame(), posX + sparkOffset + frameCol * facing2,
                                            posY - frameData[constants130[0]][constants130[0]][constants130[10]]
                                            + faceSet.slots[frameData[constants130[0]][constants130[0]][constants130[0]]].offsetY
                                            - constants130[38] + hitOffset + blockCount, constants130[0],
                                            constants130[29]);
                                }
                                if (isNotNull30(cooldownRegion)) {
                                    drawLayered(canvas, posX, posY - constants130[34], constants130[10]);
                                } else {
                                    Sprites.drawSprite(canvas, upperFrame(), posX + weaponOffset * facing2,
                                            posY - Sprites.spriteHeight(lookupFrame()) - constants130[34] + hitOffset
                                            + weaponOffsetY, constants130[0], constants130[18]);
                                }
                                drawSprite(canvas, posX, posY - constants130[34], constants130[10]);
                            } else {
                                if (isEqual32(state, constants130[8])) {
                                    Sprites.drawSprite(canvas, constants130[170], posX, posY + constants130[10],
                                            constants130[10], constants130[18]);
                                } else {
                                    Sprites.drawSprite(canvas,
                                            isZero63(hitOffset) ? constants130[158] : constants130[171],
                                            posX, posY, constants130[10], constants130[18]);
                                }
                                if (isNotNull30(damageRegion)) {
                                    drawTinted(canvas, posX, posY - constants130[34], constants130[10]);
                                } else {
                                    Sprites.drawSprite(canvas, lowerFrame(), posX + sparkOffset + frameCol * facing2,
                                            posY - frameData[constants130[0]][constants130[0]][constants130[10]]
                                            + faceSet.slots[frameData[constants130[0]][constants130[0]][constants130[0]]].offsetY
                                            - constants130[38] + hitOffset + blockCount, constants130[10],
                                            constants130[29]);
                                }
                                if (isNotNull30(cooldownRegion)) {
                                    drawLayered(canvas, posX, posY - constants130[34], constants130[10]);
                                } else {
                                    Sprites.drawSprite(canvas, upperFrame(), posX + weaponOffset * facing2,
                                            posY - Sprites.spriteHeight(lookupFrame()) - constants130[34] + hitOffset
                                            + weaponOffsetY, constants130[10], constants130[18]);
                                }
                                drawSprite(canvas, posX, posY - constants130[34], constants130[10]);
                            }
                        } else if (isAtLeast12(parts[constants130[7]].sequence, constants130[10])
                                && isLess(parts[constants130[7]].sequence, constants130[7])) {
                            // buildSparkTable steps burstIndex a second time in this call when
                            // fxFrames also existed, and each step wraps against its own table's
                            // length.
                            int[] sparkFrames;
                            if (isNotNull30(sparkFrames = buildSparkTable())) {
                                burstIndex += constants130[5];
                                if (isAtLeast12(burstIndex, sparkFrames.length)) {
                                    burstIndex = constants130[0];
                                }
                            }
                            if (notEqual(state, constants130[5]) && notEqual(state, constants130[30])) {
                                if (!notEqual(state, constants130[10]) || !notEqual(state, constants130[37])) {
                                    hitOffset = isGreater(Engine.tickCount % constants130[30], constants130[8])
                                            ? constants130[5] : constants130[0];
                                }
                            } else {
                                hitOffset = isGreater(Engine.tickCount % constants130[1], constants130[38])
                                        ? constants130[5] : constants130[0];
                                if ((!isNull(dirRegion) || !isNull(cooldownRegion) || !isNull(damageRegion)
                                        || !isNull(headRegion) || isNotNull30(speedRegion))
                                        && !isGreater(baseX2, constants130[5])) {
                                    hitOffset = baseX2;
                                }
                            }
                            if (isEqual32(state, constants130[8])) {
                                sparkOffset = constants130[32] * facing2;
                            }
                            if (isEqual32(facing2, constants130[5])) {
                                // State constants130[8] gets a dedicated sprite. State
                                // constants130[7], the idle pair and the constants130[10]/[37]
                                // pair all draw the hit variant, and any other state draws no body
                                // sprite on this side.
                                if (isEqual32(state, constants130[8])) {
                                    Sprites.drawSprite(canvas, constants130[172], posX, posY + constants130[10],
                                            constants130[0], constants130[18]);
                                } else if (isEqual32(state, constants130[7])) {
                                    Sprites.drawSprite(canvas,
                                            isZero63(hitOffset) ? constants130[159] : constants130[173],
                                            posX, posY, constants130[0], constants130[18]);
                                } else if (notEqual(state, constants130[10]) && notEqual(state, constants130[37])) {
                                    if (!notEqual(state, constants130[5]) || isEqual32(state, constants130[30])) {
                                        Sprites.drawSprite(canvas,
                                                isZero63(hitOffset) ? constants130[159] : constants130[173],
                                                posX, posY, constants130[0], constants130[18]);
                                    }
                                } else {
                                    Sprites.drawSprite(canvas,
                                            isZero63(hitOffset) ? constants130[159] : constants130[173],
                                            posX, posY, constants130[0], constants130[18]);
                                }
                                if (isNotNull30(damageRegion)) {
                                    drawTinted(canvas, posX, posY - constants130[34], constants130[10]);
                                } else {
                                    Sprites.drawSprite(canvas, lowerFrame(), posX + sparkOffset + frameCol * facing2,
                                            posY - frameData[constants130[0]][constants130[0]][constants130[10]]
                                            + faceSet.slots[frameData[constants130[0]][constants130[0]][constants130[0]]].offsetY
                                            - constants130[38] + hitOffset + blockCount, constants130[0],
                                            constants130[29]);
                                }
                                if (isNotNull30(cooldownRegion)) {
                                    drawLayered(canvas, posX, posY - constants130[34], constants130[10]);
                                } else {
                                    Sprites.drawSprite(canvas, upperFrame(), posX + weaponOffset * facing2,
                                            posY - Sprites.spriteHeight(lookupFrame()) - constants130[34] + hitOffset
                                            + weaponOffsetY, constants130[0], constants130[18]);
                                }
                                drawSprite(canvas, posX, posY - constants130[34], constants130[10]);
                            } else {
                                // Here state constants130[8] is a separate if, so the following
                                // chain is also evaluated for that state; if that state matches
                                // none of the listed states, no second body sprite is drawn.
                                if (isEqual32(state, constants130[8])) {
                                    Sprites.drawSprite(canvas, constants130[172], posX, posY + constants130[10],
                                            constants130[10], constants130[18]);
                                }
                                if (isEqual32(state, constants130[7])) {
                                    Sprites.drawSprite(canvas,
                                            isZero63(hitOffset) ? constants130[159] : constants130[173],
                                            posX, posY, constants130[10], constants130[18]);
                                } else if (notEqual(state, constants130[10]) && notEqual(state, constants130[37])) {
                                    if (!notEqual(state, constants130[5]) || isEqual32(state, constants130[30])) {
                                        Sprites.drawSprite(canvas,
                                                isZero63(hitOffset) ? constants130[159] : constants130[173],
                                                posX, posY, constants130[10], constants130[18]);
                                    }
                                } else {
                                    Sprites.drawSprite(canvas,
                                            isZero63(hitOffset) ? constants130[159] : constants130[173],
                                            posX, posY, constants130[10], constants130[18]);
                                }
                                if (isNotNull30(damageRegion)) {
                                    drawTinted(canvas, posX, posY - constants130[34], constants130[10]);
                                } else {
                                    Sprites.drawSprite(canvas, lowerFrame(), posX + sparkOffset + frameCol * facing2,
                                            posY - frameData[constants130[0]][constants130[0]][constants130[10]]
                                            + faceSet.slots[frameData[constants130[0]][constants130[0]][constants130[0]]].offsetY
                                            - constants130[38] + hitOffset + blockCount, constants130[10],
                                            constants130[29]);
                                }
                                if (isNotNull30(cooldownRegion)) {
                                    drawLayered(canvas, posX, posY - constants130[34], constants130[10]);
                                } else {
                                    Sprites.drawSprite(canvas, upperFrame(), posX + weaponOffset * facing2,
                                            posY - Sprites.spriteHeight(lookupFrame()) - constants130[34] + hitOffset
                                            + weaponOffsetY, constants130[10], constants130[18]);
                                }
                                drawSprite(canvas, posX, posY - constants130[34], constants130[10]);
                            }
                        } else {
                            // The highest band draws two spark sprites around the body for each
                            // listed state, indexing sparkFrames with burstIndex. A null
                            // sparkFrames makes that index throw, which the catch turns into an
                            // early end of the frame.
                            int[] sparkFrames;
                            if (isNotNull30(sparkFrames = buildSparkTable())) {
                                burstIndex += constants130[5];
                                if (isAtLeast12(burstIndex, sparkFrames.length)) {
                                    burstIndex = constants130[0];
                                }
                            }
                            if (notEqual(state, constants130[5]) && notEqual(state, constants130[30])) {
                                if (!notEqual(state, constants130[10]) || !notEqual(state, constants130[37])) {
                                    hitOffset = isGreater(Engine.tickCount % constants130[30], constants130[8])
                                            ? constants130[5] : constants130[0];
                                }
                            } else {
                                hitOffset = isGreater(Engine.tickCount % constants130[1], constants130[38])
                                        ? constants130[5] : constants130[0];
                                if ((!isNull(dirRegion) || !isNull(cooldownRegion) || !isNull(damageRegion)
                                        || !isNull(headRegion) || isNotNull30(speedRegion))
                                        && !isGreater(baseX2, constants130[5])) {
                                    hitOffset = baseX2;
                                }
                            }
                            if (isEqual32(state, constants130[8])) {
                                sparkOffset = constants130[32] * facing2;
                            }
                            if (isEqual32(facing2, constants130[5])) {
                                if (isEqual32(state, constants130[8])) {
                                    Sprites.drawSprite(canvas, constants130[172], posX, posY + constants130[10],
                                            constants130[0], constants130[18]);
                                    // The two sparks sit on opposite sides and heights of posX;
                                    // the mirrored branch below swaps their horizontal signs and
                                    // uses different offsets.
                                    Sprites.drawSprite(canvas, sparkFrames[burstIndex], posX + constants130[41],
                                            posY - constants130[29], constants130[0], constants130[18]);
                                    Sprites.drawSprite(canvas, sparkFrames[burstIndex], posX - constants130[51],
                                            posY + constants130[10], constants130[0], constants130[18]);
                                } else if (isEqual32(state, constants130[7])) {
                                    Sprites.drawSprite(canvas,
                                            isZero63(hitOffset) ? constants130[159] : constants130[173],
                                            posX, posY, constants130[0], constants130[18]);
                                    // For the non-constants130[8] states the sparks sit level with
                                    // posY, constants130[15] ahead and constants130[43] behind.
                                    Sprites.drawSprite(canvas, sparkFrames[burstIndex], posX + constants130[15],
                                            posY, constants130[0], constants130[18]);
                                    Sprites.drawSprite(canvas, sparkFrames[burstIndex], posX - constants130[43],
                                            posY, constants130[0], constants130[18]);
                                } else if (notEqual(state, constants130[10]) && notEqual(state, constants130[37])) {
                                    if (!notEqual(state, constants130[5]) || isEqual32(state, constants130[30])) {
                                        Sprites.drawSprite(canvas,
                                                isZero63(hitOffset) ? constants130[159] : constants130[173],
                                                posX, posY, constants130[0], constants130[18]);
                                        Sprites.drawSprite(canvas, sparkFrames[burstIndex], posX + constants130[15],
                                                posY, constants130[0], constants130[18]);
                                        Sprites.drawSprite(canvas, sparkFrames[burstIndex], posX - constants130[43],
                                                posY, constants130[0], constants130[18]);
                                    }
                                } else {
                                    Sprites.drawSprite(canvas,
                                            isZero63(hitOffset) ? constants130[159] : constants130[173],
                                            posX, posY, constants130[0], constants130[18]);
                                    Sprites.drawSprite(canvas, sparkFrames[burstIndex], posX + constants130[15],
                                            posY, constants130[0], constants130[18]);
                                    Sprites.drawSprite(canvas, sparkFrames[burstIndex], posX - constants130[43],
                                            posY, constants130[0], constants130[18]);
                                }
                                if (isNotNull30(damageRegion)) {
                                    drawTinted(canvas, posX, posY - constants130[34], constants130[10]);
                                } else {
                                    Sprites.drawSprite(canvas, lowerFrame(), posX + sparkOffset + frameCol * facing2,
                                            posY - frameData[constants130[0]][constants130[0]][constants130[10]]
                                            + faceSet.slots[frameData[constants130[0]][constants130[0]][constants130[0]]].offsetY
                                            - constants130[38] + hitOffset + blockCount, constants130[0],
                                            constants130[29]);
                                }
                                if (isNotNull30(cooldownRegion)) {
                                    drawLayered(canvas, posX, posY - constants130[34], constants130[10]);
                                } else {
                                    Sprites.drawSprite(canvas, upperFrame(), posX + weaponOffset * facing2,
                                            posY - Sprites.spriteHeight(lookupFrame()) - constants130[34] + hitOffset
                                            + weaponOffsetY, constants130[0], constants130[18]);
                                }
                                drawSprite(canvas, posX, posY - constants130[34], constants130[10]);
                            } else {
                                if (isEqual32(state, constants130[8])) {
                                    Sprites.drawSprite(canvas, constants130[172], posX, posY + constants130[10],
                                            constants130[10], constants130[18]);
                                    Sprites.drawSprite(canvas, sparkFrames[burstIndex], posX - constants130[38],
                                            posY - constants130[29], constants130[10], constants130[18]);
                                    Sprites.drawSprite(canvas, sparkFrames[burstIndex], posX + constants130[36],
                                            posY + constants130[8], constants130[10], constants130[18]);
                                }
                                if (isEqual32(state, constants130[7])) {
                                    Sprites.drawSprite(canvas,
                                            isZero63(hitOffset) ? constants130[159] : constants130[173],
                                            posX, posY, constants130[10], constants130[18]);
                                    Sprites.drawSprite(canvas, sparkFrames[burstIndex], posX - constants130[15],
                                            posY, constants130[10], constants130[18]);
                                    Sprites.drawSprite(canvas, sparkFrames[burstIndex], posX + constants130[43],
                                            posY, constants130[10], constants130[18]);
                                } else if (notEqual(state, constants130[10]) && notEqual(state, constants130[37])) {
                                    if (!notEqual(state, constants130[5]) || isEqual32(state, constants130[30])) {
                                        Sprites.drawSprite(canvas,
                                                isZero63(hitOffset) ? constants130[159] : constants130[173],
                                                posX, posY, constants130[10], constants130[18]);
                                        Sprites.drawSprite(canvas, sparkFrames[burstIndex], posX - constants130[15],
                                                posY, constants130[10], constants130[18]);
                                        Sprites.drawSprite(canvas, sparkFrames[burstIndex], posX + constants130[43],
                                                posY, constants130[10], constants130[18]);
                                    }
                                } else {
                                    Sprites.drawSprite(canvas,
                                            isZero63(hitOffset) ? constants130[159] : constants130[173],
                                            posX, posY, constants130[10], constants130[18]);
                                    Sprites.drawSprite(canvas, sparkFrames[burstIndex], posX - constants130[15],
                                            posY, constants130[10], constants130[18]);
                                    Sprites.drawSprite(canvas, sparkFrames[burstIndex], posX + constants130[43],
                                            posY, constants130[10], constants130[18]);
                                }
                                if (isNotNull30(damageRegion)) {
                                    drawTinted(canvas, posX, posY - constants130[34], constants130[10]);
                                } else {
                                    Sprites.drawSprite(canvas, lowerFrame(), posX + sparkOffset + frameCol * facing2,
                                            posY - frameData[constants130[0]][constants130[0]][constants130[10]]
                                            + faceSet.slots[frameData[constants130[0]][constants130[0]][constants130[0]]].offsetY
                                            - constants130[38] + hitOffset + blockCount, constants130[10],
                                            constants130[29]);
                                }
                                if (isNotNull30(cooldownRegion)) {
                                    drawLayered(canvas, posX, posY - constants130[34], constants130[10]);
                                } else {
                                    Sprites.drawSprite(canvas, upperFrame(), posX + weaponOffset * facing2,
                                            posY - Sprites.spriteHeight(lookupFrame()) - constants130[34] + hitOffset
                                            + weaponOffsetY, constants130[10], constants130[18]);
                                }
                                drawSprite(canvas, posX, posY - constants130[34], constants130[10]);
                            }
                        }
                    }
                } else if (isSet(bouncing ? 1 : 0)) {
                    int[] fxFrames;
                    // The bounce table is only used to wrap fireCounter; none of its frames are
                    // drawn in this path.
                    if (isNotNull30(fxFrames = createBounceTable())) {
                        fireCounter += constants130[5];
                        if (isAtLeast12(fireCounter, fxFrames.length)) {
                            fireCounter = constants130[0];
                        }
                    }
                    // For states constants130[10] and [37], tickCount modulo constants130[38] is
                    // split at constants130[8], [30] and [24] into four phases, setting score and
                    // bounceDir together in each phase except the first.
                    if (notEqual(state, constants130[5]) && notEqual(state, constants130[30])) {
                        if (!notEqual(state, constants130[10]) || isEqual32(state, constants130[37])) {
                            if (isAtMost(Engine.tickCount % constants130[38], constants130[8])) {
                                score = constants130[0];
                            } else if (isAtMost(Engine.tickCount % constants130[38], constants130[30])) {
                                score = constants130[5];
                                bounceDir = constants130[10];
                            } else if (isAtMost(Engine.tickCount % constants130[38], constants130[24])) {
                                score = constants130[10];
                                bounceDir = constants130[7];
                            } else {
                                score = constants130[8];
                                bounceDir = constants130[10];
                            }
                        }
                    } else {
                        // Idle states reuse the two-step bob as score and set bounceDir to its
                        // negation, so a score of constants130[5] lowers the frames instead of
                        // raising them.
                        score = isGreater(Engine.tickCount % constants130[1], constants130[38])
                                ? constants130[5] : constants130[0];
                        // Unlike the flipped2 path, which tests !isGreater, this path uses
                        // isAtMost when deciding whether baseX2 replaces score.
                        if ((!isNull(dirRegion) || !isNull(cooldownRegion) || !isNull(damageRegion)
                                || !isNull(headRegion) || isNotNull30(speedRegion))
                                && isAtMost(baseX2, constants130[5])) {
                            score = baseX2;
                        }
                        bounceDir = -score;
                    }
                    // The four local tables are rebuilt every call and indexed by score. Indices
                    // are built from constants130, so their sizes and slots depend on that table's
                    // contents.
                    int[] bounceOffsets = new int[constants130[7]];
                    bounceOffsets[constants130[0]] = constants130[174];
                    bounceOffsets[constants130[5]] = constants130[175];
                    bounceOffsets[constants130[10]] = constants130[176];
                    bounceOffsets[constants130[8]] = constants130[177];
                    int[] bounceSequence = new int[constants130[7]];
                    bounceSequence[constants130[0]] = constants130[178];
                    bounceSequence[constants130[5]] = constants130[179];
                    bounceSequence[constants130[10]] = constants130[180];
                    bounceSequence[constants130[8]] = constants130[181];
                    // effectYOld and groundY give the flash height per phase for the two facing
                    // sides. They differ only in the entry at index constants130[8].
                    int[] effectYOld = new int[constants130[7]];
                    effectYOld[constants130[0]] = posY - constants130[49];
                    effectYOld[constants130[5]] = posY - constants130[50];
                    effectYOld[constants130[10]] = posY - constants130[49];
                    effectYOld[constants130[8]] = posY - constants130[50];
                    int[] groundY = new int[constants130[7]];
                    groundY[constants130[0]] = posY - constants130[49];
                    groundY[constants130[5]] = posY - constants130[50];
                    groundY[constants130[10]] = posY - constants130[49];
                    groundY[constants130[8]] = posY - constants130[49];
                    // Both branches reset cycles to constants130[0]. Only the borderWidth
                    // multiplier differs, constants130[32] in state constants130[8] and
                    // constants130[95] otherwise.
                    if (isEqual32(state, constants130[8])) {
                        borderWidth = constants130[32] * facing2;
                        cycles = constants130[0];
                    } else {
                        borderWidth = constants130[95] * facing2;
                        cycles = constants130[0];
                    }
                    // Tier constants130[97] draws the bounce body without flash. Tier
                    // constants130[80] adds flashImage copies, and other tiers draw nothing in
                    // this path beyond the shared front layers.
                    if (isEqual32(parts[constants130[7]].level.tier, constants130[97])) {
                        if (isEqual32(facing2, constants130[5])) {
                            if (isNotNull30(legSet)) {
                                // Legs here ignore offsetX2 and idleOffset and are lifted by an
                                // extra constants130[37]; the mirrored side subtracts the x
                                // offsets and uses transform constants130[10] with anchor
                                // constants130[51].
                                Sprites.drawSprite(canvas,
                                        legSet.slots[frameData[baseX2][constants130[8]][constants130[0]]].frame,
                                        posX + frameData[baseX2][constants130[8]][constants130[5]]
                                        + legSet.slots[frameData[baseX2][constants130[8]][constants130[0]]].offsetX,
                                        posY - frameData[baseX2][constants130[8]][constants130[10]]
                                        + legSet.slots[frameData[baseX2][constants130[8]][constants130[0]]].offsetY
                                        - constants130[37], constants130[0], constants130[0]);
                            }
                            if (isEqual32(state, constants130[8])) {
                                Sprites.drawSprite(canvas, constants130[182], posX, posY,
                                        constants130[0], constants130[18]);
                            } else if (isEqual32(state, constants130[7])) {
                                Sprites.drawSprite(canvas, constants130[177], posX, posY,
                                        constants130[0], constants130[18]);
                            } else if (notEqual(state, constants130[5]) && notEqual(state, constants130[30])) {
                                if (!notEqual(state, constants130[10]) || isEqual32(state, constants130[37])) {
                                    // Only states constants130[10] and [37] draw the hopping
                                    // sprite, at posY - bounceDir. Other unmatched states draw no
                                    // body sprite.
                                    Sprites.drawSprite(canvas, bounceOffsets[score], posX, posY - bounceDir,
                                            constants130[0], constants130[18]);
                                }
                            } else {
                                int shadowVariant = isZero63(score) ? constants130[183] : constants130[94];
                                Sprites.drawSprite(canvas, shadowVariant, posX, posY,
                                        constants130[0], constants130[18]);
                            }
                            // Within this branch facing2 already equals constants130[5], so
                            // shadowOffset always ends as constants130[55] here; in the mirrored
                            // branch the test fails and it stays constants130[10].
                            int shadowOffset = constants130[10];
                            if (isEqual32(facing2, constants130[5])) {
                                shadowOffset = constants130[55];
                            }
                            if (isNotNull30(damageRegion)) {
                                drawTinted(canvas, posX + shadowOffset, posY - constants130[15], constants130[10]);
                            } else {
                                // The lower frame replaces sparkOffset with borderWidth and
                                // hitOffset with -bounceDir, so it moves with the hop.
                                Sprites.drawSprite(canvas, lowerFrame(), posX + borderWidth + frameCol * facing2,
                                        posY - frameData[constants130[0]][constants130[0]][constants130[10]]
                                        + faceSet.slots[frameData[constants130[0]][constants130[0]][constants130[0]]].offsetY
                                        - constants130[38] - bounceDir + blockCount, constants130[0],
                                        constants130[29]);
                            }
                            if (isNotNull30(cooldownRegion)) {
                                drawLayered(canvas, posX + shadowOffset, posY - constants130[15], constants130[10]);
                            } else {
                                // The upper frame uses a lift of constants130[24] instead of
                                // constants130[34], and also subtracts bounceDir.
                                Sprites.drawSprite(canvas, upperFrame(), posX + borderWidth + weaponOffset * facing2,
                                        posY - Sprites.spriteHeight(lookupFrame()) - constants130[24] - bounceDir
                                        + weaponOffsetY, constants130[0], constants130[18]);
                            }
                            drawSprite(canvas, posX + shadowOffset, posY - constants130[15], constants130[10]);
                        } else {
                            if (isNotNull30(legSet)) {
                                Sprites.drawSprite(canvas,
                                        legSet.slots[frameData[baseX2][constants130[8]][constants130[0]]].frame,
                                        posX - frameData[baseX2][constants130[8]][constants130[5]]
                                        - legSet.slots[frameData[baseX2][constants130[8]][constants130[0]]].offsetX,
                                        posY - frameData[baseX2][constants130[8]][constants130[10]]
                                        + legSet.slots[frameData[baseX2][constants130[8]][constants130[0]]].offsetY
                                        - constants130[37], constants130[10], constants130[51]);
                            }
                            if (isEqual32(state, constants130[8])) {
                                Sprites.drawSprite(canvas, constants130[182], posX, posY,
                                        constants130[10], constants130[18]);
                            } else if (isEqual32(state, constants130[7])) {
                                Sprites.drawSprite(canvas, constants130[177], posX, posY,
                                        constants130[10], constants130[18]);
                            } else if (notEqual(state, constants130[5]) && notEqual(state, constants130[30])) {
                                if (!notEqual(state, constants130[10]) || isEqual32(state, constants130[37])) {
                                    Sprites.drawSprite(canvas, bounceOffsets[score], posX, posY - bounceDir,
                                            constants130[10], constants130[18]);
                                }
                            } else {
                                int shadowVariant = isZero63(score) ? constants130[183] : constants130[94];
                                Sprites.drawSprite(canvas, shadowVariant, posX, posY,
                                        constants130[10], constants130[18]);
                            }
                            int shadowOffset = constants130[10];
                            if (isEqual32(facing2, constants130[5])) {
                                shadowOffset = constants130[55];
                            }
                            if (isNotNull30(damageRegion)) {
                                drawTinted(canvas, posX + shadowOffset, posY - constants130[15], constants130[10]);
                            } else {
                                Sprites.drawSprite(canvas, lowerFrame(), posX + borderWidth + frameCol * facing2,
                                        posY - frameData[constants130[0]][constants130[0]][constants130[10]]
                                        + faceSet.slots[frameData[constants130[0]][constants130[0]][constants130[0]]].offsetY
                                        - constants130[38] - bounceDir + blockCount, constants130[10],
                                        constants130[29]);
                            }
                            if (isNotNull30(cooldownRegion)) {
                                drawLayered(canvas, posX + shadowOffset, posY - constants130[15], constants130[10]);
                            } else {
                                Sprites.drawSprite(canvas, upperFrame(), posX + borderWidth + weaponOffset * facing2,
                                        posY - Sprites.spriteHeight(lookupFrame()) - constants130[24] - bounceDir
                                        + weaponOffsetY, constants130[10], constants130[18]);
                            }
                            drawSprite(canvas, posX + shadowOffset, posY - constants130[15], constants130[10]);
                        }
                    } else if (isEqual32(parts[constants130[7]].level.tier, constants130[80])) {
                        // The higher sequence band adds a flash copied from GameData.flashImage,
                        // taken at flashFrame * constants130[8] and placed at a per-state height
                        // beside the body.
                        if (isAtLeast12(parts[constants130[7]].sequence, constants130[8])) {
                            if (isEqual32(facing2, constants130[5])) {
                                if (isNotNull30(legSet)) {
                                    Sprites.drawSprite(canvas,
                                            legSet.slots[frameData[baseX2][constants130[8]][constants130[0]]].frame,
                                            posX + frameData[baseX2][constants130[8]][constants130[5]]
                                            + legSet.slots[frameData[baseX2][constants130[8]][constants130[0]]].offsetX,
                                            posY - frameData[baseX2][constants130[8]][constants130[10]]
                                            + legSet.slots[frameData[baseX2][constants130[8]][constants130[0]]].offsetY
                                            - constants130[37], constants130[0], constants130[0]);
                                }
                                if (isEqual32(state, constants130[8])) {
                                    Sprites.drawSprite(canvas, constants130[184], posX, posY,
                                            constants130[0], constants130[18]);
                                    canvas.drawRegion(GameData.flashImage, constants130[0],
                                            flashFrame * constants130[8], constants130[8], constants130[8],
                                            constants130[0], posX + constants130[33], posY - constants130[6],
                                            constants130[0]);
                                } else if (isEqual32(state, constants130[7])) {
                                    Sprites.drawSprite(canvas, constants130[185], posX, posY,
                                            constants130[0], constants130[18]);
                                    canvas.drawRegion(GameData.flashImage, constants130[0],
                                            flashFrame * constants130[8], constants130[8], constants130[8],
                                            constants130[0], posX + constants130[33], posY - constants130[48],
                                            constants130[0]);
                                } else if (notEqual(state, constants130[5]) && notEqual(state, constants130[30])) {
                                    if (!notEqual(state, constants130[10]) || isEqual32(state, constants130[37])) {
                                        Sprites.drawSprite(canvas, bounceSequence[score], posX, posY - bounceDir,
                                                constants130[0], constants130[18]);
                                        // In the hopping states, the flash height comes from
                                        // effectYOld[score], so it follows the hop phase rather
                                        // than bounceDir.
                                        canvas.drawRegion(GameData.flashImage, constants130[0],
                                                flashFrame * constants130[8], constants130[8], constants130[8],
                                                constants130[0], posX + constants130[33], effectYOld[score],
                                                constants130[0]);
                                    }
                                } else {
                                    int shadowVariant = isZero63(score) ? constants130[186] : constants130[187];
                                    Sprites.drawSprite(canvas, shadowVariant, posX, posY,
                                            constants130[0], constants130[18]);
                                    canvas.drawRegion(GameData.flashImage, constants130[0],
                                            flashFrame * constants130[8], constants130[8], constants130[8],
                                            constants130[0], posX + constants130[33], posY - constants130[48],
                                            constants130[0]);
                                }
                                int shadowOffset = constants130[10];
                                if (isEqual32(facing2, constants130[5])) {
                                    shadowOffset = constants130[55];
                                }
                                if (isNotNull30(damageRegion)) {
                                    drawTinted(canvas, posX + shadowOffset, posY - constants130[15],
                                            constants130[10]);
                                } else {
                                    Sprites.drawSprite(canvas, lowerFrame(), posX + borderWidth + frameCol * facing2,
                                            posY - frameData[constants130[0]][constants130[0]][constants130[10]]
                                            + faceSet.slots[frameData[constants130[0]][constants130[0]][constants130[0]]].offsetY
                                            - constants130[38] - bounceDir + blockCount, constants130[0],
                                            constants130[29]);
                                }
                                if (isNotNull30(cooldownRegion)) {
                                    drawLayered(canvas, posX + shadowOffset, posY - constants130[15],
                                            constants130[10]);
                                } else {
                                    Sprites.drawSprite(canvas, upperFrame(),
                                            posX + borderWidth + weaponOffset * facing2,
                                            posY - Sprites.spriteHeight(lookupFrame()) - constants130[24] - bounceDir
                                            + weaponOffsetY, constants130[0], constants130[18]);
                                }
                                drawSprite(canvas, posX + shadowOffset, posY - constants130[15], constants130[10]);
                            } else {
                                if (isNotNull30(legSet)) {
                                    Sprites.drawSprite(canvas,
                                            legSet.slots[frameData[baseX2][constants130[8]][constants130[0]]].frame,
                                            posX - frameData[baseX2][constants130[8]][constants130[5]]
                                            - legSet.slots[frameData[baseX2][constants130[8]][constants130[0]]].offsetX,
                                            posY - frameData[baseX2][constants130[8]][constants130[10]]
                                            + legSet.slots[frameData[baseX2][constants130[8]][constants130[0]]].offsetY
                                            - constants130[37], constants130[10], constants130[51]);
                                }
                                if (isEqual32(state, constants130[8])) {
                                    Sprites.drawSprite(canvas, constants130[184], posX, posY,
                                            constants130[10], constants130[18]);
                                    canvas.drawRegion(GameData.flashImage, constants130[0],
                                            flashFrame * constants130[8], constants130[8], constants130[8],
                                            constants130[0], posX - constants130[50], posY - constants130[6],
                                            constants130[0]);
                                } else if (isEqual32(state, constants130[7])) {
                                    Sprites.drawSprite(canvas, constants130[185], posX, posY,
                                            constants130[10], constants130[18]);
                                    canvas.drawRegion(GameData.flashImage, constants130[0],
                                            flashFrame * constants130[8], constants130[8], constants130[8],
                                            constants130[0], posX - constants130[51], posY - constants130[1],
                                            constants130[0]);
                                } else if (notEqual(state, constants130[5]) && notEqual(state, constants130[30])) {
                                    if (!notEqual(state, constants130[10]) || isEqual32(state, constants130[37])) {
                                        Sprites.drawSprite(canvas, bounceSequence[score], posX, posY - bounceDir,
                                                constants130[10], constants130[18]);
                                        // The mirrored side reads groundY instead of effectYOld,
                                        // so at phase index constants130[8] its flash sits at a
                                        // different height.
                                        canvas.drawRegion(GameData.flashImage, constants130[0],
                                                flashFrame * constants130[8], constants130[8], constants130[8],
                                                constants130[0], posX - constants130[51], groundY[score],
                                                constants130[0]);
                                    }
                                } else {
                                    int shadowVariant = isZero63(score) ? constants130[186] : constants130[187];
                                    Sprites.drawSprite(canvas, shadowVariant, posX, posY,
                                            constants130[10], constants130[18]);
                                    canvas.drawRegion(GameData.flashImage, constants130[0],
                                            flashFrame * constants130[8], constants130[8], constants130[8],
                                            constants130[0], posX - constants130[51], posY - constants130[1],
                                            constants130[0]);
                                }
                                int shadowOffset = constants130[10];
                                if (isEqual32(facing2, constants130[5])) {
                                    shadowOffset = constants130[55];
                                }
                                if (isNotNull30(damageRegion)) {
                                    drawTinted(canvas, posX + shadowOffset, posY - constants130[15],
                                            constants130[10]);
                                } else {
                                    Sprites.drawSprite(canvas, lowerFrame(), posX + borderWidth + frameCol * facing2,
                                            posY - frameData[constants130[0]][constants130[0]][constants130[10]]
                                            + faceSet.slots[frameData[constants130[0]][constants130[0]][constants130[0]]].offsetY
                                            - constants130[38] - bounceDir + blockCount, constants130[10],
                                            constants130[29]);
                                }
                                if (isNotNull30(cooldownRegion)) {
                                    drawLayered(canvas, posX + shadowOffset, posY - constants130[15],
                                            constants130[10]);
                                } else {
                                    Sprites.drawSprite(canvas, upperFrame(),
                                            posX + borderWidth + weaponOffset * facing2,
                                            posY - Sprites.spriteHeight(lookupFrame()) - constants130[24] - bounceDir
                                            + weaponOffsetY, constants130[10], constants130[18]);
                                }
                                drawSprite(canvas, posX + shadowOffset, posY - constants130[15], constants130[10]);
                            }
                        } else if (isEqual32(facing2, constants130[5])) {
                            if (isNotNull30(legSet)) {
                                Sprites.drawSprite(canvas,
                                        legSet.slots[frameData[baseX2][constants130[8]][constants130[0]]].frame,
                                        posX + frameData[baseX2][constants130[8]][constants130[5]]
                                        + legSet.slots[frameData[baseX2][constants130[8]][constants130[0]]].offsetX,
                                        posY - frameData[baseX2][constants130[8]][constants130[10]]
                                        + legSet.slots[frameData[baseX2][constants130[8]][constants130[0]]].offsetY
                                        - constants130[37], constants130[0], constants130[0]);
                            }
                            if (isEqual32(state, constants130[8])) {
                                Sprites.drawSprite(canvas, constants130[188], posX, posY,
                                        constants130[0], constants130[18]);
                            } else if (isEqual32(state, constants130[7])) {
                                Sprites.drawSprite(canvas, constants130[189], posX, posY,
                                        constants130[0], constants130[18]);
                            } else if (notEqual(state, constants130[5]) && notEqual(state, constants130[30])) {
                                if (!notEqual(state, constants130[10]) || isEqual32(state, constants130[37])) {
                                    Sprites.drawSprite(canvas, hitTimers[score], posX, posY - bounceDir,
                                            constants130[0], constants130[18]);
                                }
                            } else {
                                int shadowVariant = isZero63(score) ? constants130[190] : constants130[191];
                                Sprites.drawSprite(canvas, shadowVariant, posX, posY,
                                        constants130[0], constants130[18]);
                            }
                            int shadowOffset = constants130[10];
                            if (isEqual32(facing2, constants130[5])) {
                                shadowOffset = constants130[55];
                            }
                            if (isNotNull30(damageRegion)) {
                                drawTinted(canvas, posX + shadowOffset, posY - constants130[45], constants130[10]);
                            } else {
                                Sprites.drawSprite(canvas, lowerFrame(), posX + borderWidth + frameCol * facing2,
                                        posY - frameData[constants130[0]][constants130[0]][constants130[10]]
                                        + faceSet.slots[frameData[constants130[0]][constants130[0]][constants130[0]]].offsetY
                                        - constants130[38] - bounceDir + blockCount, constants130[0],
                                        constants130[29]);
                            }
                            if (isNotNull30(cooldownRegion)) {
                                drawLayered(canvas, posX + shadowOffset, posY - constants130[45], constants130[10]);
                            } else {
                                Sprites.drawSprite(canvas, upperFrame(), posX + borderWidth + weaponOffset * facing2,
                                        posY - Sprites.spriteHeight(lookupFrame()) - constants130[24] - bounceDir
                                        + weaponOffsetY, constants130[0], constants130[18]);
                            }
                            drawSprite(canvas, posX + shadowOffset, posY - constants130[45], constants130[10]);
                        } else {
                            if (isNotNull30(legSet)) {
                                Sprites.drawSprite(canvas,
                                        legSet.slots[frameData[baseX2][constants130[8]][constants130[0]]].frame,
                                        posX - frameData[baseX2][constants130[8]][constants130[5]]
                                        - legSet.slots[frameData[baseX2][constants130[8]][constants130[0]]].offsetX,
                                        posY - frameData[baseX2][constants130[8]][constants130[10]]
                                        + legSet.slots[frameData[baseX2][constants130[8]][constants130[0]]].offsetY
                                        - constants130[37], constants130[10], constants130[51]);
                            }
                            if (isEqual32(state, constants130[8])) {
                                Sprites.drawSprite(canvas, constants130[188], posX, posY,
                                        constants130[10], constants130[18]);
                            } else if (isEqual32(state, constants130[7])) {
                                Sprites.drawSprite(canvas, constants130[189], posX, posY,
                                        constants130[10], constants130[18]);
                            } else if (notEqual(state, constants130[5]) && notEqual(state, constants130[30])) {
                                if (!notEqual(state, constants130[10]) || isEqual32(state, constants130[37])) {
                                    Sprites.drawSprite(canvas, hitTimers[score], posX, posY - bounceDir,
                                            constants130[10], constants130[18]);
                                }
                            } else {
                                int shadowVariant = isZero63(score) ? constants130[190] : constants130[191];
                                Sprites.drawSprite(canvas, shadowVariant, posX, posY,
                                        constants130[10], constants130[18]);
                            }
                            int shadowOffset = constants130[10];
                            if (isEqual32(facing2, constants130[5])) {
                                shadowOffset = constants130[55];
                            }
                            if (isNotNull30(damageRegion)) {
                                // On this side drawTinted is placed at posX - shadowOffset, while
                                // drawLayered and drawSprite below use posX + shadowOffset.
                                drawTinted(canvas, posX - shadowOffset, posY - constants130[45], constants130[10]);
                            } else {
                                Sprites.drawSprite(canvas, lowerFrame(), posX + borderWidth + frameCol * facing2,
                                        posY - frameData[constants130[0]][constants130[0]][constants130[10]]
                                        + faceSet.slots[frameData[constants130[0]][constants130[0]][constants130[0]]].offsetY
                                        - constants130[38] - bounceDir + blockCount, constants130[10],
                                        constants130[29]);
                            }
                            if (isNotNull30(cooldownRegion)) {
                                drawLayered(canvas, posX + shadowOffset, posY - constants130[45], constants130[10]);
                            } else {
                                Sprites.drawSprite(canvas, upperFrame(), posX + borderWidth + weaponOffset * facing2,
                                        posY - Sprites.spriteHeight(lookupFrame()) - constants130[24] - bounceDir
                                        + weaponOffsetY, constants130[10], constants130[18]);
                            }
                            drawSprite(canvas, posX + shadowOffset, posY - constants130[45], constants130[10]);
                        }
                    }
                } else {
                    // legSize and legAngle are the transform and anchor for the default-path
                    // sprites. Facing constants130[5] sets both to constants130[0]; otherwise they
                    // are constants130[10] and constants130[51].
                    int legSize = constants130[10];
                    int legAngle = constants130[51];
                    if (isEqual32(facing2, constants130[5])) {
                        legSize = constants130[0];
                        legAngle = constants130[0];
                    }
                    if (isSet(bodyOnly ? 1 : 0)) {
                        // The bodyOnly shortcut draws the body and effects, then the guard, body
                        // and head front halves. Its return skips the group front layer and the
                        // marked overlay.
                        drawBody(canvas, legSet, faceSet, actionFrames);
                        drawEffects(canvas);
                        if (isNotNull30(guardRegion)) {
                            guardRegion.drawFront(canvas, posX, posY - computeOffsetY(), gravityIndex,
                                    constants130[0]);
                        }
                        if (isNotNull30(bodyRegion)) {
                            bodyRegion.drawFront(canvas, posX, posY - computeOffsetY(), offHandFrame,
                                    isEqual32(facing2, constants130[5]) ? constants130[0] : constants130[10]);
                        }
                        if (isNotNull30(headRegion)) {
                            drawPart(canvas, posX, posY, constants130[10], headRegion);
                        }
                        return;
                    }
                    // The aim marker is drawn before the body so it sits behind it, and only
                    // without flipped2 or bouncing. In this path the tier test uses sequence at
                    // most constants130[5] rather than below constants130[10].
                    if (isSet(aiming ? 1 : 0)) {
                        if (isSet(hasTarget() ? 1 : 0)) {
                            drawShadow(canvas);
                        } else if (isZero63(flipped2 ? 1 : 0) && isZero63(bouncing ? 1 : 0)) {
                            if (isEqual32(parts[constants130[7]].level.tier, constants130[84])) {
                                if (isAtMost(parts[constants130[7]].sequence, constants130[5])) {
                                    Sprites.drawSprite(canvas, constants130[156], lastX, lastY,
                                            constants130[10], constants130[18]);
                                } else {
                                    Sprites.drawSprite(canvas, constants130[157], lastX, lastY,
                                            constants130[10], constants130[18]);
                                }
                            } else if (isEqual32(parts[constants130[7]].level.tier, constants130[81])) {
                                if (isAtMost(parts[constants130[7]].sequence, constants130[5])) {
                                    Sprites.drawSprite(canvas, constants130[192], lastX, lastY,
                                            constants130[10], constants130[18]);
                                } else {
                                    Sprites.drawSprite(canvas, constants130[193], lastX, lastY,
                                            constants130[10], constants130[18]);
                                }
                            }
                        }
                    }
                    // Action frames are hidden whenever dirRegion loads, and are drawn behind the
                    // legs at a fixed constants130[13] offset against facing.
                    if (isNotNull30(actionFrames) && isNull(dirRegion)) {
                        Sprites.drawSprite(canvas, actionFrames[animIndex],
                                posX + offsetX2 - constants130[13] * facing2,
                                posY - idleOffset - constants130[47], legSize, constants130[29]);
                    }
                    if (isNotNull30(legSet)) {
                        // Leg position is posX + offsetX2 plus the pose x field and slot offsetX,
                        // both scaled by facing2; y subtracts idleOffset and the pose y field and
                        // adds the slot offsetY.
                        Sprites.drawSprite(canvas,
                                legSet.slots[frameData[baseX2][constants130[8]][constants130[0]]].frame,
                                posX + offsetX2 + (frameData[baseX2][constants130[8]][constants130[5]]
                                + legSet.slots[frameData[baseX2][constants130[8]][constants130[0]]].offsetX) * facing2,
                                posY - idleOffset - frameData[baseX2][constants130[8]][constants130[10]]
                                + legSet.slots[frameData[baseX2][constants130[8]][constants130[0]]].offsetY,
                                legSize, legAngle);
                    }
                    // The aux2Set layer appears only when groupRegion is absent. altRegion
                    // replaces it when present, with its frame from computeSlot.
                    if (isNull(groupRegion)) {
                        if (isNotNull30(altRegion)) {
                            altRegion.drawBack(canvas, posX, posY, computeSlot(),
                                    isEqual32(facing2, constants130[5]) ? constants130[0] : constants130[10]);
                            altRegion.drawFront(canvas, posX, posY, computeSlot(),
                                    isEqual32(facing2, constants130[5]) ? constants130[0] : constants130[10]);
                        } else {
                            Sprites.drawSprite(canvas,
                                    aux2Set.slots[frameData[baseX2][constants130[5]][constants130[0]]].frame,
                                    posX + (frameData[baseX2][constants130[5]][constants130[5]]
                                    + aux2Set.slots[frameData[baseX2][constants130[5]][constants130[0]]].offsetX)
                                    * facing2,
                                    posY - frameData[baseX2][constants130[5]][constants130[10]]
                                    + aux2Set.slots[frameData[baseX2][constants130[5]][constants130[0]]].offsetY,
                                    legSize, legAngle);
                        }
                    }
                    // In state constants130[10], the back item is skipped here and drawHeldItem
                    // draws at the end instead.
                    if (notEqual(state, constants130[10])) {
                        drawBackItem(canvas, posX + constants130[13] * facing2,
                                posY - constants130[10] - computeOffsetY());
                    }
                    // Outside the idle states, the face is drawn before the body so the body
                    // covers it; in the idle states the same draw happens after the body (see
                    // below).
                    if (notEqual(state, constants130[5]) && notEqual(state, constants130[30])) {
                        if (isNotNull30(damageRegion)) {
                            damageRegion.drawBack(canvas, posX + offsetX2, posY - idleOffset, getCursorX(),
                                    isEqual32(facing2, constants130[5]) ? constants130[0] : constants130[10]);
                            damageRegion.drawFront(canvas, posX + offsetX2, posY - idleOffset, getCursorX(),
                                    isEqual32(facing2, constants130[5]) ? constants130[0] : constants130[10]);
                        } else {
                            Sprites.drawSprite(canvas,
                                    faceSet.slots[frameData[baseX2][constants130[0]][constants130[0]]].frame,
                                    posX + offsetX2 + (frameData[baseX2][constants130[0]][constants130[5]]
                                    + faceSet.slots[frameData[baseX2][constants130[0]][constants130[0]]].offsetX)
                                    * facing2,
                                    posY - idleOffset - frameData[baseX2][constants130[0]][constants130[10]]
                                    + faceSet.slots[frameData[baseX2][constants130[0]][constants130[0]]].offsetY,
                                    legSize, legAngle);
                        }
                    }
                    // cooldownRegion, when present, replaces the body sprite; otherwise bodySet's
                    // slot from pose row constants130[10] is drawn.
                    if (isNotNull30(cooldownRegion)) {
                        cooldownRegion.drawBack(canvas, posX + offsetX2, posY - idleOffset, getCurY(),
                                isEqual32(facing2, constants130[5]) ? constants130[0] : constants130[10]);
                        cooldownRegion.drawFront(canvas, posX + offsetX2, posY - idleOffset, getCurY(),
                                isEqual32(facing2, constants130[5]) ? constants130[0] : constants130[10]);
                    } else {
                        Sprites.drawSprite(canvas,
                                bodySet.slots[frameData[baseX2][constants130[10]][constants130[0]]].frame,
                                posX + offsetX2 + (frameData[baseX2][constants130[10]][constants130[5]]
                                + bodySet.slots[frameData[baseX2][constants130[10]][constants130[0]]].offsetX)
                                * facing2,
                                posY - frameData[baseX2][constants130[10]][constants130[10]]
                                + bodySet.slots[frameData[baseX2][constants130[10]][constants130[0]]].offsetY
                                - idleOffset, legSize, legAngle);
                    }
                    // Idle states draw the face after the body, reversing the layering used in
                    // other states.
                    if (!notEqual(state, constants130[5]) || isEqual32(state, constants130[30])) {
                        if (isNotNull30(damageRegion)) {
                            damageRegion.drawBack(canvas, posX + offsetX2, posY - idleOffset, getCursorX(),
                                    isEqual32(facing2, constants130[5]) ? constants130[0] : constants130[10]);
                            damageRegion.drawFront(canvas, posX + offsetX2, posY - idleOffset, getCursorX(),
                                    isEqual32(facing2, constants130[5]) ? constants130[0] : constants130[10]);
                        } else {
                            Sprites.drawSprite(canvas,
                                    faceSet.slots[frameData[baseX2][constants130[0]][constants130[0]]].frame,
                                    posX + offsetX2 + (frameData[baseX2][constants130[0]][constants130[5]]
                                    + faceSet.slots[frameData[baseX2][constants130[0]][constants130[0]]].offsetX)
                                    * facing2,
                                    posY - idleOffset - frameData[baseX2][constants130[0]][constants130[10]]
                                    + faceSet.slots[frameData[baseX2][constants130[0]][constants130[0]]].offsetY,
                                    legSize, legAngle);
                        }
                    }
                    // speedRegion is the topmost equipment layer of the default stack, drawn after
                    // face and body with frames from computeLevel.
                    if (isNotNull30(speedRegion)) {
                        speedRegion.drawBack(canvas, posX + offsetX2, posY - idleOffset, computeLevel(),
                                isEqual32(facing2, constants130[5]) ? constants130[0] : constants130[10]);
                        speedRegion.drawFront(canvas, posX + offsetX2, posY - idleOffset, computeLevel(),
                                isEqual32(facing2, constants130[5]) ? constants130[0] : constants130[10]);
                    }
                    // State constants130[10] draws a held item behind and a front item ahead.
                    // Other states draw a back item behind and the front item further out at
                    // constants130[21].
                    if (isEqual32(state, constants130[10])) {
                        drawHeldItem(canvas, posX - constants130[45] * facing2,
                                posY - constants130[10] - computeOffsetY());
                        drawFrontItem(canvas, posX + constants130[13] * facing2,
                                posY - constants130[10] - computeOffsetY());
                    } else {
                        drawBackItem(canvas, posX - constants130[13] * facing2,
                                posY - constants130[10] - computeOffsetY());
                        drawFrontItem(canvas, posX + constants130[21] * facing2,
                                posY - constants130[10] - computeOffsetY());
                    }
                }
                // These front halves close the flipped2, bouncing and default paths in reverse of
                // the back order: group, effects, guard, body, then the head part on top.
                if (isNotNull30(groupRegion)) {
                    groupRegion.drawFront(canvas, posX, posY, nextFrameByte(),
                            isEqual32(facing2, constants130[5]) ? constants130[10] : constants130[0]);
                }
                drawEffects(canvas);
                if (isNotNull30(guardRegion)) {
                    guardRegion.drawFront(canvas, posX, posY - computeOffsetY(), gravityIndex, constants130[0]);
                }
                if (isNotNull30(bodyRegion)) {
                    bodyRegion.drawFront(canvas, posX, posY - computeOffsetY(), offHandFrame,
                            isEqual32(facing2, constants130[5]) ? constants130[0] : constants130[10]);
                }
                if (isNotNull30(headRegion)) {
                    drawPart(canvas, posX, posY, constants130[10], headRegion);
                }
            }
            // Reached by every path except the bodyOnly return and a caught exception.
            if (isSet(marked ? 1 : 0)) {
                Sprites.drawSprite(canvas, constants130[194], posX, posY, constants130[0], constants130[18]);
            }
        } catch (Exception ex) {
            // Swallowing the exception lets the game loop continue. Layers already drawn this
            // frame stay on the canvas, and counters already stepped keep their new values.
            return;
        }
    }
}
