/*
 * Parses one server message into static lookup tables of TableEntry objects, keyed by the decimal
 * text of a short key, for other code to read. load clears most tables and then reads the sections
 * in a fixed order, so the message layout must match that order exactly. A top-level entry carries
 * a level, and in subEntries it holds child entries whose sizeW and sizeH come from the same
 * record. cinitclone creates the tables and clears nulls them.
 */
package game;

public final class TableEntry {
    public static ObjectMap sellMap;
    private static ObjectMap pendingMap;
    public static ObjectMap inventoryMap;
    public static ObjectMap shopMap;
    public static ObjectMap historyMap;
    public static ObjectMap wishMap;
    public static ObjectMap buyMap;
    private static int[] intConstants;
    public static ObjectMap offerMap;
    /**
     * Children of a top-level record, keyed by the text of their sub key; left empty on the
     * children themselves.
     */
    public ObjectMap subEntries = new ObjectMap();
    /**
     * Set only on top-level entries; children keep 0.
     */
    public int level;
    /**
     * Width and height of a child entry; 0 on top-level entries. Reading intConstants here means
     * the static block must already have run.
     */
    public int sizeW = intConstants[0];
    public int sizeH = intConstants[0];

    private static void initConstants() {
        intConstants = new int[3];
        intConstants[0] = 0;
        // Two, subtracted from each record's length byte before children are counted.
        intConstants[1] = "  ".length();
        // Six, the number of rows in each history record.
        intConstants[2] = 6;
    }

    static {
        Static.regClass(37);
        cinitclone();
    }

    public static void cinitclone() {
        // Runs first because the instance field initializers read intConstants.
        initConstants();
        sellMap = new ObjectMap();
        buyMap = new ObjectMap();
        shopMap = new ObjectMap();
        inventoryMap = new ObjectMap();
        offerMap = new ObjectMap();
        wishMap = new ObjectMap();
        pendingMap = new ObjectMap();
        historyMap = new ObjectMap();
    }

    /**
     * Any exception, including a short message, stops reading; tables filled before that point
     * keep their entries.
     */
    public static void load(Message message) {
        try {
            shopMap.map.clear();
            sellMap.map.clear();
            buyMap.map.clear();
            wishMap.map.clear();
            inventoryMap.map.clear();
            offerMap.map.clear();
            historyMap.map.clear();
            // One unsigned count, from 0 to 255, sets the record count for each of the sell, buy
            // and shop sections.
            int count = message.getDataInput().readUnsignedByte();

            int key;
            short value;
            short subKey;
            TableEntry entry;
            int index;
            byte length;
            // Each record is a signed length byte, a key short and a level short, followed by
            // child triples of subKey, width and height shorts.
            for(index = intConstants[0]; !isAtLeast(index, count); ++index) {
                length = message.getDataInput().readByte();
                key = message.getDataInput().readShort();
                value = message.getDataInput().readShort();
                (entry = new TableEntry()).level = value;

                // Children are read while subIndex stays below length minus 2, stepping by 3 per
                // triple. A length of 8 gives subIndex 0 and 3, so two triples; a length of 2 or
                // less gives none.
                for(int subIndex = intConstants[0]; !isAtLeast(subIndex, length - intConstants[1]); subIndex += 3) {
                    subKey = message.getDataInput().readShort();
                    value = message.getDataInput().readShort();
                    TableEntry subEntry;
                    (subEntry = new TableEntry()).sizeW = value;
                    subEntry.sizeH = message.getDataInput().readShort();
                    entry.subEntries.put(String.valueOf(subKey), subEntry);
                }

                sellMap.put(String.valueOf(key), entry);
            }

            // Same record format and the same count, stored in buyMap.
            for(index = intConstants[0]; !isAtLeast(index, count); ++index) {
                length = message.getDataInput().readByte();
                key = message.getDataInput().readShort();
                value = message.getDataInput().readShort();
                (entry = new TableEntry()).level = value;

                for(int subIndex = intConstants[0]; !isAtLeast(subIndex, length - intConstants[1]); subIndex += 3) {
                    subKey = message.getDataInput().readShort();
                    value = message.getDataInput().readShort();
                    TableEntry subEntry;
                    (subEntry = new TableEntry()).sizeW = value;
                    subEntry.sizeH = message.getDataInput().readShort();
                    entry.subEntries.put(String.valueOf(subKey), subEntry);
                }

                buyMap.put(String.valueOf(key), entry);
            }

            // Same record format and the same count, stored in shopMap.
            for(index = intConstants[0]; !isAtLeast(index, count); ++index) {
                length = message.getDataInput().readByte();
                key = message.getDataInput().readShort();
                value = message.getDataInput().readShort();
                (entry = new TableEntry()).level = value;

                for(int subIndex = intConstants[0]; !isAtLeast(subIndex, length - intConstants[1]); subIndex += 3) {
                    subKey = message.getDataInput().readShort();
                    value = message.getDataInput().readShort();
                    TableEntry subEntry;
                    (subEntry = new TableEntry()).sizeW = value;
                    subEntry.sizeH = message.getDataInput().readShort();
                    entry.subEntries.put(String.valueOf(subKey), subEntry);
                }

                shopMap.put(String.valueOf(key), entry);
            }

            // The pending section holds bare key and level pairs with no length byte. The index
            // steps by 2 per pair, so a count of 4 reads two pairs and a count of 5 reads three.
            count = message.getDataInput().readUnsignedByte();

            for(index = intConstants[0]; !isAtLeast(index, count); index += 2) {
                key = message.getDataInput().readShort();
                value = message.getDataInput().readShort();
                (entry = new TableEntry()).level = value;
                pendingMap.put(String.valueOf(key), entry);
            }

            // A new count is shared by the inventory, offer and wish sections, read in that order
            // in the common record format.
            count = message.getDataInput().readUnsignedByte();

            for(index = intConstants[0]; !isAtLeast(index, count); ++index) {
                length = message.getDataInput().readByte();
                key = message.getDataInput().readShort();
                value = message.getDataInput().readShort();
                (entry = new TableEntry()).level = value;

                for(int subIndex = intConstants[0]; !isAtLeast(subIndex, length - intConstants[1]); subIndex += 3) {
                    subKey = message.getDataInput().readShort();
                    value = message.getDataInput().readShort();
                    TableEntry subEntry;
                    (subEntry = new TableEntry()).sizeW = value;
                    subEntry.sizeH = message.getDataInput().readShort();
                    entry.subEntries.put(String.valueOf(subKey), subEntry);
                }

                inventoryMap.put(String.valueOf(key), entry);
            }

            for(index = intConstants[0]; !isAtLeast(index, count); ++index) {
                length = message.getDataInput().readByte();
                key = message.getDataInput().readShort();
                value = message.getDataInput().readShort();
                (entry = new TableEntry()).level = value;

                for(int subIndex = intConstants[0]; !isAtLeast(subIndex, length - intConstants[1]); subIndex += 3) {
                    subKey = message.getDataInput().readShort();
                    value = message.getDataInput().readShort();
                    TableEntry subEntry;
                    (subEntry = new TableEntry()).sizeW = value;
                    subEntry.sizeH = message.getDataInput().readShort();
                    entry.subEntries.put(String.valueOf(subKey), subEntry);
                }

                offerMap.put(String.valueOf(key), entry);
            }

            for(index = intConstants[0]; !isAtLeast(index, count); ++index) {
                length = message.getDataInput().readByte();
                key = message.getDataInput().readShort();
                value = message.getDataInput().readShort();
                (entry = new TableEntry()).level = value;

                for(int subIndex = intConstants[0]; !isAtLeast(subIndex, length - intConstants[1]); subIndex += 3) {
                    subKey = message.getDataInput().readShort();
                    value = message.getDataInput().readShort();
                    TableEntry subEntry;
                    (subEntry = new TableEntry()).sizeW = value;
                    subEntry.sizeH = message.getDataInput().readShort();
                    entry.subEntries.put(String.valueOf(subKey), subEntry);
                }

                wishMap.put(String.valueOf(key), entry);
            }

            // A signed byte gives the number of history records. Each record has a key short and
            // six rows; each row is a byte length followed by that many shorts.
            length = message.getDataInput().readByte();

            for(index = intConstants[0]; !isAtLeast(index, length); ++index) {
                key = message.getDataInput().readShort();
                int[][] rows = new int[intConstants[2]][];

                for(int row = intConstants[0]; !isAtLeast(row, intConstants[2]); ++row) {
                    // A negative row length throws when the array is allocated, which ends the
                    // load at this record.
                    value = message.getDataInput().readByte();
                    rows[row] = new int[value];

                    for(int column = intConstants[0]; !isAtLeast(column, value); ++column) {
                        rows[row][column] = message.getDataInput().readShort();
                    }
                }

                // put runs only after all six rows are read, so a record cut short never reaches
                // the map.
                historyMap.put(String.valueOf(key), rows);
            }
        } catch (Exception ignored) {
            // malformed data leaves the tables as far as they were read
            ;
        }
    }

    private static boolean isAtLeast(int value, int other) {
        return value >= other;
    }

    /**
     * After this, load stops at its first clear, and new instances fail in their field
     * initializers until cinitclone runs again.
     */
    public static void clears() {
        sellMap = null;
        pendingMap = null;
        inventoryMap = null;
        shopMap = null;
        historyMap = null;
        wishMap = null;
        buyMap = null;
        intConstants = null;
        offerMap = null;
    }
}
