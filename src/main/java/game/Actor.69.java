/*
 * Holds one actor's state (kind, position, health, timers, facing and links to other actors and
 * waypoints) and derives its animation and state from that data. The shared static tables hold the
 * per-kind type descriptors, the per-kind byte tables and an int array of constants. Several
 * methods and the direction2 field initializer read that constants array, so initConstants must
 * fill it before any Actor is built or those members are used. findByCycle searches the world's
 * actor list, updateState turns the type's width, the active flag, the grounded countdown, the
 * spawn point and health into state fields, and distance gives an integer Euclidean distance.
 */
package game;

public final class Actor extends Entity {
   /**
    * One byte table per kind, selected by kind minus constants[55] and read only through tileAt,
    * which wraps the index by the table's length.
    */
   private static byte[][] byteTablesOne;
   public int animFrame;
   public int direction;
   public int kind;
   public int state;
   public int posX;
   public int baseY;
   public int height;
   public boolean mirrored;
   /**
    * Written only by setParent; nothing in this class reads it back.
    */
   private Actor linkedSprite;
   /**
    * Written only by setGoal.
    */
   private Waypoint goalPos;
   public int targetY;
   private int attackTimer;
   public int health;
   /**
    * Countdown that updateState decrements on each call. While it stays positive, the current
    * state is kept. Once it reaches zero or below, state, timers and facing are recomputed.
    * updateHealth reloads it.
    */
   private int grounded;
   public int hitCount;
   public Waypoint spawnPoint;
   /**
    * Initialized from the shared constants array when each instance is created, so a null array at
    * that moment makes construction throw NullPointerException.
    */
   public int direction2 = constants[4];
   private int animIndex;
   private int animOffset;
   private int fallSpeed;
   /**
    * Indexed directly by kind in getType and updateState, so a kind outside the array's bounds
    * throws ArrayIndexOutOfBoundsException there.
    */
   public static ActorType[] animations;
   public Waypoint target;
   /**
    * The key findByCycle compares against the requested value.
    */
   public short cycle;
   private static int[] constants;
   public boolean active2;

   // Searches the world's actors from the last one backwards for the given cycle.
   public static Actor findByCycle(int wanted) {
    // The scan starts from the end of World.actors and walks toward index zero, so when several
    // actors share a cycle, the one nearest the end of the list is returned.
    int last = World.actors.size() - constants[4];
     "".length();
     if(null != null) {
         return null;
     } else {
         while(!isNegative(last)) {
             Actor candidate;
             // A null entry is skipped before its cycle is read, which avoids a
             // NullPointerException. An element that is not an Actor would throw
             // ClassCastException at the cast.
             if(isSet(candidate = (Actor)World.actors.elementAt(last))
                     && matches(candidate.cycle, wanted)) {
                 return candidate;
             }

             --last;
         }

         // Reached only when the scan finds no actor with the wanted cycle, so callers must handle
         // null.
         return null;
     }
   }

   /**
    * Picks the byte table for this kind, then wraps the index with the remainder by that table's
    * length. For example, index 7 on a table of length 5 reads entry 2. A negative index gives a
    * negative remainder, and a kind below the table offset gives a negative table index. Both of
    * these throw, as does a null table, and any exception returns constants[1] instead.
    */
   private int tileAt(int index) {
      try {
         int column = index % byteTablesOne[this.kind - constants[55]].length;
         return byteTablesOne[this.kind - constants[55]][column];
      } catch (Exception ex) {
          return constants[1];
      }
   }

   /**
    * Looks up the shared descriptor for this actor's kind, and throws if the animations table is
    * null or kind is out of range.
    */
   public final ActorType getType() {
      return animations[this.kind];
   }

   public final void setParent(Actor parent) {
      this.linkedSprite = parent;
   }

   public final void setGoal(Waypoint goal) {
      this.goalPos = goal;
   }

   /**
    * Works in three steps. First, the active flag and the type's width pick a base animation.
    * Second, a chain of width tests may overwrite animIndex. Third, the grounded countdown decides
    * whether state, timers and facing get recomputed.
    */
   private void updateState() {
      int animation;
      // An active actor gets an animation chosen by width, with constants[11] as the fallback for
      // widths not tested. An inactive actor always starts from constants[5].
      if(isNonZero(this.active2 ? 1 : 0)) {
         if(matches(this.getType().width, constants[128])) {
            animation = constants[10];
             "".length();
             if(-" ".length() > (0xab ^ 0xaf)) {
                 return;
             }
         } else if(matches(this.getType().width, constants[125])) {
            animation = constants[10];
             "".length();
             if("  ".length() <= " ".length()) {
                 return;
             }
         } else if(matches(this.getType().width, constants[107])) {
            animation = constants[2];
             "".length();
             if("   ".length() < "  ".length()) {
                 return;
             }
         } else if(matches(this.getType().width, constants[115])) {
            animation = constants[13];
             "".length();
             if((0x3F ^ 0x13 ^ (0x54 ^ 0x7C)) <= ((156 + 114 - 230 + 129 ^ 58 + 81 - 85 + 121)
                    & (131 + 53 - 54 + 28 ^ 132 + 87 - 218 + 151 ^ -" ".length()))) {
                 return;
             }
         } else {
            animation = constants[11];
             "".length();
             if((0x3E ^ 0x3A) < (0x1A ^ 0x1E)) {
                 return;
             }
         }
      } else {
         animation = constants[5];
      }

      // animIndex first takes the base animation. A width that fails every test below leaves it
      // unchanged, so the base value acts as the default.
      this.animIndex = animation;
       // Widths fall into groups. Each group maps to one animIndex value, and each test runs only
       // when the earlier ones did not match.
       if(notEqual(this.getType().width, constants[66]) && notEqual(this.getType().width, constants[67])) {
         if(matches(this.getType().width, constants[111])) {
            this.animIndex = constants[14];
             "".length();
             if(null != null) {
                 return;
             }
         } else if(notEqual(this.getType().width, constants[142])
                 && notEqual(this.getType().width, constants[80])
                 && notEqual(this.getType().width, constants[143])
                 && notEqual(this.getType().width, constants[144])
                 && notEqual(this.getType().width, constants[145])) {
             if(notEqual(this.getType().width, constants[55])
                     && notEqual(this.getType().width, constants[68])
                     && notEqual(this.getType().width, constants[58])
                     && notEqual(this.getType().width, constants[56])
                     && notEqual(this.getType().width, constants[69])) {
                 if(notEqual(this.getType().width, constants[78])
                         && notEqual(this.getType().width, constants[79])) {
                     if(notEqual(this.getType().width, constants[72])
                             && notEqual(this.getType().width, constants[71])
                             && notEqual(this.getType().width, constants[74])
                             && notEqual(this.getType().width, constants[59])) {
                         if(matches(this.getType().width, constants[89])) {
                            this.animIndex = constants[11];
                             "".length();
                             if("   ".length() == 0) {
                                 return;
                             }
                         } else if(matches(this.getType().width, constants[73])) {
                            this.animIndex = constants[6];
                             "".length();
                             if(null != null) {
                                 return;
                             }
                         } else if(matches(this.getType().width, constants[57])) {
                            this.animIndex = constants[8];
                             "".length();
                             if(null != null) {
                                 return;
                             }
                         }
                     } else {
                        this.animIndex = constants[2];
                         "".length();
                         if((0x37 ^ 0x33) != (0x7B ^ 0x7F)) {
                             return;
                         }
                     }
                 } else {
                    this.animIndex = constants[7];
                     "".length();
                     if(null != null) {
                         return;
                     }
                 }
             } else {
                this.animIndex = constants[9];
                 "".length();
                 if(" ".length() == 0) {
                     return;
                 }
             }
         } else {
            this.animIndex = constants[3];
             "".length();
             if(null != null) {
                 return;
             }
         }
      } else {
         this.animIndex = constants[3];
      }

      // The decrement happens before the test. A countdown of 3 therefore keeps the state on the
      // next two calls (2, then 1) and recomputes it on the third call, when it reaches 0.
      --this.grounded;
      if(isPositive(this.grounded)) {
         if(isNonZero(animations[this.kind].count)
                 && isEqual(this.posX, this.baseY - animations[this.kind].type)) {
            animations[this.kind].getClass();
             "".length();
             "".length();
             if("   ".length() < ((0xA8 ^ 0x91 ^ (0x28 ^ 0x50)) & (4 ^ 0x27 ^ (0x56 ^ 0x34) ^ -" ".length()))) {
                 return;
             }
         }
      } else {
         // && binds tighter than ||, so this branch runs when a spawn point is set and mirrored is
         // true, or when health is zero, whatever the spawn point.
         if(isSet((Object)this.spawnPoint) && !isZero(this.mirrored ? 1 : 0) || !isNonZero(this.health)) {
            this.state = constants[4];
            // With a spawn point, attackTimer is its facing shifted left by constants[3]. A
            // zero-health actor with no spawn point gets constants[1] instead.
            this.attackTimer = isSet((Object)this.spawnPoint) ? this.spawnPoint.facing << constants[3] : constants[1];
            this.fallSpeed = constants[146];
            this.animOffset = constants[1];
         } else {
            // Otherwise state becomes constants[6]. If a spawn point exists, the actor faces
            // opposite to it, and state changes to constants[5] when the horizontal gap to the
            // spawn point is under constants[25].
            this.state = constants[6];
            if(isSet((Object)this.spawnPoint)) {
               this.direction2 = -this.spawnPoint.facing;
               if(isLess(MathUtil.abs(this.posX - this.spawnPoint.posX), constants[25])) {
                  this.state = constants[5];
               }
            }

            // A single value is stored into three timers and then into grounded, so the next
            // updateState call recomputes the state again unless updateHealth first reloads the
            // countdown.
            int reset = constants[1];
            this.animOffset = reset;
            this.attackTimer = reset;
            this.fallSpeed = reset;
            this.grounded = constants[1];
             "".length();
             if(null != null) {
                 return;
             }
         }

         // The spawn point is cleared after either branch, so its facing and position affect only
         // one recomputation. Later calls take the no-spawn paths until spawnPoint is assigned
         // again.
         this.spawnPoint = null;
      }

   }

   /**
    * Only an actor with positive health is changed: the grounded countdown is reloaded and state
    * is forced to constants[9]. At zero or negative health the call does nothing.
    */
   public final void updateHealth() {
      if(isPositive(this.health)) {
         this.grounded = constants[2];
         this.state = constants[9];
      }

   }

   // Integer square root of the squared distance, found by Newton's iteration.
   public static int distance(int x1, int y1, int x2, int y2) {
      int dx = x1 - x2;
      int dy = y1 - y2;
      int distSq;
      // Identical points give a sum of 0 and return constants[1] at once. Very large coordinate
      // differences can overflow int and make the sum negative, and those inputs take this early
      // return as well.
      if(isNonPositive(distSq = dx * dx + dy * dy)) {
          return constants[1];
      } else {
          // Example: points 3 and 4 apart give 25. The guesses run 13, 7, 5, 5 and stop once two
          // successive guesses differ by at most one, returning 5.
          int guess = (distSq + constants[4]) / constants[5];

          int prev;
          do {
            prev = guess;
            // A positive distSq starts the guess at one or more, and each new guess stays at one
            // or more, so this division has a nonzero divisor for the inputs that reach it.
            guess = (guess + distSq / guess) / constants[5];
          } while(!isAtMost(Math.abs(prev - guess), constants[4]));

          return guess;
      }
   }

   private static boolean isSet(Object value) {
       return value != null;
   }

   /**
    * Returns -1, 0 or 1 by the sign of left minus right, compared as longs so that the difference
    * itself cannot overflow.
    */
   private static int compare(long left, long right) {
       return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static boolean isNonNegative(int value) {
       return value >= 0;
   }

   /**
    * Fills the 175-entry table that the other members index into. Each entry comes from fixed
    * integer arithmetic on literals and string lengths, so the values are the same on every run.
    */
   private static void initConstants() {
    // A fresh array replaces any earlier one, so arrays already handed out are not updated, but
    // code that reads the field after this line sees the new table.
    constants = new int[175];
    constants[0] = 0x87 ^ 0xB2;
    constants[1] = (0x6A ^ 0x54) & ~(0xBE ^ 0x80);
    constants[2] = 107 + 55 - 49 + 36 ^ 129 + 47 - 174 + 143;
    constants[3] = "   ".length();
    constants[4] = " ".length();
    constants[5] = "  ".length();
    constants[6] = 0x4B ^ 0x4E;
    constants[7] = 0x83 ^ 0x85;
    constants[8] = 0x4B ^ 0x29 ^ (0x56 ^ 0x3C);
    constants[9] = 0x69 ^ 0x6E;
    constants[10] = 0xB9 ^ 0x9D ^ (0x33 ^ 0x1E);
    constants[11] = 0xBF ^ 0xB5;
    constants[12] = 0x6C ^ 0x67;
    constants[13] = 0x58 ^ 0x54;
    constants[14] = 0x18 ^ 0x15;
    constants[15] = 3 + 20 - 8 + 143 ^ 1 + 134 - 129 + 138;
    constants[16] = 0x41 ^ 0x4E;
    constants[17] = 0x40 ^ 0x50;
    constants[18] = 0x52 ^ 0x43;
    constants[19] = 0xA8 ^ 0xBA;
    constants[20] = 0x34 ^ 0x7F ^ (0x48 ^ 0x10);
    constants[21] = 0x6B ^ 0x7F;
    constants[22] = 0xD2 ^ 0xBD ^ (0x33 ^ 0x49);
    constants[23] = 74 + 103 - 106 + 75 ^ 121 + 50 - 165 + 126;
    constants[24] = 0x16 ^ 0x62 ^ (0xD3 ^ 0xB0);
    constants[25] = 0x59 ^ 0x24 ^ (0x4A ^ 0x2F);
    constants[26] = 0x4C ^ 0x55;
    constants[27] = 0x2E ^ 0x34;
    constants[28] = 0xA1 ^ 0xC5 ^ 38 + 118 - 43 + 14;
    constants[29] = 0xC ^ 0x10;
    constants[30] = 0xD3 ^ 0xA7 ^ (0x3D ^ 0x54);
    constants[31] = 0x78 ^ 0x66;
    constants[32] = 54 + 214 - 68 + 19 ^ 32 + 170 - 59 + 53;
    constants[33] = 0xA ^ 0x4B ^ (0x4C ^ 0x2D);
    constants[34] = 0x70 ^ 0x51;
    constants[35] = 0x4B ^ 0x69;
    constants[36] = 0x62 ^ 0x4C ^ (0x93 ^ 0x9E);
    constants[37] = 0xAD ^ 0x89;
    constants[38] = 93 + 59 - 95 + 116 ^ 79 + 62 - 7 + 2;
    constants[39] = 0x94 ^ 0xB2;
    constants[40] = 0x3B ^ 0x1C;
    constants[41] = " ".length() ^ (0x75 ^ 0x5C);
    constants[42] = 0x9C ^ 0xB5;
    constants[43] = 0x9E ^ 0x99 ^ (0xB2 ^ 0x9F);
    constants[44] = 0x66 ^ 0x58 ^ (0x9A ^ 0x8F);
    constants[45] = 0x59 ^ 0x79 ^ (0xAB ^ 0xA7);
    constants[46] = 0xE ^ 0x23;
    constants[47] = 0x99 ^ 0xB7;
    constants[48] = 0x62 ^ 0x4D;
    constants[49] = 0x4D ^ 0x7D;
    constants[50] = 0x19 ^ 0x28;
    constants[51] = 0x87 ^ 0xA2 ^ (0x6F ^ 0x78);
    constants[52] = 0x82 ^ 0xB1;
    constants[53] = 9 ^ 0x4F ^ (0xE0 ^ 0x92);
    constants[54] = -" ".length();
    constants[55] = 55 + 15 - -66 + 27 + (0xE ^ 0x1F) - (0x1E ^ 0x41) + (0xF6 ^ 0xA5);
    constants[56] = 128 + 54 - 140 + 132 + (0x7D ^ 0x57) - (155 + 107 - 248 + 188) + (163 + 140 - 284 + 146);
    constants[57] = 85 + 62 - 146 + 174;
    constants[58] = (0 ^ 0x24) + "  ".length() - -(0x33 ^ 0x5B) + (0x96 ^ 0xB5);
    constants[59] = 77 + 128 - 41 + 38;
    constants[60] = 0x6D ^ 0x74 ^ (0xEA ^ 0x97);
    constants[61] = -(~0x810 & 0x581C) & (~0x800 & 0x5FDB);
    constants[62] = ~0x4051 & 0x4DFD;
    constants[63] = 0xE4 ^ 0x90 ^ (9 ^ 0x1F);
    constants[64] = 0x5B ^ 0x7A ^ (0x48 ^ 0xA);
    constants[65] = 0x65 ^ 0x2D;
    constants[66] = 77 + 87 - -4 + 41;
    constants[67] = 14 + 30 - -32 + 66 + (0x2F ^ 0x39) - (0x7E ^ 0x39) + (0x2B ^ 0x5E);
    constants[68] = (0x95 ^ 0x91) + (0x45 ^ 0x29) - (0x4B ^ 0x7A) + (0x2F ^ 0x5E);
    constants[69] = 13 + 2 - -115 + 15 + (53 + 103 - 69 + 50) - (104 + 110 - 179 + 147) + (0x64 ^ 0x34);
    constants[70] = (0x4C ^ 0x77) + (0x21 ^ 0x18) - -(0xB5 ^ 0x8C) + (0xA2 ^ 0xB0);
    constants[71] = (0x63 ^ 0x6F) + (77 + 94 - 59 + 39) - (0xD0 ^ 0xA1) + (40 + 126 - 63 + 25);
    constants[72] = (0xCB ^ 0x87) + (0x3D ^ 0x2C) - -(0x7B ^ 0x2D) + "  ".length();
    constants[73] = (0x18 ^ 0x28) + (0x6C ^ 0x27) - (0x1C ^ 0x5B) + (69 + 57 - 110 + 115);
    constants[74] = 133 + 105 - 220 + 149 + (126 + 17 - 94 + 94) - (33 + 77 - 78 + 103) + (4 ^ 0xE);
    constants[75] = 86 + 109 - 57 + 50;
    constants[76] = 95 + 47 - 18 + 26 + (0xB2 ^ 0xBA) - (41 + 124 - 105 + 68) + (29 + 75 - -35 + 23);
    constants[77] = 168 + 101 - 241 + 166;
    constants[78] = (0xC3 ^ 0xB3) + (2 + 18 - -135 + 10) - (~0x5E34 & 0x5F37) + (55 + 49 - 10 + 61);
    constants[79] = 60 + 33 - -42 + 49;
    constants[80] = 102 + 16 - 104 + 156;
    constants[81] = 178 + 84 - 246 + 173 + (60 + 147 - 40 + 17) - (~0x7800 & 0x792E) + (0x18 ^ 0x64);
    constants[82] = (0xFC ^ 0x8B) + (0x18 ^ 0x47) - (0x28 ^ 0x4A) + (0xD6 ^ 0x86);
    constants[83] = 98 + 16 - -13 + 70;
    constants[84] = 116 + 20 - 18 + 59 + (141 + 33 - 54 + 36) - (~0x2698 & 0x27BA) + (60 + 27 - -35 + 21);
    constants[85] = (4 ^ 0x75) + (103 + 29 - 0 + 17) - (0xC2 ^ 0x9D) + (0xA0 ^ 0xB6);
    constants[86] = (0x2D ^ 0x43) + (0x53 ^ 0x7D) - (66 + 27 - 85 + 132) + (147 + 103 - 133 + 57);
    constants[87] = 50 + 108 - 84 + 113;
    constants[88] = 117 + 60 - 90 + 106;
    constants[89] = (0xDE ^ 0xAF) + (0x65 ^ 0xE) - (0xCE ^ 0xA9) + (0x9D ^ 0xA4);
    constants[90] = -(49 + 134 - 145 + 124 ^ 124 + 72 - 173 + 143);
    constants[91] = 0x35 ^ 0xB ^ (0x7C ^ 0x27);
    constants[92] = 164 + 126 - 168 + 44;
    constants[93] = 66 + 60 - 59 + 100;
    constants[94] = (0x6D ^ 0x7A) + (0xB8 ^ 0x9D) - -(0x79 ^ 0x29) + "  ".length();
    constants[95] = 0x8C ^ 0x82 ^ (0xC7 ^ 0xA5);
    constants[96] = 0xF8 ^ 0xB8 ^ (0x53 ^ 0x61);
    constants[97] = 0x86 ^ 0xBA ^ (0x2C ^ 0x5F);
    constants[98] = 9 ^ 0x7A;
    constants[99] = 0x47 ^ 0x26 ^ (0xA8 ^ 0x98);
    constants[100] = 0x40 ^ 0x34;
    constants[101] = 0x4F ^ 0x72 ^ (0xEB ^ 0x80);
    constants[102] = 140 + 115 - 89 + 35 ^ 86 + 108 - 70 + 21;
    constants[103] = 0x78 ^ 0x16 ^ (0x43 ^ 0x7A);
    constants[104] = 69 + 42 - 23 + 50;
    constants[105] = 0x79 ^ 0x54 ^ (0x34 ^ 0x40);
    constants[106] = 0x16 ^ 0x4C;
    constants[107] = 135 + 20 - 113 + 97;
    constants[108] = 0x32 ^ 0x69;
    constants[109] = 3 + 7 - -22 + 108;
    constants[110] = (0x34 ^ 0x71) + (46 + 96 - 139 + 141) - (0x5F ^ 0x60) + (0xBC ^ 0xB7);
    constants[111] = 51 + 35 - 58 + 113;
    constants[112] = (0x46 ^ 0x20) + (0x22 ^ 0x11) - (0x48 ^ 0x1D) + (0x30 ^ 0x6E);
    constants[113] = 55 + 4 - 57 + 142;
    constants[114] = 125 + 141 - 174 + 65 + (0x9A ^ 0x96) - (0x4A ^ 0x13) + (0x52 ^ 1);
    constants[115] = 98 + 126 - 139 + 75;
    constants[116] = 0x19 ^ 0x6B ^ (0x66 ^ 0x6F);
    constants[117] = 52 + 52 - 32 + 92;
    constants[118] = 40 + 76 - 94 + 111 + (4 ^ 0x79) - (139 + 31 - 151 + 213) + (62 + 18 - 43 + 102);
    constants[119] = 0x59 ^ 0x24;
    constants[120] = 124 + 54 - 171 + 191;
    constants[121] = 13 + 5 - -110 + 10 + (0xB0 ^ 0xA5) - (0xBD ^ 0x82) + (0x82 ^ 0xAD);
    constants[122] = 39 + 69 - -72 + 19;
    constants[123] = 147 + 190 - 215 + 78;
    constants[124] = (0x95 ^ 0x8E) + (0x7F ^ 0x2C) - -(0x7E ^ 0x45) + (0xB0 ^ 0x90);
    constants[125] = (0x20 ^ 0x78) + (0xD0 ^ 0xBB) - (0x7D ^ 0x4E) + (0xA7 ^ 0x9C);
    constants[126] = 128 + 83 - 176 + 124;
    constants[127] = 118 + 37 - 17 + 18;
    constants[128] = 109 + 87 - 63 + 71;
    constants[129] = 0x33 ^ 0x43;
    constants[130] = 0xE1 ^ 0x8C;
    constants[131] = 0x14 ^ 0x6E;
    constants[132] = 0x47 ^ 0x3A ^ (0x95 ^ 0xBC);
    constants[133] = 0xF7 ^ 0xA4;
    constants[134] = 0x62 ^ 0x1E;
    constants[135] = 0x3C ^ 0x60;
    constants[136] = 70 + 108 - 153 + 102 + (0x13 ^ 0x5C) - (128 + 10 - 17 + 67) + (41 + 31 - 38 + 97);
    constants[137] = (0x7E ^ 0x5F) + (8 + 47 - 41 + 131) - (5 + 13 - -89 + 52) + (52 + 84 - 43 + 41);
    constants[138] = 0xEE ^ 0x90;
    constants[139] = 0x68 ^ 0x4C ^ (0x59 ^ 4);
    constants[140] = 0x6C ^ 2;
    constants[141] = 112 + 28 - 106 + 189 ^ 48 + 170 - 68 + 33;
    constants[142] = 126 + 60 - 104 + 87;
    constants[143] = 22 + 60 - 60 + 149;
    constants[144] = (0x4C ^ 4) + (0xB3 ^ 0x9A) - -(0x47 ^ 0x72) + (0x11 ^ 0x17);
    constants[145] = (0x20 ^ 0) + (6 ^ 0x64) - (0x3F ^ 0x73) + (17 + 54 - -55 + 2);
    constants[146] = -(135 + 72 - 193 + 128 ^ 5 + 16 - -66 + 52);
    constants[147] = 232 + 104 - 143 + 43;
    constants[148] = " ".length() + (0x77 ^ 0xE) - -(3 ^ 0xB) + (0x6A ^ 0x21);
    constants[149] = (0x42 ^ 0x2D) + (59 + 74 - 113 + 126) - (0xF5 ^ 0x85) + (0xF9 ^ 0xC4);
    constants[150] = 132 + 51 - -4 + 20;
    constants[151] = 46 + 37 - 67 + 141 + (0x75 ^ 0x73) - (82 + 70 - 26 + 32) + (77 + 74 - 134 + 186);
    constants[152] = 134 + 152 - 85 + 18;
    constants[153] = ~0xE16 & 0xFDF;
    constants[154] = ~0x7614 & 0x77DE;
    constants[155] = ~0x3A14 & 0x3BDF;
    constants[156] = -" ".length() & (~0 & 0xFFFFFF);
    constants[157] = -(~0x1171 & 0x5D73) & (~0x2020 & 0x6FFD);
    constants[158] = -(~0x2335 & 0x2737) & (~0x210 & 0x7FF);
    constants[159] = -(~0x553E & 0x5DBF) & (~0x7001 & 0x7CBB);
    constants[160] = ~0x4200 & 0x463C;
    constants[161] = -(~0x10A0 & 0x7EFA) & (~0 & 0x6F7B);
    constants[162] = -(~0x1CC8 & 0x3CDD) & (~0x4401 & 0x67FD);
    constants[163] = ~0x7408 & 0x77EF;
    constants[164] = -(~0xB0D & 0x7B1F) & (~8 & 0x73FF);
    constants[165] = ~0x580A & 0x5BFF;
    constants[166] = ~0x1001 & 0x13F7;
    constants[167] = -(~0x1F4 & 0x35FD) & (~0 & 0x37FF);
    constants[168] = -(~0x2250 & 0x7E57) & (~1 & 0x5FFF);
    constants[169] = ~0x1100 & 0xFF1100;
    constants[170] = -(~0x7C & 0x677D) & (~0x1800 & 0xFFFF);
    constants[171] = -(~0x1F30 & 0x7FB9) & (~0x204 & 0x71F7EF);
    constants[172] = 0x18 ^ 0x23;
    constants[173] = 0x72 ^ 0x22 ^ (0x70 ^ 0x47);
    constants[174] = 122 + 56 - -46 + 4 ^ 51 + 94 - 39 + 35;
    }
}
