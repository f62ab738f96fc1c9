/*
 * Parses one server message into static DataTable lookups keyed by the decimal string of a short
 * id. loadTables clears the tables, then reads in a fixed order: three groups of count entries
 * (equip, consumable, material), a shop list, three groups of secondCount entries (skill, pet,
 * mount), and a craft list of int arrays. Each grouped entry is a TableEntry holding groupId and a
 * nested DataTable of price and quantity rows keyed by sub-id.
 */
package game;

public final class TableEntry {
   public static DataTable equipTable;
   public static DataTable consumableTable;
   public static DataTable materialTable;
   public static DataTable mountTable;
   public static DataTable skillTable;
   public static DataTable petTable;
   public static DataTable craftTable;
   private static DataTable shopTable;
   public DataTable entries;
   public int groupId;
   public int price;
   public int quantity;
   private static int[] constants;

   static {
      Static.regClass(37);
      cinitclone();
   }

   private static void initConstants() {
      constants = new int[3];
      constants[0] = (0x13 ^ 0x72 ^ (0x18 ^ 0x57)) & (67 + 11 - -27 + 79 ^ 101 + 38 - 23 + 34 ^ -" ".length());
      constants[1] = "  ".length();
      constants[2] = 0x67 ^ 0x61;
   }

   /**
    * Constants come first because the constructor and every loop in loadTables index them.
    */
   public static void cinitclone() {
      initConstants();
      equipTable = new DataTable();
      consumableTable = new DataTable();
      materialTable = new DataTable();
      skillTable = new DataTable();
      petTable = new DataTable();
      mountTable = new DataTable();
      shopTable = new DataTable();
      craftTable = new DataTable();
   }

   /**
    * Nested rows overwrite price and quantity after construction; top-level entries keep these
    * defaults.
    */
   public TableEntry() {
      this.entries = new DataTable();
      this.price = constants[0];
      this.quantity = constants[0];
   }

   public static void loadTables(Message msg) {
      try {
         // shopTable is not cleared here, so shop entries from an earlier message stay unless the
         // same key is written again.
         materialTable.map.clear();
         equipTable.map.clear();
         consumableTable.map.clear();
         mountTable.map.clear();
         skillTable.map.clear();
         petTable.map.clear();
         craftTable.map.clear();
         // Read as unsigned, so 0 to 255; the same count is used for all three of the following
         // groups.
         int count = msg.getDataInput().readUnsignedByte();

         for (int i = constants[0]; i < count; i++) {
            byte size = msg.getDataInput().readByte();
            short key = msg.getDataInput().readShort();
            short groupId = msg.getDataInput().readShort();
            TableEntry entry = new TableEntry();
            entry.groupId = groupId;

            // Rows are read while j stays below size minus two, stepping three, so size 8 gives j
            // of 0 and 3, two rows of three shorts each; a size of 2 or less, including negative
            // bytes, yields no rows.
            for (int j = constants[0]; j < size - constants[1]; j += 3) {
               short subKey = msg.getDataInput().readShort();
               short price = msg.getDataInput().readShort();
               short quantity = msg.getDataInput().readShort();
               TableEntry sub = new TableEntry();
               sub.price = price;
               sub.quantity = quantity;
               entry.entries.put(String.valueOf(subKey), sub);
            }

            equipTable.put(String.valueOf(key), entry);
         }

         for (int i = constants[0]; i < count; i++) {
            byte size = msg.getDataInput().readByte();
            short key = msg.getDataInput().readShort();
            short groupId = msg.getDataInput().readShort();
            TableEntry entry = new TableEntry();
            entry.groupId = groupId;

            for (int j = constants[0]; j < size - constants[1]; j += 3) {
               short subKey = msg.getDataInput().readShort();
               short price = msg.getDataInput().readShort();
               short quantity = msg.getDataInput().readShort();
               TableEntry sub = new TableEntry();
               sub.price = price;
               sub.quantity = quantity;
               entry.entries.put(String.valueOf(subKey), sub);
            }

            consumableTable.put(String.valueOf(key), entry);
         }

         for (int i = constants[0]; i < count; i++) {
            byte size = msg.getDataInput().readByte();
            short key = msg.getDataInput().readShort();
            short groupId = msg.getDataInput().readShort();
            TableEntry entry = new TableEntry();
            entry.groupId = groupId;

            for (int j = constants[0]; j < size - constants[1]; j += 3) {
               short subKey = msg.getDataInput().readShort();
               short price = msg.getDataInput().readShort();
               short quantity = msg.getDataInput().readShort();
               TableEntry sub = new TableEntry();
               sub.price = price;
               sub.quantity = quantity;
               entry.entries.put(String.valueOf(subKey), sub);
            }

            materialTable.put(String.valueOf(key), entry);
         }

         // Each pass reads one key and group pair but steps i by two, so shopCount 5 reads pairs
         // at i of 0, 2 and 4, three in all.
         int shopCount = msg.getDataInput().readUnsignedByte();

         for (int i = constants[0]; i < shopCount; i += 2) {
            short key = msg.getDataInput().readShort();
            short groupId = msg.getDataInput().readShort();
            TableEntry entry = new TableEntry();
            entry.groupId = groupId;
            shopTable.put(String.valueOf(key), entry);
         }

         // Shared by the skill, pet and mount groups below.
         int secondCount = msg.getDataInput().readUnsignedByte();

         for (int i = constants[0]; i < secondCount; i++) {
            byte size = msg.getDataInput().readByte();
            short key = msg.getDataInput().readShort();
            short groupId = msg.getDataInput().readShort();
            TableEntry entry = new TableEntry();
            entry.groupId = groupId;

            for (int j = constants[0]; j < size - constants[1]; j += 3) {
               short subKey = msg.getDataInput().readShort();
               short price = msg.getDataInput().readShort();
               short quantity = msg.getDataInput().readShort();
               TableEntry sub = new TableEntry();
               sub.price = price;
               sub.quantity = quantity;
               entry.entries.put(String.valueOf(subKey), sub);
            }

            skillTable.put(String.valueOf(key), entry);
         }

         for (int i = constants[0]; i < secondCount; i++) {
            byte size = msg.getDataInput().readByte();
            short key = msg.getDataInput().readShort();
            short groupId = msg.getDataInput().readShort();
            TableEntry entry = new TableEntry();
            entry.groupId = groupId;

            for (int j = constants[0]; j < size - constants[1]; j += 3) {
               short subKey = msg.getDataInput().readShort();
               short price = msg.getDataInput().readShort();
               short quantity = msg.getDataInput().readShort();
               TableEntry sub = new TableEntry();
               sub.price = price;
               sub.quantity = quantity;
               entry.entries.put(String.valueOf(subKey), sub);
            }

            petTable.put(String.valueOf(key), entry);
         }

         for (int i = constants[0]; i < secondCount; i++) {
            byte size = msg.getDataInput().readByte();
            short key = msg.getDataInput().readShort();
            short groupId = msg.getDataInput().readShort();
            TableEntry entry = new TableEntry();
            entry.groupId = groupId;

            for (int j = constants[0]; j < size - constants[1]; j += 3) {
               short subKey = msg.getDataInput().readShort();
               short price = msg.getDataInput().readShort();
               short quantity = msg.getDataInput().readShort();
               TableEntry sub = new TableEntry();
               sub.price = price;
               sub.quantity = quantity;
               entry.entries.put(String.valueOf(subKey), sub);
            }

            mountTable.put(String.valueOf(key), entry);
         }

         // Read signed, so a value above 127 arrives negative and the loop reads no craft entries.
         byte craftCount = msg.getDataInput().readByte();

         for (int i = constants[0]; i < craftCount; i++) {
            short key = msg.getDataInput().readShort();
            // Each craft key gets a fixed number of lists, each prefixed by its own byte length
            // and filled with sign-extended shorts.
            int[][] lists = new int[constants[2]][];

            for (int j = constants[0]; j < constants[2]; j++) {
               byte length = msg.getDataInput().readByte();
               lists[j] = new int[length];

               for (int k = constants[0]; k < length; k++) {
                  lists[j][k] = msg.getDataInput().readShort();
               }
            }

            craftTable.put(String.valueOf(key), lists);
         }
      } catch (Exception e) {
         // A short or malformed message ends parsing without notice, leaving tables filled only up
         // to the point of failure; after clears, the null tables raise an exception that lands
         // here too.
         return;
      }

   }

   /**
    * Nulls every table, so lookups and loadTables fail until cinitclone rebuilds them.
    */
   public static void clears() {
      equipTable = null;
      shopTable = null;
      skillTable = null;
      materialTable = null;
      craftTable = null;
      mountTable = null;
      consumableTable = null;
      constants = null;
      petTable = null;
   }
}
