/*
 * Keeps the animation, attack and targeting state of one game object, with static tables shared by
 * every object: an integer constant table, per-frame-set byte rows, and frame sets indexed by
 * animIndex. A static search scans the global object list for an object with a given attackPower.
 * Each call to updateState picks an attack timer from the current frame set's width, counts
 * animStep down and, once it runs out, chooses the goal animation from facing, active and
 * maxHealth, then clears facing. The class also computes integer distances by Newton iteration.
 * Every numeric choice reads constants55, so initConstants must fill that table before anything
 * else here runs.
 */
package game;

public final class GameObject extends Entity
{
    /**
     * Selects the frame set directly in getType and, after subtracting constants55[55], the byte
     * row in lookupByte, so both tables must be large enough for the values it takes.
     */
    public int animIndex;
    public int variant;
    public boolean active;
    public short attackPower;
    private int startUpdateLoop;
    private GameObject parent;
    /**
     * Starts at constants55[4], which is 1, so the table must already be filled when any
     * GameObject is constructed, or the initializer throws NullPointerException. updateState later
     * sets it to the negated facing of the actor being faced.
     */
    public int xumod = GameObject.constants55[4];
    public Actor target;
    /**
     * Zero makes updateState take its reset branch whatever the facing; checkReset acts only while
     * it is positive.
     */
    public int maxHealth;
    /**
     * Countdown decremented once per updateState; the animation choice happens only on a call
     * where it is no longer positive.
     */
    private int animStep;
    public int counter;
    public int level;
    public int goalAnim;
    public int posX;
    /**
     * Rewritten in full on every updateState call from attacking and the frame set width, so
     * values set elsewhere last only until the next update.
     */
    private int attackTimer;
    private int tplFlag;
    /**
     * Shared table of 175 ints filled by initConstants; every number this class compares or
     * assigns is read from it.
     */
    private static int[] constants55;
    public boolean attacking;
    private Actor anchor2;
    public int anchorY;
    /**
     * One row per frame set, offset by constants55[55] from animIndex, and read modulo its length
     * so any key maps into the row.
     */
    private static byte[][] byteRowsPrimary;
    public static FrameSet[] frameSets;
    /**
     * Set by updateState to the facing actor's facing shifted left by three, e.g. facing 2 gives
     * 16.
     */
    private int currentAnim;
    public int group;
    public Actor facing;

    /**
     * Walks Game.objects from index size minus 1 down toward 0, skipping null entries. It returns
     * the first object whose attackPower matches v, so a later entry wins over an earlier one, and
     * null for an empty list or no match. A non-GameObject element makes the cast throw.
     */
    public static GameObject getObjectByAttackValue(final int v) {
        for (int i = Game.objects.size() - GameObject.constants55[4]; !isNegative(i); --i) {
            final GameObject object = (GameObject)Game.objects.elementAt(i);
            if (isSet(object) && matches(object.attackPower, v)) {
                return object;
            }
        }
        return null;
    }
    
    // Looks up a byte in the row for the current frame set; 0 if there is none.
    private int lookupByte(final int key) {
        try {
            // The remainder keeps a non-negative key inside the row, e.g. key 10 on a row of 4
            // reads index 2.
            final int n = key % GameObject.byteRowsPrimary[this.animIndex - GameObject.constants55[55]].length;
            return GameObject.byteRowsPrimary[this.animIndex - GameObject.constants55[55]][n];
        }
        catch (Exception ex) {
            // Reached on any failure: a row index out of range, an empty row (modulo by zero), a
            // negative key giving a negative remainder, or tables not yet filled.
            return GameObject.constants55[1];
        }
    }
    
    /**
     * No bounds check; an animIndex outside frameSets throws ArrayIndexOutOfBoundsException.
     */
    public final FrameSet getType() {
        return GameObject.frameSets[this.animIndex];
    }
    
    public final void setParent(final GameObject parentObject) {
        this.parent = parentObject;
    }
    
    public final void setAnchor(final Actor anchor) {
        this.anchor2 = anchor;
    }
    
    /**
     * One tick of per-object logic in three steps: a base attack timer, width-specific overrides
     * of that timer, then the animStep countdown and the choice of goal animation.
     */
    private void updateState() {
        int nextType;
        // An attacking object gets a timer that depends on four specific widths; any other width,
        // or an object that is not attacking, gets a fixed default.
        if (isNonZero(this.attacking ? 1 : 0)) {
            if (matches(this.getType().width, GameObject.constants55[128])) {
                nextType = GameObject.constants55[10];
            }
            else if (matches(this.getType().width, GameObject.constants55[125])) {
                nextType = GameObject.constants55[10];
            }
            else if (matches(this.getType().width, GameObject.constants55[107])) {
                nextType = GameObject.constants55[2];
            }
            else if (matches(this.getType().width, GameObject.constants55[115])) {
                nextType = GameObject.constants55[13];
            }
            else {
                nextType = GameObject.constants55[11];
            }
        }
        else {
            nextType = GameObject.constants55[5];
        }
        // Only a base: the checks below overwrite it for every width in their lists, and only
        // widths outside all lists keep it.
        this.attackTimer = nextType;
        // Widths equal to either of these two constants skip all the checks below and get
        // constants55[3] at the last else.
        if (isNotEqual(this.getType().width, GameObject.constants55[66]) && isNotEqual(this.getType().width, GameObject.constants55[67])) {
            if (matches(this.getType().width, GameObject.constants55[111])) {
                this.attackTimer = GameObject.constants55[14];
            }
            else if (isNotEqual(this.getType().width, GameObject.constants55[142]) && isNotEqual(this.getType().width, GameObject.constants55[80]) && isNotEqual(this.getType().width, GameObject.constants55[143]) && isNotEqual(this.getType().width, GameObject.constants55[144]) && isNotEqual(this.getType().width, GameObject.constants55[145])) {
                if (isNotEqual(this.getType().width, GameObject.constants55[55]) && isNotEqual(this.getType().width, GameObject.constants55[68]) && isNotEqual(this.getType().width, GameObject.constants55[58]) && isNotEqual(this.getType().width, GameObject.constants55[56]) && isNotEqual(this.getType().width, GameObject.constants55[69])) {
                    if (isNotEqual(this.getType().width, GameObject.constants55[78]) && isNotEqual(this.getType().width, GameObject.constants55[79])) {
                        if (isNotEqual(this.getType().width, GameObject.constants55[72]) && isNotEqual(this.getType().width, GameObject.constants55[71]) && isNotEqual(this.getType().width, GameObject.constants55[74]) && isNotEqual(this.getType().width, GameObject.constants55[59])) {
                            // Widths that reach this point and match none of these three constants
                            // keep the base timer chosen earlier.
                            if (matches(this.getType().width, GameObject.constants55[89])) {
                                this.attackTimer = GameObject.constants55[11];
                            }
                            else if (matches(this.getType().width, GameObject.constants55[73])) {
                                this.attackTimer = GameObject.constants55[6];
                            }
                            else if (matches(this.getType().width, GameObject.constants55[57])) {
                                this.attackTimer = GameObject.constants55[8];
                            }
                        }
                        else {
                            this.attackTimer = GameObject.constants55[2];
                        }
                    }
                    else {
                        this.attackTimer = GameObject.constants55[7];
                    }
                }
                else {
                    this.attackTimer = GameObject.constants55[9];
                }
            }
            else {
                this.attackTimer = GameObject.constants55[3];
            }
        }
        else {
            this.attackTimer = GameObject.constants55[3];
        }
        // While animStep stays positive after this decrement, no goal animation is chosen on this
        // call.
        --this.animStep;
        if (isPositive(this.animStep)) {
            if (isNonZero(GameObject.frameSets[this.animIndex].height) && isEqual(this.posX, this.anchorY - GameObject.frameSets[this.animIndex].layer)) {
            }
        }
        else {
            // Because && binds tighter than ||, this is taken when a facing actor is set and
            // active is true, or when maxHealth is zero even with no facing actor. This branch
            // leaves animStep alone, so it keeps falling on later calls.
            if (isSet(this.facing) && !isZero(this.active ? 1 : 0) || !isNonZero(this.maxHealth)) {
                this.goalAnim = GameObject.constants55[4];
                // With no facing actor, which is possible here only because maxHealth is zero,
                // currentAnim falls back to constants55[1].
                this.currentAnim = isSet(this.facing) ? this.facing.facing << GameObject.constants55[3] : GameObject.constants55[1];
                this.startUpdateLoop = GameObject.constants55[146];
                this.tplFlag = GameObject.constants55[1];
            }
            else {
                // Reached with maxHealth nonzero and either no facing actor or active false.
                this.goalAnim = GameObject.constants55[6];
                if (isSet(this.facing)) {
                    this.xumod = -this.facing.facing;
                    // When the horizontal gap to the facing actor is under constants55[25], the
                    // goal switches to constants55[5] instead.
                    if (isLessThan(MathUtil.abs(this.posX - this.facing.posX), GameObject.constants55[25])) {
                        this.goalAnim = GameObject.constants55[5];
                    }
                }
                // One value clears three fields, and animStep is set as well, so the countdown
                // restarts from that value on the next call.
                final int n = GameObject.constants55[1];
                this.tplFlag = n;
                this.currentAnim = n;
                this.startUpdateLoop = n;
                this.animStep = GameObject.constants55[1];
            }
            // Cleared after every expiry, so both branches see an actor only if one is set again
            // before the next expiry.
            this.facing = null;
        }
    }
    
    /**
     * Restarts the countdown at constants55[2] with goal constants55[9], but only for an object
     * whose maxHealth is positive; the facing actor is left as it is.
     */
    public final void checkReset() {
        if (isPositive(this.maxHealth)) {
            this.animStep = GameObject.constants55[2];
            this.goalAnim = GameObject.constants55[9];
        }
    }
    
    // Integer distance between two points, by Newton iteration for the square root.
    public static int distance(int i, int j, final int k, final int l) {
        // Parameters i and j are reused below as the previous and next root guesses.
        final int i2 = i - k;
        final int j2 = j - l;
        final int j3;
        // A zero squared distance returns at once, which also keeps the loop from dividing by
        // zero. A sum of squares that overflows int and wraps negative also returns here.
        if (isNonPositive(j3 = i2 * i2 + j2 * j2)) {
            return GameObject.constants55[1];
        }
        // First guess (s + 1) / 2, so s = 1 gives 1, and the loop then returns 1.
        i = (j3 + GameObject.constants55[4]) / GameObject.constants55[5];
        do {
            j = i;
            // Newton step x' = (x + s/x)/2. Example: (0,0) to (3,4) gives s = 25 and the guesses
            // 13, 7, 5, 5. The last two are equal, so 5 is returned.
            i = (i + j3 / i) / GameObject.constants55[5];
        } while (!isAtMost(Math.abs(j - i), GameObject.constants55[4]));
        return i;
    }
    
    /**
     * Null test used by the object search and for the facing actor.
     */
    private static boolean isSet(final Object o) {
        return o != null;
    }
    
    /**
     * Three-way comparison of two longs: -1, 0 or 1.
     */
    private static int compare(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    // Fills the table of integer constants used throughout the class.
    private static void initConstants() {
        // The size covers indices 0 through 174, each assigned once below, so any new index needs
        // a larger array.
        constants55 = new int[175];
        constants55[0] = 0x87 ^ 0xb2;
        constants55[1] = (0x6a ^ 0x54) & ~(0xbe ^ 0x80);
        constants55[2] = 107 + 55 - 49 + 36 ^ 129 + 47 - 174 + 143;
        // The lengths of these space strings give 3, 1 and 2, which serve as the shift in
        // updateState, the step and loop bound, and the divisor in distance.
        constants55[3] = "   ".length();
        constants55[4] = " ".length();
        constants55[5] = "  ".length();
        constants55[6] = 0x4b ^ 0x4e;
        constants55[7] = 0x83 ^ 0x85;
        constants55[8] = 0x4b ^ 0x29 ^ (0x56 ^ 0x3c);
        constants55[9] = 0x69 ^ 0x6e;
        constants55[10] = 0xb9 ^ 0x9d ^ (0x33 ^ 0x1e);
        constants55[11] = 0xbf ^ 0xb5;
        constants55[12] = 0x6c ^ 0x67;
        constants55[13] = 0x58 ^ 0x54;
        constants55[14] = 0x18 ^ 0x15;
        constants55[15] = 3 + 20 - 8 + 143 ^ 1 + 134 - 129 + 138;
        constants55[16] = 0x41 ^ 0x4e;
        constants55[17] = 0x40 ^ 0x50;
        constants55[18] = 0x52 ^ 0x43;
        constants55[19] = 0xa8 ^ 0xba;
        constants55[20] = 0x34 ^ 0x7f ^ (0x48 ^ 0x10);
        constants55[21] = 0x6b ^ 0x7f;
        constants55[22] = 0xd2 ^ 0xbd ^ (0x33 ^ 0x49);
        constants55[23] = 74 + 103 - 106 + 75 ^ 121 + 50 - 165 + 126;
        constants55[24] = 0x16 ^ 0x62 ^ (0xd3 ^ 0xb0);
        constants55[25] = 0x59 ^ 0x24 ^ (0x4a ^ 0x2f);
        constants55[26] = 0x4c ^ 0x55;
        constants55[27] = 0x2e ^ 0x34;
        constants55[28] = 0xa1 ^ 0xc5 ^ 38 + 118 - 43 + 14;
        constants55[29] = 0xc ^ 0x10;
        constants55[30] = 0xd3 ^ 0xa7 ^ (0x3d ^ 0x54);
        constants55[31] = 0x78 ^ 0x66;
        constants55[32] = 54 + 214 - 68 + 19 ^ 32 + 170 - 59 + 53;
        constants55[33] = 0xa ^ 0x4b ^ (0x4c ^ 0x2d);
        constants55[34] = 0x70 ^ 0x51;
        constants55[35] = 0x4b ^ 0x69;
        constants55[36] = 0x62 ^ 0x4c ^ (0x93 ^ 0x9e);
        constants55[37] = 0xad ^ 0x89;
        constants55[38] = 93 + 59 - 95 + 116 ^ 79 + 62 - 7 + 2;
        constants55[39] = 0x94 ^ 0xb2;
        constants55[40] = 0x3b ^ 0x1c;
        constants55[41] = " ".length() ^ (0x75 ^ 0x5c);
        constants55[42] = 0x9c ^ 0xb5;
        constants55[43] = 0x9e ^ 0x99 ^ (0xb2 ^ 0x9f);
        constants55[44] = 0x66 ^ 0x58 ^ (0x9a ^ 0x8f);
        constants55[45] = 0x59 ^ 0x79 ^ (0xab ^ 0xa7);
        constants55[46] = 0xe ^ 0x23;
        constants55[47] = 0x99 ^ 0xb7;
        constants55[48] = 0x62 ^ 0x4d;
        constants55[49] = 0x4d ^ 0x7d;
        constants55[50] = 0x19 ^ 0x28;
        constants55[51] = 0x87 ^ 0xa2 ^ (0x6f ^ 0x78);
        constants55[52] = 0x82 ^ 0xb1;
        constants55[53] = 9 ^ 0x4f ^ (0xe0 ^ 0x92);
        // The only entry here built by plain negation of a string length, giving -1.
        constants55[54] = -" ".length();
        constants55[55] = 55 + 15 - -66 + 27 + (0xe ^ 0x1f) - (0x1e ^ 0x41) + (0xf6 ^ 0xa5);
        constants55[56] = 128 + 54 - 140 + 132 + (0x7d ^ 0x57) - (155 + 107 - 248 + 188) + (163 + 140 - 284 + 146);
        constants55[57] = 85 + 62 - 146 + 174;
        constants55[58] = (0 ^ 0x24) + "  ".length() - -(0x33 ^ 0x5b) + (0x96 ^ 0xb5);
        constants55[59] = 77 + 128 - 41 + 38;
        constants55[60] = 0x6d ^ 0x74 ^ (0xea ^ 0x97);
        constants55[61] = -(~0x810 & 0x581c) & (~0x800 & 0x5fdb);
        constants55[62] = ~0x4051 & 0x4dfd;
        constants55[63] = 0xe4 ^ 0x90 ^ (9 ^ 0x1f);
        constants55[64] = 0x5b ^ 0x7a ^ (0x48 ^ 0xa);
        constants55[65] = 0x65 ^ 0x2d;
        constants55[66] = 77 + 87 - -4 + 41;
        constants55[67] = 14 + 30 - -32 + 66 + (0x2f ^ 0x39) - (0x7e ^ 0x39) + (0x2b ^ 0x5e);
        constants55[68] = (0x95 ^ 0x91) + (0x45 ^ 0x29) - (0x4b ^ 0x7a) + (0x2f ^ 0x5e);
        constants55[69] = 13 + 2 - -115 + 15 + (53 + 103 - 69 + 50) - (104 + 110 - 179 + 147) + (0x64 ^ 0x34);
        constants55[70] = (0x4c ^ 0x77) + (0x21 ^ 0x18) - -(0xb5 ^ 0x8c) + (0xa2 ^ 0xb0);
        constants55[71] = (0x63 ^ 0x6f) + (77 + 94 - 59 + 39) - (0xd0 ^ 0xa1) + (40 + 126 - 63 + 25);
        constants55[72] = (0xcb ^ 0x87) + (0x3d ^ 0x2c) - -(0x7b ^ 0x2d) + "  ".length();
        constants55[73] = (0x18 ^ 0x28) + (0x6c ^ 0x27) - (0x1c ^ 0x5b) + (69 + 57 - 110 + 115);
        constants55[74] = 133 + 105 - 220 + 149 + (126 + 17 - 94 + 94) - (33 + 77 - 78 + 103) + (4 ^ 0xe);
        constants55[75] = 86 + 109 - 57 + 50;
        constants55[76] = 95 + 47 - 18 + 26 + (0xb2 ^ 0xba) - (41 + 124 - 105 + 68) + (29 + 75 - -35 + 23);
        constants55[77] = 168 + 101 - 241 + 166;
        constants55[78] = (0xc3 ^ 0xb3) + (2 + 18 - -135 + 10) - (~0x5e34 & 0x5f37) + (55 + 49 - 10 + 61);
        constants55[79] = 60 + 33 - -42 + 49;
        constants55[80] = 102 + 16 - 104 + 156;
        constants55[81] = 178 + 84 - 246 + 173 + (60 + 147 - 40 + 17) - (~0x7800 & 0x792e) + (0x18 ^ 0x64);
        constants55[82] = (0xfc ^ 0x8b) + (0x18 ^ 0x47) - (0x28 ^ 0x4a) + (0xd6 ^ 0x86);
        constants55[83] = 98 + 16 - -13 + 70;
        constants55[84] = 116 + 20 - 18 + 59 + (141 + 33 - 54 + 36) - (~0x2698 & 0x27ba) + (60 + 27 - -35 + 21);
        constants55[85] = (4 ^ 0x75) + (103 + 29 - 0 + 17) - (0xc2 ^ 0x9d) + (0xa0 ^ 0xb6);
        constants55[86] = (0x2d ^ 0x43) + (0x53 ^ 0x7d) - (66 + 27 - 85 + 132) + (147 + 103 - 133 + 57);
        constants55[87] = 50 + 108 - 84 + 113;
        constants55[88] = 117 + 60 - 90 + 106;
        constants55[89] = (0xde ^ 0xaf) + (0x65 ^ 0xe) - (0xce ^ 0xa9) + (0x9d ^ 0xa4);
        constants55[90] = -(49 + 134 - 145 + 124 ^ 124 + 72 - 173 + 143);
        constants55[91] = 0x35 ^ 0xb ^ (0x7c ^ 0x27);
        constants55[92] = 164 + 126 - 168 + 44;
        constants55[93] = 66 + 60 - 59 + 100;
        constants55[94] = (0x6d ^ 0x7a) + (0xb8 ^ 0x9d) - -(0x79 ^ 0x29) + "  ".length();
        constants55[95] = 0x8c ^ 0x82 ^ (0xc7 ^ 0xa5);
        constants55[96] = 0xf8 ^ 0xb8 ^ (0x53 ^ 0x61);
        constants55[97] = 0x86 ^ 0xba ^ (0x2c ^ 0x5f);
        constants55[98] = 9 ^ 0x7a;
        constants55[99] = 0x47 ^ 0x26 ^ (0xa8 ^ 0x98);
        constants55[100] = 0x40 ^ 0x34;
        constants55[101] = 0x4f ^ 0x72 ^ (0xeb ^ 0x80);
        constants55[102] = 140 + 115 - 89 + 35 ^ 86 + 108 - 70 + 21;
        constants55[103] = 0x78 ^ 0x16 ^ (0x43 ^ 0x7a);
        constants55[104] = 69 + 42 - 23 + 50;
        constants55[105] = 0x79 ^ 0x54 ^ (0x34 ^ 0x40);
        constants55[106] = 0x16 ^ 0x4c;
        constants55[107] = 135 + 20 - 113 + 97;
        constants55[108] = 0x32 ^ 0x69;
        constants55[109] = 3 + 7 - -22 + 108;
        constants55[110] = (0x34 ^ 0x71) + (46 + 96 - 139 + 141) - (0x5f ^ 0x60) + (0xbc ^ 0xb7);
        constants55[111] = 51 + 35 - 58 + 113;
        constants55[112] = (0x46 ^ 0x20) + (0x22 ^ 0x11) - (0x48 ^ 0x1d) + (0x30 ^ 0x6e);
        constants55[113] = 55 + 4 - 57 + 142;
        constants55[114] = 125 + 141 - 174 + 65 + (0x9a ^ 0x96) - (0x4a ^ 0x13) + (0x52 ^ 1);
        constants55[115] = 98 + 126 - 139 + 75;
        constants55[116] = 0x19 ^ 0x6b ^ (0x66 ^ 0x6f);
        constants55[117] = 52 + 52 - 32 + 92;
        constants55[118] = 40 + 76 - 94 + 111 + (4 ^ 0x79) - (139 + 31 - 151 + 213) + (62 + 18 - 43 + 102);
        constants55[119] = 0x59 ^ 0x24;
        constants55[120] = 124 + 54 - 171 + 191;
        constants55[121] = 13 + 5 - -110 + 10 + (0xb0 ^ 0xa5) - (0xbd ^ 0x82) + (0x82 ^ 0xad);
        constants55[122] = 39 + 69 - -72 + 19;
        constants55[123] = 147 + 190 - 215 + 78;
        constants55[124] = (0x95 ^ 0x8e) + (0x7f ^ 0x2c) - -(0x7e ^ 0x45) + (0xb0 ^ 0x90);
        constants55[125] = (0x20 ^ 0x78) + (0xd0 ^ 0xbb) - (0x7d ^ 0x4e) + (0xa7 ^ 0x9c);
        constants55[126] = 128 + 83 - 176 + 124;
        constants55[127] = 118 + 37 - 17 + 18;
        constants55[128] = 109 + 87 - 63 + 71;
        constants55[129] = 0x33 ^ 0x43;
        constants55[130] = 0xe1 ^ 0x8c;
        constants55[131] = 0x14 ^ 0x6e;
        constants55[132] = 0x47 ^ 0x3a ^ (0x95 ^ 0xbc);
        constants55[133] = 0xf7 ^ 0xa4;
        constants55[134] = 0x62 ^ 0x1e;
        constants55[135] = 0x3c ^ 0x60;
        constants55[136] = 70 + 108 - 153 + 102 + (0x13 ^ 0x5c) - (128 + 10 - 17 + 67) + (41 + 31 - 38 + 97);
        constants55[137] = (0x7e ^ 0x5f) + (8 + 47 - 41 + 131) - (5 + 13 - -89 + 52) + (52 + 84 - 43 + 41);
        constants55[138] = 0xee ^ 0x90;
        constants55[139] = 0x68 ^ 0x4c ^ (0x59 ^ 4);
        constants55[140] = 0x6c ^ 2;
        constants55[141] = 112 + 28 - 106 + 189 ^ 48 + 170 - 68 + 33;
        constants55[142] = 126 + 60 - 104 + 87;
        constants55[143] = 22 + 60 - 60 + 149;
        constants55[144] = (0x4c ^ 4) + (0xb3 ^ 0x9a) - -(0x47 ^ 0x72) + (0x11 ^ 0x17);
        constants55[145] = (0x20 ^ 0) + (6 ^ 0x64) - (0x3f ^ 0x73) + (17 + 54 - -55 + 2);
        constants55[146] = -(135 + 72 - 193 + 128 ^ 5 + 16 - -66 + 52);
        constants55[147] = 232 + 104 - 143 + 43;
        constants55[148] = " ".length() + (0x77 ^ 0xe) - -(3 ^ 0xb) + (0x6a ^ 0x21);
        constants55[149] = (0x42 ^ 0x2d) + (59 + 74 - 113 + 126) - (0xf5 ^ 0x85) + (0xf9 ^ 0xc4);
        constants55[150] = 132 + 51 - -4 + 20;
        constants55[151] = 46 + 37 - 67 + 141 + (0x75 ^ 0x73) - (82 + 70 - 26 + 32) + (77 + 74 - 134 + 186);
        constants55[152] = 134 + 152 - 85 + 18;
        constants55[153] = ~0xe16 & 0xfdf;
        constants55[154] = ~0x7614 & 0x77de;
        constants55[155] = ~0x3a14 & 0x3bdf;
        constants55[156] = -" ".length() & (~0 & 0xffffff);
        constants55[157] = -(~0x1171 & 0x5d73) & (~0x2020 & 0x6ffd);
        constants55[158] = -(~0x2335 & 0x2737) & (~0x210 & 0x7ff);
        constants55[159] = -(~0x553e & 0x5dbf) & (~0x7001 & 0x7cbb);
        constants55[160] = ~0x4200 & 0x463c;
        constants55[161] = -(~0x10a0 & 0x7efa) & (~0 & 0x6f7b);
        constants55[162] = -(~0x1cc8 & 0x3cdd) & (~0x4401 & 0x67fd);
        constants55[163] = ~0x7408 & 0x77ef;
        constants55[164] = -(~0xb0d & 0x7b1f) & (~8 & 0x73ff);
        constants55[165] = ~0x580a & 0x5bff;
        constants55[166] = ~0x1001 & 0x13f7;
        constants55[167] = -(~0x1f4 & 0x35fd) & (~0 & 0x37ff);
        constants55[168] = -(~0x2250 & 0x7e57) & (~1 & 0x5fff);
        constants55[169] = ~0x1100 & 0xff1100;
        constants55[170] = -(~0x7c & 0x677d) & (~0x1800 & 0xffff);
        constants55[171] = -(~0x1f30 & 0x7fb9) & (~0x204 & 0x71f7ef);
        constants55[172] = 0x18 ^ 0x23;
        constants55[173] = 0x72 ^ 0x22 ^ (0x70 ^ 0x47);
        constants55[174] = 122 + 56 - -46 + 4 ^ 51 + 94 - 39 + 35;
    }
    
    /**
     * True for zero and every positive value.
     */
    private static boolean isNonNegative(final int i) {
        return i >= 0;
    }
}
