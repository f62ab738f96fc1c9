/*
 * Sends one fixed chat message through GameService over and over, no sooner than every 10 seconds.
 * lastSent starts at zero and holds the time of the last send. The task keeps no start map or
 * layer, so update sends wherever the player is.
 */
package game;

public class AutoChat extends AutoTask {
   private static int[] constants;
   private long lastSent;
   private String message;
   private static String[] strings;

   @Override
   public String getName() {
      return strings[constants[0]];
   }

   // Sends the message at most once every 10 seconds
   @Override
   public void update() {
      // An elapsed time of exactly 10000 ms counts as due, because compareLong then returns 0,
      // which is not negative. For example, lastSent 5000 and now 15000 sends.
      if(!isNegative(compareLong(TimeUtil.now() - this.lastSent, 10000L))) {
         // The timestamp is stored before sendChat, so if the send throws, the next attempt still
         // waits the full 10 seconds.
         this.lastSent = TimeUtil.now();
         GameService.getInstance().sendChat(this.message);
      }

   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static void initStrings() {
      strings = new String[constants[1]];
      strings[constants[0]] = "Auto chat";
   }

   public static void cinitclone() {
      initConstants();
      initStrings();
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = 0;
      constants[1] = 1;
   }

   private static int compareLong(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }

   public AutoChat(String message) {
      // This constructor calls no init() and records no start position.
      this.message = message;
   }

   private static boolean isLessThan(int first, int second) {
      return first < second;
   }

   public static void clears() {
      strings = null;
      constants = null;
   }

   static {
      Static.regClass(64);
      cinitclone();
   }
}
