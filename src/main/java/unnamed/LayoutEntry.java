/*
 * Fills a set of static lookup tables, all keyed by decimal strings, from a binary stream of
 * signed shorts. load() first empties the tables, then reads seven blocks in a fixed order: three
 * blocks share one record count, one block fills the pending table, three blocks share a second
 * count, and a final block of tech rows comes last. Every block except the pending and tech blocks
 * creates one LayoutEntry per record, holding a type id and a table of child entries with x and y
 * positions. The shared counts array must exist before any LayoutEntry is constructed, because the
 * position fields take their starting value from it.
 */
package unnamed;

public final class LayoutEntry {
    
    static {
        // The static block runs initTable through cinitclone before the first instance is built,
        // so counts is set by the time the posX and posY initializers read it.
        Static.regClass(37);
        cinitclone();
    }
    
    public static KeyTable generalCache;
    private static KeyTable pendingCache;
    public static KeyTable buildingCache;
    public static KeyTable spellCache;
    public static KeyTable techCache;
    public static KeyTable itemCache;
    public static KeyTable unitCache;
    /**
     * After initTable, index 0 is 0 and serves as every loop start and default position, index 1
     * is 2, and index 2 is 6. clears() sets the array to null, so constructing a LayoutEntry
     * afterwards throws NullPointerException.
     */
    private static int[] counts;
    /**
     * Read as a signed short and widened, so a stored value above 32767 arrives negative.
     */
    public int typeId;
    public static KeyTable effectCache;
    /**
     * Child layout entries keyed by the decimal string of their child key; only posX and posY are
     * filled on a child, and its typeId stays 0.
     */
    public KeyTable children = new KeyTable();
    public int posX = counts[0];
    public int posY = counts[0];
    
    public static void cinitclone() {
        // This must come first: the caches hold no LayoutEntry objects yet, but every later
        // constructor call reads counts[0].
        initTable();
        LayoutEntry.generalCache = new KeyTable();
        LayoutEntry.unitCache = new KeyTable();
        LayoutEntry.spellCache = new KeyTable();
        LayoutEntry.buildingCache = new KeyTable();
        LayoutEntry.effectCache = new KeyTable();
        LayoutEntry.itemCache = new KeyTable();
        LayoutEntry.pendingCache = new KeyTable();
        LayoutEntry.techCache = new KeyTable();
    }
    
    private static boolean isAtLeast(final int number, final int lowerbound) {
        return number >= lowerbound;
    }
    
    private static void initTable() {
        LayoutEntry.counts = new int[3];
        // The expression evaluates to 46 & ~46, which is 0.
        LayoutEntry.counts[0] = (0x13 ^ 0x72 ^ (0x18 ^ 0x57)) & (67 + 11 - -27 + 79 ^ 101 + 38 - 23 + 34 ^ -" ".length());
        LayoutEntry.counts[1] = "  ".length();
        LayoutEntry.counts[2] = 0x67 ^ 0x61;
    }
    
    /**
     * Any exception from the stream or a cast is swallowed, so a short or malformed stream leaves
     * the tables filled only up to the failing record, and the caller gets no signal.
     */
    public static void load(final InputMessage ds) {
        try {
            LayoutEntry.spellCache.table.clear();
            LayoutEntry.generalCache.table.clear();
            LayoutEntry.unitCache.table.clear();
            LayoutEntry.itemCache.table.clear();
            LayoutEntry.buildingCache.table.clear();
            LayoutEntry.effectCache.table.clear();
            LayoutEntry.techCache.table.clear();
            // This single count is reused for the general, unit and spell blocks, so all three
            // blocks hold the same number of records. The byte is read unsigned, which allows 0 to
            // 255.
            final int count = ds.getInput().readUnsignedByte();
            // The leading byte of a record counts its shorts, key and type id included; the rest are (key, x, y) triples.
            for (int i = LayoutEntry.counts[0]; !isAtLeast(i, count); ++i) {
                final byte size = ds.getInput().readByte();
                final short key = ds.getInput().readShort();
                final short typeId = ds.getInput().readShort();
                final LayoutEntry entry = new LayoutEntry();
                entry.typeId = typeId;
                // Worked example: with size 8, j takes the values 0 and 3 while it stays below 6,
                // so two (childKey, x, y) triples are read. With size 2, no triples are read.
                for (int j = LayoutEntry.counts[0]; !isAtLeast(j, size - LayoutEntry.counts[1]); j += "   ".length()) {
                    final short childKey = ds.getInput().readShort();
                    final short x = ds.getInput().readShort();
                    final short y = ds.getInput().readShort();
                    final LayoutEntry child = new LayoutEntry();
                    child.posX = x;
                    child.posY = y;
                    // Keys become strings such as "-5" or "12", so callers must look entries up
                    // with String.valueOf of the same short.
                    entry.children.put(String.valueOf(childKey), child);
                }
                // The top-level key is also stored as its decimal string, in the same way as the
                // child keys.
                LayoutEntry.generalCache.put(String.valueOf(key), entry);
            }
            // The unit block has the same record layout as the general block and comes straight
            // after it, reusing count.
            for (int i = LayoutEntry.counts[0]; !isAtLeast(i, count); ++i) {
                final byte size = ds.getInput().readByte();
                final short key = ds.getInput().readShort();
                final short typeId = ds.getInput().readShort();
                final LayoutEntry entry = new LayoutEntry();
                entry.typeId = typeId;
                for (int j = LayoutEntry.counts[0]; !isAtLeast(j, size - LayoutEntry.counts[1]); j += "   ".length()) {
                    final short childKey = ds.getInput().readShort();
                    final short x = ds.getInput().readShort();
                    final short y = ds.getInput().readShort();
                    final LayoutEntry child = new LayoutEntry();
                    child.posX = x;
                    child.posY = y;
                    entry.children.put(String.valueOf(childKey), child);
                }
                LayoutEntry.unitCache.put(String.valueOf(key), entry);
            }
            // The spell block is the third and last block driven by the first count.
            for (int i = LayoutEntry.counts[0]; !isAtLeast(i, count); ++i) {
                final byte size = ds.getInput().readByte();
                final short key = ds.getInput().readShort();
                final short typeId = ds.getInput().readShort();
                final LayoutEntry entry = new LayoutEntry();
                entry.typeId = typeId;
                for (int j = LayoutEntry.counts[0]; !isAtLeast(j, size - LayoutEntry.counts[1]); j += "   ".length()) {
                    final short childKey = ds.getInput().readShort();
                    final short x = ds.getInput().readShort();
                    final short y = ds.getInput().readShort();
                    final LayoutEntry child = new LayoutEntry();
                    child.posX = x;
                    child.posY = y;
                    entry.children.put(String.valueOf(childKey), child);
                }
                LayoutEntry.spellCache.put(String.valueOf(key), entry);
            }
            // i advances by 2, so pendingCount 4 reads two (key, typeId) pairs and pendingCount 5
            // reads three. Pending records carry no size byte and no children.
            for (int i = LayoutEntry.counts[0], pendingCount = ds.getInput().readUnsignedByte(); !isAtLeast(i, pendingCount); i += "  ".length()) {
                final short key = ds.getInput().readShort();
                final short typeId = ds.getInput().readShort();
                final LayoutEntry entry = new LayoutEntry();
                entry.typeId = typeId;
                LayoutEntry.pendingCache.put(String.valueOf(key), entry);
            }
            // A fresh unsigned count shared by the building, effect and item blocks that follow.
            final int groupCount = ds.getInput().readUnsignedByte();
            for (int i = LayoutEntry.counts[0]; !isAtLeast(i, groupCount); ++i) {
                final byte size = ds.getInput().readByte();
                final short key = ds.getInput().readShort();
                final short typeId = ds.getInput().readShort();
                final LayoutEntry entry = new LayoutEntry();
                entry.typeId = typeId;
                for (int j = LayoutEntry.counts[0]; !isAtLeast(j, size - LayoutEntry.counts[1]); j += "   ".length()) {
                    final short childKey = ds.getInput().readShort();
                    final short x = ds.getInput().readShort();
                    final short y = ds.getInput().readShort();
                    final LayoutEntry child = new LayoutEntry();
                    child.posX = x;
                    child.posY = y;
                    entry.children.put(String.valueOf(childKey), child);
                }
                LayoutEntry.buildingCache.put(String.valueOf(key), entry);
            }
            for (int i = LayoutEntry.counts[0]; !isAtLeast(i, groupCount); ++i) {
                final byte size = ds.getInput().readByte();
                final short key = ds.getInput().readShort();
                final short typeId = ds.getInput().readShort();
                final LayoutEntry entry = new LayoutEntry();
                entry.typeId = typeId;
                for (int j = LayoutEntry.counts[0]; !isAtLeast(j, size - LayoutEntry.counts[1]); j += "   ".length()) {
                    final short childKey = ds.getInput().readShort();
                    final short x = ds.getInput().readShort();
                    final short y = ds.getInput().readShort();
                    final LayoutEntry child = new LayoutEntry();
                    child.posX = x;
                    child.posY = y;
                    entry.children.put(String.valueOf(childKey), child);
                }
                LayoutEntry.effectCache.put(String.valueOf(key), entry);
            }
            for (int i = LayoutEntry.counts[0]; !isAtLeast(i, groupCount); ++i) {
                final byte size = ds.getInput().readByte();
                final short key = ds.getInput().readShort();
                final short typeId = ds.getInput().readShort();
                final LayoutEntry entry = new LayoutEntry();
                entry.typeId = typeId;
                for (int j = LayoutEntry.counts[0]; !isAtLeast(j, size - LayoutEntry.counts[1]); j += "   ".length()) {
                    final short childKey = ds.getInput().readShort();
                    final short x = ds.getInput().readShort();
                    final short y = ds.getInput().readShort();
                    final LayoutEntry child = new LayoutEntry();
                    child.posX = x;
                    child.posY = y;
                    entry.children.put(String.valueOf(childKey), child);
                }
                LayoutEntry.itemCache.put(String.valueOf(key), entry);
            }
            // The tech count is read as a signed byte, so a stored value of 128 or more becomes
            // negative and the loop reads nothing.
            for (int i = LayoutEntry.counts[0], techCount = ds.getInput().readByte(); !isAtLeast(i, techCount); ++i) {
                final short key = ds.getInput().readShort();
                // Each tech key maps to a fixed six rows. Each row begins with a signed byte
                // length followed by that many shorts, and a negative length makes the array
                // allocation throw.
                final int[][] rows = new int[LayoutEntry.counts[2]][];
                for (int j = LayoutEntry.counts[0]; !isAtLeast(j, LayoutEntry.counts[2]); ++j) {
                    final byte rowLength = ds.getInput().readByte();
                    rows[j] = new int[rowLength];
                    for (int k = LayoutEntry.counts[0]; !isAtLeast(k, rowLength); ++k) {
                        rows[j][k] = ds.getInput().readShort();
                    }
                }
                // Unlike the other tables, techCache stores an int[][] per key rather than a
                // LayoutEntry.
                LayoutEntry.techCache.put(String.valueOf(key), rows);
            }
        }
        catch (Exception ex) {}
    }
    
    /**
     * Drops every table and the counts array. Any later load() or constructor call then fails with
     * NullPointerException, and load() swallows its own.
     */
    public static void clears() {
        LayoutEntry.generalCache = null;
        LayoutEntry.pendingCache = null;
        LayoutEntry.buildingCache = null;
        LayoutEntry.spellCache = null;
        LayoutEntry.techCache = null;
        LayoutEntry.itemCache = null;
        LayoutEntry.unitCache = null;
        LayoutEntry.counts = null;
        LayoutEntry.effectCache = null;
    }
}
