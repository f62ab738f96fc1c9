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
  
  public TickerMessage(String t, BitmapFont f, int dur) {
    this.font = f;
    this.text = t;
    this.duration = dur;
  }
  
  private static void initConstants() {
    constants = new int[1];
    constants[0] = 20;
  }
  /**
   * Defaults to textFont and 20 update calls. It reads constants, so it fails after clears until
   * cinitclone runs.
   */
  public TickerMessage(String s) {
    this.font = BitmapFont.textFont;
    this.text = s;
    this.duration = constants[0];
  }
  public static void clears() {
    constants = null;
  }
}
