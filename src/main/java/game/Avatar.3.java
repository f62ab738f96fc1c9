/*
 * Picks a layer value and a pair of offsets, baseWidth and baseHeight, for the avatar from its
 * legState and the frame id of its active animation. The frame id is the extraFrames value of the
 * parent of activeAnimations[constants[7]]. Every number compared, assigned or returned is read
 * from the static constants table, so that table must be filled before resolveStride runs. The
 * method first chooses one of three sections, by state and then by attacking, and each section has
 * its own FrameData registry: bullets, monsters or items. Each registry is keyed by the decimal
 * text of legState and then of the frame id. When the registry holds no matching child, a chain of
 * per-legState blocks sets fixed offsets by frame id and returns a fixed layer.
 */
package game;

public class Avatar extends Entity {
    private static Cache sharedCache;
    private static Avatar instance;
    public static boolean grounded;
    public int posY;
    public long cooldown;
    /**
     * Chooses between the second and third sections of resolveStride when state does not match
     * constants[8]. It is turned into 1 or 0 before being handed to isZero, so only its truth
     * value matters.
     */
    private boolean attacking;
    /**
     * resolveStride reads only the element at index constants[7]. Every path through that method
     * reads extraFrames from this element's parent, so the element and its parent must both be
     * non-null or the call throws a NullPointerException.
     */
    public Animation[] activeAnimations;
    /**
     * Compared with constants[8] at the very start of resolveStride. A match selects the bullets
     * section whatever attacking holds.
     */
    public int state;
    /**
     * Static table that supplies every number resolveStride uses: the animation index, the four
     * frame ids tested, the fallback offsets and the returned layers. The highest index read is
     * 258, so the table needs at least 259 entries. A null table throws at the method's first
     * statement.
     */
    private static int[] constants;
    /**
     * Serves as the index into Catalog.equipment, as the decimal-string key into the FrameData
     * maps, and as the case value in the fallback chains. Because it is a signed short, a negative
     * value reaches Catalog.equipment as a negative index and throws.
     */
    public short legState;
    /**
     * Horizontal offset written by every resolveStride call. It is reset to constants[0] first,
     * then may be replaced by a registered child's posX or by a fixed table value.
     */
    private int baseWidth;
    /**
     * Index into equipment.slots, used only when a registered child exists and equipment is
     * non-null. As a signed byte it ranges from -128 to 127, and a negative value fails as a slot
     * index.
     */
    private byte level;
    /**
     * Vertical partner of baseWidth. It is reset and replaced at the same points, from child.posY
     * or from the fixed tables.
     */
    private int baseHeight;

    // Returns the layer for the current leg state and animation frame; the base
    // offsets are set as a side effect. Registered frame entries win over the fixed values.
    private int resolveStride() {
        // Both offsets start at constants[0] on every call. A fallback block whose four frame
        // tests all fail therefore still leaves a defined value, rather than whatever the previous
        // call wrote.
        baseWidth = constants[0];
        baseHeight = constants[0];
        // This lookup runs before any branch. legState must therefore be a valid index into
        // Catalog.equipment on every call, even on paths that end in a fixed value and never read
        // equipment. A null element is allowed; it only decides which layer a registered entry
        // returns.
        Equipment equipment = Catalog.equipment[this.legState];

        // The section tests run in order, and the state test comes first. When state matches
        // constants[8], attacking is never read, and the result comes from the bullets registry
        // and the fixed table below.
        if (matches(state, constants[8])) {
            // Map keys are the decimal text of legState, so legState 34 is looked up under the key
            // "34". The value is cast to FrameData, and a value of another type would throw
            // ClassCastException.
            FrameData entry = (FrameData) FrameData.bullets.get(String.valueOf(this.legState));
            if (isNotNull(entry)) {
                // The child key is the decimal text of the frame id. For example, extraFrames 5 is
                // looked up under "5" in the entry's children map.
                FrameData child = (FrameData) entry.children.get(String.valueOf(activeAnimations[constants[7]].parent.extraFrames));
                if (isNotNull(child)) {
                    // A registered child replaces both defaults with its own posX and posY before
                    // the layer is chosen. The offsets therefore come from the child even when the
                    // layer comes from equipment.
                    baseWidth = child.posX;
                    baseHeight = child.posY;
                    if (isNotNull(equipment)) {
                        // When an equipment record exists, the layer comes from its slot at index
                        // level and entry.layer is ignored. level must lie inside equipment.slots.
                        return equipment.slots[level].layer;
                    }
                    else {
                        // Without equipment, the parent entry supplies the layer, not the child.
                        return entry.layer;
                    }
                }
            }

            // The fixed chain is reached when bullets has no entry for legState or the entry has
            // no child for the frame. Each block is entered when isEqual(legState, N) returns
            // false, and every block returns. So at most one block runs per call, and a later
            // block is tried only after every earlier isEqual call returned true.
            if (!isEqual(legState, 1)) {
                // Inside each block the four frame tests run in a fixed order: constants[80],
                // constants[97], constants[84], constants[81]. The first match wins. In every
                // block of this method the [80] and [97] branches assign the same pair, and a
                // frame matching none of the four keeps constants[0] for both offsets.
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[7];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[7];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[54];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[28];
                    baseHeight = constants[212];
                }
                // The layer is returned whether or not a frame test matched; only the offsets
                // depend on the frame. For example, a frame equal to constants[84] here leaves
                // width constants[54] and height constants[40], and the call returns
                // constants[41].
                return constants[41];
            }
            // Uses the same offset pairs as the block above; only the returned index changes, to
            // constants[17].
            if (!isEqual(legState, 3)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[7];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[7];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[54];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[28];
                    baseHeight = constants[212];
                }
                return constants[17];
            }
            // From this block on, the [80]/[97] height becomes constants[95] and the [81] pair
            // becomes constants[16] with constants[12]. The [84] branch keeps constants[54] with
            // constants[40].
            if (!isEqual(legState, 5)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[7];
                    baseHeight = constants[95];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[7];
                    baseHeight = constants[95];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[54];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[16];
                    baseHeight = constants[12];
                }
                return constants[77];
            }
            // The blocks for 5 through 22 share one offset table. From 7 onward they return the
            // consecutive indices constants[213] to constants[217].
            if (!isEqual(legState, 7)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[7];
                    baseHeight = constants[95];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[7];
                    baseHeight = constants[95];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[54];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[16];
                    baseHeight = constants[12];
                }
                return constants[213];
            }
            // Same offsets as the block for 7; this one returns constants[214].
            if (!isEqual(legState, 10)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[7];
                    baseHeight = constants[95];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[7];
                    baseHeight = constants[95];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[54];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[16];
                    baseHeight = constants[12];
                }
                return constants[214];
            }
            // Same offset table again. For example, a frame equal to constants[81] sets width
            // constants[16] and height constants[12], and the call returns constants[215].
            if (!isEqual(legState, 18)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[7];
                    baseHeight = constants[95];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[7];
                    baseHeight = constants[95];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[54];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[16];
                    baseHeight = constants[12];
                }
                return constants[215];
            }
            // Same offsets as the 7 block; returns constants[216].
            if (!isEqual(legState, 20)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[7];
                    baseHeight = constants[95];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[7];
                    baseHeight = constants[95];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[54];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[16];
                    baseHeight = constants[12];
                }
                return constants[216];
            }
            // Last block of the 5-to-22 group; returns constants[217].
            if (!isEqual(legState, 22)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[7];
                    baseHeight = constants[95];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[7];
                    baseHeight = constants[95];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[54];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[16];
                    baseHeight = constants[12];
                }
                return constants[217];
            }
            // The 29 and 32 blocks form their own group. [80]/[97] give width constants[5] over
            // height constants[95], [84] gives constants[95] for both, and [81] gives
            // constants[14] over constants[212].
            if (!isEqual(legState, 29)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[5];
                    baseHeight = constants[95];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[5];
                    baseHeight = constants[95];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[95];
                    baseHeight = constants[95];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[14];
                    baseHeight = constants[212];
                }
                return constants[218];
            }
            // Same offsets as the 29 block; returns constants[219].
            if (!isEqual(legState, 32)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[5];
                    baseHeight = constants[95];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[5];
                    baseHeight = constants[95];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[95];
                    baseHeight = constants[95];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[14];
                    baseHeight = constants[212];
                }
                return constants[219];
            }
            // The blocks for 34 through 42 share a table. [80]/[97] give constants[8] over
            // constants[95], [84] gives constants[54] over constants[40], and [81] gives
            // constants[28] over constants[12]. The returns run from constants[220] to
            // constants[223].
            if (!isEqual(legState, 34)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[8];
                    baseHeight = constants[95];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[8];
                    baseHeight = constants[95];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[54];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[28];
                    baseHeight = constants[12];
                }
                return constants[220];
            }
            // Same offsets as the 34 block; returns constants[221].
            if (!isEqual(legState, 36)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[8];
                    baseHeight = constants[95];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[8];
                    baseHeight = constants[95];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[54];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[28];
                    baseHeight = constants[12];
                }
                return constants[221];
            }
            // Same offsets as the 34 block; returns constants[222].
            if (!isEqual(legState, 38)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[8];
                    baseHeight = constants[95];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[8];
                    baseHeight = constants[95];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[54];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[28];
                    baseHeight = constants[12];
                }
                return constants[222];
            }
            // Same offsets as the 34 block; returns constants[223].
            if (!isEqual(legState, 42)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[8];
                    baseHeight = constants[95];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[8];
                    baseHeight = constants[95];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[54];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[28];
                    baseHeight = constants[12];
                }
                return constants[223];
            }
            // Block 94 has its own table. A [80]/[97] frame writes constants[0] to width, which is
            // the value set at the start, so only the height changes, to constants[40].
            if (!isEqual(legState, 94)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[0];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[0];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[40];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[22];
                    baseHeight = constants[12];
                }
                return constants[224];
            }
            // Block 141 mixes groups. [80]/[97] use the 34-group width constants[8] with height
            // constants[40], while [81] uses the 5-group pair constants[16] and constants[12].
            if (!isEqual(legState, 141)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[8];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[8];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[54];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[16];
                    baseHeight = constants[12];
                }
                return constants[225];
            }
            // Block 154: the [80]/[97] and [84] branches write constants[0] to the height, the
            // starting value, so for those frames only the width moves away from the default.
            if (!isEqual(legState, 154)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[95];
                    baseHeight = constants[0];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[95];
                    baseHeight = constants[0];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[28];
                    baseHeight = constants[0];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[46];
                    baseHeight = constants[95];
                }
                return constants[226];
            }
            // Block 156 has its own table. [80]/[97] give constants[5] over constants[95], [84]
            // gives constants[40] over constants[95], and [81] gives constants[9] over
            // constants[12]. It returns constants[227].
            if (!isEqual(legState, 156)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[5];
                    baseHeight = constants[95];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[5];
                    baseHeight = constants[95];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[40];
                    baseHeight = constants[95];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[9];
                    baseHeight = constants[12];
                }
                return constants[227];
            }
            // The blocks for 157 through 183 reuse the offsets of the legState 1 block, except
            // that [81] pairs constants[28] with constants[12] instead of constants[212]. The
            // returns run from constants[228] to constants[231].
            if (!isEqual(legState, 157)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[7];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[7];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[54];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[28];
                    baseHeight = constants[12];
                }
                return constants[228];
            }
            // Same offsets as the 157 block; returns constants[229].
            if (!isEqual(legState, 173)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[7];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[7];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[54];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[28];
                    baseHeight = constants[12];
                }
                return constants[229];
            }
            // Same offsets as the 157 block; returns constants[230].
            if (!isEqual(legState, 180)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[7];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[7];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[54];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[28];
                    baseHeight = constants[12];
                }
                return constants[230];
            }
            // Same offsets as the 157 block; returns constants[231].
            if (!isEqual(legState, 183)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[7];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[7];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[54];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[28];
                    baseHeight = constants[12];
                }
                return constants[231];
            }
            // The 186 and 189 blocks share a table. [80]/[97] give constants[95] over
            // constants[55], [84] gives constants[212] over constants[55], and [81] gives
            // constants[42] over constants[32].
            if (!isEqual(legState, 186)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[95];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[95];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[212];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[42];
                    baseHeight = constants[32];
                }
                return constants[232];
            }
            // Same offsets as the 186 block; returns constants[233].
            if (!isEqual(legState, 189)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[95];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[95];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[212];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[42];
                    baseHeight = constants[32];
                }
                return constants[233];
            }
            // The blocks for 197, 199 and 206 share a table. [80]/[97] give constants[54] over
            // constants[40], [84] gives constants[32] over constants[40], and [81] gives
            // constants[9] over constants[212]. They return constants[234] to constants[236].
            if (!isEqual(legState, 197)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[54];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[54];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[32];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[9];
                    baseHeight = constants[212];
                }
                return constants[234];
            }
            // Same offsets as the 197 block; returns constants[235].
            if (!isEqual(legState, 199)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[54];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[54];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[32];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[9];
                    baseHeight = constants[212];
                }
                return constants[235];
            }
            // Same offsets as the 197 block; returns constants[236].
            if (!isEqual(legState, 206)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[54];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[54];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[32];
                    baseHeight = constants[40];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[9];
                    baseHeight = constants[212];
                }
                return constants[236];
            }
            // Reached only when isEqual returned true for every listed legState value. This
            // default has its own offsets, constants[8] over constants[95] for [80]/[97], yet
            // returns constants[41], the same layer as the legState 1 block.
            if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                baseWidth = constants[8];
                baseHeight = constants[95];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                baseWidth = constants[8];
                baseHeight = constants[95];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                baseWidth = constants[0];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                baseWidth = constants[12];
                baseHeight = constants[212];
            }
            return constants[41];
        }


        // Second section. attacking is turned into 1 or 0 and passed to isZero, and when this
        // section is not taken the method falls through to the items section. It follows the same
        // pattern as the first section, with FrameData.monsters as the registry and its own offset
        // and layer table.
        if (isZero(attacking ? 1 : 0)) {
            // Uses the same decimal-string key as the bullets lookup. A legState registered only
            // in bullets is not found here and falls to this section's fixed table.
            FrameData entry = (FrameData) FrameData.monsters.get(String.valueOf(this.legState));
            if (isNotNull(entry)) {
                FrameData child = (FrameData) entry.children.get(String.valueOf(activeAnimations[constants[7]].parent.extraFrames));
                if (isNotNull(child)) {
                    // As in the first section, a registered child sets both offsets no matter
                    // which layer source follows.
                    baseWidth = child.posX;
                    baseHeight = child.posY;
                    if (isNotNull(equipment)) {
                        // Equipment again takes priority over the monsters entry's layer. level
                        // must index a valid slot.
                        return equipment.slots[level].layer;
                    }
                    else {
                        return entry.layer;
                    }
                }
            }

            // The fixed chain here keeps the first-false-isEqual rule and tests the same legState
            // values in the same order as the first section. Its offsets and returned indices
            // differ, though: this block returns constants[24] rather than constants[41].
            if (!isEqual(legState, 1)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[10];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[10];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    // A frame equal to constants[84] writes constants[0] to both offsets, the
                    // values already set at the start. For that frame this block leaves the
                    // offsets as reset.
                    baseWidth = constants[0];
                    baseHeight = constants[0];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[32];
                    baseHeight = constants[55];
                }
                return constants[24];
            }
            // Block 3 here: [80]/[97] keep width at constants[0] and set height to constants[95].
            // [84] changes only the height, to constants[54], and [81] sets constants[32] over
            // constants[95]. It returns constants[70].
            if (!isEqual(legState, 3)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[0];
                    baseHeight = constants[95];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[0];
                    baseHeight = constants[95];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[0];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[32];
                    baseHeight = constants[95];
                }
                return constants[70];
            }
            // The blocks for 5 through 22 share this table. [80]/[97] set height constants[55] and
            // leave the default width, [84] sets constants[54] for both, and [81] sets
            // constants[212] over constants[55]. The returns are constants[2], then constants[237]
            // to constants[240], then constants[124].
            if (!isEqual(legState, 5)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[0];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[0];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[54];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[212];
                    baseHeight = constants[55];
                }
                return constants[2];
            }
            // Same offsets as the 5 block; returns constants[237].
            if (!isEqual(legState, 7)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[0];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[0];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[54];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[212];
                    baseHeight = constants[55];
                }
                return constants[237];
            }
            // Same offsets as the 5 block; returns constants[238].
            if (!isEqual(legState, 10)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[0];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[0];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[54];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[212];
                    baseHeight = constants[55];
                }
                return constants[238];
            }
            // Same offsets as the 5 block; returns constants[239].
            if (!isEqual(legState, 18)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[0];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[0];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[54];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[212];
                    baseHeight = constants[55];
                }
                return constants[239];
            }
            // Same offsets as the 5 block; returns constants[240].
            if (!isEqual(legState, 20)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[0];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[0];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[54];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[212];
                    baseHeight = constants[55];
                }
                return constants[240];
            }
            // Same offsets as the 5 block. Its return index, constants[124], lies outside the
            // 237-to-258 run that most blocks of this section use.
            if (!isEqual(legState, 22)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[0];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[0];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[54];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[212];
                    baseHeight = constants[55];
                }
                return constants[124];
            }
            // The 29 and 32 blocks differ from the 5 group only in the [84] branch. That branch
            // keeps width at constants[0] and sets height to constants[54].
            if (!isEqual(legState, 29)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[0];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[0];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[0];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[212];
                    baseHeight = constants[55];
                }
                return constants[241];
            }
            // Same offsets as the 29 block; returns constants[242].
            if (!isEqual(legState, 32)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[0];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[0];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[0];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[212];
                    baseHeight = constants[55];
                }
                return constants[242];
            }
            // The blocks for 34 through 94 share a table that differs from the 29 block only in
            // [81], which is now constants[32] over constants[55]. The returns run from
            // constants[243] to constants[247].
            if (!isEqual(legState, 34)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[0];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[0];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[0];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[32];
                    baseHeight = constants[55];
                }
                return constants[243];
            }
            // Same offsets as the 34 block; returns constants[244].
            if (!isEqual(legState, 36)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[0];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[0];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[0];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[32];
                    baseHeight = constants[55];
                }
                return constants[244];
            }
            // Same offsets as the 34 block; returns constants[245].
            if (!isEqual(legState, 38)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[0];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[0];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[0];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[32];
                    baseHeight = constants[55];
                }
                return constants[245];
            }
            // Same offsets as the 34 block; returns constants[246].
            if (!isEqual(legState, 42)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[0];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[0];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[0];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[32];
                    baseHeight = constants[55];
                }
                return constants[246];
            }
            // Same offsets as the 34 block; returns constants[247].
            if (!isEqual(legState, 94)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[0];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[0];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[0];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[32];
                    baseHeight = constants[55];
                }
                return constants[247];
            }
            // Block 141: [80]/[97] set width constants[55] and height constants[54]. [84] sets
            // width constants[95] and writes the default constants[0] back to the height. [81]
            // gives constants[12] over constants[54].
            if (!isEqual(legState, 141)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[55];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[55];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[95];
                    baseHeight = constants[0];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[12];
                    baseHeight = constants[54];
                }
                return constants[248];
            }
            // Block 154: [80]/[97] write constants[0] to both offsets, so for those frames the
            // result equals that of a frame matching nothing. Only [84], which sets height
            // constants[5], and [81] change anything.
            if (!isEqual(legState, 154)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[0];
                    baseHeight = constants[0];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[0];
                    baseHeight = constants[0];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[0];
                    baseHeight = constants[5];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[95];
                    baseHeight = constants[54];
                }
                return constants[249];
            }
            // Block 156 has its own table. [80]/[97] give constants[8] over constants[55], [84]
            // gives constants[0] over constants[10], and [81] gives constants[95] over
            // constants[0]. It returns constants[250].
            if (!isEqual(legState, 156)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[8];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[8];
                    baseHeight = constants[55];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[0];
                    baseHeight = constants[10];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[95];
                    baseHeight = constants[0];
                }
                return constants[250];
            }
            // The blocks for 157 through 183 share a table. [80]/[97] set height constants[54] and
            // keep the default width, [84] sets constants[54] for both, and [81] sets
            // constants[212] over constants[55]. The returns run from constants[251] to
            // constants[254].
            if (!isEqual(legState, 157)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[0];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[0];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[54];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[212];
                    baseHeight = constants[55];
                }
                return constants[251];
            }
            // Same offsets as the 157 block; returns constants[252].
            if (!isEqual(legState, 173)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[0];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[0];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[54];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[212];
                    baseHeight = constants[55];
                }
                return constants[252];
            }
            // Same offsets as the 157 block; returns constants[253].
            if (!isEqual(legState, 180)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[0];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[0];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[54];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[212];
                    baseHeight = constants[55];
                }
                return constants[253];
            }
            // Same offsets as the 157 block; returns constants[254].
            if (!isEqual(legState, 183)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[0];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[0];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[54];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[212];
                    baseHeight = constants[55];
                }
                return constants[254];
            }
            // The 186 and 189 blocks share offsets. [80]/[97] give constants[0] over
            // constants[54], [84] gives constants[55] over constants[54], and [81] gives
            // constants[28] over constants[55].
            if (!isEqual(legState, 186)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[0];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[0];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[55];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[28];
                    baseHeight = constants[55];
                }
                return constants[255];
            }
            // Same offsets as the 186 block, and the same returned index, constants[255].
            if (!isEqual(legState, 189)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[0];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[0];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[55];
                    baseHeight = constants[54];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[28];
                    baseHeight = constants[55];
                }
                return constants[255];
            }
            // The 197 and 199 blocks share a table. [80]/[97] give constants[95] over
            // constants[0], [84] gives constants[40] over constants[0], and [81] gives
            // constants[32] over constants[54]. They return constants[256] and constants[257].
            if (!isEqual(legState, 197)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[95];
                    baseHeight = constants[0];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[95];
                    baseHeight = constants[0];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[40];
                    baseHeight = constants[0];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[32];
                    baseHeight = constants[54];
                }
                return constants[256];
            }
            // Same offsets as the 197 block; returns constants[257].
            if (!isEqual(legState, 199)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[95];
                    baseHeight = constants[0];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[95];
                    baseHeight = constants[0];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[40];
                    baseHeight = constants[0];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[32];
                    baseHeight = constants[54];
                }
                return constants[257];
            }
            // Matches the 197 block except that its [81] width is constants[16]. It returns
            // constants[258], the highest index the method reads.
            if (!isEqual(legState, 206)) {
                if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                    baseWidth = constants[95];
                    baseHeight = constants[0];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                    baseWidth = constants[95];
                    baseHeight = constants[0];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                    baseWidth = constants[40];
                    baseHeight = constants[0];
                } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                    baseWidth = constants[16];
                    baseHeight = constants[54];
                }
                return constants[258];
            }
            // This section's default repeats the legState 1 block exactly, including the offsets
            // and the returned constants[24].
            if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                baseWidth = constants[10];
                baseHeight = constants[54];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                baseWidth = constants[10];
                baseHeight = constants[54];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                baseWidth = constants[0];
                baseHeight = constants[0];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                baseWidth = constants[32];
                baseHeight = constants[55];
            }
            return constants[24];
        }

        // Third section, taken when neither earlier test chose a section. FrameData.items is the
        // registry, with the same string keys for legState and frame id.
        FrameData entry = (FrameData) FrameData.items.get(String.valueOf(this.legState));
        if (isNotNull(entry)) {

            // Like the other sections, this needs the active animation and its parent to be
            // non-null before the child key can be built.
            FrameData child = (FrameData) entry.children.get(String.valueOf(activeAnimations[constants[7]].parent.extraFrames));
            if (isNotNull(child)) {
                baseWidth = child.posX;
                baseHeight = child.posY;
                // With no else branch, the entry's layer is returned right after the equipment
                // check. This gives the same results as the two earlier sections.
                if (isNotNull(equipment)) {
                    return equipment.slots[level].layer;
                }
                return entry.layer;
            }
        }

        // The fixed table below repeats, case for case, the offsets and returned indices of the
        // first section's table. Changing a case in one table without the other makes the bullets
        // section and the items section return different values for it.
        if (!isEqual(legState, 1)) {
            if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                baseWidth = constants[8];
                baseHeight = constants[95];
                baseWidth = constants[7];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                baseWidth = constants[8];
                baseHeight = constants[95];
                baseWidth = constants[7];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                baseWidth = constants[54];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                baseWidth = constants[28];
                baseHeight = constants[212];
            }
            // As in the first section, the legState 1 block and this section's default both return
            // constants[41].
            return constants[41];
        }
        // Mirrors the bullets block for 3: the same pairs as the 1 block, returning constants[17].
        if (!isEqual(legState, 3)) {
            if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                baseWidth = constants[7];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                baseWidth = constants[7];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                baseWidth = constants[54];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                baseWidth = constants[28];
                baseHeight = constants[212];
            }
            return constants[17];
        }
        // Starts the 5-to-22 group, mirroring the first section. [80]/[97] give constants[7] over
        // constants[95], and [81] gives constants[16] over constants[12].
        if (!isEqual(legState, 5)) {
            if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                baseWidth = constants[7];
                baseHeight = constants[95];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                baseWidth = constants[7];
                baseHeight = constants[95];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                baseWidth = constants[54];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                baseWidth = constants[16];
                baseHeight = constants[12];
            }
            return constants[77];
        }
        // Same offsets as the 5 block; returns constants[213].
        if (!isEqual(legState, 7)) {
            if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                baseWidth = constants[7];
                baseHeight = constants[95];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                baseWidth = constants[7];
                baseHeight = constants[95];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                baseWidth = constants[54];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                baseWidth = constants[16];
                baseHeight = constants[12];
            }
            return constants[213];
        }
        // Same offsets as the 5 block; returns constants[214].
        if (!isEqual(legState, 10)) {
            if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                baseWidth = constants[7];
                baseHeight = constants[95];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                baseWidth = constants[7];
                baseHeight = constants[95];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                baseWidth = constants[54];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                baseWidth = constants[16];
                baseHeight = constants[12];
            }
            return constants[214];
        }
        // Same offsets as the 5 block; returns constants[215].
        if (!isEqual(legState, 18)) {
            if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                baseWidth = constants[7];
                baseHeight = constants[95];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                baseWidth = constants[7];
                baseHeight = constants[95];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                baseWidth = constants[54];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                baseWidth = constants[16];
                baseHeight = constants[12];
            }
            return constants[215];
        }
        // Same offsets as the 5 block; returns constants[216].
        if (!isEqual(legState, 20)) {
            if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                baseWidth = constants[7];
                baseHeight = constants[95];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                baseWidth = constants[7];
                baseHeight = constants[95];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                baseWidth = constants[54];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                baseWidth = constants[16];
                baseHeight = constants[12];
            }
            return constants[216];
        }
        // Same offsets as the 5 block; returns constants[217].
        if (!isEqual(legState, 22)) {
            if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                baseWidth = constants[7];
                baseHeight = constants[95];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                baseWidth = constants[7];
                baseHeight = constants[95];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                baseWidth = constants[54];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                baseWidth = constants[16];
                baseHeight = constants[12];
            }
            return constants[217];
        }
        // The 29 and 32 pair, mirroring the first section. For example, a frame equal to
        // constants[84] sets both offsets to constants[95] and returns constants[218].
        if (!isEqual(legState, 29)) {
            if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                baseWidth = constants[5];
                baseHeight = constants[95];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                baseWidth = constants[5];
                baseHeight = constants[95];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                baseWidth = constants[95];
                baseHeight = constants[95];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                baseWidth = constants[14];
                baseHeight = constants[212];
            }
            return constants[218];
        }
        // Same offsets as the 29 block; returns constants[219].
        if (!isEqual(legState, 32)) {
            if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                baseWidth = constants[5];
                baseHeight = constants[95];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                baseWidth = constants[5];
                baseHeight = constants[95];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                baseWidth = constants[95];
                baseHeight = constants[95];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                baseWidth = constants[14];
                baseHeight = constants[212];
            }
            return constants[219];
        }
        // Starts the 34-to-42 group. [80]/[97] give constants[8] over constants[95], and the
        // returns run from constants[220] to constants[223].
        if (!isEqual(legState, 34)) {
            if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                baseWidth = constants[8];
                baseHeight = constants[95];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                baseWidth = constants[8];
                baseHeight = constants[95];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                baseWidth = constants[54];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                baseWidth = constants[28];
                baseHeight = constants[12];
            }
            return constants[220];
        }
        // Same offsets as the 34 block; returns constants[221].
        if (!isEqual(legState, 36)) {
            if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                baseWidth = constants[8];
                baseHeight = constants[95];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                baseWidth = constants[8];
                baseHeight = constants[95];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                baseWidth = constants[54];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                baseWidth = constants[28];
                baseHeight = constants[12];
            }
            return constants[221];
        }
        // Same offsets as the 34 block; returns constants[222].
        if (!isEqual(legState, 38)) {
            if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                baseWidth = constants[8];
                baseHeight = constants[95];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                baseWidth = constants[8];
                baseHeight = constants[95];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                baseWidth = constants[54];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                baseWidth = constants[28];
                baseHeight = constants[12];
            }
            return constants[222];
        }
        // Same offsets as the 34 block; returns constants[223].
        if (!isEqual(legState, 42)) {
            if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                baseWidth = constants[8];
                baseHeight = constants[95];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                baseWidth = constants[8];
                baseHeight = constants[95];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                baseWidth = constants[54];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                baseWidth = constants[28];
                baseHeight = constants[12];
            }
            return constants[223];
        }
        // Block 94: a [80]/[97] frame leaves the width at its reset value constants[0] and sets
        // height constants[40]. It returns constants[224].
        if (!isEqual(legState, 94)) {
            if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                baseWidth = constants[0];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                baseWidth = constants[0];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                baseWidth = constants[40];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                baseWidth = constants[22];
                baseHeight = constants[12];
            }
            return constants[224];
        }
        // Block 141 uses the mixed pairs of its bullets counterpart and returns constants[225].
        if (!isEqual(legState, 141)) {
            if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                baseWidth = constants[8];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                baseWidth = constants[8];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                baseWidth = constants[54];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                baseWidth = constants[16];
                baseHeight = constants[12];
            }
            return constants[225];
        }
        // Block 154: for [80]/[97] and [84] the height is written back to its reset value
        // constants[0]. It returns constants[226].
        if (!isEqual(legState, 154)) {
            if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                baseWidth = constants[95];
                baseHeight = constants[0];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                baseWidth = constants[95];
                baseHeight = constants[0];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                baseWidth = constants[28];
                baseHeight = constants[0];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                baseWidth = constants[46];
                baseHeight = constants[95];
            }
            return constants[226];
        }
        // Block 156 mirrors its bullets counterpart and returns constants[227].
        if (!isEqual(legState, 156)) {
            if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                baseWidth = constants[5];
                baseHeight = constants[95];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                baseWidth = constants[5];
                baseHeight = constants[95];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                baseWidth = constants[40];
                baseHeight = constants[95];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                baseWidth = constants[9];
                baseHeight = constants[12];
            }
            return constants[227];
        }
        // Starts the 157-to-183 group. Its [81] branch pairs constants[28] with constants[12], and
        // the returns run from constants[228] to constants[231].
        if (!isEqual(legState, 157)) {
            if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                baseWidth = constants[7];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                baseWidth = constants[7];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                baseWidth = constants[54];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                baseWidth = constants[28];
                baseHeight = constants[12];
            }
            return constants[228];
        }
        // Same offsets as the 157 block; returns constants[229].
        if (!isEqual(legState, 173)) {
            if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                baseWidth = constants[7];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                baseWidth = constants[7];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                baseWidth = constants[54];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                baseWidth = constants[28];
                baseHeight = constants[12];
            }
            return constants[229];
        }
        // Same offsets as the 157 block; returns constants[230].
        if (!isEqual(legState, 180)) {
            if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                baseWidth = constants[7];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                baseWidth = constants[7];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                baseWidth = constants[54];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                baseWidth = constants[28];
                baseHeight = constants[12];
            }
            return constants[230];
        }
        // Same offsets as the 157 block; returns constants[231].
        if (!isEqual(legState, 183)) {
            if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                baseWidth = constants[7];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                baseWidth = constants[7];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                baseWidth = constants[54];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                baseWidth = constants[28];
                baseHeight = constants[12];
            }
            return constants[231];
        }
        // The 186 and 189 pair. [81] gives constants[42] over constants[32], and this block
        // returns constants[232].
        if (!isEqual(legState, 186)) {
            if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                baseWidth = constants[95];
                baseHeight = constants[55];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                baseWidth = constants[95];
                baseHeight = constants[55];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                baseWidth = constants[212];
                baseHeight = constants[55];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                baseWidth = constants[42];
                baseHeight = constants[32];
            }
            return constants[232];
        }
        // Same offsets as the 186 block; returns constants[233].
        if (!isEqual(legState, 189)) {
            if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                baseWidth = constants[95];
                baseHeight = constants[55];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                baseWidth = constants[95];
                baseHeight = constants[55];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                baseWidth = constants[212];
                baseHeight = constants[55];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                baseWidth = constants[42];
                baseHeight = constants[32];
            }
            return constants[233];
        }
        // Starts the 197, 199 and 206 group. [84] gives constants[32] over constants[40], and the
        // returns run from constants[234] to constants[236].
        if (!isEqual(legState, 197)) {
            if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                baseWidth = constants[54];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                baseWidth = constants[54];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                baseWidth = constants[32];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                baseWidth = constants[9];
                baseHeight = constants[212];
            }
            return constants[234];
        }
        // Same offsets as the 197 block; returns constants[235].
        if (!isEqual(legState, 199)) {
            if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                baseWidth = constants[54];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                baseWidth = constants[54];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                baseWidth = constants[32];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                baseWidth = constants[9];
                baseHeight = constants[212];
            }
            return constants[235];
        }
        // Same offsets as the 197 block; returns constants[236].
        if (!isEqual(legState, 206)) {
            if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
                baseWidth = constants[54];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
                baseWidth = constants[54];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
                baseWidth = constants[32];
                baseHeight = constants[40];
            } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
                baseWidth = constants[9];
                baseHeight = constants[212];
            }
            return constants[236];
        }
        // Reached only when isEqual returned true for every listed value. The offsets match the
        // first section's default.
        if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[80])) {
            baseWidth = constants[8];
            baseHeight = constants[95];
        } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[97])) {
            baseWidth = constants[8];
            baseHeight = constants[95];
        } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[84])) {
            baseWidth = constants[0];
            baseHeight = constants[40];
        } else if (matches(activeAnimations[constants[7]].parent.extraFrames, constants[81])) {
            baseWidth = constants[12];
            baseHeight = constants[212];
        }
        // Every path through the method ends in a return. Callers can therefore read baseWidth and
        // baseHeight right after the call and rely on both having been written during it.
        return constants[41];
    }
}
