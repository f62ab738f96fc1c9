/*
 * Models one creature in a level: its position, health, hit reaction, state and animation choice,
 * with every tuning value read from the static table constants17. The static block fills that
 * table when the class loads, before any instance exists, because even the field initializer for
 * facing reads it. updateState runs in two steps: it first picks animState from moving and the
 * animation set's id, then counts stateTimer down and either reacts to a pending hitBy or leaves
 * the state alone. The static helpers findMatching and distance serve callers elsewhere: one looks
 * up a creature in the shared list Level.creatures, the other gives an integer distance.
 */
package d;

public final class Creature extends Entity {
    /**
     * Indexes animations directly and, after subtracting entry 55, picks the row of codeTable that
     * readTable uses.
     */
    public int kind;
    public int count;
    public boolean attacking;
    /**
     * The code that findMatching compares against typeCode.
     */
    public short kind2;
    private int jumpVel;
    private Creature target;
    /**
     * Starts from table entry 4 and is later set to the opposite of a hitter's direction in
     * updateState.
     */
    public int facing = Creature.constants17[4];
    public Sprite anchor;
    public int health;
    /**
     * Counted down by entry 4 on each updateState call and set to entry 2 by checkHealth.
     */
    private int stateTimer;
    public int goalX;
    public int targetY;
    public int height;
    public int state;
    public int posX;
    /**
     * Written only by updateState, which first picks it from movement and then may override it by
     * animation set id.
     */
    private int animState;
    private int airTime;
    /**
     * Filled once by initConstants11 from the static block below; the other code reads these
     * entries rather than literal numbers.
     */
    private static int[] constants17;

    static {
        initConstants11();
    }
    public boolean moving;
    private Sprite lockedTarget;
    public int posY;
    private static byte[][] codeTable;
    public static AnimationSet[] animations;
    private int knockback;
    public int frame;
    /**
     * A pending hit. updateState consumes it and sets it back to null, so each hit is handled
     * once.
     */
    public Sprite hitBy;

    /**
     * Scans Level.creatures from the last element (size minus the one-space length) toward index
     * 0, so the match with the highest index wins. Returns null for an empty list or when nothing
     * matches. Each element is cast to Creature, so a list holding any other type would throw.
     */
    public static Creature findMatching(int typeCode) {
        int index = Level.creatures.size() - constants17[4];
        while (!isNegative(index)) {
            Creature obj = (Creature) Level.creatures.elementAt(index);
            if (isPresent(obj) && isEqual3(obj.kind2, typeCode)) {
                return obj;
            }
            index--;
        }
        return null;
    }

    /**
     * Reads a byte from this creature's codeTable row, taking the index modulo the row length so
     * large indexes wrap: with a row of 4 bytes, index 10 reads slot 2. Any exception falls back
     * to entry 1. That covers a negative index (Java keeps the dividend's sign, so -1 % 4 is -1
     * and the lookup throws), an empty row (division by zero), a null table and a kind outside the
     * table.
     */
    private int readTable(int index) {
        try {
            byte[] table = codeTable[kind - constants17[55]];
            int wrapped = index % table.length;
            return codeTable[kind - constants17[55]][wrapped];
        } catch (Exception e) {
            return constants17[1];
        }
    }

    /**
     * No bounds handling, so a kind outside animations throws ArrayIndexOutOfBoundsException to
     * the caller.
     */
    public final AnimationSet getAnimationSet() {
        return animations[kind];
    }

    public final void setTarget(Creature target) {
        this.target = target;
    }

    public final void setLockedTarget(Sprite lockedTarget) {
        this.lockedTarget = lockedTarget;
    }

    private void updateState() {
        int anim;
        // Base choice: a moving creature gets a value chosen by its animation set id, with a
        // default of entry 11, and a still creature gets entry 5.
        if (isNonZero(moving ? 1 : 0)) {
            if (isEqual3(getAnimationSet().id, constants17[128])) {
                anim = constants17[10];
            } else if (isEqual3(getAnimationSet().id, constants17[125])) {
                anim = constants17[10];
            } else if (isEqual3(getAnimationSet().id, constants17[107])) {
                anim = constants17[2];
            } else if (isEqual3(getAnimationSet().id, constants17[115])) {
                anim = constants17[13];
            } else {
                anim = constants17[11];
            }
        } else {
            anim = constants17[5];
        }
        animState = anim;
        // Second pass: the id is tested against groups of table entries, and a group that matches
        // replaces the base value. Ids in the 66/67 group and in the 142/80/143/144/145 group get
        // entry 3, the 55/68/58/56/69 group gets 9, 78/79 gets 7, 72/71/74/59 gets 2, and ids 111,
        // 89, 73 and 57 get entries 14, 11, 6 and 8. Any other id keeps the base value from the
        // first pass.
        if (notEqual(getAnimationSet().id, constants17[66]) && notEqual(getAnimationSet().id, constants17[67])) {
            if (isEqual3(getAnimationSet().id, constants17[111])) {
                animState = constants17[14];
            } else if (notEqual(getAnimationSet().id, constants17[142]) && notEqual(getAnimationSet().id, constants17[80])
                    && notEqual(getAnimationSet().id, constants17[143]) && notEqual(getAnimationSet().id, constants17[144])
                    && notEqual(getAnimationSet().id, constants17[145])) {
                if (notEqual(getAnimationSet().id, constants17[55]) && notEqual(getAnimationSet().id, constants17[68])
                        && notEqual(getAnimationSet().id, constants17[58]) && notEqual(getAnimationSet().id, constants17[56])
                        && notEqual(getAnimationSet().id, constants17[69])) {
                    if (notEqual(getAnimationSet().id, constants17[78]) && notEqual(getAnimationSet().id, constants17[79])) {
                        if (notEqual(getAnimationSet().id, constants17[72]) && notEqual(getAnimationSet().id, constants17[71])
                                && notEqual(getAnimationSet().id, constants17[74]) && notEqual(getAnimationSet().id, constants17[59])) {
                            if (isEqual3(getAnimationSet().id, constants17[89])) {
                                animState = constants17[11];
                            } else if (isEqual3(getAnimationSet().id, constants17[73])) {
                                animState = constants17[6];
                            } else if (isEqual3(getAnimationSet().id, constants17[57])) {
                                animState = constants17[8];
                            }
                        } else {
                            animState = constants17[2];
                        }
                    } else {
                        animState = constants17[7];
                    }
                } else {
                    animState = constants17[9];
                }
            } else {
                animState = constants17[3];
            }
        } else {
            animState = constants17[3];
        }
        // The timer step runs on every call, before the branch below reads it.
        stateTimer -= constants17[4];
        if (isDepleted(stateTimer)) {
            if (isNonZero(animations[kind].flags) && isBelow(posX, posY - animations[kind].offset)) {
                // the condition is evaluated without a follow-up action
            }
        } else {
            // Because && binds tighter than ||, this branch runs either when a hit is pending and
            // the isSet test on attacking fails, or when the health test fails even with no hit at
            // all.
            if (isPresent((Object) hitBy) && !isSet(attacking ? 1 : 0) || !isNonZero(health)) {
                state = constants17[4];
                // The hitter's direction is shifted left by the three-space length, which scales
                // it by 8: direction -1 gives knockback -8. With no hitter, knockback takes entry
                // 1.
                knockback = isPresent((Object) hitBy) ? hitBy.direction << constants17[3] : constants17[1];
                jumpVel = constants17[146];
                airTime = constants17[1];
            } else {
                state = constants17[6];
                if (isPresent((Object) hitBy)) {
                    // The creature turns to face against the direction of the creature or sprite
                    // that hit it.
                    facing = -hitBy.direction;
                    // A hitter whose horizontal distance is below entry 25 switches the state to
                    // entry 5 instead of entry 6.
                    if (isLessThan(MathUtil.abs(posX - hitBy.x), constants17[25])) {
                        state = constants17[5];
                    }
                }
                // One value resets air time, knockback and jump velocity together, and stateTimer
                // is set to entry 1.
                int zero = constants17[1];
                airTime = zero;
                knockback = zero;
                jumpVel = zero;
                stateTimer = constants17[1];
            }
            // Cleared on both branches, so the next call does not react to the same hit again.
            hitBy = null;
        }
    }

    /**
     * Forces the state to entry 9 and the timer to entry 2 when the health test reports depletion.
     * The earlier state and timer are overwritten.
     */
    public final void checkHealth() {
        if (isDepleted(health)) {
            stateTimer = constants17[2];
            state = constants17[9];
        }
    }

    /**
     * Gives the Euclidean distance between two points, rounded by integer square root. Identical
     * points give d = 0 and return entry 1 early, before any division.
     */
    public static int distance(int x1, int y1, int x2, int y2) {

        int dx = x1 - x2;
        int dy = y1 - y2;

        int d;

        if (isNonPositive(d = dx * dx + dy * dy))
            return constants17[1];

        // integer square root by Newton's iteration
        int g1 = (d + constants17[4]) / constants17[5];
        int last_g;
        do {
            last_g = g1;
            // Each step averages g and d/g with integer division; for (0,0)-(3,4), d = 25 goes 13,
            // then 7, then 5, and stops once successive guesses differ by at most 1.
            g1 = (g1 + d / g1) / constants17[5];
        } while (!isAtMost(Math.abs(last_g - g1), constants17[4]));
        // The loop stops within one step of the root, so the result can sit above the floor of the
        // square root: for (0,0)-(2,2), d = 8 gives 4 and then 3, and 3 is returned.
        return g1;
    }

    private static boolean isPresent(Object o) {
        return o != null;
    }

    private static int compareLong(long l, long l1) {
        // Three-way comparison giving -1, 0 or 1 for less, equal or greater.
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static void initConstants11() {
        // Holds exactly 175 entries (indexes 0 to 174). Every lookup in this class must stay in
        // that range.
        constants17 = new int[175];
        constants17[0] = 0x87 ^ 0xb2;
        constants17[1] = (0x6a ^ 0x54) & ~(0xbe ^ 0x80);
        constants17[2] = 107 + 55 - 49 + 36 ^ 129 + 47 - 174 + 143;
        // Entries 3, 4 and 5 are string lengths of three, one and two spaces. They serve as the
        // shift amount, the step and the divisor in the methods above.
        constants17[3] = "   ".length();
        constants17[4] = " ".length();
        constants17[5] = "  ".length();
        constants17[6] = 0x4b ^ 0x4e;
        constants17[7] = 0x83 ^ 0x85;
        constants17[8] = 0x4b ^ 0x29 ^ (0x56 ^ 0x3c);
        constants17[9] = 0x69 ^ 0x6e;
        constants17[10] = 0xb9 ^ 0x9d ^ (0x33 ^ 0x1e);
        constants17[11] = 0xbf ^ 0xb5;
        constants17[12] = 0x6c ^ 0x67;
        constants17[13] = 0x58 ^ 0x54;
        constants17[14] = 0x18 ^ 0x15;
        constants17[15] = 3 + 20 - 8 + 143 ^ 1 + 134 - 129 + 138;
        constants17[16] = 0x41 ^ 0x4e;
        constants17[17] = 0x40 ^ 0x50;
        constants17[18] = 0x52 ^ 0x43;
        constants17[19] = 0xa8 ^ 0xba;
        constants17[20] = 0x34 ^ 0x7f ^ (0x48 ^ 0x10);
        constants17[21] = 0x6b ^ 0x7f;
        constants17[22] = 0xd2 ^ 0xbd ^ (0x33 ^ 0x49);
        constants17[23] = 74 + 103 - 106 + 75 ^ 121 + 50 - 165 + 126;
        constants17[24] = 0x16 ^ 0x62 ^ (0xd3 ^ 0xb0);
        constants17[25] = 0x59 ^ 0x24 ^ (0x4a ^ 0x2f);
        constants17[26] = 0x4c ^ 0x55;
        constants17[27] = 0x2e ^ 0x34;
        constants17[28] = 0xa1 ^ 0xc5 ^ 38 + 118 - 43 + 14;
        constants17[29] = 0xc ^ 0x10;
        constants17[30] = 0xd3 ^ 0xa7 ^ (0x3d ^ 0x54);
        constants17[31] = 0x78 ^ 0x66;
        constants17[32] = 54 + 214 - 68 + 19 ^ 32 + 170 - 59 + 53;
        constants17[33] = 0xa ^ 0x4b ^ (0x4c ^ 0x2d);
        constants17[34] = 0x70 ^ 0x51;
        constants17[35] = 0x4b ^ 0x69;
        constants17[36] = 0x62 ^ 0x4c ^ (0x93 ^ 0x9e);
        constants17[37] = 0xad ^ 0x89;
        constants17[38] = 93 + 59 - 95 + 116 ^ 79 + 62 - 7 + 2;
        constants17[39] = 0x94 ^ 0xb2;
        constants17[40] = 0x3b ^ 0x1c;
        constants17[41] = " ".length() ^ (0x75 ^ 0x5c);
        constants17[42] = 0x9c ^ 0xb5;
        constants17[43] = 0x9e ^ 0x99 ^ (0xb2 ^ 0x9f);
        constants17[44] = 0x66 ^ 0x58 ^ (0x9a ^ 0x8f);
        constants17[45] = 0x59 ^ 0x79 ^ (0xab ^ 0xa7);
        constants17[46] = 0xe ^ 0x23;
        constants17[47] = 0x99 ^ 0xb7;
        constants17[48] = 0x62 ^ 0x4d;
        constants17[49] = 0x4d ^ 0x7d;
        constants17[50] = 0x19 ^ 0x28;
        constants17[51] = 0x87 ^ 0xa2 ^ (0x6f ^ 0x78);
        constants17[52] = 0x82 ^ 0xb1;
        constants17[53] = 9 ^ 0x4f ^ (0xe0 ^ 0x92);
        // The negated length of a one-space string.
        constants17[54] = -" ".length();
        constants17[55] = 55 + 15 - -66 + 27 + (0xe ^ 0x1f) - (0x1e ^ 0x41) + (0xf6 ^ 0xa5);
        constants17[56] = 128 + 54 - 140 + 132 + (0x7d ^ 0x57) - (155 + 107 - 248 + 188) + (163 + 140 - 284 + 146);
        constants17[57] = 85 + 62 - 146 + 174;
        constants17[58] = (0 ^ 0x24) + "  ".length() - -(0x33 ^ 0x5b) + (0x96 ^ 0xb5);
        constants17[59] = 77 + 128 - 41 + 38;
        constants17[60] = 0x6d ^ 0x74 ^ (0xea ^ 0x97);
        constants17[61] = -(~0x810 & 0x581c) & (~0x800 & 0x5fdb);
        constants17[62] = ~0x4051 & 0x4dfd;
        constants17[63] = 0xe4 ^ 0x90 ^ (9 ^ 0x1f);
        constants17[64] = 0x5b ^ 0x7a ^ (0x48 ^ 0xa);
        constants17[65] = 0x65 ^ 0x2d;
        constants17[66] = 77 + 87 - -4 + 41;
        constants17[67] = 14 + 30 - -32 + 66 + (0x2f ^ 0x39) - (0x7e ^ 0x39) + (0x2b ^ 0x5e);
        constants17[68] = (0x95 ^ 0x91) + (0x45 ^ 0x29) - (0x4b ^ 0x7a) + (0x2f ^ 0x5e);
        constants17[69] = 13 + 2 - -115 + 15 + (53 + 103 - 69 + 50) - (104 + 110 - 179 + 147) + (0x64 ^ 0x34);
        constants17[70] = (0x4c ^ 0x77) + (0x21 ^ 0x18) - -(0xb5 ^ 0x8c) + (0xa2 ^ 0xb0);
        constants17[71] = (0x63 ^ 0x6f) + (77 + 94 - 59 + 39) - (0xd0 ^ 0xa1) + (40 + 126 - 63 + 25);
        constants17[72] = (0xcb ^ 0x87) + (0x3d ^ 0x2c) - -(0x7b ^ 0x2d) + "  ".length();
        constants17[73] = (0x18 ^ 0x28) + (0x6c ^ 0x27) - (0x1c ^ 0x5b) + (69 + 57 - 110 + 115);
        constants17[74] = 133 + 105 - 220 + 149 + (126 + 17 - 94 + 94) - (33 + 77 - 78 + 103) + (4 ^ 0xe);
        constants17[75] = 86 + 109 - 57 + 50;
        constants17[76] = 95 + 47 - 18 + 26 + (0xb2 ^ 0xba) - (41 + 124 - 105 + 68) + (29 + 75 - -35 + 23);
        constants17[77] = 168 + 101 - 241 + 166;
        constants17[78] = (0xc3 ^ 0xb3) + (2 + 18 - -135 + 10) - (~0x5e34 & 0x5f37) + (55 + 49 - 10 + 61);
        constants17[79] = 60 + 33 - -42 + 49;
        constants17[80] = 102 + 16 - 104 + 156;
        constants17[81] = 178 + 84 - 246 + 173 + (60 + 147 - 40 + 17) - (~0x7800 & 0x792e) + (0x18 ^ 0x64);
        constants17[82] = (0xfc ^ 0x8b) + (0x18 ^ 0x47) - (0x28 ^ 0x4a) + (0xd6 ^ 0x86);
        constants17[83] = 98 + 16 - -13 + 70;
        constants17[84] = 116 + 20 - 18 + 59 + (141 + 33 - 54 + 36) - (~0x2698 & 0x27ba) + (60 + 27 - -35 + 21);
        constants17[85] = (4 ^ 0x75) + (103 + 29 - 0 + 17) - (0xc2 ^ 0x9d) + (0xa0 ^ 0xb6);
        constants17[86] = (0x2d ^ 0x43) + (0x53 ^ 0x7d) - (66 + 27 - 85 + 132) + (147 + 103 - 133 + 57);
        constants17[87] = 50 + 108 - 84 + 113;
        constants17[88] = 117 + 60 - 90 + 106;
        constants17[89] = (0xde ^ 0xaf) + (0x65 ^ 0xe) - (0xce ^ 0xa9) + (0x9d ^ 0xa4);
        constants17[90] = -(49 + 134 - 145 + 124 ^ 124 + 72 - 173 + 143);
        constants17[91] = 0x35 ^ 0xb ^ (0x7c ^ 0x27);
        constants17[92] = 164 + 126 - 168 + 44;
        constants17[93] = 66 + 60 - 59 + 100;
        constants17[94] = (0x6d ^ 0x7a) + (0xb8 ^ 0x9d) - -(0x79 ^ 0x29) + "  ".length();
        constants17[95] = 0x8c ^ 0x82 ^ (0xc7 ^ 0xa5);
        constants17[96] = 0xf8 ^ 0xb8 ^ (0x53 ^ 0x61);
        constants17[97] = 0x86 ^ 0xba ^ (0x2c ^ 0x5f);
        constants17[98] = 9 ^ 0x7a;
        constants17[99] = 0x47 ^ 0x26 ^ (0xa8 ^ 0x98);
        constants17[100] = 0x40 ^ 0x34;
        constants17[101] = 0x4f ^ 0x72 ^ (0xeb ^ 0x80);
        constants17[102] = 140 + 115 - 89 + 35 ^ 86 + 108 - 70 + 21;
        constants17[103] = 0x78 ^ 0x16 ^ (0x43 ^ 0x7a);
        constants17[104] = 69 + 42 - 23 + 50;
        constants17[105] = 0x79 ^ 0x54 ^ (0x34 ^ 0x40);
        constants17[106] = 0x16 ^ 0x4c;
        constants17[107] = 135 + 20 - 113 + 97;
        constants17[108] = 0x32 ^ 0x69;
        constants17[109] = 3 + 7 - -22 + 108;
        constants17[110] = (0x34 ^ 0x71) + (46 + 96 - 139 + 141) - (0x5f ^ 0x60) + (0xbc ^ 0xb7);
        constants17[111] = 51 + 35 - 58 + 113;
        constants17[112] = (0x46 ^ 0x20) + (0x22 ^ 0x11) - (0x48 ^ 0x1d) + (0x30 ^ 0x6e);
        constants17[113] = 55 + 4 - 57 + 142;
        constants17[114] = 125 + 141 - 174 + 65 + (0x9a ^ 0x96) - (0x4a ^ 0x13) + (0x52 ^ 1);
        constants17[115] = 98 + 126 - 139 + 75;
        constants17[116] = 0x19 ^ 0x6b ^ (0x66 ^ 0x6f);
        constants17[117] = 52 + 52 - 32 + 92;
        constants17[118] = 40 + 76 - 94 + 111 + (4 ^ 0x79) - (139 + 31 - 151 + 213) + (62 + 18 - 43 + 102);
        constants17[119] = 0x59 ^ 0x24;
        constants17[120] = 124 + 54 - 171 + 191;
        constants17[121] = 13 + 5 - -110 + 10 + (0xb0 ^ 0xa5) - (0xbd ^ 0x82) + (0x82 ^ 0xad);
        constants17[122] = 39 + 69 - -72 + 19;
        constants17[123] = 147 + 190 - 215 + 78;
        constants17[124] = (0x95 ^ 0x8e) + (0x7f ^ 0x2c) - -(0x7e ^ 0x45) + (0xb0 ^ 0x90);
        constants17[125] = (0x20 ^ 0x78) + (0xd0 ^ 0xbb) - (0x7d ^ 0x4e) + (0xa7 ^ 0x9c);
        constants17[126] = 128 + 83 - 176 + 124;
        constants17[127] = 118 + 37 - 17 + 18;
        constants17[128] = 109 + 87 - 63 + 71;
        constants17[129] = 0x33 ^ 0x43;
        constants17[130] = 0xe1 ^ 0x8c;
        constants17[131] = 0x14 ^ 0x6e;
        constants17[132] = 0x47 ^ 0x3a ^ (0x95 ^ 0xbc);
        constants17[133] = 0xf7 ^ 0xa4;
        constants17[134] = 0x62 ^ 0x1e;
        constants17[135] = 0x3c ^ 0x60;
        constants17[136] = 70 + 108 - 153 + 102 + (0x13 ^ 0x5c) - (128 + 10 - 17 + 67) + (41 + 31 - 38 + 97);
        constants17[137] = (0x7e ^ 0x5f) + (8 + 47 - 41 + 131) - (5 + 13 - -89 + 52) + (52 + 84 - 43 + 41);
        constants17[138] = 0xee ^ 0x90;
        constants17[139] = 0x68 ^ 0x4c ^ (0x59 ^ 4);
        constants17[140] = 0x6c ^ 2;
        constants17[141] = 112 + 28 - 106 + 189 ^ 48 + 170 - 68 + 33;
        constants17[142] = 126 + 60 - 104 + 87;
        constants17[143] = 22 + 60 - 60 + 149;
        constants17[144] = (0x4c ^ 4) + (0xb3 ^ 0x9a) - -(0x47 ^ 0x72) + (0x11 ^ 0x17);
        constants17[145] = (0x20 ^ 0) + (6 ^ 0x64) - (0x3f ^ 0x73) + (17 + 54 - -55 + 2);
        constants17[146] = -(135 + 72 - 193 + 128 ^ 5 + 16 - -66 + 52);
        constants17[147] = 232 + 104 - 143 + 43;
        constants17[148] = " ".length() + (0x77 ^ 0xe) - -(3 ^ 0xb) + (0x6a ^ 0x21);
        constants17[149] = (0x42 ^ 0x2d) + (59 + 74 - 113 + 126) - (0xf5 ^ 0x85) + (0xf9 ^ 0xc4);
        constants17[150] = 132 + 51 - -4 + 20;
        constants17[151] = 46 + 37 - 67 + 141 + (0x75 ^ 0x73) - (82 + 70 - 26 + 32) + (77 + 74 - 134 + 186);
        constants17[152] = 134 + 152 - 85 + 18;
        constants17[153] = ~0xe16 & 0xfdf;
        constants17[154] = ~0x7614 & 0x77de;
        constants17[155] = ~0x3a14 & 0x3bdf;
        constants17[156] = -" ".length() & (~0 & 0xffffff);
        constants17[157] = -(~0x1171 & 0x5d73) & (~0x2020 & 0x6ffd);
        constants17[158] = -(~0x2335 & 0x2737) & (~0x210 & 0x7ff);
        constants17[159] = -(~0x553e & 0x5dbf) & (~0x7001 & 0x7cbb);
        constants17[160] = ~0x4200 & 0x463c;
        constants17[161] = -(~0x10a0 & 0x7efa) & (~0 & 0x6f7b);
        constants17[162] = -(~0x1cc8 & 0x3cdd) & (~0x4401 & 0x67fd);
        constants17[163] = ~0x7408 & 0x77ef;
        constants17[164] = -(~0xb0d & 0x7b1f) & (~8 & 0x73ff);
        constants17[165] = ~0x580a & 0x5bff;
        constants17[166] = ~0x1001 & 0x13f7;
        constants17[167] = -(~0x1f4 & 0x35fd) & (~0 & 0x37ff);
        constants17[168] = -(~0x2250 & 0x7e57) & (~1 & 0x5fff);
        constants17[169] = ~0x1100 & 0xff1100;
        constants17[170] = -(~0x7c & 0x677d) & (~0x1800 & 0xffff);
        constants17[171] = -(~0x1f30 & 0x7fb9) & (~0x204 & 0x71f7ef);
        constants17[172] = 0x18 ^ 0x23;
        constants17[173] = 0x72 ^ 0x22 ^ (0x70 ^ 0x47);
        // The last entry filled; index 174 is the highest valid one.
        constants17[174] = 122 + 56 - -46 + 4 ^ 51 + 94 - 39 + 35;
    }

    /**
     * True for zero and for every positive value.
     */
    private static boolean isNonNegative(int i) {
        return i >= 0;
    }
}
