/*
 * Represents the player entity, with per-instance motion, animation and inventory fields plus
 * static session flags that reset() clears. draw paints a clan effect and steps a group cursor
 * every few frames. updatePosition runs one movement step: it checks the ground, stops at walls,
 * decays horizontal speed, then hands the new position to Game for focus and tracking.
 * updatePartCounts and readItemTransfer keep the parts, boxItems and backItems arrays in step, and
 * a transfer ends by asking Session to refresh.
 */
package game;

public class Player extends Entity {
    public AnimatedSprite sprite;
    public boolean controllable;
    private static SpriteSheet spriteSheet;
    private int animFrame;
    private int column;
    public Animation animation;
    public boolean flipped;
    public static int coinCount;
    public static boolean enabled;
    public int facing;
    public boolean dirty;
    public int speedX;
    public ItemSlot parts[];
    public int capacity;
    public Target target;
    public short hurtTimer;
    public static boolean bossMode;
    public int posX;
    public ItemSlot boxItems[];
    public static boolean muted;
    public int posY;
    public long startTime;
    public int bounceX;
    public int idleCount;
    public ItemSlot backItems[];
    public static boolean visible;
    public short accelX;
    public boolean active2;
    private short frameOffsets[];
    public SpawnPoint currentSpawn;
    private long spawnTime;
    private int cursor;
    public short facing2;
    public int state;
    private static short code;
    public int attackRange;
    public int offsetX;
    public int ceiling;
    public int anchorX;
    public boolean grounded;
    public int animStartFrame;
    public static boolean finished;
    public int animState;
    private static Player instance;
    public long endTime;
    public static boolean paused;
    public short clanId;

    private static int[] constants103;

    /**
     * Paints the effect looked up for clanId, if any. On frames where Game.frameCount is a
     * multiple of constants103[37], the cursor first advances cyclically over the effect's groups.
     * With a group count of 3 and a step of 1, the cursor runs 0, 1, 2, 0.
     */
    public final void draw(GraphicsContext g, int x, int y, int size) {
        Effect effect;
        if(isNotNull(effect = lookupEffect(clanId, constants103[0] != 0)))
        {
            if(isZero(Game.frameCount % constants103[37]))
            {
                int groupCount;
                // When the groups list is shorter than the divisor, the quotient is zero, so a
                // fallback count is used. This keeps the modulo below from dividing by zero.
                if(isZero(groupCount = effect.groups.size() / constants103[6]))
                    groupCount = constants103[5];
                // The byte cast keeps the stored cursor within byte range.
                cursor = (byte)((cursor + constants103[5]) % groupCount);
            }
            effect.paintEffects(g, x, y, scaledSlot(size), constants103[0]);
        }
    }

    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    /**
     * Orders two longs as -1, 0 or 1; updatePosition uses it to test whether enough milliseconds
     * have passed.
     */
    private static int compareLongs(long first, long second)
    {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * Scans Session.itemEntries for an entry whose itemId equals the player's animStartFrame.
     */
    private static boolean hasCollision(Player player)
    {
        int index = constants103[0];
        "".length();
        if("  ".length() > "   ".length())
        {
            return ((0xb7 ^ 0x80 ^ (0x61 ^ 0x7c)) & (0x57 ^ 3 ^ (0xfa ^ 0x84) ^ -" ".length()) & 1) != 0;
        }
        // The scan stops at the first match. An empty list, or no match, falls through to the
        // constants103[0] result.
        for(; !isAtLeast(index, Session.itemEntries.size()); index++)
        {
            ItemEntry entry = (ItemEntry)Session.itemEntries.elementAt(index);
            if(isEqual(player.animStartFrame, entry.itemId))
                return constants103[5] != 0;
        }

        return constants103[0] != 0;
    }

    /**
     * Picks one of four table entries from animation.count. Index 141 is chosen when the count
     * equals entry 5 or 10, and 140 when it equals entry 8 or 7. Index 139 is chosen when it
     * equals entry 4 or 30, and 138 otherwise.
     */
    public final int getFlags()
    {
        int flags = constants103[138];
        if(isNotEqual(animation.count, constants103[5]) && isNotEqual(animation.count, constants103[10]))
        {
            if(isNotEqual(animation.count, constants103[8]) && isNotEqual(animation.count, constants103[7]))
            {
                if(!isNotEqual(animation.count, constants103[4]) || isEqual(animation.count, constants103[30]))
                {
                    flags = constants103[139];
                    "".length();
                    if(((85 + 88 - 172 + 181 ^ 28 + 128 - 59 + 66)
                            & (61 + 124 - 107 + 89 ^ 9 + 102 - 80 + 147 ^ -" ".length())) <= -" ".length())
                    {
                        return (199 + 102 - 87 + 28 ^ 161 + 141 - 291 + 163)
                                & (187 + 183 - 231 + 115 ^ 148 + 43 - 82 + 53 ^ -" ".length());
                    }
                }
            } else
            {
                flags = constants103[140];
                "".length();
                if("   ".length() <= 0)
                {
                    return (0xdb ^ 0xc7) & ~(0x8b ^ 0x97);
                }
            }
        } else
        {
            flags = constants103[141];
        }
        return flags;
    }

    /**
     * Uses the current spawn point's height, or constants103[0] when no spawn point is set.
     */
    private int getCount()
    {
        int count;
        if(isNotNull(currentSpawn))
        {
            count = currentSpawn.getHeight();
            "".length();
            if(-" ".length() == " ".length())
            {
                return (0x20 ^ 0x15) & ~(0x8f ^ 0xba);
            }
        } else
        {
            count = constants103[0];
        }
        return count;
    }

    /**
     * Computes a frame index as a base plus column times constants103[6], so the column acts as a
     * row stride. The base is animState when none of active2, flipped or grounded is set, or when
     * state matches entry 5 or 30.
     */
    private int getOffset()
    {
        if(isZero(active2 ? 1 : 0) && isZero(flipped ? 1 : 0) && isZero(grounded ? 1 : 0))
        {
            return animState + column * constants103[6];
        }
        int offset;
        if(isNotEqual(state, constants103[5]) && isNotEqual(state, constants103[30]))
        {
            // Otherwise the base comes from frameOffsets, so animFrame must be a valid index into
            // that array.
            offset = frameOffsets[animFrame] + column * constants103[6];
            "".length();
            if(" ".length() >= (0xa9 ^ 0xa2 ^ (0x6a ^ 0x65)))
            {
                return (0x9e ^ 0xb2 ^ (0xb3 ^ 0xb7)) & (54 + 129 - 68 + 58 ^ 37 + 15 - 17 + 98 ^ -" ".length());
            }
        } else
        {
            offset = animState + column * constants103[6];
        }
        return offset;
    }

    private void updatePosition()
    {
        // Without a solid tile at the current position, the state switches to the value used for
        // being airborne or falling.
        if(isZero(TileMap.isSolid(posX, posY, constants103[85]) ? 1 : 0))
            state = constants103[7];
        idleCount += constants103[5];
        // idleCount wraps back to zero on reaching constants103[4], and bounceX is cleared at the
        // same moment.
        if(isAtLeast(idleCount, constants103[4]))
        {
            idleCount = constants103[0];
            bounceX = constants103[0];
        }
        // animState follows idleCount, so the idle animation cycles with the counter.
        animState = idleCount + constants103[10];
        // stop against a wall on the side the player faces
        if(isEqual(facing, constants103[5]))
        {
            // The probe sits at the leading edge, posX + capacity, one unit above posY, so a wall
            // is hit before the player overlaps it.
            if(isNonZero(TileMap.isSolid(posX + capacity, posY - constants103[5], constants103[7]) ? 1 : 0))
            {
                speedX = constants103[0];
                // Speed is zeroed and the player is snapped so the right edge lines up with the
                // tile boundary found by alignToTile.
                posX = TileMap.alignToTile(posX + capacity) - capacity;
                "".length();
                if(null != null)
                {
                    return;
                }
            }
        } else
        if(isNonZero(TileMap.isSolid(posX - capacity - constants103[5], posY - constants103[5], constants103[34]) ? 1 : 0))
        {
            speedX = constants103[0];
            // The left-side snap adds one tile width plus capacity to the aligned probe position,
            // so the left edge rests against the far side of that tile.
            posX = TileMap.alignToTile(posX - capacity - constants103[5]) + TileMap.tileSize + capacity;
        }
        // Speed is applied before it decays. A push of 3 moves the player 3, then 2, then 1 on
        // later steps when the decay step is 1.
        posX += speedX;
        if(isPositive(speedX))
        {
            speedX -= constants103[5];
            "".length();
            if("   ".length() <= ((0xb4 ^ 0xa9) & ~(0x48 ^ 0x55)))
            {
                return;
            }
        } else
        if(isNegative(speedX))
        {
            speedX += constants103[5];
            "".length();
            if((0xc5 ^ 0xa0 ^ (8 ^ 0x69))
                    <= ((0xf0 ^ 0xbc ^ (0x45 ^ 0x34)) & (0 ^ 0x11 ^ (0x11 ^ 0x3d) ^ -" ".length())))
            {
                return;
            }
        } else
        if(isNonZero(posX - ceiling))
        {
            // The static flag is set only for a controllable player, and only after at least code
            // milliseconds have passed since spawnTime.
            if(isNonZero(controllable ? 1 : 0) && isNonNegative(compareLongs(System.currentTimeMillis() - (spawnTime + code), 0L)))
                flag = constants103[5] != 0;
            state = constants103[21];
            bounceX = constants103[0];
        }
        Game.getInstance();
        "".length();
        Game.setFocus(posX, posY);
        "".length();
        // The tracked x is shifted by facing times two to the power constants103[8]. With a shift
        // of 3 and facing 1, the point is 8 less than posX.
        Game.getInstance().trackPlayer(facing, posX - (facing << constants103[8]), posY);
        "".length();
    }

    private static boolean flag;

    /**
     * Clears the static session state, including the stored instance, so a later round starts
     * without the previous player.
     */
    public static void reset()
    {
        finished = constants103[0] != 0;
        bossMode = constants103[0] != 0;
        instance = null;
    }

    private static int distance(int first, int second)
    {
        // Returns the absolute difference of the two values.
        return MathUtil.abs(first - second);
    }

    private static boolean isGreater(int first, int second)
    {
        return first > second;
    }

    /**
     * Each group of three part slots gets one shared count, which starts at constants103[10] and
     * drops by one for each empty slot in the group. If all three slots are empty, the count drops
     * by three. setPartCount is also called for the empty slots.
     */
    public final void updatePartCounts()
    {
        int firstCount = constants103[10];
        int secondCount = constants103[10];
        int thirdCount = constants103[10];
        if(isNull(parts[constants103[0]]))
            firstCount--;
        if(isNull(parts[constants103[30]]))
            firstCount--;
        if(isNull(parts[constants103[4]]))
            firstCount--;
        setPartCount(parts[constants103[0]], firstCount);
        setPartCount(parts[constants103[30]], firstCount);
        setPartCount(parts[constants103[4]], firstCount);
        if(isNull(parts[constants103[10]]))
            secondCount--;
        if(isNull(parts[constants103[34]]))
            secondCount--;
        if(isNull(parts[constants103[13]]))
            secondCount--;
        setPartCount(parts[constants103[10]], secondCount);
        setPartCount(parts[constants103[34]], secondCount);
        setPartCount(parts[constants103[13]], secondCount);
        if(isNull(parts[constants103[7]]))
            thirdCount--;
        if(isNull(parts[constants103[8]]))
            thirdCount--;
        if(isNull(parts[constants103[24]]))
            thirdCount--;
        // Between computing and writing the third group, the sub-parts of the slot at
        // constants103[5] that have info.type constants103[10] get a shared state. That state
        // depends on whether the slot's groupId matches getGroupId().
        if(isNotNull(parts[constants103[5]]))
        {
            if(isEqual(parts[constants103[5]].groupId, getGroupId()))
            {
                if(isNotNull(parts[constants103[5]].subParts))
                {
                    int index = constants103[0];
                    "".length();
                    if(" ".length() == 0)
                    {
                        return;
                    }
                    for(; !isAtLeast(index, parts[constants103[5]].subParts.size()); index++)
                    {
                        SubPart subPart;
                        if(isEqual((subPart = (SubPart)parts[constants103[5]].subParts.elementAt(index)).info.type, constants103[10]))
                            subPart.state = (byte)constants103[5];
                    }
                    "".length();
                    if(((0xfe ^ 0xaf ^ (0x6f ^ 0x63)) & (69 + 13 - 78 + 154 ^ 168 + 46 - 150 + 131 ^ -" ".length()))
                            >= (121 + 96 - 88 + 36 ^ 148 + 124 - 206 + 95))
                    {
                        return;
                    }
                }
            } else
            if(isNotNull(parts[constants103[5]].subParts))
            {
                int index = constants103[0];
                "".length();
                if(null != null)
                {
                    return;
                }
                for(; !isAtLeast(index, parts[constants103[5]].subParts.size()); index++)
                {
                    SubPart subPart;
                    if(isEqual((subPart = (SubPart)parts[constants103[5]].subParts.elementAt(index)).info.type, constants103[10]))
                        subPart.state = (byte)constants103[0];
                }
            }
        }
        setPartCount(parts[constants103[7]], thirdCount);
        setPartCount(parts[constants103[8]], thirdCount);
        setPartCount(parts[constants103[24]], thirdCount);
    }

    /**
     * Reads a transfer record in this fixed order: the common header, two shorts for the
     * instance's stats, then two unsigned bytes for the box index and the target slot. The order
     * must match how the record was written.
     */
    public final void readItemTransfer(Packet packet)
    {
        try
        {
            readCommon(packet);
            getInstance().primaryStat = packet.getInput().readShort();
            getInstance().secondaryStat = packet.getInput().readShort();
            int index = packet.getInput().readUnsignedByte();
            int slot = packet.getInput().readUnsignedByte();
            // Out-of-range indices or an empty box entry end the call with no item moved, but the
            // two stats read above are already stored.
            if(isAtLeast(index, boxItems.length) || isAtLeast(slot, backItems.length) || isNull(boxItems[index]))
                return;
            ItemSlot item;
            // move the item out of the box into the slot given by the packet
            (item = boxItems[index]).status = constants103[8];
            boxItems[index] = null;
            item.slot = slot;
            // The moved item replaces whatever backItems held at that slot.
            backItems[item.slot] = item;
            // Moving from this particular box index also clears the dirty, active2, flipped and
            // grounded flags.
            if(isEqual(index, constants103[7]))
            {
                int cleared = constants103[0];
                dirty = cleared != 0;
                active2 = cleared != 0;
                flipped = cleared != 0;
                grounded = cleared != 0;
            }
            Session.needsRefresh = constants103[0] != 0;
            Session.getInstance().refresh();
        }
        catch(Exception exception)
        {
            // Any read failure is printed and swallowed, so fields updated before the failure keep
            // their new values.
            exception.printStackTrace();
            return;
        }
        "".length();
        if(-"  ".length() >= 0)
        {
            return;
        }
    }
}
