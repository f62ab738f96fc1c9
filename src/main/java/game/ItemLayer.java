/*
 * Holds a list of LayerItem objects that are updated, drawn and cleared as one layer. updateItems
 * advances each item, drops those that report finished, and can empty the whole list for certain
 * mode and state pairs. paintItems and drawItems walk the same list and differ only in which item
 * paint call they make. The static constant table must be filled before any of these run; the
 * static initialiser does this through cinitclone.
 */
package game;

public class ItemLayer {
   /**
    * Entries are cast to LayerItem on every pass, so only LayerItem instances belong here; null
    * slots are skipped.
    */
   public ObjectVector items;
   private static int[] constants;

   /**
    * Each item's update runs before its finished flag is read, so an item that ends during this
    * update is removed in the same pass.
    */
   public final void updateItems(byte mode, int state) {
      for(int i = constants[0]; !isAtLeast(i, this.items.size()); ++i) {
         LayerItem item;
         if (isNotNull(item = (LayerItem)this.items.elementAt(i))) {
            item.update();
            if (isNonZero(item.finished ? 1 : 0)) {
               this.items.removeElement(item);
            }
         }
      }

      // A mode of zero paired with the state held in constants[2] discards every item, including
      // any that survived the loop above.
      if (isZero(mode) && equalTo(state, constants[2])) {
         this.items.removeAllElements();
      }

      // A mode of 1 with a state of zero also wipes the list, so both clearing rules act after the
      // per-item updates.
      if (equalTo(mode, constants[3]) && isZero(state)) {
         this.items.removeAllElements();
      }
   }

   /**
    * Looping items are moved down by offset plus constants[1] from the given y; all other items
    * are drawn at y unchanged.
    */
   public final void paintItems(Painter painter, int x, int y, int offset) {
      for(int i = constants[0]; !isAtLeast(i, this.items.size()); ++i) {
         LayerItem item;
         if (isNotNull(item = (LayerItem)this.items.elementAt(i))) {
            int itemY = y;
            if (isNonZero(item.looping ? 1 : 0)) {
               itemY = y + offset + constants[1];
            }

            item.paintAll(painter, x, itemY);
         }
      }

   }

   /**
    * Uses the same looping offset as paintItems, but calls paintBackAll, so the two passes stay
    * aligned on screen.
    */
   public final void drawItems(Painter painter, int x, int y, int offset) {
      for(int i = constants[0]; !isAtLeast(i, this.items.size()); ++i) {
         LayerItem item;
         if (isNotNull(item = (LayerItem)this.items.elementAt(i))) {
            int itemY = y;
            if (isNonZero(item.looping ? 1 : 0)) {
               itemY = y + offset + constants[1];
            }

            item.paintBackAll(painter, x, itemY);
         }
      }

   }

   private static boolean equalTo(int first, int second) {
      return first == second;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static void initConstants() {
      constants = new int[4];
      constants[0] = (8 + 27 - -19 + 137 ^ 12 + 93 - 88 + 167) & (149 + 33 - 152 + 139 ^ 71 + 150 - 57 + 10 ^ -" ".length());
      constants[1] = 0x50 ^ 0x6d ^ (0x94 ^ 0xad);
      constants[2] = 0x4f ^ 0x41;
      constants[3] = " ".length();
   }

   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }

   public static void cinitclone() {
      initConstants();
   }

   /**
    * After this, every method that reads constants fails until cinitclone rebuilds the table.
    */
   public static void clears() {
      constants = null;
   }

   static {
      // Registers the class id first, then fills the constant table so the instance methods can
      // index it.
      Static.regClass(74);
      cinitclone();
   }

   public ItemLayer() {
      this.items = new ObjectVector();
   }
}
