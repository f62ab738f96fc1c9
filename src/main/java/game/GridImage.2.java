/*
 * Draws one cell image at a fixed grid position. The constructor turns a column and row into pixel
 * coordinates on a 24-pixel grid. draw looks the image up by frameIndex in Assets.activeLoader and
 * skips it when Options.hideImages is set or the lookup finds nothing.
 */
package game;

import javax.microedition.lcdui.Image;

public final class GridImage {
   private int pixelY;
   private int pixelX;
   public int frameIndex;
   private static int[] constants;

   public final void draw(Renderer renderer) {
      int hidden;
      if (Options.hideImages) {
         hidden = 1;
      } else {
         hidden = 0;
      }

      if (isZero(hidden) && isNotNull(this.loadImage())) {
         // The lookup runs again here instead of reusing the result that was just checked.
         renderer.drawImage((Image)this.loadImage(), this.pixelX, this.pixelY, constants[3]);
      }

   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private Object loadImage() {
      Object image = Assets.activeLoader.get(String.valueOf(this.frameIndex));
      Object result;
      if (isNotNull(image)) {
         result = image;
      } else {
         result = null;
      }

      Object loaded = result;
      return loaded;
   }

   public static void clears() {
      constants = null;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[4];
      constants[0] = 24;
      constants[1] = 12;
      constants[2] = 3;
      constants[3] = 33;
   }

   public GridImage(int column, int row) {
      // Column 2 and row 1 give x = 2*24+12 = 60 and y = 1*24+24+3 = 51.
      this.pixelX = column * constants[0] + constants[1];
      this.pixelY = row * constants[0] + constants[0] + constants[2];
   }

   static {
      Static.regClass(161);
      cinitclone();
   }
}
