/*
 * Holds a group id, a name and its viewers; its static block only registers the class.
 */
package game;

public final class ViewerGroup {
   public int id;
   public Viewer[] viewerList;
   public String name;


   static {
      Static.regClass(257);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
