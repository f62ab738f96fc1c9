/*
 * Stores a 3D map position as shorts, with a kind byte and flags that start at constTable[0],
 * which is 0.
 */
package game;

public final class MapPoint {
   public byte flags = (byte)constTable[0];
   public byte kind;
   public short posZ;
   public short posY;
   public short posX;
   private static int[] constTable;

   static {
      Static.regClass(191);
      cinitclone();
   }

   private static void initConstants() {
      constTable = new int[1];
      constTable[0] = 0;
   }

   /**
    * Each coordinate is cast to short, so values outside -32768..32767 wrap.
    */
   public MapPoint(int x, int y, int z) {
      this.posZ = (short)z;
      this.posX = (short)x;
      this.posY = (short)y;
   }

   public static void clears() {
      constTable = null;
   }

   public static void cinitclone() {
      initConstants();
   }
}
