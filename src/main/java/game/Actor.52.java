/*
 * Actor is an Entity that carries position, velocity, health and a numeric state, plus a link to a
 * definition in characterTable chosen by defIndex. Each updateState call recomputes animFrame from
 * the definition's frameCount and the active flag. It then runs countdown down by one, and once
 * that reaches zero it sets state, facing and timing fields from the current collider and health.
 * resetCountdown re-arms that delay, and updateState clears collider on each evaluation, so
 * collider must be set again before each one. Every constants read, including the facing
 * initializer, needs initConstants to have filled the shared table first.
 */
package game;

public final class Actor extends Entity {
    public int defIndex;
    public int posY;
    public boolean flipped;
    public short cycleTicks;
    private int curFrame;
    private Actor target;
    /**
     * Starts at constants[4], which is 1; updateState overwrites it with the negated collider.base
     * when a collider is present.
     */
    public int facing = Actor.constants[4];
    public Unit holder;
    public int health;
    /**
     * Delay counter for updateState: state is re-evaluated only on a call that brings it to zero
     * or below.
     */
    private int countdown;
    public int velocityX;
    public int velocityY;
    public int state;
    public int posX;
    private int animFrame;
    private int cooldown;
    /**
     * Shared lookup values filled by initConstants; indexes into it are used throughout instead of
     * literals.
     */
    private static int[] constants;
    public boolean active;
    private Unit owner;
    public int groundY;
    /**
     * Rows are picked by defIndex minus constants[55] (168), so only definitions from index 168
     * upward have a row here.
     */
    private static byte[][] animData;
    /**
     * Indexed directly by defIndex with no offset, unlike animData.
     */
    public static ActorDefinition[] characterTable;
    private int attackTime;
    public int timer;
    /**
     * Read and then cleared by updateState, so it counts only for the evaluation that follows its
     * assignment.
     */
    public Unit collider;

    /**
     * Scans World.actors from the last index down and returns the highest-index actor whose
     * cycleTicks matches servantType. Null elements are skipped and null is returned when nothing
     * matches. Any element that is not an Actor makes the cast throw ClassCastException.
     */
    public static Actor isZero(int servantType) {
        for (int i = World.actors.size() - 1; !isNegative(i); i--) {
            Actor s;
            if ((s = (Actor)World.actors.elementAt(i)) != null &&
                isEqual(s.cycleTicks, servantType))
            {
                return s;
            }
        }
        return null;
    }

    private int lookupTable(int frameRef) {
        try {
            // The column is frameRef taken modulo the row length. For example, defIndex 170
            // selects row 2, and frameRef 7 on a row of length 5 reads index 2. Any exception
            // returns constants[1] (0): a row outside the table, a null table, a zero-length row,
            // or a negative frameRef (-3 % 5 is -3).
            return animData[defIndex - Actor.constants[55]][
                  (frameRef % animData[defIndex - Actor.constants[55]].length)];
        } catch (Exception e) {
            return Actor.constants[1];
        }
    }

    /**
     * Throws ArrayIndexOutOfBoundsException when defIndex lies outside characterTable.
     */
    public final ActorDefinition getDefinition() {
        return characterTable[defIndex];
    }

    public final void setTarget(Actor target) {
        this.target = target;
    }

    public final void setOwner(Unit owner) {
        this.owner = owner;
    }

    private void updateState() {
        // Sets the default frame. When active is false it is constants[5] (2). When active is
        // true, a frameCount equal to constants[128] or [125] gives 9, [107] gives 4, [115] gives
        // 12, and any other value gives 10.
        animFrame = isNonZero(active ? 1 : 0)
            ? (isEqual(getDefinition().frameCount, constants[128])
                ? constants[10]
                : (isEqual(getDefinition().frameCount, constants[125])
                    ? constants[10]
                    : (isEqual(getDefinition().frameCount, constants[107])
                        ? constants[2]
                        : (isEqual(getDefinition().frameCount, constants[115])
                            ? constants[13]
                            : constants[11]
                        )
                    )
                )
            )
            : constants[5];
        // Overrides for specific frameCount values, applied whatever active is. Values [66] or
        // [67] give 3, [111] gives 13, and the group [142], [80], [143], [144], [145] gives 3. The
        // group [55], [68], [58], [56], [69] gives 7, [78] or [79] gives 6, and [72], [71], [74],
        // [59] give 4. Finally [89] gives 10, [73] gives 5 and [57] gives 8; any other value keeps
        // the default.
        if (notEqual(getDefinition().frameCount, constants[66]) &&
            notEqual(getDefinition().frameCount, constants[67]))
        {
            if (isEqual(getDefinition().frameCount, constants[111])) {
                animFrame = constants[14];
            } else if (notEqual(getDefinition().frameCount, constants[142]) &&
                notEqual(getDefinition().frameCount, constants[80]) &&
                notEqual(getDefinition().frameCount, constants[143]) &&
                notEqual(getDefinition().frameCount, constants[144]) &&
                notEqual(getDefinition().frameCount, constants[145]))
            {
                if (notEqual(getDefinition().frameCount, constants[55]) &&
                    notEqual(getDefinition().frameCount, constants[68]) &&
                    notEqual(getDefinition().frameCount, constants[58]) &&
                    notEqual(getDefinition().frameCount, constants[56]) &&
                    notEqual(getDefinition().frameCount, constants[69]))
                {
                    if (notEqual(getDefinition().frameCount, constants[78]) &&
                        notEqual(getDefinition().frameCount, constants[79]))
                    {
                        if (notEqual(getDefinition().frameCount, constants[72]) &&
                            notEqual(getDefinition().frameCount, constants[71]) &&
                            notEqual(getDefinition().frameCount, constants[74]) &&
                            notEqual(getDefinition().frameCount, constants[59]))
                        {
                            if (isEqual(getDefinition().frameCount, constants[89])) {
                                animFrame = constants[11];
                            } else if (isEqual(getDefinition().frameCount, constants[73])) {
                                animFrame = constants[6];
                            } else if (isEqual(getDefinition().frameCount, constants[57])) {
                                animFrame = constants[8];
                            }
                        } else {
                            animFrame = constants[2];
                        }
                    } else {
                        animFrame = constants[7];
                    }
                } else {
                    animFrame = constants[9];
                }
            } else {
                animFrame = constants[3];
            }
        } else {
            animFrame = constants[3];
        }
        // The frame choice above runs on every call, but the state logic below runs only once
        // countdown drops to zero or below. The early return also leaves collider uncleared until
        // then.
        if (isPositive(countdown -= constants[4])) {
            return;
        }
        // && binds tighter than ||, so this branch runs when a collider is present and flipped is
        // set, or when health is zero.
        if (isNotNull((Object)collider) && !isFalse(flipped ? 1 : 0) || !isNonZero(health)) {
            state = constants[4];
            // For example, a collider.base of 2 shifted left by 3 gives an attackTime of 16.
            // Countdown is not reset here, so it keeps falling and every later call re-evaluates
            // until resetCountdown runs.
            attackTime = isNotNull((Object)collider) ? collider.base << constants[3] : constants[1];
            curFrame = constants[146];
            cooldown = constants[1];
        } else {
            state = constants[6];
            if (isNotNull((Object)collider)) {
                facing = -collider.base;
                // Within 24 units (constants[25]) horizontally of the collider, state becomes 2
                // instead of 5.
                if (isLess(MathUtil.abs(posX - collider.posX), constants[25])) {
                    state = constants[5];
                }
            }
            cooldown = constants[1];
            attackTime = constants[1];
            curFrame = constants[1];
            // Zeroing countdown means the next call drops it to -1 and evaluates again.
            countdown = constants[1];
        }
        // Cleared so that a stale collider cannot drive the next evaluation.
        collider = null;
    }

    /**
     * Has no effect unless health is positive. Countdown set to 4 means the next three updateState
     * calls return early (3, 2, 1) while state stays 7, and the fourth call reaches 0 and
     * evaluates.
     */
    public final void resetCountdown() {
        if (isPositive(health)) {
            countdown = constants[2];
            state = constants[9];
        }
    }

    // Approximates the square root of the squared distance by Newton's iteration.
    public static int distance(int x1, int y1, int x2, int y2) {
        int dx = x1 - x2;
        int dy = y1 - y2;
        // A sum of zero or less returns 0 without iterating.
        int x = dx * dx + dy * dy;
        if (isZeroOrLess(x)) {
            return constants[1];
        }
        // Starts the iteration at (x + 1) / 2.
        int y = (x + constants[4]) / constants[5];
        int delta;
        do {
            int yOld = y;
            delta = yOld;
            // The update is x / (2y) + y / 2 in integer arithmetic, repeated until two successive
            // values differ by at most 1. For example, (0,0) to (3,4) gives x = 25 and the values
            // 13, 6, 5, so the result is 5.
            y = x / (y * constants[5]) + y / constants[5];
        } while (!isAtMost(Math.abs(delta - y),
               constants[4]));
        return y;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Returns -1, 0 or 1 as aLong is less than, equal to or greater than bLong.
     */
    private static int compare(long aLong, long bLong) {
        if (aLong < bLong) {
            return -1;
        }
        return aLong == bLong ? 0 : 1;
    }

    /**
     * Allocates all 175 entries; any constants read before this runs throws NullPointerException.
     */
    private static void initConstants() {
        constants = new int[175];
        constants[0] =
            0x35;
        constants[1] = 0;
        constants[2] = 0x4;
        constants[3] = 3;
        constants[4] = 1;
        constants[5] = 2;
        constants[6] = 0x5;
        constants[7] =
            0x6;
        constants[8] = 0x8;
        constants[9] = 0x7;
        constants[10] = 0x9;
        constants[11] = 0xa;
        constants[12] = 0xb;
        constants[13] = 0xc;
        constants[14] = 0xd;
        constants[15] = 14;
        constants[16] = 0xf;
        constants[17] = 0x10;
        constants[18] = 0x11;
        constants[19] = 0x12;
        constants[20] = 0x13;
        constants[21] = 0x14;
        constants[22] = 0x15;
        constants[23] = 0x16;
        constants[24] = 0x17;
        constants[25] = 0x18;
        constants[26] = 0x19;
        constants[27] = 0x1a;
        constants[28] = 0x1b;
        constants[29] = 28;
        constants[30] = 0x1d;
        constants[31] = 0x1e;
        constants[32] = 0x1f;
        constants[33] = 0x20;
        constants[34] = 0x21;
        constants[35] = 0x22;
        constants[36] = 0x23;
        constants[37] = 0x24;
        constants[38] = 37;
        constants[39] = 0x26;
        constants[40] = 0x27;
        constants[41] = 0x28;
        constants[42] = 0x29;
        constants[43] = 0x2a;
        constants[44] = 0x2b;
        constants[45] = 44;
        constants[46] = 45;
        constants[47] = 0x2e;
        constants[48] = 47;
        constants[49] = 0x30;
        constants[50] = 0x31;
        constants[51] = 0x32;
        constants[52] = 0x33;
        constants[53] = 0x34;
        constants[54] = -1;
        constants[55] =
            0xa8;
        constants[56] = 0xb3;
        constants[57] = 0xaf;
        constants[58] = 0xb1;
        constants[59] = 0xca;
        constants[60] = 0x64;
        constants[61] = 0x7d0;
        constants[62] = 0xdac;
        constants[63] = 0x62;
        constants[64] = 0x63;
        constants[65] = 0x48;
        constants[66] = 0xd1;
        constants[67] = 0xd2;
        constants[68] = 0xb0;
        constants[69] = 0xb4;
        constants[70] = 0xbf;
        constants[71] = 0xb2;
        constants[72] = 0xb5;
        constants[73] = 0xb7;
        constants[74] = 0xb9;
        constants[75] = 0xbc;
        constants[76] = 0xc0;
        constants[77] = 0xc2;
        constants[78] = 0xad;
        constants[79] = 0xb8;
        constants[80] = 0xaa;
        constants[81] = 0xc3;
        constants[82] = 0xc4;
        constants[83] = 0xc5;
        constants[84] = 0xba;
        constants[85] = 0xbd;
        constants[86] = 0xbe;
        constants[87] = 0xbb;
        constants[88] = 0xc1;
        constants[89] = 0xae;
        constants[90] = -4;
        constants[91] = 0x65;
        constants[92] = 0xa6;
        constants[93] = 0xa7;
        constants[94] = 0x8e;
        constants[95] = 0x6c;
        constants[96] = 0x72;
        constants[97] = 0x4f;
        constants[98] = 0x73;
        constants[99] = 0x51;
        constants[100] = 0x74;
        constants[101] = 0x56;
        constants[102] = 0x58;
        constants[103] = 0x57;
        constants[104] = 0x8a;
        constants[105] = 0x59;
        constants[106] = 0x5a;
        constants[107] = 0x8b;
        constants[108] = 0x5b;
        constants[109] = 0x8c;
        constants[110] = 0xa1;
        constants[111] = 0x8d;
        constants[112] = 0xa2;
        constants[113] = 0x90;
        constants[114] = 0xa3;
        constants[115] = 0xa0;
        constants[116] = 0x7b;
        constants[117] = 0xa4;
        constants[118] = 0xa5;
        constants[119] = 0x7d;
        constants[120] = 0xc6;
        constants[121] = 0x8f;
        constants[122] = 0xc7;
        constants[123] = 0xc8;
        constants[124] = 0xc9;
        constants[125] = 0xcb;
        constants[126] = 0x9f;
        constants[127] = 0x9c;
        constants[128] = 0xcc;
        constants[129] = 0x70;
        constants[130] = 0x6d;
        constants[131] = 0x7a;
        constants[132] = 0x54;
        constants[133] = 0x53;
        constants[134] = 0x7c;
        constants[135] = 0x5c;
        constants[136] = 0x95;
        constants[137] = 0x99;
        constants[138] = 0x7e;
        constants[139] = 0x79;
        constants[140] = 0x6e;
        constants[141] = 0x68;
        constants[142] = 0xa9;
        constants[143] = 0xab;
        constants[144] = 0xac;
        constants[145] = 0xb6;
        constants[146] = -5;
        constants[147] = 0xec;
        constants[148] = 0xcd;
        constants[149] = 0xce;
        constants[150] = 0xcf;
        constants[151] = 0xd0;
        constants[152] = 0xdb;
        constants[153] = 0x1c9;
        constants[154] = 0x1ca;
        constants[155] = 0x1cb;
        constants[156] = 0xffffff;
        constants[157] = 0x3dc;
        constants[158] = 0x1ee;
        constants[159] = 0x43a;
        constants[160] = 0x43c;
        constants[161] = 0x122;
        constants[162] = 0x3e8;
        constants[163] = 0x3e7;
        constants[164] = 0x3e6;
        constants[165] = 0x3f5;
        constants[166] = 0x3f6;
        constants[167] = 0x3f7;
        constants[168] = 0x3f8;
        constants[169] = 0xff0000;
        constants[170] = 0x80ff;
        constants[171] = 0x719563;
        constants[172] = 0x3b;
        constants[173] = 0x67;
        constants[174] = 0x69;
    }

    /**
     * True for zero and for positive values.
     */
    private static boolean isNonNegative(int n) {
        return n >= 0;
    }
}
