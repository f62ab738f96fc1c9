/*
 * Holds an ordered list of HUD items, updates them and draws them at a shared position. updateAll
 * updates every item, drops those that report finished, and empties the whole list for two mode
 * and screen combinations. drawAll and drawShifted walk the list the same way and differ only in
 * calling draw or drawOverlay. Items flagged lowered are drawn lower by the caller's levels plus
 * 4.
 */
package r;

public class HudLayer {
   /**
    * Public, so callers add items directly. List order is update and draw order, and null entries
    * are skipped.
    */
   public ItemList items;
   private static int[] constants;
   static {
      Static.regClass(74);
      cinitclone();
   }

   public HudLayer() {
      this.items = new ItemList();
   }

   public final void updateAll(byte mode, int screen) {
      for(int i = constants[0]; !(i >= this.items.size()); ++i) {
         HudItem item = (HudItem)this.items.elementAt(i);
         if(HudLayer.isNotNull(item)) {
            item.update();
            if(HudLayer.isNonZero(item.finished?1:0)) {
               this.items.removeElement(item);
            }
         }
      }

      // Example: mode 0 with screen 14, or mode 1 with screen 0, clears every item after the
      // update pass; any other pair leaves the list alone.
      if(HudLayer.isZero(mode) && (HudLayer.isEqual(screen, constants[2]))) {
         this.items.removeAllElements();
      }

      if(HudLayer.isEqual(mode, constants[3]) && (HudLayer.isZero(screen))) {
         this.items.removeAllElements();
      }

   }

   public final void drawAll(Painter g, int x, int y, int levels) {
      for(int i = constants[0]; !(i >= this.items.size()); ++i) {
         HudItem item = (HudItem)this.items.elementAt(i);
         if(HudLayer.isNotNull(item)) {
            int viewY = y;
            if(HudLayer.isNonZero(item.lowered ? 1 : 0)) {
               // Example: y 10 and levels 20 put a lowered item at 34, while the others stay at
               // 10.
               viewY = y + levels + constants[1];
            }

            item.draw(g, x, viewY);
         }
      }

   }

   public final void drawShifted(Painter g, int x, int y, int levels) {
      for(int i = constants[0]; !(i >= this.items.size()); ++i) {
         HudItem item = (HudItem)this.items.elementAt(i);
         if(HudLayer.isNotNull(item)) {
            int viewY = y;
            if(HudLayer.isNonZero(item.lowered ? 1 : 0)) {
               viewY = y + levels + constants[1];
            }

            item.drawOverlay(g, x, viewY);
         }
      }

   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isZero(int i) {
      return i == 0;
   }

   private static boolean isNonZero(int i) {
      return i != 0;
   }

   private static boolean isEqual(int i, int i1) {
      return i == i1;
   }

   public static void cinitclone() {
      initTable();
   }

   private static void initTable() {
      constants = new int[4];
      constants[0] = 0;
      constants[1] = 4;
      constants[2] = 14;
      constants[3] = 1;
   }

   public static void clears() {
      // Leaves the table null, after which every method here throws NullPointerException until
      // cinitclone runs again.
      constants = null;
   }
}
