/*
 * Draws one actor and everything attached to it for a single frame. paint is the main entry: when
 * the actor is not focusable it only discards its scripted sequence; otherwise it draws the base
 * layer, the back layer, then either one step of the sprite-set sequence or the plain body, then
 * the bubble, hit effects, icon and font animations, flinch marker, board and hook overlays, child
 * decorations and finally the core layer. Three attachment animations (idleAnimation,
 * attachedFrames, auxAnim) each keep a frame counter and two offsets in fields that sequence steps
 * fill in and later paint calls advance, clearing all three once the frames run out. drawHeldItem,
 * drawShadowFrame, drawSecondary and drawAt each fetch a sprite cell by a short id through
 * getOrCreateCell and paint it at offsets worked out from pose, state and facing.
 */
package game;

public class Actor extends Entity {
    private static Cache cache;
    public static boolean debugDraw;
    public static boolean freezeAll;
    private static Actor current;
    private int itemOffsetX;
    /**
     * Frame counter into iconBundle; paint draws only while it is non-negative and stores
     * constants[54] in it both when clearing the actor and when the bundle finishes.
     */
    private int frameIndex;
    public static boolean slowMotion;
    public Stage stage;
    public long spawnTime;
    public static boolean invulnerable;
    public long lastActionTime;
    public int health;
    public int posY;
    public int maxHealth;
    public int power;
    private int drawCursor;
    /**
     * Frame counter into font, with the same lifecycle as frameIndex: drawn only while
     * non-negative, set back to constants[54] when the frames run out.
     */
    public int animState;
    public short idleCell;
    public short frameSpeed;
    /**
     * Phase counter that drawAt steps forward on some ticks, wrapped by the cell's entry count.
     */
    private byte phase;
    private int baseX2;
    public short hurtCell;
    public long cooldownUntil;
    public static boolean autoBattle;
    private int lastX;
    public boolean crouching;
    public static int liveCount;
    private int heightOffset;
    /**
     * Picks which flinch marker frame paint draws, by comparing it against a chain of thresholds.
     */
    private int airTime;
    public static boolean hideShadows;
    public String name;
    public int baseHeight;
    public byte team;
    private Animation idleAnimation;
    private boolean flinching;
    public Animation font;
    public Bounds bounds;
    private int animIndex;
    private int auxOffsetY;
    public int baseX;
    private int deltaX;
    public static boolean skipEffects;
    public static boolean mirrorMode;
    /**
     * Hit effects drawn by paint; each slot is nulled once its tick reaches its frame count, so
     * the array may hold gaps.
     */
    public HitEffect[] effects;
    /**
     * Vertical lift of the flinch marker; paint draws the marker at posY minus this value.
     */
    public int barrier;
    public short bandStep;
    private int baseOffset;
    /**
     * Frame counter into auxAnim; reset together with auxScrollX and auxOffsetY whenever a new aux
     * animation starts or the current one ends.
     */
    private int attackTimer;
    public FrameData frameData;
    public Bubble bubble;
    public Overlay board;
    public Slot[] activeSlots;
    private int auxScrollX;
    public boolean guarding;
    public short altMode;
    /**
     * String table; paint prints one of its entries when a sequence step throws.
     */
    private static String[] labels;
    /**
     * Decorations that paint draws as the last layer before the core, except while state equals
     * constants[5] or constants[30].
     */
    private ItemList children;
    public int state;
    public Overlay hook;
    /**
     * Shared integer table that the drawing code reads instead of literal numbers for offsets,
     * state codes, flags and sprite ids.
     */
    private static int[] constants;
    public int code;
    public short[] clipTable;
    /**
     * Index of the next sprite-set step paint will play; it rises by one per successful paint, and
     * playback ends once it reaches the sprite-set length.
     */
    private int gapEnd;
    /**
     * Frame counter into idleAnimation; reset together with deltaX and frameOffsetX.
     */
    private int fadeTimer;
    private Animation iconBundle;
    public int facing;
    /**
     * Frame counter into attachedFrames; reset together with chunkStart and lastX.
     */
    private int blinkTimer;
    public int posX;
    public boolean airborne;
    private int chunkStart;
    private Animation attachedFrames;
    /**
     * Set on another actor when one of this actor's hit effects first lands on it.
     */
    private byte bounceTimer;
    private int frameOffsetX;
    private Animation auxAnim;
    public short activeMove;

    // Draws the held item cell, placed according to the current pose.
    private void drawHeldItem(RenderContext graphics) {
        // The cell is picked by activeMove; every drawing path below does nothing when no cell
        // comes back.
        SpriteCell entry = this.getOrCreateCell(this.activeMove, constants[0] != 0);
        int zero = constants[0];
        int yOffset = constants[0];
        // Poses are tested in a fixed order (airborne, guarding, crouching, then default), so only
        // the first matching pose decides the placement even if several flags are set.
        if (isNonZero(this.airborne ? 1 : 0)) {
            // The frame kind of the slot at constants[7] selects a placement within the pose;
            // kinds that match none of the tests draw nothing.
            if (isEqual(this.activeSlots[constants[7]].frame.kind, constants[84])) {
                // The condition reads as state equal to constants[5] or to constants[30], together
                // with baseX at most constants[5]; then the item is shifted by baseX shifted left
                // by constants[5] bits instead of the default.
                if ((!notEqual(this.state, constants[5]) || isEqual(this.state, constants[30])) && isAtMost(this.baseX, constants[5])) {
                    yOffset = this.baseX << constants[5];
                }
                if (isNotNull(entry)) {
                    // chooseAnimation adds a horizontal adjustment on top of the actor position in
                    // every placement.
                    int drawX = this.posX + this.chooseAnimation();
                    // Vertical position subtracts the pose lift constants[24], adds the state
                    // shift, then subtracts getLeadingOffset.
                    int drawY = this.posY - constants[24] + yOffset - this.getLeadingOffset();
                    int baseline = this.nextBaseline();
                    int flip;
                    // Facing decides the flip flag: constants[0] when facing equals constants[5],
                    // constants[10] otherwise.
                    if (isEqual(this.facing, constants[5])) {
                        flip = constants[0];
                        "".length();
                        if (" ".length() < 0) {
                            return;
                        }
                    } else {
                        flip = constants[10];
                    }
                    // This placement does not return after painting, so execution continues into
                    // the check for the next frame kind below.
                    entry.paintEntries(graphics, drawX, drawY, baseline, flip);
                }
            }
            if (isEqual(this.activeSlots[constants[7]].frame.kind, constants[81])) {
                // Horizontal offset starts at constants[10] and becomes constants[55] when facing
                // equals constants[5], so the item sits on the side the actor faces.
                int offsetX = constants[10];
                if ((!notEqual(this.state, constants[5]) || isEqual(this.state, constants[30])) && isAtMost(this.baseX, constants[5])) {
                    yOffset = this.baseX << constants[5];
                }
                if (isEqual(this.facing, constants[5])) {
                    offsetX = constants[55];
                }
                if (isNotNull(entry)) {
                    int drawX = this.posX + offsetX + this.chooseAnimation();
                    // This kind uses constants[38] as its lift instead of constants[24].
                    int drawY = this.posY - constants[38] + yOffset - this.getLeadingOffset();
                    int baseline = this.nextBaseline();
                    int flip;
                    if (isEqual(this.facing, constants[5])) {
                        flip = constants[0];
                        "".length();
                        if (((0x9b ^ 0xb3) & ~(0x59 ^ 0x71)) > 0) {
                            return;
                        }
                    } else {
                        flip = constants[10];
                    }
                    entry.paintEntries(graphics, drawX, drawY, baseline, flip);
                    // Returns at once, so no later placement can paint the cell again this frame.
                    return;
                }
            }
        } else if (isNonZero(this.guarding ? 1 : 0)) {
            // Guarding has two frame kinds that place the item the same way, both using
            // constants[15] as the lift.
            if (isEqual(this.activeSlots[constants[7]].frame.kind, constants[97])) {
                int offsetX = constants[10];
                if ((!notEqual(this.state, constants[5]) || isEqual(this.state, constants[30])) && isAtMost(this.baseX, constants[5])) {
                    yOffset = this.baseX << constants[5];
                }
                if (isEqual(this.facing, constants[5])) {
                    offsetX = constants[55];
                }
                if (isNotNull(entry)) {
                    int drawX = this.posX + offsetX + this.chooseAnimation();
                    int drawY = this.posY - constants[15] + yOffset - this.getLeadingOffset();
                    int baseline = this.nextBaseline();
                    int flip;
                    if (isEqual(this.facing, constants[5])) {
                        flip = constants[0];
                        "".length();
                        if (-" ".length() > ((0x77 ^ 0x6b) & ~(0xda ^ 0xc6))) {
                            return;
                        }
                    } else {
                        flip = constants[10];
                    }
                    entry.paintEntries(graphics, drawX, drawY, baseline, flip);
                    return;
                }
            } else if (isEqual(this.activeSlots[constants[7]].frame.kind, constants[80])) {
                // Same state shift as the other placements, applied before the horizontal offset
                // is chosen; the order does not change the result.
                if ((!notEqual(this.state, constants[5]) || isEqual(this.state, constants[30])) && isAtMost(this.baseX, constants[5])) {
                    yOffset = this.baseX << constants[5];
                }
                int offsetX = constants[10];
                if (isEqual(this.facing, constants[5])) {
                    offsetX = constants[55];
                }
                if (isNotNull(entry)) {
                    int drawX = this.posX + offsetX + this.chooseAnimation();
                    int drawY = this.posY - constants[15] + yOffset - this.getLeadingOffset();
                    int baseline = this.nextBaseline();
                    int flip;
                    if (isEqual(this.facing, constants[5])) {
                        flip = constants[0];
                        "".length();
                        if (((0x9e ^ 0x92) & ~(8 ^ 4)) != 0) {
                            return;
                        }
                    } else {
                        flip = constants[10];
                    }
                    entry.paintEntries(graphics, drawX, drawY, baseline, flip);
                    return;
                }
            }
        } else if (isNonZero(this.crouching ? 1 : 0)) {
            int offsetX = constants[40];
            if ((!notEqual(this.state, constants[5]) || isEqual(this.state, constants[30])) && isAtMost(this.baseX, constants[5])) {
                // Unlike the other poses, the crouch shift uses baseX as it is rather than
                // shifted.
                yOffset = this.baseX;
            }
            if (isEqual(this.facing, constants[5])) {
                offsetX = constants[7];
            }
            if (isNotNull(entry)) {
                int drawX = this.posX + offsetX + this.chooseAnimation();
                // Crouch height adds heightOffset on top of the constants[47] lift.
                int drawY = this.posY - constants[47] + this.heightOffset + yOffset - this.getLeadingOffset();
                int baseline = this.nextBaseline();
                int flip;
                if (isEqual(this.facing, constants[5])) {
                    flip = constants[0];
                    "".length();
                    if (-" ".length() >= (0xd ^ 9)) {
                        return;
                    }
                } else {
                    flip = constants[10];
                }
                entry.paintEntries(graphics, drawX, drawY, baseline, flip);
                return;
            }
        } else if (isNotNull(entry)) {
            int drawX = this.posX + this.itemOffsetX + this.chooseAnimation();
            int drawY = this.posY - this.baseOffset - this.getLeadingOffset();
            int baseline = this.nextBaseline();
            int flip;
            if (isEqual(this.facing, constants[5])) {
                flip = constants[0];
                "".length();
                if ("  ".length() < 0) {
                    return;
                }
            } else {
                flip = constants[10];
            }
            entry.paintEntries(graphics, drawX, drawY, baseline, flip);
        }
    }

    /**
     * Paints the frameSpeed cell twice at the same spot, first through paintEntriesMirrored and
     * then through paintEntries, with the frame argument and flip recomputed the same way for each
     * pass.
     */
    private void drawShadowFrame(RenderContext graphics, int x, int y, int scale) {
        SpriteCell entry = this.getOrCreateCell(this.frameSpeed, constants[0] != 0);
        int mirrorY = constants[0];
        // In the same states as drawHeldItem the cell moves vertically by baseX times scale, e.g.
        // baseX -3 with scale 2 moves it by -6.
        if ((!notEqual(this.state, constants[5]) || isEqual(this.state, constants[30])) && isAtMost(this.baseX, constants[5])) {
            mirrorY = this.baseX * scale;
        }
        if (isNotNull(entry)) {
            int drawX = x + this.chooseAnimation();
            int drawY = y + mirrorY - this.getLeadingOffset();
            int frame;
            // Outside those two states the frame argument is built from animIndex, e.g. animIndex
            // 2 gives constants[4] plus twice constants[6]; inside them getDrawY supplies it.
            if (notEqual(this.state, constants[5]) && notEqual(this.state, constants[30])) {
                frame = constants[4] + this.animIndex * constants[6];
                "".length();
                if ("  ".length() <= " ".length()) {
                    return;
                }
            } else {
                frame = this.getDrawY();
            }
            int flip;
            if (isEqual(this.facing, constants[5])) {
                flip = constants[0];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                flip = constants[10];
            }
            entry.paintEntriesMirrored(graphics, drawX, drawY, frame, flip);
            int drawX2 = x + this.chooseAnimation();
            int drawY2 = y + mirrorY - this.getLeadingOffset();
            int frame2;
            if (notEqual(this.state, constants[5]) && notEqual(this.state, constants[30])) {
                frame2 = constants[4] + this.animIndex * constants[6];
                "".length();
                if (-" ".length() == ((0x65 ^ 0x50) & ~(0xd ^ 0x38))) {
                    return;
                }
            } else {
                frame2 = this.getDrawY();
            }
            int flip2;
            if (isEqual(this.facing, constants[5])) {
                flip2 = constants[0];
                "".length();
                if ((0xb7 ^ 0xb3) <= 0) {
                    return;
                }
            } else {
                flip2 = constants[10];
            }
            entry.paintEntries(graphics, drawX2, drawY2, frame2, flip2);
        }
    }

    // Draws the actor together with its scripted sequence, effects and overlays.
    public void paint(RenderContext graphics) {
        // A non-focusable actor draws nothing this frame; it only drops its sequence data, and
        // only when frameData is still set.
        if (isZero(isFocusable() ? 1 : 0)) {
            if (isNotNull(this.frameData)) {
                // gapEnd is moved to the end of the sprite set before frameData is nulled, so no
                // later paint resumes the sequence partway through.
                this.gapEnd = this.getSpriteSet().length;
                this.frameData = null;
                this.effects = null;
                this.iconBundle = null;
                this.font = null;
                // Icon and font counters go back to the same value used when those animations
                // finish, matching the nulled bundle and font.
                this.frameIndex = constants[54];
                this.animState = constants[54];
                "".length();
                if (((0x8d ^ 0x9a ^ (0x74 ^ 0x25)) & (0x52 ^ 0x39 ^ (0x69 ^ 0x44) ^ -" ".length())) > 0) {
                    return;
                }
            }
        } else {
            // The base layer and, at the end, the core layer use the same position and the negated
            // drawCursor, bracketing all other layers.
            this.drawBase(graphics, this.posX, this.posY - this.getBaseOffset(), -this.drawCursor);
            // All remaining layers are skipped while state equals constants[15], or when clipTable
            // exists and its first entry is positive.
            if (notEqual(this.state, constants[15]) && (!isNotNull(this.clipTable) || isNonPositive(this.clipTable[constants[0]]))) {
                this.drawBackLayer(graphics);
                Actor self = this;
                sequenceBlock:
                {
                    // A sequence step plays only while frameData is set and gapEnd is still inside
                    // the sprite set; otherwise the plain body is drawn after this block.
                    if (isNotNull(this.frameData) && isLessThan(this.gapEnd, this.getSpriteSet().length)) {
                        try {
                            SequenceStep[] sequence = self.getSpriteSet();
                            // Each step sets baseX, which the helper draw methods later use for
                            // their state-based vertical shift.
                            self.baseX = sequence[self.gapEnd].spriteX;
                            // A zero index means the step starts no new idle animation; a non-zero
                            // one is offset by constants[5] before indexing
                            // Assets.attachFrameSets.
                            if (isNonZero(sequence[self.gapEnd].idleAnimationIndex)) {
                                // Starting a new animation resets its counter and both offsets, so
                                // the offsets are reloaded from the step when it is drawn below.
                                self.idleAnimation = Assets.attachFrameSets[sequence[self.gapEnd].idleAnimationIndex - constants[5]];
                                int zero = constants[0];
                                self.frameOffsetX = zero;
                                self.deltaX = zero;
                                self.fadeTimer = zero;
                            }
                            if (isNonZero(sequence[self.gapEnd].attachedFramesIndex)) {
                                self.attachedFrames = Assets.attachFrameSets[sequence[self.gapEnd].attachedFramesIndex - constants[5]];
                                int zero = constants[0];
                                self.lastX = zero;
                                self.chunkStart = zero;
                                self.blinkTimer = zero;
                            }
                            if (isNonZero(sequence[self.gapEnd].auxAnimIndex)) {
                                self.auxAnim = Assets.attachFrameSets[sequence[self.gapEnd].auxAnimIndex - constants[5]];
                                int zero = constants[0];
                                self.auxOffsetY = zero;
                                self.auxScrollX = zero;
                                self.attackTimer = zero;
                            }
                            // A step with a bubble index replaces any current bubble with a new
                            // one placed at the actor position plus the step's bubble offsets.
                            if (isNotNull(sequence) && isNotNull(sequence[self.gapEnd]) && isNonZero(sequence[self.gapEnd].bubbleIndex)) {
                                self.bubble = new Bubble(self, Assets.bubbleSprites[sequence[self.gapEnd].bubbleIndex - constants[5]]);
                                self.bubble.timer = constants[37];
                                self.bubble.posX = self.posX + sequence[self.gapEnd].bubbleOffsetX;
                                self.bubble.posY = self.posY + sequence[self.gapEnd].bubbleOffsetY;
                            }
                            // The body is drawn before the attachment animations so they appear
                            // over it.
                            self.drawBody(graphics);
                            // Facing equal to constants[5] adds the x offsets and passes
                            // constants[0]; the other facing subtracts them and passes
                            // constants[10], mirroring the attachments around the actor while the
                            // y offsets stay the same.
                            if (isEqual(self.facing, constants[5])) {
                                if (isNotNull(self.idleAnimation)) {
                                    // Offsets are loaded only while still zero, so they keep the
                                    // values from the step where the animation was first drawn,
                                    // e.g. a deltaX of 12 loaded at step 3 stays 12 even if step 4
                                    // holds 20.
                                    if (isZero(self.deltaX)) {
                                        self.deltaX = sequence[self.gapEnd].deltaXValue;
                                    }
                                    if (isZero(self.frameOffsetX)) {
                                        self.frameOffsetX = sequence[self.gapEnd].frameOffsetValue;
                                    }
                                    SpriteRenderer.drawSpriteFrame(graphics, self.idleAnimation.frames[self.fadeTimer].image, self.posX + self.deltaX + self.idleAnimation.frames[self.fadeTimer].offsetX, self.posY + self.frameOffsetX + self.idleAnimation.frames[self.fadeTimer].offsetY, constants[0], constants[8]);
                                    // Each attachment moves one frame per paint call; after its
                                    // last frame it is nulled and its counter and offsets reset
                                    // together.
                                    self.fadeTimer += constants[5];
                                    if (isAtLeast(self.fadeTimer, self.idleAnimation.frames.length)) {
                                        self.idleAnimation = null;
                                        int zero = constants[0];
                                        self.frameOffsetX = zero;
                                        self.deltaX = zero;
                                        self.fadeTimer = zero;
                                    }
                                }
                                if (isNotNull(self.attachedFrames)) {
                                    if (isZero(self.chunkStart)) {
                                        self.chunkStart = sequence[self.gapEnd].chunkValue;
                                    }
                                    if (isZero(self.lastX)) {
                                        self.lastX = sequence[self.gapEnd].lastXValue;
                                    }
                                    SpriteRenderer.drawSpriteFrame(graphics, self.attachedFrames.frames[self.blinkTimer].image, self.posX + self.chunkStart + self.attachedFrames.frames[self.blinkTimer].offsetX, self.posY + self.lastX + self.attachedFrames.frames[self.blinkTimer].offsetY, constants[0], constants[8]);
                                    self.blinkTimer += constants[5];
                                    if (isAtLeast(self.blinkTimer, self.attachedFrames.frames.length)) {
                                        self.attachedFrames = null;
                                        int zero = constants[0];
                                        self.lastX = zero;
                                        self.chunkStart = zero;
                                        self.blinkTimer = zero;
                                    }
                                }
                                if (isNotNull(self.auxAnim)) {
                                    if (isZero(self.auxScrollX)) {
                                        self.auxScrollX = sequence[self.gapEnd].auxScrollXValue;
                                    }
                                    if (isZero(self.auxOffsetY)) {
                                        self.auxOffsetY = sequence[self.gapEnd].auxOffsetYValue;
                                    }
                                    SpriteRenderer.drawSpriteFrame(graphics, self.auxAnim.frames[self.attackTimer].image, self.posX + self.auxScrollX + self.auxAnim.frames[self.attackTimer].offsetX, self.posY + self.auxOffsetY + self.auxAnim.frames[self.attackTimer].offsetY, constants[0], constants[8]);
                                    self.attackTimer += constants[5];
                                    // The end check for the aux animation also requires a frames
                                    // array before comparing lengths.
                                    if (isNotNull(self.auxAnim.frames) && isAtLeast(self.attackTimer, self.auxAnim.frames.length)) {
                                        self.auxAnim = null;
                                        int zero = constants[0];
                                        self.auxOffsetY = zero;
                                        self.auxScrollX = zero;
                                        self.attackTimer = zero;
                                        "".length();
                                        if (" ".length() < 0) {
                                            return;
                                        }
                                    }
                                }
                            } else {
                                if (isNotNull(self.idleAnimation)) {
                                    if (isZero(self.deltaX)) {
                                        self.deltaX = sequence[self.gapEnd].deltaXValue;
                                    }
                                    if (isZero(self.frameOffsetX)) {
                                        self.frameOffsetX = sequence[self.gapEnd].frameOffsetValue;
                                    }
                                    SpriteRenderer.drawSpriteFrame(graphics, self.idleAnimation.frames[self.fadeTimer].image, self.posX - self.deltaX - self.idleAnimation.frames[self.fadeTimer].offsetX, self.posY + self.frameOffsetX + self.idleAnimation.frames[self.fadeTimer].offsetY, constants[10], constants[8]);
                                    self.fadeTimer += constants[5];
                                    if (isAtLeast(self.fadeTimer, self.idleAnimation.frames.length)) {
                                        self.idleAnimation = null;
                                        self.fadeTimer = constants[0];
                                        self.deltaX = constants[0];
                                        self.frameOffsetX = constants[0];
                                    }
                                }
                                if (isNotNull(self.attachedFrames)) {
                                    if (isZero(self.chunkStart)) {
                                        self.chunkStart = sequence[self.gapEnd].chunkValue;
                                    }
                                    if (isZero(self.lastX)) {
                                        self.lastX = sequence[self.gapEnd].lastXValue;
                                    }
                                    SpriteRenderer.drawSpriteFrame(graphics, self.attachedFrames.frames[self.blinkTimer].image, self.posX - self.chunkStart - self.attachedFrames.frames[self.blinkTimer].offsetX, self.posY + self.lastX + self.attachedFrames.frames[self.blinkTimer].offsetY, constants[10], constants[8]);
                                    self.blinkTimer += constants[5];
                                    if (isAtLeast(self.blinkTimer, self.attachedFrames.frames.length)) {
                                        self.attachedFrames = null;
                                        self.blinkTimer = constants[0];
                                        self.chunkStart = constants[0];
                                        self.lastX = constants[0];
                                    }
                                }
                                if (isNotNull(self.auxAnim)) {
                                    if (isZero(self.auxScrollX)) {
                                        self.auxScrollX = sequence[self.gapEnd].auxScrollXValue;
                                    }
                                    if (isZero(self.auxOffsetY)) {
                                        self.auxOffsetY = sequence[self.gapEnd].auxOffsetYValue;
                                    }
                                    SpriteRenderer.drawSpriteFrame(graphics, self.auxAnim.frames[self.attackTimer].image, self.posX - self.auxScrollX - self.auxAnim.frames[self.attackTimer].offsetX, self.posY + self.auxOffsetY + self.auxAnim.frames[self.attackTimer].offsetY, constants[10], constants[8]);
                                    self.attackTimer += constants[5];
                                    if (isNotNull(self.auxAnim.frames) && isAtLeast(self.attackTimer, self.auxAnim.frames.length)) {
                                        self.auxAnim = null;
                                        self.attackTimer = constants[0];
                                        self.auxScrollX = constants[0];
                                        self.auxOffsetY = constants[0];
                                    }
                                }
                            }
                            // gapEnd moves only after the whole step has drawn; if the step
                            // throws, the increment is skipped and the same step is tried again
                            // next paint.
                            self.gapEnd += constants[5];
                        } catch (Exception ex) {
                            // A failing step prints a message and leaves the block, skipping the
                            // remaining attachments for this frame.
                            System.out.println(labels[constants[34]]);
                            "".length();
                            if ((" ".length() & ~" ".length()) < 0) {
                                return;
                            }
                            break sequenceBlock;
                        }
                        "".length();
                        if ("  ".length() >= "   ".length()) {
                            return;
                        }
                        break sequenceBlock;
                    }
                    // Drawn when there is no sequence, or the sequence has finished.
                    this.drawBody(graphics);
                }
                if (isNotNull(this.bubble)) {
                    this.bubble.draw(graphics);
                }
                if (isNotNull(this.effects)) {
                    int index = constants[0];
                    "".length();
                    if ("   ".length() == " ".length()) {
                        return;
                    }
                    // Walks every slot; nulled slots are skipped.
                    while (!isAtLeast(index, this.effects.length)) {
                        if (isNotNull(this.effects[index])) {
                            if (isNotNull(this.effects[index].child)) {
                                // The first time an effect is drawn it restarts its child's timer,
                                // points the child's enemy at this actor and, except for two child
                                // types, plays an effect at the child's vertical centre (posY
                                // minus height shifted right by constants[5]).
                                if (isZero(this.effects[index].started ? 1 : 0)) {
                                    this.effects[index].child.resetTimer();
                                    this.effects[index].child.enemy = this;
                                    if (notEqual(this.effects[index].child.typeIndex, constants[98]) && notEqual(this.effects[index].child.typeIndex, constants[99])) {
                                        Assets.playEffect(this.effects[index].child.posX, this.effects[index].child.posY - (this.effects[index].child.height >> constants[5]), this.facing);
                                        "".length();
                                    }
                                    // Marking the effect as started keeps this setup from running
                                    // again on later frames.
                                    this.effects[index].started = constants[5] != 0;
                                }
                                SpriteRenderer.drawSpriteFrame(graphics, this.effects[index].getFrame(), this.effects[index].child.posX, this.effects[index].child.posY, constants[0], constants[18]);
                                "".length();
                                if (-(0xd4 ^ 0x8e ^ (0x57 ^ 9)) >= 0) {
                                    return;
                                }
                            } else if (isNotNull((Object) this.effects[index].target)) {
                                if (isZero(this.effects[index].started ? 1 : 0)) {
                                    // Only targets with a non-negative code get their bounceTimer
                                    // and focus slot set; the effect still plays for all targets.
                                    if (isNonNegative(this.effects[index].target.code)) {
                                        Actor other;
                                        (other = this.effects[index].target).bounceTimer = (byte) constants[7];
                                        other.setFocusSlot(constants[23]);
                                    }
                                    Assets.playEffect(this.effects[index].target.posX, this.effects[index].target.posY - (this.effects[index].target.baseHeight >> constants[5]), this.facing);
                                    "".length();
                                    this.effects[index].started = constants[5] != 0;
                                }
                                SpriteRenderer.drawSpriteFrame(graphics, this.effects[index].getFrame(), this.effects[index].target.posX, this.effects[index].target.posY, constants[0], constants[18]);
                            }
                            // Every non-null effect ticks once per paint, even one with neither
                            // child nor target, and is removed once tick reaches its frame count.
                            this.effects[index].tick += constants[5];
                            if (isAtLeast(this.effects[index].tick, this.effects[index].frames.frames.length)) {
                                this.effects[index] = null;
                            }
                        }
                        ++index;
                    }
                }
                // The icon frame is drawn every paint but advances only on ticks divisible by
                // constants[10], so each frame stays on screen for several paints.
                if (isNonNegative(this.frameIndex) && isNotNull(this.iconBundle)) {
                    SpriteRenderer.drawSpriteFrame(graphics, this.iconBundle.frames[this.frameIndex].image, this.posX + this.iconBundle.frames[this.frameIndex].offsetX, this.posY + this.iconBundle.frames[this.frameIndex].offsetY, constants[0], constants[8]);
                    if (isZero(GameClock.frameTick % constants[10])) {
                        this.frameIndex += constants[5];
                        if (isAtLeast(this.frameIndex, this.iconBundle.frames.length)) {
                            this.frameIndex = constants[54];
                            this.iconBundle = null;
                        }
                    }
                }
                // Font frames follow the same timing as the icon bundle and are cleared the same
                // way when they run out.
                if (isNonNegative(this.animState) && isNotNull(this.font)) {
                    SpriteRenderer.drawSpriteFrame(graphics, this.font.frames[this.animState].image, this.posX + this.font.frames[this.animState].offsetX, this.posY + this.font.frames[this.animState].offsetY, constants[0], constants[8]);
                    if (isZero(GameClock.frameTick % constants[10])) {
                        this.animState += constants[5];
                        if (isAtLeast(this.animState, this.font.frames.length)) {
                            this.animState = constants[54];
                            this.font = null;
                        }
                    }
                }
                // While flinching, airTime is compared against the thresholds in order and the
                // first match picks the marker sprite; beyond them the marker swaps between two
                // sprites according to frameTick modulo constants[10].
                if (isNonZero(this.flinching ? 1 : 0)) {
                    if (isLessThan(this.airTime, constants[10])) {
                        SpriteRenderer.drawSpriteFrame(graphics, constants[100], this.posX, this.posY - this.barrier, constants[0], constants[8]);
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else if (isLessThan(this.airTime, constants[7])) {
                        SpriteRenderer.drawSpriteFrame(graphics, constants[101], this.posX, this.posY - this.barrier, constants[0], constants[8]);
                        "".length();
                        if ("   ".length() <= 0) {
                            return;
                        }
                    } else if (isLessThan(this.airTime, constants[34])) {
                        SpriteRenderer.drawSpriteFrame(graphics, constants[102], this.posX, this.posY - this.barrier, constants[0], constants[8]);
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else if (isZero(GameClock.frameTick % constants[10])) {
                        SpriteRenderer.drawSpriteFrame(graphics, constants[103], this.posX, this.posY - this.barrier, constants[0], constants[8]);
                        "".length();
                        if (-" ".length() >= ((2 + 85 - -38 + 39 ^ 139 + 131 - 209 + 82) & (0x16 ^ 0x43 ^ (0x1f ^ 0x61) ^ -" ".length()))) {
                            return;
                        }
                    } else {
                        SpriteRenderer.drawSpriteFrame(graphics, constants[104], this.posX, this.posY - this.barrier, constants[0], constants[8]);
                    }
                }
                boardBlock:
                {
                    // Failures while drawing the board are printed and swallowed so the hook,
                    // decorations and core layer still draw.
                    try {
                        if (!isNotNull(this.board)) {
                            break boardBlock;
                        }
                        this.board.draw(graphics);
                    } catch (Exception ex2) {
                        ex2.printStackTrace();
                        break boardBlock;
                    }
                    "".length();
                    if (-" ".length() >= 0) {
                        return;
                    }
                }
                if (isNotNull(this.hook)) {
                    this.hook.draw(graphics);
                }
                // Decorations are drawn only outside the two states that also enable the vertical
                // shift in the helper methods.
                if (notEqual(this.state, constants[5]) && notEqual(this.state, constants[30])) {
                    int index = constants[0];
                    "".length();
                    if (" ".length() != " ".length()) {
                        return;
                    }
                    // Each element is cast to Decoration, so the list must hold only Decoration
                    // instances.
                    while (!isAtLeast(index, this.children.size())) {
                        ((Decoration) this.children.elementAt(index)).draw(graphics);
                        ++index;
                    }
                }
                // Drawn last, over every other layer, at the same position as the base layer.
                this.drawCore(graphics, this.posX, this.posY - this.getBaseOffset(), -this.drawCursor);
            }
        }
    }

    /**
     * The state tests write equality as the negation of this helper, so a check such as
     * !notEqual(state, x) means state equals x.
     */
    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    /**
     * Same two-pass paint as drawShadowFrame, but for the altMode cell, with baseX2 and
     * currentBaseline supplying the frame argument.
     */
    private void drawSecondary(RenderContext graphics, int x, int y, int scale) {
        SpriteCell entry = this.getOrCreateCell(this.altMode, constants[0] != 0);
        int mirrorY = constants[0];
        // Vertical shift is baseX times scale under the same state and baseX conditions as
        // drawShadowFrame.
        if ((!notEqual(this.state, constants[5]) || isEqual(this.state, constants[30])) && isAtMost(this.baseX, constants[5])) {
            mirrorY = this.baseX * scale;
        }
        if (isNotNull(entry)) {
            int drawX = x + this.chooseAnimation();
            int drawY = y + mirrorY - this.getLeadingOffset();
            int frame;
            if (notEqual(this.state, constants[5]) && notEqual(this.state, constants[30])) {
                frame = constants[4] + this.baseX2 * constants[6];
                "".length();
                if (" ".length() < 0) {
                    return;
                }
            } else {
                frame = this.currentBaseline();
            }
            int flip;
            if (isEqual(this.facing, constants[5])) {
                flip = constants[0];
                "".length();
                if (((0x8d ^ 0xa7 ^ (0x5d ^ 0x2d)) & (0x99 ^ 0xa1 ^ (0x74 ^ 0x16) ^ -" ".length())) != 0) {
                    return;
                }
            } else {
                flip = constants[10];
            }
            entry.paintEntriesMirrored(graphics, drawX, drawY, frame, flip);
            int drawX2 = x + this.chooseAnimation();
            int drawY2 = y + mirrorY - this.getLeadingOffset();
            int frame2;
            if (notEqual(this.state, constants[5]) && notEqual(this.state, constants[30])) {
                frame2 = constants[4] + this.baseX2 * constants[6];
                "".length();
                if (((0x3c ^ 0x37) & ~(0x83 ^ 0x88)) < 0) {
                    return;
                }
            } else {
                frame2 = this.currentBaseline();
            }
            int flip2;
            if (isEqual(this.facing, constants[5])) {
                flip2 = constants[0];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                flip2 = constants[10];
            }
            entry.paintEntries(graphics, drawX2, drawY2, frame2, flip2);
        }
    }

    // Cycles the band cell's phase every few ticks and draws it at the given position.
    public final void drawAt(RenderContext graphics, int x, int y, int scale) {
        SpriteCell entry;
        if (isNotNull(entry = this.getOrCreateCell(this.bandStep, constants[0] != 0))) {
            // Phase advances only on ticks divisible by constants[30] and is otherwise left as it
            // is.
            if (isZero(GameClock.frameTick % constants[30])) {
                int count;
                // The entry count is divided by constants[6]; a zero result is replaced with
                // constants[5] so the modulo below never divides by zero.
                if (isZero(count = entry.entries.size() / constants[6])) {
                    count = constants[5];
                }
                // The remainder keeps the phase inside the cycle, e.g. with count 3 a non-negative
                // sum leaves the phase at 0, 1 or 2.
                this.phase = (byte) ((this.phase + constants[5]) % count);
            }
            // The frame argument comes from offset(scale), and the flip is always constants[0], so
            // facing has no effect here.
            entry.paintEntriesMirrored(graphics, x, y, this.offset(scale), constants[0]);
        }
    }
}
