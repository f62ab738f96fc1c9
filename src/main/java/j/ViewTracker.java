/*
 * Moves a view point each frame toward either the world's anchor unit or its target, easing in
 * with an accumulated velocity and snapping once close. update chooses the goal, steps posX and
 * posY, and ends tracking through reset in three cases: neither object exists, the timer has run
 * out, or the point already lies inside the box around the goal. render picks a direction sprite
 * from the angle between the point and the goal. Both methods read static tables that cinitclone
 * builds and clears drops.
 */
package j;

public final class ViewTracker
{
	static
	{
		Static.regClass(154);
		cinitclone();
	}

	/**
	 * Counts frames left before tracking may end; each tracking update lowers it by one while it
	 * is positive.
	 */
	public int timer;
	public int posX;
	public int posY;
	/**
	 * velX and velY carry the scaled gap from frame to frame. After each move they are masked with
	 * constants[12], so only those bits carry over.
	 */
	private int velX;
	private int stepX;
	private int targetX;
	private int velY;
	private int stepY;
	private int targetY;
	private World world;
	private TileSet tiles;
	private static int[] limitTable;
	private static int[] speedTable;
	private static byte[] kinds;
	private static int[] constants;

	public final void update()
	{
		if (!isAbsent(world.anchorUnit)
				|| isPresent(world.target))
		{
			// Goal y is raised by a fraction of the unit's posY or the target's baseY. The same
			// fractions set the vertical half-size of the box below.
			if (isPresent(world.anchorUnit))
			{
				targetX = world.anchorUnit.width;
				targetY = world.anchorUnit.debugMode - world.anchorUnit.posY
						/ constants[21];
				"".length();
			} else if (isPresent(world.target))
			{
				targetX = world.target.posX;
				targetY = world.target.posY
						- world.target.baseY / constants[21];
			}
			int i = targetX - posX;
			int j = targetY - posY;
			// The sum of the signed x and y gaps picks the shift: below constants[40] it is 3,
			// below constants[41] it is 2, and otherwise constants[21]. A larger shift moves a
			// smaller share of the gap per frame.
			int vel = constants[21];
			if (isLess(i + j, constants[40]))
			{
				vel = constants[3];
				"".length();
			} else if (isLess(i + j, constants[41]))
			{
				vel = constants[2];
			}
			if (isNotEqual(posX, targetX))
			{
				// Nonzero gaps strictly between constants[42] and constants[4] jump straight to
				// the goal, finishing the approach in one step.
				if (isPositive(i)
						&& isLess(i, constants[4]))
				{
					posX = targetX;
					"".length();
				} else if (isNegative(i)
						&& isGreater(i, constants[42]))
				{
					posX = targetX;
					"".length();
				} else
				{
					// With shift 3 and a fresh velocity, a gap of 10 gives step 10 << 2 = 40 and
					// velX 40, and posX moves by 40 >> 3 = 5, half the gap.
					stepX = targetX - posX << constants[2];
					velX += stepX;
					posX += velX >> vel;
					velX &= constants[12];
				}
			}
			if (isNotEqual(posY, targetY))
			{
				if (isPositive(j)
						&& isLess(j, constants[4]))
				{
					posY = targetY;
					"".length();
				} else if (isNegative(j)
						&& isGreater(j, constants[42]))
				{
					posY = targetY;
					"".length();
				} else
				{
					stepY = targetY - posY << constants[2];
					velY += stepY;
					posY += velY >> vel;
					velY &= constants[12];
				}
			}
			// Box around the goal. Its half-widths come from the anchor's animRef and posY, or
			// from the target's score and baseY, each divided by constants[21].
			int k = constants[39];
			int l = constants[39];
			int i1 = constants[39];
			int j1 = constants[39];
			if (isPresent(world.anchorUnit))
			{
				k = targetX - world.anchorUnit.animRef
						/ constants[21];
				i1 = targetX + world.anchorUnit.animRef
						/ constants[21];
				l = targetY - world.anchorUnit.posY
						/ constants[21];
				j1 = targetY + world.anchorUnit.posY
						/ constants[21];
				"".length();
			} else if (isPresent(world.target))
			{
				k = targetX - world.target.score
						/ constants[21];
				i1 = targetX + world.target.score
						/ constants[21];
				l = targetY - world.target.baseY
						/ constants[21];
				j1 = targetY + world.target.baseY
						/ constants[21];
			}
			if (isPositive(timer))
			{
				timer -= constants[1];
			}
			// Tracking continues only while the timer is still nonzero after the countdown and the
			// point lies outside the box; otherwise control falls through to reset.
			if (isNonZero(timer)
					&& (!isAtLeast(posX, k)
							|| !isAtMost(posX, i1)
							|| !isAtLeast(posY, l) || isGreater(posY,
							j1)))
				return;
		}
		reset();
	}

	private static boolean isAtLeast(int i, int j)
	{
		return i >= j;
	}

	private static boolean isPresent(Object obj)
	{
		return obj != null;
	}

	private static boolean isNotEqual(int i, int j)
	{
		return i != j;
	}

	private static boolean isGreater(int i, int j)
	{
		return i > j;
	}

	private static boolean isNonZero(int i)
	{
		return i != 0;
	}

	public final void render(GraphicsContext graphics)
	{
		int i = MathUtil.atan2(targetX - posX, -(targetY - posY));
		int j = constants[39];
		int k;
		do
		{
			// Finds the first j whose interval limitTable[j]..limitTable[j+1] contains the angle,
			// so a shared boundary goes to the lower interval. Indices from constants[36] up, or
			// no match at all, fall back to constants[39].
			if (isAtLeast(j, limitTable.length
					- constants[1]))
			{
				k = constants[39];
				"".length();
				break;
			}
			if (isAtLeast(i, limitTable[j])
					&& isAtMost(i, limitTable[j
							+ constants[1]]))
			{
				if (isAtLeast(j, constants[36]))
				{
					k = constants[39];
					"".length();
				} else
				{
					k = j;
				}
				"".length();
				break;
			}
			j++;
			"".length();
		} while (true);
		int l = k;
		// The chosen index selects both the tile, through the kinds table, and the speedTable
		// value passed to Sprites.draw.
		Sprites.draw(graphics, tiles.values[kinds[l]],
				posX, posY, speedTable[l],
				constants[3]);
	}

	private static void initConstants()
	{
		// Many entries double as sizes and indices for the tables cinitclone builds, so changing a
		// value reshapes those tables as well.
		constants = new int[43];
		constants[0] = 0x33 ^ 0x2a;
		constants[1] = " ".length();
		constants[2] = "  ".length();
		constants[3] = "   ".length();
		constants[4] = 175 ^ 170;
		constants[5] = 0x56 ^ 0x75 ^ (0x61 ^ 0x44);
		constants[6] = 35 + 66 - 68 + 151 ^ 30 + 67 - -20 + 74;
		constants[7] = 69 + 112 - 65 + 40 ^ 85 + 0 - 26 + 90;
		constants[8] = 80 ^ 90;
		constants[9] = 0x8e ^ 0x94 ^ (0x9d ^ 0x8c);
		constants[10] = 8 ^ 5;
		constants[11] = 191 ^ 177;
		constants[12] = 45 + 70 - -3 + 14 ^ 24 + 86 - 85 + 114;
		constants[13] = 117 ^ 100;
		constants[14] = 0x9a ^ 0x95 ^ (0x96 ^ 0x8b);
		constants[15] = 0x80 ^ 0x93;
		constants[16] = 72 + 174 - 219 + 164 ^ 7 + 102 - 56 + 117;
		constants[17] = 6 + 65 - -93 + 23 ^ 136 + 163 - 269 + 143;
		constants[18] = (0x61 ^ 0x3d) & ~(0x98 ^ 0xc4) ^ (0x51 ^ 0x46);
		constants[19] = 0xaf ^ 0x8a;
		constants[20] = 0xd0 ^ 0x9e ^ (0x40 ^ 0x3a);
		constants[21] = 0x30 ^ 0x34;
		constants[22] = 0xcb ^ 0x95 ^ (0xd0 ^ 0xc5);
		constants[23] = 0 ^ 0x21 ^ (0xe2 ^ 0xaa);
		constants[24] = (0x8b ^ 0x9f) + (8 ^ 0x78) - (0x8d ^ 0x88)
				+ ((0x14 ^ 0x18) & ~(0x32 ^ 0x3e));
		constants[25] = (0x7f ^ 0x3b) + (0x3b ^ 0x6f) - (0x4b ^ 0x30)
				+ (0xf2 ^ 0x83);
		constants[26] = 0x29 ^ 0x21;
		constants[27] = 118 + 12 - 27 + 62;
		constants[28] = (0x7d ^ 0x34) + (0x7a ^ 0x3c) - (79 + 66 - 126 + 113)
				+ (154 + 19 - 152 + 163);
		constants[29] = 41 + 11 - -8 + 106 + (0x1c ^ 0x48) - (0x52 ^ 6)
				+ (0x74 ^ 0x47);
		constants[30] = 125 + 77 - -23 + 7;
		constants[31] = 0x2d ^ 2 ^ (0x50 ^ 0x73);
		constants[32] = 39 + 64 - 92 + 128 + (0x80 ^ 0x91) - -(0xa4 ^ 0xb5)
				+ (0x64 ^ 0x36);
		constants[33] = ~0x60e2 & 0x61ff;
		constants[34] = ~0x4c00 & 0x4d33;
		constants[35] = ~5256 & 5578;
		constants[36] = 114 + 58 - 106 + 83 ^ 67 + 72 - 94 + 88;
		constants[37] = ~0x7006 & 0x715f;
		constants[38] = ~6669 & 7039;
		constants[39] = (0x41 ^ 0x67) & ~(0x79 ^ 0x5f);
		constants[40] = 47 + 97 - 88 + 78 ^ 58 + 120 - 106 + 114;
		constants[41] = 0 ^ 0x33 ^ (0x5c ^ 0x71);
		constants[42] = -(0x84 ^ 0x81);
	}

	private static boolean isAbsent(Object obj)
	{
		return obj == null;
	}

	private static boolean isNegative(int i)
	{
		return i < 0;
	}

	/**
	 * Detaches the world's owner and parks every position, step and velocity at constants[39]. It
	 * then has the world select nearby targets and, for the player, update its current path.
	 */
	private void reset()
	{
		world.owner = null;
		int i = constants[39];
		posX = posY = targetX = targetY = stepX = stepY = velX = velY = i;
		world.selectNearbyTargets();
		if (isNonZero(
				world.isPlayer ? 1 : 0))
		{
			world.updateCurrentPath();
		}
	}

	public ViewTracker(World world, TileSet tiles)
	{
		timer = constants[39];
		this.tiles = null;
		this.world = world;
		this.tiles = tiles;
	}

	private static boolean isPositive(int i)
	{
		return i > 0;
	}

	public static void cinitclone()
	{
		// Constants must exist first, because kinds, limitTable and speedTable are sized and
		// indexed by them.
		initConstants();
		// Each listed direction gets tile kind 1 or 2; any slot not listed keeps 0.
		byte kindTable[] = new byte[constants[0]];
		kindTable[constants[1]] = (byte) constants[1];
		kindTable[constants[2]] = (byte) constants[2];
		kindTable[constants[3]] = (byte) constants[1];
		kindTable[constants[4]] = (byte) constants[1];
		kindTable[constants[5]] = (byte) constants[2];
		kindTable[constants[6]] = (byte) constants[1];
		kindTable[constants[7]] = (byte) constants[1];
		kindTable[constants[8]] = (byte) constants[2];
		kindTable[constants[9]] = (byte) constants[1];
		kindTable[constants[10]] = (byte) constants[1];
		kindTable[constants[11]] = (byte) constants[2];
		kindTable[constants[12]] = (byte) constants[1];
		kindTable[constants[13]] = (byte) constants[1];
		kindTable[constants[14]] = (byte) constants[2];
		kindTable[constants[15]] = (byte) constants[1];
		kindTable[constants[16]] = (byte) constants[1];
		kindTable[constants[17]] = (byte) constants[2];
		kindTable[constants[18]] = (byte) constants[1];
		kinds = kindTable;
		// Holds the angle bounds that render scans in index order; each adjacent pair forms one
		// interval only if the values rise.
		int i[] = new int[constants[14]];
		i[constants[1]] = constants[12];
		i[constants[2]] = constants[19];
		i[constants[3]] = constants[20];
		i[constants[21]] = constants[22];
		i[constants[4]] = constants[23];
		i[constants[5]] = constants[24];
		i[constants[6]] = constants[25];
		i[constants[26]] = constants[27];
		i[constants[7]] = constants[28];
		i[constants[8]] = constants[29];
		i[constants[9]] = constants[30];
		i[constants[31]] = constants[32];
		i[constants[10]] = constants[33];
		i[constants[11]] = constants[34];
		i[constants[12]] = constants[35];
		i[constants[36]] = constants[37];
		i[constants[13]] = constants[38];
		limitTable = i;
		// Per-direction value passed to Sprites.draw; any slot not listed stays 0.
		int j[] = new int[constants[36]];
		j[constants[3]] = constants[6];
		j[constants[21]] = constants[5];
		j[constants[4]] = constants[5];
		j[constants[5]] = constants[5];
		j[constants[6]] = constants[2];
		j[constants[26]] = constants[2];
		j[constants[7]] = constants[3];
		j[constants[8]] = constants[3];
		j[constants[9]] = constants[21];
		j[constants[31]] = constants[4];
		j[constants[10]] = constants[4];
		j[constants[11]] = constants[4];
		j[constants[12]] = constants[1];
		speedTable = j;
	}

	private static boolean isLess(int i, int j)
	{
		return i < j;
	}

	private static boolean isAtMost(int i, int j)
	{
		return i <= j;
	}

	public static void clears()
	{
		speedTable = null;
		limitTable = null;
		constants = null;
		kinds = null;
	}
}
