package s;

public class TestingModeFeature extends Feature
{
	private static int[] codes;
	private String levelName;
	private static String[] names;
	private void logTiming()
	{
		GameChar player = GameChar.getInstance();
		GameChar clone = CloneChar.currentInstance();
		if (isNull(clone)) {
			return;
		}
		long drift = Math.abs(Clock.currentMillis() - player.elapsedTime - (Clock.currentMillis() - clone.elapsedTime));
		System.out.println(drift);
		if (isPositive(compareLong(drift, 30000))) {
			if (isTrue(clone.drawn ? 1 : 0)) {
				System.out.println(String.valueOf(new StringBuilder(names[codes[0]]).append(drift)));
			}
		}
	}
	private static int compareLong(long a, long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}
	private static boolean isPositive(int value) {
		return value > 0;
	}
	public static TestingModeFeature instance;

	private static void initCodes() {
		codes = new int[38];
		codes[0] = 0x13;
		codes[1] = 0;
		codes[2] = "  ".length();
		codes[3] = " ".length();
		codes[4] = " ".length() << "  ".length();
		codes[5] = 0x8;
		codes[6] = " ".length() << " ".length() | " ".length();
		codes[7] = 0x10;
		codes[8] = 0x20;
		codes[9] = 0x5;
		codes[10] = 0x40;
		codes[11] = 0x6;
		codes[12] = 0x80;
		codes[13] = 0x7;
		codes[14] = 0x100;
		codes[15] = 0x200;
		codes[16] = 0x9;
		codes[17] = 0x400;
		codes[18] = 0xA;
		codes[19] = 0x800;
		codes[20] = 0xB;
		codes[21] = 0x1000;
		codes[22] = 0xC;
		codes[23] = 0x2000;
		codes[24] = 0xD;
		codes[25] = 0x4000;
		codes[26] = 0xE;
		codes[27] = 0x8000;
		codes[28] = 0xF;
		codes[29] = 0x10000;
		codes[30] = 0x20000;
		codes[31] = 0x11;
		codes[32] = 0x40000;
		codes[33] = 0x12;
		codes[34] = 0x80000;
		codes[35] = 0x18;
		codes[36] = 0x14;
		codes[37] = 0x15;
	}
	private static boolean isTrue(int value) {
		return value != 0;
	}
	// Looks for a nearby blocked tile around the unit and returns its x and grid-snapped y.
	private static int[] findSpot(GameChar unit)
	{
		if (isNull(unit)) {
			return null;
			}
			int posX = unit.posX;
			int posY = unit.posY;
			if (isTrue(TileMap.isBlockedAt(posX, posY) ? 1 : 0)) {
			int[] result = new int[codes[2]];
			result[codes[1]] = posX;
			result[codes[3]] = TileMap.snapToGrid(posY);
			return result;
			}
			for (int dy = codes[1]; !isAtLeast(dy, codes[9]); ++dy) {
			int y = posY + (codes[35] * dy);
			for (int dx = codes[1]; !isAtLeast(dx, codes[9]); ++dx) {
			int shift;
			if (isZeroValue(dx % codes[2])) {
			shift = dx * codes[35];
			"".length();
			if (" ".length() < " ".length()) {
			return null;
			}
			} else {
			shift = -dx * codes[35];
			}
			int x = posX + shift;
			if (isLess(y, TileMap.mapHeight2) && isGreater(x, codes[35]) && isLess(x, TileMap.halfWidth - codes[35]) && isTrue(TileMap.isBlockedAt(x, y) ? 1 : 0)) {
			int[] result = new int[codes[2]];
			result[codes[1]] = x;
			result[codes[3]] = TileMap.snapToGrid(y);
			return result;
			}
			}
			}
			for (int dy2 = codes[1]; !isAtLeast(dy2, codes[9]); ++dy2) {
			int y = posY - (codes[35] * dy2);
			for (int dx = codes[1]; !isAtLeast(dx, codes[9]); ++dx) {
			int shift;
			if (isZeroValue(dx % codes[2])) {
			shift = dx * codes[35];
			"".length();
			if ("  ".length() < " ".length()) {
			return null;
			}
			} else {
			shift = -dx * codes[35];
			}
			int x = posX + shift;
			if (isLess(y, TileMap.mapHeight2) && isGreater(x, codes[35]) && isLess(x, TileMap.halfWidth - codes[35]) && isTrue(TileMap.isBlockedAt(x, y) ? 1 : 0)) {
			int[] result = new int[codes[2]];
			result[codes[1]] = x;
			result[codes[3]] = TileMap.snapToGrid(y);
			return result;
			}
			}
			}

		int y0 = posY - codes[35];
		for (int dx0 = codes[1]; !isAtLeast(dx0, codes[6]); ++dx0) {
			int y = y0 + (dx0 * codes[35]);

			for (int dy = codes[1]; !isAtLeast(dy, codes[9]); ++dy) {
				int x = posX - (codes[35] * dy);
				if (isLess(y, TileMap.mapHeight2) && isGreater(x, codes[35]) && isLess(x, TileMap.halfWidth - codes[35]) && isTrue(TileMap.isBlockedAt(x, y) ? 1 : 0)) {
					int[] result = new int[codes[2]];
					result[codes[1]] = x;
					result[codes[3]] = TileMap.snapToGrid(y);
					return result;
				}
			}
		}

		int dy3 = codes[1];
		"".length();
		if (null != null) {
			return null;
		}
		for (; !isAtLeast(dy3, codes[6]); ++dy3) {
			int y = y0 + (codes[35] * dy3);
			for (int dx = codes[1]; !isAtLeast(dx, codes[9]); ++dx) {
				int x = posX + (dx * codes[35]);
				if (isLess(y, TileMap.mapHeight2) && isGreater(x, codes[35]) && isLess(x, TileMap.halfWidth - codes[35]) && isTrue(TileMap.isBlockedAt(x, y) ? 1 : 0)) {
					int[] result = new int[codes[2]];
					result[codes[1]] = x;
					result[codes[3]] = TileMap.snapToGrid(y);
					return result;
				}
			}
		}

		return null;
	}
	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}
	private static boolean isZeroValue(int value) {
		return value == 0;
	}
	private static boolean isLess(int a, int b) {
		return a < b;
	}
	private static boolean isGreater(int a, int b) {
		return a > b;
	}
	private static boolean isNull(Object o) {
		return o == null;
	}
	private static boolean isNotNull(Object o) {
		return o != null;
	}
	@Override
	public String getLabel() {
		return names[codes[36]];
	}
	public static String[] labels;
	public static int[] tileOffsets;
	private static void initNames() {
		names = new String[codes[37]];
		names[codes[1]] = "T_TOP";
		names[codes[3]] = "T_LEFT";
		names[codes[2]] = "T_RIGHT";
		names[codes[6]] = "T_TREE";
		names[codes[4]] = "T_WATERFALL";
		names[codes[9]] = "T_WATERFLOW";
		names[codes[11]] = "T_TOPFALL";
		names[codes[13]] = "T_OUTSIDE";
		names[codes[5]] = "T_DOWN1PIXEL";
		names[codes[16]] = "T_BRIDGE";
		names[codes[18]] = "T_UNDERWATER";
		names[codes[20]] = "T_SOLIDGROUND";
		names[codes[22]] = "T_BOTTOM";
		names[codes[24]] = "T_DIE";
		names[codes[26]] = "T_HEBI";
		names[codes[28]] = "T_BANG";
		names[codes[7]] = "T_JUM8";
		names[codes[31]] = "T_NT0";
		names[codes[33]] = "T_NT1";
		names[codes[0]] = "Fix phan than: ";
		names[codes[36]] = "Testing mode";
		}
	public static void cinitclone() {
		initCodes();
		initNames();
		int[] offsets = new int[codes[0]];
		offsets[codes[1]] = codes[2];
		offsets[codes[3]] = codes[4];
		offsets[codes[2]] = codes[5];
		offsets[codes[6]] = codes[7];
		offsets[codes[4]] = codes[8];
		offsets[codes[9]] = codes[10];
		offsets[codes[11]] = codes[12];
		offsets[codes[13]] = codes[14];
		offsets[codes[5]] = codes[15];
		offsets[codes[16]] = codes[17];
		offsets[codes[18]] = codes[19];
		offsets[codes[20]] = codes[21];
		offsets[codes[22]] = codes[23];
		offsets[codes[24]] = codes[25];
		offsets[codes[26]] = codes[27];
		offsets[codes[28]] = codes[29];
		offsets[codes[7]] = codes[30];
		offsets[codes[31]] = codes[32];
		offsets[codes[33]] = codes[34];
		tileOffsets = offsets;
		String[] tileNames = new String[codes[0]];
		tileNames[codes[1]] = names[codes[1]];
		tileNames[codes[3]] = names[codes[3]];
		tileNames[codes[2]] = names[codes[2]];
		tileNames[codes[6]] = names[codes[6]];
		tileNames[codes[4]] = names[codes[4]];
		tileNames[codes[9]] = names[codes[9]];
		tileNames[codes[11]] = names[codes[11]];
		tileNames[codes[13]] = names[codes[13]];
		tileNames[codes[5]] = names[codes[5]];
		tileNames[codes[16]] = names[codes[16]];
		tileNames[codes[18]] = names[codes[18]];
		tileNames[codes[20]] = names[codes[20]];
		tileNames[codes[22]] = names[codes[22]];
		tileNames[codes[24]] = names[codes[24]];
		tileNames[codes[26]] = names[codes[26]];
		tileNames[codes[28]] = names[codes[28]];
		tileNames[codes[7]] = names[codes[7]];
		tileNames[codes[31]] = names[codes[31]];
		tileNames[codes[33]] = names[codes[33]];
		labels = tileNames;
		}
	static {
		Static.regClass(0x14C);
		cinitclone();
		}
	@Override
	public void update() {
		GameController.getInstance().setMode(codes[1]);
		}
	public TestingModeFeature()
	{
		if (isNotNull((Object) GameChar.getInstance().target2))
			levelName = GameChar.getInstance().target2.caption;
		blockTile = TileMap.blockTile;
		invincible = TileMap.direction;
		instance = this;
		}
	public static void clears() {
		labels = null;
		codes = null;
		tileOffsets = null;
		names = null;
		instance = null;
		}
	}
