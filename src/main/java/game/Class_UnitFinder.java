/*
 * Looks up units in Class_World.units by a linear scan from index 0. It returns the first unit
 * whose attacking flag is false and whose field matches: kind for findByCode, lastDirX for
 * findByKey. Attacking units are always skipped, and either method returns null when no unit
 * matches or the list is empty.
 */
package game;

public class Class_UnitFinder {
   private static int[] constants;

   public static Class_Unit findByCode(int code) {
      for(int index = constant(0); !isGreaterOrEqual(index, Class_World.units.size()); ++index) {
         Class_Unit unit = (Class_Unit)Class_World.units.elementAt(index);
         if(isZero(unit.attacking ? 1 : 0) && isEqual(unit.kind, code)) {
            return unit;
         }
      }

      return null;
   }

   public static Class_Unit findByKey(int key) {
      for(int index = constant(0); !isGreaterOrEqual(index, Class_World.units.size()); ++index) {
         Class_Unit unit = (Class_Unit)Class_World.units.elementAt(index);
         if(isZero(unit.attacking ? 1 : 0) && isEqual(unit.lastDirX, key)) {
            return unit;
         }
      }

      return null;
   }

   private static void initConstants() {
      constants = new int[]{0};
   }
   
   public static void cinitclone() {
		initConstants();
   }
   
	static {
		Static.regClass(111);
		cinitclone();
	}
   /**
    * Once cleared, both lookups throw NullPointerException until cinitclone runs again.
    */
   public static void clears() {
      constants = null;
   }

   // helper 方法，用于将整型比较转换为布尔条件
   private static boolean isEqual(int first, int second) {
       return first == second;
   }
   private static boolean isZero(int value) {
       return value == 0;
   }
   private static boolean isGreaterOrEqual(int first, int second) {
       return first >= second;
   }

   private static int constant(int index) {
      return constants[index];
   }
}
