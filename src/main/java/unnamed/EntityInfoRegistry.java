/*
 * Keeps a static ObjectMap from a boxed Short id to EntityInfo; register files each record under
 * its own id, and find looks it up again.
 */
package unnamed;

public final class EntityInfoRegistry {
	public static ObjectMap records;

	static {
		Static.regClass(169);
		cinitclone();
	}

	public static EntityInfo find(short id) {
		return (EntityInfo) records.get(new Short(id));
	}

	/**
	 * Reads width straight off the lookup result, so the id must be registered first.
	 */
	public static short getWidth(short id) {
		return find(id).width;
	}

	public static void cinitclone() {
		records = new ObjectMap();
	}

	public static void register(EntityInfo info) {
		records.put(new Short(info.id), info);
	}

	public static void clears() {
		records = null;
	}
}
