/*
 * Sends a fixed chat message through Service at most once every ten seconds, checking the time on
 * each tick call.
 */
package u;

public class AutoChat extends AutoTask {
   private String message;
   /**
    * Time of the last send; it starts at 0, so the first tick sends unless TimeUtil.now() is below
    * 10000.
    */
   private long tmpL;
   private static String[] labels;
   private static int[] indices;

   static {
      Static.regClass(64);
      cinitclone();
   }

   @Override
   public String getName() {
      return labels[indices[0]];
   }

   private static boolean isNegative(int i) {
      return i < 0;
   }

   private static void initLabels() {
      labels = new String[indices[1]];
      labels[indices[0]] = "Auto chat";
   }

   public static void cinitclone() {
      initIndices();
      initLabels();
   }

   private static void initIndices() {
      indices = new int[2];
      indices[0] = (0xd7 ^ 0xa4 ^ (0xb8 ^ 0x84)) & (42 + 61 - -89 + 55 ^ 60 + 9 - 53 + 168 ^ -" ".length());
      indices[1] = " ".length();
   }

   public AutoChat(String message) {
      this.message = message;
   }

   private static int compareLong(long x, long y) {
        return x < y ? -1 : (x == y ? 0 : 1);
    }

   private static boolean isLess(int first, int second) {
      return first < second;
   }

   @Override
   public void tick() {
      // sends the message at most once every 10 seconds
      if (isNegative(compareLong(TimeUtil.now() - this.tmpL, 10000L))) {
         return;
      }

      // The timestamp is updated before chat is called, so even if the send throws, the next
      // attempt still waits the full interval.
      this.tmpL = TimeUtil.now();
      Service.getInstance().chat(this.message);
   }

   public static void clears() {
      labels = null;
      indices = null;
   }
}
