/*
 * Hashtable subclass whose synchronized lookup and store take String keys and return the found or
 * previous value from the superclass. Its static block calls Static.regClass; cinitclone and
 * clears do nothing.
 */
package app;

import java.util.Hashtable;

public final class SyncTable extends Hashtable {

	static {
		Static.regClass(8);
		cinitclone();
	}

	public final synchronized Object lookup(String key) {

		return super.get(key);
	}

	@Override
	public final synchronized void clear() {
		super.clear();
	}

	public static void cinitclone() {

	}

	public final synchronized Object store(String key, Object value) {

		return super.put(key, value);
	}

	@Override
	public final synchronized Object remove(Object o) {
		return super.remove(o);
	}

	public static void clears() {

	}

}
