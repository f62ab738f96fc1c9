/*
 * Actor is a map object with its own position, patrol range and animation state, plus static
 * tables shared by every instance. The constructor records the start position as the patrol home
 * (posY2, targetY) and loads the type's AnimationSet on first use. updateMotion is then called
 * repeatedly: it moves posX and posY according to the movement mode in the animation set's flags,
 * and picks animIndex2. isBlocked combines Viewport bounds, animIndex2 and state into a visibility
 * flag, and paint draws the FrameLayout parts selected by animIndex2. Statics such as animations,
 * animTable, constants and allActors are shared by all actors.
 */
package x;

import javax.microedition.lcdui.Image;

public final class Actor extends Entity {
    /**
     * paint uses entry constants[6] as the prefix of its failure message, with the actor type
     * appended.
     */
    private static String[] errorMessages;
    public short layer;
    public boolean flashing;
    public int type;
    public int delay;
    public boolean alert;
    public short height2;
    public int posX;
    /**
     * Set from the starting posX in the constructor. updateMotion treats it as the centre of the
     * horizontal range posY2 ± animations[type].count.
     */
    public int posY2;
    public int posY;
    /**
     * Starts as the initial posY. The vertical movement in updateMotion reverses direction in a
     * band around this value.
     */
    public int targetY;
    public Creature body;
    public boolean pending;
    private int ammo;
    public int state;
    public int capacity;
    public short iconIndex;
    public boolean onGround;
    public boolean blocked;
    public int elapsed2;
    private long elapsed;
    private ObjectList effects;
    public int pose;
    private byte animSpeed;
    private byte frameRate;
    private short facing2;
    private int actionState;
    public boolean active2;
    private boolean grounded;
    private int angleBase;
    private boolean alive;
    private boolean dead;
    /**
     * Horizontal sign multiplier for posX steps. updateMotion sets it to constants[4] or
     * constants[54] when the actor leaves its range.
     */
    public int direction = Actor.constants[4];
    private byte facing;
    /**
     * Indexed directly by type in the constructor, isBlocked and updateMotion, so type must be a
     * valid index into this array.
     */
    public static AnimationSet[] animations;
    private static Marker dataCache;
    /**
     * Shared table of tuning values. Booleans are produced by comparing an entry with zero, as in
     * constants[4] != 0.
     */
    private static int[] constants;
    private int cooldown;
    public int animIndex;
    /**
     * Frame chosen by updateMotion. isBlocked and paint use it to index images and the layout
     * entries.
     */
    private int animIndex2;
    /**
     * Index into rawData, used only for actors with active2 set.
     */
    private int frameIndex;
    /**
     * Vertical direction multiplier for posY steps. updateMotion flips it when posY leaves the
     * band around targetY.
     */
    private int frameDelay = Actor.constants[4];
    public Creature collider;
    public boolean active;
    public boolean grounded2;
    /**
     * Static, so each new Actor overwrites it with a fresh random value that every actor shares.
     */
    private static long startTime;
    /**
     * The constructor appends the Marker it creates for type constants[59].
     */
    public static ObjectList allActors;
    private long lastHitTime;
    /**
     * Rows are indexed by type minus constants[55], and each row holds frame numbers that
     * animFrame cycles through.
     */
    private static byte[][] animTable;

    /**
     * Wraps frame into the type's animTable row. For example, a row of length 4 and frame 10 give
     * index 2. The listed types ignore the table and get constants[1]. The row index is computed
     * before that check, so a row must exist even for the excluded types.
     */
    private int animFrame(final int frame) {
        final int index = frame % Actor.animTable[this.type - constants[55]].length;
        int result;
        if (notEqual(this.type, constants[120]) && notEqual(this.type, constants[122]) && notEqual(this.type, constants[123]) && notEqual(this.type, constants[124]) && notEqual(this.type, constants[125]) && notEqual(this.type, constants[128])) {
            result = Actor.animTable[this.type - constants[55]][index];
        }
        else {
            result = constants[1];
        }
        return result;
    }

    /**
     * The checks run in order, and each failure returns the constants[1] flag. Only an actor that
     * is inside the viewport, has drawable graphics and has a non-zero state gets the constants[4]
     * flag. For example, with left 0 and width 240, a posX of 250 fails the second check.
     */
    public final boolean isBlocked() {
        if (isLessThan(this.posX, Viewport.left)) {
            return constants[1] != 0;
        }
        if (greaterThan(this.posX, Viewport.left + Viewport.width)) {
            return constants[1] != 0;
        }
        if (isLessThan(this.posY, Viewport.top)) {
            return constants[1] != 0;
        }
        // The lower bound adds constants[31] past the viewport height, so an actor slightly below
        // the visible area still passes.
        if (greaterThan(this.posY, Viewport.top + Viewport.height + constants[31])) {
            return constants[1] != 0;
        }
        if (isNull(Actor.animations[this.type])) {
            return constants[1] != 0;
        }
        if (isZero(this.active2 ? 1 : 0)) {
            // For actors without active2, animIndex2 must be a valid index into images with a
            // non-null entry there, otherwise isBlocked reports the constants[1] flag.
            if (!isLessThan(this.animIndex2, Actor.animations[this.type].images.length) || isNull(Actor.animations[this.type].images[this.animIndex2])) {
                return constants[1] != 0;
            }
            // Types constants[56], constants[57] and constants[59] fail while in state
            // constants[8], which the constructor gives them initially. Type constants[68] fails
            // when animIndex2 equals constants[4] or zero.
            if (notEqual(this.type, constants[56]) && notEqual(this.type, constants[57]) && notEqual(this.type, constants[59])) {
                if (isEqual(this.type, constants[68]) && (!notEqual(this.animIndex2, constants[4]) || isZero(this.animIndex2))) {
                    return constants[1] != 0;
                }
            } else if (isEqual(this.state, constants[8])) {
                return constants[1] != 0;
            }
        }
        if (isNonZero(this.state)) {
            return constants[4] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * Draws every part of the layout entry for animIndex2 whose hidden flag is zero. Each part is
     * cut from the sheet images[constants[1]] using the region that the part's regionIds entry
     * selects.
     */
    public final void paint(final Renderer renderer, final int x, final int y) {
        try {
            final FrameLayout layout = this.getType().entries[this.animIndex2];
            for (int part = constants[1]; !atLeast(part, layout.offsetX.length); ++part) {
                if (isZero(layout.hidden[part])) {
                    final AnimationSet animation = this.getType();
                    final byte regionId = layout.regionIds[part];
                    final ImageRegion region = animation.sequences[regionId];
                    int regionX = region.x;
                    int regionY = region.y;
                    int regionWidth = region.width;
                    int regionHeight = region.height;
                    final short offsetX = layout.offsetX[part];
                    final short offsetY = layout.offsetY[part];
                    // Keep the source region inside the sprite sheet
                    if (greaterThan(regionX, this.getType().images[constants[1]].getWidth())) {
                        regionX = constants[1];
                    }
                    if (greaterThan(regionY, this.getType().images[constants[1]].getHeight())) {
                        regionY = constants[1];
                    }
                    // Clips the region width to the sheet. For example, a sheet width of 64,
                    // regionX 50 and width 20 give a width of 14.
                    if (greaterThan(regionX + regionWidth, this.getType().images[constants[1]].getWidth())) {
                        regionWidth = this.getType().images[constants[1]].getWidth() - regionX;
                    }
                    if (greaterThan(regionY + regionHeight, this.getType().images[constants[1]].getHeight())) {
                        regionHeight = this.getType().images[constants[1]].getHeight() - regionY;
                    }
                    // The destination x subtracts both the part offset and the clipped width. For
                    // example, x 100, offsetX 5 and width 14 draw at 81, so parts extend leftward
                    // from x.
                    renderer.drawRegion(this.getType().images[constants[1]], regionX, regionY, regionWidth, regionHeight, constants[5], x + -(offsetX + regionWidth), y + offsetY, constants[1]);
                }
            }
        }
        catch (Exception ex) {
            // Any failure, such as an animIndex2 beyond entries or a bad region id, is caught
            // here. The stack trace is printed along with the message and type, and the caller's
            // drawing continues.
            ex.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(Actor.errorMessages[constants[6]]).append(this.type)));
        }
    }

    /**
     * Stores the three values as given, with no range checks.
     */
    public final void setAnimParams(final short facing2, final byte frameRate, final byte animSpeed) {
        this.facing2 = facing2;
        this.frameRate = frameRate;
        this.animSpeed = animSpeed;
    }

    /**
     * Reduces frame to a phase of frame % constants[6] and maps phases 0–4 to a constant per
     * listed type. Unlisted types, and phases without a mapping, fall through to constants[1]. For
     * example, type constants[71] maps only phases 0–3, so phase 4 returns constants[1].
     */
    private int directionFrame(final int frame) {
        final int phase = frame % constants[6];
        if (isEqual(this.type, constants[71])) {
            if (!notEqual(phase, 0)) {
                return constants[6];
            }
            if (!notEqual(phase, 1)) {
                return constants[7];
            }
            if (!notEqual(phase, 2)) {
                return constants[9];
            }
            if (!notEqual(phase, 3)) {
                return constants[8];
            }
        }
        else if (isEqual(this.type, constants[55])) {
            if (!notEqual(phase, 0)) {
                return constants[4];
            }
            if (!notEqual(phase, 1)) {
                return constants[5];
            }
            if (!notEqual(phase, 2)) {
                return constants[3];
            }
            if (!notEqual(phase, 3)) {
                return constants[2];
            }
            if (!notEqual(phase, 4)) {
                return constants[6];
            }
        }
        else if (isEqual(this.type, constants[56])) {
            if (!notEqual(phase, 0)) {
                return constants[1];
            }
            if (!notEqual(phase, 1)) {
                return constants[5];
            }
            if (!notEqual(phase, 2)) {
                return constants[3];
            }
            if (!notEqual(phase, 3)) {
                return constants[2];
            }
            if (!notEqual(phase, 4)) {
                return constants[6];
            }
        }
        else if (isEqual(this.type, constants[57])) {
            if (!notEqual(phase, 0)) {
                return constants[1];
            }
            if (!notEqual(phase, 1)) {
                return constants[5];
            }
            if (!notEqual(phase, 2)) {
                return constants[3];
            }
            if (!notEqual(phase, 3)) {
                return constants[2];
            }
            if (!notEqual(phase, 4)) {
                return constants[6];
            }
        }
        else if (isEqual(this.type, constants[68])) {
            if (!notEqual(phase, 0)) {
                return constants[5];
            }
            if (!notEqual(phase, 1)) {
                return constants[3];
            }
            if (!notEqual(phase, 2)) {
                return constants[2];
            }
            if (!notEqual(phase, 3)) {
                return constants[6];
            }
            if (!notEqual(phase, 4)) {
                return constants[7];
            }
        }
        else if (isEqual(this.type, constants[58])) {
            if (!notEqual(phase, 0)) {
                return constants[4];
            }
            if (!notEqual(phase, 1)) {
                return constants[5];
            }
            if (!notEqual(phase, 2)) {
                return constants[3];
            }
            if (!notEqual(phase, 3)) {
                return constants[2];
            }
            if (!notEqual(phase, 4)) {
                return constants[6];
            }
        }
        else if (isEqual(this.type, constants[89])) {
            if (!notEqual(phase, 0)) {
                return constants[6];
            }
            if (!notEqual(phase, 1)) {
                return constants[7];
            }
            if (!notEqual(phase, 2)) {
                return constants[9];
            }
            if (!notEqual(phase, 3)) {
                return constants[8];
            }
            if (!notEqual(phase, 4)) {
                return constants[10];
            }
        }
        return constants[1];
    }

    public Actor(final short layer, final boolean blocked, final boolean onGround, final boolean flashing, final boolean grounded2, final boolean alert, final int type, final int elapsed2, final int delay, final int height, final int capacity, final short posX, final short posY, final byte state, final byte iconIndex, final boolean active2, final boolean alive) {
        // Per-instance defaults are set before the arguments are copied.
        this.effects = new ObjectList();
        this.elapsed = 0L;
        this.frameIndex = constants[1];
        this.pending = (constants[4] != 0);
        this.active = (constants[1] != 0);
        this.facing = (byte)constants[54];
        this.cooldown = constants[1];
        this.blocked = blocked;
        this.onGround = onGround;
        this.flashing = flashing;
        this.grounded2 = grounded2;
        this.alert = alert;
        this.elapsed2 = elapsed2;
        this.layer = layer;
        this.type = type;
        this.delay = delay;
        this.height2 = (short)height;
        this.posX = posX;
        // The starting x becomes the patrol centre posY2, and the starting y becomes targetY.
        this.posY2 = posX;
        this.posY = posY;
        this.targetY = posY;
        // These five types ignore the state argument and always start in state constants[8].
        if (notEqual(type, constants[55]) && notEqual(type, constants[56]) && notEqual(type, constants[57]) && notEqual(type, constants[58]) && notEqual(type, constants[59])) {
            this.state = state;
        }
        else {
            this.state = constants[8];
        }
        this.capacity = capacity;
        this.iconIndex = iconIndex;
        this.active2 = active2;
        // Type constants[59] creates a static Marker placed constants[60] above targetY, registers
        // it in allActors and makes this actor its owner. A later actor of the same type replaces
        // dataCache.
        if (isEqual(type, constants[59])) {
            Actor.dataCache = new Marker(this.posY2, this.targetY - constants[60]);
            Actor.allActors.addElement(Actor.dataCache);
            Marker.owner = this;
        }
        // Only the first actor of a type triggers loading. The empty array makes images non-null,
        // so later constructors of that type skip the load call.
        if (isNull(Actor.animations[type].images)) {
            Actor.animations[type].images = new Image[constants[1]];
            Resources.getInstance().loadAnimation(type);
        }
        // Static, so constructing any actor resets the shared value.
        Actor.startTime = MathUtil.randomInt(constants[61], constants[62]);
        this.alive = alive;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    // Moves the actor according to the movement mode of its animation set and picks the next frame
    private void updateMotion() {
        // The early exits run in a fixed order: paused, then the active reset, then grounded2,
        // then onGround or alert. Only after all of them does the movement mode run.
        try {
            if (isNonZero(Game.paused ? 1 : 0)) {
                return;
            }
            // An active actor resets its state and derives ammo from the collider level shifted by
            // constants[3]. This reads collider, so collider must be set whenever active is true.
            if (isNonZero(this.active ? 1 : 0)) {
                this.state = constants[4];
                this.ammo = this.collider.level << constants[3];
                this.actionState = constants[146];
                this.angleBase = constants[1];
            }
            if (isNonZero(this.grounded2 ? 1 : 0)) {
                return;
            }
            // onGround or alert actors stay in place and show frame constants[1].
            if (!isZero(this.onGround ? 1 : 0) || isNonZero(this.alert ? 1 : 0)) {
                this.animIndex2 = constants[1];
                return;
            }
            // The flags byte selects the movement mode. Mode 0 stays still, modes 1–3 patrol
            // horizontally, mode 4 patrols or follows body with vertical movement, and mode 5 adds
            // tile collision. Any other value leaves the actor unchanged.
            final byte flags = Actor.animations[this.type].flags;
            if (!notEqual(flags, 0)) {
                if (isEqual(this.type, constants[68])) {
                    this.state = constants[10];
                }
                this.animIndex2 = constants[1];
                return;
            }
            if (!notEqual(flags, 1) || !notEqual(flags, 2) || !notEqual(flags, 3)) {
                byte speed;
                // A speed equal to constants[4] skips movement on frames where frameCount %
                // constants[5] equals constants[4]. Speeds above constants[5] get a per-layer
                // offset, and other non-zero speeds lose constants[4] on those alternating frames.
                if (isEqual(speed = Actor.animations[this.type].speed, constants[4])) {
                    if (isEqual(GameLoop.frameCount % constants[5], constants[4])) {
                        return;
                    }
                }
                else if (greaterThan(speed, constants[5])) {
                    speed += this.layer % constants[5];
                }
                else if (isEqual(GameLoop.frameCount % constants[5], constants[4]) && isNonZero(Actor.animations[this.type].speed)) {
                    speed -= constants[4];
                }
                this.posX += speed * this.direction;
                // A random roll that hits count / constants[3] switches to state constants[5] and
                // records the time in lastHitTime.
                if (isEqual(MathUtil.randomInt(constants[1], Actor.animations[this.type].count), Actor.animations[this.type].count / constants[3])) {
                    this.state = constants[5];
                    this.lastHitTime = System.currentTimeMillis();
                }
                // This reverses at the edges of the patrol range. For example, with posY2 100 and
                // count 30, posX 131 turns toward constants[54], and posX 69 turns toward
                // constants[4].
                if (greaterThan(this.posX, this.posY2 + Actor.animations[this.type].count)) {
                    this.direction = constants[54];
                    if (!notEqual(this.type, constants[55]) || isEqual(this.type, constants[58])) {
                        this.state = constants[10];
                        this.actionState = constants[1];
                    }
                }
                else if (isLessThan(this.posX, this.posY2 - Actor.animations[this.type].count)) {
                    this.direction = constants[4];
                    if (!notEqual(this.type, constants[55]) || isEqual(this.type, constants[58])) {
                        this.state = constants[10];
                        this.actionState = constants[1];
                    }
                }
                if (isZero(this.active2 ? 1 : 0)) {
                    // Types below constants[55] alternate between constants[1] and constants[4]
                    // based on frameCount % constants[2]. Other types use animFrame.
                    this.animIndex2 = (isLessThan(this.type, constants[55]) ? (greaterThan(GameLoop.frameCount % constants[2], constants[4]) ? constants[1] : constants[4]) : this.animFrame(GameLoop.frameCount));
                }
                else {
                    this.animIndex2 = Actor.animations[this.type].rawData[this.frameIndex];
                }
                return;
            }
            if (!notEqual(flags, 4)) {
                // Types below constants[147] patrol without reference to body.
                if (isLessThan(this.type, constants[147])) {
                    byte step = (byte)(Actor.animations[this.type].speed + this.layer % constants[5]);
                    this.posX += step * this.direction;
                    // Vertical steps apply only on frames where frameCount % constants[11] exceeds
                    // constants[5], and never to the four listed types.
                    if (greaterThan(GameLoop.frameCount % constants[11], constants[5]) && notEqual(this.type, constants[148]) && notEqual(this.type, constants[149]) && notEqual(this.type, constants[150]) && notEqual(this.type, constants[151])) {
                        this.facing = (byte)constants[54];
                        this.posY += step * this.frameDelay;
                    }
                    if (greaterThan(this.posX, this.posY2 + Actor.animations[this.type].count)) {
                        this.direction = constants[54];
                        if (!notEqual(this.type, constants[56]) || isEqual(this.type, constants[57])) {
                            this.state = constants[10];
                        }
                        this.actionState = constants[1];
                    }
                    else if (isLessThan(this.posX, this.posY2 - Actor.animations[this.type].count)) {
                        this.direction = constants[4];
                        if (!notEqual(this.type, constants[56]) || isEqual(this.type, constants[57])) {
                            this.state = constants[10];
                        }
                        this.actionState = constants[1];
                    }
                    // The vertical band is targetY + constants[25] above and targetY −
                    // (constants[21] + frameCount % constants[11]) below. Because the lower edge
                    // shifts with the frame count, the turning point varies.
                    if (greaterThan(this.posY, this.targetY + constants[25])) {
                        this.frameDelay = constants[54];
                    }
                    else if (isLessThan(this.posY, this.targetY - (constants[21] + GameLoop.frameCount % constants[11]))) {
                        this.frameDelay = constants[4];
                    }
                    if (isNonZero(this.active2 ? 1 : 0)) {
                        this.animIndex2 = Actor.animations[this.type].rawData[this.frameIndex];
                    }
                    else {
                        this.animIndex2 = (isLessThan(this.type, constants[55]) ? (greaterThan(GameLoop.frameCount % constants[2], constants[4]) ? constants[1] : constants[4]) : this.animFrame(GameLoop.frameCount));
                    }
                    return;
                }
                // Actors at or above constants[147] move only when body is set. Without a body
                // they do not move.
                if (isNotNull(this.body)) {
                    byte speed = Actor.animations[this.type].speed;
                    byte baseSpeed = Actor.animations[this.type].speed;
                    // The actor speeds up by constants[5] when body is not in mode constants[4] or
                    // constants[7] and is farther away than count.
                    if (notEqual(this.body.mode, constants[4]) && notEqual(this.body.mode, constants[7]) && greaterThan(distanceBetween(this.posX, this.posY, this.body.posX, this.body.posY), Actor.animations[this.type].count)) {
                        speed = (byte)(Actor.animations[this.type].speed + constants[5]);
                    }
                    final byte step = (byte)(speed + this.layer % constants[5]);
                    final byte verticalStep = (byte)(baseSpeed + this.layer % constants[5]);
                    // When body is in mode constants[4] or constants[7], the side on which the
                    // actor has gone past count sets dead or grounded. These flags then hold
                    // direction fixed toward constants[54] or constants[4] on every call until
                    // body's mode changes.
                    if (notEqual(this.body.mode, constants[4]) && notEqual(this.body.mode, constants[7])) {
                        this.grounded = (constants[1] != 0);
                        this.dead = (constants[1] != 0);
                        if (lessOrEqual(this.posX, this.posY2 + Actor.animations[this.type].count)) {
                            if (isLessThan(this.posX, this.posY2 - Actor.animations[this.type].count)) {
                                this.direction = constants[4];
                                if (!notEqual(this.type, constants[56]) || isEqual(this.type, constants[57])) {
                                    this.state = constants[10];
                                }
                                this.actionState = constants[1];
                            }
                        }
                        else {
                            this.direction = constants[54];
                            if (!notEqual(this.type, constants[56]) || isEqual(this.type, constants[57])) {
                                this.state = constants[10];
                            }
                            this.actionState = constants[1];
                        }
                    }
                    else if (atLeast(this.posX - this.posY2, Actor.animations[this.type].count)) {
                        this.dead = (constants[4] != 0);
                        this.grounded = (constants[1] != 0);
                    }
                    else if (atLeast(this.posY2 - this.posX, Actor.animations[this.type].count)) {
                        this.grounded = (constants[4] != 0);
                        this.dead = (constants[1] != 0);
                    }
                    if (isNonZero(this.dead ? 1 : 0)) {
                        this.direction = constants[54];
                    }
                    if (isNonZero(this.grounded ? 1 : 0)) {
                        this.direction = constants[4];
                    }
                    this.posX += step * this.direction;
                    if (greaterThan(GameLoop.frameCount % constants[11], constants[5]) && notEqual(this.type, constants[148]) && notEqual(this.type, constants[149]) && notEqual(this.type, constants[150]) && notEqual(this.type, constants[151])) {
                        this.facing = (byte)constants[54];
                        this.posY += verticalStep * this.frameDelay;
                    }
                    if (greaterThan(this.posY, this.targetY + constants[25])) {
                        this.frameDelay = constants[54];
                    }
                    else if (isLessThan(this.posY, this.targetY - (constants[21] + GameLoop.frameCount % constants[11]))) {
                        this.frameDelay = constants[4];
                    }
                    // In this branch animIndex2 is updated only for actors without active2. For
                    // active2 actors it keeps its previous value.
                    if (isZero(this.active2 ? 1 : 0)) {
                        this.animIndex2 = (isLessThan(this.type, constants[55]) ? (greaterThan(GameLoop.frameCount % constants[2], constants[4]) ? constants[1] : constants[4]) : this.animFrame(GameLoop.frameCount));
                        return;
                    }
                }
                return;
            }
            // Only mode 5 continues past this point.
            if (notEqual(flags, 5)) {
                return;
            }
            final byte step = (byte)(Actor.animations[this.type].speed + this.layer % constants[5]);
            this.posX += step * this.direction;
            // The vertical step varies with frameCount + layer, so actors in different layers
            // drift out of step.
            final byte verticalStep = (byte)(step + (GameLoop.frameCount + this.layer) % constants[5]);
            if (greaterThan(GameLoop.frameCount % constants[11], constants[5])) {
                this.posY += verticalStep * this.frameDelay;
            }
            if (greaterThan(this.posX, this.posY2 + Actor.animations[this.type].count)) {
                this.direction = constants[54];
                // In mode 5, reaching a range edge sets state constants[5]. Types constants[56]
                // and constants[57] get constants[10] instead.
                if (notEqual(this.type, constants[56]) && notEqual(this.type, constants[57])) {
                    this.state = constants[5];
                }
                else {
                    this.state = constants[10];
                }
                this.actionState = constants[1];
            }
            else if (isLessThan(this.posX, this.posY2 - Actor.animations[this.type].count)) {
                this.direction = constants[4];
                if (notEqual(this.type, constants[56]) && notEqual(this.type, constants[57])) {
                    this.state = constants[5];
                }
                else {
                    this.state = constants[10];
                }
                this.actionState = constants[1];
            }
            if (greaterThan(this.posY, this.targetY + constants[25])) {
                this.frameDelay = constants[54];
            }
            else if (isLessThan(this.posY, this.targetY - (constants[21] + GameLoop.frameCount % constants[11]))) {
                this.frameDelay = constants[4];
            }
            // On a tile hit the vertical direction is set to constants[54]. On frames where
            // frameCount % constants[11] exceeds constants[6], posY is also clamped by TileMap and
            // the state changes to constants[2].
            if (isNonZero(TileMap.collides(this.posX, this.posY, constants[5]) ? 1 : 0)) {
                if (greaterThan(GameLoop.frameCount % constants[11], constants[6])) {
                    this.posY = TileMap.clampY(this.posY);
                    this.state = constants[2];
                    this.actionState = constants[1];
                }
                this.frameDelay = constants[54];
            }
            if (isZero(this.active2 ? 1 : 0)) {
                // Unlike the other modes, the alternation for types below constants[55] uses
                // constants[3] instead of constants[1].
                this.animIndex2 = (isLessThan(this.type, constants[55]) ? (greaterThan(GameLoop.frameCount % constants[2], constants[4]) ? constants[3] : constants[4]) : this.animFrame(GameLoop.frameCount));
            }
            else {
                this.animIndex2 = Actor.animations[this.type].rawData[this.frameIndex];
            }
        }
        catch (Exception ex) {}
    }
}
