/*
 * Chooses a frame number for this actor and, as a side effect, the two draw offsets columnIndex
 * and offsetY, keyed by the bounce id and by the timings value of enemies[constants[7]].owner.
 * pickFrame tries three modes in order: a state equal to constants[8] uses AnimEntry.weaponTable,
 * otherwise a passing checkFlag on altMode uses AnimEntry.scrollTable, and otherwise
 * AnimEntry.defaultTable is used. Each mode first tries a two-level table lookup, by bounce and
 * then by timing. On a miss it falls back to a hard-coded chain of bounce ids that sets base
 * offsets, nudges them by timing and returns a frame read from the shared static constants array.
 * The offsets reach callers only through the two fields, because the return value carries just the
 * frame.
 */
package game;

public class Actor extends Entity {
    private static ResourceCache cache;
    private static Actor instance;
    public static boolean paused;
    public int posY;
    public static int sharedValue;
    /**
     * Passed to checkFlag as 1 when true and 0 when false. When that check passes and state does
     * not select the first mode, pickFrame uses the scroll table and that mode's own offset and
     * nudge rules.
     */
    private boolean altMode;
    /**
     * Only the element at index constants[7] is read here, for its owner's timings. The array and
     * that element's owner must be non-null, and the array at least that long, before pickFrame
     * runs, or the lookups throw.
     */
    public Enemy[] enemies;
    /**
     * Second draw offset, written by pickFrame on every returning path. It comes either from a
     * matching table entry's posY or from a constants base plus or minus constants[5] for the
     * timing nudge.
     */
    private int offsetY;
    /**
     * Compared with constants[8] first in pickFrame. A match selects the weapon-table mode and
     * skips the altMode check entirely.
     */
    public int state;
    /**
     * Shared numeric lookup that every branch of pickFrame indexes. Reaching every branch needs at
     * least 299 entries, because the highest index read is 298.
     */
    private static int[] constants;
    /**
     * First draw offset, paired with offsetY. It is set from posX of a matching table entry, or
     * from a constants base that the timing nudge then reduces by constants[10], constants[13] or
     * constants[4], depending on mode and timing.
     */
    private int columnIndex;
    /**
     * Item id. It indexes Registry.columns, keys the three AnimEntry tables through its decimal
     * string, and selects the branch in each fallback chain of pickFrame.
     */
    public short bounce;
    /**
     * Index into the cells of Registry.columns[bounce]. It is read only when a table hit finds a
     * set column.
     */
    private byte cellIndex;

    // Sets the draw offsets (columnIndex, offsetY) for the current item and returns its frame.
    private int pickFrame() {
        // Both offsets start from constants[0]. If a later step such as the Registry.columns or
        // enemies indexing throws, the fields are left holding this value.
        this.columnIndex = (this.offsetY = constants[0]);
        // Looked up once, before the mode test, so all three table-hit paths can share it; the
        // fallback chains never read it. bounce has to be a valid index into Registry.columns, or
        // this line throws before any mode is chosen.
        Column column = Registry.columns[this.bounce];
        // First mode. A state equal to constants[8] takes precedence over altMode, so this method
        // never produces a scroll-table result while state holds that value.
        if (isEqual(this.state, constants[8])) {
            // Keyed by the decimal string of bounce, so bounce 23 looks up "23". A missing key or
            // an unset entry falls through to the hard-coded chain below.
            AnimEntry weapon = (AnimEntry) AnimEntry.weaponTable.get(String.valueOf(this.bounce));
            if (isSet(weapon)) {
                // The second level is keyed by the decimal string of the timings of
                // enemies[constants[7]].owner, so one item can hold a separate entry for each
                // timing value.
                AnimEntry anim = (AnimEntry) weapon.children.get(String.valueOf(enemies[constants[7]].owner.timings));
                if (isSet(anim)) {
                    // A hit copies both offsets verbatim from the child entry and skips the timing
                    // nudge, because the entry is already specific to this timing.
                    this.columnIndex = anim.posX;
                    this.offsetY = anim.posY;
                    // The frame comes from the column cell when Registry.columns has a set entry
                    // for this bounce. Otherwise the parent weapon entry's level is returned,
                    // never the child's.
                    return (isSet(column) ? column.cells[cellIndex].value : weapon.level);
                }
            }
            // Reads the field once into a local so every comparison in the chain below tests the
            // same value.
            short bounce = this.bounce;
            // Bounce 2 starts from constants[0] and constants[95] and returns constants[18]. That
            // is the same frame index the unmatched default at the end of this mode returns, but
            // the default starts from a different base pair, constants[10] and constants[32].
            if (!isNotEqual(bounce, 2)) {
                this.columnIndex = constants[0];
                this.offsetY = constants[95];
                // This is the timing nudge used by every branch of this mode. Timings equal to
                // constants[80] or constants[97] keep the base. constants[84] subtracts
                // constants[10] from columnIndex and adds constants[5] to offsetY. constants[81]
                // subtracts constants[13] and constants[5]. Any other timing also leaves the base
                // unchanged.
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        // Worked case: for bounce 2 with timing constants[84], columnIndex ends at
                        // constants[0] minus constants[10], and offsetY ends at constants[95] plus
                        // constants[5].
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        // Worked case: for bounce 2 with timing constants[81], columnIndex ends at
                        // constants[0] minus constants[13], and offsetY ends at constants[95]
                        // minus constants[5].
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                // The return comes after the nudge, so the offsets a caller reads from the fields
                // already include it for this frame.
                return constants[18];
            }
            // Bounce 11 shares the constants[0] and constants[95] base with bounce 2 but returns
            // constants[259]. From here on, each listed id returns the next constants index in
            // order, from 259 up to 298, and bounce 113 is the single exception. The same id gets
            // the same frame index in all three modes.
            if (!isNotEqual(bounce, 11)) {
                this.columnIndex = constants[0];
                this.offsetY = constants[95];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[259];
            }
            // Bounce 23 uses the base constants[5] and constants[40], which it shares in this mode
            // with 24, 112, 124 and 152, and returns constants[260].
            if (!isNotEqual(bounce, 23)) {
                this.columnIndex = constants[5];
                this.offsetY = constants[40];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[260];
            }
            // Bounce 24 matches 23 in offsets and nudge and differs only in returning
            // constants[261]. With timing constants[81] it ends at constants[5] minus
            // constants[13] and constants[40] minus constants[5].
            if (!isNotEqual(bounce, 24)) {
                this.columnIndex = constants[5];
                this.offsetY = constants[40];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[261];
            }
            // Bounce 25 uses constants[8] and constants[40], the same base as bounce 140 in this
            // mode, and returns constants[262].
            if (!isNotEqual(bounce, 25)) {
                this.columnIndex = constants[8];
                this.offsetY = constants[40];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[262];
            }
            // Bounces 26, 27 and 28 all take the constants[0] and constants[95] base and return
            // the consecutive indices 263, 264 and 265.
            if (!isNotEqual(bounce, 26)) {
                this.columnIndex = constants[0];
                this.offsetY = constants[95];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[263];
            }
            // Bounce 27 matches 26 apart from its frame, constants[264]. A timing equal to
            // constants[80] skips the nudge, leaving the offsets at exactly constants[0] and
            // constants[95].
            if (!isNotEqual(bounce, 27)) {
                this.columnIndex = constants[0];
                this.offsetY = constants[95];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[264];
            }
            // Bounce 28 returns constants[265]. With timing constants[84] its offsets become
            // constants[0] minus constants[10] and constants[95] plus constants[5].
            if (!isNotEqual(bounce, 28)) {
                this.columnIndex = constants[0];
                this.offsetY = constants[95];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[265];
            }
            // Bounce 112 reuses the constants[5] and constants[40] base of bounce 23 and returns
            // constants[266].
            if (!isNotEqual(bounce, 112)) {
                this.columnIndex = constants[5];
                this.offsetY = constants[40];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[266];
            }
            // Bounce 113 breaks the run of frame indices. It returns constants[80], the same entry
            // the nudge compares timings against, rather than an index between 259 and 298. Its
            // base is constants[54] and constants[95].
            if (!isNotEqual(bounce, 113)) {
                this.columnIndex = constants[54];
                this.offsetY = constants[95];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[80];
            }
            // Bounce 124 picks the frame run back up at constants[267], so 113's exception does
            // not shift the later indices. Its base is constants[5] and constants[40].
            if (!isNotEqual(bounce, 124)) {
                this.columnIndex = constants[5];
                this.offsetY = constants[40];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[267];
            }
            // Bounce 125 shares constants[54] and constants[95] with 113 and 211 in this mode and
            // returns constants[268].
            if (!isNotEqual(bounce, 125)) {
                this.columnIndex = constants[54];
                this.offsetY = constants[95];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[268];
            }
            // Bounces 126 and 127 both use constants[54] and constants[40], a pair no other id in
            // this mode uses, and return constants[269] and constants[270].
            if (!isNotEqual(bounce, 126)) {
                this.columnIndex = constants[54];
                this.offsetY = constants[40];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[269];
            }
            // Bounce 127 returns constants[270]. Under timing constants[81] its offsets are
            // constants[54] minus constants[13] and constants[40] minus constants[5].
            if (!isNotEqual(bounce, 127)) {
                this.columnIndex = constants[54];
                this.offsetY = constants[40];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[270];
            }
            // Bounces 137 and 138 take the common constants[0] and constants[95] base and return
            // constants[271] and constants[272].
            if (!isNotEqual(bounce, 137)) {
                this.columnIndex = constants[0];
                this.offsetY = constants[95];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[271];
            }
            // Bounce 138 differs from 137 only in its frame, constants[272]. Timing constants[97]
            // leaves the base untouched.
            if (!isNotEqual(bounce, 138)) {
                this.columnIndex = constants[0];
                this.offsetY = constants[95];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[272];
            }
            // Bounce 139 uses constants[10] and constants[32], the same base as this mode's
            // unmatched default, but returns its own frame, constants[273], not constants[18].
            // With timing constants[84], columnIndex becomes constants[10] minus constants[10],
            // which is zero.
            if (!isNotEqual(bounce, 139)) {
                this.columnIndex = constants[10];
                this.offsetY = constants[32];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[273];
            }
            // Bounce 140 shares constants[8] and constants[40] with bounce 25 and returns
            // constants[274].
            if (!isNotEqual(bounce, 140)) {
                this.columnIndex = constants[8];
                this.offsetY = constants[40];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[274];
            }
            // Bounce 146 pairs constants[5] with constants[95], as 214 does in this mode, and
            // returns constants[275].
            if (!isNotEqual(bounce, 146)) {
                this.columnIndex = constants[5];
                this.offsetY = constants[95];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[275];
            }
            // Bounces 147, 149 and 151 all use constants[55] and constants[40] and return 276, 278
            // and 280. They alternate with 148 and 150, which use a different base.
            if (!isNotEqual(bounce, 147)) {
                this.columnIndex = constants[55];
                this.offsetY = constants[40];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[276];
            }
            // Bounces 148 and 150 share constants[0] and constants[40] and return constants[277]
            // and constants[279].
            if (!isNotEqual(bounce, 148)) {
                this.columnIndex = constants[0];
                this.offsetY = constants[40];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[277];
            }
            // Bounce 149 reuses the base of 147 and returns frame constants[278]. With timing
            // constants[84] it ends at constants[55] minus constants[10] and constants[40] plus
            // constants[5].
            if (!isNotEqual(bounce, 149)) {
                this.columnIndex = constants[55];
                this.offsetY = constants[40];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[278];
            }
            // Bounce 150 reuses the base of 148 and returns frame constants[279]. With timing
            // constants[81] its offsets are constants[0] minus constants[13] and constants[40]
            // minus constants[5].
            if (!isNotEqual(bounce, 150)) {
                this.columnIndex = constants[0];
                this.offsetY = constants[40];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[279];
            }
            // Bounce 151 closes the constants[55] and constants[40] trio and returns
            // constants[280].
            if (!isNotEqual(bounce, 151)) {
                this.columnIndex = constants[55];
                this.offsetY = constants[40];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[280];
            }
            // Bounce 152 uses the constants[5] and constants[40] base once more and returns
            // constants[281].
            if (!isNotEqual(bounce, 152)) {
                this.columnIndex = constants[5];
                this.offsetY = constants[40];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[281];
            }
            // Bounce 153 takes the common constants[0] and constants[95] base and returns
            // constants[282].
            if (!isNotEqual(bounce, 153)) {
                this.columnIndex = constants[0];
                this.offsetY = constants[95];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[282];
            }
            // Bounce 158 is the only id in this mode with constants[55] and constants[95]. It
            // returns constants[283].
            if (!isNotEqual(bounce, 158)) {
                this.columnIndex = constants[55];
                this.offsetY = constants[95];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[283];
            }
            // Bounce 159 returns constants[284] from the constants[0] and constants[95] base. Any
            // timing other than constants[84] or constants[81] keeps that base.
            if (!isNotEqual(bounce, 159)) {
                this.columnIndex = constants[0];
                this.offsetY = constants[95];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[284];
            }
            // Bounce 160 uses constants[10] and constants[55] and returns constants[285]. A
            // constants[84] timing brings columnIndex to constants[10] minus constants[10], which
            // is zero, and offsetY to constants[55] plus constants[5].
            if (!isNotEqual(bounce, 160)) {
                this.columnIndex = constants[10];
                this.offsetY = constants[55];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[285];
            }
            // Bounces 161, 179 and 182 share constants[8] and constants[95] in this mode. Bounce
            // 161 returns constants[286].
            if (!isNotEqual(bounce, 161)) {
                this.columnIndex = constants[8];
                this.offsetY = constants[95];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[286];
            }
            // Bounce 162 starts at constants[32] and constants[95] and returns constants[287].
            if (!isNotEqual(bounce, 162)) {
                this.columnIndex = constants[32];
                this.offsetY = constants[95];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[287];
            }
            // Bounce 163 takes constants[95] for columnIndex, the index that most branches use for
            // offsetY, and constants[55] for offsetY. It returns constants[288].
            if (!isNotEqual(bounce, 163)) {
                this.columnIndex = constants[95];
                this.offsetY = constants[55];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[288];
            }
            // Bounce 179 reuses the base of 161 and returns constants[289].
            if (!isNotEqual(bounce, 179)) {
                this.columnIndex = constants[8];
                this.offsetY = constants[95];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[289];
            }
            // Bounce 182 reuses the same base as 179 and returns constants[290].
            if (!isNotEqual(bounce, 182)) {
                this.columnIndex = constants[8];
                this.offsetY = constants[95];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[290];
            }
            // Bounce 185 uses constants[40] and constants[95] and returns constants[291].
            if (!isNotEqual(bounce, 185)) {
                this.columnIndex = constants[40];
                this.offsetY = constants[95];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[291];
            }
            // Bounces 188 and 205 both take constants[0] and constants[95] and return
            // constants[292] and constants[293].
            if (!isNotEqual(bounce, 188)) {
                this.columnIndex = constants[0];
                this.offsetY = constants[95];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[292];
            }
            // Bounce 205 returns constants[293]. Under constants[84] timing its offsets are
            // constants[0] minus constants[10] and constants[95] plus constants[5].
            if (!isNotEqual(bounce, 205)) {
                this.columnIndex = constants[0];
                this.offsetY = constants[95];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[293];
            }
            // Bounce 210 starts at constants[0] and constants[32] and returns constants[294].
            if (!isNotEqual(bounce, 210)) {
                this.columnIndex = constants[0];
                this.offsetY = constants[32];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[294];
            }
            // Bounce 211 shares constants[54] and constants[95] with 113 and 125 and returns
            // constants[295].
            if (!isNotEqual(bounce, 211)) {
                this.columnIndex = constants[54];
                this.offsetY = constants[95];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[295];
            }
            // Bounce 212 uses constants[55] for both offsets and returns constants[296]. With
            // timing constants[81] they end at constants[55] minus constants[13] and constants[55]
            // minus constants[5].
            if (!isNotEqual(bounce, 212)) {
                this.columnIndex = constants[55];
                this.offsetY = constants[55];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[296];
            }
            // Bounce 213 returns constants[297] from the common constants[0] and constants[95]
            // base.
            if (!isNotEqual(bounce, 213)) {
                this.columnIndex = constants[0];
                this.offsetY = constants[95];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[297];
            }
            // Bounce 214 is the last listed id. It pairs constants[5] with constants[95] and
            // returns constants[298], the highest constants index this method reads.
            if (!isNotEqual(bounce, 214)) {
                this.columnIndex = constants[5];
                this.offsetY = constants[95];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.columnIndex -= constants[10];
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[13];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[298];
            }
            // Any bounce not listed above lands here, including listed-range ids whose table
            // lookup missed. It gets the base constants[10] and constants[32] and the frame
            // constants[18].
            this.columnIndex = constants[10];
            this.offsetY = constants[32];
            // The nudge is the same as in every branch above. For timing constants[84],
            // columnIndex becomes constants[10] minus constants[10], which is zero, and offsetY
            // becomes constants[32] plus constants[5].
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            // Bounce 2 also returns constants[18], so in this mode an unlisted id and bounce 2
            // share a frame but end with different offsets.
            return constants[18];
        }
        // Second mode, reached only when state is not constants[8]. checkFlag receives 1 when
        // altMode is true and 0 otherwise, and a passing check selects the scroll table.
        if (checkFlag(altMode ? 1 : 0)) {
            // This is the same two-level lookup as the weapon mode, by bounce string and then by
            // timing string, but against AnimEntry.scrollTable.
            AnimEntry scroll = (AnimEntry) AnimEntry.scrollTable.get(String.valueOf(this.bounce));
            if (isSet(scroll)) {
                AnimEntry anim = (AnimEntry) scroll.children.get(String.valueOf(enemies[constants[7]].owner.timings));
                if (isSet(anim)) {
                    // A hit copies posX and posY directly and skips this mode's nudge.
                    this.columnIndex = anim.posX;
                    this.offsetY = anim.posY;
                    // The column cell value takes precedence when Registry.columns has a set
                    // entry. Otherwise scroll's own level is returned.
                    return (isSet(column) ? column.cells[cellIndex].value : scroll.level);
                }
            }
            short bounce = this.bounce;
            // Bounce 2 in this mode uses constants[54] and constants[95], the same base as this
            // mode's unmatched default, and returns constants[18].
            if (!isNotEqual(bounce, 2)) {
                this.columnIndex = constants[54];
                this.offsetY = constants[95];
                // This mode's nudge differs from the other two. constants[84] only adds
                // constants[5] to offsetY and leaves columnIndex alone. constants[81] subtracts
                // constants[4] from columnIndex instead of constants[13]. Timings constants[80]
                // and constants[97] still skip it.
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        // Worked case: bounce 2 with timing constants[84] keeps columnIndex at
                        // constants[54] and moves offsetY to constants[95] plus constants[5].
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        // Worked case: bounce 2 with timing constants[81] ends at constants[54]
                        // minus constants[4] and constants[95] minus constants[5].
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[18];
            }
            // Bounce 11 uses constants[55] and constants[54] here, unlike its constants[0] and
            // constants[95] base in the other modes, and still returns constants[259]. Only the
            // offsets change between modes.
            if (!isNotEqual(bounce, 11)) {
                this.columnIndex = constants[55];
                this.offsetY = constants[54];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[259];
            }
            // Bounce 23 uses constants[54] and constants[55], which it shares in this mode with
            // 24, 112, 124, 125, 126 and 152, and returns constants[260].
            if (!isNotEqual(bounce, 23)) {
                this.columnIndex = constants[54];
                this.offsetY = constants[55];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[260];
            }
            // Bounce 24 matches 23 apart from its frame, constants[261]. With timing
            // constants[84], columnIndex stays at constants[54].
            if (!isNotEqual(bounce, 24)) {
                this.columnIndex = constants[54];
                this.offsetY = constants[55];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[261];
            }
            // Bounce 25 shares constants[5] and constants[55] with 140 in this mode and returns
            // constants[262].
            if (!isNotEqual(bounce, 25)) {
                this.columnIndex = constants[5];
                this.offsetY = constants[55];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[262];
            }
            // Bounces 11, 26, 27, 28, 137, 138, 153, 159, 188 and 205 all use constants[55] and
            // constants[54] in this mode. Bounce 26 returns constants[263].
            if (!isNotEqual(bounce, 26)) {
                this.columnIndex = constants[55];
                this.offsetY = constants[54];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[263];
            }
            // Bounce 27 returns constants[264]. With timing constants[81] it ends at constants[55]
            // minus constants[4] and constants[54] minus constants[5].
            if (!isNotEqual(bounce, 27)) {
                this.columnIndex = constants[55];
                this.offsetY = constants[54];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[264];
            }
            // Bounce 28 returns constants[265] from the same base as 26.
            if (!isNotEqual(bounce, 28)) {
                this.columnIndex = constants[55];
                this.offsetY = constants[54];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[265];
            }
            // Bounce 112 takes the constants[54] and constants[55] base and returns
            // constants[266].
            if (!isNotEqual(bounce, 112)) {
                this.columnIndex = constants[54];
                this.offsetY = constants[55];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[266];
            }
            // Bounce 113 again returns constants[80] rather than an index in the 259 run. In this
            // mode it starts from constants[95] and constants[54], the same pair as 211.
            if (!isNotEqual(bounce, 113)) {
                this.columnIndex = constants[95];
                this.offsetY = constants[54];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[80];
            }
            // Bounce 124 returns constants[267] from constants[54] and constants[55].
            if (!isNotEqual(bounce, 124)) {
                this.columnIndex = constants[54];
                this.offsetY = constants[55];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[267];
            }
            // Bounce 125 belongs here to the constants[54] and constants[55] group, while the
            // other two modes give it constants[54] and constants[95]. Its frame is
            // constants[268].
            if (!isNotEqual(bounce, 125)) {
                this.columnIndex = constants[54];
                this.offsetY = constants[55];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[268];
            }
            // Bounce 126 also joins the constants[54] and constants[55] group and returns
            // constants[269].
            if (!isNotEqual(bounce, 126)) {
                this.columnIndex = constants[54];
                this.offsetY = constants[55];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[269];
            }
            // Bounce 127 parts from 126 in this mode and starts at constants[95] and
            // constants[55]. Its frame is constants[270].
            if (!isNotEqual(bounce, 127)) {
                this.columnIndex = constants[95];
                this.offsetY = constants[55];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[270];
            }
            // Bounce 137 returns constants[271] from the constants[55] and constants[54] base.
            if (!isNotEqual(bounce, 137)) {
                this.columnIndex = constants[55];
                this.offsetY = constants[54];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[271];
            }
            // Bounce 138 matches 137 and returns frame constants[272].
            if (!isNotEqual(bounce, 138)) {
                this.columnIndex = constants[55];
                this.offsetY = constants[54];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[272];
            }
            // Bounce 139 uses constants[0] and constants[95] here. Under constants[84] timing only
            // offsetY moves, to constants[95] plus constants[5]. Its frame is constants[273].
            if (!isNotEqual(bounce, 139)) {
                this.columnIndex = constants[0];
                this.offsetY = constants[95];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[273];
            }
            // Bounce 140 shares constants[5] and constants[55] with 25 and returns constants[274].
            if (!isNotEqual(bounce, 140)) {
                this.columnIndex = constants[5];
                this.offsetY = constants[55];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[274];
            }
            // Bounce 146 uses constants[54] for both offsets, as 214 does in this mode, and
            // returns constants[275].
            if (!isNotEqual(bounce, 146)) {
                this.columnIndex = constants[54];
                this.offsetY = constants[54];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[275];
            }
            // Bounces 147, 149 and 151 share constants[40] and constants[55] here. Bounce 147
            // returns constants[276].
            if (!isNotEqual(bounce, 147)) {
                this.columnIndex = constants[40];
                this.offsetY = constants[55];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[276];
            }
            // Bounces 148 and 150 use constants[55] for both offsets. Bounce 148 returns
            // constants[277].
            if (!isNotEqual(bounce, 148)) {
                this.columnIndex = constants[55];
                this.offsetY = constants[55];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[277];
            }
            // Bounce 149 reuses the base of 147 and returns frame constants[278].
            if (!isNotEqual(bounce, 149)) {
                this.columnIndex = constants[40];
                this.offsetY = constants[55];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[278];
            }
            // Bounce 150 reuses the base of 148 and returns frame constants[279]. A constants[81]
            // timing leaves constants[55] minus constants[4] and constants[55] minus constants[5].
            if (!isNotEqual(bounce, 150)) {
                this.columnIndex = constants[55];
                this.offsetY = constants[55];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[279];
            }
            // Bounce 151 returns constants[280] from constants[40] and constants[55].
            if (!isNotEqual(bounce, 151)) {
                this.columnIndex = constants[40];
                this.offsetY = constants[55];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[280];
            }
            // Bounce 152 returns constants[281] from constants[54] and constants[55].
            if (!isNotEqual(bounce, 152)) {
                this.columnIndex = constants[54];
                this.offsetY = constants[55];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[281];
            }
            // Bounce 153 returns constants[282] from constants[55] and constants[54].
            if (!isNotEqual(bounce, 153)) {
                this.columnIndex = constants[55];
                this.offsetY = constants[54];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[282];
            }
            // Bounce 158 starts at constants[40] and constants[54] and returns constants[283].
            if (!isNotEqual(bounce, 158)) {
                this.columnIndex = constants[40];
                this.offsetY = constants[54];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[283];
            }
            // Bounce 159 returns constants[284] from constants[55] and constants[54].
            if (!isNotEqual(bounce, 159)) {
                this.columnIndex = constants[55];
                this.offsetY = constants[54];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[284];
            }
            // Bounce 160 sets both offsets to constants[0] before the nudge. With timing
            // constants[84] only offsetY changes, to constants[0] plus constants[5]. Its frame is
            // constants[285].
            if (!isNotEqual(bounce, 160)) {
                this.columnIndex = constants[0];
                this.offsetY = constants[0];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[285];
            }
            // Bounces 161, 179 and 182 share constants[5] and constants[54] in this mode. Bounce
            // 161 returns constants[286].
            if (!isNotEqual(bounce, 161)) {
                this.columnIndex = constants[5];
                this.offsetY = constants[54];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[286];
            }
            // Bounce 162 is the only branch in the method that reads constants[12], here for
            // columnIndex, with constants[54] for offsetY. Its frame is constants[287].
            if (!isNotEqual(bounce, 162)) {
                this.columnIndex = constants[12];
                this.offsetY = constants[54];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[287];
            }
            // Bounce 163 starts at constants[32] and constants[0] and returns constants[288].
            if (!isNotEqual(bounce, 163)) {
                this.columnIndex = constants[32];
                this.offsetY = constants[0];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[288];
            }
            // Bounce 179 reuses the base of 161 and returns frame constants[289].
            if (!isNotEqual(bounce, 179)) {
                this.columnIndex = constants[5];
                this.offsetY = constants[54];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[289];
            }
            // Bounce 182 reuses that base again and returns frame constants[290].
            if (!isNotEqual(bounce, 182)) {
                this.columnIndex = constants[5];
                this.offsetY = constants[54];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[290];
            }
            // Bounce 185 is the only branch in the method that reads constants[212], here for
            // columnIndex, with constants[54] for offsetY. Its frame is constants[291].
            if (!isNotEqual(bounce, 185)) {
                this.columnIndex = constants[212];
                this.offsetY = constants[54];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[291];
            }
            // Bounce 188 returns constants[292] from constants[55] and constants[54].
            if (!isNotEqual(bounce, 188)) {
                this.columnIndex = constants[55];
                this.offsetY = constants[54];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[292];
            }
            // Bounce 205 matches 188 and returns frame constants[293].
            if (!isNotEqual(bounce, 205)) {
                this.columnIndex = constants[55];
                this.offsetY = constants[54];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[293];
            }
            // Bounce 210 starts at constants[55] and constants[95] and returns constants[294].
            if (!isNotEqual(bounce, 210)) {
                this.columnIndex = constants[55];
                this.offsetY = constants[95];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[294];
            }
            // Bounce 211 shares constants[95] and constants[54] with 113 and returns
            // constants[295].
            if (!isNotEqual(bounce, 211)) {
                this.columnIndex = constants[95];
                this.offsetY = constants[54];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[295];
            }
            // Bounce 212 starts at constants[40] and constants[0] and returns constants[296].
            if (!isNotEqual(bounce, 212)) {
                this.columnIndex = constants[40];
                this.offsetY = constants[0];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[296];
            }
            // Bounce 213 starts at constants[0] and constants[54] and returns constants[297].
            if (!isNotEqual(bounce, 213)) {
                this.columnIndex = constants[0];
                this.offsetY = constants[54];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[297];
            }
            // Bounce 214 uses constants[54] for both offsets and returns constants[298].
            if (!isNotEqual(bounce, 214)) {
                this.columnIndex = constants[54];
                this.offsetY = constants[54];
                if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                    if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                        this.offsetY += constants[5];
                    } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                        this.columnIndex -= constants[4];
                        this.offsetY -= constants[5];
                    }
                }
                return constants[298];
            }
            // Unlisted ids in this mode take constants[54] and constants[95], the same base as
            // bounce 2. With the same nudge and the same frame, constants[18], the two give
            // identical results here.
            this.columnIndex = constants[54];
            this.offsetY = constants[95];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    // Worked case: with timing constants[81] the default ends at constants[54]
                    // minus constants[4] and constants[95] minus constants[5].
                    this.columnIndex -= constants[4];
                    this.offsetY -= constants[5];
                }
            }
            return constants[18];
        }
        // Third mode, used when state is not constants[8] and the altMode check fails. It reads
        // AnimEntry.defaultTable with the same two-level keys.
        AnimEntry entry = (AnimEntry) AnimEntry.defaultTable.get(String.valueOf(this.bounce));
        if (isSet(entry)) {
            // The child key again comes from the timings of enemies[constants[7]].owner, so that
            // owner has to be non-null here as well.
            AnimEntry anim = (AnimEntry) entry.children.get(String.valueOf(enemies[constants[7]].owner.timings));
            if (isSet(anim)) {
                this.columnIndex = anim.posX;
                this.offsetY = anim.posY;
                // As in the other modes, the column's cell value takes precedence, and entry.level
                // is the fallback frame.
                return (isSet(column) ? column.cells[cellIndex].value : entry.level);
            }
        }
        short bounce = this.bounce;
        // Bounce 2 differs from the weapon mode here. It takes constants[10] and constants[32],
        // the same as this mode's unmatched default, so bounce 2 and an unlisted id give identical
        // results. Every other listed id below matches the weapon mode exactly.
        if (!isNotEqual(bounce, 2)) {
            this.columnIndex = constants[10];
            this.offsetY = constants[32];
            // The nudge matches the weapon mode, including the columnIndex change. For bounce 2
            // with timing constants[84], columnIndex becomes constants[10] minus constants[10],
            // which is zero, and offsetY becomes constants[32] plus constants[5].
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[18];
        }
        // Bounce 11 uses constants[0] and constants[95] and returns constants[259], as in the
        // weapon mode.
        if (!isNotEqual(bounce, 11)) {
            this.columnIndex = constants[0];
            this.offsetY = constants[95];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[259];
        }
        // Bounce 23 starts at constants[5] and constants[40] and returns frame constants[260]. The
        // group sharing this base is 23, 24, 112, 124 and 152.
        if (!isNotEqual(bounce, 23)) {
            this.columnIndex = constants[5];
            this.offsetY = constants[40];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[260];
        }
        // Bounce 24 matches 23 apart from its frame, constants[261]. Timing constants[81] gives
        // constants[5] minus constants[13] and constants[40] minus constants[5].
        if (!isNotEqual(bounce, 24)) {
            this.columnIndex = constants[5];
            this.offsetY = constants[40];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[261];
        }
        // Bounces 25 and 140 share constants[8] and constants[40]. Bounce 25 returns
        // constants[262].
        if (!isNotEqual(bounce, 25)) {
            this.columnIndex = constants[8];
            this.offsetY = constants[40];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[262];
        }
        // Bounce 26 returns constants[263] from constants[0] and constants[95]. With timing
        // constants[97] no nudge applies.
        if (!isNotEqual(bounce, 26)) {
            this.columnIndex = constants[0];
            this.offsetY = constants[95];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[263];
        }
        // Bounce 27 returns constants[264] from the same base as 26.
        if (!isNotEqual(bounce, 27)) {
            this.columnIndex = constants[0];
            this.offsetY = constants[95];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[264];
        }
        // Bounce 28 returns constants[265]. Timing constants[81] gives constants[0] minus
        // constants[13] and constants[95] minus constants[5].
        if (!isNotEqual(bounce, 28)) {
            this.columnIndex = constants[0];
            this.offsetY = constants[95];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[265];
        }
        // Bounce 112 returns constants[266] from constants[5] and constants[40].
        if (!isNotEqual(bounce, 112)) {
            this.columnIndex = constants[5];
            this.offsetY = constants[40];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[266];
        }
        // Bounce 113 keeps its exceptional frame, constants[80], with the base constants[54] and
        // constants[95].
        if (!isNotEqual(bounce, 113)) {
            this.columnIndex = constants[54];
            this.offsetY = constants[95];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[80];
        }
        // Bounce 124 returns constants[267] from constants[5] and constants[40].
        if (!isNotEqual(bounce, 124)) {
            this.columnIndex = constants[5];
            this.offsetY = constants[40];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[267];
        }
        // Bounce 125 returns constants[268] from constants[54] and constants[95], the base it also
        // has in the weapon mode.
        if (!isNotEqual(bounce, 125)) {
            this.columnIndex = constants[54];
            this.offsetY = constants[95];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[268];
        }
        // Bounce 126 returns constants[269] from constants[54] and constants[40].
        if (!isNotEqual(bounce, 126)) {
            this.columnIndex = constants[54];
            this.offsetY = constants[40];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[269];
        }
        // Bounce 127 shares that base and returns constants[270]. Timing constants[84] gives
        // constants[54] minus constants[10] and constants[40] plus constants[5].
        if (!isNotEqual(bounce, 127)) {
            this.columnIndex = constants[54];
            this.offsetY = constants[40];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[270];
        }
        // Bounce 137 returns constants[271] from constants[0] and constants[95].
        if (!isNotEqual(bounce, 137)) {
            this.columnIndex = constants[0];
            this.offsetY = constants[95];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[271];
        }
        // Bounce 138 returns constants[272] from the same base.
        if (!isNotEqual(bounce, 138)) {
            this.columnIndex = constants[0];
            this.offsetY = constants[95];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[272];
        }
        // Bounce 139 shares constants[10] and constants[32] with bounce 2 and the default but
        // keeps its own frame, constants[273].
        if (!isNotEqual(bounce, 139)) {
            this.columnIndex = constants[10];
            this.offsetY = constants[32];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[273];
        }
        // Bounce 140 returns constants[274] from constants[8] and constants[40].
        if (!isNotEqual(bounce, 140)) {
            this.columnIndex = constants[8];
            this.offsetY = constants[40];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[274];
        }
        // Bounce 146 returns constants[275] from constants[5] and constants[95], as 214 does.
        if (!isNotEqual(bounce, 146)) {
            this.columnIndex = constants[5];
            this.offsetY = constants[95];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[275];
        }
        // Bounce 147 returns constants[276] from constants[55] and constants[40], a base it shares
        // with 149 and 151.
        if (!isNotEqual(bounce, 147)) {
            this.columnIndex = constants[55];
            this.offsetY = constants[40];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[276];
        }
        // Bounce 148 returns constants[277] from constants[0] and constants[40], a base it shares
        // with 150.
        if (!isNotEqual(bounce, 148)) {
            this.columnIndex = constants[0];
            this.offsetY = constants[40];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[277];
        }
        // Bounce 149 returns constants[278]. Timing constants[81] gives constants[55] minus
        // constants[13] and constants[40] minus constants[5].
        if (!isNotEqual(bounce, 149)) {
            this.columnIndex = constants[55];
            this.offsetY = constants[40];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[278];
        }
        // Bounce 150 returns constants[279]. Timing constants[84] gives constants[0] minus
        // constants[10] and constants[40] plus constants[5].
        if (!isNotEqual(bounce, 150)) {
            this.columnIndex = constants[0];
            this.offsetY = constants[40];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[279];
        }
        // Bounce 151 returns constants[280] from the same base as 147.
        if (!isNotEqual(bounce, 151)) {
            this.columnIndex = constants[55];
            this.offsetY = constants[40];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[280];
        }
        // Bounce 152 returns constants[281] from constants[5] and constants[40].
        if (!isNotEqual(bounce, 152)) {
            this.columnIndex = constants[5];
            this.offsetY = constants[40];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[281];
        }
        // Bounce 153 returns constants[282] from constants[0] and constants[95].
        if (!isNotEqual(bounce, 153)) {
            this.columnIndex = constants[0];
            this.offsetY = constants[95];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[282];
        }
        // Bounce 158 is the only id in this mode with constants[55] and constants[95]. Its frame
        // is constants[283].
        if (!isNotEqual(bounce, 158)) {
            this.columnIndex = constants[55];
            this.offsetY = constants[95];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[283];
        }
        // Bounce 159 returns constants[284] from constants[0] and constants[95].
        if (!isNotEqual(bounce, 159)) {
            this.columnIndex = constants[0];
            this.offsetY = constants[95];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[284];
        }
        // Bounce 160 returns constants[285] from constants[10] and constants[55]. Under timing
        // constants[84] its columnIndex drops to zero.
        if (!isNotEqual(bounce, 160)) {
            this.columnIndex = constants[10];
            this.offsetY = constants[55];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[285];
        }
        // Bounce 161 returns constants[286] from constants[8] and constants[95], a base it shares
        // with 179 and 182.
        if (!isNotEqual(bounce, 161)) {
            this.columnIndex = constants[8];
            this.offsetY = constants[95];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[286];
        }
        // Bounce 162 returns constants[287] from constants[32] and constants[95].
        if (!isNotEqual(bounce, 162)) {
            this.columnIndex = constants[32];
            this.offsetY = constants[95];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[287];
        }
        // Bounce 163 returns constants[288] from constants[95] and constants[55].
        if (!isNotEqual(bounce, 163)) {
            this.columnIndex = constants[95];
            this.offsetY = constants[55];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[288];
        }
        // Bounce 179 returns constants[289] from the same base as 161.
        if (!isNotEqual(bounce, 179)) {
            this.columnIndex = constants[8];
            this.offsetY = constants[95];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[289];
        }
        // Bounce 182 returns constants[290] from that base as well.
        if (!isNotEqual(bounce, 182)) {
            this.columnIndex = constants[8];
            this.offsetY = constants[95];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[290];
        }
        // Bounce 185 returns constants[291] from constants[40] and constants[95].
        if (!isNotEqual(bounce, 185)) {
            this.columnIndex = constants[40];
            this.offsetY = constants[95];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[291];
        }
        // Bounce 188 returns constants[292] from constants[0] and constants[95].
        if (!isNotEqual(bounce, 188)) {
            this.columnIndex = constants[0];
            this.offsetY = constants[95];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[292];
        }
        // Bounce 205 returns constants[293] from the same base as 188.
        if (!isNotEqual(bounce, 205)) {
            this.columnIndex = constants[0];
            this.offsetY = constants[95];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[293];
        }
        // Bounce 210 returns constants[294] from constants[0] and constants[32].
        if (!isNotEqual(bounce, 210)) {
            this.columnIndex = constants[0];
            this.offsetY = constants[32];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[294];
        }
        // Bounce 211 returns constants[295] from constants[54] and constants[95].
        if (!isNotEqual(bounce, 211)) {
            this.columnIndex = constants[54];
            this.offsetY = constants[95];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[295];
        }
        // Bounce 212 returns constants[296], with constants[55] for both offsets.
        if (!isNotEqual(bounce, 212)) {
            this.columnIndex = constants[55];
            this.offsetY = constants[55];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[296];
        }
        // Bounce 213 returns constants[297] from constants[0] and constants[95].
        if (!isNotEqual(bounce, 213)) {
            this.columnIndex = constants[0];
            this.offsetY = constants[95];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[297];
        }
        // Bounce 214 returns constants[298] from constants[5] and constants[95].
        if (!isNotEqual(bounce, 214)) {
            this.columnIndex = constants[5];
            this.offsetY = constants[95];
            if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
                if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                    this.columnIndex -= constants[10];
                    this.offsetY += constants[5];
                } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                    this.columnIndex -= constants[13];
                    this.offsetY -= constants[5];
                }
            }
            return constants[298];
        }
        // This is the final fallback for this mode and so for the whole method: base constants[10]
        // and constants[32], frame constants[18].
        this.columnIndex = constants[10];
        this.offsetY = constants[32];
        if (isNotEqual(enemies[constants[7]].owner.timings, constants[80]) && isNotEqual(enemies[constants[7]].owner.timings, constants[97])) {
            if (isEqual(enemies[constants[7]].owner.timings, constants[84])) {
                this.columnIndex -= constants[10];
                this.offsetY += constants[5];
            } else if (isEqual(enemies[constants[7]].owner.timings, constants[81])) {
                // Worked case: timing constants[81] leaves columnIndex at constants[10] minus
                // constants[13] and offsetY at constants[32] minus constants[5].
                this.columnIndex -= constants[13];
                this.offsetY -= constants[5];
            }
        }
        // Every path through pickFrame that returns normally sets both offsets first, so callers
        // see values that match this frame.
        return constants[18];
    }
}
