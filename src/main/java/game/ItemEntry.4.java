/*
 * Plain record of an item id, display name and quantity plus an enabled flag that starts false;
 * the static block fills the constant table before any instance initializer reads it.
 */
package game;

public final class ItemEntry {
   public short itemId;
   public String name;
   public short quantity;
   public boolean enabled = constants[0] != 0;
   private static int[] constants;

   static {
      Static.regClass(271);
      cinitclone();
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = ("   ".length() ^ (0x5d ^ 6)) & (0xc0 ^ 0x9c ^ (0x35 ^ 0x31) ^ -" ".length());
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
      constants = null;
   }

   public ItemEntry(String n, short itemId, short quant) {
      this.itemId = itemId;
      this.quantity = quant;
      this.name = n;
   }
}
