/*
 * Shows a title panel near the top centre of the screen. set, show and showDefault store the
 * title, an optional subtitle and a priority, and reset hides the banner. draw paints the stored
 * state each frame, with Session.titleOverride taking the place of the stored title when it is
 * non-null.
 */
package game;

public final class TitleBanner {
   private static String subtitle;
   public static int priority;
   private static String title;
   private static int[] constants;
   static boolean active;
   public static boolean visible;
   private static String[] labels;

   static {
      Static.regClass(308);
      cinitclone();
   }

   public static void clears() {
      labels = null;
      active = false;
      visible = false;
      title = null;
      constants = null;
      subtitle = null;
      priority = 0;
   }

   public static void cinitclone() {
      initConstants();
      initLabels();
   }

   public static void draw(GameGraphics graphics) {
      String shownTitle = title;
      if (Session.titleOverride != null) {
         shownTitle = Session.titleOverride;
      }

      // Draws only while active and no menu is open; a visible banner also needs a priority of at
      // most 4990, while show and showDefault set 5000.
      if (active && (!visible || priority <= constants[2]) && !MenuScreen.open) {
         PanelPainter.drawPanel(GameCanvas.centerX - constants[3], constants[4], constants[5], constants[6], graphics);
         if (visible) {
            // Visible mode puts the indicator 10 pixels left of the centred title, e.g. a
            // 100-pixel title at centre 120 places it at x 60.
            GameCanvas.drawIndicator(GameCanvas.centerX - GameFont.large.stringWidth(shownTitle) / constants[7] - constants[4], constants[8], graphics, constants[9] != 0);
            GameFont.large.drawString(graphics, shownTitle, GameCanvas.centerX + constants[10], constants[11], constants[7]);
         } else if (subtitle != null) {
            GameFont.large.drawString(graphics, shownTitle, GameCanvas.centerX, constants[12], constants[7]);
            GameFont.small.drawString(graphics, subtitle, GameCanvas.centerX, constants[13], constants[7]);
         } else {
            GameFont.large.drawString(graphics, shownTitle, GameCanvas.centerX, constants[11], constants[7]);
         }
      }

   }

   /**
    * Stores the title at priority 5000 with no subtitle and marks the banner visible.
    */
   public static void show(String text) {
      set(text, (String)null, constants[1]);
      boolean shown;
      if (constants[0] != 0) {
         shown = true;
      } else {
         shown = false;
      }

      visible = shown;
   }

   public static void showDefault() {
      set(Texts.defaultTitle, null, constants[1]);
      boolean shown;
      if (constants[0] != 0) {
         shown = true;
      } else {
         shown = false;
      }

      visible = shown;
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

   private static void initLabels() {
      String empty = "";
      labels = (new String[constants[0]]);
      labels[constants[9]] = empty;
   }

   public static void set(String newTitle, String newSubtitle, int newPriority) {
      // A null title leaves every field unchanged, including active.
      if (newTitle != null) {
         boolean enabled;
         if (constants[0] != 0) {
            enabled = true;
         } else {
            enabled = false;
         }

         active = enabled;
         title = newTitle;
         subtitle = newSubtitle;
         priority = newPriority;
      }

   }

   /**
    * Hides the banner and restores priority 0 and the title held in labels.
    */
   public static void reset() {
      active = false;
      visible = false;
      priority = constants[9];
      title = labels[constants[9]];
      subtitle = null;
   }

}
