/*
 * Places an item, resolved from a template id through ItemCatalog.find, at a position measured
 * against a base point. The first constructor puts base and position together, while the second
 * sets them apart; moveTo later recomputes the offsets, keeping a quarter of each in halfDelta and
 * originY.
 */
package p;

public final class DroppedItem {
   private static int[] constants;
   public int posX;
   public int posY;
   public int originY;
   public long startTime = 0L;
   public int kindId;
   public byte dirFlag;
   public Animation animation;
   public ItemDefinition parent;
   public int halfDelta;
   public int baseX;
   public int baseY;
   /**
    * Starts false because constants[0] is 0, so the static block must have filled constants before
    * any instance is built.
    */
   public boolean enabled = constants[0] != 0;
   static {
      Static.regClass(234);
      cinitclone();
   }

   private static void initConstants() {
      constants = new int[4];
      constants[0] = 0;
      constants[1] = "  ".length();
      constants[2] = 5;
      constants[3] = " ".length();
   }

   public static void clears() {
      constants = null;
   }

   public static void cinitclone() {
      initConstants();
   }

   public final void moveTo(int x, int y) {
      this.posX = x;
      this.posY = y;
      // Subtraction happens before the shift, and a shift by 2 floors the offset divided by 4:
      // base 100 with x 140 gives 10, and x 94 gives -2.
      this.halfDelta = this.posX - this.baseX >> constants[1];
      this.originY = this.posY - this.baseY >> constants[1];
      this.dirFlag = (byte)constants[1];
   }

   public DroppedItem(short id, short templateId, int x, int y) {
      this.kindId = id;
      this.parent = ItemCatalog.find(templateId);
      this.posX = x;
      this.baseX = this.posX;
      this.posY = y;
      this.baseY = this.posY;
      this.dirFlag = (byte)constants[3];
   }

   public DroppedItem(short id, short templateId, int fromX, int baseY, int baseX, int y) {
      this.kindId = id;
      this.parent = ItemCatalog.find(templateId);
      this.baseX = baseX;
      this.baseY = baseY;
      this.posX = this.baseX;
      this.posY = y;
      this.halfDelta = this.baseX - fromX >> constants[1];
      this.originY = constants[2];
   }
}
