/*
 * Builds a set of static lookup tables from one binary stream and shares them with the rest of the
 * program. Each record is an EntryTable instance that carries an id, a position and its own nested
 * table of sub-records keyed by decimal strings. The static initializer registers the class and
 * then calls cinitclone, which fills counts and creates every table; loadTables then empties and
 * refills most tables in a fixed section order. clears nulls all static state, so cinitclone has
 * to run again before tables are loaded or records are built.
 */
package game;

public final class EntryTable {

    /**
     * Public tables are created only by cinitclone; loadTables empties and refills the same
     * objects, so references other code keeps stay attached across reloads.
     */
    public static KeyedTable mainTable;

    /**
     * loadTables adds records here but does not empty this table first, so records from an earlier
     * load are not removed by it.
     */
    private static KeyedTable extraTable;

    public static KeyedTable unitTable;

    public static KeyedTable itemTable;

    public static KeyedTable mapTable;

    public static KeyedTable zoneTable;

    public static KeyedTable buildingTable;

    /**
     * Holds three constants: [0] is the start value of every loop and the default position, [1] is
     * subtracted from each sub-record count, and [2] is the number of rows in each map grid.
     */
    private static int[] counts;

    public int id;

    public static KeyedTable groupTable;

    /**
     * Sub-records kept here have posX and posY set from the stream, and their id stays at the int
     * default.
     */
    public KeyedTable entries = new KeyedTable();

    /**
     * Field initializers read counts, so building any instance after clears throws a
     * NullPointerException.
     */
    public int posX = EntryTable.counts[0];
    public int posY = EntryTable.counts[0];

    static {
        // Runs once, on first use of the class, so the tables exist before any caller reaches
        // them.
        Static.regClass(37);
        cinitclone();
    }

    public static void cinitclone() {
        initCounts();
        mainTable = new KeyedTable();
        buildingTable = new KeyedTable();
        itemTable = new KeyedTable();
        unitTable = new KeyedTable();
        groupTable = new KeyedTable();
        zoneTable = new KeyedTable();
        extraTable = new KeyedTable();
        mapTable = new KeyedTable();
    }

    /**
     * Every loop is written as !isAtLeast(i, n), which means it continues while i < n.
     */
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    private static void initCounts() {
        counts = new int[3];
        counts[0] = (0x13 ^ 0x72 ^ (0x18 ^ 0x57)) & (67 + 11 - -27 + 79 ^ 101
                + 38 - 23 + 34 ^ -" ".length());
        // A two-space string gives a length of 2.
        counts[1] = "  ".length();
        counts[2] = 0x67 ^ 0x61;
    }

    public static void loadTables(DataSource input) {
        // Any exception, such as an EOFException on a short stream, ends loading and is rethrown
        // as an IllegalStateException. Tables filled before the failure keep their entries, and
        // later ones stay as cleared.
        try {
            itemTable.table.clear();
            mainTable.table.clear();
            buildingTable.table.clear();
            zoneTable.table.clear();
            unitTable.table.clear();
            groupTable.table.clear();
            mapTable.table.clear();
            // One unsigned byte (0 to 255) sets the record count for all three of the main,
            // building and item sections, so the stream holds three runs of exactly that many
            // records.
            int entryCount = input.getDataInput().readUnsignedByte();
            for (int mainIndex = counts[0]; !isAtLeast(mainIndex,
                    entryCount); mainIndex++) {
                // Record layout is a signed byte sub-count, a short key and a short id, then
                // triples of shorts; a sub-count byte above 127 reads as negative and yields no
                // triples.
                byte subCount = input.getDataInput().readByte();
                short key = input.getDataInput().readShort();
                short entryId = input.getDataInput().readShort();
                EntryTable entry;
                (entry = new EntryTable()).id = entryId;
                // Steps by 3 while the index stays below subCount minus 2, reading one triple per
                // pass, so the number of triples read equals the number of values start, start+3,
                // … below that limit.
                for (int subIndex = counts[0]; !isAtLeast(subIndex,
                        subCount - counts[1]); subIndex += 3) {
                    short subKey = input.getDataInput().readShort();
                    short subX = input.getDataInput().readShort();
                    short subY = input.getDataInput().readShort();
                    EntryTable sub;
                    (sub = new EntryTable()).posX = subX;
                    sub.posY = subY;
                    // Sub keys are stored as decimal strings of the signed short, for example a
                    // short of -5 becomes "-5".
                    entry.entries.put(String.valueOf(subKey), sub);
                }
                // Key is the signed short as a string, so a record is found by String.valueOf(key)
                // and not by its id.
                mainTable.put(String.valueOf(key), entry);
            }
            // Second run, with the same layout and the same count as the main section.
            for (int buildingIndex = counts[0]; !isAtLeast(buildingIndex,
                    entryCount); buildingIndex++) {
                byte subCount = input.getDataInput().readByte();
                short key = input.getDataInput().readShort();
                short entryId = input.getDataInput().readShort();
                EntryTable entry;
                (entry = new EntryTable()).id = entryId;
                for (int subIndex = counts[0]; !isAtLeast(subIndex,
                        subCount - counts[1]); subIndex += 3) {
                    short subKey = input.getDataInput().readShort();
                    short subX = input.getDataInput().readShort();
                    short subY = input.getDataInput().readShort();
                    EntryTable sub;
                    (sub = new EntryTable()).posX = subX;
                    sub.posY = subY;
                    entry.entries.put(String.valueOf(subKey), sub);
                }
                buildingTable.put(String.valueOf(key), entry);
            }
            // Third run, again using entryCount.
            for (int itemIndex = counts[0]; !isAtLeast(itemIndex,
                    entryCount); itemIndex++) {
                byte subCount = input.getDataInput().readByte();
                short key = input.getDataInput().readShort();
                short entryId = input.getDataInput().readShort();
                EntryTable entry;
                (entry = new EntryTable()).id = entryId;
                for (int subIndex = counts[0]; !isAtLeast(subIndex,
                        subCount - counts[1]); subIndex += 3) {
                    short subKey = input.getDataInput().readShort();
                    short subX = input.getDataInput().readShort();
                    short subY = input.getDataInput().readShort();
                    EntryTable sub;
                    (sub = new EntryTable()).posX = subX;
                    sub.posY = subY;
                    entry.entries.put(String.valueOf(subKey), sub);
                }
                itemTable.put(String.valueOf(key), entry);
            }
            // Each pass reads one key/id pair but the index moves by 2, so the pairs read equal
            // the number of values start, start+2, … below extraCount. These records have no
            // sub-records.
            int extraCount = input.getDataInput().readUnsignedByte();
            for (int extraIndex = counts[0]; !isAtLeast(extraIndex,
                    extraCount); extraIndex += 2) {
                short key = input.getDataInput().readShort();
                short entryId = input.getDataInput().readShort();
                EntryTable entry;
                (entry = new EntryTable()).id = entryId;
                extraTable.put(String.valueOf(key), entry);
            }
            // This count is shared by the unit, group and zone sections that follow, each reading
            // that many records in turn.
            int unitCount = input.getDataInput().readUnsignedByte();
            for (int unitIndex = counts[0]; !isAtLeast(unitIndex,
                    unitCount); unitIndex++) {
                byte subCount = input.getDataInput().readByte();
                short key = input.getDataInput().readShort();
                short entryId = input.getDataInput().readShort();
                EntryTable entry;
                (entry = new EntryTable()).id = entryId;
                for (int subIndex = counts[0]; !isAtLeast(subIndex,
                        subCount - counts[1]); subIndex += 3) {
                    short subKey = input.getDataInput().readShort();
                    short subX = input.getDataInput().readShort();
                    short subY = input.getDataInput().readShort();
                    EntryTable sub;
                    (sub = new EntryTable()).posX = subX;
                    sub.posY = subY;
                    entry.entries.put(String.valueOf(subKey), sub);
                }
                unitTable.put(String.valueOf(key), entry);
            }
            for (int groupIndex = counts[0]; !isAtLeast(groupIndex,
                    unitCount); groupIndex++) {
                byte subCount = input.getDataInput().readByte();
                short key = input.getDataInput().readShort();
                short entryId = input.getDataInput().readShort();
                EntryTable entry;
                (entry = new EntryTable()).id = entryId;
                for (int subIndex = counts[0]; !isAtLeast(subIndex,
                        subCount - counts[1]); subIndex += 3) {
                    short subKey = input.getDataInput().readShort();
                    short subX = input.getDataInput().readShort();
                    short subY = input.getDataInput().readShort();
                    EntryTable sub;
                    (sub = new EntryTable()).posX = subX;
                    sub.posY = subY;
                    entry.entries.put(String.valueOf(subKey), sub);
                }
                groupTable.put(String.valueOf(key), entry);
            }
            for (int zoneIndex = counts[0]; !isAtLeast(zoneIndex,
                    unitCount); zoneIndex++) {
                byte subCount = input.getDataInput().readByte();
                short key = input.getDataInput().readShort();
                short entryId = input.getDataInput().readShort();
                EntryTable entry;
                (entry = new EntryTable()).id = entryId;
                for (int subIndex = counts[0]; !isAtLeast(subIndex,
                        subCount - counts[1]); subIndex += 3) {
                    short subKey = input.getDataInput().readShort();
                    short subX = input.getDataInput().readShort();
                    short subY = input.getDataInput().readShort();
                    EntryTable sub;
                    (sub = new EntryTable()).posX = subX;
                    sub.posY = subY;
                    entry.entries.put(String.valueOf(subKey), sub);
                }
                zoneTable.put(String.valueOf(key), entry);
            }
            // Signed byte, so a value above 127 reads as negative and no maps are read.
            byte mapCount = input.getDataInput().readByte();
            for (int mapIndex = counts[0]; !isAtLeast(mapIndex,
                    mapCount); mapIndex++) {
                short key = input.getDataInput().readShort();
                // Each map has counts[2] rows. Each row starts with a signed byte cell count
                // followed by that many shorts, sign-extended to int.
                int[][] grid = new int[counts[2]][];
                for (int rowIndex = counts[0]; !isAtLeast(rowIndex,
                        counts[2]); rowIndex++) {
                    byte cellCount = input.getDataInput().readByte();
                    // A negative cell count throws NegativeArraySizeException, which the catch
                    // below rethrows as IllegalStateException.
                    grid[rowIndex] = new int[cellCount];
                    for (int cellIndex = counts[0]; !isAtLeast(cellIndex,
                            cellCount); cellIndex++) {
                        grid[rowIndex][cellIndex] = input.getDataInput()
                                .readShort();
                    }
                }
                // Map values are int[][] grids, unlike the other tables, which hold EntryTable
                // records.
                mapTable.put(String.valueOf(key), grid);
            }
        } catch (Exception ex) {
            throw new IllegalStateException("Loading tables failed", ex);
        }
    }

    /**
     * After this, loadTables fails on its first clear with an IllegalStateException that wraps a
     * NullPointerException, until cinitclone rebuilds the state.
     */
    public static void clears() {
        mainTable = null;
        extraTable = null;
        unitTable = null;
        itemTable = null;
        mapTable = null;
        zoneTable = null;
        buildingTable = null;
        counts = null;
        groupTable = null;
    }
}
