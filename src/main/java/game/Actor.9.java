/*
 * Computes, for an actor, two layout values (colIndex and offsetLeft) and a group id from its
 * code, its state, its attacking flag and the typeId of the parent of animations[constants31[7]].
 * resolveIndex chooses one of three sections in a fixed order: the state test first, then the
 * attacking flag, then a final section, each with its own lookup table (skillTable, questTable or
 * monsterTable). Within a section, a table entry keyed by code and parent type supplies both
 * values directly. Otherwise a chain of per-code layouts taken from constants31 applies, followed
 * by a shift keyed on the parent type. The two fields are written as side effects and the group id
 * is the return value, so callers read the fields after the call.
 */
package game;

public class Actor extends Entity {
    private static Registry registry;
    private static Actor current;
    public int tag;
    public static int counter;
    /**
     * Selects the questTable section of resolveIndex, but only when state does not match
     * constants31[8], because the state test runs first.
     */
    private boolean attacking;
    /**
     * resolveIndex reads only the element at constants31[7], and through it parent.typeId. Every
     * path through resolveIndex dereferences that element and its parent, so both must be non-null
     * whenever it runs.
     */
    public Animation[] animations;
    /**
     * Second output of resolveIndex and written on every return path: either a table entry's posY,
     * or a per-code constant moved up or down by constants31[5] for two parent types.
     */
    private int offsetLeft;
    /**
     * Compared with constants31[8] at the top of resolveIndex; a match selects the skillTable
     * section whatever the attacking flag holds.
     */
    public int state;
    /**
     * Shared by every actor, and holds every constant resolveIndex uses, addressed by fixed
     * positions. Reads reach as high as position 298 (code 214), so the array must be filled and
     * at least that long before resolveIndex runs, or the access throws.
     */
    private static int[] constants31;
    /**
     * First output of resolveIndex: a table entry's posX, or a per-code constant lowered by
     * constants31[10], constants31[13] or constants31[4], depending on the section and the parent
     * type.
     */
    private int colIndex;
    /**
     * Key for every lookup in resolveIndex: an index into GameData.variantTables, a string key
     * into the three OffsetEntry tables, and the value tested against the literal codes in each
     * fixed-layout chain.
     */
    public short code;
    /**
     * Position in the variant table's entries that is read on a table hit. As a byte it holds only
     * -128 to 127; when a variant table exists for the code, index must be a valid non-negative
     * position in its entries, or the access throws.
     */
    private byte index;

    // Works out colIndex and offsetLeft for the current code and returns the group id.
    // An entry from the offset tables wins; otherwise a fixed layout per code is used,
    // shifted for some types of the parent of the animation at constants31[7].
    private int resolveIndex() {
        // Both outputs start from constants31[0]. Every return path below overwrites both, so this
        // value remains only when a later step throws, for example an out-of-range code or a null
        // animation.
        colIndex = offsetLeft = constants31[0];
        // Fetched once because all three sections share it. Only a table hit reads it, and a null
        // slot makes that hit use the outer entry's own groupId instead. Because code is used as
        // an array index, a negative or too-large code throws here.
        VariantTable variants = GameData.variantTables[this.code];
        // Section one. The state test comes before the attacking flag, so an actor whose state
        // matches constants31[8] always uses skillTable, even while attacking. Below, "is code N"
        // means notEqual(code, N) returned false, "the parent type" is
        // animations[constants31[7]].parent.typeId, and "matches" means an isEqual test passed.
        if (isEqual(state, constants31[8])) {
            OffsetEntry skillNo;
            OffsetEntry finalSkillNo;
            // Two-level lookup: the code as a decimal string (code 23 gives "23") selects the
            // outer entry, then the parent type as a string selects a child. The && skips reading
            // children when the outer entry is null. A missing child also drops through to the
            // fixed layouts, and the outer entry's groupId is then not used.
            if (notNull(skillNo = (OffsetEntry) OffsetEntry.skillTable.get(String.valueOf(this.code)))
                    && notNull(finalSkillNo = (OffsetEntry) skillNo.children
                            .get(String.valueOf(animations[constants31[7]].parent.typeId)))) {
                // On a hit, both outputs come straight from the child entry, and none of the
                // parent-type shifts below apply.
                colIndex = finalSkillNo.posX;
                offsetLeft = finalSkillNo.posY;
                // The group id comes from the outer entry, not the child, unless a variant table
                // exists for the code. In that case it is entries[index].groupId, so index must
                // lie inside that entries array.
                return notNull(variants) ? variants.entries[index].groupId : skillNo.groupId;
            }
            // The fixed layouts start here and are tried in ascending code order; each one ends in
            // a return, so at most one applies. Code 2 starts at constants31[0] and
            // constants31[95] and returns constants31[18], the same group id as this section's
            // fallback.
            if (!notEqual(code, 2)) {
                colIndex = constants31[0];
                offsetLeft = constants31[95];
                // This shift follows every fixed layout in this section. Parent types
                // constants31[80] and constants31[97] keep the layout as set; any other type is
                // shifted only if it matches constants31[84] or constants31[81].
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    // This test is checked before constants31[81], so if both constants held the
                    // same value only this shift would apply. For code 2 the result is colIndex
                    // constants31[0] - constants31[10] and offsetLeft constants31[95] +
                    // constants31[5].
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        // The opposite shift lowers colIndex by constants31[13] and offsetLeft by
                        // constants31[5]; for code 2 the result is constants31[0] -
                        // constants31[13] and constants31[95] - constants31[5]. A parent type that
                        // matches neither constant keeps the unshifted layout.
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                // The group id for code 2 does not depend on the parent type; only the two outputs
                // do.
                return constants31[18];
            }
            // Code 11 has the same start as code 2, constants31[0] and constants31[95], but
            // returns constants31[259]. A parent type matching constants31[81] gives
            // constants31[0] - constants31[13] and constants31[95] - constants31[5].
            if (!notEqual(code, 11)) {
                colIndex = constants31[0];
                offsetLeft = constants31[95];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[259];
            }
            // Code 23 starts at constants31[5] and constants31[40] and returns constants31[260].
            // With a parent type matching constants31[84], the result is constants31[5] -
            // constants31[10] and constants31[40] + constants31[5].
            if (!notEqual(code, 23)) {
                colIndex = constants31[5];
                offsetLeft = constants31[40];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[260];
            }
            // Code 24 shares code 23's start, constants31[5] and constants31[40], and differs only
            // in its group id, constants31[261]. A parent type of constants31[80] leaves both
            // values unshifted.
            if (!notEqual(code, 24)) {
                colIndex = constants31[5];
                offsetLeft = constants31[40];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[261];
            }
            // Code 25 starts at constants31[8] and constants31[40] and returns constants31[262].
            // For a parent type matching constants31[81], the outputs become constants31[8] -
            // constants31[13] and constants31[40] - constants31[5].
            if (!notEqual(code, 25)) {
                colIndex = constants31[8];
                offsetLeft = constants31[40];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[262];
            }
            // Code 26 starts at constants31[0] and constants31[95] and returns constants31[263]. A
            // parent type of constants31[97] skips the shift, while one matching constants31[84]
            // gives constants31[0] - constants31[10] and constants31[95] + constants31[5].
            if (!notEqual(code, 26)) {
                colIndex = constants31[0];
                offsetLeft = constants31[95];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[263];
            }
            // Code 27 repeats code 26's start, constants31[0] and constants31[95], and returns
            // constants31[264]. Each branch assigns its own values, so editing one of these
            // layouts leaves the other unchanged.
            if (!notEqual(code, 27)) {
                colIndex = constants31[0];
                offsetLeft = constants31[95];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[264];
            }
            // Code 28 also starts at constants31[0] and constants31[95] and returns
            // constants31[265]. With a parent type matching constants31[81], it ends at
            // constants31[0] - constants31[13] and constants31[95] - constants31[5].
            if (!notEqual(code, 28)) {
                colIndex = constants31[0];
                offsetLeft = constants31[95];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[265];
            }
            // Code 112 starts at constants31[5] and constants31[40] and returns constants31[266].
            // A parent type matching constants31[84] gives constants31[5] - constants31[10] and
            // constants31[40] + constants31[5].
            if (!notEqual(code, 112)) {
                colIndex = constants31[5];
                offsetLeft = constants31[40];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[266];
            }
            // Code 113 starts at constants31[54] and constants31[95] and returns constants31[80].
            // That is the same element the shift test compares the parent type against, so
            // changing constants31[80] changes both this group id and which parent types skip the
            // shift.
            if (!notEqual(code, 113)) {
                colIndex = constants31[54];
                offsetLeft = constants31[95];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[80];
            }
            // Code 124 starts at constants31[5] and constants31[40] and returns constants31[267].
            // For a parent type matching constants31[81], the outputs are constants31[5] -
            // constants31[13] and constants31[40] - constants31[5].
            if (!notEqual(code, 124)) {
                colIndex = constants31[5];
                offsetLeft = constants31[40];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[267];
            }
            // Code 125 starts at constants31[54] and constants31[95] and returns constants31[268].
            // A parent type matching constants31[84] gives constants31[54] - constants31[10] and
            // constants31[95] + constants31[5].
            if (!notEqual(code, 125)) {
                colIndex = constants31[54];
                offsetLeft = constants31[95];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[268];
            }
            // Code 126 starts at constants31[54] and constants31[40] and returns constants31[269].
            // A parent type that matches neither constants31[84] nor constants31[81] keeps exactly
            // these two starting values.
            if (!notEqual(code, 126)) {
                colIndex = constants31[54];
                offsetLeft = constants31[40];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[269];
            }
            // Code 127 has code 126's start, constants31[54] and constants31[40], and group id
            // constants31[270]. A parent type matching constants31[81] gives constants31[54] -
            // constants31[13] and constants31[40] - constants31[5].
            if (!notEqual(code, 127)) {
                colIndex = constants31[54];
                offsetLeft = constants31[40];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[270];
            }
            // Code 137 starts at constants31[0] and constants31[95] and returns constants31[271].
            // With a parent type matching constants31[84], the result is constants31[0] -
            // constants31[10] and constants31[95] + constants31[5].
            if (!notEqual(code, 137)) {
                colIndex = constants31[0];
                offsetLeft = constants31[95];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[271];
            }
            // Code 138 has the same start as code 137, constants31[0] and constants31[95], and
            // returns constants31[272]. A parent type of constants31[97] leaves it unshifted.
            if (!notEqual(code, 138)) {
                colIndex = constants31[0];
                offsetLeft = constants31[95];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[272];
            }
            // Code 139 starts at constants31[10] and constants31[32], the same layout as this
            // section's fallback, but returns its own group, constants31[273]. A parent type
            // matching constants31[84] then subtracts constants31[10] from itself, so colIndex
            // becomes zero and offsetLeft becomes constants31[32] + constants31[5].
            if (!notEqual(code, 139)) {
                colIndex = constants31[10];
                offsetLeft = constants31[32];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[273];
            }
            // Code 140 starts at constants31[8] and constants31[40] and returns constants31[274].
            // For a parent type matching constants31[81], the outputs are constants31[8] -
            // constants31[13] and constants31[40] - constants31[5].
            if (!notEqual(code, 140)) {
                colIndex = constants31[8];
                offsetLeft = constants31[40];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[274];
            }
            // Code 146 starts at constants31[5] and constants31[95] and returns constants31[275].
            // With a parent type matching constants31[84], it ends at constants31[5] -
            // constants31[10] and constants31[95] + constants31[5].
            if (!notEqual(code, 146)) {
                colIndex = constants31[5];
                offsetLeft = constants31[95];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[275];
            }
            // Code 147 starts at constants31[55] and constants31[40] and returns constants31[276].
            // A parent type matching constants31[81] gives constants31[55] - constants31[13] and
            // constants31[40] - constants31[5].
            if (!notEqual(code, 147)) {
                colIndex = constants31[55];
                offsetLeft = constants31[40];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[276];
            }
            // Code 148 starts at constants31[0] and constants31[40] and returns constants31[277].
            // A parent type of constants31[80] keeps these values, while one matching
            // constants31[84] gives constants31[0] - constants31[10] and constants31[40] +
            // constants31[5].
            if (!notEqual(code, 148)) {
                colIndex = constants31[0];
                offsetLeft = constants31[40];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[277];
            }
            // Code 149 shares code 147's start, constants31[55] and constants31[40], and returns
            // constants31[278]. With a parent type matching constants31[84], the outputs are
            // constants31[55] - constants31[10] and constants31[40] + constants31[5].
            if (!notEqual(code, 149)) {
                colIndex = constants31[55];
                offsetLeft = constants31[40];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[278];
            }
            // Code 150 shares code 148's start, constants31[0] and constants31[40], and returns
            // constants31[279]. For a parent type matching constants31[81], it ends at
            // constants31[0] - constants31[13] and constants31[40] - constants31[5].
            if (!notEqual(code, 150)) {
                colIndex = constants31[0];
                offsetLeft = constants31[40];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[279];
            }
            // Code 151 again starts at constants31[55] and constants31[40] and returns
            // constants31[280]. In this section the odd codes 147, 149 and 151 share one start,
            // and the even codes 148 and 150 share constants31[0] and constants31[40].
            if (!notEqual(code, 151)) {
                colIndex = constants31[55];
                offsetLeft = constants31[40];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[280];
            }
            // Code 152 starts at constants31[5] and constants31[40] and returns constants31[281].
            // A parent type matching constants31[84] gives constants31[5] - constants31[10] and
            // constants31[40] + constants31[5].
            if (!notEqual(code, 152)) {
                colIndex = constants31[5];
                offsetLeft = constants31[40];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[281];
            }
            // Code 153 starts at constants31[0] and constants31[95] and returns constants31[282].
            // With a parent type matching constants31[81], the outputs are constants31[0] -
            // constants31[13] and constants31[95] - constants31[5].
            if (!notEqual(code, 153)) {
                colIndex = constants31[0];
                offsetLeft = constants31[95];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[282];
            }
            // Code 158 starts at constants31[55] and constants31[95] and returns constants31[283].
            // A parent type matching constants31[84] gives constants31[55] - constants31[10] and
            // constants31[95] + constants31[5].
            if (!notEqual(code, 158)) {
                colIndex = constants31[55];
                offsetLeft = constants31[95];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[283];
            }
            // Code 159 starts at constants31[0] and constants31[95] and returns constants31[284].
            // A parent type of constants31[97] keeps these values, and one matching
            // constants31[81] lowers them to constants31[0] - constants31[13] and constants31[95]
            // - constants31[5].
            if (!notEqual(code, 159)) {
                colIndex = constants31[0];
                offsetLeft = constants31[95];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[284];
            }
            // Code 160 starts at constants31[10] and constants31[55] and returns constants31[285].
            // As with code 139, a parent type matching constants31[84] cancels colIndex to zero,
            // while offsetLeft becomes constants31[55] + constants31[5].
            if (!notEqual(code, 160)) {
                colIndex = constants31[10];
                offsetLeft = constants31[55];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[285];
            }
            // Code 161 starts at constants31[8] and constants31[95] and returns constants31[286].
            // For a parent type matching constants31[81], the outputs are constants31[8] -
            // constants31[13] and constants31[95] - constants31[5].
            if (!notEqual(code, 161)) {
                colIndex = constants31[8];
                offsetLeft = constants31[95];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[286];
            }
            // Code 162 starts at constants31[32] and constants31[95] and returns constants31[287].
            // A parent type matching constants31[84] gives constants31[32] - constants31[10] and
            // constants31[95] + constants31[5].
            if (!notEqual(code, 162)) {
                colIndex = constants31[32];
                offsetLeft = constants31[95];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[287];
            }
            // Code 163 puts constants31[95] in colIndex and constants31[55] in offsetLeft, and
            // returns constants31[288]. With a parent type matching constants31[81], it ends at
            // constants31[95] - constants31[13] and constants31[55] - constants31[5].
            if (!notEqual(code, 163)) {
                colIndex = constants31[95];
                offsetLeft = constants31[55];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[288];
            }
            // Code 179 starts at constants31[8] and constants31[95] and returns constants31[289].
            // A parent type matching constants31[84] gives constants31[8] - constants31[10] and
            // constants31[95] + constants31[5].
            if (!notEqual(code, 179)) {
                colIndex = constants31[8];
                offsetLeft = constants31[95];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[289];
            }
            // Code 182 has the same start as code 179, constants31[8] and constants31[95], and
            // returns constants31[290]. A parent type matching constants31[81] gives
            // constants31[8] - constants31[13] and constants31[95] - constants31[5].
            if (!notEqual(code, 182)) {
                colIndex = constants31[8];
                offsetLeft = constants31[95];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[290];
            }
            // Code 185 starts at constants31[40] and constants31[95] and returns constants31[291].
            // With a parent type matching constants31[84], the result is constants31[40] -
            // constants31[10] and constants31[95] + constants31[5].
            if (!notEqual(code, 185)) {
                colIndex = constants31[40];
                offsetLeft = constants31[95];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[291];
            }
            // Code 188 starts at constants31[0] and constants31[95] and returns constants31[292].
            // A parent type of constants31[80] keeps both values unshifted.
            if (!notEqual(code, 188)) {
                colIndex = constants31[0];
                offsetLeft = constants31[95];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[292];
            }
            // Code 205 starts at constants31[0] and constants31[95] and returns constants31[293].
            // For a parent type matching constants31[81], it ends at constants31[0] -
            // constants31[13] and constants31[95] - constants31[5].
            if (!notEqual(code, 205)) {
                colIndex = constants31[0];
                offsetLeft = constants31[95];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[293];
            }
            // Code 210 starts at constants31[0] and constants31[32] and returns constants31[294].
            // A parent type matching constants31[84] gives constants31[0] - constants31[10] and
            // constants31[32] + constants31[5].
            if (!notEqual(code, 210)) {
                colIndex = constants31[0];
                offsetLeft = constants31[32];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[294];
            }
            // Code 211 starts at constants31[54] and constants31[95] and returns constants31[295].
            // With a parent type matching constants31[81], the outputs are constants31[54] -
            // constants31[13] and constants31[95] - constants31[5].
            if (!notEqual(code, 211)) {
                colIndex = constants31[54];
                offsetLeft = constants31[95];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[295];
            }
            // Code 212 puts constants31[55] in both outputs and returns constants31[296]. A parent
            // type matching constants31[84] separates them into constants31[55] - constants31[10]
            // and constants31[55] + constants31[5].
            if (!notEqual(code, 212)) {
                colIndex = constants31[55];
                offsetLeft = constants31[55];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[296];
            }
            // Code 213 starts at constants31[0] and constants31[95] and returns constants31[297].
            // A parent type of constants31[97] keeps these values unchanged.
            if (!notEqual(code, 213)) {
                colIndex = constants31[0];
                offsetLeft = constants31[95];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[297];
            }
            // Code 214 is the last listed code and reads the highest index, constants31[298], as
            // its group id. It starts at constants31[5] and constants31[95], and a parent type
            // matching constants31[81] lowers them by constants31[13] and constants31[5].
            if (!notEqual(code, 214)) {
                colIndex = constants31[5];
                offsetLeft = constants31[95];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        colIndex -= constants31[10];
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[13];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[298];
            }
            // Any code not listed above ends up here, whether or not its outer table entry
            // existed: colIndex constants31[10] and offsetLeft constants31[32]. With a parent type
            // matching constants31[84], colIndex cancels to zero and offsetLeft becomes
            // constants31[32] + constants31[5].
            colIndex = constants31[10];
            offsetLeft = constants31[32];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            // The fallback group id constants31[18] is also code 2's, so in this section the
            // return value alone cannot tell code 2 apart from an unlisted code.
            return constants31[18];
        }
        // Section two, reached only when state did not match constants31[8]; isNonZero receives 1
        // when attacking is set and 0 otherwise. Its fixed layouts differ from the other two
        // sections, and so does its shift. A parent type matching constants31[84] moves only
        // offsetLeft, and one matching constants31[81] lowers colIndex by constants31[4] instead
        // of constants31[13].
        if (isNonZero(attacking ? 1 : 0)) {
            OffsetEntry skillNo;
            OffsetEntry finalSkillNo;
            // The same two-level lookup as section one, but against questTable. A code that has an
            // entry only in skillTable gets no hit here and falls to the fixed layouts.
            if (notNull(skillNo = (OffsetEntry) OffsetEntry.questTable.get(String.valueOf(this.code)))
                    && notNull(finalSkillNo = (OffsetEntry) skillNo.children
                            .get(String.valueOf(animations[constants31[7]].parent.typeId)))) {
                // A quest-table hit returns without any parent-type shift, just like the
                // skill-table hit.
                colIndex = finalSkillNo.posX;
                offsetLeft = finalSkillNo.posY;
                // The group id follows section one's rule: the variant entry at index when
                // GameData holds a table for the code, otherwise the outer quest entry's groupId.
                return notNull(variants) ? variants.entries[index].groupId : skillNo.groupId;
            }
            // Code 2 starts at constants31[54] and constants31[95] and returns constants31[18].
            // With a parent type matching constants31[84], colIndex stays at constants31[54] and
            // offsetLeft becomes constants31[95] + constants31[5]; with constants31[81], the
            // result is constants31[54] - constants31[4] and constants31[95] - constants31[5].
            if (!notEqual(code, 2)) {
                colIndex = constants31[54];
                offsetLeft = constants31[95];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[18];
            }
            // Code 11 starts at constants31[55] and constants31[54] and returns constants31[259].
            // A parent type matching constants31[81] gives constants31[55] - constants31[4] and
            // constants31[54] - constants31[5].
            if (!notEqual(code, 11)) {
                colIndex = constants31[55];
                offsetLeft = constants31[54];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[259];
            }
            // Code 23 swaps those two constants, starting at constants31[54] and constants31[55],
            // and returns constants31[260]. A parent type matching constants31[84] keeps colIndex
            // and gives offsetLeft constants31[55] + constants31[5].
            if (!notEqual(code, 23)) {
                colIndex = constants31[54];
                offsetLeft = constants31[55];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[260];
            }
            // Code 24 has code 23's start, constants31[54] and constants31[55], and returns
            // constants31[261]. A parent type of constants31[80] or constants31[97] leaves it
            // unshifted.
            if (!notEqual(code, 24)) {
                colIndex = constants31[54];
                offsetLeft = constants31[55];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[261];
            }
            // Code 25 starts at constants31[5] and constants31[55] and returns constants31[262].
            // With a parent type matching constants31[81], it ends at constants31[5] -
            // constants31[4] and constants31[55] - constants31[5].
            if (!notEqual(code, 25)) {
                colIndex = constants31[5];
                offsetLeft = constants31[55];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[262];
            }
            // Code 26 starts at constants31[55] and constants31[54] and returns constants31[263].
            // A parent type matching constants31[84] changes only offsetLeft, to constants31[54] +
            // constants31[5].
            if (!notEqual(code, 26)) {
                colIndex = constants31[55];
                offsetLeft = constants31[54];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[263];
            }
            // Code 27 shares code 26's start, constants31[55] and constants31[54], and returns
            // constants31[264]. A parent type matching constants31[81] gives constants31[55] -
            // constants31[4] and constants31[54] - constants31[5].
            if (!notEqual(code, 27)) {
                colIndex = constants31[55];
                offsetLeft = constants31[54];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[264];
            }
            // Code 28 also starts at constants31[55] and constants31[54] and returns
            // constants31[265]. In section one, codes 26 to 28 start at constants31[0] and
            // constants31[95], so a layout change in one section must be made separately in the
            // other.
            if (!notEqual(code, 28)) {
                colIndex = constants31[55];
                offsetLeft = constants31[54];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[265];
            }
            // Code 112 starts at constants31[54] and constants31[55] and returns constants31[266].
            // For a parent type matching constants31[84], only offsetLeft moves, to
            // constants31[55] + constants31[5].
            if (!notEqual(code, 112)) {
                colIndex = constants31[54];
                offsetLeft = constants31[55];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[266];
            }
            // Code 113 starts at constants31[95] and constants31[54] and, as in section one,
            // returns constants31[80]. A parent type matching constants31[81] gives
            // constants31[95] - constants31[4] and constants31[54] - constants31[5].
            if (!notEqual(code, 113)) {
                colIndex = constants31[95];
                offsetLeft = constants31[54];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[80];
            }
            // Code 124 starts at constants31[54] and constants31[55] and returns constants31[267].
            // A parent type that matches neither shift constant keeps these values.
            if (!notEqual(code, 124)) {
                colIndex = constants31[54];
                offsetLeft = constants31[55];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[267];
            }
            // Code 125 starts at constants31[54] and constants31[55] and returns constants31[268].
            // With a parent type matching constants31[84], colIndex stays constants31[54] and
            // offsetLeft becomes constants31[55] + constants31[5].
            if (!notEqual(code, 125)) {
                colIndex = constants31[54];
                offsetLeft = constants31[55];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[268];
            }
            // Code 126 shares the start constants31[54] and constants31[55] and returns
            // constants31[269]. A parent type matching constants31[81] gives constants31[54] -
            // constants31[4] and constants31[55] - constants31[5].
            if (!notEqual(code, 126)) {
                colIndex = constants31[54];
                offsetLeft = constants31[55];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[269];
            }
            // Code 127 starts at constants31[95] and constants31[55] and returns constants31[270].
            // A parent type matching constants31[84] gives constants31[95] and constants31[55] +
            // constants31[5].
            if (!notEqual(code, 127)) {
                colIndex = constants31[95];
                offsetLeft = constants31[55];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[270];
            }
            // Code 137 starts at constants31[55] and constants31[54] and returns constants31[271].
            // A parent type matching constants31[81] gives constants31[55] - constants31[4] and
            // constants31[54] - constants31[5].
            if (!notEqual(code, 137)) {
                colIndex = constants31[55];
                offsetLeft = constants31[54];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[271];
            }
            // Code 138 uses code 137's start and returns constants31[272]. A parent type of
            // constants31[97] skips the shift.
            if (!notEqual(code, 138)) {
                colIndex = constants31[55];
                offsetLeft = constants31[54];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[272];
            }
            // Code 139 starts at constants31[0] and constants31[95], the start section one gives
            // many codes, and returns constants31[273]. A parent type matching constants31[84]
            // gives constants31[0] and constants31[95] + constants31[5].
            if (!notEqual(code, 139)) {
                colIndex = constants31[0];
                offsetLeft = constants31[95];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[273];
            }
            // Code 140 starts at constants31[5] and constants31[55] and returns constants31[274].
            // For a parent type matching constants31[81], the outputs are constants31[5] -
            // constants31[4] and constants31[55] - constants31[5].
            if (!notEqual(code, 140)) {
                colIndex = constants31[5];
                offsetLeft = constants31[55];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[274];
            }
            // Code 146 puts constants31[54] in both outputs and returns constants31[275]. A parent
            // type matching constants31[84] leaves colIndex at constants31[54] and raises
            // offsetLeft to constants31[54] + constants31[5].
            if (!notEqual(code, 146)) {
                colIndex = constants31[54];
                offsetLeft = constants31[54];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[275];
            }
            // Code 147 starts at constants31[40] and constants31[55] and returns constants31[276].
            // A parent type matching constants31[81] gives constants31[40] - constants31[4] and
            // constants31[55] - constants31[5].
            if (!notEqual(code, 147)) {
                colIndex = constants31[40];
                offsetLeft = constants31[55];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[276];
            }
            // Code 148 puts constants31[55] in both outputs and returns constants31[277]. For a
            // parent type matching constants31[84], only offsetLeft rises, to constants31[55] +
            // constants31[5].
            if (!notEqual(code, 148)) {
                colIndex = constants31[55];
                offsetLeft = constants31[55];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[277];
            }
            // Code 149 repeats code 147's start, constants31[40] and constants31[55], and returns
            // constants31[278]. A parent type of constants31[80] keeps it unshifted.
            if (!notEqual(code, 149)) {
                colIndex = constants31[40];
                offsetLeft = constants31[55];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[278];
            }
            // Code 150 repeats code 148's start, with constants31[55] in both outputs, and returns
            // constants31[279]. A parent type matching constants31[81] gives constants31[55] -
            // constants31[4] and constants31[55] - constants31[5].
            if (!notEqual(code, 150)) {
                colIndex = constants31[55];
                offsetLeft = constants31[55];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[279];
            }
            // Code 151 starts at constants31[40] and constants31[55] and returns constants31[280].
            // As in section one, the odd codes 147 to 151 share one start and the even codes 148
            // and 150 share another, but with different constants than section one.
            if (!notEqual(code, 151)) {
                colIndex = constants31[40];
                offsetLeft = constants31[55];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[280];
            }
            // Code 152 starts at constants31[54] and constants31[55] and returns constants31[281].
            // With a parent type matching constants31[84], only offsetLeft moves, to
            // constants31[55] + constants31[5].
            if (!notEqual(code, 152)) {
                colIndex = constants31[54];
                offsetLeft = constants31[55];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[281];
            }
            // Code 153 starts at constants31[55] and constants31[54] and returns constants31[282].
            // A parent type matching constants31[81] gives constants31[55] - constants31[4] and
            // constants31[54] - constants31[5].
            if (!notEqual(code, 153)) {
                colIndex = constants31[55];
                offsetLeft = constants31[54];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[282];
            }
            // Code 158 starts at constants31[40] and constants31[54] and returns constants31[283].
            // A parent type matching constants31[84] keeps colIndex at constants31[40] and gives
            // offsetLeft constants31[54] + constants31[5].
            if (!notEqual(code, 158)) {
                colIndex = constants31[40];
                offsetLeft = constants31[54];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[283];
            }
            // Code 159 starts at constants31[55] and constants31[54] and returns constants31[284].
            // A parent type of constants31[97] keeps both values.
            if (!notEqual(code, 159)) {
                colIndex = constants31[55];
                offsetLeft = constants31[54];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[284];
            }
            // Code 160 puts constants31[0] in both outputs and returns constants31[285]. A parent
            // type matching constants31[81] lowers them to constants31[0] - constants31[4] and
            // constants31[0] - constants31[5].
            if (!notEqual(code, 160)) {
                colIndex = constants31[0];
                offsetLeft = constants31[0];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[285];
            }
            // Code 161 starts at constants31[5] and constants31[54] and returns constants31[286].
            // With a parent type matching constants31[84], the result is constants31[5] and
            // constants31[54] + constants31[5].
            if (!notEqual(code, 161)) {
                colIndex = constants31[5];
                offsetLeft = constants31[54];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[286];
            }
            // Code 162 is the only layout that starts colIndex at constants31[12], with offsetLeft
            // constants31[54], and it returns constants31[287]. A parent type matching
            // constants31[81] gives constants31[12] - constants31[4] and constants31[54] -
            // constants31[5].
            if (!notEqual(code, 162)) {
                colIndex = constants31[12];
                offsetLeft = constants31[54];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[287];
            }
            // Code 163 starts at constants31[32] and constants31[0] and returns constants31[288].
            // A parent type matching constants31[84] leaves colIndex and gives offsetLeft
            // constants31[0] + constants31[5].
            if (!notEqual(code, 163)) {
                colIndex = constants31[32];
                offsetLeft = constants31[0];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[288];
            }
            // Code 179 starts at constants31[5] and constants31[54] and returns constants31[289].
            // A parent type matching constants31[81] gives constants31[5] - constants31[4] and
            // constants31[54] - constants31[5].
            if (!notEqual(code, 179)) {
                colIndex = constants31[5];
                offsetLeft = constants31[54];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[289];
            }
            // Code 182 shares code 179's start and returns constants31[290]. A parent type that
            // matches neither shift constant leaves constants31[5] and constants31[54] as they
            // are.
            if (!notEqual(code, 182)) {
                colIndex = constants31[5];
                offsetLeft = constants31[54];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[290];
            }
            // Code 185 starts colIndex at constants31[212], which no other branch reads, with
            // offsetLeft constants31[54], and returns constants31[291]. A parent type matching
            // constants31[84] gives offsetLeft constants31[54] + constants31[5].
            if (!notEqual(code, 185)) {
                colIndex = constants31[212];
                offsetLeft = constants31[54];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[291];
            }
            // Code 188 starts at constants31[55] and constants31[54] and returns constants31[292].
            // A parent type matching constants31[81] gives constants31[55] - constants31[4] and
            // constants31[54] - constants31[5].
            if (!notEqual(code, 188)) {
                colIndex = constants31[55];
                offsetLeft = constants31[54];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[292];
            }
            // Code 205 has code 188's start and returns constants31[293]. With a parent type of
            // constants31[80], nothing is shifted.
            if (!notEqual(code, 205)) {
                colIndex = constants31[55];
                offsetLeft = constants31[54];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[293];
            }
            // Code 210 starts at constants31[55] and constants31[95] and returns constants31[294].
            // A parent type matching constants31[84] gives constants31[55] and constants31[95] +
            // constants31[5].
            if (!notEqual(code, 210)) {
                colIndex = constants31[55];
                offsetLeft = constants31[95];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[294];
            }
            // Code 211 starts at constants31[95] and constants31[54] and returns constants31[295].
            // A parent type matching constants31[81] gives constants31[95] - constants31[4] and
            // constants31[54] - constants31[5].
            if (!notEqual(code, 211)) {
                colIndex = constants31[95];
                offsetLeft = constants31[54];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[295];
            }
            // Code 212 starts at constants31[40] and constants31[0] and returns constants31[296].
            // With a parent type matching constants31[84], offsetLeft becomes constants31[0] +
            // constants31[5].
            if (!notEqual(code, 212)) {
                colIndex = constants31[40];
                offsetLeft = constants31[0];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[296];
            }
            // Code 213 starts at constants31[0] and constants31[54] and returns constants31[297].
            // A parent type matching constants31[81] gives constants31[0] - constants31[4] and
            // constants31[54] - constants31[5].
            if (!notEqual(code, 213)) {
                colIndex = constants31[0];
                offsetLeft = constants31[54];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[297];
            }
            // Code 214 puts constants31[54] in both outputs and returns constants31[298]. A parent
            // type of constants31[97] keeps both values.
            if (!notEqual(code, 214)) {
                colIndex = constants31[54];
                offsetLeft = constants31[54];
                if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                        && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                    if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                        offsetLeft += constants31[5];
                    } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                        colIndex -= constants31[4];
                        offsetLeft -= constants31[5];
                    }
                }
                return constants31[298];
            }
            // Fallback for attacking actors with an unlisted code: constants31[54] and
            // constants31[95], the same start as code 2 in this section. With a parent type
            // matching constants31[81], it ends at constants31[54] - constants31[4] and
            // constants31[95] - constants31[5].
            colIndex = constants31[54];
            offsetLeft = constants31[95];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[4];
                    offsetLeft -= constants31[5];
                }
            }
            // Returns constants31[18], as code 2 does. Since the start and the shift also match,
            // code 2 and an unlisted code give the same three results in this section.
            return constants31[18];
        }
        // Section three, reached when state did not match constants31[8] and attacking is false.
        // Its fixed layouts and shifts repeat section one's, except for code 2.
        OffsetEntry skillNo;
        OffsetEntry finalSkillNo;
        // The same lookup shape, against monsterTable; a hit needs both the outer entry and its
        // child for the parent type to exist.
        if (notNull(skillNo = (OffsetEntry) OffsetEntry.monsterTable.get(String.valueOf(this.code)))
                && notNull(finalSkillNo = (OffsetEntry) skillNo.children
                        .get(String.valueOf(animations[constants31[7]].parent.typeId)))) {
            colIndex = finalSkillNo.posX;
            offsetLeft = finalSkillNo.posY;
            // On a hit, the group id again prefers the variant entry at index over the monster
            // entry's groupId.
            return notNull(variants) ? variants.entries[index].groupId : skillNo.groupId;
        }
        // Code 2 here starts at constants31[10] and constants31[32], unlike section one's
        // constants31[0] and constants31[95], and returns constants31[18]. A parent type matching
        // constants31[84] gives colIndex zero and offsetLeft constants31[32] + constants31[5].
        if (!notEqual(code, 2)) {
            colIndex = constants31[10];
            offsetLeft = constants31[32];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[18];
        }
        // Code 11 starts at constants31[0] and constants31[95] and returns constants31[259]. A
        // parent type matching constants31[81] gives constants31[0] - constants31[13] and
        // constants31[95] - constants31[5].
        if (!notEqual(code, 11)) {
            colIndex = constants31[0];
            offsetLeft = constants31[95];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[259];
        }
        // Code 23 starts at constants31[5] and constants31[40] and returns constants31[260]. A
        // parent type matching constants31[84] gives constants31[5] - constants31[10] and
        // constants31[40] + constants31[5].
        if (!notEqual(code, 23)) {
            colIndex = constants31[5];
            offsetLeft = constants31[40];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[260];
        }
        // Code 24 shares code 23's start and returns constants31[261]. A parent type of
        // constants31[97] keeps the values unshifted.
        if (!notEqual(code, 24)) {
            colIndex = constants31[5];
            offsetLeft = constants31[40];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[261];
        }
        // Code 25 starts at constants31[8] and constants31[40] and returns constants31[262]. With
        // a parent type matching constants31[81], it ends at constants31[8] - constants31[13] and
        // constants31[40] - constants31[5].
        if (!notEqual(code, 25)) {
            colIndex = constants31[8];
            offsetLeft = constants31[40];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[262];
        }
        // Code 26 starts at constants31[0] and constants31[95] and returns constants31[263]. A
        // parent type matching constants31[84] gives constants31[0] - constants31[10] and
        // constants31[95] + constants31[5].
        if (!notEqual(code, 26)) {
            colIndex = constants31[0];
            offsetLeft = constants31[95];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[263];
        }
        // Code 27 shares code 26's start and returns constants31[264]. A parent type that matches
        // neither shift constant keeps constants31[0] and constants31[95].
        if (!notEqual(code, 27)) {
            colIndex = constants31[0];
            offsetLeft = constants31[95];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[264];
        }
        // Code 28 starts at constants31[0] and constants31[95] and returns constants31[265]. A
        // parent type matching constants31[81] gives constants31[0] - constants31[13] and
        // constants31[95] - constants31[5].
        if (!notEqual(code, 28)) {
            colIndex = constants31[0];
            offsetLeft = constants31[95];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[265];
        }
        // Code 112 starts at constants31[5] and constants31[40] and returns constants31[266]. With
        // a parent type matching constants31[84], the outputs are constants31[5] - constants31[10]
        // and constants31[40] + constants31[5].
        if (!notEqual(code, 112)) {
            colIndex = constants31[5];
            offsetLeft = constants31[40];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[266];
        }
        // Code 113 starts at constants31[54] and constants31[95] and returns constants31[80], the
        // same element that exempts a parent type from the shift.
        if (!notEqual(code, 113)) {
            colIndex = constants31[54];
            offsetLeft = constants31[95];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[80];
        }
        // Code 124 starts at constants31[5] and constants31[40] and returns constants31[267]. A
        // parent type matching constants31[81] gives constants31[5] - constants31[13] and
        // constants31[40] - constants31[5].
        if (!notEqual(code, 124)) {
            colIndex = constants31[5];
            offsetLeft = constants31[40];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[267];
        }
        // Code 125 starts at constants31[54] and constants31[95] and returns constants31[268]. A
        // parent type matching constants31[84] gives constants31[54] - constants31[10] and
        // constants31[95] + constants31[5].
        if (!notEqual(code, 125)) {
            colIndex = constants31[54];
            offsetLeft = constants31[95];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[268];
        }
        // Code 126 starts at constants31[54] and constants31[40] and returns constants31[269]. A
        // parent type of constants31[80] keeps both values.
        if (!notEqual(code, 126)) {
            colIndex = constants31[54];
            offsetLeft = constants31[40];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[269];
        }
        // Code 127 shares code 126's start and returns constants31[270]. A parent type matching
        // constants31[81] gives constants31[54] - constants31[13] and constants31[40] -
        // constants31[5].
        if (!notEqual(code, 127)) {
            colIndex = constants31[54];
            offsetLeft = constants31[40];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[270];
        }
        // Code 137 starts at constants31[0] and constants31[95] and returns constants31[271]. A
        // parent type matching constants31[84] gives constants31[0] - constants31[10] and
        // constants31[95] + constants31[5].
        if (!notEqual(code, 137)) {
            colIndex = constants31[0];
            offsetLeft = constants31[95];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[271];
        }
        // Code 138 shares code 137's start and returns constants31[272]. With a parent type
        // matching constants31[81], it ends at constants31[0] - constants31[13] and
        // constants31[95] - constants31[5].
        if (!notEqual(code, 138)) {
            colIndex = constants31[0];
            offsetLeft = constants31[95];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[272];
        }
        // Code 139 starts at constants31[10] and constants31[32], like the fallback, and returns
        // constants31[273]. A parent type matching constants31[84] cancels colIndex to zero.
        if (!notEqual(code, 139)) {
            colIndex = constants31[10];
            offsetLeft = constants31[32];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[273];
        }
        // Code 140 starts at constants31[8] and constants31[40] and returns constants31[274]. A
        // parent type matching constants31[81] gives constants31[8] - constants31[13] and
        // constants31[40] - constants31[5].
        if (!notEqual(code, 140)) {
            colIndex = constants31[8];
            offsetLeft = constants31[40];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[274];
        }
        // Code 146 starts at constants31[5] and constants31[95] and returns constants31[275]. A
        // parent type of constants31[97] keeps both values unshifted.
        if (!notEqual(code, 146)) {
            colIndex = constants31[5];
            offsetLeft = constants31[95];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[275];
        }
        // Code 147 starts at constants31[55] and constants31[40] and returns constants31[276]. A
        // parent type matching constants31[84] gives constants31[55] - constants31[10] and
        // constants31[40] + constants31[5].
        if (!notEqual(code, 147)) {
            colIndex = constants31[55];
            offsetLeft = constants31[40];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[276];
        }
        // Code 148 starts at constants31[0] and constants31[40] and returns constants31[277]. A
        // parent type matching constants31[81] gives constants31[0] - constants31[13] and
        // constants31[40] - constants31[5].
        if (!notEqual(code, 148)) {
            colIndex = constants31[0];
            offsetLeft = constants31[40];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[277];
        }
        // Code 149 shares code 147's start and returns constants31[278]. A parent type that
        // matches neither shift constant keeps constants31[55] and constants31[40].
        if (!notEqual(code, 149)) {
            colIndex = constants31[55];
            offsetLeft = constants31[40];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[278];
        }
        // Code 150 shares code 148's start and returns constants31[279]. With a parent type
        // matching constants31[84], it ends at constants31[0] - constants31[10] and
        // constants31[40] + constants31[5].
        if (!notEqual(code, 150)) {
            colIndex = constants31[0];
            offsetLeft = constants31[40];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[279];
        }
        // Code 151 starts at constants31[55] and constants31[40] and returns constants31[280]. A
        // parent type matching constants31[81] gives constants31[55] - constants31[13] and
        // constants31[40] - constants31[5].
        if (!notEqual(code, 151)) {
            colIndex = constants31[55];
            offsetLeft = constants31[40];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[280];
        }
        // Code 152 starts at constants31[5] and constants31[40] and returns constants31[281]. A
        // parent type of constants31[80] keeps both values.
        if (!notEqual(code, 152)) {
            colIndex = constants31[5];
            offsetLeft = constants31[40];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[281];
        }
        // Code 153 starts at constants31[0] and constants31[95] and returns constants31[282]. A
        // parent type matching constants31[84] gives constants31[0] - constants31[10] and
        // constants31[95] + constants31[5].
        if (!notEqual(code, 153)) {
            colIndex = constants31[0];
            offsetLeft = constants31[95];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[282];
        }
        // Code 158 starts at constants31[55] and constants31[95] and returns constants31[283]. A
        // parent type matching constants31[81] gives constants31[55] - constants31[13] and
        // constants31[95] - constants31[5].
        if (!notEqual(code, 158)) {
            colIndex = constants31[55];
            offsetLeft = constants31[95];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[283];
        }
        // Code 159 starts at constants31[0] and constants31[95] and returns constants31[284]. A
        // parent type that matches neither shift constant leaves both values as set.
        if (!notEqual(code, 159)) {
            colIndex = constants31[0];
            offsetLeft = constants31[95];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[284];
        }
        // Code 160 starts at constants31[10] and constants31[55] and returns constants31[285]. A
        // parent type matching constants31[84] cancels colIndex to zero and gives offsetLeft
        // constants31[55] + constants31[5].
        if (!notEqual(code, 160)) {
            colIndex = constants31[10];
            offsetLeft = constants31[55];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[285];
        }
        // Code 161 starts at constants31[8] and constants31[95] and returns constants31[286]. With
        // a parent type matching constants31[81], it ends at constants31[8] - constants31[13] and
        // constants31[95] - constants31[5].
        if (!notEqual(code, 161)) {
            colIndex = constants31[8];
            offsetLeft = constants31[95];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[286];
        }
        // Code 162 starts at constants31[32] and constants31[95] and returns constants31[287]. A
        // parent type matching constants31[84] gives constants31[32] - constants31[10] and
        // constants31[95] + constants31[5].
        if (!notEqual(code, 162)) {
            colIndex = constants31[32];
            offsetLeft = constants31[95];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[287];
        }
        // Code 163 starts at constants31[95] and constants31[55] and returns constants31[288]. A
        // parent type of constants31[97] keeps both values.
        if (!notEqual(code, 163)) {
            colIndex = constants31[95];
            offsetLeft = constants31[55];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[288];
        }
        // Code 179 starts at constants31[8] and constants31[95] and returns constants31[289]. A
        // parent type matching constants31[81] gives constants31[8] - constants31[13] and
        // constants31[95] - constants31[5].
        if (!notEqual(code, 179)) {
            colIndex = constants31[8];
            offsetLeft = constants31[95];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[289];
        }
        // Code 182 shares code 179's start and returns constants31[290]. With a parent type
        // matching constants31[84], the outputs are constants31[8] - constants31[10] and
        // constants31[95] + constants31[5].
        if (!notEqual(code, 182)) {
            colIndex = constants31[8];
            offsetLeft = constants31[95];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[290];
        }
        // Code 185 starts at constants31[40] and constants31[95] and returns constants31[291]. A
        // parent type matching constants31[81] gives constants31[40] - constants31[13] and
        // constants31[95] - constants31[5].
        if (!notEqual(code, 185)) {
            colIndex = constants31[40];
            offsetLeft = constants31[95];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[291];
        }
        // Code 188 starts at constants31[0] and constants31[95] and returns constants31[292]. A
        // parent type of constants31[80] leaves it unshifted.
        if (!notEqual(code, 188)) {
            colIndex = constants31[0];
            offsetLeft = constants31[95];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[292];
        }
        // Code 205 shares code 188's start and returns constants31[293]. A parent type matching
        // constants31[84] gives constants31[0] - constants31[10] and constants31[95] +
        // constants31[5].
        if (!notEqual(code, 205)) {
            colIndex = constants31[0];
            offsetLeft = constants31[95];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[293];
        }
        // Code 210 starts at constants31[0] and constants31[32] and returns constants31[294]. A
        // parent type matching constants31[81] gives constants31[0] - constants31[13] and
        // constants31[32] - constants31[5].
        if (!notEqual(code, 210)) {
            colIndex = constants31[0];
            offsetLeft = constants31[32];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[294];
        }
        // Code 211 starts at constants31[54] and constants31[95] and returns constants31[295].
        // With a parent type matching constants31[84], it ends at constants31[54] -
        // constants31[10] and constants31[95] + constants31[5].
        if (!notEqual(code, 211)) {
            colIndex = constants31[54];
            offsetLeft = constants31[95];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[295];
        }
        // Code 212 puts constants31[55] in both outputs and returns constants31[296]. A parent
        // type matching constants31[81] gives constants31[55] - constants31[13] and
        // constants31[55] - constants31[5].
        if (!notEqual(code, 212)) {
            colIndex = constants31[55];
            offsetLeft = constants31[55];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[296];
        }
        // Code 213 starts at constants31[0] and constants31[95] and returns constants31[297]. A
        // parent type that matches neither shift constant keeps both values.
        if (!notEqual(code, 213)) {
            colIndex = constants31[0];
            offsetLeft = constants31[95];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[297];
        }
        // Code 214 starts at constants31[5] and constants31[95] and returns constants31[298], the
        // highest index this method reads.
        if (!notEqual(code, 214)) {
            colIndex = constants31[5];
            offsetLeft = constants31[95];
            if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                    && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
                if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                    colIndex -= constants31[10];
                    offsetLeft += constants31[5];
                } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                    colIndex -= constants31[13];
                    offsetLeft -= constants31[5];
                }
            }
            return constants31[298];
        }
        // Fallback for an unlisted code when the actor is neither in the matching state nor
        // attacking: constants31[10] and constants31[32], the same start as codes 2 and 139 in
        // this section.
        colIndex = constants31[10];
        offsetLeft = constants31[32];
        // The last copy of the shift. A parent type matching constants31[84] gives colIndex zero
        // and offsetLeft constants31[32] + constants31[5]; one matching constants31[81] gives
        // constants31[10] - constants31[13] and constants31[32] - constants31[5].
        if (notEqual(animations[constants31[7]].parent.typeId, constants31[80])
                && notEqual(animations[constants31[7]].parent.typeId, constants31[97])) {
            if (isEqual(animations[constants31[7]].parent.typeId, constants31[84])) {
                colIndex -= constants31[10];
                offsetLeft += constants31[5];
            } else if (isEqual(animations[constants31[7]].parent.typeId, constants31[81])) {
                colIndex -= constants31[13];
                offsetLeft -= constants31[5];
            }
        }
        // This is the same group id as code 2 in this section. Because both also share the start
        // and the shift, code 2 and an unlisted code give identical results here.
        return constants31[18];
    }
}
