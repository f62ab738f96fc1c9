/*
 * Resolves a level id to a LevelMarker in World.levelMarkers by taking, among markers with that
 * id, the one closest to the player, and then acts on it. isLevelUnlocked checks whether that
 * marker is within 50 units of the player. enterLevel and startLevel pan the map toward it, attach
 * it to the player and select its level, and startLevel also loads the level. findNextLevel
 * instead picks the closest marker whose id matches either of two fixed ids. Every lookup reads
 * the player position from Player.getInstance() and the static constants table built when the
 * class loads.
 */
package u;

public class LevelSelector {
	/**
	 * Index 0 is the loop start and loadLevel's mode byte, 1 the in-reach result, and 2 and 3 the
	 * two ids findNextLevel accepts.
	 */
	private static int[] constants;

	static {
		Static.regClass(310);
		cinitclone();
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	/**
	 * A missing marker gives the same result as an out-of-reach one. The test is compareReach(...)
	 * <= 0, so a distance of exactly 50.0 counts as in reach (50.0 against 50.0 gives 0).
	 */
	public static boolean isLevelUnlocked(final int levelId) {
		final LevelMarker marker = findNearestLevel(levelId);
		if (isNull(marker))
			return constants[0] != 0;
		if (isNotPositive(compareReach(MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY,
				marker.posX, marker.posY), 50.0)))
			return constants[1] != 0;
		return constants[0] != 0;
	}

	public static void cinitclone() {
		initTable();
	}

	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	/**
	 * Three-way comparison returning -1, 0 or 1; ties give 0, which isNegative rejects, so the
	 * earlier of two equidistant markers is kept.
	 */
	private static int compareDistance(final double n, final double n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}

	private static void initTable() {
		constants = new int[4];
		constants[0] = (0x44 ^ 8) & ~(0x4F ^ 3);
		constants[1] = " ".length();
		constants[2] = 0x29 ^ 0x2E;
		constants[3] = 0x6A ^ 0x62;
	}

	private static boolean isNegative(final int n) {
		return n < 0;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	/**
	 * Does nothing when no marker carries the id; otherwise the map pan, player animation and
	 * level selection happen in that order.
	 */
	public static void enterLevel(final int levelId) {
		final LevelMarker marker = findNearestLevel(levelId);
		if (isNull(marker))
			return;
		MapView.moveToward(marker.posX, marker.posY);
		"".length();
		Player.getInstance().animation = marker;
		// marker.info.levelId equals levelId here, because findNearestLevel returns only matching
		// markers.
		GameController.getInstance().selectLevel(marker.info.levelId);
	}

	/**
	 * Linear scan in which a marker replaces the best only if strictly closer; returns null when
	 * the list is empty or no marker has either id.
	 */
	public static LevelMarker findNextLevel() {
		LevelMarker nearest = null;
		int i = constants[0];
		"".length();
		if (null != null)
			return null;
		for (; !isAtLeast(i, World.levelMarkers.size()); i++) {
			final LevelMarker marker = (LevelMarker) World.levelMarkers.elementAt(i);
			// !isNotEqual(a, b) is a == b, so the id test passes for constants[2] or constants[3].
			if (isNotNull(marker)
					&& (!isNotEqual(marker.info.levelId, constants[2]) || isEqual(marker.info.levelId, constants[3]))
					&& (!isNotNull(nearest) || isNotNull(nearest) && isNegative(compareNextDistance(
							MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY,
									marker.posX, marker.posY),
							MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY,
									nearest.posX, nearest.posY)))))
				nearest = marker;
		}
		return nearest;
	}

	private static boolean isNotPositive(final int n) {
		return n <= 0;
	}

	/**
	 * Example: matching markers at distances 30, 12 and 12 from the player; the second wins and
	 * the third, a tie, is ignored. The best marker's distance is recomputed for each candidate.
	 */
	public static LevelMarker findNearestLevel(final int levelId) {
		LevelMarker nearest = null;
		int i = constants[0];
		"".length();
		if ("   ".length() < -" ".length())
			return null;
		for (; !isAtLeast(i, World.levelMarkers.size()); i++) {
			final LevelMarker marker = (LevelMarker) World.levelMarkers.elementAt(i);
			if (isNotNull(marker) && isEqual(marker.info.levelId, levelId)
					&& (!isNotNull(nearest) || isNotNull(nearest) && isNegative(compareDistance(
							MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY,
									marker.posX, marker.posY),
							MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY,
									nearest.posX, nearest.posY)))))
				nearest = marker;
		}
		return nearest;
	}

	private static boolean isNotEqual(final int n, final int n2) {
		return n != n2;
	}

	private static int compareNextDistance(final double n, final double n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}

	private static int compareReach(final double n, final double n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}

	/**
	 * Same steps as enterLevel, then loads levelId with option and variant, using constants[0] as
	 * the mode byte; returns early without loading when no marker matches.
	 */
	public static void startLevel(final int levelId, final int option, final int variant) {
		final LevelMarker marker = findNearestLevel(levelId);
		if (isNull(marker))
			return;
		MapView.moveToward(marker.posX, marker.posY);
		"".length();
		Player.getInstance().animation = marker;
		GameController.getInstance().selectLevel(marker.info.levelId);
		GameController.getInstance().loadLevel((byte) constants[0], levelId, option, variant);
	}

	/**
	 * After this, every lookup throws NullPointerException when it indexes the table.
	 */
	public static void clears() {
		constants = null;
	}
}
