/*
 * One ticker message: its text, the font it is drawn with and the number of ticks it is held. The
 * tickers append merged text directly to the text field, so the text can change after
 * construction. The one-argument constructor uses the secondary font and 20 ticks.
 */
package q;

public final class Class_TickerEntry {

   public String text;
   public int timeout;
   Class_TextFont font;
   private static int[] constants;

   static {
      Static.regClass(325);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   public Class_TickerEntry(String text, Class_TextFont font, int timeout) {
      this.font = font;
      this.text = text;
      this.timeout = timeout;
   }

   private static void initConstants() {

      constants = new int[1];
      constants[0] = 20;
   }

   public Class_TickerEntry(String text) {
      this.font = Class_TextFont.secondary;
      this.text = text;
      this.timeout = constants[0];
   }

   public static void clears() {
      constants = null;
   }

}
