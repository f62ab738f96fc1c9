/*
 * Extends Hashtable with String-keyed getValue and putValue and overrides clear and remove, each
 * delegating straight to the superclass while holding the instance lock.
 */
package game;

import java.util.Hashtable;

public final class SyncHashtable extends Hashtable {
	
	static {
		Static.regClass(8);
		cinitclone();
	}
	
	public final synchronized Object getValue(String key) {
		return (Object)super.get(key);
	}

	@Override
	public final synchronized void clear() {
		super.clear();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public final synchronized Object putValue(String key, Object object) {
		return super.put(key, object);
	}

	@Override
	public final synchronized Object remove(Object key) {
		return super.remove(key);
	}
}
