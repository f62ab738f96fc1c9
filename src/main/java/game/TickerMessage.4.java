/*
 * One ticker entry: its text, which the tickers rewrite when merging, its font, and how many
 * update ticks it holds on screen, which is 20 with the secondary font when only text is given.
 */
package game;

public final class TickerMessage {
   public String text;
   GameFont font;
   public int duration;
   private static int[] constants;

   public TickerMessage(String text) {
      this.font = GameFont.secondaryFont;
      this.text = text;
      this.duration = constants[0];
   }

   public TickerMessage(String text, GameFont font, int duration) {
      this.font = font;
      this.text = text;
      this.duration = duration;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 20;
   }

   static {
      Static.regClass(325);
      cinitclone();
   }

   public static void clears() {
      constants = null;
   }

}
