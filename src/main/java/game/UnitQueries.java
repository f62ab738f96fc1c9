package game;

/**
 * Static queries over the units, links, slots and tiles of the current actor.
 */
public class UnitQueries
{
    /**
     * Constants used by the queries.
     */
    private static int[] slots;

    /**
     * Runs once on class load. Every query reads slots, so the table must be filled before the
     * first call.
     */
    static
    {
        Static.regClass(183);
        cinitclone();
    }

    public static void cinitclone()
    {
        initTable();
    }

    /**
     * Tells whether the current actor owns a unit with the given code.
     */
    public static boolean hasUnitWithCode(final int code)
    {
        final Unit[] cells = Actor.getInstance().cells;
        for (int length = cells.length, i = UnitQueries.slots[0]; !isAtLeast(i, length); ++i)
        {
            final Unit unit = cells[i];
            // Null cells are skipped, so a sparse cells array scans without error. The first match
            // ends the scan.
            if (isNotNull(unit) && isEqual(unit.info.code, code))
            {
                // slots[5] is 1 and slots[0] is 0, so these returns are plain true and false.
                return UnitQueries.slots[5] != 0;
            }
        }
        return UnitQueries.slots[0] != 0;
    }

    /**
     * Tells whether the current actor has a link whose target has the given code.
     */
    public static boolean hasLinkWithCode(final int code)
    {
        // The size is read again on every pass. Each link and its target must be non-null for the
        // cast and the field read.
        for (int i = UnitQueries.slots[0]; !isAtLeast(i, Actor.getInstance().links.size()); ++i)
        {
            if (isEqual((((Link) Actor.getInstance().links.elementAt(i)).target.code), code))
            {
                return UnitQueries.slots[5] != 0;
            }
        }
        return UnitQueries.slots[0] != 0;
    }

    /**
     * @return the phase of the first unit with the given code, or -1 if there is none.
     */
    public static int getUnitValue(final int code)
    {
        final Unit[] cells = Actor.getInstance().cells;
        for (int length = cells.length, i = UnitQueries.slots[0]; !isAtLeast(i, length); ++i)
        {
            final Unit unit = cells[i];
            if (isNotNull(unit) && isEqual(unit.info.code, code))
            {
                return unit.phase;
            }
        }
        // -1 means no match. A matching unit whose phase is itself -1 gives the same result.
        return UnitQueries.slots[4];
    }

    /**
     * @return the number of empty entries in the inbox, or 0 when there is no inbox.
     */
    public static int countReadyUnits()
    {
        int readyCount = UnitQueries.slots[0];
        // Without an inbox the count stays 0 and no scan is made.
        if (isNotNull(Actor.getInstance().inbox))
        {
            final Unit[] unitList = Actor.getInstance().inbox;
            for (int length = unitList.length, i = UnitQueries.slots[0]; !isAtLeast(i, length); ++i)
            {
                // Only null entries are counted; filled entries are skipped.
                if (isNull(unitList[i]))
                {
                    ++readyCount;
                }
            }
            return readyCount;
        }
        return readyCount;
    }

    /**
     * @return the first slot of the given kind, or null.
     */
    public static Slot findSlot(final int kind)
    {
        int i = UnitQueries.slots[0];
        // Entries must be non-null Slot objects. The first slot of a kind wins, so later
        // duplicates are never returned.
        while (!isAtLeast(i, Actor.getInstance().slotEntries.size()))
        {
            final Slot slot = (Slot) Actor.getInstance().slotEntries.elementAt(i);
            if (isEqual(slot.kind, kind))
            {
                return slot;
            }
            ++i;
        }
        return null;
    }

    /**
     * Counts the units of the fixed kind whose level equals the given value.
     */
    public static int countUnitsWithFlags(final int flags)
    {
        int count = UnitQueries.slots[0];
        final Unit[] cells = Actor.getInstance().cells;
        for (int length = cells.length, i = UnitQueries.slots[0]; !isAtLeast(i, length); ++i)
        {
            final Unit unit = cells[i];
            // The kind is fixed at 18 from slots[3]; only the level comes from the argument.
            if (isNotNull(unit) && isEqual(unit.info.kind, UnitQueries.slots[3]) && isEqual(unit.info.level, flags))
            {
                ++count;
            }
        }
        return count;
    }

    /**
     * @return the first tile whose template type lies in the fixed range, or null.
     */
    public static Tile findActiveTile()
    {
        int i = UnitQueries.slots[0];
        while (!isAtLeast(i, Actor.getInstance().tiles.size()))
        {
            final Tile tile = (Tile) Actor.getInstance().tiles.elementAt(i);
            // Both bounds are inclusive: type ids 67 through 73 match, 66 and 74 do not. Tiles are
            // not null-checked here, unlike in findTileByFlag.
            if (isAtLeast(tile.template.typeId, UnitQueries.slots[1]) && isAtMost(tile.template.typeId, UnitQueries.slots[2]))
            {
                return tile;
            }
            ++i;
        }
        return null;
    }


    private static void initTable()
    {
        // Index 0 is the loop start and false, 5 is true, 4 the not-found value, 1 and 2 the tile
        // range, 3 the unit kind and 6 the limit for anyCodeAtLimit.
        UnitQueries.slots = new int[7];
        UnitQueries.slots[0] = 0;
        UnitQueries.slots[1] = 67;
        UnitQueries.slots[2] = 73;
        UnitQueries.slots[3] = 18;
        UnitQueries.slots[4] = -1;
        UnitQueries.slots[5] = 1;
        UnitQueries.slots[6] = 4;
    }

    /**
     * Sums the units with the given code: stackable units add their depth, others add one.
     */
    public static int sumUnitWeights(final int flag)
    {
        final Unit[] cells = Actor.getInstance().cells;
        int weightSum = UnitQueries.slots[0];
        for (int i = UnitQueries.slots[0]; !isAtLeast(i, cells.length); ++i)
        {
            // For example, stackable units of depth 3 and 5 plus one non-stackable unit of the
            // code give 3 + 5 + 1 = 9.
            if (isNotNull(cells[i]) && isEqual(cells[i].info.code, flag))
            {
                if (isNonZero(cells[i].info.stackable ? 1 : 0))
                {
                    weightSum += cells[i].depth;
                }
                else
                {
                    ++weightSum;
                }
            }
        }
        return weightSum;
    }


    /**
     * Collects all units with the given code.
     */
    public static ObjectList collectUnits(final int flag)
    {
        final ObjectList result = new ObjectList();
        Unit[] units = Actor.getInstance().cells;
        int length = units.length; 
        for (int i = UnitQueries.slots[0]; !isAtLeast(i, length); ++i)
        {
            Unit unit = units[i];
            if (isNotNull(unit) && isEqual(unit.info.code, flag))
            {
                result.addElement(unit);
            }
        }
        return result;
    }

    /**
     * @return the first unit with the given code, or null.
     */
    public static Unit findFirstUnit(final int idFlag)
    {
        Unit[] units = Actor.getInstance().cells;
        int length = units.length;
        for (int i = UnitQueries.slots[0]; !isAtLeast(i, length); ++i)
        {
            Unit unit = units[i];
            if (isNotNull(unit) && isEqual(unit.info.code, idFlag))
            {
                return unit;
            }
        }
        return null;
    }

    /**
     * Counts the empty cells.
     */
    public static int countEmptyCells()
    {
        int unitCount = UnitQueries.slots[0];
        final Unit[] cells = Actor.getInstance().cells;
        for (int length = cells.length, i = UnitQueries.slots[0]; !isAtLeast(i, length); ++i)
        {
            if (isNull(cells[i]))
            {
                ++unitCount;
            }
        }
        return unitCount;
    }

    /**
     * Activates the phase of the highest-level unit of the given kind, if there is one.
     */
    public static void notifyUnit(final int unitFlag)
    {
        // On equal levels the unit in the earliest cell is used, as findUnitWithHighestLevel keeps
        // the first of a tie.
        final Unit firstUnit = findUnitWithHighestLevel(unitFlag);
        if (isNull(firstUnit))
        {
            return;
        }
        // Nothing is activated when no unit of the kind exists.
        ActionManager.getInstance().activate(firstUnit.phase);
    }

    /**
     * @return the actor in the scene with the same display name as the current actor, or null.
     */
    public static Actor findCurrentState()
    {
        int i = UnitQueries.slots[0];
        while (!isAtLeast(i, Scene.actors.size()))
        {
            final Actor actor = (Actor) Scene.actors.elementAt(i);
            // Names are compared by content, so each scanned actor needs a non-null displayName.
            // The current actor itself matches if it is in Scene.actors.
            if (isNonZero(actor.displayName.equals(Actor.getInstance().displayName) ? 1 : 0))
            {
                return actor;
            }
            ++i;
        }
        return null;
    }

    private static boolean isNull(final Object state)
    {
        return state == null;
    }

    private static boolean isEqual(final int a, final int b)
    {
        return a == b;
    }

    private static boolean isAtLeast(final int a, final int b)
    {
        return a >= b;
    }

    private static boolean isGreater(final int a, final int b)
    {
        return a > b;
    }

    private static boolean isNotNull(final Object state)
    {
        return state != null;
    }

    /**
     * @return the unit of the given kind with the highest level, or null.
     */
    public static Unit findUnitWithHighestLevel(final int idFlag) {
        Unit result = null;
        int highestLevel = UnitQueries.slots[4];
        final Unit[] units = Actor.getInstance().cells;
        for (int length = units.length, i = UnitQueries.slots[0]; !isAtLeast(i, length); ++i)
        {
            final Unit unit = units[i];
            // The first matching unit is always taken, so the -1 start value never filters
            // anything. Later units replace it only when strictly higher, so on equal levels the
            // earliest cell wins.
            if (isNotNull(unit) && isEqual(unit.info.kind, idFlag)
                    && (!isNotNull(result)
                            || isGreater(unit.info.level, highestLevel)))
            {
                result = unit;
                highestLevel = unit.info.level;
            }
        }
        return result;
    }

    private static boolean isNonZero(final int i) {
        return i != 0;
    }

    
    /**
     * @return the first tile whose template type equals the given value, or null.
     */
    public static Tile findTileByFlag(final int flag)
    {
        int i = UnitQueries.slots[0];
        while (!isAtLeast(i, Actor.getInstance().tiles.size()))
        {
            final Tile tile = (Tile) Actor.getInstance().tiles.elementAt(i);
            // Null tiles are skipped here.
            if (isNotNull(tile) && isEqual(tile.template.typeId, flag))
            {
                return tile;
            }
            ++i;
        }
        return null;
    }

    /**
     * Tells whether the weight sum of any code below codeCount - 1 reaches the limit.
     */
    public static boolean anyCodeAtLimit()
    {
        // Codes 0 through codeCount - 2 are checked; with codeCount 5 that is codes 0 to 3. When
        // codeCount is 1 or less the loop is empty and the result is false.
        for (int i = UnitQueries.slots[0], size = Actor.codeCount - UnitQueries.slots[5]; !isAtLeast(i, size); ++i)
        {
            // The limit is 4, from slots[6]. Each call scans all cells, so the cost is
            // cells.length times (codeCount - 1).
            if (isAtLeast(UnitQueries.sumUnitWeights(i), UnitQueries.slots[6]))
            {
                return UnitQueries.slots[5] != 0;
            }
        }
        return UnitQueries.slots[0] != 0;
    }

    private static boolean isAtMost(final int a, final int b)
    {
        return a <= b;
    }
    
    /**
     * Tells whether the current actor has a link whose target has the given alternative code.
     */
    public static boolean hasLinkWithAlt(final int alt)
    {
        for (int i = UnitQueries.slots[0]; !isAtLeast(i, Actor.getInstance().links.size()); ++i)
        {
            // This is the same scan as hasLinkWithCode, but it compares altCode.
            if (isEqual((((Link) Actor.getInstance().links.elementAt(i)).target.altCode), alt))
            {
                return UnitQueries.slots[5] != 0;
            }
        }
        return UnitQueries.slots[0] != 0;
    }

    public static void clears()
    {
        // After this every query fails with a NullPointerException until cinitclone runs again.
        UnitQueries.slots = null;
    }
}
