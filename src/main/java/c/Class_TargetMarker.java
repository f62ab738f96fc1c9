/*
 * Moves an on-screen marker that eases from its current position toward the host game's current
 * target, and draws it as a direction frame. update prefers host.bestCandidate and falls back to
 * host.target2, moving posX and posY by a fraction of the remaining gap on each call. It calls
 * reset when there is no target, when the countdown timer is zero, or when the marker lies inside
 * the target's box. reset puts the motion state back to constants[39] and has the host pick
 * targets again. draw turns the heading to the target into an angle and maps it through the static
 * thresholds, frameIndexes and frameOffsets tables that cinitclone builds.
 */
package c;

public final class Class_TargetMarker {
	private Class_Game host;
	public int posX;
	public int posY;
	/**
	 * Fixed-point remainder carried between updates so that sub-pixel motion is not lost; the Y
	 * axis has its own, and reset clears both.
	 */
	private int accumX;
	private int targetX;
	private int accumY;
	private int targetY;
	/**
	 * Latest step fed into the accumulator: the gap shifted left by 2.
	 */
	private int deltaX;
	private int deltaY;
	private Class_Sheet sheet = null;
	/**
	 * Countdown that update lowers once per call while it is positive; a value of zero makes the
	 * next update reset. The initializer reads constants, so an instance created after clears()
	 * throws.
	 */
	public int timer = Class_TargetMarker.constants[39];
	/**
	 * Angle bounds that draw tests in consecutive pairs.
	 */
	private static int[] thresholds;
	/**
	 * Maps a direction slot to the sheet frame drawn for it.
	 */
	private static byte[] frameIndexes;
	/**
	 * Per-slot value passed to Class_Renderer.drawFrame with the frame.
	 */
	private static int[] frameOffsets;
	private static int[] constants;

	static {
		Static.regClass(154);
		cinitclone();
	}

	private static boolean isAtLeast(int first, int second) {
		return first >= second;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static boolean isNotEqual(int first, int second) {
		return first != second;
	}

	// Eases the marker towards the current target and resets it once the target is reached or lost.
	public final void update() {
		// With no target at all, control goes straight to reset.
		if ((!isNull(this.host.bestCandidate))
				|| (isNotNull(this.host.target2))) {
			if (isNotNull(this.host.bestCandidate)) {
				// bestCandidate wins when both targets exist; its y aim is active5 minus posY /
				// constants[21].
				this.targetX = this.host.bestCandidate.width;
				this.targetY = (this.host.bestCandidate.active5 - this.host.bestCandidate.posY
						/ constants[21]);
				"".length();
				if ("   ".length() == ((0x5b ^ 0x51 ^ (0xd2 ^ 0x8e)) & (0x41 ^ 0x74 ^ (4 ^ 0x67) ^ -" ".length())))
					return;
			} else if (isNotNull(this.host.target2)) {
				this.targetX = this.host.target2.posX;
				this.targetY = (this.host.target2.posY - this.host.target2.ammo2
						/ constants[21]);
			}
			int dx = this.targetX - this.posX;
			int dy = this.targetY - this.posY;
			int shift = constants[21];
			// The easing shift is chosen from the signed sum dx + dy, not from its size: sums
			// below constants[40] use 3, sums below constants[41] use 2, and all others keep
			// constants[21].
			if (isLess(dx + dy, constants[40])) {
				shift = constants[3];
				"".length();
				if (((90 + 82 - 167 + 235 ^ 150 + 112 - 161 + 72)
						& (151 + 21 - 34 + 21 ^ 185 + 172 - 355 + 192 ^ -" ".length())) != 0)
					return;
			} else if (isLess(dx + dy, constants[41])) {
				shift = constants[2];
			}
			if (isNotEqual(this.posX, this.targetX)) {
				// Positive gaps below constants[4], and negative gaps above constants[42], snap
				// straight to the target, so small gaps that a shifted step might not close are
				// finished at once.
				if ((isPositive(dx)) && (isLess(dx, constants[4]))) {
					this.posX = this.targetX;
					"".length();
					if (-"   ".length() > 0)
						return;
				} else if ((isNegative(dx)) && (isGreater(dx, constants[42]))) {
					this.posX = this.targetX;
					"".length();
					if (-" ".length() != -" ".length())
						return;
				} else {
					// Example with shift 3 and accumX at 0: a gap of 10 gives deltaX 40 and accumX
					// 40, and posX advances 40 >> 3 = 5, half the gap; the mask then keeps only
					// accumX's low bits for the next call.
					this.deltaX = (this.targetX - this.posX << constants[2]);
					this.accumX += this.deltaX;
					this.posX += this.accumX >> shift;
					this.accumX &= constants[12];
				}
			}
			// Vertical motion follows the horizontal rules, with its own accumulator.
			if (isNotEqual(this.posY, this.targetY)) {
				if ((isPositive(dy)) && (isLess(dy, constants[4]))) {
					this.posY = this.targetY;
					"".length();
					if (null != null)
						return;
				} else if ((isNegative(dy))
						&& (isGreater(dy, constants[42]))) {
					this.posY = this.targetY;
					"".length();
					if ("   ".length() <= -" ".length())
						return;
				} else {
					this.deltaY = (this.targetY - this.posY << constants[2]);
					this.accumY += this.deltaY;
					this.posY += this.accumY >> shift;
					this.accumY &= constants[12];
				}
			}
			// Every side of the box starts at constants[39], and the box is then centred on the
			// target using extents divided by constants[21].
			int left = constants[39];
			int top = constants[39];
			int right = constants[39];
			int bottom = constants[39];
			if (isNotNull(this.host.bestCandidate)) {
				// For bestCandidate the horizontal extent comes from lastTick and the vertical one
				// from posY; for target2 they come from elapsedUnits and ammo2.
				left = this.targetX - this.host.bestCandidate.lastTick
						/ constants[21];
				right = this.targetX + this.host.bestCandidate.lastTick
						/ constants[21];
				top = this.targetY - this.host.bestCandidate.posY
						/ constants[21];
				bottom = this.targetY + this.host.bestCandidate.posY
						/ constants[21];
				"".length();
				if (null != null)
					return;
			} else if (isNotNull(this.host.target2)) {
				left = this.targetX - this.host.target2.elapsedUnits
						/ constants[21];
				right = this.targetX + this.host.target2.elapsedUnits
						/ constants[21];
				top = this.targetY - this.host.target2.ammo2 / constants[21];
				bottom = this.targetY + this.host.target2.ammo2 / constants[21];
			}
			// The timer counts down only while it is positive, so a negative timer never forces a
			// reset.
			if (isPositive(this.timer))
				this.timer -= constants[1];
			// The marker keeps following while time remains and it is outside the box; arriving
			// inside the box, or a timer of zero, falls through to reset.
			if (isNonZero(this.timer)
					&& ((!isAtLeast(this.posX, left))
							|| (!isAtMost(this.posX, right))
							|| (!isAtLeast(this.posY, top))
							|| (isGreater(this.posY, bottom))))
				return;
		}
		reset();
	}

	private static boolean isGreater(int first, int second) {
		return first > second;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	public final void draw(Class_Painter painter) {
		// The y difference is negated before the angle is taken, because screen y grows downward.
		int angle = Class_MathUtil.arcTangent(
				this.targetX - this.posX, -(this.targetY - this.posY));
		int index = constants[39];
		// Pick the direction frame whose angle range contains the heading
		while (true) {
			// Reaching the last threshold without a match falls back to slot constants[39].
			if (isAtLeast(index, thresholds.length - constants[1])) {
				index = constants[39];
				break;
			}
			// Both bounds are inclusive, so an angle equal to a shared bound takes the
			// lower-numbered range.
			if ((isAtLeast(angle, thresholds[index]))
					&& (isAtMost(angle, thresholds[(index + constants[1])]))) {
				// Slots at or past constants[36] would overrun frameOffsets, whose length is
				// constants[36], so they also fall back to slot constants[39].
				index = (isAtLeast(index, constants[36])) ? constants[39] : index;
				break;
			}
			index += constants[1];
		}
		// sheet is set at construction and must not be null by the time draw runs.
		Class_Renderer.drawFrame(painter, this.sheet.values[frameIndexes[index]], this.posX,
				this.posY, frameOffsets[index], constants[3]);
	}

	public Class_TargetMarker(Class_Game host, Class_Sheet sheet) {
		this.host = host;
		this.sheet = sheet;
	}

	private static void initConstants() {
		constants = new int[43];
		constants[0] = 0x33 ^ 0x2a;
		constants[1] = " ".length();
		constants[2] = "  ".length();
		constants[3] = "   ".length();
		constants[4] = 175 ^ 0xAA;
		constants[5] = 0x56 ^ 0x75 ^ (0x61 ^ 0x44);
		constants[6] = 35 + 66 - 68 + 151 ^ 30 + 67 - -20 + 74;
		constants[7] = 69 + 112 - 65 + 40 ^ 85 + 0 - 26 + 90;
		constants[8] = 80 ^ 0x5A;
		constants[9] = 142 ^ 0x94 ^ 0x9D ^ 0x8C;
		constants[10] = 8 ^ 0x5;
		constants[11] = 191 ^ 0xB1;
		constants[12] = 45 + 70 - -3 + 14 ^ 24 + 86 - 85 + 114;
		constants[13] = 117 ^ 0x64;
		constants[14] = 154 ^ 0x95 ^ 0x96 ^ 0x8B;
		constants[15] = 128 ^ 0x93;
		constants[16] = 72 + 174 - 219 + 164 ^ 7 + 102 - 56 + 117;
		constants[17] = 6 + 65 - -93 + 23 ^ 136 + 163 - 269 + 143;
		constants[18] = (0x61 ^ 0x3d) & ~(0x98 ^ 0xc4) ^ (0x51 ^ 0x46);
		constants[19] = 175 ^ 0x8A;
		constants[20] = 208 ^ 0x9E ^ 0x40 ^ 0x3A;
		constants[21] = 48 ^ 0x34;
		constants[22] = 203 ^ 0x95 ^ 0xD0 ^ 0xC5;
		constants[23] = 0 ^ 0x21 ^ 0xE2 ^ 0xAA;
		constants[24] = (0x8b ^ 0x9f) + (8 ^ 0x78) - (0x8d ^ 0x88) + ((0x14 ^ 0x18) & ~(0x32 ^ 0x3e));
		constants[25] = (0x7f ^ 0x3b) + (0x3b ^ 0x6f) - (0x4b ^ 0x30) + (0xf2 ^ 0x83);
		constants[26] = 41 ^ 0x21;
		constants[27] = 118 + 12 - 27 + 62;
		constants[28] = (0x7d ^ 0x34) + (0x7a ^ 0x3c) - (79 + 66 - 126 + 113) + (154 + 19 - 152 + 163);
		constants[29] = 41 + 11 - -8 + 106 + (0x1c ^ 0x48) - (0x52 ^ 6) + (0x74 ^ 0x47);
		constants[30] = 125 + 77 - -23 + 7;
		constants[31] = 45 ^ 2 ^ 80 ^ 0x73;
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

	private static boolean isNull(Object obj) {
		return obj == null;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private void reset() {
		// Clears host.cache2 and puts every motion field, including the position, at constants[39]
		// before the host picks new targets; the camera is updated only while host.controlled is
		// set.
		this.host.cache2 = null;
		this.accumX = this.accumY = this.deltaX = this.deltaY = this.targetX = this.targetY = this.posX = this.posY = constants[39];
		this.host.updateTargets();
		if (isNonZero(this.host.controlled ? 1 : 0)) {
			this.host.updateCamera();
		}
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	public static void cinitclone() {
		// Every size and index below comes from constants, so initConstants must run first;
		// entries not assigned stay 0 by Java array defaults.
		initConstants();
		// frameIndexes has constants[0] entries, each set to 1 or 2 or left at 0, and each entry
		// selects a frame from sheet.values.
		byte[] indexes = new byte[constants[0]];
		indexes[constants[1]] = (byte) constants[1];
		indexes[constants[2]] = (byte) constants[2];
		indexes[constants[3]] = (byte) constants[1];
		indexes[constants[4]] = (byte) constants[1];
		indexes[constants[5]] = (byte) constants[2];
		indexes[constants[6]] = (byte) constants[1];
		indexes[constants[7]] = (byte) constants[1];
		indexes[constants[8]] = (byte) constants[2];
		indexes[constants[9]] = (byte) constants[1];
		indexes[constants[10]] = (byte) constants[1];
		indexes[constants[11]] = (byte) constants[2];
		indexes[constants[12]] = (byte) constants[1];
		indexes[constants[13]] = (byte) constants[1];
		indexes[constants[14]] = (byte) constants[2];
		indexes[constants[15]] = (byte) constants[1];
		indexes[constants[16]] = (byte) constants[1];
		indexes[constants[17]] = (byte) constants[2];
		indexes[constants[18]] = (byte) constants[1];
		frameIndexes = indexes;
		// thresholds holds constants[14] angle bounds; draw reads entries i and i + 1 as one
		// direction's range.
		int[] angles = new int[constants[14]];
		angles[constants[1]] = constants[12];
		angles[constants[2]] = constants[19];
		angles[constants[3]] = constants[20];
		angles[constants[21]] = constants[22];
		angles[constants[4]] = constants[23];
		angles[constants[5]] = constants[24];
		angles[constants[6]] = constants[25];
		angles[constants[26]] = constants[27];
		angles[constants[7]] = constants[28];
		angles[constants[8]] = constants[29];
		angles[constants[9]] = constants[30];
		angles[constants[31]] = constants[32];
		angles[constants[10]] = constants[33];
		angles[constants[11]] = constants[34];
		angles[constants[12]] = constants[35];
		angles[constants[36]] = constants[37];
		angles[constants[13]] = constants[38];
		thresholds = angles;
		// frameOffsets has constants[36] entries, which is the limit that draw clamps its slot
		// index to.
		int[] offsets = new int[constants[36]];
		offsets[constants[3]] = constants[6];
		offsets[constants[21]] = constants[5];
		offsets[constants[4]] = constants[5];
		offsets[constants[5]] = constants[5];
		offsets[constants[6]] = constants[2];
		offsets[constants[26]] = constants[2];
		offsets[constants[7]] = constants[3];
		offsets[constants[8]] = constants[3];
		offsets[constants[9]] = constants[21];
		offsets[constants[31]] = constants[4];
		offsets[constants[10]] = constants[4];
		offsets[constants[11]] = constants[4];
		offsets[constants[12]] = constants[1];
		frameOffsets = offsets;
	}

	private static boolean isLess(int first, int second) {
		return first < second;
	}

	private static boolean isAtMost(int first, int second) {
		return first <= second;
	}

	/**
	 * After this, update, draw and the creation of new instances throw until cinitclone runs
	 * again.
	 */
	public static void clears() {
		frameOffsets = null;
		thresholds = null;
		constants = null;
		frameIndexes = null;
	}
}
