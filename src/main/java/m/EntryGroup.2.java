package m;

public final class EntryGroup {
   public Entry[] items;
   public Entry[] extras;
   public int count;

   public static void cinitclone() { }

   static {
      Static.regClass(44);
      cinitclone();
   }

   public static void clears() { }
}
