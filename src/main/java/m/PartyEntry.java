package m;

/**
 * One entry of World.partyList. owner is resolved from code and can be null.
 */
public final class PartyEntry {
   public int amount;
   public int level;
   public int type;
   public int code;
   public String label;
   public Player owner;
   public boolean locked;
   public short iconIndex;
   private static int[] constants;

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isAtLeastIndex(int left, int right) {
      return left >= right;
   }

   /**
    * Looks up the owner again (World.getPlayer) for every entry whose code is not the local
    * player's code. The local player's own entries keep the owner they already have.
    */
   public static void refreshOwners() {
      for(int pos = constants[7]; !isAtLeastIndex(pos, World.partyList.size()); ++pos) {
         PartyEntry entry = (PartyEntry)World.partyList.elementAt(pos);
         if (isNotEqual(entry.code, Player.getInstance().code)) {
            entry.owner = World.getPlayer(entry.code);
         }
      }

   }

   /**
    * type 0 to 6 picks iconIndex, and any other type leaves it 0. The owner is the local player
    * when code matches the local player's code, otherwise the World.getPlayer lookup at construction time.
    */
   public PartyEntry(int code, byte type, String label, boolean locked) {
      this.type = type;
      this.code = code;
      this.locked = locked;
      switch(type) {
      case 0:
         iconIndex = (short)constants[0];
         break;
      case 1:
         iconIndex = (short)constants[1];
         break;
      case 2:
         iconIndex = (short)constants[2];
         break;
      case 3:
         iconIndex = (short)constants[3];
         break;
      case 4:
         iconIndex = (short)constants[4];
         break;
      case 5:
         iconIndex = (short)constants[5];
         break;
      case 6:
         iconIndex = (short)constants[6];
      }

      this.label = label;
      if (isSameId(code, Player.getInstance().code)) {
         owner = Player.getInstance();
      } else {
         owner = World.getPlayer(code);
      }

   }

   /**
    * This form never sets code, owner or locked, so they keep their defaults of 0, null and
    * false.
    */
   public PartyEntry(byte type, int level, String label, int amount) {
      switch(type) {
      case 0:
         iconIndex = (short)constants[0];
         break;
      case 1:
         iconIndex = (short)constants[1];
         break;
      case 2:
         iconIndex = (short)constants[2];
         break;
      case 3:
         iconIndex = (short)constants[3];
         break;
      case 4:
         iconIndex = (short)constants[4];
         break;
      case 5:
         iconIndex = (short)constants[5];
         break;
      case 6:
         iconIndex = (short)constants[6];
      }

      this.type = type;
      this.label = label;
      this.level = level;
      this.amount = amount;
   }

   /**
    * Only the first entry with this code loses its owner. Any later one with the same code
    * keeps its owner.
    */
   public static void clearOwnerById(int id) {
      for(int pos = constants[7]; !isAtLeastIndex(pos, World.partyList.size()); ++pos) {
         PartyEntry entry = (PartyEntry)World.partyList.elementAt(pos);
         if (isSameId(entry.code, id)) {
            entry.owner = null;
            break;
         }
      }

   }

   private static boolean isSameId(int left, int right) {
      return left == right;
   }

   // icon indices per entry type, followed by the list start index
   private static void initConstants() {
      constants = new int[8];
      constants[0] = -(~28890 & 30171) & (~26680 & 28607);
      constants[1] = ~21025 & 22207;
      constants[2] = -(~1212 & 10237) & (~16416 & 26621);
      constants[3] = ~6416 & 7059;
      constants[4] = ~17530 & 18175;
      constants[5] = -(~2112 & 32075) & (~2049 & 32687);
      constants[6] = ~29600 & 30719;
      // Start index shared by both loops over World.partyList.
      constants[7] = (219 + 215 - 378 + 186 ^ 161 + 77 - 183 + 119) & (71 ^ 21 ^ (6 ^ 8) ^ -" ".length());
   }

   public static void clears() {
      constants = null;
   }

   static {
      Static.regClass(339);
      cinitclone();
   }
}
