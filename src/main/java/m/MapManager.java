package m;

/**
 * Moves and names of maps the automation uses that m/GameMap does not hold yet (written for this
 * port; see README, Known gaps). The current map and zone are World.mapId and World.zoneId.
 */
public final class MapManager {
	private MapManager() {
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	/** Walks toward (x, y), as a tap on the map does. */
	public static void clickAt(int x, int y) {
		World.moveTo(x, y);
	}

	/** A spot near (x, y) to stand on: {x, the walkable row nearest y}. */
	public static int[] findStandPoint(int x, int y) {
		if (x < 0 || y < 0) {
			return null;
		}
		return new int[] { x, GameMap.findWalkable(x, y) };
	}

	/** The name of map id: the current map's own name, or "Map id" for another. */
	public static String getMapName(int id) {
		if (id == World.mapId && GameMap.mapName != null) {
			return GameMap.mapName;
		}
		return "Map " + id;
	}
}
