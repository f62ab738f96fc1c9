/*
 * Plain data holder pairing an amount code with the name template that BuffStat.format fills in.
 */
package game;

public final class StatType {
   public int amount;
   public String name;

   static {
      Static.regClass(288);
      cinitclone();
   }

   public static void clears() {
   }

   public static void cinitclone() {
   }

   public StatType() {
   }
}
