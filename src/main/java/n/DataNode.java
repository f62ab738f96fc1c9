/*
 * Parses a data message into static lookup tables keyed by group id as strings. load reads
 * sections in a fixed order: three sections sized by one leading count (item, monster, map), a
 * list of icon entries, three sections sharing a second count (npc, shop, quest), then skill
 * entries holding arrays of short values. Entries other than skills are DataNode objects whose
 * type comes from the message; in the children-bearing sections, children map a flow key to a node
 * carrying x and y. cinitclone rebuilds the tables, and clears releases them.
 */
package n;

public final class DataNode {
  public int type;
  
  /**
   * Child nodes keyed by the flow value as a string; leaf and icon nodes leave it empty.
   */
  public DataTable children = new DataTable();
  
  /**
   * Coordinates read only for child nodes; other nodes keep the constants[0] default.
   */
  public int x = constants[0];
  
  public int y = constants[0];
  
  public static DataTable itemTable;
  
  public static DataTable monsterTable;
  
  public static DataTable mapTable;
  
  public static DataTable npcTable;
  
  public static DataTable shopTable;
  
  public static DataTable questTable;
  
  /**
   * Private, unlike the other tables, and load adds to it without emptying it first.
   */
  private static DataTable iconTable;
  
  public static DataTable skillTable;
  
  private static int[] constants;
  
  static {
    Static.regClass(37);
    cinitclone();
  }
  
  /**
   * Runs from the static block and can be called again after clears to recreate every table empty.
   */
  public static void cinitclone() {
    initConstants();
    itemTable = new DataTable();
    monsterTable = new DataTable();
    mapTable = new DataTable();
    npcTable = new DataTable();
    shopTable = new DataTable();
    questTable = new DataTable();
    iconTable = new DataTable();
    skillTable = new DataTable();
  }
  
  public static void load(Message data) {
    try {
      // Six tables are emptied so a reload replaces their content; iconTable is filled on top of
      // what it already holds.
      mapTable.table.clear();
      itemTable.table.clear();
      monsterTable.table.clear();
      questTable.table.clear();
      npcTable.table.clear();
      shopTable.table.clear();
      skillTable.table.clear();
      // One unsigned byte count (0 to 255) applies to each of the next three sections, so the
      // item, monster and map sections always read the same number of entries.
      int num = data.getDataInput().readUnsignedByte();
      int i = constants[0];
      while (!isAtLeast(i, num)) {
        // Each entry is a byte child count, a short group id and a short type, followed by
        // children of three shorts each: flow key, x, y.
        byte numChild = data.getDataInput().readByte();
        short groupId = data.getDataInput().readShort();
        short type = data.getDataInput().readShort();
        DataNode cat = new DataNode();
        cat.type = type;
        int j = constants[0];
        // The child loop runs while j is below numChild minus 2 and steps by 3 per child; with
        // numChild 8 the bound is 6, so a counter starting at 0 reads children at 0 and 3, then
        // stops at 6.
        while (!isAtLeast(j, numChild - constants[1])) {
          short flow = data.getDataInput().readShort();
          short x = data.getDataInput().readShort();
          short y = data.getDataInput().readShort();
          DataNode item = new DataNode();
          item.x = x;
          item.y = y;
          cat.children.put(String.valueOf(flow), item);
          j += 3;
        } 
        // Group ids become string keys, so a later entry with the same id goes to put under the
        // same key.
        itemTable.put(String.valueOf(groupId), cat);
        i++;
      } 
      // The monster and map sections repeat the item format exactly, each reading num entries.
      i = constants[0];
      while (!isAtLeast(i, num)) {
        byte numChild = data.getDataInput().readByte();
        short groupId = data.getDataInput().readShort();
        short type = data.getDataInput().readShort();
        DataNode cat = new DataNode();
        cat.type = type;
        int j = constants[0];
        while (!isAtLeast(j, numChild - constants[1])) {
          short flow = data.getDataInput().readShort();
          short x = data.getDataInput().readShort();
          short y = data.getDataInput().readShort();
          DataNode item = new DataNode();
          item.x = x;
          item.y = y;
          cat.children.put(String.valueOf(flow), item);
          j += 3;
        } 
        monsterTable.put(String.valueOf(groupId), cat);
        i++;
      } 
      i = constants[0];
      while (!isAtLeast(i, num)) {
        byte numChild = data.getDataInput().readByte();
        short groupId = data.getDataInput().readShort();
        short type = data.getDataInput().readShort();
        DataNode cat = new DataNode();
        cat.type = type;
        int j = constants[0];
        while (!isAtLeast(j, numChild - constants[1])) {
          short flow = data.getDataInput().readShort();
          short x = data.getDataInput().readShort();
          short y = data.getDataInput().readShort();
          DataNode item = new DataNode();
          item.x = x;
          item.y = y;
          cat.children.put(String.valueOf(flow), item);
          j += 3;
        } 
        mapTable.put(String.valueOf(groupId), cat);
        i++;
      } 
      // Icon entries carry only a group id and a type, with no child count or children.
      int numIcon = data.getDataInput().readUnsignedByte();
      i = constants[0];
      while (!isAtLeast(i, numIcon)) {
        short groupId = data.getDataInput().readShort();
        short type = data.getDataInput().readShort();
        DataNode item = new DataNode();
        item.type = type;
        iconTable.put(String.valueOf(groupId), item);
        i += constants[1];
      } 
      // A second unsigned byte count is shared by the npc, shop and quest sections, which use the
      // same entry format as the first three.
      int numItem = data.getDataInput().readUnsignedByte();
      i = constants[0];
      while (!isAtLeast(i, numItem)) {
        byte numChild = data.getDataInput().readByte();
        short groupId = data.getDataInput().readShort();
        short type = data.getDataInput().readShort();
        DataNode item = new DataNode();
        item.type = type;
        int j = constants[0];
        while (!isAtLeast(j, numChild - constants[1])) {
          short flow = data.getDataInput().readShort();
          short x = data.getDataInput().readShort();
          short y = data.getDataInput().readShort();
          DataNode item1 = new DataNode();
          item1.x = x;
          item1.y = y;
          item.children.put(String.valueOf(flow), item1);
          j += 3;
        } 
        npcTable.put(String.valueOf(groupId), item);
        i++;
      } 
      i = constants[0];
      while (!isAtLeast(i, numItem)) {
        byte numChild = data.getDataInput().readByte();
        short groupId = data.getDataInput().readShort();
        short type = data.getDataInput().readShort();
        DataNode item = new DataNode();
        item.type = type;
        int j = constants[0];
        while (!isAtLeast(j, numChild - constants[1])) {
          short flow = data.getDataInput().readShort();
          short x = data.getDataInput().readShort();
          short y = data.getDataInput().readShort();
          DataNode item1 = new DataNode();
          item1.x = x;
          item1.y = y;
          item.children.put(String.valueOf(flow), item1);
          j += 3;
        } 
        shopTable.put(String.valueOf(groupId), item);
        i++;
      } 
      i = constants[0];
      while (!isAtLeast(i, numItem)) {
        byte numChild = data.getDataInput().readByte();
        short groupId = data.getDataInput().readShort();
        short type = data.getDataInput().readShort();
        DataNode item = new DataNode();
        item.type = type;
        int j = constants[0];
        while (!isAtLeast(j, numChild - constants[1])) {
          short flow = data.getDataInput().readShort();
          short x = data.getDataInput().readShort();
          short y = data.getDataInput().readShort();
          DataNode item1 = new DataNode();
          item1.x = x;
          item1.y = y;
          item.children.put(String.valueOf(flow), item1);
          j += 3;
        } 
        questTable.put(String.valueOf(groupId), item);
        i++;
      } 
      // The skill count is a signed byte, so a byte above 127 reads as negative and no skills are
      // read.
      int numSkill = data.getDataInput().readByte();
      i = constants[0];
      while (!isAtLeast(i, numSkill)) {
        short groupId = data.getDataInput().readShort();
        // Each skill holds constants[2] rows, each a byte length followed by that many shorts; a
        // negative length makes new int[k] throw, which the catch turns into an early return.
        int[][] item = new int[constants[2]][];
        int j = constants[0];
        while (!isAtLeast(j, constants[2])) {
          byte k = data.getDataInput().readByte();
          item[j] = new int[k];
          int k2 = constants[0];
          while (!isAtLeast(k2, k)) {
            item[j][k2] = data.getDataInput().readShort();
            k2++;
          } 
          j++;
        } 
        // Skill entries store the int[][] itself rather than a DataNode.
        skillTable.put(String.valueOf(groupId), item);
        i++;
      } 
    } catch (Exception e) {
      return;
    } 
  }
  
  private static boolean isAtLeast(int a0, int a1) {
    return (a0 >= a1);
  }
  
  private static void initConstants() {
    constants = new int[3];
    constants[0] = ((0x13 ^ 0x72 ^ (0x18 ^ 0x57)) & (67 + 11 - -27 + 79 ^ 101 + 38 - 23 + 34 ^ -" ".length()));
    constants[1] = "  ".length();
    constants[2] = (0x67 ^ 0x61);
  }
  
  /**
   * Drops all tables and constants; cinitclone must run again before load or new DataNode
   * instances, whose field defaults read constants.
   */
  public static void clears() {
    itemTable = null;
    iconTable = null;
    npcTable = null;
    mapTable = null;
    skillTable = null;
    questTable = null;
    monsterTable = null;
    constants = null;
    shopTable = null;
  }
}
