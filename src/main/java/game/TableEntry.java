/*
 * Decodes one message into seven static lookup tables keyed by the decimal string of a short key,
 * and also serves as the entry type stored in them. loadTables reads, in a fixed order, three
 * groups sized by one count, then talisman pairs, then three groups sized by a second count, then
 * charm rows. That read order is the wire format, so moving a loop shifts every later field.
 * cinitclone must create the maps before loadTables runs.
 */
package game;

public final class TableEntry {
   public static DataMap cards;
   private static DataMap talismans;
   public static DataMap relics;
   public static DataMap badges;
   public static DataMap charms;
   public static DataMap crests;
   public static DataMap emblems;
   // Shared values: 0, header size 2, charm row count 6.
   private static int[] constants;
   public int rank;
   public static DataMap seals;
   /**
    * Child entries keyed by the string form of their child key; a child's own children stay empty.
    */
   public DataMap children;
   public int slotId;
   public int count;

   /**
    * Child entries built in loadTables set only slotId and count and keep rank 0.
    */
   public TableEntry() {
      this.children = new DataMap();
      this.slotId = constants[0];
      this.count = constants[0];
   }

   public static void loadTables(Message message) {
      // After clears the maps are null, so the first clear throws, the catch returns, and nothing
      // loads.
      try {
         // talismans is not cleared here, so keys from an earlier message stay unless the new
         // message repeats them.
         badges.map.clear();
         cards.map.clear();
         emblems.map.clear();
         crests.map.clear();
         relics.map.clear();
         seals.map.clear();
         charms.map.clear();
         // One count governs cards, emblems and badges, so all three groups hold the same number
         // of entries.
         int groupCount = message.getDataIn().readUnsignedByte();

         for(int index = constants[0]; !isAtLeast(index, groupCount); ++index) {
            byte length = message.getDataIn().readByte();
            short key = message.getDataIn().readShort();
            short rank = message.getDataIn().readShort();
            TableEntry entry = new TableEntry();
            entry.rank = rank;

            // length counts the shorts that follow it: key and rank take 2 and each child takes 3.
            // Example: length 8 runs field 0 and 3 and stops at 6, giving two children; length 2
            // or less gives none, as does a negative signed byte.
            for(int field = constants[0]; !isAtLeast(field, length - constants[1]); field += 3) {
               short childKey = message.getDataIn().readShort();
               short slotId = message.getDataIn().readShort();
               short count = message.getDataIn().readShort();
               TableEntry child = new TableEntry();
               child.slotId = slotId;
               child.count = count;
               // A repeated child key replaces the earlier child.
               entry.children.put(String.valueOf(childKey), child);
            }

            // A repeated key overwrites the earlier entry in the same table.
            cards.put(String.valueOf(key), entry);
         }

         for(int index = constants[0]; !isAtLeast(index, groupCount); ++index) {
            byte length = message.getDataIn().readByte();
            short key = message.getDataIn().readShort();
            short rank = message.getDataIn().readShort();
            TableEntry entry = new TableEntry();
            entry.rank = rank;

            for(int field = constants[0]; !isAtLeast(field, length - constants[1]); field += 3) {
               short childKey = message.getDataIn().readShort();
               short slotId = message.getDataIn().readShort();
               short count = message.getDataIn().readShort();
               TableEntry child = new TableEntry();
               child.slotId = slotId;
               child.count = count;
               entry.children.put(String.valueOf(childKey), child);
            }

            emblems.put(String.valueOf(key), entry);
         }

         for(int index = constants[0]; !isAtLeast(index, groupCount); ++index) {
            byte length = message.getDataIn().readByte();
            short key = message.getDataIn().readShort();
            short rank = message.getDataIn().readShort();
            TableEntry entry = new TableEntry();
            entry.rank = rank;

            for(int field = constants[0]; !isAtLeast(field, length - constants[1]); field += 3) {
               short childKey = message.getDataIn().readShort();
               short slotId = message.getDataIn().readShort();
               short count = message.getDataIn().readShort();
               TableEntry child = new TableEntry();
               child.slotId = slotId;
               child.count = count;
               entry.children.put(String.valueOf(childKey), child);
            }

            badges.put(String.valueOf(key), entry);
         }

         int talismanCount = message.getDataIn().readUnsignedByte();

         // index advances by 2, so the count is twice the number of pairs read: a count of 6 reads
         // three key and rank pairs (index 0, 2, 4), and an odd count such as 5 also reads three.
         for(int index = constants[0]; !isAtLeast(index, talismanCount); index += 2) {
            short key = message.getDataIn().readShort();
            short rank = message.getDataIn().readShort();
            TableEntry entry = new TableEntry();
            entry.rank = rank;
            talismans.put(String.valueOf(key), entry);
         }

         // setCount governs relics, seals and crests, which are read in that order.
         int setCount = message.getDataIn().readUnsignedByte();

         for(int index = constants[0]; !isAtLeast(index, setCount); ++index) {
            byte length = message.getDataIn().readByte();
            short key = message.getDataIn().readShort();
            short rank = message.getDataIn().readShort();
            TableEntry entry = new TableEntry();
            entry.rank = rank;

            for(int field = constants[0]; !isAtLeast(field, length - constants[1]); field += 3) {
               short childKey = message.getDataIn().readShort();
               short slotId = message.getDataIn().readShort();
               short count = message.getDataIn().readShort();
               TableEntry child = new TableEntry();
               child.slotId = slotId;
               child.count = count;
               entry.children.put(String.valueOf(childKey), child);
            }

            relics.put(String.valueOf(key), entry);
         }

         for(int index = constants[0]; !isAtLeast(index, setCount); ++index) {
            byte length = message.getDataIn().readByte();
            short key = message.getDataIn().readShort();
            short rank = message.getDataIn().readShort();
            TableEntry entry = new TableEntry();
            entry.rank = rank;

            for(int field = constants[0]; !isAtLeast(field, length - constants[1]); field += 3) {
               short childKey = message.getDataIn().readShort();
               short slotId = message.getDataIn().readShort();
               short count = message.getDataIn().readShort();
               TableEntry child = new TableEntry();
               child.slotId = slotId;
               child.count = count;
               entry.children.put(String.valueOf(childKey), child);
            }

            seals.put(String.valueOf(key), entry);
         }

         for(int index = constants[0]; !isAtLeast(index, setCount); ++index) {
            byte length = message.getDataIn().readByte();
            short key = message.getDataIn().readShort();
            short rank = message.getDataIn().readShort();
            TableEntry entry = new TableEntry();
            entry.rank = rank;

            for(int field = constants[0]; !isAtLeast(field, length - constants[1]); field += 3) {
               short childKey = message.getDataIn().readShort();
               short slotId = message.getDataIn().readShort();
               short count = message.getDataIn().readShort();
               TableEntry child = new TableEntry();
               child.slotId = slotId;
               child.count = count;
               entry.children.put(String.valueOf(childKey), child);
            }

            crests.put(String.valueOf(key), entry);
         }

         // Read as a signed byte, so a value above 127 comes out negative and no charms are read.
         byte charmCount = message.getDataIn().readByte();

         for(int index = constants[0]; !isAtLeast(index, charmCount); ++index) {
            short key = message.getDataIn().readShort();
            // Each charm stores exactly six rows of shorts widened to int, and each row has its
            // own length byte in front; the int[][] goes into charms directly rather than inside a
            // TableEntry.
            int[][] rows = new int[constants[2]][];

            for(int row = constants[0]; !isAtLeast(row, constants[2]); ++row) {
               byte rowLength = message.getDataIn().readByte();
               rows[row] = new int[rowLength];

               for(int column = constants[0]; !isAtLeast(column, rowLength); ++column) {
                  rows[row][column] = message.getDataIn().readShort();
               }
            }

            charms.put(String.valueOf(key), rows);
         }

      } catch (Exception e) {
         // A malformed table stops loading; tables read so far stay.
         return;
      }
   }

   /**
    * Loop guard: each loop runs while value is below limit.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Constants are set first because the constructor reads constants[0] and every loop starts from
    * it.
    */
   public static void cinitclone() {
      initConstants();
      cards = new DataMap();
      emblems = new DataMap();
      badges = new DataMap();
      relics = new DataMap();
      seals = new DataMap();
      crests = new DataMap();
      talismans = new DataMap();
      charms = new DataMap();
   }

   public static void clears() {
      cards = null;
      talismans = null;
      relics = null;
      badges = null;
      charms = null;
      crests = null;
      emblems = null;
      constants = null;
      seals = null;
   }

   private static void initConstants() {
      constants = new int[]{0, 2, 6};
   }

   static {
      Static.regClass(37);
      cinitclone();
   }
}
