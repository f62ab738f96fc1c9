package v;

import javax.microedition.lcdui.Image;

/**
 * Draws the image stored for a slot number at a screen position that the constructor works out
 * from tile coordinates. Nothing is drawn while icons are hidden in the settings.
 */
public final class Class_SlotIcon {
   private static int[] ints;
   private int drawX;
   public int slot;
   private int drawY;

   static {
      Static.regClass(161);
      cinitclone();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public final void draw(Class_Canvas canvas) {
      // Skipped when Class_Settings.iconsHidden is set or when no image is stored under this slot;
      // the lookup runs again to fetch the image for drawing.
      if (isZero(Class_Settings.iconsHidden ? 1 : 0) && isNotNull(this.lookupImage())) {
         canvas.drawImage((Image)this.lookupImage(), this.drawX, this.drawY, ints[3]);
      }

   }

   public static void cinitclone() {
      initInts();
   }

   private static void initInts() {
      ints = new int[4];
      ints[0] = 0x63 ^ 0x7b;
      ints[1] = 0x2a ^ 0x7c ^ (0x3b ^ 0x61);
      ints[2] = "   ".length();
      ints[3] = 0xa ^ 0x2b;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private Object lookupImage() {
      Object found;
      Object result;
      // Images are keyed by the slot's decimal string, e.g. slot 7 uses "7".
      if (isNotNull(found = Class_Assets.images.get(String.valueOf(this.slot)))) {
         result = found;
         "".length();
         if("  ".length() > "   ".length()) {
            return null;
         }
      } else {
         result = null;
      }

      return result;
   }

   public Class_SlotIcon(int tileX, int tileY) {
      // Each axis scales the tile index by ints[0]. y also adds one extra tile, ints[0], plus 3,
      // so tileY 2 gives 3 * ints[0] + 3.
      this.drawX = tileX * ints[0] + ints[1];
      this.drawY = tileY * ints[0] + ints[0] + ints[2];
   }

   public static void clears() {
      ints = null;
   }
}
