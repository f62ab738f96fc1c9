/*
 * Works out which sprite a tile draws and where its texture origin lies: the origin goes into
 * baseU and baseV, and the sprite index is the return value. The tile's code picks an optional
 * Effect from EffectRegistry and a parent entry in one of three SpriteData tables, chosen by state
 * and the dead flag. The type of the level on the part at parts[constants[7]] then picks a child
 * entry under that parent. When both entries exist, the child's posX/posY become the origin.
 * Otherwise a hard-coded switch over the code gives an origin for each level type and a fixed
 * index. Every index, coordinate and compared type comes from the static constants table, so that
 * table and parts must be filled before the method runs.
 */
package game;

public class Tile extends GameObject {
    private static Cache cache;
    private static Tile instance;
    public static boolean enabled;
    public int posY;
    public long deadline;
    /**
     * When true, and state does not equal constants[8], resolveSpriteIndex reads SpriteData.cards
     * and uses its own fallback switch instead of the standard table. The state check runs first,
     * so this flag only matters for tiles outside that state.
     */
    private boolean dead;
    /**
     * Only the element at index constants[7] is read here. Every branch reads its level.type, the
     * default cases included, so a shorter array, a null element or a null level throws before any
     * index is returned.
     */
    public Part[] parts;
    /**
     * Compared with constants[8]. A match sends the lookup to SpriteData.materials ahead of the
     * dead check, so it takes priority even for a dead tile.
     */
    public int state;
    /**
     * Shared static table behind every index, origin coordinate and compared level type in the
     * resolver. Entries up to constants[258] are read, so a shorter array throws
     * ArrayIndexOutOfBoundsException on the cases that reach those slots.
     */
    private static int[] constants;
    /**
     * Used three ways: as the decimal string key into each SpriteData table, as a direct index
     * into EffectRegistry.effects, and as the selector of the fallback switch case. A negative
     * value throws at the effects lookup before any table is consulted.
     */
    public short code;
    /**
     * First origin coordinate, written only as a side effect of resolveSpriteIndex, either from a
     * child entry's posX or from a switch case. Each call resets it first, so read it only after
     * the call it belongs to.
     */
    private int baseU;
    /**
     * Selects which slot of the tile's Effect gives the returned spriteIndex. Being a byte, any
     * stored value above 127 reads back negative and makes the slot index throw.
     */
    private byte variant;
    /**
     * Second origin coordinate, filled from a child entry's posY or a switch case, and reset on
     * every call together with baseU.
     */
    private int baseV;

    // Picks the sprite index for this tile's code and sets the texture origin (baseU/baseV)
    // from the level type of the selected part; a matching SpriteData entry takes precedence.
    private int resolveSpriteIndex() {
        // Both coordinates start at constants[0]. A fallback case whose level type matches none of
        // constants[80], [97], [84] or [81] leaves them at this value, so without the reset an
        // unmatched type would keep whatever origin the previous call left.
        baseU = constants[0];
        baseV = constants[0];
        // The effect is fetched once, before any branch, but only the table-hit returns use it;
        // every hard-coded switch case ignores it. A null registry entry is allowed, while a code
        // at or past the registry length throws here.
        Effect effect = EffectRegistry.effects[this.code];
        // This test comes before the dead flag, so the materials table wins. A tile in state
        // constants[8] never reaches SpriteData.cards, whatever dead holds.
        if (isEqual(this.state, constants[8])) {
            // The two finals are assigned inside the if condition. The && short-circuits, so the
            // child lookup runs only when the parent entry exists and never dereferences a null
            // data.
            final SpriteData data;
            final SpriteData stateData;
            // Both keys are strings: code 141 looks up "141", and the part's level type is turned
            // into its decimal string the same way for the child map. If either lookup returns
            // null, control drops to the switch below and the table entries are not used at all.
            if (isNotNull(data = (SpriteData) SpriteData.materials.get(String.valueOf(this.code)))
                    && isNotNull(stateData = (SpriteData) data.children.get(String.valueOf(this.parts[constants[7]].level.type)))) {
                // The child entry decides only the origin. The index comes from the parent entry
                // or the effect slot, so one parent index is shared by every level type listed
                // under that code.
                this.baseU = stateData.posX;
                this.baseV = stateData.posY;
                // If an effect exists, its slot at variant overrides data.index. For example, with
                // variant 2 the method returns effect.slots[2].spriteIndex and ignores data.index.
                // The origin from the child entry is kept in both cases.
                return isNotNull(effect) ? effect.slots[this.variant].spriteIndex : data.index;
            }
            // Fallback for codes with no usable materials entry. Each case sets the origin from
            // the level type and returns an index that does not depend on the type. In every case
            // of this switch, constants[80] and constants[97] give the same origin.
            switch (this.code) {
                // For code 1, type constants[80] or [97] gives origin constants[7]/constants[40],
                // [84] gives constants[54]/constants[40], and [81] gives
                // constants[28]/constants[212]. The index constants[41] is the same one the
                // default case returns, though the default case uses other origins.
                case 1: {
                    // The else-if chain stops at the first type that matches. If two of the
                    // compared constants held equal values, only the earlier branch would ever
                    // apply.
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[7];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[7];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[54];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[28];
                        this.baseV = constants[212];
                    }
                    return constants[41];
                }
                // Code 3 has the same four origins as code 1 but returns constants[17].
                case 3: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[7];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[7];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[54];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[28];
                        this.baseV = constants[212];
                    }
                    return constants[17];
                }
                // Codes 5, 7, 10, 18, 20 and 22 share one origin table: constants[7]/constants[95]
                // for [80] or [97], constants[54]/constants[40] for [84], and
                // constants[16]/constants[12] for [81]. They differ only in the index, which is
                // constants[77] for code 5.
                case 5: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[7];
                        this.baseV = constants[95];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[7];
                        this.baseV = constants[95];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[54];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[16];
                        this.baseV = constants[12];
                    }
                    return constants[77];
                }
                // Code 7 returns constants[213]. From here through code 206, this fallback returns
                // consecutive table entries 213 to 236 in case order.
                case 7: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[7];
                        this.baseV = constants[95];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[7];
                        this.baseV = constants[95];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[54];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[16];
                        this.baseV = constants[12];
                    }
                    return constants[213];
                }
                // Trace for code 10 with level type equal to constants[84]: the [80] and [97]
                // tests fail and the third succeeds, so baseU becomes constants[54], baseV becomes
                // constants[40], and constants[214] is returned.
                case 10: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[7];
                        this.baseV = constants[95];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[7];
                        this.baseV = constants[95];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[54];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[16];
                        this.baseV = constants[12];
                    }
                    return constants[214];
                }
                // Code 18 uses the shared table of code 5 and returns constants[215].
                case 18: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[7];
                        this.baseV = constants[95];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[7];
                        this.baseV = constants[95];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[54];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[16];
                        this.baseV = constants[12];
                    }
                    return constants[215];
                }
                // Code 20 uses the same origins and returns constants[216].
                case 20: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[7];
                        this.baseV = constants[95];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[7];
                        this.baseV = constants[95];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[54];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[16];
                        this.baseV = constants[12];
                    }
                    return constants[216];
                }
                // Code 22 closes this group with constants[217].
                case 22: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[7];
                        this.baseV = constants[95];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[7];
                        this.baseV = constants[95];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[54];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[16];
                        this.baseV = constants[12];
                    }
                    return constants[217];
                }
                // Codes 29 and 32 use constants[5]/constants[95] for [80] or [97], constants[95]
                // for both coordinates under [84], and constants[14]/constants[212] under [81].
                // Code 29 returns constants[218].
                case 29: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[5];
                        this.baseV = constants[95];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[5];
                        this.baseV = constants[95];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[95];
                        this.baseV = constants[95];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[14];
                        this.baseV = constants[212];
                    }
                    return constants[218];
                }
                // Code 32 matches code 29 for every type and returns constants[219].
                case 32: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[5];
                        this.baseV = constants[95];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[5];
                        this.baseV = constants[95];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[95];
                        this.baseV = constants[95];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[14];
                        this.baseV = constants[212];
                    }
                    return constants[219];
                }
                // Codes 34, 36, 38 and 42 share constants[8]/constants[95] for [80] or [97],
                // constants[54]/constants[40] for [84], and constants[28]/constants[12] for [81].
                // Code 34 returns constants[220].
                case 34: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[8];
                        this.baseV = constants[95];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[8];
                        this.baseV = constants[95];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[54];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[28];
                        this.baseV = constants[12];
                    }
                    return constants[220];
                }
                // Code 36 returns constants[221] with the origins of code 34.
                case 36: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[8];
                        this.baseV = constants[95];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[8];
                        this.baseV = constants[95];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[54];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[28];
                        this.baseV = constants[12];
                    }
                    return constants[221];
                }
                // Code 38 returns constants[222] with the same origins.
                case 38: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[8];
                        this.baseV = constants[95];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[8];
                        this.baseV = constants[95];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[54];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[28];
                        this.baseV = constants[12];
                    }
                    return constants[222];
                }
                // Code 42 returns constants[223], the last of this group.
                case 42: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[8];
                        this.baseV = constants[95];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[8];
                        this.baseV = constants[95];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[54];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[28];
                        this.baseV = constants[12];
                    }
                    return constants[223];
                }
                // For code 94, type [80] or [97] sets the first coordinate to constants[0], the
                // same as the reset value, with constants[40] second. Type [84] gives
                // constants[40] for both, [81] gives constants[22]/constants[12], and the index is
                // constants[224].
                case 94: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[0];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[0];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[40];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[22];
                        this.baseV = constants[12];
                    }
                    return constants[224];
                }
                // Code 141 uses constants[8]/constants[40] for [80] or [97],
                // constants[54]/constants[40] for [84], and constants[16]/constants[12] for [81],
                // and returns constants[225].
                case 141: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[8];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[8];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[54];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[16];
                        this.baseV = constants[12];
                    }
                    return constants[225];
                }
                // For code 154 the second coordinate is constants[0] under three of the four
                // types: constants[95] first for [80] or [97], constants[28] first for [84]. Type
                // [81] gives constants[46]/constants[95], and the index is constants[226].
                case 154: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[95];
                        this.baseV = constants[0];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[95];
                        this.baseV = constants[0];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[28];
                        this.baseV = constants[0];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[46];
                        this.baseV = constants[95];
                    }
                    return constants[226];
                }
                // Code 156 uses constants[5]/constants[95] for [80] or [97],
                // constants[40]/constants[95] for [84], and constants[9]/constants[12] for [81],
                // and returns constants[227].
                case 156: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[5];
                        this.baseV = constants[95];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[5];
                        this.baseV = constants[95];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[40];
                        this.baseV = constants[95];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[9];
                        this.baseV = constants[12];
                    }
                    return constants[227];
                }
                // Codes 157, 173, 180 and 183 share constants[7]/constants[40] for [80] or [97],
                // constants[54]/constants[40] for [84], and constants[28]/constants[12] for [81].
                // Code 157 returns constants[228].
                case 157: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[7];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[7];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[54];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[28];
                        this.baseV = constants[12];
                    }
                    return constants[228];
                }
                // Code 173 returns constants[229] with the origins of code 157.
                case 173: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[7];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[7];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[54];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[28];
                        this.baseV = constants[12];
                    }
                    return constants[229];
                }
                // Code 180 returns constants[230] with the same origins.
                case 180: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[7];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[7];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[54];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[28];
                        this.baseV = constants[12];
                    }
                    return constants[230];
                }
                // Code 183 returns constants[231], the last of that group.
                case 183: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[7];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[7];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[54];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[28];
                        this.baseV = constants[12];
                    }
                    return constants[231];
                }
                // Codes 186 and 189 use constants[95]/constants[55] for [80] or [97],
                // constants[212]/constants[55] for [84], and constants[42]/constants[32] for [81].
                // Code 186 returns constants[232].
                case 186: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[95];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[95];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[212];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[42];
                        this.baseV = constants[32];
                    }
                    return constants[232];
                }
                // Code 189 has the same origins as code 186 and returns constants[233].
                case 189: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[95];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[95];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[212];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[42];
                        this.baseV = constants[32];
                    }
                    return constants[233];
                }
                // Codes 197, 199 and 206 use constants[54]/constants[40] for [80] or [97],
                // constants[32]/constants[40] for [84], and constants[9]/constants[212] for [81].
                // They return constants[234], [235] and [236] in that order.
                case 197: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[54];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[54];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[32];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[9];
                        this.baseV = constants[212];
                    }
                    return constants[234];
                }
                case 199: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[54];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[54];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[32];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[9];
                        this.baseV = constants[212];
                    }
                    return constants[235];
                }
                case 206: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[54];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[54];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[32];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[9];
                        this.baseV = constants[212];
                    }
                    return constants[236];
                }
                // Any code not listed, for example 2 or 100, lands here. The origin is
                // constants[8]/constants[95] for [80] or [97], constants[0]/constants[40] for
                // [84], and constants[12]/constants[212] for [81], and the index is constants[41].
                default: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[8];
                        this.baseV = constants[95];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[8];
                        this.baseV = constants[95];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[0];
                        this.baseV = constants[40];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[12];
                        this.baseV = constants[212];
                    }
                    return constants[41];
                }
            }
        }
        // Reached only when state differs from constants[8]. A dead tile draws from
        // SpriteData.cards, and its fallback switch covers the same set of codes as the other two
        // switches, but with its own origins and indices.
        if (isNonZero(this.dead ? 1 : 0)) {
            final SpriteData data;
            final SpriteData stateData;
            // Same two-level lookup as in the materials branch, now against the cards table. A
            // missing code entry and a missing level-type child both fall through to the switch.
            if (isNotNull(data = (SpriteData) SpriteData.cards.get(String.valueOf(this.code)))
                    && isNotNull(stateData = (SpriteData) data.children.get(String.valueOf(this.parts[constants[7]].level.type)))) {
                this.baseU = stateData.posX;
                this.baseV = stateData.posY;
                // The effect override works as in the materials branch: the slot at variant wins
                // over data.index whenever the registry holds an effect for this code.
                return isNotNull(effect) ? effect.slots[this.variant].spriteIndex : data.index;
            }
            // Codes 7 through 206 return entries between constants[237] and constants[258], except
            // code 22, which returns constants[124]. Codes 1, 3 and 5 and the default case use
            // constants[24], [70], [2] and [24].
            switch (this.code) {
                // For a dead tile with code 1, type [80] or [97] gives
                // constants[10]/constants[54], [84] gives constants[0] for both (the reset value),
                // and [81] gives constants[32]/constants[55]. The default case returns these same
                // origins and the same index.
                case 1: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[10];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[10];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[0];
                        this.baseV = constants[0];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[32];
                        this.baseV = constants[55];
                    }
                    return constants[24];
                }
                // Code 3 uses constants[0]/constants[95] for [80] or [97],
                // constants[0]/constants[54] for [84], and constants[32]/constants[95] for [81],
                // and returns constants[70].
                case 3: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[0];
                        this.baseV = constants[95];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[0];
                        this.baseV = constants[95];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[0];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[32];
                        this.baseV = constants[95];
                    }
                    return constants[70];
                }
                // Codes 5, 7, 10, 18, 20 and 22 share constants[0]/constants[55] for [80] or [97],
                // constants[54] for both coordinates under [84], and constants[212]/constants[55]
                // under [81]. Code 5 returns constants[2].
                case 5: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[0];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[0];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[54];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[212];
                        this.baseV = constants[55];
                    }
                    return constants[2];
                }
                // Trace for a dead tile with code 7 and level type constants[81]: the first three
                // tests fail, so baseU becomes constants[212], baseV becomes constants[55], and
                // constants[237] is returned.
                case 7: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[0];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[0];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[54];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[212];
                        this.baseV = constants[55];
                    }
                    return constants[237];
                }
                // Code 10 returns constants[238] with the group's origins.
                case 10: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[0];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[0];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[54];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[212];
                        this.baseV = constants[55];
                    }
                    return constants[238];
                }
                // Code 18 returns constants[239].
                case 18: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[0];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[0];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[54];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[212];
                        this.baseV = constants[55];
                    }
                    return constants[239];
                }
                // Code 20 returns constants[240].
                case 20: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[0];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[0];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[54];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[212];
                        this.baseV = constants[55];
                    }
                    return constants[240];
                }
                // Code 22 shares the group's origins but returns constants[124] rather than an
                // entry from the 237–258 run.
                case 22: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[0];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[0];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[54];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[212];
                        this.baseV = constants[55];
                    }
                    return constants[124];
                }
                // Codes 29 and 32 differ from the previous group only under [84], which gives
                // constants[0]/constants[54]. Code 29 returns constants[241].
                case 29: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[0];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[0];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[0];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[212];
                        this.baseV = constants[55];
                    }
                    return constants[241];
                }
                // Code 32 returns constants[242] with the origins of code 29.
                case 32: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[0];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[0];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[0];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[212];
                        this.baseV = constants[55];
                    }
                    return constants[242];
                }
                // Codes 34, 36, 38, 42 and 94 use constants[0]/constants[55] for [80] or [97],
                // constants[0]/constants[54] for [84], and constants[32]/constants[55] for [81].
                // Code 34 returns constants[243].
                case 34: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[0];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[0];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[0];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[32];
                        this.baseV = constants[55];
                    }
                    return constants[243];
                }
                // Code 36 returns constants[244].
                case 36: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[0];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[0];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[0];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[32];
                        this.baseV = constants[55];
                    }
                    return constants[244];
                }
                // Code 38 returns constants[245].
                case 38: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[0];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[0];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[0];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[32];
                        this.baseV = constants[55];
                    }
                    return constants[245];
                }
                // Code 42 returns constants[246].
                case 42: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[0];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[0];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[0];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[32];
                        this.baseV = constants[55];
                    }
                    return constants[246];
                }
                // Code 94 returns constants[247] with the same origins as codes 34 to 42.
                case 94: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[0];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[0];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[0];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[32];
                        this.baseV = constants[55];
                    }
                    return constants[247];
                }
                // Code 141 uses constants[55]/constants[54] for [80] or [97],
                // constants[95]/constants[0] for [84], and constants[12]/constants[54] for [81],
                // and returns constants[248].
                case 141: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[55];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[55];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[95];
                        this.baseV = constants[0];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[12];
                        this.baseV = constants[54];
                    }
                    return constants[248];
                }
                // For code 154, types [80] and [97] give constants[0] for both coordinates, which
                // matches the reset, so those types end with the same origin as an unmatched type.
                // Type [84] gives constants[0]/constants[5], [81] gives
                // constants[95]/constants[54], and the index is constants[249].
                case 154: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[0];
                        this.baseV = constants[0];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[0];
                        this.baseV = constants[0];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[0];
                        this.baseV = constants[5];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[95];
                        this.baseV = constants[54];
                    }
                    return constants[249];
                }
                // Code 156 uses constants[8]/constants[55] for [80] or [97],
                // constants[0]/constants[10] for [84], and constants[95]/constants[0] for [81],
                // and returns constants[250].
                case 156: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[8];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[8];
                        this.baseV = constants[55];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[0];
                        this.baseV = constants[10];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[95];
                        this.baseV = constants[0];
                    }
                    return constants[250];
                }
                // Codes 157, 173, 180 and 183 use constants[0]/constants[54] for [80] or [97],
                // constants[54] for both coordinates under [84], and constants[212]/constants[55]
                // under [81]. Code 157 returns constants[251].
                case 157: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[0];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[0];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[54];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[212];
                        this.baseV = constants[55];
                    }
                    return constants[251];
                }
                // Code 173 returns constants[252].
                case 173: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[0];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[0];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[54];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[212];
                        this.baseV = constants[55];
                    }
                    return constants[252];
                }
                // Code 180 returns constants[253].
                case 180: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[0];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[0];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[54];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[212];
                        this.baseV = constants[55];
                    }
                    return constants[253];
                }
                // Code 183 returns constants[254].
                case 183: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[0];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[0];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[54];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[212];
                        this.baseV = constants[55];
                    }
                    return constants[254];
                }
                // Codes 186 and 189 use constants[0]/constants[54] for [80] or [97],
                // constants[55]/constants[54] under [84], and constants[28]/constants[55] under
                // [81]. Code 186 returns constants[255].
                case 186: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[0];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[0];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[55];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[28];
                        this.baseV = constants[55];
                    }
                    return constants[255];
                }
                case 189: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[0];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[0];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[55];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[28];
                        this.baseV = constants[55];
                    }
                    return constants[255];
                }
                // Codes 197, 199 and 206 use constants[95]/constants[0] for [80] or [97] and
                // constants[40]/constants[0] for [84]. Under [81], codes 197 and 199 use
                // constants[32]/constants[54], while 206 uses constants[16]/constants[54]. Code
                // 197 returns constants[256].
                case 197: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[95];
                        this.baseV = constants[0];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[95];
                        this.baseV = constants[0];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[40];
                        this.baseV = constants[0];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[32];
                        this.baseV = constants[54];
                    }
                    return constants[256];
                }
                // Code 199 returns constants[257].
                case 199: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[95];
                        this.baseV = constants[0];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[95];
                        this.baseV = constants[0];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[40];
                        this.baseV = constants[0];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[32];
                        this.baseV = constants[54];
                    }
                    return constants[257];
                }
                // Code 206 returns constants[258], the highest table slot this method reads.
                case 206: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[95];
                        this.baseV = constants[0];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[95];
                        this.baseV = constants[0];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[40];
                        this.baseV = constants[0];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[16];
                        this.baseV = constants[54];
                    }
                    return constants[258];
                }
                // An unlisted code on a dead tile gets the same origins and index as code 1.
                default: {
                    if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                        this.baseU = constants[10];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                        this.baseU = constants[10];
                        this.baseV = constants[54];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                        this.baseU = constants[0];
                        this.baseV = constants[0];
                    } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                        this.baseU = constants[32];
                        this.baseV = constants[55];
                    }
                    return constants[24];
                }
            }
        }
        // Last path, for a tile that is neither in state constants[8] nor dead. It uses the
        // standard table with the same child-by-level-type rule and the same effect override.
        final SpriteData data;
        final SpriteData stateData;
        // As in the other branches, a missing parent or child entry drops to the switch. The
        // effect is then ignored, even if the registry holds one for this code.
        if (isNotNull(data = (SpriteData) SpriteData.standard.get(String.valueOf(this.code)))
                && isNotNull(stateData = (SpriteData) data.children.get(String.valueOf(this.parts[constants[7]].level.type)))) {
            this.baseU = stateData.posX;
            this.baseV = stateData.posY;
            // With an effect present, the method returns effect.slots[variant].spriteIndex.
            // Otherwise it returns the parent entry's index, whatever the level type was.
            return isNotNull(effect) ? effect.slots[this.variant].spriteIndex : data.index;
        }
        // Case by case, this fallback ends with the same origins and indices as the materials
        // fallback. So a tile in state constants[8] with no materials entry resolves like a live
        // tile with no standard entry.
        switch (this.code) {
            // Code 1 returns constants[41]. Type constants[84] gives origin
            // constants[54]/constants[40], and constants[81] gives constants[28]/constants[212].
            case 1: {
                if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                    this.baseU = constants[8];
                    this.baseV = constants[95];
                    this.baseU = constants[7];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                    this.baseU = constants[8];
                    this.baseV = constants[95];
                    this.baseU = constants[7];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                    this.baseU = constants[54];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                    this.baseU = constants[28];
                    this.baseV = constants[212];
                }
                return constants[41];
            }
            // Code 3 uses constants[7]/constants[40] for [80] or [97] and returns constants[17].
            case 3: {
                if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                    this.baseU = constants[7];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                    this.baseU = constants[7];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                    this.baseU = constants[54];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                    this.baseU = constants[28];
                    this.baseV = constants[212];
                }
                return constants[17];
            }
            // Codes 5, 7, 10, 18, 20 and 22 share constants[7]/constants[95],
            // constants[54]/constants[40] and constants[16]/constants[12], and return
            // constants[77] through constants[217] in case order.
            case 5: {
                if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                    this.baseU = constants[7];
                    this.baseV = constants[95];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                    this.baseU = constants[7];
                    this.baseV = constants[95];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                    this.baseU = constants[54];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                    this.baseU = constants[16];
                    this.baseV = constants[12];
                }
                return constants[77];
            }
            case 7: {
                if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                    this.baseU = constants[7];
                    this.baseV = constants[95];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                    this.baseU = constants[7];
                    this.baseV = constants[95];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                    this.baseU = constants[54];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                    this.baseU = constants[16];
                    this.baseV = constants[12];
                }
                return constants[213];
            }
            // Trace for a live tile with code 10 and a level type equal to none of the four
            // constants: every test fails, baseU and baseV stay at constants[0], and
            // constants[214] is still returned.
            case 10: {
                if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                    this.baseU = constants[7];
                    this.baseV = constants[95];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                    this.baseU = constants[7];
                    this.baseV = constants[95];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                    this.baseU = constants[54];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                    this.baseU = constants[16];
                    this.baseV = constants[12];
                }
                return constants[214];
            }
            case 18: {
                if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                    this.baseU = constants[7];
                    this.baseV = constants[95];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                    this.baseU = constants[7];
                    this.baseV = constants[95];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                    this.baseU = constants[54];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                    this.baseU = constants[16];
                    this.baseV = constants[12];
                }
                return constants[215];
            }
            case 20: {
                if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                    this.baseU = constants[7];
                    this.baseV = constants[95];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                    this.baseU = constants[7];
                    this.baseV = constants[95];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                    this.baseU = constants[54];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                    this.baseU = constants[16];
                    this.baseV = constants[12];
                }
                return constants[216];
            }
            case 22: {
                if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                    this.baseU = constants[7];
                    this.baseV = constants[95];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                    this.baseU = constants[7];
                    this.baseV = constants[95];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                    this.baseU = constants[54];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                    this.baseU = constants[16];
                    this.baseV = constants[12];
                }
                return constants[217];
            }
            // Codes 29 and 32 use constants[5]/constants[95] for [80] or [97], constants[95] for
            // both coordinates under [84], and constants[14]/constants[212] under [81]. They
            // return constants[218] and [219].
            case 29: {
                if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                    this.baseU = constants[5];
                    this.baseV = constants[95];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                    this.baseU = constants[5];
                    this.baseV = constants[95];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                    this.baseU = constants[95];
                    this.baseV = constants[95];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                    this.baseU = constants[14];
                    this.baseV = constants[212];
                }
                return constants[218];
            }
            case 32: {
                if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                    this.baseU = constants[5];
                    this.baseV = constants[95];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                    this.baseU = constants[5];
                    this.baseV = constants[95];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                    this.baseU = constants[95];
                    this.baseV = constants[95];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                    this.baseU = constants[14];
                    this.baseV = constants[212];
                }
                return constants[219];
            }
            // Codes 34, 36, 38 and 42 share constants[8]/constants[95],
            // constants[54]/constants[40] and constants[28]/constants[12], and return
            // constants[220] to [223].
            case 34: {
                if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                    this.baseU = constants[8];
                    this.baseV = constants[95];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                    this.baseU = constants[8];
                    this.baseV = constants[95];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                    this.baseU = constants[54];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                    this.baseU = constants[28];
                    this.baseV = constants[12];
                }
                return constants[220];
            }
            case 36: {
                if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                    this.baseU = constants[8];
                    this.baseV = constants[95];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                    this.baseU = constants[8];
                    this.baseV = constants[95];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                    this.baseU = constants[54];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                    this.baseU = constants[28];
                    this.baseV = constants[12];
                }
                return constants[221];
            }
            case 38: {
                if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                    this.baseU = constants[8];
                    this.baseV = constants[95];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                    this.baseU = constants[8];
                    this.baseV = constants[95];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                    this.baseU = constants[54];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                    this.baseU = constants[28];
                    this.baseV = constants[12];
                }
                return constants[222];
            }
            case 42: {
                if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                    this.baseU = constants[8];
                    this.baseV = constants[95];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                    this.baseU = constants[8];
                    this.baseV = constants[95];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                    this.baseU = constants[54];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                    this.baseU = constants[28];
                    this.baseV = constants[12];
                }
                return constants[223];
            }
            // Code 94 keeps the first coordinate at constants[0] for [80] or [97], uses
            // constants[40] for both coordinates under [84] and constants[22]/constants[12] under
            // [81], and returns constants[224].
            case 94: {
                if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                    this.baseU = constants[0];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                    this.baseU = constants[0];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                    this.baseU = constants[40];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                    this.baseU = constants[22];
                    this.baseV = constants[12];
                }
                return constants[224];
            }
            // Code 141 returns constants[225], with constants[8]/constants[40] for [80] or [97].
            case 141: {
                if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                    this.baseU = constants[8];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                    this.baseU = constants[8];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                    this.baseU = constants[54];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                    this.baseU = constants[16];
                    this.baseV = constants[12];
                }
                return constants[225];
            }
            // For code 154 the second coordinate is constants[0] for [80], [97] and [84]. Type
            // [81] gives constants[46]/constants[95], and the index is constants[226].
            case 154: {
                if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                    this.baseU = constants[95];
                    this.baseV = constants[0];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                    this.baseU = constants[95];
                    this.baseV = constants[0];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                    this.baseU = constants[28];
                    this.baseV = constants[0];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                    this.baseU = constants[46];
                    this.baseV = constants[95];
                }
                return constants[226];
            }
            // Code 156 returns constants[227]. Type [84] gives constants[40]/constants[95], and
            // [81] gives constants[9]/constants[12].
            case 156: {
                if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                    this.baseU = constants[5];
                    this.baseV = constants[95];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                    this.baseU = constants[5];
                    this.baseV = constants[95];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                    this.baseU = constants[40];
                    this.baseV = constants[95];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                    this.baseU = constants[9];
                    this.baseV = constants[12];
                }
                return constants[227];
            }
            // Codes 157, 173, 180 and 183 share constants[7]/constants[40],
            // constants[54]/constants[40] and constants[28]/constants[12], and return
            // constants[228] to [231].
            case 157: {
                if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                    this.baseU = constants[7];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                    this.baseU = constants[7];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                    this.baseU = constants[54];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                    this.baseU = constants[28];
                    this.baseV = constants[12];
                }
                return constants[228];
            }
            case 173: {
                if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                    this.baseU = constants[7];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                    this.baseU = constants[7];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                    this.baseU = constants[54];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                    this.baseU = constants[28];
                    this.baseV = constants[12];
                }
                return constants[229];
            }
            case 180: {
                if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                    this.baseU = constants[7];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                    this.baseU = constants[7];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                    this.baseU = constants[54];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                    this.baseU = constants[28];
                    this.baseV = constants[12];
                }
                return constants[230];
            }
            case 183: {
                if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                    this.baseU = constants[7];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                    this.baseU = constants[7];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                    this.baseU = constants[54];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                    this.baseU = constants[28];
                    this.baseV = constants[12];
                }
                return constants[231];
            }
            // Codes 186 and 189 use constants[95]/constants[55], constants[212]/constants[55] and
            // constants[42]/constants[32], and return constants[232] and [233].
            case 186: {
                if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                    this.baseU = constants[95];
                    this.baseV = constants[55];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                    this.baseU = constants[95];
                    this.baseV = constants[55];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                    this.baseU = constants[212];
                    this.baseV = constants[55];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                    this.baseU = constants[42];
                    this.baseV = constants[32];
                }
                return constants[232];
            }
            case 189: {
                if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                    this.baseU = constants[95];
                    this.baseV = constants[55];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                    this.baseU = constants[95];
                    this.baseV = constants[55];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                    this.baseU = constants[212];
                    this.baseV = constants[55];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                    this.baseU = constants[42];
                    this.baseV = constants[32];
                }
                return constants[233];
            }
            // Codes 197, 199 and 206 use constants[54]/constants[40], constants[32]/constants[40]
            // and constants[9]/constants[212], and return constants[234], [235] and [236].
            case 197: {
                if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                    this.baseU = constants[54];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                    this.baseU = constants[54];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                    this.baseU = constants[32];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                    this.baseU = constants[9];
                    this.baseV = constants[212];
                }
                return constants[234];
            }
            case 199: {
                if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                    this.baseU = constants[54];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                    this.baseU = constants[54];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                    this.baseU = constants[32];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                    this.baseU = constants[9];
                    this.baseV = constants[212];
                }
                return constants[235];
            }
            case 206: {
                if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                    this.baseU = constants[54];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                    this.baseU = constants[54];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                    this.baseU = constants[32];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                    this.baseU = constants[9];
                    this.baseV = constants[212];
                }
                return constants[236];
            }
            // Any other live code, for example 2, gets constants[8]/constants[95] for [80] or
            // [97], constants[0]/constants[40] for [84], and constants[12]/constants[212] for
            // [81], and returns constants[41] like code 1.
            default: {
                if (isEqual(this.parts[constants[7]].level.type, constants[80])) {
                    this.baseU = constants[8];
                    this.baseV = constants[95];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[97])) {
                    this.baseU = constants[8];
                    this.baseV = constants[95];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[84])) {
                    this.baseU = constants[0];
                    this.baseV = constants[40];
                } else if (isEqual(this.parts[constants[7]].level.type, constants[81])) {
                    this.baseU = constants[12];
                    this.baseV = constants[212];
                }
                return constants[41];
            }
        }
    }

}
