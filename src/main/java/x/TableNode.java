/*
 * Parses one server message into eight static lookup tables, each keyed by the decimal string of a
 * short id. Most entries are nodes that carry a parentId and a children table of positioned nodes.
 * Chest entries have no children, and pet entries are int-list arrays. loadTables reads the
 * sections in a fixed order, so the message must match that layout exactly. cinitclone must create
 * the constants and tables before any load or any node construction.
 */
package x;

public final class TableNode {
   public static LookupTable itemTable;
   public int parentId;
   public static LookupTable npcTable;
   public static LookupTable mapTable;
   public static LookupTable skillTable;
   public static LookupTable shopTable;
   public static LookupTable monsterTable;
   /**
    * Unlike the other tables, this one is not emptied at the start of loadTables. Keys from an
    * earlier load therefore stay unless a later load puts the same key again.
    */
   private static LookupTable chestTable;
   public static LookupTable petTable;
   /**
    * Child nodes are keyed by the string form of their child id. loadTables sets only their posX
    * and posY.
    */
   public LookupTable children = new LookupTable();
   /**
    * These initializers read the static constants, so building a node after clears throws
    * NullPointerException.
    */
   public int posX = constants[0];
   public int posY = constants[0];
   private static int[] constants;

   static {
      Static.regClass(37);
      cinitclone();
   }

   public static void cinitclone() {
      // loadTables reads the constants, so they are built before the tables.
      initConstants();
      itemTable = new LookupTable();
      npcTable = new LookupTable();
      mapTable = new LookupTable();
      skillTable = new LookupTable();
      shopTable = new LookupTable();
      monsterTable = new LookupTable();
      chestTable = new LookupTable();
      petTable = new LookupTable();
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static void initConstants() {
      constants = new int[3];
      constants[0] = (0x13 ^ 0x72 ^ (0x18 ^ 0x57)) & (67 + 11 - -27 + 79 ^ 101 + 38 - 23 + 34 ^ -" ".length());
      // This value is subtracted from each entry's size to bound its child loop.
      constants[1] = "  ".length();
      // Sets how many int lists each pet entry holds.
      constants[2] = 0x67 ^ 0x61;
   }

   // Refills all tables from the message; a read error leaves them partly filled.
   public static void loadTables(Message message) {
      try {
         // Seven tables are emptied here. If clears has nulled them, this throws, and the catch
         // below turns that into a quiet return.
         mapTable.table.clear();
         itemTable.table.clear();
         npcTable.table.clear();
         monsterTable.table.clear();
         skillTable.table.clear();
         shopTable.table.clear();
         petTable.table.clear();
         // This unsigned count, from 0 to 255, is shared by the item, npc and map sections.
         int count = message.getDataIn().readUnsignedByte();
         int itemIndex = constants[0];
         "".length();
         if (" ".length() > 0) {
            while(!isAtLeast(itemIndex, count)) {
               // Each entry is laid out as a size byte, a key short and a parent short, followed
               // by child triples.
               byte size = message.getDataIn().readByte();
               short key = message.getDataIn().readShort();
               short parent = message.getDataIn().readShort();
               TableNode node = new TableNode();
               node.parentId = parent;
               int j = constants[0];
               "".length();
               if (-" ".length() != -" ".length()) {
                  return;
               }

               // Each child consumes three shorts and adds 3 to j, so every child accounts for
               // three units of size below the size - 2 bound.
               while(!isAtLeast(j, size - constants[1])) {
                  short childKey = message.getDataIn().readShort();
                  short childX = message.getDataIn().readShort();
                  short childY = message.getDataIn().readShort();
                  TableNode child = new TableNode();
                  child.posX = childX;
                  child.posY = childY;
                  // The child id is stored as a decimal string; for example, -1 becomes "-1".
                  node.children.put(String.valueOf(childKey), child);
                  j += 3;
               }

               // Lookups must use the same String.valueOf form of the signed key.
               itemTable.put(String.valueOf(key), node);
               ++itemIndex;
            }

            int npcIndex = constants[0];
            "".length();
            if (" ".length() > ((0x71 ^ 0x2c ^ (6 ^ 0x40)) & (0x32 ^ 0x5f ^ (0x64 ^ 0x12) ^ -" ".length()))) {
               // The npc section uses the same entry layout as items and is read for the same
               // count.
               while(!isAtLeast(npcIndex, count)) {
                  byte size = message.getDataIn().readByte();
                  short key = message.getDataIn().readShort();
                  short parent = message.getDataIn().readShort();
                  TableNode node = new TableNode();
                  node.parentId = parent;
                  int j = constants[0];
                  "".length();
                  if ("  ".length() > (0x8c ^ 0x9e ^ (0x35 ^ 0x23))) {
                     return;
                  }

                  while(!isAtLeast(j, size - constants[1])) {
                     short childKey = message.getDataIn().readShort();
                     short childX = message.getDataIn().readShort();
                     short childY = message.getDataIn().readShort();
                     TableNode child = new TableNode();
                     child.posX = childX;
                     child.posY = childY;
                     node.children.put(String.valueOf(childKey), child);
                     j += 3;
                  }

                  npcTable.put(String.valueOf(key), node);
                  ++npcIndex;
               }

               int mapIndex = constants[0];
               "".length();
               if ((0x4c ^ 0x48) != (0x1e ^ 0x1a)) {
                  return;
               }

               // The map section has the same layout and count as the item and npc sections.
               while(!isAtLeast(mapIndex, count)) {
                  byte size = message.getDataIn().readByte();
                  short key = message.getDataIn().readShort();
                  short parent = message.getDataIn().readShort();
                  TableNode node = new TableNode();
                  node.parentId = parent;
                  int j = constants[0];
                  "".length();
                  if ("   ".length() == 0) {
                     return;
                  }

                  while(!isAtLeast(j, size - constants[1])) {
                     short childKey = message.getDataIn().readShort();
                     short childX = message.getDataIn().readShort();
                     short childY = message.getDataIn().readShort();
                     TableNode child = new TableNode();
                     child.posX = childX;
                     child.posY = childY;
                     node.children.put(String.valueOf(childKey), child);
                     j += 3;
                  }

                  mapTable.put(String.valueOf(key), node);
                  ++mapIndex;
               }

               // Chests have their own unsigned count. Each pass reads one key and one parent but
               // advances chestIndex by 2, so one entry is read for every two units of chestCount.
               int chestCount = message.getDataIn().readUnsignedByte();
               int chestIndex = constants[0];
               "".length();
               if ("  ".length() > ((0x13 ^ 0x14 ^ (0x17 ^ 0x51)) & (0x2b ^ 0x34 ^ (0xcf ^ 0x91) ^ -" ".length()))) {
                  while(!isAtLeast(chestIndex, chestCount)) {
                     short key = message.getDataIn().readShort();
                     short parent = message.getDataIn().readShort();
                     TableNode node = new TableNode();
                     node.parentId = parent;
                     chestTable.put(String.valueOf(key), node);
                     chestIndex += 2;
                  }

                  // A second unsigned count is shared by the skill, shop and monster sections, all
                  // of which use the item entry layout.
                  int groupCount = message.getDataIn().readUnsignedByte();
                  int skillIndex = constants[0];
                  "".length();
                  if (" ".length() <= -" ".length()) {
                     return;
                  }

                  while(!isAtLeast(skillIndex, groupCount)) {
                     byte size = message.getDataIn().readByte();
                     short key = message.getDataIn().readShort();
                     short parent = message.getDataIn().readShort();
                     TableNode node = new TableNode();
                     node.parentId = parent;
                     int j = constants[0];
                     "".length();
                     if ("  ".length() == " ".length()) {
                        return;
                     }

                     while(!isAtLeast(j, size - constants[1])) {
                        short childKey = message.getDataIn().readShort();
                        short childX = message.getDataIn().readShort();
                        short childY = message.getDataIn().readShort();
                        TableNode child = new TableNode();
                        child.posX = childX;
                        child.posY = childY;
                        node.children.put(String.valueOf(childKey), child);
                        j += 3;
                     }

                     skillTable.put(String.valueOf(key), node);
                     ++skillIndex;
                  }

                  int shopIndex = constants[0];
                  "".length();
                  if (null != null) {
                     return;
                  }

                  while(!isAtLeast(shopIndex, groupCount)) {
                     byte size = message.getDataIn().readByte();
                     short key = message.getDataIn().readShort();
                     short parent = message.getDataIn().readShort();
                     TableNode node = new TableNode();
                     node.parentId = parent;
                     int j = constants[0];
                     "".length();
                     if ("  ".length() == 0) {
                        return;
                     }

                     while(!isAtLeast(j, size - constants[1])) {
                        short childKey = message.getDataIn().readShort();
                        short childX = message.getDataIn().readShort();
                        short childY = message.getDataIn().readShort();
                        TableNode child = new TableNode();
                        child.posX = childX;
                        child.posY = childY;
                        node.children.put(String.valueOf(childKey), child);
                        j += 3;
                     }

                     shopTable.put(String.valueOf(key), node);
                     ++shopIndex;
                  }

                  int monsterIndex = constants[0];
                  "".length();
                  if ("   ".length() > "   ".length()) {
                     return;
                  }

                  while(!isAtLeast(monsterIndex, groupCount)) {
                     byte size = message.getDataIn().readByte();
                     short key = message.getDataIn().readShort();
                     short parent = message.getDataIn().readShort();
                     TableNode node = new TableNode();
                     node.parentId = parent;
                     int j = constants[0];
                     "".length();
                     if (-" ".length() > -" ".length()) {
                        return;
                     }

                     while(!isAtLeast(j, size - constants[1])) {
                        short childKey = message.getDataIn().readShort();
                        short childX = message.getDataIn().readShort();
                        short childY = message.getDataIn().readShort();
                        TableNode child = new TableNode();
                        child.posX = childX;
                        child.posY = childY;
                        node.children.put(String.valueOf(childKey), child);
                        j += 3;
                     }

                     monsterTable.put(String.valueOf(key), node);
                     ++monsterIndex;
                  }

                  // Read as a signed byte, unlike the earlier counts.
                  byte petCount = message.getDataIn().readByte();
                  int petIndex = constants[0];
                  "".length();
                  if ("   ".length() != "   ".length()) {
                     return;
                  }

                  while(!isAtLeast(petIndex, petCount)) {
                     short key = message.getDataIn().readShort();
                     // Each row is a signed length byte followed by that many shorts widened to
                     // int. A negative length makes new int[length] throw
                     // NegativeArraySizeException, which ends the load in the catch.
                     int[][] lists = new int[constants[2]][];
                     int row = constants[0];
                     "".length();
                     if (-(0x44 ^ 0x40) > 0) {
                        return;
                     }

                     while(!isAtLeast(row, constants[2])) {
                        byte length = message.getDataIn().readByte();
                        lists[row] = new int[length];
                        int col = constants[0];
                        "".length();
                        if ("   ".length() < -" ".length()) {
                           return;
                        }

                        while(!isAtLeast(col, length)) {
                           lists[row][col] = message.getDataIn().readShort();
                           ++col;
                        }

                        ++row;
                     }

                     // The int[][] is passed to put directly, so no TableNode is stored for pets.
                     petTable.put(String.valueOf(key), lists);
                     ++petIndex;
                  }
               }
            }
         }
      } catch (Exception ex) {
         // The catch covers every Exception and gives the caller no signal. Tables that were
         // emptied but not yet reached stay empty.
         return;
      }

      "".length();
      if ("  ".length() == 0) {
         return;
      }

   }

   /**
    * After this, loadTables returns quietly from its catch, and building a node throws, until
    * cinitclone runs again.
    */
   public static void clears() {
      itemTable = null;
      chestTable = null;
      skillTable = null;
      mapTable = null;
      petTable = null;
      monsterTable = null;
      npcTable = null;
      constants = null;
      shopTable = null;
   }
}
