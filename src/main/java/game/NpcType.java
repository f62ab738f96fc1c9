/*
 * Holds one NPC type's kind, label, three sprite-part slots and a string table, with empty clears
 * and initAll hooks.
 */
package game;

public final class NpcType {
   public int kind;
   public int slotA;
   public String label;
   public int slotC;
   public String[][] table;
   public int slotB;

   static {
      Static.regClass(231);
      initAll();
   }

   public static void clears() {
   }

   public static void initAll() {
   }
}
