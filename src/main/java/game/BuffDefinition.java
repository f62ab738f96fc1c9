/*
 * Plain data holder describing a kind of buff: id, icon index, title, level, kind byte, labels and
 * an array of Buff objects.
 */
package game;

public final class BuffDefinition {
   public int id;
   public int icon;
   public String title;
   public Buff[] sprites;
   public int level;
   public byte kind;
   public String[] labels;

   static {
      Static.regClass(139);
      cinitclone();
   }

   public static void clears() {
   }

   public static void cinitclone() {
   }

   public BuffDefinition() {
   }
}
