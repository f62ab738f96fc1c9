/*
 * Searches the shared World.entries vector for the first entry whose enabled flag is false and
 * whose kind or id matches, starting from the index in a one-element table, and returns null when
 * nothing matches.
 */
package unnamed;

public class EntryLookup {
   private static int[] values;

   public static void cinitclone() {
      initTables();
   }

   public static Entry findByKind(int kind) {
      for(int i = values[0]; i < World.entries.size(); ++i) {
         Entry entry = (Entry)World.entries.elementAt(i);
         if(!entry.enabled && entry.kind == kind) {
            return entry;
         }
      }

      return null;
   }

   public static Entry findById(int id) {
      for(int i = values[0]; i < World.entries.size(); ++i) {
         Entry entry = (Entry)World.entries.elementAt(i);
         if(!entry.enabled && entry.id == id) {
            return entry;
         }
      }

      return null;
   }

   /**
    * Drops the table, so lookups throw until cinitclone() rebuilds it.
    */
   public static void clears() {
      values = null;
   }

   static {
      Static.regClass(111);
      cinitclone();
   }

   private static void initTables() {
      values = new int[1];
      values[0] = 0;
   }
}
