package game;

public class Class_TestMode extends Class_Feature {
	private String ownerName;

	public static String[] labels;

	public static int[] tileOffsets;

	public static Class_TestMode instance;

	public Class_TestMode() {
		if (isNotNull(Class_Character.getInstance().target)) {
			ownerName = Class_Character.getInstance().target.displayName;
		}

		key = Class_World.coins;
		invincible = Class_World.direction;
		instance = this;
	}

	@Override
	public void perform() {
		Class_Controller.getInstance().select(constants[1]);
	}

	private static boolean isPositive(int paramInt) {
		return paramInt > 0;
	}

	private void logTiming() {
		Class_Character self = Class_Character.getInstance();
		Class_Character other = Class_CharacterProvider.findCurrentState();

		if (isNull(other)) {
			return;
		}

		long difference = Math.abs((Class_Clock.now() - self.animRef)
				- (Class_Clock.now() - other.animRef));

		System.out.println(difference);

		if (isPositive(compareLong(difference, 30000L))
				&& isNonZero(other.enabled ? 1 : 0)) {
			System.out.println(tagNames[constants[0]] + difference);
		}
	}

	private static boolean isNotNull(Object paramObject) {
		return paramObject != null;
	}

	private static boolean isNull(Object object) {
		return object == null;
	}

	private static int[] findSpot(Class_Character character) {
		if (isNull(character)) {
			return null;
		}

		int posX = character.posX;
		int posY = character.posY;

		if (isNonZero(Class_World.isPassable(posX, posY) ? 1 : 0)) {
			int[] arrayOfInt = new int[constants[2]];
			arrayOfInt[constants[1]] = posX;
			arrayOfInt[constants[3]] = Class_World.snapToGrid(posY);
			return arrayOfInt;
		}

		int maxRadius = constants[9];

		// rows below the start, columns alternating right and left
		for (int radius = constants[1]; !isAtLeast(radius, maxRadius); radius++) {
			int currentY = posY + radius * constants[35];
			int step = constants[1];

			while (!isAtLeast(step, maxRadius)) {
				int offsetX = isZeroValue(step % constants[2]) ? step
						* constants[35] : -step * constants[35];
				int currentX = posX + offsetX;

				if (isLessThan(currentY, Class_World.height)
						&& isGreater(currentX, constants[35])
						&& isLessThan(currentX, Class_World.limitX
								- constants[35])
						&& isNonZero(Class_World.isPassable(currentX, currentY) ? 1
								: 0)) {
					int[] arrayOfInt = new int[constants[2]];
					arrayOfInt[constants[1]] = currentX;
					arrayOfInt[constants[3]] = Class_World
							.snapToGrid(currentY);
					return arrayOfInt;
				}

				step++;
			}
		}

		// rows above the start, columns alternating right and left
		for (int radius = constants[1]; !isAtLeast(radius, maxRadius); radius++) {
			int currentY = posY - radius * constants[35];
			int step = constants[1];

			while (!isAtLeast(step, maxRadius)) {
				int offsetX = isZeroValue(step % constants[2]) ? step
						* constants[35] : -step * constants[35];
				int currentX = posX + offsetX;

				if (isLessThan(currentY, Class_World.height)
						&& isGreater(currentX, constants[35])
						&& isLessThan(currentX, Class_World.limitX
								- constants[35])
						&& isNonZero(Class_World.isPassable(currentX, currentY) ? 1
								: 0)) {
					int[] arrayOfInt = new int[constants[2]];
					arrayOfInt[constants[1]] = currentX;
					arrayOfInt[constants[3]] = Class_World
							.snapToGrid(currentY);
					return arrayOfInt;
				}

				step++;
			}
		}

		int startY = posY - constants[35];
		int maxWidth = constants[6];

		// rows around the start, scanning to the left
		for (int step = constants[1]; !isAtLeast(step, maxWidth); step++) {
			int currentY = startY + step * constants[35];
			int xOffset = constants[1];

			while (!isAtLeast(xOffset, maxRadius)) {
				int checkX = posX - xOffset * constants[35];

				if (isLessThan(currentY, Class_World.height)
						&& isGreater(checkX, constants[35])
						&& isLessThan(checkX, Class_World.limitX
								- constants[35])
						&& isNonZero(Class_World.isPassable(checkX, currentY) ? 1
								: 0)) {
					int[] arrayOfInt = new int[constants[2]];
					arrayOfInt[constants[1]] = checkX;
					arrayOfInt[constants[3]] = Class_World
							.snapToGrid(currentY);
					return arrayOfInt;
				}

				xOffset++;
			}
		}

		// rows around the start, scanning to the right
		for (int row = constants[1]; !isAtLeast(row, maxWidth); row++) {
			int currentY = startY + row * constants[35];
			int xStep = constants[1];

			while (!isAtLeast(xStep, maxRadius)) {
				int currentX = posX + xStep * constants[35];

				if (isLessThan(currentY, Class_World.height)
						&& isGreater(currentX, constants[35])
						&& isLessThan(currentX, Class_World.limitX
								- constants[35])
						&& isNonZero(Class_World.isPassable(currentX, currentY) ? 1
								: 0)) {
					int[] arrayOfInt = new int[constants[2]];
					arrayOfInt[constants[1]] = currentX;
					arrayOfInt[constants[3]] = Class_World
							.snapToGrid(currentY);
					return arrayOfInt;
				}

				xStep++;
			}
		}

		return null;
	}

	private static boolean isZeroValue(int paramInt) {
		return paramInt == 0;
	}

	private static boolean isLessThan(int paramInt1, int paramInt2) {
		return paramInt1 < paramInt2;
	}

	private static boolean isAtLeast(int paramInt1, int paramInt2) {
		return paramInt1 >= paramInt2;
	}

	private static boolean isGreater(int paramInt1, int paramInt2) {
		return paramInt1 > paramInt2;
	}

	private static boolean isNonZero(int paramInt) {
		return paramInt != 0;
	}

	@Override
	public String getName() {
		return tagNames[constants[36]];
	}

	private static int[] constants;

	private static String[] tagNames;

	private static void initTagNames() {
		tagNames = new String[constants[37]];
		tagNames[constants[1]] = "T_TOP";
		tagNames[constants[3]] = "T_LEFT";
		tagNames[constants[2]] = "T_RIGHT";
		tagNames[constants[6]] = "T_TREE";
		tagNames[constants[4]] = "T_WATERFALL";
		tagNames[constants[9]] = "T_WATERFLOW";
		tagNames[constants[11]] = "T_TOPFALL";
		tagNames[constants[13]] = "T_OUTSIDE";
		tagNames[constants[5]] = "T_DOWN1PIXEL";
		tagNames[constants[16]] = "T_BRIDGE";
		tagNames[constants[18]] = "T_UNDERWATER";
		tagNames[constants[20]] = "T_SOLIDGROUND";
		tagNames[constants[22]] = "T_BOTTOM";
		tagNames[constants[24]] = "T_DIE";
		tagNames[constants[26]] = "T_HEBI";
		tagNames[constants[28]] = "T_BANG";
		tagNames[constants[7]] = "T_JUM8";
		tagNames[constants[31]] = "T_NT0";
		tagNames[constants[33]] = "T_NT1";
		tagNames[constants[0]] = "Fix phan than: ";
		tagNames[constants[36]] = "Testing mode";
	}

	private static int compareLong(long paramLong1, long paramLong2) {
		return paramLong1 < paramLong2 ? -1 : paramLong1 == paramLong2 ? 0
				: 1;
	}

	private static void initConstants() {
		constants = new int[38];
		constants[0] = 0x3e ^ 0x2d;
		constants[1] = (0xf ^ 0x3f) & ~(0x58 ^ 0x68);
		constants[2] = "  ".length();
		constants[3] = " ".length();
		constants[4] = 0xaf ^ 0x84 ^ (0x52 ^ 0x7d);
		constants[5] = 0x8b ^ 0x83;
		constants[6] = "   ".length();
		constants[7] = 0xc1 ^ 0xc5 ^ (0x3a ^ 0x2e);
		constants[8] = 0x77 ^ 0x5e ^ (0x58 ^ 0x51);
		constants[9] = 72 + 59 - 98 + 128 ^ 69 + 138 - 127 + 84;
		constants[10] = 0x59 ^ 0x19;
		constants[11] = 0x2a ^ 0x2c;
		constants[12] = 123 + 32 - 30 + 3;
		constants[13] = 0x80 ^ 0x87;
		constants[14] = -(~0x2108 & 0x37b9) & (~0x84e & 0x1ffe);
		constants[15] = -(~0x221 & 0x7ff9) & (~0x20 & 0x7ff7);
		constants[16] = 86 + 59 - 51 + 74 ^ 110 + 66 - 101 + 86;
		constants[17] = ~0x1966 & 0x1d66;
		constants[18] = 0xf ^ 0x2d ^ (0x7d ^ 0x55);
		constants[19] = ~0x1c6 & 0x9c6;
		constants[20] = 93 + 180 - 178 + 90 ^ 63 + 81 - 101 + 135;
		constants[21] = ~0x159 & 0x1159;
		constants[22] = 0x7b ^ 0x77;
		constants[23] = ~0x5ad0 & 0x7ad0;
		constants[24] = 0x2f ^ 0x63 ^ (0x5d ^ 0x1c);
		constants[25] = ~0x373a & 0x773a;
		constants[26] = 2 ^ 0x67 ^ (0xe6 ^ 0x8d);
		constants[27] = ~0x5437 & 0xd437;
		constants[28] = 33 + 34 - 18 + 92 ^ 4 + 5 - -110 + 11;
		constants[29] = ~0x3906 & 0x13906;
		constants[30] = -(~0x1606 & 0x5fff) & (~0x2601 & 0x26ff9);
		constants[31] = 0 ^ 0x11;
		constants[32] = ~0x5903 & 0x45903;
		constants[33] = 0x92 ^ 0xb3 ^ (0xf ^ 0x3c);
		constants[34] = ~0xc7c & 0x80c7c;
		constants[35] = 0xa0 ^ 0xb8;
		constants[36] = 0xb6 ^ 0xaf ^ (0x9a ^ 0x97);
		constants[37] = 0x63 ^ 0x76;
	}

	public static void clears() {
		labels = null;
		constants = null;
		tileOffsets = null;
		tagNames = null;
		instance = null;
	}

	public static void cinitclone() {
		initConstants();
		initTagNames();
		int[] offsets = new int[constants[0]];
		offsets[constants[1]] = constants[2];
		offsets[constants[3]] = constants[4];
		offsets[constants[2]] = constants[5];
		offsets[constants[6]] = constants[7];
		offsets[constants[4]] = constants[8];
		offsets[constants[9]] = constants[10];
		offsets[constants[11]] = constants[12];
		offsets[constants[13]] = constants[14];
		offsets[constants[5]] = constants[15];
		offsets[constants[16]] = constants[17];
		offsets[constants[18]] = constants[19];
		offsets[constants[20]] = constants[21];
		offsets[constants[22]] = constants[23];
		offsets[constants[24]] = constants[25];
		offsets[constants[26]] = constants[27];
		offsets[constants[28]] = constants[29];
		offsets[constants[7]] = constants[30];
		offsets[constants[31]] = constants[32];
		offsets[constants[33]] = constants[34];
		tileOffsets = offsets;
		String[] names = new String[constants[0]];
		names[constants[1]] = tagNames[constants[1]];
		names[constants[3]] = tagNames[constants[3]];
		names[constants[2]] = tagNames[constants[2]];
		names[constants[6]] = tagNames[constants[6]];
		names[constants[4]] = tagNames[constants[4]];
		names[constants[9]] = tagNames[constants[9]];
		names[constants[11]] = tagNames[constants[11]];
		names[constants[13]] = tagNames[constants[13]];
		names[constants[5]] = tagNames[constants[5]];
		names[constants[16]] = tagNames[constants[16]];
		names[constants[18]] = tagNames[constants[18]];
		names[constants[20]] = tagNames[constants[20]];
		names[constants[22]] = tagNames[constants[22]];
		names[constants[24]] = tagNames[constants[24]];
		names[constants[26]] = tagNames[constants[26]];
		names[constants[28]] = tagNames[constants[28]];
		names[constants[7]] = tagNames[constants[7]];
		names[constants[31]] = tagNames[constants[31]];
		names[constants[33]] = tagNames[constants[33]];
		labels = names;
	}

	static {
		Static.regClass(332);

		cinitclone();
	}
}
