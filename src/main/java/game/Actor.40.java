/*
 * Actor models a game character's position, velocity, stats, equipment, path following, sprite
 * frames and damage, and also holds static routines that read a reward packet and a stored
 * settings record. Each tick, updateMovement applies velocity and gravity, limits horizontal speed
 * so it does not overshoot a destination node, stops against solid tiles, and on landing either
 * resets the player's jump state or drops the path. stepTowardGoal is a separate eased move toward
 * targetX and targetY. Every threshold, index and text comes from the shared constants and labels
 * tables. The static fields are shared by all actors: defeated, running and gameOverShown are set
 * on game over, frameCount feeds stageCode, and the savedFlag and savedValue fields are filled by
 * loadConfig.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public class Actor extends Entity {
    private static Registry registry;
    public static boolean savedFlag29;
    public static boolean gameOverShown;
    public static boolean savedFlag18;
    public ActorData data;
    public long startTime;
    public static boolean savedFlag23;
    public long lastTick;
    public int power;
    public int posY;
    public int defense;
    public int speed;
    public short weaponId;
    public short armorId;
    public short helmetId;
    public static boolean savedFlag30;
    public short animId;
    public static boolean savedFlag24;
    public Actor target;
    public static boolean savedFlag6;
    public static boolean suspended;
    public int experience;
    public static boolean savedFlag13;
    public static boolean savedFlag25;
    public static boolean savedFlag22;
    private int comboCount;
    public static int savedValue2;
    public boolean stunned;
    public static int savedValue5;
    public int guardTime;
    public int airTime;
    private int frameIndex;
    public static boolean defeated;
    private static boolean running;
    public int height;
    public static int savedValue1;
    public long lastAnimTick;
    private Animation bodyAnim;
    private byte[] bodyBytes;
    public Actor follower;
    private int frameVariant;
    private int targetY;
    /**
     * Cleared by setup together with the other counters.
     */
    private int id;
    public int animState;
    private int idleTimer;
    public static boolean savedFlag16;
    public Item[] equipment;
    public int strength;
    public int agility;
    private int targetX;
    public int luck;
    public static boolean savedFlag14;
    public boolean playerControlled;
    public static boolean savedFlag9;
    public static int savedValue3;
    private long lastZoneCheck;
    public int effectOffsetY;
    public static boolean savedFlag10;
    private int jumpStartY;
    public static boolean savedFlag26;
    private int comboTimer;
    public static boolean savedFlag11;
    public AnimationSet animation;
    private int attackTimer;
    public static int frameCount;
    public int energy;
    public static boolean savedFlag20;
    private int layerFrame;
    public int halfWidth;
    public Item[] inventory;
    public static boolean savedFlag2;
    private int castTimer;
    public boolean glowing;
    public static boolean savedFlag17;
    private int ownerId;
    public short hitEffect;
    /**
     * Text table indexed through constants; each message and each storage key is chosen this way.
     */
    private static String[] labels;
    public int velocityY;
    public static boolean savedFlag28;
    public int state;
    public Zone zone;
    public static boolean savedFlag4;
    public boolean canAct;
    public static boolean savedFlag27;
    /**
     * Lookup table that supplies every numeric threshold, state code and index in this class, so a
     * changed entry changes behaviour everywhere it is read.
     */
    private static int[] constants;
    private int hitCounter;
    public short bodySpriteId;
    public static int savedValue4;
    private int flashTimer;
    public PathList pathNodes;
    public boolean flying;
    public int velocityX;
    public static boolean savedFlag15;
    public int facing;
    public int health;
    private int stunTimer;
    public int posX;
    public boolean alerted;
    private int frameOffset;
    public Zone previousZone;
    public static boolean savedFlag3;
    public static boolean savedFlag1;
    public static int savedValue6;
    public static int savedValue7;
    private int deathTimer;
    private Animation jumpAnim;
    private byte hurtFlash;
    private int blinkTimer;
    private Animation fallAnim;
    public static boolean savedFlag21;
    public static boolean savedFlag7;
    public int baseHealth;
    public static boolean savedFlag5;
    public static boolean savedFlag8;
    public static boolean savedFlag12;
    public boolean restoreZone;
    public static boolean savedFlag19;
    public PathNode destination;

    private void updateMovement() {
        // This step runs before position is applied, so the forced velocityX moves the actor in
        // this same tick.
        if (isEqual(Game.inputMode, constants[5])) {
            if (isEqual(facing, constants[5])) {
                velocityX = constants[4];
            } else {
                velocityX = constants[32];
            }
        }
        if (isNonZero(isFrozen() ? 1 : 0)) {
            stunned = constants[5] != 0;
            canAct = constants[0] != 0;
        }
        if (isNonZero(isAttackable() ? 1 : 0)) {
            alerted = constants[5] != 0;
            canAct = constants[0] != 0;
        }
        // Apply velocity and gravity
        posX = posX + velocityX;
        posY = posY + velocityY;
        // A negative posY is pinned to constants[0], and vertical velocity is replaced so the
        // actor does not keep rising past that point.
        if (isNegative(posY)) {
            posY = constants[0];
            velocityY = constants[54];
        }
        velocityY = velocityY + constants[5];
        // Head for the destination without overshooting it
        if (isZero(playerControlled ? 1 : 0) && isNotNull(destination)) {
            // The clamp keeps the next step from passing the node. For example, with the node 3
            // units to the right and velocityX 5, velocityX becomes 3. A velocity pointing away
            // from the node is also replaced by the full distance. When the distance is zero,
            // velocityX becomes 0.
            int distanceX;
            if (isPositive(distanceX = destination.x - posX)) {
                if (greaterThan(velocityX, distanceX)) {
                    velocityX = distanceX;
                }
                if (!isNonNegative(velocityX)) {
                    velocityX = distanceX;
                }
            } else if (isNegative(distanceX)) {
                if (isLessThan(velocityX, distanceX)) {
                    velocityX = distanceX;
                }
                if (!isNonPositive(velocityX)) {
                    velocityX = distanceX;
                }
            } else {
                velocityX = distanceX;
            }
        }

        // The ground or air animation is picked first; a flying actor may then overwrite it based
        // on the exact vertical velocity, and if none of the listed values match, the ground or
        // air choice stays.
        if (isZero(airTime)) {
            animState = constants[13];
        } else {
            animState = constants[50];
        }
        if (isNonZero(flying ? 1 : 0)) {
            if (isEqual(velocityY, constants[95])) {
                animState = constants[34];
            } else if (isEqual(velocityY, constants[55])) {
                animState = constants[24];
            } else if (isEqual(velocityY, constants[54])) {
                animState = constants[37];
            } else if (isZero(velocityY)) {
                animState = constants[21];
            }
        }

        // Stop against solid tiles in the facing direction
        if (isEqual(facing, constants[5])) {
            // The probe is one constants[5] step above posY, at the leading edge (posX plus
            // halfWidth). A matching tile snaps the actor so that its edge sits on the tile edge,
            // and stops horizontal motion.
            if (isEqual(TileMap.tileFlags(posX + halfWidth, posY - constants[5]) & constants[7], constants[7])
                && isAtMost(posX, TileMap.tileEdge(posX + halfWidth) + constants[38])) {
                posX = TileMap.tileEdge(posX + halfWidth) - halfWidth;
                velocityX = constants[0];
            }
        } else if (isEqual(TileMap.tileFlags(posX - halfWidth, posY - constants[5]) & constants[34], constants[34])
            && atLeast(posX, TileMap.tileEdge(posX - halfWidth) + constants[38])) {
            posX = TileMap.tileEdge((posX + constants[51]) - halfWidth) + halfWidth;
            velocityX = constants[0];
        }

        // Zero vertical velocity counts as standing still. The player gets a fresh jump state
        // recorded at jumpStartY, while a path-driven actor abandons its path through resetPath.
        if (isZero(velocityY)) {
            if (isNonZero(playerControlled ? 1 : 0)) {
                jumpStartY = posY;
                state = constants[7];
                airTime = constants[0];
                if (isNonZero(flying ? 1 : 0)) {
                    targetX = constants[5];
                } else {
                    targetX = constants[0];
                }
                velocityY = constants[5];
            } else {
                resetPath();
            }
        }

        // Game over is raised only once, because defeated is set here and tested in the condition.
        // Audio, input and effects are then cleared, and the remaining ground checks are skipped
        // for that tick.
        if (isNonZero(playerControlled ? 1 : 0) && isZero(defeated ? 1 : 0) && isNonZero(isAnimDone() ? 1 : 0)) {
            defeated = constants[5] != 0;
            running = constants[0] != 0;
            AudioManager.getInstance().stop();
            gameOverShown = constants[5] != 0;
            GameScreen.resetInput();
            GameScreen.clearEffects();
        } else {
            if (isNegative(targetY)) {
                targetY = targetY + constants[5];
            }
            // When posY is greater than height and the tile at head height has the constants[93]
            // flag, the player is reset to the landed jump state and other actors drop their path.
            if (greaterThan(posY, height)
                && isNonZero(TileMap.hasFlag(posX, posY - height, constants[93]) ? 1 : 0)) {
                if (isNonZero(playerControlled ? 1 : 0)) {
                    state = constants[7];
                    airTime = constants[0];
                    targetX = constants[0];
                    velocityY = constants[5];
                } else {
                    resetPath();
                }
            }
            // A path-driven actor drops its path once its posY is less than the node's y.
            if (isZero(playerControlled ? 1 : 0) && isNotNull(destination) && isLessThan(posY, destination.y)) {
                resetPath();
            }
        }
    }

    /**
     * Binds the animation set and owner, zeroes all combat and animation timers, and drops the
     * cached body, jump and fall animations so that they are picked again later. Position, stats
     * and equipment are not touched here.
     */
    public void setup(AnimationSet animation, int ownerId) {
        this.animation = animation;
        this.ownerId = ownerId;
        hitCounter = constants[0];
        id = constants[0];
        comboCount = constants[0];
        blinkTimer = constants[0];
        castTimer = constants[0];
        deathTimer = constants[0];
        idleTimer = constants[0];
        comboTimer = constants[0];
        stunTimer = constants[0];
        flashTimer = constants[0];
        bodyAnim = null;
        jumpAnim = null;
        fallAnim = null;
    }

    /**
     * Layer index for a frame group: off plus layerFrame groups of constants[6] layers each.
     */
    private int scaledIndex(int off) {
        return off + layerFrame * constants[6];
    }

    /**
     * Applies damage and energy drain, then clamps both values. For example, health 10 and dmg 15
     * give -5, which is raised to constants[0]. A non-player actor has its health restored to
     * baseHealth, so only the drain and the feedback stay. A dmg of zero or less shows one of two
     * labels, chosen by who was hit, instead of a number.
     */
    public final void doDamage(int dmg, int drain, boolean fx, int fxType) {
        this.health -= dmg;
        this.energy -= drain;
        if (isZero(playerControlled ? 1 : 0)) {
            this.health = baseHealth;
        }
        if (isNegative(health)) {
            this.health = constants[0];
        }
        if (isNegative(energy)) {
            this.energy = constants[0];
        }
        // Health below constants[5] is lifted back to constants[5], unless state is constants[45]
        // or constants[4].
        if (isLessThan(health, constants[5]) && notEqual(state, constants[45]) && notEqual(state, constants[4])) {
            this.health = constants[5];
        }
        if (isNonPositive(dmg)) {
            if (isNonZero(playerControlled ? 1 : 0)) {
                Game.showFloatingText(labels[constants[1]], posX,
                    this.posY - height, constants[0], constants[55], constants[13]);
            } else {
                Game.showFloatingText(labels[constants[33]], posX,
                    this.posY - height, constants[0], constants[55], constants[7]);
            }
        } else {
            Game.showFloatingText(String.valueOf(new StringBuilder(labels[constants[49]]).append(dmg)),
                posX, this.posY - height, constants[0], constants[55], constants[0]);
        }
        // A positive dmg starts the hurt flash; the effect code below then picks one spawn or
        // attach for a known fxType and returns.
        if (isPositive(dmg)) {
            hurtFlash = (byte) constants[7];
        }
        if (isNonZero(fx ? 1 : 0)) {
            if (isEqual(fxType, constants[197])) {
                Effects.spawn(constants[11], posX, posY - effectOffsetY, constants[5]);
                return;
            }
            if (isEqual(fxType, constants[329])) {
                Effects.spawn(constants[330], posX, posY, constants[5]);
                return;
            }
            if (isEqual(fxType, constants[331])) {
                Game.effectMode = constants[5];
                Game.effectTimer = constants[0];
                Effects.attach(constants[332], this, constants[10]);
                return;
            }
            if (isEqual(fxType, constants[333])) {
                Effects.attach(constants[332], this, constants[5]);
                return;
            }
        } else {
            reset(constants[23]);
        }
    }

    /**
     * Reads one reward from the packet in this exact field order: kind byte, count byte, type id
     * short, two booleans, then one or two ints. Any read failure is caught, a stack trace and a
     * label are printed, and the reward slots are left cleared.
     */
    public static void readState(Packet packet, boolean keepLevel) {
        try {
            // Every reward slot is cleared before reading, so only slot constants[0] holds the new
            // item afterwards.
            for (int slot = constants[0]; !atLeast(slot, Game.rewardSlots.length); slot++) {
                Game.rewardSlots[slot] = null;
            }
            byte rewardKind = packet.getReader().readByte();
            Item item = new Item();
            item.slotType = constants[8];
            item.count = packet.getReader().readByte();
            item.type = ItemTypes.get(packet.getReader().readShort());
            item.selected = packet.getReader().readBoolean();
            item.visible = packet.getReader().readBoolean();
            item.quantity = constants[5];
            if (isNonZero(keepLevel ? 1 : 0)) {
                getInstance().receivedAmount = packet.getReader().readInt();
            } else {
                getInstance().receivedBonus = packet.getReader().readInt();
                // In this branch the second int may be absent. If reading it throws,
                // receivedAmount keeps its previous value while receivedBonus is already updated.
                try {
                    getInstance().receivedAmount = packet.getReader().readInt();
                } catch (Exception e) {
                    // the second value is optional here
                }
            }
            Game.rewardSlots[constants[0]] = item;
            Game.currentMenu = Game.menus[constants[328]];
            Game.menuIndex = constants[0];
            Game game = Game.getInstance();
            Game.getInstance().activeDialog = null;
            game.pendingDialog = null;
            Game.getInstance().refresh();
            GameScreen.updateHud();
            // A rewardKind equal to constants[5] announces a plain receipt. Any other kind
            // announces an upgrade, naming the item type at id plus constants[5] and the original
            // type.
            if (isEqual(rewardKind, constants[5])) {
                MessageQueue
                    .enqueue(String.valueOf(new StringBuilder(String.valueOf(Texts.itemReceived))
                        .append(labels[constants[15]]).append(item.type.name)));
                return;
            }
            MessageQueue.enqueue(
                String.valueOf(new StringBuilder(String.valueOf(Texts.itemUpgraded))
                    .append(labels[constants[19]])
                    .append(ItemTypes.get((short) (item.type.id + constants[5])).name)
                    .append(labels[constants[29]]).append(Texts.upgradeFrom)
                    .append(labels[constants[47]]).append(item.type.name)),
                constants[36], Styles.highlight);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(labels[constants[48]]);
        }
    }

    /**
     * The thresholds are tested in a fixed order, so a frameCount that meets several of them gets
     * the code of the first one checked. A frameCount below all of them gives constants[0].
     */
    public static int stageCode() {
        if (atLeast(frameCount, constants[335])) {
            return constants[7];
        } else if (atLeast(frameCount, constants[336])) {
            return constants[8];
        } else if (atLeast(frameCount, constants[337])) {
            return constants[10];
        } else if (atLeast(frameCount, constants[320])) {
            return constants[5];
        }
        return constants[0];
    }

    /**
     * Selects the byte table for the current state from the body sprite, then adds frameVariant
     * times layerCount. The sum is cast to byte, so large results wrap. If the sprite is missing
     * or not started, the result is constants[0].
     */
    private byte currentFrame() {
        LayeredSprite sprite = pickLayers(bodySpriteId, constants[5] != 0);
        if (isNotNull(sprite) && isNonZero(sprite.started ? 1 : 0)) {
            // Each state plays its own frame sequence
            if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
                if (notEqual(state, constants[10]) && notEqual(state, constants[37])) {
                    if (isEqual(state, constants[7])) {
                        bodyBytes = sprite.yOffsets;
                    } else if (isEqual(state, constants[8])) {
                        bodyBytes = sprite.columns;
                    } else {
                        bodyBytes = sprite.xOffsets;
                    }
                } else {
                    bodyBytes = sprite.offsets;
                }
            } else {
                bodyBytes = sprite.xOffsets;
            }
            // When frameIndex has run past the table, the entry counted back from the end by
            // constants[5] is used instead of indexing out of bounds.
            if (atLeast(frameIndex, bodyBytes.length)) {
                return (byte) (bodyBytes[bodyBytes.length - constants[5]]
                    + frameVariant * sprite.layerCount);
            } else {
                return (byte) (bodyBytes[frameIndex] + frameVariant * sprite.layerCount);
            }
        }
        return (byte) constants[0];
    }

    /**
     * Advances frameOffset only on frames where frameCounter is divisible by constants[30], then
     * paints both layers at the group chosen by frameOffset.
     */
    public final void drawTile(Painter painter, int x, int y, int inLayer) {
        LayeredSprite sprite = pickLayers(animId, constants[0] != 0);
        if (isNotNull(sprite)) {
            if (isZero(GameScreen.frameCounter % constants[30])) {
                int cycleLength;
                // Integer division gives zero when the sprite has fewer than constants[6] layers.
                // The fallback prevents a modulo by zero, and with three groups frameOffset steps
                // 0, 1, 2, 0.
                if (isZero(cycleLength = (sprite.layers.size() / constants[6]))) {
                    cycleLength = constants[5];
                }
                frameOffset = (byte) ((frameOffset + constants[5]) % cycleLength);
            }
            sprite.paintBottomLayer(painter, x, y, scaledOffset(inLayer), constants[0]);
            sprite.paintTopLayer(painter, x, y, scaledOffset(inLayer), constants[0]);
        }
    }

    /**
     * Runs at most once per 500 ms, measured from lastZoneCheck. For example, after a check at
     * 1000 ms, the next one waits until past 1500 ms.
     */
    public final void updateZone() {
        if (isPositive(compare(System.currentTimeMillis() - lastZoneCheck, 500L))) {
            // A zone whose type is not constants[5] falls back to previousZone and restarts its
            // music. restoreZone forces the same fallback. Otherwise previousZone is updated only
            // while inputMode differs from constants[5].
            if (notEqual(zone.info.type, constants[5]) && isNotNull(previousZone)) {
                zone = previousZone;
                AudioManager.getInstance().play(zone.info.musicId);
            }
            if (isNonZero(restoreZone ? 1 : 0)) {
                if (isNotNull(previousZone)) {
                    zone = previousZone;
                    AudioManager.getInstance().play(zone.info.musicId);
                }
            } else if (notEqual(Game.inputMode, constants[5])) {
                previousZone = zone;
            }
            lastZoneCheck = System.currentTimeMillis();
        }
    }

    private static boolean atLeast(int left, int right) {
        return left >= right;
    }

    /**
     * Appends a path node at exactly (ipx, ipy), since posX plus dpx equals ipx, and puts the
     * actor into the path state constants[30]. The node type depends on the offset: no offset, a
     * horizontal move (with a special type after a flagged node), or upward versus downward.
     */
    public final void addPathNode(int ipx, int ipy) {
        int heading = constants[0], nodeType = constants[0],
                dpx = ipx - posX, dpy = ipy - posY;
        if (isZero(dpx) && isZero(dpy)) {
            nodeType = constants[5];
        } else if (isZero(dpy)) {
            nodeType = constants[10];
            if (isPositive(pathNodes.size())) {
                PathNode last = null;
                // lastElement throws on an empty list, so the catch leaves last null and the
                // flagged-node check is skipped.
                try {
                    last = (PathNode) pathNodes.lastElement();
                } catch (Exception e) {
                    // an empty list leaves no previous node
                }
                if (isNotNull(last)
                    && isNonZero(TileMap.hasFlag(last.x, last.y, constants[85]) ? 1 : 0)
                    && greaterThan(last.y % TileMap.tileSize, constants[34])) {
                    nodeType = constants[37];
                }
            }
            if (isPositive(dpx)) {
                heading = constants[5];
            }
            // heading stays constants[0] when dpx is zero.
            if (isNegative(dpx)) {
                heading = constants[54];
            }
        } else if (isNonZero(dpy)) {
            if (isNegative(dpy)) {
                nodeType = constants[8];
            }
            if (isPositive(dpy)) {
                nodeType = constants[7];
            }
            if (isNegative(dpx)) {
                heading = constants[54];
            }
            if (isPositive(dpx)) {
                heading = constants[5];
            }
        }
        int npx = (posX + dpx);
        int npy = (posY + dpy);
        pathNodes.addElement(new PathNode(npx, npy, nodeType, heading));
        this.state = constants[30];
    }

    /**
     * hitEffect is constants[24] only while guardTime is zero, and constants[0] otherwise.
     */
    public final void resetIdle() {
        if (isZero(guardTime)) {
            hitEffect = (short) constants[24];
        } else {
            hitEffect = (short) constants[0];
        }
    }

    /**
     * Same group arithmetic as scaledIndex, but driven by the frameOffset that drawTile advances.
     */
    private int scaledOffset(int off) {
        return off + frameOffset * constants[6];
    }

    /**
     * Returns null unless glowing is set, so any reader must handle the null.
     */
    private int[] buildFlags() {
        int[] iframes = null;
        if (isNonZero(glowing ? 1 : 0)) {
            int[] values = new int[constants[7]];
            values[constants[0]] = constants[113];
            values[constants[5]] = constants[114];
            values[constants[10]] = constants[115];
            values[constants[8]] = constants[116];
            iframes = values;
        }
        return iframes;
    }

    /**
     * Each call moves posX a fraction (1/constants[7]) of the remaining gap, truncated toward zero
     * by integer division. posY follows the same easing only once airTime passes constants[13];
     * before that it moves by airTime minus constants[37].
     */
    private void stepTowardGoal() {
        airTime = airTime + constants[5];
        posX = posX + ((targetX - posX) / constants[7]);
        if (greaterThan(airTime, constants[13])) {
            posY = posY + ((targetY - posY) / constants[7]);
        } else {
            posY = posY + (airTime - constants[37]);
        }
        // Within the closeness limits the actor snaps exactly onto the target, enters state
        // constants[45], and notifies the game if it is the player.
        if (isLessThan(MathUtil.abs(targetX - posX), constants[7])
            && isLessThan(MathUtil.abs(targetY - posY), constants[37])) {
            posX = targetX;
            posY = targetY;
            state = constants[45];
            reset(constants[72]);
            if (isNonZero(playerControlled ? 1 : 0)) {
                Game.getInstance().onPlayerArrived();
            }
        }
        animState = constants[33];
    }

    /**
     * Returns null unless the actor is alerted and the item in inventory slot constants[7] has
     * type id constants[84] and a level of at least constants[8]. That slot must hold an item with
     * a type whenever alerted is set.
     */
    private int[] buildTrail() {
        int[] flags = null;
        if (isNonZero(alerted ? 1 : 0)) {
            if (isEqual(inventory[constants[7]].type.id, constants[84])) {
                if (atLeast(inventory[constants[7]].level, constants[8])) {
                    flags = new int[constants[8]];
                    flags[constants[0]] = constants[106];
                    flags[constants[5]] = constants[107];
                    flags[constants[10]] = constants[108];
                }
            }
        }
        return flags;
    }

    // Reads the stored flags and values in their fixed record order
    public static void loadConfig() {
        ByteArrayInputStream bais = null;
        DataInputStream dis = null;
        try {
            // Any failure, including a missing record or a stream that ends early, prints a label.
            // Fields read before the failure keep their new values, and the rest keep their old
            // ones.
            bais = new ByteArrayInputStream(
                Storage.read(labels[constants[10]]));
            dis = new DataInputStream(bais);
            savedFlag1 = dis.readBoolean();
            savedValue1 = dis.readInt();
            savedFlag2 = dis.readBoolean();
            savedValue2 = dis.readInt();
            savedFlag3 = dis.readBoolean();
            savedValue3 = dis.readInt();
            savedFlag4 = dis.readBoolean();
            savedFlag5 = dis.readBoolean();
            savedFlag6 = dis.readBoolean();
            savedFlag7 = dis.readBoolean();
            savedValue4 = dis.readInt();
            savedFlag8 = dis.readBoolean();
            savedValue5 = dis.readInt();
            savedFlag9 = dis.readBoolean();
            savedValue6 = dis.readInt();
            savedFlag10 = dis.readBoolean();
            savedValue7 = dis.readInt();
            savedFlag11 = dis.readBoolean();
            savedFlag12 = dis.readBoolean();
            savedFlag13 = dis.readBoolean();
            savedFlag14 = dis.readBoolean();
            savedFlag15 = dis.readBoolean();
            savedFlag16 = dis.readBoolean();
            savedFlag17 = dis.readBoolean();
            savedFlag18 = dis.readBoolean();
            savedFlag19 = dis.readBoolean();
            savedFlag20 = dis.readBoolean();
            savedFlag21 = dis.readBoolean();
            savedFlag22 = dis.readBoolean();
            savedFlag23 = dis.readBoolean();
            savedFlag24 = dis.readBoolean();
            savedFlag25 = dis.readBoolean();
            savedFlag26 = dis.readBoolean();
            savedFlag27 = dis.readBoolean();
            savedFlag28 = dis.readBoolean();
            savedFlag29 = dis.readBoolean();
            savedFlag30 = dis.readBoolean();
            dis.close();
            bais.close();
        } catch (Exception e) {
            System.out.println(labels[constants[8]]);
        }
    }

}
