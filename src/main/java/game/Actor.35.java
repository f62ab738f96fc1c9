/*
 * Works out, for one actor, a pair of offsets stored in the fields frame and armY, plus an int
 * that resolveAdvance returns, using the shared static constants array and three static Layout
 * maps. The state check picks the first path, the crouching flag picks the second, and anything
 * else falls to the third. Each path first tries a Layout entry keyed by the decimal text of
 * animCount, then a cell inside it keyed by the text of startTime2 from the owner of
 * bodyItems[constants[7]]. On a miss, nested tests on animCount and a four-way test on startTime2
 * choose indices into constants. frame and armY are written as side effects, so they hold this
 * call's result only after it returns.
 */
package game;

public class Actor extends GameObject {

    /**
     * Passed with constants[8] to isEqual14 at the top of resolveAdvance. When that check holds,
     * only Layout.boxes and the first built-in chain decide the result. The crouching flag and the
     * other two maps are then never consulted, because every route inside that section ends in a
     * return.
     */
    public int state;
    public int posY;

    /**
     * Drives every case-specific choice in resolveAdvance. It indexes GameData.sessions, its
     * decimal text keys all three Layout maps, and it is the value each nested isEqual test
     * receives. Being a short it can be negative, and a negative value makes the sessions index
     * throw ArrayIndexOutOfBoundsException before any branch runs.
     */
    public short animCount;
    /**
     * Converted to 1 or 0 and passed to isZero24, but only after the state check has failed. When
     * that check holds, Layout.portals and the second built-in chain, with its own pairs and
     * result indices, decide the outcome.
     */
    private boolean crouching;

    /**
     * First output of resolveAdvance. It is reset to constants[0] on every call, then replaced
     * either by a found cell's originX or by the matching built-in startTime2 case.
     */
    private int frame;
    /**
     * Second output, always set alongside frame. It comes from a found cell's originY or a
     * built-in case, and otherwise stays at constants[0].
     */
    private int armY;

    public static boolean debugMode2;

    /**
     * resolveAdvance reads only the element at index constants[7], and from it owner.startTime2,
     * up to five times per section. The array must be longer than constants[7], and that element
     * and its owner must be non-null. Otherwise the first such read throws.
     */
    public BodyItem[] bodyItems;
    public long duration;
    /**
     * Source of every number that resolveAdvance assigns or returns on its built-in paths. The
     * highest index read is 258, in the block returning constants[258], so the array needs at
     * least 259 entries for every path to run without ArrayIndexOutOfBoundsException. Because it
     * is static, all Actor instances read the same values.
     */
    private static int[] constants;

    /**
     * Index into the cells array of the session for animCount. It is read only after a Layout cell
     * was found and isNotNull accepted the session. A negative byte, or one at or past that
     * array's length, throws ArrayIndexOutOfBoundsException.
     */
    private byte kind;
    private static Registry registry;
    private static Actor instance;

    // Sets frame and armY for the current type and facing and returns the value that goes with them.
    // An entry found in the lookup tables takes precedence over the built-in values.
    private int resolveAdvance() {
        // Both outputs start from the same constants entry on every call, so nothing left by an
        // earlier call carries over. Any route whose four-way startTime2 test matches none of its
        // cases returns with frame and armY both still equal to constants[0].
        frame = constants[0];
        armY = constants[0];
        // Fetched before any branch. animCount must therefore be a valid index into
        // GameData.sessions even on built-in paths that never use session. Only the three table
        // hits read it, to decide whether the result comes from the session's cell or from the
        // Layout entry.
        Session session = GameData.sessions[this.animCount];

        // Every route inside this block ends in a return, so when this check holds the crouching
        // test and the doors lookup further down never run. The three sections share one pattern:
        // a table lookup, then a 27-level chain over animCount, then a four-way test on
        // startTime2.
        if (isEqual14(this.state, constants[8])) {
            // Layout.boxes is keyed by the decimal text of animCount. An animCount of 42, for
            // example, looks up the key "42". When isNotNull rejects the result, the built-in
            // chain below decides instead.
            Layout entry = (Layout) Layout.boxes.get(String.valueOf(this.animCount));
            if (isNotNull(entry)) {
                // The inner key is the decimal text of the owner's startTime2, so an entry holds
                // one cell per startTime2 value. An entry that exists but has no cell for the
                // current value does not return at once. It falls through to the built-in chain
                // just as a missing entry would.
                Layout cell = (Layout) entry.cells.get(String.valueOf(bodyItems[constants[7]].owner.startTime2));
                if (isNotNull(cell)) {
                    // A found cell sets both offsets together, originX into frame and originY into
                    // armY, and bypasses all built-in cases of this section.
                    frame = cell.originX;
                    armY = cell.originY;

                    // The result prefers the session for animCount over the table entry. With a
                    // session present it is the layer of session.cells[kind]. Otherwise it is the
                    // boxes entry's own layer. The built-in routes below ignore session entirely.
                    if (isNotNull(session))
                        return session.cells[kind].layer;
                    else
                        return entry.layer;
                }
            }

            // Built-in fallback, reached after a table miss. The local short copy is passed to
            // isEqual in a fixed order of 27 values: 1, 3, 5, 7, 10, 18, 20, 22, 29, 32, 34, 36,
            // 38, 42, 94, 141, 154, 156, 157, 173, 180, 183, 186, 189, 197, 199, 206.
            short type = animCount;
            // Each isEqual test that holds leads one level deeper. The first test that fails runs
            // the four-way block placed right after that test's closing brace. Failing this first
            // test therefore skips all 26 deeper tests and reaches the section's last block, which
            // returns constants[41].
            if (isEqual(type, 1)) {
                // Reached only after the test against 1 held. Failing here selects the block that
                // returns constants[17], placed just before the section's last block.
                if (isEqual(type, 3)) {
                    // Third test. Failing it runs the block returning constants[77], the last of
                    // six consecutive blocks that share one set of offsets.
                    if (isEqual(type, 5)) {
                        // Fourth test. Failing it gives the block returning constants[213].
                        if (isEqual(type, 7)) {
                            // Fifth test. Failing it gives the block returning constants[214].
                            if (isEqual(type, 10)) {
                                // Sixth test. Failing it gives the block returning constants[215].
                                if (isEqual(type, 18)) {
                                    // Seventh test. Failing it gives the block returning
                                    // constants[216].
                                    if (isEqual(type, 20)) {
                                        // Eighth test. Failing it gives the block returning
                                        // constants[217], the first of the six blocks that share
                                        // the constants[7] and constants[95] pair.
                                        if (isEqual(type, 22)) {
                                            // Ninth test. Failing it gives the block returning
                                            // constants[218].
                                            if (isEqual(type, 29)) {
                                                // Tenth test. Failing it gives the block returning
                                                // constants[219].
                                                if (isEqual(type, 32)) {
                                                    // Eleventh test. Failing it gives the block
                                                    // returning constants[220].
                                                    if (isEqual(type, 34)) {
                                                        // Twelfth test. Failing it gives the block returning
                                                        // constants[221].
                                                        if (isEqual(type, 36)) {
                                                            // Thirteenth test. Failing it gives the block
                                                            // returning constants[222].
                                                            if (isEqual(type, 38)) {
                                                                // Fourteenth test. Failing it gives the block
                                                                // returning constants[223].
                                                                if (isEqual(type, 42)) {
                                                                    // Fifteenth test. Failing it gives the block
                                                                    // returning constants[224].
                                                                    if (isEqual(type, 94)) {
                                                                        // Sixteenth test. Failing it gives the block
                                                                        // returning constants[225].
                                                                        if (isEqual(type, 141)) {
                                                                            // Seventeenth test. Failing it gives the block
                                                                            // returning constants[226].
                                                                            if (isEqual(type, 154)) {
                                                                                // Eighteenth test. Failing it gives the block
                                                                                // returning constants[227].
                                                                                if (isEqual(type, 156)) {
                                                                                    // Nineteenth test. Failing it gives the block
                                                                                    // returning constants[228].
                                                                                    if (isEqual(type, 157)) {
                                                                                        // Twentieth test. Failing it gives the block
                                                                                        // returning constants[229].
                                                                                        if (isEqual(type, 173)) {
                                                                                            // Twenty-first test. Failing it gives the block
                                                                                            // returning constants[230].
                                                                                            if (isEqual(type, 180)) {
                                                                                                // Twenty-second test. Failing it gives the block
                                                                                                // returning constants[231].
                                                                                                if (isEqual(type, 183)) {
                                                                                                    // Twenty-third test. Failing it gives the block
                                                                                                    // returning constants[232].
                                                                                                    if (isEqual(type, 186)) {
                                                                                                        // Twenty-fourth test. Failing it gives the block
                                                                                                        // returning constants[233].
                                                                                                        if (isEqual(type, 189)) {
                                                                                                            // Twenty-fifth test. Failing it gives the block
                                                                                                            // returning constants[234].
                                                                                                            if (isEqual(type, 197)) {
                                                                                                                // Twenty-sixth test. Failing it gives the block
                                                                                                                // returning constants[235].
                                                                                                                if (isEqual(type, 199)) {
                                                                                                                    // Innermost test, evaluated only after all 26
                                                                                                                    // earlier tests held. If it holds too, the block
                                                                                                                    // just inside runs. If it fails, control goes to the
                                                                                                                    // block after its closing brace, which returns
                                                                                                                    // constants[236].
                                                                                                                    if (isEqual(type, 206)) {
                                                                                                                        // Reached only when all 27 tests hold. The four
                                                                                                                        // isEqual14 checks on startTime2 form an if/else-if
                                                                                                                        // chain, so at most one case runs: the first whose
                                                                                                                        // check holds. Here the constants[80] and
                                                                                                                        // constants[97] cases set the same pair, frame from
                                                                                                                        // constants[8] and armY from constants[95]. The
                                                                                                                        // constants[84] case gives constants[0] and
                                                                                                                        // constants[40], and the constants[81] case gives
                                                                                                                        // constants[12] and constants[212].
                                                                                                                        if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                                                            frame = constants[8];
                                                                                                                            armY = constants[95];
                                                                                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                                                            frame = constants[8];
                                                                                                                            armY = constants[95];
                                                                                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                                                            frame = constants[0];
                                                                                                                            armY = constants[40];
                                                                                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                                                            frame = constants[12];
                                                                                                                            armY = constants[212];
                                                                                                                        }
                                                                                                                        // The returned index does not depend on which
                                                                                                                        // startTime2 case matched, or whether any did; only
                                                                                                                        // frame and armY vary. The same index,
                                                                                                                        // constants[41], is returned by the section's last
                                                                                                                        // block, reached when the very first test fails,
                                                                                                                        // although that block sets different offsets.
                                                                                                                        return constants[41];
                                                                                                                    }
                                                                                                                    // Reached when the test against 206 is the first to
                                                                                                                    // fail. The first two cases give frame constants[54]
                                                                                                                    // and armY constants[40]. constants[84] keeps that
                                                                                                                    // armY with frame constants[32], and constants[81]
                                                                                                                    // gives constants[9] and constants[212]. The next
                                                                                                                    // two blocks hold their own copies of exactly these
                                                                                                                    // pairs, so editing one block does not change the
                                                                                                                    // others. Here the result is constants[236].
                                                                                                                    if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                                                        frame = constants[54];
                                                                                                                        armY = constants[40];
                                                                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                                                        frame = constants[54];
                                                                                                                        armY = constants[40];
                                                                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                                                        frame = constants[32];
                                                                                                                        armY = constants[40];
                                                                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                                                        frame = constants[9];
                                                                                                                        armY = constants[212];
                                                                                                                    }
                                                                                                                    return constants[236];
                                                                                                                }
                                                                                                                // Reached when tests through 197 hold and the test
                                                                                                                // against 199 fails. Assignments are identical to
                                                                                                                // the block above, and the result is constants[235].
                                                                                                                if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                                                    frame = constants[54];
                                                                                                                    armY = constants[40];
                                                                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                                                    frame = constants[54];
                                                                                                                    armY = constants[40];
                                                                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                                                    frame = constants[32];
                                                                                                                    armY = constants[40];
                                                                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                                                    frame = constants[9];
                                                                                                                    armY = constants[212];
                                                                                                                }
                                                                                                                return constants[235];
                                                                                                            }
                                                                                                            // Reached when tests through 189 hold and the test
                                                                                                            // against 197 fails. The pairs match the previous
                                                                                                            // two blocks, and the result is constants[234].
                                                                                                            // Example: if startTime2 satisfies the constants[84]
                                                                                                            // check, the method ends with frame constants[32],
                                                                                                            // armY constants[40] and result constants[234].
                                                                                                            if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                                                frame = constants[54];
                                                                                                                armY = constants[40];
                                                                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                                                frame = constants[54];
                                                                                                                armY = constants[40];
                                                                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                                                frame = constants[32];
                                                                                                                armY = constants[40];
                                                                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                                                frame = constants[9];
                                                                                                                armY = constants[212];
                                                                                                            }
                                                                                                            return constants[234];
                                                                                                        }
                                                                                                        // Reached when tests through 186 hold and the test
                                                                                                        // against 189 fails. The first two cases set frame
                                                                                                        // constants[95] and armY constants[55].
                                                                                                        // constants[84] keeps that armY with frame
                                                                                                        // constants[212], and constants[81] gives
                                                                                                        // constants[42] and constants[32]. The result is
                                                                                                        // constants[233], and the next block repeats these
                                                                                                        // pairs.
                                                                                                        if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                                            frame = constants[95];
                                                                                                            armY = constants[55];
                                                                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                                            frame = constants[95];
                                                                                                            armY = constants[55];
                                                                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                                            frame = constants[212];
                                                                                                            armY = constants[55];
                                                                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                                            frame = constants[42];
                                                                                                            armY = constants[32];
                                                                                                        }
                                                                                                        return constants[233];
                                                                                                    }
                                                                                                    // Reached when tests through 183 hold and the test
                                                                                                    // against 186 fails. The pairs are those of the
                                                                                                    // block above, and the result is constants[232].
                                                                                                    if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                                        frame = constants[95];
                                                                                                        armY = constants[55];
                                                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                                        frame = constants[95];
                                                                                                        armY = constants[55];
                                                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                                        frame = constants[212];
                                                                                                        armY = constants[55];
                                                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                                        frame = constants[42];
                                                                                                        armY = constants[32];
                                                                                                    }
                                                                                                    return constants[232];
                                                                                                }
                                                                                                // Reached when tests through 180 hold and the test
                                                                                                // against 183 fails. The first two cases give frame
                                                                                                // constants[7] and armY constants[40]. constants[84]
                                                                                                // gives constants[54] and constants[40], and
                                                                                                // constants[81] gives constants[28] and
                                                                                                // constants[12]. The result is constants[231], and
                                                                                                // the three blocks that follow reuse all four pairs.
                                                                                                if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                                    frame = constants[7];
                                                                                                    armY = constants[40];
                                                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                                    frame = constants[7];
                                                                                                    armY = constants[40];
                                                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                                    frame = constants[54];
                                                                                                    armY = constants[40];
                                                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                                    frame = constants[28];
                                                                                                    armY = constants[12];
                                                                                                }
                                                                                                return constants[231];
                                                                                            }
                                                                                            // Reached when tests through 173 hold and the test
                                                                                            // against 180 fails. The pairs are the same as
                                                                                            // above, and the result is constants[230].
                                                                                            if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                                frame = constants[7];
                                                                                                armY = constants[40];
                                                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                                frame = constants[7];
                                                                                                armY = constants[40];
                                                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                                frame = constants[54];
                                                                                                armY = constants[40];
                                                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                                frame = constants[28];
                                                                                                armY = constants[12];
                                                                                            }
                                                                                            return constants[230];
                                                                                        }
                                                                                        // Reached when tests through 157 hold and the test
                                                                                        // against 173 fails. The pairs are the same as
                                                                                        // above, and the result is constants[229].
                                                                                        if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                            frame = constants[7];
                                                                                            armY = constants[40];
                                                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                            frame = constants[7];
                                                                                            armY = constants[40];
                                                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                            frame = constants[54];
                                                                                            armY = constants[40];
                                                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                            frame = constants[28];
                                                                                            armY = constants[12];
                                                                                        }
                                                                                        return constants[229];
                                                                                    }
                                                                                    // Reached when tests through 156 hold and the test
                                                                                    // against 157 fails. This is the last of four blocks
                                                                                    // with these pairs, and its result is
                                                                                    // constants[228].
                                                                                    if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                        frame = constants[7];
                                                                                        armY = constants[40];
                                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                        frame = constants[7];
                                                                                        armY = constants[40];
                                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                        frame = constants[54];
                                                                                        armY = constants[40];
                                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                        frame = constants[28];
                                                                                        armY = constants[12];
                                                                                    }
                                                                                    return constants[228];
                                                                                }
                                                                                // Reached when tests through 154 hold and the test
                                                                                // against 156 fails. The first two cases give frame
                                                                                // constants[5] and armY constants[95]. constants[84]
                                                                                // keeps that armY with frame constants[40], and
                                                                                // constants[81] gives constants[9] and
                                                                                // constants[12]. The result is constants[227]. No
                                                                                // other block in this section uses this set of
                                                                                // pairs.
                                                                                if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                    frame = constants[5];
                                                                                    armY = constants[95];
                                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                    frame = constants[5];
                                                                                    armY = constants[95];
                                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                    frame = constants[40];
                                                                                    armY = constants[95];
                                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                    frame = constants[9];
                                                                                    armY = constants[12];
                                                                                }
                                                                                return constants[227];
                                                                            }
                                                                            // Reached when tests through 141 hold and the test
                                                                            // against 154 fails. The first three cases set armY
                                                                            // to constants[0], the same index as the default, so
                                                                            // for them only frame changes: constants[95],
                                                                            // constants[95] and constants[28]. constants[81]
                                                                            // sets constants[46] and constants[95]. The result
                                                                            // is constants[226].
                                                                            if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                frame = constants[95];
                                                                                armY = constants[0];
                                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                frame = constants[95];
                                                                                armY = constants[0];
                                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                frame = constants[28];
                                                                                armY = constants[0];
                                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                frame = constants[46];
                                                                                armY = constants[95];
                                                                            }
                                                                            return constants[226];
                                                                        }
                                                                        // Reached when tests through 94 hold and the test
                                                                        // against 141 fails. The first two cases give
                                                                        // constants[8] and constants[40], constants[84]
                                                                        // gives constants[54] and constants[40], and
                                                                        // constants[81] gives constants[16] and
                                                                        // constants[12]. The result is constants[225].
                                                                        if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                            frame = constants[8];
                                                                            armY = constants[40];
                                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                            frame = constants[8];
                                                                            armY = constants[40];
                                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                            frame = constants[54];
                                                                            armY = constants[40];
                                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                            frame = constants[16];
                                                                            armY = constants[12];
                                                                        }
                                                                        return constants[225];
                                                                    }
                                                                    // Reached when tests through 42 hold and the test
                                                                    // against 94 fails. The first two cases assign frame
                                                                    // from constants[0], so like the default they change
                                                                    // only armY, to constants[40]. constants[84] sets
                                                                    // both offsets from constants[40], and constants[81]
                                                                    // gives constants[22] and constants[12]. The result
                                                                    // is constants[224].
                                                                    if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                        frame = constants[0];
                                                                        armY = constants[40];
                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                        frame = constants[0];
                                                                        armY = constants[40];
                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                        frame = constants[40];
                                                                        armY = constants[40];
                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                        frame = constants[22];
                                                                        armY = constants[12];
                                                                    }
                                                                    return constants[224];
                                                                }
                                                                // Reached when tests through 38 hold and the test
                                                                // against 42 fails. The first two cases give
                                                                // constants[8] and constants[95], constants[84]
                                                                // gives constants[54] and constants[40], and
                                                                // constants[81] gives constants[28] and
                                                                // constants[12]. The three blocks after this one
                                                                // repeat these pairs, and this one returns
                                                                // constants[223].
                                                                if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                    frame = constants[8];
                                                                    armY = constants[95];
                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                    frame = constants[8];
                                                                    armY = constants[95];
                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                    frame = constants[54];
                                                                    armY = constants[40];
                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                    frame = constants[28];
                                                                    armY = constants[12];
                                                                }
                                                                return constants[223];
                                                            }
                                                            // Reached when tests through 36 hold and the test
                                                            // against 38 fails. The pairs are the same as above,
                                                            // and the result is constants[222].
                                                            if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                frame = constants[8];
                                                                armY = constants[95];
                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                frame = constants[8];
                                                                armY = constants[95];
                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                frame = constants[54];
                                                                armY = constants[40];
                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                frame = constants[28];
                                                                armY = constants[12];
                                                            }
                                                            return constants[222];
                                                        }
                                                        // Reached when tests through 34 hold and the test
                                                        // against 36 fails. The pairs are the same as above,
                                                        // and the result is constants[221].
                                                        if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                            frame = constants[8];
                                                            armY = constants[95];
                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                            frame = constants[8];
                                                            armY = constants[95];
                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                            frame = constants[54];
                                                            armY = constants[40];
                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                            frame = constants[28];
                                                            armY = constants[12];
                                                        }
                                                        return constants[221];
                                                    }
                                                    // Reached when tests through 32 hold and the test
                                                    // against 34 fails. This is the last block sharing
                                                    // these pairs, and its result is constants[220].
                                                    if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                        frame = constants[8];
                                                        armY = constants[95];
                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                        frame = constants[8];
                                                        armY = constants[95];
                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                        frame = constants[54];
                                                        armY = constants[40];
                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                        frame = constants[28];
                                                        armY = constants[12];
                                                    }
                                                    return constants[220];
                                                }
                                                // Reached when tests through 29 hold and the test
                                                // against 32 fails. The first two cases give frame
                                                // constants[5] and armY constants[95]. constants[84]
                                                // sets both offsets from constants[95], and
                                                // constants[81] gives constants[14] and
                                                // constants[212]. The result is constants[219], and
                                                // the next block repeats the pairs.
                                                if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                    frame = constants[5];
                                                    armY = constants[95];
                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                    frame = constants[5];
                                                    armY = constants[95];
                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                    frame = constants[95];
                                                    armY = constants[95];
                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                    frame = constants[14];
                                                    armY = constants[212];
                                                }
                                                return constants[219];
                                            }
                                            // Reached when tests through 22 hold and the test
                                            // against 29 fails. The pairs are the same as above,
                                            // and the result is constants[218].
                                            if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                frame = constants[5];
                                                armY = constants[95];
                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                frame = constants[5];
                                                armY = constants[95];
                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                frame = constants[95];
                                                armY = constants[95];
                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                frame = constants[14];
                                                armY = constants[212];
                                            }
                                            return constants[218];
                                        }
                                        // Reached when tests through 20 hold and the test against
                                        // 22 fails. The first two cases give constants[7] and
                                        // constants[95], constants[84] gives constants[54] and
                                        // constants[40], and constants[81] gives constants[16] and
                                        // constants[12]. The five following blocks keep these
                                        // pairs. Their results count down from constants[216] to
                                        // constants[213] and then jump to constants[77]; this
                                        // block returns constants[217].
                                        if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                            frame = constants[7];
                                            armY = constants[95];
                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                            frame = constants[7];
                                            armY = constants[95];
                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                            frame = constants[54];
                                            armY = constants[40];
                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                            frame = constants[16];
                                            armY = constants[12];
                                        }
                                        return constants[217];
                                    }
                                    // Reached when tests through 18 hold and the test against 20
                                    // fails. The pairs are the same as above, and the result is
                                    // constants[216].
                                    if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                        frame = constants[7];
                                        armY = constants[95];
                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                        frame = constants[7];
                                        armY = constants[95];
                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                        frame = constants[54];
                                        armY = constants[40];
                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                        frame = constants[16];
                                        armY = constants[12];
                                    }
                                    return constants[216];
                                }
                                // Reached when tests through 10 hold and the test against 18
                                // fails. The pairs are the same as above, and the result is
                                // constants[215].
                                if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                    frame = constants[7];
                                    armY = constants[95];
                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                    frame = constants[7];
                                    armY = constants[95];
                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                    frame = constants[54];
                                    armY = constants[40];
                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                    frame = constants[16];
                                    armY = constants[12];
                                }
                                return constants[215];
                            }
                            // Reached when tests through 7 hold and the test against 10 fails. The
                            // pairs are the same as above, and the result is constants[214].
                            if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                frame = constants[7];
                                armY = constants[95];
                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                frame = constants[7];
                                armY = constants[95];
                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                frame = constants[54];
                                armY = constants[40];
                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                frame = constants[16];
                                armY = constants[12];
                            }
                            return constants[214];
                        }
                        // Reached when tests through 5 hold and the test against 7 fails. The
                        // pairs are the same as above, and the result is constants[213].
                        if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                            frame = constants[7];
                            armY = constants[95];
                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                            frame = constants[7];
                            armY = constants[95];
                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                            frame = constants[54];
                            armY = constants[40];
                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                            frame = constants[16];
                            armY = constants[12];
                        }
                        return constants[213];
                    }
                    // Reached when the tests against 1 and 3 hold and the test against 5 fails.
                    // The pairs are the same as above, but the result index, constants[77], lies
                    // outside the 213 to 236 run that the deeper blocks use.
                    if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                        frame = constants[7];
                        armY = constants[95];
                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                        frame = constants[7];
                        armY = constants[95];
                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                        frame = constants[54];
                        armY = constants[40];
                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                        frame = constants[16];
                        armY = constants[12];
                    }
                    return constants[77];
                }
                // Reached when only the test against 1 held and the test against 3 fails. The
                // first two cases give constants[7] and constants[40], constants[84] gives
                // constants[54] and constants[40], and constants[81] gives constants[28] and
                // constants[212]. The result is constants[17].
                if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                    frame = constants[7];
                    armY = constants[40];
                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                    frame = constants[7];
                    armY = constants[40];
                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                    frame = constants[54];
                    armY = constants[40];
                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                    frame = constants[28];
                    armY = constants[212];
                }
                return constants[17];
            }
            // Reached when the very first test fails, so no other isEqual test runs. The four
            // pairs match the block above exactly. The result is constants[41], shared with the
            // innermost block of this section.
            if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                frame = constants[7];
                armY = constants[40];
            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                frame = constants[7];
                armY = constants[40];
            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                frame = constants[54];
                armY = constants[40];
            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                frame = constants[28];
                armY = constants[212];
            }
            return constants[41];
        }

        // Reached only when the state check failed. The boolean becomes 1 or 0 for isZero24. When
        // that check holds, this section decides the result, and every route inside it ends in a
        // return, so the doors lookup below is skipped.
        if (isZero24(crouching ? 1 : 0)) {
            // The same lookup scheme as the first section, but in Layout.portals. The entry is
            // found by the decimal text of animCount, for example "7" for an animCount of 7.
            Layout entry = (Layout) Layout.portals.get(String.valueOf(this.animCount));
            if (isNotNull(entry)) {
                // The same bodyItems[constants[7]].owner read as in the first section, so the same
                // length and non-null requirements apply. The cell key is the text of startTime2.
                Layout cell = (Layout) entry.cells.get(String.valueOf(bodyItems[constants[7]].owner.startTime2));
                if (isNotNull(cell)) {
                    // A found portals cell replaces both defaults at once and bypasses this
                    // section's built-in cases.
                    frame = cell.originX;
                    armY = cell.originY;

                    // The result follows the same rule as the first section:
                    // session.cells[kind].layer when isNotNull accepts the session for animCount,
                    // otherwise the portals entry's layer.
                    if (isNotNull(session))
                        return session.cells[kind].layer;
                    else
                        return entry.layer;
                }
            }

            // Built-in fallback for this section. The test values and their order match the first
            // section exactly, so a given failure point selects the block in the same position.
            // Only the offset pairs and result indices differ.
            short type = animCount;
            // As before, the first failing test picks the block after its closing brace. Failing
            // here reaches this section's last block, which returns constants[24].
            if (isEqual(type, 1)) {
                // Second test. Failing it gives the block returning constants[70].
                if (isEqual(type, 3)) {
                    // Third test. Failing it gives the block returning constants[2].
                    if (isEqual(type, 5)) {
                        // Fourth test. Failing it gives the block returning constants[237].
                        if (isEqual(type, 7)) {
                            // Fifth test. Failing it gives the block returning constants[238].
                            if (isEqual(type, 10)) {
                                // Sixth test. Failing it gives the block returning constants[239].
                                if (isEqual(type, 18)) {
                                    // Seventh test. Failing it gives the block returning
                                    // constants[240].
                                    if (isEqual(type, 20)) {
                                        // Eighth test. Failing it gives the block returning
                                        // constants[124], which breaks the run of indices from 237
                                        // to 258 that its neighbours return.
                                        if (isEqual(type, 22)) {
                                            // Ninth test. Failing it gives the block returning
                                            // constants[241].
                                            if (isEqual(type, 29)) {
                                                // Tenth test. Failing it gives the block returning
                                                // constants[242].
                                                if (isEqual(type, 32)) {
                                                    // Eleventh test. Failing it gives the block
                                                    // returning constants[243].
                                                    if (isEqual(type, 34)) {
                                                        // Twelfth test. Failing it gives the block returning
                                                        // constants[244].
                                                        if (isEqual(type, 36)) {
                                                            // Thirteenth test. Failing it gives the block
                                                            // returning constants[245].
                                                            if (isEqual(type, 38)) {
                                                                // Fourteenth test. Failing it gives the block
                                                                // returning constants[246].
                                                                if (isEqual(type, 42)) {
                                                                    // Fifteenth test. Failing it gives the block
                                                                    // returning constants[247].
                                                                    if (isEqual(type, 94)) {
                                                                        // Sixteenth test. Failing it gives the block
                                                                        // returning constants[248].
                                                                        if (isEqual(type, 141)) {
                                                                            // Seventeenth test. Failing it gives the block
                                                                            // returning constants[249].
                                                                            if (isEqual(type, 154)) {
                                                                                // Eighteenth test. Failing it gives the block
                                                                                // returning constants[250].
                                                                                if (isEqual(type, 156)) {
                                                                                    // Nineteenth test. Failing it gives the block
                                                                                    // returning constants[251].
                                                                                    if (isEqual(type, 157)) {
                                                                                        // Twentieth test. Failing it gives the block
                                                                                        // returning constants[252].
                                                                                        if (isEqual(type, 173)) {
                                                                                            // Twenty-first test. Failing it gives the block
                                                                                            // returning constants[253].
                                                                                            if (isEqual(type, 180)) {
                                                                                                // Twenty-second test. Failing it gives the block
                                                                                                // returning constants[254].
                                                                                                if (isEqual(type, 183)) {
                                                                                                    // Twenty-third test. Failing it gives a block
                                                                                                    // returning constants[255].
                                                                                                    if (isEqual(type, 186)) {
                                                                                                        // Twenty-fourth test. Failing it also gives a block
                                                                                                        // returning constants[255], with the same offsets as
                                                                                                        // the block reached by failing the previous test.
                                                                                                        if (isEqual(type, 189)) {
                                                                                                            // Twenty-fifth test. Failing it gives the block
                                                                                                            // returning constants[256].
                                                                                                            if (isEqual(type, 197)) {
                                                                                                                // Twenty-sixth test. Failing it gives the block
                                                                                                                // returning constants[257].
                                                                                                                if (isEqual(type, 199)) {
                                                                                                                    // Innermost test of this section. Passing it leads
                                                                                                                    // to the block just inside, which returns
                                                                                                                    // constants[24]. Failing it leads to the block
                                                                                                                    // returning constants[258], the highest index the
                                                                                                                    // method reads.
                                                                                                                    if (isEqual(type, 206)) {
                                                                                                                        // Reached only when all 27 tests hold. The first two
                                                                                                                        // cases give frame constants[10] and armY
                                                                                                                        // constants[54]. constants[84] sets both offsets to
                                                                                                                        // constants[0], so that case ends exactly as if no
                                                                                                                        // case had matched. constants[81] gives
                                                                                                                        // constants[32] and constants[55]. The result is
                                                                                                                        // constants[24]. The section's last block, reached
                                                                                                                        // when the very first test fails, has the same pairs
                                                                                                                        // and result.
                                                                                                                        if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                                                            frame = constants[10];
                                                                                                                            armY = constants[54];
                                                                                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                                                            frame = constants[10];
                                                                                                                            armY = constants[54];
                                                                                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                                                            frame = constants[0];
                                                                                                                            armY = constants[0];
                                                                                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                                                            frame = constants[32];
                                                                                                                            armY = constants[55];
                                                                                                                        }
                                                                                                                        return constants[24];
                                                                                                                    }
                                                                                                                    // Reached when the test against 206 is the first to
                                                                                                                    // fail. The first three cases set armY to
                                                                                                                    // constants[0] and frame to constants[95],
                                                                                                                    // constants[95] and constants[40]. constants[81]
                                                                                                                    // gives constants[16] and constants[54]. The result
                                                                                                                    // is constants[258].
                                                                                                                    if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                                                        frame = constants[95];
                                                                                                                        armY = constants[0];
                                                                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                                                        frame = constants[95];
                                                                                                                        armY = constants[0];
                                                                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                                                        frame = constants[40];
                                                                                                                        armY = constants[0];
                                                                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                                                        frame = constants[16];
                                                                                                                        armY = constants[54];
                                                                                                                    }
                                                                                                                    return constants[258];
                                                                                                                }
                                                                                                                // Reached when tests through 197 hold and the test
                                                                                                                // against 199 fails. Everything matches the block
                                                                                                                // above except the constants[81] case, which takes
                                                                                                                // frame from constants[32]. The result is
                                                                                                                // constants[257].
                                                                                                                if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                                                    frame = constants[95];
                                                                                                                    armY = constants[0];
                                                                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                                                    frame = constants[95];
                                                                                                                    armY = constants[0];
                                                                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                                                    frame = constants[40];
                                                                                                                    armY = constants[0];
                                                                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                                                    frame = constants[32];
                                                                                                                    armY = constants[54];
                                                                                                                }
                                                                                                                return constants[257];
                                                                                                            }
                                                                                                            // Reached when tests through 189 hold and the test
                                                                                                            // against 197 fails. The pairs match the block
                                                                                                            // above, and the result is constants[256].
                                                                                                            if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                                                frame = constants[95];
                                                                                                                armY = constants[0];
                                                                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                                                frame = constants[95];
                                                                                                                armY = constants[0];
                                                                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                                                frame = constants[40];
                                                                                                                armY = constants[0];
                                                                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                                                frame = constants[32];
                                                                                                                armY = constants[54];
                                                                                                            }
                                                                                                            return constants[256];
                                                                                                        }
                                                                                                        // Reached when tests through 186 hold and the test
                                                                                                        // against 189 fails. The first two cases keep frame
                                                                                                        // at constants[0] and set armY from constants[54].
                                                                                                        // constants[84] gives constants[55] and
                                                                                                        // constants[54], and constants[81] gives
                                                                                                        // constants[28] and constants[55]. The result is
                                                                                                        // constants[255]. The next block is identical, so in
                                                                                                        // this section failing at 189 or at 186 yields the
                                                                                                        // same outputs.
                                                                                                        if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                                            frame = constants[0];
                                                                                                            armY = constants[54];
                                                                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                                            frame = constants[0];
                                                                                                            armY = constants[54];
                                                                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                                            frame = constants[55];
                                                                                                            armY = constants[54];
                                                                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                                            frame = constants[28];
                                                                                                            armY = constants[55];
                                                                                                        }
                                                                                                        return constants[255];
                                                                                                    }
                                                                                                    // Reached when tests through 183 hold and the test
                                                                                                    // against 186 fails. Every assignment and the
                                                                                                    // returned constants[255] match the block above.
                                                                                                    if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                                        frame = constants[0];
                                                                                                        armY = constants[54];
                                                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                                        frame = constants[0];
                                                                                                        armY = constants[54];
                                                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                                        frame = constants[55];
                                                                                                        armY = constants[54];
                                                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                                        frame = constants[28];
                                                                                                        armY = constants[55];
                                                                                                    }
                                                                                                    return constants[255];
                                                                                                }
                                                                                                // Reached when tests through 180 hold and the test
                                                                                                // against 183 fails. The first two cases change only
                                                                                                // armY, to constants[54]. constants[84] sets both
                                                                                                // offsets from constants[54], and constants[81]
                                                                                                // gives constants[212] and constants[55]. The result
                                                                                                // is constants[254], and the three following blocks
                                                                                                // share these pairs.
                                                                                                if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                                    frame = constants[0];
                                                                                                    armY = constants[54];
                                                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                                    frame = constants[0];
                                                                                                    armY = constants[54];
                                                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                                    frame = constants[54];
                                                                                                    armY = constants[54];
                                                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                                    frame = constants[212];
                                                                                                    armY = constants[55];
                                                                                                }
                                                                                                return constants[254];
                                                                                            }
                                                                                            // Reached when tests through 173 hold and the test
                                                                                            // against 180 fails. The pairs are the same as
                                                                                            // above, and the result is constants[253].
                                                                                            if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                                frame = constants[0];
                                                                                                armY = constants[54];
                                                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                                frame = constants[0];
                                                                                                armY = constants[54];
                                                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                                frame = constants[54];
                                                                                                armY = constants[54];
                                                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                                frame = constants[212];
                                                                                                armY = constants[55];
                                                                                            }
                                                                                            return constants[253];
                                                                                        }
                                                                                        // Reached when tests through 157 hold and the test
                                                                                        // against 173 fails. The pairs are the same as
                                                                                        // above, and the result is constants[252].
                                                                                        if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                            frame = constants[0];
                                                                                            armY = constants[54];
                                                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                            frame = constants[0];
                                                                                            armY = constants[54];
                                                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                            frame = constants[54];
                                                                                            armY = constants[54];
                                                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                            frame = constants[212];
                                                                                            armY = constants[55];
                                                                                        }
                                                                                        return constants[252];
                                                                                    }
                                                                                    // Reached when tests through 156 hold and the test
                                                                                    // against 157 fails. This is the last block with
                                                                                    // these pairs, and its result is constants[251].
                                                                                    if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                        frame = constants[0];
                                                                                        armY = constants[54];
                                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                        frame = constants[0];
                                                                                        armY = constants[54];
                                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                        frame = constants[54];
                                                                                        armY = constants[54];
                                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                        frame = constants[212];
                                                                                        armY = constants[55];
                                                                                    }
                                                                                    return constants[251];
                                                                                }
                                                                                // Reached when tests through 154 hold and the test
                                                                                // against 156 fails. The first two cases give
                                                                                // constants[8] and constants[55]. constants[84]
                                                                                // leaves frame at constants[0] and sets armY from
                                                                                // constants[10]. constants[81] sets frame from
                                                                                // constants[95] and armY back to constants[0]. The
                                                                                // result is constants[250].
                                                                                if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                    frame = constants[8];
                                                                                    armY = constants[55];
                                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                    frame = constants[8];
                                                                                    armY = constants[55];
                                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                    frame = constants[0];
                                                                                    armY = constants[10];
                                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                    frame = constants[95];
                                                                                    armY = constants[0];
                                                                                }
                                                                                return constants[250];
                                                                            }
                                                                            // Reached when tests through 141 hold and the test
                                                                            // against 154 fails. The first two cases assign
                                                                            // constants[0] to both offsets, so they end exactly
                                                                            // as an unmatched startTime2 would. constants[84]
                                                                            // changes only armY, to constants[5], and
                                                                            // constants[81] gives constants[95] and
                                                                            // constants[54]. The result is constants[249].
                                                                            if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                frame = constants[0];
                                                                                armY = constants[0];
                                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                frame = constants[0];
                                                                                armY = constants[0];
                                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                frame = constants[0];
                                                                                armY = constants[5];
                                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                frame = constants[95];
                                                                                armY = constants[54];
                                                                            }
                                                                            return constants[249];
                                                                        }
                                                                        // Reached when tests through 94 hold and the test
                                                                        // against 141 fails. The first two cases give
                                                                        // constants[55] and constants[54], constants[84]
                                                                        // gives frame constants[95] with armY constants[0],
                                                                        // and constants[81] gives constants[12] and
                                                                        // constants[54]. The result is constants[248]. No
                                                                        // other block in the method uses this set.
                                                                        if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                            frame = constants[55];
                                                                            armY = constants[54];
                                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                            frame = constants[55];
                                                                            armY = constants[54];
                                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                            frame = constants[95];
                                                                            armY = constants[0];
                                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                            frame = constants[12];
                                                                            armY = constants[54];
                                                                        }
                                                                        return constants[248];
                                                                    }
                                                                    // Reached when tests through 42 hold and the test
                                                                    // against 94 fails. Frame stays at constants[0] for
                                                                    // the first three cases, and only constants[81] sets
                                                                    // it, from constants[32]. armY is constants[55] for
                                                                    // the first two cases and for constants[81], and
                                                                    // constants[54] for constants[84]. The result is
                                                                    // constants[247], and the four following blocks
                                                                    // repeat these pairs.
                                                                    if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                        frame = constants[0];
                                                                        armY = constants[55];
                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                        frame = constants[0];
                                                                        armY = constants[55];
                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                        frame = constants[0];
                                                                        armY = constants[54];
                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                        frame = constants[32];
                                                                        armY = constants[55];
                                                                    }
                                                                    return constants[247];
                                                                }
                                                                // Reached when tests through 38 hold and the test
                                                                // against 42 fails. The pairs are the same as above,
                                                                // and the result is constants[246].
                                                                if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                    frame = constants[0];
                                                                    armY = constants[55];
                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                    frame = constants[0];
                                                                    armY = constants[55];
                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                    frame = constants[0];
                                                                    armY = constants[54];
                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                    frame = constants[32];
                                                                    armY = constants[55];
                                                                }
                                                                return constants[246];
                                                            }
                                                            // Reached when tests through 36 hold and the test
                                                            // against 38 fails. The pairs are the same as above,
                                                            // and the result is constants[245].
                                                            if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                frame = constants[0];
                                                                armY = constants[55];
                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                frame = constants[0];
                                                                armY = constants[55];
                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                frame = constants[0];
                                                                armY = constants[54];
                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                frame = constants[32];
                                                                armY = constants[55];
                                                            }
                                                            return constants[245];
                                                        }
                                                        // Reached when tests through 34 hold and the test
                                                        // against 36 fails. The pairs are the same as above,
                                                        // and the result is constants[244].
                                                        if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                            frame = constants[0];
                                                            armY = constants[55];
                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                            frame = constants[0];
                                                            armY = constants[55];
                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                            frame = constants[0];
                                                            armY = constants[54];
                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                            frame = constants[32];
                                                            armY = constants[55];
                                                        }
                                                        return constants[244];
                                                    }
                                                    // Reached when tests through 32 hold and the test
                                                    // against 34 fails. The pairs are the same as above,
                                                    // and the result is constants[243].
                                                    if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                        frame = constants[0];
                                                        armY = constants[55];
                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                        frame = constants[0];
                                                        armY = constants[55];
                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                        frame = constants[0];
                                                        armY = constants[54];
                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                        frame = constants[32];
                                                        armY = constants[55];
                                                    }
                                                    return constants[243];
                                                }
                                                // Reached when tests through 29 hold and the test
                                                // against 32 fails. The pairs match the previous
                                                // five blocks except that constants[81] now takes
                                                // frame from constants[212]. The result is
                                                // constants[242], and the next block repeats this
                                                // set.
                                                if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                    frame = constants[0];
                                                    armY = constants[55];
                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                    frame = constants[0];
                                                    armY = constants[55];
                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                    frame = constants[0];
                                                    armY = constants[54];
                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                    frame = constants[212];
                                                    armY = constants[55];
                                                }
                                                return constants[242];
                                            }
                                            // Reached when tests through 22 hold and the test
                                            // against 29 fails. The pairs are the same as above,
                                            // and the result is constants[241].
                                            if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                frame = constants[0];
                                                armY = constants[55];
                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                frame = constants[0];
                                                armY = constants[55];
                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                frame = constants[0];
                                                armY = constants[54];
                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                frame = constants[212];
                                                armY = constants[55];
                                            }
                                            return constants[241];
                                        }
                                        // Reached when tests through 20 hold and the test against
                                        // 22 fails. The first two cases change only armY, to
                                        // constants[55]. constants[84] sets both offsets from
                                        // constants[54], and constants[81] gives constants[212]
                                        // and constants[55]. The result is constants[124]. The
                                        // five blocks after this one keep these pairs.
                                        if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                            frame = constants[0];
                                            armY = constants[55];
                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                            frame = constants[0];
                                            armY = constants[55];
                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                            frame = constants[54];
                                            armY = constants[54];
                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                            frame = constants[212];
                                            armY = constants[55];
                                        }
                                        return constants[124];
                                    }
                                    // Reached when tests through 18 hold and the test against 20
                                    // fails. The pairs are the same as above, and the result is
                                    // constants[240].
                                    if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                        frame = constants[0];
                                        armY = constants[55];
                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                        frame = constants[0];
                                        armY = constants[55];
                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                        frame = constants[54];
                                        armY = constants[54];
                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                        frame = constants[212];
                                        armY = constants[55];
                                    }
                                    return constants[240];
                                }
                                // Reached when tests through 10 hold and the test against 18
                                // fails. The pairs are the same as above, and the result is
                                // constants[239].
                                if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                    frame = constants[0];
                                    armY = constants[55];
                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                    frame = constants[0];
                                    armY = constants[55];
                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                    frame = constants[54];
                                    armY = constants[54];
                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                    frame = constants[212];
                                    armY = constants[55];
                                }
                                return constants[239];
                            }
                            // Reached when tests through 7 hold and the test against 10 fails. The
                            // pairs are the same as above, and the result is constants[238].
                            if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                frame = constants[0];
                                armY = constants[55];
                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                frame = constants[0];
                                armY = constants[55];
                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                frame = constants[54];
                                armY = constants[54];
                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                frame = constants[212];
                                armY = constants[55];
                            }
                            return constants[238];
                        }
                        // Reached when tests through 5 hold and the test against 7 fails. The
                        // pairs are the same as above, and the result is constants[237].
                        if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                            frame = constants[0];
                            armY = constants[55];
                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                            frame = constants[0];
                            armY = constants[55];
                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                            frame = constants[54];
                            armY = constants[54];
                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                            frame = constants[212];
                            armY = constants[55];
                        }
                        return constants[237];
                    }
                    // Reached when the tests against 1 and 3 hold and the test against 5 fails.
                    // The pairs match the five blocks above, and the result is constants[2].
                    if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                        frame = constants[0];
                        armY = constants[55];
                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                        frame = constants[0];
                        armY = constants[55];
                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                        frame = constants[54];
                        armY = constants[54];
                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                        frame = constants[212];
                        armY = constants[55];
                    }
                    return constants[2];
                }
                // Reached when only the test against 1 held. Frame stays at constants[0] for the
                // first three cases, while armY becomes constants[95], constants[95] and
                // constants[54]. constants[81] gives constants[32] and constants[95]. The result
                // is constants[70].
                if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                    frame = constants[0];
                    armY = constants[95];
                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                    frame = constants[0];
                    armY = constants[95];
                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                    frame = constants[0];
                    armY = constants[54];
                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                    frame = constants[32];
                    armY = constants[95];
                }
                return constants[70];
            }
            // Reached when the very first test fails. The assignments and the returned
            // constants[24] match this section's innermost block exactly, so the two ends of the
            // chain produce the same outputs.
            if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                frame = constants[10];
                armY = constants[54];
            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                frame = constants[10];
                armY = constants[54];
            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                frame = constants[0];
                armY = constants[0];
            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                frame = constants[32];
                armY = constants[55];
            }
            return constants[24];
        }

        // Reached when neither the state check nor the crouching check held. This is the same
        // lookup, now in Layout.doors. After a miss, the chain below repeats the first section's
        // pairs and result indices block for block. So for the same animCount and startTime2, only
        // the map consulted differs from the state-check path.
        Layout entry = (Layout) Layout.doors.get(String.valueOf(this.animCount));
        if (isNotNull(entry)) {
            // The cell key is again the text of startTime2 from bodyItems[constants[7]].owner. A
            // missing cell falls through to the built-in chain.
            Layout cell = (Layout) entry.cells.get(String.valueOf(bodyItems[constants[7]].owner.startTime2));
            if (isNotNull(cell)) {
                // A found doors cell supplies both offsets from its origin and skips every
                // built-in case below.
                frame = cell.originX;
                armY = cell.originY;

                // The result comes from the session's cell at kind when isNotNull accepts the
                // session, otherwise from the doors entry's layer, as in the other two sections.
                if (isNotNull(session))
                    return session.cells[kind].layer;
                else
                    return entry.layer;
            }
        }

        // Built-in chain with the same 27 tests, in the same order, as the two sections above.
        short type = animCount;
        // The first failing test again picks the block after its closing brace. Failing here
        // reaches the method's final block, which returns constants[41].
        if (isEqual(type, 1)) {
            if (isEqual(type, 3)) {
                if (isEqual(type, 5)) {
                    if (isEqual(type, 7)) {
                        if (isEqual(type, 10)) {
                            if (isEqual(type, 18)) {
                                if (isEqual(type, 20)) {
                                    if (isEqual(type, 22)) {
                                        if (isEqual(type, 29)) {
                                            if (isEqual(type, 32)) {
                                                if (isEqual(type, 34)) {
                                                    if (isEqual(type, 36)) {
                                                        if (isEqual(type, 38)) {
                                                            if (isEqual(type, 42)) {
                                                                if (isEqual(type, 94)) {
                                                                    if (isEqual(type, 141)) {
                                                                        if (isEqual(type, 154)) {
                                                                            if (isEqual(type, 156)) {
                                                                                if (isEqual(type, 157)) {
                                                                                    if (isEqual(type, 173)) {
                                                                                        if (isEqual(type, 180)) {
                                                                                            if (isEqual(type, 183)) {
                                                                                                if (isEqual(type, 186)) {
                                                                                                    if (isEqual(type, 189)) {
                                                                                                        if (isEqual(type, 197)) {
                                                                                                            if (isEqual(type, 199)) {
                                                                                                                // Innermost test. Passing it leads to the block
                                                                                                                // returning constants[41], and failing it to the
                                                                                                                // block returning constants[236], just as in the
                                                                                                                // first section.
                                                                                                                if (isEqual(type, 206)) {
                                                                                                                    // Reached when all 27 tests hold. The first two
                                                                                                                    // cases give frame constants[8] and armY
                                                                                                                    // constants[95], constants[84] gives constants[0]
                                                                                                                    // and constants[40], and constants[81] gives
                                                                                                                    // constants[12] and constants[212]. The result is
                                                                                                                    // constants[41], matching the first section's
                                                                                                                    // innermost block.
                                                                                                                    if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                                                        frame = constants[8];
                                                                                                                        armY = constants[95];
                                                                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                                                        frame = constants[8];
                                                                                                                        armY = constants[95];
                                                                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                                                        frame = constants[0];
                                                                                                                        armY = constants[40];
                                                                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                                                        frame = constants[12];
                                                                                                                        armY = constants[212];
                                                                                                                    }
                                                                                                                    return constants[41];
                                                                                                                }
                                                                                                                // Reached when the test against 206 is the first to
                                                                                                                // fail. The first two cases give constants[54] and
                                                                                                                // constants[40], constants[84] gives constants[32]
                                                                                                                // and constants[40], and constants[81] gives
                                                                                                                // constants[9] and constants[212]. The result is
                                                                                                                // constants[236], and the next two blocks copy these
                                                                                                                // pairs.
                                                                                                                if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                                                    frame = constants[54];
                                                                                                                    armY = constants[40];
                                                                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                                                    frame = constants[54];
                                                                                                                    armY = constants[40];
                                                                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                                                    frame = constants[32];
                                                                                                                    armY = constants[40];
                                                                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                                                    frame = constants[9];
                                                                                                                    armY = constants[212];
                                                                                                                }
                                                                                                                return constants[236];
                                                                                                            }
                                                                                                            // Reached when the test against 199 is the first to
                                                                                                            // fail. The pairs are the same as above, and the
                                                                                                            // result is constants[235].
                                                                                                            if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                                                frame = constants[54];
                                                                                                                armY = constants[40];
                                                                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                                                frame = constants[54];
                                                                                                                armY = constants[40];
                                                                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                                                frame = constants[32];
                                                                                                                armY = constants[40];
                                                                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                                                frame = constants[9];
                                                                                                                armY = constants[212];
                                                                                                            }
                                                                                                            return constants[235];
                                                                                                        }
                                                                                                        // Reached when the test against 197 is the first to
                                                                                                        // fail. The pairs are the same as above, and the
                                                                                                        // result is constants[234].
                                                                                                        if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                                            frame = constants[54];
                                                                                                            armY = constants[40];
                                                                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                                            frame = constants[54];
                                                                                                            armY = constants[40];
                                                                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                                            frame = constants[32];
                                                                                                            armY = constants[40];
                                                                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                                            frame = constants[9];
                                                                                                            armY = constants[212];
                                                                                                        }
                                                                                                        return constants[234];
                                                                                                    }
                                                                                                    // Reached when the test against 189 is the first to
                                                                                                    // fail. The first two cases give constants[95] and
                                                                                                    // constants[55], constants[84] gives constants[212]
                                                                                                    // and constants[55], and constants[81] gives
                                                                                                    // constants[42] and constants[32]. The result is
                                                                                                    // constants[233].
                                                                                                    if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                                        frame = constants[95];
                                                                                                        armY = constants[55];
                                                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                                        frame = constants[95];
                                                                                                        armY = constants[55];
                                                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                                        frame = constants[212];
                                                                                                        armY = constants[55];
                                                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                                        frame = constants[42];
                                                                                                        armY = constants[32];
                                                                                                    }
                                                                                                    return constants[233];
                                                                                                }
                                                                                                // Reached when the test against 186 is the first to
                                                                                                // fail. The pairs are the same as above, and the
                                                                                                // result is constants[232].
                                                                                                if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                                    frame = constants[95];
                                                                                                    armY = constants[55];
                                                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                                    frame = constants[95];
                                                                                                    armY = constants[55];
                                                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                                    frame = constants[212];
                                                                                                    armY = constants[55];
                                                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                                    frame = constants[42];
                                                                                                    armY = constants[32];
                                                                                                }
                                                                                                return constants[232];
                                                                                            }
                                                                                            // Reached when the test against 183 is the first to
                                                                                            // fail. The first two cases give constants[7] and
                                                                                            // constants[40], constants[84] gives constants[54]
                                                                                            // and constants[40], and constants[81] gives
                                                                                            // constants[28] and constants[12]. The result is
                                                                                            // constants[231], and the next three blocks reuse
                                                                                            // these pairs.
                                                                                            if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                                frame = constants[7];
                                                                                                armY = constants[40];
                                                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                                frame = constants[7];
                                                                                                armY = constants[40];
                                                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                                frame = constants[54];
                                                                                                armY = constants[40];
                                                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                                frame = constants[28];
                                                                                                armY = constants[12];
                                                                                            }
                                                                                            return constants[231];
                                                                                        }
                                                                                        // Reached when the test against 180 is the first to
                                                                                        // fail. The pairs are the same as above, and the
                                                                                        // result is constants[230].
                                                                                        if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                            frame = constants[7];
                                                                                            armY = constants[40];
                                                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                            frame = constants[7];
                                                                                            armY = constants[40];
                                                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                            frame = constants[54];
                                                                                            armY = constants[40];
                                                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                            frame = constants[28];
                                                                                            armY = constants[12];
                                                                                        }
                                                                                        return constants[230];
                                                                                    }
                                                                                    // Reached when the test against 173 is the first to
                                                                                    // fail. The pairs are the same as above, and the
                                                                                    // result is constants[229].
                                                                                    if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                        frame = constants[7];
                                                                                        armY = constants[40];
                                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                        frame = constants[7];
                                                                                        armY = constants[40];
                                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                        frame = constants[54];
                                                                                        armY = constants[40];
                                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                        frame = constants[28];
                                                                                        armY = constants[12];
                                                                                    }
                                                                                    return constants[229];
                                                                                }
                                                                                // Reached when the test against 157 is the first to
                                                                                // fail. The pairs are the same as above, and the
                                                                                // result is constants[228].
                                                                                if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                    frame = constants[7];
                                                                                    armY = constants[40];
                                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                    frame = constants[7];
                                                                                    armY = constants[40];
                                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                    frame = constants[54];
                                                                                    armY = constants[40];
                                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                    frame = constants[28];
                                                                                    armY = constants[12];
                                                                                }
                                                                                return constants[228];
                                                                            }
                                                                            // Reached when the test against 156 is the first to
                                                                            // fail. The first two cases give constants[5] and
                                                                            // constants[95], constants[84] gives constants[40]
                                                                            // and constants[95], and constants[81] gives
                                                                            // constants[9] and constants[12]. The result is
                                                                            // constants[227].
                                                                            if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                                frame = constants[5];
                                                                                armY = constants[95];
                                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                                frame = constants[5];
                                                                                armY = constants[95];
                                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                                frame = constants[40];
                                                                                armY = constants[95];
                                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                                frame = constants[9];
                                                                                armY = constants[12];
                                                                            }
                                                                            return constants[227];
                                                                        }
                                                                        // Reached when the test against 154 is the first to
                                                                        // fail. The first three cases set armY to
                                                                        // constants[0], so only frame moves, to
                                                                        // constants[95], constants[95] and constants[28].
                                                                        // constants[81] gives constants[46] and
                                                                        // constants[95]. The result is constants[226].
                                                                        if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                            frame = constants[95];
                                                                            armY = constants[0];
                                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                            frame = constants[95];
                                                                            armY = constants[0];
                                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                            frame = constants[28];
                                                                            armY = constants[0];
                                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                            frame = constants[46];
                                                                            armY = constants[95];
                                                                        }
                                                                        return constants[226];
                                                                    }
                                                                    // Reached when the test against 141 is the first to
                                                                    // fail. The first two cases give constants[8] and
                                                                    // constants[40], constants[84] gives constants[54]
                                                                    // and constants[40], and constants[81] gives
                                                                    // constants[16] and constants[12]. The result is
                                                                    // constants[225].
                                                                    if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                        frame = constants[8];
                                                                        armY = constants[40];
                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                        frame = constants[8];
                                                                        armY = constants[40];
                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                        frame = constants[54];
                                                                        armY = constants[40];
                                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                        frame = constants[16];
                                                                        armY = constants[12];
                                                                    }
                                                                    return constants[225];
                                                                }
                                                                // Reached when the test against 94 is the first to
                                                                // fail. The first two cases keep frame at
                                                                // constants[0] and set armY to constants[40].
                                                                // constants[84] sets both offsets from
                                                                // constants[40], and constants[81] gives
                                                                // constants[22] and constants[12]. The result is
                                                                // constants[224].
                                                                if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                    frame = constants[0];
                                                                    armY = constants[40];
                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                    frame = constants[0];
                                                                    armY = constants[40];
                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                    frame = constants[40];
                                                                    armY = constants[40];
                                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                    frame = constants[22];
                                                                    armY = constants[12];
                                                                }
                                                                return constants[224];
                                                            }
                                                            // Reached when the test against 42 is the first to
                                                            // fail. The first two cases give constants[8] and
                                                            // constants[95], constants[84] gives constants[54]
                                                            // and constants[40], and constants[81] gives
                                                            // constants[28] and constants[12]. The result is
                                                            // constants[223], and the next three blocks repeat
                                                            // these pairs.
                                                            if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                                frame = constants[8];
                                                                armY = constants[95];
                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                                frame = constants[8];
                                                                armY = constants[95];
                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                                frame = constants[54];
                                                                armY = constants[40];
                                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                                frame = constants[28];
                                                                armY = constants[12];
                                                            }
                                                            return constants[223];
                                                        }
                                                        // Reached when the test against 38 is the first to
                                                        // fail. The pairs are the same as above, and the
                                                        // result is constants[222].
                                                        if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                            frame = constants[8];
                                                            armY = constants[95];
                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                            frame = constants[8];
                                                            armY = constants[95];
                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                            frame = constants[54];
                                                            armY = constants[40];
                                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                            frame = constants[28];
                                                            armY = constants[12];
                                                        }
                                                        return constants[222];
                                                    }
                                                    // Reached when the test against 36 is the first to
                                                    // fail. The pairs are the same as above, and the
                                                    // result is constants[221].
                                                    if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                        frame = constants[8];
                                                        armY = constants[95];
                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                        frame = constants[8];
                                                        armY = constants[95];
                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                        frame = constants[54];
                                                        armY = constants[40];
                                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                        frame = constants[28];
                                                        armY = constants[12];
                                                    }
                                                    return constants[221];
                                                }
                                                // Reached when the test against 34 is the first to
                                                // fail. The pairs are the same as above, and the
                                                // result is constants[220].
                                                if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                    frame = constants[8];
                                                    armY = constants[95];
                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                    frame = constants[8];
                                                    armY = constants[95];
                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                    frame = constants[54];
                                                    armY = constants[40];
                                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                    frame = constants[28];
                                                    armY = constants[12];
                                                }
                                                return constants[220];
                                            }
                                            // Reached when the test against 32 is the first to
                                            // fail. The first two cases give constants[5] and
                                            // constants[95], constants[84] sets both offsets from
                                            // constants[95], and constants[81] gives constants[14]
                                            // and constants[212]. The result is constants[219].
                                            if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                                frame = constants[5];
                                                armY = constants[95];
                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                                frame = constants[5];
                                                armY = constants[95];
                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                                frame = constants[95];
                                                armY = constants[95];
                                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                                frame = constants[14];
                                                armY = constants[212];
                                            }
                                            return constants[219];
                                        }
                                        // Reached when the test against 29 is the first to fail.
                                        // The pairs are the same as above, and the result is
                                        // constants[218].
                                        if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                            frame = constants[5];
                                            armY = constants[95];
                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                            frame = constants[5];
                                            armY = constants[95];
                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                            frame = constants[95];
                                            armY = constants[95];
                                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                            frame = constants[14];
                                            armY = constants[212];
                                        }
                                        return constants[218];
                                    }
                                    // Reached when the test against 22 is the first to fail. The
                                    // first two cases give constants[7] and constants[95],
                                    // constants[84] gives constants[54] and constants[40], and
                                    // constants[81] gives constants[16] and constants[12]. The
                                    // result is constants[217], and the five following blocks keep
                                    // these pairs.
                                    if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                        frame = constants[7];
                                        armY = constants[95];
                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                        frame = constants[7];
                                        armY = constants[95];
                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                        frame = constants[54];
                                        armY = constants[40];
                                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                        frame = constants[16];
                                        armY = constants[12];
                                    }
                                    return constants[217];
                                }
                                // Reached when the test against 20 is the first to fail. The pairs
                                // are the same as above, and the result is constants[216].
                                if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                    frame = constants[7];
                                    armY = constants[95];
                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                    frame = constants[7];
                                    armY = constants[95];
                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                    frame = constants[54];
                                    armY = constants[40];
                                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                    frame = constants[16];
                                    armY = constants[12];
                                }
                                return constants[216];
                            }
                            // Reached when the test against 18 is the first to fail. The pairs are
                            // the same as above, and the result is constants[215].
                            if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                                frame = constants[7];
                                armY = constants[95];
                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                                frame = constants[7];
                                armY = constants[95];
                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                                frame = constants[54];
                                armY = constants[40];
                            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                                frame = constants[16];
                                armY = constants[12];
                            }
                            return constants[215];
                        }
                        // Reached when the test against 10 is the first to fail. The pairs are the
                        // same as above, and the result is constants[214].
                        if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                            frame = constants[7];
                            armY = constants[95];
                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                            frame = constants[7];
                            armY = constants[95];
                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                            frame = constants[54];
                            armY = constants[40];
                        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                            frame = constants[16];
                            armY = constants[12];
                        }
                        return constants[214];
                    }
                    // Reached when the test against 7 is the first to fail. The pairs are the same
                    // as above, and the result is constants[213].
                    if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                        frame = constants[7];
                        armY = constants[95];
                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                        frame = constants[7];
                        armY = constants[95];
                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                        frame = constants[54];
                        armY = constants[40];
                    } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                        frame = constants[16];
                        armY = constants[12];
                    }
                    return constants[213];
                }
                // Reached when the test against 5 is the first to fail. The pairs are the same as
                // above, and the result is constants[77].
                if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                    frame = constants[7];
                    armY = constants[95];
                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                    frame = constants[7];
                    armY = constants[95];
                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                    frame = constants[54];
                    armY = constants[40];
                } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                    frame = constants[16];
                    armY = constants[12];
                }
                return constants[77];
            }
            // Reached when the test against 3 is the first to fail. The first two cases give
            // constants[7] and constants[40], constants[84] gives constants[54] and constants[40],
            // and constants[81] gives constants[28] and constants[212]. The result is
            // constants[17].
            if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
                frame = constants[7];
                armY = constants[40];
            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
                frame = constants[7];
                armY = constants[40];
            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
                frame = constants[54];
                armY = constants[40];
            } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
                frame = constants[28];
                armY = constants[212];
            }
            return constants[17];
        }
        // Reached when the very first test fails. The result is constants[41]. Net of the repeated
        // assignments in the first two cases, every case ends with the same offsets as the first
        // section's matching block.
        if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[80])) {
            frame = constants[8];
            armY = constants[95];
            // These two assignments overwrite the pair set just above before anything reads it.
            // The constants[80] case, and the constants[97] case that mirrors it, therefore end
            // with frame constants[7] and armY constants[40].
            frame = constants[7];
            armY = constants[40];
        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[97])) {
            frame = constants[8];
            armY = constants[95];
            frame = constants[7];
            armY = constants[40];
        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[84])) {
            // constants[84] gives frame constants[54] and armY constants[40], and constants[81]
            // below gives constants[28] and constants[212]. If no case matches, both offsets stay
            // at constants[0].
            frame = constants[54];
            armY = constants[40];
        } else if (isEqual14(bodyItems[constants[7]].owner.startTime2, constants[81])) {
            frame = constants[28];
            armY = constants[212];
        }
        // Every route through the method ends in a return, so a value is always produced. On these
        // built-in routes the returned index depends only on which animCount test failed first,
        // never on the startTime2 case.
        return constants[41];
    }
}
