/*
 * Wraps Hashtable so that values are read and written through String keys, with every accessor
 * synchronized; clear and remove only delegate to Hashtable.
 */
package game;

import java.util.Hashtable;

/** Hashtable with String-keyed accessors. */
public final class StringTable extends Hashtable {

	@Override
	public final synchronized void clear() {
		super.clear();
	}

	public final synchronized Object lookup(String key) {
		return super.get(key);
	}

	@Override
	public final synchronized Object remove(Object key) {
		return super.remove(key);
	}

	public final synchronized Object store(String key, Object value) {
		return super.put(key, value);
	}

	public static void clears() {
	}

	public static void cinitclone () {
	}

  static {
    // Registers the class under id 8 at load; cinitclone and clears do nothing here.
    Static.regClass(8);
    cinitclone ();
  }
}
