/*
 * Shows a framed status message at the top center of the screen. setText, show and showDefault
 * store the text, an optional second line and a delay, and mark the popup active. paint draws it
 * in one of three layouts, using GameSession.statusText in place of the stored text whenever that
 * is set. resetState returns the popup to inactive with empty text.
 */
package game;

public final class StatusPopup {
   private static String text;
   private static int[] constants;
   /**
    * show and showDefault set this to 5000. paint draws a visible popup only once it is 4990 or
    * less, and nothing in this class lowers it.
    */
   public static int delay;
   private static String[] labels;
   /**
    * Selects the icon layout in paint, and when true makes paint wait on delay.
    */
   public static boolean visible;
   static boolean active;
   private static String secondLine;

   private static void initLabels() {
      labels = new String[constants[0]];
      labels[constants[9]] = "";
   }

   public static void show(String message) {
      // Stores the message with no second line and delay 5000, then switches to the icon layout.
      setText(message, null, constants[1]);
      if (constants[0] != 0) {
         visible = true;
      } else {
         visible = false;
      }

   }

   public static void showDefault() {
      setText(Texts.defaultStatus, null, constants[1]);
      if (constants[0] != 0) {
         visible = true;
      } else {
         visible = false;
      }

   }

   public static void paint(GameGraphics g) {
      String shownText = text;
      if (GameSession.statusText != null) {
         shownText = GameSession.statusText;
      }

      // The popup is drawn only when it is active and not hidden by ScreenState, and either not in
      // the icon layout or with delay at 4990 or below.
      if (active && (!visible || delay <= constants[2]) && !ScreenState.statusHidden) {
         FrameRenderer.drawFrame(GameCanvas.centerX - constants[3], constants[4], constants[5], constants[6], g);
         if (visible) {
            // The icon sits 10 pixels left of the half-width mark. For example, 100-pixel text
            // with centerX 88 puts it at 88 - 50 - 10 = 28, and the text is drawn from centerX +
            // 5.
            GameCanvas.drawIcon(GameCanvas.centerX - GameFont.primaryFont.stringWidth(shownText) / constants[7] - constants[4], constants[8], g, constants[9] != 0);
            GameFont.primaryFont.drawString(g, shownText, GameCanvas.centerX + constants[10], constants[11], constants[7]);
         } else if (secondLine != null) {
            GameFont.primaryFont.drawString(g, shownText, GameCanvas.centerX, constants[12], constants[7]);
            GameFont.secondaryFont.drawString(g, secondLine, GameCanvas.centerX, constants[13], constants[7]);
         } else {
            GameFont.primaryFont.drawString(g, shownText, GameCanvas.centerX, constants[11], constants[7]);
         }
      }

   }

   public static void resetState() {
      // Sets the text to the empty label and delay to 0, leaving the popup inactive and not
      // visible.
      text = labels[constants[9]];
      secondLine = null;
      if (constants[9] != 0) {
         visible = true;
      } else {
         visible = false;
      }

      delay = constants[9];
      if (constants[9] != 0) {
         active = true;
      } else {
         active = false;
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

   public static void setText(String text, String secondLine, int delay) {
      // A null text leaves every field unchanged, including active. visible is never set here, so
      // the layout stays whatever the caller last chose.
      if (text != null) {
         if (constants[0] != 0) {
            active = true;
         } else {
            active = false;
         }

         StatusPopup.text = text;
         StatusPopup.secondLine = secondLine;
         StatusPopup.delay = delay;
      }

   }

   static {
      Static.regClass(308);
      cinitclone();
   }

   public static void clears() {
      text = null;
      secondLine = null;
      labels = null;
      delay = 0;
      constants = null;
      visible = false;
      active = false;
   }
}
