/*
 * Works out one index value and two offsets for an actor, from its code, its state flags, its
 * actionLocked flag and the levels value of the segment at constants76[7]. resolveIndex first
 * picks one of three ItemEntry maps (sellMap, buyMap or shopMap) and looks up an entry by code and
 * then a sub-entry by levels. A hit supplies sizeW and sizeH, plus an index from the appearance
 * slot or the entry. A miss walks a chain of 42 code tests that assign fixed constants76 entries,
 * then may shift the offsets by a levels-dependent amount. Only the index is returned; the offsets
 * are left in baseX2 and baseY3.
 */
package game;

// Helpers such as equalTo, isAligned, isLocked and isNotNull16 are declared in other parts of this class.
public class Actor
        extends Entity
{

    private static Cache cache;
    private static Actor current;
    public static boolean enabled;
    public int value;
    public static int count;
    /**
     * Turned into 1 or 0 and passed to isLocked in resolveIndex. When state fails the isAligned
     * test, a true result from that call selects buyMap and the buy chain of fixed offsets; a
     * false result falls through to shopMap and the shop chain.
     */
    private boolean actionLocked;
    /**
     * resolveIndex reads only the element at constants76[7], through its owner.levels value. The
     * array must be non-null and hold that index, and that element and its owner must be non-null,
     * or the lookups throw NullPointerException or ArrayIndexOutOfBoundsException before any index
     * is chosen.
     */
    public Segment segments[];
    /**
     * Vertical offset written by resolveIndex. It takes either subEntry.sizeH or a constants76
     * entry, and in the second case it may then be raised or lowered by constants76[5]. It keeps
     * its value between calls, so it reflects only the most recent resolveIndex call.
     */
    private int baseY3;
    /**
     * Tested by isAligned against constants76[8] as the first decision in resolveIndex. A true
     * result sends the lookup to sellMap and the sell chain, whatever the value of actionLocked.
     */
    public int state;
    /**
     * Source of every fixed offset, index and comparison value in resolveIndex. The highest entry
     * read is constants76[298], so the array needs at least 299 elements for every branch to be
     * reachable without an ArrayIndexOutOfBoundsException. The first statement of resolveIndex
     * reads constants76[0], so the array must be assigned before the first call.
     */
    private static int[] constants76;
    /**
     * Horizontal offset written by resolveIndex, from subEntry.sizeW or a constants76 entry, then
     * possibly reduced by constants76[10], constants76[13] or constants76[4] depending on the
     * chain and the levels tests.
     */
    private int baseX2;
    /**
     * Used two ways in resolveIndex: as an array index into GameData.appearances, and as a map key
     * through String.valueOf. A negative code makes the appearances access throw
     * ArrayIndexOutOfBoundsException. Code 25, for example, looks up the key "25".
     */
    public short code;
    /**
     * Selects the slot in appearance.slots whose index is returned on a table hit. As a byte it
     * ranges from -128 to 127; it is widened to int for the array access, so any negative value,
     * or any value not below the slots length, throws ArrayIndexOutOfBoundsException.
     */
    private byte clipIndex;

    // Resolves an index and the offsets baseX2/baseY3 for the actor's code and the level of one of its segments.
    private int resolveIndex()
    {
        // Seeds both offsets with constants76[0] before anything else. Every path that returns
        // assigns both fields again, so the seed only stays in place if a later step throws, for
        // example the appearances access or a map lookup. In that case both fields hold
        // constants76[0] rather than the previous call's values.
        baseX2 = baseY3 = constants76[0];
        // The appearance is fetched once, before the map choice. It is only read on a table hit,
        // where its presence decides whether the slot index or entry.level is returned. The array
        // access itself runs on every call, so an out-of-range code throws even on paths that
        // never use the appearance.
        Appearance appearance = GameData.appearances[code];
        // No initial value is given, so Java's definite-assignment rule forces every branch below
        // to set index before the return. A new branch that forgot to assign it would not compile.
        int index;
        // Three-way choice of lookup source. If isAligned on state and constants76[8] returns
        // true, sellMap is used. Otherwise isLocked on actionLocked decides between buyMap and
        // shopMap. Each source has its own chain of fallback offsets, but all three chains share
        // the same index values.
        if (isAligned(state, constants76[8]))
        {
            // Map keys are the decimal string form of the short code: code 112 becomes "112", and
            // a negative code would give a leading minus sign. The cast to ItemEntry means a
            // stored value of any other type would throw ClassCastException here.
            ItemEntry entry = (ItemEntry)ItemEntry.sellMap.get(String.valueOf(code));
            ItemEntry subEntry;
            // The && means the second lookup, which dereferences entry.subEntries, runs only when
            // isNotNull16 returned true for entry. The sub-entry key is the string form of the
            // levels value of the segment at constants76[7]. The assignment inside the condition
            // leaves subEntry set for the branch body.
            if (isNotNull16(entry) && isNotNull16(subEntry = (ItemEntry)entry.subEntries.get(String.valueOf(segments[constants76[7]].owner.levels))))
            {
                // On a table hit both offsets come straight from the sub-entry's sizeW and sizeH.
                // No levels adjustment is applied on this path, unlike every fallback branch
                // below.
                baseX2 = subEntry.sizeW;
                baseY3 = subEntry.sizeH;
                // The index source depends only on whether the appearance passed isNotNull16, not
                // on the sub-entry. Two sub-entries of the same entry therefore return the same
                // index and differ only in their offsets.
                if (isNotNull16(appearance))
                {
                    // Reads the slot chosen by clipIndex. The slots array and that slot element
                    // must both be non-null, and clipIndex must lie from 0 to slots.length - 1, or
                    // this throws.
                    index = appearance.slots[clipIndex].index;
                } else
                {
                    // Falls back to the entry's own level when the appearance check fails. The
                    // sub-entry still supplies the offsets set just above.
                    index = entry.level;
                }
            } else
            // Fixed offsets and index per code when no table entry exists
            if (!equalTo(code, 2))
            {
                // First fallback of the sell chain, entered whenever equalTo(code, 2) returns
                // false. Each later test in this chain runs only after every earlier equalTo call
                // returned true, so the order of the tests decides which fixed values apply.
                // Setting baseX2 to constants76[0] repeats the seed from the top of the method.
                baseX2 = constants76[0];
                baseY3 = constants76[95];
                // The levels adjustment runs only when both equalTo calls on levels, against
                // constants76[80] and constants76[97], return true. The && skips the second call
                // when the first returns false. If either fails, the base pair assigned just above
                // is kept as it is.
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    // constants76[84] is tested before constants76[81]. When isAligned would
                    // return true for both, only the first adjustment is applied. When neither
                    // passes, nothing changes, even though the gate above was passed.
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        // Worked trace for this branch: from baseX2 = constants76[0] and baseY3 =
                        // constants76[95], this step leaves constants76[0] - constants76[10] and
                        // constants76[95] + constants76[5]. Plain int arithmetic is used with no
                        // clamping, so either result may go below zero.
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        // The alternative adjustment shifts baseX2 by constants76[13] instead of
                        // constants76[10], and moves baseY3 down by the same constants76[5] that
                        // the other case adds. Here that gives constants76[0] - constants76[13]
                        // and constants76[95] - constants76[5].
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                // constants76[18] is returned both here and by the final else of this chain. Those
                // two paths differ only in their base pair: constants76[0]/constants76[95] here,
                // and constants76[10]/constants76[32] there.
                index = constants76[18];
            } else
            if (!equalTo(code, 11))
            {
                // Reached when equalTo(code, 2) returned true and equalTo(code, 11) returned
                // false. The base pair is the same constants76[0] and constants76[95] as the first
                // branch, so the only difference is the returned index.
                baseX2 = constants76[0];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                // From here the indexes step up one entry per test in chain order: the 11 test
                // takes constants76[259], 23 takes 260, and so on up to 214 taking 298. The 113
                // test is the one exception, returning constants76[80]. The buy and shop chains
                // use this same list.
                index = constants76[259];
            } else
            if (!equalTo(code, 23))
            {
                // The 23 test switches to constants76[5] across and constants76[40] down. With the
                // constants76[84] adjustment it ends at constants76[5] - constants76[10] and
                // constants76[40] + constants76[5]; with constants76[81], at constants76[5] -
                // constants76[13] and constants76[40] - constants76[5].
                baseX2 = constants76[5];
                baseY3 = constants76[40];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[260];
            } else
            if (!equalTo(code, 24))
            {
                // The 24 test uses the same base pair and adjustments as the 23 test above. The
                // only difference is the index, constants76[261] instead of constants76[260], so a
                // change to one pair's offsets has to be made in both to keep them alike.
                baseX2 = constants76[5];
                baseY3 = constants76[40];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[261];
            } else
            if (!equalTo(code, 25))
            {
                // The 25 test starts baseX2 from constants76[8]. That entry is also the value
                // passed to isAligned with state at the top of the method, so changing it moves
                // both the map choice and this branch's horizontal base.
                baseX2 = constants76[8];
                baseY3 = constants76[40];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[262];
            } else
            if (!equalTo(code, 26))
            {
                // The 26, 27 and 28 tests, run in that order, all go back to constants76[0] and
                // constants76[95] like the first branch. They are reached only after equalTo
                // returned true for 2, 11, 23, 24 and 25.
                baseX2 = constants76[0];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[263];
            } else
            if (!equalTo(code, 27))
            {
                // Same base pair as the 26 test. The index steps on to constants76[264], keeping
                // one index entry per tested code.
                baseX2 = constants76[0];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[264];
            } else
            if (!equalTo(code, 28))
            {
                // Last of the three branches that share the constants76[0]/constants76[95] pair.
                // It returns constants76[265].
                baseX2 = constants76[0];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[265];
            } else
            if (!equalTo(code, 112))
            {
                // The 112 test goes back to the constants76[5]/constants76[40] pair used by the 23
                // and 24 tests, and takes constants76[266] as its index.
                baseX2 = constants76[5];
                baseY3 = constants76[40];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[266];
            } else
            if (!equalTo(code, 113))
            {
                // The 113 test starts horizontally from constants76[54], which is also used by the
                // 125, 126, 127 and 211 tests in this chain.
                baseX2 = constants76[54];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                // constants76[80] is both this branch's index and the value passed to the first
                // equalTo in every levels gate. Changing that single entry therefore alters the
                // gate test and this branch's result together.
                index = constants76[80];
            } else
            if (!equalTo(code, 124))
            {
                // The 124 test repeats the constants76[5]/constants76[40] base, with index
                // constants76[267].
                baseX2 = constants76[5];
                baseY3 = constants76[40];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[267];
            } else
            if (!equalTo(code, 125))
            {
                // The 125 test uses constants76[54] across and constants76[95] down, the same pair
                // as the 113 test, but returns constants76[268].
                baseX2 = constants76[54];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[268];
            } else
            if (!equalTo(code, 126))
            {
                // The 126 and 127 tests both start at constants76[54] across and constants76[40]
                // down. With the constants76[81] adjustment each ends at constants76[54] -
                // constants76[13] and constants76[40] - constants76[5].
                baseX2 = constants76[54];
                baseY3 = constants76[40];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[269];
            } else
            if (!equalTo(code, 127))
            {
                baseX2 = constants76[54];
                baseY3 = constants76[40];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[270];
            } else
            if (!equalTo(code, 137))
            {
                // The 137 and 138 tests both use constants76[0] and constants76[95], returning
                // constants76[271] and constants76[272] in turn.
                baseX2 = constants76[0];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[271];
            } else
            if (!equalTo(code, 138))
            {
                baseX2 = constants76[0];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[272];
            } else
            if (!equalTo(code, 139))
            {
                // The 139 test starts baseX2 at constants76[10], the same amount the
                // constants76[84] adjustment subtracts. When that adjustment applies, baseX2 ends
                // at exactly 0 whatever constants76[10] holds, and baseY3 becomes constants76[32]
                // + constants76[5].
                baseX2 = constants76[10];
                baseY3 = constants76[32];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[273];
            } else
            if (!equalTo(code, 140))
            {
                // The 140 test shares the constants76[8]/constants76[40] pair with the 25 test and
                // returns constants76[274].
                baseX2 = constants76[8];
                baseY3 = constants76[40];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[274];
            } else
            if (!equalTo(code, 146))
            {
                // The 146 test uses constants76[5] across and constants76[95] down. Its index is
                // constants76[275].
                baseX2 = constants76[5];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[275];
            } else
            if (!equalTo(code, 147))
            {
                // The 147, 149 and 151 tests share constants76[55] and constants76[40]. They
                // alternate with the 148 and 150 tests, which use constants76[0] and
                // constants76[40]. The indexes still step one entry per test, from
                // constants76[276] to constants76[280].
                baseX2 = constants76[55];
                baseY3 = constants76[40];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[276];
            } else
            if (!equalTo(code, 148))
            {
                // The 148 test is one of the two alternating branches that start at constants76[0]
                // across and constants76[40] down.
                baseX2 = constants76[0];
                baseY3 = constants76[40];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[277];
            } else
            if (!equalTo(code, 149))
            {
                baseX2 = constants76[55];
                baseY3 = constants76[40];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[278];
            } else
            if (!equalTo(code, 150))
            {
                baseX2 = constants76[0];
                baseY3 = constants76[40];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[279];
            } else
            if (!equalTo(code, 151))
            {
                baseX2 = constants76[55];
                baseY3 = constants76[40];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[280];
            } else
            if (!equalTo(code, 152))
            {
                // The 152 test returns to the constants76[5]/constants76[40] pair, with index
                // constants76[281].
                baseX2 = constants76[5];
                baseY3 = constants76[40];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[281];
            } else
            if (!equalTo(code, 153))
            {
                // The 153 test uses constants76[0] and constants76[95], returning
                // constants76[282].
                baseX2 = constants76[0];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[282];
            } else
            if (!equalTo(code, 158))
            {
                // The 158 test pairs constants76[55] across with constants76[95] down. The
                // constants76[84] adjustment gives constants76[55] - constants76[10] and
                // constants76[95] + constants76[5].
                baseX2 = constants76[55];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[283];
            } else
            if (!equalTo(code, 159))
            {
                // The 159 test is back on constants76[0]/constants76[95], with index
                // constants76[284].
                baseX2 = constants76[0];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[284];
            } else
            if (!equalTo(code, 160))
            {
                // The 160 test again starts baseX2 at constants76[10], so under the
                // constants76[84] adjustment baseX2 drops to exactly 0, while baseY3 becomes
                // constants76[55] + constants76[5].
                baseX2 = constants76[10];
                baseY3 = constants76[55];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[285];
            } else
            if (!equalTo(code, 161))
            {
                // The 161 test uses constants76[8] across and constants76[95] down, the same pair
                // later used by the 179 and 182 tests.
                baseX2 = constants76[8];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[286];
            } else
            if (!equalTo(code, 162))
            {
                // In the 162 test constants76[32] is the horizontal base. Elsewhere in this chain,
                // in the 139, 210 and final branches, that entry is used only as a vertical base.
                baseX2 = constants76[32];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[287];
            } else
            if (!equalTo(code, 163))
            {
                // The 163 test swaps roles: constants76[95], otherwise a vertical base, is the
                // horizontal value here, and constants76[55] is the vertical one.
                baseX2 = constants76[95];
                baseY3 = constants76[55];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[288];
            } else
            if (!equalTo(code, 179))
            {
                // The 179 and 182 tests share constants76[8] and constants76[95] and differ only
                // in their indexes, constants76[289] and constants76[290].
                baseX2 = constants76[8];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[289];
            } else
            if (!equalTo(code, 182))
            {
                baseX2 = constants76[8];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[290];
            } else
            if (!equalTo(code, 185))
            {
                // The 185 test uses constants76[40] horizontally, with constants76[95] down, and
                // returns constants76[291].
                baseX2 = constants76[40];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[291];
            } else
            if (!equalTo(code, 188))
            {
                // The 188 and 205 tests both start from constants76[0] and constants76[95].
                baseX2 = constants76[0];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[292];
            } else
            if (!equalTo(code, 205))
            {
                baseX2 = constants76[0];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[293];
            } else
            if (!equalTo(code, 210))
            {
                // The 210 test keeps constants76[0] across but uses constants76[32] down. With the
                // constants76[81] adjustment it ends at constants76[0] - constants76[13] and
                // constants76[32] - constants76[5].
                baseX2 = constants76[0];
                baseY3 = constants76[32];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[294];
            } else
            if (!equalTo(code, 211))
            {
                // The 211 test has the same constants76[54]/constants76[95] pair as the 113 and
                // 125 tests, with index constants76[295].
                baseX2 = constants76[54];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[295];
            } else
            if (!equalTo(code, 212))
            {
                // The 212 test gives both offsets the same base, constants76[55]. Under the
                // constants76[84] adjustment they diverge to constants76[55] - constants76[10] and
                // constants76[55] + constants76[5].
                baseX2 = constants76[55];
                baseY3 = constants76[55];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[296];
            } else
            if (!equalTo(code, 213))
            {
                // The 213 test uses constants76[0] and constants76[95]; the 214 test that follows
                // uses constants76[5] and constants76[95].
                baseX2 = constants76[0];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[297];
            } else
            if (!equalTo(code, 214))
            {
                baseX2 = constants76[5];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[298];
            } else
            {
                // Final else of the sell chain, reached only when equalTo returned true for all 42
                // tested literals. baseX2 starts at constants76[10], so the constants76[84]
                // adjustment brings it to exactly 0.
                baseX2 = constants76[10];
                baseY3 = constants76[32];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                // Same index as the first sell branch, constants76[18]. Codes reaching here and
                // codes failing the first test differ only in their offsets.
                index = constants76[18];
            }
        } else
        if (isLocked(actionLocked ? 1 : 0))
        {
            // Reached when isAligned(state, constants76[8]) returned false and isLocked returned
            // true for actionLocked mapped to 1 or 0. The lookup is otherwise the same as the sell
            // path, with the same string key form.
            ItemEntry entry = (ItemEntry)ItemEntry.buyMap.get(String.valueOf(code));
            ItemEntry subEntry;
            // The short-circuit matters here too: entry.subEntries is only read after
            // isNotNull16(entry) returned true.
            if (isNotNull16(entry) && isNotNull16(subEntry = (ItemEntry)entry.subEntries.get(String.valueOf(segments[constants76[7]].owner.levels))))
            {
                // On a hit the sub-entry sizes are used unchanged, with no levels adjustment, just
                // as on the sell and shop paths.
                baseX2 = subEntry.sizeW;
                baseY3 = subEntry.sizeH;
                if (isNotNull16(appearance))
                {
                    // Same clipIndex slot read as on the sell path. The same bounds and non-null
                    // requirements on slots and the slot element apply.
                    index = appearance.slots[clipIndex].index;
                } else
                {
                    // entry.level is the fallback index when the appearance check fails. The
                    // sub-entry still provides both offsets.
                    index = entry.level;
                }
            } else
            // Fixed offsets and index per code when no table entry exists
            if (!equalTo(code, 2))
            {
                // First buy fallback, entered whenever equalTo(code, 2) returns false, with base
                // pair constants76[54] and constants76[95]. The buy chain tests the same 42
                // literals in the same order as the sell chain, but assigns its own base pairs.
                baseX2 = constants76[54];
                baseY3 = constants76[95];
                // Same levels gate as in the other chains: both equalTo calls, against
                // constants76[80] and constants76[97], must return true before either adjustment
                // is considered.
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        // In the buy chain the constants76[84] adjustment moves only baseY3 and
                        // leaves baseX2 alone. For this branch the result is constants76[54] and
                        // constants76[95] + constants76[5].
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        // The constants76[81] adjustment here subtracts constants76[4] from
                        // baseX2, where the sell and shop chains subtract constants76[13]. This
                        // branch ends at constants76[54] - constants76[4] and constants76[95] -
                        // constants76[5].
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                // The buy indexes match the sell and shop chains test for test: constants76[18],
                // then 259 through 298, with constants76[80] for the 113 test. On a lookup miss
                // the index therefore does not depend on which map was chosen; only the offsets
                // do.
                index = constants76[18];
            } else
            if (!equalTo(code, 11))
            {
                // The 11 test uses constants76[55] across and constants76[54] down. The 26, 27,
                // 28, 137, 138, 153, 159, 188 and 205 tests later in this chain use the same pair.
                baseX2 = constants76[55];
                baseY3 = constants76[54];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[259];
            } else
            if (!equalTo(code, 23))
            {
                // The 23 and 24 tests both use constants76[54] and constants76[55]. Under the
                // constants76[84] adjustment each keeps baseX2 and ends with baseY3 =
                // constants76[55] + constants76[5].
                baseX2 = constants76[54];
                baseY3 = constants76[55];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[260];
            } else
            if (!equalTo(code, 24))
            {
                baseX2 = constants76[54];
                baseY3 = constants76[55];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[261];
            } else
            if (!equalTo(code, 25))
            {
                // The 25 test starts at constants76[5] across and constants76[55] down. With the
                // constants76[81] adjustment it ends at constants76[5] - constants76[4] and
                // constants76[55] - constants76[5].
                baseX2 = constants76[5];
                baseY3 = constants76[55];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[262];
            } else
            if (!equalTo(code, 26))
            {
                // The 26 test begins the run of three branches sharing constants76[55] and
                // constants76[54]. Their indexes are constants76[263] to constants76[265].
                baseX2 = constants76[55];
                baseY3 = constants76[54];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[263];
            } else
            if (!equalTo(code, 27))
            {
                baseX2 = constants76[55];
                baseY3 = constants76[54];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[264];
            } else
            if (!equalTo(code, 28))
            {
                baseX2 = constants76[55];
                baseY3 = constants76[54];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[265];
            } else
            if (!equalTo(code, 112))
            {
                // The 112 test returns to constants76[54] and constants76[55], with index
                // constants76[266].
                baseX2 = constants76[54];
                baseY3 = constants76[55];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[266];
            } else
            if (!equalTo(code, 113))
            {
                // The 113 test uses constants76[95] horizontally and constants76[54] vertically,
                // the same pair as the 211 test later in this chain.
                baseX2 = constants76[95];
                baseY3 = constants76[54];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                // As in the other chains, constants76[80] is both this index and the first
                // comparison value in the levels gate above.
                index = constants76[80];
            } else
            if (!equalTo(code, 124))
            {
                // The 124, 125 and 126 tests all start from constants76[54] and constants76[55],
                // returning constants76[267], constants76[268] and constants76[269].
                baseX2 = constants76[54];
                baseY3 = constants76[55];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[267];
            } else
            if (!equalTo(code, 125))
            {
                baseX2 = constants76[54];
                baseY3 = constants76[55];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[268];
            } else
            if (!equalTo(code, 126))
            {
                baseX2 = constants76[54];
                baseY3 = constants76[55];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[269];
            } else
            if (!equalTo(code, 127))
            {
                // The 127 test uses constants76[95] across and constants76[55] down, with index
                // constants76[270].
                baseX2 = constants76[95];
                baseY3 = constants76[55];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[270];
            } else
            if (!equalTo(code, 137))
            {
                // The 137 and 138 tests share constants76[55] and constants76[54].
                baseX2 = constants76[55];
                baseY3 = constants76[54];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[271];
            } else
            if (!equalTo(code, 138))
            {
                baseX2 = constants76[55];
                baseY3 = constants76[54];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[272];
            } else
            if (!equalTo(code, 139))
            {
                // The 139 test uses constants76[0] and constants76[95] in this chain, where the
                // sell and shop chains use constants76[10] and constants76[32]. Because the buy
                // adjustment never subtracts constants76[10], no zeroing of baseX2 happens here.
                baseX2 = constants76[0];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[273];
            } else
            if (!equalTo(code, 140))
            {
                // The 140 test uses constants76[5] across and constants76[55] down, the same pair
                // as the 25 test.
                baseX2 = constants76[5];
                baseY3 = constants76[55];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[274];
            } else
            if (!equalTo(code, 146))
            {
                // The 146 test gives both offsets constants76[54]. The constants76[84] adjustment
                // leaves baseX2 there and raises baseY3 to constants76[54] + constants76[5].
                baseX2 = constants76[54];
                baseY3 = constants76[54];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[275];
            } else
            if (!equalTo(code, 147))
            {
                // The 147, 149 and 151 tests use constants76[40] and constants76[55]. The 148 and
                // 150 tests between them use constants76[55] for both offsets.
                baseX2 = constants76[40];
                baseY3 = constants76[55];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[276];
            } else
            if (!equalTo(code, 148))
            {
                // The 148 test has equal base offsets, constants76[55] twice. With the
                // constants76[81] adjustment it ends at constants76[55] - constants76[4] and
                // constants76[55] - constants76[5].
                baseX2 = constants76[55];
                baseY3 = constants76[55];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[277];
            } else
            if (!equalTo(code, 149))
            {
                baseX2 = constants76[40];
                baseY3 = constants76[55];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[278];
            } else
            if (!equalTo(code, 150))
            {
                baseX2 = constants76[55];
                baseY3 = constants76[55];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[279];
            } else
            if (!equalTo(code, 151))
            {
                baseX2 = constants76[40];
                baseY3 = constants76[55];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[280];
            } else
            if (!equalTo(code, 152))
            {
                // The 152 test uses constants76[54] and constants76[55], with index
                // constants76[281].
                baseX2 = constants76[54];
                baseY3 = constants76[55];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[281];
            } else
            if (!equalTo(code, 153))
            {
                baseX2 = constants76[55];
                baseY3 = constants76[54];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[282];
            } else
            if (!equalTo(code, 158))
            {
                // The 158 test uses constants76[40] across and constants76[54] down, returning
                // constants76[283].
                baseX2 = constants76[40];
                baseY3 = constants76[54];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[283];
            } else
            if (!equalTo(code, 159))
            {
                baseX2 = constants76[55];
                baseY3 = constants76[54];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[284];
            } else
            if (!equalTo(code, 160))
            {
                // The 160 test sets both offsets from constants76[0]. With the constants76[81]
                // adjustment this gives constants76[0] - constants76[4] and constants76[0] -
                // constants76[5].
                baseX2 = constants76[0];
                baseY3 = constants76[0];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[285];
            } else
            if (!equalTo(code, 161))
            {
                // The 161 test uses constants76[5] and constants76[54]. The 179 and 182 tests
                // later in this chain use the same pair.
                baseX2 = constants76[5];
                baseY3 = constants76[54];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[286];
            } else
            if (!equalTo(code, 162))
            {
                // The 162 test is the only place constants76[12] is read, so that entry affects
                // just this branch's horizontal base.
                baseX2 = constants76[12];
                baseY3 = constants76[54];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[287];
            } else
            if (!equalTo(code, 163))
            {
                // The 163 test uses constants76[32] across and constants76[0] down, with index
                // constants76[288].
                baseX2 = constants76[32];
                baseY3 = constants76[0];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[288];
            } else
            if (!equalTo(code, 179))
            {
                baseX2 = constants76[5];
                baseY3 = constants76[54];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[289];
            } else
            if (!equalTo(code, 182))
            {
                baseX2 = constants76[5];
                baseY3 = constants76[54];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[290];
            } else
            if (!equalTo(code, 185))
            {
                // The 185 test is the only place constants76[212] is read. It sets the horizontal
                // base, with constants76[54] down.
                baseX2 = constants76[212];
                baseY3 = constants76[54];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[291];
            } else
            if (!equalTo(code, 188))
            {
                baseX2 = constants76[55];
                baseY3 = constants76[54];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[292];
            } else
            if (!equalTo(code, 205))
            {
                baseX2 = constants76[55];
                baseY3 = constants76[54];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[293];
            } else
            if (!equalTo(code, 210))
            {
                // The 210 test uses constants76[55] across and constants76[95] down.
                baseX2 = constants76[55];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[294];
            } else
            if (!equalTo(code, 211))
            {
                // The 211 test shares the constants76[95]/constants76[54] pair with the 113 test.
                baseX2 = constants76[95];
                baseY3 = constants76[54];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[295];
            } else
            if (!equalTo(code, 212))
            {
                // The 212 test uses constants76[40] across and constants76[0] down. The
                // constants76[84] adjustment makes baseY3 constants76[0] + constants76[5].
                baseX2 = constants76[40];
                baseY3 = constants76[0];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[296];
            } else
            if (!equalTo(code, 213))
            {
                // The 213 test uses constants76[0] and constants76[54]. The 214 test that follows
                // uses constants76[54] for both offsets.
                baseX2 = constants76[0];
                baseY3 = constants76[54];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[297];
            } else
            if (!equalTo(code, 214))
            {
                baseX2 = constants76[54];
                baseY3 = constants76[54];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[298];
            } else
            {
                // Final else of the buy chain. It assigns constants76[54] and constants76[95] and
                // returns constants76[18], exactly as the first buy branch does, so in this chain
                // those two paths give identical results.
                baseX2 = constants76[54];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[4];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[18];
            }
        } else
        {
            // Reached when isAligned on state and isLocked on actionLocked both returned false.
            // shopMap is used with the same code and levels keys.
            ItemEntry entry = (ItemEntry)ItemEntry.shopMap.get(String.valueOf(code));
            ItemEntry subEntry;
            // Same short-circuit guard as on the other two paths, so subEntries is read only after
            // entry passed isNotNull16.
            if (isNotNull16(entry) && isNotNull16(subEntry = (ItemEntry)entry.subEntries.get(String.valueOf(segments[constants76[7]].owner.levels))))
            {
                // A shop hit takes sizeW and sizeH directly, with no levels adjustment.
                baseX2 = subEntry.sizeW;
                baseY3 = subEntry.sizeH;
                if (isNotNull16(appearance))
                {
                    // Same slot read keyed by clipIndex as on the other paths, with the same
                    // bounds requirements.
                    index = appearance.slots[clipIndex].index;
                } else
                {
                    // entry.level serves as the index when the appearance check fails.
                    index = entry.level;
                }
            } else
            // Fixed offsets and index per code when no table entry exists
            if (!equalTo(code, 2))
            {
                // The shop chain differs from the sell chain only in this first branch, which uses
                // constants76[10] and constants76[32] instead of constants76[0] and
                // constants76[95]. Every later shop branch, including the final else, assigns the
                // same base pair, adjustments and index as its sell counterpart.
                baseX2 = constants76[10];
                baseY3 = constants76[32];
                // Same two-call levels gate as in the other chains, and the sell-style adjustments
                // follow: constants76[10] or constants76[13] on baseX2, and plus or minus
                // constants76[5] on baseY3.
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        // With baseX2 starting at constants76[10], this subtraction leaves exactly
                        // 0. baseY3 ends at constants76[32] + constants76[5].
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                // This index equals the final shop else's constants76[18], and the base pair
                // matches too. In the shop chain, codes failing the first test and codes reaching
                // the end therefore get the same results.
                index = constants76[18];
            } else
            if (!equalTo(code, 11))
            {
                // The 11 test matches the sell chain: constants76[0] and constants76[95], with
                // index constants76[259].
                baseX2 = constants76[0];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[259];
            } else
            if (!equalTo(code, 23))
            {
                // The 23 and 24 tests use constants76[5] and constants76[40], as in the sell
                // chain.
                baseX2 = constants76[5];
                baseY3 = constants76[40];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[260];
            } else
            if (!equalTo(code, 24))
            {
                baseX2 = constants76[5];
                baseY3 = constants76[40];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[261];
            } else
            if (!equalTo(code, 25))
            {
                // The 25 test starts from constants76[8], the same entry used in the state test
                // that decides between the sell path and this one.
                baseX2 = constants76[8];
                baseY3 = constants76[40];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[262];
            } else
            if (!equalTo(code, 26))
            {
                baseX2 = constants76[0];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[263];
            } else
            if (!equalTo(code, 27))
            {
                baseX2 = constants76[0];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[264];
            } else
            if (!equalTo(code, 28))
            {
                baseX2 = constants76[0];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[265];
            } else
            if (!equalTo(code, 112))
            {
                baseX2 = constants76[5];
                baseY3 = constants76[40];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[266];
            } else
            if (!equalTo(code, 113))
            {
                // The 113 test uses constants76[54] and constants76[95], as in the sell chain.
                baseX2 = constants76[54];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                // constants76[80] is reused here as the index, as in the other chains, linking it
                // to the levels gate.
                index = constants76[80];
            } else
            if (!equalTo(code, 124))
            {
                baseX2 = constants76[5];
                baseY3 = constants76[40];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[267];
            } else
            if (!equalTo(code, 125))
            {
                baseX2 = constants76[54];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[268];
            } else
            if (!equalTo(code, 126))
            {
                baseX2 = constants76[54];
                baseY3 = constants76[40];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[269];
            } else
            if (!equalTo(code, 127))
            {
                baseX2 = constants76[54];
                baseY3 = constants76[40];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[270];
            } else
            if (!equalTo(code, 137))
            {
                baseX2 = constants76[0];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[271];
            } else
            if (!equalTo(code, 138))
            {
                baseX2 = constants76[0];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[272];
            } else
            if (!equalTo(code, 139))
            {
                // The 139 test starts at constants76[10], so the constants76[84] adjustment drops
                // baseX2 to exactly 0, the same as in the sell chain.
                baseX2 = constants76[10];
                baseY3 = constants76[32];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[273];
            } else
            if (!equalTo(code, 140))
            {
                baseX2 = constants76[8];
                baseY3 = constants76[40];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[274];
            } else
            if (!equalTo(code, 146))
            {
                baseX2 = constants76[5];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[275];
            } else
            if (!equalTo(code, 147))
            {
                baseX2 = constants76[55];
                baseY3 = constants76[40];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[276];
            } else
            if (!equalTo(code, 148))
            {
                baseX2 = constants76[0];
                baseY3 = constants76[40];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[277];
            } else
            if (!equalTo(code, 149))
            {
                baseX2 = constants76[55];
                baseY3 = constants76[40];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[278];
            } else
            if (!equalTo(code, 150))
            {
                baseX2 = constants76[0];
                baseY3 = constants76[40];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[279];
            } else
            if (!equalTo(code, 151))
            {
                baseX2 = constants76[55];
                baseY3 = constants76[40];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[280];
            } else
            if (!equalTo(code, 152))
            {
                baseX2 = constants76[5];
                baseY3 = constants76[40];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[281];
            } else
            if (!equalTo(code, 153))
            {
                baseX2 = constants76[0];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[282];
            } else
            if (!equalTo(code, 158))
            {
                baseX2 = constants76[55];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[283];
            } else
            if (!equalTo(code, 159))
            {
                baseX2 = constants76[0];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[284];
            } else
            if (!equalTo(code, 160))
            {
                // The 160 test uses constants76[10] across and constants76[55] down. Under the
                // constants76[84] adjustment this becomes 0 and constants76[55] + constants76[5].
                baseX2 = constants76[10];
                baseY3 = constants76[55];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[285];
            } else
            if (!equalTo(code, 161))
            {
                baseX2 = constants76[8];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[286];
            } else
            if (!equalTo(code, 162))
            {
                // The 162 test uses constants76[32] horizontally, with constants76[95] down.
                baseX2 = constants76[32];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[287];
            } else
            if (!equalTo(code, 163))
            {
                // The 163 test uses constants76[95] across and constants76[55] down, matching the
                // sell chain.
                baseX2 = constants76[95];
                baseY3 = constants76[55];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[288];
            } else
            if (!equalTo(code, 179))
            {
                baseX2 = constants76[8];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[289];
            } else
            if (!equalTo(code, 182))
            {
                baseX2 = constants76[8];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[290];
            } else
            if (!equalTo(code, 185))
            {
                // The 185 test uses constants76[40] and constants76[95], with index
                // constants76[291].
                baseX2 = constants76[40];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[291];
            } else
            if (!equalTo(code, 188))
            {
                baseX2 = constants76[0];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[292];
            } else
            if (!equalTo(code, 205))
            {
                baseX2 = constants76[0];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[293];
            } else
            if (!equalTo(code, 210))
            {
                // The 210 test uses constants76[0] and constants76[32]. With the constants76[81]
                // adjustment it ends at constants76[0] - constants76[13] and constants76[32] -
                // constants76[5].
                baseX2 = constants76[0];
                baseY3 = constants76[32];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[294];
            } else
            if (!equalTo(code, 211))
            {
                baseX2 = constants76[54];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[295];
            } else
            if (!equalTo(code, 212))
            {
                // The 212 test starts both offsets at constants76[55].
                baseX2 = constants76[55];
                baseY3 = constants76[55];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[296];
            } else
            if (!equalTo(code, 213))
            {
                baseX2 = constants76[0];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[297];
            } else
            if (!equalTo(code, 214))
            {
                baseX2 = constants76[5];
                baseY3 = constants76[95];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                index = constants76[298];
            } else
            {
                // Final shop else, reached only when equalTo returned true for all 42 literals.
                // Its base pair and index are the same as the first shop branch.
                baseX2 = constants76[10];
                baseY3 = constants76[32];
                if (equalTo(segments[constants76[7]].owner.levels, constants76[80]) && equalTo(segments[constants76[7]].owner.levels, constants76[97]))
                {
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[84]))
                    {
                        baseX2 -= constants76[10];
                        baseY3 += constants76[5];
                    } else
                    if (isAligned(segments[constants76[7]].owner.levels, constants76[81]))
                    {
                        baseX2 -= constants76[13];
                        baseY3 -= constants76[5];
                    }
                }
                // constants76[18] closes the shop chain, as it does the other two.
                index = constants76[18];
            }
        }
        // Every path has assigned index by this point, as the compiler requires. The offsets are
        // not returned; they stay in baseX2 and baseY3 until the next call overwrites them.
        return index;
    }

}
