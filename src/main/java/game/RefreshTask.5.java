/*
 * A TimerTask whose run prints the word held in its string table to standard output, then calls
 * RefreshService.refresh. The constructor is package-private, so only code in the game package can
 * create it.
 */
package game;

import java.util.TimerTask;

public class RefreshTask extends TimerTask {
   private static int[] constants;
   private static String[] strings;

   @Override
   public void run() {
      // This reads the static string table, so a run after clears() without a new cinitclone()
      // throws NullPointerException.
      System.out.println(strings[constants[0]]);
      RefreshService.refresh();
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = 0;
      constants[1] = 1;
   }

   RefreshTask() {
   }

   private static void initStrings() {
      strings = new String[constants[1]];
      strings[constants[0]] = "refresh";
   }

   private static boolean isLessThan(int first, int second) {
      return first < second;
   }

   public static void cinitclone() {
      initConstants();
      initStrings();
   }

   public static void clears() {
      strings = null;
      constants = null;
   }

   static {
      Static.regClass(43);
      cinitclone();
   }
}
