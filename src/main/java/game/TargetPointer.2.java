/*
 * Animates a pointer that eases from its position toward a point taken from the world's current2
 * object or, failing that, its target object. update() recomputes that goal on each call and moves
 * posX/posY by a fixed-point step whose shift depends on the remaining distance. It counts down
 * delay and calls reset() when neither object exists, when delay is zero, or when the pointer lies
 * inside the followed object's box. draw() picks a directional image from the angle to the goal,
 * using the static kinds, lookupTable and speeds tables that cinitclone builds at class load.
 */
package game;

public final class TargetPointer {
	private static int[] constants;
	/**
	 * Frame countdown set by callers. update lowers it only while it is positive and resets the
	 * pointer once it reads zero.
	 */
	public int delay;
	private int targetY;
	private ImageSet tileMap;
	/**
	 * accumX and accumY are fixed-point remainders carried between update calls, so steps smaller
	 * than one unit still add up over frames.
	 */
	private int accumY;
	/**
	 * For each direction index, kinds gives which tileMap image to draw, and speeds gives the
	 * value passed with it to ImageUtil.drawTransformed.
	 */
	private static byte[] kinds;
	private int targetX;
	private static int[] speeds;
	private static int[] lookupTable;
	public int posX;
	private int velocityY;
	public int posY;
	private int accumX;
	private int velocityX;
	
	private World world;

	static {
		Static.regClass(154);
		cinitclone();
	}

	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isNotEqual(final int n, final int n2) {
		return n != n2;
	}

	/**
	 * Moves toward the followed object; resets once it is within that
	 * object's bounds or the delay has run out.
	 */
	public final void update() {
		// Movement runs only while the world has current2 or target. With neither, control drops
		// straight to reset().
		if (!isNull(this.world.current2) || isNotNull(this.world.target)) {
			if (isNotNull(this.world.current2)) {
				// current2 takes priority over target. Its attackPower is the x goal, and paused2
				// minus posY / constants[21] is the y goal.
				this.targetX = this.world.current2.attackPower;
				this.targetY = this.world.current2.paused2
						- this.world.current2.posY / TargetPointer.constants[21];
				"".length();
				if ("   ".length() == ((0x5b ^ 0x51 ^ (0xd2 ^ 0x8e))
						& (0x41 ^ 0x74 ^ (4 ^ 0x67) ^ -" ".length()))) {
					return;
				}
			} else if (isNotNull(this.world.target)) {
				// The target's goal is its posX, and its posY lifted by animIndex / constants[21].
				this.targetX = this.world.target.posX;
				this.targetY = this.world.target.posY - this.world.target.animIndex
						/ TargetPointer.constants[21];
			}
			// n and n2 are signed distances. Their sum, not their size, selects the shift below,
			// so a large negative gap also picks the first case.
			final int n = this.targetX - this.posX;
			final int n2 = this.targetY - this.posY;
			int shift = TargetPointer.constants[21];
			// Shift is 3 (constants[3]) when n + n2 is below constants[40], 2 when it is below
			// constants[41], and constants[21] otherwise. A larger shift moves a smaller share of
			// the gap on each call.
			if (isLess(n + n2, TargetPointer.constants[40])) {
				shift = TargetPointer.constants[3];
				"".length();
				if (((90 + 82 - 167 + 235 ^ 150 + 112 - 161 + 72)
						& (151 + 21 - 34 + 21 ^ 185 + 172 - 355 + 192 ^ -" ".length())) != 0) {
					return;
				}
			} else if (isLess(n + n2, TargetPointer.constants[41])) {
				shift = TargetPointer.constants[2];
			}
			// A goal closer than constants[4] to the right or constants[42] to the left is snapped
			// to directly, so the pointer lands exactly on it instead of easing by ever smaller
			// steps.
			if (isNotEqual(this.posX, this.targetX)) {
				if (isPositive(n) && isLess(n, TargetPointer.constants[4])) {
					this.posX = this.targetX;
					"".length();
					if (-"   ".length() > 0) {
						return;
					}
				} else if (isNegative(n)
						&& isGreater(n, TargetPointer.constants[42])) {
					this.posX = this.targetX;
					"".length();
					if (-" ".length() != -" ".length()) {
						return;
					}
				} else {
					// The gap is shifted left by 2 (multiplied by 4) and added to the carry. For
					// example, with a gap of 10 and shift 3, velocityX is 40, accumX goes from 0
					// to 40, and posX advances by 40 >> 3 = 5.
					this.velocityX = this.targetX - this.posX << TargetPointer.constants[2];
					this.accumX += this.velocityX;
					this.posX += this.accumX >> shift;
					// Masking with constants[12] keeps only the low bits of the accumulator as the
					// carry into the next call. The >> above rounds toward negative infinity when
					// the accumulator is negative.
					this.accumX &= TargetPointer.constants[12];
				}
			}
			// The y axis repeats the x logic using n2, velocityY and accumY, with the same shift
			// and snap distances.
			if (isNotEqual(this.posY, this.targetY)) {
				if (isPositive(n2) && isLess(n2, TargetPointer.constants[4])) {
					this.posY = this.targetY;
					"".length();
					if (null != null) {
						return;
					}
				} else if (isNegative(n2)
						&& isGreater(n2, TargetPointer.constants[42])) {
					this.posY = this.targetY;
					"".length();
					if ("   ".length() <= -" ".length()) {
						return;
					}
				} else {
					this.velocityY = this.targetY - this.posY << TargetPointer.constants[2];
					this.accumY += this.velocityY;
					this.posY += this.accumY >> shift;
					this.accumY &= TargetPointer.constants[12];
				}
			}
			// The box is x from n3 to n5 and y from n4 to n6 around the goal. Its half sizes are
			// lastTime and posY for current2, or capacity and animIndex for target, each divided
			// by constants[21].
			int n3 = TargetPointer.constants[39];
			int n4 = TargetPointer.constants[39];
			int n5 = TargetPointer.constants[39];
			int n6 = TargetPointer.constants[39];
			if (isNotNull(this.world.current2)) {
				n3 = this.targetX - this.world.current2.lastTime
						/ TargetPointer.constants[21];
				n5 = this.targetX + this.world.current2.lastTime
						/ TargetPointer.constants[21];
				n4 = this.targetY - this.world.current2.posY
						/ TargetPointer.constants[21];
				n6 = this.targetY + this.world.current2.posY
						/ TargetPointer.constants[21];
				"".length();
				if (null != null) {
					return;
				}
			} else if (isNotNull(this.world.target)) {
				n3 = this.targetX - this.world.target.capacity
						/ TargetPointer.constants[21];
				n5 = this.targetX + this.world.target.capacity
						/ TargetPointer.constants[21];
				n4 = this.targetY - this.world.target.animIndex
						/ TargetPointer.constants[21];
				n6 = this.targetY + this.world.target.animIndex
						/ TargetPointer.constants[21];
			}
			// delay drops by constants[1] (1) per call only while it is positive, so a negative
			// delay is never counted down.
			if (isPositive(this.delay)) {
				this.delay -= TargetPointer.constants[1];
			}
			// Following continues while delay is nonzero and the pointer lies outside the
			// inclusive box. Reaching the box, or a zero delay, falls through to reset().
			if (isNonZero(this.delay)
					&& (!isAtLeast(this.posX, n3) || !isAtMost(this.posX, n5)
							|| !isAtLeast(this.posY, n4)
							|| isGreater(this.posY, n6))) {
				return;
			}
		}
		// Reached when neither world object exists, when delay is zero, or when the pointer is
		// inside the box.
		reset();
	}

	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	public final void draw(final Renderer renderer) {
		// The y difference is negated before atan2, so a goal above the pointer on screen (smaller
		// y) gives a positive second argument.
		final int atan2 = MathUtil.atan2(this.targetX - this.posX, -(this.targetY - this.posY));
		int n = TargetPointer.constants[39];
		int n2;
		while (true) {
			// The scan stops one short of the table end because each step reads lookupTable[n +
			// 1]. If no interval matches, index constants[39] is used.
			if (isAtLeast(n, TargetPointer.lookupTable.length - TargetPointer.constants[1])) {
				n2 = TargetPointer.constants[39];
				"".length();
				if (" ".length() > "  ".length()) {
					return;
				}
				break;
			}
			// Both ends are inclusive, so an angle equal to a boundary takes the lower interval,
			// because the scan runs upward.
			if (isAtLeast(atan2, TargetPointer.lookupTable[n])
					&& isAtMost(atan2,
							TargetPointer.lookupTable[n + TargetPointer.constants[1]])) {
				int n3;
				// Intervals at or past constants[36] fold back to constants[39], which keeps the
				// index within speeds, whose length is constants[36].
				if (isAtLeast(n, TargetPointer.constants[36])) {
					n3 = TargetPointer.constants[39];
					"".length();
					if ("  ".length() == 0) {
						return;
					}
				} else {
					n3 = n;
				}
				n2 = n3;
				"".length();
				if (-" ".length() >= (21 + 153 - 147 + 128 ^ 35 + 46 - -25 + 53)) {
					return;
				}
				break;
			}
			++n;
			"".length();
			if ((0xf7 ^ 0xad ^ (0x4d ^ 0x13)) < " ".length()) {
				return;
			}
		}
		final int n4 = n2;
		// One index picks both the image, through kinds into tileMap.values, and the value from
		// speeds. constants[3] is passed as the final argument.
		ImageUtil.drawTransformed(
				renderer,
				this.tileMap.values[TargetPointer.kinds[n4]],
				this.posX,
				this.posY,
				TargetPointer.speeds[n4],
				TargetPointer.constants[3]);
	}

	private static void initConstants() {
		constants = new int[43];
		constants[0] = 0x33 ^ 0x2a;
		constants[1] = " ".length();
		constants[2] = "  ".length();
		constants[3] = "   ".length();
		constants[4] = 0xaf ^ 0xaa;
		constants[5] = 0x56 ^ 0x75 ^ (0x61 ^ 0x44);
		constants[6] = 35 + 66 - 68 + 151 ^ 30 + 67 - -20 + 74;
		constants[7] = 69 + 112 - 65 + 40 ^ 85 + 0 - 26 + 90;
		constants[8] = 0x50 ^ 0x5a;
		constants[9] = 0x8e ^ 0x94 ^ (0x9d ^ 0x8c);
		constants[10] = 8 ^ 5;
		constants[11] = 0xbf ^ 0xb1;
		constants[12] = 45 + 70 - -3 + 14 ^ 24 + 86 - 85 + 114;
		constants[13] = 0x75 ^ 0x64;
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
		constants[24] = (0x8b ^ 0x9f) + (8 ^ 0x78) - (0x8d ^ 0x88) + ((0x14 ^ 0x18) & ~(0x32 ^ 0x3e));
		constants[25] = (0x7f ^ 0x3b) + (0x3b ^ 0x6f) - (0x4b ^ 0x30) + (0xf2 ^ 0x83);
		constants[26] = 0x29 ^ 0x21;
		constants[27] = 118 + 12 - 27 + 62;
		constants[28] = (0x7d ^ 0x34) + (0x7a ^ 0x3c) - (79 + 66 - 126 + 113) + (154 + 19 - 152 + 163);
		constants[29] = 41 + 11 - -8 + 106 + (0x1c ^ 0x48) - (0x52 ^ 6) + (0x74 ^ 0x47);
		constants[30] = 125 + 77 - -23 + 7;
		constants[31] = 0x2d ^ 2 ^ (0x50 ^ 0x73);
		constants[32] = 39 + 64 - 92 + 128 + (0x80 ^ 0x91) - -(0xa4 ^ 0xb5) + (0x64 ^ 0x36);
		constants[33] = ~0x60e2 & 0x61ff;
		constants[34] = ~0x4c00 & 0x4d33;
		constants[35] = ~0x1488 & 0x15ca;
		constants[36] = 114 + 58 - 106 + 83 ^ 67 + 72 - 94 + 88;
		constants[37] = ~0x7006 & 0x715f;
		constants[38] = ~0x1a0d & 0x1b7f;
		constants[39] = (0x41 ^ 0x67) & ~(0x79 ^ 0x5f);
		constants[40] = 47 + 97 - 88 + 78 ^ 58 + 120 - 106 + 114;
		constants[41] = 0 ^ 0x33 ^ (0x5c ^ 0x71);
		constants[42] = -(0x84 ^ 0x81);
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	private static boolean isNegative(final int n) {
		return n < 0;
	}

	/**
	 * Clears world.carried and sets every motion field to constants[39]. It then asks the world to
	 * refresh its targets, and refreshes the trail only while world.active is set.
	 */
	private void reset() {
		this.world.carried = null;
		final int posX = TargetPointer.constants[39];
		this.accumY = posX;
		this.accumX = posX;
		this.velocityY = posX;
		this.velocityX = posX;
		this.targetY = posX;
		this.targetX = posX;
		this.posY = posX;
		this.posX = posX;
		this.world.updateTargets();
		if (isNonZero(this.world.active ? 1 : 0)) {
			this.world.updateTrail();
		}
	}

	/**
	 * world must be non-null, because update and reset read it on every call. tileMap is read only
	 * by draw.
	 */
	public TargetPointer(final World world, final ImageSet tileMap) {
		this.delay = TargetPointer.constants[39];
		this.tileMap = null;
		this.world = world;
		this.tileMap = tileMap;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	/**
	 * initConstants must run first, because every array size, index and stored value below is read
	 * from constants. Slots that are not assigned keep Java's default of 0.
	 */
	public static void cinitclone() {
		initConstants();
		// Each direction index stores constants[1] or constants[2]. draw uses that as an index
		// into tileMap.values.
		final byte[] kinds = new byte[TargetPointer.constants[0]];
		kinds[TargetPointer.constants[1]] = (byte) TargetPointer.constants[1];
		kinds[TargetPointer.constants[2]] = (byte) TargetPointer.constants[2];
		kinds[TargetPointer.constants[3]] = (byte) TargetPointer.constants[1];
		kinds[TargetPointer.constants[4]] = (byte) TargetPointer.constants[1];
		kinds[TargetPointer.constants[5]] = (byte) TargetPointer.constants[2];
		kinds[TargetPointer.constants[6]] = (byte) TargetPointer.constants[1];
		kinds[TargetPointer.constants[7]] = (byte) TargetPointer.constants[1];
		kinds[TargetPointer.constants[8]] = (byte) TargetPointer.constants[2];
		kinds[TargetPointer.constants[9]] = (byte) TargetPointer.constants[1];
		kinds[TargetPointer.constants[10]] = (byte) TargetPointer.constants[1];
		kinds[TargetPointer.constants[11]] = (byte) TargetPointer.constants[2];
		kinds[TargetPointer.constants[12]] = (byte) TargetPointer.constants[1];
		kinds[TargetPointer.constants[13]] = (byte) TargetPointer.constants[1];
		kinds[TargetPointer.constants[14]] = (byte) TargetPointer.constants[2];
		kinds[TargetPointer.constants[15]] = (byte) TargetPointer.constants[1];
		kinds[TargetPointer.constants[16]] = (byte) TargetPointer.constants[1];
		kinds[TargetPointer.constants[17]] = (byte) TargetPointer.constants[2];
		kinds[TargetPointer.constants[18]] = (byte) TargetPointer.constants[1];
		TargetPointer.kinds = kinds;
		// Angle boundaries that draw searches as consecutive pairs; their order decides which
		// interval an angle falls in.
		final int[] lookupTable = new int[TargetPointer.constants[14]];
		lookupTable[TargetPointer.constants[1]] = TargetPointer.constants[12];
		lookupTable[TargetPointer.constants[2]] = TargetPointer.constants[19];
		lookupTable[TargetPointer.constants[3]] = TargetPointer.constants[20];
		lookupTable[TargetPointer.constants[21]] = TargetPointer.constants[22];
		lookupTable[TargetPointer.constants[4]] = TargetPointer.constants[23];
		lookupTable[TargetPointer.constants[5]] = TargetPointer.constants[24];
		lookupTable[TargetPointer.constants[6]] = TargetPointer.constants[25];
		lookupTable[TargetPointer.constants[26]] = TargetPointer.constants[27];
		lookupTable[TargetPointer.constants[7]] = TargetPointer.constants[28];
		lookupTable[TargetPointer.constants[8]] = TargetPointer.constants[29];
		lookupTable[TargetPointer.constants[9]] = TargetPointer.constants[30];
		lookupTable[TargetPointer.constants[31]] = TargetPointer.constants[32];
		lookupTable[TargetPointer.constants[10]] = TargetPointer.constants[33];
		lookupTable[TargetPointer.constants[11]] = TargetPointer.constants[34];
		lookupTable[TargetPointer.constants[12]] = TargetPointer.constants[35];
		lookupTable[TargetPointer.constants[36]] = TargetPointer.constants[37];
		lookupTable[TargetPointer.constants[13]] = TargetPointer.constants[38];
		TargetPointer.lookupTable = lookupTable;
		// Sized constants[36] to match the fold-back bound in draw.
		final int[] speeds = new int[TargetPointer.constants[36]];
		speeds[TargetPointer.constants[3]] = TargetPointer.constants[6];
		speeds[TargetPointer.constants[21]] = TargetPointer.constants[5];
		speeds[TargetPointer.constants[4]] = TargetPointer.constants[5];
		speeds[TargetPointer.constants[5]] = TargetPointer.constants[5];
		speeds[TargetPointer.constants[6]] = TargetPointer.constants[2];
		speeds[TargetPointer.constants[26]] = TargetPointer.constants[2];
		speeds[TargetPointer.constants[7]] = TargetPointer.constants[3];
		speeds[TargetPointer.constants[8]] = TargetPointer.constants[3];
		speeds[TargetPointer.constants[9]] = TargetPointer.constants[21];
		speeds[TargetPointer.constants[31]] = TargetPointer.constants[4];
		speeds[TargetPointer.constants[10]] = TargetPointer.constants[4];
		speeds[TargetPointer.constants[11]] = TargetPointer.constants[4];
		speeds[TargetPointer.constants[12]] = TargetPointer.constants[1];
		TargetPointer.speeds = speeds;
	}

	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

	private static boolean isAtMost(final int n, final int n2) {
		return n <= n2;
	}

	/**
	 * Afterwards, update, draw and the constructor read null tables and throw a
	 * NullPointerException.
	 */
	public static void clears() {
		TargetPointer.speeds = null;
		TargetPointer.lookupTable = null;
		TargetPointer.constants = null;
		TargetPointer.kinds = null;
	}
}
