/*
 * Wraps a Hashtable created in the constructor and forwards put, get and equals to it. Because map
 * is public, callers can also use the table directly.
 */
package game;

import java.util.Hashtable;

public final class Class_ObjectMap 
{
	static {Static.regClass(274); cinitclone();}
	
	
	public Hashtable map;
	public final void put(Object key, Object object)
	{
		map.put(key, object);
		"".length();
	}
	public final boolean equals(Object object)
	{
		return map.equals(object);
	}
	public final Object get(Object key)
	{
		return map.get(key);
	}
	
	public Class_ObjectMap()
	{
		map = new Hashtable();
	}
public static void cinitclone()
{
}
public static void clears()
{
}

}
