/*
 * Draws one unit on a Surface. draw() is the entry point: depending on isBlocked() it either draws
 * nothing, or brackets all of the unit's drawing between renderAll and drawAll. In between come
 * sprites, a scripted sequence of steps read from getTiles(), overlays, hit effects, two
 * tick-paced animations, a combo indicator, widgets and decorations. The layer methods
 * (drawMovementFrame, drawWeaponLayer, drawBodyLayer, drawStatusLayer) each fetch a SpriteLayer
 * through lookupEntry by one short id field and draw it offset by pickAnimation and computeYShift,
 * with a mirroring argument chosen from facing. Many private fields are frame cursors that draw()
 * advances once per call and resets when their animation runs out, so animation speed follows the
 * number of draw calls. Every tunable number comes from the static constants103 table, which each
 * method indexes without a null check.
 */
package game;

public class Unit
        extends Entity {
    /**
     * Shared table of offsets, frame steps, image ids and thresholds; this class reads entries
     * from it but never assigns to it.
     */
    private static int[] constants103;
    public int posY;
    /**
     * Written on another unit when one of this unit's hit effects first lands on it.
     */
    private byte blockTimer;
    /**
     * When true, draw() adds a combo indicator whose image depends on comboCount.
     */
    private boolean hasEffect;
    public long startTime;
    private int attackTimer;
    public int facing;
    public short facing2;
    public int anchorX2;
    public UnitType sprite;
    private int comboCount2;
    public byte direction2;
    private int baseOffsetY;
    public short[] shapeX;
    public int frameCount;
    public int bufferLimit;
    public String label;
    public Widget healthBar;
    private int delayC;
    private int headOffsetX;
    /**
     * Indexed by constants103[34] to get the line printed when a scripted step throws.
     */
    private static String[] messages;
    public long endTime;
    public Overlay buildings;
    /**
     * Paired with altAnimIndex: drawn while that index passes isNonNegative, and nulled when the
     * index reaches the frame count.
     */
    private Animation effectOverlay;
    private int animTick;
    public short altLayer;
    public short accelX;
    /**
     * Frame index into currentAnim; set to constants103[54] when the animation ends or the
     * scripted state is dropped.
     */
    public int animState2;
    private int anchorOffset;
    private int comboCount;
    public int posX;
    private int cooldown;
    private int cycle;
    /**
     * Started by a scripted step's idleEffect; groupIndex is its frame cursor, and headOffsetX and
     * cooldown hold its x and y offsets.
     */
    private Animation idleAnimation;
    public int animSpeed2;
    /**
     * Started by a scripted step's bodyEffect; bodyFrame is its cursor, and bodyOffsetY and
     * baseIndex2 hold its x and y offsets despite their names.
     */
    private Animation bodyAnimation;
    public int attackRange;
    public boolean grounded;
    public static boolean muted;
    public static boolean autoPlay;
    public static boolean fastForward;
    public static boolean showGrid;
    public static boolean showHealth;
    public static boolean showNames;
    public static boolean debugMode;
    private int bodyFrame;
    public short bias;
    public boolean flipped;
    public int animStartFrame;
    private int cursorA;
    /**
     * Every element is cast to Decoration when drawn, so anything else stored here would throw
     * ClassCastException in draw().
     */
    private ChildList children5;
    /**
     * Set from each scripted step's yShift; the layer methods scale it into a vertical bob offset.
     */
    public int animState;
    public Animation currentAnim;
    public static int bonusCount;
    public boolean active2;
    /**
     * Frame index into effectOverlay, advanced only on ticks that pass the Game.tick modulo test.
     */
    private int altAnimIndex;
    public int state;
    /**
     * Started by a scripted step's downEffect; comboCount2 is its cursor, and cycle and delayC
     * hold its x and y offsets.
     */
    private Animation downAnim;
    /**
     * Slots are nulled one by one as their animations finish; the array itself is kept and its
     * length does not change.
     */
    public HitEffect[] effects;
    public short animSpeed;
    /**
     * Index of the next scripted step in getTiles(); it moves forward once per successful draw()
     * pass.
     */
    private int frameCursor;
    private static SpriteSheet spriteSheet;
    /**
     * Wraps modulo a value computed from the status layer's group count, and is only advanced on
     * some ticks.
     */
    private byte animCounter;
    public AnimationSet animation;
    private int baseIndex2;
    public Widget heldItem;
    public static boolean paused;
    private int groupIndex;
    public long attackPower;
    public short clanId;
    private int bodyOffsetY;
    /**
     * A non-null value here enables the scripted-step branch of draw(); it is cleared when the
     * early-exit branch runs.
     */
    public Lz currentFrames;
    public BoxItem[] boxItems;
    private int attackFrame2;
    private static Unit instance;

    /**
     * Chooses one of four placements, testing active2 first, then grounded, then flipped, and
     * falling back to the attackTimer/baseOffsetY placement. In the first two branches the
     * boxItems[constants103[7]] owner counter picks which table offsets apply. The two counter
     * checks under active2 are separate ifs, not else-if. Each placement draws the clanId layer at
     * most once.
     */
    private void drawMovementFrame(Surface surface) {
        SpriteLayer layer = this.lookupEntry(this.clanId, Unit.constants103[0] != 0);
        // Vertical bob offset. It stays constants103[0] unless the state/animState test that
        // recurs in every layer method passes.
        int n = Unit.constants103[0];
        if (Unit.isNonZero67(this.active2 ? 1 : 0)) {
            if (Unit.isEqual27(this.boxItems[Unit.constants103[7]].owner.counter, Unit.constants103[84])) {
                if ((!Unit.isNotEqual(this.state, Unit.constants103[5]) || Unit.isEqual27(this.state, Unit.constants103[30])) && Unit.lessOrEqual(this.animState, Unit.constants103[5])) {
                    // A shift rather than a multiply: animState is scaled by two raised to
                    // constants103[5]. The flipped branch below uses animState unshifted.
                    n = this.animState << Unit.constants103[5];
                }
                if (Unit.isNotNull23(layer)) {
                    int n2 = this.posX + this.pickAnimation();
                    int n3 = this.posY - Unit.constants103[24] + n - this.computeYShift();
                    int n4 = this.computeDrawY();
                    int n5 = 0;
                    // Mirroring argument: constants103[0] when facing equals constants103[5],
                    // otherwise constants103[10]. Every drawFrame and drawUnderlay call in this
                    // class picks it the same way.
                    n5 = Unit.isEqual27(this.facing, Unit.constants103[5]) ? Unit.constants103[0] : Unit.constants103[10];
                    layer.drawFrame(surface, n2, n3, n4, n5);
                }
            }
            // Checked independently of the counter test above, so both counter cases are tested on
            // each call.
            if (Unit.isEqual27(this.boxItems[Unit.constants103[7]].owner.counter, Unit.constants103[81])) {
                int n6 = Unit.constants103[10];
                if ((!Unit.isNotEqual(this.state, Unit.constants103[5]) || Unit.isEqual27(this.state, Unit.constants103[30])) && Unit.lessOrEqual(this.animState, Unit.constants103[5])) {
                    n = this.animState << Unit.constants103[5];
                }
                if (Unit.isEqual27(this.facing, Unit.constants103[5])) {
                    // When facing matches, the horizontal nudge switches from constants103[10] to
                    // constants103[55].
                    n6 = Unit.constants103[55];
                }
                if (Unit.isNotNull23(layer)) {
                    int n7 = this.posX + n6 + this.pickAnimation();
                    int n8 = this.posY - Unit.constants103[38] + n - this.computeYShift();
                    int n9 = this.computeDrawY();
                    int n10 = 0;
                    n10 = Unit.isEqual27(this.facing, Unit.constants103[5]) ? Unit.constants103[0] : Unit.constants103[10];
                    layer.drawFrame(surface, n7, n8, n9, n10);
                }
            }
        } else if (Unit.isNonZero67(this.grounded ? 1 : 0)) {
            if (Unit.isEqual27(this.boxItems[Unit.constants103[7]].owner.counter, Unit.constants103[97])) {
                int n11 = Unit.constants103[10];
                if ((!Unit.isNotEqual(this.state, Unit.constants103[5]) || Unit.isEqual27(this.state, Unit.constants103[30])) && Unit.lessOrEqual(this.animState, Unit.constants103[5])) {
                    n = this.animState << Unit.constants103[5];
                }
                if (Unit.isEqual27(this.facing, Unit.constants103[5])) {
                    n11 = Unit.constants103[55];
                }
                if (Unit.isNotNull23(layer)) {
                    int n12 = this.posX + n11 + this.pickAnimation();
                    int n13 = this.posY - Unit.constants103[15] + n - this.computeYShift();
                    int n14 = this.computeDrawY();
                    int n15 = 0;
                    n15 = Unit.isEqual27(this.facing, Unit.constants103[5]) ? Unit.constants103[0] : Unit.constants103[10];
                    layer.drawFrame(surface, n12, n13, n14, n15);
                }
            } else if (Unit.isEqual27(this.boxItems[Unit.constants103[7]].owner.counter, Unit.constants103[80])) {
                if ((!Unit.isNotEqual(this.state, Unit.constants103[5]) || Unit.isEqual27(this.state, Unit.constants103[30])) && Unit.lessOrEqual(this.animState, Unit.constants103[5])) {
                    n = this.animState << Unit.constants103[5];
                }
                int n16 = Unit.constants103[10];
                if (Unit.isEqual27(this.facing, Unit.constants103[5])) {
                    n16 = Unit.constants103[55];
                }
                if (Unit.isNotNull23(layer)) {
                    int n17 = this.posX + n16 + this.pickAnimation();
                    int n18 = this.posY - Unit.constants103[15] + n - this.computeYShift();
                    int n19 = this.computeDrawY();
                    int n20 = 0;
                    n20 = Unit.isEqual27(this.facing, Unit.constants103[5]) ? Unit.constants103[0] : Unit.constants103[10];
                    layer.drawFrame(surface, n17, n18, n19, n20);
                }
            }
        } else if (Unit.isNonZero67(this.flipped ? 1 : 0)) {
            int n21 = Unit.constants103[40];
            if ((!Unit.isNotEqual(this.state, Unit.constants103[5]) || Unit.isEqual27(this.state, Unit.constants103[30])) && Unit.lessOrEqual(this.animState, Unit.constants103[5])) {
                // Unlike the other branches, the bob here is animState itself, with no shift.
                n = this.animState;
            }
            if (Unit.isEqual27(this.facing, Unit.constants103[5])) {
                n21 = Unit.constants103[7];
            }
            if (Unit.isNotNull23(layer)) {
                int n22 = this.posX + n21 + this.pickAnimation();
                // Only this branch adds anchorOffset to the vertical position.
                int n23 = this.posY - Unit.constants103[47] + this.anchorOffset + n - this.computeYShift();
                int n24 = this.computeDrawY();
                int n25 = 0;
                n25 = Unit.isEqual27(this.facing, Unit.constants103[5]) ? Unit.constants103[0] : Unit.constants103[10];
                layer.drawFrame(surface, n22, n23, n24, n25);
            }
        } else if (Unit.isNotNull23(layer)) {
            // The fallback uses the attackTimer and baseOffsetY fields rather than table offsets,
            // and adds no bob term.
            int n26 = this.posX + this.attackTimer + this.pickAnimation();
            int n27 = this.posY - this.baseOffsetY - this.computeYShift();
            int n28 = this.computeDrawY();
            int n29 = 0;
            n29 = Unit.isEqual27(this.facing, Unit.constants103[5]) ? Unit.constants103[0] : Unit.constants103[10];
            layer.drawFrame(surface, n26, n27, n28, n29);
        }
    }

    /**
     * Draws the accelX layer at a caller-given base (n, n2), first with drawUnderlay and then with
     * drawFrame, using the same position, frame and mirroring for both. n3 is the bob step that
     * multiplies animState.
     */
    private void drawWeaponLayer(Surface surface, int n, int n2, int n3) {
        SpriteLayer layer = this.lookupEntry(this.accelX, Unit.constants103[0] != 0);
        int n4 = Unit.constants103[0];
        if ((!Unit.isNotEqual(this.state, Unit.constants103[5]) || Unit.isEqual27(this.state, Unit.constants103[30])) && Unit.lessOrEqual(this.animState, Unit.constants103[5])) {
            // A multiply here, not the shift used in drawMovementFrame. For example, animState 1
            // with n3 = 4 lowers the layer by 4.
            n4 = this.animState * n3;
        }
        if (Unit.isNotNull23(layer)) {
            int n5 = n + this.pickAnimation();
            int n6 = n2 + n4 - this.computeYShift();
            int n7 = 0;
            // Frame choice: when state is neither constants103[5] nor constants103[30], the frame
            // is constants103[4] + attackFrame2 * constants103[6], a fixed stride per attack
            // frame. Otherwise computeFrame() decides.
            n7 = Unit.isNotEqual(this.state, Unit.constants103[5]) && Unit.isNotEqual(this.state, Unit.constants103[30]) ? Unit.constants103[4] + this.attackFrame2 * Unit.constants103[6] : this.computeFrame();
            int n8 = 0;
            n8 = Unit.isEqual27(this.facing, Unit.constants103[5]) ? Unit.constants103[0] : Unit.constants103[10];
            layer.drawUnderlay(surface, n5, n6, n7, n8);
            // Recomputed with the same inputs as the underlay, so the drawFrame call lands at the
            // same spot.
            int n9 = n + this.pickAnimation();
            int n10 = n2 + n4 - this.computeYShift();
            int n11 = 0;
            n11 = Unit.isNotEqual(this.state, Unit.constants103[5]) && Unit.isNotEqual(this.state, Unit.constants103[30]) ? Unit.constants103[4] + this.attackFrame2 * Unit.constants103[6] : this.computeFrame();
            int n12 = 0;
            n12 = Unit.isEqual27(this.facing, Unit.constants103[5]) ? Unit.constants103[0] : Unit.constants103[10];
            layer.drawFrame(surface, n9, n10, n11, n12);
        }
    }

    /**
     * Plain int inequality. Wrapped in a negation, it serves throughout this class as an equality
     * test.
     */
    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }

    /**
     * Per-frame drawing entry point. It reads and advances many cursor fields, so calling it more
     * than once per frame speeds every animation it steps.
     */
    public void draw(Surface surface) {
        // When this isZero54 test on isBlocked() passes, nothing is drawn. The scripted sequence
        // is abandoned if one is loaded.
        if (Unit.isZero54(this.isBlocked() ? 1 : 0)) {
            // Drop the scripted animation state while blocked
            if (Unit.isNotNull23(this.currentFrames)) {
                // getTiles() is read while currentFrames is still set. Parking the cursor at the
                // step count means a later isLess check against that count fails.
                this.frameCursor = this.getTiles().length;
                this.currentFrames = null;
                this.effects = null;
                this.effectOverlay = null;
                this.currentAnim = null;
                // Both tick-paced animations get the same constants103[54] value they receive when
                // their own frames run out.
                this.animState2 = Unit.constants103[54];
                this.altAnimIndex = Unit.constants103[54];
            }
            return;
        }
        // renderAll here and drawAll at the end get identical arguments: the position lifted by
        // getAnchorY(), and animTick negated.
        this.renderAll(surface, this.posX, this.posY - this.getAnchorY(), -this.animTick);
        // The rest of the drawing needs state to differ from constants103[15], and shapeX to be
        // either null or have a first entry that passes isNonPositive.
        if (Unit.isNotEqual(this.state, Unit.constants103[15]) && (!Unit.isNotNull23(this.shapeX) || Unit.isNonPositive(this.shapeX[Unit.constants103[0]]))) {
            this.drawBackdrop(surface);
            // The scripted block below works through this alias.
            Unit unit = this;
            block2 : {
                // With a sequence loaded and steps left, the current step is run. Otherwise only
                // drawSprites is called.
                if (Unit.isNotNull23(this.currentFrames) && Unit.isLess(this.frameCursor, this.getTiles().length)) {
                    // Any exception prints a message and skips the rest of the step. Because
                    // frameCursor is advanced last, a step that throws is tried again on the next
                    // call.
                    try {
                        // Advance the scripted frame and start the effects it names
                        FrameStep[] steps = unit.getTiles();
                        unit.animState = steps[unit.frameCursor].yShift;
                        // A nonzero effect id starts that animation from
                        // EffectLibrary.animations[id - constants103[5]] and zeroes its cursor and
                        // offsets. A zero id leaves any running animation alone. For example,
                        // idleEffect 3 selects entry 3 - constants103[5].
                        if (Unit.isNonZero67(steps[unit.frameCursor].idleEffect)) {
                            unit.idleAnimation = EffectLibrary.animations[steps[unit.frameCursor].idleEffect - Unit.constants103[5]];
                            unit.groupIndex = Unit.constants103[0];
                            unit.headOffsetX = Unit.constants103[0];
                            unit.cooldown = Unit.constants103[0];
                        }
                        if (Unit.isNonZero67(steps[unit.frameCursor].bodyEffect)) {
                            unit.bodyAnimation = EffectLibrary.animations[steps[unit.frameCursor].bodyEffect - Unit.constants103[5]];
                            unit.bodyFrame = Unit.constants103[0];
                            unit.bodyOffsetY = Unit.constants103[0];
                            unit.baseIndex2 = Unit.constants103[0];
                        }
                        if (Unit.isNonZero67(steps[unit.frameCursor].downEffect)) {
                            unit.downAnim = EffectLibrary.animations[steps[unit.frameCursor].downEffect - Unit.constants103[5]];
                            unit.comboCount2 = Unit.constants103[0];
                            unit.delayC = Unit.constants103[0];
                            unit.cycle = Unit.constants103[0];
                        }
                        if (Unit.isNotNull23(steps) && Unit.isNotNull23(steps[unit.frameCursor]) && Unit.isNonZero67(steps[unit.frameCursor].overlayEffect)) {
                            // A step naming an overlay replaces any current one. The new overlay
                            // starts at the unit position plus the step's overlayX/overlayY, with
                            // delay constants103[37].
                            unit.buildings = new Overlay(unit, EffectLibrary.overlays[steps[unit.frameCursor].overlayEffect - Unit.constants103[5]]);
                            unit.buildings.delay = Unit.constants103[37];
                            unit.buildings.originX = unit.posX + steps[unit.frameCursor].overlayX;
                            unit.buildings.originY = unit.posY + steps[unit.frameCursor].overlayY;
                        }
                        // Sprites go first, so the effect animations below are drawn after them.
                        unit.drawSprites(surface);
                        // Two mirrored copies of the same logic follow. When facing matches
                        // constants103[5], the x offsets are added and the flip argument is
                        // constants103[0]; otherwise they are subtracted and the argument is
                        // constants103[10].
                        if (Unit.isEqual27(unit.facing, Unit.constants103[5])) {
                            if (Unit.isNotNull23(unit.idleAnimation)) {
                                // Offsets are copied from the current step only while they are
                                // zero. An animation therefore keeps the offsets of the first step
                                // that gave nonzero values, and a zero offset is re-read every
                                // step.
                                if (Unit.isZero54(unit.headOffsetX)) {
                                    unit.headOffsetX = steps[unit.frameCursor].idleX;
                                }
                                if (Unit.isZero54(unit.cooldown)) {
                                    unit.cooldown = steps[unit.frameCursor].idleY;
                                }
                                SpriteRenderer.drawImage(surface, unit.idleAnimation.frames[unit.groupIndex].imageId, unit.posX + unit.headOffsetX + unit.idleAnimation.frames[unit.groupIndex].offsetX, unit.posY + unit.cooldown + unit.idleAnimation.frames[unit.groupIndex].offsetY, Unit.constants103[0], Unit.constants103[8]);
                                // One frame per draw call. Reaching frames.length ends the
                                // animation and zeroes its cursor and offsets, so the next index
                                // used is back in range.
                                unit.groupIndex += Unit.constants103[5];
                                if (Unit.isAtLeast10(unit.groupIndex, unit.idleAnimation.frames.length)) {
                                    unit.idleAnimation = null;
                                    unit.groupIndex = Unit.constants103[0];
                                    unit.headOffsetX = Unit.constants103[0];
                                    unit.cooldown = Unit.constants103[0];
                                }
                            }
                            if (Unit.isNotNull23(unit.bodyAnimation)) {
                                if (Unit.isZero54(unit.bodyOffsetY)) {
                                    unit.bodyOffsetY = steps[unit.frameCursor].bodyX;
                                }
                                if (Unit.isZero54(unit.baseIndex2)) {
                                    unit.baseIndex2 = steps[unit.frameCursor].bodyY;
                                }
                                SpriteRenderer.drawImage(surface, unit.bodyAnimation.frames[unit.bodyFrame].imageId, unit.posX + unit.bodyOffsetY + unit.bodyAnimation.frames[unit.bodyFrame].offsetX, unit.posY + unit.baseIndex2 + unit.bodyAnimation.frames[unit.bodyFrame].offsetY, Unit.constants103[0], Unit.constants103[8]);
                                unit.bodyFrame += Unit.constants103[5];
                                if (Unit.isAtLeast10(unit.bodyFrame, unit.bodyAnimation.frames.length)) {
                                    unit.bodyAnimation = null;
                                    unit.bodyFrame = Unit.constants103[0];
                                    unit.bodyOffsetY = Unit.constants103[0];
                                    unit.baseIndex2 = Unit.constants103[0];
                                }
                            }
                            if (Unit.isNotNull23(unit.downAnim)) {
                                if (Unit.isZero54(unit.cycle)) {
                                    unit.cycle = steps[unit.frameCursor].downX;
                                }
                                if (Unit.isZero54(unit.delayC)) {
                                    unit.delayC = steps[unit.frameCursor].downY;
                                }
                                SpriteRenderer.drawImage(surface, unit.downAnim.frames[unit.comboCount2].imageId, unit.posX + unit.cycle + unit.downAnim.frames[unit.comboCount2].offsetX, unit.posY + unit.delayC + unit.downAnim.frames[unit.comboCount2].offsetY, Unit.constants103[0], Unit.constants103[8]);
                                unit.comboCount2 += Unit.constants103[5];
                                if (Unit.isNotNull23(unit.downAnim.frames) && Unit.isAtLeast10(unit.comboCount2, unit.downAnim.frames.length)) {
                                    unit.downAnim = null;
                                    unit.delayC = Unit.constants103[0];
                                    unit.cycle = Unit.constants103[0];
                                    unit.comboCount2 = Unit.constants103[0];
                                }
                            }
                        } else {
                            if (Unit.isNotNull23(unit.idleAnimation)) {
                                if (Unit.isZero54(unit.headOffsetX)) {
                                    unit.headOffsetX = steps[unit.frameCursor].idleX;
                                }
                                if (Unit.isZero54(unit.cooldown)) {
                                    unit.cooldown = steps[unit.frameCursor].idleY;
                                }
                                // Mirrored form: both the step offset and the frame's own offsetX
                                // are subtracted from posX.
                                SpriteRenderer.drawImage(surface, unit.idleAnimation.frames[unit.groupIndex].imageId, unit.posX - unit.headOffsetX - unit.idleAnimation.frames[unit.groupIndex].offsetX, unit.posY + unit.cooldown + unit.idleAnimation.frames[unit.groupIndex].offsetY, Unit.constants103[10], Unit.constants103[8]);
                                unit.groupIndex += Unit.constants103[5];
                                if (Unit.isAtLeast10(unit.groupIndex, unit.idleAnimation.frames.length)) {
                                    unit.idleAnimation = null;
                                    unit.groupIndex = Unit.constants103[0];
                                    unit.headOffsetX = Unit.constants103[0];
                                    unit.cooldown = Unit.constants103[0];
                                }
                            }
                            if (Unit.isNotNull23(unit.bodyAnimation)) {
                                if (Unit.isZero54(unit.bodyOffsetY)) {
                                    unit.bodyOffsetY = steps[unit.frameCursor].bodyX;
                                }
                                if (Unit.isZero54(unit.baseIndex2)) {
                                    unit.baseIndex2 = steps[unit.frameCursor].bodyY;
                                }
                                SpriteRenderer.drawImage(surface, unit.bodyAnimation.frames[unit.bodyFrame].imageId, unit.posX - unit.bodyOffsetY - unit.bodyAnimation.frames[unit.bodyFrame].offsetX, unit.posY + unit.baseIndex2 + unit.bodyAnimation.frames[unit.bodyFrame].offsetY, Unit.constants103[10], Unit.constants103[8]);
                                unit.bodyFrame += Unit.constants103[5];
                                if (Unit.isAtLeast10(unit.bodyFrame, unit.bodyAnimation.frames.length)) {
                                    unit.bodyAnimation = null;
                                    unit.bodyFrame = Unit.constants103[0];
                                    unit.bodyOffsetY = Unit.constants103[0];
                                    unit.baseIndex2 = Unit.constants103[0];
                                }
                            }
                            if (Unit.isNotNull23(unit.downAnim)) {
                                if (Unit.isZero54(unit.cycle)) {
                                    unit.cycle = steps[unit.frameCursor].downX;
                                }
                                if (Unit.isZero54(unit.delayC)) {
                                    unit.delayC = steps[unit.frameCursor].downY;
                                }
                                SpriteRenderer.drawImage(surface, unit.downAnim.frames[unit.comboCount2].imageId, unit.posX - unit.cycle - unit.downAnim.frames[unit.comboCount2].offsetX, unit.posY + unit.delayC + unit.downAnim.frames[unit.comboCount2].offsetY, Unit.constants103[10], Unit.constants103[8]);
                                unit.comboCount2 += Unit.constants103[5];
                                if (Unit.isNotNull23(unit.downAnim.frames) && Unit.isAtLeast10(unit.comboCount2, unit.downAnim.frames.length)) {
                                    unit.downAnim = null;
                                    unit.comboCount2 = Unit.constants103[0];
                                    unit.cycle = Unit.constants103[0];
                                    unit.delayC = Unit.constants103[0];
                                }
                            }
                        }
                        // The step advances only after all three animations were drawn without an
                        // exception.
                        unit.frameCursor += Unit.constants103[5];
                    }
                    catch (Exception exception) {
                        System.out.println(Unit.messages[Unit.constants103[34]]);
                        break block2;
                    }
                } else {
                    unit.drawSprites(surface);
                }
            }
            // The overlay is rendered on every call once set; nothing in this method clears
            // buildings.
            if (Unit.isNotNull23(this.buildings)) {
                this.buildings.render(surface);
            }
            if (Unit.isNotNull23(this.effects)) {
                // Hit effects follow either a projectile or another unit
                int n = Unit.constants103[0];
                while (!Unit.isAtLeast10(n, this.effects.length)) {
                    if (Unit.isNotNull23(this.effects[n])) {
                        if (Unit.isNotNull23(this.effects[n].projectile)) {
                            // The started flag makes this first-contact work run once per effect,
                            // while the image below is drawn on every call.
                            if (Unit.isZero54(this.effects[n].started ? 1 : 0)) {
                                this.effects[n].projectile.resetCountdown();
                                this.effects[n].projectile.ground = this;
                                // An impact effect is added at the projectile's x and at half its
                                // height above posY, except for the two projectile kinds excluded
                                // by constants103[98] and constants103[99].
                                if (Unit.isNotEqual(this.effects[n].projectile.kind, Unit.constants103[98]) && Unit.isNotEqual(this.effects[n].projectile.kind, Unit.constants103[99])) {
                                    EffectLibrary.addHitEffect(this.effects[n].projectile.x, this.effects[n].projectile.posY - (this.effects[n].projectile.height >> Unit.constants103[5]), this.facing);
                                }
                                this.effects[n].started = Unit.constants103[5] != 0;
                            }
                            SpriteRenderer.drawImage(surface, this.effects[n].currentImage(), this.effects[n].projectile.x, this.effects[n].projectile.posY, Unit.constants103[0], Unit.constants103[18]);
                        } else if (Unit.isNotNull23((Object)this.effects[n].target)) {
                            if (Unit.isZero54(this.effects[n].started ? 1 : 0)) {
                                // The target's blockTimer and alternate animation are changed only
                                // when its animStartFrame passes isNonNegative. The impact effect
                                // itself is always added.
                                if (Unit.isNonNegative(this.effects[n].target.animStartFrame)) {
                                    this.effects[n].target.blockTimer = (byte)Unit.constants103[7];
                                    this.effects[n].target.setAltAnimation(Unit.constants103[23]);
                                }
                                EffectLibrary.addHitEffect(this.effects[n].target.posX, this.effects[n].target.posY - (this.effects[n].target.anchorX2 >> Unit.constants103[5]), this.facing);
                                this.effects[n].started = Unit.constants103[5] != 0;
                            }
                            SpriteRenderer.drawImage(surface, this.effects[n].currentImage(), this.effects[n].target.posX, this.effects[n].target.posY, Unit.constants103[0], Unit.constants103[18]);
                        }
                        // Each effect advances one frame per draw, and its slot is emptied once
                        // the frame count reaches its animation length.
                        this.effects[n].frame += Unit.constants103[5];
                        if (Unit.isAtLeast10(this.effects[n].frame, this.effects[n].animation.frames.length)) {
                            this.effects[n] = null;
                        }
                    }
                    ++n;
                }
            }
            // Unlike the scripted animations, this one and currentAnim below advance only on ticks
            // where Game.tick % constants103[10] passes isZero54, so each frame stays on screen
            // for several draws.
            if (Unit.isNonNegative(this.altAnimIndex) && Unit.isNotNull23(this.effectOverlay)) {
                SpriteRenderer.drawImage(surface, this.effectOverlay.frames[this.altAnimIndex].imageId, this.posX + this.effectOverlay.frames[this.altAnimIndex].offsetX, this.posY + this.effectOverlay.frames[this.altAnimIndex].offsetY, Unit.constants103[0], Unit.constants103[8]);
                if (Unit.isZero54(Game.tick % Unit.constants103[10])) {
                    this.altAnimIndex += Unit.constants103[5];
                    if (Unit.isAtLeast10(this.altAnimIndex, this.effectOverlay.frames.length)) {
                        this.altAnimIndex = Unit.constants103[54];
                        this.effectOverlay = null;
                    }
                }
            }
            if (Unit.isNonNegative(this.animState2) && Unit.isNotNull23(this.currentAnim)) {
                SpriteRenderer.drawImage(surface, this.currentAnim.frames[this.animState2].imageId, this.posX + this.currentAnim.frames[this.animState2].offsetX, this.posY + this.currentAnim.frames[this.animState2].offsetY, Unit.constants103[0], Unit.constants103[8]);
                if (Unit.isZero54(Game.tick % Unit.constants103[10])) {
                    this.animState2 += Unit.constants103[5];
                    if (Unit.isAtLeast10(this.animState2, this.currentAnim.frames.length)) {
                        this.animState2 = Unit.constants103[54];
                        this.currentAnim = null;
                    }
                }
            }
            if (Unit.isNonZero67(this.hasEffect ? 1 : 0)) {
                // Tiers by comboCount: below constants103[10] shows image constants103[100], below
                // constants103[7] shows [101], and below constants103[34] shows [102]. Above those
                // it alternates between [103] and [104] depending on the tick.
                if (Unit.isLess(this.comboCount, Unit.constants103[10])) {
                    SpriteRenderer.drawImage(surface, Unit.constants103[100], this.posX, this.posY - this.bufferLimit, Unit.constants103[0], Unit.constants103[8]);
                } else if (Unit.isLess(this.comboCount, Unit.constants103[7])) {
                    SpriteRenderer.drawImage(surface, Unit.constants103[101], this.posX, this.posY - this.bufferLimit, Unit.constants103[0], Unit.constants103[8]);
                } else if (Unit.isLess(this.comboCount, Unit.constants103[34])) {
                    SpriteRenderer.drawImage(surface, Unit.constants103[102], this.posX, this.posY - this.bufferLimit, Unit.constants103[0], Unit.constants103[8]);
                } else if (Unit.isZero54(Game.tick % Unit.constants103[10])) {
                    SpriteRenderer.drawImage(surface, Unit.constants103[103], this.posX, this.posY - this.bufferLimit, Unit.constants103[0], Unit.constants103[8]);
                } else {
                    SpriteRenderer.drawImage(surface, Unit.constants103[104], this.posX, this.posY - this.bufferLimit, Unit.constants103[0], Unit.constants103[8]);
                }
            }
            // A failing health bar draw is printed and swallowed, so held items, decorations and
            // drawAll still run.
            try {
                if (Unit.isNotNull23(this.healthBar)) {
                    this.healthBar.draw(surface);
                }
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
            if (Unit.isNotNull23(this.heldItem)) {
                this.heldItem.draw(surface);
            }
            // Decorations are skipped while state is constants103[5] or constants103[30]; these
            // are the same two states for which the layer methods use computed frames.
            if (Unit.isNotEqual(this.state, Unit.constants103[5]) && Unit.isNotEqual(this.state, Unit.constants103[30])) {
                for (int i = Unit.constants103[0]; !Unit.isAtLeast10(i, this.children5.size()); ++i) {
                    ((Decoration)this.children5.elementAt(i)).draw(surface);
                }
            }
            this.drawAll(surface, this.posX, this.posY - this.getAnchorY(), -this.animTick);
        }
    }

    /**
     * Same shape as drawWeaponLayer, but draws the altLayer layer. Its attack-frame stride uses
     * cursorA, and its other-state frame comes from computeYShift2().
     */
    private void drawBodyLayer(Surface surface, int n, int n2, int n3) {
        SpriteLayer layer = this.lookupEntry(this.altLayer, Unit.constants103[0] != 0);
        int n4 = Unit.constants103[0];
        if ((!Unit.isNotEqual(this.state, Unit.constants103[5]) || Unit.isEqual27(this.state, Unit.constants103[30])) && Unit.lessOrEqual(this.animState, Unit.constants103[5])) {
            n4 = this.animState * n3;
        }
        if (Unit.isNotNull23(layer)) {
            int n5 = n + this.pickAnimation();
            int n6 = n2 + n4 - this.computeYShift();
            int n7 = 0;
            n7 = Unit.isNotEqual(this.state, Unit.constants103[5]) && Unit.isNotEqual(this.state, Unit.constants103[30]) ? Unit.constants103[4] + this.cursorA * Unit.constants103[6] : this.computeYShift2();
            int n8 = 0;
            n8 = Unit.isEqual27(this.facing, Unit.constants103[5]) ? Unit.constants103[0] : Unit.constants103[10];
            layer.drawUnderlay(surface, n5, n6, n7, n8);
            int n9 = n + this.pickAnimation();
            int n10 = n2 + n4 - this.computeYShift();
            int n11 = 0;
            n11 = Unit.isNotEqual(this.state, Unit.constants103[5]) && Unit.isNotEqual(this.state, Unit.constants103[30]) ? Unit.constants103[4] + this.cursorA * Unit.constants103[6] : this.computeYShift2();
            int n12 = 0;
            n12 = Unit.isEqual27(this.facing, Unit.constants103[5]) ? Unit.constants103[0] : Unit.constants103[10];
            layer.drawFrame(surface, n9, n10, n11, n12);
        }
    }

    /**
     * Draws only the underlay of the bias layer at (n, n2), with its third argument taken from
     * scaleOffset(n3) and the mirroring argument fixed at constants103[0]. animCounter is advanced
     * here but is not passed to the draw call.
     */
    public final void drawStatusLayer(Surface surface, int n, int n2, int n3) {
        SpriteLayer layer = this.lookupEntry(this.bias, Unit.constants103[0] != 0);
        if (Unit.isNotNull23(layer)) {
            // The counter moves only on ticks where Game.tick % constants103[30] passes isZero54.
            if (Unit.isZero54(Game.tick % Unit.constants103[30])) {
                int n4 = layer.groups.size() / Unit.constants103[6];
                // A group count smaller than the divisor makes n4 zero, and the modulo below would
                // then throw ArithmeticException. Zero is therefore replaced by constants103[5].
                if (Unit.isZero54(n4)) {
                    n4 = Unit.constants103[5];
                }
                // The modulo keeps the counter's size below n4; for example, with n4 = 3 the
                // counter stays within 0 to 2 when it starts non-negative.
                this.animCounter = (byte) ((this.animCounter + Unit.constants103[5]) % n4);
            }
            layer.drawUnderlay(surface, n, n2, this.scaleOffset(n3), Unit.constants103[0]);
        }
    }
}
