/*
 * Serves as the base for screens with up to three soft-key items. handleKey() sets flag pairs in
 * Class_it.aa and Class_it.ad, update() consumes the ad flags at indices 5, 12 and 13 to activate
 * firstItem, secondItem and thirdItem, and draw() paints the shared edges and soft keys. Both
 * update() and handleKey() index codes, so cinitclone() must have run, as the static block does.
 */
package o;

public abstract class Class_hz {
   /**
    * Fixed table {0, 8, 1, 2, 13, 12, 5, -1}: codes[0] != 0 yields false, codes[2] != 0 yields
    * true, -1 is the moveDir value, and the rest are flag indices.
    */
   private static int[] codes;
   Class_mp firstItem;
   Class_mp thirdItem;
   Class_mp secondItem;

   static {
      Static.regClass(143);
      cinitclone();
   }

   /**
    * An item fires when its flag is set or Class_mw.isNull returns true for it. The flag,
    * Class_it.au and Class_it.m are cleared first, so the same flag is not acted on twice. moveDir
    * is set to -1 before and after activate(), so it is -1 on exit whatever activate() does.
    */
   public void update() {
      if (firstItem != null && (Class_it.ad[codes[6]] || Class_mw.isNull(firstItem))) {
         Class_it.ad[codes[6]] = codes[0] != 0;
         Class_it.au = codes[0] != 0;
         Class_mw.moveDir = codes[7];
         Class_it.m = codes[0] != 0;
         if (firstItem != null) {
            firstItem.activate();
         }

         Class_mw.moveDir = codes[7];
      }

      if (secondItem != null && (Class_it.ad[codes[5]] || Class_mw.isNull(secondItem))) {
         Class_it.ad[codes[5]] = codes[0] != 0;
         Class_it.au = codes[0] != 0;
         Class_mw.moveDir = codes[7];
         Class_it.m = codes[0] != 0;
         if (secondItem != null) {
            secondItem.activate();
         }

         Class_mw.moveDir = codes[7];
      }

      if (thirdItem != null && (Class_it.ad[codes[4]] || Class_mw.isNull(thirdItem))) {
         Class_it.ad[codes[4]] = codes[0] != 0;
         Class_it.au = codes[0] != 0;
         Class_it.m = codes[0] != 0;
         Class_mw.moveDir = codes[7];
         if (thirdItem != null) {
            thirdItem.activate();
         }

         Class_mw.moveDir = codes[7];
      }

      Class_it.f();
      Class_it.l();
   }

   // maps device key codes onto the shared key state arrays
   public void handleKey(int keyCode) {
      // Each branch sets both arrays true at one index: -38 and -1 give 2 and -39 and -2 give 8,
      // the flags Class_hx.updateItems reads to move focus. -22 and -7 give 13 for thirdItem, -21
      // and -6 give 12 for secondItem, and -5 and 10 give 5 for firstItem; other codes change
      // nothing.
      if (keyCode == -38) {
         Class_it.aa[codes[3]] = codes[2] != 0;
         Class_it.ad[codes[3]] = codes[2] != 0;
      } else if (keyCode == -22) {
         Class_it.aa[codes[4]] = codes[2] != 0;
         Class_it.ad[codes[4]] = codes[2] != 0;
      } else if (keyCode == -21) {
         Class_it.aa[codes[5]] = codes[2] != 0;
         Class_it.ad[codes[5]] = codes[2] != 0;
      } else if (keyCode == -7) {
         Class_it.aa[codes[4]] = codes[2] != 0;
         Class_it.ad[codes[4]] = codes[2] != 0;
      } else if (keyCode == -6) {
         Class_it.aa[codes[5]] = codes[2] != 0;
         Class_it.ad[codes[5]] = codes[2] != 0;
      } else if (keyCode == -5) {
         Class_it.aa[codes[6]] = codes[2] != 0;
         Class_it.ad[codes[6]] = codes[2] != 0;
      } else if (keyCode == -1) {
         Class_it.aa[codes[3]] = codes[2] != 0;
         Class_it.ad[codes[3]] = codes[2] != 0;
      } else if (keyCode == -39 || keyCode == -2) {
         Class_it.aa[codes[1]] = codes[2] != 0;
         Class_it.ad[codes[1]] = codes[2] != 0;
      } else if (keyCode == 10) {
         Class_it.aa[codes[6]] = codes[2] != 0;
         Class_it.ad[codes[6]] = codes[2] != 0;
      }

   }

   public static void cinitclone() {
      initCodes();
   }

   private static void initCodes() {
      codes = new int[]{0, 8, 1, 2, 13, 12, 5, -1};
   }

   public void draw(Class_ms graphics) {
      // Undoes the offsets reported by getOffsetX and getOffsetY and clips to the full Class_it.ai
      // by Class_it.s area, whatever translation or clip the caller left.
      graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
      graphics.setClip(codes[0], codes[0], Class_it.ai, Class_it.s);
      Class_kv.drawEdgeLines(graphics);
      // Items are passed in the order second, first, third.
      Class_kv.drawSoftKeys(graphics, secondItem, firstItem, thirdItem);
   }

   /**
    * Only codes is released; update() and handleKey() need cinitclone() again afterwards.
    */
   public static void clears() {
      codes = null;
   }
}
