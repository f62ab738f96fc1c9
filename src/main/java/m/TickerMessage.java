/*
 * One ticker message: its text, font and a duration counted in ticker update calls; the tickers
 * append merged text into text in place.
 */
package m;

public final class TickerMessage {
  public int duration;
  public String text;
  private static int[] constants;
  BitmapFont font;
  
  static {
    Static.regClass(325);
    cinitclone();
  }
  public static void cinitclone() {
    initConstants();
  }
  
  public TickerMessage(String text, BitmapFont font, int duration) {
    this.font = font;
    this.text = text;
    this.duration = duration;
  }
  
  private static void initConstants() {
    constants = new int[1];
    constants[0] = 20;
  }
  public TickerMessage(String text) {
    // Default message: the text font and a hold of 20 calls; it throws NullPointerException after
    // clears until cinitclone runs.
    this.font = BitmapFont.textFont;
    this.text = text;
    this.duration = constants[0];
  }
  public static void clears() {
    constants = null;
  }
}
