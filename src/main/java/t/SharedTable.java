package t;

import java.util.Hashtable;

/**
 * Hashtable that adds lookup and store for String keys, which delegate to get and put, and
 * overrides clear and remove to call the superclass under the table's lock.
 */
public final class SharedTable extends Hashtable {
	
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
	
	public final synchronized Object store(String key, Object value) {
		return super.put(key, value);
	}
	
	@Override
	public final synchronized Object remove(Object o) {
		return super.remove(o);
	}
	
	public static void clears() {}
	
	public static void cinitclone() {}
	
}
