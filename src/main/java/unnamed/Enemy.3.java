/*
 * Enemy holds one enemy's position, health, facing, target and a set of counters, and looks up
 * shared per-kind data through the static defs and collisionMasks tables indexed by kind. Each
 * numeric value comes from the static constants table, which initConstants fills; it must run
 * before any Enemy is constructed, since the facing initializer already reads it. resetIfReady
 * starts an attack countdown in attackStep, and each updateState call picks an animation frame
 * from the definition type and counts that down. When the countdown runs out, updateState chooses
 * the next state from goal, visible and health, and then clears goal. findByFlags searches
 * World.enemies, and integerDistance is a standalone integer distance helper.
 */
package unnamed;

public final class Enemy extends GameObject {
    /**
     * Set by updateState when the countdown runs out: constants[146] on the goal/visible/health
     * branch and 0 on the other.
     */
    private int animStep;
    public int attackId;
    /**
     * Countdown that resetIfReady loads with constants[2] and each updateState call lowers by one.
     * Once it is no longer positive, updateState picks the next state.
     */
    private int attackStep;
    /**
     * Set on countdown expiry to the goal's facing shifted left by three bits (facing 1 gives 8),
     * or 0 with no goal or on the reset branch.
     */
    private int cooldown;
    /**
     * Recomputed on every updateState call from active2 and the definition type; earlier values
     * are never kept.
     */
    private int currentFrame;
    /**
     * Per-kind byte tables, indexed by kind minus constants[55], read only through readTable.
     */
    private static byte[][] collisionMasks;
    /**
     * Starts at constants[4], which is 1. updateState overwrites it with the negation of the
     * goal's facing, so a goal facing 1 leaves this enemy at -1.
     */
    public int facing = Enemy.constants[4];
    /**
     * Matched against the argument of findByFlags.
     */
    public short flags;
    /**
     * When false, updateState starts from base frame constants[5] whatever the type, though the
     * type groups below can still override it.
     */
    public boolean active2;
    public int anchorX;
    public int anchorY;
    public Actor anchor;
    private Actor destination;
    /**
     * Read by updateState only once the countdown runs out, and cleared to null right after on
     * both branches.
     */
    public Actor goal;
    public int lastDamage;
    /**
     * Together with a non-null goal, selects the first expiry branch of updateState.
     */
    public boolean visible;
    /**
     * Shared definition table; kind must be a valid index or getDefinition throws
     * ArrayIndexOutOfBoundsException.
     */
    public static EnemyDef[] defs;
    public int posX;
    /**
     * Reset to 0 by both expiry branches of updateState.
     */
    private int pendingState;
    public int state;
    public int health;
    /**
     * Indexes defs directly, and collisionMasks after subtracting constants[55].
     */
    public int kind;
    public int baseY;
    public int bodyHeight;
    private Enemy leader;
    /**
     * Filled only by initConstants; reading any entry before that call throws
     * NullPointerException.
     */
    private static int[] constants;

    /**
     * Returns the shared EnemyDef, so changes made through it affect every enemy of the same kind.
     */
    public final EnemyDef getDefinition() {
        return defs[kind];
    }

    // Searches the world's enemy list from the end for one with the given flags.
    public static Enemy findByFlags(int flags) {
        // Starts at the last index (size minus 1), so an empty list gives -1, skips the loop and
        // returns null.
        int index = World.enemies.size() - Enemy.constants[4];
        "".length();
        if(null != null) {
            return null;
        }
        // Walks down to index 0 inclusive. The first match found is the one nearest the end of the
        // list, so with duplicate flags the latest-added enemy wins.
        for(; !isNegative(index); index--) {
            Enemy enemy;
            // Null slots fail isPresent and are passed over without stopping the search.
            if(isPresent(enemy = (Enemy)World.enemies.elementAt(index)) && isEqual(enemy.flags, flags)) {
                return enemy;
            }
        }

        return null;
    }

    // Reads the wrapped entry of this kind's table; 0 if there is none.
    private int readTable(int offset) {
        try {
            // The remainder wraps non-negative offsets, so a table of length 4 with offset 9 reads
            // index 1. A negative offset gives a negative remainder, whose
            // ArrayIndexOutOfBoundsException the catch turns into 0. An empty table throws
            // ArithmeticException from the modulo and also yields 0.
            int index = offset % Enemy.collisionMasks[this.kind - Enemy.constants[55]].length;
            // The byte entry widens to int with its sign kept, so results range from -128 to 127.
            return Enemy.collisionMasks[this.kind - Enemy.constants[55]][index];
        }
        catch(Exception e) {
            // Also covers a null collisionMasks and a kind whose shifted index falls outside the
            // outer array.
            return Enemy.constants[1];
        }
    }

    public final void setParent(Enemy leader) {
        this.leader = leader;
    }

    public final void setDestination(Actor destination) {
        this.destination = destination;
    }

    private void updateState() {
        int frame;
        // An inactive enemy gets base frame constants[5] before any type test.
        if(!isNonZero(this.active2 ? 1 : 0)) {
            frame = Enemy.constants[5];
        }
        else if(isEqual(this.getDefinition().type, Enemy.constants[128])) {
            frame = Enemy.constants[10];
            "".length();
            if(" ".length() <= 0) {
                return;
            }
        }
        else if(isEqual(this.getDefinition().type, Enemy.constants[125])) {
            frame = Enemy.constants[10];
            "".length();
            if("  ".length() <= " ".length()) {
                return;
            }
        }
        else if(isEqual(this.getDefinition().type, Enemy.constants[107])) {
            frame = Enemy.constants[2];
            "".length();
            if("   ".length() < "  ".length()) {
                return;
            }
        }
        else if(isEqual(this.getDefinition().type, Enemy.constants[115])) {
            frame = Enemy.constants[13];
            "".length();
            if((63 ^ 19 ^ (84 ^ 124)) <= ((156 + 114 - 230 + 129 ^ 58 + 81 - 85 + 121) & (131 + 53 - 54 + 28 ^ 132 + 87 - 218 + 151 ^ -" ".length()))) {
                return;
            }
        }
        else {
            frame = Enemy.constants[11];
            "".length();
            if((62 ^ 58) < (26 ^ 30)) {
                return;
            }
        }
        // The base frame is stored first. The ladder below replaces it only for the type groups it
        // tests, so a type outside every group keeps this value.
        this.currentFrame = frame;
        // The nested notEqual tests work as an else-if ladder. Each group of listed type constants
        // maps to a single frame constant, and the first group that contains the type decides.
        // Because active2 is not checked here, an inactive enemy whose type is in a group takes
        // that group's frame instead of constants[5].
        if(notEqual(this.getDefinition().type, Enemy.constants[66]) && notEqual(this.getDefinition().type, Enemy.constants[67])) {
            if(isEqual(this.getDefinition().type, Enemy.constants[111])) {
                this.currentFrame = Enemy.constants[14];
                "".length();
                if(null != null) {
                    return;
                }
            }
            else if(notEqual(this.getDefinition().type, Enemy.constants[142]) && notEqual(this.getDefinition().type, Enemy.constants[80]) && notEqual(this.getDefinition().type, Enemy.constants[143]) && notEqual(this.getDefinition().type, Enemy.constants[144]) && notEqual(this.getDefinition().type, Enemy.constants[145])) {
                if(notEqual(this.getDefinition().type, Enemy.constants[55]) && notEqual(this.getDefinition().type, Enemy.constants[68]) && notEqual(this.getDefinition().type, Enemy.constants[58]) && notEqual(this.getDefinition().type, Enemy.constants[56]) && notEqual(this.getDefinition().type, Enemy.constants[69])) {
                    if(notEqual(this.getDefinition().type, Enemy.constants[78]) && notEqual(this.getDefinition().type, Enemy.constants[79])) {
                        if(notEqual(this.getDefinition().type, Enemy.constants[72]) && notEqual(this.getDefinition().type, Enemy.constants[71]) && notEqual(this.getDefinition().type, Enemy.constants[74]) && notEqual(this.getDefinition().type, Enemy.constants[59])) {
                            if(isEqual(this.getDefinition().type, Enemy.constants[89])) {
                                this.currentFrame = Enemy.constants[11];
                                "".length();
                                if("   ".length() == 0) {
                                    return;
                                }
                            }
                            else if(isEqual(this.getDefinition().type, Enemy.constants[73])) {
                                this.currentFrame = Enemy.constants[6];
                                "".length();
                                if(null != null) {
                                    return;
                                }
                            }
                            else if(isEqual(this.getDefinition().type, Enemy.constants[57])) {
                                this.currentFrame = Enemy.constants[8];
                                "".length();
                                if(null != null) {
                                    return;
                                }
                            }
                        }
                        else {
                            this.currentFrame = Enemy.constants[2];
                            "".length();
                            if((55 ^ 51) != (123 ^ 127)) {
                                return;
                            }
                        }
                    }
                    else {
                        this.currentFrame = Enemy.constants[7];
                        "".length();
                        if(null != null) {
                            return;
                        }
                    }
                }
                else {
                    this.currentFrame = Enemy.constants[9];
                    "".length();
                    if(" ".length() == 0) {
                        return;
                    }
                }
            }
            else {
                this.currentFrame = Enemy.constants[3];
                "".length();
                if(null != null) {
                    return;
                }
            }
        }
        else {
            this.currentFrame = Enemy.constants[3];
        }
        // One tick of the countdown set by resetIfReady. Starting from constants[2], the expiry
        // branch runs on the call that brings attackStep to zero or below.
        this.attackStep -= Enemy.constants[4];
        // While the countdown is still positive, this path checks the definition flags and
        // position but changes no field, so the call ends with only the frame and countdown
        // updated.
        if(isPositive(this.attackStep)) {
            if(isNonZero(defs[this.kind].flags)) {
                if(isAt(this.posX, this.anchorX - defs[this.kind].depth)) {
                    defs[this.kind].getClass();
                    "".length();
                    "".length();
                    if("   ".length() < ((0xa8 ^ 0x91 ^ (0x28 ^ 0x50)) & (4 ^ 0x27 ^ (0x56 ^ 0x34) ^ -" ".length()))) {
                        return;
                    }
                }
            }
        }
        else {
            // A present goal with visible set, or a health value that isNonZero rejects, takes
            // this branch. Otherwise the enemy turns to face opposite the goal.
            if(isPresent(this.goal) && !isZero(this.visible ? 1 : 0) || !isNonZero(this.health)) {
                this.state = Enemy.constants[4];
                // The shift is done only when a goal exists; with no goal the cooldown is 0.
                this.cooldown = isPresent(this.goal) ? this.goal.facing << Enemy.constants[3] : Enemy.constants[1];
                this.animStep = Enemy.constants[146];
                this.pendingState = Enemy.constants[1];
            }
            else {
                this.state = Enemy.constants[6];
                if(isPresent(this.goal)) {
                    this.facing = -this.goal.facing;
                    // Compares the horizontal gap only. An enemy within constants[25] on x
                    // switches to state constants[5] however far apart the two are vertically.
                    if(isLess(MathUtil.abs(this.posX - this.goal.posX), Enemy.constants[25])) {
                        this.state = Enemy.constants[5];
                    }
                }

                // A single zero is shared by all the counters, so this branch leaves pendingState,
                // cooldown, animStep and attackStep at 0 together.
                int reset = Enemy.constants[1];
                this.pendingState = reset;
                this.cooldown = reset;
                this.animStep = reset;
                this.attackStep = Enemy.constants[1];
                "".length();
                if(null != null) {
                    return;
                }
            }
            // Runs after either branch, so a goal is acted on only once per countdown and must be
            // set again before the next expiry.
            this.goal = null;
        }
    }

    /**
     * Only an enemy with positive health is rearmed. Zero or negative health leaves attackStep and
     * state unchanged.
     */
    public final void resetIfReady() {
        if(isPositive(this.health)) {
            // Loads the countdown that updateState lowers by one each call, starting the next
            // attack cycle.
            this.attackStep = Enemy.constants[2];
            this.state = Enemy.constants[9];
        }
    }

    // Integer Euclidean distance, taking the square root by Newton's iteration.
    public static int integerDistance(int x1, int y1, int x2, int y2) {
        int dx = x1 - x2;
        int dy = y1 - y2;
        int squared;
        // Equal points give 0 here. A sum that wraps past the int range to a negative value also
        // takes this exit and returns 0.
        if(isNotPositive(squared = dx * dx + dy * dy)) {
            return Enemy.constants[1];
        }
        // For any squared of 1 or more, (squared + 1) / 2 is at least the square root, so the
        // iteration approaches from above.
        int estimate = (squared + Enemy.constants[4]) / Enemy.constants[5];
        int previous;
        do {
            previous = estimate;
            // This is Newton's step, (estimate + squared / estimate) / 2, done in integer
            // division. For dx 3 and dy 4, squared is 25 and the estimates run 13, 7, 5, so the
            // result is 5.
            estimate = (estimate + squared / estimate) / Enemy.constants[5];
        } while(!isAtMost(Math.abs(previous - estimate), Enemy.constants[4]));
        // The loop stops once two estimates differ by at most 1, so the result may sit one above
        // the floor root. For squared 8 the estimates go 4 then 3, and 3 is returned.
        return estimate;
    }

    /**
     * Plain null test used by the lookups and by updateState.
     */
    private static boolean isPresent(Object value) {
        return value != null;
    }

    /**
     * Gives -1, 0 or 1 for less, equal or greater, the same ordering as Long.compare.
     */
    private static int compareLongs(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    /**
     * Rebuilds the whole table each call. Every other member reads its numbers from here, so this
     * must run before any Enemy is created or any static lookup is made.
     */
    private static void initConstants() {
        // Sized for indices 0 to 174, the highest index any member reads.
        Enemy.constants = new int[175];
        Enemy.constants[0] = 0x87 ^ 0xb2;
        Enemy.constants[1] = (0x6a ^ 0x54) & ~(0xbe ^ 0x80);
        Enemy.constants[2] = 107 + 55 - 49 + 36 ^ 129 + 47 - 174 + 143;
        Enemy.constants[3] = "   ".length();
        Enemy.constants[4] = " ".length();
        Enemy.constants[5] = "  ".length();
        Enemy.constants[6] = 0x4b ^ 0x4e;
        Enemy.constants[7] = 0x83 ^ 0x85;
        Enemy.constants[8] = 0x4b ^ 0x29 ^ (0x56 ^ 0x3c);
        Enemy.constants[9] = 0x69 ^ 0x6e;
        Enemy.constants[10] = 0xb9 ^ 0x9d ^ (0x33 ^ 0x1e);
        Enemy.constants[11] = 0xbf ^ 0xb5;
        Enemy.constants[12] = 0x6c ^ 0x67;
        Enemy.constants[13] = 0x58 ^ 0x54;
        Enemy.constants[14] = 0x18 ^ 0x15;
        Enemy.constants[15] = 3 + 20 - 8 + 143 ^ 1 + 134 - 129 + 138;
        Enemy.constants[16] = 0x41 ^ 0x4e;
        Enemy.constants[17] = 0x40 ^ 0x50;
        Enemy.constants[18] = 0x52 ^ 0x43;
        Enemy.constants[19] = 0xa8 ^ 0xba;
        Enemy.constants[20] = 0x34 ^ 0x7f ^ (0x48 ^ 0x10);
        Enemy.constants[21] = 0x6b ^ 0x7f;
        Enemy.constants[22] = 0xd2 ^ 0xbd ^ (0x33 ^ 0x49);
        Enemy.constants[23] = 74 + 103 - 106 + 75 ^ 121 + 50 - 165 + 126;
        Enemy.constants[24] = 0x16 ^ 0x62 ^ (0xd3 ^ 0xb0);
        Enemy.constants[25] = 0x59 ^ 0x24 ^ (0x4a ^ 0x2f);
        Enemy.constants[26] = 0x4c ^ 0x55;
        Enemy.constants[27] = 0x2e ^ 0x34;
        Enemy.constants[28] = 0xa1 ^ 0xc5 ^ 38 + 118 - 43 + 14;
        Enemy.constants[29] = 0xc ^ 0x10;
        Enemy.constants[30] = 0xd3 ^ 0xa7 ^ (0x3d ^ 0x54);
        Enemy.constants[31] = 0x78 ^ 0x66;
        Enemy.constants[32] = 54 + 214 - 68 + 19 ^ 32 + 170 - 59 + 53;
        Enemy.constants[33] = 0xa ^ 0x4b ^ (0x4c ^ 0x2d);
        Enemy.constants[34] = 0x70 ^ 0x51;
        Enemy.constants[35] = 0x4b ^ 0x69;
        Enemy.constants[36] = 0x62 ^ 0x4c ^ (0x93 ^ 0x9e);
        Enemy.constants[37] = 0xad ^ 0x89;
        Enemy.constants[38] = 93 + 59 - 95 + 116 ^ 79 + 62 - 7 + 2;
        Enemy.constants[39] = 0x94 ^ 0xb2;
        Enemy.constants[40] = 0x3b ^ 0x1c;
        Enemy.constants[41] = " ".length() ^ (0x75 ^ 0x5c);
        Enemy.constants[42] = 0x9c ^ 0xb5;
        Enemy.constants[43] = 0x9e ^ 0x99 ^ (0xb2 ^ 0x9f);
        Enemy.constants[44] = 0x66 ^ 0x58 ^ (0x9a ^ 0x8f);
        Enemy.constants[45] = 0x59 ^ 0x79 ^ (0xab ^ 0xa7);
        Enemy.constants[46] = 0xe ^ 0x23;
        Enemy.constants[47] = 0x99 ^ 0xb7;
        Enemy.constants[48] = 0x62 ^ 0x4d;
        Enemy.constants[49] = 0x4d ^ 0x7d;
        Enemy.constants[50] = 0x19 ^ 0x28;
        Enemy.constants[51] = 0x87 ^ 0xa2 ^ (0x6f ^ 0x78);
        Enemy.constants[52] = 0x82 ^ 0xb1;
        Enemy.constants[53] = 9 ^ 0x4f ^ (0xe0 ^ 0x92);
        Enemy.constants[54] = -" ".length();
        Enemy.constants[55] = 55 + 15 - -66 + 27 + (0xe ^ 0x1f) - (0x1e ^ 0x41) + (0xf6 ^ 0xa5);
        Enemy.constants[56] = 128 + 54 - 140 + 132 + (0x7d ^ 0x57) - (155 + 107 - 248 + 188) + (163 + 140 - 284 + 146);
        Enemy.constants[57] = 85 + 62 - 146 + 174;
        Enemy.constants[58] = (0 ^ 0x24) + "  ".length() - -(0x33 ^ 0x5b) + (0x96 ^ 0xb5);
        Enemy.constants[59] = 77 + 128 - 41 + 38;
        Enemy.constants[60] = 0x6d ^ 0x74 ^ (0xea ^ 0x97);
        Enemy.constants[61] = -(~0x810 & 0x581c) & (~0x800 & 0x5fdb);
        Enemy.constants[62] = ~0x4051 & 0x4dfd;
        Enemy.constants[63] = 0xe4 ^ 0x90 ^ (9 ^ 0x1f);
        Enemy.constants[64] = 0x5b ^ 0x7a ^ (0x48 ^ 0xa);
        Enemy.constants[65] = 0x65 ^ 0x2d;
        Enemy.constants[66] = 77 + 87 - -4 + 41;
        Enemy.constants[67] = 14 + 30 - -32 + 66 + (0x2f ^ 0x39) - (0x7e ^ 0x39) + (0x2b ^ 0x5e);
        Enemy.constants[68] = (0x95 ^ 0x91) + (0x45 ^ 0x29) - (0x4b ^ 0x7a) + (0x2f ^ 0x5e);
        Enemy.constants[69] = 13 + 2 - -115 + 15 + (53 + 103 - 69 + 50) - (104 + 110 - 179 + 147) + (0x64 ^ 0x34);
        Enemy.constants[70] = (0x4c ^ 0x77) + (0x21 ^ 0x18) - -(0xb5 ^ 0x8c) + (0xa2 ^ 0xb0);
        Enemy.constants[71] = (0x63 ^ 0x6f) + (77 + 94 - 59 + 39) - (0xd0 ^ 0xa1) + (40 + 126 - 63 + 25);
        Enemy.constants[72] = (0xcb ^ 0x87) + (0x3d ^ 0x2c) - -(0x7b ^ 0x2d) + "  ".length();
        Enemy.constants[73] = (0x18 ^ 0x28) + (0x6c ^ 0x27) - (0x1c ^ 0x5b) + (69 + 57 - 110 + 115);
        Enemy.constants[74] = 133 + 105 - 220 + 149 + (126 + 17 - 94 + 94) - (33 + 77 - 78 + 103) + (4 ^ 0xe);
        Enemy.constants[75] = 86 + 109 - 57 + 50;
        Enemy.constants[76] = 95 + 47 - 18 + 26 + (0xb2 ^ 0xba) - (41 + 124 - 105 + 68) + (29 + 75 - -35 + 23);
        Enemy.constants[77] = 168 + 101 - 241 + 166;
        Enemy.constants[78] = (0xc3 ^ 0xb3) + (2 + 18 - -135 + 10) - (~0x5e34 & 0x5f37) + (55 + 49 - 10 + 61);
        Enemy.constants[79] = 60 + 33 - -42 + 49;
        Enemy.constants[80] = 102 + 16 - 104 + 156;
        Enemy.constants[81] = 178 + 84 - 246 + 173 + (60 + 147 - 40 + 17) - (~0x7800 & 0x792e) + (0x18 ^ 0x64);
        Enemy.constants[82] = (0xfc ^ 0x8b) + (0x18 ^ 0x47) - (0x28 ^ 0x4a) + (0xd6 ^ 0x86);
        Enemy.constants[83] = 98 + 16 - -13 + 70;
        Enemy.constants[84] = 116 + 20 - 18 + 59 + (141 + 33 - 54 + 36) - (~0x2698 & 0x27ba) + (60 + 27 - -35 + 21);
        Enemy.constants[85] = (4 ^ 0x75) + (103 + 29 - 0 + 17) - (0xc2 ^ 0x9d) + (0xa0 ^ 0xb6);
        Enemy.constants[86] = (0x2d ^ 0x43) + (0x53 ^ 0x7d) - (66 + 27 - 85 + 132) + (147 + 103 - 133 + 57);
        Enemy.constants[87] = 50 + 108 - 84 + 113;
        Enemy.constants[88] = 117 + 60 - 90 + 106;
        Enemy.constants[89] = (0xde ^ 0xaf) + (0x65 ^ 0xe) - (0xce ^ 0xa9) + (0x9d ^ 0xa4);
        Enemy.constants[90] = -(49 + 134 - 145 + 124 ^ 124 + 72 - 173 + 143);
        Enemy.constants[91] = 0x35 ^ 0xb ^ (0x7c ^ 0x27);
        Enemy.constants[92] = 164 + 126 - 168 + 44;
        Enemy.constants[93] = 66 + 60 - 59 + 100;
        Enemy.constants[94] = (0x6d ^ 0x7a) + (0xb8 ^ 0x9d) - -(0x79 ^ 0x29) + "  ".length();
        Enemy.constants[95] = 0x8c ^ 0x82 ^ (0xc7 ^ 0xa5);
        Enemy.constants[96] = 0xf8 ^ 0xb8 ^ (0x53 ^ 0x61);
        Enemy.constants[97] = 0x86 ^ 0xba ^ (0x2c ^ 0x5f);
        Enemy.constants[98] = 9 ^ 0x7a;
        Enemy.constants[99] = 0x47 ^ 0x26 ^ (0xa8 ^ 0x98);
        Enemy.constants[100] = 0x40 ^ 0x34;
        Enemy.constants[101] = 0x4f ^ 0x72 ^ (0xeb ^ 0x80);
        Enemy.constants[102] = 140 + 115 - 89 + 35 ^ 86 + 108 - 70 + 21;
        Enemy.constants[103] = 0x78 ^ 0x16 ^ (0x43 ^ 0x7a);
        Enemy.constants[104] = 69 + 42 - 23 + 50;
        Enemy.constants[105] = 0x79 ^ 0x54 ^ (0x34 ^ 0x40);
        Enemy.constants[106] = 0x16 ^ 0x4c;
        Enemy.constants[107] = 135 + 20 - 113 + 97;
        Enemy.constants[108] = 0x32 ^ 0x69;
        Enemy.constants[109] = 3 + 7 - -22 + 108;
        Enemy.constants[110] = (0x34 ^ 0x71) + (46 + 96 - 139 + 141) - (0x5f ^ 0x60) + (0xbc ^ 0xb7);
        Enemy.constants[111] = 51 + 35 - 58 + 113;
        Enemy.constants[112] = (0x46 ^ 0x20) + (0x22 ^ 0x11) - (0x48 ^ 0x1d) + (0x30 ^ 0x6e);
        Enemy.constants[113] = 55 + 4 - 57 + 142;
        Enemy.constants[114] = 125 + 141 - 174 + 65 + (0x9a ^ 0x96) - (0x4a ^ 0x13) + (0x52 ^ 1);
        Enemy.constants[115] = 98 + 126 - 139 + 75;
        Enemy.constants[116] = 0x19 ^ 0x6b ^ (0x66 ^ 0x6f);
        Enemy.constants[117] = 52 + 52 - 32 + 92;
        Enemy.constants[118] = 40 + 76 - 94 + 111 + (4 ^ 0x79) - (139 + 31 - 151 + 213) + (62 + 18 - 43 + 102);
        Enemy.constants[119] = 0x59 ^ 0x24;
        Enemy.constants[120] = 124 + 54 - 171 + 191;
        Enemy.constants[121] = 13 + 5 - -110 + 10 + (0xb0 ^ 0xa5) - (0xbd ^ 0x82) + (0x82 ^ 0xad);
        Enemy.constants[122] = 39 + 69 - -72 + 19;
        Enemy.constants[123] = 147 + 190 - 215 + 78;
        Enemy.constants[124] = (0x95 ^ 0x8e) + (0x7f ^ 0x2c) - -(0x7e ^ 0x45) + (0xb0 ^ 0x90);
        Enemy.constants[125] = (0x20 ^ 0x78) + (0xd0 ^ 0xbb) - (0x7d ^ 0x4e) + (0xa7 ^ 0x9c);
        Enemy.constants[126] = 128 + 83 - 176 + 124;
        Enemy.constants[127] = 118 + 37 - 17 + 18;
        Enemy.constants[128] = 109 + 87 - 63 + 71;
        Enemy.constants[129] = 0x33 ^ 0x43;
        Enemy.constants[130] = 0xe1 ^ 0x8c;
        Enemy.constants[131] = 0x14 ^ 0x6e;
        Enemy.constants[132] = 0x47 ^ 0x3a ^ (0x95 ^ 0xbc);
        Enemy.constants[133] = 0xf7 ^ 0xa4;
        Enemy.constants[134] = 0x62 ^ 0x1e;
        Enemy.constants[135] = 0x3c ^ 0x60;
        Enemy.constants[136] = 70 + 108 - 153 + 102 + (0x13 ^ 0x5c) - (128 + 10 - 17 + 67) + (41 + 31 - 38 + 97);
        Enemy.constants[137] = (0x7e ^ 0x5f) + (8 + 47 - 41 + 131) - (5 + 13 - -89 + 52) + (52 + 84 - 43 + 41);
        Enemy.constants[138] = 0xee ^ 0x90;
        Enemy.constants[139] = 0x68 ^ 0x4c ^ (0x59 ^ 4);
        Enemy.constants[140] = 0x6c ^ 2;
        Enemy.constants[141] = 112 + 28 - 106 + 189 ^ 48 + 170 - 68 + 33;
        Enemy.constants[142] = 126 + 60 - 104 + 87;
        Enemy.constants[143] = 22 + 60 - 60 + 149;
        Enemy.constants[144] = (0x4c ^ 4) + (0xb3 ^ 0x9a) - -(0x47 ^ 0x72) + (0x11 ^ 0x17);
        Enemy.constants[145] = (0x20 ^ 0) + (6 ^ 0x64) - (0x3f ^ 0x73) + (17 + 54 - -55 + 2);
        Enemy.constants[146] = -(135 + 72 - 193 + 128 ^ 5 + 16 - -66 + 52);
        Enemy.constants[147] = 232 + 104 - 143 + 43;
        Enemy.constants[148] = " ".length() + (0x77 ^ 0xe) - -(3 ^ 0xb) + (0x6a ^ 0x21);
        Enemy.constants[149] = (0x42 ^ 0x2d) + (59 + 74 - 113 + 126) - (0xf5 ^ 0x85) + (0xf9 ^ 0xc4);
        Enemy.constants[150] = 132 + 51 - -4 + 20;
        Enemy.constants[151] = 46 + 37 - 67 + 141 + (0x75 ^ 0x73) - (82 + 70 - 26 + 32) + (77 + 74 - 134 + 186);
        Enemy.constants[152] = 134 + 152 - 85 + 18;
        Enemy.constants[153] = ~0xe16 & 0xfdf;
        Enemy.constants[154] = ~0x7614 & 0x77de;
        Enemy.constants[155] = ~0x3a14 & 0x3bdf;
        Enemy.constants[156] = -" ".length() & (~0 & 0xffffff);
        Enemy.constants[157] = -(~0x1171 & 0x5d73) & (~0x2020 & 0x6ffd);
        Enemy.constants[158] = -(~0x2335 & 0x2737) & (~0x210 & 0x7ff);
        Enemy.constants[159] = -(~0x553e & 0x5dbf) & (~0x7001 & 0x7cbb);
        Enemy.constants[160] = ~0x4200 & 0x463c;
        Enemy.constants[161] = -(~0x10a0 & 0x7efa) & (~0 & 0x6f7b);
        Enemy.constants[162] = -(~0x1cc8 & 0x3cdd) & (~0x4401 & 0x67fd);
        Enemy.constants[163] = ~0x7408 & 0x77ef;
        Enemy.constants[164] = -(~0xb0d & 0x7b1f) & (~8 & 0x73ff);
        Enemy.constants[165] = ~0x580a & 0x5bff;
        Enemy.constants[166] = ~0x1001 & 0x13f7;
        Enemy.constants[167] = -(~0x1f4 & 0x35fd) & (~0 & 0x37ff);
        Enemy.constants[168] = -(~0x2250 & 0x7e57) & (~1 & 0x5fff);
        Enemy.constants[169] = ~0x1100 & 0xff1100;
        Enemy.constants[170] = -(~0x7c & 0x677d) & (~0x1800 & 0xffff);
        Enemy.constants[171] = -(~0x1f30 & 0x7fb9) & (~0x204 & 0x71f7ef);
        Enemy.constants[172] = 0x18 ^ 0x23;
        Enemy.constants[173] = 0x72 ^ 0x22 ^ (0x70 ^ 0x47);
        Enemy.constants[174] = 122 + 56 - -46 + 4 ^ 51 + 94 - 39 + 35;
    }

    /**
     * True for zero as well as positive values.
     */
    private static boolean isNonNegative(int value) {
        return value >= 0;
    }
}
