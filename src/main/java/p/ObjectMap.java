/*
 * Wraps a public Hashtable. put and get delegate to it, so null keys or values throw as Hashtable
 * does. equals compares that table with the argument, so it can match a Map with equal entries but
 * never another ObjectMap.
 */
package p;

import java.util.Hashtable;

public final class ObjectMap {
	public final void put(Object key, Object value) {
		this.table.put(key, value);
		"".length();
	}

	
	public static void cinitclone() {
	}

	
	public final Object get(Object key) {
		return this.table.get(key);
	}

	@Override
	public final boolean equals(Object obj) {
		return this.table.equals(obj);
	}

	
	public static void clears() {
	}

	public Hashtable table;
	
	static {
		Static.regClass(274);
		cinitclone();
	}

	public ObjectMap() {
		super();
		this.table = new Hashtable();
	}
}
