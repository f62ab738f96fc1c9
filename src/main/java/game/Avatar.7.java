/*
 * Picks which sprite frame an Avatar (a GameObject) draws, and the two offsets it is drawn at. The
 * choice depends on its pose state, its crouching flag, its index and the item in one body slot.
 * chooseFrame first looks up an override in one of three SpriteNode maps. If the equipped item has
 * an entry there, the offsets come from that entry and a layer is returned. Otherwise a switch
 * keyed by index supplies the offsets and frame, and a few item ids then nudge the offsets. The
 * offsets are left in armOffset and baseY2 rather than returned, so they belong to the frame or
 * layer just returned.
 */
package game;

/**
 * Per-instance inputs to chooseFrame (state, crouching, index, kind, bodyItems) sit beside its
 * outputs (armOffset, baseY2). The tables it reads are static and shared by every instance:
 * constants, the SpriteNode maps and Assets.cellSets.
 */
public class Avatar extends GameObject {
    private static Registry registry;
    private static Avatar instance;
    public static boolean debugMode2;
    public int posY;
    public static int bonus;
    /**
     * Second selector in chooseFrame, tested only when the state test fails; it is passed to
     * testFlag as 1 when true and 0 when false.
     */
    private boolean crouching;
    /**
     * Slot constants[7] of this array is read on every path of chooseFrame, either as the second
     * lookup key or by the item shifts after the switch. That slot and its item must therefore be
     * non-null whenever a frame is chosen.
     */
    public BodyItem[] bodyItems;
    /**
     * Second output of chooseFrame. It is reset to constants[0] on each call, then replaced by a
     * SpriteNode originY or a table value, and on the table paths possibly moved by constants[5].
     */
    private int baseY2;
    /**
     * Checked against constants[8] before anything else in chooseFrame. When that test holds, the
     * state tables are used even if crouching is also set.
     */
    public int state;
    /**
     * Shared table from which every offset, frame and comparison value in chooseFrame is read by
     * position. Indices as high as 298 are read, so it must be filled with at least 299 entries
     * before any frame is chosen.
     */
    private static int[] constants;
    /**
     * First output of chooseFrame. It is reset at the start of each call and then overwritten, so
     * a value from the previous pose never carries over.
     */
    private int armOffset;
    /**
     * Used three ways: as the index into Assets.cellSets, as the decimal-string key into the
     * SpriteNode maps (23 becomes "23"), and as the case in each fallback switch. A negative or
     * too-large value throws at the cellSets lookup before any branch runs.
     */
    public short index;
    /**
     * Read only when a SpriteNode override applies and Assets.cellSets[index] is present. It picks
     * the cell whose layer is returned, so it must then be a valid index into that set's cells.
     */
    private byte kind;

    // Sets the arm and base offsets for the current pose and returns the frame to draw.
    private int chooseFrame() {
        // Both fields get a defined starting value here. Every return path below assigns them
        // again.
        this.armOffset = this.baseY2 = constants[0];
        // Looked up once before branching because all three override paths need it. A null entry
        // is allowed; it only makes those paths return the map node's layer instead.
        final CellSet cellSet = Assets.cellSets[this.index];
        // Branch order sets precedence: the state test first, the crouching flag second, the
        // default tables last. All three branches share one shape and give the same frame for a
        // given index. They differ only in which SpriteNode map they consult and in their offset
        // values.
        if (matches(this.state, constants[8])) {
            // Offsets stored per pose and per equipped item take precedence over the built-in table.
            final SpriteNode node = (SpriteNode) SpriteNode.stateNodes.get(String.valueOf(this.index));
            // Two-level lookup: the outer node is found by index, then its cells map is searched
            // with the string form of the equipped item's id. Both levels must hit for the
            // override to apply. A miss at either level drops through to the switch.
            if (isNotNull(node)) {
                // An item id with no cell in this node is an ordinary miss, not an error; it
                // simply leads to the built-in table.
                final SpriteNode spriteNode = (SpriteNode) node.cells.get(String.valueOf(this.bodyItems[constants[7]].item.id));
                if (isNotNull(spriteNode)) {
                    // The override replaces both offsets outright and returns at once. The item
                    // shifts after the switch are therefore never added on top of these origin
                    // values.
                    this.armOffset = spriteNode.originX;
                    this.baseY2 = spriteNode.originY;
                    // Returns a layer rather than a table frame. This is the cell at kind in
                    // Assets.cellSets[index] when that set exists, otherwise the outer node's
                    // layer. The inner spriteNode supplies only the origins.
                    return isNotNull(cellSet) ? cellSet.cells[this.kind].layer : node.layer;
                }
            }
            // Every case, default included, assigns frame, so it is definitely assigned at the
            // return after the switch.
            int frame;
            // Each case sets both offsets and picks a frame by index. An index that is not listed,
            // such as 3, takes the default row: offsets constants[10] and constants[32], frame
            // constants[18]. That is the same frame case 2 gives.
            switch (this.index) {
                // In this table case 2 uses constants[0] and constants[95]. It is the only row
                // where the state table differs from the default table at the end of the method,
                // which gives case 2 constants[10] and constants[32].
                case 2:
                    this.armOffset = constants[0];
                    this.baseY2 = constants[95];
                    frame = constants[18];
                    break;
                case 11:
                    this.armOffset = constants[0];
                    this.baseY2 = constants[95];
                    frame = constants[259];
                    break;
                case 23:
                    this.armOffset = constants[5];
                    this.baseY2 = constants[40];
                    frame = constants[260];
                    break;
                case 24:
                    this.armOffset = constants[5];
                    this.baseY2 = constants[40];
                    frame = constants[261];
                    break;
                case 25:
                    this.armOffset = constants[8];
                    this.baseY2 = constants[40];
                    frame = constants[262];
                    break;
                case 26:
                    this.armOffset = constants[0];
                    this.baseY2 = constants[95];
                    frame = constants[263];
                    break;
                case 27:
                    this.armOffset = constants[0];
                    this.baseY2 = constants[95];
                    frame = constants[264];
                    break;
                case 28:
                    this.armOffset = constants[0];
                    this.baseY2 = constants[95];
                    frame = constants[265];
                    break;
                case 112:
                    this.armOffset = constants[5];
                    this.baseY2 = constants[40];
                    frame = constants[266];
                    break;
                case 113:
                    this.armOffset = constants[54];
                    this.baseY2 = constants[95];
                    frame = constants[80];
                    break;
                case 124:
                    this.armOffset = constants[5];
                    this.baseY2 = constants[40];
                    frame = constants[267];
                    break;
                case 125:
                    this.armOffset = constants[54];
                    this.baseY2 = constants[95];
                    frame = constants[268];
                    break;
                case 126:
                    this.armOffset = constants[54];
                    this.baseY2 = constants[40];
                    frame = constants[269];
                    break;
                case 127:
                    this.armOffset = constants[54];
                    this.baseY2 = constants[40];
                    frame = constants[270];
                    break;
                case 137:
                    this.armOffset = constants[0];
                    this.baseY2 = constants[95];
                    frame = constants[271];
                    break;
                case 138:
                    this.armOffset = constants[0];
                    this.baseY2 = constants[95];
                    frame = constants[272];
                    break;
                // Case 139 has the same offsets as the default row, constants[10] and
                // constants[32], but its own frame constants[273]. Dropping the case would change
                // only the frame it draws.
                case 139:
                    this.armOffset = constants[10];
                    this.baseY2 = constants[32];
                    frame = constants[273];
                    break;
                case 140:
                    this.armOffset = constants[8];
                    this.baseY2 = constants[40];
                    frame = constants[274];
                    break;
                case 146:
                    this.armOffset = constants[5];
                    this.baseY2 = constants[95];
                    frame = constants[275];
                    break;
                case 147:
                    this.armOffset = constants[55];
                    this.baseY2 = constants[40];
                    frame = constants[276];
                    break;
                case 148:
                    this.armOffset = constants[0];
                    this.baseY2 = constants[40];
                    frame = constants[277];
                    break;
                case 149:
                    this.armOffset = constants[55];
                    this.baseY2 = constants[40];
                    frame = constants[278];
                    break;
                case 150:
                    this.armOffset = constants[0];
                    this.baseY2 = constants[40];
                    frame = constants[279];
                    break;
                case 151:
                    this.armOffset = constants[55];
                    this.baseY2 = constants[40];
                    frame = constants[280];
                    break;
                case 152:
                    this.armOffset = constants[5];
                    this.baseY2 = constants[40];
                    frame = constants[281];
                    break;
                case 153:
                    this.armOffset = constants[0];
                    this.baseY2 = constants[95];
                    frame = constants[282];
                    break;
                case 158:
                    this.armOffset = constants[55];
                    this.baseY2 = constants[95];
                    frame = constants[283];
                    break;
                case 159:
                    this.armOffset = constants[0];
                    this.baseY2 = constants[95];
                    frame = constants[284];
                    break;
                case 160:
                    this.armOffset = constants[10];
                    this.baseY2 = constants[55];
                    frame = constants[285];
                    break;
                case 161:
                    this.armOffset = constants[8];
                    this.baseY2 = constants[95];
                    frame = constants[286];
                    break;
                case 162:
                    this.armOffset = constants[32];
                    this.baseY2 = constants[95];
                    frame = constants[287];
                    break;
                case 163:
                    this.armOffset = constants[95];
                    this.baseY2 = constants[55];
                    frame = constants[288];
                    break;
                case 179:
                    this.armOffset = constants[8];
                    this.baseY2 = constants[95];
                    frame = constants[289];
                    break;
                case 182:
                    this.armOffset = constants[8];
                    this.baseY2 = constants[95];
                    frame = constants[290];
                    break;
                case 185:
                    this.armOffset = constants[40];
                    this.baseY2 = constants[95];
                    frame = constants[291];
                    break;
                case 188:
                    this.armOffset = constants[0];
                    this.baseY2 = constants[95];
                    frame = constants[292];
                    break;
                case 205:
                    this.armOffset = constants[0];
                    this.baseY2 = constants[95];
                    frame = constants[293];
                    break;
                case 210:
                    this.armOffset = constants[0];
                    this.baseY2 = constants[32];
                    frame = constants[294];
                    break;
                case 211:
                    this.armOffset = constants[54];
                    this.baseY2 = constants[95];
                    frame = constants[295];
                    break;
                case 212:
                    this.armOffset = constants[55];
                    this.baseY2 = constants[55];
                    frame = constants[296];
                    break;
                case 213:
                    this.armOffset = constants[0];
                    this.baseY2 = constants[95];
                    frame = constants[297];
                    break;
                case 214:
                    this.armOffset = constants[5];
                    this.baseY2 = constants[95];
                    frame = constants[298];
                    break;
                default:
                    this.armOffset = constants[10];
                    this.baseY2 = constants[32];
                    frame = constants[18];
                    break;
            }
            // Some equipped items shift the offsets.
            if (differs(this.bodyItems[constants[7]].item.id, constants[80])
                    && differs(this.bodyItems[constants[7]].item.id, constants[97])) {
                // The shift is relative to the table values just set, so it must follow the
                // switch. Trace: index 23 with an id equal to constants[84], and different from
                // constants[80] and constants[97], ends with armOffset = constants[5] -
                // constants[10] and baseY2 = constants[40] + constants[5], returning
                // constants[260]. An id equal to constants[80] or constants[97] gets no shift at
                // all.
                if (matches(this.bodyItems[constants[7]].item.id, constants[84])) {
                    this.armOffset -= constants[10];
                    this.baseY2 += constants[5];
                } else if (matches(this.bodyItems[constants[7]].item.id, constants[81])) {
                    // Tested only when the id does not match constants[84]. Here armOffset drops
                    // by constants[13] and baseY2 drops by constants[5], the reverse of the
                    // vertical shift above.
                    this.armOffset -= constants[13];
                    this.baseY2 -= constants[5];
                }
            }
            // Returns the table frame, whereas the override path returns a layer. Which kind of
            // value comes back depends on whether an override was found.
            return frame;
        } else if (testFlag(this.crouching ? 1 : 0)) {
            // Same two-level override, keyed into flagNodes. An index that has an entry in
            // stateNodes but none here falls straight to this branch's switch.
            final SpriteNode node = (SpriteNode) SpriteNode.flagNodes.get(String.valueOf(this.index));
            if (isNotNull(node)) {
                final SpriteNode spriteNode = (SpriteNode) node.cells.get(String.valueOf(this.bodyItems[constants[7]].item.id));
                if (isNotNull(spriteNode)) {
                    this.armOffset = spriteNode.originX;
                    this.baseY2 = spriteNode.originY;
                    return isNotNull(cellSet) ? cellSet.cells[this.kind].layer : node.layer;
                }
            }
            // This table keeps the frames of the state table but has its own offsets. For example,
            // index 2 gets constants[54] and constants[95] here, and the default row uses that
            // same pair.
            int frame;
            switch (this.index) {
                case 2:
                    this.armOffset = constants[54];
                    this.baseY2 = constants[95];
                    frame = constants[18];
                    break;
                case 11:
                    this.armOffset = constants[55];
                    this.baseY2 = constants[54];
                    frame = constants[259];
                    break;
                case 23:
                    this.armOffset = constants[54];
                    this.baseY2 = constants[55];
                    frame = constants[260];
                    break;
                case 24:
                    this.armOffset = constants[54];
                    this.baseY2 = constants[55];
                    frame = constants[261];
                    break;
                case 25:
                    this.armOffset = constants[5];
                    this.baseY2 = constants[55];
                    frame = constants[262];
                    break;
                case 26:
                    this.armOffset = constants[55];
                    this.baseY2 = constants[54];
                    frame = constants[263];
                    break;
                case 27:
                    this.armOffset = constants[55];
                    this.baseY2 = constants[54];
                    frame = constants[264];
                    break;
                case 28:
                    this.armOffset = constants[55];
                    this.baseY2 = constants[54];
                    frame = constants[265];
                    break;
                case 112:
                    this.armOffset = constants[54];
                    this.baseY2 = constants[55];
                    frame = constants[266];
                    break;
                case 113:
                    this.armOffset = constants[95];
                    this.baseY2 = constants[54];
                    frame = constants[80];
                    break;
                case 124:
                    this.armOffset = constants[54];
                    this.baseY2 = constants[55];
                    frame = constants[267];
                    break;
                case 125:
                    this.armOffset = constants[54];
                    this.baseY2 = constants[55];
                    frame = constants[268];
                    break;
                case 126:
                    this.armOffset = constants[54];
                    this.baseY2 = constants[55];
                    frame = constants[269];
                    break;
                case 127:
                    this.armOffset = constants[95];
                    this.baseY2 = constants[55];
                    frame = constants[270];
                    break;
                case 137:
                    this.armOffset = constants[55];
                    this.baseY2 = constants[54];
                    frame = constants[271];
                    break;
                case 138:
                    this.armOffset = constants[55];
                    this.baseY2 = constants[54];
                    frame = constants[272];
                    break;
                case 139:
                    this.armOffset = constants[0];
                    this.baseY2 = constants[95];
                    frame = constants[273];
                    break;
                case 140:
                    this.armOffset = constants[5];
                    this.baseY2 = constants[55];
                    frame = constants[274];
                    break;
                case 146:
                    this.armOffset = constants[54];
                    this.baseY2 = constants[54];
                    frame = constants[275];
                    break;
                case 147:
                    this.armOffset = constants[40];
                    this.baseY2 = constants[55];
                    frame = constants[276];
                    break;
                case 148:
                    this.armOffset = constants[55];
                    this.baseY2 = constants[55];
                    frame = constants[277];
                    break;
                case 149:
                    this.armOffset = constants[40];
                    this.baseY2 = constants[55];
                    frame = constants[278];
                    break;
                case 150:
                    this.armOffset = constants[55];
                    this.baseY2 = constants[55];
                    frame = constants[279];
                    break;
                case 151:
                    this.armOffset = constants[40];
                    this.baseY2 = constants[55];
                    frame = constants[280];
                    break;
                case 152:
                    this.armOffset = constants[54];
                    this.baseY2 = constants[55];
                    frame = constants[281];
                    break;
                case 153:
                    this.armOffset = constants[55];
                    this.baseY2 = constants[54];
                    frame = constants[282];
                    break;
                case 158:
                    this.armOffset = constants[40];
                    this.baseY2 = constants[54];
                    frame = constants[283];
                    break;
                case 159:
                    this.armOffset = constants[55];
                    this.baseY2 = constants[54];
                    frame = constants[284];
                    break;
                // Case 160 sets both offsets to constants[0], the value they were reset to on
                // entry, so before any item shift this row leaves them as they were.
                case 160:
                    this.armOffset = constants[0];
                    this.baseY2 = constants[0];
                    frame = constants[285];
                    break;
                case 161:
                    this.armOffset = constants[5];
                    this.baseY2 = constants[54];
                    frame = constants[286];
                    break;
                case 162:
                    this.armOffset = constants[12];
                    this.baseY2 = constants[54];
                    frame = constants[287];
                    break;
                case 163:
                    this.armOffset = constants[32];
                    this.baseY2 = constants[0];
                    frame = constants[288];
                    break;
                case 179:
                    this.armOffset = constants[5];
                    this.baseY2 = constants[54];
                    frame = constants[289];
                    break;
                case 182:
                    this.armOffset = constants[5];
                    this.baseY2 = constants[54];
                    frame = constants[290];
                    break;
                // Case 185 is the only row in the three tables that reads constants[212].
                case 185:
                    this.armOffset = constants[212];
                    this.baseY2 = constants[54];
                    frame = constants[291];
                    break;
                case 188:
                    this.armOffset = constants[55];
                    this.baseY2 = constants[54];
                    frame = constants[292];
                    break;
                case 205:
                    this.armOffset = constants[55];
                    this.baseY2 = constants[54];
                    frame = constants[293];
                    break;
                case 210:
                    this.armOffset = constants[55];
                    this.baseY2 = constants[95];
                    frame = constants[294];
                    break;
                case 211:
                    this.armOffset = constants[95];
                    this.baseY2 = constants[54];
                    frame = constants[295];
                    break;
                case 212:
                    this.armOffset = constants[40];
                    this.baseY2 = constants[0];
                    frame = constants[296];
                    break;
                case 213:
                    this.armOffset = constants[0];
                    this.baseY2 = constants[54];
                    frame = constants[297];
                    break;
                case 214:
                    this.armOffset = constants[54];
                    this.baseY2 = constants[54];
                    frame = constants[298];
                    break;
                default:
                    this.armOffset = constants[54];
                    this.baseY2 = constants[95];
                    frame = constants[18];
                    break;
            }
            // Some equipped items shift the offsets.
            if (differs(this.bodyItems[constants[7]].item.id, constants[80])
                    && differs(this.bodyItems[constants[7]].item.id, constants[97])) {
                // The crouching shift differs from the other two branches. An id matching
                // constants[84] adds constants[5] to baseY2 and leaves armOffset alone. Trace:
                // index 11 with that item gives armOffset constants[55], baseY2 constants[54] +
                // constants[5] and frame constants[259].
                if (matches(this.bodyItems[constants[7]].item.id, constants[84])) {
                    this.baseY2 += constants[5];
                } else if (matches(this.bodyItems[constants[7]].item.id, constants[81])) {
                    // For an id matching constants[81], the arm shift here is constants[4] rather
                    // than constants[13], while baseY2 still drops by constants[5]. Trace: index
                    // 25 gives armOffset constants[5] - constants[4] and baseY2 constants[55] -
                    // constants[5].
                    this.armOffset -= constants[4];
                    this.baseY2 -= constants[5];
                }
            }
            // The frame is the same one the other branches return for this index; crouching
            // changes only the offsets it is drawn at.
            return frame;
        } else {
            // Fallback when neither the state test nor the crouching flag holds. It reads
            // defaultNodes with the same two-level key scheme.
            final SpriteNode node = (SpriteNode) SpriteNode.defaultNodes.get(String.valueOf(this.index));
            if (isNotNull(node)) {
                final SpriteNode spriteNode = (SpriteNode) node.cells.get(String.valueOf(this.bodyItems[constants[7]].item.id));
                if (isNotNull(spriteNode)) {
                    this.armOffset = spriteNode.originX;
                    this.baseY2 = spriteNode.originY;
                    return isNotNull(cellSet) ? cellSet.cells[this.kind].layer : node.layer;
                }
            }
            // Apart from case 2, every row of this table, its default row and its item shifts are
            // identical to the state table. An edit to a row in only one of them makes those two
            // poses draw differently for that index.
            int frame;
            switch (this.index) {
                // Case 2 here equals the default row (constants[10], constants[32], frame
                // constants[18]), so in this branch index 2 draws exactly like an unlisted index.
                case 2:
                    this.armOffset = constants[10];
                    this.baseY2 = constants[32];
                    frame = constants[18];
                    break;
                case 11:
                    this.armOffset = constants[0];
                    this.baseY2 = constants[95];
                    frame = constants[259];
                    break;
                case 23:
                    this.armOffset = constants[5];
                    this.baseY2 = constants[40];
                    frame = constants[260];
                    break;
                case 24:
                    this.armOffset = constants[5];
                    this.baseY2 = constants[40];
                    frame = constants[261];
                    break;
                case 25:
                    this.armOffset = constants[8];
                    this.baseY2 = constants[40];
                    frame = constants[262];
                    break;
                case 26:
                    this.armOffset = constants[0];
                    this.baseY2 = constants[95];
                    frame = constants[263];
                    break;
                case 27:
                    this.armOffset = constants[0];
                    this.baseY2 = constants[95];
                    frame = constants[264];
                    break;
                case 28:
                    this.armOffset = constants[0];
                    this.baseY2 = constants[95];
                    frame = constants[265];
                    break;
                case 112:
                    this.armOffset = constants[5];
                    this.baseY2 = constants[40];
                    frame = constants[266];
                    break;
                // Case 113 returns constants[80], the same table entry the item check below
                // compares ids against. The frame value and the comparison value share that slot.
                case 113:
                    this.armOffset = constants[54];
                    this.baseY2 = constants[95];
                    frame = constants[80];
                    break;
                case 124:
                    this.armOffset = constants[5];
                    this.baseY2 = constants[40];
                    frame = constants[267];
                    break;
                case 125:
                    this.armOffset = constants[54];
                    this.baseY2 = constants[95];
                    frame = constants[268];
                    break;
                case 126:
                    this.armOffset = constants[54];
                    this.baseY2 = constants[40];
                    frame = constants[269];
                    break;
                case 127:
                    this.armOffset = constants[54];
                    this.baseY2 = constants[40];
                    frame = constants[270];
                    break;
                case 137:
                    this.armOffset = constants[0];
                    this.baseY2 = constants[95];
                    frame = constants[271];
                    break;
                case 138:
                    this.armOffset = constants[0];
                    this.baseY2 = constants[95];
                    frame = constants[272];
                    break;
                case 139:
                    this.armOffset = constants[10];
                    this.baseY2 = constants[32];
                    frame = constants[273];
                    break;
                case 140:
                    this.armOffset = constants[8];
                    this.baseY2 = constants[40];
                    frame = constants[274];
                    break;
                case 146:
                    this.armOffset = constants[5];
                    this.baseY2 = constants[95];
                    frame = constants[275];
                    break;
                case 147:
                    this.armOffset = constants[55];
                    this.baseY2 = constants[40];
                    frame = constants[276];
                    break;
                case 148:
                    this.armOffset = constants[0];
                    this.baseY2 = constants[40];
                    frame = constants[277];
                    break;
                case 149:
                    this.armOffset = constants[55];
                    this.baseY2 = constants[40];
                    frame = constants[278];
                    break;
                case 150:
                    this.armOffset = constants[0];
                    this.baseY2 = constants[40];
                    frame = constants[279];
                    break;
                case 151:
                    this.armOffset = constants[55];
                    this.baseY2 = constants[40];
                    frame = constants[280];
                    break;
                case 152:
                    this.armOffset = constants[5];
                    this.baseY2 = constants[40];
                    frame = constants[281];
                    break;
                case 153:
                    this.armOffset = constants[0];
                    this.baseY2 = constants[95];
                    frame = constants[282];
                    break;
                case 158:
                    this.armOffset = constants[55];
                    this.baseY2 = constants[95];
                    frame = constants[283];
                    break;
                case 159:
                    this.armOffset = constants[0];
                    this.baseY2 = constants[95];
                    frame = constants[284];
                    break;
                case 160:
                    this.armOffset = constants[10];
                    this.baseY2 = constants[55];
                    frame = constants[285];
                    break;
                case 161:
                    this.armOffset = constants[8];
                    this.baseY2 = constants[95];
                    frame = constants[286];
                    break;
                case 162:
                    this.armOffset = constants[32];
                    this.baseY2 = constants[95];
                    frame = constants[287];
                    break;
                case 163:
                    this.armOffset = constants[95];
                    this.baseY2 = constants[55];
                    frame = constants[288];
                    break;
                case 179:
                    this.armOffset = constants[8];
                    this.baseY2 = constants[95];
                    frame = constants[289];
                    break;
                case 182:
                    this.armOffset = constants[8];
                    this.baseY2 = constants[95];
                    frame = constants[290];
                    break;
                case 185:
                    this.armOffset = constants[40];
                    this.baseY2 = constants[95];
                    frame = constants[291];
                    break;
                case 188:
                    this.armOffset = constants[0];
                    this.baseY2 = constants[95];
                    frame = constants[292];
                    break;
                case 205:
                    this.armOffset = constants[0];
                    this.baseY2 = constants[95];
                    frame = constants[293];
                    break;
                case 210:
                    this.armOffset = constants[0];
                    this.baseY2 = constants[32];
                    frame = constants[294];
                    break;
                case 211:
                    this.armOffset = constants[54];
                    this.baseY2 = constants[95];
                    frame = constants[295];
                    break;
                case 212:
                    this.armOffset = constants[55];
                    this.baseY2 = constants[55];
                    frame = constants[296];
                    break;
                case 213:
                    this.armOffset = constants[0];
                    this.baseY2 = constants[95];
                    frame = constants[297];
                    break;
                case 214:
                    this.armOffset = constants[5];
                    this.baseY2 = constants[95];
                    frame = constants[298];
                    break;
                default:
                    this.armOffset = constants[10];
                    this.baseY2 = constants[32];
                    frame = constants[18];
                    break;
            }
            // Some equipped items shift the offsets.
            if (differs(this.bodyItems[constants[7]].item.id, constants[80])
                    && differs(this.bodyItems[constants[7]].item.id, constants[97])) {
                // Trace: index 150 with an id equal to constants[84] ends at armOffset
                // constants[0] - constants[10] and baseY2 constants[40] + constants[5], with frame
                // constants[279]. With an id equal to constants[81] it ends at constants[0] -
                // constants[13] and constants[40] - constants[5].
                if (matches(this.bodyItems[constants[7]].item.id, constants[84])) {
                    this.armOffset -= constants[10];
                    this.baseY2 += constants[5];
                } else if (matches(this.bodyItems[constants[7]].item.id, constants[81])) {
                    this.armOffset -= constants[13];
                    this.baseY2 -= constants[5];
                }
            }
            // Every path through the method returns either a table frame or a layer, and each
            // leaves both offset fields set for that result.
            return frame;
        }
    }

}
