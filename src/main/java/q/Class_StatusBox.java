/*
 * Shows a message box centered horizontally near the top of the screen. show stores a text, an
 * optional second line and a mode, and makes the box visible. showWaiting and showDefaultWaiting
 * also set active, with mode 5000, and reset hides the box again. paint reads this shared static
 * state each frame and picks one of three layouts: an icon with text when active, two lines when a
 * second text is set, or a single line.
 */
package q;

public final class Class_StatusBox {

   /**
    * This field is public, so other code can change it. An active box is drawn only while mode is
    * 4990 or less, so it stays hidden right after showWaiting sets 5000.
    */
   public static int mode;
   public static boolean active;

   static boolean visible;
   private static int[] constants;
   static {
      Static.regClass(308);
      cinitclone();
   }
   private static String currentText;
   private static String secondaryText;
   private static String[] labels;

   public static void showWaiting(String text) {
      show(text, (String)null, constants[1]);
      active = constants[0] != 0;
   }

   public static void showDefaultWaiting() {
      show(Class_Strings.waitText, (String)null, constants[1]);
      active = constants[0] != 0;
   }

   public static void show(String text, String subText, int newMode) {
      // A null text is ignored, leaving the previous content and visibility unchanged.
      if(isNotNull(text)) {
         visible = constants[0] != 0;
         currentText = text;
         secondaryText = subText;
         mode = newMode;
      }

   }

   public static void paint(Class_Surface g) {
      String text = currentText;
      // A non-null Class_Messages.overrideText replaces the stored text only for this draw;
      // currentText itself is unchanged.
      if(isNotNull(Class_Messages.overrideText)) {
         text = Class_Messages.overrideText;
      }

      // Class_UiState.suppressStatus hides the box without changing visible.
      if(isNonZero(visible?1:0) && (!isNonZero(active?1:0) || isAtMost(mode, constants[2])) && isZero(Class_UiState.suppressStatus?1:0)) {
         Class_Widgets.drawPanel(Class_Screen.centerX - constants[3], constants[4], constants[5], constants[6], g);
         if(isNonZero(active?1:0)) {
            // The icon sits 10 pixels left of where half the text width reaches from the center;
            // for example, centerX 88 and a 60-pixel text put it at x 48, y 30.
            Class_Screen.drawIcon(Class_Screen.centerX - Class_TextFont.primary.stringWidth(text) / constants[7] - constants[4], constants[8], g, constants[9] != 0);
            Class_TextFont.primary.drawString(g, text, Class_Screen.centerX + constants[10], constants[11], constants[7]);
            "".length();
            if(" ".length() <= 0) {
               return;
            }
         } else if(isNotNull(secondaryText)) {
            // With a second line, the two texts are drawn at y 18 and 32 instead of the single
            // line at 23.
            Class_TextFont.primary.drawString(g, text, Class_Screen.centerX, constants[12], constants[7]);
            Class_TextFont.secondary.drawString(g, secondaryText, Class_Screen.centerX, constants[13], constants[7]);
            "".length();
            if(" ".length() > " ".length()) {
               return;
            }
         } else {
            Class_TextFont.primary.drawString(g, text, Class_Screen.centerX, constants[11], constants[7]);
         }

      }
   }

   public static void cinitclone() {
      initConstants();
      initLabels();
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

   /**
    * Returns every field to its hidden state, taking the text from the one-entry label table
    * rather than null.
    */
   public static void reset() {
      currentText = labels[constants[9]];
      secondaryText = null;
      active = constants[9] != 0;
      mode = constants[9];
      visible = constants[9] != 0;
   }

   private static void initLabels() {

      labels = new String[constants[0]];
      labels[constants[9]] = "";
   }

   private static boolean isZero(int i) {

      return (i == 0);
   }

   private static boolean isLess(int a, int b) {

      return (a < b);
   }

   private static boolean isNotNull(Object obj) {

      return (obj != null);
   }

   private static boolean isNonZero(int i) {

      return (i != 0);
   }

   private static boolean isAtMost(int a, int b) {

      return (a <= b);
   }

   /**
    * Nulls constants and labels, so cinitclone must run again before show, showWaiting or reset.
    */
   public static void clears() {
      currentText = null;
      secondaryText = null;
      labels = null;
      mode = 0;
      constants = null;
      active = false;
      visible = false;
   }
}
