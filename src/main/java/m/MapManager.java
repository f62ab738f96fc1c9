package m;

/**
 * What the automation knows about maps: which maps are villages, towns and event maps, and the
 * moves it makes on them (walk, change map). The current map and zone are
 * World.mapId and World.zoneId.
 */
public final class MapManager {
	// villages: start maps, where the auto-sell run equips new tools
	private static final int[] VILLAGES = { 21, 22, 23 };
	// towns with the shop and the upgrade master
	private static final int[] TOWNS = { 24, 25, 26, 27 };
	// event maps (134..138): one zone, any zone counts as arrived
	private static final int FIRST_EVENT_MAP = 134;
	private static final int LAST_EVENT_MAP = 138;

	private MapManager() {
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	private static boolean contains(int[] maps, int map) {
		for (int i = 0; i < maps.length; i++) {
			if (maps[i] == map) {
				return true;
			}
		}
		return false;
	}

	/** True for a village map. */
	public static boolean isSlotBusy(int map) {
		return contains(VILLAGES, map);
	}

	/** True for a town map (shop and upgrade master). */
	public static boolean isSlotReady(int map) {
		return contains(TOWNS, map);
	}

	/** True for a field map: monsters (and the boss) appear there; not a village, town or event map. */
	public static boolean isSlotSet(int map) {
		return map >= 0 && !isSlotBusy(map) && !isSlotReady(map) && !isGameMap(map);
	}

	/** True for an event map, where every zone counts as the place to be. */
	public static boolean isGameMap(int map) {
		return map >= FIRST_EVENT_MAP && map <= LAST_EVENT_MAP;
	}

	/** True when the tile at (x, y) has none of the flag bits in mask (nothing solid there). */
	public static boolean isClearAt(int x, int y, int mask) {
		return (GameMap.tileAt(x, y) & mask) == 0;
	}

	/** Walks to (x, y): the spot the player left for a search, say. */
	public static void dropAt(int x, int y) {
		World.moveTo(x, y);
	}

	/** Walks toward (x, y), as a tap on the map does. */
	public static void clickAt(int x, int y) {
		World.moveTo(x, y);
	}

	/** Asks to go to map (zone 0 of it). */
	public static void selectSlot(int map) {
		Service.getInstance().changeMap(map);
	}

	/** Asks to go to map; the caller waits for World.mapId to change. */
	public static void setPhase(int map) {
		Service.getInstance().changeMap(map);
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
