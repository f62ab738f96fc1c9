/*
 * Runs as a java.util.TimerTask: each run prints a log line and calls Bootstrap.refresh, and
 * whoever schedules the task decides how often that happens.
 */
package game;

import java.util.TimerTask;

public class RefreshTask extends TimerTask {
   private static int[] constants;
   private static String[] names;

   static {
      Static.regClass(43);
      cinitclone();
   }

   /**
    * Package-private, so only classes in game can create this task.
    */
   RefreshTask() {
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = (47 ^ 21) & ~(82 ^ 104);
      constants[1] = " ".length();
   }

   @Override
   public void run() {
      // Prints the single entry that initNames stores at index constants[0].
      System.out.println(names[constants[0]]);
      Bootstrap.refresh();
   }

   public static void cinitclone() {
      initConstants();
      initNames();
   }

   private static void initNames() {
      // constants[1] is 1, so names holds just the log line.
      names = new String[constants[1]];
      names[constants[0]] = "refresh";
   }

   private static boolean isLess(int first, int second) {
      return first < second;
   }

   public static void clears() {
      names = null;
      constants = null;
   }
}
