/*
 * Holds a group's member array, a count and a title; its static hooks do nothing.
 */
package r;

public final class MemberGroup {
    public Member[] members;
    public int count;
    public String title;

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(257);
      cinitclone();
   }
}
