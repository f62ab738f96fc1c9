/*
 * Holds a named span from minLevel to maxLevel that starts switched off, because enabled is set
 * from constants[0], which is 0.
 */
package game;

public final class LevelRange {
   /**
    * Reading constants here requires cinitclone to have run; after clears, construction fails.
    */
   public boolean enabled = constants[0] != 0;
   public String name;
   public short minLevel;
   public short maxLevel;
   private static int[] constants;

   public LevelRange(String name, short minLevel, short maxLevel) {
      this.minLevel = minLevel;
      this.maxLevel = maxLevel;
      this.name = name;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
      constants = null;
   }

   private static void initConstants() {
      constants = new int[]{0};
   }

   static {
      Static.regClass(271);
      cinitclone();
   }
}
