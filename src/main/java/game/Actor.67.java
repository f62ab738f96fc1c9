/*
 * Holds the per-actor state of a map character and advances it each tick. updateMotion applies
 * horizontal and falling speed, steers non-controllable actors toward `destination`, picks a pose,
 * stops at walls and ceilings using TileMap flags, handles landing, and ends the scene when a
 * controllable actor first enters the trigger zone. drawLabel applies damage and shows floating
 * text; addPathStep queues Waypoints that getStepIndex turns into animation frames; stepApproach
 * eases toward `targetX`/`targetY`. The static readSaveData and loadConfigFlags parse binary input
 * into game-wide and static state. Almost every value comes from the static `constants` and
 * `labels` tables, read by index.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

/**
 * A character on the map: movement and collision, damage labels, path steps,
 * loading of saved items and of configuration flags, and palette helpers.
 */
public class Actor extends Entity {
    private static ResourceCache cache;
    public static boolean visible;
    public static boolean exitTriggered;
    public static boolean paused;
    public Skin skin;
    public long timestamp;
    public static boolean muted;
    public long lastUpdate;
    public int typeId;
    public int posY;
    public int originX;
    public int originY;
    public short primaryPartId;
    public short secondaryPartId;
    public short extraPartId;
    public static boolean active;
    public short effectLayoutId;
    public static boolean feature22Enabled;
    public Actor partner;
    public static boolean feature6Enabled;
    public static boolean globalToggle;
    public int bonus;
    public static boolean feature13Enabled;
    public static boolean feature23Enabled;
    public static boolean feature21Enabled;
    private int hitCount;
    public static int feature2Value;
    public boolean standing;
    public static int feature8Value;
    public int skillCharge;
    public int animFrame;
    /**
     * Position in the current frame table; getStepIndex holds the last frame once this passes the
     * table's end.
     */
    private int stepIndex;
    /**
     * Set the first time a controllable actor enters the trigger zone, so the finish sequence in
     * updateMotion runs once.
     */
    public static boolean goalReached;
    private static boolean goalArmed;
    public int hitboxHeight;
    public static int feature1Value;
    public long lastActionTime;
    private Animator mainAnimator;
    /**
     * Frame table picked by getStepIndex from the layout for the current state; kept between
     * calls.
     */
    private byte[] frameBytes;
    public Actor follower;
    /**
     * Multiplied by the layout's framesPerVariant to shift a frame index into this variant's block
     * of frames.
     */
    private int variant;
    /**
     * Vertical goal for stepApproach; updateMotion also counts it up toward zero while it is
     * negative.
     */
    private int targetY;
    private int comboCount;
    public int poseId;
    private int hitStreak;
    public static boolean feature16Enabled;
    public Item[] inventory;
    public int itemCount;
    public int itemLimit;
    /**
     * Horizontal goal for stepApproach; updateMotion also sets it on landing, depending on
     * alternatePose.
     */
    private int targetX;
    public int experience;
    public static boolean feature14Enabled;
    public boolean controllable;
    public static boolean feature9Enabled;
    public static int feature3Value;
    /**
     * Time of the last camera/path check; updateCameraTarget acts only when more than 500 ms have
     * passed since it.
     */
    private long lastSwitchTime;
    public int bodyHeight;
    public static boolean feature10Enabled;
    private int lastGroundY;
    public static boolean feature24Enabled;
    private int chargeTimer;
    public static boolean feature11Enabled;
    public Canvas canvas;
    private int blinkTimer;
    public static int rankPoints;
    public int energy;
    public static boolean feature19Enabled;
    private int variantRow;
    public int halfWidth;
    public Item[] equipment;
    public static boolean feature2Enabled;
    private int idleTimer;
    public boolean tinted;
    public static boolean feature17Enabled;
    private int canvasIndex;
    public short skillSlot;
    /**
     * Text table indexed through `constants`; it supplies floating texts, message parts, the
     * resource name for loadConfigFlags and error output.
     */
    private static String[] labels;
    public int fallSpeed;
    public static boolean feature26Enabled;
    public int state;
    public Area currentPath;
    public static boolean feature4Enabled;
    public boolean busy;
    public static boolean feature25Enabled;
    /**
     * Integer table every shown method reads by index instead of literal numbers; changing an
     * entry changes behaviour wherever that index is used.
     */
    private static int[] constants;
    private int frameTimer;
    public short layoutId;
    public static int feature7Value;
    private int deathTimer;
    /**
     * Waypoints appended by addPathStep, each holding target position, step type and direction.
     */
    public StepList steps;
    public boolean alternatePose;
    public int dx;
    public static boolean feature15Enabled;
    public int facing;
    public int hitPoints;
    private int recoverTimer;
    public int posX;
    public boolean targetReady;
    /**
     * Current frame of the effect layout, cycled by renderLayer and turned into a vertical offset
     * by applyOffsetY.
     */
    private int effectFrame;
    public Area baseSprite;
    public static boolean feature3Enabled;
    public static boolean feature1Enabled;
    public static int feature9Value;
    public static int feature10Value;
    private int attackTimer;
    private Animator overlayAnimator;
    /**
     * Set on positive damage in drawLabel.
     */
    private byte hurtFlash;
    private int shieldTimer;
    private Animator effectAnimator;
    public static boolean feature20Enabled;
    public static boolean feature7Enabled;
    public int maxHitPoints;
    public static boolean feature5Enabled;
    public static boolean feature8Enabled;
    public static boolean feature12Enabled;
    public boolean restoreBase;
    public static boolean feature18Enabled;
    /**
     * When set on a non-controllable actor, updateMotion limits dx so the actor stops at
     * destination.x, and resets the actor once posY is less than destination.y.
     */
    public Waypoint destination;

    /**
     * Order matters: dx and the standing/target flags are settled first, then position moves by
     * the old speeds, then fallSpeed grows, so a speed change shows up one tick later; collision,
     * landing and trigger checks then run on the moved position.
     */
    private void updateMotion() {
        if (areEqual(Game.inputMode, constants[5])) {
            if (areEqual(facing, constants[5])) {
                dx = constants[4];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                dx = constants[32];
            }
        }
        if (isNonZero(isStanding() ? 1 : 0)) {
            standing = constants[5] != 0;
            busy = constants[0] != 0;
        }
        if (isNonZero(isTargetReady() ? 1 : 0)) {
            targetReady = constants[5] != 0;
            busy = constants[0] != 0;
        }
        // Moves by dx and fallSpeed before fallSpeed is incremented, so the increment only affects
        // the next tick.
        posX += dx;
        posY += fallSpeed;
        // A negative posY is pinned to constants[0] and the fall speed is replaced by
        // constants[54].
        if (isNegative(posY)) {
            posY = constants[0];
            fallSpeed = constants[54];
        }
        fallSpeed += constants[5];
        // Steers without overshoot: for distance = destination.x - posX of 3, a dx of 5 is cut to
        // 3 and a dx of -2 becomes 3; for -4, a dx of -6 becomes -4 and a dx of 2 becomes -4; a
        // distance of 0 sets dx to 0.
        if (isZero(controllable ? 1 : 0) && isNotNull(destination)) {
            int distance;
            if (isPositive(distance = destination.x - posX)) {
                if (isGreater(dx, distance)) {
                    dx = distance;
                }
                if (isNonNegative(dx)) {
                    "".length();
                    if ("  ".length() <= 0) {
                        return;
                    }
                } else {
                    dx = distance;
                }
            } else if (isNegative(distance)) {
                if (isLess(dx, distance)) {
                    dx = distance;
                }
                if (isNonPositive(dx)) {
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    dx = distance;
                }
            } else {
                dx = distance;
            }
        }
        // Sets a base pose from animFrame; with alternatePose the fall speed may override it, and
        // a fall speed matching none of the listed values keeps the base pose.
        if (isZero(animFrame)) {
            poseId = constants[13];
            "".length();
            if (-" ".length() > "   ".length()) {
                return;
            }
        } else {
            poseId = constants[50];
        }
        if (isNonZero(alternatePose ? 1 : 0)) {
            if (areEqual(fallSpeed, constants[95])) {
                poseId = constants[34];
                "".length();
                if (-(0x68 ^ 0x1f ^ (0x2e ^ 0x5d)) >= 0) {
                    return;
                }
            } else if (areEqual(fallSpeed, constants[55])) {
                poseId = constants[24];
                "".length();
                if (((0xa5 ^ 0xa8) & ~(0xb9 ^ 0xb4)) != 0) {
                    return;
                }
            } else if (areEqual(fallSpeed, constants[54])) {
                poseId = constants[37];
                "".length();
                if (null != null) {
                    return;
                }
            } else if (isZero(fallSpeed)) {
                poseId = constants[21];
            }
        }
        // Stops at a wall on the side the actor faces.
        if (areEqual(facing, constants[5])) {
            // Probes the tile at the leading right edge (posX + halfWidth) just above the feet;
            // the whole constants[7] mask must be set, and posX is snapped so that edge lies on
            // the tile boundary, with dx cleared.
            if (areEqual(TileMap.getFlags(posX + halfWidth, posY - constants[5]) & constants[7], constants[7])
                    && isAtMost(posX, TileMap.snapToTile(posX + halfWidth) + constants[38])) {
                posX = TileMap.snapToTile(posX + halfWidth) - halfWidth;
                dx = constants[0];
                "".length();
                if (-" ".length() == (0x10 ^ 0x14)) {
                    return;
                }
            }
        } else if (areEqual(TileMap.getFlags(posX - halfWidth, posY - constants[5]) & constants[34], constants[34])
                && isAtLeast(posX, TileMap.snapToTile(posX - halfWidth) + constants[38])) {
            // Mirror case for the left edge: uses the constants[34] mask and snaps posX +
            // constants[51] - halfWidth to a tile before adding halfWidth back.
            posX = TileMap.snapToTile(posX + constants[51] - halfWidth) + halfWidth;
            dx = constants[0];
        }
        // fallSpeed is tested after the increment above, so this branch runs on the tick that
        // brings it to exactly zero; a controllable actor records lastGroundY and restarts its
        // state, and any other actor is reset.
        if (isZero(fallSpeed)) {
            if (isNonZero(controllable ? 1 : 0)) {
                lastGroundY = posY;
                state = constants[7];
                animFrame = constants[0];
                if (isNonZero(alternatePose ? 1 : 0)) {
                    targetX = constants[5];
                    "".length();
                    if (" ".length() == 0) {
                        return;
                    }
                } else {
                    targetX = constants[0];
                }
                fallSpeed = constants[5];
                "".length();
                if (((0x6a ^ 0x6d) & ~(0x61 ^ 0x66)) != 0) {
                    return;
                }
            } else {
                reset();
            }
        }
        // goalReached keeps this finish sequence to a single run: music stops, exitTriggered is
        // raised, and Scene.finish is called before Scene.update.
        if (isNonZero(controllable ? 1 : 0) && isZero(goalReached ? 1 : 0) && isNonZero(inTriggerZone() ? 1 : 0)) {
            goalReached = constants[5] != 0;
            goalArmed = constants[0] != 0;
            SoundManager.getInstance().stopMusic();
            exitTriggered = constants[5] != 0;
            Scene.finish();
            Scene.update();
            "".length();
            if ("   ".length() <= 0) {
                return;
            }
        } else {
            if (isNegative(targetY)) {
                targetY += constants[5];
            }
            // The posY > hitboxHeight test keeps the head probe at posY - hitboxHeight above zero;
            // a head tile with flag constants[93] restarts a controllable actor's state, the same
            // way landing does, and resets any other actor.
            if (isGreater(posY, hitboxHeight)
                    && isNonZero(TileMap.hasFlag(posX, posY - hitboxHeight, constants[93]) ? 1 : 0)) {
                if (isNonZero(controllable ? 1 : 0)) {
                    state = constants[7];
                    animFrame = constants[0];
                    targetX = constants[0];
                    fallSpeed = constants[5];
                    "".length();
                    if (((0x13 ^ 0x60 ^ (0x32 ^ 0x79)) & (132 + 169 - 208 + 162 ^ 49 + 130 - 97 + 117 ^ -" ".length()))
                            != 0) {
                        return;
                    }
                } else {
                    reset();
                }
            }
            // A non-controllable actor resets once it is above its destination's y.
            if (isZero(controllable ? 1 : 0) && isNotNull(destination) && isLess(posY, destination.y)) {
                reset();
            }
        }
    }

    /**
     * Binds the actor to a canvas slot and clears every per-actor timer and counter and all three
     * animators, so a reattached actor starts with no carried-over animation or timing state.
     */
    public void setCanvas(Canvas canvas, int canvasIndex) {
        this.canvas = canvas;
        this.canvasIndex = canvasIndex;
        frameTimer = constants[0];
        int zero = constants[0];
        comboCount = zero;
        hitCount = zero;
        shieldTimer = zero;
        idleTimer = zero;
        attackTimer = zero;
        hitStreak = zero;
        chargeTimer = zero;
        recoverTimer = zero;
        deathTimer = zero;
        mainAnimator = null;
        overlayAnimator = null;
        effectAnimator = null;
    }

    /**
     * Shifts y down by variantRow rows of constants[6] pixels each; for example, variantRow 2 adds
     * 2 * constants[6].
     */
    private int applyBaseOffsetY(int y) {
        return y + variantRow * constants[6];
    }

    /**
     * Applies damage and energy cost, shows a floating text and then either plays a hit effect or
     * changes mode. A non-controllable actor is restored to maxHitPoints right after the
     * subtraction, so only controllable actors lose hit points. Both values are clamped at
     * constants[0], and hit points are raised to constants[5] unless the state is constants[45] or
     * constants[4].
     */
    public final void drawLabel(int damage, int energyCost, boolean special, int effectId) {
        hitPoints -= damage;
        energy -= energyCost;
        if (isZero(controllable ? 1 : 0)) {
            hitPoints = maxHitPoints;
        }
        if (isNegative(hitPoints)) {
            hitPoints = constants[0];
        }
        if (isNegative(energy)) {
            energy = constants[0];
        }
        if (isLess(hitPoints, constants[5]) && differ(state, constants[45]) && differ(state, constants[4])) {
            hitPoints = constants[5];
        }
        // Zero or negative damage shows one of two fixed labels, chosen by controllable; positive
        // damage shows labels[constants[49]] followed by the amount, e.g. 12 appends "12".
        if (isNonPositive(damage)) {
            if (isNonZero(controllable ? 1 : 0)) {
                Game.showFloatingText(labels[constants[1]], posX, posY - hitboxHeight, constants[0], constants[55],
                        constants[13]);
                "".length();
                if (((0x6d ^ 0x2c) & ~(0x52 ^ 0x13)) != 0) {
                    return;
                }
            } else {
                Game.showFloatingText(labels[constants[33]], posX, posY - hitboxHeight, constants[0], constants[55],
                        constants[7]);
                "".length();
                if (((0x1f ^ 0x22 ^ (0xc0 ^ 0xa5)) & (0x65 ^ 0x7d ^ (0x6a ^ 0x2a) ^ -" ".length())) != 0) {
                    return;
                }
            }
        } else {
            Game.showFloatingText(String.valueOf(new StringBuilder(labels[constants[49]]).append(damage)), posX,
                    posY - hitboxHeight, constants[0], constants[55], constants[0]);
        }
        if (isPositive(damage)) {
            hurtFlash = (byte) constants[7];
        }
        // A special hit checks effectId against four values and returns after the first match; an
        // unmatched special hit does nothing more, and a non-special hit switches mode to
        // constants[23].
        if (isNonZero(special ? 1 : 0)) {
            if (areEqual(effectId, constants[197])) {
                Effects.spawn(constants[11], posX, posY - bodyHeight, constants[5]);
                return;
            }
            if (areEqual(effectId, constants[329])) {
                Effects.spawn(constants[330], posX, posY, constants[5]);
                return;
            }
            if (areEqual(effectId, constants[331])) {
                Game.shakeStrength = constants[5];
                Game.shakeFrame = constants[0];
                Effects.attachTo(constants[332], this, constants[10]);
                return;
            }
            if (areEqual(effectId, constants[333])) {
                Effects.attachTo(constants[332], this, constants[5]);
                return;
            }
        } else {
            setModeIndex(constants[23]);
        }
    }

    /**
     * Reads a reward record from the packet in a fixed order: result byte, item amount byte, item
     * id short, two booleans, then one int (shortForm) or two ints. It clears every reward slot
     * before reading. On any exception it prints the stack trace and labels[constants[48]]; the
     * state changed before the failure stays changed.
     */
    public static void readSaveData(Packet packet, boolean shortForm) {
        try {
            int index = constants[0];
            "".length();
            if (null != null) {
                return;
            }
            for (; !isAtLeast(index, Game.rewardItems.length); index++) {
                Game.rewardItems[index] = null;
            }
            byte resultType = packet.input().readByte();
            Item item;
            (item = new Item()).category = constants[8];
            item.amount = packet.input().readByte();
            item.info = ItemInfo.forId(packet.input().readShort());
            item.equipped = packet.input().readBoolean();
            item.fresh = packet.input().readBoolean();
            item.count = constants[5];
            // In the long form a failed second int read is swallowed and storedPoints keeps its
            // old value, while storedLevel is already updated.
            readPoints: {
                if (isNonZero(shortForm ? 1 : 0)) {
                    getInstance().storedPoints = packet.input().readInt();
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    getInstance().storedLevel = packet.input().readInt();
                    try {
                        getInstance().storedPoints = packet.input().readInt();
                    } catch (Exception e) {
                        break readPoints;
                    }
                    "".length();
                    if ("  ".length() < "  ".length()) {
                        return;
                    }
                }
            }
            // The item goes into reward slot constants[0]; the screen is switched and pending
            // dialog and menu are dropped before refresh and Scene.reload, so the message below
            // shows on the reloaded scene.
            Game.rewardItems[constants[0]] = item;
            Game.currentScreen = Game.screens[constants[328]];
            Game.selectedIndex = constants[0];
            Game game = Game.getInstance();
            Game.getInstance().pendingDialog = null;
            game.pendingMenu = null;
            Game.getInstance().refresh();
            Scene.reload();
            // A result type of constants[5] shows a received message with the item's name; any
            // other type shows an upgrade message naming the item whose id is one constants[5]
            // step above, together with the current item.
            if (areEqual(resultType, constants[5])) {
                Messages.show(String.valueOf(new StringBuilder(String.valueOf(Texts.receivedPrefix))
                        .append(labels[constants[15]]).append(item.info.name)));
                "".length();
                if ((0xa ^ 0x60 ^ (0x57 ^ 0x39)) < 0) {
                    return;
                }
                return;
            }
            Messages.show(String.valueOf(new StringBuilder(String.valueOf(Texts.upgradePrefix))
                    .append(labels[constants[19]]).append(ItemInfo.forId((short) (item.info.id + constants[5])).name)
                    .append(labels[constants[29]]).append(Texts.upgradeInfix).append(labels[constants[47]])
                    .append(item.info.name)), constants[36], Colors.highlight);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(labels[constants[48]]);
            return;
        }
        "".length();
        if (((0x52 ^ 0x66) & ~(0x48 ^ 0x7c)) < ((0x6c ^ 0x58) & ~(0xbd ^ 0x89))) {
            return;
        }
    }

    /**
     * Compares rankPoints with thresholds in a fixed order and returns the mode of the first
     * threshold reached; below constants[320] it returns constants[0]. For example, points that
     * reach constants[336] but not constants[335] give constants[8].
     */
    public static int resolveMode() {
        if (isAtLeast(rankPoints, constants[335])) {
            return constants[7];
        }
        if (isAtLeast(rankPoints, constants[336])) {
            return constants[8];
        }
        if (isAtLeast(rankPoints, constants[337])) {
            return constants[10];
        }
        int mode;
        if (isAtLeast(rankPoints, constants[320])) {
            mode = constants[5];
            "".length();
            if ((120 + 68 - 6 + 1 ^ 81 + 84 - 143 + 157)
                    < ((0x45 ^ 0x11 ^ (0xa ^ 0x16)) & (223 + 120 - 313 + 194 ^ 85 + 5 - -54 + 24 ^ -" ".length()))) {
                return (0x36 ^ 0x48 ^ (0xc3 ^ 0x91)) & (0x9b ^ 0xa9 ^ (0xa6 ^ 0xb8) ^ -" ".length());
            }
        } else {
            mode = constants[0];
        }
        return mode;
    }

    /**
     * Returns constants[0] unless the layout for layoutId exists and is loaded. Otherwise the
     * state picks the frame table: constants[5] or [30] use the default table, [10] or [37] the
     * action table, [7] the ground table, [8] the rise table, and any other state the default
     * table.
     */
    private byte getStepIndex() {
        Layout layout;
        if (isNotNull(layout = getLayout(layoutId, constants[5] != 0)) && isNonZero(layout.loaded ? 1 : 0)) {
            if (differ(state, constants[5]) && differ(state, constants[30])) {
                if (differ(state, constants[10]) && differ(state, constants[37])) {
                    if (areEqual(state, constants[7])) {
                        frameBytes = layout.groundFrames;
                        "".length();
                        if (-(0xb1 ^ 0xc0 ^ (0x54 ^ 0x20)) >= 0) {
                            return (byte) ((0x23 ^ 0x4f ^ (0x99 ^ 0xaf))
                                    & (97 + 20 - 41 + 172 ^ 2 + 1 - -154 + 5 ^ -" ".length()));
                        }
                    } else if (areEqual(state, constants[8])) {
                        frameBytes = layout.riseFrames;
                        "".length();
                        if (-"   ".length() > 0) {
                            return (byte) ((0x3d ^ 0x27) & ~(0x64 ^ 0x7e));
                        }
                    } else {
                        frameBytes = layout.defaultFrames;
                        "".length();
                        if ("   ".length()
                                <= ((0x19 ^ 0x35 ^ (0xa0 ^ 0xc1)) & (0x10 ^ 0x2a ^ (0x6d ^ 0x1a) ^ -" ".length()))) {
                            return (byte) ((154 + 68 - 36 + 3 ^ 149 + 170 - 203 + 70)
                                    & (0x14 ^ 0x73 ^ (0xdd ^ 0xbd) ^ -" ".length()));
                        }
                    }
                } else {
                    frameBytes = layout.actionFrames;
                    "".length();
                    if ("   ".length() == 0) {
                        return (byte) ((0x59 ^ 0xb) & ~(0xc ^ 0x5e));
                    }
                }
            } else {
                frameBytes = layout.defaultFrames;
            }
            byte step;
            // Past the end the last frame is held: with 4 entries whose last is 3, stepIndex 6,
            // variant 2 and framesPerVariant 5 give 3 + 10 = 13; the byte cast wraps sums above
            // 127.
            if (isAtLeast(stepIndex, frameBytes.length)) {
                step = (byte) (frameBytes[frameBytes.length - constants[5]] + variant * layout.framesPerVariant);
                "".length();
                if ("  ".length() != "  ".length()) {
                    return (byte) ((0xa6 ^ 0xb3) & ~(0x39 ^ 0x2c));
                }
            } else {
                step = (byte) (frameBytes[stepIndex] + variant * layout.framesPerVariant);
            }
            return step;
        }
        return (byte) constants[0];
    }

    /**
     * Draws the effect layout for effectLayoutId, if there is one, as a bottom pass and then a top
     * pass. x and y are passed through unchanged, and only baseY is shifted by the current effect
     * frame.
     */
    public final void renderLayer(Surface surface, int x, int y, int baseY) {
        Layout layout;
        if (isNotNull(layout = getLayout(effectLayoutId, constants[0] != 0))) {
            // Advances effectFrame once every constants[30] scene ticks; frameCount is
            // effects.size() / constants[6], and a zero result is replaced by constants[5] before
            // it is used as the modulus.
            if (isZero(Scene.tick % constants[30])) {
                int frameCount;
                if (isZero(frameCount = layout.effects.size() / constants[6])) {
                    frameCount = constants[5];
                }
                effectFrame = (byte) ((effectFrame + constants[5]) % frameCount);
            }
            layout.paintBottomEffect(surface, x, y, applyOffsetY(baseY), constants[0]);
            layout.paintTopEffect(surface, x, y, applyOffsetY(baseY), constants[0]);
        }
    }

    /**
     * Acts only when more than 500 ms have passed since the last switch, which limits music
     * restarts. currentPath must be non-null because its header is read.
     */
    public final void updateCameraTarget() {
        if (isPositive(compareLongs(System.currentTimeMillis() - lastSwitchTime, 500L))) {
            // When the current path's kind differs from constants[5] and a base is stored,
            // switches back to the base and plays its music.
            if (differ(currentPath.header.kind, constants[5]) && isNotNull(baseSprite)) {
                currentPath = baseSprite;
                SoundManager.getInstance().playMusic(currentPath.header.musicId);
            }
            // With restoreBase set, the base is restored; otherwise, when the input mode differs
            // from constants[5], the current path is remembered as the new base.
            if (isNonZero(restoreBase ? 1 : 0)) {
                if (isNotNull(baseSprite)) {
                    currentPath = baseSprite;
                    SoundManager.getInstance().playMusic(currentPath.header.musicId);
                    "".length();
                    if ("  ".length() != "  ".length()) {
                        return;
                    }
                }
            } else if (differ(Game.inputMode, constants[5])) {
                baseSprite = currentPath;
            }
            lastSwitchTime = System.currentTimeMillis();
        }
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    /**
     * Classifies the move from the current position to (toX, toY) and appends a Waypoint, then
     * sets state constants[30], which getStepIndex maps to the default frame table. For example,
     * moving from (100,50) to (132,50) is horizontal-only with positive offsetX, giving step type
     * constants[10] and direction constants[5].
     */
    public final void addPathStep(int toX, int toY) {
        int direction = constants[0];
        int stepType = constants[0];
        int offsetX = toX - posX;
        int offsetY = toY - posY;
        if (isZero(offsetX) && isZero(offsetY)) {
            stepType = constants[5];
            "".length();
            if ((0x5e ^ 0x5a) < 0) {
                return;
            }
        } else if (isZero(offsetY)) {
            stepType = constants[10];
            // steps is only read when non-empty, and a failed read leaves last null, which skips
            // the flagged-tile check.
            if (isPositive(steps.size())) {
                Waypoint last = null;
                readLast: {
                    try {
                        last = (Waypoint) steps.lastElement();
                    } catch (Exception e) {
                        break readLast;
                    }
                    "".length();
                    if (((0x7e ^ 0x49 ^ (0xc0 ^ 0xa4)) & (0x11 ^ 0x24 ^ (0x30 ^ 0x56) ^ -" ".length())) != 0) {
                        return;
                    }
                }
                // The previous waypoint's tile must carry flag constants[85] and its y within the
                // tile must exceed constants[34]; then the horizontal step gets type
                // constants[37].
                if (isNotNull(last) && isNonZero(TileMap.hasFlag(last.x, last.y, constants[85]) ? 1 : 0)
                        && isGreater(last.y % TileMap.tileSize, constants[34])) {
                    stepType = constants[37];
                }
            }
            if (isPositive(offsetX)) {
                direction = constants[5];
            }
            if (isNegative(offsetX)) {
                direction = constants[54];
                "".length();
                if ("  ".length() < ((0x5b ^ 0x5e) & ~(0x77 ^ 0x72))) {
                    return;
                }
            }
        } else if (isNonZero(offsetY)) {
            // Vertical moves take type constants[8] going up (negative offsetY) and constants[7]
            // going down; direction still follows the sign of offsetX, if any.
            if (isNegative(offsetY)) {
                stepType = constants[8];
            }
            if (isPositive(offsetY)) {
                stepType = constants[7];
            }
            if (isNegative(offsetX)) {
                direction = constants[54];
            }
            if (isPositive(offsetX)) {
                direction = constants[5];
            }
        }
        // posX + offsetX equals toX, so the waypoint stores the requested target.
        int stepX = posX + offsetX;
        int stepY = posY + offsetY;
        steps.addElement(new Waypoint(stepX, stepY, stepType, direction));
        state = constants[30];
    }

    /**
     * No charge sets the slot to constants[24]; any charge, positive or negative, sets it to
     * constants[0].
     */
    public final void clearSkillSlot() {
        if (isZero(skillCharge)) {
            skillSlot = (short) constants[24];
            "".length();
            if (-"   ".length() > 0) {
                return;
            }
        } else {
            skillSlot = (short) constants[0];
        }
    }

    /**
     * Offsets y by the current effect frame in steps of constants[6], the same unit renderLayer
     * divides the effect count by.
     */
    private int applyOffsetY(int y) {
        return y + effectFrame * constants[6];
    }

    /**
     * Returns null unless tinted; otherwise returns an array of constants[7] entries with four of
     * them set from the constant table.
     */
    private int[] buildPalette() {
        int[] palette = null;
        if (isNonZero(tinted ? 1 : 0)) {
            int[] colors = new int[constants[7]];
            colors[constants[0]] = constants[113];
            colors[constants[5]] = constants[114];
            colors[constants[10]] = constants[115];
            colors[constants[8]] = constants[116];
            palette = colors;
        }
        return palette;
    }

    /**
     * Each call closes 1/constants[7] of the horizontal gap with truncating division; for a gap of
     * 10 and a divisor of 4 it moves 2. For the first constants[13] frames posY moves by animFrame
     * - constants[37], a step that grows each call, and after that it eases toward targetY like x.
     */
    private void stepApproach() {
        animFrame += constants[5];
        posX += (targetX - posX) / constants[7];
        if (isGreater(animFrame, constants[13])) {
            posY += (targetY - posY) / constants[7];
            "".length();
            if (((0xad ^ 0x9d) & ~(0x9c ^ 0xac)) >= "  ".length()) {
                return;
            }
        } else {
            posY += animFrame - constants[37];
        }
        // The snap threshold equals the divisor, so once the horizontal gap is too small to move
        // (its quotient truncates to 0), the horizontal condition already holds. On arrival the
        // state becomes constants[45] and a controllable actor notifies the game.
        if (isLess(MathUtil.abs(targetX - posX), constants[7]) && isLess(MathUtil.abs(targetY - posY), constants[37])) {
            posX = targetX;
            posY = targetY;
            state = constants[45];
            setModeIndex(constants[72]);
            if (isNonZero(controllable ? 1 : 0)) {
                Game.getInstance().onActorArrived();
            }
        }
        poseId = constants[33];
    }

    /**
     * Requires targetReady and an item in equipment[constants[7]] with id constants[84] and level
     * of at least constants[8]; that slot is read without a null check, so it must hold an item
     * whenever targetReady is set. Returns an array of constants[8] entries, or null.
     */
    private int[] buildItemPalette() {
        int[] palette = null;
        if (isNonZero(targetReady ? 1 : 0) && areEqual(equipment[constants[7]].info.id, constants[84])
                && isAtLeast(equipment[constants[7]].level, constants[8])) {
            int[] colors = new int[constants[8]];
            colors[constants[0]] = constants[106];
            colors[constants[5]] = constants[107];
            colors[constants[10]] = constants[108];
            palette = colors;
        }
        return palette;
    }

    // Reads the packed configuration record in its fixed field order.
    public static void loadConfigFlags() {
        // The resource named by labels[constants[10]] is read with DataInputStream, so each
        // boolean is one byte and each int four big-endian bytes; inserting or reordering a field
        // shifts every later read. On any exception it prints labels[constants[8]] and returns,
        // and flags read before the failure keep their new values.
        try {
            ByteArrayInputStream stream = new ByteArrayInputStream(Resources.load(labels[constants[10]]));
            DataInputStream input = new DataInputStream(stream);
            feature1Enabled = input.readBoolean();
            feature1Value = input.readInt();
            feature2Enabled = input.readBoolean();
            feature2Value = input.readInt();
            feature3Enabled = input.readBoolean();
            feature3Value = input.readInt();
            feature4Enabled = input.readBoolean();
            feature5Enabled = input.readBoolean();
            feature6Enabled = input.readBoolean();
            feature7Enabled = input.readBoolean();
            feature7Value = input.readInt();
            feature8Enabled = input.readBoolean();
            feature8Value = input.readInt();
            feature9Enabled = input.readBoolean();
            feature9Value = input.readInt();
            feature10Enabled = input.readBoolean();
            feature10Value = input.readInt();
            feature11Enabled = input.readBoolean();
            feature12Enabled = input.readBoolean();
            feature13Enabled = input.readBoolean();
            feature14Enabled = input.readBoolean();
            feature15Enabled = input.readBoolean();
            feature16Enabled = input.readBoolean();
            feature17Enabled = input.readBoolean();
            paused = input.readBoolean();
            feature18Enabled = input.readBoolean();
            feature19Enabled = input.readBoolean();
            feature20Enabled = input.readBoolean();
            feature21Enabled = input.readBoolean();
            muted = input.readBoolean();
            feature22Enabled = input.readBoolean();
            feature23Enabled = input.readBoolean();
            feature24Enabled = input.readBoolean();
            feature25Enabled = input.readBoolean();
            feature26Enabled = input.readBoolean();
            visible = input.readBoolean();
            active = input.readBoolean();
            input.close();
            stream.close();
        } catch (Exception e) {
            System.out.println(labels[constants[8]]);
            return;
        }
        "".length();
        if ("   ".length() <= -" ".length()) {
            return;
        }
    }
}
