/*
 * Records a dropped item: its id, the template found by ItemTemplates.find, start and current
 * coordinates, per-axis speeds and a direction code. The six-argument constructor places it at
 * startX with a horizontal speed derived from the origin. The four-argument one starts it at rest
 * with direction 1, and setPosition later sets the speeds and direction 2.
 */
package game;

// An item that moves from its start position toward a target position
public final class ItemDrop {

   public int typeId;

   public ItemTemplate type;

   public long timer;

   public boolean visible;

   public int startX;

   public int startY;

   public int x;

   public Animation animation;

   public int y;

   public int speedX;

   public int speedY;

   public byte direction;

   public ItemDrop( short typeId, short typeCode, int originX, int startY, int startX, int y ) {
      this.timer = 0L;
      this.visible = chromosome[ 0 ] != 0;
      this.typeId = typeId;
      this.type = ItemTemplates.find( typeCode );
      this.startX = startX;
      this.startY = startY;
      this.x = startX;
      this.y = y;
      // The arithmetic shift by two floors the quarter: startX 100 and originX 60 give 10, while a
      // gap of -6 gives -2.
      this.speedX = startX - originX >> chromosome[ 1 ];
      // The vertical speed is a fixed entry, not derived from the coordinates.
      this.speedY = chromosome[ 2 ];
   }

   public ItemDrop( short typeId, short typeCode, int x, int y ) {
      this.timer = 0L;
      this.visible = chromosome[ 0 ] != 0;
      this.typeId = typeId;
      this.type = ItemTemplates.find( typeCode );
      this.x = x;
      this.startX = x;
      this.y = y;
      this.startY = y;
      // speedX and speedY stay 0 until setPosition is called.
      this.direction = (byte) chromosome[ 3 ];
   }

   // Moves to the given position; speed is a quarter of the distance from the start
   public final void setPosition( int x, int y ) {
      this.x = x;
      this.y = y;
      this.speedX = x - this.startX >> chromosome[ 1 ];
      // Speeds are measured from startX and startY on every call, not from the previous position.
      this.speedY = y - this.startY >> chromosome[ 1 ];
      this.direction = (byte) chromosome[ 1 ];
   }

   public static void cinitclone() {
      initConstants();
   }

   private static int[] chromosome;

   static {
      Static.regClass( 234 );
      cinitclone();
   }

   private static void initConstants() {
      chromosome = new int[ 4 ];
      chromosome[ 0 ] = ( 67 + 77 - 87 + 134 ^ 88 + 151 - 150 + 89 ) & ( 154 + 65 - 116 + 78 ^ 27 + 122 - 23 + 58 ^ -" ".length() );
      chromosome[ 1 ] = "  ".length();
      chromosome[ 2 ] = 0xb1 ^ 0xb4;
      chromosome[ 3 ] = " ".length();
   }

   public static void clears() {
      // Later constructors then throw NullPointerException until cinitclone runs again.
      chromosome = null;
   }
}
