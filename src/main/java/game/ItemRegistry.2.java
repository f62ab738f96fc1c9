package game;

public final class ItemRegistry {
	public static ObjectMap cache;

	static {
		Static.regClass(169);
		cinitclone();
	}

	/**
	 * Keys are boxed as Short on both store and lookup, so ids must be passed as short to match.
	 */
	public static Item get(final short n) {
		return (Item) ItemRegistry.cache.get(new Short(n));
	}

	/**
	 * Reads price straight off the lookup result, so call it only for registered ids.
	 */
	public static short getPrice(final short n) {
		return get(n).price;
	}

	public static void cinitclone() {
		ItemRegistry.cache = new ObjectMap();
	}

	/**
	 * Stores the item in the cache under its id.
	 * 
	 * @param item
	 *            the item to store
	 */
	public static void register(final Item item) {
		ItemRegistry.cache.put(new Short(item.id), item);
	}

	public static void clears() {
		ItemRegistry.cache = null;
	}
}
