/*
 * Avatar holds one game character's position, speeds, stats, equipment and animation state, along
 * with a block of static flags and values restored from storage. Each tick, movement code applies
 * horizontal velocity and vertical speed, stops the avatar at walls, steers non-local avatars
 * toward a destination, handles landing, and detects reaching the exit. A separate leap routine
 * carries the avatar along an arc to a goal point. Damage handling clamps health and mana, shows
 * floating text and starts effects. Static methods apply an item-reward packet, turn totalScore
 * into a rank, and read the saved flags in a fixed byte order. Thresholds, states and text keys
 * all come from the shared constants table, indexed by position.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public class Avatar extends Entity {
    private static Cache sharedCache;
    /**
     * One of the static flags filled by loadSavedFlags; the order of reads there, not the order of
     * declaration, decides which stored byte it receives.
     */
    public static boolean twentyNinthSavedFlag;
    public static boolean full;
    public static boolean eighteenthSavedFlag;
    public Profile profile;
    public static boolean twentyThirdSavedFlag;
    public long spawnTime;
    public int level;
    public int posY;
    public int experience;
    public int gold;
    public short hairStyle;
    public short faceStyle;
    public short bodyStyle;
    public static boolean thirtiethSavedFlag;
    public short effectAnimation;
    public static boolean twentyFourthSavedFlag;
    public Avatar partner;
    public static boolean sixthSavedFlag;
    public static boolean paused;
    public int score;
    public static boolean thirteenthSavedFlag;
    public static boolean twentyFifthSavedFlag;
    public static boolean twentySecondSavedFlag;
    private int hitCount;
    public static int secondSavedValue;
    public boolean shielded;
    public static int fifthSavedValue;
    public int protection;
    public int airTicks;
    private int frameIndex;
    public static boolean levelFinished;
    private static boolean fading;
    public int anchorY;
    public static int firstSavedValue;
    public long lastActionTime;
    private Sprite anchor;
    /**
     * Offsets array chosen by getFrameOffset from the body animation according to state; it stays
     * in the field until the next call replaces it.
     */
    private byte[] frameBytes;
    public Avatar leader;
    /**
     * Multiplier on animation.offsetStep, added to every per-frame offset in getFrameOffset.
     */
    private int frameShift;
    private int goalY;
    private int id;
    public int animState;
    private int fallCount;
    public static boolean sixteenthSavedFlag;
    public Item[] inventory;
    public int attackPower;
    public int defense;
    private int goalX;
    public int speed;
    public static boolean fourteenthSavedFlag;
    public boolean localPlayer;
    public static boolean ninthSavedFlag;
    public static int thirdSavedValue;
    private long lastTick;
    public int height;
    public static boolean tenthSavedFlag;
    private int jumpTarget;
    public static boolean twentySixthSavedFlag;
    private int idleCount;
    public static boolean eleventhSavedFlag;
    public Stage stage;
    private int comboTimer;
    public static int totalScore;
    public int mana;
    public static boolean twentiethSavedFlag;
    private int bodyFrame;
    public int sw;
    public Item[] equipment;
    public static boolean secondSavedFlag;
    private int stepCount;
    public boolean highlighted;
    public static boolean seventeenthSavedFlag;
    private int stageIndex;
    public short overlay;
    /**
     * Text table reached only through constants indices, for example texts[constants[49]] as the
     * damage prefix.
     */
    private static String[] texts;
    public int moveSpeed;
    public static boolean twentyEighthSavedFlag;
    public int state;
    public Skill currentSkill;
    public static boolean fourthSavedFlag;
    public boolean buffExpired;
    public static boolean twentySeventhSavedFlag;
    /**
     * Shared int table; every state code, threshold and index in this class is a position in it
     * rather than a literal.
     */
    private static int[] constants;
    private int tickCount;
    public short bodyAnimation;
    public static int fourthSavedValue;
    private int damageCount;
    public Path path;
    public boolean dashing;
    public int velocity;
    public static boolean fifteenthSavedFlag;
    public int direction;
    public int health;
    private int attackCount;
    public int posX;
    public boolean auraActive;
    private int effectFrame;
    public Skill savedSkill;
    public static boolean thirdSavedFlag;
    public static boolean firstSavedFlag;
    public static int sixthSavedValue;
    public static int seventhSavedValue;
    private int jumpCount;
    private Sprite bodyFrames;
    private byte hitFlash;
    private int killCount;
    private Sprite hurtbox;
    public static boolean twentyFirstSavedFlag;
    public static boolean seventhSavedFlag;
    public int maxHealth;
    public static boolean fifthSavedFlag;
    public static boolean eighthSavedFlag;
    public static boolean twelfthSavedFlag;
    public boolean restoringSkill;
    public static boolean nineteenthSavedFlag;
    /**
     * Steering target for non-local avatars in updateMovement: it limits horizontal velocity, and
     * once posY drops below destination.y, resetState is called.
     */
    public Waypoint destination;

    // Applies velocity, gravity, wall collisions and landing for one tick.
    private void updateMovement() {
        // In control mode constants[5], velocity is rebuilt from direction on every tick, so any
        // speed set earlier is discarded.
        if (isEqual(World.controlMode, constants[5])) {
            if (isEqual(direction, constants[5])) {
                velocity = constants[4];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                velocity = constants[32];
            }
        }
        // A passing buff check turns on its flag and sets buffExpired from constants[0] in the
        // same step, so both always change together.
        if (isNotZero(checkShield() ? 1 : 0)) {
            shielded = constants[5] != 0;
            buffExpired = constants[0] != 0;
        }
        if (isNotZero(checkAura() ? 1 : 0)) {
            auraActive = constants[5] != 0;
            buffExpired = constants[0] != 0;
        }
        // The position moves by the current speeds before moveSpeed is incremented, so this tick
        // uses the old vertical speed and the change applies from the next tick.
        posX += velocity;
        posY += moveSpeed;
        // A negative posY is clamped to constants[0], and moveSpeed is reset to constants[54] so
        // the avatar does not keep moving past that edge.
        if (isNegative(posY)) {
            posY = constants[0];
            moveSpeed = constants[54];
        }
        moveSpeed += constants[5];
        // Non-local avatars get their velocity capped so they never pass destination.x. For
        // example, posX 100, destination.x 104 and velocity 6 give remaining 4; 6 is greater than
        // 4, so velocity becomes 4 and posX lands on exactly 104. A velocity pointing away from
        // the target is replaced by remaining, and when remaining is 0, velocity becomes 0.
        if (isZero(localPlayer ? 1 : 0) && isNotNull(destination)) {
            int remaining;
            if (isPositive(remaining = destination.x - posX)) {
                if (isGreater(velocity, remaining)) {
                    velocity = remaining;
                }
                if (isNotNegative(velocity)) {
                    "".length();
                    if ("  ".length() <= 0) {
                        return;
                    }
                } else {
                    velocity = remaining;
                }
            } else if (isNegative(remaining)) {
                if (isLess(velocity, remaining)) {
                    velocity = remaining;
                }
                if (isNotPositive(velocity)) {
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    velocity = remaining;
                }
            } else {
                velocity = remaining;
            }
        }
        // The base animation depends only on whether airTicks is zero; while dashing, it is
        // overridden by matching moveSpeed against constants[95], [55], [54] or zero, and any
        // other moveSpeed keeps the base value.
        if (isZero(airTicks)) {
            animState = constants[13];
            "".length();
            if (-" ".length() > "   ".length()) {
                return;
            }
        } else {
            animState = constants[50];
        }
        if (isNotZero(dashing ? 1 : 0)) {
            if (isEqual(moveSpeed, constants[95])) {
                animState = constants[34];
                "".length();
                if (-(0x68 ^ 0x1f ^ (0x2e ^ 0x5d)) >= 0) {
                    return;
                }
            } else if (isEqual(moveSpeed, constants[55])) {
                animState = constants[24];
                "".length();
                if (((0xa5 ^ 0xa8) & ~(0xb9 ^ 0xb4)) != 0) {
                    return;
                }
            } else if (isEqual(moveSpeed, constants[54])) {
                animState = constants[37];
                "".length();
                if (null != null) {
                    return;
                }
            } else if (isZero(moveSpeed)) {
                animState = constants[21];
            }
        }
        // The wall test checks the tile at the leading edge, posX + sw when facing direction
        // constants[5] and posX - sw otherwise, at posY - constants[5]. The two sides use
        // different masks, constants[7] and constants[34]. On a hit, posX snaps to the tile
        // boundary offset by sw and velocity is zeroed.
        if (isEqual(direction, constants[5])) {
            if (isEqual(TileMap.tileAt(posX + sw, posY - constants[5]) & constants[7], constants[7])
                    && isLessOrEqual(posX, TileMap.snapToTile(posX + sw) + constants[38])) {
                posX = TileMap.snapToTile(posX + sw) - sw;
                velocity = constants[0];
                "".length();
                if (-" ".length() == (0x10 ^ 0x14)) {
                    return;
                }
            }
        } else if (isEqual(TileMap.tileAt(posX - sw, posY - constants[5]) & constants[34], constants[34])
                && isGreaterOrEqual(posX, TileMap.snapToTile(posX - sw) + constants[38])) {
            posX = TileMap.snapToTile(posX + constants[51] - sw) + sw;
            velocity = constants[0];
        }
        // The landing branch runs only when moveSpeed is exactly zero. The local player records
        // jumpTarget, gets state constants[7], clears airTicks, takes goalX from dashing and
        // restarts moveSpeed at constants[5]; other avatars just call resetState.
        if (isZero(moveSpeed)) {
            if (isNotZero(localPlayer ? 1 : 0)) {
                jumpTarget = posY;
                state = constants[7];
                airTicks = constants[0];
                if (isNotZero(dashing ? 1 : 0)) {
                    goalX = constants[5];
                    "".length();
                    if (" ".length() == 0) {
                        return;
                    }
                } else {
                    goalX = constants[0];
                }
                moveSpeed = constants[5];
                "".length();
                if (((0x6a ^ 0x6d) & ~(0x61 ^ 0x66)) != 0) {
                    return;
                }
            } else {
                resetState();
            }
        }
        // The levelFinished guard makes the exit sequence run once. The HUD is reset and
        // Game.stopAll runs before Game.saveProgress, so progress is saved after everything has
        // stopped.
        if (isNotZero(localPlayer ? 1 : 0) && isZero(levelFinished ? 1 : 0) && isNotZero(reachedExit() ? 1 : 0)) {
            levelFinished = constants[5] != 0;
            fading = constants[0] != 0;
            Hud.getInstance().reset();
            full = constants[5] != 0;
            Game.stopAll();
            Game.saveProgress();
            "".length();
            if ("   ".length() <= 0) {
                return;
            }
        } else {
            // A negative goalY counts up by constants[5] each tick until it is no longer negative.
            if (isNegative(goalY)) {
                goalY += constants[5];
            }
            // The head check reads the tile flag at posY - anchorY. The local player is put back
            // into the landed state, while other avatars reset.
            if (isGreater(posY, anchorY) && isNotZero(TileMap.hasFlag(posX, posY - anchorY, constants[93]) ? 1 : 0)) {
                if (isNotZero(localPlayer ? 1 : 0)) {
                    state = constants[7];
                    airTicks = constants[0];
                    goalX = constants[0];
                    moveSpeed = constants[5];
                    "".length();
                    if (((0x13 ^ 0x60 ^ (0x32 ^ 0x79)) & (132 + 169 - 208 + 162 ^ 49 + 130 - 97 + 117 ^ -" ".length()))
                            != 0) {
                        return;
                    }
                } else {
                    resetState();
                }
            }
            if (isZero(localPlayer ? 1 : 0) && isNotNull(destination) && isLess(posY, destination.y)) {
                resetState();
            }
        }
    }

    /**
     * Attaches the avatar to a stage slot, sets every counter to constants[0] and drops the three
     * cached sprites, so nothing from a previous stage carries over.
     */
    public void bindStage(Stage stage, int stageIndex) {
        this.stage = stage;
        this.stageIndex = stageIndex;
        tickCount = constants[0];
        int initial = constants[0];
        id = initial;
        hitCount = initial;
        killCount = initial;
        stepCount = initial;
        jumpCount = initial;
        fallCount = initial;
        idleCount = initial;
        attackCount = initial;
        damageCount = initial;
        anchor = null;
        bodyFrames = null;
        hurtbox = null;
    }

    /**
     * Body frames are stored in blocks of constants[6] entries, one block per bodyFrame; for
     * example, bodyFrame 2 maps frame f to f + 2 * constants[6].
     */
    private int bodyFrameIndex(int frame) {
        return frame + bodyFrame * constants[6];
    }

    /**
     * Subtracts both costs and then clamps them. For a non-local avatar, health is reset to
     * maxHealth right after the subtraction, so only the local player actually loses health here.
     */
    public final void applyDamage(int damage, int manaDamage, boolean special, int effectId) {
        health -= damage;
        mana -= manaDamage;
        if (isZero(localPlayer ? 1 : 0)) {
            health = maxHealth;
        }
        if (isNegative(health)) {
            health = constants[0];
        }
        if (isNegative(mana)) {
            mana = constants[0];
        }
        // Health below constants[5] is raised back to constants[5] unless state is constants[45]
        // or constants[4], so only in those two states can health stay at the constants[0] floor.
        if (isLess(health, constants[5]) && isNotEqual(state, constants[45]) && isNotEqual(state, constants[4])) {
            health = constants[5];
        }
        // Zero or negative damage shows a fixed text, with one variant for the local player and
        // another for everyone else. Positive damage shows the prefix text followed by the number,
        // so damage 12 shows texts[constants[49]] + "12".
        if (isNotPositive(damage)) {
            if (isNotZero(localPlayer ? 1 : 0)) {
                World.showFloatingText(texts[constants[1]], posX, posY - anchorY, constants[0], constants[55], constants[13]);
                "".length();
                if (((0x6d ^ 0x2c) & ~(0x52 ^ 0x13)) != 0) {
                    return;
                }
            } else {
                World.showFloatingText(texts[constants[33]], posX, posY - anchorY, constants[0], constants[55], constants[7]);
                "".length();
                if (((0x1f ^ 0x22 ^ (0xc0 ^ 0xa5)) & (0x65 ^ 0x7d ^ (0x6a ^ 0x2a) ^ -" ".length())) != 0) {
                    return;
                }
            }
        } else {
            World.showFloatingText(String.valueOf(new StringBuilder(texts[constants[49]]).append(damage)), posX, posY - anchorY,
                    constants[0], constants[55], constants[0]);
        }
        if (isPositive(damage)) {
            hitFlash = (byte) constants[7];
        }
        // A special hit compares effectId against four ids and returns after the first match; a
        // special id that matches none does nothing further. A non-special hit plays sound
        // constants[23] instead.
        if (isNotZero(special ? 1 : 0)) {
            if (isEqual(effectId, constants[197])) {
                Effects.spawn(constants[11], posX, posY - height, constants[5]);
                return;
            }
            if (isEqual(effectId, constants[329])) {
                Effects.spawn(constants[330], posX, posY, constants[5]);
                return;
            }
            if (isEqual(effectId, constants[331])) {
                // This effect also sets World.effectPending and restarts World.effectStep before
                // attaching the effect to this avatar.
                World.effectPending = constants[5];
                World.effectStep = constants[0];
                Effects.attach(constants[332], this, constants[10]);
                return;
            }
            if (isEqual(effectId, constants[333])) {
                Effects.attach(constants[332], this, constants[5]);
                return;
            }
        } else {
            playSound(constants[23]);
        }
    }

    /**
     * Applies a reward packet. Its field order is kind byte, amount byte, type id short, tradable
     * and equipped booleans, then one or two balance ints. The reads must stay in this order to
     * match the packet layout.
     */
    public static void receiveItem(Packet packet, boolean singleBalance) {
        try {
            int i = constants[0];
            "".length();
            if (null != null) {
                return;
            }
            // Every reward slot is cleared before parsing, so if parsing fails later, the slots
            // stay empty.
            for (; !isGreaterOrEqual(i, World.rewardSlots.length); i++) {
                World.rewardSlots[i] = null;
            }
            byte kind = packet.stream().readByte();
            Item item;
            (item = new Item()).slot = constants[8];
            item.amount = packet.stream().readByte();
            item.type = ItemType.byId(packet.stream().readShort());
            item.tradable = packet.stream().readBoolean();
            item.equipped = packet.stream().readBoolean();
            item.state = constants[5];
            balances: {
                if (isNotZero(singleBalance ? 1 : 0)) {
                    getPlayer().balance = packet.stream().readInt();
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    getPlayer().bonusBalance = packet.stream().readInt();
                    try {
                        getPlayer().balance = packet.stream().readInt();
                    } catch (Exception e) {
                        break balances;
                    }
                    "".length();
                    if ("  ".length() < "  ".length()) {
                        return;
                    }
                }
            }
            // The item always goes into slot constants[0]. The screen switches to constants[328],
            // the cursor resets, both popups are cleared, and the world and menu are refreshed
            // before the message box appears.
            World.rewardSlots[constants[0]] = item;
            World.activeScreen = World.screens[constants[328]];
            World.cursor = constants[0];
            World world = World.getInstance();
            World.getInstance().popup = null;
            world.subPopup = null;
            World.getInstance().refresh();
            Game.refreshMenu();
            // A kind of constants[5] gives a plain "received" message naming the item type. Any
            // other kind gives an upgrade message that names the type whose id is item.type.id +
            // constants[5], then the upgrade-to text, then item.type.name.
            if (isEqual(kind, constants[5])) {
                MessageBox.show(String.valueOf(new StringBuilder(String.valueOf(Texts.receivedText)).append(texts[constants[15]])
                        .append(item.type.name)));
                "".length();
                if ((0xa ^ 0x60 ^ (0x57 ^ 0x39)) < 0) {
                    return;
                }
                return;
            }
            MessageBox.show(String.valueOf(new StringBuilder(String.valueOf(Texts.upgradedText)).append(texts[constants[19]])
                    .append(ItemType.byId((short) (item.type.id + constants[5])).name).append(texts[constants[29]])
                    .append(Texts.upgradeToText).append(texts[constants[47]]).append(item.type.name)), constants[36],
                    Palette.highlight);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(texts[constants[48]]);
            return;
        }
        "".length();
        if (((0x52 ^ 0x66) & ~(0x48 ^ 0x7c)) < ((0x6c ^ 0x58) & ~(0xbd ^ 0x89))) {
            return;
        }
    }

    // Maps the total score onto a rank by fixed thresholds.
    public static int getRank() {
        // The thresholds are checked in the order constants[335], [336], [337], [320], and the
        // first one totalScore reaches decides the result; reaching none gives constants[0].
        if (isGreaterOrEqual(totalScore, constants[335])) {
            return constants[7];
        }
        if (isGreaterOrEqual(totalScore, constants[336])) {
            return constants[8];
        }
        if (isGreaterOrEqual(totalScore, constants[337])) {
            return constants[10];
        }
        int rank;
        if (isGreaterOrEqual(totalScore, constants[320])) {
            rank = constants[5];
            "".length();
            if ((120 + 68 - 6 + 1 ^ 81 + 84 - 143 + 157)
                    < ((0x45 ^ 0x11 ^ (0xa ^ 0x16)) & (223 + 120 - 313 + 194 ^ 85 + 5 - -54 + 24 ^ -" ".length()))) {
                return (0x36 ^ 0x48 ^ (0xc3 ^ 0x91)) & (0x9b ^ 0xa9 ^ (0xa6 ^ 0xb8) ^ -" ".length());
            }
        } else {
            rank = constants[0];
        }
        return rank;
    }

    // Picks the per-frame vertical offset of the body animation for the current state.
    private byte getFrameOffset() {
        Animation animation;
        // Returns constants[0] when the body animation is missing or has no offsets, so callers
        // can always add the result.
        if (isNotNull(animation = getAnimation(bodyAnimation, constants[5] != 0)) && isNotZero(animation.hasOffsets ? 1 : 0)) {
            // State constants[5] or [30] uses idle offsets, [10] or [37] walk, [7] run and [8]
            // jump; any other state falls back to idle. State [30] is the one queueMove sets.
            if (isNotEqual(state, constants[5]) && isNotEqual(state, constants[30])) {
                if (isNotEqual(state, constants[10]) && isNotEqual(state, constants[37])) {
                    if (isEqual(state, constants[7])) {
                        frameBytes = animation.runOffsets;
                        "".length();
                        if (-(0xb1 ^ 0xc0 ^ (0x54 ^ 0x20)) >= 0) {
                            return (byte) ((0x23 ^ 0x4f ^ (0x99 ^ 0xaf))
                                    & (97 + 20 - 41 + 172 ^ 2 + 1 - -154 + 5 ^ -" ".length()));
                        }
                    } else if (isEqual(state, constants[8])) {
                        frameBytes = animation.jumpOffsets;
                        "".length();
                        if (-"   ".length() > 0) {
                            return (byte) ((0x3d ^ 0x27) & ~(0x64 ^ 0x7e));
                        }
                    } else {
                        frameBytes = animation.idleOffsets;
                        "".length();
                        if ("   ".length()
                                <= ((0x19 ^ 0x35 ^ (0xa0 ^ 0xc1)) & (0x10 ^ 0x2a ^ (0x6d ^ 0x1a) ^ -" ".length()))) {
                            return (byte) ((154 + 68 - 36 + 3 ^ 149 + 170 - 203 + 70)
                                    & (0x14 ^ 0x73 ^ (0xdd ^ 0xbd) ^ -" ".length()));
                        }
                    }
                } else {
                    frameBytes = animation.walkOffsets;
                    "".length();
                    if ("   ".length() == 0) {
                        return (byte) ((0x59 ^ 0xb) & ~(0xc ^ 0x5e));
                    }
                }
            } else {
                frameBytes = animation.idleOffsets;
            }
            byte offset;
            // A frameIndex beyond the array reuses the last entry instead of wrapping. The sum is
            // cast to byte: entry 3, frameShift 2 and offsetStep 4 give 11, but larger results
            // wrap outside -128..127.
            if (isGreaterOrEqual(frameIndex, frameBytes.length)) {
                offset = (byte) (frameBytes[frameBytes.length - constants[5]] + frameShift * animation.offsetStep);
                "".length();
                if ("  ".length() != "  ".length()) {
                    return (byte) ((0xa6 ^ 0xb3) & ~(0x39 ^ 0x2c));
                }
            } else {
                offset = (byte) (frameBytes[frameIndex] + frameShift * animation.offsetStep);
            }
            return offset;
        }
        return (byte) constants[0];
    }

    /**
     * Draws the effect animation, back layer before front so the front layer ends up on top.
     */
    public final void drawEffect(Renderer renderer, int x, int y, int frame) {
        Animation animation;
        if (isNotNull(animation = getAnimation(effectAnimation, constants[0] != 0))) {
            // effectFrame advances only on frames where Game.frameCount is a multiple of
            // constants[30], so the effect animates more slowly than the game loop.
            if (isZero(Game.frameCount % constants[30])) {
                int frameCount;
                // frameCount is frames.size() / constants[6]. It is raised to constants[5] when it
                // comes out as zero, so the modulo below never divides by zero.
                if (isZero(frameCount = animation.frames.size() / constants[6])) {
                    frameCount = constants[5];
                }
                effectFrame = (byte) ((effectFrame + constants[5]) % frameCount);
            }
            animation.drawBack(renderer, x, y, effectFrameIndex(frame), constants[0]);
            animation.drawFront(renderer, x, y, effectFrameIndex(frame), constants[0]);
        }
    }

    // At most every 500 ms, switches between the current and the saved skill.
    public final void updateSkill() {
        // compareLongs is positive only once more than 500 ms have passed. lastTick is updated
        // only inside this branch, so calls within the window change nothing.
        if (isPositive(compareLongs(System.currentTimeMillis() - lastTick, 500L))) {
            // A current skill whose data.type is not constants[5] is replaced by savedSkill when
            // one exists, and the HUD icon is updated to match.
            if (isNotEqual(currentSkill.data.type, constants[5]) && isNotNull(savedSkill)) {
                currentSkill = savedSkill;
                Hud.getInstance().setSkillIcon(currentSkill.data.iconId);
            }
            // When restoringSkill is set, the saved skill is put back; otherwise, outside control
            // mode constants[5], the current skill is recorded as the one to restore.
            if (isNotZero(restoringSkill ? 1 : 0)) {
                if (isNotNull(savedSkill)) {
                    currentSkill = savedSkill;
                    Hud.getInstance().setSkillIcon(currentSkill.data.iconId);
                    "".length();
                    if ("  ".length() != "  ".length()) {
                        return;
                    }
                }
            } else if (isNotEqual(World.controlMode, constants[5])) {
                savedSkill = currentSkill;
            }
            lastTick = System.currentTimeMillis();
        }
    }

    private static boolean isGreaterOrEqual(int left, int right) {
        return left >= right;
    }

    // Queues a waypoint towards the given position with the matching animation and direction.
    public final void queueMove(int targetX, int targetY) {
        // Direction and animation both start at constants[0], so an axis with no movement keeps
        // the default.
        int dir = constants[0];
        int anim = constants[0];
        int dx = targetX - posX;
        int dy = targetY - posY;
        // When there is no movement at all, a waypoint is still queued, with animation
        // constants[5] at the current position.
        if (isZero(dx) && isZero(dy)) {
            anim = constants[5];
            "".length();
            if ((0x5e ^ 0x5a) < 0) {
                return;
            }
        } else if (isZero(dy)) {
            anim = constants[10];
            // On a horizontal move, the animation changes to constants[37] if the previous
            // waypoint sits on a tile flagged constants[85] and its y within the tile is above
            // constants[34].
            if (isPositive(path.size())) {
                Waypoint last = null;
                lastWaypoint: {
                    try {
                        last = (Waypoint) path.lastElement();
                    } catch (Exception e) {
                        break lastWaypoint;
                    }
                    "".length();
                    if (((0x7e ^ 0x49 ^ (0xc0 ^ 0xa4)) & (0x11 ^ 0x24 ^ (0x30 ^ 0x56) ^ -" ".length())) != 0) {
                        return;
                    }
                }
                if (isNotNull(last) && isNotZero(TileMap.hasFlag(last.x, last.y, constants[85]) ? 1 : 0)
                        && isGreater(last.y % TileMap.tileSize, constants[34])) {
                    anim = constants[37];
                }
            }
            if (isPositive(dx)) {
                dir = constants[5];
            }
            if (isNegative(dx)) {
                dir = constants[54];
                "".length();
                if ("  ".length() < ((0x5b ^ 0x5e) & ~(0x77 ^ 0x72))) {
                    return;
                }
            }
        } else if (isNotZero(dy)) {
            if (isNegative(dy)) {
                anim = constants[8];
            }
            if (isPositive(dy)) {
                anim = constants[7];
            }
            if (isNegative(dx)) {
                dir = constants[54];
            }
            if (isPositive(dx)) {
                dir = constants[5];
            }
        }
        // nextX and nextY equal targetX and targetY; the waypoint stores the absolute target, not
        // the step.
        int nextX = posX + dx;
        int nextY = posY + dy;
        path.addElement(new Waypoint(nextX, nextY, anim, dir));
        // State constants[30] makes getFrameOffset use idle offsets while the path is queued.
        state = constants[30];
    }

    public final void updateOverlay() {
        // Overlay constants[24] is shown only while protection is zero; any other value, including
        // negative ones, clears the overlay to constants[0].
        if (isZero(protection)) {
            overlay = (short) constants[24];
            "".length();
            if (-"   ".length() > 0) {
                return;
            }
        } else {
            overlay = (short) constants[0];
        }
    }

    private int effectFrameIndex(int frame) {
        return frame + effectFrame * constants[6];
    }

    /**
     * Returns null unless highlighted, which callers can take as "no tint"; otherwise it returns
     * an array of length constants[7] filled from constants[113] to [116].
     */
    private int[] getHighlightColors() {
        int[] colors = null;
        if (isNotZero(highlighted ? 1 : 0)) {
            int[] values = new int[constants[7]];
            values[constants[0]] = constants[113];
            values[constants[5]] = constants[114];
            values[constants[10]] = constants[115];
            values[constants[8]] = constants[116];
            colors = values;
        }
        return colors;
    }

    // Moves towards the leap goal along an arc and finishes once close enough.
    private void updateLeap() {
        // Each tick, x closes the gap by a fraction, (goalX - posX) / constants[7]. Because of
        // integer division, this step reaches zero once the gap is smaller than constants[7],
        // which is why the finish test below snaps to the goal.
        airTicks += constants[5];
        posX += (goalX - posX) / constants[7];
        // For the first constants[13] ticks, y moves by airTicks - constants[37], which grows by
        // one each tick and traces the arc; after that, y eases toward goalY the same way x does.
        if (isGreater(airTicks, constants[13])) {
            posY += (goalY - posY) / constants[7];
            "".length();
            if (((0xad ^ 0x9d) & ~(0x9c ^ 0xac)) >= "  ".length()) {
                return;
            }
        } else {
            posY += airTicks - constants[37];
        }
        // Within constants[7] horizontally and constants[37] vertically, the avatar snaps to the
        // goal and takes state constants[45], which applyDamage exempts from its health floor.
        // Only the local player notifies the world of arrival.
        if (isLess(MathUtil.abs(goalX - posX), constants[7]) && isLess(MathUtil.abs(goalY - posY), constants[37])) {
            posX = goalX;
            posY = goalY;
            state = constants[45];
            playSound(constants[72]);
            if (isNotZero(localPlayer ? 1 : 0)) {
                World.getInstance().onPlayerArrived();
            }
        }
        // animState is set on every tick, whether or not the leap finished.
        animState = constants[33];
    }

    private int[] getAuraColors() {
        int[] colors = null;
        // Aura colours need three things: aura active, the equipment in slot constants[7] having
        // type id constants[84], and its level at least constants[8]. The result is three values
        // from constants[106] to [108], or null.
        if (isNotZero(auraActive ? 1 : 0) && isEqual(equipment[constants[7]].type.id, constants[84])
                && isGreaterOrEqual(equipment[constants[7]].level, constants[8])) {
            int[] values = new int[constants[8]];
            values[constants[0]] = constants[106];
            values[constants[5]] = constants[107];
            values[constants[10]] = constants[108];
            colors = values;
        }
        return colors;
    }

    /**
     * Reads the record stored under texts[constants[10]] as 30 booleans and 7 ints, 58 bytes in
     * all, in exactly this interleaved order. Inserting, removing or reordering a read shifts
     * every field after it.
     */
    public static void loadSavedFlags() {
        try {
            ByteArrayInputStream stream = new ByteArrayInputStream(Storage.read(texts[constants[10]]));
            DataInputStream data = new DataInputStream(stream);
            firstSavedFlag = data.readBoolean();
            firstSavedValue = data.readInt();
            secondSavedFlag = data.readBoolean();
            secondSavedValue = data.readInt();
            thirdSavedFlag = data.readBoolean();
            thirdSavedValue = data.readInt();
            fourthSavedFlag = data.readBoolean();
            fifthSavedFlag = data.readBoolean();
            sixthSavedFlag = data.readBoolean();
            seventhSavedFlag = data.readBoolean();
            fourthSavedValue = data.readInt();
            eighthSavedFlag = data.readBoolean();
            fifthSavedValue = data.readInt();
            ninthSavedFlag = data.readBoolean();
            sixthSavedValue = data.readInt();
            tenthSavedFlag = data.readBoolean();
            seventhSavedValue = data.readInt();
            eleventhSavedFlag = data.readBoolean();
            twelfthSavedFlag = data.readBoolean();
            thirteenthSavedFlag = data.readBoolean();
            fourteenthSavedFlag = data.readBoolean();
            fifteenthSavedFlag = data.readBoolean();
            sixteenthSavedFlag = data.readBoolean();
            seventeenthSavedFlag = data.readBoolean();
            eighteenthSavedFlag = data.readBoolean();
            nineteenthSavedFlag = data.readBoolean();
            twentiethSavedFlag = data.readBoolean();
            twentyFirstSavedFlag = data.readBoolean();
            twentySecondSavedFlag = data.readBoolean();
            twentyThirdSavedFlag = data.readBoolean();
            twentyFourthSavedFlag = data.readBoolean();
            twentyFifthSavedFlag = data.readBoolean();
            twentySixthSavedFlag = data.readBoolean();
            twentySeventhSavedFlag = data.readBoolean();
            twentyEighthSavedFlag = data.readBoolean();
            twentyNinthSavedFlag = data.readBoolean();
            thirtiethSavedFlag = data.readBoolean();
            data.close();
            stream.close();
        } catch (Exception e) {
            System.out.println(texts[constants[8]]);
            return;
        }
        "".length();
        if ("   ".length() <= -" ".length()) {
            return;
        }
    }
}
