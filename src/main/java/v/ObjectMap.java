/*
 * Wraps a Hashtable. get and put pass straight through, so null keys or values throw
 * NullPointerException, and equals compares the inner table with the other object.
 */
package v;

import java.util.Hashtable;

public final class ObjectMap {
	public Hashtable map;

	static {
		Static.regClass(274);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public ObjectMap() {
		this.map = new Hashtable();
	}

	public final Object get(Object key) {
		return this.map.get(key);
	}

	public final void put(Object key, Object value) {
		this.map.put(key, value);
	}

	@Override
	public final boolean equals(Object other) {
		return this.map.equals(other);
	}

	public static void clears() {
	}
}
