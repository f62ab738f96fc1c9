/*
 * Works out one int result and two draw offsets, handOffsetX and bottomOffset, for an actor. The
 * inputs are its armor class, its state, its attacking flag and the item type held in one fixed
 * ability slot. computeIndex first resets both offsets and then takes one of three branches: a
 * match of state, the isZero28 test on attacking, or the remaining default. Each branch first
 * tries a configured OffsetNode pair keyed by armor class and item type, and otherwise walks a
 * built-in table of 27 armor classes. Every number it compares or returns is read by index from
 * the shared static constants56 array. The state and default built-in tables carry identical
 * entries, while the attack table differs.
 */
package game;

/**
 * Actor holds the pose inputs that computeIndex reads (state, attacking, armorClass, variant,
 * abilities) and the two offsets it writes. Static members belong to the class, so constants56 is
 * one table seen by every actor instance, and a change to it changes the result for all of them at
 * once.
 */
public class Actor extends Entity {
    private static Manager manager;
    private static Actor current;
    public static boolean enabled;
    /**
     * Every literal in computeIndex is read from this array by index. That covers the state key at
     * index 8, the ability slot at index 7, the four item-type keys at 80, 97, 84 and 81, and
     * every offset and result. The array must be assigned before any call. Index 258 is the
     * highest one read, so the array needs at least 259 entries for every path to run without an
     * ArrayIndexOutOfBoundsException.
     */
    private static int[] constants56;
    public int counter;
    public long duration;
    /**
     * Compared with constants56[8] at the very start of computeIndex. On a match the state tables
     * are used and the attacking flag is never read, so the state check takes priority over
     * attacking.
     */
    public int state;
    /**
     * computeIndex reads only the slot at constants56[7]. Every path reads item.type from it,
     * either in the node lookup or in the fallback arms. So the array, that slot and its item must
     * all be non-null before any call, or a NullPointerException follows.
     */
    public Ability[] abilities;
    /**
     * Read only when the state check fails. It is mapped to 1 for true and 0 for false and passed
     * to isZero28, which picks between the attackNodes branch and the default branch.
     */
    private boolean attacking;
    /**
     * Used in three ways: as an index into Assets.spriteSheets, as a decimal-string key into the
     * three OffsetNode maps, and as the value compared against 27 fixed class numbers. A negative
     * short or one past the end of spriteSheets throws before any branch runs.
     */
    public short armorClass;
    /**
     * Output of computeIndex, rewritten on every call. A caller must read it after the call that
     * produced the matching result, because the next call resets it to constants56[0] before
     * anything else.
     */
    private int handOffsetX;
    /**
     * Second output of computeIndex, set together with handOffsetX on every path. Like
     * handOffsetX, it starts each call at constants56[0] and keeps that value when the item type
     * matches none of the four keyed types.
     */
    private int bottomOffset;
    /**
     * Used only as an index into the sprite sheet's cells, and only when a configured offset node
     * hits and the sheet for the armor class exists. A negative byte or a value beyond the cells
     * array throws at that point.
     */
    private byte variant;

    // Looks up the frame index for the armor class and the item type of the tracked ability;
    // the two draw offsets are set as a side effect. A configured offset node wins over the built-in tables.
    private int computeIndex() {
        // Both offsets are reset to the same entry at the start of every call. Any path whose item
        // type equals none of constants56[80], [97], [84] or [81] therefore returns with both
        // offsets at constants56[0], rather than values left over from the previous call.
        this.handOffsetX = Actor.constants56[0];
        this.bottomOffset = Actor.constants56[0];
        // The sheet is fetched by armor class before any branch, so armorClass must be a valid
        // spriteSheets index even when no node is configured. A null entry is allowed: the three
        // node-hit returns check it before reading cells. The built-in tables never use it.
        SpriteSheet arc = Assets.spriteSheets[this.armorClass];
        // First of three exclusive branches. When isEqual18 matches state against constants56[8],
        // stateNodes and the state tables below decide the result. The attacking flag is not read
        // on this path.
        if (isEqual18(this.state, constants56[8])) {
            OffsetNode table;
            OffsetNode entry;
            // The lookup has two levels. stateNodes is keyed by armor class as a decimal string
            // (class 141 looks up "141"), then that node's children are keyed by the item type as
            // a string. Because of the short-circuit &&, a missing class node skips the child
            // lookup. If either level is missing, the built-in tables below decide both the
            // offsets and the result, and the class node's frame is ignored.
            if (isNotNull10(table = (OffsetNode) OffsetNode.stateNodes.get(String.valueOf(this.armorClass)))
                    && isNotNull10(entry = (OffsetNode) table.children.get(String.valueOf(this.abilities[constants56[7]].item.type)))) {
                // On a hit, the child entry's posX and posY replace the reset values. They
                // override every built-in offset for this armor class and item type pair,
                // including classes outside the 27 listed below.
                this.handOffsetX = entry.posX;
                this.bottomOffset = entry.posY;
                // On a hit the result comes from the sheet cell picked by variant when the sheet
                // exists; otherwise it is the class-level node's frame. The child entry supplies
                // only the two offsets, never the result. For example, a hit for class 29 with a
                // null sheet returns the "29" node's frame, with posX and posY from the child.
                return isNotNull10(arc) ? arc.cells[this.variant].frame : table.frame;
            }
            // How to read the nesting: each notEqual test that passes leads one level deeper, and
            // the block right after a level's closing brace runs when that level's test fails. The
            // deepest block handles a class that passes all 27 tests. The block after the 206
            // level handles failure against 206, and so on outward. The last block handles failure
            // against 1. Every block sets offsets by item type and then returns its own
            // constants56 entry.
            if (notEqual(this.armorClass, 1)) {
                if (notEqual(this.armorClass, 3)) {
                    if (notEqual(this.armorClass, 5)) {
                        if (notEqual(this.armorClass, 7)) {
                            if (notEqual(this.armorClass, 10)) {
                                if (notEqual(this.armorClass, 18)) {
                                    if (notEqual(this.armorClass, 20)) {
                                        if (notEqual(this.armorClass, 22)) {
                                            if (notEqual(this.armorClass, 29)) {
                                                if (notEqual(this.armorClass, 32)) {
                                                    if (notEqual(this.armorClass, 34)) {
                                                        if (notEqual(this.armorClass, 36)) {
                                                            if (notEqual(this.armorClass, 38)) {
                                                                if (notEqual(this.armorClass, 42)) {
                                                                    if (notEqual(this.armorClass, 94)) {
                                                                        if (notEqual(this.armorClass, 141)) {
                                                                            if (notEqual(this.armorClass, 154)) {
                                                                                if (notEqual(this.armorClass, 156)) {
                                                                                    if (notEqual(this.armorClass, 157)) {
                                                                                        if (notEqual(this.armorClass, 173)) {
                                                                                            if (notEqual(this.armorClass, 180)) {
                                                                                                if (notEqual(this.armorClass, 183)) {
                                                                                                    if (notEqual(this.armorClass, 186)) {
                                                                                                        if (notEqual(this.armorClass, 189)) {
                                                                                                            if (notEqual(this.armorClass, 197)) {
                                                                                                                if (notEqual(this.armorClass, 199)) {
                                                                                                                    if (notEqual(this.armorClass, 206)) {
                                                                                                                        // Deepest block, reached only when every one of the
                                                                                                                        // 27 class tests passes. Its arms test item type
                                                                                                                        // against constants56[80], [97], [84] and [81] in
                                                                                                                        // that order, and the first match wins. The arms for
                                                                                                                        // 80 and 97 write the same pair here, as they do in
                                                                                                                        // every block, so those two item types always share
                                                                                                                        // a pose.
                                                                                                                        if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                                                            this.handOffsetX = constants56[8];
                                                                                                                            this.bottomOffset = constants56[95];
                                                                                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                                                            this.handOffsetX = constants56[8];
                                                                                                                            this.bottomOffset = constants56[95];
                                                                                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                                                            this.handOffsetX = constants56[0];
                                                                                                                            this.bottomOffset = constants56[40];
                                                                                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                                                            this.handOffsetX = constants56[12];
                                                                                                                            this.bottomOffset = constants56[212];
                                                                                                                        }
                                                                                                                        // The return does not depend on whether an arm
                                                                                                                        // matched. An item type outside the four keys still
                                                                                                                        // yields constants56[41], with both offsets left at
                                                                                                                        // constants56[0]. The block reached when the test
                                                                                                                        // against 1 fails returns this same entry, but with
                                                                                                                        // different offsets.
                                                                                                                        return constants56[41];
                                                                                                                    }
                                                                                                                    // Reached when the test against 206 fails. Item
                                                                                                                    // types 80 and 97 give constants56[54] and [40], 84
                                                                                                                    // gives [32] and [40], and 81 gives [9] and [212];
                                                                                                                    // the block returns constants56[236]. The blocks for
                                                                                                                    // 199 and 197 that follow repeat these exact pairs
                                                                                                                    // and differ only in the result. An offset change
                                                                                                                    // meant for all three classes has to be made in all
                                                                                                                    // three blocks.
                                                                                                                    if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                                                        this.handOffsetX = constants56[54];
                                                                                                                        this.bottomOffset = constants56[40];
                                                                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                                                        this.handOffsetX = constants56[54];
                                                                                                                        this.bottomOffset = constants56[40];
                                                                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                                                        this.handOffsetX = constants56[32];
                                                                                                                        this.bottomOffset = constants56[40];
                                                                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                                                        this.handOffsetX = constants56[9];
                                                                                                                        this.bottomOffset = constants56[212];
                                                                                                                    }
                                                                                                                    return constants56[236];
                                                                                                                }
                                                                                                                // Reached when the test against 199 fails. Offsets
                                                                                                                // are as for 206, and the result is
                                                                                                                // constants56[235]. Example: class 199 with item
                                                                                                                // type equal to constants56[81] and no stateNodes
                                                                                                                // entry for "199". The tests for 1 through 197 pass
                                                                                                                // and the test for 199 fails, so handOffsetX becomes
                                                                                                                // constants56[9], bottomOffset becomes
                                                                                                                // constants56[212], and constants56[235] is
                                                                                                                // returned.
                                                                                                                if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                                                    this.handOffsetX = constants56[54];
                                                                                                                    this.bottomOffset = constants56[40];
                                                                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                                                    this.handOffsetX = constants56[54];
                                                                                                                    this.bottomOffset = constants56[40];
                                                                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                                                    this.handOffsetX = constants56[32];
                                                                                                                    this.bottomOffset = constants56[40];
                                                                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                                                    this.handOffsetX = constants56[9];
                                                                                                                    this.bottomOffset = constants56[212];
                                                                                                                }
                                                                                                                return constants56[235];
                                                                                                            }
                                                                                                            // Reached when the test against 197 fails. It has
                                                                                                            // the same offset pairs as 199 and 206 and returns
                                                                                                            // constants56[234]. The results 234, 235 and 236
                                                                                                            // step up by one per nesting level across these
                                                                                                            // three classes.
                                                                                                            if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                                                this.handOffsetX = constants56[54];
                                                                                                                this.bottomOffset = constants56[40];
                                                                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                                                this.handOffsetX = constants56[54];
                                                                                                                this.bottomOffset = constants56[40];
                                                                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                                                this.handOffsetX = constants56[32];
                                                                                                                this.bottomOffset = constants56[40];
                                                                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                                                this.handOffsetX = constants56[9];
                                                                                                                this.bottomOffset = constants56[212];
                                                                                                            }
                                                                                                            return constants56[234];
                                                                                                        }
                                                                                                        // Reached when the test against 189 fails. It starts
                                                                                                        // a new offset set: 80 and 97 give constants56[95]
                                                                                                        // and [55], 84 gives [212] and [55], and 81 gives
                                                                                                        // [42] and [32]. It returns constants56[233]. This
                                                                                                        // is the only state-table block where the type-81
                                                                                                        // arm sets bottomOffset from constants56[32].
                                                                                                        if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                                            this.handOffsetX = constants56[95];
                                                                                                            this.bottomOffset = constants56[55];
                                                                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                                            this.handOffsetX = constants56[95];
                                                                                                            this.bottomOffset = constants56[55];
                                                                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                                            this.handOffsetX = constants56[212];
                                                                                                            this.bottomOffset = constants56[55];
                                                                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                                            this.handOffsetX = constants56[42];
                                                                                                            this.bottomOffset = constants56[32];
                                                                                                        }
                                                                                                        return constants56[233];
                                                                                                    }
                                                                                                    // Reached when the test against 186 fails. Its four
                                                                                                    // offset pairs equal those for 189, and it returns
                                                                                                    // constants56[232]. In the attack branch these two
                                                                                                    // classes share one result entry, but here each has
                                                                                                    // its own.
                                                                                                    if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                                        this.handOffsetX = constants56[95];
                                                                                                        this.bottomOffset = constants56[55];
                                                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                                        this.handOffsetX = constants56[95];
                                                                                                        this.bottomOffset = constants56[55];
                                                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                                        this.handOffsetX = constants56[212];
                                                                                                        this.bottomOffset = constants56[55];
                                                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                                        this.handOffsetX = constants56[42];
                                                                                                        this.bottomOffset = constants56[32];
                                                                                                    }
                                                                                                    return constants56[232];
                                                                                                }
                                                                                                // Reached when the test against 183 fails. It is the
                                                                                                // first of four classes (183, 180, 173, 157) that
                                                                                                // share one offset set: 80 and 97 give
                                                                                                // constants56[7] and [40], 84 gives [54] and [40],
                                                                                                // and 81 gives [28] and [12]. It returns
                                                                                                // constants56[231].
                                                                                                if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                                    this.handOffsetX = constants56[7];
                                                                                                    this.bottomOffset = constants56[40];
                                                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                                    this.handOffsetX = constants56[7];
                                                                                                    this.bottomOffset = constants56[40];
                                                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                                    this.handOffsetX = constants56[54];
                                                                                                    this.bottomOffset = constants56[40];
                                                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                                    this.handOffsetX = constants56[28];
                                                                                                    this.bottomOffset = constants56[12];
                                                                                                }
                                                                                                return constants56[231];
                                                                                            }
                                                                                            // Reached when the test against 180 fails. The
                                                                                            // offsets are those of 183 and the result is
                                                                                            // constants56[230]. Example: class 180 holding a
                                                                                            // type equal to constants56[84] gets handOffsetX
                                                                                            // from constants56[54] and bottomOffset from
                                                                                            // constants56[40].
                                                                                            if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                                this.handOffsetX = constants56[7];
                                                                                                this.bottomOffset = constants56[40];
                                                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                                this.handOffsetX = constants56[7];
                                                                                                this.bottomOffset = constants56[40];
                                                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                                this.handOffsetX = constants56[54];
                                                                                                this.bottomOffset = constants56[40];
                                                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                                this.handOffsetX = constants56[28];
                                                                                                this.bottomOffset = constants56[12];
                                                                                            }
                                                                                            return constants56[230];
                                                                                        }
                                                                                        // Reached when the test against 173 fails. The
                                                                                        // offsets are those of 183 and the result is
                                                                                        // constants56[229]. Only the returned entry
                                                                                        // separates 173 from its neighbours 180 and 157 in
                                                                                        // this table.
                                                                                        if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                            this.handOffsetX = constants56[7];
                                                                                            this.bottomOffset = constants56[40];
                                                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                            this.handOffsetX = constants56[7];
                                                                                            this.bottomOffset = constants56[40];
                                                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                            this.handOffsetX = constants56[54];
                                                                                            this.bottomOffset = constants56[40];
                                                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                            this.handOffsetX = constants56[28];
                                                                                            this.bottomOffset = constants56[12];
                                                                                        }
                                                                                        return constants56[229];
                                                                                    }
                                                                                    // Reached when the test against 157 fails. It is the
                                                                                    // last of the four classes sharing the 183 offsets,
                                                                                    // and it returns constants56[228]. The next level
                                                                                    // out, 156, uses a different offset set.
                                                                                    if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                        this.handOffsetX = constants56[7];
                                                                                        this.bottomOffset = constants56[40];
                                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                        this.handOffsetX = constants56[7];
                                                                                        this.bottomOffset = constants56[40];
                                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                        this.handOffsetX = constants56[54];
                                                                                        this.bottomOffset = constants56[40];
                                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                        this.handOffsetX = constants56[28];
                                                                                        this.bottomOffset = constants56[12];
                                                                                    }
                                                                                    return constants56[228];
                                                                                }
                                                                                // Reached when the test against 156 fails. 80 and 97
                                                                                // give constants56[5] and [95], 84 gives [40] and
                                                                                // [95], and 81 gives [9] and [12]; it returns
                                                                                // constants56[227]. For type 84 only handOffsetX
                                                                                // differs from the 80 and 97 pose, since
                                                                                // bottomOffset stays constants56[95].
                                                                                if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                    this.handOffsetX = constants56[5];
                                                                                    this.bottomOffset = constants56[95];
                                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                    this.handOffsetX = constants56[5];
                                                                                    this.bottomOffset = constants56[95];
                                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                    this.handOffsetX = constants56[40];
                                                                                    this.bottomOffset = constants56[95];
                                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                    this.handOffsetX = constants56[9];
                                                                                    this.bottomOffset = constants56[12];
                                                                                }
                                                                                return constants56[227];
                                                                            }
                                                                            // Reached when the test against 154 fails. 80 and 97
                                                                            // give constants56[95] and [0], 84 gives [28] and
                                                                            // [0], and 81 gives [46] and [95]; it returns
                                                                            // constants56[226]. Three arms write bottomOffset
                                                                            // from constants56[0], the reset entry. So for those
                                                                            // types bottomOffset ends the same as for an
                                                                            // unmatched type, and only handOffsetX moves.
                                                                            if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                this.handOffsetX = constants56[95];
                                                                                this.bottomOffset = constants56[0];
                                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                this.handOffsetX = constants56[95];
                                                                                this.bottomOffset = constants56[0];
                                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                this.handOffsetX = constants56[28];
                                                                                this.bottomOffset = constants56[0];
                                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                this.handOffsetX = constants56[46];
                                                                                this.bottomOffset = constants56[95];
                                                                            }
                                                                            return constants56[226];
                                                                        }
                                                                        // Reached when the test against 141 fails. 80 and 97
                                                                        // give constants56[8] and [40], 84 gives [54] and
                                                                        // [40], and 81 gives [16] and [12]; it returns
                                                                        // constants56[225]. Type 81 is the only one that
                                                                        // moves bottomOffset away from constants56[40] here.
                                                                        if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                            this.handOffsetX = constants56[8];
                                                                            this.bottomOffset = constants56[40];
                                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                            this.handOffsetX = constants56[8];
                                                                            this.bottomOffset = constants56[40];
                                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                            this.handOffsetX = constants56[54];
                                                                            this.bottomOffset = constants56[40];
                                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                            this.handOffsetX = constants56[16];
                                                                            this.bottomOffset = constants56[12];
                                                                        }
                                                                        return constants56[225];
                                                                    }
                                                                    // Reached when the test against 94 fails. 80 and 97
                                                                    // leave handOffsetX at constants56[0], the reset
                                                                    // entry, and set bottomOffset to [40]; 84 gives [40]
                                                                    // for both; 81 gives [22] and [12]. It returns
                                                                    // constants56[224]. This is the only state-table
                                                                    // block that uses constants56[22].
                                                                    if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                        this.handOffsetX = constants56[0];
                                                                        this.bottomOffset = constants56[40];
                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                        this.handOffsetX = constants56[0];
                                                                        this.bottomOffset = constants56[40];
                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                        this.handOffsetX = constants56[40];
                                                                        this.bottomOffset = constants56[40];
                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                        this.handOffsetX = constants56[22];
                                                                        this.bottomOffset = constants56[12];
                                                                    }
                                                                    return constants56[224];
                                                                }
                                                                // Reached when the test against 42 fails. It is the
                                                                // first of four classes (42, 38, 36, 34) that share
                                                                // an offset set: 80 and 97 give constants56[8] and
                                                                // [95], 84 gives [54] and [40], and 81 gives [28]
                                                                // and [12]. It returns constants56[223]. The four
                                                                // results run 223, 222, 221, 220 outward.
                                                                if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                    this.handOffsetX = constants56[8];
                                                                    this.bottomOffset = constants56[95];
                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                    this.handOffsetX = constants56[8];
                                                                    this.bottomOffset = constants56[95];
                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                    this.handOffsetX = constants56[54];
                                                                    this.bottomOffset = constants56[40];
                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                    this.handOffsetX = constants56[28];
                                                                    this.bottomOffset = constants56[12];
                                                                }
                                                                return constants56[223];
                                                            }
                                                            // Reached when the test against 38 fails. It has the
                                                            // same four offset pairs as 42 and returns
                                                            // constants56[222].
                                                            if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                this.handOffsetX = constants56[8];
                                                                this.bottomOffset = constants56[95];
                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                this.handOffsetX = constants56[8];
                                                                this.bottomOffset = constants56[95];
                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                this.handOffsetX = constants56[54];
                                                                this.bottomOffset = constants56[40];
                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                this.handOffsetX = constants56[28];
                                                                this.bottomOffset = constants56[12];
                                                            }
                                                            return constants56[222];
                                                        }
                                                        // Reached when the test against 36 fails. Offsets
                                                        // are as for 42, and it returns constants56[221].
                                                        // Example: class 36 with an item type equal to
                                                        // constants56[97] takes the second arm, giving
                                                        // handOffsetX constants56[8] and bottomOffset
                                                        // constants56[95].
                                                        if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                            this.handOffsetX = constants56[8];
                                                            this.bottomOffset = constants56[95];
                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                            this.handOffsetX = constants56[8];
                                                            this.bottomOffset = constants56[95];
                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                            this.handOffsetX = constants56[54];
                                                            this.bottomOffset = constants56[40];
                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                            this.handOffsetX = constants56[28];
                                                            this.bottomOffset = constants56[12];
                                                        }
                                                        return constants56[221];
                                                    }
                                                    // Reached when the test against 34 fails. It is the
                                                    // last class using the 42 offset set, and it returns
                                                    // constants56[220].
                                                    if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                        this.handOffsetX = constants56[8];
                                                        this.bottomOffset = constants56[95];
                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                        this.handOffsetX = constants56[8];
                                                        this.bottomOffset = constants56[95];
                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                        this.handOffsetX = constants56[54];
                                                        this.bottomOffset = constants56[40];
                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                        this.handOffsetX = constants56[28];
                                                        this.bottomOffset = constants56[12];
                                                    }
                                                    return constants56[220];
                                                }
                                                // Reached when the test against 32 fails. 80 and 97
                                                // give constants56[5] and [95], 84 gives [95] for
                                                // both offsets, and 81 gives [14] and [212]; it
                                                // returns constants56[219]. The 29 block below
                                                // repeats these pairs exactly.
                                                if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                    this.handOffsetX = constants56[5];
                                                    this.bottomOffset = constants56[95];
                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                    this.handOffsetX = constants56[5];
                                                    this.bottomOffset = constants56[95];
                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                    this.handOffsetX = constants56[95];
                                                    this.bottomOffset = constants56[95];
                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                    this.handOffsetX = constants56[14];
                                                    this.bottomOffset = constants56[212];
                                                }
                                                return constants56[219];
                                            }
                                            // Reached when the test against 29 fails. Example:
                                            // class 29, item type equal to constants56[84], no
                                            // "29" node in stateNodes. The tests for 1 through 22
                                            // pass and the test for 29 fails, so both offsets
                                            // become constants56[95] and constants56[218] is
                                            // returned.
                                            if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                this.handOffsetX = constants56[5];
                                                this.bottomOffset = constants56[95];
                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                this.handOffsetX = constants56[5];
                                                this.bottomOffset = constants56[95];
                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                this.handOffsetX = constants56[95];
                                                this.bottomOffset = constants56[95];
                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                this.handOffsetX = constants56[14];
                                                this.bottomOffset = constants56[212];
                                            }
                                            return constants56[218];
                                        }
                                        // Reached when the test against 22 fails. It is the first
                                        // of six classes (22, 20, 18, 10, 7, 5) sharing one offset
                                        // set: 80 and 97 give constants56[7] and [95], 84 gives
                                        // [54] and [40], and 81 gives [16] and [12]. It returns
                                        // constants56[217].
                                        if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                            this.handOffsetX = constants56[7];
                                            this.bottomOffset = constants56[95];
                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                            this.handOffsetX = constants56[7];
                                            this.bottomOffset = constants56[95];
                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                            this.handOffsetX = constants56[54];
                                            this.bottomOffset = constants56[40];
                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                            this.handOffsetX = constants56[16];
                                            this.bottomOffset = constants56[12];
                                        }
                                        return constants56[217];
                                    }
                                    // Reached when the test against 20 fails. Offsets are as for
                                    // 22, and it returns constants56[216].
                                    if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                        this.handOffsetX = constants56[7];
                                        this.bottomOffset = constants56[95];
                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                        this.handOffsetX = constants56[7];
                                        this.bottomOffset = constants56[95];
                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                        this.handOffsetX = constants56[54];
                                        this.bottomOffset = constants56[40];
                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                        this.handOffsetX = constants56[16];
                                        this.bottomOffset = constants56[12];
                                    }
                                    return constants56[216];
                                }
                                // Reached when the test against 18 fails. Offsets are as for 22,
                                // and it returns constants56[215]. Going outward, the results drop
                                // by one per class from 217 down to 213.
                                if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                    this.handOffsetX = constants56[7];
                                    this.bottomOffset = constants56[95];
                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                    this.handOffsetX = constants56[7];
                                    this.bottomOffset = constants56[95];
                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                    this.handOffsetX = constants56[54];
                                    this.bottomOffset = constants56[40];
                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                    this.handOffsetX = constants56[16];
                                    this.bottomOffset = constants56[12];
                                }
                                return constants56[215];
                            }
                            // Reached when the test against 10 fails. Offsets are as for 22, and
                            // it returns constants56[214].
                            if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                this.handOffsetX = constants56[7];
                                this.bottomOffset = constants56[95];
                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                this.handOffsetX = constants56[7];
                                this.bottomOffset = constants56[95];
                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                this.handOffsetX = constants56[54];
                                this.bottomOffset = constants56[40];
                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                this.handOffsetX = constants56[16];
                                this.bottomOffset = constants56[12];
                            }
                            return constants56[214];
                        }
                        // Reached when the test against 7 fails. Offsets are as for 22, and it
                        // returns constants56[213], the lowest entry in the run of results that
                        // begins at 236.
                        if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                            this.handOffsetX = constants56[7];
                            this.bottomOffset = constants56[95];
                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                            this.handOffsetX = constants56[7];
                            this.bottomOffset = constants56[95];
                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                            this.handOffsetX = constants56[54];
                            this.bottomOffset = constants56[40];
                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                            this.handOffsetX = constants56[16];
                            this.bottomOffset = constants56[12];
                        }
                        return constants56[213];
                    }
                    // Reached when the test against 5 fails. Offsets are as for 22, but the result
                    // is constants56[77], outside the 213–236 run used by the blocks nested inside
                    // it.
                    if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                        this.handOffsetX = constants56[7];
                        this.bottomOffset = constants56[95];
                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                        this.handOffsetX = constants56[7];
                        this.bottomOffset = constants56[95];
                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                        this.handOffsetX = constants56[54];
                        this.bottomOffset = constants56[40];
                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                        this.handOffsetX = constants56[16];
                        this.bottomOffset = constants56[12];
                    }
                    return constants56[77];
                }
                // Reached when the test against 3 fails. 80 and 97 give constants56[7] and [40],
                // 84 gives [54] and [40], and 81 gives [28] and [212]; it returns constants56[17].
                if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                    this.handOffsetX = constants56[7];
                    this.bottomOffset = constants56[40];
                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                    this.handOffsetX = constants56[7];
                    this.bottomOffset = constants56[40];
                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                    this.handOffsetX = constants56[54];
                    this.bottomOffset = constants56[40];
                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                    this.handOffsetX = constants56[28];
                    this.bottomOffset = constants56[212];
                }
                return constants56[17];
            }
            // Reached when the very first test, against 1, fails. It has the same offset pairs as
            // the 3 block but returns constants56[41], the same entry the deepest block returns.
            // So class 1 and an unlisted class can share a result while getting different offsets.
            if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                this.handOffsetX = constants56[7];
                this.bottomOffset = constants56[40];
            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                this.handOffsetX = constants56[7];
                this.bottomOffset = constants56[40];
            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                this.handOffsetX = constants56[54];
                this.bottomOffset = constants56[40];
            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                this.handOffsetX = constants56[28];
                this.bottomOffset = constants56[212];
            }
            return constants56[41];
        }
        // Reached only when the state check fails. attacking is turned into 1 or 0 and given to
        // isZero28; when isZero28 holds, attackNodes and the attack table below are used.
        // Otherwise control falls to the default branch at the end.
        if (isZero28(this.attacking ? 1 : 0)) {
            OffsetNode table;
            OffsetNode entry;
            // This is the same two-level lookup as in the state branch, but read from attackNodes.
            // A class configured only in stateNodes or defaultNodes falls through to the built-in
            // attack table here.
            if (isNotNull10(table = (OffsetNode) OffsetNode.attackNodes.get(String.valueOf(this.armorClass)))
                    && isNotNull10(entry = (OffsetNode) table.children.get(String.valueOf(this.abilities[constants56[7]].item.type)))) {
                this.handOffsetX = entry.posX;
                this.bottomOffset = entry.posY;
                // The result rule matches the state branch: the sheet cell at variant when the
                // sheet exists, otherwise the class node's frame. The posX and posY from the child
                // entry are kept as the offsets.
                return isNotNull10(arc) ? arc.cells[this.variant].frame : table.frame;
            }
            // The same 27 classes are tested in the same order as the state table, so a block's
            // position again names its class. The offset pairs and results here come from a
            // separate table, mostly from constants56 entries 237 to 258.
            if (notEqual(this.armorClass, 1)) {
                if (notEqual(this.armorClass, 3)) {
                    if (notEqual(this.armorClass, 5)) {
                        if (notEqual(this.armorClass, 7)) {
                            if (notEqual(this.armorClass, 10)) {
                                if (notEqual(this.armorClass, 18)) {
                                    if (notEqual(this.armorClass, 20)) {
                                        if (notEqual(this.armorClass, 22)) {
                                            if (notEqual(this.armorClass, 29)) {
                                                if (notEqual(this.armorClass, 32)) {
                                                    if (notEqual(this.armorClass, 34)) {
                                                        if (notEqual(this.armorClass, 36)) {
                                                            if (notEqual(this.armorClass, 38)) {
                                                                if (notEqual(this.armorClass, 42)) {
                                                                    if (notEqual(this.armorClass, 94)) {
                                                                        if (notEqual(this.armorClass, 141)) {
                                                                            if (notEqual(this.armorClass, 154)) {
                                                                                if (notEqual(this.armorClass, 156)) {
                                                                                    if (notEqual(this.armorClass, 157)) {
                                                                                        if (notEqual(this.armorClass, 173)) {
                                                                                            if (notEqual(this.armorClass, 180)) {
                                                                                                if (notEqual(this.armorClass, 183)) {
                                                                                                    if (notEqual(this.armorClass, 186)) {
                                                                                                        if (notEqual(this.armorClass, 189)) {
                                                                                                            if (notEqual(this.armorClass, 197)) {
                                                                                                                if (notEqual(this.armorClass, 199)) {
                                                                                                                    if (notEqual(this.armorClass, 206)) {
                                                                                                                        // Deepest attack block, for a class passing all 27
                                                                                                                        // tests. 80 and 97 give constants56[10] and [54], 84
                                                                                                                        // gives constants56[0] for both (the reset entry, so
                                                                                                                        // a type-84 item looks like an unmatched one), and
                                                                                                                        // 81 gives [32] and [55]. It returns
                                                                                                                        // constants56[24], and the class-1 block at the end
                                                                                                                        // of this branch is identical.
                                                                                                                        if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                                                            this.handOffsetX = constants56[10];
                                                                                                                            this.bottomOffset = constants56[54];
                                                                                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                                                            this.handOffsetX = constants56[10];
                                                                                                                            this.bottomOffset = constants56[54];
                                                                                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                                                            this.handOffsetX = constants56[0];
                                                                                                                            this.bottomOffset = constants56[0];
                                                                                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                                                            this.handOffsetX = constants56[32];
                                                                                                                            this.bottomOffset = constants56[55];
                                                                                                                        }
                                                                                                                        return constants56[24];
                                                                                                                    }
                                                                                                                    // Reached when the test against 206 fails. 80 and 97
                                                                                                                    // give constants56[95] and [0], 84 gives [40] and
                                                                                                                    // [0], and 81 gives [16] and [54]; it returns
                                                                                                                    // constants56[258], the highest index the method
                                                                                                                    // reads. An array shorter than 259 entries throws
                                                                                                                    // only when this path is taken.
                                                                                                                    if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                                                        this.handOffsetX = constants56[95];
                                                                                                                        this.bottomOffset = constants56[0];
                                                                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                                                        this.handOffsetX = constants56[95];
                                                                                                                        this.bottomOffset = constants56[0];
                                                                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                                                        this.handOffsetX = constants56[40];
                                                                                                                        this.bottomOffset = constants56[0];
                                                                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                                                        this.handOffsetX = constants56[16];
                                                                                                                        this.bottomOffset = constants56[54];
                                                                                                                    }
                                                                                                                    return constants56[258];
                                                                                                                }
                                                                                                                // Reached when the test against 199 fails. It
                                                                                                                // matches the 206 block except that type 81 sets
                                                                                                                // handOffsetX from constants56[32] instead of [16].
                                                                                                                // It returns constants56[257].
                                                                                                                if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                                                    this.handOffsetX = constants56[95];
                                                                                                                    this.bottomOffset = constants56[0];
                                                                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                                                    this.handOffsetX = constants56[95];
                                                                                                                    this.bottomOffset = constants56[0];
                                                                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                                                    this.handOffsetX = constants56[40];
                                                                                                                    this.bottomOffset = constants56[0];
                                                                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                                                    this.handOffsetX = constants56[32];
                                                                                                                    this.bottomOffset = constants56[54];
                                                                                                                }
                                                                                                                return constants56[257];
                                                                                                            }
                                                                                                            // Reached when the test against 197 fails. It has
                                                                                                            // the same offset pairs as 199 and returns
                                                                                                            // constants56[256].
                                                                                                            if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                                                this.handOffsetX = constants56[95];
                                                                                                                this.bottomOffset = constants56[0];
                                                                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                                                this.handOffsetX = constants56[95];
                                                                                                                this.bottomOffset = constants56[0];
                                                                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                                                this.handOffsetX = constants56[40];
                                                                                                                this.bottomOffset = constants56[0];
                                                                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                                                this.handOffsetX = constants56[32];
                                                                                                                this.bottomOffset = constants56[54];
                                                                                                            }
                                                                                                            return constants56[256];
                                                                                                        }
                                                                                                        // Reached when the test against 189 fails. 80 and 97
                                                                                                        // give constants56[0] and [54], 84 gives [55] and
                                                                                                        // [54], and 81 gives [28] and [55]; it returns
                                                                                                        // constants56[255].
                                                                                                        if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                                            this.handOffsetX = constants56[0];
                                                                                                            this.bottomOffset = constants56[54];
                                                                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                                            this.handOffsetX = constants56[0];
                                                                                                            this.bottomOffset = constants56[54];
                                                                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                                            this.handOffsetX = constants56[55];
                                                                                                            this.bottomOffset = constants56[54];
                                                                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                                            this.handOffsetX = constants56[28];
                                                                                                            this.bottomOffset = constants56[55];
                                                                                                        }
                                                                                                        return constants56[255];
                                                                                                    }
                                                                                                    // Reached when the test against 186 fails. Both the
                                                                                                    // offsets and the result, constants56[255], equal
                                                                                                    // the 189 block, so these two classes get the same
                                                                                                    // output in this branch whatever the item type.
                                                                                                    if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                                        this.handOffsetX = constants56[0];
                                                                                                        this.bottomOffset = constants56[54];
                                                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                                        this.handOffsetX = constants56[0];
                                                                                                        this.bottomOffset = constants56[54];
                                                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                                        this.handOffsetX = constants56[55];
                                                                                                        this.bottomOffset = constants56[54];
                                                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                                        this.handOffsetX = constants56[28];
                                                                                                        this.bottomOffset = constants56[55];
                                                                                                    }
                                                                                                    return constants56[255];
                                                                                                }
                                                                                                // Reached when the test against 183 fails. It is the
                                                                                                // first of four classes (183, 180, 173, 157)
                                                                                                // sharing: 80 and 97 give constants56[0] and [54],
                                                                                                // 84 gives [54] for both, and 81 gives [212] and
                                                                                                // [55]. It returns constants56[254].
                                                                                                if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                                    this.handOffsetX = constants56[0];
                                                                                                    this.bottomOffset = constants56[54];
                                                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                                    this.handOffsetX = constants56[0];
                                                                                                    this.bottomOffset = constants56[54];
                                                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                                    this.handOffsetX = constants56[54];
                                                                                                    this.bottomOffset = constants56[54];
                                                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                                    this.handOffsetX = constants56[212];
                                                                                                    this.bottomOffset = constants56[55];
                                                                                                }
                                                                                                return constants56[254];
                                                                                            }
                                                                                            // Reached when the test against 180 fails. Offsets
                                                                                            // are as for 183, and it returns constants56[253].
                                                                                            if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                                this.handOffsetX = constants56[0];
                                                                                                this.bottomOffset = constants56[54];
                                                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                                this.handOffsetX = constants56[0];
                                                                                                this.bottomOffset = constants56[54];
                                                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                                this.handOffsetX = constants56[54];
                                                                                                this.bottomOffset = constants56[54];
                                                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                                this.handOffsetX = constants56[212];
                                                                                                this.bottomOffset = constants56[55];
                                                                                            }
                                                                                            return constants56[253];
                                                                                        }
                                                                                        // Reached when the test against 173 fails. Offsets
                                                                                        // are as for 183, and it returns constants56[252].
                                                                                        // Example: class 173 with an item type equal to
                                                                                        // constants56[81] ends with handOffsetX
                                                                                        // constants56[212] and bottomOffset constants56[55].
                                                                                        if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                            this.handOffsetX = constants56[0];
                                                                                            this.bottomOffset = constants56[54];
                                                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                            this.handOffsetX = constants56[0];
                                                                                            this.bottomOffset = constants56[54];
                                                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                            this.handOffsetX = constants56[54];
                                                                                            this.bottomOffset = constants56[54];
                                                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                            this.handOffsetX = constants56[212];
                                                                                            this.bottomOffset = constants56[55];
                                                                                        }
                                                                                        return constants56[252];
                                                                                    }
                                                                                    // Reached when the test against 157 fails. It is the
                                                                                    // last class of the 183 set and returns
                                                                                    // constants56[251].
                                                                                    if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                        this.handOffsetX = constants56[0];
                                                                                        this.bottomOffset = constants56[54];
                                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                        this.handOffsetX = constants56[0];
                                                                                        this.bottomOffset = constants56[54];
                                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                        this.handOffsetX = constants56[54];
                                                                                        this.bottomOffset = constants56[54];
                                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                        this.handOffsetX = constants56[212];
                                                                                        this.bottomOffset = constants56[55];
                                                                                    }
                                                                                    return constants56[251];
                                                                                }
                                                                                // Reached when the test against 156 fails. 80 and 97
                                                                                // give constants56[8] and [55], 84 gives [0] and
                                                                                // [10], and 81 gives [95] and [0]; it returns
                                                                                // constants56[250]. For type 84, handOffsetX stays
                                                                                // at the reset entry.
                                                                                if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                    this.handOffsetX = constants56[8];
                                                                                    this.bottomOffset = constants56[55];
                                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                    this.handOffsetX = constants56[8];
                                                                                    this.bottomOffset = constants56[55];
                                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                    this.handOffsetX = constants56[0];
                                                                                    this.bottomOffset = constants56[10];
                                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                    this.handOffsetX = constants56[95];
                                                                                    this.bottomOffset = constants56[0];
                                                                                }
                                                                                return constants56[250];
                                                                            }
                                                                            // Reached when the test against 154 fails. 80 and 97
                                                                            // write constants56[0] to both offsets, so those
                                                                            // types finish exactly like an unmatched type. 84
                                                                            // gives [0] and [5], and 81 gives [95] and [54]. It
                                                                            // returns constants56[249].
                                                                            if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                this.handOffsetX = constants56[0];
                                                                                this.bottomOffset = constants56[0];
                                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                this.handOffsetX = constants56[0];
                                                                                this.bottomOffset = constants56[0];
                                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                this.handOffsetX = constants56[0];
                                                                                this.bottomOffset = constants56[5];
                                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                this.handOffsetX = constants56[95];
                                                                                this.bottomOffset = constants56[54];
                                                                            }
                                                                            return constants56[249];
                                                                        }
                                                                        // Reached when the test against 141 fails. 80 and 97
                                                                        // give constants56[55] and [54], 84 gives [95] and
                                                                        // [0], and 81 gives [12] and [54]; it returns
                                                                        // constants56[248].
                                                                        if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                            this.handOffsetX = constants56[55];
                                                                            this.bottomOffset = constants56[54];
                                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                            this.handOffsetX = constants56[55];
                                                                            this.bottomOffset = constants56[54];
                                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                            this.handOffsetX = constants56[95];
                                                                            this.bottomOffset = constants56[0];
                                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                            this.handOffsetX = constants56[12];
                                                                            this.bottomOffset = constants56[54];
                                                                        }
                                                                        return constants56[248];
                                                                    }
                                                                    // Reached when the test against 94 fails. It is the
                                                                    // first of five classes (94, 42, 38, 36, 34)
                                                                    // sharing: 80 and 97 give constants56[0] and [55],
                                                                    // 84 gives [0] and [54], and 81 gives [32] and [55].
                                                                    // It returns constants56[247]. This grouping differs
                                                                    // from the state table, where 94 stands alone.
                                                                    if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                        this.handOffsetX = constants56[0];
                                                                        this.bottomOffset = constants56[55];
                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                        this.handOffsetX = constants56[0];
                                                                        this.bottomOffset = constants56[55];
                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                        this.handOffsetX = constants56[0];
                                                                        this.bottomOffset = constants56[54];
                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                        this.handOffsetX = constants56[32];
                                                                        this.bottomOffset = constants56[55];
                                                                    }
                                                                    return constants56[247];
                                                                }
                                                                // Reached when the test against 42 fails. Offsets
                                                                // are as for 94, and it returns constants56[246].
                                                                if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                    this.handOffsetX = constants56[0];
                                                                    this.bottomOffset = constants56[55];
                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                    this.handOffsetX = constants56[0];
                                                                    this.bottomOffset = constants56[55];
                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                    this.handOffsetX = constants56[0];
                                                                    this.bottomOffset = constants56[54];
                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                    this.handOffsetX = constants56[32];
                                                                    this.bottomOffset = constants56[55];
                                                                }
                                                                return constants56[246];
                                                            }
                                                            // Reached when the test against 38 fails. Offsets
                                                            // are as for 94, and it returns constants56[245].
                                                            if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                this.handOffsetX = constants56[0];
                                                                this.bottomOffset = constants56[55];
                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                this.handOffsetX = constants56[0];
                                                                this.bottomOffset = constants56[55];
                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                this.handOffsetX = constants56[0];
                                                                this.bottomOffset = constants56[54];
                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                this.handOffsetX = constants56[32];
                                                                this.bottomOffset = constants56[55];
                                                            }
                                                            return constants56[245];
                                                        }
                                                        // Reached when the test against 36 fails. Offsets
                                                        // are as for 94, and it returns constants56[244].
                                                        if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                            this.handOffsetX = constants56[0];
                                                            this.bottomOffset = constants56[55];
                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                            this.handOffsetX = constants56[0];
                                                            this.bottomOffset = constants56[55];
                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                            this.handOffsetX = constants56[0];
                                                            this.bottomOffset = constants56[54];
                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                            this.handOffsetX = constants56[32];
                                                            this.bottomOffset = constants56[55];
                                                        }
                                                        return constants56[244];
                                                    }
                                                    // Reached when the test against 34 fails. It is the
                                                    // last class of the 94 set and returns
                                                    // constants56[243].
                                                    if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                        this.handOffsetX = constants56[0];
                                                        this.bottomOffset = constants56[55];
                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                        this.handOffsetX = constants56[0];
                                                        this.bottomOffset = constants56[55];
                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                        this.handOffsetX = constants56[0];
                                                        this.bottomOffset = constants56[54];
                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                        this.handOffsetX = constants56[32];
                                                        this.bottomOffset = constants56[55];
                                                    }
                                                    return constants56[243];
                                                }
                                                // Reached when the test against 32 fails. It matches
                                                // the 94 set except that type 81 sets handOffsetX
                                                // from constants56[212] rather than [32]. It returns
                                                // constants56[242].
                                                if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                    this.handOffsetX = constants56[0];
                                                    this.bottomOffset = constants56[55];
                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                    this.handOffsetX = constants56[0];
                                                    this.bottomOffset = constants56[55];
                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                    this.handOffsetX = constants56[0];
                                                    this.bottomOffset = constants56[54];
                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                    this.handOffsetX = constants56[212];
                                                    this.bottomOffset = constants56[55];
                                                }
                                                return constants56[242];
                                            }
                                            // Reached when the test against 29 fails. It has the
                                            // same offsets as 32 and returns constants56[241].
                                            if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                this.handOffsetX = constants56[0];
                                                this.bottomOffset = constants56[55];
                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                this.handOffsetX = constants56[0];
                                                this.bottomOffset = constants56[55];
                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                this.handOffsetX = constants56[0];
                                                this.bottomOffset = constants56[54];
                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                this.handOffsetX = constants56[212];
                                                this.bottomOffset = constants56[55];
                                            }
                                            return constants56[241];
                                        }
                                        // Reached when the test against 22 fails. It is the first
                                        // of six classes (22, 20, 18, 10, 7, 5) sharing: 80 and 97
                                        // give constants56[0] and [55], 84 gives [54] for both,
                                        // and 81 gives [212] and [55]. The result is
                                        // constants56[124], not the next entry in the 237–258 run.
                                        if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                            this.handOffsetX = constants56[0];
                                            this.bottomOffset = constants56[55];
                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                            this.handOffsetX = constants56[0];
                                            this.bottomOffset = constants56[55];
                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                            this.handOffsetX = constants56[54];
                                            this.bottomOffset = constants56[54];
                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                            this.handOffsetX = constants56[212];
                                            this.bottomOffset = constants56[55];
                                        }
                                        return constants56[124];
                                    }
                                    // Reached when the test against 20 fails. Offsets are as for
                                    // 22, and it returns constants56[240].
                                    if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                        this.handOffsetX = constants56[0];
                                        this.bottomOffset = constants56[55];
                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                        this.handOffsetX = constants56[0];
                                        this.bottomOffset = constants56[55];
                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                        this.handOffsetX = constants56[54];
                                        this.bottomOffset = constants56[54];
                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                        this.handOffsetX = constants56[212];
                                        this.bottomOffset = constants56[55];
                                    }
                                    return constants56[240];
                                }
                                // Reached when the test against 18 fails. Offsets are as for 22,
                                // and it returns constants56[239].
                                if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                    this.handOffsetX = constants56[0];
                                    this.bottomOffset = constants56[55];
                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                    this.handOffsetX = constants56[0];
                                    this.bottomOffset = constants56[55];
                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                    this.handOffsetX = constants56[54];
                                    this.bottomOffset = constants56[54];
                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                    this.handOffsetX = constants56[212];
                                    this.bottomOffset = constants56[55];
                                }
                                return constants56[239];
                            }
                            // Reached when the test against 10 fails. Offsets are as for 22, and
                            // it returns constants56[238].
                            if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                this.handOffsetX = constants56[0];
                                this.bottomOffset = constants56[55];
                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                this.handOffsetX = constants56[0];
                                this.bottomOffset = constants56[55];
                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                this.handOffsetX = constants56[54];
                                this.bottomOffset = constants56[54];
                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                this.handOffsetX = constants56[212];
                                this.bottomOffset = constants56[55];
                            }
                            return constants56[238];
                        }
                        // Reached when the test against 7 fails. Offsets are as for 22, and it
                        // returns constants56[237], the low end of this branch's run.
                        if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                            this.handOffsetX = constants56[0];
                            this.bottomOffset = constants56[55];
                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                            this.handOffsetX = constants56[0];
                            this.bottomOffset = constants56[55];
                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                            this.handOffsetX = constants56[54];
                            this.bottomOffset = constants56[54];
                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                            this.handOffsetX = constants56[212];
                            this.bottomOffset = constants56[55];
                        }
                        return constants56[237];
                    }
                    // Reached when the test against 5 fails. Offsets are as for 22, and it returns
                    // constants56[2].
                    if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                        this.handOffsetX = constants56[0];
                        this.bottomOffset = constants56[55];
                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                        this.handOffsetX = constants56[0];
                        this.bottomOffset = constants56[55];
                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                        this.handOffsetX = constants56[54];
                        this.bottomOffset = constants56[54];
                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                        this.handOffsetX = constants56[212];
                        this.bottomOffset = constants56[55];
                    }
                    return constants56[2];
                }
                // Reached when the test against 3 fails. 80 and 97 give constants56[0] and [95],
                // 84 gives [0] and [54], and 81 gives [32] and [95]; it returns constants56[70].
                // handOffsetX stays at the reset entry for three of the four types.
                if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                    this.handOffsetX = constants56[0];
                    this.bottomOffset = constants56[95];
                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                    this.handOffsetX = constants56[0];
                    this.bottomOffset = constants56[95];
                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                    this.handOffsetX = constants56[0];
                    this.bottomOffset = constants56[54];
                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                    this.handOffsetX = constants56[32];
                    this.bottomOffset = constants56[95];
                }
                return constants56[70];
            }
            // Reached when the test against 1 fails. Its offsets and result, constants56[24],
            // equal the deepest attack block, so class 1 and any class passing all 27 tests give
            // identical output here.
            if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                this.handOffsetX = constants56[10];
                this.bottomOffset = constants56[54];
            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                this.handOffsetX = constants56[10];
                this.bottomOffset = constants56[54];
            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                this.handOffsetX = constants56[0];
                this.bottomOffset = constants56[0];
            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                this.handOffsetX = constants56[32];
                this.bottomOffset = constants56[55];
            }
            return constants56[24];
        }
        // Default branch, reached when the state check fails and isZero28 does not hold for the
        // attacking value. It reads defaultNodes, and its built-in table repeats the state table
        // entry for entry, so the two branches differ only in which node map is tried first.
        OffsetNode table;
        OffsetNode entry;
        // This is the same two-level string-keyed lookup as the other branches, against
        // defaultNodes. A child hit supplies the offsets; a class node without a matching child
        // falls through to the table below.
        if (isNotNull10(table = (OffsetNode) OffsetNode.defaultNodes.get(String.valueOf(this.armorClass)))
                && isNotNull10(entry = (OffsetNode) table.children.get(String.valueOf(this.abilities[constants56[7]].item.type)))) {
            this.handOffsetX = entry.posX;
            this.bottomOffset = entry.posY;
            // This return follows the same sheet-or-node rule as the other two branches. It needs
            // cells[variant] to exist whenever the sheet for this armor class is present.
            return isNotNull10(arc) ? arc.cells[this.variant].frame : table.frame;
        }
        // The same 27 class tests in the same order. Each block below carries the same offsets and
        // result as the state-table block for its class, so an edit to one table usually needs the
        // same edit in the other.
        if (notEqual(this.armorClass, 1)) {
            if (notEqual(this.armorClass, 3)) {
                if (notEqual(this.armorClass, 5)) {
                    if (notEqual(this.armorClass, 7)) {
                        if (notEqual(this.armorClass, 10)) {
                            if (notEqual(this.armorClass, 18)) {
                                if (notEqual(this.armorClass, 20)) {
                                    if (notEqual(this.armorClass, 22)) {
                                        if (notEqual(this.armorClass, 29)) {
                                            if (notEqual(this.armorClass, 32)) {
                                                if (notEqual(this.armorClass, 34)) {
                                                    if (notEqual(this.armorClass, 36)) {
                                                        if (notEqual(this.armorClass, 38)) {
                                                            if (notEqual(this.armorClass, 42)) {
                                                                if (notEqual(this.armorClass, 94)) {
                                                                    if (notEqual(this.armorClass, 141)) {
                                                                        if (notEqual(this.armorClass, 154)) {
                                                                            if (notEqual(this.armorClass, 156)) {
                                                                                if (notEqual(this.armorClass, 157)) {
                                                                                    if (notEqual(this.armorClass, 173)) {
                                                                                        if (notEqual(this.armorClass, 180)) {
                                                                                            if (notEqual(this.armorClass, 183)) {
                                                                                                if (notEqual(this.armorClass, 186)) {
                                                                                                    if (notEqual(this.armorClass, 189)) {
                                                                                                        if (notEqual(this.armorClass, 197)) {
                                                                                                            if (notEqual(this.armorClass, 199)) {
                                                                                                                if (notEqual(this.armorClass, 206)) {
                                                                                                                    // Deepest default block, matching the state version:
                                                                                                                    // 80 and 97 give constants56[8] and [95], 84 gives
                                                                                                                    // [0] and [40], and 81 gives [12] and [212]. It
                                                                                                                    // returns constants56[41], with both offsets still
                                                                                                                    // at constants56[0] when no arm matches.
                                                                                                                    if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                                                        this.handOffsetX = constants56[8];
                                                                                                                        this.bottomOffset = constants56[95];
                                                                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                                                        this.handOffsetX = constants56[8];
                                                                                                                        this.bottomOffset = constants56[95];
                                                                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                                                        this.handOffsetX = constants56[0];
                                                                                                                        this.bottomOffset = constants56[40];
                                                                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                                                        this.handOffsetX = constants56[12];
                                                                                                                        this.bottomOffset = constants56[212];
                                                                                                                    }
                                                                                                                    return constants56[41];
                                                                                                                }
                                                                                                                // Reached when the test against 206 fails. It
                                                                                                                // matches the state 206 block: 80 and 97 give
                                                                                                                // constants56[54] and [40], 84 gives [32] and [40],
                                                                                                                // and 81 gives [9] and [212]. It returns
                                                                                                                // constants56[236].
                                                                                                                if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                                                    this.handOffsetX = constants56[54];
                                                                                                                    this.bottomOffset = constants56[40];
                                                                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                                                    this.handOffsetX = constants56[54];
                                                                                                                    this.bottomOffset = constants56[40];
                                                                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                                                    this.handOffsetX = constants56[32];
                                                                                                                    this.bottomOffset = constants56[40];
                                                                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                                                    this.handOffsetX = constants56[9];
                                                                                                                    this.bottomOffset = constants56[212];
                                                                                                                }
                                                                                                                return constants56[236];
                                                                                                            }
                                                                                                            // Reached when the test against 199 fails. It has
                                                                                                            // the 206 offsets and returns constants56[235], as
                                                                                                            // in the state table.
                                                                                                            if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                                                this.handOffsetX = constants56[54];
                                                                                                                this.bottomOffset = constants56[40];
                                                                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                                                this.handOffsetX = constants56[54];
                                                                                                                this.bottomOffset = constants56[40];
                                                                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                                                this.handOffsetX = constants56[32];
                                                                                                                this.bottomOffset = constants56[40];
                                                                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                                                this.handOffsetX = constants56[9];
                                                                                                                this.bottomOffset = constants56[212];
                                                                                                            }
                                                                                                            return constants56[235];
                                                                                                        }
                                                                                                        // Reached when the test against 197 fails. It has
                                                                                                        // the 206 offsets and returns constants56[234].
                                                                                                        if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                                            this.handOffsetX = constants56[54];
                                                                                                            this.bottomOffset = constants56[40];
                                                                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                                            this.handOffsetX = constants56[54];
                                                                                                            this.bottomOffset = constants56[40];
                                                                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                                            this.handOffsetX = constants56[32];
                                                                                                            this.bottomOffset = constants56[40];
                                                                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                                            this.handOffsetX = constants56[9];
                                                                                                            this.bottomOffset = constants56[212];
                                                                                                        }
                                                                                                        return constants56[234];
                                                                                                    }
                                                                                                    // Reached when the test against 189 fails. 80 and 97
                                                                                                    // give constants56[95] and [55], 84 gives [212] and
                                                                                                    // [55], and 81 gives [42] and [32]; it returns
                                                                                                    // constants56[233].
                                                                                                    if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                                        this.handOffsetX = constants56[95];
                                                                                                        this.bottomOffset = constants56[55];
                                                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                                        this.handOffsetX = constants56[95];
                                                                                                        this.bottomOffset = constants56[55];
                                                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                                        this.handOffsetX = constants56[212];
                                                                                                        this.bottomOffset = constants56[55];
                                                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                                        this.handOffsetX = constants56[42];
                                                                                                        this.bottomOffset = constants56[32];
                                                                                                    }
                                                                                                    return constants56[233];
                                                                                                }
                                                                                                // Reached when the test against 186 fails. It has
                                                                                                // the 189 offsets and returns constants56[232].
                                                                                                if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                                    this.handOffsetX = constants56[95];
                                                                                                    this.bottomOffset = constants56[55];
                                                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                                    this.handOffsetX = constants56[95];
                                                                                                    this.bottomOffset = constants56[55];
                                                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                                    this.handOffsetX = constants56[212];
                                                                                                    this.bottomOffset = constants56[55];
                                                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                                    this.handOffsetX = constants56[42];
                                                                                                    this.bottomOffset = constants56[32];
                                                                                                }
                                                                                                return constants56[232];
                                                                                            }
                                                                                            // Reached when the test against 183 fails. 80 and 97
                                                                                            // give constants56[7] and [40], 84 gives [54] and
                                                                                            // [40], and 81 gives [28] and [12]; it returns
                                                                                            // constants56[231]. The next three blocks reuse
                                                                                            // these pairs.
                                                                                            if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                                this.handOffsetX = constants56[7];
                                                                                                this.bottomOffset = constants56[40];
                                                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                                this.handOffsetX = constants56[7];
                                                                                                this.bottomOffset = constants56[40];
                                                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                                this.handOffsetX = constants56[54];
                                                                                                this.bottomOffset = constants56[40];
                                                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                                this.handOffsetX = constants56[28];
                                                                                                this.bottomOffset = constants56[12];
                                                                                            }
                                                                                            return constants56[231];
                                                                                        }
                                                                                        // Reached when the test against 180 fails. It has
                                                                                        // the 183 offsets and returns constants56[230].
                                                                                        if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                            this.handOffsetX = constants56[7];
                                                                                            this.bottomOffset = constants56[40];
                                                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                            this.handOffsetX = constants56[7];
                                                                                            this.bottomOffset = constants56[40];
                                                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                            this.handOffsetX = constants56[54];
                                                                                            this.bottomOffset = constants56[40];
                                                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                            this.handOffsetX = constants56[28];
                                                                                            this.bottomOffset = constants56[12];
                                                                                        }
                                                                                        return constants56[230];
                                                                                    }
                                                                                    // Reached when the test against 173 fails. It has
                                                                                    // the 183 offsets and returns constants56[229].
                                                                                    if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                        this.handOffsetX = constants56[7];
                                                                                        this.bottomOffset = constants56[40];
                                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                        this.handOffsetX = constants56[7];
                                                                                        this.bottomOffset = constants56[40];
                                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                        this.handOffsetX = constants56[54];
                                                                                        this.bottomOffset = constants56[40];
                                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                        this.handOffsetX = constants56[28];
                                                                                        this.bottomOffset = constants56[12];
                                                                                    }
                                                                                    return constants56[229];
                                                                                }
                                                                                // Reached when the test against 157 fails. It has
                                                                                // the 183 offsets and returns constants56[228].
                                                                                if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                    this.handOffsetX = constants56[7];
                                                                                    this.bottomOffset = constants56[40];
                                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                    this.handOffsetX = constants56[7];
                                                                                    this.bottomOffset = constants56[40];
                                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                    this.handOffsetX = constants56[54];
                                                                                    this.bottomOffset = constants56[40];
                                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                    this.handOffsetX = constants56[28];
                                                                                    this.bottomOffset = constants56[12];
                                                                                }
                                                                                return constants56[228];
                                                                            }
                                                                            // Reached when the test against 156 fails. 80 and 97
                                                                            // give constants56[5] and [95], 84 gives [40] and
                                                                            // [95], and 81 gives [9] and [12]; it returns
                                                                            // constants56[227].
                                                                            if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                                this.handOffsetX = constants56[5];
                                                                                this.bottomOffset = constants56[95];
                                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                                this.handOffsetX = constants56[5];
                                                                                this.bottomOffset = constants56[95];
                                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                                this.handOffsetX = constants56[40];
                                                                                this.bottomOffset = constants56[95];
                                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                                this.handOffsetX = constants56[9];
                                                                                this.bottomOffset = constants56[12];
                                                                            }
                                                                            return constants56[227];
                                                                        }
                                                                        // Reached when the test against 154 fails. 80 and 97
                                                                        // give constants56[95] and [0], 84 gives [28] and
                                                                        // [0], and 81 gives [46] and [95]; it returns
                                                                        // constants56[226].
                                                                        if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                            this.handOffsetX = constants56[95];
                                                                            this.bottomOffset = constants56[0];
                                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                            this.handOffsetX = constants56[95];
                                                                            this.bottomOffset = constants56[0];
                                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                            this.handOffsetX = constants56[28];
                                                                            this.bottomOffset = constants56[0];
                                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                            this.handOffsetX = constants56[46];
                                                                            this.bottomOffset = constants56[95];
                                                                        }
                                                                        return constants56[226];
                                                                    }
                                                                    // Reached when the test against 141 fails. 80 and 97
                                                                    // give constants56[8] and [40], 84 gives [54] and
                                                                    // [40], and 81 gives [16] and [12]; it returns
                                                                    // constants56[225].
                                                                    if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                        this.handOffsetX = constants56[8];
                                                                        this.bottomOffset = constants56[40];
                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                        this.handOffsetX = constants56[8];
                                                                        this.bottomOffset = constants56[40];
                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                        this.handOffsetX = constants56[54];
                                                                        this.bottomOffset = constants56[40];
                                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                        this.handOffsetX = constants56[16];
                                                                        this.bottomOffset = constants56[12];
                                                                    }
                                                                    return constants56[225];
                                                                }
                                                                // Reached when the test against 94 fails. 80 and 97
                                                                // give constants56[0] and [40], 84 gives [40] for
                                                                // both, and 81 gives [22] and [12]; it returns
                                                                // constants56[224].
                                                                if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                    this.handOffsetX = constants56[0];
                                                                    this.bottomOffset = constants56[40];
                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                    this.handOffsetX = constants56[0];
                                                                    this.bottomOffset = constants56[40];
                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                    this.handOffsetX = constants56[40];
                                                                    this.bottomOffset = constants56[40];
                                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                    this.handOffsetX = constants56[22];
                                                                    this.bottomOffset = constants56[12];
                                                                }
                                                                return constants56[224];
                                                            }
                                                            // Reached when the test against 42 fails. 80 and 97
                                                            // give constants56[8] and [95], 84 gives [54] and
                                                            // [40], and 81 gives [28] and [12]; it returns
                                                            // constants56[223]. Classes 38, 36 and 34 reuse
                                                            // these pairs.
                                                            if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                                this.handOffsetX = constants56[8];
                                                                this.bottomOffset = constants56[95];
                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                                this.handOffsetX = constants56[8];
                                                                this.bottomOffset = constants56[95];
                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                                this.handOffsetX = constants56[54];
                                                                this.bottomOffset = constants56[40];
                                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                                this.handOffsetX = constants56[28];
                                                                this.bottomOffset = constants56[12];
                                                            }
                                                            return constants56[223];
                                                        }
                                                        // Reached when the test against 38 fails. It has the
                                                        // 42 offsets and returns constants56[222].
                                                        if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                            this.handOffsetX = constants56[8];
                                                            this.bottomOffset = constants56[95];
                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                            this.handOffsetX = constants56[8];
                                                            this.bottomOffset = constants56[95];
                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                            this.handOffsetX = constants56[54];
                                                            this.bottomOffset = constants56[40];
                                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                            this.handOffsetX = constants56[28];
                                                            this.bottomOffset = constants56[12];
                                                        }
                                                        return constants56[222];
                                                    }
                                                    // Reached when the test against 36 fails. It has the
                                                    // 42 offsets and returns constants56[221].
                                                    if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                        this.handOffsetX = constants56[8];
                                                        this.bottomOffset = constants56[95];
                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                        this.handOffsetX = constants56[8];
                                                        this.bottomOffset = constants56[95];
                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                        this.handOffsetX = constants56[54];
                                                        this.bottomOffset = constants56[40];
                                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                        this.handOffsetX = constants56[28];
                                                        this.bottomOffset = constants56[12];
                                                    }
                                                    return constants56[221];
                                                }
                                                // Reached when the test against 34 fails. It has the
                                                // 42 offsets and returns constants56[220].
                                                if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                    this.handOffsetX = constants56[8];
                                                    this.bottomOffset = constants56[95];
                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                    this.handOffsetX = constants56[8];
                                                    this.bottomOffset = constants56[95];
                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                    this.handOffsetX = constants56[54];
                                                    this.bottomOffset = constants56[40];
                                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                    this.handOffsetX = constants56[28];
                                                    this.bottomOffset = constants56[12];
                                                }
                                                return constants56[220];
                                            }
                                            // Reached when the test against 32 fails. 80 and 97
                                            // give constants56[5] and [95], 84 gives [95] for
                                            // both, and 81 gives [14] and [212]; it returns
                                            // constants56[219].
                                            if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                                this.handOffsetX = constants56[5];
                                                this.bottomOffset = constants56[95];
                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                                this.handOffsetX = constants56[5];
                                                this.bottomOffset = constants56[95];
                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                                this.handOffsetX = constants56[95];
                                                this.bottomOffset = constants56[95];
                                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                                this.handOffsetX = constants56[14];
                                                this.bottomOffset = constants56[212];
                                            }
                                            return constants56[219];
                                        }
                                        // Reached when the test against 29 fails. Example: class
                                        // 29, not attacking in the isZero28 sense, state not
                                        // matching, no "29" node in defaultNodes, item type equal
                                        // to constants56[81]. handOffsetX becomes constants56[14],
                                        // bottomOffset becomes constants56[212], and
                                        // constants56[218] is returned.
                                        if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                            this.handOffsetX = constants56[5];
                                            this.bottomOffset = constants56[95];
                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                            this.handOffsetX = constants56[5];
                                            this.bottomOffset = constants56[95];
                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                            this.handOffsetX = constants56[95];
                                            this.bottomOffset = constants56[95];
                                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                            this.handOffsetX = constants56[14];
                                            this.bottomOffset = constants56[212];
                                        }
                                        return constants56[218];
                                    }
                                    // Reached when the test against 22 fails. 80 and 97 give
                                    // constants56[7] and [95], 84 gives [54] and [40], and 81
                                    // gives [16] and [12]; it returns constants56[217]. Classes
                                    // 20, 18, 10, 7 and 5 reuse these pairs.
                                    if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                        this.handOffsetX = constants56[7];
                                        this.bottomOffset = constants56[95];
                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                        this.handOffsetX = constants56[7];
                                        this.bottomOffset = constants56[95];
                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                        this.handOffsetX = constants56[54];
                                        this.bottomOffset = constants56[40];
                                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                        this.handOffsetX = constants56[16];
                                        this.bottomOffset = constants56[12];
                                    }
                                    return constants56[217];
                                }
                                // Reached when the test against 20 fails. It has the 22 offsets
                                // and returns constants56[216].
                                if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                    this.handOffsetX = constants56[7];
                                    this.bottomOffset = constants56[95];
                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                    this.handOffsetX = constants56[7];
                                    this.bottomOffset = constants56[95];
                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                    this.handOffsetX = constants56[54];
                                    this.bottomOffset = constants56[40];
                                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                    this.handOffsetX = constants56[16];
                                    this.bottomOffset = constants56[12];
                                }
                                return constants56[216];
                            }
                            // Reached when the test against 18 fails. It has the 22 offsets and
                            // returns constants56[215].
                            if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                                this.handOffsetX = constants56[7];
                                this.bottomOffset = constants56[95];
                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                                this.handOffsetX = constants56[7];
                                this.bottomOffset = constants56[95];
                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                                this.handOffsetX = constants56[54];
                                this.bottomOffset = constants56[40];
                            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                                this.handOffsetX = constants56[16];
                                this.bottomOffset = constants56[12];
                            }
                            return constants56[215];
                        }
                        // Reached when the test against 10 fails. It has the 22 offsets and
                        // returns constants56[214].
                        if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                            this.handOffsetX = constants56[7];
                            this.bottomOffset = constants56[95];
                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                            this.handOffsetX = constants56[7];
                            this.bottomOffset = constants56[95];
                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                            this.handOffsetX = constants56[54];
                            this.bottomOffset = constants56[40];
                        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                            this.handOffsetX = constants56[16];
                            this.bottomOffset = constants56[12];
                        }
                        return constants56[214];
                    }
                    // Reached when the test against 7 fails. It has the 22 offsets and returns
                    // constants56[213].
                    if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                        this.handOffsetX = constants56[7];
                        this.bottomOffset = constants56[95];
                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                        this.handOffsetX = constants56[7];
                        this.bottomOffset = constants56[95];
                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                        this.handOffsetX = constants56[54];
                        this.bottomOffset = constants56[40];
                    } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                        this.handOffsetX = constants56[16];
                        this.bottomOffset = constants56[12];
                    }
                    return constants56[213];
                }
                // Reached when the test against 5 fails. It has the 22 offsets and returns
                // constants56[77], matching the state table's 5 block.
                if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                    this.handOffsetX = constants56[7];
                    this.bottomOffset = constants56[95];
                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                    this.handOffsetX = constants56[7];
                    this.bottomOffset = constants56[95];
                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                    this.handOffsetX = constants56[54];
                    this.bottomOffset = constants56[40];
                } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                    this.handOffsetX = constants56[16];
                    this.bottomOffset = constants56[12];
                }
                return constants56[77];
            }
            // Reached when the test against 3 fails. 80 and 97 give constants56[7] and [40], 84
            // gives [54] and [40], and 81 gives [28] and [212]; it returns constants56[17].
            if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
                this.handOffsetX = constants56[7];
                this.bottomOffset = constants56[40];
            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
                this.handOffsetX = constants56[7];
                this.bottomOffset = constants56[40];
            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
                this.handOffsetX = constants56[54];
                this.bottomOffset = constants56[40];
            } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
                this.handOffsetX = constants56[28];
                this.bottomOffset = constants56[212];
            }
            return constants56[17];
        }
        // Reached when the test against 1 fails. For item types at 84 and 81 it sets
        // constants56[54] and [40], or [28] and [212], and it returns constants56[41], as in the
        // state table's class-1 block.
        if (isEqual18(this.abilities[constants56[7]].item.type, constants56[80])) {
            this.handOffsetX = constants56[8];
            this.bottomOffset = constants56[95];
            this.handOffsetX = constants56[7];
            this.bottomOffset = constants56[40];
        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[97])) {
            this.handOffsetX = constants56[8];
            this.bottomOffset = constants56[95];
            this.handOffsetX = constants56[7];
            this.bottomOffset = constants56[40];
        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[84])) {
            this.handOffsetX = constants56[54];
            this.bottomOffset = constants56[40];
        } else if (isEqual18(this.abilities[constants56[7]].item.type, constants56[81])) {
            this.handOffsetX = constants56[28];
            this.bottomOffset = constants56[212];
        }
        // This return runs for every item type, matched or not. With no matching arm, class 1 in
        // the default branch returns constants56[41] with both offsets at the reset entry.
        return constants56[41];
    }
}
