/*
 * Holds and paints one status box near the top centre of the screen. configure, showMessage and
 * showDefault set its text, subtitle and level, reset blanks it, and draw renders it. At draw time
 * a non-null Messages.message replaces the stored text.
 */
package game;

public final class StatusMessage
{
  private static int[] constants;
  private static String[] labels;
  /**
   * Set by any configure with non-null text and cleared by reset; draw shows nothing while false.
   */
  static boolean ready;
  public static boolean visible;
  public static int level;
  private static String subtitle;
  private static String text;

  static
  {
    Static.regClass(308);
    cinitclone();
  }
  
  private static boolean ifSmaller(int i, int other)
  {
    return i < other;
  }
  
  private static boolean ifSmallerEquals(int i, int other)
  {
    return i <= other;
  }
  
  private static String[] initLabels(){
    String[] strings = new String [ constants[0]];
    strings[constants[9]] = "";
    return strings;
  }
  
  /**
   * Level 5000 is above the 4990 limit draw applies to visible boxes, so this box shows only while
   * level is 4990 or less.
   */
  public static void showMessage(String text)
  {
    configure(text, null, constants[1]);
    visible = constants[0] != 0;
  }
  
  private static boolean ifNotNull(Object object)
  {
    return object != null;
  }
  
  public static void draw(GraphicsContext graphicsReceived)
  {
    String text = StatusMessage.text;
    if (ifNotNull(Messages.message))
      text = Messages.message;
    // A visible box also needs level at most 4990; a non-visible one ignores level. Hud.hidden
    // suppresses both.
    if (ready && (!visible || ifSmallerEquals(level, constants[2])) && !Hud.hidden)
    {
      Drawing.drawBox(GameCanvas.centerX - constants[3], constants[4], constants[5], constants[6], graphicsReceived);
      if (visible)
      {
        // The icon goes half the text width left of centre, minus 10, while the text starts 5
        // right of centre.
        GameCanvas.drawIcon(GameCanvas.centerX - BitmapFont.boldFont.stringWidth(text) / constants[7] - constants[4], constants[8], graphicsReceived, constants[9] != 0);
        BitmapFont.boldFont.drawString(graphicsReceived, text, GameCanvas.centerX + constants[10], constants[11], constants[7]);
      }
      else if (ifNotNull(subtitle))
      {
        BitmapFont.boldFont.drawString(graphicsReceived, text, GameCanvas.centerX,
                           constants[12], constants[7]);
        BitmapFont.plainFont.drawString(graphicsReceived, subtitle, GameCanvas.centerX,
                           constants[13], constants[7]);
      }
      else
        BitmapFont.boldFont.drawString(graphicsReceived, text, GameCanvas.centerX,
                           constants[11], constants[7]);
    }
  }
  
  private static int[] initConstants()
  {
    return new int[] { 1, 5000, 4990, 64, 10, 128, 40, 2, 30, 0, 5, 23, 18, 32 };
  }
  
  public static void showDefault()
  {
    configure(Texts.waitMessage, null, constants[1]);
    visible = constants[0] != 0;
  }
  
  /**
   * Blanks the text to labels[0] and clears every flag, so draw shows nothing until configure runs
   * again.
   */
  public static void reset()
  {
    text = labels[constants[9]];
    subtitle = null;
    visible = constants[9] != 0;
    level = constants[9];
    ready = constants[9] != 0;
  }
  
  /**
   * labels must come after constants, because initLabels sizes and indexes its array from it.
   */
  public static void cinitclone()
  {
    constants = initConstants();
    labels = initLabels();
  }
  
  public static void configure(String string, String secondLine, int i)
  {
    // A null string changes nothing, and visible is never touched here, so it keeps its previous
    // value.
    if (ifNotNull(string))
    {
      ready = constants[0] != 0;
      text = string;
      subtitle = secondLine;
      level = i;
    }
  }
  
  public static void clears(){
    text = null;
    subtitle = null;
    labels = null;
    level = 0;
    constants = null;
    visible = false;
    ready = false;
  }
}
