/*
 * Holds the state of one monster and, each frame, moves it according to the movement type in its
 * shared MonsterType entry, chooses its clip index and draws that clip's sprite parts. The
 * constructor records the spawn point in goalX/targetY, which later bound every patrol and bounce,
 * and loads the type's images on first use. updateMovement writes animSet, and drawFrame and
 * isOnScreen read it to pick the clip or image. Almost every constant and special case compares
 * against entries of the static byteValue table. That table and animations must be filled before
 * any instance is built, because field initialisers and the constructor read them.
 */
package game;

import javax.microedition.lcdui.Image;

/* Monster - a monster in the level
 *
 * Moves along its patrol range (or after the player it follows),
 * picks its animation frame and draws its sprite parts.
 */
public final class Monster extends GameObject {
    /**
     * Also selects a frameDataB row in frameAt, offset by table entry 55, and is the key compared
     * against table entries for every per-kind special case below.
     */
    public int kind;                    // Index into animations
    public int value;
    /**
     * Set from a table entry in the constructor and overwritten with another entry each time a
     * free-moving monster takes a vertical step.
     */
    private byte facing;
    public boolean active;
    private short animSpeed;
    public short colorIndex;
    /**
     * Reset to table entry 1 whenever a patrol turns around or a monster snaps to a tile, and set
     * to entry 146 when active forces a new state.
     */
    private int pauseTimer;
    /**
     * Static, so all monsters share it; every constructor re-rolls it, and the last monster built
     * decides its value.
     */
    private static long clockBase;
    private int frameIndex;
    /**
     * Multiplied into each horizontal step, so flipping it between table entries 54 and 4 at
     * patrol edges reverses the walk.
     */
    public int direction = Monster.byteValue[4];   // Horizontal direction
    public Player anchor;               // Player followed by movement type 4
    public int delay2;
    private long lastHitTime;
    private int delay;
    private boolean blockedLeft;
    public int posY;
    public int counter;
    private byte flags;
    public int targetY;                 // Start Y position
    private boolean invulnerable;
    public short attackRange;
    public boolean active2;
    /**
     * A fresh list per monster, created in the constructor.
     */
    private EntityList ownerBox;
    public int state;
    public boolean flying;
    public int posX;
    public short attackType;
    /**
     * Shared list that the constructor appends the kind-59 SpecialEffect to; it must exist before
     * such a monster is built.
     */
    public static EntityList effectList;
    /**
     * Single static slot: each kind-59 monster built replaces the reference, while earlier effects
     * stay in effectList.
     */
    private static SpecialEffect effect;
    private byte animFrame;
    public int alpha;
    /**
     * Used as an index into getType().clips in drawFrame and into animations[kind].images in
     * isOnScreen, so it must stay in range for both.
     */
    private int animSet;                // Current clip index
    private int actionTicks;
    /**
     * Lookup table that supplies the constants, kind numbers and state values used throughout this
     * class.
     */
    private static int[] byteValue;
    private long lastFrameTime;
    public boolean alive;
    public boolean animated;
    public boolean highlighted;
    /**
     * Multiplied into the vertical step; it flips when posY leaves the band around targetY.
     */
    private int restTicks = Monster.byteValue[4];   // Vertical direction
    /**
     * Centre of the horizontal patrol; the type's range is measured from here on both sides.
     */
    public int goalX;                   // Start X position
    public boolean arrowVisible;
    /**
     * Per-kind frame sequences, one row per kind starting at the kind in table entry 55; frameAt
     * wraps a counter over a row.
     */
    private static byte[][] frameDataB;
    /**
     * Indexed by kind and shared by every monster of that kind, so loading images into an entry
     * serves all of them.
     */
    public static MonsterType[] animations;
    private int followTimer;
    public int damage;
    public Player leader;
    public boolean enabled;
    private boolean blockedRight;
    private static String[] messages;

    /**
     * Maps a running counter to a frame by wrapping it over the kind's row, e.g. a row of length 4
     * and i = 10 gives j = 2 and returns row[2]. The modulo runs before the kind test, so the row
     * must exist even for the six kinds that return the fixed entry instead.
     */
    private int frameAt(int i) {
        int j = i % frameDataB[kind - byteValue[55]].length;
        int newFrame;
        if (isNotEqual(kind, byteValue[120]) && isNotEqual(kind, byteValue[122]) && isNotEqual(kind, byteValue[123])
                && isNotEqual(kind, byteValue[124]) && isNotEqual(kind, byteValue[125]) && isNotEqual(kind, byteValue[128])) {
            newFrame = frameDataB[kind - byteValue[55]][j];
        } else {
            newFrame = byteValue[1];
        }
        return newFrame;
    }

    /**
     * Culls the monster: any position outside the camera rectangle returns the same early flag.
     * The lower bound is shifted by table entry 31, and a missing type also exits early. If none
     * of the checks below fires, the answer depends only on whether state is non-zero.
     */
    public final boolean isOnScreen() {
        if (isLess(posX, Camera.viewX)) {
            return byteValue[1] != 0;
        }
        if (isGreater(posX, Camera.viewX + Camera.viewWidth)) {
            return byteValue[1] != 0;
        }
        if (isLess(posY, Camera.viewY)) {
            return byteValue[1] != 0;
        }
        if (isGreater(posY, Camera.viewY + Camera.viewHeight + byteValue[31])) {
            return byteValue[1] != 0;
        }
        // animations[kind] is dereferenced just below, so a null entry must be caught here first.
        if (isNull(animations[kind])) {
            return byteValue[1] != 0;
        }
        // Only monsters not flagged animated use animSet as a direct image index, so only they are
        // checked against the images array; the length test comes first so the null test never
        // indexes out of range.
        if (isZero(animated ? 1 : 0)) {
            if (!isLess(animSet, animations[kind].images.length) || isNull(animations[kind].images[animSet])) {
                return byteValue[1] != 0;
            }
            // Three listed kinds are hidden while in the state from table entry 8; kind 68 is
            // hidden when animSet matches entry 4 or is zero.
            if (isNotEqual(kind, byteValue[56]) && isNotEqual(kind, byteValue[57]) && isNotEqual(kind, byteValue[59])) {
                if (isEqual(kind, byteValue[68]) && (!isNotEqual(animSet, byteValue[4]) || isZero(animSet))) {
                    return byteValue[1] != 0;
                }
            } else if (isEqual(state, byteValue[8])) {
                return byteValue[1] != 0;
            }
        }
        if (isNonZero(state)) {
            return byteValue[4] != 0;
        }
        return byteValue[1] != 0;
    }

    /**
     * Draws every part of the current clip whose flag is zero. Each part names a source region of
     * the type's first image and an offset from (x, y). Any exception, for example an animSet
     * beyond the clips array, is printed with the kind and swallowed. Parts drawn before the
     * failure stay on screen, and the rest of the clip is skipped.
     */
    public final void drawFrame(GameGraphics graphics, int x, int y) {
        try {
            AnimationFrame frames = getType().clips[animSet];
            // The part count is taken from offsetX, so flags, regionIds and offsetY must be at
            // least as long.
            for (int part = byteValue[1]; !isAtLeast(part, frames.offsetX.length); part++) {
                if (isZero(frames.flags[part])) {
                    MonsterType monsterData = getType();
                    byte regionIndex = frames.regionIds[part];
                    ImageRegion frameRegion;
                    int sx = (frameRegion = monsterData.frames[regionIndex]).x;
                    int sy = frameRegion.y;
                    int sw = frameRegion.width;
                    int sh = frameRegion.height;
                    short dx = frames.offsetX[part];
                    short dy = frames.offsetY[part];
                    // The origin is clamped before width and height, so the size trim below
                    // measures from the corrected origin. Example: image width 100, sx 90, sw 20
                    // gives sw = 10.
                    if (isGreater(sx, getType().images[byteValue[1]].getWidth())) {
                        sx = byteValue[1];
                    }
                    if (isGreater(sy, getType().images[byteValue[1]].getHeight())) {
                        sy = byteValue[1];
                    }
                    if (isGreater(sx + sw, getType().images[byteValue[1]].getWidth())) {
                        sw = getType().images[byteValue[1]].getWidth() - sx;
                    }
                    if (isGreater(sy + sh, getType().images[byteValue[1]].getHeight())) {
                        sh = getType().images[byteValue[1]].getHeight() - sy;
                    }
                    // Parts are drawn mirrored around x
                    graphics.drawRegionScaled(
                            getType().images[byteValue[1]],
                            sx,
                            sy,
                            sw,
                            sh,
                            byteValue[5],
                            x + -(dx + sw),
                            y + dy,
                            byteValue[1]);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(messages[byteValue[6]]).append(this.kind)));
            return;
        }
    }

    /**
     * Stores three bytes supplied by the caller and changes no other state.
     */
    public final void setParams(short animSpeed, byte animFrame, byte flags) {
        this.animSpeed = animSpeed;
        this.animFrame = animFrame;
        this.flags = flags;
    }

    /**
     * Maps a counter to one of up to five slots with i mod table entry 6, then to a table entry
     * per slot for seven kinds. Kind 71 lists only slots 0 to 3, so its slot 4, like any other
     * kind or slot, falls through to entry 1.
     */
    private int animIndex(int i) {
        int step = i % byteValue[6];
        if (isEqual(kind, byteValue[71])) {
            if (!isNotEqual(step, 0)) {
                return byteValue[6];
            }
            if (!isNotEqual(step, 1)) {
                return byteValue[7];
            }
            if (!isNotEqual(step, 2)) {
                return byteValue[9];
            }
            if (!isNotEqual(step, 3)) {
                return byteValue[8];
            }
        } else if (isEqual(kind, byteValue[55])) {
            if (!isNotEqual(step, 0)) {
                return byteValue[4];
            }
            if (!isNotEqual(step, 1)) {
                return byteValue[5];
            }
            if (!isNotEqual(step, 2)) {
                return byteValue[3];
            }
            if (!isNotEqual(step, 3)) {
                return byteValue[2];
            }
            if (!isNotEqual(step, 4)) {
                return byteValue[6];
            }
        } else if (isEqual(kind, byteValue[56])) {
            if (!isNotEqual(step, 0)) {
                return byteValue[1];
            }
            if (!isNotEqual(step, 1)) {
                return byteValue[5];
            }
            if (!isNotEqual(step, 2)) {
                return byteValue[3];
            }
            if (!isNotEqual(step, 3)) {
                return byteValue[2];
            }
            if (!isNotEqual(step, 4)) {
                return byteValue[6];
            }
        } else if (isEqual(kind, byteValue[57])) {
            if (!isNotEqual(step, 0)) {
                return byteValue[1];
            }
            if (!isNotEqual(step, 1)) {
                return byteValue[5];
            }
            if (!isNotEqual(step, 2)) {
                return byteValue[3];
            }
            if (!isNotEqual(step, 3)) {
                return byteValue[2];
            }
            if (!isNotEqual(step, 4)) {
                return byteValue[6];
            }
        } else if (isEqual(kind, byteValue[68])) {
            if (!isNotEqual(step, 0)) {
                return byteValue[5];
            }
            if (!isNotEqual(step, 1)) {
                return byteValue[3];
            }
            if (!isNotEqual(step, 2)) {
                return byteValue[2];
            }
            if (!isNotEqual(step, 3)) {
                return byteValue[6];
            }
            if (!isNotEqual(step, 4)) {
                return byteValue[7];
            }
        } else if (isEqual(kind, byteValue[58])) {
            if (!isNotEqual(step, 0)) {
                return byteValue[4];
            }
            if (!isNotEqual(step, 1)) {
                return byteValue[5];
            }
            if (!isNotEqual(step, 2)) {
                return byteValue[3];
            }
            if (!isNotEqual(step, 3)) {
                return byteValue[2];
            }
            if (!isNotEqual(step, 4)) {
                return byteValue[6];
            }
        } else if (isEqual(kind, byteValue[89])) {
            if (!isNotEqual(step, 0)) {
                return byteValue[6];
            }
            if (!isNotEqual(step, 1)) {
                return byteValue[7];
            }
            if (!isNotEqual(step, 2)) {
                return byteValue[9];
            }
            if (!isNotEqual(step, 3)) {
                return byteValue[8];
            }
            if (!isNotEqual(step, 4)) {
                return byteValue[10];
            }
        }
        return byteValue[1];
    }

    /**
     * Copies posX and posY into goalX and targetY, so the spawn point becomes the fixed centre for
     * later patrols.
     */
    public Monster(short colorIndex, boolean flying, boolean active2,
                   boolean arrowVisible, boolean highlighted, boolean enabled,
                   int kind, int alpha, int delay2, int attackRange, int damage,
                   short posX, short posY, byte state,
                   byte attackType, boolean animated, boolean invulnerable) {
        this.ownerBox = new EntityList();
        this.lastFrameTime = 0L;
        this.frameIndex = byteValue[1];
        this.alive = byteValue[4] != 0;
        this.active = byteValue[1] != 0;
        this.facing = (byte) byteValue[54];
        this.delay = byteValue[1];
        this.flying = flying;
        this.active2 = active2;
        this.arrowVisible = arrowVisible;
        this.highlighted = highlighted;
        this.enabled = enabled;
        this.alpha = alpha;
        this.colorIndex = colorIndex;
        this.kind = kind;
        this.delay2 = delay2;
        this.attackRange = (short) attackRange;
        this.posX = posX;
        this.goalX = posX;
        this.posY = posY;
        this.targetY = posY;
        // Five listed kinds ignore the state argument and always start in the state from table
        // entry 8.
        if (isNotEqual(kind, byteValue[55]) && isNotEqual(kind, byteValue[56]) && isNotEqual(kind, byteValue[57])
                && isNotEqual(kind, byteValue[58]) && isNotEqual(kind, byteValue[59])) {
            this.state = state;
        } else {
            this.state = byteValue[8];
        }
        this.damage = damage;
        this.attackType = attackType;
        this.animated = animated;
        // Kind 59 places an effect at the spawn point, shifted vertically by table entry 60, adds
        // it to the shared effectList and makes this monster the effect's static owner, replacing
        // any earlier owner.
        if (isEqual(kind, byteValue[59])) {
            effect = new SpecialEffect(this.goalX,
                    this.targetY - byteValue[60]);
            effectList.addElement(effect);
            SpecialEffect.owner = this;
        }
        // Assigning an array before loading makes the null test fail for later monsters of this
        // kind, so images are requested only once per type.
        if (isNull(animations[kind].images)) {
            animations[kind].images = new Image[byteValue[1]];
            ResourceLoader.getInstance().loadImages(kind);
        }
        // Re-rolled for every monster built; see the field note, the value is shared.
        clockBase = MathUtil.randomRange(byteValue[61], byteValue[62]);
        this.invulnerable = invulnerable;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Advances one frame of movement and picks animSet. The movement type comes from the
     * MonsterType level: 0 stands, 1 to 3 patrol horizontally, 4 drifts or follows anchor, 5
     * drifts and snaps to tiles, and other values do nothing. Any exception ends the update
     * silently, and fields already changed in this call keep their new values.
     */
    private void updateMovement() {
        try {
            if (isNonZero(Game.paused ? 1 : 0)) {
                return;
            }
            // An active monster is pushed into a new state with followTimer derived from
            // leader.facing2; leader must be set, or the catch ends the update here.
            if (isNonZero(active ? 1 : 0)) {
                this.state = byteValue[4];
                this.followTimer = leader.facing2 << byteValue[3];
                this.pauseTimer = byteValue[146];
                this.actionTicks = byteValue[1];
            }
            // Highlighted monsters keep what active set but neither move nor change clip.
            if (isNonZero(highlighted ? 1 : 0)) {
                return;
            }
            // active2 or enabled freezes the monster on clip entry 1.
            if (!isZero(active2 ? 1 : 0) || isNonZero(enabled ? 1 : 0)) {
                this.animSet = byteValue[1];
                return;
            }
            byte movementType = animations[this.kind].level;
            // Standing still
            if (!isNotEqual(movementType, 0)) {
                if (isEqual(this.kind, byteValue[68])) {
                    this.state = byteValue[10];
                }
                this.animSet = byteValue[1];
                return;
            }
            // Horizontal patrol
            if (!isNotEqual(movementType, 1) || !isNotEqual(movementType, 2) || !isNotEqual(movementType, 3)) {
                byte speed;
                // The type's kind field doubles as speed. A speed equal to entry 4 skips the
                // frames where frameCount mod entry 5 equals entry 4. A speed above entry 5 adds
                // colorIndex mod entry 5, so monsters of one type spread out. Otherwise a non-zero
                // speed loses entry 4 on those same frames.
                if (isEqual(speed = animations[this.kind].kind, byteValue[4])) {
                    if (isEqual(GameCanvas.frameCount % byteValue[5], byteValue[4])) {
                        return;
                    }
                } else if (isGreater(speed, byteValue[5])) {
                    speed += this.colorIndex % byteValue[5];
                } else if (isEqual(GameCanvas.frameCount % byteValue[5], byteValue[4]) && isNonZero(animations[this.kind].kind)) {
                    speed -= byteValue[4];
                }
                this.posX += speed * this.direction;
                // A random roll over the range that lands on range divided by entry 3 switches to
                // the state in entry 5 and stamps lastHitTime.
                if (isEqual(MathUtil.randomRange(byteValue[1], animations[this.kind].range), animations[this.kind].range / byteValue[3])) {
                    this.state = byteValue[5];
                    this.lastHitTime = System.currentTimeMillis();
                }
                // The turn is tested after the move, so a monster can overshoot by one step. With
                // goalX 100, range 40, posX 138 and speed 4, it reaches 142, which is past 140,
                // and turns. Kinds 55 and 58 also change state when they turn.
                if (isGreater(this.posX, this.goalX + animations[this.kind].range)) {
                    this.direction = byteValue[54];
                    if (!isNotEqual(this.kind, byteValue[55]) || isEqual(this.kind, byteValue[58])) {
                        this.state = byteValue[10];
                        this.pauseTimer = byteValue[1];
                    }
                } else if (isLess(this.posX, this.goalX - animations[this.kind].range)) {
                    this.direction = byteValue[4];
                    if (!isNotEqual(this.kind, byteValue[55]) || isEqual(this.kind, byteValue[58])) {
                        this.state = byteValue[10];
                        this.pauseTimer = byteValue[1];
                    }
                }
                // Non-animated kinds below entry 55 alternate between clips 1 and 4 on frameCount
                // mod entry 2, and higher kinds take frameAt; animated types read animFrame at
                // frameIndex.
                if (isZero(animated ? 1 : 0)) {
                    if (isLess(this.kind, byteValue[55])) {
                        int frame;
                        if (isGreater(GameCanvas.frameCount % byteValue[2], byteValue[4])) {
                            frame = byteValue[1];
                        } else {
                            frame = byteValue[4];
                        }
                        this.animSet = frame;
                        return;
                    }
                    this.animSet = frameAt(GameCanvas.frameCount);
                    return;
                }
                this.animSet = animations[this.kind].animFrame[this.frameIndex];
                return;
            }
            // Free movement in both axes, or following the anchor player
            if (!isNotEqual(movementType, 4)) {
                // Kinds below entry 147 drift without following anyone; the remaining kinds follow
                // anchor.
                if (isLess(this.kind, byteValue[147])) {
                    byte step = (byte) (animations[this.kind].kind + this.colorIndex % byteValue[5]);
                    this.posX += step * this.direction;
                    // Vertical steps happen only on frames where frameCount mod entry 11 exceeds
                    // entry 5, and never for the four listed kinds, which move only horizontally.
                    if (isGreater(GameCanvas.frameCount % byteValue[11], byteValue[5]) && isNotEqual(this.kind, byteValue[148])
                            && isNotEqual(this.kind, byteValue[149]) && isNotEqual(this.kind, byteValue[150])
                            && isNotEqual(this.kind, byteValue[151])) {
                        facing = (byte) byteValue[54];
                        this.posY += step * this.restTicks;
                    }
                    if (isGreater(this.posX, this.goalX + animations[this.kind].range)) {
                        this.direction = byteValue[54];
                        if (!isNotEqual(this.kind, byteValue[56]) || isEqual(this.kind, byteValue[57])) {
                            this.state = byteValue[10];
                        }
                        this.pauseTimer = byteValue[1];
                    } else if (isLess(this.posX, this.goalX - animations[this.kind].range)) {
                        this.direction = byteValue[4];
                        if (!isNotEqual(this.kind, byteValue[56]) || isEqual(this.kind, byteValue[57])) {
                            this.state = byteValue[10];
                        }
                        this.pauseTimer = byteValue[1];
                    }
                    // Bounce band: past targetY + entry 25 restTicks flips one way, and short of
                    // targetY minus (entry 21 + frameCount mod entry 11) it flips back, so the
                    // second edge shifts with the frame count.
                    if (isGreater(this.posY, this.targetY + byteValue[25])) {
                        this.restTicks = byteValue[54];
                    } else if (isLess(this.posY, this.targetY - (byteValue[21] + GameCanvas.frameCount % byteValue[11]))) {
                        this.restTicks = byteValue[4];
                    }
                    // Unlike the patrol branch, animated is tested first here; the animation
                    // choice is the same.
                    if (isNonZero(animated ? 1 : 0)) {
                        this.animSet = animations[this.kind].animFrame[this.frameIndex];
                        return;
                    }
                    if (isLess(this.kind, byteValue[55])) {
                        int frame;
                        if (isGreater(GameCanvas.frameCount % byteValue[2], byteValue[4])) {
                            frame = byteValue[1];
                        } else {
                            frame = byteValue[4];
                        }
                        this.animSet = frame;
                        return;
                    }
                    this.animSet = frameAt(GameCanvas.frameCount);
                    return;
                }
                // With no anchor the follower neither moves nor changes clip this frame.
                if (isNotNull(anchor)) {
                    byte speed = animations[this.kind].kind;
                    byte baseSpeed = animations[this.kind].kind;
                    // The horizontal step gets entry 5 extra when the anchor's depth is not entry
                    // 4 or 7 and the monster is farther than range from it; the vertical step
                    // keeps the base speed.
                    if (isNotEqual(anchor.depth, byteValue[4]) && isNotEqual(anchor.depth, byteValue[7])
                            && isGreater(approxDistance(this.posX, this.posY, anchor.posX, anchor.posY), animations[this.kind].range)) {
                        speed = (byte) (animations[this.kind].kind + byteValue[5]);
                    }
                    byte step = (byte) (speed + this.colorIndex % byteValue[5]);
                    byte verticalStep = (byte) (baseSpeed + this.colorIndex % byteValue[5]);
                    // For the usual depths the normal patrol turn applies. For depths 4 and 7 the
                    // monster is held: once it is range or more from goalX, the blocked flags
                    // force it back toward the centre.
                    if (isNotEqual(anchor.depth, byteValue[4]) && isNotEqual(anchor.depth, byteValue[7])) {
                        this.blockedLeft = byteValue[1] != 0;
                        this.blockedRight = byteValue[1] != 0;
                        if (isAtMost(this.posX, this.goalX + animations[this.kind].range)) {
                            if (isLess(this.posX, this.goalX - animations[this.kind].range)) {
                                this.direction = byteValue[4];
                                if (!isNotEqual(this.kind, byteValue[56]) || isEqual(this.kind, byteValue[57])) {
                                    this.state = byteValue[10];
                                }
                                this.pauseTimer = byteValue[1];
                            }
                        } else {
                            this.direction = byteValue[54];
                            if (!isNotEqual(this.kind, byteValue[56]) || isEqual(this.kind, byteValue[57])) {
                                this.state = byteValue[10];
                            }
                            this.pauseTimer = byteValue[1];
                        }
                    } else if (isAtLeast(this.posX - this.goalX, animations[this.kind].range)) {
                        this.blockedRight = byteValue[4] != 0;
                        this.blockedLeft = byteValue[1] != 0;
                    } else if (isAtLeast(this.goalX - this.posX, animations[this.kind].range)) {
                        this.blockedLeft = byteValue[4] != 0;
                        this.blockedRight = byteValue[1] != 0;
                    }
                    // Both flags are cleared or reset above on every path except when the monster
                    // is inside range at depth 4 or 7, where they keep last frame's values.
                    if (isNonZero(blockedRight ? 1 : 0)) {
                        this.direction = byteValue[54];
                    }
                    if (isNonZero(blockedLeft ? 1 : 0)) {
                        this.direction = byteValue[4];
                    }
                    this.posX += step * this.direction;
                    if (isGreater(GameCanvas.frameCount % byteValue[11], byteValue[5]) && isNotEqual(this.kind, byteValue[148])
                            && isNotEqual(this.kind, byteValue[149]) && isNotEqual(this.kind, byteValue[150])
                            && isNotEqual(this.kind, byteValue[151])) {
                        facing = (byte) byteValue[54];
                        this.posY += verticalStep * this.restTicks;
                    }
                    if (isGreater(this.posY, this.targetY + byteValue[25])) {
                        this.restTicks = byteValue[54];
                    } else if (isLess(this.posY, this.targetY - (byteValue[21] + GameCanvas.frameCount % byteValue[11]))) {
                        this.restTicks = byteValue[4];
                    }
                    // For animated followers animSet is not touched and keeps its previous value.
                    if (isZero(animated ? 1 : 0)) {
                        if (isLess(this.kind, byteValue[55])) {
                            int frame;
                            if (isGreater(GameCanvas.frameCount % byteValue[2], byteValue[4])) {
                                frame = byteValue[1];
                            } else {
                                frame = byteValue[4];
                            }
                            this.animSet = frame;
                            return;
                        }
                        this.animSet = frameAt(GameCanvas.frameCount);
                        return;
                    }
                }
                return;
            }
            if (isNotEqual(movementType, 5)) {
                return;
            }
            // Free movement that snaps to tiles it runs into
            byte step = (byte) (animations[this.kind].kind + this.colorIndex % byteValue[5]);
            this.posX += step * this.direction;
            // Adding (frameCount + colorIndex) mod entry 5 varies the vertical speed per frame and
            // per monster.
            byte verticalStep = (byte) (step + (GameCanvas.frameCount + this.colorIndex) % byteValue[5]);
            if (isGreater(GameCanvas.frameCount % byteValue[11], byteValue[5])) {
                this.posY += verticalStep * this.restTicks;
            }
            if (isGreater(this.posX, this.goalX + animations[this.kind].range)) {
                this.direction = byteValue[54];
                // At a patrol edge kinds 56 and 57 take state entry 10 and all others take entry
                // 5.
                if (isNotEqual(this.kind, byteValue[56]) && isNotEqual(this.kind, byteValue[57])) {
                    this.state = byteValue[5];
                } else {
                    this.state = byteValue[10];
                }
                this.pauseTimer = byteValue[1];
            } else if (isLess(this.posX, this.goalX - animations[this.kind].range)) {
                this.direction = byteValue[4];
                if (isNotEqual(this.kind, byteValue[56]) && isNotEqual(this.kind, byteValue[57])) {
                    this.state = byteValue[5];
                } else {
                    this.state = byteValue[10];
                }
                this.pauseTimer = byteValue[1];
            }
            if (isGreater(this.posY, this.targetY + byteValue[25])) {
                this.restTicks = byteValue[54];
            } else if (isLess(this.posY, this.targetY - (byteValue[21] + GameCanvas.frameCount % byteValue[11]))) {
                this.restTicks = byteValue[4];
            }
            // On a flagged tile restTicks always reverses the vertical direction; only on frames
            // where frameCount mod entry 11 exceeds entry 6 is posY also snapped to the tile and
            // the state changed.
            if (isNonZero(TileMap.hasTileFlag(this.posX, this.posY, byteValue[5]) ? 1 : 0)) {
                if (isGreater(GameCanvas.frameCount % byteValue[11], byteValue[6])) {
                    this.posY = TileMap.snapToTile(this.posY);
                    this.state = byteValue[2];
                    this.pauseTimer = byteValue[1];
                }
                this.restTicks = byteValue[54];
            }
            if (!isZero(animated ? 1 : 0)) {
                this.animSet = animations[this.kind].animFrame[this.frameIndex];
                return;
            }
            // Here non-animated low kinds alternate between clips 3 and 4, unlike the 1 and 4 used
            // by the other branches.
            if (isLess(this.kind, byteValue[55])) {
                int frame;
                if (isGreater(GameCanvas.frameCount % byteValue[2], byteValue[4])) {
                    frame = byteValue[3];
                } else {
                    frame = byteValue[4];
                }
                this.animSet = frame;
                return;
            }
            this.animSet = frameAt(GameCanvas.frameCount);
            return;
        } catch (Exception ex) {
            return;
        }
    }
}
