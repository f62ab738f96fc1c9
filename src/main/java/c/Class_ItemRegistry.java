/*
 * Keeps item definitions in one static table keyed by boxed Short ids: register stores each item
 * under its own itemId, and get and getWidth look items up by id.
 */
package c;

public final class Class_ItemRegistry {
	public static Class_Table store;

	static {
		Static.regClass(169);
		cinitclone();
	}

	public static Class_ItemDef get(short id) {
		return (Class_ItemDef) store.get(new Short(id));
	}

	public static short getWidth(short id) {
		// The result of get is used without a check, so the id must already be registered.
		return get(id).width;
	}

	public static void cinitclone() {
		store = new Class_Table();
	}

	public static void register(Class_ItemDef item) {
		store.put(new Short(item.itemId), item);
	}

	public static void clears() {
		store = null;
	}
}
