/*
 * Stores TimedEffect objects in one shared static ObjectCache, keyed by a boxed Short made from
 * typeId. put and get use the same key form, and get casts the stored object back to TimedEffect.
 */
package game;

public final class EffectCache
{

	public EffectCache()
	{
	}

	public static void put(TimedEffect frame)
	{
		frameCache.put(new Short(frame.typeId), frame);
	}

	public static TimedEffect get(short typeId)
	{
		return (TimedEffect)frameCache.get(new Short(typeId));
	}

	public static void clears()
	{
		// After clears, cinitclone must run again before put or get, since both use frameCache.
		frameCache = null;
	}

	public static void cinitclone()
	{
		frameCache = new ObjectCache();
	}

	private static ObjectCache frameCache;

	static
	{
		Static.regClass(5);
		cinitclone();
	}
}
