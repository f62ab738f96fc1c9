/*
 * Models a creature placed in a level, which moves each tick according to its kind, picks an
 * animation part and draws it from that kind's sprite sheet. The constructor records the start
 * position as the patrol reference (baseY for x, targetY for y), loads the kind's sprite data on
 * first use, and for one kind registers a shared Marker. updateMovement moves the creature and
 * sets animIndex; isBlocked and draw then read that index against the viewport, the loaded images
 * and the part table. Per-kind data lives in the static animations and frameTables arrays. Every
 * tuning value comes from the static constants table, which must be filled before any instance is
 * built, since field initializers already index it.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Creature
extends GameObject {
    /**
     * Index into the static animations array, and, less constants[55], the row of frameTables;
     * several methods branch on it against specific constants entries.
     */
    public int kind;
    public int variant;
    private byte direction;
    public boolean mirrored;
    private short anchorX;
    /**
     * Per-creature phase: cycle % constants[5] is added to movement speeds, so creatures of the
     * same kind drift apart instead of moving in lockstep.
     */
    public short cycle;
    private int fallSpeed;
    private static long nextId;
    private int frameIndex;
    /**
     * Horizontal step sign: each tick posX changes by speed times this value, and it is flipped to
     * constants[54] or constants[4] at the patrol bounds.
     */
    public int direction2 = Creature.constants[4];
    /**
     * Followed only in movement mode 4 by kinds at or above constants[147]; while it is null those
     * kinds do not move at all.
     */
    public Player target;
    public int score;
    private long lastHitTime;
    private int counter;
    /**
     * Latched together with hurt in the mode-4 follow branch; when neither distance threshold is
     * reached, both keep the values they had on the previous tick.
     */
    private boolean grounded2;
    /**
     * Vertical position, moved in modes 4 and 5 and kept between targetY + constants[25] and a
     * lower turning point that shifts with the tick.
     */
    public int posY;
    public int slot;
    private byte attackType;
    /**
     * Vertical reference copied from the spawn y in the constructor; the vertical bobbing turns
     * around relative to it.
     */
    public int targetY;
    private boolean attacking;
    public short knockback;
    public boolean aggro;
    private ObjectList pending;
    public int state;
    public boolean dead;
    public int posX;
    public short damage2;
    /**
     * Shared list that receives the Marker created for each creature of kind constants[59].
     */
    public static ObjectList defaultPath;
    /**
     * Static, so a later creature of kind constants[59] replaces it, although earlier markers stay
     * in defaultPath.
     */
    private static Marker attachment;
    private byte currentFrame;
    public int health;
    /**
     * Selected part for draw and selected image for isBlocked; it is written only by
     * updateMovement.
     */
    private int animIndex;
    private int animOffset;
    private static int[] constants;
    private long elapsedTime;
    public boolean active;
    public boolean active2;
    public boolean hasBadge;
    /**
     * Used by updateMovement as the vertical step sign, flipped at the targetY bounds and on
     * terrain contact in mode 5.
     */
    private int initialFrame = Creature.constants[4];
    /**
     * Holds the spawn x, not a y value; the patrol bounds are baseY plus or minus the kind's type
     * value.
     */
    public int baseY;
    public boolean flipped;
    /**
     * One row of frame numbers per kind, starting at kind constants[55]; frameIndexFor reads it
     * with a wrapped index.
     */
    private static byte[][] frameTables;
    /**
     * Per-kind sprite sheets, part tables and movement parameters (count is the movement mode,
     * flags the base speed, type the patrol half-width).
     */
    public static CreatureType[] animations;
    private int attackTimer;
    public int hitCount;
    public Player spawnPoint;
    public boolean blocking;
    private boolean hurt;
    private static String[] errorMessages;

    /**
     * Wraps the input into the kind's row of frameTables. For example, with a row of 4 entries and
     * input 10 the index is 2. The input must be nonnegative and the kind at least constants[55],
     * otherwise the row or the index is negative.
     */
    private int frameIndexFor(int input) {
        int index = input % Creature.frameTables[this.kind - constants[55]].length;
        int frame;
        // The six listed kinds skip the table and always get frame constants[1].
        if (Creature.notEqual(this.kind, constants[120]) && Creature.notEqual(this.kind, constants[122]) && Creature.notEqual(this.kind, constants[123]) && Creature.notEqual(this.kind, constants[124]) && Creature.notEqual(this.kind, constants[125]) && Creature.notEqual(this.kind, constants[128])) {
            frame = Creature.frameTables[this.kind - constants[55]][index];
        } else {
            frame = constants[1];
        }
        return frame;
    }

    /**
     * Acts as a gate on the creature's current position and animation. Any failed check returns
     * the same constants[1] result as the final fallthrough, and only a creature that passes every
     * check and has a nonzero state yields the constants[4] result.
     */
    public final boolean isBlocked() {
        // Four bounds tests against the viewport rectangle; the bottom edge gets an extra
        // constants[31] margin, so a creature slightly below the view still passes.
        if (Creature.isLess(this.posX, Viewport.viewX)) {
            return constants[1] != 0;
        }
        if (Creature.isGreater(this.posX, Viewport.viewX + Viewport.viewWidth)) {
            return constants[1] != 0;
        }
        if (Creature.isLess(this.posY, Viewport.viewY)) {
            return constants[1] != 0;
        }
        if (Creature.isGreater(this.posY, Viewport.viewY + Viewport.viewHeight + constants[31])) {
            return constants[1] != 0;
        }
        // A kind whose animation entry is absent cannot be tested further, so it fails here before
        // any images field is read.
        if (Creature.isNull(Creature.animations[this.kind])) {
            return constants[1] != 0;
        }
        // Image checks apply only while active2 is clear; with active2 set the animation comes
        // from payload and these tests are skipped.
        if (Creature.isZero(this.active2 ? 1 : 0)) {
            // An animIndex beyond the image array or pointing at an image that is not loaded yet
            // fails the gate rather than throwing.
            if (!Creature.isLess(this.animIndex, Creature.animations[this.kind].images.length) || Creature.isNull(Creature.animations[this.kind].images[this.animIndex])) {
                return constants[1] != 0;
            }
            if (Creature.notEqual(this.kind, constants[56]) && Creature.notEqual(this.kind, constants[57]) && Creature.notEqual(this.kind, constants[59])) {
                // Kind constants[68] fails when animIndex is zero or equals constants[4].
                if (Creature.isEqual(this.kind, constants[68]) && (!Creature.notEqual(this.animIndex, constants[4]) || Creature.isZero(this.animIndex))) {
                    return constants[1] != 0;
                }
            } else if (Creature.isEqual(this.state, constants[8])) {
                return constants[1] != 0;
            }
        }
        if (Creature.isNonZero(this.state)) {
            return constants[4] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * Draws every piece of the part selected by animIndex whose pieceFlags entry is zero. Each
     * piece cuts an ImageRegion from the kind's first image and blits it with transform
     * constants[5]. Any exception, such as an animIndex past the part table, is caught, and its
     * stack trace plus a message containing the kind are printed, so one bad creature does not
     * stop the frame.
     */
    public final void draw(Renderer canvas, int cameraX, int cameraY) {
        try {
            AnimationFrame part = this.getType().parts[this.animIndex];
            int i = constants[1];
            while (!Creature.isAtLeast(i, part.offsetsX.length)) {
                if (Creature.isZero(part.pieceFlags[i])) {
                    ImageRegion ja = this.getType().frames[part.pieceIds[i]];
                    int regionX = ja.x;
                    int regionY = ja.y;
                    int regionWidth = ja.width;
                    int regionHeight = ja.height;
                    short dx = part.offsetsX[i];
                    short dy = part.offsetsY[i];
                    // keep the source region inside the sprite sheet
                    if (Creature.isGreater(regionX, this.getType().images[constants[1]].getWidth())) {
                        regionX = constants[1];
                    }
                    if (Creature.isGreater(regionY, this.getType().images[constants[1]].getHeight())) {
                        regionY = constants[1];
                    }
                    // Example: sheet width 64, regionX 50, regionWidth 20 gives a width of 14, so
                    // the region ends at the sheet edge.
                    if (Creature.isGreater(regionX + regionWidth, this.getType().images[constants[1]].getWidth())) {
                        regionWidth = this.getType().images[constants[1]].getWidth() - regionX;
                    }
                    if (Creature.isGreater(regionY + regionHeight, this.getType().images[constants[1]].getHeight())) {
                        regionHeight = this.getType().images[constants[1]].getHeight() - regionY;
                    }
                    // The x offset is negated: with cameraX 100, dx 10 and a width of 20 the piece
                    // spans x 80 to 100, its right edge sitting at cameraX - dx.
                    canvas.drawRegion(this.getType().images[constants[1]], regionX, regionY, regionWidth, regionHeight, constants[5], cameraX + -(dx + regionWidth), cameraY + dy, constants[1]);
                }
                ++i;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(Creature.errorMessages[constants[6]]).append(this.kind)));
        }
    }

    public final void setAttributes(short attr1, byte attr2, byte attr3) {
        this.anchorX = attr1;
        this.currentFrame = attr2;
        this.attackType = attr3;
    }

    /**
     * Maps input % constants[6] to a constants entry through a per-kind table. Any kind without a
     * table, or any remainder with no case (for example remainder 4 for kind constants[71], which
     * has only four cases), falls through to constants[1]. Kinds constants[56] and constants[57]
     * share identical tables.
     */
    private int directionFor(int input) {
        int tmpIndex = input % constants[6];
        if (Creature.isEqual(this.kind, constants[71])) {
            int n = tmpIndex;
            if (!Creature.notEqual(n, 0)) {
                return constants[6];
            }
            if (!Creature.notEqual(n, 1)) {
                return constants[7];
            }
            if (!Creature.notEqual(n, 2)) {
                return constants[9];
            }
            if (!Creature.notEqual(n, 3)) {
                return constants[8];
            }
        } else if (Creature.isEqual(this.kind, constants[55])) {
            int n = tmpIndex;
            if (!Creature.notEqual(n, 0)) {
                return constants[4];
            }
            if (!Creature.notEqual(n, 1)) {
                return constants[5];
            }
            if (!Creature.notEqual(n, 2)) {
                return constants[3];
            }
            if (!Creature.notEqual(n, 3)) {
                return constants[2];
            }
            if (!Creature.notEqual(n, 4)) {
                return constants[6];
            }
        } else if (Creature.isEqual(this.kind, constants[56])) {
            int n = tmpIndex;
            if (!Creature.notEqual(n, 0)) {
                return constants[1];
            }
            if (!Creature.notEqual(n, 1)) {
                return constants[5];
            }
            if (!Creature.notEqual(n, 2)) {
                return constants[3];
            }
            if (!Creature.notEqual(n, 3)) {
                return constants[2];
            }
            if (!Creature.notEqual(n, 4)) {
                return constants[6];
            }
        } else if (Creature.isEqual(this.kind, constants[57])) {
            int n = tmpIndex;
            if (!Creature.notEqual(n, 0)) {
                return constants[1];
            }
            if (!Creature.notEqual(n, 1)) {
                return constants[5];
            }
            if (!Creature.notEqual(n, 2)) {
                return constants[3];
            }
            if (!Creature.notEqual(n, 3)) {
                return constants[2];
            }
            if (!Creature.notEqual(n, 4)) {
                return constants[6];
            }
        } else if (Creature.isEqual(this.kind, constants[68])) {
            int n = tmpIndex;
            if (!Creature.notEqual(n, 0)) {
                return constants[5];
            }
            if (!Creature.notEqual(n, 1)) {
                return constants[3];
            }
            if (!Creature.notEqual(n, 2)) {
                return constants[2];
            }
            if (!Creature.notEqual(n, 3)) {
                return constants[6];
            }
            if (!Creature.notEqual(n, 4)) {
                return constants[7];
            }
        } else if (Creature.isEqual(this.kind, constants[58])) {
            int n = tmpIndex;
            if (!Creature.notEqual(n, 0)) {
                return constants[4];
            }
            if (!Creature.notEqual(n, 1)) {
                return constants[5];
            }
            if (!Creature.notEqual(n, 2)) {
                return constants[3];
            }
            if (!Creature.notEqual(n, 3)) {
                return constants[2];
            }
            if (!Creature.notEqual(n, 4)) {
                return constants[6];
            }
        } else if (Creature.isEqual(this.kind, constants[89])) {
            int n = tmpIndex;
            if (!Creature.notEqual(n, 0)) {
                return constants[6];
            }
            if (!Creature.notEqual(n, 1)) {
                return constants[7];
            }
            if (!Creature.notEqual(n, 2)) {
                return constants[9];
            }
            if (!Creature.notEqual(n, 3)) {
                return constants[8];
            }
            if (!Creature.notEqual(n, 4)) {
                return constants[10];
            }
        }
        return constants[1];
    }

    public Creature(short cycle, boolean dead, boolean aggro, boolean flipped, boolean hasBadge, boolean blocking, int kind, int health, int score, int knockback, int hitCount, short posX, short posY, byte state, byte damage2, boolean active2, boolean attacking) {
        // Instance defaults are set before the arguments are copied; direction starts at
        // constants[54] and the list is created fresh for each creature.
        this.pending = new ObjectList();
        this.elapsedTime = 0L;
        this.frameIndex = constants[1];
        this.active = constants[4] != 0;
        this.mirrored = constants[1] != 0;
        this.direction = (byte)constants[54];
        this.counter = constants[1];
        this.dead = dead;
        this.aggro = aggro;
        this.flipped = flipped;
        this.hasBadge = hasBadge;
        this.blocking = blocking;
        this.health = health;
        this.cycle = cycle;
        this.kind = kind;
        this.score = score;
        this.knockback = (short)knockback;
        this.posX = posX;
        // The spawn x becomes the patrol centre and the spawn y the vertical reference, so later
        // movement always turns around relative to where the creature was placed.
        this.baseY = posX;
        this.posY = posY;
        this.targetY = posY;
        // Kinds constants[55] to constants[59] ignore the state argument and start in
        // constants[8].
        if (Creature.notEqual(kind, constants[55]) && Creature.notEqual(kind, constants[56]) && Creature.notEqual(kind, constants[57]) && Creature.notEqual(kind, constants[58]) && Creature.notEqual(kind, constants[59])) {
            this.state = state;
        } else {
            this.state = constants[8];
        }
        this.hitCount = hitCount;
        this.damage2 = damage2;
        this.active2 = active2;
        // Kind constants[59] gets a Marker placed constants[60] above its spawn point;
        // Marker.owner is static, so the most recently built such creature becomes the owner.
        if (Creature.isEqual(kind, constants[59])) {
            Creature.attachment = new Marker(this.baseY, this.targetY - constants[60]);
            Creature.defaultPath.addElement(Creature.attachment);
            Marker.owner = this;
        }
        // An empty array is stored before loading, so later creatures of the same kind see a
        // non-null images field and do not trigger loadType again.
        if (Creature.isNull(Creature.animations[kind].images)) {
            Creature.animations[kind].images = new Image[constants[1]];
            ResourceLoader.getInstance().loadType(kind);
        }
        // Reseeded on every construction, so the static value reflects only the latest creature
        // built.
        Creature.nextId = MathUtil.randomInRange(constants[61], constants[62]);
        this.attacking = attacking;
    }

    /**
     * Callers turn booleans into ints with ? 1 : 0 and pass them here or to isNonZero.
     */
    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Advances the creature by one tick and picks animIndex. The order matters: pause ends the
     * tick before anything changes, the mirrored reset runs even for creatures that then stop on
     * hasBadge, and aggro or blocking pins animIndex without moving. The movement mode comes from
     * the kind's count field, and a mode outside 0 to 5 leaves the creature untouched. Any
     * exception ends the tick silently, leaving fields as far as they were updated.
     */
    private void updateMovement() {
        try {
            if (Creature.isNonZero(GameState.paused ? 1 : 0)) {
                return;
            }
            if (Creature.isNonZero(this.mirrored ? 1 : 0)) {
                this.state = constants[4];
                // Reads spawnPoint, so a mirrored creature needs one set; if it is null the
                // exception ends this tick.
                this.attackTimer = this.spawnPoint.facing << constants[3];
                this.fallSpeed = constants[146];
                this.animOffset = constants[1];
            }
            if (Creature.isNonZero(this.hasBadge ? 1 : 0)) {
                return;
            }
            if (!Creature.isZero(this.aggro ? 1 : 0) || Creature.isNonZero(this.blocking ? 1 : 0)) {
                this.animIndex = constants[1];
                return;
            }
            byte moveMode = Creature.animations[this.kind].count;
            // mode 0: standing still
            if (!Creature.notEqual(moveMode, 0)) {
                if (Creature.isEqual(this.kind, constants[68])) {
                    this.state = constants[10];
                }
                this.animIndex = constants[1];
                return;
            }
            // modes 1 to 3: horizontal patrol around the start position
            if (!Creature.notEqual(moveMode, 1) || !Creature.notEqual(moveMode, 2) || !Creature.notEqual(moveMode, 3)) {
                byte speed;
                // Speed handling by base value: exactly constants[4] skips the whole tick whenever
                // tick % constants[5] equals constants[4]; above constants[5] it gains the
                // per-creature phase; any other nonzero value loses constants[4] on those ticks.
                // This gives slow kinds a fractional average speed.
                if (Creature.isEqual(speed = Creature.animations[this.kind].flags, constants[4])) {
                    if (Creature.isEqual(GameClock.tick % constants[5], constants[4])) {
                        return;
                    }
                } else if (Creature.isGreater(speed, constants[5])) {
                    speed += this.cycle % constants[5];
                } else if (Creature.isEqual(GameClock.tick % constants[5], constants[4]) && Creature.isNonZero(Creature.animations[this.kind].flags)) {
                    speed -= constants[4];
                }
                this.posX += speed * this.direction2;
                // Random roll over 0-to-type; hitting exactly type / constants[3] switches to
                // state constants[5] and stamps lastHitTime.
                if (Creature.isEqual(MathUtil.randomInRange(constants[1], Creature.animations[this.kind].type), Creature.animations[this.kind].type / constants[3])) {
                    this.state = constants[5];
                    this.lastHitTime = System.currentTimeMillis();
                }
                // Example: baseY 100 and type 30. At posX 131 direction2 becomes constants[54]; at
                // posX 69 it becomes constants[4]. Between 70 and 130 it is kept.
                if (Creature.isGreater(this.posX, this.baseY + Creature.animations[this.kind].type)) {
                    this.direction2 = constants[54];
                    if (!Creature.notEqual(this.kind, constants[55]) || Creature.isEqual(this.kind, constants[58])) {
                        this.state = constants[10];
                        this.fallSpeed = constants[1];
                    }
                } else if (Creature.isLess(this.posX, this.baseY - Creature.animations[this.kind].type)) {
                    this.direction2 = constants[4];
                    if (!Creature.notEqual(this.kind, constants[55]) || Creature.isEqual(this.kind, constants[58])) {
                        this.state = constants[10];
                        this.fallSpeed = constants[1];
                    }
                }
                if (Creature.isZero(this.active2 ? 1 : 0)) {
                    // Kinds below constants[55] have no frameTables row, so they alternate between
                    // two fixed frames by tick, and only higher kinds may call frameIndexFor.
                    if (Creature.isLess(this.kind, constants[55])) {
                        int frame;
                        if (Creature.isGreater(GameClock.tick % constants[2], constants[4])) {
                            frame = constants[1];
                        } else {
                            frame = constants[4];
                        }
                        this.animIndex = frame;
                        return;
                    }
                    this.animIndex = this.frameIndexFor(GameClock.tick);
                    return;
                }
                // With active2 set, the frame comes from the kind's payload at frameIndex instead
                // of from the tick.
                this.animIndex = Creature.animations[this.kind].payload[this.frameIndex];
                return;
            }
            // mode 4: swimming in both axes, larger kinds follow the target
            if (!Creature.notEqual(moveMode, 4)) {
                // Lower kinds wander on their own; from constants[147] up, a creature moves only
                // relative to its target.
                if (Creature.isLess(this.kind, constants[147])) {
                    byte speed2 = (byte)(Creature.animations[this.kind].flags + this.cycle % constants[5]);
                    this.posX += speed2 * this.direction2;
                    // Vertical steps happen only on some ticks of each constants[11]-tick cycle,
                    // and the four excluded kinds never move vertically here.
                    if (Creature.isGreater(GameClock.tick % constants[11], constants[5]) && Creature.notEqual(this.kind, constants[148]) && Creature.notEqual(this.kind, constants[149]) && Creature.notEqual(this.kind, constants[150]) && Creature.notEqual(this.kind, constants[151])) {
                        this.direction = (byte)constants[54];
                        this.posY += speed2 * this.initialFrame;
                    }
                    if (Creature.isGreater(this.posX, this.baseY + Creature.animations[this.kind].type)) {
                        this.direction2 = constants[54];
                        if (!Creature.notEqual(this.kind, constants[56]) || Creature.isEqual(this.kind, constants[57])) {
                            this.state = constants[10];
                        }
                        this.fallSpeed = constants[1];
                    } else if (Creature.isLess(this.posX, this.baseY - Creature.animations[this.kind].type)) {
                        this.direction2 = constants[4];
                        if (!Creature.notEqual(this.kind, constants[56]) || Creature.isEqual(this.kind, constants[57])) {
                            this.state = constants[10];
                        }
                        this.fallSpeed = constants[1];
                    }
                    // The vertical turn points are targetY + constants[25] below and targetY -
                    // constants[21] above, less a tick-based amount, so the upper turning height
                    // varies from cycle to cycle.
                    if (Creature.isGreater(this.posY, this.targetY + constants[25])) {
                        this.initialFrame = constants[54];
                    } else if (Creature.isLess(this.posY, this.targetY - (constants[21] + GameClock.tick % constants[11]))) {
                        this.initialFrame = constants[4];
                    }
                    if (Creature.isNonZero(this.active2 ? 1 : 0)) {
                        this.animIndex = Creature.animations[this.kind].payload[this.frameIndex];
                        return;
                    }
                    if (Creature.isLess(this.kind, constants[55])) {
                        int n2;
                        if (Creature.isGreater(GameClock.tick % constants[2], constants[4])) {
                            n2 = constants[1];
                        } else {
                            n2 = constants[4];
                        }
                        this.animIndex = n2;
                        return;
                    }
                    this.animIndex = this.frameIndexFor(GameClock.tick);
                    return;
                }
                if (Creature.isSet(this.target)) {
                    byte speed3 = Creature.animations[this.kind].flags;
                    byte speed4 = Creature.animations[this.kind].flags;
                    // The chasing speed rises by constants[5] only while the target is not in
                    // state constants[4] or constants[7] and lies farther away than the kind's
                    // type value.
                    if (Creature.notEqual(this.target.state, constants[4]) && Creature.notEqual(this.target.state, constants[7]) && Creature.isGreater(this.distance(this.posX, this.posY, this.target.x, this.target.y), Creature.animations[this.kind].type)) {
                        speed3 = (byte)(Creature.animations[this.kind].flags + constants[5]);
                    }
                    byte speed5 = (byte)(speed3 + this.cycle % constants[5]);
                    byte speed6 = (byte)(speed4 + this.cycle % constants[5]);
                    // With the target in another state the creature patrols its normal bounds and
                    // clears both latches. In state constants[4] or constants[7], reaching a bound
                    // sets hurt or grounded2, which forces direction2 back toward baseY on this
                    // and later ticks.
                    if (Creature.notEqual(this.target.state, constants[4]) && Creature.notEqual(this.target.state, constants[7])) {
                        this.grounded2 = constants[1] != 0;
                        this.hurt = constants[1] != 0;
                        if (Creature.isAtMost(this.posX, this.baseY + Creature.animations[this.kind].type)) {
                            if (Creature.isLess(this.posX, this.baseY - Creature.animations[this.kind].type)) {
                                this.direction2 = constants[4];
                                if (!Creature.notEqual(this.kind, constants[56]) || Creature.isEqual(this.kind, constants[57])) {
                                    this.state = constants[10];
                                }
                                this.fallSpeed = constants[1];
                            }
                        } else {
                            this.direction2 = constants[54];
                            if (!Creature.notEqual(this.kind, constants[56]) || Creature.isEqual(this.kind, constants[57])) {
                                this.state = constants[10];
                            }
                            this.fallSpeed = constants[1];
                        }
                    } else if (Creature.isAtLeast(this.posX - this.baseY, Creature.animations[this.kind].type)) {
                        this.hurt = constants[4] != 0;
                        this.grounded2 = constants[1] != 0;
                    } else if (Creature.isAtLeast(this.baseY - this.posX, Creature.animations[this.kind].type)) {
                        this.grounded2 = constants[4] != 0;
                        this.hurt = constants[1] != 0;
                    }
                    if (Creature.isNonZero(this.hurt ? 1 : 0)) {
                        this.direction2 = constants[54];
                    }
                    if (Creature.isNonZero(this.grounded2 ? 1 : 0)) {
                        this.direction2 = constants[4];
                    }
                    this.posX += speed5 * this.direction2;
                    if (Creature.isGreater(GameClock.tick % constants[11], constants[5]) && Creature.notEqual(this.kind, constants[148]) && Creature.notEqual(this.kind, constants[149]) && Creature.notEqual(this.kind, constants[150]) && Creature.notEqual(this.kind, constants[151])) {
                        this.direction = (byte)constants[54];
                        this.posY += speed6 * this.initialFrame;
                    }
                    if (Creature.isGreater(this.posY, this.targetY + constants[25])) {
                        this.initialFrame = constants[54];
                    } else if (Creature.isLess(this.posY, this.targetY - (constants[21] + GameClock.tick % constants[11]))) {
                        this.initialFrame = constants[4];
                    }
                    // When active2 is set this branch leaves animIndex unchanged, unlike the
                    // wandering branch, which reads payload.
                    if (Creature.isZero(this.active2 ? 1 : 0)) {
                        if (Creature.isLess(this.kind, constants[55])) {
                            int n2;
                            if (Creature.isGreater(GameClock.tick % constants[2], constants[4])) {
                                n2 = constants[1];
                            } else {
                                n2 = constants[4];
                            }
                            this.animIndex = n2;
                            return;
                        }
                        this.animIndex = this.frameIndexFor(GameClock.tick);
                        return;
                    }
                }
                // A following creature with no target leaves the mode-4 branch without moving.
                return;
            }
            if (Creature.notEqual(moveMode, 5)) {
                return;
            }
            // mode 5: moves along the ground and follows the terrain surface
            byte speed = (byte)(Creature.animations[this.kind].flags + this.cycle % constants[5]);
            this.posX += speed * this.direction2;
            // The vertical speed adds a second phase, (tick + cycle) % constants[5], so vertical
            // motion is not locked to horizontal speed.
            byte speed2 = (byte)(speed + (GameClock.tick + this.cycle) % constants[5]);
            if (Creature.isGreater(GameClock.tick % constants[11], constants[5])) {
                this.posY += speed2 * this.initialFrame;
            }
            if (Creature.isGreater(this.posX, this.baseY + Creature.animations[this.kind].type)) {
                this.direction2 = constants[54];
                // At a patrol bound, kinds constants[56] and constants[57] go to state
                // constants[10], and all others go to constants[5].
                if (Creature.notEqual(this.kind, constants[56]) && Creature.notEqual(this.kind, constants[57])) {
                    this.state = constants[5];
                } else {
                    this.state = constants[10];
                }
                this.fallSpeed = constants[1];
            } else if (Creature.isLess(this.posX, this.baseY - Creature.animations[this.kind].type)) {
                this.direction2 = constants[4];
                if (Creature.notEqual(this.kind, constants[56]) && Creature.notEqual(this.kind, constants[57])) {
                    this.state = constants[5];
                } else {
                    this.state = constants[10];
                }
                this.fallSpeed = constants[1];
            }
            if (Creature.isGreater(this.posY, this.targetY + constants[25])) {
                this.initialFrame = constants[54];
            } else if (Creature.isLess(this.posY, this.targetY - (constants[21] + GameClock.tick % constants[11]))) {
                this.initialFrame = constants[4];
            }
            // On contact with terrain the vertical sign always turns to constants[54]. Only on
            // late ticks of the constants[11] cycle is posY also snapped to the surface, with the
            // state set to constants[2] and fallSpeed cleared.
            if (Creature.isNonZero(Terrain.collides(this.posX, this.posY, constants[5]) ? 1 : 0)) {
                if (Creature.isGreater(GameClock.tick % constants[11], constants[6])) {
                    this.posY = Terrain.surfaceY(this.posY);
                    this.state = constants[2];
                    this.fallSpeed = constants[1];
                }
                this.initialFrame = constants[54];
            }
            if (!Creature.isZero(this.active2 ? 1 : 0)) {
                this.animIndex = Creature.animations[this.kind].payload[this.frameIndex];
                return;
            }
            // In mode 5 the lower kinds alternate frames constants[3] and constants[4], unlike the
            // constants[1] and constants[4] pair used in modes 1 to 4.
            if (Creature.isLess(this.kind, constants[55])) {
                int n2;
                if (Creature.isGreater(GameClock.tick % constants[2], constants[4])) {
                    n2 = constants[3];
                } else {
                    n2 = constants[4];
                }
                this.animIndex = n2;
                return;
            }
            this.animIndex = this.frameIndexFor(GameClock.tick);
            return;
        }
        catch (Exception e) {
            return;
        }
    }
}
