/*
 * Thin wrapper over a public Hashtable: put and get delegate directly, and equals compares the
 * wrapped table with the argument. Hashtable rejects null keys and values with
 * NullPointerException.
 */
package u;

import java.util.Hashtable;

public final class MapWrapper {
   public Hashtable map;

   public MapWrapper() {
      map = new Hashtable();
   }

   public static void clears() {
   }

   public final void put(Object key, Object value) {
      map.put(key, value);
   }

   public final Object get(Object key) {
      return map.get(key);
   }

   @Override
   public final boolean equals(Object obj) {
      return map.equals(obj);
   }

   static {
      Static.regClass(274);
      cinitclone();
   }

   public static void cinitclone() {
   }
}
