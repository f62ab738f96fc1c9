/*
 * Parses a packet of sector layouts into static caches keyed by the decimal string of each
 * record's id, and holds each record as a Sector object. loadSectors empties the caches, then
 * reads the sections in a fixed order: road, farm and mine records, then lamp records, then brick,
 * hq and wall records, and last the six-row tile tables. A top-level record keeps its layer and a
 * nested cache of entry Sectors that carry only offsets. The static block builds the caches and
 * the constants table before any instance exists, and clears() drops them all, so cinitclone must
 * run again before the class is used afterwards.
 */
package game;

public final class Sector {

    /**
     * Filled only by loadSectors; each maps a sector id string to a Sector, except tileDataCache,
     * which maps a record id string to an int[][] of six rows.
     */
    public static Cache roadCache, farmCache, mineCache, brickCache, tileDataCache, wallCache, hqCache;
    /**
     * Lamp records hold only an id and a layer, with no nested entries.
     */
    private static Cache lampCache;
    /**
     * Holds 0, 2 and 6 after initConstants, used as the loop start, the header allowance
     * subtracted from each entry count, and the row count of each tile table.
     */
    private static int[] constants;

    public Cache entries = new Cache();
    /**
     * Offsets start from constants[0], so constants must be set before any Sector is constructed;
     * after clears() a new Sector throws NullPointerException.
     */
    public int layer, offsetX = constants[0], offsetY = constants[0];

    @SuppressWarnings("UnusedAssignment")
	public static void loadSectors(Packet reader) {
        try {
            // These seven caches are emptied first so records from an earlier packet do not remain
            // beside the new ones.
            mineCache.map.clear();
            roadCache.map.clear();
            farmCache.map.clear();
            wallCache.map.clear();
            brickCache.map.clear();
            hqCache.map.clear();
            tileDataCache.map.clear();

            short sectorId, layer;
            byte count;
            Sector sector;
            Sector entry;

            // The road, farm and mine sections share one record count.
            int roadCount = reader.getReader().readUnsignedByte();
            for (int s = constants[0]; !reached(s, roadCount); s++) {
                // count is a signed byte covering the two header shorts plus three shorts per
                // entry; for count 8 the loop below runs at e = 0 and 3, giving two entries, and a
                // count of 2 or less gives none.
                count = reader.getReader().readByte();
                sectorId = reader.getReader().readShort();
                layer = reader.getReader().readShort();
                sector = new Sector();
                sector.layer = layer;
                // After the two header shorts, entries follow as (id, x, y) triples.
                for (int e = constants[0]; !reached(e, count - constants[1]); e += 3) {
                    short entrySector = reader.getReader().readShort();
                    short offX = reader.getReader().readShort();
                    short offY = reader.getReader().readShort();
                    entry = new Sector();
                    entry.offsetX = offX;
                    entry.offsetY = offY;
                    // Each entry is a bare Sector used only for its offsets, keyed by the entry's
                    // sector id string.
                    sector.entries.put(String.valueOf(entrySector), entry);
                }
                // The outer record is stored under its own id only after all its entries are read.
                roadCache.put(String.valueOf(sectorId), sector);
            }

            // Same record layout as the road section, read roadCount times again, into farmCache.
            for (int s = constants[0]; !reached(s, roadCount); s++) {
                count = reader.getReader().readByte();
                sectorId = reader.getReader().readShort();
                layer = reader.getReader().readShort();
                sector = new Sector();
                sector.layer = layer;
                for (int e = constants[0]; !reached(e, count - constants[1]); e += 3) {
                    short entrySector = reader.getReader().readShort();
                    short offX = reader.getReader().readShort();
                    short offY = reader.getReader().readShort();
                    entry = new Sector();
                    entry.offsetX = offX;
                    entry.offsetY = offY;
                    sector.entries.put(String.valueOf(entrySector), entry);
                }
                farmCache.put(String.valueOf(sectorId), sector);
            }

            // Third use of roadCount, filling mineCache with the same layout.
            for (int s = constants[0]; !reached(s, roadCount); s++) {
                count = reader.getReader().readByte();
                sectorId = reader.getReader().readShort();
                layer = reader.getReader().readShort();
                sector = new Sector();
                sector.layer = layer;
                for (int e = constants[0]; !reached(e, count - constants[1]); e += 3) {
                    short entrySector = reader.getReader().readShort();
                    short offX = reader.getReader().readShort();
                    short offY = reader.getReader().readShort();
                    entry = new Sector();
                    entry.offsetX = offX;
                    entry.offsetY = offY;
                    sector.entries.put(String.valueOf(entrySector), entry);
                }
                mineCache.put(String.valueOf(sectorId), sector);
            }

            int lampCount = reader.getReader().readUnsignedByte();
            // The counter advances by two per record, so lampCount 6 reads three records; a record
            // is just an id and a layer, with no count byte or entries.
            for (int s = constants[0]; !reached(s, lampCount); s += 2) {
                sectorId = reader.getReader().readShort();
                layer = reader.getReader().readShort();
                sector = new Sector();
                sector.layer = layer;
                lampCache.put(String.valueOf(sectorId), sector);
            }

            // The brick, hq and wall sections share one record count.
            int brickCount = reader.getReader().readUnsignedByte();
            // Same record layout as the road section, read brickCount times.
            for (int s = constants[0]; !reached(s, brickCount); s++) {
                count = reader.getReader().readByte();
                sectorId = reader.getReader().readShort();
                layer = reader.getReader().readShort();
                sector = new Sector();
                sector.layer = layer;
                for (int e = constants[0]; !reached(e, count - constants[1]); e += 3) {
                    short entrySector = reader.getReader().readShort();
                    short offX = reader.getReader().readShort();
                    short offY = reader.getReader().readShort();
                    entry = new Sector();
                    entry.offsetX = offX;
                    entry.offsetY = offY;
                    sector.entries.put(String.valueOf(entrySector), entry);
                }
                brickCache.put(String.valueOf(sectorId), sector);
            }

            // hqCache reuses brickCount and the same layout.
            for (int s = constants[0]; !reached(s, brickCount); s++) {
                count = reader.getReader().readByte();
                sectorId = reader.getReader().readShort();
                layer = reader.getReader().readShort();
                sector = new Sector();
                sector.layer = layer;
                for (int e = constants[0]; !reached(e, count - constants[1]); e += 3) {
                    short entrySector = reader.getReader().readShort();
                    short offX = reader.getReader().readShort();
                    short offY = reader.getReader().readShort();
                    entry = new Sector();
                    entry.offsetX = offX;
                    entry.offsetY = offY;
                    sector.entries.put(String.valueOf(entrySector), entry);
                }
                hqCache.put(String.valueOf(sectorId), sector);
            }

            // wallCache also reuses brickCount.
            for (int s = constants[0]; !reached(s, brickCount); s++) {
                count = reader.getReader().readByte();
                sectorId = reader.getReader().readShort();
                layer = reader.getReader().readShort();
                sector = new Sector();
                sector.layer = layer;
                for (int e = constants[0]; !reached(e, count - constants[1]); e += 3) {
                    short entrySector = reader.getReader().readShort();
                    short offX = reader.getReader().readShort();
                    short offY = reader.getReader().readShort();
                    entry = new Sector();
                    entry.offsetX = offX;
                    entry.offsetY = offY;
                    sector.entries.put(String.valueOf(entrySector), entry);
                }
                wallCache.put(String.valueOf(sectorId), sector);
            }

            // The tile section is counted by a signed byte, so a count above 127 reads as negative
            // and no records are read.
            byte recordCount = reader.getReader().readByte();
            for (int r = constants[0]; !reached(r, recordCount); r++) {
                short recordId = reader.getReader().readShort();
                // Every record has exactly constants[2] = 6 rows, each prefixed by its own length
                // byte, so rows may differ in length.
                int[][] tileData = new int[constants[2]][];
                for (int t = constants[0]; !reached(t, constants[2]); t++) {
                    byte innerCount = reader.getReader().readByte();
                    tileData[t] = new int[innerCount];
                    for (int c = constants[0]; !reached(c, innerCount); c++) {
                        // Each short is sign-extended into the int row.
                        tileData[t][c] = reader.getReader().readShort();
                    }
                }
                // The two-dimensional array itself is the cache value, unlike the Sector values in
                // the other caches.
                tileDataCache.put(String.valueOf(recordId), tileData);
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * After this, loadSectors hits a null cache at its first clear and returns, and constructing a
     * Sector throws, until cinitclone runs again.
     */
    public static void clears() {
        roadCache = null;
        lampCache = null;
        brickCache = null;
        mineCache = null;
        tileDataCache = null;
        wallCache = null;
        farmCache = null;
        constants = null;
        hqCache = null;
    }

    /**
     * Loop-exit test shared by every loop here: true once x reaches or passes y.
     */
    private static boolean reached(int x, int y) {
        return (x >= y);
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 0;
        constants[1] = 2;
        constants[2] = 6;
    }

    /**
     * Replaces every cache with a new empty one, so any loaded data is dropped; the constants are
     * set first.
     */
    public static void cinitclone() {
        initConstants();
        roadCache = new Cache();
        farmCache = new Cache();
        mineCache = new Cache();
        brickCache = new Cache();
        hqCache = new Cache();
        wallCache = new Cache();
        lampCache = new Cache();
        tileDataCache = new Cache();
    }

    static {
        // Runs the registration call and then cinitclone when the class is first initialised, so
        // the caches exist before loadSectors can be called.
        Static.regClass(37);
        cinitclone();
    }
}
