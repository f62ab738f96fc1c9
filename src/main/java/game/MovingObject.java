/*
 * Tracks one moving object's start and current position, a velocity derived from distance
 * travelled, a facing code and a Template looked up by id. Both constructors set position from
 * their arguments; moveTo later updates position and recomputes velocity from the stored start
 * point.
 */
package game;

public final class MovingObject {

   public int startX;
   public int startY;
   public Template stage;
   public int velocityX;
   public int velocityY;
   public byte facing;
   public int kind;
   private static int[] constants;
   public long startTime;
   public int posX;
   public int posY;
   public Animation anim;
   public boolean looping;

   static {
      Static.regClass(234);
      cinitclone();
   }

   public MovingObject(short kind, short stageId, int fromX, int startY, int startX, int posY) {
      this.looping = constants[0] != 0;
      this.startTime = 0L;
      this.kind = kind;
      this.stage = TemplateTable.getItem(stageId);
      this.posX = this.startX = startX;
      this.startY = startY;
      this.posY = posY;
      // A quarter of the horizontal offset via arithmetic shift, rounding toward negative
      // infinity: startX 100 from fromX 20 gives 20, an offset of -10 gives -3.
      this.velocityX = startX - fromX >> constants[1];
      this.velocityY = constants[2];
   }

   public static void cinitclone() {
      initConstants();
   }

   /**
    * Starts at rest: position equals start, velocities stay 0, facing is 1.
    */
   public MovingObject(short kind, short stageId, int x, int y) {
      this.looping = constants[0] != 0;
      this.startTime = 0L;
      this.facing = (byte)constants[3];
      this.kind = kind;
      this.stage = TemplateTable.getItem(stageId);
      this.posX = this.startX = x;
      this.posY = this.startY = y;
   }

   private static void initConstants() {
      constants = new int[4];
      constants[0] = 0;
      constants[1] = 2;
      constants[2] = 5;
      constants[3] = 1;
   }

   public final void moveTo(int x, int y) {
      this.posX = x;
      this.posY = y;
      // Measured from the start point, not the previous position, each axis divided by 4; facing
      // becomes 2.
      this.velocityX = x - this.startX >> constants[1];
      this.velocityY = y - this.startY >> constants[1];
      this.facing = (byte)constants[1];
   }

   public static void clears() {
      constants = null;
   }
}
