/*
 * Holds the state of one game actor, reached through a lazily created shared instance, plus the
 * per-frame helpers that settle it onto tiles, pick its animation frame and draw its weapon
 * effects. Nearly every number it compares or stores comes from the static table constants56, so
 * its behaviour depends on what that table holds before any method runs. updateFrameData derives
 * offsetX, frameOffsetY and baseY from the hitbox for actionId, and computeDrawY and drawSprite
 * then read those fields, so within a frame the data update should come before drawing. The flags
 * blocked, airborne and active3, and the cooldown of the owner in equipment slot constants56[7],
 * choose among the drawing layouts, and isGrounded tests those same cooldown codes.
 */
package game;

public class Player extends Actor {
    private static SpriteCache spriteCache;
    public static boolean debugMode;
    public static boolean muted;
    /**
     * Single shared instance, created by the first getInstance call and returned unchanged by
     * every later call.
     */
    private static Player instance;
    private int[] frameSeq;
    private int offsetX;
    private int altPoseIndex;
    private int comboIndex;
    public static boolean enabled;
    public Sprite sprite;
    public long cooldownEnd;
    private boolean dirty2;
    public static boolean redrawPending;
    public long spawnTime;
    public int originX;
    public int posY;
    public int height;
    public int drawOffset;
    public int originY;
    private int frameIndex;
    public int effectIndex;
    public short altFrame;
    public short currentSkill;
    /**
     * Per-frame values read at comboIndex by computeDrawX and at dashFrames by computeDrawY; both
     * indexes must stay below its length whenever those flagged branches run.
     */
    private short[] frameTable2;
    public short ammo2;
    public static boolean autoAim;
    private int iconY;
    public short amount;
    private byte variant;
    private int currentFrame;
    public static InputHandler inputHandler;
    public long elapsed;
    private int altScale;
    public static boolean attackMode;
    public Player target;
    public static boolean isAttacking;
    public static boolean gameOver;
    private int frameOffset;
    public int depth;
    public static boolean fixedFlag;
    public short actionShort;
    private int directionCode;
    public long timeStamp;
    public boolean active;
    private int bonusA;
    private int bonusB;
    public static boolean autoPlay;
    public long actionStart;
    public int lootCount;
    private int bonusC;
    public static boolean colliding;
    private int deathTimer;
    private boolean cached;
    public static int buildCount;
    public boolean active3;
    public short speed2;
    public static int emitterCount;
    public static int coinCount;
    private int bottomInset;
    public int pathLength;
    public Controller controller;
    private int baseYOffset;
    public long lastUpdateTime;
    private boolean visited;
    private int columnIndex;
    private int baseOffsetY;
    public int stateTimer;
    private int animStep;
    public static boolean autoFire;
    public String text;
    private static boolean cameraLocked;
    private int spriteIndex;
    public ObjectList followers;
    public int cycleIndex;
    public static int killCount;
    public long emitTime;
    public byte ability;
    private int fallSpeed;
    public byte barOffset;
    private Pose idlePose;
    public short energy2;
    private boolean blocked2;
    public boolean alive;
    private short attackShort;
    public Pose currentPose;
    public Effect effect;
    /**
     * Frame table chosen by state in updateFrameData; its length is the modulus that keeps
     * animStep in range.
     */
    private byte[] activeFrame;
    private int bounceCount;
    public short itemSlot;
    public Player leader;
    private int bearing;
    private int lastState;
    private int chainLength;
    public int baseY;
    private int gridX;
    private int bonusSpeed;
    public static boolean dual;
    public Slot[] parts;
    public int health;
    public int waypointCount;
    private int pendingState;
    public int attackReach;
    public short frameNumber;
    public static boolean aggressive;
    public static boolean missionFail;
    public boolean canFire;
    private int minX;
    public int jumpBoost;
    public static boolean ambient;
    public InventoryItem[] items;
    public int groundY;
    public static int bonusTotal;
    public int energy;
    private long lastUpdate;
    public int chain;
    private int baseSpeed;
    public int cycleStep;
    public short headSlot;
    public static boolean audioOn;
    private int dashFrames;
    private int prevState;
    public int range;
    public int clampY;
    private int scrollOffset;
    private int maxY;
    public static boolean helpShown;
    private int frameOffsetY;
    private long startStamp;
    public static boolean dirty;
    private int sortKey;
    public static boolean visible;
    public boolean flying;
    public Camera camera;
    public Attachment attachment;
    public ObjectList children;
    private static EffectDef[] effectList;
    public int drawY;
    private int poseIndex;
    public static int levelIndex;
    public boolean inverted;
    private long lastTick;
    public int cycleCount;
    public byte attackCooldown;
    public int hurtCount;
    public Shadow shadow;
    private byte status;
    public ActionHandler activeHandler;
    public static boolean bigEndian;
    public ObjectList effects;
    private int aimX;
    public int nextId;
    public Slot[] bodyBoxes;
    private long pauseTime;
    public Component animator;
    public boolean dead;
    public int drawX;
    public int lives;
    public Slot[] equipment;
    public static boolean defensive;
    public int lastAttackTime;
    public Player[] allies;
    private int handOffsetX;
    public int experience;
    private int burstCount;
    public boolean airborne;
    public int level;
    public static int stageCount;
    public boolean hasFocus;
    public int firedCount;
    public static boolean chatEnabled;
    private int queuedEvent;
    private int driveSpeed;
    public boolean low;
    private int totalDriven;
    public short bufferedInput;
    public short mana;
    private static String[] strings;
    public int ammo3;
    private int mapStride;
    private ObjectList pendingList;
    private boolean dirtyFlag;
    public ObjectList targets;
    public int clampX;
    /**
     * posY recorded at the end of the previous updateSelection call, paired with
     * prevHealthSnapshot to detect an actor that has not moved.
     */
    private int prevPosY;
    public static boolean animated;
    public int state;
    public int groupIndex;
    public CombatContext combatContext;
    public long totalDuration;
    public static boolean computed;
    public Component bullet;
    public boolean engaged;
    public short armorClass;
    public static boolean clipping;
    public int regen;
    /**
     * Static lookup table read by every method below for thresholds, state codes, array indexes
     * and offsets; entries are addressed only by position.
     */
    private static int[] constants56;
    public int pixelCount;
    public short[] lootTable;
    public int linkedId;
    private int tempY;
    private int fallAccel;
    private int currentValue;
    public short actionId;
    public static int enemyCount;
    public int maxRange;
    /**
     * Despite its name, holds posX from the previous updateSelection call, compared against the
     * current posX to see whether the actor moved.
     */
    private int prevHealthSnapshot;
    public static int[][][] frameTable;
    public short critChance;
    private int frameSlot;
    private int comboCount;
    public Slot[] attackBoxes;
    public int duration;
    public short secondaryAction;
    private static short bonus;
    public int experiencePerLevel;
    private boolean cached2;
    private int startState;
    public Component[] bullets;
    public short shieldClass;
    public long routeStamp;
    private int cycleIndex4;
    private int aimY;
    public short altIndex;
    private int sourceIndex;
    public int crouchState;
    public int startAngle;
    private short auxSlot;
    public int type;
    public String label;
    private Pose altPose;
    public ObjectList waypoints;
    public short auxId;
    public boolean isPlayer;
    private short pendingInput;
    private int countdown;
    private int prevY;
    public int cooldownMax;
    private int minY;
    private int slot;
    public ObjectList trail;
    public int spread;
    public short trailFade;
    private long lastHitTime;
    public static boolean targeting;
    /**
     * Counts consecutive updateSelection calls in which the actor looks stuck or unsupported; any
     * other call resets it to constants56[0].
     */
    private int selectTimer;
    private int accumOffsetY;
    public int maxCombo;
    public int facing;
    public int particleCount;
    public int hitTimer;
    private int cyclePos;
    public static byte[] sharedBytes;
    public int evasion;
    public int burstIndex;
    public int posX;
    public boolean blocked;
    private int phase;
    public CombatContext defenseContext;
    /**
     * Taken from Clock once per object at construction, separately from startStamp, which
     * getInstance takes from System.currentTimeMillis.
     */
    public long createdAt = Clock.currentMillis();
    public int bonusLevel;
    public Component activeBullet;
    public boolean noclip;
    public static boolean shotFired;
    public static boolean chained;
    public static int scoreTotal;
    public static int highScore;
    private int shakeX;
    private int attackPhase;
    public int dashCount;
    private int spinTimer;
    public int glyphCount;
    public int manaRegen;
    private Pose walkPose;
    private byte fillValue;
    private int lastCenterX;
    private byte cyclePhase;
    private int idleTimer;
    private int blinkTimer;
    private int flashTimer;
    public boolean fired;
    public int powerLevel;
    private Pose hurtPose;
    public boolean hover;
    public short resistance;
    public int[] hitFrames;
    public Slot[] extraSlots;
    public static boolean cachedFlag;
    public static boolean collisionOn;
    public short weaponActionId;
    public int borderColor;
    public int speed;
    private int selectionIndex;
    public static boolean paused;
    private byte tickPhase;
    public int activeSlot;
    public short stamina;
    private int[][] animTable;
    public static boolean soundEnabled;
    public int immunity;
    public static boolean vibration;
    public boolean falling;
    public short weight;
    public byte particleType;
    private int maxSpeed;
    public static boolean tutorialDone;
    public Waypoint currentWaypoint;
    private int accumAction;
    private long lastMoveTime;

    static {
        // The static initializer runs once when the class is loaded, so registration and
        // initStatics both finish before getInstance or any other method of the class can run.
        Static.regClass(273);
        initStatics();
    }

    /**
     * Does nothing while canFire is set. Otherwise it counts calls in which the actor either sits
     * still with baseY at constants56[38], or has baseY zero over a tile missing the
     * constants56[10] mask bits. Once that count passes constants56[5], it probes downward for the
     * first such tile and either eases posY toward it or snaps onto it and resets the movement
     * state.
     */
    private void updateSelection() {
        if( isZero(this.canFire ? 1 : 0) ) {
            // The actor counts as stuck only if both posX and posY equal the values saved at the
            // end of the last call.
            if( isEqual(this.baseY, constants56[38]) && isEqual(this.prevHealthSnapshot, this.posX) && isEqual(this.prevPosY, this.posY) ) {
                this.selectTimer += constants56[5];
            } else if( isZero(this.baseY) && isNotEqual( (TileMap.tileAt(this.posX, this.posY) & constants56[10]), constants56[10]) ) {
                this.selectTimer += constants56[5];
            } else {
                this.selectTimer = constants56[0];
            }
            if( isGreater(this.selectTimer, constants56[5]) ) {
                // Probes every 24 units below posY; for posY 100 it tests 100, 124, 148 and so on,
                // stopping once isAtLeast reports the limit posY + constants56[86] is reached. If
                // no tile matches, nothing changes.
                for( int i = this.posY ; !isAtLeast(i, this.posY + constants56[86]) ; i += 24 ) {
                    // A tile matches when ANDing it with constants56[10] does not give back all of
                    // those bits.
                    if( isNotEqual( (TileMap.tileAt(this.posX, i) & constants56[10]), constants56[10] ) ) {
                        // Target height is the probed row snapped to the grid, plus the offset
                        // constants56[51].
                        final int n = TileMap.snapToGrid(i) + constants56[51];
                        if( isGreater( (n - this.posY), constants56[51] ) ) {
                            // Far targets are approached a fraction at a time: integer division by
                            // constants56[10] truncates toward zero, so each call covers part of
                            // the remaining gap.
                            this.posY += (n - this.posY) / constants56[10];
                            // baseY is rewritten only when none of the three movement flags is
                            // set, which matches the unflagged branches in computeDrawX and
                            // computeDrawY that read baseY directly.
                            if( isZero(this.blocked ? 1 : 0) && isZero(this.airborne ? 1 : 0) && isZero(this.active3 ? 1 : 0) ) {
                                this.baseY = constants56[38];
                            }
                            // Any queued route is discarded because the actor has been moved off
                            // its path.
                            this.waypoints.removeAllElements();
                            this.currentWaypoint = null;
                        } else {
                            // Close enough to land: the state becomes constants56[5], every timer
                            // and clamp goes back to constants56[0], and posY lands exactly on the
                            // target.
                            this.state = constants56[5];
                            this.waypoints.removeAllElements();
                            this.currentWaypoint = null;
                            this.cooldownMax = constants56[0];
                            this.ammo3 = constants56[0];
                            this.stateTimer = constants56[0];
                            this.pendingState = constants56[0];
                            this.lastState = constants56[0];
                            this.selectTimer = constants56[0];
                            this.clampX = constants56[0];
                            this.clampY = constants56[0];
                            this.posY = n;
                        }
                        // iconY follows the adjusted posY in both branches, and break stops the
                        // probe at the first matching tile.
                        this.iconY = this.posY;
                        break;
                    }
                }
            }
            // Saved after any adjustment, so the next call compares against where the actor ended
            // up this call.
            this.prevHealthSnapshot = this.posX;
            this.prevPosY = this.posY;
        }
    }

    private int offsetByScroll(final int n) {
        // Adds cycleIndex4 steps of size constants56[6] to the given value.
        return n + this.cycleIndex4 * constants56[6];
    }

    /**
     * Despite its name, tests only the view window: the result comes from constants56[5] when posX
     * lies within the horizontal bounds and posY lies between viewTop and viewTop + viewHeight +
     * constants56[6]. Every other case yields constants56[0] != 0. The extra constants56[6] lets
     * the actor sit slightly below the bottom edge and still count.
     */
    public final boolean isOnSolid() {
        boolean b;
        if( isLess(this.posX, World.viewLeft) ) {
            b = (constants56[0] != 0);
        } else if( isGreater( this.posX, (World.viewLeft + World.viewWidth) ) ) {
            b = (constants56[0] != 0);
        } else if( isLess(this.posY, World.viewTop) ) {
            b = (constants56[0] != 0);
        } else if( isAtMost( this.posY, (World.viewTop + World.viewHeight + constants56[6]) ) ) {
            b = (constants56[5] != 0);
        } else {
            b = (constants56[0] != 0);
        }
        return b;
    }

    private int computeDrawX() {
        int n;
        // With no movement flag set, the value is baseY plus altScale steps of constants56[6].
        if( isZero(this.blocked ? 1 : 0) && isZero(this.airborne ? 1 : 0) && isZero(this.active3 ? 1 : 0) ) {
            n = this.baseY + this.altScale * constants56[6];
        } else if( isNotEqual(this.state, constants56[5]) && isNotEqual(this.state, constants56[30]) ) {
            n = this.frameTable2[this.comboIndex] + this.altScale * constants56[6];
        } else {
            n = this.baseY + this.altScale * constants56[6];
        }
        return n;
    }

    private int[] buildAnimTable() {
        int[] array = null;
        // Returns null unless blocked, so callers must handle a null table.
        if( isNonZero(this.blocked ? 1 : 0) ) {
            // The array length comes from constants56[38]; each index constant used below must be
            // smaller than that length. Slots not named keep Java's default of 0.
            array = new int[constants56[38]];
            // Indexes are filled in pairs with one of four values, constants56[109] to
            // constants56[112], and the first two values are reused for the last two pairs.
            array[constants56[0]] = constants56[109];
            array[constants56[5]] = constants56[109];
            array[constants56[10]] = constants56[110];
            array[constants56[8]] = constants56[110];
            array[constants56[7]] = constants56[111];
            array[constants56[4]] = constants56[111];
            array[constants56[30]] = constants56[112];
            array[constants56[13]] = constants56[112];
            array[constants56[34]] = constants56[109];
            array[constants56[24]] = constants56[109];
            array[constants56[37]] = constants56[110];
            array[constants56[21]] = constants56[110];
        }
        return array;
    }

    /**
     * Clears effectIndex so the new pose starts from its first step; an index outside World.poses
     * throws.
     */
    public final void setPose(final int index) {
        this.effectIndex = constants56[0];
        this.currentPose = World.poses[index];
    }

    private int computeDrawY() {
        int n;
        // Like computeDrawX, except the unflagged branch also requires actionId no greater than
        // constants56[54]. An unflagged actor with a larger actionId therefore falls through to
        // the frameTable2 lookup at dashFrames.
        if( isZero(this.blocked ? 1 : 0) && isZero(this.airborne ? 1 : 0) && isZero(this.active3 ? 1 : 0) && isAtMost(this.actionId, constants56[54]) ) {
            n = this.baseY + this.baseYOffset * constants56[6];
        } else if( isNotEqual(this.state, constants56[5]) && isNotEqual(this.state, constants56[30]) ) {
            n = this.frameTable2[this.dashFrames] + this.baseYOffset * constants56[6];
        } else {
            n = this.baseY + this.baseYOffset * constants56[6];
        }
        return n;
    }

    /**
     * Alternate-pose counterpart of setPose: resets altPoseIndex and selects from the same
     * World.poses table.
     */
    private void setAltPose(final int index) {
        this.altPoseIndex = constants56[0];
        this.altPose = World.poses[index];
    }

    public final boolean isGrounded() {
        boolean b;
        // Any actionId above constants56[54] gives false before equipment is examined.
        if( isGreater(this.actionId, constants56[54]) ) {
            b = (constants56[0] != 0);
        } else if( isNotNull(this.equipment) && isNotNull(this.equipment[constants56[7]]) && isNotNull(this.equipment[constants56[7]].owner)
                && isNotEqual( this.equipment[constants56[7]].owner.cooldown, constants56[80] )
                && isNotEqual( this.equipment[constants56[7]].owner.cooldown, constants56[97] )
                && isNotEqual( this.equipment[constants56[7]].owner.cooldown, constants56[84] )
                && isNotEqual( this.equipment[constants56[7]].owner.cooldown, constants56[81] ) ) {
            // True only when slot constants56[7] holds an owner whose cooldown is none of the four
            // codes that drawSprite handles with its own layouts. The null checks short-circuit,
            // so a missing array, slot or owner gives false.
            b = (constants56[5] != 0);
        } else {
            b = (constants56[0] != 0);
        }
        return b;
    }

    public static Player getInstance() {
        if( isNull((Object) Player.instance) ) {
            (Player.instance = new Player()).canFire = (constants56[5] != 0);
            Player.instance.dirtyFlag = (constants56[5] != 0);
            Player.instance.startStamp = System.currentTimeMillis();
        }
        return Player.instance;
    }

    private void updateFrameData() {
        // An actionId equal to constants56[54] means no hitbox: both offsets are zeroed and baseY
        // keeps its last value.
        if( isEqual(this.actionId, constants56[54]) ) {
            this.frameOffsetY = constants56[0];
            this.offsetX = constants56[0];
        } else {
            // The hitbox is used only once loaded; otherwise every field below keeps its value
            // from the previous frame.
            final Hitbox lookupHitbox = this.lookupHitbox(this.actionId, constants56[5] != 0);
            if( isNotNull(lookupHitbox) && isNonZero(lookupHitbox.loaded ? 1 : 0) ) {
                // activeFrame is seeded from frameTable only the first time, and the state switch
                // below overwrites it on every later call.
                if( isNull(this.activeFrame) ) {
                    this.activeFrame = lookupHitbox.frameTable;
                }
                // Vertical offset is the hitbox column count plus a per-tile entry from slotsB.
                // Horizontal offset is mode plus the matching entry from slotsA.
                this.frameOffsetY = lookupHitbox.columnCount + lookupHitbox.slotsB[this.pickTileByte()];
                this.offsetX = lookupHitbox.mode + lookupHitbox.slotsA[this.pickTileByte()];
                // Facing constants56[5] mirrors the horizontal offset; drawSprite tests the same
                // value to pick its direction argument.
                if( isEqual(this.facing, constants56[5]) ) {
                    this.offsetX = -this.offsetX;
                }
                // States map to tables as follows: constants56[5] and constants56[30] use
                // frameTable, constants56[10] and constants56[37] use frameIndices, constants56[7]
                // uses timings, constants56[8] uses offsets, and any other state falls back to
                // frameTable.
                if( isNotEqual(this.state, constants56[5]) && isNotEqual(this.state, constants56[30]) ) {
                    if( isNotEqual(this.state, constants56[10]) && isNotEqual(this.state, constants56[37]) ) {
                        if( isEqual(this.state, constants56[7]) ) {
                            this.activeFrame = lookupHitbox.timings;
                        } else if( isEqual(this.state, constants56[8]) ) {
                            this.activeFrame = lookupHitbox.offsets;
                        } else {
                            this.activeFrame = lookupHitbox.frameTable;
                        }
                    } else {
                        this.activeFrame = lookupHitbox.frameIndices;
                    }
                } else {
                    this.activeFrame = lookupHitbox.frameTable;
                }
                // Animation advances only on frames where Game.frameCount is a multiple of
                // constants56[8]. The modulo wraps animStep, so the chosen table must not be empty
                // or the remainder divides by zero.
                if( isZero(Game.frameCount % constants56[8]) ) {
                    this.animStep = (this.animStep + constants56[5]) % this.activeFrame.length;
                    this.currentFrame = lookupHitbox.indexes[this.pickTileByte()];
                }
                // baseY is refreshed on every call but changes only on stepping frames, holding
                // the last picked index in between.
                this.baseY = this.currentFrame;
            }
        }
    }

    private void drawSprite(final Renderer renderer) {
        // Looks up the hitbox for the weapon action with the flag false, whereas updateFrameData
        // passes true. Without a hitbox nothing is drawn.
        final Hitbox lookupHitbox = this.lookupHitbox(this.weaponActionId, constants56[0] != 0);
        // n shifts the effect horizontally and n2 vertically; both start at constants56[0].
        int n = constants56[0];
        int n2 = constants56[0];
        // The blocked and airborne branches read the owner in equipment slot constants56[7]
        // without null checks, so that slot and its owner must exist whenever either flag is set.
        if( isNonZero(this.blocked ? 1 : 0) ) {
            if( isEqual( this.equipment[constants56[7]].owner.cooldown, constants56[84] ) ) {
                // The condition holds when the state is constants56[5] or constants56[30] and
                // baseY is at most constants56[5]. Then baseY shifted left by constants56[5], that
                // is multiplied by two to that power, lifts the effect.
                if( (!isNotEqual(this.state, constants56[5]) || isEqual(this.state, constants56[30])) && isAtMost(this.baseY, constants56[5]) ) {
                    n2 = this.baseY << constants56[5];
                }
                if( isNotNull(lookupHitbox) ) {
                    // The last argument is constants56[0] when facing equals constants56[5], and
                    // constants56[10] otherwise.
                    lookupHitbox.drawBottomEffects( renderer, (this.posX + this.pickPose()), (this.posY - constants56[24] + n2 - this.getYOffset()), this.computeDrawY(), (isEqual(this.facing, constants56[5]) ? constants56[0] : constants56[10]) );
                }
            }
            // A separate if, not else, so both blocked layouts are tested against the same
            // cooldown. This one adds a horizontal shift of constants56[10], or constants56[55]
            // when facing constants56[5], and raises the effect by constants56[38].
            if( isEqual( this.equipment[constants56[7]].owner.cooldown, constants56[81] ) ) {
                n = constants56[10];
                if( (!isNotEqual(this.state, constants56[5]) || isEqual(this.state, constants56[30])) && isAtMost(this.baseY, constants56[5]) ) {
                    n2 = this.baseY << constants56[5];
                }
                if( isEqual(this.facing, constants56[5]) ) {
                    n = constants56[55];
                }
                if( isNotNull(lookupHitbox) ) {
                    final int n3 = this.posX + n + this.pickPose();
                    final int n4 = this.posY - constants56[38] + n2 - this.getYOffset();
                    final int computeDrawY = this.computeDrawY();
                    final int n5 = (isEqual(this.facing, constants56[5]) ? constants56[0] : constants56[10]);
                    lookupHitbox.drawBottomEffects(renderer, n3, n4, computeDrawY, n5);
                }
            }
        } else if( isNonZero(this.airborne ? 1 : 0) ) {
            // Both airborne layouts use the same shift and the constants56[15] rise and differ
            // only in which cooldown code selects them, so any other cooldown draws nothing while
            // airborne.
            if( isEqual( this.equipment[constants56[7]].owner.cooldown, constants56[97] ) ) {
                if( (!isNotEqual(this.state, constants56[5]) || isEqual(this.state, constants56[30])) && isAtMost(this.baseY, constants56[5]) ) {
                    n2 = this.baseY << constants56[5];
                }
                n = constants56[10];
                if( isEqual(this.facing, constants56[5]) ) {
                    n = constants56[55];
                }
                if( isNotNull(lookupHitbox) ) {
                    lookupHitbox.drawBottomEffects( renderer, (this.posX + n + this.pickPose()), (this.posY - constants56[15] + n2 - this.getYOffset()), this.computeDrawY(), (isEqual(this.facing, constants56[5]) ? constants56[0] : constants56[10]) );
                }
            } else if( isEqual( this.equipment[constants56[7]].owner.cooldown, constants56[80] ) ) {
                if( (!isNotEqual(this.state, constants56[5]) || isEqual(this.state, constants56[30])) && isAtMost(this.baseY, constants56[5]) ) {
                    n2 = this.baseY << constants56[5];
                }
                n = constants56[10];
                if( isEqual(this.facing, constants56[5]) ) {
                    n = constants56[55];
                }
                if( isNotNull(lookupHitbox) ) {
                    final int n6 = this.posX + n + this.pickPose();
                    final int n7 = this.posY - constants56[15] + n2 - this.getYOffset();
                    final int computeDrawY2 = this.computeDrawY();
                    final int n8 = (isEqual(this.facing, constants56[5]) ? constants56[0] : constants56[10]);
                    lookupHitbox.drawBottomEffects(renderer, n6, n7, computeDrawY2, n8);
                }
            }
        } else if( isNonZero(this.active3 ? 1 : 0) ) {
            // The active3 layout does not check equipment. It shifts by constants56[40], or
            // constants56[7] when facing, and adds baseY unshifted plus bottomInset to the
            // vertical position.
            n = constants56[40];
            if( (!isNotEqual(this.state, constants56[5]) || isEqual(this.state, constants56[30])) && isAtMost(this.baseY, constants56[5]) ) {
                n2 = this.baseY;
            }
            if( isEqual(this.facing, constants56[5]) ) {
                n = constants56[7];
            }
            if( isNotNull(lookupHitbox) ) {
                final int n9 = this.posX + n + this.pickPose();
                final int n10 = this.posY - constants56[47] + this.bottomInset + n2 - this.getYOffset();
                final int computeDrawY3 = this.computeDrawY();
                final int n11 = (isEqual(this.facing, constants56[5]) ? constants56[0] : constants56[10]);
                lookupHitbox.drawBottomEffects(renderer, n9, n10, computeDrawY3, n11);
            }
        } else if( isNotNull(lookupHitbox) ) {
            final int n12 = this.posX + this.offsetX + this.pickPose();
            final int n13 = this.posY - this.frameOffsetY - this.getYOffset();
            final int computeDrawY4 = this.computeDrawY();
            final int n14 = (isEqual(this.facing, constants56[5]) ? constants56[0] : constants56[10]);
            lookupHitbox.drawBottomEffects(renderer, n12, n13, computeDrawY4, n14);
        }
    }

    public final void resetState2() {
        // Restores hitTimer and cycleCount from their configured maxima, then restarts the
        // timestamp.
        this.hitTimer = this.maxRange;
        this.cycleCount = this.cycleStep;
        this.initTimestamp();
        // The chained assignment zeroes stateTimer, pendingState and lastState together.
        this.lastState = (this.pendingState = (this.stateTimer = constants56[0]));
        EffectSpawner.spawnAttached(constants56[1], this, constants56[10]);
        // Clears the world's focus target so nothing stays locked on after the reset.
        World.current().focusTarget = null;
    }
}
