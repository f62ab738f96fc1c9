/*
 * Holds per-creature state for a world entity and advances it. updateState picks an animation
 * index from the active flag and the sprite definition's width, then counts delayCounter down;
 * when the count runs out it resets state, anchorX, frameIndex and idleTime from the anchor actor
 * and drops the anchor. checkTimeout restarts that countdown, so calling it before the next
 * updateState puts the reset off. Sprite definitions live in the shared static dataArray indexed
 * by kind, and per-kind byte offsets come from offsetTable through tableValue. Every fixed value
 * is read from the constants table, which initConstants must fill before any instance is built,
 * because the direction field initializer already reads it.
 */
package p;

/**
 * A final subclass of Entity; its update logic reads positions and facing from Actor references
 * held in its own fields.
 */
public final class Creature extends Entity
{
    /**
     * Shared by all instances and indexed directly by kind in getSpriteDef and updateState, so
     * kind must be a valid index into it.
     */
    public static SpriteDef[] dataArray;
    /**
     * Key that findInstance compares against its argument.
     */
    public short speed;
    /**
     * Compared with the anchor's posX for the distance test, and with anchorX2 minus the
     * definition's level while the countdown runs.
     */
    public int posX;
    public Actor position;
    public int health;
    /**
     * Must be nonzero for the reset branch of updateState and positive for checkTimeout to restart
     * the countdown.
     */
    public int health2;
    /**
     * Overwritten with the negated anchor facing when updateState takes the reset branch with an
     * anchor present.
     */
    public int direction = Creature.constants[4];
    public int targetY;
    public int height;
    public int frameCount;

    /**
     * Consumed by updateState once delayCounter runs out and then set to null, so each anchor
     * assignment is acted on at most once.
     */
    public Actor anchor;
    public int anchorX2;
    /**
     * Offset written only by updateState: constants[1] in the reset branch, the anchor facing
     * shifted left by constants[3] in the other.
     */
    private int anchorX;

    private Actor groundRef;
    public boolean visible;
    public boolean active;

    /**
     * Animation slot recomputed from scratch on every updateState call; nothing else in this class
     * writes it.
     */
    private int animIndex;

    /**
     * Written only by setLeader.
     */
    private Creature target;

    private int idleTime;
    public int ageTicks;
    /**
     * Countdown decremented on each updateState call; checkTimeout reloads it with constants[2],
     * and the reset branch sets it back to constants[1].
     */
    private int delayCounter;
    private int frameIndex;
    public int kind;
    public int state;

    /**
     * Every fixed number in this class is read from here by index, so reading an index at or
     * beyond 175, or any entry before initConstants has run, throws.
     */
    private static int[] constants;
    /**
     * Rows are selected by kind minus constants[55]; each row is a cycle of byte values that
     * tableValue wraps around.
     */
    private static byte[][] offsetTable;

    /**
     * Returns the byte at position n of this kind's row, wrapping n by the row length; any failure
     * returns constants[1] in place of throwing.
     */
    private int tableValue(final int n) {
        try {
            // The remainder wraps the index, e.g. a row of length 4 with n of 9 reads entry 1. A
            // negative n keeps a negative remainder, which fails the array access and lands in the
            // catch.
            final int n2 = n % Creature.offsetTable[this.kind - Creature.constants[55]].length;
            return Creature.offsetTable[this.kind - Creature.constants[55]][n2];
        } catch (Exception ex) {
            // Covers a kind with no row, a missing table and a negative n alike, so callers cannot
            // tell these apart from a stored value equal to constants[1].
            return Creature.constants[1];
        }
    }

    /**
     * Scans the shared creature list from its last index toward 0 and returns the first non-null
     * creature whose speed matches n, so a later entry wins over an earlier one with the same key;
     * null when none does.
     */
    public static Creature findInstance(final int n) {
        // constants[4] is " ".length(), so the scan starts at size minus one; an empty list starts
        // at -1.
        int n2 = World.creatures.size() - Creature.constants[4];
        " ".length();
        // Zero is never below -1, so this return is never taken; the same holds for every such
        // string-length or null comparison after an assignment in this class, and control always
        // continues past them.
        if ("".length() < -" ".length()) {
            return null;
        }
        while (!isNegative(n2)) {
            final Creature creature;
            // Null slots are skipped before speed is read, so a hole in the list cannot throw
            // here.
            if (isSet(creature = (Creature)World.creatures.elementAt(n2)) && matches(creature.speed, n)) {
                return creature;
            }
            --n2;
        }
        return null;
    }
    
    public final SpriteDef getSpriteDef() {
        return Creature.dataArray[this.kind];
    }

    /**
     * Stores the argument in the target field; nothing else in this class reads it.
     */
    public final void setLeader(final Creature target) {
        this.target = target;
    }

    /**
     * Stores the argument in groundRef.
     */
    public final void setTarget(final Actor groundRef) {
        this.groundRef = groundRef;
    }

    /**
     * Runs once per update in three stages: a base animation index from active and width,
     * width-specific overrides, then the delayCounter countdown that may reset state from the
     * anchor.
     */
    private void updateState() {
        int animIndex;
        // Active creatures get an index chosen by four specific widths, with constants[11] for any
        // other width; inactive ones always start from constants[5].
        if (isNonZero(this.active ? 1 : 0)) {
            if (matches(this.getSpriteDef().width, Creature.constants[128])) {
                animIndex = Creature.constants[10];
                "".length();
                if ("".length() < -" ".length()) {
                    return;
                }
            }
            else if (matches(this.getSpriteDef().width, Creature.constants[125])) {
                animIndex = Creature.constants[10];
                "".length();
                if ("  ".length() <= " ".length()) {
                    return;
                }
            }
            else if (matches(this.getSpriteDef().width, Creature.constants[107])) {
                animIndex = Creature.constants[2];
                "".length();
                if ("   ".length() < "  ".length()) {
                    return;
                }
            }
            else if (matches(this.getSpriteDef().width, Creature.constants[115])) {
                animIndex = Creature.constants[13];
                "".length();
                if ((0x41 ^ 0x51) <= (0x9 ^ 0x12 ^ -" ".length())) {
                    return;
                }
            }
            else {
                animIndex = Creature.constants[11];
                "".length();
                if ((0x3e ^ 0x3a) < (0x1a ^ 0x1e)) {
                    return;
                }
            }
        }
        else {
            animIndex = Creature.constants[5];
        }
        // This base value survives only when the width matches none of the override lists that
        // follow.
        this.animIndex = animIndex;

        // Width constants[66] or constants[67] forces constants[3] before any other list is
        // checked.
        if (!notEquals(this.getSpriteDef().width, Creature.constants[66]) || !notEquals(this.getSpriteDef().width, Creature.constants[67])) {
            this.animIndex = Creature.constants[3];
        }
        else if (!matches(this.getSpriteDef().width, Creature.constants[111])) {
            // Any width but constants[111] enters these nested lists; widths constants[142], [80],
            // [143], [144] and [145] fall to the else branch and get constants[3].
            if (notEquals(this.getSpriteDef().width, Creature.constants[142]) && notEquals(this.getSpriteDef().width, Creature.constants[80]) && notEquals(this.getSpriteDef().width, Creature.constants[143]) && notEquals(this.getSpriteDef().width, Creature.constants[144]) && notEquals(this.getSpriteDef().width, Creature.constants[145])) {
                // Widths constants[55], [68], [58], [56] and [69] get constants[9].
                if (notEquals(this.getSpriteDef().width, Creature.constants[55]) && notEquals(this.getSpriteDef().width, Creature.constants[68]) && notEquals(this.getSpriteDef().width, Creature.constants[58]) && notEquals(this.getSpriteDef().width, Creature.constants[56]) && notEquals(this.getSpriteDef().width, Creature.constants[69])) {
                    // Widths constants[78] and [79] get constants[7].
                    if (notEquals(this.getSpriteDef().width, Creature.constants[78]) && notEquals(this.getSpriteDef().width, Creature.constants[79])) {
                        // Widths constants[72], [71], [74] and [59] get constants[2]; the three
                        // single widths tested inside override with [11], [6] or [8], and any
                        // other width keeps the base value.
                        if (notEquals(this.getSpriteDef().width, Creature.constants[72]) && notEquals(this.getSpriteDef().width, Creature.constants[71]) && notEquals(this.getSpriteDef().width, Creature.constants[74]) && notEquals(this.getSpriteDef().width, Creature.constants[59])) {
                            if (matches(this.getSpriteDef().width, Creature.constants[89])) {
                                this.animIndex = Creature.constants[11];
                                "".length();
                                if ("   ".length() == 0) {
                                    return;
                                }
                            }
                            else if (matches(this.getSpriteDef().width, Creature.constants[73])) {
                                this.animIndex = Creature.constants[6];
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                            else if (matches(this.getSpriteDef().width, Creature.constants[57])) {
                                this.animIndex = Creature.constants[8];
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                        }
                        else {
                            this.animIndex = Creature.constants[2];
                            "".length();
                            if ((0x37 ^ 0x33) != (0x7B ^ 0x7F)) {
                                return;
                            }
                        }
                    }
                    else {
                        this.animIndex = Creature.constants[7];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                }
                else {
                    this.animIndex = Creature.constants[9];
                    "".length();
                    if (" ".length() == 0) {
                        return;
                    }
                }
            }
            else {
                this.animIndex = Creature.constants[3];
                "".length();
                if (null != null) {
                    return;
                }
            }
        }
        else {
            // Width constants[111] always gets constants[14], whatever active was.
            this.animIndex = Creature.constants[14];
            "".length();
            if (null != null) {
                return;
            }
        }
        // The countdown runs every call, after the animation choice, so animIndex is current even
        // on the call that resets state.
        --this.delayCounter;
        if (isPositive(this.delayCounter)) {
            // While the countdown is still running, the only effect of this branch is calling
            // getClass on the definition, which throws if that dataArray slot is null.
            if (isNonZero(Creature.dataArray[this.kind].flags) && isEqual(this.posX, this.anchorX2 - Creature.dataArray[this.kind].level)) {
                Creature.dataArray[this.kind].getClass();
                "".length();
                "".length();
                if ("   ".length() < ((0x28 ^ 0x71 ^ (0x5D ^ 0x25)) & (0xB2 ^ 0x8D ^ -" ".length()))) {
                    return;
                }
            }
        }
        else {
            // The reset branch needs health2 nonzero and either no anchor or visible false; with
            // an anchor present and visible true, or health2 zero, the other branch runs.
            if ((!isSet((Object)this.anchor) || isZero(this.visible ? 1 : 0)) && isNonZero(this.health2)) {
                this.state = Creature.constants[6];
                if (isSet((Object)this.anchor)) {
                    // Faces away from the anchor, e.g. anchor facing 1 gives direction -1.
                    this.direction = -this.anchor.facing;
                    // When the horizontal gap to the anchor exceeds constants[25], state is
                    // replaced with constants[5] instead of constants[6].
                    if (isGreater(MathUtil.abs(this.posX - this.anchor.posX), Creature.constants[25])) {
                        this.state = Creature.constants[5];
                    }
                }
                // One shared value clears idleTime, anchorX and frameIndex together, and
                // delayCounter is cleared too, so the next call decrements from there.
                final int n = Creature.constants[1];
                this.idleTime = n;
                this.anchorX = n;
                this.frameIndex = n;
                this.delayCounter = Creature.constants[1];
                "".length();
                if (null != null) {
                    return;
                }
            }
            else {
                // This branch also runs with an anchor present when visible is true, which is the
                // case where the anchor's facing sets the offset.
                this.state = Creature.constants[4];
                // "   ".length() is 3, so the offset is facing shifted left three bits. A facing
                // of 1 gives 8, and -1 gives -8.
                // health2 zero reaches here with no anchor, which leaves the offset zero.
                this.anchorX = isSet((Object)this.anchor) ? this.anchor.facing << Creature.constants[3] : Creature.constants[1];
                // frameIndex starts from constants[146] here, against constants[1] in the reset
                // branch.
                this.frameIndex = Creature.constants[146];
                this.idleTime = Creature.constants[1];
            }
            // Cleared in both branches, so a fresh anchor must be assigned before the next expiry
            // for either branch to read one.
            this.anchor = null;
        }
    }

    /**
     * With positive health2, reloads the countdown with constants[2] and sets state to
     * constants[9]; with zero or negative health2 nothing changes.
     */
    public final void checkTimeout() {
        if (isPositive(this.health2)) {
            this.delayCounter = Creature.constants[2];
            this.state = Creature.constants[9];
        }
    }

    // integer square root of the squared distance, by Newton's method
    public static int distance(final int n, final int n2, final int n3, final int n4) {
        final int n5 = n - n3;
        final int n6 = n2 - n4;
        final int n7;
        // Coincident points give a sum of zero and return constants[1] without entering the loop,
        // which also keeps the division below from dividing by zero.
        if (isNonPositive(n7 = n5 * n5 + n6 * n6)) {
            return Creature.constants[1];
        }
        // constants[4] is 1 and constants[5] is 2, so the first guess is the sum plus one, halved;
        // a sum of 1 starts at 1.
        int n8 = (n7 + Creature.constants[4]) / Creature.constants[5];
        int abs;
        do {
            final int n9 = n8;
            // Averages the guess with n7 / guess, then halves; both divisions truncate.
            n8 = (n9 + n7 / n9) / Creature.constants[5];
            // For points (0,0) and (3,4) the sum is 25: guesses run 13, 7, 5, 5 with changes 6, 2,
            // 0, and the result is 5.
            abs = Math.abs(n9 - n8);
        } while (!isAtMost(abs, Creature.constants[4]));
        // The loop leaves with the newest guess, which may differ by one from the previous guess.
        return n8;
    }

    /**
     * Null test used before dereferencing anchor and entries of the creature list.
     */
    private static boolean isSet(final Object o) {
        return o != null;
    }

    /**
     * Three-way comparison of two longs returning -1, 0 or 1.
     */
    private static int compareLong(final long n, final long n2) {
        // The middle value is zero because "".length() is 0 and ANDing 0 with anything gives 0.
        return (n < n2) ? -" ".length() : ((n == n2) ? ("".length() & (0x77 ^ 0x7A ^ -" ".length())) : " ".length());
    }

    /**
     * Builds the 175-entry table that every other member indexes; it must run before the first
     * instance is built or any method here reads constants.
     */
    private static void initConstants() {
        constants = new int[175];
        constants[0] = 0x87 ^ 0xb2;
        constants[1] = (0x6a ^ 0x54) & ~(0xbe ^ 0x80);
        constants[2] = 107 + 55 - 49 + 36 ^ 129 + 47 - 174 + 143;
        constants[3] = "   ".length();
        constants[4] = " ".length();
        constants[5] = "  ".length();
        constants[6] = 0x4b ^ 0x4e;
        constants[7] = 0x83 ^ 0x85;
        constants[8] = 0x4b ^ 0x29 ^ (0x56 ^ 0x3c);
        constants[9] = 0x69 ^ 0x6e;
        constants[10] = 0xb9 ^ 0x9d ^ (0x33 ^ 0x1e);
        constants[11] = 0xbf ^ 0xb5;
        constants[12] = 0x6c ^ 0x67;
        constants[13] = 0x58 ^ 0x54;
        constants[14] = 0x18 ^ 0x15;
        constants[15] = 3 + 20 - 8 + 143 ^ 1 + 134 - 129 + 138;
        constants[16] = 0x41 ^ 0x4e;
        constants[17] = 0x40 ^ 0x50;
        constants[18] = 0x52 ^ 0x43;
        constants[19] = 0xa8 ^ 0xba;
        constants[20] = 0x34 ^ 0x7f ^ (0x48 ^ 0x10);
        constants[21] = 0x6b ^ 0x7f;
        constants[22] = 0xd2 ^ 0xbd ^ (0x33 ^ 0x49);
        constants[23] = 74 + 103 - 106 + 75 ^ 121 + 50 - 165 + 126;
        constants[24] = 0x16 ^ 0x62 ^ (0xd3 ^ 0xb0);
        constants[25] = 0x59 ^ 0x24 ^ (0x4a ^ 0x2f);
        constants[26] = 0x4c ^ 0x55;
        constants[27] = 0x2e ^ 0x34;
        constants[28] = 0xa1 ^ 0xc5 ^ 38 + 118 - 43 + 14;
        constants[29] = 0xc ^ 0x10;
        constants[30] = 0xd3 ^ 0xa7 ^ (0x3d ^ 0x54);
        constants[31] = 0x78 ^ 0x66;
        constants[32] = 54 + 214 - 68 + 19 ^ 32 + 170 - 59 + 53;
        constants[33] = 0xa ^ 0x4b ^ (0x4c ^ 0x2d);
        constants[34] = 0x70 ^ 0x51;
        constants[35] = 0x4b ^ 0x69;
        constants[36] = 0x62 ^ 0x4c ^ (0x93 ^ 0x9e);
        constants[37] = 0xad ^ 0x89;
        constants[38] = 93 + 59 - 95 + 116 ^ 79 + 62 - 7 + 2;
        constants[39] = 0x94 ^ 0xb2;
        constants[40] = 0x3b ^ 0x1c;
        constants[41] = " ".length() ^ (0x75 ^ 0x5c);
        constants[42] = 0x9c ^ 0xb5;
        constants[43] = 0x9e ^ 0x99 ^ (0xb2 ^ 0x9f);
        constants[44] = 0x66 ^ 0x58 ^ (0x9a ^ 0x8f);
        constants[45] = 0x59 ^ 0x79 ^ (0xab ^ 0xa7);
        constants[46] = 0xe ^ 0x23;
        constants[47] = 0x99 ^ 0xb7;
        constants[48] = 0x62 ^ 0x4d;
        constants[49] = 0x4d ^ 0x7d;
        constants[50] = 0x19 ^ 0x28;
        constants[51] = 0x87 ^ 0xa2 ^ (0x6f ^ 0x78);
        constants[52] = 0x82 ^ 0xb1;
        constants[53] = 9 ^ 0x4f ^ (0xe0 ^ 0x92);
        // The only entry here written as a negated length, so it holds -1.
        constants[54] = -" ".length();
        constants[55] = 55 + 15 - -66 + 27 + (0xe ^ 0x1f) - (0x1e ^ 0x41) + (0xf6 ^ 0xa5);
        constants[56] = 128 + 54 - 140 + 132 + (0x7d ^ 0x57) - (155 + 107 - 248 + 188) + (163 + 140 - 284 + 146);
        constants[57] = 85 + 62 - 146 + 174;
        constants[58] = (0 ^ 0x24) + "  ".length() - -(0x33 ^ 0x5b) + (0x96 ^ 0xb5);
        constants[59] = 77 + 128 - 41 + 38;
        constants[60] = 0x6d ^ 0x74 ^ (0xea ^ 0x97);
        constants[61] = -(~0x810 & 0x581c) & (~0x800 & 0x5fdb);
        constants[62] = ~0x4051 & 0x4dfd;
        constants[63] = 0xe4 ^ 0x90 ^ (9 ^ 0x1f);
        constants[64] = 0x5b ^ 0x7a ^ (0x48 ^ 0xa);
        constants[65] = 0x65 ^ 0x2d;
        constants[66] = 77 + 87 - -4 + 41;
        constants[67] = 14 + 30 - -32 + 66 + (0x2f ^ 0x39) - (0x7e ^ 0x39) + (0x2b ^ 0x5e);
        constants[68] = (0x95 ^ 0x91) + (0x45 ^ 0x29) - (0x4b ^ 0x7a) + (0x2f ^ 0x5e);
        constants[69] = 13 + 2 - -115 + 15 + (53 + 103 - 69 + 50) - (104 + 110 - 179 + 147) + (0x64 ^ 0x34);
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
        constants[106] = 0x16 ^ 0x4c;
        constants[107] = 135 + 20 - 113 + 97;
        constants[108] = 0x32 ^ 0x69;
        constants[109] = 3 + 7 - -22 + 108;
        constants[110] = (0x34 ^ 0x71) + (46 + 96 - 139 + 141) - (0x5f ^ 0x60) + (0xbc ^ 0xb7);
        constants[111] = 51 + 35 - 58 + 113;
        constants[112] = (0x46 ^ 0x20) + (0x22 ^ 0x11) - (0x48 ^ 0x1d) + (0x30 ^ 0x6e);
        constants[113] = 55 + 4 - 57 + 142;
        constants[114] = 125 + 141 - 174 + 65 + (0x9a ^ 0x96) - (0x4a ^ 0x13) + (0x52 ^ 1);
        constants[115] = 98 + 126 - 139 + 75;
        constants[116] = 0x19 ^ 0x6b ^ (0x66 ^ 0x6f);
        constants[117] = 52 + 52 - 32 + 92;
        constants[118] = 40 + 76 - 94 + 111 + (4 ^ 0x79) - (139 + 31 - 151 + 213) + (62 + 18 - 43 + 102);
        constants[119] = 0x59 ^ 0x24;
        constants[120] = 124 + 54 - 171 + 191;
        constants[121] = 13 + 5 - -110 + 10 + (0xb0 ^ 0xa5) - (0xbd ^ 0x82) + (0x82 ^ 0xad);
        constants[122] = 39 + 69 - -72 + 19;
        constants[123] = 147 + 190 - 215 + 78;
        constants[124] = (0x95 ^ 0x8e) + (0x7f ^ 0x2c) - -(0x7e ^ 0x45) + (0xb0 ^ 0x90);
        constants[125] = (0x20 ^ 0x78) + (0xd0 ^ 0xbb) - (0x7d ^ 0x4e) + (0xa7 ^ 0x9c);
        constants[126] = 128 + 83 - 176 + 124;
        constants[127] = 118 + 37 - 17 + 18;
        constants[128] = 109 + 87 - 63 + 71;
        constants[129] = 0x33 ^ 0x43;
        constants[130] = 0xe1 ^ 0x8c;
        constants[131] = 0x14 ^ 0x6e;
        constants[132] = 0x47 ^ 0x3a ^ (0x95 ^ 0xbc);
        constants[133] = 0xf7 ^ 0xa4;
        constants[134] = 0x62 ^ 0x1e;
        constants[135] = 0x3c ^ 0x60;
        constants[136] = 70 + 108 - 153 + 102 + (0x13 ^ 0x5c) - (128 + 10 - 17 + 67) + (41 + 31 - 38 + 97);
        constants[137] = (0x7e ^ 0x5f) + (8 + 47 - 41 + 131) - (5 + 13 - -89 + 52) + (52 + 84 - 43 + 41);
        constants[138] = 0xee ^ 0x90;
        constants[139] = 0x68 ^ 0x4c ^ (0x59 ^ 4);
        constants[140] = 0x6c ^ 2;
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
        constants[172] = 0x18 ^ 0x23;
        constants[173] = 0x72 ^ 0x22 ^ (0x70 ^ 0x47);
        constants[174] = 122 + 56 - -46 + 4 ^ 51 + 94 - 39 + 35;
    }
    
    /**
     * True for zero as well as for positive values.
     */
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

}
