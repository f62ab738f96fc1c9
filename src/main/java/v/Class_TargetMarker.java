package v;

/**
 * Moves a marker toward the game's current focus (cache2 first, otherwise target) and draws it as
 * a sprite frame that points along the remaining direction. update recomputes the target each call
 * and eases offsetX and offsetY toward it through fixed-point accumulators. Once the marker
 * reaches the box around the target, or delay runs down to zero, update resets all motion state
 * and asks the game to collect and refresh targets. draw depends on the static pattern, flags and
 * stepLimits tables, which cinitclone builds and clears() drops.
 */
public final class Class_TargetMarker {
   /**
    * Per-frame values passed to Class_SpriteUtil.drawFrame, indexed by the frame that draw picks.
    */
   private static int[] stepLimits;
   /**
    * Current marker x; update moves it and reset sets it back to consts[39].
    */
   public int offsetX;
   /**
    * Angle boundaries; consecutive pairs form the inclusive range that each frame covers.
    */
   private static int[] pattern;
   private Class_TileSet tileSet = null;
   private static int[] consts;
   /**
    * Countdown in update calls; while it is non-zero, the marker is reset only after entering the
    * target box.
    */
   public int delay;
   private int velY;
   /**
    * Last step input for x, which is the gap to the target shifted left by consts[2].
    */
   private int velX;
   /**
    * Fixed-point carry for x; its high bits become movement and the bits kept by the consts[12]
    * mask carry over to the next call.
    */
   private int remX;
   private Class_Game game;
   /**
    * Per-frame index into tileSet.table that selects the image for each frame.
    */
   private static byte[] flags;
   private int targetY;
   private int remY;
   private int targetX;
   public int offsetY;

   static {
      Static.regClass(154);
      cinitclone();
   }

   private static boolean isAtLeast(int value, int bound) {
      return value >= bound;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean notEqual(int value, int other) {
      return value != other;
   }

   // Eases the marker toward the current target; resets once the target is reached or the delay runs out.
   public final void update() {
      // Runs the easing only while the game has a cache2 or a target; with neither, control drops
      // straight to reset.
      if (!isNull(this.game.cache2) || isNotNull(this.game.target)) {
         // cache2 takes precedence over target when both are set.
         if (isNotNull(this.game.cache2)) {
            this.targetX = this.game.cache2.animFrame4;
            // The aim point sits above cache2 by its posY divided by consts[21]; the box test
            // below uses the same divisor.
            this.targetY = this.game.cache2.enabled2 - this.game.cache2.posY / consts[21];
            "".length();
            if("   ".length() == ((0x5b ^ 0x51 ^ (0xd2 ^ 0x8e)) & (0x41 ^ 0x74 ^ (4 ^ 0x67) ^ -" ".length()))) {
               return;
            }
         } else if (isNotNull(this.game.target)) {
            this.targetX = this.game.target.posX;
            this.targetY = this.game.target.posY - this.game.target.attackRange / consts[21];
         }

         // The gaps are taken before either axis moves, so the shift choice and both snap tests
         // use this call's starting position.
         int deltaX = this.targetX - this.offsetX;
         int deltaY = this.targetY - this.offsetY;
         // A larger shift moves a smaller share of the carry per call, so a small gap sum eases
         // more slowly. The signed sum is tested, so a target up and to the left gives a negative
         // sum and takes the first branch.
         int shift = consts[21];
         if (lessThan(deltaX + deltaY, consts[40])) {
            shift = consts[3];
            "".length();
            if(((90 + 82 - 167 + 235 ^ 150 + 112 - 161 + 72) & (151 + 21 - 34 + 21 ^ 185 + 172 - 355 + 192 ^ -" ".length())) != 0) {
               return;
            }
         } else if (lessThan(deltaX + deltaY, consts[41])) {
            shift = consts[2];
         }

         // A gap strictly between consts[42] and consts[4] snaps straight to the target instead of
         // easing.
         if (notEqual(this.offsetX, this.targetX)) {
            if (isPositive(deltaX) && lessThan(deltaX, consts[4])) {
               this.offsetX = this.targetX;
               "".length();
               if(-"   ".length() > 0) {
                  return;
               }
            } else if (isNegative(deltaX) && greaterThan(deltaX, consts[42])) {
               this.offsetX = this.targetX;
               "".length();
               if(-" ".length() != -" ".length()) {
                  return;
               }
            } else {
               // Worked step: with a gap of 40, velX is 40 << 2 = 160. If remX starts at 0 and
               // shift is 3, offsetX moves 160 >> 3 = 20, and the mask keeps only the low bits of
               // remX for the next call.
               this.velX = this.targetX - this.offsetX << consts[2];
               this.remX += this.velX;
               this.offsetX += this.remX >> shift;
               this.remX &= consts[12];
            }
         }

         if (notEqual(this.offsetY, this.targetY)) {
            if (isPositive(deltaY) && lessThan(deltaY, consts[4])) {
               this.offsetY = this.targetY;
               "".length();
               if(null != null) {
                  return;
               }
            } else if (isNegative(deltaY) && greaterThan(deltaY, consts[42])) {
               this.offsetY = this.targetY;
               "".length();
               if("   ".length() <= -" ".length()) {
                  return;
               }
            } else {
               // Same fixed-point step as x, using the y gap and carry.
               this.velY = this.targetY - this.offsetY << consts[2];
               this.remY += this.velY;
               this.offsetY += this.remY >> shift;
               this.remY &= consts[12];
            }
         }

         // Box around the target; the bounds stay consts[39] when neither focus exists.
         int left = consts[39];
         int top = consts[39];
         int right = consts[39];
         int bottom = consts[39];
         if (isNotNull(this.game.cache2)) {
            // Half the focus width, taken on both sides of the target, and half its posY above and
            // below.
            left = this.targetX - this.game.cache2.boundsWidth / consts[21];
            right = this.targetX + this.game.cache2.boundsWidth / consts[21];
            top = this.targetY - this.game.cache2.posY / consts[21];
            bottom = this.targetY + this.game.cache2.posY / consts[21];
            "".length();
            if(null != null) {
               return;
            }
         } else if (isNotNull(this.game.target)) {
            left = this.targetX - this.game.target.bodyWidth / consts[21];
            right = this.targetX + this.game.target.bodyWidth / consts[21];
            top = this.targetY - this.game.target.attackRange / consts[21];
            bottom = this.targetY + this.game.target.attackRange / consts[21];
         }

         // The delay never counts below zero this way; a negative delay stays as it is and keeps
         // the marker alive outside the box.
         if (isPositive(this.delay)) {
            this.delay -= consts[1];
         }

         // Return early, keeping the marker, while delay is non-zero and the marker is still
         // outside the box. Reaching the box or a zero delay falls through to reset.
         if (isNonZero(this.delay) && (!isAtLeast(this.offsetX, left) || !atMost(this.offsetX, right) || !isAtLeast(this.offsetY, top) || greaterThan(this.offsetY, bottom))) {
            return;
         }
      }

      this.reset();
   }

   private static boolean greaterThan(int value, int other) {
      return value > other;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   // Picks the frame whose angle range contains the direction towards the target.
   public final void draw(Class_Canvas canvas) {
      // The y gap is negated before the call, so a target above the marker passes a positive
      // second argument.
      int angle = Class_MathUtil.atan2Degrees(this.targetX - this.offsetX, -(this.targetY - this.offsetY));
      int index = consts[39];
      int frame;

      while (true) {
         // Stops at pattern.length - 1 so that pattern[index + 1] is always in range; an angle in
         // no pair gets frame consts[39].
         if (isAtLeast(index, pattern.length - consts[1])) {
            frame = consts[39];
            "".length();
            if(" ".length() > "  ".length()) {
               return;
            }
            break;
         }

         // Both boundaries are inclusive, so an angle on a shared edge matches the lower index
         // first.
         if (!isAtLeast(angle, pattern[index]) || !atMost(angle, pattern[index + consts[1]])) {
            ++index;
            "".length();
            if((0xf7 ^ 0xad ^ (0x4d ^ 0x13)) < " ".length()) {
               return;
            }
            continue;
         }

         int found;
         // Pairs at or beyond consts[36] fall back to frame consts[39], which keeps the frame
         // below the length of stepLimits.
         if (isAtLeast(index, consts[36])) {
            found = consts[39];
            "".length();
            if("  ".length() == 0) {
               return;
            }
         } else {
            found = index;
         }

         frame = found;
         "".length();
         if(-" ".length() >= (21 + 153 - 147 + 128 ^ 35 + 46 - -25 + 53)) {
            return;
         }
         break;
      }

      // flags maps the frame to a tile image and stepLimits supplies the matching per-frame value;
      // this throws NullPointerException after clears().
      Class_SpriteUtil.drawFrame(canvas, this.tileSet.table[flags[frame]], this.offsetX, this.offsetY, stepLimits[frame], consts[3]);
   }

   private static void initConsts() {
      consts = new int[43];
      consts[0] = 0x33 ^ 0x2a;
      consts[1] = " ".length();
      consts[2] = "  ".length();
      consts[3] = "   ".length();
      consts[4] = 0xaf ^ 0xaa;
      consts[5] = 0x56 ^ 0x75 ^ (0x61 ^ 0x44);
      consts[6] = 35 + 66 - 68 + 151 ^ 30 + 67 - -20 + 74;
      consts[7] = 69 + 112 - 65 + 40 ^ 85 + 0 - 26 + 90;
      consts[8] = 0x50 ^ 0x5a;
      consts[9] = 0x8e ^ 0x94 ^ (0x9d ^ 0x8c);
      consts[10] = 8 ^ 5;
      consts[11] = 0xbf ^ 0xb1;
      consts[12] = 45 + 70 - -3 + 14 ^ 24 + 86 - 85 + 114;
      consts[13] = 0x75 ^ 0x64;
      consts[14] = 0x9a ^ 0x95 ^ (0x96 ^ 0x8b);
      consts[15] = 0x80 ^ 0x93;
      consts[16] = 72 + 174 - 219 + 164 ^ 7 + 102 - 56 + 117;
      consts[17] = 6 + 65 - -93 + 23 ^ 136 + 163 - 269 + 143;
      consts[18] = (0x61 ^ 0x3d) & ~(0x98 ^ 0xc4) ^ (0x51 ^ 0x46);
      consts[19] = 0xaf ^ 0x8a;
      consts[20] = 0xd0 ^ 0x9e ^ (0x40 ^ 0x3a);
      consts[21] = 0x30 ^ 0x34;
      consts[22] = 0xcb ^ 0x95 ^ (0xd0 ^ 0xc5);
      consts[23] = 0 ^ 0x21 ^ (0xe2 ^ 0xaa);
      consts[24] = (0x8b ^ 0x9f) + (8 ^ 0x78) - (0x8d ^ 0x88) + ((0x14 ^ 0x18) & ~(0x32 ^ 0x3e));
      consts[25] = (0x7f ^ 0x3b) + (0x3b ^ 0x6f) - (0x4b ^ 0x30) + (0xf2 ^ 0x83);
      consts[26] = 0x29 ^ 0x21;
      consts[27] = 118 + 12 - 27 + 62;
      consts[28] = (0x7d ^ 0x34) + (0x7a ^ 0x3c) - (79 + 66 - 126 + 113) + (154 + 19 - 152 + 163);
      consts[29] = 41 + 11 - -8 + 106 + (0x1c ^ 0x48) - (0x52 ^ 6) + (0x74 ^ 0x47);
      consts[30] = 125 + 77 - -23 + 7;
      consts[31] = 0x2d ^ 2 ^ (0x50 ^ 0x73);
      consts[32] = 39 + 64 - 92 + 128 + (0x80 ^ 0x91) - -(0xa4 ^ 0xb5) + (0x64 ^ 0x36);
      consts[33] = ~0x60e2 & 0x61ff;
      consts[34] = ~0x4c00 & 0x4d33;
      consts[35] = ~0x1488 & 0x15ca;
      consts[36] = 114 + 58 - 106 + 83 ^ 67 + 72 - 94 + 88;
      consts[37] = ~0x7006 & 0x715f;
      consts[38] = ~0x1a0d & 0x1b7f;
      consts[39] = (0x41 ^ 0x67) & ~(0x79 ^ 0x5f);
      consts[40] = 47 + 97 - 88 + 78 ^ 58 + 120 - 106 + 114;
      consts[41] = 0 ^ 0x33 ^ (0x5c ^ 0x71);
      consts[42] = -(0x84 ^ 0x81);
   }

   private static boolean isNull(Object o) {
      return o == null;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private void reset() {
      // Drops the chat bubble together with the marker, then zeroes every position, target and
      // accumulator. This happens before collectTargets runs, so the next marker starts from a
      // clean state.
      this.game.chatBubble = null;
      int zero = consts[39];
      this.remY = zero;
      this.remX = zero;
      this.velY = zero;
      this.velX = zero;
      this.targetY = zero;
      this.targetX = zero;
      this.offsetY = zero;
      this.offsetX = zero;
      this.game.collectTargets();
      // The target is refreshed only while the game is active; otherwise collecting targets is all
      // that happens.
      if (isNonZero(this.game.active ? 1 : 0)) {
         this.game.refreshTarget();
      }

   }

   public Class_TargetMarker(Class_Game game, Class_TileSet tileSet) {
      // The delay starts at consts[39], so the marker resets as soon as it reaches the target box.
      this.delay = consts[39];
      this.game = game;
      this.tileSet = tileSet;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   public static void cinitclone() {
      // initConsts must run first, because every size and index below comes from consts. Slots
      // that are never assigned keep Java's default of 0.
      initConsts();
      byte[] values = new byte[consts[0]];
      values[consts[1]] = (byte)consts[1];
      values[consts[2]] = (byte)consts[2];
      values[consts[3]] = (byte)consts[1];
      values[consts[4]] = (byte)consts[1];
      values[consts[5]] = (byte)consts[2];
      values[consts[6]] = (byte)consts[1];
      values[consts[7]] = (byte)consts[1];
      values[consts[8]] = (byte)consts[2];
      values[consts[9]] = (byte)consts[1];
      values[consts[10]] = (byte)consts[1];
      values[consts[11]] = (byte)consts[2];
      values[consts[12]] = (byte)consts[1];
      values[consts[13]] = (byte)consts[1];
      values[consts[14]] = (byte)consts[2];
      values[consts[15]] = (byte)consts[1];
      values[consts[16]] = (byte)consts[1];
      values[consts[17]] = (byte)consts[2];
      values[consts[18]] = (byte)consts[1];
      flags = values;
      // Boundary table that draw scans in consecutive pairs.
      int[] angles = new int[consts[14]];
      angles[consts[1]] = consts[12];
      angles[consts[2]] = consts[19];
      angles[consts[3]] = consts[20];
      angles[consts[21]] = consts[22];
      angles[consts[4]] = consts[23];
      angles[consts[5]] = consts[24];
      angles[consts[6]] = consts[25];
      angles[consts[26]] = consts[27];
      angles[consts[7]] = consts[28];
      angles[consts[8]] = consts[29];
      angles[consts[9]] = consts[30];
      angles[consts[31]] = consts[32];
      angles[consts[10]] = consts[33];
      angles[consts[11]] = consts[34];
      angles[consts[12]] = consts[35];
      angles[consts[36]] = consts[37];
      angles[consts[13]] = consts[38];
      pattern = angles;
      // Sized consts[36], matching the frame limit that draw enforces.
      int[] values2 = new int[consts[36]];
      values2[consts[3]] = consts[6];
      values2[consts[21]] = consts[5];
      values2[consts[4]] = consts[5];
      values2[consts[5]] = consts[5];
      values2[consts[6]] = consts[2];
      values2[consts[26]] = consts[2];
      values2[consts[7]] = consts[3];
      values2[consts[8]] = consts[3];
      values2[consts[9]] = consts[21];
      values2[consts[31]] = consts[4];
      values2[consts[10]] = consts[4];
      values2[consts[11]] = consts[4];
      values2[consts[12]] = consts[1];
      stepLimits = values2;
   }

   private static boolean atMost(int value, int bound) {
      return value <= bound;
   }

   private static boolean lessThan(int value, int bound) {
      return value < bound;
   }

   public static void clears() {
      // Drops all shared tables; draw and update fail until cinitclone runs again.
      stepLimits = null;
      pattern = null;
      consts = null;
      flags = null;
   }
}
