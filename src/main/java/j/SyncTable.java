/*
 * Extends Hashtable so that lookup and store wrap get and put, and overrides clear and remove,
 * with every method synchronized on the table itself.
 */
package j;

import java.util.Hashtable;

public final class SyncTable
	extends Hashtable
{
	static
	{
		Static.regClass(8);
		cinitclone();
	}

	public synchronized Object lookup(String key)
	{
		return super.get(key);
	}

	@Override
	public synchronized void clear()
	{
		super.clear();
	}

	/**
	 * Both this method and clears have empty bodies.
	 */
	public static void cinitclone() {}

	public synchronized Object store(String key, Object value)
	{
		return super.put(key, value);
	}

	@Override
	public synchronized Object remove(Object obj)
	{
		return super.remove(obj);
	}

	public static void clears() {}
}
