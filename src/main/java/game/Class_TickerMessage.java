/*
 * Holds one ticker entry: its text, its font, and how many hold frames the ticker counts before
 * scrolling it out.
 */
package game;

public final class Class_TickerMessage
{
   private static int[] numbers;
   /**
    * Not final, because the tickers append merged text to it in place.
    */
   public String text;
   public int duration;
   Class_Font font;
   
   public static void cinitclone() {
      initNumbers();
   }
   
   public Class_TickerMessage(final String text, final Class_Font font, final int duration) {
      this.text = text;
      this.font = font;
      this.duration = duration;
   }
   
   private static void initNumbers() {
      numbers = new int[1];
      numbers[0] = 20;
   }
   
   public Class_TickerMessage(final String text) {
      this.font = Class_Font.secondary;
      this.text = text;
      // A one-argument message uses the secondary font and a 20-frame hold.
      this.duration = Class_TickerMessage.numbers[0];
   }
   
   public static void clears() {
      Class_TickerMessage.numbers = null;
   }
   
   static {
      Static.regClass(325);
      cinitclone();
   }
}
