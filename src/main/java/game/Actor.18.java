/*
 * Works out which sprite frame an actor draws and where that frame is anchored. The inputs are the
 * actor's code, its state, its attack flag and the facing of the owner of one of its abilities.
 * resolveFrame first picks one of three sources: the tile table when state passes the constants[8]
 * test, otherwise the item table while attackStarted is false, and the object table once it is
 * true. A data entry keyed by code and facing supplies the anchors directly. With no entry, a
 * switch on code sets base anchors, nudges them for two facings and returns a frame id from the
 * shared constants table.
 */
package game;

/**
 * Holds the per-actor inputs to frame selection (code, state, layerIndex, attackStarted,
 * abilities) and the two anchor outputs. The static fields are shared by every instance, so the
 * constants table, the cached instance and the public flags exist once for the whole program, and
 * a write through any Actor is seen by all of them.
 */
public class Actor extends GameObject
{
    private static ResourceLoader loader;
    private static Actor instance;
    /**
     * resolveFrame uses code in three ways. It is an index into Assets.frameDefs. Its decimal
     * string from String.valueOf is the key into the tile, item and object mapping tables, so code
     * 23 looks up "23". It also selects the switch case that supplies hardcoded anchors. A
     * negative or too-large value throws ArrayIndexOutOfBoundsException at the frameDefs read,
     * before any branch is chosen.
     */
    public short code;
    /**
     * resolveFrame reads state only through matches against constants[8]. When that check holds,
     * the tile branch runs and attackStarted is never consulted, so state takes priority over the
     * attack flag. State values that fail the check fall through to the item or object branch
     * according to attackStarted.
     */
    public int state;
    /**
     * Selects which cell of the code's FrameDef supplies the returned frame on a mapping hit. As a
     * signed byte it ranges from -128 to 127. A negative value, or one at or beyond the cells
     * array length, throws when that path runs. The switch fallback paths never read it, so a bad
     * value there goes unnoticed until a data entry exists for the code.
     */
    private byte layerIndex;
    /**
     * Public and static, so one value is shared by every Actor and can be changed from any class;
     * resolveFrame does not read it.
     */
    static public boolean enabled;
    /**
     * Shared across all actors like enabled; nothing in resolveFrame reads or advances it.
     */
    static public int tickCount;
    /**
     * Chooses between the two non-tile branches, and only when state fails the constants[8] test.
     * False leads to Mapping.itemDefs and the item anchor set. True leads to Mapping.objectDefs
     * and the object anchor set, which matches the tile set for every listed code except code 2.
     */
    private boolean attackStarted;
    /**
     * Output of resolveFrame, paired with anchorX. Callers should read it only after a call for
     * the current code and facing, because it otherwise still holds the previous call's value.
     */
    private int anchorY;
    /**
     * Second output of resolveFrame. On a mapping hit it is copied from the child entry's offsetX.
     * On a fallback path it is the case's base value, possibly shifted by the facing nudge.
     */
    private int anchorX;
    public int posY;
    /**
     * resolveFrame reads only the element at index constants[7], and from it only owner.facing.
     * Every call that gets past the frameDefs read reads that facing at least once. So the array
     * must be non-null and longer than constants[7], and that element and its owner must be
     * non-null, or the call throws.
     */
    public Ability[] abilities;
    /**
     * One static table supplies every number in resolveFrame: the state test value, the abilities
     * index, the facing values, the anchor bases and shifts, and the returned frame ids. The
     * highest index read is 298, so it must hold at least 299 entries. Because one entry often
     * serves several roles, editing it can change anchors, frames and branch choice all at once.
     */
    private static int[] constants;

    // Sets the anchor offsets for the current code and facing and returns the frame to draw.
    private int resolveFrame()
    {
        // Both anchors start at constants[0]. Every normal return below assigns both again, so
        // this value is what callers see only if a later lookup throws before the anchors are set.
        anchorX = anchorY = constants[0];
        // Read once, before the branch choice. It is consulted only when a mapping entry is found;
        // every switch fallback returns a table constant and ignores it. A null slot is allowed
        // and makes the mapping path return the entry's level instead.
        FrameDef frameDef = Assets.frameDefs[code];

        // The method dispatches three ways. If state passes matches against constants[8], the tile
        // table and tile anchors are used. Otherwise attackStarted picks between the item table
        // and the object table. Each branch repeats the same two steps: a data lookup first, then
        // a switch on code when the data has no entry.
        if (matches(this.state, constants[8]))
        {
            Mapping mapping;
            Mapping skinMapping;

            // The lookup has two levels. For code 23 the outer key is "23". Only if tileDefs holds
            // that key is its childNodes queried with the string form of the owner's facing,
            // because && short-circuits. If either level returns null, control falls to the
            // switch. Both casts to Mapping throw ClassCastException if a table holds some other
            // type.
            if (notNull(mapping = (Mapping) Mapping.tileDefs.get(String.valueOf(code))) && notNull(skinMapping = (Mapping) mapping.childNodes.get(String.valueOf(abilities[constants[7]].owner.facing))))
            {
                // Data offsets replace both anchors outright, and the facing nudge used by the
                // switch is not applied here. The facing has already chosen this child entry, so
                // any per-facing shift belongs in the data.
                anchorX = skinMapping.offsetX;
                anchorY = skinMapping.offsetY;

                // The frame comes from the FrameDef cell at layerIndex when Assets.frameDefs has
                // an entry for this code. Otherwise it is the tile entry's level. This is the only
                // place in the tile branch where layerIndex is read.
                return (notNull(frameDef)) ? frameDef.cells[layerIndex].frame : mapping.level;
            }

            // This is the fallback when the tile table has no entry for the code, or has one but
            // no child for the current facing. In label order, codes 11 through 214 return
            // constants[259] to constants[298] one by one, except 113, which returns
            // constants[80]. Code 2 and unlisted codes return constants[18]. The same
            // code-to-frame pairing repeats in the item and object switches, so only the anchors
            // depend on the branch.
            switch (code)
            {
                // Code 2 returns the same frame as the default but anchors at constants[0],
                // constants[95] instead of the default's constants[10], constants[32]. Merging it
                // into the default would therefore move its anchor.
                case 2:
                    anchorX = constants[0];
                    anchorY = constants[95];

                    // The nudge runs only when the facing passes differs against both
                    // constants[80] and constants[97]. For those two facings, and for any facing
                    // matching neither constants[84] nor constants[81], the base anchors stand. In
                    // the tile and object switches both nudges are identical for every code, so
                    // only the base pair varies per case.
                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        // Worked trace for code 2 with facing constants[84]: anchorX becomes
                        // constants[0] - constants[10] and anchorY becomes constants[95] +
                        // constants[5].
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            // For facing constants[81] the X shift uses constants[13] instead of
                            // constants[10], and Y moves the other way. For code 2 that gives
                            // anchorX = constants[0] - constants[13] and anchorY = constants[95] -
                            // constants[5].
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    // Shares constants[18] with the default. Changing that entry changes the frame
                    // for code 2 and for every unlisted code in all three branches.
                    return constants[18];

                // Code 11 has the same base as code 2, constants[0] and constants[95]; the two
                // differ only in the frame id, constants[259] here against constants[18].
                case 11:
                    anchorX = constants[0];
                    anchorY = constants[95];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[259];

                // Codes 23, 24, 112, 124 and 152 share the base constants[5], constants[40] in
                // this branch. With facing constants[81], anchorX = constants[5] - constants[13]
                // and anchorY = constants[40] - constants[5]. With facing constants[97] they stay
                // constants[5] and constants[40].
                case 23:
                    anchorX = constants[5];
                    anchorY = constants[40];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    // This is the frame for code 23. The item and object switches return the same
                    // constants[260] for this code, so for it the state and attack flag change
                    // only the anchors.
                    return constants[260];

                // Code 24 repeats code 23's anchors exactly. Only the returned entry,
                // constants[261], tells the two apart.
                case 24:
                    anchorX = constants[5];
                    anchorY = constants[40];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[261];

                // Code 25 starts at constants[8], constants[40], the same base as code 140.
                // constants[8] is also the value state is tested against at the top of the method.
                // Editing that entry moves this anchor and also changes which states reach the
                // tile branch.
                case 25:
                    anchorX = constants[8];
                    anchorY = constants[40];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[262];

                // Codes 26, 27 and 28 have identical anchor logic. They differ only in the frame
                // returned: constants[263], constants[264] and constants[265] in turn.
                case 26:
                    anchorX = constants[0];
                    anchorY = constants[95];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[263];

                case 27:
                    anchorX = constants[0];
                    anchorY = constants[95];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[264];

                case 28:
                    anchorX = constants[0];
                    anchorY = constants[95];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[265];

                // Code 112 sits in the constants[5], constants[40] group with code 23 and returns
                // constants[266], the slot just before the one code 124 uses.
                case 112:
                    anchorX = constants[5];
                    anchorY = constants[40];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[266];

                // Code 113 returns constants[80], the same entry the facing guard tests against,
                // instead of a slot between 266 and 267. Its base, constants[54] and
                // constants[95], is shared with codes 125 and 211 in this branch.
                case 113:
                    anchorX = constants[54];
                    anchorY = constants[95];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    // Because the same entry appears in every facing guard, editing constants[80]
                    // changes both this frame and which facing skips the nudge in all three
                    // switches.
                    return constants[80];

                // Code 124 rejoins the constants[5], constants[40] group. With facing
                // constants[84] it ends at constants[5] - constants[10] and constants[40] +
                // constants[5], the same as code 23 with that facing.
                case 124:
                    anchorX = constants[5];
                    anchorY = constants[40];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[267];

                // Code 125 takes the same anchors as code 113 but a frame from the regular run,
                // constants[268].
                case 125:
                    anchorX = constants[54];
                    anchorY = constants[95];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[268];

                // Codes 126 and 127 share constants[54], constants[40]. With facing constants[84],
                // anchorX = constants[54] - constants[10] and anchorY = constants[40] +
                // constants[5].
                case 126:
                    anchorX = constants[54];
                    anchorY = constants[40];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[269];

                case 127:
                    anchorX = constants[54];
                    anchorY = constants[40];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[270];

                // Codes 137 and 138 use the common constants[0], constants[95] base and return
                // constants[271] and constants[272].
                case 137:
                    anchorX = constants[0];
                    anchorY = constants[95];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[271];

                case 138:
                    anchorX = constants[0];
                    anchorY = constants[95];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[272];

                // Code 139 repeats the default's base, constants[10] and constants[32], but
                // returns its own frame, constants[273]. With facing constants[84], anchorX
                // becomes constants[10] - constants[10], which is 0 whatever the table holds, and
                // anchorY becomes constants[32] + constants[5].
                case 139:
                    anchorX = constants[10];
                    anchorY = constants[32];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[273];

                // Code 140 shares code 25's constants[8], constants[40] base and returns
                // constants[274].
                case 140:
                    anchorX = constants[8];
                    anchorY = constants[40];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[274];

                // Codes 146 and 214 are the two tile cases that pair constants[5] with
                // constants[95]. With facing constants[81], anchorX = constants[5] - constants[13]
                // and anchorY = constants[95] - constants[5].
                case 146:
                    anchorX = constants[5];
                    anchorY = constants[95];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[275];

                // Codes 147, 149 and 151 share constants[55], constants[40]. Codes 148 and 150,
                // between them, use constants[0], constants[40]. So this run of codes alternates
                // between two X bases over one Y base.
                case 147:
                    anchorX = constants[55];
                    anchorY = constants[40];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            // Trace for code 147 with facing constants[81]: anchorX =
                            // constants[55] - constants[13] and anchorY = constants[40] -
                            // constants[5].
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[276];

                // Code 148 takes constants[0] for X like the large constants[0] group, but
                // constants[40] for Y rather than constants[95].
                case 148:
                    anchorX = constants[0];
                    anchorY = constants[40];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[277];

                case 149:
                    anchorX = constants[55];
                    anchorY = constants[40];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[278];

                case 150:
                    anchorX = constants[0];
                    anchorY = constants[40];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[279];

                case 151:
                    anchorX = constants[55];
                    anchorY = constants[40];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[280];

                // Code 152 returns to code 23's constants[5], constants[40] base and returns
                // constants[281].
                case 152:
                    anchorX = constants[5];
                    anchorY = constants[40];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[281];

                // Code 153 is back in the constants[0], constants[95] group. With no facing match
                // its anchors are exactly constants[0] and constants[95].
                case 153:
                    anchorX = constants[0];
                    anchorY = constants[95];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[282];

                // Code 158 is the only tile case with constants[55], constants[95]. With facing
                // constants[84], anchorX = constants[55] - constants[10] and anchorY =
                // constants[95] + constants[5].
                case 158:
                    anchorX = constants[55];
                    anchorY = constants[95];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[283];

                case 159:
                    anchorX = constants[0];
                    anchorY = constants[95];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[284];

                // Code 160 starts at constants[10], constants[55]. With facing constants[84] the X
                // shift cancels exactly, leaving anchorX at 0 and anchorY at constants[55] +
                // constants[5].
                case 160:
                    anchorX = constants[10];
                    anchorY = constants[55];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[285];

                // Codes 161, 179 and 182 share constants[8], constants[95] and return
                // constants[286], constants[289] and constants[290] in turn.
                case 161:
                    anchorX = constants[8];
                    anchorY = constants[95];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[286];

                // Code 162 is the only tile case whose X base is constants[32]. With facing
                // constants[81], anchorX = constants[32] - constants[13] and anchorY =
                // constants[95] - constants[5].
                case 162:
                    anchorX = constants[32];
                    anchorY = constants[95];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[287];

                // Code 163 takes constants[95] for X and constants[55] for Y. Most other cases
                // here use constants[95] only on the Y axis.
                case 163:
                    anchorX = constants[95];
                    anchorY = constants[55];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[288];

                case 179:
                    anchorX = constants[8];
                    anchorY = constants[95];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[289];

                case 182:
                    anchorX = constants[8];
                    anchorY = constants[95];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[290];

                // Code 185 takes constants[40], used as a Y base by many cases, as its X base,
                // with constants[95] for Y.
                case 185:
                    anchorX = constants[40];
                    anchorY = constants[95];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[291];

                case 188:
                    anchorX = constants[0];
                    anchorY = constants[95];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[292];

                case 205:
                    anchorX = constants[0];
                    anchorY = constants[95];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[293];

                // Code 210 pairs constants[0] with constants[32]. With facing constants[84],
                // anchorX = constants[0] - constants[10] and anchorY = constants[32] +
                // constants[5].
                case 210:
                    anchorX = constants[0];
                    anchorY = constants[32];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[294];

                // Code 211 shares code 113's base, constants[54] and constants[95], but returns
                // its own slot, constants[295].
                case 211:
                    anchorX = constants[54];
                    anchorY = constants[95];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[295];

                // Code 212 uses constants[55] on both axes. With facing constants[81], anchorX =
                // constants[55] - constants[13] and anchorY = constants[55] - constants[5].
                case 212:
                    anchorX = constants[55];
                    anchorY = constants[55];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[296];

                case 213:
                    anchorX = constants[0];
                    anchorY = constants[95];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[297];

                case 214:
                    anchorX = constants[5];
                    anchorY = constants[95];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[298];

                // Any code that is a valid Assets.frameDefs index but has no case lands here, with
                // base constants[10], constants[32] and frame constants[18]. Adding a case for a
                // new code takes it off this path; leaving it out gives it the generic anchor and
                // frame.
                default:
                    anchorX = constants[10];
                    anchorY = constants[32];

                    if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                    {
                        if (matches(abilities[constants[7]].owner.facing, constants[84]))
                        {
                            anchorX -= constants[10];
                            anchorY += constants[5];
                        }
                        else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                        {
                            // Trace for an unlisted code with facing constants[81]: anchorX =
                            // constants[10] - constants[13] and anchorY = constants[32] -
                            // constants[5].
                            anchorX -= constants[13];
                            anchorY -= constants[5];
                        }
                    }
                    return constants[18];
            }
        }
        else
        {
            // Reached only when state fails the constants[8] test. The ternary turns the flag into
            // 1 or 0 so isZero can take it. A false flag selects the item table and its anchor
            // set; a true flag falls to the object table in the else.
            if (isZero(this.attackStarted ? 1 : 0))
            {
                Mapping mapping;
                Mapping skinMapping;

                // This is the same two-level lookup as the tile branch, but against
                // Mapping.itemDefs. The tables are separate, so a code with a tile entry but no
                // item entry still reaches the switch here.
                if (notNull(mapping = (Mapping) Mapping.itemDefs.get(String.valueOf(code))) && notNull(skinMapping = (Mapping) mapping.childNodes.get(String.valueOf(abilities[constants[7]].owner.facing))))
                {
                    // The item entry's offsets replace both anchors and skip the facing nudge,
                    // because the facing already chose this child.
                    anchorX = skinMapping.offsetX;
                    anchorY = skinMapping.offsetY;

                    // frameDef was read at the top from Assets.frameDefs[code], whatever branch is
                    // taken. When it is null, the item entry's level is the frame instead.
                    return (notNull(frameDef)) ? frameDef.cells[layerIndex].frame : mapping.level;
                }

                // In the item fallback the frame per code matches the tile switch, but the bases
                // differ and so does the nudge. For facing constants[84] only anchorY moves, by
                // +constants[5]. For facing constants[81], anchorX drops by constants[4] rather
                // than constants[13], and anchorY drops by constants[5]. Facings constants[80] and
                // constants[97] still leave the base untouched.
                switch (code)
                {
                    // Code 2 here has the same base as this switch's default, constants[54] and
                    // constants[95], and the same frame, constants[18]. The two paths therefore
                    // give identical results in the item branch.
                    case 2:
                        anchorX = constants[54];
                        anchorY = constants[95];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                // Trace for code 2 with facing constants[84]: anchorX stays
                                // constants[54] and anchorY becomes constants[95] + constants[5].
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                // Trace for code 2 with facing constants[81]: anchorX =
                                // constants[54] - constants[4] and anchorY = constants[95] -
                                // constants[5].
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[18];

                    // Codes 11, 26, 27, 28, 137, 138, 153, 159, 188 and 205 share constants[55],
                    // constants[54] here. These are the tile branch's constants[0], constants[95]
                    // group apart from codes 2 and 213.
                    case 11:
                        anchorX = constants[55];
                        anchorY = constants[54];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[259];

                    // Codes 23, 24, 112, 124, 125, 126 and 152 share constants[54], constants[55].
                    // This group also holds 125 and 126, which had different bases in the tile
                    // branch.
                    case 23:
                        anchorX = constants[54];
                        anchorY = constants[55];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[260];

                    // Trace for code 24 with facing constants[81]: anchorX = constants[54] -
                    // constants[4] and anchorY = constants[55] - constants[5]; the frame stays
                    // constants[261].
                    case 24:
                        anchorX = constants[54];
                        anchorY = constants[55];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[261];

                    // Codes 25 and 140 again share a base in this branch, constants[5] and
                    // constants[55]. The tile branch's link to constants[8] does not exist here.
                    case 25:
                        anchorX = constants[5];
                        anchorY = constants[55];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[262];

                    case 26:
                        anchorX = constants[55];
                        anchorY = constants[54];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[263];

                    case 27:
                        anchorX = constants[55];
                        anchorY = constants[54];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[264];

                    case 28:
                        anchorX = constants[55];
                        anchorY = constants[54];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[265];

                    case 112:
                        anchorX = constants[54];
                        anchorY = constants[55];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[266];

                    // Codes 113 and 211 share constants[95], constants[54] in the item branch, and
                    // 113 still returns constants[80].
                    case 113:
                        anchorX = constants[95];
                        anchorY = constants[54];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[80];

                    case 124:
                        anchorX = constants[54];
                        anchorY = constants[55];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[267];

                    case 125:
                        anchorX = constants[54];
                        anchorY = constants[55];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[268];

                    case 126:
                        anchorX = constants[54];
                        anchorY = constants[55];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[269];

                    // Code 127 parts from code 126 here, using constants[95], constants[55]
                    // instead of constants[54], constants[55], though both shared constants[54],
                    // constants[40] as tiles.
                    case 127:
                        anchorX = constants[95];
                        anchorY = constants[55];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[270];

                    case 137:
                        anchorX = constants[55];
                        anchorY = constants[54];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[271];

                    case 138:
                        anchorX = constants[55];
                        anchorY = constants[54];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[272];

                    // Code 139 takes constants[0], constants[95], the base most tile codes use.
                    // With facing constants[81], anchorX = constants[0] - constants[4] and anchorY
                    // = constants[95] - constants[5].
                    case 139:
                        anchorX = constants[0];
                        anchorY = constants[95];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[273];

                    case 140:
                        anchorX = constants[5];
                        anchorY = constants[55];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[274];

                    // Codes 146 and 214 share constants[54] on both axes in this branch, as they
                    // shared constants[5], constants[95] as tiles.
                    case 146:
                        anchorX = constants[54];
                        anchorY = constants[54];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[275];

                    // Codes 147, 149 and 151 use constants[40], constants[55]. Codes 148 and 150
                    // use constants[55] on both axes, so the alternating pattern of the tile
                    // branch holds with other entries.
                    case 147:
                        anchorX = constants[40];
                        anchorY = constants[55];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[276];

                    case 148:
                        anchorX = constants[55];
                        anchorY = constants[55];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[277];

                    case 149:
                        anchorX = constants[40];
                        anchorY = constants[55];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[278];

                    case 150:
                        anchorX = constants[55];
                        anchorY = constants[55];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[279];

                    case 151:
                        anchorX = constants[40];
                        anchorY = constants[55];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[280];

                    case 152:
                        anchorX = constants[54];
                        anchorY = constants[55];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[281];

                    case 153:
                        anchorX = constants[55];
                        anchorY = constants[54];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[282];

                    // Code 158 uses constants[40], constants[54]. With facing constants[84],
                    // anchorX stays constants[40] and anchorY becomes constants[54] +
                    // constants[5].
                    case 158:
                        anchorX = constants[40];
                        anchorY = constants[54];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[283];

                    case 159:
                        anchorX = constants[55];
                        anchorY = constants[54];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[284];

                    // Code 160 bases both anchors on constants[0]. With facing constants[84],
                    // anchorX stays constants[0] and anchorY becomes constants[0] + constants[5].
                    case 160:
                        anchorX = constants[0];
                        anchorY = constants[0];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[285];

                    // Codes 161, 179 and 182 share constants[5], constants[54], matching their
                    // shared base in the tile branch.
                    case 161:
                        anchorX = constants[5];
                        anchorY = constants[54];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[286];

                    // Code 162 is the only place in this method that reads constants[12].
                    case 162:
                        anchorX = constants[12];
                        anchorY = constants[54];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[287];

                    // Codes 163 and 212 both set Y to constants[0]; 163 pairs it with
                    // constants[32] for X and 212 with constants[40].
                    case 163:
                        anchorX = constants[32];
                        anchorY = constants[0];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[288];

                    case 179:
                        anchorX = constants[5];
                        anchorY = constants[54];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[289];

                    case 182:
                        anchorX = constants[5];
                        anchorY = constants[54];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[290];

                    // Code 185 reads constants[212] for its X base, the only read of that index in
                    // this method. With facing constants[81], anchorX = constants[212] -
                    // constants[4].
                    case 185:
                        anchorX = constants[212];
                        anchorY = constants[54];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[291];

                    case 188:
                        anchorX = constants[55];
                        anchorY = constants[54];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[292];

                    case 205:
                        anchorX = constants[55];
                        anchorY = constants[54];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[293];

                    // Code 210 takes constants[55], constants[95]. With facing constants[81],
                    // anchorX = constants[55] - constants[4] and anchorY = constants[95] -
                    // constants[5].
                    case 210:
                        anchorX = constants[55];
                        anchorY = constants[95];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[294];

                    case 211:
                        anchorX = constants[95];
                        anchorY = constants[54];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[295];

                    case 212:
                        anchorX = constants[40];
                        anchorY = constants[0];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[296];

                    // Code 213 leaves the group it shares with 11 and 26 in the tile branch and
                    // uses constants[0], constants[54] here.
                    case 213:
                        anchorX = constants[0];
                        anchorY = constants[54];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[297];

                    case 214:
                        anchorX = constants[54];
                        anchorY = constants[54];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[298];

                    // Unlisted codes in the item branch anchor at constants[54], constants[95].
                    // With facing constants[84], anchorY becomes constants[95] + constants[5] and
                    // anchorX is not shifted, unlike the tile and object defaults.
                    default:
                        anchorX = constants[54];
                        anchorY = constants[95];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[4];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[18];
                }
            }
            else
            {
                Mapping mapping;
                Mapping skinMapping;

                // Reached when state fails the constants[8] test and attackStarted is true. The
                // lookup now uses Mapping.objectDefs with the same code and facing string keys.
                if (notNull(mapping = (Mapping) Mapping.objectDefs.get(String.valueOf(code))) && notNull(skinMapping = (Mapping) mapping.childNodes.get(String.valueOf(abilities[constants[7]].owner.facing))))
                {
                    // The object entry's offsets are taken as they stand, with no facing nudge.
                    anchorX = skinMapping.offsetX;
                    anchorY = skinMapping.offsetY;

                    // This follows the same frame rule as the other hits: the FrameDef cell at
                    // layerIndex when the code has a FrameDef, otherwise the object entry's level.
                    return (notNull(frameDef)) ? frameDef.cells[layerIndex].frame : mapping.level;
                }

                // Every case here matches the tile switch in base anchors, nudge and frame, except
                // code 2. Editing a tile case alone therefore makes the tile and object results
                // for that code diverge.
                switch (code)
                {
                    // Here code 2 takes constants[10], constants[32], the default's base, not the
                    // tile branch's constants[0], constants[95]. Together with frame
                    // constants[18], code 2 behaves exactly like an unlisted code in this branch.
                    case 2:
                        anchorX = constants[10];
                        anchorY = constants[32];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                // With facing constants[84] the X shift cancels, since
                                // constants[10] - constants[10] is 0, and anchorY becomes
                                // constants[32] + constants[5].
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                // With facing constants[81]: anchorX = constants[10] -
                                // constants[13] and anchorY = constants[32] - constants[5].
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[18];

                    // From code 11 on, the bases match the tile switch case by case; code 11 again
                    // starts at constants[0], constants[95].
                    case 11:
                        anchorX = constants[0];
                        anchorY = constants[95];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[259];

                    // Trace for code 23 with facing constants[84]: anchorX = constants[5] -
                    // constants[10] and anchorY = constants[40] + constants[5], the same result as
                    // the tile branch.
                    case 23:
                        anchorX = constants[5];
                        anchorY = constants[40];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[260];

                    case 24:
                        anchorX = constants[5];
                        anchorY = constants[40];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[261];

                    // Trace for code 25 with facing constants[81]: anchorX = constants[8] -
                    // constants[13] and anchorY = constants[40] - constants[5].
                    case 25:
                        anchorX = constants[8];
                        anchorY = constants[40];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[262];

                    case 26:
                        anchorX = constants[0];
                        anchorY = constants[95];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[263];

                    case 27:
                        anchorX = constants[0];
                        anchorY = constants[95];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[264];

                    case 28:
                        anchorX = constants[0];
                        anchorY = constants[95];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[265];

                    case 112:
                        anchorX = constants[5];
                        anchorY = constants[40];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[266];

                    // Code 113 returns constants[80] here as in the other two switches.
                    case 113:
                        anchorX = constants[54];
                        anchorY = constants[95];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[80];

                    case 124:
                        anchorX = constants[5];
                        anchorY = constants[40];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[267];

                    case 125:
                        anchorX = constants[54];
                        anchorY = constants[95];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[268];

                    case 126:
                        anchorX = constants[54];
                        anchorY = constants[40];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[269];

                    case 127:
                        anchorX = constants[54];
                        anchorY = constants[40];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[270];

                    case 137:
                        anchorX = constants[0];
                        anchorY = constants[95];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[271];

                    case 138:
                        anchorX = constants[0];
                        anchorY = constants[95];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[272];

                    // Code 139 again shares the default's base, constants[10] and constants[32],
                    // with its own frame, constants[273].
                    case 139:
                        anchorX = constants[10];
                        anchorY = constants[32];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[273];

                    case 140:
                        anchorX = constants[8];
                        anchorY = constants[40];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[274];

                    case 146:
                        anchorX = constants[5];
                        anchorY = constants[95];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[275];

                    // Trace for code 147 with facing constants[84]: anchorX = constants[55] -
                    // constants[10] and anchorY = constants[40] + constants[5].
                    case 147:
                        anchorX = constants[55];
                        anchorY = constants[40];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[276];

                    case 148:
                        anchorX = constants[0];
                        anchorY = constants[40];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[277];

                    case 149:
                        anchorX = constants[55];
                        anchorY = constants[40];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[278];

                    case 150:
                        anchorX = constants[0];
                        anchorY = constants[40];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[279];

                    case 151:
                        anchorX = constants[55];
                        anchorY = constants[40];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[280];

                    case 152:
                        anchorX = constants[5];
                        anchorY = constants[40];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[281];

                    case 153:
                        anchorX = constants[0];
                        anchorY = constants[95];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[282];

                    case 158:
                        anchorX = constants[55];
                        anchorY = constants[95];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[283];

                    case 159:
                        anchorX = constants[0];
                        anchorY = constants[95];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[284];

                    // Trace for code 160 with facing constants[81]: anchorX = constants[10] -
                    // constants[13] and anchorY = constants[55] - constants[5].
                    case 160:
                        anchorX = constants[10];
                        anchorY = constants[55];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[285];

                    case 161:
                        anchorX = constants[8];
                        anchorY = constants[95];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[286];

                    case 162:
                        anchorX = constants[32];
                        anchorY = constants[95];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[287];

                    // Trace for code 163 with facing constants[84]: anchorX = constants[95] -
                    // constants[10] and anchorY = constants[55] + constants[5].
                    case 163:
                        anchorX = constants[95];
                        anchorY = constants[55];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[288];

                    case 179:
                        anchorX = constants[8];
                        anchorY = constants[95];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[289];

                    case 182:
                        anchorX = constants[8];
                        anchorY = constants[95];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[290];

                    // Trace for code 185 with facing constants[81]: anchorX = constants[40] -
                    // constants[13] and anchorY = constants[95] - constants[5].
                    case 185:
                        anchorX = constants[40];
                        anchorY = constants[95];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[291];

                    case 188:
                        anchorX = constants[0];
                        anchorY = constants[95];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[292];

                    case 205:
                        anchorX = constants[0];
                        anchorY = constants[95];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[293];

                    case 210:
                        anchorX = constants[0];
                        anchorY = constants[32];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[294];

                    case 211:
                        anchorX = constants[54];
                        anchorY = constants[95];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[295];

                    // Trace for code 212 with facing constants[84]: anchorX = constants[55] -
                    // constants[10] and anchorY = constants[55] + constants[5].
                    case 212:
                        anchorX = constants[55];
                        anchorY = constants[55];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[296];

                    case 213:
                        anchorX = constants[0];
                        anchorY = constants[95];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[297];

                    case 214:
                        anchorX = constants[5];
                        anchorY = constants[95];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[298];

                    // Unlisted codes in the object branch get constants[10], constants[32] and
                    // frame constants[18], the same as the tile default; only the item default
                    // differs.
                    default:
                        anchorX = constants[10];
                        anchorY = constants[32];

                        if (differs(abilities[constants[7]].owner.facing, constants[80]) && differs(abilities[constants[7]].owner.facing, constants[97]))
                        {
                            if (matches(abilities[constants[7]].owner.facing, constants[84]))
                            {
                                anchorX -= constants[10];
                                anchorY += constants[5];
                            }
                            else if (matches(abilities[constants[7]].owner.facing, constants[81]))
                            {
                                anchorX -= constants[13];
                                anchorY -= constants[5];
                            }
                        }
                        return constants[18];
                }
            }

        }
    }

}
