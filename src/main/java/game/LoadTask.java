/*
 * Runs a load on its own thread. Loader.load is tried first with the code given at construction,
 * then with a fallback code from a static one-slot table. Loader.loaderThread is set to null once
 * both attempts have failed.
 */
package game;

public class LoadTask implements Runnable {
   private final int retryCode;
   private static int[] defaults;

   LoadTask(int retryCode) {
      this.retryCode = retryCode;
   }

   @Override
   public void run() {
      try {
         Loader.load(this.retryCode);
      } catch (Exception e) {
         // fall back to the default code when the first load fails
         try {
            Loader.load(defaults[0]);
         } catch (Exception retryError) {
            // Reaching here means neither code could be loaded; the second exception is dropped
            // and only the shared thread reference is cleared.
            Loader.loaderThread = null;
            return;
         }

         "".length();
         if (" ".length() >= "   ".length()) {
            return;
         }

         Loader.loaderThread = null;
         return;
      }

      "".length();
      if ("  ".length() == (75 ^ 45 ^ (61 ^ 23))) {
         return;
      }

      Loader.loaderThread = null;
   }

   /**
    * The fallback reads this table, so it must be built before run fails. After clears,
    * defaults[0] throws NullPointerException inside the inner try, and that catch then clears
    * loaderThread.
    */
   private static void initDefaults() {
      defaults = new int[1];
      defaults[0] = (26 ^ 65) & ~(119 ^ 44);
   }

   public static void cinitclone() {
      initDefaults();
   }

   public static void clears() {
      defaults = null;
   }

   static {
      Static.regClass(248);
      cinitclone();
   }
}
