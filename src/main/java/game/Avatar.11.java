/*
 * Chooses the frame id the avatar's held item is drawn with and the two draw offsets it sits at,
 * leaving the offsets in checksum and count as side effects of resolveFrame. resolveFrame first
 * picks one of three offset tables: nameIndex when depth matches constants108[8], tagIndex when
 * isZero accepts the 1-or-0 form of attacking3, and levelIndex otherwise. In that table it looks
 * up the held item, then the owner's colIds. A hit takes its offsets from the child entry and its
 * id from the item definition's slot or from the entry. A miss falls into a hard-coded chain keyed
 * on handFrame, whose base offsets are shifted by colIds and whose returned id depends on
 * handFrame alone.
 */
package game;

public class Avatar extends Entity {
    private static ResourceCache cache;
    private static Avatar instance;
    public static boolean paused2;
    public int posY;
    public static int frameCount;
    /**
     * Read only when depth does not match constants108[8]. It then chooses between the tagIndex
     * branch, with its own base offsets and colIds shift, and the levelIndex branch.
     */
    private boolean attacking3;
    /**
     * resolveFrame reads only the element at index constants108[7], through its owner's colIds. So
     * the array, that element and its owner must be non-null on every path except a definitions
     * lookup that throws first.
     */
    public Animation[] animations;
    /**
     * Second offset written by resolveFrame. It is reset to constants108[0] first, then set from
     * child.posY or a hard-coded base, and on most paths may move by plus or minus constants108[5]
     * depending on colIds.
     */
    private int count;
    /**
     * Compared with constants108[8] before anything else in resolveFrame. A match selects the
     * nameIndex table and the first set of hard-coded offsets, whatever attacking3 holds.
     */
    public int depth;
    /**
     * Every offset, comparison value and returned id in resolveFrame is read from this shared
     * static array by fixed index. The largest index read is 298, on the handFrame 214 cases, so
     * the array must hold at least 299 entries before those paths run.
     */
    private static int[] constants108;
    /**
     * First offset written by resolveFrame. It is reset to constants108[0], then set from
     * child.posX or a hard-coded base, and may drop by constants108[10], constants108[13] or
     * constants108[4] depending on branch and colIds.
     */
    private int checksum;
    /**
     * Serves three roles in resolveFrame: an index into ItemRegistry.definitions, a decimal-string
     * key into the chosen offset table, and the selector for the hard-coded case chain.
     */
    public short handFrame;
    /**
     * Indexes definition.slots to pick the returned frame id when a table lookup hits and a
     * definition exists, so it must be a valid slot index there; a negative byte would fail as an
     * index.
     */
    private byte colorByte;

    // Picks the frame id for the held item and sets its draw offsets (checksum, count).
    // The offset table used depends on the depth and the attacking state.
    private int resolveFrame() {
        // Both offsets are reset before the first step that can fail. If the definitions lookup on
        // the next line throws, the fields hold constants108[0] and not the previous call's
        // offsets. Each return path below overwrites both again.
        this.checksum = this.count = constants108[0];
        // handFrame is used directly as an array index, so it must lie inside the definitions
        // array; a negative short throws. The definition is read once here and used only by
        // whichever table branch gets a hit; the hard-coded cases ignore it.
        ItemDefinition definition = ItemRegistry.definitions[this.handFrame];
        // entry and child are assigned inside the lookup conditions so that the values tested by
        // exists can be used in the hit body. Only one of the three table lookups runs per call,
        // and they share these two variables.
        OffsetEntry entry = null;
        OffsetEntry child = null;
        // Depth is tested before the attacking state, so this branch wins whenever depth matches
        // constants108[8].
        if (same(this.depth, constants108[8])) {
            // Two-level lookup. handFrame as decimal text selects an entry in nameIndex, then the
            // owner's colIds as text selects a child of that entry. The && skips the child lookup
            // when the entry is absent. If either lookup misses, entry may still be set, but
            // control drops into the hard-coded cases below.
            if (exists(entry = (OffsetEntry) OffsetEntry.nameIndex.get(String.valueOf(this.handFrame)))
                    && exists(child = (OffsetEntry) entry.children.get(String.valueOf(this.animations[constants108[7]].owner.colIds)))) {
                // On a hit both offsets come straight from the child. No colIds shift is applied,
                // since the child lookup already keyed on colIds.
                this.checksum = child.posX;
                this.count = child.posY;
                // The id prefers the definition's slot for colorByte and falls back to entry.id
                // only when no definition exists. So on a hit the offsets and the id can come from
                // different objects.
                if (exists(definition)) {
                    return definition.slots[this.colorByte].frameId;
                }
                return entry.id;
            }
            // Fallback for an item or colIds missing from nameIndex. frame is a copy of handFrame
            // tested against literal item ids in ascending order; each case is taken when differs
            // reports no difference from its literal, read below as handFrame N, and the first
            // taken case returns.
            short frame = this.handFrame;
            // handFrame 2: base constants108[0], constants108[95], returning constants108[18].
            // That is the same id the unmatched fallback at the end of this branch returns; only
            // the base offsets differ.
            if (!differs(frame, 2)) {
                this.checksum = constants108[0];
                this.count = constants108[95];
                // The colIds shift shared by every hard-coded case in this branch. colIds equal to
                // constants108[80] or constants108[97] keeps the base pair. Otherwise
                // constants108[84] lowers checksum by constants108[10] and raises count by
                // constants108[5]; constants108[81] lowers checksum by constants108[13] and count
                // by constants108[5]; any other value keeps the base. The exclusion is tested
                // first, so it wins if a value meets both tests.
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    // Trace for handFrame 2 with colIds equal to constants108[84] and to neither
                    // excluded value: checksum = constants108[0] − constants108[10], count =
                    // constants108[95] + constants108[5], result constants108[18].
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        // With colIds equal to constants108[81] instead: checksum =
                        // constants108[0] − constants108[13], count = constants108[95] −
                        // constants108[5]. The shift never touches the returned id.
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                // In every hard-coded case, across all three branches, the returned id depends
                // only on handFrame. colIds and the chosen branch change the offsets alone.
                return constants108[18];
            }
            // handFrame 11: base constants108[0], constants108[95], returning constants108[259].
            // With colIds constants108[81], the pair ends as constants108[0] − constants108[13]
            // and constants108[95] − constants108[5].
            if (!differs(frame, 11)) {
                this.checksum = constants108[0];
                this.count = constants108[95];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[259];
            }
            // handFrame 23: base constants108[5], constants108[40], returning constants108[260]. A
            // colIds equal to constants108[97] leaves the pair exactly at that base.
            if (!differs(frame, 23)) {
                this.checksum = constants108[5];
                this.count = constants108[40];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[260];
            }
            // handFrame 24 uses the same base as 23, constants108[5] and constants108[40], but
            // returns constants108[261]. With colIds constants108[84], checksum becomes
            // constants108[5] − constants108[10].
            if (!differs(frame, 24)) {
                this.checksum = constants108[5];
                this.count = constants108[40];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[261];
            }
            // handFrame 25: base constants108[8], constants108[40], returning constants108[262]. A
            // colIds matching none of the four compared values keeps this base unchanged.
            if (!differs(frame, 25)) {
                this.checksum = constants108[8];
                this.count = constants108[40];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[262];
            }
            // handFrame 26: base constants108[0], constants108[95], returning constants108[263].
            // This pair is the commonest base in this branch.
            if (!differs(frame, 26)) {
                this.checksum = constants108[0];
                this.count = constants108[95];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[263];
            }
            // handFrame 27: same base as 26, returning constants108[264]. With colIds
            // constants108[84], count becomes constants108[95] + constants108[5].
            if (!differs(frame, 27)) {
                this.checksum = constants108[0];
                this.count = constants108[95];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[264];
            }
            // handFrame 28: base constants108[0], constants108[95], returning constants108[265].
            // Items 26 to 28 differ here only in the id they return.
            if (!differs(frame, 28)) {
                this.checksum = constants108[0];
                this.count = constants108[95];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[265];
            }
            // handFrame 112: base constants108[5], constants108[40], returning constants108[266].
            // With colIds constants108[81], count ends at constants108[40] − constants108[5].
            if (!differs(frame, 112)) {
                this.checksum = constants108[5];
                this.count = constants108[40];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[266];
            }
            // handFrame 113: base constants108[54], constants108[95], returning constants108[80].
            // That is the same array slot the colIds exclusion test reads, reused here as the
            // returned id.
            if (!differs(frame, 113)) {
                this.checksum = constants108[54];
                this.count = constants108[95];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[80];
            }
            // handFrame 124: base constants108[5], constants108[40], returning constants108[267].
            // With colIds constants108[84], checksum = constants108[5] − constants108[10].
            if (!differs(frame, 124)) {
                this.checksum = constants108[5];
                this.count = constants108[40];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[267];
            }
            // handFrame 125: base constants108[54], constants108[95], returning constants108[268].
            // This matches the base of 113 but not its id.
            if (!differs(frame, 125)) {
                this.checksum = constants108[54];
                this.count = constants108[95];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[268];
            }
            // handFrame 126: base constants108[54], constants108[40], returning constants108[269].
            // With colIds constants108[81], checksum = constants108[54] − constants108[13].
            if (!differs(frame, 126)) {
                this.checksum = constants108[54];
                this.count = constants108[40];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[269];
            }
            // handFrame 127: same base as 126, constants108[54] and constants108[40], returning
            // constants108[270].
            if (!differs(frame, 127)) {
                this.checksum = constants108[54];
                this.count = constants108[40];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[270];
            }
            // handFrame 137: base constants108[0], constants108[95], returning constants108[271].
            // A colIds equal to constants108[80] keeps that base.
            if (!differs(frame, 137)) {
                this.checksum = constants108[0];
                this.count = constants108[95];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[271];
            }
            // handFrame 138: base constants108[0], constants108[95], returning constants108[272].
            // With colIds constants108[84], count = constants108[95] + constants108[5].
            if (!differs(frame, 138)) {
                this.checksum = constants108[0];
                this.count = constants108[95];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[272];
            }
            // handFrame 139: base constants108[10], constants108[32], returning constants108[273].
            // This is the same base the unmatched fallback uses. With colIds constants108[84],
            // checksum = constants108[10] − constants108[10].
            if (!differs(frame, 139)) {
                this.checksum = constants108[10];
                this.count = constants108[32];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[273];
            }
            // handFrame 140: base constants108[8], constants108[40], returning constants108[274].
            // This matches the base of 25 under a different id.
            if (!differs(frame, 140)) {
                this.checksum = constants108[8];
                this.count = constants108[40];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[274];
            }
            // handFrame 146: base constants108[5], constants108[95], returning constants108[275].
            // With colIds constants108[81], the pair is constants108[5] − constants108[13] and
            // constants108[95] − constants108[5].
            if (!differs(frame, 146)) {
                this.checksum = constants108[5];
                this.count = constants108[95];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[275];
            }
            // handFrame 147: base constants108[55], constants108[40], returning constants108[276].
            // The odd ids 147, 149 and 151 share this base.
            if (!differs(frame, 147)) {
                this.checksum = constants108[55];
                this.count = constants108[40];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[276];
            }
            // handFrame 148: base constants108[0], constants108[40], returning constants108[277].
            // The even ids 148 and 150 share this base.
            if (!differs(frame, 148)) {
                this.checksum = constants108[0];
                this.count = constants108[40];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[277];
            }
            // handFrame 149: base constants108[55], constants108[40], returning constants108[278].
            // With colIds constants108[84], count = constants108[40] + constants108[5].
            if (!differs(frame, 149)) {
                this.checksum = constants108[55];
                this.count = constants108[40];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[278];
            }
            // handFrame 150: base constants108[0], constants108[40], returning constants108[279].
            // An unlisted colIds keeps the base.
            if (!differs(frame, 150)) {
                this.checksum = constants108[0];
                this.count = constants108[40];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[279];
            }
            // handFrame 151: base constants108[55], constants108[40], returning constants108[280].
            // With colIds constants108[81], checksum = constants108[55] − constants108[13].
            if (!differs(frame, 151)) {
                this.checksum = constants108[55];
                this.count = constants108[40];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[280];
            }
            // handFrame 152: base constants108[5], constants108[40], returning constants108[281].
            // This is the same base as 23, 24, 112 and 124.
            if (!differs(frame, 152)) {
                this.checksum = constants108[5];
                this.count = constants108[40];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[281];
            }
            // handFrame 153: base constants108[0], constants108[95], returning constants108[282].
            if (!differs(frame, 153)) {
                this.checksum = constants108[0];
                this.count = constants108[95];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[282];
            }
            // handFrame 158: base constants108[55], constants108[95], returning constants108[283].
            // With colIds constants108[84], checksum = constants108[55] − constants108[10].
            if (!differs(frame, 158)) {
                this.checksum = constants108[55];
                this.count = constants108[95];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[283];
            }
            // handFrame 159: base constants108[0], constants108[95], returning constants108[284].
            if (!differs(frame, 159)) {
                this.checksum = constants108[0];
                this.count = constants108[95];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[284];
            }
            // handFrame 160: base constants108[10], constants108[55], returning constants108[285].
            // With colIds constants108[81], count = constants108[55] − constants108[5].
            if (!differs(frame, 160)) {
                this.checksum = constants108[10];
                this.count = constants108[55];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[285];
            }
            // handFrame 161: base constants108[8], constants108[95], returning constants108[286].
            // This is the same base as 179 and 182.
            if (!differs(frame, 161)) {
                this.checksum = constants108[8];
                this.count = constants108[95];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[286];
            }
            // handFrame 162: base constants108[32], constants108[95], returning constants108[287].
            // In this branch only 162 starts checksum from constants108[32].
            if (!differs(frame, 162)) {
                this.checksum = constants108[32];
                this.count = constants108[95];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[287];
            }
            // handFrame 163: base constants108[95], constants108[55], returning constants108[288].
            // Slot 95 feeds checksum here, where most cases use it for count.
            if (!differs(frame, 163)) {
                this.checksum = constants108[95];
                this.count = constants108[55];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[288];
            }
            // handFrame 179: base constants108[8], constants108[95], returning constants108[289].
            // With colIds constants108[84], checksum = constants108[8] − constants108[10].
            if (!differs(frame, 179)) {
                this.checksum = constants108[8];
                this.count = constants108[95];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[289];
            }
            // handFrame 182: same base as 179, returning constants108[290].
            if (!differs(frame, 182)) {
                this.checksum = constants108[8];
                this.count = constants108[95];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[290];
            }
            // handFrame 185: base constants108[40], constants108[95], returning constants108[291].
            // With colIds constants108[81], checksum = constants108[40] − constants108[13].
            if (!differs(frame, 185)) {
                this.checksum = constants108[40];
                this.count = constants108[95];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[291];
            }
            // handFrame 188: base constants108[0], constants108[95], returning constants108[292].
            if (!differs(frame, 188)) {
                this.checksum = constants108[0];
                this.count = constants108[95];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[292];
            }
            // handFrame 205: base constants108[0], constants108[95], returning constants108[293].
            // An excluded colIds keeps the base.
            if (!differs(frame, 205)) {
                this.checksum = constants108[0];
                this.count = constants108[95];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[293];
            }
            // handFrame 210: base constants108[0], constants108[32], returning constants108[294].
            // With colIds constants108[84], count = constants108[32] + constants108[5].
            if (!differs(frame, 210)) {
                this.checksum = constants108[0];
                this.count = constants108[32];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[294];
            }
            // handFrame 211: base constants108[54], constants108[95], returning constants108[295].
            if (!differs(frame, 211)) {
                this.checksum = constants108[54];
                this.count = constants108[95];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[295];
            }
            // handFrame 212: both offsets start from constants108[55], returning
            // constants108[296]. With colIds constants108[81], the two then part by
            // constants108[13] and constants108[5].
            if (!differs(frame, 212)) {
                this.checksum = constants108[55];
                this.count = constants108[55];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[296];
            }
            // handFrame 213: base constants108[0], constants108[95], returning constants108[297].
            if (!differs(frame, 213)) {
                this.checksum = constants108[0];
                this.count = constants108[95];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[297];
            }
            // handFrame 214: base constants108[5], constants108[95], returning constants108[298],
            // the highest slot read anywhere in this method.
            if (!differs(frame, 214)) {
                this.checksum = constants108[5];
                this.count = constants108[95];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.checksum -= constants108[10];
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[13];
                        this.count -= constants108[5];
                    }
                }
                return constants108[298];
            }
            // No literal matched: base constants108[10], constants108[32] with the usual colIds
            // shift, returning constants108[18], the same id as handFrame 2.
            this.checksum = constants108[10];
            this.count = constants108[32];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[18];
        }
        // Reached only when depth did not match constants108[8]. attacking3 is turned into 1 or 0
        // to go through isZero, and when isZero accepts it the tagIndex table and a different set
        // of bases and shifts are used.
        if (isZero(this.attacking3 ? 1 : 0)) {
            // Same two-level lookup as the depth branch but in tagIndex: handFrame text, then the
            // owner's colIds text. A miss at either level falls into the cases below.
            if (exists(entry = (OffsetEntry) OffsetEntry.tagIndex.get(String.valueOf(this.handFrame)))
                    && exists(child = (OffsetEntry) entry.children.get(String.valueOf(this.animations[constants108[7]].owner.colIds)))) {
                // A tagIndex hit takes both offsets from the child unchanged; there is no colIds
                // shift on this path.
                this.checksum = child.posX;
                this.count = child.posY;
                // As in the other branches, the definition's slot for colorByte wins over entry.id
                // whenever a definition exists.
                if (exists(definition)) {
                    return definition.slots[this.colorByte].frameId;
                }
                return entry.id;
            }
            // Fallback cases for this branch. The literal ids and the ids they return match the
            // other two branches exactly; only the base offsets and the colIds shift differ.
            short frame = this.handFrame;
            // handFrame 2: base constants108[54], constants108[95], returning constants108[18].
            if (!differs(frame, 2)) {
                this.checksum = constants108[54];
                this.count = constants108[95];
                // This branch's colIds shift differs from the other two. The exclusion of
                // constants108[80] and constants108[97] is the same, but constants108[84] only
                // raises count by constants108[5] and leaves checksum alone, while
                // constants108[81] lowers checksum by constants108[4] and count by
                // constants108[5].
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        // Trace for handFrame 2 with colIds constants108[84]: checksum stays
                        // constants108[54], count = constants108[95] + constants108[5], result
                        // constants108[18].
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        // With colIds constants108[81]: checksum = constants108[54] −
                        // constants108[4], count = constants108[95] − constants108[5].
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[18];
            }
            // handFrame 11: base constants108[55], constants108[54], returning constants108[259].
            // The slot pair is reversed compared with 23 in this branch.
            if (!differs(frame, 11)) {
                this.checksum = constants108[55];
                this.count = constants108[54];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[259];
            }
            // handFrame 23: base constants108[54], constants108[55], returning constants108[260].
            // With colIds constants108[84], only count moves, to constants108[55] +
            // constants108[5].
            if (!differs(frame, 23)) {
                this.checksum = constants108[54];
                this.count = constants108[55];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[260];
            }
            // handFrame 24: same base as 23, returning constants108[261].
            if (!differs(frame, 24)) {
                this.checksum = constants108[54];
                this.count = constants108[55];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[261];
            }
            // handFrame 25: base constants108[5], constants108[55], returning constants108[262].
            // With colIds constants108[81], checksum = constants108[5] − constants108[4].
            if (!differs(frame, 25)) {
                this.checksum = constants108[5];
                this.count = constants108[55];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[262];
            }
            // handFrame 26: base constants108[55], constants108[54], returning constants108[263].
            // Items 26 to 28 share this base.
            if (!differs(frame, 26)) {
                this.checksum = constants108[55];
                this.count = constants108[54];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[263];
            }
            // handFrame 27: base constants108[55], constants108[54], returning constants108[264].
            if (!differs(frame, 27)) {
                this.checksum = constants108[55];
                this.count = constants108[54];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[264];
            }
            // handFrame 28: base constants108[55], constants108[54], returning constants108[265].
            // An excluded colIds leaves the base.
            if (!differs(frame, 28)) {
                this.checksum = constants108[55];
                this.count = constants108[54];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[265];
            }
            // handFrame 112: base constants108[54], constants108[55], returning constants108[266].
            if (!differs(frame, 112)) {
                this.checksum = constants108[54];
                this.count = constants108[55];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[266];
            }
            // handFrame 113: base constants108[95], constants108[54], returning constants108[80].
            // With colIds constants108[81], the pair is constants108[95] − constants108[4] and
            // constants108[54] − constants108[5].
            if (!differs(frame, 113)) {
                this.checksum = constants108[95];
                this.count = constants108[54];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[80];
            }
            // handFrame 124: base constants108[54], constants108[55], returning constants108[267].
            if (!differs(frame, 124)) {
                this.checksum = constants108[54];
                this.count = constants108[55];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[267];
            }
            // handFrame 125: base constants108[54], constants108[55], returning constants108[268].
            // This differs from the constants108[54], constants108[95] base 125 gets in the other
            // branches.
            if (!differs(frame, 125)) {
                this.checksum = constants108[54];
                this.count = constants108[55];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[268];
            }
            // handFrame 126: base constants108[54], constants108[55], returning constants108[269].
            if (!differs(frame, 126)) {
                this.checksum = constants108[54];
                this.count = constants108[55];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[269];
            }
            // handFrame 127: base constants108[95], constants108[55], returning constants108[270].
            // With colIds constants108[84], count = constants108[55] + constants108[5].
            if (!differs(frame, 127)) {
                this.checksum = constants108[95];
                this.count = constants108[55];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[270];
            }
            // handFrame 137: base constants108[55], constants108[54], returning constants108[271].
            if (!differs(frame, 137)) {
                this.checksum = constants108[55];
                this.count = constants108[54];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[271];
            }
            // handFrame 138: base constants108[55], constants108[54], returning constants108[272].
            if (!differs(frame, 138)) {
                this.checksum = constants108[55];
                this.count = constants108[54];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[272];
            }
            // handFrame 139: base constants108[0], constants108[95], returning constants108[273].
            // With colIds constants108[81], checksum = constants108[0] − constants108[4].
            if (!differs(frame, 139)) {
                this.checksum = constants108[0];
                this.count = constants108[95];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[273];
            }
            // handFrame 140: base constants108[5], constants108[55], returning constants108[274].
            // This is the same base as 25 in this branch.
            if (!differs(frame, 140)) {
                this.checksum = constants108[5];
                this.count = constants108[55];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[274];
            }
            // handFrame 146: both offsets start from constants108[54], returning
            // constants108[275].
            if (!differs(frame, 146)) {
                this.checksum = constants108[54];
                this.count = constants108[54];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[275];
            }
            // handFrame 147: base constants108[40], constants108[55], returning constants108[276].
            // The odd ids 147, 149 and 151 share this base here.
            if (!differs(frame, 147)) {
                this.checksum = constants108[40];
                this.count = constants108[55];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[276];
            }
            // handFrame 148: both offsets start from constants108[55], returning
            // constants108[277]. With colIds constants108[84], count alone becomes
            // constants108[55] + constants108[5].
            if (!differs(frame, 148)) {
                this.checksum = constants108[55];
                this.count = constants108[55];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[277];
            }
            // handFrame 149: base constants108[40], constants108[55], returning constants108[278].
            if (!differs(frame, 149)) {
                this.checksum = constants108[40];
                this.count = constants108[55];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[278];
            }
            // handFrame 150: both offsets start from constants108[55], returning
            // constants108[279].
            if (!differs(frame, 150)) {
                this.checksum = constants108[55];
                this.count = constants108[55];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[279];
            }
            // handFrame 151: base constants108[40], constants108[55], returning constants108[280].
            if (!differs(frame, 151)) {
                this.checksum = constants108[40];
                this.count = constants108[55];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[280];
            }
            // handFrame 152: base constants108[54], constants108[55], returning constants108[281].
            if (!differs(frame, 152)) {
                this.checksum = constants108[54];
                this.count = constants108[55];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[281];
            }
            // handFrame 153: base constants108[55], constants108[54], returning constants108[282].
            if (!differs(frame, 153)) {
                this.checksum = constants108[55];
                this.count = constants108[54];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[282];
            }
            // handFrame 158: base constants108[40], constants108[54], returning constants108[283].
            // With colIds constants108[81], checksum = constants108[40] − constants108[4].
            if (!differs(frame, 158)) {
                this.checksum = constants108[40];
                this.count = constants108[54];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[283];
            }
            // handFrame 159: base constants108[55], constants108[54], returning constants108[284].
            if (!differs(frame, 159)) {
                this.checksum = constants108[55];
                this.count = constants108[54];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[284];
            }
            // handFrame 160: both offsets start from constants108[0], returning constants108[285].
            // With colIds constants108[84], the pair becomes constants108[0] and constants108[0] +
            // constants108[5].
            if (!differs(frame, 160)) {
                this.checksum = constants108[0];
                this.count = constants108[0];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[285];
            }
            // handFrame 161: base constants108[5], constants108[54], returning constants108[286].
            // This is the same base as 179 and 182 here.
            if (!differs(frame, 161)) {
                this.checksum = constants108[5];
                this.count = constants108[54];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[286];
            }
            // handFrame 162: base constants108[12], constants108[54], returning constants108[287].
            // This is the only read of slot 12 in the method.
            if (!differs(frame, 162)) {
                this.checksum = constants108[12];
                this.count = constants108[54];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[287];
            }
            // handFrame 163: base constants108[32], constants108[0], returning constants108[288].
            if (!differs(frame, 163)) {
                this.checksum = constants108[32];
                this.count = constants108[0];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[288];
            }
            // handFrame 179: base constants108[5], constants108[54], returning constants108[289].
            if (!differs(frame, 179)) {
                this.checksum = constants108[5];
                this.count = constants108[54];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[289];
            }
            // handFrame 182: base constants108[5], constants108[54], returning constants108[290].
            if (!differs(frame, 182)) {
                this.checksum = constants108[5];
                this.count = constants108[54];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[290];
            }
            // handFrame 185: base constants108[212], constants108[54], returning
            // constants108[291]. This is the only read of slot 212. With colIds constants108[81],
            // checksum = constants108[212] − constants108[4].
            if (!differs(frame, 185)) {
                this.checksum = constants108[212];
                this.count = constants108[54];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[291];
            }
            // handFrame 188: base constants108[55], constants108[54], returning constants108[292].
            if (!differs(frame, 188)) {
                this.checksum = constants108[55];
                this.count = constants108[54];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[292];
            }
            // handFrame 205: base constants108[55], constants108[54], returning constants108[293].
            if (!differs(frame, 205)) {
                this.checksum = constants108[55];
                this.count = constants108[54];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[293];
            }
            // handFrame 210: base constants108[55], constants108[95], returning constants108[294].
            if (!differs(frame, 210)) {
                this.checksum = constants108[55];
                this.count = constants108[95];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[294];
            }
            // handFrame 211: base constants108[95], constants108[54], returning constants108[295].
            // This is the same base as 113 here.
            if (!differs(frame, 211)) {
                this.checksum = constants108[95];
                this.count = constants108[54];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[295];
            }
            // handFrame 212: base constants108[40], constants108[0], returning constants108[296].
            // With colIds constants108[84], count = constants108[0] + constants108[5].
            if (!differs(frame, 212)) {
                this.checksum = constants108[40];
                this.count = constants108[0];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[296];
            }
            // handFrame 213: base constants108[0], constants108[54], returning constants108[297].
            if (!differs(frame, 213)) {
                this.checksum = constants108[0];
                this.count = constants108[54];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[297];
            }
            // handFrame 214: both offsets start from constants108[54], returning
            // constants108[298].
            if (!differs(frame, 214)) {
                this.checksum = constants108[54];
                this.count = constants108[54];
                if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                        && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                    if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                        this.count += constants108[5];
                    } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                        this.checksum -= constants108[4];
                        this.count -= constants108[5];
                    }
                }
                return constants108[298];
            }
            // No literal matched in this branch: base constants108[54], constants108[95],
            // returning constants108[18], the same base and id as handFrame 2 here.
            this.checksum = constants108[54];
            this.count = constants108[95];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[4];
                    this.count -= constants108[5];
                }
            }
            return constants108[18];
        }
        // Reached when depth did not match and isZero rejected attacking3's 1-or-0 form. The
        // levelIndex table is tried with the same handFrame-then-colIds keys, and on a hit its
        // child supplies the offsets.
        if (exists(entry = (OffsetEntry) OffsetEntry.levelIndex.get(String.valueOf(this.handFrame)))
                && exists(child = (OffsetEntry) entry.children.get(String.valueOf(this.animations[constants108[7]].owner.colIds)))) {
            this.checksum = child.posX;
            this.count = child.posY;
            // The id again prefers the definition's colorByte slot, then entry.id.
            if (exists(definition)) {
                return definition.slots[this.colorByte].frameId;
            }
            return entry.id;
        }
        // levelIndex fallback. Its bases, ids and colIds shift, using constants108[10],
        // constants108[13] and constants108[5], match the depth branch case by case except for
        // handFrame 2.
        short frame = this.handFrame;
        // handFrame 2: base constants108[10], constants108[32], returning constants108[18]. Unlike
        // the depth branch, this equals the unmatched fallback here in both base and id.
        if (!differs(frame, 2)) {
            this.checksum = constants108[10];
            this.count = constants108[32];
            // Trace for handFrame 2 with colIds constants108[84]: checksum = constants108[10] −
            // constants108[10], count = constants108[32] + constants108[5], result
            // constants108[18].
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[18];
        }
        // handFrame 11: base constants108[0], constants108[95], returning constants108[259].
        if (!differs(frame, 11)) {
            this.checksum = constants108[0];
            this.count = constants108[95];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[259];
        }
        // handFrame 23: base constants108[5], constants108[40], returning constants108[260]. With
        // colIds constants108[81], the pair is constants108[5] − constants108[13] and
        // constants108[40] − constants108[5].
        if (!differs(frame, 23)) {
            this.checksum = constants108[5];
            this.count = constants108[40];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[260];
        }
        // handFrame 24: same base as 23, returning constants108[261].
        if (!differs(frame, 24)) {
            this.checksum = constants108[5];
            this.count = constants108[40];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[261];
        }
        // handFrame 25: base constants108[8], constants108[40], returning constants108[262].
        if (!differs(frame, 25)) {
            this.checksum = constants108[8];
            this.count = constants108[40];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[262];
        }
        // handFrame 26: base constants108[0], constants108[95], returning constants108[263].
        if (!differs(frame, 26)) {
            this.checksum = constants108[0];
            this.count = constants108[95];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[263];
        }
        // handFrame 27: base constants108[0], constants108[95], returning constants108[264]. An
        // excluded colIds keeps the base.
        if (!differs(frame, 27)) {
            this.checksum = constants108[0];
            this.count = constants108[95];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[264];
        }
        // handFrame 28: base constants108[0], constants108[95], returning constants108[265].
        if (!differs(frame, 28)) {
            this.checksum = constants108[0];
            this.count = constants108[95];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[265];
        }
        // handFrame 112: base constants108[5], constants108[40], returning constants108[266].
        if (!differs(frame, 112)) {
            this.checksum = constants108[5];
            this.count = constants108[40];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[266];
        }
        // handFrame 113: base constants108[54], constants108[95], returning constants108[80]. With
        // colIds constants108[84], checksum = constants108[54] − constants108[10].
        if (!differs(frame, 113)) {
            this.checksum = constants108[54];
            this.count = constants108[95];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[80];
        }
        // handFrame 124: base constants108[5], constants108[40], returning constants108[267].
        if (!differs(frame, 124)) {
            this.checksum = constants108[5];
            this.count = constants108[40];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[267];
        }
        // handFrame 125: base constants108[54], constants108[95], returning constants108[268].
        if (!differs(frame, 125)) {
            this.checksum = constants108[54];
            this.count = constants108[95];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[268];
        }
        // handFrame 126: base constants108[54], constants108[40], returning constants108[269].
        if (!differs(frame, 126)) {
            this.checksum = constants108[54];
            this.count = constants108[40];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[269];
        }
        // handFrame 127: base constants108[54], constants108[40], returning constants108[270].
        // With colIds constants108[81], count = constants108[40] − constants108[5].
        if (!differs(frame, 127)) {
            this.checksum = constants108[54];
            this.count = constants108[40];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[270];
        }
        // handFrame 137: base constants108[0], constants108[95], returning constants108[271].
        if (!differs(frame, 137)) {
            this.checksum = constants108[0];
            this.count = constants108[95];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[271];
        }
        // handFrame 138: base constants108[0], constants108[95], returning constants108[272].
        if (!differs(frame, 138)) {
            this.checksum = constants108[0];
            this.count = constants108[95];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[272];
        }
        // handFrame 139: base constants108[10], constants108[32], returning constants108[273].
        if (!differs(frame, 139)) {
            this.checksum = constants108[10];
            this.count = constants108[32];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[273];
        }
        // handFrame 140: base constants108[8], constants108[40], returning constants108[274].
        if (!differs(frame, 140)) {
            this.checksum = constants108[8];
            this.count = constants108[40];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[274];
        }
        // handFrame 146: base constants108[5], constants108[95], returning constants108[275]. With
        // colIds constants108[84], count = constants108[95] + constants108[5].
        if (!differs(frame, 146)) {
            this.checksum = constants108[5];
            this.count = constants108[95];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[275];
        }
        // handFrame 147: base constants108[55], constants108[40], returning constants108[276].
        if (!differs(frame, 147)) {
            this.checksum = constants108[55];
            this.count = constants108[40];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[276];
        }
        // handFrame 148: base constants108[0], constants108[40], returning constants108[277].
        if (!differs(frame, 148)) {
            this.checksum = constants108[0];
            this.count = constants108[40];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[277];
        }
        // handFrame 149: base constants108[55], constants108[40], returning constants108[278].
        if (!differs(frame, 149)) {
            this.checksum = constants108[55];
            this.count = constants108[40];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[278];
        }
        // handFrame 150: base constants108[0], constants108[40], returning constants108[279].
        if (!differs(frame, 150)) {
            this.checksum = constants108[0];
            this.count = constants108[40];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[279];
        }
        // handFrame 151: base constants108[55], constants108[40], returning constants108[280].
        // With colIds constants108[81], checksum = constants108[55] − constants108[13].
        if (!differs(frame, 151)) {
            this.checksum = constants108[55];
            this.count = constants108[40];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[280];
        }
        // handFrame 152: base constants108[5], constants108[40], returning constants108[281].
        if (!differs(frame, 152)) {
            this.checksum = constants108[5];
            this.count = constants108[40];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[281];
        }
        // handFrame 153: base constants108[0], constants108[95], returning constants108[282].
        if (!differs(frame, 153)) {
            this.checksum = constants108[0];
            this.count = constants108[95];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[282];
        }
        // handFrame 158: base constants108[55], constants108[95], returning constants108[283].
        if (!differs(frame, 158)) {
            this.checksum = constants108[55];
            this.count = constants108[95];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[283];
        }
        // handFrame 159: base constants108[0], constants108[95], returning constants108[284].
        if (!differs(frame, 159)) {
            this.checksum = constants108[0];
            this.count = constants108[95];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[284];
        }
        // handFrame 160: base constants108[10], constants108[55], returning constants108[285].
        // With colIds constants108[84], checksum = constants108[10] − constants108[10].
        if (!differs(frame, 160)) {
            this.checksum = constants108[10];
            this.count = constants108[55];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[285];
        }
        // handFrame 161: base constants108[8], constants108[95], returning constants108[286].
        if (!differs(frame, 161)) {
            this.checksum = constants108[8];
            this.count = constants108[95];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[286];
        }
        // handFrame 162: base constants108[32], constants108[95], returning constants108[287].
        if (!differs(frame, 162)) {
            this.checksum = constants108[32];
            this.count = constants108[95];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[287];
        }
        // handFrame 163: base constants108[95], constants108[55], returning constants108[288].
        if (!differs(frame, 163)) {
            this.checksum = constants108[95];
            this.count = constants108[55];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[288];
        }
        // handFrame 179: base constants108[8], constants108[95], returning constants108[289].
        if (!differs(frame, 179)) {
            this.checksum = constants108[8];
            this.count = constants108[95];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[289];
        }
        // handFrame 182: base constants108[8], constants108[95], returning constants108[290].
        if (!differs(frame, 182)) {
            this.checksum = constants108[8];
            this.count = constants108[95];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[290];
        }
        // handFrame 185: base constants108[40], constants108[95], returning constants108[291].
        if (!differs(frame, 185)) {
            this.checksum = constants108[40];
            this.count = constants108[95];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[291];
        }
        // handFrame 188: base constants108[0], constants108[95], returning constants108[292].
        if (!differs(frame, 188)) {
            this.checksum = constants108[0];
            this.count = constants108[95];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[292];
        }
        // handFrame 205: base constants108[0], constants108[95], returning constants108[293].
        if (!differs(frame, 205)) {
            this.checksum = constants108[0];
            this.count = constants108[95];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[293];
        }
        // handFrame 210: base constants108[0], constants108[32], returning constants108[294].
        if (!differs(frame, 210)) {
            this.checksum = constants108[0];
            this.count = constants108[32];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[294];
        }
        // handFrame 211: base constants108[54], constants108[95], returning constants108[295].
        if (!differs(frame, 211)) {
            this.checksum = constants108[54];
            this.count = constants108[95];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[295];
        }
        // handFrame 212: both offsets start from constants108[55], returning constants108[296].
        if (!differs(frame, 212)) {
            this.checksum = constants108[55];
            this.count = constants108[55];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[296];
        }
        // handFrame 213: base constants108[0], constants108[95], returning constants108[297].
        if (!differs(frame, 213)) {
            this.checksum = constants108[0];
            this.count = constants108[95];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[297];
        }
        // handFrame 214: base constants108[5], constants108[95], returning constants108[298].
        if (!differs(frame, 214)) {
            this.checksum = constants108[5];
            this.count = constants108[95];
            if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                    && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
                if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                    this.checksum -= constants108[10];
                    this.count += constants108[5];
                } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                    this.checksum -= constants108[13];
                    this.count -= constants108[5];
                }
            }
            return constants108[298];
        }
        // No literal matched: base constants108[10], constants108[32], shifted by colIds as above.
        this.checksum = constants108[10];
        this.count = constants108[32];
        if (differs(this.animations[constants108[7]].owner.colIds, constants108[80])
                && differs(this.animations[constants108[7]].owner.colIds, constants108[97])) {
            if (same(this.animations[constants108[7]].owner.colIds, constants108[84])) {
                this.checksum -= constants108[10];
                this.count += constants108[5];
            } else if (same(this.animations[constants108[7]].owner.colIds, constants108[81])) {
                this.checksum -= constants108[13];
                this.count -= constants108[5];
            }
        }
        // The unmatched id constants108[18] is the same one handFrame 2 returns in every branch.
        return constants108[18];
    }
}
