/*
 * Actor holds the state of one game character, such as position, velocity, animation indices,
 * equipment slots and many timers, together with static flags and counters shared by every
 * instance. getInstance lazily creates one primary actor. Thresholds, state codes and array
 * indices are all read from the consts table, which the static block fills through staticInit
 * before any method runs. moveAlongPath scans tile flags at increasing y from posY and eases or
 * snaps an uncontrolled actor onto the first match. updateFrame2 samples overlay offsets and
 * frames, and drawEffects paints them, placing the overlay by the actor's mode flags and the type
 * of item in owner slot consts[7].
 */
package game;

public class Actor extends BaseEntity {
    private static Asset sharedAsset;
    public static boolean soundOn;
    public static boolean musicOn;
    /**
     * Backing object for getInstance; it stays null until that method is first called.
     */
    private static Actor instance;
    private int[] pathBuffer;
    /**
     * Holds the horizontal overlay offset computed in updateFrame2 (negated for facing consts[5]);
     * drawEffects adds it to posX in its default branch.
     */
    private int attackTimer;
    private int altAnimIndex;
    private int frameIndex;
    public static boolean vibrationOn;
    public Sprite sprite;
    public long frameTime;
    private boolean airborne;
    public static boolean paused;
    public long lastTime;
    public int animState;
    public int posY;
    public int counter;
    public int health;
    public int ammo;
    private int jumpTimer;
    public int animState2;
    public short lastVelX;
    public short lastVelY;
    /**
     * Per-frame offsets indexed by frameIndex in computeDrawX and by altFrameIndex in
     * computeDrawY; both indices must stay within its length.
     */
    private short[] frameOffsets;
    public short velX;
    public static boolean gameOver;
    private int lastPosY;
    public short velY;
    private byte blockTimer;
    private int baseFrame;
    public static Effect sharedEffect;
    public long nextSpawn;
    private int frameRow;
    public static boolean levelDone;
    public Actor partner;
    public static boolean bossFight;
    public static boolean tutorialShown;
    private int downTimer;
    public int speed;
    public static boolean cutsceneActive;
    public short hurtTimer;
    private int scrollTimer;
    public long accelX;
    public boolean dirty;
    private int cooldown;
    private int blinkTimer;
    public static boolean inputLocked;
    public long accelY;
    public int tileCount;
    private int bodyOffsetY;
    public static boolean shakeEnabled;
    private int leftPad;
    private boolean hasPower;
    public static int levelIndex;
    public boolean flipped;
    public short ammo2;
    public static int globalTick;
    public static int bonusCount;
    private int bobOffset;
    public int capacity;
    public Target target;
    private int groundY;
    public long attackPower;
    private boolean grounded2;
    private int rightPad;
    private int topPad;
    public int idleCount;
    private int frameCounter;
    public static boolean autosave;
    public String label;
    private static boolean loaded;
    private int bottomPad;
    public ElementList history;
    public int round;
    public static int score;
    public long durationTimer;
    public byte direction3;
    private int anchorOffset;
    public byte moveDirection;
    private Animation downAnim;
    public short blockedCount;
    private boolean wasHit;
    public boolean canDoubleJump;
    private short jumpPower;
    public Animation currentAnim;
    public AnimationState animation;
    /**
     * Frame sequence chosen by updateFrame2 from the current overlay entry; its length is the
     * modulus for frameCounter, so it must not be empty once frames advance.
     */
    private byte[] frameData;
    private int baseY2;
    public short weaponIndex;
    public Actor target2;
    private int holdTimer;
    private int delayB;
    private int contentOffset;
    public int baseY;
    private int dropTimer;
    private int fallTimer;
    public static boolean cheatsOn;
    public Slot[] parts;
    public int bounceCount;
    public int ceiling;
    private int attackTimer2;
    public int bufferLimit;
    public short colorId;
    public static boolean fastForward;
    public static boolean fastMode;
    public boolean controllable;
    private int ammoCount;
    public int rank;
    public static boolean hudVisible;
    public Part[] partList;
    public int pathStart;
    public static int lives;
    public int pathEnd;
    private long lifeTimer;
    public int timer;
    private int waypointCount;
    public int dataLength;
    public short bias;
    public static boolean debugMode;
    private int altFrameIndex;
    private int currentFrame;
    public int comboCount;
    public int limitY;
    private int frameAlt;
    private int attackFrame;
    public static boolean introPlayed;
    /**
     * Vertical overlay offset from updateFrame2, subtracted from posY in the default branch of
     * drawEffects; it is zeroed together with attackTimer when attack equals consts[54].
     */
    private int baseOffsetY;
    private long spawnTime;
    public static boolean replayMode;
    private int cycle;
    public static boolean nightMode;
    public boolean isInteractive;
    public Controller controller;
    public ComboSequence comboSequence;
    public ElementList waypoints;
    private static SharedImage[] sharedImages;
    public int nextIndex;
    private int spinTimer;
    public static int coinTotal;
    public boolean alive;
    private long blinkUntil;
    public int savedLength;
    public byte layer;
    public int mode;
    public HitEffect hitEffect;
    private byte flashFrame;
    public InputState input;
    public static boolean weatherOn;
    public ElementList carried;
    private int recoilTimer;
    public int fuel;
    public Slot[] entries;
    private long stunUntil;
    public Item building;
    public boolean active;
    public int heldCount;
    public int comboLength;
    /**
     * The slot at index consts[7] carries the item whose typeId steers both isInHitState and
     * drawEffects.
     */
    public Slot[] owner;
    public static boolean invincible;
    public int phase;
    public Actor[] minions;
    private int dashTimer;
    public int groupId;
    private int chargeTimer;
    public boolean grounded;
    public int attackRange;
    public static int killCount;
    public boolean dashing;
    public int jumpCount;
    public static boolean mapShown;
    private int stunTimer;
    private int shakeTimer;
    public boolean resetRequested;
    private int knockTimer;
    public short frameDelay;
    public short altLayer;
    private static String[] strings;
    public int doorIndex;
    private int flashTimer;
    private ElementList children;
    private boolean isPrimary;
    public ElementList pathData;
    public int clampX;
    private int pathX;
    public static boolean bonusStage;
    public int state;
    public int duration;
    public Node nextTarget;
    public long lastHitTime;
    public static boolean timeFrozen;
    public Item heldItem;
    public boolean isVisibleOnScreen;
    public short armor;
    public static boolean doubleDamage;
    public int maxHealth;
    // Constant table, filled in by staticInit().
    private static int[] consts;
    public int energyLevel;
    public short[] hitFrames;
    public int faction;
    private int pushX;
    private int pushY;
    private int slideTimer;
    public short attack;
    public static int stageIndex;
    public int anchorY;
    private int targetPathX;
    public static int[][][] lookupTables;
    public short defense;
    private int landTimer;
    private int climbTimer;
    public Slot[] inventory;
    public int energyCost;
    public short stamina;
    private static short globalCounter;
    public int exitX;
    private boolean landed;
    private int respawnTimer;
    public Item[] items;
    public short shield;
    public long lastShotTime;
    private int offsetStep;
    private int hurtFlash;
    public short facing3;
    private int turnTimer;
    public int exitY;
    public int baseX;
    private short spinAngle;
    public int poseIndex;
    public String label2;
    private Animation jumpVelocity;
    /**
     * Cleared together with pathTarget whenever moveAlongPath finds a landing tile, whether it
     * eases toward it or snaps onto it.
     */
    public ElementList pathNodes;
    public short jumpHeight;
    public boolean bouncing;
    private short spinSpeed;
    private int aimX;
    private int aimY;
    public int speedX;
    private int throwTimer;
    private int swimTimer;
    public ElementList cache;
    public int partIndex;
    public short staminaMax;
    private long comboUntil;
    public static boolean screenFlash;
    /**
     * Counts consecutive moveAlongPath calls spent in a waiting condition; the tile scan starts
     * only once it exceeds consts[5], and any other situation or a landing resets it.
     */
    private int holdTimer2;
    private int wallTimer;
    public int linkedId;
    public int facing;
    public int spawnRange;
    public int savedAnchorY;
    private int climbSpeed;
    public static byte[] bytes;
    public int step;
    public int trailIndex;
    public int posX;
    public boolean active2;
    private int slideSpeed;
    public Node homeNode;
    /**
     * Stamped from Clock.now() when each instance is constructed, unlike spawnTime, which only
     * getInstance sets, using System.currentTimeMillis().
     */
    public long updatedAt = Clock.now();
    public int targetInstanceId;
    public Item heldItem2;
    public boolean spawned;
    public static boolean slowMotion;
    public static boolean autoAim;
    public static int difficulty;
    public static int checkpoint;
    private int idleTimer;
    private int fireTimer;
    public int coinCount;
    private int reloadTimer;
    public int recoilX;
    public int recoilY;
    private Animation hurtAnim;
    private byte hitFrame;
    private int pauseTimer;
    private byte shieldFrame;
    private int waveTimer;
    private int floatTimer;
    private int sinkTimer;
    public boolean bounced;
    public int healAmount;
    private Animation deathAnim;
    public boolean invulnerable;
    public short altLayer2;
    public int[] frameWidths;
    public Slot[] equipment;
    public static boolean comboActive;
    public static boolean rainActive;
    public short clanId;
    public int exitDoor;
    public int entryType;
    private int lastTileY;
    public static boolean savePending;
    private byte dashFrame;
    public int usedCount;
    public short dropRate;
    private int[][] pathGrid;
    public static boolean firstRun;
    public int shapeIndex;
    public static boolean demoMode;
    public boolean isBoss;
    public short bounceDamage;
    public byte team;
    private int wasInAir;
    public static boolean hardMode;
    public PathTarget pathTarget;
    private int cameraLock;
    private long idleSince;

    static {
        // Runs once at class initialization; staticInit must finish before any method reads
        // consts, and each method shown reads it.
        Static.regClass(273);
        staticInit();
    }

    /**
     * Does nothing while controllable is set. Otherwise holdTimer2 grows on each call in either
     * waiting condition and resets in any other case, and after enough calls the method searches
     * for a landing tile and either eases toward it or snaps onto it.
     */
    private void moveAlongPath() {
        if (isZero(this.controllable ? 1 : 0)) {
            // First waiting condition: baseY equals consts[38] and the position matches the stored
            // targetPathX/pathX exactly.
            if (isEqual(this.baseY, consts[38]) && isEqual(this.targetPathX, this.posX) && isEqual(this.pathX, this.posY)) {
                this.holdTimer2 += consts[5];
                "".length();
                if (" ".length() <= -" ".length()) {
                    return;
                }
            } else if (isZero(this.baseY) && notEqual(TileMap.flagsAt(this.posX, this.posY) & consts[10], consts[10])) {
                this.holdTimer2 += consts[5];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                this.holdTimer2 = consts[0];
            }
            // Requiring holdTimer2 to pass consts[5] means a brief moment in a waiting condition
            // does not trigger the search.
            if (greater(this.holdTimer2, consts[5])) {
                int scanY = this.posY;
                "".length();
                if (-"   ".length() >= 0) {
                    return;
                }
                // Probes every 24 units from posY and stops before posY + consts[86]; with posY
                // 100 the probes are 100, 124, 148 and so on. The method returns at the first
                // probe whose flags miss part of the consts[10] mask, so only the nearest match
                // counts, and it also returns when none is found.
                for (; !greaterOrEqual(scanY, this.posY + consts[86]); scanY += 24) {
                    if (notEqual(TileMap.flagsAt(this.posX, scanY) & consts[10], consts[10])) {
                        int flag;
                        // flag is the snapped tile y plus consts[51]. If the gap exceeds
                        // consts[51], posY moves by the gap divided by consts[10], and integer
                        // division truncates toward zero, so each call closes only part of the
                        // remaining distance.
                        if (greater((flag = TileMap.snapY(scanY) + consts[51]) - this.posY, consts[51])) {
                            this.posY += (flag - this.posY) / consts[10];
                            // While easing, an actor with none of active2, grounded or flipped is
                            // put at baseY consts[38], the value the first waiting condition
                            // checks for.
                            if (isZero(this.active2 ? 1 : 0) && isZero(this.grounded ? 1 : 0) && isZero(this.flipped ? 1 : 0)) {
                                this.baseY = consts[38];
                            }
                            this.pathNodes.removeAllElements();
                            this.pathTarget = null;
                            "".length();
                            if (-" ".length() > "  ".length()) {
                                return;
                            }
                        } else {
                            // Close enough: the actor is placed exactly on flag, its state becomes
                            // consts[5], and path, movement and timer fields are zeroed so it
                            // starts settled.
                            this.state = consts[5];
                            this.pathNodes.removeAllElements();
                            this.pathTarget = null;
                            this.speedX = consts[0];
                            this.doorIndex = consts[0];
                            this.idleCount = consts[0];
                            this.attackTimer2 = consts[0];
                            this.delayB = consts[0];
                            this.holdTimer2 = consts[0];
                            this.clampX = consts[0];
                            this.limitY = consts[0];
                            this.posY = flag;
                        }
                        // Both outcomes record the new y in lastPosY before returning.
                        this.lastPosY = this.posY;
                        return;
                    }
                }
                return;
            }
        }
    }

    /**
     * Uses the same consts[6] scaling that computeDrawX and computeDrawY apply to frameRow and
     * groundY, here applied to offsetStep.
     */
    private int scaledOffset(int n) {
        return n + this.offsetStep * consts[6];
    }

    /**
     * Returns consts[5] != 0 only when posX lies within viewX to viewX + viewWidth and posY within
     * viewY to viewY + viewHeight + consts[6], with both ends inclusive; every other case yields
     * consts[0] != 0. With viewX 0 and viewWidth 240, posX 240 passes the horizontal tests and 241
     * fails.
     */
    public final boolean isBlocked() {
        if (less(this.posX, World.viewX)) {
            return consts[0] != 0;
        }
        if (greater(this.posX, World.viewX + World.viewWidth)) {
            return consts[0] != 0;
        }
        if (less(this.posY, World.viewY)) {
            return consts[0] != 0;
        }
        // The bottom bound is widened by consts[6], so an actor slightly past the view's lower
        // edge still counts.
        if (lessOrEqual(this.posY, World.viewY + World.viewHeight + consts[6])) {
            return consts[5] != 0;
        }
        return consts[0] != 0;
    }

    /**
     * An actor with none of active2, grounded or flipped uses baseY. Otherwise, states other than
     * consts[5] and consts[30] read frameOffsets[frameIndex], and those two states fall back to
     * baseY. In every case frameRow * consts[6] is added.
     */
    private int computeDrawX() {
        if (isZero(this.active2 ? 1 : 0) && isZero(this.grounded ? 1 : 0) && isZero(this.flipped ? 1 : 0)) {
            return this.baseY + this.frameRow * consts[6];
        }
        int n;
        if (notEqual(this.state, consts[5]) && notEqual(this.state, consts[30])) {
            n = this.frameOffsets[this.frameIndex] + this.frameRow * consts[6];
            "".length();
            if (((0xd3 ^ 0xc7 ^ (0x52 ^ 0x26)) & (0x5e ^ 4 ^ (0x90 ^ 0xaa) ^ -" ".length())) > 0) {
                return (0x93 ^ 0xba ^ (0x78 ^ 0x65)) & (118 + 241 - 219 + 103 ^ 9 + 22 - -49 + 119 ^ -" ".length());
            }
        } else {
            n = this.baseY + this.frameRow * consts[6];
        }
        return n;
    }

    /**
     * Returns null unless active2 is set, so callers must handle a null table. When set, it
     * allocates consts[38] entries and writes twelve of them: consts[109] and consts[110] go to
     * four slots each, consts[111] and consts[112] to two each, and unwritten slots keep Java's
     * default zero. Each written index must be below consts[38] or the store throws.
     */
    private int[] buildFrameTable() {
        int[] array = null;
        if (isNonZero(this.active2 ? 1 : 0)) {
            final int[] array2 = new int[consts[38]];
            array2[consts[0]] = consts[109];
            array2[consts[5]] = consts[109];
            array2[consts[10]] = consts[110];
            array2[consts[8]] = consts[110];
            array2[consts[7]] = consts[111];
            array2[consts[4]] = consts[111];
            array2[consts[30]] = consts[112];
            array2[consts[13]] = consts[112];
            array2[consts[34]] = consts[109];
            array2[consts[24]] = consts[109];
            array2[consts[37]] = consts[110];
            array2[consts[21]] = consts[110];
            array = array2;
        }
        return array;
    }

    /**
     * animState2 is cleared as currentAnim is replaced, so the counter tied to the previous
     * animation does not carry over; animatorId must be a valid index into World.animations.
     */
    public final void setAnimation(final int animatorId) {
        this.animState2 = consts[0];
        this.currentAnim = World.animations[animatorId];
    }

    /**
     * Follows the same structure as computeDrawX but uses groundY and altFrameIndex, with one
     * extra condition for the baseY shortcut: attack must not exceed consts[54]. A flagless actor
     * with a larger attack therefore goes through the state test and the frameOffsets lookup.
     * drawEffects passes the result as the frame argument to paintOverlays.
     */
    private int computeDrawY() {
        if (isZero(this.active2 ? 1 : 0) && isZero(this.grounded ? 1 : 0) && isZero(this.flipped ? 1 : 0)
                && lessOrEqual(this.attack, consts[54])) {
            return this.baseY + this.groundY * consts[6];
        }
        int n;
        if (notEqual(this.state, consts[5]) && notEqual(this.state, consts[30])) {
            n = this.frameOffsets[this.altFrameIndex] + this.groundY * consts[6];
            "".length();
            if ("   ".length() != "   ".length()) {
                return (51 + 82 - 31 + 56 ^ 92 + 10 - 91 + 174) & (0xc ^ 0x79 ^ (0x7c ^ 0x2e) ^ -" ".length());
            }
        } else {
            n = this.baseY + this.groundY * consts[6];
        }
        return n;
    }

    /**
     * Same reset-and-swap as setAnimation, applied to the jumpVelocity animation and its
     * altAnimIndex counter.
     */
    private void setAltAnimation(final int altAnimationId) {
        this.altAnimIndex = consts[0];
        this.jumpVelocity = World.animations[altAnimationId];
    }

    /**
     * Returns consts[0] != 0 whenever attack exceeds consts[54]. Otherwise it returns consts[5] !=
     * 0 only if owner slot consts[7] holds an item whose typeId is none of consts[80], consts[97],
     * consts[84] or consts[81], the four types drawEffects places specially.
     */
    public final boolean isInHitState() {
        if (greater(this.attack, consts[54])) {
            return consts[0] != 0;
        }
        // The checks run left to right, so a null slot array, slot or item short-circuits before
        // typeId is read and the result falls through to consts[0] != 0.
        if (isNotNull(this.owner) && isNotNull(this.owner[consts[7]]) && isNotNull(this.owner[consts[7]].item)
                && notEqual(this.owner[consts[7]].item.typeId, consts[80])
                && notEqual(this.owner[consts[7]].item.typeId, consts[97])
                && notEqual(this.owner[consts[7]].item.typeId, consts[84])
                && notEqual(this.owner[consts[7]].item.typeId, consts[81])) {
            return consts[5] != 0;
        }
        return consts[0] != 0;
    }

    /**
     * The first call builds the shared actor and gives only it the controllable and isPrimary
     * settings and a spawnTime stamp; later calls return the same object unchanged.
     */
    public static Actor getInstance() {
        if (isNull((Object) instance)) {
            (instance = new Actor()).controllable = consts[5] != 0;
            instance.isPrimary = consts[5] != 0;
            instance.spawnTime = System.currentTimeMillis();
        }
        return instance;
    }

    /**
     * Derives overlay offsets and the current frame from the overlay entry looked up for attack.
     * An attack of consts[54] zeroes both offsets and nothing else; a missing or invisible entry
     * leaves every field untouched.
     */
    private void updateFrame2() {
        if (isEqual(this.attack, consts[54])) {
            this.baseOffsetY = consts[0];
            this.attackTimer = consts[0];
            "".length();
            if (-" ".length() == "  ".length()) {
                return;
            }
        } else {
            Overlay lookupEntry;
            if (isNotNull(lookupEntry = this.lookupEntry(this.attack, consts[5] != 0))
                    && isNonZero(lookupEntry.visible ? 1 : 0)) {
                if (isNull(this.frameData)) {
                    this.frameData = lookupEntry.idleFrames;
                }
                // Each array read calls nextSample() separately, so the y offset, x offset and
                // frame value are indexed by separate calls.
                this.baseOffsetY = lookupEntry.offsetY + lookupEntry.yOffsets[this.nextSample()];
                this.attackTimer = lookupEntry.offsetX + lookupEntry.xOffsets[this.nextSample()];
                // Negating the offset for facing consts[5] matches drawEffects, which also
                // switches to transform consts[0] for that facing.
                if (isEqual(this.facing, consts[5])) {
                    this.attackTimer = -this.attackTimer;
                }
                // States consts[5] and consts[30] use idle frames, consts[10] and consts[37] use
                // move frames, consts[7] uses attack frames, consts[8] uses hurt frames, and any
                // other state uses idle frames.
                if (notEqual(this.state, consts[5]) && notEqual(this.state, consts[30])) {
                    if (notEqual(this.state, consts[10]) && notEqual(this.state, consts[37])) {
                        if (isEqual(this.state, consts[7])) {
                            this.frameData = lookupEntry.attackFrames;
                            "".length();
                            if ("  ".length() != "  ".length()) {
                                return;
                            }
                        } else if (isEqual(this.state, consts[8])) {
                            this.frameData = lookupEntry.hurtFrames;
                            "".length();
                            if (((160 + 97 - 92 + 49 ^ 174 + 169 - 180 + 20)
                                    & (167 + 107 - 229 + 198 ^ 81 + 129 - 206 + 142 ^ -" ".length())) != 0) {
                                return;
                            }
                        } else {
                            this.frameData = lookupEntry.idleFrames;
                            "".length();
                            if (-"  ".length() > 0) {
                                return;
                            }
                        }
                    } else {
                        this.frameData = lookupEntry.moveFrames;
                        "".length();
                        if (((0x74 ^ 0x73 ^ (0x4f ^ 0x14)) & (59 + 31 - -18 + 101 ^ 85 + 47 - -1 + 8 ^ -" ".length()))
                                > 0) {
                            return;
                        }
                    }
                } else {
                    this.frameData = lookupEntry.idleFrames;
                }
                // Frames advance only when GameLoop.frameCount is a multiple of consts[8].
                // frameCounter wraps modulo frameData.length, so a zero-length array would throw
                // ArithmeticException here.
                if (isZero(GameLoop.frameCount % consts[8])) {
                    this.frameCounter = (this.frameCounter + consts[5]) % this.frameData.length;
                    this.baseFrame = lookupEntry.frameValues[this.nextSample()];
                }
                // baseY is overwritten with the last sampled frame value on every call reaching
                // this branch, including calls between advances.
                this.baseY = this.baseFrame;
            }
        }
    }

    /**
     * Paints the overlay for clanId at a position chosen by mode. active2 handles item types
     * consts[84] and consts[81], and grounded handles consts[97] and consts[80]. flipped uses its
     * own offsets plus bobOffset, and an actor with none of these flags uses the offsets from
     * updateFrame2. The active2 and grounded branches read owner slot consts[7] without null
     * checks, so they expect that slot to hold an item.
     */
    private void drawEffects(final Renderer renderer) {
        Overlay lookupEntry = this.lookupEntry(this.clanId, consts[0] != 0);
        int n = consts[0];
        int n2 = consts[0];
        if (isNonZero(this.active2 ? 1 : 0)) {
            if (isEqual(this.owner[consts[7]].item.typeId, consts[84])) {
                // In state consts[5] or consts[30] with baseY at most consts[5], the vertical
                // shift n2 becomes baseY shifted left by consts[5]; the flipped branch uses baseY
                // unshifted instead.
                if ((!notEqual(this.state, consts[5]) || isEqual(this.state, consts[30])) && lessOrEqual(this.baseY, consts[5])) {
                    n2 = this.baseY << consts[5];
                }
                if (isNotNull(lookupEntry)) {
                    int drawX = this.posX + this.pickAnimation();
                    int drawY = this.posY - consts[24] + n2 - this.computeYShift();
                    int frame = this.computeDrawY();
                    int transform;
                    // The transform is consts[0] for facing consts[5] and consts[10] otherwise,
                    // and it is passed to paintOverlays with the computeDrawY frame.
                    if (isEqual(this.facing, consts[5])) {
                        transform = consts[0];
                        "".length();
                        if (-" ".length() < -" ".length()) {
                            return;
                        }
                    } else {
                        transform = consts[10];
                    }
                    lookupEntry.paintOverlays(renderer, drawX, drawY, frame, transform);
                }
            }
            // This test is not an else, so it runs whether or not the consts[84] branch above
            // drew.
            if (isEqual(this.owner[consts[7]].item.typeId, consts[81])) {
                // The horizontal offset defaults to consts[10] and becomes consts[55] for facing
                // consts[5]; the consts[84] case adds no such offset.
                int offsetX = consts[10];
                if ((!notEqual(this.state, consts[5]) || isEqual(this.state, consts[30])) && lessOrEqual(this.baseY, consts[5])) {
                    n2 = this.baseY << consts[5];
                }
                if (isEqual(this.facing, consts[5])) {
                    offsetX = consts[55];
                }
                if (isNotNull(lookupEntry)) {
                    int drawX = this.posX + offsetX + this.pickAnimation();
                    int drawY = this.posY - consts[38] + n2 - this.computeYShift();
                    int frame = this.computeDrawY();
                    int transform;
                    if (isEqual(this.facing, consts[5])) {
                        transform = consts[0];
                        "".length();
                        if ("   ".length() != "   ".length()) {
                            return;
                        }
                    } else {
                        transform = consts[10];
                    }
                    lookupEntry.paintOverlays(renderer, drawX, drawY, frame, transform);
                    return;
                }
            }
        } else if (isNonZero(this.grounded ? 1 : 0)) {
            // For grounded actors, consts[97] and consts[80] items share the same placement,
            // raised by consts[15].
            if (isEqual(this.owner[consts[7]].item.typeId, consts[97])) {
                if ((!notEqual(this.state, consts[5]) || isEqual(this.state, consts[30])) && lessOrEqual(this.baseY, consts[5])) {
                    n2 = this.baseY << consts[5];
                }
                int offsetX = consts[10];
                if (isEqual(this.facing, consts[5])) {
                    offsetX = consts[55];
                }
                if (isNotNull(lookupEntry)) {
                    int drawX = this.posX + offsetX + this.pickAnimation();
                    int drawY = this.posY - consts[15] + n2 - this.computeYShift();
                    int frame = this.computeDrawY();
                    int transform;
                    if (isEqual(this.facing, consts[5])) {
                        transform = consts[0];
                        "".length();
                        if (((0xb7 ^ 0x97 ^ (0xf5 ^ 0x89)) & (235 + 3 - 50 + 63 ^ 5 + 87 - -63 + 12 ^ -" ".length()))
                                > ((0xa5 ^ 0xa8 ^ (0x71 ^ 0x3f)) & (0xd7 ^ 0xb6 ^ (0xa9 ^ 0x8b) ^ -" ".length()))) {
                            return;
                        }
                    } else {
                        transform = consts[10];
                    }
                    lookupEntry.paintOverlays(renderer, drawX, drawY, frame, transform);
                    return;
                }
            } else if (isEqual(this.owner[consts[7]].item.typeId, consts[80])) {
                if ((!notEqual(this.state, consts[5]) || isEqual(this.state, consts[30])) && lessOrEqual(this.baseY, consts[5])) {
                    n2 = this.baseY << consts[5];
                }
                int offsetX = consts[10];
                if (isEqual(this.facing, consts[5])) {
                    offsetX = consts[55];
                }
                if (isNotNull(lookupEntry)) {
                    int drawX = this.posX + offsetX + this.pickAnimation();
                    int drawY = this.posY - consts[15] + n2 - this.computeYShift();
                    int frame = this.computeDrawY();
                    int transform;
                    if (isEqual(this.facing, consts[5])) {
                        transform = consts[0];
                        "".length();
                        if ("   ".length() >= (0xe ^ 0xa)) {
                            return;
                        }
                    } else {
                        transform = consts[10];
                    }
                    lookupEntry.paintOverlays(renderer, drawX, drawY, frame, transform);
                    return;
                }
            }
        } else if (isNonZero(this.flipped ? 1 : 0)) {
            // Flipped actors start from offset consts[40], or consts[7] when facing consts[5], and
            // add bobOffset to the vertical position.
            int offsetX = consts[40];
            if ((!notEqual(this.state, consts[5]) || isEqual(this.state, consts[30])) && lessOrEqual(this.baseY, consts[5])) {
                n2 = this.baseY;
            }
            if (isEqual(this.facing, consts[5])) {
                offsetX = consts[7];
            }
            if (isNotNull(lookupEntry)) {
                int drawX = this.posX + offsetX + this.pickAnimation();
                int drawY = this.posY - consts[47] + this.bobOffset + n2 - this.computeYShift();
                int frame = this.computeDrawY();
                int transform;
                if (isEqual(this.facing, consts[5])) {
                    transform = consts[0];
                    "".length();
                    if (-(0xad ^ 0xa8) >= 0) {
                        return;
                    }
                } else {
                    transform = consts[10];
                }
                lookupEntry.paintOverlays(renderer, drawX, drawY, frame, transform);
                return;
            }
        } else if (isNotNull(lookupEntry)) {
            // Default placement uses attackTimer and baseOffsetY as updateFrame2 last left them,
            // so running updateFrame2 first keeps them current.
            int drawX = this.posX + this.attackTimer + this.pickAnimation();
            int drawY = this.posY - this.baseOffsetY - this.computeYShift();
            int frame = this.computeDrawY();
            int transform;
            if (isEqual(this.facing, consts[5])) {
                transform = consts[0];
                "".length();
                if ((0x92 ^ 0x96) != (5 ^ 1)) {
                    return;
                }
            } else {
                transform = consts[10];
            }
            lookupEntry.paintOverlays(renderer, drawX, drawY, frame, transform);
        }
    }

    /**
     * anchorY and dataLength are copied into savedAnchorY and savedLength before resetState runs,
     * so the pre-reset values survive whatever it changes. Three counters are then zeroed, a
     * delayed Spawner call is scheduled for this actor, and the current world focus is cleared.
     */
    public final void resetState2() {
        this.savedAnchorY = this.anchorY;
        this.savedLength = this.dataLength;
        this.resetState();
        int zero = consts[0];
        this.delayB = zero;
        this.attackTimer2 = zero;
        this.idleCount = zero;
        Spawner.spawnDelayed(consts[1], this, consts[10]);
        World.current().focus = null;
    }
}
