/*
 * A TimerTask that, each time its timer fires, prints its stored label to standard output and then
 * calls RefreshHandler.refresh.
 */
package u;

import java.util.TimerTask;

public class RefreshTask extends TimerTask {
   private static String[] labels;
   private static int[] indices;

   static {
      Static.regClass(43);
      cinitclone();
   }

   private static void initIndices() {
      indices = new int[2];
      indices[0] = (0x2f ^ 0x15) & ~(0x52 ^ 0x68);
      indices[1] = " ".length();
   }

   private static boolean isLess(int i, int i1) {
      return i < i1;
   }

   @Override
   public void run() {
      // labels must have been built by cinitclone; after clears, this line throws
      // NullPointerException.
      System.out.println(labels[indices[0]]);
      RefreshHandler.refresh();
   }

   public static void cinitclone() {
      initIndices();
      initLabels();
   }

   /**
    * Package-private, so only classes in package u can create and schedule it.
    */
   RefreshTask() {
   }

   private static void initLabels() {
      labels = new String[indices[1]];
      labels[indices[0]] = "refresh";
   }

   public static void clears() {
      labels = null;
      indices = null;
   }
}
