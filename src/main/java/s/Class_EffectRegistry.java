/*
 * Keeps a static map from an effect's typeId, boxed as a Short, to the Class_Effect. lookup finds
 * an effect only by the same boxed key that register used.
 */
package s;

public final class Class_EffectRegistry
{
	private static Class_ObjectMap cache;

	static
	{
		Static.regClass(5);
		cinitclone();
	}

	public static void cinitclone()
	{
		cache = new Class_ObjectMap();
	}

	public static void register(Class_Effect effect)
	{
		cache.put(new Short(effect.typeId), effect);
	}

	public static Class_Effect lookup(short typeId)
	{
		return (Class_Effect) cache.get(new Short(typeId));
	}

	public static void clears()
	{
		cache = null;
	}
}
