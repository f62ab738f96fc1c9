/*
 * Advances a player entity by one frame of the game loop, in a fixed order. It first steps several
 * animation counters, then handles the two companion pets (hook and board), trail particles, a
 * series of automatic actions (potions, items, buffs, targeting) and per-tick buff effects. The
 * instance with active2 set reports its position through Service and walks toward a goal from
 * input. Other instances follow a queue of waypoints instead. A switch on state then runs the
 * per-state motion, followed by knockout handling, a delayed teleport through clipTable, and the
 * final hitbox, layer and animation updates. Most numbers are read by index from the shared static
 * constants table rather than written inline.
 */
package game;

/**
 * Static flags declared here are shared by every Player and switch the automatic behaviours in
 * update() on or off. Instance fields hold per-frame motion, animation and combat state, and
 * update() mutates them each tick.
 */
public class Player extends Entity {
    private static ResourceCache cache2;
    public static boolean debugMode;
    /**
     * Set to true by update() when the stage ends, and when the active2 instance takes a knockout
     * hit.
     */
    public static boolean quitting;
    private static Player instance;
    /**
     * update() compares an entry of this array with constants[59] to choose the vertical offset of
     * the trail origin in bulletY.
     */
    private int[] frameIndices;
    /**
     * Reset to constants[0], together with baseOffset, on every tick where deathFlag is not
     * positive.
     */
    private int labelOffset;
    /**
     * Cycles modulo constants[37] only while altMode is greater than constants[54]. Otherwise it
     * keeps its last value.
     */
    private int tileIndex;
    public static boolean active3;
    public Animation animation;
    /**
     * Reference time for the 7000 ms rule in update(). Until that much time has passed since this
     * moment, the trail flag canAttack2 and the airborne-to-blocked switch are not applied in the
     * idle paths.
     */
    public long startTime;
    private boolean dirty;
    public static boolean dirty3;
    public long elapsedTime;
    public int angle;
    public int posY;
    public int animFrame;
    public int animPhase;
    public short frameIndex2;
    /**
     * While this is greater than constants[54], guardFrame cycles modulo constants[24].
     */
    public short frameCount2;
    public static boolean cheatsEnabled;
    private int lastY;
    /**
     * While this is greater than constants[54], bonusCounter cycles modulo constants[37].
     */
    public short frameSpeed;
    public static FontSet fontSet;
    /**
     * Time of the last automatic HP potion. The auto-potion block waits until more than 5000 ms
     * have passed since this moment before using another one.
     */
    public long elapsedMs;
    /**
     * Cleared during the active2 update when the player it refers to is dead or no longer listed
     * in GameScreen.players.
     */
    public Player target2;
    public static boolean hasFocus;
    public int attackPower;
    /**
     * Cycles modulo constants[37] while bandStep is greater than constants[54].
     */
    private int animStep;
    public boolean alertFlag;
    /**
     * Incremented every tick and wrapped back to constants[0] once it exceeds constants[4].
     */
    private int blinkCounter;
    /**
     * Index into the frames of the animation named by midStep. The frame value at this index is
     * copied into jumpFrames.
     */
    private int attackFrame;
    /**
     * Cycles modulo constants[24] while frameCount2 is greater than constants[54].
     */
    private int guardFrame;
    /**
     * Set whenever state is neither constants[5] nor constants[30]. Once the player has been back
     * in one of those states for more than 500 ms, it raises the static loaded flag so the next
     * update sends the position, and then it clears itself.
     */
    private boolean dirty2;
    /**
     * Combined as boundsY * score / constants[71] to give the ammo4 level below which an MP potion
     * is used automatically.
     */
    public static int score;
    public boolean active;
    public static int frameCounter;
    public static int maxFrames;
    private boolean dashing;
    /**
     * Cycles modulo constants[37] while knockbackY is greater than constants[54].
     */
    private int cursorIndex;
    /**
     * Counts consecutive ticks on which flinching ended up true. It resets to constants[0] on the
     * first tick where flinching is false.
     */
    private int airTime;
    /**
     * Tick counter used by several states to choose the pose in baseX. Each state wraps it at its
     * own limit.
     */
    public int cursor;
    /**
     * Raised together with quitting when the stage-end condition fires. Because the stage-end
     * check requires this flag to be clear, the stage end is sent only once.
     */
    public static boolean animating;
    public String label;
    /**
     * Static request to send the position to the server. Because it is static, a request raised by
     * any instance is consumed by the next active2 instance that runs the position-report block,
     * which clears it and sends.
     */
    private static boolean loaded;
    /**
     * List of Skill objects. The automatic buff and automatic attack blocks scan it in order and
     * act on the first skill that qualifies.
     */
    public ObjectList cache;
    /**
     * Used twice in the automatic HP potion logic. It scales headerSize into the health threshold,
     * and an inventory item's template subType must equal it for that item to be picked.
     */
    public static int anchorY2;
    public long cooldownEnd;
    public byte byteFlag;
    /**
     * Holds the frame value taken from the midStep animation at index attackFrame.
     */
    private int jumpFrames;
    public byte bankIndex;
    /**
     * A nonzero value here or in knockbackX triggers the knockout block at the end of update().
     * This value is moved into attackCooldown and then both fields are zeroed.
     */
    public short armor;
    /**
     * Cleared at the start of buff processing on every tick. It becomes true again only if an
     * active buff of kind constants[13] is found.
     */
    private boolean flinching;
    /**
     * While true, any pending goal is dropped before the goal-walking step runs.
     */
    public boolean enabled;
    /**
     * Animation id that drives idleTimer and bottomEdge. It is used only when greater than
     * constants[54].
     */
    private short minStep;
    public GameFont font;
    public Stats stats;
    public short ammo2;
    public Player partner;
    private int itemIndex;
    /**
     * Pose selector written by the state logic. While bounceTimer is positive it is forced to
     * constants[33].
     */
    public int baseX;
    /**
     * Previous posX, stored together with lastY. Walking compares against these to measure how far
     * the player moved since they were recorded.
     */
    private int bonusCount;
    /**
     * Scratch values for the walking distance test. deltaX ends up as the larger of the x and y
     * movement, and both are reset to constants[0] after the test.
     */
    private int deltaX;
    public static boolean autoAim;
    /**
     * If the entry at constants[37] is null, the board pet is dropped.
     */
    public Slot[] slots;
    public int columns;
    /**
     * Added to health each tick while GameCanvas.regenEnabled is set. The result is then capped at
     * headerSize.
     */
    public int gravityBoost;
    private int attackCooldown;
    /**
     * Set to constants[57] for this player on knockout. When the active2 instance is knocked out,
     * every listed player gets this value too.
     */
    public int ammo3;
    public static boolean debug;
    /**
     * Selects between the two main update paths. When set, the player reports moves, walks toward
     * goal and reads input; when clear, it follows the waypoints queue.
     */
    public boolean active2;
    public Effect[] effects;
    /**
     * Added to ammo4 each tick while GameCanvas.regenEnabled is set, then capped at boundsY.
     */
    public int actorCount;
    /**
     * Template subType that an inventory item must have to be used by the automatic item block.
     */
    public static int baseValue;
    /**
     * Vertical offset subtracted from posY when probing for a wall tile while walking.
     */
    public int barrier;
    /**
     * Y origin of the second trail particle in the airborne trail.
     */
    private int jumpTimer;
    /**
     * Upper bound for ammo4, applied after buffs and regeneration.
     */
    public int boundsY;
    public short bandStep;
    private int dodgeFrames;
    /**
     * X origin of the trail particles. Each state recomputes it from posX and facing.
     */
    private int spawnX;
    /**
     * Together with lastSafeX, a position that a non-active2 player snaps to once it has no
     * waypoints and no goal, provided both values are nonzero.
     */
    public int ceilingY;
    /**
     * Enables the automatic attack on the player whose id is held in bestScore.
     */
    public static boolean bossMode;
    private int baseOffset;
    /**
     * Clears itself once 2000 ms or more have passed since lastCheckTime.
     */
    public boolean flipped;
    /**
     * List of active Buff objects. It is read for per-tick health effects and to avoid re-casting
     * a buff that is already active.
     */
    public ObjectList canvasCache;
    /**
     * Cycles modulo constants[37] while animSequence is greater than constants[54].
     */
    private int anchorOffset;
    /**
     * Time stamp of the last position sent through Service.sendMove.
     */
    private long lastHitTime;
    /**
     * Secondary resource. It is raised by some buffs and by actorCount regeneration, and capped at
     * boundsY.
     */
    public int ammo4;
    public Bubble bubble;
    public int overlayCount;
    /**
     * Time stamp used with dirty2. It is refreshed on every tick spent outside states constants[5]
     * and constants[30].
     */
    private long lastDamageTime;
    /**
     * Companion pet. Its owner is reassigned to this player every tick, and it is dropped when the
     * slot at constants[37] is empty.
     */
    public Pet board;
    /**
     * Horizontal offset added to or subtracted from posX when probing for a wall ahead in the
     * facing direction.
     */
    public int offsetX;
    /**
     * Equipped slots. The entry at constants[7] supplies the gripTimer option and the modelId and
     * level checks used for trail effects.
     */
    public Slot[] activeSlots;
    public static boolean debugDraw2;
    /**
     * Frame index into the images of the deathFlag animation. It advances every constants[8] ticks
     * and wraps at images.length.
     */
    private int dropTimer;
    /**
     * While true, update() emits trail particles from spawnX and bulletY. It is cleared once
     * gripTimer falls below constants[79].
     */
    public boolean canAttack2;
    /**
     * Read as a player id for GameScreen.findPlayer and selectTarget in the automatic attack
     * block. It must be positive for that block to run.
     */
    public static int bestScore;
    public int healthPoints;
    public short altMode;
    /**
     * Vertical speed. In the remote falling path it is added to posY each tick and grows by
     * constants[5].
     */
    public int accel;
    private int dirIndex;
    /**
     * Queue of TrailParticle objects. Particles are updated each tick and removed once their age
     * reaches constants[30].
     */
    private ObjectList children2;
    /**
     * While true, the camera is recentred on this player every tick, shifted toward the facing
     * side by GameScreen.lookAhead.
     */
    private boolean running;
    /**
     * Together with ceilingY, a resting position applied to an idle player that is not active2.
     */
    public int lastSafeX;
    private int clipTop;
    /**
     * Value that the large switch near the end of update() dispatches on. Cases 1 to 6 and 9 to 14
     * are handled; any other value does nothing there.
     */
    public int state;
    /**
     * Skill chosen for use. The automatic attack sets it to the first in-range skill of kind
     * constants[7].
     */
    public Skill counter;
    /**
     * Enables the automatic casting of buff skills.
     */
    public static boolean castingSpell;
    /**
     * Second companion pet. It gets the same owner assignment and following logic as board, but
     * with fewer type checks.
     */
    public Pet hook;
    public boolean blocked;
    /**
     * Shared table from which update() reads every number it compares or assigns, by index.
     * Changing one entry changes every use of that index in all players.
     */
    private static int[] constants;
    public int code;
    /**
     * Holds a countdown at index constants[0] and the destination x and y at constants[5] and
     * constants[10]. It is set to null once the jump to that destination has been made.
     */
    public short[] clipTable;
    /**
     * Y origin of the trail particles. Each state recomputes it from posY.
     */
    private int bulletY;
    public short deathFlag;
    /**
     * Maximum health. Health is capped at this value, and it also scales the HP potion threshold
     * and the size of the drain buff.
     */
    public int headerSize;
    private int bulletX;
    /**
     * Copied from the value of the equipped item option whose id is constants[78]. Trails are
     * allowed only while this is at least constants[79].
     */
    public int gripTimer;
    /**
     * X origin of the second airborne trail particle, placed on the opposite side of posX from
     * spawnX.
     */
    private int chainX;
    public short knockbackX;
    public short knockbackY;
    private short midStep;
    /**
     * Queue of Waypoint objects followed by a player that is not active2. The head is taken as
     * goal each time the previous goal has been reached.
     */
    public ObjectList waypoints;
    private short animSequence;
    /**
     * Horizontal speed added to posX while walking. It is multiplied by facing, so its sign
     * follows the direction.
     */
    public int dx;
    private int bottomEdge;
    public int dashSpeed;
    /**
     * Reference time for clearing flipped after 2000 ms.
     */
    private long lastCheckTime;
    /**
     * Wraps modulo constants[71] every tick.
     */
    private int cycleFrame;
    /**
     * Together with checkpointY, the last position sent to the server. Position reports compare
     * the current position against it.
     */
    public int checkpointX;
    /**
     * Direction factor. It is multiplied into dx and shifted to offset effects, and compared with
     * constants[5] and constants[54] to choose a side.
     */
    public int facing;
    public int health;
    public int posX;
    public boolean airborne;
    /**
     * Enables the periodic automatic use of the item whose subType is baseValue.
     */
    public static boolean autoSave;
    /**
     * Enables the automatic HP potion.
     */
    public static boolean musicOn;
    private int bonusCounter;
    /**
     * While positive, it pins baseX to constants[33], counts down by constants[5] each tick, and
     * skips the state switch entirely.
     */
    private byte bounceTimer;
    /**
     * Index into the frames of the minStep animation. The frame value at this index is copied into
     * bottomEdge.
     */
    private int idleTimer;
    private int frameOffsetX;
    public int allyTeam;
    /**
     * Inventory slots. The automatic item blocks search them from index 0 and act on the first
     * match.
     */
    public Slot[] boxSlots;
    public short activeMove;
    public int checkpointY;
    /**
     * Countdown stepped down by constants[5] every constants[10] ticks while positive. It jumps to
     * constants[0] when it reaches constants[6] or constants[72].
     */
    public byte mode;
    /**
     * Counts airborne ticks in state 2. Once it exceeds constants[1], dashing is cleared.
     */
    private int phase2;
    /**
     * Waypoint currently being walked to. It is null when there is no target.
     */
    public Waypoint goal;
    /**
     * Time of the last automatic buff cast. Casts are spaced by more than 500 ms.
     */
    private long hoverStamp;

    /**
     * Runs every step in a fixed order: animation counters, pets, particles, automatic actions,
     * buffs, then either the active2 path or the waypoint path, then the state switch and the
     * final hitbox, layer and animation work. Two paths end the tick early: the stage-end branch
     * and the waypoint backlog branch both return, which skips everything after them, including
     * updateAnimation and advanceFrame.
     */
    public void update() {
        AnimationData anim;
        // Steps attackFrame one frame forward through the midStep animation, wrapping to
        // constants[0] once it passes frames.length - constants[5]. The check runs only when the
        // animation and its frames exist.
        if (isGreater(this.midStep, constants[54]) && isNotNull(anim = getAnimationData(this.midStep, constants[0] != 0)) && isNotNull(anim.frames)) {
            this.attackFrame += constants[5];
            if (isGreater(this.attackFrame, anim.frames.length - constants[5])) {
                this.attackFrame = constants[0];
            }
            this.jumpFrames = anim.frames[this.attackFrame];
        }
        AnimationData anim2;
        // Same stepping as above, for the minStep animation, idleTimer and bottomEdge.
        if (isGreater(this.minStep, constants[54]) && isNotNull(anim2 = getAnimationData(this.minStep, constants[0] != 0)) && isNotNull(anim2.frames)) {
            this.idleTimer += constants[5];
            if (isGreater(this.idleTimer, anim2.frames.length - constants[5])) {
                this.idleTimer = constants[0];
            }
            this.bottomEdge = anim2.frames[this.idleTimer];
        }
        // Takes a snapshot of the current position into bulletX and clipTop before any movement
        // this tick.
        this.bulletX = this.posX;
        this.clipTop = this.posY;
        AnimationData anim3;
        // Every constants[8] ticks, and only when the deathFlag animation is marked animated,
        // dropTimer advances one image. The modulo by images.length keeps it a valid index.
        if (isZero(GameCanvas.tick % constants[8]) && isNotNull(anim3 = getAnimationData(this.deathFlag, constants[5] != 0)) && isNonZero(anim3.animated ? 1 : 0)) {
            this.dropTimer = (this.dropTimer + constants[5]) % anim3.images.length;
        }
        // A board pet cannot stay attached once the slot at constants[37] is empty.
        if (isNotNull(this.slots) && isNull(this.slots[constants[37]]) && isNotNull(this.board)) {
            this.board = null;
        }
        // Each of the counters below advances only while its controlling field is greater than
        // constants[54]. When the controlling field drops, the counter keeps its last value rather
        // than resetting.
        if (isGreater(this.animSequence, constants[54])) {
            this.anchorOffset = (this.anchorOffset + constants[5]) % constants[37];
        }
        if (isGreater(this.frameCount2, constants[54])) {
            this.guardFrame = (this.guardFrame + constants[5]) % constants[24];
        }
        if (isGreater(this.bandStep, constants[54])) {
            this.animStep = (this.animStep + constants[5]) % constants[37];
        }
        if (isGreater(this.knockbackY, constants[54])) {
            this.cursorIndex = (this.cursorIndex + constants[5]) % constants[37];
        }
        if (isGreater(this.frameSpeed, constants[54])) {
            this.bonusCounter = (this.bonusCounter + constants[5]) % constants[37];
        }
        if (isGreater(this.altMode, constants[54])) {
            this.tileIndex = (this.tileIndex + constants[5]) % constants[37];
        }
        if (isGreater(this.activeMove, constants[54])) {
            this.dodgeFrames = (this.dodgeFrames + constants[5]) % constants[37];
        }
        // Report the position to the server once the player has moved away from the last sent point.
        if (isNonZero(this.active2 ? 1 : 0) && isPositive(this.health)) {
            // The displacement from the last sent point is measured on both axes. Any movement
            // raises loaded.
            final int moveX = difference(this.checkpointX, this.posX);
            final int moveY = difference(this.checkpointY, this.posY);
            if (!isNonPositive(moveX) || isPositive(moveY)) {
                loaded = (constants[5] != 0);
            }
            // Sending clears loaded and makes the current position the new checkpoint. The next
            // report therefore needs fresh movement or a new request from the dirty2 logic.
            if (isNonZero(loaded ? 1 : 0)) {
                loaded = (constants[0] != 0);
                Service.getInstance().sendMove(this.posX, this.posY);
                this.lastHitTime = System.currentTimeMillis();
                this.checkpointX = this.posX;
                this.checkpointY = this.posY;
            }
        }
        if (isNonPositive(this.deathFlag)) {
            this.labelOffset = constants[0];
            this.baseOffset = constants[0];
        }
        // The hook pet follows the player. Its owner is reassigned every tick before it moves.
        if (isNotNull(this.hook)) {
            if (isNotNull(this.hook)) {
                this.hook.owner = this;
            }
            // Pets whose type has moveMode constants[5] hover above the player. They are re-aimed
            // only when farther away than their type's range plus constants[71].
            if (isNotNull(this.hook.getType()) && isEqual(this.hook.getType().moveMode, constants[5])) {
                if (isGreater(Pet.distance(this.hook.posX, this.hook.posY, this.posX, this.posY), Pet.types[this.hook.typeIndex].range + constants[71])) {
                    // The hover target's horizontal offset is (constants[8] - tick %
                    // constants[30]) * constants[30]. It therefore cycles through constants[30]
                    // positions as the tick advances, so the pet drifts from side to side.
                    this.hook.targetX = this.posX + (constants[8] - GameCanvas.tick % constants[30]) * constants[30];
                    this.hook.targetY = this.posY - constants[72];
                    final int stepX = this.hook.targetX - this.hook.posX;
                    final int stepY = this.hook.targetY - this.hook.posY;
                    // The pet moves one constants[37]-th of the remaining gap on each axis, but
                    // only when that gap lies outside the range from constants[73] to
                    // constants[3]. Inside that range it holds still.
                    if (!isAtMost(stepX, constants[3]) || isLess(stepX, constants[73])) {
                        this.hook.posX += stepX / constants[37];
                    }
                    if (!isAtMost(stepY, constants[3]) || isLess(stepY, constants[73])) {
                        this.hook.posY += stepY / constants[37];
                    }
                }
                this.hook.update();
            }
            else {
                // Other pets, unless in state constants[8], are placed beside the player on the
                // facing side and constants[1] higher. Pets in state constants[8] are left where
                // they are and only updated.
                if (notEqual(this.hook.state, constants[8])) {
                    if (isEqual(this.facing, constants[54])) {
                        this.hook.targetX = this.posX + constants[1];
                        this.hook.targetY = this.posY;
                        this.hook.direction = this.facing;
                        this.hook.posY = this.posY - constants[1];
                    }
                    else {
                        this.hook.targetX = this.posX - constants[1];
                        this.hook.targetY = this.posY;
                        this.hook.direction = this.facing;
                        this.hook.posY = this.posY - constants[1];
                    }
                    final int stepX = this.hook.targetX - this.hook.posX;
                    final int stepY = this.hook.targetY - this.hook.posY;
                    // A small horizontal gap, within the constants[73] to constants[3] window, is
                    // closed in one step. A larger gap is closed by one constants[37]-th per tick.
                    if (isAtMost(stepX, constants[3]) && atLeast(stepX, constants[73])) {
                        this.hook.posX += stepX;
                    }
                    else {
                        this.hook.posX += stepX / constants[37];
                    }
                    if (!isAtMost(stepY, constants[3]) || isLess(stepY, constants[73])) {
                        this.hook.posY += stepY / constants[37];
                    }
                }
                this.hook.update();
            }
        }
        // The board pet uses the same two follow styles as hook. Types constants[75] and
        // constants[2], and any type with moveMode constants[5], use the hover style; all others
        // walk beside the player.
        if (isNotNull(this.board)) {
            if (isNotNull(this.board) && atLeast(this.board.typeIndex, constants[74])) {
                if (isNotNull(this.board)) {
                    this.board.owner = this;
                }
                if (notEqual(this.board.typeIndex, constants[75]) && notEqual(this.board.typeIndex, constants[2]) && (!isNotNull(this.board.getType()) || !isEqual(this.board.getType().moveMode, constants[5]))) {
                    if (notEqual(this.board.state, constants[8])) {
                        if (isEqual(this.facing, constants[54])) {
                            this.board.targetX = this.posX + constants[1];
                            this.board.targetY = this.posY;
                            this.board.direction = this.facing;
                            this.board.posY = this.posY - constants[1];
                        }
                        else {
                            this.board.targetX = this.posX - constants[1];
                            this.board.targetY = this.posY;
                            this.board.direction = this.facing;
                            this.board.posY = this.posY - constants[1];
                        }
                        final int stepX = this.board.targetX - this.board.posX;
                        final int stepY = this.board.targetY - this.board.posY;
                        if (isAtMost(stepX, constants[3]) && atLeast(stepX, constants[73])) {
                            this.board.posX += stepX;
                        }
                        else {
                            this.board.posX += stepX / constants[37];
                        }
                        if (!isAtMost(stepY, constants[3]) || isLess(stepY, constants[73])) {
                            this.board.posY += stepY / constants[37];
                        }
                    }
                    this.board.update();
                }
                else {
                    // In this hover branch only the target is set. The pet's position is not
                    // stepped here, unlike in the lower hover branch.
                    if (notEqual(this.board.state, constants[8])) {
                        this.board.targetX = this.posX + (constants[8] - GameCanvas.tick % constants[30]) * constants[30];
                        this.board.targetY = this.posY - constants[72];
                    }
                    this.board.update();
                }
            }
            else if (notEqual(this.board.typeIndex, constants[75]) && notEqual(this.board.typeIndex, constants[2]) && (!isNotNull(this.board.getType()) || !isEqual(this.board.getType().moveMode, constants[5]))) {
                if (notEqual(this.board.state, constants[8])) {
                    if (isEqual(this.facing, constants[54])) {
                        this.board.targetX = this.posX + constants[1];
                        this.board.targetY = this.posY;
                        this.board.direction = this.facing;
                        this.board.posY = this.posY - constants[1];
                    }
                    else {
                        this.board.targetX = this.posX - constants[1];
                        this.board.targetY = this.posY;
                        this.board.direction = this.facing;
                        this.board.posY = this.posY - constants[1];
                    }
                    final int stepX = this.board.targetX - this.board.posX;
                    final int stepY = this.board.targetY - this.board.posY;
                    if (isAtMost(stepX, constants[3]) && atLeast(stepX, constants[73])) {
                        this.board.posX += stepX;
                    }
                    else {
                        this.board.posX += stepX / constants[37];
                    }
                    if (!isAtMost(stepY, constants[3]) || isLess(stepY, constants[73])) {
                        this.board.posY += stepY / constants[37];
                    }
                }
                this.board.update();
            }
            else {
                if (notEqual(this.board.state, constants[8])) {
                    this.board.targetX = this.posX + (constants[8] - GameCanvas.tick % constants[30]) * constants[30];
                    this.board.targetY = this.posY - constants[72];
                    final int stepX = this.board.targetX - this.board.posX;
                    final int stepY = this.board.targetY - this.board.posY;
                    if (!isAtMost(stepX, constants[3]) || isLess(stepX, constants[73])) {
                        this.board.posX += stepX / constants[37];
                    }
                    if (!isAtMost(stepY, constants[3]) || isLess(stepY, constants[73])) {
                        this.board.posY += stepY / constants[37];
                    }
                }
                this.board.update();
            }
        }
        // Cleared every tick, so only a buff of kind constants[13] found later in this same update
        // keeps the player flinching.
        this.flinching = (constants[0] != 0);
        // The mode countdown runs every constants[10] ticks.
        if (isPositive(this.mode) && isZero(GameCanvas.tick % constants[10])) {
            this.mode -= constants[5];
            if (!notEqual(this.mode, constants[6]) || isEqual(this.mode, constants[72])) {
                this.mode = (byte)constants[0];
            }
        }
        if (isNotNull(this.counter) && (!notEqual(this.counter.template.skillId, constants[76]) || isEqual(this.counter.template.skillId, constants[77]))) {
            updateCounter();
        }
        updateCounter();
        if (isNotNull(this.board)) {
            this.board.update();
        }
        if (isNotNull(this.hook)) {
            this.hook.update();
        }
        if (isNotNull(this.bubble)) {
            this.bubble.update();
        }
        // Reads the equipped item at constants[7]. The loop does not stop at the first match, so
        // when several options have id constants[78], the last one's value becomes gripTimer.
        if (isNotNull(this.activeSlots[constants[7]]) && isNotNull(this.activeSlots[constants[7]].options)) {
            for (int i = constants[0]; !atLeast(i, this.activeSlots[constants[7]].options.size()); ++i) {
                final ItemOption option;
                if (isEqual((option = (ItemOption)this.activeSlots[constants[7]].options.elementAt(i)).template.id, constants[78])) {
                    this.gripTimer = option.value;
                }
            }
        }
        if (isNonZero(this.canAttack2 ? 1 : 0) && isLess(this.gripTimer, constants[79])) {
            this.canAttack2 = (constants[0] != 0);
        }
        // Trail particles spawn in pairs from spawnX and bulletY, on the side opposite facing.
        // This happens only for equipment with modelId constants[80] at level constants[10] or
        // more.
        if (isNonZero(this.canAttack2 ? 1 : 0)) {
            if (isEqual(this.activeSlots[constants[7]].template.modelId, constants[80]) && atLeast(this.activeSlots[constants[7]].level, constants[10])) {
                if (isEqual(this.frameIndices[constants[5]], constants[59])) {
                    final int facing = this.facing;
                    final int one = constants[5];
                    this.bulletY -= constants[4];
                }
                final TrailParticle first;
                final TrailParticle second;
                if (notEqual(this.facing, constants[5])) {
                    first = new TrailParticle(this.spawnX - constants[7], this.bulletY, constants[0]);
                    second = new TrailParticle(this.spawnX - constants[5], this.bulletY, constants[0]);
                }
                else {
                    first = new TrailParticle(this.spawnX + constants[7], this.bulletY, constants[0]);
                    second = new TrailParticle(this.spawnX + constants[5], this.bulletY, constants[0]);
                }
                if (!isEqual(this.state, constants[5]) || notEqual(this.state, constants[30])) {
                    this.children2.addElement(first);
                    this.children2.addElement(second);
                }
            }
            // Every trail particle ages through its own update() and is taken out of children2
            // once its age reaches constants[30].
            for (int i = constants[0]; !atLeast(i, this.children2.size()); ++i) {
                final TrailParticle particle;
                (particle = (TrailParticle)this.children2.elementAt(i)).update();
                if (atLeast(particle.age, constants[30])) {
                    this.children2.removeElementAt(i);
                }
            }
        }
        else if (isNonZero(this.airborne ? 1 : 0)) {
            if (isEqual(this.activeSlots[constants[7]].template.modelId, constants[81]) && atLeast(this.activeSlots[constants[7]].level, constants[10])) {
                final TrailParticle first;
                final TrailParticle second;
                if (notEqual(this.facing, constants[5])) {
                    first = new TrailParticle(this.spawnX, this.bulletY, constants[5]);
                    second = new TrailParticle(this.chainX, this.jumpTimer, constants[5]);
                }
                else {
                    first = new TrailParticle(this.spawnX, this.bulletY, constants[5]);
                    second = new TrailParticle(this.chainX, this.jumpTimer, constants[5]);
                }
                if ((!notEqual(this.state, constants[10]) || isEqual(this.state, constants[37])) && isZero(GameCanvas.tick % constants[8])) {
                    this.children2.addElement(first);
                    this.children2.addElement(second);
                }
            }
            for (int i = constants[0]; !atLeast(i, this.children2.size()); ++i) {
                final TrailParticle particle;
                (particle = (TrailParticle)this.children2.elementAt(i)).update();
                if (atLeast(particle.age, constants[30])) {
                    this.children2.removeElementAt(i);
                }
            }
        }
        else {
            for (int i = constants[0]; !atLeast(i, this.children2.size()); ++i) {
                final TrailParticle particle;
                (particle = (TrailParticle)this.children2.elementAt(i)).update();
                if (atLeast(particle.age, constants[30])) {
                    this.children2.removeElementAt(i);
                }
            }
        }
        // Automatic healing item when health drops below the configured percentage.
        if (isNonZero(this.active2 ? 1 : 0) && isZero(Settings.getInstance().isAutoPaused() ? 1 : 0) && isNonZero(musicOn ? 1 : 0) && isLess(this.health, this.headerSize * anchorY2 / constants[71]) && isPositive(compareLong(System.currentTimeMillis() - this.elapsedMs, 5000L)) && notEqual(this.state, constants[45]) && notEqual(this.state, constants[4]) && isPositive(this.health)) {
            // With no buffs active, the first inventory item of type constants[19] with subType
            // anchorY2 triggers the HP potion, and the time is stamped. For example, after a
            // potion at time T, another cannot fire before T + 5000 ms.
            if (isZero(this.canvasCache.size())) {
                for (int i = constants[0]; !atLeast(i, this.boxSlots.length); ++i) {
                    Slot slot;
                    if (isNotNull(slot = this.boxSlots[i]) && isEqual(slot.template.type, constants[19]) && isEqual(slot.template.subType, anchorY2)) {
                        GameScreen.getInstance();
                        GameScreen.useHpPotion();
                        this.elapsedMs = System.currentTimeMillis();
                        break;
                    }
                }
            }
            else {
                // With buffs present, the loop stops at the first buff of kind constants[29]. The
                // potion is used only if it reaches the last index, which means no buff of that
                // kind is active. This branch reads buff kinds through getInstance() but takes the
                // list size from this player.
                for (int i = constants[0]; isLess(i, this.canvasCache.size()) && !isEqual(((Buff)getInstance().canvasCache.elementAt(i)).template.kind, constants[29]); ++i) {
                    if (isEqual(i, this.canvasCache.size() - constants[5])) {
                        GameScreen.getInstance();
                        GameScreen.useHpPotion();
                        this.elapsedMs = System.currentTimeMillis();
                    }
                }
            }
        }
        // Every constants[37] ticks, while items are not locked by GameScreen, the first inventory
        // item of type constants[47] with subType baseValue is sent for use by its slot index.
        if (isNonZero(this.active2 ? 1 : 0) && isZero(Settings.getInstance().isAutoPaused() ? 1 : 0) && isNonZero(autoSave ? 1 : 0) && isZero(GameCanvas.tick % constants[37]) && isZero(GameScreen.itemLocked ? 1 : 0) && notEqual(this.state, constants[45]) && notEqual(this.state, constants[4]) && isPositive(this.health)) {
            if (isZero(this.canvasCache.size())) {
                for (int i = constants[0]; !atLeast(i, this.boxSlots.length); ++i) {
                    Slot slot;
                    if (isNotNull(slot = this.boxSlots[i]) && isEqual(slot.template.type, constants[47]) && isEqual(slot.template.subType, baseValue)) {
                        Service.getInstance().useItem(i);
                        break;
                    }
                }
            }
            else {
                // When buffs exist, the item is used only if no active buff has kind zero, using
                // the same reach-the-last-index test as the HP potion.
                for (int i = constants[0]; isLess(i, this.canvasCache.size()) && !isZero(((Buff)getInstance().canvasCache.elementAt(i)).template.kind); ++i) {
                    if (isEqual(i, this.canvasCache.size() - constants[5])) {
                        for (int j = constants[0]; !atLeast(j, this.boxSlots.length); ++j) {
                            Slot slot;
                            if (isNotNull(slot = this.boxSlots[j]) && isEqual(slot.template.type, constants[47]) && isEqual(slot.template.subType, baseValue)) {
                                Service.getInstance().useItem(j);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Automatic buff skills: cast the first ready one whose effect is not already active.
        if (isNonZero(this.active2 ? 1 : 0) && isZero(Settings.getInstance().isAutoPaused() ? 1 : 0) && isNonZero(castingSpell ? 1 : 0) && notEqual(getInstance().state, constants[45]) && notEqual(getInstance().state, constants[4]) && isPositive(this.health) && isPositive(compareLong(System.currentTimeMillis() - this.hoverStamp, 500L))) {
            for (int i = constants[0]; !atLeast(i, this.cache.size()); ++i) {
                int hasEffect = constants[0];
                final Skill skill;
                // Skill ids from constants[82] to constants[83], inclusive, are skipped. Only
                // skills of kind constants[10] that are off cooldown qualify.
                if ((!atLeast((skill = (Skill)this.cache.elementAt(i)).template.skillId, constants[82]) || isGreater(skill.template.skillId, constants[83])) && isNotNull(skill) && isEqual(skill.template.kind, constants[10]) && isZero(skill.isOnCooldown() ? 1 : 0)) {
                    for (int j = constants[0]; !atLeast(j, this.canvasCache.size()); ++j) {
                        final Buff buff;
                        // A skill is skipped if a buff whose template id equals the skill's
                        // effectId is already active.
                        if (isNotNull(buff = (Buff)this.canvasCache.elementAt(j)) && isEqual(buff.template.id, skill.template.effectId)) {
                            hasEffect = constants[5];
                            break;
                        }
                    }
                    if (isZero(hasEffect)) {
                        // At most one buff is cast per tick, because of the break. The hoverStamp
                        // gap of more than 500 ms spaces the casts out.
                        GameScreen.getInstance().castSkill(skill, constants[5] != 0, constants[0] != 0);
                        Service.getInstance().sendSkillUsed();
                        syncArea();
                        this.hoverStamp = System.currentTimeMillis();
                        break;
                    }
                }
            }
        }
        // Every constants[7] ticks, an MP potion is used while ammo4 is below boundsY * score /
        // constants[71].
        if (isNonZero(this.active2 ? 1 : 0) && isZero(Settings.getInstance().isAutoPaused() ? 1 : 0) && isNonZero(debugDraw2 ? 1 : 0) && isLess(this.ammo4, this.boundsY * score / constants[71]) && isZero(GameCanvas.tick % constants[7]) && notEqual(this.state, constants[45]) && notEqual(this.state, constants[4]) && isPositive(this.health)) {
            GameScreen.getInstance();
            GameScreen.useMpPotion();
        }
        final Player target;
        // The target is looked up by the id in bestScore. The block runs only if that target has
        // no positive health, is in state constants[45] or constants[4], or the debug flag is set.
        if (isNonZero(this.active2 ? 1 : 0) && isZero(Settings.getInstance().isAutoPaused() ? 1 : 0) && isNonZero(bossMode ? 1 : 0) && isEqual(this.stats.kind, constants[30]) && isPositive(bestScore) && notEqual(getInstance().state, constants[45]) && notEqual(getInstance().state, constants[4]) && isNotNull(target = GameScreen.findPlayer(bestScore)) && (!isPositive(target.health) || !notEqual(target.state, constants[45]) || !notEqual(target.state, constants[4]) || isNonZero(debug ? 1 : 0))) {
            for (int i = constants[0]; !atLeast(i, this.cache.size()); ++i) {
                final Skill skill;
                // Only the first skill of kind constants[7] is considered. If the target is within
                // that skill's x and y range, the skill is selected; otherwise the too-far notice
                // is shown. Either way the loop ends.
                if (isNotNull(skill = (Skill)getInstance().cache.elementAt(i)) && isEqual(skill.template.kind, constants[7])) {
                    if (isLess(MathUtil.abs(this.posX - target.posX), skill.getRangeX()) && isLess(MathUtil.abs(this.posY - target.posY), skill.getRangeY())) {
                        getInstance().counter = skill;
                        GameScreen.getInstance().selectTarget(bestScore);
                        debug = (constants[0] != 0);
                        syncArea();
                        break;
                    }
                    Notifier.show(Texts.tooFar, constants[1], TextStyle.normal);
                    break;
                }
            }
        }
        if (isPositive(this.health)) {
            for (int i = constants[0]; !atLeast(i, this.canvasCache.size()); ++i) {
                final Buff buff;
                // Buffs of kind zero or constants[38] add their amount to both health and ammo4.
                // Kinds constants[7] and constants[29] add it to health only. All of these changes
                // happen only when GameCanvas.simulateLocally is set.
                if (isNonZero((buff = (Buff)this.canvasCache.elementAt(i)).template.kind) && notEqual(buff.template.kind, constants[38])) {
                    if (notEqual(buff.template.kind, constants[7]) && notEqual(buff.template.kind, constants[29])) {
                        if (isEqual(buff.template.kind, constants[41])) {
                            if (isNonZero(GameCanvas.simulateLocally ? 1 : 0)) {
                                // The drain buff removes headerSize * constants[8] / constants[71]
                                // each tick but never leaves health below constants[5]. This kind
                                // alone can therefore never knock the player out.
                                this.health -= this.headerSize * constants[8] / constants[71];
                                if (isLess(this.health, constants[5])) {
                                    this.health = constants[5];
                                }
                            }
                        }
                        else if (isEqual(buff.template.kind, constants[13])) {
                            this.flinching = (constants[5] != 0);
                        }
                        else if (isEqual(buff.template.kind, constants[5])) {
                            this.health = this.health;
                        }
                    }
                    else if (isNonZero(GameCanvas.simulateLocally ? 1 : 0)) {
                        this.health += buff.amount;
                    }
                }
                else if (isNonZero(GameCanvas.simulateLocally ? 1 : 0)) {
                    this.health += buff.amount;
                    this.ammo4 += buff.amount;
                }
            }
            if (isNonZero(this.flinching ? 1 : 0)) {
                this.airTime += constants[5];
            }
            else {
                this.airTime = constants[0];
            }
            if (isPositive(this.gravityBoost) && isNonZero(GameCanvas.regenEnabled ? 1 : 0)) {
                this.health += this.gravityBoost;
            }
            if (isPositive(this.actorCount) && isNonZero(GameCanvas.regenEnabled ? 1 : 0)) {
                this.ammo4 += this.actorCount;
            }
            // Caps are applied after buffs and regeneration. For example, health 130 with
            // headerSize 120 becomes 120 here.
            if (isGreater(this.health, this.headerSize)) {
                this.health = this.headerSize;
            }
            if (isGreater(this.ammo4, this.boundsY)) {
                this.ammo4 = this.boundsY;
            }
        }
        if (isNonZero(this.running ? 1 : 0)) {
            // The camera is placed at the player minus the view offset, plus lookAhead times
            // facing, so the view leads in the facing direction.
            GameScreen.cameraX = this.posX - GameScreen.viewOffsetX + GameScreen.lookAhead * this.facing;
            GameScreen.cameraY = this.posY - GameScreen.viewOffsetY;
        }
        this.cycleFrame = (this.cycleFrame + constants[5]) % constants[71];
        if (isNonZero(this.active2 ? 1 : 0)) {
            if (isNotNull(this.target2) && (!isZero(this.target2.isDead() ? 1 : 0) || isZero(GameScreen.players.contains(this.target2) ? 1 : 0))) {
                this.target2 = null;
            }
            // Keeps posX within constants[37] of both map edges and stops horizontal motion on
            // contact.
            if (isLess(this.posX, constants[37])) {
                this.dx = constants[0];
                this.posX = constants[37];
            }
            else if (isGreater(this.posX, TileMap.pixelWidth - constants[37])) {
                this.posX = TileMap.pixelWidth - constants[37];
                this.dx = constants[0];
            }
            // The stage ends when shouldEndStage reports true. The return skips everything left in
            // this tick, including the state switch and the animation update.
            if (isZero(animating ? 1 : 0) && isNonZero(shouldEndStage() ? 1 : 0)) {
                loaded = (constants[0] != 0);
                Service.getInstance().sendStageEnd();
                Player.quitting = (constants[5] != 0);
                animating = (constants[5] != 0);
                GameCanvas.finishStage();
                GameCanvas.showStageResult();
                return;
            }
            if (isNonZero(this.flipped ? 1 : 0)) {
                int stillFlipped;
                // For example, 1500 ms after lastCheckTime flipped stays set, while at 2500 ms it
                // clears.
                if (isNegative(compareLong(System.currentTimeMillis() - this.lastCheckTime, 2000L))) {
                    stillFlipped = constants[5];
                }
                else {
                    stillFlipped = constants[0];
                }
                this.flipped = (stillFlipped & 1) != 0;
            }
            if (isNonZero(this.enabled ? 1 : 0)) {
                this.goal = null;
            }
            // Goal walking applies only in state constants[5] or constants[10], and switches the
            // state to constants[10]. Facing comes from the sign of posX - goal.x.
            if (isNotNull(this.goal) && (!notEqual(this.state, constants[5]) || isEqual(this.state, constants[10]))) {
                this.state = constants[10];
                if (isPositive(this.posX - this.goal.x)) {
                    this.facing = constants[54];
                    if (isAtMost(this.posX - this.goal.x, constants[37])) {
                        this.goal = null;
                    }
                }
                else {
                    this.facing = constants[5];
                    if (atLeast(this.posX - this.goal.x, constants[9])) {
                        this.goal = null;
                    }
                }
                if (isNotNull(this.goal)) {
                    // While a goal remains, dx is set to the walk speed times facing, and vertical
                    // speed is zeroed.
                    this.dx = getWalkSpeed() * this.facing;
                    this.accel = constants[0];
                }
            }
            // Input is processed after the goal step, so it sees the state and dx set there.
            processInput();
            // Time spent outside states constants[5] and constants[30] marks dirty2. After more
            // than 500 ms back in one of those states, one extra position report is requested.
            if (notEqual(this.state, constants[5]) && notEqual(this.state, constants[30])) {
                this.lastDamageTime = System.currentTimeMillis();
                this.dirty2 = (constants[5] != 0);
            }
            else if (isPositive(compareLong(System.currentTimeMillis() - this.lastDamageTime, 500L)) && isNonZero(this.dirty2 ? 1 : 0)) {
                loaded = (constants[5] != 0);
                this.dirty2 = (constants[0] != 0);
                this.lastDamageTime = System.currentTimeMillis();
            }
        }
        else {
            if (isZero(GameCanvas.tick % constants[1]) && isNonNegative(this.code)) {
                for (int i = constants[0]; !atLeast(i, GameScreen.players.size()); ++i) {
                    Player other = null;
                    try {
                        other = (Player)GameScreen.players.elementAt(i);
                    }
                    catch (Exception ex) {}
                    if (isNotNull(other)) {
                        other.equals(this);
                    }
                }
            }
            // Remote players walk along the waypoints received from the server.
            if (!notEqual(this.state, constants[5]) || isEqual(this.state, constants[30])) {
                int reached = constants[0];
                if (isNotNull(this.goal)) {
                    // The goal counts as reached when it is within constants[7] on both axes. The
                    // player then snaps onto it exactly.
                    if (isLess(absValue(this.goal.x - this.posX), constants[7]) && isLess(absValue(this.goal.y - this.posY), constants[7])) {
                        this.posX = this.goal.x;
                        this.posY = this.goal.y;
                        this.goal = null;
                        // Tile flag bit constants[10] marks the tile under the player. On such a
                        // tile, landing dust is spawned on both sides; otherwise the player enters
                        // state constants[7] with no vertical speed.
                        if (isEqual(TileMap.getTileFlags(this.posX, this.posY) & constants[10], constants[10])) {
                            resetTimer();
                            GameCanvas.getParticles().spawnDust(constants[54], this.posX - constants[28], this.posY);
                            GameCanvas.getParticles().spawnDust(constants[5], this.posX - constants[34], this.posY);
                        }
                        else {
                            this.state = constants[7];
                            this.accel = constants[0];
                        }
                        reached = constants[5];
                    }
                    else if (isEqual(this.posY, this.goal.y)) {
                        if (notEqual(this.posX, this.goal.x)) {
                            // On the same row, posX moves to the integer average of posX and
                            // goal.x each tick, approaching the goal without a fixed speed.
                            this.posX = (this.posX + this.goal.x) / constants[10];
                            this.baseX = GameCanvas.tick % constants[4] + constants[10];
                        }
                    }
                    else if (isLess(this.posY, this.goal.y)) {
                        this.baseX = constants[38];
                        this.posX = (this.posX + this.goal.x) / constants[10];
                        if (isNegative(this.accel)) {
                            this.accel = constants[0];
                        }
                        this.posY += this.accel;
                        if (isEqual(TileMap.getTileFlags(this.posX, this.posY) & constants[10], constants[10])) {
                            GameCanvas.getParticles().spawnDust(constants[54], this.posX - constants[28], this.posY);
                            GameCanvas.getParticles().spawnDust(constants[5], this.posX - constants[34], this.posY);
                        }
                        this.accel += constants[5];
                        if (isGreater(this.accel, constants[19])) {
                            this.posY = (this.posY + this.goal.y) / constants[10];
                        }
                    }
                    else {
                        this.baseX = constants[13];
                        this.posX = (this.posX + this.goal.x) / constants[10];
                        this.posY = (this.posY + this.goal.y) / constants[10];
                    }
                }
                else {
                    reached = constants[5];
                }
                // A backlog of more than constants[4] waypoints is skipped: the player jumps to
                // the last one, the queue is cleared, and the tick returns early in state
                // constants[30].
                if (isNonZero(reached) && isPositive(this.waypoints.size())) {
                    if (isGreater(this.waypoints.size(), constants[4])) {
                        this.goal = (Waypoint)this.waypoints.lastElement();
                        this.waypoints.removeElementAt(constants[0]);
                        this.posX = this.goal.x;
                        this.posY = this.goal.y;
                        this.waypoints.removeAllElements();
                        this.state = constants[30];
                        this.goal = null;
                        return;
                    }
                    // Otherwise the next waypoint's moveType picks the motion: constants[10] walks
                    // at constants[4] per tick, constants[8] jumps with dust, and constants[7]
                    // falls. Any other moveType teleports straight to the waypoint.
                    this.goal = (Waypoint)this.waypoints.firstElement();
                    this.waypoints.removeElementAt(constants[0]);
                    if (isEqual(this.goal.moveType, constants[10])) {
                        this.state = constants[10];
                        if (isPositive(this.posX - this.goal.x)) {
                            this.facing = constants[54];
                        }
                        else if (isNegative(this.posX - this.goal.x)) {
                            this.facing = constants[5];
                        }
                        this.dx = constants[4] * this.facing;
                        this.accel = constants[0];
                    }
                    else if (isEqual(this.goal.moveType, constants[8])) {
                        this.state = constants[8];
                        GameCanvas.getParticles().spawnDust(constants[54], this.posX - constants[28], this.posY);
                        GameCanvas.getParticles().spawnDust(constants[5], this.posX - constants[34], this.posY);
                        if (isPositive(this.posX - this.goal.x)) {
                            this.facing = constants[54];
                        }
                        else if (isNegative(this.posX - this.goal.x)) {
                            this.facing = constants[5];
                        }
                        // The horizontal gap is divided by constants[24], so the jump covers it in
                        // about that many ticks. Because this is integer division, a gap smaller
                        // than constants[24] gives dx 0.
                        this.dx = absValue(this.posX - this.goal.x) / constants[24] * this.facing;
                        this.accel = constants[9];
                    }
                    else if (isEqual(this.goal.moveType, constants[7])) {
                        this.state = constants[7];
                        if (isPositive(this.posX - this.goal.x)) {
                            this.facing = constants[54];
                        }
                        else if (isNegative(this.posX - this.goal.x)) {
                            this.facing = constants[5];
                        }
                        this.dx = absValue(this.posX - this.goal.x) / constants[24] * this.facing;
                        this.accel = constants[0];
                    }
                    else {
                        this.posX = this.goal.x;
                        this.posY = this.goal.y;
                        this.goal = null;
                    }
                }
                // The idle pose in state constants[30] steps baseX between constants[34] and
                // constants[21], and falls back to constants[0] or constants[5] as cursor passes
                // its limits.
                if (isEqual(this.state, constants[30])) {
                    if (atLeast(this.baseX, constants[34]) && isAtMost(this.baseX, constants[21])) {
                        this.baseX += constants[5];
                        this.cursor += constants[5];
                        if (isGreater(this.baseX, constants[21])) {
                            this.baseX = constants[34];
                        }
                        if (isGreater(this.cursor, constants[4])) {
                            this.baseX = constants[0];
                        }
                    }
                    if (isAtMost(this.baseX, constants[5])) {
                        this.cursor += constants[5];
                        if (isGreater(this.cursor, constants[30])) {
                            this.baseX = constants[0];
                        }
                        else {
                            this.baseX = constants[5];
                        }
                        if (isGreater(this.cursor, constants[37])) {
                            this.cursor = constants[0];
                        }
                    }
                }
                // Records this tick's position so the next walking test can measure how far the
                // player moved.
                this.bonusCount = this.posX;
                this.lastY = this.posY;
                // After 7000 ms from startTime, a grounded player with enough gripTimer starts a
                // trail with its attached effect. An airborne player that has a target becomes
                // blocked.
                if (isPositive(compareLong(System.currentTimeMillis() - this.startTime, 7000L))) {
                    if (isZero(this.canAttack2 ? 1 : 0) && isNonZero(isGrounded() ? 1 : 0) && atLeast(this.gripTimer, constants[79])) {
                        this.canAttack2 = (constants[5] != 0);
                        EffectManager.attachToActor(constants[72], this, constants[5]);
                    }
                    if (isNonZero(this.airborne ? 1 : 0) && isNonZero(hasTarget() ? 1 : 0)) {
                        this.airborne = (constants[0] != 0);
                        this.blocked = (constants[5] != 0);
                    }
                }
            }
        }
        // While bounceTimer is positive, the state switch is skipped for this tick.
        if (isPositive(this.bounceTimer)) {
            this.baseX = constants[33];
            this.bounceTimer -= constants[5];
        }
        else {
            switch (this.state) {
                case 1: {
                    // State 1 stops all motion and sets the trail origin beside the body.
                    // Particles age here too.
                    this.dashing = (constants[0] != 0);
                    this.phase2 = constants[0];
                    if (isNonZero(this.canAttack2 ? 1 : 0)) {
                        if (isEqual(this.facing, constants[5])) {
                            this.spawnX = this.posX + constants[33] + constants[7];
                            this.bulletY = this.posY - constants[15];
                        }
                        else {
                            this.spawnX = this.posX - constants[51] - constants[7];
                            this.bulletY = this.posY - constants[15];
                        }
                    }
                    for (int i = constants[0]; !atLeast(i, this.children2.size()); ++i) {
                        final TrailParticle particle;
                        (particle = (TrailParticle)this.children2.elementAt(i)).update();
                        if (atLeast(particle.age, constants[30])) {
                            this.children2.removeElementAt(i);
                        }
                    }
                    this.alertFlag = (constants[0] != 0);
                    this.dirty = (constants[0] != 0);
                    this.dx = constants[0];
                    this.accel = constants[0];
                    this.cursor += constants[5];
                    this.bonusCount = this.posX;
                    this.lastY = this.posY;
                    // cursor wraps after exceeding constants[6]. baseX then alternates between
                    // constants[0] and constants[5] depending on whether cursor % constants[15] is
                    // below constants[4].
                    if (isGreater(this.cursor, constants[6])) {
                        this.cursor = constants[0];
                    }
                    if (isLess(this.cursor % constants[15], constants[4])) {
                        this.baseX = constants[0];
                    }
                    else {
                        this.baseX = constants[5];
                    }
                    this.updateSelection();
                    if (isPositive(compareLong(System.currentTimeMillis() - this.startTime, 7000L))) {
                        if (isZero(this.canAttack2 ? 1 : 0) && isNonZero(this.isGrounded() ? 1 : 0) && atLeast(this.gripTimer, constants[79])) {
                            this.canAttack2 = (constants[5] != 0);
                            EffectManager.attachToActor(constants[72], this, constants[5]);
                        }
                        if (isNonZero(this.airborne ? 1 : 0) && isNonZero(this.hasTarget() ? 1 : 0)) {
                            this.airborne = (constants[0] != 0);
                            this.blocked = (constants[5] != 0);
                        }
                    }
                    break;
                }
                case 2: {
                    // In state 2, airborne ticks are counted in phase2. Dashing is allowed only
                    // with equipment modelId constants[84] at level constants[7] or more, and it
                    // stops once phase2 exceeds constants[1].
                    if (isNonZero(this.airborne ? 1 : 0)) {
                        this.phase2 += constants[5];
                        if (isEqual(this.activeSlots[constants[7]].template.modelId, constants[84]) && atLeast(this.activeSlots[constants[7]].level, constants[7])) {
                            this.dashing = (constants[5] != 0);
                        }
                        if (isGreater(this.phase2, constants[1])) {
                            this.dashing = (constants[0] != 0);
                        }
                    }
                    if (isNonZero(this.canAttack2 ? 1 : 0)) {
                        if (isEqual(this.facing, constants[5])) {
                            if (isEqual(this.frameIndices[this.dirIndex], constants[59])) {
                                this.spawnX = this.posX + constants[33] + constants[7];
                                this.bulletY = this.posY - constants[48];
                            }
                            else {
                                this.spawnX = this.posX + constants[33] + constants[7];
                                this.bulletY = this.posY - constants[19];
                            }
                        }
                        else if (isEqual(this.frameIndices[this.dirIndex], constants[59])) {
                            this.spawnX = this.posX - constants[51] - constants[7];
                            this.bulletY = this.posY - constants[48];
                        }
                        else {
                            this.spawnX = this.posX - constants[51] - constants[7];
                            this.bulletY = this.posY - constants[19];
                        }
                    }
                    else if (isNonZero(this.airborne ? 1 : 0)) {
                        if (isEqual(this.facing, constants[5])) {
                            this.spawnX = this.posX + constants[15];
                            this.chainX = this.posX - constants[36];
                            this.bulletY = this.posY;
                            this.jumpTimer = this.posY;
                        }
                        else {
                            this.spawnX = this.posX - constants[47];
                            this.chainX = this.posX + constants[36];
                            this.bulletY = this.posY;
                            this.jumpTimer = this.posY;
                        }
                    }
                    int goalDistance = constants[0];
                    // For a player that is not active2, the distance to goal is measured before
                    // moving. If the step below increases it, the player has overshot and is
                    // resynced.
                    if (isZero(this.active2 ? 1 : 0) && isNotNull(this.goal)) {
                        goalDistance = absValue(this.posX - this.goal.x);
                    }
                    this.cursor += constants[5];
                    if (atLeast(this.cursor, constants[37])) {
                        this.cursor = constants[0];
                        this.columns = constants[0];
                    }
                    // The walk pose is cursor shifted right by constants[5], plus constants[10].
                    // cursor and columns reset together when cursor reaches constants[37].
                    this.baseX = (this.cursor >> constants[5]) + constants[10];
                    // On tiles carrying flag constants[85], posX advances by dx shifted right by
                    // constants[5] instead of by the full dx.
                    if (isEqual(TileMap.getTileFlags(this.posX, this.posY - constants[5]) & constants[85], constants[85])) {
                        this.posX += this.dx >> constants[5];
                    }
                    else {
                        this.posX += this.dx;
                    }
                    if (isEqual(this.facing, constants[5])) {
                        if (notEqual(GameScreen.controlMode, constants[5])) {
                            // A wall ahead, probed at posX + offsetX and barrier above posY, stops
                            // the active2 player and aligns it to the tile edge. Other players are
                            // resynced instead.
                            if (isNonZero(TileMap.hasFlag(this.posX + this.offsetX, this.posY - this.barrier, constants[7]) ? 1 : 0)) {
                                if (isNonZero(this.active2 ? 1 : 0)) {
                                    this.dx = constants[0];
                                    this.posX = TileMap.alignToTile(this.posX + this.offsetX) - this.offsetX;
                                }
                                else {
                                    resyncPosition();
                                }
                            }
                        }
                        else if (isNonZero(TileMap.hasFlag(this.posX + this.offsetX, this.posY - this.barrier, constants[7]) ? 1 : 0)) {
                            if (isNonZero(this.active2 ? 1 : 0)) {
                                this.state = constants[8];
                                if (isEqual(this.state, constants[8])) {
                                    this.accel -= constants[37];
                                }
                            }
                            else {
                                resyncPosition();
                            }
                        }
                    }
                    else if (notEqual(GameScreen.controlMode, constants[5])) {
                        if (isNonZero(TileMap.hasFlag(this.posX - this.offsetX - constants[5], this.posY - this.barrier, constants[34]) ? 1 : 0)) {
                            if (isNonZero(this.active2 ? 1 : 0)) {
                                this.dx = constants[0];
                                this.posX = TileMap.alignToTile(this.posX - this.offsetX - constants[5]) + TileMap.tileSize + this.offsetX;
                            }
                            else {
                                resyncPosition();
                            }
                        }
                    }
                    else if (isNonZero(TileMap.hasFlag(this.posX - this.offsetX - constants[5], this.posY - this.barrier, constants[34]) ? 1 : 0)) {
                        if (isNonZero(this.active2 ? 1 : 0)) {
                            this.state = constants[8];
                            if (isEqual(this.state, constants[8])) {
                                this.accel -= constants[37];
                            }
                        }
                        else {
                            resyncPosition();
                        }
                    }
                    if (isZero(this.active ? 1 : 0) && isNonZero(isCollided() ? 1 : 0)) {
                        this.active = (constants[5] != 0);
                        this.blocked = (constants[0] != 0);
                    }
                    if (isZero(this.airborne ? 1 : 0) && isNonZero(hasTarget() ? 1 : 0)) {
                        this.airborne = (constants[5] != 0);
                        this.blocked = (constants[0] != 0);
                    }
                    if (isZero(this.canAttack2 ? 1 : 0) && isNonZero(isGrounded() ? 1 : 0) && atLeast(this.gripTimer, constants[79])) {
                        // Movement since the last snapshot is the larger of the x and y change.
                        // For example, moving 3 in x and 5 in y gives 5.
                        this.deltaX = MathUtil.abs(this.posX - this.bonusCount);
                        this.frameOffsetX = MathUtil.abs(this.posY - this.lastY);
                        int larger;
                        if (isGreater(this.deltaX, this.frameOffsetX)) {
                            larger = this.deltaX;
                        }
                        else {
                            larger = this.frameOffsetX;
                        }
                        this.deltaX = larger;
                        // The distance needed to start a trail differs by path: it must exceed
                        // constants[86] for active2 and constants[87] otherwise.
                        if ((isNonZero(this.active2 ? 1 : 0) && !isAtMost(this.deltaX, constants[86])) || (isZero(this.active2 ? 1 : 0) && isGreater(this.deltaX, constants[87]))) {
                            this.canAttack2 = (constants[5] != 0);
                            EffectManager.attachToActor(constants[72], this, constants[5]);
                        }
                        this.deltaX = (this.frameOffsetX = constants[0]);
                    }
                    // For active2, dx moves one constants[5] step toward zero each tick. Once it
                    // reaches zero, resetTimer runs and columns is cleared.
                    if (isNonZero(this.active2 ? 1 : 0)) {
                        if (isPositive(this.dx)) {
                            this.dx -= constants[5];
                        }
                        else if (isNegative(this.dx)) {
                            this.dx += constants[5];
                        }
                        else {
                            resetTimer();
                            this.columns = constants[0];
                        }
                    }
                    // No ground below: start falling.
                    if (notEqual(TileMap.getTileFlags(this.posX, this.posY) & constants[10], constants[10])) {
                        if (isNonZero(this.active2 ? 1 : 0)) {
                            // A fall starts only if the player has moved away from the last sent
                            // checkpoint. It sets state constants[7] with dx equal to constants[8]
                            // times facing.
                            if ((!isZero(this.posX - this.checkpointX) || isNonZero(this.posY - this.checkpointY)) && isNonZero(this.active2 ? 1 : 0)) {
                                this.baseX = constants[13];
                                this.state = constants[7];
                                this.dx = constants[8] * this.facing;
                                this.attackCooldown = constants[0];
                            }
                        }
                        else {
                            resyncPosition();
                        }
                    }
                    if (isZero(this.active2 ? 1 : 0) && isNotNull(this.goal) && isGreater(absValue(this.posX - this.goal.x), goalDistance)) {
                        resyncPosition();
                    }
                    // A grounded player kicks up dust behind it. Otherwise a directed effect is
                    // spawned behind it every constants[4] ticks.
                    if (isZero(this.airborne ? 1 : 0) && isZero(this.active ? 1 : 0)) {
                        GameCanvas.getParticles().spawnDust(this.facing, this.posX - (this.facing << constants[8]), this.posY);
                    }
                    else if (isZero(GameCanvas.tick % constants[4])) {
                        EffectManager.spawnDirected(constants[88], this.posX - (this.facing << constants[4]), this.posY, constants[0], (byte)this.facing);
                    }
                    this.updateSelection();
                    final int trailX = this.posX - (this.facing << constants[7]);
                    final int trailY = this.posY;
                    final int effectX = trailX;
                    // Every constants[34] ticks, the trail effect id is chosen by getEffectLevel:
                    // levels constants[5], constants[10] and constants[8] map to effects
                    // constants[89], constants[90] and constants[91].
                    if (isNonZero(this.canAttack2 ? 1 : 0) && atLeast(this.activeSlots[constants[7]].level, constants[7]) && isPositive(getEffectLevel()) && isZero(GameCanvas.tick % constants[34])) {
                        if (isEqual(getEffectLevel(), constants[5])) {
                            EffectManager.spawn(constants[89], effectX, trailY, constants[10]);
                        }
                        else if (isEqual(getEffectLevel(), constants[10])) {
                            EffectManager.spawn(constants[90], effectX, trailY, constants[10]);
                        }
                        else if (isEqual(getEffectLevel(), constants[8])) {
                            EffectManager.spawn(constants[91], effectX, trailY, constants[10]);
                        }
                    }
                    break;
                }
                case 3: {
                    this.dashing = (constants[0] != 0);
                    this.phase2 = constants[0];
                    // States 3 and 4 place the trail origin differently, then hand off to
                    // updateInteraction and updateMovement respectively.
                    if (isNonZero(this.canAttack2 ? 1 : 0)) {
                        if (isEqual(this.facing, constants[5])) {
                            this.spawnX = this.posX + constants[33] + constants[7];
                            this.bulletY = this.posY - constants[6];
                        }
                        else {
                            this.spawnX = this.posX - constants[50] - constants[7];
                            this.bulletY = this.posY - constants[6];
                        }
                    }
                    this.updateInteraction();
                    break;
                }
                case 4: {
                    this.dashing = (constants[0] != 0);
                    this.phase2 = constants[0];
                    if (isNonZero(this.canAttack2 ? 1 : 0)) {
                        if (isEqual(this.facing, constants[5])) {
                            this.spawnX = this.posX + constants[33] + constants[7];
                            this.bulletY = this.posY - constants[48];
                        }
                        else {
                            this.spawnX = this.posX - constants[51];
                            this.bulletY = this.posY - constants[1];
                        }
                    }
                    this.updateMovement();
                    break;
                }
                case 5: {
                    this.dashing = (constants[0] != 0);
                    this.phase2 = constants[0];
                    this.updateSlide();
                    break;
                }
                case 6: {
                    this.dashing = (constants[0] != 0);
                    this.phase2 = constants[0];
                    // State 6 clears the bounce pose once bounceTimer has run out.
                    if (isEqual(this.baseX, constants[33]) && isNonPositive(this.bounceTimer)) {
                        this.baseX = constants[0];
                    }
                    break;
                }
                case 9: {
                    this.dashing = (constants[0] != 0);
                    this.phase2 = constants[0];
                    this.updatePosition();
                    break;
                }
                case 10: {
                    this.dashing = (constants[0] != 0);
                    this.phase2 = constants[0];
                    this.applyGravity();
                    break;
                }
                case 11: {
                    this.dashing = (constants[0] != 0);
                    this.phase2 = constants[0];
                    this.updateWalk();
                    break;
                }
                case 12: {
                    this.dashing = (constants[0] != 0);
                    this.phase2 = constants[0];
                    this.updateLanding();
                    break;
                }
                case 13:
                case 14: {
                    this.dashing = (constants[0] != 0);
                    this.phase2 = constants[0];
                    break;
                }
                default: {
                    break;
                }
            }
        }
        // A nonzero armor or knockbackX knocks the player out: state becomes constants[4] and
        // health drops to constants[0]. Both fields are zeroed afterwards, so this runs only once
        // per hit.
        if (!isZero(this.armor) || isNonZero(this.knockbackX)) {
            // The values are copied before the fields are zeroed. armor ends up in attackCooldown
            // and knockbackX in itemIndex.
            final short knockback = this.knockbackX;
            final short armorValue = this.armor;
            if (isNonZero(this.active2 ? 1 : 0)) {
                Player.quitting = (constants[5] != 0);
                for (int i = constants[0]; !atLeast(i, GameScreen.players.size()); ++i) {
                    ((Player)GameScreen.players.elementAt(i)).ammo3 = constants[57];
                }
            }
            this.state = constants[4];
            this.attackCooldown = armorValue;
            this.itemIndex = knockback;
            this.cursor = constants[0];
            this.health = constants[0];
            this.allyTeam = constants[57];
            this.ammo3 = constants[57];
            this.armor = (short)constants[0];
            this.knockbackX = (short)constants[0];
        }
        if (isNotNull(this.clipTable)) {
            // The teleport counter starts at zero, which attaches an effect. It then counts up to
            // constants[37] before the player moves to the stored x and y, where the effect is
            // attached again.
            if (isZero(this.clipTable[constants[0]])) {
                this.clipTable[constants[0]] += constants[5];
                EffectManager.attachToActor(constants[72], this, constants[5]);
            }
            else if (isLess(this.clipTable[constants[0]], constants[37])) {
                this.clipTable[constants[0]] += constants[5];
            }
            else {
                this.posX = this.clipTable[constants[5]];
                this.posY = this.clipTable[constants[10]];
                this.clipTable = null;
                EffectManager.attachToActor(constants[72], this, constants[5]);
                if (isNonZero(this.active2 ? 1 : 0)) {
                    // After arriving, an active2 player starts falling if the destination tile
                    // lacks ground flag constants[10]. The message at constants[92] is shown
                    // either way, with a different second argument.
                    if (notEqual(TileMap.getTileFlags(this.posX, this.posY) & constants[10], constants[10])) {
                        this.state = constants[7];
                        getInstance().showInfo(GameScreen.messages[constants[92]], constants[5]);
                    }
                    else {
                        getInstance().showInfo(GameScreen.messages[constants[92]], constants[0]);
                    }
                }
            }
        }
        // A player that is not active2 and has nothing left to walk to is snapped to lastSafeX and
        // ceilingY. If still alive, it is set to state constants[30].
        if (isZero(this.active2 ? 1 : 0) && isZero(this.waypoints.size()) && isNonZero(this.lastSafeX) && isNonZero(this.ceilingY) && isNull(this.goal)) {
            if (notEqual(this.lastSafeX, this.posX)) {
                this.posX = this.lastSafeX;
            }
            if (notEqual(this.ceilingY, this.posY)) {
                this.posY = this.ceilingY;
            }
            if (isPositive(this.health)) {
                this.state = constants[30];
            }
        }
        this.blinkCounter += constants[5];
        if (isGreater(this.blinkCounter, constants[4])) {
            this.blinkCounter = constants[0];
        }
        // Hitbox and layer updates run after all position and state changes of this tick, so they
        // see the final values.
        updateHitbox();
        updateLayers((byte)constants[0], this.state);
        // A positive deathFlag clears the active, airborne and trail flags before the animation
        // step. Movement effects therefore stop for a dead player.
        if (isPositive(this.deathFlag)) {
            this.active = (constants[0] != 0);
            this.airborne = (constants[0] != 0);
            this.canAttack2 = (constants[0] != 0);
        }
        updateAnimation();
        advanceFrame();
    }
}
