/*
 * Draws one cached image at a fixed screen spot derived from a grid cell. It skips drawing while
 * GameState.iconsHidden is set or when Resources.imageCache holds nothing under the decimal form
 * of index.
 */
package game;

import javax.microedition.lcdui.Image;

public final class GridIcon {
   public int index;
   private int screenX;
   private int screenY;
   private static int[] sizes;

   static {
      Static.regClass(161);
      cinitclone();
   }

   /**
    * Cells are 24 pixels square (sizes[0]), so column 2, row 1 lands at x = 2*24+12 = 60 and y =
    * 1*24+24+3 = 51. This reads sizes, so it fails after clears until cinitclone runs again.
    */
   public GridIcon(int column, int row) {
      this.screenX = column * sizes[0] + sizes[1];
      this.screenY = row * sizes[0] + sizes[0] + sizes[2];
   }

   private Object lookupImage() {
      Object image = Resources.imageCache.get(String.valueOf(this.index));
      return isNotNull(image) ? image : null;
   }

   public final void draw(Painter painter) {
      if (isZero(GameState.iconsHidden ? 1 : 0) && isNotNull(this.lookupImage())) {
         painter.drawImage((Image)this.lookupImage(), this.screenX, this.screenY, sizes[3]);
      }
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static void cinitclone() {
      initSizes();
   }

   public static void clears() {
      sizes = null;
   }

   private static void initSizes() {
      sizes = new int[4];
      sizes[0] = 0x7b ^ 0x63;
      sizes[1] = 12;
      sizes[2] = 3;
      sizes[3] = 0xa ^ 0x2b;
   }
}
