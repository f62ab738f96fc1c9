/*
 * A game object whose type index selects a MobType from the shared frameSets array and a row of
 * the shared byte table. resetTimer starts a countdown in attackPhase for a living mob.
 * updateState picks an action id from the type's count, decrements that countdown and, once it
 * runs out, sets the animation phase, facing and timers from the recorded attacker, then clears
 * the attacker. findByGroup searches the global World.objects list from its end for a mob whose
 * moveSpeed matches. Every numeric constant is read from the static constants75 table, which
 * initConstants46 fills.
 */
package game;

public final class Mob extends GameObject {
   public int typeIndex;
   public int posY;
   public boolean visible;
   public short moveSpeed;
   private int frameSlot;
   private Mob linkedMob;
   /**
    * This initializer reads constants75, so the table must be filled before any Mob is built or
    * construction throws; with the table filled it starts at 1.
    */
   public int animFrame = constants75[4];
   public Actor owner;
   public int currentHealth;
   /**
    * Countdown set to 4 by resetTimer and decremented by each updateState call; the hit reaction
    * is applied only when it drops to zero or below.
    */
   private int attackPhase;
   public int targetY;
   public int barWidth;
   public int spriteIndex;
   public int animPhase;
   public int posX;
   private int actionId;
   private int frames;
   private static int[] constants75;
   public boolean active;
   private Actor followTarget;
   public int goalX;
   /**
    * Rows are chosen by typeIndex minus 168, so only types from 168 upward have a row here.
    */
   private static byte[][] byteTableA;
   public static MobType[] frameSets;
   private int bounceTimer;
   public int tag;
   /**
    * Recorded hit source; updateState reads it once when the countdown expires and then sets it
    * back to null.
    */
   public Actor attacker;


   public static Mob findByGroup(int group) {
      // Walks from the last index (size - 1) down to 0, so the most recently added match wins; an
      // empty list returns null at once.
      for(int index = World.objects.size() - constants75[4]; !isNegative(index); --index) {
         Mob mob;
         // Each element is cast to Mob before the null check, and moveSpeed is compared with the
         // requested group through isEqual.
         if(isSet(mob = (Mob)World.objects.elementAt(index)) && isEqual(mob.moveSpeed, group)) {
            return mob;
         }
      }

      return null;
   }

   /**
    * Looks up this type's row in byteTableA and wraps the offset by that row's length, so a row of
    * 10 entries and offset 23 reads entry 3.
    */
   private int readTable(int offset) {
      try {
         // A negative offset stays negative after %, and a missing or out-of-range row also
         // throws; all of these end in the catch below.
         offset %= byteTableA[this.typeIndex - constants75[55]].length;
         return byteTableA[this.typeIndex - constants75[55]][offset];
      } catch (Exception ex) {
         // Any failure yields 0 instead of propagating.
         return constants75[1];
      }
   }

   public final MobType getType() {
      return frameSets[this.typeIndex];
   }

   public final void setParent(Mob parent) {
      this.linkedMob = parent;
   }

   public final void setGoal(Actor goal) {
      this.followTarget = goal;
   }

   private void updateState() {
      int baseAction;
      // The base action depends on the active flag: an active mob gets 9 for counts 204 or 203, 4
      // for 139, 12 for 160 and 10 otherwise, while an inactive mob gets 2.
      if(isNonZero46(this.active?1:0)) {
         if(isEqual(this.getType().count, constants75[128])) {
            baseAction = constants75[10];
         } else if(isEqual(this.getType().count, constants75[125])) {
            baseAction = constants75[10];
         } else if(isEqual(this.getType().count, constants75[107])) {
            baseAction = constants75[2];
         } else if(isEqual(this.getType().count, constants75[115])) {
            baseAction = constants75[13];
         } else {
            baseAction = constants75[11];
         }
      } else {
         baseAction = constants75[5];
      }

      int action = baseAction;
      // Specific counts override the base. For example, 209, 210 and 169–172 or 182 give 3, 141
      // gives 13, and 168, 176, 177, 179 or 180 give 7. Counts 173 or 184 give 6, 178, 181, 185 or
      // 202 give 4, 174 gives 10, 183 gives 5 and 175 gives 8. Any other count keeps the base
      // action.
      if(isNotEqual(this.getType().count, constants75[66]) && isNotEqual(this.getType().count, constants75[67])) {
         if(isEqual(this.getType().count, constants75[111])) {
            action = constants75[14];
         } else if(isNotEqual(this.getType().count, constants75[142]) && isNotEqual(this.getType().count, constants75[80]) && isNotEqual(this.getType().count, constants75[143]) && isNotEqual(this.getType().count, constants75[144]) && isNotEqual(this.getType().count, constants75[145])) {
            if(isNotEqual(this.getType().count, constants75[55]) && isNotEqual(this.getType().count, constants75[68]) && isNotEqual(this.getType().count, constants75[58]) && isNotEqual(this.getType().count, constants75[56]) && isNotEqual(this.getType().count, constants75[69])) {
               if(isNotEqual(this.getType().count, constants75[78]) && isNotEqual(this.getType().count, constants75[79])) {
                  if(isNotEqual(this.getType().count, constants75[72]) && isNotEqual(this.getType().count, constants75[71]) && isNotEqual(this.getType().count, constants75[74]) && isNotEqual(this.getType().count, constants75[59])) {
                     if(isEqual(this.getType().count, constants75[89])) {
                        action = constants75[11];
                     } else if(isEqual(this.getType().count, constants75[73])) {
                        action = constants75[6];
                     } else if(isEqual(this.getType().count, constants75[57])) {
                        action = constants75[8];
                     }
                  } else {
                     action = constants75[2];
                  }
               } else {
                  action = constants75[7];
               }
            } else {
               action = constants75[9];
            }
         } else {
            action = constants75[3];
         }
      } else {
         action = constants75[3];
      }

      this.actionId = action;
      // After resetTimer sets 4, the next three calls leave it at 3, 2 and 1 and take the first
      // branch; the fourth call brings it to 0 and applies the reaction.
      --this.attackPhase;
      if(isPositive(this.attackPhase)) {
         if(isNonZero46(frameSets[this.typeIndex].layer) && equalTo(this.posX, this.goalX - frameSets[this.typeIndex].mode)) {
            frameSets[this.typeIndex].getClass();
         }
      } else {
         // The first reaction applies when there is no attacker or the mob is hidden, and health
         // is nonzero; otherwise the second reaction uses the attacker's direction.
         if((!isSet((Object)this.attacker) || isZero40(this.visible?1:0)) && isNonZero46(this.currentHealth)) {
            this.animPhase = constants75[6];
            if(isSet((Object)this.attacker)) {
               // Faces against the attacker's direction; an attacker closer than 24 horizontally
               // switches the phase from 5 to 2.
               this.animFrame = -this.attacker.direction;
               if(isLess(MathUtil.abs(this.posX - this.attacker.posX), constants75[25])) {
                  this.animPhase = constants75[5];
               }
            }

            // The chained assignment zeroes bounceTimer, frames and frameSlot together, and the
            // countdown is cleared so the next call keeps decrementing from 0.
            this.bounceTimer = this.frames = this.frameSlot = constants75[1];
            this.attackPhase = constants75[1];
         } else {
            this.animPhase = constants75[4];
            // Direction shifted left by 3, i.e. times 8, so direction 1 gives 8 and -1 gives -8;
            // with no attacker it is 0.
            this.bounceTimer = isSet((Object)this.attacker) ? this.attacker.direction << constants75[3] : constants75[1];
            this.frameSlot = constants75[146];
            this.frames = constants75[1];
         }

         // Clearing here means a recorded attacker drives at most one reaction.
         this.attacker = null;
      }

   }

   /**
    * Arms the countdown only for a mob with positive health; a dead mob keeps its current phase
    * and countdown.
    */
   public final void resetTimer() {
      if(isPositive(this.currentHealth)) {
         this.attackPhase = constants75[2];
         this.animPhase = constants75[9];
      }

   }

   // Integer distance between two points, the square root found by Newton iteration.
   public static int distance(int x1, int y1, int x2, int y2) {
      // Example: from (3,4) to (0,0), squared is 25 and the first estimate is (25+1)/2 = 13. The
      // next step gives 6 + 25/26 = 6, a gap of 7, so the loop runs again and gives 3 + 25/12 = 5.
      // That gap of 1 stops the loop and returns 5.
      int dx = x1 - x2;
      int dy = y1 - y2;
      int squared;
      // A zero sum returns 0 here, which also keeps the divisor estimate*2 from being zero, since
      // the first estimate is at least 1.
      if(isNonPositive(squared = dx * dx + dy * dy)) {
         return constants75[1];
      } else {
         int estimate = (squared + constants75[4]) / constants75[5];

         int previous;
         int next;
         do {
            previous = estimate;
            next = estimate / constants75[5] + squared / (estimate * constants75[5]);
            estimate = next;
         } while(!isAtMost(Math.abs(previous - next), constants75[4]));

         return next;
      }
   }

   private static boolean isSet(Object ref) {
      return ref != null;
   }

   /**
    * Returns -1, 0 or 1 by plain long comparison, avoiding the overflow that subtracting the
    * values could cause.
    */
   private static int compareLongs(long a, long b) {
      return a < b?-1:(a == b?0:1);
   }

   /**
    * Fills all 175 slots that the rest of the class indexes, and has to run before any other
    * member reads constants75. Among others, slot 1 is 0, slot 4 is 1 and slot 5 is 2, which are
    * the values behind the loop bounds and halving above.
    */
   private static void initConstants46() {
      constants75 = new int[175];
      constants75[0] = 53;
      constants75[1] = 0;
      constants75[2] = 4;
      constants75[3] = 3;
      constants75[4] = 1;
      constants75[5] = 3 & 2;
      constants75[6] = 5;
      constants75[7] = 6;
      constants75[8] = 8;
      constants75[9] = 7;
      constants75[10] = 9;
      constants75[11] = 10;
      constants75[12] = 11;
      constants75[13] = 12;
      constants75[14] = 13;
      constants75[15] = 14;
      constants75[16] = 81 ^ 94;
      constants75[17] = 103 ^ 119;
      constants75[18] = 17;
      constants75[19] = 18;
      constants75[20] = 19;
      constants75[21] = 20;
      constants75[22] = 21;
      constants75[23] = 22;
      constants75[24] = 23;
      constants75[25] = 24;
      constants75[26] = 25;
      constants75[27] = 26;
      constants75[28] = 27;
      constants75[29] = 28;
      constants75[30] = 29;
      constants75[31] = 30;
      constants75[32] = 31;
      constants75[33] = 32;
      constants75[34] = 33;
      constants75[35] = 34;
      constants75[36] = 35;
      constants75[37] = 36;
      constants75[38] = 37;
      constants75[39] = 38;
      constants75[40] = 39;
      constants75[41] = 40;
      constants75[42] = 41;
      constants75[43] = 42;
      constants75[44] = 43;
      constants75[45] = 44;
      constants75[46] = 45;
      constants75[47] = 46;
      constants75[48] = 47;
      constants75[49] = 48;
      constants75[50] = 49;
      constants75[51] = 50;
      constants75[52] = 51;
      constants75[53] = 52;
      constants75[54] = -1;
      constants75[55] = 168;
      constants75[56] = 179;
      constants75[57] = 175;
      constants75[58] = 177;
      constants75[59] = 202;
      constants75[60] = 100;
      constants75[61] = 2000;
      constants75[62] = 3500;
      constants75[63] = 98;
      constants75[64] = 99;
      constants75[65] = 72;
      constants75[66] = 209;
      constants75[67] = 210;
      constants75[68] = 176;
      constants75[69] = 180;
      constants75[70] = 191;
      constants75[71] = 178;
      constants75[72] = 181;
      constants75[73] = 183;
      constants75[74] = 185;
      constants75[75] = 188;
      constants75[76] = 192;
      constants75[77] = 194;
      constants75[78] = 173;
      constants75[79] = 184;
      constants75[80] = 170;
      constants75[81] = 195;
      constants75[82] = 196;
      constants75[83] = 197;
      constants75[84] = 186;
      constants75[85] = 189;
      constants75[86] = 190;
      constants75[87] = 187;
      constants75[88] = 193;
      constants75[89] = 174;
      constants75[90] = -4;
      constants75[91] = 101;
      constants75[92] = 166;
      constants75[93] = 167;
      constants75[94] = 142;
      constants75[95] = 108;
      constants75[96] = 114;
      constants75[97] = 79;
      constants75[98] = 115;
      constants75[99] = 81;
      constants75[100] = 116;
      constants75[101] = 86;
      constants75[102] = 88;
      constants75[103] = 87;
      constants75[104] = 138;
      constants75[105] = 89;
      constants75[106] = 90;
      constants75[107] = 139;
      constants75[108] = 91;
      constants75[109] = 140;
      constants75[110] = 161;
      constants75[111] = 141;
      constants75[112] = 162;
      constants75[113] = 144;
      constants75[114] = 163;
      constants75[115] = 160;
      constants75[116] = 123;
      constants75[117] = 164;
      constants75[118] = 165;
      constants75[119] = 125;
      constants75[120] = 198;
      constants75[121] = 143;
      constants75[122] = 199;
      constants75[123] = 200;
      constants75[124] = 201;
      constants75[125] = 203;
      constants75[126] = 159;
      constants75[127] = 156;
      constants75[128] = 204;
      constants75[129] = 112;
      constants75[130] = 109;
      constants75[131] = 122;
      constants75[132] = 84;
      constants75[133] = 83;
      constants75[134] = 124;
      constants75[135] = 92;
      constants75[136] = 149;
      constants75[137] = 153;
      constants75[138] = 126;
      constants75[139] = 121;
      constants75[140] = 76 ^ 34;
      constants75[141] = 104;
      constants75[142] = 169;
      constants75[143] = 171;
      constants75[144] = 172;
      constants75[145] = 182;
      constants75[146] = -5;
      constants75[147] = 236;
      constants75[148] = 205;
      constants75[149] = 206;
      constants75[150] = 207;
      constants75[151] = 208;
      constants75[152] = 219;
      constants75[153] = 457;
      constants75[154] = 458;
      constants75[155] = 459;
      constants75[156] = 16777215 & -1;
      constants75[157] = 988;
      constants75[158] = 494;
      constants75[159] = 1082;
      constants75[160] = 1084;
      constants75[161] = 290;
      constants75[162] = 1000;
      constants75[163] = 999;
      constants75[164] = 998;
      constants75[165] = 1013;
      constants75[166] = 1014;
      constants75[167] = 1015;
      constants75[168] = 1016;
      constants75[169] = 16711680;
      constants75[170] = 33023;
      constants75[171] = 7443811;
      constants75[172] = 59;
      constants75[173] = 103;
      constants75[174] = 105;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

}
