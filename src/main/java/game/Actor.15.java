/*
 * Holds the state of one game character, from position, equipment slots and combat timers to
 * animation banks, alongside many static flags shared by every actor. updateSpriteFrame picks an
 * animation sequence from the current action, advances it, and stores sprite offsets and
 * animOffset. getBodyFrame and getHeadFrame combine animOffset or a walk-frame entry with a bank
 * stride, and drawWeapon uses those values with the mounted, swimming and climbing flags to place
 * the weapon sprite. settleOnGround pulls idle non-player actors down onto tiles below,
 * isBelowView tests the position against the world view, getInstance lazily builds one shared
 * player-controlled actor, and resetVitals restores health and mana. Every numeric choice is read
 * from the static constants array, so it must be filled before any of these methods run.
 */
package game;

public class Actor extends Entity {
    private static SpriteLoader loader;
    public static boolean soundEnabled;
    public static boolean musicEnabled;
    /**
     * Shared actor returned by getInstance; null until the first call creates it.
     */
    private static Actor instance;
    private int[] hitboxData;
    private int spriteOffsetX;
    private int overlayFrame;
    private int walkFrameIndex;
    public static boolean vibrationEnabled;
    public Controller controller;
    public long lastAttackTime;
    private boolean hurtFlash;
    public static boolean showFps;
    public long lastJumpTime;
    public int velocityX;
    public int posY;
    public int velocityY;
    public int targetX;
    public int targetY;
    private int blinkTimer;
    public int bodyFrame;
    public short weaponId;
    public short armorId;
    /**
     * Frame numbers indexed by walkFrameIndex or headFrameIndex when the frame getters leave the
     * simple animOffset path.
     */
    private short[] walkFrames;
    public short helmetId;
    public static boolean paused;
    private int lastGroundY;
    public short shieldId;
    private byte hurtState;
    /**
     * Bob offset read from the current effect sprite frame; copied into animOffset on each
     * updateSpriteFrame call that finds an animated sprite.
     */
    private int bobValue;
    public static EffectTable effectTable;
    public long lastHitTime;
    /**
     * Bank for body frames; getBodyFrame adds it times the stride at constants[6] to the chosen
     * frame.
     */
    private int bodyBank;
    public static boolean gameOver;
    public Actor target;
    public static boolean levelComplete;
    public static boolean bossActive;
    private int shakeTimer;
    public int score;
    public static boolean cutscenePlaying;
    public short bootsId;
    private int knockbackX;
    public long lastShotTime;
    public boolean invincible;
    private int knockbackY;
    private int dashTimer;
    public static boolean tutorialShown;
    public long lastDashTime;
    public int experience;
    private int comboTimer;
    public static boolean autoSave;
    private int idleTimer;
    private boolean dashing;
    public static int difficulty;
    public boolean climbing;
    public short ringId;
    public static int levelIndex;
    public static int stageIndex;
    private int climbOffset;
    public int level;
    public Inventory inventory;
    /**
     * Bank for head frames; getHeadFrame adds it times the stride at constants[6] to the chosen
     * frame.
     */
    private int headBank;
    public long lastHealTime;
    private boolean blocking;
    private int blockTimer;
    private int stunTimer;
    public int attackTimer;
    /**
     * Step counter for frameSequence, advanced by updateSpriteFrame and wrapped by that sequence's
     * length.
     */
    private int sequenceIndex;
    public static boolean invertControls;
    public String name;
    private static boolean cheatsEnabled;
    private int poisonTimer;
    public ObjectList buffs;
    public int gold;
    public static int lives;
    public long lastRegenTime;
    public byte team;
    private int burnTimer;
    public byte heading;
    private Animation shadowAnimation;
    public short amuletId;
    private boolean shadowVisible;
    public boolean visible;
    private short lastEffectId;
    public Animation bodyAnimation;
    public Stats stats;
    /**
     * Sequence played for the effect sprite; filled with idle frames on first use, then replaced
     * according to action.
     */
    private byte[] frameSequence;
    private int freezeTimer;
    public short glovesId;
    public Actor leader;
    private int attackFrame;
    private int chargeTimer;
    private int id;
    public int animOffset;
    private int regenTimer;
    private int shieldTimer;
    public static boolean showHud;
    public Slot[] backpack;
    public int kills;
    public int deaths;
    private int hitTimer;
    public int combo;
    public short beltId;
    public static boolean showMinimap;
    public static boolean nightMode;
    public boolean playerControlled;
    private int rageTimer;
    public int rage;
    public static boolean hardMode;
    public Particle[] particles;
    public int armor;
    public static int maxLevel;
    public int defense;
    private long lastStepTime;
    public int strength;
    private int stepCount;
    public int maxMana;
    public short cloakId;
    public static boolean godMode;
    private int headFrameIndex;
    private int swimTimer;
    public int agility;
    public int fallTimer;
    private int airTime;
    private int landTimer;
    public static boolean infiniteAmmo;
    private int spriteOffsetY;
    /**
     * getInstance stamps this with wall-clock milliseconds when it creates the shared actor.
     */
    private long createdAt;
    public static boolean debugDraw;
    private int deathTimer;
    public static boolean dialogOpen;
    public boolean dead;
    public Animator anim;
    public Anchor anchor;
    public ObjectList questLog;
    private static Sound[] soundBank;
    public int questCount;
    private int pickupTimer;
    public static int highScore;
    public boolean talking;
    private long lastTalkTime;
    public int mana;
    public byte stance;
    public int ammo;
    public Brain brain;
    private byte moveState;
    public Mount mount;
    public static boolean menuOpen;
    public ObjectList messages;
    private int emoteTimer;
    public int maxAmmo;
    public Slot[] quickSlots;
    private long lastPickupTime;
    public WorldObject projectile;
    public boolean onLadder;
    public int spawnX;
    public int spawnY;
    public Slot[] equipment;
    public static boolean db;
    public int magic;
    public Actor[] party;
    private int pushTimer;
    public int luck;
    private int slideTimer;
    public boolean swimming;
    public int jumpPower;
    public static int enemyCount;
    public boolean grounded;
    public int speed;
    public static boolean inventoryOpen;
    private int bounceTimer;
    private int ladderX;
    public boolean canJump;
    private int wallTimer;
    public short attackAnimId;
    public short hurtAnimId;
    private static String[] labels;
    public int actionTimer;
    private int trailTimer;
    private ObjectList trail;
    /**
     * Set to true by getInstance for the shared actor.
     */
    private boolean persistent;
    public ObjectList followers;
    public int jumpTimer;
    private int prevY;
    public static boolean shopOpen;
    public int action;
    public int actionFrame;
    public Layer animation;
    public long lastActionTime;
    public static boolean mapOpen;
    public WorldObject secondaryProjectile;
    public boolean sprinting;
    public short runAnimId;
    public static boolean saving;
    public int tileX;
    /**
     * Numeric table that every method reads in place of literals for flags, indexes, offsets and
     * the codes compared with action.
     */
    private static int[] constants;
    public int tileY;
    public short[] skillIds;
    public int skillPoints;
    private int castTimer;
    private int cooldownTimer;
    private int recoilTimer;
    public short effectId;
    public static int frameCounter;
    public int maxHealth;
    private int prevX;
    public static int[][][] frameOffsets;
    public short idleAnimId;
    private int flashTimer;
    private int lastAction;
    public Slot[] hotbar;
    public int stamina;
    public short jumpAnimId;
    private static short defaultKey;
    public int maxStamina;
    private boolean staggered;
    private int respawnTimer;
    public WorldObject[] projectiles;
    public short fallAnimId;
    public long lastDamageTime;
    /**
     * Bank used by bankFrame; multiplied by the stride at constants[6].
     */
    private int frameBank;
    private int walkTimer;
    public short deathAnimId;
    private int runTimer;
    public int hitX;
    public int hitY;
    private short pendingEffectId;
    public int bonusDamage;
    public String title;
    private Animation overlayAnimation;
    public ObjectList moveQueue;
    public short castAnimId;
    public boolean casting;
    private short queuedEffectId;
    private int targetDistance;
    private int aimAngle;
    public int comboStep;
    private int pathIndex;
    private int pathTimer;
    public ObjectList drops;
    public int reach;
    public short blockAnimId;
    private long lastBlockTime;
    public static boolean loading;
    /**
     * Counts consecutive settleOnGround calls in which the actor stayed still; any other state
     * resets it.
     */
    private int stillTicks;
    private int slopeTimer;
    public int width;
    public int facing;
    public int height;
    public int health;
    private int healTimer;
    public static byte[] paletteData;
    public int hitWidth;
    public int hitHeight;
    public int posX;
    public boolean mounted;
    private int mountTimer;
    public Layer shading;
    /**
     * Taken from Clock.now() when the actor is constructed.
     */
    public long spawnTime = Clock.now();
    public int spawnDelay;
    public WorldObject heldItem;
    public boolean interactable;
    public static boolean quitRequested;
    public static boolean restartRequested;
    public static int musicVolume;
    public static int soundVolume;
    private int shootTimer;
    private int reloadTimer;
    public int attackPower;
    private int aimTimer;
    public int critChance;
    public int dodgeChance;
    private Animation hurtAnimation;
    private byte hurtFrame;
    private int hurtTimer;
    private byte deathFrame;
    private int despawnTimer;
    private int floatOffset;
    private int floatTimer;
    public boolean flying;
    public int flyHeight;
    private Animation deathAnimation;
    public boolean hostile;
    public short slideAnimId;
    public int[] resistances;
    public Slot[] storage;
    public static boolean screenShake;
    public static boolean slowMotion;
    public short weaponSpriteId;
    public int weaponX;
    public int weaponY;
    private int weaponTimer;
    public static boolean hintShown;
    private byte weaponFrame;
    public int range;
    public short climbAnimId;
    private int[][] frameTable;
    public static boolean bossDefeated;
    public int zoneId;
    public static boolean checkpointReached;
    public boolean respawning;
    public short swimAnimId;
    public byte layer;
    private int layerTimer;
    public static boolean lightsOn;
    public Effect activeEffect;
    private int pushForce;
    private long lastPushTime;

    static {
        // Both calls run once, when the class is first loaded, before any instance exists.
        Static.regClass(273);
        initStatics();
    }

    // Snaps a non-player actor onto the ground below once it has stood still for a while.
    private void settleOnGround() {
        // Player-controlled actors are skipped entirely; only other actors gather stillness and
        // get snapped.
        if (isFalse(playerControlled ? 1 : 0)) {
            // Still means animOffset equals constants[38] and the position matches prevX and
            // prevY; this method never updates those two fields, so whatever code stores them sets
            // the comparison window.
            if (equal(animOffset, constants[38]) && equal(prevX, posX) && equal(prevY, this.posY)) {
                stillTicks += constants[5];
                "".length();
                if (" ".length() <= -" ".length()) {
                    return;
                }
            } else if (isFalse(animOffset) && notEqual(TileMap.flagsAt(posX, this.posY) & constants[10], constants[10])) {
                // A zero animOffset also counts as still when the tile at the actor lacks at least
                // one of the flag bits in the mask constants[10].
                stillTicks += constants[5];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                // Any other state restarts the count, so only an unbroken run of still calls leads
                // to a snap.
                stillTicks = constants[0];
            }
            // Each still call adds constants[5] and the test needs more than constants[5], so for
            // a positive step at least two still calls in a row are needed.
            if (greaterThan(stillTicks, constants[5])) {
                int scanY = this.posY;
                "".length();
                if (-"   ".length() >= 0) {
                    return;
                }
                // Scans downward in steps of 24 up to posY plus constants[86]; from posY 100 it
                // tests 100, 124, 148 and so on. If no tile in that range lacks the mask bits, the
                // method returns with nothing moved.
                for (; !atLeast(scanY, this.posY + constants[86]); scanY += 24) {
                    // The first tile lacking the mask bits ends the scan; its aligned Y plus
                    // constants[51] becomes the target.
                    if (notEqual(TileMap.flagsAt(posX, scanY) & constants[10], constants[10])) {
                        int snappedY;
                        // A gap larger than constants[51] moves the actor only the gap divided by
                        // constants[10] and keeps stillTicks, so later calls close the distance in
                        // successive steps.
                        if (greaterThan((snappedY = TileMap.alignY(scanY) + constants[51]) - this.posY, constants[51])) {
                            this.posY += (snappedY - this.posY) / constants[10];
                            // animOffset is put back to the still value only when the actor is not
                            // mounted, swimming or climbing.
                            if (isFalse(mounted ? 1 : 0) && isFalse(swimming ? 1 : 0) && isFalse(climbing ? 1 : 0)) {
                                animOffset = constants[38];
                            }
                            // Pending moves and the active effect are dropped on every partial
                            // step as well as on the final landing.
                            moveQueue.removeAllElements();
                            activeEffect = null;
                            "".length();
                            if (-" ".length() > "  ".length()) {
                                return;
                            }
                        } else {
                            // Within reach of the target: action becomes constants[5], every
                            // combat and motion timer and stillTicks are cleared, and Y lands
                            // exactly on the target, so the next call starts counting from
                            // scratch.
                            action = constants[5];
                            moveQueue.removeAllElements();
                            activeEffect = null;
                            comboStep = constants[0];
                            actionTimer = constants[0];
                            attackTimer = constants[0];
                            hitTimer = constants[0];
                            chargeTimer = constants[0];
                            stillTicks = constants[0];
                            jumpTimer = constants[0];
                            fallTimer = constants[0];
                            this.posY = snappedY;
                        }
                        // Set in both branches, so after a partial step it holds the partly moved
                        // Y rather than the final ground.
                        lastGroundY = this.posY;
                        return;
                    }
                }
                return;
            }
        }
    }

    private int bankFrame(int frame) {
        // Adds frameBank strides of constants[6]; frame 3 in bank 2 gives 3 plus twice the stride.
        return frame + frameBank * constants[6];
    }

    // True when the actor is horizontally inside the view and below its lower edge.
    public final boolean isBelowView() {
        // Left of the view, right of it, or above its top gives false.
        if (lessThan(posX, World.viewX)) {
            return constants[0] != 0;
        }
        if (greaterThan(posX, World.viewX + World.viewWidth)) {
            return constants[0] != 0;
        }
        if (lessThan(posY, World.viewY)) {
            return constants[0] != 0;
        }
        // Y from the view top down to the bottom edge plus the constants[6] margin gives true;
        // anything lower gives false.
        if (atMost(posY, World.viewY + World.viewHeight + constants[6])) {
            return constants[5] != 0;
        }
        return constants[0] != 0;
    }

    private int getBodyFrame() {
        // On foot the frame is animOffset in the body bank, whatever the action.
        if (isFalse(mounted ? 1 : 0) && isFalse(swimming ? 1 : 0) && isFalse(climbing ? 1 : 0)) {
            return animOffset + bodyBank * constants[6];
        }
        int frame;
        // Mounted, swimming or climbing, any action other than constants[5] and constants[30]
        // takes its frame from walkFrames at walkFrameIndex; those two actions keep animOffset.
        if (notEqual(action, constants[5]) && notEqual(action, constants[30])) {
            frame = walkFrames[walkFrameIndex] + bodyBank * constants[6];
            "".length();
            if (((0xd3 ^ 0xc7 ^ (0x52 ^ 0x26)) & (0x5e ^ 4 ^ (0x90 ^ 0xaa) ^ -" ".length())) > 0) {
                return (0x93 ^ 0xba ^ (0x78 ^ 0x65)) & (118 + 241 - 219 + 103 ^ 9 + 22 - -49 + 119 ^ -" ".length());
            }
        } else {
            frame = animOffset + bodyBank * constants[6];
        }
        return frame;
    }

    private int[] getMountFrames() {
        // Returns null unless mounted, so callers must check before indexing.
        int[] frames = null;
        if (isTrue(mounted ? 1 : 0)) {
            // A new table sized by constants[38] is built on every call; twelve assignments fill
            // it in pairs with constants[109], [110], [111], [112], then [109] and [110] again.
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
            frames = table;
        }
        return frames;
    }

    public final void setBodyAnimation(int index) {
        // bodyFrame is reset along with the switch, so no frame position carries over; index must
        // be valid for World.animations.
        bodyFrame = constants[0];
        bodyAnimation = World.animations[index];
    }

    private int getHeadFrame() {
        // Same choice as getBodyFrame but with headBank and headFrameIndex; the simple path also
        // needs effectId at most constants[54], so a larger effectId sends an actor on foot
        // through the walk-frame branch.
        if (isFalse(mounted ? 1 : 0) && isFalse(swimming ? 1 : 0) && isFalse(climbing ? 1 : 0) && atMost(effectId, constants[54])) {
            return animOffset + headBank * constants[6];
        }
        int frame;
        if (notEqual(action, constants[5]) && notEqual(action, constants[30])) {
            frame = walkFrames[headFrameIndex] + headBank * constants[6];
            "".length();
            if ("   ".length() != "   ".length()) {
                return (51 + 82 - 31 + 56 ^ 92 + 10 - 91 + 174) & (0xc ^ 0x79 ^ (0x7c ^ 0x2e) ^ -" ".length());
            }
        } else {
            frame = animOffset + headBank * constants[6];
        }
        return frame;
    }

    private void setOverlayAnimation(int index) {
        // overlayFrame is reset with the switch; index must be valid for World.animations.
        overlayFrame = constants[0];
        overlayAnimation = World.animations[index];
    }

    // True when the item in the weapon slot is none of the four special weapon types.
    public final boolean hasOtherWeapon() {
        // An effectId above constants[54] answers false whatever is equipped.
        if (greaterThan(effectId, constants[54])) {
            return constants[0] != 0;
        }
        // Slot constants[7] holds the weapon; a missing array, slot or item answers false, as does
        // any of the four type ids that drawWeapon draws in its mounted and swimming branches.
        if (isNotNull(equipment) && isNotNull(equipment[constants[7]]) && isNotNull(equipment[constants[7]].item)
                && notEqual(equipment[constants[7]].item.typeId, constants[80])
                && notEqual(equipment[constants[7]].item.typeId, constants[97])
                && notEqual(equipment[constants[7]].item.typeId, constants[84])
                && notEqual(equipment[constants[7]].item.typeId, constants[81])) {
            return constants[5] != 0;
        }
        return constants[0] != 0;
    }

    // Lazily creates the player-controlled actor.
    public static Actor getInstance() {
        // On the first call the new actor is marked player-controlled and persistent and given its
        // creation time; later calls return it unchanged.
        if (isNull((Object) instance)) {
            (instance = new Actor()).playerControlled = constants[5] != 0;
            instance.persistent = constants[5] != 0;
            instance.createdAt = System.currentTimeMillis();
        }
        return instance;
    }

    private void updateSpriteFrame() {
        // An effectId equal to constants[54] clears both sprite offsets and leaves animOffset and
        // the sequence as they were.
        if (equal(effectId, constants[54])) {
            spriteOffsetY = constants[0];
            spriteOffsetX = constants[0];
            "".length();
            if (-" ".length() == "  ".length()) {
                return;
            }
        } else {
            Sprite sprite;
            // Nothing changes unless loadEntry returns a sprite flagged as animated.
            if (isNotNull(sprite = loadEntry(effectId, constants[5] != 0)) && isTrue(sprite.animated ? 1 : 0)) {
                // Filled here so frameSequence is never null by the time the sequence is advanced
                // below.
                if (isNull(frameSequence)) {
                    frameSequence = sprite.idleFrames;
                }
                // Offsets combine the sprite's base with a per-frame entry; facing constants[5]
                // mirrors the X offset.
                spriteOffsetY = sprite.baseY + sprite.offsetsY[currentFrameIndex()];
                spriteOffsetX = sprite.baseX + sprite.offsetsX[currentFrameIndex()];
                if (equal(facing, constants[5])) {
                    spriteOffsetX = -spriteOffsetX;
                }
                // Actions constants[5] and constants[30] use idle frames, constants[10] and
                // constants[37] move frames, constants[7] attack frames, constants[8] hurt frames,
                // and anything else idle frames.
                if (notEqual(action, constants[5]) && notEqual(action, constants[30])) {
                    if (notEqual(action, constants[10]) && notEqual(action, constants[37])) {
                        if (equal(action, constants[7])) {
                            frameSequence = sprite.attackFrames;
                            "".length();
                            if ("  ".length() != "  ".length()) {
                                return;
                            }
                        } else if (equal(action, constants[8])) {
                            frameSequence = sprite.hurtFrames;
                            "".length();
                            if (((160 + 97 - 92 + 49 ^ 174 + 169 - 180 + 20)
                                    & (167 + 107 - 229 + 198 ^ 81 + 129 - 206 + 142 ^ -" ".length())) != 0) {
                                return;
                            }
                        } else {
                            frameSequence = sprite.idleFrames;
                            "".length();
                            if (-"  ".length() > 0) {
                                return;
                            }
                        }
                    } else {
                        frameSequence = sprite.moveFrames;
                        "".length();
                        if (((0x74 ^ 0x73 ^ (0x4f ^ 0x14)) & (59 + 31 - -18 + 101 ^ 85 + 47 - -1 + 8 ^ -" ".length()))
                                > 0) {
                            return;
                        }
                    }
                } else {
                    frameSequence = sprite.idleFrames;
                }
                // The sequence steps only when MainLoop.frameCount is divisible by constants[8],
                // so each entry holds for that many game frames; frameSequence must be non-empty,
                // as its length is the modulus.
                if (isFalse(MainLoop.frameCount % constants[8])) {
                    sequenceIndex = (sequenceIndex + constants[5]) % frameSequence.length;
                    bobValue = sprite.bobOffsets[currentFrameIndex()];
                }
                // animOffset is overwritten on every call that reaches here, replacing what the
                // stillness and frame code set, so the frame getters see the sprite's bob.
                animOffset = bobValue;
            }
        }
    }

    private void drawWeapon(Painter canvas) {
        // Loaded with false as the second argument, while updateSpriteFrame passes true.
        Sprite sprite = loadEntry(weaponSpriteId, constants[0] != 0);
        int baseLift = constants[0];
        int rise = constants[0];
        // Mounted, type constants[84] is drawn constants[24] above posY with no sideways shift and
        // type constants[81] constants[38] above with a facing-dependent shift; here and when
        // swimming, the weapon slot and its item must be present.
        if (isTrue(mounted ? 1 : 0)) {
            if (equal(equipment[constants[7]].item.typeId, constants[84])) {
                // During actions constants[5] and constants[30], an animOffset no larger than
                // constants[5] shifts the weapon by animOffset shifted left by constants[5].
                if ((!notEqual(action, constants[5]) || equal(action, constants[30])) && atMost(animOffset, constants[5])) {
                    rise = animOffset << constants[5];
                }
                if (isNotNull(sprite)) {
                    int drawX = posX + shakeX();
                    int drawY = posY - constants[24] + rise - shakeY();
                    // Every branch takes its frame from getHeadFrame, so the weapon follows the
                    // head bank and walk frame.
                    int frame = getHeadFrame();
                    int flip;
                    // Facing constants[5] draws with flip flag constants[0]; any other facing uses
                    // constants[10].
                    if (equal(facing, constants[5])) {
                        flip = constants[0];
                        "".length();
                        if (-" ".length() < -" ".length()) {
                            return;
                        }
                    } else {
                        flip = constants[10];
                    }
                    sprite.draw(canvas, drawX, drawY, frame, flip);
                }
            }
            if (equal(equipment[constants[7]].item.typeId, constants[81])) {
                int shiftX = constants[10];
                if ((!notEqual(action, constants[5]) || equal(action, constants[30])) && atMost(animOffset, constants[5])) {
                    rise = animOffset << constants[5];
                }
                if (equal(facing, constants[5])) {
                    shiftX = constants[55];
                }
                if (isNotNull(sprite)) {
                    int drawX = posX + shiftX + shakeX();
                    int drawY = posY - constants[38] + rise - shakeY();
                    int frame = getHeadFrame();
                    int flip;
                    if (equal(facing, constants[5])) {
                        flip = constants[0];
                        "".length();
                        if ("   ".length() != "   ".length()) {
                            return;
                        }
                    } else {
                        flip = constants[10];
                    }
                    sprite.draw(canvas, drawX, drawY, frame, flip);
                    return;
                }
            }
        } else if (isTrue(swimming ? 1 : 0)) {
            // Swimming draws only types constants[97] and constants[80], both constants[15] above
            // posY with the same facing-dependent shift.
            if (equal(equipment[constants[7]].item.typeId, constants[97])) {
                if ((!notEqual(action, constants[5]) || equal(action, constants[30])) && atMost(animOffset, constants[5])) {
                    rise = animOffset << constants[5];
                }
                int shiftX = constants[10];
                if (equal(facing, constants[5])) {
                    shiftX = constants[55];
                }
                if (isNotNull(sprite)) {
                    int drawX = posX + shiftX + shakeX();
                    int drawY = posY - constants[15] + rise - shakeY();
                    int frame = getHeadFrame();
                    int flip;
                    if (equal(facing, constants[5])) {
                        flip = constants[0];
                        "".length();
                        if (((0xb7 ^ 0x97 ^ (0xf5 ^ 0x89)) & (235 + 3 - 50 + 63 ^ 5 + 87 - -63 + 12 ^ -" ".length()))
                                > ((0xa5 ^ 0xa8 ^ (0x71 ^ 0x3f)) & (0xd7 ^ 0xb6 ^ (0xa9 ^ 0x8b) ^ -" ".length()))) {
                            return;
                        }
                    } else {
                        flip = constants[10];
                    }
                    sprite.draw(canvas, drawX, drawY, frame, flip);
                    return;
                }
            } else if (equal(equipment[constants[7]].item.typeId, constants[80])) {
                if ((!notEqual(action, constants[5]) || equal(action, constants[30])) && atMost(animOffset, constants[5])) {
                    rise = animOffset << constants[5];
                }
                int shiftX = constants[10];
                if (equal(facing, constants[5])) {
                    shiftX = constants[55];
                }
                if (isNotNull(sprite)) {
                    int drawX = posX + shiftX + shakeX();
                    int drawY = posY - constants[15] + rise - shakeY();
                    int frame = getHeadFrame();
                    int flip;
                    if (equal(facing, constants[5])) {
                        flip = constants[0];
                        "".length();
                        if ("   ".length() >= (0xe ^ 0xa)) {
                            return;
                        }
                    } else {
                        flip = constants[10];
                    }
                    sprite.draw(canvas, drawX, drawY, frame, flip);
                    return;
                }
            }
        } else if (isTrue(climbing ? 1 : 0)) {
            // Climbing ignores the weapon type, adds climbOffset to Y and uses animOffset without
            // the shift applied in other states.
            int shiftX = constants[40];
            if ((!notEqual(action, constants[5]) || equal(action, constants[30])) && atMost(animOffset, constants[5])) {
                rise = animOffset;
            }
            if (equal(facing, constants[5])) {
                shiftX = constants[7];
            }
            if (isNotNull(sprite)) {
                int drawX = posX + shiftX + shakeX();
                int drawY = posY - constants[47] + climbOffset + rise - shakeY();
                int frame = getHeadFrame();
                int flip;
                if (equal(facing, constants[5])) {
                    flip = constants[0];
                    "".length();
                    if (-(0xad ^ 0xa8) >= 0) {
                        return;
                    }
                } else {
                    flip = constants[10];
                }
                sprite.draw(canvas, drawX, drawY, frame, flip);
                return;
            }
        } else if (isNotNull(sprite)) {
            // Otherwise the offsets stored by updateSpriteFrame place the weapon, so that method
            // should run earlier in the frame for them to be current.
            int drawX = posX + spriteOffsetX + shakeX();
            int drawY = posY - spriteOffsetY - shakeY();
            int frame = getHeadFrame();
            int flip;
            if (equal(facing, constants[5])) {
                flip = constants[0];
                "".length();
                if ((0x92 ^ 0x96) != (5 ^ 1)) {
                    return;
                }
            } else {
                flip = constants[10];
            }
            sprite.draw(canvas, drawX, drawY, frame, flip);
        }
    }

    public final void resetVitals() {
        // Health and mana return to their maxima, and effects plus the charge, hit and attack
        // timers are cleared.
        health = maxHealth;
        mana = maxMana;
        clearEffects();
        int zero = constants[0];
        chargeTimer = zero;
        hitTimer = zero;
        attackTimer = zero;
        // The event is posted only after the vitals are restored, so anything it reaches during
        // the call reads the full values; the world focus is cleared last.
        EventBus.post(constants[1], this, constants[10]);
        World.getInstance().focusedActor = null;
    }
}
