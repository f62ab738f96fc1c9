/*
 * Actor holds the position, movement and animation state of one sprite entity, while the art and
 * movement parameters it shares with others of its kind live in dataArray, indexed by type. The
 * constructor copies the spawn values and records the spawn point in anchorX2 and targetY, so that
 * later movement swings around it. It also loads the type's sprite images the first time that type
 * is built. On each call, patrol moves the actor according to the type's moveType, paced by
 * Game.frameCounter, and sets animIndex; canDraw and drawMirrored then read animIndex to skip or
 * render the actor.
 */
package p;

import javax.microedition.lcdui.Image;

public final class Actor extends Entity {
    /**
     * Shared list of scene objects; the constructor appends the companion Effect here when one
     * particular type is built.
     */
    public static ObjectList actors;
    private ObjectList collisionMap;
    public int ageTicks;
    public int group;
    public int health;
    public boolean canJump;
    public short speed;
    /**
     * Static, so only one companion Effect is held at a time; each new actor of that type replaces
     * it and becomes Effect.owner.
     */
    private static Effect effect;
    public int posX;
    public int posY;
    public boolean crouching;
    /**
     * Sign multiplier applied to the vertical step in the flying and move-type-5 branches; it
     * flips whenever posY leaves the band around targetY.
     */
    private int directionY = Actor.constants[4];
    public int targetY;
    public short colorIndex;
    public int type;
    private int idleTime;
    public boolean invincible;
    public boolean visible;
    private byte facing;
    /**
     * Shared numeric table supplying thresholds, defaults, type ids and table indices for every
     * branch here; each use depends only on its slot index.
     */
    private static int[] constants;
    private int frameIndex2;
    /**
     * Static and overwritten by every constructor call, so it holds the random value drawn for the
     * most recently created actor.
     */
    private static long seed;
    private int frameCount;
    private int frameIndex;
    public int health2;
    public boolean active2;
    public boolean active3;
    public int group2;
    private static String[] messages;
    private boolean dead;
    /**
     * Per-type definitions shared by all actors of a type; the images array is filled lazily by
     * the constructor.
     */
    public static SpriteData[] dataArray;
    public Player anchor;
    public short bodyWidth;
    /**
     * Horizontal spawn point; patrol keeps posX roughly within anchorX2 plus or minus the type's
     * range, turning when posX crosses either edge.
     */
    public int anchorX2;
    public int state;
    /**
     * Horizontal sign multiplier; every movement branch adds step * direction to posX.
     */
    public int direction = Actor.constants[4];
    private byte hitType;
    /**
     * Together with returnRight, a latch used while following a player: it keeps forcing the
     * direction until the next in-range pass clears both flags.
     */
    private boolean returnLeft;
    private boolean returnRight;
    private int anchorX;
    private long elapsed;
    public boolean blocked;
    private int animIndex;
    public boolean actionDone;
    public Player position;
    /**
     * Per-type animation frame lists, with rows indexed by type minus constants[55]; pickFrame
     * cycles through a row.
     */
    private static byte[][] frameTable;
    private long lastTick;
    private short kind;
    private byte animation;

    /**
     * Builds an actor at spawn position (posX, posY) and fills shared per-type resources on first
     * use; the spawn point doubles as the patrol anchor.
     */
    public Actor(short speed, boolean invincible, boolean canJump, boolean active2, boolean crouching, boolean blocked,
            int type, int health2, int group, int colorIndex, int group2, short posX, short posY, byte state,
            byte bodyWidth, boolean active3, boolean dead) {
        this.collisionMap = new ObjectList();
        this.lastTick = 0L;
        this.frameIndex2 = Actor.constants[1];
        this.actionDone = Actor.constants[4] != 0;
        this.visible = Actor.constants[1] != 0;
        this.facing = (byte) Actor.constants[54];
        this.frameCount = Actor.constants[1];
        this.invincible = invincible;
        this.canJump = canJump;
        this.active2 = active2;
        this.crouching = crouching;
        this.blocked = blocked;
        this.health2 = health2;
        this.speed = speed;
        this.type = type;
        this.group = group;
        this.colorIndex = (short) colorIndex;
        this.posX = posX;
        this.anchorX2 = posX;
        this.posY = posY;
        this.targetY = posY;
        // Five listed types ignore the passed state and start in state constants[8]; every other
        // type keeps the caller's state.
        if (notEquals(type, Actor.constants[55]) && notEquals(type, Actor.constants[56]) && notEquals(type, Actor.constants[57])
                && notEquals(type, Actor.constants[58]) && notEquals(type, Actor.constants[59])) {
            this.state = state;
        } else {
            this.state = Actor.constants[8];
        }
        this.group2 = group2;
        this.bodyWidth = bodyWidth;
        this.active3 = active3;
        // One type gets a companion Effect, placed at the spawn x and offset vertically by
        // constants[60]. It is added to the shared actors list and pointed back at this actor.
        if (isEqual(type, Actor.constants[59])) {
            Actor.effect = new Effect(this.anchorX2, this.targetY - Actor.constants[60]);
            Actor.actors.addElement(Actor.effect);
            Effect.owner = this;
        }
        // Sprite images are loaded on first use of this type
        if (isNull(Actor.dataArray[type].images)) {
            // The array is assigned before loadSprite runs, so later constructors of the same type
            // see a non-null images field and skip loading.
            Actor.dataArray[type].images = new Image[Actor.constants[1]];
            ResourceLoader.getInstance().loadSprite(type);
        }
        // Draws a fresh random value between constants[61] and constants[62] into the static seed
        // on each construction.
        Actor.seed = Rng.randomRange(Actor.constants[61], Actor.constants[62]);
        this.dead = dead;
    }

    public final void setOffset(short kind, byte animation, byte hitType) {
        this.kind = kind;
        this.animation = animation;
        this.hitType = hitType;
    }

    // Draws the current frame mirrored horizontally, clamping each module to the sprite sheet bounds.
    public final void drawMirrored(GameGraphics graphics, int x, int y) {
        try {
            // The frame is chosen by animIndex, so patrol must have set animIndex to a valid frame
            // of this type before drawing.
            Frame frame = getSpriteDef().frames[this.animIndex];
            int n = Actor.constants[1];
            // Walks the frame's parts in order until n reaches the part count; parts whose flag is
            // nonzero are skipped.
            while (!isAtLeast(n, frame.offsetX.length)) {
                if (isZero(frame.flags[n])) {
                    SpriteData spriteDef = getSpriteDef();
                    byte moduleId = frame.moduleIds[n];
                    SpriteModule module;
                    int srcX = (module = spriteDef.modules[moduleId]).x;
                    int srcY = module.y;
                    int width = module.width;
                    int height = module.height;
                    short offsetX = frame.offsetX[n];
                    short offsetY = frame.offsetY[n];
                    // Clamps the source rectangle to the first sheet image. For example, a module
                    // at x 70 with width 40 on a 100-pixel-wide image keeps srcX 70, but its width
                    // drops to 30, so drawRegion stays inside the image.
                    if (isGreater(srcX, getSpriteDef().images[Actor.constants[1]].getWidth())) {
                        srcX = Actor.constants[1];
                    }
                    if (isGreater(srcY, getSpriteDef().images[Actor.constants[1]].getHeight())) {
                        srcY = Actor.constants[1];
                    }
                    if (isGreater(srcX + width, getSpriteDef().images[Actor.constants[1]].getWidth())) {
                        width = getSpriteDef().images[Actor.constants[1]].getWidth() - srcX;
                    }
                    if (isGreater(srcY + height, getSpriteDef().images[Actor.constants[1]].getHeight())) {
                        height = getSpriteDef().images[Actor.constants[1]].getHeight() - srcY;
                    }
                    // Mirroring places each part to the left of the anchor: with x 200, offsetX 5
                    // and width 30, the destination x is 200 - 35 = 165. The part's offset is
                    // applied in the opposite direction to the unmirrored layout.
                    graphics.drawRegion(getSpriteDef().images[Actor.constants[1]], srcX, srcY, width, height, Actor.constants[5], x + -(offsetX + width), y + offsetY, Actor.constants[1]);
                }
                ++n;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(Actor.messages[Actor.constants[6]]).append(this.type)));
        }
    }

    // Tells whether the actor is inside the camera view and has a frame that can be drawn.
    public final boolean canDraw() {
        // The first four checks reject actors outside the camera rectangle; the bottom edge gets
        // an extra constants[31] margin, so actors slightly below the view still pass.
        if (isLess(this.posX, Camera.viewX)) {
            return Actor.constants[1] != 0;
        }
        if (isGreater(this.posX, Camera.viewX + Camera.viewWidth)) {
            return Actor.constants[1] != 0;
        }
        if (isLess(this.posY, Camera.viewY)) {
            return Actor.constants[1] != 0;
        }
        if (isGreater(this.posY, Camera.viewY + Camera.viewHeight + Actor.constants[31])) {
            return Actor.constants[1] != 0;
        }
        if (isNull(Actor.dataArray[this.type])) {
            return Actor.constants[1] != 0;
        }
        // These image and type checks run only when active3 is false. animIndex is compared
        // against the images array length, and a null image at that slot also rejects drawing.
        if (isZero(this.active3 ? 1 : 0)) {
            if (!isLess(this.animIndex, Actor.dataArray[this.type].images.length) || isNull(Actor.dataArray[this.type].images[this.animIndex])) {
                return Actor.constants[1] != 0;
            }
            if (notEquals(this.type, Actor.constants[56]) && notEquals(this.type, Actor.constants[57]) && notEquals(this.type, Actor.constants[59])) {
                // For type constants[68], animIndex values that match constants[4] or are zero are
                // rejected. For three other types, the rejection depends on being in state
                // constants[8].
                if (isEqual(this.type, Actor.constants[68]) && (!notEquals(this.animIndex, Actor.constants[4]) || isZero(this.animIndex))) {
                    return Actor.constants[1] != 0;
                }
            } else if (isEqual(this.state, Actor.constants[8])) {
                return Actor.constants[1] != 0;
            }
        }
        // Once every check passes, the result depends only on whether state is nonzero.
        if (isNonZero(this.state)) {
            return Actor.constants[4] != 0;
        }
        return Actor.constants[1] != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Advances one movement step. It may return early while the screen blinks, while crouching, or
     * while canJump or blocked is set. Otherwise it dispatches on the type's moveType and leaves
     * animIndex set for the next draw.
     */
    private void patrol() {
        try {
            // While GameScreen.blinking is set, the actor is frozen and none of its fields change.
            if (isNonZero(GameScreen.blinking ? 1 : 0)) {
                return;
            }
            if (isNonZero(this.visible ? 1 : 0)) {
                this.state = Actor.constants[4];
                // Derives anchorX from the anchor's facing2 shifted left by constants[3]; anchor
                // must be set here, or the resulting exception is swallowed by the catch below.
                this.anchorX = this.anchor.facing2 << Actor.constants[3];
                this.frameIndex = Actor.constants[146];
                this.idleTime = Actor.constants[1];
            }
            if (isNonZero(this.crouching ? 1 : 0)) {
                return;
            }
            // When canJump or blocked is set, movement is skipped and animIndex resets to
            // constants[1].
            if (!isZero(this.canJump ? 1 : 0) || isNonZero(this.blocked ? 1 : 0)) {
                this.animIndex = Actor.constants[1];
                return;
            }
            final byte moveType = Actor.dataArray[this.type].moveType;
            // moveType 0 is stationary: it resets animIndex, and type constants[68] also switches
            // to state constants[10].
            if (!notEquals(moveType, 0)) {
                if (isEqual(this.type, Actor.constants[68])) {
                    this.state = Actor.constants[10];
                }
                this.animIndex = Actor.constants[1];
                return;
            }
            // Move types 1 to 3: walk back and forth around the spawn point
            if (!notEquals(moveType, 1) || !notEquals(moveType, 2) || !notEquals(moveType, 3)) {
                byte step;
                // Pacing: a step equal to constants[4] skips movement on some frames. A larger
                // step gets a per-actor extra of speed % constants[5], so actors of the same type
                // drift apart. Otherwise the step can be reduced by constants[4] on alternating
                // frames.
                if (isEqual(step = Actor.dataArray[this.type].speed, Actor.constants[4])) {
                    if (isEqual(Game.frameCounter % Actor.constants[5], Actor.constants[4])) {
                        return;
                    }
                }
                else if (isGreater(step, Actor.constants[5])) {
                    step += this.speed % Actor.constants[5];
                }
                else if (isEqual(Game.frameCounter % Actor.constants[5], Actor.constants[4]) && isNonZero(Actor.dataArray[this.type].speed)) {
                    step -= Actor.constants[4];
                }
                // For example, with step 2 and direction -1, posX moves from 100 to 98.
                this.posX += step * this.direction;
                // A random draw in [constants[1], range] matching range / constants[3] switches to
                // state constants[5] and records the time in elapsed, giving an occasional random
                // pause or action.
                if (isEqual(Rng.randomRange(Actor.constants[1], Actor.dataArray[this.type].range), Actor.dataArray[this.type].range / Actor.constants[3])) {
                    this.state = Actor.constants[5];
                    this.elapsed = System.currentTimeMillis();
                }
                // Worked bounds: with anchorX2 100 and range 40, posX 141 exceeds 140, so
                // direction flips; posX 59 is below 60, so it flips the other way. Two types also
                // enter state constants[10] and restart frameIndex at each turn.
                if (isGreater(this.posX, this.anchorX2 + Actor.dataArray[this.type].range)) {
                    this.direction = Actor.constants[54];
                    if (!notEquals(this.type, Actor.constants[55]) || isEqual(this.type, Actor.constants[58])) {
                        this.state = Actor.constants[10];
                        this.frameIndex = Actor.constants[1];
                    }
                }
                else if (isLess(this.posX, this.anchorX2 - Actor.dataArray[this.type].range)) {
                    this.direction = Actor.constants[4];
                    if (!notEquals(this.type, Actor.constants[55]) || isEqual(this.type, Actor.constants[58])) {
                        this.state = Actor.constants[10];
                        this.frameIndex = Actor.constants[1];
                    }
                }
                if (isZero(this.active3 ? 1 : 0)) {
                    if (isLess(this.type, Actor.constants[55])) {
                        // Types below constants[55] toggle between two frames on a cycle of
                        // frameCounter modulo constants[2]; higher types use their frame table.
                        this.animIndex = (isGreater(Game.frameCounter % Actor.constants[2], Actor.constants[4]) ? Actor.constants[1] : Actor.constants[4]);
                        return;
                    }
                    this.animIndex = pickFrame(Game.frameCounter);
                    return;
                }
                this.animIndex = Actor.dataArray[this.type].sequence[this.frameIndex2];
                return;
            }
            // Move type 4: flying movement, or following the player when one is set
            if (!notEquals(moveType, 4)) {
                // Types below constants[147] fly back and forth around the anchor. Other
                // move-type-4 types follow position, and they move only when position is set.
                if (isLess(this.type, Actor.constants[147])) {
                    final byte step = (byte)(Actor.dataArray[this.type].speed + this.speed % Actor.constants[5]);
                    this.posX += step * this.direction;
                    // Vertical motion happens only on part of each frameCounter modulo
                    // constants[11] cycle, and four types never move vertically.
                    if (isGreater(Game.frameCounter % Actor.constants[11], Actor.constants[5]) && notEquals(this.type, Actor.constants[148]) && notEquals(this.type, Actor.constants[149]) && notEquals(this.type, Actor.constants[150]) && notEquals(this.type, Actor.constants[151])) {
                        this.facing = (byte)Actor.constants[54];
                        this.posY += step * this.directionY;
                    }
                    if (isGreater(this.posX, this.anchorX2 + Actor.dataArray[this.type].range)) {
                        this.direction = Actor.constants[54];
                        if (!notEquals(this.type, Actor.constants[56]) || isEqual(this.type, Actor.constants[57])) {
                            this.state = Actor.constants[10];
                        }
                        this.frameIndex = Actor.constants[1];
                    }
                    else if (isLess(this.posX, this.anchorX2 - Actor.dataArray[this.type].range)) {
                        this.direction = Actor.constants[4];
                        if (!notEquals(this.type, Actor.constants[56]) || isEqual(this.type, Actor.constants[57])) {
                            this.state = Actor.constants[10];
                        }
                        this.frameIndex = Actor.constants[1];
                    }
                    // Vertical band: the actor turns once it is more than constants[25] past
                    // targetY on one side. The limit on the other side grows with frameCounter %
                    // constants[11], so the turning height varies from cycle to cycle.
                    if (isGreater(this.posY, this.targetY + Actor.constants[25])) {
                        this.directionY = Actor.constants[54];
                    }
                    else if (isLess(this.posY, this.targetY - (Actor.constants[21] + Game.frameCounter % Actor.constants[11]))) {
                        this.directionY = Actor.constants[4];
                    }
                    if (isNonZero(this.active3 ? 1 : 0)) {
                        this.animIndex = Actor.dataArray[this.type].sequence[this.frameIndex2];
                        return;
                    }
                    if (isLess(this.type, Actor.constants[55])) {
                        this.animIndex = (isGreater(Game.frameCounter % Actor.constants[2], Actor.constants[4]) ? Actor.constants[1] : Actor.constants[4]);
                        return;
                    }
                    this.animIndex = pickFrame(Game.frameCounter);
                    return;
                }
                if (isSet(this.position)) {
                    byte speedStep = Actor.dataArray[this.type].speed;
                    final byte baseStep = Actor.dataArray[this.type].speed;
                    // When position is not in either of the two excluded states and is farther
                    // than range away, the horizontal step grows by constants[5] so the actor
                    // catches up; the vertical step keeps the base speed.
                    if (notEquals(this.position.state, Actor.constants[4]) && notEquals(this.position.state, Actor.constants[7]) && isGreater(distance(this.posX, this.posY, this.position.posX, this.position.posY), Actor.dataArray[this.type].range)) {
                        speedStep = (byte)(Actor.dataArray[this.type].speed + Actor.constants[5]);
                    }
                    final byte step = (byte)(speedStep + this.speed % Actor.constants[5]);
                    final byte stepY = (byte)(baseStep + this.speed % Actor.constants[5]);
                    // In most player states, the actor patrols its anchor range as usual and
                    // clears both return latches. In the two excluded states, it instead only sets
                    // a return latch once it has strayed a full range from anchorX2.
                    if (notEquals(this.position.state, Actor.constants[4]) && notEquals(this.position.state, Actor.constants[7])) {
                        this.returnRight = (Actor.constants[1] != 0);
                        this.returnLeft = (Actor.constants[1] != 0);
                        if (isAtMost(this.posX, this.anchorX2 + Actor.dataArray[this.type].range)) {
                            if (isLess(this.posX, this.anchorX2 - Actor.dataArray[this.type].range)) {
                                this.direction = Actor.constants[4];
                                if (!notEquals(this.type, Actor.constants[56]) || isEqual(this.type, Actor.constants[57])) {
                                    this.state = Actor.constants[10];
                                }
                                this.frameIndex = Actor.constants[1];
                            }
                        }
                        else {
                            this.direction = Actor.constants[54];
                            if (!notEquals(this.type, Actor.constants[56]) || isEqual(this.type, Actor.constants[57])) {
                                this.state = Actor.constants[10];
                            }
                            this.frameIndex = Actor.constants[1];
                        }
                    }
                    else if (isAtLeast(this.posX - this.anchorX2, Actor.dataArray[this.type].range)) {
                        this.returnLeft = (Actor.constants[4] != 0);
                        this.returnRight = (Actor.constants[1] != 0);
                    }
                    else if (isAtLeast(this.anchorX2 - this.posX, Actor.dataArray[this.type].range)) {
                        this.returnRight = (Actor.constants[4] != 0);
                        this.returnLeft = (Actor.constants[1] != 0);
                    }
                    // The latches persist across calls, so the actor keeps heading back even after
                    // it re-enters the range, until the normal patrol branch clears them.
                    if (isNonZero(this.returnLeft ? 1 : 0)) {
                        this.direction = Actor.constants[54];
                    }
                    if (isNonZero(this.returnRight ? 1 : 0)) {
                        this.direction = Actor.constants[4];
                    }
                    this.posX += step * this.direction;
                    if (isGreater(Game.frameCounter % Actor.constants[11], Actor.constants[5]) && notEquals(this.type, Actor.constants[148]) && notEquals(this.type, Actor.constants[149]) && notEquals(this.type, Actor.constants[150]) && notEquals(this.type, Actor.constants[151])) {
                        this.facing = (byte)Actor.constants[54];
                        this.posY += stepY * this.directionY;
                    }
                    if (isGreater(this.posY, this.targetY + Actor.constants[25])) {
                        this.directionY = Actor.constants[54];
                    }
                    else if (isLess(this.posY, this.targetY - (Actor.constants[21] + Game.frameCounter % Actor.constants[11]))) {
                        this.directionY = Actor.constants[4];
                    }
                    // When active3 is set, this branch leaves animIndex unchanged, unlike the
                    // other branches, which take it from the type's sequence.
                    if (isZero(this.active3 ? 1 : 0)) {
                        if (isLess(this.type, Actor.constants[55])) {
                            this.animIndex = (isGreater(Game.frameCounter % Actor.constants[2], Actor.constants[4]) ? Actor.constants[1] : Actor.constants[4]);
                            return;
                        }
                        this.animIndex = pickFrame(Game.frameCounter);
                        return;
                    }
                }
                return;
            }
            // moveType values above 5 leave the actor untouched.
            if (notEquals(moveType, 5)) {
                return;
            }
            // Move type 5: walking with vertical drift, snapping to the ground on solid tiles
            final byte step = (byte)(Actor.dataArray[this.type].speed + this.speed % Actor.constants[5]);
            this.posX += step * this.direction;
            // The vertical step adds a frame-dependent extra, (frameCounter + speed) %
            // constants[5], so the vertical speed varies from frame to frame.
            final byte stepY = (byte)(step + (Game.frameCounter + this.speed) % Actor.constants[5]);
            if (isGreater(Game.frameCounter % Actor.constants[11], Actor.constants[5])) {
                this.posY += stepY * this.directionY;
            }
            // Reaching either end of the range flips direction and restarts frameIndex. Two types
            // enter state constants[10] and all others enter state constants[5].
            if (isGreater(this.posX, this.anchorX2 + Actor.dataArray[this.type].range)) {
                this.direction = Actor.constants[54];
                if (notEquals(this.type, Actor.constants[56]) && notEquals(this.type, Actor.constants[57])) {
                    this.state = Actor.constants[5];
                }
                else {
                    this.state = Actor.constants[10];
                }
                this.frameIndex = Actor.constants[1];
            }
            else if (isLess(this.posX, this.anchorX2 - Actor.dataArray[this.type].range)) {
                this.direction = Actor.constants[4];
                if (notEquals(this.type, Actor.constants[56]) && notEquals(this.type, Actor.constants[57])) {
                    this.state = Actor.constants[5];
                }
                else {
                    this.state = Actor.constants[10];
                }
                this.frameIndex = Actor.constants[1];
            }
            if (isGreater(this.posY, this.targetY + Actor.constants[25])) {
                this.directionY = Actor.constants[54];
            }
            else if (isLess(this.posY, this.targetY - (Actor.constants[21] + Game.frameCounter % Actor.constants[11]))) {
                this.directionY = Actor.constants[4];
            }
            // On a solid tile, on part of each frame cycle, the actor snaps posY to the tile grid,
            // switches to state constants[2] and restarts frameIndex. Its vertical direction then
            // reverses so it moves off the surface.
            if (isNonZero(TileMap.isSolid(this.posX, this.posY, Actor.constants[5]) ? 1 : 0)) {
                if (isGreater(Game.frameCounter % Actor.constants[11], Actor.constants[6])) {
                    this.posY = TileMap.snapToTile(this.posY);
                    this.state = Actor.constants[2];
                    this.frameIndex = Actor.constants[1];
                }
                this.directionY = Actor.constants[54];
            }
            if (!isZero(this.active3 ? 1 : 0)) {
                this.animIndex = Actor.dataArray[this.type].sequence[this.frameIndex2];
                return;
            }
            if (isLess(this.type, Actor.constants[55])) {
                // The two-frame toggle here alternates between constants[3] and constants[4].
                this.animIndex = (isGreater(Game.frameCounter % Actor.constants[2], Actor.constants[4]) ? Actor.constants[3] : Actor.constants[4]);
                return;
            }
            this.animIndex = pickFrame(Game.frameCounter);
        }
        catch (Exception ex) {}
    }

    // Picks the animation frame for the given tick from the per-type frame table.
    private int pickFrame(final int n) {
        // Callers reach this only for types at or above constants[55], so the row index is not
        // negative. Example: tick 17 on a 5-entry row gives entry 2.
        final int n2 = n % Actor.frameTable[this.type - Actor.constants[55]].length;
        // Six listed types ignore the table and get constants[1] regardless of the tick.
        return (notEquals(this.type, Actor.constants[120]) && notEquals(this.type, Actor.constants[122]) && notEquals(this.type, Actor.constants[123]) && notEquals(this.type, Actor.constants[124]) && notEquals(this.type, Actor.constants[125]) && notEquals(this.type, Actor.constants[128])) ? Actor.frameTable[this.type - Actor.constants[55]][n2] : Actor.constants[1];
    }

    /**
     * Maps a counter to a value from a per-type list by taking n % constants[6] and matching the
     * remainder against 0 to 4. For instance, remainder 2 for type constants[55] yields
     * constants[3]. Unlisted types and unmatched remainders fall through to constants[1].
     */
    private int resolveIndex(final int n) {
        final int i = n % Actor.constants[6];
        // Type constants[71] lists only remainders 0 to 3, so remainder 4 falls through to the
        // default.
        if (isEqual(this.type, Actor.constants[71])) {
            final int n2 = i;
            if (!notEquals(n2, 0)) {
                return Actor.constants[6];
            }
            if (!notEquals(n2, 1)) {
                return Actor.constants[7];
            }
            if (!notEquals(n2, 2)) {
                return Actor.constants[9];
            }
            if (!notEquals(n2, 3)) {
                return Actor.constants[8];
            }
        }
        else if (isEqual(this.type, Actor.constants[55])) {
            final int n3 = i;
            if (!notEquals(n3, 0)) {
                return Actor.constants[4];
            }
            if (!notEquals(n3, 1)) {
                return Actor.constants[5];
            }
            if (!notEquals(n3, 2)) {
                return Actor.constants[3];
            }
            if (!notEquals(n3, 3)) {
                return Actor.constants[2];
            }
            if (!notEquals(n3, 4)) {
                return Actor.constants[6];
            }
        }
        else if (isEqual(this.type, Actor.constants[56])) {
            final int n4 = i;
            if (!notEquals(n4, 0)) {
                return Actor.constants[1];
            }
            if (!notEquals(n4, 1)) {
                return Actor.constants[5];
            }
            if (!notEquals(n4, 2)) {
                return Actor.constants[3];
            }
            if (!notEquals(n4, 3)) {
                return Actor.constants[2];
            }
            if (!notEquals(n4, 4)) {
                return Actor.constants[6];
            }
        }
        else if (isEqual(this.type, Actor.constants[57])) {
            final int n5 = i;
            if (!notEquals(n5, 0)) {
                return Actor.constants[1];
            }
            if (!notEquals(n5, 1)) {
                return Actor.constants[5];
            }
            if (!notEquals(n5, 2)) {
                return Actor.constants[3];
            }
            if (!notEquals(n5, 3)) {
                return Actor.constants[2];
            }
            if (!notEquals(n5, 4)) {
                return Actor.constants[6];
            }
        }
        else if (isEqual(this.type, Actor.constants[68])) {
            final int n6 = i;
            if (!notEquals(n6, 0)) {
                return Actor.constants[5];
            }
            if (!notEquals(n6, 1)) {
                return Actor.constants[3];
            }
            if (!notEquals(n6, 2)) {
                return Actor.constants[2];
            }
            if (!notEquals(n6, 3)) {
                return Actor.constants[6];
            }
            if (!notEquals(n6, 4)) {
                return Actor.constants[7];
            }
        }
        else if (isEqual(this.type, Actor.constants[58])) {
            final int n7 = i;
            if (!notEquals(n7, 0)) {
                return Actor.constants[4];
            }
            if (!notEquals(n7, 1)) {
                return Actor.constants[5];
            }
            if (!notEquals(n7, 2)) {
                return Actor.constants[3];
            }
            if (!notEquals(n7, 3)) {
                return Actor.constants[2];
            }
            if (!notEquals(n7, 4)) {
                return Actor.constants[6];
            }
        }
        else if (isEqual(this.type, Actor.constants[89])) {
            final int n8 = i;
            if (!notEquals(n8, 0)) {
                return Actor.constants[6];
            }
            if (!notEquals(n8, 1)) {
                return Actor.constants[7];
            }
            if (!notEquals(n8, 2)) {
                return Actor.constants[9];
            }
            if (!notEquals(n8, 3)) {
                return Actor.constants[8];
            }
            if (!notEquals(n8, 4)) {
                return Actor.constants[10];
            }
        }
        return Actor.constants[1];
    }
}
