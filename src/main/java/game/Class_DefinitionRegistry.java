/*
 * Keeps a static map from boxed Short keys to Class_Definition objects. register stores a
 * definition under its own key, and find and getCost read it back, so a definition must be
 * registered before its cost is asked for.
 */
package game;

public final class Class_DefinitionRegistry {

	public static Class_KeyMap registry = null;

	static {
		Static.regClass(169);

		cinitclone();
	}

	public static Class_Definition find(short key) {

		return (Class_Definition)registry.get(new Short(key));
	}

	public static void cinitclone() {

		registry = new Class_KeyMap();
	}

	public static void register(Class_Definition techObject) {

		registry.put(new Short(techObject.key), techObject);
	}

	public static short getCost(short key) {

		Class_Definition definition = find(key);

		return definition.cost;
	}

	public static void clears() {

		registry = null;
	}
}
