/*
 * Decodes layout records from a message into shared static tables. Each LayoutData is either a
 * page-level record, holding a layer and a table of cells keyed by id, or a single cell, holding
 * an origin x and y. load reads a fixed run of sections from the message's reader. First come
 * three paged cell-list sections that share one count, then a section of two-short entries, then
 * three more paged sections that share a second count. Last comes a section of six short arrays
 * per id. cinitclone, called from the static initializer, creates the constants array and the
 * tables, and clears sets them all to null.
 */
package i;

public final class LayoutData {

    /**
     * Cells of a page-level record, keyed by the cell id as a decimal string. Each value is a
     * LayoutData whose origin fields hold that cell's coordinates, and cell records leave their
     * own table empty.
     */
    public DataTable cells = new DataTable();

    /**
     * Starts at constants[0], which is 0. Because this initializer reads the static array,
     * creating an instance after clears has nulled it throws NullPointerException.
     */
    public int originX = constants[0];

    public int originY = constants[0];

    /**
     * load sets this to the layer id on page-level records and to the second short on path
     * entries; cell records keep the default 0.
     */
    public int layer;

    /**
     * initConstants builds this as {0, 2, 6}. Index 0 is the start value of every counter, index 1
     * is subtracted from each cell-list count, and index 2 is the number of arrays read per sign
     * entry.
     */
    private static int[] constants;

    public static DataTable boxes;

    /**
     * Filled by load's two-short section; it is the only private table, and load does not clear it
     * before refilling.
     */
    private static DataTable paths;

    /**
     * Values here are int[][] arrays rather than LayoutData records.
     */
    public static DataTable signs;

    public static DataTable items;

    public static DataTable portals;

    public static DataTable doors;

    public static DataTable pages;

    public static DataTable tiles;
    static {
        Static.regClass(37);
        // This must fill constants before any LayoutData is constructed, since instance
        // initializers read constants[0].
        cinitclone();
    }

    public static void cinitclone() {
        // Creating fresh tables here also restores everything that clears set to null.
        initConstants();
        pages = new DataTable();
        tiles = new DataTable();
        items = new DataTable();
        boxes = new DataTable();
        portals = new DataTable();
        doors = new DataTable();
        paths = new DataTable();
        signs = new DataTable();
    }

    /**
     * Loop test for load: each while loop runs while its counter is below the limit, that is,
     * while this returns false.
     */
    private static boolean atLeast(final int i, final int j) {
        return i >= j;
    }

    private static void initConstants() {
        constants = new int["   ".length()];
        constants[0] = "".length();
        constants[1] = "  ".length();
        // 0x60 ^ 0x66 evaluates to 6.
        constants[2] = 0x60 ^ 0x66;
    }

    // Clears all tables and refills them from the message; any read error stops loading.
    public static void load(Message stream) {
        // The table clears and every read sit in one try block, so a failure partway leaves
        // earlier sections filled and later ones empty.
        try {
            items.table.clear();
            pages.table.clear();
            tiles.table.clear();
            doors.table.clear();
            boxes.table.clear();
            portals.table.clear();
            signs.table.clear();
            // One unsigned byte (0 to 255) gives the entry count that the pages, tiles and items
            // sections all share.
            int length = stream.getReader().readUnsignedByte();
            int j = constants[0];
            "".length();
            // A one-character string has length 1, so this condition is false and the loop below
            // always runs; the same holds for each such return guard in this method.
            if (" ".length() <= 0) {
                return;
            }
            while (!atLeast(j, length)) {
                // Read as a signed byte, so a value above 127 arrives negative and then yields no
                // cells.
                int groups = stream.getReader().readByte();
                int pageId = stream.getReader().readShort();
                int layerId = stream.getReader().readShort();
                LayoutData l = new LayoutData();
                l.layer = layerId;
                int k = constants[0];
                "".length();
                if (-" ".length() > 0) {
                    return;
                }
                // Stepping k by 3 reads ceil((groups - 2) / 3) cells. For groups = 8, k takes 0
                // and 3 (both below 6), so two cells of three shorts each are read; groups of 2 or
                // less read none.
                while (!atLeast(k, groups - constants[1])) {
                    int gid = stream.getReader().readShort();
                    int x = stream.getReader().readShort();
                    int y = stream.getReader().readShort();
                    LayoutData c = new LayoutData();
                    c.originX = x;
                    c.originY = y;
                    l.cells.put(String.valueOf(gid), c);
                    k += "   ".length();
                }
                // Keyed by the page id as a decimal string, so page 12 is stored under "12".
                pages.put(String.valueOf(pageId), l);
                j++;
            }
            int j2 = constants[0];
            "".length();
            if ((0xB ^ 0xF) < " ".length()) {
                return;
            }
            // Tiles reuse the count read for pages; no new length byte comes before this section.
            while (!atLeast(j2, length)) {
                int k2 = stream.getReader().readByte();
                int pageId2 = stream.getReader().readShort();
                int layerId2 = stream.getReader().readShort();
                LayoutData l2 = new LayoutData();
                l2.layer = layerId2;
                int k3 = constants[0];
                "".length();
                if (" ".length() >= "  ".length()) {
                    return;
                }
                while (!atLeast(k3, k2 - constants[1])) {
                    int gid2 = stream.getReader().readShort();
                    int x2 = stream.getReader().readShort();
                    int y2 = stream.getReader().readShort();
                    LayoutData c2 = new LayoutData();
                    c2.originX = x2;
                    c2.originY = y2;
                    l2.cells.put(String.valueOf(gid2), c2);
                    k3 += "   ".length();
                }
                tiles.put(String.valueOf(pageId2), l2);
                j2++;
            }
            int j3 = constants[0];
            "".length();
            if (((72 ^ 100 ^ (22 ^ 56)) & (88 ^ 69 ^ (43 ^ 72) ^ -" ".length())) != 0) {
                return;
            }
            // Items also reuse the count read for pages.
            while (!atLeast(j3, length)) {
                int k4 = stream.getReader().readByte();
                int pageId3 = stream.getReader().readShort();
                int layerId3 = stream.getReader().readShort();
                LayoutData l3 = new LayoutData();
                l3.layer = layerId3;
                int k5 = constants[0];
                "".length();
                if (" ".length() <= 0) {
                    return;
                }
                while (!atLeast(k5, k4 - constants[1])) {
                    int gid3 = stream.getReader().readShort();
                    int x3 = stream.getReader().readShort();
                    int y3 = stream.getReader().readShort();
                    LayoutData c3 = new LayoutData();
                    c3.originX = x3;
                    c3.originY = y3;
                    l3.cells.put(String.valueOf(gid3), c3);
                    k5 += "   ".length();
                }
                items.put(String.valueOf(pageId3), l3);
                j3++;
            }
            // A second unsigned byte gives the limit for the path section.
            int length2 = stream.getReader().readUnsignedByte();
            int j4 = constants[0];
            "".length();
            if (null != null) {
                return;
            }
            while (!atLeast(j4, length2)) {
                int questId = stream.getReader().readShort();
                int groups2 = stream.getReader().readShort();
                // Path entries keep only the second short, in layer; their origin and cells stay
                // at defaults.
                LayoutData trace = new LayoutData();
                trace.layer = groups2;
                paths.put(String.valueOf(questId), trace);
                // The counter steps by 2 while each pass reads one entry, so length2 = 5 reads
                // three entries (j4 = 0, 2, 4).
                j4 += "  ".length();
            }
            // A third unsigned byte is the shared count for the boxes, portals and doors sections
            // that follow.
            int length3 = stream.getReader().readUnsignedByte();
            int j5 = constants[0];
            "".length();
            if ("  ".length() > "  ".length()) {
                return;
            }
            while (!atLeast(j5, length3)) {
                int k6 = stream.getReader().readByte();
                int pageId4 = stream.getReader().readShort();
                int layerId4 = stream.getReader().readShort();
                LayoutData l4 = new LayoutData();
                l4.layer = layerId4;
                int k7 = constants[0];
                "".length();
                if (-(0x30 ^ 0x59 ^ (0x8D ^ 0xB0)) > 0) {
                    return;
                }
                while (!atLeast(k7, k6 - constants[1])) {
                    int gid4 = stream.getReader().readShort();
                    int x4 = stream.getReader().readShort();
                    int y4 = stream.getReader().readShort();
                    LayoutData c4 = new LayoutData();
                    c4.originX = x4;
                    c4.originY = y4;
                    l4.cells.put(String.valueOf(gid4), c4);
                    k7 += "   ".length();
                }
                boxes.put(String.valueOf(pageId4), l4);
                j5++;
            }
            int j6 = constants[0];
            "".length();
            if ("  ".length() > (127 ^ 122)) {
                return;
            }
            // Portals reuse length3 from the boxes section.
            while (!atLeast(j6, length3)) {
                int k8 = stream.getReader().readByte();
                int pageId5 = stream.getReader().readShort();
                int layerId5 = stream.getReader().readShort();
                LayoutData l5 = new LayoutData();
                l5.layer = layerId5;
                int k9 = constants[0];
                "".length();
                if ("  ".length() < "  ".length()) {
                    return;
                }
                while (!atLeast(k9, k8 - constants[1])) {
                    int gid5 = stream.getReader().readShort();
                    int x5 = stream.getReader().readShort();
                    int y5 = stream.getReader().readShort();
                    LayoutData c5 = new LayoutData();
                    c5.originX = x5;
                    c5.originY = y5;
                    l5.cells.put(String.valueOf(gid5), c5);
                    k9 += "   ".length();
                }
                portals.put(String.valueOf(pageId5), l5);
                j6++;
            }
            int j7 = constants[0];
            "".length();
            if ("   ".length() > "   ".length()) {
                return;
            }
            // Doors reuse length3 as well.
            while (!atLeast(j7, length3)) {
                int k10 = stream.getReader().readByte();
                int pageId6 = stream.getReader().readShort();
                int layerId6 = stream.getReader().readShort();
                LayoutData l6 = new LayoutData();
                l6.layer = layerId6;
                int k11 = constants[0];
                "".length();
                if (-" ".length() > -" ".length()) {
                    return;
                }
                while (!atLeast(k11, k10 - constants[1])) {
                    int gid6 = stream.getReader().readShort();
                    int x6 = stream.getReader().readShort();
                    int y6 = stream.getReader().readShort();
                    LayoutData c6 = new LayoutData();
                    c6.originX = x6;
                    c6.originY = y6;
                    l6.cells.put(String.valueOf(gid6), c6);
                    k11 += "   ".length();
                }
                doors.put(String.valueOf(pageId6), l6);
                j7++;
            }
            // Unlike the other counts this is a signed byte, so a value above 127 is negative and
            // the sign loop is skipped.
            int length4 = stream.getReader().readByte();
            int j8 = constants[0];
            "".length();
            if ("   ".length() != "   ".length()) {
                return;
            }
            while (!atLeast(j8, length4)) {
                int zoneId = stream.getReader().readShort();
                // constants[2] is 6, so every sign entry holds six arrays, each preceded by its
                // own signed byte length.
                int[][] values = new int[constants["  ".length()]][];
                int i = constants[0];
                "".length();
                if (-(35 ^ 39) > 0) {
                    return;
                }
                while (!atLeast(i, constants["  ".length()])) {
                    int k12 = stream.getReader().readByte();
                    // A negative length byte makes new int[k12] throw NegativeArraySizeException,
                    // which the catch absorbs, ending the load.
                    values[i] = new int[k12];
                    int k13 = constants[0];
                    "".length();
                    if ("   ".length() < -" ".length()) {
                        return;
                    }
                    while (!atLeast(k13, k12)) {
                        values[i][k13] = stream.getReader().readShort();
                        k13++;
                    }
                    i++;
                }
                signs.put(String.valueOf(zoneId), values);
                j8++;
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Afterwards load's first clear call throws NullPointerException, which is caught, so nothing
     * loads. New instances also cannot be created until cinitclone runs again.
     */
    public static void clears() {
        LayoutData.pages = null;
        LayoutData.paths = null;
        LayoutData.boxes = null;
        LayoutData.items = null;
        LayoutData.signs = null;
        LayoutData.doors = null;
        LayoutData.tiles = null;
        constants = null;
        LayoutData.portals = null;
    }
}
