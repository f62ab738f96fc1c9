/*
 * Draws one actor for each frame of the game. renderFrame is the entry point: it brackets its
 * drawing between beginDraw and endDraw, plays the current ladder segment, and then layers the
 * carried object, hit effects, two timed overlay animations, a bubble, the attachment, the overlay
 * and the decorations on top. Frame counters and offsets live in instance fields, so every
 * animation moves forward across calls. The private helpers pick a LayeredSprite from a style
 * field through lookupEntry. They place it from posX/posY, a bob taken from animState, and a flip
 * chosen by facing.
 */
package game;

public class Actor extends Entity {
    private static SpriteCache cache;
    public static boolean debugMode;
    public static boolean paused;
    private static Actor instance;
    private int baseOffset;
    private int lastIndex;
    public static boolean paused2;
    public Scene owner;
    public long lastMoveTime;
    public static boolean animating2;
    public long lastTime;
    public int width;
    public int posY;
    public int height;
    public int bonus;
    private int cursor;
    public int bdFrame;
    public short baseStyle;
    public short level3;
    /**
     * Advanced by drawWithScale once every constants31[30]-th engine frame and wrapped into a
     * cycle sized from the sprite's entry count.
     */
    private byte cycleIndex;
    private int animTick2;
    public short attackPower;
    public long startTime;
    public static boolean drawDebug;
    private int idleCounter;
    public boolean isMoving;
    public static int globalTick;
    private int heightOffset;
    private int actionState2;
    public static boolean flagAlt;
    public String label;
    public int animIndex;
    public byte alpha;
    /**
     * The first ladder effect slot. primaryFrame is its frame index, and deltaX2/deltaY are its
     * offsets from the actor. The second slot is auxHandler/cooldown/coolDown/idleCounter, and the
     * third is fallbackHandler/lastHealth/secondaryOffX/auxOffY.
     */
    private Animation idleAnimation;
    /**
     * When set, renderFrame draws a bubble sprite above the actor. actionState2 picks which
     * sprite, and attackCooldown gives its height above posY.
     */
    private boolean hasBubble;
    public Animation overlayAnim;
    public Stats stats;
    private int cooldownA;
    private int auxOffY;
    public int animState;
    private int deltaX2;
    public static boolean canSave;
    public static boolean soundOn;
    public HitEffect[] effects3;
    public int attackCooldown;
    public short effectStyle;
    private int baseOffsetY;
    private int lastHealth;
    public Ladder ladder;
    public CarriedObject carried;
    public Overlay attachment;
    public BodyPart[] animations;
    private int secondaryOffX;
    public boolean active3;
    public short attackMode;
    /**
     * A shared text table. renderFrame prints entry constants31[34] when a ladder step throws.
     */
    private static String[] messages;
    /**
     * Holds Decoration objects, drawn last in renderFrame only when state matches neither
     * constants31[5] nor constants31[30].
     */
    private ItemList cache2;
    public int state;
    public Overlay overlay;
    /**
     * A shared int table that every method here reads for offsets, frame bases, flip values,
     * sprite ids and thresholds. No method in this class writes to it.
     */
    private static int[] constants31;
    public int centerX;
    public short[] queue;
    /**
     * The index of the next ladder segment renderFrame will play. Playback goes on only while it
     * is below getSegments().length.
     */
    private int jumpTimer;
    private int primaryFrame;
    private Animation auxAnim;
    public int facing;
    private int cooldown;
    public int posX;
    public boolean active4;
    private int coolDown;
    private Animation auxHandler;
    private byte animCode;
    private int deltaY;
    private Animation fallbackHandler;
    public short colorIndex;

    /**
     * Paints the colorIndex sprite at a position that depends on which flag is set, checked in
     * order: active4, active3, isMoving, else none. In the active4 branch both kind tests are
     * separate ifs, so the sprite can be painted twice in one call. In the active3 branch the
     * tests are exclusive.
     */
    private void drawByDirection(final Surface g) {
        final LayeredSprite sprite = lookupEntry(this.colorIndex, constants31[0] != 0);
        final int baseShift = constants31[0];
        int yShift = constants31[0];
        if (isNonZero20(this.active4 ? 1 : 0)) {
            if (isEqual8(this.animations[constants31[7]].parent.kind, constants31[84])) {
                // Same state test used by every helper. It passes when state equals constants31[5]
                // (through notEqual) or passes isEqual8 against constants31[30]. Only then, and
                // only for a small animState, does the segment's body offset lift the sprite.
                if (!notEqual(this.state, constants31[5]) || isEqual8(this.state, constants31[30])) {
                    if (isAtMost(this.animState, constants31[5])) {
                        // The body offset is shifted left by constants31[5] here. The isMoving
                        // branch below uses animState unshifted.
                        yShift = this.animState << constants31[5];
                    }
                }
                if (isNotNull5(sprite)) {
                    final int x = this.posX + this.chooseAnimation();
                    final int y = this.posY - constants31[24] + yShift - this.getOffsetY2();
                    final int frame = this.computeFrameY();
                    int flip;
                    // Facing equal to constants31[5] paints with flip constants31[0], and any
                    // other facing uses constants31[10]. Every paint call in this class follows
                    // this rule.
                    if (isEqual8(this.facing, constants31[5])) {
                        flip = constants31[0];
                    }
                    else {
                        flip = constants31[10];
                    }
                    sprite.paintEffect(g, x, y, frame, flip);
                }
            }
            if (isEqual8(this.animations[constants31[7]].parent.kind, constants31[81])) {
                // The default horizontal shift applies when facing does not match. A matching
                // facing swaps it for constants31[55].
                int xShift = constants31[10];
                if (!notEqual(this.state, constants31[5]) || isEqual8(this.state, constants31[30])) {
                    if (isAtMost(this.animState, constants31[5])) {
                        yShift = this.animState << constants31[5];
                    }
                }
                if (isEqual8(this.facing, constants31[5])) {
                    xShift = constants31[55];
                }
                if (isNotNull5(sprite)) {
                    final int x = this.posX + xShift + this.chooseAnimation();
                    final int y = this.posY - constants31[38] + yShift - this.getOffsetY2();
                    final int frame = this.computeFrameY();
                    int flip;
                    if (isEqual8(this.facing, constants31[5])) {
                        flip = constants31[0];
                    }
                    else {
                        flip = constants31[10];
                    }
                    sprite.paintEffect(g, x, y, frame, flip);
                }
            }
        }
        else if (isNonZero20(this.active3 ? 1 : 0)) {
            if (isEqual8(this.animations[constants31[7]].parent.kind, constants31[97])) {
                int xShift = constants31[10];
                if (!notEqual(this.state, constants31[5]) || isEqual8(this.state, constants31[30])) {
                    if (isAtMost(this.animState, constants31[5])) {
                        yShift = this.animState << constants31[5];
                    }
                }
                if (isEqual8(this.facing, constants31[5])) {
                    xShift = constants31[55];
                }
                if (isNotNull5(sprite)) {
                    final int x = this.posX + xShift + this.chooseAnimation();
                    final int y = this.posY - constants31[15] + yShift - this.getOffsetY2();
                    final int frame = this.computeFrameY();
                    int flip;
                    if (isEqual8(this.facing, constants31[5])) {
                        flip = constants31[0];
                    }
                    else {
                        flip = constants31[10];
                    }
                    sprite.paintEffect(g, x, y, frame, flip);
                }
            }
            else if (isEqual8(this.animations[constants31[7]].parent.kind, constants31[80])) {
                if (!notEqual(this.state, constants31[5]) || isEqual8(this.state, constants31[30])) {
                    if (isAtMost(this.animState, constants31[5])) {
                        yShift = this.animState << constants31[5];
                    }
                }
                int xShift = constants31[10];
                if (isEqual8(this.facing, constants31[5])) {
                    xShift = constants31[55];
                }
                if (isNotNull5(sprite)) {
                    final int x = this.posX + xShift + this.chooseAnimation();
                    final int y = this.posY - constants31[15] + yShift - this.getOffsetY2();
                    final int frame = this.computeFrameY();
                    int flip;
                    if (isEqual8(this.facing, constants31[5])) {
                        flip = constants31[0];
                    }
                    else {
                        flip = constants31[10];
                    }
                    sprite.paintEffect(g, x, y, frame, flip);
                }
            }
        }
        else if (isNonZero20(this.isMoving ? 1 : 0)) {
            // The moving pose also adds heightOffset to y. Its horizontal shift is
            // constants31[40], or constants31[7] when facing matches.
            int xShift = constants31[40];
            if (!notEqual(this.state, constants31[5]) || isEqual8(this.state, constants31[30])) {
                if (isAtMost(this.animState, constants31[5])) {
                    yShift = this.animState;
                }
            }
            if (isEqual8(this.facing, constants31[5])) {
                xShift = constants31[7];
            }
            if (isNotNull5(sprite)) {
                final int x = this.posX + xShift + this.chooseAnimation();
                final int y = this.posY - constants31[47] + this.heightOffset + yShift - this.getOffsetY2();
                final int frame = this.computeFrameY();
                int flip;
                if (isEqual8(this.facing, constants31[5])) {
                    flip = constants31[0];
                }
                else {
                    flip = constants31[10];
                }
                sprite.paintEffect(g, x, y, frame, flip);
            }
        }
        else if (isNotNull5(sprite)) {
            // With no pose flag set, the position comes only from the per-actor baseOffset and
            // baseOffsetY fields.
            final int x = this.posX + this.baseOffset + this.chooseAnimation();
            final int y = this.posY - this.baseOffsetY - this.getOffsetY2();
            final int frame = this.computeFrameY();
            int flip;
            if (isEqual8(this.facing, constants31[5])) {
                flip = constants31[0];
            }
            else {
                flip = constants31[10];
            }
            sprite.paintEffect(g, x, y, frame, flip);
        }
    }

    /**
     * Paints the level3 sprite twice at the same spot: first with paintEffectPlain, then with
     * paintEffect on top. bob is animState times bobScale when the shared state test passes; for
     * example, animState 1 with bobScale 3 moves both layers 3 pixels down.
     */
    private void drawDoubleLayer(final Surface g, final int x, final int y, final int bobScale) {
        final LayeredSprite sprite = lookupEntry(this.level3, constants31[0] != 0);
        int bob = constants31[0];
        if (!notEqual(this.state, constants31[5]) || isEqual8(this.state, constants31[30])) {
            if (isAtMost(this.animState, constants31[5])) {
                bob = this.animState * bobScale;
            }
        }
        if (isNotNull5(sprite)) {
            final int firstX = x + this.chooseAnimation();
            final int firstY = y + bob - this.getOffsetY2();
            int firstFrame;
            // Outside the two matching states the frame is fixed arithmetic: constants31[4] plus
            // cooldownA times constants31[6]. Inside them, computeFrame chooses it.
            if (notEqual(this.state, constants31[5]) && notEqual(this.state, constants31[30])) {
                firstFrame = constants31[4] + this.cooldownA * constants31[6];
            }
            else {
                firstFrame = this.computeFrame();
            }
            int firstFlip;
            if (isEqual8(this.facing, constants31[5])) {
                firstFlip = constants31[0];
            }
            else {
                firstFlip = constants31[10];
            }
            sprite.paintEffectPlain(g, firstX, firstY, firstFrame, firstFlip);
            // The second layer repeats the same position, frame and flip computation rather than
            // reusing the first layer's values.
            final int secondX = x + this.chooseAnimation();
            final int secondY = y + bob - this.getOffsetY2();
            int secondFrame;
            if (notEqual(this.state, constants31[5]) && notEqual(this.state, constants31[30])) {
                secondFrame = constants31[4] + this.cooldownA * constants31[6];
            }
            else {
                secondFrame = this.computeFrame();
            }
            int secondFlip;
            if (isEqual8(this.facing, constants31[5])) {
                secondFlip = constants31[0];
            }
            else {
                secondFlip = constants31[10];
            }
            sprite.paintEffect(g, secondX, secondY, secondFrame, secondFlip);
        }
    }

    /**
     * Called once per frame. It returns early, without drawing, while isGrounded fails. After
     * beginDraw it may also return before endDraw when the state or queue checks below hold. The
     * ladder step, the effect slots and the hit effects all move forward by one step per call.
     */
    public void renderFrame(final Surface g) {
        if (isZero15(this.isGrounded() ? 1 : 0)) {
            // Leaving the ground cancels a running ladder. jumpTimer is set to the segment count,
            // read before ladder is cleared. The hit effects and both overlay animations are
            // dropped, and their frame indexes reset to constants31[54].
            if (isNotNull5(this.ladder)) {
                this.jumpTimer = this.getSegments().length;
                this.ladder = null;
                this.effects3 = null;
                this.auxAnim = null;
                this.overlayAnim = null;
                this.lastIndex = constants31[54];
                this.bdFrame = constants31[54];
            }
            return;
        }
        // The x, y and negated cursor passed here are the same ones given to endDraw at the end.
        this.beginDraw(g, this.posX, this.posY - this.getOffsetY(), -this.cursor);
        // Leaves after beginDraw and before endDraw when state equals constants31[15], or when
        // queue exists and its first entry fails isNotPositive.
        if (!notEqual(this.state, constants31[15]) || (isNotNull5(this.queue) && !isNotPositive(this.queue[constants31[0]]))) {
            return;
        }
        this.drawNameTag(g);
        // Plays the current ladder segment: starts its effects and projectile, then advances one step
        if (isNotNull5(this.ladder) && isLess(this.jumpTimer, this.getSegments().length)) {
            try {
                final Segment[] segments = this.getSegments();
                // The segment's bodyOffset becomes animState, which the draw helpers turn into a
                // vertical bob.
                this.animState = segments[this.jumpTimer].bodyOffset;
                if (isNonZero20(segments[this.jumpTimer].effect1Id)) {
                    // Effect ids are offset by constants31[5] to index Assets.effectAnimations.
                    // Starting a slot resets its frame and clears its offsets, so they are read
                    // again from this segment during drawing.
                    this.idleAnimation = Assets.effectAnimations[segments[this.jumpTimer].effect1Id - constants31[5]];
                    this.primaryFrame = constants31[0];
                    this.deltaX2 = (this.deltaY = constants31[0]);
                }
                if (isNonZero20(segments[this.jumpTimer].effect2Id)) {
                    this.auxHandler = Assets.effectAnimations[segments[this.jumpTimer].effect2Id - constants31[5]];
                    this.cooldown = constants31[0];
                    this.coolDown = (this.idleCounter = constants31[0]);
                }
                if (isNonZero20(segments[this.jumpTimer].effect3Id)) {
                    this.fallbackHandler = Assets.effectAnimations[segments[this.jumpTimer].effect3Id - constants31[5]];
                    this.lastHealth = constants31[0];
                    this.auxOffY = (this.secondaryOffX = constants31[0]);
                }
                if (isNotNull5(segments) && isNotNull5(segments[this.jumpTimer]) && isNonZero20(segments[this.jumpTimer].projectileId)) {
                    // A segment with a projectile replaces any carried object already held. It is
                    // placed relative to the actor and given delay constants31[37].
                    this.carried = new CarriedObject(this, Assets.projectileTypes[segments[this.jumpTimer].projectileId - constants31[5]]);
                    this.carried.delay = constants31[37];
                    this.carried.posX = this.posX + segments[this.jumpTimer].projectileX;
                    this.carried.posY = this.posY + segments[this.jumpTimer].projectileY;
                }
                // The unit is drawn before the effect slots, so the effects appear on top of it.
                this.drawUnit(g);
                // When facing matches, effect offsets are added and the flip is constants31[0].
                // Otherwise the X offsets are subtracted to mirror them, and the flip is
                // constants31[10]. For example, with posX 100, effect1X 12 and a frame offsetX of
                // 3, x is 115 when facing matches and 85 otherwise.
                if (isEqual8(this.facing, constants31[5])) {
                    if (isNotNull5(this.idleAnimation)) {
                        // A slot's offset is filled from the current segment only while it is
                        // zero. A nonzero offset from an earlier segment therefore stays until
                        // that slot's animation finishes.
                        if (isZero15(this.deltaX2)) {
                            this.deltaX2 = segments[this.jumpTimer].effect1X;
                        }
                        if (isZero15(this.deltaY)) {
                            this.deltaY = segments[this.jumpTimer].effect1Y;
                        }
                        SpriteRenderer.drawSprite(g, this.idleAnimation.frames[this.primaryFrame].imageId, this.posX + this.deltaX2 + this.idleAnimation.frames[this.primaryFrame].offsetX, this.posY + this.deltaY + this.idleAnimation.frames[this.primaryFrame].offsetY, constants31[0], constants31[8]);
                        this.primaryFrame += constants31[5];
                        // Once the frame index reaches the animation length, the slot is cleared
                        // and its offsets reset. The next segment with an effect id can then start
                        // it again.
                        if (isAtLeast4(this.primaryFrame, this.idleAnimation.frames.length)) {
                            this.idleAnimation = null;
                            this.primaryFrame = constants31[0];
                            this.deltaX2 = constants31[0];
                            this.deltaY = constants31[0];
                        }
                    }
                    if (isNotNull5(this.auxHandler)) {
                        if (isZero15(this.coolDown)) {
                            this.coolDown = segments[this.jumpTimer].effect2X;
                        }
                        if (isZero15(this.idleCounter)) {
                            this.idleCounter = segments[this.jumpTimer].effect2Y;
                        }
                        SpriteRenderer.drawSprite(g, this.auxHandler.frames[this.cooldown].imageId, this.posX + this.coolDown + this.auxHandler.frames[this.cooldown].offsetX, this.posY + this.idleCounter + this.auxHandler.frames[this.cooldown].offsetY, constants31[0], constants31[8]);
                        this.cooldown += constants31[5];
                        if (isAtLeast4(this.cooldown, this.auxHandler.frames.length)) {
                            this.auxHandler = null;
                            this.cooldown = constants31[0];
                            this.coolDown = constants31[0];
                            this.idleCounter = constants31[0];
                        }
                    }
                    if (isNotNull5(this.fallbackHandler)) {
                        if (isZero15(this.secondaryOffX)) {
                            this.secondaryOffX = segments[this.jumpTimer].effect3X;
                        }
                        if (isZero15(this.auxOffY)) {
                            this.auxOffY = segments[this.jumpTimer].effect3Y;
                        }
                        SpriteRenderer.drawSprite(g, this.fallbackHandler.frames[this.lastHealth].imageId, this.posX + this.secondaryOffX + this.fallbackHandler.frames[this.lastHealth].offsetX, this.posY + this.auxOffY + this.fallbackHandler.frames[this.lastHealth].offsetY, constants31[0], constants31[8]);
                        this.lastHealth += constants31[5];
                        // Unlike the other two slots, this end check also requires frames to pass
                        // isNotNull5.
                        if (isNotNull5(this.fallbackHandler.frames) && isAtLeast4(this.lastHealth, this.fallbackHandler.frames.length)) {
                            this.fallbackHandler = null;
                            this.lastHealth = constants31[0];
                            this.auxOffY = constants31[0];
                            this.secondaryOffX = constants31[0];
                        }
                    }
                }
                else {
                    if (isNotNull5(this.idleAnimation)) {
                        if (isZero15(this.deltaX2)) {
                            this.deltaX2 = segments[this.jumpTimer].effect1X;
                        }
                        if (isZero15(this.deltaY)) {
                            this.deltaY = segments[this.jumpTimer].effect1Y;
                        }
                        SpriteRenderer.drawSprite(g, this.idleAnimation.frames[this.primaryFrame].imageId, this.posX - this.deltaX2 - this.idleAnimation.frames[this.primaryFrame].offsetX, this.posY + this.deltaY + this.idleAnimation.frames[this.primaryFrame].offsetY, constants31[10], constants31[8]);
                        this.primaryFrame += constants31[5];
                        if (isAtLeast4(this.primaryFrame, this.idleAnimation.frames.length)) {
                            this.idleAnimation = null;
                            this.primaryFrame = constants31[0];
                            this.deltaX2 = constants31[0];
                            this.deltaY = constants31[0];
                        }
                    }
                    if (isNotNull5(this.auxHandler)) {
                        if (isZero15(this.coolDown)) {
                            this.coolDown = segments[this.jumpTimer].effect2X;
                        }
                        if (isZero15(this.idleCounter)) {
                            this.idleCounter = segments[this.jumpTimer].effect2Y;
                        }
                        SpriteRenderer.drawSprite(g, this.auxHandler.frames[this.cooldown].imageId, this.posX - this.coolDown - this.auxHandler.frames[this.cooldown].offsetX, this.posY + this.idleCounter + this.auxHandler.frames[this.cooldown].offsetY, constants31[10], constants31[8]);
                        this.cooldown += constants31[5];
                        if (isAtLeast4(this.cooldown, this.auxHandler.frames.length)) {
                            this.auxHandler = null;
                            this.cooldown = constants31[0];
                            this.coolDown = constants31[0];
                            this.idleCounter = constants31[0];
                        }
                    }
                    if (isNotNull5(this.fallbackHandler)) {
                        if (isZero15(this.secondaryOffX)) {
                            this.secondaryOffX = segments[this.jumpTimer].effect3X;
                        }
                        if (isZero15(this.auxOffY)) {
                            this.auxOffY = segments[this.jumpTimer].effect3Y;
                        }
                        SpriteRenderer.drawSprite(g, this.fallbackHandler.frames[this.lastHealth].imageId, this.posX - this.secondaryOffX - this.fallbackHandler.frames[this.lastHealth].offsetX, this.posY + this.auxOffY + this.fallbackHandler.frames[this.lastHealth].offsetY, constants31[10], constants31[8]);
                        this.lastHealth += constants31[5];
                        if (isNotNull5(this.fallbackHandler.frames) && isAtLeast4(this.lastHealth, this.fallbackHandler.frames.length)) {
                            this.fallbackHandler = null;
                            this.lastHealth = constants31[0];
                            this.secondaryOffX = constants31[0];
                            this.auxOffY = constants31[0];
                        }
                    }
                }
                // This is the last statement in the try block. If anything above throws, jumpTimer
                // does not advance and the same segment is tried again on the next call.
                this.jumpTimer += constants31[5];
            }
            catch (Exception e) {
                // Any exception in the step, such as an out-of-range segment or frame index, is
                // reported only by printing a message. Drawing then goes on with the layers below.
                System.out.println(Actor.messages[constants31[34]]);
            }
        }
        else {
            // With no ladder, or once all segments are played, only the unit itself is drawn here.
            this.drawUnit(g);
        }
        if (isNotNull5(this.carried)) {
            this.carried.draw(g);
        }
        if (isNotNull5(this.effects3)) {
            // Each hit effect changes its target only once, guarded by its applied flag. After
            // that it is drawn at the target every call until its frame reaches the animation
            // length, and then its array slot is set to null.
            int i = constants31[0];
            while (!isAtLeast4(i, this.effects3.length)) {
                if (isNotNull5(this.effects3[i])) {
                    if (isNotNull5(this.effects3[i].target)) {
                        if (isZero15(this.effects3[i].applied ? 1 : 0)) {
                            this.effects3[i].target.applyHitStun();
                            // Stores this actor as the target's contact. The hit spark is skipped
                            // for the two typeIndex values constants31[98] and constants31[99].
                            this.effects3[i].target.contact = this;
                            if (notEqual(this.effects3[i].target.typeIndex, constants31[98]) && notEqual(this.effects3[i].target.typeIndex, constants31[99])) {
                                // The spark is placed above the target's posY by barHeight shifted
                                // right by constants31[5].
                                Assets.spawnHitEffect(this.effects3[i].target.posX, this.effects3[i].target.posY - (this.effects3[i].target.barHeight >> constants31[5]), this.facing);
                            }
                            this.effects3[i].applied = (constants31[5] != 0);
                        }
                        SpriteRenderer.drawSprite(g, this.effects3[i].currentImage(), this.effects3[i].target.posX, this.effects3[i].target.posY, constants31[0], constants31[18]);
                    }
                    else if (isNotNull5((Object) this.effects3[i].targetActor)) {
                        if (isZero15(this.effects3[i].applied ? 1 : 0)) {
                            // An actor target gets the secondary animation and animCode
                            // constants31[7] only when its centerX passes isNonNegative. The hit
                            // spark spawns either way.
                            if (isNonNegative(this.effects3[i].targetActor.centerX)) {
                                this.effects3[i].targetActor.animCode = (byte) constants31[7];
                                this.effects3[i].targetActor.setSecondaryAnimation(constants31[23]);
                            }
                            Assets.spawnHitEffect(this.effects3[i].targetActor.posX, this.effects3[i].targetActor.posY - (this.effects3[i].targetActor.animIndex >> constants31[5]), this.facing);
                            this.effects3[i].applied = (constants31[5] != 0);
                        }
                        SpriteRenderer.drawSprite(g, this.effects3[i].currentImage(), this.effects3[i].targetActor.posX, this.effects3[i].targetActor.posY, constants31[0], constants31[18]);
                    }
                    this.effects3[i].frame += constants31[5];
                    if (isAtLeast4(this.effects3[i].frame, this.effects3[i].animation.frames.length)) {
                        this.effects3[i] = null;
                    }
                }
                ++i;
            }
        }
        // These two overlay animations move one frame only on engine frames where frameCount %
        // constants31[10] is zero, so they run slower than the ladder effects. When they finish,
        // the index resets to constants31[54], which later calls compare with isNonNegative before
        // drawing.
        if (isNonNegative(this.lastIndex) && isNotNull5(this.auxAnim)) {
            SpriteRenderer.drawSprite(g, this.auxAnim.frames[this.lastIndex].imageId, this.posX + this.auxAnim.frames[this.lastIndex].offsetX, this.posY + this.auxAnim.frames[this.lastIndex].offsetY, constants31[0], constants31[8]);
            if (isZero15(Engine.frameCount % constants31[10])) {
                this.lastIndex += constants31[5];
                if (isAtLeast4(this.lastIndex, this.auxAnim.frames.length)) {
                    this.lastIndex = constants31[54];
                    this.auxAnim = null;
                }
            }
        }
        if (isNonNegative(this.bdFrame) && isNotNull5(this.overlayAnim)) {
            SpriteRenderer.drawSprite(g, this.overlayAnim.frames[this.bdFrame].imageId, this.posX + this.overlayAnim.frames[this.bdFrame].offsetX, this.posY + this.overlayAnim.frames[this.bdFrame].offsetY, constants31[0], constants31[8]);
            if (isZero15(Engine.frameCount % constants31[10])) {
                this.bdFrame += constants31[5];
                if (isAtLeast4(this.bdFrame, this.overlayAnim.frames.length)) {
                    this.bdFrame = constants31[54];
                    this.overlayAnim = null;
                }
            }
        }
        if (isNonZero20(this.hasBubble ? 1 : 0)) {
            // actionState2 is compared with constants31[10], [7] and [34] in that order to pick
            // one of three bubble sprites. Beyond the last threshold, frameCount % constants31[10]
            // switches between two other sprites.
            if (isLess(this.actionState2, constants31[10])) {
                SpriteRenderer.drawSprite(g, constants31[100], this.posX, this.posY - this.attackCooldown, constants31[0], constants31[8]);
            }
            else if (isLess(this.actionState2, constants31[7])) {
                SpriteRenderer.drawSprite(g, constants31[101], this.posX, this.posY - this.attackCooldown, constants31[0], constants31[8]);
            }
            else if (isLess(this.actionState2, constants31[34])) {
                SpriteRenderer.drawSprite(g, constants31[102], this.posX, this.posY - this.attackCooldown, constants31[0], constants31[8]);
            }
            else if (isZero15(Engine.frameCount % constants31[10])) {
                SpriteRenderer.drawSprite(g, constants31[103], this.posX, this.posY - this.attackCooldown, constants31[0], constants31[8]);
            }
            else {
                SpriteRenderer.drawSprite(g, constants31[104], this.posX, this.posY - this.attackCooldown, constants31[0], constants31[8]);
            }
        }
        // Any exception thrown while drawing the attachment is printed and swallowed, so the
        // overlay, the decorations and endDraw still run.
        try {
            if (isNotNull5(this.attachment)) {
                this.attachment.draw(g);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        if (isNotNull5(this.overlay)) {
            this.overlay.draw(g);
        }
        if (notEqual(this.state, constants31[5]) && notEqual(this.state, constants31[30])) {
            int j = constants31[0];
            while (!isAtLeast4(j, this.cache2.size())) {
                ((Decoration) this.cache2.elementAt(j)).draw(g);
                ++j;
            }
        }
        // Closes the bracket opened by beginDraw, using the same arguments.
        this.endDraw(g, this.posX, this.posY - this.getOffsetY(), -this.cursor);
    }

    /**
     * Plain int inequality. The state tests negate it to check for equality.
     */
    private static boolean notEqual(final int first, final int second) {
        return first != second;
    }

    /**
     * Works like drawDoubleLayer but uses the attackMode sprite. Its fixed frame uses animTick2
     * instead of cooldownA, and computeFrameX chooses the frame in the matching states. It returns
     * before painting anything when no sprite is found.
     */
    private void drawShadow(final Surface g, final int x, final int y, final int bobScale) {
        final LayeredSprite sprite = lookupEntry(this.attackMode, constants31[0] != 0);
        int bob = constants31[0];
        // This is the same state and animState test as in the other helpers, folded into one
        // condition.
        if ((!notEqual(this.state, constants31[5]) || isEqual8(this.state, constants31[30])) && isAtMost(this.animState, constants31[5])) {
            bob = this.animState * bobScale;
        }
        if (!isNotNull5(sprite)) {
            return;
        }
        final int firstX = x + this.chooseAnimation();
        final int firstY = y + bob - this.getOffsetY2();
        int firstFrame;
        if (notEqual(this.state, constants31[5]) && notEqual(this.state, constants31[30])) {
            firstFrame = constants31[4] + this.animTick2 * constants31[6];
        }
        else {
            firstFrame = this.computeFrameX();
        }
        int firstFlip;
        if (isEqual8(this.facing, constants31[5])) {
            firstFlip = constants31[0];
        }
        else {
            firstFlip = constants31[10];
        }
        sprite.paintEffectPlain(g, firstX, firstY, firstFrame, firstFlip);
        final int secondX = x + this.chooseAnimation();
        final int secondY = y + bob - this.getOffsetY2();
        int secondFrame;
        if (notEqual(this.state, constants31[5]) && notEqual(this.state, constants31[30])) {
            secondFrame = constants31[4] + this.animTick2 * constants31[6];
        }
        else {
            secondFrame = this.computeFrameX();
        }
        int secondFlip;
        if (isEqual8(this.facing, constants31[5])) {
            secondFlip = constants31[0];
        }
        else {
            secondFlip = constants31[10];
        }
        sprite.paintEffect(g, secondX, secondY, secondFrame, secondFlip);
    }

    /**
     * Paints the effectStyle sprite once with paintEffectPlain and flip constants31[0]. The frame
     * comes from applyOffset(scale). Every constants31[30]-th engine frame, cycleIndex steps
     * forward and wraps at entries.size() divided by constants31[6].
     */
    public final void drawWithScale(final Surface g, final int x, final int y, final int scale) {
        final LayeredSprite sprite = lookupEntry(this.effectStyle, constants31[0] != 0);
        if (isNotNull5(sprite)) {
            if (isZero15(Engine.frameCount % constants31[30])) {
                int cycleLength = sprite.entries.size() / constants31[6];
                // Integer division gives zero when the sprite has fewer entries than
                // constants31[6]. The length is then replaced with constants31[5] before being
                // used as the modulo divisor.
                if (isZero15(cycleLength)) {
                    cycleLength = constants31[5];
                }
                // The sum is computed as an int and then narrowed to a byte for storage.
                this.cycleIndex = (byte) ((this.cycleIndex + constants31[5]) % cycleLength);
            }
            sprite.paintEffectPlain(g, x, y, this.applyOffset(scale), constants31[0]);
        }
    }
}
