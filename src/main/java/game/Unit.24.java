/*
 * Unit is a game entity kept in the shared World.units list. Per-kind data lives in the static
 * definitions and lookupTable arrays, and every numeric literal is read from the static consts
 * table that initConstants fills. updateMovement2 first picks an animation set from the animated
 * flag and the definition's count. It then counts hits down by one and, once the count runs out,
 * moves to a new state using the optional leader actor and clears leader; resetPhase refills that
 * countdown when delay2 qualifies. findByColorIndex searches the world list by colorIndex,
 * approxDistance estimates the integer distance between two points, and consts must be filled
 * before any of these run.
 */
package game;

/**
 * Instance fields hold position, targets, timers and countdown state for one unit, while the
 * static arrays are shared by all units and indexed through kind.
 */
public final class Unit extends Entity {
    /**
     * Table of 175 entries written by initConstants and read by every other member here, including
     * the direction field initializer, so it must be filled before a Unit is constructed.
     */
    private static int[] consts;
    /**
     * Rows are chosen by kind minus consts[55], so a kind below that offset has no row; lookupData
     * turns the resulting exception into a default value.
     */
    private static byte[][] lookupTable;
    /**
     * Indexed directly by kind, with no offset and no bounds handling, both in getDefinition and
     * in the countdown branch of updateMovement2.
     */
    public static UnitDefinition[] definitions;

    /**
     * Walks World.units from the last element toward index 0 and returns the first non-null Unit
     * whose colorIndex equals the argument. With duplicate colors the unit with the highest index
     * wins, and null is returned when nothing matches.
     */
    public static Unit findByColorIndex(final int colorIndex) {
        // Starts at size minus consts[4], which is 1; for an empty list this is -1, so the loop
        // body never runs and the method returns null.
        int lastIndex = World.units.size() - consts[4];
        "".length();
        if (null != null) {
            return null;
        }
        int index = lastIndex;
        while (!isNegative(index)) {
            final Unit unit;
            // Each element is cast to Unit before the null test, so a list holding another type
            // throws ClassCastException here; the short colorIndex is widened to int for the
            // comparison.
            if (isNotNull24(unit = (Unit) World.units.elementAt(index)) && isEqual(unit.colorIndex, colorIndex)) {
                return unit;
            }
            --index;
        }
        return null;
    }

    /**
     * Selects the definitions entry directly and the lookupTable row after subtracting consts[55],
     * so both arrays must cover the kinds in use.
     */
    public int kind;
    public int height;
    public boolean active;
    /**
     * Key matched by findByColorIndex; as a short it only holds values from -32768 to 32767.
     */
    public short colorIndex;
    /**
     * Set to consts[146] or cleared to 0 only when the hits countdown ends in updateMovement2.
     */
    private int pauseTimer;
    private Unit parent;
    /**
     * Starts at consts[4], which is 1; updateMovement2 later replaces it with the negated
     * leader.facing2 on its second end-of-countdown path.
     */
    public int direction = Unit.consts[4];
    public Actor anchor;
    /**
     * Read by resetPhase to decide whether the countdown restarts and by updateMovement2 to pick
     * between its two end-of-countdown paths.
     */
    public int delay2;
    /**
     * Countdown lowered by one on every updateMovement2 call; resetPhase refills it with consts[2]
     * and the second end-of-countdown path sets it to 0.
     */
    private int hits;
    public int offsetX;
    public int targetY;
    public int damage;
    /**
     * Changed only when the countdown ends in updateMovement2 or when resetPhase refills the
     * countdown.
     */
    public int state;
    public int posX;
    /**
     * Overwritten on every updateMovement2 call from the animated flag and the definition's count.
     */
    private int animSet;
    private int idleTicks;
    public boolean animated;
    private Actor lastTarget;
    public int goalX;
    private int animTicks;
    public int anchorX;
    /**
     * Optional actor consulted when the countdown ends; both end-of-countdown paths set it back to
     * null.
     */
    public Actor leader;

    /**
     * Reads one entry of this kind's lookupTable row, wrapping the index into the row and widening
     * the signed byte to int.
     */
    private int lookupData(final int index) {
        try {
            // The remainder keeps the sign of index. Example: with a row of 4 entries, index 10
            // reads element 2, but index -1 gives -1 and the read below throws.
            final int wrapped = index % Unit.lookupTable[this.kind - consts[55]].length;
            return Unit.lookupTable[this.kind - consts[55]][wrapped];
        }
        catch (Exception ex) {
            // Any failure yields consts[1], which is 0: a negative remainder, a kind below
            // consts[55] or past the last row, an empty row dividing by zero, or an unset table.
            return Unit.consts[1];
        }
    }

    /**
     * No bounds check: a kind outside definitions throws ArrayIndexOutOfBoundsException, and an
     * unset definitions array throws NullPointerException.
     */
    public final UnitDefinition getDefinition() {
        return Unit.definitions[this.kind];
    }

    public final void setParent(final Unit parent) {
        this.parent = parent;
    }

    public final void setTarget2(final Actor lastTarget) {
        this.lastTarget = lastTarget;
    }

    /**
     * Works in two stages, first choosing animSet from animated and getDefinition().count, then
     * advancing the hits countdown. Only the second stage reads delay2, active and leader, and
     * once the countdown has ended it leaves leader null.
     */
    private void updateMovement2() {
        int animSet;
        // First stage: animated units get a set chosen by their definition count, every other unit
        // gets consts[5].
        if (isNonZero68((this.animated ? 1 : 0))) {
            // Counts consts[128] and consts[125] share consts[10], consts[107] maps to consts[2],
            // consts[115] to consts[13], and any other count of an animated unit falls back to
            // consts[11].
            if (isEqual(this.getDefinition().count, Unit.consts[128])) {
                animSet = Unit.consts[10];
                "".length();
                if (-" ".length() > (0xAB ^ 0xAF)) {
                    return;
                }
            }
            else if (isEqual(this.getDefinition().count, Unit.consts[125])) {
                animSet = Unit.consts[10];
                "".length();
                if ("  ".length() <= " ".length()) {
                    return;
                }
            }
            else if (isEqual(this.getDefinition().count, Unit.consts[107])) {
                animSet = Unit.consts[2];
                "".length();
                if ("   ".length() < "  ".length()) {
                    return;
                }
            }
            else if (isEqual(this.getDefinition().count, Unit.consts[115])) {
                animSet = Unit.consts[13];
                "".length();
                if ((0x3F ^ 0x13 ^ (0x54 ^ 0x7C)) <= ((156 + 114 - 230 + 129 ^ 58 + 81 - 85 + 121) & (131 + 53 - 54 + 28 ^ 132 + 87 - 218 + 151 ^ -" ".length()))) {
                    return;
                }
            }
            else {
                animSet = Unit.consts[11];
                "".length();
                if ((0x3E ^ 0x3A) < (0x1A ^ 0x1E)) {
                    return;
                }
            }
        }
        else {
            animSet = Unit.consts[5];
        }
        // Stored now so the second stage can override it for the counts it lists while leaving
        // every other count with this first-stage value.
        this.animSet = animSet;
        // Second stage: the nested inequality tests act as a lookup from count to set. Counts
        // consts[66] and consts[67] both give consts[3], regardless of the animated flag.
        if (isNotEqual(this.getDefinition().count, Unit.consts[66])) {
            if (isNotEqual(this.getDefinition().count, Unit.consts[67])) {
                // Count consts[111] alone gives consts[14]; the remaining tests run only when the
                // count differs from it.
                if (isEqual(this.getDefinition().count, Unit.consts[111])) {
                    this.animSet = Unit.consts[14];
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                else if (isNotEqual(this.getDefinition().count, Unit.consts[142])) {
                    if (isNotEqual(this.getDefinition().count, Unit.consts[80])) {
                        if (isNotEqual(this.getDefinition().count, Unit.consts[143])) {
                            if (isNotEqual(this.getDefinition().count, Unit.consts[144])) {
                                if (isNotEqual(this.getDefinition().count, Unit.consts[145])) {
                                    // Counts consts[55], consts[68], consts[58], consts[56] and
                                    // consts[69] each give consts[9].
                                    if (isNotEqual(this.getDefinition().count, Unit.consts[55])) {
                                        if (isNotEqual(this.getDefinition().count, Unit.consts[68])) {
                                            if (isNotEqual(this.getDefinition().count, Unit.consts[58])) {
                                                if (isNotEqual(this.getDefinition().count, Unit.consts[56])) {
                                                    if (isNotEqual(this.getDefinition().count, Unit.consts[69])) {
                                                        // Counts consts[78] and consts[79] give consts[7];
                                                        // below them consts[72], consts[71], consts[74] and
                                                        // consts[59] give consts[2].
                                                        if (isNotEqual(this.getDefinition().count, Unit.consts[78])) {
                                                            if (isNotEqual(this.getDefinition().count, Unit.consts[79])) {
                                                                if (isNotEqual(this.getDefinition().count, Unit.consts[72])) {
                                                                    if (isNotEqual(this.getDefinition().count, Unit.consts[71])) {
                                                                        if (isNotEqual(this.getDefinition().count, Unit.consts[74])) {
                                                                            if (isNotEqual(this.getDefinition().count, Unit.consts[59])) {
                                                                                // Reached only when the count differs from every
                                                                                // value tested above. Count consts[89] gives
                                                                                // consts[11], consts[73] gives consts[6], consts[57]
                                                                                // gives consts[8], and anything else keeps the
                                                                                // first-stage set.
                                                                                if (isEqual(this.getDefinition().count, Unit.consts[89])) {
                                                                                    this.animSet = Unit.consts[11];
                                                                                    "".length();
                                                                                    if ("   ".length() == 0) {
                                                                                        return;
                                                                                    }
                                                                                }
                                                                                else if (isEqual(this.getDefinition().count, Unit.consts[73])) {
                                                                                    this.animSet = Unit.consts[6];
                                                                                    "".length();
                                                                                    if (null != null) {
                                                                                        return;
                                                                                    }
                                                                                }
                                                                                else if (isEqual(this.getDefinition().count, Unit.consts[57])) {
                                                                                    this.animSet = Unit.consts[8];
                                                                                    "".length();
                                                                                    if (null != null) {
                                                                                        return;
                                                                                    }
                                                                                }
                                                                            }
                                                                            else {
                                                                                this.animSet = Unit.consts[2];
                                                                                "".length();
                                                                                if ((0x37 ^ 0x33) != (0x7B ^ 0x7F)) {
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                        else {
                                                                            this.animSet = Unit.consts[2];
                                                                            "".length();
                                                                            if ((0x37 ^ 0x33) != (0x7B ^ 0x7F)) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                    else {
                                                                        this.animSet = Unit.consts[2];
                                                                        "".length();
                                                                        if ((0x37 ^ 0x33) != (0x7B ^ 0x7F)) {
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                                else {
                                                                    this.animSet = Unit.consts[2];
                                                                    "".length();
                                                                    if ((0x37 ^ 0x33) != (0x7B ^ 0x7F)) {
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                            else {
                                                                this.animSet = Unit.consts[7];
                                                                "".length();
                                                                if (null != null) {
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                        else {
                                                            this.animSet = Unit.consts[7];
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        }
                                                    }
                                                    else {
                                                        this.animSet = Unit.consts[9];
                                                        "".length();
                                                        if (" ".length() == 0) {
                                                            return;
                                                        }
                                                    }
                                                }
                                                else {
                                                    this.animSet = Unit.consts[9];
                                                    "".length();
                                                    if (" ".length() == 0) {
                                                        return;
                                                    }
                                                }
                                            }
                                            else {
                                                this.animSet = Unit.consts[9];
                                                "".length();
                                                if (" ".length() == 0) {
                                                    return;
                                                }
                                            }
                                        }
                                        else {
                                            this.animSet = Unit.consts[9];
                                            "".length();
                                            if (" ".length() == 0) {
                                                return;
                                            }
                                        }
                                    }
                                    else {
                                        this.animSet = Unit.consts[9];
                                        "".length();
                                        if (" ".length() == 0) {
                                            return;
                                        }
                                    }
                                }
                                else {
                                    this.animSet = Unit.consts[3];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                }
                            }
                            else {
                                this.animSet = Unit.consts[3];
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                        }
                        else {
                            this.animSet = Unit.consts[3];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                    }
                    else {
                        this.animSet = Unit.consts[3];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                }
                else {
                    this.animSet = Unit.consts[3];
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
            }
            else {
                this.animSet = Unit.consts[3];
            }
        }
        else {
            this.animSet = Unit.consts[3];
        }
        // Lowers the countdown by consts[4], which is 1, on every call. Example: after resetPhase
        // stores consts[2], each call takes one off until the isPositive test below fails and the
        // end-of-countdown branch runs.
        this.hits -= Unit.consts[4];
        // While the lowered hits still passes isPositive, the countdown is running and no state,
        // timer or leader field below changes.
        if (isPositive(this.hits)) {
            if (isNonZero68(Unit.definitions[this.kind].level) && equalTo(this.posX, this.goalX - Unit.definitions[this.kind].mode)) {
                Unit.definitions[this.kind].getClass();
                "".length();
                if ("   ".length() < ((0xa8 ^ 0x91 ^ (0x28 ^ 0x50)) & (4 ^ 0x27 ^ (0x56 ^ 0x34) ^ -" ".length()))) {
                    return;
                }
            }
        }
        else {
            // The countdown has ended. The first path runs when a leader is set and active passes
            // the isZero55 test, or when delay2 fails isNonZero68; otherwise the second path runs
            // with its leader-relative checks.
            if ((isNotNull24((Object) this.leader) && !isZero55(this.active ? 1 : 0)) || !isNonZero68(this.delay2)) {
                // This path leaves hits at its lowered value, unlike the second path, which zeroes
                // it.
                this.state = Unit.consts[4];
                // Example: a leader with facing2 of -1 gives -1 << 3 = -8. With no leader, which
                // happens when only the delay2 test chose this path, animTicks is consts[1], 0.
                this.animTicks = isNotNull24((Object) this.leader) ? (this.leader.facing2 << Unit.consts[3]) : Unit.consts[1];
                this.pauseTimer = Unit.consts[146];
                this.idleTicks = Unit.consts[1];
            }
            else {
                // Second path: state defaults to consts[6] and narrows to consts[5] below when a
                // leader is horizontally near.
                this.state = Unit.consts[6];
                if (isNotNull24((Object) this.leader)) {
                    // Faces opposite the leader's facing2, so a facing2 of 1 gives a direction of
                    // -1.
                    this.direction = -this.leader.facing2;
                    // Only the horizontal gap counts: posX 10 and leader.x 14 give 4, which must
                    // be below consts[25] for the narrower state.
                    if (isLess(MathUtil.abs(this.posX - this.leader.x), Unit.consts[25])) {
                        this.state = Unit.consts[5];
                    }
                }
                // Clears all three timers and hits, so the next call lowers hits from 0 unless
                // resetPhase refills it first.
                final int zero = Unit.consts[1];
                this.idleTicks = zero;
                this.animTicks = zero;
                this.pauseTimer = zero;
                this.hits = Unit.consts[1];
                "".length();
                if (null != null) {
                    return;
                }
            }
            // Both end-of-countdown paths drop the leader, so a leader shapes at most one
            // countdown end and must be assigned again before the next one.
            this.leader = null;
        }
    }

    /**
     * Refills the countdown read by updateMovement2 and sets state consts[9], but only when delay2
     * passes isPositive; otherwise it changes nothing.
     */
    public final void resetPhase() {
        if (isPositive(this.delay2)) {
            this.hits = Unit.consts[2];
            this.state = Unit.consts[9];
        }
    }

    /**
     * Estimates the Euclidean distance between two points as an int by integer Newton iteration on
     * the squared distance; it reads no unit state.
     */
    public static int approxDistance(final int x1, final int y1, final int x2, final int y2) {
        final int dx = x1 - x2;
        final int dy = y1 - y2;
        int distSq;
        // A squared distance of 0 returns consts[1], 0, before the loop could divide by a zero
        // estimate; a sum that overflows int and turns negative also returns 0.
        if (isNonPositive(distSq = dx * dx + dy * dy)) {
            return Unit.consts[1];
        }
        // Integer square root by Newton iteration
        int estimate = (distSq + Unit.consts[4]) / Unit.consts[5];
        int previous;
        // Each step is the truncated integer form of (e + n/e) / 2. The loop stops once two
        // successive estimates differ by at most 1: in the example, 6 to 5 stops and 5 is
        // returned, and distSq 8 goes 4, then 2 + 8/8 = 3, returning 3.
        do {
            previous = estimate;
            estimate = estimate / Unit.consts[5] + distSq / (estimate * Unit.consts[5]);
        } while (!atMost(Math.abs(previous - estimate), Unit.consts[4]));
        return estimate;
    }

    private static boolean isNotNull24(final Object o) {
        return o != null;
    }

    /**
     * Three-way comparison returning consts[54], consts[1] or consts[4], that is -1, 0 or 1, for
     * less, equal or greater.
     */
    private static int compareLongs(final long n, final long n2) {
        return (n < n2) ? Unit.consts[54] : ((n == n2) ? Unit.consts[1] : Unit.consts[4]);
    }

    /**
     * Allocates and fills the shared table from constant expressions, so each call produces the
     * same values; it must run before any other member reads consts.
     */
    private static void initConstants() {
        // Sized to cover indices 0 through 174; the highest index the other methods here read is
        // consts[146].
        consts = new int[175];
        consts[0] = 0x87 ^ 0xb2;
        // Masks a value with its own complement, giving 0, the default result of lookupData and of
        // approxDistance on a non-positive squared distance.
        consts[1] = (0x6a ^ 0x54) & ~(0xbe ^ 0x80);
        consts[2] = 107 + 55 - 49 + 36 ^ 129 + 47 - 174 + 143;
        // Entries built from string lengths: consts[3], consts[4] and consts[5] are 3, 1 and 2,
        // and consts[54] below is -1.
        consts[3] = "   ".length();
        consts[4] = " ".length();
        consts[5] = "  ".length();
        consts[6] = 0x4b ^ 0x4e;
        consts[7] = 0x83 ^ 0x85;
        consts[8] = 0x4b ^ 0x29 ^ (0x56 ^ 0x3c);
        consts[9] = 0x69 ^ 0x6e;
        consts[10] = 0xb9 ^ 0x9d ^ (0x33 ^ 0x1e);
        consts[11] = 0xbf ^ 0xb5;
        consts[12] = 0x6c ^ 0x67;
        consts[13] = 0x58 ^ 0x54;
        consts[14] = 0x18 ^ 0x15;
        consts[15] = 3 + 20 - 8 + 143 ^ 1 + 134 - 129 + 138;
        consts[16] = 0x41 ^ 0x4e;
        consts[17] = 0x40 ^ 0x50;
        consts[18] = 0x52 ^ 0x43;
        consts[19] = 0xa8 ^ 0xba;
        consts[20] = 0x34 ^ 0x7f ^ (0x48 ^ 0x10);
        consts[21] = 0x6b ^ 0x7f;
        consts[22] = 0xd2 ^ 0xbd ^ (0x33 ^ 0x49);
        consts[23] = 74 + 103 - 106 + 75 ^ 121 + 50 - 165 + 126;
        consts[24] = 0x16 ^ 0x62 ^ (0xd3 ^ 0xb0);
        consts[25] = 0x59 ^ 0x24 ^ (0x4a ^ 0x2f);
        consts[26] = 0x4c ^ 0x55;
        consts[27] = 0x2e ^ 0x34;
        consts[28] = 0xa1 ^ 0xc5 ^ 38 + 118 - 43 + 14;
        consts[29] = 0xc ^ 0x10;
        consts[30] = 0xd3 ^ 0xa7 ^ (0x3d ^ 0x54);
        consts[31] = 0x78 ^ 0x66;
        consts[32] = 54 + 214 - 68 + 19 ^ 32 + 170 - 59 + 53;
        consts[33] = 0xa ^ 0x4b ^ (0x4c ^ 0x2d);
        consts[34] = 0x70 ^ 0x51;
        consts[35] = 0x4b ^ 0x69;
        consts[36] = 0x62 ^ 0x4c ^ (0x93 ^ 0x9e);
        consts[37] = 0xad ^ 0x89;
        consts[38] = 93 + 59 - 95 + 116 ^ 79 + 62 - 7 + 2;
        consts[39] = 0x94 ^ 0xb2;
        consts[40] = 0x3b ^ 0x1c;
        consts[41] = " ".length() ^ (0x75 ^ 0x5c);
        consts[42] = 0x9c ^ 0xb5;
        consts[43] = 0x9e ^ 0x99 ^ (0xb2 ^ 0x9f);
        consts[44] = 0x66 ^ 0x58 ^ (0x9a ^ 0x8f);
        consts[45] = 0x59 ^ 0x79 ^ (0xab ^ 0xa7);
        consts[46] = 0xe ^ 0x23;
        consts[47] = 0x99 ^ 0xb7;
        consts[48] = 0x62 ^ 0x4d;
        consts[49] = 0x4d ^ 0x7d;
        consts[50] = 0x19 ^ 0x28;
        consts[51] = 0x87 ^ 0xa2 ^ (0x6f ^ 0x78);
        consts[52] = 0x82 ^ 0xb1;
        consts[53] = 9 ^ 0x4f ^ (0xe0 ^ 0x92);
        consts[54] = -" ".length();
        consts[55] = 55 + 15 - -66 + 27 + (0xe ^ 0x1f) - (0x1e ^ 0x41) + (0xf6 ^ 0xa5);
        consts[56] = 128 + 54 - 140 + 132 + (0x7d ^ 0x57) - (155 + 107 - 248 + 188) + (163 + 140 - 284 + 146);
        consts[57] = 85 + 62 - 146 + 174;
        consts[58] = (0 ^ 0x24) + "  ".length() - -(0x33 ^ 0x5b) + (0x96 ^ 0xb5);
        consts[59] = 77 + 128 - 41 + 38;
        consts[60] = 0x6d ^ 0x74 ^ (0xea ^ 0x97);
        consts[61] = -(~0x810 & 0x581c) & (~0x800 & 0x5fdb);
        consts[62] = ~0x4051 & 0x4dfd;
        consts[63] = 0xe4 ^ 0x90 ^ (9 ^ 0x1f);
        consts[64] = 0x5b ^ 0x7a ^ (0x48 ^ 0xa);
        consts[65] = 0x65 ^ 0x2d;
        consts[66] = 77 + 87 - -4 + 41;
        consts[67] = 14 + 30 - -32 + 66 + (0x2f ^ 0x39) - (0x7e ^ 0x39) + (0x2b ^ 0x5e);
        consts[68] = (0x95 ^ 0x91) + (0x45 ^ 0x29) - (0x4b ^ 0x7a) + (0x2f ^ 0x5e);
        consts[69] = 13 + 2 - -115 + 15 + (53 + 103 - 69 + 50) - (104 + 110 - 179 + 147) + (0x64 ^ 0x34);
        consts[70] = (0x4c ^ 0x77) + (0x21 ^ 0x18) - -(0xb5 ^ 0x8c) + (0xa2 ^ 0xb0);
        consts[71] = (0x63 ^ 0x6f) + (77 + 94 - 59 + 39) - (0xd0 ^ 0xa1) + (40 + 126 - 63 + 25);
        consts[72] = (0xcb ^ 0x87) + (0x3d ^ 0x2c) - -(0x7b ^ 0x2d) + "  ".length();
        consts[73] = (0x18 ^ 0x28) + (0x6c ^ 0x27) - (0x1c ^ 0x5b) + (69 + 57 - 110 + 115);
        consts[74] = 133 + 105 - 220 + 149 + (126 + 17 - 94 + 94) - (33 + 77 - 78 + 103) + (4 ^ 0xe);
        consts[75] = 86 + 109 - 57 + 50;
        consts[76] = 95 + 47 - 18 + 26 + (0xb2 ^ 0xba) - (41 + 124 - 105 + 68) + (29 + 75 - -35 + 23);
        consts[77] = 168 + 101 - 241 + 166;
        consts[78] = (0xc3 ^ 0xb3) + (2 + 18 - -135 + 10) - (~0x5e34 & 0x5f37) + (55 + 49 - 10 + 61);
        consts[79] = 60 + 33 - -42 + 49;
        consts[80] = 102 + 16 - 104 + 156;
        consts[81] = 178 + 84 - 246 + 173 + (60 + 147 - 40 + 17) - (~0x7800 & 0x792e) + (0x18 ^ 0x64);
        consts[82] = (0xfc ^ 0x8b) + (0x18 ^ 0x47) - (0x28 ^ 0x4a) + (0xd6 ^ 0x86);
        consts[83] = 98 + 16 - -13 + 70;
        consts[84] = 116 + 20 - 18 + 59 + (141 + 33 - 54 + 36) - (~0x2698 & 0x27ba) + (60 + 27 - -35 + 21);
        consts[85] = (4 ^ 0x75) + (103 + 29 - 0 + 17) - (0xc2 ^ 0x9d) + (0xa0 ^ 0xb6);
        consts[86] = (0x2d ^ 0x43) + (0x53 ^ 0x7d) - (66 + 27 - 85 + 132) + (147 + 103 - 133 + 57);
        consts[87] = 50 + 108 - 84 + 113;
        consts[88] = 117 + 60 - 90 + 106;
        consts[89] = (0xde ^ 0xaf) + (0x65 ^ 0xe) - (0xce ^ 0xa9) + (0x9d ^ 0xa4);
        consts[90] = -(49 + 134 - 145 + 124 ^ 124 + 72 - 173 + 143);
        consts[91] = 0x35 ^ 0xb ^ (0x7c ^ 0x27);
        consts[92] = 164 + 126 - 168 + 44;
        consts[93] = 66 + 60 - 59 + 100;
        consts[94] = (0x6d ^ 0x7a) + (0xb8 ^ 0x9d) - -(0x79 ^ 0x29) + "  ".length();
        consts[95] = 0x8c ^ 0x82 ^ (0xc7 ^ 0xa5);
        consts[96] = 0xf8 ^ 0xb8 ^ (0x53 ^ 0x61);
        consts[97] = 0x86 ^ 0xba ^ (0x2c ^ 0x5f);
        consts[98] = 9 ^ 0x7a;
        consts[99] = 0x47 ^ 0x26 ^ (0xa8 ^ 0x98);
        consts[100] = 0x40 ^ 0x34;
        consts[101] = 0x4f ^ 0x72 ^ (0xeb ^ 0x80);
        consts[102] = 140 + 115 - 89 + 35 ^ 86 + 108 - 70 + 21;
        consts[103] = 0x78 ^ 0x16 ^ (0x43 ^ 0x7a);
        consts[104] = 69 + 42 - 23 + 50;
        consts[105] = 0x79 ^ 0x54 ^ (0x34 ^ 0x40);
        consts[106] = 0x16 ^ 0x4c;
        consts[107] = 135 + 20 - 113 + 97;
        consts[108] = 0x32 ^ 0x69;
        consts[109] = 3 + 7 - -22 + 108;
        consts[110] = (0x34 ^ 0x71) + (46 + 96 - 139 + 141) - (0x5f ^ 0x60) + (0xbc ^ 0xb7);
        consts[111] = 51 + 35 - 58 + 113;
        consts[112] = (0x46 ^ 0x20) + (0x22 ^ 0x11) - (0x48 ^ 0x1d) + (0x30 ^ 0x6e);
        consts[113] = 55 + 4 - 57 + 142;
        consts[114] = 125 + 141 - 174 + 65 + (0x9a ^ 0x96) - (0x4a ^ 0x13) + (0x52 ^ 1);
        consts[115] = 98 + 126 - 139 + 75;
        consts[116] = 0x19 ^ 0x6b ^ (0x66 ^ 0x6f);
        consts[117] = 52 + 52 - 32 + 92;
        consts[118] = 40 + 76 - 94 + 111 + (4 ^ 0x79) - (139 + 31 - 151 + 213) + (62 + 18 - 43 + 102);
        consts[119] = 0x59 ^ 0x24;
        consts[120] = 124 + 54 - 171 + 191;
        consts[121] = 13 + 5 - -110 + 10 + (0xb0 ^ 0xa5) - (0xbd ^ 0x82) + (0x82 ^ 0xad);
        consts[122] = 39 + 69 - -72 + 19;
        consts[123] = 147 + 190 - 215 + 78;
        consts[124] = (0x95 ^ 0x8e) + (0x7f ^ 0x2c) - -(0x7e ^ 0x45) + (0xb0 ^ 0x90);
        consts[125] = (0x20 ^ 0x78) + (0xd0 ^ 0xbb) - (0x7d ^ 0x4e) + (0xa7 ^ 0x9c);
        consts[126] = 128 + 83 - 176 + 124;
        consts[127] = 118 + 37 - 17 + 18;
        consts[128] = 109 + 87 - 63 + 71;
        consts[129] = 0x33 ^ 0x43;
        consts[130] = 0xe1 ^ 0x8c;
        consts[131] = 0x14 ^ 0x6e;
        consts[132] = 0x47 ^ 0x3a ^ (0x95 ^ 0xbc);
        consts[133] = 0xf7 ^ 0xa4;
        consts[134] = 0x62 ^ 0x1e;
        consts[135] = 0x3c ^ 0x60;
        consts[136] = 70 + 108 - 153 + 102 + (0x13 ^ 0x5c) - (128 + 10 - 17 + 67) + (41 + 31 - 38 + 97);
        consts[137] = (0x7e ^ 0x5f) + (8 + 47 - 41 + 131) - (5 + 13 - -89 + 52) + (52 + 84 - 43 + 41);
        consts[138] = 0xee ^ 0x90;
        consts[139] = 0x68 ^ 0x4c ^ (0x59 ^ 4);
        consts[140] = 0x6c ^ 2;
        consts[141] = 112 + 28 - 106 + 189 ^ 48 + 170 - 68 + 33;
        consts[142] = 126 + 60 - 104 + 87;
        consts[143] = 22 + 60 - 60 + 149;
        consts[144] = (0x4c ^ 4) + (0xb3 ^ 0x9a) - -(0x47 ^ 0x72) + (0x11 ^ 0x17);
        consts[145] = (0x20 ^ 0) + (6 ^ 0x64) - (0x3f ^ 0x73) + (17 + 54 - -55 + 2);
        consts[146] = -(135 + 72 - 193 + 128 ^ 5 + 16 - -66 + 52);
        consts[147] = 232 + 104 - 143 + 43;
        consts[148] = " ".length() + (0x77 ^ 0xe) - -(3 ^ 0xb) + (0x6a ^ 0x21);
        consts[149] = (0x42 ^ 0x2d) + (59 + 74 - 113 + 126) - (0xf5 ^ 0x85) + (0xf9 ^ 0xc4);
        consts[150] = 132 + 51 - -4 + 20;
        consts[151] = 46 + 37 - 67 + 141 + (0x75 ^ 0x73) - (82 + 70 - 26 + 32) + (77 + 74 - 134 + 186);
        consts[152] = 134 + 152 - 85 + 18;
        consts[153] = ~0xe16 & 0xfdf;
        consts[154] = ~0x7614 & 0x77de;
        consts[155] = ~0x3a14 & 0x3bdf;
        consts[156] = -" ".length() & (~0 & 0xffffff);
        consts[157] = -(~0x1171 & 0x5d73) & (~0x2020 & 0x6ffd);
        consts[158] = -(~0x2335 & 0x2737) & (~0x210 & 0x7ff);
        consts[159] = -(~0x553e & 0x5dbf) & (~0x7001 & 0x7cbb);
        consts[160] = ~0x4200 & 0x463c;
        consts[161] = -(~0x10a0 & 0x7efa) & (~0 & 0x6f7b);
        consts[162] = -(~0x1cc8 & 0x3cdd) & (~0x4401 & 0x67fd);
        consts[163] = ~0x7408 & 0x77ef;
        consts[164] = -(~0xb0d & 0x7b1f) & (~8 & 0x73ff);
        consts[165] = ~0x580a & 0x5bff;
        consts[166] = ~0x1001 & 0x13f7;
        consts[167] = -(~0x1f4 & 0x35fd) & (~0 & 0x37ff);
        consts[168] = -(~0x2250 & 0x7e57) & (~1 & 0x5fff);
        consts[169] = ~0x1100 & 0xff1100;
        consts[170] = -(~0x7c & 0x677d) & (~0x1800 & 0xffff);
        consts[171] = -(~0x1f30 & 0x7fb9) & (~0x204 & 0x71f7ef);
        consts[172] = 0x18 ^ 0x23;
        consts[173] = 0x72 ^ 0x22 ^ (0x70 ^ 0x47);
        consts[174] = 122 + 56 - -46 + 4 ^ 51 + 94 - 39 + 35;
    }

    /**
     * True for 0 and for every positive value, false for every negative value.
     */
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
}
