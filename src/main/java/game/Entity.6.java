/*
 * An Entity is a game object that picks an animation frame from its type definition and counts
 * down a lives value, choosing a new mode from the last actor that hit it when the count runs out.
 * Per-type data is shared statically: dataSets holds definitions indexed by typeIndex, and
 * altTables holds byte rows indexed by typeIndex minus 168. Every magic number is read from the
 * constants121 table, so initConstants68 must fill it before any instance is built, because the
 * facing initializer already reads it. findByLayer searches World.entities, and distance is a
 * standalone integer Euclidean distance.
 */
package game;

public final class Entity extends GameObject {
   /**
    * Indexes dataSets directly, and altTables after subtracting constants121[55] (168), so one
    * value selects both the definition and the byte row.
    */
   public int typeIndex;
   private Entity target;
   /**
    * constants121[4] is 1, so a new entity starts with facing 1.
    */
   public int facing = Entity.constants121[4];
   public Actor owner;
   public int cooldown;
   public int delay;
   /**
    * Counter decremented by one on each updateState call; checkIdle resets it to 4.
    */
   private int lives;
   public int healthBarWidth;
   public int targetY;
   public int height;
   public int mode;
   public int posX;
   private int frame;
   public short layer;
   private int airTime;
   public boolean active;
   private int animStep2;
   /**
    * Lookup table filled by initConstants68; nearly every literal in this class is read from it by
    * index.
    */
   private static int[] constants121;
   public boolean active3;
   private Actor carried;
   private int bottomY;
   public int baseY;
   private static byte[][] altTables;
   public static EntityDef[] dataSets;
   public int count;
   /**
    * Read once when lives runs out, then cleared so a later countdown does not reuse the same
    * hitter.
    */
   public Actor lastHitter;

   /**
    * Walks World.entities from the last index down to 0, so when several entities share a layer,
    * the one at the highest index is returned; an empty list or no match yields null.
    */
   public static Entity findByLayer(int layer) {
      for(int index = World.entities.size() - constants121[4]; !isNegative(index); --index) {
         Entity entity;
         // Null elements are skipped, but the cast throws ClassCastException if the list holds any
         // non-Entity element.
         if (isNotNull27(entity = (Entity)World.entities.elementAt(index)) && isEqual30(entity.layer, layer)) {
            return entity;
         }
      }

      return null;
   }

   /**
    * Returns the signed byte at index in this type's row, with the index wrapped to the row
    * length.
    */
   private int readTableByte(int index) {
      try {
         // Wraps large indices, e.g. a row of length 10 and index 23 give 3; Java's % keeps the
         // sign, so a negative index stays negative and fails on the array access.
         index %= altTables[this.typeIndex - constants121[55]].length;
         return altTables[this.typeIndex - constants121[55]][index];
      } catch (Exception e) {
         // Any failure falls back to constants121[1], which is 0: a negative index, a typeIndex
         // below 168 or beyond the table, or a null table.
         return constants121[1];
      }
   }

   /**
    * Throws ArrayIndexOutOfBoundsException if typeIndex lies outside dataSets.
    */
   public final EntityDef getDef() {
      return dataSets[this.typeIndex];
   }

   public final void setOwner(Entity target) {
      this.target = target;
   }

   public final void setPendingTarget(Actor carried) {
      this.carried = carried;
   }

   /**
    * First sets frame from active3 and the definition's delay value, then spends one life; only
    * when lives is no longer positive does it pick a new mode, bottomY, animStep2 and airTime.
    */
   private void updateState() {
      // base frame depends on the definition's type
      int newFrame;
      if (isNonZero76(this.active3 ? 1 : 0)) {
         if (isEqual30(this.getDef().delay, constants121[128])) {
            newFrame = constants121[10];
         } else if (isEqual30(this.getDef().delay, constants121[125])) {
            newFrame = constants121[10];
         } else if (isEqual30(this.getDef().delay, constants121[107])) {
            newFrame = constants121[2];
         } else if (isEqual30(this.getDef().delay, constants121[115])) {
            newFrame = constants121[13];
         } else {
            newFrame = constants121[11];
         }
      } else {
         newFrame = constants121[5];
      }

      this.frame = newFrame;
      // Matching delays replace the base frame; e.g. a delay of 141 gives frame 13 whatever
      // active3 is, 209 or 210 give 3, and 175 gives 8, while a delay on none of these lists keeps
      // the base frame.
      if (differs(this.getDef().delay, constants121[66]) && differs(this.getDef().delay, constants121[67])) {
         if (isEqual30(this.getDef().delay, constants121[111])) {
            this.frame = constants121[14];
         } else if (differs(this.getDef().delay, constants121[142]) && differs(this.getDef().delay, constants121[80]) && differs(this.getDef().delay, constants121[143]) && differs(this.getDef().delay, constants121[144]) && differs(this.getDef().delay, constants121[145])) {
            if (differs(this.getDef().delay, constants121[55]) && differs(this.getDef().delay, constants121[68]) && differs(this.getDef().delay, constants121[58]) && differs(this.getDef().delay, constants121[56]) && differs(this.getDef().delay, constants121[69])) {
               if (differs(this.getDef().delay, constants121[78]) && differs(this.getDef().delay, constants121[79])) {
                  if (differs(this.getDef().delay, constants121[72]) && differs(this.getDef().delay, constants121[71]) && differs(this.getDef().delay, constants121[74]) && differs(this.getDef().delay, constants121[59])) {
                     if (isEqual30(this.getDef().delay, constants121[89])) {
                        this.frame = constants121[11];
                     } else if (isEqual30(this.getDef().delay, constants121[73])) {
                        this.frame = constants121[6];
                     } else if (isEqual30(this.getDef().delay, constants121[57])) {
                        this.frame = constants121[8];
                     }
                  } else {
                     this.frame = constants121[2];
                  }
               } else {
                  this.frame = constants121[7];
               }
            } else {
               this.frame = constants121[9];
            }
         } else {
            this.frame = constants121[3];
         }
      } else {
         this.frame = constants121[3];
      }

      // Starting from checkIdle's 4, the fourth call brings lives to 0 and moves into the else
      // branch below.
      this.lives -= constants121[4];
      if (isPositive(this.lives)) {
         // While lives stays positive this check ends the method early, and falling through also
         // ends it, so frame is the only change on these calls.
         if (!isNonZero76(dataSets[this.typeIndex].mode) || !isEqual(this.posX, this.baseY - dataSets[this.typeIndex].level)) {
            return;
         }
      } else {
         // The first branch runs when there is an active-flagged hitter, or when delay is zero
         // even with no hitter, in which case bottomY becomes 0.
         if (isNotNull27(this.lastHitter) && !isZero60(this.active ? 1 : 0) || !isNonZero76(this.delay)) {
            this.mode = constants121[4];
            // Shifting by constants121[3] (3) multiplies the hitter's facing by 8, e.g. facing -1
            // gives bottomY -8.
            this.bottomY = isNotNull27(this.lastHitter) ? this.lastHitter.facing << constants121[3] : constants121[1];
            this.animStep2 = constants121[146];
            this.airTime = constants121[1];
         } else {
            this.mode = constants121[6];
            if (isNotNull27(this.lastHitter)) {
               this.facing = -this.lastHitter.facing;
               // A hitter within 24 horizontal units switches mode from 5 to 2; farther hitters
               // leave mode 5.
               if (isLess(MathUtil.abs(this.posX - this.lastHitter.posX), constants121[25])) {
                  this.mode = constants121[5];
               }
            }

            int zero = constants121[1];
            this.airTime = zero;
            this.bottomY = zero;
            this.animStep2 = zero;
            this.lives = constants121[1];
         }

         this.lastHitter = null;
      }

   }

   /**
    * Only a positive delay arms the countdown: lives becomes 4 and mode 7, and the next
    * updateState calls spend those lives.
    */
   public final void checkIdle() {
      if (isPositive(this.delay)) {
         this.lives = constants121[2];
         this.mode = constants121[9];
      }
   }

   /**
    * Returns the integer square root of the squared distance between the two points, rounded by
    * Newton iteration rather than taken from floating point.
    */
   public static int distance(int x1, int y1, int x2, int y2) {
      int dx = x1 - x2;
      int dy = y1 - y2;
      int squared;
      // Identical points yield 0 here, which also keeps the first root guess and its later
      // divisions away from a zero divisor.
      if (isNonPositive(squared = dx * dx + dy * dy)) {
         return constants121[1];
      }

      // integer square root by Newton's method
      int root = (squared + constants121[4]) / constants121[5];
      int previous;
      // Worked case: dx 3, dy 4 gives squared 25 and a start of 13; the steps give 7, then 5, then
      // 5 again, and the loop ends once consecutive values differ by at most constants121[4] (1).
      do {
         previous = root;
         // Halving the sum of root and squared / root keeps root as the divisor, which is zero only
         // if root is zero.
         root = (root + squared / root) / constants121[5];
      } while(!isAtMost(Math.abs(previous - root), constants121[4]));

      // Because the loop stops within 1 of the previous value, the result can sit one above the
      // exact floor of the root.
      return root;
   }

   private static boolean isNotNull27(Object value) {
      return value != null;
   }

   /**
    * Returns -1, 0 or 1 by comparing the two longs directly, so no subtraction that could overflow
    * is involved.
    */
   private static int compareLong(long first, long second) {
      return first < second ? -1 : first == second ? 0 : 1;
   }

   /**
    * Must run before any read of constants121, including the instance initializer of facing;
    * entries 11 to 53 hold their index minus 1, while the low entries are scrambled, e.g. index 4
    * holds 1 and index 1 holds 0.
    */
   private static void initConstants68() {
      constants121 = new int[175];
      constants121[0] = 53;
      constants121[1] = 0;
      constants121[2] = 4;
      constants121[3] = 3;
      constants121[4] = 1;
      constants121[5] = 2;
      constants121[6] = 5;
      constants121[7] = 6;
      constants121[8] = 8;
      constants121[9] = 7;
      constants121[10] = 9;
      constants121[11] = 10;
      constants121[12] = 11;
      constants121[13] = 12;
      constants121[14] = 13;
      constants121[15] = 14;
      constants121[16] = 15;
      constants121[17] = 16;
      constants121[18] = 17;
      constants121[19] = 18;
      constants121[20] = 19;
      constants121[21] = 20;
      constants121[22] = 21;
      constants121[23] = 22;
      constants121[24] = 23;
      constants121[25] = 24;
      constants121[26] = 25;
      constants121[27] = 26;
      constants121[28] = 27;
      constants121[29] = 28;
      constants121[30] = 29;
      constants121[31] = 30;
      constants121[32] = 31;
      constants121[33] = 32;
      constants121[34] = 33;
      constants121[35] = 34;
      constants121[36] = 35;
      constants121[37] = 36;
      constants121[38] = 37;
      constants121[39] = 38;
      constants121[40] = 39;
      constants121[41] = 40;
      constants121[42] = 41;
      constants121[43] = 42;
      constants121[44] = 43;
      constants121[45] = 44;
      constants121[46] = 45;
      constants121[47] = 46;
      constants121[48] = 47;
      constants121[49] = 48;
      constants121[50] = 49;
      constants121[51] = 50;
      constants121[52] = 51;
      constants121[53] = 52;
      constants121[54] = -1;
      // Index 55 holds the offset that readTableByte subtracts from typeIndex to pick an altTables
      // row.
      constants121[55] = 168;
      constants121[56] = 179;
      constants121[57] = 175;
      constants121[58] = 177;
      constants121[59] = 202;
      constants121[60] = 100;
      constants121[61] = 2000;
      constants121[62] = 3500;
      constants121[63] = 98;
      constants121[64] = 99;
      constants121[65] = 72;
      constants121[66] = 209;
      constants121[67] = 210;
      constants121[68] = 176;
      constants121[69] = 180;
      constants121[70] = 191;
      constants121[71] = 178;
      constants121[72] = 181;
      constants121[73] = 183;
      constants121[74] = 185;
      constants121[75] = 188;
      constants121[76] = 192;
      constants121[77] = 194;
      constants121[78] = 173;
      constants121[79] = 184;
      constants121[80] = 170;
      constants121[81] = 195;
      constants121[82] = 196;
      constants121[83] = 197;
      constants121[84] = 186;
      constants121[85] = 189;
      constants121[86] = 190;
      constants121[87] = 187;
      constants121[88] = 193;
      constants121[89] = 174;
      constants121[90] = -4;
      constants121[91] = 101;
      constants121[92] = 166;
      constants121[93] = 167;
      constants121[94] = 142;
      constants121[95] = 108;
      constants121[96] = 114;
      constants121[97] = 79;
      constants121[98] = 115;
      constants121[99] = 81;
      constants121[100] = 116;
      constants121[101] = 86;
      constants121[102] = 88;
      constants121[103] = 87;
      constants121[104] = 138;
      constants121[105] = 89;
      constants121[106] = 90;
      constants121[107] = 139;
      constants121[108] = 91;
      constants121[109] = 140;
      constants121[110] = 161;
      constants121[111] = 141;
      constants121[112] = 162;
      constants121[113] = 144;
      constants121[114] = 163;
      constants121[115] = 160;
      constants121[116] = 123;
      constants121[117] = 164;
      constants121[118] = 165;
      constants121[119] = 125;
      constants121[120] = 198;
      constants121[121] = 143;
      constants121[122] = 199;
      constants121[123] = 200;
      constants121[124] = 201;
      constants121[125] = 203;
      constants121[126] = 159;
      constants121[127] = 156;
      constants121[128] = 204;
      constants121[129] = 112;
      constants121[130] = 109;
      constants121[131] = 122;
      constants121[132] = 84;
      constants121[133] = 83;
      constants121[134] = 124;
      constants121[135] = 92;
      constants121[136] = 149;
      constants121[137] = 153;
      constants121[138] = 126;
      constants121[139] = 121;
      constants121[140] = 110;
      constants121[141] = 104;
      constants121[142] = 169;
      constants121[143] = 171;
      constants121[144] = 172;
      constants121[145] = 182;
      constants121[146] = -5;
      constants121[147] = 236;
      constants121[148] = 205;
      constants121[149] = 206;
      constants121[150] = 207;
      constants121[151] = 208;
      constants121[152] = 219;
      constants121[153] = 457;
      constants121[154] = 458;
      constants121[155] = 459;
      constants121[156] = 16777215;
      constants121[157] = 988;
      constants121[158] = 494;
      constants121[159] = 1082;
      constants121[160] = 1084;
      constants121[161] = 290;
      constants121[162] = 1000;
      constants121[163] = 999;
      constants121[164] = 998;
      constants121[165] = 1013;
      constants121[166] = 1014;
      constants121[167] = 1015;
      constants121[168] = 1016;
      constants121[169] = 16711680;
      constants121[170] = 33023;
      constants121[171] = 7443811;
      constants121[172] = 59;
      constants121[173] = 103;
      constants121[174] = 105;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }
}
