/*
 * Keeps the live state of one enemy on the map and animates it each tick; types are shared
 * per-type data in the static templates array, selected by typeIndex. The constructor copies the
 * spawn data, makes sure the type's images are loaded, and for one type also creates a Bubble in
 * the shared effectList. updateMovement2 moves the enemy by the movement mode in its template's
 * flags, turns it at limits measured from its spawn point, and sets animIndex. draw renders the
 * template frame at animIndex, and canMoveAhead tests the view rectangle, the template and state.
 * Every numeric value comes from the static constants table, so that table decides all of this
 * behaviour.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Enemy extends Entity {

    public short damage2;
    public short width;
    public short palette;
    public boolean onGround;
    public boolean active2;
    public boolean blocked;
    public boolean blocked2;
    public int state;
    public int health;
    public int posX;
    /**
     * Gets the spawn x-coordinate in the constructor and is the centre of the horizontal turning
     * range, groundY ± template level, in updateMovement2.
     */
    public int groundY;
    public int posY;
    /**
     * Gets the spawn y-coordinate; the vertical turning limits in the flying and swimming modes
     * are measured from it.
     */
    public int targetY;
    public boolean airborne;
    public int comboCount;
    public int jumpTimer2;
    public boolean blockingInput;
    /**
     * Per-type data indexed by typeIndex; the constructor reads templates[typeIndex] directly, so
     * that entry must exist before an enemy of that type is built.
     */
    public static EnemyTemplate[] templates;
    public int typeIndex;
    private ObjectList attachments = new ObjectList();
    public int frameCount;
    private long lastFrameTime = 0;
    /**
     * Index into the template's payload array, used as animIndex whenever active2 is set.
     */
    private int frameIndex = constants[1];
    public boolean alive = constants[4] != 0;
    public boolean active = constants[1] != 0;
    private int animIndex;
    /**
     * Horizontal direction multiplier: each step adds speed * facing2 to posX, and it is set to
     * constants[54] or constants[4] when a turning limit is passed.
     */
    public int facing2 = constants[4];
    /**
     * Vertical direction multiplier for posY steps, switched between constants[54] and
     * constants[4] at the limits around targetY.
     */
    private int defaultFacing = constants[4];
    private boolean shielded;
    private boolean hitWall;
    /**
     * Shared list that the constructor adds the Bubble to, so it must be set before the
     * bubble-carrying type is constructed.
     */
    public static ObjectList effectList;
    /**
     * Static, so a later enemy of the bubble type replaces the reference held here.
     */
    private static Bubble bubble;
    /**
     * Static and reassigned with a random value by every constructor call, so the latest enemy
     * created sets it.
     */
    private static long idleTicks;
    public int offsetY;
    private byte facing = (byte)constants[54];
    private int jumpTimer;
    private int animTimer;
    private int fallCounter;
    private boolean flipped;
    public Player body;
    public Player ground;
    private short effectId;
    private byte direction;
    private byte layer;
    private long lastFlashTime2;
    /**
     * Field initialisers read this table, so it must be filled before the first Enemy is created.
     */
    private static int[] constants;
    private static String[] messages;
    private int animSequenceIndex = constants[1];
    /**
     * One frame row per type, indexed by typeIndex - constants[55].
     */
    private static byte[][] attackFrames;

    /**
     * Wraps index by the length of this type's row, so any tick count maps into the row. The row
     * is indexed before the type check, so typeIndex - constants[55] must be a valid row even for
     * the excluded types, which then get constants[1].
     */
    private int tableValue(int index) {
        int offset = index % attackFrames[typeIndex - constants[55]].length;

        if (isNotEqual (typeIndex, constants[120])
                && isNotEqual (typeIndex, constants[122])
                && isNotEqual (typeIndex, constants[123])
                && isNotEqual (typeIndex, constants[124])
                && isNotEqual (typeIndex, constants[125])
                && isNotEqual (typeIndex, constants[128])) {
            return attackFrames[typeIndex - constants[55]][offset];
        } else {
            return constants[1];
        }
    }

    /**
     * Each early exit returns constants[1] != 0. The result constants[4] != 0 comes only when the
     * enemy is inside the view (with constants[31] extra room below), has a template, passes the
     * image and type checks, and has a nonzero state.
     */
    public final boolean canMoveAhead() {
        if (isLess (posX, GameCanvas.viewX)) {
            return constants[1] != 0;
        } else if (isGreater (posX, GameCanvas.viewX + GameCanvas.viewWidth)) {
            return constants[1] != 0;
        } else if (isLess (posY, GameCanvas.viewY)) {
            return constants[1] != 0;
        } else if (isGreater (posY, GameCanvas.viewY + GameCanvas.viewHeight + constants[31])) {
            return constants[1] != 0;
        } else if (isNull (templates[typeIndex])) {
            return constants[1] != 0;
        } else {
            // Only when active2 is clear must animIndex point at a loaded template image.
            if (isZero (active2? 1 : 0)) {
                if (!isLess (animIndex, templates[typeIndex].images.length)
                        || isNull (templates[typeIndex].images[animIndex])) {
                    return constants[1] != 0;
                }
                // For three types the state must differ from constants[8]. Type constants[68] is
                // rejected when animIndex equals constants[4] or is zero.
                if (isNotEqual (typeIndex, constants[56])
                        && isNotEqual (typeIndex, constants[57])
                        && isNotEqual (typeIndex, constants[59])) {
                    if (isEqual (typeIndex, constants[68])
                            && (!isNotEqual (animIndex, constants[4])
                            || isZero (animIndex))) {
                        return constants[1] != 0;
                    }
                } else {
                    if (isEqual (state, constants[8])) {
                        return constants[1] != 0;
                    }
                }
            }
            if (isNonZero (state)) {
                return constants[4] != 0;
            }
        }
        return constants[1] != 0;
    }

    /**
     * Draws each visible part of the frame at animIndex, copying its source rectangle from the
     * template's first image. A part's left edge is x - (offsetX + width), so it ends at x -
     * offsetX. For example, x = 100, offsetX = 10 and width = 20 draw it from 70 to 80.
     */
    public final void draw(Renderer g2d, int x, int y) {
        try {
            EnemyTemplate template = template ();
            Frame frame = template.hotspots[animIndex];

            int i = constants[1];
            // The part count comes from offsetX's length, so hidden, regionIds and offsetY must be
            // at least as long.
            while (!isAtLeast (i, frame.offsetX.length)) {
                if (isZero (frame.hidden[i])) {
                    EnemyTemplate temp = template ();
                    int index = frame.regionIds[i];
                    int u = temp.entries[index].x;
                    int v = temp.entries[index].y;
                    int width = temp.entries[index].width;
                    int height = temp.entries[index].height;
                    int x2 = frame.offsetX[i];
                    int y2 = frame.offsetY[i];

                    // Clamps the source rectangle to the image. If u lies beyond the image width,
                    // u becomes constants[1]. If the region runs past the edge, its size is cut
                    // back: with width 64, u = 50 and width 20, the width becomes 14.
                    if (isGreater (u, template ().images[constants[1]].getWidth()))
                        u = constants[1];
                    if (isGreater (v, template ().images[constants[1]].getHeight()))
                        v = constants[1];
                    if (isGreater (u + width, template ().images[constants[1]].getWidth()))
                        width = template ().images[constants[1]].getWidth() - u;
                    if (isGreater (v + height, template ().images[constants[1]].getHeight()))
                        height = template ().images[constants[1]].getHeight() - v;

                    // Uses transform constants[5] and anchor constants[1] from the table.
                    g2d.drawRegion(template ().images[constants[1]], u, v,
                            width, height, constants[5],
                            x + -(x2 + width), y + y2, constants[1]);
                }
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(messages[constants[6]]+typeIndex);
        }
    }

    /**
     * Stores the three values as given, with no checks.
     */
    public final void setMotion(short effectId, byte direction, byte layer) {
        this.effectId = effectId;
        this.direction = direction;
        this.layer = layer;
    }

    /**
     * Maps index modulo constants[6] to a fixed frame per position for seven types. Positions with
     * no listed case, and every other type, give constants[1]. For example, type constants[68] at
     * offset 0 gets constants[5].
     */
    private int pickFrame(int index) {
        int offset = index % constants[6];

        if (isEqual (typeIndex, constants[71])) {
            int n = ((offset) == 0 ? constants[6]
                : ((offset) == 1 ? constants[7]
                : ((offset) == 2 ? constants[9]
                : ((offset) == 3 ? constants[8]
                : constants[1]))));
            return n;
        } else if (isEqual (typeIndex, constants[55])) {
            int n = ((offset) == 0 ? constants[4]
                : ((offset) == 1 ? constants[5]
                : ((offset) == 2 ? constants[3]
                : ((offset) == 3 ? constants[2]
                : ((offset) == 4 ? constants[6]
                : constants[1])))));
            return n;
        } else if (isEqual (typeIndex, constants[56])) {
            int n = ((offset) == 0 ? constants[1]
                : ((offset) == 1 ? constants[5]
                : ((offset) == 2 ? constants[3]
                : ((offset) == 3 ? constants[2]
                : ((offset) == 4 ? constants[6]
                : constants[1])))));
            return n;
        } else if (isEqual (typeIndex, constants[57])) {
            int n = ((offset) == 0 ? constants[1]
                : ((offset) == 1 ? constants[5]
                : ((offset) == 2 ? constants[3]
                : ((offset) == 3 ? constants[2]
                : ((offset) == 4 ? constants[6]
                : constants[1])))));
            return n;
        } else if (isEqual (typeIndex, constants[68])) {
            int n = ((offset) == 0 ? constants[5]
                : ((offset) == 1 ? constants[3]
                : ((offset) == 2 ? constants[2]
                : ((offset) == 3 ? constants[6]
                : ((offset) == 4 ? constants[7]
                : constants[1])))));
            return n;
        } else if (isEqual (typeIndex, constants[58])) {
            int n = ((offset) == 0 ? constants[4]
                : ((offset) == 1 ? constants[5]
                : ((offset) == 2 ? constants[3]
                : ((offset) == 3 ? constants[2]
                : ((offset) == 4 ? constants[6]
                : constants[1])))));
            return n;
        } else if (isEqual (typeIndex, constants[89])) {
            int n = ((offset) == 0 ? constants[6]
                : ((offset) == 1 ? constants[7]
                : ((offset) == 2 ? constants[9]
                : ((offset) == 3 ? constants[8]
                : ((offset) == 4 ? constants[10]
                : constants[1])))));
            return n;
        }

        return constants[1];
    }

    /**
     * posX and groundY both get the spawn x, and posY and targetY the spawn y. The short arguments
     * are widened to int.
     */
    public Enemy(short damage2, boolean blocked, boolean onGround,
                    boolean blocked2, boolean airborne, boolean blockingInput,
                    int typeIndex, int health, int jumpTimer2,
                    int width, int comboCount, short posX,
                    short posY, byte state, byte palette,
                    boolean active2, boolean flipped) {
        this.blocked = blocked;
        this.onGround = onGround;
        this.blocked2 = blocked2;
        this.airborne = airborne;
        this.blockingInput = blockingInput;
        this.health = health;
        this.damage2 = damage2;
        this.typeIndex = typeIndex;
        this.jumpTimer2 = jumpTimer2;
        this.width = (short)width;
        this.groundY = this.posX = posX;
        this.targetY = this.posY = posY;

        // Five types ignore the state argument and start in state constants[8].
        if (isNotEqual (typeIndex, constants[55])
                && isNotEqual (typeIndex, constants[56])
                && isNotEqual (typeIndex, constants[57])
                && isNotEqual (typeIndex, constants[58])
                && isNotEqual (typeIndex, constants[59])) {
            this.state = state;
        } else {
            this.state = constants[8];
        }

        this.comboCount = comboCount;
        this.palette = palette;
        this.active2 = active2;

        // The bubble is placed constants[60] above the spawn point. Bubble.owner is static, so the
        // latest enemy of this type becomes its owner.
        if (isEqual (typeIndex, constants[59])) {
            bubble = new Bubble (groundY, targetY - constants[60]);
            effectList.addElement(bubble);
            Bubble.owner = this;
        }

        // An empty array is assigned before loadEnemy runs, so later enemies of the same type find
        // images non-null and do not start another load.
        if (isNull (templates[typeIndex].images)) {
            templates[typeIndex].images =
                new Image[constants[1]];
            Loader.getInstance().loadEnemy(typeIndex);
        }

        // Picks a random value between constants[61] and constants[62].
        idleTicks = MathUtil.randomRange(constants[61], constants[62]);
        this.flipped = flipped;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    // Moves the enemy according to its template's movement type and picks the frame to show.
    private void updateMovement2() {
        // Any exception, for example from ground.power or from indexing payload, silently ends
        // this tick's update and leaves the fields changed so far.
        try {
            // While the game is paused, nothing changes.
            if (isNonZero (GameState.paused? 1 : 0)) {
                return;
            }

            // When active is set, the state and timers are reset, with jumpTimer derived from
            // ground.power shifted left by constants[3]. This runs before the airborne check, so
            // it happens even for airborne enemies.
            if (isNonZero (active? 1 : 0)) {
                state = constants[4];
                jumpTimer = ground.power << constants[3];
                animTimer = constants[146];
                fallCounter = constants[1];
            }

            // Airborne enemies keep their position and frame.
            if (isNonZero (airborne? 1 : 0)) {
                return;
            }

            // Standing on ground or blocking input freezes the enemy at frame constants[1].
            if (!isZero (onGround? 1 : 0)
                    || isNonZero (blockingInput? 1 : 0)) {
                animIndex = constants[1];
                return;
            }

            byte flags = templates[typeIndex].flags;

            // standing still
            if (!isNotEqual (flags, 0)) {
                // Only type constants[68] also gets state constants[10] while standing.
                if (isEqual (typeIndex, constants[68])) {
                    state = constants[10];
                }

                animIndex = constants[1];
                return;
            }

            // walking back and forth around groundY
            if (!isNotEqual (flags, 1)
                    || !isNotEqual (flags, 2)
                    || !isNotEqual (flags, 3)) {
                // Speed starts as the template's kind. If kind equals constants[4], the enemy
                // skips this tick whenever Clock.tick % constants[5] equals constants[4]. If kind
                // is above constants[5], damage2 % constants[5] is added, so enemies of one type
                // can differ in speed. Otherwise the speed drops by constants[4] on those ticks.
                byte v;
                if (isEqual (v = templates[typeIndex].kind, constants[4])) {
                    if (isEqual (Clock.tick % constants[5], constants[4])) {
                        return;
                    }
                } else if (isGreater (v, constants[5])) {
                    v += damage2 % constants[5];
                } else if (isEqual (Clock.tick % constants[5], constants[4])
                        && isNonZero (templates[typeIndex].kind)) {
                    v -= constants[4];
                }

                // speed * facing2 moves the enemy left or right.
                posX += v * facing2;

                // Each tick has a random chance, set by the template's level, to switch to state
                // constants[5], with the time stored in lastFlashTime2.
                if (isEqual (MathUtil.randomRange(constants[1], templates[typeIndex].level),
                        templates[typeIndex].level / constants[3])) {
                    state = constants[5];
                    lastFlashTime2 = System.currentTimeMillis();
                }

                // With groundY = 200 and level = 40, the enemy turns back when posX goes past 240
                // or below 160. Two types also enter state constants[10] at each turn.
                if (isGreater (posX,
                    groundY + templates[typeIndex].level)) {
                    facing2 = constants[54];

                    if (!isNotEqual (typeIndex, constants[55])
                            || isEqual (typeIndex, constants[58])) {
                        state = constants[10];
                        animTimer = constants[1];
                    }
                } else if (isLess (posX, groundY
                                        - templates[typeIndex].level)) {
                    facing2 = constants[4];

                    if (!isNotEqual (typeIndex, constants[55])
                            || isEqual (typeIndex, constants[58])) {
                        state = constants[10];
                        animTimer = constants[1];
                    }
                }

                // With active2 set, the frame comes from payload. Otherwise types below
                // constants[55] alternate between two frames by tick, and the others read
                // tableValue(Clock.tick).
                if (isZero (active2? 1 : 0)) {
                    if (isLess (typeIndex, constants[55])) {
                        animIndex = isGreater (Clock.tick % constants[2],
                            constants[4]) ? constants[1] : constants[4];
                        return;
                    }
                    animIndex = tableValue (Clock.tick);
                    return;
                }

                animIndex = templates[typeIndex]
                .payload[frameIndex];
                return;
            }

            // flying, either on a fixed path or after the player
            if (!isNotEqual (flags, 4)) {
                // Types below constants[147] follow the fixed patrol path. All other types chase
                // body and do nothing while body is null.
                if (isLess (typeIndex, constants[147])) {
                    byte v = (byte)(templates[typeIndex].kind
                                            + (damage2)
                                            % constants[5]);

                    posX += v * facing2;

                    // Vertical steps happen only on part of each constants[11]-tick cycle. Four
                    // types never step vertically in this mode.
                    if (isGreater (Clock.tick % constants[11], constants[5])
                            && isNotEqual (typeIndex, constants[148])
                            && isNotEqual (typeIndex, constants[149])
                            && isNotEqual (typeIndex, constants[150])
                            && isNotEqual (typeIndex, constants[151])) {
                        facing = (byte)(constants[54]);
                        posY += v * defaultFacing;
                    }

                    if (isGreater (posX,
                        groundY + templates[typeIndex].level)) {
                        facing2 = constants[54];

                        if (!isNotEqual (typeIndex, constants[56])
                                || isEqual (typeIndex, constants[57])) {
                            state = constants[10];
                        }

                        animTimer = constants[1];
                    } else if (isLess (posX, groundY
                                            - templates[typeIndex].level)) {
                        facing2 = constants[4];
                        if (!isNotEqual (typeIndex, constants[56])
                                || isEqual (typeIndex, constants[57])) {
                            state = constants[10];
                        }

                        animTimer = constants[1];
                    }

                    // The upper limit is targetY + constants[25]. The lower limit, targetY -
                    // (constants[21] + Clock.tick % constants[11]), shifts with the tick, so the
                    // turning height varies from pass to pass.
                    if (isGreater (posY, targetY + constants[25])) {
                        defaultFacing = constants[54];
                    } else if (isLess (posY, targetY
                            - ((constants[21]) + ((Clock.tick)
                            % constants[11])))) {
                        defaultFacing = constants[4];
                    }

                    // Unlike the walking mode, active2 is checked first here; the frame selection
                    // is otherwise the same.
                    if (isNonZero (active2? 1 : 0)) {
                        animIndex = templates[typeIndex]
                        .payload[frameIndex];
                        return;
                    }

                    if (isLess (typeIndex, constants[55])) {
                        animIndex = isGreater (Clock.tick % constants[2],
                            constants[4]) ? constants[1] : constants[4];
                        return;
                    }
                    animIndex = tableValue (Clock.tick);
                    return;
                }

                // kind gives two speeds: v1 for horizontal moves and v2 for vertical ones. v1
                // grows by constants[5] when body is in neither state constants[4] nor
                // constants[7] and is farther away than level.
                if (isNotNull (body)) {
                    byte v1 = templates[typeIndex].kind;
                    byte v2 = templates[typeIndex].kind;

                    if (isNotEqual (body.state, constants[4])
                            && isNotEqual (body.state, constants[7])
                            && isGreater
                            (distance (posX, posY, body.posX, body.posY),
                            templates[typeIndex].level)) {
                        v1 = (byte)(templates[typeIndex].kind + constants[5]);
                    }

                    // The byte casts wrap sums above 127 to negative values, which would reverse
                    // the direction of the step.
                    byte s = (byte)(v1 + (damage2)
                        % constants[5]);
                    byte s2 = (byte)(v2 + (damage2)
                        % constants[5]);

                    // While body is in neither state, the enemy bounces between groundY ± level as
                    // in the walking mode and both override flags are cleared. Otherwise a flag is
                    // raised only when the enemy is level or more away from groundY, and it sends
                    // the enemy back toward groundY.
                    if (isNotEqual (body.state, constants[4])
                            && isNotEqual (body.state, constants[7])) {
                        hitWall =
                            constants[1] != 0;
                        shielded =
                            constants[1] != 0;

                        if (isAtMost (posX,
                                    groundY
                                    + templates[typeIndex].level)) {
                            if (isLess
                            (posX, groundY - templates[typeIndex].level)) {
                                facing2 = constants[4];
                                if (!isNotEqual (typeIndex, constants[56])
                                        || isEqual (typeIndex, constants[57])) {
                                    state = constants[10];
                                }

                                animTimer = constants[1];
                            }
                        } else {
                            facing2 = constants[54];

                            if (!isNotEqual (typeIndex, constants[56])
                                    || isEqual (typeIndex, constants[57])) {
                                state = constants[10];
                            }

                            animTimer = constants[1];
                        }
                    } else {
                        // Inside the range, neither flag is written in this branch, so shielded
                        // and hitWall keep their values from the previous tick.
                        if (isAtLeast (posX - groundY,
                                        templates[typeIndex].level)) {
                            shielded =
                                constants[4] != 0;
                            hitWall =
                                constants[1] != 0;
                        } else {
                            if (isAtLeast (groundY - posX,
                                            templates[typeIndex].level)) {
                                hitWall = constants[4] != 0;
                                shielded = constants[1] != 0;
                            }
                        }
                    }

                    // These overrides come after the bounce logic and so take priority over it;
                    // shielded sets constants[54] and hitWall sets constants[4].
                    if (isNonZero (shielded? 1 : 0)) {
                        facing2 = constants[54];
                    }

                    if (isNonZero (hitWall ? 1 : 0)) {
                        facing2 = constants[4];
                    }

                    // The horizontal step uses the possibly increased speed s.
                    posX += s * facing2;

                    if (isGreater (Clock.tick % constants[11], constants[5])
                            && isNotEqual (typeIndex, constants[148])
                            && isNotEqual (typeIndex, constants[149])
                            && isNotEqual (typeIndex, constants[150])
                            && isNotEqual (typeIndex, constants[151])) {
                        facing = (byte)(constants[54]);
                        posY += s2 * defaultFacing;
                    }

                    if (isGreater (posY, targetY + constants[25])) {
                        defaultFacing = constants[54];
                    } else if (isLess (posY, targetY
                            - ((constants[21]) + ((Clock.tick)
                            % constants[11])))) {
                        defaultFacing = constants[4];
                    }

                    // When active2 is set in the chase branch, animIndex is not written and keeps
                    // its previous value.
                    if (isZero (active2? 1 : 0)) {
                        if (isLess (typeIndex, constants[55])) {
                            animIndex = isGreater (Clock.tick % constants[2],
                                    constants[4]) ? constants[1] : constants[4];
                            return;
                        }
                        animIndex = tableValue (Clock.tick);
                        return;
                    }
                }
                return;
            }

            // Only flags value 5 gets this far; it is the swimming mode.
            if (isNotEqual (flags, 5)) {
                return;
            }

            // swimming, kept inside the water area
            byte v = (byte)(templates[typeIndex].kind
                                + (damage2 % constants[5]));

            // Horizontal speed is kind plus damage2 % constants[5], cast to byte as in the flying
            // mode.
            posX += v * facing2;

            // Vertical speed also adds (Clock.tick + damage2) % constants[5], so it changes from
            // tick to tick and differs between enemies.
            byte v2 = (byte)(v + (((Clock.tick + damage2)
                % constants[5])));

            // Vertical steps happen only on part of each constants[11]-tick cycle.
            if (isGreater (((Clock.tick) % constants[11]), constants[5]))
                posY += (v2 * defaultFacing);

            // At either horizontal limit, two types get state constants[10] and all others state
            // constants[5]; animTimer is reset in both cases.
            if (isGreater (posX,
                        groundY + templates[typeIndex].level)) {
                facing2 = constants[54];

                if (isNotEqual (typeIndex, constants[56])
                        && isNotEqual (typeIndex, constants[57])) {
                    state = constants[5];
                } else {
                    state = constants[10];
                }

                animTimer = constants[1];
            } else if (isLess (posX, groundY
                    - templates[typeIndex].level)) {
                facing2 = constants[4];

                if (isNotEqual (typeIndex, constants[56])
                        && isNotEqual (typeIndex, constants[57])) {
                    state = constants[5];
                } else {
                    state = constants[10];
                }

                animTimer = constants[1];
            }

            if (isGreater (posY, targetY + constants[25])) {
                defaultFacing = constants[54];
            } else if (isLess (posY, targetY
                    - ((constants[21]) + ((Clock.tick)
                    % constants[11])))) {
                defaultFacing = constants[4];
            }

            // When the tile map reports a block at the enemy's position, vertical motion is turned
            // to constants[54]. On late ticks of the cycle, posY is also snapped by TileMap.alignY
            // and the state becomes constants[2].
            if (isNonZero (TileMap.isBlocked
                            (posX, posY, constants[5]) ? 1 : 0)) {
                if (isGreater (((Clock.tick) % constants[11]), constants[6])) {
                    posY = TileMap.alignY(posY);

                    state = constants[2];
                    animTimer = constants[1];
                }

                defaultFacing = constants[54];
            }

            // Same frame selection as the walking mode, with payload used when active2 is set.
            if (!isZero (active2? 1 : 0)) {
                animIndex = templates[typeIndex]
                .payload[frameIndex];
                return;
            }

            // In this mode the two-frame alternation uses constants[3] and constants[4], not the
            // constants[1] and constants[4] pair of the other modes.
            if (isLess (typeIndex, constants[55])) {
                animIndex = isGreater (Clock.tick % constants[2],
                    constants[4]) ? constants[3] : constants[4];
                return;
            }
            animIndex = tableValue (Clock.tick);
        } catch (Exception e) {}
    }
}
