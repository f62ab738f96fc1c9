/*
 * Keeps one static Class_Table of sprites keyed by their layer, boxed as Short. cacheSprite and
 * getCachedSprite must use the same key form, and clears leaves the table null until cinitclone
 * runs again.
 */
package t;

public final class Class_SpriteCache {

	private static Class_Table cache;

	public static void cacheSprite( final Class_Sprite s) {
		cache.put(new Short(s.layer), s);
	}
	public static void cinitclone() {
		cache = new Class_Table();
	
	}

	public static void clears() {
		cache = null;
	}

	public static Class_Sprite getCachedSprite(final short l) {
		final Class_Sprite sprite =(Class_Sprite) cache.get(new Short(l));
		return ( sprite);
	}
	static {

		Static.regClass(5);
		cinitclone();

	}}
