/*
 * Picks a frame number for an entity from its mode or alternateMode flag, its typeId and the item
 * id in slots[constants[7]], leaving a matching offset pair in offsetX and offsetY. Cases run in a
 * fixed order: mode equal to constants[8] first, then the flag, then a default. Each case first
 * asks a FrameOverride map keyed by the typeId string, then by the item id string, and falls back
 * to a hard-coded table only when either lookup misses. Each table is 27 nested notEqual tests
 * over type ids 1 to 206, with every type block checking the item id against four constants; the
 * mode and default tables are identical.
 */
package game;

/**
 * Holds the per-instance inputs resolveFrame reads (mode, alternateMode, typeId, variant, slots)
 * and the offsetX/offsetY pair it writes. The static constants table is shared by every instance
 * and indexed everywhere: for the slot number, the four item ids, the offsets and the frame
 * values. resolveFrame reads entries up to index 258, so the array must be non-null and at least
 * that long before any frame is resolved.
 */
public class Entity extends GameObject {
    private static SharedState sharedState;
    private static Entity instance;
    public static boolean enabled;
    public int status;
    public long time;
    /**
     * Read only through isSet(alternateMode ? 1 : 0) in resolveFrame. It picks the flagged
     * override map and the alternate fallback table, but only after mode has failed to match
     * constants[8], because the mode test runs first and returns on every path.
     */
    private boolean alternateMode;
    /**
     * resolveFrame reads slots[constants[7]].item.id on every path, often several times per call,
     * so that slot and its item must be non-null or the call ends in a NullPointerException. No
     * other slot is read there.
     */
    public Slot[] slots;
    /**
     * Compared with constants[8] at the start of resolveFrame. A match selects the mode override
     * map and mode table, and the alternateMode flag is then ignored for that call.
     */
    public int mode;
    /**
     * Shared lookup table for every Entity. Index 7 gives the slot whose item is inspected,
     * indices 80, 97, 84 and 81 give the four item ids each type block tests, and the remaining
     * indices used in resolveFrame supply offsets and frame numbers, the highest being 258.
     */
    private static int[] constants;
    /**
     * Drives three things in resolveFrame: the override map key (its decimal string, e.g. "42"),
     * the index into Definitions.variantTables, and the choice of fallback block. The array index
     * happens on every call, so the value must be a valid index there even when no override
     * exists.
     */
    public short typeId;
    /**
     * Output of resolveFrame, written together with offsetY. It is reset to constants[0] at the
     * start of each call and then replaced either from a per-item override entry or from the
     * matching fallback block.
     */
    private int offsetX;
    /**
     * Index into the variants array of the type's VariantTable. It is read only when an override
     * entry is found and Definitions.variantTables has a table for typeId, and it must then name
     * an existing entry.
     */
    private byte variant;
    /**
     * Second half of the offset pair. Every branch that sets offsetX also sets this, so a caller
     * reading both after resolveFrame always sees values from the same source.
     */
    private int offsetY;

    // Returns the frame for this entity's type and the item id in slot constants[7],
    // and sets offsetX/offsetY to match.
    private int resolveFrame() {
        // Both offsets start at constants[0] on each call. A fallback block whose four item tests
        // all miss leaves this pair in place, instead of carrying over offsets from the previous
        // call.
        offsetX = constants[0];
        offsetY = constants[0];
        Object ignored = null;
        // Looked up before any branch, so typeId must index Definitions.variantTables on every
        // call. The table only matters later, when an override entry is found; there, a non-null
        // table supplies the frame in place of the override's own frame.
        VariantTable variantTable = Definitions.variantTables[this.typeId];
        // Highest-priority case. When equal(mode, constants[8]) holds, this branch decides the
        // whole result: every path inside it returns, and alternateMode is never consulted.
        if (equal(mode, constants[8])) {
            FrameOverride override;
            FrameOverride itemOverride;
            // Two-level lookup in modeOverrides. The outer entry is keyed by
            // String.valueOf(typeId), e.g. "157" for typeId 157, and its byItem map by the item
            // id's string. Because && short-circuits, byItem is only read once the outer entry
            // exists. Both levels must be present for the override to apply; otherwise control
            // drops into the fallback chain.
            if (isNotNull(override = (FrameOverride) FrameOverride.modeOverrides.get(String.valueOf(this.typeId)))
                    && isNotNull(itemOverride = (FrameOverride) override.byItem.get(String.valueOf(slots[constants[7]].item.id)))) {
                // The offsets always come from the per-item entry, even when the frame below comes
                // from the variant table or from the type-level entry.
                offsetX = itemOverride.offsetX;
                offsetY = itemOverride.offsetY;
                int frame;
                // A variant table for this type takes precedence over the override's frame.
                // Example: with a table present and variant 2, the frame is variants[2].frame,
                // while the offsets just set from itemOverride stay.
                if (isNotNull(variantTable)) {
                    frame = variantTable.variants[variant].frame;
                    "".length();
                    if ("  ".length() < " ".length()) {
                        return (0x18 ^ 0x3a) & ~(0x13 ^ 0x31);
                    }
                } else {
                    // With no variant table, the frame is stored on the type-level entry. Every
                    // item under this type then shares one frame, while the offsets still vary by
                    // item.
                    frame = override.frame;
                }
                // Returns straight away, so an override found for this type and item bypasses the
                // hard-coded table entirely.
                return frame;
            }
            // Fallback used when no override applied. The type is tested by 27 nested levels:
            // control goes inward while notEqual holds, and when notEqual fails against a value V,
            // control skips all inner levels and runs the code just after that level's closing
            // brace, which is V's block. A typeId that matches none of the 27 values reaches the
            // innermost catch-all.
            short type = this.typeId;
            // Outermost test, against 1 (the length of a one-space string). A typeId of 1 fails
            // here, skips all 26 inner levels and lands in the last block of this branch, which
            // returns constants[41].
            if (notEqual(type, " ".length())) {
                // Against 3 (a three-space string's length). For typeId 3, control runs the block
                // right after this level closes, which returns constants[17].
                if (notEqual(type, "   ".length())) {
                    // 0x5d ^ 0x58 is 0x05, so this level separates typeId 5, whose block returns
                    // constants[77].
                    if (notEqual(type, 0x5d ^ 0x58)) {
                        // 0x4e ^ 0x49 is 7. TypeId 7 stops here and takes the block returning
                        // constants[213].
                        if (notEqual(type, 0x4e ^ 0x49)) {
                            // 0xab ^ 0xa1 is 0x0a, i.e. 10. That type's block returns
                            // constants[214].
                            if (notEqual(type, 0xab ^ 0xa1)) {
                                // 0x6c ^ 0x7e is 0x12, i.e. 18. The matching block returns
                                // constants[215].
                                if (notEqual(type, 0x6c ^ 0x7e)) {
                                    // 0x2a ^ 0x3e is 0x14, i.e. 20. The matching block returns
                                    // constants[216].
                                    if (notEqual(type, 0x2a ^ 0x3e)) {
                                        // 0x58 ^ 0x4e is 0x16, i.e. 22. Its block returns
                                        // constants[217] and shares its offsets with types 20, 18,
                                        // 10, 7 and 5.
                                        if (notEqual(type, 0x58 ^ 0x4e)) {
                                            // 0x48 ^ 0x55 is 0x1d, i.e. 29. Type 29 returns
                                            // constants[218].
                                            if (notEqual(type, 0x48 ^ 0x55)) {
                                                // 0x99 ^ 0xb9 is 0x20, i.e. 32. Its block returns
                                                // constants[219] with the same offsets as type 29.
                                                if (notEqual(type, 0x99 ^ 0xb9)) {
                                                    // 0xb4 ^ 0x96 is 0x22, i.e. 34. Its block returns
                                                    // constants[220].
                                                    if (notEqual(type, 0xb4 ^ 0x96)) {
                                                        // 0xae ^ 0x8a is 0x24, i.e. 36. Its block returns
                                                        // constants[221].
                                                        if (notEqual(type, 0xae ^ 0x8a)) {
                                                            // 0x69 ^ 0x4f is 0x26, i.e. 38. Its block returns
                                                            // constants[222].
                                                            if (notEqual(type, 0x69 ^ 0x4f)) {
                                                                // 0x0a ^ 0x20 is 0x2a, i.e. 42. Its block returns
                                                                // constants[223] and shares offsets with types 38,
                                                                // 36 and 34.
                                                                if (notEqual(type, 0xa ^ 0x20)) {
                                                                    // 0x6f ^ 0x31 is 0x5e, i.e. 94. Its block returns
                                                                    // constants[224].
                                                                    if (notEqual(type, 0x6f ^ 0x31)) {
                                                                        // 128 + 37 - 79 + 55 is 141. That block returns
                                                                        // constants[225].
                                                                        if (notEqual(type, 128 + 37 - 79 + 55)) {
                                                                            // 11 + 70 - 7 + 80 is 154. That block returns
                                                                            // constants[226].
                                                                            if (notEqual(type, 11 + 70 - 7 + 80)) {
                                                                                // 38 + 26 - 42 + 134 is 156. That block returns
                                                                                // constants[227].
                                                                                if (notEqual(type, 38 + 26 - 42 + 134)) {
                                                                                    // 51 + 132 - 75 + 49 is 157. That block returns
                                                                                    // constants[228].
                                                                                    if (notEqual(type, 51 + 132 - 75 + 49)) {
                                                                                        // 25 + 35 - 46 + 159 is 173. That block returns
                                                                                        // constants[229].
                                                                                        if (notEqual(type, 25 + 35 - 46 + 159)) {
                                                                                            // 80 + 5 - 48 + 143 is 180. That block returns
                                                                                            // constants[230].
                                                                                            if (notEqual(type, 80 + 5 - 48 + 143)) {
                                                                                                // 14 + 164 - 85 + 90 is 183. That block returns
                                                                                                // constants[231].
                                                                                                if (notEqual(type, 14 + 164 - 85 + 90)) {
                                                                                                // 121 + 112 - 129 + 82 is 186. That block returns
                                                                                                // constants[232].
                                                                                                if (notEqual(type, 121 + 112 - 129 + 82)) {
                                                                                                // 119 + 47 - 1 + 24 is 189. That block returns
                                                                                                // constants[233].
                                                                                                if (notEqual(type, 119 + 47 - 1 + 24)) {
                                                                                                // 21 + 41 - 40 + 175 is 197. That block returns
                                                                                                // constants[234].
                                                                                                if (notEqual(type, 21 + 41 - 40 + 175)) {
                                                                                                // 135 + 195 - 311 + 180 is 199. That block returns
                                                                                                // constants[235].
                                                                                                if (notEqual(type, 135 + 195 - 311 + 180)) {
                                                                                                // 161 + 91 - 97 + 51 is 206, the last listed value;
                                                                                                // typeId 206 gets constants[236]. A typeId that
                                                                                                // passes this test as well matched none of the 27
                                                                                                // values and runs the catch-all just inside.
                                                                                                if (notEqual(type, 161 + 91 - 97 + 51)) {
                                                                                                "".length();
                                                                                                if (-(0x1c ^ 0x18) > 0) {
                                                                                                return (8 ^ 0x40) & ~(0x57 ^ 0x1f);
                                                                                                }
                                                                                                // Catch-all for a typeId outside the list. Items
                                                                                                // constants[80] and constants[97] give offsets
                                                                                                // constants[8]/constants[95], constants[84] gives
                                                                                                // constants[0]/constants[40], and constants[81]
                                                                                                // gives constants[12]/constants[212]. Any other item
                                                                                                // leaves the constants[0] pair from the start. If
                                                                                                // two of the four item constants held the same id,
                                                                                                // the earlier test in this else-if order would win.
                                                                                                if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                                offsetX = constants[8];
                                                                                                offsetY = constants[95];
                                                                                                "".length();
                                                                                                if (" ".length() >= "   ".length()) {
                                                                                                return (0x63 ^ 0x34) & ~(0x71 ^ 0x26);
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                                offsetX = constants[8];
                                                                                                offsetY = constants[95];
                                                                                                "".length();
                                                                                                if (" ".length() == "  ".length()) {
                                                                                                return (0x2b ^ 0x14 ^ (0x82 ^ 0xaa)) & (103 + 26
                                                                                                        - 11 + 58 ^ 158 + 79 - 89 + 19
                                                                                                        ^ -" ".length());
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                                offsetX = constants[0];
                                                                                                offsetY = constants[40];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return (0xed ^ 0xab) & ~(0xdb ^ 0x9d);
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                                offsetX = constants[12];
                                                                                                offsetY = constants[212];
                                                                                                }
                                                                                                // The frame does not depend on the item: whichever
                                                                                                // test matched, or none, the catch-all returns
                                                                                                // constants[41]. This is also type 1's frame, though
                                                                                                // type 1 sets different offsets.
                                                                                                return constants[41];
                                                                                                }
                                                                                                // Type 206. Items constants[80] and constants[97]
                                                                                                // anchor at constants[54]/constants[40],
                                                                                                // constants[84] moves x to constants[32] on the same
                                                                                                // y, and constants[81] uses
                                                                                                // constants[9]/constants[212]. Example: item
                                                                                                // constants[84] leaves offsetX = constants[32],
                                                                                                // offsetY = constants[40] and returns
                                                                                                // constants[236]. Types 199 and 197 repeat these
                                                                                                // offsets exactly.
                                                                                                if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                                offsetX = constants[54];
                                                                                                offsetY = constants[40];
                                                                                                "".length();
                                                                                                if (-(9 ^ 0x12 ^ (0x93 ^ 0x8d)) >= 0) {
                                                                                                return (83 + 72 - 96 + 93 ^ 75 + 82 - -20 + 6)
                                                                                                        & (0x94 ^ 0x80 ^ (0x57 ^ 0x6c)
                                                                                                        ^ -" ".length());
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                                offsetX = constants[54];
                                                                                                offsetY = constants[40];
                                                                                                "".length();
                                                                                                if (((0x4d ^ 0x10) & ~(0x49 ^ 0x14)) != 0) {
                                                                                                return (0xbb ^ 0x99) & ~(0x43 ^ 0x61);
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                                offsetX = constants[32];
                                                                                                offsetY = constants[40];
                                                                                                "".length();
                                                                                                if ("   ".length() <= 0) {
                                                                                                return (0x37 ^ 0x22) & ~(0x4a ^ 0x5f);
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                                offsetX = constants[9];
                                                                                                offsetY = constants[212];
                                                                                                }
                                                                                                // Frame constants[236], returned for every item,
                                                                                                // including one that matched none of the four tests.
                                                                                                return constants[236];
                                                                                                }
                                                                                                // Type 199 uses the same four offset pairs as type
                                                                                                // 206; only the frame differs, one index lower at
                                                                                                // constants[235]. Example: item constants[81] gives
                                                                                                // constants[9]/constants[212] and returns
                                                                                                // constants[235].
                                                                                                if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                                offsetX = constants[54];
                                                                                                offsetY = constants[40];
                                                                                                "".length();
                                                                                                if ("  ".length() >= "   ".length()) {
                                                                                                return (0x58 ^ 0x1a) & ~(0x80 ^ 0xc2);
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                                offsetX = constants[54];
                                                                                                offsetY = constants[40];
                                                                                                "".length();
                                                                                                if ("   ".length() > "   ".length()) {
                                                                                                return (0xeb ^ 0xac) & ~(0xca ^ 0x8d);
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                                offsetX = constants[32];
                                                                                                offsetY = constants[40];
                                                                                                "".length();
                                                                                                if (" ".length() <= ((0xb ^ 0x5a ^ (0x40 ^ 0xf))
                                                                                                        & (0xd3 ^ 0xba ^ (0x5a ^ 0x2d)
                                                                                                        ^ -" ".length()))) {
                                                                                                return (0xf ^ 0x6e ^ (0x75 ^ 0x48)) & (14 + 12
                                                                                                        - -77 + 117 ^ 71 + 55 - 125 + 127
                                                                                                        ^ -" ".length());
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                                offsetX = constants[9];
                                                                                                offsetY = constants[212];
                                                                                                }
                                                                                                // Frame for type 199 regardless of item.
                                                                                                return constants[235];
                                                                                                }
                                                                                                // Type 197, with offsets as for 206 and 199 and
                                                                                                // frame constants[234]. An item id outside the four
                                                                                                // keeps both offsets at constants[0], but the frame
                                                                                                // is still constants[234].
                                                                                                if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                                offsetX = constants[54];
                                                                                                offsetY = constants[40];
                                                                                                "".length();
                                                                                                if (((0x8d ^ 0xa9) & ~(0x47 ^ 0x63))
                                                                                                        >= "   ".length()) {
                                                                                                return (0xb7 ^ 0x8f) & ~(0x3a ^ 2);
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                                offsetX = constants[54];
                                                                                                offsetY = constants[40];
                                                                                                "".length();
                                                                                                if (" ".length() > "  ".length()) {
                                                                                                return ((0xe2 ^ 0x80) & ~(0x57 ^ 0x35)
                                                                                                        ^ (0x5c ^ 0x43)) & (70 + 163 - 226 + 169
                                                                                                        ^ 165 + 53 - 112 + 69 ^ -" ".length());
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                                offsetX = constants[32];
                                                                                                offsetY = constants[40];
                                                                                                "".length();
                                                                                                if (" ".length() != " ".length()) {
                                                                                                return (172 + 31 - 63 + 39 ^ 144 + 15 - -15 + 9)
                                                                                                        & (23 + 20 - 7 + 133
                                                                                                        ^ 82 + 24 - 80 + 147 ^ -" ".length());
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                                offsetX = constants[9];
                                                                                                offsetY = constants[212];
                                                                                                }
                                                                                                // Frame for type 197; the three types 206, 199 and
                                                                                                // 197 differ in the result only through this index.
                                                                                                return constants[234];
                                                                                                }
                                                                                                // Type 189. Items constants[80] and constants[97]
                                                                                                // use constants[95]/constants[55], constants[84]
                                                                                                // uses constants[212]/constants[55], and
                                                                                                // constants[81] is the only item here that changes
                                                                                                // y, to constants[32] with x at constants[42]. Type
                                                                                                // 186 repeats this table.
                                                                                                if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                                offsetX = constants[95];
                                                                                                offsetY = constants[55];
                                                                                                "".length();
                                                                                                if ("  ".length() < 0) {
                                                                                                return (0x65 ^ 0x71) & ~(0x78 ^ 0x6c);
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                                offsetX = constants[95];
                                                                                                offsetY = constants[55];
                                                                                                "".length();
                                                                                                if ((0x8a ^ 0x8e) <= 0) {
                                                                                                return (0x17 ^ 0x26) & ~(0x7c ^ 0x4d);
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                                offsetX = constants[212];
                                                                                                offsetY = constants[55];
                                                                                                "".length();
                                                                                                if ((0xc3 ^ 0xa5 ^ (0xc1 ^ 0xa3)) < 0) {
                                                                                                return (0xc6 ^ 0xb2 ^ (0x38 ^ 0x63)) & (0x6b ^ 4
                                                                                                        ^ (0xed ^ 0xad) ^ -" ".length());
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                                offsetX = constants[42];
                                                                                                offsetY = constants[32];
                                                                                                }
                                                                                                // Type 189's frame, constants[233].
                                                                                                return constants[233];
                                                                                                }
                                                                                                // Type 186: same offsets as type 189, frame
                                                                                                // constants[232]. Example: item constants[97] gives
                                                                                                // constants[95]/constants[55] and returns
                                                                                                // constants[232].
                                                                                                if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                                offsetX = constants[95];
                                                                                                offsetY = constants[55];
                                                                                                "".length();
                                                                                                if (((0xf ^ 0x6d) & ~(0xc6 ^ 0xa4)) != 0) {
                                                                                                return (0xb9 ^ 0x98) & ~(8 ^ 0x29);
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                                offsetX = constants[95];
                                                                                                offsetY = constants[55];
                                                                                                "".length();
                                                                                                if (" ".length() != " ".length()) {
                                                                                                return (0xd1 ^ 0x8f) & ~(0xd1 ^ 0x8f);
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                                offsetX = constants[212];
                                                                                                offsetY = constants[55];
                                                                                                "".length();
                                                                                                if ((0xe0 ^ 0xa6 ^ (0x85 ^ 0xc7))
                                                                                                        < "   ".length()) {
                                                                                                return (0x2b ^ 0x1e ^ (0xb ^ 0x78)) & (0x3f
                                                                                                        ^ 0x3b ^ (0x24 ^ 0x66) ^ -" ".length())
                                                                                                        & ((76 + 75 - 121 + 107
                                                                                                        ^ 26 + 122 - 101 + 82) & (0x4b ^ 0xf
                                                                                                        ^ (0x26 ^ 0x6a) ^ -" ".length())
                                                                                                        ^ -" ".length());
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                                offsetX = constants[42];
                                                                                                offsetY = constants[32];
                                                                                                }
                                                                                                // Type 186's frame.
                                                                                                return constants[232];
                                                                                                }
                                                                                                // Type 183, first of four types (183, 180, 173, 157)
                                                                                                // that share one table: constants[80] and
                                                                                                // constants[97] at constants[7]/constants[40],
                                                                                                // constants[84] at constants[54]/constants[40], and
                                                                                                // constants[81] at constants[28]/constants[12]. The
                                                                                                // frame is constants[231].
                                                                                                if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                                offsetX = constants[7];
                                                                                                offsetY = constants[40];
                                                                                                "".length();
                                                                                                if ((0x86 ^ 0xbd ^ (0xb5 ^ 0x8a)) <= 0) {
                                                                                                return (59 + 12 - 51 + 223 ^ 47 + 26 - -8 + 89)
                                                                                                        & (0x9d ^ 0xa6 ^ (0xd ^ 0x6f)
                                                                                                        ^ -" ".length());
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                                offsetX = constants[7];
                                                                                                offsetY = constants[40];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return (0x81 ^ 0xba ^ (0x5b ^ 0x6e)) & (0x5e
                                                                                                        ^ 0x15 ^ (0xf0 ^ 0xb5) ^ -" ".length());
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                                offsetX = constants[54];
                                                                                                offsetY = constants[40];
                                                                                                "".length();
                                                                                                if ((0x62 ^ 0x66) != (8 ^ 0xc)) {
                                                                                                return (0xa ^ 0x21) & ~(0xbe ^ 0x95);
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                                offsetX = constants[28];
                                                                                                offsetY = constants[12];
                                                                                                }
                                                                                                // Type 183's frame. The four-type group continues
                                                                                                // with constants[230], [229] and [228].
                                                                                                return constants[231];
                                                                                            }
                                                                                            // Type 180, with the same offsets as type 183.
                                                                                            // Example: item constants[80] gives
                                                                                            // constants[7]/constants[40] and returns
                                                                                            // constants[230].
                                                                                            if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                                offsetX = constants[7];
                                                                                                offsetY = constants[40];
                                                                                                "".length();
                                                                                                if (" ".length() != " ".length()) {
                                                                                                return (0x6a ^ 0x41 ^ (0x1d ^ 0x28)) & (0x31 ^ 1
                                                                                                        ^ (0x1a ^ 0x34) ^ -" ".length());
                                                                                                }
                                                                                            } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                                offsetX = constants[7];
                                                                                                offsetY = constants[40];
                                                                                                "".length();
                                                                                                if ("  ".length() <= ((55 + 105 - 36 + 95
                                                                                                        ^ 119 + 31 - 121 + 121) & (55 + 126
                                                                                                        - -47 + 23 ^ 181 + 144 - 303 + 160
                                                                                                        ^ -" ".length()))) {
                                                                                                return (0x79 ^ 0x14 ^ (0xba ^ 0xc7)) & (0xe7
                                                                                                        ^ 0x86 ^ (0x73 ^ 2) ^ -" ".length());
                                                                                                }
                                                                                            } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                                offsetX = constants[54];
                                                                                                offsetY = constants[40];
                                                                                                "".length();
                                                                                                if (" ".length() > " ".length()) {
                                                                                                return (0x1f ^ 0x6e ^ (0xe0 ^ 0x86)) & (107
                                                                                                        + 115 - 145 + 64 ^ 111 + 105 - 203 + 141
                                                                                                        ^ -" ".length());
                                                                                                }
                                                                                            } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                                offsetX = constants[28];
                                                                                                offsetY = constants[12];
                                                                                            }
                                                                                            // Type 180's frame, independent of the item.
                                                                                            return constants[230];
                                                                                        }
                                                                                        // Type 173, with the same offsets as type 183 and
                                                                                        // frame constants[229].
                                                                                        if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                            offsetX = constants[7];
                                                                                            offsetY = constants[40];
                                                                                            "".length();
                                                                                            if (" ".length() == 0) {
                                                                                                return (0xb ^ 0x1e ^ (0x4a ^ 0x74)) & (0x7c
                                                                                                        ^ 0x43 ^ (0x40 ^ 0x54) ^ -" ".length());
                                                                                            }
                                                                                        } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                            offsetX = constants[7];
                                                                                            offsetY = constants[40];
                                                                                            "".length();
                                                                                            if (-(0x48 ^ 0x4c) > 0) {
                                                                                                return (0xec ^ 0xbf) & ~(0xef ^ 0xbc);
                                                                                            }
                                                                                        } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                            offsetX = constants[54];
                                                                                            offsetY = constants[40];
                                                                                            "".length();
                                                                                            if ((39 + 147 - 144 + 108 ^ 119 + 88 - 158 + 98)
                                                                                                    <= 0) {
                                                                                                return (0x51 ^ 0x62 ^ (0xdd ^ 0xb6)) & (26 + 135
                                                                                                        - 138 + 170 ^ 3 + 74 - -39 + 37
                                                                                                        ^ -" ".length());
                                                                                            }
                                                                                        } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                            offsetX = constants[28];
                                                                                            offsetY = constants[12];
                                                                                        }
                                                                                        // Type 173's frame.
                                                                                        return constants[229];
                                                                                    }
                                                                                    // Type 157, the last of the shared-offset group,
                                                                                    // with frame constants[228]. Example: item
                                                                                    // constants[84] gives constants[54]/constants[40].
                                                                                    if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                        offsetX = constants[7];
                                                                                        offsetY = constants[40];
                                                                                        "".length();
                                                                                        if (((0x5b ^ 0x6a) & ~(0x57 ^ 0x66)
                                                                                                ^ (0xbb ^ 0xbe)) <= 0) {
                                                                                            return (4 + 82 - -56 + 4 ^ 89 + 82 - 68 + 59)
                                                                                                    & (47 + 86 - 45 + 59 ^ 9 + 140 - 32 + 46
                                                                                                    ^ -" ".length());
                                                                                        }
                                                                                    } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                        offsetX = constants[7];
                                                                                        offsetY = constants[40];
                                                                                        "".length();
                                                                                        if (" ".length() >= "   ".length()) {
                                                                                            return (0xd4 ^ 0x9c) & ~(0xd8 ^ 0x90);
                                                                                        }
                                                                                    } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                        offsetX = constants[54];
                                                                                        offsetY = constants[40];
                                                                                        "".length();
                                                                                        if (-" ".length() != -" ".length()) {
                                                                                            return (0x15 ^ 5) & ~(0xa9 ^ 0xb9);
                                                                                        }
                                                                                    } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                        offsetX = constants[28];
                                                                                        offsetY = constants[12];
                                                                                    }
                                                                                    // Type 157's frame.
                                                                                    return constants[228];
                                                                                }
                                                                                // Type 156 has its own table. Items constants[80]
                                                                                // and constants[97] use constants[5]/constants[95],
                                                                                // constants[84] uses constants[40]/constants[95],
                                                                                // and constants[81] uses constants[9]/constants[12].
                                                                                // The frame is constants[227].
                                                                                if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                    offsetX = constants[5];
                                                                                    offsetY = constants[95];
                                                                                    "".length();
                                                                                    if ((0x28 ^ 0x2c) == "  ".length()) {
                                                                                        return (0x35 ^ 0x6a) & ~(0x58 ^ 7);
                                                                                    }
                                                                                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                    offsetX = constants[5];
                                                                                    offsetY = constants[95];
                                                                                    "".length();
                                                                                    if ("   ".length() <= 0) {
                                                                                        return (64 + 2 - -14 + 101 ^ 54 + 17 - 70 + 158)
                                                                                                & (39 + 130 - 63 + 30
                                                                                                ^ 110 + 13 - 86 + 125 ^ -" ".length());
                                                                                    }
                                                                                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                    offsetX = constants[40];
                                                                                    offsetY = constants[95];
                                                                                    "".length();
                                                                                    if (" ".length() == 0) {
                                                                                        return (0x2a ^ 0x78) & ~(0x78 ^ 0x2a);
                                                                                    }
                                                                                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                    offsetX = constants[9];
                                                                                    offsetY = constants[12];
                                                                                }
                                                                                // Type 156's frame.
                                                                                return constants[227];
                                                                            }
                                                                            // Type 154. The first two items put x at
                                                                            // constants[95] and keep y at the reset value
                                                                            // constants[0]. Item constants[84] also keeps y at
                                                                            // constants[0] with x at constants[28], and
                                                                            // constants[81] goes to constants[46]/constants[95].
                                                                            // The frame is constants[226].
                                                                            if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                offsetX = constants[95];
                                                                                offsetY = constants[0];
                                                                                "".length();
                                                                                if ("   ".length() == 0) {
                                                                                    return (0x77 ^ 0x4d ^ (0x51 ^ 0x24)) & (0xa4
                                                                                            ^ 0xb6 ^ (0xe9 ^ 0xb4) ^ -" ".length());
                                                                                }
                                                                            } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                offsetX = constants[95];
                                                                                offsetY = constants[0];
                                                                                "".length();
                                                                                if (-"   ".length() >= 0) {
                                                                                    return (0xd2 ^ 0x9d) & ~(0xc6 ^ 0x89);
                                                                                }
                                                                            } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                offsetX = constants[28];
                                                                                offsetY = constants[0];
                                                                                "".length();
                                                                                if (((0x84 ^ 0xc0) & ~(0xc2 ^ 0x86)) != 0) {
                                                                                    return (9 ^ 0x4e) & ~(0x21 ^ 0x66);
                                                                                }
                                                                            } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                offsetX = constants[46];
                                                                                offsetY = constants[95];
                                                                            }
                                                                            // Type 154's frame.
                                                                            return constants[226];
                                                                        }
                                                                        // Type 141. Items constants[80] and constants[97]
                                                                        // use constants[8]/constants[40], constants[84] uses
                                                                        // constants[54]/constants[40], and constants[81]
                                                                        // uses constants[16]/constants[12]. The frame is
                                                                        // constants[225].
                                                                        if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                            offsetX = constants[8];
                                                                            offsetY = constants[40];
                                                                            "".length();
                                                                            if ((0xad ^ 0xa9)
                                                                                    <= ((0x99 ^ 0xbf) & ~(0xa4 ^ 0x82))) {
                                                                                return (0x99 ^ 0xbb) & ~(0x20 ^ 2);
                                                                            }
                                                                        } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                            offsetX = constants[8];
                                                                            offsetY = constants[40];
                                                                            "".length();
                                                                            if ("   ".length() == ((0xc9 ^ 0xc0
                                                                                    ^ (0x16 ^ 0x3c)) & (0xa1 ^ 0x9c
                                                                                    ^ (0xbd ^ 0xa3) ^ -" ".length()))) {
                                                                                return (0x41 ^ 0x50 ^ (0x2b ^ 0x24)) & (0x9c
                                                                                        ^ 0xc0 ^ (0x80 ^ 0xc2) ^ -" ".length());
                                                                            }
                                                                        } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                            offsetX = constants[54];
                                                                            offsetY = constants[40];
                                                                            "".length();
                                                                            if ("   ".length() < "   ".length()) {
                                                                                return (0x82 ^ 0xa8) & ~(0x93 ^ 0xb9);
                                                                            }
                                                                        } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                            offsetX = constants[16];
                                                                            offsetY = constants[12];
                                                                        }
                                                                        // Type 141's frame.
                                                                        return constants[225];
                                                                    }
                                                                    // Type 94. For the first two items x stays at
                                                                    // constants[0], the same value as the reset, so only
                                                                    // y changes, to constants[40]. Item constants[84]
                                                                    // uses constants[40] on both axes, and constants[81]
                                                                    // uses constants[22]/constants[12]. The frame is
                                                                    // constants[224].
                                                                    if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                        offsetX = constants[0];
                                                                        offsetY = constants[40];
                                                                        "".length();
                                                                        if ((0x7e ^ 0x7a) <= -" ".length()) {
                                                                            return (0xf2 ^ 0xb0) & ~(0x24 ^ 0x66);
                                                                        }
                                                                    } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                        offsetX = constants[0];
                                                                        offsetY = constants[40];
                                                                        "".length();
                                                                        if (null != null) {
                                                                            return (0xad ^ 0x97 ^ (0xa5 ^ 0xc3)) & (7 ^ 0x3a
                                                                                    ^ (0x6a ^ 0xb) ^ -" ".length());
                                                                        }
                                                                    } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                        offsetX = constants[40];
                                                                        offsetY = constants[40];
                                                                        "".length();
                                                                        if ("  ".length() < " ".length()) {
                                                                            return (0xbc ^ 0x85) & ~(0x64 ^ 0x5d);
                                                                        }
                                                                    } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                        offsetX = constants[22];
                                                                        offsetY = constants[12];
                                                                    }
                                                                    // Type 94's frame.
                                                                    return constants[224];
                                                                }
                                                                // Type 42, first of four (42, 38, 36, 34) with
                                                                // identical offsets: constants[80] and constants[97]
                                                                // at constants[8]/constants[95], constants[84] at
                                                                // constants[54]/constants[40], and constants[81] at
                                                                // constants[28]/constants[12]. The frame is
                                                                // constants[223].
                                                                if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                    offsetX = constants[8];
                                                                    offsetY = constants[95];
                                                                    "".length();
                                                                    if (-"  ".length() >= 0) {
                                                                        return (0x49 ^ 0x5b) & ~(0x53 ^ 0x41);
                                                                    }
                                                                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                    offsetX = constants[8];
                                                                    offsetY = constants[95];
                                                                    "".length();
                                                                    if ("  ".length() >= "   ".length()) {
                                                                        return (0x12 ^ 0x26) & ~(0x80 ^ 0xb4);
                                                                    }
                                                                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                    offsetX = constants[54];
                                                                    offsetY = constants[40];
                                                                    "".length();
                                                                    if (((0xd5 ^ 0xaf ^ (0x8b ^ 0xc4)) & (139 + 104 - 16
                                                                            + 14 ^ 4 + 74 - -115 + 3 ^ -" ".length()))
                                                                            > "  ".length()) {
                                                                        return ("  ".length() ^ (0x4c ^ 0x62)) & (0x61
                                                                                ^ 0x25 ^ (0xca ^ 0xa2) ^ -" ".length());
                                                                    }
                                                                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                    offsetX = constants[28];
                                                                    offsetY = constants[12];
                                                                }
                                                                // Type 42's frame. The group then counts down
                                                                // through constants[222], [221] and [220].
                                                                return constants[223];
                                                            }
                                                            // Type 38, with the same offsets as type 42 and
                                                            // frame constants[222].
                                                            if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                offsetX = constants[8];
                                                                offsetY = constants[95];
                                                                "".length();
                                                                if (((0xd3 ^ 0xc3) & ~(0x89 ^ 0x99)) > 0) {
                                                                    return (0x4a ^ 0x44) & ~(0x61 ^ 0x6f);
                                                                }
                                                            } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                offsetX = constants[8];
                                                                offsetY = constants[95];
                                                                "".length();
                                                                if (null != null) {
                                                                    return (0x73 ^ 0x55) & ~(0xba ^ 0x9c);
                                                                }
                                                            } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                offsetX = constants[54];
                                                                offsetY = constants[40];
                                                                "".length();
                                                                if ((0x3a ^ 0x33 ^ (0xa5 ^ 0xa8)) <= -" ".length()) {
                                                                    return (0x1c ^ 0x11 ^ (0xea ^ 0xc0)) & (0xe5 ^ 0x8a
                                                                            ^ (0x45 ^ 0xd) ^ -" ".length());
                                                                }
                                                            } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                offsetX = constants[28];
                                                                offsetY = constants[12];
                                                            }
                                                            // Type 38's frame.
                                                            return constants[222];
                                                        }
                                                        // Type 36, with the same offsets as type 42 and
                                                        // frame constants[221]. Example: item constants[81]
                                                        // gives constants[28]/constants[12].
                                                        if (equal(slots[constants[7]].item.id, constants[80])) {
                                                            offsetX = constants[8];
                                                            offsetY = constants[95];
                                                            "".length();
                                                            if (" ".length() <= 0) {
                                                                return (1 + 101 - 53 + 97 ^ 102 + 103 - 101 + 35)
                                                                        & (6 ^ 0x2a ^ (0x88 ^ 0xbd) ^ -" ".length());
                                                            }
                                                        } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                            offsetX = constants[8];
                                                            offsetY = constants[95];
                                                            "".length();
                                                            if ("   ".length() <= ((0x19 ^ 0x3d ^ (0x4a ^ 0x47))
                                                                    & (0x9f ^ 0xc4 ^ (0x74 ^ 6) ^ -" ".length()))) {
                                                                return (125 + 133 - 43 + 17 ^ 156 + 112 - 162 + 83)
                                                                        & (66 + 178 - 97 + 58 ^ 34 + 126 - 85 + 77
                                                                        ^ -" ".length()) & ((0x4d ^ 0x5a ^ (0x56 ^ 0x16))
                                                                        & (0x13 ^ 0x2c ^ (0xae ^ 0xc6) ^ -" ".length())
                                                                        ^ -" ".length());
                                                            }
                                                        } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                            offsetX = constants[54];
                                                            offsetY = constants[40];
                                                            "".length();
                                                            if (-" ".length() > 0) {
                                                                return (0x85 ^ 0xaa ^ (0x8f ^ 0xba)) & (179 + 17 - 70
                                                                        + 58 ^ 148 + 44 - 148 + 118 ^ -" ".length());
                                                            }
                                                        } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                            offsetX = constants[28];
                                                            offsetY = constants[12];
                                                        }
                                                        // Type 36's frame.
                                                        return constants[221];
                                                    }
                                                    // Type 34, with the same offsets as type 42 and
                                                    // frame constants[220].
                                                    if (equal(slots[constants[7]].item.id, constants[80])) {
                                                        offsetX = constants[8];
                                                        offsetY = constants[95];
                                                        "".length();
                                                        if (((0x44 ^ 0x10) & ~(0xf4 ^ 0xa0)) >= " ".length()) {
                                                            return (0x10 ^ 0x37) & ~(0x44 ^ 0x63);
                                                        }
                                                    } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                        offsetX = constants[8];
                                                        offsetY = constants[95];
                                                        "".length();
                                                        if (((0x28 ^ 0x30) & ~(0x12 ^ 0xa)) >= "  ".length()) {
                                                            return (0x4b ^ 0x19) & ~(0xfd ^ 0xaf);
                                                        }
                                                    } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                        offsetX = constants[54];
                                                        offsetY = constants[40];
                                                        "".length();
                                                        if (-" ".length() >= ((0x47 ^ 0x65 ^ (0x63 ^ 0x66))
                                                                & (0x2b ^ 0x78 ^ (0x3e ^ 0x4a) ^ -" ".length()))) {
                                                            return (0x79 ^ 0x26 ^ (0x55 ^ 0x1b))
                                                                    & (0x62 ^ 0x24 ^ (0xcd ^ 0x9a) ^ -" ".length());
                                                        }
                                                    } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                        offsetX = constants[28];
                                                        offsetY = constants[12];
                                                    }
                                                    // Type 34's frame, closing the four-type group.
                                                    return constants[220];
                                                }
                                                // Type 32, paired with type 29. Items constants[80]
                                                // and constants[97] use constants[5]/constants[95],
                                                // constants[84] uses constants[95] on both axes, and
                                                // constants[81] uses constants[14]/constants[212].
                                                // The frame is constants[219].
                                                if (equal(slots[constants[7]].item.id, constants[80])) {
                                                    offsetX = constants[5];
                                                    offsetY = constants[95];
                                                    "".length();
                                                    if (-"  ".length() > 0) {
                                                        return "  ".length() & ~"  ".length();
                                                    }
                                                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                    offsetX = constants[5];
                                                    offsetY = constants[95];
                                                    "".length();
                                                    if ((0x67 ^ 0x63) != (0xc0 ^ 0xc4)) {
                                                        return (0x49 ^ 0x57) & ~(0x22 ^ 0x3c);
                                                    }
                                                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                    offsetX = constants[95];
                                                    offsetY = constants[95];
                                                    "".length();
                                                    if ("  ".length() < 0) {
                                                        return (0x64 ^ 0x55 ^ (0x55 ^ 7))
                                                                & (0xa ^ 0x57 ^ (4 ^ 0x3a) ^ -" ".length());
                                                    }
                                                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                    offsetX = constants[14];
                                                    offsetY = constants[212];
                                                }
                                                // Type 32's frame.
                                                return constants[219];
                                            }
                                            // Type 29, with offsets identical to type 32 and frame
                                            // constants[218].
                                            if (equal(slots[constants[7]].item.id, constants[80])) {
                                                offsetX = constants[5];
                                                offsetY = constants[95];
                                                "".length();
                                                if (-"   ".length() >= 0) {
                                                    return (0xe5 ^ 0xb0 ^ (0x12 ^ 0x40))
                                                            & (0xb9 ^ 0x90 ^ (0x82 ^ 0xac) ^ -" ".length());
                                                }
                                            } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                offsetX = constants[5];
                                                offsetY = constants[95];
                                                "".length();
                                                if (null != null) {
                                                    return (0xe3 ^ 0xba) & ~(0x7c ^ 0x25);
                                                }
                                            } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                offsetX = constants[95];
                                                offsetY = constants[95];
                                                "".length();
                                                if (null != null) {
                                                    return (0x39 ^ 0x51 ^ (0x79 ^ 0x1b))
                                                            & (0xcb ^ 0x82 ^ (0x1c ^ 0x5f) ^ -" ".length());
                                                }
                                            } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                offsetX = constants[14];
                                                offsetY = constants[212];
                                            }
                                            // Type 29's frame.
                                            return constants[218];
                                        }
                                        // Type 22, first of six types (22, 20, 18, 10, 7, 5) that
                                        // share offsets: constants[80] and constants[97] at
                                        // constants[7]/constants[95], constants[84] at
                                        // constants[54]/constants[40], and constants[81] at
                                        // constants[16]/constants[12]. The frame is
                                        // constants[217].
                                        if (equal(slots[constants[7]].item.id, constants[80])) {
                                            offsetX = constants[7];
                                            offsetY = constants[95];
                                            "".length();
                                            if (((0x6b ^ 0x62 ^ (0xa7 ^ 0x8b))
                                                    & (0x2c ^ 0x73 ^ (0xd0 ^ 0xaa) ^ -" ".length())) != 0) {
                                                return (8 ^ 3 ^ (0x17 ^ 0x19))
                                                        & (0x30 ^ 0x4e ^ (0x6d ^ 0x16) ^ -" ".length());
                                            }
                                        } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                            offsetX = constants[7];
                                            offsetY = constants[95];
                                            "".length();
                                            if (-" ".length() > 0) {
                                                return (0x80 ^ 0x92) & ~(0x66 ^ 0x74);
                                            }
                                        } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                            offsetX = constants[54];
                                            offsetY = constants[40];
                                            "".length();
                                            if ("   ".length() > "   ".length()) {
                                                return (0x63 ^ 0x21) & ~(0x54 ^ 0x16);
                                            }
                                        } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                            offsetX = constants[16];
                                            offsetY = constants[12];
                                        }
                                        // Type 22's frame.
                                        return constants[217];
                                    }
                                    // Type 20, with the same table as type 22 and frame
                                    // constants[216].
                                    if (equal(slots[constants[7]].item.id, constants[80])) {
                                        offsetX = constants[7];
                                        offsetY = constants[95];
                                        "".length();
                                        if ("  ".length() != "  ".length()) {
                                            return (0xd1 ^ 0xc2) & ~(0x7c ^ 0x6f);
                                        }
                                    } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                        offsetX = constants[7];
                                        offsetY = constants[95];
                                        "".length();
                                        if (-"  ".length() > 0) {
                                            return (0x1e ^ 0x7e ^ (0xcb ^ 0x93))
                                                    & (0xaf ^ 0xa0 ^ (0xf3 ^ 0xc4) ^ -" ".length());
                                        }
                                    } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                        offsetX = constants[54];
                                        offsetY = constants[40];
                                        "".length();
                                        if (-" ".length() != -" ".length()) {
                                            return (0x26 ^ 0xc) & ~(0x98 ^ 0xb2);
                                        }
                                    } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                        offsetX = constants[16];
                                        offsetY = constants[12];
                                    }
                                    // Type 20's frame.
                                    return constants[216];
                                }
                                // Type 18, with the same table as type 22 and frame
                                // constants[215].
                                if (equal(slots[constants[7]].item.id, constants[80])) {
                                    offsetX = constants[7];
                                    offsetY = constants[95];
                                    "".length();
                                    if ("   ".length() == 0) {
                                        return (0x1e ^ 0x3e ^ (0x21 ^ 0x62))
                                                & (0x82 ^ 0x9b ^ (0xd9 ^ 0xa3) ^ -" ".length());
                                    }
                                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                    offsetX = constants[7];
                                    offsetY = constants[95];
                                    "".length();
                                    if (null != null) {
                                        return (0x69 ^ 0x46) & ~(0x5d ^ 0x72);
                                    }
                                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                    offsetX = constants[54];
                                    offsetY = constants[40];
                                    "".length();
                                    if (-"   ".length() >= 0) {
                                        return (73 + 82 - 116 + 152 ^ 122 + 129 - 187 + 111)
                                                & (72 + 53 - 34 + 47 ^ 107 + 32 - 86 + 101 ^ -" ".length());
                                    }
                                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                    offsetX = constants[16];
                                    offsetY = constants[12];
                                }
                                // Type 18's frame.
                                return constants[215];
                            }
                            // Type 10, with the same table as type 22 and frame constants[214].
                            if (equal(slots[constants[7]].item.id, constants[80])) {
                                offsetX = constants[7];
                                offsetY = constants[95];
                                "".length();
                                if (-"   ".length() > 0) {
                                    return (0xd ^ 0xb) & ~(0x4f ^ 0x49);
                                }
                            } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                offsetX = constants[7];
                                offsetY = constants[95];
                                "".length();
                                if (-(25 + 54 - -48 + 2 ^ 44 + 32 - 25 + 81) >= 0) {
                                    return (0x89 ^ 0xbc ^ (0x61 ^ 0x6e)) & (0x34 ^ 0x67 ^ (0x7e ^ 0x17) ^ -" ".length());
                                }
                            } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                offsetX = constants[54];
                                offsetY = constants[40];
                                "".length();
                                if (-" ".length() > ((0x2f ^ 0x6e ^ (0xfc ^ 0xb4))
                                        & ((0x7e ^ 0x32) & ~(0x67 ^ 0x2b) ^ (0x57 ^ 0x5e) ^ -" ".length()))) {
                                    return (4 + 116 - 28 + 37 ^ 16 + 12 - -71 + 75)
                                            & (0x27 ^ 0x4d ^ (0xca ^ 0x8f) ^ -" ".length());
                                }
                            } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                offsetX = constants[16];
                                offsetY = constants[12];
                            }
                            // Type 10's frame.
                            return constants[214];
                        }
                        // Type 7, with the same table as type 22 and frame constants[213].
                        if (equal(slots[constants[7]].item.id, constants[80])) {
                            offsetX = constants[7];
                            offsetY = constants[95];
                            "".length();
                            if (((0x2d ^ 0x62) & ~(0xee ^ 0xa1)) != ((0xc ^ 0x4b) & ~(0x34 ^ 0x73))) {
                                return (0xb ^ 0xc) & ~(0x38 ^ 0x3f);
                            }
                        } else if (equal(slots[constants[7]].item.id, constants[97])) {
                            offsetX = constants[7];
                            offsetY = constants[95];
                            "".length();
                            if (((0x12 ^ 0x60 ^ (0xd5 ^ 0x94)) & (0x15 ^ 0x10 ^ (0x81 ^ 0xb7) ^ -" ".length())) != 0) {
                                return (4 ^ 0x69 ^ (0xe ^ 0x76)) & (0xb9 ^ 0x8e ^ (0xbd ^ 0x9f) ^ -" ".length());
                            }
                        } else if (equal(slots[constants[7]].item.id, constants[84])) {
                            offsetX = constants[54];
                            offsetY = constants[40];
                            "".length();
                            if (-"   ".length() > 0) {
                                return (0x47 ^ 0x4a ^ (0x65 ^ 0x29))
                                        & (138 + 208 - 266 + 162 ^ 108 + 17 - 87 + 141 ^ -" ".length());
                            }
                        } else if (equal(slots[constants[7]].item.id, constants[81])) {
                            offsetX = constants[16];
                            offsetY = constants[12];
                        }
                        // Type 7's frame.
                        return constants[213];
                    }
                    // Type 5 closes the six-type group. Its offsets match type 22, but its frame
                    // is constants[77], outside the run 213 to 217 used by the other five.
                    if (equal(slots[constants[7]].item.id, constants[80])) {
                        offsetX = constants[7];
                        offsetY = constants[95];
                        "".length();
                        if ("   ".length() <= -" ".length()) {
                            return (0x71 ^ 0xa ^ (0x8b ^ 0xc5)) & (0xac ^ 0xb5 ^ (0x8b ^ 0xa7) ^ -" ".length());
                        }
                    } else if (equal(slots[constants[7]].item.id, constants[97])) {
                        offsetX = constants[7];
                        offsetY = constants[95];
                        "".length();
                        if (" ".length() != " ".length()) {
                            return (0xba ^ 0x98 ^ (0x2d ^ 0x4c))
                                    & (129 + 64 - 133 + 157 ^ 43 + 57 - -53 + 1 ^ -" ".length());
                        }
                    } else if (equal(slots[constants[7]].item.id, constants[84])) {
                        offsetX = constants[54];
                        offsetY = constants[40];
                        "".length();
                        if (-"  ".length() > 0) {
                            return (0x90 ^ 0x87) & ~(0xb8 ^ 0xaf);
                        }
                    } else if (equal(slots[constants[7]].item.id, constants[81])) {
                        offsetX = constants[16];
                        offsetY = constants[12];
                    }
                    // Type 5's frame.
                    return constants[77];
                }
                // Type 3. Items constants[80] and constants[97] use constants[7]/constants[40],
                // constants[84] uses constants[54]/constants[40], and constants[81] uses
                // constants[28]/constants[212]. The frame is constants[17].
                if (equal(slots[constants[7]].item.id, constants[80])) {
                    offsetX = constants[7];
                    offsetY = constants[40];
                    "".length();
                    if (-(93 + 84 - 38 + 26 ^ 48 + 34 - -28 + 51) >= 0) {
                        return (120 + 207 - 179 + 70 ^ 170 + 157 - 286 + 143)
                                & (201 + 100 - 149 + 101 ^ 146 + 72 - 141 + 82 ^ -" ".length());
                    }
                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                    offsetX = constants[7];
                    offsetY = constants[40];
                    "".length();
                    if (-" ".length() > ((0x60 ^ 0x4e) & ~(0x8c ^ 0xa2))) {
                        return (8 ^ 0x55) & ~(0x5b ^ 6);
                    }
                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                    offsetX = constants[54];
                    offsetY = constants[40];
                    "".length();
                    if ("   ".length() <= "  ".length()) {
                        return (0x32 ^ 0x7e ^ (0x53 ^ 0x20)) & (0x5c ^ 0x4c ^ (0xa2 ^ 0x8d) ^ -" ".length());
                    }
                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                    offsetX = constants[28];
                    offsetY = constants[212];
                }
                // Type 3's frame.
                return constants[17];
            }
            // Type 1, reached as soon as the outermost test fails. Its offsets match type 3, but
            // its frame is constants[41], the same as the catch-all.
            if (equal(slots[constants[7]].item.id, constants[80])) {
                offsetX = constants[7];
                offsetY = constants[40];
                "".length();
                if ("  ".length() == 0) {
                    return (56 + 19 - -7 + 106 ^ 49 + 153 - 125 + 93)
                            & (7 + 141 - 146 + 150 ^ 1 + 67 - -37 + 37 ^ -" ".length());
                }
            } else if (equal(slots[constants[7]].item.id, constants[97])) {
                offsetX = constants[7];
                offsetY = constants[40];
                "".length();
                if ((0x40 ^ 0x16 ^ (6 ^ 0x54)) <= "  ".length()) {
                    return (0xe6 ^ 0x80 ^ (0x1f ^ 0x25)) & (122 + 105 - 144 + 75 ^ 94 + 130 - 188 + 158 ^ -" ".length());
                }
            } else if (equal(slots[constants[7]].item.id, constants[84])) {
                offsetX = constants[54];
                offsetY = constants[40];
                "".length();
                if ("   ".length() == 0) {
                    return (0x6a ^ 0x48) & ~(0xb2 ^ 0x90);
                }
            } else if (equal(slots[constants[7]].item.id, constants[81])) {
                offsetX = constants[28];
                offsetY = constants[212];
            }
            // Last statement of the mode branch. Every path through the branch returns, so control
            // never reaches the alternateMode test once mode matched.
            return constants[41];
        }
        // Second priority, reached only when mode did not match constants[8]. isSet receives 1 or
        // 0 from the flag; when it holds, this branch resolves the frame with flaggedOverrides and
        // a fallback table that differs from the mode and default tables.
        if (isSet(alternateMode ? 1 : 0)) {
            FrameOverride override;
            FrameOverride itemOverride;
            // Same two-level lookup as in the mode branch, but against flaggedOverrides. A miss at
            // either level drops into the alternate fallback chain below.
            if (isNotNull(override = (FrameOverride) FrameOverride.flaggedOverrides.get(String.valueOf(this.typeId)))
                    && isNotNull(itemOverride = (FrameOverride) override.byItem.get(String.valueOf(slots[constants[7]].item.id)))) {
                // As elsewhere, the per-item entry supplies both offsets.
                offsetX = itemOverride.offsetX;
                offsetY = itemOverride.offsetY;
                int frame;
                // Same precedence as the other cases: a variant table for this typeId overrides
                // the entry's frame, but not the offsets just set.
                if (isNotNull(variantTable)) {
                    frame = variantTable.variants[variant].frame;
                    "".length();
                    if (((0x2e ^ 0x35) & ~(0x3d ^ 0x26)) > 0) {
                        return (0x64 ^ 0x40) & ~(0xa3 ^ 0x87);
                    }
                } else {
                    // Frame from the type-level flagged entry, used when Definitions.variantTables
                    // has no table for this typeId.
                    frame = override.frame;
                }
                return frame;
            }
            // Alternate fallback. The same 27 type values are tested in the same nested form, but
            // the offsets and frames differ from the mode table, with most frames between
            // constants[237] and constants[258].
            short type = this.typeId;
            // Against 1. TypeId 1 lands in the last block of this branch, which returns
            // constants[24] with the same offsets as the catch-all.
            if (notEqual(type, " ".length())) {
                // Against 3. That type's block returns constants[70].
                if (notEqual(type, "   ".length())) {
                    // 0x9b ^ 0x9e is 5. Type 5's block returns constants[2].
                    if (notEqual(type, 0x9b ^ 0x9e)) {
                        // 0x3e ^ 0x39 is 7. Type 7's block returns constants[237].
                        if (notEqual(type, 0x3e ^ 0x39)) {
                            // 0x52 ^ 0x58 is 0x0a, i.e. 10. Its block returns constants[238].
                            if (notEqual(type, 0x52 ^ 0x58)) {
                                // 0xa5 ^ 0xb7 is 0x12, i.e. 18. Its block returns constants[239].
                                if (notEqual(type, 0xa5 ^ 0xb7)) {
                                    // 0x2b ^ 0x3f is 0x14, i.e. 20. Its block returns
                                    // constants[240].
                                    if (notEqual(type, 0x2b ^ 0x3f)) {
                                        // 0x83 ^ 0x95 is 0x16, i.e. 22. Its block returns
                                        // constants[124].
                                        if (notEqual(type, 0x83 ^ 0x95)) {
                                            // 0x42 ^ 0x5f is 0x1d, i.e. 29. Its block returns
                                            // constants[241].
                                            if (notEqual(type, 0x42 ^ 0x5f)) {
                                                // 0xb6 ^ 0x96 is 0x20, i.e. 32. Its block returns
                                                // constants[242].
                                                if (notEqual(type, 0xb6 ^ 0x96)) {
                                                    // 0x12 ^ 0x30 is 0x22, i.e. 34. Its block returns
                                                    // constants[243].
                                                    if (notEqual(type, 0x12 ^ 0x30)) {
                                                        // 4 ^ 0x20 is 0x24, i.e. 36. Its block returns
                                                        // constants[244].
                                                        if (notEqual(type, 4 ^ 0x20)) {
                                                            // 0xbf ^ 0x99 is 0x26, i.e. 38. Its block returns
                                                            // constants[245].
                                                            if (notEqual(type, 0xbf ^ 0x99)) {
                                                                // 0x0d ^ 0x27 is 0x2a, i.e. 42. Its block returns
                                                                // constants[246].
                                                                if (notEqual(type, 0xd ^ 0x27)) {
                                                                    // 0xf9 ^ 0xa7 is 0x5e, i.e. 94. Its block returns
                                                                    // constants[247].
                                                                    if (notEqual(type, 0xf9 ^ 0xa7)) {
                                                                        // 4 + 98 - -10 + 29 is 141, since subtracting -10
                                                                        // adds 10. Its block returns constants[248].
                                                                        if (notEqual(type, 4 + 98 - -10 + 29)) {
                                                                            // 1 + 50 - 45 + 148 is 154. Its block returns
                                                                            // constants[249].
                                                                            if (notEqual(type, 1 + 50 - 45 + 148)) {
                                                                                // 50 + 120 - 75 + 61 is 156. Its block returns
                                                                                // constants[250].
                                                                                if (notEqual(type, 50 + 120 - 75 + 61)) {
                                                                                    // 137 + 59 - 86 + 47 is 157. Its block returns
                                                                                    // constants[251].
                                                                                    if (notEqual(type, 137 + 59 - 86 + 47)) {
                                                                                        // 112 + 89 - 151 + 123 is 173. Its block returns
                                                                                        // constants[252].
                                                                                        if (notEqual(type, 112 + 89 - 151 + 123)) {
                                                                                            // 53 + 114 - 8 + 21 is 180. Its block returns
                                                                                            // constants[253].
                                                                                            if (notEqual(type, 53 + 114 - 8 + 21)) {
                                                                                                // 83 + 89 - 117 + 128 is 183. Its block returns
                                                                                                // constants[254].
                                                                                                if (notEqual(type, 83 + 89 - 117 + 128)) {
                                                                                                // 184 + 159 - 185 + 28 is 186. Its block returns
                                                                                                // constants[255].
                                                                                                if (notEqual(type, 184 + 159 - 185 + 28)) {
                                                                                                // 115 + 168 - 109 + 15 is 189. Its block also
                                                                                                // returns constants[255].
                                                                                                if (notEqual(type, 115 + 168 - 109 + 15)) {
                                                                                                // 64 + 78 - 13 + 68 is 197. Its block returns
                                                                                                // constants[256].
                                                                                                if (notEqual(type, 64 + 78 - 13 + 68)) {
                                                                                                // 135 + 23 - 95 + 136 is 199. Its block returns
                                                                                                // constants[257].
                                                                                                if (notEqual(type, 135 + 23 - 95 + 136)) {
                                                                                                // 96 + 24 - 35 + 121 is 206, whose block returns
                                                                                                // constants[258]. A typeId passing this test too is
                                                                                                // unlisted and runs the alternate catch-all just
                                                                                                // inside.
                                                                                                if (notEqual(type, 96 + 24 - 35 + 121)) {
                                                                                                "".length();
                                                                                                if (-(0x78 ^ 0x7d) >= 0) {
                                                                                                return (0x72 ^ 0x38) & ~(0x35 ^ 0x7f);
                                                                                                }
                                                                                                // Alternate catch-all. Items constants[80] and
                                                                                                // constants[97] use constants[10]/constants[54], and
                                                                                                // constants[81] uses constants[32]/constants[55].
                                                                                                // Item constants[84] sets both offsets to
                                                                                                // constants[0], the reset value, so it gives the
                                                                                                // same offsets as an unmatched item. The frame is
                                                                                                // constants[24], and type 1 uses this exact table.
                                                                                                if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                                offsetX = constants[10];
                                                                                                offsetY = constants[54];
                                                                                                "".length();
                                                                                                if (((0x8a ^ 0xbc) & ~(0xf6 ^ 0xc0)) != 0) {
                                                                                                return (0x5b ^ 3) & ~(0xc ^ 0x54);
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                                offsetX = constants[10];
                                                                                                offsetY = constants[54];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return (0xd7 ^ 0xb6 ^ (0xd8 ^ 0xaf)) & (9 ^ 0x6c
                                                                                                        ^ (0xd1 ^ 0xa2) ^ -" ".length());
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                                offsetX = constants[0];
                                                                                                offsetY = constants[0];
                                                                                                "".length();
                                                                                                if (" ".length() < " ".length()) {
                                                                                                return (125 + 32 - -22 + 27 ^ 51 + 59 - 88 + 116)
                                                                                                        & (0x68 ^ 0x70 ^ (0xc8 ^ 0x94)
                                                                                                        ^ -" ".length());
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                                offsetX = constants[32];
                                                                                                offsetY = constants[55];
                                                                                                }
                                                                                                // Frame for unknown types in alternate mode,
                                                                                                // whatever the item.
                                                                                                return constants[24];
                                                                                                }
                                                                                                // Type 206 in alternate mode. Items constants[80]
                                                                                                // and constants[97] use constants[95]/constants[0],
                                                                                                // constants[84] uses constants[40]/constants[0], and
                                                                                                // constants[81] uses constants[16]/constants[54].
                                                                                                // The frame is constants[258], the highest table
                                                                                                // index read in the method.
                                                                                                if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                                offsetX = constants[95];
                                                                                                offsetY = constants[0];
                                                                                                "".length();
                                                                                                if ("   ".length() < 0) {
                                                                                                return (0xad ^ 0xa1) & ~(0x4b ^ 0x47);
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                                offsetX = constants[95];
                                                                                                offsetY = constants[0];
                                                                                                "".length();
                                                                                                if ("   ".length() != "   ".length()) {
                                                                                                return (0xf6 ^ 0x95) & ~(0x6a ^ 9);
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                                offsetX = constants[40];
                                                                                                offsetY = constants[0];
                                                                                                "".length();
                                                                                                if (((0xa7 ^ 0xc0 ^ (0x60 ^ 2)) & (0x4b ^ 0x32
                                                                                                        ^ (0xca ^ 0xb6) ^ -" ".length())) > 0) {
                                                                                                return (70 + 113 - 37 + 30
                                                                                                        ^ 129 + 48 - 175 + 146) & (89 + 28 - 0
                                                                                                        + 48 ^ 19 + 77 - 1 + 34 ^ -" ".length());
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                                offsetX = constants[16];
                                                                                                offsetY = constants[54];
                                                                                                }
                                                                                                // Type 206's alternate frame.
                                                                                                return constants[258];
                                                                                                }
                                                                                                // Type 199 matches type 206 except that item
                                                                                                // constants[81] takes x from constants[32] instead
                                                                                                // of constants[16]. The frame is constants[257].
                                                                                                if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                                offsetX = constants[95];
                                                                                                offsetY = constants[0];
                                                                                                "".length();
                                                                                                if ("   ".length() > "   ".length()) {
                                                                                                return (0x49 ^ 6) & ~(2 ^ 0x4d);
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                                offsetX = constants[95];
                                                                                                offsetY = constants[0];
                                                                                                "".length();
                                                                                                if (" ".length() < 0) {
                                                                                                return (0x43 ^ 0x7b) & ~(0xab ^ 0x93);
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                                offsetX = constants[40];
                                                                                                offsetY = constants[0];
                                                                                                "".length();
                                                                                                if (-" ".length() < -" ".length()) {
                                                                                                return (0x35 ^ 0xc ^ (0x9f ^ 0xaa)) & (19 + 20
                                                                                                        - -23 + 82 ^ 108 + 43 - 48 + 53
                                                                                                        ^ -" ".length());
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                                offsetX = constants[32];
                                                                                                offsetY = constants[54];
                                                                                                }
                                                                                                // Type 199's alternate frame.
                                                                                                return constants[257];
                                                                                                }
                                                                                                // Type 197, with the same offsets as type 199 and
                                                                                                // frame constants[256]. Example: item constants[84]
                                                                                                // gives constants[40]/constants[0].
                                                                                                if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                                offsetX = constants[95];
                                                                                                offsetY = constants[0];
                                                                                                "".length();
                                                                                                if ((0x52 ^ 0x57) == 0) {
                                                                                                return (0x47 ^ 0x4e) & ~(0x59 ^ 0x50);
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                                offsetX = constants[95];
                                                                                                offsetY = constants[0];
                                                                                                "".length();
                                                                                                if ("  ".length() > (0xd1 ^ 0xbd ^ (0x68 ^ 0))) {
                                                                                                return (0x49 ^ 0x16 ^ (0x36 ^ 0x74)) & (37 + 61
                                                                                                        - -1 + 36 ^ 87 + 25 - -9 + 33
                                                                                                        ^ -" ".length());
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                                offsetX = constants[40];
                                                                                                offsetY = constants[0];
                                                                                                "".length();
                                                                                                if ("  ".length()
                                                                                                        == ("   ".length() ^ (0x7e ^ 0x79))) {
                                                                                                return (0x97 ^ 0xb2 ^ (0x7b ^ 0x3e)) & (3 ^ 0x75
                                                                                                        ^ (0x22 ^ 0x34) ^ -" ".length());
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                                offsetX = constants[32];
                                                                                                offsetY = constants[54];
                                                                                                }
                                                                                                // Type 197's alternate frame.
                                                                                                return constants[256];
                                                                                                }
                                                                                                // Type 189. Items constants[80] and constants[97]
                                                                                                // use constants[0]/constants[54], constants[84] uses
                                                                                                // constants[55]/constants[54], and constants[81]
                                                                                                // uses constants[28]/constants[55]. The frame is
                                                                                                // constants[255].
                                                                                                if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                                offsetX = constants[0];
                                                                                                offsetY = constants[54];
                                                                                                "".length();
                                                                                                if (" ".length() < 0) {
                                                                                                return (0xe2 ^ 0xb5 ^ (0x44 ^ 0x24)) & (0x20
                                                                                                        ^ 0x51 ^ (0x5f ^ 0x19) ^ -" ".length());
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                                offsetX = constants[0];
                                                                                                offsetY = constants[54];
                                                                                                "".length();
                                                                                                if ("   ".length() <= 0) {
                                                                                                return (0xd7 ^ 0x9d) & ~(0x14 ^ 0x5e);
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                                offsetX = constants[55];
                                                                                                offsetY = constants[54];
                                                                                                "".length();
                                                                                                if (-"   ".length() > 0) {
                                                                                                return (0x56 ^ 0x4e) & ~(0x28 ^ 0x30);
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                                offsetX = constants[28];
                                                                                                offsetY = constants[55];
                                                                                                }
                                                                                                // Type 189's alternate frame, the same index type
                                                                                                // 186 returns below.
                                                                                                return constants[255];
                                                                                                }
                                                                                                // Type 186 repeats type 189's offsets and, unlike in
                                                                                                // the mode and default tables, also its frame. Both
                                                                                                // return constants[255], so in alternate mode these
                                                                                                // two types give identical results for every item.
                                                                                                if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                                offsetX = constants[0];
                                                                                                offsetY = constants[54];
                                                                                                "".length();
                                                                                                if ("  ".length() <= 0) {
                                                                                                return (0x7e ^ 4 ^ (0x92 ^ 0x89)) & (0x83 ^ 0xa9
                                                                                                        ^ (0xb ^ 0x40) ^ -" ".length());
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                                offsetX = constants[0];
                                                                                                offsetY = constants[54];
                                                                                                "".length();
                                                                                                if (((0x78 ^ 0x2a) & ~(0xc4 ^ 0x96))
                                                                                                        > ((0x1a ^ 0x30) & ~(0x24 ^ 0xe))) {
                                                                                                return (0x56 ^ 6) & ~(0xe7 ^ 0xb7);
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                                offsetX = constants[55];
                                                                                                offsetY = constants[54];
                                                                                                "".length();
                                                                                                if (" ".length() != " ".length()) {
                                                                                                return (0x1b ^ 0x77 ^ (0x4d ^ 0x36)) & (72 + 17
                                                                                                        - 67 + 137 ^ 129 + 98 - 153 + 62
                                                                                                        ^ -" ".length());
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                                offsetX = constants[28];
                                                                                                offsetY = constants[55];
                                                                                                }
                                                                                                // Same frame as type 189.
                                                                                                return constants[255];
                                                                                                }
                                                                                                // Type 183, first of four types (183, 180, 173, 157)
                                                                                                // that share offsets here. Items constants[80] and
                                                                                                // constants[97] use constants[0]/constants[54],
                                                                                                // constants[84] uses constants[54] on both axes, and
                                                                                                // constants[81] uses constants[212]/constants[55].
                                                                                                // The frame is constants[254].
                                                                                                if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                                offsetX = constants[0];
                                                                                                offsetY = constants[54];
                                                                                                "".length();
                                                                                                if ((0x87 ^ 0x83) < 0) {
                                                                                                return (0x93 ^ 0x8e) & ~(0xa9 ^ 0xb4);
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                                offsetX = constants[0];
                                                                                                offsetY = constants[54];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return (0xa ^ 0x4a) & ~(0x66 ^ 0x26);
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                                offsetX = constants[54];
                                                                                                offsetY = constants[54];
                                                                                                "".length();
                                                                                                if (" ".length() >= (0x87 ^ 0x83)) {
                                                                                                return (0x1b ^ 0x44) & ~(0x74 ^ 0x2b);
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                                offsetX = constants[212];
                                                                                                offsetY = constants[55];
                                                                                                }
                                                                                                // Type 183's alternate frame.
                                                                                                return constants[254];
                                                                                            }
                                                                                            // Type 180, with the same offsets as type 183 and
                                                                                            // frame constants[253].
                                                                                            if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                                offsetX = constants[0];
                                                                                                offsetY = constants[54];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return (0x2d ^ 0x40 ^ (0x3e ^ 0x78)) & (0xb0
                                                                                                        ^ 0xac ^ (0x17 ^ 0x20) ^ -" ".length());
                                                                                                }
                                                                                            } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                                offsetX = constants[0];
                                                                                                offsetY = constants[54];
                                                                                                "".length();
                                                                                                if ("  ".length() > (2 ^ 6)) {
                                                                                                return (0x29 ^ 0xf) & ~(0x53 ^ 0x75);
                                                                                                }
                                                                                            } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                                offsetX = constants[54];
                                                                                                offsetY = constants[54];
                                                                                                "".length();
                                                                                                if (" ".length() < " ".length()) {
                                                                                                return (5 + 150 - 81 + 79 ^ 91 + 123 - 156 + 91)
                                                                                                        & (5 ^ 0x41 ^ (0xd8 ^ 0x90)
                                                                                                        ^ -" ".length());
                                                                                                }
                                                                                            } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                                offsetX = constants[212];
                                                                                                offsetY = constants[55];
                                                                                            }
                                                                                            // Type 180's alternate frame.
                                                                                            return constants[253];
                                                                                        }
                                                                                        // Type 173, with the same offsets as type 183 and
                                                                                        // frame constants[252].
                                                                                        if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                            offsetX = constants[0];
                                                                                            offsetY = constants[54];
                                                                                            "".length();
                                                                                            if (((0xc6 ^ 0x93) & ~(0x6b ^ 0x3e)) > 0) {
                                                                                                return (0x68 ^ 0x2f) & ~(0x35 ^ 0x72);
                                                                                            }
                                                                                        } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                            offsetX = constants[0];
                                                                                            offsetY = constants[54];
                                                                                            "".length();
                                                                                            if (-"  ".length() >= 0) {
                                                                                                return (0x18 ^ 0x39) & ~(0x3f ^ 0x1e);
                                                                                            }
                                                                                        } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                            offsetX = constants[54];
                                                                                            offsetY = constants[54];
                                                                                            "".length();
                                                                                            if (((2 ^ 0x25) & ~(0x62 ^ 0x45)) != 0) {
                                                                                                return (0x4a ^ 0x29) & ~(0x42 ^ 0x21);
                                                                                            }
                                                                                        } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                            offsetX = constants[212];
                                                                                            offsetY = constants[55];
                                                                                        }
                                                                                        // Type 173's alternate frame.
                                                                                        return constants[252];
                                                                                    }
                                                                                    // Type 157, with the same offsets as type 183 and
                                                                                    // frame constants[251]. Example: item constants[81]
                                                                                    // gives constants[212]/constants[55].
                                                                                    if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                        offsetX = constants[0];
                                                                                        offsetY = constants[54];
                                                                                        "".length();
                                                                                        if (" ".length() < 0) {
                                                                                            return (65 + 114 - 39 + 14 ^ 105 + 54 - 59 + 43)
                                                                                                    & (7 + 108 - 104 + 120
                                                                                                    ^ 62 + 107 - 139 + 120 ^ -" ".length());
                                                                                        }
                                                                                    } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                        offsetX = constants[0];
                                                                                        offsetY = constants[54];
                                                                                        "".length();
                                                                                        if (((171 + 2 - 37 + 52 ^ 43 + 85 - 122 + 130)
                                                                                                & (0xed ^ 0xa7 ^ (0x6f ^ 0x11)
                                                                                                ^ -" ".length())) < -" ".length()) {
                                                                                            return (0x29 ^ 0x31 ^ (0x97 ^ 0xaf)) & (99 + 135
                                                                                                    - 166 + 73 ^ 9 + 104 - 102 + 162
                                                                                                    ^ -" ".length());
                                                                                        }
                                                                                    } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                        offsetX = constants[54];
                                                                                        offsetY = constants[54];
                                                                                        "".length();
                                                                                        if (-"   ".length() > 0) {
                                                                                            return (0x28 ^ 0x43 ^ (0x24 ^ 0x2c)) & (0x13
                                                                                                    ^ 0x3d ^ (0xe3 ^ 0xae) ^ -" ".length());
                                                                                        }
                                                                                    } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                        offsetX = constants[212];
                                                                                        offsetY = constants[55];
                                                                                    }
                                                                                    // Type 157's alternate frame.
                                                                                    return constants[251];
                                                                                }
                                                                                // Type 156. Items constants[80] and constants[97]
                                                                                // use constants[8]/constants[55], constants[84] uses
                                                                                // constants[0]/constants[10], and constants[81] uses
                                                                                // constants[95]/constants[0]. It is the only
                                                                                // alternate block that sets y from constants[10].
                                                                                // The frame is constants[250].
                                                                                if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                    offsetX = constants[8];
                                                                                    offsetY = constants[55];
                                                                                    "".length();
                                                                                    if (((0xf5 ^ 0xc1 ^ (0x6a ^ 0x74)) & (0xea
                                                                                            ^ 0x87 ^ (0xfd ^ 0xba) ^ -" ".length()))
                                                                                            == "  ".length()) {
                                                                                        return (0x38 ^ 0x74 ^ (0xe4 ^ 0x87)) & (0x91
                                                                                                ^ 0x9c ^ (0x8a ^ 0xa8) ^ -" ".length());
                                                                                    }
                                                                                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                    offsetX = constants[8];
                                                                                    offsetY = constants[55];
                                                                                    "".length();
                                                                                    if ((0x22 ^ 0x26) <= 0) {
                                                                                        return (0x65 ^ 0x59) & ~(0x57 ^ 0x6b);
                                                                                    }
                                                                                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                    offsetX = constants[0];
                                                                                    offsetY = constants[10];
                                                                                    "".length();
                                                                                    if (" ".length() < 0) {
                                                                                        return (0x51 ^ 0x3e ^ (0x66 ^ 0x3b)) & (0x12
                                                                                                ^ 0x21 ^ " ".length() ^ -" ".length());
                                                                                    }
                                                                                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                    offsetX = constants[95];
                                                                                    offsetY = constants[0];
                                                                                }
                                                                                // Type 156's alternate frame.
                                                                                return constants[250];
                                                                            }
                                                                            // Type 154. The first two items set both offsets to
                                                                            // constants[0], the same as the reset, so they look
                                                                            // like an unmatched item. Item constants[84] changes
                                                                            // only y, to constants[5], and constants[81] uses
                                                                            // constants[95]/constants[54]. The frame is
                                                                            // constants[249].
                                                                            if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                offsetX = constants[0];
                                                                                offsetY = constants[0];
                                                                                "".length();
                                                                                if (((0x64 ^ 0x6e) & ~(0x3e ^ 0x34))
                                                                                        == "  ".length()) {
                                                                                    return (9 ^ 0x32) & ~(0xbb ^ 0x80);
                                                                                }
                                                                            } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                offsetX = constants[0];
                                                                                offsetY = constants[0];
                                                                                "".length();
                                                                                if (null != null) {
                                                                                    return (0x7a ^ 0x16 ^ (0x42 ^ 0x17)) & (0x2e
                                                                                            ^ 0x44 ^ (0x30 ^ 0x63) ^ -" ".length());
                                                                                }
                                                                            } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                offsetX = constants[0];
                                                                                offsetY = constants[5];
                                                                                "".length();
                                                                                if (null != null) {
                                                                                    return (0xb8 ^ 0x94) & ~(0x8f ^ 0xa3);
                                                                                }
                                                                            } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                offsetX = constants[95];
                                                                                offsetY = constants[54];
                                                                            }
                                                                            // Type 154's alternate frame.
                                                                            return constants[249];
                                                                        }
                                                                        // Type 141. Items constants[80] and constants[97]
                                                                        // use constants[55]/constants[54], constants[84]
                                                                        // uses constants[95]/constants[0], and constants[81]
                                                                        // uses constants[12]/constants[54]. The frame is
                                                                        // constants[248].
                                                                        if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                            offsetX = constants[55];
                                                                            offsetY = constants[54];
                                                                            "".length();
                                                                            if (-" ".length() >= (0x94 ^ 0x90)) {
                                                                                return (0x2c ^ 4) & ~(0x86 ^ 0xae);
                                                                            }
                                                                        } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                            offsetX = constants[55];
                                                                            offsetY = constants[54];
                                                                            "".length();
                                                                            if ("   ".length() != "   ".length()) {
                                                                                return (0xa1 ^ 0x87 ^ (0xfe ^ 0xc1)) & (0x33
                                                                                        ^ 0x3f ^ (0x75 ^ 0x60) ^ -" ".length());
                                                                            }
                                                                        } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                            offsetX = constants[95];
                                                                            offsetY = constants[0];
                                                                            "".length();
                                                                            if ((0x88 ^ 0xb5 ^ (0xfb ^ 0xc2))
                                                                                    != (0xd3 ^ 0x90 ^ (0x3c ^ 0x7b))) {
                                                                                return (17 + 38 - -50 + 60 ^ 15 + 59 - 17 + 102)
                                                                                        & (3 ^ 0x73 ^ (0x8e ^ 0xc4)
                                                                                        ^ -" ".length());
                                                                            }
                                                                        } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                            offsetX = constants[12];
                                                                            offsetY = constants[54];
                                                                        }
                                                                        // Type 141's alternate frame.
                                                                        return constants[248];
                                                                    }
                                                                    // Type 94, first of five types (94, 42, 38, 36, 34)
                                                                    // that share offsets. Items constants[80] and
                                                                    // constants[97] use constants[0]/constants[55],
                                                                    // constants[84] uses constants[0]/constants[54], and
                                                                    // constants[81] uses constants[32]/constants[55].
                                                                    // The frame is constants[247].
                                                                    if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                        offsetX = constants[0];
                                                                        offsetY = constants[55];
                                                                        "".length();
                                                                        if (-"  ".length() >= 0) {
                                                                            return (0x8a ^ 0xbc) & ~(0x84 ^ 0xb2);
                                                                        }
                                                                    } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                        offsetX = constants[0];
                                                                        offsetY = constants[55];
                                                                        "".length();
                                                                        if ((0x8b ^ 0x8e) <= 0) {
                                                                            return (0x74 ^ 0x2c) & ~(0xd5 ^ 0x8d);
                                                                        }
                                                                    } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                        offsetX = constants[0];
                                                                        offsetY = constants[54];
                                                                        "".length();
                                                                        if ("  ".length() >= "   ".length()) {
                                                                            return (0x90 ^ 0x86) & ~(0x24 ^ 0x32);
                                                                        }
                                                                    } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                        offsetX = constants[32];
                                                                        offsetY = constants[55];
                                                                    }
                                                                    // Type 94's alternate frame.
                                                                    return constants[247];
                                                                }
                                                                // Type 42, with the same offsets as type 94 and
                                                                // frame constants[246].
                                                                if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                    offsetX = constants[0];
                                                                    offsetY = constants[55];
                                                                    "".length();
                                                                    if ("   ".length() <= 0) {
                                                                        return (0xef ^ 0xa1) & ~(0x50 ^ 0x1e);
                                                                    }
                                                                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                    offsetX = constants[0];
                                                                    offsetY = constants[55];
                                                                    "".length();
                                                                    if (((0xa5 ^ 0x97 ^ (0x5b ^ 0x2f)) & (0x1b ^ 0x69
                                                                            ^ (0x1d ^ 0x29) ^ -" ".length())) != 0) {
                                                                        return (0xc0 ^ 0xba ^ (0xe5 ^ 0xbf)) & (0x53
                                                                                ^ 0xa ^ (0x49 ^ 0x30) ^ -" ".length());
                                                                    }
                                                                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                    offsetX = constants[0];
                                                                    offsetY = constants[54];
                                                                    "".length();
                                                                    if ((0x65 ^ 0x34 ^ (0x5a ^ 0xe)) <= 0) {
                                                                        return (21 + 180 - 107 + 98 ^ 14 + 26 - -64 + 34)
                                                                                & (0xd ^ 0x25 ^ (0x57 ^ 0x35)
                                                                                ^ -" ".length());
                                                                    }
                                                                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                    offsetX = constants[32];
                                                                    offsetY = constants[55];
                                                                }
                                                                // Type 42's alternate frame.
                                                                return constants[246];
                                                            }
                                                            // Type 38, with the same offsets as type 94 and
                                                            // frame constants[245].
                                                            if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                offsetX = constants[0];
                                                                offsetY = constants[55];
                                                                "".length();
                                                                if (((0x3c ^ 0x5c) & ~(0x36 ^ 0x56)) != 0) {
                                                                    return (0x7a ^ 0x56) & ~(0x86 ^ 0xaa);
                                                                }
                                                            } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                offsetX = constants[0];
                                                                offsetY = constants[55];
                                                                "".length();
                                                                if (((0x59 ^ 0x41 ^ (2 ^ 0x27)) & (38 + 58 - 65 + 120
                                                                        ^ 18 + 35 - -45 + 72 ^ -" ".length()))
                                                                        == -" ".length()) {
                                                                    return (0x5e ^ 0x23 ^ (0xd3 ^ 0xa3)) & (117 + 63
                                                                            - 82 + 35 ^ 114 + 68 - 105 + 59
                                                                            ^ -" ".length());
                                                                }
                                                            } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                offsetX = constants[0];
                                                                offsetY = constants[54];
                                                                "".length();
                                                                if ("   ".length() != "   ".length()) {
                                                                    return (51 + 219 - 157 + 108 ^ 56 + 4 - 28 + 127)
                                                                            & (126 + 8 - -62 + 32 ^ 71 + 82 - -11 + 2
                                                                            ^ -" ".length());
                                                                }
                                                            } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                offsetX = constants[32];
                                                                offsetY = constants[55];
                                                            }
                                                            // Type 38's alternate frame.
                                                            return constants[245];
                                                        }
                                                        // Type 36, with the same offsets as type 94 and
                                                        // frame constants[244].
                                                        if (equal(slots[constants[7]].item.id, constants[80])) {
                                                            offsetX = constants[0];
                                                            offsetY = constants[55];
                                                            "".length();
                                                            if (null != null) {
                                                                return (0x73 ^ 0x2b) & ~(0x9a ^ 0xc2);
                                                            }
                                                        } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                            offsetX = constants[0];
                                                            offsetY = constants[55];
                                                            "".length();
                                                            if (-" ".length() >= ((0x96 ^ 0x9c ^ (0x7d ^ 0x49))
                                                                    & (0x1e ^ 0x2a ^ (0xbe ^ 0xb4) ^ -" ".length()))) {
                                                                return (0x15 ^ 0x4e ^ (0x2a ^ 0x13)) & (164 + 108 - 264
                                                                        + 211 ^ 129 + 108 - 80 + 28 ^ -" ".length());
                                                            }
                                                        } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                            offsetX = constants[0];
                                                            offsetY = constants[54];
                                                            "".length();
                                                            if ("   ".length() <= 0) {
                                                                return (0x3c ^ 0x58 ^ (0x5d ^ 0x1b)) & (125 + 131 - 190
                                                                        + 118 ^ 139 + 1 - -9 + 5 ^ -" ".length());
                                                            }
                                                        } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                            offsetX = constants[32];
                                                            offsetY = constants[55];
                                                        }
                                                        // Type 36's alternate frame.
                                                        return constants[244];
                                                    }
                                                    // Type 34, with the same offsets as type 94 and
                                                    // frame constants[243]; it closes the five-type
                                                    // group.
                                                    if (equal(slots[constants[7]].item.id, constants[80])) {
                                                        offsetX = constants[0];
                                                        offsetY = constants[55];
                                                        "".length();
                                                        if (-" ".length() > 0) {
                                                            return (0x69 ^ 0x50 ^ (0x9b ^ 0xad))
                                                                    & (0 ^ 0x63 ^ (0x4e ^ 0x22) ^ -" ".length());
                                                        }
                                                    } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                        offsetX = constants[0];
                                                        offsetY = constants[55];
                                                        "".length();
                                                        if (" ".length() >= "  ".length()) {
                                                            return (0x9e ^ 0x91) & ~(0x77 ^ 0x78);
                                                        }
                                                    } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                        offsetX = constants[0];
                                                        offsetY = constants[54];
                                                        "".length();
                                                        if (" ".length() < 0) {
                                                            return (0x41 ^ 0x14 ^ (0xa9 ^ 0xc3))
                                                                    & (0x85 ^ 0x9f ^ (0x97 ^ 0xb2) ^ -" ".length());
                                                        }
                                                    } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                        offsetX = constants[32];
                                                        offsetY = constants[55];
                                                    }
                                                    // Type 34's alternate frame.
                                                    return constants[243];
                                                }
                                                // Type 32 follows the type 94 group except that item
                                                // constants[81] takes x from constants[212]. The
                                                // frame is constants[242], and type 29 shares this
                                                // table.
                                                if (equal(slots[constants[7]].item.id, constants[80])) {
                                                    offsetX = constants[0];
                                                    offsetY = constants[55];
                                                    "".length();
                                                    if ("   ".length() < ((0xfe ^ 0xa1 ^ (0xc0 ^ 0xb7))
                                                            & (0x70 ^ 0x65 ^ (0xfc ^ 0xc1) ^ -" ".length()))) {
                                                        return (89 + 42 - 55 + 84 ^ 37 + 13 - -12 + 75)
                                                                & (0xfa ^ 0xbf ^ (0x6a ^ 6) ^ -" ".length());
                                                    }
                                                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                    offsetX = constants[0];
                                                    offsetY = constants[55];
                                                    "".length();
                                                    if ("  ".length() == 0) {
                                                        return (0x8a ^ 0xae ^ (0x11 ^ 0x17))
                                                                & (0xde ^ 0xad ^ (0xe5 ^ 0xb4) ^ -" ".length());
                                                    }
                                                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                    offsetX = constants[0];
                                                    offsetY = constants[54];
                                                    "".length();
                                                    if ("  ".length() < 0) {
                                                        return (0x61 ^ 0x55) & ~(0x6e ^ 0x5a);
                                                    }
                                                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                    offsetX = constants[212];
                                                    offsetY = constants[55];
                                                }
                                                // Type 32's alternate frame.
                                                return constants[242];
                                            }
                                            // Type 29, with the same offsets as type 32 and frame
                                            // constants[241].
                                            if (equal(slots[constants[7]].item.id, constants[80])) {
                                                offsetX = constants[0];
                                                offsetY = constants[55];
                                                "".length();
                                                if (" ".length() != " ".length()) {
                                                    return (0xb8 ^ 0x8c) & ~(0x23 ^ 0x17);
                                                }
                                            } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                offsetX = constants[0];
                                                offsetY = constants[55];
                                                "".length();
                                                if (-"  ".length() >= 0) {
                                                    return (0x13 ^ 0x31) & ~(0x9a ^ 0xb8);
                                                }
                                            } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                offsetX = constants[0];
                                                offsetY = constants[54];
                                                "".length();
                                                if (((0x18 ^ 0x4d) & ~(0xcc ^ 0x99)) != 0) {
                                                    return (0x27 ^ 0x64) & ~(0x63 ^ 0x20);
                                                }
                                            } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                offsetX = constants[212];
                                                offsetY = constants[55];
                                            }
                                            // Type 29's alternate frame.
                                            return constants[241];
                                        }
                                        // Type 22, first of six types (22, 20, 18, 10, 7, 5) that
                                        // share one table. Items constants[80] and constants[97]
                                        // use constants[0]/constants[55], constants[84] uses
                                        // constants[54] on both axes, and constants[81] uses
                                        // constants[212]/constants[55]. Its frame, constants[124],
                                        // lies outside the run 237 to 240 used by types 7 to 20.
                                        if (equal(slots[constants[7]].item.id, constants[80])) {
                                            offsetX = constants[0];
                                            offsetY = constants[55];
                                            "".length();
                                            if (((0x91 ^ 0xbf ^ (0x88 ^ 0xb2))
                                                    & (0x24 ^ 0x5e ^ (0xd1 ^ 0xbf) ^ -" ".length())) <= -" ".length()) {
                                                return (0xb4 ^ 0xa3 ^ (0xaf ^ 0x88))
                                                        & (0x68 ^ 0x39 ^ (0x79 ^ 0x18) ^ -" ".length());
                                            }
                                        } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                            offsetX = constants[0];
                                            offsetY = constants[55];
                                            "".length();
                                            if (-" ".length() > "  ".length()) {
                                                return (0xd6 ^ 0x80 ^ (0x68 ^ 0x47) & ~(0x15 ^ 0x3a))
                                                        & (152 + 108 - 208 + 188 ^ 18 + 103 - 23 + 68 ^ -" ".length());
                                            }
                                        } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                            offsetX = constants[54];
                                            offsetY = constants[54];
                                            "".length();
                                            if (-" ".length() >= "  ".length()) {
                                                return (0x11 ^ 0x16) & ~(0x12 ^ 0x15);
                                            }
                                        } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                            offsetX = constants[212];
                                            offsetY = constants[55];
                                        }
                                        // Type 22's alternate frame.
                                        return constants[124];
                                    }
                                    // Type 20, with the same offsets as type 22 and frame
                                    // constants[240].
                                    if (equal(slots[constants[7]].item.id, constants[80])) {
                                        offsetX = constants[0];
                                        offsetY = constants[55];
                                        "".length();
                                        if (((0x10 ^ 0x51) & ~(0x67 ^ 0x26)) < 0) {
                                            return (0x67 ^ 0x6b) & ~(0xc9 ^ 0xc5);
                                        }
                                    } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                        offsetX = constants[0];
                                        offsetY = constants[55];
                                        "".length();
                                        if (null != null) {
                                            return (0x55 ^ 0x5a) & ~(0x64 ^ 0x6b);
                                        }
                                    } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                        offsetX = constants[54];
                                        offsetY = constants[54];
                                        "".length();
                                        if ("  ".length() <= -" ".length()) {
                                            return (0xcf ^ 0x8a ^ (0x4d ^ 0x58))
                                                    & (0xe9 ^ 0xc2 ^ (0x13 ^ 0x68) ^ -" ".length());
                                        }
                                    } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                        offsetX = constants[212];
                                        offsetY = constants[55];
                                    }
                                    // Type 20's alternate frame.
                                    return constants[240];
                                }
                                // Type 18, with the same offsets as type 22 and frame
                                // constants[239].
                                if (equal(slots[constants[7]].item.id, constants[80])) {
                                    offsetX = constants[0];
                                    offsetY = constants[55];
                                    "".length();
                                    if (null != null) {
                                        return (0x69 ^ 0x70 ^ (0x4c ^ 0x18))
                                                & (0x3c ^ 0x58 ^ (0x87 ^ 0xae) ^ -" ".length());
                                    }
                                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                    offsetX = constants[0];
                                    offsetY = constants[55];
                                    "".length();
                                    if ("  ".length() < 0) {
                                        return (0xe6 ^ 0xab ^ (0xd8 ^ 0xbe))
                                                & (178 + 63 - 173 + 119 ^ 120 + 83 - 169 + 110 ^ -" ".length());
                                    }
                                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                    offsetX = constants[54];
                                    offsetY = constants[54];
                                    "".length();
                                    if ("   ".length() < ((67 + 151 - 214 + 212 ^ 169 + 141 - 265 + 149)
                                            & (0xcc ^ 0x94 ^ (0xf ^ 0x4d) ^ -" ".length()))) {
                                        return ("  ".length() ^ (0x57 ^ 0x51))
                                                & (61 + 132 - 45 + 29 ^ 68 + 38 - -47 + 28 ^ -" ".length());
                                    }
                                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                    offsetX = constants[212];
                                    offsetY = constants[55];
                                }
                                // Type 18's alternate frame.
                                return constants[239];
                            }
                            // Type 10, with the same offsets as type 22 and frame constants[238].
                            if (equal(slots[constants[7]].item.id, constants[80])) {
                                offsetX = constants[0];
                                offsetY = constants[55];
                                "".length();
                                if (" ".length() <= 0) {
                                    return (6 ^ 0x43) & ~(0xdb ^ 0x9e);
                                }
                            } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                offsetX = constants[0];
                                offsetY = constants[55];
                                "".length();
                                if (-" ".length() >= "   ".length()) {
                                    return (0x5c ^ 0x10) & ~(0x8a ^ 0xc6);
                                }
                            } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                offsetX = constants[54];
                                offsetY = constants[54];
                                "".length();
                                if (" ".length() == "   ".length()) {
                                    return (0x9e ^ 0xb0 ^ (0x49 ^ 0x79)) & (0x7a ^ 0x7d ^ (0x9b ^ 0x82) ^ -" ".length())
                                            & ((0xa0 ^ 0x97 ^ (0x6b ^ 1))
                                            & ("  ".length() ^ (0x69 ^ 0x36) ^ -" ".length()) ^ -" ".length());
                                }
                            } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                offsetX = constants[212];
                                offsetY = constants[55];
                            }
                            // Type 10's alternate frame.
                            return constants[238];
                        }
                        // Type 7, with the same offsets as type 22 and frame constants[237].
                        if (equal(slots[constants[7]].item.id, constants[80])) {
                            offsetX = constants[0];
                            offsetY = constants[55];
                            "".length();
                            if (-" ".length() >= 0) {
                                return (0x51 ^ 0x76 ^ (0x48 ^ 0x4d)) & (0xbf ^ 0x90 ^ (0x41 ^ 0x4c) ^ -" ".length());
                            }
                        } else if (equal(slots[constants[7]].item.id, constants[97])) {
                            offsetX = constants[0];
                            offsetY = constants[55];
                            "".length();
                            if ("  ".length() >= "   ".length()) {
                                return (2 + 76 - -22 + 48 ^ 78 + 173 - 103 + 33)
                                        & (0x6d ^ 0x33 ^ 31 + 89 - 62 + 69 ^ -" ".length());
                            }
                        } else if (equal(slots[constants[7]].item.id, constants[84])) {
                            offsetX = constants[54];
                            offsetY = constants[54];
                            "".length();
                            if ((0x4f ^ 0x4b) < (0x37 ^ 0x33)) {
                                return (0x17 ^ 0x18) & ~(6 ^ 9);
                            }
                        } else if (equal(slots[constants[7]].item.id, constants[81])) {
                            offsetX = constants[212];
                            offsetY = constants[55];
                        }
                        // Type 7's alternate frame.
                        return constants[237];
                    }
                    // Type 5, with the same offsets as type 22 and frame constants[2].
                    if (equal(slots[constants[7]].item.id, constants[80])) {
                        offsetX = constants[0];
                        offsetY = constants[55];
                        "".length();
                        if ((0x6a ^ 0x6f) == 0) {
                            return (0x4a ^ 0x47) & ~(0x86 ^ 0x8b) & ~((0x39 ^ 0x23) & ~(0x85 ^ 0x9f));
                        }
                    } else if (equal(slots[constants[7]].item.id, constants[97])) {
                        offsetX = constants[0];
                        offsetY = constants[55];
                        "".length();
                        if ("  ".length() != "  ".length()) {
                            return (0x2d ^ 0x7e) & ~(0xf2 ^ 0xa1);
                        }
                    } else if (equal(slots[constants[7]].item.id, constants[84])) {
                        offsetX = constants[54];
                        offsetY = constants[54];
                        "".length();
                        if (" ".length() <= ((0xa9 ^ 0xb5) & ~(0xa7 ^ 0xbb))) {
                            return (0x47 ^ 0x41) & ~(0x64 ^ 0x62);
                        }
                    } else if (equal(slots[constants[7]].item.id, constants[81])) {
                        offsetX = constants[212];
                        offsetY = constants[55];
                    }
                    // Type 5's alternate frame.
                    return constants[2];
                }
                // Type 3. Items constants[80] and constants[97] use constants[0]/constants[95],
                // constants[84] uses constants[0]/constants[54], and constants[81] uses
                // constants[32]/constants[95]. The frame is constants[70].
                if (equal(slots[constants[7]].item.id, constants[80])) {
                    offsetX = constants[0];
                    offsetY = constants[95];
                    "".length();
                    if (" ".length() < -" ".length()) {
                        return (0x4f ^ 0x73) & ~(0x5b ^ 0x67);
                    }
                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                    offsetX = constants[0];
                    offsetY = constants[95];
                    "".length();
                    if (" ".length() > (0xee ^ 0x82 ^ (0xfa ^ 0x92))) {
                        return (0x55 ^ 0x4a ^ (0x97 ^ 0x8d)) & (0xf1 ^ 0xb4 ^ (0xe1 ^ 0xa1) ^ -" ".length());
                    }
                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                    offsetX = constants[0];
                    offsetY = constants[54];
                    "".length();
                    if (-"   ".length() > 0) {
                        return (26 + 51 - 73 + 128 ^ 17 + 31 - 13 + 120) & (0xd8 ^ 0x8f ^ (0xf9 ^ 0xb1) ^ -" ".length());
                    }
                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                    offsetX = constants[32];
                    offsetY = constants[95];
                }
                // Type 3's alternate frame.
                return constants[70];
            }
            // Type 1 in alternate mode has the same offsets and frame as the alternate catch-all:
            // constants[10]/constants[54] for the first two items, the constants[0] pair for
            // constants[84], constants[32]/constants[55] for constants[81], and frame
            // constants[24].
            if (equal(slots[constants[7]].item.id, constants[80])) {
                offsetX = constants[10];
                offsetY = constants[54];
                "".length();
                if (((0x3f ^ 0x2d) & ~(0xa6 ^ 0xb4)) < 0) {
                    return (0x68 ^ 0x5a) & ~(0xa1 ^ 0x93);
                }
            } else if (equal(slots[constants[7]].item.id, constants[97])) {
                offsetX = constants[10];
                offsetY = constants[54];
                "".length();
                if (null != null) {
                    return "   ".length() & ("   ".length() ^ -" ".length());
                }
            } else if (equal(slots[constants[7]].item.id, constants[84])) {
                offsetX = constants[0];
                offsetY = constants[0];
                "".length();
                if ((0x4d ^ 0x49) <= " ".length()) {
                    return (0x3f ^ 0x7c) & ~(0x7d ^ 0x3e);
                }
            } else if (equal(slots[constants[7]].item.id, constants[81])) {
                offsetX = constants[32];
                offsetY = constants[55];
            }
            // Ends the alternate branch. Every path in it returns, so the default lookup below
            // runs only when neither mode nor the flag applies.
            return constants[24];
        }
        // Default case, reached when mode does not match constants[8] and isSet rejects the flag.
        // It uses defaultOverrides with the same typeId-string and item-id-string keys as the
        // other two cases.
        FrameOverride override;
        FrameOverride itemOverride;
        if (isNotNull(override = (FrameOverride) FrameOverride.defaultOverrides.get(String.valueOf(this.typeId)))
                && isNotNull(itemOverride = (FrameOverride) override.byItem.get(String.valueOf(slots[constants[7]].item.id)))) {
            // Offsets from the per-item default entry.
            offsetX = itemOverride.offsetX;
            offsetY = itemOverride.offsetY;
            int frame;
            // A variant table for this type again wins over the entry's frame.
            if (isNotNull(variantTable)) {
                frame = variantTable.variants[variant].frame;
                "".length();
                if (((51 + 35 - 33 + 118 ^ 96 + 41 - 64 + 78)
                        & (86 + 57 - 99 + 134 ^ 84 + 67 - 107 + 98 ^ -" ".length())) != 0) {
                    return (0xe0 ^ 0x9d ^ (7 ^ 0x6b)) & (139 + 51 - 32 + 13 ^ 28 + 58 - -48 + 52 ^ -" ".length());
                }
            } else {
                // Frame from the type-level default entry, used when there is no variant table.
                frame = override.frame;
            }
            return frame;
        }
        // Default fallback over the same 27 values. Every block, the catch-all included, yields
        // exactly the offsets and frame of the corresponding mode-branch block, so editing one
        // table without the other makes the two cases diverge.
        short type = this.typeId;
        // Against 1. TypeId 1's block is the last in the method and returns constants[41].
        if (notEqual(type, " ".length())) {
            // Against 3. That block returns constants[17].
            if (notEqual(type, "   ".length())) {
                // 0x17 ^ 0x12 is 5. That block returns constants[77].
                if (notEqual(type, 0x17 ^ 0x12)) {
                    // 0x70 ^ 0x77 is 7. That block returns constants[213].
                    if (notEqual(type, 0x70 ^ 0x77)) {
                        // 0x8d ^ 0x87 is 0x0a, i.e. 10. That block returns constants[214].
                        if (notEqual(type, 0x8d ^ 0x87)) {
                            // 0x49 ^ 0x5b is 0x12, i.e. 18. That block returns constants[215].
                            if (notEqual(type, 0x49 ^ 0x5b)) {
                                // 0xbd ^ 0xa9 is 0x14, i.e. 20. That block returns constants[216].
                                if (notEqual(type, 0xbd ^ 0xa9)) {
                                    // 0x4a ^ 0x5c is 0x16, i.e. 22. That block returns
                                    // constants[217].
                                    if (notEqual(type, 0x4a ^ 0x5c)) {
                                        // 0xae ^ 0xb3 is 0x1d, i.e. 29. That block returns
                                        // constants[218].
                                        if (notEqual(type, 0xae ^ 0xb3)) {
                                            // 0x35 ^ 0x15 is 0x20, i.e. 32. That block returns
                                            // constants[219].
                                            if (notEqual(type, 0x35 ^ 0x15)) {
                                                // 0x65 ^ 0x47 is 0x22, i.e. 34. That block returns
                                                // constants[220].
                                                if (notEqual(type, 0x65 ^ 0x47)) {
                                                    // 0x61 ^ 0x45 is 0x24, i.e. 36. That block returns
                                                    // constants[221].
                                                    if (notEqual(type, 0x61 ^ 0x45)) {
                                                        // 0x77 ^ 0x51 is 0x26, i.e. 38. That block returns
                                                        // constants[222].
                                                        if (notEqual(type, 0x77 ^ 0x51)) {
                                                            // 0x30 ^ 0x1a is 0x2a, i.e. 42. That block returns
                                                            // constants[223].
                                                            if (notEqual(type, 0x30 ^ 0x1a)) {
                                                                // 0xea ^ 0xb4 is 0x5e, i.e. 94. That block returns
                                                                // constants[224].
                                                                if (notEqual(type, 0xea ^ 0xb4)) {
                                                                    // 120 + 12 - 109 + 118 is 141. That block returns
                                                                    // constants[225].
                                                                    if (notEqual(type, 120 + 12 - 109 + 118)) {
                                                                        // 55 + 102 - 122 + 119 is 154. That block returns
                                                                        // constants[226].
                                                                        if (notEqual(type, 55 + 102 - 122 + 119)) {
                                                                            // 102 + 134 - 88 + 8 is 156. That block returns
                                                                            // constants[227].
                                                                            if (notEqual(type, 102 + 134 - 88 + 8)) {
                                                                                // 18 + 121 - 88 + 106 is 157. That block returns
                                                                                // constants[228].
                                                                                if (notEqual(type, 18 + 121 - 88 + 106)) {
                                                                                    // 103 + 144 - 182 + 108 is 173. That block returns
                                                                                    // constants[229].
                                                                                    if (notEqual(type, 103 + 144 - 182 + 108)) {
                                                                                        // 76 + 173 - 180 + 111 is 180. That block returns
                                                                                        // constants[230].
                                                                                        if (notEqual(type, 76 + 173 - 180 + 111)) {
                                                                                            // 10 + 34 - -32 + 107 is 183, since subtracting -32
                                                                                            // adds 32. That block returns constants[231].
                                                                                            if (notEqual(type, 10 + 34 - -32 + 107)) {
                                                                                                // 126 + 4 - -23 + 33 is 186. That block returns
                                                                                                // constants[232].
                                                                                                if (notEqual(type, 126 + 4 - -23 + 33)) {
                                                                                                // 127 + 31 - 141 + 172 is 189. That block returns
                                                                                                // constants[233].
                                                                                                if (notEqual(type, 127 + 31 - 141 + 172)) {
                                                                                                // 135 + 124 - 255 + 193 is 197. That block returns
                                                                                                // constants[234].
                                                                                                if (notEqual(type, 135 + 124 - 255 + 193)) {
                                                                                                // 87 + 159 - 198 + 151 is 199. That block returns
                                                                                                // constants[235].
                                                                                                if (notEqual(type, 87 + 159 - 198 + 151)) {
                                                                                                // 1 + 4 - -156 + 45 is 206, whose block returns
                                                                                                // constants[236]. A typeId passing this test too is
                                                                                                // unlisted and runs the default catch-all just
                                                                                                // inside.
                                                                                                if (notEqual(type, 1 + 4 - -156 + 45)) {
                                                                                                "".length();
                                                                                                if ("  ".length()
                                                                                                        >= (0x11 ^ 0x4d ^ (0xe9 ^ 0xb1))) {
                                                                                                return (0x53 ^ 0x42 ^ (0x24 ^ 0)) & (0xb4 ^ 0xb0
                                                                                                        ^ (0xa2 ^ 0x93) ^ -" ".length());
                                                                                                }
                                                                                                // Default catch-all, identical to the mode
                                                                                                // catch-all. Items constants[80] and constants[97]
                                                                                                // use constants[8]/constants[95], constants[84] uses
                                                                                                // constants[0]/constants[40], and constants[81] uses
                                                                                                // constants[12]/constants[212]. An unmatched item
                                                                                                // keeps the constants[0] pair.
                                                                                                if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                                offsetX = constants[8];
                                                                                                offsetY = constants[95];
                                                                                                "".length();
                                                                                                if ((0x56 ^ 0x7b ^ (0xb3 ^ 0x9a)) <= 0) {
                                                                                                return (144 + 133 - 193 + 116
                                                                                                        ^ 53 + 34 - -7 + 46) & (0x3d ^ 0x6d
                                                                                                        ^ (0x87 ^ 0x93) ^ -" ".length());
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                                offsetX = constants[8];
                                                                                                offsetY = constants[95];
                                                                                                "".length();
                                                                                                if ((((8 ^ 0x21) & ~(0x9d ^ 0xb4)
                                                                                                        ^ (0x61 ^ 0x34)) & (0x49 ^ 0x69
                                                                                                        ^ (0x30 ^ 0x45) ^ -" ".length()))
                                                                                                        == (0x1c ^ 0x59 ^ (0x52 ^ 0x13))) {
                                                                                                return (147 + 191 - 219 + 128
                                                                                                        ^ 13 + 37 - 33 + 153) & (47 + 82 - -21
                                                                                                        + 98 ^ 110 + 1 - -17 + 37
                                                                                                        ^ -" ".length());
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                                offsetX = constants[0];
                                                                                                offsetY = constants[40];
                                                                                                "".length();
                                                                                                if (((0x35 ^ 0x15) & ~(9 ^ 0x29)) != 0) {
                                                                                                return (0x15 ^ 0x26) & ~(0x34 ^ 7);
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                                offsetX = constants[12];
                                                                                                offsetY = constants[212];
                                                                                                }
                                                                                                // Frame constants[41] for any unlisted type, the
                                                                                                // same frame type 1 returns.
                                                                                                return constants[41];
                                                                                                }
                                                                                                // Type 206 on the default path. Items constants[80]
                                                                                                // and constants[97] use constants[54]/constants[40],
                                                                                                // constants[84] uses constants[32]/constants[40],
                                                                                                // and constants[81] uses
                                                                                                // constants[9]/constants[212]. The frame is
                                                                                                // constants[236]; types 199 and 197 share these
                                                                                                // offsets.
                                                                                                if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                                offsetX = constants[54];
                                                                                                offsetY = constants[40];
                                                                                                "".length();
                                                                                                if ((50 + 167 - 71 + 29 ^ 64 + 18 - 30 + 119)
                                                                                                        < "   ".length()) {
                                                                                                return (0x6d ^ 0 ^ (0x9e ^ 0xc2)) & (123 + 56
                                                                                                        - 99 + 55 ^ 89 + 83 - 95 + 105
                                                                                                        ^ -" ".length());
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                                offsetX = constants[54];
                                                                                                offsetY = constants[40];
                                                                                                "".length();
                                                                                                if (-" ".length() >= (195 + 104 - 130 + 30
                                                                                                        ^ 72 + 5 - -64 + 54)) {
                                                                                                return (0xe1 ^ 0x81 ^ (0x8e ^ 0xb9)) & (0x3f
                                                                                                        ^ 0x1f ^ (0xf6 ^ 0x81) ^ -" ".length());
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                                offsetX = constants[32];
                                                                                                offsetY = constants[40];
                                                                                                "".length();
                                                                                                if (" ".length() <= 0) {
                                                                                                return (0xe ^ 0x3c) & ~(0x1c ^ 0x2e);
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                                offsetX = constants[9];
                                                                                                offsetY = constants[212];
                                                                                                }
                                                                                                // Type 206's default frame.
                                                                                                return constants[236];
                                                                                                }
                                                                                                // Type 199, with the same offsets as type 206 and
                                                                                                // frame constants[235].
                                                                                                if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                                offsetX = constants[54];
                                                                                                offsetY = constants[40];
                                                                                                "".length();
                                                                                                if (-(0x22 ^ 0x26) > 0) {
                                                                                                return (0x12 ^ 0x15) & ~(0xc7 ^ 0xc0);
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                                offsetX = constants[54];
                                                                                                offsetY = constants[40];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return (0x75 ^ 0x1e ^ (0x5f ^ 0x61)) & (0x3d
                                                                                                        ^ 0x3b ^ (0xee ^ 0xbd) ^ -" ".length());
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                                offsetX = constants[32];
                                                                                                offsetY = constants[40];
                                                                                                "".length();
                                                                                                if ((" ".length()
                                                                                                        & (" ".length() ^ -" ".length())) != 0) {
                                                                                                return "  ".length()
                                                                                                        & ("  ".length() ^ -" ".length());
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                                offsetX = constants[9];
                                                                                                offsetY = constants[212];
                                                                                                }
                                                                                                // Type 199's default frame.
                                                                                                return constants[235];
                                                                                                }
                                                                                                // Type 197, with the same offsets as type 206 and
                                                                                                // frame constants[234]. Example: item constants[97]
                                                                                                // gives constants[54]/constants[40].
                                                                                                if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                                offsetX = constants[54];
                                                                                                offsetY = constants[40];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return (0x14 ^ 0x58 ^ (0x6b ^ 0x29)) & (130 + 88
                                                                                                        - 129 + 111 ^ 58 + 114 - 131 + 157
                                                                                                        ^ -" ".length());
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                                offsetX = constants[54];
                                                                                                offsetY = constants[40];
                                                                                                "".length();
                                                                                                if (" ".length() == (0xab ^ 0xaf)) {
                                                                                                return (0x28 ^ 0x7e) & ~(0xc6 ^ 0x90);
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                                offsetX = constants[32];
                                                                                                offsetY = constants[40];
                                                                                                "".length();
                                                                                                if (((0x61 ^ 0x50 ^ (0x49 ^ 0x3c)) & (0xf4
                                                                                                        ^ 0xae ^ (0x55 ^ 0x4b) ^ -" ".length()))
                                                                                                        <= -" ".length()) {
                                                                                                return (97 + 115 - 73 + 2 ^ 4 + 14 - -31 + 86)
                                                                                                        & (0x4e ^ 0x71 ^ (0x99 ^ 0xac)
                                                                                                        ^ -" ".length());
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                                offsetX = constants[9];
                                                                                                offsetY = constants[212];
                                                                                                }
                                                                                                // Type 197's default frame.
                                                                                                return constants[234];
                                                                                                }
                                                                                                // Type 189. Items constants[80] and constants[97]
                                                                                                // use constants[95]/constants[55], constants[84]
                                                                                                // uses constants[212]/constants[55], and
                                                                                                // constants[81] uses constants[42]/constants[32].
                                                                                                // The frame is constants[233], and type 186 shares
                                                                                                // these offsets.
                                                                                                if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                                offsetX = constants[95];
                                                                                                offsetY = constants[55];
                                                                                                "".length();
                                                                                                if ((0xb2 ^ 0xb7) == 0) {
                                                                                                return (0xde ^ 0x97) & ~(0x2d ^ 0x64);
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                                offsetX = constants[95];
                                                                                                offsetY = constants[55];
                                                                                                "".length();
                                                                                                if ("   ".length() == ((134 + 53 - 116 + 70
                                                                                                        ^ 41 + 94 - 37 + 39) & (130 + 58 - 69
                                                                                                        + 38 ^ 79 + 54 - 72 + 92 ^ -" ".length()))) {
                                                                                                return (0x89 ^ 0x84 ^ (0x6d ^ 0x44)) & (0xe8
                                                                                                        ^ 0xc0 ^ (0xbf ^ 0xb3) ^ -" ".length());
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                                offsetX = constants[212];
                                                                                                offsetY = constants[55];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return (48 + 0 - 19 + 135 ^ 7 + 22 - -79 + 26)
                                                                                                        & (161 + 92 - 207 + 127
                                                                                                        ^ 16 + 19 - -102 + 6 ^ -" ".length());
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                                offsetX = constants[42];
                                                                                                offsetY = constants[32];
                                                                                                }
                                                                                                // Type 189's default frame.
                                                                                                return constants[233];
                                                                                                }
                                                                                                // Type 186, with the same offsets as type 189 and
                                                                                                // frame constants[232]. Here the two types differ in
                                                                                                // frame, unlike in the alternate table.
                                                                                                if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                                offsetX = constants[95];
                                                                                                offsetY = constants[55];
                                                                                                "".length();
                                                                                                if ((0x52 ^ 0x56) == "  ".length()) {
                                                                                                return (5 ^ 0x53) & ~(0x69 ^ 0x3f);
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                                offsetX = constants[95];
                                                                                                offsetY = constants[55];
                                                                                                "".length();
                                                                                                if ((0xef ^ 0x91 ^ (0x39 ^ 0x43)) <= 0) {
                                                                                                return (0xf3 ^ 0x9c ^ (0x79 ^ 0x74)) & (151
                                                                                                        + 154 - 227 + 85 ^ 96 + 0 - 13 + 110
                                                                                                        ^ -" ".length());
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                                offsetX = constants[212];
                                                                                                offsetY = constants[55];
                                                                                                "".length();
                                                                                                if ("  ".length() == "   ".length()) {
                                                                                                return (0x7f ^ 0x6c) & ~(0x69 ^ 0x7a);
                                                                                                }
                                                                                                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                                offsetX = constants[42];
                                                                                                offsetY = constants[32];
                                                                                                }
                                                                                                // Type 186's default frame.
                                                                                                return constants[232];
                                                                                            }
                                                                                            // Type 183, first of four types (183, 180, 173,
                                                                                            // 157). Items constants[80] and constants[97] use
                                                                                            // constants[7]/constants[40], constants[84] uses
                                                                                            // constants[54]/constants[40], and constants[81]
                                                                                            // uses constants[28]/constants[12]. The frame is
                                                                                            // constants[231].
                                                                                            if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                                offsetX = constants[7];
                                                                                                offsetY = constants[40];
                                                                                                "".length();
                                                                                                if (-"   ".length() >= 0) {
                                                                                                return (92 + 123 - 100 + 71
                                                                                                        ^ 118 + 10 - 99 + 100) & (36 + 33 - 35
                                                                                                        + 100 ^ 33 + 144 - 30 + 42
                                                                                                        ^ -" ".length());
                                                                                                }
                                                                                            } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                                offsetX = constants[7];
                                                                                                offsetY = constants[40];
                                                                                                "".length();
                                                                                                if (-"   ".length() > 0) {
                                                                                                return (0x47 ^ 0x52) & ~(9 ^ 0x1c);
                                                                                                }
                                                                                            } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                                offsetX = constants[54];
                                                                                                offsetY = constants[40];
                                                                                                "".length();
                                                                                                if ((0x46 ^ 0x5d ^ (0x39 ^ 0x26)) == 0) {
                                                                                                return (0x54 ^ 1 ^ (0x35 ^ 0x26)) & (2 + 73
                                                                                                        - -22 + 37 ^ 98 + 58 - 90 + 126
                                                                                                        ^ -" ".length());
                                                                                                }
                                                                                            } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                                offsetX = constants[28];
                                                                                                offsetY = constants[12];
                                                                                            }
                                                                                            // Type 183's default frame.
                                                                                            return constants[231];
                                                                                        }
                                                                                        // Type 180, with the same offsets as type 183 and
                                                                                        // frame constants[230].
                                                                                        if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                            offsetX = constants[7];
                                                                                            offsetY = constants[40];
                                                                                            "".length();
                                                                                            if ((" ".length() ^ (0x2d ^ 0x28))
                                                                                                    < "   ".length()) {
                                                                                                return (0x19 ^ 0x13 ^ (0xb5 ^ 0xb0)) & (0x18
                                                                                                        ^ 0x40 ^ (0x48 ^ 0x1f) ^ -" ".length())
                                                                                                        & ((0x8c ^ 0xbd ^ (0x6e ^ 0x7e)) & (0x80
                                                                                                        ^ 0xb4 ^ (0x20 ^ 0x35) ^ -" ".length())
                                                                                                        ^ -" ".length());
                                                                                            }
                                                                                        } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                            offsetX = constants[7];
                                                                                            offsetY = constants[40];
                                                                                            "".length();
                                                                                            if (" ".length() <= -" ".length()) {
                                                                                                return (77 + 44 - 14 + 72 ^ 138 + 12 - 57 + 61)
                                                                                                        & (0x16 ^ 0x7c ^ (0xd0 ^ 0x93)
                                                                                                        ^ -" ".length());
                                                                                            }
                                                                                        } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                            offsetX = constants[54];
                                                                                            offsetY = constants[40];
                                                                                            "".length();
                                                                                            if (-" ".length() == (0x4c ^ 5 ^ (0xfb ^ 0xb6))) {
                                                                                                return (0x97 ^ 0x80 ^ (0x36 ^ 0x10)) & (0x5b
                                                                                                        ^ 0x3d ^ (0xfa ^ 0xad) ^ -" ".length());
                                                                                            }
                                                                                        } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                            offsetX = constants[28];
                                                                                            offsetY = constants[12];
                                                                                        }
                                                                                        // Type 180's default frame.
                                                                                        return constants[230];
                                                                                    }
                                                                                    // Type 173, with the same offsets as type 183 and
                                                                                    // frame constants[229].
                                                                                    if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                        offsetX = constants[7];
                                                                                        offsetY = constants[40];
                                                                                        "".length();
                                                                                        if (-" ".length() > 0) {
                                                                                            return (1 + 52 - -143 + 48 ^ 179 + 1 - 45 + 48)
                                                                                                    & (167 + 98 - 143 + 98
                                                                                                    ^ 34 + 8 - -94 + 23 ^ -" ".length());
                                                                                        }
                                                                                    } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                        offsetX = constants[7];
                                                                                        offsetY = constants[40];
                                                                                        "".length();
                                                                                        if ("   ".length() <= 0) {
                                                                                            return (0xf5 ^ 0xba ^ (0xd7 ^ 0x91)) & (0x29
                                                                                                    ^ 0x73 ^ (0x58 ^ 0xb) ^ -" ".length());
                                                                                        }
                                                                                    } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                        offsetX = constants[54];
                                                                                        offsetY = constants[40];
                                                                                        "".length();
                                                                                        if (((0x51 ^ 0x20 ^ (0x11 ^ 0x2d)) & (206 + 143
                                                                                                - 223 + 84 ^ 70 + 21 - 89 + 157
                                                                                                ^ -" ".length())) != 0) {
                                                                                            return (216 + 95 - 98 + 42 ^ 130 + 47 - 41 + 28)
                                                                                                    & (9 ^ 0x7e ^ (0xa7 ^ 0x8b)
                                                                                                    ^ -" ".length());
                                                                                        }
                                                                                    } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                        offsetX = constants[28];
                                                                                        offsetY = constants[12];
                                                                                    }
                                                                                    // Type 173's default frame.
                                                                                    return constants[229];
                                                                                }
                                                                                // Type 157, with the same offsets as type 183 and
                                                                                // frame constants[228].
                                                                                if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                    offsetX = constants[7];
                                                                                    offsetY = constants[40];
                                                                                    "".length();
                                                                                    if ((0x65 ^ 0x61) != (0x79 ^ 0x7d)) {
                                                                                        return (0xa2 ^ 0xb5) & ~(0x3d ^ 0x2a);
                                                                                    }
                                                                                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                    offsetX = constants[7];
                                                                                    offsetY = constants[40];
                                                                                    "".length();
                                                                                    if (-"   ".length() > 0) {
                                                                                        return (0x4c ^ 0x30 ^ (0x6f ^ 0x3a)) & (0x70
                                                                                                ^ 0x6e ^ (0x32 ^ 5) ^ -" ".length());
                                                                                    }
                                                                                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                    offsetX = constants[54];
                                                                                    offsetY = constants[40];
                                                                                    "".length();
                                                                                    if ("   ".length() != "   ".length()) {
                                                                                        return (11 + 132 - 105 + 195 ^ 77 + 57 - 36 + 98)
                                                                                                & (144 + 9 - 45 + 72 ^ 69 + 36 - 40 + 88
                                                                                                ^ -" ".length());
                                                                                    }
                                                                                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                    offsetX = constants[28];
                                                                                    offsetY = constants[12];
                                                                                }
                                                                                // Type 157's default frame.
                                                                                return constants[228];
                                                                            }
                                                                            // Type 156. Items constants[80] and constants[97]
                                                                            // use constants[5]/constants[95], constants[84] uses
                                                                            // constants[40]/constants[95], and constants[81]
                                                                            // uses constants[9]/constants[12]. The frame is
                                                                            // constants[227].
                                                                            if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                                offsetX = constants[5];
                                                                                offsetY = constants[95];
                                                                                "".length();
                                                                                if ((0x7e ^ 0x35 ^ (0xcc ^ 0x83)) <= ((0xb5
                                                                                        ^ 0x83 ^ (0x1f ^ 0x68)) & (63 + 18 - -19
                                                                                        + 95 ^ 22 + 114 - 58 + 52
                                                                                        ^ -" ".length()))) {
                                                                                    return (135 + 177 - 125 + 4 ^ 56 + 61 - -13 + 19)
                                                                                            & (0x4f ^ 0xc ^ (4 ^ 0x6d)
                                                                                            ^ -" ".length());
                                                                                }
                                                                            } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                                offsetX = constants[5];
                                                                                offsetY = constants[95];
                                                                                "".length();
                                                                                if (-"   ".length() > 0) {
                                                                                    return (0x3f ^ 0x73) & ~(0x1d ^ 0x51);
                                                                                }
                                                                            } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                                offsetX = constants[40];
                                                                                offsetY = constants[95];
                                                                                "".length();
                                                                                if ("   ".length() <= " ".length()) {
                                                                                    return (0x69 ^ 0x34 ^ (0x75 ^ 0x6e)) & (0xff
                                                                                            ^ 0x8a ^ (0x5c ^ 0x6f) ^ -" ".length());
                                                                                }
                                                                            } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                                offsetX = constants[9];
                                                                                offsetY = constants[12];
                                                                            }
                                                                            // Type 156's default frame.
                                                                            return constants[227];
                                                                        }
                                                                        // Type 154. The first two items use
                                                                        // constants[95]/constants[0], constants[84] uses
                                                                        // constants[28]/constants[0], and constants[81] uses
                                                                        // constants[46]/constants[95]. The frame is
                                                                        // constants[226].
                                                                        if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                            offsetX = constants[95];
                                                                            offsetY = constants[0];
                                                                            "".length();
                                                                            if (((0x3b ^ 0x3d) & ~(0x8e ^ 0x88))
                                                                                    >= (0x8f ^ 0x8b)) {
                                                                                return (0xcc ^ 0x9e) & ~(0x68 ^ 0x3a);
                                                                            }
                                                                        } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                            offsetX = constants[95];
                                                                            offsetY = constants[0];
                                                                            "".length();
                                                                            if ((123 + 51 - 167 + 128 ^ 85 + 29 - 94 + 110)
                                                                                    <= 0) {
                                                                                return (58 + 35 - -4 + 107
                                                                                        ^ 122 + 14 - 108 + 112) & (155 + 157
                                                                                        - 283 + 186 ^ 85 + 50 - 19 + 35
                                                                                        ^ -" ".length());
                                                                            }
                                                                        } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                            offsetX = constants[28];
                                                                            offsetY = constants[0];
                                                                            "".length();
                                                                            if (((0x90 ^ 0xab ^ (0xd9 ^ 0xa1)) & (0x62
                                                                                    ^ 0x21 ^ (0x51 ^ 0x1a) & ~(0x8e ^ 0xc5)
                                                                                    ^ -" ".length())) < ((12 + 146 - 5 + 24
                                                                                    ^ 35 + 76 - 55 + 92) & (0x93 ^ 0xc1
                                                                                    ^ (0x42 ^ 0x35) ^ -" ".length()))) {
                                                                                return (0x74 ^ 0x4a ^ (0x56 ^ 0x53)) & (0xa1
                                                                                        ^ 0xbc ^ (0x7b ^ 0x5d) ^ -" ".length());
                                                                            }
                                                                        } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                            offsetX = constants[46];
                                                                            offsetY = constants[95];
                                                                        }
                                                                        // Type 154's default frame.
                                                                        return constants[226];
                                                                    }
                                                                    // Type 141. Items constants[80] and constants[97]
                                                                    // use constants[8]/constants[40], constants[84] uses
                                                                    // constants[54]/constants[40], and constants[81]
                                                                    // uses constants[16]/constants[12]. The frame is
                                                                    // constants[225].
                                                                    if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                        offsetX = constants[8];
                                                                        offsetY = constants[40];
                                                                        "".length();
                                                                        if (((0xae ^ 0xb0) & ~(0x67 ^ 0x79)) != 0) {
                                                                            return (0x4a ^ 0x7a) & ~(0xa8 ^ 0x98);
                                                                        }
                                                                    } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                        offsetX = constants[8];
                                                                        offsetY = constants[40];
                                                                        "".length();
                                                                        if ("  ".length() < 0) {
                                                                            return (0x64 ^ 0x62) & ~(0xbe ^ 0xb8);
                                                                        }
                                                                    } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                        offsetX = constants[54];
                                                                        offsetY = constants[40];
                                                                        "".length();
                                                                        if (((128 + 105 - 198 + 126 ^ 39 + 39 - -51 + 22)
                                                                                & (40 + 142 - 125 + 126
                                                                                ^ 128 + 3 - 50 + 48 ^ -" ".length()))
                                                                                >= (0x1f ^ 0x35 ^ (0xa2 ^ 0x8c))) {
                                                                            return (85 + 122 - 163 + 99
                                                                                    ^ 183 + 144 - 145 + 10) & (35 + 141 - 62
                                                                                    + 103 ^ 17 + 12 - -64 + 57
                                                                                    ^ -" ".length());
                                                                        }
                                                                    } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                        offsetX = constants[16];
                                                                        offsetY = constants[12];
                                                                    }
                                                                    // Type 141's default frame.
                                                                    return constants[225];
                                                                }
                                                                // Type 94. The first two items keep x at
                                                                // constants[0] and set y to constants[40],
                                                                // constants[84] uses constants[40] on both axes, and
                                                                // constants[81] uses constants[22]/constants[12].
                                                                // The frame is constants[224].
                                                                if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                    offsetX = constants[0];
                                                                    offsetY = constants[40];
                                                                    "".length();
                                                                    if (" ".length() >= "  ".length()) {
                                                                        return (38 + 82 - 83 + 110 ^ 50 + 99 - 25 + 35)
                                                                                & (0x83 ^ 0xb0 ^ (0x13 ^ 0x2c)
                                                                                ^ -" ".length());
                                                                    }
                                                                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                    offsetX = constants[0];
                                                                    offsetY = constants[40];
                                                                    "".length();
                                                                    if (((0x54 ^ 0x35) & ~(0x45 ^ 0x24)) != 0) {
                                                                        return (0xab ^ 0x9f) & ~(0xb1 ^ 0x85);
                                                                    }
                                                                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                    offsetX = constants[40];
                                                                    offsetY = constants[40];
                                                                    "".length();
                                                                    if ("  ".length() > "   ".length()) {
                                                                        return (90 + 33 - -19 + 11 ^ 98 + 51 - 32 + 16)
                                                                                & (0x28 ^ 0x66 ^ (0x52 ^ 0)
                                                                                ^ -" ".length());
                                                                    }
                                                                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                    offsetX = constants[22];
                                                                    offsetY = constants[12];
                                                                }
                                                                // Type 94's default frame.
                                                                return constants[224];
                                                            }
                                                            // Type 42, first of four types (42, 38, 36, 34).
                                                            // Items constants[80] and constants[97] use
                                                            // constants[8]/constants[95], constants[84] uses
                                                            // constants[54]/constants[40], and constants[81]
                                                            // uses constants[28]/constants[12]. The frame is
                                                            // constants[223].
                                                            if (equal(slots[constants[7]].item.id, constants[80])) {
                                                                offsetX = constants[8];
                                                                offsetY = constants[95];
                                                                "".length();
                                                                if (null != null) {
                                                                    return (79 + 69 - 56 + 92 ^ 104 + 116 - 124 + 84)
                                                                            & (76 + 45 - -2 + 80 ^ 12 + 115 - -14 + 58
                                                                            ^ -" ".length());
                                                                }
                                                            } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                                offsetX = constants[8];
                                                                offsetY = constants[95];
                                                                "".length();
                                                                if (((0 ^ 0x2d) & ~(0x5d ^ 0x70))
                                                                        != ((0xe7 ^ 0xae) & ~(0x1e ^ 0x57))) {
                                                                    return (0xb5 ^ 0x9f) & ~(0xb9 ^ 0x93);
                                                                }
                                                            } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                                offsetX = constants[54];
                                                                offsetY = constants[40];
                                                                "".length();
                                                                if (null != null) {
                                                                    return (0x92 ^ 0xa0 ^ (0xed ^ 0x9d)) & (81 + 128
                                                                            - 113 + 112 ^ 21 + 137 - 115 + 103
                                                                            ^ -" ".length());
                                                                }
                                                            } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                                offsetX = constants[28];
                                                                offsetY = constants[12];
                                                            }
                                                            // Type 42's default frame.
                                                            return constants[223];
                                                        }
                                                        // Type 38, with the same offsets as type 42 and
                                                        // frame constants[222].
                                                        if (equal(slots[constants[7]].item.id, constants[80])) {
                                                            offsetX = constants[8];
                                                            offsetY = constants[95];
                                                            "".length();
                                                            if (-"  ".length() >= 0) {
                                                                return (0xf6 ^ 0xa0) & ~(0x29 ^ 0x7f);
                                                            }
                                                        } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                            offsetX = constants[8];
                                                            offsetY = constants[95];
                                                            "".length();
                                                            if ((164 + 38 - 178 + 167 ^ 45 + 158 - 175 + 159) < 0) {
                                                                return (0x22 ^ 0x5b ^ (0xf6 ^ 0xa6)) & ("  ".length()
                                                                        ^ (0xa7 ^ 0x8c) ^ -" ".length());
                                                            }
                                                        } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                            offsetX = constants[54];
                                                            offsetY = constants[40];
                                                            "".length();
                                                            if (-"  ".length() >= 0) {
                                                                return (12 + 50 - -54 + 36 ^ 99 + 14 - -20 + 37)
                                                                        & (0x10 ^ 0x4e ^ (0x64 ^ 8) ^ -" ".length());
                                                            }
                                                        } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                            offsetX = constants[28];
                                                            offsetY = constants[12];
                                                        }
                                                        // Type 38's default frame.
                                                        return constants[222];
                                                    }
                                                    // Type 36, with the same offsets as type 42 and
                                                    // frame constants[221].
                                                    if (equal(slots[constants[7]].item.id, constants[80])) {
                                                        offsetX = constants[8];
                                                        offsetY = constants[95];
                                                        "".length();
                                                        if (null != null) {
                                                            return (0xc5 ^ 0xc1 ^ (0x4c ^ 0x69))
                                                                    & (0x60 ^ 0x15 ^ (0 ^ 0x54) ^ -" ".length());
                                                        }
                                                    } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                        offsetX = constants[8];
                                                        offsetY = constants[95];
                                                        "".length();
                                                        if (((0x7d ^ 0x2b ^ (0xff ^ 0x8c)) & (94 + 99 - 179 + 134
                                                                ^ 76 + 135 - 57 + 23 ^ -" ".length())) != ((128 + 123
                                                                - 130 + 75 ^ 129 + 1 - 6 + 9) & (213 + 110 - 258 + 150
                                                                ^ 109 + 4 - -7 + 30 ^ -" ".length()))) {
                                                            return (0xb1 ^ 0xc0 ^ (0xd9 ^ 0x8a)) & (210 + 197 - 234 + 51
                                                                    ^ 69 + 185 - 194 + 134 ^ -" ".length());
                                                        }
                                                    } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                        offsetX = constants[54];
                                                        offsetY = constants[40];
                                                        "".length();
                                                        if (-" ".length() > " ".length()) {
                                                            return ("   ".length() ^ (0xf4 ^ 0x95)) & (3 + 139 - -12
                                                                    + 68 ^ 100 + 94 - 57 + 51 ^ -" ".length());
                                                        }
                                                    } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                        offsetX = constants[28];
                                                        offsetY = constants[12];
                                                    }
                                                    // Type 36's default frame.
                                                    return constants[221];
                                                }
                                                // Type 34, with the same offsets as type 42 and
                                                // frame constants[220].
                                                if (equal(slots[constants[7]].item.id, constants[80])) {
                                                    offsetX = constants[8];
                                                    offsetY = constants[95];
                                                    "".length();
                                                    if ("  ".length() <= 0) {
                                                        return (9 ^ 0x17 ^ (0xf3 ^ 0xc1)) & (70 + 115 - 175 + 120
                                                                ^ 153 + 25 - 29 + 25 ^ -" ".length());
                                                    }
                                                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                    offsetX = constants[8];
                                                    offsetY = constants[95];
                                                    "".length();
                                                    if (((0x7d ^ 0x77) & ~(0x88 ^ 0x82))
                                                            < ((0xb ^ 0x21) & ~(0x6b ^ 0x41))) {
                                                        return (0x88 ^ 0x82) & ~(0x7a ^ 0x70);
                                                    }
                                                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                    offsetX = constants[54];
                                                    offsetY = constants[40];
                                                    "".length();
                                                    if (null != null) {
                                                        return " ".length() & ~" ".length();
                                                    }
                                                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                    offsetX = constants[28];
                                                    offsetY = constants[12];
                                                }
                                                // Type 34's default frame.
                                                return constants[220];
                                            }
                                            // Type 32. Items constants[80] and constants[97] use
                                            // constants[5]/constants[95], constants[84] uses
                                            // constants[95] on both axes, and constants[81] uses
                                            // constants[14]/constants[212]. The frame is
                                            // constants[219], and type 29 shares these offsets.
                                            if (equal(slots[constants[7]].item.id, constants[80])) {
                                                offsetX = constants[5];
                                                offsetY = constants[95];
                                                "".length();
                                                if (-" ".length() != -" ".length()) {
                                                    return (0x27 ^ 0x3d) & ~(0x88 ^ 0x92);
                                                }
                                            } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                                offsetX = constants[5];
                                                offsetY = constants[95];
                                                "".length();
                                                if ("  ".length() < -" ".length()) {
                                                    return (0xf ^ 5) & ~(0x9d ^ 0x97);
                                                }
                                            } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                                offsetX = constants[95];
                                                offsetY = constants[95];
                                                "".length();
                                                if (null != null) {
                                                    return (188 + 201 - 287 + 126 ^ 160 + 131 - 255 + 133)
                                                            & (0x2e ^ 0x35 ^ (0x79 ^ 0x2f) ^ -" ".length());
                                                }
                                            } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                                offsetX = constants[14];
                                                offsetY = constants[212];
                                            }
                                            // Type 32's default frame.
                                            return constants[219];
                                        }
                                        // Type 29, with the same offsets as type 32 and frame
                                        // constants[218].
                                        if (equal(slots[constants[7]].item.id, constants[80])) {
                                            offsetX = constants[5];
                                            offsetY = constants[95];
                                            "".length();
                                            if (null != null) {
                                                return (0x88 ^ 0xc1 ^ (0x1b ^ 0x45))
                                                        & (152 + 40 - 110 + 81 ^ 141 + 61 - 131 + 109 ^ -" ".length());
                                            }
                                        } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                            offsetX = constants[5];
                                            offsetY = constants[95];
                                            "".length();
                                            if ((0x5d ^ 0x59) != (0x75 ^ 0x71)) {
                                                return (0x75 ^ 0x2a) & ~(0x5d ^ 2);
                                            }
                                        } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                            offsetX = constants[95];
                                            offsetY = constants[95];
                                            "".length();
                                            if ("  ".length() <= 0) {
                                                return " ".length() & ~" ".length();
                                            }
                                        } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                            offsetX = constants[14];
                                            offsetY = constants[212];
                                        }
                                        // Type 29's default frame.
                                        return constants[218];
                                    }
                                    // Type 22, first of six types (22, 20, 18, 10, 7, 5). Items
                                    // constants[80] and constants[97] use
                                    // constants[7]/constants[95], constants[84] uses
                                    // constants[54]/constants[40], and constants[81] uses
                                    // constants[16]/constants[12]. The frame is constants[217].
                                    if (equal(slots[constants[7]].item.id, constants[80])) {
                                        offsetX = constants[7];
                                        offsetY = constants[95];
                                        "".length();
                                        if (-" ".length() >= " ".length()) {
                                            return ((0xc ^ 0x31) & ~(0x37 ^ 0xa) ^ (0x35 ^ 8))
                                                    & (76 + 162 - 71 + 5 ^ 97 + 130 - 143 + 61 ^ -" ".length());
                                        }
                                    } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                        offsetX = constants[7];
                                        offsetY = constants[95];
                                        "".length();
                                        if (-"   ".length() >= 0) {
                                            return (0x42 ^ 0x77) & ~(0xb2 ^ 0x87);
                                        }
                                    } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                        offsetX = constants[54];
                                        offsetY = constants[40];
                                        "".length();
                                        if ((0 ^ 5) <= 0) {
                                            return (0x3a ^ 0x2b) & ~(0xd6 ^ 0xc7);
                                        }
                                    } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                        offsetX = constants[16];
                                        offsetY = constants[12];
                                    }
                                    // Type 22's default frame.
                                    return constants[217];
                                }
                                // Type 20, with the same offsets as type 22 and frame
                                // constants[216].
                                if (equal(slots[constants[7]].item.id, constants[80])) {
                                    offsetX = constants[7];
                                    offsetY = constants[95];
                                    "".length();
                                    if ((0x14 ^ 0x10) < -" ".length()) {
                                        return (0xe7 ^ 0xc6) & ~(8 ^ 0x29);
                                    }
                                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                    offsetX = constants[7];
                                    offsetY = constants[95];
                                    "".length();
                                    if (-"  ".length() > 0) {
                                        return (0xbb ^ 0x8a) & ~(0x41 ^ 0x70);
                                    }
                                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                    offsetX = constants[54];
                                    offsetY = constants[40];
                                    "".length();
                                    if (null != null) {
                                        return (0xa5 ^ 0xab) & ~(0x45 ^ 0x4b);
                                    }
                                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                    offsetX = constants[16];
                                    offsetY = constants[12];
                                }
                                // Type 20's default frame.
                                return constants[216];
                            }
                            // Type 18, with the same offsets as type 22 and frame constants[215].
                            if (equal(slots[constants[7]].item.id, constants[80])) {
                                offsetX = constants[7];
                                offsetY = constants[95];
                                "".length();
                                if (-(0xa7 ^ 0xa2) >= 0) {
                                    return (2 ^ 0x63) & ~(0x4a ^ 0x2b);
                                }
                            } else if (equal(slots[constants[7]].item.id, constants[97])) {
                                offsetX = constants[7];
                                offsetY = constants[95];
                                "".length();
                                if (-" ".length() >= ((108 + 130 - 227 + 125 ^ 85 + 100 - 104 + 77)
                                        & (0x6a ^ 0x47 ^ (0x8b ^ 0xb0) ^ -" ".length()))) {
                                    return (0xa4 ^ 0xaa ^ (0x31 ^ 0x3a)) & (0xf1 ^ 0xc5 ^ (0xb6 ^ 0x87) ^ -" ".length());
                                }
                            } else if (equal(slots[constants[7]].item.id, constants[84])) {
                                offsetX = constants[54];
                                offsetY = constants[40];
                                "".length();
                                if ("  ".length() < ((103 + 0 - -109 + 34 ^ 149 + 121 - 199 + 120)
                                        & (0xaa ^ 0x80 ^ (0x1d ^ 0x7e) ^ -" ".length()) & ((0x9f ^ 0xae ^ (0xec ^ 0xbc))
                                        & (23 + 215 - 169 + 179 ^ 61 + 17 - -61 + 14 ^ -" ".length()) ^ -" ".length()))) {
                                    return (0x8d ^ 0xa3 ^ (0xfd ^ 0x9c))
                                            & (32 + 26 - 11 + 94 ^ 74 + 122 - 173 + 171 ^ -" ".length());
                                }
                            } else if (equal(slots[constants[7]].item.id, constants[81])) {
                                offsetX = constants[16];
                                offsetY = constants[12];
                            }
                            // Type 18's default frame.
                            return constants[215];
                        }
                        // Type 10, with the same offsets as type 22 and frame constants[214].
                        if (equal(slots[constants[7]].item.id, constants[80])) {
                            offsetX = constants[7];
                            offsetY = constants[95];
                            "".length();
                            if ((0xa3 ^ 0xa7) <= 0) {
                                return (0x5e ^ 0xc) & ~(0x6c ^ 0x3e);
                            }
                        } else if (equal(slots[constants[7]].item.id, constants[97])) {
                            offsetX = constants[7];
                            offsetY = constants[95];
                            "".length();
                            if (((0x1c ^ 0x21 ^ (0xae ^ 0xa9)) & (48 + 20 - -50 + 14 ^ 74 + 78 - 9 + 47 ^ -" ".length()))
                                    > (" ".length() ^ (0x62 ^ 0x67))) {
                                return "  ".length() & ("  ".length() ^ -" ".length());
                            }
                        } else if (equal(slots[constants[7]].item.id, constants[84])) {
                            offsetX = constants[54];
                            offsetY = constants[40];
                            "".length();
                            if ("   ".length() == 0) {
                                return (0x1d ^ 0x5e) & ~(0x6b ^ 0x28);
                            }
                        } else if (equal(slots[constants[7]].item.id, constants[81])) {
                            offsetX = constants[16];
                            offsetY = constants[12];
                        }
                        // Type 10's default frame.
                        return constants[214];
                    }
                    // Type 7, with the same offsets as type 22 and frame constants[213].
                    if (equal(slots[constants[7]].item.id, constants[80])) {
                        offsetX = constants[7];
                        offsetY = constants[95];
                        "".length();
                        if ((0x40 ^ 0x44) == 0) {
                            return (0x65 ^ 0x7d) & ~(0xab ^ 0xb3);
                        }
                    } else if (equal(slots[constants[7]].item.id, constants[97])) {
                        offsetX = constants[7];
                        offsetY = constants[95];
                        "".length();
                        if ("   ".length() != "   ".length()) {
                            return (26 + 35 - 38 + 115 ^ 18 + 47 - 59 + 148)
                                    & (0xab ^ 0x87 ^ (0x4c ^ 0x70) ^ -" ".length());
                        }
                    } else if (equal(slots[constants[7]].item.id, constants[84])) {
                        offsetX = constants[54];
                        offsetY = constants[40];
                        "".length();
                        if (null != null) {
                            return (0xb0 ^ 0xa4) & ~(0x16 ^ 2);
                        }
                    } else if (equal(slots[constants[7]].item.id, constants[81])) {
                        offsetX = constants[16];
                        offsetY = constants[12];
                    }
                    // Type 7's default frame.
                    return constants[213];
                }
                // Type 5, with the same offsets as type 22 but frame constants[77].
                if (equal(slots[constants[7]].item.id, constants[80])) {
                    offsetX = constants[7];
                    offsetY = constants[95];
                    "".length();
                    if ((60 + 146 - 92 + 77 ^ 50 + 34 - 68 + 171) == 0) {
                        return (87 + 47 - 19 + 12 ^ (0x2c ^ 0x4e)) & (0x58 ^ 0x3e ^ (0xf5 ^ 0x8e) ^ -" ".length());
                    }
                } else if (equal(slots[constants[7]].item.id, constants[97])) {
                    offsetX = constants[7];
                    offsetY = constants[95];
                    "".length();
                    if (-"  ".length() >= 0) {
                        return (0x1b ^ 0x15 ^ (0x67 ^ 0x4b)) & (0xe ^ 0x6c ^ (0x4d ^ 0xd) ^ -" ".length());
                    }
                } else if (equal(slots[constants[7]].item.id, constants[84])) {
                    offsetX = constants[54];
                    offsetY = constants[40];
                    "".length();
                    if (null != null) {
                        return (0x6d ^ 0x43 ^ (4 ^ 0x2e)) & (106 + 109 - 139 + 80 ^ 138 + 33 - 34 + 15 ^ -" ".length());
                    }
                } else if (equal(slots[constants[7]].item.id, constants[81])) {
                    offsetX = constants[16];
                    offsetY = constants[12];
                }
                // Type 5's default frame.
                return constants[77];
            }
            // Type 3. Items constants[80] and constants[97] use constants[7]/constants[40],
            // constants[84] uses constants[54]/constants[40], and constants[81] uses
            // constants[28]/constants[212]. The frame is constants[17].
            if (equal(slots[constants[7]].item.id, constants[80])) {
                offsetX = constants[7];
                offsetY = constants[40];
                "".length();
                if (null != null) {
                    return (0x4e ^ 0x63) & ~(0x91 ^ 0xbc);
                }
            } else if (equal(slots[constants[7]].item.id, constants[97])) {
                offsetX = constants[7];
                offsetY = constants[40];
                "".length();
                if (-" ".length() > 0) {
                    return (197 + 201 - 324 + 151 ^ 29 + 133 - 56 + 85)
                            & (118 + 103 - 148 + 85 ^ 58 + 128 - 34 + 40 ^ -" ".length());
                }
            } else if (equal(slots[constants[7]].item.id, constants[84])) {
                offsetX = constants[54];
                offsetY = constants[40];
                "".length();
                if (null != null) {
                    return (81 + 98 - -36 + 0 ^ 12 + 57 - -56 + 25) & (0xde ^ 0x94 ^ (0x3d ^ 0x36) ^ -" ".length());
                }
            } else if (equal(slots[constants[7]].item.id, constants[81])) {
                offsetX = constants[28];
                offsetY = constants[212];
            }
            // Type 3's default frame.
            return constants[17];
        }
        // Type 1 on the default path. For items constants[80] and constants[97], the later pair of
        // assignments decides the result, so the offsets end at constants[7]/constants[40], as for
        // type 1 and type 3 in the mode branch. Item constants[84] gives
        // constants[54]/constants[40], and constants[81] gives constants[28]/constants[212].
        if (equal(slots[constants[7]].item.id, constants[80])) {
            offsetX = constants[8];
            offsetY = constants[95];
            // These values replace the pair set just above, so they are the ones offsetX and
            // offsetY hold on return.
            offsetX = constants[7];
            offsetY = constants[40];
            "".length();
            if (null != null) {
                return (0x78 ^ 0x22) & ~(0xfe ^ 0xa4);
            }
        } else if (equal(slots[constants[7]].item.id, constants[97])) {
            offsetX = constants[8];
            offsetY = constants[95];
            // As for the previous item, this second pair is what remains after the block.
            offsetX = constants[7];
            offsetY = constants[40];
            "".length();
            if (null != null) {
                return (0x72 ^ 0x48 ^ (0xb5 ^ 0xa1)) & (0xf9 ^ 0xae ^ (0xce ^ 0xb7) ^ -" ".length());
            }
        } else if (equal(slots[constants[7]].item.id, constants[84])) {
            offsetX = constants[54];
            offsetY = constants[40];
            "".length();
            if (" ".length() == 0) {
                return (8 + 8 - -79 + 38 ^ 67 + 112 - 53 + 4)
                        & (113 + 128 - 196 + 86 ^ 15 + 21 - -77 + 19 ^ -" ".length());
            }
        } else if (equal(slots[constants[7]].item.id, constants[81])) {
            offsetX = constants[28];
            offsetY = constants[212];
        }
        // Final return of the method: frame constants[41] for type 1 on the default path, the same
        // index as the default catch-all.
        return constants[41];
    }
}
