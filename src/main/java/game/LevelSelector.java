/*
 * Chooses levels from World.levels by data id, preferring the one nearest the player, and uses
 * that choice to answer whether a level is unlocked, to scroll the camera to it and to pass it to
 * GameController. Every public method reads the settings table, which the static initializer fills
 * through cinitclone; after clears() nulls it, those methods throw NullPointerException until
 * cinitclone runs again.
 */
package game;

public class LevelSelector
{
	private static int[] settings;

	static { Static.regClass(310); cinitclone(); }
	public static void clears() { settings = null; }
	private static boolean isEqual(int a, int b) { return a == b; }
	private static boolean isAtLeast(int a, int b) { return a >= b; }
	/**
	 * Uses the nearest level with this id. If it is within 50 units of the player, settings[1] (1)
	 * gives true; exactly 50 also counts, because compareValues returns 0 there. If the level is
	 * farther away, or no level has this id, the answer falls back to settings[0]. Example: a
	 * level at distance 30 gives true.
	 */
	public static boolean isUnlocked(int id)
	{
		Level lvl = findLevelById(id);
		if (isNull(lvl))
		{
			return settings[0] != 0;
		}
		double d = MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, lvl.posX, lvl.posY);
		if (isNonPositive(compareValues(d, 50.0D)))
		{
			return settings[1] != 0;
		}
		return settings[0] != 0;
	}

	public static void enterLevel(int id)
	{
		Level lvlB = findLevelById(id);
		if (isNull(lvlB))
		{
			return;
		}
		Camera.scrollTo(lvlB.posX, lvlB.posY);
		Player.getInstance().inventory = lvlB;
		GameController.game().selectLevel(lvlB.data.id);
	}

	private static boolean isNull(Object o) { return o == null; }
	/**
	 * Does the same work as enterLevel, then opens the level with settings[0] cast to a byte,
	 * followed by the id and the two extra arguments passed through unchanged.
	 */
	public static void startLevel(int id, int e, int f)
	{
		Level lvl = findLevelById(id);
		if (isNull(lvl))
		{
			return;
		}
		Camera.scrollTo(lvl.posX, lvl.posY);
		Player.getInstance().inventory = lvl;
		GameController.game().selectLevel(lvl.data.id);
		GameController.game().openLevel((byte) (settings[0]), id, e, f);
	}

	private static void initSettings()
	{
		settings = new int[4];
		settings[0] = " ".length() & (37 + 72 - (1 << 16) ^ 44 + 78 - 114 + 179);
		settings[1] = 1;
		settings[2] = 7;
		settings[3] = 8;
	}

	/**
	 * Scans linearly from index settings[0] and skips null entries. Among matching ids, a later
	 * entry replaces the pick only if it is strictly nearer the player, so the earlier of two
	 * equal distances is kept. Returns null when nothing matches.
	 */
	public static Level findLevelById(int id)
	{
		Level onLevel = null;
		int i = settings[0];
		while (!isAtLeast(i, World.levels.size()))
		{
			Level lvl = (Level) World.levels.elementAt(i);
			if (isNotNull(lvl) && isEqual(lvl.data.id, id) && (!isNotNull(onLevel) ||
					(isNotNull(onLevel) && isNegative(compareDistances(MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, lvl.posX, lvl.posY),
							MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, onLevel.posX, onLevel.posY))))))
			{
				onLevel = lvl;
			}
			i++;
		}
		return onLevel;
	}

	public static void cinitclone() { initSettings(); }
	private static boolean isNonPositive(int i) { return i <= 0; }
	private static boolean isNegative(int i) { return i < 0; }
	private static boolean isNotNull(Object o) { return o != null; }
	private static boolean isNotEqual(int a, int b) { return a != b; }
	/**
	 * Three-way compare giving -1, 0 or 1; if either value is NaN, both tests fail and it returns
	 * 1.
	 */
	private static int compareValues(double a, double b) { return a < b ? -(" ".length()) : (a == b ? 0 : " ".length()); }
	private static int compareDistances(double a, double b) { return a < b ? -(1) : (a == b ? 0 : " ".length()); }
	/**
	 * Uses the same nearest-to-player scan as findLevelById, but accepts levels whose data id
	 * equals settings[2] (7) or settings[3] (8); the !isNotEqual test is just an equality check.
	 */
	public static Level findNextLevel()
	{
		Level onLevel = null;
		int i = settings[0];
		while (!isAtLeast(i, World.levels.size()))
		{
			Level lvl = (Level) World.levels.elementAt(i);
			if (isNotNull(lvl) && (!isNotEqual(lvl.data.id, settings[2]) || isEqual(lvl.data.id, settings[3])) && (!isNotNull(onLevel) ||
					(isNotNull(onLevel) && isNegative(compareRanks(MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, lvl.posX, lvl.posY),
							MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, onLevel.posX, onLevel.posY))))))
			{
				onLevel = lvl;
			}
			i++;
		}
		return onLevel;
	}

	private static int compareRanks(double a, double b) { return a < b ? -(" ".length()) : (a == b ? 0 : " ".length()); }
}
