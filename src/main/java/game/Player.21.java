/*
 * Player is an Entity that keeps its position, horizontal speed, animation state, equipment slots
 * and several static flags. updatePosition moves the player sideways, stops it at flagged tiles,
 * slows its speed toward zero and then points the screen camera at it. draw advances a frame cycle
 * on certain screen ticks and paints the current sprite set. updateCounts and load work on the
 * slot arrays, and load reads its values from a packet. computeStatus, computeOffset and
 * currentValue pick values from the constants table according to the player's fields.
 */
package game;

public class Player extends Entity
{
	private static Cache cache;
	public static boolean dirty;
	public static boolean active;
	private static Player instance;
	public static boolean bossMode;
	public Animation animation;
	public long startTime;
	public static boolean honorDelay;
	public long elapsedTime;
	public int posY;
	public int animPhase;
	public int animFrame;
	public short ammo;
	private short[] frameTable;
	public short target;
	private int animStep;
	public boolean flicker;
	public static int globalCounter;
	public int layer;
	public Attachment attachment;
	public int cursor;
	private static boolean loaded;
	public Stats stats;
	public short moveId;
	public int baseX;
	public Slot[] slots;
	public int columns;
	public static boolean debug;
	public boolean blocked;
	public static boolean debugTools;
	private long deadline;
	public int offsetX;
	public Slot[] activeSlots;
	public boolean progress;
	public int state;
	public Counter counter;
	public boolean walking;

	// Lookup table for the numeric constants used throughout the class
	private static int[] constants;
	public int code;
	private static short bias;
	private int frameCount;
	public int dx;
	public int targetX;
	public int facing;
	public int posX;
	public boolean airborne;
	/**
	 * Frame cycle index that draw advances; it is stored through a byte cast.
	 */
	private int cycle;
	public Slot[] boxSlots;
	public short activeMove;
	
	public final void draw(Renderer g, int x, int y, int z)
	{
		// The sprite set comes from activeMove; if it does not exist, nothing is advanced or
		// painted.
		SpriteSet hy = getOrCreateCell(activeMove, constants[0] != 0);
		if (exists(hy))
		{
			int cycleCount;
			
			// The cycle moves forward only on ticks that are a multiple of constants[37].
			if (isZero(Screen.ticks % constants[37]))
			{
				// Integer division gives zero when there are fewer entries than constants[6] (for
				// example 3 / 4 = 0), so constants[5] is used instead to keep the modulo from
				// dividing by zero.
				if (isZero(cycleCount = hy.entries.size() / constants[6]))
				{
					cycleCount = constants[5];
				}
				cycle = (byte) ((cycle + constants[5]) % cycleCount);
			}
			// Depth goes through offsetByLevel rather than z itself.
			hy.paintEntries(g, x, y, offsetByLevel(z), constants[0]);
		}
	}

	private static boolean isNonZero(int i)
	{
		return i != 0;
	}

	private static int compare(long a, long b)
	{
		// Three-way long comparison that returns -1, 0 or 1 so the deadline check can test its
		// sign.
		return a < b ? -1 : a == b ? 0 : 1;
	}

	private void updatePosition()
	{
		// Standing on a tile without flag constants[85] switches state to constants[7].
		if (isZero(TileMap.hasTileFlag(posX, posY, constants[85]) ? 1 : 0))
		{
			state = constants[7];
		}
		
		// cursor steps by constants[5] and wraps to constants[0] at constants[4], which also
		// resets columns; baseX follows cursor at offset constants[10].
		cursor += constants[5];
		if (isAtLeast(cursor, constants[4]))
		{
			cursor = constants[0];
			columns = constants[0];
		}
		baseX = cursor + constants[10];
		if (isEqual(facing, constants[5]))
		{
			// Probes the tile one row up at the leading edge; on a hit, speed is zeroed and posX
			// is snapped so the edge meets the tile boundary.
			if (isNonZero(TileMap.hasTileFlag(posX + offsetX, posY - constants[5], constants[7]) ? 1 : 0))
			{
				dx = constants[0];
				posX = TileMap.alignToTile(posX + offsetX) - offsetX;
			}
		}
		else
		{
			// The opposite direction probes one unit past the left edge and snaps to just right of
			// that tile (boundary plus tileScale plus offsetX).
			if (isNonZero(TileMap.hasTileFlag(posX - offsetX - constants[5], posY - constants[5], constants[34]) ? 1 : 0))
			{
				dx = constants[0];
				posX = TileMap.alignToTile(posX - offsetX - constants[5]) + TileMap.tileScale + offsetX;
			}
		}
		// Collision runs before this addition, so a blocked move adds zero.
		posX += dx;

		// Speed decays by constants[5] per call toward zero; only at zero speed is targetX
		// compared.
		if (isPositive(dx))
		{
			dx -= constants[5];
		}
		else if (isNegative(dx))
		{
			dx += constants[5];
		}
		else if (isNonZero(posX - targetX))
		{
			// Once blocked and the time has passed deadline plus bias, loaded is set.
			if (isNonZero(blocked ? 1 : 0) && isNonNegative(compare(System.currentTimeMillis() - (deadline + bias), 0L)))
			{
				loaded = constants[5] != 0;
			}
			state = constants[21];
			columns = constants[0];
		}
		Screen.getInstance();
		Screen.scrollTo(posX, posY);
		// Camera x is pulled back by facing shifted left by constants[8] bits.
		Screen.getInstance().focusOn(facing, posX - (facing << constants[8]), posY);
	}

	private static boolean hasMatch(Player player)
	{
		// Linear scan of Game.memberList that stops at the first id equal to player.code; an empty
		// list falls through to the constants[0] result.
		for (int i = constants[0]; !isAtLeast(i, Game.memberList.size()); i++)
		{
			Member member = (Member) Game.memberList.elementAt(i);
			if (isEqual(player.code, member.id))
			{
				return constants[5] != 0;
			}
		}
		return constants[0] != 0;
	}

	public static void reset()
	{
		debugTools = constants[0] != 0;
		debug = constants[0] != 0;
		// Drops the static instance reference after both debug flags are cleared.
		instance = null;
	}

	private static int difference(int a, int b)
	{
		return MathUtil.abs(a - b);
	}

	private static boolean isGreater(int a, int b)
	{
		return a > b;
	}

	/**
	 * Three groups of three slots each start a count at constants[10] that drops by one for every
	 * non-null slot in the group; all three slots, null ones included, are then passed to
	 * applyHitEffects with that count.
	 */
	public final void updateCounts()
	{
		int height = constants[10];
		int all = constants[10];
		int left = constants[10];
		if (isNotNull(slots[constants[0]]))
		{
			height--;
		}
		if (isNotNull(slots[constants[30]]))
		{
			height--;
		}
		if (isNotNull(slots[constants[4]]))
		{
			height--;
		}
		applyHitEffects(slots[constants[0]], height);
		applyHitEffects(slots[constants[30]], height);
		applyHitEffects(slots[constants[4]], height);
		if (isNotNull(slots[constants[10]]))
		{
			all--;
		}
		if (isNotNull(slots[constants[34]]))
		{
			all--;
		}
		if (isNotNull(slots[constants[13]]))
		{
			all--;
		}
		applyHitEffects(slots[constants[10]], all);
		applyHitEffects(slots[constants[34]], all);
		applyHitEffects(slots[constants[13]], all);
		if (isNotNull(slots[constants[7]]))
		{
			left--;
		}
		if (isNotNull(slots[constants[8]]))
		{
			left--;
		}
		if (isNotNull(slots[constants[24]]))
		{
			left--;
		}
		
		// For slot constants[5], entries whose info.flag equals constants[10] get flag
		// constants[5] when the slot value matches resolveState(), and constants[0] otherwise.
		if (exists(slots[constants[5]]))
		{
			if (isEqual(slots[constants[5]].value, resolveState()))
			{
				if (exists(slots[constants[5]].entries))
				{
					for (int i = constants[0]; !isAtLeast(i, slots[constants[5]].entries.size()); i++)
					{
						SlotEntry entry = (SlotEntry) slots[constants[5]].entries.elementAt(i);
						if (isEqual(entry.info.flag, constants[10]))
						{
							entry.flag = (byte) constants[5];
						}
					}
				}
			}
			else
			{
				if (exists(slots[constants[5]].entries))
				{
					for (int i = constants[0]; !isAtLeast(i, slots[constants[5]].entries.size()); i++)
					{
						SlotEntry entry = (SlotEntry) slots[constants[5]].entries.elementAt(i);
						if (isEqual(entry.info.flag, constants[10]))
						{
							entry.flag = (byte) constants[0];
						}
					}
				}
			}
		}
		applyHitEffects(slots[constants[7]], left);
		applyHitEffects(slots[constants[8]], left);
		applyHitEffects(slots[constants[24]], left);
	}

	public final void load(Packet packet)
	{
		try
		{
			// Reads follow the packet layout: header, two shorts, then two unsigned-byte indices.
			readHeader(packet);
			getInstance().gravityBoost = packet.getDataIn().readShort();
			getInstance().actorCount = packet.getDataIn().readShort();
			int slotIndex = packet.getDataIn().readUnsignedByte();
			int boxIndex = packet.getDataIn().readUnsignedByte();
			// The early return happens after both shorts have already been stored.
			if (isAtLeast(slotIndex, activeSlots.length) || isAtLeast(boxIndex, boxSlots.length))
			{
				return;
			}
			Slot slot;
			(slot = activeSlots[slotIndex]).height = constants[8];
			activeSlots[slotIndex] = null;
			slot.count = boxIndex;
			boxSlots[slot.count] = slot;
			// Moving slot constants[7] clears the walking, flicker, progress and airborne flags.
			if (isEqual(slotIndex, constants[7]))
			{
				walking = flicker = constants[0] != 0;
				progress = constants[0] != 0;
				airborne = constants[0] != 0;
			}
			Game.busy = constants[0] != 0;
			Game.getInstance().refresh();
		}
		catch (Exception e)
		{
			// Exceptions are only printed, so fields written before the failure stay changed.
			e.printStackTrace();
		}
	}

	public final int computeStatus()
	{
		// memberCount constants[5] or [10] gives [141], [8] or [7] gives [140], [4] or [30] gives
		// [139], and any other value keeps [138].
		int hp = constants[138];
		if (notEqual(stats.memberCount, constants[5]) && notEqual(stats.memberCount, constants[10]))
		{
			if (notEqual(stats.memberCount, constants[8]) && notEqual(stats.memberCount, constants[7]))
			{
				if (!notEqual(stats.memberCount, constants[4]) || isEqual(stats.memberCount, constants[30]))
				{
					hp = constants[139];
				}
			}
			else
			{
				hp = constants[140];
			}
		}
		else
		{
			hp = constants[141];
		}
		
		return hp;
	}

	private int computeOffset()
	{
		int offX;
		// baseX is used unless airborne, progress or flicker is set; frameTable[animStep] is used
		// only when state is neither constants[5] nor constants[30].
		if (isZero(airborne ? 1 : 0) && isZero(progress ? 1 : 0) && isZero(flicker ? 1 : 0))
		{
			 offX = baseX + (frameCount * constants[6]);
		}
		else if (notEqual(state, constants[5]) && notEqual(state, constants[30]))
		{
			offX = frameTable[animStep] + (frameCount * constants[6]);
		}
		else
		{
			offX = baseX + (frameCount * constants[6]);
		}
		return offX;
	}

	private int currentValue()
	{
		int cur;
		// Without a counter, the result is constants[0].
		if (exists(counter))
		{
			cur = counter.getLimit();
		}
		
		else
		{
			cur = constants[0];
		}
		return cur;
	}
}
