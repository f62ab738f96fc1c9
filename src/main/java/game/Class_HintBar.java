/*
 * Shows a centred hint panel near the top of the screen, with one line of text and optionally an
 * icon or a second line in the secondary font. The show methods set the text, subText, time and
 * visible flag; showDefault and showWithIcon also turn on showIcon. draw reads all of these and
 * uses Class_Menu.footer instead of the stored text whenever it is set. reset hides the bar, and
 * clears drops the tables, so cinitclone must run again after it.
 */
package game;

public final class Class_HintBar
{
   private static int[] numbers;
   private static String[] texts;
   private static String text;
   private static String subText;
   public static boolean showIcon;
   public static int time;
   static boolean visible;
   
   public static void cinitclone() {
      initNumbers();
      initTexts();
   }
   
   private static void initNumbers() {
      numbers = new int[14];
      numbers[0] = " ".length();
      numbers[1] = 5000;
      numbers[2] = 4990;
      numbers[3] = 64;
      numbers[4] = 10;
      numbers[5] = 128;
      numbers[6] = 40;
      numbers[7] = "  ".length();
      numbers[8] = 30;
      numbers[9] = 0;
      numbers[10] = 5;
      numbers[11] = 23;
      numbers[12] = 18;
      numbers[13] = 32;
   }
   
   private static void initTexts() {
      texts = new String[numbers[0]];
      texts[numbers[9]] = "";
   }
   
   public static void showDefault() {
      show(Class_Texts.defaultHint, null, numbers[1]);
      showIcon = (numbers[0] != 0);
   }
   
   /**
    * A null text leaves everything as it was; show never touches showIcon, so an icon turned on
    * earlier stays on.
    */
   public static void show(final String text, final String subText, final int time) {
      if (text != null) {
         Class_HintBar.visible = (numbers[0] != 0);
         Class_HintBar.text = text;
         Class_HintBar.subText = subText;
         Class_HintBar.time = time;
      }
   }
   
   public static void draw(final Class_Graphics graphics) {
      String text = Class_HintBar.text;
      if (Class_Menu.footer != null) {
         text = Class_Menu.footer;
      }
      if (!Class_HintBar.visible) {
         return;
      }
      // With the icon on, nothing is drawn while time exceeds 4990, so an icon hint shown with
      // 5000 appears only after time has dropped by at least 10; this class never lowers time.
      if (showIcon && Class_HintBar.time > numbers[2]) {
         return;
      }
      if (Class_Modal.shown) {
         return;
      }
      // A panel 128 wide and 40 tall, centred on centerX at y 10.
      Class_Panel.drawPanel(Class_Canvas.centerX - numbers[3], numbers[4], numbers[5], numbers[6], graphics);
      if (showIcon) {
         // The icon sits 10 pixels left of where centred text would start: with centerX 120 and
         // text 60 wide, it is drawn at x 80.
         Class_Canvas.drawIcon(Class_Canvas.centerX - Class_Font.primary.stringWidth(text) / numbers[7] - numbers[4], numbers[8], graphics, numbers[9] != 0);
         Class_Font.primary.drawString(graphics, text, Class_Canvas.centerX + numbers[10], numbers[11], numbers[7]);
      }
      else if (Class_HintBar.subText != null) {
         Class_Font.primary.drawString(graphics, text, Class_Canvas.centerX, numbers[12], numbers[7]);
         Class_Font.secondary.drawString(graphics, Class_HintBar.subText, Class_Canvas.centerX, numbers[13], numbers[7]);
      }
      else {
         Class_Font.primary.drawString(graphics, text, Class_Canvas.centerX, numbers[11], numbers[7]);
      }
   }
   
   public static void showWithIcon(final String s) {
      show(s, null, numbers[1]);
      showIcon = (numbers[0] != 0);
   }
   
   public static void reset() {
      // Restores the text to the first entry of texts.
      Class_HintBar.text = Class_HintBar.texts[Class_HintBar.numbers[9]];
      Class_HintBar.subText = null;
      Class_HintBar.showIcon = (Class_HintBar.numbers[9] != 0);
      Class_HintBar.time = Class_HintBar.numbers[9];
      Class_HintBar.visible = (Class_HintBar.numbers[9] != 0);
   }
   
   public static void clears() {
      Class_HintBar.text = null;
      Class_HintBar.subText = null;
      Class_HintBar.texts = null;
      Class_HintBar.time = 0;
      Class_HintBar.numbers = null;
      Class_HintBar.showIcon = false;
      Class_HintBar.visible = false;
   }
   
   static {
      Static.regClass(308);
      cinitclone();
   }
}
