/*
 * Wraps a Hashtable with String-keyed lookup and store methods, all declared synchronized, for
 * sharing cached objects between threads.
 */
package o;

import java.util.Hashtable;

public final class ObjectCache extends Hashtable {

   public static void cinitclone() {
   }

   @Override
   public final synchronized void clear() {
      super.clear();
   }

   public final synchronized Object lookup(String key) {
      return super.get(key);
   }

   /**
    * Returns the value previously stored under the key, or null; Hashtable throws on a null key or
    * value.
    */
   public final synchronized Object store(String k, Object v) {
      return super.put(k, v);
   }

   @Override
   public final synchronized Object remove(Object k) {
      return super.remove(k);
   }

   public static void clears() {
   }

   static {
      Static.regClass(8);
      cinitclone();
   }
}
