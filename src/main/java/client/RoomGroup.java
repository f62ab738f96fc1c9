/*
 * Holds a name, a count and a Room array; its static hooks are empty.
 */
package client;

public final class RoomGroup {
   public int count;
   public String name;
   public Room[] rooms;

   static {
      Static.regClass(257);
      cinitclone();
   }

   public static void clears() {
   }

   public static void cinitclone() {
   }
}
