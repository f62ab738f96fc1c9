/*
 * Record of cost, weight, name, priority and an owning Slot. Each new instance takes its name from
 * the strings table, which cinitclone builds when the class loads.
 */
package game;

public final class Entry {
   public int cost;
   public int weight;
   public String name;
   public Slot owner;
   public int priority;
   private static String[] strings;
   private static int[] indices;

   private static void initIndices() {
      indices = new int[2];
      indices[0] = 0;
      indices[1] = 1;
   }

   /**
    * The constructor needs strings and indices to be present, so it fails between clears and the
    * next cinitclone.
    */
   public Entry() {
      this.name = strings[indices[0]];
   }

   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   public static void clears() {
      strings = null;
      indices = null;
   }

   public static void cinitclone() {
      initIndices();
      initStrings();
   }

   /**
    * initIndices must run first, since the array size and slot here both come from indices.
    */
   private static void initStrings() {
      strings = new String[indices[1]];
      strings[indices[0]] = "";
   }

   static {
      Static.regClass(107);
      cinitclone();
   }
}
