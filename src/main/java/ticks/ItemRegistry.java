/*
 * Keeps a static registry of ItemRecord objects, keyed by their recordId boxed as a Short, with
 * lookup by id.
 */
package ticks;

public final class ItemRegistry
{
    public static ObjectMap registry;

    static {
        Static.regClass(169);
        cinitclone();
    }

    public static ItemRecord findRecord(short shortValue) {
        return (ItemRecord)ItemRegistry.registry.get(new Short(shortValue));
    }

    public static void register(ItemRecord uiHandler) {
        ItemRegistry.registry.put(new Short(uiHandler.recordId), uiHandler);
    }

    public static void cinitclone() {
        ItemRegistry.registry = new ObjectMap();
    }

    /**
     * Dereferences the lookup result, so the id must already have been registered.
     */
    public static short getWidth(short n) {
        return findRecord(n).width;
    }
    

	/**
	 * After this call every method fails until cinitclone() runs again.
	 */
	public static void clears() {
		registry = null;
	}

}
