package game;

public final class Creature extends GameObject {
   public Unit target;
   public int hitPoints;
   /**
    * Reading constants here means the table must be filled before any Creature is constructed.
    */
   public int dir = Creature.constants[4];
   private int animMode;
   public boolean active;
   private int accelerationX;
   private int frameIndex2;
   private Creature linkedActor;
   private int action;
   public short animSpeed2;
   public int anchorX;
   public boolean facingRight;
   public int typeIndex;
   public int posX;
   public int targetY;
   public int attackStep;
   private int angularVelocity;
   private Unit followTarget;
   public int layer;
   public Unit hurtBox;
   public int goalX;
   public int state;
   public int boxHeight;
   private static int[] constants;
   /**
    * Rows are indexed by typeIndex minus constants[55], not by typeIndex itself.
    */
   private static byte[][] frameData;
   /**
    * Indexed directly by typeIndex; getType and updateState read from it.
    */
   public static CreatureType[] animationSets;

   public static Creature findByAnimSpeed(int speed) {
      // Walks World.creatures from the last element down to index 0 in steps of constants[4] (1),
      // so the most recently added match wins; null entries are skipped and null comes back when
      // nothing matches.
      for (int i = World.creatures.size() - constants[4]; !isNegative(i); i -= constants[4]) {
         Creature creature = (Creature)World.creatures.elementAt(i);
         if (isNotNull(creature) && isEqual(creature.animSpeed2, speed)) return creature;
      }
      return null;
   }

   private int tableValue(int frame) {
      try {
         // Frames wrap around the row length, so with a row of 4 entries frame 10 reads index 2.
         int index = frame % frameData[typeIndex - constants[55]].length;
         return frameData[typeIndex - constants[55]][index];
      } catch (Exception e) {
         return constants[1];
      }
   }

   public final CreatureType getType() {
      return animationSets[typeIndex];
   }

   public final void setOwner(Creature owner) {
      linkedActor = owner;
   }

   public final void setFollowTarget(Unit target) {
      followTarget = target;
   }

   private void updateState() {
      int desiredAction;
      // The facing flag picks which action set applies; facing left always yields constants[5]
      // here.
      if (isNonZero(facingRight ? constants[4] : constants[1])) {
         if (isEqual(getType().width, constants[128])) {
            desiredAction = constants[10];
         } else if (isEqual(getType().width, constants[125])) {
            desiredAction = constants[10];
         } else if (isEqual(getType().width, constants[107])) {
            desiredAction = constants[2];
         } else if (isEqual(getType().width, constants[115])) {
            desiredAction = constants[13];
         } else {
            desiredAction = constants[11];
         }
      } else {
         desiredAction = constants[5];
      }

      action = desiredAction;

      // This chain overrides the facing-based choice above; desiredAction is kept only when width
      // matches none of the values tested here, since the innermost branch assigns nothing for
      // other widths.
      if (isNotEqual(getType().width, constants[66]) && isNotEqual(getType().width, constants[67])) {
         if (isEqual(getType().width, constants[111])) {
            action = constants[14];
         } else if (isNotEqual(getType().width, constants[142]) && isNotEqual(getType().width, constants[80]) && isNotEqual(getType().width, constants[143]) && isNotEqual(getType().width, constants[144]) && isNotEqual(getType().width, constants[145])) {
            if (isNotEqual(getType().width, constants[55]) && isNotEqual(getType().width, constants[68]) && isNotEqual(getType().width, constants[58]) && isNotEqual(getType().width, constants[56]) && isNotEqual(getType().width, constants[69])) {
               if (isNotEqual(getType().width, constants[78]) && isNotEqual(getType().width, constants[79])) {
                  if (isNotEqual(getType().width, constants[72]) && isNotEqual(getType().width, constants[71]) && isNotEqual(getType().width, constants[74]) && isNotEqual(getType().width, constants[59])) {
                     if (isEqual(getType().width, constants[89])) {
                        action = constants[11];
                     } else if (isEqual(getType().width, constants[73])) {
                        action = constants[6];
                     } else if (isEqual(getType().width, constants[57])) {
                        action = constants[8];
                     }
                  } else {
                     action = constants[2];
                  }
               } else {
                  action = constants[7];
               }
            } else {
               action = constants[9];
            }
         } else {
            action = constants[3];
         }
      } else {
         action = constants[3];
      }

      // animMode is a countdown; while it stays above zero after this decrement, hit and recovery
      // handling is skipped for this call.
      animMode -= constants[4];
      if (isPositive(animMode)) {
         if (isNonZero(animationSets[typeIndex].height) && equalsInt(posX, goalX - animationSets[typeIndex].kind)) {
            animationSets[typeIndex].getClass() ;
         }
      } else if (isNotNull(hurtBox) && !isZero(active ? constants[4] : constants[1]) || !isNonZero(hitPoints)) {
         state = constants[4];
         // A shift by constants[3] (3) scales facing by 8, so a facing of -1 gives an acceleration
         // of -8.
         accelerationX = hurtBox.facing << constants[3];
         frameIndex2 = constants[146];
         angularVelocity = constants[1];
         // Clearing hurtBox makes each hit apply once; the next call sees no pending hit.
         hurtBox = null;
      } else {
         state = constants[6];
         if (isNotNull(hurtBox)) {
            // Turns to the opposite of the hurt box's facing.
            dir = -hurtBox.facing;
            // A hurt box closer than constants[25] (24) units horizontally switches to state
            // constants[5] (2) instead of constants[6] (5).
            if (isLessThan(MathUtil.abs(posX - hurtBox.posX), constants[25])) {
               state = constants[5];
            }
         }

         // All motion fields and the countdown go back to zero so the recovery state starts from
         // rest.
         frameIndex2 = constants[1];
         angularVelocity = frameIndex2;
         accelerationX = frameIndex2;
         animMode = constants[1];
         hurtBox = null;
      }
   }

   public final void checkPhase() {
      // Only a creature with hitPoints above zero gets the new countdown and state; others are
      // left unchanged.
      if (isPositive(hitPoints)) {
         animMode = constants[2];
         state = constants[9];
      }
   }

   // Integer square root of the squared distance, by Newton's iteration.
   public static int approxDistance(int x1, int y1, int x2, int y2) {
      int dx = x1 - x2;
      int dy = y1 - y2;
      // dx*dx+dy*dy must fit in an int; a sum that wraps to a negative value returns 0 through the
      // check below.
      int val = dx * dx + dy * dy;
      if (isNonPositive(val)) return constants[1];
      int sqrt = (val + constants[4]) / constants[5];

      int last;
      do {
         last = sqrt;
         // Worked example for (0,0) and (3,4): val is 25, the first guess (25+1)/2 is 13, then
         // 13/2+25/26 gives 6, then 6/2+25/12 gives 5; the change of 1 ends the loop and 5 is
         // returned.
         sqrt = sqrt / constants[5] + val / (sqrt * constants[5]);
      } while (!isAtOrBelow(Math.abs(last - sqrt), constants[4]));

      return sqrt;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   /**
    * Returns -1, 0 or 1 rather than the difference, so no long subtraction can overflow.
    */
   private static int compareLong(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   // Fills the constant table used throughout the class.
   private static void initConstants() {
      // Indices 0 to 174 are used; constants[1] is 0, constants[4] is 1, constants[5] is 2 and
      // constants[3] is 3, and the rest of the class relies on those values.
      constants = new int[175];
      constants[0] = 53;
      constants[1] = 0;
      constants[2] = 107 + 55 - 49 + 36 ^ 129 + 47 - 174 + 143;
      constants[3] = 3;
      constants[4] = 1;
      constants[5] = 2;
      constants[6] = 5;
      constants[7] = 6;
      constants[8] = 8;
      constants[9] = 7;
      constants[10] = 9;
      constants[11] = 10;
      constants[12] = 11;
      constants[13] = 12;
      constants[14] = 13;
      constants[15] = 3 + 20 - 8 + 143 ^ 1 + 134 - 129 + 138;
      constants[16] = 15;
      constants[17] = 16;
      constants[18] = 17;
      constants[19] = 18;
      constants[20] = 19;
      constants[21] = 20;
      constants[22] = 21;
      constants[23] = 22;
      constants[24] = 23;
      constants[25] = 24;
      constants[26] = 25;
      constants[27] = 26;
      constants[28] = 27;
      constants[29] = 28;
      constants[30] = 29;
      constants[31] = 30;
      constants[32] = 54 + 214 - 68 + 19 ^ 32 + 170 - 59 + 53;
      constants[33] = 32;
      constants[34] = 33;
      constants[35] = 34;
      constants[36] = 35;
      constants[37] = 36;
      constants[38] = 93 + 59 - 95 + 116 ^ 79 + 62 - 7 + 2;
      constants[39] = 38;
      constants[40] = 39;
      constants[41] = 40;
      constants[42] = 41;
      constants[43] = 42;
      constants[44] = 43;
      constants[45] = 44;
      constants[46] = 45;
      constants[47] = 46;
      constants[48] = 47;
      constants[49] = 48;
      constants[50] = 49;
      constants[51] = 50;
      constants[52] = 51;
      constants[53] = 52;
      constants[54] = -" ".length();
      constants[55] = 55 + 15 - -66 + 27 + (0xe ^ 0x1f) - (0x1e ^ 0x41) + (0xf6 ^ 0xa5);
      constants[56] = 128 + 54 - 140 + 132 + (0x7d ^ 0x57) - (155 + 107 - 248 + 188) + (163 + 140 - 284 + 146);
      constants[57] = 85 + 62 - 146 + 174;
      constants[58] = (0 ^ 0x24) + "  ".length() - -(0x33 ^ 0x5b) + (0x96 ^ 0xb5);
      constants[59] = 77 + 128 - 41 + 38;
      constants[60] = 100;
      constants[61] = -(~0x810 & 0x581c) & (~0x800 & 0x5fdb);
      constants[62] = ~0x4051 & 0x4dfd;
      constants[63] = 98;
      constants[64] = 99;
      constants[65] = 72;
      constants[66] = 77 + 87 - -4 + 41;
      constants[67] = 14 + 30 - -32 + 66 + (0x2f ^ 0x39) - (0x7e ^ 0x39) + (0x2b ^ 0x5e);
      constants[68] = (0x95 ^ 0x91) + (0x45 ^ 0x29) - (0x4b ^ 0x7a) + (0x2f ^ 0x5e);
      constants[69] = 180;
      constants[70] = (0x4c ^ 0x77) + (0x21 ^ 0x18) - -(0xb5 ^ 0x8c) + (0xa2 ^ 0xb0);
      constants[71] = (0x63 ^ 0x6f) + (77 + 94 - 59 + 39) - (0xd0 ^ 0xa1) + (40 + 126 - 63 + 25);
      constants[72] = (0xcb ^ 0x87) + (0x3d ^ 0x2c) - -(0x7b ^ 0x2d) + "  ".length();
      constants[73] = (0x18 ^ 0x28) + (0x6c ^ 0x27) - (0x1c ^ 0x5b) + (69 + 57 - 110 + 115);
      constants[74] = 133 + 105 - 220 + 149 + (126 + 17 - 94 + 94) - (33 + 77 - 78 + 103) + (4 ^ 0xe);
      constants[75] = 86 + 109 - 57 + 50;
      constants[76] = 95 + 47 - 18 + 26 + (0xb2 ^ 0xba) - (41 + 124 - 105 + 68) + (29 + 75 - -35 + 23);
      constants[77] = 168 + 101 - 241 + 166;
      constants[78] = (0xc3 ^ 0xb3) + (2 + 18 - -135 + 10) - (~0x5e34 & 0x5f37) + (55 + 49 - 10 + 61);
      constants[79] = 60 + 33 - -42 + 49;
      constants[80] = 102 + 16 - 104 + 156;
      constants[81] = 178 + 84 - 246 + 173 + (60 + 147 - 40 + 17) - (~0x7800 & 0x792e) + (0x18 ^ 0x64);
      constants[82] = (0xfc ^ 0x8b) + (0x18 ^ 0x47) - (0x28 ^ 0x4a) + (0xd6 ^ 0x86);
      constants[83] = 98 + 16 - -13 + 70;
      constants[84] = 116 + 20 - 18 + 59 + (141 + 33 - 54 + 36) - (~0x2698 & 0x27ba) + (60 + 27 - -35 + 21);
      constants[85] = (4 ^ 0x75) + (103 + 29 - 0 + 17) - (0xc2 ^ 0x9d) + (0xa0 ^ 0xb6);
      constants[86] = (0x2d ^ 0x43) + (0x53 ^ 0x7d) - (66 + 27 - 85 + 132) + (147 + 103 - 133 + 57);
      constants[87] = 50 + 108 - 84 + 113;
      constants[88] = 117 + 60 - 90 + 106;
      constants[89] = (0xde ^ 0xaf) + (0x65 ^ 0xe) - (0xce ^ 0xa9) + (0x9d ^ 0xa4);
      constants[90] = -(49 + 134 - 145 + 124 ^ 124 + 72 - 173 + 143);
      constants[91] = 0x35 ^ 0xb ^ (0x7c ^ 0x27);
      constants[92] = 164 + 126 - 168 + 44;
      constants[93] = 66 + 60 - 59 + 100;
      constants[94] = (0x6d ^ 0x7a) + (0xb8 ^ 0x9d) - -(0x79 ^ 0x29) + "  ".length();
      constants[95] = 0x8c ^ 0x82 ^ (0xc7 ^ 0xa5);
      constants[96] = 0xf8 ^ 0xb8 ^ (0x53 ^ 0x61);
      constants[97] = 0x86 ^ 0xba ^ (0x2c ^ 0x5f);
      constants[98] = 9 ^ 0x7a;
      constants[99] = 0x47 ^ 0x26 ^ (0xa8 ^ 0x98);
      constants[100] = 0x40 ^ 0x34;
      constants[101] = 0x4f ^ 0x72 ^ (0xeb ^ 0x80);
      constants[102] = 140 + 115 - 89 + 35 ^ 86 + 108 - 70 + 21;
      constants[103] = 0x78 ^ 0x16 ^ (0x43 ^ 0x7a);
      constants[104] = 69 + 42 - 23 + 50;
      constants[105] = 0x79 ^ 0x54 ^ (0x34 ^ 0x40);
      constants[106] = 90;
      constants[107] = 135 + 20 - 113 + 97;
      constants[108] = 91;
      constants[109] = 140;
      constants[110] = (0x34 ^ 0x71) + (46 + 96 - 139 + 141) - (0x5f ^ 0x60) + (0xbc ^ 0xb7);
      constants[111] = 51 + 35 - 58 + 113;
      constants[112] = (0x46 ^ 0x20) + (0x22 ^ 0x11) - (0x48 ^ 0x1d) + (0x30 ^ 0x6e);
      constants[113] = 55 + 4 - 57 + 142;
      constants[114] = 125 + 141 - 174 + 65 + (0x9a ^ 0x96) - (0x4a ^ 0x13) + (0x52 ^ 1);
      constants[115] = 98 + 126 - 139 + 75;
      constants[116] = 123;
      constants[117] = 52 + 52 - 32 + 92;
      constants[118] = 40 + 76 - 94 + 111 + (4 ^ 0x79) - (139 + 31 - 151 + 213) + (62 + 18 - 43 + 102);
      constants[119] = 0x59 ^ 0x24;
      constants[120] = 198;
      constants[121] = 13 + 5 - -110 + 10 + (0xb0 ^ 0xa5) - (0xbd ^ 0x82) + (0x82 ^ 0xad);
      constants[122] = 199;
      constants[123] = 200;
      constants[124] = (0x95 ^ 0x8e) + (0x7f ^ 0x2c) - -(0x7e ^ 0x45) + (0xb0 ^ 0x90);
      constants[125] = (0x20 ^ 0x78) + (0xd0 ^ 0xbb) - (0x7d ^ 0x4e) + (0xa7 ^ 0x9c);
      constants[126] = 159;
      constants[127] = 118 + 37 - 17 + 18;
      constants[128] = 109 + 87 - 63 + 71;
      constants[129] = 0x33 ^ 0x43;
      constants[130] = 109;
      constants[131] = 122;
      constants[132] = 84;
      constants[133] = 83;
      constants[134] = 124;
      constants[135] = 92;
      constants[136] = 70 + 108 - 153 + 102 + (0x13 ^ 0x5c) - (128 + 10 - 17 + 67) + (41 + 31 - 38 + 97);
      constants[137] = (0x7e ^ 0x5f) + (8 + 47 - 41 + 131) - (5 + 13 - -89 + 52) + (52 + 84 - 43 + 41);
      constants[138] = 126;
      constants[139] = 0x68 ^ 0x4c ^ (0x59 ^ 4);
      constants[140] = 110;
      constants[141] = 112 + 28 - 106 + 189 ^ 48 + 170 - 68 + 33;
      constants[142] = 126 + 60 - 104 + 87;
      constants[143] = 22 + 60 - 60 + 149;
      constants[144] = (0x4c ^ 4) + (0xb3 ^ 0x9a) - -(0x47 ^ 0x72) + (0x11 ^ 0x17);
      constants[145] = (0x20 ^ 0) + (6 ^ 0x64) - (0x3f ^ 0x73) + (17 + 54 - -55 + 2);
      constants[146] = -(135 + 72 - 193 + 128 ^ 5 + 16 - -66 + 52);
      constants[147] = 232 + 104 - 143 + 43;
      constants[148] = " ".length() + (0x77 ^ 0xe) - -(3 ^ 0xb) + (0x6a ^ 0x21);
      constants[149] = (0x42 ^ 0x2d) + (59 + 74 - 113 + 126) - (0xf5 ^ 0x85) + (0xf9 ^ 0xc4);
      constants[150] = 132 + 51 - -4 + 20;
      constants[151] = 46 + 37 - 67 + 141 + (0x75 ^ 0x73) - (82 + 70 - 26 + 32) + (77 + 74 - 134 + 186);
      constants[152] = 134 + 152 - 85 + 18;
      constants[153] = ~0xe16 & 0xfdf;
      constants[154] = ~0x7614 & 0x77de;
      constants[155] = ~0x3a14 & 0x3bdf;
      constants[156] = -" ".length() & (~0 & 0xffffff);
      constants[157] = -(~0x1171 & 0x5d73) & (~0x2020 & 0x6ffd);
      constants[158] = -(~0x2335 & 0x2737) & (~0x210 & 0x7ff);
      constants[159] = -(~0x553e & 0x5dbf) & (~0x7001 & 0x7cbb);
      constants[160] = ~0x4200 & 0x463c;
      constants[161] = -(~0x10a0 & 0x7efa) & (~0 & 0x6f7b);
      constants[162] = -(~0x1cc8 & 0x3cdd) & (~0x4401 & 0x67fd);
      constants[163] = ~0x7408 & 0x77ef;
      constants[164] = -(~0xb0d & 0x7b1f) & (~8 & 0x73ff);
      constants[165] = ~0x580a & 0x5bff;
      constants[166] = ~0x1001 & 0x13f7;
      constants[167] = -(~0x1f4 & 0x35fd) & (~0 & 0x37ff);
      constants[168] = -(~0x2250 & 0x7e57) & (~1 & 0x5fff);
      constants[169] = ~0x1100 & 0xff1100;
      constants[170] = -(~0x7c & 0x677d) & (~0x1800 & 0xffff);
      constants[171] = -(~0x1f30 & 0x7fb9) & (~0x204 & 0x71f7ef);
      constants[172] = 59;
      constants[173] = 103;
      constants[174] = 122 + 56 - -46 + 4 ^ 51 + 94 - 39 + 35;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }
}
