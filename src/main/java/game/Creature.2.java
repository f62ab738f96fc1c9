/*
 * Holds the position, health, animation and timer state of one creature, with static helpers
 * shared by all creatures. isZero scans the global World.creatures list for a creature by id.
 * updateState first picks an animation index from the creature's type definition, then counts the
 * cooldown down and, once it runs out, settles the state and consumes any checkpoint.
 * resetCooldown restarts that countdown, and approxDistance gives an integer distance between two
 * points. Every method and the facing2 initializer read the shared constants6 table, so
 * initConstants must fill it before any creature is built.
 */
package game;

public final class Creature extends Entity {
   /**
    * Shared lookup table filled by initConstants. It is null until then, so reading it earlier
    * throws NullPointerException, including from the facing2 initializer at construction time.
    */
   private static int[] constants6;
   public int posX;
   public int posY2;
   /**
    * Serves as the key that isZero compares against its id argument.
    */
   public short speed;
   public int health;
   public int maxHealth;
   public int state;
   public int frameIndex2;
   /**
    * Evaluated on every construction, so constants6 must already be filled when a Creature is
    * created.
    */
   public int facing2 = Creature.constants6[4];
   public int typeId;
   public int height;
   public int halfWidth;
   public int delay;
   public boolean active2;
   public boolean grounded;
   private int fallSpeed;
   private int idleTimer;
   /**
    * Decremented once per updateState call and reloaded by resetCooldown. updateState resets it to
    * constants6[1] when it expires without a pending checkpoint.
    */
   private int cooldown;
   private int animStart;
   private int animIndex;
   /**
    * Type definitions indexed directly by typeId, so typeId must be a valid index here for
    * getTypeDef and updateState to work.
    */
   public static CreatureType[] definitions;
   /**
    * Rows of signed bytes indexed by typeId minus constants6[55], so row 0 belongs to the type
    * whose id equals that constant.
    */
   private static byte[][] frameBytesA;
   public Unit target;
   /**
    * Read and then cleared by updateState when the cooldown expires, so each checkpoint is acted
    * on at most once.
    */
   public Unit checkpoint;
   private Creature followTarget;
   private Unit pendingTarget;

   /**
    * Walks World.creatures backwards from the last element and returns the first creature whose
    * speed matches id, so a later element wins over an earlier one with the same key. Null entries
    * are skipped, and null comes back when nothing matches or the list is empty. Every element
    * must be a Creature, since the cast throws ClassCastException otherwise.
    */
   public static Creature isZero(int id) {
      // constants6[4] is 1 (the length of a one-space string), so the scan starts at the last
      // valid index. For an empty list it starts at -1.
      int i = World.creatures.size() - constants6[4];
      "".length();
      if (null != null) {
         return null;
      }
      for(; !isNegative(i); --i) {
         Creature d;
         if (isNotNull(d = (Creature)World.creatures.elementAt(i)) && isEqual(d.speed, id)) {
            return d;
         }
      }

      return null;
   }

   /**
    * Maps any int onto this type's byte row by taking the remainder of the row length. With a row
    * of 4 bytes, v = 10 reads index 2. A negative v keeps its sign under %, so v = -3 gives index
    * -3 and the read throws. That exception, a null or missing row, or an empty row (division by
    * zero) all fall into the catch and return constants6[1] instead.
    */
   private int tableLookup(int v) {
      try {
         int index = v % frameBytesA[this.typeId - constants6[55]].length;
         // The byte is sign-extended, so the result lies between -128 and 127 unless the fallback
         // is returned.
         return frameBytesA[this.typeId - constants6[55]][index];
      } catch (Exception e) {
         return constants6[1];
      }
   }

   /**
    * Throws ArrayIndexOutOfBoundsException if typeId lies outside definitions. updateState calls
    * this repeatedly, so that bound matters there too.
    */
   public final CreatureType getTypeDef() {
      return definitions[this.typeId];
   }

   /**
    * Stores the reference in followTarget without any check, so null simply clears it.
    */
   public final void setOwner(Creature o) {
      this.followTarget = o;
   }

   /**
    * Stores the reference in pendingTarget, replacing any earlier value.
    */
   public final void setCollisionTarget(Unit t) {
      this.pendingTarget = t;
   }

   /**
    * Runs in two phases. The first sets animIndex from the type's count, one way when grounded and
    * another way when airborne. The second decrements the cooldown and, once it is no longer
    * positive, sets state, timers and facing from the checkpoint and health. The order matters
    * because the animation choice never depends on the cooldown, while the cooldown block may
    * overwrite facing2 and resets the timers.
    */
   private void updateState() {
      // grounded is turned into constants6[4] (1) or constants6[1] so that it can pass through the
      // int test isNonZero.
      if (isNonZero(this.grounded ? constants6[4] : constants6[1])) {
         if (isEqual(this.getTypeDef().count, constants6[128])) {
            this.animIndex = constants6[10];
            "".length();
            if (-" ".length() > (0xAB ^ 0xAF)) {
               return;
            }
         } else if (isEqual(this.getTypeDef().count, constants6[125])) {
            this.animIndex = constants6[10];
            "".length();
            if ("  ".length() <= " ".length()) {
               return;
            }
         } else if (isEqual(this.getTypeDef().count, constants6[107])) {
            this.animIndex = constants6[2];
            "".length();
            if ("   ".length() < "  ".length()) {
               return;
            }
         } else if (isEqual(this.getTypeDef().count, constants6[115])) {
            this.animIndex = constants6[13];
            "".length();
            if ((0x3F ^ 0x13 ^ (0x54 ^ 0x7C)) <= ((156 + 114 - 230 + 129 ^ 58 + 81 - 85 + 121) & (131 + 53 - 54 + 28 ^ 132 + 87 - 218 + 151 ^ -" ".length()))) {
               return;
            }
         } else {
            this.animIndex = constants6[11];
            "".length();
            if ((0x3E ^ 0x3A) < (0x1A ^ 0x1E)) {
               return;
            }
         }
      } else {
         // Airborne creatures start from constants6[5] (2), which the type-specific chain below
         // may still replace.
         this.animIndex = constants6[5];
      }

      // This second chain runs regardless of grounded and overwrites the animIndex chosen above
      // for the counts it lists. Counts equal to constants6[66] or constants6[67] land on
      // constants6[3], the same value as the group listed further down.
      if (isNotEqual(this.getTypeDef().count, constants6[66]) && isNotEqual(this.getTypeDef().count, constants6[67])) {
         if (isEqual(this.getTypeDef().count, constants6[111])) {
            this.animIndex = constants6[14];
            "".length();
            if (null != null) {
               return;
            }
         } else if (isNotEqual(this.getTypeDef().count, constants6[142]) && isNotEqual(this.getTypeDef().count, constants6[80]) && isNotEqual(this.getTypeDef().count, constants6[143]) && isNotEqual(this.getTypeDef().count, constants6[144]) && isNotEqual(this.getTypeDef().count, constants6[145])) {
            if (isNotEqual(this.getTypeDef().count, constants6[55]) && isNotEqual(this.getTypeDef().count, constants6[68]) && isNotEqual(this.getTypeDef().count, constants6[58]) && isNotEqual(this.getTypeDef().count, constants6[56]) && isNotEqual(this.getTypeDef().count, constants6[69])) {
               if (isNotEqual(this.getTypeDef().count, constants6[78]) && isNotEqual(this.getTypeDef().count, constants6[79])) {
                  if (isNotEqual(this.getTypeDef().count, constants6[72]) && isNotEqual(this.getTypeDef().count, constants6[71]) && isNotEqual(this.getTypeDef().count, constants6[74]) && isNotEqual(this.getTypeDef().count, constants6[59])) {
                     // If the count matches none of the three values below, animIndex keeps
                     // whatever the grounded or airborne step set. This is the only path where the
                     // first choice survives.
                     if (isEqual(this.getTypeDef().count, constants6[89])) {
                        this.animIndex = constants6[11];
                        "".length();
                        if ("   ".length() == 0) {
                           return;
                        }
                     } else if (isEqual(this.getTypeDef().count, constants6[73])) {
                        this.animIndex = constants6[6];
                        "".length();
                        if (null != null) {
                           return;
                        }
                     } else if (isEqual(this.getTypeDef().count, constants6[57])) {
                        this.animIndex = constants6[8];
                        "".length();
                        if (null != null) {
                           return;
                        }
                     }
                  } else {
                     this.animIndex = constants6[2];
                     "".length();
                     if ((0x37 ^ 0x33) != (0x7B ^ 0x7F)) {
                        return;
                     }
                  }
               } else {
                  this.animIndex = constants6[7];
                  "".length();
                  if (null != null) {
                     return;
                  }
               }
            } else {
               this.animIndex = constants6[9];
               "".length();
               if (" ".length() == 0) {
                  return;
               }
            }
         } else {
            this.animIndex = constants6[3];
            "".length();
            if (null != null) {
               return;
            }
         }
      } else {
         this.animIndex = constants6[3];
      }

      // The decrement happens before the test, so a cooldown of N set by resetCooldown is reduced
      // once before its first check. It expires on the call that brings it out of the positive
      // range.
      --this.cooldown;
      if (isPositive(this.cooldown)) {
         if (isNonZero(definitions[this.typeId].flags) && equalTo(this.posX, this.posY2 - definitions[this.typeId].level)) {
            definitions[this.typeId].getClass();
            "".length();
            "".length();
            if ("   ".length() < ((0xA8 ^ 0x91 ^ (0x28 ^ 0x50)) & (4 ^ 0x27 ^ (0x56 ^ 0x34) ^ -" ".length()))) {
               return;
            }
         }
      } else {
         // Java evaluates this as (checkpoint set and active2 true) or health zero. A creature
         // with no health therefore takes this branch even without a checkpoint.
         if (isNotNull(this.checkpoint) && !isZero2(this.active2 ? constants6[4] : constants6[1]) || !isNonZero(this.health)) {
            this.state = constants6[4];
            // constants6[3] is 3, so the checkpoint's facing is multiplied by 8. A facing of 2
            // gives 16 and -1 gives -8. Without a checkpoint the timer falls back to
            // constants6[1].
            this.idleTimer = isNotNull(this.checkpoint) ? this.checkpoint.facing << constants6[3] : constants6[1];
            this.animStart = constants6[146];
            this.fallSpeed = constants6[1];
         } else {
            this.state = constants6[6];
            if (isNotNull(this.checkpoint)) {
               // Faces the creature opposite to the checkpoint's facing.
               this.facing2 = -this.checkpoint.facing;
               // The close-range state replaces constants6[6] only when the horizontal gap to the
               // checkpoint is below constants6[25]. Vertical distance is not considered.
               if (isLessThan(MathUtil.abs(this.posX - this.checkpoint.posX), constants6[25])) {
                  this.state = constants6[5];
               }
            }

            // Chained assignment. All three timers and the cooldown get the same value, so the
            // next call decrements the cooldown from that starting point.
            this.fallSpeed = this.idleTimer = this.animStart = constants6[1];
            this.cooldown = constants6[1];
            "".length();
            if (null != null) {
               return;
            }
         }

         // Reached from both branches once the cooldown expires, so the checkpoint is dropped
         // whether or not it changed the state.
         this.checkpoint = null;
      }
   }

   /**
    * Does nothing for a creature whose health fails isPositive, so a defeated creature cannot
    * restart the countdown. Otherwise it loads constants6[2] for updateState to count down and
    * sets state to constants6[9].
    */
   public final void resetCooldown() {
      if (isPositive(this.health)) {
         this.cooldown = constants6[2];
         this.state = constants6[9];
      }
   }

   // Integer square root of the squared distance, found by Newton's iteration.
   public static int approxDistance(int x1, int y1, int x2, int y2) {
      int dx = x1 - x2;
      int dy = y1 - y2;
      int d = dx * dx + dy * dy;
      // Identical points give d = 0 and return constants6[1] without entering the loop.
      if (isNonPositive(d)) {
         return constants6[1];
      } else {
         // Starting from (d + 1) / 2 keeps r at least 1 for any positive d, so d / r never divides
         // by zero. For d = 1 the guess is 1 and the loop ends at once.
         int r = (d + constants6[4]) / constants6[5];

         int pr;
         do {
            pr = r;
            // This is Newton's step (r + d / r) / 2 in integer division. For (0,0) to (3,4), d is
            // 25 and the estimates go 13, 7, 5, 5, stopping at 5.
            r = (r + d / r) / constants6[5];
         } while(!isAtMost(Math.abs(pr - r), constants6[4]));

         // The loop stops once two estimates differ by at most 1, so the result can sit one above
         // the true floor root. For d = 8 the estimates go 4 then 3, and 3 is returned although
         // the floor of √8 is 2.
         return r;
      }
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Three-way comparison giving -1, 0 or 1, matching the sign convention of Long.compare.
    */
   private static int compareLong(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   /**
    * Fills all 175 slots of the shared table in one pass. It has to finish before any instance is
    * created or any method here runs, since every one of them indexes constants6.
    */
   private static void initConstants() {
      constants6 = new int[175];
      constants6[0] = 0x87 ^ 0xB2;
      constants6[1] = (0x6A ^ 0x54) & ~(0xBE ^ 0x80);
      constants6[2] = 107 + 55 - 49 + 36 ^ 129 + 47 - 174 + 143;
      constants6[3] = "   ".length();
      constants6[4] = " ".length();
      constants6[5] = "  ".length();
      constants6[6] = 0x4B ^ 0x4E;
      constants6[7] = 0x83 ^ 0x85;
      constants6[8] = 0x4B ^ 0x29 ^ (0x56 ^ 0x3C);
      constants6[9] = 0x69 ^ 0x6E;
      constants6[10] = 0xB9 ^ 0x9D ^ (0x33 ^ 0x1E);
      constants6[11] = 0xBF ^ 0xB5;
      constants6[12] = 0x6C ^ 0x67;
      constants6[13] = 0x58 ^ 0x54;
      constants6[14] = 0x18 ^ 0x15;
      constants6[15] = 3 + 20 - 8 + 143 ^ 1 + 134 - 129 + 138;
      constants6[16] = 0x41 ^ 0x4E;
      constants6[17] = 0x40 ^ 0x50;
      constants6[18] = 0x52 ^ 0x43;
      constants6[19] = 0xA8 ^ 0xBA;
      constants6[20] = 0x34 ^ 0x7F ^ (0x48 ^ 0x10);
      constants6[21] = 0x6B ^ 0x7F;
      constants6[22] = 0xD2 ^ 0xBD ^ (0x33 ^ 0x49);
      constants6[23] = 74 + 103 - 106 + 75 ^ 121 + 50 - 165 + 126;
      constants6[24] = 0x16 ^ 0x62 ^ (0xD3 ^ 0xB0);
      constants6[25] = 0x59 ^ 0x24 ^ (0x4A ^ 0x2F);
      constants6[26] = 0x4C ^ 0x55;
      constants6[27] = 0x2E ^ 0x34;
      constants6[28] = 0xA1 ^ 0xC5 ^ 38 + 118 - 43 + 14;
      constants6[29] = 0xC ^ 0x10;
      constants6[30] = 0xD3 ^ 0xA7 ^ (0x3D ^ 0x54);
      constants6[31] = 0x78 ^ 0x66;
      constants6[32] = 54 + 214 - 68 + 19 ^ 32 + 170 - 59 + 53;
      constants6[33] = 0xA ^ 0x4B ^ (0x4C ^ 0x2D);
      constants6[34] = 0x70 ^ 0x51;
      constants6[35] = 0x4B ^ 0x69;
      constants6[36] = 0x62 ^ 0x4C ^ (0x93 ^ 0x9E);
      constants6[37] = 0xAD ^ 0x89;
      constants6[38] = 93 + 59 - 95 + 116 ^ 79 + 62 - 7 + 2;
      constants6[39] = 0x94 ^ 0xB2;
      constants6[40] = 0x3B ^ 0x1C;
      constants6[41] = " ".length() ^ (0x75 ^ 0x5C);
      constants6[42] = 0x9C ^ 0xB5;
      constants6[43] = 0x9E ^ 0x99 ^ (0xB2 ^ 0x9F);
      constants6[44] = 0x66 ^ 0x58 ^ (0x9A ^ 0x8F);
      constants6[45] = 0x59 ^ 0x79 ^ (0xAB ^ 0xA7);
      constants6[46] = 0xE ^ 0x23;
      constants6[47] = 0x99 ^ 0xB7;
      constants6[48] = 0x62 ^ 0x4D;
      constants6[49] = 0x4D ^ 0x7D;
      constants6[50] = 0x19 ^ 0x28;
      constants6[51] = 0x87 ^ 0xA2 ^ (0x6F ^ 0x78);
      constants6[52] = 0x82 ^ 0xB1;
      constants6[53] = 9 ^ 0x4F ^ (0xE0 ^ 0x92);
      constants6[54] = -" ".length();
      constants6[55] = 55 + 15 - -66 + 27 + (0xE ^ 0x1F) - (0x1E ^ 0x41) + (0xF6 ^ 0xA5);
      constants6[56] = 128 + 54 - 140 + 132 + (0x7D ^ 0x57) - (155 + 107 - 248 + 188) + (163 + 140 - 284 + 146);
      constants6[57] = 85 + 62 - 146 + 174;
      constants6[58] = (0 ^ 0x24) + "  ".length() - -(0x33 ^ 0x5B) + (0x96 ^ 0xB5);
      constants6[59] = 77 + 128 - 41 + 38;
      constants6[60] = 0x6D ^ 0x74 ^ (0xEA ^ 0x97);
      constants6[61] = -(~0x810 & 22556) & (~0x800 & 24539);
      constants6[62] = ~0x4051 & 19965;
      constants6[63] = 0xE4 ^ 0x90 ^ (9 ^ 0x1F);
      constants6[64] = 0x5B ^ 0x7A ^ (0x48 ^ 0xA);
      constants6[65] = 0x65 ^ 0x2D;
      constants6[66] = 77 + 87 - -4 + 41;
      constants6[67] = 14 + 30 - -32 + 66 + (0x2F ^ 0x39) - (0x7E ^ 0x39) + (0x2B ^ 0x5E);
      constants6[68] = (0x95 ^ 0x91) + (0x45 ^ 0x29) - (0x4B ^ 0x7A) + (0x2F ^ 0x5E);
      constants6[69] = 13 + 2 - -115 + 15 + (53 + 103 - 69 + 50) - (104 + 110 - 179 + 147) + (0x64 ^ 0x34);
      constants6[70] = (0x4C ^ 0x77) + (0x21 ^ 0x18) - -(0xB5 ^ 0x8C) + (0xA2 ^ 0xB0);
      constants6[71] = (0x63 ^ 0x6F) + (77 + 94 - 59 + 39) - (0xD0 ^ 0xA1) + (40 + 126 - 63 + 25);
      constants6[72] = (0xCB ^ 0x87) + (0x3D ^ 0x2C) - -(0x7B ^ 0x2D) + "  ".length();
      constants6[73] = (0x18 ^ 0x28) + (0x6C ^ 0x27) - (0x1C ^ 0x5B) + (69 + 57 - 110 + 115);
      constants6[74] = 133 + 105 - 220 + 149 + (126 + 17 - 94 + 94) - (33 + 77 - 78 + 103) + (4 ^ 0xE);
      constants6[75] = 86 + 109 - 57 + 50;
      constants6[76] = 95 + 47 - 18 + 26 + (0xB2 ^ 0xBA) - (41 + 124 - 105 + 68) + (29 + 75 - -35 + 23);
      constants6[77] = 168 + 101 - 241 + 166;
      constants6[78] = (0xC3 ^ 0xB3) + (2 + 18 - -135 + 10) - (~0x5e34 & 24375) + (55 + 49 - 10 + 61);
      constants6[79] = 60 + 33 - -42 + 49;
      constants6[80] = 102 + 16 - 104 + 156;
      constants6[81] = 178 + 84 - 246 + 173 + (60 + 147 - 40 + 17) - (~0x7800 & 31022) + (0x18 ^ 0x64);
      constants6[82] = (0xFC ^ 0x8B) + (0x18 ^ 0x47) - (0x28 ^ 0x4A) + (0xD6 ^ 0x86);
      constants6[83] = 98 + 16 - -13 + 70;
      constants6[84] = 116 + 20 - 18 + 59 + (141 + 33 - 54 + 36) - (~0x2698 & 10170) + (60 + 27 - -35 + 21);
      constants6[85] = (4 ^ 0x75) + (103 + 29 - 0 + 17) - (0xC2 ^ 0x9D) + (0xA0 ^ 0xB6);
      constants6[86] = (0x2D ^ 0x43) + (0x53 ^ 0x7D) - (66 + 27 - 85 + 132) + (147 + 103 - 133 + 57);
      constants6[87] = 50 + 108 - 84 + 113;
      constants6[88] = 117 + 60 - 90 + 106;
      constants6[89] = (0xDE ^ 0xAF) + (0x65 ^ 0xE) - (0xCE ^ 0xA9) + (0x9D ^ 0xA4);
      constants6[90] = -(49 + 134 - 145 + 124 ^ 124 + 72 - 173 + 143);
      constants6[91] = 0x35 ^ 0xB ^ (0x7C ^ 0x27);
      constants6[92] = 164 + 126 - 168 + 44;
      constants6[93] = 66 + 60 - 59 + 100;
      constants6[94] = (0x6D ^ 0x7A) + (0xB8 ^ 0x9D) - -(0x79 ^ 0x29) + "  ".length();
      constants6[95] = 0x8C ^ 0x82 ^ (0xC7 ^ 0xA5);
      constants6[96] = 0xF8 ^ 0xB8 ^ (0x53 ^ 0x61);
      constants6[97] = 0x86 ^ 0xBA ^ (0x2C ^ 0x5F);
      constants6[98] = 9 ^ 0x7A;
      constants6[99] = 0x47 ^ 0x26 ^ (0xA8 ^ 0x98);
      constants6[100] = 0x40 ^ 0x34;
      constants6[101] = 0x4F ^ 0x72 ^ (0xEB ^ 0x80);
      constants6[102] = 140 + 115 - 89 + 35 ^ 86 + 108 - 70 + 21;
      constants6[103] = 0x78 ^ 0x16 ^ (0x43 ^ 0x7A);
      constants6[104] = 69 + 42 - 23 + 50;
      constants6[105] = 0x79 ^ 0x54 ^ (0x34 ^ 0x40);
      constants6[106] = 0x16 ^ 0x4C;
      constants6[107] = 135 + 20 - 113 + 97;
      constants6[108] = 0x32 ^ 0x69;
      constants6[109] = 3 + 7 - -22 + 108;
      constants6[110] = (0x34 ^ 0x71) + (46 + 96 - 139 + 141) - (0x5F ^ 0x60) + (0xBC ^ 0xB7);
      constants6[111] = 51 + 35 - 58 + 113;
      constants6[112] = (0x46 ^ 0x20) + (0x22 ^ 0x11) - (0x48 ^ 0x1D) + (0x30 ^ 0x6E);
      constants6[113] = 55 + 4 - 57 + 142;
      constants6[114] = 125 + 141 - 174 + 65 + (0x9A ^ 0x96) - (0x4A ^ 0x13) + (0x52 ^ 1);
      constants6[115] = 98 + 126 - 139 + 75;
      constants6[116] = 0x19 ^ 0x6B ^ (0x66 ^ 0x6F);
      constants6[117] = 52 + 52 - 32 + 92;
      constants6[118] = 40 + 76 - 94 + 111 + (4 ^ 0x79) - (139 + 31 - 151 + 213) + (62 + 18 - 43 + 102);
      constants6[119] = 89 ^ 36;
      constants6[120] = 124 + 54 - 171 + 191;
      constants6[121] = 13 + 5 - -110 + 10 + (0xB0 ^ 0xA5) - (0xBD ^ 0x82) + (0x82 ^ 0xAD);
      constants6[122] = 39 + 69 - -72 + 19;
      constants6[123] = 147 + 190 - 215 + 78;
      constants6[124] = (0x95 ^ 0x8E) + (0x7F ^ 0x2C) - -(0x7E ^ 0x45) + (0xB0 ^ 0x90);
      constants6[125] = (0x20 ^ 0x78) + (0xD0 ^ 0xBB) - (0x7D ^ 0x4E) + (0xA7 ^ 0x9C);
      constants6[126] = 128 + 83 - 176 + 124;
      constants6[127] = 118 + 37 - 17 + 18;
      constants6[128] = 109 + 87 - 63 + 71;
      constants6[129] = 0x33 ^ 0x43;
      constants6[130] = 0xE1 ^ 0x8C;
      constants6[131] = 0x14 ^ 0x6E;
      constants6[132] = 0x47 ^ 0x3A ^ (0x95 ^ 0xBC);
      constants6[133] = 0xF7 ^ 0xA4;
      constants6[134] = 0x62 ^ 0x1E;
      constants6[135] = 0x3C ^ 0x60;
      constants6[136] = 70 + 108 - 153 + 102 + (0x13 ^ 0x5C) - (128 + 10 - 17 + 67) + (41 + 31 - 38 + 97);
      constants6[137] = (0x7E ^ 0x5F) + (8 + 47 - 41 + 131) - (5 + 13 - -89 + 52) + (52 + 84 - 43 + 41);
      constants6[138] = 0xEE ^ 0x90;
      constants6[139] = 0x68 ^ 0x4C ^ (0x59 ^ 4);
      constants6[140] = 0x6C ^ 2;
      constants6[141] = 112 + 28 - 106 + 189 ^ 48 + 170 - 68 + 33;
      constants6[142] = 126 + 60 - 104 + 87;
      constants6[143] = 22 + 60 - 60 + 149;
      constants6[144] = (0x4C ^ 4) + (0xB3 ^ 0x9A) - -(0x47 ^ 0x72) + (0x11 ^ 0x17);
      constants6[145] = (0x20 ^ 0) + (6 ^ 0x64) - (0x3F ^ 0x73) + (17 + 54 - -55 + 2);
      constants6[146] = -(135 + 72 - 193 + 128 ^ 5 + 16 - -66 + 52);
      constants6[147] = 232 + 104 - 143 + 43;
      constants6[148] = " ".length() + (0x77 ^ 0xE) - -(3 ^ 0xB) + (0x6A ^ 0x21);
      constants6[149] = (0x42 ^ 0x2D) + (59 + 74 - 113 + 126) - (0xF5 ^ 0x85) + (0xF9 ^ 0xC4);
      constants6[150] = 132 + 51 - -4 + 20;
      constants6[151] = 46 + 37 - 67 + 141 + (0x75 ^ 0x73) - (82 + 70 - 26 + 32) + (77 + 74 - 134 + 186);
      constants6[152] = 134 + 152 - 85 + 18;
      constants6[153] = ~0xe16 & 4063;
      constants6[154] = ~0x7614 & 30686;
      constants6[155] = ~0x3a14 & 15327;
      constants6[156] = -" ".length() & ~0 & 16777215;
      constants6[157] = -(~0x1171 & 23923) & (~0x2020 & 28669);
      constants6[158] = -(~0x2335 & 0x2737) & (~0x210 & 2047);
      constants6[159] = -(~0x553e & 23999) & (~0x7001 & 31931);
      constants6[160] = ~0x4200 & 17980;
      constants6[161] = -(~0x10a0 & 32506) & (~0 & 28539);
      constants6[162] = -(~0x1cc8 & 15581) & (~0x4401 & 26621);
      constants6[163] = ~0x7408 & 30703;
      constants6[164] = -(~0xb0d & 31519) & (~8 & 29695);
      constants6[165] = ~0x580a & 23551;
      constants6[166] = ~0x1001 & 5111;
      constants6[167] = -(~0x1f4 & 13821) & (~0 & 14335);
      constants6[168] = -(~0x2250 & 32343) & (~1 & 24575);
      constants6[169] = ~0x1100 & 0xff1100;
      constants6[170] = -(~0x7c & 26493) & (~0x1800 & 0xffff);
      constants6[171] = -(~0x1f30 & 32697) & (~0x204 & 0x71f7ef);
      constants6[172] = 0x18 ^ 0x23;
      constants6[173] = 0x72 ^ 0x22 ^ (0x70 ^ 0x47);
      constants6[174] = 122 + 56 - -46 + 4 ^ 51 + 94 - 39 + 35;
   }
}
