/*
 * Draws one game character per render call. When isBlocked() reports false, any running action is
 * dropped and its effect state is cleared. Otherwise the character is drawn in layers: shadow,
 * label, entity body, up to three sprite layers taken from the current step of the action path, a
 * spawned effect, per-hit effects, flash and bubble animations, a blink indicator, widgets,
 * decorations and an outline. hitFrame walks the path one step per successful call, while each
 * layer keeps its own frame counter and offsets. drawBody, drawAltBody and drawOverlay draw a
 * Model looked up by angle, altDirection or stance.
 */
package game;

// Game character: draws its model layers, the effect layers of the current action path,
// hit effects, status icons and attached widgets.
public class Actor extends Entity {
    private static Registry registry;
    public static boolean enabled;
    public static boolean visible;
    private static Actor instance;
    /**
     * Frame index into flashAnim; drawn only while non-negative, and parked at constants[54] when
     * the flash ends or the action is cancelled.
     */
    private int flashFrame;
    public static boolean locked;
    public Controller controller;
    public long lastUpdateTime;
    public static boolean frozen;
    public long startTime;
    public int targetX;
    public int posY;
    public int targetY;
    public int team;
    private int elevation;
    /**
     * Frame index into bubbleAnim, handled the same way as flashFrame.
     */
    public int bubbleFrame;
    public short bodyId;
    public short angle;
    /**
     * Cycled by drawOverlay, wrapping at the stance model's layer count divided by constants[6].
     */
    private byte overlayFrame;
    /**
     * Counterpart of frameIndex for drawAltBody; it selects constants[4] + alphaFrame *
     * constants[6] when state is neither constants[5] nor constants[30].
     */
    private int alphaFrame;
    public short headId;
    public long lastActionTime;
    private int effectOffsetY;
    public static int instanceCount;
    /**
     * Compared against constants[10], constants[7] and constants[34] in render to choose the blink
     * indicator image.
     */
    private int blinkTimer;
    public static boolean muted;
    public String name;
    public int height;
    public byte level;
    private Animation bodyAnim;
    private boolean blinking;
    public Animation bubbleAnim;
    public Stats stats;
    /**
     * When state is neither constants[5] nor constants[30], drawBody draws frame constants[4] +
     * frameIndex * constants[6]; for example, frameIndex 2 gives constants[4] + 2 * constants[6].
     */
    private int frameIndex;
    private int pendingOffsetY;
    public int animState;
    private int bodyOffsetX;
    public static boolean autoMode;
    public static boolean debugDraw;
    /**
     * Per-hit effects, each tied to either a projectile or a target actor; render sets an entry to
     * null once its animation has shown every frame.
     */
    public HitEffect[] effectAnim2;
    public int idleTimer;
    public short stance;
    private int pendingFrame;
    public Action currentAction;
    /**
     * Effect spawned by a path step; render draws it on every call while it is non-null and does
     * not clear it.
     */
    public SpawnedEffect data;
    public Widget healthBar;
    private int pendingOffsetX;
    public short altDirection;
    private static String[] labels;
    private EffectList effects;
    public int state;
    public Widget nameplate;
    private static int[] constants;
    public int baseY;
    public short[] tileFrames;
    /**
     * Index of the current step in currentPath(); render sets it to the path length to end the
     * action.
     */
    private int hitFrame;
    private int bodyFrame;
    private Animation flashAnim;
    public int direction;
    private int effectFrame;
    public int posX;
    private int effectOffsetX;
    private Animation effectAnim;
    /**
     * Set on the target actor by the attacker's render when a hit effect starts.
     */
    private byte reactionState;
    private int bodyOffsetY;
    private Animation pendingAnim;

    /**
     * Draws the angle model's lower layer and then its upper layer at the same point, so the upper
     * layer is painted over the lower. When state is constants[5] or constants[30] and animState
     * is at most constants[5], the body is shifted down by animState * i3. In those same two
     * states the frame comes from computeOffsetY(); in every other state it comes from frameIndex.
     * A direction equal to constants[5] draws with flip constants[0], and any other direction uses
     * constants[10].
     */
    private void drawBody(Canvas canvas, int i, int i2, int i3) {
        Model anim = lookupModel(angle, constants[0] != 0);
        int yOffset = constants[0];
        if (!notEqual(state, constants[5]) || isEqual(state, constants[30])) {
            if (isAtMost(animState, constants[5])) {
                yOffset = animState * i3;
            }
        }
        if (isNotNull((Object) anim)) {
            int drawX = i + computeAnimId();
            int drawY = i2 + yOffset - offsetY();
            int frame;
            if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
                frame = constants[4] + (frameIndex * constants[6]);
            } else {
                frame = computeOffsetY();
            }
            int flip;
            if (isEqual(direction, constants[5])) {
                flip = constants[0];
            } else {
                flip = constants[10];
            }
            anim.drawLower(canvas, drawX, drawY, frame, flip);
            int drawX2 = i + computeAnimId();
            int drawY2 = i2 + yOffset - offsetY();
            int frame2;
            if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
                frame2 = constants[4] + (frameIndex * constants[6]);
            } else {
                frame2 = computeOffsetY();
            }
            int flip2;
            if (isEqual(direction, constants[5])) {
                flip2 = constants[0];
            } else {
                flip2 = constants[10];
            }
            anim.drawUpper(canvas, drawX2, drawY2, frame2, flip2);
        }
    }

    public void render(Canvas canvas) {
        // isZero on the 0/1 value of isBlocked() means the character is not drawn. Setting
        // hitFrame to the path length makes the step test below fail if the action returns.
        // Clearing the action's animations stops them from resuming.
        if (isZero(isBlocked() ? 1 : 0)) {
            if (isNotNull((Object) currentAction)) {
                hitFrame = currentPath().length;
                currentAction = null;
                effectAnim2 = null;
                flashAnim = null;
                bubbleAnim = null;
                flashFrame = constants[54];
                bubbleFrame = constants[54];
            }
        } else {
            // The shadow is drawn first so every later layer paints over it. It is raised by
            // layerHeight() and receives the negated elevation, the same arguments the outline
            // gets at the end.
            drawShadow(canvas, posX, posY - layerHeight(), -elevation);
            if (notEqual(state, constants[15])) {
                // Nothing beyond the shadow is drawn when state equals constants[15], or when
                // tileFrames exists and its first entry is positive.
                if (!isNotNull((Object) tileFrames) || isNonPositive(tileFrames[constants[0]])) {
                    drawLabel(canvas);
                    // Path steps are processed only while hitFrame is inside the path; otherwise
                    // the entity is drawn with no step layers.
                    if (isNotNull((Object) currentAction) && isLessThan(hitFrame, currentPath().length)) {
                        // The hitFrame increment is inside this try. If reading the step or
                        // drawing a layer throws, the same step is retried on the next call
                        // instead of being skipped.
                        try {
                            PathStep[] frames = currentPath();
                            // The step's pose becomes animState, which drawBody and drawAltBody
                            // use for the vertical shift.
                            animState = frames[hitFrame].pose;
                            // A zero id keeps the running body animation. A non-zero id replaces
                            // it with Assets.animations[id - constants[5]] and restarts its frame
                            // and offsets, so the offsets are read again from this step below.
                            if (isNonZero(frames[hitFrame].bodyAnimId)) {
                                bodyAnim = Assets.animations[frames[hitFrame].bodyAnimId - constants[5]];
                                bodyOffsetY = bodyOffsetX = bodyFrame = constants[0];
                            }
                            if (isNonZero(frames[hitFrame].effectAnimId)) {
                                effectAnim = Assets.animations[frames[hitFrame].effectAnimId - constants[5]];
                                effectOffsetY = effectOffsetX = effectFrame = constants[0];
                            }
                            if (isNonZero(frames[hitFrame].pendingAnimId)) {
                                pendingAnim = Assets.animations[frames[hitFrame].pendingAnimId - constants[5]];
                                pendingOffsetY = pendingOffsetX = pendingFrame = constants[0];
                            }
                            // Each step with a spawn id replaces data with a new SpawnedEffect.
                            // Its position is the actor's position plus the step's spawn offsets,
                            // captured once, so the effect stays put if the actor later moves.
                            if (isNotNull((Object) frames) && isNotNull((Object) frames[hitFrame]) && isNonZero(frames[hitFrame].spawnId)) {
                                data = new SpawnedEffect(this, Assets.effectData[frames[hitFrame].spawnId - constants[5]]);
                                data.timer = constants[37];
                                data.posX = posX + frames[hitFrame].spawnX;
                                data.posY = posY + frames[hitFrame].spawnY;
                            }
                            // The entity is drawn before the step layers so those layers appear on
                            // top of it.
                            drawEntity(canvas);
                            // Direction constants[5] draws without mirroring: layer offsets are
                            // added to posX and sprites use flip constants[0].
                            if (isEqual(direction, constants[5])) {
                                if (isNotNull((Object) bodyAnim)) {
                                    // Offsets are loaded from the step only while they are zero,
                                    // so a layer keeps the offsets of the step that started it
                                    // even as hitFrame moves on. For example, bodyX 10 on step 0
                                    // stays in use for all later steps until the animation ends.
                                    if (isZero(bodyOffsetX)) {
                                        bodyOffsetX = frames[hitFrame].bodyX;
                                    }
                                    if (isZero(bodyOffsetY)) {
                                        bodyOffsetY = frames[hitFrame].bodyY;
                                    }
                                    // The sprite is placed at the actor position plus the layer
                                    // offset plus the current frame's own offset.
                                    SpriteDrawer.draw(canvas, bodyAnim.frames[bodyFrame].imageId, posX + bodyOffsetX + bodyAnim.frames[bodyFrame].offsetX, posY + bodyOffsetY + bodyAnim.frames[bodyFrame].offsetY, constants[0], constants[8]);
                                    // The layer advances one frame per render call. When it
                                    // reaches its end it is cleared and its counters reset, ready
                                    // for the next step that names a body animation.
                                    bodyFrame += constants[5];
                                    if (reachedEnd(bodyFrame, bodyAnim.frames.length)) {
                                        bodyAnim = null;
                                        bodyOffsetY = bodyOffsetX = bodyFrame = constants[0];
                                    }
                                }
                                if (isNotNull((Object) effectAnim)) {
                                    if (isZero(effectOffsetX)) {
                                        effectOffsetX = frames[hitFrame].effectX;
                                    }
                                    if (isZero(effectOffsetY)) {
                                        effectOffsetY = frames[hitFrame].effectY;
                                    }
                                    SpriteDrawer.draw(canvas, effectAnim.frames[effectFrame].imageId, posX + effectOffsetX + effectAnim.frames[effectFrame].offsetX, posY + effectOffsetY + effectAnim.frames[effectFrame].offsetY, constants[0], constants[8]);
                                    effectFrame += constants[5];
                                    if (reachedEnd(effectFrame, effectAnim.frames.length)) {
                                        effectAnim = null;
                                        effectOffsetY = effectOffsetX = effectFrame = constants[0];
                                    }
                                }
                                if (isNotNull((Object) pendingAnim)) {
                                    if (isZero(pendingOffsetX)) {
                                        pendingOffsetX = frames[hitFrame].pendingX;
                                    }
                                    if (isZero(pendingOffsetY)) {
                                        pendingOffsetY = frames[hitFrame].pendingY;
                                    }
                                    SpriteDrawer.draw(canvas, pendingAnim.frames[pendingFrame].imageId, posX + pendingOffsetX + pendingAnim.frames[pendingFrame].offsetX, posY + pendingOffsetY + pendingAnim.frames[pendingFrame].offsetY, constants[0], constants[8]);
                                    pendingFrame += constants[5];
                                    // Unlike the other two layers, the pending layer also checks
                                    // that its frame array exists before the end test.
                                    if (isNotNull((Object) pendingAnim.frames) && reachedEnd(pendingFrame, pendingAnim.frames.length)) {
                                        pendingAnim = null;
                                        pendingOffsetY = pendingOffsetX = pendingFrame = constants[0];
                                    }
                                }
                            } else {
                                // Mirrored: layer offsets are subtracted from posX and drawn flipped.
                                if (isNotNull((Object) bodyAnim)) {
                                    if (isZero(bodyOffsetX)) {
                                        bodyOffsetX = frames[hitFrame].bodyX;
                                    }
                                    if (isZero(bodyOffsetY)) {
                                        bodyOffsetY = frames[hitFrame].bodyY;
                                    }
                                    // Only x is mirrored; y offsets are still added, as in the
                                    // unmirrored branch.
                                    SpriteDrawer.draw(canvas, bodyAnim.frames[bodyFrame].imageId, posX - bodyOffsetX - bodyAnim.frames[bodyFrame].offsetX, posY + bodyOffsetY + bodyAnim.frames[bodyFrame].offsetY, constants[10], constants[8]);
                                    bodyFrame += constants[5];
                                    if (reachedEnd(bodyFrame, bodyAnim.frames.length)) {
                                        bodyAnim = null;
                                        bodyFrame = constants[0];
                                        bodyOffsetX = constants[0];
                                        bodyOffsetY = constants[0];
                                    }
                                }
                                if (isNotNull((Object) effectAnim)) {
                                    if (isZero(effectOffsetX)) {
                                        effectOffsetX = frames[hitFrame].effectX;
                                    }
                                    if (isZero(effectOffsetY)) {
                                        effectOffsetY = frames[hitFrame].effectY;
                                    }
                                    SpriteDrawer.draw(canvas, effectAnim.frames[effectFrame].imageId, posX - effectOffsetX - effectAnim.frames[effectFrame].offsetX, posY + effectOffsetY + effectAnim.frames[effectFrame].offsetY, constants[10], constants[8]);
                                    effectFrame += constants[5];
                                    if (reachedEnd(effectFrame, effectAnim.frames.length)) {
                                        effectAnim = null;
                                        effectFrame = constants[0];
                                        effectOffsetX = constants[0];
                                        effectOffsetY = constants[0];
                                    }
                                }
                                if (isNotNull((Object) pendingAnim)) {
                                    if (isZero(pendingOffsetX)) {
                                        pendingOffsetX = frames[hitFrame].pendingX;
                                    }
                                    if (isZero(pendingOffsetY)) {
                                        pendingOffsetY = frames[hitFrame].pendingY;
                                    }
                                    SpriteDrawer.draw(canvas, pendingAnim.frames[pendingFrame].imageId, posX - pendingOffsetX - pendingAnim.frames[pendingFrame].offsetX, posY + pendingOffsetY + pendingAnim.frames[pendingFrame].offsetY, constants[10], constants[8]);
                                    pendingFrame += constants[5];
                                    if (isNotNull((Object) pendingAnim.frames) && reachedEnd(pendingFrame, pendingAnim.frames.length)) {
                                        pendingAnim = null;
                                        pendingFrame = constants[0];
                                        pendingOffsetX = constants[0];
                                        pendingOffsetY = constants[0];
                                    }
                                }
                            }
                            // The path moves one step per call whatever the layer lengths, so a
                            // layer animation can outlive the step that started it and keep
                            // running on its own counter.
                            hitFrame += constants[5];
                        } catch (Exception e) {
                            // Prints a fixed label and leaves hitFrame unchanged.
                            System.out.println(labels[constants[34]]);
                        }
                    } else {
                        drawEntity(canvas);
                    }
                    // The spawned effect, the hit effects and everything after them are drawn
                    // whether or not a path step was processed on this call.
                    if (isNotNull((Object) data)) {
                        data.render(canvas);
                    }
                    if (isNotNull((Object) effectAnim2)) {
                        for (int i = constants[0]; !reachedEnd(i, effectAnim2.length); i++) {
                            if (isNotNull((Object) effectAnim2[i])) {
                                // An entry without a projectile is drawn on its target actor; an
                                // entry with one follows the projectile.
                                if (!isNotNull((Object) effectAnim2[i].projectile)) {
                                    if (isNotNull((Object) effectAnim2[i].target)) {
                                        // The started flag makes the reaction and sound happen
                                        // only on the entry's first frame. The target's reaction
                                        // is set only when its baseY is non-negative. The sound
                                        // point is the target's posY minus its height shifted
                                        // right by constants[5].
                                        if (isZero(effectAnim2[i].started ? 1 : 0)) {
                                            if (isNonNegative(effectAnim2[i].target.baseY)) {
                                                Actor target = effectAnim2[i].target;
                                                target.reactionState = (byte) constants[7];
                                                target.setFrameTable(constants[23]);
                                            }
                                            Assets.playHitEffect(effectAnim2[i].target.posX, effectAnim2[i].target.posY - (effectAnim2[i].target.height >> constants[5]), direction);
                                            effectAnim2[i].started = constants[5] != 0;
                                        }
                                        // The image is drawn at the target's current position
                                        // every frame, so the effect follows a moving target.
                                        SpriteDrawer.draw(canvas, effectAnim2[i].currentImage(), effectAnim2[i].target.posX, effectAnim2[i].target.posY, constants[0], constants[18]);
                                    }
                                } else {
                                    // On the first frame the projectile's timer is reset and this
                                    // actor becomes its home. Projectile kinds constants[98] and
                                    // constants[99] start silently.
                                    if (isZero(effectAnim2[i].started ? 1 : 0)) {
                                        effectAnim2[i].projectile.resetTimer();
                                        effectAnim2[i].projectile.home = this;
                                        if (notEqual(effectAnim2[i].projectile.kind, constants[98])) {
                                            if (notEqual(effectAnim2[i].projectile.kind, constants[99])) {
                                                Assets.playHitEffect(effectAnim2[i].projectile.posX, effectAnim2[i].projectile.posY - (effectAnim2[i].projectile.shadowOffset >> constants[5]), direction);
                                            }
                                        }
                                        effectAnim2[i].started = constants[5] != 0;
                                    }
                                    SpriteDrawer.draw(canvas, effectAnim2[i].currentImage(), effectAnim2[i].projectile.posX, effectAnim2[i].projectile.posY, constants[0], constants[18]);
                                }
                                // Once the frame counter passes the last animation frame, the slot
                                // is cleared. Later loops skip null entries.
                                effectAnim2[i].frame += constants[5];
                                if (reachedEnd(effectAnim2[i].frame, effectAnim2[i].animation.frames.length)) {
                                    effectAnim2[i] = null;
                                }
                            }
                        }
                    }
                    if (isNonNegative(flashFrame)) {
                        if (isNotNull((Object) flashAnim)) {
                            SpriteDrawer.draw(canvas, flashAnim.frames[flashFrame].imageId, posX + flashAnim.frames[flashFrame].offsetX, posY + flashAnim.frames[flashFrame].offsetY, constants[0], constants[8]);
                            // The flash advances only on calls where GameLoop.frameCount is a
                            // multiple of constants[10], so it plays slower than the per-call path
                            // layers.
                            if (isZero(GameLoop.frameCount % constants[10])) {
                                flashFrame += constants[5];
                                if (reachedEnd(flashFrame, flashAnim.frames.length)) {
                                    flashFrame = constants[54];
                                    flashAnim = null;
                                }
                            }
                        }
                    }
                    if (isNonNegative(bubbleFrame)) {
                        if (isNotNull((Object) bubbleAnim)) {
                            SpriteDrawer.draw(canvas, bubbleAnim.frames[bubbleFrame].imageId, posX + bubbleAnim.frames[bubbleFrame].offsetX, posY + bubbleAnim.frames[bubbleFrame].offsetY, constants[0], constants[8]);
                            // The bubble uses the same frameCount gate and the same parking value
                            // as the flash.
                            if (isZero(GameLoop.frameCount % constants[10])) {
                                bubbleFrame += constants[5];
                                if (reachedEnd(bubbleFrame, bubbleAnim.frames.length)) {
                                    bubbleFrame = constants[54];
                                    bubbleAnim = null;
                                }
                            }
                        }
                    }
                    // All indicator images are drawn at posY - idleTimer. Three images are chosen
                    // by rising blinkTimer thresholds. Past the last threshold, the image
                    // alternates between constants[103] and constants[104] according to frameCount
                    // % constants[10].
                    if (isNonZero(blinking ? 1 : 0)) {
                        boolean timerLow = isLessThan(blinkTimer, constants[10]);
                        if (timerLow) {
                            SpriteDrawer.draw(canvas, constants[100], posX, posY - idleTimer, constants[0], constants[8]);
                        } else if (isLessThan(blinkTimer, constants[7])) {
                            SpriteDrawer.draw(canvas, constants[101], posX, posY - idleTimer, constants[0], constants[8]);
                        } else if (isLessThan(blinkTimer, constants[34])) {
                            SpriteDrawer.draw(canvas, constants[102], posX, posY - idleTimer, constants[0], constants[8]);
                        } else if (isZero(GameLoop.frameCount % constants[10])) {
                            SpriteDrawer.draw(canvas, constants[103], posX, posY - idleTimer, constants[0], constants[8]);
                        } else {
                            SpriteDrawer.draw(canvas, constants[104], posX, posY - idleTimer, constants[0], constants[8]);
                        }
                    }
                    // A failing health bar only prints its stack trace, so the nameplate,
                    // decorations and outline are still drawn.
                    try {
                        if (isNotNull((Object) healthBar)) {
                            healthBar.render(canvas);
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    if (isNotNull((Object) nameplate)) {
                        nameplate.render(canvas);
                    }
                    // Decorations are drawn only in the states where drawBody picks frames from
                    // frameIndex, that is, when state is neither constants[5] nor constants[30].
                    if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
                        for (int i2 = constants[0]; !reachedEnd(i2, effects.size()); i2++) {
                            ((Decoration) effects.elementAt(i2)).render(canvas);
                        }
                    }
                    // The outline is drawn last, with the same position and elevation arguments as
                    // the shadow, so it sits over every other layer.
                    drawOutline(canvas, posX, posY - layerHeight(), -elevation);
                }
            }
        }
    }

    private static boolean notEqual(int i, int i2) {
        return i != i2;
    }

    /**
     * Works like drawBody, but takes its model from altDirection, its frame counter from
     * alphaFrame, and its fallback frame from getDrawX() instead of computeOffsetY(). It draws the
     * lower layer and then the upper layer at the same point.
     */
    private void drawAltBody(Canvas canvas, int i, int i2, int i3) {
        Model anim = lookupModel(altDirection, constants[0] != 0);
        int yOffset = constants[0];
        if (!notEqual(state, constants[5]) || isEqual(state, constants[30])) {
            if (isAtMost(animState, constants[5])) {
                yOffset = animState * i3;
            }
        }
        if (isNotNull((Object) anim)) {
            int drawX = i + computeAnimId();
            int drawY = i2 + yOffset - offsetY();
            int animId;
            if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
                animId = constants[4] + (alphaFrame * constants[6]);
            } else {
                animId = getDrawX();
            }
            int flip;
            if (isEqual(direction, constants[5])) {
                flip = constants[0];
            } else {
                flip = constants[10];
            }
            anim.drawLower(canvas, drawX, drawY, animId, flip);
            int drawX2 = i + computeAnimId();
            int drawY2 = i2 + yOffset - offsetY();
            int animId2;
            if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
                animId2 = constants[4] + (alphaFrame * constants[6]);
            } else {
                animId2 = getDrawX();
            }
            int flip2;
            if (isEqual(direction, constants[5])) {
                flip2 = constants[0];
            } else {
                flip2 = constants[10];
            }
            anim.drawUpper(canvas, drawX2, drawY2, animId2, flip2);
        }
    }

    /**
     * Draws only the lower layer of the stance model, at (i, i2) with frame phaseOffset(i3) and
     * flip constants[0]. Before drawing, on calls where frameCount is a multiple of constants[30],
     * overlayFrame steps forward modulo the model's layer count divided by constants[6].
     */
    public final void drawOverlay(Canvas canvas, int i, int i2, int i3) {
        Model anim;
        if (isNotNull((Object) (anim = lookupModel(stance, constants[0] != 0)))) {
            if (isZero(GameLoop.frameCount % constants[30])) {
                int frameCount = anim.layers.size() / constants[6];
                // A model with fewer than constants[6] layers would give a count of zero, and the
                // modulo below would throw ArithmeticException; forcing the count to constants[5]
                // prevents that.
                if (isZero(frameCount)) {
                    frameCount = constants[5];
                }
                overlayFrame = (byte) ((overlayFrame + constants[5]) % frameCount);
            }
            anim.drawLower(canvas, i, i2, phaseOffset(i3), constants[0]);
        }
    }
}
