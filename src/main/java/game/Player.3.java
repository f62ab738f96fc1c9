/*
 * Picks the sprite frame number for a player and the two placement values drawn with it,
 * columnCount and bottomOffset, which resolveFrame writes into fields rather than returning, so
 * callers read them after each call. A frame is chosen in one of three branches: the first is
 * taken when state passes the isEqual8 test against constants31[8], the second when isZero15
 * accepts the attacking flag, and the third otherwise. Each branch tries a two-level table keyed
 * by armLevel and then by facing direction. If either key is missing, the branch walks a fixed
 * chain of armLevel checks. The check that stops the walk gives the frame, and a four-way
 * direction test gives the placement pair. Every number it returns or assigns is read by fixed
 * index from the static constants31 table.
 */
package game;

/**
 * Holds the inputs resolveFrame reads (state, attacking, armLevel, index, animations) and the two
 * fields it writes back (columnCount, bottomOffset).
 */
public class Player extends Actor {
    private static PlayerData cache;
    private static Player instance;
    public int posY;
    public long nextTime;
    /**
     * Passed to isZero15 as 1 when true and 0 when false; that call decides whether resolveFrame
     * uses the second branch with npcTable.
     */
    private boolean attacking;
    /**
     * resolveFrame reads only the element at index constants31[7], and from it only
     * parent.direction. That element and its parent must be non-null whenever a direction key or a
     * direction test is evaluated.
     */
    public Animation[] animations;
    /**
     * Tested first in resolveFrame with isEqual8 against constants31[8]; when that call is true,
     * the first branch with petTable is used and the attacking flag is never looked at.
     */
    public int state;
    /**
     * Static table from which resolveFrame takes every number by fixed position: the reset value
     * at [0], the four direction values at [80], [97], [84] and [81], the placement values, and
     * the frame numbers it returns. It must be assigned before resolveFrame runs. The highest
     * index read is 258, so any path that reaches it needs at least 259 entries.
     */
    private static int[] constants31;
    /**
     * Used three ways in resolveFrame: as the index into Resources.frameSets, as the
     * decimal-string key of the outer table lookup, and as the value each isEqual check tests. It
     * is a short and indexes an array, so a negative value throws ArrayIndexOutOfBoundsException
     * on the very first lookup.
     */
    public short armLevel;
    /**
     * Output of resolveFrame together with bottomOffset; it is reset at the start of every call,
     * so it only means something for the frame from the latest call.
     */
    private int columnCount;
    /**
     * Position in frameSet.entries, read only on a table hit when the frame set for armLevel
     * exists. Being a byte it can be negative, which would throw, so it must lie in 0 to
     * entries.length - 1 on that path.
     */
    private byte index;
    /**
     * Second output of resolveFrame, reset together with columnCount and overwritten by the table
     * entry's posY or by a direction test.
     */
    private int bottomOffset;

    // Returns the frame for the current arm level and facing, and sets columnCount and bottomOffset.
    // The offset tables are tried first; values below are used when no table entry exists.
    private int resolveFrame() {
        // Both outputs start at constants31[0] on every call. A direction that matches none of the
        // four values tested in a fallback block therefore leaves this value, not the one from the
        // previous call.
        columnCount = constants31[0];
        bottomOffset = constants31[0];
        // Fetched before any branch, so armLevel must be a valid index into Resources.frameSets on
        // every call. This holds even on the fallback paths, which return a constant and never use
        // frameSet.
        FrameSet frameSet = Resources.frameSets[armLevel];
        // First branch. It is taken when isEqual8(state, constants31[8]) is true and uses
        // petTable. When the call is false, control jumps to the attacking test below and this
        // whole block is skipped.
        if (isEqual8(state, constants31[8])) {
            FrameOffset offsets;
            FrameOffset offset;
            // Both keys are decimal strings built by appending to an empty string. For example,
            // armLevel 29 gives the key "29", and a direction of 3 gives "3" for the inner
            // children lookup. The && stops before the inner lookup when the outer entry is
            // missing. If the outer entry exists but has no child for this direction, the
            // condition is still false and the fallback chain below decides the frame.
            if (this.isNotNull5(offsets = (FrameOffset) FrameOffset.petTable.get(new StringBuilder().append("").append(armLevel).toString()))
                    && this.isNotNull5(offset = (FrameOffset) offsets.children.get(new StringBuilder().append("").append(animations[constants31[7]].parent.direction).toString()))) {
                // The child entry's posX and posY replace the reset values, so on a table hit the
                // direction tests below never run.
                columnCount = offset.posX;
                bottomOffset = offset.posY;
                int frame;
                // When a frame set exists for armLevel, the frame comes from its entry at index;
                // with index 2 that is frameSet.entries[2].frame. Without a frame set, the outer
                // entry's groupId is used, not anything from the direction child.
                if (this.isNotNull5(frameSet))
                    frame = frameSet.entries[index].frame;
                else
                    frame = offsets.groupId;
                // Returning here makes table data take precedence: once both keys are present,
                // none of the constants31 fallback numbers apply to this armLevel and direction.
                return frame;
            }
            // Fallback chain of 27 checks, tested in the order 1, 3, 5, 7, 10, 18, 20, 22, 29, 32,
            // 34, 36, 38, 42, 94, 141, 154, 156, 157, 173, 180, 183, 186, 189, 197, 199, 206. Each
            // block returns when its isEqual(armLevel, N) call is false, so control reaches the
            // next check only when the call is true. This first check returns constants31[41].
            if (!isEqual(armLevel, 1)) {
                // Tests the direction against constants31[80], [97], [84] and [81] in that order,
                // and the first match sets both outputs. Each test reads
                // animations[constants31[7]].parent.direction again, and no else clause follows
                // the fourth test, so an unmatched direction keeps the reset pair.
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[7];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[7];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[54];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[28];
                    bottomOffset = constants31[212];
                }
                // The frame number depends only on which armLevel check stopped the chain; the
                // direction changes only columnCount and bottomOffset.
                return constants31[41];
            }
            // Same placement pairs as the check above, including [28]/[212] for [81], but the
            // frame returned is constants31[17] instead of [41].
            if (!isEqual(armLevel, 3)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[7];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[7];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[54];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[28];
                    bottomOffset = constants31[212];
                }
                return constants31[17];
            }
            // From this check on, [80] and [97] use bottomOffset constants31[95] instead of [40],
            // and [81] switches to [16]/[12]. The frame is constants31[77].
            if (!isEqual(armLevel, 5)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[7];
                    bottomOffset = constants31[95];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[7];
                    bottomOffset = constants31[95];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[54];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[16];
                    bottomOffset = constants31[12];
                }
                return constants31[77];
            }
            // Placement is identical to the armLevel 5 check. Only the frame differs, and from
            // here the returned indices run consecutively from constants31[213].
            if (!isEqual(armLevel, 7)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[7];
                    bottomOffset = constants31[95];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[7];
                    bottomOffset = constants31[95];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[54];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[16];
                    bottomOffset = constants31[12];
                }
                return constants31[213];
            }
            // Same four placement pairs as the two checks above; returns constants31[214].
            if (!isEqual(armLevel, 10)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[7];
                    bottomOffset = constants31[95];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[7];
                    bottomOffset = constants31[95];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[54];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[16];
                    bottomOffset = constants31[12];
                }
                return constants31[214];
            }
            // Same placement as the armLevel 5 to 10 checks; returns constants31[215].
            if (!isEqual(armLevel, 18)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[7];
                    bottomOffset = constants31[95];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[7];
                    bottomOffset = constants31[95];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[54];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[16];
                    bottomOffset = constants31[12];
                }
                return constants31[215];
            }
            // Same placement again; returns constants31[216].
            if (!isEqual(armLevel, 20)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[7];
                    bottomOffset = constants31[95];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[7];
                    bottomOffset = constants31[95];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[54];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[16];
                    bottomOffset = constants31[12];
                }
                return constants31[216];
            }
            // Last of the run that shares the armLevel 5 placement; returns constants31[217].
            if (!isEqual(armLevel, 22)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[7];
                    bottomOffset = constants31[95];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[7];
                    bottomOffset = constants31[95];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[54];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[16];
                    bottomOffset = constants31[12];
                }
                return constants31[217];
            }
            // New placement set: [80] and [97] take columnCount from constants31[5], and [81]
            // takes [14]/[212]. The frame is constants31[218].
            if (!isEqual(armLevel, 29)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[5];
                    bottomOffset = constants31[95];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[5];
                    bottomOffset = constants31[95];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    // For direction [84] both outputs come from constants31[95]; in the earlier
                    // checks [95] appears only as a bottomOffset.
                    columnCount = constants31[95];
                    bottomOffset = constants31[95];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[14];
                    bottomOffset = constants31[212];
                }
                return constants31[218];
            }
            // Copies the armLevel 29 placement exactly; returns constants31[219].
            if (!isEqual(armLevel, 32)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[5];
                    bottomOffset = constants31[95];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[5];
                    bottomOffset = constants31[95];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[95];
                    bottomOffset = constants31[95];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[14];
                    bottomOffset = constants31[212];
                }
                return constants31[219];
            }
            // Starts a run of four checks whose [80]/[97] pair is constants31[8]/[95] and whose
            // [81] pair is [28]/[12]. This one returns constants31[220].
            if (!isEqual(armLevel, 34)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[8];
                    bottomOffset = constants31[95];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[8];
                    bottomOffset = constants31[95];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[54];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[28];
                    bottomOffset = constants31[12];
                }
                return constants31[220];
            }
            // Same placement as the armLevel 34 check; returns constants31[221].
            if (!isEqual(armLevel, 36)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[8];
                    bottomOffset = constants31[95];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[8];
                    bottomOffset = constants31[95];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[54];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[28];
                    bottomOffset = constants31[12];
                }
                return constants31[221];
            }
            // Same placement as the armLevel 34 check; returns constants31[222].
            if (!isEqual(armLevel, 38)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[8];
                    bottomOffset = constants31[95];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[8];
                    bottomOffset = constants31[95];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[54];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[28];
                    bottomOffset = constants31[12];
                }
                return constants31[222];
            }
            // End of the armLevel 34 run; returns constants31[223].
            if (!isEqual(armLevel, 42)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[8];
                    bottomOffset = constants31[95];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[8];
                    bottomOffset = constants31[95];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[54];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[28];
                    bottomOffset = constants31[12];
                }
                return constants31[223];
            }
            // [80] and [97] set columnCount from constants31[0], the same value as the reset, so
            // only bottomOffset visibly changes. [84] uses [40] for both outputs. The frame is
            // constants31[224].
            if (!isEqual(armLevel, 94)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[40];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[22];
                    bottomOffset = constants31[12];
                }
                return constants31[224];
            }
            // Mixes earlier sets: columnCount constants31[8] for [80] and [97] with bottomOffset
            // [40], and [16]/[12] for [81]. Returns constants31[225].
            if (!isEqual(armLevel, 141)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[8];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[8];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[54];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[16];
                    bottomOffset = constants31[12];
                }
                return constants31[225];
            }
            // Here bottomOffset is constants31[0] for three of the four directions, matching the
            // reset value, and [81] uses [46]/[95]. Returns constants31[226].
            if (!isEqual(armLevel, 154)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[95];
                    bottomOffset = constants31[0];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[95];
                    bottomOffset = constants31[0];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[28];
                    bottomOffset = constants31[0];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[46];
                    bottomOffset = constants31[95];
                }
                return constants31[226];
            }
            // [84] keeps bottomOffset constants31[95] like [80] and [97]. [81] uses [9]/[12].
            // Returns constants31[227].
            if (!isEqual(armLevel, 156)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[5];
                    bottomOffset = constants31[95];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[5];
                    bottomOffset = constants31[95];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[40];
                    bottomOffset = constants31[95];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[9];
                    bottomOffset = constants31[12];
                }
                return constants31[227];
            }
            // Returns to the placement of the armLevel 1 check, except that [81] uses bottomOffset
            // constants31[12] rather than [212]. Returns constants31[228].
            if (!isEqual(armLevel, 157)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[7];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[7];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[54];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[28];
                    bottomOffset = constants31[12];
                }
                return constants31[228];
            }
            // Same placement as the armLevel 157 check; returns constants31[229].
            if (!isEqual(armLevel, 173)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[7];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[7];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[54];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[28];
                    bottomOffset = constants31[12];
                }
                return constants31[229];
            }
            // Same placement as the armLevel 157 check; returns constants31[230].
            if (!isEqual(armLevel, 180)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[7];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[7];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[54];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[28];
                    bottomOffset = constants31[12];
                }
                return constants31[230];
            }
            // Last of the armLevel 157 run; returns constants31[231].
            if (!isEqual(armLevel, 183)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[7];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[7];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[54];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[28];
                    bottomOffset = constants31[12];
                }
                return constants31[231];
            }
            // bottomOffset is constants31[55] for the first three directions, and [81] gets
            // [42]/[32]. Returns constants31[232].
            if (!isEqual(armLevel, 186)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[95];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[95];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[212];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[42];
                    bottomOffset = constants31[32];
                }
                return constants31[232];
            }
            // Same placement as the armLevel 186 check; returns constants31[233].
            if (!isEqual(armLevel, 189)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[95];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[95];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[212];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[42];
                    bottomOffset = constants31[32];
                }
                return constants31[233];
            }
            // Starts a run of three checks with columnCount constants31[54] for [80] and [97],
            // [32] for [84], and [9]/[212] for [81]. Returns constants31[234].
            if (!isEqual(armLevel, 197)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[54];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[54];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[32];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[9];
                    bottomOffset = constants31[212];
                }
                return constants31[234];
            }
            // Same placement as the armLevel 197 check; returns constants31[235].
            if (!isEqual(armLevel, 199)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[54];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[54];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[32];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[9];
                    bottomOffset = constants31[212];
                }
                return constants31[235];
            }
            // Last check in the chain; returns constants31[236]. Only when this isEqual call is
            // also true does control fall to the unconditional block below.
            if (!isEqual(armLevel, 206)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[54];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[54];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[32];
                    bottomOffset = constants31[40];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[9];
                    bottomOffset = constants31[212];
                }
                return constants31[236];
            }
            // Reached only when all 27 isEqual calls were true. It has its own placement set,
            // [8]/[95], [0]/[40] and [12]/[212].
            if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                columnCount = constants31[8];
                bottomOffset = constants31[95];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                columnCount = constants31[8];
                bottomOffset = constants31[95];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                columnCount = constants31[0];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                columnCount = constants31[12];
                bottomOffset = constants31[212];
            }
            // Returns the same frame index, constants31[41], as the armLevel 1 check at the start
            // of this chain.
            return constants31[41];
        }
        // Second branch, reached only when the state test was false. It passes 1 or 0 for
        // attacking to isZero15 and uses npcTable when that call is true. Its fallback chain tests
        // the same 27 armLevel values in the same order as the first branch, but with different
        // placement pairs and frame indices.
        if (isZero15(attacking ? 1 : 0)) {
            FrameOffset offsets;
            FrameOffset offset;
            // Same key building and short-circuit as the first branch, but read from npcTable. A
            // missing outer key, or a missing child for the current direction, sends control into
            // the fallback chain below.
            if (this.isNotNull5(offsets = (FrameOffset) FrameOffset.npcTable.get(new StringBuilder().append("").append(armLevel).toString()))
                    && this.isNotNull5(offset = (FrameOffset) offsets.children.get(new StringBuilder().append("").append(animations[constants31[7]].parent.direction).toString()))) {
                // A hit takes placement straight from the child entry, the same as in the first
                // branch, so the npcTable data alone decides the offsets.
                columnCount = offset.posX;
                bottomOffset = offset.posY;
                int frame;
                // Frame choice mirrors the first branch: frameSet.entries[index].frame when a
                // frame set exists, otherwise the outer entry's groupId. index must stay within
                // the entries array on this path.
                if (this.isNotNull5(frameSet))
                    frame = frameSet.entries[index].frame;
                else
                    frame = offsets.groupId;
                // Leaving here skips every constants31 fallback below for this armLevel and
                // direction.
                return frame;
            }
            // First check of this branch's chain. [80] and [97] use [10]/[54], [84] sets both
            // outputs to constants31[0] (the reset value), and [81] uses [32]/[55]. Returns
            // constants31[24].
            if (!isEqual(armLevel, 1)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[10];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[10];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[0];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[32];
                    bottomOffset = constants31[55];
                }
                return constants31[24];
            }
            // Uses columnCount constants31[0] for the first three directions, which is the reset
            // value. Only bottomOffset ([95], [95], [54]) and the [81] pair [32]/[95] differ from
            // the reset. Returns constants31[70].
            if (!isEqual(armLevel, 3)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[95];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[95];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[32];
                    bottomOffset = constants31[95];
                }
                return constants31[70];
            }
            // Starts a run of six checks (5 through 22) with placement [0]/[55] for [80] and [97],
            // [54]/[54] for [84], and [212]/[55] for [81]. This one returns constants31[2].
            if (!isEqual(armLevel, 5)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[54];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[212];
                    bottomOffset = constants31[55];
                }
                return constants31[2];
            }
            // Same placement as the armLevel 5 check. From here the returned indices continue from
            // constants31[237].
            if (!isEqual(armLevel, 7)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[54];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[212];
                    bottomOffset = constants31[55];
                }
                return constants31[237];
            }
            // Same placement as the armLevel 5 check; returns constants31[238].
            if (!isEqual(armLevel, 10)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[54];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[212];
                    bottomOffset = constants31[55];
                }
                return constants31[238];
            }
            // Same placement as the armLevel 5 check; returns constants31[239].
            if (!isEqual(armLevel, 18)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[54];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[212];
                    bottomOffset = constants31[55];
                }
                return constants31[239];
            }
            // Same placement as the armLevel 5 check; returns constants31[240].
            if (!isEqual(armLevel, 20)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[54];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[212];
                    bottomOffset = constants31[55];
                }
                return constants31[240];
            }
            // Ends the armLevel 5 run. The frame comes from constants31[124], outside the
            // consecutive 237-258 range used by its neighbours.
            if (!isEqual(armLevel, 22)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[54];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[212];
                    bottomOffset = constants31[55];
                }
                return constants31[124];
            }
            // Like the armLevel 5 run except that [84] sets columnCount from constants31[0]
            // instead of [54]. Returns constants31[241].
            if (!isEqual(armLevel, 29)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[212];
                    bottomOffset = constants31[55];
                }
                return constants31[241];
            }
            // Same placement as the armLevel 29 check; returns constants31[242].
            if (!isEqual(armLevel, 32)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[212];
                    bottomOffset = constants31[55];
                }
                return constants31[242];
            }
            // Like the armLevel 29 placement, but [81] switches to columnCount constants31[32].
            // This set is shared through the armLevel 94 check, and this one returns
            // constants31[243].
            if (!isEqual(armLevel, 34)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[32];
                    bottomOffset = constants31[55];
                }
                return constants31[243];
            }
            // Same placement as the armLevel 34 check; returns constants31[244].
            if (!isEqual(armLevel, 36)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[32];
                    bottomOffset = constants31[55];
                }
                return constants31[244];
            }
            // Same placement as the armLevel 34 check; returns constants31[245].
            if (!isEqual(armLevel, 38)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[32];
                    bottomOffset = constants31[55];
                }
                return constants31[245];
            }
            // Same placement as the armLevel 34 check; returns constants31[246].
            if (!isEqual(armLevel, 42)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[32];
                    bottomOffset = constants31[55];
                }
                return constants31[246];
            }
            // Last check sharing the armLevel 34 placement; returns constants31[247].
            if (!isEqual(armLevel, 94)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[32];
                    bottomOffset = constants31[55];
                }
                return constants31[247];
            }
            // [80] and [97] take [55]/[54], [84] takes [95]/[0], and [81] takes [12]/[54]. No
            // other check in this chain uses that set. Returns constants31[248].
            if (!isEqual(armLevel, 141)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[55];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[55];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[95];
                    bottomOffset = constants31[0];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[12];
                    bottomOffset = constants31[54];
                }
                return constants31[248];
            }
            // [80] and [97] set both outputs to constants31[0], so for them the result equals the
            // reset pair. [84] changes bottomOffset to [5], and [81] uses [95]/[54]. Returns
            // constants31[249].
            if (!isEqual(armLevel, 154)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[0];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[0];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[5];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[95];
                    bottomOffset = constants31[54];
                }
                return constants31[249];
            }
            // [80] and [97] use [8]/[55], [84] uses [0]/[10], and [81] uses [95]/[0]. Returns
            // constants31[250].
            if (!isEqual(armLevel, 156)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[8];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[8];
                    bottomOffset = constants31[55];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[10];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[95];
                    bottomOffset = constants31[0];
                }
                return constants31[250];
            }
            // Starts a run of four checks (157 to 183) with [0]/[54] for [80] and [97], [54]/[54]
            // for [84], and [212]/[55] for [81]. Returns constants31[251].
            if (!isEqual(armLevel, 157)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[54];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[212];
                    bottomOffset = constants31[55];
                }
                return constants31[251];
            }
            // Same placement as the armLevel 157 check; returns constants31[252].
            if (!isEqual(armLevel, 173)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[54];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[212];
                    bottomOffset = constants31[55];
                }
                return constants31[252];
            }
            // Same placement as the armLevel 157 check; returns constants31[253].
            if (!isEqual(armLevel, 180)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[54];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[212];
                    bottomOffset = constants31[55];
                }
                return constants31[253];
            }
            // Last of the armLevel 157 run; returns constants31[254].
            if (!isEqual(armLevel, 183)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[54];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[212];
                    bottomOffset = constants31[55];
                }
                return constants31[254];
            }
            // Differs from the run above at [84], which uses columnCount [55], and at [81], which
            // uses [28]/[55]. Returns constants31[255].
            if (!isEqual(armLevel, 186)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[55];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[28];
                    bottomOffset = constants31[55];
                }
                return constants31[255];
            }
            // Same placement as the armLevel 186 check, and it returns the same frame index,
            // constants31[255].
            if (!isEqual(armLevel, 189)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[0];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[55];
                    bottomOffset = constants31[54];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[28];
                    bottomOffset = constants31[55];
                }
                return constants31[255];
            }
            // Starts the closing run with bottomOffset constants31[0] for [80], [97] and [84],
            // [95] or [40] as columnCount, and [32]/[54] for [81]. Returns constants31[256].
            if (!isEqual(armLevel, 197)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[95];
                    bottomOffset = constants31[0];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[95];
                    bottomOffset = constants31[0];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[40];
                    bottomOffset = constants31[0];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[32];
                    bottomOffset = constants31[54];
                }
                return constants31[256];
            }
            // Same placement as the armLevel 197 check; returns constants31[257].
            if (!isEqual(armLevel, 199)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[95];
                    bottomOffset = constants31[0];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[95];
                    bottomOffset = constants31[0];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[40];
                    bottomOffset = constants31[0];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[32];
                    bottomOffset = constants31[54];
                }
                return constants31[257];
            }
            // Same as the armLevel 197 placement except [81], which uses columnCount
            // constants31[16]. It returns constants31[258], the highest index resolveFrame reads.
            if (!isEqual(armLevel, 206)) {
                if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                    columnCount = constants31[95];
                    bottomOffset = constants31[0];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                    columnCount = constants31[95];
                    bottomOffset = constants31[0];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                    columnCount = constants31[40];
                    bottomOffset = constants31[0];
                } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                    columnCount = constants31[16];
                    bottomOffset = constants31[54];
                }
                return constants31[258];
            }
            // Reached only when all 27 isEqual calls in this chain were true. Its placement
            // matches the armLevel 1 check of this branch exactly.
            if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                columnCount = constants31[10];
                bottomOffset = constants31[54];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                columnCount = constants31[10];
                bottomOffset = constants31[54];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                columnCount = constants31[0];
                bottomOffset = constants31[0];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                columnCount = constants31[32];
                bottomOffset = constants31[55];
            }
            // Returns constants31[24], so this end case yields the same frame and placement as the
            // armLevel 1 check.
            return constants31[24];
        }
        // Third branch, reached when neither the state test nor the isZero15 test selected a
        // branch. It uses itemTable, and its fallback chain uses the same constants31 indices as
        // the first branch, check by check. The two chains are separate code, so editing one
        // leaves the other as it is.
        FrameOffset offsets;
        FrameOffset offset;
        // Same two-level lookup as the other branches, on itemTable. A missing armLevel key or a
        // missing direction child makes the fallback chain below decide the frame.
        if (isNotNull5(offsets = (FrameOffset) FrameOffset.itemTable.get(new StringBuilder().append("").append(armLevel).toString()))
                && isNotNull5(offset = (FrameOffset) offsets.children.get(new StringBuilder().append("").append(animations[constants31[7]].parent.direction).toString()))) {
            // On a hit, placement comes from the itemTable child entry, not from constants31.
            columnCount = offset.posX;
            bottomOffset = offset.posY;
            int frame;
            // Same frame rule as the other branches: the frame set's entry at index when a frame
            // set exists, otherwise the outer entry's groupId.
            if (isNotNull5(frameSet))
                frame = frameSet.entries[index].frame;
            else
                frame = offsets.groupId;
            // Returning here bypasses all fallback checks of this branch.
            return frame;
        }
        // First check of this branch. For [80] and [97], the final values are columnCount
        // constants31[7] and bottomOffset [40]. The other pairs and the return value
        // constants31[41] match the first branch.
        if (!isEqual(armLevel, 1)) {
            if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                columnCount = constants31[8];
                bottomOffset = constants31[95];
                columnCount = constants31[7];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                columnCount = constants31[8];
                bottomOffset = constants31[95];
                columnCount = constants31[7];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                columnCount = constants31[54];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                columnCount = constants31[28];
                bottomOffset = constants31[212];
            }
            return constants31[41];
        }
        // Same placement as the armLevel 1 check of this branch; returns constants31[17].
        if (!isEqual(armLevel, 3)) {
            if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                columnCount = constants31[7];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                columnCount = constants31[7];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                columnCount = constants31[54];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                columnCount = constants31[28];
                bottomOffset = constants31[212];
            }
            return constants31[17];
        }
        // Matches the first branch's armLevel 5 check: [7]/[95] for [80] and [97], [54]/[40] for
        // [84], and [16]/[12] for [81]. Returns constants31[77].
        if (!isEqual(armLevel, 5)) {
            if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                columnCount = constants31[7];
                bottomOffset = constants31[95];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                columnCount = constants31[7];
                bottomOffset = constants31[95];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                columnCount = constants31[54];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                columnCount = constants31[16];
                bottomOffset = constants31[12];
            }
            return constants31[77];
        }
        // Same placement as the armLevel 5 check; returns constants31[213], the start of the
        // consecutive indices shared with the first branch.
        if (!isEqual(armLevel, 7)) {
            if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                columnCount = constants31[7];
                bottomOffset = constants31[95];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                columnCount = constants31[7];
                bottomOffset = constants31[95];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                columnCount = constants31[54];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                columnCount = constants31[16];
                bottomOffset = constants31[12];
            }
            return constants31[213];
        }
        // Same placement as the armLevel 5 check; returns constants31[214].
        if (!isEqual(armLevel, 10)) {
            if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                columnCount = constants31[7];
                bottomOffset = constants31[95];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                columnCount = constants31[7];
                bottomOffset = constants31[95];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                columnCount = constants31[54];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                columnCount = constants31[16];
                bottomOffset = constants31[12];
            }
            return constants31[214];
        }
        // Same placement as the armLevel 5 check; returns constants31[215].
        if (!isEqual(armLevel, 18)) {
            if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                columnCount = constants31[7];
                bottomOffset = constants31[95];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                columnCount = constants31[7];
                bottomOffset = constants31[95];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                columnCount = constants31[54];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                columnCount = constants31[16];
                bottomOffset = constants31[12];
            }
            return constants31[215];
        }
        // Same placement as the armLevel 5 check; returns constants31[216].
        if (!isEqual(armLevel, 20)) {
            if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                columnCount = constants31[7];
                bottomOffset = constants31[95];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                columnCount = constants31[7];
                bottomOffset = constants31[95];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                columnCount = constants31[54];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                columnCount = constants31[16];
                bottomOffset = constants31[12];
            }
            return constants31[216];
        }
        // Last of the armLevel 5 run in this branch; returns constants31[217].
        if (!isEqual(armLevel, 22)) {
            if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                columnCount = constants31[7];
                bottomOffset = constants31[95];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                columnCount = constants31[7];
                bottomOffset = constants31[95];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                columnCount = constants31[54];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                columnCount = constants31[16];
                bottomOffset = constants31[12];
            }
            return constants31[217];
        }
        // [80] and [97] use [5]/[95], [84] uses [95] for both outputs, and [81] uses [14]/[212].
        // Returns constants31[218].
        if (!isEqual(armLevel, 29)) {
            if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                columnCount = constants31[5];
                bottomOffset = constants31[95];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                columnCount = constants31[5];
                bottomOffset = constants31[95];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                columnCount = constants31[95];
                bottomOffset = constants31[95];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                columnCount = constants31[14];
                bottomOffset = constants31[212];
            }
            return constants31[218];
        }
        // Same placement as the armLevel 29 check; returns constants31[219].
        if (!isEqual(armLevel, 32)) {
            if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                columnCount = constants31[5];
                bottomOffset = constants31[95];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                columnCount = constants31[5];
                bottomOffset = constants31[95];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                columnCount = constants31[95];
                bottomOffset = constants31[95];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                columnCount = constants31[14];
                bottomOffset = constants31[212];
            }
            return constants31[219];
        }
        // Starts the armLevel 34 run: [8]/[95] for [80] and [97], [54]/[40] for [84], and
        // [28]/[12] for [81]. Returns constants31[220].
        if (!isEqual(armLevel, 34)) {
            if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                columnCount = constants31[8];
                bottomOffset = constants31[95];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                columnCount = constants31[8];
                bottomOffset = constants31[95];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                columnCount = constants31[54];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                columnCount = constants31[28];
                bottomOffset = constants31[12];
            }
            return constants31[220];
        }
        // Same placement as the armLevel 34 check; returns constants31[221].
        if (!isEqual(armLevel, 36)) {
            if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                columnCount = constants31[8];
                bottomOffset = constants31[95];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                columnCount = constants31[8];
                bottomOffset = constants31[95];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                columnCount = constants31[54];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                columnCount = constants31[28];
                bottomOffset = constants31[12];
            }
            return constants31[221];
        }
        // Same placement as the armLevel 34 check; returns constants31[222].
        if (!isEqual(armLevel, 38)) {
            if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                columnCount = constants31[8];
                bottomOffset = constants31[95];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                columnCount = constants31[8];
                bottomOffset = constants31[95];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                columnCount = constants31[54];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                columnCount = constants31[28];
                bottomOffset = constants31[12];
            }
            return constants31[222];
        }
        // End of the armLevel 34 run; returns constants31[223].
        if (!isEqual(armLevel, 42)) {
            if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                columnCount = constants31[8];
                bottomOffset = constants31[95];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                columnCount = constants31[8];
                bottomOffset = constants31[95];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                columnCount = constants31[54];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                columnCount = constants31[28];
                bottomOffset = constants31[12];
            }
            return constants31[223];
        }
        // columnCount for [80] and [97] equals the reset value constants31[0]. [84] uses [40] for
        // both outputs and [81] uses [22]/[12]. Returns constants31[224].
        if (!isEqual(armLevel, 94)) {
            if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                columnCount = constants31[0];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                columnCount = constants31[0];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                columnCount = constants31[40];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                columnCount = constants31[22];
                bottomOffset = constants31[12];
            }
            return constants31[224];
        }
        // [8]/[40] for [80] and [97], [54]/[40] for [84], and [16]/[12] for [81]. Returns
        // constants31[225].
        if (!isEqual(armLevel, 141)) {
            if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                columnCount = constants31[8];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                columnCount = constants31[8];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                columnCount = constants31[54];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                columnCount = constants31[16];
                bottomOffset = constants31[12];
            }
            return constants31[225];
        }
        // bottomOffset stays at the reset value constants31[0] for three directions, and [81] uses
        // [46]/[95]. Returns constants31[226].
        if (!isEqual(armLevel, 154)) {
            if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                columnCount = constants31[95];
                bottomOffset = constants31[0];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                columnCount = constants31[95];
                bottomOffset = constants31[0];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                columnCount = constants31[28];
                bottomOffset = constants31[0];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                columnCount = constants31[46];
                bottomOffset = constants31[95];
            }
            return constants31[226];
        }
        // [5]/[95] for [80] and [97], [40]/[95] for [84], and [9]/[12] for [81]. Returns
        // constants31[227].
        if (!isEqual(armLevel, 156)) {
            if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                columnCount = constants31[5];
                bottomOffset = constants31[95];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                columnCount = constants31[5];
                bottomOffset = constants31[95];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                columnCount = constants31[40];
                bottomOffset = constants31[95];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                columnCount = constants31[9];
                bottomOffset = constants31[12];
            }
            return constants31[227];
        }
        // Starts the armLevel 157 run: [7]/[40], [54]/[40] and [28]/[12]. Returns
        // constants31[228].
        if (!isEqual(armLevel, 157)) {
            if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                columnCount = constants31[7];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                columnCount = constants31[7];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                columnCount = constants31[54];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                columnCount = constants31[28];
                bottomOffset = constants31[12];
            }
            return constants31[228];
        }
        // Same placement as the armLevel 157 check; returns constants31[229].
        if (!isEqual(armLevel, 173)) {
            if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                columnCount = constants31[7];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                columnCount = constants31[7];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                columnCount = constants31[54];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                columnCount = constants31[28];
                bottomOffset = constants31[12];
            }
            return constants31[229];
        }
        // Same placement as the armLevel 157 check; returns constants31[230].
        if (!isEqual(armLevel, 180)) {
            if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                columnCount = constants31[7];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                columnCount = constants31[7];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                columnCount = constants31[54];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                columnCount = constants31[28];
                bottomOffset = constants31[12];
            }
            return constants31[230];
        }
        // End of the armLevel 157 run; returns constants31[231].
        if (!isEqual(armLevel, 183)) {
            if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                columnCount = constants31[7];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                columnCount = constants31[7];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                columnCount = constants31[54];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                columnCount = constants31[28];
                bottomOffset = constants31[12];
            }
            return constants31[231];
        }
        // bottomOffset constants31[55] for the first three directions, and [42]/[32] for [81].
        // Returns constants31[232].
        if (!isEqual(armLevel, 186)) {
            if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                columnCount = constants31[95];
                bottomOffset = constants31[55];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                columnCount = constants31[95];
                bottomOffset = constants31[55];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                columnCount = constants31[212];
                bottomOffset = constants31[55];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                columnCount = constants31[42];
                bottomOffset = constants31[32];
            }
            return constants31[232];
        }
        // Same placement as the armLevel 186 check; returns constants31[233].
        if (!isEqual(armLevel, 189)) {
            if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                columnCount = constants31[95];
                bottomOffset = constants31[55];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                columnCount = constants31[95];
                bottomOffset = constants31[55];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                columnCount = constants31[212];
                bottomOffset = constants31[55];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                columnCount = constants31[42];
                bottomOffset = constants31[32];
            }
            return constants31[233];
        }
        // Starts the closing run: [54]/[40] for [80] and [97], [32]/[40] for [84], and [9]/[212]
        // for [81]. Returns constants31[234].
        if (!isEqual(armLevel, 197)) {
            if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                columnCount = constants31[54];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                columnCount = constants31[54];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                columnCount = constants31[32];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                columnCount = constants31[9];
                bottomOffset = constants31[212];
            }
            return constants31[234];
        }
        // Same placement as the armLevel 197 check; returns constants31[235].
        if (!isEqual(armLevel, 199)) {
            if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                columnCount = constants31[54];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                columnCount = constants31[54];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                columnCount = constants31[32];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                columnCount = constants31[9];
                bottomOffset = constants31[212];
            }
            return constants31[235];
        }
        // Last check of this branch; returns constants31[236]. When this isEqual call is true as
        // well, control falls through to the end block.
        if (!isEqual(armLevel, 206)) {
            if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
                columnCount = constants31[54];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
                columnCount = constants31[54];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
                columnCount = constants31[32];
                bottomOffset = constants31[40];
            } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
                columnCount = constants31[9];
                bottomOffset = constants31[212];
            }
            return constants31[236];
        }
        // Reached only when every isEqual call in this chain was true. It uses [8]/[95], [0]/[40]
        // and [12]/[212], the same end case as the first branch.
        if (isEqual8(animations[constants31[7]].parent.direction, constants31[80])) {
            columnCount = constants31[8];
            bottomOffset = constants31[95];
        } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[97])) {
            columnCount = constants31[8];
            bottomOffset = constants31[95];
        } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[84])) {
            columnCount = constants31[0];
            bottomOffset = constants31[40];
        } else if (isEqual8(animations[constants31[7]].parent.direction, constants31[81])) {
            columnCount = constants31[12];
            bottomOffset = constants31[212];
        }
        // Returns constants31[41], the same frame index as this branch's armLevel 1 check and as
        // the first branch's end case.
        return constants31[41];
    }
}
