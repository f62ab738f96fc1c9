/*
 * A Hashtable whose lookup and store methods forward to get and put while holding the table's
 * lock. The static block registers the class, and cinitclone and clears do nothing.
 */
package p;

import java.util.Hashtable;

public final class StringMap extends Hashtable {
	static {
		Static.regClass(8);
		cinitclone();
	}

	public synchronized Object lookup(String key) {
		return super.get(key);
	}

	public synchronized Object store(String key, Object object) {
		return super.put(key, object);
	}

	@Override
	public synchronized Object remove(Object key) {
		return super.remove(key);
	}

	@Override
	public synchronized void clear() {
		super.clear();
	}

	public StringMap() {
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
