/*
 * Looks up units by a linear scan of World.units starting at indexes[0], which is 0. It returns
 * the first unit that is not blocked and whose field matches the argument, or null when none does.
 * clears() nulls indexes, so both lookups fail until cinitclone() runs.
 */
package game;

public class UnitFinder {

   static {
      Static.regClass(111);
   }

   private static int[] indexes;

   private static void initIndexes() {
      indexes = new int[1];
      indexes[0] = 0;
   }

   static {
      UnitFinder.initIndexes();
   }

   public static void cinitclone() {
      UnitFinder.initIndexes();
   }

   public static void clears() {
      indexes = null;
   }
   
   /**
    * Matches altFacing, not typeIndex, despite the parameter name.
    */
   public static Unit findActive(final int typeIndex) {
      int n = indexes[0];
      "".length();
      if (-1 != -1) {
         return null;
      }
      while (n < World.units.size()) {
         final Unit unit = (Unit)World.units.elementAt(n);
         if (!unit.blocked && unit.altFacing == typeIndex) {
            return unit;
         }
         ++n;
      }
      return null;
   }


   /**
    * Runs the same scan but matches typeIndex.
    */
   public static Unit findAny(final int typeIndex) {
      int n = indexes[0];
      "".length();
      if (2 < 2) {
         return null;
      }
      while (n < World.units.size()) {
         final Unit unit = (Unit)World.units.elementAt(n);
         if (!unit.blocked && unit.typeIndex == typeIndex) {
            return unit;
         }
         ++n;
      }
      return null;
   }
}
