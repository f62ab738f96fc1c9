/*
 * Moves a cursor in steps toward the owner world's hover item, or its target when there is no
 * hover item. It stops and resets when the cursor enters that object's box, or as soon as the
 * stepSize countdown reaches zero. moveToTarget updates the position each call and resetState
 * clears it. resetState then asks the world to collect targets again and, for a controlled world,
 * to update the camera. render picks an image set and frame from the angle between the cursor and
 * its target. All four static tables come from cinitclone, which must build constants first.
 */
package unnamed;

public final class TargetCursor {
	private static int[] frameIndexes;
	public int posX;
	private static int[] thresholds;
	private ImageSet tileSet;
	private static int[] constants;
	/**
	 * Move budget: each call lowers a positive value by one, and the cursor stops once it reaches
	 * zero. A negative value is never lowered, so that cursor runs until it enters the target box.
	 */
	public int stepSize;
	private int stepY;
	private int stepX;
	/**
	 * Fixed-point carry kept between calls, so sub-pixel progress adds up over several moves.
	 */
	private int accX;
	private GameWorld owner;
	private static byte[] dirTable;
	private int targetY;
	private int accY;
	private int targetX;
	public int posY;

	static {
		Static.regClass(154);
		cinitclone();
	}

	private static boolean isAtLeast(int value, int bound) {
		return value >= bound;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean notEqual(int value, int other) {
		return value != other;
	}

	public final void moveToTarget() {
		// With neither a hover item nor a target, control falls straight to resetState.
		if (!isNull(owner.hoverItem) || isNotNull(owner.target)) {
			if (isNotNull(owner.hoverItem)) {
				// The aim point is raised by the object's handler (or baseY) divided by
				// constants[21], above its base coordinate.
				targetX = owner.hoverItem.slot;
				targetY = owner.hoverItem.level - owner.hoverItem.handler
						/ constants[21];
				"".length();
				if ("   ".length() == ((0x5B ^ 0x51 ^ (0xD2 ^ 0x8E)) & (0x41 ^ 0x74 ^ (4 ^ 0x67) ^ -" ".length())))
					return;
			} else if (isNotNull(owner.target)) {
				targetX = owner.target.posX;
				targetY = owner.target.posY - owner.target.baseY
						/ constants[21];
			}
			int dx = targetX - posX;
			int dy = targetY - posY;
			// Smaller dx + dy sums choose a smaller shift, which means bigger moves per call. The
			// sum is signed, so moves up or left lower it as well.
			int shift = constants[21];
			if (isLess(dx + dy, constants[40])) {
				shift = constants[3];
				"".length();
				if (((90 + 82 - 167 + 235 ^ 150 + 112 - 161 + 72)
						& (151 + 21 - 34 + 21 ^ 185 + 172 - 355 + 192 ^ -" "
								.length())) != 0) {
					return;
				}
			} else if (isLess(dx + dy, constants[41])) {
				shift = constants[2];
			}
			if (notEqual(posX, targetX)) {
				// Within the snap window (below constants[4] right, above constants[42] left) the
				// cursor jumps onto the target, so a small distance is not left unfinished.
				if (isPositive(dx) && isLess(dx, constants[4])) {
					posX = targetX;
					"".length();
					if (-"   ".length() > 0)
						return;
				} else if (isNegative(dx) && isGreater(dx, constants[42])) {
					posX = targetX;
					"".length();
					if (-" ".length() != -" ".length())
						return;
				} else {
					// The distance is scaled by four and added to the carry, and the shift takes a
					// share of it. Starting from rest with dx 40, shift 2 moves all 40 in one
					// call, while shift 3 moves 20.
					stepX = targetX - posX << constants[2];
					accX += stepX;
					posX += accX >> shift;
					accX &= constants[12];
				}
			}
			if (notEqual(posY, targetY)) {
				if (isPositive(dy) && isLess(dy, constants[4])) {
					posY = targetY;
					"".length();
					if (null != null)
						return;
				} else if (isNegative(dy) && isGreater(dy, constants[42])) {
					posY = targetY;
					"".length();
					if ("   ".length() <= -" ".length())
						return;
				} else {
					stepY = targetY - posY << constants[2];
					accY += stepY;
					posY += accY >> shift;
					accY &= constants[12];
				}
			}
			// Bounds default to constants[39]; each branch below widens them into a box around the
			// aim point, half the object's size on each side.
			int minX = constants[39];
			int minY = constants[39];
			int maxX = constants[39];
			int maxY = constants[39];
			if (isNotNull(owner.hoverItem)) {
				minX = targetX - owner.hoverItem.kind / constants[21];
				maxX = targetX + owner.hoverItem.kind / constants[21];
				minY = targetY - owner.hoverItem.handler / constants[21];
				maxY = targetY + owner.hoverItem.handler / constants[21];
				"".length();
				if (null != null)
					return;
			} else if (isNotNull(owner.target)) {
				minX = targetX - owner.target.initialScore / constants[21];
				maxX = targetX + owner.target.initialScore / constants[21];
				minY = targetY - owner.target.baseY / constants[21];
				maxY = targetY + owner.target.baseY / constants[21];
			}
			if (isPositive(stepSize)) {
				stepSize -= constants[1];
			}
			// Keeps moving only while budget remains and the cursor is outside the box. A budget
			// of zero on entry ends the chase after this one move.
			if (isNonZero(stepSize)
					&& (!isAtLeast(posX, minX) || !isAtMost(posX, maxX)
							|| !isAtLeast(posY, minY) || isGreater(posY, maxY))) {
				return;
			}
		}
		resetState();
	}

	private static boolean isGreater(int value, int bound) {
		return value > bound;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	public final void render(Renderer canvas) {
		// dy is negated before angleOf so the screen's downward y counts the other way in the
		// angle.
		int angle = MathUtil.angleOf(targetX - posX,
				-(targetY - posY));
		int index = constants[39];
		int found;
		while (true) {
			// Searches consecutive threshold pairs for the first band holding the angle; no band
			// found gives constants[39].
			if (isAtLeast(index,
					thresholds.length - constants[1])) {
				found = constants[39];
				"".length();
				if (" ".length() > "  ".length())
					return;
				break;
			}
			if (isAtLeast(angle, thresholds[index])
					&& isAtMost(angle,
							thresholds[index + constants[1]])) {
				int candidate;
				// Bands at or beyond constants[36], the length of frameIndexes, fall back to
				// constants[39], so a found band never reads past that table.
				if (isAtLeast(index, constants[36])) {
					candidate = constants[39];
					"".length();
					if ("  ".length() == 0)
						return;
				} else {
					candidate = index;
				}
				found = candidate;
				"".length();
				if (-" ".length() >= (21 + 153 - 147 + 128 ^ 35 + 46
						- -25 + 53)) {
					return;
				}
				break;
			}
			index++;
			"".length();
			if ((0xF7 ^ 0xAD ^ (0x4D ^ 0x13)) < " ".length())
				return;
		}
		int candidate = found;
		// dirTable picks entry one or two of tileSet.values (zero for slots left unassigned), and
		// frameIndexes picks the frame inside it.
		SpriteDrawer.drawFrame(canvas,
				tileSet.values[dirTable[candidate]], posX, posY,
				frameIndexes[candidate], constants[3]);
	}

	private static void initConstants() {
		constants = new int[43];
		constants[0] = 0x33 ^ 0x2A;
		constants[1] = " ".length();
		constants[2] = "  ".length();
		constants[3] = "   ".length();
		constants[4] = 0xAF ^ 0xAA;
		constants[5] = 0x56 ^ 0x75 ^ (0x61 ^ 0x44);
		constants[6] = 35 + 66 - 68 + 151 ^ 30 + 67 - -20 + 74;
		constants[7] = 69 + 112 - 65 + 40 ^ 85 + 0 - 26 + 90;
		constants[8] = 0x50 ^ 0x5A;
		constants[9] = 0x8E ^ 0x94 ^ (0x9D ^ 0x8C);
		constants[10] = 8 ^ 5;
		constants[11] = 0xBF ^ 0xB1;
		constants[12] = 45 + 70 - -3 + 14 ^ 24 + 86 - 85 + 114;
		constants[13] = 0x75 ^ 0x64;
		constants[14] = 0x9A ^ 0x95 ^ (0x96 ^ 0x8B);
		constants[15] = 0x80 ^ 0x93;
		constants[16] = 72 + 174 - 219 + 164 ^ 7 + 102 - 56 + 117;
		constants[17] = 6 + 65 - -93 + 23 ^ 136 + 163 - 269 + 143;
		constants[18] = (0x61 ^ 0x3D) & ~(0x98 ^ 0xC4) ^ (0x51 ^ 0x46);
		constants[19] = 0xAF ^ 0x8A;
		constants[20] = 0xD0 ^ 0x9E ^ (0x40 ^ 0x3A);
		constants[21] = 0x30 ^ 0x34;
		constants[22] = 0xCB ^ 0x95 ^ (0xD0 ^ 0xC5);
		constants[23] = 0 ^ 0x21 ^ (0xE2 ^ 0xAA);
		constants[24] = (0x8B ^ 0x9F) + (8 ^ 0x78) - (0x8D ^ 0x88)
				+ ((0x14 ^ 0x18) & ~(0x32 ^ 0x3E));
		constants[25] = (0x7F ^ 0x3B) + (0x3B ^ 0x6F) - (0x4B ^ 0x30)
				+ (0xF2 ^ 0x83);
		constants[26] = 0x29 ^ 0x21;
		constants[27] = 118 + 12 - 27 + 62;
		constants[28] = (0x7D ^ 0x34) + (0x7A ^ 0x3C) - (79 + 66 - 126 + 113)
				+ (154 + 19 - 152 + 163);
		constants[29] = 41 + 11 - -8 + 106 + (0x1C ^ 0x48) - (0x52 ^ 6)
				+ (0x74 ^ 0x47);
		constants[30] = 125 + 77 - -23 + 7;
		constants[31] = 0x2D ^ 2 ^ (0x50 ^ 0x73);
		constants[32] = 39 + 64 - 92 + 128 + (0x80 ^ 0x91) - -(0xA4 ^ 0xB5)
				+ (0x64 ^ 0x36);
		constants[33] = ~0x60E2 & 0x61FF;
		constants[34] = ~0x4C00 & 0x4D33;
		constants[35] = ~0x1488 & 0x15CA;
		constants[36] = 114 + 58 - 106 + 83 ^ 67 + 72 - 94 + 88;
		constants[37] = ~0x7006 & 0x715F;
		constants[38] = ~0x1A0D & 0x1B7F;
		constants[39] = (0x41 ^ 0x67) & ~(0x79 ^ 0x5F);
		constants[40] = 47 + 97 - 88 + 78 ^ 58 + 120 - 106 + 114;
		constants[41] = 0 ^ 0x33 ^ (0x5C ^ 0x71);
		constants[42] = -(0x84 ^ 0x81);
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	/**
	 * Clears the world's selection before anything else, then puts the cursor, target, steps and
	 * carries all to constants[39].
	 */
	private void resetState() {
		owner.selection = null;
		int start = constants[39];
		accY = start;
		accX = start;
		stepY = start;
		this.stepX = start;
		targetY = start;
		targetX = start;
		posY = start;
		posX = start;
		owner.collectTargets();
		if (isNonZero(owner.controlled ? 1 : 0)) {
			owner.updateCamera();
		}
	}

	public TargetCursor(GameWorld owner, ImageSet tileSet) {
		this.tileSet = null;
		this.owner = owner;
		this.tileSet = tileSet;
		this.stepSize = constants[39];
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	/**
	 * Every slot not assigned below keeps Java's default zero, in all three tables.
	 */
	public static void cinitclone() {
		initConstants();
		byte[] dirBytes = new byte[constants[0]];
		dirBytes[constants[1]] = (byte) constants[1];
		dirBytes[constants[2]] = (byte) constants[2];
		dirBytes[constants[3]] = (byte) constants[1];
		dirBytes[constants[4]] = (byte) constants[1];
		dirBytes[constants[5]] = (byte) constants[2];
		dirBytes[constants[6]] = (byte) constants[1];
		dirBytes[constants[7]] = (byte) constants[1];
		dirBytes[constants[8]] = (byte) constants[2];
		dirBytes[constants[9]] = (byte) constants[1];
		dirBytes[constants[10]] = (byte) constants[1];
		dirBytes[constants[11]] = (byte) constants[2];
		dirBytes[constants[12]] = (byte) constants[1];
		dirBytes[constants[13]] = (byte) constants[1];
		dirBytes[constants[14]] = (byte) constants[2];
		dirBytes[constants[15]] = (byte) constants[1];
		dirBytes[constants[16]] = (byte) constants[1];
		dirBytes[constants[17]] = (byte) constants[2];
		dirBytes[constants[18]] = (byte) constants[1];
		dirTable = dirBytes;
		int[] thresholdTable = new int[constants[14]];
		thresholdTable[constants[1]] = constants[12];
		thresholdTable[constants[2]] = constants[19];
		thresholdTable[constants[3]] = constants[20];
		thresholdTable[constants[21]] = constants[22];
		thresholdTable[constants[4]] = constants[23];
		thresholdTable[constants[5]] = constants[24];
		thresholdTable[constants[6]] = constants[25];
		thresholdTable[constants[26]] = constants[27];
		thresholdTable[constants[7]] = constants[28];
		thresholdTable[constants[8]] = constants[29];
		thresholdTable[constants[9]] = constants[30];
		thresholdTable[constants[31]] = constants[32];
		thresholdTable[constants[10]] = constants[33];
		thresholdTable[constants[11]] = constants[34];
		thresholdTable[constants[12]] = constants[35];
		thresholdTable[constants[36]] = constants[37];
		thresholdTable[constants[13]] = constants[38];
		thresholds = thresholdTable;
		int[] frameTable = new int[constants[36]];
		frameTable[constants[3]] = constants[6];
		frameTable[constants[21]] = constants[5];
		frameTable[constants[4]] = constants[5];
		frameTable[constants[5]] = constants[5];
		frameTable[constants[6]] = constants[2];
		frameTable[constants[26]] = constants[2];
		frameTable[constants[7]] = constants[3];
		frameTable[constants[8]] = constants[3];
		frameTable[constants[9]] = constants[21];
		frameTable[constants[31]] = constants[4];
		frameTable[constants[10]] = constants[4];
		frameTable[constants[11]] = constants[4];
		frameTable[constants[12]] = constants[1];
		frameIndexes = frameTable;
	}

	private static boolean isLess(int value, int bound) {
		return value < bound;
	}

	private static boolean isAtMost(int value, int bound) {
		return value <= bound;
	}

	public static void clears() {
		frameIndexes = null;
		thresholds = null;
		constants = null;
		dirTable = null;
	}
}
