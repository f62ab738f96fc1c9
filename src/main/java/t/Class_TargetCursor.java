/*
 * Animates a pointer from its origin toward the world's current building or, failing that,
 * target2, and draws it as one of several direction frames. Each move call recomputes the target
 * point, eases the origin toward it with a small carried velocity and counts delay down. move
 * calls reset once delay is zero or the origin lies inside the target's box, and also when neither
 * target is set. render turns the origin-to-target vector into a heading, finds its sector in the
 * ascending thresholds table, and uses frameMap and frames to pick the image set entry and frame.
 */
package t;

public final class Class_TargetCursor {
   public int originX;
   public int originY;
   private int targetX;
   private int targetY;
   private int velX;
   private int velY;
   private int accelX;
   private int accelY;
   private Class_World world = null;
   private Class_ImageSet frameSet = null;
   public int delay;
   private static int[] constants;
   private static int[] frames;
   private static byte[] frameMap;
   private static int[] thresholds;

   public Class_TargetCursor(Class_World world, Class_ImageSet frameSet) {
      // delay starts at 0, so move resets on its first call unless a caller has set delay above
      // zero.
      this.delay = constants[39];
      this.world = world;
      this.frameSet = frameSet;
   }

   // Picks the frame whose heading range contains the direction to the target.
   public final void render(Class_Renderer renderer) {
      // The vertical difference is negated, so a target with a smaller y than the origin gives a
      // positive vertical component.
      int heading = Class_MathUtil.heading(this.targetX - this.originX, -(this.targetY - this.originY));
      int sector = constants[39];

      label45: {
         // thresholds holds 18 ascending bounds (0, 15, 37, 52 and on up to 345 and 370), so
         // sectors 0 to 16 are tested, each as the inclusive range between neighbouring bounds.
         while(!isGreaterOrEqual(sector, thresholds.length - constants[1])) {
            // Each bound belongs to two ranges, and the lower sector wins because the scan runs
            // upward; heading 100 falls in sector 4, 75 to 105.
            if (isGreaterOrEqual(heading, thresholds[sector]) && isLessOrEqual(heading, thresholds[sector + constants[1]])) {
               int chosen;
               // Sector 16, the 345 to 370 range, is mapped to sector 0 and so draws the same
               // frame.
               if (isGreaterOrEqual(sector, constants[36])) {
                  chosen = constants[39];
               } else {
                  chosen = sector;
               }

               sector = chosen;
               break label45;
            }

            ++sector;
         }

         // A heading outside every range, below 0 or above 370, falls back to sector 0.
         sector = constants[39];
      }

      int frame = sector;
      // frame is at most 15, which fits both the 16-entry frames table and the 25-entry frameMap;
      // frameMap picks the image set entry and frames the frame within it.
      Class_SpriteDrawer.drawFrame(renderer, this.frameSet.values[frameMap[frame]], this.originX, this.originY, frames[frame], constants[3]);
   }

   // Eases toward the target; resets once the delay runs out or the cursor is within the target's bounds.
   public final void move() {
      // A building takes priority over target2 when both are set.
      if (!isNull(this.world.building) || isNotNull(this.world.target2)) {
         if (isNotNull(this.world.building)) {
            this.targetX = this.world.building.facing2;
            // The divisor constants[21] is 4, so targetY sits a quarter of posY above visible.
            this.targetY = this.world.building.visible - this.world.building.posY / constants[21];
         } else if (isNotNull(this.world.target2)) {
            this.targetX = this.world.target2.posX;
            this.targetY = this.world.target2.posY - this.world.target2.anchorX2 / constants[21];
         }

         int dx = this.targetX - this.originX;
         int dy = this.targetY - this.originY;
         // The default shift of 4 moves about a quarter of the remaining distance per step; a
         // shift of 3 moves about half.
         int shift = constants[21];
         // When dx + dy is below 60, which includes any negative sum, the step uses shift 3.
         if (isLess(dx + dy, constants[40])) {
            shift = constants[3];
         } else if (isLess(dx + dy, constants[41])) {
            shift = constants[2];
         }

         if (isNotEqual(this.originX, this.targetX)) {
            // A gap of 1 to 4 pixels either way snaps exactly onto the target, closing small gaps
            // in one step instead of by easing.
            if (isPositive(dx) && isLess(dx, constants[4])) {
               this.originX = this.targetX;
            } else if (isNegative(dx) && isGreater(dx, constants[42])) {
               this.originX = this.targetX;
            } else {
               // Worked example with shift 4 and no carried velocity: dx 100 gives accel 400,
               // origin moves 400 >> 4 = 25 and velX keeps 400 & 15 = 0; the next call's dx of 75
               // gives velX 300, a step of 18 and 12 carried.
               this.accelX = this.targetX - this.originX << constants[2];
               this.velX += this.accelX;
               this.originX += this.velX >> shift;
               // Only the low four bits, 0 to 15, are carried into the next call, so velocity does
               // not accumulate across steps.
               this.velX &= constants[12];
            }
         }

         if (isNotEqual(this.originY, this.targetY)) {
            if (isPositive(dy) && isLess(dy, constants[4])) {
               this.originY = this.targetY;
            } else if (isNegative(dy) && isGreater(dy, constants[42])) {
               this.originY = this.targetY;
            } else {
               // Same easing on the vertical axis, with its own carried velocity.
               this.accelY = this.targetY - this.originY << constants[2];
               this.velY += this.accelY;
               this.originY += this.velY >> shift;
               this.velY &= constants[12];
            }
         }

         // The box edges default to 0 and are replaced by a quarter of endTime and posY either
         // side of the target for a building, or a quarter of spawnAngle and anchorX2 for target2.
         int left = constants[39];
         int top = constants[39];
         int right = constants[39];
         int bottom = constants[39];
         if (isNotNull(this.world.building)) {
            left = this.targetX - this.world.building.endTime / constants[21];
            right = this.targetX + this.world.building.endTime / constants[21];
            top = this.targetY - this.world.building.posY / constants[21];
            bottom = this.targetY + this.world.building.posY / constants[21];
         } else if (isNotNull(this.world.target2)) {
            left = this.targetX - this.world.target2.spawnAngle / constants[21];
            right = this.targetX + this.world.target2.spawnAngle / constants[21];
            top = this.targetY - this.world.target2.anchorX2 / constants[21];
            bottom = this.targetY + this.world.target2.anchorX2 / constants[21];
         }

         // delay never goes below 0 here.
         if (isPositive(this.delay)) {
            --this.delay;
         }

         // The box test is inclusive on all four sides and uses the origin after this call's step.
         if (!isNonZero(this.delay)
            || isGreaterOrEqual(this.originX, left) && isLessOrEqual(this.originX, right) && isGreaterOrEqual(this.originY, top) && !isGreater(this.originY, bottom))
         {
            this.reset();
         }
      } else {
         // With no building and no target2, the cursor resets straight away.
         this.reset();
      }
   }

   private void reset() {
      // Clears world.buildings, a different field from the building that move reads.
      this.world.buildings = null;
      int zero = constants[39];
      this.velX = zero;
      this.velY = zero;
      this.accelX = zero;
      this.accelY = zero;
      // The chained assignment zeros both origin and target, so render sees a zero vector until
      // the next move.
      this.originX = this.targetX = zero;
      this.originY = this.targetY = zero;
      // refreshSelection runs on every reset, but updateCamera runs only when world.controllable
      // is true.
      this.world.refreshSelection();
      if (isNonZero(this.world.controllable ? 1 : 0)) {
         this.world.updateCamera();
      }
   }

   private static boolean isLessOrEqual(int left, int right) {
      return left <= right;
   }

   private static boolean isGreaterOrEqual(int left, int right) {
      return left >= right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isNonZero(int number) {
      return number != 0;
   }

   private static boolean isNegative(int number) {
      return number < 0;
   }

   private static boolean isPositive(int number) {
      return number > 0;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static void initTables() {
      // Built first because the map, threshold and frame tables below are sized and indexed
      // through it; constants[39] is 0 and serves as the zero and start value elsewhere.
      constants = new int[43];
      constants[0] = 51 ^ 42;
      constants[1] = " ".length();
      constants[2] = "  ".length();
      constants[3] = "   ".length();
      constants[4] = 175 ^ 170;
      constants[5] = 86 ^ 117 ^ (97 ^ 68);
      constants[6] = 35 + 66 - 68 + 151 ^ 30 + 67 - -20 + 74;
      constants[7] = 69 + 112 - 65 + 40 ^ 85 + 0 - 26 + 90;
      constants[8] = 80 ^ 90;
      constants[9] = 142 ^ 148 ^ (157 ^ 140);
      constants[10] = 8 ^ 5;
      constants[11] = 191 ^ 177;
      constants[12] = 45 + 70 - -3 + 14 ^ 24 + 86 - 85 + 114;
      constants[13] = 117 ^ 100;
      constants[14] = 154 ^ 149 ^ (150 ^ 139);
      constants[15] = 128 ^ 147;
      constants[16] = 72 + 174 - 219 + 164 ^ 7 + 102 - 56 + 117;
      constants[17] = 6 + 65 - -93 + 23 ^ 136 + 163 - 269 + 143;
      constants[18] = (97 ^ 61) & ~(152 ^ 196) ^ (81 ^ 70);
      constants[19] = 175 ^ 138;
      constants[20] = 208 ^ 158 ^ (64 ^ 58);
      constants[21] = 48 ^ 52;
      constants[22] = 203 ^ 149 ^ (208 ^ 197);
      constants[23] = 0 ^ 33 ^ (226 ^ 170);
      constants[24] = (139 ^ 159) + (8 ^ 120) - (141 ^ 136) + ((20 ^ 24) & ~(50 ^ 62));
      constants[25] = (127 ^ 59) + (59 ^ 111) - (75 ^ 48) + (242 ^ 131);
      constants[26] = 41 ^ 33;
      constants[27] = 118 + 12 - 27 + 62;
      constants[28] = (125 ^ 52) + (122 ^ 60) - (79 + 66 - 126 + 113) + (154 + 19 - 152 + 163);
      constants[29] = 41 + 11 - -8 + 106 + (28 ^ 72) - (82 ^ 6) + (116 ^ 71);
      constants[30] = 125 + 77 - -23 + 7;
      constants[31] = 45 ^ 2 ^ (80 ^ 115);
      constants[32] = 39 + 64 - 92 + 128 + (128 ^ 145) - -(164 ^ 181) + (100 ^ 54);
      constants[33] = ~24802 & 25087;
      constants[34] = ~19456 & 19763;
      constants[35] = ~5256 & 5578;
      constants[36] = 114 + 58 - 106 + 83 ^ 67 + 72 - 94 + 88;
      constants[37] = ~28678 & 29023;
      constants[38] = ~6669 & 7039;
      constants[39] = (65 ^ 103) & ~(121 ^ 95);
      constants[40] = 47 + 97 - 88 + 78 ^ 58 + 120 - 106 + 114;
      constants[41] = 0 ^ 51 ^ (92 ^ 113);
      constants[42] = -(132 ^ 129);
      // A 25-entry table of image set indexes; entry 0 and any unassigned slot stay 0.
      byte[] map = new byte[constants[0]];
      map[constants[1]] = (byte)constants[1];
      map[constants[2]] = (byte)constants[2];
      map[constants[3]] = (byte)constants[1];
      map[constants[4]] = (byte)constants[1];
      map[constants[5]] = (byte)constants[2];
      map[constants[6]] = (byte)constants[1];
      map[constants[7]] = (byte)constants[1];
      map[constants[8]] = (byte)constants[2];
      map[constants[9]] = (byte)constants[1];
      map[constants[10]] = (byte)constants[1];
      map[constants[11]] = (byte)constants[2];
      map[constants[12]] = (byte)constants[1];
      map[constants[13]] = (byte)constants[1];
      map[constants[14]] = (byte)constants[2];
      map[constants[15]] = (byte)constants[1];
      map[constants[16]] = (byte)constants[1];
      map[constants[17]] = (byte)constants[2];
      map[constants[18]] = (byte)constants[1];
      frameMap = map;
      // 18 ascending sector bounds; bounds[0] stays 0, and the bit-mask expressions above supply
      // 285, 307, 322, 345 and 370.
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
      thresholds = bounds;
      // 16 frame numbers, one per sector; sectors 0 to 2 keep frame 0.
      int[] frameIndices = new int[constants[36]];
      frameIndices[constants[3]] = constants[6];
      frameIndices[constants[21]] = constants[5];
      frameIndices[constants[4]] = constants[5];
      frameIndices[constants[5]] = constants[5];
      frameIndices[constants[6]] = constants[2];
      frameIndices[constants[26]] = constants[2];
      frameIndices[constants[7]] = constants[3];
      frameIndices[constants[8]] = constants[3];
      frameIndices[constants[9]] = constants[21];
      frameIndices[constants[31]] = constants[4];
      frameIndices[constants[10]] = constants[4];
      frameIndices[constants[11]] = constants[4];
      frameIndices[constants[12]] = constants[1];
      frames = frameIndices;
   }

   public static void cinitclone() {
      initTables();
   }

   public static void clears() {
      // After clears, render, move and the constructor throw NullPointerException until cinitclone
      // rebuilds the tables.
      frames = null;
      thresholds = null;
      constants = null;
      frameMap = null;
   }

   static {
      Static.regClass(154);
      cinitclone();
   }
}
