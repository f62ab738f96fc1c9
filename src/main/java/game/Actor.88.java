/*
 * Simulates a game character: per-call movement with gravity, tile collisions and waypoint
 * following, damage intake with floating text and effects, animation frame selection, and area
 * music restoring. updateMovement and moveToDestination read and write the same position,
 * velocity, airTime and dest fields, and addWaypoint feeds the waypoint queue that non-player
 * movement is clamped against. Static helpers read a reward-item packet into the shared player and
 * dialog state and load a config resource into the static flags. Every constant comes from the
 * numbers table and every message text from the strings table, indexed through numbers.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public class Actor extends Entity {
    /**
     * Shared by all actors because it is static; none of the shown methods read it.
     */
    private static ActorCache cache;
    public static boolean debugMode;
    public static boolean deathHandled;
    public static boolean paused2;
    public Model model;
    public long createdAt;
    public static boolean paused3;
    public long lastActionTime;
    public int actorType;
    public int posY;
    public int classId;
    public int faceId;
    public short hairId;
    public short bodyId;
    public short legsId;
    public static boolean debugDraw;
    public short effectAnimId;
    public static boolean extended;
    public Actor leader;
    public static boolean autoSave;
    public static boolean locked;
    public int teamId;
    public static boolean active;
    public static boolean showMap;
    public static boolean showHints;
    private int hitCounter;
    public static int kindCount;
    public boolean inWater;
    public static int frameCount;
    public int ownerId;
    public int airTime;
    /**
     * Index into frameSequence; currentFrame treats any value at or past the sequence end as the
     * last frame, so an animation holds its final pose.
     */
    private int animFrame;
    public static boolean playerDown;
    private static boolean reviveReady;
    public int height;
    public static int axisScale;
    public long lastUpdateTime;
    /**
     * Cleared together with fallbackRoute and currentRoute by setMap so no route carries over to a
     * new map.
     */
    private Route pathNode;
    /**
     * Rebuilt by currentFrame on each call from the sequence that matches the current state.
     */
    private byte[] frameSequence;
    public Actor target;
    private int direction;
    /**
     * Vertical target for moveToDestination; updateMovement steps a negative value by table entry
     * 5 on each call.
     */
    private int destY;
    private int idleTicks;
    public int animDelay;
    private int attackTimer;
    public static boolean blinking;
    public Item[] bagItems;
    public int bagSize;
    public int bagUsed;
    /**
     * Horizontal target for moveToDestination; updateMovement also overwrites it when a player
     * lands or hits a ceiling.
     */
    private int destX;
    public int gearScore;
    public static boolean blockPlace;
    public boolean isPlayer;
    public static boolean bitSet;
    public static int bodyValue;
    /**
     * Time of the last area check in updateCamera, used to space the checks about 500 ms apart.
     */
    private long lastAreaCheck;
    public int centerOffset;
    public static boolean captured;
    private int landY;
    public static boolean centered;
    private int reloadTimer;
    public static boolean carry;
    public GameMap map;
    private int shadowSize;
    public static int clickCount;
    public int mana;
    public static boolean vibration;
    private int overlayFrame;
    public int halfWidth;
    public Item[] equippedItems;
    public static boolean doubled;
    private int hitTimer;
    public boolean shielded;
    public static boolean dark;
    private int spawnIndex;
    public short kindMarker;
    /**
     * Message texts; every lookup goes through an index taken from numbers.
     */
    private static String[] strings;
    public int velocityY;
    public static boolean isCollidable;
    public int state;
    public Area currentArea;
    public static boolean dashing;
    public boolean interactable;
    public static boolean isShaking;
    /**
     * Source of every constant the methods compare against or assign, including the flag values
     * written into boolean fields.
     */
    private static int[] numbers;
    private int pathStep;
    public short bodyAnimId;
    public static int edgeGap;
    private int waitTimer;
    public WaypointList waypoints;
    public boolean flying;
    public int velocityX;
    public static boolean attacking2;
    public int facing;
    public int health;
    private int respawnTimer;
    public int posX;
    public boolean auraActive;
    /**
     * Block index for the effect animation; drawEffect keeps it below the block count and
     * effectFrameOffset turns it into a frame offset.
     */
    private int effectFrame;
    public Area lastArea;
    public static boolean aiming;
    public static boolean fastTick;
    public static int frameIndex;
    public static int bonusCount;
    private int regenTimer;
    private Route fallbackRoute;
    private byte hurtFlash;
    private int statusTimer;
    private Route currentRoute;
    public static boolean blink;
    public static boolean aggressive2;
    /**
     * For non-player actors takeDamage replaces the locally computed health with this value.
     */
    public int serverHealth;
    public static boolean gapKept;
    public static boolean defensive;
    public static boolean growPending;
    public boolean restoreMusic;
    public static boolean guarded;
    public Waypoint nextWaypoint;

    /**
     * Advances the actor by one step: applies velocity and gravity, limits non-players to their
     * next waypoint, picks an animation delay, resolves wall, floor and ceiling contact, and
     * detects the player falling off. Each step reads the position the earlier steps left, so
     * their order matters.
     */
    private void updateMovement() {
        // In walk mode the horizontal speed is set from facing alone, overriding whatever
        // velocityX held before.
        if (isEqual(Game.walkMode, numbers[5])) {
            if (isEqual(facing, numbers[5])) {
                velocityX = numbers[4];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                velocityX = numbers[32];
            }
        }
        // Entering water or an aura sets that flag and clears interactable; when both happen in
        // one step, both flags end up set.
        if (isNonZero(enteredWater() ? 1 : 0)) {
            inWater = numbers[5] != 0;
            interactable = numbers[0] != 0;
        }
        if (isNonZero(enteredAura() ? 1 : 0)) {
            auraActive = numbers[5] != 0;
            interactable = numbers[0] != 0;
        }
        // Position moves before gravity is added, so the velocity applied here is the one left by
        // the previous call.
        posX += velocityX;
        posY += velocityY;
        // A negative y is pulled back to table entry 0 and the vertical speed is reset, so the
        // actor never goes above the top.
        if (isNegative(posY)) {
            posY = numbers[0];
            velocityY = numbers[54];
        }
        // Gravity: table entry 5 is added to velocityY on every call, whatever the actor is doing.
        velocityY += numbers[5];
        // non-player actors never overshoot the x of their next waypoint
        if (isZero(isPlayer ? 1 : 0) && isNotNull(nextWaypoint)) {
            int dx;
            // With dx positive the speed ends between 0 and dx: dx 5 with speed 8 gives 5, speed
            // -3 also gives 5, and speed 2 stays 2.
            if (isPositive(dx = nextWaypoint.x - posX)) {
                if (isGreater(velocityX, dx)) {
                    velocityX = dx;
                }
                if (isNotNegative(velocityX)) {
                    "".length();
                    if ("  ".length() <= 0) {
                        return;
                    }
                } else {
                    velocityX = dx;
                }
            } else if (isNegative(dx)) {
                // Mirror case for a waypoint on the left: dx -5 with speed -8 gives -5, and a
                // positive speed is replaced by -5.
                if (isLess(velocityX, dx)) {
                    velocityX = dx;
                }
                if (isNotPositive(velocityX)) {
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    velocityX = dx;
                }
            } else {
                // Already at the waypoint's x, so dx is zero and horizontal motion stops.
                velocityX = dx;
            }
        }
        // Grounded actors (airTime zero) get one delay and airborne ones another; flying actors
        // may then override it below.
        if (isZero(airTime)) {
            animDelay = numbers[13];
            "".length();
            if (-" ".length() > "   ".length()) {
                return;
            }
        } else {
            animDelay = numbers[50];
        }
        // For flying actors the delay depends on the vertical speed, compared against four
        // distinct values; any other speed keeps the delay chosen above.
        if (isNonZero(flying ? 1 : 0)) {
            if (isEqual(velocityY, numbers[95])) {
                animDelay = numbers[34];
                "".length();
                if (-(0x68 ^ 0x1f ^ (0x2e ^ 0x5d)) >= 0) {
                    return;
                }
            } else if (isEqual(velocityY, numbers[55])) {
                animDelay = numbers[24];
                "".length();
                if (((0xa5 ^ 0xa8) & ~(0xb9 ^ 0xb4)) != 0) {
                    return;
                }
            } else if (isEqual(velocityY, numbers[54])) {
                animDelay = numbers[37];
                "".length();
                if (null != null) {
                    return;
                }
            } else if (isZero(velocityY)) {
                animDelay = numbers[21];
            }
        }
        // stop against a wall tile in the facing direction
        if (isEqual(facing, numbers[5])) {
            // The tile under the actor's right edge, one step above its feet, is masked with table
            // entry 7, and the push only happens while posX is not past the snapped edge plus a
            // margin.
            if (isEqual(TileMap.tileAt(posX + halfWidth, posY - numbers[5]) & numbers[7], numbers[7])
                    && isAtMost(posX, TileMap.snap(posX + halfWidth) + numbers[38])) {
                // Places the right edge on the snapped tile coordinate and stops horizontal
                // motion, so the next step starts from outside the wall.
                posX = TileMap.snap(posX + halfWidth) - halfWidth;
                velocityX = numbers[0];
                "".length();
                if (-" ".length() == (0x10 ^ 0x14)) {
                    return;
                }
            }
        } else if (isEqual(TileMap.tileAt(posX - halfWidth, posY - numbers[5]) & numbers[34], numbers[34])
                && isAtOrPast(posX, TileMap.snap(posX - halfWidth) + numbers[38])) {
            // Left-side push: the snap input is shifted by table entry 51 before the half width is
            // added back, so the left edge ends at the snapped coordinate.
            posX = TileMap.snap(posX + numbers[51] - halfWidth) + halfWidth;
            velocityX = numbers[0];
        }
        // A vertical speed of zero is treated as touching ground: the player records landY and
        // resets airTime and its jump target, while other actors move on to their next path step.
        if (isZero(velocityY)) {
            if (isNonZero(isPlayer ? 1 : 0)) {
                landY = posY;
                state = numbers[7];
                airTime = numbers[0];
                if (isNonZero(flying ? 1 : 0)) {
                    destX = numbers[5];
                    "".length();
                    if (" ".length() == 0) {
                        return;
                    }
                } else {
                    destX = numbers[0];
                }
                velocityY = numbers[5];
                "".length();
                if (((0x6a ^ 0x6d) & ~(0x61 ^ 0x66)) != 0) {
                    return;
                }
            } else {
                advancePath();
            }
        }
        // Checked only while playerDown is false, so the sound clear and renderer reset run once
        // per fall until playerDown is cleared again.
        if (isNonZero(isPlayer ? 1 : 0) && isZero(playerDown ? 1 : 0) && isNonZero(hasFallenOff() ? 1 : 0)) {
            playerDown = numbers[5] != 0;
            reviveReady = numbers[0] != 0;
            Sound.instance().clear();
            deathHandled = numbers[5] != 0;
            Renderer.reset();
            Renderer.flush();
            "".length();
            if ("   ".length() <= 0) {
                return;
            }
        } else {
            // A negative destY is stepped by table entry 5 on each call.
            if (isNegative(destY)) {
                destY += numbers[5];
            }
            // head hits a ceiling tile
            if (isGreater(posY, height) && isNonZero(TileMap.hasFlag(posX, posY - height, numbers[93]) ? 1 : 0)) {
                // The posY > height test above keeps the probed point posY - height positive
                // before the tile flags are read.
                if (isNonZero(isPlayer ? 1 : 0)) {
                    state = numbers[7];
                    airTime = numbers[0];
                    destX = numbers[0];
                    velocityY = numbers[5];
                    "".length();
                    if (((0x13 ^ 0x60 ^ (0x32 ^ 0x79)) & (132 + 169 - 208 + 162 ^ 49 + 130 - 97 + 117 ^ -" ".length()))
                            != 0) {
                        return;
                    }
                } else {
                    advancePath();
                }
            }
            // A non-player whose y is below its next waypoint's y gives up on it and advances its
            // path.
            if (isZero(isPlayer ? 1 : 0) && isNotNull(nextWaypoint) && isLess(posY, nextWaypoint.y)) {
                advancePath();
            }
        }
    }

    /**
     * Binds the actor to a map and spawn slot, then zeroes every timer and counter and drops all
     * routes. Call it before the first update on a new map so no timers or routes carry over from
     * the old one.
     */
    public void setMap(GameMap map, int spawnIndex) {
        this.map = map;
        this.spawnIndex = spawnIndex;
        pathStep = numbers[0];
        int zero = numbers[0];
        idleTicks = zero;
        hitCounter = zero;
        statusTimer = zero;
        hitTimer = zero;
        regenTimer = zero;
        attackTimer = zero;
        reloadTimer = zero;
        respawnTimer = zero;
        waitTimer = zero;
        pathNode = null;
        fallbackRoute = null;
        currentRoute = null;
    }

    private int overlayFrameOffset(int frame) {
        return frame + overlayFrame * numbers[6];
    }

    /**
     * Applies damage and mana loss, clamps both, shows floating text above the actor's head (posY
     * - height) and optionally spawns a hit effect. Negative damage adds health: health 10 with
     * damage -3 gives 13.
     */
    public final void takeDamage(int damage, int manaLoss, boolean withEffect, int effectId) {
        health -= damage;
        mana -= manaLoss;
        // Non-player health is always replaced by serverHealth, so for them the subtraction above
        // has no lasting effect.
        if (isZero(isPlayer ? 1 : 0)) {
            health = serverHealth;
        }
        // Clamping happens before the floor check, so health 5 with damage 8 becomes -3 and then
        // 0.
        if (isNegative(health)) {
            health = numbers[0];
        }
        if (isNegative(mana)) {
            mana = numbers[0];
        }
        // Except in the two states named here, health below table entry 5 is raised back to that
        // value, so in any other state damage alone never takes health lower than that.
        if (isLess(health, numbers[5]) && isNotEqual(state, numbers[45]) && isNotEqual(state, numbers[4])) {
            health = numbers[5];
        }
        // Zero or negative damage shows a fixed text, with a different string and final argument
        // for the player than for other actors; positive damage shows a prefix followed by the
        // amount.
        if (isNotPositive(damage)) {
            if (isNonZero(isPlayer ? 1 : 0)) {
                Game.drawText(strings[numbers[1]], posX, posY - height, numbers[0], numbers[55], numbers[13]);
                "".length();
                if (((0x6d ^ 0x2c) & ~(0x52 ^ 0x13)) != 0) {
                    return;
                }
            } else {
                Game.drawText(strings[numbers[33]], posX, posY - height, numbers[0], numbers[55], numbers[7]);
                "".length();
                if (((0x1f ^ 0x22 ^ (0xc0 ^ 0xa5)) & (0x65 ^ 0x7d ^ (0x6a ^ 0x2a) ^ -" ".length())) != 0) {
                    return;
                }
            }
        } else {
            Game.drawText(String.valueOf(new StringBuilder(strings[numbers[49]]).append(damage)), posX, posY - height,
                    numbers[0], numbers[55], numbers[0]);
        }
        // Only real damage starts the hurt flash; zero and negative damage leave it as it was.
        if (isPositive(damage)) {
            hurtFlash = (byte) numbers[7];
        }
        // Each matching effect id spawns its effect and returns at once; an unmatched id falls
        // through with nothing spawned and no sound. Without an effect, a sound plays instead.
        if (isNonZero(withEffect ? 1 : 0)) {
            if (isEqual(effectId, numbers[197])) {
                Effects.spawn(numbers[11], posX, posY - centerOffset, numbers[5]);
                return;
            }
            if (isEqual(effectId, numbers[329])) {
                Effects.spawn(numbers[330], posX, posY, numbers[5]);
                return;
            }
            if (isEqual(effectId, numbers[331])) {
                Game.textDirection = numbers[5];
                Game.textFlag = numbers[0];
                Effects.spawnTargeted(numbers[332], this, numbers[10]);
                return;
            }
            if (isEqual(effectId, numbers[333])) {
                Effects.spawnTargeted(numbers[332], this, numbers[5]);
                return;
            }
        } else {
            playSound(numbers[23]);
        }
    }

    /**
     * Handles a reward-item packet: clears the reward slots, reads the result code, the item and
     * the new balances, stores the item in slot 0, switches to the reward screen and shows a
     * message. The reads must follow the packet's field order exactly, since each one advances the
     * same stream.
     */
    public static void receiveItem(Packet packet, boolean premiumOnly) {
        try {
            int i = numbers[0];
            "".length();
            if (null != null) {
                return;
            }
            // Every earlier reward is cleared first, so slot 0 ends up holding the only item.
            for (; !isAtOrPast(i, Game.rewardItems.length); i++) {
                Game.rewardItems[i] = null;
            }
            // The result code picks the message at the end: a match with table entry 5 shows a
            // received message, any other value shows an upgrade message.
            byte result = packet.input().readByte();
            Item item;
            (item = new Item()).category = numbers[8];
            item.position = packet.input().readByte();
            item.template = ItemTemplate.byId(packet.input().readShort());
            item.locked = packet.input().readBoolean();
            item.bound = packet.input().readBoolean();
            item.quantity = numbers[5];
            // In premium-only mode only the premium balance is read. Otherwise money is read first
            // and a failed read of the premium balance leaves it unchanged without aborting the
            // handler.
            readBalance: {
                if (isNonZero(premiumOnly ? 1 : 0)) {
                    getPlayer().premiumMoney = packet.input().readInt();
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    getPlayer().money = packet.input().readInt();
                    // the second balance may be missing from the packet
                    try {
                        getPlayer().premiumMoney = packet.input().readInt();
                    } catch (Exception ex) {
                        break readBalance;
                    }
                    "".length();
                    if ("  ".length() < "  ".length()) {
                        return;
                    }
                }
            }
            // Both dialog fields are cleared before refresh and repaint, so no older dialog covers
            // the reward screen.
            Game.rewardItems[numbers[0]] = item;
            Game.currentScreen = Game.screens[numbers[328]];
            Game.menuIndex = numbers[0];
            Game game = Game.instance();
            Game.instance().activeDialog = null;
            game.queuedDialog = null;
            Game.instance().refresh();
            Renderer.repaintAll();
            if (isEqual(result, numbers[5])) {
                MessageBox.show(String.valueOf(new StringBuilder(String.valueOf(Texts.received))
                        .append(strings[numbers[15]]).append(item.template.name)));
                "".length();
                if ((0xa ^ 0x60 ^ (0x57 ^ 0x39)) < 0) {
                    return;
                }
                return;
            }
            // The upgrade message names the template whose id is this item's id plus table entry
            // 5, followed by this item's own name.
            MessageBox.show(String.valueOf(new StringBuilder(String.valueOf(Texts.upgradePrefix))
                    .append(strings[numbers[19]]).append(ItemTemplate.byId((short) (item.template.id + numbers[5])).name)
                    .append(strings[numbers[29]]).append(Texts.upgradeSuffix).append(strings[numbers[47]])
                    .append(item.template.name)), numbers[36], Palette.highlight);
        } catch (Exception ex) {
            // Any failure, including a short packet, prints the trace and a message and skips
            // everything after the failed step; reward slots already cleared stay cleared.
            ex.printStackTrace();
            System.out.println(strings[numbers[48]]);
            return;
        }
        "".length();
        if (((0x52 ^ 0x66) & ~(0x48 ^ 0x7c)) < ((0x6c ^ 0x58) & ~(0xbd ^ 0x89))) {
            return;
        }
    }

    /**
     * Maps clickCount to a speed factor by testing thresholds in this order, where the first one
     * reached decides. Below the last threshold the factor is table entry 0.
     */
    public static int getSpeedFactor() {
        if (isAtOrPast(clickCount, numbers[335])) {
            return numbers[7];
        }
        if (isAtOrPast(clickCount, numbers[336])) {
            return numbers[8];
        }
        if (isAtOrPast(clickCount, numbers[337])) {
            return numbers[10];
        }
        int factor;
        if (isAtOrPast(clickCount, numbers[320])) {
            factor = numbers[5];
            "".length();
            if ((120 + 68 - 6 + 1 ^ 81 + 84 - 143 + 157)
                    < ((0x45 ^ 0x11 ^ (0xa ^ 0x16)) & (223 + 120 - 313 + 194 ^ 85 + 5 - -54 + 24 ^ -" ".length()))) {
                return (0x36 ^ 0x48 ^ (0xc3 ^ 0x91)) & (0x9b ^ 0xa9 ^ (0xa6 ^ 0xb8) ^ -" ".length());
            }
        } else {
            factor = numbers[0];
        }
        return factor;
    }

    /**
     * Returns the sprite frame to draw for the body animation, taking the state's frame sequence
     * and the current direction into account. It returns table entry 0 when the animation is
     * missing or not yet loaded.
     */
    private byte currentFrame() {
        Animation anim;
        // Each branch below only assigns frameSequence; the lookup after the branches is shared by
        // all of them.
        if (isNotNull(anim = animation(bodyAnimId, numbers[5] != 0)) && isNonZero(anim.loaded ? 1 : 0)) {
            // pick the frame sequence that fits the current state
            if (isNotEqual(state, numbers[5]) && isNotEqual(state, numbers[30])) {
                if (isNotEqual(state, numbers[10]) && isNotEqual(state, numbers[37])) {
                    if (isEqual(state, numbers[7])) {
                        frameSequence = anim.attackFrames;
                        "".length();
                        if (-(0xb1 ^ 0xc0 ^ (0x54 ^ 0x20)) >= 0) {
                            return (byte) ((0x23 ^ 0x4f ^ (0x99 ^ 0xaf))
                                    & (97 + 20 - 41 + 172 ^ 2 + 1 - -154 + 5 ^ -" ".length()));
                        }
                    } else if (isEqual(state, numbers[8])) {
                        frameSequence = anim.hurtFrames;
                        "".length();
                        if (-"   ".length() > 0) {
                            return (byte) ((0x3d ^ 0x27) & ~(0x64 ^ 0x7e));
                        }
                    } else {
                        frameSequence = anim.idleFrames;
                        "".length();
                        if ("   ".length()
                                <= ((0x19 ^ 0x35 ^ (0xa0 ^ 0xc1)) & (0x10 ^ 0x2a ^ (0x6d ^ 0x1a) ^ -" ".length()))) {
                            return (byte) ((154 + 68 - 36 + 3 ^ 149 + 170 - 203 + 70)
                                    & (0x14 ^ 0x73 ^ (0xdd ^ 0xbd) ^ -" ".length()));
                        }
                    }
                } else {
                    frameSequence = anim.walkFrames;
                    "".length();
                    if ("   ".length() == 0) {
                        return (byte) ((0x59 ^ 0xb) & ~(0xc ^ 0x5e));
                    }
                }
            } else {
                frameSequence = anim.idleFrames;
            }
            byte frame;
            // Past the end of the sequence the last entry is reused rather than wrapping around.
            if (isAtOrPast(animFrame, frameSequence.length)) {
                frame = (byte) (frameSequence[frameSequence.length - numbers[5]] + direction * anim.framesPerDirection);
                "".length();
                if ("  ".length() != "  ".length()) {
                    return (byte) ((0xa6 ^ 0xb3) & ~(0x39 ^ 0x2c));
                }
            } else {
                // Frame = sequence entry + direction * framesPerDirection, so entry 3 with
                // direction 2 and 4 frames per direction gives 11; the cast to byte wraps results
                // above 127.
                frame = (byte) (frameSequence[animFrame] + direction * anim.framesPerDirection);
            }
            return frame;
        }
        return (byte) numbers[0];
    }

    /**
     * Draws the effect animation at the given point, advancing its block index only on some render
     * ticks so it runs slower than the frame rate.
     */
    public final void drawEffect(Surface surface, int x, int y, int frame) {
        Animation anim;
        if (isNotNull(anim = animation(effectAnimId, numbers[0] != 0))) {
            // Advances only when Renderer.tick is a multiple of table entry 30.
            if (isZero(Renderer.tick % numbers[30])) {
                int frameTotal;
                // frames.size() divided by table entry 6 gives the number of blocks; a quotient of
                // zero is replaced by table entry 5 before it is used as the modulus.
                if (isZero(frameTotal = anim.frames.size() / numbers[6])) {
                    frameTotal = numbers[5];
                }
                effectFrame = (byte) ((effectFrame + numbers[5]) % frameTotal);
            }
            // The back layer is drawn before the front layer so the front one ends up on top.
            anim.drawBack(surface, x, y, effectFrameOffset(frame), numbers[0]);
            anim.drawFront(surface, x, y, effectFrameOffset(frame), numbers[0]);
        }
    }

    /**
     * At most about once every 500 ms, restores the saved area and its music or saves the current
     * area, depending on the area kind, restoreMusic and walk mode.
     */
    public final void updateCamera() {
        if (isPositive(compareLong(System.currentTimeMillis() - lastAreaCheck, 500L))) {
            // When the current area is not of the kind given by table entry 5, the actor returns
            // to the saved area and its music starts again.
            if (isNotEqual(currentArea.info.kind, numbers[5]) && isNotNull(lastArea)) {
                currentArea = lastArea;
                Sound.instance().play(currentArea.info.music);
            }
            // restoreMusic takes priority: while it is set the saved area is never overwritten,
            // even outside walk mode.
            if (isNonZero(restoreMusic ? 1 : 0)) {
                if (isNotNull(lastArea)) {
                    currentArea = lastArea;
                    Sound.instance().play(currentArea.info.music);
                    "".length();
                    if ("  ".length() != "  ".length()) {
                        return;
                    }
                }
            } else if (isNotEqual(Game.walkMode, numbers[5])) {
                // The area is saved only outside walk mode.
                lastArea = currentArea;
            }
            // The timer restarts only after a check that passed the interval, so checks stay
            // spaced out.
            lastAreaCheck = System.currentTimeMillis();
        }
    }

    /**
     * Inclusive comparison: a value equal to the limit counts as reached.
     */
    private static boolean isAtOrPast(int value, int limit) {
        return value >= limit;
    }

    /**
     * Queues a waypoint at (x, y), tagged with a movement kind and horizontal direction taken from
     * its offset to the current position, and sets the actor's state. Because newX = posX + (x -
     * posX), the stored point is always exactly (x, y).
     */
    public final void addWaypoint(int x, int y) {
        int dirX = numbers[0];
        int kind = numbers[0];
        int dx = x - posX;
        int dy = y - posY;
        // The kinds are picked by offset: no offset, a purely horizontal one, and a vertical one
        // split into up and down.
        if (isZero(dx) && isZero(dy)) {
            kind = numbers[5];
            "".length();
            if ((0x5e ^ 0x5a) < 0) {
                return;
            }
        } else if (isZero(dy)) {
            // Horizontal moves use one kind, or another one when the previous waypoint lies on a
            // tile carrying flag 85 and sits low enough inside that tile.
            kind = numbers[10];
            if (isPositive(waypoints.size())) {
                Waypoint last = null;
                findLast: {
                    try {
                        last = (Waypoint) waypoints.lastElement();
                    } catch (Exception e) {
                        break findLast;
                    }
                    "".length();
                    if (((0x7e ^ 0x49 ^ (0xc0 ^ 0xa4)) & (0x11 ^ 0x24 ^ (0x30 ^ 0x56) ^ -" ".length())) != 0) {
                        return;
                    }
                }
                // If lastElement fails, last stays null and the default kind is kept.
                if (isNotNull(last) && isNonZero(TileMap.hasFlag(last.x, last.y, numbers[85]) ? 1 : 0)
                        && isGreater(last.y % TileMap.tileSize, numbers[34])) {
                    kind = numbers[37];
                }
            }
            // dirX stays at table entry 0 when dx is zero.
            if (isPositive(dx)) {
                dirX = numbers[5];
            }
            if (isNegative(dx)) {
                dirX = numbers[54];
                "".length();
                if ("  ".length() < ((0x5b ^ 0x5e) & ~(0x77 ^ 0x72))) {
                    return;
                }
            }
        } else if (isNonZero(dy)) {
            // For vertical moves the sign of dy picks the kind, and the sign of dx picks the
            // direction independently.
            if (isNegative(dy)) {
                kind = numbers[8];
            }
            if (isPositive(dy)) {
                kind = numbers[7];
            }
            if (isNegative(dx)) {
                dirX = numbers[54];
            }
            if (isPositive(dx)) {
                dirX = numbers[5];
            }
        }
        // The sum recomputes x and y from the offsets.
        int newX = posX + dx;
        int newY = posY + dy;
        waypoints.addElement(new Waypoint(newX, newY, kind, dirX));
        state = numbers[30];
    }

    /**
     * Sets kindMarker from whether the actor has an owner: ownerId zero gives table entry 24,
     * anything else gives table entry 0.
     */
    public final void updateKind() {
        if (isZero(ownerId)) {
            kindMarker = (short) numbers[24];
            "".length();
            if (-"   ".length() > 0) {
                return;
            }
        } else {
            kindMarker = (short) numbers[0];
        }
    }

    /**
     * Turns effectFrame into an offset in blocks of table entry 6 frames, the same block size
     * drawEffect divides by, so a higher effectFrame picks a later block.
     */
    private int effectFrameOffset(int frame) {
        return frame + effectFrame * numbers[6];
    }

    /**
     * Returns null unless shielded; otherwise a new array is built on each call, with four slots
     * filled from the table, so callers must check for null.
     */
    private int[] shieldFrames() {
        int[] frames = null;
        if (isNonZero(shielded ? 1 : 0)) {
            int[] list = new int[numbers[7]];
            list[numbers[0]] = numbers[113];
            list[numbers[5]] = numbers[114];
            list[numbers[10]] = numbers[115];
            list[numbers[8]] = numbers[116];
            frames = list;
        }
        return frames;
    }

    /**
     * Moves the actor toward (destX, destY) one step per call and snaps it onto the target when
     * close. Each step covers a fraction of the remaining x distance, and integer division
     * truncates, so the last few pixels would never close without the snap below.
     */
    private void moveToDestination() {
        airTime += numbers[5];
        // The step shrinks as the gap closes, so x eases toward destX.
        posX += (destX - posX) / numbers[7];
        // Up to a set airTime the y step is airTime minus a fixed offset, so it grows with each
        // call; after that y eases toward destY the same way x does.
        if (isGreater(airTime, numbers[13])) {
            posY += (destY - posY) / numbers[7];
            "".length();
            if (((0xad ^ 0x9d) & ~(0x9c ^ 0xac)) >= "  ".length()) {
                return;
            }
        } else {
            posY += airTime - numbers[37];
        }
        // close enough: snap onto the destination
        if (isLess(MathUtil.abs(destX - posX), numbers[7]) && isLess(MathUtil.abs(destY - posY), numbers[37])) {
            posX = destX;
            posY = destY;
            state = numbers[45];
            playSound(numbers[72]);
            if (isNonZero(isPlayer ? 1 : 0)) {
                Game.instance().onPlayerArrived();
            }
        }
        // Overwritten on every call, so the delay set by updateMovement does not last while this
        // runs.
        animDelay = numbers[33];
    }

    /**
     * Returns aura frames only when the aura is active and the item in the equipped slot given by
     * table entry 7 has the expected template and a high enough upgrade level. That slot must hold
     * an item whenever auraActive is set, since it is read without a null check.
     */
    private int[] auraFrames() {
        int[] frames = null;
        // The conditions are evaluated left to right, so the item is only read when auraActive is
        // true.
        if (isNonZero(auraActive ? 1 : 0) && isEqual(equippedItems[numbers[7]].template.id, numbers[84])
                && isAtOrPast(equippedItems[numbers[7]].upgradeLevel, numbers[8])) {
            int[] list = new int[numbers[8]];
            list[numbers[0]] = numbers[106];
            list[numbers[5]] = numbers[107];
            list[numbers[10]] = numbers[108];
            frames = list;
        }
        return frames;
    }

    /**
     * Loads the static flags and counters from a resource, reading booleans and ints in a fixed
     * order that must match the resource's layout exactly. A read error stops the loading at that
     * point.
     */
    public static void loadConfig() {
        try {
            // The whole resource is read into memory first, and the DataInputStream then parses it
            // in order.
            ByteArrayInputStream stream = new ByteArrayInputStream(Resources.read(strings[numbers[10]]));
            DataInputStream stream1 = new DataInputStream(stream);
            // Every read advances the stream, so reordering these lines or inserting one would
            // shift all the values after it.
            fastTick = stream1.readBoolean();
            axisScale = stream1.readInt();
            doubled = stream1.readBoolean();
            kindCount = stream1.readInt();
            aiming = stream1.readBoolean();
            bodyValue = stream1.readInt();
            dashing = stream1.readBoolean();
            gapKept = stream1.readBoolean();
            autoSave = stream1.readBoolean();
            aggressive2 = stream1.readBoolean();
            edgeGap = stream1.readInt();
            defensive = stream1.readBoolean();
            frameCount = stream1.readInt();
            bitSet = stream1.readBoolean();
            frameIndex = stream1.readInt();
            captured = stream1.readBoolean();
            bonusCount = stream1.readInt();
            carry = stream1.readBoolean();
            growPending = stream1.readBoolean();
            active = stream1.readBoolean();
            blockPlace = stream1.readBoolean();
            attacking2 = stream1.readBoolean();
            blinking = stream1.readBoolean();
            dark = stream1.readBoolean();
            paused2 = stream1.readBoolean();
            guarded = stream1.readBoolean();
            vibration = stream1.readBoolean();
            blink = stream1.readBoolean();
            showHints = stream1.readBoolean();
            paused3 = stream1.readBoolean();
            extended = stream1.readBoolean();
            showMap = stream1.readBoolean();
            centered = stream1.readBoolean();
            isShaking = stream1.readBoolean();
            isCollidable = stream1.readBoolean();
            debugMode = stream1.readBoolean();
            debugDraw = stream1.readBoolean();
            stream1.close();
            stream.close();
        } catch (Exception e) {
            // Values read before the failure keep their new values, and the rest keep the ones
            // they had.
            System.out.println(strings[numbers[8]]);
            return;
        }
        "".length();
        if ("   ".length() <= -" ".length()) {
            return;
        }
    }
}
