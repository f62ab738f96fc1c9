/*
 * Player extends Actor with the position, animation, combat-slot and network-update state of a
 * player, plus static flags shared by every instance. Every threshold, index and flag value is
 * read from the static constants table. draw advances a cycling sprite cursor on a tick interval
 * and paints the death-action sprite. updatePosition advances the animation timer, stops
 * horizontal movement at blocked tiles, decays the speed and moves the viewport. adjustSlots and
 * readUpdate reshape the attackBoxes, abilities and backList slot arrays, and hasMatchingEntry
 * scans Game.markers for this player's clipLeft id.
 */
package game;

public class Player extends Actor {
    /**
     * Static, so one cooldown is shared by every player; updatePosition adds it to lastHit to form
     * a millisecond time window.
     */
    private static short hitCooldown;
    public long elapsed;
    public boolean alive2;
    public int height;
    public int animTimer;
    private long lastHit;
    public Inventory inventory;
    public boolean airborne;
    public boolean attacking2;
    /**
     * Indexed by the level byte read in readUpdate; it receives slots taken out of abilities.
     */
    public Slot[] backList;
    public int baseOffset;
    public boolean grounded2;
    public boolean grounded;
    public int animIndex;
    public int frameCount2;
    /**
     * Wraps modulo the sprite group count in draw and is stored through a byte cast.
     */
    private int cursor2;
    private int animPhase;
    public int fallSpeed;
    public int floorY;
    private static boolean enabledHt;
    public Stats stats;
    public int facing;
    public Animator anim;
    public long lastUpdateTime;
    public int posY;
    private short[] frameTable;
    public int clipLeft;
    public short energy;
    public short deathAction;
    private int cellCount;
    public int capacity;
    public int posX;
    public Slot[] abilities;
    public int height2;
    /**
     * Read at nine constants-table indices, in three groups of three, plus one more index whose
     * entries adjustSlots reclassifies.
     */
    public Slot[] attackBoxes;
    public short direction2;
    public short animTimer2;
    public int state;
    private static Loader loader;
    public static boolean bossFight;
    public static boolean enabled;
    public static int frameCount;
    public static boolean paused;
    public static boolean autoPlay;
    public static boolean paused2;
    public static boolean suspended;
    private static Player instance;
    private static int[] constants;

    /**
     * Paints the sprite chosen by deathAction, with its vertical offset passed through
     * offsetByFrame2.
     */
    public final void draw(Renderer g, int renderX, int hitStun,
            int animOffset) {
        Sprite anim = getSprite(deathAction, constants[0] != 0);
        if (isNotNull7(anim)) {
            // The cursor moves only on ticks where Viewport.ticks modulo constants[37] passes
            // isZero18, so it steps at a fixed frame interval.
            if (isZero18(Viewport.ticks % constants[37])) {
                int v4 = anim.groups.size() / constants[6];
                // A group count that isZero18 accepts is replaced by constants[5] before it
                // becomes the modulo divisor below.
                if (isZero18(v4)) {
                    v4 = constants[5];
                }
                // For example, with v4 of 4 and a step of 1, the cursor runs 0, 1, 2, 3, 0. The
                // byte cast limits it to -128..127.
                cursor2 = (byte) ((cursor2 + constants[5]) % v4);
            }
            anim.paint(g, renderX, hitStun, offsetByFrame2(animOffset),
                    constants[0]);
        }
    }

    /**
     * Nested tests of stats.memberCount choose one of four table entries, 138 to 141. A failed
     * outermost test returns entry 141.
     */
    public final int computeFrame2() {
        if (isEqual(stats.memberCount, constants[5]) && isEqual(stats.memberCount, constants[10])) {
            if (isEqual(stats.memberCount, constants[8]) && isEqual(stats.memberCount, constants[7])) {
                if (!isEqual(stats.memberCount, constants[4]) || isEqual10(stats.memberCount, constants[30])) {
                    return constants[139];
                }
                return constants[138];
            }
            return constants[140];
        }
        return constants[141];
    }

    /**
     * Falls back to constants[0] when isNotNull7 rejects anim.
     */
    private int currentCount() {
        return isNotNull7(anim) ? anim.getLevel() : constants[0];
    }

    /**
     * Every branch adds cellCount * constants[6]. Only the base varies: frameTable[animPhase] when
     * all three movement flags are set and state passes both checks, otherwise baseOffset.
     */
    private int currentOffset() {
        if (isZero18(attacking2 ? 1 : 0) && isZero18(airborne ? 1 : 0) && isZero18(grounded ? 1 : 0)) {
            return baseOffset + cellCount * constants[6];
        }
        if (isEqual(state, constants[5]) && isEqual(state, constants[30])) {
            return frameTable[animPhase] + cellCount * constants[6];
        }
        return baseOffset + cellCount * constants[6];
    }

    private void updatePosition() {
        // Changes state only when isZero18 accepts the isBlocked result for the current cell.
        if (isZero18(TileMap.isBlocked(this.posX, this.posY, constants[85]) ? 1 : 0)) {
            this.state = constants[7];
        }
        this.animTimer += constants[5];
        // The timer wraps to constants[0] at constants[4] and restarts frameCount2 along with it.
        if (isAtOrAbove(this.animTimer, constants[4])) {
            this.animTimer = constants[0];
            this.frameCount2 = constants[0];
        }
        // currentOffset reads this base, so it has to be refreshed every step.
        this.baseOffset = this.animTimer + constants[10];
        if (isEqual10(this.facing, constants[5])) {
            // The side facing selects is probed one unit above posY. A hit zeroes the speed and
            // snaps posX so the player's edge rests on the tile boundary.
            if (isNonZero24(TileMap.isBlocked(this.posX + this.capacity, this.posY - constants[5], constants[7]) ? 1 : 0)) {
                this.fallSpeed = constants[0];
                this.posX = TileMap.snap(this.posX + this.capacity) - this.capacity;
            }
        } else if (isNonZero24(TileMap.isBlocked(((this.posX - this.capacity) - constants[5]), this.posY - constants[5], constants[34]) ? 1 : 0)) {
            this.fallSpeed = constants[0];
            // When moving left, tileWidth is added to the snapped tile start so the left edge sits
            // at the right side of the blocking tile.
            this.posX = (TileMap.snap((this.posX - this.capacity) - constants[5]) + TileMap.tileWidth) + this.capacity;
        }
        // fallSpeed moves posX horizontally, and each call then steps it by constants[5] toward
        // zero.
        this.posX += this.fallSpeed;
        if (isPositive(this.fallSpeed)) {
            this.fallSpeed -= constants[5];
        } else if (isNegative(this.fallSpeed)) {
            this.fallSpeed += constants[5];
        } else if (isNonZero24(this.posX - this.floorY)) {
            // compareLong gives -1 before lastHit + hitCooldown is reached, and 0 or 1 from then
            // on. For example, with lastHit 1000 and cooldown 500, the time 1500 gives 0.
            if (isNonZero24(this.alive2 ? 1 : 0) && isNonNegative(compareLong((System.currentTimeMillis() - (this.lastHit + hitCooldown)), 0L))) {
                enabledHt = constants[5] != 0;
            }
            this.state = constants[21];
            this.frameCount2 = constants[0];
        }
        Viewport.getInstance();
        Viewport.centerOn(this.posX, this.posY);
        // Tracks a point shifted back from posX by facing shifted left by constants[8].
        Viewport.getInstance().track(this.facing, this.posX - (this.facing << constants[8]), this.posY);
    }

    public final void adjustSlots() {
        int d;
        int d2;
        int d3;
        d = constants[10];
        d2 = constants[10];
        d3 = constants[10];
        // Each counter starts at constants[10] and drops once for each of its three boxes that
        // isNotNull accepts. All three boxes, null or not, then get the same count.
        if (isNotNull(this.attackBoxes[constants[0]])) {
            d--;
        }
        if (isNotNull(this.attackBoxes[constants[30]])) {
            d--;
        }
        if (isNotNull(this.attackBoxes[constants[4]])) {
            d--;
        }
        markContacts(this.attackBoxes[constants[0]], d);
        markContacts(this.attackBoxes[constants[30]], d);
        markContacts(this.attackBoxes[constants[4]], d);
        if (isNotNull(this.attackBoxes[constants[10]])) {
            d2--;
        }
        if (isNotNull(this.attackBoxes[constants[34]])) {
            d2--;
        }
        if (isNotNull(this.attackBoxes[constants[13]])) {
            d2--;
        }
        markContacts(this.attackBoxes[constants[10]], d2);
        markContacts(this.attackBoxes[constants[34]], d2);
        markContacts(this.attackBoxes[constants[13]], d2);
        if (isNotNull(this.attackBoxes[constants[7]])) {
            d3--;
        }
        if (isNotNull(this.attackBoxes[constants[8]])) {
            d3--;
        }
        if (isNotNull(this.attackBoxes[constants[24]])) {
            d3--;
        }
        // Only entries whose range.type matches constants[10] are touched. Their kind becomes
        // constants[5] when the box value matches classify(), otherwise constants[0].
        if (isNotNull7(this.attackBoxes[constants[5]])) {
            if (isEqual10(this.attackBoxes[constants[5]].value, classify())) {
                if (isNotNull7(this.attackBoxes[constants[5]].slots)) {
                    int i2 = constants[0];
                    while (true) {
                        // Walks the Vector by index until isAtOrAbove reports the end. An empty
                        // vector changes nothing.
                        if (!isAtOrAbove(i2, this.attackBoxes[constants[5]].slots.size())) {
                            SlotEntry v0 = (SlotEntry) this.attackBoxes[constants[5]].slots.elementAt(i2);
                            if (isEqual10(v0.range.type, constants[10])) {
                                v0.kind = (byte) constants[5];
                            }
                            i2++;
                        } else {
                            break;
                        }
                    }
                }
            } else if (isNotNull7(this.attackBoxes[constants[5]].slots)) {
                int i3 = constants[0];
                while (true) {
                    if (!isAtOrAbove(i3, this.attackBoxes[constants[5]].slots.size())) {
                        SlotEntry v02 = (SlotEntry) this.attackBoxes[constants[5]].slots.elementAt(i3);
                        if (isEqual10(v02.range.type, constants[10])) {
                            v02.kind = (byte) constants[0];
                        }
                        i3++;
                    } else {
                        break;
                    }
                }
            }
        }
        markContacts(this.attackBoxes[constants[7]], d3);
        markContacts(this.attackBoxes[constants[8]], d3);
        markContacts(this.attackBoxes[constants[24]], d3);
    }

    /**
     * Passes the signed difference to MathUtil.abs, for example -4 for (3, 7).
     */
    private static int diffIndex(int one, int two) {
        return MathUtil.abs(one - two);
    }

    private static boolean isNonZero24(int k) {
        return k != 0;
    }

    private static boolean greaterThan(int k, int j) {
        return k > j;
    }

    /**
     * For example, compareLong(5, 3) returns 1, compareLong(3, 3) returns 0 and compareLong(2, 3)
     * returns -1.
     */
    private static int compareLong(long l, long l2) {
        return l < l2 ? -1 : l == l2 ? 0 : 1;
    }

    /**
     * The reads must follow the message layout: header, two shorts, the ability index byte, then
     * the level byte. The slot at that index moves from abilities to backList[level].
     */
    public final void readUpdate(Message dis) {
        try {
            readHeader(dis);
            // Writes into the object that getInstance returns, not necessarily this player.
            getInstance().baseY = dis.getInput().readShort();
            getInstance().bonusX = dis.getInput().readShort();
            int c = dis.getInput().readUnsignedByte();
            Slot v0 = this.abilities[c];
            v0.state = constants[8];
            this.abilities[c] = null;
            v0.level = dis.getInput().readUnsignedByte();
            this.backList[v0.level] = v0;
            // For the ability at constants[7], all four movement flags are cleared.
            if (isEqual10(c, constants[7])) {
                grounded = constants[0] != 0;
                airborne = constants[0] != 0;
                attacking2 = constants[0] != 0;
                grounded2 = constants[0] != 0;
            }
            Game.waiting = constants[0] != 0;
            Game.getInstance().refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets both static flags from constants[0] and drops the cached instance.
     */
    public static void resetStatics() {
        autoPlay = constants[0] != 0;
        bossFight = constants[0] != 0;
        instance = null;
    }

    /**
     * Linear scan that returns at the first marker whose id matches egg.clipLeft. An empty list
     * yields the constants[0] result.
     */
    private static boolean hasMatchingEntry(Player egg) {
        int i12 = constants[0];
        while (true) {
            if (isAtOrAbove(i12, Game.markers.size())) {
                break;
            }
            Marker v0 = (Marker) Game.markers.elementAt(i12);
            if (isEqual10(egg.clipLeft, v0.id)) {
                return constants[5] != 0;
            }
            i12++;
        }
        return constants[0] != 0;
    }
}
