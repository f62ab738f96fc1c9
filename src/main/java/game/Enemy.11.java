/*
 * Enemy holds one foe's position, movement and animation state, and reads shared static tables to
 * pick which frame to show. The constructor copies the spawn data and sets targetX/targetY to the
 * spawn point. For some animations it also registers a Marker in the shared entities list, and it
 * starts image loading when the definition has no images yet. updateMovement uses
 * definitions[animation].moveType to move posX/posY within range of that anchor and sets
 * currentFrame. isBlocked then tests that frame and the position against Screen's view, and draw
 * blits each part of the frame from the definition's first image. The static constants, messages,
 * frameTable and definitions arrays are shared by every instance.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Enemy extends Entity {
    public int animation;
    public int subtype;
    private byte bobState;
    public boolean active;
    private short animSpeed;
    public short layer;
    private int lastHitTime;
    /**
     * Static, so every constructor call rerolls one value shared by all enemies; the most recently
     * built enemy decides it.
     */
    private static long spawnDelay;
    private int frameIndex;
    /**
     * Multiplier for the horizontal step in updateMovement; it is switched between constants[54]
     * and constants[4] when posX leaves targetX ± range.
     */
    public int facing = Enemy.constants[4];
    public Actor target;
    public int delay;
    private long baseTime;
    private int hitCount;
    private boolean turnRight;
    public int posY;
    public int counter;
    private byte animPhase;
    /**
     * Vertical anchor, set to the spawn posY; vertical movement turns around at fixed offsets from
     * it.
     */
    public int targetY;
    private boolean persistent;
    public short spawnIndex;
    public boolean stationary;
    private EntityList children;
    public int state;
    public boolean visible;
    public int posX;
    public short direction;
    public static EntityList entities;
    /**
     * Static, so only one Marker reference exists across all enemies; each constructor call for
     * animation constants[59] replaces it.
     */
    private static Marker marker;
    private byte animCount;
    public int category;
    /**
     * Index into the definition's images and frames arrays; written by updateMovement and read by
     * isBlocked and draw.
     */
    private int currentFrame;
    private int attackTimer;
    private static int[] constants;
    private long lastUpdateTime;
    public boolean alive;
    public boolean running;
    public boolean inWater;
    /**
     * Multiplier for the vertical step, flipped at the vertical bounds around targetY or when the
     * enemy touches solid level cells.
     */
    private int verticalFacing = Enemy.constants[4];
    /**
     * Horizontal anchor, set to the spawn posX; patrols bounce between targetX - range and targetX
     * + range.
     */
    public int targetX;
    public boolean dead;
    /**
     * Rows are indexed by animation - constants[55], so only animations at or above constants[55]
     * may use lookupFrame.
     */
    private static byte[][] frameTable;
    /**
     * Indexed directly by the animation field; each entry supplies moveType, speed, range,
     * sequence, images, frames and regions.
     */
    public static EntityDefinition[] definitions;
    private int knockbackDirection;
    public int reward;
    public Actor attacker;
    public boolean blocked;
    private boolean turnLeft;
    private static String[] messages;

    /**
     * Cycles through the animation's frameTable row by tick modulo row length. For example, a row
     * of length 4 at tick 10 gives index 2. The row is read before the exclusion test, so even the
     * six excluded animations need a valid row; for them constants[1] is returned instead of the
     * table entry.
     */
    private int lookupFrame(int tick) {
        int index = tick % frameTable[animation - constants[55]].length;
        int frame;
        if (isDifferent(animation, constants[120]) && isDifferent(animation, constants[122]) && isDifferent(animation, constants[123])
                && isDifferent(animation, constants[124]) && isDifferent(animation, constants[125]) && isDifferent(animation, constants[128])) {
            frame = frameTable[animation - constants[55]][index];
        } else {
            frame = constants[1];
        }

        return frame;
    }

    // False when off screen, without a definition or without a drawable frame; otherwise true for any non-zero state.
    public final boolean isBlocked() {
        // The four view-bound tests come first, so an off-screen enemy never reaches the
        // definitions lookup. The bottom edge is extended by constants[31] so sprites just below
        // the view still count as on screen.
        if (isLess(posX, Screen.viewX)) {
            return constants[1] != 0;
        }
        if (isGreater(posX, Screen.viewX + Screen.viewWidth)) {
            return constants[1] != 0;
        }
        if (isLess(posY, Screen.viewY)) {
            return constants[1] != 0;
        }
        if (isGreater(posY, Screen.viewY + Screen.viewHeight + constants[31])) {
            return constants[1] != 0;
        }
        if (isNull(definitions[animation])) {
            return constants[1] != 0;
        }
        // Frame validation runs only when the enemy is not running; running enemies skip it and
        // depend only on state.
        if (isZero(running ? 1 : 0)) {
            // Rejects a currentFrame outside the images array or one whose image has not loaded
            // yet, which can happen while loadImages is still filling the array.
            if (!isLess(currentFrame, definitions[animation].images.length) || isNull(definitions[animation].images[currentFrame])) {
                return constants[1] != 0;
            }
            // Animations constants[56], [57] and [59] are rejected only in state constants[8]. For
            // all the others, only animation constants[68] showing frame constants[4] or frame 0
            // is rejected.
            if (isDifferent(animation, constants[56]) && isDifferent(animation, constants[57]) && isDifferent(animation, constants[59])) {
                if (isEqual(animation, constants[68]) && (!isDifferent(currentFrame, constants[4]) || isZero(currentFrame))) {
                    return constants[1] != 0;
                }
            } else if (isEqual(state, constants[8])) {
                return constants[1] != 0;
            }
        }

        if (isNonZero(state)) {
            return constants[4] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * Draws every part of the current frame whose flag is zero, taking each source rectangle from
     * the part's region in image 0 and placing it relative to (x, y).
     */
    public final void draw(Renderer renderer, int x, int y) {
        try {
            Frame frame = getDefinition().frames[currentFrame];
            int part = constants[1];
            for (; !isAtLeast(part, frame.offsetsX.length); part++) {
                if (isZero(frame.flags[part])) {
                    EntityDefinition definition = getDefinition();
                    byte regionIndex = frame.regionIds[part];
                    Region region;
                    int srcX = (region = definition.regions[regionIndex]).x;
                    int srcY = region.y;
                    int srcWidth = region.width;
                    int srcHeight = region.height;
                    short offsetX = frame.offsetsX[part];
                    short offsetY = frame.offsetsY[part];
                    // The source rectangle is clamped to image 0. An origin past the edge resets
                    // to 0, and a width or height past the edge is cut to fit. For example, with
                    // image width 100, srcX 90 and width 20, the width becomes 10.
                    if (isGreater(srcX, getDefinition().images[constants[1]].getWidth())) {
                        srcX = constants[1];
                    }
                    if (isGreater(srcY, getDefinition().images[constants[1]].getHeight())) {
                        srcY = constants[1];
                    }
                    if (isGreater(srcX + srcWidth, getDefinition().images[constants[1]].getWidth())) {
                        srcWidth = getDefinition().images[constants[1]].getWidth() - srcX;
                    }
                    if (isGreater(srcY + srcHeight, getDefinition().images[constants[1]].getHeight())) {
                        srcHeight = getDefinition().images[constants[1]].getHeight() - srcY;
                    }
                    // The destination x is mirrored: the part's right edge lands at x - offsetX.
                    // For example, with x 50, offsetX 5 and srcWidth 10, the part is drawn from
                    // 35. This matches the horizontal transform constants[5] passed to drawRegion.
                    renderer.drawRegion(getDefinition().images[constants[1]], srcX, srcY, srcWidth, srcHeight, constants[5],
                            x + -(offsetX + srcWidth), y + offsetY, constants[1]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(messages[constants[6]]).append(this.animation)));
            return;
        }
    }

    public final void setAnimParams(short animSpeed, byte animCount, byte animPhase) {
        this.animSpeed = animSpeed;
        this.animCount = animCount;
        this.animPhase = animPhase;
    }

    // Frame for the given tick, depending on the enemy type.
    private int pickFrame(int tick) {
        // The tick is reduced modulo constants[6] and compared with the literals 0 to 4. Any
        // remainder without a case, or any animation not listed, falls through to constants[1].
        int frame = tick % constants[6];
        if (isEqual(animation, constants[71])) {
            if (!isDifferent(frame, 0)) {
                return constants[6];
            }
            if (!isDifferent(frame, 1)) {
                return constants[7];
            }
            if (!isDifferent(frame, 2)) {
                return constants[9];
            }
            if (!isDifferent(frame, 3)) {
                return constants[8];
            }
        } else if (isEqual(animation, constants[55])) {
            if (!isDifferent(frame, 0)) {
                return constants[4];
            }
            if (!isDifferent(frame, 1)) {
                return constants[5];
            }
            if (!isDifferent(frame, 2)) {
                return constants[3];
            }
            if (!isDifferent(frame, 3)) {
                return constants[2];
            }
            if (!isDifferent(frame, 4)) {
                return constants[6];
            }
        } else if (isEqual(animation, constants[56])) {
            if (!isDifferent(frame, 0)) {
                return constants[1];
            }
            if (!isDifferent(frame, 1)) {
                return constants[5];
            }
            if (!isDifferent(frame, 2)) {
                return constants[3];
            }
            if (!isDifferent(frame, 3)) {
                return constants[2];
            }
            if (!isDifferent(frame, 4)) {
                return constants[6];
            }
        } else if (isEqual(animation, constants[57])) {
            if (!isDifferent(frame, 0)) {
                return constants[1];
            }
            if (!isDifferent(frame, 1)) {
                return constants[5];
            }
            if (!isDifferent(frame, 2)) {
                return constants[3];
            }
            if (!isDifferent(frame, 3)) {
                return constants[2];
            }
            if (!isDifferent(frame, 4)) {
                return constants[6];
            }
        } else if (isEqual(animation, constants[68])) {
            if (!isDifferent(frame, 0)) {
                return constants[5];
            }
            if (!isDifferent(frame, 1)) {
                return constants[3];
            }
            if (!isDifferent(frame, 2)) {
                return constants[2];
            }
            if (!isDifferent(frame, 3)) {
                return constants[6];
            }
            if (!isDifferent(frame, 4)) {
                return constants[7];
            }
        } else if (isEqual(animation, constants[58])) {
            if (!isDifferent(frame, 0)) {
                return constants[4];
            }
            if (!isDifferent(frame, 1)) {
                return constants[5];
            }
            if (!isDifferent(frame, 2)) {
                return constants[3];
            }
            if (!isDifferent(frame, 3)) {
                return constants[2];
            }
            if (!isDifferent(frame, 4)) {
                return constants[6];
            }
        } else if (isEqual(animation, constants[89])) {
            if (!isDifferent(frame, 0)) {
                return constants[6];
            }
            if (!isDifferent(frame, 1)) {
                return constants[7];
            }
            if (!isDifferent(frame, 2)) {
                return constants[9];
            }
            if (!isDifferent(frame, 3)) {
                return constants[8];
            }
            if (!isDifferent(frame, 4)) {
                return constants[10];
            }
        }
        return constants[1];
    }

    public Enemy(short layer, boolean visible, boolean stationary, boolean dead, boolean inWater, boolean blocked, int animation,
            int category, int delay, int index, int reward, short posX, short posY, byte state, byte direction, boolean running,
            boolean persistent) {
        // Defaults are set first: alive from constants[4], not active, bobState constants[54], no
        // hits and frameIndex constants[1].
        children = new EntityList();
        lastUpdateTime = 0L;
        frameIndex = constants[1];
        alive = constants[4] != 0;
        active = constants[1] != 0;
        bobState = (byte) constants[54];
        hitCount = constants[1];
        this.visible = visible;
        this.stationary = stationary;
        this.dead = dead;
        this.inWater = inWater;
        this.blocked = blocked;
        this.category = category;
        this.layer = layer;
        this.animation = animation;
        this.delay = delay;
        // The spawn index is stored narrowed to short.
        spawnIndex = (short) index;
        // Both anchors start at the spawn point, so every later range check measures distance from
        // where the enemy was placed, not from where it is now.
        this.posX = posX;
        targetX = posX;
        this.posY = posY;
        targetY = posY;
        // Animations constants[55] to [59] ignore the passed state and start in state
        // constants[8]. isBlocked treats that state as hidden for [56], [57] and [59].
        if (isDifferent(animation, constants[55]) && isDifferent(animation, constants[56]) && isDifferent(animation, constants[57])
                && isDifferent(animation, constants[58]) && isDifferent(animation, constants[59])) {
            this.state = state;
        } else {
            this.state = constants[8];
        }
        this.reward = reward;
        this.direction = direction;
        this.running = running;
        // Animation constants[59] places a Marker constants[60] above the spawn point, adds it to
        // the shared entities list and sets Marker.owner to this enemy. A later enemy of the same
        // kind replaces both static references.
        if (isEqual(animation, constants[59])) {
            marker = new Marker(targetX, targetY - constants[60]);
            entities.addElement(marker);
            Marker.owner = this;
        }
        // An empty array is stored before loadImages, so images is no longer null and a later
        // enemy with the same animation does not start a second load.
        if (isNull(definitions[animation].images)) {
            definitions[animation].images = new Image[constants[1]];
            ResourceManager.getInstance().loadImages(animation);
        }
        spawnDelay = RandomUtil.randomBetween(constants[61], constants[62]);
        this.persistent = persistent;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Moves the enemy one tick and sets currentFrame. The order matters: a pause freezes
     * everything, and a hit reaction runs before the inWater, stationary and blocked exits, so
     * those enemies still react to hits. Every exception, including a null attacker while active,
     * ends the update silently, leaving any fields already changed as they are.
     */
    private void updateMovement() {
        try {
            if (isNonZero(Game.paused ? 1 : 0)) {
                return;
            }
            if (isNonZero(active ? 1 : 0)) {
                state = constants[4];
                // The knockback is the attacker's direction shifted left by constants[3]; attacker
                // must be set whenever active is true.
                knockbackDirection = attacker.direction << constants[3];
                lastHitTime = constants[146];
                attackTimer = constants[1];
            }
            if (isNonZero(inWater ? 1 : 0)) {
                return;
            }
            // Stationary or blocked enemies stay in place and show frame constants[1].
            if (!isZero(stationary ? 1 : 0) || isNonZero(blocked ? 1 : 0)) {
                currentFrame = constants[1];
                return;
            }
            // moveType selects the pattern: 0 stays still, 1 to 3 patrol horizontally, 4 patrols
            // in two dimensions or follows a target, and 5 patrols with a solid-ground check. Any
            // other value leaves everything unchanged.
            byte moveType = definitions[this.animation].moveType;
            if (!isDifferent(moveType, 0)) {
                if (isEqual(this.animation, constants[68])) {
                    state = constants[10];
                }
                currentFrame = constants[1];
                return;
            }
            if (!isDifferent(moveType, 1) || !isDifferent(moveType, 2) || !isDifferent(moveType, 3)) {
                byte speed;
                // Speed is adjusted before moving. A speed equal to constants[4] skips the move on
                // ticks where tick % constants[5] equals constants[4]. Speeds above constants[5]
                // add layer % constants[5], so enemies on different layers drift apart. Other
                // non-zero speeds lose constants[4] on those same ticks.
                if (isEqual(speed = definitions[this.animation].speed, constants[4])) {
                    if (isEqual(MainLoop.tick % constants[5], constants[4])) {
                        return;
                    }
                } else if (isGreater(speed, constants[5])) {
                    speed += this.layer % constants[5];
                } else if (isEqual(MainLoop.tick % constants[5], constants[4]) && isNonZero(definitions[this.animation].speed)) {
                    speed -= constants[4];
                }
                posX += speed * facing;
                // A random roll that lands exactly on range / constants[3] switches to state
                // constants[5] and records baseTime, so larger ranges make this rarer.
                if (isEqual(RandomUtil.randomBetween(constants[1], definitions[this.animation].range),
                        definitions[this.animation].range / constants[3])) {
                    state = constants[5];
                    baseTime = System.currentTimeMillis();
                }
                // The enemy bounces at targetX ± range. Animations constants[55] and [58] also
                // enter state constants[10] and clear lastHitTime when they turn.
                if (isGreater(posX, targetX + definitions[this.animation].range)) {
                    facing = constants[54];
                    if (!isDifferent(this.animation, constants[55]) || isEqual(this.animation, constants[58])) {
                        state = constants[10];
                        lastHitTime = constants[1];
                    }
                } else if (isLess(posX, targetX - definitions[this.animation].range)) {
                    facing = constants[4];
                    if (!isDifferent(this.animation, constants[55]) || isEqual(this.animation, constants[58])) {
                        state = constants[10];
                        lastHitTime = constants[1];
                    }
                }
                // When not running, animations below constants[55] alternate between frames
                // constants[1] and constants[4] by tick % constants[2], since frameTable has no
                // rows for them. Others use lookupFrame. Running enemies show
                // sequence[frameIndex].
                if (isZero(running ? 1 : 0)) {
                    if (isLess(this.animation, constants[55])) {
                        int frame;
                        if (isGreater(MainLoop.tick % constants[2], constants[4])) {
                            frame = constants[1];
                        } else {
                            frame = constants[4];
                        }
                        currentFrame = frame;
                        return;
                    }
                    currentFrame = lookupFrame(MainLoop.tick);
                    return;
                }
                currentFrame = definitions[this.animation].sequence[frameIndex];
                return;
            }
            if (!isDifferent(moveType, 4)) {
                if (isLess(this.animation, constants[147])) {
                    // The step is narrowed to byte, so a speed plus layer offset above 127 wraps
                    // around.
                    byte step = (byte) (definitions[this.animation].speed + this.layer % constants[5]);
                    posX += step * facing;
                    // Vertical motion happens only on ticks where tick % constants[11] exceeds
                    // constants[5], and never for animations constants[148] to [151], which stay
                    // level.
                    if (isGreater(MainLoop.tick % constants[11], constants[5]) && isDifferent(this.animation, constants[148])
                            && isDifferent(this.animation, constants[149]) && isDifferent(this.animation, constants[150])
                            && isDifferent(this.animation, constants[151])) {
                        bobState = (byte) constants[54];
                        this.posY += step * verticalFacing;
                    }
                    if (isGreater(posX, targetX + definitions[this.animation].range)) {
                        facing = constants[54];
                        if (!isDifferent(this.animation, constants[56]) || isEqual(this.animation, constants[57])) {
                            state = constants[10];
                        }
                        lastHitTime = constants[1];
                    } else if (isLess(posX, targetX - definitions[this.animation].range)) {
                        facing = constants[4];
                        if (!isDifferent(this.animation, constants[56]) || isEqual(this.animation, constants[57])) {
                            state = constants[10];
                        }
                        lastHitTime = constants[1];
                    }
                    // The upper turn point is targetY + constants[25]. The lower one is targetY -
                    // (constants[21] + tick % constants[11]), so the height of each climb varies
                    // with the tick.
                    if (isGreater(this.posY, targetY + constants[25])) {
                        verticalFacing = constants[54];
                    } else if (isLess(this.posY, targetY - (constants[21] + MainLoop.tick % constants[11]))) {
                        verticalFacing = constants[4];
                    }
                    if (isNonZero(running ? 1 : 0)) {
                        currentFrame = definitions[this.animation].sequence[frameIndex];
                        return;
                    }
                    if (isLess(this.animation, constants[55])) {
                        int frame;
                        if (isGreater(MainLoop.tick % constants[2], constants[4])) {
                            frame = constants[1];
                        } else {
                            frame = constants[4];
                        }
                        currentFrame = frame;
                        return;
                    }
                    currentFrame = lookupFrame(MainLoop.tick);
                    return;
                }
                // Animations at or above constants[147] follow target. With no target nothing
                // moves and currentFrame keeps its old value.
                if (isNotNull(target)) {
                    byte speed = definitions[this.animation].speed;
                    byte baseSpeed = definitions[this.animation].speed;
                    // When the target's state is neither constants[4] nor constants[7] and the
                    // target is farther than range away, the horizontal speed rises by
                    // constants[5]. verticalStep keeps the base speed.
                    if (isDifferent(target.state, constants[4]) && isDifferent(target.state, constants[7])
                            && isGreater(distance(posX, this.posY, target.x, target.y), definitions[this.animation].range)) {
                        speed = (byte) (definitions[this.animation].speed + constants[5]);
                    }
                    byte step = (byte) (speed + this.layer % constants[5]);
                    byte verticalStep = (byte) (baseSpeed + this.layer % constants[5]);
                    // With the target in a normal state, the enemy patrols targetX ± range.
                    // Otherwise the turn flags steer it back toward targetX, which is the spawn
                    // anchor, not the target's position. If it is already within range, both flags
                    // keep their values from the previous tick.
                    if (isDifferent(target.state, constants[4]) && isDifferent(target.state, constants[7])) {
                        turnRight = constants[1] != 0;
                        turnLeft = constants[1] != 0;
                        if (isAtMost(posX, targetX + definitions[this.animation].range)) {
                            if (isLess(posX, targetX - definitions[this.animation].range)) {
                                facing = constants[4];
                                if (!isDifferent(this.animation, constants[56]) || isEqual(this.animation, constants[57])) {
                                    state = constants[10];
                                }
                                lastHitTime = constants[1];
                            }
                        } else {
                            facing = constants[54];
                            if (!isDifferent(this.animation, constants[56]) || isEqual(this.animation, constants[57])) {
                                state = constants[10];
                            }
                            lastHitTime = constants[1];
                        }
                    } else if (isAtLeast(posX - targetX, definitions[this.animation].range)) {
                        turnLeft = constants[4] != 0;
                        turnRight = constants[1] != 0;
                    } else if (isAtLeast(targetX - posX, definitions[this.animation].range)) {
                        turnRight = constants[4] != 0;
                        turnLeft = constants[1] != 0;
                    }
                    if (isNonZero(turnLeft ? 1 : 0)) {
                        facing = constants[54];
                    }
                    if (isNonZero(turnRight ? 1 : 0)) {
                        facing = constants[4];
                    }
                    posX += step * facing;
                    if (isGreater(MainLoop.tick % constants[11], constants[5]) && isDifferent(this.animation, constants[148])
                            && isDifferent(this.animation, constants[149]) && isDifferent(this.animation, constants[150])
                            && isDifferent(this.animation, constants[151])) {
                        bobState = (byte) constants[54];
                        this.posY += verticalStep * verticalFacing;
                    }
                    if (isGreater(this.posY, targetY + constants[25])) {
                        verticalFacing = constants[54];
                    } else if (isLess(this.posY, targetY - (constants[21] + MainLoop.tick % constants[11]))) {
                        verticalFacing = constants[4];
                    }
                    // In this branch a running enemy returns without touching currentFrame, unlike
                    // the other branches, which read sequence[frameIndex].
                    if (isZero(running ? 1 : 0)) {
                        if (isLess(this.animation, constants[55])) {
                            int frame;
                            if (isGreater(MainLoop.tick % constants[2], constants[4])) {
                                frame = constants[1];
                            } else {
                                frame = constants[4];
                            }
                            currentFrame = frame;
                            return;
                        }
                        currentFrame = lookupFrame(MainLoop.tick);
                        return;
                    }
                }
                return;
            }
            if (isDifferent(moveType, 5)) {
                return;
            }
            byte step = (byte) (definitions[this.animation].speed + this.layer % constants[5]);
            posX += step * facing;
            // The vertical step adds (tick + layer) % constants[5] to the horizontal step, so
            // enemies on different layers rise and fall at slightly different rates.
            byte verticalStep = (byte) (step + (MainLoop.tick + this.layer) % constants[5]);
            if (isGreater(MainLoop.tick % constants[11], constants[5])) {
                this.posY += verticalStep * verticalFacing;
            }
            if (isGreater(posX, targetX + definitions[this.animation].range)) {
                facing = constants[54];
                // At a horizontal edge most animations switch to state constants[5]. Animations
                // constants[56] and [57] switch to constants[10] instead.
                if (isDifferent(this.animation, constants[56]) && isDifferent(this.animation, constants[57])) {
                    state = constants[5];
                } else {
                    state = constants[10];
                }
                lastHitTime = constants[1];
            } else if (isLess(posX, targetX - definitions[this.animation].range)) {
                facing = constants[4];
                if (isDifferent(this.animation, constants[56]) && isDifferent(this.animation, constants[57])) {
                    state = constants[5];
                } else {
                    state = constants[10];
                }
                lastHitTime = constants[1];
            }
            if (isGreater(this.posY, targetY + constants[25])) {
                verticalFacing = constants[54];
            } else if (isLess(this.posY, targetY - (constants[21] + MainLoop.tick % constants[11]))) {
                verticalFacing = constants[4];
            }
            // Touching a solid cell always turns vertical motion to constants[54]. On ticks where
            // tick % constants[11] exceeds constants[6], posY is also snapped with Level.alignY
            // and state becomes constants[2].
            if (isNonZero(Level.isSolid(posX, this.posY, constants[5]) ? 1 : 0)) {
                if (isGreater(MainLoop.tick % constants[11], constants[6])) {
                    this.posY = Level.alignY(this.posY);
                    state = constants[2];
                    lastHitTime = constants[1];
                }
                verticalFacing = constants[54];
            }
            if (!isZero(running ? 1 : 0)) {
                currentFrame = definitions[this.animation].sequence[frameIndex];
                return;
            }
            // In this branch the alternate frame is constants[3], not the constants[1] used by the
            // other patrol branches.
            if (isLess(this.animation, constants[55])) {
                int frame;
                if (isGreater(MainLoop.tick % constants[2], constants[4])) {
                    frame = constants[3];
                } else {
                    frame = constants[4];
                }
                currentFrame = frame;
                return;
            }
            currentFrame = lookupFrame(MainLoop.tick);
            return;
        } catch (Exception e) {
            return;
        }
    }
}
