/*
 * One ticker entry holding text, font and priority; the tickers hold an entry for priority+1
 * updates before scrolling it off.
 */
package game;

public final class TickerMessage
{
  public int priority;
  private static int[] constants;
  BitmapFont renderer;
  public String text;

  static
  {
    Static.regClass(325);
    cinitclone();
  }

  public static void cinitclone()
  {
    constants = initConstants();
  }
  
  public TickerMessage(String string, BitmapFont font, int i) {
    renderer = font;
    text = string;
    priority = i;
  }
  
  private static int[] initConstants() {
    return new int[] { 20 };
  }
  
  /**
   * Default entry: plain font with a hold of 20.
   */
  public TickerMessage(String string) {
    renderer = BitmapFont.plainFont;
    text = string;
    priority = constants[0];
  }
  
  public static void clears(){
    constants = null;
  }
}
