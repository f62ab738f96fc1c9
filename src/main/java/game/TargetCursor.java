package game;

/**
 * Moves an on-screen cursor toward the host player's chosen target and draws it as a sprite frame
 * facing that target. Each moveTowardTarget call takes the aim point from host.bestTarget, or else
 * host.target2, eases curX and curY toward it with fixed-point remainders, and counts speed down.
 * reset then clears the host's combatTarget, zeroes the cursor and asks the host to pick targets
 * again. draw reads the current and target points, so it shows the heading left by the last move.
 * The constructor reads constants, so cinitclone must have run before any cursor is built.
 */
public final class TargetCursor {
   public int curX;
   public int curY;
   public int speed;
   private Player host;
   private SpriteSheet source;
   private int targetX;
   private int targetY;
   private int velX;
   private int velY;
   private int remX;
   private int remY;
   private static byte[] dirCodes;
   private static int[] dirTable;
   private static int[] stepTable;
   private static int[] constants;

   static {
      Static.regClass(154);
      cinitclone();
   }

   /**
    * speed starts at 0, so a caller must set it above 0 before moving; otherwise the first
    * moveTowardTarget call resets at once.
    */
   public TargetCursor(Player host, SpriteSheet source) {
      this.speed = constants[39];
      this.source = null;
      this.host = host;
      this.source = source;
   }

   // Eases toward the current target; resets once the cursor is inside the
   // target's bounds or the countdown has run out.
   public final void moveTowardTarget() {
      // With neither target present there is nothing to follow, so the cursor resets and the host
      // reselects.
      if (isNull(this.host.bestTarget) && !isNotNull(this.host.target2)) {
         this.reset();
      } else {
         if (isNotNull(this.host.bestTarget)) {
            // The aim point sits above the target by a quarter of a height field: posY/4 of
            // bestTarget, or attackRadius/4 of target2. bestTarget wins when both exist.
            this.targetX = this.host.bestTarget.width;
            this.targetY = this.host.bestTarget.paused2
               - this.host.bestTarget.posY / constants[21];
         } else if (isNotNull(this.host.target2)) {
            this.targetX = this.host.target2.posX;
            this.targetY = this.host.target2.posY
               - this.host.target2.attackRadius / constants[21];
         }

         // shift sets the step size: 4 moves a quarter of the gap per call, and 3 moves half of
         // it. A sum dx + dy below 60, including any negative sum, picks 3.
         int shift = constants[21];
         int dx = this.targetX - this.curX;
         int dy = this.targetY - this.curY;
         if (isLess(dx + dy, constants[40])) {
            shift = constants[3];
         } else if (isLess(dx + dy, constants[41])) {
            shift = constants[2];
         }

         // A gap of 1 to 4 pixels in either direction snaps straight to the target instead of
         // creeping in small eased steps.
         if (notEqual(this.curX, this.targetX)) {
            if (isPositive(dx) && isLess(dx, constants[4])) {
               this.curX = this.targetX;
            } else if (isNegative(dx) && isGreater(dx, constants[42])) {
               this.curX = this.targetX;
            } else {
               // Fixed-point step: from curX 0 to targetX 100 with shift 4, velX = 400 and remX =
               // 400. curX then gains 400 >> 4 = 25, and remX keeps only its low four bits (0) as
               // a carry for the next call.
               this.velX = this.targetX - this.curX << constants[2];
               this.remX += this.velX;
               this.curX += this.remX >> shift;
               this.remX &= constants[12];
            }
         }

         if (notEqual(this.curY, this.targetY)) {
            if (isPositive(dy) && isLess(dy, constants[4])) {
               this.curY = this.targetY;
            } else if (isNegative(dy) && isGreater(dy, constants[42])) {
               this.curY = this.targetY;
            } else {
               // The y axis uses the same easing with its own remainder, so the two axes converge
               // independently.
               this.velY = this.targetY - this.curY << constants[2];
               this.remY += this.velY;
               this.curY += this.remY >> shift;
               this.remY &= constants[12];
            }
         }

         // The box starts as the single point 0,0 and is replaced below by a box around the aim
         // point, sized by quarters of the target's own fields.
         int minX = constants[39];
         int maxX = constants[39];
         int minY = constants[39];
         int maxY = constants[39];
         if (isNotNull(this.host.bestTarget)) {
            minX = this.targetX - this.host.bestTarget.lastTick / constants[21];
            maxX = this.targetX + this.host.bestTarget.lastTick / constants[21];
            minY = this.targetY - this.host.bestTarget.posY / constants[21];
            maxY = this.targetY + this.host.bestTarget.posY / constants[21];
         } else if (isNotNull(this.host.target2)) {
            minX = this.targetX - this.host.target2.timeout / constants[21];
            maxX = this.targetX + this.host.target2.timeout / constants[21];
            minY = this.targetY - this.host.target2.attackRadius / constants[21];
            maxY = this.targetY + this.host.target2.attackRadius / constants[21];
         }

         // speed counts down once per call and stops at 0; reset does not restore it.
         if (isPositive(this.speed)) {
            --this.speed;
         }

         // The cursor keeps moving only while the countdown is nonzero and the cursor lies outside
         // the box. With speed 1, the decrement makes it 0, so that call resets whatever the
         // position.
         if (isNonZero(this.speed)
            && (!isAtLeast(this.curX, minX)
               || !isAtMost(this.curX, maxX)
               || !isAtLeast(this.curY, minY)
               || isGreater(this.curY, maxY))) {
            return;
         }

         this.reset();
      }
   }

   // Picks the sprite frame whose angle range contains the heading to the target.
   public final void draw(Painter painter) {
      // The y difference is negated because screen y grows downward.
      int heading = MathUtil.atan2(this.targetX - this.curX, -(this.targetY - this.curY));
      int step = constants[39];

      int found;
      while (true) {
         // A heading that matches none of the 17 ranges falls back to frame 0.
         if (isAtLeast(step, stepTable.length - constants[1])) {
            found = constants[39];
            break;
         }

         // Ranges are inclusive at both ends, so a boundary heading takes the lower step. For
         // example, 100 lies in 75 to 105 and gives frame 4.
         if (isAtLeast(heading, stepTable[step])
            && isAtMost(heading, stepTable[step + constants[1]])) {
            // The last range, 345 to 370, wraps to frame 0, the same frame as 0 to 15.
            if (isAtLeast(step, constants[36])) {
               found = constants[39];
            } else {
               found = step;
            }
            break;
         }

         step++;
      }

      int frame = found;
      // The frame picks a buffer of the source sheet through dirCodes, and the matching dirTable
      // value is passed along to SpriteUtil.drawFrame.
      SpriteUtil.drawFrame(
         painter, this.source.buffer[dirCodes[frame]], this.curX, this.curY, dirTable[frame], constants[3]
      );
   }

   /**
    * reset leaves speed untouched. selectTargets runs after the fields are zeroed, and
    * updateTarget runs only when host.active3 is set.
    */
   private void reset() {
      this.host.combatTarget = null;
      int zero = constants[39];
      this.remY = zero;
      this.remX = zero;
      this.velY = zero;
      this.velX = zero;
      this.targetY = zero;
      this.targetX = zero;
      this.curY = zero;
      this.curX = zero;
      this.host.selectTargets();
      if (isNonZero(this.host.active3 ? 1 : 0)) {
         this.host.updateTarget();
      }
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   /**
    * initConstants must run first, since every table size, index and value below is read from
    * constants.
    */
   public static void cinitclone() {
      initConstants();
      byte[] codes = new byte[constants[0]];
      codes[constants[1]] = (byte)constants[1];
      codes[constants[2]] = (byte)constants[2];
      codes[constants[3]] = (byte)constants[1];
      codes[constants[4]] = (byte)constants[1];
      codes[constants[5]] = (byte)constants[2];
      codes[constants[6]] = (byte)constants[1];
      codes[constants[7]] = (byte)constants[1];
      codes[constants[8]] = (byte)constants[2];
      codes[constants[9]] = (byte)constants[1];
      codes[constants[10]] = (byte)constants[1];
      codes[constants[11]] = (byte)constants[2];
      codes[constants[12]] = (byte)constants[1];
      codes[constants[13]] = (byte)constants[1];
      codes[constants[14]] = (byte)constants[2];
      codes[constants[15]] = (byte)constants[1];
      codes[constants[16]] = (byte)constants[1];
      codes[constants[17]] = (byte)constants[2];
      codes[constants[18]] = (byte)constants[1];
      dirCodes = codes;
      // stepTable holds 18 ascending headings: 0, 15, 37, 52, 75, 105, 127, 142, 165, 195, 217,
      // 232, 255, 285, 307, 322, 345 and 370. Each adjacent pair bounds one range that draw tests.
      int[] steps = new int[constants[14]];
      steps[constants[1]] = constants[12];
      steps[constants[2]] = constants[19];
      steps[constants[3]] = constants[20];
      steps[constants[21]] = constants[22];
      steps[constants[4]] = constants[23];
      steps[constants[5]] = constants[24];
      steps[constants[6]] = constants[25];
      steps[constants[26]] = constants[27];
      steps[constants[7]] = constants[28];
      steps[constants[8]] = constants[29];
      steps[constants[9]] = constants[30];
      steps[constants[31]] = constants[32];
      steps[constants[10]] = constants[33];
      steps[constants[11]] = constants[34];
      steps[constants[12]] = constants[35];
      steps[constants[36]] = constants[37];
      steps[constants[13]] = constants[38];
      stepTable = steps;
      // dirTable has 16 entries, one per frame; entries 0 to 2 keep the default 0.
      int[] dirs = new int[constants[36]];
      dirs[constants[3]] = constants[6];
      dirs[constants[21]] = constants[5];
      dirs[constants[4]] = constants[5];
      dirs[constants[5]] = constants[5];
      dirs[constants[6]] = constants[2];
      dirs[constants[26]] = constants[2];
      dirs[constants[7]] = constants[3];
      dirs[constants[8]] = constants[3];
      dirs[constants[9]] = constants[21];
      dirs[constants[31]] = constants[4];
      dirs[constants[10]] = constants[4];
      dirs[constants[11]] = constants[4];
      dirs[constants[12]] = constants[1];
      dirTable = dirs;
   }

   /**
    * After this, constructing, moving and drawing all fail with NullPointerException until
    * cinitclone runs again.
    */
   public static void clears() {
      dirTable = null;
      stepTable = null;
      constants = null;
      dirCodes = null;
   }

   private static void initConstants() {
      // Indexes 0, 4, 10, 15 and 21 work out to 25, 5, 13, 19 and 4. constants[39] is the zero
      // used for resets and defaults.
      constants = new int[43];
      constants[0] = 0x2a ^ 0x33;
      constants[1] = 1;
      constants[2] = 2;
      constants[3] = 3;
      constants[4] = 0xaa ^ 0xaf;
      constants[5] = 6;
      constants[6] = 7;
      constants[7] = 9;
      constants[8] = 10;
      constants[9] = 11;
      constants[10] = 8 ^ 5;
      constants[11] = 14;
      constants[12] = 15;
      constants[13] = 17;
      constants[14] = 18;
      constants[15] = 0x80 ^ 0x93;
      constants[16] = 21;
      constants[17] = 22;
      constants[18] = 23;
      constants[19] = 37;
      constants[20] = 52;
      constants[21] = 0x34 ^ 0x30;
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
}
