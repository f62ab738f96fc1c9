/*
 * Extends Hashtable with lookup and store methods that call get and put under the table's own
 * lock, and makes clear and remove final synchronized overrides that simply delegate to the
 * inherited versions.
 */
package r;

import java.util.Hashtable;

public final class Class_SyncTable extends Hashtable {
  public Class_SyncTable() {
    super();
  }

  public static void clears() {
  }

  /**
   * Returns null for an absent key, as Hashtable.get does; a null key throws NullPointerException.
   */
  public final synchronized Object lookup(String key) {
    return super.get(key);
  }

  public final synchronized Object store(String key, Object value) {
    return super.put(key, value);
  }

  @Override
  public final synchronized void clear() {
    super.clear();
  }

  @Override
  public final synchronized Object remove(Object key) {
    return super.remove(key);
  }

  public static void cinitclone() {
  }

  static {
    Static.regClass(8);
    cinitclone();
  }
}
