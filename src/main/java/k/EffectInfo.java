/*
 * Mutable record of one effect's kind, icon, title, timed-effect bars, height, flags and labels,
 * with empty static hooks.
 */
package k;

public final class EffectInfo {
   public int kind;
   public int icon;
   public String title;
   public TimedEffect[] bars;
   public int height;
   public byte flags;
   public String[] labels;

   static {
      Static.regClass(139);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
