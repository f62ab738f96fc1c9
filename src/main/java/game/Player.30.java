package game;

public class Player extends Actor {
    private static ResourcePool resourcePool;
    public static boolean soundEnabled;
    public static boolean musicEnabled;
    /**
     * Shared instance handed out by getInstance, which creates it lazily on the first call.
     */
    private static Player instance;
    private int[] comboSequence;
    private int costumeOffsetX;
    private int overlayFrame;
    private int bodyFrameIndex;
    public static boolean vibrationEnabled;
    public Controller controller;
    public long lastMoveTime;
    private boolean moving;
    public static boolean autoAttack;
    public long lastAttackTime;
    public int level;
    public int posY;
    public int experience;
    public int gold;
    public int targetX;
    private int walkTimer;
    public int animationFrame;
    public short strength;
    public short agility;
    /**
     * Maps bodyFrameIndex or costumeFrameIndex to a frame number. getBodyFrame and getCostumeFrame
     * read it only while riding, flying or sitting and the action state is outside consts[5] and
     * consts[30], so it must be set and the index in range by then.
     */
    private short[] frameTable;
    public short vitality;
    public static boolean showNames;
    /**
     * Y at which updateGrounding last placed this player, written each time its downward scan
     * finds ground.
     */
    private int groundY;
    public short intellect;
    private byte hairStyle;
    /**
     * Pose taken from the costume sheet at the current sequence step; it is refreshed only on
     * ticks that advance the step, but copied into pose on every call of updateCostumeAnimation
     * with a ready sheet.
     */
    private int costumePose;
    public static SceneInfo sceneInfo;
    public long lastRegenTime;
    private int bodyFrameSet;
    public static boolean showDamage;
    public Player partner;
    public static boolean showMinimap;
    public static boolean autoPickup;
    private int blinkTimer;
    public int targetY;
    public static boolean showChat;
    public short defense;
    private int regenTimer;
    public long lastHitTime;
    public boolean dead;
    private int jumpHeight;
    private int jumpSpeed;
    public static boolean showEffects;
    public long lastSkillTime;
    public int classId;
    private int knockback;
    public static boolean autoPotion;
    private int flashTimer;
    private boolean flashing;
    public static int sessionKills;
    public boolean sitting;
    public short luck;
    public static int zoneId;
    public static int channelId;
    /**
     * Extra vertical shift added to the costume's height when drawing a sitting player.
     */
    private int seatOffsetY;
    public int honor;
    public Target target;
    private int costumeFrameSet;
    public long lastChatTime;
    private boolean chatVisible;
    private int chatTimer;
    private int chatWidth;
    public int attackTimer;
    /**
     * Position within sequence; it wraps by modulo sequence.length each time it advances.
     */
    private int sequenceStep;
    public static boolean partyInvites;
    public String name;
    private static boolean assetsLoaded;
    private int emoteTimer;
    public ObjectList buffs;
    public int rank;
    public static int playerCount;
    public long lastTradeTime;
    public byte gender;
    private int emoteFrame;
    public byte nation;
    private Animation emoteAnimation;
    public short accuracy;
    private boolean emoting;
    public boolean visible;
    private short emoteId;
    public Animation animation;
    public Stats stats;
    /**
     * Current costume step list from the sprite sheet; it is null until updateCostumeAnimation
     * first sees a ready sheet, which then seeds it with the sheet's default sequence.
     */
    private byte[] sequence;
    private int shadowOffset;
    public short evasion;
    public Player tradePartner;
    private int hurtTimer;
    private int skillTimer;
    private int id;
    public int pose;
    private int stepCount;
    private int stepTimer;
    public static boolean autoRun;
    public Slot[] inventory;
    public int inventorySize;
    public int skillPoints;
    private int comboStep;
    public int statPoints;
    public short critRate;
    public static boolean pvpEnabled;
    public static boolean tradeEnabled;
    /**
     * Set for the instance made by getInstance; updateGrounding does nothing for a player with
     * this flag.
     */
    public boolean localPlayer;
    private int deathTimer;
    public int guildId;
    public static boolean guildInvites;
    public Effect[] effects;
    public int kills;
    public static int maxPlayers;
    public int deaths;
    private long lastPingTime;
    public int reputation;
    private int respawnTimer;
    public int maxMp;
    public short magicPower;
    public static boolean friendInvites;
    private int costumeFrameIndex;
    private int auraFrame;
    public int speed;
    public int castTimer;
    private int auraTimer;
    private int trailFrame;
    public static boolean showTrails;
    private int costumeOffsetY;
    private long createdAt;
    public static boolean showAuras;
    private int trailTimer;
    public static boolean showShadows;
    public boolean invincible;
    public Motion motion;
    public Patrol patrol;
    public ObjectList skills;
    private static Glyphs[] glyphs;
    public int titleId;
    private int titleTimer;
    public static int selectedSlot;
    public boolean inParty;
    private long lastEmoteTime;
    public int mp;
    public byte element;
    public int petId;
    public TextStyle nameStyle;
    private byte bodyType;
    public Route route;
    public static boolean autoLoot;
    public ObjectList quests;
    private int bounceFrame;
    public int questProgress;
    public Slot[] storage;
    private long lastSaveTime;
    public Decal portrait;
    public boolean trading;
    public int tradeGold;
    public int bankGold;
    public Slot[] equipment;
    public static boolean showHelmet;
    public int hairColor;
    public Player[] partyMembers;
    private int glowTimer;
    public int skinColor;
    private int glowFrame;
    public boolean flying;
    public int mountId;
    public static int onlineCount;
    public boolean muted;
    public int mapId;
    public static boolean showWeather;
    private int shakeTimer;
    private int shakeOffset;
    public boolean shopOpen;
    private int shopTimer;
    public short fireResist;
    public short iceResist;
    private static String[] strings;
    public int actionTimer;
    private int spinFrame;
    private ObjectList damageTexts;
    private boolean primary;
    public ObjectList friends;
    public int chargeTimer;
    /**
     * Compared with posX and posY by updateGrounding to tell whether the player has stayed in
     * place.
     */
    private int lastY;
    public static boolean showFriends;
    public int actionState;
    public int actionTarget;
    public Marker homeMarker;
    public long lastLoginTime;
    public static boolean showGuild;
    public Decal badge;
    public boolean poisoned;
    public short poisonResist;
    public static boolean nightMode;
    public int hpRegen;
    /**
     * Shared table of integer constants; every threshold, pose, state, kind and pixel offset in
     * the methods below is read from it by index.
     */
    private static int[] consts;
    public int mpRegen;
    public short[] skillLevels;
    public int attackRange;
    private int wingFrame;
    private int wingTimer;
    private int tailFrame;
    public short costumeId;
    public static int serverTime;
    public int maxHp;
    private int lastX;
    public static int[][][] frameOffsets;
    public short lightningResist;
    private int tailTimer;
    private int capeFrame;
    public Slot[] hotbar;
    public int hotbarPage;
    public short darkResist;
    private static short animationSeed;
    public int arenaPoints;
    private boolean capeVisible;
    private int capeTimer;
    public Decal[] statusIcons;
    public short holyResist;
    public long lastDuelTime;
    /**
     * Selects which block of consts[6] frames applyFrameSet maps into.
     */
    private int frameSet;
    private int haloFrame;
    public short blockRate;
    private int haloTimer;
    public int vipLevel;
    public int vipPoints;
    private short hairId;
    public int pkPoints;
    public String guildName;
    private Animation overlayAnimation;
    /**
     * Pending movement steps; updateGrounding clears this together with pathTarget whenever it
     * moves the player onto ground.
     */
    public ObjectList pathQueue;
    public short counterRate;
    public boolean stunned;
    private short faceId;
    private int sparkleFrame;
    private int sparkleTimer;
    public int moveTimer;
    private int footstepFrame;
    private int footstepTimer;
    public ObjectList mail;
    public int mailCount;
    public short pierceRate;
    private long lastStepTime;
    public static boolean showTitles;
    /**
     * Count of consecutive updateGrounding calls in which the player looked idle or unsupported;
     * the downward scan starts once it passes consts[5].
     */
    private int idleCounter;
    private int bubbleTimer;
    public int fame;
    public int facing;
    public int expToLevel;
    public int hp;
    private int bubbleWidth;
    public static byte[] appearanceData;
    public int destX;
    public int destY;
    public int posX;
    public boolean riding;
    private int ridingTimer;
    public Marker lastMarker;
    /**
     * Taken from TimeSource.now() when the object is constructed, while getInstance stamps
     * createdAt from System.currentTimeMillis().
     */
    public long spawnTime = TimeSource.now();
    public int spawnPointId;
    public Decal mountIcon;
    public boolean autoMoving;
    public static boolean showPets;
    public static boolean showMounts;
    public static int cameraX;
    public static int cameraY;
    private int pulseFrame;
    private int pulseTimer;
    public int weaponId;
    private int weaponFrame;
    public int armorId;
    public int helmetId;
    private Animation weaponAnimation;
    private byte weaponGlow;
    private int weaponTimer;
    private byte armorGlow;
    private int armorFrame;
    private int armorTimer;
    private int helmetFrame;
    public boolean sprinting;
    public int stamina;
    private Animation hitAnimation;
    public boolean afk;
    public short manaShield;
    public int[] skillCooldowns;
    public Slot[] shopItems;
    public static boolean showCooldowns;
    public static boolean showBuffs;
    public short costumeSpriteId;
    public int shopId;
    public int npcId;
    private int hitFrame;
    public static boolean showNpcNames;
    private byte hitDirection;
    public int questId;
    public short dodgeRate;
    private int[][] trailPoints;
    public static boolean showQuests;
    public int arenaRank;
    public static boolean showArena;
    public boolean inArena;
    public short lifeSteal;
    public byte team;
    private int hitTimer;
    public static boolean showTeam;
    public PathNode pathTarget;
    private int tradeTimer;
    private long lastTradeRequestTime;

    static {
        // Runs once when the class is first initialized, so registration and initStatics have both
        // happened before getInstance or any constructor runs.
        Static.regClass(273);
        initStatics();
    }

    // Settles a player that is not the local one onto the ground below once it stops moving.
    private void updateGrounding() {
        if (isZero(localPlayer ? 1 : 0)) {
            // First idle case: pose is consts[38] and the position matches lastX and lastY, so the
            // counter grows by consts[5] on this call.
            if (isEqual(pose, consts[38]) && isEqual(lastX, posX) && isEqual(lastY, this.posY)) {
                idleCounter += consts[5];
                "".length();
                if (" ".length() <= -" ".length()) {
                    return;
                }
            } else if (isZero(pose) && notEqual(TileMap.flagsAt(posX, this.posY) & consts[10], consts[10])) {
                // Second idle case: pose is zero and the tile flags at posX, posY do not carry
                // every bit of consts[10], so the player is counted as unsupported.
                idleCounter += consts[5];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                // Any other situation restarts the count, so the scan needs an unbroken run of
                // idle calls.
                idleCounter = consts[0];
            }
            // Only a run longer than consts[5] triggers the search for ground below.
            if (isGreater(idleCounter, consts[5])) {
                int scanY = this.posY;
                "".length();
                if (-"   ".length() >= 0) {
                    return;
                }
                // Steps down 24 pixels at a time from posY to just short of posY + consts[86];
                // from posY 100 it tests 100, 124, 148 and on. If no tile qualifies, the method
                // returns with the counter still raised, so the scan repeats on the next call.
                for (; !isAtLeast(scanY, this.posY + consts[86]); scanY += 24) {
                    if (notEqual(TileMap.flagsAt(posX, scanY) & consts[10], consts[10])) {
                        int targetY;
                        // targetY is the snapped row of the found tile plus consts[51]; its
                        // distance from posY decides between easing toward it and landing on it.
                        if (isGreater((targetY = TileMap.snapY(scanY) + consts[51]) - this.posY, consts[51])) {
                            // Far from the target, the player moves by one consts[10]-th of the
                            // gap per call. idleCounter is not reset on this path, so each
                            // following call scans again and closes more of the gap until it is
                            // within consts[51].
                            this.posY += (targetY - this.posY) / consts[10];
                            // Pose is forced to consts[38] only when not riding, flying or
                            // sitting; that is the same pose the first idle test looks for.
                            if (isZero(riding ? 1 : 0) && isZero(flying ? 1 : 0) && isZero(sitting ? 1 : 0)) {
                                pose = consts[38];
                            }
                            pathQueue.removeAllElements();
                            pathTarget = null;
                            "".length();
                            if (-" ".length() > "  ".length()) {
                                return;
                            }
                        } else {
                            // Close enough: every action and timer is cleared, the idle count is
                            // restarted and the player lands exactly on targetY, so the next scan
                            // waits for a fresh idle run.
                            actionState = consts[5];
                            pathQueue.removeAllElements();
                            pathTarget = null;
                            moveTimer = consts[0];
                            actionTimer = consts[0];
                            attackTimer = consts[0];
                            comboStep = consts[0];
                            skillTimer = consts[0];
                            idleCounter = consts[0];
                            chargeTimer = consts[0];
                            castTimer = consts[0];
                            this.posY = targetY;
                        }
                        // Records where the player ended up after either branch, then stops at the
                        // first qualifying tile.
                        groundY = this.posY;
                        return;
                    }
                }
                return;
            }
        }
    }

    /**
     * Turns a frame within a set into an absolute frame: frameSet 2 with frame 3 gives 3 + 2 *
     * consts[6].
     */
    private int applyFrameSet(int frame) {
        return frame + frameSet * consts[6];
    }

    /**
     * Tests posX and posY against the Scene view rectangle. Points exactly on the left, top or
     * right edge count as visible, and the bottom limit reaches consts[6] beyond viewY +
     * viewHeight; anything past these limits is off screen.
     */
    public final boolean isOnScreen() {
        if (isLess(posX, Scene.viewX)) {
            return consts[0] != 0;
        }
        if (isGreater(posX, Scene.viewX + Scene.viewWidth)) {
            return consts[0] != 0;
        }
        if (isLess(posY, Scene.viewY)) {
            return consts[0] != 0;
        }
        if (isAtMost(posY, Scene.viewY + Scene.viewHeight + consts[6])) {
            return consts[5] != 0;
        }
        return consts[0] != 0;
    }

    /**
     * On foot the pose is used as the frame. When riding, flying or sitting, an action state other
     * than consts[5] or consts[30] takes the frame from frameTable[bodyFrameIndex] instead. Either
     * result is offset by bodyFrameSet * consts[6], the same block scheme as applyFrameSet.
     */
    private int getBodyFrame() {
        if (isZero(riding ? 1 : 0) && isZero(flying ? 1 : 0) && isZero(sitting ? 1 : 0)) {
            return pose + bodyFrameSet * consts[6];
        }
        int frame;
        if (notEqual(actionState, consts[5]) && notEqual(actionState, consts[30])) {
            frame = frameTable[bodyFrameIndex] + bodyFrameSet * consts[6];
            "".length();
            if (((0xd3 ^ 0xc7 ^ (0x52 ^ 0x26)) & (0x5e ^ 4 ^ (0x90 ^ 0xaa) ^ -" ".length())) > 0) {
                return (0x93 ^ 0xba ^ (0x78 ^ 0x65)) & (118 + 241 - 219 + 103 ^ 9 + 22 - -49 + 119 ^ -" ".length());
            }
        } else {
            frame = pose + bodyFrameSet * consts[6];
        }
        return frame;
    }

    /**
     * Returns null unless riding, and builds a new array on each call. Twelve slots are filled in
     * pairs with consts[109] to consts[112]: the first eight cycle through all four values and the
     * last four repeat the first two. Unlisted slots stay 0, and the length consts[38] must exceed
     * every index written.
     */
    private int[] getRidingFrameTable() {
        int[] table = null;
        if (isNonZero(riding ? 1 : 0)) {
            int[] frames = new int[consts[38]];
            frames[consts[0]] = consts[109];
            frames[consts[5]] = consts[109];
            frames[consts[10]] = consts[110];
            frames[consts[8]] = consts[110];
            frames[consts[7]] = consts[111];
            frames[consts[4]] = consts[111];
            frames[consts[30]] = consts[112];
            frames[consts[13]] = consts[112];
            frames[consts[34]] = consts[109];
            frames[consts[24]] = consts[109];
            frames[consts[37]] = consts[110];
            frames[consts[21]] = consts[110];
            table = frames;
        }
        return table;
    }

    /**
     * Resets animationFrame before switching, so the new animation plays from its start; index
     * must be a valid position in Scene.animations.
     */
    public final void setAnimation(int index) {
        animationFrame = consts[0];
        animation = Scene.animations[index];
    }

    /**
     * Makes the same choice as getBodyFrame, using costumeFrameIndex and costumeFrameSet. The
     * plain-pose path on foot applies only while costumeId is at most consts[54]; a larger id on
     * foot falls through to the action-state test and may read frameTable.
     */
    private int getCostumeFrame() {
        if (isZero(riding ? 1 : 0) && isZero(flying ? 1 : 0) && isZero(sitting ? 1 : 0) && isAtMost(costumeId, consts[54])) {
            return pose + costumeFrameSet * consts[6];
        }
        int frame;
        if (notEqual(actionState, consts[5]) && notEqual(actionState, consts[30])) {
            frame = frameTable[costumeFrameIndex] + costumeFrameSet * consts[6];
            "".length();
            if ("   ".length() != "   ".length()) {
                return (51 + 82 - 31 + 56 ^ 92 + 10 - 91 + 174) & (0xc ^ 0x79 ^ (0x7c ^ 0x2e) ^ -" ".length());
            }
        } else {
            frame = pose + costumeFrameSet * consts[6];
        }
        return frame;
    }

    /**
     * Same restart-then-switch pattern as setAnimation, but for the overlay layer and its own
     * overlayFrame counter.
     */
    private void setOverlayAnimation(int index) {
        overlayFrame = consts[0];
        overlayAnimation = Scene.animations[index];
    }

    /**
     * Returns false for any id above consts[54]. Otherwise the result is true only when equipment
     * slot consts[7] holds an item whose kind is none of consts[80], consts[97], consts[84] and
     * consts[81], the four kinds drawCostume places specially. A null array, slot or item gives
     * false, and the && chain checks each one before the next is read.
     */
    public final boolean canShowCostume() {
        if (isGreater(costumeId, consts[54])) {
            return consts[0] != 0;
        }
        if (isNotNull(equipment) && isNotNull(equipment[consts[7]]) && isNotNull(equipment[consts[7]].item)
                && notEqual(equipment[consts[7]].item.kind, consts[80])
                && notEqual(equipment[consts[7]].item.kind, consts[97])
                && notEqual(equipment[consts[7]].item.kind, consts[84])
                && notEqual(equipment[consts[7]].item.kind, consts[81])) {
            return consts[5] != 0;
        }
        return consts[0] != 0;
    }

    /**
     * Creates the local player on the first call, marking it local and primary and stamping
     * createdAt; later calls return the same object without touching those fields.
     */
    public static Player getInstance() {
        if (isNull((Object) instance)) {
            (instance = new Player()).localPlayer = consts[5] != 0;
            instance.primary = consts[5] != 0;
            instance.createdAt = System.currentTimeMillis();
        }
        return instance;
    }

    /**
     * Costume id consts[54] clears both draw offsets and does nothing more. Any other id waits
     * until its sprite sheet exists and reports ready; until then offsets, sequence and pose keep
     * their old values.
     */
    private void updateCostumeAnimation() {
        if (isEqual(costumeId, consts[54])) {
            costumeOffsetY = consts[0];
            costumeOffsetX = consts[0];
            "".length();
            if (-" ".length() == "  ".length()) {
                return;
            }
        } else {
            SpriteSheet sheet;
            if (isNotNull(sheet = getSpriteSheet(costumeId, consts[5] != 0)) && isNonZero(sheet.ready ? 1 : 0)) {
                // A missing sequence is seeded from the sheet's default before getSequenceIndex is
                // used.
                if (isNull(sequence)) {
                    sequence = sheet.defaultSequence;
                }
                // Each offset is the sheet's base plus the per-step entry at getSequenceIndex(),
                // read before the sequence for this call is chosen below.
                costumeOffsetY = sheet.baseOffsetY + sheet.offsetsY[getSequenceIndex()];
                costumeOffsetX = sheet.baseOffsetX + sheet.offsetsX[getSequenceIndex()];
                // Facing consts[5] mirrors the horizontal offset; drawCostume pairs that same
                // facing with flip consts[0].
                if (isEqual(facing, consts[5])) {
                    costumeOffsetX = -costumeOffsetX;
                }
                // Sequence by action state: consts[5] or consts[30] use the default sequence,
                // consts[10] or consts[37] the move sequence, consts[7] the action sequence and
                // consts[8] the alternate one. Any other state falls back to the default.
                if (notEqual(actionState, consts[5]) && notEqual(actionState, consts[30])) {
                    if (notEqual(actionState, consts[10]) && notEqual(actionState, consts[37])) {
                        if (isEqual(actionState, consts[7])) {
                            sequence = sheet.actionSequence;
                            "".length();
                            if ("  ".length() != "  ".length()) {
                                return;
                            }
                        } else if (isEqual(actionState, consts[8])) {
                            sequence = sheet.altSequence;
                            "".length();
                            if (((160 + 97 - 92 + 49 ^ 174 + 169 - 180 + 20)
                                    & (167 + 107 - 229 + 198 ^ 81 + 129 - 206 + 142 ^ -" ".length())) != 0) {
                                return;
                            }
                        } else {
                            sequence = sheet.defaultSequence;
                            "".length();
                            if (-"  ".length() > 0) {
                                return;
                            }
                        }
                    } else {
                        sequence = sheet.moveSequence;
                        "".length();
                        if (((0x74 ^ 0x73 ^ (0x4f ^ 0x14)) & (59 + 31 - -18 + 101 ^ 85 + 47 - -1 + 8 ^ -" ".length()))
                                > 0) {
                            return;
                        }
                    }
                } else {
                    sequence = sheet.defaultSequence;
                }
                // The step advances only on clock ticks divisible by consts[8], and costumePose is
                // refreshed then; a step of 3 in a four-entry sequence wraps to 0. A zero-length
                // sequence would make the modulo throw ArithmeticException.
                if (isZero(FrameClock.ticks % consts[8])) {
                    sequenceStep = (sequenceStep + consts[5]) % sequence.length;
                    costumePose = sheet.poses[getSequenceIndex()];
                }
                // pose is overwritten here on every call with a ready sheet, so the costume
                // sequence drives the pose that getBodyFrame and getCostumeFrame read.
                pose = costumePose;
            }
        }
    }

    /**
     * Draws the sprite for costumeSpriteId, placed by the first of riding, flying and sitting that
     * holds, or else as standing. The riding and flying branches read equipment[consts[7]].item
     * with no null check, so that slot must hold an item in those states. A null sheet or an
     * unmatched item kind draws nothing.
     */
    private void drawCostume(Renderer renderer) {
        SpriteSheet sheet = getSpriteSheet(costumeSpriteId, consts[0] != 0);
        // Bob offset shared by every placement; it stays zero unless the state test below allows
        // it.
        int shiftX = consts[0];
        int shiftY = consts[0];
        if (isNonZero(riding ? 1 : 0)) {
            if (isEqual(equipment[consts[7]].item.kind, consts[84])) {
                // A bob applies only in action states consts[5] or consts[30], the pair
                // getBodyFrame treats as plain-pose states, and only while pose is at most
                // consts[5]. Mounted and flying placements shift pose left by consts[5] bits,
                // while sitting adds pose unshifted.
                if ((!notEqual(actionState, consts[5]) || isEqual(actionState, consts[30])) && isAtMost(pose, consts[5])) {
                    shiftY = pose << consts[5];
                }
                if (isNotNull(sheet)) {
                    // This kind draws consts[24] above posY with no sideways shift. In every
                    // branch getDrawOffsetX is added to X and getDrawOffsetY is subtracted from Y.
                    int drawX = posX + getDrawOffsetX();
                    int drawY = posY - consts[24] + shiftY - getDrawOffsetY();
                    int frame = getCostumeFrame();
                    int flip;
                    // Facing consts[5] draws with flip consts[0] and any other facing with
                    // consts[10]; every branch uses this rule.
                    if (isEqual(facing, consts[5])) {
                        flip = consts[0];
                        "".length();
                        if (-" ".length() < -" ".length()) {
                            return;
                        }
                    } else {
                        flip = consts[10];
                    }
                    sheet.draw(renderer, drawX, drawY, frame, flip);
                }
            }
            // Tested on its own rather than as an else, so only the kind stored in the slot
            // decides which placement draws.
            if (isEqual(equipment[consts[7]].item.kind, consts[81])) {
                // This kind shifts sideways by consts[10], or by consts[55] when facing consts[5],
                // and draws consts[38] above posY.
                int offsetX = consts[10];
                if ((!notEqual(actionState, consts[5]) || isEqual(actionState, consts[30])) && isAtMost(pose, consts[5])) {
                    shiftY = pose << consts[5];
                }
                if (isEqual(facing, consts[5])) {
                    offsetX = consts[55];
                }
                if (isNotNull(sheet)) {
                    int drawX = posX + offsetX + getDrawOffsetX();
                    int drawY = posY - consts[38] + shiftY - getDrawOffsetY();
                    int frame = getCostumeFrame();
                    int flip;
                    if (isEqual(facing, consts[5])) {
                        flip = consts[0];
                        "".length();
                        if ("   ".length() != "   ".length()) {
                            return;
                        }
                    } else {
                        flip = consts[10];
                    }
                    sheet.draw(renderer, drawX, drawY, frame, flip);
                    return;
                }
            }
        } else if (isNonZero(flying ? 1 : 0)) {
            // Kinds consts[97] and consts[80] are placed identically: the same sideways offsets as
            // the second riding kind, at consts[15] above posY.
            if (isEqual(equipment[consts[7]].item.kind, consts[97])) {
                if ((!notEqual(actionState, consts[5]) || isEqual(actionState, consts[30])) && isAtMost(pose, consts[5])) {
                    shiftY = pose << consts[5];
                }
                int offsetX = consts[10];
                if (isEqual(facing, consts[5])) {
                    offsetX = consts[55];
                }
                if (isNotNull(sheet)) {
                    int drawX = posX + offsetX + getDrawOffsetX();
                    int drawY = posY - consts[15] + shiftY - getDrawOffsetY();
                    int frame = getCostumeFrame();
                    int flip;
                    if (isEqual(facing, consts[5])) {
                        flip = consts[0];
                        "".length();
                        if (((0xb7 ^ 0x97 ^ (0xf5 ^ 0x89)) & (235 + 3 - 50 + 63 ^ 5 + 87 - -63 + 12 ^ -" ".length()))
                                > ((0xa5 ^ 0xa8 ^ (0x71 ^ 0x3f)) & (0xd7 ^ 0xb6 ^ (0xa9 ^ 0x8b) ^ -" ".length()))) {
                            return;
                        }
                    } else {
                        flip = consts[10];
                    }
                    sheet.draw(renderer, drawX, drawY, frame, flip);
                    return;
                }
            } else if (isEqual(equipment[consts[7]].item.kind, consts[80])) {
                if ((!notEqual(actionState, consts[5]) || isEqual(actionState, consts[30])) && isAtMost(pose, consts[5])) {
                    shiftY = pose << consts[5];
                }
                int offsetX = consts[10];
                if (isEqual(facing, consts[5])) {
                    offsetX = consts[55];
                }
                if (isNotNull(sheet)) {
                    int drawX = posX + offsetX + getDrawOffsetX();
                    int drawY = posY - consts[15] + shiftY - getDrawOffsetY();
                    int frame = getCostumeFrame();
                    int flip;
                    if (isEqual(facing, consts[5])) {
                        flip = consts[0];
                        "".length();
                        if ("   ".length() >= (0xe ^ 0xa)) {
                            return;
                        }
                    } else {
                        flip = consts[10];
                    }
                    sheet.draw(renderer, drawX, drawY, frame, flip);
                    return;
                }
            }
        } else if (isNonZero(sitting ? 1 : 0)) {
            // Sitting needs no item check: it shifts by consts[40], or by consts[7] when facing
            // consts[5], and adds seatOffsetY to the height consts[47].
            int offsetX = consts[40];
            if ((!notEqual(actionState, consts[5]) || isEqual(actionState, consts[30])) && isAtMost(pose, consts[5])) {
                shiftY = pose;
            }
            if (isEqual(facing, consts[5])) {
                offsetX = consts[7];
            }
            if (isNotNull(sheet)) {
                int drawX = posX + offsetX + getDrawOffsetX();
                int drawY = posY - consts[47] + seatOffsetY + shiftY - getDrawOffsetY();
                int frame = getCostumeFrame();
                int flip;
                if (isEqual(facing, consts[5])) {
                    flip = consts[0];
                    "".length();
                    if (-(0xad ^ 0xa8) >= 0) {
                        return;
                    }
                } else {
                    flip = consts[10];
                }
                sheet.draw(renderer, drawX, drawY, frame, flip);
                return;
            }
        } else if (isNotNull(sheet)) {
            // Standing uses costumeOffsetX and costumeOffsetY from updateCostumeAnimation, which
            // must run first for them to match the current step; the X offset already carries the
            // facing mirror.
            int drawX = posX + costumeOffsetX + getDrawOffsetX();
            int drawY = posY - costumeOffsetY - getDrawOffsetY();
            int frame = getCostumeFrame();
            int flip;
            if (isEqual(facing, consts[5])) {
                flip = consts[0];
                "".length();
                if ((0x92 ^ 0x96) != (5 ^ 1)) {
                    return;
                }
            } else {
                flip = consts[10];
            }
            sheet.draw(renderer, drawX, drawY, frame, flip);
        }
    }

    /**
     * Restores hp and mp to their maxima before resetState. The skill, combo and attack timers are
     * zeroed after it, so they end at zero whatever it leaves. This player is then passed to
     * Messenger.send, and the current scene's focus target is cleared.
     */
    public final void revive() {
        hp = maxHp;
        mp = maxMp;
        resetState();
        int zero = consts[0];
        skillTimer = zero;
        comboStep = zero;
        attackTimer = zero;
        Messenger.send(consts[1], this, consts[10]);
        Scene.current().focusTarget = null;
    }
}
