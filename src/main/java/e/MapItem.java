/*
 * Holds a map object's template, position, target point and velocity, plus a byte state that
 * depends on which constructor or moveTo call set it last.
 */
package e;

public final class MapItem {
   public int targetY;
   public byte state;
   private static int[] constants;
   public Actor owner;
   public int x;
   public int velocityY;
   public boolean removed = MapItem.constants[0] != 0;
   public int targetX;
   public int velocityX;
   public ItemTemplate template;
   public long time = 0L;
   public int id;
   public int y;

   static {
      Static.regClass(234);
      cinitclone();
   }

   /**
    * velocityX is a quarter of the distance from sourceX, taken by arithmetic shift: x 100 from
    * sourceX 60 gives 10, and from 103 gives -1. state stays zero.
    */
   public MapItem(short id, short templateId, int sourceX, int y, int x, int targetY) {
      this.id = id;
      this.template = ItemTemplates.get(templateId);
      this.x = x;
      this.y = y;
      this.targetX = x;
      this.targetY = targetY;
      this.velocityX = x - sourceX >> constants[1];
      this.velocityY = constants[2];
   }

   public static void cinitclone() {
      initConstants();
   }

   /**
    * Starts at rest on its own target, with state constants[3], which is one.
    */
   public MapItem(short id, short templateId, int x, int y) {
      this.id = id;
      this.template = ItemTemplates.get(templateId);
      this.targetX = x;
      this.x = x;
      this.targetY = y;
      this.y = y;
      this.state = (byte) constants[3];
   }

   private static void initConstants() {
      constants = new int[4];
      constants[0] = (67 + 77 - 87 + 134 ^ 88 + 151 - 150 + 89) & (154 + 65 - 116 + 78 ^ 27 + 122 - 23 + 58 ^ -" ".length());
      constants[1] = "  ".length();
      constants[2] = 0xb1 ^ 0xb4;
      constants[3] = " ".length();
   }

   /**
    * Each velocity is a quarter of the remaining distance, rounded toward negative infinity, and
    * state becomes constants[1], which is two.
    */
   public final void moveTo(int targetX, int targetY) {
      this.targetX = targetX;
      this.targetY = targetY;
      this.velocityX = targetX - this.x >> constants[1];
      this.velocityY = targetY - this.y >> constants[1];
      this.state = (byte) constants[1];
   }

   public static void clears() {
      constants = null;
   }
}
