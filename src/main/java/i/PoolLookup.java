package i;

public class PoolLookup {
   // Numeric literals used by this class, filled by initConstants().
   private static int[] constants;

   static {
      Static.regClass(111);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   // Returns the first inactive pool entry of the given kind, or null.
   public static PoolEntry findByKind(int kind) {
      // Scans in pool order and returns the earliest match, skipping entries in use. An empty pool
      // gives null, and each call costs time linear in the pool size.
      for(int index = constants[0]; index < World.pool.size(); ++index) {
         PoolEntry entry = (PoolEntry)World.pool.elementAt(index);
         if(!entry.active && entry.kind == kind) {
            return entry;
         }
      }

      return null;
   }

   private static void initConstants() {
      int[] values = constants = new int[1];
      values[0] = 0;
   }

   // Returns the first inactive pool entry with the given cell size, or null.
   public static PoolEntry findByCellSize(int cellSize) {
      // Same scan as findByKind, but matching cellSize exactly.
      for(int index = constants[0]; index < World.pool.size(); ++index) {
         PoolEntry entry = (PoolEntry)World.pool.elementAt(index);
         if(!entry.active && entry.cellSize == cellSize) {
            return entry;
         }
      }

      return null;
   }

   public static void clears() {
      constants = null;
   }
}
