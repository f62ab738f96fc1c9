package m;

/**
 * The map names the automation shows, which m/GameMap does not hold (written for this port; see
 * README, Known gaps). The current map and zone are World.mapId and World.zoneId.
 */
public final class MapManager {
	private MapManager() {
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	/** The name of map id: the current map's own name, or "Map id" for another. */
	public static String getMapName(int id) {
		if (id == World.mapId && GameMap.mapName != null) {
			return GameMap.mapName;
		}
		return "Map " + id;
	}
}
