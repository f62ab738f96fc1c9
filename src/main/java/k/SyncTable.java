/*
 * Hashtable whose lookup and store wrap get and put in synchronized methods; clear and remove are
 * overridden as synchronized too, while cinitclone and clears do nothing.
 */
package k;

import java.util.Hashtable;

public final class SyncTable extends Hashtable {

	static {
		Static.regClass(8);
		cinitclone();
	}

	public final synchronized Object lookup(final String key) {
		return super.get(key);
	}

	@Override
	public final synchronized void clear() {
		super.clear();
	}

	public final synchronized Object store(final String key, final Object data) {
		return super.put(key, data);
	}

	@Override
	public final synchronized Object remove(final Object key) {
		return super.remove(key);
	}

	public static void cinitclone() {

	}

	public static void clears() {

	}

}
