/*
 * Draws the icon registered under a number at a fixed cell of a 24-pixel grid. The constructor
 * converts a column and row into pixel coordinates once. On each call, draw looks the icon up in
 * Class_Assets.icons by the decimal text of index, and draws nothing while
 * Class_GameState.iconsHidden is set or no icon is found.
 */
package t;

import javax.microedition.lcdui.Image;

public final class Class_GridIcon {
   private int drawX;
   private int drawY;
   public int index;
   private static int[] constants;

   public Class_GridIcon(int column, int row) {
      // The cell pitch is 24 with an offset of 12, so column 2 gives x 60.
      this.drawX = column * constants[0] + constants[1];
      // This is row*24 + 24 + 3, so row 0 gives y 27 and row 1 gives 51.
      this.drawY = row * constants[0] + constants[0] + constants[2];
   }

   public final void draw(Class_Renderer renderer) {
      if (isZero(Class_GameState.iconsHidden ? 1 : 0) && isNotNull(this.findImage())) {
         // index is public and may change after construction, and the image is looked up again
         // here rather than reused from the check.
         renderer.drawImage((Image)this.findImage(), this.drawX, this.drawY, constants[3]);
      }
   }

   private Object findImage() {
      Object image = Class_Assets.icons.get(String.valueOf(this.index));
      return isNotNull(image) ? image : null;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isZero(int number) {
      return number == 0;
   }

   private static void initConstants() {
      constants = new int[4];
      constants[0] = 99 ^ 123;
      constants[1] = 42 ^ 124 ^ (59 ^ 97);
      constants[2] = "   ".length();
      constants[3] = 10 ^ 43;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
      constants = null;
   }

   static {
      Static.regClass(161);
      cinitclone();
   }
}
