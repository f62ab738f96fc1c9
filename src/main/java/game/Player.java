/*
 * Holds the player character's state in one lazily created shared object and turns it into
 * settling onto tile rows, frame selection and layered drawing. updatePosition counts qualifying
 * idle ticks; once there are enough, it scans tile rows downward and pulls the player toward a row
 * or snaps onto it, clearing its route. refreshAnimation reads a Sprite chosen by climbing to set
 * fireTicks, baseOffset and animState. paintLayers then uses those values, with computeFrameY, to
 * draw one of several layouts picked by the active4, active3 and isMoving flags. Every threshold
 * and index comes from the static constants table, which must be populated before any method runs.
 */
package game;

/** The player character, kept as one shared instance (see {@link #getInstance()}). */
public class Player
extends Actor {
    private static Cache cache;
    public static boolean debugMode;
    public static boolean paused;
    /**
     * Backing field for getInstance; it stays null until the first call creates the object.
     */
    private static Player instance;
    private int[] frameIndices;
    private int baseOffset;
    private int lastIndex;
    private int frameIndex;
    public static boolean flagAlt;
    public Controller owner;
    public long startTime;
    private boolean wasMoving;
    public static boolean paused2;
    public long lastTime;
    public int currentFrame;
    public int posY;
    public int width;
    public int height;
    public int health;
    private int cursor;
    public int bdFrame;
    public short attackPower;
    public short defense;
    /**
     * Per-state frame lookup; computeFrameX indexes it with frameIndex and computeFrameY with
     * fallTicks, so both indices must stay within its length.
     */
    private short[] frameTable2;
    public short level2;
    public static boolean dead3;
    private int drawX;
    public short level3;
    private byte cycleIndex;
    private int yFrame;
    public static Tile mapTile;
    public long creationTime;
    private int animTick2;
    public static boolean showHud;
    public Player target;
    public static boolean hostile;
    public static boolean chasing;
    private int hitDelay;
    public int ammo;
    public static boolean animating;
    public short bonus;
    private int attackCooldown2;
    public long elapsedTicks;
    public boolean flagged;
    private int idleTicks;
    private int patrolIndex;
    public static boolean invert;
    public long lastMoveTime;
    public int reach;
    private int heightIndex;
    public static boolean canMove;
    private int stepDelay;
    private boolean locked;
    public static int frameCount;
    public boolean isMoving;
    public short damage;
    public static int globalTick;
    public static int frameDelay;
    private int heightOffset;
    public int actionPoints;
    public InputState input;
    private int idleTick;
    public long nextTime;
    private boolean attacking;
    private int blockIndex;
    private int actionState2;
    public int animTick;
    private int stepIndex;
    public static boolean drawDebug;
    public String label;
    private static boolean godMode;
    private int offsetX2;
    public ObjectList entries;
    public int animIndex;
    public static int attackDelay;
    public long lastAttackTime;
    public byte moveDirection;
    private int barY;
    public byte alpha;
    private Animation leftTile;
    public short offsetX;
    private boolean hasBubble;
    public boolean alive;
    private short animSpeed;
    public Animation overlayAnim;
    public Stats stats;
    /**
     * The byte table picked by refreshAnimation from the current state; its length is the modulus
     * that keeps stepIndex in range, so it must never be empty.
     */
    private byte[] sampleData;
    private int cooldownA;
    public short damage2;
    public Player partner;
    private int cooldownB;
    private int prevPosX;
    private int auxOffY;
    public int animState;
    private int drawY;
    private int deltaX2;
    public static boolean autoSave;
    public EquipSlot[] bagItems;
    public int frameWidth;
    public int bonusDamage;
    private int fallTimer;
    public int animReset;
    public short ownerId;
    public static boolean canSave;
    public static boolean animating2;
    public boolean active;
    private int frameCounter;
    public int boxSlotCount;
    public static boolean dirty;
    public Effect[] effects3;
    public int bonusSpeed;
    public static int activeIndex;
    public int bearing;
    private long lastMoveTime2;
    public int attackCooldown;
    private int jumpTicks;
    public int bytesRead;
    public short colorIndex;
    public static boolean hardMode;
    private int fallTicks;
    private int bulletX;
    public int slotCount;
    public int clampY;
    private int lastPosY;
    private int velY;
    public static boolean boss;
    private int fireTicks;
    private long lastHit;
    public static boolean canUse;
    private int lastHealth;
    public static boolean isOpen;
    public boolean grounded;
    public Ladder ladder;
    public KeyItem keyItem;
    public ObjectList agent;
    private static GameFont[] fonts;
    public int holdIndex;
    private int animDelay;
    public static int currentStage;
    public boolean dead;
    private long lastSpawn;
    public int fuel;
    public byte level;
    public int stepCount;
    public DialogBox dialog;
    private byte kindByte;
    public Holdable carried;
    public static boolean isSelected;
    public ObjectList tertiaryBuffer;
    private int jitter;
    public int energy;
    public EquipSlot[] frontParts;
    private long elapsedTime;
    public GameObject attachment;
    public boolean active2;
    public int reserveY;
    public int ammo2;
    public EquipSlot[] animations;
    public static boolean dualPlayer;
    public int count;
    public Player[] pendingTargets;
    private int frameCursor;
    public int sideOffset;
    private int secondaryOffX;
    public boolean active3;
    public int pulseTicks;
    public static int gold;
    public boolean blinkActive;
    public int turnRate;
    public static boolean isHidden;
    private int cycle;
    private int pathMode;
    public boolean isFinished;
    private int offsetTop;
    public short tileOffset;
    public short animFrame;
    private static String[] messages;
    public int jumpCount;
    private int attackPhase;
    private ObjectList cache2;
    private boolean shooting;
    public ObjectList pendingBuffer;
    public int checkX;
    private int lastPosY2;
    public static boolean isGrounded;
    public int state;
    public int lastStep;
    public Animator animator;
    public long lastDrawTime;
    public static boolean isAiming;
    public GameObject overlay;
    public boolean dirty2;
    public short velocity;
    public static boolean hasParty;
    public int baseHeight;
    /**
     * Source of every threshold, index and flag result used below; constants[0] != 0 and
     * constants[5] != 0 serve as the two boolean outcomes throughout.
     */
    private static int[] constants;
    public int centerX;
    public short[] queue;
    public int stepSize;
    private int hitCounter;
    private int jumpTimer;
    private int shotY;
    public short climbing;
    public static int pointsPerTile;
    public int checksum;
    private int shotX;
    public static int[][][] frameTable;
    public short armLevel;
    private int frameRow;
    private int colIndex;
    public EquipSlot[] secondaryItems;
    public int shotCount;
    public short code;
    private static short sequenceKey;
    public int sequence;
    private boolean blocked;
    private int moveSpeed;
    public GameObject[] pendingItems;
    public short offsetY;
    public long expiryTime;
    private int stepWidth;
    private int slot;
    public short actionState;
    private int primaryFrame;
    public int prevFrame;
    public int fadeSteps;
    private short curSkillId;
    public int capacity;
    public String displayName;
    private Animation routeTable;
    public ObjectList route;
    public short facingStep;
    public boolean facingLeft;
    private short climbState;
    private int frameCount2;
    private int bowTick;
    public int deltaX;
    private int hitFrame;
    private int rightTick;
    public ObjectList nameTag;
    public int accel;
    public short colorIndex2;
    private long lastSound;
    public static boolean soundOn;
    /**
     * Counter of consecutive qualifying ticks in updatePosition; any non-qualifying tick resets
     * it.
     */
    private int waitTicks;
    private int cycleTicks;
    public int reloadTicks;
    public int dir;
    public int depth;
    public int hitCount;
    private int cooldown;
    public static byte[] saveData;
    public int leftCount;
    public int rightCount;
    public int posX;
    public boolean active4;
    private int stepOffset;
    public Animator secondaryAnim;
    public long startMillis = TimeUtil.currentMillis();
    public int lastShot;
    public GameObject carriedItem;
    public boolean sticky;
    public static boolean warpOn;
    public static boolean isClosing;
    public static int bonusScore;
    public static int lastY;
    private int glowTicks;
    private int cursor2;
    public int sideSteps;
    private int coolDown;
    public int hopCount;
    public int rowIndex;
    private Animation auxHandler;
    private byte index;
    private int dodgeTicks;
    private byte animCode;
    private int guardIndex;
    private int deltaY;
    private int baseIndex;
    public boolean flipH;
    public int damageDealt;
    private Animation fallbackHandler;
    public boolean active5;
    public short gain;
    public int[] bufferSizes;
    public EquipSlot[] backParts;
    public static boolean isArmored;
    public static boolean animated;
    public short baseStyle;
    public int sideTicks;
    public int moveGoal;
    private int spinTick;
    public static boolean hasBuff;
    private byte offset;
    public int tailIndex;
    public short bodyOffset;
    private int[][] cellMap;
    public static boolean flashOn;
    public int lastTileY;
    public static boolean isOnScreen;
    public boolean isWaiting;
    public short stepX;
    public byte blinkFrames;
    private int ladderTicks;
    public static boolean dropOn;
    public Waypoint currentWaypoint;
    private int bottomOffset;
    private long accumulator;

    // Counts idle ticks; once enough have passed, moves the player to a tile row found below it.
    private void updatePosition() {
        int y;
        // The whole settling logic runs only while active is false; getInstance sets active, so
        // the shared instance skips this until something clears the flag.
        if (isZero(this.active ? 1 : 0)) {
            // Counts a tick when animState equals constants[38] and the position still matches the
            // snapshot in shotX and lastPosY2; this method only reads those snapshots.
            if (isEqual(this.animState, constants[38]) && isEqual(this.shotX, this.posX) && isEqual(this.lastPosY2, this.posY)) {
                this.waitTicks+=constants[5];
            } else if (isZero(this.animState) && isNotEqual(TileMap.flagsAt(this.posX, this.posY) & constants[10], constants[10])) {
                this.waitTicks+=constants[5];
            } else {
                // Any other tick resets the counter, so settling needs an unbroken run of
                // qualifying ticks.
                this.waitTicks = constants[0];
            }
            // Strictly greater, so the counter must pass constants[5] before the scan below
            // starts.
            if (isGreater(this.waitTicks, constants[5])) {
                y = this.posY;
                // Probes rows downward from posY in steps of 24 while below posY + constants[86];
                // for example, from posY 100 it tests 100, 124, 148 and so on. The first row whose
                // flags lack the mask ends the method.
                while (!isAtLeast(y, this.posY + constants[86])) {
                    if (isNotEqual(TileMap.flagsAt(this.posX, y) & constants[10], constants[10])) {
                        int targetY;
                        // targetY is the snapped row plus constants[51]. If it lies more than
                        // constants[51] below posY, the player only moves part of the way.
                        // Otherwise it snaps exactly and its movement state is reset.
                        if (isGreater((targetY = TileMap.snapToRow(y) + constants[51]) - this.posY, constants[51])) {
                            // Moves by the gap divided by constants[10]; integer division
                            // truncates, so repeated calls close the gap in shrinking steps until
                            // the else branch snaps.
                            this.posY+=(targetY - this.posY) / constants[10];
                            // Forces animState only in the idle case, where no mode flag is set,
                            // matching the idle branch of computeFrameX.
                            if (isZero(this.active4 ? 1 : 0) && isZero(this.active3 ? 1 : 0) && isZero(this.isMoving ? 1 : 0)) {
                                this.animState = constants[38];
                            }
                            // Both branches drop the route and waypoint, so no pending path keeps
                            // steering the player while it settles.
                            this.route.removeAllElements();
                            this.currentWaypoint = null;
                        } else {
                            // Snap case: besides placing posY on targetY, it zeroes the movement
                            // counters, including waitTicks, so the next tick starts counting
                            // afresh instead of settling again at once.
                            this.state = constants[5];
                            this.route.removeAllElements();
                            this.currentWaypoint = null;
                            this.deltaX = constants[0];
                            this.jumpCount = constants[0];
                            this.animTick = constants[0];
                            this.fallTimer = constants[0];
                            this.prevPosX = constants[0];
                            this.waitTicks = constants[0];
                            this.checkX = constants[0];
                            this.clampY = constants[0];
                            this.posY = targetY;
                        }
                        // Both branches copy posY into drawX before returning; a single matching
                        // row ends the scan.
                        this.drawX = this.posY;
                        return;
                    }
                    // This row still has the mask bits set, so the scan moves one step further
                    // down.
                    y += 24;
                }
            }
        }
    }

    /**
     * Offsets index by stepWidth rows of constants[6]; for example, index 3 with stepWidth 2 gives
     * 3 + 2 * constants[6].
     */
    private int frameStep(int index) {
        return index + this.stepWidth * constants[6];
    }

    /**
     * Three bounds checks and the final fallthrough share one result (constants[0] != 0). Only a
     * posX inside [viewX, viewX + viewWidth] and a posY from viewY down to constants[6] past the
     * bottom edge reach the other result.
     */
    public final boolean isInView() {
        if (isLess(this.posX, GameScreen.viewX)) {
            return constants[0] != 0;
        }
        if (isGreater(this.posX, GameScreen.viewX + GameScreen.viewWidth)) {
            return constants[0] != 0;
        }
        if (isLess(this.posY, GameScreen.viewY)) {
            return constants[0] != 0;
        }
        // The extra constants[6] allows a margin below the visible bottom edge before the player
        // counts as out of view.
        if (isAtMost(this.posY, GameScreen.viewY + GameScreen.viewHeight + constants[6])) {
            return constants[5] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * With no mode flag set it uses animState. Otherwise a state other than constants[5] or
     * constants[30] takes its frame from frameTable2[frameIndex], and those two states fall back
     * to animState. Every path adds animTick2 rows of constants[6].
     */
    private int computeFrameX() {
        if (isZero(this.active4 ? 1 : 0) && isZero(this.active3 ? 1 : 0) && isZero(this.isMoving ? 1 : 0)) {
            return this.animState + this.animTick2 * constants[6];
        }
        if (isNotEqual(this.state, constants[5]) && isNotEqual(this.state, constants[30])) {
            return this.frameTable2[this.frameIndex] + this.animTick2 * constants[6];
        }
        return this.animState + this.animTick2 * constants[6];
    }

    /**
     * Returns null unless active4 is set, so callers must handle a null table. Otherwise it fills
     * an array of length constants[38] in pairs with the four values constants[109] to
     * constants[112].
     */
    private int[] buildStepTable() {
        int[] steps = null;
        if (isNonZero(this.active4 ? 1 : 0)) {
            steps = new int[constants[38]];
            steps[constants[0]] = constants[109];
            steps[constants[5]] = constants[109];
            steps[constants[10]] = constants[110];
            steps[constants[8]] = constants[110];
            steps[constants[7]] = constants[111];
            steps[constants[4]] = constants[111];
            steps[constants[30]] = constants[112];
            steps[constants[13]] = constants[112];
            steps[constants[34]] = constants[109];
            steps[constants[24]] = constants[109];
            steps[constants[37]] = constants[110];
            steps[constants[21]] = constants[110];
        }
        return steps;
    }

    /**
     * Resets bdFrame so the new overlay plays from its first frame; n must be a valid index into
     * GameScreen.animationTable.
     */
    public final void setOverlayAnimation(int n) {
        this.bdFrame = constants[0];
        this.overlayAnim = GameScreen.animationTable[n];
    }

    /**
     * Mirrors computeFrameX but uses fallTicks and idleTick. The idle branch also requires
     * climbing to be at most constants[54], so a climbing player with no mode flag goes through
     * the state checks instead.
     */
    private int computeFrameY() {
        if (isZero(this.active4 ? 1 : 0) && isZero(this.active3 ? 1 : 0) && isZero(this.isMoving ? 1 : 0) && isAtMost(this.climbing, constants[54])) {
            return this.animState + this.idleTick * constants[6];
        }
        if (isNotEqual(this.state, constants[5]) && isNotEqual(this.state, constants[30])) {
            return this.frameTable2[this.fallTicks] + this.idleTick * constants[6];
        }
        return this.animState + this.idleTick * constants[6];
    }

    /**
     * Clears lastIndex together with swapping routeTable, so the new table is read from its start;
     * n must index GameScreen.animationTable.
     */
    private void setSecondaryAnimation(int n) {
        this.lastIndex = constants[0];
        this.routeTable = GameScreen.animationTable[n];
    }

    /**
     * Climbing above constants[54] gives the constants[0] result at once. Otherwise the chain
     * animations, slot constants[7] and its content must all be non-null, and content.dirty must
     * differ from all four codes that paintLayers treats specially.
     */
    public final boolean isFullyLoaded() {
        if (isGreater(this.climbing, constants[54])) {
            return constants[0] != 0;
        }
        if (isNotNull(this.animations) && isNotNull(this.animations[constants[7]]) && isNotNull(this.animations[constants[7]].content) && isNotEqual(this.animations[constants[7]].content.dirty, constants[80]) && isNotEqual(this.animations[constants[7]].content.dirty, constants[97]) && isNotEqual(this.animations[constants[7]].content.dirty, constants[84]) && isNotEqual(this.animations[constants[7]].content.dirty, constants[81])) {
            return constants[5] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * The first call creates the object and sets active, shooting and lastHit; later calls return
     * that same object without setting them again.
     */
    public static Player getInstance() {
        if (isNull(instance)) {
            instance = new Player();
            instance.active = constants[5] != 0;
            instance.shooting = constants[5] != 0;
            instance.lastHit = System.currentTimeMillis();
        }
        return instance;
    }

    /**
     * fireTicks and baseOffset feed the vertical lift and horizontal shift in the fallback branch
     * of paintLayers, so this method should run before drawing to keep them current.
     */
    private void refreshAnimation() {
        // At exactly constants[54] both offsets are zeroed and animState is left untouched.
        if (isEqual(this.climbing, constants[54])) {
            this.fireTicks = constants[0];
            this.baseOffset = constants[0];
        } else {
            // Only an entry that exists and is loaded is used; otherwise every field keeps its
            // previous value.
            Sprite entry = this.lookupEntry(this.climbing, constants[5] != 0);
            if (isNotNull(entry) && isNonZero(entry.loaded ? 1 : 0)) {
                // Gives the first call a table to sample from before the state-based choice below
                // has ever run.
                if (isNull(this.sampleData)) {
                    this.sampleData = entry.indexTable;
                }
                // These two samples read the table chosen on the previous call; the selection
                // below only takes effect from the next one.
                this.fireTicks = entry.variantCount + entry.trailBuffer[this.nextSampleByte()];
                this.baseOffset = entry.flags + entry.layerBuffer[this.nextSampleByte()];
                // Mirrors the horizontal offset when dir equals constants[5], the same test
                // paintLayers uses to pick its draw flags.
                if (isEqual(this.dir, constants[5])) {
                    this.baseOffset = - this.baseOffset;
                }
                // Table by state: constants[5] and constants[30] use indexTable, constants[10] and
                // constants[37] use offsetTable, constants[7] uses keyTable, constants[8] uses
                // colorTable, and any other state uses indexTable.
                if (isNotEqual(this.state, constants[5]) && isNotEqual(this.state, constants[30])) {
                    if (isNotEqual(this.state, constants[10]) && isNotEqual(this.state, constants[37])) {
                        if (isEqual(this.state, constants[7])) {
                            this.sampleData = entry.keyTable;
                        } else if (isEqual(this.state, constants[8])) {
                            this.sampleData = entry.colorTable;
                        } else {
                            this.sampleData = entry.indexTable;
                        }
                    } else {
                        this.sampleData = entry.offsetTable;
                    }
                } else {
                    this.sampleData = entry.indexTable;
                }
                // The sample step advances only on clock ticks divisible by constants[8]; the
                // modulo wraps stepIndex to the current table's length and would throw on an empty
                // table.
                if (isZero(GameClock.ticks % constants[8])) {
                    this.stepIndex = (this.stepIndex + constants[5]) % this.sampleData.length;
                    this.yFrame = entry.primaryBytes[this.nextSampleByte()];
                }
                // animState takes the cached yFrame on every call, so it stays steady between
                // advancing ticks.
                this.animState = this.yFrame;
            }
        }
    }

    private void paintLayers(RenderContext graphics) {
        // The layer sprite is chosen by baseStyle, separately from the climbing-based entry used
        // in refreshAnimation.
        Sprite frame = this.lookupEntry(this.baseStyle, constants[0] != 0);
        int lift = constants[0];
        int auxLift = constants[0];
        // One layout is chosen by the first set flag among active4, active3 and isMoving, else the
        // plain fallback. The first two read animations[constants[7]].content without a null
        // check.
        if (isNonZero(this.active4 ? 1 : 0)) {
            if (isEqual(this.animations[constants[7]].content.dirty, constants[84])) {
                // A state of constants[5] or constants[30] with a small animState adds a bob:
                // animState shifted left by constants[5] bits is added to the draw height.
                if ((!isNotEqual(this.state, constants[5]) || isEqual(this.state, constants[30])) && isAtMost(this.animState, constants[5])) {
                    auxLift = this.animState << constants[5];
                }
                if (isNotNull(frame)) {
                    int drawPosX = this.posX + this.getOffsetX();
                    int drawPosY = this.posY - constants[24] + auxLift - this.getOffsetY();
                    int drawFrameY = this.computeFrameY();
                    // Draw flags are constants[0] when dir equals constants[5] and constants[10]
                    // otherwise, the same choice in every branch.
                    int drawFlags = isEqual(this.dir, constants[5]) ? constants[0] : constants[10];
                    frame.paintEffectPlain(graphics, drawPosX, drawPosY, drawFrameY, drawFlags);
                }
            }
            // Separate test from the one above; the constants[84] case draws without returning, so
            // this test still runs after it.
            if (isEqual(this.animations[constants[7]].content.dirty, constants[81])) {
                int offsetX = constants[10];
                if ((!isNotEqual(this.state, constants[5]) || isEqual(this.state, constants[30])) && isAtMost(this.animState, constants[5])) {
                    auxLift = this.animState << constants[5];
                }
                // Horizontal offset is constants[10] by default and constants[55] when dir equals
                // constants[5], the same pair the active3 branches use.
                if (isEqual(this.dir, constants[5])) {
                    offsetX = constants[55];
                }
                if (isNotNull(frame)) {
                    int drawPosX = this.posX + offsetX + this.getOffsetX();
                    int drawPosY = this.posY - constants[38] + auxLift - this.getOffsetY();
                    int drawFrameY = this.computeFrameY();
                    int drawFlags = isEqual(this.dir, constants[5]) ? constants[0] : constants[10];
                    frame.paintEffectPlain(graphics, drawPosX, drawPosY, drawFrameY, drawFlags);
                    return;
                }
            }
        } else if (isNonZero(this.active3 ? 1 : 0)) {
            if (isEqual(this.animations[constants[7]].content.dirty, constants[97])) {
                if ((!isNotEqual(this.state, constants[5]) || isEqual(this.state, constants[30])) && isAtMost(this.animState, constants[5])) {
                    auxLift = this.animState << constants[5];
                }
                int offsetX = constants[10];
                if (isEqual(this.dir, constants[5])) {
                    offsetX = constants[55];
                }
                if (isNotNull(frame)) {
                    int drawPosX = this.posX + offsetX + this.getOffsetX();
                    // Both active3 cases lift by constants[15] and differ only in the dirty code
                    // that selects them.
                    int drawPosY = this.posY - constants[15] + auxLift - this.getOffsetY();
                    int drawFrameY = this.computeFrameY();
                    int drawFlags = isEqual(this.dir, constants[5]) ? constants[0] : constants[10];
                    frame.paintEffectPlain(graphics, drawPosX, drawPosY, drawFrameY, drawFlags);
                    return;
                }
            } else if (isEqual(this.animations[constants[7]].content.dirty, constants[80])) {
                if ((!isNotEqual(this.state, constants[5]) || isEqual(this.state, constants[30])) && isAtMost(this.animState, constants[5])) {
                    auxLift = this.animState << constants[5];
                }
                int offsetX = constants[10];
                if (isEqual(this.dir, constants[5])) {
                    offsetX = constants[55];
                }
                if (isNotNull(frame)) {
                    int drawPosX = this.posX + offsetX + this.getOffsetX();
                    int drawPosY = this.posY - constants[15] + auxLift - this.getOffsetY();
                    int drawFrameY = this.computeFrameY();
                    int drawFlags = isEqual(this.dir, constants[5]) ? constants[0] : constants[10];
                    frame.paintEffectPlain(graphics, drawPosX, drawPosY, drawFrameY, drawFlags);
                    return;
                }
            }
        } else if (isNonZero(this.isMoving ? 1 : 0)) {
            // The moving layout offsets by constants[40] or constants[7] and adds animState
            // unshifted, with heightOffset adjusting the lift.
            int offsetX = constants[40];
            if ((!isNotEqual(this.state, constants[5]) || isEqual(this.state, constants[30])) && isAtMost(this.animState, constants[5])) {
                auxLift = this.animState;
            }
            if (isEqual(this.dir, constants[5])) {
                offsetX = constants[7];
            }
            if (isNotNull(frame)) {
                int drawPosX = this.posX + offsetX + this.getOffsetX();
                int drawPosY = this.posY - constants[47] + this.heightOffset + auxLift - this.getOffsetY();
                int drawFrameY = this.computeFrameY();
                int drawFlags = isEqual(this.dir, constants[5]) ? constants[0] : constants[10];
                frame.paintEffectPlain(graphics, drawPosX, drawPosY, drawFrameY, drawFlags);
                return;
            }
        } else if (isNotNull(frame)) {
            // The fallback places the sprite with baseOffset and fireTicks, both set by
            // refreshAnimation.
            int drawPosX = this.posX + this.baseOffset + this.getOffsetX();
            int drawPosY = this.posY - this.fireTicks - this.getOffsetY();
            int drawFrameY = this.computeFrameY();
            int drawFlags = isEqual(this.dir, constants[5]) ? constants[0] : constants[10];
            frame.paintEffectPlain(graphics, drawPosX, drawPosY, drawFrameY, drawFlags);
        }
    }

    public final void resetState() {
        // Restores hitCount and fuel from checksum and bytesRead, then zeroes the animation and
        // fall counters before scheduling the timed event.
        this.hitCount = this.checksum;
        this.fuel = this.bytesRead;
        this.resetTimer();
        this.animTick = this.fallTimer = this.prevPosX = constants[0];
        TimedEvents.spawnTimed(constants[1], this, constants[10]);
        // Clears the current screen's focus last, after the timed event for this player has been
        // scheduled.
        GameScreen.current().focus = null;
    }

    static {
        // Runs once when the class loads: it registers the class with Static.regClass under the id
        // 273, then calls initializeStatics.
        Static.regClass(273);
        initializeStatics();
    }
}
