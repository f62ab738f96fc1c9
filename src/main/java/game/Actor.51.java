/*
 * Holds the live state of one on-screen character built from an entry in the static characterTable
 * and anchored to a home point (homeX, homeY). The constructor chooses the starting state, loads
 * the definition's images on first use and, for one definition index, registers a shared Marker in
 * defaultSprite. updateMovement advances the actor one tick: the definition's flags select
 * standing still, pacing around home, pacing with vertical bobbing, following the target Player,
 * or pacing with a tile check, and it then sets animFrame. canMove filters by viewport and state,
 * and draw blits the parts of the current tile.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Actor extends GameObject {
    public int defIndex;
    public int auxValue;
    private byte animStep;
    public boolean flipped;
    private short actionMask;
    public short cycleTicks;
    private int curFrame;
    /**
     * Static and shared by all actors, so every constructor call overwrites the value left by
     * earlier actors.
     */
    private static long seed;
    private int animIndex;
    /**
     * Horizontal sign multiplier for movement (posX += speed * facing). It flips between
     * constants[54] and constants[4] whenever posX leaves homeX plus or minus the definition's
     * layer.
     */
    public int facing = Actor.constants[4];
    public Player target;
    public int health;
    private long lastTickMs;
    private int anchorFrame;
    private boolean outOfRangeLeft;
    public int posY;
    public int extraValue;
    private byte dirX;
    /**
     * Spawn coordinates copied from posX and posY in the constructor. All range checks in
     * updateMovement measure from these.
     */
    public int homeY;
    private boolean airborne;
    public short direction;
    public boolean canJump;
    /**
     * Each actor gets its own empty list in the constructor.
     */
    private ElementList elements;
    public int state;
    public boolean dead;
    public int posX;
    public short altOffset;
    public static ElementList defaultSprite;
    /**
     * Static, so a second actor of the Marker-owning definition replaces the first one's Marker
     * here.
     */
    private static Marker assets;
    private byte animIndex2;
    public int health2;
    private int animFrame;
    private int cooldown;
    private static int[] constants;
    private long lastStateChangeMs;
    public boolean blocking;
    public boolean active;
    public boolean attacking;
    /**
     * Vertical counterpart of facing, applied to posY during bobbing. It flips at homeY +
     * constants[25] below and at a tick-dependent limit above.
     */
    private int verticalDir = Actor.constants[4];
    public int homeX;
    public boolean hasOverlay;
    /**
     * Rows are indexed by defIndex - constants[55], so only definitions at or above constants[55]
     * have a row.
     */
    private static byte[][] frameMask;
    public static ActorDefinition[] characterTable;
    private int attackTime;
    public int priority;
    public Player owner;
    public boolean dying;
    private boolean outOfRangeRight;
    private static String[] labels;

    /**
     * Picks an animation frame by wrapping tick over this definition's row in frameMask. For
     * example, a row of length 4 at tick 10 gives index 2. The row's length is read before the
     * exclusion test, so even the six excluded indices, which get constants[1], need a valid row.
     */
    private int lookupFrame(int tick) {
        int index = tick % frameMask[defIndex - constants[55]].length;
        int frame;
        if (notEqual(defIndex, constants[120]) && notEqual(defIndex, constants[122]) && notEqual(defIndex, constants[123])
                && notEqual(defIndex, constants[124]) && notEqual(defIndex, constants[125]) && notEqual(defIndex, constants[128])) {
            frame = frameMask[defIndex - constants[55]][index];
        } else {
            frame = constants[1];
        }
        return frame;
    }

    /**
     * Checks run in a fixed order: viewport bounds (the bottom gets an extra constants[31]
     * margin), a missing definition, then, for inactive actors, the frame range, a null image and
     * per-definition state cases. Each early exit returns constants[1] != 0. Only an actor that
     * passes them all with a nonzero state gets constants[4] != 0.
     */
    public final boolean canMove() {
        if (isLess(posX, Viewport.left)) {
            return constants[1] != 0;
        }
        if (isGreater(posX, Viewport.left + Viewport.width)) {
            return constants[1] != 0;
        }
        if (isLess(posY, Viewport.top)) {
            return constants[1] != 0;
        }
        if (isGreater(posY, Viewport.top + Viewport.height + constants[31])) {
            return constants[1] != 0;
        }
        if (isNull(characterTable[defIndex])) {
            return constants[1] != 0;
        }
        if (isZero(active ? 1 : 0)) {
            // Guards the images[animFrame] read; the length test runs first, so an out-of-range
            // frame never indexes the array.
            if (!isLess(animFrame, characterTable[defIndex].images.length) || isNull(characterTable[defIndex].images[animFrame])) {
                return constants[1] != 0;
            }
            if (notEqual(defIndex, constants[56]) && notEqual(defIndex, constants[57]) && notEqual(defIndex, constants[59])) {
                if (isEqual(defIndex, constants[68]) && (!notEqual(animFrame, constants[4]) || isZero(animFrame))) {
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
     * Draws every non-hidden part of the current tile. Each source rectangle comes from the
     * definition's animations and is always cut from image 0, whatever region is chosen.
     */
    public final void draw(Renderer renderer, int x, int y) {
        try {
            Tile tile = getDefinition().tiles[animFrame];
            for (int part = constants[1]; !atLeast(part, tile.offsetsX.length); part++) {
                if (isZero(tile.hidden[part])) {
                    ActorDefinition definition = getDefinition();
                    byte regionIndex = tile.regionIndices[part];
                    ImageRegion region;
                    int srcX = (region = definition.animations[regionIndex]).x;
                    int srcY = region.y;
                    int width = region.width;
                    int height = region.height;
                    short offsetX = tile.offsetsX[part];
                    short offsetY = tile.offsetsY[part];
                    // Clamps the source rectangle to image 0. An origin past the edge is reset to
                    // constants[1], and a size that would overrun is trimmed. For example, an
                    // image 100 wide with srcX 90 and width 20 gives width 10.
                    if (isGreater(srcX, getDefinition().images[constants[1]].getWidth())) {
                        srcX = constants[1];
                    }
                    if (isGreater(srcY, getDefinition().images[constants[1]].getHeight())) {
                        srcY = constants[1];
                    }
                    if (isGreater(srcX + width, getDefinition().images[constants[1]].getWidth())) {
                        width = getDefinition().images[constants[1]].getWidth() - srcX;
                    }
                    if (isGreater(srcY + height, getDefinition().images[constants[1]].getHeight())) {
                        height = getDefinition().images[constants[1]].getHeight() - srcY;
                    }
                    // The destination x subtracts offsetX plus the clamped width, so the part is
                    // placed leftward from x by its own width.
                    renderer.drawRegion(getDefinition().images[constants[1]], srcX, srcY, width, height, constants[5],
                            x + -(offsetX + width), y + offsetY, constants[1]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(labels[constants[6]]).append(this.defIndex)));
        }
    }

    /**
     * Stores the three anchor values as given, with no checks.
     */
    public final void setAnchor(short actionMask, byte animIndex2, byte dirX) {
        this.actionMask = actionMask;
        this.animIndex2 = animIndex2;
        this.dirX = dirX;
    }

    /**
     * Reduces i modulo constants[6] to a phase and maps it through a small table chosen by
     * defIndex. Six definitions have tables. Phases 0 to 4 are compared using string lengths, for
     * example " ".length() is 1. For defIndex constants[55], phase 2 returns constants[3]. Other
     * definitions, and phases with no entry, fall through to constants[1].
     */
    private int getDirectionIndex(int i) {
        int index = i % constants[6];
        int phase;
        if (isEqual(defIndex, constants[71])) {
            phase = index;
            // The expression is n & ~n, which is 0, so this branch matches phase 0. The table for
            // constants[71] covers only phases 0 to 3.
            if (!notEqual(phase, "  ".length() & ~"  ".length())) {
                return constants[6];
            }
            if (!notEqual(phase, " ".length())) {
                return constants[7];
            }
            if (!notEqual(phase, "  ".length())) {
                return constants[9];
            }
            if (!notEqual(phase, "   ".length())) {
                return constants[8];
            }
        } else if (isEqual(defIndex, constants[55])) {
            phase = index;
            if (!notEqual(phase, 0)) {
                return constants[4];
            }
            if (!notEqual(phase, " ".length())) {
                return constants[5];
            }
            if (!notEqual(phase, "  ".length())) {
                return constants[3];
            }
            if (!notEqual(phase, "   ".length())) {
                return constants[2];
            }
            if (!notEqual(phase, 4)) {
                return constants[6];
            }
        } else if (isEqual(defIndex, constants[56])) {
            phase = index;
            if (!notEqual(phase, 0)) {
                return constants[1];
            }
            if (!notEqual(phase, " ".length())) {
                return constants[5];
            }
            if (!notEqual(phase, "  ".length())) {
                return constants[3];
            }
            if (!notEqual(phase, "   ".length())) {
                return constants[2];
            }
            if (!notEqual(phase, 4)) {
                return constants[6];
            }
        } else if (isEqual(defIndex, constants[57])) {
            phase = index;
            if (!notEqual(phase, 0)) {
                return constants[1];
            }
            if (!notEqual(phase, " ".length())) {
                return constants[5];
            }
            if (!notEqual(phase, "  ".length())) {
                return constants[3];
            }
            if (!notEqual(phase, "   ".length())) {
                return constants[2];
            }
            if (!notEqual(phase, 4)) {
                return constants[6];
            }
        } else if (isEqual(defIndex, constants[68])) {
            phase = index;
            if (!notEqual(phase, 0)) {
                return constants[5];
            }
            if (!notEqual(phase, " ".length())) {
                return constants[3];
            }
            if (!notEqual(phase, "  ".length())) {
                return constants[2];
            }
            if (!notEqual(phase, "   ".length())) {
                return constants[6];
            }
            if (!notEqual(phase, 4)) {
                return constants[7];
            }
        } else if (isEqual(defIndex, constants[58])) {
            phase = index;
            if (!notEqual(phase, 0)) {
                return constants[4];
            }
            if (!notEqual(phase, " ".length())) {
                return constants[5];
            }
            if (!notEqual(phase, "  ".length())) {
                return constants[3];
            }
            if (!notEqual(phase, "   ".length())) {
                return constants[2];
            }
            if (!notEqual(phase, 4)) {
                return constants[6];
            }
        } else if (isEqual(defIndex, constants[89])) {
            phase = index;
            if (!notEqual(phase, 0)) {
                return constants[6];
            }
            if (!notEqual(phase, " ".length())) {
                return constants[7];
            }
            if (!notEqual(phase, "  ".length())) {
                return constants[9];
            }
            if (!notEqual(phase, "   ".length())) {
                return constants[8];
            }
            if (!notEqual(phase, 4)) {
                return constants[10];
            }
        }
        return constants[1];
    }

    public Actor(short cycleTicks, boolean dead, boolean canJump, boolean hasOverlay, boolean attacking, boolean dying, int defIndex,
            int health2, int health, int direction, int priority, short posX, short posY, byte state, byte altOffset, boolean active,
            boolean airborne) {
        // Per-actor fields are reset before the parameters are copied in, so blocking, flipped,
        // animStep and anchorFrame start the same for every actor.
        elements = new ElementList();
        lastStateChangeMs = 0L;
        animIndex = constants[1];
        blocking = constants[4] != 0;
        flipped = constants[1] != 0;
        animStep = (byte) constants[54];
        anchorFrame = constants[1];
        this.dead = dead;
        this.canJump = canJump;
        this.hasOverlay = hasOverlay;
        this.attacking = attacking;
        this.dying = dying;
        this.health2 = health2;
        this.cycleTicks = cycleTicks;
        this.defIndex = defIndex;
        this.health = health;
        this.direction = (short) direction;
        this.posX = posX;
        // Home is the spawn point; later movement is bounded relative to it.
        homeX = posX;
        this.posY = posY;
        homeY = posY;
        // Five definitions ignore the state argument and always start in constants[8].
        if (notEqual(defIndex, constants[55]) && notEqual(defIndex, constants[56]) && notEqual(defIndex, constants[57])
                && notEqual(defIndex, constants[58]) && notEqual(defIndex, constants[59])) {
            this.state = state;
        } else {
            this.state = constants[8];
        }
        this.priority = priority;
        this.altOffset = altOffset;
        this.active = active;
        // For this definition, creates a Marker constants[60] above home and adds it to the shared
        // defaultSprite list. It also points the static Marker.attachedActor at this actor, so the
        // most recently built such actor wins.
        if (isEqual(defIndex, constants[59])) {
            assets = new Marker(homeX, homeY - constants[60]);
            defaultSprite.addElement(assets);
            Marker.attachedActor = this;
        }
        // Images of this definition are loaded on first use
        if (isNull(characterTable[defIndex].images)) {
            // A zero-length array with a null check only works if constants[1] is 0, which is not
            // shown. Setting the field before calling the loader means later actors of the same
            // definition skip the load while it is filled in.
            characterTable[defIndex].images = new Image[constants[1]];
            ResourceLoader.getInstance().loadActorImages(defIndex);
        }
        // Re-rolls the static seed within the constants[61] to constants[62] range on every
        // construction.
        seed = Utils.randomRange(constants[61], constants[62]);
        this.airborne = airborne;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Per-tick step. Auto-run skips everything. A flipped actor is reset to an attack setup, which
     * reads owner, so owner must be set. Attacking actors keep their position, and jumping or
     * dying actors get frame constants[1]. After that, the definition's flags choose the movement.
     * Any exception, such as a null target field or a bad table index, is swallowed and leaves
     * whatever fields were already changed.
     */
    private void updateMovement() {
        try {
            if (isNonZero(Game.autoRun ? 1 : 0)) {
                return;
            }
            if (isNonZero(flipped ? 1 : 0)) {
                state = constants[4];
                // The attack timer is derived from the owner's base value shifted left by
                // constants[3].
                attackTime = owner.base << constants[3];
                curFrame = constants[146];
                cooldown = constants[1];
            }
            if (isNonZero(attacking ? 1 : 0)) {
                return;
            }
            if (!isZero(canJump ? 1 : 0) || isNonZero(dying ? 1 : 0)) {
                animFrame = constants[1];
                return;
            }
            byte flags = characterTable[defIndex].flags;
            // Flags 0 means the actor does not move; only the frame is reset, and definition
            // constants[68] also switches to state constants[10].
            if (!notEqual(flags, 0)) {
                if (isEqual(defIndex, constants[68])) {
                    state = constants[10];
                }
                animFrame = constants[1];
                return;
            }
            if (!notEqual(flags, " ".length()) || !notEqual(flags, "  ".length()) || !notEqual(flags, "   ".length())) {
                // Speed starts at the definition's type. A type equal to constants[4] skips ticks
                // where tickCount % constants[5] equals constants[4]. A type above constants[5]
                // gains per-actor jitter from cycleTicks. Otherwise the speed drops by
                // constants[4] on those same ticks.
                byte speed;
                if (isEqual(speed = characterTable[defIndex].type, constants[4])) {
                    if (isEqual(GameCanvas.tickCount % constants[5], constants[4])) {
                        return;
                    }
                } else if (isGreater(speed, constants[5])) {
                    speed += cycleTicks % constants[5];
                } else if (isEqual(GameCanvas.tickCount % constants[5], constants[4]) && isNonZero(characterTable[defIndex].type)) {
                    speed -= constants[4];
                }
                posX += speed * facing;
                // Random roll over 0..layer; hitting exactly layer / constants[3] switches to
                // state constants[5] and records the time in lastTickMs.
                if (isEqual(Utils.randomRange(constants[1], characterTable[defIndex].layer), characterTable[defIndex].layer / constants[3])) {
                    state = constants[5];
                    lastTickMs = System.currentTimeMillis();
                }
                // Bounces at the home range without clamping, so posX can overshoot by one step.
                // For example, with homeX 100 and layer 30, posX 131 turns facing to constants[54]
                // and posX 69 turns it to constants[4].
                if (isGreater(posX, homeX + characterTable[defIndex].layer)) {
                    facing = constants[54];
                    if (!notEqual(defIndex, constants[55]) || isEqual(defIndex, constants[58])) {
                        state = constants[10];
                        curFrame = constants[1];
                    }
                } else if (isLess(posX, homeX - characterTable[defIndex].layer)) {
                    facing = constants[4];
                    if (!notEqual(defIndex, constants[55]) || isEqual(defIndex, constants[58])) {
                        state = constants[10];
                        curFrame = constants[1];
                    }
                }
                // Inactive actors below constants[55] alternate frames by tickCount %
                // constants[2]; the others take lookupFrame. Active actors take the definition's
                // data table at animIndex.
                if (isZero(active ? 1 : 0)) {
                    if (isLess(defIndex, constants[55])) {
                        int frame;
                        if (isGreater(GameCanvas.tickCount % constants[2], constants[4])) {
                            frame = constants[1];
                        } else {
                            frame = constants[4];
                        }
                        animFrame = frame;
                        return;
                    }
                    animFrame = lookupFrame(GameCanvas.tickCount);
                    return;
                }
                animFrame = characterTable[defIndex].data[animIndex];
                return;
            }
            if (!notEqual(flags, 4)) {
                // Definitions below constants[147] pace like flags 1 to 3, but with fixed jitter
                // and no skipped ticks. On ticks where tickCount % constants[11] exceeds
                // constants[5] they also bob vertically, except the four excluded indices.
                if (isLess(defIndex, constants[147])) {
                    byte speed = (byte) (characterTable[defIndex].type + cycleTicks % constants[5]);
                    posX += speed * facing;
                    if (isGreater(GameCanvas.tickCount % constants[11], constants[5]) && notEqual(defIndex, constants[148])
                            && notEqual(defIndex, constants[149]) && notEqual(defIndex, constants[150])
                            && notEqual(defIndex, constants[151])) {
                        animStep = (byte) constants[54];
                        posY += speed * verticalDir;
                    }
                    if (isGreater(posX, homeX + characterTable[defIndex].layer)) {
                        facing = constants[54];
                        if (!notEqual(defIndex, constants[56]) || isEqual(defIndex, constants[57])) {
                            state = constants[10];
                        }
                        curFrame = constants[1];
                    } else if (isLess(posX, homeX - characterTable[defIndex].layer)) {
                        facing = constants[4];
                        if (!notEqual(defIndex, constants[56]) || isEqual(defIndex, constants[57])) {
                            state = constants[10];
                        }
                        curFrame = constants[1];
                    }
                    if (isGreater(posY, homeY + constants[25])) {
                        verticalDir = constants[54];
                    } else if (isLess(posY, homeY - (constants[21] + GameCanvas.tickCount % constants[11]))) {
                        verticalDir = constants[4];
                    }
                    if (isNonZero(active ? 1 : 0)) {
                        animFrame = characterTable[defIndex].data[animIndex];
                        return;
                    }
                    if (isLess(defIndex, constants[55])) {
                        int frame;
                        if (isGreater(GameCanvas.tickCount % constants[2], constants[4])) {
                            frame = constants[1];
                        } else {
                            frame = constants[4];
                        }
                        animFrame = frame;
                        return;
                    }
                    animFrame = lookupFrame(GameCanvas.tickCount);
                    return;
                }
                // Target-following branch; with no target the actor does nothing this tick. Speed
                // gets an extra constants[5] while the target is in neither state constants[4] nor
                // constants[7] and is farther away than layer.
                if (isNotNull((Object) target)) {
                    byte speed = characterTable[defIndex].type;
                    byte baseSpeed = characterTable[defIndex].type;
                    if (notEqual(target.state, constants[4]) && notEqual(target.state, constants[7])
                            && isGreater(distance(posX, posY, target.posX, target.posY), characterTable[defIndex].layer)) {
                        speed = (byte) (characterTable[defIndex].type + constants[5]);
                    }
                    byte stepX = (byte) (speed + cycleTicks % constants[5]);
                    byte stepY = (byte) (baseSpeed + cycleTicks % constants[5]);
                    // While the target is in a normal state, the actor bounces at the home range.
                    // When the target is in state constants[4] or constants[7], the outOfRange
                    // flags are set only once the actor is layer or more from home. The flags
                    // persist between ticks, so the forced facing holds until the opposite limit
                    // is reached or the target's state changes.
                    if (notEqual(target.state, constants[4]) && notEqual(target.state, constants[7])) {
                        outOfRangeLeft = constants[1] != 0;
                        outOfRangeRight = constants[1] != 0;
                        if (isAtMost(posX, homeX + characterTable[defIndex].layer)) {
                            if (isLess(posX, homeX - characterTable[defIndex].layer)) {
                                facing = constants[4];
                                if (!notEqual(defIndex, constants[56]) || isEqual(defIndex, constants[57])) {
                                    state = constants[10];
                                }
                                curFrame = constants[1];
                            }
                        } else {
                            facing = constants[54];
                            if (!notEqual(defIndex, constants[56]) || isEqual(defIndex, constants[57])) {
                                state = constants[10];
                            }
                            curFrame = constants[1];
                        }
                    } else if (atLeast(posX - homeX, characterTable[defIndex].layer)) {
                        outOfRangeRight = constants[4] != 0;
                        outOfRangeLeft = constants[1] != 0;
                    } else if (atLeast(homeX - posX, characterTable[defIndex].layer)) {
                        outOfRangeLeft = constants[4] != 0;
                        outOfRangeRight = constants[1] != 0;
                    }
                    if (isNonZero(outOfRangeRight ? 1 : 0)) {
                        facing = constants[54];
                    }
                    if (isNonZero(outOfRangeLeft ? 1 : 0)) {
                        facing = constants[4];
                    }
                    posX += stepX * facing;
                    if (isGreater(GameCanvas.tickCount % constants[11], constants[5]) && notEqual(defIndex, constants[148])
                            && notEqual(defIndex, constants[149]) && notEqual(defIndex, constants[150])
                            && notEqual(defIndex, constants[151])) {
                        animStep = (byte) constants[54];
                        posY += stepY * verticalDir;
                    }
                    if (isGreater(posY, homeY + constants[25])) {
                        verticalDir = constants[54];
                    } else if (isLess(posY, homeY - (constants[21] + GameCanvas.tickCount % constants[11]))) {
                        verticalDir = constants[4];
                    }
                    // When active, this branch leaves animFrame unchanged.
                    if (isZero(active ? 1 : 0)) {
                        if (isLess(defIndex, constants[55])) {
                            int frame;
                            if (isGreater(GameCanvas.tickCount % constants[2], constants[4])) {
                                frame = constants[1];
                            } else {
                                frame = constants[4];
                            }
                            animFrame = frame;
                            return;
                        }
                        animFrame = lookupFrame(GameCanvas.tickCount);
                        return;
                    }
                }
                return;
            }
            // Flags above 5 produce no movement and no frame change.
            if (notEqual(flags, 5)) {
                return;
            }
            byte speed = (byte) (characterTable[defIndex].type + cycleTicks % constants[5]);
            posX += speed * facing;
            // The vertical step adds (tickCount + cycleTicks) % constants[5] to the speed, so it
            // differs from the horizontal step from tick to tick.
            byte stepY = (byte) (speed + (GameCanvas.tickCount + cycleTicks) % constants[5]);
            if (isGreater(GameCanvas.tickCount % constants[11], constants[5])) {
                posY += stepY * verticalDir;
            }
            if (isGreater(posX, homeX + characterTable[defIndex].layer)) {
                facing = constants[54];
                // At each range limit, most definitions switch to state constants[5];
                // constants[56] and constants[57] switch to constants[10].
                if (notEqual(defIndex, constants[56]) && notEqual(defIndex, constants[57])) {
                    state = constants[5];
                } else {
                    state = constants[10];
                }
                curFrame = constants[1];
            } else if (isLess(posX, homeX - characterTable[defIndex].layer)) {
                facing = constants[4];
                if (notEqual(defIndex, constants[56]) && notEqual(defIndex, constants[57])) {
                    state = constants[5];
                } else {
                    state = constants[10];
                }
                curFrame = constants[1];
            }
            if (isGreater(posY, homeY + constants[25])) {
                verticalDir = constants[54];
            } else if (isLess(posY, homeY - (constants[21] + GameCanvas.tickCount % constants[11]))) {
                verticalDir = constants[4];
            }
            // When the tile under the actor has flag constants[5], verticalDir is always turned to
            // constants[54]. On ticks where tickCount % constants[11] exceeds constants[6], posY
            // is also snapped to the grid and the state becomes constants[2].
            if (isNonZero(TileMap.hasFlag(posX, posY, constants[5]) ? 1 : 0)) {
                if (isGreater(GameCanvas.tickCount % constants[11], constants[6])) {
                    posY = TileMap.snapToGrid(posY);
                    state = constants[2];
                    curFrame = constants[1];
                }
                verticalDir = constants[54];
            }
            if (!isZero(active ? 1 : 0)) {
                animFrame = characterTable[defIndex].data[animIndex];
                return;
            }
            // Unlike the other branches, the two-frame toggle here alternates between constants[3]
            // and constants[4].
            if (isLess(defIndex, constants[55])) {
                int frame;
                if (isGreater(GameCanvas.tickCount % constants[2], constants[4])) {
                    frame = constants[3];
                } else {
                    frame = constants[4];
                }
                animFrame = frame;
                return;
            }
            animFrame = lookupFrame(GameCanvas.tickCount);
            return;
        } catch (Exception e) {
            return;
        }
    }
}
