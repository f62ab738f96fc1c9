/*
 * Holds one ticker entry: its text, its font and its hold time in update frames; the tickers
 * rewrite text when they merge a follow-up message into it.
 */
package game;

public final class TickerMessage {
   public int duration;
   GameFont font;
   public String text;
   private static int[] constants;

   static {
      Static.regClass(325);
      cinitclone();
   }

   public TickerMessage(String text, GameFont font, int duration) {
      this.font = font;
      this.text = text;
      this.duration = duration;
   }

   public static void clears() {
      constants = null;
   }

   public static void cinitclone() {
      initConstants();
   }

   /**
    * Uses the small font and a 20-frame hold; it reads the static table, so it needs cinitclone
    * after any clears.
    */
   public TickerMessage(String text) {
      this.font = GameFont.small;
      this.text = text;
      this.duration = constants[0];
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 20;
   }
}
