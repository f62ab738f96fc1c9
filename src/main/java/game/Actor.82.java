/*
 * Holds the per-entity state of a game actor, along with shared static display and session flags,
 * and supplies helpers for ground settling, screen visibility, frame selection and drawing the
 * held item. Drawing flows through drawWeapon, which positions a sprite from posX/posY plus layout
 * offsets and takes its frame index from currentWeaponFrame. updateWeaponSprite fills
 * weaponFrames, weaponOffsetX/Y and frame, which the default branch of drawWeapon then reads.
 * settleOnGround and restoreVitals reset movement and combat timers in place. Every threshold,
 * index and true/false result is read from the static constants table rather than written as a
 * literal.
 */
package game;

// This file is one part of a large class that models a game entity: its state, animation frames,
// positioning and drawing. This part holds the field declarations, the static initializer, and a
// few helpers for frame selection, layout and drawing.
// Used here, declared in other parts:
//   private void drawFacing(GraphicsContext graphics)
//   public void render(GraphicsContext graphics)
//   private static boolean isNotEqual(int a, int b)
//   private void drawSprite(GraphicsContext graphics, int x, int y, int z)
//   private void drawOverlay(GraphicsContext graphics)
//   public final boolean hasFlag(int flag)
//   public final int getStateCode()
//   private static int magnitude(int value)
//   public final void drawCycle(GraphicsContext graphics, int x, int y, int z)
//   private static boolean isNonZero(int value)
//   private static int compareLong(long a, long b)
//   public static void resetStatics()
//   private static boolean isGreater(int a, int b)
//   public final void readHeader(DataBuffer buffer)
//   public final int getWeight()
//   public final void readState(DataBuffer buffer)
//   private void drawLayers(GraphicsContext graphics, Layer first, Layer second, int[] offsets)
//   private static int compareTicks(long a, long b)
//   public final void drawShadow(GraphicsContext graphics, int x, int y, int z)
//   private static boolean isZero(int value)
//   public final void resetPosition()
//   private void drawWithLayout(GraphicsContext graphics, int x, int y, int z, SpriteSheet sprite)
//   private void drawEntry(GraphicsContext graphics, int x, int y)
//   public static void cinitclone()
//   public static boolean isVisibleTo(Actor other)
//   public final void draw(GraphicsContext graphics)
//   private static boolean isNull(Object o)
//   private void drawFacingLayer(GraphicsContext graphics, int x, int y, int z, SpriteSheet sprite)
//   private void resetSkillState()
//   private void drawTop(GraphicsContext graphics)
//   public final void drawHighlight(GraphicsContext graphics, int x, int y, int z)
//   private int getHorizontalOffset()
//   public final void writeState(DataBuffer buffer)
//   private static boolean isLess(int a, int b)
//   private static boolean isEqual(int a, int b)
//   public Actor()
//   private static int compareElapsed(long a, long b)
//   public static int scaleValue(int value)
//   public final void drawStatus(GraphicsContext graphics, int x, int y, int z)
//   public final void drawLabel(GraphicsContext graphics, int x, int y, int z)
//   private byte nextSampleByte()
//   private static boolean isAtLeast(int a, int b)
//   private int getVerticalOffset()
//   private static int compareTimes(long a, long b)
//   private static boolean isAtMost(int a, int b)
//   public final void setSpeed(int speed)
//   public final void drawGrid(GraphicsContext graphics, int x, int y, int z)
public class Actor extends SceneObject {
    private static ResourceSet resources;
    public static boolean showNames;
    public static boolean showHealthBars;
    /**
     * Shared actor returned by getInstance; it stays null until the first call to getInstance.
     */
    private static Actor instance;
    private int[] frameDelays;
    /**
     * Horizontal draw offset of the held item, set by updateWeaponSprite and added to posX in the
     * default branch of drawWeapon; it is negated when the actor faces direction constants[5].
     */
    private int weaponOffsetX;
    private int secondaryFrame;
    /**
     * Index into frameTable that currentBodyFrame uses while an action state other than
     * constants[5] or constants[30] is active.
     */
    private int frameCursor;
    public static boolean autoTarget;
    public MotionState motion;
    public long lastMoveTime;
    private boolean moving;
    public static boolean tutorialDone;
    public long lastAttackTime;
    public int level;
    public int posY;
    public int velocityX;
    public int velocityY;
    public int targetX;
    private int spawnX;
    public int animFrame;
    public short headId;
    public short bodyId;
    /**
     * Lookup of frame numbers indexed by frameCursor and overlayCursor; it must be non-null
     * whenever an action state uses those cursors.
     */
    private short[] frameTable;
    public short legsId;
    public static boolean inCombat;
    /**
     * Ground height recorded by settleOnGround after it finds a tile below the actor.
     */
    private int groundY;
    public short armsId;
    private byte stance;
    /**
     * Frame id most recently picked by updateWeaponSprite; it is copied into frame on every
     * ready-sprite update.
     */
    private int weaponFrame;
    public static Region viewRegion;
    public long lastHitTime;
    /**
     * Row of the body frame; each row adds constants[6] to the frame number in currentBodyFrame.
     */
    private int frameRow;
    public static boolean pvpEnabled;
    public Actor partner;
    public static boolean chatOpen;
    public static boolean menuOpen;
    private int spawnY;
    public int targetY;
    public static boolean tradeOpen;
    public short capeId;
    private int idleTicks;
    public long lastChatTime;
    public boolean visible;
    private int bobOffset;
    private int bobPhase;
    public static boolean nightMode;
    public long lastRegenTime;
    public int experience;
    private int regenTimer;
    public static boolean mapOpen;
    private int blinkTimer;
    private boolean blinking;
    public static int actorCount;
    public boolean carrying;
    public short hairId;
    public static int zoneId;
    public static int worldId;
    /**
     * Extra vertical shift added to the draw position only in the carrying branch of drawWeapon.
     */
    private int carryOffset;
    public int gold;
    public Tween tween;
    /**
     * Row of the weapon or overlay frame; it scales by the same constants[6] stride as frameRow.
     */
    private int overlayRow;
    public long lastRespawnTime;
    private boolean jumping;
    private int jumpHeight;
    private int jumpSpeed;
    public int attackTimer;
    /**
     * Cycles modulo weaponFrames.length every constants[8] ticks in updateWeaponSprite.
     */
    private int weaponFrameIndex;
    public static boolean autoRun;
    public String name;
    private static boolean initialized;
    private int deathTimer;
    public ObjectList buffs;
    public int kills;
    public static int maxActors;
    public long playTime;
    public byte gender;
    private int hurtTimer;
    public byte skinTone;
    private Animation hurtAnimation;
    public short shieldId;
    private boolean invulnerable;
    public boolean dead;
    private short lastWeaponId;
    public Animation animation;
    public Effect effect;
    /**
     * Frame list chosen from the sprite for the current action state; it is filled from
     * standFrames the first time a ready sprite is seen.
     */
    private byte[] weaponFrames;
    private int flashTimer;
    public short bootsId;
    public Actor target;
    private int targetDistance;
    private int chargeTimer;
    private int id;
    public int frame;
    private int knockbackX;
    private int knockbackY;
    public static boolean soundOn;
    public EquipSlot[] inventorySlots;
    public int inventorySize;
    public int bankSize;
    private int comboTimer;
    public int strength;
    public short glovesId;
    public static boolean musicOn;
    public static boolean vibrationOn;
    /**
     * While this holds, settleOnGround does nothing, so a controlled actor is never moved by it.
     */
    public boolean controlled;
    private int stepTimer;
    public int defense;
    public static boolean hudVisible;
    public Buff[] activeBuffs;
    public int agility;
    public static int difficulty;
    public int magic;
    private long lastStepTime;
    public int accuracy;
    private int dodgeTimer;
    public int maxEnergy;
    public short helmetId;
    public static boolean paused;
    /**
     * Index into frameTable that currentWeaponFrame uses in active action states; it mirrors
     * frameCursor for the overlay layer.
     */
    private int overlayCursor;
    private int overlayTimer;
    public int luck;
    public int actionCounter;
    private int fallDistance;
    private int fallSpeed;
    public static boolean cameraLocked;
    private int weaponOffsetY;
    private long createdAt;
    public static boolean minimapVisible;
    private int climbTimer;
    public static boolean autoSave;
    public boolean climbing;
    public Inventory inventory;
    public SkillSet skills;
    public ObjectList quests;
    private static Palette[] palettes;
    public int questPoints;
    private int swimTimer;
    public static int frameRate;
    public boolean swimming;
    private long lastBreathTime;
    public int energy;
    public byte team;
    public int rank;
    public Stats stats;
    private byte emote;
    public Area homeArea;
    public static boolean tradeEnabled;
    public ObjectList friends;
    private int emoteTimer;
    public int reputation;
    public EquipSlot[] bankSlots;
    private long lastEmoteTime;
    public Icon avatar;
    public boolean talking;
    public int spawnDelay;
    public int respawnX;
    public EquipSlot[] equipment;
    public static boolean duelEnabled;
    public int respawnY;
    public Actor[] followers;
    private int followDelay;
    public int honor;
    private int honorTimer;
    public boolean holdingTool;
    public int craftLevel;
    public static int tickRate;
    public boolean crafting;
    public int craftProgress;
    public static boolean chatFilter;
    private int chatCooldown;
    private int tradeTimer;
    public boolean trading;
    private int tradePartnerId;
    public short mountId;
    public short petId;
    private static String[] stringTable;
    public int actionStep;
    private int mountTimer;
    private ObjectList tradeItems;
    /**
     * Set only by getInstance, together with controlled, on the shared instance.
     */
    private boolean primary;
    public ObjectList ignoreList;
    public int stateTimer;
    /**
     * Compared with posY in settleOnGround to detect an actor that stayed in place; this part
     * reads it but never writes it.
     */
    private int previousY;
    public static boolean showDamage;
    public int actionState;
    public int poisonDamage;
    public Quest activeQuest;
    public long lastPoisonTime;
    public static boolean shadowsEnabled;
    public Icon badge;
    public boolean poisoned;
    public short amuletId;
    public static boolean lowGraphics;
    public int armor;
    /**
     * Table of every numeric threshold, index and flag this part uses; its entries are read by
     * position and never written here.
     */
    private static int[] constants;
    public int speed;
    public short[] appearance;
    public int weight;
    private int burnTimer;
    private int freezeTimer;
    private int stunTimer;
    public short weaponId;
    public static int playerLimit;
    public int maxHealth;
    /**
     * Compared with posX in settleOnGround alongside previousY to detect a stationary actor.
     */
    private int previousX;
    public static int[][][] frameOffsets;
    public short ringId;
    private int slideTimer;
    private int slideSpeed;
    public EquipSlot[] shopSlots;
    public int shopSize;
    public short beltId;
    private static short defaultItemId;
    public int tradeCount;
    private boolean sliding;
    private int dashTimer;
    public Icon[] icons;
    public short faceId;
    public long lastDashTime;
    /**
     * Row multiplier used by withOffset, with the same constants[6] stride as the frame rows.
     */
    private int rowIndex;
    private int dashSpeed;
    public short eyesId;
    private int hitFlash;
    public int spawnZone;
    public int homeZone;
    private short queuedItemId;
    public int deaths;
    public String title;
    private Animation secondaryAnimation;
    /**
     * Pending path steps; settleOnGround empties it whenever it moves or lands the actor, so no
     * queued path survives a fall.
     */
    public ObjectList pathQueue;
    public short torsoId;
    public boolean sitting;
    private short seatId;
    private int sitTimer;
    private int sleepTimer;
    public int actionTimer;
    private int healTimer;
    private int healAmount;
    public ObjectList messages;
    public int mana;
    public short staffId;
    private long lastCastTime;
    public static boolean particlesEnabled;
    /**
     * Counts consecutive settleOnGround calls in which the actor looked stuck or unsupported; the
     * ground scan begins once it exceeds constants[5].
     */
    private int groundCheckCount;
    private int castTimer;
    public int maxMana;
    public int direction;
    public int age;
    public int health;
    private int drownTimer;
    public static byte[] sharedBuffer;
    public int wins;
    public int losses;
    public int posX;
    public boolean holdingWeapon;
    private int throwTimer;
    public Quest pendingQuest;
    /**
     * Stamped from TimeSource when each Actor is constructed, separate from createdAt, which only
     * getInstance sets.
     */
    public long spawnTime = TimeSource.now();
    public int hunger;
    public Icon emblem;
    public boolean hungry;
    public static boolean weatherEnabled;
    public static boolean fogEnabled;
    public static int screenWidth;
    public static int screenHeight;
    private int thirst;
    private int thirstTimer;
    public int bonusPoints;
    private int sprintTimer;
    public int spriteWidth;
    public int spriteHeight;
    private Animation deathAnimation;
    private byte lightLevel;
    private int shakeTimer;
    private byte shakeStrength;
    private int pushX;
    private int pushY;
    private int pushTimer;
    public boolean pushed;
    public int shopId;
    private Animation idleAnimation;
    public boolean idle;
    public short necklaceId;
    public int[] skillLevels;
    public EquipSlot[] questRewards;
    public static boolean tooltipsEnabled;
    public static boolean confirmDrop;
    public short toolId;
    public int fishingLevel;
    public int miningLevel;
    private int gatherTimer;
    public static boolean autoLoot;
    private byte gatherType;
    public int woodcuttingLevel;
    public short quiverId;
    private int[][] damageHistory;
    public static boolean showGrid;
    public int arrowCount;
    public static boolean showPaths;
    public boolean sprinting;
    public short mountSaddleId;
    public byte rideState;
    private int rideTimer;
    public static boolean showHitboxes;
    public PathNode pathTarget;
    private int pathIndex;
    private long lastPathTime;

    static {
        // The static block runs once when the class loads, before any constructor, so registration
        // with Static and cinitclone finish before the first Actor exists.
        Static.regClass(273);
        cinitclone();
    }

    // Checks the tiles below the actor and lets it fall towards, or land on, solid ground.
    private void settleOnGround() {
        // Only actors that are not controlled are settled; for a controlled actor the whole method
        // falls through with no change.
        if (isZero(controlled ? 1 : 0)) {
            // Standing on frame constants[38] with posX/posY equal to previousX/previousY counts
            // as one more stuck tick.
            if (isEqual(frame, constants[38]) && isEqual(previousX, posX) && isEqual(previousY, posY)) {
                groundCheckCount += constants[5];
                "".length();
                if (" ".length() <= -" ".length()) {
                    return;
                }
            } else if (isZero(frame) && isNotEqual(TileMap.flagsAt(posX, posY) & constants[10], constants[10])) {
                groundCheckCount += constants[5];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                // Any other case restarts the count, so only an unbroken run of stuck or
                // unsupported ticks triggers a scan.
                groundCheckCount = constants[0];
            }
            if (isGreater(groundCheckCount, constants[5])) {
                // The scan starts at the actor's own row and moves down in 24-unit steps; for posY
                // 100 it checks 100, 124, 148 and so on while the value stays below posY +
                // constants[86].
                int scanY = posY;
                "".length();
                if (-"   ".length() >= 0) {
                    return;
                }
                for (; !isAtLeast(scanY, posY + constants[86]); scanY += 24) {
                    // The first scanned tile lacking the full constants[10] mask ends the search;
                    // if none matches before the limit, the method returns without moving the
                    // actor.
                    if (isNotEqual(TileMap.flagsAt(posX, scanY) & constants[10], constants[10])) {
                        int groundTop;
                        // groundTop is the snapped row of that tile plus constants[51]; a gap from
                        // posY larger than constants[51] counts as falling, and a smaller one as
                        // landing.
                        if (isGreater((groundTop = TileMap.snapToRow(scanY) + constants[51]) - posY, constants[51])) {
                            // Falling covers only a fraction of the gap, divided by constants[10]
                            // with integer truncation, so repeated calls close in on groundTop
                            // over several ticks rather than jumping there.
                            posY += (groundTop - posY) / constants[10];
                            // The falling frame is forced only when the actor holds no weapon, no
                            // tool and no carried item, since those modes pick their own frames.
                            if (isZero(holdingWeapon ? 1 : 0) && isZero(holdingTool ? 1 : 0) && isZero(carrying ? 1 : 0)) {
                                frame = constants[38];
                            }
                            pathQueue.removeAllElements();
                            pathTarget = null;
                            "".length();
                            if (-" ".length() > "  ".length()) {
                                return;
                            }
                        } else {
                            // Landing clears every action and combat timer and the stuck counter,
                            // then snaps posY exactly onto groundTop so the actor rests on the
                            // row.
                            actionState = constants[5];
                            pathQueue.removeAllElements();
                            pathTarget = null;
                            actionTimer = constants[0];
                            actionStep = constants[0];
                            attackTimer = constants[0];
                            comboTimer = constants[0];
                            chargeTimer = constants[0];
                            groundCheckCount = constants[0];
                            stateTimer = constants[0];
                            actionCounter = constants[0];
                            posY = groundTop;
                        }
                        // Both the falling and the landing branch record the new posY as groundY
                        // before returning, so only the first matching tile is used.
                        groundY = posY;
                        return;
                    }
                }
                return;
            }
        }
    }

    /**
     * Shifts a frame number into row rowIndex; with rowIndex 2 the result is value + 2 *
     * constants[6].
     */
    private int withOffset(int value) {
        return value + rowIndex * constants[6];
    }

    /**
     * Checks the left, right and top edges of the Game view in that order, each giving
     * constants[0] != 0; the bottom edge is widened by constants[6], and only a posY within that
     * widened edge gives constants[5] != 0.
     */
    public final boolean isOnScreen() {
        if (isLess(posX, Game.viewX)) {
            return constants[0] != 0;
        }
        if (isGreater(posX, Game.viewX + Game.viewWidth)) {
            return constants[0] != 0;
        }
        if (isLess(posY, Game.viewY)) {
            return constants[0] != 0;
        }
        // The extra constants[6] below the view keeps actors whose position lies just under the
        // bottom edge counted as on screen, since posY is the point the sprite is drawn upward
        // from.
        if (isAtMost(posY, Game.viewY + Game.viewHeight + constants[6])) {
            return constants[5] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * Computes the body frame number as a frame plus frameRow times constants[6].
     */
    private int currentBodyFrame() {
        // An empty-handed actor uses frame directly, whatever its action state.
        if (isZero(holdingWeapon ? 1 : 0) && isZero(holdingTool ? 1 : 0) && isZero(carrying ? 1 : 0)) {
            return frame + frameRow * constants[6];
        }
        int result;
        // Action states other than constants[5] and constants[30] take the frame from frameTable
        // at frameCursor; for example frameTable[frameCursor] of 4 with frameRow 1 gives 4 +
        // constants[6].
        if (isNotEqual(actionState, constants[5]) && isNotEqual(actionState, constants[30])) {
            result = frameTable[frameCursor] + frameRow * constants[6];
            "".length();
            if (((0xd3 ^ 0xc7 ^ (0x52 ^ 0x26)) & (0x5e ^ 4 ^ (0x90 ^ 0xaa) ^ -" ".length())) > 0) {
                return (0x93 ^ 0xba ^ (0x78 ^ 0x65)) & (118 + 241 - 219 + 103 ^ 9 + 22 - -49 + 119 ^ -" ".length());
            }
        } else {
            result = frame + frameRow * constants[6];
        }
        return result;
    }

    /**
     * Builds a lookup only while holdingWeapon is set and returns null otherwise, so callers must
     * handle null.
     */
    private int[] modeFrameTable() {
        int[] table = null;
        if (isNonZero(holdingWeapon ? 1 : 0)) {
            // The array length is constants[38]; the twelve assignments below fill pairs of slots
            // with the same value from constants[109] to constants[112], and any slot not named
            // keeps zero.
            int[] entries = new int[constants[38]];
            entries[constants[0]] = constants[109];
            entries[constants[5]] = constants[109];
            entries[constants[10]] = constants[110];
            entries[constants[8]] = constants[110];
            entries[constants[7]] = constants[111];
            entries[constants[4]] = constants[111];
            entries[constants[30]] = constants[112];
            entries[constants[13]] = constants[112];
            entries[constants[34]] = constants[109];
            entries[constants[24]] = constants[109];
            entries[constants[37]] = constants[110];
            entries[constants[21]] = constants[110];
            table = entries;
        }
        return table;
    }

    public final void setAnimation(int index) {
        // animFrame is reset before the switch so the new animation starts from frame constants[0]
        // rather than the old animation's position; an index outside Game.animations throws.
        animFrame = constants[0];
        animation = Game.animations[index];
    }

    /**
     * Works like currentBodyFrame but for the overlay layer, using overlayRow and overlayCursor in
     * place of frameRow and frameCursor.
     */
    private int currentWeaponFrame() {
        // The plain frame path also requires weaponId to be at most constants[54], so an
        // empty-handed actor with a higher weapon id still goes through the action-state lookup.
        if (isZero(holdingWeapon ? 1 : 0) && isZero(holdingTool ? 1 : 0) && isZero(carrying ? 1 : 0) && isAtMost(weaponId, constants[54])) {
            return frame + overlayRow * constants[6];
        }
        int result;
        if (isNotEqual(actionState, constants[5]) && isNotEqual(actionState, constants[30])) {
            result = frameTable[overlayCursor] + overlayRow * constants[6];
            "".length();
            if ("   ".length() != "   ".length()) {
                return (51 + 82 - 31 + 56 ^ 92 + 10 - 91 + 174) & (0xc ^ 0x79 ^ (0x7c ^ 0x2e) ^ -" ".length());
            }
        } else {
            result = frame + overlayRow * constants[6];
        }
        return result;
    }

    private void setSecondaryAnimation(int index) {
        // secondaryFrame is reset alongside the switch, as setAnimation does for the main
        // animation.
        secondaryFrame = constants[0];
        secondaryAnimation = Game.animations[index];
    }

    /**
     * Rejects any weaponId above constants[54], then accepts only when slot constants[7] holds an
     * item whose type is none of the four types that drawWeapon draws in its own branches.
     */
    public final boolean hasStandardWeapon() {
        if (isGreater(weaponId, constants[54])) {
            return constants[0] != 0;
        }
        // Each link is null-checked first, so a missing equipment array, slot or item gives false
        // rather than an exception.
        if (isNotNull(equipment) && isNotNull(equipment[constants[7]]) && isNotNull(equipment[constants[7]].item)
                && isNotEqual(equipment[constants[7]].item.typeId, constants[80])
                && isNotEqual(equipment[constants[7]].item.typeId, constants[97])
                && isNotEqual(equipment[constants[7]].item.typeId, constants[84])
                && isNotEqual(equipment[constants[7]].item.typeId, constants[81])) {
            return constants[5] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * Lazily creates the shared actor on first call; every later call returns the same object
     * untouched.
     */
    public static Actor getInstance() {
        if (isNull(instance)) {
            (instance = new Actor()).controlled = constants[5] != 0;
            // The instance is marked with the same constants[5] value as controlled, and createdAt
            // takes wall-clock milliseconds, unlike spawnTime.
            instance.primary = constants[5] != 0;
            instance.createdAt = System.currentTimeMillis();
        }
        return instance;
    }

    private void updateWeaponSprite() {
        // A weaponId equal to constants[54] zeroes both offsets and leaves frame and weaponFrames
        // unchanged.
        if (isEqual(weaponId, constants[54])) {
            weaponOffsetY = constants[0];
            weaponOffsetX = constants[0];
            "".length();
            if (-" ".length() == "  ".length()) {
                return;
            }
        } else {
            SpriteSheet sprite;
            // Nothing is updated until findSprite returns a sprite whose ready flag is set, so
            // offsets and frames keep their old values while it loads.
            if (isNotNull(sprite = findSprite(weaponId, constants[5] != 0)) && isNonZero(sprite.ready ? 1 : 0)) {
                if (isNull(weaponFrames)) {
                    weaponFrames = sprite.standFrames;
                }
                // Each offset is the sprite's base plus a per-sample entry chosen through
                // nextSampleByte.
                weaponOffsetY = sprite.baseY + sprite.offsetsY[nextSampleByte()];
                weaponOffsetX = sprite.baseX + sprite.offsetsX[nextSampleByte()];
                // Facing direction constants[5] mirrors the horizontal offset, matching the flip
                // chosen in drawWeapon.
                if (isEqual(direction, constants[5])) {
                    weaponOffsetX = -weaponOffsetX;
                }
                // The frame list depends on actionState: states constants[5] and constants[30] use
                // stand frames, constants[10] and constants[37] use move frames, constants[7] uses
                // action frames, constants[8] uses alternate action frames, and any other state
                // falls back to stand frames.
                if (isNotEqual(actionState, constants[5]) && isNotEqual(actionState, constants[30])) {
                    if (isNotEqual(actionState, constants[10]) && isNotEqual(actionState, constants[37])) {
                        if (isEqual(actionState, constants[7])) {
                            weaponFrames = sprite.actionFrames;
                            "".length();
                            if ("  ".length() != "  ".length()) {
                                return;
                            }
                        } else if (isEqual(actionState, constants[8])) {
                            weaponFrames = sprite.altActionFrames;
                            "".length();
                            if (((160 + 97 - 92 + 49 ^ 174 + 169 - 180 + 20)
                                    & (167 + 107 - 229 + 198 ^ 81 + 129 - 206 + 142 ^ -" ".length())) != 0) {
                                return;
                            }
                        } else {
                            weaponFrames = sprite.standFrames;
                            "".length();
                            if (-"  ".length() > 0) {
                                return;
                            }
                        }
                    } else {
                        weaponFrames = sprite.moveFrames;
                        "".length();
                        if (((0x74 ^ 0x73 ^ (0x4f ^ 0x14)) & (59 + 31 - -18 + 101 ^ 85 + 47 - -1 + 8 ^ -" ".length()))
                                > 0) {
                            return;
                        }
                    }
                } else {
                    weaponFrames = sprite.standFrames;
                }
                // The weapon frame advances only on ticks divisible by constants[8], slowing the
                // cycle by that factor; an empty weaponFrames array would make the modulo throw
                // ArithmeticException.
                if (isZero(Clock.tick % constants[8])) {
                    weaponFrameIndex = (weaponFrameIndex + constants[5]) % weaponFrames.length;
                    weaponFrame = sprite.frameIds[nextSampleByte()];
                }
                // The chosen weapon frame overwrites frame, so any frame set earlier in the tick
                // is replaced.
                frame = weaponFrame;
            }
        }
    }

    private void drawWeapon(GraphicsContext graphics) {
        // The sprite is looked up from toolId, not weaponId, and every branch below draws only
        // when that lookup returns non-null.
        SpriteSheet sprite = findSprite(toolId, constants[0] != 0);
        int lift = constants[0];
        if (isNonZero(holdingWeapon ? 1 : 0)) {
            // Type constants[84] is drawn with no horizontal shift; this branch does not return,
            // so the constants[81] check below still runs.
            if (isEqual(equipment[constants[7]].item.typeId, constants[84])) {
                // While idle, meaning actionState is constants[5] or constants[30], and frame is
                // at most constants[5], the item bobs by frame shifted left by constants[5].
                if ((!isNotEqual(actionState, constants[5]) || isEqual(actionState, constants[30])) && isAtMost(frame, constants[5])) {
                    lift = frame << constants[5];
                }
                if (isNotNull(sprite)) {
                    int drawX = posX + getHorizontalOffset();
                    int drawY = posY - constants[24] + lift - getVerticalOffset();
                    int frameIndex = currentWeaponFrame();
                    int flip;
                    // Facing constants[5] draws with flip constants[0] and the other facing with
                    // constants[10]; every branch uses this same rule so the item matches the
                    // body's mirroring.
                    if (isEqual(direction, constants[5])) {
                        flip = constants[0];
                        "".length();
                        if (-" ".length() < -" ".length()) {
                            return;
                        }
                    } else {
                        flip = constants[10];
                    }
                    sprite.drawFrame(graphics, drawX, drawY, frameIndex, flip);
                }
            }
            // Type constants[81] shifts right by constants[10], or by constants[55] when facing
            // constants[5], and sits constants[38] above posY.
            if (isEqual(equipment[constants[7]].item.typeId, constants[81])) {
                int shiftX = constants[10];
                if ((!isNotEqual(actionState, constants[5]) || isEqual(actionState, constants[30])) && isAtMost(frame, constants[5])) {
                    lift = frame << constants[5];
                }
                if (isEqual(direction, constants[5])) {
                    shiftX = constants[55];
                }
                if (isNotNull(sprite)) {
                    int drawX = posX + shiftX + getHorizontalOffset();
                    int drawY = posY - constants[38] + lift - getVerticalOffset();
                    int frameIndex = currentWeaponFrame();
                    int flip;
                    if (isEqual(direction, constants[5])) {
                        flip = constants[0];
                        "".length();
                        if ("   ".length() != "   ".length()) {
                            return;
                        }
                    } else {
                        flip = constants[10];
                    }
                    sprite.drawFrame(graphics, drawX, drawY, frameIndex, flip);
                    return;
                }
            }
        } else if (isNonZero(holdingTool ? 1 : 0)) {
            // With a tool held, type constants[97] and type constants[80] share the same layout,
            // constants[15] above posY with the same side shift.
            if (isEqual(equipment[constants[7]].item.typeId, constants[97])) {
                if ((!isNotEqual(actionState, constants[5]) || isEqual(actionState, constants[30])) && isAtMost(frame, constants[5])) {
                    lift = frame << constants[5];
                }
                int shiftX = constants[10];
                if (isEqual(direction, constants[5])) {
                    shiftX = constants[55];
                }
                if (isNotNull(sprite)) {
                    int drawX = posX + shiftX + getHorizontalOffset();
                    int drawY = posY - constants[15] + lift - getVerticalOffset();
                    int frameIndex = currentWeaponFrame();
                    int flip;
                    if (isEqual(direction, constants[5])) {
                        flip = constants[0];
                        "".length();
                        if (((0xb7 ^ 0x97 ^ (0xf5 ^ 0x89)) & (235 + 3 - 50 + 63 ^ 5 + 87 - -63 + 12 ^ -" ".length()))
                                > ((0xa5 ^ 0xa8 ^ (0x71 ^ 0x3f)) & (0xd7 ^ 0xb6 ^ (0xa9 ^ 0x8b) ^ -" ".length()))) {
                            return;
                        }
                    } else {
                        flip = constants[10];
                    }
                    sprite.drawFrame(graphics, drawX, drawY, frameIndex, flip);
                    return;
                }
            } else if (isEqual(equipment[constants[7]].item.typeId, constants[80])) {
                if ((!isNotEqual(actionState, constants[5]) || isEqual(actionState, constants[30])) && isAtMost(frame, constants[5])) {
                    lift = frame << constants[5];
                }
                int shiftX = constants[10];
                if (isEqual(direction, constants[5])) {
                    shiftX = constants[55];
                }
                if (isNotNull(sprite)) {
                    int drawX = posX + shiftX + getHorizontalOffset();
                    int drawY = posY - constants[15] + lift - getVerticalOffset();
                    int frameIndex = currentWeaponFrame();
                    int flip;
                    if (isEqual(direction, constants[5])) {
                        flip = constants[0];
                        "".length();
                        if ("   ".length() >= (0xe ^ 0xa)) {
                            return;
                        }
                    } else {
                        flip = constants[10];
                    }
                    sprite.drawFrame(graphics, drawX, drawY, frameIndex, flip);
                    return;
                }
            }
        } else if (isNonZero(carrying ? 1 : 0)) {
            // A carried item bobs by the raw frame without the shift and adds carryOffset, so it
            // rides higher or lower than held items.
            int shiftX = constants[40];
            if ((!isNotEqual(actionState, constants[5]) || isEqual(actionState, constants[30])) && isAtMost(frame, constants[5])) {
                lift = frame;
            }
            if (isEqual(direction, constants[5])) {
                shiftX = constants[7];
            }
            if (isNotNull(sprite)) {
                int drawX = posX + shiftX + getHorizontalOffset();
                int drawY = posY - constants[47] + carryOffset + lift - getVerticalOffset();
                int frameIndex = currentWeaponFrame();
                int flip;
                if (isEqual(direction, constants[5])) {
                    flip = constants[0];
                    "".length();
                    if (-(0xad ^ 0xa8) >= 0) {
                        return;
                    }
                } else {
                    flip = constants[10];
                }
                sprite.drawFrame(graphics, drawX, drawY, frameIndex, flip);
                return;
            }
        } else if (isNotNull(sprite)) {
            int drawX = posX + weaponOffsetX + getHorizontalOffset();
            int drawY = posY - weaponOffsetY - getVerticalOffset();
            int frameIndex = currentWeaponFrame();
            int flip;
            if (isEqual(direction, constants[5])) {
                flip = constants[0];
                "".length();
                if ((0x92 ^ 0x96) != (5 ^ 1)) {
                    return;
                }
            } else {
                flip = constants[10];
            }
            sprite.drawFrame(graphics, drawX, drawY, frameIndex, flip);
        }
    }

    /**
     * Refills health and energy to their maxima, clears skill state and the attack, combo and
     * charge timers, and then posts a message for this actor.
     */
    public final void restoreVitals() {
        health = maxHealth;
        energy = maxEnergy;
        resetSkillState();
        int cleared = constants[0];
        chargeTimer = cleared;
        comboTimer = cleared;
        attackTimer = cleared;
        Messages.post(constants[1], this, constants[10]);
        // Clearing the current game's selectedActor drops any selection made before the refill.
        Game.current().selectedActor = null;
    }
}
