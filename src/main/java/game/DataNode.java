/*
 * Holds static game reference tables keyed by decimal id strings, along with the node type stored
 * in them. loadTables reads one packet in a fixed order: a count shared by the skill, quest and
 * monster sections, then shops, a count shared by pet, npc and item, and finally maps stored as
 * int[][]. Each node carries a groupId and a children table of positioned child nodes. Any
 * exception ends loading silently and leaves the tables partly filled. shopTable is not cleared
 * beforehand, so old shop ids stay unless the same id is read again.
 */
package game;

public final class DataNode {

    public static DataTable petTable;
    private static DataTable shopTable;
    public static DataTable skillTable;
    public static DataTable itemTable;
    public static DataTable questTable;
    public static DataTable monsterTable;

    private static int[] constants;
    public static DataTable npcTable;
    public static DataTable mapTable;

    /**
     * Child nodes keyed by child id string; in loaded data each child carries only posX and posY.
     */
    public DataTable children;
    public int groupId;
    public int posX;
    public int posY;

    static {
        Static.regClass(37);
        cinitclone();
    }

    /**
     * Every node gets its own children table, and its position starts at constants[0] until the
     * loader overwrites it.
     */
    public DataNode() {
        children = new DataTable();
        posX = constants[0];
        posY = constants[0];
    }

    public static void cinitclone() {
        initConstants();
        skillTable = new DataTable();
        questTable = new DataTable();
        monsterTable = new DataTable();
        petTable = new DataTable();
        npcTable = new DataTable();
        itemTable = new DataTable();
        shopTable = new DataTable();
        mapTable = new DataTable();
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = (0x13 ^ 0x72 ^ (0x18 ^ 0x57)) & (67 + 11 - -27 + 79 ^ 101 + 38 - 23 + 34 ^ -" ".length());
        constants[1] = "  ".length();
        constants[2] = 0x67 ^ 0x61;
    }

    public static void loadTables(Packet packet) {
        try {
            monsterTable.map.clear();
            skillTable.map.clear();
            questTable.map.clear();
            itemTable.map.clear();
            petTable.map.clear();
            npcTable.map.clear();
            mapTable.map.clear();

            // the skill, quest and monster tables share one entry count
            int entryCount = packet.getDataInput().readUnsignedByte();
            for (int i = constants[0]; !isAtLeast(i, entryCount); i++) {
                // Signed byte: a value above 127 reads as negative, and the child loop then reads
                // nothing for this entry.
                byte childCount = packet.getDataInput().readByte();
                short id = packet.getDataInput().readShort();
                short groupId = packet.getDataInput().readShort();
                DataNode skill = new DataNode();
                skill.groupId = groupId;
                // Steps by 3, matching the three shorts (id, x, y) each child takes, and runs
                // while j stays below childCount minus constants[1]. A mismatch shifts every later
                // read in the packet.
                for (int j = constants[0]; !isAtLeast(j, childCount - constants[1]); j += 3) {
                    short childId = packet.getDataInput().readShort();
                    short x = packet.getDataInput().readShort();
                    short y = packet.getDataInput().readShort();
                    DataNode child = new DataNode();
                    child.posX = x;
                    child.posY = y;
                    skill.children.put(String.valueOf(childId), child);
                }
                skillTable.put(String.valueOf(id), skill);
            }

            for (int i = constants[0]; !isAtLeast(i, entryCount); i++) {
                byte childCount = packet.getDataInput().readByte();
                short id = packet.getDataInput().readShort();
                short groupId = packet.getDataInput().readShort();
                DataNode quest = new DataNode();
                quest.groupId = groupId;
                for (int j = constants[0]; !isAtLeast(j, childCount - constants[1]); j += 3) {
                    short childId = packet.getDataInput().readShort();
                    short x = packet.getDataInput().readShort();
                    short y = packet.getDataInput().readShort();
                    DataNode child = new DataNode();
                    child.posX = x;
                    child.posY = y;
                    quest.children.put(String.valueOf(childId), child);
                }
                questTable.put(String.valueOf(id), quest);
            }

            for (int i = constants[0]; !isAtLeast(i, entryCount); i++) {
                byte childCount = packet.getDataInput().readByte();
                short id = packet.getDataInput().readShort();
                short groupId = packet.getDataInput().readShort();
                DataNode monster = new DataNode();
                monster.groupId = groupId;
                for (int j = constants[0]; !isAtLeast(j, childCount - constants[1]); j += 3) {
                    short childId = packet.getDataInput().readShort();
                    short x = packet.getDataInput().readShort();
                    short y = packet.getDataInput().readShort();
                    DataNode child = new DataNode();
                    child.posX = x;
                    child.posY = y;
                    monster.children.put(String.valueOf(childId), child);
                }
                monsterTable.put(String.valueOf(id), monster);
            }

            // Each shop entry is two shorts with no children, and i advances by 2 per entry, so
            // the count is consumed two at a time.
            int shopCount = packet.getDataInput().readUnsignedByte();
            for (int i = constants[0]; !isAtLeast(i, shopCount); i += 2) {
                short id = packet.getDataInput().readShort();
                short groupId = packet.getDataInput().readShort();
                DataNode shop = new DataNode();
                shop.groupId = groupId;
                shopTable.put(String.valueOf(id), shop);
            }

            // the pet, npc and item tables share one entry count
            int petCount = packet.getDataInput().readUnsignedByte();
            for (int i = constants[0]; !isAtLeast(i, petCount); i++) {
                byte childCount = packet.getDataInput().readByte();
                short id = packet.getDataInput().readShort();
                short groupId = packet.getDataInput().readShort();
                DataNode pet = new DataNode();
                pet.groupId = groupId;
                for (int j = constants[0]; !isAtLeast(j, childCount - constants[1]); j += 3) {
                    short childId = packet.getDataInput().readShort();
                    short x = packet.getDataInput().readShort();
                    short y = packet.getDataInput().readShort();
                    DataNode child = new DataNode();
                    child.posX = x;
                    child.posY = y;
                    pet.children.put(String.valueOf(childId), child);
                }
                petTable.put(String.valueOf(id), pet);
            }

            for (int i = constants[0]; !isAtLeast(i, petCount); i++) {
                byte childCount = packet.getDataInput().readByte();
                short id = packet.getDataInput().readShort();
                short groupId = packet.getDataInput().readShort();
                DataNode npc = new DataNode();
                npc.groupId = groupId;
                for (int j = constants[0]; !isAtLeast(j, childCount - constants[1]); j += 3) {
                    short childId = packet.getDataInput().readShort();
                    short x = packet.getDataInput().readShort();
                    short y = packet.getDataInput().readShort();
                    DataNode child = new DataNode();
                    child.posX = x;
                    child.posY = y;
                    npc.children.put(String.valueOf(childId), child);
                }
                npcTable.put(String.valueOf(id), npc);
            }

            for (int i = constants[0]; !isAtLeast(i, petCount); i++) {
                byte childCount = packet.getDataInput().readByte();
                short id = packet.getDataInput().readShort();
                short groupId = packet.getDataInput().readShort();
                DataNode item = new DataNode();
                item.groupId = groupId;
                for (int j = constants[0]; !isAtLeast(j, childCount - constants[1]); j += 3) {
                    short childId = packet.getDataInput().readShort();
                    short x = packet.getDataInput().readShort();
                    short y = packet.getDataInput().readShort();
                    DataNode child = new DataNode();
                    child.posX = x;
                    child.posY = y;
                    item.children.put(String.valueOf(childId), child);
                }
                itemTable.put(String.valueOf(id), item);
            }

            // Unlike the other counts this is a signed byte, so a value above 127 skips the map
            // section.
            int mapCount = packet.getDataInput().readByte();
            for (int i = constants[0]; !isAtLeast(i, mapCount); i++) {
                short mapId = packet.getDataInput().readShort();
                // Each map gets constants[2] int arrays, each prefixed by its own signed byte
                // length. A negative length throws, and the catch below ends loading.
                int[][] mapData = new int[constants[2]][];
                for (int a = constants[0]; !isAtLeast(a, constants[2]); a++) {
                    byte size = packet.getDataInput().readByte();
                    mapData[a] = new int[size];
                    for (int j = constants[0]; !isAtLeast(j, size); j++) {
                        mapData[a][j] = packet.getDataInput().readShort();
                    }
                }
                mapTable.put(String.valueOf(mapId), mapData);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Releases every table and constants; a later loadTables or constructor call then fails until
     * cinitclone runs again.
     */
    public static void clears() {
        skillTable = null;
        shopTable = null;
        petTable = null;
        monsterTable = null;
        mapTable = null;
        itemTable = null;
        questTable = null;
        constants = null;
        npcTable = null;
    }

}
