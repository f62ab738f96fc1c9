/*
 * Moves a point toward whatever game.carried, or failing that game.partner, currently refers to,
 * and draws it facing that target. Each moveTowardTarget call recomputes the target and steps posX
 * and posY part of the way, keeping a 4-bit fixed-point remainder between calls. It calls reset
 * once countdown reaches zero or the point falls inside a box around the target. reset zeroes the
 * motion state and hands control back to game through updateTargeting and, when active3 is set,
 * trackCamera. draw turns the remaining offset into an angle, maps that angle to one of 16
 * sectors, and picks a frame and a per-sector value from the static tables built by cinitclone.
 */
package game;

public final class Follower {
   private int fractionX;
   private int fractionY;
   public int countdown;
   private int targetX;
   private int targetY;
   public int posX;
   public int posY;
   private int stepX;
   private int stepY;
   private Game game;
   private SpriteSheet frames;
   private static int[] slowdown;
   private static int[] boundaries;
   private static byte[] directions;
   private static int[] constants;

   // Eases the position toward the target using fixed-point steps
   public final void moveTowardTarget() {
      // With nothing to follow, the state is cleared at once and no step is taken.
      if (isNull(this.game.carried) && !isNotNull(this.game.partner)) {
         this.reset();
      } else {
         if (isNotNull(this.game.carried)) {
            // carried takes precedence over partner. The target Y is shifted up by a quarter of
            // carried.posY here, or of partner.baseY in the partner case.
            this.targetX = this.game.carried.minX;
            this.targetY = this.game.carried.debug2 - this.game.carried.posY / constants[21];
         } else if (isNotNull(this.game.partner)) {
            this.targetX = this.game.partner.posX;
            this.targetY = this.game.partner.posY - this.game.partner.baseY / constants[21];
         }

         int dx = this.targetX - this.posX;
         int dy = this.targetY - this.posY;
         int shift;
         // The sum dx + dy sets how far the accumulated step is shifted right. A sum under 60 uses
         // 3 (for example dx 20 and dy 10), and a sum of 60 or more uses 4.
         if (isLessThan(dx + dy, constants[40])) {
            shift = constants[3];
         } else if (isLessThan(dx + dy, constants[41])) {
            shift = constants[2];
         } else {
            shift = constants[21];
         }

         if (notEqual(this.posX, this.targetX)) {
            // Offsets strictly between -5 and 5 snap straight to the target instead of taking a
            // fractional step.
            if (isPositive(dx) && isLessThan(dx, constants[4])) {
               this.posX = this.targetX;
            } else if (isNegative(dx) && isGreater(dx, constants[42])) {
               this.posX = this.targetX;
            } else {
               // The offset times 4 is added to the fraction. A shift of 3 then moves about half
               // the offset and a shift of 4 about a quarter. For dx 40 with shift 3, the fraction
               // is 160, posX gains 20, and 160 & 15 = 0 is kept.
               this.stepX = this.targetX - this.posX << constants[2];
               this.fractionX += this.stepX;
               this.posX += this.fractionX >> shift;
               // Only the low 4 bits carry into the next call.
               this.fractionX &= constants[12];
            }
         }

         if (notEqual(this.posY, this.targetY)) {
            if (isPositive(dy) && isLessThan(dy, constants[4])) {
               this.posY = this.targetY;
            } else if (isNegative(dy) && isGreater(dy, constants[42])) {
               this.posY = this.targetY;
            } else {
               // Same fixed-point step as on the X axis, using its own fraction.
               this.stepY = this.targetY - this.posY << constants[2];
               this.fractionY += this.stepY;
               this.posY += this.fractionY >> shift;
               this.fractionY &= constants[12];
            }
         }

         // These zeros are always replaced below, because this branch runs only when carried or
         // partner is set.
         int left = constants[39];
         int top = constants[39];
         int right = constants[39];
         int bottom = constants[39];
         if (isNotNull(this.game.carried)) {
            // The box is centred on the target. Its half-width is a quarter of carried.cooldownEnd
            // and its half-height is a quarter of carried.posY.
            left = this.targetX - this.game.carried.cooldownEnd / constants[21];
            right = this.targetX + this.game.carried.cooldownEnd / constants[21];
            top = this.targetY - this.game.carried.posY / constants[21];
            bottom = this.targetY + this.game.carried.posY / constants[21];
         } else if (isNotNull(this.game.partner)) {
            left = this.targetX - this.game.partner.bias / constants[21];
            right = this.targetX + this.game.partner.bias / constants[21];
            top = this.targetY - this.game.partner.baseY / constants[21];
            bottom = this.targetY + this.game.partner.baseY / constants[21];
         }

         // countdown only decreases while it is positive, so a negative value never reaches zero
         // here.
         if (isPositive(this.countdown)) {
            --this.countdown;
         }

         // The follow ends when countdown is zero, which includes a countdown still at its initial
         // 0, or when the position lies inside the inclusive box. It lasts past a single call only
         // if countdown starts above zero.
         if (!isNonZero(this.countdown) || isAtLeast(this.posX, left) && isAtMost(this.posX, right) && isAtLeast(this.posY, top) && !isGreater(this.posY, bottom)) {
            this.reset();
         }
      }

   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   // Picks the sprite direction from the angle toward the target
   public final void draw(Renderer renderer) {
      // The angle points from the position toward the target, with the Y offset negated.
      int angle = MathUtil.atan2(this.targetX - this.posX, -(this.targetY - this.posY));
      int sector = constants[39];

      // Finds the first sector s for which boundaries[s] to boundaries[s+1] (inclusive) contains
      // the angle, and stops at 17 if none does. An angle of 100 stops at sector 4 (75 to 105).
      for(; !isAtLeast(sector, boundaries.length - constants[1]) && (!isAtLeast(angle, boundaries[sector]) || !isAtMost(angle, boundaries[sector + constants[1]])); ++sector) {
         ;
      }

      // Sectors 16 and 17 (from 345 up to 370, or no match at all) fold back to 0, which keeps the
      // index within the 16-entry slowdown table.
      if (isAtLeast(sector, constants[36])) {
         sector = constants[39];
      }

      // directions maps the sector to an index into frames.table, and slowdown[sector] is passed
      // along to drawFrame.
      DrawUtil.drawFrame(renderer, this.frames.table[directions[sector]], this.posX, this.posY, slowdown[sector], constants[3]);
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Clears game.emitter and all motion state, then lets game update its targeting. trackCamera
    * runs only when game.active3 is true.
    */
   private void reset() {
      this.game.emitter = null;
      this.posX = this.posY = this.targetX = this.targetY = this.stepX = this.stepY = this.fractionX = this.fractionY = constants[39];
      this.game.updateTargeting();
      int follow;
      if (this.game.active3) {
         follow = 1;
      } else {
         follow = 0;
      }

      if (isNonZero(follow)) {
         this.game.trackCamera();
      }

   }

   /**
    * Keeps the game, which supplies the targets, and the sprite sheet whose table draw indexes.
    */
   public Follower(Game game, SpriteSheet frames) {
      this.countdown = constants[39];
      this.frames = null;
      this.game = game;
      this.frames = frames;
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   /**
    * Every table in cinitclone is sized and indexed through these entries, so they must be built
    * first.
    */
   private static void initConstants() {
      constants = new int[43];
      constants[0] = 25;
      constants[1] = 1;
      constants[2] = 2;
      constants[3] = 3;
      constants[4] = 5;
      constants[5] = 6;
      constants[6] = 7;
      constants[7] = 9;
      constants[8] = 10;
      constants[9] = 11;
      constants[10] = 13;
      constants[11] = 14;
      constants[12] = 15;
      constants[13] = 17;
      constants[14] = 18;
      constants[15] = 19;
      constants[16] = 21;
      constants[17] = 22;
      constants[18] = 23;
      constants[19] = 37;
      constants[20] = 52;
      constants[21] = 4;
      constants[22] = 75;
      constants[23] = 105;
      constants[24] = 127;
      constants[25] = 142;
      constants[26] = 8;
      constants[27] = 165;
      constants[28] = 195;
      constants[29] = 217;
      constants[30] = 232;
      constants[31] = 12;
      constants[32] = 255;
      constants[33] = 285;
      constants[34] = 307;
      constants[35] = 322;
      constants[36] = 16;
      constants[37] = 345;
      constants[38] = 370;
      constants[39] = 0;
      constants[40] = 60;
      constants[41] = 30;
      constants[42] = -5;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * After this call, draw and moveTowardTarget need cinitclone to run again.
    */
   public static void clears() {
      slowdown = null;
      boundaries = null;
      constants = null;
      directions = null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Builds constants, then the 25-entry directions table, 18 ascending angle boundaries from 0 to
    * 370, and the 16-entry slowdown table. Entries that are not set stay 0.
    */
   public static void cinitclone() {
      initConstants();
      byte[] table = new byte[constants[0]];
      table[constants[1]] = (byte)constants[1];
      table[constants[2]] = (byte)constants[2];
      table[constants[3]] = (byte)constants[1];
      table[constants[4]] = (byte)constants[1];
      table[constants[5]] = (byte)constants[2];
      table[constants[6]] = (byte)constants[1];
      table[constants[7]] = (byte)constants[1];
      table[constants[8]] = (byte)constants[2];
      table[constants[9]] = (byte)constants[1];
      table[constants[10]] = (byte)constants[1];
      table[constants[11]] = (byte)constants[2];
      table[constants[12]] = (byte)constants[1];
      table[constants[13]] = (byte)constants[1];
      table[constants[14]] = (byte)constants[2];
      table[constants[15]] = (byte)constants[1];
      table[constants[16]] = (byte)constants[1];
      table[constants[17]] = (byte)constants[2];
      table[constants[18]] = (byte)constants[1];
      directions = table;
      int[] bounds = new int[constants[14]];
      bounds[constants[1]] = constants[12];
      bounds[constants[2]] = constants[19];
      bounds[constants[3]] = constants[20];
      bounds[constants[21]] = constants[22];
      bounds[constants[4]] = constants[23];
      bounds[constants[5]] = constants[24];
      bounds[constants[6]] = constants[25];
      bounds[constants[26]] = constants[27];
      bounds[constants[7]] = constants[28];
      bounds[constants[8]] = constants[29];
      bounds[constants[9]] = constants[30];
      bounds[constants[31]] = constants[32];
      bounds[constants[10]] = constants[33];
      bounds[constants[11]] = constants[34];
      bounds[constants[12]] = constants[35];
      bounds[constants[36]] = constants[37];
      bounds[constants[13]] = constants[38];
      boundaries = bounds;
      int[] delays = new int[constants[36]];
      delays[constants[3]] = constants[6];
      delays[constants[21]] = constants[5];
      delays[constants[4]] = constants[5];
      delays[constants[5]] = constants[5];
      delays[constants[6]] = constants[2];
      delays[constants[26]] = constants[2];
      delays[constants[7]] = constants[3];
      delays[constants[8]] = constants[3];
      delays[constants[9]] = constants[21];
      delays[constants[31]] = constants[4];
      delays[constants[10]] = constants[4];
      delays[constants[11]] = constants[4];
      delays[constants[12]] = constants[1];
      slowdown = delays;
   }

   static {
      Static.regClass(154);
      cinitclone();
   }
}
