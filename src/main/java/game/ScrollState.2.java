package game;

public final class ScrollState {
   /**
    * -1 means no item is picked.
    */
   public int targetIndex = -1;
   public boolean moving;
   /**
    * True only on the frame a release picks targetIndex.
    */
   public boolean selected;

   public ScrollState() {
      this.selected = false;
   }

   public static void clears() {
      // No static state to release.
   }

   static {
      Static.regClass(25);
      cinitclone();
   }

   public static void cinitclone() {
      // No static state to rebuild.
   }
}
