/*
 * Keeps one player's position, animation counters, state flags and item arrays. It drives
 * per-frame sprite drawing, horizontal movement against tiles, and restoring an item move from a
 * message. Every threshold, step, slot index and flag value is read from the static constants108
 * table, and booleans are formed by comparing a table entry with zero. draw advances animCycle2 on
 * a global frame schedule. updatePosition clamps posX against tiles, applies and decays deltaX,
 * then scrolls GameScreen to the result. loadState moves one Item from animations into enemies and
 * asks Game to refresh.
 */
package game;

public class Player extends Actor {

    // --- Display and positioning ---
    public int posX;
    public int posY;
    public int width;
    public int frameCount3;

    // --- Animation ---
    private int animCycle2;
    /**
     * Incremented once per updatePosition call and wrapped back to constants108[0] at
     * constants108[4], which also resets ammo; baseOffset is derived from it.
     */
    public int spriteStep;
    private int bobTimer;
    private int backPhase;
    /**
     * Indexed by bobTimer in getOffsetY, so bobTimer must stay inside its length.
     */
    private short[] frameTable;

    // --- State flags ---
    public boolean active2;
    public boolean attackReady;
    public boolean falling;
    public boolean isMoving;
    public boolean dirty;

    // --- Game data ---
    public int depth;
    public int groupId;
    public Item[] animations;
    public Item[] bagSlots;
    public Item[] enemies;
    public Animation animation;
    public StateInfo animation2;
    public short attackInput;
    public int ammo;
    /**
     * Horizontal margin used by updatePosition's tile probes on both sides of posX and by the snap
     * that re-places posX after a hit.
     */
    public int ammo2;
    public short bootId;
    /**
     * Chooses which side of posX is probed for tiles, and is shifted to offset the camera anchor.
     */
    public int facing2;
    public GameEvent activeEvent;
    public Model model;
    public short width2;
    public int baseOffset;

    // --- Movement physics ---
    public int groundY;
    /**
     * Horizontal speed added to posX each update, then moved one table step toward zero.
     */
    public int deltaX;
    public int actionPoints;

    // --- Static data ---
    private static Player instance;
    private static int[] constants108;
    private static boolean hasTable;
    private static ResourceCache cache;
    public static boolean paused2;
    public static boolean paused3;
    public static int jumpCount;
    public static boolean isBoxOpen;
    public static boolean bossMode;
    public static boolean debugMode;
    public static boolean suspended;
    /**
     * Added to loadStart to form the earliest time at which updatePosition may set hasTable.
     */
    private static short delayMs;

    public long startTime;
    public long lastUpdateTime;
    private long loadStart;

    /** Draws the current sprite, stepping its frame cycle every few ticks. */
    public final void draw(Renderer renderer, int x, int y, int offset) {
        Sprite sprite;
        if (isNotNull25(sprite = getOrCreateSprite(this.attackInput, constants108[0] != 0))) {
            // The cycle advances only on frames picked by GameScreen.frameCounter modulo
            // constants108[37], so its speed follows the global frame count, not how often draw is
            // called.
            if (isZero56(GameScreen.frameCounter % constants108[37])) {
                int frameCount;
                // Frame count is the layer count divided by constants108[6]; when integer division
                // gives zero, constants108[5] is used instead of a zero divisor in the modulo
                // below.
                if (isZero56(frameCount = sprite.layers.size() / constants108[6])) {
                    frameCount = constants108[5];
                }

                // Wraps through the modulo: with three frames and a step of one, animCycle2 runs
                // 0, 1, 2, 0.
                this.animCycle2 = (byte)((this.animCycle2 + constants108[5]) % frameCount);
            }

            sprite.paintFrontLayer(renderer, x, y, this.offsetByCycle(offset), constants108[0]);
        }
    }

    // =========================================================================
    //  MOVEMENT AND STATE MANAGEMENT
    // =========================================================================

    private static boolean isNonZero69(int value) {
        return value != 0;
    }

    /**
     * Three-way comparison returning -1, 0 or 1; updatePosition uses it to test whether an elapsed
     * time has reached zero.
     */
    private static int compareLongs(long left, long right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }

    /** Applies horizontal movement with tile collisions, then repositions the screen. */
    private void updatePosition() {
        // Runs first, so the later branch that sets depth to constants108[21] can still override
        // this value in the same call.
        if (isZero56(TileMap.hasTileFlag(this.posX, this.posY, constants108[85]) ? 1 : 0)) {
           this.depth = constants108[7];
        }

        this.spriteStep += constants108[5];
        if (isAtOrPast(this.spriteStep, constants108[4])) {
           this.spriteStep = constants108[0];
           this.ammo = constants108[0];
        }

        // getOffsetY starts from this value in most of its branches.
        this.baseOffset = this.spriteStep + constants108[10];
        // Facing equal to constants108[5] probes the tile at posX + ammo2, one step above posY;
        // any other facing probes posX - ammo2 - step on the opposite side.
        if (isEqual(this.facing2, constants108[5])) {
            if (isNonZero69(TileMap.hasTileFlag(this.posX + this.ammo2, this.posY - constants108[5], constants108[7]) ? 1 : 0)) {
               this.deltaX = constants108[0];
               // On a hit, speed is zeroed and posX is snapped so posX + ammo2 sits on the aligned
               // boundary: if alignToTile rounded down to multiples of 16, posX 30 and ammo2 4
               // give 34, then 32, and posX becomes 28.
               this.posX = TileMap.alignToTile(this.posX + this.ammo2) - this.ammo2;
            }
        } else if (isNonZero69(TileMap.hasTileFlag(this.posX - this.ammo2 - constants108[5], this.posY - constants108[5], constants108[34]) ? 1 : 0)) {
           this.deltaX = constants108[0];
           // Mirror case: the edge is placed one tileSize past the aligned boundary of the blocked
           // tile, so posX - ammo2 lands just beyond that tile.
           this.posX = TileMap.alignToTile(this.posX - this.ammo2 - constants108[5]) + TileMap.tileSize + this.ammo2;
        }

        // Speed is applied after the clamp and then decays by one step per call, so a single push
        // carries over several updates.
        this.posX += this.deltaX;
        if (isPositive(this.deltaX)) {
           this.deltaX -= constants108[5];
        } else if (isNegative(this.deltaX)) {
           this.deltaX += constants108[5];
        } else if (isNonZero69(this.posX - this.groundY)) {
            if (isNonZero69(this.active2 ? 1 : 0) && isNonNegative(compareLongs(System.currentTimeMillis() - (this.loadStart + delayMs), 0L))) {
                hasTable = constants108[5] != 0;
            }

           this.depth = constants108[21];
           this.ammo = constants108[0];
        }

        GameScreen.getInstance();
        GameScreen.scrollTo(this.posX, this.posY);
        // The view anchor is shifted from posX by facing2 shifted left by constants108[8] bits:
        // with a shift of 5, a facing of 1 moves it 32 units.
        GameScreen.getInstance().updateView(this.facing2, this.posX - (this.facing2 << constants108[8]), this.posY);
    }

    /**
     * Linear scan of Game.nations that returns true at the first entry whose nationId equals the
     * player's groupId, and false after the whole vector.
     */
    private static boolean collidesWithAny(Player player) {
        for(int i = constants108[0]; !isAtOrPast(i, Game.nations.size()); ++i) {
            Nation entry = (Nation)Game.nations.elementAt(i);
            if (isEqual(player.groupId, entry.nationId)) {
                return constants108[5] != 0;
            }
        }

        return constants108[0] != 0;
    }

    /**
     * Drops the static instance and resets two flags; the other statics keep their values.
     */
    public static void resetStatics() {
        bossMode = constants108[0] != 0;
        isBoxOpen = constants108[0] != 0;
        instance = null;
    }

    private static int wrapDistance(int first, int second) {
        return MathUtil.abs(first - second);
    }

    private static boolean greaterThan(int left, int right) {
        return left > right;
    }

    /**
     * Each group counter starts at constants108[10] and loses one per occupied slot among its
     * three bagSlots indices, so two filled slots pass the start value minus two to updateEntries.
     */
    public final void updateTileFlags() {
        int firstGroup = constants108[10];
        int secondGroup = constants108[10];
        int thirdGroup = constants108[10];
        if (isNotNull(this.bagSlots[constants108[0]])) {
           --firstGroup;
        }

        if (isNotNull(this.bagSlots[constants108[30]])) {
           --firstGroup;
        }

        if (isNotNull(this.bagSlots[constants108[4]])) {
           --firstGroup;
        }

        this.updateEntries(this.bagSlots[constants108[0]], firstGroup);
        this.updateEntries(this.bagSlots[constants108[30]], firstGroup);
        this.updateEntries(this.bagSlots[constants108[4]], firstGroup);
        if (isNotNull(this.bagSlots[constants108[10]])) {
           --secondGroup;
        }

        if (isNotNull(this.bagSlots[constants108[34]])) {
           --secondGroup;
        }

        if (isNotNull(this.bagSlots[constants108[13]])) {
           --secondGroup;
        }

        this.updateEntries(this.bagSlots[constants108[10]], secondGroup);
        this.updateEntries(this.bagSlots[constants108[34]], secondGroup);
        this.updateEntries(this.bagSlots[constants108[13]], secondGroup);
        if (isNotNull(this.bagSlots[constants108[7]])) {
           --thirdGroup;
        }

        if (isNotNull(this.bagSlots[constants108[8]])) {
           --thirdGroup;
        }

        if (isNotNull(this.bagSlots[constants108[24]])) {
           --thirdGroup;
        }

        // Slot constants108[5] is handled apart from the groups: parts whose style name equals
        // constants108[10] get kind set according to whether the item's score matches pickState().
        if (isNotNull25(this.bagSlots[constants108[5]])) {
            if (isEqual(this.bagSlots[constants108[5]].score, this.pickState())) {
                if (isNotNull25(this.bagSlots[constants108[5]].children)) {
                    for(int i = constants108[0]; !isAtOrPast(i, this.bagSlots[constants108[5]].children.size()); ++i) {
                        ItemPart part;
                        if (isEqual((part = (ItemPart)this.bagSlots[constants108[5]].children.elementAt(i)).style.name, constants108[10])) {
                            part.kind = (byte)constants108[5];
                        }
                    }
                }
            } else if (isNotNull25(this.bagSlots[constants108[5]].children)) {
                for(int i = constants108[0]; !isAtOrPast(i, this.bagSlots[constants108[5]].children.size()); ++i) {
                    ItemPart part;
                    if (isEqual((part = (ItemPart)this.bagSlots[constants108[5]].children.elementAt(i)).style.name, constants108[10])) {
                        part.kind = (byte)constants108[0];
                    }
                }
            }
        }

        this.updateEntries(this.bagSlots[constants108[7]], thirdGroup);
        this.updateEntries(this.bagSlots[constants108[8]], thirdGroup);
        this.updateEntries(this.bagSlots[constants108[24]], thirdGroup);
    }

    public final void loadState(Message in) {
        try {
            // Reads in a fixed order: the header, two shorts into the shared instance, then a
            // source index into animations and a target slot in enemies.
            readHeader(in);
           getInstance().maxAmmo = in.getReader().readShort();
           getInstance().itemCount = in.getReader().readShort();
            int count = in.getReader().readUnsignedByte();
            int slot = in.getReader().readUnsignedByte();
            // A bad index or an empty source returns early, keeping the two shorts already stored
            // and skipping the refresh.
            if (count >= this.animations.length || slot >= this.enemies.length || this.animations[count] == null) {
                return;
            }

            Item item;
            (item = this.animations[count]).state = constants108[8];
            this.animations[count] = null;
            item.slot = slot;
            this.enemies[item.slot] = item;
            // Moving the entry at index constants108[7] also clears all four movement flags in one
            // chained assignment.
            if (isEqual(count, constants108[7])) {
               this.attackReady = this.isMoving = this.falling = this.dirty = constants108[0] != 0;
            }

            Game.requestPending = constants108[0] != 0;
            Game.getInstance().refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final int computeState() {
        // Starts from constants108[138] and is overridden by entry 139, 140 or 141, depending on
        // which level of checks on animation2.count stops the chain.
        int state = constants108[138];
        if (equalTo(this.animation2.count, constants108[5]) && equalTo(this.animation2.count, constants108[10])) {
            if (equalTo(this.animation2.count, constants108[8]) && equalTo(this.animation2.count, constants108[7])) {
                if (!equalTo(this.animation2.count, constants108[4]) || isEqual(this.animation2.count, constants108[30])) {
                   state = constants108[139];
                }
            } else {
               state = constants108[140];
            }
        } else {
           state = constants108[141];
        }

        return state;
    }

    private int getOffsetY() {
        int offset;
        // With none of the three action flags set, the offset comes from baseOffset. Otherwise
        // depth chooses between frameTable[bobTimer] and baseOffset, and both add backPhase times
        // constants108[6].
        if (isZero56(this.attackReady ? 1 : 0) && isZero56(this.falling ? 1 : 0) && isZero56(this.isMoving ? 1 : 0)) {
           offset = this.baseOffset + this.backPhase * constants108[6];
        } else if (equalTo(this.depth, constants108[5]) && equalTo(this.depth, constants108[30])) {
           offset = this.frameTable[this.bobTimer] + this.backPhase * constants108[6];
        } else {
           offset = this.baseOffset + this.backPhase * constants108[6];
        }

        return offset;
    }

    private int getCurrentValue() {
       int value;
        // Gives callers the event's height or constants108[0] without their own null check.
        if (isNotNull25(this.activeEvent)) {
           value = this.activeEvent.getHeight();
        } else {
           value = constants108[0];
        }

        return value;
    }

}
