/*
 * Keeps one actor's position, animation and frame-slot state, plus flags shared by all actors in
 * static fields. render advances a cell cursor on a tick schedule and paints the current animation
 * region. updatePosition walks the actor one step: it checks the floor, advances the animation
 * tick, stops at blocking tiles in the facing direction, decays velocity and moves the camera.
 * updateCounts and readFrom maintain the frames, parts and boxSlots arrays, and getStatus and
 * computeOffset turn fields into result codes and frame offsets.
 */
package game;

public class GameActor extends GameObject {
    private static Effect cache;
    public static boolean paused;
    public static boolean debugEnabled;
    private static GameActor instance;
    public static boolean active;
    public Motion motion;
    public long startTime;
    public static boolean enabled;
    public long lastTime;
    public int posY;
    public int flags;
    public int mode;
    public short kind;
    private short[] frameTable;
    public short variant;
    private int frameIndex;
    public boolean moving;
    public static int instanceCount;
    public int level;
    public GameTarget target;
    public int animTick;
    private static boolean autoDisabled;
    public Stats stats;
    public short skin;
    public int baseFrame;
    public Frame[] frames;
    public int worldScrollX;
    public static boolean debugDraw;
    public boolean open;
    public static boolean bossSpawned;
    private long spawnTime;
    public int halfWidth;
    public Frame[] parts;
    public boolean armed;
    public int state;
    public Attachment attachment;
    public boolean flipped;
    /**
     * Lookup table indexed by nearly every method here, so it must be filled before any of them is
     * called.
     */
    private static int[] constants;
    public int typeId;
    private static short spawnDelay;
    private int animStep;
    public int velocityX;
    public int anchor;
    public int facing;
    public int posX;
    public boolean hidden;
    /**
     * Cell position inside the current animation, advanced by render and kept below the slot
     * count.
     */
    private int cursor;
    public Frame[] boxSlots;
    public short animId;

    /**
     * Paints the region for animId at an x offset taken from offsetByFrame(baseX), and every
     * constants[37] ticks steps the cursor through entries.size() / constants[6] slots.
     */
    public final void render(Painter g, int depth, int mode, int baseX) {
        Animation dirAnim = loadRegion(animId, constants[0] != 0);
        if (isNotNull(dirAnim)) {
            int dx;
            // This is true once per constants[37] ticks, so the cursor advances at that rate
            // rather than every frame.
            if (isZero(Scene.tick % constants[37])) {
                int slot = dirAnim.entries.size() / constants[6];
                // Fewer entries than constants[6] gives zero slots, and replacing that value keeps
                // the modulo below from dividing by zero.
                if (isZero(slot)) {
                    slot = constants[5];
                }
                // Example: with 12 entries and a constants[6] of 3, slot is 4, so the cursor
                // cycles within 0 to 3.
                cursor = (byte) ((cursor + constants[5]) % slot);
            }
            dx = offsetByFrame(baseX);
            dirAnim.paintCells(g, depth, mode, dx, constants[0]);
        }
    }

    private static boolean isSet(int i) {
        return i != 0;
    }

    // Three-way comparison of two longs.
    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /**
     * The step runs in this order: floor check, animation tick, collision in the facing direction,
     * velocity decay and move, idle handling, then the camera.
     */
    private void updatePosition() {
        // The floor is tested before moving, so it sees the previous position, and a missing flag
        // constants[85] sets state to constants[7].
        if (isZero(TileMap.hasTileFlag(posX, posY, constants[85]) ? 1 : 0)) {
            state = constants[7];
        }
        animTick += constants[5];
        // The tick wraps to constants[0] once it reaches constants[4], and the scroll offset
        // resets at the same moment.
        if (isAtLeast(animTick, constants[4])) {
            animTick = constants[0];
            worldScrollX = constants[0];
        }
        baseFrame = animTick + constants[10];
        // Only the facing side is tested: the edge at posX + halfWidth in this branch, and the
        // column just past posX - halfWidth otherwise, both one row above posY.
        if (isEqual(facing, constants[5])) {
            if (isSet(TileMap.hasTileFlag(posX + halfWidth, posY - constants[5], constants[7]) ? 1 : 0)) {
                velocityX = constants[0];
                // Velocity is zeroed and the edge is snapped to the grid line, so the posX +=
                // velocityX below adds nothing and cannot push into the tile.
                posX = TileMap.snapToGrid(posX + halfWidth) - halfWidth;
                "".length();
                if (null != null) return;
            }
        } else {
            if (isSet(TileMap.hasTileFlag(posX - halfWidth - constants[5], posY - constants[5], constants[34]) ? 1 : 0)) {
                velocityX = constants[0];
                // Mirror of the other branch: adding tileSize places the edge on the far side of
                // the blocking tile.
                posX = TileMap.snapToGrid(posX - halfWidth - constants[5]) + TileMap.tileSize + halfWidth;
            }
        }
        posX += velocityX;
        // Velocity moves toward zero by constants[5] each call, so a push slides to a stop over
        // several steps.
        if (isPositive(velocityX)) {
            velocityX -= constants[5];
            "".length();
            if ("   ".length() <= ((0xb4 ^ 0xa9) & ~(0x48 ^ 0x55))) return;
        } else {
            if (isNegative(velocityX)) {
                velocityX += constants[5];
                "".length();
                if ((0xc5 ^ 0xa0 ^ (8 ^ 0x69)) <= ((0xf0 ^ 0xbc ^ (0x45 ^ 0x34)) & (0 ^ 0x11 ^ (0x11 ^ 0x3d) ^ -" ".length()))) return;
            } else {
                // State changes only when velocity is zero and the actor rests away from its
                // anchor.
                if (isSet(posX - anchor)) {
                    // A non-negative comparison means the clock has reached spawnTime +
                    // spawnDelay. Example: with a spawnTime of 1000 and a spawnDelay of 500, this
                    // holds from 1500 on.
                    if (isSet(open ? 1 : 0) && isNonNegative(compareLong(System.currentTimeMillis() - (spawnTime + spawnDelay), 0L))) {
                        autoDisabled = constants[5] != 0;
                    }
                    this.state = constants[21];
                    worldScrollX = constants[0];
                }
            }
        }
        Scene.current();
        "".length();
        Scene.centerOn(posX, posY);
        "".length();
        // The followed point is displaced from posX by facing << constants[8]. Example: a facing
        // of 1 and a shift of 5 gives posX - 32.
        Scene.current().follow(facing, posX - (facing << constants[8]), posY);
        "".length();
    }

    // Returns whether the actor's type id appears among the session's records.
    private static boolean matchesAny(GameActor actor) {
        int i = constants[0];
        "".length();
        if ("  ".length() > "   ".length()) return ((0xb7 ^ 0x80 ^ (0x61 ^ 0x7c)) & (0x57 ^ 3 ^ (0xfa ^ 0x84) ^ -" ".length()) & 1) != 0;
        // A linear scan that stops at the first matching key; an empty record list yields false.
        while (!isAtLeast(i, Session.records.size())) {
            if (isEqual(actor.typeId, ((Record) Session.records.elementAt(i)).key)) return constants[5] != 0;
            i++;
        }
        return constants[0] != 0;
    }

    /**
     * Clears the boss and debug-draw flags and the cached instance. paused, autoDisabled and the
     * other statics keep their values.
     */
    public static void resetStatics() {
        bossSpawned = (constants[0] != 0);
        debugDraw = (constants[0] != 0);
        instance = null;
    }

    private static int distance(int a, int b) {
        return MathUtil.absValue(a - b);
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    /**
     * Frame slots form three groups of three indices. Each group's count starts at constants[10],
     * drops by one per null slot, and is given to every slot in the group. Example: one null slot
     * in the first group gives all three slots constants[10] minus one.
     */
    public final void updateCounts() {
        int left0 = constants[10];
        int left1 = constants[10];
        int left2 = constants[10];
        if (isNull(frames[constants[0]])) left0--;
        if (isNull(frames[constants[30]])) left0--;
        if (isNull(frames[constants[4]])) left0--;
        assignSlots(frames[constants[0]], left0);
        assignSlots(frames[constants[30]], left0);
        assignSlots(frames[constants[4]], left0);
        if (isNull(frames[constants[10]])) left1--;
        if (isNull(frames[constants[34]])) left1--;
        if (isNull(frames[constants[13]])) --left1;
        assignSlots(frames[constants[10]], left1);
        assignSlots(frames[constants[34]], left1);
        assignSlots(frames[constants[13]], left1);
        if (isNull(frames[constants[7]])) --left2;
        if (isNull(frames[constants[8]])) --left2;
        if (isNull(frames[constants[24]])) --left2;
        // Tiles of kind constants[10] in frames[constants[5]] are flagged constants[5] when its
        // sequence equals resolveState(), and constants[0] otherwise.
        if (isNotNull(frames[constants[5]])) {
            if (isEqual(frames[constants[5]].sequence, resolveState())) {
                if (isNotNull(frames[constants[5]].entries)) {
                    int n = constants[0];
                    "".length();
                    if (" ".length() == 0) return;
                    while (!isAtLeast(n, frames[constants[5]].entries.size())) {
                        Tile tile;
                        if (isEqual((tile = (Tile) frames[constants[5]].entries.elementAt(n)).info.kind, constants[10])) {
                            tile.flag = (byte) constants[5];
                        }
                        n++;
                    }
                    "".length();
                    if (((0xfe ^ 0xaf ^ (0x6f ^ 0x63)) & (69 + 13 - 78 + 154 ^ 168 + 46 - 150 + 131 ^ -" ".length())) >= (121 + 96 - 88 + 36 ^ 148 + 124 - 206 + 95)) return;
                }
            } else if (isNotNull(frames[constants[5]].entries)) {
                int n = constants[0];
                "".length();
                if (null != null) return;
                while (!isAtLeast(n, frames[constants[5]].entries.size())) {
                    Tile tile;
                    if (isEqual((tile = (Tile) frames[constants[5]].entries.elementAt(n)).info.kind, constants[10])) {
                        tile.flag = (byte) constants[0];
                    }
                    n++;
                }
            }
        }
        // The third group's count is computed before the tile loop but assigned only after it.
        assignSlots(frames[constants[7]], left2);
        assignSlots(frames[constants[8]], left2);
        assignSlots(frames[constants[24]], left2);
    }

    /**
     * Reads a header, two bonus offsets for the shared instance, then a part slot and a target
     * depth.
     */
    public final void readFrom(Packet buffer) {
        try {
            readHeader(buffer);
            getInstance().bonusX = buffer.input().readShort();
            getInstance().bonusY = buffer.input().readShort();
            int slot = buffer.input().readUnsignedByte();
            int depth = buffer.input().readUnsignedByte();
            // Unsigned bytes are never negative, so only upper bounds and a null part are checked.
            // bonusX and bonusY are already written when this rejects the packet.
            if (isAtLeast(slot, parts.length) || isNull(parts[slot]) || isAtLeast(depth, boxSlots.length)) {
                return;
            }
            Frame frame;
            (frame = parts[slot]).state = constants[8];
            parts[slot] = null;
            frame.depth = depth;
            boxSlots[frame.depth] = frame;
            // Moving slot constants[7] clears all four movement flags.
            if (isEqual(slot, constants[7])) {
                int value = constants[0];
                flipped = (value != 0);
                hidden = (value != 0);
                armed = (value != 0);
                moving = (value != 0);
            }
            Session.waiting = (constants[0] != 0);
            Session.getInstance().refresh();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        "".length();
        if (-"  ".length() >= 0) return;
    }

    /**
     * Maps stats.count to a code: constants[5] or constants[10] give constants[141], constants[8]
     * or constants[7] give constants[140], constants[4] or constants[30] give constants[139], and
     * any other count keeps constants[138].
     */
    public final int getStatus() {
        int state = constants[138];
        if (isNotEqual(stats.count, constants[5]) && isNotEqual(stats.count, constants[10])) {
            if (isNotEqual(stats.count, constants[8]) && isNotEqual(stats.count, constants[7])) {
                if (!isNotEqual(stats.count, constants[4]) || isEqual(stats.count, constants[30])) {
                    state = constants[139];
                    "".length();
                    if (((85 + 88 - 172 + 181 ^ 28 + 128 - 59 + 66) & (61 + 124 - 107 + 89 ^ 9 + 102 - 80 + 147 ^ -" ".length())) <= -" ".length())
                        return (199 + 102 - 87 + 28 ^ 161 + 141 - 291 + 163) & (187 + 183 - 231 + 115 ^ 148 + 43 - 82 + 53 ^ -" ".length());
                }
            } else {
                state = constants[140];
                "".length();
                if ("   ".length() <= 0) return (0xdb ^ 0xc7) & ~(0x8b ^ 0x97);
            }
        } else {
            state = constants[141];
        }
        return state;
    }

    /**
     * The offset is animStep * constants[6] added to a base. That base is baseFrame when hidden,
     * armed and moving are all false or state is constants[5] or constants[30], and
     * frameTable[frameIndex] otherwise.
     */
    private int computeOffset() {
        if (isZero(hidden ? 1 : 0) && isZero(armed ? 1 : 0) && isZero(moving ? 1 : 0))
            return baseFrame + animStep * constants[6];
        int n;
        if (isNotEqual(state, constants[5]) && isNotEqual(state, constants[30])) {
            n = frameTable[frameIndex] + animStep * constants[6];
            "".length();
            if (" ".length() >= (0xa9 ^ 0xa2 ^ (0x6a ^ 0x65)))
                return (0x9e ^ 0xb2 ^ (0xb3 ^ 0xb7)) & (54 + 129 - 68 + 58 ^ 37 + 15 - 17 + 98 ^ -" ".length());
        } else n = baseFrame + animStep * constants[6];
        return n;
    }

    /**
     * Returns the attachment's height, or constants[0] when no attachment is set.
     */
    private int getDepth() {
        int n;
        if (isNotNull(attachment)) {
            n = attachment.getHeight();
            "".length();
            if (-" ".length() == " ".length())
                return (0x20 ^ 0x15) & ~(0x8f ^ 0xba);
        } else n = constants[0];
        return n;
    }
}
