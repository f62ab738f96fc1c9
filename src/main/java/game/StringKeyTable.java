/*
 * Synchronized Hashtable whose lookup and store take String keys and forward to get and put; clear
 * and remove only call the superclass.
 */
package game;

import java.util.Hashtable;

public final class StringKeyTable extends Hashtable {

  static {
    Static.regClass(8);
    cinitclone();
  }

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

  public static void clears() {
  }

  public static void cinitclone() {
  }

  /**
   * Returns the key's previous value, as put does.
   */
  public final synchronized Object store(String key, Object value) {
    return super.put(key, value);
  }
}
