/*
 * Hashtable subclass with synchronized String-keyed lookup and store wrappers over get and put,
 * plus synchronized clear and remove overrides that only delegate to Hashtable.
 */
package v;

import java.util.Hashtable;

public final class Class_SyncTable extends Hashtable {
	static {
		Static.regClass(8);
		cinitclone();
	}

	public final synchronized Object lookup(String s) {
		return super.get(s);
	}

	@Override
	public final synchronized void clear() {
		super.clear();
	}

	public static void cinitclone() {
	}

	public final synchronized Object store(String s, Object obj) {
		return super.put(s, obj);
	}

	@Override
	public final synchronized Object remove(Object obj) {
		return super.remove(obj);
	}

	public static void clears() {
	}
}
