/*
 * Draws one frame of a player character built from many stacked sprite and animation layers. Each
 * call first advances the frame counters of the optional animations on tick multiples. It then
 * resolves the body, crouch, state and extra poses from the shared pose table, using attack-slot
 * and template substitutions, and picks an optional color scheme. Finally it takes one of three
 * paths: a special single-sprite state, a reduced blinking view, or the full layered body in
 * attacking, airborne or normal posture. Offsets, sprite ids, divisors and thresholds come from
 * the static constants and frameOffsets tables. The instance fields carry counters, cycle indices
 * and anchors from one call to the next.
 */
package game;

/**
 * Holds per-instance pose codes, animation frame counters, cycle indices and anchor offsets that
 * render reads and advances on each call, plus static tables shared by every instance.
 */
public class Player
        extends Entity {

    private static Loader loader;
    public static boolean paused;
    public static boolean active3;
    private static Player instance;
    /**
     * Sprite ids indexed by animIndexB in the airborne branch for ability type constants[80] with
     * a value below constants[8]. It must hold an entry at each index the phase code can assign to
     * animIndexB.
     */
    private int[] animFrames;
    /**
     * Added to posX for the normal posture's color, extra, body, state, attack, timer and overlay
     * layers. The crouch and edge layers do not use it.
     */
    private int offsetX;
    public static boolean enabled;
    public long lastUpdateTime;
    public static boolean paused2;
    public long elapsed;
    /**
     * Added to posX by nothing in render. The layers are positioned from posX, not from this
     * field.
     */
    public int speedX;
    /**
     * Vertical base for every layer. Each y coordinate is derived from it by adding or subtracting
     * offsets, anchors and bob values.
     */
    public int posY;
    public int frameCount4;
    public short direction2;
    public short animFrame3;
    public short dropTimer;
    /**
     * Screen y of the ability hint sprite. Like hintX, it is used as an absolute position and is
     * not added to posX or posY.
     */
    private int hintY;
    public short animTimer2;
    /**
     * Frame counter for the attack animation. It steps on multiples of constants[30] ticks and
     * wraps modulo that animation's frame count.
     */
    private int currentStepX;
    /**
     * Vertical step that the airborne branch subtracts from posY. It is set from the tick phase in
     * states constants[10]/constants[37], and to -animIndexB in states constants[5]/constants[30].
     */
    private int facingSign;
    /**
     * Multiplied by constants[8] to give the source offset inside Assets.effectImage. Successive
     * values therefore step through the effect image in strides of constants[8].
     */
    private int effectFrame2;
    public long seed;
    public int accumulator;
    public boolean grounded;
    public short ammo;
    public static int tickCount;
    public int animIndex;
    /**
     * Frame counter for the death-action animation. It follows the same stepping and wrapping rule
     * as the other constants[30]-tick counters.
     */
    private int currentStepY;
    public long auraTime;
    /**
     * In the upper-value branch for ability type constants[84] it changes two things. It switches
     * the base sprite to constants[167]. For facing constants[5], it also moves the primary and
     * secondary sprites by constants[8] on x and constants[5] on y.
     */
    private boolean attackStarted;
    public int animTimer;
    public static boolean active;
    /**
     * Horizontal offset for the airborne primary and secondary sprites. Each airborne call
     * recomputes it as constants[32] or constants[95] times facing, so no value survives between
     * calls that matters.
     */
    private int baseX3;
    /**
     * Frame index passed to both layers of the direction animation. It is always drawn with
     * constants[0] as the draw argument.
     */
    private int currentFrame;
    private short idleAction;
    public Stats stats;
    /**
     * Frame counter for the timer animation. It steps on multiples of constants[30] ticks and
     * wraps modulo that animation's frame count.
     */
    private int frameIndex5;
    /**
     * Frame counter for the death animation. It advances on its own divisor constants[37], and
     * only once the animation reports loaded.
     */
    private int bodyFrame;
    /**
     * First index into frameOffsets for most pose cell lookups. It also replaces bob and
     * animIndexB when an overlay-type animation is active and the value is at most constants[5].
     * It must name a valid frameOffsets row.
     */
    public int baseOffset;
    private int hintX;
    /**
     * When non-null and holding a slot at constants[21], that slot owner's pose replaces the body
     * pose. The pose id is also written into code, so the override persists after the slot is
     * cleared.
     */
    public Slot[] attackBoxes;
    public int frameCount2;
    public int cooldown;
    public short lives;
    public boolean alive2;
    public short defaultAction;
    /**
     * Subtracted from posY for the normal posture's color, extra, body, timer, state, attack and
     * overlay layers.
     */
    private int anchorY2;
    private int anchorX2;
    public boolean visible;
    /**
     * Only slot constants[7] is read. Its owner type selects the weapon and carry art, and its
     * value picks variants within that art. Each path that reads it throws into the catch if the
     * slot is null.
     */
    public Slot[] abilities;
    /**
     * Index into the color scheme returned by getColorScheme. It wraps to constants[0] once it
     * passes the last index, but only on the ticks when it steps.
     */
    public int dirIndex;
    public boolean airborne;
    public boolean dead2;
    /**
     * Added to the y of the primary sprite in the attacking and airborne postures, after the bob
     * term.
     */
    private int anchorY3;
    public short attackFrame;
    public short crouchAction;
    /**
     * Phase index used in the airborne posture. It selects entries of standFrames, carryFrames,
     * animFrames and the effect height tables, and picks between the paired idle sprites.
     */
    private int animIndexB;
    /**
     * Posture state compared against several constants entries. It chooses the bob rules, which
     * base sprite is drawn and the order of the body and state layers.
     */
    public int state;
    public boolean grounded2;
    /**
     * Static table supplying every index, sprite id, offset, divisor and threshold render uses.
     * One entry often plays several roles: constants[10] is a draw argument, an array index and
     * the frameOffsets y component. Changing an entry therefore affects all of these uses at once.
     */
    private static int[] constants;
    private int headOffset;
    public short deathCode;
    /**
     * Indexed as [row][part][component]. Component constants[0] picks a cell within a pose,
     * constants[5] is added to x and constants[10] is subtracted from y. Part constants[0] goes
     * with the body pose, constants[5] with crouch, constants[10] with the state pose and
     * constants[8] with the extra pose.
     */
    public static int[][][] frameOffsets;
    /**
     * Pose code for the state pose. That pose is drawn in the normal posture only when no timer
     * animation is active.
     */
    public short animState;
    /**
     * Added to the x of the primary sprite in the attacking and airborne postures, after being
     * multiplied by facing.
     */
    private int anchorX3;
    /**
     * Code of the body pose. An attack-slot override writes into it, and the template fallback is
     * used when its pose is incomplete.
     */
    public short code;
    /**
     * Frame counter for the edge animation. It steps on multiples of constants[30] ticks and wraps
     * modulo that animation's frame count.
     */
    private int frameOffset;
    public short edgeCode;
    private short direction;
    private short headCode;
    /**
     * Frame counter for the default animation. It steps on multiples of constants[30] ticks and
     * wraps modulo that animation's frame count.
     */
    private int cellCount;
    /**
     * Single index shared by the hit-box table and frameTableA in the attacking posture. Each
     * table wraps it against its own length before indexing.
     */
    private int cycleIndex2;
    /**
     * Frame index passed to both layers of the idle animation.
     */
    private int frameB;
    /**
     * Frame counter for the head animation. It steps on multiples of constants[30] ticks and wraps
     * modulo that animation's frame count.
     */
    private int frameIndexB;
    /**
     * Compared against constants[5] to pick each layer's draw argument, and multiplied into many
     * horizontal offsets so that they follow the direction.
     */
    public int facing;
    public int posX;
    public boolean attacking2;
    /**
     * Added to the x of the secondary sprite after being multiplied by facing. bias is its y
     * counterpart, added after the bob term.
     */
    private int anchor2;
    /**
     * Frame counter for the overlay animation. It steps on multiples of constants[30] ticks and
     * wraps modulo that animation's frame count.
     */
    private int angleStep;
    public short deathAction;
    /**
     * Cycled over the length of buildFrameTableB's table once per airborne call. A null table
     * leaves it unchanged.
     */
    private int sfxIndex;
    private int bias;

    // Advances the animation counters, picks the current poses and draws the character's sprites.
    private void render(Renderer renderer) {
        // Everything runs inside one try. An exception from a lookup or a draw ends the pass, but
        // the layers already drawn and the counters already advanced stay as they are.
        try {
            // A null animation means its layer is skipped everywhere below. Counters step only
            // when Clock.ticks is a multiple of constants[30], so their rate follows the game
            // clock rather than the number of render calls.
            Animation defaultAnim = loadEntry(this.defaultAction, constants[0] != 0);
            if (isNotNull(defaultAnim) && isZero(Clock.ticks % constants[30])) {
                // The frame count is the number of whole frames, with constants[6] groups per
                // frame; integer division drops any remainder. For example, 12 groups with a
                // divisor of 4 give 3 frames, so the counter is reduced modulo 3.
                int frameCount = defaultAnim.groups.size() / constants[6];
                // Fewer groups than the divisor gives zero, and the modulo below would then throw
                // ArithmeticException. Substituting constants[5] keeps the step defined.
                if (isZero(frameCount)) {
                    frameCount = constants[5];
                }
                // The (byte) cast narrows the stored counter to -128..127. A counter that grows
                // past 127 wraps negative before the next modulo.
                this.cellCount = (byte) ((this.cellCount + constants[5]) % frameCount);
            }
            Animation headAnim = loadEntry(this.headCode, constants[0] != 0);
            if (isNotNull(headAnim) && isZero(Clock.ticks % constants[30])) {
                int frameCount = headAnim.groups.size() / constants[6];
                if (isZero(frameCount)) {
                    frameCount = constants[5];
                }
                // The head counter uses the same rule as the default counter above.
                this.frameIndexB = (byte) ((this.frameIndexB + constants[5]) % frameCount);
            }
            Animation overlayAnim = loadEntry(this.animFrame3, constants[0] != 0);
            if (isNotNull(overlayAnim) && isZero(Clock.ticks % constants[30])) {
                int frameCount = overlayAnim.groups.size() / constants[6];
                if (isZero(frameCount)) {
                    frameCount = constants[5];
                }
                this.angleStep = (byte) ((this.angleStep + constants[5]) % frameCount);
            }
            // The idle and direction animations are only loaded here. Their frame indices come
            // from frameB and currentFrame, which this method does not advance.
            Animation idleAnim = loadEntry(this.idleAction, constants[0] != 0);
            Animation directionAnim = loadEntry(this.direction, constants[0] != 0);
            Animation edgeAnim = loadEntry(this.edgeCode, constants[0] != 0);
            if (isNotNull(edgeAnim) && isZero(Clock.ticks % constants[30])) {
                int frameCount = edgeAnim.groups.size() / constants[6];
                if (isZero(frameCount)) {
                    frameCount = constants[5];
                }
                this.frameOffset = (byte) ((this.frameOffset + constants[5]) % frameCount);
            }
            // The death animation is requested with constants[5] != 0 as its flag, where the
            // others use constants[0] != 0.
            Animation deathAnim = loadEntry(this.deathCode, constants[5] != 0);
            // It steps only once loaded is true and on multiples of constants[37]. It also divides
            // by its own sequence length instead of constants[6].
            if (isNotNull(deathAnim) && isNonZero(deathAnim.loaded ? 1 : 0) && isZero(Clock.ticks % constants[37])) {
                // An empty sequence makes this division throw, and the catch then ends the pass.
                int frameCount = deathAnim.groups.size() / deathAnim.sequence.length;
                if (isZero(frameCount)) {
                    frameCount = constants[5];
                }
                this.bodyFrame = (byte) ((this.bodyFrame + constants[5]) % frameCount);
            }
            Animation timerAnim = loadEntry(this.animTimer2, constants[0] != 0);
            if (isNotNull(timerAnim) && isZero(Clock.ticks % constants[30])) {
                int frameCount = timerAnim.groups.size() / constants[6];
                if (isZero(frameCount)) {
                    frameCount = constants[5];
                }
                this.frameIndex5 = (byte) ((this.frameIndex5 + constants[5]) % frameCount);
            }
            Animation attackAnim = loadEntry(this.attackFrame, constants[0] != 0);
            if (isNotNull(attackAnim) && isZero(Clock.ticks % constants[30])) {
                int frameCount = attackAnim.groups.size() / constants[6];
                if (isZero(frameCount)) {
                    frameCount = constants[5];
                }
                this.currentStepX = (byte) ((this.currentStepX + constants[5]) % frameCount);
            }
            Animation deathActionAnim = loadEntry(this.deathAction, constants[0] != 0);
            if (isNotNull(deathActionAnim) && isZero(Clock.ticks % constants[30])) {
                int frameCount = deathActionAnim.groups.size() / constants[6];
                if (isZero(frameCount)) {
                    frameCount = constants[5];
                }
                this.currentStepY = (byte) ((this.currentStepY + constants[5]) % frameCount);
            }
            // The four poses are read directly from Assets.poses by their short codes. A negative
            // or out-of-range code throws and ends the pass.
            Pose bodyPose = Assets.poses[this.code];
            Pose crouchPose = Assets.poses[this.crouchAction];
            Pose statePose = Assets.poses[this.animState];
            Pose extraPose = Assets.poses[this.ammo];
            // The extra pose is dropped while a default animation plays. Its sprite is then
            // skipped in the airborne and normal postures, which are the only places it is drawn.
            if (isNotNull(defaultAnim)) {
                extraPose = null;
            }
            // An occupied attack slot at constants[21] takes over the body pose.
            if ((isNotNull(this.attackBoxes))
                    && (isNotNull(this.attackBoxes[constants[21]]))) {
                bodyPose = Assets.poses[this.attackBoxes[constants[21]].owner.poseId];
                // Writing code keeps that pose id for later calls. Once the slot empties, bodyPose
                // is still read from the overridden code.
                this.code = this.attackBoxes[constants[21]].owner.poseId;
            }
            // The body pose is kept only if its cells array exists and has at least constants[34]
            // entries. A pose with no cells array or fewer entries goes straight to the template
            // for animIndex.
            if ((isNotNull(bodyPose.cells))
                    && (isAtOrAbove(bodyPose.cells.length, constants[34]))) {
                int cell = constants[0];
                // a missing or not yet loaded cell makes the pose fall back to its template
                do {
                    // Reaching the end of the cells without a fallback keeps the resolved pose.
                    if (isAtOrAbove(cell, bodyPose.cells.length)) {
                        break;
                    }
                    if ((!isNotNull(bodyPose.cells[cell]))
                            || (isZero(Sprites.isReady(bodyPose.cells[cell].spriteId) ? 1 : 0))) {
                        bodyPose = getTemplate(this.animIndex);
                        break;
                    }
                    cell++;
                } while (true);
            } else {
                // The template replaces the pose for every later lookup in this call. It must
                // itself have cells at the frameOffsets indices used below.
                bodyPose = getTemplate(this.animIndex);
            }
            int[] scheme;
            // A color scheme is requested only when the sprite id of the body's part-constants[0]
            // cell is above constants[7]. Otherwise colors stays null, and both the color layer
            // and dirIndex stepping are skipped.
            if (lessOrEqual(bodyPose.cells[frameOffsets[this.baseOffset][constants[0]][constants[0]]].spriteId, constants[7])) {
                scheme = null;
            } else {
                scheme = getColorScheme();
            }
            int[] colors = scheme;
            // dirIndex steps at a rate tied to a state pair. States constants[5]/constants[30]
            // step every constants[37] ticks. States constants[10]/constants[37] step every
            // constants[10] ticks. States constants[7]/constants[8] step every constants[8] ticks.
            // Here !notEqual means equality.
            if (((!notEqual(this.state, constants[5]) || isEqual(this.state, constants[30])) && !isNonZero(Clock.ticks % constants[37])
                    || (!notEqual(this.state, constants[10]) || isEqual(this.state, constants[37])) && !isNonZero(Clock.ticks % constants[10])
                    || (!notEqual(this.state, constants[7]) || isEqual(this.state, constants[8])) && isZero(Clock.ticks % constants[8])) && isNotNull(colors)) {
                this.dirIndex += constants[5];
                // The index resets once it passes colors.length - constants[5], the last valid
                // index. If a shorter scheme is returned between frames, dirIndex comes back into
                // range only on a stepping tick.
                if (greaterThan(this.dirIndex, colors.length - constants[5])) {
                    this.dirIndex = constants[0];
                }
            }
            // State constants[45] skips every body layer. It draws a single sprite at posX/posY,
            // sometimes preceded by drawFrame or an ability hint.
            if (isEqual(this.state, constants[45])) {
                // When isFacingLeft() holds, drawFrame runs and no hint is drawn. The ground test
                // is consulted only when it does not hold.
                if (isNonZero(isFacingLeft() ? 1 : 0)) {
                    drawFrame(renderer);
                } else if (isNonZero(isOnSolidGround() ? 1 : 0)) {
                    // Ability types constants[84] and constants[81] each have a sprite pair, split
                    // by whether the value is below constants[10]. Any other type draws no hint.
                    if (isEqual(this.abilities[constants[7]].owner.type, constants[84])) {
                        if (isLess(this.abilities[constants[7]].value, constants[10])) {
                            Sprites.draw(renderer, constants[156], this.hintX, this.hintY, constants[10], constants[18]);
                        } else {
                            Sprites.draw(renderer, constants[157], this.hintX, this.hintY, constants[10], constants[18]);
                        }
                    } else if (isEqual(this.abilities[constants[7]].owner.type, constants[81])) {
                        if (isLess(this.abilities[constants[7]].value, constants[10])) {
                            Sprites.draw(renderer, constants[158], this.hintX, this.hintY, constants[10], constants[18]);
                        } else {
                            Sprites.draw(renderer, constants[159], this.hintX, this.hintY, constants[10], constants[18]);
                        }
                    }
                }
                // This sprite is drawn in state constants[45] whichever earlier case applied.
                Sprites.draw(renderer, constants[160], this.posX, this.posY, constants[0], constants[18]);
            } else if (isNonZero(this.visible ? 1 : 0)) {
                // The visible flag gives a reduced view: only while alive2 is set, one sprite
                // raised by constants[47]. It is constants[162] unless ticks modulo constants[3]
                // equal constants[161] or constants[147], in which case it is constants[163].
                if (isNonZero(this.alive2 ? 1 : 0)) {
                    if ((notEqual(Clock.ticks % constants[3], constants[161])) && (notEqual(Clock.ticks % constants[3], constants[147]))) {
                        Sprites.draw(renderer, constants[162], this.posX, this.posY - constants[47], constants[0], constants[8]);
                    } else {
                        Sprites.draw(renderer, constants[163], this.posX, this.posY - constants[47], constants[0], constants[8]);
                    }
                }
            } else {
                // Full rendering draws back to front. First the bottom layers of the default,
                // head, death, idle and direction animations, then the back layer, then one
                // posture branch, then the top layers in reverse order.
                if (isNotNull(defaultAnim)) {
                    drawPart(renderer, this.posX, this.posY, constants[10], defaultAnim);
                }
                if (isNotNull(headAnim)) {
                    // Facing constants[5] maps to draw argument constants[0], and any other facing
                    // to constants[10]. The death layer on the next lines uses the opposite
                    // mapping.
                    headAnim.paintBottomLayer(renderer, this.posX, this.posY, frameIndex(), isEqual(this.facing, constants[5]) ? constants[0] : constants[10]);
                    headAnim.paintTopLayer(renderer, this.posX, this.posY, frameIndex(), isEqual(this.facing, constants[5]) ? constants[0] : constants[10]);
                }
                if (isNotNull(deathAnim)) {
                    deathAnim.paintBottomLayer(renderer, this.posX, this.posY, nextFrameIndex(), isEqual(this.facing, constants[5]) ? constants[10] : constants[0]);
                }
                if (isNotNull(idleAnim)) {
                    // The idle and direction layers are raised by heightOffset(). The direction
                    // layer always uses constants[0], whatever the facing.
                    idleAnim.paintBottomLayer(renderer, this.posX, this.posY - heightOffset(), this.frameB, isEqual(this.facing, constants[5]) ? constants[0] : constants[10]);
                }
                if (isNotNull(directionAnim)) {
                    directionAnim.paintBottomLayer(renderer, this.posX, this.posY - heightOffset(), this.currentFrame, constants[0]);
                }
                drawBackLayer(renderer);
                // The attacking posture draws weapon art chosen by the ability type and value. bob
                // adds a small vertical step and shiftX an extra horizontal shift to the held
                // sprites.
                if (isNonZero(this.attacking2 ? 1 : 0)) {
                    int bob = constants[0];
                    int shiftX = constants[0];
                    int[] hitBoxes;
                    // The hit-box table is built on every call, and cycleIndex2 advances once per
                    // call, not per tick. It wraps at the table's length, and a null table leaves
                    // it unchanged.
                    if (isNotNull(hitBoxes = buildHitBoxes())) {
                        this.cycleIndex2 += constants[5];
                        if (isAtOrAbove(this.cycleIndex2, hitBoxes.length)) {
                            this.cycleIndex2 = constants[0];
                        }
                    }
                    // For ability type constants[84], values below constants[10] use one art set.
                    // Higher values use another set that also honours attackStarted and draws the
                    // hit boxes.
                    if (isEqual(this.abilities[constants[7]].owner.type, constants[84])) {
                        if (isLess(this.abilities[constants[7]].value, constants[10])) {
                            // bob depends on state. States constants[10]/constants[37] toggle it
                            // by ticks modulo constants[30] against constants[8]. States
                            // constants[5]/constants[30] toggle it by ticks modulo constants[1]
                            // against constants[38], but use baseOffset (if at most constants[5])
                            // when any of five overlay-type animations is active. Other states
                            // keep constants[0]. Every ability sub-branch repeats this rule.
                            if (notEqual(this.state, constants[5]) && notEqual(this.state, constants[30])) {
                                if (!notEqual(this.state, constants[10]) || isEqual(this.state, constants[37])) {
                                    bob = greaterThan(Clock.ticks % constants[30], constants[8]) ? constants[5] : constants[0];
                                }
                            } else {
                                bob = greaterThan(Clock.ticks % constants[1], constants[38]) ? constants[5] : constants[0];
                                if (!isNull(deathActionAnim) || !isNull(timerAnim) || !isNull(attackAnim) || !isNull(defaultAnim) || isNotNull(overlayAnim)) {
                                    if (!greaterThan(this.baseOffset, constants[5])) {
                                        bob = this.baseOffset;
                                    }
                                }
                            }
                            // State constants[8] shifts the primary sprite by constants[32] times
                            // facing. It also draws the base sprite constants[10] lower, with its
                            // own sprite id.
                            if (isEqual(this.state, constants[8])) {
                                shiftX = constants[32] * this.facing;
                            }
                            // The two facing halves match except for the draw argument given to
                            // Sprites.draw: constants[0] here and constants[10] in the else.
                            if (isEqual(this.facing, constants[5])) {
                                if (isEqual(this.state, constants[8])) {
                                    Sprites.draw(renderer, constants[164], this.posX, this.posY + constants[10], constants[0], constants[18]);
                                } else {
                                    Sprites.draw(renderer, isZero(bob) ? constants[165] : constants[166], this.posX, this.posY, constants[0], constants[18]);
                                }
                                // An attack animation replaces the primary sprite with
                                // paintSecondary. Without one, the primary sprite is placed from
                                // frameOffsets row constants[0] rather than baseOffset, using the
                                // body cell's dy, bob and the anchors.
                                if (isNotNull(attackAnim)) {
                                    paintSecondary(renderer, this.posX, this.posY - constants[34], constants[10]);
                                } else {
                                    // Worked y for illustration: posY 100, a row y offset of 20,
                                    // cell dy 3, constants[38] of 10, bob 1 and anchorY3 0 give
                                    // 100 - 20 + 3 - 10 + 1 + 0 = 74.
                                    Sprites.draw(renderer, primarySpriteId(), this.posX + shiftX + this.anchorX3 * this.facing, this.posY - frameOffsets[constants[0]][constants[0]][constants[10]] + bodyPose.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[38] + bob + this.anchorY3, constants[0], constants[29]);
                                }
                                // A timer animation likewise replaces the secondary sprite.
                                // Otherwise that sprite sits Sprites.heightOf(spriteIndex()) plus
                                // constants[34] above posY, adjusted by bob and bias.
                                if (isNotNull(timerAnim)) {
                                    paintDualLayer(renderer, this.posX, this.posY - constants[34], constants[10]);
                                } else {
                                    Sprites.draw(renderer, secondarySpriteId(), this.posX + this.anchor2 * this.facing, this.posY - Sprites.heightOf(spriteIndex()) - constants[34] + bob + this.bias, constants[0], constants[18]);
                                }
                                // drawSprite comes after the held sprites in every attacking
                                // sub-branch, so it always lands on top of them.
                                drawSprite(renderer, this.posX, this.posY - constants[34], constants[10]);
                            } else {
                                if (isEqual(this.state, constants[8])) {
                                    Sprites.draw(renderer, constants[164], this.posX, this.posY + constants[10], constants[10], constants[18]);
                                } else {
                                    Sprites.draw(renderer, isZero(bob) ? constants[165] : constants[166], this.posX, this.posY, constants[10], constants[18]);
                                }
                                if (isNotNull(attackAnim)) {
                                    paintSecondary(renderer, this.posX, this.posY - constants[34], constants[10]);
                                } else {
                                    Sprites.draw(renderer, primarySpriteId(), this.posX + shiftX + this.anchorX3 * this.facing, this.posY - frameOffsets[constants[0]][constants[0]][constants[10]] + bodyPose.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[38] + bob + this.anchorY3, constants[10], constants[29]);
                                }
                                if (isNotNull(timerAnim)) {
                                    paintDualLayer(renderer, this.posX, this.posY - constants[34], constants[10]);
                                } else {
                                    Sprites.draw(renderer, secondarySpriteId(), this.posX + this.anchor2 * this.facing, this.posY - Sprites.heightOf(spriteIndex()) - constants[34] + bob + this.bias, constants[10], constants[18]);
                                }
                                drawSprite(renderer, this.posX, this.posY - constants[34], constants[10]);
                            }
                        } else {
                            // The higher-value art for type constants[84] uses the same bob and
                            // shiftX rules. Its base sprite additionally depends on attackStarted.
                            if (notEqual(this.state, constants[5]) && notEqual(this.state, constants[30])) {
                                if (!notEqual(this.state, constants[10]) || isEqual(this.state, constants[37])) {
                                    bob = greaterThan(Clock.ticks % constants[30], constants[8]) ? constants[5] : constants[0];
                                }
                            } else {
                                bob = greaterThan(Clock.ticks % constants[1], constants[38]) ? constants[5] : constants[0];
                                if (!isNull(deathActionAnim) || !isNull(timerAnim) || !isNull(attackAnim) || !isNull(defaultAnim) || isNotNull(overlayAnim)) {
                                    if (!greaterThan(this.baseOffset, constants[5])) {
                                        bob = this.baseOffset;
                                    }
                                }
                            }
                            if (isEqual(this.state, constants[8])) {
                                shiftX = constants[32] * this.facing;
                            }
                            if (isEqual(this.facing, constants[5])) {
                                if (isEqual(this.state, constants[8])) {
                                    Sprites.draw(renderer, constants[167], this.posX, this.posY + constants[10], constants[0], constants[18]);
                                } else if (isZero(this.attackStarted ? 1 : 0)) {
                                    Sprites.draw(renderer, isZero(bob) ? constants[168] : constants[169], this.posX, this.posY, constants[0], constants[18]);
                                } else {
                                    Sprites.draw(renderer, constants[167], this.posX, this.posY, constants[0], constants[18]);
                                }
                                // In state constants[10] the current hit-box sprite is drawn
                                // beside the body: at posX - constants[36] for this facing and
                                // posX + constants[36] for the other. cycleIndex2 was wrapped
                                // against this same array above.
                                if (isEqual(this.state, constants[10]) && isNotNull(hitBoxes)) {
                                    Sprites.draw(renderer, hitBoxes[this.cycleIndex2], this.posX - constants[36], this.posY - constants[10], constants[0], constants[18]);
                                }
                                // Without attackStarted the held sprites use the normal placement.
                                // With it they are offset by constants[8] on x and constants[5] on
                                // y.
                                if (isZero(this.attackStarted ? 1 : 0)) {
                                    if (isNotNull(attackAnim)) {
                                        paintSecondary(renderer, this.posX, this.posY - constants[34], constants[10]);
                                    } else {
                                        Sprites.draw(renderer, primarySpriteId(), this.posX + shiftX + this.anchorX3 * this.facing, this.posY - frameOffsets[constants[0]][constants[0]][constants[10]] + bodyPose.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[38] + bob + this.anchorY3, constants[0], constants[29]);
                                    }
                                    if (isNotNull(timerAnim)) {
                                        paintDualLayer(renderer, this.posX, this.posY - constants[34], constants[10]);
                                    } else {
                                        Sprites.draw(renderer, secondarySpriteId(), this.posX + this.anchor2 * this.facing, this.posY - Sprites.heightOf(spriteIndex()) - constants[34] + bob + this.bias, constants[0], constants[18]);
                                    }
                                    drawSprite(renderer, this.posX, this.posY - constants[34], constants[10]);
                                } else {
                                    if (isNotNull(attackAnim)) {
                                        paintSecondary(renderer, this.posX, this.posY - constants[34], constants[10]);
                                    } else {
                                        Sprites.draw(renderer, primarySpriteId(), this.posX + shiftX + this.anchorX3 * this.facing - constants[8], this.posY - constants[5] - frameOffsets[constants[0]][constants[0]][constants[10]] + bodyPose.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[38] + bob + this.anchorY3, constants[0], constants[29]);
                                    }
                                    if (isNotNull(timerAnim)) {
                                        paintDualLayer(renderer, this.posX, this.posY - constants[34], constants[10]);
                                    } else {
                                        Sprites.draw(renderer, secondarySpriteId(), this.posX - constants[8] + this.anchor2 * this.facing, this.posY - constants[5] - Sprites.heightOf(spriteIndex()) - constants[34] + bob + this.bias, constants[0], constants[18]);
                                    }
                                    drawSprite(renderer, this.posX, this.posY - constants[34], constants[10]);
                                }
                            } else {
                                if (isEqual(this.state, constants[8])) {
                                    Sprites.draw(renderer, constants[167], this.posX, this.posY + constants[10], constants[10], constants[18]);
                                } else if (isZero(this.attackStarted ? 1 : 0)) {
                                    Sprites.draw(renderer, isZero(bob) ? constants[168] : constants[169], this.posX, this.posY, constants[10], constants[18]);
                                } else {
                                    Sprites.draw(renderer, constants[167], this.posX, this.posY, constants[10], constants[18]);
                                }
                                if (isEqual(this.state, constants[10]) && isNotNull(hitBoxes)) {
                                    Sprites.draw(renderer, hitBoxes[this.cycleIndex2], this.posX + constants[36], this.posY - constants[10], constants[10], constants[18]);
                                }
                                if (isNotNull(attackAnim)) {
                                    paintSecondary(renderer, this.posX, this.posY - constants[34], constants[10]);
                                } else {
                                    Sprites.draw(renderer, primarySpriteId(), this.posX + shiftX + this.anchorX3 * this.facing, this.posY - frameOffsets[constants[0]][constants[0]][constants[10]] + bodyPose.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[38] + bob + this.anchorY3, constants[10], constants[29]);
                                }
                                if (isNotNull(timerAnim)) {
                                    paintDualLayer(renderer, this.posX, this.posY - constants[34], constants[10]);
                                } else {
                                    Sprites.draw(renderer, secondarySpriteId(), this.posX + this.anchor2 * this.facing, this.posY - Sprites.heightOf(spriteIndex()) - constants[34] + bob + this.bias, constants[10], constants[18]);
                                }
                                drawSprite(renderer, this.posX, this.posY - constants[34], constants[10]);
                            }
                        }
                    } else if (isEqual(this.abilities[constants[7]].owner.type, constants[81])) {
                        // Ability type constants[81] has three value bands: below constants[10],
                        // from constants[10] up to but excluding constants[7], and the rest. The
                        // upper two bands also cycle frameTableA.
                        if (isLess(this.abilities[constants[7]].value, constants[10])) {
                            if (notEqual(this.state, constants[5]) && notEqual(this.state, constants[30])) {
                                if (!notEqual(this.state, constants[10]) || isEqual(this.state, constants[37])) {
                                    bob = greaterThan(Clock.ticks % constants[30], constants[8]) ? constants[5] : constants[0];
                                }
                            } else {
                                bob = greaterThan(Clock.ticks % constants[1], constants[38]) ? constants[5] : constants[0];
                                if (!isNull(deathActionAnim) || !isNull(timerAnim) || !isNull(attackAnim) || !isNull(defaultAnim) || isNotNull(overlayAnim)) {
                                    if (!greaterThan(this.baseOffset, constants[5])) {
                                        bob = this.baseOffset;
                                    }
                                }
                            }
                            if (isEqual(this.state, constants[8])) {
                                shiftX = constants[32] * this.facing;
                            }
                            if (isEqual(this.facing, constants[5])) {
                                if (isEqual(this.state, constants[8])) {
                                    Sprites.draw(renderer, constants[170], this.posX, this.posY + constants[10], constants[0], constants[18]);
                                } else {
                                    // This band reuses hint sprite constants[158] as its resting
                                    // frame, with constants[171] for the bobbed frame.
                                    Sprites.draw(renderer, isZero(bob) ? constants[158] : constants[171], this.posX, this.posY, constants[0], constants[18]);
                                }
                                if (isNotNull(attackAnim)) {
                                    paintSecondary(renderer, this.posX, this.posY - constants[34], constants[10]);
                                } else {
                                    Sprites.draw(renderer, primarySpriteId(), this.posX + shiftX + this.anchorX3 * this.facing, this.posY - frameOffsets[constants[0]][constants[0]][constants[10]] + bodyPose.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[38] + bob + this.anchorY3, constants[0], constants[29]);
                                }
                                if (isNotNull(timerAnim)) {
                                    paintDualLayer(renderer, this.posX, this.posY - constants[34], constants[10]);
                                } else {
                                    Sprites.draw(renderer, secondarySpriteId(), this.posX + this.anchor2 * this.facing, this.posY - Sprites.heightOf(spriteIndex()) - constants[34] + bob + this.bias, constants[0], constants[18]);
                                }
                                drawSprite(renderer, this.posX, this.posY - constants[34], constants[10]);
                            } else {
                                if (isEqual(this.state, constants[8])) {
                                    Sprites.draw(renderer, constants[170], this.posX, this.posY + constants[10], constants[10], constants[18]);
                                } else {
                                    Sprites.draw(renderer, isZero(bob) ? constants[158] : constants[171], this.posX, this.posY, constants[10], constants[18]);
                                }
                                if (isNotNull(attackAnim)) {
                                    paintSecondary(renderer, this.posX, this.posY - constants[34], constants[10]);
                                } else {
                                    Sprites.draw(renderer, primarySpriteId(), this.posX + shiftX + this.anchorX3 * this.facing, this.posY - frameOffsets[constants[0]][constants[0]][constants[10]] + bodyPose.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[38] + bob + this.anchorY3, constants[10], constants[29]);
                                }
                                if (isNotNull(timerAnim)) {
                                    paintDualLayer(renderer, this.posX, this.posY - constants[34], constants[10]);
                                } else {
                                    Sprites.draw(renderer, secondarySpriteId(), this.posX + this.anchor2 * this.facing, this.posY - Sprites.heightOf(spriteIndex()) - constants[34] + bob + this.bias, constants[10], constants[18]);
                                }
                                drawSprite(renderer, this.posX, this.posY - constants[34], constants[10]);
                            }
                        } else if ((isAtOrAbove(this.abilities[constants[7]].value, constants[10])) && (isLess(this.abilities[constants[7]].value, constants[7]))) {
                            int[] frameTable;
                            // cycleIndex2 has already advanced against the hit-box table in this
                            // call. Here it advances a second time, wrapped against frameTableA's
                            // length.
                            if (isNotNull(frameTable = buildFrameTableA())) {
                                this.cycleIndex2 += constants[5];
                                if (isAtOrAbove(this.cycleIndex2, frameTable.length)) {
                                    this.cycleIndex2 = constants[0];
                                }
                            }
                            if (notEqual(this.state, constants[5]) && notEqual(this.state, constants[30])) {
                                if (!notEqual(this.state, constants[10]) || isEqual(this.state, constants[37])) {
                                    bob = greaterThan(Clock.ticks % constants[30], constants[8]) ? constants[5] : constants[0];
                                }
                            } else {
                                bob = greaterThan(Clock.ticks % constants[1], constants[38]) ? constants[5] : constants[0];
                                if (!isNull(deathActionAnim) || !isNull(timerAnim) || !isNull(attackAnim) || !isNull(defaultAnim) || isNotNull(overlayAnim)) {
                                    if (!greaterThan(this.baseOffset, constants[5])) {
                                        bob = this.baseOffset;
                                    }
                                }
                            }
                            if (isEqual(this.state, constants[8])) {
                                shiftX = constants[32] * this.facing;
                            }
                            if (isEqual(this.facing, constants[5])) {
                                // In this band, state constants[8] draws a fixed sprite. State
                                // constants[7] and the pairs constants[10]/constants[37] and
                                // constants[5]/constants[30] draw the bob pair. Any other state
                                // draws no base sprite.
                                if (isEqual(this.state, constants[8])) {
                                    Sprites.draw(renderer, constants[172], this.posX, this.posY + constants[10], constants[0], constants[18]);
                                } else if (isEqual(this.state, constants[7])) {
                                    Sprites.draw(renderer, isZero(bob) ? constants[159] : constants[173], this.posX, this.posY, constants[0], constants[18]);
                                } else if ((notEqual(this.state, constants[10])) && (notEqual(this.state, constants[37]))) {
                                    if ((!notEqual(this.state, constants[5])) || (isEqual(this.state, constants[30]))) {
                                        Sprites.draw(renderer, isZero(bob) ? constants[159] : constants[173], this.posX, this.posY, constants[0], constants[18]);
                                    }
                                } else {
                                    Sprites.draw(renderer, isZero(bob) ? constants[159] : constants[173], this.posX, this.posY, constants[0], constants[18]);
                                }
                                if (isNotNull(attackAnim)) {
                                    paintSecondary(renderer, this.posX, this.posY - constants[34], constants[10]);
                                } else {
                                    Sprites.draw(renderer, primarySpriteId(), this.posX + shiftX + this.anchorX3 * this.facing, this.posY - frameOffsets[constants[0]][constants[0]][constants[10]] + bodyPose.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[38] + bob + this.anchorY3, constants[0], constants[29]);
                                }
                                if (isNotNull(timerAnim)) {
                                    paintDualLayer(renderer, this.posX, this.posY - constants[34], constants[10]);
                                } else {
                                    Sprites.draw(renderer, secondarySpriteId(), this.posX + this.anchor2 * this.facing, this.posY - Sprites.heightOf(spriteIndex()) - constants[34] + bob + this.bias, constants[0], constants[18]);
                                }
                                drawSprite(renderer, this.posX, this.posY - constants[34], constants[10]);
                            } else {
                                // Here the state constants[8] test is not chained with else. The
                                // state tests that follow are therefore still evaluated after it.
                                if (isEqual(this.state, constants[8])) {
                                    Sprites.draw(renderer, constants[172], this.posX, this.posY + constants[10], constants[10], constants[18]);
                                }
                                if (isEqual(this.state, constants[7])) {
                                    Sprites.draw(renderer, isZero(bob) ? constants[159] : constants[173], this.posX, this.posY, constants[10], constants[18]);
                                } else if ((notEqual(this.state, constants[10])) && (notEqual(this.state, constants[37]))) {
                                    if ((!notEqual(this.state, constants[5])) || (isEqual(this.state, constants[30]))) {
                                        Sprites.draw(renderer, isZero(bob) ? constants[159] : constants[173], this.posX, this.posY, constants[10], constants[18]);
                                    }
                                } else {
                                    Sprites.draw(renderer, isZero(bob) ? constants[159] : constants[173], this.posX, this.posY, constants[10], constants[18]);
                                }
                                if (isNotNull(attackAnim)) {
                                    paintSecondary(renderer, this.posX, this.posY - constants[34], constants[10]);
                                } else {
                                    Sprites.draw(renderer, primarySpriteId(), this.posX + shiftX + this.anchorX3 * this.facing, this.posY - frameOffsets[constants[0]][constants[0]][constants[10]] + bodyPose.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[38] + bob + this.anchorY3, constants[10], constants[29]);
                                }
                                if (isNotNull(timerAnim)) {
                                    paintDualLayer(renderer, this.posX, this.posY - constants[34], constants[10]);
                                } else {
                                    Sprites.draw(renderer, secondarySpriteId(), this.posX + this.anchor2 * this.facing, this.posY - Sprites.heightOf(spriteIndex()) - constants[34] + bob + this.bias, constants[10], constants[18]);
                                }
                                drawSprite(renderer, this.posX, this.posY - constants[34], constants[10]);
                            }
                        } else {
                            int[] frameTable;
                            if (isNotNull(frameTable = buildFrameTableA())) {
                                this.cycleIndex2 += constants[5];
                                if (isAtOrAbove(this.cycleIndex2, frameTable.length)) {
                                    this.cycleIndex2 = constants[0];
                                }
                            }
                            if (notEqual(this.state, constants[5]) && notEqual(this.state, constants[30])) {
                                if (!notEqual(this.state, constants[10]) || isEqual(this.state, constants[37])) {
                                    bob = greaterThan(Clock.ticks % constants[30], constants[8]) ? constants[5] : constants[0];
                                }
                            } else {
                                bob = greaterThan(Clock.ticks % constants[1], constants[38]) ? constants[5] : constants[0];
                                if (!isNull(deathActionAnim) || !isNull(timerAnim) || !isNull(attackAnim) || !isNull(defaultAnim) || isNotNull(overlayAnim)) {
                                    if (!greaterThan(this.baseOffset, constants[5])) {
                                        bob = this.baseOffset;
                                    }
                                }
                            }
                            if (isEqual(this.state, constants[8])) {
                                shiftX = constants[32] * this.facing;
                            }
                            // The top band also draws two copies of the current frameTableA sprite
                            // around the body, at offsets that depend on the state. Indexing
                            // frameTable requires buildFrameTableA to have returned a table in
                            // this call.
                            if (isEqual(this.facing, constants[5])) {
                                if (isEqual(this.state, constants[8])) {
                                    Sprites.draw(renderer, constants[172], this.posX, this.posY + constants[10], constants[0], constants[18]);
                                    Sprites.draw(renderer, frameTable[this.cycleIndex2], this.posX + constants[41], this.posY - constants[29], constants[0], constants[18]);
                                    Sprites.draw(renderer, frameTable[this.cycleIndex2], this.posX - constants[51], this.posY + constants[10], constants[0], constants[18]);
                                } else if (isEqual(this.state, constants[7])) {
                                    Sprites.draw(renderer, isZero(bob) ? constants[159] : constants[173], this.posX, this.posY, constants[0], constants[18]);
                                    Sprites.draw(renderer, frameTable[this.cycleIndex2], this.posX + constants[15], this.posY, constants[0], constants[18]);
                                    Sprites.draw(renderer, frameTable[this.cycleIndex2], this.posX - constants[43], this.posY, constants[0], constants[18]);
                                } else if ((notEqual(this.state, constants[10])) && (notEqual(this.state, constants[37]))) {
                                    if ((!notEqual(this.state, constants[5])) || (isEqual(this.state, constants[30]))) {
                                        Sprites.draw(renderer, isZero(bob) ? constants[159] : constants[173], this.posX, this.posY, constants[0], constants[18]);
                                        Sprites.draw(renderer, frameTable[this.cycleIndex2], this.posX + constants[15], this.posY, constants[0], constants[18]);
                                        Sprites.draw(renderer, frameTable[this.cycleIndex2], this.posX - constants[43], this.posY, constants[0], constants[18]);
                                    }
                                } else {
                                    Sprites.draw(renderer, isZero(bob) ? constants[159] : constants[173], this.posX, this.posY, constants[0], constants[18]);
                                    Sprites.draw(renderer, frameTable[this.cycleIndex2], this.posX + constants[15], this.posY, constants[0], constants[18]);
                                    Sprites.draw(renderer, frameTable[this.cycleIndex2], this.posX - constants[43], this.posY, constants[0], constants[18]);
                                }
                                if (isNotNull(attackAnim)) {
                                    paintSecondary(renderer, this.posX, this.posY - constants[34], constants[10]);
                                } else {
                                    Sprites.draw(renderer, primarySpriteId(), this.posX + shiftX + this.anchorX3 * this.facing, this.posY - frameOffsets[constants[0]][constants[0]][constants[10]] + bodyPose.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[38] + bob + this.anchorY3, constants[0], constants[29]);
                                }
                                if (isNotNull(timerAnim)) {
                                    paintDualLayer(renderer, this.posX, this.posY - constants[34], constants[10]);
                                } else {
                                    Sprites.draw(renderer, secondarySpriteId(), this.posX + this.anchor2 * this.facing, this.posY - Sprites.heightOf(spriteIndex()) - constants[34] + bob + this.bias, constants[0], constants[18]);
                                }
                                drawSprite(renderer, this.posX, this.posY - constants[34], constants[10]);
                            } else {
                                // These x offsets mirror the facing-constants[5] half. The copies
                                // use -constants[38]/+constants[36] in state constants[8] and
                                // -constants[15]/+constants[43] otherwise.
                                if (isEqual(this.state, constants[8])) {
                                    Sprites.draw(renderer, constants[172], this.posX, this.posY + constants[10], constants[10], constants[18]);
                                    Sprites.draw(renderer, frameTable[this.cycleIndex2], this.posX - constants[38], this.posY - constants[29], constants[10], constants[18]);
                                    Sprites.draw(renderer, frameTable[this.cycleIndex2], this.posX + constants[36], this.posY + constants[8], constants[10], constants[18]);
                                }
                                if (isEqual(this.state, constants[7])) {
                                    Sprites.draw(renderer, isZero(bob) ? constants[159] : constants[173], this.posX, this.posY, constants[10], constants[18]);
                                    Sprites.draw(renderer, frameTable[this.cycleIndex2], this.posX - constants[15], this.posY, constants[10], constants[18]);
                                    Sprites.draw(renderer, frameTable[this.cycleIndex2], this.posX + constants[43], this.posY, constants[10], constants[18]);
                                } else if ((notEqual(this.state, constants[10])) && (notEqual(this.state, constants[37]))) {
                                    if ((!notEqual(this.state, constants[5])) || (isEqual(this.state, constants[30]))) {
                                        Sprites.draw(renderer, isZero(bob) ? constants[159] : constants[173], this.posX, this.posY, constants[10], constants[18]);
                                        Sprites.draw(renderer, frameTable[this.cycleIndex2], this.posX - constants[15], this.posY, constants[10], constants[18]);
                                        Sprites.draw(renderer, frameTable[this.cycleIndex2], this.posX + constants[43], this.posY, constants[10], constants[18]);
                                    }
                                } else {
                                    Sprites.draw(renderer, isZero(bob) ? constants[159] : constants[173], this.posX, this.posY, constants[10], constants[18]);
                                    Sprites.draw(renderer, frameTable[this.cycleIndex2], this.posX - constants[15], this.posY, constants[10], constants[18]);
                                    Sprites.draw(renderer, frameTable[this.cycleIndex2], this.posX + constants[43], this.posY, constants[10], constants[18]);
                                }
                                if (isNotNull(attackAnim)) {
                                    paintSecondary(renderer, this.posX, this.posY - constants[34], constants[10]);
                                } else {
                                    Sprites.draw(renderer, primarySpriteId(), this.posX + shiftX + this.anchorX3 * this.facing, this.posY - frameOffsets[constants[0]][constants[0]][constants[10]] + bodyPose.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[38] + bob + this.anchorY3, constants[10], constants[29]);
                                }
                                if (isNotNull(timerAnim)) {
                                    paintDualLayer(renderer, this.posX, this.posY - constants[34], constants[10]);
                                } else {
                                    Sprites.draw(renderer, secondarySpriteId(), this.posX + this.anchor2 * this.facing, this.posY - Sprites.heightOf(spriteIndex()) - constants[34] + bob + this.bias, constants[10], constants[18]);
                                }
                                drawSprite(renderer, this.posX, this.posY - constants[34], constants[10]);
                            }
                        }
                    }
                } else if (isNonZero(this.airborne ? 1 : 0)) {
                    // The airborne posture uses animIndexB and facingSign for a vertical bob.
                    // Four-entry tables, filled on every call, map animIndexB to sprites and
                    // effect heights.
                    int[] frameTable;
                    if (isNotNull(frameTable = buildFrameTableB())) {
                        this.sfxIndex += constants[5];
                        if (isAtOrAbove(this.sfxIndex, frameTable.length)) {
                            this.sfxIndex = constants[0];
                        }
                    }
                    if ((notEqual(this.state, constants[5])) && (notEqual(this.state, constants[30]))) {
                        if ((!notEqual(this.state, constants[10])) || (isEqual(this.state, constants[37]))) {
                            // ticks modulo constants[38] fall into four phases, bounded by
                            // constants[8], constants[30] and constants[24]. The first phase sets
                            // only animIndexB and leaves facingSign at its previous value.
                            if (lessOrEqual(Clock.ticks % constants[38], constants[8])) {
                                this.animIndexB = constants[0];
                            } else if (lessOrEqual(Clock.ticks % constants[38], constants[30])) {
                                this.animIndexB = constants[5];
                                this.facingSign = constants[10];
                            } else if (lessOrEqual(Clock.ticks % constants[38], constants[24])) {
                                this.animIndexB = constants[10];
                                this.facingSign = constants[7];
                            } else {
                                this.animIndexB = constants[8];
                                this.facingSign = constants[10];
                            }
                        }
                    } else {
                        // In states constants[5]/constants[30], animIndexB toggles like bob in the
                        // attacking posture, including the baseOffset override.
                        this.animIndexB = (greaterThan(Clock.ticks % constants[1], constants[38])) ? constants[5] : constants[0];
                        if ((!isNull(deathActionAnim) || !isNull(timerAnim) || !isNull(attackAnim) || !isNull(defaultAnim) || isNotNull(overlayAnim))
                                && lessOrEqual(this.baseOffset, constants[5])) {
                            this.animIndexB = this.baseOffset;
                        }
                        // The negation makes posY - facingSign equal posY + animIndexB in these
                        // states.
                        this.facingSign = (-this.animIndexB);
                    }
                    // standFrames and carryFrames are filled at indices constants[0],
                    // constants[5], constants[10] and constants[8]. These are the same values the
                    // phase code assigns to animIndexB.
                    int[] standFrames = new int[constants[7]];
                    standFrames[constants[0]] = constants[174];
                    standFrames[constants[5]] = constants[175];
                    standFrames[constants[10]] = constants[176];
                    standFrames[constants[8]] = constants[177];
                    int[] carryFrames = new int[constants[7]];
                    carryFrames[constants[0]] = constants[178];
                    carryFrames[constants[5]] = constants[179];
                    carryFrames[constants[10]] = constants[180];
                    carryFrames[constants[8]] = constants[181];
                    // effectYRight and effectYLeft differ only at index constants[8], which uses
                    // constants[50] versus constants[49].
                    int[] effectYRight = new int[constants[7]];
                    effectYRight[constants[0]] = this.posY - constants[49];
                    effectYRight[constants[5]] = this.posY - constants[50];
                    effectYRight[constants[10]] = this.posY - constants[49];
                    effectYRight[constants[8]] = this.posY - constants[50];
                    int[] effectYLeft = new int[constants[7]];
                    effectYLeft[constants[0]] = this.posY - constants[49];
                    effectYLeft[constants[5]] = this.posY - constants[50];
                    effectYLeft[constants[10]] = this.posY - constants[49];
                    effectYLeft[constants[8]] = this.posY - constants[49];
                    // baseX3 and headOffset are reset on every airborne call. Only baseX3 depends
                    // on the state.
                    if (isEqual(this.state, constants[8])) {
                        this.baseX3 = constants[32] * this.facing;
                        this.headOffset = constants[0];
                    } else {
                        this.baseX3 = constants[95] * this.facing;
                        this.headOffset = constants[0];
                    }
                    // Slot constants[7]'s type picks the airborne art. Type constants[97] has one
                    // set. Type constants[80] with a value of at least constants[8] has the carry
                    // set plus an effect layer, and below that the animFrames set. Other types
                    // draw nothing in this branch.
                    if (isEqual(this.abilities[constants[7]].owner.type, constants[97])) {
                        if (isEqual(this.facing, constants[5])) {
                            if (isNotNull(extraPose)) {
                                // The extra sprite is placed from frameOffsets row
                                // [baseOffset][constants[8]] plus the cell's dx/dy, raised by
                                // constants[37]. The mirrored half subtracts the x terms and
                                // passes constants[10] and constants[51].
                                Sprites.draw(renderer, extraPose.cells[frameOffsets[this.baseOffset][constants[8]][constants[0]]].spriteId, this.posX + frameOffsets[this.baseOffset][constants[8]][constants[5]] + extraPose.cells[frameOffsets[this.baseOffset][constants[8]][constants[0]]].dx, this.posY - frameOffsets[this.baseOffset][constants[8]][constants[10]] + extraPose.cells[frameOffsets[this.baseOffset][constants[8]][constants[0]]].dy - constants[37], constants[0], constants[0]);
                            }
                            if (isEqual(this.state, constants[8])) {
                                Sprites.draw(renderer, constants[182], this.posX, this.posY, constants[0], constants[18]);
                            } else if (isEqual(this.state, constants[7])) {
                                Sprites.draw(renderer, constants[177], this.posX, this.posY, constants[0], constants[18]);
                            } else if ((notEqual(this.state, constants[5])) && (notEqual(this.state, constants[30]))) {
                                if ((!notEqual(this.state, constants[10])) || (isEqual(this.state, constants[37]))) {
                                    Sprites.draw(renderer, standFrames[this.animIndexB], this.posX, this.posY - this.facingSign, constants[0], constants[18]);
                                }
                            } else {
                                Sprites.draw(renderer, isZero(this.animIndexB) ? constants[183] : constants[94], this.posX, this.posY, constants[0], constants[18]);
                            }
                            // Facing already equals constants[5] in this half, so shift always
                            // ends as constants[55].
                            int shift = constants[10];
                            if (isEqual(this.facing, constants[5])) {
                                shift = constants[55];
                            }
                            if (isNotNull(attackAnim)) {
                                paintSecondary(renderer, this.posX + shift, this.posY - constants[15], constants[10]);
                            } else {
                                Sprites.draw(renderer, primarySpriteId(), this.posX + this.baseX3 + this.anchorX3 * this.facing, this.posY - frameOffsets[constants[0]][constants[0]][constants[10]] + bodyPose.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[38] - this.facingSign + this.anchorY3, constants[0], constants[29]);
                            }
                            if (isNotNull(timerAnim)) {
                                paintDualLayer(renderer, this.posX + shift, this.posY - constants[15], constants[10]);
                            } else {
                                Sprites.draw(renderer, secondarySpriteId(), this.posX + this.baseX3 + this.anchor2 * this.facing, this.posY - Sprites.heightOf(spriteIndex()) - constants[24] - this.facingSign + this.bias, constants[0], constants[18]);
                            }
                            drawSprite(renderer, this.posX + shift, this.posY - constants[15], constants[10]);
                        } else {
                            if (isNotNull(extraPose)) {
                                Sprites.draw(renderer, extraPose.cells[frameOffsets[this.baseOffset][constants[8]][constants[0]]].spriteId, this.posX - frameOffsets[this.baseOffset][constants[8]][constants[5]] - extraPose.cells[frameOffsets[this.baseOffset][constants[8]][constants[0]]].dx, this.posY - frameOffsets[this.baseOffset][constants[8]][constants[10]] + extraPose.cells[frameOffsets[this.baseOffset][constants[8]][constants[0]]].dy - constants[37], constants[10], constants[51]);
                            }
                            if (isEqual(this.state, constants[8])) {
                                Sprites.draw(renderer, constants[182], this.posX, this.posY, constants[10], constants[18]);
                            } else if (isEqual(this.state, constants[7])) {
                                Sprites.draw(renderer, constants[177], this.posX, this.posY, constants[10], constants[18]);
                            } else if ((notEqual(this.state, constants[5])) && (notEqual(this.state, constants[30]))) {
                                if ((!notEqual(this.state, constants[10])) || (isEqual(this.state, constants[37]))) {
                                    Sprites.draw(renderer, standFrames[this.animIndexB], this.posX, this.posY - this.facingSign, constants[10], constants[18]);
                                }
                            } else {
                                Sprites.draw(renderer, isZero(this.animIndexB) ? constants[183] : constants[94], this.posX, this.posY, constants[10], constants[18]);
                            }
                            // Facing differs from constants[5] in this half, so shift stays
                            // constants[10].
                            int shift = constants[10];
                            if (isEqual(this.facing, constants[5])) {
                                shift = constants[55];
                            }
                            if (isNotNull(attackAnim)) {
                                paintSecondary(renderer, this.posX + shift, this.posY - constants[15], constants[10]);
                            } else {
                                Sprites.draw(renderer, primarySpriteId(), this.posX + this.baseX3 + this.anchorX3 * this.facing, this.posY - frameOffsets[constants[0]][constants[0]][constants[10]] + bodyPose.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[38] - this.facingSign + this.anchorY3, constants[10], constants[29]);
                            }
                            if (isNotNull(timerAnim)) {
                                paintDualLayer(renderer, this.posX + shift, this.posY - constants[15], constants[10]);
                            } else {
                                Sprites.draw(renderer, secondarySpriteId(), this.posX + this.baseX3 + this.anchor2 * this.facing, this.posY - Sprites.heightOf(spriteIndex()) - constants[24] - this.facingSign + this.bias, constants[10], constants[18]);
                            }
                            drawSprite(renderer, this.posX + shift, this.posY - constants[15], constants[10]);
                        }
                    } else if (isEqual(this.abilities[constants[7]].owner.type, constants[80])) {
                        if (isAtOrAbove(this.abilities[constants[7]].value, constants[8])) {
                            if (isEqual(this.facing, constants[5])) {
                                if (isNotNull(extraPose)) {
                                    Sprites.draw(renderer, extraPose.cells[frameOffsets[this.baseOffset][constants[8]][constants[0]]].spriteId, this.posX + frameOffsets[this.baseOffset][constants[8]][constants[5]] + extraPose.cells[frameOffsets[this.baseOffset][constants[8]][constants[0]]].dx, this.posY - frameOffsets[this.baseOffset][constants[8]][constants[10]] + extraPose.cells[frameOffsets[this.baseOffset][constants[8]][constants[0]]].dy - constants[37], constants[0], constants[0]);
                                }
                                if (isEqual(this.state, constants[8])) {
                                    Sprites.draw(renderer, constants[184], this.posX, this.posY, constants[0], constants[18]);
                                    // The effect region's source offset is effectFrame2 *
                                    // constants[8]. Its destination follows posX and posY with
                                    // per-state offsets.
                                    renderer.drawRegion(Assets.effectImage, constants[0], this.effectFrame2 * constants[8], constants[8], constants[8], constants[0], this.posX + constants[33], this.posY - constants[6], constants[0]);
                                } else if (isEqual(this.state, constants[7])) {
                                    Sprites.draw(renderer, constants[185], this.posX, this.posY, constants[0], constants[18]);
                                    renderer.drawRegion(Assets.effectImage, constants[0], this.effectFrame2 * constants[8], constants[8], constants[8], constants[0], this.posX + constants[33], this.posY - constants[48], constants[0]);
                                } else if ((notEqual(this.state, constants[5])) && (notEqual(this.state, constants[30]))) {
                                    if ((!notEqual(this.state, constants[10])) || (isEqual(this.state, constants[37]))) {
                                        // carryFrames and effectYRight are both indexed by the
                                        // phase animIndexB, so the effect rises and falls with the
                                        // carried sprite.
                                        Sprites.draw(renderer, carryFrames[this.animIndexB], this.posX, this.posY - this.facingSign, constants[0], constants[18]);
                                        renderer.drawRegion(Assets.effectImage, constants[0], this.effectFrame2 * constants[8], constants[8], constants[8], constants[0], this.posX + constants[33], effectYRight[this.animIndexB], constants[0]);
                                    }
                                } else {
                                    Sprites.draw(renderer, isZero(this.animIndexB) ? constants[186] : constants[187], this.posX, this.posY, constants[0], constants[18]);
                                    renderer.drawRegion(Assets.effectImage, constants[0], this.effectFrame2 * constants[8], constants[8], constants[8], constants[0], this.posX + constants[33], this.posY - constants[48], constants[0]);
                                }
                                int shift = constants[10];
                                if (isEqual(this.facing, constants[5])) {
                                    shift = constants[55];
                                }
                                if (isNotNull(attackAnim)) {
                                    paintSecondary(renderer, this.posX + shift, this.posY - constants[15], constants[10]);
                                } else {
                                    Sprites.draw(renderer, primarySpriteId(), this.posX + this.baseX3 + this.anchorX3 * this.facing, this.posY - frameOffsets[constants[0]][constants[0]][constants[10]] + bodyPose.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[38] - this.facingSign + this.anchorY3, constants[0], constants[29]);
                                }
                                if (isNotNull(timerAnim)) {
                                    paintDualLayer(renderer, this.posX + shift, this.posY - constants[15], constants[10]);
                                } else {
                                    Sprites.draw(renderer, secondarySpriteId(), this.posX + this.baseX3 + this.anchor2 * this.facing, this.posY - Sprites.heightOf(spriteIndex()) - constants[24] - this.facingSign + this.bias, constants[0], constants[18]);
                                }
                                drawSprite(renderer, this.posX + shift, this.posY - constants[15], constants[10]);
                            } else {
                                if (isNotNull(extraPose)) {
                                    Sprites.draw(renderer, extraPose.cells[frameOffsets[this.baseOffset][constants[8]][constants[0]]].spriteId, this.posX - frameOffsets[this.baseOffset][constants[8]][constants[5]] - extraPose.cells[frameOffsets[this.baseOffset][constants[8]][constants[0]]].dx, this.posY - frameOffsets[this.baseOffset][constants[8]][constants[10]] + extraPose.cells[frameOffsets[this.baseOffset][constants[8]][constants[0]]].dy - constants[37], constants[10], constants[51]);
                                }
                                if (isEqual(this.state, constants[8])) {
                                    Sprites.draw(renderer, constants[184], this.posX, this.posY, constants[10], constants[18]);
                                    renderer.drawRegion(Assets.effectImage, constants[0], this.effectFrame2 * constants[8], constants[8], constants[8], constants[0], this.posX - constants[50], this.posY - constants[6], constants[0]);
                                } else if (isEqual(this.state, constants[7])) {
                                    Sprites.draw(renderer, constants[185], this.posX, this.posY, constants[10], constants[18]);
                                    renderer.drawRegion(Assets.effectImage, constants[0], this.effectFrame2 * constants[8], constants[8], constants[8], constants[0], this.posX - constants[51], this.posY - constants[1], constants[0]);
                                } else if ((notEqual(this.state, constants[5])) && (notEqual(this.state, constants[30]))) {
                                    if ((!notEqual(this.state, constants[10])) || (isEqual(this.state, constants[37]))) {
                                        Sprites.draw(renderer, carryFrames[this.animIndexB], this.posX, this.posY - this.facingSign, constants[10], constants[18]);
                                        // The mirrored effect reads effectYLeft, whose entry at
                                        // constants[8] differs from effectYRight.
                                        renderer.drawRegion(Assets.effectImage, constants[0], this.effectFrame2 * constants[8], constants[8], constants[8], constants[0], this.posX - constants[51], effectYLeft[this.animIndexB], constants[0]);
                                    }
                                } else {
                                    Sprites.draw(renderer, isZero(this.animIndexB) ? constants[186] : constants[187], this.posX, this.posY, constants[10], constants[18]);
                                    renderer.drawRegion(Assets.effectImage, constants[0], this.effectFrame2 * constants[8], constants[8], constants[8], constants[0], this.posX - constants[51], this.posY - constants[1], constants[0]);
                                }
                                int shift = constants[10];
                                if (isEqual(this.facing, constants[5])) {
                                    shift = constants[55];
                                }
                                if (isNotNull(attackAnim)) {
                                    paintSecondary(renderer, this.posX + shift, this.posY - constants[15], constants[10]);
                                } else {
                                    Sprites.draw(renderer, primarySpriteId(), this.posX + this.baseX3 + this.anchorX3 * this.facing, this.posY - frameOffsets[constants[0]][constants[0]][constants[10]] + bodyPose.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[38] - this.facingSign + this.anchorY3, constants[10], constants[29]);
                                }
                                if (isNotNull(timerAnim)) {
                                    paintDualLayer(renderer, this.posX + shift, this.posY - constants[15], constants[10]);
                                } else {
                                    Sprites.draw(renderer, secondarySpriteId(), this.posX + this.baseX3 + this.anchor2 * this.facing, this.posY - Sprites.heightOf(spriteIndex()) - constants[24] - this.facingSign + this.bias, constants[10], constants[18]);
                                }
                                drawSprite(renderer, this.posX + shift, this.posY - constants[15], constants[10]);
                            }
                        } else if (isEqual(this.facing, constants[5])) {
                            // Type constants[80] below constants[8] uses animFrames in place of
                            // standFrames. It also uses a larger vertical offset, constants[45],
                            // for the attack, timer and drawSprite layers.
                            if (isNotNull(extraPose)) {
                                Sprites.draw(renderer, extraPose.cells[frameOffsets[this.baseOffset][constants[8]][constants[0]]].spriteId, this.posX + frameOffsets[this.baseOffset][constants[8]][constants[5]] + extraPose.cells[frameOffsets[this.baseOffset][constants[8]][constants[0]]].dx, this.posY - frameOffsets[this.baseOffset][constants[8]][constants[10]] + extraPose.cells[frameOffsets[this.baseOffset][constants[8]][constants[0]]].dy - constants[37], constants[0], constants[0]);
                            }
                            if (isEqual(this.state, constants[8])) {
                                Sprites.draw(renderer, constants[188], this.posX, this.posY, constants[0], constants[18]);
                            } else if (isEqual(this.state, constants[7])) {
                                Sprites.draw(renderer, constants[189], this.posX, this.posY, constants[0], constants[18]);
                            } else if ((notEqual(this.state, constants[5])) && (notEqual(this.state, constants[30]))) {
                                if ((!notEqual(this.state, constants[10])) || (isEqual(this.state, constants[37]))) {
                                    Sprites.draw(renderer, this.animFrames[this.animIndexB], this.posX, this.posY - this.facingSign, constants[0], constants[18]);
                                }
                            } else {
                                Sprites.draw(renderer, isZero(this.animIndexB) ? constants[190] : constants[191], this.posX, this.posY, constants[0], constants[18]);
                            }
                            int shift = constants[10];
                            if (isEqual(this.facing, constants[5])) {
                                shift = constants[55];
                            }
                            if (isNotNull(attackAnim)) {
                                paintSecondary(renderer, this.posX + shift, this.posY - constants[45], constants[10]);
                            } else {
                                Sprites.draw(renderer, primarySpriteId(), this.posX + this.baseX3 + this.anchorX3 * this.facing, this.posY - frameOffsets[constants[0]][constants[0]][constants[10]] + bodyPose.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[38] - this.facingSign + this.anchorY3, constants[0], constants[29]);
                            }
                            if (isNotNull(timerAnim)) {
                                paintDualLayer(renderer, this.posX + shift, this.posY - constants[45], constants[10]);
                            } else {
                                Sprites.draw(renderer, secondarySpriteId(), this.posX + this.baseX3 + this.anchor2 * this.facing, this.posY - Sprites.heightOf(spriteIndex()) - constants[24] - this.facingSign + this.bias, constants[0], constants[18]);
                            }
                            drawSprite(renderer, this.posX + shift, this.posY - constants[45], constants[10]);
                        } else {
                            if (isNotNull(extraPose)) {
                                Sprites.draw(renderer, extraPose.cells[frameOffsets[this.baseOffset][constants[8]][constants[0]]].spriteId, this.posX - frameOffsets[this.baseOffset][constants[8]][constants[5]] - extraPose.cells[frameOffsets[this.baseOffset][constants[8]][constants[0]]].dx, this.posY - frameOffsets[this.baseOffset][constants[8]][constants[10]] + extraPose.cells[frameOffsets[this.baseOffset][constants[8]][constants[0]]].dy - constants[37], constants[10], constants[51]);
                            }
                            if (isEqual(this.state, constants[8])) {
                                Sprites.draw(renderer, constants[188], this.posX, this.posY, constants[10], constants[18]);
                            } else if (isEqual(this.state, constants[7])) {
                                Sprites.draw(renderer, constants[189], this.posX, this.posY, constants[10], constants[18]);
                            } else if ((notEqual(this.state, constants[5])) && (notEqual(this.state, constants[30]))) {
                                if ((!notEqual(this.state, constants[10])) || (isEqual(this.state, constants[37]))) {
                                    Sprites.draw(renderer, this.animFrames[this.animIndexB], this.posX, this.posY - this.facingSign, constants[10], constants[18]);
                                }
                            } else {
                                Sprites.draw(renderer, isZero(this.animIndexB) ? constants[190] : constants[191], this.posX, this.posY, constants[10], constants[18]);
                            }
                            int shift = constants[10];
                            if (isEqual(this.facing, constants[5])) {
                                shift = constants[55];
                            }
                            if (isNotNull(attackAnim)) {
                                // This half passes posX - shift to paintSecondary. The timer and
                                // drawSprite calls still use posX + shift.
                                paintSecondary(renderer, this.posX - shift, this.posY - constants[45], constants[10]);
                            } else {
                                Sprites.draw(renderer, primarySpriteId(), this.posX + this.baseX3 + this.anchorX3 * this.facing, this.posY - frameOffsets[constants[0]][constants[0]][constants[10]] + bodyPose.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[38] - this.facingSign + this.anchorY3, constants[10], constants[29]);
                            }
                            if (isNotNull(timerAnim)) {
                                paintDualLayer(renderer, this.posX + shift, this.posY - constants[45], constants[10]);
                            } else {
                                Sprites.draw(renderer, secondarySpriteId(), this.posX + this.baseX3 + this.anchor2 * this.facing, this.posY - Sprites.heightOf(spriteIndex()) - constants[24] - this.facingSign + this.bias, constants[10], constants[18]);
                            }
                            drawSprite(renderer, this.posX + shift, this.posY - constants[45], constants[10]);
                        }
                    }
                } else {
                    // flip and anchor are the draw arguments for the normal posture. Both are
                    // constants[0] when facing equals constants[5], and otherwise constants[10]
                    // and constants[51].
                    int flip = constants[10];
                    int anchor = constants[51];
                    if (isEqual(this.facing, constants[5])) {
                        flip = constants[0];
                        anchor = constants[0];
                    }
                    // A grounded character is drawn with drawPose plus the front and top layers,
                    // and then render returns. The shared top layers, the death top layer and the
                    // dead2 sprite after this block are skipped.
                    if (isNonZero(this.grounded ? 1 : 0)) {
                        drawPose(renderer, extraPose, bodyPose, colors);
                        drawFrontLayer(renderer);
                        if (isNotNull(directionAnim)) {
                            directionAnim.paintTopLayer(renderer, this.posX, this.posY - heightOffset(), this.currentFrame, constants[0]);
                        }
                        if (isNotNull(idleAnim)) {
                            idleAnim.paintTopLayer(renderer, this.posX, this.posY - heightOffset(), this.frameB, isEqual(this.facing, constants[5]) ? constants[0] : constants[10]);
                        }
                        if (isNotNull(defaultAnim)) {
                            drawWithRenderer(renderer, this.posX, this.posY, constants[10], defaultAnim);
                        }
                        return;
                    }
                    // attacking2 and airborne are already false in this branch, so the inner test
                    // depends only on isFacingLeft. Hints split at constants[5] here, not at
                    // constants[10] as in the special state.
                    if (isNonZero(this.grounded2 ? 1 : 0)) {
                        if (isNonZero(isFacingLeft() ? 1 : 0)) {
                            drawFrame(renderer);
                        } else if (isZero(this.attacking2 ? 1 : 0) && isZero(this.airborne ? 1 : 0)) {
                            if (isEqual(this.abilities[constants[7]].owner.type, constants[84])) {
                                if (lessOrEqual(this.abilities[constants[7]].value, constants[5])) {
                                    Sprites.draw(renderer, constants[156], this.hintX, this.hintY, constants[10], constants[18]);
                                } else {
                                    Sprites.draw(renderer, constants[157], this.hintX, this.hintY, constants[10], constants[18]);
                                }
                            } else if (isEqual(this.abilities[constants[7]].owner.type, constants[81])) {
                                if (lessOrEqual(this.abilities[constants[7]].value, constants[5])) {
                                    Sprites.draw(renderer, constants[192], this.hintX, this.hintY, constants[10], constants[18]);
                                } else {
                                    Sprites.draw(renderer, constants[193], this.hintX, this.hintY, constants[10], constants[18]);
                                }
                            }
                        }
                    }
                    // The color sprite at dirIndex is drawn only when there is no death-action
                    // animation. It is placed at posX + offsetX - constants[13] * facing and
                    // raised by anchorY2 plus constants[47].
                    if ((isNotNull(colors)) && (isNull(deathActionAnim))) {
                        Sprites.draw(renderer, colors[this.dirIndex], this.posX + this.offsetX - constants[13] * this.facing, this.posY - this.anchorY2 - constants[47], flip, constants[29]);
                    }
                    if (isNotNull(extraPose)) {
                        Sprites.draw(renderer, extraPose.cells[frameOffsets[this.baseOffset][constants[8]][constants[0]]].spriteId, this.posX + this.offsetX + (frameOffsets[this.baseOffset][constants[8]][constants[5]] + extraPose.cells[frameOffsets[this.baseOffset][constants[8]][constants[0]]].dx) * this.facing, this.posY - this.anchorY2 - frameOffsets[this.baseOffset][constants[8]][constants[10]] + extraPose.cells[frameOffsets[this.baseOffset][constants[8]][constants[0]]].dy, flip, anchor);
                    }
                    // A death animation suppresses both the edge animation and the crouch pose.
                    // Otherwise the edge animation, when present, takes the crouch pose's place.
                    if (isNull(deathAnim)) {
                        if (isNotNull(edgeAnim)) {
                            edgeAnim.paintBottomLayer(renderer, this.posX, this.posY, computeFrame(), isEqual(this.facing, constants[5]) ? constants[0] : constants[10]);
                            edgeAnim.paintTopLayer(renderer, this.posX, this.posY, computeFrame(), isEqual(this.facing, constants[5]) ? constants[0] : constants[10]);
                        } else {
                            Sprites.draw(renderer, crouchPose.cells[frameOffsets[this.baseOffset][constants[5]][constants[0]]].spriteId, this.posX + (frameOffsets[this.baseOffset][constants[5]][constants[5]] + crouchPose.cells[frameOffsets[this.baseOffset][constants[5]][constants[0]]].dx) * this.facing, this.posY - frameOffsets[this.baseOffset][constants[5]][constants[10]] + crouchPose.cells[frameOffsets[this.baseOffset][constants[5]][constants[0]]].dy, flip, anchor);
                        }
                    }
                    // For states other than constants[10], drawDirectional also runs again further
                    // down, once at +constants[13]*facing and once at -constants[13]*facing.
                    if (notEqual(this.state, constants[10])) {
                        drawDirectional(renderer, this.posX + constants[13] * this.facing, this.posY - constants[10] - heightOffset());
                    }
                    // The body layer (or the attack animation) is drawn before the state layer,
                    // except in states constants[5]/constants[30], where the later block draws it
                    // after so it ends on top.
                    if ((notEqual(this.state, constants[5])) && (notEqual(this.state, constants[30]))) {
                        if (isNotNull(attackAnim)) {
                            attackAnim.paintBottomLayer(renderer, this.posX + this.offsetX, this.posY - this.anchorY2, getStepX(), isEqual(this.facing, constants[5]) ? constants[0] : constants[10]);
                            attackAnim.paintTopLayer(renderer, this.posX + this.offsetX, this.posY - this.anchorY2, getStepX(), isEqual(this.facing, constants[5]) ? constants[0] : constants[10]);
                        } else {
                            Sprites.draw(renderer, bodyPose.cells[frameOffsets[this.baseOffset][constants[0]][constants[0]]].spriteId, this.posX + this.offsetX + (frameOffsets[this.baseOffset][constants[0]][constants[5]] + bodyPose.cells[frameOffsets[this.baseOffset][constants[0]][constants[0]]].dx) * this.facing, this.posY - this.anchorY2 - frameOffsets[this.baseOffset][constants[0]][constants[10]] + bodyPose.cells[frameOffsets[this.baseOffset][constants[0]][constants[0]]].dy, flip, anchor);
                        }
                    }
                    // A timer animation replaces the state pose, using the same offsetX/anchorY2
                    // anchor as the body.
                    if (isNotNull(timerAnim)) {
                        timerAnim.paintBottomLayer(renderer, this.posX + this.offsetX, this.posY - this.anchorY2, resolveFrame(), isEqual(this.facing, constants[5]) ? constants[0] : constants[10]);
                        timerAnim.paintTopLayer(renderer, this.posX + this.offsetX, this.posY - this.anchorY2, resolveFrame(), isEqual(this.facing, constants[5]) ? constants[0] : constants[10]);
                    } else {
                        Sprites.draw(renderer, statePose.cells[frameOffsets[this.baseOffset][constants[10]][constants[0]]].spriteId, this.posX + this.offsetX + (frameOffsets[this.baseOffset][constants[10]][constants[5]] + statePose.cells[frameOffsets[this.baseOffset][constants[10]][constants[0]]].dx) * this.facing, this.posY - frameOffsets[this.baseOffset][constants[10]][constants[10]] + statePose.cells[frameOffsets[this.baseOffset][constants[10]][constants[0]]].dy - this.anchorY2, flip, anchor);
                    }
                    if ((!notEqual(this.state, constants[5])) || (isEqual(this.state, constants[30]))) {
                        if (isNotNull(attackAnim)) {
                            attackAnim.paintBottomLayer(renderer, this.posX + this.offsetX, this.posY - this.anchorY2, getStepX(), isEqual(this.facing, constants[5]) ? constants[0] : constants[10]);
                            attackAnim.paintTopLayer(renderer, this.posX + this.offsetX, this.posY - this.anchorY2, getStepX(), isEqual(this.facing, constants[5]) ? constants[0] : constants[10]);
                        } else {
                            Sprites.draw(renderer, bodyPose.cells[frameOffsets[this.baseOffset][constants[0]][constants[0]]].spriteId, this.posX + this.offsetX + (frameOffsets[this.baseOffset][constants[0]][constants[5]] + bodyPose.cells[frameOffsets[this.baseOffset][constants[0]][constants[0]]].dx) * this.facing, this.posY - this.anchorY2 - frameOffsets[this.baseOffset][constants[0]][constants[10]] + bodyPose.cells[frameOffsets[this.baseOffset][constants[0]][constants[0]]].dy, flip, anchor);
                        }
                    }
                    // The overlay animation is drawn after both body and state layers, so it
                    // covers them.
                    if (isNotNull(overlayAnim)) {
                        overlayAnim.paintBottomLayer(renderer, this.posX + this.offsetX, this.posY - this.anchorY2, computeOffset(), isEqual(this.facing, constants[5]) ? constants[0] : constants[10]);
                        overlayAnim.paintTopLayer(renderer, this.posX + this.offsetX, this.posY - this.anchorY2, computeOffset(), isEqual(this.facing, constants[5]) ? constants[0] : constants[10]);
                    }
                    // State constants[10] uses paintByDirection at -constants[45]*facing and
                    // drawIcon at +constants[13]*facing. Other states use drawDirectional and
                    // drawIcon at -constants[13] and +constants[21].
                    if (isEqual(this.state, constants[10])) {
                        paintByDirection(renderer, this.posX - constants[45] * this.facing, this.posY - constants[10] - heightOffset());
                        drawIcon(renderer, this.posX + constants[13] * this.facing, this.posY - constants[10] - heightOffset());
                    } else {
                        drawDirectional(renderer, this.posX - constants[13] * this.facing, this.posY - constants[10] - heightOffset());
                        drawIcon(renderer, this.posX + constants[21] * this.facing, this.posY - constants[10] - heightOffset());
                    }
                }
                // The top layers undo the order of the bottom layers: death first, with its
                // reversed facing mapping, and the default animation last. Each animation's two
                // halves thus enclose the posture drawn between them.
                if (isNotNull(deathAnim)) {
                    deathAnim.paintTopLayer(renderer, this.posX, this.posY, nextFrameIndex(), isEqual(this.facing, constants[5]) ? constants[10] : constants[0]);
                }
                drawFrontLayer(renderer);
                if (isNotNull(directionAnim)) {
                    directionAnim.paintTopLayer(renderer, this.posX, this.posY - heightOffset(), this.currentFrame, constants[0]);
                }
                if (isNotNull(idleAnim)) {
                    idleAnim.paintTopLayer(renderer, this.posX, this.posY - heightOffset(), this.frameB, isEqual(this.facing, constants[5]) ? constants[0] : constants[10]);
                }
                if (isNotNull(defaultAnim)) {
                    drawWithRenderer(renderer, this.posX, this.posY, constants[10], defaultAnim);
                }
            }
            // dead2 adds a final sprite over everything else. It applies to the special and
            // visible paths as well as the full one, but not to the grounded path, which has
            // already returned.
            if (!isNonZero(this.dead2 ? 1 : 0)) {
                return;
            }
            Sprites.draw(renderer, constants[194], this.posX, this.posY, constants[0], constants[18]);
        } catch (Exception ignored) {
            // a frame that fails to draw is skipped
        }
    }
}
