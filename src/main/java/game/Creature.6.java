/*
 * Creature holds one moving sprite's state: its position, the goal point it patrols around, its
 * step directions, animation indices, health and flags. The constructor records the spawn values
 * and, for one type, creates a Marker shared through static fields. It also loads the type's frame
 * set on first use. update2 runs once per tick: it moves posX/posY according to the layer value of
 * the type's entry in frameSets and then chooses actionId. isBlocked and draw both read that
 * actionId to pick the image or sprite frame. Every threshold, direction and result value is read
 * from the static constants75 table, and frameSets, byteTableB and errorMessages are shared by all
 * instances.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Creature extends GameObject {

    private int frameSlot;
    private int frames;
    /**
     * Current frame choice written by update2; draw uses it as the index into the type's sprites,
     * and isBlocked uses it as an index into the type's images.
     */
    private int actionId;
    /**
     * Index into the frame set's pixelData, used for actionId while active is set.
     */
    private int frameIndex;
    /**
     * When set, update2 takes actionId from pixelData[frameIndex] instead of the tick-based
     * choice, and isBlocked skips its image checks.
     */
    public boolean active;
    /**
     * Only read in update2 while visible is set, where its direction feeds bounceTimer; it must be
     * non-null then, or the exception ends that tick's update.
     */
    public Player anchor;
    public int animPhase;
    public int animSpeed;
    /**
     * Read only by layer-4 types whose index is at least constants75[147]; its state and distance
     * change the step speed and how the patrol direction is forced.
     */
    public Player target;
    public boolean attacking;
    public boolean visible;
    public boolean alive;
    public boolean locked;
    public boolean airborne;
    public int baseHeight;
    public boolean hidden;
    public int typeIndex;
    /**
     * facing, animId and animVariant are written only by setSpawn.
     */
    private byte facing;
    private short animId;
    private byte animVariant;
    public int group;
    public short alpha;
    /**
     * Horizontal centre of the patrol: update2 reverses animFrame once posX leaves goalX ± the
     * type's mode.
     */
    public int goalX;
    /**
     * Vertical centre that chaseOffset turns around, using the bounds in update2.
     */
    public int targetY;
    public int posX;
    public int posY;
    /**
     * Static, so only one Marker is kept; each construction of the marker type replaces it.
     */
    private static Marker extra;
    /**
     * Horizontal direction multiplier: movement adds step * animFrame to posX, and turnarounds
     * switch it between entries 4 and 54.
     */
    public int animFrame = Creature.constants75[4];
    /**
     * Vertical counterpart of animFrame, applied as posY += step * chaseOffset.
     */
    private int chaseOffset = Creature.constants75[4];
    private int bounceTimer;
    /**
     * ready and turnBack are set only while the target is in state entry 4 or 7. They keep their
     * values across ticks until the target leaves those states, and while set they force animFrame
     * each tick.
     */
    private boolean ready;
    private boolean turnBack;
    private int cycleIndex;
    private byte frameStep;

    public boolean attacking2;
    public int currentHealth;
    public int barWidth;
    public short moveSpeed;

    private ObjectList collider;
    public short altAnim;

    /**
     * Stamped with System.currentTimeMillis() when the random roll in update2 sets animPhase to
     * entry 5.
     */
    private long lastHitTime;
    private long lastActionTime;

    /**
     * goalX/targetY start at the spawn position, so the patrol is centred on where the creature
     * was placed. cooldownBase is static and re-rolled by every construction, so it reflects the
     * most recently created creature.
     */
    public Creature(short moveSpeed, boolean attacking, boolean alive, boolean locked, boolean airborne, boolean hidden, int typeIndex, int animSpeed, int currentHealth, int alpha, int group, short posX, short posY, byte animPhase, byte altAnim, boolean active, boolean frozen)
    {
        this.collider = new ObjectList();
        this.lastActionTime = 0L;
        this.frameIndex = constants75[1];
        this.attacking2 = (constants75[4] != 0);
        this.visible = (constants75[1] != 0);
        this.frameStep =  (byte)constants75[54];
        this.cycleIndex = constants75[1];

        this.attacking = attacking;
        this.alive = alive;
        this.locked = locked;
        this.airborne = airborne;
        this.hidden = hidden;
        this.animSpeed = animSpeed;
        this.moveSpeed = moveSpeed;
        this.typeIndex = typeIndex;
        this.currentHealth = currentHealth;
        this.alpha = (short)alpha;
        this.posX = posX;
        this.goalX = posX;
        this.posY = posY;
        this.targetY = posY;
        // Types equal to any of entries 55 to 59 ignore the animPhase argument and start at entry
        // 8; for 56, 57 and 59 that value makes isBlocked take its animPhase branch.
        if (isNotEqual(typeIndex, constants75[55]) && isNotEqual(typeIndex, constants75[56]) && isNotEqual(typeIndex, constants75[57]) && isNotEqual(typeIndex, constants75[58]) && isNotEqual(typeIndex, constants75[59])) {
            this.animPhase = animPhase;
        } else {
            this.animPhase = constants75[8];
        }
        this.group = group;
        this.altAnim = altAnim;
        this.active = active;
        if (isEqual(typeIndex, constants75[59]))
        {
            // Placed above the goal point by entry 60 and appended to the shared defaultSprite
            // list; Marker.owner is static and points at the newest creature of this type.
            extra = new Marker(this.goalX, this.targetY - constants75[60]);
            defaultSprite.addElement(extra);
            Marker.owner = this;
        }
        // The array is assigned before loadCreature is called, so a non-null images field marks
        // the type as requested, and later creatures of the same type skip the loader call.
        if (isNull(frameSets[typeIndex].images))
        {
            frameSets[typeIndex].images = new Image[constants75[1]];
            ResourceLoader.getInstance().loadCreature(typeIndex);
        }
        cooldownBase = MathUtil.randomRange(constants75[61], constants75[62]);
        this.frozen = frozen;
    }
    /**
     * Shared table that supplies every constant, index and boolean result used in this class.
     */
    private static int[] constants75;
    public static ObjectList defaultSprite;
    private static long cooldownBase;
    /**
     * One row per type, indexed by typeIndex minus entry 55; frameFor cycles through a row.
     */
    private static byte[][] byteTableB;
    /**
     * Indexed by typeIndex; supplies images, sprites, regions, layer, the base speed in type, the
     * patrol range in mode, and pixelData.
     */
    public static CreatureType[] frameSets;
    /**
     * Entry 6 prefixes the typeIndex in draw's failure message.
     */
    private static String[] errorMessages;
    private boolean frozen;

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * The checks run in order and the first match returns entry 1 as a boolean. They match: an
     * off-view position (the bottom edge gets an extra margin of entry 31), a missing frame set,
     * and, when not active, an actionId outside images or a null image at it. Two more apply when
     * not active: type 68 with actionId equal to entry 4 or zero, or types 56, 57 or 59 with
     * animPhase equal to entry 8. Only when no check matches does the result depend on animPhase:
     * nonzero gives entry 4, zero gives entry 1.
     */
    public final boolean isBlocked()
    {
        if (isLess(this.posX, Viewport.viewLeft)) {
            return (constants75[1] != 0);
        }
        if (isGreater(this.posX, Viewport.viewLeft + Viewport.viewWidth)) {
            return (constants75[1] != 0);
        }
        if (isLess(this.posY, Viewport.viewTop)) {
            return (constants75[1] != 0);
        }
        if (isGreater(this.posY, Viewport.viewTop + Viewport.viewHeight + constants75[31])) {
            return (constants75[1] != 0);
        }
        if (isNull(frameSets[this.typeIndex])) {
            return (constants75[1] != 0);
        }
        if (isZero(this.active ? 1 : 0))
        {
            if (!isLess(this.actionId, frameSets[this.typeIndex].images.length) || isNull(frameSets[this.typeIndex].images[this.actionId])) {
                return (constants75[1] != 0);
            }
            if (isNotEqual(this.typeIndex, constants75[56]) && isNotEqual(this.typeIndex, constants75[57]) && isNotEqual(this.typeIndex, constants75[59]))
            {
                // The inner test is true when actionId equals entry 4 or equals zero.
                if (isEqual(this.typeIndex, constants75[68]) && (!isNotEqual(this.actionId, constants75[4]) || isZero(this.actionId))) {
                    return (constants75[1] != 0);
                }
            }
            else if (isEqual(this.animPhase, constants75[8])) {
                return (constants75[1] != 0);
            }
        }
        if (isNonZero(this.animPhase)) {
            return (constants75[4] != 0);
        }
        return (constants75[1] != 0);
    }

    /**
     * Each part i of sprite frame actionId with a zero flag is drawn from the first sheet image
     * with transform entry 5. The x position is measured leftwards: offsetX 4 and width 10 at x =
     * 100 draw at 86, ending at 96. Any exception prints the message plus typeIndex and skips the
     * remaining parts.
     */
    public final void draw(Renderer renderer, int x, int y) {
        int i = constants75[1];
        try
        {
            SpriteFrame frame = getType().sprites[this.actionId];
            while (!isAtLeast(i, frame.offsetX.length))
            {
                if (isZero(frame.flags[i]))
                {
                    ImageRegion region = getType().regions[frame.regionIndices[i]];
                    int regionX = region.x;
                    int regionY = region.y;
                    int regionWidth = region.width;
                    int regionHeight = region.height;
                    int offsetX = frame.offsetX[i];
                    int offsetY = frame.offsetY[i];

                    // Clamp the region to the bounds of the sheet image
                    if (isGreater(regionX, getType().images[constants75[1]].getWidth())) {
                        regionX = constants75[1];
                    }
                    if (isGreater(regionY, getType().images[constants75[1]].getHeight())) {
                        regionY = constants75[1];
                    }

                    if (isGreater(regionX + regionWidth, getType().images[constants75[1]].getWidth())) {
                        regionWidth = getType().images[constants75[1]].getWidth() - regionX;
                    }
                    if (isGreater(regionY + regionHeight, getType().images[constants75[1]].getHeight())) {
                        regionHeight = getType().images[constants75[1]].getHeight() - regionY;
                    }
                    renderer.drawRegion(getType().images[constants75[1]], regionX, regionY, regionWidth, regionHeight, constants75[5], x + -(offsetX + regionWidth), y + offsetY, constants75[1]);
                }
                i++;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.err.println(errorMessages[constants75[6]] + this.typeIndex);
        }
    }

    /**
     * The value is reduced modulo entry 6, and remainders 0 to 4 map to table entries chosen per
     * type; type 71 maps only 0 to 3. A negative value gives a negative remainder, which, like an
     * unlisted type or remainder, falls through to entry 1.
     */
    private int animIndex(int value)
    {
        int i = value % constants75[6];

        if (isEqual(this.typeIndex, constants75[71])) {
            if (!isNotEqual(i, 0)) {
                return constants75[6];
            }
            if (!isNotEqual(i, 1)) {
                return constants75[7];
            }
            if (!isNotEqual(i, 2)) {
                return constants75[9];
            }
            if (!isNotEqual(i, 3)) {
                return constants75[8];
            }
        } else if (isEqual(this.typeIndex, constants75[55])) {
            if (!isNotEqual(i, 0)) {
                return constants75[4];
            }
            if (!isNotEqual(i, 1)) {
                return constants75[5];
            }
            if (!isNotEqual(i, 2)) {
                return constants75[3];
            }
            if (!isNotEqual(i, 3)) {
                return constants75[2];
            }
            if (!isNotEqual(i, 4)) {
                return constants75[6];
            }
        } else if (isEqual(this.typeIndex, constants75[56])) {
            if (!isNotEqual(i, 0)) {
                return constants75[1];
            }
            if (!isNotEqual(i, 1)) {
                return constants75[5];
            }
            if (!isNotEqual(i, 2)) {
                return constants75[3];
            }
            if (!isNotEqual(i, 3)) {
                return constants75[2];
            }
            if (!isNotEqual(i, 4)) {
                return constants75[6];
            }
        } else if (isEqual(this.typeIndex, constants75[57])) {
            if (!isNotEqual(i, 0)) {
                return constants75[1];
            }
            if (!isNotEqual(i, 1)) {
                return constants75[5];
            }
            if (!isNotEqual(i, 2)) {
                return constants75[3];
            }
            if (!isNotEqual(i, 3)) {
                return constants75[2];
            }
            if (!isNotEqual(i, 4)) {
                return constants75[6];
            }
        } else if (isEqual(this.typeIndex, constants75[68])) {
            if (!isNotEqual(i, 0)) {
                return constants75[5];
            }
            if (!isNotEqual(i, 1)) {
                return constants75[3];
            }
            if (!isNotEqual(i, 2)) {
                return constants75[2];
            }
            if (!isNotEqual(i, 3)) {
                return constants75[6];
            }
            if (!isNotEqual(i, 4)) {
                return constants75[7];
            }
        } else if (isEqual(this.typeIndex, constants75[58])) {
            if (!isNotEqual(i, 0)) {
                return constants75[4];
            }
            if (!isNotEqual(i, 1)) {
                return constants75[5];
            }
            if (!isNotEqual(i, 2)) {
                return constants75[3];
            }
            if (!isNotEqual(i, 3)) {
                return constants75[2];
            }
            if (!isNotEqual(i, 4)) {
                return constants75[6];
            }
        } else if (isEqual(this.typeIndex, constants75[89])) {
            if (!isNotEqual(i, 0)) {
                return constants75[6];
            }
            if (!isNotEqual(i, 1)) {
                return constants75[7];
            }
            if (!isNotEqual(i, 2)) {
                return constants75[9];
            }
            if (!isNotEqual(i, 3)) {
                return constants75[8];
            }
            if (!isNotEqual(i, 4)) {
                return constants75[10];
            }
        }

        return constants75[1];
    }

    /**
     * The row length is used as the modulus before the type check, so typeIndex must be at least
     * entry 55 and the row non-empty, or indexing or division fails. update2 calls this only when
     * typeIndex is not below entry 55. For the six listed types the row value is replaced by entry
     * 1.
     */
    private int frameFor(int frame) {
        int idx = frame % byteTableB[this.typeIndex - constants75[55]].length;

        int num = constants75[1];
        if (isNotEqual(this.typeIndex, constants75[120]) &&
                isNotEqual(this.typeIndex, constants75[122]) && isNotEqual(this.typeIndex, constants75[123]) &&
                isNotEqual(this.typeIndex, constants75[124]) &&
                isNotEqual(this.typeIndex, constants75[125]) &&
                isNotEqual(this.typeIndex, constants75[128]))
        {
            num = byteTableB[this.typeIndex - constants75[55]][idx];
        } else {
            num = constants75[1];

        }


        return num;
    }
    /**
     * Stores the three raw values; the parameter names do not match the fields they fill.
     */
    public final void setSpawn(short sethp, byte getColor, byte getAnimId) {
        animId = sethp;
        facing = getColor;
        animVariant = getAnimId;
    }

    /**
     * Runs once per tick and returns at once while GameState.paused. Every exception is swallowed,
     * so a failure part way leaves that tick's fields partly updated. Order matters: the visible
     * reset runs first, then airborne stops all work, then alive or hidden resets actionId to
     * entry 1 before any movement.
     */
    private void update2() {
        try {
            if (isNonZero(GameState.paused ? 1 : 0)) {
                return;
            }

            if (isNonZero(visible ? 1 : 0)) {
                animPhase = constants75[4];
                // Shifting the anchor's direction left by entry 3 scales it into the bounce
                // counter.
                bounceTimer = anchor.direction << constants75[3];
                frameSlot = constants75[146];
                frames = constants75[1];
            }

            if (isNonZero(airborne ? 1 : 0)) {
                return;
            }

            if (!isZero(alive ? 1 : 0) || isNonZero(hidden ? 1 : 0)) {
                actionId = constants75[1];
                return;
            }
            // Movement depends on the movement layer of the creature type
            byte layer = frameSets[typeIndex].layer;
            if (!isNotEqual(layer, 0)) {
                if (isEqual(typeIndex, constants75[68])) {
                    animPhase = constants75[10];
                }
                actionId = constants75[1];
                return;
            }
            if (!isNotEqual(layer, 1) || !isNotEqual(layer, 2) || !isNotEqual(layer, 3)) {
                byte speed;
                // With a base speed equal to entry 4, the whole movement is skipped on ticks where
                // tick mod entry 5 equals entry 4. With a base speed above entry 5, moveSpeed mod
                // entry 5 is added so creatures of one type differ. Otherwise a nonzero speed
                // drops by entry 4 on those ticks.
                if (isEqual(speed = frameSets[typeIndex].type, constants75[4])) {
                    if (isEqual(GameClock.tick % constants75[5], constants75[4])) {
                        return;
                    }
                } else if (isGreater(speed, constants75[5])) {
                    speed = (byte) (speed + moveSpeed % constants75[5]);
                } else if (isEqual(GameClock.tick % constants75[5], constants75[4])
                        && isNonZero(frameSets[typeIndex].type)) {
                    speed = (byte) (speed - constants75[4]);
                }
                posX += speed * animFrame;

                // MathUtil.randomRange between entry 1 and mode is compared with mode / entry 3; a
                // hit switches animPhase to entry 5 and records the time.
                if (isEqual(MathUtil.randomRange(constants75[1], frameSets[typeIndex].mode), frameSets[typeIndex].mode
                        / constants75[3])) {
                    animPhase = constants75[5];
                    lastHitTime = System.currentTimeMillis();
                }
                // Turnaround: past goalX + mode the direction becomes entry 54, below goalX - mode
                // it becomes entry 4, so posX swings around goalX within about mode plus one step.
                // Types 55 and 58 also reset their animation.
                if (isGreater(posX, goalX + frameSets[typeIndex].mode)) {
                    animFrame = constants75[54];

                    if (!isNotEqual(typeIndex, constants75[55]) || isEqual(typeIndex, constants75[58])) {
                        animPhase = constants75[10];
                        frameSlot = constants75[1];
                    }
                } else if (isLess(posX, goalX - frameSets[typeIndex].mode)) {
                    animFrame = constants75[4];

                    if (!isNotEqual(typeIndex, constants75[55]) || isEqual(typeIndex, constants75[58])) {
                        animPhase = constants75[10];
                        frameSlot = constants75[1];
                    }
                }
                // actionId choice shared by most paths: types below entry 55 alternate between
                // entries 1 and 4 on tick mod entry 2, and other types read frameFor(tick). Active
                // creatures read pixelData instead.
                if (isZero(active ? 1 : 0)) {
                    if (isLess(typeIndex, constants75[55])) {
                        int phase;
                        if (isGreater(GameClock.tick % constants75[2], constants75[4])) {
                            phase = constants75[1];
                        } else {
                            phase = constants75[4];
                        }
                        actionId = phase;
                        return;
                    }
                    actionId = frameFor(GameClock.tick);
                    return;
                }
                actionId = frameSets[typeIndex].pixelData[frameIndex];
                return;
            }

            if (!isNotEqual(layer, 4)) {
                // Without a target check, only types below entry 147 take this branch; others use
                // the target branch further down.
                if (isLess(typeIndex, constants75[147])) {
                    byte speed = (byte) (frameSets[typeIndex].type + moveSpeed % constants75[5]);
                    posX += speed * animFrame;

                    // Vertical steps happen only on ticks where tick mod entry 11 exceeds entry 5,
                    // and types 148 to 151 never move vertically here.
                    if (isGreater(GameClock.tick % constants75[11], constants75[5])
                            && isNotEqual(typeIndex, constants75[148])
                            && isNotEqual(typeIndex, constants75[149])
                            && isNotEqual(typeIndex, constants75[150])
                            && isNotEqual(typeIndex, constants75[151])) {
                        frameStep = (byte) constants75[54];
                        posY += speed * chaseOffset;
                    }

                    if (isGreater(posX, goalX + frameSets[typeIndex].mode)) {
                        animFrame = constants75[54];

                        if (!isNotEqual(typeIndex, constants75[56]) || isEqual(typeIndex, constants75[57])) {
                            animPhase = constants75[10];
                        }
                        frameSlot = constants75[1];
                    } else if (isLess(posX, goalX - frameSets[typeIndex].mode)) {
                        animFrame = constants75[4];

                        if (!isNotEqual(typeIndex, constants75[56]) || isEqual(typeIndex, constants75[57])) {
                            animPhase = constants75[10];
                        }
                        frameSlot = constants75[1];
                    }

                    // The lower bound subtracts tick mod entry 11, so the point where chaseOffset
                    // turns varies from tick to tick.
                    if (isGreater(posY, targetY + constants75[25])) {
                        chaseOffset = constants75[54];
                    } else if (isLess(posY, targetY - (constants75[21] + GameClock.tick
                            % constants75[11]))) {
                        chaseOffset = constants75[4];
                    }

                    if (isNonZero(active ? 1 : 0)) {
                        actionId = frameSets[typeIndex].pixelData[frameIndex];
                        return;
                    }
                    if (isLess(typeIndex, constants75[55])) {
                        int phase;
                        if (isGreater(GameClock.tick % constants75[2], constants75[4])) {
                            phase = constants75[1];
                        } else {
                            phase = constants75[4];
                        }
                        actionId = phase;
                        return;
                    }
                    actionId = frameFor(GameClock.tick);
                    return;
                }
                // With a null target, layer-4 types at or above entry 147 neither move nor change
                // actionId.
                if (isNotNull(target)) {
                    byte speed = frameSets[typeIndex].type;
                    byte verticalSpeed = frameSets[typeIndex].type;

                    // Speed up while the target is far away
                    if (isNotEqual(target.state, constants75[4])
                            && isNotEqual(target.state, constants75[7])
                            && isGreater(distance(posX, posY, target.posX, target.posY), frameSets[typeIndex].mode)) {
                        speed = (byte) (frameSets[typeIndex].type + constants75[5]);
                    }

                    byte stepX = (byte) (speed + moveSpeed % constants75[5]);
                    byte stepY = (byte) (verticalSpeed + moveSpeed % constants75[5]);

                    // In normal target states the goalX ± mode bounds steer animFrame and both
                    // flags are cleared. In states 4 and 7 the flags are set once posX is at least
                    // mode away from goalX, and they then force the direction back toward goalX.
                    if (isNotEqual(target.state, constants75[4])
                            && isNotEqual(target.state, constants75[7])) {
                        ready = (constants75[1] != 0);
                        turnBack = (constants75[1] != 0);

                        if (isAtMost(posX, goalX + frameSets[typeIndex].mode)) {
                            if (isLess(posX, goalX - frameSets[typeIndex].mode)) {
                                animFrame = constants75[4];

                                if (!isNotEqual(typeIndex, constants75[56])
                                        || isEqual(typeIndex, constants75[57])) {
                                    animPhase = constants75[10];
                                }
                                frameSlot = constants75[1];
                            }
                        } else {
                            animFrame = constants75[54];

                            if (!isNotEqual(typeIndex, constants75[56])
                                    || isEqual(typeIndex, constants75[57])) {
                                animPhase = constants75[10];
                            }
                            frameSlot = constants75[1];
                        }
                    } else if (isAtLeast(posX - goalX, frameSets[typeIndex].mode)) {
                        turnBack = (constants75[4] != 0);
                        ready = (constants75[1] != 0);
                    } else if (isAtLeast(goalX - posX, frameSets[typeIndex].mode)) {
                        ready = (constants75[4] != 0);
                        turnBack = (constants75[1] != 0);
                    }

                    if (isNonZero(turnBack ? 1 : 0)) {
                        animFrame = constants75[54];
                    }
                    if (isNonZero(ready ? 1 : 0)) {
                        animFrame = constants75[4];
                    }
                    posX += stepX * animFrame;

                    if (isGreater(GameClock.tick % constants75[11], constants75[5])
                            && isNotEqual(typeIndex, constants75[148])
                            && isNotEqual(typeIndex, constants75[149])
                            && isNotEqual(typeIndex, constants75[150])
                            && isNotEqual(typeIndex, constants75[151])) {
                        frameStep = (byte) constants75[54];
                        posY += stepY * chaseOffset;
                    }
                    if (isGreater(posY, targetY + constants75[25])) {
                        chaseOffset = constants75[54];
                    } else if (isLess(posY, targetY - (constants75[21] + GameClock.tick
                            % constants75[11]))) {
                        chaseOffset = constants75[4];
                    }
                    // When active, this branch leaves actionId as it was.
                    if (isZero(active ? 1 : 0)) {
                        if (isLess(typeIndex, constants75[55])) {
                            int phase;
                            if (isGreater(GameClock.tick % constants75[2], constants75[4])) {
                                phase = constants75[1];
                            } else {
                                phase = constants75[4];
                            }
                            actionId = phase;
                            return;
                        }
                        actionId = frameFor(GameClock.tick);
                        return;
                    }
                }
                return;
            }
            if (isNotEqual(layer, 5)) {
                return;
            }

            byte speed = (byte) (frameSets[typeIndex].type + moveSpeed % constants75[5]);
            posX += speed * animFrame;

            // The vertical step adds (tick + moveSpeed) mod entry 5, so it varies per tick as well
            // as per creature.
            byte verticalStep = (byte) (speed + (GameClock.tick + moveSpeed) % constants75[5]);
            if (isGreater(GameClock.tick % constants75[11], constants75[5])) {
                posY += verticalStep * chaseOffset;
            }
            if (isGreater(posX, goalX + frameSets[typeIndex].mode)) {
                animFrame = constants75[54];

                // Types 56 and 57 switch to animPhase entry 10 on a turnaround; all other types
                // switch to entry 5.
                if (isNotEqual(typeIndex, constants75[56]) && isNotEqual(typeIndex, constants75[57])) {
                    animPhase = constants75[5];
                } else {
                    animPhase = constants75[10];
                }
                frameSlot = constants75[1];
            } else if (isLess(posX, goalX - frameSets[typeIndex].mode)) {
                animFrame = constants75[4];

                if (isNotEqual(typeIndex, constants75[56]) && isNotEqual(typeIndex, constants75[57])) {
                    animPhase = constants75[5];
                } else {
                    animPhase = constants75[10];
                }
                frameSlot = constants75[1];
            }
            if (isGreater(posY, targetY + constants75[25])) {
                chaseOffset = constants75[54];
            } else if (isLess(posY, targetY - (constants75[21] + GameClock.tick
                    % constants75[11]))) {
                chaseOffset = constants75[4];
            }
            // Standing where tile flag entry 5 is set always turns the vertical direction to entry
            // 54. On ticks where tick mod entry 11 exceeds entry 6, it also snaps posY to the grid
            // and sets animPhase to entry 2.
            if (isNonZero(TileMap.isTileFlagSet(posX, posY, constants75[5]) ? 1 : 0)) {
                if (isGreater(GameClock.tick % constants75[11], constants75[6])) {
                    posY = TileMap.snapToGrid(posY);
                    animPhase = constants75[2];
                    frameSlot = constants75[1];
                }
                chaseOffset = constants75[54];
            }
            if (!isZero(active ? 1 : 0)) {
                actionId = frameSets[typeIndex].pixelData[frameIndex];
                return;
            }
            // Unlike the other layers, low types here alternate between entries 3 and 4.
            if (isLess(typeIndex, constants75[55])) {
                int phase;
                if (isGreater(GameClock.tick % constants75[2], constants75[4])) {
                    phase = constants75[3];
                } else {
                    phase = constants75[4];
                }
                actionId = phase;
                return;
            }
            actionId = frameFor(GameClock.tick);
        } catch (Exception ignored) {
        }
    }


}
