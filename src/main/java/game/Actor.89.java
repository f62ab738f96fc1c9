/*
 * Actor holds the state of one world object: an animation index into the static types array, plus
 * health, a state code with a countdown timer, velocities, position, facing and the creature that
 * last hit it. The static find scans World.actors from the end for a matching tag, and distance
 * gives an integer Euclidean distance by Newton iteration. Each call to updateMotion picks a speed
 * from the type's width and counts the timer down. When the timer expires, the actor is either
 * knocked back from its attacker or settled, facing it. Every constant comes from the static ints
 * array, so it must be filled (initInts does this) before any Actor is built, because the facing
 * initializer reads it.
 */
package game;

public final class Actor extends GameObject {
  /**
   * Selects the type through getType as types[animation], and selects the row of tables that
   * readTable uses as animation minus ints[55].
   */
  public int animation;
  public int frame;
  public boolean vulnerable;
  public short tag;
  /**
   * Set to ints[146] by a knockback in updateMotion and zeroed when the actor settles instead.
   */
  private int velocityY;
  private Actor linked;
  /**
   * Initialized from ints[4] and later set in updateMotion to the negation of the attacker's
   * facing.
   */
  public int facing = Actor.ints[4];
  public Creature target;
  public int health;
  /**
   * Lowered by ints[4] on each updateMotion call; flinch reloads it with ints[2].
   */
  private int stateTimer;
  public int targetX;
  public int targetY;
  public int frameTick;
  public int state;
  public int x;
  /**
   * Recomputed from scratch on every updateMotion call, so no earlier value carries over.
   */
  private int speed;
  private int airTime;
  /**
   * Every numeric constant in the class is read from here by index, and it is filled by initInts.
   */
  private static int[] ints;
  public boolean alternate;
  private Creature source;
  public int endX;
  private static byte[][] tables;
  public static ActorType[] types;
  private int velocityX;
  public int depth;
  /**
   * Read only when stateTimer runs out, then cleared, so each hit is acted on once.
   */
  public Creature attacker;

  // Searches the world's actors from the last one backwards for the given tag.
  public static Actor find(int tag) {
    // ints[4] is the length of a one-space string, 1, so the scan starts at the last index and
    // moves toward index 0. When tags repeat, the element nearest the end of the vector is the one
    // returned.
    for (int i = World.actors.size() - ints[4]; !isNegative(i); --i) {
      Actor actor;
      // Null elements are skipped; a non-null element that is not an Actor makes the cast throw
      // ClassCastException.
      if (isNotNull(actor = (Actor) World.actors.elementAt(i))
          && equal(actor.tag, tag)) {
        return actor;
      }
    }

    // Reached when no element matched the tag.
    return null;
  }

  private int readTable(int i) {
    try {
      // The index wraps by the row length, so a row of 4 with i = 10 reads index 2. Java's % keeps
      // the sign of i, so a negative i gives a negative index. That case, a zero-length row
      // (division by zero) or a bad animation all raise an exception, and the catch turns it into
      // ints[1].
      int row = i % tables[this.animation - ints[55]].length;
      // The byte is widened with its sign, so stored values above 127 come back negative.
      return tables[this.animation - ints[55]][row];
    } catch (Exception e) {
      return ints[1];
    }
  }

  /**
   * Throws ArrayIndexOutOfBoundsException if animation is outside types.
   */
  public final ActorType getType() {
    return types[this.animation];
  }

  public final void setLinked(Actor linked) {
    this.linked = linked;
  }

  public final void setSource(Creature source) {
    this.source = source;
  }

  private void updateMotion() {
    // With alternate set, the first cascade picks a speed by type width, and unlisted widths get
    // ints[11]; without alternate, speed is ints[5].
    if (isNonZero(this.alternate ? 1 : 0)) {
      if (equal(this.getType().width, ints[128])) {
        this.speed = ints[10];
      } else if (equal(this.getType().width, ints[125])) {
        this.speed = ints[10];
      } else if (equal(this.getType().width, ints[107])) {
        this.speed = ints[2];
      } else if (equal(this.getType().width, ints[115])) {
        this.speed = ints[13];
      } else {
        this.speed = ints[11];
      }
    } else {
      this.speed = ints[5];
    }

    // The second cascade overrides the first for the widths it lists. It gives ints[3] for
    // ints[66], ints[67], ints[142], ints[80], ints[143], ints[144] and ints[145], and ints[9] for
    // ints[55], ints[68], ints[58], ints[56] and ints[69]. Then ints[78] and ints[79] give
    // ints[7], and ints[72], ints[71], ints[74] and ints[59] give ints[2]. Finally ints[89],
    // ints[73] and ints[57] give ints[11], ints[6] and ints[8]. Any other width keeps the first
    // result.
    if (notEqual(this.getType().width, ints[66]) && notEqual(this.getType().width, ints[67])) {
      if (equal(this.getType().width, ints[111])) {
        this.speed = ints[14];
      } else if (notEqual(this.getType().width, ints[142])
          && notEqual(this.getType().width, ints[80])
          && notEqual(this.getType().width, ints[143])
          && notEqual(this.getType().width, ints[144])
          && notEqual(this.getType().width, ints[145])) {
        if (notEqual(this.getType().width, ints[55])
            && notEqual(this.getType().width, ints[68])
            && notEqual(this.getType().width, ints[58])
            && notEqual(this.getType().width, ints[56])
            && notEqual(this.getType().width, ints[69])) {
          if (notEqual(this.getType().width, ints[78])
              && notEqual(this.getType().width, ints[79])) {
            if (notEqual(this.getType().width, ints[72])
                && notEqual(this.getType().width, ints[71])
                && notEqual(this.getType().width, ints[74])
                && notEqual(this.getType().width, ints[59])) {
              if (equal(this.getType().width, ints[89])) {
                this.speed = ints[11];
              } else if (equal(this.getType().width, ints[73])) {
                this.speed = ints[6];
              } else if (equal(this.getType().width, ints[57])) {
                this.speed = ints[8];
              }
            } else {
              this.speed = ints[2];
            }
          } else {
            this.speed = ints[7];
          }
        } else {
          this.speed = ints[9];
        }
      } else {
        this.speed = ints[3];
      }
    } else {
      this.speed = ints[3];
    }

    // The timer falls by one per call, and the state changes below run only once isPositive no
    // longer holds.
    this.stateTimer -= ints[4];
    if (isPositive(this.stateTimer)) {
      if (isNonZero(types[this.animation].looping) && matches(this.x, this.endX - types[this.animation].count)) {
        types[this.animation].getClass();
      }
    } else {
      // && binds tighter than ||, so this tests (attacker present and vulnerable) first, and the
      // health check is an independent alternative.
      if (isNotNull(this.attacker) && !isZero(this.vulnerable ? 1 : 0) || !isNonZero(this.health)) {
        // knocked back away from the attacker
        this.state = ints[4];
        // Shifting left by ints[3], which is three, multiplies by eight, so an attacker facing -1
        // gives velocityX -8.
        this.velocityX = this.attacker.facing << ints[3];
        this.velocityY = ints[146];
        this.airTime = ints[1];
      } else {
        // A settled actor gets state ints[5] instead of ints[6] when it is more than ints[25] away
        // from the attacker horizontally.
        this.state = ints[6];
        if (isNotNull(this.attacker)) {
          // Negating the attacker's facing turns this actor to face back toward it.
          this.facing = -this.attacker.facing;
          if (greaterThan(MathUtil.abs(this.x - this.attacker.x), ints[25])) {
            this.state = ints[5];
          }
        }

        // Motion and the timer all receive the same ints[1] value, so the actor stays put until
        // something reloads stateTimer.
        int zero = ints[1];
        this.airTime = zero;
        this.velocityX = zero;
        this.velocityY = zero;
        this.stateTimer = ints[1];
      }

      this.attacker = null;
    }

  }

  public final void flinch() {
    // Only an actor for which isPositive(health) holds reacts. The timer it sets is counted down
    // by updateMotion, which resolves the state once it runs out.
    if (isPositive(this.health)) {
      this.stateTimer = ints[2];
      this.state = ints[9];
    }

  }

  // Integer distance between two points, using Newton's method for the square root.
  public static int distance(int x1, int y1, int x2, int y2) {
    int diffX = x1 - x2;
    int diffY = y1 - y2;
    int distance;
    // The squared sum is computed in int. Past Integer.MAX_VALUE it wraps, and a sum that wraps to
    // a negative value returns ints[1], as equal points do.
    if (isNotPositive(distance = diffX * diffX + diffY * diffY)) {
      return ints[1];
    }

    // Using ints[4] (1) and ints[5] (2), the first guess is (d+1)/2, which is at least 1 for any
    // positive d, so d/guess never divides by zero.
    int guess = (distance + ints[4]) / ints[5];
    int previous;
    do {
      previous = guess;
      // Each step averages the guess with d/guess, and the loop stops once the guess no longer
      // shrinks. For (0,0) to (0,2): d=4, first guess (4+1)/2=2, next (2+4/2)/2=2, so 2 is returned.
      guess = (guess + distance / guess) / ints[5];
    } while (lessThan(guess, previous));

    // The last guess that still shrank is the floor of the square root. For d = 10 the guesses go
    // 5, then 3, then 3 again, so 3 is returned.
    return previous;
  }

  private static boolean isNotNull(Object object) {
    return object != null;
  }

  /**
   * Compares by relation instead of subtraction, so the result is always -1, 0 or 1 even for
   * extreme longs.
   */
  private static int compareLongs(long first, long second) {
    return first < second ? -1 : (first == second ? 0 : 1);
  }

  // Fills the table of integer constants used throughout the class.
  private static void initInts() {
    // Each call replaces the whole array, so earlier references to the old array keep their old
    // contents.
    ints = new int[175];
    ints[0] = 0x87 ^ 0xb2;
    ints[1] = (0x6a ^ 0x54) & ~(0xbe ^ 0x80);
    ints[2] = 107 + 55 - 49 + 36 ^ 129 + 47 - 174 + 143;
    // Lengths of space-only strings give ints[3] = 3, ints[4] = 1 and ints[5] = 2, and ints[54]
    // below is the negated length of one space, -1.
    ints[3] = "   ".length();
    ints[4] = " ".length();
    ints[5] = "  ".length();
    ints[6] = 0x4b ^ 0x4e;
    ints[7] = 0x83 ^ 0x85;
    ints[8] = 0x4b ^ 0x29 ^ (0x56 ^ 0x3c);
    ints[9] = 0x69 ^ 0x6e;
    ints[10] = 0xb9 ^ 0x9d ^ (0x33 ^ 0x1e);
    ints[11] = 0xbf ^ 0xb5;
    ints[12] = 0x6c ^ 0x67;
    ints[13] = 0x58 ^ 0x54;
    ints[14] = 0x18 ^ 0x15;
    ints[15] = 3 + 20 - 8 + 143 ^ 1 + 134 - 129 + 138;
    ints[16] = 0x41 ^ 0x4e;
    ints[17] = 0x40 ^ 0x50;
    ints[18] = 0x52 ^ 0x43;
    ints[19] = 0xa8 ^ 0xba;
    ints[20] = 0x34 ^ 0x7f ^ (0x48 ^ 0x10);
    ints[21] = 0x6b ^ 0x7f;
    ints[22] = 0xd2 ^ 0xbd ^ (0x33 ^ 0x49);
    ints[23] = 74 + 103 - 106 + 75 ^ 121 + 50 - 165 + 126;
    ints[24] = 0x16 ^ 0x62 ^ (0xd3 ^ 0xb0);
    ints[25] = 0x59 ^ 0x24 ^ (0x4a ^ 0x2f);
    ints[26] = 0x4c ^ 0x55;
    ints[27] = 0x2e ^ 0x34;
    ints[28] = 0xa1 ^ 0xc5 ^ 38 + 118 - 43 + 14;
    ints[29] = 0xc ^ 0x10;
    ints[30] = 0xd3 ^ 0xa7 ^ (0x3d ^ 0x54);
    ints[31] = 0x78 ^ 0x66;
    ints[32] = 54 + 214 - 68 + 19 ^ 32 + 170 - 59 + 53;
    ints[33] = 0xa ^ 0x4b ^ (0x4c ^ 0x2d);
    ints[34] = 0x70 ^ 0x51;
    ints[35] = 0x4b ^ 0x69;
    ints[36] = 0x62 ^ 0x4c ^ (0x93 ^ 0x9e);
    ints[37] = 0xad ^ 0x89;
    ints[38] = 93 + 59 - 95 + 116 ^ 79 + 62 - 7 + 2;
    ints[39] = 0x94 ^ 0xb2;
    ints[40] = 0x3b ^ 0x1c;
    ints[41] = " ".length() ^ (0x75 ^ 0x5c);
    ints[42] = 0x9c ^ 0xb5;
    ints[43] = 0x9e ^ 0x99 ^ (0xb2 ^ 0x9f);
    ints[44] = 0x66 ^ 0x58 ^ (0x9a ^ 0x8f);
    ints[45] = 0x59 ^ 0x79 ^ (0xab ^ 0xa7);
    ints[46] = 0xe ^ 0x23;
    ints[47] = 0x99 ^ 0xb7;
    ints[48] = 0x62 ^ 0x4d;
    ints[49] = 0x4d ^ 0x7d;
    ints[50] = 0x19 ^ 0x28;
    ints[51] = 0x87 ^ 0xa2 ^ (0x6f ^ 0x78);
    ints[52] = 0x82 ^ 0xb1;
    ints[53] = 9 ^ 0x4f ^ (0xe0 ^ 0x92);
    ints[54] = -" ".length();
    // Entries from here on are what type widths are compared against in updateMotion, and ints[55]
    // is also the row offset readTable subtracts from animation.
    ints[55] = 55 + 15 - -66 + 27 + (0xe ^ 0x1f) - (0x1e ^ 0x41) + (0xf6 ^ 0xa5);
    ints[56] = 128 + 54 - 140 + 132 + (0x7d ^ 0x57) - (155 + 107 - 248 + 188) + (163 + 140 - 284 + 146);
    ints[57] = 85 + 62 - 146 + 174;
    ints[58] = (0 ^ 0x24) + "  ".length() - -(0x33 ^ 0x5b) + (0x96 ^ 0xb5);
    ints[59] = 77 + 128 - 41 + 38;
    ints[60] = 0x6d ^ 0x74 ^ (0xea ^ 0x97);
    ints[61] = -(~0x810 & 0x581c) & (~0x800 & 0x5fdb);
    ints[62] = ~0x4051 & 0x4dfd;
    ints[63] = 0xe4 ^ 0x90 ^ (9 ^ 0x1f);
    ints[64] = 0x5b ^ 0x7a ^ (0x48 ^ 0xa);
    ints[65] = 0x65 ^ 0x2d;
    ints[66] = 77 + 87 - -4 + 41;
    ints[67] = 14 + 30 - -32 + 66 + (0x2f ^ 0x39) - (0x7e ^ 0x39) + (0x2b ^ 0x5e);
    ints[68] = (0x95 ^ 0x91) + (0x45 ^ 0x29) - (0x4b ^ 0x7a) + (0x2f ^ 0x5e);
    ints[69] = 13 + 2 - -115 + 15 + (53 + 103 - 69 + 50) - (104 + 110 - 179 + 147) + (0x64 ^ 0x34);
    ints[70] = (0x4c ^ 0x77) + (0x21 ^ 0x18) - -(0xb5 ^ 0x8c) + (0xa2 ^ 0xb0);
    ints[71] = (0x63 ^ 0x6f) + (77 + 94 - 59 + 39) - (0xd0 ^ 0xa1) + (40 + 126 - 63 + 25);
    ints[72] = (0xcb ^ 0x87) + (0x3d ^ 0x2c) - -(0x7b ^ 0x2d) + "  ".length();
    ints[73] = (0x18 ^ 0x28) + (0x6c ^ 0x27) - (0x1c ^ 0x5b) + (69 + 57 - 110 + 115);
    ints[74] = 133 + 105 - 220 + 149 + (126 + 17 - 94 + 94) - (33 + 77 - 78 + 103) + (4 ^ 0xe);
    ints[75] = 86 + 109 - 57 + 50;
    ints[76] = 95 + 47 - 18 + 26 + (0xb2 ^ 0xba) - (41 + 124 - 105 + 68) + (29 + 75 - -35 + 23);
    ints[77] = 168 + 101 - 241 + 166;
    ints[78] = (0xc3 ^ 0xb3) + (2 + 18 - -135 + 10) - (~0x5e34 & 0x5f37) + (55 + 49 - 10 + 61);
    ints[79] = 60 + 33 - -42 + 49;
    ints[80] = 102 + 16 - 104 + 156;
    ints[81] = 178 + 84 - 246 + 173 + (60 + 147 - 40 + 17) - (~0x7800 & 0x792e) + (0x18 ^ 0x64);
    ints[82] = (0xfc ^ 0x8b) + (0x18 ^ 0x47) - (0x28 ^ 0x4a) + (0xd6 ^ 0x86);
    ints[83] = 98 + 16 - -13 + 70;
    ints[84] = 116 + 20 - 18 + 59 + (141 + 33 - 54 + 36) - (~0x2698 & 0x27ba) + (60 + 27 - -35 + 21);
    ints[85] = (4 ^ 0x75) + (103 + 29 - 0 + 17) - (0xc2 ^ 0x9d) + (0xa0 ^ 0xb6);
    ints[86] = (0x2d ^ 0x43) + (0x53 ^ 0x7d) - (66 + 27 - 85 + 132) + (147 + 103 - 133 + 57);
    ints[87] = 50 + 108 - 84 + 113;
    ints[88] = 117 + 60 - 90 + 106;
    ints[89] = (0xde ^ 0xaf) + (0x65 ^ 0xe) - (0xce ^ 0xa9) + (0x9d ^ 0xa4);
    ints[90] = -(49 + 134 - 145 + 124 ^ 124 + 72 - 173 + 143);
    ints[91] = 0x35 ^ 0xb ^ (0x7c ^ 0x27);
    ints[92] = 164 + 126 - 168 + 44;
    ints[93] = 66 + 60 - 59 + 100;
    ints[94] = (0x6d ^ 0x7a) + (0xb8 ^ 0x9d) - -(0x79 ^ 0x29) + "  ".length();
    ints[95] = 0x8c ^ 0x82 ^ (0xc7 ^ 0xa5);
    ints[96] = 0xf8 ^ 0xb8 ^ (0x53 ^ 0x61);
    ints[97] = 0x86 ^ 0xba ^ (0x2c ^ 0x5f);
    ints[98] = 9 ^ 0x7a;
    ints[99] = 0x47 ^ 0x26 ^ (0xa8 ^ 0x98);
    ints[100] = 0x40 ^ 0x34;
    ints[101] = 0x4f ^ 0x72 ^ (0xeb ^ 0x80);
    ints[102] = 140 + 115 - 89 + 35 ^ 86 + 108 - 70 + 21;
    ints[103] = 0x78 ^ 0x16 ^ (0x43 ^ 0x7a);
    ints[104] = 69 + 42 - 23 + 50;
    ints[105] = 0x79 ^ 0x54 ^ (0x34 ^ 0x40);
    ints[106] = 0x16 ^ 0x4c;
    ints[107] = 135 + 20 - 113 + 97;
    ints[108] = 0x32 ^ 0x69;
    ints[109] = 3 + 7 - -22 + 108;
    ints[110] = (0x34 ^ 0x71) + (46 + 96 - 139 + 141) - (0x5f ^ 0x60) + (0xbc ^ 0xb7);
    ints[111] = 51 + 35 - 58 + 113;
    ints[112] = (0x46 ^ 0x20) + (0x22 ^ 0x11) - (0x48 ^ 0x1d) + (0x30 ^ 0x6e);
    ints[113] = 55 + 4 - 57 + 142;
    ints[114] = 125 + 141 - 174 + 65 + (0x9a ^ 0x96) - (0x4a ^ 0x13) + (0x52 ^ 1);
    ints[115] = 98 + 126 - 139 + 75;
    ints[116] = 0x19 ^ 0x6b ^ (0x66 ^ 0x6f);
    ints[117] = 52 + 52 - 32 + 92;
    ints[118] = 40 + 76 - 94 + 111 + (4 ^ 0x79) - (139 + 31 - 151 + 213) + (62 + 18 - 43 + 102);
    ints[119] = 0x59 ^ 0x24;
    ints[120] = 124 + 54 - 171 + 191;
    ints[121] = 13 + 5 - -110 + 10 + (0xb0 ^ 0xa5) - (0xbd ^ 0x82) + (0x82 ^ 0xad);
    ints[122] = 39 + 69 - -72 + 19;
    ints[123] = 147 + 190 - 215 + 78;
    ints[124] = (0x95 ^ 0x8e) + (0x7f ^ 0x2c) - -(0x7e ^ 0x45) + (0xb0 ^ 0x90);
    ints[125] = (0x20 ^ 0x78) + (0xd0 ^ 0xbb) - (0x7d ^ 0x4e) + (0xa7 ^ 0x9c);
    ints[126] = 128 + 83 - 176 + 124;
    ints[127] = 118 + 37 - 17 + 18;
    ints[128] = 109 + 87 - 63 + 71;
    ints[129] = 0x33 ^ 0x43;
    ints[130] = 0xe1 ^ 0x8c;
    ints[131] = 0x14 ^ 0x6e;
    ints[132] = 0x47 ^ 0x3a ^ (0x95 ^ 0xbc);
    ints[133] = 0xf7 ^ 0xa4;
    ints[134] = 0x62 ^ 0x1e;
    ints[135] = 0x3c ^ 0x60;
    ints[136] = 70 + 108 - 153 + 102 + (0x13 ^ 0x5c) - (128 + 10 - 17 + 67) + (41 + 31 - 38 + 97);
    ints[137] = (0x7e ^ 0x5f) + (8 + 47 - 41 + 131) - (5 + 13 - -89 + 52) + (52 + 84 - 43 + 41);
    ints[138] = 0xee ^ 0x90;
    ints[139] = 0x68 ^ 0x4c ^ (0x59 ^ 4);
    ints[140] = 0x6c ^ 2;
    ints[141] = 112 + 28 - 106 + 189 ^ 48 + 170 - 68 + 33;
    ints[142] = 126 + 60 - 104 + 87;
    ints[143] = 22 + 60 - 60 + 149;
    ints[144] = (0x4c ^ 4) + (0xb3 ^ 0x9a) - -(0x47 ^ 0x72) + (0x11 ^ 0x17);
    ints[145] = (0x20 ^ 0) + (6 ^ 0x64) - (0x3f ^ 0x73) + (17 + 54 - -55 + 2);
    ints[146] = -(135 + 72 - 193 + 128 ^ 5 + 16 - -66 + 52);
    ints[147] = 232 + 104 - 143 + 43;
    ints[148] = " ".length() + (0x77 ^ 0xe) - -(3 ^ 0xb) + (0x6a ^ 0x21);
    ints[149] = (0x42 ^ 0x2d) + (59 + 74 - 113 + 126) - (0xf5 ^ 0x85) + (0xf9 ^ 0xc4);
    ints[150] = 132 + 51 - -4 + 20;
    ints[151] = 46 + 37 - 67 + 141 + (0x75 ^ 0x73) - (82 + 70 - 26 + 32) + (77 + 74 - 134 + 186);
    ints[152] = 134 + 152 - 85 + 18;
    ints[153] = ~0xe16 & 0xfdf;
    ints[154] = ~0x7614 & 0x77de;
    ints[155] = ~0x3a14 & 0x3bdf;
    ints[156] = -" ".length() & (~0 & 0xffffff);
    ints[157] = -(~0x1171 & 0x5d73) & (~0x2020 & 0x6ffd);
    ints[158] = -(~0x2335 & 0x2737) & (~0x210 & 0x7ff);
    ints[159] = -(~0x553e & 0x5dbf) & (~0x7001 & 0x7cbb);
    ints[160] = ~0x4200 & 0x463c;
    ints[161] = -(~0x10a0 & 0x7efa) & (~0 & 0x6f7b);
    ints[162] = -(~0x1cc8 & 0x3cdd) & (~0x4401 & 0x67fd);
    ints[163] = ~0x7408 & 0x77ef;
    ints[164] = -(~0xb0d & 0x7b1f) & (~8 & 0x73ff);
    ints[165] = ~0x580a & 0x5bff;
    ints[166] = ~0x1001 & 0x13f7;
    ints[167] = -(~0x1f4 & 0x35fd) & (~0 & 0x37ff);
    ints[168] = -(~0x2250 & 0x7e57) & (~1 & 0x5fff);
    ints[169] = ~0x1100 & 0xff1100;
    ints[170] = -(~0x7c & 0x677d) & (~0x1800 & 0xffff);
    ints[171] = -(~0x1f30 & 0x7fb9) & (~0x204 & 0x71f7ef);
    ints[172] = 0x18 ^ 0x23;
    ints[173] = 0x72 ^ 0x22 ^ (0x70 ^ 0x47);
    // Indices 0 through 174 are each written once, which fills all 175 slots allocated above.
    ints[174] = 122 + 56 - -46 + 4 ^ 51 + 94 - 39 + 35;
  }

  /**
   * Unlike a positive test, this also accepts zero.
   */
  private static boolean isNonNegative(int i) {
    return i >= 0;
  }
}
