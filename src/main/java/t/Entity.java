/*
 * Chooses a result value and a pair of offsets, stored in jumpTimer and bottomPad, for an Entity.
 * The choice depends on its boxSize, on the extras value of the owner of one of its boxItems, and
 * on which of three modes applies. The mode is the quest table when state matches a constants103
 * entry, otherwise the power table when hasPower is set, otherwise the shop table. Each mode first
 * looks in its Placement table for an entry keyed by boxSize and then for a child keyed by extras;
 * a hit supplies posX and posY directly. On a miss it uses hard-coded blocks over 27 boxSize
 * values and four extras values, each taking its numbers from the shared constants103 array.
 */
package t;

/**
 * Entity adds resolveFrame to GameObject. The helpers it calls unqualified (isEqual, isNotEqual,
 * isNotNull, isSet) are not declared in this class and the file has no imports, so they come from
 * GameObject or one of its supertypes.
 */
public class Entity extends GameObject {
    /**
     * Index into the entries array of the Template fetched for boxSize. It is read only on a
     * Placement table hit whose template is non-null, and it must then lie within that array's
     * bounds. As a byte its range is -128 to 127, and a negative value throws just as an index
     * past the end does.
     */
    private byte frameIndex4;
    public int extId;
    public long animTime;
    /**
     * Compared with constants103[8] at the start of resolveFrame. A match sends the entity down
     * the quest-table path and makes hasPower irrelevant, since the power path is reached only
     * when this test fails.
     */
    public int state;
    /**
     * resolveFrame reads only the element at index constants103[7] and dereferences its owner's
     * extras. Every path does this, including table hits, so that element and its owner must be
     * non-null and the index must be in range.
     */
    public Item[] boxItems;
    /**
     * Drives nearly every decision in resolveFrame. It indexes TemplateRegistry.boxTemplates,
     * becomes the decimal string key for the Placement tables (boxSize 29 gives the key "29"), and
     * is matched against the 27 built-in values. A value outside boxTemplates' bounds, including a
     * negative short, throws before any table is consulted.
     */
    public short boxSize;
    /**
     * Static table shared by all Entity objects. Every offset and every built-in return value in
     * resolveFrame is an entry of it. Indices up to 258 are read, so it must hold at least 259
     * entries before resolveFrame runs; a null array makes the very first read throw.
     */
    private static int[] constants103;
    /**
     * Consulted only when state does not match constants103[8]. When true it selects
     * Placement.powerTable and the power-specific built-in blocks; when false the shop path is
     * used.
     */
    private boolean hasPower;
    /**
     * Output written by resolveFrame: a Placement child's posX on a table hit, or a constants103
     * entry on the built-in paths. Because it is reset at the start of each call, the value left
     * after a call never depends on an earlier call.
     */
    private int jumpTimer;
    /**
     * Companion output to jumpTimer. It receives the child's posY on a table hit, or a
     * constants103 entry otherwise, and is reset together with jumpTimer at the start of each
     * call.
     */
    private int bottomPad;
    private static Entity instance;
    private static GameMap map;
    public static boolean grounded;

    // Sets the draw offsets for this type and the first item's variant and returns the matching value;
    // a table entry wins over the built-in values.
    private int resolveFrame() {
        // Both outputs start at constants103[0] because a built-in block only assigns them when
        // extras matches one of its four tested entries. When extras matches none, the method
        // still returns with defined offsets; without this reset the values from a previous call
        // would remain.
        this.jumpTimer = Entity.constants103[0];
        // bottomPad starts from the same entry as jumpTimer. Several built-in pairs also use
        // constants103[0], so for those extras values the reset and the assigned value coincide.
        this.bottomPad = Entity.constants103[0];
        Object o = null;
        // Fetched once, before the mode test, because a table hit in any of the three modes uses
        // it. boxSize must be a valid index here. A null element is allowed: a hit then returns
        // the placement's groupId instead. The built-in blocks never consult this template.
        final Template template = TemplateRegistry.boxTemplates[this.boxSize];
        // Mode selection. A state equal to constants103[8] takes the quest path, and every block
        // of that path ends in a return, so the hasPower test and the shop path are reached only
        // for other states.
        if (isEqual(this.state, Entity.constants103[8])) {
            Placement placement;
            // Looks up the quest entry by the decimal string of boxSize; for example, boxSize 141
            // looks up "141". The cast expects the map to hold Placement values. A miss goes
            // straight to the built-in chain.
            if (isNotNull(placement = (Placement) Placement.questTable.get(String.valueOf(this.boxSize)))) {
                Placement childPlacement;
                // The second-level key is the owner's extras turned into a string. A parent entry
                // without a child for this extras value also falls through to the built-in chain,
                // so the table can override only some extras values of a boxSize and leave the
                // rest to the hard-coded blocks.
                if (isNotNull(childPlacement = (Placement) placement.children.get(String.valueOf(this.boxItems[Entity.constants103[7]].owner.extras)))) {
                    // A child hit replaces both offsets with the table's numbers, taking
                    // precedence over every hard-coded pair below.
                    this.jumpTimer = childPlacement.posX;
                    // On all three table paths posX lands in jumpTimer and posY in bottomPad.
                    this.bottomPad = childPlacement.posY;
                    // With a template for this boxSize, the result is the selected value of its
                    // entry at frameIndex4. When boxTemplates has null for this boxSize, the
                    // parent placement's groupId is returned instead. The child only supplies the
                    // offsets, never the result.
                    return isNotNull(template) ? template.entries[this.frameIndex4].selected : placement.groupId;
                }
            }
            // Built-in quest chain. boxSize is copied to a local and tested against 27 values in
            // ascending order, 1 through 206. The value it equals picks one block; any other
            // boxSize reaches the innermost default block. The returned entry depends only on
            // boxSize, while extras affects only the offsets.
            final short boxSize = this.boxSize;
            // Each nesting level rules out one value. The block for a value sits just after the
            // closing brace of its test, so reading outward from the innermost default the blocks
            // handle 206, 199, 197 and so on, down to 1 at the outermost level.
            if (isNotEqual(boxSize, 1)) {
                if (isNotEqual(boxSize, 3)) {
                    if (isNotEqual(boxSize, 5)) {
                        if (isNotEqual(boxSize, 7)) {
                            if (isNotEqual(boxSize, 10)) {
                                if (isNotEqual(boxSize, 18)) {
                                    if (isNotEqual(boxSize, 20)) {
                                        if (isNotEqual(boxSize, 22)) {
                                            if (isNotEqual(boxSize, 29)) {
                                                if (isNotEqual(boxSize, 32)) {
                                                    if (isNotEqual(boxSize, 34)) {
                                                        if (isNotEqual(boxSize, 36)) {
                                                            if (isNotEqual(boxSize, 38)) {
                                                                if (isNotEqual(boxSize, 42)) {
                                                                    if (isNotEqual(boxSize, 94)) {
                                                                        if (isNotEqual(boxSize, 141)) {
                                                                            if (isNotEqual(boxSize, 154)) {
                                                                                if (isNotEqual(boxSize, 156)) {
                                                                                    if (isNotEqual(boxSize, 157)) {
                                                                                        if (isNotEqual(boxSize, 173)) {
                                                                                            if (isNotEqual(boxSize, 180)) {
                                                                                                if (isNotEqual(boxSize, 183)) {
                                                                                                    if (isNotEqual(boxSize, 186)) {
                                                                                                        if (isNotEqual(boxSize, 189)) {
                                                                                                            if (isNotEqual(boxSize, 197)) {
                                                                                                                if (isNotEqual(boxSize, 199)) {
                                                                                                                    if (isNotEqual(boxSize, 206)) {
                                                                                                                        // Default quest block for a boxSize matching none of
                                                                                                                        // the 27 values. Every block tests extras against
                                                                                                                        // constants103[80], [97], [84] and [81] in that
                                                                                                                        // order. The first match sets both offsets; no match
                                                                                                                        // leaves the reset pair from constants103[0].
                                                                                                                        if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                                                            // For extras equal to constants103[80] or [97] the
                                                                                                                            // pair is [8] and [95]; both branches assign
                                                                                                                            // identical entries.
                                                                                                                            this.jumpTimer = Entity.constants103[8];
                                                                                                                            this.bottomPad = Entity.constants103[95];
                                                                                                                        }
                                                                                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                                                            this.jumpTimer = Entity.constants103[8];
                                                                                                                            this.bottomPad = Entity.constants103[95];
                                                                                                                        }
                                                                                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                                                            // Extras equal to constants103[84] keeps jumpTimer
                                                                                                                            // at the reset entry [0] and moves bottomPad to
                                                                                                                            // [40].
                                                                                                                            this.jumpTimer = Entity.constants103[0];
                                                                                                                            this.bottomPad = Entity.constants103[40];
                                                                                                                        }
                                                                                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                                                            // Extras equal to constants103[81] gets the pair
                                                                                                                            // [12] and [212].
                                                                                                                            this.jumpTimer = Entity.constants103[12];
                                                                                                                            this.bottomPad = Entity.constants103[212];
                                                                                                                        }
                                                                                                                        // The default result, constants103[41], is also what
                                                                                                                        // boxSize 1 returns on this path, so those two cases
                                                                                                                        // differ only in their offsets.
                                                                                                                        return Entity.constants103[41];
                                                                                                                    }
                                                                                                                    // boxSize 206 on the quest path. Extras [80] or [97]
                                                                                                                    // gives [54] and [40], [84] gives [32] and [40], and
                                                                                                                    // [81] gives [9] and [212]. 199 and 197 share these
                                                                                                                    // pairs; only the return entry differs.
                                                                                                                    if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                                                        this.jumpTimer = Entity.constants103[54];
                                                                                                                        this.bottomPad = Entity.constants103[40];
                                                                                                                    }
                                                                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                                                        this.jumpTimer = Entity.constants103[54];
                                                                                                                        this.bottomPad = Entity.constants103[40];
                                                                                                                    }
                                                                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                                                        this.jumpTimer = Entity.constants103[32];
                                                                                                                        this.bottomPad = Entity.constants103[40];
                                                                                                                    }
                                                                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                                                        this.jumpTimer = Entity.constants103[9];
                                                                                                                        this.bottomPad = Entity.constants103[212];
                                                                                                                    }
                                                                                                                    // Example: boxSize 206, extras equal to
                                                                                                                    // constants103[84] and no quest-table child ends
                                                                                                                    // with jumpTimer = constants103[32] and bottomPad =
                                                                                                                    // constants103[40], and returns constants103[236].
                                                                                                                    return Entity.constants103[236];
                                                                                                                }
                                                                                                                // boxSize 199: the same four offset pairs as 206,
                                                                                                                // returning constants103[235].
                                                                                                                if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                                                    this.jumpTimer = Entity.constants103[54];
                                                                                                                    this.bottomPad = Entity.constants103[40];
                                                                                                                }
                                                                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                                                    this.jumpTimer = Entity.constants103[54];
                                                                                                                    this.bottomPad = Entity.constants103[40];
                                                                                                                }
                                                                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                                                    this.jumpTimer = Entity.constants103[32];
                                                                                                                    this.bottomPad = Entity.constants103[40];
                                                                                                                }
                                                                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                                                    this.jumpTimer = Entity.constants103[9];
                                                                                                                    this.bottomPad = Entity.constants103[212];
                                                                                                                }
                                                                                                                // Example: boxSize 199 with extras equal to
                                                                                                                // constants103[81] leaves jumpTimer =
                                                                                                                // constants103[9] and bottomPad = constants103[212],
                                                                                                                // and the call returns constants103[235].
                                                                                                                return Entity.constants103[235];
                                                                                                            }
                                                                                                            // boxSize 197: again the 206 offsets, with the
                                                                                                            // result constants103[234].
                                                                                                            if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                                                this.jumpTimer = Entity.constants103[54];
                                                                                                                this.bottomPad = Entity.constants103[40];
                                                                                                            }
                                                                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                                                this.jumpTimer = Entity.constants103[54];
                                                                                                                this.bottomPad = Entity.constants103[40];
                                                                                                            }
                                                                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                                                this.jumpTimer = Entity.constants103[32];
                                                                                                                this.bottomPad = Entity.constants103[40];
                                                                                                            }
                                                                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                                                this.jumpTimer = Entity.constants103[9];
                                                                                                                this.bottomPad = Entity.constants103[212];
                                                                                                            }
                                                                                                            return Entity.constants103[234];
                                                                                                        }
                                                                                                        // boxSize 189 opens a pair of cases shared with 186.
                                                                                                        // Extras [80] or [97] sets [95] and [55], [84] sets
                                                                                                        // [212] and [55], and [81] sets [42] and [32]. The
                                                                                                        // result here is constants103[233].
                                                                                                        if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                                            this.jumpTimer = Entity.constants103[95];
                                                                                                            this.bottomPad = Entity.constants103[55];
                                                                                                        }
                                                                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                                            this.jumpTimer = Entity.constants103[95];
                                                                                                            this.bottomPad = Entity.constants103[55];
                                                                                                        }
                                                                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                                            this.jumpTimer = Entity.constants103[212];
                                                                                                            this.bottomPad = Entity.constants103[55];
                                                                                                        }
                                                                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                                            this.jumpTimer = Entity.constants103[42];
                                                                                                            this.bottomPad = Entity.constants103[32];
                                                                                                        }
                                                                                                        return Entity.constants103[233];
                                                                                                    }
                                                                                                    // boxSize 186 repeats the 189 offsets and returns
                                                                                                    // constants103[232].
                                                                                                    if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                                        this.jumpTimer = Entity.constants103[95];
                                                                                                        this.bottomPad = Entity.constants103[55];
                                                                                                    }
                                                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                                        this.jumpTimer = Entity.constants103[95];
                                                                                                        this.bottomPad = Entity.constants103[55];
                                                                                                    }
                                                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                                        this.jumpTimer = Entity.constants103[212];
                                                                                                        this.bottomPad = Entity.constants103[55];
                                                                                                    }
                                                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                                        this.jumpTimer = Entity.constants103[42];
                                                                                                        this.bottomPad = Entity.constants103[32];
                                                                                                    }
                                                                                                    // Example: boxSize 186 with an extras value matching
                                                                                                    // none of the four tested entries keeps both offsets
                                                                                                    // at constants103[0] and still returns
                                                                                                    // constants103[232].
                                                                                                    return Entity.constants103[232];
                                                                                                }
                                                                                                // boxSize 183 opens the group 183, 180, 173 and 157,
                                                                                                // which share offsets. Extras [80] or [97] gives [7]
                                                                                                // and [40], [84] gives [54] and [40], and [81] gives
                                                                                                // [28] and [12]. The result is constants103[231].
                                                                                                if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                                    this.jumpTimer = Entity.constants103[7];
                                                                                                    this.bottomPad = Entity.constants103[40];
                                                                                                }
                                                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                                    this.jumpTimer = Entity.constants103[7];
                                                                                                    this.bottomPad = Entity.constants103[40];
                                                                                                }
                                                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                                    this.jumpTimer = Entity.constants103[54];
                                                                                                    this.bottomPad = Entity.constants103[40];
                                                                                                }
                                                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                                    this.jumpTimer = Entity.constants103[28];
                                                                                                    this.bottomPad = Entity.constants103[12];
                                                                                                }
                                                                                                return Entity.constants103[231];
                                                                                            }
                                                                                            // boxSize 180: offsets as for 183, result
                                                                                            // constants103[230].
                                                                                            if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                                this.jumpTimer = Entity.constants103[7];
                                                                                                this.bottomPad = Entity.constants103[40];
                                                                                            }
                                                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                                this.jumpTimer = Entity.constants103[7];
                                                                                                this.bottomPad = Entity.constants103[40];
                                                                                            }
                                                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                                this.jumpTimer = Entity.constants103[54];
                                                                                                this.bottomPad = Entity.constants103[40];
                                                                                            }
                                                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                                this.jumpTimer = Entity.constants103[28];
                                                                                                this.bottomPad = Entity.constants103[12];
                                                                                            }
                                                                                            return Entity.constants103[230];
                                                                                        }
                                                                                        // boxSize 173: offsets as for 183, result
                                                                                        // constants103[229].
                                                                                        if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                            this.jumpTimer = Entity.constants103[7];
                                                                                            this.bottomPad = Entity.constants103[40];
                                                                                        }
                                                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                            this.jumpTimer = Entity.constants103[7];
                                                                                            this.bottomPad = Entity.constants103[40];
                                                                                        }
                                                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                            this.jumpTimer = Entity.constants103[54];
                                                                                            this.bottomPad = Entity.constants103[40];
                                                                                        }
                                                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                            this.jumpTimer = Entity.constants103[28];
                                                                                            this.bottomPad = Entity.constants103[12];
                                                                                        }
                                                                                        return Entity.constants103[229];
                                                                                    }
                                                                                    // boxSize 157: offsets as for 183, result
                                                                                    // constants103[228].
                                                                                    if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                        this.jumpTimer = Entity.constants103[7];
                                                                                        this.bottomPad = Entity.constants103[40];
                                                                                    }
                                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                        this.jumpTimer = Entity.constants103[7];
                                                                                        this.bottomPad = Entity.constants103[40];
                                                                                    }
                                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                        this.jumpTimer = Entity.constants103[54];
                                                                                        this.bottomPad = Entity.constants103[40];
                                                                                    }
                                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                        this.jumpTimer = Entity.constants103[28];
                                                                                        this.bottomPad = Entity.constants103[12];
                                                                                    }
                                                                                    return Entity.constants103[228];
                                                                                }
                                                                                // boxSize 156 has its own pairs. Extras [80] or [97]
                                                                                // sets [5] and [95], [84] sets [40] and [95], and
                                                                                // [81] sets [9] and [12]. It returns
                                                                                // constants103[227].
                                                                                if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                    this.jumpTimer = Entity.constants103[5];
                                                                                    this.bottomPad = Entity.constants103[95];
                                                                                }
                                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                    this.jumpTimer = Entity.constants103[5];
                                                                                    this.bottomPad = Entity.constants103[95];
                                                                                }
                                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                    this.jumpTimer = Entity.constants103[40];
                                                                                    this.bottomPad = Entity.constants103[95];
                                                                                }
                                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                    this.jumpTimer = Entity.constants103[9];
                                                                                    this.bottomPad = Entity.constants103[12];
                                                                                }
                                                                                // Example: boxSize 156 with extras equal to
                                                                                // constants103[80] gives jumpTimer = constants103[5]
                                                                                // and bottomPad = constants103[95], and returns
                                                                                // constants103[227].
                                                                                return Entity.constants103[227];
                                                                            }
                                                                            // boxSize 154. Extras [80] or [97] sets [95] and
                                                                            // [0], [84] sets [28] and [0], and [81] sets [46]
                                                                            // and [95]. For three of the four extras values
                                                                            // bottomPad ends on the reset entry. Returns
                                                                            // constants103[226].
                                                                            if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                this.jumpTimer = Entity.constants103[95];
                                                                                this.bottomPad = Entity.constants103[0];
                                                                            }
                                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                this.jumpTimer = Entity.constants103[95];
                                                                                this.bottomPad = Entity.constants103[0];
                                                                            }
                                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                this.jumpTimer = Entity.constants103[28];
                                                                                this.bottomPad = Entity.constants103[0];
                                                                            }
                                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                this.jumpTimer = Entity.constants103[46];
                                                                                this.bottomPad = Entity.constants103[95];
                                                                            }
                                                                            return Entity.constants103[226];
                                                                        }
                                                                        // boxSize 141. Extras [80] or [97] gives [8] and
                                                                        // [40], [84] gives [54] and [40], and [81] gives
                                                                        // [16] and [12]. Returns constants103[225].
                                                                        if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                            this.jumpTimer = Entity.constants103[8];
                                                                            this.bottomPad = Entity.constants103[40];
                                                                        }
                                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                            this.jumpTimer = Entity.constants103[8];
                                                                            this.bottomPad = Entity.constants103[40];
                                                                        }
                                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                            this.jumpTimer = Entity.constants103[54];
                                                                            this.bottomPad = Entity.constants103[40];
                                                                        }
                                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                            this.jumpTimer = Entity.constants103[16];
                                                                            this.bottomPad = Entity.constants103[12];
                                                                        }
                                                                        return Entity.constants103[225];
                                                                    }
                                                                    // boxSize 94. Extras [80] or [97] gives [0] and
                                                                    // [40], so jumpTimer keeps its reset entry; [84]
                                                                    // gives [40] for both offsets and [81] gives [22]
                                                                    // and [12]. Returns constants103[224].
                                                                    if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                        this.jumpTimer = Entity.constants103[0];
                                                                        this.bottomPad = Entity.constants103[40];
                                                                    }
                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                        this.jumpTimer = Entity.constants103[0];
                                                                        this.bottomPad = Entity.constants103[40];
                                                                    }
                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                        this.jumpTimer = Entity.constants103[40];
                                                                        this.bottomPad = Entity.constants103[40];
                                                                    }
                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                        this.jumpTimer = Entity.constants103[22];
                                                                        this.bottomPad = Entity.constants103[12];
                                                                    }
                                                                    // Example: boxSize 94 with extras equal to
                                                                    // constants103[80] leaves jumpTimer at
                                                                    // constants103[0], sets bottomPad to
                                                                    // constants103[40], and returns constants103[224].
                                                                    return Entity.constants103[224];
                                                                }
                                                                // boxSize 42 opens the group 42, 38, 36 and 34.
                                                                // Extras [80] or [97] sets [8] and [95], [84] sets
                                                                // [54] and [40], and [81] sets [28] and [12].
                                                                // Returns constants103[223].
                                                                if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                    this.jumpTimer = Entity.constants103[8];
                                                                    this.bottomPad = Entity.constants103[95];
                                                                }
                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                    this.jumpTimer = Entity.constants103[8];
                                                                    this.bottomPad = Entity.constants103[95];
                                                                }
                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                    this.jumpTimer = Entity.constants103[54];
                                                                    this.bottomPad = Entity.constants103[40];
                                                                }
                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                    this.jumpTimer = Entity.constants103[28];
                                                                    this.bottomPad = Entity.constants103[12];
                                                                }
                                                                return Entity.constants103[223];
                                                            }
                                                            // boxSize 38: offsets as for 42, result
                                                            // constants103[222].
                                                            if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                this.jumpTimer = Entity.constants103[8];
                                                                this.bottomPad = Entity.constants103[95];
                                                            }
                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                this.jumpTimer = Entity.constants103[8];
                                                                this.bottomPad = Entity.constants103[95];
                                                            }
                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                this.jumpTimer = Entity.constants103[54];
                                                                this.bottomPad = Entity.constants103[40];
                                                            }
                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                this.jumpTimer = Entity.constants103[28];
                                                                this.bottomPad = Entity.constants103[12];
                                                            }
                                                            return Entity.constants103[222];
                                                        }
                                                        // boxSize 36: offsets as for 42, result
                                                        // constants103[221].
                                                        if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                            this.jumpTimer = Entity.constants103[8];
                                                            this.bottomPad = Entity.constants103[95];
                                                        }
                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                            this.jumpTimer = Entity.constants103[8];
                                                            this.bottomPad = Entity.constants103[95];
                                                        }
                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                            this.jumpTimer = Entity.constants103[54];
                                                            this.bottomPad = Entity.constants103[40];
                                                        }
                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                            this.jumpTimer = Entity.constants103[28];
                                                            this.bottomPad = Entity.constants103[12];
                                                        }
                                                        return Entity.constants103[221];
                                                    }
                                                    // boxSize 34: offsets as for 42, result
                                                    // constants103[220].
                                                    if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                        this.jumpTimer = Entity.constants103[8];
                                                        this.bottomPad = Entity.constants103[95];
                                                    }
                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                        this.jumpTimer = Entity.constants103[8];
                                                        this.bottomPad = Entity.constants103[95];
                                                    }
                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                        this.jumpTimer = Entity.constants103[54];
                                                        this.bottomPad = Entity.constants103[40];
                                                    }
                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                        this.jumpTimer = Entity.constants103[28];
                                                        this.bottomPad = Entity.constants103[12];
                                                    }
                                                    return Entity.constants103[220];
                                                }
                                                // boxSize 32, whose offsets 29 also uses. Extras
                                                // [80] or [97] sets [5] and [95], [84] sets [95] for
                                                // both, and [81] sets [14] and [212]. Returns
                                                // constants103[219].
                                                if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                    this.jumpTimer = Entity.constants103[5];
                                                    this.bottomPad = Entity.constants103[95];
                                                }
                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                    this.jumpTimer = Entity.constants103[5];
                                                    this.bottomPad = Entity.constants103[95];
                                                }
                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                    this.jumpTimer = Entity.constants103[95];
                                                    this.bottomPad = Entity.constants103[95];
                                                }
                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                    this.jumpTimer = Entity.constants103[14];
                                                    this.bottomPad = Entity.constants103[212];
                                                }
                                                return Entity.constants103[219];
                                            }
                                            // boxSize 29: offsets as for 32, result
                                            // constants103[218].
                                            if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                this.jumpTimer = Entity.constants103[5];
                                                this.bottomPad = Entity.constants103[95];
                                            }
                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                this.jumpTimer = Entity.constants103[5];
                                                this.bottomPad = Entity.constants103[95];
                                            }
                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                this.jumpTimer = Entity.constants103[95];
                                                this.bottomPad = Entity.constants103[95];
                                            }
                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                this.jumpTimer = Entity.constants103[14];
                                                this.bottomPad = Entity.constants103[212];
                                            }
                                            return Entity.constants103[218];
                                        }
                                        // boxSize 22 opens the largest shared group on this path:
                                        // 22, 20, 18, 10, 7 and 5. Extras [80] or [97] gives [7]
                                        // and [95], [84] gives [54] and [40], and [81] gives [16]
                                        // and [12]. Returns constants103[217].
                                        if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                            this.jumpTimer = Entity.constants103[7];
                                            this.bottomPad = Entity.constants103[95];
                                        }
                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                            this.jumpTimer = Entity.constants103[7];
                                            this.bottomPad = Entity.constants103[95];
                                        }
                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                            this.jumpTimer = Entity.constants103[54];
                                            this.bottomPad = Entity.constants103[40];
                                        }
                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                            this.jumpTimer = Entity.constants103[16];
                                            this.bottomPad = Entity.constants103[12];
                                        }
                                        return Entity.constants103[217];
                                    }
                                    // boxSize 20: the 22 offsets, result constants103[216].
                                    if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                        this.jumpTimer = Entity.constants103[7];
                                        this.bottomPad = Entity.constants103[95];
                                    }
                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                        this.jumpTimer = Entity.constants103[7];
                                        this.bottomPad = Entity.constants103[95];
                                    }
                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                        this.jumpTimer = Entity.constants103[54];
                                        this.bottomPad = Entity.constants103[40];
                                    }
                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                        this.jumpTimer = Entity.constants103[16];
                                        this.bottomPad = Entity.constants103[12];
                                    }
                                    return Entity.constants103[216];
                                }
                                // boxSize 18: the 22 offsets, result constants103[215].
                                if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                    this.jumpTimer = Entity.constants103[7];
                                    this.bottomPad = Entity.constants103[95];
                                }
                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                    this.jumpTimer = Entity.constants103[7];
                                    this.bottomPad = Entity.constants103[95];
                                }
                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                    this.jumpTimer = Entity.constants103[54];
                                    this.bottomPad = Entity.constants103[40];
                                }
                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                    this.jumpTimer = Entity.constants103[16];
                                    this.bottomPad = Entity.constants103[12];
                                }
                                return Entity.constants103[215];
                            }
                            // boxSize 10: the 22 offsets, result constants103[214].
                            if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                this.jumpTimer = Entity.constants103[7];
                                this.bottomPad = Entity.constants103[95];
                            }
                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                this.jumpTimer = Entity.constants103[7];
                                this.bottomPad = Entity.constants103[95];
                            }
                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                this.jumpTimer = Entity.constants103[54];
                                this.bottomPad = Entity.constants103[40];
                            }
                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                this.jumpTimer = Entity.constants103[16];
                                this.bottomPad = Entity.constants103[12];
                            }
                            return Entity.constants103[214];
                        }
                        // boxSize 7: the 22 offsets, result constants103[213].
                        if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                            this.jumpTimer = Entity.constants103[7];
                            this.bottomPad = Entity.constants103[95];
                        }
                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                            this.jumpTimer = Entity.constants103[7];
                            this.bottomPad = Entity.constants103[95];
                        }
                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                            this.jumpTimer = Entity.constants103[54];
                            this.bottomPad = Entity.constants103[40];
                        }
                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                            this.jumpTimer = Entity.constants103[16];
                            this.bottomPad = Entity.constants103[12];
                        }
                        // Example: boxSize 7 with extras equal to constants103[84] gives jumpTimer
                        // [54] and bottomPad [40] from constants103, and returns
                        // constants103[213].
                        return Entity.constants103[213];
                    }
                    // boxSize 5 uses the 22 offsets, but its result is taken from index 77 rather
                    // than from the 213 to 236 run used by its neighbours.
                    if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                        this.jumpTimer = Entity.constants103[7];
                        this.bottomPad = Entity.constants103[95];
                    }
                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                        this.jumpTimer = Entity.constants103[7];
                        this.bottomPad = Entity.constants103[95];
                    }
                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                        this.jumpTimer = Entity.constants103[54];
                        this.bottomPad = Entity.constants103[40];
                    }
                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                        this.jumpTimer = Entity.constants103[16];
                        this.bottomPad = Entity.constants103[12];
                    }
                    return Entity.constants103[77];
                }
                // boxSize 3. Extras [80] or [97] sets [7] and [40], [84] sets [54] and [40], and
                // [81] sets [28] and [212]. Returns constants103[17].
                if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                    this.jumpTimer = Entity.constants103[7];
                    this.bottomPad = Entity.constants103[40];
                }
                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                    this.jumpTimer = Entity.constants103[7];
                    this.bottomPad = Entity.constants103[40];
                }
                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                    this.jumpTimer = Entity.constants103[54];
                    this.bottomPad = Entity.constants103[40];
                }
                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                    this.jumpTimer = Entity.constants103[28];
                    this.bottomPad = Entity.constants103[212];
                }
                return Entity.constants103[17];
            }
            // boxSize 1, the outermost case. It has the same offsets as 3 and returns
            // constants103[41], the entry also used by the default block.
            if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                this.jumpTimer = Entity.constants103[7];
                this.bottomPad = Entity.constants103[40];
            }
            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                this.jumpTimer = Entity.constants103[7];
                this.bottomPad = Entity.constants103[40];
            }
            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                this.jumpTimer = Entity.constants103[54];
                this.bottomPad = Entity.constants103[40];
            }
            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                this.jumpTimer = Entity.constants103[28];
                this.bottomPad = Entity.constants103[212];
            }
            // Every quest block has returned by this point, so control never passes from the quest
            // path into the power path.
            return Entity.constants103[41];
        }
        // Power path, reached only when state did not match constants103[8]; hasPower is turned
        // into 1 or 0 for isSet. It mirrors the quest path's layout but reads Placement.powerTable
        // and has its own offset pairs. Its results come from indices 237 to 258 plus entries 24,
        // 124, 2 and 70.
        if (isSet(this.hasPower ? 1 : 0)) {
            Placement placement;
            // The same two-level lookup as the quest path, keyed by the boxSize string and then by
            // the extras string, but against the power table. A miss at either level falls through
            // to the built-in chain.
            if (isNotNull(placement = (Placement) Placement.powerTable.get(String.valueOf(this.boxSize)))) {
                Placement childPlacement;
                if (isNotNull(childPlacement = (Placement) placement.children.get(String.valueOf(this.boxItems[Entity.constants103[7]].owner.extras)))) {
                    // A power-table child overrides both offsets with its posX and posY.
                    this.jumpTimer = childPlacement.posX;
                    this.bottomPad = childPlacement.posY;
                    // The result is chosen as on the quest path: the template entry's selected
                    // value when boxTemplates has an element for boxSize, otherwise the parent's
                    // groupId.
                    return isNotNull(template) ? template.entries[this.frameIndex4].selected : placement.groupId;
                }
            }
            // The same 27-value ascending chain as the quest path; only the offset pairs and
            // result entries differ.
            final short boxSize = this.boxSize;
            if (isNotEqual(boxSize, 1)) {
                if (isNotEqual(boxSize, 3)) {
                    if (isNotEqual(boxSize, 5)) {
                        if (isNotEqual(boxSize, 7)) {
                            if (isNotEqual(boxSize, 10)) {
                                if (isNotEqual(boxSize, 18)) {
                                    if (isNotEqual(boxSize, 20)) {
                                        if (isNotEqual(boxSize, 22)) {
                                            if (isNotEqual(boxSize, 29)) {
                                                if (isNotEqual(boxSize, 32)) {
                                                    if (isNotEqual(boxSize, 34)) {
                                                        if (isNotEqual(boxSize, 36)) {
                                                            if (isNotEqual(boxSize, 38)) {
                                                                if (isNotEqual(boxSize, 42)) {
                                                                    if (isNotEqual(boxSize, 94)) {
                                                                        if (isNotEqual(boxSize, 141)) {
                                                                            if (isNotEqual(boxSize, 154)) {
                                                                                if (isNotEqual(boxSize, 156)) {
                                                                                    if (isNotEqual(boxSize, 157)) {
                                                                                        if (isNotEqual(boxSize, 173)) {
                                                                                            if (isNotEqual(boxSize, 180)) {
                                                                                                if (isNotEqual(boxSize, 183)) {
                                                                                                    if (isNotEqual(boxSize, 186)) {
                                                                                                        if (isNotEqual(boxSize, 189)) {
                                                                                                            if (isNotEqual(boxSize, 197)) {
                                                                                                                if (isNotEqual(boxSize, 199)) {
                                                                                                                    if (isNotEqual(boxSize, 206)) {
                                                                                                                        // Power default for an unmatched boxSize. Extras
                                                                                                                        // [80] or [97] sets [10] and [54], [84] sets [0] for
                                                                                                                        // both, and [81] sets [32] and [55]. Returns
                                                                                                                        // constants103[24]. boxSize 1 on this path produces
                                                                                                                        // exactly the same outcome.
                                                                                                                        if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                                                            this.jumpTimer = Entity.constants103[10];
                                                                                                                            this.bottomPad = Entity.constants103[54];
                                                                                                                        }
                                                                                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                                                            this.jumpTimer = Entity.constants103[10];
                                                                                                                            this.bottomPad = Entity.constants103[54];
                                                                                                                        }
                                                                                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                                                            // Assigning [0] to both repeats the reset, so extras
                                                                                                                            // [84] keeps the starting offsets here.
                                                                                                                            this.jumpTimer = Entity.constants103[0];
                                                                                                                            this.bottomPad = Entity.constants103[0];
                                                                                                                        }
                                                                                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                                                            this.jumpTimer = Entity.constants103[32];
                                                                                                                            this.bottomPad = Entity.constants103[55];
                                                                                                                        }
                                                                                                                        // Example: a boxSize such as 50, which is not among
                                                                                                                        // the 27 values, with extras equal to
                                                                                                                        // constants103[81] gives jumpTimer =
                                                                                                                        // constants103[32] and bottomPad = constants103[55],
                                                                                                                        // and returns constants103[24].
                                                                                                                        return Entity.constants103[24];
                                                                                                                    }
                                                                                                                    // Power boxSize 206. Extras [80] or [97] gives [95]
                                                                                                                    // and [0], [84] gives [40] and [0], and [81] gives
                                                                                                                    // [16] and [54]. Returns constants103[258].
                                                                                                                    if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                                                        this.jumpTimer = Entity.constants103[95];
                                                                                                                        this.bottomPad = Entity.constants103[0];
                                                                                                                    }
                                                                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                                                        this.jumpTimer = Entity.constants103[95];
                                                                                                                        this.bottomPad = Entity.constants103[0];
                                                                                                                    }
                                                                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                                                        this.jumpTimer = Entity.constants103[40];
                                                                                                                        this.bottomPad = Entity.constants103[0];
                                                                                                                    }
                                                                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                                                        this.jumpTimer = Entity.constants103[16];
                                                                                                                        this.bottomPad = Entity.constants103[54];
                                                                                                                    }
                                                                                                                    return Entity.constants103[258];
                                                                                                                }
                                                                                                                // Power boxSize 199 is like 206 except that extras
                                                                                                                // [81] takes jumpTimer from [32] rather than [16].
                                                                                                                // Returns constants103[257].
                                                                                                                if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                                                    this.jumpTimer = Entity.constants103[95];
                                                                                                                    this.bottomPad = Entity.constants103[0];
                                                                                                                }
                                                                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                                                    this.jumpTimer = Entity.constants103[95];
                                                                                                                    this.bottomPad = Entity.constants103[0];
                                                                                                                }
                                                                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                                                    this.jumpTimer = Entity.constants103[40];
                                                                                                                    this.bottomPad = Entity.constants103[0];
                                                                                                                }
                                                                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                                                    this.jumpTimer = Entity.constants103[32];
                                                                                                                    this.bottomPad = Entity.constants103[54];
                                                                                                                }
                                                                                                                return Entity.constants103[257];
                                                                                                            }
                                                                                                            // Power boxSize 197: offsets as for 199, result
                                                                                                            // constants103[256].
                                                                                                            if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                                                this.jumpTimer = Entity.constants103[95];
                                                                                                                this.bottomPad = Entity.constants103[0];
                                                                                                            }
                                                                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                                                this.jumpTimer = Entity.constants103[95];
                                                                                                                this.bottomPad = Entity.constants103[0];
                                                                                                            }
                                                                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                                                this.jumpTimer = Entity.constants103[40];
                                                                                                                this.bottomPad = Entity.constants103[0];
                                                                                                            }
                                                                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                                                this.jumpTimer = Entity.constants103[32];
                                                                                                                this.bottomPad = Entity.constants103[54];
                                                                                                            }
                                                                                                            return Entity.constants103[256];
                                                                                                        }
                                                                                                        // Power boxSize 189. Extras [80] or [97] gives [0]
                                                                                                        // and [54], [84] gives [55] and [54], and [81] gives
                                                                                                        // [28] and [55]. Returns constants103[255].
                                                                                                        if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                                            this.jumpTimer = Entity.constants103[0];
                                                                                                            this.bottomPad = Entity.constants103[54];
                                                                                                        }
                                                                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                                            this.jumpTimer = Entity.constants103[0];
                                                                                                            this.bottomPad = Entity.constants103[54];
                                                                                                        }
                                                                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                                            this.jumpTimer = Entity.constants103[55];
                                                                                                            this.bottomPad = Entity.constants103[54];
                                                                                                        }
                                                                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                                            this.jumpTimer = Entity.constants103[28];
                                                                                                            this.bottomPad = Entity.constants103[55];
                                                                                                        }
                                                                                                        return Entity.constants103[255];
                                                                                                    }
                                                                                                    // Power boxSize 186 has the same offsets as 189 and
                                                                                                    // the same result entry, constants103[255], so both
                                                                                                    // values produce identical outcomes on this path.
                                                                                                    if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                                        this.jumpTimer = Entity.constants103[0];
                                                                                                        this.bottomPad = Entity.constants103[54];
                                                                                                    }
                                                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                                        this.jumpTimer = Entity.constants103[0];
                                                                                                        this.bottomPad = Entity.constants103[54];
                                                                                                    }
                                                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                                        this.jumpTimer = Entity.constants103[55];
                                                                                                        this.bottomPad = Entity.constants103[54];
                                                                                                    }
                                                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                                        this.jumpTimer = Entity.constants103[28];
                                                                                                        this.bottomPad = Entity.constants103[55];
                                                                                                    }
                                                                                                    return Entity.constants103[255];
                                                                                                }
                                                                                                // Power boxSize 183 opens the group 183, 180, 173
                                                                                                // and 157. Extras [80] or [97] sets [0] and [54],
                                                                                                // [84] sets [54] for both, and [81] sets [212] and
                                                                                                // [55]. Returns constants103[254].
                                                                                                if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                                    this.jumpTimer = Entity.constants103[0];
                                                                                                    this.bottomPad = Entity.constants103[54];
                                                                                                }
                                                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                                    this.jumpTimer = Entity.constants103[0];
                                                                                                    this.bottomPad = Entity.constants103[54];
                                                                                                }
                                                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                                    this.jumpTimer = Entity.constants103[54];
                                                                                                    this.bottomPad = Entity.constants103[54];
                                                                                                }
                                                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                                    this.jumpTimer = Entity.constants103[212];
                                                                                                    this.bottomPad = Entity.constants103[55];
                                                                                                }
                                                                                                // Example: power boxSize 183 with extras equal to
                                                                                                // constants103[80] keeps jumpTimer at
                                                                                                // constants103[0], moves bottomPad to
                                                                                                // constants103[54], and returns constants103[254].
                                                                                                return Entity.constants103[254];
                                                                                            }
                                                                                            // Power boxSize 180: offsets as for 183, result
                                                                                            // constants103[253].
                                                                                            if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                                this.jumpTimer = Entity.constants103[0];
                                                                                                this.bottomPad = Entity.constants103[54];
                                                                                            }
                                                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                                this.jumpTimer = Entity.constants103[0];
                                                                                                this.bottomPad = Entity.constants103[54];
                                                                                            }
                                                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                                this.jumpTimer = Entity.constants103[54];
                                                                                                this.bottomPad = Entity.constants103[54];
                                                                                            }
                                                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                                this.jumpTimer = Entity.constants103[212];
                                                                                                this.bottomPad = Entity.constants103[55];
                                                                                            }
                                                                                            return Entity.constants103[253];
                                                                                        }
                                                                                        // Power boxSize 173: offsets as for 183, result
                                                                                        // constants103[252].
                                                                                        if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                            this.jumpTimer = Entity.constants103[0];
                                                                                            this.bottomPad = Entity.constants103[54];
                                                                                        }
                                                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                            this.jumpTimer = Entity.constants103[0];
                                                                                            this.bottomPad = Entity.constants103[54];
                                                                                        }
                                                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                            this.jumpTimer = Entity.constants103[54];
                                                                                            this.bottomPad = Entity.constants103[54];
                                                                                        }
                                                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                            this.jumpTimer = Entity.constants103[212];
                                                                                            this.bottomPad = Entity.constants103[55];
                                                                                        }
                                                                                        return Entity.constants103[252];
                                                                                    }
                                                                                    // Power boxSize 157: offsets as for 183, result
                                                                                    // constants103[251].
                                                                                    if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                        this.jumpTimer = Entity.constants103[0];
                                                                                        this.bottomPad = Entity.constants103[54];
                                                                                    }
                                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                        this.jumpTimer = Entity.constants103[0];
                                                                                        this.bottomPad = Entity.constants103[54];
                                                                                    }
                                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                        this.jumpTimer = Entity.constants103[54];
                                                                                        this.bottomPad = Entity.constants103[54];
                                                                                    }
                                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                        this.jumpTimer = Entity.constants103[212];
                                                                                        this.bottomPad = Entity.constants103[55];
                                                                                    }
                                                                                    return Entity.constants103[251];
                                                                                }
                                                                                // Power boxSize 156. Extras [80] or [97] sets [8]
                                                                                // and [55], [84] sets [0] and [10], and [81] sets
                                                                                // [95] and [0]. Returns constants103[250].
                                                                                if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                    this.jumpTimer = Entity.constants103[8];
                                                                                    this.bottomPad = Entity.constants103[55];
                                                                                }
                                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                    this.jumpTimer = Entity.constants103[8];
                                                                                    this.bottomPad = Entity.constants103[55];
                                                                                }
                                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                    this.jumpTimer = Entity.constants103[0];
                                                                                    this.bottomPad = Entity.constants103[10];
                                                                                }
                                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                    this.jumpTimer = Entity.constants103[95];
                                                                                    this.bottomPad = Entity.constants103[0];
                                                                                }
                                                                                // Example: power boxSize 156 with extras equal to
                                                                                // constants103[81] gives jumpTimer =
                                                                                // constants103[95] and bottomPad back at
                                                                                // constants103[0], and returns constants103[250].
                                                                                return Entity.constants103[250];
                                                                            }
                                                                            // Power boxSize 154. Extras [80] or [97] sets both
                                                                            // offsets to [0], the same as the reset, so only
                                                                            // [84] (bottomPad [5]) and [81] ([95] and [54])
                                                                            // change them. Returns constants103[249].
                                                                            if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                this.jumpTimer = Entity.constants103[0];
                                                                                this.bottomPad = Entity.constants103[0];
                                                                            }
                                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                this.jumpTimer = Entity.constants103[0];
                                                                                this.bottomPad = Entity.constants103[0];
                                                                            }
                                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                this.jumpTimer = Entity.constants103[0];
                                                                                this.bottomPad = Entity.constants103[5];
                                                                            }
                                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                this.jumpTimer = Entity.constants103[95];
                                                                                this.bottomPad = Entity.constants103[54];
                                                                            }
                                                                            return Entity.constants103[249];
                                                                        }
                                                                        // Power boxSize 141. Extras [80] or [97] sets [55]
                                                                        // and [54], [84] sets [95] and [0], and [81] sets
                                                                        // [12] and [54]. Returns constants103[248].
                                                                        if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                            this.jumpTimer = Entity.constants103[55];
                                                                            this.bottomPad = Entity.constants103[54];
                                                                        }
                                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                            this.jumpTimer = Entity.constants103[55];
                                                                            this.bottomPad = Entity.constants103[54];
                                                                        }
                                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                            this.jumpTimer = Entity.constants103[95];
                                                                            this.bottomPad = Entity.constants103[0];
                                                                        }
                                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                            this.jumpTimer = Entity.constants103[12];
                                                                            this.bottomPad = Entity.constants103[54];
                                                                        }
                                                                        return Entity.constants103[248];
                                                                    }
                                                                    // Power boxSize 94 opens the group 94, 42, 38, 36
                                                                    // and 34. Extras [80] or [97] sets [0] and [55],
                                                                    // [84] sets [0] and [54], and [81] sets [32] and
                                                                    // [55]. Returns constants103[247].
                                                                    if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                        this.jumpTimer = Entity.constants103[0];
                                                                        this.bottomPad = Entity.constants103[55];
                                                                    }
                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                        this.jumpTimer = Entity.constants103[0];
                                                                        this.bottomPad = Entity.constants103[55];
                                                                    }
                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                        this.jumpTimer = Entity.constants103[0];
                                                                        this.bottomPad = Entity.constants103[54];
                                                                    }
                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                        this.jumpTimer = Entity.constants103[32];
                                                                        this.bottomPad = Entity.constants103[55];
                                                                    }
                                                                    return Entity.constants103[247];
                                                                }
                                                                // Power boxSize 42: the 94 offsets, result
                                                                // constants103[246].
                                                                if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                    this.jumpTimer = Entity.constants103[0];
                                                                    this.bottomPad = Entity.constants103[55];
                                                                }
                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                    this.jumpTimer = Entity.constants103[0];
                                                                    this.bottomPad = Entity.constants103[55];
                                                                }
                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                    this.jumpTimer = Entity.constants103[0];
                                                                    this.bottomPad = Entity.constants103[54];
                                                                }
                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                    this.jumpTimer = Entity.constants103[32];
                                                                    this.bottomPad = Entity.constants103[55];
                                                                }
                                                                return Entity.constants103[246];
                                                            }
                                                            // Power boxSize 38: the 94 offsets, result
                                                            // constants103[245].
                                                            if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                this.jumpTimer = Entity.constants103[0];
                                                                this.bottomPad = Entity.constants103[55];
                                                            }
                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                this.jumpTimer = Entity.constants103[0];
                                                                this.bottomPad = Entity.constants103[55];
                                                            }
                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                this.jumpTimer = Entity.constants103[0];
                                                                this.bottomPad = Entity.constants103[54];
                                                            }
                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                this.jumpTimer = Entity.constants103[32];
                                                                this.bottomPad = Entity.constants103[55];
                                                            }
                                                            return Entity.constants103[245];
                                                        }
                                                        // Power boxSize 36: the 94 offsets, result
                                                        // constants103[244].
                                                        if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                            this.jumpTimer = Entity.constants103[0];
                                                            this.bottomPad = Entity.constants103[55];
                                                        }
                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                            this.jumpTimer = Entity.constants103[0];
                                                            this.bottomPad = Entity.constants103[55];
                                                        }
                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                            this.jumpTimer = Entity.constants103[0];
                                                            this.bottomPad = Entity.constants103[54];
                                                        }
                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                            this.jumpTimer = Entity.constants103[32];
                                                            this.bottomPad = Entity.constants103[55];
                                                        }
                                                        return Entity.constants103[244];
                                                    }
                                                    // Power boxSize 34: the 94 offsets, result
                                                    // constants103[243].
                                                    if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                        this.jumpTimer = Entity.constants103[0];
                                                        this.bottomPad = Entity.constants103[55];
                                                    }
                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                        this.jumpTimer = Entity.constants103[0];
                                                        this.bottomPad = Entity.constants103[55];
                                                    }
                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                        this.jumpTimer = Entity.constants103[0];
                                                        this.bottomPad = Entity.constants103[54];
                                                    }
                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                        this.jumpTimer = Entity.constants103[32];
                                                        this.bottomPad = Entity.constants103[55];
                                                    }
                                                    return Entity.constants103[243];
                                                }
                                                // Power boxSize 32, whose offsets 29 also uses. It
                                                // is like the 94 group except that extras [81] takes
                                                // jumpTimer from [212]. Returns constants103[242].
                                                if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                    this.jumpTimer = Entity.constants103[0];
                                                    this.bottomPad = Entity.constants103[55];
                                                }
                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                    this.jumpTimer = Entity.constants103[0];
                                                    this.bottomPad = Entity.constants103[55];
                                                }
                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                    this.jumpTimer = Entity.constants103[0];
                                                    this.bottomPad = Entity.constants103[54];
                                                }
                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                    this.jumpTimer = Entity.constants103[212];
                                                    this.bottomPad = Entity.constants103[55];
                                                }
                                                return Entity.constants103[242];
                                            }
                                            // Power boxSize 29: offsets as for 32, result
                                            // constants103[241].
                                            if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                this.jumpTimer = Entity.constants103[0];
                                                this.bottomPad = Entity.constants103[55];
                                            }
                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                this.jumpTimer = Entity.constants103[0];
                                                this.bottomPad = Entity.constants103[55];
                                            }
                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                this.jumpTimer = Entity.constants103[0];
                                                this.bottomPad = Entity.constants103[54];
                                            }
                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                this.jumpTimer = Entity.constants103[212];
                                                this.bottomPad = Entity.constants103[55];
                                            }
                                            return Entity.constants103[241];
                                        }
                                        // Power boxSize 22 opens the group 22, 20, 18, 10, 7 and
                                        // 5. Extras [80] or [97] sets [0] and [55], [84] sets [54]
                                        // for both, and [81] sets [212] and [55]. Its result comes
                                        // from index 124, outside the run its neighbours use.
                                        if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                            this.jumpTimer = Entity.constants103[0];
                                            this.bottomPad = Entity.constants103[55];
                                        }
                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                            this.jumpTimer = Entity.constants103[0];
                                            this.bottomPad = Entity.constants103[55];
                                        }
                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                            this.jumpTimer = Entity.constants103[54];
                                            this.bottomPad = Entity.constants103[54];
                                        }
                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                            this.jumpTimer = Entity.constants103[212];
                                            this.bottomPad = Entity.constants103[55];
                                        }
                                        return Entity.constants103[124];
                                    }
                                    // Power boxSize 20: the 22 offsets, result constants103[240].
                                    if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                        this.jumpTimer = Entity.constants103[0];
                                        this.bottomPad = Entity.constants103[55];
                                    }
                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                        this.jumpTimer = Entity.constants103[0];
                                        this.bottomPad = Entity.constants103[55];
                                    }
                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                        this.jumpTimer = Entity.constants103[54];
                                        this.bottomPad = Entity.constants103[54];
                                    }
                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                        this.jumpTimer = Entity.constants103[212];
                                        this.bottomPad = Entity.constants103[55];
                                    }
                                    return Entity.constants103[240];
                                }
                                // Power boxSize 18: offsets as for 22, result constants103[239].
                                if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                    this.jumpTimer = Entity.constants103[0];
                                    this.bottomPad = Entity.constants103[55];
                                }
                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                    this.jumpTimer = Entity.constants103[0];
                                    this.bottomPad = Entity.constants103[55];
                                }
                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                    this.jumpTimer = Entity.constants103[54];
                                    this.bottomPad = Entity.constants103[54];
                                }
                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                    this.jumpTimer = Entity.constants103[212];
                                    this.bottomPad = Entity.constants103[55];
                                }
                                return Entity.constants103[239];
                            }
                            // Power boxSize 10: offsets as for 22, result constants103[238].
                            if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                this.jumpTimer = Entity.constants103[0];
                                this.bottomPad = Entity.constants103[55];
                            }
                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                this.jumpTimer = Entity.constants103[0];
                                this.bottomPad = Entity.constants103[55];
                            }
                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                this.jumpTimer = Entity.constants103[54];
                                this.bottomPad = Entity.constants103[54];
                            }
                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                this.jumpTimer = Entity.constants103[212];
                                this.bottomPad = Entity.constants103[55];
                            }
                            return Entity.constants103[238];
                        }
                        // Power boxSize 7: offsets as for 22, result constants103[237].
                        if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                            this.jumpTimer = Entity.constants103[0];
                            this.bottomPad = Entity.constants103[55];
                        }
                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                            this.jumpTimer = Entity.constants103[0];
                            this.bottomPad = Entity.constants103[55];
                        }
                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                            this.jumpTimer = Entity.constants103[54];
                            this.bottomPad = Entity.constants103[54];
                        }
                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                            this.jumpTimer = Entity.constants103[212];
                            this.bottomPad = Entity.constants103[55];
                        }
                        // Example: power boxSize 7 with extras equal to constants103[84] sets both
                        // offsets to constants103[54] and returns constants103[237].
                        return Entity.constants103[237];
                    }
                    // Power boxSize 5: offsets as for 22, result constants103[2].
                    if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                        this.jumpTimer = Entity.constants103[0];
                        this.bottomPad = Entity.constants103[55];
                    }
                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                        this.jumpTimer = Entity.constants103[0];
                        this.bottomPad = Entity.constants103[55];
                    }
                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                        this.jumpTimer = Entity.constants103[54];
                        this.bottomPad = Entity.constants103[54];
                    }
                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                        this.jumpTimer = Entity.constants103[212];
                        this.bottomPad = Entity.constants103[55];
                    }
                    return Entity.constants103[2];
                }
                // Power boxSize 3. Extras [80] or [97] sets [0] and [95], [84] sets [0] and [54],
                // and [81] sets [32] and [95]. Returns constants103[70].
                if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                    this.jumpTimer = Entity.constants103[0];
                    this.bottomPad = Entity.constants103[95];
                }
                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                    this.jumpTimer = Entity.constants103[0];
                    this.bottomPad = Entity.constants103[95];
                }
                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                    this.jumpTimer = Entity.constants103[0];
                    this.bottomPad = Entity.constants103[54];
                }
                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                    this.jumpTimer = Entity.constants103[32];
                    this.bottomPad = Entity.constants103[95];
                }
                // Example: power boxSize 3 with an extras value matching none of the four entries
                // keeps both offsets at constants103[0] and returns constants103[70].
                return Entity.constants103[70];
            }
            // Power boxSize 1 is identical to the power default block: [10] and [54], [0] and [0],
            // [32] and [55], with the result constants103[24].
            if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                this.jumpTimer = Entity.constants103[10];
                this.bottomPad = Entity.constants103[54];
            }
            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                this.jumpTimer = Entity.constants103[10];
                this.bottomPad = Entity.constants103[54];
            }
            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                this.jumpTimer = Entity.constants103[0];
                this.bottomPad = Entity.constants103[0];
            }
            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                this.jumpTimer = Entity.constants103[32];
                this.bottomPad = Entity.constants103[55];
            }
            // The power path also returns from every block, so the shop path runs only when state
            // missed constants103[8] and hasPower is false.
            return Entity.constants103[24];
        }
        // Shop path, the mode used when neither state nor hasPower selected another table.
        Placement placement;
        Placement childPlacement;
        // The two-level lookup is joined with &&, so the child lookup runs only when the shop
        // table has an entry for the boxSize string; short-circuiting keeps a missing parent from
        // being dereferenced. A miss at either level continues to the built-in chain.
        if (isNotNull(placement = (Placement) Placement.shopTable.get(String.valueOf(this.boxSize)))
                && isNotNull(childPlacement = (Placement) placement.children.get(String.valueOf(this.boxItems[Entity.constants103[7]].owner.extras)))) {
            // A shop-table child overrides both offsets with its posX and posY.
            this.jumpTimer = childPlacement.posX;
            this.bottomPad = childPlacement.posY;
            // The result is chosen as on the other paths: the template entry's selected value when
            // boxTemplates[boxSize] exists, otherwise the parent's groupId.
            return isNotNull(template) ? template.entries[this.frameIndex4].selected : placement.groupId;
        }
        // Shop built-in chain. It has the same 27 values and, block for block, the same offset
        // pairs and results as the quest path, so a boxSize missing from both the quest and shop
        // tables resolves identically in either mode.
        final short boxSize = this.boxSize;
        if (isNotEqual(boxSize, 1)) {
            if (isNotEqual(boxSize, 3)) {
                if (isNotEqual(boxSize, 5)) {
                    if (isNotEqual(boxSize, 7)) {
                        if (isNotEqual(boxSize, 10)) {
                            if (isNotEqual(boxSize, 18)) {
                                if (isNotEqual(boxSize, 20)) {
                                    if (isNotEqual(boxSize, 22)) {
                                        if (isNotEqual(boxSize, 29)) {
                                            if (isNotEqual(boxSize, 32)) {
                                                if (isNotEqual(boxSize, 34)) {
                                                    if (isNotEqual(boxSize, 36)) {
                                                        if (isNotEqual(boxSize, 38)) {
                                                            if (isNotEqual(boxSize, 42)) {
                                                                if (isNotEqual(boxSize, 94)) {
                                                                    if (isNotEqual(boxSize, 141)) {
                                                                        if (isNotEqual(boxSize, 154)) {
                                                                            if (isNotEqual(boxSize, 156)) {
                                                                                if (isNotEqual(boxSize, 157)) {
                                                                                    if (isNotEqual(boxSize, 173)) {
                                                                                        if (isNotEqual(boxSize, 180)) {
                                                                                            if (isNotEqual(boxSize, 183)) {
                                                                                                if (isNotEqual(boxSize, 186)) {
                                                                                                    if (isNotEqual(boxSize, 189)) {
                                                                                                        if (isNotEqual(boxSize, 197)) {
                                                                                                            if (isNotEqual(boxSize, 199)) {
                                                                                                                if (isNotEqual(boxSize, 206)) {
                                                                                                                    // Shop default for an unmatched boxSize, matching
                                                                                                                    // the quest default. Extras [80] or [97] gives [8]
                                                                                                                    // and [95], [84] gives [0] and [40], and [81] gives
                                                                                                                    // [12] and [212]. The result is constants103[41].
                                                                                                                    if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                                                        this.jumpTimer = Entity.constants103[8];
                                                                                                                        this.bottomPad = Entity.constants103[95];
                                                                                                                    }
                                                                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                                                        this.jumpTimer = Entity.constants103[8];
                                                                                                                        this.bottomPad = Entity.constants103[95];
                                                                                                                    }
                                                                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                                                        this.jumpTimer = Entity.constants103[0];
                                                                                                                        this.bottomPad = Entity.constants103[40];
                                                                                                                    }
                                                                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                                                        this.jumpTimer = Entity.constants103[12];
                                                                                                                        this.bottomPad = Entity.constants103[212];
                                                                                                                    }
                                                                                                                    // Example: a boxSize such as 2, which is not in the
                                                                                                                    // chain, with extras equal to constants103[81] gives
                                                                                                                    // jumpTimer = constants103[12] and bottomPad =
                                                                                                                    // constants103[212], and returns constants103[41].
                                                                                                                    return Entity.constants103[41];
                                                                                                                }
                                                                                                                // Shop boxSize 206. Extras [80] or [97] gives [54]
                                                                                                                // and [40], [84] gives [32] and [40], and [81] gives
                                                                                                                // [9] and [212]. Returns constants103[236].
                                                                                                                if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                                                    this.jumpTimer = Entity.constants103[54];
                                                                                                                    this.bottomPad = Entity.constants103[40];
                                                                                                                }
                                                                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                                                    this.jumpTimer = Entity.constants103[54];
                                                                                                                    this.bottomPad = Entity.constants103[40];
                                                                                                                }
                                                                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                                                    this.jumpTimer = Entity.constants103[32];
                                                                                                                    this.bottomPad = Entity.constants103[40];
                                                                                                                }
                                                                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                                                    this.jumpTimer = Entity.constants103[9];
                                                                                                                    this.bottomPad = Entity.constants103[212];
                                                                                                                }
                                                                                                                return Entity.constants103[236];
                                                                                                            }
                                                                                                            // Shop boxSize 199: offsets as for 206, result
                                                                                                            // constants103[235].
                                                                                                            if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                                                this.jumpTimer = Entity.constants103[54];
                                                                                                                this.bottomPad = Entity.constants103[40];
                                                                                                            }
                                                                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                                                this.jumpTimer = Entity.constants103[54];
                                                                                                                this.bottomPad = Entity.constants103[40];
                                                                                                            }
                                                                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                                                this.jumpTimer = Entity.constants103[32];
                                                                                                                this.bottomPad = Entity.constants103[40];
                                                                                                            }
                                                                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                                                this.jumpTimer = Entity.constants103[9];
                                                                                                                this.bottomPad = Entity.constants103[212];
                                                                                                            }
                                                                                                            return Entity.constants103[235];
                                                                                                        }
                                                                                                        // Shop boxSize 197: offsets as for 206, result
                                                                                                        // constants103[234].
                                                                                                        if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                                            this.jumpTimer = Entity.constants103[54];
                                                                                                            this.bottomPad = Entity.constants103[40];
                                                                                                        }
                                                                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                                            this.jumpTimer = Entity.constants103[54];
                                                                                                            this.bottomPad = Entity.constants103[40];
                                                                                                        }
                                                                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                                            this.jumpTimer = Entity.constants103[32];
                                                                                                            this.bottomPad = Entity.constants103[40];
                                                                                                        }
                                                                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                                            this.jumpTimer = Entity.constants103[9];
                                                                                                            this.bottomPad = Entity.constants103[212];
                                                                                                        }
                                                                                                        return Entity.constants103[234];
                                                                                                    }
                                                                                                    // Shop boxSize 189. Extras [80] or [97] gives [95]
                                                                                                    // and [55], [84] gives [212] and [55], and [81]
                                                                                                    // gives [42] and [32]. Returns constants103[233].
                                                                                                    if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                                        this.jumpTimer = Entity.constants103[95];
                                                                                                        this.bottomPad = Entity.constants103[55];
                                                                                                    }
                                                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                                        this.jumpTimer = Entity.constants103[95];
                                                                                                        this.bottomPad = Entity.constants103[55];
                                                                                                    }
                                                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                                        this.jumpTimer = Entity.constants103[212];
                                                                                                        this.bottomPad = Entity.constants103[55];
                                                                                                    }
                                                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                                        this.jumpTimer = Entity.constants103[42];
                                                                                                        this.bottomPad = Entity.constants103[32];
                                                                                                    }
                                                                                                    return Entity.constants103[233];
                                                                                                }
                                                                                                // Shop boxSize 186: the 189 offsets, result
                                                                                                // constants103[232].
                                                                                                if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                                    this.jumpTimer = Entity.constants103[95];
                                                                                                    this.bottomPad = Entity.constants103[55];
                                                                                                }
                                                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                                    this.jumpTimer = Entity.constants103[95];
                                                                                                    this.bottomPad = Entity.constants103[55];
                                                                                                }
                                                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                                    this.jumpTimer = Entity.constants103[212];
                                                                                                    this.bottomPad = Entity.constants103[55];
                                                                                                }
                                                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                                    this.jumpTimer = Entity.constants103[42];
                                                                                                    this.bottomPad = Entity.constants103[32];
                                                                                                }
                                                                                                return Entity.constants103[232];
                                                                                            }
                                                                                            // Shop boxSize 183. Extras [80] or [97] gives [7]
                                                                                            // and [40], [84] gives [54] and [40], and [81] gives
                                                                                            // [28] and [12]. Returns constants103[231]. 180, 173
                                                                                            // and 157 reuse these pairs.
                                                                                            if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                                this.jumpTimer = Entity.constants103[7];
                                                                                                this.bottomPad = Entity.constants103[40];
                                                                                            }
                                                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                                this.jumpTimer = Entity.constants103[7];
                                                                                                this.bottomPad = Entity.constants103[40];
                                                                                            }
                                                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                                this.jumpTimer = Entity.constants103[54];
                                                                                                this.bottomPad = Entity.constants103[40];
                                                                                            }
                                                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                                this.jumpTimer = Entity.constants103[28];
                                                                                                this.bottomPad = Entity.constants103[12];
                                                                                            }
                                                                                            // Example: shop boxSize 183 with extras equal to
                                                                                            // constants103[97] gives jumpTimer = constants103[7]
                                                                                            // and bottomPad = constants103[40], and returns
                                                                                            // constants103[231].
                                                                                            return Entity.constants103[231];
                                                                                        }
                                                                                        // Shop boxSize 180: the 183 offsets, result
                                                                                        // constants103[230].
                                                                                        if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                            this.jumpTimer = Entity.constants103[7];
                                                                                            this.bottomPad = Entity.constants103[40];
                                                                                        }
                                                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                            this.jumpTimer = Entity.constants103[7];
                                                                                            this.bottomPad = Entity.constants103[40];
                                                                                        }
                                                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                            this.jumpTimer = Entity.constants103[54];
                                                                                            this.bottomPad = Entity.constants103[40];
                                                                                        }
                                                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                            this.jumpTimer = Entity.constants103[28];
                                                                                            this.bottomPad = Entity.constants103[12];
                                                                                        }
                                                                                        return Entity.constants103[230];
                                                                                    }
                                                                                    // Shop boxSize 173: the 183 offsets, result
                                                                                    // constants103[229].
                                                                                    if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                        this.jumpTimer = Entity.constants103[7];
                                                                                        this.bottomPad = Entity.constants103[40];
                                                                                    }
                                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                        this.jumpTimer = Entity.constants103[7];
                                                                                        this.bottomPad = Entity.constants103[40];
                                                                                    }
                                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                        this.jumpTimer = Entity.constants103[54];
                                                                                        this.bottomPad = Entity.constants103[40];
                                                                                    }
                                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                        this.jumpTimer = Entity.constants103[28];
                                                                                        this.bottomPad = Entity.constants103[12];
                                                                                    }
                                                                                    return Entity.constants103[229];
                                                                                }
                                                                                // Shop boxSize 157: the 183 offsets, result
                                                                                // constants103[228].
                                                                                if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                    this.jumpTimer = Entity.constants103[7];
                                                                                    this.bottomPad = Entity.constants103[40];
                                                                                }
                                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                    this.jumpTimer = Entity.constants103[7];
                                                                                    this.bottomPad = Entity.constants103[40];
                                                                                }
                                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                    this.jumpTimer = Entity.constants103[54];
                                                                                    this.bottomPad = Entity.constants103[40];
                                                                                }
                                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                    this.jumpTimer = Entity.constants103[28];
                                                                                    this.bottomPad = Entity.constants103[12];
                                                                                }
                                                                                return Entity.constants103[228];
                                                                            }
                                                                            // Shop boxSize 156. Extras [80] or [97] gives [5]
                                                                            // and [95], [84] gives [40] and [95], and [81] gives
                                                                            // [9] and [12]. Returns constants103[227].
                                                                            if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                                this.jumpTimer = Entity.constants103[5];
                                                                                this.bottomPad = Entity.constants103[95];
                                                                            }
                                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                                this.jumpTimer = Entity.constants103[5];
                                                                                this.bottomPad = Entity.constants103[95];
                                                                            }
                                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                                this.jumpTimer = Entity.constants103[40];
                                                                                this.bottomPad = Entity.constants103[95];
                                                                            }
                                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                                this.jumpTimer = Entity.constants103[9];
                                                                                this.bottomPad = Entity.constants103[12];
                                                                            }
                                                                            return Entity.constants103[227];
                                                                        }
                                                                        // Shop boxSize 154. Extras [80] or [97] gives [95]
                                                                        // and [0], [84] gives [28] and [0], and [81] gives
                                                                        // [46] and [95]. Returns constants103[226].
                                                                        if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                            this.jumpTimer = Entity.constants103[95];
                                                                            this.bottomPad = Entity.constants103[0];
                                                                        }
                                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                            this.jumpTimer = Entity.constants103[95];
                                                                            this.bottomPad = Entity.constants103[0];
                                                                        }
                                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                            this.jumpTimer = Entity.constants103[28];
                                                                            this.bottomPad = Entity.constants103[0];
                                                                        }
                                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                            this.jumpTimer = Entity.constants103[46];
                                                                            this.bottomPad = Entity.constants103[95];
                                                                        }
                                                                        return Entity.constants103[226];
                                                                    }
                                                                    // Shop boxSize 141. Extras [80] or [97] gives [8]
                                                                    // and [40], [84] gives [54] and [40], and [81] gives
                                                                    // [16] and [12]. Returns constants103[225].
                                                                    if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                        this.jumpTimer = Entity.constants103[8];
                                                                        this.bottomPad = Entity.constants103[40];
                                                                    }
                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                        this.jumpTimer = Entity.constants103[8];
                                                                        this.bottomPad = Entity.constants103[40];
                                                                    }
                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                        this.jumpTimer = Entity.constants103[54];
                                                                        this.bottomPad = Entity.constants103[40];
                                                                    }
                                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                        this.jumpTimer = Entity.constants103[16];
                                                                        this.bottomPad = Entity.constants103[12];
                                                                    }
                                                                    return Entity.constants103[225];
                                                                }
                                                                // Shop boxSize 94. Extras [80] or [97] gives [0] and
                                                                // [40], [84] gives [40] and [40], and [81] gives
                                                                // [22] and [12]. Returns constants103[224].
                                                                if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                    this.jumpTimer = Entity.constants103[0];
                                                                    this.bottomPad = Entity.constants103[40];
                                                                }
                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                    this.jumpTimer = Entity.constants103[0];
                                                                    this.bottomPad = Entity.constants103[40];
                                                                }
                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                    this.jumpTimer = Entity.constants103[40];
                                                                    this.bottomPad = Entity.constants103[40];
                                                                }
                                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                    this.jumpTimer = Entity.constants103[22];
                                                                    this.bottomPad = Entity.constants103[12];
                                                                }
                                                                return Entity.constants103[224];
                                                            }
                                                            // Shop boxSize 42. Extras [80] or [97] gives [8] and
                                                            // [95], [84] gives [54] and [40], and [81] gives
                                                            // [28] and [12]. Returns constants103[223]; 38, 36
                                                            // and 34 reuse the pairs.
                                                            if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                                this.jumpTimer = Entity.constants103[8];
                                                                this.bottomPad = Entity.constants103[95];
                                                            }
                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                                this.jumpTimer = Entity.constants103[8];
                                                                this.bottomPad = Entity.constants103[95];
                                                            }
                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                                this.jumpTimer = Entity.constants103[54];
                                                                this.bottomPad = Entity.constants103[40];
                                                            }
                                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                                this.jumpTimer = Entity.constants103[28];
                                                                this.bottomPad = Entity.constants103[12];
                                                            }
                                                            return Entity.constants103[223];
                                                        }
                                                        // Shop boxSize 38: the 42 offsets, result
                                                        // constants103[222].
                                                        if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                            this.jumpTimer = Entity.constants103[8];
                                                            this.bottomPad = Entity.constants103[95];
                                                        }
                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                            this.jumpTimer = Entity.constants103[8];
                                                            this.bottomPad = Entity.constants103[95];
                                                        }
                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                            this.jumpTimer = Entity.constants103[54];
                                                            this.bottomPad = Entity.constants103[40];
                                                        }
                                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                            this.jumpTimer = Entity.constants103[28];
                                                            this.bottomPad = Entity.constants103[12];
                                                        }
                                                        return Entity.constants103[222];
                                                    }
                                                    // Shop boxSize 36: the 42 offsets, result
                                                    // constants103[221].
                                                    if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                        this.jumpTimer = Entity.constants103[8];
                                                        this.bottomPad = Entity.constants103[95];
                                                    }
                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                        this.jumpTimer = Entity.constants103[8];
                                                        this.bottomPad = Entity.constants103[95];
                                                    }
                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                        this.jumpTimer = Entity.constants103[54];
                                                        this.bottomPad = Entity.constants103[40];
                                                    }
                                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                        this.jumpTimer = Entity.constants103[28];
                                                        this.bottomPad = Entity.constants103[12];
                                                    }
                                                    return Entity.constants103[221];
                                                }
                                                // Shop boxSize 34: the 42 offsets, result
                                                // constants103[220].
                                                if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                    this.jumpTimer = Entity.constants103[8];
                                                    this.bottomPad = Entity.constants103[95];
                                                }
                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                    this.jumpTimer = Entity.constants103[8];
                                                    this.bottomPad = Entity.constants103[95];
                                                }
                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                    this.jumpTimer = Entity.constants103[54];
                                                    this.bottomPad = Entity.constants103[40];
                                                }
                                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                    this.jumpTimer = Entity.constants103[28];
                                                    this.bottomPad = Entity.constants103[12];
                                                }
                                                return Entity.constants103[220];
                                            }
                                            // Shop boxSize 32. Extras [80] or [97] gives [5] and
                                            // [95], [84] gives [95] and [95], and [81] gives [14]
                                            // and [212]. Returns constants103[219].
                                            if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                                this.jumpTimer = Entity.constants103[5];
                                                this.bottomPad = Entity.constants103[95];
                                            }
                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                                this.jumpTimer = Entity.constants103[5];
                                                this.bottomPad = Entity.constants103[95];
                                            }
                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                                this.jumpTimer = Entity.constants103[95];
                                                this.bottomPad = Entity.constants103[95];
                                            }
                                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                                this.jumpTimer = Entity.constants103[14];
                                                this.bottomPad = Entity.constants103[212];
                                            }
                                            return Entity.constants103[219];
                                        }
                                        // Shop boxSize 29: offsets as for 32, result
                                        // constants103[218].
                                        if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                            this.jumpTimer = Entity.constants103[5];
                                            this.bottomPad = Entity.constants103[95];
                                        }
                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                            this.jumpTimer = Entity.constants103[5];
                                            this.bottomPad = Entity.constants103[95];
                                        }
                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                            this.jumpTimer = Entity.constants103[95];
                                            this.bottomPad = Entity.constants103[95];
                                        }
                                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                            this.jumpTimer = Entity.constants103[14];
                                            this.bottomPad = Entity.constants103[212];
                                        }
                                        // Example: shop boxSize 29 with extras equal to
                                        // constants103[84] sets both offsets to constants103[95]
                                        // and returns constants103[218].
                                        return Entity.constants103[218];
                                    }
                                    // Shop boxSize 22. Extras [80] or [97] gives [7] and [95],
                                    // [84] gives [54] and [40], and [81] gives [16] and [12].
                                    // Returns constants103[217]; 20, 18, 10, 7 and 5 reuse the
                                    // pairs.
                                    if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                        this.jumpTimer = Entity.constants103[7];
                                        this.bottomPad = Entity.constants103[95];
                                    }
                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                        this.jumpTimer = Entity.constants103[7];
                                        this.bottomPad = Entity.constants103[95];
                                    }
                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                        this.jumpTimer = Entity.constants103[54];
                                        this.bottomPad = Entity.constants103[40];
                                    }
                                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                        this.jumpTimer = Entity.constants103[16];
                                        this.bottomPad = Entity.constants103[12];
                                    }
                                    return Entity.constants103[217];
                                }
                                // Shop boxSize 20: the 22 offsets, result constants103[216].
                                if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                    this.jumpTimer = Entity.constants103[7];
                                    this.bottomPad = Entity.constants103[95];
                                }
                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                    this.jumpTimer = Entity.constants103[7];
                                    this.bottomPad = Entity.constants103[95];
                                }
                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                    this.jumpTimer = Entity.constants103[54];
                                    this.bottomPad = Entity.constants103[40];
                                }
                                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                    this.jumpTimer = Entity.constants103[16];
                                    this.bottomPad = Entity.constants103[12];
                                }
                                return Entity.constants103[216];
                            }
                            // Shop boxSize 18: the 22 offsets, result constants103[215].
                            if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                                this.jumpTimer = Entity.constants103[7];
                                this.bottomPad = Entity.constants103[95];
                            }
                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                                this.jumpTimer = Entity.constants103[7];
                                this.bottomPad = Entity.constants103[95];
                            }
                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                                this.jumpTimer = Entity.constants103[54];
                                this.bottomPad = Entity.constants103[40];
                            }
                            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                                this.jumpTimer = Entity.constants103[16];
                                this.bottomPad = Entity.constants103[12];
                            }
                            return Entity.constants103[215];
                        }
                        // Shop boxSize 10: the 22 offsets, result constants103[214].
                        if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                            this.jumpTimer = Entity.constants103[7];
                            this.bottomPad = Entity.constants103[95];
                        }
                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                            this.jumpTimer = Entity.constants103[7];
                            this.bottomPad = Entity.constants103[95];
                        }
                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                            this.jumpTimer = Entity.constants103[54];
                            this.bottomPad = Entity.constants103[40];
                        }
                        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                            this.jumpTimer = Entity.constants103[16];
                            this.bottomPad = Entity.constants103[12];
                        }
                        return Entity.constants103[214];
                    }
                    // Shop boxSize 7: the 22 offsets, result constants103[213].
                    if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                        this.jumpTimer = Entity.constants103[7];
                        this.bottomPad = Entity.constants103[95];
                    }
                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                        this.jumpTimer = Entity.constants103[7];
                        this.bottomPad = Entity.constants103[95];
                    }
                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                        this.jumpTimer = Entity.constants103[54];
                        this.bottomPad = Entity.constants103[40];
                    }
                    else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                        this.jumpTimer = Entity.constants103[16];
                        this.bottomPad = Entity.constants103[12];
                    }
                    return Entity.constants103[213];
                }
                // Shop boxSize 5: the 22 offsets, result constants103[77].
                if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                    this.jumpTimer = Entity.constants103[7];
                    this.bottomPad = Entity.constants103[95];
                }
                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                    this.jumpTimer = Entity.constants103[7];
                    this.bottomPad = Entity.constants103[95];
                }
                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                    this.jumpTimer = Entity.constants103[54];
                    this.bottomPad = Entity.constants103[40];
                }
                else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                    this.jumpTimer = Entity.constants103[16];
                    this.bottomPad = Entity.constants103[12];
                }
                return Entity.constants103[77];
            }
            // Shop boxSize 3. Extras [80] or [97] gives [7] and [40], [84] gives [54] and [40],
            // and [81] gives [28] and [212]. Returns constants103[17].
            if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
                this.jumpTimer = Entity.constants103[7];
                this.bottomPad = Entity.constants103[40];
            }
            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
                this.jumpTimer = Entity.constants103[7];
                this.bottomPad = Entity.constants103[40];
            }
            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
                this.jumpTimer = Entity.constants103[54];
                this.bottomPad = Entity.constants103[40];
            }
            else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
                this.jumpTimer = Entity.constants103[28];
                this.bottomPad = Entity.constants103[212];
            }
            // Example: shop boxSize 3 with extras equal to constants103[81] gives jumpTimer =
            // constants103[28] and bottomPad = constants103[212], and returns constants103[17].
            return Entity.constants103[17];
        }
        // Shop boxSize 1. For extras [80] and [97] two pairs are assigned one after the other. The
        // later pair, [7] and [40], is the one that remains, which matches the quest-path values
        // for boxSize 1.
        if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[80])) {
            this.jumpTimer = Entity.constants103[8];
            this.bottomPad = Entity.constants103[95];
            this.jumpTimer = Entity.constants103[7];
            this.bottomPad = Entity.constants103[40];
        }
        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[97])) {
            this.jumpTimer = Entity.constants103[8];
            this.bottomPad = Entity.constants103[95];
            this.jumpTimer = Entity.constants103[7];
            this.bottomPad = Entity.constants103[40];
        }
        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[84])) {
            // Extras [84] gives [54] and [40], and extras [81] gives [28] and [212], again as on
            // the quest path for boxSize 1.
            this.jumpTimer = Entity.constants103[54];
            this.bottomPad = Entity.constants103[40];
        }
        else if (isEqual(this.boxItems[Entity.constants103[7]].owner.extras, Entity.constants103[81])) {
            this.jumpTimer = Entity.constants103[28];
            this.bottomPad = Entity.constants103[212];
        }
        // Returns constants103[41], the same entry as the shop default, so boxSize 1 and an
        // unmatched boxSize differ only in their offsets.
        return Entity.constants103[41];
    }
}
