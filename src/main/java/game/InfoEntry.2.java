package game;

public class InfoEntry {
   public String name;
   public int level;
   public String title;
   public short width;
   public byte kind;
   public boolean visible;

   static {
      Static.regClass(193);
      cinitclone();
   }

   public InfoEntry() {
   }

   /**
    * Parameter order differs from field order: level comes after kind.
    */
   public InfoEntry(String name, String title, short width, byte kind, int level, boolean visible) {
      this.name = name;
      this.title = title;
      this.width = width;
      this.kind = kind;
      this.level = level;
      this.visible = visible;
   }

   @Override
   public String toString() {
      // Level and visible are left out: name "a", title "b", width 10, kind 2 gives "a b:10:2".
      return this.name + " " + this.title + ":" + this.width + ":" + this.kind;
   }

   // static state hooks; all constants are inlined, so there is nothing to set up or release
   public static void cinitclone() {
   }

   public static void clears() {
   }
}
