/*
 * Parses catalog data from a server message into static DataTable maps, each keyed by the decimal
 * string of a short id. loadCatalog reads its sections back to back in a fixed order. One unsigned
 * count is shared by weaponTable, cardTable and potionTable, another covers otherTable pairs, and
 * a third is shared by armorTable, petTable and gemTable. A signed count for materialTable rows
 * comes last. Each entry holds a groupId and, in children, positions keyed by child id.
 */
package s;

public final class CatalogEntry{
   public static DataTable weaponTable;
   /**
    * Field initializers read ints, so an entry built after clears() and before cinitclone()
    * throws. The static block runs cinitclone before any entry can be made.
    */
   public int posX = ints[0];
   public static DataTable armorTable;
   public static DataTable gemTable;
   private static int[] ints;
   public static DataTable potionTable;
   public static DataTable cardTable;
   public int groupId;
   private static DataTable otherTable;
   public static DataTable materialTable;
   /**
    * Child entries keyed by child id. These carry only posX and posY.
    */
   public DataTable children = new DataTable();
   public static DataTable petTable;
   public int posY = ints[0];
   public CatalogEntry() {
      super();
   }
   private static boolean isAtLeast(int value, int bound) {
      return value >= bound;
   }
   /**
    * The stream must match this layout exactly, since sections follow one another with no markers.
    * The first exception ends reading quietly. Entries stored before it are kept, and tables whose
    * section was not reached stay as cleared, except otherTable, which is not cleared here.
    */
   public static void loadCatalog(Message message) {
      try {
         potionTable.map.clear();
         weaponTable.map.clear();
         cardTable.map.clear();
         gemTable.map.clear();
         armorTable.map.clear();
         petTable.map.clear();
         materialTable.map.clear();
         // Read as unsigned, so each of the three following tables gets 0 to 255 entries, all
         // using this same count.
         int count = message.getDataIn().readUnsignedByte();

         int index;
         for(index = ints[0]; !isAtLeast(index,count); ++index) {
            int child;
            byte length = message.getDataIn().readByte();
            short key = message.getDataIn().readShort();
            int group = message.getDataIn().readShort();
            CatalogEntry entry = new CatalogEntry();
            entry.groupId = group;

            // Reads one child per 3 units of length beyond 2, each as three shorts: key, then Y,
            // then X. For example, length 8 passes at child=0 and child=3, giving two children; a
            // length of 2 or less gives none.
            for(child = ints[0]; !isAtLeast(child,length - ints[1]); child += 3) {
               short childKey = message.getDataIn().readShort();
               short childY = message.getDataIn().readShort();
               short childX = message.getDataIn().readShort();
               CatalogEntry childEntry = new CatalogEntry();
               childEntry.posX = childX;
               childEntry.posY = childY;
               entry.children.put(String.valueOf(childKey),childEntry);
            }

            weaponTable.put(String.valueOf(key),entry);
         }

         for(index = ints[0]; !isAtLeast(index,count); ++index) {
            int child;
            byte length = message.getDataIn().readByte();
            short key = message.getDataIn().readShort();
            int group = message.getDataIn().readShort();
            CatalogEntry entry = new CatalogEntry();
            entry.groupId = group;

            for(child = ints[0]; !isAtLeast(child,length - ints[1]); child += 3) {
               short childKey = message.getDataIn().readShort();
               short childY = message.getDataIn().readShort();
               short childX = message.getDataIn().readShort();
               CatalogEntry childEntry = new CatalogEntry();
               childEntry.posX = childX;
               childEntry.posY = childY;
               entry.children.put(String.valueOf(childKey),childEntry);
            }

            cardTable.put(String.valueOf(key),entry);
         }

         for(index = ints[0]; !isAtLeast(index,count); ++index) {
            int child;
            byte length = message.getDataIn().readByte();
            short key = message.getDataIn().readShort();
            int group = message.getDataIn().readShort();
            CatalogEntry entry = new CatalogEntry();
            entry.groupId = group;

            for(child = ints[0]; !isAtLeast(child,length - ints[1]); child += 3) {
               short childKey = message.getDataIn().readShort();
               short childY = message.getDataIn().readShort();
               short childX = message.getDataIn().readShort();
               CatalogEntry childEntry = new CatalogEntry();
               childEntry.posX = childX;
               childEntry.posY = childY;
               entry.children.put(String.valueOf(childKey),childEntry);
            }

            potionTable.put(String.valueOf(key),entry);
         }

         // Each step of 2 reads one key/group pair. So count 6 stores three entries, and an odd
         // count such as 5 also reads three, at index 0, 2 and 4.
         count = message.getDataIn().readUnsignedByte();

         for(index = ints[0]; !isAtLeast(index,count); index += 2) {
            short key = message.getDataIn().readShort();
            int group = message.getDataIn().readShort();
            CatalogEntry entry = new CatalogEntry();
            entry.groupId = group;
            otherTable.put(String.valueOf(key),entry);
         }

         // This one count is reused for the armor, pet and gem sections.
         count = message.getDataIn().readUnsignedByte();

         int value;
         for(index = ints[0]; !isAtLeast(index,count); ++index) {
            byte length = message.getDataIn().readByte();
            short key = message.getDataIn().readShort();
            value = message.getDataIn().readShort();
            CatalogEntry entry = new CatalogEntry();
            entry.groupId = value;

            for(int child = ints[0]; !isAtLeast(child,length - ints[1]); child += 3) {
               short childKey = message.getDataIn().readShort();
               short childY = message.getDataIn().readShort();
               short childX = message.getDataIn().readShort();
               CatalogEntry childEntry = new CatalogEntry();
               childEntry.posX = childX;
               childEntry.posY = childY;
               entry.children.put(String.valueOf(childKey),childEntry);
            }

            armorTable.put(String.valueOf(key),entry);
         }

         for(index = ints[0]; !isAtLeast(index,count); ++index) {
            int group;
            byte length = message.getDataIn().readByte();
            short key = message.getDataIn().readShort();
            group = message.getDataIn().readShort();
            CatalogEntry entry = new CatalogEntry();
            entry.groupId = group;

            for(value = ints[0]; !isAtLeast(value,length - ints[1]); value += 3) {
               short childKey = message.getDataIn().readShort();
               short childY = message.getDataIn().readShort();
               short childX = message.getDataIn().readShort();
               CatalogEntry childEntry = new CatalogEntry();
               childEntry.posX = childX;
               childEntry.posY = childY;
               entry.children.put(String.valueOf(childKey),childEntry);
            }

            petTable.put(String.valueOf(key),entry);
         }

         for(index = ints[0]; !isAtLeast(index,count); ++index) {
            int group;
            byte length = message.getDataIn().readByte();
            short key = message.getDataIn().readShort();
            group = message.getDataIn().readShort();
            CatalogEntry entry = new CatalogEntry();
            entry.groupId = group;

            for(value = ints[0]; !isAtLeast(value,length - ints[1]); value += 3) {
               short childKey = message.getDataIn().readShort();
               short childY = message.getDataIn().readShort();
               short childX = message.getDataIn().readShort();
               CatalogEntry childEntry = new CatalogEntry();
               childEntry.posX = childX;
               childEntry.posY = childY;
               entry.children.put(String.valueOf(childKey),childEntry);
            }

            gemTable.put(String.valueOf(key),entry);
         }

         // Read as a signed byte, so a stored value of 128 or more comes out negative and the loop
         // is skipped.
         count = message.getDataIn().readByte();

         for(index = ints[0]; !isAtLeast(index,count); ++index) {
            short key = message.getDataIn().readShort();
            // Each material key maps to an int[6][]. Every row is preceded by its own signed
            // length byte, and a negative length throws NegativeArraySizeException, which ends the
            // load in the catch.
            int[][] lists = new int[ints[2]][];

            for(int row = ints[0]; !isAtLeast(row,ints[2]); ++row) {
               int length = message.getDataIn().readByte();
               lists[row] = new int[length];

               for(int column = ints[0]; !isAtLeast(column,length); ++column) {
                  lists[row][column] = message.getDataIn().readShort();
               }
            }

            // Stores the int[][] itself rather than a CatalogEntry.
            materialTable.put(String.valueOf(key),lists);
         }
      } catch (Exception e) {
         // malformed data: stop reading
         ;
      }

   }
   /**
    * {0, 2, 6}: the loop start, the offset subtracted from each child length, and the number of
    * material rows.
    */
   private static void initInts() {
      ints = new int[3];ints[0]=0;
   ints[1]=2;ints[2]=6;
   }
   static {
      Static.regClass(37);
      cinitclone();
   }
   /**
    * Afterwards loadCatalog does nothing, because the NullPointerException on the first clear is
    * caught. New entries throw until cinitclone runs again.
    */
   public static void clears() {
      weaponTable = null;
      otherTable = null;
      armorTable = null;
      potionTable = null;
      materialTable = null;
      gemTable = null;
      cardTable = null;
      ints = null;
      petTable = null;
   }
   /**
    * Rebuilds ints before the tables, since entry field initializers and the parse loops read it.
    * Each table then gets a fresh, empty DataTable.
    */
   public static void cinitclone() {
      initInts();
   weaponTable = new DataTable();
   cardTable = new DataTable();
   potionTable = new DataTable();
   armorTable = new DataTable();
   petTable = new DataTable();
   gemTable = new DataTable();
   otherTable = new DataTable();
   materialTable = new DataTable();
   }
}
