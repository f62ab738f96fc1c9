/*
 * Plain holder of a label's text, mode and kind, which SlotLabel reads to format slot numbers.
 */
package game;

public final class LabelTemplate {
   public int mode;
   public int kind;
   public String text;

   static {
      Static.regClass(104);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }

   public LabelTemplate() {
   }
}
