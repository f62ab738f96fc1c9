/*
 * Holds a tile id with its byte grid x and y, and carries no behaviour of its own.
 */
package m;

public final class Tile {
   public short tileId;
   public byte tileX;
   public byte tileY;

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(13);
      cinitclone();
   }
}
