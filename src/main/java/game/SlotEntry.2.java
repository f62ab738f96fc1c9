/*
 * Holds a tag, a level and a short value; both init hooks do nothing.
 */
package game;

public final class SlotEntry {
   public byte tag;
   public byte level;
   public short value;

   static {
      Static.regClass(13);
      cinitclone();
   }

   public static void clears() {
   }

   public static void cinitclone() {
   }
}
