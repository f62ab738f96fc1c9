/*
 * Parses one binary message into static lookup tables of records keyed by stringified short IDs.
 * loadTrades reads the stream in a fixed order: three blocks of records sharing one count
 * (entriesA, entriesF, entriesC), a block of key/rank pairs (entriesL), three more blocks sharing
 * a second count (entriesB, entriesH, entriesE), and a block of six short arrays per key
 * (arrayTable). Each record is a DropTable whose subItems table holds child DropTables carrying a
 * quantity and a price. All tables are shared static state that cinitclone creates and clears sets
 * to null.
 */
package game;

public final class DropTable {
    /**
     * entriesA, entriesF and entriesC each receive the same number of records, taken from the
     * first unsigned-byte count in loadTrades.
     */
    public static KeyTable entriesA;
    public static KeyTable entriesF;
    public static KeyTable entriesC;
    public static KeyTable entriesB;
    public static KeyTable entriesE;
    /**
     * Only filled from the key/rank pair block, so its records keep an empty subItems table.
     */
    private static KeyTable entriesL;
    public static KeyTable entriesH;
    /**
     * Unlike the other tables, its values are int[6][] arrays rather than DropTable records.
     */
    public static KeyTable arrayTable;
    private static int[] constants;

    /**
     * Maps a stringified child key to a child DropTable whose quantity and price are set and whose
     * rank stays at its default of 0.
     */
    public KeyTable subItems = new KeyTable();
    /**
     * Reads constants[0], so initConstants must have run before any instance is built; after
     * clears, construction fails with a NullPointerException.
     */
    public int quantity = DropTable.constants[0];
    public int price = DropTable.constants[0];
    public int rank;

    static {
        Static.regClass(37);
        // Builds the constants first, because the tables are created afterwards and every
        // DropTable instance reads constants when it is constructed.
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        entriesA = new KeyTable();
        entriesF = new KeyTable();
        entriesC = new KeyTable();
        entriesB = new KeyTable();
        entriesH = new KeyTable();
        entriesE = new KeyTable();
        entriesL = new KeyTable();
        arrayTable = new KeyTable();
    }

    /**
     * Each loop below runs while isAtLeast is false, that is, while the counter is still below the
     * limit.
     */
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    // Each entry: count byte, key, rank, then triples of (key, quantity, price)
    public static void loadTrades(DataMessage template) {
        // The catch at the end absorbs any exception, such as the stream ending early or a
        // negative array size. The tables then keep whatever records were stored before the
        // failure.
        try {
            short savedCls;
            DropTable classData;
            int photoCount;
            int x;
            int standCount;
            int i;
            int p;
            int countOnSale;
            int k;
            int k2;
            int k3;
            int m;
            int more;

            // Clears the tables before filling them, so each call replaces the earlier contents of
            // these seven tables.
            entriesC.entries.clear();
            entriesA.entries.clear();
            entriesF.entries.clear();
            entriesE.entries.clear();
            entriesB.entries.clear();
            entriesH.entries.clear();
            arrayTable.entries.clear();

            // Unsigned, so the value lies between 0 and 255. The same count is used for all three
            // blocks that follow.
            i = template.getDataInput().readUnsignedByte();

            k = constants[0];
            "".length();
            while (!isAtLeast(k, i)) {
                // This signed byte is the record's length field. The loop below reads triples
                // while the counter is less than standCount - 2.
                standCount = template.getDataInput().readByte();
                p = template.getDataInput().readShort();
                x = template.getDataInput().readShort();

                classData = new DropTable();
                classData.rank = x;

                k3 = constants[0];
                "".length();
                // The counter steps by 3, so standCount 8 reads two triples (counter 0 and 3, then
                // stops at 6), standCount 5 reads one, and standCount 2 or less reads none.
                while (!isAtLeast(k3, standCount - constants[1])) {
                    photoCount = template.getDataInput().readShort();
                    savedCls = template.getDataInput().readShort();
                    m = template.getDataInput().readShort();

                    DropTable dropData;
                    (((DropTable) (dropData = new DropTable()))).quantity = savedCls;
                    dropData.price = m;

                    // The short key is stored as its decimal string, so lookups must use
                    // String.valueOf of the same number.
                    classData.subItems.put(String.valueOf(photoCount), dropData);

                    k3 = k3 + 3;
                }

                entriesA.put(String.valueOf(p), classData);

                k++;
            }

            k = constants[0];
            "".length();
            while (!isAtLeast(k, i)) {
                standCount = template.getDataInput().readByte();
                p = template.getDataInput().readShort();
                x = template.getDataInput().readShort();

                classData = new DropTable();
                classData.rank = x;

                k2 = constants[0];
                "".length();
                while (!isAtLeast(k2, standCount - constants[1])) {
                    photoCount = template.getDataInput().readShort();
                    savedCls = template.getDataInput().readShort();
                    m = template.getDataInput().readShort();

                    DropTable dropData;
                    (((DropTable) (dropData = new DropTable()))).quantity = savedCls;
                    dropData.price = m;

                    classData.subItems.put(String.valueOf(photoCount), dropData);

                    k2 = k2 + 3;
                }

                entriesF.put(String.valueOf(p), classData);

                k++;
            }

            k = constants[0];
            "".length();
            while (!isAtLeast(k, i)) {
                standCount = template.getDataInput().readByte();
                p = template.getDataInput().readShort();
                x = template.getDataInput().readShort();

                classData = new DropTable();
                classData.rank = x;

                k2 = constants[0];
                "".length();
                while (!isAtLeast(k2, standCount - constants[1])) {
                    photoCount = template.getDataInput().readShort();
                    savedCls = template.getDataInput().readShort();
                    m = template.getDataInput().readShort();

                    DropTable dropData;
                    (((DropTable) (dropData = new DropTable()))).quantity = savedCls;
                    dropData.price = m;

                    classData.subItems.put(String.valueOf(photoCount), dropData);

                    k2 = k2 + 3;
                }

                entriesC.put(String.valueOf(p), classData);

                k++;
            }

            // This count is in entries rather than pairs: the loop below steps by 2, so the number
            // of pairs read is the count divided by 2, rounded up.
            int tradeCount = template.getDataInput().readUnsignedByte();

            k = constants[0];
            "".length();
            while (!isAtLeast(k, tradeCount)) {
                p = template.getDataInput().readShort();
                x = template.getDataInput().readShort();

                classData = new DropTable();
                classData.rank = x;

                entriesL.put(String.valueOf(p), classData);

                // For example, tradeCount 5 runs with k = 0, 2 and 4, so three key/rank pairs are
                // consumed.
                k += 2;
            }

            // Also read as unsigned (0 to 255), and shared by the entriesB, entriesH and entriesE
            // blocks.
            countOnSale = template.getDataInput().readUnsignedByte();

            k = constants[0];
            "".length();
            while (!isAtLeast(k, countOnSale)) {
                standCount = template.getDataInput().readByte();
                p = template.getDataInput().readShort();
                x = template.getDataInput().readShort();

                classData = new DropTable();
                classData.rank = x;

                k2 = constants[0];
                "".length();
                while (!isAtLeast(k2, standCount - constants[1])) {
                    photoCount = template.getDataInput().readShort();
                    savedCls = template.getDataInput().readShort();
                    m = template.getDataInput().readShort();

                    DropTable dropProbData;
                    (((DropTable) (dropProbData = new DropTable()))).quantity = savedCls;
                    dropProbData.price = m;

                    classData.subItems.put(String.valueOf(photoCount), dropProbData);

                    k2 = k2 + 3;
                }

                entriesB.put(String.valueOf(p), classData);

                k++;
            }

            k = constants[0];
            "".length();
            while (!isAtLeast(k, countOnSale)) {
                standCount = template.getDataInput().readByte();
                p = template.getDataInput().readShort();
                x = template.getDataInput().readShort();

                classData = new DropTable();
                classData.rank = x;

                k2 = constants[0];
                "".length();
                while (!isAtLeast(k2, standCount - constants[1])) {
                    photoCount = template.getDataInput().readShort();
                    savedCls = template.getDataInput().readShort();
                    m = template.getDataInput().readShort();

                    DropTable dropProbData;
                    (((DropTable) (dropProbData = new DropTable()))).quantity = savedCls;
                    dropProbData.price = m;

                    classData.subItems.put(String.valueOf(photoCount), dropProbData);

                    k2 = k2 + 3;
                }

                entriesH.put(String.valueOf(p), classData);

                k++;
            }

            k = constants[0];
            "".length();
            while (!isAtLeast(k, countOnSale)) {
                standCount = template.getDataInput().readByte();
                p = template.getDataInput().readShort();
                x = template.getDataInput().readShort();

                classData = new DropTable();
                classData.rank = x;

                k2 = constants[0];
                "".length();
                while (!isAtLeast(k2, standCount - constants[1])) {
                    photoCount = template.getDataInput().readShort();
                    savedCls = template.getDataInput().readShort();
                    m = template.getDataInput().readShort();

                    DropTable dropProbData;
                    (((DropTable) (dropProbData = new DropTable()))).quantity = savedCls;
                    dropProbData.price = m;

                    classData.subItems.put(String.valueOf(photoCount), dropProbData);

                    k2 = k2 + 3;
                }

                DropTable.entriesE.put(String.valueOf(p), classData);

                k++;
            }

            // Read as a signed byte, so a value of 128 or more is negative and this block reads no
            // entries.
            int nameCount = template.getDataInput().readByte();

            k = constants[0];
            "".length();
            while (!isAtLeast(k, nameCount)) {
                p = template.getDataInput().readShort();
                // constants[2] is 6, so each key gets exactly six rows. Each row is a signed byte
                // length followed by that many shorts.
                int[][] nodes = new int[constants[2]][];

                k2 = constants[0];
                "".length();
                while (!isAtLeast(k2, constants[2])) {
                    standCount = template.getDataInput().readByte();
                    // A negative length throws NegativeArraySizeException. The outer catch absorbs
                    // it and parsing stops at this entry.
                    nodes[k2] = new int[standCount];

                    more = constants[0];
                    "".length();
                    while (!isAtLeast(more, standCount)) {
                        nodes[k2][more] = template.getDataInput().readShort();
                        more++;
                    }

                    k2++;
                }

                // Stores the whole int[6][] array under the stringified key.
                arrayTable.put(String.valueOf(p), nodes);

                k++;
            }
        } catch (Exception e) {
        }
    }

    // Initialize constants
    private static void initConstants() {
        // Index 0 is the zero start value and default, index 1 is the 2 subtracted from each
        // record length, and index 2 is the row count of 6.
        constants = new int[3];
        constants[0] = 0;
        constants[1] = 2;
        constants[2] = 6;
    }

    /**
     * After this call, loadTrades fails on its first clear and the catch absorbs the error, so
     * cinitclone must run again before the tables can be reused.
     */
    public static void clears() {
        entriesA = null;
        entriesL = null;
        entriesB = null;
        entriesC = null;
        arrayTable = null;
        entriesE = null;
        entriesF = null;
        constants = null;
        entriesH = null;
    }
}
