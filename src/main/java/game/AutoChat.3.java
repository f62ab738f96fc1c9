/*
 * Sends a fixed chat message no more often than once every 10 seconds; the label given at
 * construction is both the message and the only state besides the send time.
 */
package game;

public class AutoChat extends AutoTask {
   private String label;
   /**
    * Starts at 0, so the first update sends as soon as TimeUtil.now() is at least 10000.
    */
   private long lastTime;
   private static int[] constants;
   private static String[] names;

   static {
      Static.regClass(64);
      cinitclone();
   }

   public AutoChat(String label) {
      this.label = label;
   }

   // Sends the message at most once every 10 seconds.
   @Override
   public void update() {
      if(!isNegative(compare(TimeUtil.now() - this.lastTime, 10000L))) {
         // Stamped before sending, so the next message waits the full interval measured from this
         // point.
         this.lastTime = TimeUtil.now();
         Service.getInstance().chat(this.label);
      }
   }

   public static void cinitclone() {
      initConstants();
      initNames();
   }

   private static void initNames() {
      // constants[1] is 1, so names has one slot, which holds the task label.
      names = new String[constants[1]];
      names[constants[0]] = "Auto chat";
   }

   @Override
   public String getText() {
      return names[constants[0]];
   }

   private static boolean isLess(int first, int second) {
      return first < second;
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = (215 ^ 164 ^ (184 ^ 132)) & (42 + 61 - -89 + 55 ^ 60 + 9 - 53 + 168 ^ -" ".length());
      constants[1] = " ".length();
   }

   private static int compare(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   public static void clears() {
      names = null;
      constants = null;
   }
}
