/*
 * Holds one entry of the shared GameData.itemEntries list, joining an item id with a slot id, a
 * label, screen offsets and an owning Actor. Both constructors turn a kind code 0..6 into a slot
 * id through constTable, and the second one also looks up the owner at once. The static methods
 * walk the shared list to look owners up again or to drop one. After clears nulls constTable,
 * every method here throws NullPointerException until cinitclone runs again.
 */
package game;

public final class ItemEntry {
   public int itemId;
   public short slot;
   public int count;
   public int offsetY;
   public int offsetX;
   public String label;
   public Actor owner;
   public boolean visible;
   /**
    * Indexes 0..6 hold the slot ids for kind codes 0 to 6; index 7 holds 0, the start index of
    * both list loops.
    */
   private static int[] constTable;

   static {
      Static.regClass(339);
      cinitclone();
   }

   private static void initConstants() {
      constTable = new int[8];
      constTable[0] = 647;
      constTable[1] = 1182;
      constTable[2] = 1181;
      constTable[3] = 643;
      constTable[4] = 645;
      constTable[5] = 676;
      constTable[6] = 1119;
      constTable[7] = 0;
   }

   public static void refreshOwners() {
      // Entries whose itemId equals the current actor's typeId keep their owner; every other entry
      // gets a fresh findActor lookup, so owners stay in step when actors change.
      for (int i = constTable[7]; !isAtLeast(i, GameData.itemEntries.size()); i++) {
         ItemEntry e = (ItemEntry)GameData.itemEntries.elementAt(i);
         if (isDifferent(e.itemId, Actor.getInstance().typeId)) {
            e.owner = GameData.findActor(e.itemId);
         }
      }
   }

   public static void clearOwnerById(int itemId) {
      for (int i = constTable[7]; !isAtLeast(i, GameData.itemEntries.size()); i++) {
         ItemEntry e = (ItemEntry)GameData.itemEntries.elementAt(i);
         // Only the first matching entry is cleared; later entries with the same id keep their
         // owner.
         if (isEqual(e.itemId, itemId)) {
            e.owner = null;
            return;
         }
      }
   }

   public ItemEntry(byte kind, int offsetX, String label, int offsetY) {
      // Each kind 0..6 maps to its own slot id
      if (isEqual(kind, 0)) {
         this.slot = (short)constTable[0];
      } else if (isEqual(kind, 1)) {
         this.slot = (short)constTable[1];
      } else if (isEqual(kind, 2)) {
         this.slot = (short)constTable[2];
      } else if (isEqual(kind, 3)) {
         this.slot = (short)constTable[3];
      } else if (isEqual(kind, 4)) {
         this.slot = (short)constTable[4];
      } else if (isEqual(kind, 5)) {
         this.slot = (short)constTable[5];
      } else if (isEqual(kind, 6)) {
         this.slot = (short)constTable[6];
      }

      // count takes the raw kind, so kind 2 gives slot 1181 and count 2; a kind outside 0..6
      // leaves slot at 0, and this constructor never sets owner, so it stays null.
      this.count = kind;
      this.label = label;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }

   public ItemEntry(int itemId, byte slotKind, String label, boolean icon) {
      this.count = slotKind;
      this.itemId = itemId;
      this.visible = icon;
      if (isEqual(slotKind, 0)) {
         this.slot = (short)constTable[0];
      } else if (isEqual(slotKind, 1)) {
         this.slot = (short)constTable[1];
      } else if (isEqual(slotKind, 2)) {
         this.slot = (short)constTable[2];
      } else if (isEqual(slotKind, 3)) {
         this.slot = (short)constTable[3];
      } else if (isEqual(slotKind, 4)) {
         this.slot = (short)constTable[4];
      } else if (isEqual(slotKind, 5)) {
         this.slot = (short)constTable[5];
      } else if (isEqual(slotKind, 6)) {
         this.slot = (short)constTable[6];
      }

      this.label = label;
      // An id equal to the current Actor's typeId binds that instance directly instead of
      // searching with findActor.
      if (isEqual(itemId, Actor.getInstance().typeId)) {
         this.owner = Actor.getInstance();
      } else {
         this.owner = GameData.findActor(itemId);
      }
   }

   public static void clears() {
      constTable = null;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   private static boolean isDifferent(int a, int b) {
      return a != b;
   }
}
