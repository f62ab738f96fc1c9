/*
 * Holds one actor's position, patrol or flight movement and current animation frame, and draws
 * that frame from the image data of its type. Types are shared through the static animations
 * table, indexed by typeIndex; each entry supplies the frame parts, regions, images, the movement
 * mode (flagsByte), the base step (kind) and the patrol half-width (level). The constructor takes
 * the patrol centre (goalX, delay) from the start position, and it requests type images the first
 * time a type is used. updatePhysics moves the actor by the global Game.frameTick and reverses
 * direction at the patrol bounds. isBlocked tests whether the actor is on screen and has a valid
 * frame, and paint draws each visible part of that frame.
 */
package game;

import javax.microedition.lcdui.Image;

// A single map actor: its position, movement pattern and current animation frame.
public final class Actor extends Entity {

    /**
     * Index into animations; subtracting constants35[55] from it gives the row of frameOffsets
     * used by lookupFrame.
     */
    public int typeIndex;
    public int fallTimer;
    /**
     * Set to constants35[54] on construction and again on each tick that moves the actor
     * vertically.
     */
    private byte animStep;
    public boolean flipped;
    private short animSpeed;
    public short speed;
    /**
     * Reset to constants35[1] each time the actor reverses at a patrol bound, and set to
     * constants35[146] on recoil.
     */
    private int baseDelay;
    /**
     * Shared by all actors, and set to a new random value each time an Actor is constructed, so
     * only the latest value is kept.
     */
    private static long clockStamp;
    /**
     * Index into the type's data array; that array, not lookupFrame, picks animFrame2 while flipX
     * is set.
     */
    private int frameIndex;
    public int direction = Actor.constants35[4];   // horizontal movement sign
    /**
     * Creature followed in flying mode; when it is null, flying types at or above constants35[147]
     * do not move.
     */
    public Creature anchor;
    public int animState;
    /**
     * Time in milliseconds at which a random patrol roll last set state to constants35[5].
     */
    private long elapsed;
    private int animIndex;
    /**
     * Along with movingLeft, forces the horizontal direction in anchor-following flight. Both keep
     * their values across ticks until one of the distance tests changes them.
     */
    private boolean grounded;
    public int posY;
    public int barWidth;
    private byte moveDir;
    /**
     * Vertical centre of the movement band, copied from the starting posY. Vertical movement
     * reverses when posY leaves the band around it.
     */
    public int delay;
    private boolean active;
    public short layerOrder;
    public boolean airborne;
    private ElementList bounds;
    public int state;
    public boolean flipped2;
    public int posX;
    public short layer;
    /**
     * Shared list that receives the Effect created for type constants35[59]. It must be non-null
     * before such an actor is constructed.
     */
    public static ElementList buffer;
    /**
     * Effect of the most recently constructed constants35[59] actor; each new one overwrites it.
     */
    private static Effect effect;
    private byte actionType;
    public int facing;
    /**
     * Current frame index, used both as the parts index in paint and as the images index checked
     * in isBlocked.
     */
    private int animFrame2;
    private int recoilFrame;
    /**
     * The field initialisers for direction and verticalDirection read this array, so it must be
     * filled before any Actor is constructed.
     */
    private static int[] constants35;
    private long lastUpdateTime;
    public boolean drawn;
    public boolean flipX;
    public boolean burning;
    private int verticalDirection = Actor.constants35[4];   // vertical movement sign
    /**
     * Horizontal patrol centre, copied from the starting posX. The actor turns when it moves more
     * than the type's level away from it.
     */
    public int goalX;
    public boolean dying;
    /**
     * One row per type, starting at typeIndex constants35[55]. lookupFrame cycles through a row by
     * tick.
     */
    private static byte[][] frameOffsets;
    public static ActorType[] animations;
    /**
     * Set only on recoil, from the contact's facing shifted left by constants35[3].
     */
    private int velocityX;
    public int climbSpeed;
    /**
     * Read when flipped is set, so it must be non-null then; otherwise the recoil throws and
     * updatePhysics swallows the exception.
     */
    public Creature contact;
    public boolean alive;
    private boolean movingLeft;
    private static String[] errorMessages;

    /**
     * Column is the tick modulo the row length. For example, a 4-entry row at tick 10 gives column
     * 2. The column is computed before the type test, so even the excluded types need a non-empty
     * row of frameOffsets, or the modulo or the array access throws.
     */
    private int lookupFrame(int tick) {
        int column = tick % frameOffsets[this.typeIndex - constants35[55]].length;
        int frame;
        // These six types do not use the offset table and get frame constants35[1].
        if (notEqual(this.typeIndex, constants35[120]) && notEqual(this.typeIndex, constants35[122])
                && notEqual(this.typeIndex, constants35[123]) && notEqual(this.typeIndex, constants35[124])
                && notEqual(this.typeIndex, constants35[125]) && notEqual(this.typeIndex, constants35[128])) {
            frame = frameOffsets[this.typeIndex - constants35[55]][column];
        } else {
            frame = constants35[1];
        }
        return frame;
    }

    /**
     * The checks run from cheap to costly, and each one guards the array access after it. The
     * result is constants35[1] != 0 as soon as the actor is outside the viewport, its type entry
     * is null, or, when flipX is clear, its frame index has no image or is excluded for its type.
     * Otherwise the result depends only on whether state is non-zero.
     */
    public final boolean isBlocked() {
        // The horizontal visible range is [edgeLeft, edgeLeft + edgeSpan].
        if (lessThan(this.posX, Viewport.edgeLeft)) {
            return constants35[1] != 0;
        }
        if (greaterThan(this.posX, Viewport.edgeLeft + Viewport.edgeSpan)) {
            return constants35[1] != 0;
        }
        // The vertical range starts at edgeRight and extends by edgeOffset plus an extra margin of
        // constants35[31].
        if (lessThan(this.posY, Viewport.edgeRight)) {
            return constants35[1] != 0;
        }
        if (greaterThan(this.posY, Viewport.edgeRight + Viewport.edgeOffset + constants35[31])) {
            return constants35[1] != 0;
        }
        // This null test must come before any access to .images below.
        if (isNull(animations[this.typeIndex])) {
            return constants35[1] != 0;
        }
        if (isZero(this.flipX ? 1 : 0)) {
            // When flipX is clear, animFrame2 must index a non-null image, and the bounds test
            // runs first so that the array read cannot throw.
            if (!lessThan(this.animFrame2, animations[this.typeIndex].images.length)
                    || isNull(animations[this.typeIndex].images[this.animFrame2])) {
                return constants35[1] != 0;
            }
            // Types 56, 57 and 59 are rejected only while they are in state constants35[8]. Type
            // 68 is rejected when its frame is constants35[4] or zero.
            if (notEqual(this.typeIndex, constants35[56]) && notEqual(this.typeIndex, constants35[57])
                    && notEqual(this.typeIndex, constants35[59])) {
                if (isEqual(this.typeIndex, constants35[68])
                        && (!notEqual(this.animFrame2, constants35[4]) || isZero(this.animFrame2))) {
                    return constants35[1] != 0;
                }
            } else if (isEqual(this.state, constants35[8])) {
                return constants35[1] != 0;
            }
        }
        // An actor passing every check above is reported by state alone: any non-zero state gives
        // constants35[4] != 0.
        if (isNonZero(this.state)) {
            return constants35[4] != 0;
        }
        return constants35[1] != 0;
    }

    /**
     * Draws every part of frame animFrame2 whose flag is zero, cutting each one from the first
     * image of the type. Any exception, such as an animFrame2 beyond the parts array, is printed
     * together with the typeIndex and ends the drawing of the remaining parts.
     */
    public final void paint(Renderer renderer, int x, int y) {
        try {
            Frame frame = this.getType().parts[this.animFrame2];
            int part = constants35[1];
            // Iterates by the length of offsetX, so the flags, regionIds and offsetY arrays must
            // be at least as long.
            for (; !atLeast(part, frame.offsetX.length); part++) {
                if (isZero(frame.flags[part])) {
                    ActorType type = this.getType();
                    byte regionId = frame.regionIds[part];
                    Region region;
                    int srcX = (region = type.regions[regionId]).x;
                    int srcY = region.y;
                    int width = region.width;
                    int height = region.height;
                    short offsetX = frame.offsetX[part];
                    short offsetY = frame.offsetY[part];
                    // A region origin past the image edge is moved back to constants35[1] so that
                    // drawRegion receives a source rectangle inside the image.
                    if (greaterThan(srcX, this.getType().images[constants35[1]].getWidth())) {
                        srcX = constants35[1];
                    }
                    if (greaterThan(srcY, this.getType().images[constants35[1]].getHeight())) {
                        srcY = constants35[1];
                    }
                    // Shrinks the region to fit the image. For example, with an image 64 wide,
                    // srcX 60 and width 10, the width becomes 4.
                    if (greaterThan(srcX + width, this.getType().images[constants35[1]].getWidth())) {
                        width = this.getType().images[constants35[1]].getWidth() - srcX;
                    }
                    if (greaterThan(srcY + height, this.getType().images[constants35[1]].getHeight())) {
                        height = this.getType().images[constants35[1]].getHeight() - srcY;
                    }
                    // The destination x is x minus (offsetX + width), so each part is placed
                    // leftward of the anchor point, mirroring its stored offset. The clamped width
                    // feeds into that shift.
                    renderer.drawRegion(
                            this.getType().images[constants35[1]],
                            srcX,
                            srcY,
                            width,
                            height,
                            constants35[5],
                            x + -(offsetX + width),
                            y + offsetY,
                            constants35[1]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(errorMessages[constants35[6]]).append(this.typeIndex)));
        }
    }

    /**
     * Stores the three values as given, without range checks.
     */
    public final void setState(short animSpeed, byte actionType, byte moveDir) {
        this.animSpeed = animSpeed;
        this.actionType = actionType;
        this.moveDir = moveDir;
    }

    /**
     * The phase is the tick modulo constants35[6]. Each listed type maps phases 0 to 4 to its own
     * sequence of constants; a phase that is not listed, or a type that is not listed, gives
     * constants35[1].
     */
    private int pickDirection(int tick) {
        int phase = tick % constants35[6];
        // Type 71 defines only phases 0 to 3, so its phase 4 falls through to constants35[1]. Type
        // 89 uses the same four values and adds constants35[10] for phase 4.
        if (isEqual(this.typeIndex, constants35[71])) {
            if (!notEqual(phase, 0)) {
                return constants35[6];
            }
            if (!notEqual(phase, 1)) {
                return constants35[7];
            }
            if (!notEqual(phase, 2)) {
                return constants35[9];
            }
            if (!notEqual(phase, 3)) {
                return constants35[8];
            }
        } else if (isEqual(this.typeIndex, constants35[55])) {
            if (!notEqual(phase, 0)) {
                return constants35[4];
            }
            if (!notEqual(phase, 1)) {
                return constants35[5];
            }
            if (!notEqual(phase, 2)) {
                return constants35[3];
            }
            if (!notEqual(phase, 3)) {
                return constants35[2];
            }
            if (!notEqual(phase, 4)) {
                return constants35[6];
            }
        } else if (isEqual(this.typeIndex, constants35[56])) {
            if (!notEqual(phase, 0)) {
                return constants35[1];
            }
            if (!notEqual(phase, 1)) {
                return constants35[5];
            }
            if (!notEqual(phase, 2)) {
                return constants35[3];
            }
            if (!notEqual(phase, 3)) {
                return constants35[2];
            }
            if (!notEqual(phase, 4)) {
                return constants35[6];
            }
        } else if (isEqual(this.typeIndex, constants35[57])) {
            if (!notEqual(phase, 0)) {
                return constants35[1];
            }
            if (!notEqual(phase, 1)) {
                return constants35[5];
            }
            if (!notEqual(phase, 2)) {
                return constants35[3];
            }
            if (!notEqual(phase, 3)) {
                return constants35[2];
            }
            if (!notEqual(phase, 4)) {
                return constants35[6];
            }
        } else if (isEqual(this.typeIndex, constants35[68])) {
            if (!notEqual(phase, 0)) {
                return constants35[5];
            }
            if (!notEqual(phase, 1)) {
                return constants35[3];
            }
            if (!notEqual(phase, 2)) {
                return constants35[2];
            }
            if (!notEqual(phase, 3)) {
                return constants35[6];
            }
            if (!notEqual(phase, 4)) {
                return constants35[7];
            }
        } else if (isEqual(this.typeIndex, constants35[58])) {
            if (!notEqual(phase, 0)) {
                return constants35[4];
            }
            if (!notEqual(phase, 1)) {
                return constants35[5];
            }
            if (!notEqual(phase, 2)) {
                return constants35[3];
            }
            if (!notEqual(phase, 3)) {
                return constants35[2];
            }
            if (!notEqual(phase, 4)) {
                return constants35[6];
            }
        } else if (isEqual(this.typeIndex, constants35[89])) {
            if (!notEqual(phase, 0)) {
                return constants35[6];
            }
            if (!notEqual(phase, 1)) {
                return constants35[7];
            }
            if (!notEqual(phase, 2)) {
                return constants35[9];
            }
            if (!notEqual(phase, 3)) {
                return constants35[8];
            }
            if (!notEqual(phase, 4)) {
                return constants35[10];
            }
        }
        return constants35[1];
    }

    public Actor(
            short speed,
            boolean flipped2,
            boolean airborne,
            boolean dying,
            boolean burning,
            boolean alive,
            int typeIndex,
            int facing,
            int animState,
            int layerOrder,
            int climbSpeed,
            short posX,
            short posY,
            byte state,
            byte layer,
            boolean flipX,
            boolean active) {
        // Fields that do not come from arguments are reset here first. Argument values are then
        // copied in, and the patrol centre is taken from the start position.
        this.bounds = new ElementList();
        this.lastUpdateTime = 0L;
        this.frameIndex = constants35[1];
        this.drawn = constants35[4] != 0;
        this.flipped = constants35[1] != 0;
        this.animStep = (byte) constants35[54];
        this.animIndex = constants35[1];
        this.flipped2 = flipped2;
        this.airborne = airborne;
        this.dying = dying;
        this.burning = burning;
        this.alive = alive;
        this.facing = facing;
        this.speed = speed;
        this.typeIndex = typeIndex;
        this.animState = animState;
        this.layerOrder = (short) layerOrder;
        this.posX = posX;
        this.goalX = this.posX;
        this.posY = posY;
        this.delay = posY;
        // Types 55 through 59 ignore the state argument and start in state constants35[8].
        if (notEqual(typeIndex, constants35[55]) && notEqual(typeIndex, constants35[56])
                && notEqual(typeIndex, constants35[57]) && notEqual(typeIndex, constants35[58])
                && notEqual(typeIndex, constants35[59])) {
            this.state = state;
        } else {
            this.state = constants35[8];
        }
        this.climbSpeed = climbSpeed;
        this.layer = layer;
        this.flipX = flipX;
        // Type constants35[59] creates an Effect placed constants35[60] above its start point,
        // adds it to the shared buffer and registers itself as Effect.owner. A later actor of this
        // type replaces both the static effect and the owner.
        if (isEqual(typeIndex, constants35[59])) {
            effect = new Effect(this.goalX, this.delay - constants35[60]);
            buffer.addElement(effect);
            Effect.owner = this;
        }
        // Image data for this type is loaded on first use.
        if (isNull(animations[typeIndex].images)) {
            // Assigning an array before loading marks the type as requested, so later actors of
            // the same type skip the loadType call.
            animations[typeIndex].images = new Image[constants35[1]];
            ResourceLoader.getInstance().loadType(typeIndex);
        }
        clockStamp = MathUtil.randomInRange(constants35[61], constants35[62]);
        this.active = active;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Advances one tick of movement unless the game is paused. The whole body is wrapped in a try,
     * so an exception abandons the rest of the tick but keeps any fields already changed. The
     * movement mode comes from the type's flagsByte: 0 stays still, 1 to 3 patrol horizontally, 4
     * flies, 5 wanders with ground collision, and any other value returns without moving.
     */
    private void updatePhysics() {
        try {
            if (isNonZero(GameState.paused ? 1 : 0)) {
                return;
            }
            // Knocked back by the contact.
            if (isNonZero(this.flipped ? 1 : 0)) {
                // The recoil settings are applied before the burning test, so a burning actor
                // still records recoil but does not move.
                this.state = constants35[4];
                this.velocityX = this.contact.facing << constants35[3];
                this.baseDelay = constants35[146];
                this.recoilFrame = constants35[1];
            }
            if (isNonZero(this.burning ? 1 : 0)) {
                return;
            }
            // Airborne or alive actors are held on frame constants35[1] and do not move.
            if (!isZero(this.airborne ? 1 : 0) || isNonZero(this.alive ? 1 : 0)) {
                this.animFrame2 = constants35[1];
                return;
            }
            byte moveMode = animations[this.typeIndex].flagsByte;
            if (!notEqual(moveMode, 0)) {
                // In mode 0, type 68 is also put in state constants35[10].
                if (isEqual(this.typeIndex, constants35[68])) {
                    this.state = constants35[10];
                }
                this.animFrame2 = constants35[1];
                return;
            }
            // Horizontal patrol around goalX.
            if (!notEqual(moveMode, 1) || !notEqual(moveMode, 2) || !notEqual(moveMode, 3)) {
                byte step;
                // When kind equals constants35[4], the actor skips movement on ticks where
                // frameTick % constants35[5] equals constants35[4]. A kind above constants35[5]
                // gains speed % constants35[5]. Any other non-zero kind loses constants35[4] on
                // those same ticks. The byte compound assignment narrows its result.
                if (isEqual(step = animations[this.typeIndex].kind, constants35[4])) {
                    if (isEqual(Game.frameTick % constants35[5], constants35[4])) {
                        return;
                    }
                } else if (greaterThan(step, constants35[5])) {
                    step += this.speed % constants35[5];
                } else if (isEqual(Game.frameTick % constants35[5], constants35[4])
                        && isNonZero(animations[this.typeIndex].kind)) {
                    step -= constants35[4];
                }
                this.posX += step * this.direction;
                // A random roll in [constants35[1], level] equal to level / constants35[3] starts
                // state constants35[5] and records the time.
                if (isEqual(MathUtil.randomInRange(constants35[1], animations[this.typeIndex].level),
                        animations[this.typeIndex].level / constants35[3])) {
                    this.state = constants35[5];
                    this.elapsed = System.currentTimeMillis();
                }
                // Reversal is tested after the move, so posX can overshoot the bound by up to one
                // step. For example, with goalX 100 and level 20, the turn happens on the first
                // tick where posX exceeds 120 or drops below 80.
                if (greaterThan(this.posX, this.goalX + animations[this.typeIndex].level)) {
                    this.direction = constants35[54];
                    if (!notEqual(this.typeIndex, constants35[55]) || isEqual(this.typeIndex, constants35[58])) {
                        this.state = constants35[10];
                        this.baseDelay = constants35[1];
                    }
                } else if (lessThan(this.posX, this.goalX - animations[this.typeIndex].level)) {
                    this.direction = constants35[4];
                    if (!notEqual(this.typeIndex, constants35[55]) || isEqual(this.typeIndex, constants35[58])) {
                        this.state = constants35[10];
                        this.baseDelay = constants35[1];
                    }
                }
                // Types below constants35[55] alternate between frames constants35[1] and
                // constants35[4] by frameTick % constants35[2]. Other types use their frame offset
                // table. Flipped types index data by frameIndex.
                if (isZero(this.flipX ? 1 : 0)) {
                    if (lessThan(this.typeIndex, constants35[55])) {
                        int frame;
                        if (greaterThan(Game.frameTick % constants35[2], constants35[4])) {
                            frame = constants35[1];
                        } else {
                            frame = constants35[4];
                        }
                        this.animFrame2 = frame;
                        return;
                    }
                    this.animFrame2 = this.lookupFrame(Game.frameTick);
                    return;
                }
                this.animFrame2 = animations[this.typeIndex].data[this.frameIndex];
                return;
            }
            // Flying movement, either patrolling or following the anchor.
            if (!notEqual(moveMode, 4)) {
                // Types below constants35[147] patrol freely in two dimensions around (goalX,
                // delay). The byte cast keeps only the low eight bits of kind plus the speed term.
                if (lessThan(this.typeIndex, constants35[147])) {
                    byte step = (byte) (animations[this.typeIndex].kind + this.speed % constants35[5]);
                    this.posX += step * this.direction;
                    // Vertical steps happen only on ticks where frameTick % constants35[11]
                    // exceeds constants35[5], and never for the four listed types.
                    if (greaterThan(Game.frameTick % constants35[11], constants35[5])
                            && notEqual(this.typeIndex, constants35[148])
                            && notEqual(this.typeIndex, constants35[149])
                            && notEqual(this.typeIndex, constants35[150])
                            && notEqual(this.typeIndex, constants35[151])) {
                        this.animStep = (byte) constants35[54];
                        this.posY += step * this.verticalDirection;
                    }
                    if (greaterThan(this.posX, this.goalX + animations[this.typeIndex].level)) {
                        this.direction = constants35[54];
                        if (!notEqual(this.typeIndex, constants35[56]) || isEqual(this.typeIndex, constants35[57])) {
                            this.state = constants35[10];
                        }
                        this.baseDelay = constants35[1];
                    } else if (lessThan(this.posX, this.goalX - animations[this.typeIndex].level)) {
                        this.direction = constants35[4];
                        if (!notEqual(this.typeIndex, constants35[56]) || isEqual(this.typeIndex, constants35[57])) {
                            this.state = constants35[10];
                        }
                        this.baseDelay = constants35[1];
                    }
                    // The upper limit of the band is fixed at delay + constants35[25]. The lower
                    // limit moves with frameTick % constants35[11], so the turning height varies
                    // from tick to tick.
                    if (greaterThan(this.posY, this.delay + constants35[25])) {
                        this.verticalDirection = constants35[54];
                    } else if (lessThan(this.posY, this.delay - (constants35[21] + Game.frameTick % constants35[11]))) {
                        this.verticalDirection = constants35[4];
                    }
                    if (isNonZero(this.flipX ? 1 : 0)) {
                        this.animFrame2 = animations[this.typeIndex].data[this.frameIndex];
                        return;
                    }
                    if (lessThan(this.typeIndex, constants35[55])) {
                        int frame;
                        if (greaterThan(Game.frameTick % constants35[2], constants35[4])) {
                            frame = constants35[1];
                        } else {
                            frame = constants35[4];
                        }
                        this.animFrame2 = frame;
                        return;
                    }
                    this.animFrame2 = this.lookupFrame(Game.frameTick);
                    return;
                }
                // Anchor-following flight. Only the horizontal step gains constants35[5], and only
                // when the anchor is far away and not in state constants35[4] or constants35[7].
                // The vertical step keeps the base kind.
                if (isNotNull((Object) this.anchor)) {
                    byte step = animations[this.typeIndex].kind;
                    byte baseStep = animations[this.typeIndex].kind;
                    if (notEqual(this.anchor.state, constants35[4]) && notEqual(this.anchor.state, constants35[7])
                            && greaterThan(distance(this.posX, this.posY, this.anchor.x, this.anchor.y),
                                    animations[this.typeIndex].level)) {
                        step = (byte) (animations[this.typeIndex].kind + constants35[5]);
                    }
                    byte horizontalStep = (byte) (step + this.speed % constants35[5]);
                    byte verticalStep = (byte) (baseStep + this.speed % constants35[5]);
                    // While the anchor is in neither of those states, the actor patrols the normal
                    // goalX bounds and clears both override flags.
                    if (notEqual(this.anchor.state, constants35[4]) && notEqual(this.anchor.state, constants35[7])) {
                        this.grounded = constants35[1] != 0;
                        this.movingLeft = constants35[1] != 0;
                        if (atMost(this.posX, this.goalX + animations[this.typeIndex].level)) {
                            if (lessThan(this.posX, this.goalX - animations[this.typeIndex].level)) {
                                this.direction = constants35[4];
                                if (!notEqual(this.typeIndex, constants35[56])
                                        || isEqual(this.typeIndex, constants35[57])) {
                                    this.state = constants35[10];
                                }
                                this.baseDelay = constants35[1];
                            }
                        } else {
                            this.direction = constants35[54];
                            if (!notEqual(this.typeIndex, constants35[56]) || isEqual(this.typeIndex, constants35[57])) {
                                this.state = constants35[10];
                            }
                            this.baseDelay = constants35[1];
                        }
                    } else if (atLeast(this.posX - this.goalX, animations[this.typeIndex].level)) {
                        this.movingLeft = constants35[4] != 0;
                        this.grounded = constants35[1] != 0;
                    } else if (atLeast(this.goalX - this.posX, animations[this.typeIndex].level)) {
                        this.grounded = constants35[4] != 0;
                        this.movingLeft = constants35[1] != 0;
                    }
                    if (isNonZero(this.movingLeft ? 1 : 0)) {
                        this.direction = constants35[54];
                    }
                    if (isNonZero(this.grounded ? 1 : 0)) {
                        this.direction = constants35[4];
                    }
                    this.posX += horizontalStep * this.direction;
                    if (greaterThan(Game.frameTick % constants35[11], constants35[5])
                            && notEqual(this.typeIndex, constants35[148])
                            && notEqual(this.typeIndex, constants35[149])
                            && notEqual(this.typeIndex, constants35[150])
                            && notEqual(this.typeIndex, constants35[151])) {
                        this.animStep = (byte) constants35[54];
                        this.posY += verticalStep * this.verticalDirection;
                    }
                    if (greaterThan(this.posY, this.delay + constants35[25])) {
                        this.verticalDirection = constants35[54];
                    } else if (lessThan(this.posY, this.delay - (constants35[21] + Game.frameTick % constants35[11]))) {
                        this.verticalDirection = constants35[4];
                    }
                    // When flipX is set, this branch leaves animFrame2 unchanged.
                    if (isZero(this.flipX ? 1 : 0)) {
                        if (lessThan(this.typeIndex, constants35[55])) {
                            int frame;
                            if (greaterThan(Game.frameTick % constants35[2], constants35[4])) {
                                frame = constants35[1];
                            } else {
                                frame = constants35[4];
                            }
                            this.animFrame2 = frame;
                            return;
                        }
                        this.animFrame2 = this.lookupFrame(Game.frameTick);
                        return;
                    }
                }
                return;
            }
            if (notEqual(moveMode, 5)) {
                return;
            }
            // Wandering movement that snaps to the ground on collision.
            byte step = (byte) (animations[this.typeIndex].kind + this.speed % constants35[5]);
            this.posX += step * this.direction;
            // The vertical step adds (frameTick + speed) % constants35[5] to the horizontal step,
            // so the two speeds differ from tick to tick.
            byte verticalStep = (byte) (step + (Game.frameTick + this.speed) % constants35[5]);
            if (greaterThan(Game.frameTick % constants35[11], constants35[5])) {
                this.posY += verticalStep * this.verticalDirection;
            }
            if (greaterThan(this.posX, this.goalX + animations[this.typeIndex].level)) {
                this.direction = constants35[54];
                // On reversal, types 56 and 57 enter state constants35[10], and every other type
                // enters state constants35[5].
                if (notEqual(this.typeIndex, constants35[56]) && notEqual(this.typeIndex, constants35[57])) {
                    this.state = constants35[5];
                } else {
                    this.state = constants35[10];
                }
                this.baseDelay = constants35[1];
            } else if (lessThan(this.posX, this.goalX - animations[this.typeIndex].level)) {
                this.direction = constants35[4];
                if (notEqual(this.typeIndex, constants35[56]) && notEqual(this.typeIndex, constants35[57])) {
                    this.state = constants35[5];
                } else {
                    this.state = constants35[10];
                }
                this.baseDelay = constants35[1];
            }
            if (greaterThan(this.posY, this.delay + constants35[25])) {
                this.verticalDirection = constants35[54];
            } else if (lessThan(this.posY, this.delay - (constants35[21] + Game.frameTick % constants35[11]))) {
                this.verticalDirection = constants35[4];
            }
            // On a tile collision, vertical direction is set to constants35[54]. Only on ticks
            // where frameTick % constants35[11] exceeds constants35[6] is posY also snapped to the
            // tile row, with state set to constants35[2].
            if (isNonZero(TileMap.collides(this.posX, this.posY, constants35[5]) ? 1 : 0)) {
                if (greaterThan(Game.frameTick % constants35[11], constants35[6])) {
                    this.posY = TileMap.snapRow(this.posY);
                    this.state = constants35[2];
                    this.baseDelay = constants35[1];
                }
                this.verticalDirection = constants35[54];
            }
            if (!isZero(this.flipX ? 1 : 0)) {
                this.animFrame2 = animations[this.typeIndex].data[this.frameIndex];
                return;
            }
            // In this mode the alternating frames for low types are constants35[3] and
            // constants35[4], unlike the constants35[1] and constants35[4] used by the other
            // modes.
            if (lessThan(this.typeIndex, constants35[55])) {
                int frame;
                if (greaterThan(Game.frameTick % constants35[2], constants35[4])) {
                    frame = constants35[3];
                } else {
                    frame = constants35[4];
                }
                this.animFrame2 = frame;
                return;
            }
            this.animFrame2 = this.lookupFrame(Game.frameTick);
        } catch (Exception e) {
            return;
        }
    }
}
