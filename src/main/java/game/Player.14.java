/*
 * Player entity whose methods all index the shared int table constants76 instead of using literal
 * numbers. renderLayer steps a sprite frame cursor on some scene frames and draws the sprite.
 * updatePosition moves the player sideways against TileMap and then refocuses the Scene.
 * updateCounters counts filled bag slots in groups of three and passes each group's count to
 * markTargets. readState reads a Packet to move one slot from segments into activeSlots, then
 * resumes the game.
 */
package game;

public class Player extends Entity {

    public static int frameCount2;
    public boolean exploded;
    public Renderer renderer;
    public boolean flipped;
    public boolean active2;
    public boolean grounded;
    public boolean active3;
    public Slot[] segments;
    public Slot[] bagSlots;
    public int baseOffset, posY, velocityX, floor, posX;
    public short minX, maxY, edgeWidth, fallSpeed;
    public Target target;
    public int centerX;
    public int posOffset;
    public int direction;
    public int action;
    public int attackTimer;
    public int airTime;
    public Stats stats;
    public Slot[] activeSlots;
    public Trigger activeTrigger;
    public long cooldownEnd;
    public int bounds;
    public int state;
    private int column;
    private int cursor;
    private static Motion motion;
    private static Player instance;
    public static boolean enabled;
    private int animTick;
    private short[] frameOffsets;
    private long lastTime;
    public static boolean graphicFX;
    public long duration;
    public static boolean muted;
    public static boolean muted2;
    public static boolean debugMode;
    public static boolean bossMode;
    private static short delay;
    private static boolean ended;

    /**
     * Every method indexes this table, with indices up to 141, so calling any of them before it
     * holds that many entries throws.
     */
    private static int[] constants76;

    public final void renderLayer(GraphicsContext canvas, int x, int y, int frame) {
        Sprite sprite;
        if (isNotNull16(sprite = lookupRenderer(edgeWidth, constants76[0] != 0))) {
            if (isLocked(Scene.frameCount % constants76[37])) {
                int cnt;
                // The quotient becomes the modulo divisor below; constants76[5] replaces it when
                // isLocked accepts it, and a zero reaching the modulo would throw
                // ArithmeticException.
                if (isLocked((cnt = sprite.frames.size()/constants76[6]))) {
                    cnt = constants76[5];
                }
                // Non-negative cursors stay in 0..cnt-1, for example (3 + step) % 4; the byte cast
                // wraps anything above 127 to a negative value.
                cursor = (byte) ((cursor + constants76[5]) % cnt);
            }
            sprite.draw(canvas, x, y, phaseOffset(frame), constants76[0]);
        }

    }

    /**
     * Turns the 1/0 results built from TileMap booleans back into conditions.
     */
    private static boolean isMirrored(int value) {
        return value != 0;
    }

    /**
     * Three-way sign result; its only use here tests whether the current time has reached lastTime
     * + delay.
     */
    private static int compareLongs(long left, long right) {
        return left < right ? -1 : (left == right) ? 0 : 1;
    }

    // Horizontal movement with wall collision and friction, then moves the scene view along.
    private void updatePosition() {
        if (isLocked(TileMap.isBlocked((posX), posY, constants76[85])?1:0)) {
            state = constants76[7];
        }
        // airTime counts calls and resets, together with attackTimer, once atLeast accepts it
        // against constants76[4]; action follows it.
        airTime += constants76[5];
        if (atLeast(airTime, constants76[4])) {
            airTime = constants76[0];
            attackTimer = constants76[0];;
        }
        action = airTime + constants76[10];
        // Probes the tile at the edge the player faces, one step above posY; on a hit, velocity
        // stops and posX snaps.
        if (isAligned(direction, constants76[5])) {
            if (isMirrored(TileMap.isBlocked(posX + bounds, posY - constants76[5],
                    constants76[7]) ? 1 : 0)) {
                velocityX = constants76[0];
                // Places the right edge, posX + bounds, exactly on the aligned tile coordinate.
                posX = TileMap.alignToTile(posX + bounds) - bounds;
            }
        } else if (isMirrored(TileMap.isBlocked(posX - bounds - constants76[5], posY - constants76[5],
                constants76[34]) ? 1 : 0)) {
            velocityX = constants76[0];
            // Places the left edge, posX - bounds, one tileSize past the aligned coordinate of the
            // blocking tile.
            posX = TileMap.alignToTile(posX - bounds - constants76[5]) + TileMap.tileSize + bounds;
        }

        // Friction moves velocityX one constants76[5] step toward zero per call; the floor branch
        // runs only once velocity is zero.
        posX += velocityX;
        if (isPositive(velocityX)) {
            velocityX -= constants76[5];
        } else if (isNegative(velocityX)) {
            velocityX += constants76[5];
        } else if (isMirrored(posX - floor)) {
            if (isMirrored(active3?1:0)) {
                // compareLongs is non-negative once now >= lastTime + delay; delay is a shared
                // static short.
                if (isNonNegative(compareLongs(System.currentTimeMillis() - (lastTime + delay), 0))) {
                    ended = constants76[5] != 0;
                }
            }
            state = constants76[21];
            attackTimer = constants76[0];
        }
        Scene.getInstance();
        Scene.setFocus(posX, posY);
        // The scroll target leads posX by direction shifted left by constants76[8], that is,
        // direction times a power of two.
        Scene.getInstance().scrollTo(direction, posX - (direction << constants76[8]), posY);

    }

    /**
     * Linear scan of Game.markers that returns true on the first entry whose id passes isAligned
     * against other.centerX; an empty list gives constants76[0] != 0.
     */
    private static boolean hasMatchingEntry(Player other) {
        int index = constants76[0];
        while (!atLeast(index, Game.markers.size())) {
            final Marker entry = (Marker)Game.markers.elementAt(index);
            if (isAligned(other.centerX, entry.id)) {
                return constants76[5] != 0;
            }
            ++index;
        }
        return constants76[0] != 0;
    }

    /**
     * Resets only muted, bossMode and the singleton reference; other statics keep their values.
     */
    public static void initStatics() {
        muted = constants76[0] != 0;
        bossMode = constants76[0] != 0;
        instance = null;
    }

    private static int diffWrapped(int a, int b) {
        return MathUtil.wrap(a - b);
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    /**
     * Each group starts at constants76[10] and loses one per filled slot among its three indices,
     * so markTargets gets the same remaining count for all three slots of a group.
     */
    public final void updateCounters() {
        int firstGroup = constants76[10];
        int secondGroup = constants76[10];
        int thirdGroup = constants76[10];
        if (isNotNull(bagSlots[constants76[0]])) {
            --firstGroup;
        }
        if (isNotNull(bagSlots[constants76[30]])) {
            --firstGroup;
        }
        if (isNotNull(bagSlots[constants76[4]])) {
            --firstGroup;
        }
        markTargets(bagSlots[constants76[0]], firstGroup);
        markTargets(bagSlots[constants76[30]], firstGroup);
        markTargets(bagSlots[constants76[4]], firstGroup);
        if (isNotNull(bagSlots[constants76[10]])) {
            --secondGroup;
        }
        if (isNotNull(bagSlots[constants76[34]])) {
            --secondGroup;
        }
        if (isNotNull(bagSlots[constants76[13]])) {
            --secondGroup;
        }
        markTargets(bagSlots[constants76[10]], secondGroup);
        markTargets(bagSlots[constants76[34]], secondGroup);
        markTargets(bagSlots[constants76[13]], secondGroup);
        if (isNotNull(bagSlots[constants76[7]])) {
            --thirdGroup;
        }
        if (isNotNull(bagSlots[constants76[8]])) {
            --thirdGroup;
        }
        if (isNotNull(bagSlots[constants76[24]])) {
            --thirdGroup;
        }
        // Sets or clears the flag of items of type constants76[10] in slot constants76[5],
        // depending on whether that slot's size passes isAligned against getWidth().
        if (isNotNull16(bagSlots[constants76[5]])) {
            if (isAligned(bagSlots[constants76[5]].size, getWidth())) {
                if (isNotNull16(bagSlots[constants76[5]].items)) {
                    int index = constants76[0];
                    while (!atLeast(index, bagSlots[constants76[5]].items.size())) {
                        SlotItem slotItem;
                        if (isAligned((slotItem = (SlotItem)bagSlots[constants76[5]].items.elementAt(index)).item.type, constants76[10])) {
                            slotItem.flag = (byte) constants76[5];
                        }
                        ++index;
                    }
                }
            }
            else if (isNotNull16(bagSlots[constants76[5]].items)) {
                int index = constants76[0];
                while (!atLeast(index, bagSlots[constants76[5]].items.size())) {
                    final SlotItem slotItem;
                    if (isAligned((slotItem = (SlotItem)bagSlots[constants76[5]].items.elementAt(index)).item.type, constants76[10])) {
                        slotItem.flag = (byte) constants76[0];
                    }
                    ++index;
                }
            }
        }
        markTargets(bagSlots[constants76[7]], thirdGroup);
        markTargets(bagSlots[constants76[8]], thirdGroup);
        markTargets(bagSlots[constants76[24]], thirdGroup);
    }

    /**
     * Steps must stay in stream order. Any exception, such as an empty segment or an index outside
     * the arrays, is only printed; fields already written stay changed, and Game.loading and
     * resume are skipped.
     */
    public final void readState(Packet input) {
        try {
            clearEffect(input);
            Player.getInstance().bonusSpeed = input.getInput().readShort();
            Player.getInstance().extraHeight = input.getInput().readShort();
            final int readUnsignedByte = input.getInput().readUnsignedByte();
            (segments[readUnsignedByte]).status = constants76[8];
            // The slot is taken out of segments and re-registered in activeSlots under a second
            // index read from the stream, so it ends up in only one of the two arrays.
            final Slot slot = segments[readUnsignedByte];
            segments[readUnsignedByte] = null;
            slot.index = input.getInput().readUnsignedByte();
            activeSlots[slot.index] = slot;
            // Only the segment at constants76[7] clears these four flags.
            if (isAligned(readUnsignedByte, constants76[7])) {
                final int cleared = constants76[0];
                this.exploded = (cleared != 0);
                this.flipped = (cleared != 0);
                this.grounded = (cleared != 0);
                this.active2 = (cleared != 0);
            }
            Game.loading = constants76[0] != 0;
            Game.getInstance().resume();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The result is always one of constants76[138..141], chosen by the checks of stats.count
     * below; constants76[138] is the default.
     */
    public final int computeState() {
        int n2 = constants76[138];
        if (equalTo(stats.count, constants76[5])&&equalTo(stats.count, constants76[10])) {
            if (equalTo(stats.count, constants76[8]) && equalTo(stats.count, constants76[7])) {
                if (!equalTo(stats.count, constants76[4])||isAligned(stats.count, constants76[30])) {
                    n2 = constants76[139];
                }
            }
            else {
                n2 = constants76[140];
            }
        }
        else {
            n2 = constants76[141];
        }
        return n2;
    }

    /**
     * Every branch adds column * constants76[6]; only the state checks switch the base from action
     * to frameOffsets[animTick].
     */
    private int computeOffset() {
        if (isLocked(flipped?1:0)&&isLocked(grounded?1:0)&&isLocked(active2?1:0)) {
            return action + column * constants76[6];
        }
        return equalTo(state, constants76[5])&&equalTo(state, constants76[30]) ? ((frameOffsets[animTick]) + (column * constants76[6])) : action + (column * constants76[6]);
    }

    /**
     * With no active trigger, the count falls back to constants76[0].
     */
    private int currentCount() {
        int n;
        if (isNotNull16(activeTrigger)) {
            n = activeTrigger.getCount();
        } else {
            n = constants76[0];
        }
        return n;
    }
}
