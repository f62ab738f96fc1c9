/*
 * Parses a packet into static lookup tables of item-related entries, each keyed by the decimal
 * string of a short read from the stream. loadTradeData empties the tables, then reads groups in a
 * fixed order: three groups sharing one count, a flat key-to-index group, three more groups
 * sharing a second count, and finally recipes holding arrays of shorts. Most entries carry an
 * index and a children table of sub-entries with positions. cinitclone must have created the
 * tables before loading, and clears releases them. Every field is read in sequence, so the read
 * order must match the packet layout exactly.
 */
package w;

public final class Class_ItemData {
    /**
     * Index read with the entry; in the flat group it is the value paired with the key.
     */
    public int index;
    /**
     * Sub-entries keyed by their own short id; only posX and posY are set on them.
     */
    public Class_Table children = new Class_Table();
    /**
     * Starts from constants[0]; sub-entries get the positions read from the packet instead.
     */
    public int posX = constants[0];
    public int posY = constants[0];
    /**
     * All tables are replaced together by cinitclone and, except miscItems, emptied at the start
     * of loadTradeData.
     */
    public static Class_Table pets;
    public static Class_Table materials;
    public static Class_Table recipes;
    public static Class_Table cards;
    public static Class_Table equipments;
    public static Class_Table accessories;
    public static Class_Table consumables;
    /**
     * Not emptied by loadTradeData, so entries from earlier packets stay unless a later packet
     * puts the same key.
     */
    private static Class_Table miscItems;
    private static int[] constants;

    static {
        Static.regClass(37);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        // Each call builds fresh empty tables, so anything loaded before is dropped.
        equipments = new Class_Table();
        accessories = new Class_Table();
        consumables = new Class_Table();
        materials = new Class_Table();
        cards = new Class_Table();
        pets = new Class_Table();
        miscItems = new Class_Table();
        recipes = new Class_Table();
    }

    /**
     * After this, loadTradeData's first clear throws, and its catch makes it return without
     * loading until cinitclone runs again.
     */
    public static void clears() {
        equipments = null;
        miscItems = null;
        materials = null;
        consumables = null;
        recipes = null;
        pets = null;
        accessories = null;
        constants = null;
        cards = null;
    }

    public static void loadTradeData(Class_Packet input) {
        try {
            // Emptying first makes a packet replace, rather than add to, the previous entries of
            // these tables.
            consumables.table.clear();
            equipments.table.clear();
            accessories.table.clear();
            pets.table.clear();
            materials.table.clear();
            cards.table.clear();
            recipes.table.clear();

            // One unsigned byte gives the entry count for equipments, accessories and consumables
            // alike, so each of the three loops reads that many entries.
            int gear = input.getInput().readUnsignedByte();
            for (int i = constants[0]; i < gear; i++) {
                // Each entry is a signed byte, the outer key, the index, then sub-entries of three
                // shorts each (key, x, y); the byte bounds the sub-entry loop.
                byte nested = input.getInput().readByte();
                short outerKey = input.getInput().readShort();
                short entryIndex = input.getInput().readShort();

                Class_ItemData entry = new Class_ItemData();
                entry.index = entryIndex;

                int sub = constants[0];
                // Runs while sub is below nested minus constants[1], adding 3 per sub-entry: with
                // constants[1] equal to 2, nested 8 gives sub 0 and 3, so two sub-entries; nested
                // of 2 or less, including negative bytes, gives none.
                while (sub < nested - constants[1]) {
                    short subKey = input.getInput().readShort();
                    short ax = input.getInput().readShort();
                    short ay = input.getInput().readShort();
                    Class_ItemData subEntry = new Class_ItemData();
                    subEntry.posX = ax;
                    subEntry.posY = ay;
                    entry.children.put(String.valueOf(subKey), subEntry);
                    sub += 3;
                }

                // The key is stored as its decimal string, e.g. short 15 becomes "15".
                equipments.put(String.valueOf(outerKey), entry);
            }

            for (int gi = constants[0]; gi < gear; gi++) {
                byte nested = input.getInput().readByte();
                short outerKey = input.getInput().readShort();
                short entryIndex = input.getInput().readShort();

                Class_ItemData entry = new Class_ItemData();
                entry.index = entryIndex;

                int sub = constants[0];
                while (sub < nested - constants[1]) {
                    short subKey = input.getInput().readShort();
                    short ax = input.getInput().readShort();
                    short ay = input.getInput().readShort();
                    Class_ItemData subEntry = new Class_ItemData();
                    subEntry.posX = ax;
                    subEntry.posY = ay;
                    entry.children.put(String.valueOf(subKey), subEntry);
                    sub += 3;
                }

                accessories.put(String.valueOf(outerKey), entry);
            }

            for (int gi = constants[0]; gi < gear; gi++) {
                byte nested = input.getInput().readByte();
                short outerKey = input.getInput().readShort();
                short entryIndex = input.getInput().readShort();

                Class_ItemData entry = new Class_ItemData();
                entry.index = entryIndex;

                int sub = constants[0];
                while (sub < nested - constants[1]) {
                    short subKey = input.getInput().readShort();
                    short ax = input.getInput().readShort();
                    short ay = input.getInput().readShort();
                    Class_ItemData subEntry = new Class_ItemData();
                    subEntry.posX = ax;
                    subEntry.posY = ay;
                    entry.children.put(String.valueOf(subKey), subEntry);
                    sub += 3;
                }

                consumables.put(String.valueOf(outerKey), entry);
            }

            // Count for the flat key-to-index group; i advances by 2 per pair of shorts read, so a
            // count of 6 reads three pairs.
            int misc = input.getInput().readUnsignedByte();
            int i = constants[0];
            while (i < misc) {
                short k = input.getInput().readShort();
                short v = input.getInput().readShort();
                Class_ItemData ent = new Class_ItemData();
                ent.index = v;
                miscItems.put(String.valueOf(k), ent);
                i += 2;
            }

            // Second count, shared by materials, cards and pets.
            int materialCount = input.getInput().readUnsignedByte();
            for (int mi = constants[0]; mi < materialCount; mi++) {
                byte nested = input.getInput().readByte();
                short outerKey = input.getInput().readShort();
                short entryIndex = input.getInput().readShort();
                Class_ItemData entry = new Class_ItemData();
                entry.index = entryIndex;

                int sub = constants[0];
                while (sub < nested - constants[1]) {
                    short subKey = input.getInput().readShort();
                    short ax = input.getInput().readShort();
                    short ay = input.getInput().readShort();
                    Class_ItemData subEntry = new Class_ItemData();
                    subEntry.posX = ax;
                    subEntry.posY = ay;
                    entry.children.put(String.valueOf(subKey), subEntry);
                    sub += 3;
                }

                materials.put(String.valueOf(outerKey), entry);
            }

            for (int ci = constants[0]; ci < materialCount; ci++) {
                byte nested = input.getInput().readByte();
                short outerKey = input.getInput().readShort();
                short entryIndex = input.getInput().readShort();
                Class_ItemData entry = new Class_ItemData();
                entry.index = entryIndex;

                int sub = constants[0];
                while (sub < nested - constants[1]) {
                    short subKey = input.getInput().readShort();
                    short ax = input.getInput().readShort();
                    short ay = input.getInput().readShort();
                    Class_ItemData subEntry = new Class_ItemData();
                    subEntry.posX = ax;
                    subEntry.posY = ay;
                    entry.children.put(String.valueOf(subKey), subEntry);
                    sub += 3;
                }

                cards.put(String.valueOf(outerKey), entry);
            }

            for (int ci = constants[0]; ci < materialCount; ci++) {
                byte nested = input.getInput().readByte();
                short outerKey = input.getInput().readShort();
                short entryIndex = input.getInput().readShort();

                Class_ItemData entry = new Class_ItemData();
                entry.index = entryIndex;

                int sub = constants[0];
                while (sub < nested - constants[1]) {
                    short subKey = input.getInput().readShort();
                    short ax = input.getInput().readShort();
                    short ay = input.getInput().readShort();
                    Class_ItemData subEntry = new Class_ItemData();
                    subEntry.posX = ax;
                    subEntry.posY = ay;
                    entry.children.put(String.valueOf(subKey), subEntry);
                    sub += 3;
                }

                pets.put(String.valueOf(outerKey), entry);
            }

            // The recipe count is a signed byte, so values of 128 and above come out negative and
            // no recipes are read.
            byte recipeCount = input.getInput().readByte();
            for (int ri = constants[0]; ri < recipeCount; ri++) {
                short outerKey = input.getInput().readShort();
                // Each recipe holds constants[2] arrays of shorts, each prefixed by its own
                // signed-byte length.
                int[][] bag = new int[constants[2]][];
                for (int b = constants[0]; b < constants[2]; b++) {
                    byte nested = input.getInput().readByte();
                    // A negative length makes the array allocation throw, which the catch turns
                    // into a silent return.
                    bag[b] = new int[nested];
                    for (int bb = constants[0]; bb < nested; bb++) {
                        bag[b][bb] = input.getInput().readShort();
                    }
                }
                recipes.put(String.valueOf(outerKey), bag);
            }
        } catch (Exception e) {
            // Any read or parse error ends loading silently; tables keep whatever was put before
            // the failure.
            return;
        }
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = (0xac ^ 0xed) & (0xb6 ^ 0xf8 ^ (0x39 ^ 0x20) ^ -" ".length());
        constants[1] = "  ".length();
        constants[2] = 0x98 ^ 0x9e;
    }
}
