/*
 * A Hashtable subclass whose String-keyed get and put wrappers, along with clear and remove, are
 * declared synchronized on the table instance.
 */
package x;

import java.util.Hashtable;

public final class SyncTable extends Hashtable {
   static {
      Static.regClass(8);
      cinitclone();
   }

   /**
    * getByKey and putValue accept only String keys, narrowing the inherited Object-keyed methods.
    */
   public final synchronized Object getByKey(String key) {
      return super.get(key);
   }

   @Override
   public final synchronized void clear() {
      super.clear();
   }

   public static void cinitclone() {}

   public final synchronized Object putValue(String key, Object value) {
      return super.put(key, value);
   }

   @Override
   public final synchronized Object remove(Object key) {
      return super.remove(key);
   }

   public static void clears() {}
}
