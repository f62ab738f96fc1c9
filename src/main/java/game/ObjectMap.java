package game;

import java.util.Hashtable;

/**
 * Thin wrapper over a Hashtable. equals compares the inner table with obj itself, not with another
 * ObjectMap's table.
 */
public final class ObjectMap
{
	public Hashtable map;

	/**
	 * Hashtable rejects null keys and values with a NullPointerException.
	 */
	public final void put(Object keyObject, Object valueObject)
	{
		map.put(keyObject, valueObject);
	}

	public final Object get(Object keyObject)
	{
		return map.get(keyObject);
	}

	@Override
	public final boolean equals(Object obj)
	{
		return map.equals(obj);
	}

	static
	{
		Static.regClass(274);
		cinitclone();
	}


	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}

	public ObjectMap()
	{
		map = new Hashtable();
	}
}
