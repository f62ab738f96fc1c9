/*
 * Models a game creature, and through a lazily created shared instance the player, as an Entity
 * with a large set of public stat, combat, path and timer fields plus class-wide option flags. The
 * methods keep a stalled non-player mob settled onto solid ground and pick body and weapon frame
 * numbers from frameIndex, frameTable and row strides. They also build the attack timing table,
 * step mount sprite sequences and offsets, and draw the equipped weapon at an offset that depends
 * on whether the mob is attacking, shooting or casting. updateMountAnimation writes spriteOffsetX,
 * spriteOffsetY and frameIndex, which drawWeapon and the frame helpers then read. reset refills hp
 * and sp from their maxima and hands the mob back to the spawner.
 */
package game;

public class Mob extends Entity {
    private static AnimData sharedAnimData;
    public static boolean showHealthBars;
    public static boolean autoTarget;
    /**
     * Holds the one object that getInstance creates on its first call and returns on every later
     * call.
     */
    private static Mob instance;
    private int[] frameDelays;
    private int spriteOffsetX;
    private int secondaryFrame;
    private int frameTableIndex;
    public static boolean cheatsEnabled;
    public MapObject mapObject;
    public long spawnTime;
    private boolean initialized;
    public static boolean vibrationEnabled;
    public long lastUpdate;
    public int kills;
    public int y;
    public int deaths;
    public int lives;
    public int coins;
    private int regenTimer;
    public int cursor;
    public short typeId;
    public short attack;
    private short[] frameTable;
    public short defense;
    public static boolean soundEnabled;
    private int lastGroundY;
    public short agility;
    private byte blinkState;
    private int bobOffset;
    public static Overlay overlay;
    public long lastAttackTime;
    private int animationRow;
    public static boolean musicEnabled;
    public Mob target;
    public static boolean fastMode;
    public static boolean hardMode;
    private int attackTimer;
    public int experience;
    public static boolean tutorialActive;
    public short luck;
    private int hurtTimer;
    public long lastHitTime;
    public boolean dead;
    private int deathTimer;
    private int respawnTimer;
    public static boolean bossActive;
    public long lastMoveTime;
    public int gold;
    private int idleTimer;
    public static boolean cutsceneActive;
    private int stepCounter;
    private boolean moving;
    public static int activeCount;
    public boolean casting;
    public short magic;
    public static int spawnCount;
    public static int killCount;
    private int castOffsetY;
    public int score;
    public Route route;
    private int weaponRow;
    public long lastRegenTime;
    private boolean pathBlocked;
    private int pathTimer;
    private int wanderTimer;
    public int attackPhase;
    private int sequenceIndex;
    public static boolean inputLocked;
    public String name;
    private static boolean instanceCreated;
    private int dropChance;
    public EntityList effects;
    public int team;
    public static int maxMobs;
    public long buffEndTime;
    public byte element;
    private int stunTimer;
    public byte rank;
    private Animation idleAnimation;
    public short critChance;
    private boolean flashing;
    public boolean invulnerable;
    private short baseSpeed;
    public Animation animation;
    public Stats stats;
    private byte[] frameSequence;
    private int shakeTimer;
    public short armor;
    public Mob leader;
    private int followDistance;
    private int comboTimer;
    private int chargeTimer;
    public int frameIndex;
    private int poisonTimer;
    private int freezeTimer;
    public static boolean debugDraw;
    public EquipSlot[] hotbar;
    public int spawnX;
    public int spawnY;
    private int comboStep;
    public int homeX;
    public short resistance;
    public static boolean mapVisible;
    public static boolean menuOpen;
    public boolean playerControlled;
    private int searchTimer;
    public int aggroRange;
    public static boolean shopOpen;
    public Buff[] buffs;
    public int buffCount;
    public static int difficulty;
    public int killStreak;
    private long lastSpeakTime;
    public int targetX;
    private int targetIndex;
    public int maxSp;
    public short vitality;
    public static boolean dialogOpen;
    private int weaponFrameIndex;
    private int weaponTimer;
    public int jumpHeight;
    public int jumpTimer;
    private int climbTimer;
    private int swimTimer;
    public static boolean pvpEnabled;
    private int spriteOffsetY;
    private long createdMillis;
    public static boolean nightMode;
    private int lastDirection;
    public static boolean weatherEnabled;
    public boolean selected;
    public Behavior behavior;
    public Inventory inventory;
    public EntityList drops;
    private static Skill[] skills;
    public int questId;
    private int talkTimer;
    public static int selectedIndex;
    public boolean hostile;
    private long lastPathTime;
    public int sp;
    public byte faction;
    public int reward;
    public Dialog dialog;
    private byte lastInput;
    public Party party;
    public static boolean friendlyFire;
    public EntityList followers;
    private int pathIndex;
    public int defenseBonus;
    public EquipSlot[] backpack;
    private long lastCastTime;
    public Attachment attachment;
    public boolean flying;
    public int flyHeight;
    public int attackBonus;
    public EquipSlot[] equipment;
    public static boolean partyMode;
    public int magicBonus;
    public Mob[] minions;
    private int minionTimer;
    public int minionCount;
    private int summonTimer;
    public boolean shooting;
    public int shotCount;
    public static int waveNumber;
    public boolean aggressive;
    public int aggroTimer;
    public static boolean autoSave;
    private int blockTimer;
    private int dodgeTimer;
    public boolean blocking;
    private int knockbackTimer;
    public short weight;
    public short capacity;
    private static String[] strings;
    public int velocityY;
    private int landTimer;
    private EntityList visited;
    private boolean persistent;
    public EntityList targets;
    public int fallDistance;
    private int previousY;
    public static boolean damageNumbers;
    public int state;
    public int stateTimer;
    public Zone zone;
    public long stateStartTime;
    public static boolean showNames;
    public Attachment mount;
    public boolean mounted;
    public short charLevel;
    public static boolean screenShake;
    public int nextLevelXp;
    /**
     * Every method below takes its array slots, state codes, frame strides and thresholds from
     * this table instead of literals, so changing an entry changes behaviour in every place that
     * reads that index.
     */
    private static int[] constants;
    public int statPoints;
    public short[] skillLevels;
    public int skillPoints;
    private int cooldown;
    private int castTimer;
    private int healTimer;
    public short mountId;
    public static int comboCount;
    public int maxHp;
    private int previousX;
    public static int[][][] spawnTables;
    public short intelligence;
    private int manaTimer;
    private int staminaTimer;
    public EquipSlot[] storage;
    public int stamina;
    public short charisma;
    private static short defaultId;
    public int reviveCount;
    private boolean respawning;
    private int respawnDelay;
    public Attachment[] attachments;
    public short wisdom;
    public long lastSaveTime;
    private int rowOffset;
    private int turnTimer;
    public short dexterity;
    private int emoteTimer;
    public int emoteId;
    public int iconId;
    private short baseDefense;
    public int portraitId;
    public String title;
    private Animation secondaryAnimation;
    public EntityList pathNodes;
    public short strength;
    public boolean pathfinding;
    private short baseAttack;
    private int destX;
    private int destY;
    public int velocityX;
    private int lastTileX;
    private int lastTileY;
    public EntityList messages;
    public int messageTimer;
    public short endurance;
    private long lastDamageTime;
    public static boolean lowMemory;
    private int ledgeCounter;
    private int bounceTimer;
    public int width;
    public int facing;
    public int height;
    public int hp;
    private int damageTaken;
    public static byte[] sharedBuffer;
    public int speedX;
    public int speedY;
    public int x;
    public boolean attacking;
    private int attackCooldown;
    public Zone homeZone;
    /**
     * Set once when the object is constructed, from Clock.now() rather than
     * System.currentTimeMillis(), which getInstance uses for createdMillis.
     */
    public long birthTime = Clock.now();
    public int layer;
    public Attachment carriedItem;
    public boolean carrying;
    public static boolean skipIntro;
    public static boolean levelUpPending;
    public static int screenWidth;
    public static int screenHeight;
    private int shieldTimer;
    private int shieldAmount;
    public int tileX;
    private int footstepTimer;
    public int tileY;
    public int tileIndex;
    private Animation deathAnimation;
    private byte deathFrame;
    private int hitFrame;
    private byte hitDirection;
    private int hitOffsetX;
    private int hitOffsetY;
    private int hitTimer;
    public boolean hit;
    public int lastDamage;
    private Animation hitAnimation;
    public boolean damageVisible;
    public short pierce;
    public int[] attributes;
    public EquipSlot[] lootSlots;
    public static boolean questUpdated;
    public static boolean inventoryFull;
    public short weaponId;
    public int aimX;
    public int aimY;
    private int aimTimer;
    public static boolean gameOver;
    private byte aimDirection;
    public int range;
    public short accuracy;
    private int[][] pathGrid;
    public static boolean victory;
    public int pathLength;
    public static boolean respawnPending;
    public boolean reachedGoal;
    public short evasion;
    public byte personality;
    private int thinkTimer;
    public static boolean worldLoaded;
    public PathNode currentNode;
    private int pathCost;
    private long lastThinkTime;

    static {
        // Runs when the class loads, before any instance exists or any static method reads the
        // shared tables.
        Static.regClass(273);
        cinitclone();
    }

    // Counts how long a non-player mob has been stuck, then moves it down onto the next solid tile row.
    private void settleOnGround() {
        // The whole settling routine applies only to mobs that are not player controlled, so the
        // instance from getInstance skips it.
        if (isFalse(playerControlled ? 1 : 0)) {
            // A mob showing the constants[38] frame whose x and y match previousX and previousY is
            // treated as stuck, and each such call adds constants[5] to ledgeCounter; previousX
            // and previousY are not written here, so they must be recorded elsewhere between
            // calls.
            if (isEqual(frameIndex, constants[38]) && isEqual(previousX, x) && isEqual(previousY, this.y)) {
                ledgeCounter += constants[5];
                "".length();
                if (" ".length() <= -" ".length()) {
                    return;
                }
            } else if (isFalse(frameIndex) && isNotEqual(TileMap.flagsAt(x, this.y) & constants[10], constants[10])) {
                ledgeCounter += constants[5];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                // Any call that matches neither stuck case clears the counter, so only an unbroken
                // run of stuck calls can reach the threshold below.
                ledgeCounter = constants[0];
            }
            // Past the threshold, the loop scans rows from the current y downward in steps of 24
            // until y plus constants[86] and acts only on the first row whose flags lack the
            // constants[10] mask; if no row qualifies it returns without moving.
            if (isGreater(ledgeCounter, constants[5])) {
                int scanY = this.y;
                "".length();
                if (-"   ".length() >= 0) {
                    return;
                }
                for (; !isGreaterOrEqual(scanY, this.y + constants[86]); scanY += 24) {
                    if (isNotEqual(TileMap.flagsAt(x, scanY) & constants[10], constants[10])) {
                        int groundY;
                        // groundY is the scanned row aligned by TileMap.alignToRow plus
                        // constants[51]; when it lies more than constants[51] below y, the mob
                        // moves down by the gap divided by constants[10], so a large drop is
                        // covered over several calls instead of in one jump.
                        if (isGreater((groundY = TileMap.alignToRow(scanY) + constants[51]) - this.y, constants[51])) {
                            this.y += (groundY - this.y) / constants[10];
                            // The landing frame is forced only when no attack, shot or cast is
                            // running, so an action animation in progress is not cut off by the
                            // descent.
                            if (isFalse(attacking ? 1 : 0) && isFalse(shooting ? 1 : 0) && isFalse(casting ? 1 : 0)) {
                                frameIndex = constants[38];
                            }
                            // The stored path and current node are dropped because the mob's
                            // height changed under them and the old nodes no longer start from its
                            // position.
                            pathNodes.removeAllElements();
                            currentNode = null;
                            "".length();
                            if (-" ".length() > "  ".length()) {
                                return;
                            }
                        } else {
                            // When the gap is within constants[51], the mob snaps exactly onto
                            // groundY and its state, velocities, attack phase, combo, fall, jump
                            // and stall counters are all cleared, along with the path, so it
                            // restarts from a standing state.
                            state = constants[5];
                            pathNodes.removeAllElements();
                            currentNode = null;
                            velocityX = constants[0];
                            velocityY = constants[0];
                            attackPhase = constants[0];
                            comboStep = constants[0];
                            comboTimer = constants[0];
                            ledgeCounter = constants[0];
                            fallDistance = constants[0];
                            jumpTimer = constants[0];
                            this.y = groundY;
                        }
                        // Both branches record the resulting y as lastGroundY and return at once,
                        // so only the first qualifying row below the mob is used.
                        lastGroundY = this.y;
                        return;
                    }
                }
                return;
            }
        }
    }

    /**
     * Shifts a frame into the current row: with rowOffset 2, frame 3 becomes 3 plus two strides of
     * constants[6] frames.
     */
    private int rowFrame(int frame) {
        return frame + rowOffset * constants[6];
    }

    /**
     * Tests x against the closed range from viewX to viewX plus viewWidth and y from viewY to the
     * bottom edge plus constants[6], so a mob sitting exactly on any edge still counts as visible.
     */
    public final boolean isOnScreen() {
        if (isLess(x, World.viewX)) {
            return constants[0] != 0;
        }
        if (isGreater(x, World.viewX + World.viewWidth)) {
            return constants[0] != 0;
        }
        if (isLess(y, World.viewY)) {
            return constants[0] != 0;
        }
        // The bottom bound is extended by constants[6], which keeps a mob whose y lies slightly
        // below the visible area counted as on screen.
        if (isLessOrEqual(y, World.viewY + World.viewHeight + constants[6])) {
            return constants[5] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * With no attack, shot or cast running, the body frame is frameIndex in animationRow, each row
     * being constants[6] frames wide; during an action, states other than constants[5] and
     * constants[30] instead read the frame from frameTable at frameTableIndex, while those two
     * states keep frameIndex.
     */
    private int bodyFrame() {
        if (isFalse(attacking ? 1 : 0) && isFalse(shooting ? 1 : 0) && isFalse(casting ? 1 : 0)) {
            return frameIndex + animationRow * constants[6];
        }
        int frame;
        if (isNotEqual(state, constants[5]) && isNotEqual(state, constants[30])) {
            frame = frameTable[frameTableIndex] + animationRow * constants[6];
            "".length();
            if (((0xd3 ^ 0xc7 ^ (0x52 ^ 0x26)) & (0x5e ^ 4 ^ (0x90 ^ 0xaa) ^ -" ".length())) > 0) {
                return (0x93 ^ 0xba ^ (0x78 ^ 0x65)) & (118 + 241 - 219 + 103 ^ 9 + 22 - -49 + 119 ^ -" ".length());
            }
        } else {
            frame = frameIndex + animationRow * constants[6];
        }
        return frame;
    }

    // Per-frame timings of the attack animation; null while not attacking.
    private int[] attackTimings() {
        int[] timings = null;
        if (isTrue(attacking ? 1 : 0)) {
            // Builds a new array of constants[38] entries on each call and fills twelve slots in
            // pairs, each pair sharing one timing; the pairs cycle through constants[109], [110],
            // [111] and [112] and then repeat [109] and [110], so callers can change the result
            // without affecting later calls.
            int[] table = new int[constants[38]];
            table[constants[0]] = constants[109];
            table[constants[5]] = constants[109];
            table[constants[10]] = constants[110];
            table[constants[8]] = constants[110];
            table[constants[7]] = constants[111];
            table[constants[4]] = constants[111];
            table[constants[30]] = constants[112];
            table[constants[13]] = constants[112];
            table[constants[34]] = constants[109];
            table[constants[24]] = constants[109];
            table[constants[37]] = constants[110];
            table[constants[21]] = constants[110];
            timings = table;
        }
        return timings;
    }

    /**
     * Resets cursor before swapping in the new animation, so playback starts from the beginning;
     * index must be a valid slot of World.animations.
     */
    public final void setAnimation(int index) {
        cursor = constants[0];
        animation = World.animations[index];
    }

    /**
     * Works like bodyFrame but uses weaponRow and weaponFrameIndex, and the plain frameIndex path
     * also requires mountId not to exceed constants[54], so when mounted the weapon frame comes
     * from the action branch even with no action running.
     */
    private int weaponFrame() {
        if (isFalse(attacking ? 1 : 0) && isFalse(shooting ? 1 : 0) && isFalse(casting ? 1 : 0) && isLessOrEqual(mountId, constants[54])) {
            return frameIndex + weaponRow * constants[6];
        }
        int frame;
        if (isNotEqual(state, constants[5]) && isNotEqual(state, constants[30])) {
            frame = frameTable[weaponFrameIndex] + weaponRow * constants[6];
            "".length();
            if ("   ".length() != "   ".length()) {
                return (51 + 82 - 31 + 56 ^ 92 + 10 - 91 + 174) & (0xc ^ 0x79 ^ (0x7c ^ 0x2e) ^ -" ".length());
            }
        } else {
            frame = frameIndex + weaponRow * constants[6];
        }
        return frame;
    }

    /**
     * Matches setAnimation for the second animation slot, restarting secondaryFrame at zero before
     * the swap.
     */
    private void setSecondaryAnimation(int index) {
        secondaryFrame = constants[0];
        secondaryAnimation = World.animations[index];
    }

    /**
     * Reports false while mountId is above constants[54], and true only when the equipment slot at
     * constants[7] holds an item whose id is none of constants[80], [97], [84] and [81], the same
     * four ids that drawWeapon places individually; a null equipment array, slot or item also
     * gives false.
     */
    public final boolean hasPlainWeapon() {
        if (isGreater(mountId, constants[54])) {
            return constants[0] != 0;
        }
        if (isNotNull(equipment) && isNotNull(equipment[constants[7]]) && isNotNull(equipment[constants[7]].item)
                && isNotEqual(equipment[constants[7]].item.id, constants[80])
                && isNotEqual(equipment[constants[7]].item.id, constants[97])
                && isNotEqual(equipment[constants[7]].item.id, constants[84])
                && isNotEqual(equipment[constants[7]].item.id, constants[81])) {
            return constants[5] != 0;
        }
        return constants[0] != 0;
    }

    public static Mob getInstance() {
        // On the first call only, the new object is marked player controlled and persistent and
        // stamped with the wall-clock creation time; later calls return the same object without
        // changing it.
        if (isNull((Object) instance)) {
            (instance = new Mob()).playerControlled = constants[5] != 0;
            instance.persistent = constants[5] != 0;
            instance.createdMillis = System.currentTimeMillis();
        }
        return instance;
    }

    /**
     * When mountId equals constants[54], it only zeroes the sprite offsets; otherwise it does
     * nothing until the mount's sprite set exists and reports itself loaded.
     */
    private void updateMountAnimation() {
        if (isEqual(mountId, constants[54])) {
            spriteOffsetY = constants[0];
            spriteOffsetX = constants[0];
            "".length();
            if (-" ".length() == "  ".length()) {
                return;
            }
        } else {
            SpriteSet spriteSet;
            if (isNotNull(spriteSet = getSpriteSet(mountId, constants[5] != 0)) && isTrue(spriteSet.loaded ? 1 : 0)) {
                // A null sequence is seeded with the idle frames so that spriteFrame has a
                // sequence to read when the offsets are computed just below.
                if (isNull(frameSequence)) {
                    frameSequence = spriteSet.idleFrames;
                }
                spriteOffsetY = spriteSet.baseOffsetY + spriteSet.frameOffsetsY[spriteFrame()];
                spriteOffsetX = spriteSet.baseOffsetX + spriteSet.frameOffsetsX[spriteFrame()];
                // Facing constants[5] mirrors the horizontal offset by negating it, so the rider
                // stays over the same point of a flipped mount.
                if (isEqual(facing, constants[5])) {
                    spriteOffsetX = -spriteOffsetX;
                }
                // The frame sequence follows the current movement state.
                if (isNotEqual(state, constants[5]) && isNotEqual(state, constants[30])) {
                    // States constants[10] and [37] use the walk frames, constants[7] the fall
                    // frames, constants[8] the jump frames and any other state idle, while
                    // constants[5] and [30] also fall back to idle.
                    if (isNotEqual(state, constants[10]) && isNotEqual(state, constants[37])) {
                        if (isEqual(state, constants[7])) {
                            frameSequence = spriteSet.fallFrames;
                            "".length();
                            if ("  ".length() != "  ".length()) {
                                return;
                            }
                        } else if (isEqual(state, constants[8])) {
                            frameSequence = spriteSet.jumpFrames;
                            "".length();
                            if (((160 + 97 - 92 + 49 ^ 174 + 169 - 180 + 20)
                                    & (167 + 107 - 229 + 198 ^ 81 + 129 - 206 + 142 ^ -" ".length())) != 0) {
                                return;
                            }
                        } else {
                            frameSequence = spriteSet.idleFrames;
                            "".length();
                            if (-"  ".length() > 0) {
                                return;
                            }
                        }
                    } else {
                        frameSequence = spriteSet.walkFrames;
                        "".length();
                        if (((0x74 ^ 0x73 ^ (0x4f ^ 0x14)) & (59 + 31 - -18 + 101 ^ 85 + 47 - -1 + 8 ^ -" ".length()))
                                > 0) {
                            return;
                        }
                    }
                } else {
                    frameSequence = spriteSet.idleFrames;
                }
                // The sequence advances only on engine frames divisible by constants[8], so the
                // mount animates slower than the game loop; the index wraps by the sequence
                // length, so the chosen sequence must not be empty.
                if (isFalse(Engine.frameCount % constants[8])) {
                    sequenceIndex = (sequenceIndex + constants[5]) % frameSequence.length;
                    // The bob offset is sampled only when the sequence advances, so between steps
                    // the previous value is kept.
                    bobOffset = spriteSet.bobOffsets[spriteFrame()];
                }
                // frameIndex is overwritten with the stored bob offset on every call while a
                // loaded mount is present, which ties the body frame that bodyFrame and
                // weaponFrame read to the mount's motion.
                frameIndex = bobOffset;
            }
        }
    }

    /**
     * Looks up the sprite set for weaponId and picks a draw position by the running action and by
     * the item id in equipment slot constants[7]; with no sprite set, nothing is drawn.
     */
    private void drawWeapon(Renderer renderer) {
        SpriteSet spriteSet = getSpriteSet(weaponId, constants[0] != 0);
        int offsetX = constants[0];
        int bobY = constants[0];
        if (isTrue(attacking ? 1 : 0)) {
            if (isEqual(equipment[constants[7]].item.id, constants[84])) {
                // The vertical bob applies only in states constants[5] and constants[30] while
                // frameIndex is at most constants[5], shifting frameIndex left by constants[5] so
                // low frames lift the weapon in larger steps.
                if ((!isNotEqual(state, constants[5]) || isEqual(state, constants[30])) && isLessOrEqual(frameIndex, constants[5])) {
                    bobY = frameIndex << constants[5];
                }
                if (isNotNull(spriteSet)) {
                    int drawX = x + drawOffsetX();
                    int drawY = y - constants[24] + bobY - drawOffsetY();
                    int frame = weaponFrame();
                    int flip;
                    // The flip value passed to draw is constants[0] when facing constants[5] and
                    // constants[10] otherwise; every branch in this method repeats this choice.
                    if (isEqual(facing, constants[5])) {
                        flip = constants[0];
                        "".length();
                        if (-" ".length() < -" ".length()) {
                            return;
                        }
                    } else {
                        flip = constants[10];
                    }
                    spriteSet.draw(renderer, drawX, drawY, frame, flip);
                }
            }
            // This check is not chained to the previous one, so after the constants[84] case
            // draws, control still reaches this id test; this item is drawn constants[38] above y
            // with a sideways shift instead of constants[24] with none.
            if (isEqual(equipment[constants[7]].item.id, constants[81])) {
                int shiftX = constants[10];
                if ((!isNotEqual(state, constants[5]) || isEqual(state, constants[30])) && isLessOrEqual(frameIndex, constants[5])) {
                    bobY = frameIndex << constants[5];
                }
                if (isEqual(facing, constants[5])) {
                    // Facing constants[5] swaps the shift from constants[10] to constants[55],
                    // moving the weapon to the side the mob faces.
                    shiftX = constants[55];
                }
                if (isNotNull(spriteSet)) {
                    int drawX = x + shiftX + drawOffsetX();
                    int drawY = y - constants[38] + bobY - drawOffsetY();
                    int frame = weaponFrame();
                    int flip;
                    if (isEqual(facing, constants[5])) {
                        flip = constants[0];
                        "".length();
                        if ("   ".length() != "   ".length()) {
                            return;
                        }
                    } else {
                        flip = constants[10];
                    }
                    spriteSet.draw(renderer, drawX, drawY, frame, flip);
                    return;
                }
            }
        } else if (isTrue(shooting ? 1 : 0)) {
            // While shooting, items constants[97] and constants[80] use the same layout, shifted
            // sideways by facing and raised constants[15] above y; only the id differs between the
            // two branches.
            if (isEqual(equipment[constants[7]].item.id, constants[97])) {
                if ((!isNotEqual(state, constants[5]) || isEqual(state, constants[30])) && isLessOrEqual(frameIndex, constants[5])) {
                    bobY = frameIndex << constants[5];
                }
                int shiftX = constants[10];
                if (isEqual(facing, constants[5])) {
                    shiftX = constants[55];
                }
                if (isNotNull(spriteSet)) {
                    int drawX = x + shiftX + drawOffsetX();
                    int drawY = y - constants[15] + bobY - drawOffsetY();
                    int frame = weaponFrame();
                    int flip;
                    if (isEqual(facing, constants[5])) {
                        flip = constants[0];
                        "".length();
                        if (((0xb7 ^ 0x97 ^ (0xf5 ^ 0x89)) & (235 + 3 - 50 + 63 ^ 5 + 87 - -63 + 12 ^ -" ".length()))
                                > ((0xa5 ^ 0xa8 ^ (0x71 ^ 0x3f)) & (0xd7 ^ 0xb6 ^ (0xa9 ^ 0x8b) ^ -" ".length()))) {
                            return;
                        }
                    } else {
                        flip = constants[10];
                    }
                    spriteSet.draw(renderer, drawX, drawY, frame, flip);
                    return;
                }
            } else if (isEqual(equipment[constants[7]].item.id, constants[80])) {
                if ((!isNotEqual(state, constants[5]) || isEqual(state, constants[30])) && isLessOrEqual(frameIndex, constants[5])) {
                    bobY = frameIndex << constants[5];
                }
                int shiftX = constants[10];
                if (isEqual(facing, constants[5])) {
                    shiftX = constants[55];
                }
                if (isNotNull(spriteSet)) {
                    int drawX = x + shiftX + drawOffsetX();
                    int drawY = y - constants[15] + bobY - drawOffsetY();
                    int frame = weaponFrame();
                    int flip;
                    if (isEqual(facing, constants[5])) {
                        flip = constants[0];
                        "".length();
                        if ("   ".length() >= (0xe ^ 0xa)) {
                            return;
                        }
                    } else {
                        flip = constants[10];
                    }
                    spriteSet.draw(renderer, drawX, drawY, frame, flip);
                    return;
                }
            }
        } else if (isTrue(casting ? 1 : 0)) {
            // Casting uses its own shift pair, constants[40] or constants[7], applies frameIndex
            // as the bob without shifting it, and adds castOffsetY to the height.
            int shiftX = constants[40];
            if ((!isNotEqual(state, constants[5]) || isEqual(state, constants[30])) && isLessOrEqual(frameIndex, constants[5])) {
                bobY = frameIndex;
            }
            if (isEqual(facing, constants[5])) {
                shiftX = constants[7];
            }
            if (isNotNull(spriteSet)) {
                int drawX = x + shiftX + drawOffsetX();
                int drawY = y - constants[47] + castOffsetY + bobY - drawOffsetY();
                int frame = weaponFrame();
                int flip;
                if (isEqual(facing, constants[5])) {
                    flip = constants[0];
                    "".length();
                    if (-(0xad ^ 0xa8) >= 0) {
                        return;
                    }
                } else {
                    flip = constants[10];
                }
                spriteSet.draw(renderer, drawX, drawY, frame, flip);
                return;
            }
        } else if (isNotNull(spriteSet)) {
            // With no action running, the weapon follows spriteOffsetX and spriteOffsetY, the
            // offsets updateMountAnimation derives from the mount's frame and facing.
            int drawX = x + spriteOffsetX + drawOffsetX();
            int drawY = y - spriteOffsetY - drawOffsetY();
            int frame = weaponFrame();
            int flip;
            if (isEqual(facing, constants[5])) {
                flip = constants[0];
                "".length();
                if ((0x92 ^ 0x96) != (5 ^ 1)) {
                    return;
                }
            } else {
                flip = constants[10];
            }
            spriteSet.draw(renderer, drawX, drawY, frame, flip);
        }
    }

    public final void reset() {
        // hp and sp are refilled from maxHp and maxSp before initDefaults runs, and the combo
        // counters and attack phase are then cleared so no half-finished combo carries over.
        hp = maxHp;
        sp = maxSp;
        initDefaults();
        int zero = constants[0];
        comboTimer = zero;
        comboStep = zero;
        attackPhase = zero;
        // The mob is handed to Spawner.spawnTargeted, and the active zone's focused entity is
        // cleared afterwards so focus does not stay on a stale target.
        Spawner.spawnTargeted(constants[1], this, constants[10]);
        World.getActiveZone().focusedEntity = null;
    }
}
