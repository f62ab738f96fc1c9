package h;

public final class Class_MapItem {
   public int slot;
   public byte mode;
   private static int[] consts;
   public Class_ItemSprite sprite;
   public int baseX;
   public int baseY;
   public boolean flipped;
   public int posX;
   public int posY;
   public Class_ItemTemplate owner;
   public long elapsed;
   public int code;
   public int baseYStart;

   static {
      Static.regClass(234);
      cinitclone();
   }

   public Class_MapItem(short code, short itemCode, int labelWidth, int labelHeight, int y, int x) {
      this.flipped = consts[0] != 0;
      this.elapsed = 0L;
      this.code = code;
      this.owner = Class_ItemTemplates.find(itemCode);
      this.baseX = y;
      this.baseYStart = labelHeight;
      this.posX = y;
      this.slot = x;
      this.posY = y - labelWidth >> consts[1];
      this.baseY = consts[2];
   }

   public final void setPosition(int x, int y) {
      this.posX = x;
      this.slot = y;
      this.posY = x - this.baseX >> consts[1];
      this.baseY = y - this.baseYStart >> consts[1];
      this.mode = (byte)consts[1];
   }

   public static void cinitclone() {
      initTable();
   }

   public Class_MapItem(short code, short itemCode, int x, int y) {
      this.flipped = consts[0] != 0;
      this.elapsed = 0L;
      this.code = code;
      this.owner = Class_ItemTemplates.find(itemCode);
      this.posX = x;
      this.baseX = x;
      this.slot = y;
      this.baseYStart = y;
      this.mode = (byte)consts[3];
   }

   private static void initTable() {
      consts = new int[4];
      consts[0] = 0;
      consts[1] = '\u0002';
      consts[2] = 5;
      consts[3] = '\u0001';
   }

   public static void clears() {
      consts = null;
   }
}
