/*
 * Computes, for the slot number in currentSlot, two offsets and an int result. The offsets are
 * left in frameCol and blockCount, and the int is returned by the single method shown. The method
 * first picks one of three LayoutEntry tables, equipments, accessories or consumables, from state
 * and the dead flag. If that table has an entry for the slot, and the entry has a child for the
 * part value read from parts[constants[7]], the child supplies the offsets directly. Otherwise a
 * long chain of per-slot defaults sets a base pair and shifts it by that part value. Every number
 * comes from the static constants array.
 */
package game;

/**
 * Widget subclass whose shown behaviour is resolveOffset. The result is split: the int goes back
 * to the caller, while the two offsets are written into frameCol and blockCount. Anything that
 * reads those fields must therefore do so after the call and before the next call on the same
 * object overwrites them. The object's own fields currentSlot, state, dead, variant and parts
 * decide which table, default block and shift apply. The static constants array and the
 * LayoutEntry tables are shared by every instance.
 */
public class ItemSlot extends Widget {
    private static Registry cache;
    private static ItemSlot instance;
    public static boolean enabled;
    public int posY;
    public static int counter;
    /**
     * Read by resolveOffset only when isEqual(state, constants[8]) does not hold. There, false
     * sends the call to LayoutEntry.accessories and the accessory defaults, and true sends it to
     * LayoutEntry.consumables and the consumable defaults. When the state test does hold, the flag
     * is never read, so it has no effect on the equipment path. Changing it between two calls on
     * the same slot can switch which table and which shift rule apply.
     */
    private boolean dead;
    /**
     * Only element constants[7] is read, and only through its level.groupSixValues field. The
     * array, that element and its level must therefore be non-null, and the index must be in
     * range, or resolveOffset throws. That single value is used twice: as the decimal-string key
     * into a table entry's children, and as the selector for the shift that every default block
     * applies to its base pair.
     */
    public Part[] parts;
    /**
     * Second offset written by resolveOffset, paired with frameCol. It comes either from a child
     * entry's posY or from a default block's base value. In the default case the shift step raises
     * or lowers it by constants[5], and that amount is the same on all three paths.
     */
    private int blockCount;
    /**
     * Compared once, through isEqual, against constants[8] at the start of resolveOffset. When
     * that test holds, the call takes the equipment table and the equipment defaults. Any other
     * value leaves the choice to the dead flag.
     */
    public int state;
    /**
     * Holds every number resolveOffset uses: base offsets, shift amounts, the part values that
     * trigger or gate a shift, the state compared against, the index into parts, and the returned
     * results. The highest index read is 298, so the array needs at least 299 elements. With a
     * shorter array, some default blocks throw ArrayIndexOutOfBoundsException even though blocks
     * that read lower indices still work.
     */
    private static int[] constants;
    /**
     * First offset written by resolveOffset. It is set from a child entry's posX or from a default
     * block's base value. In the default case the part-value shift can lower it by constants[10]
     * or constants[13] on the equipment and consumable paths, or by constants[4] on the accessory
     * path. On the accessory path with part value constants[84], it keeps its base value.
     */
    private int frameCol;
    /**
     * A short used in three ways by resolveOffset. It is a direct index into Inventory.equipped,
     * so it must be non-negative and inside that array. Converted with String.valueOf, it is the
     * key into the layout tables; slot 23, for example, becomes "23". It is also the value tested
     * against the literal slot numbers of the three default chains.
     */
    public short currentSlot;
    /**
     * Index into the slots array of the equipped item. It is read only when a layout child entry
     * is found and an item is present. Being a byte, it can be negative, and any value outside
     * that array makes the lookup throw instead of returning an index.
     */
    private byte variant;

    /**
     * Returns an int for the current slot and, as a side effect, sets frameCol and blockCount. The
     * order is: reset both fields, fetch the equipped item, choose a path from state and dead, try
     * the table entry and then its child, and fall back to that path's default chain if either is
     * missing. A found child wins over the defaults, and its offsets are used without any shift.
     * Each default block, by contrast, runs the part-value shift after setting its base pair.
     */
    private int resolveOffset() {
        // Both fields start at constants[0] on every call. Every normal return below sets them
        // again, so this value survives only when a later step throws. One such step is the item
        // lookup on the next line when currentSlot is out of range. A caller that catches that
        // exception then sees constants[0] in both fields, not the pair from the previous call.
        this.frameCol = this.blockCount = ItemSlot.constants[0];
        // Fetched up front, although it is used only when a layout child entry matches. Because
        // currentSlot indexes Inventory.equipped directly, a slot outside that array throws here,
        // before any table is consulted. A missing item is tolerated: on the matching paths
        // isNotNull(item) then fails, and the table entry's own index is returned instead.
        Item item = Inventory.equipped[this.currentSlot];
        // Equipment path, taken when isEqual(state, constants[8]) holds. In the comments below,
        // "part value X" means the value read from parts[constants[7]].level.groupSixValues when
        // the isEqual test against X holds. On this path the shift moves frameCol by constants[10]
        // or constants[13]. When the state test fails, this whole block is skipped and dead
        // decides between the accessory and consumable paths further down.
        if (isEqual(this.state, ItemSlot.constants[8])) {
            // A layout entry for this slot and part value takes precedence over the defaults below.
            LayoutEntry entry = (LayoutEntry) LayoutEntry.equipments.get(String.valueOf(this.currentSlot));
            if (isNotNull(entry)) {
                // The child key is the part value, also as a decimal string. One slot can
                // therefore carry a different override for each part value. A part value with no
                // child falls through to the defaults even though the slot itself has an entry in
                // the table.
                LayoutEntry childEntry = (LayoutEntry) entry.children.get(String.valueOf(this.parts[ItemSlot.constants[7]].level.groupSixValues));
                if (isNotNull(childEntry)) {
                    // A matching child supplies both offsets exactly as stored: posX goes to
                    // frameCol and posY goes to blockCount. No part-value shift is applied on this
                    // path, unlike in every default block. The child is already chosen by that
                    // part value, and the method returns straight from here.
                    this.frameCol = childEntry.posX;
                    this.blockCount = childEntry.posY;
                    // The returned int comes from the equipped item when there is one, taking the
                    // slot at index variant and returning its index. Without an item, it is the
                    // parent entry's index, never the child's. The child therefore influences only
                    // the two offsets, not the result. If variant is out of range for the item's
                    // slots array, the call throws after both offsets have already been
                    // overwritten.
                    if (isNotNull(item)) {
                        return item.slots[this.variant].index;
                    } else {
                        return entry.index;
                    }
                }
            }
            // Default position per slot, then shifted by the part's value.
            short slot = this.currentSlot;
            // The slot 2 block starts from constants[0] and constants[95] and returns
            // constants[18], the same result as the trailing default. Its base pair differs from
            // that default's constants[10] and constants[32], however. On this path, slot 2 and an
            // unlisted slot therefore return the same int but get different offsets.
            if (!notEqual(slot, 2)) {
                this.frameCol = ItemSlot.constants[0];
                this.blockCount = ItemSlot.constants[95];
                // Shift step, identical in shape in every default block of this path. The notEqual
                // tests against constants[80] and constants[97] come first and gate everything
                // after them: if either fails, neither isEqual test runs and the base pair stays.
                // Only when both pass are constants[84] and constants[81] checked, in that order.
                // A part value matching neither also leaves the base pair unchanged.
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    // Part value constants[84] on this path lowers frameCol by constants[10] and
                    // raises blockCount by constants[5]. For slot 2, the pair becomes constants[0]
                    // - constants[10] and constants[95] + constants[5], and the result is still
                    // constants[18].
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                // In the default chain the result comes from constants, not from the item or the
                // table. Once the layout lookup misses, neither variant nor the equipped item
                // affects the return value.
                return ItemSlot.constants[18];
            }
            // The slot 11 block has the same base pair and the same shift as slot 2, and differs
            // only in returning constants[259]. From here on, each block returns the next element,
            // running from constants[259] for slot 11 to constants[298] for slot 214. Slot 113 is
            // the one block that steps outside that run.
            if (!notEqual(slot, 11)) {
                this.frameCol = ItemSlot.constants[0];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[259];
            }
            // Worked case for slot 23 on this path, with base pair constants[5], constants[40].
            // With part value constants[84], frameCol = constants[5] - constants[10] and
            // blockCount = constants[40] + constants[5]. With part value constants[81], the pair
            // is constants[5] - constants[13] and constants[40] - constants[5]. When a notEqual
            // gate fails, the base pair stays unchanged. In every case the method returns
            // constants[260].
            if (!notEqual(slot, 23)) {
                this.frameCol = ItemSlot.constants[5];
                this.blockCount = ItemSlot.constants[40];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[260];
            }
            // Slots 23 and 24 produce the same offsets on this path for every part value, because
            // their base pairs and shifts match. Only the returned constants[261] tells slot 24
            // apart from slot 23.
            if (!notEqual(slot, 24)) {
                this.frameCol = ItemSlot.constants[5];
                this.blockCount = ItemSlot.constants[40];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[261];
            }
            // The slot 25 block starts frameCol from constants[8], the element state is compared
            // with at the top of the method; here it serves only as a base offset. blockCount
            // starts from constants[40], as it does for slots 23 and 24, and the result is
            // constants[262].
            if (!notEqual(slot, 25)) {
                this.frameCol = ItemSlot.constants[8];
                this.blockCount = ItemSlot.constants[40];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[262];
            }
            // Slots 26, 27 and 28 share the base pair constants[0], constants[95] with slots 2 and
            // 11, so all five give the same offsets for a given part value. Only the results
            // differ: constants[263], constants[264] and constants[265] for these three.
            if (!notEqual(slot, 26)) {
                this.frameCol = ItemSlot.constants[0];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[263];
            }
            if (!notEqual(slot, 27)) {
                this.frameCol = ItemSlot.constants[0];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[264];
            }
            if (!notEqual(slot, 28)) {
                this.frameCol = ItemSlot.constants[0];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[265];
            }
            // Slot 112 uses the same constants[5], constants[40] pair as slots 23 and 24 and
            // returns constants[266]. With part value constants[84] it ends at constants[5] -
            // constants[10] and constants[40] + constants[5].
            if (!notEqual(slot, 112)) {
                this.frameCol = ItemSlot.constants[5];
                this.blockCount = ItemSlot.constants[40];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[266];
            }
            // The slot 113 block returns constants[80], outside the constants[259] run. The same
            // element is also one of the two part values that gate the shift, but in this method
            // the two uses are independent of each other. Its base pair is constants[54],
            // constants[95].
            if (!notEqual(slot, 113)) {
                this.frameCol = ItemSlot.constants[54];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[80];
            }
            // Slot 124 repeats the constants[5], constants[40] pair. With part value constants[81]
            // it ends at constants[5] - constants[13] and constants[40] - constants[5], returning
            // constants[267].
            if (!notEqual(slot, 124)) {
                this.frameCol = ItemSlot.constants[5];
                this.blockCount = ItemSlot.constants[40];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[267];
            }
            // Slots 125, 126 and 127 all start frameCol at constants[54]. Slot 125 pairs it with
            // constants[95], while 126 and 127 use constants[40], so 125 and 126 differ only in
            // blockCount for the same part value.
            if (!notEqual(slot, 125)) {
                this.frameCol = ItemSlot.constants[54];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[268];
            }
            if (!notEqual(slot, 126)) {
                this.frameCol = ItemSlot.constants[54];
                this.blockCount = ItemSlot.constants[40];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[269];
            }
            if (!notEqual(slot, 127)) {
                this.frameCol = ItemSlot.constants[54];
                this.blockCount = ItemSlot.constants[40];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[270];
            }
            // Slots 137 and 138 reuse the constants[0], constants[95] pair of slot 2 and return
            // constants[271] and constants[272].
            if (!notEqual(slot, 137)) {
                this.frameCol = ItemSlot.constants[0];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[271];
            }
            if (!notEqual(slot, 138)) {
                this.frameCol = ItemSlot.constants[0];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[272];
            }
            // The slot 139 block uses constants[10] and constants[32], exactly the base of this
            // path's trailing default, yet returns constants[273] instead of constants[18]. So
            // slot 139 matches an unlisted slot in offsets but not in result, which is the reverse
            // of how slot 2 relates to an unlisted slot.
            if (!notEqual(slot, 139)) {
                this.frameCol = ItemSlot.constants[10];
                this.blockCount = ItemSlot.constants[32];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[273];
            }
            // Slot 140 reuses the slot 25 pair, constants[8] and constants[40], and returns
            // constants[274]. Its offsets follow slot 25's for every part value.
            if (!notEqual(slot, 140)) {
                this.frameCol = ItemSlot.constants[8];
                this.blockCount = ItemSlot.constants[40];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[274];
            }
            // The slot 146 block pairs constants[5] with constants[95]. frameCol thus starts where
            // slot 23's does, while blockCount starts where slot 2's does, and the result is
            // constants[275].
            if (!notEqual(slot, 146)) {
                this.frameCol = ItemSlot.constants[5];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[275];
            }
            // Slots 147, 149 and 151 share constants[55], constants[40], while slots 148 and 150
            // between them use constants[0], constants[40]. Each of the five still returns its own
            // element, from constants[276] to constants[280].
            if (!notEqual(slot, 147)) {
                this.frameCol = ItemSlot.constants[55];
                this.blockCount = ItemSlot.constants[40];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[276];
            }
            if (!notEqual(slot, 148)) {
                this.frameCol = ItemSlot.constants[0];
                this.blockCount = ItemSlot.constants[40];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[277];
            }
            if (!notEqual(slot, 149)) {
                this.frameCol = ItemSlot.constants[55];
                this.blockCount = ItemSlot.constants[40];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[278];
            }
            if (!notEqual(slot, 150)) {
                this.frameCol = ItemSlot.constants[0];
                this.blockCount = ItemSlot.constants[40];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[279];
            }
            if (!notEqual(slot, 151)) {
                this.frameCol = ItemSlot.constants[55];
                this.blockCount = ItemSlot.constants[40];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[280];
            }
            // Slot 152 is the last block on this path with the constants[5], constants[40] pair,
            // and it returns constants[281].
            if (!notEqual(slot, 152)) {
                this.frameCol = ItemSlot.constants[5];
                this.blockCount = ItemSlot.constants[40];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[281];
            }
            if (!notEqual(slot, 153)) {
                this.frameCol = ItemSlot.constants[0];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[282];
            }
            // Slot 158 pairs constants[55] with constants[95]. With part value constants[84] that
            // gives constants[55] - constants[10] and constants[95] + constants[5], and the result
            // is constants[283].
            if (!notEqual(slot, 158)) {
                this.frameCol = ItemSlot.constants[55];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[283];
            }
            if (!notEqual(slot, 159)) {
                this.frameCol = ItemSlot.constants[0];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[284];
            }
            // Slot 160 uses constants[10] with constants[55]. Whenever a block starts frameCol at
            // constants[10] and the part value is constants[84], the shift subtracts that same
            // element, so frameCol ends at zero whatever constants[10] holds. The same holds for
            // slot 139 and for the trailing default.
            if (!notEqual(slot, 160)) {
                this.frameCol = ItemSlot.constants[10];
                this.blockCount = ItemSlot.constants[55];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[285];
            }
            if (!notEqual(slot, 161)) {
                this.frameCol = ItemSlot.constants[8];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[286];
            }
            // Slot 162 starts frameCol from constants[32], the element the trailing default uses
            // for blockCount, and starts blockCount from constants[95]. It returns constants[287].
            if (!notEqual(slot, 162)) {
                this.frameCol = ItemSlot.constants[32];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[287];
            }
            // Slot 163 starts frameCol at constants[95] and blockCount at constants[55], the
            // reverse of the pair slot 158 uses, and returns constants[288].
            if (!notEqual(slot, 163)) {
                this.frameCol = ItemSlot.constants[95];
                this.blockCount = ItemSlot.constants[55];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[288];
            }
            // Slots 179 and 182 start from constants[8], constants[95], the same pair as slot 161,
            // so these three give identical offsets. They return constants[289] and
            // constants[290].
            if (!notEqual(slot, 179)) {
                this.frameCol = ItemSlot.constants[8];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[289];
            }
            if (!notEqual(slot, 182)) {
                this.frameCol = ItemSlot.constants[8];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[290];
            }
            // Slot 185 starts frameCol at constants[40], an element other blocks use for
            // blockCount, pairs it with constants[95] and returns constants[291].
            if (!notEqual(slot, 185)) {
                this.frameCol = ItemSlot.constants[40];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[291];
            }
            if (!notEqual(slot, 188)) {
                this.frameCol = ItemSlot.constants[0];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[292];
            }
            if (!notEqual(slot, 205)) {
                this.frameCol = ItemSlot.constants[0];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[293];
            }
            // Slot 210 keeps constants[0] for frameCol but takes blockCount from constants[32],
            // like the trailing default, and returns constants[294].
            if (!notEqual(slot, 210)) {
                this.frameCol = ItemSlot.constants[0];
                this.blockCount = ItemSlot.constants[32];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[294];
            }
            if (!notEqual(slot, 211)) {
                this.frameCol = ItemSlot.constants[54];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[295];
            }
            // Slot 212 starts both offsets at constants[55], so before any shift frameCol equals
            // blockCount. Part value constants[84] or constants[81] breaks that equality, because
            // the two fields move by different elements.
            if (!notEqual(slot, 212)) {
                this.frameCol = ItemSlot.constants[55];
                this.blockCount = ItemSlot.constants[55];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[296];
            }
            if (!notEqual(slot, 213)) {
                this.frameCol = ItemSlot.constants[0];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[297];
            }
            // Slot 214 is the last listed slot on this path. It returns constants[298], the
            // highest index the method reads.
            if (!notEqual(slot, 214)) {
                this.frameCol = ItemSlot.constants[5];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[298];
            }
            // Reached by any slot with no block of its own, including numbers between listed ones
            // such as 100. It starts from constants[10], constants[32] and shifts like the blocks
            // above. With part value constants[84], frameCol drops to zero and blockCount becomes
            // constants[32] + constants[5].
            this.frameCol = ItemSlot.constants[10];
            this.blockCount = ItemSlot.constants[32];
            if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                    this.frameCol -= ItemSlot.constants[10];
                    this.blockCount += ItemSlot.constants[5];
                } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                    this.frameCol -= ItemSlot.constants[13];
                    this.blockCount -= ItemSlot.constants[5];
                }
            }
            // Unlisted slots share constants[18] with slot 2, so on this path the returned int
            // alone cannot tell slot 2 from slot 100. Only the offsets differ.
            return ItemSlot.constants[18];
        }
        // Accessory path, taken when the state test failed and dead is false; the boolean is
        // turned into 0 or 1 and passed to isZero. It repeats the equipment structure with
        // LayoutEntry.accessories, its own base pairs and a different shift. The result each slot
        // returns is the same element it returns on the equipment path.
        if (isZero(this.dead ? 1 : 0)) {
            // Looked up with the same decimal-string slot key. Each call consults exactly one
            // table, so an accessory entry never affects the equipment or consumable paths, and
            // entries in those tables are never seen here.
            LayoutEntry entry = (LayoutEntry) LayoutEntry.accessories.get(String.valueOf(this.currentSlot));
            if (isNotNull(entry)) {
                // The child lookup by part value works as on the equipment path. A hit returns
                // before any default block, so none of the accessory shifts below touch table
                // offsets.
                LayoutEntry childEntry = (LayoutEntry) entry.children.get(String.valueOf(this.parts[ItemSlot.constants[7]].level.groupSixValues));
                if (isNotNull(childEntry)) {
                    this.frameCol = childEntry.posX;
                    this.blockCount = childEntry.posY;
                    // Same result rule as the equipment path: the equipped item's slot index at
                    // variant when an item is present, and otherwise the accessory entry's own
                    // index, never the child's.
                    if (isNotNull(item)) {
                        return item.slots[this.variant].index;
                    } else {
                        return entry.index;
                    }
                }
            }
            // Default chain for accessories. It uses the same slot list and guard order as the
            // equipment chain, and slot numbers missing from the list reach the trailing accessory
            // default.
            short slot = this.currentSlot;
            // The accessory slot 2 block starts from constants[54], constants[95], which is also
            // the trailing accessory default's pair, and both return constants[18]. On this path,
            // slot 2 and any unlisted slot therefore give the same offsets and the same result for
            // every part value.
            if (!notEqual(slot, 2)) {
                this.frameCol = ItemSlot.constants[54];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    // Accessory shift for part value constants[84]: only blockCount moves, rising
                    // by constants[5], while frameCol keeps its base value. For slot 2 the pair
                    // becomes constants[54] and constants[95] + constants[5].
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[18];
            }
            // Slot 11 here starts from constants[55], constants[54]. Unlike on the equipment path,
            // it no longer shares slot 2's pair, but it still returns constants[259].
            if (!notEqual(slot, 11)) {
                this.frameCol = ItemSlot.constants[55];
                this.blockCount = ItemSlot.constants[54];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[259];
            }
            // Slots 23 and 24 share constants[54], constants[55] on this path. Worked case with
            // part value constants[81]: frameCol = constants[54] - constants[4] and blockCount =
            // constants[55] - constants[5]. The result is constants[260] for slot 23 and
            // constants[261] for slot 24.
            if (!notEqual(slot, 23)) {
                this.frameCol = ItemSlot.constants[54];
                this.blockCount = ItemSlot.constants[55];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[260];
            }
            if (!notEqual(slot, 24)) {
                this.frameCol = ItemSlot.constants[54];
                this.blockCount = ItemSlot.constants[55];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[261];
            }
            // Slot 25 starts frameCol from constants[5] here, not from the constants[8] it uses on
            // the equipment path. blockCount starts at constants[55].
            if (!notEqual(slot, 25)) {
                this.frameCol = ItemSlot.constants[5];
                this.blockCount = ItemSlot.constants[55];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[262];
            }
            // Slots 26, 27 and 28 again share one pair, constants[55], constants[54], which is
            // slot 11's pair on this path. They therefore give the same offsets as slot 11.
            if (!notEqual(slot, 26)) {
                this.frameCol = ItemSlot.constants[55];
                this.blockCount = ItemSlot.constants[54];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[263];
            }
            if (!notEqual(slot, 27)) {
                this.frameCol = ItemSlot.constants[55];
                this.blockCount = ItemSlot.constants[54];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[264];
            }
            if (!notEqual(slot, 28)) {
                this.frameCol = ItemSlot.constants[55];
                this.blockCount = ItemSlot.constants[54];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[265];
            }
            // Slot 112 takes constants[54], constants[55], the pair of slots 23 and 24 on this
            // path, matching how it grouped with them on the equipment path.
            if (!notEqual(slot, 112)) {
                this.frameCol = ItemSlot.constants[54];
                this.blockCount = ItemSlot.constants[55];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[266];
            }
            // Slot 113 still returns constants[80]; here its base pair is constants[95],
            // constants[54]. With part value constants[80], the first notEqual gate fails, so no
            // shift runs and the offsets stay constants[95] and constants[54].
            if (!notEqual(slot, 113)) {
                this.frameCol = ItemSlot.constants[95];
                this.blockCount = ItemSlot.constants[54];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[80];
            }
            // Slots 124, 125 and 126 all start from constants[54], constants[55] on this path,
            // although on the equipment path slot 125 used constants[95] for blockCount.
            if (!notEqual(slot, 124)) {
                this.frameCol = ItemSlot.constants[54];
                this.blockCount = ItemSlot.constants[55];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[267];
            }
            if (!notEqual(slot, 125)) {
                this.frameCol = ItemSlot.constants[54];
                this.blockCount = ItemSlot.constants[55];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[268];
            }
            if (!notEqual(slot, 126)) {
                this.frameCol = ItemSlot.constants[54];
                this.blockCount = ItemSlot.constants[55];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[269];
            }
            // Slot 127 differs from slot 126 here only by starting frameCol at constants[95], so
            // their blockCount values agree for any part value.
            if (!notEqual(slot, 127)) {
                this.frameCol = ItemSlot.constants[95];
                this.blockCount = ItemSlot.constants[55];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[270];
            }
            if (!notEqual(slot, 137)) {
                this.frameCol = ItemSlot.constants[55];
                this.blockCount = ItemSlot.constants[54];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[271];
            }
            if (!notEqual(slot, 138)) {
                this.frameCol = ItemSlot.constants[55];
                this.blockCount = ItemSlot.constants[54];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[272];
            }
            // Slot 139 here uses constants[0], constants[95], the pair slot 2 has on the equipment
            // path. On this path it no longer matches the trailing default, as it does on the
            // other two paths.
            if (!notEqual(slot, 139)) {
                this.frameCol = ItemSlot.constants[0];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[273];
            }
            // Slot 140 starts from constants[5], constants[55], the same pair as slot 25 on this
            // path, just as the two also shared a pair on the equipment path.
            if (!notEqual(slot, 140)) {
                this.frameCol = ItemSlot.constants[5];
                this.blockCount = ItemSlot.constants[55];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[274];
            }
            // Slot 146 starts both offsets at constants[54]. With part value constants[84], only
            // blockCount rises, giving constants[54] and constants[54] + constants[5].
            if (!notEqual(slot, 146)) {
                this.frameCol = ItemSlot.constants[54];
                this.blockCount = ItemSlot.constants[54];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[275];
            }
            // Slots 147, 149 and 151 use constants[40], constants[55], while slots 148 and 150 use
            // constants[55], constants[55]. The alternation from the equipment path is kept, but
            // with different elements.
            if (!notEqual(slot, 147)) {
                this.frameCol = ItemSlot.constants[40];
                this.blockCount = ItemSlot.constants[55];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[276];
            }
            if (!notEqual(slot, 148)) {
                this.frameCol = ItemSlot.constants[55];
                this.blockCount = ItemSlot.constants[55];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[277];
            }
            if (!notEqual(slot, 149)) {
                this.frameCol = ItemSlot.constants[40];
                this.blockCount = ItemSlot.constants[55];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[278];
            }
            if (!notEqual(slot, 150)) {
                this.frameCol = ItemSlot.constants[55];
                this.blockCount = ItemSlot.constants[55];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[279];
            }
            if (!notEqual(slot, 151)) {
                this.frameCol = ItemSlot.constants[40];
                this.blockCount = ItemSlot.constants[55];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[280];
            }
            if (!notEqual(slot, 152)) {
                this.frameCol = ItemSlot.constants[54];
                this.blockCount = ItemSlot.constants[55];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[281];
            }
            if (!notEqual(slot, 153)) {
                this.frameCol = ItemSlot.constants[55];
                this.blockCount = ItemSlot.constants[54];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[282];
            }
            if (!notEqual(slot, 158)) {
                this.frameCol = ItemSlot.constants[40];
                this.blockCount = ItemSlot.constants[54];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[283];
            }
            if (!notEqual(slot, 159)) {
                this.frameCol = ItemSlot.constants[55];
                this.blockCount = ItemSlot.constants[54];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[284];
            }
            // Slot 160 starts both offsets at constants[0], the value both fields were reset to on
            // entry. With a part value that triggers no shift, the fields end exactly where they
            // began.
            if (!notEqual(slot, 160)) {
                this.frameCol = ItemSlot.constants[0];
                this.blockCount = ItemSlot.constants[0];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[285];
            }
            if (!notEqual(slot, 161)) {
                this.frameCol = ItemSlot.constants[5];
                this.blockCount = ItemSlot.constants[54];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[286];
            }
            // Slot 162 is the only block in the method that reads constants[12], using it as its
            // starting frameCol.
            if (!notEqual(slot, 162)) {
                this.frameCol = ItemSlot.constants[12];
                this.blockCount = ItemSlot.constants[54];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[287];
            }
            // Slot 163 starts frameCol at constants[32] and blockCount at constants[0]. With part
            // value constants[81], they become constants[32] - constants[4] and constants[0] -
            // constants[5].
            if (!notEqual(slot, 163)) {
                this.frameCol = ItemSlot.constants[32];
                this.blockCount = ItemSlot.constants[0];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[288];
            }
            if (!notEqual(slot, 179)) {
                this.frameCol = ItemSlot.constants[5];
                this.blockCount = ItemSlot.constants[54];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[289];
            }
            if (!notEqual(slot, 182)) {
                this.frameCol = ItemSlot.constants[5];
                this.blockCount = ItemSlot.constants[54];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[290];
            }
            // Slot 185 is the only block that reads constants[212], using it as its starting
            // frameCol. The array already has to reach index 298 for the returns.
            if (!notEqual(slot, 185)) {
                this.frameCol = ItemSlot.constants[212];
                this.blockCount = ItemSlot.constants[54];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[291];
            }
            if (!notEqual(slot, 188)) {
                this.frameCol = ItemSlot.constants[55];
                this.blockCount = ItemSlot.constants[54];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[292];
            }
            if (!notEqual(slot, 205)) {
                this.frameCol = ItemSlot.constants[55];
                this.blockCount = ItemSlot.constants[54];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[293];
            }
            // Slot 210 pairs constants[55] with constants[95] on this path and returns
            // constants[294].
            if (!notEqual(slot, 210)) {
                this.frameCol = ItemSlot.constants[55];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[294];
            }
            if (!notEqual(slot, 211)) {
                this.frameCol = ItemSlot.constants[95];
                this.blockCount = ItemSlot.constants[54];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[295];
            }
            // Slot 212 starts from constants[40], constants[0] here. That drops the equal pair it
            // has on the equipment path, so its two fields start out different.
            if (!notEqual(slot, 212)) {
                this.frameCol = ItemSlot.constants[40];
                this.blockCount = ItemSlot.constants[0];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[296];
            }
            if (!notEqual(slot, 213)) {
                this.frameCol = ItemSlot.constants[0];
                this.blockCount = ItemSlot.constants[54];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[297];
            }
            if (!notEqual(slot, 214)) {
                this.frameCol = ItemSlot.constants[54];
                this.blockCount = ItemSlot.constants[54];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[4];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[298];
            }
            // Trailing accessory default for slots without a block, starting from constants[54],
            // constants[95] with the accessory shift. Example for slot 100 with part value
            // constants[81]: frameCol = constants[54] - constants[4], blockCount = constants[95] -
            // constants[5], and the result is constants[18].
            this.frameCol = ItemSlot.constants[54];
            this.blockCount = ItemSlot.constants[95];
            if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                    this.blockCount += ItemSlot.constants[5];
                } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                    this.frameCol -= ItemSlot.constants[4];
                    this.blockCount -= ItemSlot.constants[5];
                }
            }
            return ItemSlot.constants[18];
        } else {
            // Entries come from a third table. An entry present only in LayoutEntry.equipments is
            // not seen here, so changing dead or state between calls can move the same slot from
            // table offsets to default offsets, or the reverse.
            LayoutEntry entry = (LayoutEntry) LayoutEntry.consumables.get(String.valueOf(this.currentSlot));
            if (isNotNull(entry)) {
                LayoutEntry childEntry = (LayoutEntry) entry.children.get(String.valueOf(this.parts[ItemSlot.constants[7]].level.groupSixValues));
                if (isNotNull(childEntry)) {
                    this.frameCol = childEntry.posX;
                    this.blockCount = childEntry.posY;
                    // Same result rule once more: the equipped item's slot index at variant when
                    // an item is present, and otherwise the consumable entry's own index.
                    if (isNotNull(item)) {
                        return item.slots[this.variant].index;
                    } else {
                        return entry.index;
                    }
                }
            }
            short slot = this.currentSlot;
            // Consumable slot 2 starts from constants[10], constants[32], the trailing consumable
            // default's pair, and returns constants[18] like that default. For every part value,
            // slot 2 here is indistinguishable from an unlisted slot. With part value
            // constants[84], frameCol becomes constants[10] - constants[10], which is zero.
            if (!notEqual(slot, 2)) {
                this.frameCol = ItemSlot.constants[10];
                this.blockCount = ItemSlot.constants[32];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[18];
            }
            // From slot 11 on, every consumable block uses the same base pair, shift and result as
            // the equipment block for the same slot. Editing a pair in only one of these two
            // chains makes the two paths give different offsets for that slot.
            if (!notEqual(slot, 11)) {
                this.frameCol = ItemSlot.constants[0];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[259];
            }
            if (!notEqual(slot, 23)) {
                this.frameCol = ItemSlot.constants[5];
                this.blockCount = ItemSlot.constants[40];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[260];
            }
            if (!notEqual(slot, 24)) {
                this.frameCol = ItemSlot.constants[5];
                this.blockCount = ItemSlot.constants[40];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[261];
            }
            // Slot 25 uses constants[8], constants[40]. With part value constants[81], that
            // becomes constants[8] - constants[13] and constants[40] - constants[5], and the
            // result is constants[262].
            if (!notEqual(slot, 25)) {
                this.frameCol = ItemSlot.constants[8];
                this.blockCount = ItemSlot.constants[40];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[262];
            }
            if (!notEqual(slot, 26)) {
                this.frameCol = ItemSlot.constants[0];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[263];
            }
            if (!notEqual(slot, 27)) {
                this.frameCol = ItemSlot.constants[0];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[264];
            }
            if (!notEqual(slot, 28)) {
                this.frameCol = ItemSlot.constants[0];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[265];
            }
            if (!notEqual(slot, 112)) {
                this.frameCol = ItemSlot.constants[5];
                this.blockCount = ItemSlot.constants[40];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[266];
            }
            // Slot 113 returns constants[80] here, as on both other paths, so its result does not
            // depend on state or dead whenever the tables miss.
            if (!notEqual(slot, 113)) {
                this.frameCol = ItemSlot.constants[54];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[80];
            }
            if (!notEqual(slot, 124)) {
                this.frameCol = ItemSlot.constants[5];
                this.blockCount = ItemSlot.constants[40];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[267];
            }
            if (!notEqual(slot, 125)) {
                this.frameCol = ItemSlot.constants[54];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[268];
            }
            if (!notEqual(slot, 126)) {
                this.frameCol = ItemSlot.constants[54];
                this.blockCount = ItemSlot.constants[40];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[269];
            }
            if (!notEqual(slot, 127)) {
                this.frameCol = ItemSlot.constants[54];
                this.blockCount = ItemSlot.constants[40];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[270];
            }
            if (!notEqual(slot, 137)) {
                this.frameCol = ItemSlot.constants[0];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[271];
            }
            if (!notEqual(slot, 138)) {
                this.frameCol = ItemSlot.constants[0];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[272];
            }
            // Slot 139 keeps the trailing default's pair, constants[10], constants[32]. Slot 2 has
            // that pair too on this path, so slots 2 and 139 and any unlisted slot share offsets,
            // and only slot 139's result, constants[273], sets it apart.
            if (!notEqual(slot, 139)) {
                this.frameCol = ItemSlot.constants[10];
                this.blockCount = ItemSlot.constants[32];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[273];
            }
            if (!notEqual(slot, 140)) {
                this.frameCol = ItemSlot.constants[8];
                this.blockCount = ItemSlot.constants[40];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[274];
            }
            if (!notEqual(slot, 146)) {
                this.frameCol = ItemSlot.constants[5];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[275];
            }
            if (!notEqual(slot, 147)) {
                this.frameCol = ItemSlot.constants[55];
                this.blockCount = ItemSlot.constants[40];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[276];
            }
            if (!notEqual(slot, 148)) {
                this.frameCol = ItemSlot.constants[0];
                this.blockCount = ItemSlot.constants[40];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[277];
            }
            if (!notEqual(slot, 149)) {
                this.frameCol = ItemSlot.constants[55];
                this.blockCount = ItemSlot.constants[40];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[278];
            }
            // Worked case for slot 150 with part value constants[84]: frameCol = constants[0] -
            // constants[10] and blockCount = constants[40] + constants[5], and the result is
            // constants[279].
            if (!notEqual(slot, 150)) {
                this.frameCol = ItemSlot.constants[0];
                this.blockCount = ItemSlot.constants[40];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[279];
            }
            if (!notEqual(slot, 151)) {
                this.frameCol = ItemSlot.constants[55];
                this.blockCount = ItemSlot.constants[40];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[280];
            }
            if (!notEqual(slot, 152)) {
                this.frameCol = ItemSlot.constants[5];
                this.blockCount = ItemSlot.constants[40];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[281];
            }
            if (!notEqual(slot, 153)) {
                this.frameCol = ItemSlot.constants[0];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[282];
            }
            if (!notEqual(slot, 158)) {
                this.frameCol = ItemSlot.constants[55];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[283];
            }
            if (!notEqual(slot, 159)) {
                this.frameCol = ItemSlot.constants[0];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[284];
            }
            // Slot 160 uses constants[10], constants[55]. With part value constants[84], frameCol
            // cancels to zero and blockCount becomes constants[55] + constants[5].
            if (!notEqual(slot, 160)) {
                this.frameCol = ItemSlot.constants[10];
                this.blockCount = ItemSlot.constants[55];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[285];
            }
            if (!notEqual(slot, 161)) {
                this.frameCol = ItemSlot.constants[8];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[286];
            }
            if (!notEqual(slot, 162)) {
                this.frameCol = ItemSlot.constants[32];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[287];
            }
            if (!notEqual(slot, 163)) {
                this.frameCol = ItemSlot.constants[95];
                this.blockCount = ItemSlot.constants[55];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[288];
            }
            if (!notEqual(slot, 179)) {
                this.frameCol = ItemSlot.constants[8];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[289];
            }
            if (!notEqual(slot, 182)) {
                this.frameCol = ItemSlot.constants[8];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[290];
            }
            // Slot 185 starts from constants[40], constants[95] here, the same as on the equipment
            // path and unlike the constants[212] start on the accessory path.
            if (!notEqual(slot, 185)) {
                this.frameCol = ItemSlot.constants[40];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[291];
            }
            if (!notEqual(slot, 188)) {
                this.frameCol = ItemSlot.constants[0];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[292];
            }
            if (!notEqual(slot, 205)) {
                this.frameCol = ItemSlot.constants[0];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[293];
            }
            if (!notEqual(slot, 210)) {
                this.frameCol = ItemSlot.constants[0];
                this.blockCount = ItemSlot.constants[32];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[294];
            }
            if (!notEqual(slot, 211)) {
                this.frameCol = ItemSlot.constants[54];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[295];
            }
            // Slot 212 starts both offsets at constants[55], the equal pair it also has on the
            // equipment path, and returns constants[296].
            if (!notEqual(slot, 212)) {
                this.frameCol = ItemSlot.constants[55];
                this.blockCount = ItemSlot.constants[55];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[296];
            }
            if (!notEqual(slot, 213)) {
                this.frameCol = ItemSlot.constants[0];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[297];
            }
            if (!notEqual(slot, 214)) {
                this.frameCol = ItemSlot.constants[5];
                this.blockCount = ItemSlot.constants[95];
                if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                    if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                        this.frameCol -= ItemSlot.constants[10];
                        this.blockCount += ItemSlot.constants[5];
                    } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                        this.frameCol -= ItemSlot.constants[13];
                        this.blockCount -= ItemSlot.constants[5];
                    }
                }
                return ItemSlot.constants[298];
            }
            // Trailing consumable default, identical to slot 2's block on this path. Example for
            // slot 100 with part value constants[97]: the notEqual gate fails, so frameCol =
            // constants[10], blockCount = constants[32], and the result is constants[18].
            this.frameCol = ItemSlot.constants[10];
            this.blockCount = ItemSlot.constants[32];
            if (notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[80]) && notEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[97])) {
                if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[84])) {
                    this.frameCol -= ItemSlot.constants[10];
                    this.blockCount += ItemSlot.constants[5];
                } else if (isEqual(this.parts[ItemSlot.constants[7]].level.groupSixValues, ItemSlot.constants[81])) {
                    this.frameCol -= ItemSlot.constants[13];
                    this.blockCount -= ItemSlot.constants[5];
                }
            }
            // Every return reached through a default chain hands back constants[18],
            // constants[80], or one element from constants[259] to constants[298]. Only the table
            // path returns an item slot index or an entry index.
            return ItemSlot.constants[18];
        }
    }
}
