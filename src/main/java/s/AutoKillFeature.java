package s;

public class AutoKillFeature extends Feature
{
	private int index;
	private static String[] texts;
	private static int[] constants;
	private static boolean toBool(int value) {
		return value != 0;
	}
	@Override
	public void update() {
		if (!toBool(isNotNull(GameChar.getInstance()) ? 1 : 0)) {
			super.applyFlag(constants[0] != 0);
			return;
		}
		if (equal(TileMap.blockTile, this.blockTile) && (!isZero(game ? 1 : 0) || !notEqual(TileMap.direction, invincible))) {
			int value = super.computeValue(constants[0] != 0, GameChar.darkMode, GameChar.freezeFlag);
			super.setLevel(index, value);
			super.applyValue(constants[1], value);
			return;
		}
		super.setTarget(blockTile, invincible);
	}
	private static void initTexts() {
		texts = new String[constants[0]];
		texts[constants[2]] = "Auto tàn sát";
	}
	@Override
	public String getLabel()
	{
		return texts[constants[2]];
	}

	public AutoKillFeature(int i, int t, int d)
	{
		super.init();
		index = i;
		blockTile = t;
		invincible = d;
		game = TileMap.isUnmappedKey(blockTile);
	}
	private static boolean notEqual(int a, int b) {
		return a != b;
	}
	private static boolean isZero(int value) {
		return value == 0;
	}
	public static void cinitclone(){
		initConstants();
		initTexts();
	}
	private static void initConstants(){
		constants = new int[4];
		constants[0] = " ".length();
		constants[1] = -" ".length();
		constants[2] = "".length();
		constants[3] = "  ".length();
	}
	private static boolean equal(int a, int b) {
		return a == b;
	}
	static {
		Static.regClass(0x13);
		cinitclone();
	}
	public static void clears() {
		texts = null;
		constants = null;
	}
}
