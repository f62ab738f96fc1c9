/*
 * Shows one caption in a panel at the top centre of the screen. show and showDefault start a
 * timed, active caption; setCaption changes the text, subtitle and style without touching active.
 * update counts an active caption's style down by the frame time and calls reset when it runs out,
 * and draw paints the caption unless the chat view is visible.
 */
package m;

public final class CaptionBox {
  private static String text;
  /**
   * Holds only the empty string that reset puts in text.
   */
  private static String[] lines;
  /**
   * For an active caption, the milliseconds left: 5000 from show and showDefault, or whatever
   * setCaption is given.
   */
  public static int style;
  private static int[] constants;
  private static String subtitle;
  public static boolean active;
  /**
   * Set by setCaption; while it is false, draw paints nothing and update does not count down.
   */
  static boolean newText;
  
  static {
    Static.regClass(308);
    cinitclone();
  }
  
  
  private static void initConstants() {
    constants = new int[14];
    constants[0] = 1;
    constants[1] = 5000;
    constants[2] = 4990;
    constants[3] = 64;
    constants[4] = 10;
    constants[5] = 128;
    constants[6] = 40;
    constants[7] = 2;
    constants[8] = 30;
    constants[9] = 0;
    constants[10] = 5;
    constants[11] = 23;
    constants[12] = 18;
    constants[13] = 32;
  }
  
  public static void cinitclone() {
    CaptionBox.initConstants();
    CaptionBox.initLines();
  }
  
  private static void initLines() {
    CaptionBox.lines = new String[CaptionBox.constants[0]];
    CaptionBox.lines[CaptionBox.constants[9]] = "";
  }
  
  public static void reset() {
    // Empties the caption and stops both drawing and the countdown; update calls this when the
    // time runs out.
    CaptionBox.text = CaptionBox.lines[CaptionBox.constants[9]];
    CaptionBox.subtitle = null;
    CaptionBox.active = (CaptionBox.constants[9] != 0);
    CaptionBox.style = CaptionBox.constants[9];
    CaptionBox.newText = (CaptionBox.constants[9] != 0);
  }
  
  public static void show(String caption) {
    CaptionBox.setCaption(caption, null, CaptionBox.constants[1]);
    // active is set even when caption is null and setCaption ignored it, so any earlier text then
    // runs on the countdown.
    CaptionBox.active = (CaptionBox.constants[0] != 0);
  }
  
  public static void showDefault() {
    CaptionBox.setCaption(Texts.defaultCaption, null, CaptionBox.constants[1]);
    CaptionBox.active = (CaptionBox.constants[0] != 0);
  }
  
  public static void setCaption(String caption, String sub, int titleStyle) {
    // A null caption changes nothing; a new caption set while one is active restarts the countdown
    // from titleStyle.
    if (caption != null) {
      CaptionBox.newText = (CaptionBox.constants[0] != 0);
      CaptionBox.text = caption;
      CaptionBox.subtitle = sub;
      CaptionBox.style = titleStyle;
    } 
  }
  
  /**
   * Once per frame (GameState.tick): a caption shown by show/showDefault loses one frame's
   * milliseconds, so it draws from the next frame on and goes (reset) once its 5000 ms run out.
   */
  public static void update() {
    if (CaptionBox.newText && CaptionBox.active && (CaptionBox.style -= MainMidlet.FRAME_TIME) <= CaptionBox.constants[9]) CaptionBox.reset();
  }
  
  public static void draw(ScaledGraphics g) {
    String caption = CaptionBox.text;
    // captionOverride, when set, replaces the text but keeps the style, subtitle and timing.
    if (Texts.captionOverride != null) caption = Texts.captionOverride; 
    // An active caption is drawn only when its style is at most 4990. show and showDefault use
    // 5000, which update lowers every frame.
    if (CaptionBox.newText && (!CaptionBox.active || CaptionBox.style <= CaptionBox.constants[2]) && !ChatView.visible) {
      // The panel is 128 by 40 pixels, starting 64 pixels left of centerX and 10 from the top.
      UiPainter.paintPanel(GameState.centerX - CaptionBox.constants[3], CaptionBox.constants[4], CaptionBox.constants[5], CaptionBox.constants[6], g);
      if (CaptionBox.active) {
        // The indicator's x is centerX minus half the title width minus 10: a 60-pixel title at
        // centerX 120 puts it at 80, with the title at 125.
        GameState.drawIndicator(GameState.centerX - BitmapFont.titleFont.stringWidth(caption) / CaptionBox.constants[7] - CaptionBox.constants[4], CaptionBox.constants[8], g, (CaptionBox.constants[9] != 0));
        BitmapFont.titleFont.drawString(g, caption, GameState.centerX + CaptionBox.constants[10],  CaptionBox.constants[11], CaptionBox.constants[7]);
      } else if (CaptionBox.subtitle != null) {
        BitmapFont.titleFont.drawString(g, caption, GameState.centerX,  CaptionBox.constants[12], CaptionBox.constants[7]);
        BitmapFont.textFont.drawString(g, CaptionBox.subtitle, GameState.centerX, CaptionBox.constants[13], CaptionBox.constants[7]);
      } else {
        BitmapFont.titleFont.drawString(g, caption, GameState.centerX, CaptionBox.constants[11], CaptionBox.constants[7]);
      } 
    } 
  }
  
  public static void clears() {
    // After this, reset, show, showDefault and setCaption with a non-null caption throw
    // NullPointerException until cinitclone runs again.
    CaptionBox.text = null;
    CaptionBox.subtitle = null;
    CaptionBox.lines = null;
    CaptionBox.style = 0;
    CaptionBox.constants =  null;
    CaptionBox.active = false;
    CaptionBox.newText = false;
  }
}
