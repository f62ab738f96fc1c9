/*
 * Maps ability codes, boxed as Short, to Ability objects in one static map; register() stores,
 * find() and getCost() look up, and all of them fail once clears() has nulled the map.
 */
package game;

public final class AbilityRegistry {

	public static ObjectMap cache;


	static {
		Static.regClass(169);
		cinitclone();
	}


	public static Ability find(short code) {
		return (Ability) cache.get(new Short(code));
	}


	public static short getCost(short code) {
		return find(code).cost;
	}


	public static void cinitclone() {
		cache = new ObjectMap();
	}


	public static void register(Ability ability) {
		cache.put(new Short(ability.code), ability);
	}


	public static void clears() {
		cache = null;
	}
}
